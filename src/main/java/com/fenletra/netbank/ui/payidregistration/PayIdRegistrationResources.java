/*
 * Holds the integer identifiers that the PayID registration code passes around for views,
 * dimensions, drawables, layouts, strings and styles, with one nested holder class for each kind.
 * A caller reads a field such as PayIdRegistrationResources.layout.activity_payid_hub and hands
 * the number on; nothing here resolves or checks it. Every field is public, static and not final.
 * Each read therefore happens at run time, and the values are not compile-time constants, so they
 * cannot be switch case labels. Any code may also overwrite one, which changes what every later
 * reader gets. Each holder has only a private constructor, so none can be instantiated.
 */
package com.fenletra.netbank.ui.payidregistration;

/**
 * Acts only as a namespace. It declares no fields of its own, just the six nested holders, so
 * every reference goes through a nested class name.
 */
public final class PayIdRegistrationResources {

    /**
     * Private and empty so nothing outside can create an instance; every member is static, so an
     * instance would have nothing to hold.
     */
    private PayIdRegistrationResources() {
    }

    /**
     * Identifiers for individual views. Several names differ only in letter case or an underscore,
     * yet each holds its own number, so the exact spelling decides which view is meant.
     * accountName and account_name, accountNumber and account_number, confirmButton and
     * confirm_button, and payId and payid are such pairs, and in each pair the two numbers differ.
     */
    public static final class ViewIds {
        public static int accountName = 2131361973;
        public static int accountNumber = 2131361982;
        public static int account_card_view = 2131362021;
        public static int account_header = 2131362035;
        public static int account_name = 2131362047;
        public static int account_number = 2131362054;
        public static int account_summary = 2131362067;
        public static int account_title = 2131362068;
        public static int addIcon = 2131362449;
        public static int addPayIdView = 2131362456;
        /**
         * callAction, callButton and call_us share a stem but hold three unrelated numbers. Using
         * one in place of another points at a different view, not at the same view under another
         * name.
         */
        public static int callAction = 2131363281;
        public static int callButton = 2131363282;
        public static int call_us = 2131363298;
        public static int confirmButton = 2131363751;
        public static int confirm_button = 2131363761;
        public static int detailsDivider = 2131364171;
        public static int dialog_image = 2131364194;
        public static int dialog_message = 2131364196;
        public static int divider = 2131364267;
        /**
         * divider, divider1 and divider2 are three separate identifiers, and divider is not an
         * alias for divider1. Code must use the one that matches the view it wants.
         */
        public static int divider1 = 2131364269;
        public static int divider2 = 2131364270;
        public static int emailTypeSelection = 2131364433;
        public static int header = 2131365087;
        public static int help_button = 2131365141;
        public static int howItWorks = 2131365242;
        public static int how_it_works_button = 2131365245;
        public static int hubView = 2131365251;
        public static int icon = 2131365263;
        public static int itemIcon = 2131365525;
        public static int itemTitle = 2131365531;
        public static int managePayId = 2131365923;
        public static int managePayIdDivider = 2131365924;
        public static int managePayIdIcon = 2131365925;
        public static int master_fragment_placeholder = 2131366027;
        public static int mobileDivider = 2131366189;
        public static int mobileTypeSelection = 2131366197;
        public static int mobile_details = 2131366200;
        public static int mobile_logo = 2131366203;
        public static int name_logo = 2131366385;
        public static int netcode_text = 2131366469;
        public static int payId = 2131366953;
        public static int payIdAddEmailNextButton = 2131366954;
        public static int payIdAddEmailSecondaryTitle = 2131366955;
        public static int payIdAddEmailTitle = 2131366956;
        public static int payIdEmailTextField = 2131366958;
        public static int payIdErrorMessage = 2131366959;
        public static int payIdItem = 2131366960;
        public static int payIdPayName = 2131366962;
        public static int payIdText = 2131366963;
        /**
         * payid differs from payId only in letter case and holds a different number. Java treats
         * them as two fields, so a mistyped case still compiles but refers to the wrong view.
         */
        public static int payid = 2131366992;
        public static int payid_details = 2131366994;
        public static int payid_name = 2131366996;
        public static int payid_title = 2131366998;
        public static int payname_title = 2131367144;
        public static int sent_logo = 2131368049;
        public static int sharePayId = 2131368122;
        public static int statusDescription = 2131368340;
        public static int statusIcon = 2131368341;
        public static int statusLayout = 2131368342;
        public static int statusManagePayId = 2131368343;
        public static int statusTitle = 2131368345;
        /**
         * terms_and_conditions and terms_and_conditions_button are distinct identifiers. The
         * button suffix marks a separate entry, not a variant of the same one.
         */
        public static int terms_and_conditions = 2131368624;
        public static int terms_and_conditions_button = 2131368625;
        public static int title = 2131368866;
        public static int toolbar = 2131368953;
        public static int typeSelection = 2131369291;
        public static int your_payids = 2131369482;

        /**
         * Blocks instantiation, as the constructor does in every other holder here.
         */
        private ViewIds() {
        }
    }

    /**
     * Size identifiers. The names pair a height with a width for the sent icon and the settings
     * icon. No field combines the two, so a caller that needs both must read both.
     */
    public static final class dimen {
        public static int payid_logo_width = 2131166581;
        public static int payid_registration_sent_icon_height = 2131166582;
        public static int payid_registration_sent_icon_width = 2131166583;
        public static int payid_settings_icon_height = 2131166584;
        public static int payid_settings_icon_width = 2131166585;

        private dimen() {
        }
    }

    /**
     * Lists only three image identifiers; code that needs any other image must take it from
     * somewhere other than this holder.
     */
    public static final class drawable {
        public static int ic_payid_pictogram_emailsent = 2131232561;
        public static int pictogram_payid_bank_payment_received = 2131234199;
        public static int pictogram_payid_share_mobile = 2131234203;

        private drawable() {
        }
    }

    /**
     * Layout identifiers, grouped by name prefix into activity_, fragment_, dialog_, item_ and
     * viewholder_ entries. To switch a screen to another layout, read a different field rather
     * than change a value here, because a value changed here reaches every reader of that field.
     */
    public static final class layout {
        public static int activity_payid_hub = 2131558594;
        public static int activity_payid_registration = 2131558596;
        public static int activity_payid_settings = 2131558597;
        public static int dialog_payid_email_registration = 2131558904;
        public static int fragment_payid_add_email = 2131559214;
        public static int fragment_payid_already_taken = 2131559215;
        public static int fragment_payid_registration_account_details = 2131559216;
        public static int fragment_payid_registration_confirm = 2131559217;
        public static int fragment_payid_registration_mobile = 2131559218;
        public static int fragment_payid_registration_netcode = 2131559219;
        public static int fragment_payid_registration_payname = 2131559220;
        public static int fragment_payid_registration_success = 2131559221;
        public static int fragment_payid_type_selection = 2131559222;
        public static int item_payid_settings = 2131559485;
        public static int viewholder_payid_header = 2131560528;
        public static int viewholder_payid_hub_details = 2131560529;

        private layout() {
        }
    }

    /**
     * Text identifiers. Many entries come in pairs where one name adds _content_description, for
     * example payid_registration_payid_info and payid_registration_payid_info_content_description.
     * The two hold different numbers, so the plain text and its described form must each be read
     * through its own field.
     */
    public static final class string {
        public static int choose_account = 2132019484;
        /**
         * The enter_netcode_ entries form their own group and are separate from the
         * payid_registration_netcode_ entries further down, even though both names mention a
         * netcode.
         */
        public static int enter_netcode_call_message = 2132020939;
        public static int enter_netcode_call_phone = 2132020940;
        public static int enter_netcode_heading = 2132020941;
        public static int enter_netcode_help = 2132020942;
        public static int enter_netcode_hint = 2132020943;
        public static int enter_netcode_resend = 2132020945;
        public static int enter_netcode_sent_info = 2132020946;
        public static int enter_netcode_submit = 2132020947;
        public static int payid_add_email_hint = 2132024266;
        public static int payid_add_email_secondary_title = 2132024267;
        public static int payid_add_email_title = 2132024268;
        public static int payid_add_email_title_description = 2132024269;
        public static int payid_email_edit_save = 2132024272;
        public static int payid_email_registration_dialog_message = 2132024273;
        public static int payid_email_registration_dialog_message_description = 2132024274;
        public static int payid_email_registration_dialog_negative_button_title = 2132024275;
        public static int payid_email_registration_dialog_positive_button_title = 2132024276;
        public static int payid_email_registration_maximum_registrations_body = 2132024277;
        public static int payid_email_registration_maximum_registrations_title = 2132024278;
        public static int payid_email_registration_sending_verification = 2132024279;
        public static int payid_email_registration_verification_incorrect_title = 2132024280;
        public static int payid_email_registration_verification_locked = 2132024281;
        public static int payid_email_registration_verifying = 2132024282;
        public static int payid_email_verification_edit_email = 2132024283;
        public static int payid_email_verification_help = 2132024284;
        public static int payid_email_verification_number_code = 2132024285;
        public static int payid_email_verification_resend = 2132024286;
        public static int payid_email_verification_resend_code = 2132024287;
        public static int payid_enter_verification_heading = 2132024288;
        /**
         * The onboarding titles are numbered fields _1, _2 and _3, not an array. A caller that
         * steps through them must name each field, and a fourth entry would need both a new field
         * and a change in that caller. The generic set and the plain
         * payid_registration_onboarding_ set are separate fields with separate numbers.
         */
        public static int payid_generic_registration_onboarding_title_1 = 2132024289;
        public static int payid_generic_registration_onboarding_title_2 = 2132024290;
        public static int payid_generic_registration_onboarding_title_3 = 2132024291;
        public static int payid_hub_add = 2132024292;
        public static int payid_hub_add_description = 2132024293;
        public static int payid_hub_manage = 2132024294;
        public static int payid_hub_manage_description = 2132024295;
        public static int payid_registration_account_details_unavailable = 2132024339;
        public static int payid_registration_action_call_number = 2132024340;
        public static int payid_registration_already_taken_call_now = 2132024341;
        public static int payid_registration_call_number = 2132024342;
        public static int payid_registration_call_us_description = 2132024343;
        public static int payid_registration_call_us_message = 2132024344;
        public static int payid_registration_call_us_title = 2132024345;
        public static int payid_registration_confirm_button = 2132024346;
        public static int payid_registration_confirmation_account_linked = 2132024347;
        public static int payid_registration_confirmation_payid = 2132024348;
        public static int payid_registration_confirmation_payid_content_description = 2132024349;
        public static int payid_registration_confirmation_payname = 2132024350;
        public static int payid_registration_confirmation_payname_content_description = 2132024351;
        public static int payid_registration_confirmation_title = 2132024352;
        public static int payid_registration_confirmation_title_content_description = 2132024353;
        public static int payid_registration_hidden_accounts_error_message = 2132024354;
        public static int payid_registration_hidden_accounts_error_title = 2132024355;
        public static int payid_registration_how_it_works = 2132024356;
        public static int payid_registration_howemailworks_description = 2132024357;
        public static int payid_registration_howitworks_description_1 = 2132024358;
        public static int payid_registration_howitworks_description_2 = 2132024359;
        /**
         * payid_registration_manage and payid_settings_manage are two fields with different
         * numbers, and so are the two how_it_works entries. Moving a text between registration and
         * settings code therefore means changing which field is read.
         */
        public static int payid_registration_manage = 2132024360;
        public static int payid_registration_manage_content_description = 2132024361;
        public static int payid_registration_netcode_incorrect_title = 2132024362;
        public static int payid_registration_netcode_locked_title = 2132024363;
        public static int payid_registration_netcode_not_recognised = 2132024364;
        public static int payid_registration_netcode_not_sent_error = 2132024365;
        public static int payid_registration_netcode_operational_error = 2132024366;
        public static int payid_registration_no_eligible_mobile_number_error = 2132024367;
        public static int payid_registration_not_able_to_register_error = 2132024368;
        public static int payid_registration_not_right_number = 2132024369;
        public static int payid_registration_onboarding_done_button = 2132024370;
        public static int payid_registration_onboarding_message_1 = 2132024371;
        public static int payid_registration_onboarding_message_2 = 2132024372;
        public static int payid_registration_onboarding_message_3 = 2132024373;
        public static int payid_registration_onboarding_title_1 = 2132024374;
        public static int payid_registration_onboarding_title_2 = 2132024375;
        public static int payid_registration_onboarding_title_3 = 2132024376;
        public static int payid_registration_open_account_error = 2132024377;
        public static int payid_registration_payid_info = 2132024378;
        public static int payid_registration_payid_info_content_description = 2132024379;
        public static int payid_registration_payname_info = 2132024380;
        public static int payid_registration_payname_info_content_description = 2132024381;
        public static int payid_registration_payname_title = 2132024382;
        public static int payid_registration_resend_netcode_button = 2132024383;
        public static int payid_registration_sending_netcode_message = 2132024384;
        /**
         * Status texts come in two near-parallel sets, payid_registration_status_ and
         * payid_settings_status_. Each status description appears as its own field, with its own
         * number, in each set, so code that shows a status must pick the set as well as the
         * status. Only the registration set has the _title entries and the action_required
         * entries.
         */
        public static int payid_registration_status_action_required_content_description = 2132024385;
        public static int payid_registration_status_action_required_title = 2132024386;
        public static int payid_registration_status_alias_reverification_description = 2132024387;
        public static int payid_registration_status_alias_reverification_description_content_description = 2132024388;
        public static int payid_registration_status_alias_reverification_pending_description = 2132024389;
        public static int payid_registration_status_alias_reverification_pending_description_content_description = 2132024390;
        public static int payid_registration_status_closing_title = 2132024391;
        public static int payid_registration_status_customer_deregistered_pending_content_description = 2132024392;
        public static int payid_registration_status_customer_deregistered_pending_description = 2132024393;
        public static int payid_registration_status_customer_disabled_description = 2132024394;
        public static int payid_registration_status_customer_disabled_pending_content_description = 2132024395;
        public static int payid_registration_status_customer_disabled_pending_description = 2132024396;
        public static int payid_registration_status_linked_account_not_found_description = 2132024397;
        public static int payid_registration_status_locked_title = 2132024398;
        public static int payid_registration_status_pending_description = 2132024399;
        public static int payid_registration_status_pending_title = 2132024400;
        public static int payid_registration_status_porting_description = 2132024401;
        public static int payid_registration_status_porting_pending_content_description = 2132024402;
        public static int payid_registration_status_porting_pending_description = 2132024403;
        public static int payid_registration_status_porting_title = 2132024404;
        public static int payid_registration_status_system_deregistered_pending_content_description = 2132024405;
        public static int payid_registration_status_system_deregistered_pending_description = 2132024406;
        public static int payid_registration_status_system_disabled_description = 2132024407;
        public static int payid_registration_status_system_disabled_pending_description = 2132024408;
        public static int payid_registration_status_update_pending_description = 2132024409;
        public static int payid_registration_status_update_pending_description_content_description = 2132024410;
        public static int payid_registration_status_updating_title = 2132024411;
        public static int payid_registration_submitting_your_details = 2132024412;
        public static int payid_registration_success_message = 2132024413;
        public static int payid_registration_success_message_content_description = 2132024414;
        public static int payid_registration_terms_and_conditions = 2132024415;
        public static int payid_registration_terms_and_conditions_button = 2132024416;
        public static int payid_registration_terms_and_conditions_button_content_description = 2132024417;
        public static int payid_registration_terms_and_conditions_content_description = 2132024418;
        public static int payid_registration_terms_and_conditions_link = 2132024419;
        public static int payid_registration_unavailable = 2132024420;
        public static int payid_registration_unhide_button = 2132024421;
        public static int payid_registration_your_payids = 2132024422;
        public static int payid_settings_email_title = 2132024423;
        public static int payid_settings_how_it_works = 2132024424;
        public static int payid_settings_manage = 2132024425;
        public static int payid_settings_manage_accessibility = 2132024426;
        public static int payid_settings_mobile_title = 2132024427;
        /**
         * payid_settings_share and payid_settings_share_accessibility form a pair that is separate
         * from the share_email_address and share_mobile_number entries, and each of those two has
         * its own _description field.
         */
        public static int payid_settings_share = 2132024428;
        public static int payid_settings_share_accessibility = 2132024429;
        public static int payid_settings_share_email_address = 2132024430;
        public static int payid_settings_share_email_address_description = 2132024431;
        public static int payid_settings_share_mobile_number = 2132024432;
        public static int payid_settings_share_mobile_number_description = 2132024433;
        public static int payid_settings_status_alias_reverification_description = 2132024434;
        public static int payid_settings_status_alias_reverification_description_content_description = 2132024435;
        public static int payid_settings_status_alias_reverification_pending_description = 2132024436;
        public static int payid_settings_status_alias_reverification_pending_description_content_description = 2132024437;
        public static int payid_settings_status_customer_deregistered_pending_content_description = 2132024438;
        public static int payid_settings_status_customer_deregistered_pending_description = 2132024439;
        public static int payid_settings_status_customer_disabled_description = 2132024440;
        public static int payid_settings_status_customer_disabled_pending_content_description = 2132024441;
        public static int payid_settings_status_customer_disabled_pending_description = 2132024442;
        public static int payid_settings_status_linked_account_not_found_description = 2132024443;
        public static int payid_settings_status_pending_description = 2132024444;
        public static int payid_settings_status_porting_description = 2132024445;
        public static int payid_settings_status_porting_pending_content_description = 2132024446;
        public static int payid_settings_status_porting_pending_description = 2132024447;
        public static int payid_settings_status_system_deregistered_pending_content_description = 2132024448;
        public static int payid_settings_status_system_deregistered_pending_description = 2132024449;
        public static int payid_settings_status_system_disabled_description = 2132024450;
        public static int payid_settings_status_system_disabled_pending_description = 2132024451;
        public static int payid_settings_status_update_pending_description = 2132024452;
        public static int payid_settings_status_update_pending_description_content_description = 2132024453;
        /**
         * payid_type_selection_title and payid_type_selection_title_content are separate entries
         * despite the shared prefix, so reading one never yields the other.
         */
        public static int payid_type_selection_description = 2132024455;
        public static int payid_type_selection_email = 2132024456;
        public static int payid_type_selection_mobile = 2132024457;
        public static int payid_type_selection_title = 2132024458;
        public static int payid_type_selection_title_content = 2132024459;
        public static int progress_content_description = 2132025038;

        private string() {
        }
    }

    /**
     * Two style identifiers. Like every other field here they are plain ints that a caller passes
     * on, and nothing in this class checks that a number still names an existing style.
     */
    public static final class style {
        public static int PayIdRegistrationCardView = 2132083357;
        public static int PayIdRegistrationMobileIcon = 2132083358;

        private style() {
        }
    }
}
