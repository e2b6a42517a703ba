/*
 * Groups named integer values under nested holder classes, one for each kind of item: array,
 * dimen, drawable, ViewIds, layout, raw, string and style. Code reads a value through its
 * two-level name, such as CardSettingsResources.string.locked. Nothing here computes, checks or
 * looks up a value; each one is a literal, set once when its holder class is initialized. No
 * holder has instances or methods beyond a private constructor, so the fields are the whole
 * contract. Within each holder, values rise in declaration order, and the holders occupy separate,
 * non-overlapping ranges, so no two fields in the file share a value.
 */
package com.fenletra.netbank.ui.cardsettings;

/**
 * Final with a private constructor, so the type is never subclassed or instantiated and serves
 * only as a namespace for the holders. Every field below is public static but not final, which has
 * two consequences. First, no value is a compile-time constant, so none can appear as a switch
 * case label or an annotation argument. Second, any code in the process may assign a new value,
 * which every later reader then sees, and nothing guards concurrent writes.
 */
public final class CardSettingsResources {

    /**
     * Private, so only code inside this top-level class can call it; the body is empty because
     * there is no state to set up.
     */
    private CardSettingsResources() {
        // Empty constructor
    }

    /**
     * Ten values, from 2130903044 to 2130903053 with no gaps, so each step down the list adds
     * exactly one.
     */
    public static final class array {
        /**
         * The two lock-description entries sit at consecutive values, 2130903044 and 2130903045;
         * their suffix digits follow declaration order and are not derived by any code.
         */
        public static int card_lock_description_1 = 2130903044;
        public static int card_lock_description_2 = 2130903045;
        /**
         * Suffixes 1 through 8 track the values one to one: description_1 is 2130903046 and
         * description_N is 2130903045 + N, so description_8 is 2130903045 + 8 = 2130903053. That
         * relation holds only because each literal was written that way; adding a field here does
         * not renumber the others.
         */
        public static int card_lost_stolen_damaged_description_1 = 2130903046;
        public static int card_lost_stolen_damaged_description_2 = 2130903047;
        public static int card_lost_stolen_damaged_description_3 = 2130903048;
        public static int card_lost_stolen_damaged_description_4 = 2130903049;
        public static int card_lost_stolen_damaged_description_5 = 2130903050;
        public static int card_lost_stolen_damaged_description_6 = 2130903051;
        public static int card_lost_stolen_damaged_description_7 = 2130903052;
        /**
         * Last entry of the holder. The next holder, dimen, starts much higher at 2131165332, so a
         * value from this group never equals one from another group.
         */
        public static int card_lost_stolen_damaged_description_8 = 2130903053;

        /**
         * Keeps this holder uninstantiable from outside the enclosing class, as each holder's
         * constructor below does.
         */
        private array() {
            // Empty constructor
        }
    }

    /**
     * Only two entries, 2131165332 and 2131166577. They are 1245 apart, so, unlike the array
     * group, these values cannot be stepped through by adding one.
     */
    public static final class dimen {
        /**
         * Because the field is a non-final int, reading it initializes the dimen holder on first
         * access instead of copying the number into the reading code at compile time.
         */
        public static int buy_now_pay_later_regular_payments_background_corner_radius = 2131165332;
        public static int panel_corner_radius = 2131166577;

        private dimen() {
            // Empty constructor
        }
    }

    /**
     * Nineteen entries from 2131231960 to 2131233701, in ascending order with gaps between most
     * neighbours.
     */
    public static final class drawable {
        /**
         * The prefixed copy and copy-success pair are adjacent (2131231960 and 2131231961). The
         * unprefixed ic_copy and ic_copy_success further down are three apart (2131232390 and
         * 2131232393). Prefixed and unprefixed names are separate fields with separate values.
         */
        public static int buy_now_pay_later_copy = 2131231960;
        public static int buy_now_pay_later_copy_success = 2131231961;
        public static int buy_now_pay_later_ic_lock_card = 2131231965;
        public static int buy_now_pay_later_regular_payments_background = 2131231968;
        public static int card_settings_set_pin_background = 2131232008;
        /**
         * The three ic_card_setting entries run consecutively from 2131232359 to 2131232361, in
         * the order lock, pin, report.
         */
        public static int ic_card_setting_lock = 2131232359;
        public static int ic_card_setting_pin = 2131232360;
        public static int ic_card_setting_report = 2131232361;
        public static int ic_copy = 2131232390;
        public static int ic_copy_success = 2131232393;
        public static int ic_credit_limit = 2131232395;
        public static int ic_limit_per_transaction = 2131232509;
        public static int ic_spending_cap = 2131232614;
        public static int ic_tap_and_pay_button = 2131232630;
        /**
         * The three panel_rounded variants are consecutive, 2131233549 to 2131233551; bottom, top
         * and top_and_bottom each map to a distinct value.
         */
        public static int panel_rounded_bottom = 2131233549;
        public static int panel_rounded_top = 2131233550;
        public static int panel_rounded_top_and_bottom = 2131233551;
        /**
         * These two pictogram entries close the group at 2131233700 and 2131233701, the highest
         * values among the drawables.
         */
        public static int pictogram_card_ontheway = 2131233700;
        public static int pictogram_card_sent = 2131233701;

        /**
         * Private, matching the other holders.
         */
        private drawable() {
            // Empty constructor
        }
    }

    /**
     * This holder's name is in mixed case, and its field names mix camelCase and snake_case. A
     * caller must spell each one exactly as declared: Java identifiers are case-sensitive, and a
     * near miss fails to compile rather than resolving to a neighbour. Its values run from
     * 2131362466 to 2131369366.
     */
    public static final class ViewIds {
        public static int addition_card_info_section_first = 2131362466;
        public static int amountUsedText = 2131362567;

        public static int bottom_barrier = 2131362999;
        public static int bulletPoint = 2131363118;
        public static int button = 2131363140;
        public static int buttonNotNow = 2131363181;
        public static int buttonTapAndPay = 2131363209;

        /**
         * The buyNowPayLater entries, from CardVisual through LockCardSwitchUnlocked, take the
         * eight consecutive values 2131363245 to 2131363252 in declaration order.
         */
        public static int buyNowPayLaterCardVisual = 2131363245;
        public static int buyNowPayLaterChangePin = 2131363246;

        public static int buyNowPayLaterChangePinDivider = 2131363247;
        public static int buyNowPayLaterCopyCard = 2131363248;

        public static int buyNowPayLaterCopyCardDivider = 2131363249;

        public static int buyNowPayLaterLockCardDivider = 2131363250;
        /**
         * The locked and unlocked switch states are two separate fields, 2131363251 and
         * 2131363252, not one field with a flag.
         */
        public static int buyNowPayLaterLockCardSwitchLocked = 2131363251;

        public static int buyNowPayLaterLockCardSwitchUnlocked = 2131363252;
        public static int call_us = 2131363298;

        public static int cardConnectionsDivider = 2131363342;
        public static int cardSettingsCardVisual = 2131363365;

        /**
         * The six card_replace_confirm entries are consecutive, from 2131363414 to 2131363419.
         */
        public static int card_replace_confirm_body = 2131363414;
        public static int card_replace_confirm_extra = 2131363415;

        public static int card_replace_confirm_heading = 2131363416;
        public static int card_replace_confirm_secondary_title = 2131363417;

        public static int card_replace_confirm_section_body = 2131363418;
        public static int card_replace_confirm_section_heading = 2131363419;

        public static int changePinButton = 2131363535;
        public static int changePinHeader = 2131363536;

        public static int changePinRecyclerView = 2131363537;
        public static int changePinSubtitle = 2131363538;

        /**
         * Consecutive names do not mean consecutive values. confirmAddressButton is 2131363741,
         * confirmAddressDisclaimerText is 2131363743 and confirmAddressIcon is 2131363745,
         * skipping 2131363742 and 2131363744. From there the group runs without gaps up to
         * confirmAddressTitle at 2131363750.
         */
        public static int confirmAddressButton = 2131363741;
        public static int confirmAddressDisclaimerText = 2131363743;

        public static int confirmAddressIcon = 2131363745;
        public static int confirmAddressInfoText = 2131363746;

        public static int confirmAddressSubTitle = 2131363747;
        public static int confirmAddressText = 2131363748;

        public static int confirmAddressTextSubtitle = 2131363749;
        public static int confirmAddressTitle = 2131363750;

        public static int description = 2131364127;
        public static int disclaimerText = 2131364238;

        /**
         * divider, dividerBottom and dividerMiddle are three independent values: 2131364267,
         * 2131364277 and 2131364284.
         */
        public static int divider = 2131364267;
        public static int dividerBottom = 2131364277;

        public static int dividerMiddle = 2131364284;
        public static int editLimitPanel = 2131364381;

        public static int editLimitText = 2131364382;
        public static int editPanel = 2131364384;

        public static int emphasisSymbol = 2131364443;
        public static int errorLayout = 2131364530;

        public static int errorText = 2131364540;
        public static int familyImage = 2131364685;

        public static int icon_barrier = 2131365277;
        public static int imageView = 2131365313;

        public static int informationText = 2131365424;
        public static int inputPin = 2131365426;

        public static int inputPinConfirm = 2131365427;
        public static int itemTitleText = 2131365532;

        public static int limitEditText = 2131365692;
        public static int limitInfoTextView = 2131365694;

        /**
         * limitLockSwitch (2131365695) and lockSwitch (2131365823) are different fields, while
         * lockSwitchesBottomBarrier sits exactly one above lockSwitch at 2131365824.
         */
        public static int limitLockSwitch = 2131365695;
        public static int lockCardDescription = 2131365821;

        public static int lockCardInstruction = 2131365822;
        public static int lockSwitch = 2131365823;

        public static int lockSwitchesBottomBarrier = 2131365824;
        public static int lock_card = 2131365825;

        public static int lottieView = 2131365852;
        /**
         * From mainImage at 2131365906, mainSwitch, mainTitle and mainView follow consecutively up
         * to 2131365909. mainContainer sits two below mainImage, at 2131365904.
         */
        public static int mainContainer = 2131365904;
        public static int mainImage = 2131365906;

        public static int mainSwitch = 2131365907;
        public static int mainTitle = 2131365908;

        public static int mainView = 2131365909;
        public static int master_fragment_placeholder = 2131366027;

        public static int multiHoldersHint = 2131366300;
        public static int onlineLockVerticalLayout = 2131366705;

        public static int panel_background = 2131366894;
        public static int pinDescription = 2131367195;

        public static int placeholderText = 2131367225;
        public static int placeholderTextContainer = 2131367228;

        public static int recyclerViewSettings = 2131367624;
        public static int regularPaymentsTile = 2131367662;

        public static int regularPaymentsTitle = 2131367663;
        /**
         * The result entries from resultBody (2131367722) to resultViewButton (2131367735) skip
         * 2131367726, 2131367729, 2131367730 and 2131367732. result_sub_title, at 2131367737, is a
         * separate field from resultSubtitle, at 2131367733.
         */
        public static int resultBody = 2131367722;

        public static int resultButton = 2131367723;
        public static int resultContainer = 2131367724;

        public static int resultFooter = 2131367725;
        public static int resultIcon = 2131367727;

        public static int resultMessageBody = 2131367728;
        public static int resultRecyclerView = 2131367731;

        public static int resultSubtitle = 2131367733;
        public static int resultTitle = 2131367734;

        public static int resultViewButton = 2131367735;
        public static int result_sub_title = 2131367737;

        public static int reviewDigitalWalletsTile = 2131367750;
        public static int rootView = 2131367779;

        public static int scrollArea = 2131367883;
        public static int securityTitle = 2131368006;

        public static int setPinLayout = 2131368075;
        public static int setPinView = 2131368079;

        public static int settingIcon = 2131368087;
        public static int settingPlaceHolderIconContainer = 2131368089;

        public static int settingTileLayout = 2131368091;
        public static int settingTilePlaceHolderLayout = 2131368092;

        /**
         * subTitle, subTitleText, subtitleText and subtitleTextView differ only in letter case and
         * suffix, yet they hold four distinct values: 2131368372, 2131368374, 2131368403 and
         * 2131368404. Changing the capitalization of a reference can silently select another of
         * these fields.
         */
        public static int subTitle = 2131368372;
        public static int subTitleText = 2131368374;

        public static int subtitleText = 2131368403;
        public static int subtitleTextView = 2131368404;

        public static int successLayout = 2131368412;
        public static int textLayout = 2131368668;

        public static int tile = 2131368824;
        public static int timeInformation = 2131368856;

        public static int timeSettingValue = 2131368859;
        /**
         * title, titleText and titleTextView are likewise separate, at 2131368866, 2131368880 and
         * 2131368881.
         */
        public static int title = 2131368866;

        public static int titleText = 2131368880;
        public static int titleTextView = 2131368881;

        public static int updateAddressCard = 2131369328;
        /**
         * valueText, at 2131369366, is the highest value in this holder.
         */
        public static int valueText = 2131369366;

        /**
         * Private, so no instance of this holder exists outside the enclosing class.
         */
        private ViewIds() {
            // Empty constructor
        }
    }

    /**
     * Thirty-three entries, ascending from 2131558709 to 2131560393.
     */
    public static final class layout {
        public static int buy_now_pay_later_fragment_card_settings = 2131558709;
        public static int buy_now_pay_later_fragment_card_settings_success = 2131558710;

        public static int card_settings_activity = 2131558782;
        public static int card_settings_activity_set_pin = 2131558783;

        /**
         * card_settings_component_setpin is 2131558785, two above card_settings_activity_set_pin
         * at 2131558783. From there the group runs without gaps through
         * card_settings_item_description at 2131558791.
         */
        public static int card_settings_component_setpin = 2131558785;
        public static int card_settings_component_success = 2131558786;

        public static int card_settings_fragment_error_page = 2131558787;
        public static int card_settings_fragment_setpin = 2131558788;

        public static int card_settings_fragment_static_replacement_result = 2131558789;
        public static int card_settings_fragment_success = 2131558790;

        public static int card_settings_item_description = 2131558791;
        public static int fragment_card_security_lock = 2131559013;

        public static int fragment_card_settings = 2131559014;
        public static int fragment_card_settings_action_outcome = 2131559015;

        public static int fragment_cards_result = 2131559021;
        public static int fragment_tokenisedcard_replacement_result = 2131559308;

        public static int fragment_transactions_limit = 2131559323;
        public static int fragment_youth_card_control = 2131559344;

        public static int item_tokenisedcard_replacement_result = 2131559507;
        /**
         * The list_item_card_settings family takes the nine consecutive values 2131559628 to
         * 2131559636, with the base entry first and the title variant last.
         */
        public static int list_item_card_settings = 2131559628;

        public static int list_item_card_settings_description = 2131559629;
        public static int list_item_card_settings_description_bold = 2131559630;

        public static int list_item_card_settings_external = 2131559631;
        public static int list_item_card_settings_image = 2131559632;

        public static int list_item_card_settings_lonely = 2131559633;
        public static int list_item_card_settings_spacer = 2131559634;

        public static int list_item_card_settings_switch = 2131559635;

        public static int list_item_card_settings_title = 2131559636;
        public static int lost_stolen_fragment_card_replacement = 2131559761;

        /**
         * The four placeholder entries are not contiguous: 2131560334, then 2131560389, 2131560392
         * and 2131560393, the last being the highest value in this holder.
         */
        public static int view_item_card_visual_placeholder = 2131560334;
        public static int view_item_setting_full_tile_placeholder = 2131560389;

        public static int view_item_setting_tile_short_placeholder = 2131560392;

        public static int view_item_setting_title_short_placeholder = 2131560393;

        /**
         * Private, matching the other holders.
         */
        private layout() {
            // Empty constructor
        }
    }

    /**
     * Four entries. The two lottie entries with the buy_now_pay_later prefix are adjacent
     * (2131951634 and 2131951635). card_status_success_tick skips one, to 2131951637, and
     * lock_lottie is 46 further on, at 2131951683.
     */
    public static final class raw {
        public static int buy_now_pay_later_lottie_lock = 2131951634;
        public static int buy_now_pay_later_lottie_unlock = 2131951635;

        public static int card_status_success_tick = 2131951637;
        public static int lock_lottie = 2131951683;

        /**
         * Private, matching the other holders.
         */
        private raw() {
            // Empty constructor
        }
    }

    /**
     * The largest holder. Its values rise from 2132017225 to 2132027296 in declaration order, and
     * no two repeat.
     */
    public static final class string {
        public static int accessibility_header = 2132017225;
        public static int accessibility_lock_action = 2132017232;

        /**
         * The accessibility_template entries run four parts, three parts, two parts at 2132017251,
         * 2132017252 and 2132017253. The names descend by part count while the values ascend, so
         * neither order can be inferred from the other.
         */
        public static int accessibility_template_four_parts = 2132017251;
        public static int accessibility_template_three_parts = 2132017252;

        public static int accessibility_template_two_parts = 2132017253;
        public static int accessibility_unlock_action = 2132017256;

        public static int add_additional_cardholder = 2132017657;
        public static int allowed_for = 2132017827;

        public static int atm_cash_advances = 2132017974;
        public static int avoid_over_credit_limit = 2132018064;

        public static int awareness_cancel_body = 2132018082;
        public static int awareness_cancel_title = 2132018083;

        public static int awareness_digital_wallet_body = 2132018084;
        public static int awareness_digital_wallet_title = 2132018085;

        public static int awareness_new_card_body = 2132018086;
        public static int awareness_new_card_title = 2132018087;

        public static int awareness_receive_card_body = 2132018088;
        public static int awareness_receive_card_title = 2132018089;

        public static int btn_call_them = 2132018360;
        public static int btn_confirm = 2132018367;

        public static int btn_contact_them_later = 2132018370;
        public static int btn_sms = 2132018424;

        /**
         * The buy_now_pay_later_settings entries, from card_accessibility_header through title,
         * take the 23 consecutive values 2132018772 to 2132018794, so the first value plus 22
         * gives the last.
         */
        public static int buy_now_pay_later_settings_card_accessibility_header = 2132018772;
        public static int buy_now_pay_later_settings_card_confirm_lock_option = 2132018773;

        public static int buy_now_pay_later_settings_card_confirm_lock_success_description = 2132018774;
        public static int buy_now_pay_later_settings_card_confirm_lock_success_title = 2132018775;

        public static int buy_now_pay_later_settings_card_confirm_lock_title = 2132018776;
        public static int buy_now_pay_later_settings_card_confirm_unlock_option = 2132018777;

        public static int buy_now_pay_later_settings_card_confirm_unlock_success_description = 2132018778;
        public static int buy_now_pay_later_settings_card_confirm_unlock_success_title = 2132018779;

        public static int buy_now_pay_later_settings_card_confirm_unlock_title = 2132018780;
        public static int buy_now_pay_later_settings_card_locking_card = 2132018781;

        public static int buy_now_pay_later_settings_card_online_lock_allowed = 2132018782;
        public static int buy_now_pay_later_settings_card_online_lock_description = 2132018783;

        public static int buy_now_pay_later_settings_card_security_header = 2132018784;
        public static int buy_now_pay_later_settings_card_security_online_payments = 2132018785;

        public static int buy_now_pay_later_settings_card_security_regular_payments = 2132018786;
        public static int buy_now_pay_later_settings_card_security_regular_payments_header = 2132018787;

        public static int buy_now_pay_later_settings_card_unlocking_card = 2132018788;
        public static int buy_now_pay_later_settings_change_card_pin = 2132018789;

        public static int buy_now_pay_later_settings_copied_to_clipboard = 2132018790;
        public static int buy_now_pay_later_settings_copy_card_number = 2132018791;

        public static int buy_now_pay_later_settings_lock_card = 2132018792;
        public static int buy_now_pay_later_settings_lock_card_description = 2132018793;

        public static int buy_now_pay_later_settings_title = 2132018794;
        public static int call_number_overseas = 2132018847;

        public static int cancel_card_dialog_want_to_cancel_card_no = 2132018876;
        public static int cancel_card_dialog_want_to_cancel_card_title = 2132018877;

        public static int cancel_card_dialog_want_to_cancel_card_yes = 2132018878;
        /**
         * card_cancel_dialog_lock_ach_title (2132018949) and card_lock_dialog_ach_title
         * (2132018964) are different fields with similar wording; match the full name, not the
         * words in it.
         */
        public static int card_cancel_dialog_lock_ach_title = 2132018949;

        public static int card_cancelled_failed_10to6 = 2132018950;
        public static int card_connections_title = 2132018953;

        public static int card_lock_buy_now_pay_later_result_title = 2132018963;
        public static int card_lock_dialog_ach_title = 2132018964;

        public static int card_lock_primary_button_text = 2132018968;
        public static int card_lock_result_body = 2132018969;

        public static int card_lock_result_body_buy_now_pay_later = 2132018970;
        public static int card_lock_result_icon_name = 2132018971;

        public static int card_lock_result_subtitle = 2132018972;
        public static int card_lock_result_title = 2132018973;

        /**
         * card_locked_temporary (2132018979) and lock_card_temporary further down (2132022643) are
         * distinct fields despite sharing words.
         */
        public static int card_locked_temporary = 2132018979;
        public static int card_lost_stolen_damaged_button_confirm = 2132018980;

        public static int card_lost_stolen_damaged_cards_icon = 2132018981;
        public static int card_lost_stolen_damaged_digital_wallet_icon = 2132018982;

        public static int card_lost_stolen_damaged_repayments_icon = 2132018983;
        /**
         * result_body_1 and result_body_2 are adjacent (2132018984 and 2132018985), and
         * result_title_1 follows at 2132018986. These are separate from the array fields with the
         * same card_lost_stolen_damaged prefix, which belong to the array holder and its range.
         */
        public static int card_lost_stolen_damaged_result_body_1 = 2132018984;

        public static int card_lost_stolen_damaged_result_body_2 = 2132018985;
        public static int card_lost_stolen_damaged_result_title_1 = 2132018986;

        public static int card_replace_additional_card_holder_action_options_title = 2132018996;
        public static int card_settings_add_to_tap_and_pay = 2132019002;

        public static int card_settings_additional_cardholder_information_pch = 2132019003;
        public static int card_settings_bullet_point = 2132019006;

        public static int card_settings_button_confirm = 2132019008;
        public static int card_settings_cancel_card_address_blurb_single = 2132019011;

        public static int card_settings_cancel_card_address_disclaimer_pch_with_ach = 2132019012;
        public static int card_settings_cancel_card_address_info_first = 2132019013;

        public static int card_settings_cancel_card_address_title_ach = 2132019015;
        public static int card_settings_cancel_card_address_title_updated = 2132019016;

        public static int card_settings_cancel_card_call_us_title_updated = 2132019018;
        public static int card_settings_cancel_card_callus_message_updated = 2132019020;

        public static int card_settings_cancel_card_success_debit_card_subtitle = 2132019022;
        public static int card_settings_close = 2132019028;

        public static int card_settings_gambling_lock = 2132019030;
        public static int card_settings_lock_card_instruction = 2132019033;

        public static int card_settings_lock_card_instruction_sch = 2132019034;
        public static int card_settings_no_valid_address_cancel_subtitle = 2132019039;

        public static int card_settings_no_valid_address_damage_subtitle = 2132019040;
        public static int card_settings_no_valid_address_title = 2132019042;

        public static int card_settings_parental_control_no_limit_set = 2132019047;
        public static int card_settings_parental_lock_card = 2132019049;

        public static int card_settings_parental_unlock_card = 2132019050;
        public static int card_settings_replace_card_address_blurb_ach = 2132019052;

        public static int card_settings_replace_card_address_blurb_single = 2132019053;
        public static int card_settings_replace_card_address_disclaimer_pch = 2132019054;

        public static int card_settings_replace_card_address_disclaimer_pch_with_ach = 2132019055;
        public static int card_settings_replace_card_address_hint = 2132019056;

        public static int card_settings_replace_card_address_sample = 2132019057;
        /**
         * card_settings_replace_card_address_title is 2132019059, skipping 2132019058 after
         * address_sample at 2132019057.
         */
        public static int card_settings_replace_card_address_title = 2132019059;

        public static int card_settings_replace_card_change_address = 2132019060;
        public static int card_settings_replace_card_success_debit_subtitle = 2132019062;

        public static int card_settings_replace_card_success_subtitle = 2132019063;
        public static int card_settings_replace_card_success_title = 2132019064;

        public static int card_settings_replacement_maxed_subtitle = 2132019065;
        public static int card_settings_replacement_maxed_title = 2132019066;

        public static int card_settings_replacement_migration_subtitle = 2132019067;
        public static int card_settings_replacement_migration_title = 2132019068;

        public static int card_settings_result_lock_card = 2132019069;
        public static int card_settings_set_pin_button = 2132019071;

        /**
         * The set_pin entries from error_mismatch_description through text_label run
         * consecutively, from 2132019072 to 2132019081. card_settings_set_pin_button sits just
         * below, at 2132019071.
         */
        public static int card_settings_set_pin_error_mismatch_description = 2132019072;
        public static int card_settings_set_pin_error_mismatch_title = 2132019073;

        public static int card_settings_set_pin_first_description_generic = 2132019074;
        public static int card_settings_set_pin_first_description_step_pay = 2132019075;

        public static int card_settings_set_pin_first_description_travel_money = 2132019076;
        public static int card_settings_set_pin_header_title = 2132019077;

        public static int card_settings_set_pin_second_description = 2132019078;
        public static int card_settings_set_pin_sub_title = 2132019079;

        public static int card_settings_set_pin_text_confirm_label = 2132019080;
        public static int card_settings_set_pin_text_label = 2132019081;

        /**
         * Starting with success_body_generic at 2132019083, the success, time_settings, title,
         * update_address and update_failure entries run without gaps to 2132019099, seventeen
         * values in a row.
         */
        public static int card_settings_success_body_generic = 2132019083;
        public static int card_settings_success_body_step_pay = 2132019084;

        public static int card_settings_success_description_first = 2132019085;
        public static int card_settings_success_description_second = 2132019086;

        public static int card_settings_success_description_third = 2132019087;
        public static int card_settings_success_footer = 2132019088;

        public static int card_settings_success_subtitle = 2132019089;
        public static int card_settings_success_title = 2132019090;

        public static int card_settings_time_settings_title = 2132019091;
        public static int card_settings_title = 2132019092;

        public static int card_settings_update_address_call_us_message_domestic = 2132019093;
        public static int card_settings_update_address_call_us_message_overseas = 2132019094;

        public static int card_settings_update_address_call_us_title = 2132019095;
        public static int card_settings_update_address_overseas_message = 2132019096;

        public static int card_settings_update_address_overseas_title = 2132019097;
        public static int card_settings_update_failure_subtitle = 2132019098;

        public static int card_settings_update_failure_title = 2132019099;
        public static int card_width_height_ratio = 2132019103;

        /**
         * The eight cash_advances entries run consecutively from 2132019270 to 2132019277, with
         * primary and secondary card-holder variants as separate fields.
         */
        public static int cash_advances_hint_primary_card_holder = 2132019270;
        public static int cash_advances_hint_secondary_card_holder = 2132019271;

        public static int cash_advances_lock_dialog_title = 2132019272;
        public static int cash_advances_lock_label = 2132019273;

        public static int cash_advances_sub_title_primary_card_holder = 2132019274;
        public static int cash_advances_sub_title_secondary_card_holder = 2132019275;

        public static int cash_advances_title_primary_card_holder = 2132019276;
        public static int cash_advances_unlock_dialog_title = 2132019277;

        public static int change_card_pin = 2132019399;
        public static int confirm_lock_success_description = 2132019761;

        public static int confirm_lock_success_title = 2132019762;
        public static int confirm_lock_with_ach_success_description = 2132019763;

        /**
         * The eleven contactless_payments entries run consecutively from 2132019990 to 2132020000.
         */
        public static int contactless_payments = 2132019990;
        public static int contactless_payments_disclaimer = 2132019991;

        public static int contactless_payments_disclaimer_primary_holder = 2132019992;
        public static int contactless_payments_disclaimer_secondary_holder = 2132019993;

        public static int contactless_payments_heading = 2132019994;
        public static int contactless_payments_lock_dialog_title = 2132019995;

        public static int contactless_payments_lock_label = 2132019996;
        public static int contactless_payments_subheading = 2132019997;

        public static int contactless_payments_subheading_primary_holder = 2132019998;
        public static int contactless_payments_subheading_secondary_holder = 2132019999;

        public static int contactless_payments_unlock_dialog_title = 2132020000;
        public static int copied_to_clipboard = 2132020058;

        public static int copy_card_number = 2132020060;
        public static int credit_card_contactless_payments_disclaimer_primary = 2132020085;

        public static int credit_card_contactless_payments_disclaimer_primary_has_additional_cardholder = 2132020086;
        public static int credit_card_continue = 2132020087;

        public static int credit_card_what_new = 2132020150;
        public static int credit_limit = 2132020153;

        public static int credit_limit_additional_card_holder_message = 2132020154;
        public static int credit_limit_additional_card_holder_title = 2132020155;

        public static int credit_limit_unsupported_card_message = 2132020156;
        public static int credit_limit_unsupported_card_title = 2132020157;

        /**
         * The fifteen credit_lost_stolen entries form one unbroken run from 2132020158 to
         * 2132020172. credit_limit and its four variants come directly before, at 2132020153 to
         * 2132020157.
         */
        public static int credit_lost_stolen_notify_ach_dialog_title = 2132020158;
        public static int credit_lost_stolen_notify_all_dialog_body = 2132020159;

        public static int credit_lost_stolen_notify_pch_dialog_title = 2132020160;
        public static int credit_lost_stolen_result_heading_digital_wallets = 2132020161;

        public static int credit_lost_stolen_result_heading_new_card = 2132020162;
        public static int credit_lost_stolen_result_heading_regular_payments = 2132020163;

        public static int credit_lost_stolen_result_look_icon = 2132020164;
        public static int credit_lost_stolen_result_mobile_icon = 2132020165;

        public static int credit_lost_stolen_result_primary_button = 2132020166;
        public static int credit_lost_stolen_result_repayments_icon = 2132020167;

        public static int credit_lost_stolen_result_subheading_digital_wallets = 2132020168;
        public static int credit_lost_stolen_result_subheading_new_card = 2132020169;

        public static int credit_lost_stolen_result_subheading_regular_payments = 2132020170;
        public static int credit_lost_stolen_result_subtitle = 2132020171;

        public static int credit_lost_stolen_result_title = 2132020172;
        public static int daily_withdrawal_limit = 2132020343;

        public static int decline_view_card_details_message = 2132020464;
        public static int decline_view_card_details_title = 2132020465;

        /**
         * The eleven instore entries run consecutively from 2132022280 to 2132022290.
         */
        public static int instore_int_disclaimer = 2132022280;
        public static int instore_int_disclaimer_primary_holder_uplifted = 2132022281;

        public static int instore_int_disclaimer_secondary_holder = 2132022282;
        public static int instore_int_disclaimer_secondary_holder_uplifted = 2132022283;

        public static int instore_international_lock_dialog_title = 2132022284;
        public static int instore_international_lock_label = 2132022285;

        public static int instore_international_payments = 2132022286;
        public static int instore_international_subheading = 2132022287;

        public static int instore_international_subheading_primary_holder = 2132022288;
        public static int instore_international_subheading_secondary_holder = 2132022289;

        public static int instore_international_unlock_dialog_title = 2132022290;
        /**
         * The thirteen international_online entries run from 2132022357 to 2132022369.
         * international_online_hint_primary_card_holder (2132022357) and
         * international_online_primary_card_holder_hint (2132022363) use the same words in a
         * different order and are different fields.
         */
        public static int international_online_hint_primary_card_holder = 2132022357;

        public static int international_online_hint_primary_card_holder_uplifted = 2132022358;
        public static int international_online_hint_secondary_card_holder = 2132022359;

        public static int international_online_hint_secondary_card_holder_uplifted = 2132022360;
        public static int international_online_lock_dialog_title = 2132022361;

        public static int international_online_lock_label = 2132022362;
        public static int international_online_primary_card_holder_hint = 2132022363;

        public static int international_online_primary_card_holder_sub_title = 2132022364;
        public static int international_online_primary_card_holder_title = 2132022365;

        public static int international_online_sub_title_primary_card_holder = 2132022366;
        public static int international_online_sub_title_secondary_card_holder = 2132022367;

        public static int international_online_title_primary_card_holder = 2132022368;
        public static int international_online_unlock_dialog_title = 2132022369;

        public static int international_payments = 2132022370;
        public static int limit_per_transaction = 2132022552;

        public static int loading_complete = 2132022572;
        public static int loading_text = 2132022574;

        public static int lock_card_temporary = 2132022643;
        public static int locked = 2132022644;

        public static int lost_stolen_dialog_damaged_action = 2132022698;
        public static int lost_stolen_dialog_lost_action = 2132022699;

        public static int lost_stolen_dialog_title = 2132022700;
        /**
         * no_limit_set (2132023715) is a separate field from
         * card_settings_parental_control_no_limit_set (2132019047).
         */
        public static int no_limit_set = 2132023715;

        public static int not_available = 2132023765;
        public static int notify_ach_dialog_card_locked_title = 2132023844;

        /**
         * The fourteen online entries, from online_int_payments through
         * online_payments_unlock_dialog_title, run consecutively from 2132023953 to 2132023966.
         */
        public static int online_int_payments = 2132023953;
        public static int online_lock_allowed = 2132023954;

        public static int online_lock_locked = 2132023955;
        public static int online_payment_heading = 2132023956;

        public static int online_payment_lock_label = 2132023957;
        public static int online_payments = 2132023958;

        public static int online_payments_disclaimer = 2132023959;
        public static int online_payments_disclaimer_primary_holder = 2132023960;

        public static int online_payments_disclaimer_secondary_holder = 2132023961;
        public static int online_payments_lock_dialog_title = 2132023962;

        public static int online_payments_subheading = 2132023963;
        public static int online_payments_subheading_primary_holder = 2132023964;

        public static int online_payments_subheading_secondary_holder = 2132023965;
        public static int online_payments_unlock_dialog_title = 2132023966;

        public static int parental_control = 2132024110;
        public static int parental_controls_allow_card_access = 2132024111;

        public static int parental_controls_amount_used = 2132024112;
        public static int parental_controls_error = 2132024113;

        public static int parental_controls_error_dialog_message = 2132024114;
        public static int parental_controls_heading = 2132024115;

        /**
         * parental_controls_heading is 2132024115 and save_button is 2132024117, skipping
         * 2132024116, so the parental values are not one unbroken run.
         */
        public static int parental_controls_save_button = 2132024117;
        public static int parental_controls_set_weekly_limit_message = 2132024118;

        public static int parental_controls_successful_lock_dialog_message = 2132024119;
        public static int parental_controls_successful_set_limit_dialog_message = 2132024120;

        public static int parental_controls_successful_unlock_dialog_message = 2132024121;
        public static int parental_controls_this_does_not_restrict_transfer_bpay_or_direct_debit = 2132024122;

        public static int parental_controls_title = 2132024123;
        public static int parental_controls_weekly_limit_hint = 2132024124;

        public static int regular_payments = 2132025261;
        public static int report_lost_stolen = 2132025280;

        public static int review_digital_wallets = 2132025302;
        public static int security_settings = 2132025501;

        public static int set_spending_cap = 2132025598;
        public static int settings_lock_card_description = 2132025639;

        public static int settings_lock_card_for_ach_description = 2132025640;
        public static int settings_lock_card_with_ach_description = 2132025641;

        public static int shopping_overseas_heading = 2132025706;
        public static int spend_controls_title = 2132025788;

        public static int spending_cap = 2132025807;
        public static int spending_cap_additional_card_holder_message = 2132025808;

        public static int spending_cap_additional_card_holder_title = 2132025809;
        /**
         * The fourteen transactions_limit entries run consecutively from 2132026653 to 2132026666,
         * with amount_title first and validation_error last.
         */
        public static int transactions_limit_amount_title = 2132026653;

        public static int transactions_limit_hints = 2132026654;
        public static int transactions_limit_no_permission = 2132026655;

        public static int transactions_limit_primary_card_holder_hint = 2132026656;
        public static int transactions_limit_primary_card_holder_sub_title = 2132026657;

        public static int transactions_limit_primary_card_holder_tap_and_pay_text = 2132026658;
        public static int transactions_limit_primary_card_holder_title = 2132026659;

        public static int transactions_limit_remove_dialog_title = 2132026660;
        public static int transactions_limit_secondary_card_holder_hint = 2132026661;

        public static int transactions_limit_secondary_card_holder_sub_title = 2132026662;
        public static int transactions_limit_secondary_card_holder_title = 2132026663;

        public static int transactions_limit_switch_text = 2132026664;
        public static int transactions_limit_title = 2132026665;

        public static int transactions_limit_validation_error = 2132026666;
        /**
         * ui_card_settings_button_call and the unable_to_show entries are not adjacent in value:
         * 2132026921, then 2132026959, 2132026960 and 2132026962.
         */
        public static int ui_card_settings_button_call = 2132026921;

        public static int unable_to_show_credit_limit = 2132026959;
        public static int unable_to_show_limit_per_transaction = 2132026960;

        public static int unable_to_show_spending_cap = 2132026962;
        public static int unlocked = 2132026983;

        public static int unsupported_card_message = 2132026993;
        public static int unsupported_card_title = 2132026994;

        /**
         * The seven withdrawal_limit entries run consecutively from 2132027290 to 2132027296; the
         * last is the highest value in the string holder.
         */
        public static int withdrawal_limit_change_title = 2132027290;
        public static int withdrawal_limit_update_done_message = 2132027291;

        public static int withdrawal_limit_warning_confirm_decrease_title = 2132027292;
        public static int withdrawal_limit_warning_confirm_increase_title = 2132027293;

        public static int withdrawal_limit_warning_confirm_message = 2132027294;
        public static int withdrawal_limit_warning_credit_card = 2132027295;

        public static int withdrawal_limit_warning_debit_card = 2132027296;

        /**
         * Private, as for each holder.
         */
        private string() {
            // Empty constructor
        }
    }

    /**
     * A holder with a single entry, so this value is reached through the same two-level naming as
     * every other value.
     */
    public static final class style {
        /**
         * At 2132083464 this is the highest value in the file, still 15400183 below
         * Integer.MAX_VALUE (2147483647), so every literal here fits an int without a long suffix.
         */
        public static int SetPinPageStyle = 2132083464;

        /**
         * Private, so this last holder, like the others, is never instantiated from outside the
         * enclosing class.
         */
        private style() {
            // Empty constructor
        }
    }
}
