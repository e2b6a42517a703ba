/*
 * Holds integer resource constants for the investment trading screens, sorted into nested holder
 * classes by kind: animations, drawables, view ids, layouts, navigation graphs and strings.
 * Nothing here computes with the values. Other code reads a field such as
 * InvestmentTradingResources.string.order_pad_review_button and passes the int on. Each holder has
 * a private constructor, so the classes serve only as namespaces. The fields are static but not
 * final, so Java does not fold them into callers as constants, and readers see whatever value the
 * field holds at run time.
 */
package com.fenletra.netbank.ui.investmenttrading;

/**
 * The outer class is final and has a private constructor. It holds no state of its own and only
 * groups the nested holders.
 */
public final class InvestmentTradingResources {
    private InvestmentTradingResources() { }

    /**
     * Four animation entries, named as an enter/exit pair and a pop_enter/pop_exit pair.
     */
    public static final class anim {
        private anim() { }

        public static int enter_slide_up = 2130772003;

        public static int exit_fade_out = 2130772004;

        public static int pop_enter_fade_in = 2130772046;

        public static int pop_exit_slide_down = 2130772047;
    }

    /**
     * The disclosure drawables each come in a plain and a _dark variant with separate values.
     * Nothing in this class chooses between them, so the calling code must pick the variant
     * itself.
     */
    public static final class drawable {
        private drawable() { }

        public static int ic_edi_quiz = 2131232408;

        public static int market_closed_disclosure = 2131233364;

        public static int market_closed_disclosure_dark = 2131233365;

        public static int regular_investment_disclosure = 2131234548;

        public static int regular_investment_disclosure_dark = 2131234549;
    }

    /**
     * View ids and navigation ids share this holder. The action_ entries, destination names such
     * as errorFragment and welcomeFragment, and the two nav_graph ids sit beside widget ids such
     * as toolbar and container.
     */
    public static final class ViewIds {
        private ViewIds() { }

        public static int action_orderReceiptFragment_to_errorFragment = 2131362271;

        public static int action_reviewOrderFragment_to_errorFragment = 2131362291;

        public static int action_reviewOrderFragment_to_orderReceiptFragment = 2131362292;

        public static int action_to_errorFragment = 2131362350;

        public static int assetInfoView = 2131362740;

        public static int assetPictogram = 2131362743;

        public static int bannerAction = 2131362862;

        public static int bannerBody = 2131362864;

        public static int bannerIcon = 2131362865;

        public static int bannerLay = 2131362866;

        public static int bannerTitle = 2131362868;

        public static int container = 2131363840;

        public static int domesticBannerBody = 2131364321;

        public static int domesticBannerIcon = 2131364322;

        public static int domesticBannerLay = 2131364323;

        public static int errorFragment = 2131364525;

        public static int marketDisclosureScreenFragment = 2131366021;

        /**
         * The navigation holder below declares a field with this same name but a different value.
         * A caller must qualify it with ViewIds or navigation, because statically importing the
         * members of both holders makes the bare name ambiguous.
         */
        public static int nav_graph_investment_trading = 2131366405;

        /**
         * The same clash applies here: navigation.nav_graph_investment_trading_proxy holds a
         * different value under this name.
         */
        public static int nav_graph_investment_trading_proxy = 2131366406;

        public static int nav_host_fragment = 2131366427;

        public static int orderDomesticReviewAction = 2131366740;

        public static int orderPadAvailableBalance = 2131366752;

        public static int orderPadContent = 2131366753;

        public static int orderPadDomesticFragment = 2131366754;

        public static int orderPadDomesticLimitInput = 2131366755;

        public static int orderPadDomesticPriceTimestamp = 2131366756;

        public static int orderPadDomesticScrollView = 2131366757;

        public static int orderPadDomesticScrollViewContent = 2131366758;

        public static int orderPadDomesticSubTitle = 2131366759;

        public static int orderPadDomesticTitle = 2131366760;

        public static int orderPadDomesticUnitInput = 2131366761;

        public static int orderPadFragment = 2131366762;

        public static int orderPadInput = 2131366763;

        public static int orderPadInputContainer = 2131366764;

        public static int orderPadPriceTimestamp = 2131366765;

        public static int orderPadProxyFragment = 2131366766;

        public static int orderPadScrollView = 2131366767;

        public static int orderPadScrollViewContent = 2131366768;

        public static int orderPadSelectionContainer = 2131366769;

        public static int orderPadShimmerContainer = 2131366770;

        public static int orderPadSubTitle = 2131366771;

        public static int orderReceiptComposeFragment = 2131366774;

        public static int orderReviewAction = 2131366775;

        public static int recurringPaymentSwitch = 2131367595;

        public static int regularInvestmentFrequencyPickerField = 2131367660;

        public static int regularInvestmentsStartDate = 2131367661;

        public static int reviewOrderComposeFragment = 2131367752;

        public static int staffWarningComposeFragment = 2131368288;

        public static int toolbar = 2131368953;

        public static int txtAssetPrimaryName = 2131369203;

        public static int txtAssetSecondaryName = 2131369206;

        public static int welcomeFragment = 2131369455;
    }

    /**
     * Layout entries. The domestic and non-domestic order pads each have a fragment_ layout and an
     * include_ input layout, named in matching pairs.
     */
    public static final class layout {
        private layout() { }

        public static int activity_order_pad_proxy = 2131558588;

        public static int fragment_order_pad = 2131559193;

        public static int fragment_order_pad_domestic = 2131559194;

        public static int include_order_pad_domestic_input = 2131559408;

        public static int include_order_pad_input = 2131559409;

        public static int view_asset_info = 2131560170;
    }

    /**
     * Navigation graph entries. These, and not the like-named ViewIds fields, are the values filed
     * under the navigation kind.
     */
    public static final class navigation {
        private navigation() { }

        /**
         * Differs from ViewIds.nav_graph_investment_trading even though the name is the same.
         */
        public static int nav_graph_investment_trading = 2131820579;

        public static int nav_graph_investment_trading_proxy = 2131820581;
    }

    /**
     * String entries, grouped by prefix: the order_pad_accessibility_screen_ names, the other
     * order_pad_ texts, the qq_ texts and the regular_investment_dialog buttons.
     */
    public static final class string {
        private string() { }

        /**
         * Each accessibility_screen entry ends in one screen name, running alphabetically from
         * conflict through welcome.
         */
        public static int order_pad_accessibility_screen_conflict = 2132023997;

        public static int order_pad_accessibility_screen_disclosure = 2132023998;

        public static int order_pad_accessibility_screen_error = 2132023999;

        public static int order_pad_accessibility_screen_loading = 2132024000;

        public static int order_pad_accessibility_screen_order_pad_account_selector = 2132024001;

        public static int order_pad_accessibility_screen_order_pad_domestic = 2132024002;

        public static int order_pad_accessibility_screen_order_pad_etf = 2132024003;

        public static int order_pad_accessibility_screen_order_pad_type_selection = 2132024004;

        public static int order_pad_accessibility_screen_receipt = 2132024005;

        public static int order_pad_accessibility_screen_review = 2132024006;

        public static int order_pad_accessibility_screen_welcome = 2132024007;

        public static int order_pad_analytics_got_it_button = 2132024008;

        public static int order_pad_content_description_close = 2132024009;

        public static int order_pad_everyday_input_error_max_investment = 2132024010;

        public static int order_pad_market_disclosure_info_back = 2132024011;

        public static int order_pad_regular_investment_date_picker_day_of_the_month = 2132024012;

        public static int order_pad_regular_investment_date_picker_field = 2132024013;

        public static int order_pad_regular_investment_date_picker_field_dialog_error_message = 2132024014;

        public static int order_pad_regular_investment_date_picker_field_dialog_message = 2132024015;

        public static int order_pad_regular_investment_date_picker_field_dialog_title = 2132024016;

        public static int order_pad_regular_investment_date_picket_last_day_of_the_month = 2132024017;

        public static int order_pad_regular_investment_frequency_fortnightly = 2132024018;

        public static int order_pad_regular_investment_frequency_monthly = 2132024019;

        public static int order_pad_regular_investment_frequency_picker_field = 2132024020;

        public static int order_pad_regular_investment_frequency_picker_field_message = 2132024021;

        public static int order_pad_regular_investment_frequency_picker_field_title = 2132024022;

        public static int order_pad_regular_investment_has_recurring_investment_banner_body = 2132024023;

        public static int order_pad_regular_investment_has_recurring_investment_banner_title = 2132024024;

        public static int order_pad_regular_investment_switch_text = 2132024025;

        public static int order_pad_review_button = 2132024026;

        public static int qq_action_ok = 2132025079;

        public static int qq_choose_an_answer_to_continue = 2132025080;

        public static int qq_generic_error_body = 2132025081;

        public static int qq_generic_error_heading = 2132025082;

        public static int qq_question_sub_heading = 2132025083;

        public static int qq_submitting_your_answers = 2132025084;

        public static int qq_tt_intro_image = 2132025085;

        /**
         * The dialog cancel and ok texts sit apart from the order_pad_regular_investment_ entries
         * that label the date and frequency pickers.
         */
        public static int regular_investment_dialog_cancel = 2132025259;

        public static int regular_investment_dialog_ok = 2132025260;
    }
}
