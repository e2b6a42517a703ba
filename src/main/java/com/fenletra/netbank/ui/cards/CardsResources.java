/*
 * Holds integer identifiers for the cards screens, grouped into nested holder classes by kind:
 * view and screen-transition ids, drawables, strings, layouts, a menu, a raw asset, dimensions and
 * a navigation graph. Nothing here computes, combines or checks the values; each entry is a public
 * static int reached through its qualified name, such as CardsResources.string.apply_new_card. The
 * same simple name can sit in two groups with different numbers, so the group qualifier decides
 * which value a reader gets. No field is final, so readers see the current value at run time
 * rather than a copy made at compile time, and any code can reassign an entry.
 */
package com.fenletra.netbank.ui.cards;

/**
 * Outer holder with no state of its own; it is final and cannot be instantiated from outside, so
 * it exists only to scope the nested groups under one name.
 */
public final class CardsResources {
    /**
     * Private and empty so that no instance of the outer holder is created; every member is static
     * and is reached through the class name alone.
     */
    private CardsResources() {
    }

    /**
     * Largest group, mixing three kinds of names: plain view names, screen names ending in Screen,
     * and transitions prefixed action_. Two of its names also appear in other groups with
     * different values. apply_new_card is 2131362667 here but 2132017921 in string.
     * card_activation_navigation is 2131363376 here but 2131820551 in navigation. Swapping the
     * group qualifier therefore silently yields a different number rather than a compile error.
     */
    public static final class ViewIds {
        /**
         * Declared static but not final, so these are not constant expressions: a class that reads
         * one fetches the field each time instead of inlining the number. A reassignment anywhere
         * is seen by every later reader in the same class loader. Declaration order does not
         * follow numeric order; for example loyalty_cards is 2131365873 but template below it is
         * 2131368605. Adjacent lines therefore cannot be assumed to hold adjacent numbers.
         */
        public static int loyalty_cards = 2131365873;
        public static int loyalty_cards_container = 2131365874;
        public static int template = 2131368605;
        public static int labelViewSingle = 2131365598;
        /**
         * The empty-card entries (cardEmptyLayout, emptyCard, empty_card_icon,
         * empty_card_background) and the error entries that start at cardErrorLayout are separate
         * fields with separate values. Code that switches a card between empty and error states
         * must name the right one of each pair.
         */
        public static int cardEmptyLayout = 2131363345;
        public static int emptyCard = 2131364446;
        public static int empty_card_icon = 2131364472;
        public static int empty_card_background = 2131364471;
        public static int cardErrorLayout = 2131363347;
        public static int cbaDullLogo = 2131363500;
        public static int errorText = 2131364540;
        /**
         * Three loading-related names sit close together but are distinct: cardPlaceHolderView,
         * shimmer_container and shimmer_loading_container. A fourth, shimmer_loading, is declared
         * further down, so a search for the shimmer family has to cover both places.
         */
        public static int cardPlaceHolderView = 2131363363;
        public static int shimmer_container = 2131368136;
        public static int shimmer_loading_container = 2131368138;
        public static int cardComingText = 2131363341;
        public static int cardNameText = 2131363359;
        public static int cardSettingsCardVisual = 2131363365;
        public static int cardNumberText = 2131363361;
        public static int stepsView = 2131368356;
        public static int descriptionTextView = 2131364141;
        public static int setPinView = 2131368079;
        public static int spendInfo = 2131368235;
        /**
         * setCvc and setPin are screen-style names that several action_ transitions below end on,
         * while setPinView just above is a separate field with its own value.
         */
        public static int cardContainer = 2131363343;
        public static int setCvc = 2131368067;
        public static int setPin = 2131368071;
        public static int creditCardSuccessView = 2131363922;
        /**
         * Screen entries used as endpoints by the action_ names further down. For example,
         * productSwitchBenefitsScreen, productSwitchConsentScreen and offerScreen are the from and
         * to parts of the product-switch transitions.
         */
        public static int offerScreen = 2131366646;
        public static int cardlessResultScreen = 2131363431;
        public static int tapAndPayButton = 2131368581;
        public static int returnToCarouselButton = 2131367743;
        /**
         * Lost-and-stolen flow screens in their named order: activation, confirmation, result,
         * with cardlessFailureScreen declared just above as a separate endpoint.
         */
        public static int lostStolenActivationScreen = 2131365844;
        public static int cardlessFailureScreen = 2131363430;
        public static int lostStolenConfirmationScreen = 2131365845;
        public static int lostStolenResultScreen = 2131365846;
        /**
         * New-origination and product-switch screens come as parallel pairs (Benefits then
         * Consent), and product switch adds a Document screen. The transitions below mirror this,
         * so adding a step to one flow means adding both a screen entry and its action_ entry.
         */
        public static int newOriginationBenefitsScreen = 2131366483;
        public static int newOriginationConsentScreen = 2131366484;
        public static int productSwitchBenefitsScreen = 2131367411;
        public static int productSwitchConsentScreen = 2131367412;
        public static int productSwitchDocumentScreen = 2131367413;
        public static int shimmer_loading = 2131368137;
        /**
         * Each action_ name reads as source_to_target. Traced example:
         * action_productSwitchBenefits_to_productSwitchConsent (2131362282) leads on to
         * action_productSwitchConsent_to_offerScreen (2131362284), and then to
         * action_offerScreen_to_cardlessResultScreen (2131362259). Both benefits entries also have
         * _to_setCvc and _to_failure branches.
         */
        public static int action_productSwitchBenefits_to_productSwitchConsent = 2131362282;
        public static int action_productSwitchConsent_to_offerScreen = 2131362284;
        public static int action_productSwitchDocument_to_offerScreen = 2131362285;
        public static int action_productSwitchBenefits_to_setCvc = 2131362283;
        public static int action_productSwitchBenefits_to_failure = 2131362281;
        public static int action_offerScreen_to_cardlessResultScreen = 2131362259;
        /**
         * New-origination transitions match the product-switch set one for one, except for the
         * Document step. From benefits: to consent, to setCvc, or to failure. From consent: to
         * offerScreen.
         */
        public static int action_newOriginationBenefits_to_newOriginationConsent = 2131362253;
        public static int action_newOriginationBenefits_to_setCvc = 2131362254;
        public static int action_newOriginationBenefits_to_failure = 2131362252;
        public static int action_newOriginationConsent_to_offerScreen = 2131362255;
        /**
         * The lost-and-stolen chain is activation → confirmation → result. Confirmation can also
         * branch to failure, and activation can also branch to setCvc, as the two flows above do.
         */
        public static int action_lostStolenActivation_to_lostStolenConfirmation = 2131362241;
        public static int action_lostStolenConfirmation_to_lostStolenResult = 2131362244;
        public static int action_lostStolenConfirmation_to_failure = 2131362243;
        public static int action_lostStolenActivation_to_setCvc = 2131362242;
        public static int titleTextView = 2131368881;
        /**
         * This apply_new_card is the view-group value. The text entry with the same name lives in
         * string with a different number.
         */
        public static int apply_new_card = 2131362667;
        public static int wallet_home = 2131369441;
        public static int noPhysicalCard = 2131366539;
        public static int btnActivate = 2131363049;
        public static int image_placeholder = 2131365328;
        /**
         * The _tmc entries pair with the plain ones (account_name and account_name_tmc,
         * available_funds_amount and available_funds_amount_tmc). This parallels the two carousel
         * layouts, fragment_carousel_credit_debit and fragment_carousel_tmc.
         * account_name_placeholder is a third, separate entry.
         */
        public static int account_name = 2131362047;
        public static int account_name_tmc = 2131362052;
        public static int account_name_placeholder = 2131362051;
        public static int available_funds_amount = 2131362801;
        public static int available_funds_amount_tmc = 2131362802;
        public static int labelView = 2131365597;
        /**
         * Carousel entries: the pager, its tab_layout, and the cards_placeholder shown in its
         * place. The dimen group holds the viewpager_ and cards_indicator_ sizes that go with
         * them.
         */
        public static int viewpager_cards_carousel = 2131369425;
        public static int tab_layout = 2131368555;
        public static int cards_placeholder = 2131363454;
        public static int toolbar = 2131368953;
        public static int container = 2131363840;
        public static int click_to_pay_entry_point = 2131363637;
        public static int panel_background = 2131366894;
        /**
         * Card panel parts: action list, info container, a bottom barrier, and the empty and error
         * containers. The latter are distinct from cardEmptyLayout and cardErrorLayout declared
         * above.
         */
        public static int card_action_list = 2131363375;
        public static int card_info_container = 2131363397;
        public static int card_bottom_barrier = 2131363378;
        public static int card_empty_container = 2131363382;
        public static int card_error_container = 2131363383;
        /**
         * top, divider and bottom are generic names. The drawable group has panel_rounded_top,
         * panel_rounded_bottom and panel_rounded_top_and_bottom variants with similar wording, but
         * those are separate entries with different values.
         */
        public static int top = 2131368972;
        public static int divider = 2131364267;
        public static int bottom = 2131362982;
        /**
         * Active and inactive card layouts, together with errorCbaDullLogo. That entry is distinct
         * from cbaDullLogo above, so the error state and the normal state each name their own
         * logo.
         */
        public static int activeCardLayout = 2131362407;
        public static int errorCbaDullLogo = 2131364521;
        public static int inactiveCard = 2131365359;
        public static int inactiveCardLayout = 2131365360;
        public static int noPhysicalCardBtn = 2131366540;
        public static int help = 2131365129;
        /**
         * Shares its name with navigation.card_activation_navigation but holds 2131363376 rather
         * than 2131820551; pick the group that matches how the value is used.
         */
        public static int card_activation_navigation = 2131363376;
        public static int additionalCardHolderText = 2131362467;
        public static int first_item = 2131364841;
        public static int action_list_tile = 2131362239;
        /**
         * Number entry field and description, then three buttons (left, right, action). They match
         * the item_one_button_action_list and item_two_button_action_list layouts only by name.
         */
        public static int numberEntryField = 2131366622;
        public static int numberEntryDescription = 2131366621;
        public static int button_left = 2131363228;
        public static int button_right = 2131363236;
        public static int button_action = 2131363219;
        /**
         * result/resultHeader and the step icon, title and body entries are the pieces whose names
         * match the fragment_card_activation_result and fragment_activation_step layouts.
         */
        public static int result = 2131367721;
        public static int resultHeader = 2131367726;
        public static int patternImage = 2131366933;
        public static int icon = 2131365263;
        public static int stepIcon = 2131368351;
        public static int stepTitle = 2131368352;
        public static int stepBody = 2131368349;
        /**
         * Activation transitions: setNumber can go to setPin and then to activationResult, or skip
         * straight from setNumber to activationResult. The two direct routes into activationResult
         * have different values (2131362306 from setPin, 2131362304 from setNumber).
         */
        public static int action_setPin_to_activationResult = 2131362306;
        public static int action_setNumber_to_setPin = 2131362305;
        public static int action_setNumber_to_activationResult = 2131362304;
        /**
         * Placeholder slots for top, bottom, empty and error plus a settings fragment placeholder.
         * These are distinct from the card_*_container and cards_placeholder entries above,
         * despite similar roles in their names.
         */
        public static int fragment_placeholder_settings = 2131364906;
        public static int placeholder_bottom = 2131367233;
        public static int placeholder_empty = 2131367237;
        public static int placeholder_error = 2131367238;
        public static int placeholder_top = 2131367271;

        /**
         * Private so the group cannot be instantiated. The same pattern closes every nested group
         * below.
         */
        private ViewIds() {
        }
    }

    /**
     * Lower-case class name kept as declared; it is referenced exactly as CardsResources.drawable.
     * Like every group here it is final, with a private constructor and mutable static ints.
     */
    public static final class drawable {
        public static int icon_shopping_cart = 2131233013;
        /**
         * number_1 to number_4 are four separate fields with consecutive values 2131233517 to
         * 2131233520, plus a shared number_background. A fifth number would need its own new
         * field, since nothing here computes the entry from the digit.
         */
        public static int number_1 = 2131233517;
        public static int number_2 = 2131233518;
        public static int number_3 = 2131233519;
        public static int number_4 = 2131233520;
        public static int number_background = 2131233521;
        /**
         * Indicator set: active and inactive states plus indicator_selector. The cards_indicator_
         * stroke and inner widths in dimen share the indicator theme.
         */
        public static int indicator_active = 2131233233;
        public static int indicator_inactive = 2131233234;
        public static int indicator_selector = 2131233235;
        public static int card_empty_background_dashgap = 2131232003;
        public static int card_activation_cvc_placeholder = 2131231998;
        /**
         * Panel backgrounds: panel_default and three rounded variants (bottom only, top only,
         * both). This gives four choices for how a panel's corners are drawn, with
         * panel_corner_radius in dimen as the matching size name.
         */
        public static int panel_default = 2131233548;
        public static int ic_click_to_pay = 2131232385;
        /**
         * Two travel-money entries, travel_money_visa and travel_money_master, declared apart;
         * each is looked up by its own name.
         */
        public static int travel_money_visa = 2131234649;
        public static int panel_rounded_bottom = 2131233549;
        public static int panel_rounded_top = 2131233550;
        public static int panel_rounded_top_and_bottom = 2131233551;
        public static int travel_money_master = 2131234647;

        private drawable() {
        }
    }

    /**
     * Text identifiers, grouped by name prefix into families: card_activation_, cardless_,
     * action_list_, new_origination_, product_switch_ and variation_. Many titles and bodies come
     * as plain and _with_ach pairs, so a change to one wording usually has a twin to keep in step.
     */
    public static final class string {
        /**
         * Fields are not sorted: the first block is ordered by screen, while from
         * action_list_activate onward entries mostly follow name order. A new entry may go
         * anywhere without affecting others.
         */
        public static int action_bar_title_wallet = 2132017564;
        public static int card_available_funds = 2132018946;
        public static int card_available_funds_multiple_currencies = 2132018947;
        public static int card_carousel_card_number_copied = 2132018952;
        public static int card_less_activation_dialog_title = 2132018962;
        public static int card_less_activation_dialog_card_arrived = 2132018960;
        public static int card_less_activation_dialog_card_not_arrived = 2132018961;
        public static int page_title_debit_card = 2132024104;
        public static int apply_new_card = 2132017921;
        public static int card_activation_lifecycle_failed_title_something_wrong = 2132018908;
        public static int ready_to_activate = 2132025124;
        public static int card_activation_incomplete_cvc_message = 2132018907;
        public static int card_activation_no_physical_card_description = 2132018909;
        public static int card_activation_no_physical_card_title = 2132018910;
        public static int cardless_activation_active_error_title = 2132019119;
        public static int cardless_activation_active_error_body = 2132019118;
        public static int cardless_activation_back_button_text = 2132019120;
        public static int cardless_activation_accept_button_text = 2132019112;
        public static int cardless_add_to_wallet_item_title = 2132019156;
        public static int cardless_add_to_wallet_item_body = 2132019154;
        public static int cardless_pin_transaction_item_title = 2132019261;
        public static int cardless_pin_transaction_item_body = 2132019260;
        public static int cardless_card_details_item_title = 2132019169;
        public static int cardless_card_details_item_body = 2132019167;
        public static int cardless_success_result_header = 2132019265;
        /**
         * _with_ach counterparts of cardless_add_to_wallet_item_title and _body,
         * cardless_card_details_item_body and cardless_success_result_header (the latter declared
         * a few lines below). The base and _with_ach forms hold different values, e.g. 2132019156
         * and 2132019157 for the wallet title.
         */
        public static int cardless_add_to_wallet_item_title_with_ach = 2132019157;
        public static int cardless_add_to_wallet_item_body_with_ach = 2132019155;
        public static int cardless_card_details_item_body_with_ach = 2132019168;
        public static int cardless_success_ach_fail_header = 2132019264;
        public static int cardless_success_ach_fail_body = 2132019263;
        public static int cardless_contact_us_body = 2132019243;
        public static int cardless_success_result_header_with_ach = 2132019266;
        /**
         * The cardless_benefits_ set of title, view-card-number, wearable and three button texts
         * has parallels in new_origination_benefits_ and product_switch_benefits_ further down.
         * Their button names differ slightly (with_card_text vs with_card).
         */
        public static int cardless_benefits_title = 2132019162;
        public static int cardless_benefits_view_card_number_title = 2132019164;
        public static int cardless_benefits_view_card_number_body = 2132019163;
        public static int cardless_benefits_wearable_title = 2132019166;
        public static int cardless_benefits_wearable_body = 2132019165;
        public static int cardless_benefits_activate_without_card_button_text = 2132019160;
        public static int cardless_benefits_activate_with_card_text = 2132019159;
        public static int cardless_benefits_card_has_arrived_button_text = 2132019161;
        public static int card_activation_result_pin_failed_title = 2132018928;
        public static int card_activation_result_pin_failed_body = 2132018927;
        public static int card_activation_result_pin_failed_action = 2132018926;
        public static int card_activation_result_credit_card_body = 2132018914;
        public static int card_activation_result_cvc_failed_body = 2132018915;
        /**
         * Credit-card error bodies come as body1 and body2, each with a _lost_stolen twin. Picking
         * the variant means choosing between four fields, not adding a suffix at run time.
         */
        public static int card_activation_result_error_credit_card_body1 = 2132018916;
        public static int card_activation_result_error_credit_card_body2 = 2132018918;
        public static int card_activation_result_error_credit_card_body1_lost_stolen = 2132018917;
        public static int card_activation_result_error_credit_card_body2_lost_stolen = 2132018919;
        public static int card_activation_title_with_ach = 2132018944;
        public static int description_debit_card_line_three = 2132020560;
        public static int description_debit_card_line_four = 2132020559;
        public static int card_activation_additional_card_pin_failed_title = 2132018903;
        public static int card_activation_additional_card_activation_failed_title = 2132018896;
        /**
         * These bodies are numbered _1, _2, _3 with an underscore, whereas most others here use
         * body1, body2 without one. Exact names must be matched when referring to them.
         */
        public static int card_activation_additional_card_activation_failed_body_1 = 2132018893;
        public static int card_activation_additional_card_activation_failed_body_2 = 2132018894;
        public static int card_activation_additional_card_activation_failed_body_3 = 2132018895;
        public static int card_activation_additional_card_activation_and_pin_failed_title = 2132018892;
        /**
         * action_list_ entries are the labels for card actions (activate, wallet, settings, lock,
         * limit, renew, report, awards, where-is-card). They are separate from the ViewIds
         * action_list_tile entry.
         */
        public static int action_list_activate = 2132017587;
        public static int action_list_activate_card_now = 2132017588;
        public static int action_list_add_to_wallet = 2132017589;
        public static int action_list_go_to_card_settings = 2132017590;
        public static int action_list_label_credit_card_activate = 2132017591;
        public static int action_list_label_received_card = 2132017592;
        public static int action_list_lock_card_temporarily = 2132017593;
        public static int action_list_manage_credit_limit = 2132017594;
        public static int action_list_renew = 2132017595;
        public static int action_list_report_lsd = 2132017596;
        public static int action_list_view_awards = 2132017597;
        public static int action_list_where_is_card = 2132017598;
        public static int card_activation_activate = 2132018889;
        public static int card_activation_add_to_wallet_header = 2132018890;
        public static int card_activation_add_to_wallet_text = 2132018891;
        public static int card_activation_additional_card_description = 2132018897;
        /**
         * Additional-card failure texts split three ways: pin failed, activation failed, and both
         * failed. Each has its own title field above and numbered bodies here.
         */
        public static int card_activation_additional_card_pin_and_activation_fail_body1 = 2132018898;
        public static int card_activation_additional_card_pin_and_activation_fail_body2 = 2132018899;
        public static int card_activation_additional_card_pin_and_activation_fail_body3 = 2132018900;
        public static int card_activation_additional_card_pin_fail_body1 = 2132018901;
        public static int card_activation_additional_card_pin_fail_body2 = 2132018902;
        public static int card_activation_confirm_dialog_title = 2132018904;
        public static int card_activation_description = 2132018905;
        public static int card_activation_done_button_text = 2132018906;
        public static int card_activation_result_add_to_wallet_later_button = 2132018911;
        public static int card_activation_result_body = 2132018912;
        public static int card_activation_result_check_regular_payment = 2132018913;
        public static int card_activation_result_failed_body = 2132018920;
        public static int card_activation_result_failed_button_text = 2132018921;
        public static int card_activation_result_failed_cvc_v2 = 2132018922;
        public static int card_activation_result_failed_title = 2132018923;
        public static int card_activation_result_failed_title_lost_stolen = 2132018924;
        public static int card_activation_result_multiple_success_header = 2132018925;
        public static int card_activation_result_success_header = 2132018929;
        public static int card_activation_result_tap_and_pay_button = 2132018930;
        public static int card_activation_result_title = 2132018931;
        public static int card_activation_result_try_again_button_text = 2132018932;
        public static int card_activation_result_validation_error_title = 2132018933;
        public static int card_activation_result_with_wallet_title = 2132018934;
        public static int card_activation_set_additional_card_pin_body = 2132018935;
        public static int card_activation_set_additional_card_pin_title = 2132018936;
        public static int card_activation_set_pin_body = 2132018937;
        public static int card_activation_set_pin_header = 2132018938;
        public static int card_activation_set_pin_privacy_text = 2132018939;
        public static int card_activation_set_pin_title = 2132018940;
        public static int card_activation_settings_header = 2132018941;
        public static int card_activation_settings_text = 2132018942;
        public static int card_activation_title = 2132018943;
        public static int card_expired_indicator = 2132018958;
        public static int card_on_its_way = 2132018992;
        public static int cardless_activation_ach_help_text = 2132019113;
        public static int cardless_activation_ach_modal_body1 = 2132019114;
        public static int cardless_activation_ach_modal_body2 = 2132019115;
        public static int cardless_activation_ach_modal_body3 = 2132019116;
        public static int cardless_activation_ach_modal_header = 2132019117;
        public static int cardless_activation_error_body = 2132019121;
        public static int cardless_activation_error_loo_fail_title = 2132019122;
        public static int cardless_activation_error_lov_fail_title = 2132019123;
        public static int cardless_activation_fail_error_title_switch = 2132019124;
        public static int cardless_activation_offer_conditions_body1 = 2132019125;
        public static int cardless_activation_offer_conditions_body2 = 2132019126;
        public static int cardless_activation_offer_conditions_body3 = 2132019127;
        public static int cardless_activation_offer_conditions_title = 2132019128;
        public static int cardless_activation_offer_documents_text = 2132019129;
        public static int cardless_activation_offer_subheading = 2132019130;
        public static int cardless_activation_offer_title = 2132019131;
        public static int cardless_activation_result_already_active_body1 = 2132019132;
        public static int cardless_activation_result_already_active_body2 = 2132019133;
        public static int cardless_activation_result_already_active_title = 2132019134;
        public static int cardless_activation_result_body_for_fraud = 2132019135;
        public static int cardless_activation_result_error_contact_us = 2132019136;
        public static int cardless_activation_result_error_title = 2132019137;
        public static int cardless_activation_result_title_for_fraud = 2132019138;
        /**
         * cardless_activation_variation_ entries mirror many cardless_activation_ ones (accept and
         * back buttons, ach help, modal bodies 1–3, conditions, documents, subheading, title).
         * Each copy has its own value, so both sets exist side by side.
         */
        public static int cardless_activation_variation_accept_button_text = 2132019139;
        public static int cardless_activation_variation_ach_help_text = 2132019140;
        public static int cardless_activation_variation_ach_help_title = 2132019141;
        public static int cardless_activation_variation_ach_modal_body1 = 2132019142;
        public static int cardless_activation_variation_ach_modal_body2 = 2132019143;
        public static int cardless_activation_variation_ach_modal_body3 = 2132019144;
        public static int cardless_activation_variation_ach_modal_header = 2132019145;
        public static int cardless_activation_variation_back_button_text = 2132019146;
        public static int cardless_activation_variation_conditions_body1 = 2132019147;
        public static int cardless_activation_variation_conditions_body2 = 2132019148;
        public static int cardless_activation_variation_conditions_body3 = 2132019149;
        public static int cardless_activation_variation_offer_conditions_title = 2132019150;
        public static int cardless_activation_variation_offer_documents_text = 2132019151;
        public static int cardless_activation_variation_offer_subheading = 2132019152;
        public static int cardless_activation_variation_offer_title = 2132019153;
        public static int cardless_add_to_wallet_later_button_text = 2132019158;
        public static int cardless_cash_link_debit_card = 2132019199;
        /**
         * Confirmation-screen texts: subtitle, title, card and payment info, two buttons, and a
         * modal with a title and two bodies.
         */
        public static int cardless_confirmation_ach_text = 2132019233;
        public static int cardless_confirmation_activate_button_text = 2132019234;
        public static int cardless_confirmation_card_info_text = 2132019235;
        public static int cardless_confirmation_later_button_text = 2132019236;
        public static int cardless_confirmation_modal_body1 = 2132019237;
        public static int cardless_confirmation_modal_body2 = 2132019238;
        public static int cardless_confirmation_modal_title = 2132019239;
        public static int cardless_confirmation_payment_info_text = 2132019240;
        public static int cardless_confirmation_subtitle = 2132019241;
        public static int cardless_confirmation_title = 2132019242;
        public static int cardless_go_to_cards = 2132019247;
        /**
         * Lost-and-stolen result texts include success, a success_ach variant, a partial success
         * title and follow-up items (card settings, set pin, regular payments). They match the
         * lostStolenResultScreen flow in ViewIds by name only.
         */
        public static int cardless_lost_stolen_ach_fail_body = 2132019248;
        public static int cardless_lost_stolen_card_settings_body = 2132019249;
        public static int cardless_lost_stolen_card_settings_title = 2132019250;
        public static int cardless_lost_stolen_done_button_text = 2132019251;
        public static int cardless_lost_stolen_not_now_button_text = 2132019252;
        public static int cardless_lost_stolen_partial_success_title = 2132019253;
        public static int cardless_lost_stolen_set_pin_body = 2132019254;
        public static int cardless_lost_stolen_set_pin_title = 2132019255;
        public static int cardless_lost_stolen_success_title = 2132019256;
        public static int cardless_lost_stolen_success_title_ach = 2132019257;
        public static int cardless_lost_stolen_update_regular_payments_body = 2132019258;
        public static int cardless_lost_stolen_update_regular_payments_title = 2132019259;
        public static int cardless_something_wrong_body_switch = 2132019262;
        public static int click_to_pay_entry_point_text = 2132019556;
        public static int cvc_edittext_accessibility = 2132020336;
        public static int cvc_image_accessibility = 2132020337;
        public static int decline_view_card_details_message = 2132020464;
        public static int decline_view_card_details_title = 2132020465;
        public static int help_accessibility = 2132021832;
        public static int loyalty_cards_title_title = 2132022704;
        /**
         * New-origination benefits. Its wearable body is the only one of the three benefits
         * families with an _android suffix, so the name differs from
         * product_switch_benefits_wearable_body and cardless_benefits_wearable_body.
         */
        public static int new_origination_benefits_activate_with_card = 2132023625;
        public static int new_origination_benefits_activate_without_card_button = 2132023626;
        public static int new_origination_benefits_card_has_arrived_button = 2132023627;
        public static int new_origination_benefits_title = 2132023628;
        public static int new_origination_benefits_view_card_number_body = 2132023629;
        public static int new_origination_benefits_view_card_number_title = 2132023630;
        public static int new_origination_benefits_wearable_body_android = 2132023631;
        public static int new_origination_benefits_wearable_title = 2132023632;
        public static int new_origination_consent_agree_button_text = 2132023633;
        public static int new_origination_consent_description1 = 2132023634;
        public static int new_origination_consent_description2 = 2132023635;
        public static int new_origination_consent_title = 2132023636;
        public static int pdf_content_description = 2132024711;
        /**
         * Product-switch texts cover benefits, consent and the document step, matching the three
         * product-switch screens in ViewIds.
         */
        public static int product_switch_benefits_activate_with_card = 2132024936;
        public static int product_switch_benefits_activate_without_card_button_text = 2132024937;
        public static int product_switch_benefits_card_has_arrived_button_text = 2132024938;
        public static int product_switch_benefits_title = 2132024939;
        public static int product_switch_benefits_view_card_number_body = 2132024940;
        public static int product_switch_benefits_view_card_number_title = 2132024941;
        public static int product_switch_benefits_wearable_body = 2132024942;
        public static int product_switch_benefits_wearable_title = 2132024943;
        public static int product_switch_consent_agree_button_text = 2132024944;
        public static int product_switch_consent_body = 2132024945;
        public static int product_switch_consent_title = 2132024946;
        public static int product_switch_document_access_body = 2132024947;
        public static int product_switch_document_access_title = 2132024948;
        public static int product_switch_document_continue_button_text = 2132024949;
        public static int product_switch_document_title = 2132024950;
        /**
         * variation_ result texts in plain and _for_ach forms (tap-and-pay body, wallet title,
         * card details body), plus additional-card and single-card titles. Note that _for_ach is
         * spelled differently from the _with_ach suffix used above.
         */
        public static int variation_add_to_tap_and_pay_body = 2132027161;
        public static int variation_add_to_tap_and_pay_body_for_ach = 2132027162;
        public static int variation_add_to_wallet_title = 2132027163;
        public static int variation_add_to_wallet_title_for_ach = 2132027164;
        public static int variation_additional_card_fail_body = 2132027165;
        public static int variation_additional_card_fail_title = 2132027166;
        public static int variation_additional_card_success_title = 2132027167;
        public static int variation_card_detail_body = 2132027168;
        public static int variation_card_details_body_for_ach = 2132027169;
        public static int variation_card_details_title = 2132027170;
        public static int variation_pin_transactions_body = 2132027171;
        public static int variation_pin_transactions_title = 2132027172;
        public static int variation_regular_payments_body = 2132027173;
        public static int variation_regular_payments_title = 2132027174;
        public static int variation_single_card_success_title = 2132027175;

        private string() {
        }
    }

    /**
     * Layout identifiers for the empty, error and shimmer includes, the two carousel fragments,
     * the activation steps, and the action-list item shapes (one button, two buttons, plain, and
     * with a header).
     */
    public static final class layout {
        public static int include_cards_empty = 2131559404;
        public static int include_cards_error = 2131559405;
        public static int layout_cards_shimmer = 2131559543;
        public static int fragment_carousel_credit_debit = 2131559022;
        public static int fragment_carousel_tmc = 2131559023;
        public static int item_action_list = 2131559431;
        public static int item_two_button_action_list = 2131559520;
        /**
         * The activation fragments: step, action list, no-physical-card, set pin, set cvc and
         * result. fragment_card_activation_set_cvc is declared last, apart from the others.
         */
        public static int fragment_activation_step = 2131558976;
        public static int fragment_card_action_list = 2131559006;
        public static int fragment_card_activation_no_physical_card = 2131559007;
        public static int fragment_card_activation_set_pin = 2131559010;
        public static int fragment_card_activation_result = 2131559008;
        public static int item_one_button_action_list = 2131559484;
        public static int item_action_with_headert = 2131559432;
        public static int fragment_wallet_uplift = 2131559338;
        public static int activity_wallet_uplift = 2131558650;
        public static int fragment_card_activation_set_cvc = 2131559009;

        private layout() {
        }
    }

    /**
     * One menu entry. A second menu would be added as another static int in this group.
     */
    public static final class menu {
        public static int menu_wallet = 2131689502;

        private menu() {
        }
    }

    /**
     * Single raw entry, cards_visuals.
     */
    public static final class raw {
        public static int cards_visuals = 2131951638;

        private raw() {
        }
    }

    /**
     * Dimension identifiers for the carousel pager margins and peek, the indicator strokes, panel
     * corners and wallet title padding.
     */
    public static final class dimen {
        public static int viewpager_current_item_horizontal_margin = 2131166784;
        public static int viewpager_next_item_visible = 2131166785;
        public static int cards_indicator_stroke_width = 2131165352;
        public static int cards_indicator_inner_width = 2131165351;
        /**
         * An int cannot hold a fractional ratio, so the ratio this name refers to is not stored in
         * this class; only its identifier is.
         */
        public static int card_visual_width_ratio = 2131165349;
        public static int panel_corner_radius = 2131166577;
        public static int wallet_title_padding_top = 2131166786;

        private dimen() {
        }
    }

    /**
     * Holds the navigation graph value 2131820551 under the same name that ViewIds uses for
     * 2131363376.
     */
    public static final class navigation {
        public static int card_activation_navigation = 2131820551;

        private navigation() {
        }
    }
}
