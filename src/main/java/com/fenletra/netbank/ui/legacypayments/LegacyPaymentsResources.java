/*
 * Maps each legacy payments resource name to an integer ID, sorted by kind into ten nested holder
 * classes: string arrays, attributes, dimensions, drawables, view IDs, layouts, menus, strings,
 * styles and styleables. Callers read a value as a qualified static field, for example
 * LegacyPaymentsResources.layout.fragment_payment_details_legacy, so the only shared state is
 * these fields and no call order applies. Each class, outer and nested, has only a private
 * constructor, so none can be instantiated. No field is final, so the values are not compile-time
 * constants and any code can assign them at runtime.
 */
package com.fenletra.netbank.ui.legacypayments;

/**
 * Resource IDs used by the legacy payments module.
 */
public final class LegacyPaymentsResources {
    /**
     * The empty private constructor stops any other class from creating an instance, so the class
     * serves only as a namespace for its nested holders.
     */
    private LegacyPaymentsResources() {

    }

    /**
     * Groups the IDs of array resources; as with every holder here, the nested class name becomes
     * part of each reference, as in LegacyPaymentsResources.array.scheduled_payment_frequencies.
     */
    public static final class array {
        /**
         * Private, like every constructor in this file, so only the static fields are usable.
         */
        private array() {

        }

        /**
         * Declared without final, so the value is read from the field each time instead of being
         * copied into calling code; for the same reason it cannot appear as a case label in a
         * switch statement.
         */
        public static int scheduled_payment_frequencies = 2130903097;
        /**
         * Has its own ID, separate from scheduled_payment_frequencies; nothing in this class links
         * the two entries, so code that needs both must name each field.
         */
        public static int scheduled_payment_frequencies_desc = 2130903098;
    }

    /**
     * Holds attribute IDs; its single entry is also repeated by value inside
     * styleable.DescriptionView.
     */
    public static final class attr {
        private attr() {

        }

        /**
         * This number also appears as the only element of styleable.DescriptionView, written out
         * as a literal rather than as a reference to this field, so if this value is reassigned or
         * edited, that array must be changed to match or the two will disagree.
         */
        public static int descriptionArray = 2130969120;
    }

    /**
     * Holds dimension IDs; only two entries are declared, both with names for transaction text
     * sizes.
     */
    public static final class dimen {
        private dimen() {

        }

        /**
         * Like every entry here this is only an ID, not a size value; turning it into a
         * measurement takes a separate lookup outside this class.
         */
        public static int myspend_transaction_textsize_mlarge = 2131166519;
        public static int myspend_transaction_textsize_xmedium = 2131166522;
    }

    /**
     * Holds drawable IDs for the images these screens reference by name.
     */
    public static final class drawable {
        private drawable() {

        }

        /**
         * The value is an ID, so code that compares drawables by ID must compare against this
         * field, not against any image it loads.
         */
        public static int bpay_default_biller = 2131231906;
        public static int flag_aud = 2131232250;
        public static int gradient_separator_line = 2131232292;
        public static int ic_bpay_add = 2131232339;
        public static int ic_bpay_empty_address_book = 2131232340;
        public static int ic_dropdown = 2131232405;
        public static int ic_picker = 2131232570;
        public static int icon_bpay = 2131232730;
    }

    /**
     * Holds view IDs; unlike its lowercase siblings this holder is named ViewIds, so references
     * read LegacyPaymentsResources.ViewIds.amount and so on.
     */
    public static final class ViewIds {
        private ViewIds() {

        }

        /**
         * Entries here are ordered by name, not grouped by screen, so related rows, labels and
         * stubs for one screen are spread across the list.
         */
        public static int add_address_book = 2131362459;
        public static int add_bpay_biller = 2131362460;
        public static int add_new_biller_button = 2131362464;
        public static int address_book_text = 2131362487;
        /**
         * Each name maps to exactly one ID; a name such as amount and a longer one such as
         * payment_detail_amount are separate fields with different values, so code must pick the
         * exact field it means.
         */
        public static int amount = 2131362547;
        public static int background_layout = 2131362835;
        public static int biller_empty_view = 2131362947;
        public static int blockView = 2131362963;
        public static int bpay_address_book_header = 2131363022;
        public static int bpay_biller_detail = 2131363023;
        public static int bpay_biller_id = 2131363024;
        public static int bpay_biller_title = 2131363025;
        public static int bpay_contact_list = 2131363026;
        public static int bpay_delete_item = 2131363027;
        public static int bpay_details = 2131363028;
        public static int bpay_header_item = 2131363029;
        public static int bpay_logo = 2131363030;
        public static int bpay_next_button = 2131363031;
        public static int bpay_swipe_layout = 2131363032;
        public static int bpay_warning = 2131363033;
        public static int cancel_button = 2131363327;
        public static int delete_biller = 2131364111;
        public static int description = 2131364127;
        public static int descriptionRow = 2131364137;
        public static int description_view = 2131364148;
        public static int dialog_select_payment_frequency_text = 2131364200;
        public static int edit_button = 2131364402;
        public static int edit_scheduled_payment_date_end_title = 2131364407;
        public static int edit_scheduled_payment_date_start_title = 2131364408;
        public static int empty_biller_image = 2131364470;
        public static int fee = 2131364739;
        public static int feeAccount = 2131364740;
        public static int feeAccountRow = 2131364745;
        public static int feeRow = 2131364750;
        public static int first_date = 2131364838;
        public static int first_date_row = 2131364839;
        public static int first_date_text = 2131364840;
        public static int foreground_layout = 2131364880;
        /**
         * Two view IDs, fragment_tmc_transfer_main and fragment_transfer_main, sit next to each
         * other with different values; swapping one for the other would target a different view.
         */
        public static int fragment_tmc_transfer_main = 2131364908;
        public static int fragment_transfer_main = 2131364909;
        public static int frequency = 2131364918;
        public static int frequency_row = 2131364924;
        public static int from = 2131364926;
        public static int fromAccountLayout = 2131364931;
        public static int fromIdentifier = 2131364941;
        public static int fromLabelTextView = 2131364943;
        public static int icn_dropdown = 2131365261;
        public static int icn_dropdown_2 = 2131365262;
        public static int labelBillerCode = 2131365590;
        public static int labelBillerCrn = 2131365591;
        public static int labelDescription = 2131365592;
        public static int last_date = 2131365612;
        public static int last_date_row = 2131365613;
        public static int last_date_text = 2131365614;
        public static int legacy_payment_details_scrollview = 2131365660;
        public static int master_fragment_placeholder = 2131366027;
        public static int menu_add_bpay = 2131366109;
        public static int menu_edit_bpay = 2131366114;
        public static int no_billers_text = 2131366551;
        public static int pay_later_button = 2131366982;
        public static int pay_later_button_divider = 2131366983;
        public static int pay_now_button = 2131366984;
        public static int pay_recurring_button = 2131366985;
        public static int payeeView = 2131366989;
        public static int paymentDetailScrollView = 2131367018;
        /**
         * Fields that differ only by a _1 or _2 suffix have values that happen to be consecutive
         * here, but the class declares no such relationship, so look each up by name rather than
         * adding one to the other.
         */
        public static int payment_amount_currency_1 = 2131367057;
        public static int payment_amount_currency_2 = 2131367058;
        public static int payment_amount_description_layout = 2131367059;
        public static int payment_biller_code = 2131367060;
        public static int payment_biller_code_layout = 2131367061;
        /**
         * The four payment_button fields are separate IDs, not an indexed array; code that loops
         * over them must list all four names itself.
         */
        public static int payment_button_1 = 2131367062;
        public static int payment_button_2 = 2131367063;
        public static int payment_button_3 = 2131367064;
        public static int payment_button_4 = 2131367065;
        public static int payment_buttons_layout = 2131367066;
        public static int payment_currency_code_1 = 2131367098;
        public static int payment_currency_code_2 = 2131367099;
        public static int payment_currency_code_rate_1 = 2131367100;
        public static int payment_currency_code_rate_2 = 2131367101;
        public static int payment_currency_flag_1 = 2131367102;
        public static int payment_currency_flag_2 = 2131367103;
        public static int payment_currency_selector_1 = 2131367104;
        public static int payment_currency_selector_2 = 2131367105;
        public static int payment_currency_selector_image_1 = 2131367106;
        public static int payment_currency_selector_image_2 = 2131367107;
        public static int payment_detail_amount = 2131367108;
        public static int payment_detail_description = 2131367109;
        public static int payment_detail_from_account = 2131367110;
        /**
         * The _stub IDs are distinct from the non-stub IDs of similar name, for example
         * payment_detail_from_account versus payment_detail_from_account_stub, so the correct one
         * must be chosen for each use.
         */
        public static int payment_detail_from_account_stub = 2131367111;
        public static int payment_detail_no_from_account_hint = 2131367113;
        public static int payment_detail_no_to_account_hint = 2131367114;
        public static int payment_detail_pay_btn = 2131367115;
        public static int payment_detail_reference = 2131367116;
        public static int payment_detail_to_account = 2131367117;
        public static int payment_detail_to_account_stub = 2131367118;
        public static int payment_nick_name = 2131367131;
        public static int payment_nick_name_layout = 2131367132;
        public static int payment_reference_no = 2131367138;
        public static int payment_reference_no_layout = 2131367139;
        public static int payments_pay_to = 2131367143;
        public static int recurring_payment_divider = 2131367612;
        public static int rootLayout = 2131367778;
        public static int scheduled_payment_date_end = 2131367853;
        public static int scheduled_payment_date_from = 2131367854;
        public static int scheduled_payment_frequency = 2131367857;
        public static int scheduled_payment_onceonly = 2131367860;
        public static int scheduled_payment_recurring = 2131367861;
        /**
         * Each stub_scheduled_payment ID differs from the scheduled_payment_onceonly or
         * scheduled_payment_recurring ID with the same ending, so using one in place of the other
         * refers to a different view.
         */
        public static int stub_scheduled_payment_onceonly = 2131368364;
        public static int stub_scheduled_payment_recurring = 2131368365;
        public static int textInputLayoutAmount = 2131368655;
        public static int textInputLayoutDescription = 2131368661;
        public static int textInputLayoutReference = 2131368665;
        public static int to = 2131368906;
        public static int toAccountLayout = 2131368911;
        public static int toAdditional = 2131368914;
        public static int toAdditionalIdentifier = 2131368916;
        public static int toAdditionalIdentifierRow = 2131368917;
        public static int toAdditionalRow = 2131368919;
        public static int toBillerCode = 2131368920;
        public static int toBillerCrn = 2131368921;
        public static int toBillerNickname = 2131368922;
        public static int toIdentifier = 2131368926;
        public static int toIdentifierRow = 2131368927;
        public static int toolbar = 2131368953;
        public static int transactionDetailLayout = 2131369067;
        public static int transferWarning = 2131369125;
        /**
         * Last view ID; a new entry can go anywhere in the class, but its value must not repeat
         * one already used in this holder, since lookups by ID assume each one maps to a single
         * name.
         */
        public static int update_address_book = 2131369332;
    }

    /**
     * Holds layout IDs; several layout names also appear as view IDs in ViewIds or as strings in
     * string, yet each holder keeps its own numbers.
     */
    public static final class layout {
        private layout() {

        }

        public static int activity_bpay_add_biller = 2131558468;
        public static int activity_bpay_address_book = 2131558469;
        public static int activity_bpay_update_biller = 2131558470;
        public static int bpay_list_header = 2131558688;
        public static int bpay_view_holder = 2131558689;
        /**
         * Layout names such as dialog_select_bpay_frequency, dialog_select_payment_frequency and
         * dialog_select_transfer_frequency each carry a separate ID, so picking a frequency dialog
         * means choosing the matching field for the payment type.
         */
        public static int dialog_confirm_scheduled_transfer = 2131558878;
        public static int dialog_select_bpay_frequency = 2131558909;
        public static int dialog_select_payment_frequency = 2131558912;
        public static int dialog_select_transfer_frequency = 2131558915;
        public static int fragment_bpay_address_book = 2131558996;
        public static int fragment_pay_account = 2131559209;
        public static int fragment_payment_details_legacy = 2131559225;
        public static int fragment_transfer_details = 2131559324;
        public static int layer_payment_buttons = 2131559531;
        public static int to_account_info = 2131560125;
        public static int view_bpay_payee = 2131560182;
        public static int view_pay_bpay_details = 2131560428;
        public static int view_scheduled_payment_onceonly = 2131560440;
        public static int view_scheduled_payment_recurring = 2131560441;
        public static int view_to_account_bpay = 2131560506;
    }

    /**
     * Holds menu IDs; the only entry is bpay_add_new, while the menu item IDs menu_add_bpay and
     * menu_edit_bpay live in ViewIds.
     */
    public static final class menu {
        private menu() {

        }

        public static int bpay_add_new = 2131689477;
    }

    /**
     * Holds string IDs; as with the other holders these are IDs, and the text they point to is
     * resolved outside this class.
     */
    public static final class string {
        private string() {

        }

        /**
         * Entries are listed alphabetically by name, so paired strings such as a dialog title and
         * its content appear next to each other only when their names share a prefix.
         */
        public static int acc_select_account_from = 2132017182;
        public static int acc_select_biller = 2132017184;
        public static int action_bar_done = 2132017502;
        public static int action_bar_edit = 2132017503;
        public static int action_bar_title_bpay_detail = 2132017511;
        public static int action_bar_title_bpay_transfer = 2132017512;
        public static int action_bar_title_confirm_biller = 2132017521;
        public static int action_bar_title_pay_to_mobile_email = 2132017547;
        public static int arrears_default_message_cc = 2132017932;
        public static int bpay_add_new_biller_button = 2132018302;
        public static int bpay_biller_code_description = 2132018303;
        public static int bpay_biller_code_ref = 2132018304;
        public static int bpay_biller_delete = 2132018305;
        public static int bpay_biller_heading = 2132018306;
        public static int bpay_biller_type = 2132018307;
        public static int bpay_delete_biller_message = 2132018308;
        public static int bpay_deleting_biller = 2132018309;
        public static int bpay_new_list_item_description = 2132018313;
        public static int bpay_nick_name_description = 2132018314;
        public static int bpay_payee_view_description = 2132018315;
        public static int bpay_payee_view_editable_description = 2132018316;
        public static int bpay_payment_registration_confirm_message = 2132018317;
        public static int bpay_payment_registration_confirm_title = 2132018318;
        public static int bpay_payment_registration_reminder_confirm_message = 2132018319;
        public static int bpay_ref_number_description = 2132018320;
        public static int btn_confirm = 2132018367;
        public static int btn_delete = 2132018374;
        public static int btn_pay_later = 2132018407;
        public static int btn_pay_now = 2132018408;
        public static int btn_pay_recurring_payment = 2132018409;
        public static int btn_pay_recurring_transfer = 2132018410;
        public static int btn_transfer = 2132018429;
        public static int btn_update = 2132018434;
        public static int button_ok = 2132018573;
        public static int choose_account = 2132019484;
        /**
         * Several entries end in _talkback and sit apart from the visible labels they go with, for
         * example payment_detail_amount_talkback and payments_amount, so a label change may need
         * its matching _talkback string as well.
         */
        public static int descriptionview_talkback = 2132020562;
        public static int edit_scheduled_payment_date_end = 2132020804;
        public static int edit_scheduled_payment_date_frequency = 2132020805;
        public static int edit_scheduled_payment_date_pay_on = 2132020807;
        public static int enter_amount_talkback = 2132020929;
        public static int enter_description_talkback = 2132020933;
        public static int error = 2132020971;
        public static int existing_biller_dialog_content = 2132021088;
        public static int existing_biller_dialog_title = 2132021089;
        public static int heading = 2132021827;
        public static int high_risk_biller_dialog_content = 2132021892;
        public static int high_risk_biller_dialog_title = 2132021893;
        public static int invalid_biller_dialog_content = 2132022372;
        public static int invalid_biller_dialog_title = 2132022373;
        public static int limits_confirmation = 2132022553;
        public static int payid_payments_amount_validation_error_empty = 2132024303;
        public static int payid_payments_amount_validation_error_invalid = 2132024304;
        public static int payid_payments_description_validation_error = 2132024307;
        public static int payment_detail_amount_talkback = 2132024508;
        public static int payment_detail_description_talkback = 2132024509;
        public static int payment_detail_reference_talkback = 2132024510;
        public static int payment_in_doubt_dialog_message = 2132024531;
        public static int payment_in_doubt_dialog_title = 2132024532;
        public static int payment_limit_reached = 2132024533;
        public static int payment_summary_title = 2132024591;
        public static int payments_amount = 2132024598;
        public static int payments_biller_code = 2132024602;
        public static int payments_biller_confirm_title = 2132024603;
        public static int payments_biller_pay = 2132024604;
        public static int payments_biller_update_message = 2132024605;
        public static int payments_bpay_add_new_biller_button = 2132024606;
        public static int payments_bpay_biller_code = 2132024607;
        public static int payments_bpay_biller_nickname = 2132024608;
        public static int payments_bpay_empty_text = 2132024609;
        public static int payments_bpay_no_account = 2132024610;
        public static int payments_bpay_pay_new_biller = 2132024611;
        public static int payments_bpay_reference_no = 2132024612;
        public static int payments_bpay_save_to_address = 2132024613;
        public static int payments_choose_date = 2132024620;
        public static int payments_description = 2132024622;
        public static int payments_description_hint = 2132024623;
        public static int payments_description_none = 2132024624;
        public static int payments_description_option_hint = 2132024625;
        public static int payments_description_optional_hint = 2132024626;
        public static int payments_fee = 2132024631;
        public static int payments_first_payment_field = 2132024633;
        public static int payments_first_transfer_field = 2132024639;
        public static int payments_frequency_title = 2132024641;
        public static int payments_from = 2132024642;
        public static int payments_last_transfer = 2132024646;
        public static int payments_network_error_message = 2132024651;
        public static int payments_pay_bpay_auto_warning = 2132024667;
        public static int payments_pay_bpay_warning = 2132024668;
        public static int payments_pay_tmc_detail = 2132024669;
        public static int payments_pay_to = 2132024670;
        public static int payments_pay_to_other_amount = 2132024674;
        public static int payments_pay_to_other_detail = 2132024675;
        public static int payments_pay_to_other_from = 2132024676;
        public static int payments_pay_to_other_from_description = 2132024677;
        public static int payments_pay_to_other_from_talkback = 2132024678;
        public static int payments_pay_to_other_pay_now = 2132024679;
        public static int payments_pay_to_other_pay_to = 2132024680;
        public static int payments_pay_to_other_warning = 2132024681;
        public static int payments_pay_to_some_one_no_account = 2132024682;
        public static int payments_reference_help_text = 2132024685;
        public static int payments_reference_hint = 2132024686;
        public static int payments_reference_no = 2132024687;
        public static int payments_select_last_payment_title = 2132024688;
        public static int payments_to = 2132024689;
        public static int payments_top_up_now = 2132024690;
        public static int payments_transfer = 2132024691;
        public static int payments_transfer_confirm_title = 2132024693;
        public static int payments_transfer_fee_account = 2132024694;
        public static int payments_transfer_later = 2132024695;
        public static int payments_transfer_now = 2132024696;
        public static int payments_transfer_title = 2132024697;
        public static int payments_warning_dialog_title = 2132024709;
        public static int reference_number = 2132025204;
        /**
         * The on and off variants are separate IDs; code showing the save to address book state
         * must pick the field that matches the current state.
         */
        public static int save_to_address_book_talkback_off = 2132025334;
        public static int save_to_address_book_talkback_on = 2132025335;
        public static int scheduled_payment_confirm_update_payment = 2132025354;
        public static int scheduled_payment_confirm_update_transfer = 2132025355;
        public static int scheduled_payment_first_payment_date = 2132025356;
        public static int scheduled_payment_first_transfer_date = 2132025357;
        public static int scheduled_payment_payments_choose_number = 2132025364;
        public static int scheduled_payment_transfers_choose_number = 2132025380;
        public static int transfer_from_account = 2132026676;
        public static int transfer_to_account = 2132026680;
        public static int upcoming_payments_biller_registration_get_bills = 2132026997;
        public static int upcoming_payments_biller_registration_no_thanks = 2132026998;
        /**
         * Last string ID; adding a string means adding a field with a value not already used in
         * this holder.
         */
        public static int update_bpay_limits_inflow_info = 2132027003;
    }

    /**
     * Holds style IDs; only DescriptionKeyStyle is declared.
     */
    public static final class style {
        private style() {

        }

        public static int DescriptionKeyStyle = 2132083133;
    }

    /**
     * Holds styleable data: an int array of attribute IDs and the index of each attribute inside
     * that array.
     */
    public static final class styleable {
        private styleable() {

        }

        /**
         * One element, equal to the value of attr.descriptionArray; the reference itself is not
         * final, so both the field and the array contents can be changed at runtime.
         */
        public static int[] DescriptionView = new int[] {
                2130969120
        };

        /**
         * Index of descriptionArray within DescriptionView:
         * DescriptionView[DescriptionView_descriptionArray] is DescriptionView[0], which is
         * 2130969120, the same value as attr.descriptionArray; if an entry is put before it in the
         * array, this index must change to match.
         */
        public static int DescriptionView_descriptionArray = 0;
    }
}
