/*
 * Maps readable names to int resource identifiers for the card settings screens, sorted into
 * nested holder classes by resource kind: view ids, drawables, strings, animations, arrays,
 * plurals, dimensions and layouts. Callers read the static fields directly, for example
 * LegacyCardSettingsResources.string.btn_lock, and pass the int to whatever lookup accepts it. No
 * class here can be instantiated and none declares a method, so the static int fields are the only
 * shared state. The fields are not final, so every read fetches the current value at run time
 * rather than a value folded in by the compiler.
 */
package com.fenletra.netbank.ui.legacycardsettings;

/**
 * Holds resource IDs used by the legacy card settings screens.
 */
public final class LegacyCardSettingsResources
{
    /**
     * Private and empty, so code outside this class cannot create an instance. The outer class
     * declares no fields of its own and only scopes the eight nested holders.
     */
    private LegacyCardSettingsResources()
    {

    }

    /**
     * Resource ids for views.
     */
    public static final class ViewIds
    {
        /**
         * Blocks instances. Every member below is a plain static int keyed by a view name. Ids of
         * every kind in this file are ints, so the compiler will not catch a view id passed where
         * a string or drawable id is expected.
         */
        private ViewIds()
        {
        }

        /**
         * Not final, so this is not a compile-time constant. It cannot be used as a switch case
         * label, and an assignment to it anywhere changes what every reader sees. It pairs with
         * step_two_divider, whose value 2131368354 is this value plus one.
         */
        public static int step_one_divider =
                2131368353;

        /**
         * First of a pair. activation_status_detail_text2 holds 2131362403, one above this value,
         * so the suffix separates two distinct views rather than naming two aliases of one view.
         */
        public static int activation_status_detail_text1 =
                2131362402;

        /**
         * card_image_status1 is 2131363391 and card_image_status2 is 2131363392. These are
         * separate from the card_image_view family, which starts at 2131363393.
         */
        public static int card_image_status1 =
                2131363391;

        public static int lyt_card_withdrawal_limit =
                2131365897;

        public static int step_two_divider =
                2131368354;

        public static int card_image_view2 =
                2131363395;

        /**
         * guideline31, guideline32, guideline35 and guideline36 hold 2131365047, 2131365048,
         * 2131365049 and 2131365050. The values run consecutively while the name suffixes skip 33
         * and 34, so adding a suffix to a base value does not give the matching id.
         */
        public static int guideline36 =
                2131365050;

        public static int bulletPointTextView =
                2131363121;

        /**
         * Lowest of a run of three: card_image_view is 2131363393, card_image_view1 is 2131363394
         * and card_image_view2 is 2131363395. The unsuffixed id is a separate view from the one
         * suffixed 1, not another name for it.
         */
        public static int card_image_view =
                2131363393;

        /**
         * Starts a run of tmc ids that climb by one. tmc_error_image is 2131368892,
         * tmc_error_message 2131368893, tmc_issue_description 2131368894, tmc_issue_message
         * 2131368895, tmc_lost_stolen_damaged 2131368896, tmc_reissue_card 2131368897,
         * tmc_reissue_onboarding 2131368898, tmc_reissue_option_layout 2131368899,
         * tmc_settings_button_choose_pin 2131368900 and tmc_update_address 2131368901.
         */
        public static int tmc_error_image =
                2131368892;

        public static int card_expiry_date_info =
                2131363385;

        /**
         * cardImage, cardImage1 and cardImage2 hold 2131363351, 2131363352 and 2131363353. That is
         * a different family from card_image_view, so the camelCase and snake_case spellings
         * address different views.
         */
        public static int cardImage2 =
                2131363353;

        /**
         * Differs from cardLessCashButton, which holds 2131363355 against this field's 2131363439.
         * The two spellings name two different views, so choosing the wrong one compiles but
         * points at another view. cardless_cash_title is 2131363449.
         */
        public static int cardless_cash_button =
                2131363439;

        public static int goodIdeaToUseDifferentPin =
                2131365008;

        public static int textSpacerNoButtons =
                2131368681;

        /**
         * temp_lock_card_button (2131368604) is one of several lock-related view ids. The others
         * include card_lock_switch, tmc_card_settings_lock_card and
         * non_credit_card_settings_lock_card, and each has its own value.
         */
        public static int temp_lock_card_button =
                2131368604;

        public static int renew_buttons_layout =
                2131367678;

        public static int rememberTextView =
                2131367672;

        public static int tmc_reissue_option_layout =
                2131368899;

        /**
         * cancelBtn (2131363324) and cancel_card_button (2131363328) are distinct ids, so a cancel
         * action bound to one does not reach the other view.
         */
        public static int cancelBtn =
                2131363324;

        /**
         * The bare title id (2131368866) is separate from titleTick (2131368882),
         * title_confirmation (2131368884), title_template (2131368888) and dialog_title
         * (2131364201).
         */
        public static int title =
                2131368866;

        public static int tmc_reissue_card =
                2131368897;

        public static int action_desc =
                2131362206;

        public static int ordered_info_done =
                2131366782;

        public static int rememberLayout =
                2131367671;

        public static int subtitle_confirmation =
                2131368405;

        public static int choosePIN =
                2131363606;

        /**
         * A view id spelled in camelCase. string.any_additional_cards_have_also_been_activated
         * holds 2132017855, which is an unrelated value in another nested class. Swapping one for
         * the other still compiles because both are ints.
         */
        public static int anyAdditionalCardsHaveAlsoBeenActivated =
                2131362585;

        public static int additional_cardholders =
                2131362474;

        public static int cli_space =
                2131363635;

        public static int guideline31 =
                2131365047;

        public static int action_bar_filter_icon =
                2131362159;

        public static int renew_expired_card_message_view =
                2131367680;

        public static int information2_text_view =
                2131365422;

        /**
         * card_number1 is 2131363406 and card_number2 is 2131363407. card_name_text_view
         * (2131363404) and card_id_text_view (2131363387) are separate fields and are not part of
         * this numbered pair.
         */
        public static int card_number2 =
                2131363407;

        public static int scroll_view =
                2131367892;

        public static int body =
                2131362965;

        public static int gambling_title =
                2131364970;

        public static int resultMessageOne =
                2131367729;

        /**
         * Three done ids exist with separate values: doneBtn 2131364324, done_button 2131364328
         * and idButtonDone 2131365289. A listener attached through one of them does not cover the
         * other two views.
         */
        public static int doneBtn =
                2131364324;

        public static int circle_confirmation =
                2131363619;

        public static int tmc_issue_description =
                2131368894;

        public static int creditcard_fragment_lost_stolen_damaged =
                2131363926;

        public static int expiring_message_view =
                2131364641;

        public static int txt_lost_stolen =
                2131369284;

        public static int top_panel =
                2131369002;

        public static int startUsingYourCardNow =
                2131368299;

        /**
         * button1, button2 and button3 hold 2131363141, 2131363142 and 2131363143 in suffix order.
         * dialog_button1 (2131364189) is a separate id and is not the same view as button1.
         */
        public static int button2 =
                2131363142;

        public static int dialog_view_container =
                2131364206;

        public static int last4Digits =
                2131365606;

        public static int ordered_what_next =
                2131366783;

        /**
         * The receipt ids climb by one in this order: line_1 2131362388, line_2 2131362389, line_3
         * 2131362390, line_3_content 2131362391, line_4 2131362392, line_4_button 2131362393,
         * line_4_content 2131362394. Within each line, the content or button id comes right after
         * the line's own id.
         */
        public static int activate_card_receipt_line_4_button =
                2131362393;

        public static int nextStepsTextView =
                2131366516;

        public static int divider =
                2131364267;

        /**
         * card_layout1 is 2131363398 and card_layout2 is 2131363399, one apart.
         */
        public static int card_layout1 =
                2131363398;

        public static int guideline35 =
                2131365049;

        /**
         * The step ids do not follow step order by value: next_step_one is 2131366522,
         * next_step_three 2131366523 and next_step_two 2131366524. Sorting these by value would
         * put three before two.
         */
        public static int next_step_three =
                2131366523;

        public static int action_label =
                2131362235;

        public static int action_bar_title =
                2131362163;

        public static int contactless_payments_divider =
                2131363836;

        public static int cardLessCashButton =
                2131363355;

        public static int cardIdentifier =
                2131363350;

        public static int companionCards =
                2131363720;

        public static int damaged_card_button =
                2131364001;

        /**
         * The confirmAddress ids climb from 2131363741 to 2131363750 in alphabetical order: Button
         * 741, Card 742, DisclaimerText 743, Icon 745, InfoText 746, SubTitle 747, Text 748,
         * TextSubtitle 749, Title 750. 744 does not appear in this class. SubTitle and
         * TextSubtitle are two different views.
         */
        public static int confirmAddressCard =
                2131363742;

        public static int renew_card_image =
                2131367679;

        /**
         * txt_current_withdrawal_limit is 2131369264, and its heading
         * txt_current_withdrawal_limit_heading is one above at 2131369265. The container
         * lyt_card_withdrawal_limit (2131365897) is a separate id.
         */
        public static int txt_current_withdrawal_limit =
                2131369264;

        public static int trackCardPageTitle =
                2131369029;

        public static int activation_status_detail_text2 =
                2131362403;

        public static int tmc_issue_message =
                2131368895;

        public static int confirmAddressInfoText =
                2131363746;

        public static int ordered_animation_image =
                2131366779;

        public static int parental_control =
                2131366910;

        public static int card_security_layout =
                2131363421;

        /**
         * textView2 is 2131368692 while textView is 2131368690. The gap is two, not one, so the
         * suffix cannot be added to the unsuffixed value to find it.
         */
        public static int textView2 =
                2131368692;

        public static int activateAdditionalCard =
                2131362383;

        public static int heading =
                2131365115;

        /**
         * card_status (2131363424) is separate from the activation_status_* ids and from the
         * img_status and layout_status pair.
         */
        public static int card_status =
                2131363424;

        public static int card_number1 =
                2131363406;

        public static int resultViewButton =
                2131367735;

        public static int button_layout =
                2131363227;

        public static int ordered_animation_layout =
                2131366780;

        /**
         * errorText (2131364540) is a separate view from tmc_error_message and tmc_error_image.
         */
        public static int errorText =
                2131364540;

        public static int txt_payment_intervals =
                2131369289;

        public static int resultMessageTwo =
                2131367730;

        public static int card_image_view1 =
                2131363394;

        public static int buttons_panel =
                2131363244;

        public static int img_status =
                2131365350;

        public static int layout_status =
                2131365638;

        public static int textView =
                2131368690;

        public static int disclaimer =
                2131364234;

        /**
         * activation_detail_text is 2131362401, activation_status_detail_text1 and 2 are 402 and
         * 403, and activation_status_text, text1 and text2 are 404, 405 and 406 (values shown
         * without their shared 2131 prefix). The unsuffixed status text is a view of its own.
         */
        public static int activation_status_text =
                2131362404;

        public static int confirmAddressButton =
                2131363741;

        public static int resultTitle =
                2131367734;

        public static int gambling_linkout =
                2131364968;

        public static int card_parent_control =
                2131363413;

        public static int activation_status_text2 =
                2131362406;

        public static int fragment_container =
                2131364897;

        public static int item_progress =
                2131365536;

        public static int card_image_status2 =
                2131363392;

        public static int activate_card_receipt_line_4_content =
                2131362394;

        public static int introduction =
                2131365488;

        /**
         * trackCardDescriptionListView 2131369027, trackCardDescriptionOne 2131369028 and
         * trackCardPageTitle 2131369029 sit together. trackCardDescriptionOne is a single view,
         * not an entry of the list view.
         */
        public static int trackCardDescriptionOne =
                2131369028;

        public static int online_payments_title =
                2131366710;

        public static int confirmAddressTitle =
                2131363750;

        public static int card_name_text_view =
                2131363404;

        public static int cardImage =
                2131363351;

        /**
         * newCardsActivatedAndPinSet is 2131366475 and newCardsHaveBeenActivated is 2131366476.
         * They are separate views, so showing one does not affect the other.
         */
        public static int newCardsActivatedAndPinSet =
                2131366475;

        public static int activate_card_receipt_line_2 =
                2131362389;

        public static int confirmAddressSubTitle =
                2131363747;

        public static int alertTitle =
                2131362526;

        public static int call_us_button =
                2131363299;

        public static int trackCardDescriptionListView =
                2131369027;

        public static int card_id_text_view =
                2131363387;

        public static int btn_not_now =
                2131363102;

        public static int message =
                2131366135;

        public static int information1_text_view =
                2131365421;

        public static int activate_card_receipt_line_3 =
                2131362390;

        public static int confirmAddressIcon =
                2131363745;

        public static int contactless_payments_tile =
                2131363838;

        public static int btn_renew_tmc =
                2131363106;

        /**
         * tmc_card_settings_lock_card (2131368891) and non_credit_card_settings_lock_card
         * (2131366572) are two different lock-card views.
         */
        public static int tmc_card_settings_lock_card =
                2131368891;

        public static int confirmPIN =
                2131363757;

        public static int tmc_update_address =
                2131368901;

        public static int overseas_shopping_tile =
                2131366861;

        public static int idButtonCallUs =
                2131365288;

        public static int interval_selected_radio =
                2131365485;

        public static int cardImage1 =
                2131363352;

        public static int contactless_payments_subtitle =
                2131363837;

        public static int cardless_cash_title =
                2131363449;

        /**
         * card_lock_switch (2131363401) sits directly before card_lock_text_view (2131363402).
         */
        public static int card_lock_switch =
                2131363401;

        public static int tmc_lost_stolen_damaged =
                2131368896;

        public static int resultSubTitle =
                2131367732;

        public static int missing_card_text =
                2131366185;

        public static int confirmAddressText =
                2131363748;

        public static int nextStepsLayout =
                2131366515;

        /**
         * card_settings_button_choose_pin (2131363422) and tmc_settings_button_choose_pin
         * (2131368900) are different views. choosePIN (2131363606), confirmPIN (2131363757) and
         * textViewChoosePinInstruction (2131368706) are separate ids again.
         */
        public static int card_settings_button_choose_pin =
                2131363422;

        public static int card_lock_text_view =
                2131363402;

        public static int gambling_control_divider =
                2131364967;

        public static int text_unlock_line =
                2131368788;

        /**
         * contactless_payments_divider, subtitle, tile and title hold 2131363836 to 2131363839 in
         * that order. tile and title differ by one letter and by one in value, so a mistyped name
         * compiles and binds the neighbouring view.
         */
        public static int contactless_payments_title =
                2131363839;

        public static int tmc_settings_button_choose_pin =
                2131368900;

        public static int idButtonDone =
                2131365289;

        public static int title_confirmation =
                2131368884;

        public static int additional_cardholder_hint =
                2131362472;

        public static int dialog_title =
                2131364201;

        public static int activation_detail_text =
                2131362401;

        public static int additional_cardholder_text =
                2131362473;

        /**
         * online_payments_divider 2131366707, subtitle 2131366708, tile 2131366709 and title
         * 2131366710 follow the same divider, subtitle, tile, title order as the contactless
         * group.
         */
        public static int online_payments_tile =
                2131366709;

        public static int icon_image_view =
                2131365283;

        public static int activation_status_text1 =
                2131362405;

        public static int cancel_card_button =
                2131363328;

        public static int unlock_card_button =
                2131369325;

        /**
         * next_steps_layout (2131366525) differs from nextStepsLayout (2131366515).
         * nextStepsTextView (2131366516) sits beside the camelCase layout, not beside this one.
         */
        public static int next_steps_layout =
                2131366525;

        public static int done_button =
                2131364328;

        public static int txt_current_withdrawal_limit_heading =
                2131369265;

        /**
         * overseas_shopping_divider 2131366859, subtitle 2131366860, tile 2131366861 and title
         * 2131366862 repeat the divider, subtitle, tile, title run seen for contactless and online
         * payments.
         */
        public static int overseas_shopping_title =
                2131366862;

        public static int non_credit_card_settings_lock_card =
                2131366572;

        public static int descriptionLayout =
                2131364135;

        /**
         * gambling_control 2131364966, gambling_control_divider 2131364967, gambling_linkout
         * 2131364968, gambling_status 2131364969 and gambling_title 2131364970 form one
         * consecutive group.
         */
        public static int gambling_status =
                2131364969;

        public static int next_step_one =
                2131366522;

        public static int titleTick =
                2131368882;

        public static int next_step_two =
                2131366524;

        public static int activate_card_receipt_line_1 =
                2131362388;

        /**
         * expiring_message_layout is 2131364640 and expiring_message_view is 2131364641. The renew
         * pair is reversed: renew_expired_card_message_view is 2131367680, below
         * renew_message_layout at 2131367681.
         */
        public static int expiring_message_layout =
                2131364640;

        public static int tmc_error_message =
                2131368893;

        public static int renew_message_layout =
                2131367681;

        public static int guideline32 =
                2131365048;

        public static int online_payments_subtitle =
                2131366708;

        public static int activate_card_receipt_line_3_content =
                2131362391;

        public static int activate_card_receipt_line_4 =
                2131362392;

        public static int additional_card_image_view =
                2131362471;

        public static int button1 =
                2131363141;

        public static int button3 =
                2131363143;

        public static int card_layout2 =
                2131363399;

        public static int confirmAddressDisclaimerText =
                2131363743;

        public static int confirmAddressTextSubtitle =
                2131363749;

        public static int content_panel =
                2131363865;

        public static int continueBtn =
                2131363875;

        public static int dialog_button1 =
                2131364189;

        public static int gambling_control =
                2131364966;

        public static int headerBlock =
                2131365091;

        public static int icon_confirmation =
                2131365280;

        public static int newCardsHaveBeenActivated =
                2131366476;

        public static int online_payments_divider =
                2131366707;

        public static int ordered_bottom_line =
                2131366781;

        public static int overseas_shopping_divider =
                2131366859;

        public static int overseas_shopping_subtitle =
                2131366860;

        /**
         * resultIcon 2131367727, resultMessageOne 2131367729, resultMessageTwo 2131367730,
         * resultSubTitle 2131367732, resultTitle 2131367734 and resultViewButton 2131367735. Their
         * values rise in alphabetical name order but skip some numbers between them.
         */
        public static int resultIcon =
                2131367727;

        public static int startUsingYourCardAndPinNow =
                2131368298;

        public static int textViewChoosePinInstruction =
                2131368706;

        public static int title_template =
                2131368888;

        public static int tmc_reissue_onboarding =
                2131368898;

        public static int toolbar =
                2131368953;

        public static int try_again_btn =
                2131369172;
    }

    /**
     * Drawable resources.
     */
    public static final class drawable
    {
        /**
         * Blocks instances. Several drawables below come as a base name plus four-digit frame
         * suffixes, and the fields for those frames are declared in mixed order.
         */
        private drawable()
        {
        }

        /**
         * credit_card1_reflection is 2131232097, credicard_shadow 2131232096 and
         * credicard_blue_shadow 2131232095. The names are referenced exactly as spelled here.
         */
        public static int credit_card1_reflection =
                2131232097;

        public static int option_selectable_background =
                2131233539;

        /**
         * travel_money_card is 2131234646, travel_money_standard 2131234648 and travel_money_visa
         * 2131234649. 2131234647 is not defined in this class.
         */
        public static int travel_money_card =
                2131234646;

        /**
         * Each unlock_lock000n field equals this base value plus n in this table. For example,
         * unlock_lock0007 is 2131234655 + 7 = 2131234662, and unlock_lock0020 is 2131234675. The
         * frame fields are scattered through the class, so source order tells nothing about frame
         * order.
         */
        public static int unlock_lock =
                2131234655;

        public static int ic_card_lock =
                2131232357;

        public static int cba_selectable_background =
                2131232019;

        public static int unlock_lock0004 =
                2131234659;

        public static int unlock_lock0017 =
                2131234672;

        public static int unlock_lock0003 =
                2131234658;

        public static int unlock_lock0012 =
                2131234667;

        public static int unlock_lock0011 =
                2131234666;

        public static int btn_choose_pin_pressed =
                2131231916;

        public static int unlock_lock0006 =
                2131234661;

        public static int credicard_shadow =
                2131232096;

        public static int unlock_lock0016 =
                2131234671;

        public static int btn_lock_card_pressed =
                2131231921;

        /**
         * Same layout as unlock_lock: lock_unlock0001 through lock_unlock0020 equal this value
         * plus the suffix. For example, lock_unlock0014 is 2131233273 + 14 = 2131233287.
         */
        public static int lock_unlock =
                2131233273;

        public static int lock_unlock0014 =
                2131233287;

        public static int unlock_lock0020 =
                2131234675;

        public static int btn_renew_pressed =
                2131231931;

        public static int circle_transparent =
                2131232052;

        public static int unlock_lock0005 =
                2131234660;

        public static int ic_actionbar_filter =
                2131232319;

        public static int unlock_lock0018 =
                2131234673;

        public static int travel_money_standard =
                2131234648;

        public static int lock_unlock0009 =
                2131233282;

        public static int lock_unlock0012 =
                2131233285;

        public static int lock_unlock0015 =
                2131233288;

        public static int lock_unlock0019 =
                2131233292;

        public static int lock_unlock0002 =
                2131233275;

        public static int yellow_tick0005 =
                2131234704;

        public static int lock_unlock0001 =
                2131233274;

        public static int lock_unlock0013 =
                2131233286;

        public static int unlock_lock0001 =
                2131234656;

        public static int yellow_tick0003 =
                2131234702;

        public static int unlock_lock0013 =
                2131234668;

        public static int travel_money_visa =
                2131234649;

        public static int unlock_lock0007 =
                2131234662;

        public static int unlock_lock0010 =
                2131234665;

        public static int unlock_lock0014 =
                2131234669;

        public static int lock_unlock0020 =
                2131233293;

        public static int lock_unlock0006 =
                2131233279;

        public static int yellow_tick0012 =
                2131234711;

        /**
         * btn_choose_pin is 2131231914, btn_choose_pin_normal 2131231915 and
         * btn_choose_pin_pressed 2131231916. The base drawable is separate from its normal and
         * pressed variants.
         */
        public static int btn_choose_pin =
                2131231914;

        public static int yellow_tick0006 =
                2131234705;

        /**
         * btn_unlock_card 2131231932, btn_unlock_card_normal 2131231933 and
         * btn_unlock_card_pressed 2131231934 follow the base, normal, pressed order of the
         * choose-pin set.
         */
        public static int btn_unlock_card =
                2131231932;

        public static int ic_invalid_address =
                2131232489;

        public static int lock_unlock0016 =
                2131233289;

        public static int pictogram_card_sent =
                2131233701;

        public static int unlock_lock0015 =
                2131234670;

        public static int yellow_tick0010 =
                2131234709;

        /**
         * btn_lock_card is 2131231919, with _normal at 2131231920 and _pressed at 2131231921.
         */
        public static int btn_lock_card =
                2131231919;

        public static int lock_unlock0010 =
                2131233283;

        public static int ic_cardless_cash_white =
                2131232362;

        /**
         * card_damaged (2131232000) and card_unlocked (2131232011) are standalone drawables with
         * no frame suffixes.
         */
        public static int card_damaged =
                2131232000;

        public static int yellow_tick0011 =
                2131234710;

        public static int lock_unlock0018 =
                2131233291;

        public static int yellow_tick0001 =
                2131234700;

        /**
         * yellow_tick0001 through yellow_tick0012 equal this value plus the suffix. For example,
         * yellow_tick0012 is 2131234699 + 12 = 2131234711.
         */
        public static int yellow_tick =
                2131234699;

        public static int yellow_tick0004 =
                2131234703;

        public static int yellow_tick0007 =
                2131234706;

        public static int lock_unlock0003 =
                2131233276;

        public static int yellow_tick0008 =
                2131234707;

        public static int ic_multicardalert =
                2131232530;

        public static int ic_card_activate_fail =
                2131232355;

        public static int btn_choose_pin_normal =
                2131231915;

        public static int lock_unlock0008 =
                2131233281;

        public static int card_activate_success0009 =
                2131231981;

        public static int yellow_tick0009 =
                2131234708;

        public static int card_activate_success0011 =
                2131231983;

        public static int card_activate_success0005 =
                2131231977;

        public static int unlock_lock0002 =
                2131234657;

        public static int yellow_tick0002 =
                2131234701;

        public static int unlock_lock0019 =
                2131234674;

        public static int card_activate_success0025 =
                2131231997;

        public static int card_activate_success0013 =
                2131231985;

        public static int credicard_blue_shadow =
                2131232095;

        public static int card_activate_success0010 =
                2131231982;

        public static int unlock_lock0008 =
                2131234663;

        public static int card_activate_success0021 =
                2131231993;

        public static int card_activate_success0001 =
                2131231973;

        public static int card_activate_success0020 =
                2131231992;

        public static int card_activate_success0003 =
                2131231975;

        public static int card_activate_success0015 =
                2131231987;

        public static int unlock_lock0009 =
                2131234664;

        public static int card_activate_success0023 =
                2131231995;

        public static int card_activate_success0014 =
                2131231986;

        public static int card_activate_success0017 =
                2131231989;

        public static int btn_lock_card_normal =
                2131231920;

        public static int card_activate_success0019 =
                2131231991;

        public static int card_activate_success0022 =
                2131231994;

        public static int card_activate_success0024 =
                2131231996;

        public static int card_activate_success0007 =
                2131231979;

        public static int card_activate_success0002 =
                2131231974;

        public static int card_activate_success0008 =
                2131231980;

        public static int card_activate_success0018 =
                2131231990;

        /**
         * card_activate_success0001 through card_activate_success0025 equal this value plus the
         * suffix. For example, card_activate_success0025 is 2131231972 + 25 = 2131231997.
         */
        public static int card_activate_success =
                2131231972;

        public static int card_activate_success0016 =
                2131231988;

        public static int card_activate_success0006 =
                2131231978;

        public static int card_activate_success0012 =
                2131231984;

        public static int card_activate_success0004 =
                2131231976;

        /**
         * btn_renew is 2131231929, btn_renew_card 2131231930 and btn_renew_pressed 2131231931.
         * Unlike the lock and choose-pin sets, this set has no _normal variant, and the pressed
         * drawable sits two above the base.
         */
        public static int btn_renew =
                2131231929;

        public static int btn_renew_card =
                2131231930;

        public static int btn_unlock_card_normal =
                2131231933;

        public static int btn_unlock_card_pressed =
                2131231934;

        public static int card_unlocked =
                2131232011;

        public static int lock_unlock0004 =
                2131233277;

        public static int lock_unlock0005 =
                2131233278;

        public static int lock_unlock0007 =
                2131233280;

        public static int lock_unlock0011 =
                2131233284;

        public static int lock_unlock0017 =
                2131233290;
    }

    /**
     * String resources.
     */
    public static final class string
    {
        /**
         * Blocks instances. Several string names here match drawable or view names, such as
         * btn_renew and btn_lock_card, yet hold unrelated values, so the nested class used to
         * qualify a name decides which one is read.
         */
        private string()
        {
        }

        /**
         * card_locked_fragment_card_locked 2132018974, card_locked_settings_fragment_ach
         * 2132018975, card_locked_settings_fragment_additional_cardholder_hint 2132018976,
         * card_locked_settings_fragment_card_locked 2132018977 and card_locked_status 2132018978
         * are consecutive.
         */
        public static int card_locked_fragment_card_locked =
                2132018974;

        public static int card_locked_status =
                2132018978;

        public static int btn_activate =
                2132018352;

        /**
         * The unlocking message (2132019036) sits one above the locking message
         * card_settings_lock_card_locking_message (2132019035). Picking the wrong one shows the
         * opposite action's text.
         */
        public static int card_settings_lock_card_unlocking_message =
                2132019036;

        public static int btn_lock =
                2132018387;

        public static int card_settings_retrieving_card_detail_spinner_message =
                2132019070;

        public static int card_settings_update_address_call_us_title =
                2132019095;

        public static int card_settings_address_update_spinner_message =
                2132019005;

        public static int card_settings_lock_card =
                2132019032;

        public static int card_settings_lost_stolen_damaged_card =
                2132019038;

        public static int card_settings_replacement_maxed_subtitle =
                2132019065;

        public static int card_settings_replacement_migration_title =
                2132019068;

        public static int btn_unlock =
                2132018432;

        public static int card_settings_replace_card_success_title =
                2132019064;

        public static int card_settings_online_payments =
                2132019044;

        public static int card_settings_update_failure_title =
                2132019099;

        public static int btn_update_address =
                2132018435;

        public static int card_settings_replacement_migration_subtitle =
                2132019067;

        public static int card_settings_replace_card_address_title =
                2132019059;

        public static int card_settings_no_valid_address_subtitle =
                2132019041;

        public static int card_settings_update_address_overseas_title =
                2132019097;

        public static int card_settings_replacement_maxed_title =
                2132019066;

        public static int card_settings_update_address_call_us_message_overseas =
                2132019094;

        public static int card_settings_instore_international =
                2132019031;

        public static int card_settings_update_failure_subtitle =
                2132019098;

        public static int call_cba_number_uri =
                2132018828;

        public static int card_settings_replace_card_address_subtitle =
                2132019058;

        public static int card_settings_no_valid_address_title =
                2132019042;

        public static int card_settings_update_address_call_us_message_domestic =
                2132019093;

        public static int card_settings_replace_card_spinner_message =
                2132019061;

        public static int card_settings_lock_card_locking_message =
                2132019035;

        public static int card_settings_replace_card_address_blurb =
                2132019051;

        /**
         * The pch disclaimer is 2132019054 and the pch_with_ach variant is 2132019055. The blurb
         * pair, card_settings_replace_card_address_blurb and
         * card_settings_replace_card_address_blurb_ach, is 2132019051 and 2132019052.
         */
        public static int card_settings_replace_card_address_disclaimer_pch =
                2132019054;

        public static int card_settings_replace_card_address_disclaimer_pch_with_ach =
                2132019055;

        public static int card_settings_replace_card_address_sample =
                2132019057;

        public static int card_settings_cancel_card_address_title =
                2132019014;

        public static int card_settings_replace_card_address_hint =
                2132019056;

        public static int card_settings_status_unavailable =
                2132019082;

        public static int card_locked_settings_fragment_additional_cardholder_hint =
                2132018976;

        public static int card_settings_parental_controls =
                2132019048;

        public static int card_locked_settings_fragment_card_locked =
                2132018977;

        public static int card_settings_cancel_card_spinner_message =
                2132019021;

        public static int card_settings_locked =
                2132019037;

        public static int card_locked_settings_fragment_ach =
                2132018975;

        public static int card_settings_cancel_card_call_us_title =
                2132019017;

        /**
         * The action_bar_title_* strings run from 2132017507 to 2132017556 in name order with
         * gaps. action_bar_title_card_unlocked (516) and action_bar_title_cards_unlocked (518) are
         * singular and plural titles with separate ids.
         */
        public static int action_bar_title_activate_card =
                2132017507;

        public static int action_bar_title_cancel_card =
                2132017514;

        public static int action_bar_title_card_settings =
                2132017515;

        public static int action_bar_title_card_unlocked =
                2132017516;

        public static int action_bar_title_cards_unlocked =
                2132017518;

        public static int action_bar_title_choose_card_pin =
                2132017520;

        public static int action_bar_title_damaged_card =
                2132017524;

        public static int action_bar_title_lock_card =
                2132017537;

        /**
         * action_bar_title_pay_someone (2132017544) and action_bar_title_pay_someone_new
         * (2132017545) are separate strings.
         */
        public static int action_bar_title_pay_someone =
                2132017544;

        public static int action_bar_title_pay_someone_new =
                2132017545;

        public static int action_bar_title_set_pin =
                2132017556;

        public static int activate_card_additional_cardholders =
                2132017628;

        public static int activate_card_card_number_hint =
                2132017629;

        public static int activate_card_choose_hint =
                2132017630;

        public static int activate_card_companion_introduction =
                2132017631;

        public static int activate_card_confirm_hint =
                2132017632;

        public static int activate_card_dialog_title =
                2132017633;

        /**
         * The activate_card_error_* strings run from 2132017634 to 2132017641 in name order.
         * plurals.activate_card_error_to_activate is a separate id kept in the plurals holder.
         */
        public static int activate_card_error_additional_activation =
                2132017634;

        public static int activate_card_error_additional_companion =
                2132017635;

        public static int activate_card_error_companion_activation =
                2132017636;

        public static int activate_card_error_companion_pin =
                2132017637;

        public static int activate_card_error_primary_activation =
                2132017638;

        public static int activate_card_error_primary_pin =
                2132017639;

        public static int activate_card_error_set_pin =
                2132017640;

        public static int activate_card_error_something_wrong =
                2132017641;

        public static int activate_card_introduction =
                2132017642;

        public static int additional_card_holder =
                2132017709;

        public static int allow_atm_cash_advances =
                2132017822;

        public static int allow_in_store_int_payments =
                2132017823;

        public static int allow_online_int_payments =
                2132017825;

        public static int always_finish_activities_option_enabled =
                2132017830;

        public static int any_additional_cards_have_also_been_activated =
                2132017855;

        public static int btn_australian_address =
                2132018355;

        public static int btn_call_them =
                2132018360;

        public static int btn_choosepin =
                2132018364;

        public static int btn_contact_them_later =
                2132018370;

        public static int btn_international_address =
                2132018382;

        public static int btn_lock_card =
                2132018388;

        public static int btn_renew =
                2132018414;

        public static int btn_renew_cards =
                2132018415;

        public static int btn_sms =
                2132018424;

        public static int btn_terms_conditions =
                2132018426;

        public static int btn_unlock_card =
                2132018433;

        public static int btn_update_address_upper =
                2132018436;

        public static int bullet_point =
                2132018443;

        public static int call_number_overseas =
                2132018847;

        public static int cancel_card_dialog_send_to_pch =
                2132018875;

        public static int cancel_card_dialog_want_to_cancel_card_title =
                2132018877;

        public static int card_cancelled_failed_10to6 =
                2132018950;

        public static int card_cancelled_fragment_cardless_cash_button =
                2132018951;

        public static int card_lock_dialog_lock_ach_title =
                2132018965;

        public static int card_lock_dialog_lock_title =
                2132018966;

        public static int card_lock_dialog_unlock_title =
                2132018967;

        /**
         * card_pins_dont_match is 2132018993 and its title card_pins_dont_match_title is one above
         * at 2132018994.
         */
        public static int card_pins_dont_match =
                2132018993;

        public static int card_pins_dont_match_title =
                2132018994;

        public static int card_security_settings_customise =
                2132018999;

        public static int card_settings_accessing_lock_as_child_dialog =
                2132019000;

        public static int card_settings_action_options_title =
                2132019001;

        /**
         * The pch and sch variants of the additional cardholder information are 2132019003 and
         * 2132019004, one apart.
         */
        public static int card_settings_additional_cardholder_information_pch =
                2132019003;

        public static int card_settings_additional_cardholder_information_sch =
                2132019004;

        public static int card_settings_button_call =
                2132019007;

        public static int card_settings_call_us_fragment_six_months_information1 =
                2132019009;

        public static int card_settings_call_us_fragment_six_months_information2 =
                2132019010;

        public static int card_settings_cancel_card_callus_message =
                2132019019;

        public static int card_settings_card_less_cash =
                2132019023;

        /**
         * The lock and unlock success strings sit at 2132019024 to 2132019027: lock subtitle, lock
         * title, unlock subtitle, unlock title.
         */
        public static int card_settings_card_lock_success_subtitle =
                2132019024;

        public static int card_settings_card_lock_success_title =
                2132019025;

        public static int card_settings_card_unlock_success_subtitle =
                2132019026;

        public static int card_settings_card_unlock_success_title =
                2132019027;

        public static int card_settings_contactless_payments =
                2132019029;

        public static int card_settings_gambling_lock =
                2132019030;

        public static int card_settings_not_locked =
                2132019043;

        public static int card_settings_parental_control_error =
                2132019045;

        public static int card_settings_parental_control_locked =
                2132019046;

        public static int card_settings_parental_control_no_limit_set =
                2132019047;

        public static int card_settings_replace_card_address_blurb_ach =
                2132019052;

        public static int card_settings_update_address_overseas_message =
                2132019096;

        public static int card_unlocked_fragment_additional_cardholder_hint =
                2132019101;

        public static int card_unlocked_fragment_card_unlocked =
                2132019102;

        public static int card_withdrawal_limit_change_title =
                2132019104;

        public static int card_withdrawal_limits_title =
                2132019105;

        public static int card_withdrawal_limits_update_info =
                2132019106;

        public static int cards_invalid_address_error =
                2132019268;

        public static int cd_card_image =
                2132019385;

        public static int cd_receipt_tick =
                2132019388;

        public static int choose_pin_all_done =
                2132019488;

        public static int choose_pin_card_number =
                2132019489;

        public static int choose_pin_choose_hint =
                2132019490;

        public static int choose_pin_confirm_hint =
                2132019491;

        public static int choose_pin_confirmation =
                2132019492;

        public static int choose_pin_instructions_1 =
                2132019493;

        public static int choose_pin_instructions_2 =
                2132019494;

        /**
         * choose_pin_success_1 through _3 are 2132019495 to 2132019497. choose_pin_success_3b
         * takes 2132019498, which pushes choose_pin_success_4 to 2132019499 and
         * choose_pin_success_4_action_button to 2132019500.
         */
        public static int choose_pin_success_1 =
                2132019495;

        public static int choose_pin_success_2 =
                2132019496;

        public static int choose_pin_success_3 =
                2132019497;

        public static int choose_pin_success_3b =
                2132019498;

        public static int choose_pin_success_4 =
                2132019499;

        public static int choose_pin_success_4_action_button =
                2132019500;

        public static int choose_pin_title =
                2132019501;

        public static int choose_pin_tmc_instructions =
                2132019502;

        public static int credit_card_limit_warning_note =
                2132020093;

        public static int damaged_card_confirmation_fragment_cardless_cash_title =
                2132020344;

        public static int damaged_card_confirmation_fragment_information_overseas =
                2132020345;

        public static int debit_card_limit_warning_note =
                2132020451;

        public static int good_idea_to_use_different_pin =
                2132021777;

        public static int lost_stolen_damaged_fragment_cancel_card_subtitle =
                2132022694;

        public static int lost_stolen_damaged_fragment_cancel_card_title =
                2132022695;

        public static int lost_stolen_damaged_fragment_damaged_card_subtitle =
                2132022696;

        public static int lost_stolen_damaged_fragment_damaged_card_title =
                2132022697;

        public static int missing_card_fragment_desc =
                2132023216;

        public static int missing_card_fragment_text =
                2132023217;

        public static int missing_card_fragment_title =
                2132023218;

        /**
         * new_cards_activated_and_pin_set (2132023617) and new_cards_have_been_activated
         * (2132023618) match the view ids newCardsActivatedAndPinSet and newCardsHaveBeenActivated
         * in meaning, but have unrelated values.
         */
        public static int new_cards_activated_and_pin_set =
                2132023617;

        public static int new_cards_have_been_activated =
                2132023618;

        public static int next_steps =
                2132023660;

        public static int notify_additional_cardholder_dialog_card_cancelled_title =
                2132023845;

        public static int notify_additional_cardholder_dialog_card_locked_title =
                2132023846;

        public static int parental_controls_error_dialog_message =
                2132024114;

        public static int parental_controls_limit_and_frequency =
                2132024116;

        public static int remember =
                2132025265;

        /**
         * start_using_your_card_and_pin_now 2132025820, start_using_your_card_now 2132025821 and
         * start_using_your_cards_now 2132025822. The singular and plural forms are one apart.
         */
        public static int start_using_your_card_and_pin_now =
                2132025820;

        public static int start_using_your_card_now =
                2132025821;

        public static int start_using_your_cards_now =
                2132025822;

        /**
         * temp_lock_card_damage_ach and temp_lock_card_damage_pch start a run of temp_lock strings
         * from 2132026046 to 2132026060, ending with temp_lock_debit_card_disclaimer.
         */
        public static int temp_lock_card_damage_ach =
                2132026046;

        public static int temp_lock_card_damage_pch =
                2132026047;

        public static int temp_lock_card_dialog_additional_cardholder_information =
                2132026048;

        public static int temp_lock_card_dialog_apply_temp_lock =
                2132026049;

        public static int temp_lock_card_dialog_apply_temp_lock_title =
                2132026050;

        public static int temp_lock_card_dialog_remove_temp_lock =
                2132026051;

        public static int temp_lock_card_dialog_remove_temp_lock_ach =
                2132026052;

        public static int temp_lock_card_dialog_remove_temp_lock_title =
                2132026053;

        public static int temp_lock_card_fragment_button =
                2132026054;

        public static int temp_lock_card_fragment_text1 =
                2132026055;

        public static int temp_lock_card_fragment_text2 =
                2132026056;

        public static int temp_lock_card_fragment_title =
                2132026057;

        public static int temp_lock_debit_card_desc =
                2132026058;

        public static int temp_lock_debit_card_dialog_apply_temp_lock =
                2132026059;

        public static int temp_lock_debit_card_disclaimer =
                2132026060;

        /**
         * The tmc_activate_card_* strings run from 2132026203 to 2132026227. Each failure message
         * has a plain, a multi and a partial variant with its own id.
         */
        public static int tmc_activate_card_btn_inactive =
                2132026203;

        public static int tmc_activate_card_card_number_hint =
                2132026204;

        public static int tmc_activate_card_choose_hint =
                2132026205;

        public static int tmc_activate_card_choose_hint_multi =
                2132026206;

        public static int tmc_activate_card_confirm_hint =
                2132026207;

        public static int tmc_activate_card_confirm_subtitle =
                2132026208;

        public static int tmc_activate_card_confirm_title =
                2132026209;

        public static int tmc_activate_card_confirm_title_multi =
                2132026210;

        public static int tmc_activate_card_fail =
                2132026211;

        public static int tmc_activate_card_fail_desc =
                2132026212;

        public static int tmc_activate_card_fail_desc_multi =
                2132026213;

        public static int tmc_activate_card_fail_desc_partial =
                2132026214;

        public static int tmc_activate_card_fail_multi =
                2132026215;

        public static int tmc_activate_card_fail_partial =
                2132026216;

        public static int tmc_activate_card_introduction =
                2132026217;

        public static int tmc_activate_card_introduction_line2 =
                2132026218;

        public static int tmc_activate_card_introduction_multiple =
                2132026219;

        public static int tmc_activate_card_pin_fail =
                2132026220;

        public static int tmc_activate_card_pin_fail_desc =
                2132026221;

        public static int tmc_activate_card_pin_fail_desc_multi =
                2132026222;

        public static int tmc_activate_card_pin_fail_desc_partial =
                2132026223;

        public static int tmc_activate_card_pin_fail_mutli =
                2132026224;

        public static int tmc_activate_card_pin_fail_partial =
                2132026225;

        public static int tmc_activate_card_success_desc_partial =
                2132026226;

        public static int tmc_activate_card_success_partial =
                2132026227;

        public static int tmc_carads_ordered =
                2132026229;

        public static int tmc_card_expires_soon =
                2132026230;

        public static int tmc_card_has_expired =
                2132026231;

        public static int tmc_card_last4digit_dont_match =
                2132026232;

        public static int tmc_choose_pin_choose_hint =
                2132026233;

        public static int tmc_choose_pin_confirm_button_hint =
                2132026234;

        public static int tmc_choose_pin_confirm_hint =
                2132026235;

        public static int tmc_choose_pin_confirmation =
                2132026236;

        public static int tmc_choose_pin_confirmation_subtext =
                2132026237;

        public static int tmc_error_address_black_listed =
                2132026240;

        public static int tmc_error_no_mailing_address =
                2132026241;

        public static int tmc_error_not_oz_address =
                2132026242;

        public static int tmc_exchange_rate_description =
                2132026243;

        public static int tmc_expired_card_renew =
                2132026244;

        public static int tmc_expiring_message =
                2132026245;

        public static int tmc_no_valid_currencies =
                2132026250;

        /**
         * tmc_ordered_next_step_1, 2 and 3 are 2132026252, 2132026253 and 2132026254, followed by
         * tmc_ordered_what_next at 2132026255.
         */
        public static int tmc_ordered_next_step_1 =
                2132026252;

        public static int tmc_ordered_next_step_2 =
                2132026253;

        public static int tmc_ordered_next_step_3 =
                2132026254;

        public static int tmc_ordered_what_next =
                2132026255;

        /**
         * The tmc_reissue_* strings run from 2132026259 to 2132026264: btn_text, card,
         * confirm_message, confirm_title, description, message.
         */
        public static int tmc_reissue_btn_text =
                2132026259;

        public static int tmc_reissue_card =
                2132026260;

        public static int tmc_reissue_confirm_message =
                2132026261;

        public static int tmc_reissue_confirm_title =
                2132026262;

        public static int tmc_reissue_description =
                2132026263;

        public static int tmc_reissue_message =
                2132026264;

        public static int tmc_set_pin_overdrawn_error =
                2132026265;

        public static int tmc_settings_lost_stolen_damaged_card_title =
                2132026266;

        public static int tmc_temp_lock_card_dialog_additional_cardholder_information =
                2132026267;

        public static int tmc_temp_lock_card_fragment_button =
                2132026268;

        /**
         * tmc_update_address_message is 2132026273, the australian variant 2132026274, and the
         * international message and title 2132026275 and 2132026276.
         */
        public static int tmc_update_address_message =
                2132026273;

        public static int tmc_update_australian_address_message =
                2132026274;

        public static int tmc_update_internation_address_message =
                2132026275;

        public static int tmc_update_internation_address_title =
                2132026276;

        public static int unlock_card_fragment_text =
                2132026982;

        public static int validation_invalid_card_pin =
                2132027105;

        /**
         * wallet_no_card_settings (2132027234) is the body and wallet_no_card_settings_title
         * (2132027235) sits one above it.
         */
        public static int wallet_no_card_settings =
                2132027234;

        public static int wallet_no_card_settings_title =
                2132027235;
    }

    /**
     * Animation resources.
     */
    public static final class anim
    {
        /**
         * Blocks instances. This holder has four members.
         */
        private anim()
        {
        }

        /**
         * slide_up is 2130772078 and slide_down 2130772060. The opposite slides are not adjacent
         * values.
         */
        public static int slide_up =
                2130772078;

        public static int fade_in =
                2130772005;

        public static int slide_down =
                2130772060;

        public static int bounce =
                2130771984;
    }

    /**
     * Array resources.
     */
    public static final class array
    {
        /**
         * Blocks instances. The array ids here are separate from similarly named strings, such as
         * card_settings_action_options_title.
         */
        private array()
        {
        }

        /**
         * online_int_payments_options, instore_int_payments_options and atm_cash_advances_options
         * are array ids (2130903092, 2130903079, 2130903041). The strings
         * allow_online_int_payments, allow_in_store_int_payments and allow_atm_cash_advances have
         * different, unrelated values.
         */
        public static int online_int_payments_options =
                2130903092;

        public static int card_cancel_additional_card_holder_action_options =
                2130903043;

        public static int instore_int_payments_options =
                2130903079;

        /**
         * card_settings_action_options (2130903055) sits one above
         * card_replace_additional_card_holder_action_options (2130903054).
         * card_cancel_additional_card_holder_action_options is 2130903043.
         */
        public static int card_settings_action_options =
                2130903055;

        public static int atm_cash_advances_options =
                2130903041;

        public static int card_replace_additional_card_holder_action_options =
                2130903054;
    }

    /**
     * Plural resources.
     */
    public static final class plurals
    {
        /**
         * Blocks instances. This holder has one member.
         */
        private plurals()
        {
        }

        /**
         * The only plurals id. The activate_card_error_* strings in the string holder are separate
         * ids.
         */
        public static int activate_card_error_to_activate =
                2131886090;
    }

    /**
     * Dimension resources.
     */
    public static final class dimen
    {
        /**
         * Blocks instances. The three dimension fields below carry their own descriptions.
         */
        private dimen()
        {
        }

        /**
         * Width for a card image when a single card needs to be shown.
         */
        public static int single_card_image_width =
                2131166684;

        /**
         * Width for a card image when multiple cards needs to be shown.
         */
        public static int multiple_card_image_width =
                2131166453;

        /**
         * Image size for the tmc card renewal image.
         */
        public static int tmc_renew_card_image_size =
                2131166758;
    }

    /**
     * Layout resources.
     */
    public static final class layout
    {
        /**
         * Blocks instances. The layout ids below start at 2131558475 and end at 2131560159 with
         * view_action_bar.
         */
        private layout()
        {
        }

        /**
         * activity_card_replacement 2131558475 and activity_card_track_details 2131558476 are
         * adjacent. activity_confirmation is 2131558490.
         */
        public static int activity_card_replacement =
                2131558475;

        public static int activity_card_track_details =
                2131558476;

        public static int activity_confirmation =
                2131558490;

        /**
         * card_settings_card_lock (2131558784) and card_settings_lazy_action (2131558792) are
         * separate layouts.
         */
        public static int card_settings_card_lock =
                2131558784;

        public static int card_settings_lazy_action =
                2131558792;

        /**
         * The three dialog layouts are dialog_card_activation_error 2131558874,
         * dialog_one_button_with_view 2131558902 and dialog_three_vertical_buttons 2131558919.
         */
        public static int dialog_card_activation_error =
                2131558874;

        public static int dialog_one_button_with_view =
                2131558902;

        public static int dialog_three_vertical_buttons =
                2131558919;

        /**
         * fragment_activate_card is 2131558973 and its success screen
         * fragment_activate_card_success is one above at 2131558974.
         */
        public static int fragment_activate_card =
                2131558973;

        public static int fragment_activate_card_success =
                2131558974;

        /**
         * fragment_card_replacement is 2131559011 and fragment_card_replacement_result is
         * 2131559012.
         */
        public static int fragment_card_replacement =
                2131559011;

        public static int fragment_card_replacement_result =
                2131559012;

        public static int fragment_card_settings_call_us =
                2131559016;

        public static int fragment_card_temp_locked_settings =
                2131559017;

        public static int fragment_card_unlocked =
                2131559018;

        /**
         * fragment_choose_card_pin (2131559034) and fragment_choose_card_pin_success (2131559035)
         * differ from the tmc variant fragment_tmc_choose_card_pin (2131559301).
         */
        public static int fragment_choose_card_pin =
                2131559034;

        public static int fragment_choose_card_pin_success =
                2131559035;

        public static int fragment_noncreditcard_settings =
                2131559176;

        public static int fragment_temp_lock_card =
                2131559293;

        public static int fragment_temp_lock_tmc =
                2131559294;

        /**
         * The fragment_tmc_* layouts run from 2131559298 to 2131559305: activate_card,
         * activation_confirmation, activation_partial_confirmation, choose_card_pin, error,
         * ordered, reissue, settings.
         */
        public static int fragment_tmc_activate_card =
                2131559298;

        public static int fragment_tmc_activation_confirmation =
                2131559299;

        public static int fragment_tmc_activation_partial_confirmation =
                2131559300;

        public static int fragment_tmc_choose_card_pin =
                2131559301;

        public static int fragment_tmc_error =
                2131559302;

        public static int fragment_tmc_ordered =
                2131559303;

        public static int fragment_tmc_reissue =
                2131559304;

        public static int fragment_tmc_settings =
                2131559305;

        public static int layer_tmc_expiring =
                2131559532;

        /**
         * list_payment_intervals is 2131559757 and list_view_track_card_description_row is
         * 2131559758.
         */
        public static int list_payment_intervals =
                2131559757;

        public static int list_view_track_card_description_row =
                2131559758;

        public static int view_action_bar =
                2131560159;
    }
}
