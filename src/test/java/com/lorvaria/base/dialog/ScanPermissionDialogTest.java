package com.lorvaria.base.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AppCompatActivity;

import com.lorvaria.base.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ScanPermissionDialogTest {
    private AppCompatActivity activity;

    @Before
    public void setUp() {
        // Earlier logs are cleared so events() holds only this test's events.
        ShadowLog.clear();
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    private static List<String> events() {
        List<String> msgs = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("EventReporter")) msgs.add(item.msg);
        return msgs;
    }

    @Test
    public void confirmCallsListenerThenClosesAndCloseIconCloses() {
        // One-element arrays let the lambda write its result and read the dialog assigned after
        // the lambda is made.
        boolean[] showingAtConfirm = {false};
        ScanPermissionDialog[] dialog = new ScanPermissionDialog[1];
        // The listener records whether the dialog was still showing when it ran.
        dialog[0] = new ScanPermissionDialog(activity, () -> showingAtConfirm[0] = dialog[0].isShowing());
        dialog[0].show();
        // Back does not dismiss this dialog.
        dialog[0].onBackPressed();
        assertTrue(dialog[0].isShowing());
        dialog[0].findViewById(R.id.tv_permission_confirm).performClick();
        // The listener runs before the dialog closes.
        assertTrue(showingAtConfirm[0]);
        assertFalse(dialog[0].isShowing());

        // Built with a null listener to check the close icon on its own.
        ScanPermissionDialog closed = new ScanPermissionDialog(activity, null);
        closed.show();
        closed.findViewById(R.id.iv_dialog_close).performClick();
        assertFalse(closed.isShowing());

        String show = "pop_show,pop_title,摄像头权限说明";
        String click = "pop_click,pop_title,摄像头权限说明,ck_module,";
        // Each dialog reports one show and then one click, whose module names the button used.
        assertEquals(List.of(show, click + "开启权限", show, click + "关闭"), events());
    }
}
