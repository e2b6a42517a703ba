/*
 * Holds named integer values for the user interface, grouped by kind into nested holder classes
 * such as Id, string, layout, plurals and drawable. Each group is a final class with a private
 * constructor, and every value is a public static int with an initializer. Callers read a value
 * through its group, as AppResources.string.csl_settings, and pass the number on. No method here
 * works with the values, and the groups share no state. A group initializes on the first read of
 * one of its fields, and that does not depend on any other group.
 */
package com.fenletra.categorybudget.ui;

/**
 * Serves only as a namespace: the class is final and its constructor is private, so it cannot be
 * subclassed or instantiated, and every member is reached statically.
 */
public final class AppResources {
    /**
     * Private so that no instance can be made outside this class; nothing here creates one, so the
     * class is only ever used through its static members.
     */
    private AppResources() {
    }

    /**
     * The dimen group's fields are static but not final, so they are not compile-time constants.
     * Javac reads each value when the program runs instead of copying it into callers, and none of
     * them can be a switch case label or an annotation value.
     */
    public static final class dimen {
        /**
         * The height and width values are kept apart because they differ by one: 2131165488 for
         * height and 2131165489 for width. Passing one where the other is meant still compiles but
         * yields the wrong value.
         */
        public static int csl_dashboard_tile_category_icon_height = 2131165488;
        public static int csl_dashboard_tile_category_icon_width = 2131165489;
        /**
         * Read as AppResources.dimen.global_setting_item_spacing, which yields 2131165632; the
         * group name is all lowercase, and Java names are case-sensitive.
         */
        public static int global_setting_item_spacing = 2131165632;
        public static int transaction_list_item_min_height = 2131166773;

        /**
         * Same role as the outer private constructor: the group cannot be instantiated and only
         * holds static values.
         */
        private dimen() {
        }
    }

    /**
     * Id is the one group here whose name starts with a capital letter, so callers must write
     * AppResources.Id; AppResources.id does not compile. It is also the largest group, so a new
     * entry should be checked against the names already here to avoid near-duplicates.
     */
    public static final class Id {
        /**
         * accessibilityContainer and accessibility_container are two separate fields with separate
         * values, 2131361896 and 2131361899. Code must name the one it needs, since the two are
         * not interchangeable.
         */
        public static int accessibilityContainer = 2131361896;
        public static int accessibility_container = 2131361899;
        public static int accountCheckbox = 2131361946;
        public static int accountPreferencesFragment = 2131361996;
        public static int accounts = 2131362071;
        public static int accountsLabel = 2131362074;
        public static int accountsValue = 2131362080;
        /**
         * Each action_ name joins two names with _to_, as in
         * action_accountPreferences_to_selectCategory. Some start names, such as spendLimitSummary
         * and settings, appear in several actions, so each pair is its own field with its own
         * value.
         */
        public static int action_accountPreferences_to_selectCategory = 2131362151;
        public static int action_cycleSettings_to_accountPreferences = 2131362203;
        public static int action_cycleSettings_to_selectCycleFrequency = 2131362204;
        public static int action_cylesSttings_to_setLimitStartDate = 2131362205;
        public static int action_infoPageOne_to_infoPageTwo = 2131362231;
        public static int action_infoPageTwo_to_setLimitFrequency = 2131362232;
        public static int action_onboarding_to_infoPageOne = 2131362263;
        public static int action_onboarding_to_setLimitFrequency = 2131362265;
        public static int action_selectCategory_to_setLimitAmount = 2131362293;
        public static int action_selectCycleFrequency_to_setLimitStartDate = 2131362294;
        public static int action_setLimitAmount_to_spendLimitSummary = 2131362300;
        public static int action_setLimitAmount_to_tileAddedInfo = 2131362301;
        public static int action_setLimitFrequency_to_setLimitStartDate = 2131362302;
        public static int action_setLimitStartDate_to_selectCategory = 2131362303;
        public static int action_settings_to_accountPreferences = 2131362308;
        public static int action_settings_to_setLimitFrequency = 2131362311;
        public static int action_settings_to_setLimitStartDate = 2131362312;
        /**
         * The five action_spendLimitSummary_to_ fields hold consecutive values, from 2131362327 to
         * 2131362331. Each is still a separate field, and none is computed from another.
         */
        public static int action_spendLimitSummary_to_accountPreferences = 2131362327;
        public static int action_spendLimitSummary_to_cycleSettings = 2131362328;
        public static int action_spendLimitSummary_to_onboarding = 2131362329;
        public static int action_spendLimitSummary_to_selectCategory = 2131362330;
        public static int action_spendLimitSummary_to_settings = 2131362331;
        public static int action_tileAddedInfo_to_spendLimitSummary = 2131362337;
        public static int addCategoryIcon = 2131362447;
        public static int alertIcon = 2131362523;
        public static int amount = 2131362547;
        public static int amountLeft = 2131362554;
        public static int amountLeftToSpend = 2131362555;
        public static int amountSpent = 2131362558;
        public static int amountSpentProgressBar = 2131362559;
        public static int animation = 2131362577;
        public static int averageAmount = 2131362805;
        public static int averageDetailsGroup = 2131362806;
        public static int averageLabel = 2131362807;
        public static int averageSpend = 2131362808;
        public static int averageSpendAmount = 2131362809;
        public static int averageSpendContainer = 2131362811;
        public static int averageSpendLabel = 2131362812;
        public static int barrier = 2131362891;
        public static int body = 2131362965;
        public static int budgetSummaryHeading = 2131363115;
        public static int button = 2131363140;
        public static int categoryAmountSpent = 2131363480;
        public static int categoryBudgetGetStartedButton = 2131363482;
        public static int categoryBudgetMessageBody = 2131363483;
        public static int categoryBudgetMessageIcon = 2131363484;
        public static int categoryBudgetMessageTitle = 2131363485;
        public static int categoryIcon = 2131363489;
        public static int categoryIconContainer = 2131363490;
        public static int categoryLimitView = 2131363492;
        public static int categoryName = 2131363493;
        public static int chart = 2131363547;
        public static int chartDescription = 2131363549;
        public static int chooseAccountView = 2131363605;
        public static int contentGuidelineEnd = 2131363849;
        public static int contentGuidelineItemStart = 2131363850;
        public static int contentGuidelineStart = 2131363851;
        public static int cycleDaysLeft = 2131363992;
        public static int cycleDetail = 2131363993;
        public static int cycleSettingsFragment = 2131363995;
        public static int dateField = 2131364027;
        public static int description = 2131364127;
        public static int divider = 2131364267;
        public static int dividerBottom = 2131364277;
        public static int dividerTop = 2131364290;
        public static int editBudgetButton = 2131364378;
        public static int errorBody = 2131364519;
        public static int errorTitle = 2131364542;
        public static int fortnightlyButton = 2131364885;
        public static int frequency = 2131364918;
        public static int frequencyDetails = 2131364919;
        public static int frequencyLabel = 2131364920;
        public static int frequencyValue = 2131364923;
        public static int fullPageError = 2131364953;
        public static int guideline = 2131365032;
        public static int guidelineActionButtonStart = 2131365056;
        public static int guidelineBottom = 2131365057;
        public static int guidelineEnd = 2131365059;
        public static int guidelineHorizontal = 2131365060;
        public static int guidelineStart = 2131365067;
        public static int guidelineTop = 2131365068;
        public static int heading = 2131365115;
        public static int icon = 2131365263;
        public static int id_appbar = 2131365294;
        /**
         * infoPageOneFragment and infoPageTwoFragment hold 2131365408 and 2131365409. They differ
         * by one, so swapping them compiles without any error.
         */
        public static int infoPageOneFragment = 2131365408;
        public static int infoPageTwoFragment = 2131365409;
        public static int label = 2131365585;
        public static int limitInfo = 2131365693;
        public static int loadingSpinner = 2131365792;
        public static int loadingTitle = 2131365795;
        public static int loadingView = 2131365796;
        public static int lowestSpendAmount = 2131365860;
        public static int lowestSpendContainer = 2131365861;
        public static int lowestSpendLabel = 2131365862;
        public static int menuItemCategoryBudgetsSettings = 2131366107;
        public static int menuItemSetSpendLimit = 2131366108;
        public static int message = 2131366135;
        public static int messageView = 2131366150;
        public static int monthlyButton = 2131366246;
        /**
         * The name nav_graph_spend_limit is also declared in the navigation group, with a
         * different value. AppResources.Id.nav_graph_spend_limit is 2131366418 and
         * AppResources.navigation.nav_graph_spend_limit is 2131820593, so the group in the
         * reference decides which number the caller gets.
         */
        public static int nav_graph_spend_limit = 2131366418;
        public static int negativeSummary = 2131366458;
        public static int nextButton = 2131366494;
        public static int noAccountView = 2131366527;
        public static int onboardingFragment = 2131366677;
        public static int otherCategoriesHeader = 2131366814;
        public static int p1 = 2131366868;
        public static int p2 = 2131366869;
        public static int p3 = 2131366870;
        public static int p4 = 2131366871;
        public static int period = 2131367164;
        public static int pickerBarrier = 2131367181;
        public static int pickerField = 2131367182;
        public static int placeholder = 2131367212;
        /**
         * The placeholderRow fields are all separate values. Row 1 has a plain, a Left and a Right
         * field, row 2 has only Left and Right, and row 3 has only a plain field.
         */
        public static int placeholderRow1 = 2131367219;
        public static int placeholderRow1Left = 2131367220;
        public static int placeholderRow1Right = 2131367221;
        public static int placeholderRow2Left = 2131367222;
        public static int placeholderRow2Right = 2131367223;
        public static int placeholderRow3 = 2131367224;
        public static int placeholderTransactionsList = 2131367230;
        public static int recyclerView = 2131367615;
        public static int resetDateDetails = 2131367709;
        public static int resetDateLabel = 2131367710;
        public static int resetDateValue = 2131367711;
        public static int rootLayout = 2131367778;
        public static int saveButton = 2131367812;
        public static int seeAllBudgetButton = 2131368007;
        public static int selectCategoryFragment = 2131368027;
        public static int selectCycleFrequencyFragment = 2131368029;
        public static int setAccountPreferencesFragment = 2131368064;
        public static int setBudget = 2131368065;
        public static int setBudgetButton = 2131368066;
        public static int setLimitAmountFragment = 2131368068;
        public static int setLimitFrequencyFragment = 2131368069;
        public static int setLimitStartDateFragment = 2131368070;
        public static int settingsDescription = 2131368096;
        public static int settingsFragment = 2131368098;
        public static int settingsInfo = 2131368100;
        public static int settingsInfoTile = 2131368101;
        public static int showOtherCategoriesButton = 2131368153;
        public static int spacer = 2131368209;
        public static int spendDetail = 2131368232;
        public static int spendInfo = 2131368235;
        /**
         * spendLimitItem1, spendLimitItem2 and spendLimitItem3 hold 2131368240, 2131368241 and
         * 2131368242. A loop that needs them by position must list the fields, because nothing
         * here maps an index to a field.
         */
        public static int spendLimitItem1 = 2131368240;
        public static int spendLimitItem2 = 2131368241;
        public static int spendLimitItem3 = 2131368242;
        public static int spendLimitLinearLay = 2131368243;
        public static int spendLimitSummaryFragment = 2131368245;
        public static int spendProgress = 2131368247;
        public static int spendSummary = 2131368248;
        public static int spentAndLimitAmountText = 2131368271;
        public static int stickyButtonCell = 2131368357;
        public static int subtitle = 2131368397;
        public static int suggestCategoriesText = 2131368420;
        public static int summary = 2131368426;
        public static int summaryTitle = 2131368470;
        public static int summaryView = 2131368475;
        public static int textField = 2131368649;
        public static int tileAddedInfoFragment = 2131368827;
        public static int tileMessageRoot = 2131368834;
        public static int tileRoot = 2131368835;
        public static int title = 2131368866;
        public static int todayLabel = 2131368937;
        public static int todayLabelGuide = 2131368938;
        public static int todayMarker = 2131368939;
        public static int todayMarkerGuide = 2131368940;
        public static int toolbar = 2131368953;
        public static int toolbarDivider = 2131368954;
        public static int transactionsList = 2131369119;
        public static int viewPager = 2131369391;
        public static int weeklyButton = 2131369453;

        /**
         * No instance of Id can be made, which keeps it a holder of static values.
         */
        private Id() {
        }
    }

    /**
     * The menu group has two values, 2131689510 and 2131689511, and they differ by one. The names
     * differ only in drilldown against summary.
     */
    public static final class menu {
        public static int spend_drilldown_menu = 2131689510;
        public static int spend_summary_menu = 2131689511;

        private menu() {
        }
    }

    /**
     * This group holds a single field whose name repeats one in Id. Static imports of both groups
     * would make a bare nav_graph_spend_limit ambiguous, so it should be written with its group.
     */
    public static final class navigation {
        public static int nav_graph_spend_limit = 2131820593;

        private navigation() {
        }
    }

    /**
     * The plurals group and the string group are separate. A name such as csl_summary_frequency is
     * declared only here, so AppResources.string.csl_summary_frequency does not compile. Code must
     * use the group where each name is declared.
     */
    public static final class plurals {
        public static int csl_days_ago = 2131886104;
        public static int csl_summary_cycle_detail = 2131886105;
        public static int csl_summary_days_to_go = 2131886106;
        public static int csl_summary_frequency = 2131886107;
        public static int csl_tile_days_left = 2131886108;
        public static int csl_tile_summary_over_spend = 2131886109;
        public static int csl_tile_summary_under_spend = 2131886110;
        /**
         * The last plurals entry, csl_title_default_state_under_spend, is 2131886111. The eight
         * plurals values run from 2131886104 to 2131886111 in declaration order.
         */
        public static int csl_title_default_state_under_spend = 2131886111;

        private plurals() {
        }
    }

    /**
     * The string group is the second largest here. Its csl_ fields hold consecutive values from
     * 2132020185 to 2132020291, while the fields after it, from error_page_title on, hold values
     * outside that run.
     */
    public static final class string {
        public static int csl_account_preferences_description = 2132020185;
        public static int csl_account_preferences_next_button = 2132020186;
        public static int csl_account_preferences_no_accounts_selected_error_msg = 2132020187;
        public static int csl_account_preferences_no_accounts_selected_error_title = 2132020188;
        public static int csl_account_preferences_save_button = 2132020189;
        public static int csl_account_preferences_title = 2132020190;
        public static int csl_date_and_days_ago_gap = 2132020191;
        /**
         * The drilldown amount fields are distinct: csl_drilldown_amount, the spent form, the
         * over-spent form and the under-spent form each have their own value, from 2132020192 to
         * 2132020195.
         */
        public static int csl_drilldown_amount = 2132020192;
        public static int csl_drilldown_amount_over_spent = 2132020193;
        public static int csl_drilldown_amount_spent = 2132020194;
        public static int csl_drilldown_amount_under_spent = 2132020195;
        public static int csl_drilldown_average_title = 2132020196;
        public static int csl_drilldown_chart_accessibility_hint_1 = 2132020197;
        public static int csl_drilldown_chart_accessibility_hint_2 = 2132020198;
        public static int csl_drilldown_chart_indicator_text = 2132020199;
        public static int csl_drilldown_chart_load_transactions_error = 2132020200;
        public static int csl_drilldown_cycle_period = 2132020201;
        public static int csl_drilldown_delete_category = 2132020202;
        public static int csl_drilldown_delete_category_confirmation = 2132020203;
        public static int csl_drilldown_delete_category_confirmation_action_negative = 2132020204;
        public static int csl_drilldown_delete_category_confirmation_action_positive = 2132020205;
        public static int csl_drilldown_edit_budget = 2132020206;
        public static int csl_drilldown_edit_options_title = 2132020207;
        public static int csl_drilldown_empty_state_description = 2132020208;
        public static int csl_drilldown_error_title = 2132020209;
        public static int csl_drilldown_header_cycle_period = 2132020210;
        public static int csl_drilldown_header_edit_budget = 2132020211;
        public static int csl_drilldown_menu_text = 2132020212;
        public static int csl_drilldown_pending = 2132020213;
        public static int csl_drilldown_positive_transaction = 2132020214;
        public static int csl_drilldown_title_fortnightly = 2132020215;
        public static int csl_drilldown_title_monthly = 2132020216;
        public static int csl_drilldown_title_weekly = 2132020217;
        public static int csl_drilldown_transaction_accessibility_amount_spent = 2132020218;
        /**
         * Each frequency comes as a noun and an adverb pair, such as csl_frequency_fortnight at
         * 2132020219 and csl_frequency_fortnightly at 2132020220, giving six fields for three
         * frequencies.
         */
        public static int csl_frequency_fortnight = 2132020219;
        public static int csl_frequency_fortnightly = 2132020220;
        public static int csl_frequency_month = 2132020221;
        public static int csl_frequency_monthly = 2132020222;
        public static int csl_frequency_week = 2132020223;
        public static int csl_frequency_weekly = 2132020224;
        public static int csl_get_started = 2132020225;
        public static int csl_info_page_one_button_text = 2132020226;
        public static int csl_info_page_one_image_description = 2132020227;
        public static int csl_info_page_one_title = 2132020228;
        public static int csl_info_page_two_button_text = 2132020229;
        public static int csl_info_page_two_title = 2132020230;
        public static int csl_select_category_added_all_categories = 2132020231;
        public static int csl_select_category_average_spend_fortnightly = 2132020232;
        public static int csl_select_category_average_spend_monthly = 2132020233;
        public static int csl_select_category_average_spend_weekly = 2132020234;
        public static int csl_select_category_other_categories_title = 2132020235;
        public static int csl_select_category_show_other_categories = 2132020236;
        public static int csl_select_category_suggest_categories = 2132020237;
        public static int csl_select_category_title = 2132020238;
        public static int csl_set_limit_frequency_fortnightly = 2132020239;
        public static int csl_set_limit_frequency_monthly = 2132020240;
        public static int csl_set_limit_frequency_title = 2132020241;
        public static int csl_set_limit_frequency_weekly = 2132020242;
        /**
         * These three names contain a double underscore before title, and references must match it
         * exactly; csl_set_limit_start_date_title_monthly with a single underscore is not
         * declared.
         */
        public static int csl_set_limit_start_date__title_fortnightly = 2132020243;
        public static int csl_set_limit_start_date__title_monthly = 2132020244;
        public static int csl_set_limit_start_date__title_weekly = 2132020245;
        public static int csl_set_limit_start_date_button_next = 2132020246;
        public static int csl_set_limit_start_date_button_save = 2132020247;
        public static int csl_set_limit_start_date_choose_day = 2132020248;
        public static int csl_set_limit_start_date_choose_day_of_month = 2132020249;
        public static int csl_set_limit_start_date_date = 2132020250;
        public static int csl_set_limit_start_date_day = 2132020251;
        public static int csl_set_limit_start_date_monthly_day_of_month = 2132020252;
        public static int csl_settings = 2132020253;
        public static int csl_settings_accounts = 2132020254;
        public static int csl_settings_cycle = 2132020255;
        public static int csl_settings_info = 2132020256;
        public static int csl_settings_reset_date = 2132020257;
        public static int csl_spend_summary_menu_text = 2132020258;
        public static int csl_summary_add_category = 2132020259;
        public static int csl_summary_amount_over_spent = 2132020260;
        public static int csl_summary_amount_under_spent = 2132020261;
        public static int csl_summary_choose_accounts_button = 2132020262;
        public static int csl_summary_choose_accounts_description = 2132020263;
        public static int csl_summary_choose_accounts_title = 2132020264;
        public static int csl_summary_error_title = 2132020265;
        public static int csl_summary_no_category_setup_description = 2132020266;
        public static int csl_summary_no_category_setup_title = 2132020267;
        public static int csl_summary_no_eligible_accounts_description = 2132020268;
        public static int csl_summary_no_eligible_accounts_title = 2132020269;
        public static int csl_summary_spend_and_limit = 2132020270;
        public static int csl_summary_spent_detail = 2132020271;
        public static int csl_summary_title = 2132020272;
        public static int csl_tile_added_body = 2132020273;
        public static int csl_tile_added_button = 2132020274;
        public static int csl_tile_added_title = 2132020275;
        public static int csl_tile_amount_over_spent = 2132020276;
        public static int csl_tile_amount_under_spent = 2132020277;
        public static int csl_tile_heading_fortnightly = 2132020278;
        public static int csl_tile_heading_monthly = 2132020279;
        public static int csl_tile_heading_weekly = 2132020280;
        public static int csl_tile_no_eligible_account_message = 2132020281;
        public static int csl_tile_see_all_budgets = 2132020282;
        public static int csl_tile_set_a_budget = 2132020283;
        public static int csl_tile_today_label = 2132020284;
        public static int csl_title_amount_spent = 2132020285;
        public static int csl_title_average_budgets = 2132020286;
        public static int csl_title_average_budgets_content_description = 2132020287;
        public static int csl_title_heading_default_state = 2132020288;
        public static int csl_view_category_budgets = 2132020289;
        public static int csl_view_transaction_action = 2132020290;
        public static int csl_zero_days_ago = 2132020291;
        public static int error_page_title = 2132021031;
        /**
         * The four positional_ fields are separate values, 2132024834 to 2132024837, one per
         * suffix name. Code that picks one of them makes that choice itself, since nothing here
         * does it.
         */
        public static int positional_nd = 2132024834;
        public static int positional_rd = 2132024835;
        public static int positional_st = 2132024836;
        public static int positional_th = 2132024837;
        public static int set_amount_input_text_label = 2132025587;
        public static int set_limit_amount_button = 2132025589;
        public static int set_limit_amount_input_text_label = 2132025590;
        /**
         * These two names end in Label with a capital L, unlike the rest of the group. Java
         * matches case exactly, so the label spelling must be copied as written.
         */
        public static int set_limit_frequency_average_amount_Label = 2132025591;
        public static int set_limit_frequency_lowest_amount_Label = 2132025592;
        public static int tile_category_spend_limit_generic_error_message = 2132026140;
        public static int tile_category_spend_limit_setup_message = 2132026141;
        public static int tile_no_network_error = 2132026155;

        private string() {
        }
    }

    /**
     * A group with one field; reading AppResources.integer.shimmer_fade_time yields 2131427438 and
     * initializes only this nested class.
     */
    public static final class integer {
        public static int shimmer_fade_time = 2131427438;

        private integer() {
        }
    }

    /**
     * The drawable group's six fields cannot be assigned across groups by type. They are plain
     * ints, so the compiler does not stop a drawable value from being passed where a string value
     * is expected.
     */
    public static final class drawable {
        public static int background_circle_secondary = 2131231830;
        public static int background_rounded_highlight_positive = 2131231859;
        public static int ic_category_budgets48 = 2131232364;
        public static int ic_sidemenuicon_spendlimits32 = 2131232613;
        /**
         * ic_todaymarker and ic_todaymarkerlarge are two fields with the values 2131232640 and
         * 2131232641.
         */
        public static int ic_todaymarker = 2131232640;
        public static int ic_todaymarkerlarge = 2131232641;

        private drawable() {
        }
    }

    /**
     * The color group has two fields, one for normal progress and one with the _overspend suffix.
     * Their values, 2131099824 and 2131099825, differ by one.
     */
    public static final class color {
        public static int csl_tile_spend_progress = 2131099824;
        public static int csl_tile_spend_progress_overspend = 2131099825;

        private color() {
        }
    }

    /**
     * The raw group has three fields. info_page_one and info_page_two are consecutive, at
     * 2131951674 and 2131951675, and off_boarding is 2131951699.
     */
    public static final class raw {
        public static int info_page_one = 2131951674;
        public static int info_page_two = 2131951675;
        public static int off_boarding = 2131951699;

        private raw() {
        }
    }

    /**
     * The style group's two fields differ only in the Left and Right suffix, at 2132084535 and
     * 2132084536.
     */
    public static final class style {
        public static int globalSettingsLeft = 2132084535;
        public static int globalSettingsRight = 2132084536;

        private style() {
        }
    }

    /**
     * The layout group's list_item_ fields are grouped by shared prefixes, such as
     * account_preferences, category_drilldown, select_category and spend_summary. Each name is
     * still its own value, and no prefix lookup exists here.
     */
    public static final class layout {
        public static int activity_spend_limit_chart_drilldown = 2131558614;
        public static int choose_account = 2131558826;
        public static int fragment_account_preferences = 2131558971;
        public static int fragment_global_settings = 2131559086;
        public static int fragment_onboarding_info_page = 2131559185;
        public static int fragment_select_category = 2131559265;
        public static int fragment_set_limit_amount = 2131559267;
        public static int fragment_set_limit_frequency = 2131559268;
        public static int fragment_set_limit_start_date = 2131559269;
        public static int fragment_spend_limit_summary = 2131559281;
        public static int fragment_tile_added_info = 2131559297;
        public static int full_page_error = 2131559349;
        public static int list_item_account_preferences_account_item = 2131559604;
        public static int list_item_account_preferences_header_item = 2131559605;
        public static int list_item_category_cycle_item = 2131559637;
        public static int list_item_category_drilldown_empty_state_item = 2131559638;
        public static int list_item_category_drilldown_load_transactions_failed = 2131559639;
        /**
         * The numbered placeholder fields are declared one by one, with no array. The drilldown
         * placeholder fields 1 to 3 are 2131559640 to 2131559642, and placeholder_chart follows at
         * 2131559643.
         */
        public static int list_item_category_drilldown_placeholder1 = 2131559640;
        public static int list_item_category_drilldown_placeholder2 = 2131559641;
        public static int list_item_category_drilldown_placeholder3 = 2131559642;
        public static int list_item_category_drilldown_placeholder_chart = 2131559643;
        public static int list_item_date_item = 2131559654;
        public static int list_item_header_cycle_info_item = 2131559669;
        public static int list_item_loading_item = 2131559671;
        public static int list_item_select_category_all_categories_added_item = 2131559719;
        public static int list_item_select_category_header_item = 2131559720;
        public static int list_item_select_category_other_categories_header_item = 2131559721;
        public static int list_item_select_category_show_other_categories_item = 2131559722;
        public static int list_item_select_category_suggested_categories_header_item = 2131559723;
        public static int list_item_select_category_summary_item = 2131559724;
        public static int list_item_spend_summary_add_category_item = 2131559727;
        public static int list_item_spend_summary_category_item = 2131559728;
        public static int list_item_spend_summary_header_item = 2131559729;
        public static int list_item_spend_summary_no_category_item = 2131559730;
        public static int list_item_spend_summary_placeholder1 = 2131559731;
        public static int list_item_spend_summary_placeholder2 = 2131559732;
        public static int list_item_spend_summary_total_spend_header_item = 2131559733;
        public static int list_item_transaction_item = 2131559751;
        public static int money_plan_category_budget_cell = 2131559824;
        public static int no_account = 2131559904;
        public static int page_category_drilldown = 2131559938;
        public static int view_category_spend_limit_cell_category_item = 2131560191;
        public static int view_category_spend_limit_item = 2131560192;
        public static int view_spend_limit_item = 2131560453;
        public static int view_spend_progress_bar = 2131560454;
        public static int view_tile_category_spend_limit = 2131560470;
        public static int view_tile_category_spend_limit_message = 2131560471;

        private layout() {
        }
    }

    /**
     * The array group has one field, csl_set_limit_start_date_days_of_week, which is 2130903066.
     * Like every other value here, it is a plain int that the caller passes on; this class does
     * not resolve it into anything.
     */
    public static final class array {
        public static int csl_set_limit_start_date_days_of_week = 2130903066;

        private array() {
        }
    }
}
