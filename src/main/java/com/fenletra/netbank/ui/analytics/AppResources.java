/*
 * Holds integer resource ids, grouped into nested holder classes by resource kind (color, dimen,
 * id, integer, layout, string, style) as Android's R class groups them. FloatingViewService and
 * OmniDialogBinding read the layout, id and string entries to inflate the console and find its
 * views. The fields are plain public static ints rather than constants, so code reading them sees
 * whatever value they hold at that moment.
 */
package com.fenletra.netbank.ui.analytics;

public final class AppResources {
  /**
   * Private constructors here and in each nested class stop the holders from being instantiated,
   * since they only carry static fields.
   */
  private AppResources() {
  }

  public static final class color {
    private color() {
    }

    public static int cba_text_shadow = 2131099773;
  }

  public static final class dimen {
    private dimen() {
    }

    public static int button_corner_radius = 2131165323;

    public static int cba_txt_size_display_style_1 = 2131165388;
  }

  public static final class id {
    private id() {
    }

    public static int clearLogs = 2131363633;

    public static int closeService = 2131363650;

    public static int console_header = 2131363799;

    public static int omniTextView = 2131366667;

    public static int shareLogs = 2131368120;
  }

  public static final class integer {
    private integer() {
    }

    public static int shadow_1_dy = 2131427436;

    public static int shadow_1_radius = 2131427437;
  }

  public static final class layout {
    private layout() {
    }

    public static int omni_dialog = 2131559924;
  }

  public static final class string {
    private string() {
    }

    public static int analytics_console_header = 2132017853;

    public static int omniture_console_clear_logs = 2132023908;

    public static int omniture_console_header = 2132023909;

    public static int omniture_console_log_view = 2132023910;

    public static int omniture_console_share_logs = 2132023911;
  }

  public static final class style {
    private style() {
    }

    public static int HeadingStyle4 = 2132083220;

    public static int HeadingStyle4_White = 2132083224;

    public static int HeadingStyle4_White_TextShadow = 2132083225;

    public static int TextAppearence_App_TextInputLayout = 2132083843;
  }
}
