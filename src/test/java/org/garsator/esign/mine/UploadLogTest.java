/*
 * Tests the log upload screen reached from Settings under Robolectric. uploadScreen logs in, makes
 * sure a log file named after today's date exists in LogManager.logDir, and walks Mine, then
 * Settings, then the upload entry. pickDay drives the DatePickerDialog that the chooseLog view
 * opens. One test uploads today's log and confirms the success dialog. The other checks the prompt
 * shown with no day chosen and the one shown for a day without a log file.
 */
package org.garsator.esign.mine;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;

import app.logging.LogManager;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import org.garsator.esign.R;
import org.garsator.esign.ui.mine.UploadLogActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Job 19: Settings -> UploadLogActivity uploads one day's log (zipped) and registers it with user/uploadAppLog. */
@RunWith(RobolectricTestRunner.class)
public class UploadLogTest extends MineTestBase {

    /** Today's log as the app's file printer names it (yyyy-MM-dd in LogManager.logDir), then the upload screen. */
    private static Activity uploadScreen(String phone) throws Exception {
        Activity main = startLoggedIn(phone);
        // Logging first lets the app's own writer create today's file. The manual write below only
        // happens if the writer did not.
        LogManager.logMessage("test", "written before the upload");
        File dir = new File(LogManager.logDir);
        dir.mkdirs();
        // Locale.ROOT keeps the digits and separators of the date-based name the same whatever the
        // device locale.
        File today = new File(dir, new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(Calendar.getInstance().getTime()));
        // An existing file is left as the logger wrote it; the upload only needs a non-empty file
        // for the chosen day.
        if (!today.exists()) {
            Files.write(today.toPath(), "I/test: written before the upload\n".getBytes(StandardCharsets.UTF_8));
        }
        tap(main.findViewById(R.id.tab_my));
        tap(main.findViewById(R.id.setting));
        tap(next().findViewById(R.id.uploadLog));
        Activity upload = next();
        assertEquals(UploadLogActivity.class, upload.getClass());
        pass(500);
        return upload;
    }

    /** Opens the date picker, picks the day daysAgo before today and confirms. */
    private static void pickDay(Activity upload, int daysAgo) {
        tap(upload.findViewById(R.id.chooseLog));
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Calendar.add rolls over month and year borders, so three days before the 2nd of a month
        // lands near the end of the previous one.
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, -daysAgo);
        // Calendar.MONTH is zero-based, and DatePickerDialog.updateDate takes the month the same
        // way, so it is passed unchanged.
        picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        // The choice only reaches the screen when the dialog's positive button is pressed.
        tap(picker.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    @Test
    public void uploadTodaysLog() throws Exception {
        Activity upload = uploadScreen("13800001901");
        pickDay(upload, 0);
        tap(upload.findViewById(R.id.upload));
        // A successful upload shows a dialog rather than a toast, and its button must be pressed
        // to close it.
        dialogView("日志上传成功");
        clickInDialog("确定");
    }

    @Test
    public void uploadNeedsADayWithALog() throws Exception {
        Activity upload = uploadScreen("13800001902");
        // Upload with no day picked yet is refused with a prompt toast.
        tap(upload.findViewById(R.id.upload));
        assertEquals("请选择日期", ShadowToast.getTextOfLatestToast());
        // uploadScreen only prepares today's file, so a day three days back has no log to send.
        pickDay(upload, 3);
        tap(upload.findViewById(R.id.upload));
        assertEquals("暂无日志", ShadowToast.getTextOfLatestToast());
    }
}
