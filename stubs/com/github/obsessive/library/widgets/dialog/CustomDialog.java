// Stand-in for the obsessive library's CustomDialog: a two-button prompt dialog built in code.
package com.github.obsessive.library.widgets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/** Ok is android.R.id.button1, cancel android.R.id.button2, content android.R.id.message. */
public class CustomDialog extends Dialog {

    public CustomDialog(Context context, String title, String content, String okText,
                        View.OnClickListener okListener, String cancelText, View.OnClickListener cancelListener) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        TextView tvTitle = new TextView(context);
        tvTitle.setText(title);
        tvTitle.setTextSize(18);
        root.addView(tvTitle);
        TextView tvContent = new TextView(context);
        tvContent.setId(android.R.id.message);
        tvContent.setText(content);
        tvContent.setPadding(0, pad, 0, pad);
        root.addView(tvContent);
        LinearLayout buttons = new LinearLayout(context);
        buttons.addView(button(context, android.R.id.button2, cancelText, cancelListener),
                new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(button(context, android.R.id.button1, okText, okListener),
                new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        root.addView(buttons);
        setContentView(root);
    }

    static Button button(Context context, int id, String text, View.OnClickListener listener) {
        Button button = new Button(context);
        button.setId(id);
        button.setText(text);
        button.setOnClickListener(listener);
        return button;
    }
}
