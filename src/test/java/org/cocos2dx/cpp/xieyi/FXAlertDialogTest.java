/*
 * Tests the agreement dialog under Robolectric. Each test opens it on a freshly set-up activity,
 * and the listener stores the reported choice in a shared field. The test then clicks a button or
 * presses back and checks the stored choice and whether the dialog is still showing.
 */
package org.cocos2dx.cpp.xieyi;

import static com.xytxccdd.zbw.R.id.*;
import static org.junit.Assert.*;
import static org.robolectric.Robolectric.buildActivity;

import android.app.Activity;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FXAlertDialogTest {
    private FXAlertDialog dialog;
    /**
     * Boxed so it stays null until the listener fires, which makes assertTrue or assertFalse throw
     * instead of passing by default.
     */
    private Boolean result;

    private void open(boolean isAgree) {
        dialog = new FXAlertDialog(buildActivity(Activity.class).setup().get(), new SpannableString("terms"), isAgree);
        dialog.setListener(agreed -> result = agreed);
        dialog.show();
    }

    private String text(int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void agreementShowsTextAndOkReportsTrue() {
        open(true);
        assertEquals("terms", text(fx_tv_new_rule));
        // Clickable spans in the text only respond to taps under LinkMovementMethod.
        assertTrue(((TextView) dialog.findViewById(fx_tv_new_rule)).getMovementMethod() instanceof LinkMovementMethod);
        dialog.findViewById(fx_btn_realname_ok).performClick();
        assertTrue(result);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void reminderIsRelabelledAndOtherButtonReportsFalse() {
        open(false);
        // With isAgree false, the title and both buttons are relabelled, and the second button
        // reports false.
        assertEquals("温馨提示", text(fx_id_real_tip));
        assertEquals("我再想想", text(fx_btn_realname_ok));
        assertEquals("取消授权", text(fx_btn_realname_next));
        dialog.findViewById(fx_btn_realname_next).performClick();
        assertFalse(result);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void backLeavesItOpen() {
        open(true);
        // Back must not dismiss, so a button click is the only way out.
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
    }
}
