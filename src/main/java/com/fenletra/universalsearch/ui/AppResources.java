/*
 * Holds integer identifiers for the universal search screens, grouped into nested classes by kind:
 * strings, plurals, navigation, menus, layouts, view ids, drawables, dimensions and arrays.
 * Callers refer to a field such as AppResources.string.search_box_placeholder to get its int
 * value. Every field is public static but not final, so its value is read when used and any code
 * can reassign it. Every class has a private constructor and serves only as a namespace.
 */
package com.fenletra.universalsearch.ui;

/**
 * Final with a private constructor, so it can be neither subclassed nor instantiated; it exists
 * only to scope the nested groups.
 */
public final class AppResources {
  private AppResources() {
  }

  /**
   * The largest group, with its fields listed alphabetically by name.
   */
  public static final class string {
    /**
     * Being non-final, this and every other field is not a compile-time constant: it cannot be
     * used as a switch case label or annotation value, and other classes read it at run time
     * instead of copying the number into their own code.
     */
    public static int accounts_filter_name = 2132017464;

    public static int amount_filter_name = 2132017837;

    public static int categories_filter_name = 2132019354;

    public static int custom_date_accessibility_action = 2132020319;

    public static int date_filter_name = 2132020428;

    public static int education_dismiss = 2132020815;

    public static int education_subtitle = 2132020816;

    public static int education_title = 2132020817;

    public static int empty_tile_description = 2132020913;

    public static int empty_tile_title = 2132020914;

    public static int filter_accessibility_action = 2132021284;

    public static int filter_account_alert_subtitle = 2132021285;

    public static int filter_account_alert_title = 2132021286;

    public static int filter_account_hint = 2132021287;

    public static int filter_account_unavailable_heading = 2132021288;

    public static int filter_accounts_count = 2132021289;

    /**
     * Amount entries come as several near-duplicates, such as filter_amount_min, filter_min_amount
     * and filter_value_min; each holds its own value, so callers must use the exact name they
     * need.
     */
    public static int filter_amount_error_max_more = 2132021291;

    public static int filter_amount_error_min_less = 2132021292;

    public static int filter_amount_max = 2132021293;

    public static int filter_amount_max_value_default = 2132021294;

    public static int filter_amount_min = 2132021295;

    public static int filter_amount_min_value_default = 2132021296;

    public static int filter_categories_count = 2132021297;

    public static int filter_category_alert_subtitle = 2132021298;

    public static int filter_category_alert_title = 2132021299;

    public static int filter_category_hint = 2132021300;

    public static int filter_confirmation_continue = 2132021301;

    public static int filter_confirmation_description = 2132021302;

    public static int filter_confirmation_title = 2132021303;

    public static int filter_date_custom = 2132021304;

    public static int filter_date_custom_header = 2132021305;

    public static int filter_date_financial = 2132021306;

    /**
     * filter_date_from and filter_from_date, like filter_date_to and filter_to_date, are separate
     * fields with different values.
     */
    public static int filter_date_from = 2132021307;

    public static int filter_date_last_quarter = 2132021308;

    public static int filter_date_last_two_year = 2132021309;

    public static int filter_date_last_year = 2132021310;

    public static int filter_date_month = 2132021311;

    public static int filter_date_quarter = 2132021312;

    public static int filter_date_range = 2132021313;

    public static int filter_date_three_month = 2132021314;

    public static int filter_date_to = 2132021315;

    public static int filter_date_two_month = 2132021316;

    public static int filter_date_week = 2132021317;

    public static int filter_date_year = 2132021318;

    public static int filter_done_button_title = 2132021319;

    public static int filter_from_date = 2132021320;

    public static int filter_incoming = 2132021321;

    public static int filter_label_account = 2132021322;

    public static int filter_label_amount = 2132021323;

    public static int filter_label_category = 2132021324;

    public static int filter_label_date = 2132021325;

    public static int filter_label_transaction_type = 2132021326;

    public static int filter_max_amount = 2132021327;

    public static int filter_min_amount = 2132021328;

    public static int filter_outgoing = 2132021329;

    public static int filter_reset_accessibility = 2132021330;

    public static int filter_reset_title = 2132021331;

    /**
     * filter_select_all, select_all_accessibility and the three unselect-all fields further down
     * are each a separate id with its own value.
     */
    public static int filter_select_all = 2132021332;

    public static int filter_to_date = 2132021333;

    public static int filter_toolbar_title = 2132021334;

    public static int filter_transaction_alert_subtitle = 2132021335;

    public static int filter_transaction_alert_title = 2132021336;

    public static int filter_transaction_any = 2132021337;

    public static int filter_transaction_hint = 2132021338;

    public static int filter_transaction_money_in = 2132021339;

    public static int filter_transaction_money_out = 2132021340;

    public static int filter_unselect_all = 2132021342;

    public static int filter_value_accounts = 2132021343;

    public static int filter_value_any = 2132021344;

    public static int filter_value_category = 2132021345;

    public static int filter_value_from_to = 2132021346;

    public static int filter_value_max = 2132021347;

    public static int filter_value_min = 2132021348;

    public static int filter_value_placeholder = 2132021349;

    public static int full_error_tile_description = 2132021547;

    public static int full_error_tile_title = 2132021548;

    public static int menu_select_filter = 2132023150;

    public static int other_error_description = 2132024061;

    public static int pending = 2132024712;

    public static int pull_to_refresh_description = 2132025075;

    public static int remove_filter_content_description = 2132025269;

    public static int search_box_placeholder = 2132025409;

    public static int search_library_header = 2132025433;

    public static int search_recent_header = 2132025450;

    public static int search_suggestions_header = 2132025454;

    public static int search_title_transactions = 2132025459;

    /**
     * The days_ago, today and yesterday entries are three independent ids; nothing in this class
     * links them.
     */
    public static int search_transaction_days_ago = 2132025460;

    public static int search_transaction_today = 2132025461;

    public static int search_transaction_yesterday = 2132025462;

    public static int search_transactions_view_all = 2132025463;

    public static int select_all_accessibility = 2132025525;

    public static int show_less_title = 2132025728;

    public static int show_more_title = 2132025730;

    public static int support_chat_with_ceba = 2132025981;

    public static int support_check_faq = 2132025982;

    public static int support_go_to_help = 2132025983;

    public static int support_tile_announcement = 2132025985;

    public static int support_tile_title = 2132025986;

    public static int transaction_amount_total = 2132026455;

    public static int transaction_error_description = 2132026572;

    public static int transaction_filter_updated_accessibility = 2132026573;

    public static int transaction_page_partial_error_description = 2132026621;

    public static int transaction_search_empty_description = 2132026624;

    public static int transaction_type_filter_name = 2132026627;

    public static int transactions_footer_description = 2132026647;

    public static int transactions_footer_open_netbank = 2132026648;

    public static int transactions_search_empty_title = 2132026669;

    public static int transactions_search_title = 2132026670;

    public static int universal_search_filter_date_edit = 2132026974;

    public static int universal_search_filter_select_option = 2132026975;

    public static int universal_search_filter_unselect_all = 2132026976;

    public static int unselect_all_accessibility = 2132026992;

    public static int uplifted_filter_toolbar_title = 2132027019;

    public static int uplifted_transaction_filter_section_title = 2132027020;

    /**
     * Private so the group works only as a namespace for its static fields; the same pattern
     * repeats in every nested class.
     */
    private string() {
    }
  }

  /**
   * Holds a single id, kept apart from the string group; its value matches no field in string.
   */
  public static final class plurals {
    public static int transactions_count_total = 2131886175;

    private plurals() {
    }
  }

  /**
   * Its only field shares its name with IdResources.universal_search_uplift_nav_graph but holds a
   * different value, so the enclosing group decides which one a caller gets.
   */
  public static final class navigation {
    public static int universal_search_uplift_nav_graph = 2131820609;

    private navigation() {
    }
  }

  /**
   * filter_reset_menu here is not the same as IdResources.filter_reset_menu_reset, which has a
   * longer name and a different value.
   */
  public static final class menu {
    public static int filter_reset_menu = 2131689485;

    public static int filter_select_menu = 2131689486;

    public static int menu_transaction_search = 2131689501;

    private menu() {
    }
  }

  /**
   * Several layout names have camel-case counterparts in IdResources, such as
   * fragment_universal_search_filter_account and universalSearchFilterAccountFragment; the two
   * sets hold different values and cannot be swapped for each other.
   */
  public static final class layout {
    public static int empty_transactions_view = 2131558945;

    public static int fragment_transaction_search = 2131559322;

    public static int fragment_universal_search_filter_account = 2131559329;

    public static int fragment_universal_search_filter_amount = 2131559330;

    public static int fragment_universal_search_filter_base = 2131559331;

    public static int fragment_universal_search_filter_category = 2131559332;

    public static int fragment_universal_search_filter_date = 2131559333;

    public static int fragment_universal_search_filter_date_custom = 2131559334;

    public static int fragment_universal_search_filter_type = 2131559335;

    public static int universal_search_account_checkbox_item = 2131560139;

    public static int universal_search_account_unavailable_header = 2131560140;

    public static int universal_search_account_unavailable_item = 2131560141;

    public static int universal_search_checkbox_item = 2131560142;

    public static int view_current_filter_item = 2131560221;

    public static int view_item_transaction_filters = 2131560402;

    public static int view_item_transaction_result = 2131560403;

    public static int view_item_transactions_footer = 2131560405;

    public static int view_item_transactions_total = 2131560406;

    public static int view_tile_error_with_refresh = 2131560479;

    public static int view_tile_full_error = 2131560482;

    public static int view_transaction_partial_error = 2131560526;

    private layout() {
    }
  }

  /**
   * Unlike the other groups, this one mixes camelCase and snake_case names. They are listed in
   * plain character order, so uppercase letters sort before underscores, which is why filterView
   * comes before filter_reset_menu_reset.
   */
  public static final class IdResources {
    public static int accountAvailableFunds = 2131361934;

    public static int accountName = 2131361973;

    public static int accountNickname = 2131361979;

    public static int accountNumber = 2131361982;

    public static int action_perform_transaction_search = 2131362275;

    public static int action_show_filter = 2131362314;

    public static int amountContainer = 2131362549;

    public static int categoryIcon = 2131363489;

    public static int checkbox = 2131363588;

    public static int close = 2131363644;

    public static int closeContainer = 2131363646;

    public static int contentGroup = 2131363848;

    public static int dateCalendar = 2131364022;

    public static int dateCustom = 2131364025;

    public static int dateCustomRange = 2131364026;

    public static int dateFinancial = 2131364031;

    public static int dateLastCalendar = 2131364037;

    public static int dateLastQuarter = 2131364038;

    public static int dateLastTwoYear = 2131364039;

    public static int dateList = 2131364040;

    public static int dateMonth = 2131364041;

    public static int dateQuarter = 2131364043;

    public static int dateText = 2131364044;

    public static int dateThreeMonth = 2131364045;

    public static int dateTwoMonth = 2131364050;

    public static int dateWeek = 2131364051;

    public static int daysAgoText = 2131364062;

    public static int description = 2131364127;

    public static int descriptionText = 2131364140;

    public static int divider = 2131364267;

    public static int doneButton = 2131364325;

    public static int emptyIcon = 2131364454;

    public static int emptyStateView = 2131364463;

    public static int emptyTransactionView = 2131364465;

    public static int emptyViewStub = 2131364468;

    public static int errorContainer = 2131364522;

    public static int errorDescription = 2131364523;

    public static int errorIcon = 2131364528;

    public static int errorStateView = 2131364537;

    public static int errorViewStub = 2131364545;

    public static int filterAccount = 2131364782;

    public static int filterAmount = 2131364783;

    public static int filterAmountMax = 2131364784;

    public static int filterAmountMin = 2131364785;

    public static int filterCategory = 2131364789;

    public static int filterContainer = 2131364790;

    public static int filterContainerView = 2131364791;

    public static int filterDate = 2131364792;

    public static int filterList = 2131364795;

    public static int filterTransactionType = 2131364797;

    public static int filterView = 2131364798;

    public static int filter_reset_menu_reset = 2131364810;

    public static int footerDescription = 2131364869;

    public static int fromDate = 2131364940;

    public static int helpText = 2131365139;

    /**
     * incoming and incomingPictogram, like outgoing and outgoingPictogram, are distinct ids even
     * though they share a prefix.
     */
    public static int incoming = 2131365375;

    public static int incomingPictogram = 2131365376;

    public static int loading = 2131365788;

    public static int menu_option_select = 2131366119;

    public static int negativeAmountText = 2131366455;

    public static int netbankButton = 2131366461;

    public static int outgoing = 2131366821;

    public static int outgoingPictogram = 2131366822;

    public static int pendingAmountText = 2131367153;

    public static int pictogram = 2131367187;

    public static int positiveAmountText = 2131367313;

    public static int progressView = 2131367467;

    public static int rootContainer = 2131367776;

    public static int rootView = 2131367779;

    public static int searchResultsList = 2131367905;

    public static int selectFilterItem = 2131368034;

    public static int swipeRefreshLayout = 2131368514;

    public static int title = 2131368866;

    public static int toDate = 2131368923;

    public static int transactionContainer = 2131369060;

    public static int transactionCount = 2131369061;

    public static int transactionFound = 2131369069;

    public static int transactionSearchFragment = 2131369075;

    public static int transactionTotal = 2131369080;

    public static int universalSearchFilterAccountFragment = 2131369312;

    public static int universalSearchFilterAmountFragment = 2131369313;

    public static int universalSearchFilterBaseFragment = 2131369314;

    public static int universalSearchFilterCategoryFragment = 2131369315;

    public static int universalSearchFilterDateCustomFragment = 2131369316;

    public static int universalSearchFilterDateFragment = 2131369317;

    public static int universalSearchFilterTypeFragment = 2131369318;

    public static int universalSearchResultsFragment = 2131369319;

    /**
     * Same name as navigation.universal_search_uplift_nav_graph, different value; always qualify
     * it with IdResources.
     */
    public static int universal_search_uplift_nav_graph = 2131369320;

    private IdResources() {
    }
  }

  /**
   * Drawable ids, with the fields listed alphabetically by name.
   */
  public static final class drawable {
    public static int background_bottom_rounded8 = 2131231806;

    public static int background_rounded8 = 2131231858;

    public static int background_top_rounded8 = 2131231867;

    public static int category_icon_background = 2131232012;

    public static int close_button_background = 2131232067;

    public static int icon_control_close_alt24 = 2131232776;

    public static int pictogram_search_uncategorised40 = 2131234339;

    public static int positive_text_background = 2131234509;

    public static int search_filter_item_background = 2131234562;

    private drawable() {
    }
  }

  /**
   * Dimension ids; like every group, these are plain ints with no unit attached in this class.
   */
  public static final class dimen {
    public static int close_icon_size = 2131165448;

    public static int corner_radius_rounded24 = 2131165480;

    public static int input_chip_height = 2131165681;

    private dimen() {
    }
  }

  /**
   * A single array id that shares the education prefix with three string fields but is a separate
   * value in its own group.
   */
  public static final class array {
    public static int education_descriptions_array = 2130903070;

    private array() {
    }
  }
}
