package com.fenletra.creditcard.myapplications.ui;

public final class R {
  private R() {
  }

  public static final class string {
    public static int my_applications_application_declined_button_text = 0x7f14185a;

    public static int my_applications_application_declined_description = 0x7f14185b;

    public static int my_applications_application_declined_secondary_button_text = 0x7f14185c;

    public static int my_applications_application_declined_title = 0x7f14185d;

    public static int my_applications_application_no_applications_title = 0x7f14185e;

    public static int my_applications_application_number = 0x7f14185f;

    public static int my_applications_cta_description = 0x7f141860;

    public static int my_applications_description = 0x7f141861;

    public static int my_applications_error = 0x7f141862;

    public static int my_applications_error_description = 0x7f141863;

    public static int my_applications_feature_unavailable = 0x7f141864;

    public static int my_applications_feature_unavailable_description = 0x7f141865;

    public static int my_applications_title = 0x7f141866;

    public static int my_applications_unavailable_button_text = 0x7f141867;

    private string() {
    }
  }
}
