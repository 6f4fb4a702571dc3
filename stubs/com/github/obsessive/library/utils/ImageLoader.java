// Stand-in for the obsessive library's ImageLoader: fetches nothing, shows a placeholder instead.
package com.github.obsessive.library.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.ImageView;

public class ImageLoader {
    public static void load(Context context, String url, ImageView view) {
        if (view != null && view.getDrawable() == null) {
            view.setImageDrawable(new ColorDrawable(Color.LTGRAY));
        }
    }

    public static void loadCircle(Context context, String url, ImageView view) {
        load(context, url, view);
    }
}
