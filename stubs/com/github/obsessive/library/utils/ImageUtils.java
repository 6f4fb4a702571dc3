// Stand-in for the obsessive library's ImageUtils: shows the address through ImageLoader.
package com.github.obsessive.library.utils;

import android.widget.ImageView;

public class ImageUtils {
    public static void displayByRadius(ImageView view, String url, boolean circle) {
        ImageLoader.load(view.getContext(), url, view);
    }
}
