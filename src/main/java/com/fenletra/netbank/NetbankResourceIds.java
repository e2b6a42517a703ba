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
        public static int fade_in = com.fenletra.netbank.R.anim.fade_in;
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

    /**
     * Holds one int id per drawable, listed in name order. Each id is what Android's resource APIs
     * take to load that drawable at run time. Code should refer to a field here, never copy the
     * number it holds.
     */
    public static final class drawable {

        /**
         * These fields are static but not final, so they are not compile-time constants. They
         * can't serve as case labels in a switch statement, and an expression using them is read
         * at run time rather than folded in. Anything that needs a constant must compare with
         * if/else instead.
         */
        public static int abc_ic_ab_back_mtrl_am_alpha_black = 2131231688;
        public static int abc_ic_ab_back_mtrl_am_alpha_white = 2131231689;
        public static int actionbar_background = 2131231770;
        public static int actionbar_bottomline = 2131231771;
        public static int amount_picker_divider = 2131231772;
        public static int art_onboarding_level1_cc_settings = 2131231777;
        public static int art_onboarding_level1_essential_super = 2131231778;
        public static int art_onboarding_level3_essential_super_01 = 2131231779;
        public static int art_onboarding_level3_essential_super_02 = 2131231780;
        public static int art_onboarding_level3_essential_super_03 = 2131231781;
        public static int art_overlay_card_limit = 2131231782;
        public static int art_overlay_card_limit_alert = 2131231783;
        public static int art_overlay_person_new = 2131231784;
        public static int article_image_gradient_background = 2131231785;
        public static int awards_diamond_amex = 2131231793;
        public static int awards_gold_amex = 2131231794;
        public static int awards_gold_visa = 2131231795;
        public static int awards_hub_message_background = 2131231796;
        public static int awards_platinum_amex = 2131231797;
        public static int awards_platinum_visa = 2131231798;
        public static int awards_spectrum_master = 2131231799;
        public static int awards_standard_amex = 2131231800;
        public static int awards_standard_visa = 2131231801;
        public static int background_button_navigation_text_ripple = 2131231816;
        public static int bg_blur_parallax_square_wear = 2131231872;
        public static int bg_search_suggestions = 2131231898;
        public static int black_gradient = 2131231902;
        public static int blue_gradient = 2131231904;
        public static int blue_gradient_bottom = 2131231905;
        /**
         * The capture button has a normal id, a pressed id and a selector id. Code that sets a
         * state-dependent background should pass the selector id, since the other two are single
         * states.
         */
        public static int btn_camera_capture = 2131231907;
        public static int btn_camera_capture_pressed = 2131231908;
        public static int btn_camera_capture_selector = 2131231909;
        public static int btn_choose_pin_normal = 2131231915;
        public static int btn_choose_pin_pressed = 2131231916;
        public static int btn_renew = 2131231929;
        public static int btn_renew_pressed = 2131231931;
        public static int bubble_background = 2131231935;
        public static int bus_amex_gold = 2131231936;
        public static int bus_amex_platinum = 2131231937;
        public static int bus_amex_standard = 2131231938;
        public static int bus_debit_master = 2131231939;
        public static int bus_debit_visa = 2131231940;
        public static int bus_master_charge_corporate = 2131231941;
        public static int bus_master_corporate = 2131231942;
        public static int bus_master_gold = 2131231943;
        public static int bus_master_liability = 2131231944;
        public static int bus_master_old_corporate = 2131231945;
        public static int bus_master_platinum = 2131231946;
        public static int bus_master_rev_corporate = 2131231947;
        public static int bus_master_standard = 2131231948;
        public static int bus_neo_master = 2131231949;
        public static int card_activate_success = 2131231972;
        public static int card_damaged = 2131232000;
        public static int cba_selectable_background = 2131232019;
        public static int cba_staff_animation_loader = 2131232020;
        public static int cba_staff_full_layer_down_blink = 2131232022;
        public static int cba_staff_full_layer_left = 2131232023;
        public static int cba_staff_full_layer_left1 = 2131232024;
        public static int cba_staff_full_layer_left2 = 2131232025;
        public static int cba_staff_full_layer_left3 = 2131232026;
        public static int cba_staff_full_layer_left4 = 2131232027;
        public static int cba_staff_full_layer_license = 2131232028;
        public static int cba_staff_full_layer_nb_fail = 2131232030;
        public static int cba_staff_full_layer_right = 2131232031;
        public static int cba_staff_full_layer_right1 = 2131232032;
        public static int cba_staff_full_layer_right2 = 2131232033;
        public static int cba_staff_full_layer_right3 = 2131232034;
        public static int cba_staff_full_layer_right4 = 2131232035;
        public static int cba_staff_full_layer_sad = 2131232036;
        public static int cba_staff_full_layer_thumbs_up = 2131232037;
        public static int cba_staff_full_layer_thumbs_up_with_success = 2131232039;
        public static int cba_staff_full_layer_with_account = 2131232040;
        public static int cba_staff_full_layer_with_application_success = 2131232041;
        public static int cba_staff_full_layer_with_netbank_id = 2131232043;
        public static int cba_staff_full_layer_with_tnc = 2131232044;
        public static int cba_staff_full_layer_with_tnc_new_to_digital = 2131232045;
        public static int cba_staff_full_layer_with_wait = 2131232046;
        public static int cba_staff_full_layer_without_account_info = 2131232047;
        public static int cli_icon_success = 2131232058;
        public static int cli_loading = 2131232059;
        public static int complex_registration_need_info = 2131232090;
        public static int contact_no_image = 2131232091;
        public static int dashboard_log_in = 2131232124;
        public static int dashboard_log_off = 2131232125;
        public static int debit_master = 2131232126;
        public static int diamond_master = 2131232132;
        public static int diamond_visa = 2131232133;
        public static int domain_logo = 2131232139;
        public static int essentials_master = 2131232160;
        public static int ewallet_banner = 2131232162;
        public static int fastscroller_handler = 2131232244;
        /**
         * Currency flags come in pairs: the plain name plus a name ending in _disabled. Lookups
         * that build the second name from the first must handle a missing pair. Lines 110, 115 and
         * 116 (fjd, idr, inr) have no _disabled entry here.
         */
        public static int flag_aed = 2131232248;
        public static int flag_aed_disabled = 2131232249;
        public static int flag_aud = 2131232250;
        public static int flag_aud_disabled = 2131232251;
        public static int flag_cad = 2131232252;
        public static int flag_cad_disabled = 2131232253;
        public static int flag_cny = 2131232254;
        public static int flag_cny_disabled = 2131232255;
        public static int flag_eur = 2131232256;
        public static int flag_eur_disabled = 2131232257;
        public static int flag_fjd = 2131232258;
        public static int flag_gbp = 2131232259;
        public static int flag_gbp_disabled = 2131232260;
        public static int flag_hkd = 2131232261;
        public static int flag_hkd_disabled = 2131232262;
        public static int flag_idr = 2131232263;
        public static int flag_inr = 2131232264;
        public static int flag_jpy = 2131232265;
        public static int flag_jpy_disabled = 2131232266;
        public static int flag_nzd = 2131232267;
        public static int flag_nzd_disabled = 2131232268;
        public static int flag_sgd = 2131232269;
        public static int flag_sgd_disabled = 2131232270;
        public static int flag_thb = 2131232271;
        public static int flag_thb_disabled = 2131232272;
        public static int flag_usd = 2131232273;
        public static int flag_usd_disabled = 2131232274;
        public static int flag_vnd = 2131232275;
        public static int flag_vnd_disabled = 2131232276;
        public static int gold_master = 2131232288;
        public static int gradient_background = 2131232291;
        public static int heading_pictogram_address = 2131232294;
        public static int heading_pictogram_birthday = 2131232295;
        public static int heading_pictogram_checklist = 2131232296;
        public static int heading_pictogram_contact = 2131232297;
        public static int heading_pictogram_email = 2131232298;
        public static int heading_pictogram_globe = 2131232299;
        public static int heading_pictogram_id = 2131232300;
        public static int heading_pictogram_lock_password = 2131232301;
        public static int heading_pictogram_name = 2131232302;
        public static int heading_pictogram_phone_number = 2131232304;
        public static int heading_pictogram_phone_number_validate = 2131232305;
        public static int heading_pictogram_phone_number_validate_question = 2131232306;
        public static int heading_pictogram_plane = 2131232307;
        public static int heading_pictogram_plane_back = 2131232308;
        public static int ic_account = 2131232316;
        public static int ic_actionbar_filter = 2131232319;
        public static int ic_animated_success_tick = 2131232324;
        public static int ic_app_update = 2131232325;
        public static int ic_arrow_back_white_24dp = 2131232328;
        public static int ic_awards = 2131232336;
        public static int ic_back = 2131232337;
        public static int ic_bpay_empty_address_book = 2131232340;
        public static int ic_btn_bpay = 2131232341;
        public static int ic_btn_manage_loan = 2131232342;
        public static int ic_btn_social = 2131232343;
        public static int ic_btn_transfer = 2131232344;
        public static int ic_business_account = 2131232345;
        public static int ic_call_insurance = 2131232353;
        public static int ic_card_activate = 2131232354;
        public static int ic_card_damaged = 2131232356;
        public static int ic_card_lock = 2131232357;
        public static int ic_card_locked = 2131232358;
        public static int ic_cash_account = 2131232363;
        public static int ic_claim = 2131232382;
        public static int ic_claims_tracker = 2131232383;
        public static int ic_delay_notification = 2131232397;
        public static int ic_dismiss_notification = 2131232398;
        public static int ic_dot_future_slice = 2131232400;
        public static int ic_drilldown = 2131232403;
        public static int ic_drilldown_active = 2131232404;
        public static int ic_dropdown_white = 2131232407;
        public static int ic_error_exclamation = 2131232430;
        public static int ic_face_smile = 2131232432;
        public static int ic_faqs = 2131232434;
        public static int ic_feedback_rating_empty = 2131232435;
        public static int ic_feedback_rating_full = 2131232436;
        public static int ic_fingerprint_scan = 2131232437;
        public static int ic_fingerprint_scan_cropped = 2131232438;
        public static int ic_frequent_flyer = 2131232443;
        public static int ic_generic_feature = 2131232444;
        public static int ic_generic_large = 2131232445;
        public static int ic_generic_product = 2131232446;
        public static int ic_getstarted = 2131232447;
        public static int ic_getstarted_cash = 2131232448;
        public static int ic_getstarted_liabilities = 2131232449;
        public static int ic_getstarted_other = 2131232450;
        public static int ic_getstarted_property = 2131232451;
        public static int ic_getstarted_shares = 2131232452;
        public static int ic_getstarted_super = 2131232453;
        public static int ic_getstarted_watchlist = 2131232454;
        public static int ic_handle = 2131232461;
        public static int ic_home_loan = 2131232466;
        public static int ic_imt = 2131232482;
        public static int ic_imt_offboarding_mobile_collection_code = 2131232483;
        public static int ic_imt_offboarding_stopwatch = 2131232484;
        public static int ic_imt_offboarding_wallet = 2131232485;
        public static int ic_input_field_dropdown_secondary_arrow = 2131232487;
        public static int ic_insurance = 2131232488;
        public static int ic_invalid_address = 2131232489;
        public static int ic_keyboard = 2131232493;
        public static int ic_launcher_cba = 2131232500;
        public static int ic_launcher_cba_monochrome = 2131232501;
        public static int ic_launcher_fenletra = 2131232502;
        public static int ic_launcher_companion = 2131232503;
        public static int ic_launcher_kaching = 2131232504;
        public static int ic_launcher_labs = 2131232505;
        public static int ic_launcher_tablet = 2131232506;
        public static int ic_launcher_youth = 2131232507;
        public static int ic_limit = 2131232508;
        public static int ic_list_item_separator = 2131232511;
        public static int ic_load_more_transactions = 2131232512;
        public static int ic_location = 2131232513;
        public static int ic_make_claim_insurance = 2131232521;
        public static int ic_navigation_download = 2131232534;
        public static int ic_navigation_web_view = 2131232535;
        public static int ic_notification_settings = 2131232543;
        public static int ic_notification_settings_notification = 2131232544;
        public static int ic_notify_icon = 2131232546;
        public static int ic_offer_new = 2131232547;
        public static int ic_onboarding_property = 2131232549;
        public static int ic_overflow_learn = 2131232551;
        public static int ic_password = 2131232558;
        public static int ic_pause = 2131232559;
        public static int ic_pay_creditcard = 2131232560;
        public static int ic_payment_limit_error = 2131232562;
        public static int ic_pbs_liabilities = 2131232564;
        public static int ic_person = 2131232566;
        public static int ic_personal_loan = 2131232568;
        public static int ic_picker = 2131232570;
        public static int ic_pob_choose_account = 2131232580;
        public static int ic_pob_empty_pattern = 2131232581;
        public static int ic_portfolio_list_cash = 2131232583;
        public static int ic_portfolio_list_liabilities = 2131232584;
        public static int ic_portfolio_list_other_car = 2131232585;
        public static int ic_portfolio_list_other_home_contents = 2131232586;
        public static int ic_portfolio_list_other_managed = 2131232587;
        public static int ic_portfolio_list_other_other = 2131232588;
        public static int ic_portfolio_list_property = 2131232589;
        public static int ic_portfolio_list_super = 2131232590;
        public static int ic_portfolio_news = 2131232591;
        public static int ic_product_category_generic = 2131232593;
        public static int ic_radio_deselected = 2131232596;
        public static int ic_radio_selected = 2131232597;
        public static int ic_receipt_exclamation = 2131232598;
        public static int ic_receipt_tick = 2131232599;
        public static int ic_recurring = 2131232600;
        public static int ic_savings_account = 2131232605;
        public static int ic_scheduled_payments = 2131232606;
        public static int ic_set_pin = 2131232608;
        public static int ic_statement_btn = 2131232617;
        public static int ic_statement_empty = 2131232618;
        public static int ic_statement_error = 2131232619;
        public static int ic_statement_onboard_settings_cog = 2131232620;
        public static int ic_statements = 2131232621;
        public static int ic_statements_onboarding_post_box = 2131232622;
        public static int ic_statements_onboarding_tfn = 2131232623;
        public static int ic_success_confirmation_animated = 2131232625;
        public static int ic_swipe = 2131232628;
        public static int ic_term_deposit = 2131232634;
        public static int ic_text_label_accessory_tick = 2131232636;
        public static int ic_transaction_calendar = 2131232645;
        public static int ic_transaction_card_used = 2131232646;
        public static int ic_transaction_details_known_as = 2131232647;
        public static int ic_transaction_details_list = 2131232648;
        public static int ic_transaction_filter = 2131232649;
        public static int ic_transaction_filter_clear = 2131232650;
        public static int ic_transaction_filter_refined = 2131232651;
        public static int ic_transaction_transfers_authorised = 2131232652;
        public static int ic_transaction_transfers_bpay = 2131232653;
        public static int ic_transaction_transfers_description = 2131232654;
        public static int ic_transaction_transfers_person = 2131232655;
        public static int ic_transaction_transfers_receipt = 2131232656;
        public static int ic_transaction_transfers_transfer = 2131232657;
        public static int ic_upgrade_dash = 2131232663;
        public static int ic_upgrade_tick = 2131232665;
        public static int ic_website = 2131232669;
        public static int icon_alarm_clock = 2131232678;
        public static int icon_bpay = 2131232730;
        public static int icon_cards = 2131232740;
        public static int icon_clock = 2131232751;
        public static int icon_dda_account = 2131232836;
        public static int icon_default_shares2 = 2131232838;
        public static int icon_dollar = 2131232840;
        public static int icon_fx = 2131232861;
        public static int icon_my_wealth = 2131232950;
        public static int icon_offer_plain = 2131232975;
        public static int icon_repeat = 2131233000;
        public static int icon_simple_balance = 2131233017;
        public static int icon_spend_limit = 2131233073;
        public static int icon_star = 2131233075;
        public static int icon_status_locked = 2131233077;
        public static int icon_status_pending = 2131233078;
        public static int icon_status_transferable = 2131233079;
        public static int icon_stock = 2131233086;
        public static int icon_tag = 2131233130;
        public static int icon_timely_offer = 2131233144;
        public static int international_payment_error = 2131233240;
        public static int ir_onboarding_great = 2131233245;
        public static int ir_onboarding_settings = 2131233246;
        public static int ir_onboarding_settings_off = 2131233247;
        public static int ir_onboarding_sorry = 2131233248;
        public static int ir_onboarding_stay_in = 2131233249;
        public static int ir_onboarding_turned_off = 2131233250;
        public static int item_drag_dropshadow = 2131233253;
        public static int locked_card_ach = 2131233294;
        public static int logo_bpay_view_light = 2131233302;
        public static int lowfee_master_gold = 2131233335;
        public static int lowfee_master_standard = 2131233336;
        public static int lowfee_visa_standard = 2131233337;
        public static int lowrate_master_gold = 2131233338;
        public static int lowrate_master_standard = 2131233339;
        public static int lowrate_visa_standard = 2131233340;
        public static int maestro_keycard = 2131233352;
        public static int mc_bnpl_master = 2131233449;
        public static int metal_world_debit_master = 2131233454;
        public static int neo_master = 2131233499;
        public static int onboarding_illustration_strip_card = 2131233529;
        public static int onboarding_illustration_strip_dollar_sign = 2131233530;
        public static int onboarding_illustration_strip_person = 2131233531;
        public static int onboarding_illustration_strip_pin_boarder = 2131233532;
        public static int onboarding_illustration_strip_pin_entry = 2131233533;
        public static int onboarding_illustration_strip_pin_nfc_connection = 2131233534;
        public static int onboarding_illustration_strip_pin_wearable = 2131233535;
        public static int onboarding_illustration_strip_transfer = 2131233536;
        public static int onboarding_paytag = 2131233537;
        public static int option_selectable_background = 2131233539;
        public static int oval_background_green = 2131233542;
        public static int oval_background_red = 2131233544;
        public static int oval_background_white = 2131233545;
        public static int passport_aus = 2131233552;
        public static int pbs_no_image_available = 2131233555;
        public static int picto_gift = 2131233559;
        public static int picto_trophy = 2131233562;
        public static int pictogram_activation_cba_staff_thumbs_up_head_glad = 2131233591;
        public static int pictogram_activation_icon_checking = 2131233595;
        public static int pictogram_activation_icon_clock_with_shadow = 2131233596;
        public static int pictogram_activation_icon_customer_information = 2131233597;
        public static int pictogram_activation_icon_document_with_shadow = 2131233598;
        public static int pictogram_activation_icon_netbank_id = 2131233599;
        public static int pictogram_activation_icon_netbank_id_with_shadow = 2131233600;
        public static int pictogram_activation_icon_online_banking_with_shadow = 2131233601;
        public static int pictogram_activation_icon_phone_with_shadow = 2131233602;
        public static int pictogram_activation_icon_success_tick_with_sahdow = 2131233604;
        public static int pictogram_activation_icon_wallet_with_shadow = 2131233605;
        public static int pictogram_card_settings_international = 2131233702;
        public static int pictogram_card_settings_mouse = 2131233703;
        public static int pictogram_card_settings_terminal = 2131233704;
        public static int pictogram_globe_large = 2131233979;
        public static int pictogram_heading_email_colour = 2131234000;
        public static int pictogram_heading_name_colour = 2131234001;
        public static int pictogram_heading_password_colour = 2131234002;
        public static int pictogram_heading_phone = 2131234003;
        public static int pictogram_heading_shared_expenses_colour = 2131234004;
        public static int pictogram_name = 2131234187;
        public static int pictogram_onboarding_instant_receipt_notification_large = 2131234192;
        public static int pictogram_product_hero_bank_account_2_products = 2131234247;
        public static int pictogram_product_hero_bank_account_smart_access = 2131234248;
        public static int pictogram_save_continue = 2131234328;
        public static int pictogram_terms_and_conditions = 2131234403;
        public static int pictogram_travel_overseas = 2131234439;
        public static int pictogram_travel_world = 2131234440;
        public static int pin_set = 2131234494;
        public static int pin_unset = 2131234495;
        public static int pin_with_digit = 2131234496;
        public static int pin_without_digit = 2131234497;
        public static int pl_cal_bg = 2131234498;
        public static int pl_calc_bg_tileable = 2131234499;
        public static int plastic_world_debit_master = 2131234504;
        public static int platinum_debit_master = 2131234505;
        public static int platinum_master = 2131234506;
        public static int post_savings = 2131234510;
        public static int product_details_offer_placeholder = 2131234514;
        public static int progress_bar = 2131234516;
        /**
         * progress_bar, progress_bar_100 and progress_bar_level are separate ids. Picking one by
         * joining strings must match these exact names, with no padding or other suffixes.
         */
        public static int progress_bar_100 = 2131234517;
        public static int progress_bar_level = 2131234518;
        public static int round_yellow_shape = 2131234552;
        public static int scan_line_blue = 2131234557;
        public static int search_box = 2131234560;
        public static int search_box_dropdown = 2131234561;
        public static int separator = 2131234565;
        public static int single_joint = 2131234575;
        public static int smartawards_master = 2131234577;
        public static int spend_limit_on_boarding_1 = 2131234579;
        public static int spend_limit_on_boarding_2 = 2131234580;
        public static int spend_limit_on_boarding_3 = 2131234581;
        public static int splash_screen = 2131234584;
        public static int switch_bg_disabled_holo_light = 2131234588;
        public static int switch_bg_focused_holo_light = 2131234589;
        public static int switch_bg_holo_light = 2131234590;
        public static int switch_inner_holo_light = 2131234591;
        public static int switch_thumb_activated_holo_light = 2131234592;
        public static int switch_thumb_disabled_holo_light = 2131234593;
        public static int switch_thumb_holo_light = 2131234594;
        public static int switch_thumb_pressed_holo_light = 2131234595;
        public static int switch_track_holo_light = 2131234596;
        public static int tab_indicator = 2131234597;
        public static int tab_selected = 2131234598;
        public static int tab_unselected = 2131234599;
        public static int terms_conditions = 2131234607;
        public static int textfield_default_holo_gray = 2131234615;
        public static int textfield_default_mtrl_alpha = 2131234616;
        public static int transactions_filter_button_normal = 2131234642;
        public static int transactions_filter_button_pressed = 2131234643;
        public static int transfer_icon_cards = 2131234644;
        public static int ultimate_master = 2131234651;
        /**
         * A currency with no matching flag field can fall back to this id. That needs no
         * assumptions about which codes have flags.
         */
        public static int unknown_currency = 2131234652;
        public static int wealth_rates_trend_down = 2131234681;
        public static int wealth_rates_trend_down_large = 2131234682;
        public static int wealth_rates_trend_even = 2131234683;
        public static int wealth_rates_trend_even_large = 2131234684;
        public static int wealth_rates_trend_up = 2131234685;
        public static int wealth_rates_trend_up_large = 2131234686;
        /**
         * The welcome pages start at 2, so a loop building these names from 1 would find no field
         * for welcome_page_1.
         */
        public static int welcome_page_2 = 2131234687;
        public static int welcome_page_3 = 2131234688;
        public static int welcome_page_4 = 2131234689;
        public static int welcome_page_5 = 2131234690;
        public static int white_scrubber_callout = 2131234693;
        public static int white_scrubber_callout_favourite = 2131234694;
        public static int yellow_header_strip = 2131234697;

        /**
         * Private constructor so the class is used only through its static fields and is never
         * instantiated.
         */
        private drawable() {}
    }

  /**
   * Fields are public static but not final. They are not compile-time constants, so they cannot be
   * used as switch case labels, and any code can reassign them at runtime. Every reader sees the
   * changed value, so changing one alters lookups everywhere in the process.
   */
  public static final class ViewIdResources {
    /**
     * Entries are sorted by name with uppercase-first names ahead of lowercase ones, and the
     * values rise in the same order. A new entry keeps lookups correct wherever it goes, but
     * keeping both orders makes a collision easier to spot.
     */
    public static int BlackGradient = 2131361798;
    public static int Blue_Gradient = 2131361799;
    public static int DividerHeaderNameToActions = 2131361810;
    public static int EstimatedDescription = 2131361812;
    public static int EstimatedDivider = 2131361813;
    public static int EstimatedLayout = 2131361814;
    public static int EstimatedValue = 2131361815;
    public static int ImportantInformation = 2131361824;
    public static int LastUpdateLabel = 2131361828;
    public static int LastUpdateValue = 2131361829;
    public static int LinearLayoutAsset = 2131361830;
    public static int NotificationPreferencesTitle = 2131361834;
    public static int PropertyAddress = 2131361840;
    public static int PropertyImage = 2131361841;
    public static int ShareImage = 2131361853;
    public static int TextView = 2131361871;
    public static int TextViewDisclaimer = 2131361872;
    public static int TextViewExploreActionTitle = 2131361873;
    public static int TextViewExploreItemDescription = 2131361874;
    public static int TextViewExploreItemTitle = 2131361875;
    public static int TextViewInformation = 2131361876;
    public static int TextViewSubTitle1 = 2131361877;
    public static int TextViewSubTitle1Percentage = 2131361878;
    public static int TextViewSubTitle1Value = 2131361879;
    public static int TextViewSubTitle2 = 2131361880;
    public static int TextViewSubTitle2Percentage = 2131361881;
    public static int TextViewSubTitle2Value = 2131361882;
    public static int TextViewTitle = 2131361883;
    public static int TextViewTitleValue = 2131361884;
    public static int UpdateLayout = 2131361886;
    /**
     * Values are not contiguous: here the sequence jumps from 2131361886 to 2131361932. The gaps
     * carry no meaning, and code must not compute one id from another by adding an offset.
     */
    public static int account = 2131361932;
    /**
     * Similar names are separate entries with different values. For example, accountBalanceLabel
     * is 2131361940 and account_balance_label is 2131362017. Code that uses the wrong spelling
     * compiles but targets a different view.
     */
    public static int accountBalanceLabel = 2131361940;
    public static int accountBalanceValue = 2131361943;
    public static int accountDetailsFragment = 2131361948;
    public static int accountManageFragment = 2131361970;
    public static int account_actions = 2131362005;
    public static int account_actions_bpay = 2131362006;
    public static int account_actions_call = 2131362007;
    public static int account_actions_make_claim = 2131362008;
    public static int account_actions_manage_deposit = 2131362009;
    public static int account_actions_social = 2131362010;
    public static int account_actions_transfer = 2131362011;
    public static int account_address_layout = 2131362012;
    public static int account_address_line1 = 2131362013;
    public static int account_balance_label = 2131362017;
    public static int account_balance_layout = 2131362018;
    public static int account_balance_value = 2131362019;
    public static int account_box_header = 2131362020;
    public static int account_context_offer = 2131362023;
    public static int account_context_offer_text = 2131362024;
    public static int account_details_error_view = 2131362026;
    public static int account_details_header = 2131362027;
    public static int account_details_indicator = 2131362028;
    public static int account_details_layout = 2131362029;
    public static int account_details_list = 2131362030;
    public static int account_details_page = 2131362031;
    public static int account_edit_clear = 2131362032;
    public static int account_edit_pencil = 2131362033;
    public static int account_fields = 2131362034;
    public static int account_header = 2131362035;
    public static int account_header_chevron = 2131362036;
    public static int account_icon_layout = 2131362037;
    public static int account_identifier_1 = 2131362039;
    public static int account_identifier_2 = 2131362040;
    public static int account_image = 2131362041;
    public static int account_info = 2131362043;
    public static int account_info_layout = 2131362044;
    public static int account_info_panel = 2131362045;
    public static int account_name = 2131362047;
    public static int account_name_editor = 2131362048;
    public static int account_name_label = 2131362049;
    public static int account_name_layout = 2131362050;
    public static int account_no = 2131362053;
    public static int account_offers_badge = 2131362055;
    public static int account_offers_text = 2131362057;
    public static int account_options = 2131362058;
    public static int account_progress_error_container = 2131362059;
    public static int account_row = 2131362060;
    public static int account_rows = 2131362061;
    public static int account_setting_options = 2131362063;
    public static int account_setting_panel = 2131362064;
    public static int account_settings = 2131362065;
    public static int account_settings_header_label = 2131362066;
    public static int account_summary = 2131362067;
    public static int account_type = 2131362069;
    public static int account_view = 2131362070;
    public static int accountsFragment = 2131362073;
    public static int accounts_box = 2131362081;
    public static int accounts_feature = 2131362082;
    public static int action_bar_filter_icon = 2131362159;
    public static int action_bar_title = 2131362163;
    public static int action_desc = 2131362206;
    public static int action_icon = 2131362228;
    public static int action_item_root = 2131362234;
    public static int action_label = 2131362235;
    public static int action_panel = 2131362272;
    public static int action_switch = 2131362332;
    /**
     * The action_to_ entries sit in the same table as the view ids and are read the same way as
     * plain ints. Nothing here sets them apart from view ids, so a mixed-up name still compiles.
     */
    public static int action_to_accountDetailsFragment = 2131362342;
    public static int action_to_accountManageFragment = 2131362344;
    public static int action_to_searchFilterFragment = 2131362360;
    public static int action_to_searchResultFragment = 2131362361;
    public static int activity_notification_settings_error_layout = 2131362425;
    public static int activity_notification_settings_error_text = 2131362426;
    public static int activity_notification_settings_feature_check = 2131362427;
    public static int activity_notification_settings_feature_email_description = 2131362428;
    public static int activity_notification_settings_feature_email_notifications = 2131362429;
    public static int activity_notification_settings_feature_email_tab = 2131362430;
    public static int activity_notification_settings_feature_pager = 2131362431;
    public static int activity_notification_settings_feature_push_container = 2131362432;
    public static int activity_notification_settings_feature_push_description = 2131362433;
    public static int activity_notification_settings_feature_push_description1 = 2131362434;
    public static int activity_notification_settings_feature_push_notifications = 2131362435;
    public static int activity_notification_settings_feature_push_notifications1 = 2131362436;
    public static int activity_notification_settings_feature_push_tab = 2131362437;
    public static int activity_notification_settings_feature_tabs = 2131362438;
    public static int activity_transaction_notification_settings_feature_check = 2131362441;
    public static int addDocumentsButton = 2131362448;
    public static int add_address = 2131362458;
    public static int additionalCardholderHint = 2131362468;
    public static int additional_features_view = 2131362476;
    public static int addressBookContainer = 2131362478;
    public static int address_book_header = 2131362485;
    public static int address_book_list_item = 2131362486;
    public static int address_error = 2131362489;
    public static int address_results_list = 2131362490;
    public static int addressbookItemLayout = 2131362495;
    public static int aia_insurance_view = 2131362522;
    /**
     * alertsSwitch (2131362528) and alerts_switch (2131362529) differ by one and are distinct ids.
     * They are not aliases.
     */
    public static int alertsSwitch = 2131362528;
    public static int alerts_switch = 2131362529;
    public static int align_helper_layout = 2131362534;
    public static int allowLocation = 2131362540;
    public static int amount = 2131362547;
    public static int amount_layout = 2131362568;
    public static int amount_picker = 2131362569;
    public static int amount_value = 2131362572;
    /**
     * animationView and animation_view are two separate ids, 2131362578 and 2131362580. Each must
     * match the name used where the view is looked up.
     */
    public static int animationView = 2131362578;
    public static int animation_view = 2131362580;
    public static int appPinSwitch = 2131362590;
    public static int app_bar = 2131362609;
    public static int app_version_item = 2131362611;
    public static int applied_filter_details_layout = 2131362656;
    public static int applied_filters_text = 2131362657;
    public static int apply_filter_btn = 2131362665;
    public static int apply_filter_row_layout = 2131362666;
    public static int apply_product_header_actions = 2131362668;
    public static int apply_product_info_call_to_action_btn_layout = 2131362669;
    public static int apply_product_info_description = 2131362670;
    public static int apply_product_info_details = 2131362671;
    public static int apply_product_info_details_bottom = 2131362672;
    public static int apply_product_info_header = 2131362673;
    public static int apply_product_info_image = 2131362674;
    public static int apply_product_info_layout = 2131362675;
    public static int apply_product_info_name = 2131362676;
    public static int apply_product_info_primary_acc_btn = 2131362677;
    public static int apply_product_info_secondary_acc_btn = 2131362678;
    public static int apply_product_info_targeted_main_offer = 2131362679;
    public static int apply_product_info_targeted_main_offer_description = 2131362680;
    public static int apply_product_info_targeted_main_offer_divider = 2131362681;
    public static int apply_product_info_targeted_main_offer_image = 2131362682;
    public static int apply_product_info_targeted_main_offer_strapline = 2131362683;
    public static int apply_product_info_targeted_main_offer_title = 2131362684;
    public static int apply_product_listing_list = 2131362685;
    public static int apply_product_loading_progress_bar = 2131362686;
    public static int arrival_date = 2131362729;
    public static int arrow = 2131362730;
    public static int assetNewsView = 2131362741;
    public static int atm_address = 2131362772;
    public static int autoLogOff = 2131362779;
    public static int auto_payments_header_image = 2131362784;
    public static int auto_payments_message = 2131362785;
    public static int auto_payments_next = 2131362786;
    public static int auto_payments_title = 2131362787;
    public static int available_funds_layout = 2131362804;
    public static int award_actions = 2131362814;
    public static int awards_hub_list = 2131362818;
    public static int awards_icon = 2131362821;
    public static int back = 2131362822;
    public static int backButton = 2131362823;
    public static int back_to_top_layout = 2131362830;
    public static int backgroundView = 2131362832;
    public static int background_layout = 2131362835;
    public static int balance_info_layout = 2131362855;
    public static int balance_item_amount = 2131362856;
    public static int balance_item_label = 2131362857;
    public static int balance_layout_1 = 2131362858;
    public static int balance_layout_2 = 2131362859;
    public static int balance_layout_3 = 2131362860;
    public static int balance_no_currencies = 2131362861;
    /**
     * The double underscore in names like this one is part of the identifier. Lookups must use the
     * exact spelling.
     */
    public static int benefits_investment_advice__step2 = 2131362904;
    public static int benefits_investment_advice__step3 = 2131362905;
    public static int benefits_investment_advice_point1 = 2131362906;
    public static int benefits_investment_advice_point1_title = 2131362907;
    public static int benefits_investment_advice_point2 = 2131362908;
    public static int benefits_investment_advice_point2_title = 2131362909;
    public static int benefits_investment_advice_point3 = 2131362910;
    public static int benefits_investment_advice_point3_title = 2131362911;
    public static int benefits_investment_advice_text = 2131362912;
    public static int benefits_investment_advice_title = 2131362913;
    public static int bill_paid_message = 2131362931;
    public static int bill_summary_biller_code = 2131362932;
    public static int bill_summary_biller_name = 2131362933;
    public static int bill_summary_done_button = 2131362934;
    public static int bill_summary_due_by_message = 2131362935;
    public static int bill_summary_due_date = 2131362936;
    public static int bill_summary_edit_button = 2131362937;
    public static int bill_summary_minimum_amount_due = 2131362938;
    public static int bill_summary_pay_button = 2131362939;
    public static int bill_summary_switch_paid_text = 2131362940;
    public static int bill_summary_switch_unpaid_text = 2131362941;
    public static int bill_summary_total_amount_due = 2131362942;
    public static int bill_summary_view_bill = 2131362943;
    public static int biller_logo = 2131362948;
    public static int biller_registration_failure = 2131362949;
    public static int bills_feature = 2131362954;
    public static int bills_global_feature = 2131362955;
    public static int biometricSwitch = 2131362960;
    public static int blockView = 2131362963;
    public static int body = 2131362965;
    public static int body_text = 2131362975;
    public static int bottomDimView = 2131362986;
    public static int bottom_layout = 2131363001;
    public static int bottom_nav_menu_tap_and_pay = 2131363005;
    public static int bottom_navigation = 2131363006;
    public static int bsb_account_view = 2131363044;
    public static int btnContinue = 2131363053;
    public static int btnDone = 2131363055;
    public static int btnGetNetCodeSMS = 2131363064;
    public static int btnGetStarted = 2131363065;
    public static int btnNext = 2131363066;
    public static int btnPrevious = 2131363069;
    public static int btn_accept = 2131363080;
    public static int btn_account_actions_bpay = 2131363081;
    public static int btn_account_actions_social = 2131363082;
    public static int btn_account_actions_transfer = 2131363083;
    public static int btn_card_withdrawal_limit_onboarding = 2131363087;
    public static int btn_change = 2131363088;
    public static int btn_confirm = 2131363089;
    public static int btn_continue = 2131363090;
    public static int btn_decline = 2131363094;
    public static int btn_edit_default_deposit = 2131363095;
    public static int btn_investment_advice_GetStarted = 2131363098;
    public static int btn_manual_entry = 2131363099;
    public static int btn_nearest_branch = 2131363100;
    public static int btn_next = 2131363101;
    public static int btn_not_now = 2131363102;
    public static int btn_open_account = 2131363103;
    public static int btn_password_switch = 2131363104;
    public static int btn_primary = 2131363105;
    public static int btn_runtime_permissions = 2131363107;
    public static int btn_saveDetails = 2131363108;
    public static int btn_skip = 2131363111;
    public static int btn_submit = 2131363112;
    public static int btn_use_camera = 2131363113;
    public static int bubble_text = 2131363114;
    public static int button = 2131363140;
    public static int buttonCancel = 2131363148;
    public static int buttonClose = 2131363150;
    public static int buttonConfirm = 2131363151;
    public static int buttonDone = 2131363158;
    public static int buttonGetStarted = 2131363163;
    public static int buttonMaybeLater = 2131363169;
    public static int buttonNewPayee = 2131363174;
    public static int buttonNext = 2131363175;
    public static int buttonOK = 2131363182;
    public static int buttonRemindMe = 2131363198;
    public static int buttonStartEcv = 2131363206;
    public static int buttonViewDocuments = 2131363213;
    public static int button_call_aia = 2131363220;
    public static int button_cancel_delete_bsb_account = 2131363221;
    public static int button_close = 2131363222;
    public static int button_confirm_delete_bsb_account = 2131363223;
    public static int button_done = 2131363225;
    public static int button_four = 2131363226;
    public static int button_next = 2131363231;
    public static int button_next_emphasis = 2131363232;
    public static int button_one = 2131363233;
    public static int button_panel = 2131363234;
    public static int button_three = 2131363238;
    public static int button_two = 2131363239;
    public static int buttons_panel = 2131363244;
    public static int call_aia_message = 2131363292;
    public static int call_aia_title = 2131363293;
    public static int call_us_button = 2131363299;
    public static int cameraBack = 2131363300;
    public static int cameraNext = 2131363302;
    public static int cameraPreview = 2131363303;
    public static int cameraTakePicture = 2131363304;
    public static int camera_source_view = 2131363307;
    public static int campaign_features_layout = 2131363308;
    public static int campaign_hero_heading = 2131363309;
    public static int campaign_hero_strapline = 2131363310;
    public static int campaign_hero_title = 2131363311;
    /**
     * Names are used exactly as spelled. A lookup with any other spelling of this name refers to a
     * field that does not exist, and the code does not compile.
     */
    public static int campaign_product_descrpiton = 2131363312;
    public static int campaign_product_image = 2131363313;
    public static int campaign_product_strapline = 2131363314;
    public static int campaign_product_title = 2131363315;
    public static int campaign_products_layout = 2131363316;
    public static int campaign_step_heading = 2131363317;
    public static int campaign_step_image = 2131363318;
    public static int campaign_step_text = 2131363319;
    public static int campaign_terms_and_conditions = 2131363320;
    public static int campaign_terms_and_conditions_layout = 2131363321;
    public static int cancel_button = 2131363327;
    public static int cancel_payment_button = 2131363330;
    public static int card1_right_hand_image = 2131363338;
    public static int cardTransactions = 2131363370;
    public static int card_container1 = 2131363379;
    public static int card_container2 = 2131363380;
    public static int card_details = 2131363381;
    public static int card_image1 = 2131363389;
    public static int card_image2 = 2131363390;
    public static int card_link_message_label = 2131363400;
    public static int cardless_cash_button = 2131363439;
    public static int cardless_cash_close = 2131363440;
    public static int cardless_cash_code = 2131363441;
    public static int cardless_cash_code_expiry = 2131363442;
    public static int cardless_cash_icon = 2131363445;
    public static int cardless_cash_icon_container = 2131363446;
    public static int cardless_cash_location = 2131363447;
    public static int cardless_cash_title = 2131363449;
    public static int cardless_cash_view = 2131363450;
    public static int cards = 2131363451;
    public static int category_summary = 2131363499;
    public static int cba_staff_img = 2131363503;
    public static int cba_staff_img1 = 2131363504;
    public static int ceba_or_help = 2131363507;
    public static int centerGuideline = 2131363518;
    public static int changeAppPin = 2131363527;
    public static int change_pin_title = 2131363544;
    public static int char_limit_countdown = 2131363545;
    public static int check_mark_view = 2131363586;
    public static int check_update_item = 2131363587;
    public static int checked = 2131363590;
    public static int checkingTitle = 2131363591;
    public static int checkupDescription = 2131363593;
    public static int checkupErrorSubTitle = 2131363594;
    public static int checkupErrorTitle = 2131363595;
    public static int checkupHeading = 2131363596;
    public static int checkupRoot = 2131363597;
    public static int checkupTitle = 2131363598;
    public static int clDidntGetResendNetCodeInfo = 2131363622;
    public static int claimDescription = 2131363623;
    public static int claimIncidentDate = 2131363625;
    public static int claimIncidentDateLabel = 2131363626;
    public static int claimNumber = 2131363628;
    public static int claimNumberLabel = 2131363629;
    public static int claimTrackerLayout = 2131363630;
    public static int claimsTracker = 2131363631;
    public static int claimsTrackerRecyclerView = 2131363632;
    public static int client_number = 2131363640;
    public static int closeImage = 2131363649;
    public static int close_filter_view = 2131363652;
    public static int closing_balance = 2131363659;
    public static int closing_balance_button = 2131363660;
    public static int closing_balance_label = 2131363661;
    public static int closing_balance_value = 2131363662;
    public static int collapsing_toolbar = 2131363673;
    public static int collection_code = 2131363675;
    public static int collection_code_expiry = 2131363676;
    public static int collection_code_title = 2131363677;
    public static int collection_code_view = 2131363678;
    public static int collection_phone_number = 2131363679;
    public static int collection_status = 2131363680;
    public static int collector_container = 2131363681;
    public static int collector_detail_contact_img = 2131363682;
    public static int collector_mobile = 2131363683;
    public static int collector_mobile_number = 2131363684;
    public static int collector_name = 2131363685;
    public static int comments_label = 2131363710;
    public static int comments_value = 2131363711;
    /**
     * The compaign_ prefix here and the campaign_ prefix above are different names with different
     * values. They are not interchangeable.
     */
    public static int compaign_product_buttons = 2131363717;
    public static int compaign_product_primary = 2131363718;
    public static int compaign_product_secondary = 2131363719;
    public static int comparison_table = 2131363722;
    public static int comparison_table_header = 2131363723;
    public static int complex_registration_answer = 2131363727;
    public static int complex_registration_answer_layout = 2131363728;
    public static int complex_registration_heading = 2131363729;
    public static int complex_registration_help_message = 2131363730;
    public static int complex_registration_more_info_next_button = 2131363731;
    public static int complex_registration_need_info_text = 2131363732;
    public static int complex_registration_next_button = 2131363733;
    public static int complex_registration_question = 2131363734;
    public static int confirmPanel = 2131363758;
    public static int confirm_button = 2131363761;
    public static int confirm_dialog_title = 2131363762;
    public static int confirmationInfoImage = 2131363768;
    public static int confirmationInfoMessage = 2131363769;
    public static int confirmationInfoView = 2131363770;
    public static int confirmation_view = 2131363789;
    public static int contactIdentifier = 2131363806;
    public static int contactType = 2131363810;
    public static int contact_address = 2131363814;
    public static int contact_date = 2131363815;
    public static int contact_date_label = 2131363816;
    public static int contact_date_value = 2131363817;
    public static int contact_method = 2131363826;
    public static int contact_method_label = 2131363827;
    public static int contact_method_value = 2131363828;
    public static int contact_phone = 2131363830;
    public static int contact_phone_label = 2131363831;
    public static int contact_phone_value = 2131363832;
    public static int contact_time = 2131363833;
    public static int contact_time_label = 2131363834;
    public static int contact_time_value = 2131363835;
    /**
     * Short generic names such as container, content and button are single global entries in this
     * table. Every screen that uses the same name gets the same int, so the name cannot tell apart
     * views that share it.
     */
    public static int container = 2131363840;
    public static int containerMakeClaim = 2131363842;
    public static int content = 2131363846;
    public static int contentLabelItem = 2131363853;
    public static int contentValueItem = 2131363861;
    public static int contentView = 2131363862;
    public static int contentViewPager = 2131363863;
    public static int country_list = 2131363899;
    public static int country_name = 2131363900;
    public static int country_text_input_layout = 2131363901;
    public static int coverView = 2131363903;
    public static int currency_item_balance = 2131363934;
    public static int currency_item_code = 2131363935;
    public static int currency_item_desc_layout = 2131363936;
    public static int currency_item_divider = 2131363937;
    public static int currency_item_flag = 2131363938;
    public static int currency_item_name = 2131363939;
    public static int currency_list_layout = 2131363940;
    public static int currency_reorder_done_button = 2131363941;
    public static int currency_reorder_item_code = 2131363942;
    public static int currency_reorder_item_content = 2131363943;
    public static int currency_reorder_item_desc_layout = 2131363944;
    public static int currency_reorder_item_divider = 2131363945;
    public static int currency_reorder_item_dropshadow = 2131363946;
    public static int currency_reorder_item_flag = 2131363947;
    public static int currency_reorder_item_header = 2131363948;
    public static int currency_reorder_item_name = 2131363949;
    public static int currency_reorder_list = 2131363950;
    public static int currency_reorder_title = 2131363951;
    public static int customPinFieldSet = 2131363960;
    public static int dashboardCardsFragment = 2131364003;
    public static int dashboardHomeFragment = 2131364005;
    public static int dashboardNewsView = 2131364006;
    public static int dashboardPaymentsFragment = 2131364007;
    /**
     * Every value is a positive int below Integer.MAX_VALUE (2147483647). They all fit in an int
     * with no overflow, and none is zero, so zero can never match an entry in this table.
     */
    public static int dashboard_accounts = 2131364008;

        /**
         * These fields are public static but not final. They are therefore not compile-time
         * constants: javac does not inline them into callers, any code can reassign them at run
         * time, and they cannot be used as case labels in a switch statement. Callers that need a
         * constant must use if/else comparisons instead.
         */
        public static int dashboard_home = 2131364009;

        /**
         * Every value in this table is distinct. Code that compares an int against these fields to
         * tell entries apart depends on no two fields sharing a value, so a new entry must not
         * reuse an existing number.
         */
        public static int dashboard_main_container = 2131364010;

        public static int dashboard_yello = 2131364014;

        public static int dda_account_view = 2131364063;

        public static int defaultButton = 2131364089;

        public static int default_deposit = 2131364096;

        public static int default_deposit_description = 2131364097;

        public static int default_deposit_details = 2131364098;

        public static int default_deposit_introduction = 2131364099;

        public static int default_deposit_stub = 2131364100;

        public static int deleteButton = 2131364107;

        public static int delete_bsb_account_text = 2131364112;

        public static int delete_payee = 2131364115;

        public static int delivery_preference = 2131364116;

        public static int delivery_preference_label = 2131364117;

        public static int delivery_preference_value = 2131364118;

        public static int description = 2131364127;

        public static int descriptionRow = 2131364137;

        public static int description_text = 2131364147;

        public static int description_view = 2131364148;

        public static int detail1_line1 = 2131364155;

        public static int detail1_line1_arrow = 2131364156;

        public static int detail1_line1_label = 2131364157;

        public static int detail1_line1_value = 2131364158;

        public static int detail1_line2_label = 2131364159;

        public static int detail1_line2_value = 2131364160;

        public static int detail1_line3_label = 2131364161;

        public static int detail1_line3_value = 2131364162;

        public static int detail_scrollview = 2131364169;

        public static int details_header_onboarding_layer = 2131364179;

        public static int deviceImage = 2131364180;

        public static int deviceListView = 2131364181;

        public static int deviceName = 2131364182;

        public static int deviceSecuritySwitch = 2131364183;

        public static int deviceStatus = 2131364184;

        public static int deviceType = 2131364185;

        public static int dialog_button1 = 2131364189;

        public static int dialog_button2 = 2131364190;

        public static int dialog_divider = 2131364192;

        /**
         * The gaps between neighbouring values, such as 2131364190 to 2131364192, show that the
         * numbering is not contiguous. Code must not walk from one field to the next by adding 1.
         */
        public static int dialog_expandable_list = 2131364193;

        public static int dialog_message = 2131364196;

        public static int dialog_title = 2131364201;

        public static int dialog_tmc_transfer_cancel_button = 2131364202;

        public static int dialog_tmc_transfer_currencies_button = 2131364203;

        public static int dialog_tmc_transfer_from_button = 2131364204;

        public static int dialog_tmc_transfer_to_button = 2131364205;

        public static int dialog_view_container = 2131364206;

        public static int dim_layout = 2131364221;

        public static int disclaimer = 2131364234;

        public static int disclaimerIcon = 2131364236;

        public static int disclaimerView = 2131364241;

        public static int disclaimer_content = 2131364242;

        public static int disclaimer_text = 2131364244;

        public static int disclaimer_title = 2131364245;

        public static int display_text = 2131364262;

        public static int divider = 2131364267;

        public static int divider_bottom = 2131364291;

        public static int divider_card_withdrawal_limit_onboarding = 2131364292;

        public static int divider_middle = 2131364293;

        public static int divider_top = 2131364294;

        public static int documentUploadContainer = 2131364300;

        public static int documentUploadContent = 2131364301;

        public static int documentUploadContentContainer = 2131364302;

        public static int documentUploadContentSpacing = 2131364303;

        public static int documentUploadDetailTitle = 2131364305;

        public static int documentUploadOverlay = 2131364306;

        public static int documentUploadProgressBar = 2131364307;

        public static int documentUploadScrollView = 2131364308;

        public static int documentUploadSendDocuments = 2131364309;

        public static int documentUploadSendingDocuments = 2131364310;

        public static int documentUploadSubTitle1 = 2131364311;

        public static int documentUploadTitle = 2131364313;

        public static int document_info = 2131364315;

        public static int document_next_btn = 2131364316;

        public static int documentsRecyclerView = 2131364317;

        public static int documentsToUpload = 2131364318;

        public static int documents_visit_netbank = 2131364319;

        public static int dollar_sign = 2131364320;

        public static int done_button = 2131364328;

        public static int drillDown = 2131364338;

        public static int drill_down_btn_text = 2131364341;

        public static int drilldown_layout_divider = 2131364342;

        public static int dualAccountPanel = 2131364345;

        public static int dualProductText = 2131364346;

        public static int dueDateLabel = 2131364351;

        public static int dueDateValue = 2131364356;

        public static int due_date = 2131364358;

        public static int due_date_label = 2131364359;

        public static int due_date_value = 2131364360;

        public static int dummy_space = 2131364361;

        public static int ecvUpliftView = 2131364373;

        public static int ecv_title = 2131364374;

        public static int editTextBpayAmount = 2131364389;

        public static int editTextDate = 2131364390;

        public static int editTextDateOfBirth = 2131364391;

        public static int editTextDirectDebitAmount = 2131364393;

        public static int editTextDomesticAmount = 2131364394;

        public static int editTextIncomingAmount = 2131364395;

        public static int editTextInternationalAmount = 2131364396;

        public static int editTextName = 2131364397;

        public static int editTextTime = 2131364401;

        public static int edit_button = 2131364402;

        public static int edit_name = 2131364405;

        public static int edit_title = 2131364410;

        public static int edit_travel_name = 2131364411;

        public static int edtCardNumber = 2131364412;

        public static int edtNewPassword = 2131364413;

        public static int edtPin = 2131364414;

        public static int eligibilityContainer = 2131364418;

        public static int emphasisButton = 2131364442;

        public static int empty = 2131364444;

        public static int emptyView = 2131364466;

        public static int emptyWebView = 2131364469;

        public static int empty_label = 2131364473;

        public static int empty_layout = 2131364474;

        public static int empty_list_message = 2131364475;

        public static int empty_options = 2131364476;

        public static int empty_text_view = 2131364478;

        public static int empty_title = 2131364479;

        public static int empty_title_description = 2131364480;

        public static int empty_view = 2131364481;

        public static int enable_fingerprint = 2131364490;

        public static int enable_fingerprint_title = 2131364491;

        public static int enable_later = 2131364492;

        public static int entryViewRoot = 2131364515;

        public static int error = 2131364516;

        public static int errorContainer = 2131364522;

        public static int errorMessage = 2131364531;

        public static int errorView = 2131364544;

        public static int error_heading = 2131364549;

        public static int error_layout = 2131364551;

        public static int error_message = 2131364552;

        public static int error_text = 2131364553;

        public static int error_title = 2131364554;

        public static int error_view = 2131364555;

        public static int es_notification_feature = 2131364559;

        public static int exchangeRate = 2131364567;

        public static int exchange_rate = 2131364569;

        public static int expandedNotificationViewStub = 2131364625;

        public static int expanded_notification_background_image = 2131364627;

        public static int expanded_notification_view_close = 2131364628;

        public static int expanded_notification_view_description = 2131364629;

        public static int expanded_notification_view_dismiss = 2131364630;

        public static int expanded_notification_view_image = 2131364631;

        public static int expanded_notification_view_lottie = 2131364632;

        public static int expanded_notification_view_primary_button = 2131364633;

        public static int expanded_notification_view_secondary_button = 2131364634;

        public static int expanded_notification_view_title = 2131364635;

        public static int expanded_notification_view_video = 2131364636;

        public static int expanded_notification_view_video_play_button = 2131364637;

        public static int external_link = 2131364665;

        public static int failure_message = 2131364682;

        public static int failure_title = 2131364683;

        public static int faq_answer = 2131364690;

        public static int faq_question = 2131364691;

        public static int fast_scroller = 2131364692;

        public static int featureContainer = 2131364702;

        public static int feature_blurb = 2131364709;

        public static int feature_container = 2131364711;

        public static int feature_figures_layout = 2131364713;

        public static int feature_figures_left = 2131364714;

        public static int feature_figures_middle = 2131364715;

        public static int feature_figures_right = 2131364716;

        public static int feature_header = 2131364717;

        public static int feature_root_layout = 2131364725;

        public static int feature_text = 2131364727;

        public static int features_view = 2131364738;

        public static int fee = 2131364739;

        public static int feeAccount = 2131364740;

        public static int feeAccountRow = 2131364745;

        public static int feeRow = 2131364750;

        public static int field_label = 2131364771;

        public static int field_value = 2131364772;

        /**
         * These filter fields are separate ints with no range data attached. The bounds appear
         * only in the field names, so code that needs the amounts cannot derive them from the
         * values.
         */
        public static int filter_amount_0To50 = 2131364800;

        public static int filter_amount_100To200 = 2131364801;

        public static int filter_amount_1kTo2k = 2131364802;

        public static int filter_amount_200To500 = 2131364803;

        public static int filter_amount_2kTo5k = 2131364804;

        public static int filter_amount_500To1000 = 2131364805;

        public static int filter_amount_50To100 = 2131364806;

        public static int filter_amount_5k_more = 2131364807;

        public static int filter_amount_any = 2131364808;

        public static int filter_transaction_type_all = 2131364811;

        public static int filter_transaction_type_credits = 2131364812;

        public static int filter_transaction_type_debits = 2131364813;

        public static int filters_dialog_filters_view = 2131364814;

        public static int filters_dialog_refine_filters_view = 2131364815;

        public static int filters_row = 2131364816;

        public static int filters_selection_layout = 2131364817;

        public static int find_atm_button = 2131364820;

        public static int find_out_more_button = 2131364821;

        public static int finger_icon = 2131364826;

        public static int fingerprintSwitch = 2131364828;

        public static int fingerprint_change_description = 2131364829;

        public static int first_date = 2131364838;

        public static int first_date_row = 2131364839;

        public static int first_date_text = 2131364840;

        public static int five_percent_button = 2131364848;

        public static int flashModeBtn = 2131364858;

        public static int forced_update_button = 2131364875;

        public static int forced_update_message1 = 2131364876;

        public static int forced_update_message2 = 2131364877;

        public static int forced_update_message_app_link = 2131364878;

        public static int forced_update_netbank_link = 2131364879;

        public static int foreground_layout = 2131364880;

        public static int forgot_password = 2131364882;

        public static int forgotten_details = 2131364883;

        public static int frame_container = 2131364910;

        public static int frame_stack = 2131364911;

        public static int frequency = 2131364918;

        public static int frequency_row = 2131364924;

        public static int from = 2131364926;

        public static int fromAccountIdentifier = 2131364929;

        public static int fromAccountName = 2131364932;

        public static int fromAdditionalIdentifier = 2131364938;

        public static int fromAdditionalIdentifierRow = 2131364939;

        public static int fromIdentifier = 2131364941;

        public static int fromIdentifierRow = 2131364942;

        public static int fromLabelTextView = 2131364943;

        public static int from_date = 2131364948;

        public static int fullscreenImage = 2131364954;

        public static int geoLocationGroup = 2131364977;

        public static int geoLocationSetting = 2131364978;

        public static int geolocationIcon = 2131364979;

        public static int go_to_store = 2131364989;

        public static int google_search_link = 2131365009;

        public static int green_circle_image = 2131365018;

        public static int guideline = 2131365032;

        public static int guideline13 = 2131365035;

        public static int guideline14 = 2131365036;

        public static int guidelineRight = 2131365066;

        public static int hand_left = 2131365074;

        public static int hand_right = 2131365075;

        public static int head = 2131365083;

        public static int head_brows = 2131365084;

        public static int head_eyes = 2131365085;

        public static int head_keyboard = 2131365086;

        public static int headerText = 2131365105;

        public static int header_layout = 2131365112;

        public static int heading = 2131365115;

        public static int headline = 2131365127;

        public static int helpNavigationItem = 2131365137;

        public static int help_text = 2131365144;

        public static int homeLoanBreakdownBalanceFooter = 2131365168;

        public static int homeLoanBreakdownClose = 2131365169;

        public static int homeLoanBreakdownError = 2131365170;

        public static int homeLoanBreakdownParent = 2131365171;

        public static int homeLoanBreakdownReservedBalance = 2131365172;

        public static int homeLoanBreakdownZeroReservedBalance = 2131365173;

        public static int homeLoanRedrawAdditionalInfo = 2131365177;

        public static int homeLoanRedrawBalanceView = 2131365178;

        public static int homeLoanRedrawFooter1 = 2131365179;

        public static int homeLoanRedrawFooter2 = 2131365180;

        public static int homeLoanRedrawRedrawView = 2131365181;

        public static int homeLoanRedrawReservedView = 2131365182;

        public static int homeLoanRedrawZeroBalance = 2131365183;

        public static int homeLoanSettingsList = 2131365184;

        public static int homeLoanSettingsListRoot = 2131365185;

        public static int htmlContentView = 2131365249;

        public static int hubFragment = 2131365250;

        public static int hundreds = 2131365252;

        public static int icon = 2131365263;

        public static int icon_clock = 2131365279;

        public static int icon_netbank_id = 2131365285;

        public static int icon_phone = 2131365287;

        public static int idButtonCallUs = 2131365288;

        public static int idButtonDone = 2131365289;

        public static int idItemNotSelected = 2131365290;

        public static int idItemSelected = 2131365291;

        public static int idQuestionHidden = 2131365292;

        public static int idQuestionVisible = 2131365293;

        public static int image = 2131365298;

        public static int imageButton = 2131365300;

        public static int imagePreview = 2131365309;

        public static int imageView = 2131365313;

        public static int imageViewCard = 2131365315;

        public static int imageViewScanLine = 2131365319;

        public static int image_button_close = 2131365322;

        public static int image_button_next = 2131365323;

        public static int image_frame_layout = 2131365324;

        public static int image_layout = 2131365325;

        public static int image_lyt = 2131365326;

        public static int image_onboarding = 2131365327;

        public static int img1 = 2131365332;

        public static int img2 = 2131365333;

        public static int img3 = 2131365334;

        public static int imgAssetType = 2131365337;

        public static int imgImage = 2131365341;

        public static int imgNewsThumbnail = 2131365344;

        public static int imgOnboardingPager = 2131365345;

        public static int img_asset_icon = 2131365348;

        public static int img_empty_icon = 2131365349;

        public static int imposedCarDriverDetailsList = 2131365353;

        public static int imposedDriverLabel = 2131365354;

        public static int imt_pay_button = 2131365355;

        public static int imt_save_address_book_switch = 2131365356;

        public static int imt_terms_conditions = 2131365357;

        public static int incoming_layout = 2131365377;

        public static int incoming_title = 2131365378;

        public static int infoDividerBottom = 2131365396;

        public static int infoDividerTop = 2131365397;

        public static int infoFooterAction = 2131365398;

        public static int infoFooterDescription = 2131365399;

        public static int infoFooterHeader = 2131365400;

        public static int infoFooterIcon = 2131365401;

        public static int infoFooterTitle = 2131365402;

        public static int info_status_base = 2131365415;

        public static int insight_spinner = 2131365447;

        public static int insuranceAddressLayout = 2131365471;

        public static int insuranceDescription = 2131365472;

        public static int insuranceDetailsList = 2131365473;

        public static int insuranceHubMboxView = 2131365474;

        public static int insuranceType = 2131365475;

        public static int interestIcon = 2131365477;

        public static int interestMessage = 2131365478;

        public static int interestRateLabel = 2131365480;

        public static int interestRateValue = 2131365481;

        public static int interest_rate_view = 2131365482;

        public static int internationalCardTransactions = 2131365483;

        public static int internationalTransactions = 2131365484;

        public static int interval_selected_radio = 2131365485;

        public static int intervel_checked = 2131365486;

        public static int intervel_value = 2131365487;

        public static int introduction = 2131365488;

        public static int investment_amount_label = 2131365510;

        public static int investment_amount_list = 2131365511;

        public static int investment_amount_value = 2131365512;

        public static int itemActionNext = 2131365521;

        public static int itemCallNumber = 2131365522;

        public static int itemIcon = 2131365525;

        public static int itemLabel = 2131365526;

        public static int itemSpace = 2131365528;

        public static int itemSpace1 = 2131365529;

        public static int itemSpace2 = 2131365530;

        public static int item_comments_frame = 2131365533;

        public static int item_contact_frame = 2131365534;

        public static int item_investment_amount_frame = 2131365535;

        public static int item_savedFormData_frame = 2131365537;

        public static int item_savedFormData_information = 2131365538;

        public static int item_space = 2131365539;

        public static int item_title = 2131365540;

        public static int ivWarningInfoMessage = 2131365549;

        public static int ivwBackground = 2131365550;

        public static int ivwScreen = 2131365551;

        public static int joint_account_privacy_view = 2131365552;

        public static int jump_to_view = 2131365556;

        /**
         * The twelve keypad fields run consecutively from 2131365570 to 2131365581 in name order
         * 11, 12, 13, 21, and so on up to 43. Code that indexes keys by offset from keypad_key_11
         * relies on this unbroken run. Inserting a value inside the range, or renumbering one key,
         * would shift every later key.
         */
        public static int keypad_key_11 = 2131365570;

        public static int keypad_key_12 = 2131365571;

        public static int keypad_key_13 = 2131365572;

        public static int keypad_key_21 = 2131365573;

        public static int keypad_key_22 = 2131365574;

        public static int keypad_key_23 = 2131365575;

        public static int keypad_key_31 = 2131365576;

        public static int keypad_key_32 = 2131365577;

        public static int keypad_key_33 = 2131365578;

        public static int keypad_key_41 = 2131365579;

        public static int keypad_key_42 = 2131365580;

        public static int keypad_key_43 = 2131365581;

        public static int label = 2131365585;

        public static int label0 = 2131365586;

        public static int label1 = 2131365587;

        public static int labelDescription = 2131365592;

        public static int lastAuthenticationDate = 2131365607;

        public static int lastUsedLable = 2131365611;

        public static int last_date = 2131365612;

        public static int last_date_row = 2131365613;

        public static int last_date_text = 2131365614;

        public static int last_statement = 2131365619;

        public static int layout02 = 2131365624;

        public static int layoutExploreActionItems = 2131365627;

        public static int layoutExploreAsset = 2131365628;

        public static int layoutPrevNext = 2131365629;

        public static int layout_action_info = 2131365635;

        public static int layout_alignment = 2131365636;

        public static int layout_root = 2131365637;

        public static int layout_wealthEmptyStateScrollbar = 2131365640;

        public static int leaving_date = 2131365644;

        public static int leftDimView = 2131365646;

        public static int leftGuideline = 2131365648;

        public static int legacy_toolbar_shadow = 2131365661;

        public static int line = 2131365697;

        public static int line1 = 2131365698;

        public static int line2 = 2131365699;

        public static int line3 = 2131365700;

        public static int line4 = 2131365701;

        public static int line5 = 2131365702;

        public static int line_1 = 2131365710;

        public static int line_2 = 2131365711;

        public static int line_3 = 2131365712;

        public static int line_4 = 2131365713;

        public static int line_break = 2131365714;

        public static int link_icon = 2131365729;

        public static int link_title = 2131365730;

        public static int lips = 2131365734;

        public static int listItem = 2131365736;

        public static int listItemInfo = 2131365737;

        public static int listItemLabel = 2131365738;

        public static int listItemLink = 2131365739;

        public static int listItemLinkContainer = 2131365740;

        public static int listItemPageActionIcon = 2131365741;

        public static int listItemPageActionText = 2131365742;

        public static int listItemValue = 2131365743;

        public static int listViewBsbContacts = 2131365747;

        public static int listViewDivider = 2131365748;

        public static int list_item_currency_selection_header = 2131365761;

        public static int list_item_delete_text = 2131365762;

        public static int list_item_empty_statement = 2131365763;

        public static int list_item_suspend_text = 2131365766;

        public static int list_item_tmc_amount_available = 2131365769;

        public static int list_item_tmc_amount_container = 2131365770;

        public static int list_item_tmc_currency_code = 2131365771;

        public static int list_item_tmc_currency_code_left = 2131365772;

        public static int list_item_tmc_currency_image = 2131365773;

        public static int list_item_tmc_currency_name = 2131365774;

        public static int lloClientNumber = 2131365780;

        public static int load_more_spinner = 2131365784;

        public static int load_more_spinner_layout = 2131365785;

        public static int load_more_tip = 2131365786;

        public static int loader = 2131365787;

        public static int loading = 2131365788;

        public static int loadingCheckupItemsProgressBar = 2131365789;

        public static int loadingCheckupProgressBar = 2131365790;

        public static int loadingProgressBar = 2131365791;

        public static int loadingSpinner = 2131365792;

        public static int loadingView = 2131365796;

        public static int loading_more_msg = 2131365797;

        public static int loading_progress_bar = 2131365798;

        public static int localTransactions = 2131365813;

        public static int logOff = 2131365828;

        public static int login_animation = 2131365832;

        public static int login_biometric_stepup_forgot = 2131365833;

        public static int login_biometric_stepup_message = 2131365834;

        public static int login_fp_scan_image = 2131365835;

        public static int login_fp_scan_message = 2131365836;

        public static int login_fp_status_image = 2131365837;

        public static int login_pin_password = 2131365838;

        public static int logo = 2131365839;

        public static int logout_button = 2131365843;

        public static int loyalty_icon = 2131365887;

        public static int ltGetQuote = 2131365888;

        public static int lytBpayAmount = 2131365890;

        public static int lytDirectDebitAmount = 2131365891;

        public static int lytDomesticAmount = 2131365892;

        public static int lytIncomingAmount = 2131365893;

        public static int lytInternationalAmount = 2131365894;

        public static int lyt_bpay_limits = 2131365895;

        public static int lyt_button = 2131365896;

        public static int lyt_error = 2131365898;

        public static int lyt_international_money_transfer = 2131365899;

        public static int lyt_unlinked_accounts = 2131365900;

        /**
         * A field name starting with "m" here is just a table entry like any other. It is a static
         * field, not an instance member.
         */
        public static int mLabel = 2131365902;

        public static int mValue = 2131365903;

        public static int mainView = 2131365909;

        public static int main_layout = 2131365913;

        public static int main_value = 2131365915;

        /**
         * Lookups must pass these exact values. A field's name matters only to Java code; the
         * value is what identifies the view.
         */
        public static int makeClaim = 2131365916;

        public static int manageRegisteredDevices = 2131365926;

        public static int manage_devices_list = 2131365927;

        public static int manage_updates_item = 2131365928;

        public static int mark_bill_as_paid = 2131366019;

        public static int mark_bill_paid_container = 2131366020;

        public static int masterItem = 2131366026;

        public static int master_fragment_placeholder = 2131366027;

        public static int maturityDateLabel = 2131366052;

        public static int maturityDateValue = 2131366053;

        public static int maturityInformationLinkGroup = 2131366054;

        public static int maturityInstructionBackground = 2131366055;

        public static int maturityInstructionLabel = 2131366056;

        public static int maturityInstructionLink = 2131366057;

        public static int menu_add_membership_card = 2131366110;

        public static int menu_item_done = 2131366116;

        public static int menu_item_text = 2131366118;

        public static int menu_tap_and_pay = 2131366122;

        public static int merchant_name_disclaimer = 2131366134;

        /**
         * The fields message, messageIcon and messageText each have their own id. Similar names
         * never share a value.
         */
        public static int message = 2131366135;

        public static int messageIcon = 2131366142;

        public static int messageText = 2131366146;

        public static int message_description = 2131366158;

        public static int message_input_layout = 2131366160;

        public static int minPaymentLabel = 2131366170;

        public static int minPaymentValue = 2131366171;

        public static int min_amount_button = 2131366176;

        public static int minimum_repayment = 2131366179;

        public static int minimum_repayment_label = 2131366180;

        public static int minimum_repayment_value = 2131366181;

        public static int mobile_layout = 2131366202;

        public static int mobile_pin = 2131366205;

        public static int mobile_text_input_layout = 2131366206;

        public static int moreMessage = 2131366264;

        public static int myspend_account_id = 2131366332;

        public static int myspend_account_name = 2131366333;

        public static int myspend_account_statement_chevron = 2131366335;

        public static int myspend_carousel_container = 2131366336;

        public static int navIcon = 2131366387;

        public static int nav_host_container = 2131366426;

        public static int navigation_barrier = 2131366450;

        public static int need_info_image = 2131366453;

        public static int needsActionIcon = 2131366454;

        public static int negative_button = 2131366459;

        public static int netbank_id_view = 2131366466;

        public static int netcode = 2131366467;

        public static int netcode_input_layout = 2131366468;

        public static int netcode_token = 2131366470;

        public static int newsContainer = 2131366489;

        public static int newsPager = 2131366490;

        public static int news_article_list = 2131366491;

        public static int next = 2131366492;

        public static int nextButtonContainer = 2131366496;

        public static int nextStatement = 2131366509;

        public static int next_button = 2131366517;

        public static int next_payment = 2131366518;

        public static int next_payment_row = 2131366519;

        public static int next_payment_text = 2131366520;

        public static int no_account_error_screen = 2131366549;

        public static int no_available_currencies = 2131366550;

        public static int no_currencies_layout = 2131366555;

        public static int no_currency_bottom_line = 2131366556;

        public static int no_more_transactions_desc = 2131366557;

        public static int no_more_transactions_layout = 2131366558;

        public static int no_more_transactions_title = 2131366559;

        public static int nose = 2131366577;

        public static int notificationSettingsOnboardingMessage = 2131366588;

        public static int notificationSettingsOnboardingPage = 2131366589;

        public static int notification_expanded_view = 2131366594;

        public static int notification_expanded_view_close = 2131366595;

        public static int notification_expanded_view_content = 2131366596;

        public static int notification_expanded_view_default_primary_button = 2131366597;

        public static int notification_expanded_view_dismiss = 2131366598;

        public static int notification_expanded_view_emphasis_primary_button = 2131366599;

        public static int notification_expanded_view_icon = 2131366600;

        public static int notification_expanded_view_secondary_button = 2131366601;

        public static int notification_expanded_view_title = 2131366602;

        public static int notification_settings_feature_list_root_container = 2131366606;

        public static int notification_settings_feature_root_container = 2131366607;

        public static int notification_settings_feature_settings_root_container = 2131366608;

        public static int notification_settings_feature_setup_button = 2131366609;

        public static int notification_settings_feature_setup_text = 2131366610;

        public static int notificationsSwitch = 2131366611;

        public static int numberPicker = 2131366623;

        public static int number_of_payments_edit = 2131366626;

        public static int numeric_keypad = 2131366630;

        public static int numpad = 2131366641;

        public static int offers_badge = 2131366652;

        public static int ok_button = 2131366666;

        public static int onboardingNext = 2131366680;

        public static int onboardingWidgetBack = 2131366684;

        public static int onboardingWidgetButton = 2131366685;

        public static int onboardingWidgetImage = 2131366686;

        public static int onboardingWidgetSubtitle = 2131366687;

        public static int onboardingWidgetTitle = 2131366688;

        public static int onboarding_tooltip_container = 2131366698;

        public static int online_banking_view = 2131366706;

        public static int originationScrollingTncButtonGuide = 2131366785;

        public static int originationScrollingTncButtonNegative = 2131366786;

        public static int originationScrollingTncButtonPositive = 2131366787;

        public static int originationScrollingTncImage = 2131366788;

        public static int originationScrollingTncInline = 2131366789;

        public static int originationScrollingTncScrollView = 2131366790;

        public static int originationScrollingTncText = 2131366791;

        public static int originationScrollingTncTitle = 2131366792;

        public static int originationScrollingTncWrapper = 2131366793;

        public static int origination_concession_button_negative = 2131366798;

        public static int origination_concession_button_positive = 2131366799;

        public static int origination_concession_image = 2131366800;

        public static int origination_concession_info_button_negative = 2131366801;

        public static int origination_concession_info_button_positive = 2131366802;

        public static int origination_concession_info_image = 2131366803;

        public static int origination_concession_info_subtitle = 2131366804;

        public static int origination_concession_info_title = 2131366805;

        public static int origination_concession_subtitle = 2131366806;

        public static int origination_concession_title = 2131366807;

        public static int orphan_campaign_hero_image = 2131366808;

        public static int orphan_campaign_hero_layout = 2131366809;

        public static int orphan_campaign_info_layout = 2131366810;

        public static int orphan_campaign_root_layout = 2131366811;

        public static int other_amount_button = 2131366817;

        public static int outgoingTransactionCopyUpdate = 2131366823;

        public static int outgoingTransactionsEligibleCards = 2131366824;

        public static int outgoing_layout = 2131366825;

        public static int outgoing_title = 2131366826;

        public static int overdraw_feature = 2131366830;

        public static int overdraw_info_text = 2131366831;

        public static int overdraw_opt_out_text = 2131366832;

        public static int overdraw_subtext = 2131366833;

        public static int overdraw_toggle_header_text = 2131366834;

        public static int overdraw_toggle_item_text = 2131366835;

        public static int overdraw_toggle_switch = 2131366836;

        public static int overdueDivider = 2131366842;

        public static int overdueLabel = 2131366845;

        public static int overduePortion = 2131366849;

        public static int overdueSubtitle = 2131366850;

        public static int overdueValue = 2131366851;

        public static int overlay_message = 2131366855;

        public static int overseasMobilePaymentSwitch = 2131366857;

        public static int overseas_fee = 2131366858;

        public static int owingLabel = 2131366864;

        public static int owingOf = 2131366865;

        public static int owingValue = 2131366866;

        public static int pageContent = 2131366873;

        public static int pageIndicator = 2131366876;

        public static int page_image = 2131366879;

        public static int page_sub_title = 2131366881;

        public static int page_title = 2131366882;

        public static int pager = 2131366883;

        /**
         * The ids for pager and pager1 are adjacent, 2131366883 and 2131366884. They are still two
         * separate views, so swapping them would make a lookup find the wrong one.
         */
        public static int pager1 = 2131366884;

        public static int pager_indicator = 2131366885;

        /**
         * The same applies to pager_indicator and pager_indicator1, which are 2131366885 and
         * 2131366886.
         */
        public static int pager_indicator1 = 2131366886;

        public static int panel_item_apply_product_image = 2131366895;

        public static int panel_item_apply_product_rate_annum_caption = 2131366896;

        public static int panel_item_apply_product_rate_annum_header_big_number = 2131366897;

        public static int panel_item_apply_product_rate_annum_header_small_text = 2131366898;

        public static int panel_item_apply_product_text = 2131366899;

        public static int password = 2131366916;

        public static int password_help_view = 2131366920;

        public static int password_layout = 2131366921;

        public static int password_text_field = 2131366924;

        public static int pay_and_transfer = 2131366976;

        public static int pay_and_transfer_bpay = 2131366977;

        public static int pay_and_transfer_cardless_cash_deposits = 2131366978;

        public static int pay_and_transfer_pay_someone = 2131366979;

        public static int pay_and_transfer_transfer_between_accounts = 2131366980;

        public static int pay_credit_card = 2131366981;

        public static int payee_swipe_layout = 2131366990;

        public static int payee_view = 2131366991;

        public static int paymentDetailScrollView = 2131367018;

        public static int paymentDetailTransferFundLock = 2131367019;

        public static int payment_account_mobile = 2131367055;

        public static int payment_amount_description_layout = 2131367059;

        public static int payment_container_layout = 2131367097;

        public static int payment_detail_from_account = 2131367110;

        public static int payment_detail_fx_rate = 2131367112;

        public static int payment_detail_no_from_account_hint = 2131367113;

        public static int payment_detail_pay_btn = 2131367115;

        public static int payment_detail_to_account = 2131367117;

        public static int payment_frequency = 2131367120;

        public static int payment_frequency_label = 2131367121;

        public static int payment_frequency_value = 2131367122;

        public static int payment_info = 2131367123;

        public static int payment_limit_home = 2131367125;

        public static int payment_recipient_invalid = 2131367136;

        public static int payment_recipient_invalid_stub = 2131367137;

        public static int paynew = 2131367145;

        public static int pc_marketing_comms_feature = 2131367146;

        public static int percentage_asset = 2131367162;

        public static int permissionServiceGroup = 2131367165;

        public static int pickers = 2131367186;

        public static int pin = 2131367194;

        public static int pinWrapper = 2131367196;

        /**
         * The fields pin_digit1 through pin_digit4 hold the consecutive values 2131367197 to
         * 2131367200. Code that steps from one digit's id to the next by adding 1 relies on these
         * staying consecutive and in this order.
         */
        public static int pin_digit1 = 2131367197;

        public static int pin_digit2 = 2131367198;

        public static int pin_digit3 = 2131367199;

        public static int pin_digit4 = 2131367200;

        public static int pin_entry = 2131367206;

        public static int pingit_failure_primary_btn = 2131367208;

        public static int pingit_failure_secondary_btn = 2131367209;

        public static int placeholder_toolbar = 2131367270;

        public static int points_activity_text = 2131367306;

        public static int points_text = 2131367307;

        public static int portfolioHealthChartView = 2131367310;

        public static int portfolio_listview = 2131367311;

        public static int positive_button = 2131367315;

        /**
         * The fields positive_button_1 to positive_button_3 run consecutively from 2131367316 to
         * 2131367318, directly after positive_button at 2131367315. Any code that computes these
         * ids by offset depends on that spacing.
         */
        public static int positive_button_1 = 2131367316;

        public static int positive_button_2 = 2131367317;

        public static int positive_button_3 = 2131367318;

        public static int postal_address_bar = 2131367329;

        public static int poweredByDomainLayout = 2131367332;

        public static int previous = 2131367358;

        public static int price_range_button = 2131367360;

        public static int primaryButtonLeft = 2131367366;

        public static int primaryButtonRight = 2131367369;

        public static int primaryCta = 2131367370;

        public static int primary_campaign_footer = 2131367372;

        public static int primary_campaign_layout = 2131367373;

        public static int primary_campaign_steps = 2131367374;

        public static int primary_campaign_title = 2131367375;

        public static int privacyNoticePageRoot = 2131367380;

        public static int privacyPolicy = 2131367381;

        public static int productComparatorDisclaimerContainer = 2131367388;

        public static int productComparatorDisclaimerText = 2131367389;

        public static int productComparatorDisclaimerTitle = 2131367390;

        public static int productComparatorFeatureDataLeft = 2131367391;

        public static int productComparatorFeatureDataRight = 2131367392;

        public static int productComparatorFeatureHeading = 2131367393;

        public static int productComparatorHeadingLeft = 2131367394;

        public static int productComparatorHeadingRight = 2131367395;

        public static int productComparatorImageLeft = 2131367396;

        public static int productComparatorImageRight = 2131367397;

        public static int productComparatorProductNameLeft = 2131367398;

        public static int productComparatorProductNameRight = 2131367399;

        public static int productHeadLineText = 2131367401;

        public static int product_banner = 2131367414;

        public static int product_catalogue_call_to_action = 2131367415;

        public static int product_category_header_container = 2131367416;

        public static int product_category_header_strap_line = 2131367417;

        public static int product_category_header_title = 2131367418;

        public static int product_category_icon = 2131367419;

        public static int product_category_layout = 2131367420;

        public static int product_category_list = 2131367421;

        public static int product_category_mbox = 2131367422;

        public static int product_category_name = 2131367423;

        public static int product_category_progress_bar = 2131367424;

        public static int product_category_strap_line = 2131367425;

        public static int product_comparator_table = 2131367426;

        public static int product_description = 2131367427;

        public static int product_image = 2131367434;

        public static int product_layout = 2131367435;

        public static int product_name = 2131367436;

        public static int product_sub_category_list = 2131367438;

        public static int product_sub_category_section_title = 2131367439;

        /**
         * The fields progressBar, progress_bar and progressbar differ only in spelling, yet they
         * hold three distinct ids. A lookup with one of them never finds a view registered under
         * another.
         */
        public static int progressBar = 2131367459;

        public static int progressContainer = 2131367463;

        /**
         * Choosing the wrong spelling here yields no compile error. It only shows up as a failed
         * lookup at run time.
         */
        public static int progress_bar = 2131367469;

        public static int progress_container = 2131367471;

        public static int progress_image = 2131367473;

        public static int progressbar = 2131367478;

        public static int promo_code = 2131367485;

        public static int promo_code_error = 2131367486;

        public static int property_detail_layout = 2131367513;

        public static int qff_opted_in_text = 2131367528;

        public static int quick_link_icon = 2131367538;

        public static int radioButton = 2131367540;

        public static int reason = 2131367556;

        public static int receipt_details_view = 2131367574;

        public static int receipt_item_label = 2131367576;

        public static int receipt_item_values = 2131367577;

        public static int recipient_name = 2131367583;

        public static int recurringPaymentsDivider = 2131367596;

        public static int recurringPaymentsDoneButton = 2131367597;

        public static int recurringPaymentsEmptyBody = 2131367598;

        public static int recurringPaymentsEmptyTitle = 2131367599;

        public static int recurringPaymentsErrorAction = 2131367600;

        public static int recurringPaymentsErrorBody = 2131367601;

        public static int recurringPaymentsErrorTitle = 2131367602;

        public static int recurringPaymentsFooter = 2131367603;

        public static int recurringPaymentsHeaderSubtitle = 2131367604;

        public static int recurringPaymentsHeaderTitle = 2131367605;

        public static int recurringPaymentsList = 2131367606;

        public static int recurringPaymentsRecurrenceFrequency = 2131367607;

        public static int recurringPaymentsRecurrenceLastAmount = 2131367608;

        public static int recurringPaymentsRecurrenceLastTransactionTimestamp = 2131367609;

        public static int recurringPaymentsRecurrenceName = 2131367610;

        public static int recurringPaymentsViewStub = 2131367611;

        public static int recurring_payments_empty_icon = 2131367613;

        public static int recurring_payments_error_icon = 2131367614;

        public static int recyclerView = 2131367615;

        public static int recyclerViewAccount = 2131367616;

        public static int redScaleView = 2131367629;

        public static int redrawBreakdownItemAmount = 2131367632;

        public static int redrawBreakdownItemDescription = 2131367633;

        public static int redrawBreakdownItemHeading = 2131367634;

        public static int redrawBreakdownItemLabel = 2131367635;

        public static int redrawTransferDialogButtonWrapper = 2131367637;

        public static int redrawTransferDialogCancel = 2131367638;

        public static int redrawTransferDialogCheckbox = 2131367639;

        public static int redrawTransferDialogConfirm = 2131367640;

        public static int redrawTransferDialogDescription = 2131367641;

        public static int redrawTransferDialogDivider = 2131367642;

        public static int redrawTransferDialogIcon = 2131367643;

        public static int redrawTransferDialogTitle = 2131367644;

        public static int redraw_balance = 2131367645;

        public static int redraw_balance_label = 2131367646;

        public static int redraw_balance_value = 2131367647;

        public static int refine_filter_view = 2131367655;

        public static int refined_filter_row_layout = 2131367656;

        public static int register_failed_call_button = 2131367658;

        public static int registration_progress_bar = 2131367659;

        public static int related_products = 2131367668;

        /**
         * The fields remindersSwitch and reminders_switch are also separate ids, 2131367674 and
         * 2131367675.
         */
        public static int remindersSwitch = 2131367674;

        public static int reminders_switch = 2131367675;

        public static int removeSelectedDevice = 2131367676;

        public static int request_submitted = 2131367705;

        public static int resend_netcode_button = 2131367707;

        public static int result_illustration = 2131367736;

        public static int rightDimView = 2131367759;

        /**
         * The fields rootLayout, rootView, root_layout and root_lyt are four different values. A
         * root lookup has to use the one its view was registered with.
         */
        public static int rootLayout = 2131367778;

        public static int rootView = 2131367779;

        public static int root_layout = 2131367781;

        public static int root_lyt = 2131367782;

        public static int root_scroll_view = 2131367783;

        public static int row_account = 2131367787;

        public static int row_account_type = 2131367788;

        public static int row_bsb = 2131367789;

        public static int row_related_product = 2131367792;

        public static int row_related_product_image = 2131367793;

        public static int row_related_product_label = 2131367794;

        public static int save_to_address_book_info = 2131367818;

        public static int save_to_imt_address_book_switch_layout = 2131367819;

        public static int scaleView = 2131367838;

        public static int scanCursorView = 2131367840;

        public static int scheduled_payment_amount = 2131367850;

        public static int scheduled_payment_container = 2131367851;

        public static int scheduled_payment_date_day = 2131367852;

        public static int scheduled_payment_date_month = 2131367855;

        public static int scheduled_payment_description = 2131367856;

        public static int scheduled_payment_from_account_name = 2131367858;

        public static int scheduled_payment_from_account_number = 2131367859;

        public static int scheduled_payment_root_layout = 2131367862;

        public static int scheduled_payment_to_account_details = 2131367863;

        public static int scheduled_payment_to_account_name = 2131367864;

        public static int scheduled_payment_to_account_number = 2131367865;

        public static int scheduled_payment_type_image = 2131367866;

        public static int scheduled_payments_account_actions = 2131367867;

        public static int scheduled_payments_add_transaction = 2131367868;

        public static int scheduled_payments_add_transaction_text = 2131367869;

        public static int scheduled_payments_image = 2131367870;

        public static int scheduled_payments_layout = 2131367871;

        public static int scheduled_payments_less = 2131367872;

        public static int scheduled_payments_list = 2131367873;

        public static int scheduled_payments_more = 2131367874;

        public static int scheduled_payments_num_transactions = 2131367875;

        public static int scheduled_payments_period = 2131367876;

        public static int scheduled_payments_section = 2131367877;

        public static int scheduled_payments_view_all = 2131367878;

        public static int scheduled_payments_view_more_layout = 2131367879;

        public static int screenShareControl = 2131367881;

        public static int scrollNews = 2131367886;

        /**
         * The fields scrollView and scroll_view are distinct ids, 2131367889 and 2131367892, even
         * though their names differ only in case and underscore.
         */
        public static int scrollView = 2131367889;

        public static int scroll_handle = 2131367891;

        public static int scroll_view = 2131367892;

        public static int searchFilterFragment = 2131367900;

        public static int searchLayout = 2131367901;

        public static int searchPayee = 2131367902;

        public static int searchResultFragment = 2131367903;

        public static int search_back_icon = 2131367910;

        public static int search_bar = 2131367912;

        public static int search_box_container = 2131367914;

        public static int search_error = 2131367918;

        public static int search_error_suggestions = 2131367919;

        public static int search_error_suggestions_heading = 2131367920;

        public static int search_error_title = 2131367921;

        public static int search_external_link = 2131367922;

        public static int search_layout = 2131367924;

        public static int search_leave = 2131367925;

        public static int search_loading_spinner = 2131367926;

        public static int search_network_error = 2131367928;

        public static int search_network_retry_btn = 2131367929;

        public static int search_no_results_fenletra_faq = 2131367930;

        public static int search_no_results_support_community = 2131367931;

        public static int search_result_description = 2131367933;

        public static int search_result_title = 2131367934;

        public static int search_results_list = 2131367935;

        public static int secondaryButtonLeft = 2131367962;

        public static int secondaryButtonRight = 2131367963;

        public static int secondary_button = 2131367970;

        public static int secondary_message = 2131367971;

        public static int sectionTitle = 2131367981;

        public static int section_date = 2131367983;

        public static int section_name = 2131367985;

        public static int section_period = 2131367986;

        public static int sections_layout = 2131367988;

        public static int securityCheckupActivityContainer = 2131367996;

        public static int securityCheckupContainer = 2131367997;

        public static int securityCheckupFrame = 2131367998;

        public static int securityCheckupItemView = 2131367999;

        public static int securityCheckupListItem = 2131368000;

        public static int securityCheckupScroll = 2131368001;

        public static int securityFailedPicto = 2131368002;

        public static int securitySheildPicto = 2131368003;

        public static int securityTickPicto = 2131368004;

        public static int securityTips = 2131368005;

        public static int selectCloseNetbank = 2131368028;

        public static int selectDefaultDepositAccount = 2131368030;

        public static int select_account = 2131368038;

        public static int selected_account = 2131368042;

        public static int separator = 2131368050;

        public static int settingsContainer = 2131368095;

        public static int shareValueContainer = 2131368125;

        public static int share_detail_box = 2131368127;

        public static int share_summary_box = 2131368128;

        public static int show_password_switch = 2131368157;

        public static int showcase_button = 2131368158;

        public static int showcase_sub_text = 2131368159;

        public static int showcase_title_text = 2131368160;

        public static int singleProductText = 2131368168;

        public static int slidingTabs = 2131368185;

        public static int smartAccessPanel = 2131368189;

        public static int source_amount = 2131368202;

        public static int source_currency = 2131368203;

        public static int space = 2131368205;

        public static int spacing = 2131368210;

        /**
         * This is the last and largest value in the class. A new id added after it must be greater
         * than 2131368214 to keep the ascending order.
         */
        public static int spelling_suggestion = 2131368214;

        /**
         * Values rise down the list but are not consecutive; for example, 2131368215 is followed
         * by 2131368252. Never derive one identifier by adding an offset to a neighbour.
         */
        public static int spelling_suggestion_view = 2131368215;

        public static int spend_amount_text = 2131368252;

        public static int spend_limit_header = 2131368260;

        public static int spend_limit_sub_heading = 2131368261;

        public static int spend_limit_switch = 2131368262;

        public static int spend_limit_title = 2131368263;

        public static int sso = 2131368286;

        public static int stateManagerView = 2131368304;

        public static int statementProgressText = 2131368307;

        public static int statement_actions = 2131368311;

        public static int statement_date = 2131368312;

        public static int statement_delivery_preference = 2131368313;

        public static int statement_disclaimer = 2131368314;

        public static int statement_download_btn = 2131368315;

        public static int statement_empty_divider = 2131368316;

        public static int statement_header = 2131368318;

        public static int statement_icon = 2131368319;

        public static int statement_info_error_message = 2131368320;

        public static int statement_listempty_stub = 2131368321;

        public static int statement_onboarding_feature2_layout = 2131368322;

        public static int statement_spinner_layout = 2131368327;

        public static int statement_year = 2131368328;

        public static int statements_change_preference_btn = 2131368329;

        public static int statements_divider = 2131368330;

        public static int statements_divider_bottom = 2131368331;

        public static int statements_list = 2131368332;

        public static int statements_onboard1_remind_me_text = 2131368333;

        public static int statements_onboard1_text2 = 2131368334;

        public static int statements_onboard_postbox = 2131368335;

        public static int statements_onboard_postbox_text = 2131368336;

        public static int sticky_header = 2131368358;

        public static int stubEmptyState = 2131368362;

        public static int stub_ecv_uplift_view = 2131368363;

        public static int subTitle = 2131368372;

        public static int subTree = 2131368375;

        public static int sub_title_onboarding = 2131368377;

        public static int sub_topic_faq_header = 2131368378;

        public static int sub_topic_faq_links = 2131368379;

        public static int sub_topic_faq_links_layout = 2131368380;

        public static int sub_topic_list = 2131368381;

        public static int sub_topic_nav_links = 2131368382;

        public static int sub_topic_nav_links_layout = 2131368383;

        public static int sub_topic_search_more_fenletra_site = 2131368384;

        public static int sub_topic_search_more_header = 2131368385;

        public static int sub_value_1 = 2131368386;

        public static int sub_value_2 = 2131368387;

        public static int sub_value_3 = 2131368388;

        public static int submit_travel_data = 2131368396;

        public static int subtitle = 2131368397;

        public static int successTemplate = 2131368413;

        public static int successView = 2131368415;

        public static int success_tick = 2131368419;

        public static int suggest_better_name_link = 2131368421;

        public static int suggestion = 2131368423;

        public static int suggestion_layout = 2131368425;

        public static int summary_icon = 2131368480;

        public static int support_hub_category_chat_with_us = 2131368489;

        public static int support_hub_category_community = 2131368490;

        public static int support_hub_category_contact_us = 2131368491;

        public static int support_hub_category_feedback = 2131368492;

        public static int support_hub_category_find_us = 2131368493;

        public static int support_hub_category_open_source_licenses = 2131368494;

        public static int support_hub_category_privacy = 2131368495;

        public static int support_hub_category_terms_conditions = 2131368496;

        public static int support_hub_content_managed_links = 2131368497;

        public static int suspend_scheduled_payment_dialog_title = 2131368509;

        public static int suspend_until = 2131368510;

        public static int suspend_until_row = 2131368511;

        public static int suspend_until_text = 2131368512;

        public static int swcShowPassword = 2131368513;

        public static int swipe_address_book_list_item_delete_text = 2131368515;

        public static int swipe_address_book_list_item_options = 2131368516;

        public static int swipe_address_book_list_item_options_back = 2131368517;

        public static int swipe_address_book_list_item_options_back_text = 2131368518;

        public static int swipe_address_book_list_item_options_delete = 2131368519;

        public static int swipe_list_item_divider_bottom = 2131368520;

        public static int swipe_list_item_divider_top = 2131368521;

        public static int swipe_list_item_main = 2131368522;

        public static int swipe_list_item_options = 2131368523;

        public static int swipe_list_item_options_back = 2131368524;

        public static int swipe_list_item_options_back_text = 2131368525;

        public static int swipe_list_item_options_delete = 2131368526;

        public static int swipe_list_item_options_suspend = 2131368527;

        public static int swipe_to_refresh_layout = 2131368528;

        public static int swipeable_list_item_main = 2131368529;

        public static int swipeable_list_item_options = 2131368530;

        public static int switchAutomationMode = 2131368533;

        public static int switchBpay = 2131368534;

        public static int switchButtonContainer = 2131368536;

        public static int switchDirectDebit = 2131368537;

        public static int switchDomestic = 2131368538;

        public static int switchIncoming = 2131368539;

        public static int switchInternational = 2131368540;

        public static int switchOutgoing = 2131368541;

        public static int switch_compat = 2131368544;

        public static int switch_container = 2131368545;

        public static int tabLayout = 2131368551;

        /**
         * This is a separate identifier from tabLayout above (2131368555 against 2131368551). Code
         * that looks up one spelling will not find a view registered under the other.
         */
        public static int tab_layout = 2131368555;

        public static int tabviewContainer = 2131368558;

        public static int takeMe = 2131368572;

        public static int tapAndPayNavigationItem = 2131368582;

        public static int tap_and_pay = 2131368583;

        public static int targetAmount = 2131368589;

        public static int target_amount = 2131368591;

        public static int target_currency = 2131368592;

        public static int target_payment_amount = 2131368593;

        public static int termEndInfo = 2131368606;

        public static int termLabel = 2131368607;

        public static int termValue = 2131368608;

        public static int terms_and_conditions_new_view = 2131368627;

        /**
         * Names that differ only by a trailing digit, such as text1, view1 to view3 or wait_view1,
         * are independent entries with their own values. They do not form an indexable series.
         */
        public static int text1 = 2131368633;

        public static int textContainer = 2131368642;

        public static int textInputLayoutArrivalDate = 2131368656;

        public static int textInputLayoutContactAddress = 2131368657;

        public static int textInputLayoutCountryList = 2131368658;

        public static int textInputLayoutDateOfBirth = 2131368659;

        public static int textInputLayoutDepartureDate = 2131368660;

        public static int textInputLayoutName = 2131368662;

        public static int textTitle = 2131368684;

        public static int textValue = 2131368686;

        public static int textValueEligible = 2131368687;

        public static int textValueInsurance = 2131368688;

        public static int textValueNonEligible = 2131368689;

        public static int textView7 = 2131368693;

        public static int textViewAccountName = 2131368695;

        public static int textViewAccountNumber = 2131368696;

        public static int textViewApplicationNumber = 2131368699;

        public static int textViewAvailableBalance = 2131368700;

        public static int textViewBpayAmountLabel = 2131368705;

        public static int textViewConfirmMessage = 2131368707;

        public static int textViewConfirmTitle = 2131368708;

        public static int textViewDetail = 2131368712;

        public static int textViewDirectDebitAmountLabel = 2131368713;

        public static int textViewDomesticAmountLabel = 2131368715;

        public static int textViewErrorMoreNews = 2131368718;

        public static int textViewIncomingAmountLabel = 2131368731;

        public static int textViewInstruction = 2131368734;

        public static int textViewInternationalAmountLabel = 2131368735;

        public static int textViewMoreNews = 2131368742;

        public static int textViewNewsTitle = 2131368743;

        public static int textViewNoPayee = 2131368745;

        public static int textViewSecondary = 2131368757;

        public static int textViewSuccess = 2131368763;

        public static int textViewTitle = 2131368768;

        public static int textViewTodayChangePercent = 2131368769;

        public static int textViewTodayChangeValue = 2131368770;

        public static int textViewTotalChangePercent = 2131368771;

        public static int textViewTotalChangeValue = 2131368772;

        public static int textViewTotalValue = 2131368773;

        public static int text_biller_registration_success = 2131368778;

        public static int text_field = 2131368779;

        public static int text_input_layout = 2131368782;

        public static int text_input_layout_name = 2131368783;

        public static int text_onboarding = 2131368785;

        public static int text_title_bottom = 2131368786;

        public static int text_title_top = 2131368787;

        public static int text_view_initials = 2131368789;

        public static int thankyou_note = 2131368803;

        public static int thousands = 2131368814;

        public static int tickView = 2131368821;

        public static int timePicker = 2131368858;

        public static int tipsSwitch = 2131368864;

        /**
         * This is distinct from tipsSwitch (2131368865 against 2131368864). Renaming or merging
         * either one changes which element a lookup reaches.
         */
        public static int tips_switch = 2131368865;

        public static int title = 2131368866;

        public static int titleLayout = 2131368875;

        public static int title_divider = 2131368885;

        public static int title_onboarding = 2131368887;

        public static int title_template = 2131368888;

        public static int tnc_list = 2131368905;

        /**
         * A two-letter name such as this is still a full identifier with its own value. Search for
         * exact matches when renaming it, because substring searches will hit many unrelated
         * names.
         */
        public static int to = 2131368906;

        public static int toAdditional = 2131368914;

        public static int toAdditionalIdentifier = 2131368916;

        public static int toAdditionalIdentifierRow = 2131368917;

        public static int toAdditionalRow = 2131368919;

        public static int toIdentifier = 2131368926;

        public static int toIdentifierRow = 2131368927;

        public static int to_date = 2131368934;

        public static int tomorrowButton = 2131368948;

        public static int toolbar = 2131368953;

        public static int topDimView = 2131368980;

        public static int topSpacer = 2131368988;

        public static int top_divider = 2131368990;

        public static int top_feature_currency_caption = 2131368991;

        public static int top_feature_currency_headline = 2131368992;

        public static int top_features_divider = 2131368993;

        public static int top_features_view = 2131368994;

        public static int top_image = 2131368995;

        public static int top_image_loading = 2131368996;

        public static int top_text = 2131369004;

        public static int topmost_gap = 2131369005;

        public static int total_amount = 2131369023;

        public static int total_filtered_transactions_text = 2131369024;

        public static int tran_details_pending = 2131369034;

        public static int trans_desc_layout = 2131369036;

        public static int trans_description_title = 2131369037;

        public static int trans_details_card_used_label = 2131369038;

        public static int trans_details_card_used_text = 2131369039;

        public static int trans_details_date_label = 2131369040;

        public static int trans_details_date_text = 2131369041;

        public static int trans_details_description = 2131369042;

        public static int trans_details_known_as_label = 2131369043;

        public static int trans_details_known_as_text_layout = 2131369044;

        public static int trans_details_listed_as_text = 2131369045;

        public static int trans_details_listed_label = 2131369046;

        public static int trans_details_pending_divider_bottom = 2131369047;

        public static int trans_details_pending_divider_top = 2131369048;

        public static int trans_details_pending_faq_link = 2131369049;

        public static int trans_details_pending_faq_txt = 2131369050;

        public static int trans_details_pending_link_divider = 2131369051;

        public static int trans_details_pending_link_img = 2131369052;

        /**
         * The trans_details_ entries are separate values even though they share a prefix. Removing
         * one leaves the numbers of the others unchanged.
         */
        public static int trans_details_share_img = 2131369053;

        public static int trans_details_share_receipt_txt = 2131369054;

        public static int trans_expand_btn = 2131369055;

        public static int trans_expand_layout = 2131369056;

        public static int trans_item_layout = 2131369057;

        public static int transactionDetailLayout = 2131369067;

        public static int transaction_drilldown_progress_view = 2131369082;

        public static int transaction_history_close_filter_view = 2131369091;

        public static int transaction_history_divider = 2131369092;

        public static int transaction_history_filter_view = 2131369093;

        public static int transaction_history_header_date_view = 2131369094;

        public static int transaction_history_header_days_ago = 2131369095;

        public static int transaction_history_header_layout = 2131369096;

        public static int transaction_history_jump_to_button = 2131369097;

        public static int transaction_notification_feature = 2131369099;

        public static int transactions_list_layout = 2131369122;

        public static int transferWarning = 2131369125;

        public static int transfer_authorised = 2131369126;

        public static int transfer_authorised_desc = 2131369127;

        public static int transfer_category_code_label = 2131369128;

        public static int transfer_category_code_text = 2131369129;

        public static int transfer_description_label = 2131369130;

        public static int transfer_description_text = 2131369131;

        public static int transfer_details_date = 2131369132;

        public static int transfer_details_date_desc_text = 2131369133;

        public static int transfer_details_from = 2131369134;

        public static int transfer_details_from_desc = 2131369135;

        public static int transfer_details_from_to = 2131369136;

        public static int transfer_details_from_to_desc = 2131369137;

        public static int transfer_fee = 2131369138;

        /**
         * Names are kept exactly as spelled, and code refers to them by that spelling. Correcting
         * the spelling here requires changing every reference too.
         */
        public static int transfer_fouds_to_tmc = 2131369139;

        public static int transfer_info = 2131369140;

        public static int transfer_info_mobile = 2131369141;

        public static int transfer_recept_label = 2131369142;

        public static int transfer_recept_text = 2131369143;

        public static int transfer_reference_label = 2131369144;

        public static int transfer_reference_text = 2131369145;

        public static int transfer_usi_label = 2131369146;

        public static int transfer_usi_text = 2131369147;

        public static int travel_get_quote = 2131369159;

        public static int travel_hub_caption = 2131369160;

        public static int travel_hub_content_list = 2131369161;

        public static int travel_hub_item_label = 2131369162;

        public static int travel_hub_item_layout = 2131369163;

        public static int travel_hub_navigation_icon = 2131369164;

        public static int travel_hub_progress_bar = 2131369165;

        public static int travel_hub_title = 2131369166;

        public static int travel_insurance_text = 2131369167;

        public static int travel_money_currencies = 2131369168;

        public static int try_again = 2131369171;

        public static int tvwBottomMessage = 2131369185;

        public static int tvwCallNumber = 2131369186;

        public static int tvwClientNumber = 2131369187;

        public static int tvwDidntGetResendNetCodeInfo = 2131369188;

        public static int tvwIntroduction = 2131369189;

        public static int tvwMessage = 2131369191;

        public static int tvwNetcodeInfo = 2131369192;

        public static int tvwResendNetCode = 2131369193;

        public static int twoHourButton = 2131369194;

        public static int txtAssetAccountName = 2131369199;

        public static int txtAssetAccountNumber = 2131369200;

        public static int txtAssetAccountValue = 2131369201;

        public static int txtAssetName = 2131369202;

        public static int txtAssetValue = 2131369211;

        public static int txtDescription = 2131369213;

        public static int txtDisclaimer = 2131369214;

        public static int txtOnboardingTitle = 2131369230;

        public static int txtPercentage_asset = 2131369233;

        public static int txtTitle = 2131369241;

        public static int txt_account_info_1 = 2131369254;

        public static int txt_account_info_2 = 2131369255;

        public static int txt_account_name_1 = 2131369256;

        public static int txt_account_name_2 = 2131369257;

        public static int txt_account_title_1 = 2131369258;

        public static int txt_account_title_2 = 2131369259;

        public static int txt_address = 2131369260;

        public static int txt_bpay_limits = 2131369261;

        public static int txt_client_no = 2131369262;

        public static int txt_comment = 2131369263;

        public static int txt_disclaimer = 2131369266;

        public static int txt_ecv_hint = 2131369267;

        public static int txt_error_message = 2131369268;

        public static int txt_international_accounts = 2131369270;

        public static int txt_line1_label = 2131369271;

        public static int txt_line1_label2 = 2131369272;

        public static int txt_line1_label3 = 2131369273;

        public static int txt_line2_label = 2131369274;

        public static int txt_line2_label2 = 2131369275;

        public static int txt_line2_label3 = 2131369276;

        public static int txt_line3_label = 2131369277;

        public static int txt_line3_label1 = 2131369278;

        public static int txt_line3_label2 = 2131369279;

        public static int txt_line4_label1 = 2131369280;

        public static int txt_line4_label2 = 2131369281;

        public static int txt_line5_label1 = 2131369282;

        public static int txt_line5_label2 = 2131369283;

        public static int txt_next = 2131369286;

        public static int txt_no_account = 2131369287;

        public static int txt_payment_intervals = 2131369289;

        public static int txt_unlinked_accounts_limits = 2131369290;

        public static int unrecognised_merchant_disclaimer = 2131369326;

        public static int upliftFragment = 2131369338;

        public static int use_pin = 2131369342;

        public static int userPickButton = 2131369349;

        public static int validate_mobile_success_description = 2131369360;

        public static int validate_mobile_success_message = 2131369361;

        public static int validate_mobile_success_title = 2131369362;

        public static int value = 2131369363;

        public static int view1 = 2131369376;

        public static int view2 = 2131369377;

        public static int view3 = 2131369378;

        public static int viewGreenCircle = 2131369389;

        public static int viewRedCircle = 2131369393;

        public static int view_awards = 2131369397;

        public static int view_statement = 2131369408;

        public static int viewpager = 2131369424;

        public static int viewstatement_detail_wrapper = 2131369427;

        public static int viewstatement_payment_info_amount = 2131369428;

        public static int viewstatement_payment_info_date = 2131369429;

        public static int viewstatement_payment_info_delivery_pref = 2131369430;

        public static int viewstatement_payment_info_disclaimer = 2131369431;

        public static int viewstatement_payment_info_due_date = 2131369432;

        public static int viewstatement_payment_info_icon = 2131369433;

        public static int viewstatement_payment_info_wrapper = 2131369434;

        public static int vpiIndicator = 2131369437;

        public static int wait_view = 2131369438;

        public static int wait_view1 = 2131369439;

        public static int wallet_content_tab = 2131369440;

        public static int warning_text = 2131369443;

        public static int wealth_list_item = 2131369444;

        public static int web_view = 2131369445;

        /**
         * This is distinct from web_view (2131369447 against 2131369445), which sits one line
         * above. The two must not be swapped.
         */
        public static int webview = 2131369447;

        public static int webviewArticle = 2131369448;

        public static int welcome_view_pager = 2131369457;

        public static int what_happens_next_title = 2131369459;

        /**
         * The private constructor stops instantiation, so the class serves only as a namespace for
         * its static fields.
         */
        private ViewIdResources() {}
  }

    /**
     * Resource integers
     */
    public static final class integer {
        /**
         * Each number in this group identifies an integer entry. It is not the timeout or length
         * itself, so treat 2131427334 as a key to look up, never as a duration.
         */
        public static int caching_time_out_default_cash = 2131427334;
        public static int caching_time_out_default_liability = 2131427335;
        public static int caching_time_out_default_loan = 2131427336;
        public static int caching_time_out_default_other = 2131427337;
        public static int caching_time_out_default_property = 2131427338;
        public static int caching_time_out_default_share = 2131427339;
        public static int caching_time_out_default_static_data = 2131427340;
        public static int caching_time_out_default_superannuation = 2131427341;
        /**
         * Despite the _ms suffix, the field holds an identifier rather than a millisecond count.
         * Using it directly as a delay would give a wildly wrong interval.
         */
        public static int default_background_timeout_ms = 2131427349;
        /**
         * This field identifies where a maximum length is stored. Compare text against the
         * looked-up value, not against this number.
         */
        public static int max_nickname_length = 2131427394;
        public static int time_out_default = 2131427442;
        /**
         * As with max_nickname_length, this is an identifier for the limit, and the limit itself
         * must be looked up.
         */
        public static int tmc_amount_max_length = 2131427443;

        /**
         * The private constructor keeps this holder from being instantiated. The lowercase class
         * name is used as it stands, and references depend on it.
         */
        private integer() {}
    }

	/**
	 * Holds one int identifier per layout, keyed by layout name. Each value is meant to be passed
	 * to whatever inflates or sets a layout by identifier.
	 */
	public static final class layout {
		/**
		 * The private constructor means the nested class is only a holder for static fields, so
		 * nothing outside can create an instance of it.
		 */
		private layout() {
			// Empty constructor to make this class non-instantiable.
		}

		/**
		 * These fields are public static but not final. A build therefore reads them at run time
		 * instead of copying them into callers as compile-time constants. They also cannot serve
		 * as case labels in a switch, so code that branches on a layout identifier has to use
		 * if/else comparisons.
		 */
		public static int account_details_arrear_view=2131558429;

		/**
		 * In this listing the values rise as the names go alphabetically, but they are not
		 * consecutive. This one is two above the previous entry, not one. Never derive an
		 * identifier by adding an offset to a neighbour; always reference the named field.
		 */
		public static int account_header_progress_error=2131558431;

		public static int account_settings_card_link_message=2131558437;

		/**
		 * Any code may assign to these fields because they are not final. A write would redirect
		 * every later lookup of that name for the rest of the process, so treat them as read-only.
		 */
		public static int activity_accept_tnc_view=2131558450;

		public static int activity_account_selection=2131558452;

		public static int activity_app_settings=2131558455;

		public static int activity_awards_hub=2131558457;

		public static int activity_bill_summary=2131558460;

		public static int activity_biller_registration_success=2131558462;

		public static int activity_camera_scanner=2131558473;

		public static int activity_cardless_cash_onboarding=2131558477;

		public static int activity_cardlesscash_findus=2131558478;

		public static int activity_change_password=2131558479;

		public static int activity_credit_spend_limit=2131558507;

		public static int activity_document_upload=2131558513;

		public static int activity_document_upload_preview=2131558514;

		public static int activity_document_upload_required_documents=2131558515;

		public static int activity_ecv_dashboard_warning=2131558517;

		public static int activity_ecv_reminder_success=2131558518;

		public static int activity_fingerprint_change_notification=2131558524;

		public static int activity_geo_location_value=2131558525;

		public static int activity_geo_location_whats_new=2131558526;

		public static int activity_hero_banner_container=2131558530;

		public static int activity_home_loan_breakdown=2131558532;

		public static int activity_homeloan_settings=2131558533;

		public static int activity_insurance_claims_tracker=2131558535;

		public static int activity_insurance_hub_details=2131558536;

		public static int activity_layout_welcome_onboard=2131558538;

		public static int activity_login_biometric_stepup=2131558541;

		public static int activity_manage_term_deposit=2131558542;

		public static int activity_merchant_optimisation_suggest_merchant_name=2131558555;

		public static int activity_merchant_optimisation_what_is_this=2131558556;

		/**
		 * Each identifier must stay unique within this table. Two names sharing one value would
		 * make a reverse lookup from value to name ambiguous.
		 */
		public static int activity_new_dashboard=2131558573;

		public static int activity_notification_expanded_view=2131558575;

		public static int activity_notification_settings=2131558576;

		public static int activity_notification_settings_feature_list=2131558577;

		public static int activity_notification_settings_feature_settings=2131558578;

		public static int activity_notification_settings_feature_setup=2131558579;

		public static int activity_notifications_settings_onboarding=2131558580;

		public static int activity_notifications_settings_onboarding_confirmation=2131558581;

		public static int activity_origination=2131558589;

		public static int activity_origination_view=2131558590;

		public static int activity_orphan_campaign=2131558591;

		public static int activity_overdraw_notification_toggle=2131558592;

		public static int activity_pdf_renderer=2131558600;

		public static int activity_recurring_payments=2131558607;

		public static int activity_recurring_payments_inflow=2131558608;

		public static int activity_scan_driver_licence=2131558610;

		public static int activity_search=2131558611;

		public static int activity_set_ecv_reminder=2131558612;

		public static int activity_statement=2131558615;

		public static int activity_statements_list=2131558616;

		public static int activity_transaction_notification_settings=2131558640;

		public static int activity_travel_hub=2131558641;

		public static int activity_validate_mobile_number=2131558649;

		public static int address_book_view_holder=2131558652;

		public static int address_no_results=2131558653;

		public static int aia_insurance_account_info=2131558654;

		public static int amount_picker_layout=2131558655;

		public static int asset_details_default=2131558662;

		public static int asset_news_view=2131558664;

		public static int assets_list_footer=2131558670;

		public static int assets_list_header=2131558671;

		/**
		 * The values run from the first entry to the last in strictly increasing order. A new
		 * entry added by hand should keep that order, so that sorted comparisons and binary
		 * searches over these values still hold.
		 */
		public static int birthday_error_view=2131558686;

		public static int cardview_item_account_action=2131558795;

		public static int cli_lending_question_dialog=2131558827;

		public static int collection_code_view=2131558828;

		public static int credit_limit_success_view=2131558840;

		public static int currency_reorder_item=2131558843;

		public static int deregistration_view_holder=2131558852;

		public static int dialog_broadcast_message=2131558873;

		public static int dialog_cc_payment=2131558875;

		public static int dialog_confirm_create_goal=2131558876;

		public static int dialog_confirm_scheduled_payment=2131558877;

		public static int dialog_confirm_suspend_scheduled_payment=2131558879;

		public static int dialog_confirm_tmc_transfer=2131558881;

		public static int dialog_confirm_upload_document=2131558882;

		public static int dialog_expandable_list=2131558884;

		public static int dialog_forced_update=2131558885;

		public static int dialog_imt_confirm_payments=2131558890;

		public static int dialog_no_default_deposit_accounts=2131558898;

		public static int dialog_one_button_with_view=2131558902;

		public static int dialog_origination_login_retry_config=2131558903;

		public static int dialog_screen=2131558908;

		public static int dialog_select_number_of_payments=2131558910;

		public static int dialog_select_time=2131558913;

		public static int dialog_select_tmc_transaction=2131558914;

		public static int dialog_statement_preference_onboarding=2131558917;

		public static int dialog_suspend_scheduled_payment=2131558918;

		public static int dialog_travel_reminder_material=2131558920;

		public static int dialog_two_button=2131558921;

		public static int dialog_two_button_with_number_picker=2131558922;

		public static int dialog_validate_delete_bsb_account=2131558924;

		public static int ecv_redirecting_view=2131558933;

		public static int ecv_reminder_view=2131558934;

		public static int ecv_uplift_view=2131558935;

		public static int emptystate=2131558946;

		public static int fragment_app_version=2131558982;

		public static int fragment_apply_product_info=2131558983;

		public static int fragment_apply_product_listing=2131558984;

		public static int fragment_apply_product_loading=2131558985;

		public static int fragment_bsb_contacts=2131558997;

		public static int fragment_cardless_cash_onboarding_carousal_page=2131559019;

		public static int fragment_complex_registration=2131559049;

		public static int fragment_complex_registration_need_info=2131559050;

		public static int fragment_confirm_email=2131559051;

		public static int fragment_currency_reorder=2131559056;

		public static int fragment_device_security=2131559061;

		public static int fragment_dialog_credit_limit=2131559062;

		public static int fragment_document_upload_success=2131559065;

		public static int fragment_documents_account=2131559066;

		public static int fragment_fullscreen_image=2131559084;

		public static int fragment_geo_location_setting=2131559085;

		public static int fragment_html=2131559117;

		public static int fragment_html_centered_fixed_size=2131559118;

		public static int fragment_identification=2131559119;

		public static int fragment_investmentadviceconfirm=2131559134;

		public static int fragment_investmentadvicegetstarted=2131559135;

		public static int fragment_investmentadvicesubmit=2131559136;

		public static int fragment_logon=2131559142;

		public static int fragment_manage_auto_update=2131559143;

		public static int fragment_net_code=2131559166;

		public static int fragment_new_password=2131559167;

		public static int fragment_ocr_confirmation=2131559178;

		public static int fragment_ocr_landing=2131559179;

		public static int fragment_onboarding_wealth=2131559189;

		public static int fragment_onlinedocs_not_eligible=2131559190;

		public static int fragment_origination_accept_tnc=2131559195;

		public static int fragment_origination_concession=2131559196;

		public static int fragment_origination_concession_info=2131559197;

		public static int fragment_origination_personal_detail=2131559198;

		public static int fragment_origination_personal_detail_card_settings=2131559199;

		public static int fragment_origination_pin_view=2131559200;

		public static int fragment_origination_runtime_permissions=2131559201;

		public static int fragment_origination_scrolling_tnc=2131559202;

		public static int fragment_other_detail=2131559204;

		public static int fragment_pay_and_transfer_bottom_sheet=2131559210;

		public static int fragment_pay_international_account=2131559211;

		public static int fragment_pay_international_confirmation=2131559212;

		public static int fragment_pay_international_message=2131559213;

		public static int fragment_pdf_renderer_basic=2131559227;

		public static int fragment_portfolio_listview=2131559230;

		public static int fragment_postal_address_view=2131559231;

		public static int fragment_postal_address_view_card_settings=2131559232;

		public static int fragment_privacy_notice=2131559234;

		public static int fragment_product_category=2131559236;

		public static int fragment_product_comparator=2131559237;

		public static int fragment_product_sub_category=2131559240;

		public static int fragment_read_tnc_view=2131559248;

		public static int fragment_receipt_imt=2131559249;

		/**
		 * The numbered names are kept exactly as they stand. The sequence skips 2, yet the values
		 * of 1 and 3 are adjacent, so the suffix number cannot be used to compute an identifier.
		 */
		public static int fragment_register_1=2131559251;

		public static int fragment_register_3=2131559252;

		public static int fragment_register_4=2131559253;

		public static int fragment_register_5=2131559254;

		public static int fragment_register_6=2131559255;

		public static int fragment_register_failed=2131559256;

		public static int fragment_scheduled_transactions_list=2131559261;

		public static int fragment_security_checkup_entry=2131559264;

		public static int fragment_share_details=2131559274;

		public static int fragment_spend_limit_on_boarding=2131559280;

		public static int fragment_statements_list_empty=2131559283;

		public static int fragment_support_hub=2131559284;

		public static int fragment_support_hub_faq=2131559285;

		public static int fragment_support_hub_sub_topic=2131559286;

		public static int fragment_support_hub_topic_content=2131559287;

		public static int fragment_swipe_address_book=2131559290;

		public static int fragment_transaction_history_filters=2131559311;

		public static int fragment_transaction_history_filters_with_spinner=2131559312;

		public static int fragment_transaction_notification_eligible_account_list=2131559314;

		public static int fragment_transaction_notification_incoming_account_rule=2131559315;

		public static int fragment_transaction_notification_onboarding_error_page=2131559316;

		public static int fragment_transaction_notification_onboarding_page=2131559317;

		public static int fragment_transaction_notification_onboarding_settings_page=2131559318;

		public static int fragment_transaction_notification_outgoing_account_rule=2131559319;

		public static int fragment_transaction_notification_tab_layout=2131559320;

		public static int fragment_travel_confirm=2131559325;

		public static int fragment_travel_country_list=2131559326;

		public static int fragment_travel_notify=2131559327;

		public static int fragment_travel_summary=2131559328;

		public static int fragment_wallet_tabs=2131559337;

		public static int fragment_wealth=2131559339;

		public static int fragment_welcome_onboard_page=2131559340;

		public static int gap_item=2131559351;

		public static int home_loan_redraw_breakdown_balance_footer=2131559380;

		public static int home_loan_redraw_breakdown_error=2131559381;

		public static int home_loan_redraw_breakdown_info_footer=2131559382;

		public static int home_loan_redraw_breakdown_item=2131559383;

		public static int home_loan_redraw_breakdown_reserved_balance=2131559384;

		public static int home_loan_redraw_breakdown_transfer_dialog=2131559385;

		public static int home_loan_redraw_breakdown_zero_balance=2131559386;

		public static int imt_layout_confirmation_view=2131559400;

		public static int include_apply_product_details_main_offer=2131559401;

		public static int include_apply_product_header_actions=2131559402;

		public static int include_article_details=2131559403;

		public static int include_pin_entry=2131559410;

		public static int include_pin_keyboard=2131559411;

		public static int insurance_details_list_item=2131559419;

		public static int insurance_hub_account_info=2131559420;

		public static int insurance_hub_mbox_holder=2131559422;

		public static int insurance_imposed_driver_list_item=2131559423;

		public static int international_mobile_payments_recipient_invalid=2131559424;

		public static int item_spinner_account_textview=2131559502;

		public static int item_transaction_payment_method=2131559514;

		public static int item_transaction_share_receipt=2131559515;

		public static int layer_account_details=2131559524;

		public static int layer_account_setting=2131559525;

		public static int layout_explore=2131559555;

		public static int layout_explore_item=2131559556;

		public static int layout_explore_subitem=2131559557;

		public static int layout_newsarticle_pageritem=2131559576;

		public static int layout_onboarding_fragment_item=2131559578;

		public static int layout_share_price_row=2131559589;

		public static int layout_share_row=2131559590;

		public static int list_header_generic=2131559599;

		public static int list_item_account_detail_template=2131559601;

		public static int list_item_account_settings_header=2131559608;

		public static int list_item_account_settings_header_dark=2131559609;

		public static int list_item_accounts_scheduled_payments_header=2131559610;

		public static int list_item_address=2131559611;

		public static int list_item_apply_product_info_extra_feature=2131559612;

		public static int list_item_apply_product_listing=2131559613;

		public static int list_item_assets=2131559614;

		public static int list_item_auto_logoff=2131559615;

		public static int list_item_centered_row=2131559644;

		public static int list_item_claims_tracker=2131559645;

		public static int list_item_contact_item=2131559650;

		public static int list_item_device=2131559655;

		public static int list_item_disclaimer=2131559656;

		public static int list_item_divider=2131559657;

		public static int list_item_explore=2131559663;

		public static int list_item_faq_links=2131559664;

		public static int list_item_head_news=2131559667;

		public static int list_item_held_elsewhere=2131559670;

		/**
		 * The suffix "layout02" is part of the name and has no sibling with another number in this
		 * table.
		 */
		public static int list_item_mywealth_account_details_layout02=2131559683;

		public static int list_item_netbank_address_book_new=2131559685;

		public static int list_item_page_action=2131559687;

		public static int list_item_product_category=2131559695;

		public static int list_item_product_subcategory_section_title=2131559696;

		public static int list_item_property_assets=2131559697;

		public static int list_item_property_detail=2131559698;

		public static int list_item_property_loan_details=2131559699;

		public static int list_item_recurring_payments_empty_state=2131559700;

		public static int list_item_recurring_payments_error_state=2131559701;

		public static int list_item_recurring_payments_footer=2131559702;

		public static int list_item_recurring_payments_header=2131559703;

		public static int list_item_recurring_payments_recurrence=2131559704;

		public static int list_item_recurring_payments_section_empty_message=2131559705;

		public static int list_item_recurring_payments_section_header=2131559706;

		public static int list_item_scheduled_payment_main=2131559709;

		public static int list_item_scheduled_payment_options=2131559710;

		public static int list_item_scheduled_payments=2131559711;

		public static int list_item_scheduled_payments_footer=2131559712;

		public static int list_item_search_header=2131559713;

		public static int list_item_search_in_app_result=2131559714;

		public static int list_item_search_link=2131559715;

		public static int list_item_search_other_result=2131559716;

		public static int list_item_search_quicklinks_header=2131559717;

		public static int list_item_search_quicklinks_link=2131559718;

		public static int list_item_share_header=2131559725;

		public static int list_item_shares=2131559726;

		public static int list_item_spinner_dropdown=2131559734;

		public static int list_item_statements=2131559735;

		public static int list_item_support_hub_nav_links=2131559736;

		public static int list_item_support_hub_subtopic=2131559737;

		public static int list_item_text=2131559738;

		public static int list_item_tmc_currency=2131559740;

		public static int list_item_tmc_currency_selection_header=2131559741;

		public static int list_item_transaction_drill_down_description_view=2131559742;

		public static int list_item_transaction_drill_down_divider=2131559743;

		public static int list_item_transaction_drill_down_error_divider=2131559744;

		public static int list_item_transaction_drill_down_known_as_item=2131559745;

		public static int list_item_transaction_drill_down_merchant_optimisation=2131559746;

		public static int list_item_transaction_drill_down_table_view=2131559747;

		public static int list_item_transaction_drill_down_transfers_view=2131559748;

		public static int list_item_transaction_drill_down_url_link=2131559749;

		public static int list_item_transaction_filter_row=2131559750;

		public static int list_item_travel_hub=2131559752;

		public static int list_item_travel_hub_title=2131559753;

		public static int list_item_wealthportfolio=2131559754;

		public static int list_items_address_header=2131559755;

		public static int list_items_address_result=2131559756;

		public static int list_payment_intervals=2131559757;

		public static int news_article_list=2131559894;

		public static int news_entry_item=2131559895;

		public static int news_list_empty_state=2131559896;

		public static int news_list_error_state=2131559897;

		public static int news_list_fragment=2131559898;

		public static int news_list_loading_state=2131559899;

		public static int news_view=2131559900;

		public static int onboarding_message_widget=2131559926;

		public static int origination_account_row=2131559934;

		public static int origination_anim_view=2131559935;

		public static int origination_spinner_item=2131559936;

		public static int panel_item_apply_product_currency=2131559940;

		public static int panel_item_apply_product_image=2131559941;

		public static int panel_item_apply_product_rate_annum=2131559942;

		public static int pay_someone_newmobile=2131559944;

		public static int product_comparator_data_row=2131559979;

		public static int products_offers_product_info_switch_actions=2131559983;

		public static int receipt_details_view=2131559994;

		public static int receipt_item_view=2131559995;

		public static int recyclerview_country_select=2131559996;

		public static int row_related_product=2131559999;

		/**
		 * This value comes right after the previous entry's, with no gap. Whether two identifiers
		 * are adjacent says nothing about whether their layouts are related.
		 */
		public static int scene_details_info=2131560000;

		public static int scene_es_push_preference_settings=2131560001;

		public static int scene_es_super_guarantee_account_details=2131560002;

		public static int scene_fingerprint_onboarding_activate=2131560004;

		public static int scene_fingerprint_onboarding_later=2131560005;

		public static int scene_fingerprint_onboarding_success=2131560006;

		public static int scene_force_pw_change_current_password=2131560007;

		public static int scene_force_pw_change_info=2131560008;

		public static int scene_force_pw_change_new_password=2131560009;

		public static int scene_force_pw_change_new_password_info=2131560010;

		public static int scene_force_pw_change_success=2131560011;

		public static int scene_ir_onboarding_general=2131560012;

		public static int scene_validate_mobile_stepup=2131560014;

		public static int scene_validate_mobile_stepup_success=2131560015;

		public static int scene_validate_mobile_welcome=2131560016;

		public static int search_box=2131560017;

		public static int search_linkout_footer=2131560019;

		public static int search_no_results=2131560020;

		public static int search_spelling_suggestion_view=2131560021;

		public static int security_checkup_activity=2131560026;

		public static int security_checkup_list=2131560027;

		public static int security_checkup_list_item=2131560028;

		public static int settings_change_pin=2131560036;

		public static int settings_item_view=2131560037;

		public static int settings_manage_devices=2131560038;

		public static int settings_manage_payment_limits=2131560039;

		public static int settings_switch_view=2131560040;

		public static int sg_account_details_field=2131560042;

		public static int sharesportfolio_header=2131560043;

		public static int spend_limit_onboarding=2131560050;

		public static int statement_delivery_preference=2131560053;

		public static int swipeable_list_item=2131560081;

		public static int tnc_items_view=2131560124;

		public static int transaction_notification_eligible_account_item_view=2131560130;

		public static int view_account_info=2131560152;

		public static int view_action_bar=2131560159;

		public static int view_action_bpay=2131560160;

		public static int view_action_call=2131560161;

		public static int view_action_divider=2131560163;

		public static int view_action_make_claim=2131560164;

		public static int view_action_manage_loan=2131560165;

		public static int view_action_manage_term_deposit=2131560166;

		public static int view_action_pay_someone=2131560167;

		public static int view_action_transfer=2131560168;

		public static int view_currency_item=2131560220;

		public static int view_expanded_notification_generic=2131560225;

		public static int view_expanded_notification_header_image=2131560226;

		public static int view_expanded_notification_rich_media=2131560227;

		public static int view_fingerprint_scanner=2131560229;

		public static int view_holder_account_details=2131560233;

		public static int view_holder_awards_hub_disclaimer=2131560234;

		public static int view_holder_awards_hub_e_shop=2131560235;

		public static int view_holder_awards_hub_link=2131560236;

		public static int view_holder_awards_hub_loyalty_redeem=2131560237;

		public static int view_holder_awards_hub_message=2131560238;

		public static int view_holder_awards_hub_points_activity_collinson=2131560239;

		public static int view_holder_awards_hub_points_display=2131560240;

		public static int view_holder_awards_hub_qff_zero_point=2131560241;

		public static int view_holder_awards_hub_redeem_points_header=2131560242;

		public static int view_holder_awards_hub_travel_insurance=2131560243;

		public static int view_holder_awards_text=2131560244;

		public static int view_holder_date_section=2131560246;

		public static int view_holder_insurance_address=2131560248;

		public static int view_holder_insurance_detail_list_item=2131560249;

		public static int view_holder_insurance_disclaimer=2131560250;

		public static int view_holder_insurance_error_item=2131560251;

		public static int view_holder_insurance_hub_account_header=2131560252;

		public static int view_holder_insurance_section_divider=2131560253;

		public static int view_holder_statement_summary_basic=2131560298;

		public static int view_holder_statement_summary_credit_card=2131560299;

		public static int view_holder_statement_summary_credit_card_all_paid=2131560300;

		public static int view_holder_statement_summary_credit_card_awards=2131560301;

		public static int view_holder_statement_summary_credit_card_error=2131560302;

		public static int view_holder_statement_summary_credit_card_overdue=2131560303;

		public static int view_holder_statement_summary_credit_card_owing=2131560304;

		public static int view_holder_statement_summary_empty=2131560305;

		public static int view_holder_statement_summary_essential_super=2131560306;

		public static int view_holder_statement_summary_home_loan=2131560307;

		public static int view_holder_statement_summary_home_loan_information=2131560308;

		public static int view_holder_statement_summary_personal_loan=2131560309;

		public static int view_holder_statement_summary_spend_tracker=2131560310;

		public static int view_holder_statement_summary_spending=2131560311;

		public static int view_holder_statement_summary_spending_error=2131560312;

		public static int view_holder_statement_summary_spinner=2131560313;

		public static int view_holder_super_hub_carousel_spinner=2131560314;

		public static int view_holder_transaction=2131560315;

		public static int view_holder_transaction_footer=2131560317;

		public static int view_menu_text_item=2131560413;

		public static int view_orphan_campaign_feature=2131560422;

		public static int view_orphan_campaign_product=2131560423;

		public static int view_orphan_campaign_step=2131560424;

		public static int view_progress=2131560438;

		public static int view_scheduled_payment=2131560439;

		public static int view_to_account_cardless_cash=2131560507;

		public static int view_transaction_notification_outgoing_bpay_directdebit=2131560524;

		public static int view_transaction_notification_outgoing_domestic_international=2131560525;

		public static int widget_account_item=2131560535;

		/**
		 * Last entry, and the largest value in the table. Any check that an identifier falls
		 * inside this table's range must use this value as its upper bound.
		 */
		public static int widget_settings_check=2131560538;
	}

    /**
     * Each nested class groups the identifiers of one resource type, and every value in a class
     * shares the same upper 16 bits. For example, 2131689472 is 0x7F0F0000: package byte 0x7F,
     * type byte 0x0F, entry index 0.
     */
    public static final class menu {

        /**
         * The fields are static but not final, so javac does not fold their values into calling
         * code as compile-time constants. Callers read the field when they run. Reassigning a
         * field would therefore change which resource every later lookup resolves to.
         */
        public static int account_detail_activity = 2131689472;

        /**
         * Entry indices within a type need not be consecutive. Here index 2 follows index 0, so
         * never work out one identifier by adding an offset to another.
         */
        public static int apply_product_info = 2131689474;

        public static int dashboard_bottom_navigation_menu = 2131689482;

        public static int document_upload_preview = 2131689483;

        public static int logoff_menu = 2131689489;

        public static int membership_cards = 2131689492;

        public static int menu_login = 2131689496;

        public static int paysomeone_new_menu = 2131689508;

        public static int tap_and_pay_dummy_menu = 2131689513;

        public static int travel_country_menu = 2131689515;

        /**
         * The private constructor means the class can't be instantiated; it only holds static
         * fields. The same applies to every nested class below.
         */
        private menu() {}
    }

    /**
     * Type byte 0x10: 2131755008 is 0x7F100000. Launcher icons are often referenced from the
     * manifest, so changing these values without regenerating the resources would point code at a
     * different entry.
     */
    public static final class mipmap {

        /**
         * The round variant is the entry right after this one, index 1 (0x7F100001).
         */
        public static int ic_launcher_cba = 2131755008;

        public static int ic_launcher_cba_round = 2131755009;

        private mipmap() {}
    }

    /**
     * Type byte 0x11: 2131820552 is 0x7F110008, entry index 8. These identify navigation graphs
     * rather than single destinations.
     */
    public static final class navigation {

        public static int cards = 2131820552;

        public static int dashboard_accounts = 2131820553;

        public static int dashboard_home_redesign = 2131820554;

        public static int dashboard_payments = 2131820555;

        public static int dashboard_yello = 2131820556;

        public static int dashboard_yello_uplift = 2131820557;

        private navigation() {}
    }

    /**
     * Type byte 0x12. Plurals identifiers are meant for quantity lookups such as
     * Resources.getQuantityString, which choose the wording from a count. Passing one to a plain
     * string lookup fails, because the type byte does not match.
     */
    public static final class plurals {

        public static int action_delete_payment = 2131886088;

        public static int action_delete_transfer = 2131886089;

        /**
         * 2131886101 is 0x7F120015, entry index 21 in the plurals type.
         */
        public static int cardless_cash_active_expires_minutes = 2131886101;

        public static int myspend_post_transactions = 2131886149;

        public static int security_check_up_review_title = 2131886171;

        public static int tmc_more_currencies_available = 2131886173;

        public static int view_statement_due_days_value = 2131886178;

        /**
         * The past-due form is a separate entry, one index after the plain due-days entry
         * (0x7F120022 and 0x7F120023). It is not a quantity of that entry.
         */
        public static int view_statement_due_days_value_past = 2131886179;

        private plurals() {}
    }

    /**
     * Type byte 0x13: 2131951740 is 0x7F13007C, entry index 124. Raw resources are opened as
     * untouched byte streams, for example through Resources.openRawResource.
     */
    public static final class raw {

        public static int tsm = 2131951740;

        public static int wallet = 2131951743;

        private raw() {}
    }

    /**
     * Type byte 0x14: 2132017183 is 0x7F14001F, entry index 31. Fields are listed in ascending
     * value order, which here matches alphabetical order of the names with uppercase sorting
     * before lowercase. Keep that order when adding a field, so a name and its number can be
     * checked side by side.
     */
    public static final class string {

        /**
         * The three acc_select_* entries have consecutive indices 31, 32 and 33.
         */
        public static int acc_select_account_to = 2132017183;

        public static int acc_select_biller = 2132017184;

        public static int acc_select_contact = 2132017185;

        public static int accessibility_alert = 2132017210;

        public static int accessibility_ecv_reminder_option_tomorrow = 2132017220;

        public static int accessibility_ecv_reminder_option_two_hours = 2132017221;

        public static int accessibility_ocr_captured = 2132017234;

        public static int accessibility_origination_agree_tnc = 2132017237;

        public static int accessibility_origination_tnc_title = 2132017238;

        public static int account_balance_label = 2132017271;

        public static int account_bsb = 2132017272;

        public static int account_details_overflow_button_content_description_close_offer = 2132017295;

        public static int account_details_overflow_button_content_description_offer = 2132017296;

        public static int account_details_set_as_default_deposit = 2132017297;

        /**
         * The field name is spelled as it stands. Code refers to it by this exact identifier, so a
         * rename must update every caller at the same time.
         */
        public static int account_details_utf_8_characters_accessibilty = 2132017298;

        public static int account_edit_text_field = 2132017301;

        public static int account_header_insurance_service_error = 2132017308;

        public static int account_hidden_title = 2132017310;

        public static int account_number = 2132017340;

        public static int account_number_only = 2132017343;

        public static int account_service_timeout_error = 2132017380;

        public static int account_settings = 2132017381;

        public static int account_settings_cc_auto_pay_min_amount = 2132017382;

        public static int account_settings_cc_auto_pay_set_amount = 2132017383;

        public static int account_settings_cc_auto_pay_setup = 2132017384;

        public static int account_settings_cc_auto_payclosing_balance = 2132017385;

        public static int account_settings_page = 2132017386;

        public static int account_settings_status_unavailable = 2132017387;

        public static int account_title = 2132017397;

        public static int account_unhide_back_button = 2132017402;

        public static int account_visible = 2132017403;

        public static int accounts_menu_bpay = 2132017466;

        public static int accounts_menu_bpay_description = 2132017467;

        public static int accounts_menu_call = 2132017468;

        public static int accounts_menu_make_claim = 2132017469;

        public static int accounts_menu_manage_loan = 2132017470;

        public static int accounts_menu_manage_term_deposit = 2132017471;

        public static int accounts_menu_manage_term_deposit_content_desc = 2132017472;

        public static int accounts_menu_pay_someone = 2132017473;

        public static int accounts_menu_transfer = 2132017474;

        public static int action_bar_choose_countries = 2132017501;

        public static int action_bar_title_account_details = 2132017504;

        public static int action_bar_title_account_settings = 2132017505;

        public static int action_bar_title_accounts = 2132017506;

        public static int action_bar_title_article = 2132017508;

        public static int action_bar_title_borrowing_calculator = 2132017510;

        public static int action_bar_title_cardless_cash = 2132017517;

        public static int action_bar_title_cash = 2132017519;

        public static int action_bar_title_choose_card_pin = 2132017520;

        public static int action_bar_title_confirm_mobile = 2132017522;

        public static int action_bar_title_default_deposit_account = 2132017525;

        public static int action_bar_title_documents = 2132017526;

        public static int action_bar_title_edit_scheduled_payment_bpay = 2132017527;

        public static int action_bar_title_edit_scheduled_payment_recurring = 2132017528;

        public static int action_bar_title_edit_scheduled_payment_transfer = 2132017529;

        public static int action_bar_title_explore = 2132017530;

        public static int action_bar_title_full_disclaimer = 2132017532;

        public static int action_bar_title_future_payments = 2132017533;

        public static int action_bar_title_get_started = 2132017534;

        public static int action_bar_title_investment_advice = 2132017535;

        public static int action_bar_title_liability = 2132017536;

        public static int action_bar_title_log_on = 2132017538;

        public static int action_bar_title_manage_loan = 2132017539;

        public static int action_bar_title_manage_term_deposit = 2132017540;

        public static int action_bar_title_news = 2132017542;

        public static int action_bar_title_other = 2132017543;

        public static int action_bar_title_pay_someone = 2132017544;

        public static int action_bar_title_pay_someone_new = 2132017545;

        public static int action_bar_title_pay_to_international_mobile = 2132017546;

        public static int action_bar_title_payment_limits = 2132017548;

        public static int action_bar_title_portfolio = 2132017549;

        public static int action_bar_title_property = 2132017550;

        public static int action_bar_title_registration_unsuccessful = 2132017552;

        public static int action_bar_title_registrations = 2132017553;

        public static int action_bar_title_repayment_calculator = 2132017554;

        public static int action_bar_title_set_currency_order = 2132017555;

        public static int action_bar_title_set_pin = 2132017556;

        public static int action_bar_title_shares = 2132017557;

        public static int action_bar_title_super = 2132017558;

        public static int action_bar_title_support_hub = 2132017559;

        public static int action_bar_title_terms_and_conditions = 2132017560;

        public static int action_bar_title_top_up = 2132017561;

        public static int action_bar_title_transfer = 2132017562;

        public static int action_bar_title_transfer_detail = 2132017563;

        public static int action_edit_payment = 2132017584;

        public static int action_edit_transfer = 2132017585;

        public static int action_no_thanks = 2132017601;

        public static int action_skip_payment = 2132017618;

        public static int action_skip_transfer = 2132017619;

        public static int activate_card = 2132017627;

        public static int add_address_button = 2132017658;

        public static int add_new_payee = 2132017706;

        public static int additional_cardholders_dialog_heading = 2132017714;

        public static int additional_cardholders_message = 2132017715;

        public static int address_book_entry_talkback = 2132017729;

        public static int address_error_title = 2132017746;

        public static int address_missing_field_error = 2132017747;

        public static int address_po_box_error = 2132017748;

        public static int address_title = 2132017749;

        public static int allow_access_to_your_location = 2132017821;

        public static int allow_location = 2132017824;

        public static int always_finish_activities_option_enabled = 2132017830;

        /**
         * This identifier refers to a string resource; the value held in that resource is not
         * stored in this class.
         */
        public static int app_dynamics_api_key = 2132017859;

        public static int app_dynamics_collector_url = 2132017860;

        public static int app_exit_open_document_message = 2132017861;

        public static int app_name = 2132017867;

        /**
         * The name suggests a string that takes a format argument. A caller would need to supply
         * that argument through a formatting lookup such as getString(id, args).
         */
        public static int app_name_with_index = 2132017868;

        public static int app_settings_accounts_heading = 2132017869;

        public static int app_settings_auto_log_off_title = 2132017870;

        public static int app_settings_biometric_description = 2132017871;

        public static int app_settings_biometric_label = 2132017872;

        public static int app_settings_change_app_pin_title = 2132017873;

        public static int app_settings_close_netbank_title = 2132017874;

        public static int app_settings_default_deposit_account_title = 2132017875;

        public static int app_settings_enable_app_pin_title = 2132017876;

        public static int app_settings_fingerprint_title = 2132017877;

        public static int app_settings_geo_location_title = 2132017878;

        public static int app_settings_notifications_title = 2132017879;

        public static int app_settings_overseas_deposit_title = 2132017880;

        public static int app_settings_registered_devices_title = 2132017881;

        public static int app_settings_screen_sharing_description = 2132017882;

        public static int app_settings_screen_sharing_title = 2132017883;

        public static int app_settings_security_checkup_complete_state_description = 2132017884;

        public static int app_settings_security_checkup_complete_state_title = 2132017885;

        public static int app_settings_security_checkup_zero_state_description = 2132017886;

        public static int app_settings_security_checkup_zero_state_title = 2132017887;

        public static int app_settings_security_settings_heading = 2132017888;

        public static int app_settings_security_tips_description = 2132017889;

        public static int app_settings_security_tips_title = 2132017890;

        public static int app_settings_title = 2132017891;

        public static int appeal_donation_how_much = 2132017893;

        public static int appeal_other_button = 2132017894;

        public static int apply_filters_button_text = 2132017918;

        public static int arrears_default_button_cc = 2132017931;

        public static int arrears_default_message_cc = 2132017932;

        public static int arrears_default_message_hl = 2132017933;

        public static int asset_row_item_account_non_ofi = 2132017957;

        public static int asset_row_item_account_ofi = 2132017958;

        public static int atm_authority = 2132017973;

        /**
         * The four auto_logoff_* entries are consecutive, indices 2046 to 2049 within the string
         * type (0x7F1407FE to 0x7F140801).
         */
        public static int auto_logoff_after_15_minutes = 2132018046;

        public static int auto_logoff_after_2_minutes = 2132018047;

        public static int auto_logoff_after_5_minutes = 2132018048;

        public static int auto_logoff_immediately = 2132018049;

        public static int auto_updates_contents = 2132018050;

        public static int auto_updates_contents_accessibility = 2132018051;

        public static int awards_hub_entry_button_text = 2132018067;

        public static int awards_hub_error_button_label = 2132018068;

        public static int awards_hub_points_display_qff_opted_in = 2132018076;

        public static int awards_hub_redeem_points_display = 2132018079;

        public static int awards_points_card_awards_title = 2132018080;

        public static int awards_points_card_heading = 2132018081;

        public static int back_button = 2132018092;

        public static int back_button_label = 2132018094;

        public static int bank_offers = 2132018106;

        public static int bank_with_fenletra = 2132018107;

        public static int banking_password_title = 2132018108;

        public static int before_you_get_started = 2132018119;

        public static int bill_hub_hamburger_title = 2132018175;

        public static int bill_issued_on_text = 2132018187;

        public static int bill_paid = 2132018194;

        public static int bill_summary_title = 2132018213;

        public static int bill_unpaid_accessibility = 2132018220;

        public static int biller_code_accessibility = 2132018222;

        public static int biometric_killswitch_message = 2132018254;

        public static int biometric_logon_title = 2132018255;

        public static int biometric_prompt_cancel_button = 2132018257;

        public static int biometric_prompt_subtitle = 2132018258;

        public static int biometric_prompt_title = 2132018259;

        public static int biometric_terms_and_conditions_content = 2132018261;

        public static int biometric_terms_and_conditions_title = 2132018262;

        public static int birth_day_title = 2132018272;

        public static int birthday_error_title = 2132018274;

        public static int bpay = 2132018300;

        public static int bpay_limits = 2132018312;

        public static int branch_authority = 2132018322;

        public static int bta_transaction_notification_onboarding_incoming_title = 2132018338;

        public static int bta_transaction_notification_onboarding_outgoing_title = 2132018339;

        public static int bta_transaction_notification_onboarding_partial_success_title = 2132018340;

        public static int bta_transaction_notification_onboarding_subtitle_page_1 = 2132018341;

        public static int bta_transaction_notification_onboarding_subtitle_page_2 = 2132018342;

        public static int bta_transaction_notification_onboarding_subtitle_page_3 = 2132018343;

        public static int bta_transaction_notification_onboarding_subtitle_warning_page_3 = 2132018344;

        public static int bta_transaction_notification_onboarding_title_page_1 = 2132018345;

        public static int bta_transaction_notification_onboarding_title_page_2 = 2132018346;

        public static int bta_transaction_notification_onboarding_title_warning_page_3 = 2132018347;

        /**
         * The camelCase names btnCancel and btnEdit sort before btn_GetStarted, and that sorts
         * before btn_agree, because uppercase letters come before underscore and underscore comes
         * before lowercase letters. That ordering explains why these values are lower.
         */
        public static int btnCancel = 2132018348;

        public static int btnEdit = 2132018349;

        public static int btn_GetStarted = 2132018350;

        public static int btn_agree = 2132018353;

        public static int btn_apply_now = 2132018354;

        public static int btn_back = 2132018356;

        public static int btn_call_us = 2132018361;

        public static int btn_change_email = 2132018363;

        public static int btn_choosepin = 2132018364;

        public static int btn_closing_balance = 2132018366;

        public static int btn_contact_us = 2132018371;

        public static int btn_delete = 2132018374;

        public static int btn_done = 2132018377;

        public static int btn_get_secure = 2132018379;

        public static int btn_get_started = 2132018380;

        public static int btn_lock = 2132018387;

        public static int btn_lock_card = 2132018388;

        public static int btn_log_on = 2132018389;

        public static int btn_log_on_with_password = 2132018390;

        public static int btn_min_amount = 2132018393;

        public static int btn_monthly_repay = 2132018394;

        public static int btn_next = 2132018396;

        public static int btn_nextArticle = 2132018397;

        public static int btn_open = 2132018403;

        public static int btn_other_amount = 2132018404;

        public static int btn_pay = 2132018406;

        public static int btn_prevArticle = 2132018411;

        public static int btn_quit = 2132018412;

        public static int btn_remove = 2132018413;

        public static int btn_renew = 2132018414;

        public static int btn_renew_cards = 2132018415;

        public static int btn_retry = 2132018417;

        public static int btn_see_this_bill = 2132018419;

        public static int btn_settings = 2132018421;

        /**
         * The field name is spelled as it stands. Callers depend on this exact identifier.
         */
        public static int btn_shart_test = 2132018422;

        public static int btn_terms_conditions = 2132018426;

        public static int btn_thats_it = 2132018427;

        public static int btn_try_again_later = 2132018431;

        public static int btn_unlock = 2132018432;

        public static int btn_unlock_card = 2132018433;

        public static int btn_update = 2132018434;

        public static int btn_update_address = 2132018435;

        public static int btn_update_address_upper = 2132018436;

        public static int button_ok = 2132018573;

        public static int cached_address_book_dialog_message = 2132018817;

        public static int cached_address_book_dialog_title = 2132018818;

        public static int cached_address_book_toast_message = 2132018819;

        public static int cached_data_generic_resilience_message = 2132018820;

        public static int cached_transaction_unavailable_message = 2132018821;

        public static int cached_transaction_unavailable_title = 2132018822;

        public static int cached_transfer_continue_button = 2132018823;

        public static int cached_transfer_dialog_message = 2132018824;

        public static int cached_transfer_dialog_title = 2132018825;

        public static int call_cba_no_accounts = 2132018827;

        /**
         * The name marks this as a URI string. Its use depends on the resource's text, not on this
         * identifier.
         */
        public static int call_cba_number_uri = 2132018828;

        public static int call_cba_payment_limit = 2132018829;

        public static int call_cba_payment_limit_phone_number = 2132018830;

        public static int can_retry_error = 2132018871;

        public static int cancel = 2132018872;

        public static int cannot_retry_error = 2132018881;

        public static int cannot_retry_error_multiple_accounts = 2132018882;

        public static int card_available = 2132018945;

        public static int card_transactions = 2132019100;

        public static int card_withdrawal_link_payment_limits = 2132019107;

        public static int cardholder_additional = 2132019108;

        public static int cardholder_primary = 2132019109;

        public static int cardholders_dialog_heading = 2132019110;

        public static int cardholders_selection_message = 2132019111;

        public static int cardless_cash_accessibility_title = 2132019170;

        public static int cardless_cash_active_code = 2132019171;

        public static int cardless_cash_active_code_accessibility = 2132019172;

        public static int cardless_cash_active_expires = 2132019173;

        public static int cardless_cash_active_expires_accessibility = 2132019174;

        public static int cardless_cash_active_expires_expired = 2132019175;

        public static int cardless_cash_active_title = 2132019176;

        public static int cardless_cash_active_token_exist = 2132019177;

        public static int cardless_cash_amount_selection_title = 2132019179;

        public static int cardless_cash_button_get_started = 2132019180;

        public static int cardless_cash_cancel_button = 2132019181;

        public static int cardless_cash_cancel_dialog_message = 2132019182;

        public static int cardless_cash_cancel_no = 2132019183;

        public static int cardless_cash_cancel_yes = 2132019184;

        public static int cardless_cash_create_codes_self = 2132019186;

        public static int cardless_cash_daily_amount_limit_reached = 2132019188;

        public static int cardless_cash_description = 2132019190;

        public static int cardless_cash_edit_collector = 2132019192;

        public static int cardless_cash_expiry_text = 2132019193;

        public static int cardless_cash_kill_switch_message = 2132019197;

        public static int cardless_cash_limit_reached = 2132019198;

        public static int cardless_cash_no_account = 2132019200;

        public static int cardless_cash_notification_app_settings_description = 2132019201;

        public static int cardless_cash_notification_app_settings_title = 2132019202;

        public static int cardless_cash_notification_device_settings_description = 2132019203;

        public static int cardless_cash_notification_device_settings_title = 2132019204;

        public static int cardless_cash_notification_error_button = 2132019205;

        public static int cardless_cash_onboarding_page1_title = 2132019206;

        public static int cardless_cash_onboarding_page2_title = 2132019207;

        public static int cardless_cash_onboarding_page3_title = 2132019208;

        public static int cardless_cash_onboarding_page4_title = 2132019209;

        public static int cardless_cash_tile_accessibility_button = 2132019217;

        public static int cardless_cash_tile_accessibility_nearest_atm = 2132019218;

        public static int cardless_cash_tile_accessibility_title = 2132019219;

        public static int cardless_cash_title = 2132019231;

        public static int cardless_dialog_action_cardless_cash = 2132019244;

        public static int cardless_dialog_action_cardless_deposit = 2132019245;

        public static int cardless_dialog_title = 2132019246;

        public static int cash_account_balance = 2132019269;

        public static int cash_available_funds = 2132019278;

        public static int cash_empty_footer_text = 2132019285;

        public static int cash_empty_state_description = 2132019286;

        public static int cash_empty_state_title = 2132019287;

        public static int cash_explore_text = 2132019288;

        public static int cash_footer_text = 2132019336;

        public static int cash_product_advise = 2132019337;

        public static int cba_fenletra_phone = 2132019360;

        public static int cd_card_image = 2132019385;

        public static int cd_choose_default_deposit = 2132019386;

        public static int cd_commonwealth_bank = 2132019387;

        public static int change_it = 2132019401;

        public static int change_repayment_amount_frequency = 2132019403;

        public static int change_repayment_amount_frequency_button = 2132019404;

        public static int change_to_fixed_rate_home_loan = 2132019408;

        public static int change_to_fixed_rate_home_loan_button = 2132019409;

        public static int change_to_principal_interest = 2132019410;

        public static int change_to_principal_interest_button = 2132019411;

        public static int change_today = 2132019412;

        public static int check_update = 2132019475;

        public static int choose_your_limit = 2132019516;

        public static int claim_online = 2132019518;

        public static int claims_tracker = 2132019522;

        public static int clear_account_button_name = 2132019524;

        public static int cli_cannot_change_message = 2132019527;

        public static int cli_cannot_change_title = 2132019528;

        public static int cli_change_screen_btn_next = 2132019529;

        public static int cli_choose_another_limit_message = 2132019530;

        public static int cli_current_limit_title = 2132019531;

        public static int cli_decrease_message_button_intercept_ok = 2132019532;

        public static int cli_decrease_message_button_ok = 2132019533;

        public static int cli_decrease_message_title = 2132019534;

        public static int cli_decrease_warning_message = 2132019535;

        public static int cli_decrease_warning_message_with_monthly_fee = 2132019536;

        public static int cli_general_error_message = 2132019537;

        public static int cli_intercept_decrease_message_title = 2132019538;

        public static int cli_intercept_decrease_warning_message = 2132019539;

        public static int cli_lending_cancel_message = 2132019540;

        public static int cli_lending_cancel_message_help = 2132019541;

        public static int cli_lending_cancel_title = 2132019542;

        public static int cli_lending_cancel_title_2 = 2132019543;

        public static int cli_lending_question_title_first = 2132019544;

        public static int cli_lending_question_title_last = 2132019545;

        public static int cli_long_form_dialog_description = 2132019546;

        public static int cli_long_form_dialog_title = 2132019547;

        public static int cli_select_limit_text_new = 2132019548;

        public static int cli_select_limit_title = 2132019549;

        public static int cli_spending_cap_button_ok = 2132019550;

        public static int cli_success_message = 2132019551;

        public static int click_ok = 2132019552;

        public static int clir_help_button_text = 2132019559;

        public static int close_account_settings = 2132019562;

        public static int closing_balance = 2132019570;

        public static int cloud_pay_registration_url = 2132019596;

        public static int fenletra_app_connection_timeout = 2132019602;

        /**
         * The resource behind this identifier holds a package name as text. Comparing it with the
         * running package has to be done on that text, not on this number.
         */
        public static int fenletra_package_name = 2132019605;

        public static int complex_biller_registration_header_copy_and_your = 2132019738;

        public static int complex_biller_registration_header_copy_last_thing = 2132019739;

        public static int complex_biller_registration_header_copy_whats_your = 2132019740;

        public static int complex_biller_registration_validation_error = 2132019741;

        /**
         * Fields are static but not final, so any code can reassign them at runtime and every
         * later reader sees the new value. Because they are not compile-time constants, callers
         * read the current value at run time instead of having it copied into their own code when
         * they compile. Keep them non-final if callers depend on that.
         */
        public static int confirm_address_title = 2132019746;

        public static int confirm_btn = 2132019751;

        public static int confirm_email_message = 2132019756;

        /**
         * Values rise with the alphabetical order of the names, though not always by one: this
         * entry follows 2132019756 with 2132019969. New entries must not reuse a number already
         * present, or two names would resolve to the same item.
         */
        public static int contact_method_business = 2132019969;

        public static int contact_method_home = 2132019970;

        public static int contact_method_mobile = 2132019971;

        /**
         * The order of the names is alphabetical, not grouped by meaning: afternoon comes before
         * morning here. Don't reorder by meaning, because the numeric values follow the same
         * alphabetical order.
         */
        public static int contact_time_afternoon = 2132019972;

        public static int contact_time_morning = 2132019973;

        public static int currency_order_nil = 2132020300;

        public static int currency_order_value = 2132020301;

        public static int currency_reorder_default_hint = 2132020302;

        public static int currency_reorder_empty = 2132020303;

        public static int currency_reorder_hint = 2132020304;

        public static int currency_reorder_move_down = 2132020305;

        public static int currency_reorder_move_up = 2132020306;

        public static int currency_reorder_not_sync = 2132020307;

        /**
         * Gaps between neighbouring values are normal: 2132020320 is followed by 2132020322. Don't
         * fill a gap by assuming a missing number is free for another name.
         */
        public static int custom_dp2 = 2132020320;

        public static int custom_fol = 2132020322;

        public static int customer_info = 2132020326;

        public static int customer_info_share_string = 2132020327;

        public static int customer_info_share_string_dual_accounts = 2132020328;

        public static int customer_title = 2132020333;

        public static int data_tool_error = 2132020426;

        public static int date_of_birth_empty = 2132020429;

        public static int date_of_birth_error = 2132020430;

        public static int debug_env_clear_registration_button_text = 2132020452;

        public static int debug_env_spinner_prompt = 2132020453;

        public static int default_deposit_switch_text_on = 2132020467;

        public static int default_offer_badge_count = 2132020472;

        /**
         * Despite the name, this field is an int identifier, not the client id text itself;
         * whatever text it stands for has to be looked up through it.
         */
        public static int default_web_client_id = 2132020476;

        public static int delete_bsb_account_text = 2132020480;

        public static int delete_registration_device_name = 2132020508;

        public static int delete_registration_progress_message = 2132020509;

        public static int delete_registrations_message = 2132020510;

        public static int device_id = 2132020566;

        public static int device_locked_dialog_content = 2132020567;

        public static int device_locked_dialog_title = 2132020568;

        public static int device_security = 2132020569;

        public static int device_security_accessibility_heading = 2132020570;

        public static int device_security_phone_permission_message = 2132020571;

        public static int device_security_privacy_policy = 2132020572;

        public static int device_security_turn_on_phone_permission = 2132020573;

        public static int device_security_value = 2132020574;

        /**
         * Fields ending in _url hold an int identifier, not a URL string, so they cannot be passed
         * where a URL is expected without first being resolved.
         */
        public static int dhp_url = 2132020575;

        public static int dialog_bpay_limits = 2132020580;

        public static int dialog_international_money_transfer_limits = 2132020584;

        public static int dialog_unlinked_account_payment_limits = 2132020596;

        public static int didnt_get_netcode_resend_info = 2132020599;

        public static int direct_debit = 2132020606;

        public static int document_authority = 2132020692;

        public static int document_service_timeout_error = 2132020695;

        public static int document_upload_add_documents = 2132020696;

        public static int document_upload_add_documents_content_description = 2132020697;

        public static int document_upload_application_number_info = 2132020698;

        public static int document_upload_camera_permissions = 2132020699;

        public static int document_upload_camera_permissions_title = 2132020700;

        public static int document_upload_checklist_not_found = 2132020701;

        public static int document_upload_detail_title = 2132020702;

        public static int document_upload_discard_all_dialog_btn_discard = 2132020703;

        public static int document_upload_discard_all_dialog_message = 2132020704;

        public static int document_upload_discard_all_dialog_title = 2132020705;

        public static int document_upload_discard_one_dialog_message = 2132020706;

        public static int document_upload_document_limit_reached_detail = 2132020707;

        public static int document_upload_document_limit_reached_title = 2132020708;

        public static int document_upload_flash_auto = 2132020709;

        public static int document_upload_options_content_description = 2132020710;

        public static int document_upload_received_your_documents = 2132020711;

        public static int document_upload_required_documents = 2132020712;

        public static int document_upload_required_documents_subtitle1 = 2132020713;

        public static int document_upload_required_documents_title = 2132020714;

        public static int document_upload_review_added_documents = 2132020715;

        public static int document_upload_review_documents = 2132020716;

        public static int document_upload_review_within_two_days = 2132020717;

        public static int document_upload_send_document_error_message = 2132020718;

        public static int document_upload_send_document_error_title = 2132020719;

        public static int document_upload_send_documents = 2132020720;

        public static int document_upload_sending_documents_progress = 2132020721;

        public static int document_upload_subcategories_options_title = 2132020722;

        public static int document_upload_subcategories_title = 2132020723;

        public static int document_upload_take_picture = 2132020724;

        public static int document_upload_upload_cancel_btn = 2132020725;

        public static int document_upload_upload_confirm_btn = 2132020726;

        public static int document_upload_upload_confirmation_text = 2132020727;

        public static int document_upload_upload_confirmation_title = 2132020728;

        public static int document_upload_use_photo = 2132020729;

        public static int document_upload_use_photo_button = 2132020730;

        public static int documents_account_list_dialog_title = 2132020731;

        public static int documents_next = 2132020732;

        public static int dollar = 2132020733;

        public static int dp2_url = 2132020742;

        public static int dp_ip_hint = 2132020743;

        public static int due_text = 2132020757;

        public static int duplicate_profile_error = 2132020758;

        public static int duplicate_profile_error2 = 2132020759;

        public static int ecv_dashboard_title_before_login = 2132020762;

        public static int ecv_hint = 2132020763;

        public static int ecv_redirecting_button = 2132020764;

        public static int ecv_redirecting_close_button_description = 2132020765;

        public static int ecv_redirecting_message_description = 2132020766;

        public static int ecv_redirecting_message_title = 2132020767;

        public static int ecv_remind_me = 2132020768;

        public static int ecv_reminder_date = 2132020769;

        public static int ecv_reminder_date_time_picker_message = 2132020770;

        public static int ecv_reminder_dialog_message = 2132020771;

        public static int ecv_reminder_dialog_title = 2132020772;

        public static int ecv_reminder_notification = 2132020773;

        public static int ecv_reminder_notification_dismiss = 2132020774;

        public static int ecv_reminder_notification_later = 2132020775;

        public static int ecv_reminder_option_custom = 2132020776;

        public static int ecv_reminder_option_tomorrow = 2132020777;

        public static int ecv_reminder_option_two_hours = 2132020778;

        public static int ecv_reminder_select_date = 2132020779;

        public static int ecv_reminder_select_time = 2132020780;

        public static int ecv_reminder_success = 2132020781;

        public static int ecv_reminder_time = 2132020782;

        public static int ecv_reminer_enable_notification = 2132020783;

        public static int ecv_set_reminder_title = 2132020784;

        public static int edit_scheduled_payment_date_next = 2132020806;

        public static int edit_scheduled_payment_date_transfer_on = 2132020808;

        public static int edit_scheduled_transfer_date_end = 2132020809;

        public static int edit_scheduled_transfer_date_next = 2132020810;

        public static int edit_text_accessibility = 2132020813;

        public static int email_title = 2132020868;

        /**
         * This holds an int identifier like every other field here. Nothing in this class shows
         * what text it stands for.
         */
        public static int empty_string = 2132020911;

        public static int emptywatchlist_title = 2132020917;

        public static int enter_card_details = 2132020930;

        public static int enter_fingerprint_accessibility = 2132020934;

        public static int enter_netcode = 2132020938;

        public static int enter_netcode_info = 2132020944;

        public static int enter_password_accessibility = 2132020948;

        public static int enter_pin_accessibility = 2132020949;

        public static int enter_your_password = 2132020956;

        public static int error = 2132020971;

        public static int es_onboarding_page_change_settings_off_text = 2132021058;

        public static int es_onboarding_page_change_settings_remind_text = 2132021059;

        public static int es_onboarding_page_great_text = 2132021060;

        public static int es_onboarding_page_keep_getting_paid_text = 2132021061;

        public static int es_onboarding_page_keep_getting_paid_title = 2132021062;

        public static int es_onboarding_page_keep_great_btn_text = 2132021063;

        public static int essential_super_onboarding_slide1_message = 2132021064;

        public static int essential_super_onboarding_slide2_message = 2132021065;

        public static int essential_super_onboarding_slide3_message = 2132021066;

        public static int essential_super_remind_me_btn_already_done = 2132021067;

        public static int essential_super_remind_me_btn_cancel = 2132021068;

        public static int essential_super_remind_me_btn_title = 2132021069;

        public static int essential_super_remind_me_message = 2132021070;

        public static int essential_super_statement_next_update = 2132021071;

        public static int existing_payee = 2132021090;

        public static int explore = 2132021156;

        public static int faq_heading = 2132021183;

        public static int fas_payment_already_made_text = 2132021184;

        public static int fas_switched_off_text = 2132021185;

        public static int fas_switched_off_title = 2132021186;

        public static int filters_no_more_transactions_to_display = 2132021350;

        public static int filters_no_transactions_check_statements = 2132021351;

        public static int filters_no_transactions_to_display = 2132021352;

        public static int filters_transaction_for = 2132021353;

        public static int filters_transactions_for = 2132021354;

        public static int find_out_more_here = 2132021361;

        public static int fingerprint_biometric_stepup_enter_password = 2132021412;

        public static int fingerprint_biometric_stepup_enter_pin = 2132021413;

        public static int fingerprint_biometric_stepup_forgot_password = 2132021414;

        public static int fingerprint_biometric_stepup_need_help = 2132021415;

        public static int fingerprint_biometric_stepup_password_message = 2132021416;

        public static int fingerprint_biometric_stepup_pin_message = 2132021417;

        public static int fingerprint_change_logon = 2132021419;

        public static int fingerprint_change_notification_description = 2132021420;

        public static int fingerprint_change_notification_title = 2132021421;

        public static int fingerprint_change_password = 2132021422;

        public static int fingerprint_change_pin = 2132021423;

        public static int fingerprint_enabled_description = 2132021425;

        public static int fingerprint_enabled_title = 2132021426;

        public static int fingerprint_killswitch_message = 2132021435;

        public static int fingerprint_login_fail_message = 2132021436;

        public static int fingerprint_login_scan_message = 2132021437;

        public static int fingerprint_login_success_message = 2132021438;

        public static int fingerprint_login_title = 2132021439;

        public static int fingerprint_logon_title = 2132021440;

        public static int fingerprint_not_enabled_title = 2132021441;

        public static int fingerprint_onboarding_title = 2132021443;

        public static int fingerprint_re_activate_title = 2132021444;

        public static int fingerprint_terms_conditions_content = 2132021445;

        public static int fingerprint_terms_conditions_title = 2132021446;

        public static int fingerprint_understand = 2132021447;

        /**
         * The Firebase and Google-named fields below hold int identifiers only. This class
         * contains no key or URL text, so changing a value here repoints the name rather than
         * changing any configured value.
         */
        public static int firebase_database_url = 2132021452;

        public static int first_name_title = 2132021454;

        public static int fol_environment_id = 2132021465;

        public static int fol_ip_hint = 2132021466;

        public static int fol_url = 2132021467;

        public static int for_first_three_months = 2132021472;

        public static int force_password_change_current_password = 2132021473;

        public static int force_password_change_current_password_progress = 2132021474;

        public static int force_password_change_enter_current_password = 2132021475;

        public static int force_password_change_enter_new_password = 2132021476;

        public static int force_password_change_forgot_password = 2132021477;

        public static int force_password_change_new_password = 2132021478;

        public static int force_password_change_new_password_info_description = 2132021479;

        public static int force_password_change_new_password_info_title = 2132021480;

        public static int force_password_change_new_password_tip = 2132021481;

        public static int force_password_change_success_description = 2132021482;

        public static int force_password_change_success_title = 2132021483;

        public static int force_password_change_update_password_progress = 2132021484;

        public static int force_password_change_validation_password_invalid_chars = 2132021485;

        public static int force_password_change_validation_password_missing = 2132021486;

        public static int force_password_change_validation_password_too_short = 2132021487;

        public static int forced_update_app_link = 2132021488;

        public static int forced_update_app_link_url = 2132021489;

        public static int forced_update_button = 2132021490;

        public static int forced_update_message1 = 2132021491;

        public static int forced_update_message2 = 2132021492;

        public static int forced_update_netbank_link = 2132021493;

        public static int forced_update_netbank_link_url = 2132021494;

        public static int forced_update_title = 2132021495;

        public static int forgot_password = 2132021496;

        public static int forgot_password_dialog_title = 2132021497;

        public static int forgotten_idpw_header_forgot_password_and_client_number = 2132021498;

        public static int forgotten_idpw_header_forgotten_client_number = 2132021499;

        public static int forgotten_idpw_header_forgotten_details = 2132021500;

        public static int forgotten_idpw_header_forgotten_password = 2132021501;

        public static int forgotten_idpw_header_logon_details = 2132021502;

        public static int forgotten_idpw_header_reset_password = 2132021503;

        public static int forgotten_idpw_identifiation_body = 2132021504;

        public static int forgotten_idpw_identifiation_card_number = 2132021505;

        public static int forgotten_idpw_identifiation_card_pin = 2132021506;

        public static int forgotten_idpw_identifiation_footer_1 = 2132021507;

        public static int forgotten_idpw_identifiation_footer_2 = 2132021508;

        public static int forgotten_idpw_identifiation_title = 2132021509;

        public static int forgotten_idpw_new_client_number_body = 2132021510;

        public static int forgotten_idpw_new_client_number_body_accessibility = 2132021511;

        public static int forgotten_idpw_new_password = 2132021512;

        public static int forgotten_idpw_new_password_body = 2132021513;

        public static int forgotten_idpw_new_password_body_accessibility = 2132021514;

        public static int forgotten_idpw_new_password_show_password = 2132021515;

        public static int forgotten_idpw_your_client_number = 2132021516;

        public static int fx_rate_message = 2132021565;

        /**
         * Mixed-case names such as gcm_defaultSenderId are kept exactly as written, because
         * callers refer to the field by this exact spelling.
         */
        public static int gcm_defaultSenderId = 2132021566;

        public static int generic_session_timeout_error = 2132021636;

        public static int geo_location_disable_dialog_cancel = 2132021638;

        public static int geo_location_disable_dialog_message = 2132021639;

        public static int geo_location_disable_dialog_title = 2132021640;

        public static int geo_location_disable_dialog_yes = 2132021641;

        public static int geo_location_off = 2132021645;

        public static int geo_location_off_more = 2132021646;

        public static int geo_location_on = 2132021647;

        public static int geo_location_value_body = 2132021648;

        public static int geo_location_value_body_msg = 2132021649;

        public static int geolocation_service_permission_request_message = 2132021650;

        public static int geolocation_take_me_there = 2132021651;

        public static int geolocation_whatsnew_message = 2132021652;

        public static int geolocation_whatsnew_title = 2132021653;

        public static int get_auto_updates = 2132021654;

        public static int get_started_cash = 2132021662;

        public static int get_started_property = 2132021663;

        public static int get_started_super = 2132021664;

        public static int go_to_playstore = 2132021671;

        /**
         * Like firebase_database_url, this holds an identifier, not the key text, so the key
         * cannot be read from this class.
         */
        public static int google_api_key = 2132021778;

        public static int google_app_id = 2132021779;

        public static int google_crash_reporting_api_key = 2132021780;

        public static int google_storage_bucket = 2132021781;

        public static int heading = 2132021827;

        public static int hide = 2132021885;

        public static int hide_account_dialog_ok = 2132021888;

        public static int hide_account_tips = 2132021889;

        public static int hint_address = 2132021894;

        public static int hint_birthday = 2132021895;

        public static int hint_email = 2132021896;

        public static int hint_first_name = 2132021899;

        public static int hint_full_name = 2132021900;

        public static int hint_message_optional = 2132021901;

        public static int hint_middle_name = 2132021902;

        public static int hint_mobile_no = 2132021903;

        public static int hint_reason = 2132021905;

        public static int hint_surname = 2132021906;

        public static int home_loan_available_redraw_label = 2132021917;

        public static int home_loan_redraw_breakdown_error_description = 2132021918;

        public static int home_loan_redraw_breakdown_error_title = 2132021919;

        public static int home_loan_redraw_transaction_education_body = 2132021920;

        public static int home_loan_redraw_transaction_education_checkbox = 2132021921;

        public static int home_loan_redraw_transaction_education_heading = 2132021922;

        public static int id_check_info = 2132022108;

        public static int imt_action_bar_title_payment_detail = 2132022134;

        public static int imt_allow_straight_through_transaction = 2132022135;

        public static int imt_cancel_payment = 2132022136;

        public static int imt_choose_currency = 2132022138;

        public static int imt_collection_code = 2132022139;

        public static int imt_collection_code_expiry = 2132022140;

        public static int imt_collection_code_title = 2132022141;

        public static int imt_collection_expired_or_cancelled = 2132022142;

        public static int imt_collections_shareable_receipt_sms = 2132022143;

        public static int imt_contact_not_found_ask_contact_to_register_for_service = 2132022144;

        public static int imt_continue_with_bank_account_details = 2132022145;

        public static int imt_destination_country = 2132022146;

        public static int imt_exchange_rate_text = 2132022147;

        public static int imt_expiry_date = 2132022148;

        /**
         * Pairs that differ only slightly, like imt_lookup_limit_reached and
         * imt_lookup_limit_reached_try_later just below, are separate entries with separate
         * values. Swapping one for the other compiles without complaint but points at a different
         * item.
         */
        public static int imt_increase_dwl_from_zero = 2132022149;

        public static int imt_insufficient_funds = 2132022150;

        public static int imt_invalid_mobile_number = 2132022151;

        public static int imt_invalid_overseas_number = 2132022152;

        public static int imt_jordan_message_description = 2132022153;

        public static int imt_lookup_limit_reached = 2132022154;

        public static int imt_lookup_limit_reached_try_later = 2132022155;

        public static int imt_malaysia_message_description = 2132022156;

        public static int imt_maximum_transfer_amount = 2132022157;

        public static int imt_message = 2132022158;

        public static int imt_minimum_transfer_amount = 2132022159;

        public static int imt_minimum_transfer_heading = 2132022160;

        public static int imt_multiple_user_found = 2132022161;

        public static int imt_multiple_user_found_secondary_message = 2132022162;

        public static int imt_no_accounts_message = 2132022163;

        public static int imt_no_accounts_title = 2132022164;

        public static int imt_overseas_bank_account_transfer = 2132022165;

        public static int imt_overseas_fee_text = 2132022166;

        public static int imt_payment_confirmation_excludes_fees_and_charges = 2132022167;

        public static int imt_payment_details_clarification = 2132022168;

        public static int imt_payment_details_clarification_new = 2132022169;

        public static int imt_payment_sent = 2132022170;

        public static int imt_payment_transfer_fund_rate_lock = 2132022171;

        public static int imt_payment_user_found_in_international_address_book = 2132022172;

        public static int imt_payment_user_found_in_pingit = 2132022173;

        public static int imt_payment_verifying = 2132022174;

        public static int imt_payments_amount = 2132022175;

        public static int imt_payments_from = 2132022176;

        public static int imt_payments_pay_to = 2132022177;

        public static int imt_payments_pay_to_mobile_alias_warning = 2132022178;

        public static int imt_payments_pay_to_mobile_collections_warning = 2132022179;

        public static int imt_payments_to = 2132022180;

        public static int imt_promo_code_error = 2132022181;

        public static int imt_promo_code_optional = 2132022182;

        public static int imt_reason = 2132022183;

        public static int imt_receipt_date_label = 2132022184;

        public static int imt_receipt_date_timezone = 2132022185;

        public static int imt_receipt_no = 2132022186;

        public static int imt_receipt_overseas_fee = 2132022187;

        public static int imt_receipt_promocode = 2132022188;

        public static int imt_sharable_receipt_amount = 2132022189;

        public static int imt_sharable_receipt_date = 2132022190;

        public static int imt_sharable_receipt_message = 2132022191;

        public static int imt_sharable_receipt_number = 2132022192;

        public static int imt_sharable_receipt_reason = 2132022193;

        public static int imt_sharable_receipt_recipient = 2132022194;

        public static int imt_sharable_receipt_title = 2132022195;

        public static int imt_share_now = 2132022196;

        public static int imt_share_via = 2132022197;

        public static int imt_share_your_collection_code = 2132022198;

        public static int imt_source_amount_text = 2132022199;

        public static int imt_take_the_money_when_they_collect = 2132022200;

        public static int imt_terms_conditions_link = 2132022201;

        public static int imt_the_recipient_will_need_to_collect = 2132022203;

        public static int imt_there_are_not_enough_funds = 2132022204;

        public static int imt_they_need_this_to_collect = 2132022205;

        public static int imt_total_amount_text = 2132022206;

        public static int imt_transfer_fee_text = 2132022207;

        public static int imt_try_different_mobile = 2132022208;

        public static int imt_well_give_you_a_collection_code_to_share = 2132022209;

        public static int imt_well_take_money_when_they_collect = 2132022210;

        public static int imt_what_happens_next = 2132022211;

        public static int imt_would_you_like_to = 2132022212;

        public static int imt_youre_sending = 2132022213;

        public static int incoming = 2132022232;

        public static int incoming_payment = 2132022233;

        public static int incoming_transactions = 2132022234;

        public static int increase_homeloan_button = 2132022235;

        public static int increase_your_homeloan_button = 2132022241;

        public static int info_message_image = 2132022257;

        public static int initial_message = 2132022261;

        public static int install_pdf_viewer = 2132022273;

        public static int instant_receipt_amount_threshold_label = 2132022275;

        public static int instant_receipt_notifications_status_toggle = 2132022276;

        public static int instant_receipt_onboarding_page3 = 2132022278;

        public static int instruction_page_sub_title = 2132022295;

        public static int instruction_page_title = 2132022296;

        public static int insurance_hub_error = 2132022299;

        public static int interest_rate_label = 2132022352;

        public static int interest_rate_value = 2132022353;

        public static int international_card_transactions = 2132022355;

        public static int international_money_transfer_limits = 2132022356;

        public static int international_transactions = 2132022371;

        public static int invalid_date_time_dialog_content = 2132022376;

        /**
         * Last entry of the block. Its value, 2132022378, is the highest here, in keeping with the
         * ascending order above.
         */
        public static int invalid_payid_dialog_body = 2132022378;

    /**
     * Each value is an opaque identifier to pass to a resource lookup, not a count or offset;
     * never do arithmetic on it. Two fields with the same value would resolve to the same text, so
     * each value should stay unique.
     */
    public static int investment_advice_benefit_point1_text = 2132022428;

    public static int investment_advice_benefit_point1_title = 2132022429;

    public static int investment_advice_benefit_point2_text = 2132022430;

    public static int investment_advice_benefit_point2_title = 2132022431;

    public static int investment_advice_benefit_point3_text = 2132022432;

    public static int investment_advice_benefit_point3_title = 2132022433;

    public static int investment_advice_benefit_text = 2132022434;

    public static int investment_advice_benefit_title = 2132022435;

    public static int investment_advice_enter_comments = 2132022436;

    public static int investment_advice_enter_contact_date = 2132022437;

    public static int investment_advice_enter_contact_phone = 2132022438;

    public static int investment_advice_hint_select = 2132022439;

    public static int investment_advice_request_submitted = 2132022440;

    public static int investment_advice_select_contact_method = 2132022441;

    public static int investment_advice_select_contact_time = 2132022442;

    public static int investment_advice_select_investment_amount = 2132022443;

    public static int investment_advice_submit_comment = 2132022444;

    public static int investment_advice_submit_comment_hint = 2132022445;

    public static int investment_advice_submit_contact_date = 2132022446;

    public static int investment_advice_submit_contact_date_hint = 2132022447;

    public static int investment_advice_submit_contact_method = 2132022448;

    public static int investment_advice_submit_contact_phone = 2132022449;

    public static int investment_advice_submit_contact_phone_hint = 2132022450;

    public static int investment_advice_submit_contact_time = 2132022451;

    public static int investment_advice_submit_information = 2132022452;

    public static int investment_advice_submit_investment_amount = 2132022453;

    public static int investment_advice_what_happens_next = 2132022454;

    public static int investment_advice_what_happens_next_step1 = 2132022455;

    public static int investment_advice_what_happens_next_step2 = 2132022456;

    public static int investment_advice_what_happens_next_step3 = 2132022457;

    public static int investment_amount_range1 = 2132022458;

    public static int investment_amount_range2 = 2132022459;

    public static int investment_amount_range3 = 2132022460;

    public static int investment_amount_range4 = 2132022461;

    public static int ir_onboarding_page_settings_off_dialog = 2132022462;

    public static int ir_onboarding_page_settings_off_title = 2132022463;

    public static int item_row_button_essential_super = 2132022464;

    public static int item_row_button_managedfund_super = 2132022465;

    public static int item_row_label_held_elsewhere = 2132022466;

    public static int item_row_label_total_growth = 2132022467;

    public static int item_row_label_total_value = 2132022468;

    /**
     * The values rise strictly down the list, which is alphabetical by field name. Gaps are
     * normal: this value skips one past the previous field, so ids cannot be derived by adding one
     * to a neighbour.
     */
    public static int join_commsec_url = 2132022470;

    public static int joint_account_privacy = 2132022471;

    /**
     * This value is ten above the previous field. That jump is one reason an id must be read from
     * its own field and never computed from another entry.
     */
    public static int label_addshares_purchasedate = 2132022481;

    public static int label_addshares_purchasedprice = 2132022482;

    public static int label_addshares_sharesowned = 2132022483;

    public static int label_generate_document = 2132022498;

    public static int label_share_price = 2132022509;

    /**
     * lastUpdated and last_updated are separate fields with different values. They refer to
     * distinct entries even though the names differ only in case and underscore, so choosing one
     * for the other silently shows different text.
     */
    public static int lastUpdated = 2132022515;

    public static int last_updated = 2132022520;

    public static int legal_heading = 2132022525;

    public static int legal_privacy = 2132022526;

    public static int legal_terms_and_conditions = 2132022527;

    public static int liability_empty_footer_text = 2132022541;

    public static int liability_empty_state_description = 2132022542;

    public static int liability_empty_state_title = 2132022543;

    public static int liability_footer_text = 2132022544;

    public static int linked_cards_progress_text = 2132022563;

    public static int list_item_more_currencies = 2132022564;

    public static int list_item_your_currencies = 2132022565;

    public static int local_transactions = 2132022632;

    public static int location_based_security = 2132022634;

    public static int location_based_security_body = 2132022635;

    public static int location_based_security_new = 2132022636;

    public static int location_based_security_title = 2132022637;

    public static int location_permission_disabled = 2132022639;

    public static int log_off_dialog_content = 2132022645;

    public static int log_off_dialog_title = 2132022646;

    public static int login_error_msg = 2132022662;

    public static int login_password_hint = 2132022674;

    public static int logon_enter_password_hint = 2132022692;

    public static int magicid_authority = 2132022782;

    public static int magicid_permission = 2132022783;

    public static int manage_update = 2132022800;

    public static int mandatory_bill_read_message = 2132022867;

    public static int mark_bill_as_paid_dialog_option1 = 2132022881;

    public static int mark_bill_as_paid_dialog_option2 = 2132022882;

    public static int mark_bill_as_paid_dialog_title = 2132022883;

    public static int market_intent_url = 2132022884;

    public static int maturity_date_label = 2132022919;

    /**
     * This value jumps by more than two hundred from the previous field. The table does not list
     * every identifier in the range, so an absent name does not mean its value is free.
     */
    public static int menu_newpayment = 2132023149;

    public static int merchant_optimisation_already_submitted_heading = 2132023163;

    public static int merchant_optimisation_already_submitted_text = 2132023164;

    public static int merchant_optimisation_empty_suggestion_error = 2132023165;

    public static int merchant_optimisation_large_heading = 2132023166;

    public static int merchant_optimisation_search_the_internet_for_this_merchant = 2132023167;

    public static int merchant_optimisation_so_we_can_update_your_future_transactions = 2132023168;

    public static int merchant_optimisation_submission_success_message = 2132023169;

    public static int merchant_optimisation_submission_success_title = 2132023170;

    public static int merchant_optimisation_suggest_a_better_name = 2132023171;

    public static int merchant_optimisation_suggest_a_better_name_page_title = 2132023172;

    public static int merchant_optimisation_suggest_merchant_name_disclaimer_text = 2132023173;

    public static int merchant_optimisation_suggestion_field_hint = 2132023174;

    public static int merchant_optimisation_tell_us_another_name = 2132023175;

    public static int merchant_optimisation_thank_you_for_submitting_a_suggestion = 2132023176;

    public static int merchant_optimisation_trading_name_explanation = 2132023177;

    public static int merchant_optimisation_unrecognised_merchant_disclaimer_text = 2132023178;

    public static int merchant_optimisation_unrecognised_transaction_page_title = 2132023179;

    public static int middle_name_title = 2132023202;

    public static int min_payment = 2132023207;

    public static int min_payment_accessibility_text = 2132023208;

    public static int min_payment_text = 2132023209;

    public static int mobile_title = 2132023228;

    public static int multiple_sessions_error = 2132023385;

    public static int my_contact_details = 2132023409;

    public static int myspend_account_available_funds = 2132023424;

    public static int myspend_account_balance = 2132023425;

    public static int myspend_carousel_tell_me_more_offer = 2132023430;

    public static int myspend_savings_onboarding_select_accounts_edit_preferences_disabled_title = 2132023473;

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

    public static int myspend_viewstatements_empty = 2132023510;

    public static int myspend_viewstatements_tool_bar = 2132023511;

    public static int name_title = 2132023525;

    public static int navigation_app_version = 2132023532;

    public static int navigation_cardless_cash_title = 2132023534;

    public static int navigation_documents_title = 2132023535;

    public static int navigation_notifications = 2132023537;

    public static int navigation_scheduled_payments_title = 2132023538;

    public static int navigation_settings_business_alerts = 2132023539;

    public static int navigation_share_account_details_title = 2132023540;

    public static int nearest_branch_button = 2132023586;

    public static int netbank_client_number = 2132023593;

    public static int netcode_acc_update_your_number = 2132023595;

    public static int netcode_dialog_message = 2132023599;

    public static int netcode_expanded_title = 2132023600;

    public static int netcode_get_netcode = 2132023601;

    public static int netcode_introduction = 2132023603;

    public static int netcode_introduction_differed_not_allowed = 2132023604;

    public static int netcode_netcode_hint = 2132023605;

    public static int netcode_normal_title = 2132023606;

    public static int netcode_resend_netcode = 2132023608;

    public static int netcode_title = 2132023614;

    public static int netcode_update_your_number_message = 2132023615;

    public static int new_account = 2132023616;

    public static int new_to_fenletra = 2132023646;

    public static int news_capital = 2132023652;

    public static int next_steps = 2132023660;

    public static int next_update = 2132023665;

    public static int nickname_is_not_valid = 2132023667;

    public static int no_accounts_found = 2132023672;

    public static int no_applicable_accounts = 2132023676;

    public static int no_default_deposit_line_1 = 2132023688;

    public static int no_default_deposit_line_2 = 2132023689;

    public static int no_default_deposit_line_3 = 2132023690;

    public static int no_default_deposit_line_4 = 2132023691;

    public static int no_more_tmc_transaction_available = 2132023718;

    public static int no_more_transactions_check_statements = 2132023720;

    public static int no_more_transactions_to_display = 2132023721;

    public static int no_transactions_to_display = 2132023745;

    public static int not_available = 2132023765;

    public static int not_now = 2132023771;

    public static int notification_centre_accessibility_button = 2132023777;

    public static int notification_centre_critical = 2132023778;

    public static int notification_centre_next = 2132023779;

    public static int notification_centre_warning = 2132023780;

    public static int notification_permission_description = 2132023789;

    public static int notification_permission_header = 2132023790;

    public static int notification_permission_next_button = 2132023791;

    public static int notification_setting_disabled = 2132023792;

    public static int notification_settings_feature_setup_button = 2132023793;

    public static int notifications_feature_bills = 2132023795;

    public static int notifications_feature_disabled = 2132023796;

    public static int notifications_feature_enabled = 2132023797;

    public static int notifications_feature_list_bills = 2132023798;

    public static int notifications_feature_list_bills_accessibility = 2132023799;

    public static int notifications_feature_list_global_bills = 2132023800;

    public static int notifications_feature_list_global_bills_desc = 2132023801;

    public static int notifications_feature_list_marketing_comms = 2132023802;

    public static int notifications_feature_list_marketing_comms_desc = 2132023803;

    public static int notifications_settings_account_overdrawn = 2132023804;

    public static int notifications_settings_account_settings_feature_unavailable = 2132023805;

    public static int notifications_settings_account_settings_list_title = 2132023806;

    public static int notifications_settings_account_settings_list_title_button = 2132023807;

    public static int notifications_settings_alerts = 2132023808;

    public static int notifications_settings_alerts_description = 2132023809;

    public static int notifications_settings_bills_description = 2132023810;

    public static int notifications_settings_bills_due_three_days = 2132023811;

    public static int notifications_settings_bills_due_today = 2132023812;

    public static int notifications_settings_bills_just_arrived = 2132023813;

    public static int notifications_settings_bills_just_arrived_disabled = 2132023814;

    public static int notifications_settings_bills_overdue = 2132023815;

    public static int notifications_settings_bills_setup_description = 2132023816;

    public static int notifications_settings_check_button = 2132023817;

    public static int notifications_settings_check_subtitle = 2132023818;

    public static int notifications_settings_check_title = 2132023819;

    public static int notifications_settings_disclaimer = 2132023820;

    public static int notifications_settings_es_notification_title = 2132023821;

    public static int notifications_settings_es_preference_employer_payments = 2132023822;

    public static int notifications_settings_es_push_notification_preference_screen_title = 2132023823;

    public static int notifications_settings_es_super_account_updates = 2132023824;

    public static int notifications_settings_es_super_push_notification_turned_off = 2132023825;

    public static int notifications_settings_es_super_push_notification_turned_on = 2132023826;

    public static int notifications_settings_onboarding_complete_button = 2132023827;

    public static int notifications_settings_onboarding_complete_title = 2132023828;

    public static int notifications_settings_onboarding_notifications_message = 2132023829;

    public static int notifications_settings_onboarding_notifications_off_subtitle = 2132023830;

    public static int notifications_settings_onboarding_notifications_off_title = 2132023831;

    public static int notifications_settings_onboarding_notifications_on_subtitle = 2132023832;

    public static int notifications_settings_onboarding_notifications_on_title = 2132023833;

    public static int notifications_settings_onboarding_phone_notifications_off = 2132023834;

    public static int notifications_settings_onboarding_title = 2132023835;

    public static int notifications_settings_other_super_found_alert_type_description = 2132023836;

    public static int notifications_settings_reminders = 2132023837;

    public static int notifications_settings_reminders_description = 2132023838;

    public static int notifications_settings_super_not_received_alert_type_description = 2132023839;

    public static int notifications_settings_tips = 2132023840;

    public static int notifications_settings_tips_description = 2132023841;

    public static int notifications_settings_unable_to_retrieve_settings = 2132023842;

    public static int notifications_title = 2132023843;

    public static int notify_me_for = 2132023847;

    public static int notify_me_title = 2132023848;

    public static int ocr_date_of_birth = 2132023876;

    public static int ocr_enter_full_name = 2132023877;

    public static int ocr_no_driver_licence_data = 2132023882;

    public static int ocr_start_instruction = 2132023883;

    public static int online_id_check_url = 2132023952;

    public static int open_account = 2132023972;

    public static int open_file = 2132023973;

    public static int open_multiple_account = 2132023974;

    public static int origination_accessibility_dual_account = 2132024031;

    /**
     * The accessibility variants carry their own ids apart from the visible labels, such as
     * origination_dual_account below. Passing a visible-label id where an accessibility id is
     * expected reads out the wrong text.
     */
    public static int origination_accessibility_multiple_cards = 2132024032;

    public static int origination_accessibility_open_account = 2132024033;

    public static int origination_accessibility_single_account = 2132024034;

    public static int origination_accessibility_single_card = 2132024035;

    public static int origination_add_your_details = 2132024036;

    public static int origination_client_no = 2132024037;

    public static int origination_dual_account = 2132024038;

    public static int origination_existing_customer_url = 2132024039;

    public static int origination_manual_entry_btn = 2132024042;

    public static int origination_netbank_saver = 2132024043;

    public static int origination_netbank_saver_fail_message = 2132024044;

    public static int origination_ocr_first = 2132024045;

    public static int origination_ocr_last = 2132024046;

    public static int origination_ocr_middle = 2132024047;

    public static int origination_open_account = 2132024048;

    public static int origination_runtime_permission_details = 2132024049;

    public static int origination_runtime_permission_next = 2132024050;

    public static int origination_runtime_permission_title = 2132024051;

    public static int origination_scan_driver_licence = 2132024052;

    public static int origination_single_account = 2132024053;

    public static int origination_smart_access = 2132024054;

    public static int origination_tnc_title = 2132024055;

    public static int origination_use_camera_btn = 2132024056;

    public static int other_empty_footer_text = 2132024058;

    public static int other_empty_state_description = 2132024059;

    public static int other_empty_state_title = 2132024060;

    public static int other_footer_text = 2132024062;

    public static int outgoing = 2132024067;

    public static int outgoing_transactions = 2132024068;

    public static int overdraw_alert_text = 2132024072;

    public static int overdraw_info_text = 2132024073;

    public static int overdraw_notification_title = 2132024074;

    public static int overdraw_notifications = 2132024075;

    public static int overdraw_notifications_header = 2132024076;

    public static int overdraw_notifications_toggle_preference = 2132024077;

    public static int overdraw_opt_out_text = 2132024078;

    public static int overdraw_preferences = 2132024079;

    public static int overdraw_preferences_button = 2132024080;

    public static int overdraw_toggle_confirmation_text = 2132024082;

    public static int overlay_statement_text_statements = 2132024090;

    public static int overseas_bank_transfer_using = 2132024096;

    public static int paid_switch_text = 2132024109;

    public static int password_field_empty = 2132024164;

    public static int password_hint = 2132024166;

    public static int pay_and_transfer_action_cardless_cash_deposits = 2132024210;

    public static int pay_and_transfer_action_sheet_bpay = 2132024211;

    public static int pay_and_transfer_action_sheet_pay_someone = 2132024212;

    public static int pay_and_transfer_action_sheet_transfer = 2132024213;

    public static int pay_button_text = 2132024215;

    public static int pay_credit_card = 2132024217;

    public static int pay_credit_card_description = 2132024218;

    public static int pay_id_menu = 2132024230;

    public static int pay_id_menu_content_description = 2132024231;

    public static int pay_someone_international_mobile_text = 2132024251;

    public static int pay_someone_mobile_npp_text = 2132024252;

    public static int pay_someone_mobile_text = 2132024253;

    /**
     * The talkback-suffixed fields follow the same split: they are separate identifiers from the
     * matching on-screen strings, with their own values.
     */
    public static int pay_someone_mobile_title_talkback = 2132024254;

    public static int pay_someone_recipient_mobile_title = 2132024255;

    public static int pay_someone_slide_description = 2132024256;

    public static int pay_to_bsb_account_number_talkback = 2132024257;

    public static int pay_to_mobile_talkback = 2132024258;

    public static int pay_to_name_mobile_talkback = 2132024259;

    public static int payment_detail_amount_talkback = 2132024508;

    public static int payment_limit_reached_at_max_setting = 2132024534;

    public static int payment_limit_reached_can_upgrade = 2132024535;

    public static int payment_limits_disclaimer = 2132024540;

    public static int payments_address_book_description = 2132024597;

    public static int payments_amount = 2132024598;

    public static int payments_amount_hint = 2132024599;

    public static int payments_bankaccount_tabtitle = 2132024600;

    public static int payments_bankaccount_tabtitle_talkback = 2132024601;

    public static int payments_biller_confirm_title = 2132024603;

    public static int payments_description = 2132024622;

    public static int payments_description_none = 2132024624;

    public static int payments_description_option_hint = 2132024625;

    public static int payments_description_optional_hint = 2132024626;

    public static int payments_fee = 2132024631;

    public static int payments_first_payment_field = 2132024633;

    public static int payments_first_time_payment_dialog_body = 2132024634;

    public static int payments_first_time_payment_dialog_cancel = 2132024635;

    public static int payments_first_time_payment_dialog_confirm = 2132024636;

    public static int payments_first_time_payment_dialog_title = 2132024637;

    public static int payments_first_transfer_field = 2132024639;

    public static int payments_from = 2132024642;

    public static int payments_imt_tabtitle = 2132024643;

    public static int payments_imt_tabtitle_talkback = 2132024644;

    public static int payments_last_transfer = 2132024646;

    public static int payments_mobile_tabtitle = 2132024647;

    /**
     * payments_mobile_tabtitle_payid and payments_mobile_tabtitle_payid_format are different ids.
     * Only the name of the second suggests it is meant for formatting with arguments; nothing in
     * this table enforces that.
     */
    public static int payments_mobile_tabtitle_payid = 2132024648;

    public static int payments_mobile_tabtitle_payid_format = 2132024649;

    public static int payments_mobile_tabtitle_talkback = 2132024650;

    public static int payments_number_of_payments_hint = 2132024654;

    public static int payments_number_of_transfers_hint = 2132024655;

    public static int payments_options_abn_or_acn = 2132024656;

    public static int payments_options_bank_account = 2132024657;

    public static int payments_options_bsb_and_account = 2132024658;

    public static int payments_options_email = 2132024659;

    public static int payments_options_landline = 2132024660;

    public static int payments_options_mobile = 2132024661;

    public static int payments_options_more = 2132024662;

    public static int payments_options_organisation_id = 2132024663;

    public static int payments_options_overseas_transfer = 2132024664;

    public static int payments_options_payid = 2132024665;

    public static int payments_options_payid_content_description = 2132024666;

    public static int payments_pay_bpay_warning = 2132024668;

    public static int payments_pay_to = 2132024670;

    public static int payments_pay_to_mobile_email_confirm_title = 2132024671;

    public static int payments_pay_to_mobile_email_no_contact_items = 2132024672;

    public static int payments_pay_to_mobile_select_contact = 2132024673;

    public static int payments_pay_to_other_warning = 2132024681;

    public static int payments_payid_tabtitle_talkback = 2132024683;

    public static int payments_paynew_dialog_title = 2132024684;

    public static int payments_to = 2132024689;

    public static int payments_transfer_account_list_title = 2132024692;

    public static int payments_transfer_to = 2132024698;

    public static int percent_accessibility_text = 2132024719;

    public static int permissions_request_access_camera_document_upload = 2132024725;

    public static int permissions_request_access_camera_document_upload_content = 2132024726;

    public static int permissions_request_pay_to_mobile_content = 2132024736;

    public static int permissions_request_pay_to_mobile_fallback_content = 2132024737;

    /**
     * Header numbers in these names skip 6, and some headers have a _multiple_account twin. A
     * caller that builds field names from a loop counter would find no field for the missing
     * numbers.
     */
    public static int pictogram_origination_anim_header_1 = 2132024766;

    public static int pictogram_origination_anim_header_1_multiple_account = 2132024767;

    public static int pictogram_origination_anim_header_2 = 2132024768;

    public static int pictogram_origination_anim_header_2_multiple_account = 2132024769;

    public static int pictogram_origination_anim_header_3 = 2132024770;

    public static int pictogram_origination_anim_header_4 = 2132024771;

    public static int pictogram_origination_anim_header_5 = 2132024772;

    public static int pictogram_origination_anim_header_5_multiple_account = 2132024773;

    public static int pictogram_origination_anim_header_7 = 2132024774;

    public static int pictogram_origination_anim_header_8 = 2132024775;

    public static int pictogram_origination_anim_header_8_multiple_account = 2132024776;

    public static int pictogram_origination_anim_next_header_1 = 2132024777;

    public static int pictogram_origination_anim_next_header_1_multiple_account = 2132024778;

    public static int pictogram_origination_anim_next_header_2 = 2132024779;

        /**
         * Ids in this class rise together with the alphabetical order of the names, which run from
         * "pictogram" to "tmc". Keep that order when adding an entry, so that a name and its id
         * can be found by the same search.
         */
        public static int pictogram_origination_anim_next_header_3 = 2132024780;

        public static int pictogram_origination_anim_next_header_4 = 2132024781;

        public static int pictogram_origination_anim_next_header_5 = 2132024782;

        /**
         * The suffix makes this a separate resource with its own id, one above the plain header_5
         * entry (2132024782 + 1). A caller picks between the single-account and multiple-account
         * text by choosing the field, not by a parameter.
         */
        public static int pictogram_origination_anim_next_header_5_multiple_account = 2132024783;

        /**
         * The ids are not contiguous: this one is 2132024803, 22 above the previous 2132024781.
         * The unused numbers in a gap are not free for reuse, because other entries of the same
         * type may already hold them.
         */
        public static int pin_sub_title = 2132024803;

        public static int pins_dont_match_dialog_title = 2132024806;

        public static int placeholder_dollar_value = 2132024812;

        /**
         * The field holds an id, not the URL text. The text comes from resolving the id against
         * the current resources. Passing the int itself where a string is expected gives its
         * decimal digits, not the address.
         */
        public static int playstore_url = 2132024822;

        public static int pob_choose_account = 2132024826;

        public static int pob_eligibility_error_header = 2132024827;

        public static int pob_eligibility_error_label1 = 2132024828;

        public static int pob_eligibility_error_label2 = 2132024829;

        public static int postcode = 2132024847;

        public static int postcode_title = 2132024848;

        public static int poweredBy = 2132024849;

        public static int poweredByDomain = 2132024850;

        public static int previous = 2132024900;

        public static int privacy_policy_url = 2132024922;

        public static int product_category_heading = 2132024930;

        public static int product_interest_rate = 2132024934;

        public static int products_error_message = 2132024951;

        public static int progress_content_description = 2132025038;

        public static int progress_dialog_login_message = 2132025039;

        /**
         * Only the int id is stored here, not the value itself. Any configuration text behind this
         * name is read through the resource lookup like every other entry.
         */
        public static int project_id = 2132025042;

        public static int proof_of_balance_button = 2132025048;

        public static int property_change_purchase = 2132025051;

        public static int property_change_purchase_percentage = 2132025052;

        public static int property_detail_purchase_date = 2132025053;

        public static int property_detail_purchase_price = 2132025054;

        public static int property_empty_footer_text = 2132025055;

        public static int property_empty_state_description = 2132025056;

        public static int property_empty_state_title = 2132025057;

        public static int property_estimated_market_value = 2132025058;

        public static int property_estimated_market_value_star = 2132025059;

        public static int property_explore_text = 2132025060;

        public static int property_footer_detail_cba_valuation = 2132025061;

        public static int property_footer_detail_your_estimate = 2132025062;

        public static int property_footer_text = 2132025063;

        public static int property_no_estimate_market_value = 2132025067;

        public static int property_your_estimate = 2132025070;

        public static int property_your_estimate_star = 2132025071;

        public static int provide_maturity_instructions = 2132025072;

        public static int provide_maturity_instructions_link = 2132025073;

        public static int reach_out_ask_the_community = 2132025113;

        public static int reach_out_chat_with_us = 2132025114;

        public static int reach_out_contact_us = 2132025115;

        public static int reach_out_feedback = 2132025116;

        public static int reach_out_find_us = 2132025117;

        public static int reach_out_heading = 2132025118;

        public static int receipt_message_payid_transfer = 2132025142;

        public static int receipt_number = 2132025152;

        public static int receipt_zone = 2132025169;

        public static int recurring_payments_content_description_navigate_back = 2132025176;

        /**
         * Names ending in "_format" are meant as format patterns. Callers fill them through the
         * formatting overloads that take arguments. The argument count and types must match the
         * placeholders in the resource text, or formatting fails at run time.
         */
        public static int recurring_payments_content_description_subtitle_format = 2132025177;

        public static int recurring_payments_content_description_title_format = 2132025178;

        public static int recurring_payments_empty_body = 2132025179;

        /**
         * Each "_bnpl" entry sits one id above its plain partner, for example 2132025179 and
         * 2132025180. The two are separate resources, so changing one text never changes the
         * other.
         */
        public static int recurring_payments_empty_body_bnpl = 2132025180;

        public static int recurring_payments_empty_title = 2132025181;

        public static int recurring_payments_empty_title_bnpl = 2132025182;

        public static int recurring_payments_error_action_button_label = 2132025183;

        public static int recurring_payments_error_action_button_label_bnpl = 2132025184;

        public static int recurring_payments_error_body = 2132025185;

        public static int recurring_payments_error_body_bnpl = 2132025186;

        public static int recurring_payments_error_title = 2132025187;

        public static int recurring_payments_error_title_bnpl = 2132025188;

        public static int recurring_payments_footer = 2132025189;

        public static int recurring_payments_footer_bnpl = 2132025190;

        public static int recurring_payments_header_subtitle = 2132025191;

        public static int recurring_payments_header_title = 2132025192;

        public static int recurring_payments_inflow_popup_action = 2132025193;

        public static int recurring_payments_inflow_popup_subtitle = 2132025194;

        public static int recurring_payments_inflow_popup_subtitle_bnpl = 2132025195;

        public static int recurring_payments_inflow_popup_title = 2132025196;

        public static int recurring_payments_inflow_popup_title_bnpl = 2132025197;

        public static int recurring_payments_recurrence_transaction_amount_label_format = 2132025198;

        public static int recurring_payments_recurrence_transaction_date_label_format = 2132025199;

        public static int recurring_payments_section_empty_message = 2132025200;

        public static int recurring_payments_section_header_format = 2132025201;

        public static int recurring_payments_title = 2132025202;

        public static int registered_dashboard_benefits_finder_title = 2132025218;

        public static int registered_dashboard_commbiz_content_desc = 2132025219;

        public static int registered_dashboard_commbiz_title = 2132025220;

        public static int registered_dashboard_commsec_content_desc = 2132025221;

        public static int registered_dashboard_commsec_title = 2132025222;

        public static int registration_call = 2132025223;

        public static int registration_email_address_help = 2132025224;

        public static int registration_email_address_label = 2132025225;

        public static int registration_error = 2132025226;

        public static int registration_error_info_1 = 2132025227;

        public static int registration_error_info_2 = 2132025228;

        public static int registration_failed_no_mobile_number_content = 2132025229;

        public static int registration_failed_no_mobile_number_title = 2132025230;

        public static int registration_failure_heading = 2132025231;

        public static int registration_failure_message = 2132025232;

        public static int registration_page_1_client_number = 2132025233;

        public static int registration_page_1_forgotten_details = 2132025234;

        public static int registration_page_1_forgotten_details_accessibility = 2132025235;

        public static int registration_page_1_introduction = 2132025236;

        public static int registration_page_1_netcode_taken = 2132025237;

        /**
         * The double underscore is part of the resource name as it stands. A lookup by name must
         * use exactly this spelling to find id 2132025238.
         */
        public static int registration_page_1_netcode_taken__accessibility = 2132025238;

        public static int registration_page_1_password = 2132025239;

        public static int registration_page_2_introduction_after_netcode = 2132025240;

        public static int registration_page_2_introduction_before_netcode = 2132025241;

        public static int registration_page_2_resend_netcode = 2132025242;

        /**
         * Ids 2132025243 and 2132025245 are not consecutive, since 2132025244 is not listed here.
         * Code that steps through registration pages by adding to an id would hit a resource
         * missing from this list.
         */
        public static int registration_page_2_send_netcode = 2132025243;

        public static int registration_page_3_default_description = 2132025245;

        public static int registration_page_3_introduction = 2132025246;

        public static int registration_page_3_no_account_description = 2132025247;

        public static int registration_page_3_no_account_title = 2132025248;

        public static int registration_page_4_introduction_confirm = 2132025249;

        public static int registration_page_4_introduction_enter = 2132025250;

        /**
         * The four PIN-entry descriptions run from 2132025251 to 2132025254, one per digit
         * position. Callers index them by position, so the fields must stay distinct.
         */
        public static int registration_page_4_pin_entry_1_content_description = 2132025251;

        public static int registration_page_4_pin_entry_2_content_description = 2132025252;

        public static int registration_page_4_pin_entry_3_content_description = 2132025253;

        public static int registration_page_4_pin_entry_4_content_description = 2132025254;

        /**
         * This is 2132025257, three above the last PIN-entry id, 2132025254. Any arithmetic that
         * assumes the page 4 block is contiguous breaks at this point.
         */
        public static int registration_page_4_term = 2132025257;

        public static int registration_page_4_warning = 2132025258;

        public static int relative_position = 2132025264;

        public static int remove_device_dialog_content = 2132025267;

        public static int remove_device_dialog_title = 2132025268;

        public static int remove_registration_dialog_content = 2132025270;

        public static int resend_netcode = 2132025281;

        public static int resend_netcode_text = 2132025282;

        public static int retrieve_account_application_success_info = 2132025287;

        public static int retrieve_account_application_success_info_multiple_accounts = 2132025288;

        public static int retrieve_news_error = 2132025289;

        /**
         * The name uses camelCase, unlike most entries. It must be referenced by this exact
         * spelling, because resource names are case-sensitive.
         */
        public static int sampleText = 2132025326;

        public static int save_details_button = 2132025330;

        public static int scheduled_payment_confirm_suspend_payment_title = 2132025352;

        public static int scheduled_payment_confirm_suspend_transfer_title = 2132025353;

        public static int scheduled_payment_last_payment_date = 2132025358;

        public static int scheduled_payment_last_transfer_date = 2132025359;

        public static int scheduled_payment_next_payment = 2132025360;

        public static int scheduled_payment_next_payment_date = 2132025361;

        public static int scheduled_payment_next_transfer = 2132025362;

        public static int scheduled_payment_next_transfer_date = 2132025363;

        public static int scheduled_payment_skip_payments = 2132025365;

        public static int scheduled_payment_skip_transfers = 2132025366;

        public static int scheduled_payment_suspend = 2132025367;

        public static int scheduled_payment_suspend_date_error = 2132025368;

        public static int scheduled_payment_suspend_payment_date = 2132025369;

        public static int scheduled_payment_suspend_payment_next = 2132025370;

        public static int scheduled_payment_suspend_payment_skip = 2132025371;

        public static int scheduled_payment_suspend_payment_title = 2132025372;

        public static int scheduled_payment_suspend_transfer_date = 2132025373;

        public static int scheduled_payment_suspend_transfer_next = 2132025374;

        public static int scheduled_payment_suspend_transfer_skip = 2132025375;

        public static int scheduled_payment_suspend_transfer_title = 2132025376;

        public static int scheduled_payment_suspend_until = 2132025377;

        public static int scheduled_payment_suspend_until_title = 2132025378;

        public static int scheduled_payment_transfer_group_error = 2132025379;

        public static int scheduled_payments_add_new_payment = 2132025381;

        public static int scheduled_payments_add_new_transaction = 2132025382;

        public static int scheduled_payments_add_new_transfer = 2132025383;

        public static int scheduled_payments_delete_payment = 2132025384;

        public static int scheduled_payments_delete_recurring_payment = 2132025385;

        public static int scheduled_payments_delete_recurring_transfer = 2132025386;

        public static int scheduled_payments_delete_transfer = 2132025387;

        public static int scheduled_payments_filter_all = 2132025388;

        public static int scheduled_payments_filter_payments = 2132025389;

        public static int scheduled_payments_filter_transfers = 2132025390;

        public static int scheduled_payments_no_future_transactions = 2132025391;

        public static int scheduled_payments_no_payments = 2132025392;

        public static int scheduled_payments_no_transfers = 2132025393;

        public static int scheduled_payments_no_transfers_payments = 2132025394;

        public static int scheduled_payments_view_all = 2132025395;

        /**
         * Resources such as "within days", "last authentication" or "maximum transactions" likely
         * take a value. Whether they take arguments is decided by the resource text, not by this
         * field, so check the text before choosing the plain or formatting lookup.
         */
        public static int scheduled_payments_within_days = 2132025396;

        public static int scheduled_transaction_next_date_after_last_message = 2132025397;

        public static int scheduled_transaction_same_date_warning = 2132025398;

        public static int scheduled_transaction_transfer_group_warning = 2132025399;

        public static int screen_sharing_off = 2132025405;

        public static int screen_sharing_on = 2132025406;

        public static int search_fenletra_faq = 2132025412;

        public static int search_error_suggestions = 2132025415;

        public static int search_error_suggestions_heading = 2132025416;

        public static int search_error_title = 2132025417;

        public static int search_header_netbank = 2132025429;

        public static int search_header_popular_searches = 2132025430;

        public static int search_header_support = 2132025431;

        public static int search_hint = 2132025432;

        public static int search_more_fenletra_site = 2132025436;

        public static int search_more_heading = 2132025437;

        public static int search_no_results_suggestions = 2132025438;

        public static int search_no_results_suggestions_heading = 2132025439;

        public static int search_no_results_title = 2132025440;

        public static int search_quick_link_activate_card = 2132025442;

        public static int search_quick_link_daily_payment_limits = 2132025443;

        public static int search_quick_link_locateus = 2132025444;

        public static int search_quick_link_lock_card = 2132025445;

        public static int search_quick_link_lost_card = 2132025446;

        public static int search_quick_link_send_money = 2132025447;

        public static int search_quick_link_set_pin = 2132025448;

        public static int search_quick_link_update_contact = 2132025449;

        public static int search_spelling_suggestion = 2132025451;

        public static int search_support_community = 2132025455;

        public static int search_title = 2132025458;

        public static int section_card_settings = 2132025481;

        public static int section_notification_settings = 2132025482;

        public static int section_settings = 2132025483;

        public static int secure_page_sub_title = 2132025484;

        public static int secure_page_title = 2132025485;

        public static int security_check_up = 2132025494;

        public static int security_check_up_all_reviewed = 2132025495;

        public static int security_check_up_checking = 2132025496;

        public static int security_checkup_error_state_sub_title = 2132025497;

        public static int security_checkup_error_state_title = 2132025498;

        public static int security_checkup_icon_accessibility = 2132025499;

        public static int security_checkup_success_tick_accessibility = 2132025500;

        public static int select_birth_date = 2132025526;

        public static int selected_content_description = 2132025566;

        public static int selected_spend_limit_same_as_spend_limit_message = 2132025570;

        public static int selected_spend_limit_same_as_spend_limit_title = 2132025571;

        public static int set_your_limit_now = 2132025607;

        public static int settings_app_type_companion = 2132025610;

        public static int settings_app_type_labs = 2132025611;

        public static int settings_app_type_youth = 2132025612;

        public static int settings_biometric_enroll_message = 2132025618;

        public static int settings_biometric_enroll_title = 2132025619;

        public static int settings_device_type_mobile = 2132025620;

        public static int settings_device_type_tablet = 2132025621;

        public static int settings_fingerprint_enroll_action = 2132025634;

        public static int settings_fingerprint_enroll_message = 2132025635;

        public static int settings_fingerprint_enroll_title = 2132025636;

        public static int settings_manage_devices_introduction = 2132025642;

        public static int settings_manage_devices_last_authentication = 2132025643;

        public static int settings_manage_devices_remove = 2132025644;

        public static int settings_manage_devices_unverified = 2132025645;

        public static int settings_manage_devices_unverified_current = 2132025646;

        public static int settings_manage_devices_verified_current = 2132025647;

        public static int settings_preference_auto_logoff = 2132025649;

        public static int settings_preference_change_pin_message = 2132025650;

        public static int settings_preference_default_deposit_account = 2132025651;

        public static int settings_preference_default_deposit_dialog_message = 2132025653;

        public static int settings_retype_new_pin = 2132025656;

        public static int settings_type_new_pin = 2132025659;

        /**
         * Entries with the "sg_" prefix form their own block, 2132025666 to 2132025673. They are
         * ordered by name inside the block, not by where they appear on screen.
         */
        public static int sg_account_details_contact_address = 2132025666;

        public static int sg_account_details_fund_abn = 2132025667;

        public static int sg_account_details_fund_address = 2132025668;

        public static int sg_account_details_fund_member_name = 2132025669;

        public static int sg_account_details_fund_member_number = 2132025670;

        public static int sg_account_details_fund_name = 2132025671;

        public static int sg_account_details_fund_usi = 2132025672;

        public static int sg_account_details_title = 2132025673;

        public static int share_account = 2132025674;

        public static int share_account_details_title_button = 2132025675;

        public static int share_action_commsec_customer = 2132025676;

        public static int share_action_non_commsec_customer = 2132025677;

        public static int shares_empty_footer_text = 2132025684;

        public static int shares_empty_state_description = 2132025685;

        public static int shares_empty_state_title = 2132025686;

        public static int shares_footer_text = 2132025687;

        public static int shares_item_row_label_change_purchase = 2132025688;

        public static int shares_item_row_label_todays_change = 2132025689;

        public static int shares_item_row_label_total_cost = 2132025690;

        /**
         * The name "show" is short and generic. A search by name for it also matches every longer
         * name containing it, so an exact field reference is the reliable way to find its uses.
         */
        public static int show = 2132025722;

        public static int showing_maximum_transactions = 2132025734;

        public static int showing_maximum_transactions_try_filtering_your_search = 2132025735;

        public static int smsf_external_link = 2132025763;

        public static int spend_amount_title = 2132025774;

        public static int spend_choose_limit = 2132025782;

        public static int spend_choose_limit_empty = 2132025783;

        public static int spend_choose_limit_error = 2132025784;

        public static int spend_choose_limit_same_limit = 2132025785;

        public static int spend_choose_limit_sub_heading = 2132025786;

        public static int spend_limit_on_boarding_body_1 = 2132025790;

        public static int spend_limit_on_boarding_button = 2132025791;

        public static int spend_limit_on_boarding_how_title = 2132025792;

        public static int spend_limit_on_boarding_title_1 = 2132025793;

        public static int spend_limit_on_boarding_title_2 = 2132025794;

        public static int spend_limit_on_boarding_title_3 = 2132025795;

        public static int spend_limit_success_low_balance_warning = 2132025796;

        public static int spend_limit_success_message = 2132025797;

        public static int spend_limit_success_message_off = 2132025798;

        public static int spend_limit_switch_on_accessibility = 2132025799;

        public static int spend_limit_title = 2132025800;

        public static int spend_since_last_statement_error = 2132025802;

        public static int spend_since_last_statement_header = 2132025803;

        public static int spend_since_last_statement_label = 2132025804;

        public static int ssl_security_dialog_content = 2132025813;

        public static int ssl_security_dialog_title = 2132025814;

        public static int statement_date = 2132025835;

        public static int statement_delivery_preference_label = 2132025836;

        /**
         * The statement header fields mix "_dd", "_ndd" and "_option1" variants. Each variant has
         * its own id, so the caller's choice of field decides which line appears.
         */
        public static int statement_header_payment_info_hl_dd_line1 = 2132025844;

        public static int statement_header_payment_info_hl_dd_line1_option1 = 2132025845;

        public static int statement_header_payment_info_hl_line2 = 2132025846;

        public static int statement_header_payment_info_hl_ndd_line1 = 2132025847;

        public static int statement_header_payment_info_label = 2132025848;

        public static int statement_header_payment_info_sub_label = 2132025849;

        public static int statement_header_payment_info_sub_label_dd = 2132025850;

        public static int statement_header_statement = 2132025851;

        public static int statement_info_field_unavailable = 2132025852;

        public static int statement_info_issue_date_not_available = 2132025853;

        public static int statement_info_last_statement = 2132025854;

        public static int statement_list_header = 2132025855;

        public static int statement_list_view_title = 2132025856;

        public static int statement_onboard_screen1_button_text = 2132025859;

        public static int statement_onboard_screen1_text1 = 2132025860;

        public static int statement_onboard_screen1_text2 = 2132025861;

        public static int statement_onboard_screen1_text3 = 2132025862;

        public static int statement_onboard_screen1_tfn_text1 = 2132025863;

        public static int statement_onboard_screen1_tfn_text3 = 2132025864;

        public static int statement_onboard_screen2_text1 = 2132025865;

        public static int statement_onboard_screen2_tfn_text1 = 2132025866;

        /**
         * The misspelling "preferense" is part of the resource name. Lookups must use it exactly,
         * or the name will not resolve.
         */
        public static int statement_preferense_sso_disable_message = 2132025868;

        public static int step_up_dda_change = 2132025894;

        public static int step_up_success_content_description = 2132025895;

        public static int step_up_success_message = 2132025896;

        public static int step_up_success_message_no_dda = 2132025897;

        public static int step_up_success_title = 2132025898;

        public static int step_up_success_title_no_dda = 2132025899;

        public static int store_and_forward_connection_lost_message_transfer = 2132025900;

        public static int store_and_forward_connection_lost_title = 2132025901;

        public static int store_and_forward_replay_discard_transfer = 2132025902;

        public static int store_and_forward_replay_recover = 2132025903;

        public static int store_and_forward_transfer_restore_message = 2132025904;

        public static int store_and_forward_transfer_title = 2132025905;

        public static int street_hint = 2132025906;

        public static int street_title = 2132025908;

        public static int suburb_hint = 2132025921;

        public static int suburb_title = 2132025924;

        public static int super_empty_footer_text = 2132025949;

        public static int super_empty_state_description = 2132025950;

        public static int super_empty_state_title = 2132025951;

        public static int super_footer_text = 2132025952;

        public static int super_guarantee_content_error_message = 2132025963;

        public static int super_guarantee_error_message = 2132025964;

        public static int super_guarantee_share_button_title = 2132025965;

        public static int super_hub_article_title = 2132025966;

        public static int super_hub_carousel_default_article = 2132025967;

        public static int super_hub_carousel_default_button = 2132025968;

        public static int super_hub_carousel_default_title = 2132025969;

        public static int super_product_advise = 2132025975;

        public static int surname_title = 2132026006;

        public static int tab_label = 2132026022;

        public static int tap_and_pay_migration_os_upgrade_body = 2132026030;

        public static int tap_and_pay_migration_os_upgrade_title = 2132026031;

        public static int tell_us_what_to_do_term_end = 2132026045;

        public static int term_label = 2132026068;

        public static int terms_and_conditions_dialog_content = 2132026084;

        public static int terms_and_conditions_dialog_title = 2132026085;

        public static int tfn_number_update = 2132026110;

        public static int tfn_number_update_button = 2132026111;

        public static int title_activity_automate_goal = 2132026168;

        public static int title_activity_goal_payment_summary = 2132026169;

        public static int title_activity_pdf_renderer = 2132026170;

        public static int title_assets = 2132026172;

        public static int title_liabilities = 2132026187;

        public static int title_net_worth = 2132026188;

        public static int title_payment_limits = 2132026192;

        /**
         * This is the last block listed here. The "tmc" entries run from 2132026238 to 2132026273,
         * with a gap from 2132026256 to 2132026269. The ids in that gap are not listed here.
         */
        public static int tmc_currency_available = 2132026238;

        public static int tmc_currency_selection_title = 2132026239;

        public static int tmc_error_address_black_listed = 2132026240;

        public static int tmc_error_no_mailing_address = 2132026241;

        public static int tmc_error_not_oz_address = 2132026242;

        public static int tmc_exchange_rate_description = 2132026243;

        public static int tmc_expired_card_renew = 2132026244;

        public static int tmc_expiring_message = 2132026245;

        public static int tmc_no_valid_currencies = 2132026250;

        public static int tmc_not_enough_funds_error = 2132026251;

        public static int tmc_ordered_next_step_1 = 2132026252;

        public static int tmc_ordered_next_step_2 = 2132026253;

        public static int tmc_ordered_next_step_3 = 2132026254;

        public static int tmc_ordered_what_next = 2132026255;

        public static int tmc_payment_exchange_rate = 2132026256;

        public static int tmc_transaction_transfer_currencies = 2132026269;

        public static int tmc_transaction_transfer_from = 2132026270;

        public static int tmc_transaction_transfer_to = 2132026271;

        public static int tmc_transfer_between_tmc_accounts_warning = 2132026272;

        /**
         * This last id is 2132026273, which is 0x7F142AA1, so its entry index is 0x2AA1. All ids
         * listed here stay within the single type byte 0x14. The whole range spans 1493 ids, from
         * 2132024780 to 2132026273.
         */
        public static int tmc_update_address_message = 2132026273;

		/**
		 * String IDs grow as the names go down the alphabet, but they are not consecutive. For
		 * example, 2132026279 is followed by 2132026284, so you cannot get a neighbouring ID by
		 * adding one.
		 */
		public static int tmc_update_internation_address_message = 2132026275;

		public static int tmc_update_internation_address_title = 2132026276;

		public static int tmc_validation_from_account_error = 2132026277;

		public static int tmc_validation_same_currency_error = 2132026278;

		public static int tmc_validation_to_account_error = 2132026279;

		public static int tnc_page_omniture_sub_title = 2132026284;

		public static int tnc_page_sub_title = 2132026285;

		public static int tnc_page_sub_title_multiple_accounts = 2132026286;

		public static int tnc_page_title = 2132026287;

		public static int tnc_page_title_multiple_accounts = 2132026288;

		public static int token_user_dialog_btn_netbank = 2132026294;

		public static int token_user_dialog_message = 2132026295;

		public static int token_user_dialog_title = 2132026296;

		public static int tools_services = 2132026421;

		public static int top_up = 2132026433;

		public static int total_amount_due_accessibility_text = 2132026436;

		public static int total_estimated_value = 2132026445;

		public static int total_value = 2132026448;

		public static int transaction_history_details_authorised = 2132026574;

		public static int transaction_history_details_card_number = 2132026575;

		public static int transaction_history_details_card_used = 2132026576;

		public static int transaction_history_details_charged_on = 2132026577;

		public static int transaction_history_details_default_fee_url_name = 2132026578;

		public static int transaction_history_details_description = 2132026579;

		public static int transaction_history_details_drilldown_more_details = 2132026580;

		public static int transaction_history_details_error = 2132026581;

		public static int transaction_history_details_google_link = 2132026582;

		public static int transaction_history_details_google_link_description = 2132026583;

		public static int transaction_history_details_listed_as = 2132026584;

		public static int transaction_history_details_maybe_known_as = 2132026585;

		public static int transaction_history_details_merchant_optimisation_link = 2132026586;

		public static int transaction_history_details_no_drilldown_data = 2132026587;

		public static int transaction_history_details_no_info = 2132026588;

		public static int transaction_history_details_pending_faq_description = 2132026589;

		public static int transaction_history_details_pending_faq_txt = 2132026590;

		public static int transaction_history_details_pending_header_txt = 2132026591;

		public static int transaction_history_details_purchased_on = 2132026592;

		public static int transaction_history_details_received_label = 2132026593;

		public static int transaction_history_details_refunded_on = 2132026594;

		public static int transaction_history_details_share_receipt_txt = 2132026595;

		public static int transaction_history_details_transfer_bpay_billercode = 2132026596;

		public static int transaction_history_details_transfer_bpay_label = 2132026597;

		public static int transaction_history_details_transfer_bpay_paid = 2132026598;

		public static int transaction_history_details_transfer_bpay_refno = 2132026599;

		public static int transaction_history_details_transfer_category_code = 2132026600;

		public static int transaction_history_details_transfer_delay_text = 2132026601;

		public static int transaction_history_details_transfer_from_label = 2132026602;

		public static int transaction_history_details_transfer_receipt_no = 2132026603;

		public static int transaction_history_details_transfer_reference = 2132026604;

		public static int transaction_history_details_transfer_to_label = 2132026605;

		public static int transaction_history_details_transfer_usi = 2132026606;

		public static int transaction_history_details_transfered_label = 2132026607;

		public static int transaction_history_load_for_more_loading = 2132026608;

		public static int transaction_history_look_for_more = 2132026609;

		public static int transaction_history_pending = 2132026610;

		public static int transaction_notification_empty_state = 2132026611;

		public static int transaction_notification_onboarding_sub_title_page_2 = 2132026612;

		public static int transaction_notification_onboarding_sub_title_page_3 = 2132026613;

		public static int transaction_notification_onboarding_title_page_1 = 2132026614;

		public static int transaction_notification_onboarding_title_page_2 = 2132026615;

		public static int transaction_notification_onboarding_title_page_3 = 2132026616;

		public static int transaction_notification_onboarding_title_warning_page_3 = 2132026617;

		public static int transaction_notification_title = 2132026618;

		public static int transaction_notifications = 2132026619;

		public static int transaction_notifications_additional_cardholder_hint = 2132026620;

		public static int transaction_saving_url = 2132026622;

		public static int transactions_back_to_top = 2132026630;

		public static int transactions_back_to_top_description = 2132026631;

		public static int transactions_filter_amount = 2132026633;

		public static int transactions_filter_amount_picker_title = 2132026634;

		public static int transactions_filter_clear = 2132026635;

		public static int transactions_filter_close = 2132026636;

		public static int transactions_filter_dialog_description = 2132026637;

		public static int transactions_filter_from_date = 2132026638;

		public static int transactions_filter_from_date_picker_title = 2132026639;

		public static int transactions_filter_to_date = 2132026640;

		public static int transactions_filter_to_date_picker_title = 2132026641;

		public static int transactions_filter_type_all = 2132026642;

		public static int transactions_filter_type_credits = 2132026643;

		public static int transactions_filter_type_debits = 2132026644;

		public static int transactions_filters = 2132026645;

		public static int transactions_filters_description = 2132026646;

		public static int transactions_jump_to = 2132026651;

		public static int transactions_jumpto_dialog_title = 2132026652;

		public static int transactions_refine_filters = 2132026668;

		public static int transfer_to = 2132026679;

		public static int travel_come_back_on = 2132026711;

		public static int travel_contact_hint = 2132026712;

		public static int travel_contact_me = 2132026713;

		public static int travel_contact_title = 2132026714;

		public static int travel_countries_hint = 2132026715;

		public static int travel_countries_title = 2132026716;

		public static int travel_departure_date_dialog = 2132026717;

		public static int travel_departure_date_hint = 2132026718;

		public static int travel_departure_date_title = 2132026719;

		public static int travel_dismiss_button = 2132026720;

		public static int travel_dismiss_dialog_title = 2132026721;

		/**
		 * This is just an ID like the others. Its name says nothing about what the ID resolves to.
		 */
		public static int travel_empty_string = 2132026722;

		public static int travel_error_contacts = 2132026723;

		public static int travel_error_destinations = 2132026724;

		public static int travel_form_action_bar_title = 2132026725;

		public static int travel_form_confirm_btn_activate = 2132026726;

		public static int travel_form_confirm_btn_activate_now = 2132026727;

		public static int travel_form_confirm_btn_tell_more = 2132026728;

		public static int travel_form_confirm_text_eligible = 2132026729;

		public static int travel_form_confirm_text_noneligible = 2132026730;

		public static int travel_form_confirm_title = 2132026731;

		public static int travel_form_submit_title = 2132026732;

		public static int travel_form_text1 = 2132026733;

		public static int travel_form_text2 = 2132026734;

		public static int travel_form_text3 = 2132026735;

		public static int travel_form_title = 2132026736;

		public static int travel_get_quote = 2132026737;

		public static int travel_leave_on = 2132026738;

		public static int travel_next_button_text_edit = 2132026739;

		public static int travel_next_button_text_view = 2132026740;

		public static int travel_not_eligible_dialog_btn_show_me_fallback = 2132026741;

		public static int travel_not_eligible_dialog_message_fallback = 2132026742;

		public static int travel_not_eligible_dialog_title_fallback = 2132026743;

		public static int travel_notification_alert = 2132026744;

		public static int travel_notify_again_dialog_title = 2132026745;

		public static int travel_remind_cancel = 2132026746;

		public static int travel_remind_first_opt = 2132026747;

		public static int travel_remind_me_later_button = 2132026748;

		public static int travel_remind_second_opt = 2132026749;

		public static int travel_remind_third_opt = 2132026750;

		public static int travel_return_date_dialog = 2132026751;

		public static int travel_return_date_hint = 2132026752;

		public static int travel_return_date_title = 2132026753;

		public static int travel_start = 2132026754;

		public static int travel_summary_title = 2132026755;

		public static int travelling_on = 2132026869;

		public static int turn_on_location_based_security = 2132026878;

		public static int unhide_accounts_heading = 2132026973;

		public static int unlimited_amount = 2132026977;

		public static int unlimited_transfers = 2132026978;

		public static int unlinked_account_payment_limits = 2132026980;

		public static int unpaid_switch_text = 2132026984;

		public static int upcoming_payments_biller_registration_success = 2132026999;

		public static int upcoming_payments_complex_biller_registration_need_info = 2132027000;

		public static int update_mobile_number = 2132027005;

		public static int updating = 2132027014;

		public static int use_pin = 2132027028;

		public static int validate_mobile_number_heading = 2132027036;

		public static int validate_mobile_number_heading_dda_not_available = 2132027037;

		public static int validate_mobile_number_message = 2132027038;

		/**
		 * A short name in a class with several value-related names. total_value and
		 * total_estimated_value are separate IDs.
		 */
		public static int value = 2132027156;

		/**
		 * The camelCase name is kept as written. Code refers to the field by this exact name.
		 */
		public static int viewDisclaimer = 2132027188;

		public static int view_all = 2132027191;

		public static int view_statement_interest_message = 2132027208;

		public static int view_statement_interest_message_neo = 2132027209;

		public static int view_statement_min_payment = 2132027210;

		public static int view_statement_minimum_paid = 2132027211;

		public static int view_statement_next_statement_available = 2132027212;

		public static int view_statement_no_amount_owing = 2132027213;

		public static int view_statement_no_statement_available = 2132027214;

		public static int view_statement_overdue_label = 2132027215;

		public static int view_statement_overdue_portion = 2132027216;

		public static int view_statement_overdue_subtitle = 2132027217;

		public static int view_statement_paid_full = 2132027218;

		public static int view_statement_total_owing = 2132027219;

		public static int view_statement_total_owing_of = 2132027220;

		public static int view_statement_unavailable = 2132027221;

		public static int view_statement_unavailable_header = 2132027222;

		public static int view_statement_unavailable_popup_action = 2132027223;

		public static int view_statement_unavailable_popup_message = 2132027224;

		public static int view_statement_unavailable_popup_title = 2132027225;

		public static int view_statement_update_business_days = 2132027226;

		public static int visit_net_bank = 2132027231;

		public static int wallet_open_account = 2132027236;

		public static int warning_deregistration = 2132027237;

		public static int welcome_new_dashboard_pager_1_title1 = 2132027259;

		public static int welcome_new_dashboard_pager_1_title2 = 2132027260;

		public static int welcome_new_dashboard_pager_2_title1 = 2132027261;

		public static int welcome_new_dashboard_pager_2_title2 = 2132027262;

		public static int welcome_new_dashboard_pager_3_title1 = 2132027263;

		public static int welcome_new_dashboard_pager_3_title2 = 2132027264;

		public static int welcome_new_dashboard_secondary_button_title = 2132027265;

		public static int welcome_page_title_cash = 2132027266;

		public static int welcome_page_title_learn = 2132027267;

		public static int welcome_page_title_share = 2132027268;

		/**
		 * A private constructor stops instances being made. The class only groups static fields.
		 */
		private string() {
		}

	
    }

	/**
	 * Style resource IDs. Unlike the string IDs, these do not always grow in the order the names
	 * are listed.
	 */
	public static final class style {
		public static int AccountSettingsListHeaderItemDark = 2132082689;

		public static int ActionBarTabStyle = 2132082693;

		public static int ActionBarThemeWhite = 2132082696;

		public static int AppBaseTheme = 2132082710;

		/**
		 * This ID, 2132082715, is higher than those of the two AppBaseThemeNoActionBar entries
		 * below it, 2132082713 and 2132082714. Do not assume the listed order matches numeric
		 * order.
		 */
		public static int AppBaseThemeNoActionBarWhite = 2132082715;

		public static int AppBaseThemeNoActionBar_Blue = 2132082713;

		public static int AppBaseThemeNoActionBar_NoSwitch = 2132082714;

		/**
		 * AppBaseTheme_GreyBackground is 2132082711, just after AppBaseTheme at 2132082710, even
		 * though several entries sit between them in this list.
		 */
		public static int AppBaseTheme_GreyBackground = 2132082711;

		public static int AppThemeApplyProducts = 2132082719;

		public static int AppThemeApplyProducts_Info = 2132082720;

		public static int AppThemeBillHub = 2132082721;

		public static int AppThemeBillHubGrey = 2132082722;

		public static int AppThemeColorBackground = 2132082723;

		public static int AppThemeCreditLimitTransparent = 2132082724;

		public static int AppThemeDefaultWithTransparentActionBar = 2132082726;

		public static int AppThemeIROnboarding = 2132082728;

		public static int AppThemeLogon = 2132082729;

		public static int AppThemeNoDisplay = 2132082732;

		public static int AppThemeNormal = 2132082733;

		public static int AppThemeNormalTransparent = 2132082737;

		/**
		 * AppThemeNormal_Dark, 2132082734, falls between AppThemeNormal, 2132082733, and
		 * AppThemeNormalTransparent, 2132082737. The underscore variants take the IDs in between.
		 */
		public static int AppThemeNormal_Dark = 2132082734;

		public static int AppThemeNormal_Dark_TransparentActionBar = 2132082735;

		public static int AppThemeNormal_NoTransition = 2132082736;

		public static int AppThemeOnboarding = 2132082738;

		public static int AppThemeOnboarding_White = 2132082739;

		public static int AppThemeOrigination = 2132082740;

		public static int AppThemePeekAnimation = 2132082741;

		public static int AppThemeProxy = 2132082742;

		public static int AppThemeShoppingDealsHub = 2132082743;

		public static int AppThemeTokenisationPayment = 2132082744;

		public static int AppThemeTokenisationPaymentTransparent = 2132082745;

		public static int AppThemeTokenisationPaymentWallet = 2132082746;

		public static int AppThemeTransparentNoActionBar = 2132082747;

		public static int AppThemeWelcome = 2132082748;

		public static int AppThemeWhiteBackground = 2132082749;

		public static int AppThemeWithSwitch = 2132082750;

		/**
		 * AppTheme_Translucent is listed near the end of the AppTheme group, but its ID,
		 * 2132082718, is lower than every other AppTheme ID in this class.
		 */
		public static int AppTheme_Translucent = 2132082718;

		public static int BadgeStyle = 2132082755;

		/**
		 * There is a large jump from BadgeStyle's 2132082755 to here. IDs are not packed tightly,
		 * so a gap does not mean an entry is missing.
		 */
		public static int BottomNavTextAppearanceActive = 2132083057;

		public static int BottomNavTextAppearanceInactive = 2132083058;

		public static int CollapsedAppBar = 2132083122;

		public static int GreyBackgroundTheme = 2132083203;

		public static int InsuranceDetailsListItem = 2132083238;

		public static int NumberPicker_AmountPickerStyle = 2132083348;

		public static int OnboardingTheme = 2132083352;

		public static int OverdrawNotificationText = 2132083353;

		public static int PayAndTransferDialogOption = 2132083355;

		public static int PayAndTransferDialogOptionIcon = 2132083356;

		public static int PobHeading = 2132083382;

		public static int PobSubHeading = 2132083383;

		public static int ProductComparatorCell = 2132083415;

		public static int ProductComparatorCell_HeaderDetailsContainer = 2132083416;

		public static int ProductComparatorColumnHeadingText = 2132083417;

		public static int ProductComparatorImage = 2132083418;

		public static int ProductComparatorProductNameText = 2132083419;

		public static int RegistrationBodyTextView = 2132083429;

		public static int RegistrationHeaderTextView = 2132083430;

		public static int StatementInfoErrorMessageStyle = 2132083541;

		public static int StatementInfoErrorStatementButtonStyle = 2132083542;

		public static int StatementsListHeaderStyle = 2132083543;

		public static int StatementsListItemHeaderStyle = 2132083544;

		public static int StatementsListItemTextStyle = 2132083545;

		public static int SupportHubCategory = 2132083546;

		public static int SupportHubCategoryHeader = 2132083547;

		public static int SupportHubContent = 2132083548;

		public static int SupportHubContentFAQ = 2132083549;

		public static int SupportHubContentFooter = 2132083550;

		public static int SupportHubContentFooterLine = 2132083551;

		public static int SupportHubContentHeader = 2132083552;

		public static int SupportHubFAQAnswer = 2132083553;

		public static int SupportHubFAQContainer = 2132083554;

		public static int SupportHubFAQQuestion = 2132083555;

		/**
		 * Another large jump, from 2132083555 to 2132084126. These IDs stay consecutive through
		 * TransactionPendingTitleText.
		 */
		public static int TransactionDrillDownDescription = 2132084126;

		public static int TransactionDrillDownFirstItemText = 2132084127;

		public static int TransactionDrillDownFirstLabel = 2132084128;

		public static int TransactionDrillDownGoogleLinkLayout = 2132084129;

		public static int TransactionDrillDownItemListLayout = 2132084130;

		public static int TransactionDrillDownItemText = 2132084131;

		public static int TransactionDrillDownLabel = 2132084132;

		public static int TransactionDrillDownLinkDivider = 2132084133;

		public static int TransactionDrillDownLinkTxt = 2132084134;

		public static int TransactionDrillDownLinkTxt_Black = 2132084135;

		public static int TransactionDrillDownProgressBar = 2132084136;

		public static int TransactionDrillDownTitleDescriptionDivider = 2132084137;

		public static int TransactionPendingTitleText = 2132084138;

		public static int TravelSummaryText = 2132084141;

		public static int WealthAssetDetailsListAllPaddingStyle = 2132084142;

		public static int WealthAssetDetailsListNoPaddingStyle = 2132084143;

		public static int WealthAssetDetailsListNoTopPaddingStyle = 2132084144;

		public static int WealthAssetDetailsListSidePaddingStyle = 2132084145;

		public static int Widget_Styled_ActionBar = 2132084519;

		public static int Widget_Styled_ActionBar_Black = 2132084520;

		public static int Widget_Styled_Title_Black = 2132084523;

		public static int WindowAnimation = 2132084526;

		public static int WindowAnimation_EnterAndExitSlideLeft = 2132084527;

		public static int WindowAnimation_EnterAndExitSlideMedium = 2132084528;

		public static int WindowAnimation_FadeInAndOut = 2132084529;

		/**
		 * Lower-case style names come after the upper-case ones here, both in the list and by ID.
		 */
		public static int notification_settings_tab = 2132084538;

		public static int transaction_history_filter_button = 2132084541;

		public static int wealthHorizontalDividerStyle = 2132084542;

		public static int wealthVerticalDividerStyle = 2132084543;

		/**
		 * Not meant to be instantiated; only the static IDs are used.
		 */
		private style() {
		}

	}

	/**
	 * Each int here is an index into the int[] array of the same prefix, not a resource ID. For
	 * example, SpendProgress_max = 2 selects the third entry of SpendProgress, 2130969702. Reorder
	 * an array and every matching index must move with it, or the code will read the wrong
	 * attribute.
	 */
	public static final class styleable {
		/**
		 * The entries are listed by name, not by index. Android_android_textSize, with no value,
		 * is index 0 and typeface is 1, so the names do not follow the array positions in order.
		 */
		public static int Android_android_textColor = 3;

		public static int Android_android_textColorHighlight = 4;

		public static int Android_android_textColorHint = 5;

		public static int Android_android_textColorLink = 6;

		/**
		 * Having no initializer makes this 0, the first slot of Android. It is the same as writing
		 * "= 0". Every other bare field in this class works the same way.
		 */
		public static int Android_android_textSize;

		public static int Android_android_textStyle = 2;

		public static int Android_android_typeface = 1;

		/**
		 * Also index 0 by default. It pairs with the first entry of ClickToPlayVideoWidget,
		 * 2130970419.
		 */
		public static int ClickToPlayVideoWidget_thumbnailHeight;

		public static int ClickToPlayVideoWidget_thumbnailSrc = 1;

		public static int ClickToPlayVideoWidget_thumbnailUrl = 2;

		public static int ClickToPlayVideoWidget_videoUrl = 3;

		/**
		 * Index 0 of DatePicker. The seven DatePicker indexes run from 0 to 6, matching the seven
		 * entries in that array.
		 */
		public static int DatePicker_calendarViewShown;

		public static int DatePicker_datePickerInternalLayout = 1;

		public static int DatePicker_endYear = 2;

		public static int DatePicker_maxDate = 3;

		public static int DatePicker_minDate = 4;

		public static int DatePicker_spinnersShown = 5;

		public static int DatePicker_startYear = 6;

		/**
		 * Index 0 of a one-entry array. This is the only valid index for
		 * HomeLoanRedrawBreakdownInfoView.
		 */
		public static int HomeLoanRedrawBreakdownInfoView_icon;

		public static int ListItemWidget_listItemDescription;

		public static int ListItemWidget_listItemDescriptionColour = 1;

		public static int ListItemWidget_listItemNavType = 2;

		public static int ListItemWidget_listItemTitle = 3;

		public static int ListItemWidget_listItemTitleContentDescription = 4;

		public static int MultiSelectSpinner_allText;

		public static int MultiSelectSpinner_entries = 1;

		public static int MultiStateView_emptyView;

		public static int MultiStateView_errorView = 1;

		public static int MultiStateView_loadingView = 2;

		public static int MultiStateView_viewState = 3;

		public static int OnboardingMessageWidget_onboardingButton;

		public static int OnboardingMessageWidget_onboardingImage = 1;

		public static int OnboardingMessageWidget_onboardingSubtitle = 2;

		public static int OnboardingMessageWidget_onboardingTitle = 3;

		public static int SettingsCheckWidget_settingsButton;

		public static int SettingsCheckWidget_settingsImage = 1;

		public static int SettingsCheckWidget_settingsSubtitle = 2;

		public static int SettingsCheckWidget_settingsTitle = 3;

		/**
		 * Index 0 of the one-entry SettingsSwitchView array. Any other value would be past its
		 * end.
		 */
		public static int SettingsSwitchView_settingsSwitchLabel;

		/**
		 * SpendProgress and SpendTrackerProgress are separate arrays with separate index sets.
		 * Index 0 means a different attribute in each.
		 */
		public static int SpendProgress_angle;

		public static int SpendProgress_finished_color = 1;

		public static int SpendProgress_max = 2;

		public static int SpendProgress_progress = 3;

		public static int SpendProgress_progress_stroke_width = 4;

		public static int SpendProgress_unfinished_color = 5;

		public static int SpendTrackerProgress_spend_finished_color;

		public static int SpendTrackerProgress_spend_max = 1;

		public static int SpendTrackerProgress_spend_progress = 2;

		public static int SpendTrackerProgress_spend_unfinished_color = 3;

		/**
		 * StaticWebView_url, TextLinkView_linkColor and TransactionBalanceView_emphasise all
		 * default to 0, the first slot of their own arrays.
		 */
		public static int StaticWebView_url;

		public static int TextLinkView_linkColor;

		public static int TransactionBalanceView_emphasise;

		public static int TransactionBalanceView_label = 1;

		public static int TransactionBalanceView_value = 2;

		/**
		 * Every array in this class keeps its entries in ascending numeric order. Adding an entry
		 * out of order would shift positions, so the index constants above would need to change to
		 * match.
		 */
		public static int[] Android = { 16842901, 16842902, 16842903, 16842904, 16842905, 16842906, 16842907 };

		/**
		 * This array has four entries, so the ClickToPlayVideoWidget indexes 0 to 3 must stay in
		 * step with it.
		 */
		public static int[] ClickToPlayVideoWidget = { 2130970419, 2130970420, 2130970421, 2130970524 };

		public static int[] DatePicker = { 2130968818, 2130969101, 2130969198, 2130969708, 2130969800, 2130970122, 2130970144 };

		public static int[] HomeLoanRedrawBreakdownInfoView = { 2130969363 };

		/**
		 * This array has five entries, matching the ListItemWidget indexes 0 to 4.
		 */
		public static int[] ListItemWidget = { 2130969606, 2130969607, 2130969609, 2130969610, 2130969611 };

		public static int[] MultiSelectSpinner = { 2130968638, 2130969203 };

		public static int[] MultiStateView = { 2130969185, 2130969216, 2130969624, 2130970528 };

		public static int[] OnboardingMessageWidget = { 2130969888, 2130969889, 2130969890, 2130969891 };

		public static int[] SettingsCheckWidget = { 2130970044, 2130970045, 2130970051, 2130970053 };

		public static int[] SettingsSwitchView = { 2130970052 };

		/**
		 * This array has six entries, matching the SpendProgress indexes 0 to 5.
		 */
		public static int[] SpendProgress = { 2130968650, 2130969262, 2130969702, 2130969969, 2130969973, 2130970503 };

		public static int[] SpendTrackerProgress = { 2130970115, 2130970116, 2130970117, 2130970118 };

		public static int[] StaticWebView = { 2130970508 };

		public static int[] TextLinkView = { 2130969601 };

		/**
		 * This array has three entries, matching the TransactionBalanceView indexes 0 to 2.
		 */
		public static int[] TransactionBalanceView = { 2130969184, 2130969490, 2130970518 };

		/**
		 * Not meant to be instantiated. The index ints and the arrays are both reached statically.
		 */
		private styleable() {
		}

	}

	/**
	 * XML resource IDs. They are three consecutive values starting at 2132279296.
	 */
	public static final class xml {
		public static int apduservice = 2132279296;

		public static int data_extraction_rules = 2132279297;

		public static int documentpathprovider = 2132279298;

		/**
		 * Not meant to be instantiated, like the other nested classes.
		 */
		private xml() {
		}

	}
}
