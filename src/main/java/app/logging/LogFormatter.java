package app.logging;

public abstract class LogFormatter implements y6.b_2 {
  @Override
  public CharSequence a(final long timestamp, final int level, final String tag, final String message) {
    return formatLog(timestamp, level, tag, message);
  }

  public abstract String formatLog(final long timestamp, final int level, final String tag, final String message);
}
