/*
 * Checks that DailyLogArchive.archiveByDate zips only the log named after the given day, and
 * returns null when that day has no log or the folder is absent. The test writes two dated logs
 * into a temporary folder, archives one day and inspects the zip.
 */
package app.logging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.zip.ZipFile;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class DailyLogArchiveTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void zipsTheLogOfTheDayAndNothingForADayWithoutOne() throws Exception {
        File logDir = tmp.newFolder("log");
        Date day = new SimpleDateFormat("yyyy-MM-dd").parse("2026-12-01");
        // The previous day's log is written too, so the one-entry check below proves other days
        // are left out.
        Files.write(new File(logDir, "2026-11-30.log").toPath(), "old".getBytes());
        Files.write(new File(logDir, "2026-12-01.log").toPath(), "today".getBytes());
        String dst = new File(tmp.getRoot(), "out.zip").getPath();

        File zip = DailyLogArchive.archiveByDate(day, logDir.getPath(), dst);
        try (ZipFile zipFile = new ZipFile(zip)) {
            assertEquals(1, zipFile.size());
            assertTrue(zipFile.entries().nextElement().getName().endsWith("2026-12-01.log"));
        }
        // No file for 2026-12-02 exists in the folder, so no archive is made.
        assertNull(DailyLogArchive.archiveByDate(new SimpleDateFormat("yyyy-MM-dd").parse("2026-12-02"),
                logDir.getPath(), dst));
        // A folder that was never created also yields null.
        assertNull(DailyLogArchive.archiveByDate(day, new File(tmp.getRoot(), "none").getPath(), dst));
    }
}
