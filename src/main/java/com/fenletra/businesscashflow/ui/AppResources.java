/*
 * Maps names to integer identifiers, split by kind into nested holder classes for dimensions,
 * drawables, layouts, the menu, the navigation graph, plurals, the raw entry, strings, the style
 * and view ids. Every holder is a final class with a private constructor and only public static
 * int fields, so code reads a value as AppResources.layout.item_transaction and never builds an
 * instance. None of the fields is declared final, so none is a compile-time constant: each use
 * reads the field when it runs rather than having the number copied into the calling class.
 */
package com.fenletra.businesscashflow.ui;

/**
 * Resource identifiers of the business cash flow UI module.
 */
public final class AppResources {
	/**
	 * Private and never called, which leaves AppResources as a namespace only: every member is a
	 * static nested class, so no code needs an instance of it.
	 */
	private AppResources() {}

    /**
     * Dimension identifiers. In this group, as in every group of the file, the values rise in the
     * same order as the names are declared, and no value occurs twice anywhere in the file, even
     * where a name repeats across groups.
     */
    public static final class dimen {
        /**
         * Not a constant variable, so neither this field nor any other here can serve as a switch
         * case label or an annotation element value, both of which need a compile-time constant;
         * code that branches on these ids has to compare them with == in if statements, and an
         * assignment to any field changes the value every later reader sees.
         */
        public static int money_bar_chart_bottom_guide_line = 2131166240;
        public static int money_bar_chart_money_type_label_margin_bottom = 2131166242;
        public static int money_bar_chart_top_guide_line = 2131166243;
        public static int money_bar_width = 2131166253;
        public static int summary_money_bar_max_height = 2131166732;
        public static int summary_money_bar_min_height = 2131166733;
        /**
         * The private constructor repeats in each nested group, so none of them can be
         * instantiated and each is reached only through its static fields.
         */
        private dimen() {}
    }

    /**
     * Drawable identifiers. The money-in and money-out backgrounds come as parallel fields with
     * the same suffixes (bar, circle, widget bar); nothing here links the two sides, so code that
     * picks by direction has to name each field itself.
     */
    public static final class drawable {
        public static int background_business_cash_flow_help_tile = 2131231807;
        public static int background_money_in_bar = 2131231838;
        public static int background_money_in_circle = 2131231839;
        public static int background_money_in_widget_bar = 2131231840;
        public static int background_money_out_bar = 2131231841;
        public static int background_money_out_circle = 2131231842;
        public static int background_money_out_widget_bar = 2131231843;
        public static int business_cash_flow_cvp_header = 2131231950;
        /**
         * The excluded label has an entry in three groups: this background, the string
         * business_cash_flow_excluded_label and the style ExcludedLabelStyle, each with its own
         * value, so one can never stand in for another.
         */
        public static int excluded_label_background = 2131232163;
        private drawable() {}
    }

    /**
     * Layout identifiers. Whatever their prefix (activity_, fragment_, item_, view_ or none of
     * these, as with business_cash_flow_summary_graph), all names share one ascending sequence, so
     * the prefix is a naming habit only and nothing in a value tells the kinds apart.
     */
    public static final class layout {
        public static int activity_business_cash_flow_period_detail = 2131558471;
        public static int activity_business_cash_flow_summary = 2131558472;
        public static int business_cash_flow_summary_graph = 2131558692;
        public static int fragment_business_cash_flow_disclaimer = 2131558998;
        public static int fragment_business_cash_flow_onboarding = 2131558999;
        public static int fragment_business_cash_flow_period_detail = 2131559000;
        public static int fragment_business_cash_flow_period_host = 2131559001;
        public static int fragment_business_cash_flow_summary_host = 2131559002;
        public static int fragment_business_cash_flow_summary_period = 2131559003;
        public static int fragment_business_cash_flow_transactions = 2131559004;
        public static int fragment_error = 2131559079;
        public static int fragment_set_up_cash_flow = 2131559270;
        public static int fragment_settings = 2131559272;
        public static int item_business_cash_flow_summary_totals = 2131559444;
        public static int item_date_heading = 2131559460;
        public static int item_date_tab = 2131559461;
        public static int item_settings_account = 2131559498;
        public static int item_settings_empty_state = 2131559499;
        public static int item_settings_header = 2131559500;
        /**
         * item_summary_help_tile and view_business_cash_flow_summary_help_tile further down are
         * separate layouts with separate values, despite the shared help tile wording.
         */
        public static int item_summary_help_tile = 2131559504;
        /**
         * item_transaction and item_transaction_category each have a _large twin declared as its
         * own field; choosing the normal or the large form means choosing the field, since no size
         * setting is stored here.
         */
        public static int item_transaction = 2131559509;
        public static int item_transaction_category = 2131559510;
        public static int item_transaction_category_large = 2131559511;
        public static int item_transaction_large = 2131559512;
        public static int item_transaction_loading = 2131559513;
        public static int item_transactions_category_toggle = 2131559516;
        public static int item_transactions_heading = 2131559517;
        public static int item_transactions_no_items = 2131559519;
        public static int view_business_cash_flow_coach_message = 2131560184;
        public static int view_business_cash_flow_summary_help_tile = 2131560185;
        public static int view_contextual_message = 2131560208;
        public static int view_tile_business_cash_flow = 2131560465;
        public static int view_toolbar = 2131560508;
        private layout() {}
    }

    /**
     * Exactly one entry, so summary_menu is the only menu this group can name.
     */
    public static final class menu {
        public static int summary_menu = 2131689512;
        private menu() {}
    }

    /**
     * ViewIds also declares business_cash_flow_nav_graph, with a different value, so only the
     * qualifying holder tells which one a reference means; with both fields statically imported,
     * the bare simple name is an ambiguous reference and does not compile.
     */
    public static final class navigation {
        public static int business_cash_flow_nav_graph = 2131820546;
        private navigation() {}
    }

    /**
     * Plural identifiers. days_ago_heading here and days_ago_heading_zero in the string group are
     * separate fields with unrelated values, so code moving between them has to change the holder
     * class as well as the name.
     */
    public static final class plurals {
        public static int days_ago_heading = 2131886115;
        public static int transactions_count = 2131886174;
        private plurals() {}
    }

    public static final class raw {
        public static int business_cash_flow_cvp = 2131951628;
        private raw() {}
    }

    /**
     * String identifiers. Several names differ only by prefix, for example money_in against
     * business_cash_flow_money_in and business_cash_flow_total_money_in; each is its own int with
     * its own value, so picking the wrong one still compiles and type checking cannot catch it.
     */
    public static final class string {
        public static int add_accounts_button = 2132017656;
        public static int business_cash_flow_category_information_footer = 2132018450;
        public static int business_cash_flow_category_toggle = 2132018451;
        public static int business_cash_flow_change_category_title = 2132018452;
        public static int business_cash_flow_coach = 2132018453;
        public static int business_cash_flow_coach_message_close_button_content_description = 2132018457;
        public static int business_cash_flow_coach_message_primary_button = 2132018458;
        public static int business_cash_flow_coach_message_subtitle = 2132018459;
        public static int business_cash_flow_coach_message_title = 2132018460;
        /**
         * The contextual message fields repeat the coach message suffixes (close button content
         * description, primary button, subtitle, title) one for one; the two sets hold independent
         * values, and code that mixes a field from one set with the other set still compiles.
         */
        public static int business_cash_flow_contextual_message_close_button_content_description = 2132018461;
        public static int business_cash_flow_contextual_message_primary_button = 2132018462;
        public static int business_cash_flow_contextual_message_subtitle = 2132018463;
        public static int business_cash_flow_contextual_message_title = 2132018464;
        public static int business_cash_flow_disclaimer_error_description = 2132018467;
        public static int business_cash_flow_disclaimer_error_dismiss = 2132018468;
        public static int business_cash_flow_disclaimer_error_title = 2132018469;
        public static int business_cash_flow_error_description = 2132018470;
        public static int business_cash_flow_error_dismiss_action = 2132018471;
        public static int business_cash_flow_error_title = 2132018473;
        public static int business_cash_flow_excluded_label = 2132018474;
        public static int business_cash_flow_help_items_header = 2132018477;
        /**
         * Help sections are numbered 1 and 2, each with the same three suffixes (link, tag,
         * title); no array or index form exists, so code reaching a section must name all three
         * fields of that number, and a third section would need three new fields.
         */
        public static int business_cash_flow_help_section_1_link = 2132018478;
        public static int business_cash_flow_help_section_1_tag = 2132018479;
        public static int business_cash_flow_help_section_1_title = 2132018480;
        public static int business_cash_flow_help_section_2_link = 2132018481;
        public static int business_cash_flow_help_section_2_tag = 2132018482;
        public static int business_cash_flow_help_section_2_title = 2132018483;
        public static int business_cash_flow_load_transactions_error = 2132018484;
        public static int business_cash_flow_money_in = 2132018485;
        public static int business_cash_flow_money_out = 2132018486;
        public static int business_cash_flow_onboarding_heading = 2132018489;
        /**
         * Onboarding parts 1 to 3 each come as a base field plus _primary and _secondary fields;
         * the number sits inside the name, so code cannot step from one part to the next by
         * arithmetic on a value.
         */
        public static int business_cash_flow_onboarding_part_1 = 2132018490;
        public static int business_cash_flow_onboarding_part_1_primary = 2132018491;
        public static int business_cash_flow_onboarding_part_1_secondary = 2132018492;
        public static int business_cash_flow_onboarding_part_2 = 2132018493;
        public static int business_cash_flow_onboarding_part_2_primary = 2132018494;
        public static int business_cash_flow_onboarding_part_2_secondary = 2132018495;
        public static int business_cash_flow_onboarding_part_3 = 2132018496;
        public static int business_cash_flow_onboarding_part_3_primary = 2132018497;
        public static int business_cash_flow_onboarding_part_3_secondary = 2132018498;
        public static int business_cash_flow_recategorisation_error_description = 2132018499;
        public static int business_cash_flow_recategorisation_error_dismiss = 2132018500;
        public static int business_cash_flow_recategorisation_error_title = 2132018501;
        public static int business_cash_flow_recategorisation_modal_accept = 2132018502;
        public static int business_cash_flow_recategorisation_modal_cancel = 2132018503;
        public static int business_cash_flow_recategorisation_modal_title = 2132018504;
        public static int business_cash_flow_recategorisation_save_error_description = 2132018505;
        public static int business_cash_flow_recategorisation_save_error_dismiss = 2132018506;
        public static int business_cash_flow_settings = 2132018507;
        public static int business_cash_flow_summary_bar_chart_money_in_label = 2132018508;
        public static int business_cash_flow_summary_bar_chart_money_out_label = 2132018509;
        public static int business_cash_flow_summary_help_tile_body = 2132018510;
        public static int business_cash_flow_summary_help_tile_title = 2132018511;
        public static int business_cash_flow_summary_money_in_content_description = 2132018512;
        public static int business_cash_flow_summary_money_out_content_description = 2132018513;
        public static int business_cash_flow_summary_toolbar = 2132018514;
        /**
         * Declared in alphabetical order (monthly, quarterly, weekly), not by period length, so
         * any ordering by length has to come from the code that uses them.
         */
        public static int business_cash_flow_tab_monthly = 2132018515;
        public static int business_cash_flow_tab_quarterly = 2132018516;
        public static int business_cash_flow_tab_weekly = 2132018517;
        public static int business_cash_flow_things_you_should_know = 2132018518;
        /**
         * business_cash_flow_total_money_in and its _content_description variant are two fields
         * with their own values, as are the money-out pair below; changing the wording behind one
         * has no effect on the other.
         */
        public static int business_cash_flow_total_money_in = 2132018521;
        public static int business_cash_flow_total_money_in_content_description = 2132018522;
        public static int business_cash_flow_total_money_out = 2132018523;
        public static int business_cash_flow_total_money_out_content_description = 2132018524;
        public static int business_transaction_details_category_change = 2132018548;
        public static int business_transaction_details_category_change_category = 2132018549;
        public static int business_transaction_details_category_transaction_category = 2132018550;
        public static int business_transaction_details_exclude_business_cashflow = 2132018551;
        public static int business_transaction_details_exclude_business_cashflow_error_description = 2132018552;
        public static int business_transaction_details_exclude_business_cashflow_error_ok_button = 2132018553;
        public static int business_transaction_details_exclude_business_cashflow_error_title = 2132018554;
        public static int business_transaction_details_spend_details_heading = 2132018555;
        public static int category_click_action_content_description = 2132019355;
        public static int days_ago_heading_zero = 2132020444;
        public static int explore_cash_flow = 2132021158;
        public static int learn_more_button = 2132022523;
        public static int maybe_later = 2132022927;
        public static int money_in = 2132023239;
        public static int money_out = 2132023240;
        public static int no_transactions_message = 2132023744;
        public static int pending_transaction = 2132024716;
        public static int period_graph_click_action_description = 2132024724;
        public static int set_up_business_profile_sub_title = 2132025600;
        public static int set_up_business_profile_title = 2132025601;
        public static int set_up_button_text = 2132025602;
        public static int set_up_description = 2132025603;
        public static int set_up_title = 2132025605;
        public static int settings_account_content_description = 2132025609;
        public static int settings_empty_description = 2132025633;
        public static int settings_header_description = 2132025638;
        public static int settings_save = 2132025657;
        public static int settings_unsaved_modal_discard = 2132025660;
        public static int settings_unsaved_modal_header = 2132025661;
        public static int settings_unsaved_modal_keep_editing = 2132025662;
        public static int take_me_there = 2132026023;
        public static int transaction_click_action_content_description = 2132026516;
        private string() {}
    }

    public static final class style {
        public static int ExcludedLabelStyle = 2132083160;
        private style() {}
    }

    /**
     * Plain names such as amount and toolbar sit in one group with names ending in Fragment and
     * names starting with action_; they share one ascending sequence, so nothing in a value shows
     * which kind of name it belongs to.
     */
    public static final class ViewIds {
        public static int action_coach = 2131362173;
        public static int action_settings = 2131362307;
        public static int action_settings_to_error = 2131362310;
        public static int amount = 2131362547;
        public static int appbar = 2131362613;
        public static int barBottomGuideline = 2131362876;
        public static int barTopGuideline = 2131362888;
        public static int businessCashFlowCategoryDrillDownFragment = 2131363125;
        public static int businessCashFlowCoachMessage = 2131363126;
        public static int businessCashFlowCvpFragment = 2131363127;
        public static int businessCashFlowDisclaimerFragment = 2131363128;
        public static int businessCashFlowErrorFragment = 2131363129;
        public static int businessCashFlowSettingsFragment = 2131363130;
        public static int businessCashFlowSummaryHostFragment = 2131363131;
        public static int businessProfileAccountsNotSetUpWarningFragment = 2131363132;
        /**
         * Qualify with ViewIds when this value is the one meant; the navigation field with the
         * same simple name holds a different value.
         */
        public static int business_cash_flow_nav_graph = 2131363135;
        public static int business_cash_flow_summary_help_body = 2131363136;
        public static int business_cash_flow_summary_help_title = 2131363137;
        public static int buttonMaybeLater = 2131363169;
        public static int buttonTakeMeThere = 2131363208;
        public static int category = 2131363479;
        public static int categoryButtonRound = 2131363486;
        public static int categoryIcon = 2131363489;
        public static int categoryToggle = 2131363495;
        public static int category_container = 2131363497;
        public static int changeBusinessCategoryFragment = 2131363528;
        public static int chart = 2131363547;
        public static int cheveronMoneyIn = 2131363599;
        public static int cheveronMoneyOut = 2131363600;
        public static int container = 2131363840;
        public static int contentScrollView = 2131363859;
        public static int content_text_v2 = 2131363866;
        public static int contextualCloseButton = 2131363868;
        public static int contextualMessage = 2131363869;
        public static int contextualMessageContainer = 2131363870;
        public static int contextualPrimaryButton = 2131363871;
        public static int contextualSubTitle = 2131363872;
        public static int contextualTitle = 2131363873;
        public static int cvpHeaderImage = 2131363989;
        public static int date = 2131364020;
        public static int dateArea = 2131364021;
        public static int dateContainer = 2131364024;
        public static int dateHeading = 2131364034;
        public static int dateHeadingContainer = 2131364035;
        public static int dayHeading = 2131364061;
        public static int description = 2131364127;
        public static int detailView = 2131364167;
        public static int detailsIconMoneyIn = 2131364174;
        public static int detailsIconMoneyOut = 2131364175;
        public static int divider = 2131364267;
        public static int dividerBottom = 2131364277;
        public static int dividerTop = 2131364290;
        public static int errorBannerTile = 2131364518;
        public static int errorNoAccountSelected = 2131364535;
        public static int errorTemplate = 2131364539;
        public static int excludedLabel = 2131364570;
        /**
         * fragmentContainer and fragment_container, declared next to each other, differ only in
         * spelling and hold different values, so code must use the exact spelling of the id it
         * means; swapping them still compiles.
         */
        public static int fragmentContainer = 2131364890;
        public static int fragment_container = 2131364897;
        public static int goToSettingsButton = 2131364986;
        public static int graphContainer = 2131365011;
        public static int guidelineBottom = 2131365057;
        public static int guidelineEnd = 2131365059;
        public static int guidelineLeftMoneyIn = 2131365064;
        public static int guidelineLeftMoneyOut = 2131365065;
        public static int guidelineStart = 2131365067;
        public static int guidelineTop = 2131365068;
        public static int headerTabLayout = 2131365104;
        public static int heading = 2131365115;
        public static int headingText = 2131365123;
        public static int help_tile_layout = 2131365145;
        public static int icon = 2131365263;
        public static int iconView = 2131365276;
        public static int icon_business_cash_flow_summary_help_link = 2131365278;
        public static int infoIcon = 2131365404;
        public static int infoText = 2131365411;
        public static int messageCloseButton = 2131366138;
        public static int messagePrimaryButton = 2131366143;
        public static int messageSubTitle = 2131366145;
        public static int messageTitle = 2131366148;
        /**
         * The moneyIn and moneyOut fields mirror each other suffix for suffix (AmountTextView,
         * Bar, Dot, TextView); code that treats both directions alike has to pick each pair by
         * name, since nothing here groups them.
         */
        public static int moneyInAmountTextView = 2131366208;
        public static int moneyInBar = 2131366209;
        public static int moneyInDot = 2131366210;
        public static int moneyInTextView = 2131366211;
        public static int moneyOutAmountTextView = 2131366212;
        public static int moneyOutBar = 2131366213;
        public static int moneyOutDot = 2131366214;
        public static int moneyOutTextView = 2131366216;
        public static int period = 2131367164;
        public static int placeholder_date = 2131367236;
        public static int rootView = 2131367779;
        public static int scrollSection = 2131367888;
        public static int setUpCashFlowDescription = 2131368082;
        public static int setUpCashFlowTitle = 2131368083;
        public static int settingsEmptyDescriptionTextView = 2131368097;
        public static int settingsHeaderTextView = 2131368099;
        public static int settingsRecyclerView = 2131368103;
        public static int summaryAmountMoneyIn = 2131368428;
        public static int summaryAmountMoneyOut = 2131368429;
        public static int summaryGraphContainer = 2131368437;
        public static int summaryHelpTile = 2131368439;
        public static int summaryLabelDivider = 2131368440;
        /**
         * The summaryMoneyIn and summaryMoneyOut families likewise mirror each other (base, Bar,
         * BarAmount, BarOverlay, FlexDivider, Label), alongside summaryAmount and summaryName
         * pairs; each of these is an independent value with no shared structure to index by
         * direction.
         */
        public static int summaryMoneyIn = 2131368441;
        public static int summaryMoneyInBar = 2131368442;
        public static int summaryMoneyInBarAmount = 2131368443;
        public static int summaryMoneyInBarOverlay = 2131368444;
        public static int summaryMoneyInFlexDivider = 2131368445;
        public static int summaryMoneyInLabel = 2131368446;
        public static int summaryMoneyOut = 2131368447;
        public static int summaryMoneyOutBar = 2131368448;
        public static int summaryMoneyOutBarAmount = 2131368449;
        public static int summaryMoneyOutBarOverlay = 2131368450;
        public static int summaryMoneyOutFlexDivider = 2131368451;
        public static int summaryMoneyOutLabel = 2131368452;
        public static int summaryNameMoneyIn = 2131368454;
        public static int summaryNameMoneyOut = 2131368455;
        public static int summary_help_divider = 2131368477;
        public static int summary_help_section = 2131368478;
        public static int summary_help_title = 2131368479;
        public static int tabLayout = 2131368551;
        public static int textHeading = 2131368653;
        /**
         * textPrimary1 to 3 and textSecondary1 to 3 pair up by their trailing number; the digit is
         * part of the name only, so code must name each field and cannot derive one value from
         * another.
         */
        public static int textPrimary1 = 2131368673;
        public static int textPrimary2 = 2131368674;
        public static int textPrimary3 = 2131368675;
        public static int textSecondary1 = 2131368678;
        public static int textSecondary2 = 2131368679;
        public static int textSecondary3 = 2131368680;
        public static int thingsYouShouldKnowButton = 2131368808;
        public static int tileAccount = 2131368825;
        public static int toolbar = 2131368953;
        public static int toolbarLayout = 2131368955;
        public static int totalAmount = 2131369007;
        public static int transactionContainer = 2131369060;
        public static int transactionCount = 2131369061;
        public static int transactionDivider = 2131369068;
        public static int transactions = 2131369113;
        public static int viewPager = 2131369391;

		private ViewIds() {}
	}
}
