/*
 * Holds integer Android resource identifiers for the business overdraft screens: string IDs for
 * placeholder, error, limit, rate and fee texts, and drawable IDs for two highlight ellipses. The
 * outer class and both nested classes have private constructors, so they are used only through
 * their static fields.
 */
package com.fenletra.businessoverdraft.ui;

public final class BusinessOverdraftResources {

  private BusinessOverdraftResources() {
  }

  public static final class string {
    private string() {
    }

    /**
     * These fields are public static but not final, so they are not compile-time constants. Each
     * use reads the field's current value at run time instead of an inlined number.
     */
    public static int business_overdraft_placeholder_heading = 2132018534;

    public static int business_overdraft_placeholder_description = 2132018533;

    public static int business_overdraft_placeholder_title = 2132018538;

    public static int business_overdraft_error_description = 2132018531;

    public static int business_overdraft_error_title = 2132018532;

    public static int label_chat_with_us = 2132022490;

    public static int business_overdraft_placeholder_remainingLabel = 2132018537;

    public static int business_overdraft_placeholder_remainingAmount = 2132018536;

    public static int business_overdraft_placeholder_limitAmount = 2132018535;

    public static int business_overdraft_placeholder_usedLabel = 2132018540;

    public static int business_overdraft_placeholder_usedAmount = 2132018539;

    public static int label_limit = 2132022500;

    public static int toolbar_title_view_overdraft = 2132026419;

    public static int label_available = 2132022484;

    public static int label_about_your_rates_fees = 2132022477;

    public static int rate_heading = 2132025108;

    public static int interest_rate = 2132022346;

    public static int interest_rate_desc = 2132022348;

    public static int line_fee = 2132022556;

    public static int line_fee_desc = 2132022557;
  }

  public static final class drawable {
    private drawable() {
    }

    public static int highlight_yellow_ellipse = 2131232312;

    public static int highlight_grey_ellipse = 2131232311;
  }
}
