package com.fenletra.moneymanagement.cashflow.ui;

public final class R {
private R() {
}

public static final class anim {
private anim() {
}

public static int noanim_exit = 2130772044;
public static int slide_in_left_animation = 2130772066;
public static int slide_in_right_animation = 2130772068;
public static int slide_out_right_animation = 2130772074;
}

public static final class color {
private color() {
}

public static int cashflow_income_color = 2131099763;
public static int cashflow_investment_color = 2131099764;
public static int cashflow_spend_color = 2131099765;
}

public static final class dimen {
private dimen() {
}

public static int account_details_header_error_view_height = 2131165266;
public static int account_viewstatement_height = 2131165271;
public static int cash_flow_graph_bar_width = 2131165357;
public static int cash_flow_graph_bar_width_no_savings = 2131165358;
public static int cash_flow_graph_legacy_max_bar_height = 2131165359;
public static int cash_flow_graph_max_bar_height = 2131165360;
public static int cash_flow_graph_min_bar_height = 2131165361;
public static int cashflow_bar_chart_height = 2131165367;
public static int cashflow_bar_min_height = 2131165368;
public static int cashflow_category_saving_summary_bar_min_height = 2131165369;
public static int cashflow_category_summary_bar_container_width = 2131165370;
public static int cashflow_category_summary_bar_min_height = 2131165371;
public static int cashflow_graph_container_height = 2131165372;
public static int cashflow_graph_container_height_spend = 2131165373;
public static int cashflow_graph_max_bar_height = 2131165374;
public static int cashflow_graph_max_bar_height_savings = 2131165375;
public static int cashflow_graph_max_bar_height_spend = 2131165376;
public static int cashflow_min_graph_bar_width = 2131165377;
public static int myspend_12dp = 2131166460;
public static int myspend_20dp = 2131166461;
public static int myspend_cashflow_graph_bar_width = 2131166463;
public static int myspend_cashflow_graph_bar_width_no_savings = 2131166464;
public static int myspend_cashflow_savings_onboarding_cell_height = 2131166465;
public static int myspend_category_summary_tab_width = 2131166469;
public static int myspend_filters_description_search_padding = 2131166478;
public static int myspend_future_transaction_height = 2131166479;
public static int myspend_padding_12dp = 2131166480;
public static int myspend_savings_drilldown_goals_item_height = 2131166481;
public static int myspend_savings_graph_bar_width = 2131166482;
public static int myspend_savings_graph_container_height = 2131166483;
public static int myspend_savings_graph_container_width = 2131166484;
public static int myspend_savings_graph_max_bar_height = 2131166485;
public static int myspend_savings_onboarding_header_item_height = 2131166486;
public static int myspend_spend_graph_container_height = 2131166487;
public static int myspend_spend_graph_container_width = 2131166488;
public static int myspend_spend_graph_max_bar_height = 2131166489;
public static int myspend_spend_graph_max_bar_width = 2131166490;
public static int myspend_spend_graph_progress_bar_height = 2131166491;
public static int myspend_spend_graph_progress_bar_width = 2131166492;
public static int myspend_transaction_account_balance_padding_bottom = 2131166493;
public static int myspend_transaction_account_balance_padding_right = 2131166494;
public static int myspend_transaction_account_info_padding_bottom = 2131166495;
public static int myspend_transaction_account_info_padding_inside = 2131166496;
public static int myspend_transaction_account_info_padding_left = 2131166497;
public static int myspend_transaction_account_info_padding_top = 2131166498;
public static int myspend_transaction_account_pay_creditcard_padding_inside = 2131166499;
public static int myspend_transaction_item_category_icon_border = 2131166501;
public static int myspend_transaction_item_category_icon_size = 2131166502;
public static int myspend_transaction_item_category_icon_size_large = 2131166503;
public static int myspend_transaction_item_category_icon_size_small = 2131166504;
public static int myspend_transaction_item_description_padding_right = 2131166505;
public static int myspend_transaction_item_height = 2131166506;
public static int myspend_transaction_item_padding_bottom = 2131166507;
public static int myspend_transaction_item_padding_top = 2131166508;
public static int myspend_transaction_textsize_large = 2131166517;
public static int myspend_transaction_textsize_medium = 2131166518;
public static int myspend_transaction_textsize_mlarge = 2131166519;
public static int myspend_transaction_textsize_small = 2131166520;
public static int myspend_transaction_textsize_xlarge = 2131166521;
public static int myspend_transaction_textsize_xmedium = 2131166522;
public static int myspend_user_preferences_header_item_height = 2131166523;
public static int myspend_user_preferences_preference_item_height = 2131166524;
public static int small_screen_width_in_dp = 2131166701;
}

public static final class drawable {
private drawable() {
}

public static int ic_total_view_income = 2131232642;
public static int ic_total_view_investing = 2131232643;
public static int ic_total_view_spending = 2131232644;
}

public static final class id {
private id() {
}

public static int accountBalanceLabel = 2131361940;
public static int accountNameLabel = 2131361974;
public static int accountNumberLabel = 2131361985;
public static int aggregateDivider = 2131362516;
public static int allAccountsDisabledMessage = 2131362537;
public static int amount = 2131362547;
public static int amountLabel = 2131362553;
public static int amountText = 2131362560;
public static int amountTextView = 2131362562;
public static int barChart = 2131362877;
public static int barChartSwitcher = 2131362881;
public static int barGraphItem = 2131362883;
public static int barGraphItemHolder = 2131362884;
public static int barSwitcher = 2131362887;
public static int bottom_link = 2131363002;
public static int cashFlowImage = 2131363469;
public static int cashFlowTransactionTypeView = 2131363474;
public static int categoryDrillDownContainerFragment = 2131363488;
public static int categoryIcon = 2131363489;
public static int categorySummaryFragment = 2131363494;
public static int container = 2131363840;
public static int creditcard_transaction_history_description_without_amount = 2131363927;
public static int cycleSummary = 2131363996;
public static int cycleTimeFrameDivider = 2131363997;
public static int cycleTimeFrameGroup = 2131363998;
public static int date = 2131364020;
public static int dateLabel = 2131364036;
public static int description = 2131364127;
public static int detailsIcon = 2131364173;
public static int divider = 2131364267;
public static int dividerSwitcher = 2131364288;
public static int emptyStateSwitcher = 2131364461;
public static int enabledSwitch = 2131364494;
public static int flow = 2131364865;
public static int fragmentContainer = 2131364890;
public static int goToSettingsButton = 2131364986;
public static int graphErrorMessage = 2131365012;
public static int graphHolder = 2131365013;
public static int graphHolderLegacy = 2131365014;
public static int guideline3 = 2131365046;
public static int guideline5 = 2131365052;
public static int guideline6 = 2131365053;
public static int guideline7 = 2131365054;
public static int guideline8 = 2131365055;
public static int guidelineLeft = 2131365062;
public static int guidelineRight = 2131365066;
public static int hint = 2131365151;
public static int icCheveron = 2131365255;
public static int icon = 2131365263;
public static int iconGuideLine = 2131365267;
public static int imageView2 = 2131365314;
public static int incomeAmountTextView = 2131365367;
public static int incomeAmountTextViewLegacy = 2131365368;
public static int incomeBar = 2131365369;
public static int incomeBarLegacy = 2131365370;
public static int incomeGroup = 2131365371;
public static int incomeGroupLegacy = 2131365372;
public static int incomeLabel = 2131365373;
public static int incomeLabelLegacy = 2131365374;
public static int investingAmountTextView = 2131365489;
public static int investingBar = 2131365490;
public static int investingGroup = 2131365491;
public static int investing_home_empty_placeholder = 2131365500;
public static int investing_release_empty_copy = 2131365502;
public static int investing_shares_empty_placeholder = 2131365503;
public static int investing_super_empty_placeholder = 2131365504;
public static int investing_valuables_empty_placeholder = 2131365505;
public static int investmentAmountTextView = 2131365506;
public static int investmentBar = 2131365507;
public static int investmentGroup = 2131365508;
public static int investmentLabel = 2131365509;
public static int itemDivider = 2131365524;
public static int legacyAmountTextView = 2131365657;
public static int legacyBarGraphItem = 2131365658;
public static int legacyBarGraphItemHolder = 2131365659;
public static int message = 2131366135;
public static int monthLabel = 2131366235;
public static int monthlySummaryFragment = 2131366248;
public static int monthly_summary = 2131366249;
public static int myspend_account_statement = 2131366334;
public static int myspend_category_container = 2131366337;
public static int myspend_category_header_date = 2131366338;
public static int myspend_category_header_primary = 2131366339;
public static int myspend_category_header_secondary = 2131366340;
public static int myspend_category_icon = 2131366341;
public static int myspend_category_name = 2131366342;
public static int myspend_category_transaction_amount = 2131366343;
public static int myspend_category_transaction_count = 2131366344;
public static int myspend_transaction_amount = 2131366345;
public static int myspend_transaction_category = 2131366346;
public static int myspend_transaction_category_progress = 2131366348;
public static int myspend_transaction_container = 2131366349;
public static int myspend_transaction_description = 2131366350;
public static int nav_graph_category_drilldown = 2131366392;
public static int nav_graph_category_summary = 2131366393;
public static int noTransactionsTextView = 2131366548;
public static int no_transactions_text_view = 2131366561;
public static int predictedPayBannerContainer = 2131367341;
public static int progressBar = 2131367459;
public static int progressBarDivider = 2131367460;
public static int progressBarHolder = 2131367461;
public static int recyclerView = 2131367615;
public static int rootView = 2131367779;
public static int savingsAmountTextViewLegacy = 2131367832;
public static int savingsBarLegacy = 2131367833;
public static int savingsGroupLegacy = 2131367834;
public static int savingsLabelLegacy = 2131367835;
public static int slidingTabBottomDivider = 2131368182;
public static int slidingTabLayout = 2131368183;
public static int slidingTabTopDivider = 2131368184;
public static int slidingTabs = 2131368185;
public static int somethingsGoneWrongErrorMessage = 2131368201;
public static int spendAmountTextView = 2131368216;
public static int spendAmountTextViewLegacy = 2131368217;
public static int spendBar = 2131368218;
public static int spendBarLegacy = 2131368219;
public static int spendGroup = 2131368233;
public static int spendGroupLegacy = 2131368234;
public static int spendLabel = 2131368236;
public static int spendLabelLegacy = 2131368237;
public static int spend_categories_grid = 2131368253;
public static int spend_category_amount = 2131368254;
public static int spend_category_item_1 = 2131368255;
public static int spend_category_item_2 = 2131368256;
public static int spend_category_item_3 = 2131368257;
public static int spend_category_picto = 2131368258;
public static int spend_category_title = 2131368259;
public static int spending_deeplink = 2131368270;
public static int subtitle = 2131368397;
public static int summaryAmount = 2131368427;
public static int summaryName = 2131368453;
public static int text = 2131368632;
public static int textSecondary = 2131368677;
public static int title = 2131368866;
public static int topDivider = 2131368981;
public static int topLink = 2131368985;
public static int top_link = 2131368999;
public static int trackSavings = 2131369030;
public static int trackSavingsDivider = 2131369031;
public static int trackSavingsProgressView = 2131369032;
public static int transactionalCategoryDetailedSummaryFragment = 2131369112;
public static int tvCycleTimeFrame = 2131369178;
public static int userSettings = 2131369350;
public static int view6 = 2131369381;
public static int view7 = 2131369382;
public static int viewPager = 2131369391;
public static int viewPagerDivider = 2131369392;
}

public static final class layout {
private layout() {
}

public static int activity_myspend_usersettings = 2131558568;
public static int fragment_category_drilldown = 2131559027;
public static int fragment_category_drilldown_container = 2131559028;
public static int fragment_categorysummary = 2131559029;
public static int fragment_monthly_summary = 2131559155;
public static int fragment_myspend_usersettings = 2131559157;
public static int spend_graph_list_item = 2131560049;
public static int view_holder_category_drilldown_recat_footer = 2131560245;
public static int view_holder_myspend_account_preference_empty_state = 2131560254;
public static int view_holder_myspend_account_preference_header = 2131560255;
public static int view_holder_myspend_account_preference_item = 2131560256;
public static int view_holder_myspend_all_accounts_disabled = 2131560257;
public static int view_holder_myspend_category_drilldown_empty_page = 2131560258;
public static int view_holder_myspend_category_drilldown_empty_state_redesign = 2131560259;
public static int view_holder_myspend_category_drilldown_error_state_redesign = 2131560260;
public static int view_holder_myspend_category_drilldown_header = 2131560261;
public static int view_holder_myspend_category_drilldown_header_redesign = 2131560262;
public static int view_holder_myspend_category_multiple_month_empty_page = 2131560263;
public static int view_holder_myspend_category_summary_header = 2131560264;
public static int view_holder_myspend_category_summary_header_redesign = 2131560265;
public static int view_holder_myspend_category_summary_transaction = 2131560266;
public static int view_holder_myspend_error_state = 2131560270;
public static int view_holder_myspend_summary_amount_item = 2131560271;
public static int view_holder_myspend_summary_uncategorised_credit_item = 2131560272;
public static int view_holder_myspend_transaction = 2131560273;
public static int view_holder_null_item = 2131560297;
public static int view_holder_transaction_date_section = 2131560316;
public static int view_spend_category_item = 2131560452;
public static int view_tile_cash_flow = 2131560468;
public static int view_tile_spend_categories = 2131560499;
}

public static final class menu {
private menu() {
}

public static int myspend_monthly_summary_menu = 2131689505;
}

public static final class navigation {
private navigation() {
}

public static int monthly_summary = 2131820562;
public static int nav_graph_category_drilldown = 2131820565;
public static int nav_graph_category_summary = 2131820566;
}

public static final class plurals {
private plurals() {
}

public static int days_until_next_cycle = 2131886117;
public static int myspend_monthly_summary_uncategorised_credits_content_description = 2131886147;
public static int myspend_monthly_summary_uncategorised_credits_title = 2131886148;
public static int myspend_post_transactions = 2131886149;
public static int myspend_transactions = 2131886150;
}

public static final class string {
private string() {
}

public static int budget_cycle_time_frame = 2132018442;
public static int cash_flow_category_drilldown_change_category_action = 2132019300;
public static int cash_flow_category_drilldown_recat_tip = 2132019301;
public static int cash_flow_category_drilldown_transaction_accessibility_click_action = 2132019302;
public static int cash_flow_category_summary_category_item_click_action = 2132019303;
public static int cash_flow_dashboard_cycle_summary = 2132019313;
public static int cash_flow_empty_state_message = 2132019314;
public static int cash_flow_empty_state_title = 2132019315;
public static int cash_flow_error_message = 2132019316;
public static int cash_flow_explore_investment_options = 2132019317;
public static int cash_flow_explore_investment_options_description = 2132019318;
public static int cash_flow_graph_income = 2132019319;
public static int cash_flow_graph_investing = 2132019320;
public static int cash_flow_graph_item_selected_description = 2132019321;
public static int cash_flow_graph_savings = 2132019322;
public static int cash_flow_graph_spending = 2132019323;
public static int cash_flow_investing_hub = 2132019325;
public static int cash_flow_investment_empty_state_description = 2132019326;
public static int cash_flow_investment_summary_empty_state = 2132019327;
public static int cash_flow_placeholder_title = 2132019328;
public static int cash_flow_tile_accessibility_base = 2132019329;
public static int cash_flow_tile_accessibility_credit_prefix = 2132019330;
public static int cash_flow_tile_accessibility_element = 2132019331;
public static int cash_flow_tile_accessibility_final = 2132019332;
public static int cash_flow_tile_bar_chart_accessibility = 2132019333;
public static int cash_flow_title = 2132019334;
public static int cash_flow_track_savings_progress = 2132019335;
public static int cashflow_category_summary_bar_accessibility_click_action = 2132019345;
public static int cashflow_category_summary_bar_income_accessibility_click_action = 2132019346;
public static int cashflow_category_summary_bar_invest_accessibility_click_action = 2132019347;
public static int cashflow_category_summary_bar_savings_accessibility_click_action = 2132019348;
public static int cashflow_category_summary_bar_spend_accessibility_click_action = 2132019349;
public static int cashflow_default_monthly_title = 2132019350;
public static int cashflow_monthly_summary_accessibility_click_action = 2132019351;
public static int cashflow_monthly_summary_bar_content_description = 2132019352;
public static int cashflow_monthly_summary_investment_onboarding = 2132019353;
public static int edit_spending_cycle = 2132020812;
public static int myspend_avg_income_graph_item_content_description = 2132023426;
public static int myspend_avg_investing_graph_item_content_description = 2132023427;
public static int myspend_avg_saving_graph_item_content_description = 2132023428;
public static int myspend_avg_spend_graph_item_content_description = 2132023429;
public static int myspend_category_drilldown_empty_hint = 2132023431;
public static int myspend_category_drilldown_error_hint = 2132023432;
public static int myspend_category_drilldown_month = 2132023433;
public static int myspend_category_drilldown_month_text_prefix = 2132023434;
public static int myspend_category_drilldown_no_transactions = 2132023435;
public static int myspend_category_drilldown_redesign_default_month_label = 2132023436;
public static int myspend_category_summary_empty_page_title = 2132023437;
public static int myspend_category_summary_no_transactions = 2132023438;
public static int myspend_category_summary_tool_bar_income = 2132023439;
public static int myspend_category_summary_tool_bar_investing = 2132023440;
public static int myspend_category_summary_tool_bar_savings = 2132023441;
public static int myspend_category_summary_tool_bar_spend = 2132023442;
public static int myspend_income_category_summary_month_title = 2132023460;
public static int myspend_income_graph_item_content_description = 2132023461;
public static int myspend_income_summary_month_title = 2132023462;
public static int myspend_investing_category_summary_month_title = 2132023463;
public static int myspend_monthly_income_drilldown_toolbar_prefix = 2132023464;
public static int myspend_monthly_summary_all_accounts_disabled_go_to_settings_button = 2132023465;
public static int myspend_monthly_summary_all_accounts_disabled_message = 2132023466;
public static int myspend_monthly_summary_all_accounts_disabled_title = 2132023467;
public static int myspend_monthly_summary_savings_onboarding_description = 2132023468;
public static int myspend_monthly_summary_savings_onboarding_title = 2132023469;
public static int myspend_monthly_summary_settings_button_content_description = 2132023470;
public static int myspend_monthly_summary_uncategorised_credits_summary = 2132023471;
public static int myspend_savings_graph_item_content_description = 2132023472;
public static int myspend_savings_onboarding_select_accounts_edit_preferences_disabled_title = 2132023473;
public static int myspend_savings_summary_list_header_title = 2132023474;
public static int myspend_savings_summary_negative_saved = 2132023475;
public static int myspend_savings_summary_positive_saved = 2132023476;
public static int myspend_savings_summary_toolbar = 2132023477;
public static int myspend_spend_graph_error = 2132023478;
public static int myspend_spend_graph_error_content_description = 2132023479;
public static int myspend_spend_graph_item_content_description = 2132023480;
public static int myspend_spending_category_summary_month_title = 2132023481;
public static int myspend_summary_average_info = 2132023486;
public static int myspend_transactions_in_today = 2132023499;
public static int myspend_user_preferences_available_funds = 2132023500;
public static int myspend_user_preferences_income_spending_description = 2132023501;
public static int myspend_user_preferences_income_spending_empty_state = 2132023502;
public static int myspend_user_preferences_income_spending_investing_empty_state = 2132023503;
public static int myspend_user_preferences_income_spending_investing_tab_title = 2132023504;
public static int myspend_user_preferences_income_spending_title = 2132023505;
public static int myspend_user_preferences_savings_description = 2132023506;
public static int myspend_user_preferences_savings_empty_state = 2132023507;
public static int myspend_user_preferences_savings_tab_title = 2132023508;
public static int myspend_user_preferences_toolbar = 2132023509;
public static int review_transactions = 2132025306;
public static int show_details_below = 2132025727;
public static int spend_categories_tile_loaded_title_format = 2132025779;
public static int spend_categories_tile_title = 2132025780;
public static int summary_transactions_detail_value_description = 2132025940;
public static int transaction_history_pending = 2132026610;
public static int transaction_screen_page_title = 2132026623;
public static int view_cash_flow = 2132027195;
public static int view_cash_flow_breakdown = 2132027196;
}

public static final class style {
private style() {
}

public static int MySpendFont = 2132083305;
public static int MySpendFont_Black100 = 2132083306;
public static int MySpendFont_Black100_MLarge = 2132083307;
public static int MySpendFont_Black100_Medium = 2132083308;
public static int MySpendFont_Black50 = 2132083309;
public static int MySpendFont_Black50_Medium = 2132083310;
public static int MySpendFont_Black50_XMedium = 2132083311;
public static int MySpendFont_Black60 = 2132083312;
public static int MySpendFont_Black60_Medium = 2132083313;
public static int MySpendFont_Black60_Small = 2132083314;
public static int MySpendFont_Black65 = 2132083315;
public static int MySpendFont_Black65_XMedium = 2132083316;
public static int MySpendFont_Black70 = 2132083317;
public static int MySpendFont_Black70_Large = 2132083318;
public static int MySpendFont_Black90 = 2132083319;
public static int MySpendFont_Black90_Large = 2132083320;
public static int MySpendFont_Black90_Medium = 2132083321;
public static int MySpendFont_Black90_Small = 2132083322;
public static int MySpendFont_Black90_XLarge = 2132083323;
public static int MySpendFont_Bold = 2132083324;
public static int MySpendFont_Bold_Black100 = 2132083325;
public static int MySpendFont_Bold_Black100_Medium = 2132083326;
public static int MySpendFont_Bold_Black50 = 2132083327;
public static int MySpendFont_Bold_Black50_Medium = 2132083328;
public static int MySpendFont_Bold_Black90 = 2132083329;
public static int MySpendFont_Bold_Black90_Medium = 2132083330;
public static int MySpendFont_Bold_white = 2132083331;
public static int MySpendFont_Bold_white_Medium = 2132083332;
public static int MySpendFont_TransactionHintDescription = 2132083333;
public static int MySpendFont_TransactionHintDescription_Medium = 2132083334;
public static int MySpendLightFont = 2132083335;
public static int MySpendLightFont_Black90 = 2132083336;
public static int MySpendLightFont_Black90_XLarge = 2132083337;
public static int MySpendLightFont_White = 2132083338;
public static int MySpendLightFont_White_Large = 2132083339;
public static int MySpendLightFont_White_MLarge = 2132083340;
public static int MySpendLightFont_White_XLarge = 2132083341;
public static int MySpendTransactionDivider = 2132083342;
public static int MySpendTransactionReceiptDivider = 2132083343;
public static int MySpendTransactionVerticalDivider = 2132083344;
public static int notification_settings_tab = 2132084538;
}
}
