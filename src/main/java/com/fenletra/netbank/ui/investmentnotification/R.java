package com.fenletra.netbank.ui.investmentnotification;

/**
 * Resource identifiers used by the investment notification screens.
 */
public final class R {

  private R() {
    // this constructor is kept private to ensure that nothing outside can create objects of this class
  }

  public static final class string {
    public static int btn_okay_got_it = 2132018402;
    public static int home_of_simple_investing_notification_generic_error_body = 2132021923;
    public static int home_of_simple_investing_notification_generic_error_header = 2132021924;

    private string() {
      // this constructor is kept private to ensure that nothing outside can create objects of this class
    }
  }

  public static final class drawable {
    public static int learn_more_common = 2131233257;
    public static int learn_more_trade_settlement_days = 2131233258;

    private drawable() {
      // this constructor is kept private to ensure that nothing outside can create objects of this class
    }
  }
}
