package com.fenletra.screenshareprotect.ui;

/** Resource references related to the <b>Screen Share</b> feature. */
public final class R {

  private R() {
    // Restrict instantiation
  }

  public static final class drawable {

    private drawable() {
      // Restrict instantiation
    }

    public static int cb_safe_logo = 2131232014;
  }

  public static final class string {

    private string() {
      // Restrict instantiation
    }

    public static int allow_screen_sharing_label = 2132017826;
    public static int cancel_screen_share = 2132018879;
    public static int enable_dialog_body = 2132020918;
    public static int enable_dialog_header = 2132020919;
    public static int alert_icon_description = 2132017815;
    public static int fenletra_safe_logo_desc = 2132019606;
    public static int profile_logo_desc = 2132024995;
    public static int search_logo_desc = 2132025434;
    public static int safe_cover_page_heading = 2132025324;
    public static int bullet_point_1 = 2132018444;
    public static int bullet_point_2 = 2132018445;
    public static int bullet_point_3 = 2132018446;
    public static int text_body_heading = 2132026101;
    public static int text_body_bottom = 2132026100;
    public static int profile_text_body = 2132025031;
    public static int search_text_body = 2132025456;
    public static int information_header = 2132022259;
    public static int enable_screen_share = 2132020921;
    public static int screen_share_page_title = 2132025404;
  }

  public static final class array {

    private array() {
      // Restrict instantiation
    }

    public static int information_body = 2130903078;
  }

  public static final class plurals {

    private plurals() {
      // Restrict instantiation
    }

    public static int remaining_minutes_description = 2131886163;
    public static int remaining_seconds_description = 2131886164;
  }
}
