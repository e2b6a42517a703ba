/*
 * Groups int identifiers for the dashboard's resources, with one nested class per kind of
 * resource. Callers read the static fields by name and hand the numbers on wherever an identifier
 * is expected. The styleable class links two levels: each int[] lists identifiers that also appear
 * as fields in attr, and the matching index constants give each attribute's zero-based position in
 * its array. Because of that link, an array and its indices have to change together with the attr
 * values they mirror.
 */
package com.fenletra.dashboard.ui;

public final class DashboardResources {
  /**
   * The private constructor stops the outer holder from being instantiated, so the nested classes
   * are only reached statically.
   */
  private DashboardResources() {
  }

  public static final class anim {
    /**
     * Every nested class repeats this private constructor, so none of the groups can be
     * instantiated and their fields are read only as statics.
     */
    private anim() {}

    public static int fade_out_short_dashboard = 2130772011;
  }

  /**
   * The three dashboardIcon fields and the five settingsItemView fields hold consecutive values.
   * The same numbers reappear, in the same order, inside the DashboardTheme and SettingsItemView
   * arrays in styleable. Editing a value here without the matching array element puts the two out
   * of step.
   */
  public static final class attr {
    private attr() {}

    /**
     * This value equals DashboardTheme[0] in styleable, which is why
     * DashboardTheme_dashboardIconBackgroundAlpha is 0.
     */
    public static int dashboardIconBackgroundAlpha = 2130969094;

    public static int dashboardIconBackgroundColor = 2130969095;

    public static int dashboardIconColor = 2130969096;

    /**
     * This value equals SettingsItemView[0]. The five settingsItemView fields run from 2130970046
     * to 2130970050 in the same order as that array.
     */
    public static int settingsItemViewDescription = 2130970046;

    public static int settingsItemViewEmphasis = 2130970047;

    public static int settingsItemViewIcon = 2130970048;

    public static int settingsItemViewNavType = 2130970049;

    public static int settingsItemViewTitle = 2130970050;
  }

  public static final class color {
    private color() {}

    public static int cash_flow_graph_spending = 2131099762;

    public static int onboarding_scrim_colour = 2131100653;
  }

  /**
   * Each stored int is an identifier, not a measurement. Code that needs an actual size has to
   * resolve it through the identifier rather than use the number directly.
   */
  public static final class dimen {
    private dimen() {}

    public static int corner_radius_search_button = 2131165484;

    public static int match_constraint = 2131166106;

    public static int onboarding_tooltip_elevation = 2131166559;

    public static int tile_customisation_progress_bar_height = 2131166751;

    public static int tile_customisation_progress_bar_width = 2131166752;
  }

  /**
   * Drawable identifiers. Size-like endings such as 24dp or 48 are only part of the names, and
   * each value stays an opaque identifier.
   */
  public static final class drawable {
    private drawable() {}

    public static int ic_add_circle_green_24dp = 2131232320;

    public static int ic_category_budgets48 = 2131232364;

    public static int ic_remove_circle_red_24dp = 2131232601;

    public static int ic_reorder_grey_24dp = 2131232602;

    public static int icon_tap_and_pay24 = 2131233131;

    public static int img_moved_features = 2131233231;

    public static int img_onboarding_tile = 2131233232;

    public static int locker = 2131233295;

    public static int onboarding_tooltip_pointer = 2131233538;

    public static int pictogram_loyalty48 = 2131234091;

    public static int rounded_grey_rectangle = 2131234555;

    public static int search_item_background = 2131234563;
  }

  /**
   * View identifiers. The class is declared as Id, and Java names are case-sensitive, so every
   * reference must spell it exactly that way.
   */
  public static final class Id {
    private Id() {}

    public static int action_button = 2131362164;

    public static int action_toolbar = 2131362366;

    public static int actionsList = 2131362379;

    public static int badge = 2131362836;

    public static int compose_view = 2131363737;

    public static int container = 2131363840;

    public static int containerFiller = 2131363841;

    public static int containersList = 2131363845;

    public static int customisationTiles = 2131363983;

    public static int description = 2131364127;

    public static int dismissButton = 2131364252;

    public static int divider_top = 2131364294;

    public static int features_moved_onboarding_container = 2131364734;

    public static int features_moved_onboarding_description = 2131364735;

    public static int features_moved_onboarding_image = 2131364736;

    public static int features_moved_onboarding_title = 2131364737;

    public static int fragment_placeholder = 2131364905;

    public static int invisible_tile_header = 2131365514;

    public static int list = 2131365735;

    public static int lottieView = 2131365852;

    public static int new_favourite_tag = 2131366487;

    public static int new_favourite_tag_layout = 2131366488;

    public static int next = 2131366492;

    public static int onboardingClose = 2131366675;

    public static int onboarding_container = 2131366693;

    public static int onboarding_description = 2131366694;

    public static int onboarding_image = 2131366695;

    public static int onboarding_title = 2131366697;

    public static int profileButtonLayout = 2131367448;

    public static int profileIconImage = 2131367452;

    public static int profileImage = 2131367453;

    public static int quickSwitchProfileButton = 2131367537;

    public static int reorder_button = 2131367682;

    public static int searchBox = 2131367895;

    public static int searchBoxTitle = 2131367896;

    public static int settings_button = 2131368104;

    public static int sso = 2131368286;

    /**
     * subTitle and subtitle are separate fields with different values, 2131368372 and 2131368397.
     * Using one in place of the other refers to a different identifier.
     */
    public static int subTitle = 2131368372;

    public static int subtitle = 2131368397;

    public static int text = 2131368632;

    public static int tile_content_view = 2131368840;

    public static int tile_custom_picto_image = 2131368842;

    public static int tile_eligibility_loading = 2131368843;

    public static int title = 2131368866;

    public static int toolbar = 2131368953;

    public static int toolbar_ceba_icon = 2131368957;

    public static int toolbar_help_icon = 2131368958;

    public static int toolbar_inbox_icon = 2131368959;

    /**
     * The four toolbar icon entries run from 2131368957 to 2131368960 with no gaps, next to
     * toolbar at 2131368953. Each still has to be referenced by name rather than by offset.
     */
    public static int toolbar_tap_and_pay_icon = 2131368960;

    public static int tooltipBanner = 2131368963;

    public static int tooltipBannerArrow = 2131368964;

    public static int tooltipCloseButton = 2131368965;

    public static int tooltipContainer = 2131368966;

    public static int tooltipDivider = 2131368967;

    public static int tooltipDummyToolbar = 2131368968;

    public static int tooltipIcon = 2131368969;

    /**
     * tooltipText and the other tooltip fields are distinct from text and title, which are
     * declared separately in this group.
     */
    public static int tooltipText = 2131368970;

    public static int tooltipTitle = 2131368971;

    public static int welcome = 2131369454;

    public static int yelloEligibilityTier = 2131369478;
  }

  /**
   * Layout identifiers for the home screen, the moved-features screens and the tile customisation
   * and onboarding views.
   */
  public static final class layout {
    private layout() {}

    public static int activity_moved_features = 2131558566;

    public static int activity_tile_customisation = 2131558620;

    public static int dashboard_settings_item_view = 2131558849;

    public static int fragment_home = 2131559108;

    public static int fragment_moved_features = 2131559156;

    public static int view_moved_features_header = 2131560414;

    public static int view_moved_features_item = 2131560415;

    public static int view_onboarding_tooltip = 2131560421;

    public static int view_tile_customisation_header = 2131560472;

    public static int view_tile_customisation_invisible = 2131560473;

    public static int view_tile_customisation_visible = 2131560474;

    public static int view_tile_edit = 2131560477;

    public static int view_tile_features_moved_onboarding = 2131560480;

    public static int view_tile_header = 2131560483;

    public static int view_tile_onboarding = 2131560491;

    public static int view_tooltip_item = 2131560511;
  }

  /**
   * Raw resource identifiers. search and simple_balance hold adjacent values, 2131951733 and
   * 2131951734, while the other entries are spaced apart.
   */
  public static final class raw {
    private raw() {}

    public static int engagement_tile = 2131951654;

    public static int log_off = 2131951684;

    public static int search = 2131951733;

    public static int simple_balance = 2131951734;

    public static int suggest = 2131951737;
  }

  /**
   * String identifiers. Where a description and a title sit next to each other, their values often
   * differ by one. For example, dashboard_account_description is 2132020346 and
   * dashboard_account_title is 2132020347. Callers should still refer to each string by name,
   * because other pairs, such as spend_categories, are not adjacent.
   */
  public static final class string {
    private string() {}

    public static int add_favourite_accessibility_text = 2132017673;

    public static int add_tile_toast_notification = 2132017708;

    public static int business_cash_flow_accessibility_action = 2132018449;

    public static int business_cash_flow_customisation_title = 2132018466;

    public static int business_cash_flow_error_message = 2132018472;

    public static int business_cash_flow_no_eligible_accounts_error_message = 2132018487;

    public static int business_cash_flow_no_eligible_accounts_error_title = 2132018488;

    public static int business_cash_flow_title = 2132018519;

    public static int business_cash_flow_title_content_description = 2132018520;

    public static int cash_flow_customisation_description = 2132019311;

    public static int cash_flow_customisation_title = 2132019312;

    public static int configure_favourite_accessibility_text = 2132019744;

    public static int customise_button_accessibility_text = 2132020335;

    public static int dashboard_account_description = 2132020346;

    public static int dashboard_account_title = 2132020347;

    public static int dashboard_home_description = 2132020355;

    public static int dashboard_home_title = 2132020356;

    public static int dashboard_inbox_accessibility_default = 2132020357;

    public static int dashboard_inbox_accessibility_empty = 2132020358;

    public static int dashboard_inbox_title = 2132020359;

    public static int dashboard_log_on = 2132020361;

    public static int dashboard_logged_on_welcome_message = 2132020362;

    public static int dashboard_pay_and_transfer_bottom_nav_description = 2132020364;

    public static int dashboard_pay_and_transfer_bottom_nav_title = 2132020365;

    public static int dashboard_profile_entry_point_content_description = 2132020366;

    public static int dashboard_tile_customisation_dialog_title = 2132020379;

    public static int dashboard_tile_customisation_remove = 2132020380;

    public static int dashboard_tile_customisation_reorder = 2132020381;

    public static int dashboard_tile_customisation_simple_balance = 2132020382;

    public static int dashboard_universal_search_content_description = 2132020413;

    public static int dashboard_universal_search_content_prefix = 2132020414;

    public static int dashboard_universal_search_prefix = 2132020415;

    /**
     * The five numbered search titles hold consecutive values from 2132020416 to 2132020420.
     * Nothing here links the numeric suffix to a field, so a caller choosing one by number has to
     * name the field or build that mapping itself.
     */
    public static int dashboard_universal_search_title_1 = 2132020416;

    public static int dashboard_universal_search_title_2 = 2132020417;

    public static int dashboard_universal_search_title_3 = 2132020418;

    public static int dashboard_universal_search_title_4 = 2132020419;

    public static int dashboard_universal_search_title_5 = 2132020420;

    public static int dashboard_wallet_description = 2132020421;

    public static int dashboard_wallet_title = 2132020422;

    public static int dashboard_yello_decription = 2132020423;

    public static int dashboard_yello_title = 2132020424;

    public static int features_moved_engagement_tile_subtitle = 2132021192;

    public static int features_moved_engagement_tile_title = 2132021193;

    public static int features_moved_heading = 2132021194;

    public static int features_moved_heading_subtitle = 2132021195;

    public static int features_moved_log_off_subtitle = 2132021196;

    public static int features_moved_log_off_title = 2132021197;

    public static int features_moved_secondary_nav_subtitle = 2132021198;

    public static int features_moved_secondary_nav_title = 2132021199;

    public static int features_moved_simple_balance_subtitle = 2132021200;

    public static int features_moved_simple_balance_title = 2132021201;

    public static int features_moved_universal_search_subtitle = 2132021202;

    public static int features_moved_universal_search_title = 2132021203;

    public static int get_help = 2132021655;

    public static int hbc_tile_home_buying_companion_description = 2132021822;

    public static int hbc_tile_home_buying_hub_title = 2132021823;

    public static int help_tooltip_item_moved = 2132021880;

    public static int log_on = 2132022647;

    public static int log_out_by_app = 2132022648;

    public static int log_out_by_user = 2132022649;

    public static int log_out_info_description = 2132022650;

    public static int log_out_info_title = 2132022651;

    public static int logoff_button = 2132022691;

    public static int moved_features_heading = 2132023318;

    public static int moved_features_heading_text = 2132023319;

    public static int new_favourite_content_description = 2132023622;

    public static int personal_profile_quick_switch_name = 2132024757;

    public static int profile_log_off_dialog_content = 2132024993;

    public static int profile_log_off_dialog_title = 2132024994;

    public static int profile_switch_content_description = 2132025028;

    public static int remove_tile_toast_notification = 2132025271;

    public static int shopping_deals_description = 2132025700;

    public static int shopping_deals_title = 2132025701;

    public static int shopping_hub_description = 2132025702;

    public static int shopping_hub_title = 2132025705;

    public static int spend_categories_description = 2132025775;

    public static int spend_categories_message_empty = 2132025776;

    public static int spend_categories_message_error_default = 2132025777;

    public static int spend_categories_message_error_network_unavailable = 2132025778;

    public static int spend_categories_title = 2132025781;

    public static int tile_business_cash_flow_description = 2132026135;

    public static int tile_business_cash_flow_title = 2132026136;

    public static int tile_cardless_cash_description = 2132026137;

    public static int tile_cardless_cash_title = 2132026138;

    public static int tile_category_spend_limit_description = 2132026139;

    public static int tile_category_spend_limit_title = 2132026142;

    public static int tile_customisation_activity_description = 2132026143;

    public static int tile_customisation_activity_title = 2132026144;

    public static int tile_customise_button = 2132026145;

    public static int tile_find_us_description = 2132026146;

    public static int tile_find_us_title = 2132026147;

    /**
     * tile_invisible_header and tile_invisible_header_no_more_to_add are separate identifiers with
     * consecutive values, so code picking between them must choose the field explicitly.
     */
    public static int tile_invisible_header = 2132026149;

    public static int tile_invisible_header_no_more_to_add = 2132026150;

    public static int tile_loyalty_card_description = 2132026151;

    public static int tile_loyalty_card_title = 2132026152;

    public static int tile_new = 2132026154;

    public static int tile_remove_button_description = 2132026158;

    public static int tile_reorder_button_description = 2132026159;

    public static int tile_settings_button_description = 2132026160;

    public static int tile_shortcuts_description = 2132026161;

    public static int tile_shortcuts_title = 2132026162;

    public static int tile_simple_balance_accessibility_hint = 2132026163;

    public static int tile_simple_balance_title = 2132026164;

    public static int tooltip_dummy_menu_title = 2132026424;

    public static int whats_new_heading = 2132027274;

    public static int whats_new_heading_text = 2132027275;

    public static int yello_hub_customisation_title = 2132027306;

    public static int yello_hub_title = 2132027307;
  }

  /**
   * Style identifiers, referred to by name like the other groups.
   */
  public static final class style {
    private style() {}

    public static int AppThemeDashboardRedesignOverlayMenu = 2132082725;

    public static int CardExpandedView = 2132083103;

    public static int EditButton = 2132083158;

    public static int LogOnButton = 2132083242;

    public static int NewFavouriteTag = 2132083346;
  }

  /**
   * Each int[] holds attribute identifiers copied from attr, and each Name_attribute constant is
   * that attribute's zero-based position in its array. A lookup by index only works while the
   * array order and the constants agree.
   */
  public static final class styleable {
    private styleable() {}

    /**
     * Holds attr.dashboardIconBackgroundAlpha, attr.dashboardIconBackgroundColor and
     * attr.dashboardIconColor in that order, matching the indices 0, 1 and 2 below.
     */
    public static int[] DashboardTheme = new int[] {
      2130969094, 2130969095, 2130969096
    };

    public static int DashboardTheme_dashboardIconBackgroundAlpha = 0;

    public static int DashboardTheme_dashboardIconBackgroundColor = 1;

    /**
     * Index 2 selects the third element, 2130969096, which equals attr.dashboardIconColor.
     */
    public static int DashboardTheme_dashboardIconColor = 2;

    /**
     * Five identifiers in the order Description, Emphasis, Icon, NavType, Title. This matches the
     * settingsItemView fields in attr and the indices 0 to 4 below.
     */
    public static int[] SettingsItemView = new int[] {
      2130970046, 2130970047, 2130970048, 2130970049,
      2130970050
    };

    public static int SettingsItemView_settingsItemViewDescription = 0;

    public static int SettingsItemView_settingsItemViewEmphasis = 1;

    public static int SettingsItemView_settingsItemViewIcon = 2;

    /**
     * Index 3 selects 2130970049, which equals attr.settingsItemViewNavType.
     */
    public static int SettingsItemView_settingsItemViewNavType = 3;

    /**
     * 4 is the last valid index for this five-element array. Adding an attribute needs a new
     * constant, and inserting one anywhere but the end shifts the existing positions, so these
     * constants would have to shift with it.
     */
    public static int SettingsItemView_settingsItemViewTitle = 4;
  }
}
