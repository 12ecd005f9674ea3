/*
 * Holds one video's path, duration, pixel size, rotation and a bitmap. The constructor also builds
 * an EpVideo from the same path, so every instance carries both.
 */
package com.SoltaNia.SquareVideoPhotoEditor.model;

import VideoHandle.EpVideo;

import android.graphics.Bitmap;

public class VideoDetail {
    public String path;
    public EpVideo epVideo;

    public int duration; // time
    public int width;
    public int height;
    public int rotation;
    public Bitmap bitmap;

    public VideoDetail(String path, int duration, int width, int height, int rotation, Bitmap bitmap) {
        this.path = path;
        this.duration = duration;
        this.width = width;
        this.height = height;
        this.rotation = rotation;
        this.bitmap = bitmap;
        this.epVideo = new EpVideo(path);
    }
}
