package com.eldatix.mos7afmoratal.Backgrounds;

import android.content.Context;

/**
 * One video background of the gallery; its cell shows the thumbnail video_<id>.
 */
public class VideoBackground extends ImageBackground {
    public boolean isFileExist;

    public VideoBackground(Context context) {
        super(context);
        // Changes the prefix, so getDrawable returns the thumbnail video_<id>.
        drawablePrefix = "video_";
    }
}
