// Stand-in for the obsessive library's ImageLoader: fetches the address with okhttp, decodes it and shows
// it on the main thread; a plain placeholder shows while nothing has loaded or when the address fails.
package com.github.obsessive.library.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class ImageLoader {
    private static final OkHttpClient CLIENT = new OkHttpClient();

    public static void load(Context context, String url, final ImageView view) {
        if (view == null) {
            return;
        }
        if (view.getDrawable() == null) {
            view.setImageDrawable(new ColorDrawable(Color.LTGRAY));
        }
        HttpUrl address = url == null ? null : HttpUrl.parse(url);
        if (address == null) {
            return;
        }
        CLIENT.newCall(new Request.Builder().url(address).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (ResponseBody body = response.body()) {
                    final Bitmap bitmap = response.isSuccessful() ? BitmapFactory.decodeStream(body.byteStream()) : null;
                    if (bitmap != null) {
                        new Handler(Looper.getMainLooper()).post(() -> view.setImageBitmap(bitmap));
                    }
                }
            }
        });
    }

    public static void loadCircle(Context context, String url, ImageView view) {
        load(context, url, view);
    }
}
