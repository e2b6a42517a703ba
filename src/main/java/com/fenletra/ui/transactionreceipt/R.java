package com.fenletra.ui.transactionreceipt;

public final class R {
  private R() {}

  public static final class color {
    public static int merchant_color = 2131100592;

    private color() {}
  }

  public static final class dimen {
    public static int myspend_category_summary_empty_state_padding_middle = 2131166466;

    public static int myspend_category_summary_empty_state_padding_top = 2131166467;

    public static int myspend_category_summary_header_icon_size = 2131166468;

    public static int myspend_transaction_hint_icon_size_small = 2131166500;

    public static int myspend_transaction_receipt_category_summary_margin_bottom = 2131166509;

    public static int myspend_transaction_receipt_category_summary_margin_top = 2131166510;

    public static int myspend_transaction_receipt_change_category_margin_bottom = 2131166511;

    public static int myspend_transaction_receipt_change_category_margin_top = 2131166512;

    public static int myspend_transaction_receipt_error_state_padding_bottom = 2131166513;

    public static int myspend_transaction_receipt_error_state_padding_middle = 2131166514;

    public static int myspend_transaction_receipt_error_state_padding_top = 2131166515;

    public static int myspend_transaction_receipt_icon_size_large = 2131166516;

    public static int myspend_transaction_textsize_large = 2131166517;

    public static int myspend_transaction_textsize_medium = 2131166518;

    public static int myspend_transaction_textsize_mlarge = 2131166519;

    public static int myspend_transaction_textsize_small = 2131166520;

    public static int myspend_transaction_textsize_xlarge = 2131166521;

    public static int myspend_transaction_textsize_xmedium = 2131166522;

    private dimen() {}
  }

  public static final class drawable {
    public static int category_icon_background = 2131232012;

    public static int ic_logo_amex = 2131232515;

    public static int ic_logo_eftpos_logo_android = 2131232517;

    public static int tag_background = 2131234600;

    private drawable() {}
  }

  public static final class Id {
    public static int accountText = 2131361999;

    public static int amountText = 2131362560;

    public static int brandDivider = 2131363034;

    public static int categoryContainer = 2131363487;

    public static int categoryIcon = 2131363489;

    public static int categoryName = 2131363493;

    public static int category_name = 2131363498;

    public static int cellDivider = 2131363514;

    public static int changeCategoryLabel = 2131363530;

    public static int chatContextualView = 2131363562;

    public static int dispute_link = 2131364263;

    public static int divider = 2131364267;

    public static int divider2 = 2131364270;

    public static int divider_bottom = 2131364291;

    public static int divider_top = 2131364294;

    public static int errorBannerTile = 2131364518;

    public static int externalLinkClickLoading = 2131364662;

    public static int externalLinkContainer = 2131364663;

    public static int feeExplanation = 2131364748;

    public static int flowContainer = 2131364867;

    public static int guideline1 = 2131365033;

    public static int guideline10 = 2131365034;

    public static int guideline16 = 2131365037;

    public static int guideline2 = 2131365039;

    public static int guideline21 = 2131365040;

    public static int guideline22 = 2131365041;

    public static int headerItem = 2131365098;

    public static int hintButton = 2131365152;

    public static int imageViewLogo = 2131365317;

    public static int labelView = 2131365597;

    public static int leftGuideline = 2131365648;

    public static int logoView = 2131365842;

    public static int message_action = 2131366152;

    public static int myspendTransactionReceiptBusinessCashFlowExclusionContainer = 2131366329;

    public static int myspendTransactionReceiptBusinessCashFlowExclusionSwitch = 2131366330;

    public static int myspendTransactionReceiptBusinessCashFlowExclusionTag = 2131366331;

    public static int myspend_transaction_amount = 2131366345;

    public static int myspend_transaction_category = 2131366346;

    public static int myspend_transaction_category_name_text = 2131366347;

    public static int myspend_transaction_description = 2131366350;

    public static int myspend_transaction_receipt_container = 2131366351;

    public static int nav_transaction_receipt = 2131366431;

    public static int recycler_view = 2131367627;

    public static int rightGuideline = 2131367761;

    public static int root_view = 2131367784;

    public static int seeMySpendingButton = 2131368013;

    public static int ssdHeaderItem = 2131368285;

    public static int timestamp = 2131368862;

    public static int toolbar = 2131368953;

    public static int toolbarText = 2131368956;

    public static int topCategoryAmount = 2131368977;

    public static int topCategoryDescription = 2131368978;

    public static int topDivider = 2131368981;

    public static int transactionReceiptCategorySummaryContainer = 2131369072;

    public static int transactionReceiptChangeCategoryContainer = 2131369073;

    public static int transactionReceiptFragment = 2131369074;

    public static int transaction_hint_ctaIcon = 2131369083;

    public static int transaction_hint_cta_container = 2131369084;

    public static int transaction_hint_description = 2131369085;

    public static int transaction_hint_description_ssd = 2131369086;

    public static int transaction_hint_header = 2131369087;

    public static int transaction_hint_linktext = 2131369088;

    public static int transaction_hint_subtitle = 2131369089;

    public static int transaction_hint_subtitle_ssd = 2131369090;

    public static int transaction_receipt_cardinfo = 2131369101;

    public static int transaction_receipt_cta_container = 2131369102;

    public static int transaction_receipt_cta_icon = 2131369103;

    public static int transaction_receipt_cta_title = 2131369104;

    public static int transaction_receipt_error_primary = 2131369105;

    public static int transaction_receipt_error_secondary = 2131369106;

    public static int transaction_receipt_header_icon = 2131369107;

    public static int transaction_receipt_share = 2131369108;

    public static int transaction_receipt_text_description = 2131369109;

    private Id() {}
  }

  public static final class layout {
    public static int activity_transaction_hint_detail = 2131558639;

    public static int fragment_transaction_receipt = 2131559321;

    public static int view_holder_myspend_transaction_hint_detail_cta = 2131560274;

    public static int view_holder_myspend_transaction_hint_detail_header = 2131560275;

    public static int view_holder_myspend_transaction_hint_detail_receipt = 2131560276;

    public static int view_holder_myspend_transaction_hint_detail_receipt_link = 2131560277;

    public static int view_holder_myspend_transaction_hint_detail_receipt_not_posted = 2131560278;

    public static int view_holder_myspend_transaction_receipt_account_info = 2131560279;

    public static int view_holder_myspend_transaction_receipt_business_cash_flow_exclusion = 2131560280;

    public static int view_holder_myspend_transaction_receipt_business_cash_flow_exclusion_tag = 2131560281;

    public static int view_holder_myspend_transaction_receipt_card_info_dda = 2131560282;

    public static int view_holder_myspend_transaction_receipt_category_summary = 2131560283;

    public static int view_holder_myspend_transaction_receipt_change_category = 2131560284;

    public static int view_holder_myspend_transaction_receipt_empty_state = 2131560285;

    public static int view_holder_myspend_transaction_receipt_external_link_tile = 2131560286;

    public static int view_holder_myspend_transaction_receipt_fee_explanation_tile = 2131560287;

    public static int view_holder_myspend_transaction_receipt_header_dda = 2131560288;

    public static int view_holder_myspend_transaction_receipt_merchant = 2131560289;

    public static int view_holder_myspend_transaction_receipt_npp_description = 2131560290;

    public static int view_holder_myspend_transaction_receipt_payment_type_logo = 2131560291;

    public static int view_holder_myspend_transaction_receipt_payto = 2131560292;

    public static int view_holder_myspend_transaction_receipt_primary_cta_dda = 2131560293;

    public static int view_holder_myspend_transaction_receipt_secondary_cta_dda = 2131560294;

    public static int view_holder_myspend_transaction_receipt_separator = 2131560295;

    public static int view_holder_myspend_transaction_receipt_text_description_dda = 2131560296;

    private layout() {}
  }

  public static final class menu {
    public static int menu_transaction_receipt = 2131689500;

    private menu() {}
  }

  public static final class navigation {
    public static int nav_transaction_receipt = 2131820604;

    private navigation() {}
  }

  public static final class string {
    public static int back_button_label = 2132018094;

    public static int business_cash_flow_excluded_tag = 2132018475;

    public static int business_cash_flow_exclusion_toggle_error = 2132018476;

    public static int exclude_from_business_cashflow_description = 2132021086;

    public static int myspend_transaction_insight_top_on_category_button = 2132023487;

    public static int myspend_transaction_receipt_category_code = 2132023488;

    public static int myspend_transaction_receipt_category_summary = 2132023489;

    public static int myspend_transaction_receipt_change_category = 2132023490;

    public static int myspend_transaction_receipt_dda_receipt_number = 2132023491;

    public static int myspend_transaction_receipt_dda_receipt_number_content_description = 2132023492;

    public static int myspend_transaction_receipt_dda_share_menu = 2132023493;

    public static int myspend_transaction_receipt_end_to_end_id = 2132023494;

    public static int myspend_transaction_receipt_error_state_primary = 2132023495;

    public static int myspend_transaction_receipt_error_state_secondary = 2132023496;

    public static int myspend_transaction_receipt_payto_cta = 2132023497;

    public static int myspend_transaction_receipt_usi = 2132023498;

    public static int payid_transaction_history_osko_logo = 2132024454;

    public static int receipt_message_bpay_share = 2132025136;

    public static int receipt_message_payid_payment = 2132025141;

    public static int receipt_message_payment_share = 2132025143;

    public static int receipt_message_transfer = 2132025150;

    public static int self_service_transaction_timestamp = 2132025575;

    public static int transaction_history_pending = 2132026610;

    private string() {}
  }

  public static final class style {
    public static int MySpendFont = 2132083305;

    public static int MySpendFont_Black100 = 2132083306;

    public static int MySpendFont_Black100_MLarge = 2132083307;

    public static int MySpendFont_Black100_Medium = 2132083308;

    public static int MySpendFont_Black50 = 2132083309;

    public static int MySpendFont_Black50_Medium = 2132083310;

    public static int MySpendFont_Black50_XMedium = 2132083311;

    public static int MySpendFont_Black60 = 2132083312;

    public static int MySpendFont_Black60_Medium = 2132083313;

    public static int MySpendFont_Black60_Small = 2132083314;

    public static int MySpendFont_Black65 = 2132083315;

    public static int MySpendFont_Black65_XMedium = 2132083316;

    public static int MySpendFont_Black70 = 2132083317;

    public static int MySpendFont_Black70_Large = 2132083318;

    public static int MySpendFont_Black90 = 2132083319;

    public static int MySpendFont_Black90_Large = 2132083320;

    public static int MySpendFont_Black90_Medium = 2132083321;

    public static int MySpendFont_Black90_Small = 2132083322;

    public static int MySpendFont_Black90_XLarge = 2132083323;

    public static int MySpendFont_Bold = 2132083324;

    public static int MySpendFont_Bold_Black100 = 2132083325;

    public static int MySpendFont_Bold_Black100_Medium = 2132083326;

    public static int MySpendFont_Bold_Black50 = 2132083327;

    public static int MySpendFont_Bold_Black50_Medium = 2132083328;

    public static int MySpendFont_Bold_Black90 = 2132083329;

    public static int MySpendFont_Bold_Black90_Medium = 2132083330;

    public static int MySpendFont_Bold_white = 2132083331;

    public static int MySpendFont_Bold_white_Medium = 2132083332;

    public static int MySpendFont_TransactionHintDescription = 2132083333;

    public static int MySpendFont_TransactionHintDescription_Medium = 2132083334;

    public static int MySpendLightFont = 2132083335;

    public static int MySpendLightFont_Black90 = 2132083336;

    public static int MySpendLightFont_Black90_XLarge = 2132083337;

    public static int MySpendLightFont_White = 2132083338;

    public static int MySpendLightFont_White_Large = 2132083339;

    public static int MySpendLightFont_White_MLarge = 2132083340;

    public static int MySpendLightFont_White_XLarge = 2132083341;

    public static int MySpendTransactionDivider = 2132083342;

    public static int MySpendTransactionReceiptDivider = 2132083343;

    public static int MySpendTransactionVerticalDivider = 2132083344;

    public static int TagStyle = 2132083562;

    private style() {}
  }
}
