/*
 * Holds integer IDs for the notification feed's Android resources, grouped into one nested class
 * per resource type, so code can write, for example, ResourceIds.layout.activity_my_notifications
 * when inflating a screen. Each ID is a handle that must be resolved through the platform's
 * Resources or Context APIs; the int itself is not a color, a size or text. The fields are public
 * static but not final, so they are not compile-time constants: they cannot serve as switch case
 * labels, and any code that assigns one changes it for every reader. The styleable group links
 * attribute IDs to their positions in an attribute array.
 */
package com.fenletra.netbank.notificationfeed;

public final class ResourceIds {
  /**
   * Private constructors here and in every nested class stop instantiation, since the classes only
   * hold static fields.
   */
  private ResourceIds() {}

  /**
   * Animation resource IDs, which must be loaded as animations through the platform before use.
   */
  public static final class anim {
    public static int slide_up = 2130772078;

    private anim() {}
  }

  /**
   * Attribute IDs for the click-to-play video widget's custom attributes; the same four values
   * appear, in the same order, in styleable.ClickToPlayVideoWidget.
   */
  public static final class attr {
    public static int thumbnailHeight = 2130970419;

    public static int thumbnailSrc = 2130970420;

    public static int thumbnailUrl = 2130970421;

    public static int videoUrl = 2130970524;

    private attr() {}
  }

  /**
   * Color resource IDs, with separate dark-mode entries for blue, gold and yellow but none for
   * peach or teal. Resolve each ID to an actual color before drawing, because passing the ID where
   * a color value is expected would paint a wrong color.
   */
  public static final class color {
    public static int blue = 2131099738;

    public static int blueDarkMode = 2131099739;

    public static int gold = 2131099895;

    public static int goldDarkMode = 2131099896;

    public static int peach = 2131100654;

    public static int teal = 2131101074;

    public static int yellow = 2131101128;

    public static int yellowDarkMode = 2131101129;

    private color() {}
  }

  /**
   * Dimension resource IDs; resolve them to pixel values through Resources, because the ID number
   * is unrelated to the size it names.
   */
  public static final class dimen {
    public static int my_notifications_background_size = 2131166454;

    public static int my_notifications_background_size_offset = 2131166455;

    public static int my_notifications_picto_size = 2131166456;

    public static int my_notifications_video_height = 2131166457;

    public static int my_notifications_video_height_offset = 2131166458;

    private dimen() {}
  }

  /**
   * Drawable resource IDs, passed to image views or resolved through the platform into Drawable
   * objects.
   */
  public static final class drawable {
    public static int error_notifications = 2131232158;

    public static int ic_play_control = 2131232579;

    public static int icon_actions = 2131232675;

    public static int no_notifications = 2131233501;

    public static int picto_clear_stars_dark = 2131233557;

    public static int picto_clear_stars_light = 2131233558;

    public static int picto_ice_cream = 2131233560;

    public static int pictoclear_sun_face = 2131233563;

    public static int pictoclear_sun_rays = 2131233564;

    public static int pictogram_alert_error = 2131233614;

    private drawable() {}
  }

  /**
   * View IDs for lookups in the feed's layouts. A lookup searches only the view hierarchy it is
   * called on, so a generic ID such as title or card resolves to whichever view carries it in that
   * hierarchy.
   */
  public static final class ViewIds {
    public static int action_button = 2131362164;

    public static int activity_my_notifications_completed_notifications_layout = 2131362413;

    public static int activity_my_notifications_completed_notifications_title = 2131362414;

    public static int activity_my_notifications_error_description = 2131362415;

    public static int activity_my_notifications_error_layout = 2131362416;

    public static int activity_my_notifications_no_notifications_layout = 2131362417;

    public static int activity_my_notifications_no_notifications_title = 2131362418;

    public static int activity_my_notifications_pull_to_refresh = 2131362419;

    public static int activity_my_notifications_recycler_view = 2131362420;

    public static int activity_my_notifications_settings = 2131362421;

    public static int activity_my_notifications_stars_dark = 2131362422;

    public static int activity_my_notifications_stars_light = 2131362423;

    public static int activity_my_notifications_sun_rays = 2131362424;

    public static int background_animation = 2131362833;

    public static int background_image = 2131362834;

    public static int card = 2131363337;

    public static int container = 2131363840;

    public static int description = 2131364127;

    public static int dismiss_button = 2131364254;

    public static int dismiss_card = 2131364255;

    public static int icon = 2131365263;

    public static int loader = 2131365787;

    public static int playButton = 2131367295;

    public static int playButtonContainer = 2131367296;

    public static int primary_button = 2131367371;

    public static int scrollview = 2131367894;

    public static int secondaryActionButton = 2131367958;

    public static int secondaryBackgroundAnimation = 2131367959;

    public static int secondaryDescription = 2131367964;

    public static int secondaryPrimaryButton = 2131367965;

    public static int secondaryTitle = 2131367969;

    public static int secondary_button = 2131367970;

    public static int thumbnail = 2131368816;

    public static int title = 2131368866;

    public static int toolbar = 2131368953;

    public static int videoWidget = 2131369373;

    private ViewIds() {}
  }

  /**
   * Layout resource IDs for inflation; the mynotifications_template entries form a family of card
   * layouts named by style and by the actions they carry.
   */
  public static final class layout {
    public static int activity_my_notifications = 2131558567;

    public static int container_view = 2131558836;

    public static int mynotifications_template_animation_primary_action = 2131559874;

    public static int mynotifications_template_animation_secondary_action = 2131559875;

    public static int mynotifications_template_background_image_primary_action = 2131559876;

    public static int mynotifications_template_click_to_play_video_template = 2131559877;

    public static int mynotifications_template_critical_no_action = 2131559878;

    public static int mynotifications_template_critical_primary_action = 2131559879;

    public static int mynotifications_template_critical_secondary_action = 2131559880;

    public static int mynotifications_template_critical_two_secondary_actions = 2131559881;

    public static int mynotifications_template_header_image_primary_action = 2131559882;

    public static int mynotifications_template_information_primary_action = 2131559883;

    public static int mynotifications_template_information_secondary_action = 2131559884;

    public static int mynotifications_template_information_two_secondary_actions = 2131559885;

    public static int mynotifications_template_picto_header_secondary_action = 2131559886;

    public static int mynotifications_template_picto_primary_action = 2131559887;

    public static int mynotifications_template_picto_secondary_action = 2131559888;

    public static int mynotifications_template_warning_primary_action = 2131559889;

    public static int mynotifications_template_warning_secondary_action = 2131559890;

    public static int widget_click_to_play_video = 2131560536;

    private layout() {}
  }

  /**
   * Menu resource ID, inflated through the platform's menu inflater.
   */
  public static final class menu {
    public static int my_notifications_menu = 2131689504;

    private menu() {}
  }

  /**
   * Quantity-string resource ID: its text is chosen by a count passed at lookup time, so it is
   * read with a quantity lookup, not a plain string lookup.
   */
  public static final class plurals {
    public static int cardless_cash_active_expires_minutes = 2131886101;

    private plurals() {}
  }

  /**
   * Raw resource IDs for three consecutively numbered onboarding pages, opened as raw streams
   * rather than parsed as typed values.
   */
  public static final class raw {
    public static int inbox_onboarding_page_1 = 2131951671;

    public static int inbox_onboarding_page_2 = 2131951672;

    public static int inbox_onboarding_page_3 = 2131951673;

    private raw() {}
  }

  /**
   * String resource IDs; read the text through Context or Resources so that the current locale's
   * translation is returned.
   */
  public static final class string {
    public static int action_bar_title_my_notifications_settings = 2132017541;

    public static int alerts = 2132017817;

    public static int alerts_with_count = 2132017818;

    public static int all_read = 2132017820;

    public static int bank_messages = 2132018103;

    public static int bank_messages_with_count = 2132018104;

    public static int btn_cancel = 2132018362;

    public static int btn_delete = 2132018374;

    public static int btn_dismiss = 2132018376;

    public static int btn_view_in_netbank = 2132018439;

    public static int business_inbox_title = 2132018526;

    public static int business_notifications_title = 2132018530;

    public static int button_ok = 2132018573;

    public static int cardless_cash_active_expires = 2132019173;

    public static int compliance_message = 2132019742;

    public static int dismissed = 2132020627;

    public static int expired = 2132021152;

    public static int filter_all = 2132021290;

    public static int filter_unread = 2132021341;

    public static int inbox = 2132022220;

    public static int inbox_onboarding_page1_action = 2132022221;

    public static int inbox_onboarding_page1_body = 2132022222;

    public static int inbox_onboarding_page1_header = 2132022223;

    public static int inbox_onboarding_page2_action = 2132022224;

    public static int inbox_onboarding_page2_body = 2132022225;

    public static int inbox_onboarding_page2_header = 2132022226;

    public static int inbox_onboarding_page3_action = 2132022227;

    public static int inbox_onboarding_page3_body = 2132022228;

    public static int inbox_onboarding_page3_header = 2132022229;

    public static int lozenge_critical = 2132022709;

    public static int mark_all_as_read = 2132022880;

    public static int my_notifications_completed_notifications = 2132023411;

    public static int my_notifications_feature_off = 2132023412;

    public static int my_notifications_no_notifications = 2132023413;

    public static int my_notifications_notifications_action_dismiss = 2132023414;

    public static int my_notifications_notifications_action_dismiss_acccessibility = 2132023415;

    public static int my_notifications_showing_notifications_accessibility = 2132023416;

    public static int my_notifications_title = 2132023417;

    public static int my_notifications_unable_to_retrieve_messages = 2132023418;

    public static int no_bank_messages_description = 2132023677;

    public static int no_bank_messages_title = 2132023678;

    public static int no_connectivity = 2132023683;

    public static int no_connectivity_body = 2132023684;

    public static int no_notifications = 2132023726;

    public static int notification_dismiss_confirmation_body = 2132023781;

    public static int notification_dismiss_confirmation_header = 2132023782;

    public static int notification_error_description = 2132023783;

    public static int notification_error_title = 2132023784;

    public static int notifications = 2132023794;

    public static int onboarding_banner_body = 2132023917;

    public static int onboarding_banner_header = 2132023918;

    public static int partial_notifications = 2132024126;

    public static int personal_inbox_title = 2132024746;

    public static int personal_notifications_title = 2132024755;

    public static int secondary_actions_button = 2132025472;

    public static int settings = 2132025608;

    private string() {}
  }

  /**
   * Attribute arrays and indexes for reading the widget's XML attributes: the array lists
   * attribute IDs, and each index constant gives one attribute's position in it.
   */
  public static final class styleable {
    /**
     * Index 0 points at the array's first entry, 2130970419, which is the same value as
     * attr.thumbnailHeight. Likewise, thumbnailSrc is 1, thumbnailUrl is 2 and videoUrl is 3.
     */
    public static int ClickToPlayVideoWidget_thumbnailHeight = 0;

    /**
     * The array is in ascending ID order, and the index constants follow that order. Reordering
     * the array without updating them would read one attribute's value under another attribute's
     * name.
     */
    public static int[] ClickToPlayVideoWidget = {2130970419,2130970420,2130970421,2130970524};

    public static int ClickToPlayVideoWidget_thumbnailSrc = 1;

    public static int ClickToPlayVideoWidget_thumbnailUrl = 2;

    public static int ClickToPlayVideoWidget_videoUrl = 3;

    private styleable() {}
  }
}
