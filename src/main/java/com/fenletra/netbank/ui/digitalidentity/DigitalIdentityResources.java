/*
 * Holds integer resource identifiers for the digital identity screens, grouped into nested classes
 * by resource kind: view and navigation ids, colours, drawables, layouts, navigation graphs, raw
 * files and strings. Code looks values up by kind and name, such as
 * DigitalIdentityResources.string.close. Every nested class, like the outer one, has a private
 * constructor and only static fields, so none of them can be instantiated from outside.
 */
package com.fenletra.netbank.ui.digitalidentity;

// Items defined in the resource files of the module.
public final class DigitalIdentityResources {
  private DigitalIdentityResources() {
  }

  /**
   * Ids for views and for navigation destinations and actions.
   */
  public static final class ViewIds {
    /**
     * Fields here and in the other nested classes are public static but not final, so they are not
     * compile-time constants: they cannot serve as switch case labels, and any code can reassign
     * them at run time.
     */
    public static int KycRefreshFragment = 2131361827;
    public static int action_KycRefreshFragment_to_kycRefreshErrorFragment = 2131362147;
    public static int action_digitalIdentityLandingFragment_to_genericErrorFragment = 2131362207;
    public static int action_digitalIdentityLandingFragment_to_kitBaseFragment = 2131362208;
    public static int action_digitalIdentityLandingFragment_to_userConsentFragment = 2131362209;
    public static int action_ineligibilityErrorFragment_to_genericErrorFragment = 2131362230;
    public static int action_login_to_emailLoginFragment = 2131362240;
    public static int action_userConsentFragment_to_KycRefreshFragment = 2131362368;
    public static int action_userConsentFragment_to_genericErrorFragment = 2131362369;
    public static int action_userConsentFragment_to_ineligibilityErrorFragment = 2131362370;
    public static int action_userConsentFragment_to_userConsentErrorFragment = 2131362371;
    public static int action_userConsentFragment_to_userConsentKycErrorFragment = 2131362372;
    public static int action_userConsentFragment_to_userConsentResponseFragment = 2131362373;
    public static int action_userConsentKycErrorFragment_to_genericErrorFragment = 2131362374;
    public static int action_userConsentResponseFragment_to_genericErrorFragment = 2131362375;
    public static int digitalIdentityLandingFragment = 2131364218;
    /**
     * This name also appears in the navigation class with a different value; callers must take the
     * one from the class that matches the kind of id the API expects, or the lookup fails or finds
     * another resource.
     */
    public static int digital_identity_nav_graph = 2131364219;
    public static int errorTemplate = 2131364539;
    public static int fragmentContainer = 2131364890;
    public static int genericConsentErrorFragment_to_genericErrorFragment = 2131364972;
    public static int genericErrorFragment = 2131364973;
    public static int ineligibilityErrorFragment = 2131365389;
    public static int kitBaseFragment = 2131365582;
    public static int kycRefreshErrorFragment = 2131365584;
    public static int userConsentErrorFragment = 2131369344;
    public static int userConsentFragment = 2131369345;
    public static int userConsentKycErrorFragment = 2131369346;
    public static int userConsentResponseFragment = 2131369347;

    private ViewIds() {
    }
  }

  /**
   * Colour resource ids, to be resolved through a Context or Resources rather than used directly
   * as colour values.
   */
  public static final class color {
    public static int color_verified_by_connect_id_logo = 2131099796;

    private color() {
    }
  }

  /**
   * Drawable resource ids; like the colour ids, these are handles to resolve, not image data.
   */
  public static final class drawable {
    public static int kit_logo = 2131233255;
    public static int logo_beacon_cba = 2131233296;
    public static int logo_verified_by_connect_id = 2131233330;

    private drawable() {
    }
  }

  /**
   * Layout ids passed to a LayoutInflater or a fragment to build view hierarchies.
   */
  public static final class layout {
    public static int fragment_digital_identity_landing = 2131559063;
    public static int fragment_user_consent_error = 2131559336;

    private layout() {
    }
  }

  /**
   * Navigation graph resource ids, distinct from the view-level id of the same name in ViewIds.
   */
  public static final class navigation {
    public static int digital_identity_nav_graph = 2131820558;

    private navigation() {
    }
  }

  /**
   * Raw resource ids, read as streams through Resources rather than parsed as typed values.
   */
  public static final class raw {
    public static int business_logo_connect_dots = 2131951629;

    private raw() {
    }
  }

  /**
   * String resource ids; the text is fetched with getString or a similar call, so the device
   * locale selects the translation.
   */
  public static final class string {
    public static int Choose_an_account_to_share = 2132017152;
    public static int Ineligibility_error_webtoapp_body_text = 2132017153;
    public static int account_details = 2132017288;
    public static int account_details_description = 2132017291;
    public static int account_origination_description = 2132017362;
    public static int account_origination_heading = 2132017363;
    public static int already_shared = 2132017829;
    public static int call_first_number = 2132018834;
    public static int call_from_overseas = 2132018835;
    public static int call_or_visit_branch = 2132018848;
    public static int call_second_number = 2132018853;
    public static int cancel_button_label = 2132018874;
    public static int cant_find_account_description = 2132018883;
    public static int cant_find_body = 2132018884;
    public static int close = 2132019560;
    public static int connect_id_cant_find_account_title = 2132019834;
    public static int connect_id_faq_link = 2132019835;
    public static int dialog_alert_message = 2132020578;
    public static int dialog_alert_title = 2132020579;
    public static int digital_id_bullet_point = 2132020604;
    public static int digital_id_user_consent_page_title = 2132020605;
    public static int everyday_accounts = 2132021084;
    public static int generic_consent_button_label = 2132021608;
    public static int generic_consent_error_description = 2132021609;
    public static int generic_consent_error_title = 2132021610;
    public static int go_back_to_kit = 2132021668;
    public static int how_your_data_be_handled = 2132022096;
    public static int kit_generic_consent_error_description = 2132022476;
    public static int navigate_back = 2132023529;
    public static int no_kyc_webtoapp_redirect_text = 2132023714;
    public static int no_text = 2132023740;
    public static int optional_details = 2132023993;
    public static int optional_details_description = 2132023994;
    public static int personal_details_description = 2132024744;
    public static int personal_details_header = 2132024745;
    public static int return_to_kit = 2132025299;
    public static int saving_accounts = 2132025344;
    public static int verified_connect_id = 2132027180;
    public static int what_you_will_share = 2132027273;
    public static int why_we_sharing_your_data = 2132027280;
    public static int yes_text = 2132027326;

    private string() {
    }
  }
}
