/*
 * Holds int identifiers grouped into nested holder classes by kind: dimension, array, drawable,
 * id, navigation and string values. Apart from private constructors there is no code here, so each
 * value is reached only as a static field, for example AppResources.string.deposit_title. The
 * outer class and every holder have a private constructor, so none of them is instantiated and all
 * access is static. No field is final, so each read fetches the field's current value at run time
 * instead of a number copied into the reading class at compile time. Within each holder the values
 * strictly rise in declaration order, so no two fields of one holder share a number.
 */
package com.fenletra.qrcardless.ui;

/**
 * Outer holder with no fields of its own. Its nested classes are static, so reading one of their
 * fields does not initialize this class, and each holder is initialized on its own when one of its
 * fields is first read.
 */
public final class AppResources {
    /**
     * Private and empty so that no instance can be made from outside; the class serves only as a
     * namespace for the holders below.
     */
    private AppResources() {}

    /**
     * Three dimension identifiers whose values rise 2131166710, 2131166713, 2131166719, so each
     * one in this holder is distinct.
     */
    public static final class dimen {
        /**
         * Public, static and not final: any code can assign a new value, and every later read sees
         * that value. Because the field is not a compile-time constant, it is not inlined into
         * other classes and cannot be used as a switch case label.
         */
        public static int spacing15_5x = 2131166710;
        public static int spacing20x = 2131166713;
        public static int spacing5x_5x = 2131166719;

        /**
         * Private so the holder is never instantiated; only its static fields are used.
         */
        private dimen() {}
    }

    /**
     * Holds one array identifier. As with the other holders, reading this field initializes only
     * this nested class, not dimen, string or the outer class.
     */
    public static final class array {
        /**
         * The only array entry; code that uses it reads 2130903108 unless some code has assigned
         * another value first.
         */
        public static int where_to_find_qr_steps = 2130903108;

        /**
         * Private constructor, for the same reason as in the other holders.
         */
        private array() {}
    }

    /**
     * Holds one drawable identifier. Its value, 2131233180, lies between those of dimen and
     * IdResources, so it matches no number declared in either holder.
     */
    public static final class drawable {
        public static int illustration_accounts_folder288 = 2131233180;

        /**
         * Prevents instantiation; the holder is used only for its static field.
         */
        private drawable() {}
    }

    /**
     * Identifiers named after destinations, actions and one graph. Values run from 2131362090 to
     * 2131369467 and rise in declaration order, so no two entries in this holder collide. Unlike
     * the other holders, its name is not lowercase, so it is referred to as
     * AppResources.IdResources.
     */
    public static final class IdResources {
        /**
         * The action entries at the top of this holder form a run of their own: 2131362090 to
         * 2131362137, below every destination entry that follows.
         */
        public static int actionConfirmDeposit = 2131362090;
        public static int actionConfirmWithdrawal = 2131362091;
        public static int actionContinue = 2131362095;
        public static int actionDepositToSomeOneElse = 2131362096;
        public static int actionEdit = 2131362099;
        public static int actionGeoLocationError = 2131362100;
        public static int actionGeoLocationErrorFromDeposit = 2131362101;
        public static int actionLocationError = 2131362110;
        public static int actionNewDeposit = 2131362120;
        public static int actionNewWithdrawal = 2131362121;
        public static int actionNextClick = 2131362122;
        public static int actionOnNext = 2131362123;
        public static int actionPayeeSearch = 2131362124;
        public static int actionSavedDepositClick = 2131362134;
        public static int actionSavedWithdrawClick = 2131362135;
        public static int actionSomeoneElseConfirm = 2131362137;
        /**
         * Destination entries start here. depositConfirmSomeoneElseFragment through
         * depositToSomeOneElseFragment take the consecutive values 2131364121 to 2131364125.
         */
        public static int depositConfirmSomeoneElseFragment = 2131364121;
        public static int depositEditFragment = 2131364122;
        public static int depositHostFragment = 2131364123;
        public static int depositSomeoneElse = 2131364124;
        public static int depositToSomeOneElseFragment = 2131364125;
        /**
         * These two eligibility entries are consecutive, 2131364425 and 2131364426, and are
         * separate from navigateToQrDeposit and navigateToQrWithdrawal further down, which hold
         * other numbers.
         */
        public static int eligibleNavigateToQrDeposit = 2131364425;
        public static int eligibleNavigateToQrWithdrawal = 2131364426;
        public static int emptyAndResultMessageFragment = 2131364445;
        public static int geoLocationErrorFragment = 2131364976;
        /**
         * Shares its name with navigation.nav_graph_atm_transactions but holds a different number:
         * 2131366391 here and 2131820564 there. The holder must be named to pick the intended
         * value, and a static import of both names would make the bare name ambiguous.
         */
        public static int nav_graph_atm_transactions = 2131366391;
        public static int navigateToEmptyAndResultMessage = 2131366432;
        /**
         * navigateToQRCardlessDeposit and navigateToQrDeposit differ only in wording and case, yet
         * hold different numbers, 2131366434 and 2131366436. Using one in place of the other
         * passes a different value.
         */
        public static int navigateToQRCardlessDeposit = 2131366434;
        public static int navigateToQRCardlessWithdrawal = 2131366435;
        public static int navigateToQrDeposit = 2131366436;
        public static int navigateToQrWithdrawal = 2131366437;
        public static int newDepositFragment = 2131366480;
        public static int newDepositToSomeoneElseFragment = 2131366481;
        public static int newPayeeSearchFragment = 2131366485;
        public static int newWithdrawalFragment = 2131366486;
        public static int qrCardlessSplashFragment = 2131367529;
        public static int qrCodeScannerFragment = 2131367530;
        public static int qrEligibilityFragment = 2131367531;
        public static int qrEntryFragment = 2131367532;
        public static int thirdPartyDepositDetailFragment = 2131368811;
        public static int withdrawEditFragment = 2131369466;
        public static int withdrawalFragment = 2131369467;

        /**
         * Private so the holder is never instantiated.
         */
        private IdResources() {}
    }

    /**
     * Holds one navigation identifier, 2131820564. It is larger than any value in IdResources and
     * smaller than any value in string.
     */
    public static final class navigation {
        public static int nav_graph_atm_transactions = 2131820564;

        /**
         * Private constructor; this holder is reached only statically.
         */
        private navigation() {}
    }

    /**
     * The largest holder: text identifiers from 2132017189 to 2132027298, in strictly rising
     * order. The highest value still fits an int, being 15,456,349 below Integer.MAX_VALUE, which
     * is 2147483647.
     */
    public static final class string {
        /**
         * The lowest string value. Since every number in this holder is above every number in the
         * other holders, no string entry equals an entry declared elsewhere in this class.
         */
        public static int access_location = 2132017189;
        public static int account_already_added = 2132017260;
        public static int account_already_added_message = 2132017261;
        public static int account_search = 2132017367;
        public static int account_search_info_msg = 2132017368;
        public static int action_deposit_others = 2132017576;
        public static int action_deposit_self = 2132017577;
        public static int action_deposit_someone_else = 2132017578;
        public static int add_new_payee = 2132017706;
        public static int agent_number_info_message = 2132017789;
        public static int agent_number_max_length = 2132017790;
        public static int amount_helper_text = 2132017842;
        public static int amount_hint = 2132017843;
        public static int amount_withdraw_helper_text = 2132017852;
        public static int api_try_again_later = 2132017858;
        public static int atm_deposit_code = 2132017975;
        public static int atm_deposit_code_cta = 2132017976;
        public static int atm_deposit_info_message = 2132017977;
        public static int bsb_not_found_error = 2132018333;
        public static int btn_new_deposit = 2132018395;
        public static int business_accounts_only = 2132018447;
        public static int camera_unavailable_message = 2132018867;
        public static int camera_unavailable_title = 2132018868;
        public static int cardless_cash_cta = 2132019187;
        public static int cardless_cash_info = 2132019196;
        public static int cardless_withdrawal_title = 2132019267;
        public static int check_bsb_account = 2132019471;
        public static int check_withdraw_detail = 2132019476;
        public static int confirm_deposit = 2132019753;
        public static int confirm_withdrawal = 2132019780;
        /**
         * continueBtn and cta_continue are separate fields with different numbers, 2132020020 and
         * 2132020295, so swapping one for the other changes the value passed even though the names
         * look alike.
         */
        public static int continueBtn = 2132020020;
        public static int cta_clear = 2132020294;
        public static int cta_continue = 2132020295;
        public static int cta_go_back = 2132020296;
        public static int cta_go_to_settings = 2132020297;
        public static int cta_learn_more_about_scams = 2132020298;
        public static int cta_search_payee_details = 2132020299;
        public static int delete_deposit_sheet_title = 2132020498;
        public static int delete_withdrawal_sheet_title = 2132020526;
        public static int deposit_bottom_sheet_title = 2132020531;
        public static int deposit_description = 2132020532;
        public static int deposit_details_next_button_label = 2132020533;
        public static int deposit_details_title = 2132020534;
        public static int deposit_dialog_title = 2132020535;
        public static int deposit_entry_title = 2132020536;
        public static int deposit_error_description = 2132020537;
        public static int deposit_error_title = 2132020538;
        public static int deposit_handover_title = 2132020539;
        public static int deposit_title = 2132020540;
        public static int deposit_to = 2132020541;
        public static int deposit_to_details = 2132020542;
        public static int deposit_to_someone = 2132020543;
        public static int deposit_to_someone_contextual_message = 2132020544;
        public static int deposit_to_someone_else = 2132020545;
        public static int deposit_to_someone_new_account_title = 2132020546;
        public static int deposit_to_someone_payee_account_bsb_label = 2132020547;
        public static int deposit_to_someone_payee_account_bsb_supporting_text = 2132020548;
        public static int deposit_to_someone_payee_account_button_label_text = 2132020549;
        public static int deposit_to_someone_payee_account_name_label = 2132020550;
        public static int deposit_to_someone_payee_account_note = 2132020551;
        public static int deposit_to_someone_payee_account_number_label = 2132020552;
        public static int deposit_to_someone_payee_account_switch_label = 2132020553;
        /**
         * The digits in this name, as in other names in this holder, are only part of the
         * identifier. Nothing in this class reads or checks them.
         */
        public static int deposits_availability_time_48 = 2132020554;
        public static int description_char_max = 2132020557;
        public static int description_characters_limit = 2132020558;
        public static int description_error = 2132020561;
        public static int eligibility_access_resctricted = 2132020819;
        public static int empty_pre_stage_deposit_description = 2132020902;
        public static int empty_pre_stage_deposit_heading = 2132020903;
        public static int empty_pre_stage_deposit_subheading = 2132020904;
        public static int empty_pre_stage_deposit_title = 2132020905;
        public static int empty_pre_stage_withdrawal_description = 2132020906;
        public static int empty_pre_stage_withdrawal_title = 2132020907;
        public static int enable_location_setting = 2132020920;
        public static int error_delete_deposit = 2132020985;
        public static int error_delete_withdrawal = 2132020986;
        public static int error_deposit_eligible_accounts = 2132020989;
        public static int error_empty_agent_number = 2132020997;
        public static int error_exceed_amount = 2132020998;
        public static int error_label = 2132021011;
        public static int error_max_txn_limit_message_for_deposit = 2132021017;
        public static int error_max_txn_limit_title_for_deposit = 2132021018;
        public static int error_pre_stage_deposit_heading = 2132021035;
        public static int error_pre_stage_withdrawal_heading = 2132021036;
        public static int error_save_deposit = 2132021040;
        public static int error_save_withdrawal = 2132021041;
        public static int error_some_one_else_deposit_heading = 2132021044;
        public static int exit = 2132021091;
        public static int fraud_account_ineligible_title = 2132021521;
        public static int fraud_decline_message = 2132021526;
        public static int fraud_deposit_decline_title = 2132021527;
        public static int fraud_withdrawal_decline_title = 2132021530;
        public static int from_account = 2132021545;
        public static int geo_location_error_message = 2132021642;
        public static int geo_location_error_title_deposit = 2132021643;
        public static int geo_location_error_title_withdrawal = 2132021644;
        public static int handover_message = 2132021795;
        public static int info_cardless_cash_no_longer = 2132022255;
        public static int label_account_name = 2132022478;
        public static int label_account_number = 2132022479;
        public static int label_bsb = 2132022485;
        public static int label_bsb_helper_text = 2132022486;
        public static int label_cancel = 2132022487;
        public static int label_cardless_cash = 2132022488;
        public static int label_cardless_cash_update_with_qr = 2132022489;
        public static int label_delete = 2132022491;
        public static int label_delete_confirm_deposit = 2132022492;
        public static int label_delete_deposit = 2132022493;
        public static int label_delete_withdrawal = 2132022494;
        public static int label_deposit_now = 2132022495;
        public static int label_deposit_to_someone_new = 2132022496;
        public static int label_description = 2132022497;
        public static int label_help_find_qr_code = 2132022499;
        public static int label_payee_search_info = 2132022503;
        public static int label_save = 2132022505;
        public static int label_save_for_later = 2132022506;
        public static int label_save_to_address_book = 2132022507;
        public static int label_scan_qr_code = 2132022508;
        public static int label_withdraw_now = 2132022512;
        /**
         * The name is used exactly as declared; any reference has to match this spelling to
         * compile.
         */
        public static int lable_camera_permission_rationale = 2132022513;
        public static int max_txn_limit_dialog_title = 2132022923;
        public static int max_txn_limit_reached_dialog_message = 2132022924;
        public static int message_deposit_expire = 2132023192;
        public static int message_invalid_qr_code = 2132023194;
        public static int message_verification_proximity = 2132023198;
        public static int message_withdrawal_expire = 2132023199;
        public static int name_check_alert_message_generic_error = 2132023514;
        public static int name_check_confirmation_page_message_generic_error = 2132023517;
        public static int need_access_location = 2132023587;
        public static int need_enable_location = 2132023588;
        public static int new_deposit_btn = 2132023621;
        public static int new_splash_cardless_cash_info = 2132023645;
        public static int new_withdrawal = 2132023651;
        /**
         * noEligible_account_for_deposit and no_eligible_account_for_deposit differ only in case
         * and underscores but hold different numbers, 2132023669 and 2132023694. Each one names
         * its own entry.
         */
        public static int noEligible_account_for_deposit = 2132023669;
        /**
         * Similarly distinct from no_eligible_account_for_withdrawals, which holds 2132023695
         * rather than 2132023670.
         */
        public static int noEligible_account_for_withdrawal = 2132023670;
        public static int no_fenletra_account_found = 2132023682;
        public static int no_eligible_account_for_deposit = 2132023694;
        public static int no_eligible_account_for_withdrawals = 2132023695;
        public static int no_eligible_accounts_found = 2132023698;
        public static int no_result_for_search_user = 2132023732;
        public static int no_searched_account_found = 2132023734;
        public static int non_offensive_message = 2132023762;
        public static int non_offensive_title = 2132023763;
        /**
         * The payee_search_ dialog entries hold 2132024262 to 2132024265, while the plainer
         * payments_ dialog entries hold 2132024634 to 2132024637. The two sets of four never share
         * a value.
         */
        public static int payee_search_payments_first_time_payment_dialog_body = 2132024262;
        public static int payee_search_payments_first_time_payment_dialog_cancel = 2132024263;
        public static int payee_search_payments_first_time_payment_dialog_confirm = 2132024264;
        public static int payee_search_payments_first_time_payment_dialog_title = 2132024265;
        public static int payments_first_time_payment_dialog_body = 2132024634;
        public static int payments_first_time_payment_dialog_cancel = 2132024635;
        public static int payments_first_time_payment_dialog_confirm = 2132024636;
        public static int payments_first_time_payment_dialog_title = 2132024637;
        public static int pre_stage_deposit_confirmation_message = 2132024872;
        public static int pre_stage_withdraw_confirmation_message = 2132024873;
        /**
         * The qr_ entries from here hold 2132025088 to 2132025101 with gaps, for example
         * 2132025090 then 2132025093. Only the numbers declared here exist as fields.
         */
        public static int qr_cardless_splash_title = 2132025088;
        public static int qr_cash_deposit = 2132025089;
        public static int qr_code_deposit_subtitle = 2132025090;
        public static int qr_deposit_entry_tile_info = 2132025093;
        public static int qr_description_hint = 2132025094;
        public static int qr_entry_tile_cta = 2132025095;
        public static int qr_new_splash_deposit_entry_tile_info = 2132025096;
        public static int qr_new_splash_withdraw_entry_tile_info = 2132025097;
        public static int qr_third_party_description_hint = 2132025100;
        public static int qr_withdrawal_entry_tile_info = 2132025101;
        public static int saved_common_message_description = 2132025336;
        public static int saved_deposit_header = 2132025337;
        public static int saved_deposit_title = 2132025338;
        public static int saved_withdrawal_empty_message_description = 2132025339;
        public static int saved_withdrawal_empty_message_title = 2132025340;
        public static int saved_withdrawal_message_title = 2132025341;
        public static int saved_withdrawal_title = 2132025342;
        public static int scam_warning = 2132025347;
        public static int set_up_withdrawal_safe_way_without_card_pin = 2132025606;
        public static int system_error = 2132026018;
        public static int title_account_not_saved = 2132026166;
        public static int title_allow_access_camera = 2132026171;
        public static int title_deposit = 2132026178;
        public static int title_deposit_expire = 2132026179;
        public static int title_deposit_qr_code = 2132026180;
        public static int title_error_on_our_end = 2132026184;
        public static int title_invalid_qr_code = 2132026186;
        public static int title_new_payee_search = 2132026189;
        public static int title_qr_withdrawal = 2132026194;
        public static int title_scan_qr_code = 2132026195;
        public static int title_verification_proximity = 2132026199;
        public static int title_withdraw_qr_code = 2132026200;
        public static int title_withdrawal = 2132026201;
        public static int title_withdrawal_expire = 2132026202;
        public static int to_account = 2132026290;
        public static int try_different_account = 2132026876;
        public static int use_cardless_cash = 2132027027;
        public static int use_qr_cardless = 2132027029;
        /**
         * The validation entries that follow hold 2132027039 to 2132027151. Like every field here,
         * they are plain int values; this class performs no validation.
         */
        public static int validation_6_digit_bsb_error_text = 2132027039;
        public static int validation_account_name_empty_error_text = 2132027040;
        public static int validation_account_number_empty_error = 2132027047;
        public static int validation_account_number_invalid_characters_error_text = 2132027048;
        public static int validation_account_number_maximum_characters_error_text = 2132027049;
        /**
         * The amount validation entries are ordinary fields; nothing in this class compares
         * amounts or enforces any limit.
         */
        public static int validation_amount_above_2000_qrwithdrawal = 2132027053;
        public static int validation_amount_above_500_qrwithdrawal = 2132027054;
        public static int validation_amount_below_minimum_qrwithdrawal = 2132027056;
        public static int validation_amount_reason_empty = 2132027060;
        public static int validation_amount_reason_invalid_characters = 2132027061;
        public static int validation_amount_reason_multiple_of_ten = 2132027062;
        public static int validation_amount_reason_odd_amount = 2132027063;
        public static int validation_fenletra_bsb_error_text = 2132027086;
        public static int validation_qr_bsb_reason_empty = 2132027151;
        public static int where_to_find_qr = 2132027279;
        public static int withdraw_description = 2132027281;
        public static int withdraw_title = 2132027282;
        public static int withdrawal_details_next_button_label = 2132027283;
        public static int withdrawal_details_select_account_label = 2132027284;
        public static int withdrawal_details_title = 2132027285;
        public static int withdrawal_entry_title = 2132027286;
        public static int withdrawal_error_description = 2132027287;
        public static int withdrawal_error_title = 2132027288;
        public static int withdrawal_handover_title = 2132027289;
        public static int withdrawal_title_lumen_button = 2132027297;
        /**
         * The highest value in the holder and in the whole class, 2132027298. A field added after
         * it with a smaller number would break the rising order that every holder has so far.
         */
        public static int withdrawals_expiry_message = 2132027298;

        /**
         * Private so the string holder is never instantiated; like the others, it is reached only
         * through its static fields.
         */
        private string() {}
    }
}
