// Stand-in for the obsessive library's BottomMenuDialog: a three-button menu at the bottom of the screen.
package com.github.obsessive.library.widgets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;

/** Confirm is android.R.id.button1, middle android.R.id.button3, cancel android.R.id.button2. */
public class BottomMenuDialog extends Dialog {
    private final Button mConfirm;
    private final Button mMiddle;

    public BottomMenuDialog(Context context, String confirmText, String middleText, String cancelText) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        mConfirm = CustomDialog.button(context, android.R.id.button1, confirmText, null);
        mMiddle = CustomDialog.button(context, android.R.id.button3, middleText, null);
        root.addView(mConfirm);
        root.addView(mMiddle);
        root.addView(CustomDialog.button(context, android.R.id.button2, cancelText, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        }));
        setContentView(root);
        getWindow().setGravity(Gravity.BOTTOM);
    }

    public void setConfirmListener(View.OnClickListener listener) {
        mConfirm.setOnClickListener(listener);
    }

    public void setMiddleListener(View.OnClickListener listener) {
        mMiddle.setOnClickListener(listener);
    }
}
