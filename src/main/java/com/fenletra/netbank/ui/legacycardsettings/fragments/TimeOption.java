package com.fenletra.netbank.ui.legacycardsettings.fragments;

/**
 * Time option period.
 *
 */
public class TimeOption {
  /**
   * a = Always | d = day | h = hour | w = week
   */
  public enum Period {
    /**
     * The code is the one-letter form; the name is used in toString.
     */
    DAY("d", "day"), HOUR("h", "hour"), WEEK("w", "week"), ALWAYS("a", "always");

    private final String code;
    private final String name;

    Period(String code, String name) {
      this.code = code;
      this.name = name;
    }

    /**
     * Name of Period.
     *
     * @param period Period.
     * @return name name of the period.
     */
    static String nameOf(Period period) {
      return period.name;
    }

    public String getCode() {
      return code;
    }

    public String getName() {
      return name;
    }
  }

  /**
   * Its value 0 is never shown, because toString returns "Always" for this period.
   */
  public static final TimeOption ALWAYS = new TimeOption(0, Period.ALWAYS);

  public final int value;

  public final Period period;

  public TimeOption(int value, Period period) {
    this.value = value;
    this.period = period;
  }

  @Override
  public String toString() {
    // Compared by period only, so any value with ALWAYS prints "Always".
    if (Period.ALWAYS.equals(period)) {
      return "Always";
    }
    // Pluralises only above one, e.g. 2 and HOUR give "2 hours", while 1 gives "1 hour" and 0
    // gives "0 day".
    return value + " " + Period.nameOf(period) + (value > 1 ? "s" : "");
  }

}
