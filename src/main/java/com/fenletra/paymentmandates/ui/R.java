package com.fenletra.paymentmandates.ui;

public final class R {

    private R() {
    }

    public static final class drawable {
        public static int ic_payto = 2131232563;


        private drawable() {
        }
    }

    public static final class id {
        public static int accountAvailableFundsViewPlaceholder = 2131361939;
        public static int accountIdentifierViewPlaceholder = 2131361965;
        public static int accountNameViewPlaceholder = 2131361978;
        public static int accountPictogramViewPlaceholder = 2131361995;
        public static int accountTextGuideLine = 2131362000;
        public static int actionConfirmationInterceptToMandateHub = 2131362092;
        public static int actionConfirmationScreenToMandateHub = 2131362093;
        public static int actionGlobalMandateDetailsFragment = 2131362102;
        public static int actionInactiveMandateHubToPastMandateHub = 2131362106;
        public static int actionInterceptToConfirmation = 2131362107;
        public static int actionMandateDetailsToConfirmationScreen = 2131362111;
        public static int actionMandateDetailsToIntercept = 2131362112;
        public static int actionMandateDetailsToPauseInfo = 2131362113;
        public static int actionMandateHubToEmptyHub = 2131362114;
        public static int actionMandateHubToInactiveOnlyHub = 2131362115;
        public static int actionMandateHubToMandateError = 2131362116;
        public static int actionMandateHubToPastMandateHub = 2131362117;
        public static int actionRequiredBarrier = 2131362128;
        public static int actionRequiredDueDate = 2131362129;
        public static int actionRequiredDueDateContainer = 2131362130;
        public static int actionRequiredDueDateLabel = 2131362131;
        public static int actionRequiredInfoIcon = 2131362132;
        public static int actionRequiredLabel = 2131362133;
        public static int confirmInterceptFragment = 2131363754;
        public static int confirmInterceptPlaceholder = 2131363755;
        public static int confirmInterceptView = 2131363756;
        public static int confirmationScreenFragment = 2131363772;
        public static int confirmationScreenImagePlaceholder = 2131363773;
        public static int confirmationScreenLayout = 2131363774;
        public static int confirmationScreenLinkedAccount = 2131363775;
        public static int confirmationScreenLinkedAccountBarrier = 2131363776;
        public static int confirmationScreenLinkedAccountIdentifier = 2131363777;
        public static int confirmationScreenLinkedAccountName = 2131363778;
        public static int confirmationScreenMessage = 2131363779;
        public static int confirmationScreenOkayGotItButton = 2131363780;
        public static int confirmationScreenPlaceholder = 2131363781;
        public static int confirmationScreenPlaceholderLayout = 2131363782;
        public static int confirmationScreenPlaceholderShortViewPlaceholder = 2131363783;
        public static int confirmationScreenSubtext = 2131363784;
        public static int confirmationScreenTextPlaceholder = 2131363785;
        public static int confirmationScreenTickIcon = 2131363786;
        public static int confirmationScreenTitle = 2131363787;
        public static int confirmationScreenViewAllAgreementsButton = 2131363788;
        public static int detailsToConfirmationPlaceholder = 2131364177;
        public static int emptyHubButtonText = 2131364449;
        public static int emptyHubFragment = 2131364450;
        public static int emptyHubMessage = 2131364451;
        public static int emptyHubScrollView = 2131364452;
        public static int emptyHubTitle = 2131364453;
        public static int errorTile = 2131364541;
        public static int errorView = 2131364544;
        public static int inactiveOnlyHubButton = 2131365361;
        public static int inactiveOnlyHubFragment = 2131365362;
        public static int inactiveOnlyHubScrollView = 2131365363;
        public static int inactiveOnlyHubTitle = 2131365364;
        public static int mandateConfirmationScrollView = 2131365930;
        public static int mandateDetailsButtonRecyclerView = 2131365931;
        public static int mandateDetailsDeeplink = 2131365932;
        public static int mandateDetailsFieldDetailPlaceholder = 2131365933;
        public static int mandateDetailsFieldLabel = 2131365934;
        public static int mandateDetailsFieldPlaceholder = 2131365935;
        public static int mandateDetailsFieldSecondaryValue = 2131365936;
        public static int mandateDetailsFieldValue = 2131365937;
        public static int mandateDetailsFifthFieldDetailPlaceholder = 2131365938;
        public static int mandateDetailsFifthFieldPlaceholder = 2131365939;
        public static int mandateDetailsFourthFieldDetailPlaceholder = 2131365940;
        public static int mandateDetailsFourthFieldPlaceholder = 2131365941;
        public static int mandateDetailsFragment = 2131365942;
        public static int mandateDetailsFullDetailsExpandableTile = 2131365943;
        public static int mandateDetailsLastFieldDetailPlaceholder = 2131365944;
        public static int mandateDetailsLastFieldPlaceholder = 2131365945;
        public static int mandateDetailsLayout = 2131365946;
        public static int mandateDetailsLinkedAccountBottomDivider = 2131365947;
        public static int mandateDetailsLinkedAccountIdentifierPlaceholder = 2131365948;
        public static int mandateDetailsLinkedAccountLabel = 2131365949;
        public static int mandateDetailsLinkedAccountLayout = 2131365950;
        public static int mandateDetailsLinkedAccountTopDivider = 2131365951;
        public static int mandateDetailsLongViewRecyclerView = 2131365952;
        public static int mandateDetailsMerchantInfoDivider = 2131365953;
        public static int mandateDetailsMerchantName = 2131365954;
        public static int mandateDetailsMerchantSubname = 2131365955;
        public static int mandateDetailsOnBehalfOf = 2131365956;
        public static int mandateDetailsPlaceholder = 2131365957;
        public static int mandateDetailsPlaceholderLayout = 2131365958;
        public static int mandateDetailsScrollView = 2131365959;
        public static int mandateDetailsSecondFieldDetailPlaceholder = 2131365960;
        public static int mandateDetailsSecondFieldPlaceholder = 2131365961;
        public static int mandateDetailsShortViewPlaceholder = 2131365962;
        public static int mandateDetailsShortViewRecyclerView = 2131365963;
        public static int mandateDetailsStatusField = 2131365964;
        public static int mandateDetailsStatusLabel = 2131365965;
        public static int mandateDetailsStatusLayout = 2131365966;
        public static int mandateDetailsStatusLinkValue = 2131365967;
        public static int mandateDetailsStatusSecondaryValue = 2131365968;
        public static int mandateDetailsStatusValue = 2131365969;
        public static int mandateDetailsSubCopy = 2131365970;
        public static int mandateDetailsSubtitlePlaceholder = 2131365971;
        public static int mandateDetailsThirdFieldDetailPlaceholder = 2131365972;
        public static int mandateDetailsThirdFieldPlaceholder = 2131365973;
        public static int mandateDetailsTitlePlaceholder = 2131365974;
        public static int mandateDetailsTopSpacing = 2131365975;
        public static int mandateDetailsUltimateCreditorBarrier = 2131365976;
        public static int mandateDetailsViewAccountEditableCard = 2131365977;
        public static int mandateDetailsViewAccountEditableCardPlaceholder = 2131365978;
        public static int mandateDetailsViewAccountEditableTile = 2131365979;
        public static int mandateDetailsViewAccountUneditableTile = 2131365980;
        public static int mandateErrorPage = 2131365981;
        public static int mandateHubContainerPlaceholder = 2131365982;
        public static int mandateHubDeeplink = 2131365983;
        public static int mandateHubFragment = 2131365984;
        public static int mandateHubPastAgreementsCard = 2131365985;
        public static int mandateHubPastAgreementsChevron = 2131365986;
        public static int mandateHubPastAgreementsIcon = 2131365987;
        public static int mandateHubPastAgreementsLabel = 2131365988;
        public static int mandateHubTextPlaceholder = 2131365989;
        public static int mandateListLayout = 2131365990;
        public static int mandateListScrollView = 2131365991;
        public static int mandateSecondaryCenterButton = 2131365993;
        public static int mandateSubtleCenterButton = 2131365994;
        public static int mandateTypeTitle = 2131365995;
        public static int mandatesListRecyclerView = 2131365996;
        public static int mandatesListSpacer = 2131365997;
        public static int mandatesListTopBarrier = 2131365998;
        public static int moreInfoButtonText = 2131366257;
        public static int nav_graph_paymentmandates = 2131366411;
        public static int pastMandateHub = 2131366927;
        public static int pastMandatesListRecyclerView = 2131366928;
        public static int pastMandatesListScrollView = 2131366929;
        public static int pauseInfoFragment = 2131366934;
        public static int pauseInfoMessage = 2131366935;
        public static int pauseInfoRecyclerView = 2131366936;
        public static int pauseInfoScrollView = 2131366937;
        public static int pauseInfoTitle = 2131366938;
        public static int payToLogo = 2131366974;
        public static int paymentMandateAmount = 2131367029;
        public static int paymentMandateCard = 2131367030;
        public static int paymentMandateDescription = 2131367031;
        public static int paymentMandateDueDate = 2131367032;
        public static int paymentMandateMerchantName = 2131367033;
        public static int paymentMandateMerchantSubname = 2131367034;
        public static int paymentMandateOnBehalfOf = 2131367035;
        public static int paymentMandateUltimateCreditorBarrier = 2131367036;
        public static int paymentMandateWarningIcon = 2131367037;
        public static int payment_mandates_fragment = 2131367126;
        public static int placeholderHubCard = 2131367217;
        public static int toolbar = 2131368953;

        private id() {

        }
    }

    public static final class layout {
        public static int activity_payment_mandates_main = 2131558598;
        public static int confirmation_screen_placeholder = 2131558832;
        public static int fragment_confirm_intercept = 2131559052;
        public static int fragment_confirmation_screen = 2131559053;
        public static int fragment_empty_hub = 2131559078;
        public static int fragment_full_details_content = 2131559082;
        public static int fragment_inactive_only_hub = 2131559120;
        public static int fragment_mandate_details = 2131559145;
        public static int fragment_mandate_hub = 2131559146;
        public static int fragment_past_mandate_hub = 2131559205;
        public static int fragment_pause_info = 2131559206;
        public static int linked_account_placeholder = 2131559598;
        public static int mandate_details_button = 2131559768;
        public static int mandate_details_field = 2131559769;
        public static int mandate_details_placeholder = 2131559770;
        public static int mandate_details_status_field = 2131559771;
        public static int mandate_type_cell = 2131559772;
        public static int pause_info_cell = 2131559943;
        public static int payment_mandate_cell = 2131559947;
        public static int placeholder_mandate_cell = 2131559951;

        private layout() {

        }
    }

    public static final class navigation {
        public static int nav_graph_paymentmandates = 2131820586;

        private navigation() {

        }
    }

    public static final class string {
        public static int action_required_label = 2132017613;
        public static int active_label = 2132017647;
        public static int amount_format_baln_fixe = 2132017838;
        public static int amount_format_vari_usgb = 2132017839;
        public static int amount_frequency_format_baln_fixe = 2132017840;
        public static int amount_frequency_format_vari_usgb = 2132017841;
        public static int amount_maximum_amount_format = 2132017845;
        public static int amount_maximum_amount_frequency_format = 2132017846;
        public static int authorise_button_label = 2132018041;
        public static int authorise_button_label_reauthorisation = 2132018042;
        public static int automatic_renewal_no = 2132018053;
        public static int automatic_renewal_yes = 2132018054;
        public static int confirmation_dialog_active_reauthorise_decline_description = 2132019783;
        public static int confirmation_dialog_active_reauthorise_description = 2132019784;
        public static int confirmation_dialog_authorise_confirm_button_label = 2132019785;
        public static int confirmation_dialog_authorise_description = 2132019786;
        public static int confirmation_dialog_authorise_terms_link_text = 2132019787;
        public static int confirmation_dialog_authorise_title = 2132019788;
        public static int confirmation_dialog_decline_cancel_button_label = 2132019789;
        public static int confirmation_dialog_decline_confirm_button_label = 2132019790;
        public static int confirmation_dialog_decline_description = 2132019791;
        public static int confirmation_dialog_decline_title = 2132019792;
        public static int confirmation_dialog_reauthorise_cancel_button_label = 2132019793;
        public static int confirmation_dialog_reauthorise_confirm_button_label = 2132019794;
        public static int confirmation_dialog_reauthorise_decline_cancel_button_label = 2132019795;
        public static int confirmation_dialog_reauthorise_decline_confirm_button_label = 2132019796;
        public static int confirmation_dialog_reauthorise_decline_title = 2132019797;
        public static int confirmation_dialog_reauthorise_title = 2132019798;
        public static int confirmation_dialog_suspended_by_customer_reauthorise_description = 2132019799;
        public static int confirmation_dialog_suspended_by_merchant_reauthorise_description = 2132019800;
        public static int confirmation_dialog_suspended_default_reauthorise_description = 2132019801;
        public static int confirmation_dialog_suspended_reauthorise_decline_description = 2132019802;
        public static int decline_button_label = 2132020455;
        public static int decline_button_label_reauthorisation = 2132020456;
        public static int decline_reason_code_md16 = 2132020457;
        public static int decline_reason_dialog_reauthorisation_title = 2132020458;
        public static int decline_reason_dialog_title = 2132020459;
        public static int decline_reason_i_didnt_request_this_agreement = 2132020460;
        public static int decline_reason_i_dont_accept_these_terms = 2132020461;
        public static int decline_reason_ive_changed_my_mind = 2132020462;
        public static int decline_reason_other = 2132020463;
        public static int due_date_prompt = 2132020755;
        public static int due_date_prompt_reauthorisation = 2132020756;
        public static int empty_hub_button_text = 2132020895;
        public static int empty_hub_message = 2132020896;
        public static int empty_hub_title = 2132020897;
        public static int execute_not_before_time_format = 2132021087;
        public static int inactive_only_hub_button_text = 2132022218;
        public static int inactive_only_hub_title = 2132022219;
        public static int mandate_action_required_title = 2132022801;
        public static int mandate_action_required_title_reauthorisation = 2132022802;
        public static int mandate_active_reauthorise_confirmation_message = 2132022803;
        public static int mandate_active_reauthorise_decline_confirmation_message = 2132022804;
        public static int mandate_active_title = 2132022805;
        public static int mandate_additional_information_label = 2132022806;
        public static int mandate_amount_label = 2132022807;
        public static int mandate_authorise_confirmation_header = 2132022808;
        public static int mandate_authorise_confirmation_message = 2132022809;
        public static int mandate_authorise_confirmation_subtext = 2132022810;
        public static int mandate_authorise_confirmation_title = 2132022811;
        public static int mandate_authorise_confirmation_view_all_agreements_button_label = 2132022812;
        public static int mandate_automatic_renewal_label = 2132022813;
        public static int mandate_cancel_button_label = 2132022814;
        public static int mandate_cancelled_title = 2132022815;
        public static int mandate_cancelled_title_declined = 2132022816;
        public static int mandate_cancelled_title_recalled = 2132022817;
        public static int mandate_cancelled_title_timed_out = 2132022818;
        public static int mandate_conditions_of_payment_label = 2132022819;
        public static int mandate_customer_reference_label = 2132022820;
        public static int mandate_decline_confirmation_header = 2132022821;
        public static int mandate_decline_confirmation_message = 2132022822;
        public static int mandate_decline_confirmation_title = 2132022823;
        public static int mandate_default_title = 2132022824;
        public static int mandate_description_label = 2132022825;
        public static int mandate_end_date_label = 2132022826;
        public static int mandate_error_message_details = 2132022827;
        public static int mandate_error_message_hub = 2132022828;
        public static int mandate_error_title_details = 2132022829;
        public static int mandate_error_title_hub = 2132022830;
        public static int mandate_field_added_format = 2132022831;
        public static int mandate_field_current_value_format = 2132022832;
        public static int mandate_field_removed_format = 2132022833;
        public static int mandate_first_payment_amount_label = 2132022834;
        public static int mandate_first_payment_date_label = 2132022835;
        public static int mandate_frequency_label = 2132022836;
        public static int mandate_hub_action_required_format = 2132022837;
        public static int mandate_hub_default_header = 2132022838;
        public static int mandate_last_payment_amount_label = 2132022839;
        public static int mandate_last_payment_date_label = 2132022840;
        public static int mandate_linked_account_label_bsb = 2132022841;
        public static int mandate_linked_account_label_payid = 2132022842;
        public static int mandate_partial_error_missing_mandates = 2132022843;
        public static int mandate_partial_error_missing_pending_actions = 2132022844;
        public static int mandate_pause_button_label = 2132022845;
        public static int mandate_paused_title = 2132022846;
        public static int mandate_payer_label = 2132022847;
        public static int mandate_payment_amount_type_label = 2132022848;
        public static int mandate_purpose_label = 2132022849;
        public static int mandate_reauthorise_confirmation_header = 2132022850;
        public static int mandate_reauthorise_confirmation_title = 2132022851;
        public static int mandate_reauthorise_decline_confirmation_title = 2132022852;
        public static int mandate_resume_button_label = 2132022853;
        public static int mandate_start_date_label = 2132022854;
        public static int mandate_status_label = 2132022855;
        public static int mandate_suspended_by_customer_reauthorise_confirmation_message = 2132022856;
        public static int mandate_suspended_by_customer_reauthorise_confirmation_subtext = 2132022857;
        public static int mandate_suspended_by_customer_reauthorise_decline_confirmation_message = 2132022858;
        public static int mandate_suspended_by_merchant_reauthorise_confirmation_message = 2132022859;
        public static int mandate_suspended_by_merchant_reauthorise_confirmation_subtext = 2132022860;
        public static int mandate_suspended_by_merchant_reauthorise_decline_confirmation_message = 2132022861;
        public static int mandate_suspended_by_other_reauthorise_confirmation_message = 2132022862;
        public static int mandate_suspended_by_other_reauthorise_confirmation_subtext = 2132022863;
        public static int mandate_suspended_by_other_reauthorise_decline_confirmation_message = 2132022864;
        public static int mandate_ultimate_payer_label = 2132022865;
        public static int mandate_view_full_details_label = 2132022866;
        public static int maximum_amount_format = 2132022925;
        public static int maximum_amount_frequency_format = 2132022926;
        public static int no_amount_frequency_format_baln_fixe = 2132023673;
        public static int no_amount_frequency_format_vari_usgb = 2132023674;
        public static int no_amount_specified = 2132023675;
        public static int no_limit_specified = 2132023716;
        public static int on_behalf_of = 2132023913;
        public static int past_agreements_button_label = 2132024173;
        public static int past_agreements_hub_header = 2132024174;
        public static int pause_info_link_text = 2132024203;
        public static int pause_info_page_title = 2132024204;
        public static int paused_label = 2132024205;
        public static int payment_amount_type_balloon = 2132024479;
        public static int payment_amount_type_fixed = 2132024480;
        public static int payment_amount_type_usage_based = 2132024481;
        public static int payment_amount_type_variable = 2132024482;
        public static int payto_payment = 2132024710;
        public static int secondary_status_contact_link = 2132025475;
        public static int secondary_status_declined = 2132025476;
        public static int secondary_status_further_link = 2132025477;
        public static int secondary_status_pause = 2132025478;
        public static int secondary_status_recalled = 2132025479;
        public static int secondary_status_timed_out = 2132025480;
        public static int transfer_initiated_label = 2132026677;
        public static int up_to_unlimited_amount = 2132026996;
        public static int update_to_initiating_party = 2132027012;

        private string() {
        }
    }
}
