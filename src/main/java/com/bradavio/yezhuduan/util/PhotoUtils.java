/*
 * Takes a photo or picks one from the gallery and reports it as a local file Uri. A host calls
 * takePictures or selectPicture, then forwards its onActivityResult here; both calls set
 * mPhotoFile, so the result must reach the same instance afterwards. The camera writes straight
 * into that file, while a gallery pick is copied into it; a non-OK result or a failed copy calls
 * onPhotoCancel.
 */
package com.bradavio.yezhuduan.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 拍照与相册选图; 宿主 Activity 把 onActivityResult 交给这里, 结果以本地文件 Uri 回调
 */
public class PhotoUtils {
    public static final int REQUEST_TAKE_PHOTO = 5001;
    public static final int REQUEST_SELECT_PHOTO = 5002;
    private final OnPhotoResultListener mListener;
    /**
     * A new timestamped file in the external cache dir for each request.
     */
    private File mPhotoFile;

    public interface OnPhotoResultListener {
        void onPhotoResult(Uri uri);

        void onPhotoCancel();
    }

    public PhotoUtils(OnPhotoResultListener listener) {
        this.mListener = listener;
    }

    public void takePictures(Activity activity) {
        mPhotoFile = new File(activity.getExternalCacheDir(), "photo_" + System.currentTimeMillis() + ".jpg");
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(mPhotoFile));
        activity.startActivityForResult(intent, REQUEST_TAKE_PHOTO);
    }

    public void selectPicture(Activity activity) {
        mPhotoFile = new File(activity.getExternalCacheDir(), "photo_" + System.currentTimeMillis() + ".jpg");
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        activity.startActivityForResult(intent, REQUEST_SELECT_PHOTO);
    }

    /**
     * @return 是否为本类发出的请求
     */
    public boolean onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        // Other request codes return false so the host handles them itself.
        if (requestCode != REQUEST_TAKE_PHOTO && requestCode != REQUEST_SELECT_PHOTO) {
            return false;
        }
        if (resultCode != Activity.RESULT_OK) {
            mListener.onPhotoCancel();
            return true;
        }
        if (requestCode == REQUEST_SELECT_PHOTO) {
            // 相册返回的是内容地址, 复制成本地文件后上传
            try (InputStream in = activity.getContentResolver().openInputStream(data.getData());
                 OutputStream out = new FileOutputStream(mPhotoFile)) {
                byte[] buffer = new byte[8192];
                // Copies until read returns 0 or -1 at the end of the stream.
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
            } catch (IOException e) {
                // A failed copy still counts as handled.
                mListener.onPhotoCancel();
                return true;
            }
        }
        mListener.onPhotoResult(Uri.fromFile(mPhotoFile));
        return true;
    }
}
