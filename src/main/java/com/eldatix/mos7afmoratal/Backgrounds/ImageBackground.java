package com.eldatix.mos7afmoratal.Backgrounds;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.eldatix.mos7afmoratal.Operations;

/**
 * One still background of the gallery: photo_<id>, the drawable MainActivity shows when it is
 * active.
 */
public class ImageBackground {
    final Context context;
    String drawablePrefix = "photo_";
    public int id;
    public boolean isActive;
    public boolean isClicked;

    public ImageBackground(Context context) {
        this.context = context;
    }

    /**
     * Looks up drawablePrefix plus id by name, such as photo_3. The id must name an existing
     * drawable with that prefix.
     */
    public Drawable getDrawable() {
        return context.getDrawable(Operations.getDrawableByName(context, drawablePrefix + id));
    }
}
