/*
 * Collects integer identifiers into nested holder classes, one per kind, such as sizes, images,
 * colours, animations, styles, text, view ids, layouts and navigation graphs. Callers read a value
 * as YelloUiResources.kind.name, for example YelloUiResources.string.close. Every constructor is
 * private, so the outer class and each holder act only as static namespaces. All fields are public
 * static int but not final, so they are not compile-time constants. They can't serve as switch
 * case labels or annotation arguments, and an assignment anywhere changes the value every reader
 * sees.
 */
package com.fenletra.yello.ui;

/**
 * Resources holder.
 */
public final class YelloUiResources
{
    private YelloUiResources() {}

    /**
     * Ten size identifiers. Code refers to each one by field name, so renaming or removing an
     * entry breaks every reference at compile time rather than failing silently.
     */
    public static final class dimen {

        public static int yello_offer_card_image_width                 = 2131166792;
        public static int yello_offer_card_image_top_bottom_spacing    = 2131166791;
        public static int yello_offer_card_logo_size                   = 2131166794;
        public static int yello_offer_card_logo_padding                = 2131166793;
        public static int featured_carousel_card_image_width           = 2131165624;
        public static int card_image_height                             = 2131165345;
        public static int carousel_card_width                          = 2131165356;
        public static int list_icon_size                               = 2131165729;
        public static int details_banner_height                        = 2131165559;
        public static int yello_offer_card_height                      = 2131166790;


        private dimen() {}
    }

    /**
     * Three image identifiers. A new image needs its own field here before code can refer to it by
     * name.
     */
    public static final class drawable {

        public static int ic_picto_offers = 2131232575;
        public static int background_secondary_rounded = 2131231862;
        public static int benefit_tag_grey_background = 2131231871;

        private drawable() {}
    }

    public static final class color {

        public static int staticWhite = 2131101047;
        public static int fallbackDominantColor = 2131099891;
        /**
         * Holds the same number, 2131099898, as CommonUiResources.color.greyTag. The two are
         * separate variables, so reassigning one leaves the other unchanged.
         */
        public static int greyTag = 2131099898;

        private color() {}
    }

    /**
     * Two animation identifiers. The numbers don't follow declaration order, so nothing should
     * assume adjacent entries have adjacent values.
     */
    public static final class anim {

        public static int slide_up = 2130772078;
        public static int slide_down = 2130772060;

        private anim() {}
    }

    /**
     * Style identifiers, read like every other holder as plain static fields with no lookup logic.
     */
    public static final class style {

        public static int BenefitTagStyle = 2132083044;
        public static int DetailsView = 2132083134;

        public static int Overlay = 2132083354;

        private style() {}
    }


    /**
     * Text identifiers. The four end-date wordings (ends_today, ends_tomorrow, ends_on and
     * ends_in) are distinct ids, so switching wording means choosing a different field, not
     * changing one value. Error text is split between generic entries (error_heading,
     * error_button_*, generic_error_title_yello) and feature-specific ones
     * (offer_activation_error_*, loyalty_hub_optout_*_error).
     */
    public static final class string {
        public static int heading                        = 2132021827;
        public static int ends_today_description         = 2132020924;
        public static int ends_tomorrow_description         = 2132020925;
        public static int ends_on_description            = 2132020923;
        public static int featured_heading               = 2132021191;
        public static int merchant_offer                 = 2132023162;
        public static int offer_position                 = 2132023894;
        public static int offer_text                     = 2132023896;
        public static int instore_description            = 2132022279;
        public static int select_account             = 2132025518;
        public static int offer_activation_error_heading          = 2132023887;
        public static int offer_activation_error_desc             = 2132023886;
        public static int generic_error_title_yello      = 2132021633;
        public static int ends_in_description   = 2132020922;
        public static int close                             = 2132019560;
        public static int fenletra_yello                    = 2132019610;
        public static int fenletra_yello_for_business       = 2132019611;
        public static int yello_dashboard_settings_accessibility = 2132027305;
        public static int cta_activate_content_desc = 2132020292;
        public static int loyalty_hub_optout_header_error        = 2132022708;
        public static int loyalty_hub_optout_desc_error          = 2132022706;
        public static int loyalty_hub_optout_btn_error           = 2132022705;
        public static int loyalty_hub_optout_dialog_cancel       = 2132022707;
        public static int whats_new_more_button                     = 2132027276;
        public static int loading_text = 2132022574;
        public static int error_button_text = 2132020980;
        public static int online_description = 2132023951;
        public static int update_account   = 2132027002;
        public static int btn_save   = 2132018418;
        public static int error_button_ok  =   2132020979;
        public static int error_button_try_again    = 2132020981;
        public static int error_heading    = 2132021005;
        public static int error_yello_description    = 2132021057;

        public static int yello_offers_empty_text    = 2132027310;
        public static int yello_offers_section_view_all    = 2132027321;
        public static int yello_offers_section_view_all_desc    = 2132027322;


        private string() {}
    }

    /**
     * View and destination identifiers; unlike the other holders, its name is capitalised. Several
     * names here, such as nav_graph_yello_welcome, also appear in navigation with different
     * numbers: 2131366425 here, 2131820602 there. The holder a caller reads from therefore decides
     * which value it gets.
     */
    public static final class Ids {
        public static int content = 2131363846;
        public static int button = 2131363140;
        public static int secondaryButton1 = 2131367960;
        public static int secondaryButton2 = 2131367961;
        public static int item_view = 2131365542;
        public static int icon = 2131365263;
        public static int title = 2131368866;
        public static int description = 2131364127;
        public static int closeButton = 2131363645;
        public static int action_toolbar = 2131362366;
        public static int bannerAnimationView = 2131362863;
        public static int onboarding_progress_bar = 2131366696;
        public static int items_container = 2131365543;
        public static int legacyAboutFragment = 2131365656;
        public static int viewPager = 2131369391;
        public static int page_header = 2131366878;
        public static int page_list_header = 2131366880;
        public static int divider = 2131364267;
        public static int primaryButtonInPage = 2131367365;
        public static int primaryButtonPageList = 2131367368;
        public static int primaryButtonPage = 2131367367;
        public static int action_return_to_CashbackFragment = 2131362290;
        public static int errorViewStub = 2131364545;
        public static int action_cashback_to_AccountSelectFragment = 2131362172;
        public static int cashbackAccountSelectFragment = 2131363475;
        public static int cashbackFragment = 2131363477;
        /**
         * Not interchangeable with navigation.nav_graph_yello_tracker_explainer, which holds
         * 2131820600.
         */
        public static int nav_graph_yello_tracker_explainer = 2131366424;
        public static int explainerFragment = 2131364649;
        public static int nav_graph_yello_about = 2131366419;
        public static int aboutFragment = 2131361890;
        public static int lottieView = 2131365852;
        public static int list_header_title = 2131365750;
        public static int uplift_settings_Fragment = 2131369339;
        public static int nav_graph_yello_legacy_about = 2131366422;
        public static int list_item_icon = 2131365764;
        public static int list_item_tag = 2131365767;
        public static int list_item_title_text = 2131365768;
        public static int list_item_label_text = 2131365765;
        public static int settingsFragment = 2131368098;
        public static int detailsFragment = 2131364172;
        public static int nav_graph_yello_onboarding = 2131366423;
        public static int onboardingFragment = 2131366677;
        public static int errorTemplate = 2131364539;
        public static int nav_graph_yello_details = 2131366421;
        public static int detailsList = 2131364176;
        public static int nav_graph_yello_welcome = 2131366425;
        public static int welcomeFragment = 2131369455;
        public static int nav_graph_yello_cashback = 2131366420;
        public static int fragmentOptOut = 2131364893;
        public static int loyalty_header_action_link = 2131365880;
        public static int loyalty_header_action_button = 2131365879;
        public static int loyalty_header_body_text = 2131365881;
        public static int loyalty_header_sub_title = 2131365882;
        public static int loyalty_highlight_header = 2131365885;
        public static int loyalty_highlight_text = 2131365886;
        public static int loyalty_highlight_action_link = 2131365884;
        public static int loyalty_footer_action_link = 2131365876;
        public static int loyalty_footer_action_button = 2131365875;
        public static int loyalty_header_title = 2131365883;
        public static int loyalty_footer_heading_text = 2131365878;
        public static int loyalty_footer_body_text = 2131365877;
        public static int list_item_body_text = 2131365755;

        public static int successTemplate               = 2131368413;
        private Ids() {}
    }

    /**
     * Layout identifiers. The opt-out screen has two distinct entries, fragment_yello_opt_out and
     * activity_yello_opt_out, with different numbers, so neither can stand in for the other.
     */
    public static final class layout {

        public static int view_tile_yello_header                     = 2131560502;
        public static int view_loyalty_error                     = 2131560412;


        public static int view_tile_yello_highlight                  = 2131560503;
        public static int view_tile_yello_footer                     = 2131560501;
        public static int view_tile_yello_list_header                = 2131560504;
        public static int view_tile_yello_list_item                  = 2131560505;
        public static int fragment_yello_opt_out                     = 2131559343;
        public static int fragment_yello_onboarding                     = 2131559342;
        public static int fragment_yello_details                     = 2131559341;
        public static int fragment_onboarding_page                   = 2131559187;
        public static int fragment_onboarding_list               = 2131559186;
        public static int view_tile_onboarding_item             = 2131560492;

        public static int activity_yello_opt_out = 2131558651;


        private layout() {}
    }

    /**
     * Navigation graph identifiers. It holds nine graphs. Seven of them share a name with an entry
     * in Ids, each with a different number there. The other two, nav_graph_yello_settings and
     * nav_graph_yello_uplift_settings, exist only here.
     */
    public static final class navigation {

        public static int nav_graph_yello_welcome                = 2131820602;

        public static int nav_graph_yello_about                     = 2131820594;
        public static int nav_graph_yello_details                     = 2131820596;

        /**
         * Has no same-named counterpart in Ids, unlike most graphs in this holder.
         */
        public static int nav_graph_yello_settings                     = 2131820599;

        public static int nav_graph_yello_uplift_settings                     = 2131820601;
        public static int nav_graph_yello_onboarding                     = 2131820598;
        public static int nav_graph_yello_legacy_about                 = 2131820597;
        public static int nav_graph_yello_cashback                 = 2131820595;
        public static int nav_graph_yello_tracker_explainer                 = 2131820600;
        private navigation() {}
    }

}
