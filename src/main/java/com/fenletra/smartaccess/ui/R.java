package com.fenletra.smartaccess.ui;

public final class R {
  private R() {}

  public static final class raw {
    public static int account_ready = 2131951616;

    public static int account_set_up = 2131951617;

    public static int hold_tight = 2131951665;

    public static int making_secure = 2131951695;

    public static int opening_account = 2131951713;

    private raw() {}
  }

  public static final class string {
    public static int account_info_share_subject = 2132017311;

    public static int account_label = 2132017312;

    public static int accounts_ready_animation = 2132017489;

    public static int alert_dialog_heading_exit_flow = 2132017813;

    public static int alert_diloag_desc_exit_flow = 2132017814;

    public static int bsb_label = 2132018332;

    public static int complete_your_application_error_desc = 2132019737;

    public static int empty_address_error = 2132020890;

    public static int generic_error_heading = 2132021620;

    public static int generic_error_sa_body = 2132021628;

    public static int get_help_in_branch = 2132021659;

    public static int hold_tight_animation = 2132021907;

    public static int making_it_secure_animation = 2132022784;

    public static int opening_account_animation = 2132023976;

    public static int quit = 2132025105;

    public static int set_up_animation = 2132025599;

    public static int smart_access_terms_and_conditions_description = 2132025761;

    public static int smart_access_terms_and_conditions_heading = 2132025762;

    public static int unable_to_open_account_error_title = 2132026954;

    private string() {}
  }
}
