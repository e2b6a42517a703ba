package com.fenletra.netbank;

/**
 * Holds integer resource ids grouped into nested classes by resource kind, so callers write
 * NetbankResourceIds.anim.fade_in in the same way they would use a generated R class.
 */
public final class NetbankResourceIds {
    /**
     * The private constructor blocks instances, because the class only carries static fields.
     */
    private NetbankResourceIds() {
    }

    /**
     * A class to store animation resource Id
     */
    public static final class anim {
        /**
         * These fields are static but not final, so they are not compile-time constants. Java
         * reads them at run time rather than inlining them into callers, and they cannot be used
         * as case labels in a switch statement.
         */
        public static int bounce = 2130771984;
        public static int fade_in = 2130772005;
        public static int fade_out = 2130772009;
        public static int layout_slide_up_items = 2130772015;
        public static int noanim_entry = 2130772043;
        public static int noanim_exit = 2130772044;
        public static int rotate_spinner = 2130772048;
        public static int scale_and_fade = 2130772049;
        public static int scale_down_circle = 2130772050;
        public static int scale_up_hollow_circle = 2130772053;
        public static int shake = 2130772059;
        public static int slide_from_top_animation = 2130772063;
        public static int slide_in_center_half_to_left_animation = 2130772064;
        public static int slide_in_left_animation = 2130772066;
        public static int slide_in_out_animation = 2130772067;
        public static int slide_in_right_animation = 2130772068;
        public static int slide_in_right_to_center_half_animation = 2130772069;
        public static int slide_in_up = 2130772070;
        public static int slide_out_down = 2130772071;
        public static int slide_out_left = 2130772072;
        public static int slide_out_left_animation = 2130772073;
        public static int slide_out_right_animation = 2130772074;
        public static int slide_to_top_animation = 2130772076;
        public static int slide_to_top_animation_long = 2130772077;
        public static int slide_up = 2130772078;
        public static int slide_up_scale = 2130772081;
        public static int stretch_bottom = 2130772083;
        public static int stretch_top = 2130772084;
        public static int transaction_click_dot_scale_up = 2130772087;
        public static int transaction_drill_down_fade_in = 2130772088;
        public static int translate_up = 2130772089;
        public static int welcome_fade_in = 2130772090;

        /**
         * Private so that the holder class cannot be instantiated.
         */
        private anim() {
        }
    }

    /**
     * A class to store arrays resource Id
     */
    public static final class array {
        /**
         * Array ids are resolved through Resources, for example getStringArray or
         * obtainTypedArray. The value must point at an array resource of the matching element
         * type.
         */
        public static int card_settings_action_options = 2130903055;
        public static int cli_lending_questions = 2130903057;
        /**
         * The negative and positive button arrays appear to be read in parallel with
         * cli_lending_questions. Their lengths and ordering should stay aligned with that question
         * array.
         */
        public static int cli_lending_questions_negative_buttons = 2130903058;
        /**
         * The _omniture arrays sit beside the button arrays of the same name and presumably pair
         * with them index by index. Changing one array's order without the other would mismatch
         * the pairs.
         */
        public static int cli_lending_questions_negative_buttons_omniture = 2130903059;
        public static int cli_lending_questions_positive_buttons = 2130903060;
        public static int cli_lending_questions_positive_buttons_omniture = 2130903061;
        public static int default_payment_descriptions = 2130903068;
        public static int filter_amount_ranges_text = 2130903072;
        public static int fingerprint_biometric_stepup_help_password = 2130903074;
        public static int fingerprint_biometric_stepup_help_pin = 2130903075;
        public static int forgot_options = 2130903076;
        public static int ocr_pre_scan_instruction_array = 2130903090;
        public static int ocr_scan_in_progress_array = 2130903091;
        public static int scheduled_payment_frequencies = 2130903097;
        /**
         * Pairs with scheduled_payment_frequencies. Keep both arrays the same length and in the
         * same order, so that one index selects a frequency and its description.
         */
        public static int scheduled_payment_frequencies_desc = 2130903098;
        public static int title_array = 2130903101;
        public static int tnc_accessibility_array = 2130903102;
        public static int tnc_array = 2130903103;
        /**
         * The code-set suffixes 06 and 25 are part of the resource names. They must match those
         * names exactly, or the id will not correspond.
         */
        public static int transaction_drilldown_refund_credit_code_set_06 = 2130903105;
        public static int transaction_drilldown_refund_credit_code_set_25 = 2130903106;
        public static int transaction_drilldown_refund_dda_typecode = 2130903107;

        /**
         * Private so that the holder class cannot be instantiated.
         */
        private array() {
        }
    }

    /**
     * A class to store attr resource Id
     */
    public static final class attr {
        /**
         * Attribute ids identify custom view or theme attributes. Each must match an attribute
         * declared in the resources, or obtainStyledAttributes lookups against it will not find
         * the value.
         */
        public static int accountAvailableFunds = 2130968579;
        public static int accountBalance = 2130968580;
        public static int accountName = 2130968583;
        public static int accountNumber = 2130968584;
        public static int allText = 2130968638;
        public static int angle = 2130968650;
        public static int calendarViewShown = 2130968818;
        public static int checked = 2130968857;
        public static int customLayout = 2130969088;
        public static int datePickerInternalLayout = 2130969101;
        public static int datePickerStyle = 2130969102;
        public static int emphasise = 2130969184;
        public static int emptyView = 2130969185;
        public static int endYear = 2130969198;
        public static int entries = 2130969203;
        public static int errorView = 2130969216;
        public static int finished_color = 2130969262;
        public static int icon = 2130969363;
        public static int label = 2130969490;
        public static int linkColor = 2130969601;
        public static int listItemDescription = 2130969606;
        public static int listItemDescriptionColour = 2130969607;
        public static int listItemNavType = 2130969609;
        public static int listItemTitle = 2130969610;
        public static int listItemTitleContentDescription = 2130969611;
        public static int loadingView = 2130969624;
        /**
         * The generic names max, progress, value and url share a single attribute namespace with
         * any library attributes of the same name. Each id refers to one resolved attribute, not
         * one attribute per view.
         */
        public static int max = 2130969702;
        public static int maxDate = 2130969708;
        public static int minDate = 2130969800;
        public static int onboardingButton = 2130969888;
        public static int onboardingImage = 2130969889;
        public static int onboardingSubtitle = 2130969890;
        public static int onboardingTitle = 2130969891;
        public static int progress = 2130969969;
        public static int progress_stroke_width = 2130969973;
        public static int settingsButton = 2130970044;
        public static int settingsImage = 2130970045;
        public static int settingsSubtitle = 2130970051;
        public static int settingsSwitchLabel = 2130970052;
        public static int settingsTitle = 2130970053;
        /**
         * The spend_ attributes mirror finished_color, max, progress and unfinished_color under
         * separate ids. Each set is therefore read independently and they do not share values.
         */
        public static int spend_finished_color = 2130970115;
        public static int spend_max = 2130970116;
        public static int spend_progress = 2130970117;
        public static int spend_unfinished_color = 2130970118;
        public static int spinnersShown = 2130970122;
        public static int startYear = 2130970144;
        public static int switchPreferenceStyle = 2130970192;
        public static int thumbnailSrc = 2130970420;
        public static int thumbnailUrl = 2130970421;
        public static int unfinished_color = 2130970503;
        public static int url = 2130970508;
        public static int value = 2130970518;
        public static int videoUrl = 2130970524;
        public static int viewState = 2130970528;

        /**
         * Private so that the holder class cannot be instantiated.
         */
        private attr() {
        }
    }

    /**
     * A class to store bool resource Id
     */
    public static final class bool {
        /**
         * Boolean resource ids, read with Resources.getBoolean. The caching_ and storing_ groups
         * each hold one general default plus one entry per data category.
         */
        public static int caching_default = 2131034114;
        public static int caching_default_cash = 2131034115;
        public static int caching_default_liability = 2131034116;
        public static int caching_default_loan = 2131034117;
        public static int caching_default_other = 2131034118;
        public static int caching_default_property = 2131034119;
        public static int caching_default_share = 2131034120;
        public static int caching_default_sharewatchlist = 2131034121;
        public static int caching_default_superannuation = 2131034122;
        /**
         * storing_default_static_data has no caching_ counterpart in this class. The two groups
         * are therefore not exact mirrors of each other.
         */
        public static int storing_default = 2131034129;
        public static int storing_default_cash = 2131034130;
        public static int storing_default_liability = 2131034131;
        public static int storing_default_loan = 2131034132;
        public static int storing_default_other = 2131034133;
        public static int storing_default_property = 2131034134;
        public static int storing_default_share = 2131034135;
        public static int storing_default_sharewatchlist = 2131034136;
        public static int storing_default_static_data = 2131034137;
        public static int storing_default_superannuation = 2131034138;

        /**
         * Private so that the holder class cannot be instantiated.
         */
        private bool() {
        }
    }

    /**
     * A class to store color resource Id
     */
    public static final class color {
        /**
         * Colour ids are resolved through Resources or ContextCompat.getColor. The value must
         * refer to a colour resource, not a drawable.
         */
        public static int action_bar_fill_color = 2131099685;
        public static int actionbar_background_color = 2131099686;
        public static int cardless_cash_mobile_color = 2131099757;
        public static int currency_reorder_select_background = 2131099826;
        public static int item_drag_dropshadow = 2131099937;
        public static int netbank_address_book_peek_animation_background = 2131100649;
        public static int tap_and_pay_banner_scrim_colour = 2131101073;
        public static int text_view_account_settings = 2131101093;
        public static int transaction_history_footer_text_color = 2131101104;
        public static int transactions_filters_layout_background_color = 2131101105;
        public static int transparent = 2131101109;

        /**
         * Private so that the holder class cannot be instantiated.
         */
        private color() {
        }
    }

    /**
     * A class to store dimension resource Id
     */
    public static final class dimen {
        /**
         * Dimension ids are read with getDimension or getDimensionPixelSize. The returned pixel
         * value depends on the device density, so the same id gives different numbers on different
         * screens.
         */
        public static int account_balance_text_size = 2131165265;
        public static int account_details_header_min_height = 2131165267;
        public static int account_details_header_offer_view_min_height = 2131165268;
        public static int account_settings_item_space_height = 2131165270;
        public static int badge_text_size_normal = 2131165293;
        public static int bill_summary_button_margin_top = 2131165310;
        public static int camera_capture_bottom_dim_view_size = 2131165339;
        public static int camera_capture_btn_size = 2131165340;
        public static int camera_capture_btn_small_size = 2131165341;
        public static int camera_capture_flash_btn_size = 2131165342;
        public static int ccinfo_button_min_height = 2131165395;
        public static int chart_bar_height = 2131165398;
        public static int chart_bar_margin = 2131165401;
        public static int chart_padding = 2131165405;
        public static int chart_separation_bar_width = 2131165406;
        public static int chart_text_margin = 2131165407;
        public static int chart_text_size = 2131165408;
        public static int credit_limit_change_success_top_height = 2131165486;
        public static int currency_reorder_button_padding = 2131165490;
        public static int currency_reorder_empty_text_size = 2131165491;
        public static int currency_reorder_hint_text_size = 2131165492;
        public static int currency_reorder_item_handle_size = 2131165493;
        public static int currency_reorder_item_height = 2131165494;
        public static int currency_reorder_title_height = 2131165495;
        public static int customer_input_field_bottom_margin = 2131165496;
        public static int divider_margin_top_bottom = 2131165565;
        /**
         * The offset pair donut_percentage_offset_x and donut_percentage_offset_y are separate
         * resources. Both need adjusting together to move the label diagonally.
         */
        public static int donut_percentage_offset_x = 2131165568;
        public static int donut_percentage_offset_y = 2131165569;
        /**
         * donut_thickness and donut_thickness_empty are separate ids, so the empty state can use
         * its own stroke width.
         */
        public static int donut_thickness = 2131165570;
        public static int donut_thickness_empty = 2131165571;
        public static int drawable_padding = 2131165572;
        public static int essential_super_onboarding_image_margin_top = 2131165576;
        public static int essential_super_onboarding_settings_screen_margin_top = 2131165577;
        public static int fingerprint_onboarding_button_width = 2131165629;
        public static int hce_payment_flash_circle_width = 2131165641;
        public static int imt_collection_code_padding = 2131165675;
        public static int imt_collection_code_view_margin_bottom = 2131165676;
        public static int imt_confirmation_amount_padding = 2131165677;
        public static int imt_dialog_confirm_payment_margin_left = 2131165678;
        public static int imt_dialog_confirm_payment_margin_top = 2131165679;
        public static int item_padding = 2131165687;
        public static int item_padding_inner_row = 2131165688;
        public static int list_item_empty_height = 2131165730;
        public static int list_item_filled_height = 2131165731;
        public static int list_item_header_padding = 2131165732;
        public static int listview_padding_side = 2131165733;
        public static int listview_padding_side_large = 2131165734;
        public static int margin_subtitle_to_subtitle = 2131166104;
        public static int margin_title_to_subtitle = 2131166105;
        public static int membership_card_barcode_height = 2131166229;
        public static int membership_card_barcode_width = 2131166230;
        public static int mywealth_property_domain_logo_left_padding = 2131166525;
        public static int mywealth_property_powered_by_top_padding = 2131166526;
        public static int news_item_left_right_margin = 2131166530;
        public static int no_payee_icon_dimen = 2131166532;
        public static int notification_expanded_view_rich_media_height = 2131166540;
        public static int onboarding_tooltip_elevation = 2131166559;
        public static int origination_button_min_width = 2131166560;
        public static int orphan_campaign_feature_figure_font_size = 2131166561;
        public static int orphan_campaign_feature_font_size = 2131166562;
        public static int orphan_campaign_feature_text_margin = 2131166563;
        public static int orphan_campaign_features_height = 2131166564;
        public static int orphan_campaign_figure_text_offset = 2131166565;
        public static int orphan_campaign_hero_height = 2131166566;
        public static int orphan_campaign_hero_text_margin = 2131166567;
        public static int orphan_campaign_info_height = 2131166568;
        public static int orphan_campaign_product_image_height = 2131166569;
        public static int orphan_campaign_product_image_width = 2131166570;
        public static int orphan_campaign_section_margin = 2131166571;
        public static int orphan_campaign_step_icon_size = 2131166572;
        public static int orphan_campaign_text_extra_space = 2131166573;
        /**
         * The name is spelled "comapign" here, unlike the neighbouring "campaign" entries. It must
         * stay spelled exactly as the resource is declared, or the name will not match.
         */
        public static int orphan_comapign_feature_sub_font_size = 2131166574;
        public static int pay_someone_search_padding = 2131166580;
        public static int pin_field_bottom_margin = 2131166588;
        public static int product_catalogue_header_product_description_margin_right = 2131166621;
        public static int product_catalogue_hero_banner_height = 2131166622;
        public static int product_catalogue_hero_banner_image_bottom_gradient_height = 2131166623;
        public static int product_catalogue_hero_banner_padding_bottom = 2131166624;
        public static int product_catalogue_info_extra_feature_blurb_margin_top = 2131166625;
        public static int product_catalogue_info_extra_feature_blurb_text_size = 2131166626;
        public static int product_catalogue_info_related_product_image_size = 2131166627;
        public static int product_catalogue_info_targeted_image_height = 2131166628;
        public static int product_catalogue_info_targeted_image_width = 2131166629;
        public static int product_catalogue_info_top_features_caption_text_size = 2131166630;
        public static int product_catalogue_info_top_features_currency_amount_margin_left = 2131166631;
        public static int product_catalogue_info_top_features_currency_amount_text_size = 2131166632;
        public static int product_catalogue_info_top_features_currency_dollar_margin_top = 2131166633;
        public static int product_catalogue_info_top_features_divider_side_margin = 2131166634;
        public static int product_catalogue_info_top_features_image_size = 2131166635;
        public static int product_catalogue_info_top_features_small_text_font_size = 2131166636;
        public static int product_catalogue_info_top_features_top_panel_font_scalable_min_height = 2131166637;
        public static int product_catalogue_sub_category_section_title_top = 2131166638;
        public static int product_category_icon_dimen = 2131166639;
        public static int product_comparator_data_row_bottom_margin = 2131166640;
        public static int product_comparator_heading_row_text_size = 2131166641;
        public static int product_comparator_image_height = 2131166642;
        public static int product_comparator_image_width = 2131166643;
        public static int product_comparator_product_name_row_bottom_margin = 2131166644;
        public static int receipt_button_done_height = 2131166651;
        public static int receive_mobile_payments_top_margin = 2131166657;
        public static int recurring_payment_utility_icon = 2131166658;
        public static int recurring_payments_recycler_view_divider_inset = 2131166659;
        /**
         * The numeric suffixes 1 and 2 are part of the resource names and do not express a size
         * order.
         */
        public static int registration_text_size_1 = 2131166660;
        public static int registration_text_size_2 = 2131166661;
        public static int rule_item_min_height = 2131166664;
        public static int search_quicklinks_header_margin = 2131166668;
        public static int search_quicklinks_link_margin = 2131166669;
        public static int security_checkup_icon_spacing = 2131166670;
        public static int security_checkup_spinner_size = 2131166671;
        public static int security_divider_height = 2131166672;
        public static int security_icon_height = 2131166673;
        public static int security_icon_width = 2131166674;
        public static int sg_account_details_field_text_size = 2131166678;
        public static int success_tick_height = 2131166727;
        public static int success_tick_width = 2131166728;
        public static int success_view_cover_view_height = 2131166729;
        public static int success_view_cover_view_width = 2131166730;
        public static int support_hub_category_header_padding_left = 2131166735;
        public static int support_hub_category_header_text_size = 2131166736;
        public static int support_hub_category_min_height = 2131166737;
        public static int support_hub_category_min_width = 2131166738;
        public static int support_hub_category_text_size = 2131166739;
        public static int support_hub_content_min_height = 2131166740;
        public static int support_hub_faq_question_text_size = 2131166741;
        public static int switch_min_width = 2131166746;
        public static int task_progress_height = 2131166748;
        public static int tmc_renew_card_image_size = 2131166758;
        public static int transaction_drill_down_image_padding_top = 2131166771;
        public static int transaction_drill_down_link_text_size = 2131166772;
        public static int travel_section_margin_left = 2131166777;
        public static int travel_section_margin_top = 2131166778;
        public static int travel_section_text_size = 2131166779;
        public static int view_statement_card_spinner_height = 2131166781;
        public static int view_statement_spend_since_last_statement_headline_top_padding = 2131166782;
        public static int view_statement_thumbnail_width = 2131166783;

        /**
         * Private so that the holder class cannot be instantiated.
         */
        private dimen() {
        }
    }
}
