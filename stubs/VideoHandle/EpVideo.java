// Stand-in for the FFmpeg-based video editor; it only keeps the video path.
package VideoHandle;

public class EpVideo {
    private String path;

    public EpVideo(String path) {
        this.path = path;
    }
}
