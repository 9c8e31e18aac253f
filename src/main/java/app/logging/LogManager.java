/*
 * Keeps the log directory in a shared static field set by initLogger, which also sets up the
 * logging library to print to the platform log and to dated files in that directory. The other
 * methods read that field, so initLogger must run first: getLogDates parses file names as dates,
 * getArchiveFile zips one day's file into a fixed zip name, and deleteArchive removes that zip.
 */
package app.logging;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public abstract class LogManager {
  public static String logDir;

  public static boolean deleteArchive() {
    return new File((logDir + File.separator) + "ztb_log.zip").delete();
  }

  public static void collectLogDates(
      final List<Date> list, final File directory) {
    final SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
    for (final File file : directory.listFiles()) {
      final String filePath = file.getPath();
      // Zip files are skipped, and a name whose start does not parse as a yyyy-MM-dd date adds
      // null to the list rather than being dropped.
      if (filePath.endsWith(".zip") == false) {
        final String fileName = file.getName();
        Date date;
        try {
          date = formatter.parse(fileName);
        } catch (final ParseException e) {
          date = null;
        }
        list.add(date);
      }
    }
  }

  public static List<Date> getLogDates() {
    final List<Date> logDates = new ArrayList<>();
    final File logDir = new File(LogManager.logDir);
    if (logDir.exists() && logDir.listFiles() != null) {
      collectLogDates(logDates, logDir);
    }
    return logDates;
  }

  public static File getArchiveFile(final Date date) {
    return DailyLogArchive.archiveByDate(
        date,
        logDir,
        (logDir + File.separator) + "ztb_log.zip");
  }

  public static void logMessage(final String tag, final String msg) {
    com.elvishew.xlog.XLog.tag(tag).i(msg);
  }

  public static void initLogger(final String logDir, final LogFormatter logFormatter) {
    LogManager.logDir = logDir;
    // Files roll over at 20 * 1024 * 1024 = 20971520 bytes with a backup index limit of 1, and
    // files unmodified for 7 days (604800000 ms) are cleaned.
    final com.elvishew.xlog.printer.file.FilePrinter filePrinterConfig = new com.elvishew.xlog.printer.file.FilePrinter.Builder(logDir)
        .fileNameGenerator(new com.elvishew.xlog.printer.file.naming.DateFileNameGenerator())
        .backupStrategy(new com.elvishew.xlog.printer.file.backup.FileSizeBackupStrategy2(20 * 1024 * 1024L, 1))
        .cleanStrategy(new com.elvishew.xlog.printer.file.clean.FileLastModifiedCleanStrategy(7 * 24 * 60 * 60 * 1000L))
        .flattener(logFormatter)
        .build()
        ;
    com.elvishew.xlog.XLog.init(new com.elvishew.xlog.printer.AndroidPrinter(), filePrinterConfig);
  }
}
