/*
 * Holds the integer resource ids of the investing hub UI, grouped into nested holder classes by
 * resource kind: dimensions, drawables, layouts, navigation graphs, plurals, raw files, strings,
 * styles and view ids. The binding classes read layout ids to inflate their views and view ids to
 * find their children, so each id here must match the resources it is used with. Every holder has
 * a private constructor and only static fields, so code reads the values as
 * InvestingHubResources.kind.name and never creates an instance.
 */
package com.fenletra.investinghub.ui;

/**
 * Resource ids of the investing hub UI module.
 */
public final class InvestingHubResources {

    // This class cannot be instantiated.
    private InvestingHubResources() {
    }

    /**
     * Dimension ids; match_constraint is the only entry.
     */
    public static final class dimen {

        private dimen() {
        }

        /**
         * Like every id field in this class, this one is public static but not final, so it is not
         * a compile-time constant. It cannot be used as a switch case label, and code that reads
         * it sees any value assigned to it later at runtime.
         */
        public static int match_constraint = 2131166106;
    }

    /**
     * Drawable ids for the icons, illustrations, pictograms and backgrounds used by the hub
     * screens and tiles.
     */
    public static final class drawable {

        private drawable() {
        }

        public static int ic_how_favourite_works = 2131232467;
        public static int ic_investing_hub_product_offer = 2131232490;
        public static int ic_investing_hub_welcome = 2131232491;
        public static int ic_settlement_account_info = 2131232609;
        public static int ic_settlement_account_transaction_info = 2131232610;
        public static int illustration_add_favourite_large288 = 2131233181;
        public static int market_highlight_thumbnail = 2131233366;
        public static int markethighlight_ellipse = 2131233367;
        public static int markethighlight_filecut = 2131233368;
        public static int pictogram_aussie_uplift = 2131233630;
        public static int pictogram_commsec_domestic_app = 2131233756;
        public static int pictogram_commsec_pocket_app = 2131233757;
        public static int pictogram_explore_placeholder = 2131233839;
        public static int pictogram_features_favourites40 = 2131233878;
        public static int pictogram_investing_hub_pocket = 2131234067;
        public static int pictogram_pocket_uplift = 2131234228;
        public static int ready_to_invest_button_background = 2131234541;
    }

    /**
     * Layout ids. Each of the seven is inflated by one binding class in the databinding package;
     * for example, FragmentInvestingHubBinding.inflate inflates fragment_investing_hub.
     */
    public static final class layout {

        private layout() {
        }

        public static int fragment_investing_hub = 2131559130;
        public static int fragment_investing_hub_landing = 2131559131;
        public static int fragment_investing_hub_portfolio = 2131559132;
        public static int tile_investing_hub_compose_item = 2131560112;
        public static int tile_investing_hub_loading = 2131560113;
        public static int tile_investing_hub_ready_to_invest = 2131560114;
        public static int tile_investing_hub_welcome = 2131560115;
    }

    /**
     * Navigation graph ids. nav_graph_investing_hub here holds a different value from
     * ViewId.nav_graph_investing_hub, so a lookup must use the holder that matches the kind of
     * resource it expects.
     */
    public static final class navigation {

        private navigation() {
        }

        public static int nav_graph_investing_hub = 2131820577;
    }

    /**
     * Plural string ids, resolved by quantity through the platform's quantity-string lookup rather
     * than as plain strings.
     */
    public static final class plurals {

        private plurals() {
        }

        public static int investing_hub_watchlist_count = 2131886140;
    }

    /**
     * Raw resource ids. Names ending in _dm pair with the same name without the suffix, for
     * example cvp_page_1 and cvp_page_dm_1, so a caller that picks one of a pair must be able to
     * pick the other the same way.
     */
    public static final class raw {

        private raw() {
        }

        public static int cvp_page_1 = 2131951642;
        public static int cvp_page_2 = 2131951643;
        public static int cvp_page_3 = 2131951644;
        public static int cvp_page_dm_1 = 2131951645;
        public static int cvp_page_dm_2 = 2131951646;
        public static int cvp_page_dm_3 = 2131951647;
        public static int explore_tab_compare_products = 2131951656;
        public static int onboarding_carousel_cvp = 2131951702;
        public static int onboarding_carousel_cvp_dm = 2131951703;
        public static int onboarding_carousel_explore = 2131951704;
        public static int onboarding_carousel_explore_dm = 2131951705;
        public static int onboarding_carousel_trade = 2131951706;
        public static int onboarding_carousel_trade_dm = 2131951707;
    }

    /**
     * String ids for titles, labels, content descriptions, timestamps and error messages.
     */
    public static final class string {

        private string() {
        }

        public static int investing_hub_error_message_try_again = 2132022382;
        public static int investing_hub_error_title_problem_on_our_end = 2132022383;
        public static int investing_hub_everyday_investing_timestamp = 2132022384;
        public static int investing_hub_explore_entrypoints_favourite_message = 2132022385;
        public static int investing_hub_explore_entrypoints_favourite_title = 2132022386;
        public static int investing_hub_explore_entrypoints_message = 2132022387;
        public static int investing_hub_explore_entrypoints_mm_message = 2132022388;
        public static int investing_hub_explore_entrypoints_mm_title = 2132022389;
        public static int investing_hub_explore_entrypoints_search_hint = 2132022390;
        public static int investing_hub_explore_entrypoints_title = 2132022391;
        public static int investing_hub_explore_tabs_on_click_label = 2132022392;
        public static int investing_hub_generic_error_body = 2132022393;
        public static int investing_hub_get_started = 2132022394;
        public static int investing_hub_home_title = 2132022395;
        public static int investing_hub_info_content_description = 2132022396;
        public static int investing_hub_investing_products = 2132022397;
        public static int investing_hub_key_information = 2132022398;
        public static int investing_hub_label_account_balance = 2132022399;
        public static int investing_hub_label_account_value = 2132022400;
        public static int investing_hub_label_today_change = 2132022401;
        public static int investing_hub_label_total_change = 2132022402;
        public static int investing_hub_label_total_value = 2132022403;
        public static int investing_hub_market_movers_title = 2132022404;
        public static int investing_hub_open_individual_account = 2132022405;
        public static int investing_hub_portfolio_allocation_percentage = 2132022406;
        public static int investing_hub_portfolio_get_more_from_investing = 2132022407;
        public static int investing_hub_portfolio_shared_holdings = 2132022408;
        public static int investing_hub_portfolio_timestamp = 2132022409;
        public static int investing_hub_portfolio_timestamp_cs = 2132022410;
        public static int investing_hub_portfolio_timestamp_ei = 2132022411;
        public static int investing_hub_portfolio_your_holdings = 2132022412;
        public static int investing_hub_price_change = 2132022413;
        public static int investing_hub_provided_by_commsec = 2132022414;
        public static int investing_hub_timestamp = 2132022415;
        public static int investing_hub_today_change_content_description = 2132022416;
        public static int investing_hub_total_change_content_description = 2132022417;
        public static int investing_hub_unavailable_account_message = 2132022418;
        public static int investing_hub_watchlist_add_more = 2132022419;
        public static int investing_hub_watchlist_error_refresh = 2132022420;
        public static int investing_hub_watchlist_error_refresh_button = 2132022421;
        public static int investing_hub_watchlist_multiple_accounts_error_message = 2132022422;
        public static int investing_hub_watchlist_multiple_accounts_error_title = 2132022423;
        public static int investing_hub_watchlist_title = 2132022424;
        public static int product_comparison_options_text = 2132024932;
    }

    /**
     * Style ids; InvestingHubCardItemStyle is the only entry.
     */
    public static final class style {

        private style() {
        }

        public static int InvestingHubCardItemStyle = 2132083239;
    }

    /**
     * View ids that the bind methods look up inside inflated layouts. body and title are used by
     * both the ready-to-invest tile and the welcome tile, so the same id finds a different view,
     * and in one case a different class, in each layout.
     */
    public static final class ViewId {

        private ViewId() {
        }

        public static int background_image = 2131362834;
        public static int body = 2131362965;
        public static int buttonName = 2131363173;
        public static int compareProducts = 2131363721;
        public static int content_top = 2131363867;
        public static int generic_error = 2131364975;
        public static int goToSettlementEducation = 2131364987;
        public static int host_fragment = 2131365225;
        public static int investingHubCvpFragment = 2131365492;
        public static int investingHubEtfThemeFragment = 2131365493;
        public static int investingHubFragment = 2131365494;
        public static int investingHubLandingFragment = 2131365495;
        public static int investingHubMarketMoversFragment = 2131365496;
        public static int investingHubProductComparisonFragment = 2131365497;
        public static int investingHubSettlementEducationFragment = 2131365498;
        public static int investingHubWatchlistFragment = 2131365499;
        public static int investing_hub_recycler_view = 2131365501;
        /**
         * This holds a different value from navigation.nav_graph_investing_hub even though the
         * names match.
         */
        public static int nav_graph_investing_hub = 2131366403;
        public static int pictogram = 2131367187;
        public static int root_view = 2131367784;
        public static int startCvp = 2131368293;
        public static int start_investing_hub = 2131368302;
        public static int subtitle = 2131368397;
        public static int tab_layout = 2131368555;
        public static int title = 2131368866;
        public static int toolbar = 2131368953;
    }
}
