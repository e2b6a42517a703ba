package com.fenletra.netbank;

// Generated resource ids; this file holds the drawable ids.
public final class NetbankResourceIds {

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
}
