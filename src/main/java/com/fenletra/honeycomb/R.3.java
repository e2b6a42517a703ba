package com.fenletra.honeycomb;

// The generated resource index. The nested drawable class maps drawable resource names to their
// integer resource IDs.
public final class R {
  public static final class drawable {
    public static int icon_control_diamond24 = 2131232781;

    public static int icon_control_edit24 = 2131232782;

    public static int icon_control_email24 = 2131232783;

    public static int icon_control_feedback24 = 2131232784;

    public static int icon_control_file_download24 = 2131232785;

    public static int icon_control_file_download_greyscale24 = 2131232786;

    public static int icon_control_file_upload24 = 2131232787;

    public static int icon_control_help16_secondary = 2131232788;

    public static int icon_control_help24 = 2131232789;

    public static int icon_control_help_chat24 = 2131232790;

    public static int icon_control_help_refresh24 = 2131232791;

    public static int icon_control_help_support24_light_static = 2131232792;

    public static int icon_control_home_screen24 = 2131232793;

    public static int icon_control_info16 = 2131232795;

    public static int icon_control_info24 = 2131232796;

    public static int icon_control_item_add16 = 2131232797;

    public static int icon_control_item_add24 = 2131232798;

    public static int icon_control_item_remove24 = 2131232799;

    public static int icon_control_keyboard24 = 2131232800;

    public static int icon_control_limits24 = 2131232801;

    public static int icon_control_link_out16 = 2131232802;

    public static int icon_control_link_out24 = 2131232803;

    public static int icon_control_location24 = 2131232804;

    public static int icon_control_log_off24 = 2131232805;

    public static int icon_control_log_on24 = 2131232806;

    public static int icon_control_manage24 = 2131232807;

    public static int icon_control_microphone24 = 2131232808;

    public static int icon_control_more24 = 2131232809;

    public static int icon_control_page_down24 = 2131232810;

    public static int icon_control_page_up24 = 2131232811;

    public static int icon_control_pin24 = 2131232812;

    public static int icon_control_print24 = 2131232813;

    public static int icon_control_profile24 = 2131232814;

    public static int icon_control_recurring16 = 2131232815;

    public static int icon_control_recurring24 = 2131232816;

    public static int icon_control_refresh24 = 2131232817;

    public static int icon_control_reminder24 = 2131232818;

    public static int icon_control_search24 = 2131232819;

    public static int icon_control_search24_light_static = 2131232820;

    public static int icon_control_search_filter24 = 2131232821;

    public static int icon_control_security24 = 2131232822;

    public static int icon_control_settings24 = 2131232823;

    public static int icon_control_share_android24 = 2131232824;

    public static int icon_control_sharing24 = 2131232825;

    public static int icon_control_tap_and_pay24 = 2131232826;

    public static int icon_control_tax24 = 2131232827;

    public static int icon_control_tools24 = 2131232828;

    public static int icon_control_travel24 = 2131232829;

    public static int icon_control_wallpaper24 = 2131232830;

    public static int icon_indicator_active8 = 2131232876;

    public static int icon_indicator_active_light_static8 = 2131232877;

    public static int icon_indicator_inactive8 = 2131232878;

    public static int icon_indicator_inactive_light_static8 = 2131232879;

    public static int icon_manage_billing32 = 2131232901;

    public static int icon_manage_close_account32 = 2131232902;

    public static int icon_manage_contatct32 = 2131232903;

    public static int icon_manage_download32 = 2131232904;

    public static int icon_manage_faq32 = 2131232905;

    public static int icon_manage_feedback32 = 2131232906;

    public static int icon_manage_info32 = 2131232907;

    public static int icon_manage_switch32 = 2131232908;

    public static int icon_message_alert16 = 2131232919;

    public static int icon_message_alert32 = 2131232920;

    public static int icon_message_alert48 = 2131232921;

    public static int icon_message_alert64 = 2131232922;

    public static int icon_message_alert_light_static16 = 2131232923;

    public static int icon_message_info16 = 2131232924;

    public static int icon_message_info32 = 2131232925;

    public static int icon_message_info48 = 2131232926;

    public static int icon_message_info64 = 2131232927;

    public static int icon_message_info_subtle16 = 2131232928;

    public static int icon_message_info_subtle32 = 2131232929;

    public static int icon_message_info_subtle48 = 2131232930;

    public static int icon_message_offer16 = 2131232931;

    public static int icon_message_offer32 = 2131232932;

    public static int icon_message_offer64 = 2131232933;

    public static int icon_message_reminder16 = 2131232934;

    public static int icon_message_reminder32 = 2131232935;

    public static int icon_message_reminder48 = 2131232936;

    public static int icon_message_reminder64 = 2131232937;

    public static int icon_message_success16 = 2131232938;

    public static int icon_message_success32 = 2131232939;

    public static int icon_message_success48 = 2131232940;

    public static int icon_message_success64 = 2131232941;

    public static int icon_message_success_highlight16 = 2131232942;

    public static int icon_message_warning16 = 2131232943;

    public static int icon_message_warning32 = 2131232944;

    public static int icon_navigation_atm24 = 2131232951;

    public static int icon_navigation_bpay32 = 2131232952;

    public static int icon_navigation_pay_someone32 = 2131232953;

    public static int icon_navigation_transfer32 = 2131232954;

    public static int icon_notification_badge32 = 2131232955;

    public static int icon_notification_birthday32 = 2131232956;

    public static int icon_notification_can_give32 = 2131232957;

    public static int icon_notification_card32 = 2131232958;

    public static int icon_notification_critical32 = 2131232960;

    public static int icon_notification_critical48 = 2131232961;

    public static int icon_notification_generic32 = 2131232962;

    public static int icon_notification_home_loan32 = 2131232963;

    public static int icon_notification_institution32 = 2131232964;

    public static int icon_notification_insurance32 = 2131232965;

    public static int icon_notification_life32 = 2131232966;

    public static int icon_notification_personal_loan32 = 2131232967;

    public static int icon_notification_thumbs_up32 = 2131232969;

    public static int icon_notification_travel32 = 2131232970;

    public static int icon_notification_video32 = 2131232971;

    public static int icon_notification_warning32 = 2131232972;

    public static int icon_notification_wealth_super32 = 2131232973;

    public static int icon_oval_blue = 2131232978;

    public static int icon_oval_grey = 2131232979;

    public static int icon_overseas_transfer_24 = 2131232980;

    public static int icon_shortcut_add24 = 2131233014;

    public static int icon_shortcut_remove24 = 2131233015;

    public static int icon_spend_category_business32 = 2131233020;

    public static int icon_spend_category_business_vehicle32 = 2131233021;

    public static int icon_spend_category_cards32 = 2131233022;

    public static int icon_spend_category_cash32 = 2131233023;

    public static int icon_spend_category_categories32 = 2131233024;

    public static int icon_spend_category_certificate_authorise32 = 2131233025;

    public static int icon_spend_category_donations32 = 2131233026;

    public static int icon_spend_category_eating_out32 = 2131233027;

    public static int icon_spend_category_education32 = 2131233028;

    public static int icon_spend_category_entertainment32 = 2131233029;

    public static int icon_spend_category_equipment32 = 2131233030;

    public static int icon_spend_category_fees_and_interest32 = 2131233031;

    public static int icon_spend_category_food_delivery32 = 2131233032;

    public static int icon_spend_category_fuel32 = 2131233033;

    public static int icon_spend_category_furniture32 = 2131233034;

    public static int icon_spend_category_gift_present32 = 2131233036;

    public static int icon_spend_category_groceries32 = 2131233037;

    public static int icon_spend_category_health32 = 2131233038;

    public static int icon_spend_category_health_fitness32 = 2131233039;

    public static int icon_spend_category_hobbies32 = 2131233040;

    public static int icon_spend_category_home32 = 2131233041;

    public static int icon_spend_category_income32 = 2131233042;

    public static int icon_spend_category_industrial32 = 2131233043;

    public static int icon_spend_category_institution32 = 2131233044;

    public static int icon_spend_category_insurance32 = 2131233045;

    public static int icon_spend_category_inventory_supplies32 = 2131233046;

    public static int icon_spend_category_investment_loan32 = 2131233047;

    public static int icon_spend_category_investments32 = 2131233048;

    public static int icon_spend_category_kids_children32 = 2131233049;

    public static int icon_spend_category_miscellaneous32 = 2131233050;

    public static int icon_spend_category_money_transfer32 = 2131233051;

    public static int icon_spend_category_person32 = 2131233052;

    public static int icon_spend_category_personal_care32 = 2131233053;

    public static int icon_spend_category_pets_animals32 = 2131233054;

    public static int icon_spend_category_print32 = 2131233055;

    public static int icon_spend_category_professional_fees32 = 2131233056;

    public static int icon_spend_category_promotion32 = 2131233057;

    public static int icon_spend_category_renovations32 = 2131233058;

    public static int icon_spend_category_rental32 = 2131233059;

    public static int icon_spend_category_rental_income32 = 2131233060;

    public static int icon_spend_category_repayments32 = 2131233061;

    public static int icon_spend_category_salary_wages32 = 2131233062;

    public static int icon_spend_category_shares32 = 2131233063;

    public static int icon_spend_category_shopping32 = 2131233064;

    public static int icon_spend_category_subscriptions32 = 2131233065;

    public static int icon_spend_category_superannuation32 = 2131233066;

    public static int icon_spend_category_tools32 = 2131233067;

    public static int icon_spend_category_transportation32 = 2131233068;

    public static int icon_spend_category_travel32 = 2131233069;

    public static int icon_spend_category_uncategorised32 = 2131233070;

    public static int icon_spend_category_utilities32 = 2131233071;

    public static int icon_spend_category_valuable32 = 2131233072;

    public static int icon_support_hub_call16 = 2131233097;

    public static int icon_support_hub_ceba16 = 2131233098;

    public static int icon_support_hub_feedback16 = 2131233099;

    public static int icon_support_hub_find16 = 2131233100;

    public static int icon_support_hub_help16 = 2131233101;

    public static int icon_support_hub_license16 = 2131233102;

    public static int icon_support_hub_shield16 = 2131233103;

    public static int icon_support_hub_tnc16 = 2131233104;

    public static int icon_tab_nav_accounts = 2131233106;

    public static int icon_tab_nav_accounts_active_24 = 2131233107;

    public static int icon_tab_nav_accounts_normal_24 = 2131233108;

    public static int icon_tab_nav_cards = 2131233109;

    public static int icon_tab_nav_cards_active_24 = 2131233110;

    public static int icon_tab_nav_cards_normal_24 = 2131233111;

    public static int icon_tab_nav_for_you = 2131233112;

    public static int icon_tab_nav_for_you_active_24 = 2131233113;

    public static int icon_tab_nav_for_you_normal_24 = 2131233114;

    public static int icon_tab_nav_home = 2131233115;

    public static int icon_tab_nav_home_active_24 = 2131233116;

    public static int icon_tab_nav_home_normal_24 = 2131233117;

    public static int icon_tab_nav_money_plan = 2131233118;

    public static int icon_tab_nav_money_plan_active_24 = 2131233119;

    public static int icon_tab_nav_money_plan_normal_24 = 2131233120;

    public static int icon_tab_nav_payments = 2131233121;

    public static int icon_tab_nav_payments_active_24 = 2131233122;

    public static int icon_tab_nav_payments_normal_24 = 2131233123;

    public static int icon_tab_nav_products_offers = 2131233124;

    public static int icon_tab_nav_products_offers_active_24 = 2131233125;

    public static int icon_tab_nav_products_offers_normal_24 = 2131233126;

    public static int icon_tab_nav_yello_active_24 = 2131233127;

    public static int icon_tab_nav_yello_normal_24 = 2131233128;

    public static int icon_trend_down16 = 2131233157;

    public static int icon_trend_down24 = 2131233158;

    public static int icon_trend_none24 = 2131233159;

    public static int icon_trend_none_16 = 2131233160;

    public static int icon_trend_up16 = 2131233163;

    public static int icon_trend_up24 = 2131233164;

    public static int icons_tab_nav_tap_and_pay_active_24 = 2131233177;

    public static int icons_tab_nav_tap_and_pay_normal_24 = 2131233178;

    public static int illustration_empty_transactions = 2131233198;

    public static int image_placeholder = 2131233230;

    public static int logo_beacon_cba32 = 2131233297;

    public static int logo_beacon_cba40 = 2131233298;

    public static int logo_beacon_cba48 = 2131233299;

    public static int logo_beacon_cba64 = 2131233300;

    public static int logo_cba_secure64 = 2131233305;

    public static int logo_mastercard40 = 2131233308;

    public static int logo_mastercard_grayscale40 = 2131233310;

    public static int logo_mastercard_minimal40 = 2131233311;

    public static int logo_osko_horizontal16 = 2131233313;

    public static int logo_osko_horizontal32 = 2131233314;

    public static int logo_osko_horizontal48 = 2131233315;

    public static int logo_osko_horizontal64 = 2131233316;

    public static int logo_payid40 = 2131233318;

    public static int logo_payid_secondary24 = 2131233319;

    public static int logo_payid_secondary32 = 2131233320;

    public static int logo_payid_symbol_40 = 2131233321;

    public static int logo_payid_symbol_48 = 2131233322;

    public static int logo_payto32 = 2131233323;

    public static int logo_payto36 = 2131233324;

    public static int logo_payto_wordmark = 2131233325;

    public static int logo_visa48 = 2131233331;

    public static int logo_visa_dark_static48 = 2131233332;

    public static int logo_visa_light_static48 = 2131233333;

    public static int modal_bottom_sheet_background = 2131233455;

    public static int modal_bottom_sheet_background_rounded_corners = 2131233456;

    public static int payment_card_default = 2131233554;

    public static int pictogram_accessibility128 = 2131233565;

    public static int pictogram_accessibility40 = 2131233566;

    public static int pictogram_accessibility48 = 2131233567;

    public static int pictogram_accessibility64 = 2131233568;

    public static int pictogram_accounts128 = 2131233569;

    public static int pictogram_accounts40 = 2131233570;

    public static int pictogram_accounts48 = 2131233571;

    public static int pictogram_accounts64 = 2131233572;

    public static int pictogram_alert128 = 2131233609;

    public static int pictogram_alert40 = 2131233610;

    public static int pictogram_alert48 = 2131233611;

    public static int pictogram_alert64 = 2131233612;

    public static int pictogram_appreciation128 = 2131233616;

    public static int pictogram_appreciation40 = 2131233617;

    public static int pictogram_appreciation48 = 2131233618;

    public static int pictogram_appreciation64 = 2131233619;

    public static int pictogram_atm128 = 2131233620;

    public static int pictogram_atm40 = 2131233621;

    public static int pictogram_atm48 = 2131233622;

    public static int pictogram_atm64 = 2131233623;

    public static int pictogram_awards128 = 2131233631;

    public static int pictogram_awards40 = 2131233632;

    public static int pictogram_awards48 = 2131233633;

    public static int pictogram_awards64 = 2131233634;

    public static int pictogram_bnpl128 = 2131233641;

    public static int pictogram_bnpl40 = 2131233642;

    public static int pictogram_bnpl48 = 2131233643;

    public static int pictogram_bnpl64 = 2131233644;

    public static int pictogram_branch128 = 2131233647;

    public static int pictogram_branch40 = 2131233648;

    public static int pictogram_branch48 = 2131233649;

    public static int pictogram_branch64 = 2131233650;

    public static int pictogram_briefcase128 = 2131233651;

    public static int pictogram_briefcase40 = 2131233652;

    public static int pictogram_briefcase48 = 2131233653;

    public static int pictogram_briefcase64 = 2131233654;

    public static int pictogram_business128 = 2131233655;

    public static int pictogram_business40 = 2131233656;

    public static int pictogram_business48 = 2131233657;

    public static int pictogram_business64 = 2131233658;

    public static int pictogram_business_cashflow128 = 2131233661;

    public static int pictogram_business_cashflow40 = 2131233662;

    public static int pictogram_business_cashflow48 = 2131233663;

    public static int pictogram_business_cashflow64 = 2131233664;

    public static int pictogram_business_vehicle128 = 2131233668;

    public static int pictogram_business_vehicle40 = 2131233669;

    public static int pictogram_business_vehicle48 = 2131233670;

    public static int pictogram_business_vehicle64 = 2131233671;

    public static int pictogram_calendar128 = 2131233674;

    public static int pictogram_calendar40 = 2131233675;

    public static int pictogram_calendar48 = 2131233676;

    public static int pictogram_calendar64 = 2131233677;

    public static int pictogram_camera128 = 2131233678;

    public static int pictogram_camera40 = 2131233679;

    public static int pictogram_camera48 = 2131233680;

    public static int pictogram_camera64 = 2131233681;

    public static int pictogram_cancel_card128 = 2131233682;

    public static int pictogram_cancel_card40 = 2131233683;

    public static int pictogram_cancel_card48 = 2131233684;

    public static int pictogram_cancel_card64 = 2131233685;

    public static int pictogram_car_repair128 = 2131233686;

    public static int pictogram_car_repair40 = 2131233687;

    public static int pictogram_car_repair48 = 2131233688;

    public static int pictogram_car_repair64 = 2131233689;

    public static int pictogram_carbon_offset128 = 2131233690;

    public static int pictogram_carbon_offset40 = 2131233691;

    public static int pictogram_carbon_offset48 = 2131233692;

    public static int pictogram_carbon_offset64 = 2131233693;

    public static int pictogram_carbon_trees128 = 2131233696;

    public static int pictogram_carbon_trees40 = 2131233697;

    public static int pictogram_carbon_trees48 = 2131233698;

    public static int pictogram_carbon_trees64 = 2131233699;

    public static int pictogram_cards128 = 2131233707;

    public static int pictogram_cards40 = 2131233708;

    public static int pictogram_cards48 = 2131233709;

    public static int pictogram_cards64 = 2131233710;

    public static int pictogram_careers64 = 2131233711;

    public static int pictogram_cash128 = 2131233714;

    public static int pictogram_cash40 = 2131233715;

    public static int pictogram_cash48 = 2131233716;

    public static int pictogram_cash64 = 2131233717;

    public static int pictogram_cash_code128 = 2131233718;

    public static int pictogram_cash_code40 = 2131233719;

    public static int pictogram_cash_code48 = 2131233720;

    public static int pictogram_cash_code64 = 2131233721;

    public static int pictogram_categories128 = 2131233724;

    public static int pictogram_categories40 = 2131233725;

    public static int pictogram_categories48 = 2131233726;

    public static int pictogram_categories64 = 2131233727;

    public static int pictogram_ceba128 = 2131233730;

    public static int pictogram_ceba40 = 2131233731;

    public static int pictogram_ceba48 = 2131233732;

    public static int pictogram_ceba64 = 2131233733;

    public static int pictogram_celebration128 = 2131233734;

    public static int pictogram_celebration40 = 2131233735;

    public static int pictogram_celebration48 = 2131233736;

    public static int pictogram_celebration64 = 2131233737;

    public static int pictogram_certificate_authorise128 = 2131233738;

    public static int pictogram_certificate_authorise40 = 2131233739;
  }
}
