/*
 * Holds integer resource identifiers for the third-party wallet screens, grouped into nested
 * holders for view IDs, drawables, layouts and strings. The binding classes read the Id and layout
 * values to inflate layouts and look up child views, so each value must match the resource table
 * the app is built with. The fields are public and static but not final, so they can be reassigned
 * at run time.
 */
package com.fenletra.digitalwallet.thirdpartywallets.ui;

public final class AppResources {

  private AppResources() {
  }

  /**
   * View IDs. bind in each binding class passes these to findChildViewById, and on a miss passes
   * the same value to getResourceName to build its error text.
   */
  public static final class Id {

    private Id() {
    }

    public static int cancel_button = 2131363327;
    public static int done_button = 2131364328;
    public static int guideline18 = 2131365038;
    public static int guideline23 = 2131365042;
    public static int guideline24 = 2131365043;
    public static int guideline25 = 2131365044;
    public static int message = 2131366135;
    public static int success_green = 2131368417;
    public static int success_tick = 2131368419;
    public static int textView10 = 2131368691;
    public static int third_party_icon = 2131368813;
    public static int title = 2131368866;
    public static int toolbar = 2131368953;
    public static int verify_button = 2131369369;
  }

  public static final class drawable {

    private drawable() {
    }

    public static int icon_third_party_verification_google_pay = 2131233138;
    public static int icon_third_party_verification_samsung_pay = 2131233139;
  }

  /**
   * Layout IDs that each binding's inflate method hands to LayoutInflater.inflate.
   */
  public static final class layout {

    private layout() {
    }

    public static int activity_third_party_auth_verification = 2131558618;
    public static int activity_third_party_auth_verified = 2131558619;
  }

  public static final class string {

    private string() {
    }

    public static int third_party_authentication_loading_message = 2132026122;
    public static int third_party_authentication_not_registered_dialog_button = 2132026123;
    public static int third_party_authentication_not_registered_dialog_message = 2132026124;
    public static int third_party_authentication_platform_not_supported_error = 2132026125;
    public static int third_party_authentication_success_tick_content_description = 2132026126;
    public static int third_party_authentication_unable_to_verify = 2132026127;
    public static int third_party_authentication_verified_message_generic_vendor = 2132026128;
    public static int third_party_authentication_verified_message_with_vendor = 2132026129;
    public static int third_party_authentication_verified_title = 2132026130;
    public static int third_party_authentication_verify_card = 2132026131;
    public static int third_party_authentication_verify_card_title_with_vendor = 2132026132;
    public static int third_party_authentication_verify_card_title_without_vendor = 2132026133;
    public static int third_party_authentication_wallet_logo_content_description = 2132026134;
  }
}
