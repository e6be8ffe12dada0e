/*
 * Shows a modal dialog with styled, link-capable text and two buttons, and reports which button
 * was pressed through an FXCallback. The constructor loads the layout, finds the views, fills the
 * text and labels, then attaches click handlers. This order matters because each step uses the
 * views found before it. Each button passes a boolean to the callback and then closes the dialog.
 */
package org.cocos2dx.cpp.xieyi;

import android.app.Dialog;
import android.content.Context;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.xytxccdd.zbw.R;

public class FXAlertDialog extends Dialog {
    private Context context;
    private SpannableString ss;
    private boolean isAgree;

    public FXAlertDialog(Context context, SpannableString ss, boolean isAgree) {
        super(context, R.style.Theme_CustomDialog);
        // With cancel disabled, the back key and outside taps cannot close the dialog, so the user
        // has to press one of the buttons.
        setCancelable(false);
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        setContentView(R.layout.fx_dialog_content);
        this.context = context;
        this.ss = ss;
        this.isAgree = isAgree;
        // setContentView must run before initView, or findViewById returns null. initView must
        // also come before initData and initEvent, which use the fields it sets.
        initView();
        initData();
        initEvent();
    }

    private TextView tv_title, tv_content;
    private Button btn_ok, btn_cancel;

    /**
     * Call this before the dialog can be clicked, because both handlers call fxCallback without a
     * null check.
     */
    public void setListener(FXCallback fxCallback) {
        this.fxCallback = fxCallback;
    }

    private FXCallback fxCallback;

    private void initView() {
        btn_ok = findViewById(R.id.fx_btn_realname_ok);
        btn_cancel = findViewById(R.id.fx_btn_realname_next);
        tv_content = findViewById(R.id.fx_tv_new_rule);
        tv_title = findViewById(R.id.fx_id_real_tip);
    }

    private void initData() {
        // When the user has not agreed, relabel the dialog as a reminder before revoking consent
        if (!isAgree){
            tv_title.setText("温馨提示");
            btn_cancel.setText("取消授权");
            btn_ok.setText("我再想想");
        }
        tv_content.setText(ss);
        // LinkMovementMethod makes any ClickableSpan in ss respond to taps.
        tv_content.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void initEvent() {
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The ok button reports true whatever label initData gave it.
                fxCallback.onResult(true);
                dismiss();
            }
        });
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cancel button reports false.
                fxCallback.onResult(false);
                dismiss();
            }
        });
    }

}
