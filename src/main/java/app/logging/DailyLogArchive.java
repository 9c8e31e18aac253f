package app.logging;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;

public abstract class DailyLogArchive {
  /**
   * 打包某天的日志 返回 zip 文件
   *
   * @param date           ignore time of the date, only date matters
   * @param logDir         the first file under this dir whose name contains the date will be archived
   * @param archiveDstFile archive file destination
   */
  public static File archiveByDate(final Date date, final String logDir, final String archiveDstFile) {
    // Must match the pattern in LogManager.collectLogDates so listed dates find their files.
    final String datePattern = "yyyy-MM-dd";
    final SimpleDateFormat formatter = new SimpleDateFormat(datePattern);
    final String dateText = formatter.format(date);
    final File logDirFile = new File(logDir);
    if (logDirFile.exists()
        && logDirFile.listFiles() != null
        && logDirFile.listFiles().length > 0) {
      // listFiles order is unspecified, so when several names match, which file gets zipped is not
      // fixed.
      for (final File file : logDirFile.listFiles()) {
        final String fileName = file.getName();
        if (fileName.contains(dateText) ) {
          final File archiveFile = new File(archiveDstFile);
          try {
            ZipUtils.zipFiles(Arrays.asList(file), archiveFile);
          } catch (final IOException e) {
            archiveFile.delete();
            return null;
          }
          return archiveFile;
        }
      }
    }
    // Null when the directory is missing, is empty, or holds no matching name, or when writing the
    // archive fails.
    return null;
  }
}
