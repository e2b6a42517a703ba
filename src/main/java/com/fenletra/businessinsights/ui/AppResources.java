/*
 * Groups integer identifiers into nested holder classes (array, attr, color, dimen, drawable,
 * ViewIds, layout, menu, navigation, plurals, raw, string, style, styleable), so other code names
 * each by a qualified field such as AppResources.string.back rather than a bare number. There are
 * no methods; the only behavior is class initialization, which assigns each field its literal the
 * first time its nested class is used. Every field is public static and non-final, so the values
 * are shared mutable state read at run time, not constants copied into callers. The styleable
 * group ties the rest together: its arrays repeat values from attr, and its index fields point
 * into those arrays.
 */
package com.fenletra.businessinsights.ui;

/**
 * Final with a private constructor, so the class works only as a namespace: it cannot be
 * subclassed, and callers reach nothing but the nested groups.
 */
public final class AppResources {

    /**
     * Private, so no instance can be made from outside; every member is static, and an instance
     * would carry no state.
     */
    private AppResources() {
    }

    /**
     * List-valued entries. As in every group here, the fields are non-final, so each read goes
     * through the field at run time and sees any reassignment made elsewhere in the program.
     */
    public static final class array {
        public static int business_credit_cards_list = 2130903042;
        public static int overdrafts_list = 2130903093;
        /**
         * Each list entry has a heading field of similar name in string
         * (transaction_accounts_heading, overdrafts_heading, business_credit_cards_heading).
         * Heading and list are separate values, so code that pairs them must name both fields.
         */
        public static int transaction_accounts_list = 2130903104;

        /**
         * This private constructor appears in every nested class and blocks instantiation outside
         * the AppResources nest. The enclosing class can still reach it, because Java grants
         * private access across a nest.
         */
        private array() {
        }
    }

    /**
     * Attribute identifiers. Every value here except lineMaxHeight reappears as an element of
     * styleable.InsightBarChart, and lineMaxHeight is the only element of styleable.LineGraphView.
     * The arrays copy the literals, so a change to a field here must be made by hand in the
     * matching array element as well.
     */
    public static final class attr {
        /**
         * Declared in alphabetical order, which is also ascending numeric order, and
         * InsightBarChart lists its values in that same sequence.
         */
        public static int barAccessibilityAction = 2130968704;
        public static int barContentDescription = 2130968708;
        public static int barWidth = 2130968714;
        /**
         * isClickable and isFontResizeable have adjacent values, and their styleable indices, 3
         * and 4, are adjacent too.
         */
        public static int isClickable = 2130969405;
        public static int isFontResizeable = 2130969406;
        public static int lineMaxHeight = 2130969598;
        /**
         * maxBarHeight and dimen.max_bar_height are separate fields with different values; code
         * must take the one from the group it expects.
         */
        public static int maxBarHeight = 2130969705;
        public static int shouldAddTitleBackground = 2130970066;

        private attr() {
        }
    }

    /**
     * Color identifiers. The names form prefixed families (circularProgress, lineChart) that
     * parallel entries in dimen. Each family member is its own field rather than an array element,
     * so adding a variant means adding a field.
     */
    public static final class color {
        public static int ageGroupTextBackground = 2131099687;
        /**
         * The three circularProgress colors have consecutive values, and so do the eight lineChart
         * colors below. Nothing in this class depends on that adjacency, so code should go through
         * the names and never compute one value from another.
         */
        public static int circularProgressBackgroundPath = 2131099790;
        public static int circularProgressPrimaryPath = 2131099791;
        public static int circularProgressSecondaryPath = 2131099792;
        /**
         * lineChartHighlightLabel and its LayoutBackground color have dimen counterparts with the
         * same prefix for size, padding, radius and margin. Each of these is read from its own
         * group.
         */
        public static int lineChartHighlightLabel = 2131099944;
        public static int lineChartHighlightLabelLayoutBackground = 2131099945;
        public static int lineChartIndicatorPrimary = 2131099946;
        public static int lineChartIndicatorSecondary = 2131099947;
        /**
         * The Selected colors repeat the primary and secondary pair above. Code that handles a
         * selected state needs these fields, not the plain ones.
         */
        public static int lineChartIndicatorSelectedPrimary = 2131099948;
        public static int lineChartIndicatorSelectedSecondary = 2131099949;
        public static int lineChartIndicatorShadow = 2131099950;
        public static int lineChartPath = 2131099951;

        private color() {
        }
    }

    /**
     * Dimension identifiers. Names here mix snake_case and camelCase, for example
     * line_graph_line_stroke_width and lineChartPathWidth. Java field names are case-sensitive, so
     * each must be spelled exactly as declared.
     */
    public static final class dimen {
        /**
         * Each kind of row (article, disclaimer, insight, resource) has its own row height field,
         * and no single field is shared by all of them.
         */
        public static int article_row_height = 2131165281;
        public static int article_tile_min_height = 2131165282;
        public static int bar_container_min_width = 2131165294;
        public static int bar_image_bottom_margin = 2131165295;
        public static int bar_value_margin = 2131165296;
        /**
         * bar_width, attr.barWidth and styleable.InsightBarChart_barWidth have similar names but
         * three different numbers. attr.barWidth is 2130968714, the styleable field is the index
         * 2, and this field holds a third, separate value.
         */
        public static int bar_width = 2131165297;
        public static int cash_flow_loading_placeholder_image_height = 2131165362;
        /**
         * The circularProgress BackgroundPathWidth, PathBorderWidth, PathWidth and Size fields
         * have consecutive values, like their color counterparts. They are still independent
         * fields with no computed relation.
         */
        public static int circularProgressBackgroundPathWidth = 2131165442;
        public static int circularProgressPathBorderWidth = 2131165443;
        public static int circularProgressPathWidth = 2131165444;
        public static int circularProgressSize = 2131165445;
        public static int data_flow_graph_item_view_width = 2131165500;
        public static int disclaimer_row_height = 2131165564;
        /**
         * insightBarChartNonResizeableFont resembles attr.isFontResizeable only in name; the two
         * are separate fields with unrelated values.
         */
        public static int insightBarChartNonResizeableFont = 2131165683;
        public static int insight_row_height = 2131165685;
        public static int lineChartBottomPadding = 2131165715;
        public static int lineChartHighlightLabelLayoutBackgroundRadius = 2131165716;
        public static int lineChartHighlightLabelLayoutMargin = 2131165717;
        public static int lineChartHighlightLabelPaddingHorizontal = 2131165718;
        public static int lineChartHighlightLabelPaddingVertical = 2131165719;
        public static int lineChartHighlightLabelSize = 2131165720;
        /**
         * The indicator radii come in plain and Selected inner and outer pairs, the same plain and
         * Selected split that the lineChartIndicator colors use.
         */
        public static int lineChartIndicatorInnerRadius = 2131165721;
        public static int lineChartIndicatorOuterRadius = 2131165722;
        public static int lineChartIndicatorSelectedInnerRadius = 2131165723;
        public static int lineChartIndicatorSelectedOuterRadius = 2131165724;
        public static int lineChartPathWidth = 2131165725;
        public static int line_graph_line_stroke_width = 2131165726;
        public static int line_graph_vertical_padding = 2131165727;
        public static int max_bar_height = 2131166144;
        public static int money_bar_width = 2131166253;
        public static int no_insights_animation_view_height = 2131166531;
        public static int placeholder_graph_tile_height = 2131166593;
        public static int resource_row_height = 2131166662;
        public static int search_loading_top_margin = 2131166667;

        private dimen() {
        }
    }

    /**
     * Drawable identifiers. The top_rounded and bottom_rounded rectangle backgrounds each have a
     * twin with the suffix 8, and round_rect_background has a radius16 twin. Each twin is its own
     * field with its own value, so a variant is chosen by picking a field, not by passing a
     * parameter.
     */
    public static final class drawable {
        public static int amount_rect_background = 2131231773;
        public static int bar_round_rect_background = 2131231870;
        public static int ic_customer_insight_empty = 2131232396;
        public static int ic_non_merchant = 2131232542;
        public static int ic_terminal = 2131232635;
        /**
         * The up and down trend icons are separate, adjacent fields. Code that picks between them
         * branches on direction and must not add to or subtract from one value to reach the other.
         */
        public static int ic_trend_icon_down = 2131232658;
        public static int ic_trend_icon_up = 2131232659;
        public static int local_insight_icon = 2131233272;
        public static int rectangle_background = 2131234542;
        public static int rectangle_background_bottom_rounded = 2131234543;
        public static int rectangle_background_bottom_rounded8 = 2131234544;
        public static int rectangle_background_top_rounded = 2131234545;
        public static int rectangle_background_top_rounded8 = 2131234546;
        public static int round_rect_background = 2131234550;
        public static int round_rect_background_radius16 = 2131234551;

        private drawable() {
        }
    }

    /**
     * One flat namespace for view names, entries prefixed action or action_, names ending in
     * Fragment, and a graph name. Every entry is a plain int field with no marker of its kind
     * beyond the name.
     */
    public static final class ViewIds {
        public static int aboutContainer = 2131361887;
        public static int aboutContentView = 2131361888;
        public static int aboutDivider = 2131361889;
        public static int aboutHeader = 2131361891;
        public static int actionImage = 2131362104;
        public static int actionImageLayout = 2131362105;
        public static int actionItemDivider = 2131362108;
        public static int actionSearchToInsightLocation = 2131362136;
        public static int actionTitle = 2131362139;
        /**
         * The action_global_ entries sit beside camelCase action entries such as
         * actionSearchToInsightLocation. Both kinds are plain int fields, and callers must use the
         * exact declared spelling.
         */
        public static int action_global_LocalInsightLocation = 2131362221;
        public static int action_global_details_to_error = 2131362222;
        public static int action_global_insightDetailsFragment = 2131362223;
        public static int action_global_termsConditionsFragment = 2131362224;
        public static int action_insightTermsConditions = 2131362233;
        public static int action_toAvailableFundsDetailsFragment = 2131362339;
        public static int action_toCashFlowInsightDetails = 2131362340;
        public static int action_toInsightsSummary = 2131362341;
        /**
         * The ageGroup and customerLocation families mirror each other (CardSalesContainer, Chart,
         * DetailsDisclaimerAction, DetailsSpendingHeader, InfoContainer, InfoDivider,
         * InsightDetailsContainer, InsightDetailsFragment), but their values are unrelated. Code
         * adapted from one family to the other must switch every field.
         */
        public static int ageGroupCardSalesContainer = 2131362502;
        public static int ageGroupChart = 2131362503;
        public static int ageGroupCountDescription = 2131362504;
        public static int ageGroupCustomerDescription = 2131362505;
        public static int ageGroupDetailsDisclaimerAction = 2131362506;
        public static int ageGroupDetailsHeader = 2131362507;
        public static int ageGroupDetailsSpendingHeader = 2131362508;
        public static int ageGroupInfoContainer = 2131362509;
        public static int ageGroupInfoDivider = 2131362510;
        public static int ageGroupInsightDetailsContainer = 2131362511;
        public static int ageGroupInsightDetailsFragment = 2131362512;
        public static int ageGroupSectionDividerOld = 2131362513;
        public static int ageGroupTransactionDescription = 2131362514;
        public static int articleCard = 2131362731;
        public static int articleContainer = 2131362732;
        public static int articleContainerForLargerFont = 2131362733;
        public static int articleHeader = 2131362734;
        public static int articleIcon = 2131362735;
        public static int articleLayout = 2131362736;
        public static int articleText = 2131362737;
        public static int availableFundsDetailsFragment = 2131362793;
        public static int backButton = 2131362823;
        public static int barChartDivider = 2131362878;
        /**
         * barChartDividerOld sits beside barChartDivider with a different value; nothing in this
         * class links the suffixed name to the unsuffixed one.
         */
        public static int barChartDividerOld = 2131362879;
        public static int barChartRecyclerView = 2131362880;
        public static int barImage = 2131362885;
        /**
         * This graph name is in the view group, while business_insights_nav_graph is in
         * navigation. Code that needs either one must read it from the group that declares it.
         */
        public static int business_profile_onboarding_nav_graph = 2131363139;
        public static int cashBalanceAmount = 2131363459;
        public static int cashBalanceCard = 2131363460;
        public static int cashBalanceComparisonDescription = 2131363461;
        public static int cashBalanceTitle = 2131363462;
        public static int cashBalanceTrendIcon = 2131363463;
        public static int cashFlowHubDashboardFragment = 2131363467;
        public static int cashFlowHubIneligibleFragment = 2131363468;
        public static int cashFlowInsightContainer = 2131363470;
        public static int cashFlowInsightDetailsFragment = 2131363471;
        public static int cashFlowInsightList = 2131363472;
        public static int cashFlowLoadingContainer = 2131363473;
        public static int changeLocation = 2131363532;
        public static int changeLocationHeader = 2131363533;
        public static int chart = 2131363547;
        public static int chartContainer = 2131363548;
        public static int consumerSpendingChart = 2131363804;
        public static int container = 2131363840;
        public static int customerLocationCardSalesContainer = 2131363961;
        public static int customerLocationChart = 2131363962;
        public static int customerLocationDetailsDisclaimerAction = 2131363963;
        public static int customerLocationDetailsSpendingHeader = 2131363964;
        public static int customerLocationInfoContainer = 2131363965;
        public static int customerLocationInfoDivider = 2131363966;
        public static int customerLocationInsightDetailsContainer = 2131363967;
        public static int customerLocationInsightDetailsFragment = 2131363968;
        public static int customerLocationSectionDivider = 2131363969;
        public static int customerSummaryAgeGroupInsightContainer = 2131363970;
        public static int customerSummaryAgeGroupSpendingHeader = 2131363971;
        public static int customerSummaryFragment = 2131363972;
        public static int customerSummaryLocationInsightChart = 2131363973;
        public static int customerSummaryLocationInsightContainer = 2131363974;
        public static int customerSummaryLocationInsightDate = 2131363975;
        public static int customerSummaryLocationInsightHeader = 2131363976;
        public static int customerSummaryLocationInsightLegend = 2131363977;
        public static int customerSummaryLocationInsightLegendIcon = 2131363978;
        public static int customerSummaryLocationInsightLocation = 2131363979;
        public static int customersSummaryContainer = 2131363980;
        public static int customersSummaryInsightsList = 2131363981;
        public static int dailyIqIcon = 2131363999;
        public static int dailyIqTileText = 2131364000;
        public static int dataDetails = 2131364015;
        public static int dataSourceInfo = 2131364016;
        public static int dataSourceInfoContainer = 2131364017;
        public static int dataSourceInfoDivider = 2131364018;
        public static int dataSourceTitle = 2131364019;
        public static int disclaimerInfoIcon = 2131364237;
        public static int disclaimerText = 2131364238;
        public static int disclaimerTileContainer = 2131364239;
        /**
         * Generic names such as divider, container, title and value exist next to prefixed ones
         * such as ageGroupInfoDivider. The generic fields hold different values, so substituting
         * one for another gives a different identifier.
         */
        public static int divider = 2131364267;
        public static int emptySearchResultContainer = 2131364457;
        public static int emptySearchResultView = 2131364458;
        public static int emptyViewContainer = 2131364467;
        public static int error = 2131364516;
        public static int errorFragment = 2131364525;
        public static int errorTemplate = 2131364539;
        public static int exploreButton = 2131364650;
        public static int exploreCard = 2131364651;
        public static int exploreContainer = 2131364652;
        public static int exploreHeader = 2131364653;
        public static int exploreItemIcon = 2131364654;
        public static int exploreItemTitle = 2131364655;
        public static int helpDescription = 2131365131;
        public static int helpDescriptionContainer = 2131365132;
        public static int helpDivider = 2131365133;
        public static int helpHeader = 2131365135;
        public static int helpPictogram = 2131365138;
        public static int helpTileContainer = 2131365140;
        /**
         * Both singular and plural prefixes appear (insightContainer, insightsList). The letter s
         * is part of the name, so a typo either picks a different field or fails to compile.
         */
        public static int insightContainer = 2131365428;
        public static int insightDetailsError = 2131365429;
        public static int insightDetailsFragment = 2131365430;
        public static int insightDetailsRecyclerView = 2131365431;
        public static int insightEmptyContainer = 2131365432;
        public static int insightError = 2131365433;
        public static int insightErrorContainer = 2131365434;
        public static int insightItemIcon = 2131365435;
        public static int insightItemIconLayout = 2131365436;
        public static int insightItemTitle = 2131365437;
        public static int insightItemsContainer = 2131365438;
        public static int insightSummaryAgeGroupAction = 2131365439;
        public static int insightSummaryAgeGroupContainer = 2131365440;
        public static int insightSummaryAgeGroupHeading = 2131365441;
        public static int insightSummaryListItemLabel = 2131365442;
        public static int insightSummaryListItemValue = 2131365443;
        public static int insightTabsHostFragment = 2131365444;
        public static int insightTermsConditionsFragment = 2131365445;
        public static int insightTitle = 2131365446;
        public static int insightsInfo = 2131365449;
        public static int insightsList = 2131365450;
        public static int insightsMessage = 2131365451;
        public static int insightsOnboardingFragment = 2131365452;
        public static int insightsSummaryFragment = 2131365453;
        public static int insights_onboarding_content = 2131365454;
        public static int insights_onboarding_content_action = 2131365455;
        public static int insights_onboarding_content_header = 2131365456;
        public static int insights_onboarding_content_item = 2131365457;
        public static int insights_onboarding_content_item_image = 2131365458;
        public static int insights_onboarding_content_item_subtitle = 2131365459;
        public static int insights_onboarding_content_item_title = 2131365460;
        public static int itemContainer = 2131365523;
        public static int leiInsightSummaryAgeGroups = 2131365664;
        public static int leiInsightSummaryDisclaimer = 2131365665;
        /**
         * leiInsightSummaryDisclaimer, Disclaimer1 and Disclaimer2 have three consecutive values.
         * The numbered two match string.lei_insight_summary_disclaimer_1 and _2 in name only;
         * those string fields hold their own numbers.
         */
        public static int leiInsightSummaryDisclaimer1 = 2131365666;
        public static int leiInsightSummaryDisclaimer2 = 2131365667;
        public static int leiInsightSummaryDisclaimerAction = 2131365668;
        public static int leiInsightSummaryDisclaimerHeading = 2131365669;
        public static int leiInsightSummarySectionDivider = 2131365670;
        public static int leiInsightSummarySpendingHeading = 2131365671;
        public static int leiInsightSummarySpendingMonth = 2131365672;
        public static int leiInsightSummarySpendingPercent = 2131365673;
        public static int leiInsightSummarySpendingTrendIcon = 2131365674;
        public static int leiInsightSummaryTopLocations = 2131365675;
        public static int leiInsightSummaryTopLocationsContainer = 2131365676;
        public static int leiInsightSummaryTopLocationsHeading = 2131365677;
        public static int lineChartBottomLabelDivider = 2131365704;
        public static int lineChartItemBottomLabel = 2131365705;
        public static int lineChartItemBottomLabelSelected = 2131365706;
        public static int lineChartRecyclerView = 2131365707;
        public static int lineChartView = 2131365708;
        public static int lineGraph = 2131365709;
        public static int loadingView = 2131365796;
        public static int localInsightIcon = 2131365810;
        public static int localInsightLocationFragment = 2131365811;
        public static int localInsightMessage = 2131365812;
        public static int locationDataSourceInfo = 2131365815;
        public static int locationSearchFragment = 2131365816;
        public static int locationSearchList = 2131365817;
        public static int locationSearchLoadingContainer = 2131365818;
        public static int locationTitle = 2131365819;
        /**
         * menu_item_search is a field of this group, while menu.menu_location_search is a separate
         * field with a different value in menu.
         */
        public static int menu_item_search = 2131366117;
        public static int monthTitle = 2131366238;
        public static int monthsContainer = 2131366250;
        public static int noInsightsAnimationView = 2131366532;
        public static int noInsightsView = 2131366533;
        public static int noInsightsViewContainer = 2131366534;
        public static int noResultFoundDescription = 2131366543;
        public static int noResultFoundTitle = 2131366544;
        public static int nonMerchantCustomerAction = 2131366563;
        public static int nonMerchantCustomerInsightItemIcon = 2131366564;
        public static int nonMerchantCustomerInsightItemSubTitle = 2131366565;
        public static int nonMerchantCustomerInsightItemTitle = 2131366566;
        public static int nonMerchantEmptyContainer = 2131366567;
        public static int nonMerchantEmptyIcon = 2131366568;
        public static int nonMerchantEmptySubTitle = 2131366569;
        public static int nonMerchantEmptyTitle = 2131366570;
        public static int nonMerchantPictogram = 2131366571;
        public static int pager = 2131366883;
        public static int placeholderText = 2131367225;
        public static int recentLocationSubHeader = 2131367582;
        public static int resourceImage = 2131367717;
        public static int resourceTitle = 2131367718;
        public static int searchContainer = 2131367899;
        public static int searchResultTitle = 2131367904;
        public static int searchSubHeader = 2131367906;
        public static int spendingDescription = 2131368265;
        public static int spendingDivider = 2131368266;
        public static int spendingTitle = 2131368269;
        public static int subHeader = 2131368367;
        public static int summaryContainer = 2131368434;
        public static int tabLayout = 2131368551;
        public static int terminal = 2131368609;
        public static int terminalContainer = 2131368610;
        public static int terminalDescription = 2131368611;
        public static int terminalTitle = 2131368612;
        public static int termsConditionsContentView = 2131368621;
        public static int termsConditionsError = 2131368622;
        public static int termsConditionsLoadingContainer = 2131368623;
        public static int thingsYouShouldKnow = 2131368807;
        public static int thingsYouShouldKnowDivider = 2131368809;
        public static int title = 2131368866;
        public static int titleContainer = 2131368869;
        public static int toolbar = 2131368953;
        public static int toolbarLayout = 2131368955;
        public static int topCustomerSpend = 2131368979;
        public static int topLocationCustomerSpend = 2131368986;
        public static int transactionsByAgeGroup = 2131369114;
        public static int transactionsByAgeGroupDivider = 2131369115;
        public static int transactionsByCustomerLocation = 2131369116;
        public static int transactionsByCustomerLocationDivider = 2131369117;
        public static int trendIcon = 2131369169;
        public static int value = 2131369363;
        public static int valueContainer = 2131369364;
        /**
         * viewPager and pager are distinct fields with different values.
         */
        public static int viewPager = 2131369391;

        private ViewIds() {
        }
    }

    /**
     * Layout identifiers whose names begin with fragment_, item_, layout_, view_ or insights_. The
     * prefix is only part of the name; nothing else in the class sorts entries by it.
     */
    public static final class layout {
        public static int fragment_age_group_insight_details = 2131558979;
        public static int fragment_cashflow_insight_summary = 2131559026;
        public static int fragment_customer_location_insight_details = 2131559057;
        public static int fragment_customers_summary = 2131559058;
        public static int fragment_error = 2131559079;
        public static int fragment_insight_details = 2131559122;
        public static int fragment_insight_tabs_host = 2131559123;
        public static int fragment_insights_onboarding = 2131559124;
        public static int fragment_insights_summary = 2131559125;
        public static int fragment_local_insight_location = 2131559140;
        public static int fragment_location_search = 2131559141;
        public static int fragment_non_merchant_customer = 2131559175;
        public static int fragment_terms_conditions = 2131559296;
        /**
         * The two insights_line_chart entries are the only layout names without a fragment_,
         * item_, layout_ or view_ prefix.
         */
        public static int insights_line_chart = 2131559416;
        public static int insights_line_chart_view_item = 2131559417;
        public static int item_about = 2131559426;
        public static int item_action = 2131559430;
        public static int item_age_group_details_age_group_info = 2131559434;
        public static int item_age_group_details_data_source = 2131559435;
        public static int item_cash_flow_summary_cash_balance = 2131559448;
        public static int item_cash_flow_summary_explore = 2131559449;
        public static int item_customer_location_details_data_source = 2131559453;
        public static int item_customer_summary_article = 2131559454;
        public static int item_customer_summary_article_section = 2131559455;
        public static int item_customers_summary_age_group = 2131559456;
        public static int item_customers_summary_local_insight = 2131559457;
        public static int item_customers_summary_location = 2131559458;
        public static int item_daily_iq_tile = 2131559459;
        public static int item_disclaimer = 2131559462;
        public static int item_header = 2131559467;
        public static int item_help = 2131559468;
        public static int item_insight = 2131559469;
        public static int item_insight_summary_data = 2131559470;
        public static int item_insights_onboarding_content_action = 2131559471;
        public static int item_insights_onboarding_content_header = 2131559472;
        public static int item_insights_onboarding_content_item = 2131559473;
        public static int item_location = 2131559477;
        public static int item_money_chart = 2131559481;
        public static int item_non_merchant_customer_insight = 2131559483;
        public static int item_recent_location_sub_header = 2131559490;
        public static int item_resource = 2131559491;
        public static int item_search_sub_header = 2131559492;
        public static int item_sub_header = 2131559503;
        public static int item_summary_sub_header = 2131559505;
        public static int item_things_you_should_know = 2131559506;
        public static int item_toolbar = 2131559508;
        public static int layout_cash_flow_loading = 2131559544;
        public static int layout_customer_insight_empty = 2131559545;
        public static int layout_empty_search_result = 2131559553;
        public static int layout_error = 2131559554;
        public static int layout_no_insights = 2131559577;
        public static int layout_search_loading = 2131559585;
        public static int view_bar_item = 2131560180;
        public static int view_cash_flow_explore_item = 2131560189;
        public static int view_cash_flow_summary_month = 2131560190;
        public static int view_insight_bar_chart = 2131560325;
        public static int view_insight_summary_age_groups = 2131560326;
        public static int view_lei_insight_summary_disclaimer = 2131560407;
        public static int view_lei_insight_summary_spending_heading = 2131560408;
        public static int view_lei_insight_summary_top_locations = 2131560409;

        private layout() {
        }
    }

    /**
     * Single-entry groups such as menu, navigation, plurals, raw and style still get their own
     * nested class, so callers qualify names the same way as in the larger groups.
     */
    public static final class menu {
        public static int menu_location_search = 2131689495;

        private menu() {
        }
    }

    public static final class navigation {
        /**
         * Lives apart from ViewIds.business_profile_onboarding_nav_graph even though both end in
         * nav_graph; each is read from its own group.
         */
        public static int business_insights_nav_graph = 2131820547;

        private navigation() {
        }
    }

    public static final class plurals {
        /**
         * The only entry in this group. string.customer_age_group_content_description has a
         * similar name but is a different field with a different value.
         */
        public static int customer_age_group_content_description_sub_text = 2131886113;

        private plurals() {
        }
    }

    public static final class raw {
        /**
         * The only entry in this group. Its nested class is initialized on the first read of this
         * field, independently of the other groups.
         */
        public static int insight_empty_view = 2131951676;

        private raw() {
        }
    }

    /**
     * String identifiers. Related texts are kept as separate fields rather than one parameterized
     * entry, so code that varies a text by case selects the field itself.
     */
    public static final class string {
        public static int age = 2132017778;
        public static int age_group_card_sales_header = 2132017779;
        public static int age_group_count_description = 2132017780;
        public static int age_group_customer_description = 2132017781;
        public static int age_group_data_details = 2132017782;
        public static int age_group_data_source_info = 2132017783;
        public static int age_group_details_card_sales_content_description = 2132017784;
        public static int age_group_details_content_description = 2132017785;
        public static int age_group_section_header = 2132017786;
        public static int age_group_transaction_description = 2132017787;
        public static int age_groups_heading = 2132017788;
        public static int article_tile_action = 2132017956;
        public static int available_credit_title = 2132018056;
        public static int available_funds_title = 2132018059;
        public static int back = 2132018090;
        public static int bar_selected = 2132018115;
        public static int business_credit_cards_heading = 2132018525;
        public static int business_insights_unavailable_message = 2132018527;
        public static int business_insights_unavailable_title = 2132018528;
        /**
         * Month and year comparisons come in separate pairs (cash_balance_last_month_comparison
         * and _last_year_comparison; no_past_month_comparison_data and
         * no_past_year_comparison_data). Code that picks a comparison period selects within each
         * pair.
         */
        public static int cash_balance_last_month_comparison = 2132019279;
        public static int cash_balance_last_year_comparison = 2132019280;
        public static int cash_balance_tile_action = 2132019281;
        public static int cash_balance_tile_info = 2132019282;
        public static int cash_balance_trend = 2132019283;
        public static int cash_balance_trend_tile_title = 2132019284;
        public static int cash_flow_bar_money_in = 2132019296;
        public static int cash_flow_bar_money_out = 2132019297;
        public static int cash_flow_bar_title = 2132019298;
        public static int cash_flow_cash_balance_comparison_description = 2132019299;
        public static int cash_flow_insights = 2132019324;
        public static int cash_trend_percentage = 2132019338;
        public static int change_location = 2132019402;
        public static int compared_to_description = 2132019735;
        public static int confirmation_message = 2132019821;
        public static int consumer_total_spend = 2132019839;
        public static int credit_label = 2132020151;
        public static int credit_left_label = 2132020152;
        public static int credit_overdrawn_label = 2132020173;
        public static int current_balance = 2132020312;
        public static int current_year_content_description = 2132020316;
        public static int current_year_graph_label = 2132020317;
        public static int customer_age_group_content_description = 2132020323;
        public static int customer_age_group_tile_action = 2132020324;
        public static int customer_location_card_sales_header = 2132020329;
        public static int customer_location_content_description = 2132020330;
        public static int customer_location_section_header = 2132020331;
        public static int customer_location_tile_action = 2132020332;
        public static int customers = 2132020334;
        public static int daily_iq_confirmation_message = 2132020341;
        public static int daily_iq_tile_text = 2132020342;
        public static int demographic_details_accessibility_action = 2132020528;
        public static int dialog_title_daily_iq = 2132020593;
        public static int disclaimer = 2132020611;
        public static int explore = 2132021156;
        public static int formatted_amount = 2132021518;
        public static int including_credit_description = 2132022231;
        public static int insights_details_title = 2132022262;
        public static int insights_onboarding_action = 2132022264;
        public static int insights_onboarding_heading = 2132022265;
        /**
         * The onboarding paragraphs are numbered fields: insights_onboarding has two heading and
         * text pairs, my_business_onboarding has three. No array groups them, so walking the
         * paragraphs means naming each field.
         */
        public static int insights_onboarding_paragraph_1_heading = 2132022266;
        public static int insights_onboarding_paragraph_1_text = 2132022267;
        public static int insights_onboarding_paragraph_2_heading = 2132022268;
        public static int insights_onboarding_paragraph_2_text = 2132022269;
        public static int insights_summary_title = 2132022270;
        public static int insights_terms_conditions_title = 2132022272;
        public static int lei_insight_summary_disclaimer_1 = 2132022528;
        public static int lei_insight_summary_disclaimer_2 = 2132022529;
        public static int limit_credit_label = 2132022546;
        public static int local_insight_message = 2132022627;
        public static int local_insights = 2132022628;
        public static int local_insights_age_group = 2132022629;
        public static int local_insights_top_locations = 2132022630;
        public static int local_insights_total_sales = 2132022631;
        public static int location = 2132022633;
        public static int location_data_source_info = 2132022638;
        public static int month = 2132023304;
        public static int more_about_this_data = 2132023308;
        public static int more_details = 2132023311;
        public static int my_business = 2132023400;
        public static int my_business_onboarding_action = 2132023401;
        public static int my_business_onboarding_heading = 2132023402;
        public static int my_business_onboarding_paragraph_1_heading = 2132023403;
        public static int my_business_onboarding_paragraph_1_text = 2132023404;
        public static int my_business_onboarding_paragraph_2_heading = 2132023405;
        public static int my_business_onboarding_paragraph_2_text = 2132023406;
        public static int my_business_onboarding_paragraph_3_heading = 2132023407;
        public static int my_business_onboarding_paragraph_3_text = 2132023408;
        public static int negative_voice_over = 2132023592;
        public static int no_change_trend = 2132023681;
        public static int no_data = 2132023686;
        public static int no_data_description = 2132023687;
        public static int no_insight_title = 2132023706;
        public static int no_insights_info = 2132023707;
        public static int no_insights_message = 2132023708;
        public static int no_past_month_comparison_data = 2132023728;
        public static int no_past_year_comparison_data = 2132023729;
        public static int not_enough_data_description = 2132023769;
        public static int not_enough_data_message = 2132023770;
        /**
         * The four ordinal suffixes are separate fields with adjacent values; code that builds an
         * ordinal chooses one of these fields by name.
         */
        public static int ordinal_nd = 2132024027;
        public static int ordinal_rd = 2132024028;
        public static int ordinal_st = 2132024029;
        public static int ordinal_th = 2132024030;
        public static int overdrafts_heading = 2132024071;
        public static int past_months = 2132024176;
        public static int past_months_no_data_description = 2132024177;
        public static int percent_value = 2132024720;
        /**
         * percentage_cap, percentage_cap_comparison_description and percentage_cap_limit have
         * consecutive values but are otherwise unlinked. Each one must be named on its own.
         */
        public static int percentage_cap = 2132024721;
        public static int percentage_cap_comparison_description = 2132024722;
        public static int percentage_cap_limit = 2132024723;
        public static int previous_year_content_description = 2132024903;
        public static int previous_year_graph_label = 2132024904;
        public static int recent_locations = 2132025170;
        public static int search_error_description = 2132025414;
        public static int search_suburb = 2132025453;
        public static int show_all_age_groups = 2132025723;
        public static int show_data_below = 2132025725;
        public static int suburb = 2132025920;
        public static int suburb_misspelled = 2132025922;
        public static int suburb_not_found = 2132025923;
        public static int suggestions = 2132025931;
        public static int things_you_should_know = 2132026120;
        public static int top_customer_age_group = 2132026428;
        public static int top_customer_location = 2132026429;
        public static int top_location_details_card_sales_content_description = 2132026430;
        public static int top_location_details_content_description = 2132026431;
        public static int top_locations_heading = 2132026432;
        public static int total_card_sales = 2132026439;
        public static int total_customer_spend_footer = 2132026440;
        public static int total_customer_spend_title = 2132026441;
        public static int total_customer_spend_value_description = 2132026442;
        public static int total_value_of_transactions_by_age_group_heading = 2132026449;
        public static int total_value_of_transactions_by_customer_location_heading = 2132026450;
        public static int transaction_accounts_heading = 2132026453;
        /**
         * The down, none and up trend descriptions have consecutive values. Unlike the drawable
         * group, which has only up and down trend icons, this group also has a field for the none
         * case.
         */
        public static int trend_down_content_description = 2132026870;
        public static int trend_none_content_description = 2132026871;
        public static int trend_up_content_description = 2132026872;
        public static int used_credit_label = 2132027030;
        public static int view_insight_details = 2132027203;
        public static int year_on_year_percentage = 2132027300;
        public static int year_on_year_text = 2132027301;
        public static int years_old = 2132027303;
        public static int your_cash_balance_title = 2132027332;

        private string() {
        }
    }

    public static final class style {
        public static int ArticleImageStyle = 2132082751;

        private style() {
        }
    }

    /**
     * Pairs int arrays with index fields. Each array repeats attr values, and each index field
     * gives the position of one of those values within its array. An index named InsightBarChart_X
     * must equal the position of attr.X's value in InsightBarChart.
     */
    public static final class styleable {
        /**
         * The elements follow attr's declaration order with lineMaxHeight left out. Trace:
         * InsightBarChart[5] is 2130969705, the same as attr.maxBarHeight, and
         * InsightBarChart_maxBarHeight is 5. The array is a mutable int[] held in a non-final
         * field, so any holder of the reference can change its elements, and the field can be
         * pointed at another array.
         */
        public static int[] InsightBarChart = {2130968704, 2130968708, 2130968714, 2130969405, 2130969406, 2130969705,
                2130970066};
        /**
         * Has no initializer, so Java sets it to 0, the position of 2130968704
         * (attr.barAccessibilityAction) in InsightBarChart. Inserting an element ahead of it would
         * shift every later position, and each index field would need a hand update.
         */
        public static int InsightBarChart_barAccessibilityAction;
        /**
         * The indices 1 through 6 move in step with the array elements. Each is a plain literal,
         * not a computed position, so reordering the array leaves them pointing at the wrong
         * attributes without any error.
         */
        public static int InsightBarChart_barContentDescription = 1;
        public static int InsightBarChart_barWidth = 2;
        public static int InsightBarChart_isClickable = 3;
        public static int InsightBarChart_isFontResizeable = 4;
        public static int InsightBarChart_maxBarHeight = 5;
        public static int InsightBarChart_shouldAddTitleBackground = 6;
        /**
         * A single-element array holding the same value as attr.lineMaxHeight. The element is a
         * copy of the literal made at initialization, so a later reassignment of
         * attr.lineMaxHeight leaves it unchanged.
         */
        public static int[] LineGraphView = {2130969598};
        /**
         * Has no initializer, so its default 0 indexes the only element of LineGraphView.
         */
        public static int LineGraphView_lineMaxHeight;

        /**
         * Private like the other nested constructors, so this group of arrays and indices is
         * reached only through its static fields.
         */
        private styleable() {
        }
    }
}
