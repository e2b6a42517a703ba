package com.fenletra.netbank.ui.legacypayidpayments;

/**
 * Simple resource-id access for Android resources.
 */

public final class R {

    private R() {
    }

    /**
     * Collection of R resource identifiers for drawables.
     */

    public static final class drawable {
        public static int pictogram_payid_bank_transfer = 2131234200;
        public static int pictogram_payid_mobile_number = 2131234201;
        public static int pictogram_payid_secure_payments = 2131234202;

        private drawable() {
        }
    }

    /**
     * Collection of R resource identifiers for ids.
     */

    public static final class Id {
        public static int aliasEditText = 2131362530;
        public static int aliasNextBtn = 2131362531;
        public static int amount_text = 2131362570;
        public static int contact_name = 2131363829;
        public static int countryList = 2131363897;
        public static int countryPickerLayout = 2131363898;
        public static int date_label = 2131364054;
        public static int date_subtext = 2131364058;
        public static int date_text = 2131364059;
        public static int description_label = 2131364146;
        public static int description_text = 2131364147;
        public static int done_button = 2131364328;
        public static int from_label = 2131364949;
        public static int from_subtext = 2131364950;
        public static int from_text = 2131364951;
        public static int guideline4 = 2131365051;
        public static int mobile_number = 2131366204;
        public static int payIdAliasHeader = 2131366957;
        public static int payid_alias = 2131366993;
        public static int payid_logo = 2131366995;
        public static int payid_receipt_root_layout = 2131366997;
        public static int payment_details_share = 2131367119;
        public static int receipt_label = 2131367578;
        public static int receipt_text = 2131367581;
        public static int reference_label = 2131367653;
        public static int reference_text = 2131367654;
        public static int textAliasInputLayout = 2131368635;
        public static int tick_image = 2131368822;

        private Id() {
        }
    }

    /**
     * Collection of R resource identifiers for layouts.
     */

    public static final class layout {
        public static int activity_payid_alias_entry = 2131558593;
        public static int activity_payid_receipt_view = 2131558595;
        public static int support_simple_spinner_dropdown_item_internal = 2131560080;

        private layout() {
        }
    }

    /**
     * Collection of R resource identifiers for menus.
     */

    public static final class menu {
        public static int payid_payment_receipt_activity = 2131689507;

        private menu() {
        }
    }

    /**
     * Collection of R resource identifiers for strings.
     */

    public static final class string {
        public static int imt_choose_a_country = 2132022137;
        public static int payid_alias_confirmation = 2132024270;
        public static int payid_alias_confirmation_accessibility = 2132024271;
        public static int payid_payments_abn_alias_header = 2132024296;
        public static int payid_payments_abn_alias_hint = 2132024297;
        public static int payid_payments_abn_alias_hint_error = 2132024298;
        public static int payid_payments_abn_alias_hint_example = 2132024299;
        public static int payid_payments_abn_pay = 2132024300;
        public static int payid_payments_action_bar_mobile_pay = 2132024301;
        public static int payid_payments_alias_details_not_found_error = 2132024302;
        public static int payid_payments_date = 2132024305;
        public static int payid_payments_description = 2132024306;
        public static int payid_payments_email_alias_header = 2132024308;
        public static int payid_payments_email_alias_hint = 2132024309;
        public static int payid_payments_email_alias_hint_error = 2132024310;
        public static int payid_payments_email_alias_hint_example = 2132024311;
        public static int payid_payments_email_pay = 2132024312;
        public static int payid_payments_formatted_alias_name = 2132024313;
        public static int payid_payments_from = 2132024314;
        public static int payid_payments_land_alias_header = 2132024315;
        public static int payid_payments_land_alias_hint = 2132024316;
        public static int payid_payments_land_alias_hint_error = 2132024317;
        public static int payid_payments_land_alias_hint_example = 2132024318;
        public static int payid_payments_land_pay = 2132024319;
        public static int payid_payments_landline_country_picker = 2132024320;
        public static int payid_payments_more_about_payid_button = 2132024321;
        public static int payid_payments_orgid_alias_header = 2132024322;
        public static int payid_payments_orgid_alias_hint = 2132024323;
        public static int payid_payments_orgid_alias_hint_error = 2132024324;
        public static int payid_payments_orgid_alias_hint_example = 2132024325;
        public static int payid_payments_orgid_pay = 2132024326;
        public static int payid_payments_osko_content_description = 2132024327;
        public static int payid_payments_payid_netbank_help_page = 2132024328;
        public static int payid_payments_receipt_date_time_zone = 2132024329;
        public static int payid_payments_receipt_no = 2132024330;
        public static int payid_payments_receipt_screen_amount_text = 2132024331;
        public static int payid_payments_reference = 2132024332;
        public static int payid_payments_success_content_description = 2132024333;
        public static int payid_payments_title = 2132024334;
        public static int payid_receipt_share_button_content_description = 2132024335;
        public static int payid_receipt_share_payment_details = 2132024336;
        public static int payid_receipt_share_payment_title = 2132024337;
        public static int payid_receipt_share_reference = 2132024338;

        private string() {
        }
    }
}
