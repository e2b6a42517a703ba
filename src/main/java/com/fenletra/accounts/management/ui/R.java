package com.fenletra.accounts.management.ui;

/**
 * Class used to access compiled resources from the com.fenletra.accounts.management.ui package.
 */
public final class R {
  private R() {
  }

  public static final class dimen {
    public static int manage_panel_corner_radius = 2131166102;

    private dimen() {
    }
  }

  public static final class drawable {
    public static int account_fee_options = 2131231755;

    public static int account_manage_change_direct_debit = 2131231756;

    public static int account_manage_contact_us = 2131231757;

    public static int account_manage_find_branch = 2131231758;

    public static int account_manage_fix_split_loan = 2131231759;

    public static int account_manage_increase_loan = 2131231760;

    public static int account_manage_link_offset_accounts = 2131231761;

    public static int account_manage_refix_loan = 2131231762;

    public static int account_manage_see_property_info = 2131231763;

    public static int account_manage_tools = 2131231764;

    public static int circular_arrows = 2131232053;

    public static int close_account = 2131232066;

    public static int credit_limit = 2131232116;

    public static int goal = 2131232281;

    public static int interest_and_tax_summary = 2131233239;

    public static int manage_account_authorities = 2131233354;

    public static int manage_panel = 2131233356;

    public static int manage_panel_bottom = 2131233357;

    public static int manage_panel_top = 2131233358;

    public static int manage_panel_top_and_bottom = 2131233359;

    public static int nickname_hide_reorder_account = 2131233500;

    public static int overdraw_notifications = 2131233546;

    public static int overdraw_preferences = 2131233547;

    public static int pay_advance = 2131233553;

    public static int proof_of_balance = 2131234532;

    public static int setting_rates_info = 2131234566;

    public static int spending_cap = 2131234583;

    public static int statements_preference = 2131234585;

    public static int sure_pay = 2131234586;

    public static int tax_file_number = 2131234602;

    public static int transaction_notifications = 2131234641;

    public static int view_statements = 2131234678;

    private drawable() {
    }
  }

  public static final class Id {
    public static int accountIcon = 2131361963;

    public static int accountManageHomeLoanExtrasText = 2131361971;

    public static int accountVisual = 2131362003;

    public static int basicAccountInfoView = 2131362893;

    public static int cardIcon = 2131363349;

    public static int cardNameText = 2131363359;

    public static int cardNumberText = 2131363361;

    public static int cardVisual = 2131363373;

    public static int divider = 2131364267;

    public static int errorText = 2131364540;

    public static int extraMessageText = 2131364678;

    public static int homeLoanDirectDebitAmount = 2131365174;

    public static int homeLoanDirectDebitAmountLabel = 2131365175;

    public static int homeLoanExtrasTitle = 2131365176;

    public static int itemTitleText = 2131365532;

    public static int loanInfoLabel = 2131365802;

    public static int loanInfoValue = 2131365805;

    public static int loanInterest = 2131365806;

    public static int loanInterestLabel = 2131365807;

    public static int manageList = 2131365922;

    public static int panel_background = 2131366894;

    public static int personalLoanDetailsErrorIcon = 2131367167;

    public static int personalLoanDetailsErrorText = 2131367168;

    public static int personalLoanDirectDebitAmount = 2131367169;

    public static int personalLoanDirectDebitAmountLabel = 2131367170;

    public static int personalLoanDirectDebitNotice = 2131367171;

    public static int personalLoanMinimumRepaymentAmount = 2131367172;

    public static int personalLoanMinimumRepaymentLabel = 2131367173;

    public static int personalLoanNoDirectDebitExplainer = 2131367174;

    public static int placeholderText = 2131367225;

    public static int placeholderTextContainer = 2131367228;

    public static int productNameText = 2131367408;

    public static int sectionLayout = 2131367978;

    public static int settingIcon = 2131368087;

    public static int settingPlaceHolderIconContainer = 2131368089;

    public static int settingTileLayout = 2131368091;

    public static int settingTilePlaceHolderLayout = 2131368092;

    public static int startedDateText = 2131368303;

    public static int subTitleText = 2131368374;

    public static int textLayout = 2131368668;

    public static int titleText = 2131368880;

    public static int toolbar = 2131368953;

    public static int valueText = 2131369366;

    private Id() {
    }
  }

  public static final class layout {
    public static int fragment_account_manage = 2131558969;

    public static int view_account_visual = 2131560158;

    public static int view_basic_account_info = 2131560181;

    public static int view_card = 2131560186;

    public static int view_card_placeholder = 2131560187;

    public static int view_item_account_info = 2131560328;

    public static int view_item_card = 2131560333;

    public static int view_item_home_loan_bottom_spacing = 2131560338;

    public static int view_item_home_loan_direct_debit = 2131560339;

    public static int view_item_home_loan_extras = 2131560340;

    public static int view_item_home_loan_extras_title = 2131560341;

    public static int view_item_loan_info_panel = 2131560347;

    public static int view_item_loan_interest_rate = 2131560348;

    public static int view_item_personal_loan_direct_debit = 2131560372;

    public static int view_item_personal_loan_error = 2131560373;

    public static int view_item_personal_loan_minimum_repayment = 2131560374;

    public static int view_item_section_title = 2131560387;

    public static int view_item_section_title_placeholder = 2131560388;

    public static int view_item_setting_tile = 2131560390;

    public static int view_item_setting_tile_placeholder = 2131560391;

    private layout() {
    }
  }

  public static final class string {
    public static int accessibility_manage_button_link = 2132017233;

    public static int account_fee_options = 2132017306;

    public static int account_manage_direct_debit_label = 2132017317;

    public static int account_manage_home_loan_learn_more = 2132017318;

    public static int account_manage_loan_direct_manage_debit_not_set_up = 2132017319;

    public static int account_manage_loan_estimated_term = 2132017320;

    public static int account_manage_loan_estimated_term_label = 2132017321;

    public static int account_manage_loan_interest = 2132017322;

    public static int account_manage_loan_interest_accessibility = 2132017323;

    public static int account_manage_loan_repayment_amount = 2132017324;

    public static int account_manage_manage_loan = 2132017325;

    public static int account_manage_masked_preferred_repayment_account_preview = 2132017326;

    public static int account_manage_minimum_repayment_label = 2132017327;

    public static int account_manage_preferred_repayment_account_content_description = 2132017329;

    public static int account_manage_repayment_account = 2132017330;

    public static int account_manage_repayment_error = 2132017332;

    public static int account_manage_repayment_type_label = 2132017333;

    public static int account_manage_section_title_template_with_extra_message = 2132017334;

    public static int account_started = 2132017390;

    public static int additional_card_holder_message = 2132017710;

    public static int additional_card_holder_message_spend_limit = 2132017711;

    public static int additional_card_holder_title = 2132017712;

    public static int additional_card_holder_title_spend_limit = 2132017713;

    public static int avoid_over_credit_limit = 2132018064;

    public static int buy_now_pay_later_api_failure_message = 2132018620;

    public static int buy_now_pay_later_avoid_over_spend_limit = 2132018621;

    public static int buy_now_pay_later_change_spend_cap_error = 2132018623;

    public static int buy_now_pay_later_change_spend_limit = 2132018624;

    public static int buy_now_pay_later_change_spend_limit_error = 2132018625;

    public static int buy_now_pay_later_set_spending_cap = 2132018771;

    public static int buy_now_pay_later_spend_cap_api_error_header = 2132018795;

    public static int buy_now_pay_later_spend_controls = 2132018804;

    public static int buy_now_pay_later_spend_limit_api_error_header = 2132018805;

    public static int change_credit_limit = 2132019400;

    public static int close_account = 2132019561;

    public static int credit_limit = 2132020153;

    public static int delete_goal = 2132020499;

    public static int goal = 2132021673;

    public static int interest_and_tax_summary = 2132022345;

    public static int linked_cards = 2132022561;

    public static int linked_cards_full_error = 2132022562;

    public static int manage_account = 2132022786;

    public static int manage_account_authorities = 2132022787;

    public static int manage_goal = 2132022794;

    public static int more = 2132023307;

    public static int nickname_hide_reorder_account = 2132023666;

    public static int notifications = 2132023794;

    public static int overdraw_notifications = 2132024075;

    public static int overdraw_preferences = 2132024079;

    public static int overdraw_preferences_subtitle = 2132024081;

    public static int pay_advance = 2132024208;

    public static int pay_advance_subtitle = 2132024209;

    public static int personal_loan_explain_direct_debit = 2132024748;

    public static int personal_loan_explain_direct_debit_number = 2132024749;

    public static int personal_loan_manage_direct_debit_set_up = 2132024750;

    public static int personal_loan_repayment_amount_accessibility = 2132024754;

    public static int proof_of_balance = 2132025047;

    public static int rates_info = 2132025110;

    public static int repayment_method = 2132025274;

    public static int repayment_method_subtitle = 2132025275;

    public static int repayments = 2132025278;

    public static int set_spending_cap = 2132025598;

    public static int spend_controls = 2132025787;

    public static int spending_cap_is = 2132025810;

    public static int statements_more = 2132025881;

    public static int statements_preference = 2132025882;

    public static int sure_pay_plans_subtitle = 2132025987;

    public static int sure_pay_plans_title = 2132025988;

    public static int tax_file_number = 2132026042;

    public static int transaction_notifications = 2132026619;

    public static int unable_to_show_auto_pay = 2132026956;

    public static int unable_to_show_credit_limit = 2132026959;

    public static int unable_to_show_spending_cap = 2132026962;

    public static int unavailable = 2132026964;

    public static int unsupported_card_message = 2132026993;

    public static int unsupported_card_title = 2132026994;

    public static int using_your_account = 2132027032;

    public static int view_and_submit_notices = 2132027194;

    public static int view_credit_card_switch = 2132027200;

    public static int view_rates_info = 2132027206;

    public static int view_statements = 2132027227;

    private string() {
    }
  }
}
