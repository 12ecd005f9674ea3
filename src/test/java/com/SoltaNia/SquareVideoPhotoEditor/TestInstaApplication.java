package com.SoltaNia.SquareVideoPhotoEditor;

import java.io.File;

/**
 * The application under Robolectric (robolectric.properties): its save folder is a temporary one,
 * so that startup creates nothing on the host machine.
 */
public class TestInstaApplication extends InstaApplication {

    @Override
    public void onCreate() {
        VIDEO_PATH = new File(System.getProperty("java.io.tmpdir"), "SquareVideoEditor").getPath();
        super.onCreate();
    }
}
