/*
 * Holds integer values grouped by kind in the nested classes dimen, drawable, id, navigation and
 * string, which the SurePay screens read by name as static fields. Nothing here runs logic. Every
 * holder, the outer one included, has a private constructor, so values are reached only through
 * static field access such as AppResources.string.page_title. The fields are public static ints
 * without final, so they are shared values for the whole process rather than compile-time
 * constants, and a reader sees whatever the field holds at the moment it reads it.
 */
package com.fenletra.surepay.ui;

/**
 * Outer holder only; it declares no fields of its own, so every value lives in one of the nested
 * classes below.
 */
public final class AppResources {
    /**
     * Private so no instance can be made; the class is used only through static access.
     */
    private AppResources() {
    }

    /**
     * Four sizes in two height/width pairs, one for the graph and one for the lumen graph; each
     * pair sits on consecutive numbers, height first.
     */
    public static final class dimen {
        public static int surepay_graph_height = 2131166742;
        public static int surepay_graph_width = 2131166743;
        public static int surepay_lumen_graph_height = 2131166744;
        public static int surepay_lumen_graph_width = 2131166745;

        private dimen() {
        }

    }

    /**
     * Single entry whose name matches the graph sizes in dimen above.
     */
    public static final class drawable {
        public static int surepay_graph = 2131234587;

        private drawable() {
        }

    }

    /**
     * The name surepay_navigation appears here and again in the navigation holder with a different
     * value, so the two fields are not interchangeable and must be read from the intended holder.
     */
    public static final class id {
        public static int SurePayOnboardingScreen = 2131361854;
        public static int SurePayPlansScreen = 2131361855;
        public static int surepay_navigation = 2131368505;

        private id() {
        }

    }

    /**
     * Shares its field name with id.surepay_navigation but carries its own value.
     */
    public static final class navigation {
        public static int surepay_navigation = 2131820607;

        private navigation() {
        }

    }

    /**
     * Largest holder, with fields in alphabetical order by name; keeping that order makes it easy
     * to place a new entry and spot a duplicate name.
     */
    public static final class string {
        public static int banner_actionable_text_title = 2132018109;
        public static int banner_actionable_text_url = 2132018110;
        public static int banner_analytics = 2132018111;
        public static int banner_description = 2132018112;
        public static int banner_title = 2132018113;
        public static int banner_title_no_eligible_purchases = 2132018114;
        /**
         * The setup-fee bottom sheet entries come as a heading/body pair, an example heading/body
         * pair, and three numbered title/body pairs from option1 to option3; adding another option
         * means adding both its title and its body field.
         */
        public static int bottom_sheet_setup_fee_body = 2132018283;
        public static int bottom_sheet_setup_fee_example_body = 2132018284;
        public static int bottom_sheet_setup_fee_example_heading = 2132018285;
        public static int bottom_sheet_setup_fee_heading = 2132018286;
        public static int bottom_sheet_setup_fee_option1_body = 2132018287;
        public static int bottom_sheet_setup_fee_option1_title = 2132018288;
        public static int bottom_sheet_setup_fee_option2_body = 2132018289;
        public static int bottom_sheet_setup_fee_option2_title = 2132018290;
        public static int bottom_sheet_setup_fee_option3_body = 2132018291;
        public static int bottom_sheet_setup_fee_option3_title = 2132018292;
        public static int box_description = 2132018298;
        public static int box_title = 2132018299;
        /**
         * Button entries fall into four groups by prefix: action types, analytics labels, small
         * styles and titles, each sorted within the holder's overall alphabetical order.
         */
        public static int button_action_type_url_generic = 2132018558;
        public static int button_action_type_url_netbank = 2132018559;
        public static int button_action_type_url_netbank_surepay_hub = 2132018560;
        public static int button_analytics_go_to_surepay_hub = 2132018562;
        public static int button_analytics_learn_more = 2132018563;
        public static int button_analytics_other_surepay_plans = 2132018564;
        public static int button_analytics_set_up = 2132018565;
        public static int button_style_small_default = 2132018583;
        public static int button_style_small_emphasis = 2132018584;
        public static int button_style_small_subtle = 2132018585;
        public static int button_title_explore = 2132018587;
        public static int button_title_go_to_surepay_hub = 2132018588;
        public static int button_title_learn_more = 2132018589;
        public static int button_title_set_up = 2132018590;
        public static int card_blocked_body = 2132018948;
        public static int confirm_button_text = 2132019752;
        public static int confirm_purchase_heading = 2132019766;
        public static int confirm_purchase_subheading = 2132019767;
        public static int continue_button_text = 2132020022;
        public static int credit_card_interest_rate_content_desc = 2132020091;
        public static int credit_card_interest_rate_description = 2132020092;
        /**
         * Its companions one_day_ago_text and zero_day_ago_text appear much further down, because
         * the holder is sorted by name.
         */
        public static int days_ago_text = 2132020445;
        public static int divider = 2132020628;
        public static int eligible_purchases_heading = 2132020855;
        public static int eligible_purchases_subheading = 2132020856;
        public static int eligible_purchases_subheading_for_one_purchase = 2132020857;
        public static int eligible_purchases_tab_title = 2132020858;
        public static int error_heading = 2132021005;
        public static int explore_surepay = 2132021159;
        public static int explore_surepay_plans = 2132021160;
        public static int generic_error_body = 2132021616;
        public static int graph_bullet_point_credit_card_interest_rate = 2132021783;
        public static int graph_bullet_point_surepay_interest_rate = 2132021784;
        public static int graph_header_purchase_plan = 2132021785;
        public static int graph_header_purchase_plan_content_desc = 2132021786;
        /**
         * Declared as strings rather than in the drawable holder, with a dark and a light variant
         * sorted around graph_image_description.
         */
        public static int graph_image_dark = 2132021787;
        public static int graph_image_description = 2132021788;
        public static int graph_image_light = 2132021789;
        public static int graph_node_credit_card_interest_rate = 2132021790;
        public static int graph_node_surepay_interest_rate = 2132021791;
        public static int graph_title = 2132021792;
        public static int graph_x_axis_graph_label = 2132021793;
        public static int header_subtext_purchase_plan_not_for_you = 2132021824;
        public static int header_text = 2132021825;
        public static int header_text_purchase_plan_not_for_you = 2132021826;
        public static int how_it_work_tab_title = 2132022092;
        public static int how_it_works_subheading_description = 2132022093;
        public static int how_it_works_title = 2132022094;
        public static int incl_set_up_fee = 2132022230;
        public static int interest_rate_amount = 2132022347;
        public static int manage_current_plans = 2132022792;
        public static int manage_surepay_plans_tile_description = 2132022798;
        public static int manage_surepay_plans_tile_title = 2132022799;
        public static int max_plans_reached_body = 2132022921;
        public static int max_plans_reached_heading = 2132022922;
        public static int more_details_on_how_it_works_tab = 2132023312;
        public static int more_eligible_purchases_button_text = 2132023313;
        public static int no_eligible_purchases_body = 2132023702;
        public static int no_eligible_purchases_heading = 2132023703;
        public static int not_eligible_heading = 2132023768;
        public static int one_day_ago_text = 2132023949;
        public static int other_surepay_instalment_plans_tile_description = 2132024063;
        public static int other_surepay_instalment_plans_tile_title = 2132024064;
        public static int over_balance_body = 2132024070;
        public static int page_title = 2132024103;
        public static int save_more_on_credit_card_interest = 2132025333;
        public static int screen_analytics_page_eligible = 2132025401;
        public static int screen_analytics_page_ineligible = 2132025402;
        public static int screen_analytics_page_no_eligible_purchases = 2132025403;
        public static int select_purchase_dialog_button_text = 2132025552;
        public static int select_purchase_dialog_header = 2132025553;
        public static int set_up_purchase_plan_button_desc = 2132025604;
        /**
         * spacing_0x to spacing_5x are declared in the string holder, not in dimen, so code must
         * read them through AppResources.string.
         */
        public static int spacing_0x = 2132025768;
        public static int spacing_1x = 2132025769;
        public static int spacing_2x = 2132025770;
        public static int spacing_3x = 2132025771;
        public static int spacing_4x = 2132025772;
        public static int spacing_5x = 2132025773;
        public static int surepay_error_body_1 = 2132025989;
        public static int surepay_error_body_2 = 2132025990;
        public static int surepay_error_screen_title = 2132025991;
        public static int surepay_instalment_plans_link = 2132025992;
        public static int surepay_netbank_link = 2132025993;
        public static int surepay_plan_amount = 2132025996;
        public static int surepay_plan_cost_content_desc = 2132025997;
        public static int surepay_plan_cost_description = 2132025998;
        public static int surepay_plans_netbank_link = 2132025999;
        public static int surepay_tooltip_analytics = 2132026000;
        public static int surepay_tooltip_description = 2132026001;
        public static int surepay_tooltip_text = 2132026002;
        public static int surepay_tooltip_title = 2132026003;
        public static int surepay_transaction_entry_point_feedback_q1 = 2132026004;
        public static int surepay_transaction_entry_point_feedback_q2 = 2132026005;
        public static int url_suffix_repayments = 2132027023;
        public static int view_current_sureplans = 2132027201;
        public static int x_axis_graph_label = 2132027299;
        public static int zero_day_ago_text = 2132027336;

        /**
         * Private constructor, as on every holder here, so string is only a namespace for static
         * fields.
         */
        private string() {
        }

    }

}
