/*
 * Holds integer identifiers for the CommSec screens, sorted into nested classes by kind:
 * dimensions, drawables, view and navigation ids, layouts, a menu, a navigation graph, plurals and
 * strings. There is no behaviour here. Callers read a qualified field such as
 * CommSecResources.layout.fragment_commsec_portfolio and hand the int to whatever lookup consumes
 * it. No field is computed from another. The outer class and every nested class have only private
 * constructors, so the types act purely as namespaces. Within each group the values are distinct
 * and rise in the order the fields are listed, which makes an accidental duplicate easy to spot.
 */
package com.fenletra.netbank.ui.commsec;

/**
 * Final, with a private constructor and only static nested classes, so outside code cannot create
 * or extend it. Every reference goes through a nested class name, for example
 * CommSecResources.string.cancel.
 */
public final class CommSecResources {
    /**
     * Empty and private. It only stops outside code from creating an instance, since the class
     * holds no instance state.
     */
    private CommSecResources() {

    }

    /**
     * Eight dimension identifiers named for chart, pictogram, placeholder-image and indicator
     * sizes. The values run consecutively from 2131165450 to 2131165457, one per field, so no two
     * fields in this group share a value.
     */
    public static final class dimen {
        /**
         * Like every field in this file, this one is public static but not final, so it is not a
         * compile-time constant. It cannot appear as a switch case label, and each read fetches
         * the field's current value rather than a number copied into the calling code when it was
         * compiled.
         */
        public static int commsec_asset_overview_bar_chart_height = 2131165450;
        /**
         * The holding pictogram has separate height and width fields, as does the search pictogram
         * further down. Because both are plain ints, a caller that sets the width from the height
         * field still compiles; only the name tells the two apart.
         */
        public static int commsec_holding_pictogram_height = 2131165451;
        public static int commsec_holding_pictogram_width = 2131165452;
        public static int commsec_info_image_place_holder_height = 2131165453;
        /**
         * The indicator height and width sit at adjacent values, 2131165454 and 2131165455.
         * Swapping them at a call site compiles without complaint, so the field name is the only
         * guard.
         */
        public static int commsec_information_item_indicator_height = 2131165454;
        public static int commsec_information_item_indicator_width = 2131165455;
        public static int commsec_search_pictogram_height = 2131165456;
        public static int commsec_search_pictogram_width = 2131165457;

        /**
         * Private, like the constructor of every group below, so each group stays a holder of
         * static fields and is never instantiated from outside.
         */
        private dimen() {

        }
    }

    /**
     * Twenty-six drawable identifiers: pictograms, two rounded backgrounds, two icons and two
     * manage-account images. Values ascend from 2131232088 to 2131234398 with no repeats, so a new
     * entry needs a value not already present in this group.
     */
    public static final class drawable {
        /**
         * The bottom and top rounded backgrounds differ by one word in their names and by one in
         * their values (2131232088 and 2131232089). A mix-up between them shows only at runtime,
         * not at compile time.
         */
        public static int commsec_markets_search_details_bottom_rounded_background = 2131232088;
        public static int commsec_markets_search_details_top_rounded_background = 2131232089;
        public static int icon_info_outline16 = 2131232883;
        public static int icon_notification_critical24 = 2131232959;
        /**
         * The domestic and pocket manage-account drawables are adjacent entries, 2131233241 and
         * 2131233242. Choosing between them is left entirely to the caller, since nothing in this
         * class branches.
         */
        public static int investing_comm_sec_manage_account_domestic = 2131233241;
        public static int investing_comm_sec_manage_account_pocket = 2131233242;
        public static int pictogram_age_card64 = 2131233608;
        /**
         * The four pictogram_aussie_ entries take consecutive values 2131233626 to 2131233629,
         * while the other pictograms around them are spread with gaps. Contiguity therefore cannot
         * be relied on to iterate over a family.
         */
        public static int pictogram_aussie_corporate_bonds = 2131233626;
        public static int pictogram_aussie_dividends = 2131233627;
        public static int pictogram_aussie_sustainability = 2131233628;
        public static int pictogram_aussie_top_200 = 2131233629;
        public static int pictogram_close_account = 2131233755;
        public static int pictogram_control_bills_32 = 2131233764;
        public static int pictogram_diversified_equities = 2131233795;
        public static int pictogram_emerging_markets = 2131233826;
        public static int pictogram_everyday_investing = 2131233835;
        public static int pictogram_global_100 = 2131233978;
        public static int pictogram_health_wise = 2131234013;
        public static int pictogram_holding_empty_state = 2131234021;
        public static int pictogram_info_32 = 2131234042;
        public static int pictogram_magnifying_glass = 2131234092;
        public static int pictogram_share_tfn = 2131234349;
        /**
         * pictogram_statements and pictogram_statements_past are two separate entries with
         * consecutive values, 2131234377 and 2131234378. Each is reached only through its own
         * field.
         */
        public static int pictogram_statements = 2131234377;
        public static int pictogram_statements_past = 2131234378;
        public static int pictogram_sustainability_leaders = 2131234392;
        public static int pictogram_tech_savvy = 2131234398;

        private drawable() {

        }
    }

    /**
     * The largest group, with 165 identifiers, mixes three kinds of names: action_X_to_Y entries,
     * entries named after fragments such as commSecPortfolioFragment, and view names such as
     * toolbar or txtTitle. All of them share one namespace and one int type, so nothing in the
     * type system separates a view id from an action or destination id; the caller's choice of
     * field decides which is used.
     */
    public static final class ViewIds {
        /**
         * actionText shares a prefix with the action_ entries below but is a separate field. It is
         * listed first in the group, at 2131362138.
         */
        public static int actionText = 2131362138;
        public static int action_CommSecMarketsSearchComposeMigrationFragment_to_commSecProxyNavigationFragment = 2131362142;
        /**
         * Three actions start from commSecAssetOverviewFragment and lead to the more-info, result
         * and tooltip fragments, at 2131362174 to 2131362176. The action_ entries from 2131362177
         * through 2131362194 that follow are also consecutive.
         */
        public static int action_commSecAssetOverviewFragment_to_commSecMoreInfoFragment = 2131362174;
        public static int action_commSecAssetOverviewFragment_to_commSecResultFragment = 2131362175;
        public static int action_commSecAssetOverviewFragment_to_commSecTooltipFragment = 2131362176;
        public static int action_commSecDomesticAssetOverviewFragment_to_commSecDomesticAssetOverviewInfoFragment = 2131362177;
        public static int action_commSecDomesticAssetOverviewFragment_to_commSecResultFragment = 2131362178;
        public static int action_commSecHoldingDetailsFragment_to_commSecAssetOverviewFragment = 2131362179;
        public static int action_commSecHoldingDetailsFragment_to_commSecProxyNavigationFragment = 2131362180;
        public static int action_commSecHoldingDetailsFragment_to_commSecTransactionDetailsFragment = 2131362181;
        public static int action_commSecMarketsFragment_to_commSecAssetOverviewFragment = 2131362182;
        public static int action_commSecMarketsFragment_to_commSecResultFragment = 2131362183;
        public static int action_commSecMarketsSearchDirectoryFragment_to_commSecDomesticMarketsSearchComposeMigrationFragment = 2131362184;
        public static int action_commSecMarketsSearchDirectoryFragment_to_commSecResultFragment = 2131362185;
        /**
         * Each action_ field names both ends of a move. For example, this one at 2131362186 pairs
         * with the destination field commSecHoldingDetailsFragment at 2131363695 further down. The
         * action and the destination are different ints, so code expecting an action id needs the
         * action_ field, not the destination field.
         */
        public static int action_commSecPortfolioFragment_to_commSecHoldingDetailsFragment = 2131362186;
        public static int action_commSecPortfolioFragment_to_commSecMarketsFragment = 2131362187;
        public static int action_commSecPortfolioFragment_to_commSecProxyNavigationFragment = 2131362188;
        /**
         * The proxy navigation fragment is the target of four actions above, from the portfolio,
         * holding details, transaction details and markets search compose migration screens. It is
         * also the source of the three actions listed here.
         */
        public static int action_commSecProxyNavigationFragment_to_commSecDomesticAssetOverviewFragment = 2131362189;
        public static int action_commSecProxyNavigationFragment_to_commSecMarketsSearchDirectoryFragment = 2131362190;
        public static int action_commSecProxyNavigationFragment_to_commSecResultFragment = 2131362191;
        public static int action_commSecTransactionDetailsFragment_to_commSecCancelOrderFragment = 2131362192;
        public static int action_commSecTransactionDetailsFragment_to_commSecProxyNavigationFragment = 2131362193;
        public static int action_commSecTransactionDetailsFragment_to_commSecResultTemplateFragment = 2131362194;
        /**
         * This is the only action_ field whose name holds no commSec screen. It links
         * eligibilityFragment to eligibleAccountsFragment, which also appear below as destination
         * fields at 2131364420 and 2131364423.
         */
        public static int action_eligibilityFragment_to_eligibleAccountsFragment = 2131362212;
        public static int appBarLayout = 2131362587;
        public static int assetImage = 2131362739;
        public static int assetOverviewRecyclerView = 2131362742;
        public static int assetTicker = 2131362744;
        public static int barChart = 2131362877;
        public static int bottomBarAssetTradeAction = 2131362984;
        public static int btnAccountAction = 2131363046;
        public static int btnAccountExplore = 2131363047;
        public static int btnAction = 2131363048;
        public static int btnEligibilityAction = 2131363059;
        public static int btnExpand = 2131363062;
        public static int btnFooterAction = 2131363063;
        public static int buttonHoldingOverviewAction = 2131363165;
        public static int collapsingToolbar = 2131363672;
        /**
         * From here to commSecTransactionHistoryFragment, the fifteen destination fields take
         * consecutive values from 2131363691 to 2131363705.
         */
        public static int commSecAssetOverviewFragment = 2131363691;
        public static int commSecCancelOrderFragment = 2131363692;
        public static int commSecDomesticAssetOverviewFragment = 2131363693;
        public static int commSecDomesticAssetOverviewInfoFragment = 2131363694;
        public static int commSecHoldingDetailsFragment = 2131363695;
        public static int commSecMarketsFragment = 2131363696;
        public static int commSecMarketsSearchComposeMigrationFragment = 2131363697;
        public static int commSecMarketsSearchDirectoryFragment = 2131363698;
        public static int commSecMoreInfoFragment = 2131363699;
        public static int commSecPortfolioFragment = 2131363700;
        public static int commSecProxyNavigationFragment = 2131363701;
        public static int commSecResultFragment = 2131363702;
        public static int commSecTooltipFragment = 2131363703;
        public static int commSecTransactionDetailsFragment = 2131363704;
        public static int commSecTransactionHistoryFragment = 2131363705;
        /**
         * Lower-case underscore names such as commsec_empty_illustration are separate ids from the
         * camel-case commSec entries above. They sort after those entries, and the two spellings
         * are not interchangeable.
         */
        public static int commsec_empty_illustration = 2131363712;
        public static int commsec_markets_header = 2131363713;
        public static int commsec_markets_item_description = 2131363714;
        public static int commsec_markets_item_stock_code = 2131363715;
        public static int coordinatorLayout = 2131363886;
        public static int dateHeaderText = 2131364033;
        public static int descriptionText = 2131364140;
        public static int divider = 2131364267;
        /**
         * divider and divider1 are separate ids, 2131364267 and 2131364269. The numeric suffix
         * does not make them a counted series.
         */
        public static int divider1 = 2131364269;
        public static int edit_favourite = 2131364403;
        public static int eligibilityFragment = 2131364420;
        public static int eligibleAccountsFragment = 2131364423;
        public static int errorTemplate = 2131364539;
        public static int error_banner = 2131364547;
        public static int estimationLabel = 2131364564;
        public static int flowButtonBar = 2131364866;
        public static int fragmentContainerView = 2131364891;
        public static int guideline = 2131365032;
        public static int header = 2131365087;
        public static int imgAccountType = 2131365335;
        public static int imgClose = 2131365338;
        public static int imgEligibilityClose = 2131365339;
        public static int imgEligibilityType = 2131365340;
        public static int indicator = 2131365384;
        public static int ivChevronForward = 2131365546;
        public static int ivHolding = 2131365547;
        public static int keyline1 = 2131365559;
        public static int labelText = 2131365595;
        public static int layoutAction = 2131365625;
        public static int layoutTodaysChange = 2131365632;
        public static int layoutTotalChange = 2131365633;
        public static int line1 = 2131365698;
        public static int line2 = 2131365699;
        public static int lineChart = 2131365703;
        public static int moreInfoContainer = 2131366258;
        public static int moreInfoDescription = 2131366259;
        public static int nameLine1 = 2131366357;
        public static int nameLine2 = 2131366358;
        public static int nameText = 2131366361;
        /**
         * nav_graph_commsec appears here as 2131366395 and again in the navigation group as
         * 2131820568. Since the values differ, the group name must be written out: a reference
         * through the wrong group still compiles but yields the other number.
         */
        public static int nav_graph_commsec = 2131366395;
        /**
         * placeholder and placeholder1 through placeholder4 take consecutive values 2131367212 to
         * 2131367216. placeholderImage at 2131367218 and the placeholder_txt_price_ fields are
         * unrelated ids despite the shared prefix.
         */
        public static int placeholder = 2131367212;
        public static int placeholder1 = 2131367213;
        public static int placeholder2 = 2131367214;
        public static int placeholder3 = 2131367215;
        public static int placeholder4 = 2131367216;
        public static int placeholderImage = 2131367218;
        public static int placeholder_txt_price_change = 2131367273;
        public static int placeholder_txt_price_timestamp = 2131367274;
        public static int placeholder_txt_price_title = 2131367275;
        public static int placeholder_txt_price_value = 2131367276;
        public static int portfolio = 2131367309;
        public static int priceIndicator = 2131367359;
        public static int recurringIcon = 2131367591;
        /**
         * recyclerView (2131367615), recyclerViewLegend (2131367622) and recycler_view
         * (2131367627) are three distinct ids, not aliases of one another. Changing the spelling
         * at a call site changes which id is passed.
         */
        public static int recyclerView = 2131367615;
        public static int recyclerViewLegend = 2131367622;
        public static int recycler_view = 2131367627;
        public static int relativeDateText = 2131367669;
        /**
         * The five rv-prefixed list ids run consecutively from 2131367798 to 2131367802.
         */
        public static int rvAccountDetails = 2131367798;
        public static int rvEligibleAccounts = 2131367799;
        public static int rvHoldingDetails = 2131367800;
        public static int rvHoldingValues = 2131367801;
        public static int rvOtherEligibility = 2131367802;
        public static int secondaryTextContainer = 2131367968;
        public static int sectionHeaderText = 2131367976;
        public static int shimmerCharts = 2131368132;
        public static int shimmerPriceIndicator = 2131368135;
        public static int spinner = 2131368273;
        public static int tab_layout = 2131368555;
        public static int tileAsset = 2131368828;
        public static int tileTitleDescription = 2131368838;
        public static int timeFilter = 2131368855;
        public static int titleContainer = 2131368869;
        public static int title_info_icon = 2131368886;
        public static int toolbar = 2131368953;
        public static int tooltip = 2131368962;
        /**
         * The totalAmount container, label and text are adjacent values, 2131369008 to 2131369010.
         * A swap between container and text compiles but passes a different view's id.
         */
        public static int totalAmountContainer = 2131369008;
        public static int totalAmountLabel = 2131369009;
        public static int totalAmountText = 2131369010;
        /**
         * The three transactionStatus and transactionSummary ids that follow take 2131369076 to
         * 2131369078.
         */
        public static int transactionStatusInfoButton = 2131369076;
        public static int transactionStatusLabel = 2131369077;
        public static int transactionSummaryListContainer = 2131369078;
        public static int txtAccountDescription = 2131369196;
        public static int txtAccountTitle = 2131369197;
        /**
         * txtDescription through txtLastUpdatedTimestamp run consecutively from 2131369213 to
         * 2131369227. txtMoreInfo then jumps to 2131369229, so ids are not contiguous across a
         * whole name family.
         */
        public static int txtDescription = 2131369213;
        public static int txtDisclaimer = 2131369214;
        public static int txtEligibilityTitle = 2131369215;
        public static int txtErrorLabel = 2131369216;
        public static int txtFooterTitle = 2131369217;
        public static int txtHoldingDetailLabel = 2131369218;
        public static int txtHoldingDetailValue = 2131369219;
        public static int txtHoldingName = 2131369220;
        public static int txtHoldingPocketName = 2131369221;
        public static int txtHoldingValue = 2131369222;
        public static int txtHoldingValueChange = 2131369223;
        public static int txtImportantInformation = 2131369224;
        public static int txtInformationName = 2131369225;
        public static int txtInformationValue = 2131369226;
        public static int txtLastUpdatedTimestamp = 2131369227;
        public static int txtMoreInfo = 2131369229;
        public static int txtRisksToConsider = 2131369239;
        public static int txtTitle = 2131369241;
        /**
         * The today's-change and total-change values each have a matching label field. The label
         * and the value are distinct ids, 2131369242 against 2131369243 for today's change.
         */
        public static int txtTodaysChange = 2131369242;
        public static int txtTodaysChangeLabel = 2131369243;
        public static int txtTotalChange = 2131369244;
        public static int txtTotalChangeLabel = 2131369245;
        public static int txtTotalValue = 2131369248;
        public static int txtTotalValueLabel = 2131369249;
        public static int txt_explore = 2131369269;
        public static int txt_market_subTitle = 2131369285;
        public static int valueText = 2131369366;
        public static int vgAgeEligibility = 2131369372;
        /**
         * view_pager closes the group at 2131369406, the highest value in it.
         */
        public static int view_pager = 2131369406;

        private ViewIds() {

        }
    }

    /**
     * Fifty-seven layout identifiers: one activity_ host entry, fragment_ entries for whole
     * screens, and view_ entries for list items, headers, footers, shimmers and error states.
     * Values rise from 2131558488 to 2131560523.
     */
    public static final class layout {
        public static int activity_commsec_host = 2131558488;
        public static int fragment_commsec_asset_more_info_item = 2131559038;
        public static int fragment_commsec_asset_overview = 2131559039;
        public static int fragment_commsec_domestic_asset_overview = 2131559040;
        public static int fragment_commsec_holding_details = 2131559041;
        public static int fragment_commsec_holdings = 2131559042;
        public static int fragment_commsec_markets = 2131559043;
        public static int fragment_commsec_portfolio = 2131559044;
        public static int fragment_commsec_proxy = 2131559045;
        /**
         * The transaction details screen has a main layout and a separate placeholder layout at
         * the next value, 2131559047. They are distinct entries, and referencing one does not
         * bring in the other.
         */
        public static int fragment_commsec_transaction_details = 2131559046;
        public static int fragment_commsec_transaction_details_placeholder = 2131559047;
        public static int fragment_commsec_transaction_history = 2131559048;
        public static int fragment_eligibility = 2131559069;
        public static int fragment_eligible_accounts = 2131559071;
        public static int fragment_tooltip = 2131559309;
        /**
         * The nine view_asset_overview_ entries run consecutively from 2131560171 to 2131560179.
         * They include shimmer line-chart and shimmer price-indicator layouts next to the item
         * layouts they sit beside.
         */
        public static int view_asset_overview_asset_article_item = 2131560171;
        public static int view_asset_overview_disclaimer_item = 2131560172;
        public static int view_asset_overview_histroy_item = 2131560173;
        public static int view_asset_overview_industry_coverage_item = 2131560174;
        public static int view_asset_overview_price_item = 2131560175;
        public static int view_asset_overview_shimmer_line_chart = 2131560176;
        public static int view_asset_overview_shimmer_price_indicator = 2131560177;
        public static int view_asset_overview_title_description_item = 2131560178;
        public static int view_asset_overview_title_description_list_item = 2131560179;
        /**
         * Asset and domestic footers are separate layouts at 2131560199 and 2131560200, and the
         * eight view_commsec_markets_ layouts follow at 2131560201 to 2131560207.
         */
        public static int view_commsec_asset_footer = 2131560199;
        public static int view_commsec_domestic_footer = 2131560200;
        public static int view_commsec_markets_disclaimer_item = 2131560201;
        public static int view_commsec_markets_etf_item = 2131560202;
        public static int view_commsec_markets_etf_list = 2131560203;
        public static int view_commsec_markets_explore_item = 2131560204;
        public static int view_commsec_markets_header = 2131560205;
        public static int view_commsec_markets_search_details_header = 2131560206;
        public static int view_commsec_markets_search_details_item = 2131560207;
        /**
         * The eligible-accounts body and footer are a pair of their own. The other-eligibility
         * group further down adds a header, making three layouts there.
         */
        public static int view_eligible_accounts_body = 2131560223;
        public static int view_eligible_accounts_footer = 2131560224;
        public static int view_holding_details = 2131560318;
        public static int view_holding_values = 2131560319;
        public static int view_holdings_error = 2131560320;
        public static int view_holdings_footer = 2131560321;
        public static int view_holdings_hero = 2131560322;
        public static int view_holdings_holding = 2131560323;
        public static int view_information_item = 2131560324;
        public static int view_other_eligibility_body = 2131560425;
        public static int view_other_eligibility_footer = 2131560426;
        public static int view_other_eligibility_header = 2131560427;
        public static int view_transaction_details_estimation_disclaimer = 2131560512;
        public static int view_transaction_details_overview_card = 2131560513;
        public static int view_transaction_details_provided_by = 2131560514;
        public static int view_transaction_details_secondary_text = 2131560515;
        public static int view_transaction_details_transaction_summary = 2131560516;
        public static int view_transaction_details_transaction_summary_row = 2131560517;
        /**
         * The six transaction-history views, from date header to shimmer, take consecutive values
         * 2131560518 to 2131560523. These include separate empty and error layouts.
         */
        public static int view_transaction_history_date_header = 2131560518;
        public static int view_transaction_history_empty = 2131560519;
        public static int view_transaction_history_error = 2131560520;
        public static int view_transaction_history_section_header = 2131560521;
        public static int view_transaction_history_transaction_item = 2131560522;
        public static int view_transaction_history_transaction_shimmer = 2131560523;

        private layout() {

        }
    }

    /**
     * Holds a single menu identifier. Even a one-field group gets its own class, which keeps menu
     * ids apart from layout and view ids.
     */
    public static final class menu {
        public static int assetoverview_menu = 2131689475;

        private menu() {

        }
    }

    /**
     * Holds the one navigation graph identifier. It names the graph as a whole, whereas the
     * destinations inside it, such as commSecPortfolioFragment, live in ViewIds under different
     * values.
     */
    public static final class navigation {
        public static int nav_graph_commsec = 2131820568;

        private navigation() {

        }
    }

    /**
     * Two plural identifiers kept apart from the string group. commsec_units_owned in the string
     * group is a different entry from units_owned_and_price_per_unit here, so the group the caller
     * picks decides which one is used.
     */
    public static final class plurals {
        public static int investing_units = 2131886141;
        public static int units_owned_and_price_per_unit = 2131886177;

        private plurals() {

        }
    }

    /**
     * The group has 141 string identifiers, ascending from 2132017707 to 2132027254. The commsec_
     * entries form one unbroken block of 105 values, from 2132019630 to 2132019734, with the
     * shared and generic strings listed around them.
     */
    public static final class string {
        public static int add_tfn_to_linked_account = 2132017707;
        /**
         * cancel is a single generic label. It is separate from
         * commsec_transaction_details_cancel_order and from
         * watchlist_error_no_account_action_cancel below; each label has its own field.
         */
        public static int cancel = 2132018872;
        public static int commsec_account_details_disclaimer = 2132019630;
        public static int commsec_account_holdings_disclaimer = 2132019631;
        public static int commsec_contributed = 2132019632;
        public static int commsec_current_price = 2132019633;
        public static int commsec_expand_industry_coverage_content_description = 2132019634;
        public static int commsec_expand_label = 2132019635;
        public static int commsec_holding_description_content_description = 2132019636;
        public static int commsec_holding_empty_state = 2132019637;
        public static int commsec_holding_pocket_name_content_description = 2132019638;
        public static int commsec_holding_total_change_content_description = 2132019639;
        public static int commsec_holding_total_value_content_description = 2132019640;
        public static int commsec_important_information = 2132019641;
        public static int commsec_last_updated = 2132019642;
        /**
         * The search details header has a general form and a one-result form at adjacent values.
         * Nothing here looks at a count, so the caller must pick the right field.
         */
        public static int commsec_markets_search_details_header = 2132019643;
        public static int commsec_markets_search_details_header_one_result = 2132019644;
        public static int commsec_markets_search_details_item_stock_code_action_content = 2132019645;
        public static int commsec_markets_search_details_item_stock_code_content_description = 2132019646;
        public static int commsec_my_investment = 2132019647;
        public static int commsec_pocket_assetoverview_charts_accessibility = 2132019648;
        public static int commsec_pocket_assetoverview_header_accessibility = 2132019649;
        public static int commsec_pocket_assetoverview_more_info_link = 2132019650;
        public static int commsec_pocket_assetoverview_risks_link = 2132019651;
        public static int commsec_pocket_assetoverview_time_filter_accessibility = 2132019652;
        public static int commsec_pocket_markets_title = 2132019653;
        public static int commsec_portfolio_tab_title_holdings = 2132019654;
        public static int commsec_portfolio_tab_title_transactions = 2132019655;
        public static int commsec_provided_by_commsec = 2132019656;
        public static int commsec_provided_by_footer_name = 2132019657;
        public static int commsec_purchase_price = 2132019658;
        /**
         * Several labels come in pairs with a _content_description or _accessibility twin, for
         * example commsec_todays_change at 2132019659 and its content-description twin at
         * 2132019660. Visible and spoken text are separate fields, so changing one leaves the
         * other as it was.
         */
        public static int commsec_todays_change = 2132019659;
        public static int commsec_todays_change_content_description = 2132019660;
        public static int commsec_total_change = 2132019661;
        public static int commsec_total_change_content_description = 2132019662;
        public static int commsec_total_value = 2132019663;
        public static int commsec_total_value_content_description = 2132019664;
        public static int commsec_total_value_label_content_description = 2132019665;
        /**
         * The commsec_transaction_details_ entries run from 2132019666 to 2132019698 and cover
         * order actions, cost and proceeds estimates, fees, prices and unit counts. Each wording
         * is its own field.
         */
        public static int commsec_transaction_details_amend_order = 2132019666;
        public static int commsec_transaction_details_amount_limit = 2132019667;
        public static int commsec_transaction_details_avg_unit_price = 2132019668;
        public static int commsec_transaction_details_avg_unit_price_accessibility = 2132019669;
        public static int commsec_transaction_details_cancel_order = 2132019670;
        public static int commsec_transaction_details_estimated_cost = 2132019671;
        public static int commsec_transaction_details_estimated_cost_shares = 2132019672;
        public static int commsec_transaction_details_estimated_proceeds = 2132019673;
        public static int commsec_transaction_details_estimated_proceeds_shares = 2132019674;
        public static int commsec_transaction_details_expiry = 2132019675;
        public static int commsec_transaction_details_fee = 2132019676;
        public static int commsec_transaction_details_fee_accessibility = 2132019677;
        /**
         * Limit and market orders each have buy and sell labels. The market group also has a
         * market_price label, wedged between market_buy and market_sell in name order.
         */
        public static int commsec_transaction_details_limit_buy = 2132019678;
        public static int commsec_transaction_details_limit_sell = 2132019679;
        public static int commsec_transaction_details_market_buy = 2132019680;
        public static int commsec_transaction_details_market_price = 2132019681;
        public static int commsec_transaction_details_market_sell = 2132019682;
        public static int commsec_transaction_details_max_investment = 2132019683;
        public static int commsec_transaction_details_order_instruction = 2132019684;
        public static int commsec_transaction_details_price = 2132019685;
        public static int commsec_transaction_details_reference_number = 2132019686;
        public static int commsec_transaction_details_summary = 2132019687;
        public static int commsec_transaction_details_title = 2132019688;
        public static int commsec_transaction_details_total_value_shares = 2132019689;
        public static int commsec_transaction_details_unit_price = 2132019690;
        public static int commsec_transaction_details_units = 2132019691;
        public static int commsec_transaction_details_units_bought = 2132019692;
        public static int commsec_transaction_details_units_cancelled = 2132019693;
        public static int commsec_transaction_details_units_ordered = 2132019694;
        public static int commsec_transaction_details_units_outstanding = 2132019695;
        public static int commsec_transaction_details_units_sold = 2132019696;
        public static int commsec_transaction_details_units_to_sell = 2132019697;
        public static int commsec_transaction_details_what_is_status_accessibility = 2132019698;
        /**
         * The history verbs come in tense variants such as bought, buy, buying and buy_asset. Each
         * variant is a separate entry, so choosing the tense or the with-asset form happens at the
         * call site.
         */
        public static int commsec_transaction_history_bought = 2132019699;
        public static int commsec_transaction_history_buy = 2132019700;
        public static int commsec_transaction_history_buy_asset = 2132019701;
        public static int commsec_transaction_history_buying = 2132019702;
        public static int commsec_transaction_history_cancel_pending = 2132019703;
        /**
         * The two frequency labels, fortnightly and monthly, are adjacent at 2132019704 and
         * 2132019705, and they are the only frequencies in this group.
         */
        public static int commsec_transaction_history_frequency_fortnightly = 2132019704;
        public static int commsec_transaction_history_frequency_monthly = 2132019705;
        public static int commsec_transaction_history_invested = 2132019706;
        public static int commsec_transaction_history_invested_in_asset = 2132019707;
        public static int commsec_transaction_history_investing = 2132019708;
        public static int commsec_transaction_history_investing_in_asset = 2132019709;
        public static int commsec_transaction_history_partially_bought = 2132019710;
        public static int commsec_transaction_history_partially_sold = 2132019711;
        public static int commsec_transaction_history_regular_investment_in_asset = 2132019712;
        public static int commsec_transaction_history_sell = 2132019713;
        public static int commsec_transaction_history_sell_asset = 2132019714;
        public static int commsec_transaction_history_selling = 2132019715;
        public static int commsec_transaction_history_selling_asset = 2132019716;
        public static int commsec_transaction_history_sold = 2132019717;
        public static int commsec_transaction_history_sold_asset = 2132019718;
        public static int commsec_transaction_history_up_to_amount = 2132019719;
        /**
         * Relative-date labels for days ago, in days, today, tomorrow and yesterday are separate
         * entries. This class maps no day offset to a label.
         */
        public static int commsec_transactions_history_days_ago = 2132019720;
        public static int commsec_transactions_history_empty_state = 2132019721;
        /**
         * commsec_transactions_history_error_generic at 2132019722 and
         * transactions_history_error_generic at 2132026650 are different entries despite the
         * shared suffix.
         */
        public static int commsec_transactions_history_error_generic = 2132019722;
        public static int commsec_transactions_history_in_days = 2132019723;
        public static int commsec_transactions_history_partially_filled = 2132019724;
        public static int commsec_transactions_history_today = 2132019725;
        public static int commsec_transactions_history_tomorrow = 2132019726;
        public static int commsec_transactions_history_yesterday = 2132019727;
        /**
         * The five transaction section headings, cancelled through upcoming, are consecutive from
         * 2132019728 to 2132019732.
         */
        public static int commsec_transactions_section_cancelled = 2132019728;
        public static int commsec_transactions_section_completed = 2132019729;
        public static int commsec_transactions_section_inmarket = 2132019730;
        public static int commsec_transactions_section_outstanding = 2132019731;
        public static int commsec_transactions_section_upcoming = 2132019732;
        public static int commsec_unable_to_show_your_shares = 2132019733;
        public static int commsec_units_owned = 2132019734;
        /**
         * From here on the names lack the commsec_ prefix, and the values jump to 2132020478 and
         * beyond. These entries sit outside the consecutive commsec_ block above.
         */
        public static int delayed_data_accessibility = 2132020478;
        public static int fund_item_description = 2132021552;
        public static int generic_chart_error_title = 2132021607;
        public static int generic_error_action_button = 2132021613;
        public static int generic_error_info_body = 2132021621;
        public static int generic_error_info_title = 2132021622;
        public static int generic_error_title = 2132021632;
        public static int generic_try_again_later = 2132021637;
        public static int invest_or_withdraw = 2132022381;
        public static int line_chart_description = 2132022555;
        public static int manage = 2132022785;
        public static int no_holdings_to_display = 2132023705;
        public static int no_transactions_to_show = 2132023746;
        public static int not_shared = 2132023775;
        public static int shared = 2132025680;
        public static int sharing_your_tfn = 2132025691;
        /**
         * The two statements_document_ strings are adjacent, at 2132025878 and 2132025879.
         */
        public static int statements_document_install_pdf_viewer = 2132025878;
        public static int statements_document_open_file = 2132025879;
        public static int toolbar_back = 2132026418;
        public static int total_balance = 2132026438;
        public static int transactions_history_error_generic = 2132026650;
        /**
         * The thirteen watchlist_ strings run consecutively from 2132027242 to 2132027254. They
         * cover adding, removing and the full, generic, multiple-account and no-account error
         * cases, each with its own title or message field.
         */
        public static int watchlist_add = 2132027242;
        public static int watchlist_add_to_favourites = 2132027243;
        public static int watchlist_added = 2132027244;
        public static int watchlist_error_full_message = 2132027245;
        public static int watchlist_error_full_title = 2132027246;
        public static int watchlist_error_generic_title = 2132027247;
        public static int watchlist_error_multiple_account_message = 2132027248;
        public static int watchlist_error_multiple_account_title = 2132027249;
        public static int watchlist_error_no_account_action_cancel = 2132027250;
        public static int watchlist_error_no_account_action_origination = 2132027251;
        public static int watchlist_error_no_account_message = 2132027252;
        public static int watchlist_error_no_account_title = 2132027253;
        public static int watchlist_remove_from_favourites = 2132027254;

        /**
         * Private, like the other group constructors, so the string group too is reached only
         * through its static fields.
         */
        private string() {

        }
    }
}
