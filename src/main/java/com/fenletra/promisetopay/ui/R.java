package com.fenletra.promisetopay.ui;

public final class R {
    private R() {
    }

    public static final class dimen {
        public static int card_spacing_vertical = 2131165346;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int bg_ece_account_selector = 2131231892;
        public static int ic_picto_over_limit = 2131232576;

        private drawable() {
        }
    }

    public static final class id {
        public static int accountCardInfo = 2131361945;
        public static int agreeToPayDate = 2131362517;
        public static int agreeToPayMessage = 2131362518;
        public static int agreeToPayNoButton = 2131362519;
        public static int agreeToPayTitle = 2131362520;
        public static int agreeToPayYesButton = 2131362521;
        public static int alertIcon = 2131362523;
        public static int amountLabel = 2131362553;
        public static int amountToPayLaterParent = 2131362566;
        public static int amount_to_pay_later_heading = 2131362571;
        public static int arrearsPaySoonButton = 2131362701;
        public static int arrearsPostPaymentNeedAssistanceButton = 2131362702;
        public static int arrearsPostPaymentOptionsText1 = 2131362703;
        public static int arrearsPostPaymentOptionsText2 = 2131362704;
        public static int arrearsPostPaymentOptionsText3 = 2131362705;
        public static int arrearsPostPaymentOptionsTitle = 2131362706;
        public static int arrearsPostPaymentSetupAutopayButton = 2131362707;
        public static int arrearsPostPaymentSetupReminderButton = 2131362708;
        public static int arrears_options_bpay_subtitle = 2131362712;
        public static int arrears_options_bpay_subtitle_desc = 2131362713;
        public static int arrears_options_callus = 2131362714;
        public static int arrears_options_callus_subtitle = 2131362715;
        public static int arrears_options_callus_times = 2131362716;
        public static int arrears_options_card_number = 2131362717;
        public static int arrears_options_card_type = 2131362718;
        public static int arrears_options_need_assistance = 2131362719;
        public static int arrears_options_ok = 2131362720;
        public static int arrears_options_pay = 2131362721;
        public static int arrears_options_pay_later = 2131362722;
        public static int arrears_options_payment_arrangement_subtitle = 2131362723;
        public static int arrears_options_payment_arrangement_subtitle_desc = 2131362724;
        public static int arrears_options_subtitle = 2131362725;
        public static int arrears_options_subtitle_desc = 2131362726;
        public static int arrears_options_title = 2131362727;
        public static int arrears_options_title_desc = 2131362728;
        public static int bottomDivider = 2131362987;
        public static int bottomSheetTitle = 2131362995;
        public static int bottom_sheet = 2131363009;
        public static int bottomsheet_accounts_list = 2131363013;
        public static int cancel_button = 2131363327;
        public static int container_card = 2131363844;
        public static int continueButton = 2131363876;
        public static int continue_button = 2131363877;
        public static int creditCardOverlimitErrorview = 2131363912;
        public static int creditCardOverlimitStayWithinLimit = 2131363913;
        public static int creditCardOverlimitViewBpaySubtitle = 2131363914;
        public static int creditCardOverlimitViewBpaySubtitleDesc = 2131363915;
        public static int creditCardOverlimitViewPay = 2131363916;
        public static int creditCardOverlimitViewSubtitle = 2131363917;
        public static int creditCardOverlimitViewSubtitleDesc = 2131363918;
        public static int creditCardOverlimitViewTitle = 2131363919;
        public static int creditCardOverlimitViewTitleAccount = 2131363920;
        public static int creditCardOverlimitViewTitleDesc = 2131363921;
        public static int doneButton = 2131364325;
        public static int dueDateLabel = 2131364351;
        public static int dueDateReminderMessage = 2131364353;
        public static int dueDaysLabel = 2131364357;
        public static int errorView = 2131364544;
        public static int error_account_select_text = 2131364546;
        public static int existingPromiseList = 2131364571;
        public static int group = 2131365019;
        public static int guidanceBottomSeparator = 2131365023;
        public static int guidanceDescription = 2131365024;
        public static int guidanceLinkIcon = 2131365025;
        public static int guidanceLinkTitle = 2131365026;
        public static int guidanceTiles = 2131365027;
        public static int guidanceTitle = 2131365028;
        public static int guidanceTopSeparator = 2131365029;
        public static int guideLine = 2131365030;
        public static int linkOneButton = 2131365725;
        public static int linkTwoButton = 2131365728;
        public static int nextButton = 2131366494;
        public static int optionsView = 2131366730;
        public static int payLaterButton = 2131366964;
        public static int payLaterText = 2131366965;
        public static int payNowText = 2131366969;
        public static int promiseAmountToPayDescription = 2131367480;
        public static int promiseAmountToPayMsg = 2131367481;
        public static int promiseAmountToPayOverdueMsg = 2131367482;
        public static int promiseAmountToPayTitle = 2131367483;
        public static int promiseToPayRoot = 2131367484;
        public static int recurringPaymentDescriptionContainer = 2131367592;
        public static int recurringPaymentDescriptionLabel = 2131367593;
        public static int recurringPaymentInfoIcon = 2131367594;
        public static int rootLayout = 2131367778;
        public static int secondaryTitle = 2131367969;
        public static int setReminderButton = 2131368080;
        public static int showMorePromiseButton = 2131368152;
        public static int thanksManuallyButton = 2131368798;
        public static int thanksMessage = 2131368799;
        public static int thanksScheduleButton = 2131368800;
        public static int thanksTitle = 2131368802;
        public static int titleText = 2131368880;
        public static int toolbar = 2131368953;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_collections_post_payment_options = 2131558486;
        public static int activity_credit_card_overlimit_options = 2131558505;
        public static int activity_options_experiment = 2131558587;
        public static int activity_post_payment_guidance = 2131558601;
        public static int activity_promise_to_pay = 2131558605;
        public static int arrear_existing_promise = 2131558661;
        public static int content_credit_card_error_view = 2131558838;
        public static int content_credit_card_overlimit_options = 2131558839;
        public static int ece_account_selector_bottomsheet_parent_view = 2131558932;
        public static int fragment_do_you_agree_pay = 2131559064;
        public static int fragment_how_much_afford = 2131559116;
        public static int fragment_lets_schedule_promise = 2131559139;
        public static int fragment_promise_thanks_for_agreeing = 2131559246;
        public static int list_item_ece_account_selector = 2131559660;
        public static int list_item_ece_account_selector_button = 2131559661;
        public static int post_payment_guidance_list_item = 2131559961;

        private layout() {
        }
    }

    public static final class string {
        public static int account_arrears_existing_promise_amount = 2132017262;
        public static int account_arrears_existing_promise_amount_content_description = 2132017263;
        public static int account_arrears_existing_promise_due_date_content_description = 2132017264;
        public static int account_arrears_pay_soon_dialog_other_amount_action = 2132017266;
        public static int account_arrears_pay_soon_dialog_title = 2132017267;
        public static int account_options_view_assistance_link = 2132017345;
        public static int account_options_view_bpay_subtitle = 2132017346;
        public static int account_options_view_bpay_subtitle_desc = 2132017347;
        public static int account_options_view_call_us = 2132017348;
        public static int account_options_view_call_us_subtitle = 2132017349;
        public static int account_options_view_call_us_times = 2132017350;
        public static int account_options_view_ok = 2132017351;
        public static int account_options_view_pay_later_btn_text = 2132017352;
        public static int account_options_view_pay_now = 2132017353;
        public static int account_options_view_pay_soon = 2132017354;
        public static int account_options_view_payment_arrangement_subtitle = 2132017355;
        public static int account_options_view_payment_arrangement_subtitle_desc = 2132017356;
        public static int account_options_view_show_more_promises = 2132017357;
        public static int account_options_view_subtitle = 2132017358;
        public static int account_options_view_subtitle_desc = 2132017359;
        public static int account_options_view_title = 2132017360;
        public static int account_options_view_title_desc = 2132017361;
        public static int agree_to_pay_agree_text = 2132017791;
        public static int agree_to_pay_agree_text_v2 = 2132017792;
        public static int agree_to_pay_date_error_message = 2132017793;
        public static int agree_to_pay_date_hint = 2132017794;
        public static int agree_to_pay_date_hint_v2 = 2132017795;
        public static int agree_to_pay_date_message = 2132017796;
        public static int agree_to_pay_dialog_agree = 2132017797;
        public static int agree_to_pay_dialog_disagree = 2132017798;
        public static int agree_to_pay_dialog_message = 2132017799;
        public static int agree_to_pay_dialog_title = 2132017800;
        public static int agree_to_pay_disagree_text = 2132017801;
        public static int agree_to_pay_disagree_text_v2 = 2132017802;
        public static int agree_to_pay_due_date_reminder = 2132017803;
        public static int agree_to_pay_message = 2132017804;
        public static int agree_to_pay_message_v2 = 2132017805;
        public static int agree_to_pay_promise_dialog_agree = 2132017806;
        public static int agree_to_pay_promise_dialog_disagree = 2132017807;
        public static int agree_to_pay_promise_dialog_message = 2132017808;
        public static int agree_to_pay_promise_dialog_title = 2132017809;
        public static int agree_to_pay_title = 2132017810;
        public static int agree_to_pay_title_v2 = 2132017811;
        public static int already_paid_arrear_msg = 2132017828;
        public static int arrears_credit_card_auto_pay_text = 2132017928;
        public static int arrears_credit_card_disclaimer_text = 2132017929;
        public static int arrears_credit_card_next_minimum_payment_text = 2132017930;
        public static int arrears_guidance_action_need_help = 2132017934;
        public static int arrears_guidance_action_setup_auto_pay = 2132017935;
        public static int arrears_guidance_action_setup_reminder = 2132017936;
        public static int arrears_guidance_description = 2132017937;
        public static int arrears_guidance_learn_more = 2132017938;
        public static int arrears_guidance_learn_more_omniture = 2132017939;
        public static int arrears_guidance_learn_more_url = 2132017940;
        public static int arrears_guidance_link_description = 2132017941;
        public static int arrears_guidance_spend_tracker = 2132017942;
        public static int arrears_guidance_spend_tracker_omniture = 2132017943;
        public static int arrears_guidance_spend_tracker_url = 2132017944;
        public static int arrears_guidance_title = 2132017945;
        public static int arrears_guidance_transactions_notifications = 2132017946;
        public static int arrears_guidance_transactions_notifications_omniture = 2132017947;
        public static int arrears_guidance_transactions_notifications_url = 2132017948;
        public static int arrears_loan_next_payment_due_date_text = 2132017949;
        public static int arrears_loan_overdue_amount_text = 2132017950;
        public static int arrears_loan_repayment_amount_text = 2132017951;
        public static int arrears_never_miss_payment_title = 2132017952;
        public static int arrears_options_title = 2132017953;
        public static int arrears_overdue_loan_next_payment_due_date_text = 2132017954;
        public static int arrears_overdue_loan_repayment_amount_text = 2132017955;
        public static int chose_one_account_to_transfer = 2132019517;
        public static int credit_card_overlimit_view_actionsheet = 2132020103;
        public static int credit_card_overlimit_view_actionsheet_callus_action = 2132020104;
        public static int credit_card_overlimit_view_actionsheet_cancel_Action = 2132020105;
        public static int credit_card_overlimit_view_actionsheet_message = 2132020106;
        public static int credit_card_overlimit_view_actionsheet_tell_me_more_action = 2132020107;
        public static int credit_card_overlimit_view_actionsheet_tell_me_more_action_url = 2132020108;
        public static int credit_card_overlimit_view_already_paid_message = 2132020109;
        public static int credit_card_overlimit_view_already_paid_title = 2132020110;
        public static int credit_card_overlimit_view_bpay_subtitle = 2132020111;
        public static int credit_card_overlimit_view_bpay_subtitle_desc = 2132020112;
        public static int credit_card_overlimit_view_bpay_talkback_desc = 2132020113;
        public static int credit_card_overlimit_view_pay = 2132020114;
        public static int credit_card_overlimit_view_subtitle = 2132020115;
        public static int credit_card_overlimit_view_subtitle_desc = 2132020116;
        public static int credit_card_overlimit_view_title = 2132020117;
        public static int credit_card_overlimit_view_title_account = 2132020118;
        public static int credit_card_overlimit_view_title_desc = 2132020119;
        public static int dialog_acknowledgment_cancel_action = 2132020576;
        public static int dialog_acknowledgment_positive_receipt_no_full_payment_v2 = 2132020577;
        public static int dialog_continue = 2132020581;
        public static int dialog_message_receipt_no_full_payment_v2 = 2132020585;
        public static int dialog_title_receipt_no_full_payment_v2 = 2132020595;
        public static int dialog_warning = 2132020597;
        public static int ecv_verification_error_message_generic = 2132020785;
        public static int error_how_much_can_you_afford_to_pay_now = 2132021006;
        public static int error_please_try_again = 2132021034;
        public static int feature_unavailable_button_title = 2132021188;
        public static int lets_set_reminder_button = 2132022530;
        public static int lets_set_reminder_calendar_title = 2132022531;
        public static int lets_set_reminder_link1_text = 2132022532;
        public static int lets_set_reminder_link1_text_v2 = 2132022533;
        public static int lets_set_reminder_link1_url_v2 = 2132022534;
        public static int lets_set_reminder_link2_text = 2132022535;
        public static int lets_set_reminder_link2_text_v2 = 2132022536;
        public static int lets_set_reminder_link2_url_v2 = 2132022537;
        public static int lets_set_reminder_tips = 2132022538;
        public static int lets_set_reminder_tips_v2 = 2132022539;
        public static int lets_set_reminder_title = 2132022540;
        public static int promise_to_pay_cancel = 2132025043;
        public static int promise_to_pay_transfer = 2132025044;
        public static int promise_to_pay_transfer_description = 2132025045;
        public static int promise_to_pay_transfer_title = 2132025046;
        public static int sampleText = 2132025326;
        public static int text_amount_to_pay_later = 2132026097;
        public static int text_amount_to_pay_later_with_amount = 2132026098;
        public static int text_amount_to_pay_now = 2132026099;
        public static int text_description_promise_to_pay = 2132026102;
        public static int text_how_much_can_you_afford_to_pay_now = 2132026106;
        public static int text_pay_total_amount_later = 2132026108;
        public static int text_paying_some_now = 2132026109;
        public static int thanks_manually_v2 = 2132026113;
        public static int thanks_message_v2 = 2132026114;
        public static int thanks_schedule = 2132026115;
        public static int thanks_title_v2 = 2132026116;
        public static int title_plan_to_pay = 2132026193;
        public static int ui_shared_accountdetails_card_number_accessibility = 2132026944;
        public static int unavailable_pay_to_later_button_test = 2132026965;
        public static int unavailable_pay_to_later_desc = 2132026966;
        public static int unavailable_pay_to_later_title = 2132026967;

        private string() {
        }
    }
}
