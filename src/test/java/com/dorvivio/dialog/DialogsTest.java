package com.dorvivio.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.dorvivio.diskdiggerpro.R;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * Robolectric runs the dialogs on the JVM; their events are read back from the log.
 */
@RunWith(RobolectricTestRunner.class)
public class DialogsTest {
    private AppCompatActivity activity;

    @Before
    public void setUp() {
        // Logs of earlier tests are cleared, since the last EventReporter line is asserted below.
        ShadowLog.clear();
        // setup() takes the activity through create, start and resume, so dialogs can attach to
        // its window.
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    /**
     * Takes the last ForegroundColorSpan over the character at index; with none the array is empty
     * and indexing throws.
     */
    private static int colorAt(Spanned text, int index) {
        ForegroundColorSpan[] spans = text.getSpans(index, index + 1, ForegroundColorSpan.class);
        return spans[spans.length - 1].getForegroundColor();
    }

    @Test
    public void dialogsShowTheirTextsAndCloseOnTheirButtons() {
        ExportDialog export = new ExportDialog(activity);
        export.show();
        // The count goes into the finish text: 3 gives the string asserted next.
        export.showExportCount(3);
        assertEquals("成功导出3张照片", ((TextView) export.findViewById(R.id.tv_finish)).getText().toString());
        export.findViewById(R.id.tv_i_know).performClick();
        assertFalse(export.isShowing());

        ScanFinishDialog finish = new ScanFinishDialog(activity);
        finish.show();
        finish.showScanResult(12);
        Spanned text = (Spanned) ((TextView) finish.findViewById(R.id.tv_scan_desc)).getText();
        assertEquals("共查找到12张照片", text.toString());
        // Index 0 is the leading text, 4 the first digit of 12 and 6 the text after it, so only
        // the number has the second colour.
        assertEquals(0xFF333333, colorAt(text, 0));
        assertEquals(0xFF2196FF, colorAt(text, 4));
        assertEquals(0xFF333333, colorAt(text, 6));
        finish.findViewById(R.id.tv_i_know).performClick();
        assertFalse(finish.isShowing());
        List<ShadowLog.LogItem> events = ShadowLog.getLogsForTag("EventReporter");
        // Only the last event is checked: the click on the scan dialog's button.
        assertEquals("pop_click,pop_title,照片扫描完成,ck_module,我知道了", events.get(events.size() - 1).msg);
    }

    @Test
    public void progressTruncatesAndClosesAtFullOrZeroTotal() {
        ProgressDialog progress = new ProgressDialog(activity);
        progress.show();
        ProgressBar bar = progress.getProgressBar();
        progress.updateProgress(2, 3);
        // Progress truncates: 2 of 3 is 66.67 percent, shown as 66.
        assertEquals(66, bar.getProgress());
        // Back does not close the dialog while work is still running.
        progress.onBackPressed();
        assertTrue(progress.isShowing());
        progress.updateProgress(3, 3);
        // Reaching the total sets 100 and dismisses the dialog.
        assertEquals(100, bar.getProgress());
        assertFalse(progress.isShowing());

        progress = new ProgressDialog(activity);
        progress.show();
        // A zero total counts as finished rather than dividing by zero.
        progress.updateProgress(0, 0);
        assertEquals(100, progress.getProgressBar().getProgress());
        assertFalse(progress.isShowing());
    }
}
