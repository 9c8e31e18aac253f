/*
 * Adapts the logging library's Flattener2 interface so that subclasses only supply formatLog,
 * which flatten calls with each record's four fields unchanged.
 */
package app.logging;

public abstract class LogFormatter implements com.elvishew.xlog.flattener.Flattener2 {
  @Override
  public CharSequence flatten(final long timestamp, final int level, final String tag, final String message) {
    return formatLog(timestamp, level, tag, message);
  }

  public abstract String formatLog(final long timestamp, final int level, final String tag, final String message);
}
