package com.fenletra.paymentpreferences.paymentdailylimits.ui;

public final class R {
  private R() {
  }

  public static final class string {
    public static int bpay_text = 2132018321;

    public static int bsb_text = 2132018336;

    public static int current_limit_text = 2132020314;

    public static int imt_text = 2132022202;

    public static int payment_daily_limits_banner_description = 2132024497;

    public static int payment_daily_limits_banner_title = 2132024498;

    public static int payment_daily_limits_bill_payment_name = 2132024499;

    public static int payment_daily_limits_card_withdrawal_limits_message = 2132024500;

    public static int payment_daily_limits_description = 2132024501;

    public static int payment_daily_limits_edit_button_text = 2132024502;

    public static int payment_daily_limits_imt_name = 2132024503;

    public static int payment_daily_limits_open_banking_name = 2132024504;

    public static int payment_daily_limits_title = 2132024505;

    public static int save_button_text = 2132025329;

    public static int update_payment_daily_limits_description = 2132027006;

    public static int update_payment_limit_progress_text = 2132027007;

    public static int update_payment_limit_success_button_text = 2132027008;

    public static int update_payment_limit_success_text = 2132027009;

    private string() {
    }
  }
}
