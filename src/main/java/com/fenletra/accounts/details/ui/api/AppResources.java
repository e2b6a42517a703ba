/*
 * Holds integer identifiers grouped by kind in nested static classes: anim, attr, color, dimen,
 * drawable, id, layout, raw, string and styleable. The outer class and every nested class have
 * only a private constructor, so nothing is instantiated and code reads the values as
 * AppResources.group.name. The fields are public static int but not final, so they are not
 * compile-time constants and any code can reassign them. The styleable group ties back to attr:
 * its array repeats the two attr values, and its two index fields locate them in that array.
 */
package com.fenletra.accounts.details.ui.api;

public final class AppResources {
    /**
     * Private so the outer class acts only as a namespace for the nested groups.
     */
    private AppResources() {}

    /**
     * Within this and every other group except styleable, values rise in the order the names are
     * listed, for example 2130772009, 2130772027, 2130772028 here.
     */
    public static final class anim {
        /**
         * Because these fields are not final, Java rejects them as switch case labels, so code has
         * to compare them with if/else or look them up in a map.
         */
        public static int fade_out = 2130772009;
        public static int manage_fade_in = 2130772027;
        public static int manage_fade_out = 2130772028;

        private anim() {}
    }

    /**
     * Both values here reappear as literals in styleable.CardVisual, 2130969325 first and
     * 2130970545 second. The array holds its own copies, so editing or reassigning a field here
     * leaves the array unchanged unless it is updated too.
     */
    public static final class attr {
        public static int halfCardShown = 2130969325;
        public static int widthPercentageOfScreen = 2130970545;

        private attr() {}
    }

    /**
     * The on_dark/on_light pairing here recurs in drawable for copy_button_background and
     * show_details_button_background, and each such pair holds adjacent values, such as 2131101045
     * and 2131101046.
     */
    public static final class color {
        public static int show_detail_button_background_on_dark = 2131101045;
        public static int show_detail_button_background_on_light = 2131101046;

        private color() {}
    }

    /**
     * Each group keeps its values in its own numeric span, such as 2131165269 to 2131165396 here
     * against 2131101045 to 2131101046 for color. No value in one group equals a value in another,
     * apart from the styleable array repeating the attr values.
     */
    public static final class dimen {
        public static int account_goal_tab_height = 2131165269;
        public static int card_art_world_logo_padding_end = 2131165343;
        public static int card_visual_card_credentials_placeholder_width = 2131165348;
        public static int cba_logo_size = 2131165379;
        public static int ccinfo_panel_min_height = 2131165396;

        private dimen() {}
    }

    /**
     * Several images come as adjacent pairs of variants, for example ic_copy_card_number_black and
     * _white at 2131232391 and 2131232392, and ic_show_details and ic_show_on_dark at 2131232611
     * and 2131232612.
     */
    public static final class drawable {
        /**
         * The account_ entries run 2131231747 to 2131231749 and then jump to 2131231751, so
         * neighbouring names do not guarantee consecutive values.
         */
        public static int account_bsb_divider = 2131231747;
        public static int account_detail_list_round_corner = 2131231748;
        public static int account_detail_list_square_corner = 2131231749;
        public static int account_details_card_background_grey = 2131231751;
        public static int account_details_card_background_red = 2131231752;
        public static int card_background = 2131231999;
        public static int card_empty_background = 2131232002;
        public static int card_lock_background = 2131232006;
        public static int close = 2131232065;
        public static int copy_button_background_on_dark = 2131232092;
        public static int copy_button_background_on_light = 2131232093;
        public static int flex_box_divider = 2131232279;
        public static int ic_copy_card_number_black = 2131232391;
        public static int ic_copy_card_number_white = 2131232392;
        public static int ic_hide_details = 2131232464;
        public static int ic_hide_on_dark = 2131232465;
        public static int ic_show_details = 2131232611;
        public static int ic_show_on_dark = 2131232612;
        public static int logo_beacon_cba_outline = 2131233301;
        public static int logo_cba = 2131233303;
        public static int logo_cba_inactive = 2131233304;
        public static int logo_eftpos = 2131233306;
        public static int logo_gold_visa = 2131233307;
        public static int logo_mastercard_awards_world = 2131233309;
        public static int logo_mastercard_ultimate_world = 2131233312;
        public static int logo_platinum_visa = 2131233326;
        public static int logo_platinum_visa_silver = 2131233327;
        public static int logo_ultimate_cba = 2131233329;
        public static int logo_white_cba = 2131233334;
        public static int positive_text_background = 2131234509;
        public static int share_layout_background = 2131234569;
        public static int show_details_button_background_on_dark = 2131234570;
        public static int show_details_button_background_on_light = 2131234571;

        private drawable() {}
    }

    /**
     * View identifiers, the largest group here. Code refers to each field by name, so renaming one
     * breaks every AppResources.id reference at compile time rather than at run time.
     */
    public static final class id {
        public static int accountDetailsLayout = 2131361950;
        public static int accountDetailsList = 2131361951;
        public static int accountNoLabel = 2131361980;
        public static int accountNoTitle = 2131361981;
        public static int accountVisual = 2131362003;
        public static int accountVisualAnimationView = 2131362004;
        public static int actionUrlTextView = 2131362141;
        public static int activityIcon = 2131362411;
        public static int available_funds_amount = 2131362801;
        public static int available_funds_label = 2131362803;
        public static int background = 2131362831;
        public static int balance_item_amount = 2131362856;
        public static int balance_item_label = 2131362857;
        public static int bannerIcon = 2131362865;
        public static int bannerText = 2131362867;
        public static int bottomDivider = 2131362987;
        public static int bsbLabel = 2131363041;
        public static int bsbTitle = 2131363043;
        public static int cardComingText = 2131363341;
        public static int cardErrorLayout = 2131363347;
        public static int cardLayout = 2131363354;
        public static int cardNameText = 2131363359;
        public static int cardNumberBarrier = 2131363360;
        public static int cardNumberText = 2131363361;
        public static int cardSettingsButton = 2131363364;
        public static int cardVisual = 2131363373;
        public static int cardVisualDetailsView = 2131363374;
        public static int cbaDullLogo = 2131363500;
        public static int cbaLogo = 2131363502;
        public static int closeIcon = 2131363648;
        public static int coverImage = 2131363902;
        public static int cvcPlaceholder = 2131363987;
        public static int descriptionLayout = 2131364135;
        public static int descriptionText = 2131364140;
        public static int emptyCard = 2131364446;
        public static int errorBanner = 2131364517;
        public static int errorCbaDullLogo = 2131364521;
        public static int errorText = 2131364540;
        public static int expiryPlaceholder = 2131364647;
        public static int extraInfoLayout = 2131364676;
        public static int goalFrame = 2131364993;
        public static int highLightText = 2131365150;
        public static int inactiveCard = 2131365359;
        public static int inactiveCardLayout = 2131365360;
        public static int itemLayout = 2131365527;
        public static int layout = 2131365623;
        public static int lockedIndicator = 2131365826;
        public static int merchantVisual = 2131366131;
        public static int nbcBanner = 2131366452;
        public static int noticeIcon = 2131366582;
        public static int onboardingBanner = 2131366674;
        public static int parentLayout = 2131366906;
        public static int patternImage = 2131366933;
        public static int productLogo = 2131367405;
        public static int rootContainer = 2131367776;
        public static int searchButton = 2131367897;
        public static int seeAllButton = 2131368008;
        public static int shareIcon = 2131368117;
        public static int shareLayout = 2131368119;
        public static int subItemsLayout = 2131368370;
        public static int subLayout = 2131368371;
        public static int tabLayout = 2131368551;
        public static int textLayout = 2131368668;
        public static int textView = 2131368690;
        public static int titleTextView = 2131368881;
        public static int toolbar = 2131368953;
        public static int topDivider = 2131368981;
        /**
         * From here to uiSharedCardVisualDetailsSpinner the values run consecutively, 2131369293
         * through 2131369304, one per entry across twelve entries.
         */
        public static int uiDetailsCopy = 2131369293;
        public static int uiDetailsCopyButton = 2131369294;
        public static int uiSharedCardExpiry = 2131369295;
        public static int uiSharedCardExpiryValue = 2131369296;
        public static int uiSharedCardVisualDetailsContainer = 2131369297;
        public static int uiSharedCardVisualDetailsCustomerName = 2131369298;
        public static int uiSharedCardVisualDetailsCvc = 2131369299;
        public static int uiSharedCardVisualDetailsCvcTooltip = 2131369300;
        public static int uiSharedCardVisualDetailsCvcValue = 2131369301;
        public static int uiSharedCardVisualDetailsShowDetails = 2131369302;
        public static int uiSharedCardVisualDetailsShowDetailsContainer = 2131369303;
        public static int uiSharedCardVisualDetailsSpinner = 2131369304;
        public static int worldLogo = 2131369469;

        private id() {}
    }

    /**
     * Layout entries are listed by name, with values ascending from 2131558438 to 2131560420 and
     * large gaps between some neighbours, such as 2131558968 to 2131559541.
     */
    public static final class layout {
        public static int account_visual = 2131558438;
        public static int card_visual = 2131558793;
        public static int card_visual_details = 2131558794;
        public static int fragment_account_details = 2131558968;
        public static int layout_balance_unavailable_error = 2131559541;
        public static int list_item_available_funds = 2131559616;
        public static int list_item_balance = 2131559617;
        public static int merchant_cover_visual = 2131559816;
        public static int view_account_number_and_bsb_share = 2131560155;
        public static int view_item_account_activity = 2131560327;
        public static int view_nbc = 2131560416;
        public static int view_onboarding_banner = 2131560420;

        private layout() {}
    }

    /**
     * The five values run from 2131951655 to 2131951720 with gaps, so subtracting the first value
     * does not give an entry's position.
     */
    public static final class raw {
        public static int essential_super = 2131951655;
        public static int home_loan = 2131951667;
        public static int loan_and_lending = 2131951682;
        public static int personal_loan = 2131951714;
        public static int savings = 2131951720;

        private raw() {}
    }

    /**
     * The ui_shared_accountdetails_ entries plus ui_shared_card_name_status form one unbroken run
     * from 2132026922 to 2132026950. The other entries are spread with gaps, such as the jump to
     * 2132026958 for unable_to_show_card.
     */
    public static final class string {
        public static int accessibility_find_transactions_button = 2132017223;
        public static int account_available_funds = 2132017268;
        public static int account_balance = 2132017269;
        public static int account_details_header_info_disclaimer = 2132017292;
        public static int account_no_title = 2132017338;
        public static int bsb_and_account_share_description = 2132018328;
        public static int bsb_and_account_share_description_masked = 2132018329;
        public static int bsb_title = 2132018337;
        public static int card_description = 2132018956;
        public static int card_last_4_number = 2132018959;
        public static int card_on_its_way = 2132018992;
        public static int card_width_height_ratio = 2132019103;
        public static int days_ago = 2132020443;
        public static int double_tap_to_share_account_number = 2132020740;
        public static int manage_card_settings = 2132022789;
        public static int no_more_transactions = 2132023719;
        public static int pending = 2132024712;
        public static int pending_title = 2132024715;
        public static int placeholder_dollar_value = 2132024812;
        public static int ready_to_activate = 2132025124;
        public static int see_all = 2132025502;
        public static int see_your_monthly_spend = 2132025517;
        public static int shared_account_details_manage = 2132025681;
        public static int statement_progressbar_text = 2132025869;
        public static int switch_to_paper = 2132026015;
        public static int switch_to_paper_description = 2132026016;
        public static int today = 2132026291;
        public static int transfer = 2132026674;
        public static int ui_shared_accountdetails_accessibility_account_hero = 2132026922;
        public static int ui_shared_accountdetails_accessibility_card = 2132026923;
        public static int ui_shared_accountdetails_accessibility_next_payment = 2132026924;
        public static int ui_shared_accountdetails_accessibility_three_items = 2132026925;
        public static int ui_shared_accountdetails_available_title = 2132026926;
        public static int ui_shared_accountdetails_balance_title = 2132026927;
        public static int ui_shared_accountdetails_balance_unavailable_error_message = 2132026928;
        public static int ui_shared_accountdetails_balance_unavailable_message = 2132026929;
        public static int ui_shared_accountdetails_card_copy_icon_accessibility = 2132026930;
        public static int ui_shared_accountdetails_card_cvc = 2132026931;
        public static int ui_shared_accountdetails_card_cvc_tooltip_accessibility = 2132026932;
        public static int ui_shared_accountdetails_card_cvc_value = 2132026933;
        public static int ui_shared_accountdetails_card_cvc_value_accessibility = 2132026934;
        public static int ui_shared_accountdetails_card_cvc_value_masked_accessibility = 2132026935;
        public static int ui_shared_accountdetails_card_expiry = 2132026936;
        public static int ui_shared_accountdetails_card_expiry_value = 2132026937;
        public static int ui_shared_accountdetails_card_expiry_value_accessibility = 2132026938;
        public static int ui_shared_accountdetails_card_expiry_value_masked_accessibility = 2132026939;
        public static int ui_shared_accountdetails_card_hide_details = 2132026940;
        public static int ui_shared_accountdetails_card_hide_details_accessibility = 2132026941;
        public static int ui_shared_accountdetails_card_locked = 2132026942;
        public static int ui_shared_accountdetails_card_locked_accessibility = 2132026943;
        public static int ui_shared_accountdetails_card_number_accessibility = 2132026944;
        public static int ui_shared_accountdetails_card_show_details = 2132026945;
        public static int ui_shared_accountdetails_card_show_details_accessibility = 2132026946;
        public static int ui_shared_accountdetails_error_banner_today = 2132026947;
        public static int ui_shared_accountdetails_error_banner_yesterday = 2132026948;
        public static int ui_shared_accountdetails_more_details = 2132026949;
        public static int ui_shared_card_name_status = 2132026950;
        public static int unable_to_show_card = 2132026958;
        public static int yesterday = 2132027327;

        private string() {}
    }

    /**
     * Unlike the other groups, this one mixes small index fields with an int array, and the
     * indices are meaningful only relative to that array.
     */
    public static final class styleable {
        /**
         * Index 0 into CardVisual, where the array holds 2130969325, the same number as
         * attr.halfCardShown.
         */
        public static int CardVisual_halfCardShown = 0;
        /**
         * Index 1, selecting 2130970545, the value of attr.widthPercentageOfScreen. Both indices
         * stay valid only while the array keeps this order.
         */
        public static int CardVisual_widthPercentageOfScreen = 1;
        /**
         * Array elements can be overwritten by any code, like the int fields. Reading
         * CardVisual[CardVisual_widthPercentageOfScreen] means CardVisual[1], which yields
         * 2130970545.
         */
        public static int[] CardVisual = { 2130969325, 2130970545 };

        private styleable() {}
    }
}
