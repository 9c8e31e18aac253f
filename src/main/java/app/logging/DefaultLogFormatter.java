/*
 * Formats each log record as one line: the timestamp by the pattern below, then the level name and
 * tag in brackets, then the message.
 */
package app.logging;

import app.common.DateUtils;

/**
 * 默认日志格式 format log as <br>
 * {@code datetime [logLevel][logTag] message}
 */

public class DefaultLogFormatter extends LogFormatter {
  private static final String DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";

  @Override
  public String formatLog(final long timestamp, final int level, final String tag, final String message) {
    // The message follows the closing tag bracket with no space between them.
    return DateUtils.formatDate(DATE_FORMAT, timestamp) + " [" + com.elvishew.xlog.LogLevel.getLevelName(level) + "][" + tag + "]"
        + message;
  }
}
