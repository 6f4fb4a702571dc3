/*
 * Fills the four views of a title bar under a given root. Each icon is shown only when its flag is
 * set and its resource id is positive. The title and the right text follow their flags alone.
 */
package com.bradavio.yezhuduan.base;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bradavio.yezhuduan.R;

/**
 * 填充 layout_title 标题栏, Activity 与 Fragment 共用
 */
final class TitleBar {

    static void init(View root, boolean showLeftIv, boolean showTitle, boolean showRightIv, boolean showRightTv,
                     int leftIvRes, String title, int rightIvRes, String rightText) {
        // The root must contain all four ids; if one is missing, the matching setVisibility call
        // throws.
        ImageView leftIv = (ImageView) root.findViewById(R.id.left_iv);
        TextView tvTitle = (TextView) root.findViewById(R.id.tv_title);
        ImageView rightIv = (ImageView) root.findViewById(R.id.right_iv);
        TextView rightTv = (TextView) root.findViewById(R.id.right_tv);
        // Example: showLeftIv true with leftIvRes -1 still hides the icon, since -1 is not
        // positive.
        leftIv.setVisibility(showLeftIv && leftIvRes > 0 ? View.VISIBLE : View.GONE);
        if (leftIvRes > 0) {
            // The image is set whenever the id is positive, even while the icon is hidden.
            leftIv.setImageResource(leftIvRes);
        }
        tvTitle.setVisibility(showTitle ? View.VISIBLE : View.GONE);
        // The text is set even when the title is hidden, so a later setVisibility call alone
        // reveals the correct title.
        tvTitle.setText(title);
        rightIv.setVisibility(showRightIv && rightIvRes > 0 ? View.VISIBLE : View.GONE);
        if (rightIvRes > 0) {
            rightIv.setImageResource(rightIvRes);
        }
        rightTv.setVisibility(showRightTv ? View.VISIBLE : View.GONE);
        rightTv.setText(rightText);
    }
}
