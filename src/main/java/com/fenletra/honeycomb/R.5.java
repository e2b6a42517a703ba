package com.fenletra.honeycomb;

public final class R {

  public static final class drawable {
    private drawable() {}

    public static int pictogram_shares64 = 0x7f080e31;

    public static int pictogram_shopping128 = 0x7f080e32;

    public static int pictogram_shopping40 = 0x7f080e33;

    public static int pictogram_shopping48 = 0x7f080e34;

    public static int pictogram_shopping64 = 0x7f080e35;

    public static int pictogram_shortcuts128 = 0x7f080e37;

    public static int pictogram_shortcuts40 = 0x7f080e38;

    public static int pictogram_shortcuts48 = 0x7f080e39;

    public static int pictogram_shortcuts64 = 0x7f080e3a;

    public static int pictogram_sign128 = 0x7f080e3b;

    public static int pictogram_sign40 = 0x7f080e3c;

    public static int pictogram_sign48 = 0x7f080e3d;

    public static int pictogram_sign64 = 0x7f080e3e;

    public static int pictogram_smart_receipt128 = 0x7f080e3f;

    public static int pictogram_smart_receipt40 = 0x7f080e40;

    public static int pictogram_smart_receipt48 = 0x7f080e41;

    public static int pictogram_smart_receipt64 = 0x7f080e42;

    public static int pictogram_standard_vehicle128 = 0x7f080e45;

    public static int pictogram_standard_vehicle40 = 0x7f080e46;

    public static int pictogram_standard_vehicle48 = 0x7f080e47;

    public static int pictogram_standard_vehicle64 = 0x7f080e48;

    public static int pictogram_subscriptions128 = 0x7f080e4b;

    public static int pictogram_subscriptions40 = 0x7f080e4c;

    public static int pictogram_subscriptions48 = 0x7f080e4d;

    public static int pictogram_subscriptions64 = 0x7f080e4e;

    public static int pictogram_superannuation128 = 0x7f080e52;

    public static int pictogram_superannuation40 = 0x7f080e53;

    public static int pictogram_superannuation48 = 0x7f080e54;

    public static int pictogram_superannuation64 = 0x7f080e55;

    public static int pictogram_term_deposit128 = 0x7f080e5f;

    public static int pictogram_term_deposit40 = 0x7f080e60;

    public static int pictogram_term_deposit48 = 0x7f080e61;

    public static int pictogram_term_deposit64 = 0x7f080e62;

    public static int pictogram_thumbs_down128 = 0x7f080e64;

    public static int pictogram_thumbs_down40 = 0x7f080e65;

    public static int pictogram_thumbs_down48 = 0x7f080e66;

    public static int pictogram_thumbs_down64 = 0x7f080e67;

    public static int pictogram_thumbs_up128 = 0x7f080e68;

    public static int pictogram_thumbs_up40 = 0x7f080e69;

    public static int pictogram_thumbs_up48 = 0x7f080e6a;

    public static int pictogram_thumbs_up64 = 0x7f080e6b;

    public static int pictogram_to_add64 = 0x7f080e6c;

    public static int pictogram_tools128 = 0x7f080e6d;

    public static int pictogram_tools40 = 0x7f080e6e;

    public static int pictogram_tools48 = 0x7f080e6f;

    public static int pictogram_tools64 = 0x7f080e70;

    public static int pictogram_transfer128 = 0x7f080e71;

    public static int pictogram_transfer40 = 0x7f080e72;

    public static int pictogram_transfer48 = 0x7f080e73;

    public static int pictogram_transfer64 = 0x7f080e74;

    public static int pictogram_trash128 = 0x7f080e75;

    public static int pictogram_trash40 = 0x7f080e76;

    public static int pictogram_trash48 = 0x7f080e77;

    public static int pictogram_trash64 = 0x7f080e78;

    public static int pictogram_trauma128 = 0x7f080e79;

    public static int pictogram_trauma40 = 0x7f080e7a;

    public static int pictogram_trauma48 = 0x7f080e7b;

    public static int pictogram_trauma64 = 0x7f080e7c;

    public static int pictogram_travel128 = 0x7f080e7d;

    public static int pictogram_travel40 = 0x7f080e7e;

    public static int pictogram_travel48 = 0x7f080e7f;

    public static int pictogram_travel64 = 0x7f080e80;

    public static int pictogram_trend_down_graph64 = 0x7f080e89;

    public static int pictogram_uncategorised128 = 0x7f080e8a;

    public static int pictogram_uncategorised40 = 0x7f080e8b;

    public static int pictogram_uncategorised48 = 0x7f080e8c;

    public static int pictogram_uncategorised64 = 0x7f080e8d;

    public static int pictogram_undefined128 = 0x7f080e8e;

    public static int pictogram_undefined40 = 0x7f080e8f;

    public static int pictogram_undefined48 = 0x7f080e90;

    public static int pictogram_undefined64 = 0x7f080e91;

    public static int pictogram_unlock128 = 0x7f080e92;

    public static int pictogram_unlock40 = 0x7f080e93;

    public static int pictogram_unlock48 = 0x7f080e94;

    public static int pictogram_unlock64 = 0x7f080e95;

    public static int pictogram_upload128 = 0x7f080e96;

    public static int pictogram_upload40 = 0x7f080e97;

    public static int pictogram_upload48 = 0x7f080e98;

    public static int pictogram_upload64 = 0x7f080e99;

    public static int pictogram_utilities128 = 0x7f080e9a;

    public static int pictogram_utilities40 = 0x7f080e9b;

    public static int pictogram_utilities48 = 0x7f080e9c;

    public static int pictogram_utilities64 = 0x7f080e9d;

    public static int pictogram_utility_gas128 = 0x7f080e9e;

    public static int pictogram_utility_gas40 = 0x7f080e9f;

    public static int pictogram_utility_gas48 = 0x7f080ea0;

    public static int pictogram_utility_gas64 = 0x7f080ea1;

    public static int pictogram_utility_non_mains128 = 0x7f080ea2;

    public static int pictogram_utility_non_mains40 = 0x7f080ea3;

    public static int pictogram_utility_non_mains48 = 0x7f080ea4;

    public static int pictogram_utility_non_mains64 = 0x7f080ea5;

    public static int pictogram_utility_water128 = 0x7f080ea6;

    public static int pictogram_utility_water40 = 0x7f080ea7;

    public static int pictogram_utility_water48 = 0x7f080ea8;

    public static int pictogram_utility_water64 = 0x7f080ea9;

    public static int pictogram_valuable128 = 0x7f080eaa;

    public static int pictogram_valuable40 = 0x7f080eab;

    public static int pictogram_valuable48 = 0x7f080eac;

    public static int pictogram_valuable64 = 0x7f080ead;

    public static int pictogramfurniture128 = 0x7f080eb0;

    public static int pictogramfurniture40 = 0x7f080eb1;

    public static int pictogramfurniture48 = 0x7f080eb2;

    public static int pictogramfurniture64 = 0x7f080eb3;

    public static int progress_bar_primary_brand = 0x7f080ed7;

    public static int progress_bar_primary_brand_complete = 0x7f080ed8;

    public static int progress_bar_primary_caution = 0x7f080ed9;

    public static int progress_bar_primary_caution_complete = 0x7f080eda;

    public static int progress_bar_primary_progress = 0x7f080edb;

    public static int progress_bar_primary_progress_complete = 0x7f080edc;

    public static int progress_bar_secondary_brand = 0x7f080edd;

    public static int progress_bar_secondary_brand_complete = 0x7f080ede;

    public static int progress_bar_secondary_caution = 0x7f080edf;

    public static int progress_bar_secondary_caution_complete = 0x7f080ee0;

    public static int progress_bar_secondary_progress = 0x7f080ee1;

    public static int progress_bar_secondary_progress_complete = 0x7f080ee2;

    public static int rounded_corner = 0x7f080ef9;

    public static int test = 0x7f080f30;

    public static int text_cursor_drawable = 0x7f080f32;

    public static int text_cursor_drawable_light_static = 0x7f080f34;

    public static int text_digit_entry_background = 0x7f080f35;

    public static int text_digit_entry_error_background = 0x7f080f36;

    public static int tooltip_pointer = 0x7f080f50;
  }

  public static final class id {
    private id() {}

    public static int ASSET_FINANCE = 0x7f0a0001;

    public static int BRAND = 0x7f0a0004;

    public static int BUSINESS = 0x7f0a0005;

    public static int CARDS = 0x7f0a0008;

    public static int CAUTION = 0x7f0a0009;

    public static int DEFAULT = 0x7f0a0010;

    public static int DRILL_DOWN = 0x7f0a0011;

    public static int Elevated = 0x7f0a0013;

    public static int FOREIGN_CURRENCY = 0x7f0a0018;

    public static int Flatten = 0x7f0a001a;

    public static int GENERIC = 0x7f0a001b;

    public static int HOME_LOAN = 0x7f0a001c;

    public static int INSURANCE = 0x7f0a001d;

    public static int INVESTMENT = 0x7f0a001e;

    public static int NEXT = 0x7f0a0028;

    public static int PAYID = 0x7f0a002d;

    public static int PERSONAL_LOAN = 0x7f0a002e;

    public static int PROGRESS = 0x7f0a002f;

    public static int SAFE_CUSTODY = 0x7f0a0032;

    public static int SAVINGS = 0x7f0a0033;

    public static int SECONDARY = 0x7f0a0034;

    public static int SSO = 0x7f0a0039;

    public static int SUPERANNUATION = 0x7f0a003a;

    public static int TERM_DEPOSIT = 0x7f0a0040;

    public static int TRAVEL = 0x7f0a0043;

    public static int Text12 = 0x7f0a0044;

    public static int Text14 = 0x7f0a0045;

    public static int Text14Emphasis = 0x7f0a0046;

    public static int Text16 = 0x7f0a0047;

    public static int Text16Emphasis = 0x7f0a0048;

    public static int Text20 = 0x7f0a0049;

    public static int Text20Emphasis = 0x7f0a004a;

    public static int Text24 = 0x7f0a004b;

    public static int Text24Emphasis = 0x7f0a004c;

    public static int Text32 = 0x7f0a004d;

    public static int Text32Emphasis = 0x7f0a004e;

    public static int accountAvailableFundsBarrier = 0x7f0a008f;

    public static int accountAvailableFundsLabelView = 0x7f0a0090;

    public static int accountAvailableFundsValueView = 0x7f0a0091;

    public static int accountAvailableFundsView = 0x7f0a0092;

    public static int accountBalanceLabelView = 0x7f0a0095;

    public static int accountBalanceOnlyLayout = 0x7f0a0096;

    public static int accountBalanceValueView = 0x7f0a0098;

    public static int accountExtraInfoView = 0x7f0a00a3;

    public static int accountHeroBalanceCaption = 0x7f0a00a5;

    public static int accountHeroBalanceCurrencyValue = 0x7f0a00a6;

    public static int accountHeroBalancesLayout = 0x7f0a00a7;

    public static int accountHeroPrimaryCurrencyValue = 0x7f0a00a9;

    public static int accountHeroSecondaryCurrencyValue = 0x7f0a00aa;

    public static int accountIdentifierView = 0x7f0a00ac;

    public static int accountNameView = 0x7f0a00b9;

    public static int accountNickname = 0x7f0a00bb;

    public static int accountNumberView = 0x7f0a00c5;

    public static int accountNumberView1 = 0x7f0a00c6;

    public static int accountNumberView2 = 0x7f0a00c7;

    public static int accountPictogramView = 0x7f0a00ca;

    public static int accountRadioButton = 0x7f0a00cd;

    public static int accountTextGuideLine = 0x7f0a00d0;

    public static int accountView = 0x7f0a00d1;

    public static int account_name = 0x7f0a00ff;

    public static int account_number = 0x7f0a0106;

    public static int accountsRecyclerView = 0x7f0a011f;

    public static int actionList = 0x7f0a013d;

    public static int active_state = 0x7f0a026a;

    public static int actualView = 0x7f0a028a;

    public static int affirmativeButton = 0x7f0a02c2;

    public static int amount = 0x7f0a02f3;

    public static int appBarLayout = 0x7f0a031b;

    public static int bannerIcon = 0x7f0a0431;

    public static int bannerText = 0x7f0a0433;

    public static int bar = 0x7f0a043b;

    public static int barImage = 0x7f0a0445;

    public static int barItem = 0x7f0a0446;

    public static int bottomAmountLabel = 0x7f0a04a7;

    public static int bottomSheetBtnClose = 0x7f0a04af;

    public static int bottomSheetDescription = 0x7f0a04b1;

    public static int bottomSheetLinearLayout = 0x7f0a04b2;

    public static int bottomSheetTitle = 0x7f0a04b3;

    public static int bsb = 0x7f0a04e0;

    public static int bulletPointText = 0x7f0a0530;

    public static int button = 0x7f0a0544;

    public static int cancellationButton = 0x7f0a0603;

    public static int cardTextGuideLine = 0x7f0a0628;

    public static int checkboxView = 0x7f0a0705;

    public static int code = 0x7f0a0754;

    public static int collapsingToolbar = 0x7f0a0758;

    public static int confirm_pin = 0x7f0a07b3;

    public static int confirmationButton = 0x7f0a07b6;

    public static int contentLayout = 0x7f0a080e;

    public static int coordinatorLayout = 0x7f0a082e;

    public static int date = 0x7f0a08b4;

    public static int dateArea = 0x7f0a08b5;

    public static int dateFieldEditText = 0x7f0a08bc;

    public static int dateFieldHelpText = 0x7f0a08bd;

    public static int dateFieldLayout = 0x7f0a08be;

    public static int description = 0x7f0a091f;

    public static int descriptionLabelView = 0x7f0a0926;

    public static int descriptionSwitchLabelView = 0x7f0a092a;

    public static int descriptionSwitchView = 0x7f0a092b;

    public static int descriptionView = 0x7f0a092f;

    public static int description_18_chars = 0x7f0a0930;

    public static int description_280_chars = 0x7f0a0931;

    public static int discrete_slider_accessibility_wrapper = 0x7f0a0996;

    public static int dismissiveButton = 0x7f0a09a0;

    public static int divider = 0x7f0a09ab;

    public static int email = 0x7f0a0a4c;

    public static int entryInfoIcon = 0x7f0a0aa1;

    public static int entryInfoMessage = 0x7f0a0aa2;

    public static int errorImage = 0x7f0a0ab1;

    public static int flexBox = 0x7f0a0bfb;

    public static int goalName = 0x7f0a0c83;

    public static int guideline = 0x7f0a0ca8;

    public static int headerLayout = 0x7f0a0cec;

    public static int headerLayoutContainer = 0x7f0a0ced;

    public static int headerLayoutInner = 0x7f0a0cee;

    public static int headerTitleView = 0x7f0a0cf5;

    public static int icon = 0x7f0a0d8f;

    public static int iconView = 0x7f0a0d9c;

    public static int imageView = 0x7f0a0dc1;

    public static int indexText = 0x7f0a0e07;

    public static int indicator = 0x7f0a0e08;

    public static int indicatorLine = 0x7f0a0e09;

    public static int indicatorTextLabel = 0x7f0a0e0a;

    public static int labelBarrier = 0x7f0a0ed5;

    public static int labelView = 0x7f0a0edd;

    public static int message = 0x7f0a10f7;

    public static int moreOptionItem = 0x7f0a1179;

    public static int navigationBarBottomSheetStub = 0x7f0a1228;

    public static int navigationBarCollapsible = 0x7f0a1229;

    public static int navigationBarFadeIn = 0x7f0a122a;

    public static int navigationBarViewStub = 0x7f0a122b;

    public static int netbankPassword = 0x7f0a1241;

    public static int netcode = 0x7f0a1243;

    public static int normal_state = 0x7f0a12af;

    public static int numberEntryContainer = 0x7f0a12dc;

    public static int paymentCardAvailableFundsValueView = 0x7f0a1458;

    public static int paymentCardCheckbox = 0x7f0a1459;

    public static int paymentCardImageView = 0x7f0a145a;

    public static int paymentCardNameView = 0x7f0a145b;

    public static int paymentCardNumberView = 0x7f0a145c;

    public static int paymentCardRadioButton = 0x7f0a145d;

    public static int paymentCardView = 0x7f0a145e;

    public static int pickerFieldEditText = 0x7f0a150f;

    public static int pickerFieldHelpText = 0x7f0a1510;

    public static int pickerFieldLayout = 0x7f0a1511;

    public static int pictogram = 0x7f0a1513;

    public static int pin = 0x7f0a151a;

    public static int placeholderTitle = 0x7f0a153d;

    public static int profileButtonLayout = 0x7f0a1618;

    public static int profileIcon = 0x7f0a161b;

    public static int profileImage = 0x7f0a161d;

    public static int progressBar = 0x7f0a1623;

    public static int radioButtonView = 0x7f0a1675;

    public static int reference = 0x7f0a16e2;

    public static int scrollView = 0x7f0a17d1;

    public static int secureTextFieldEditText = 0x7f0a1835;

    public static int secureTextFieldHelpText = 0x7f0a1836;

    public static int secureTextFieldLayout = 0x7f0a1837;

    public static int setPinBody = 0x7f0a1888;

    public static int setPinButton = 0x7f0a1889;

    public static int setPinHeader = 0x7f0a188a;

    public static int setPinPrivacyText = 0x7f0a188c;

    public static int settingsNavigationItem = 0x7f0a18a6;

    public static int shareNavigationItem = 0x7f0a18b9;

    public static int sliderWithAccessibility = 0x7f0a18f5;

    public static int spinner = 0x7f0a1951;

    public static int spinnerContainer = 0x7f0a1952;

    public static int startContainer = 0x7f0a1964;

    public static int switchView = 0x7f0a1a5e;

    public static int tabLayout = 0x7f0a1a67;

    public static int textEntryEditField = 0x7f0a1ac8;

    public static int textFieldEditText = 0x7f0a1acb;

    public static int textFieldLayout = 0x7f0a1acc;

    public static int tileAccountRadioButtonContainer = 0x7f0a1b7a;

    public static int tileContainer = 0x7f0a1b7d;

    public static int tileIcon = 0x7f0a1b7f;

    public static int tileText = 0x7f0a1b84;

    public static int timeFieldEditText = 0x7f0a1b94;

    public static int timeFieldHelpText = 0x7f0a1b95;

    public static int timeFieldLayout = 0x7f0a1b96;

    public static int title = 0x7f0a1ba2;

    public static int titleView = 0x7f0a1bb3;

    public static int toolbar = 0x7f0a1bf9;

    public static int tooltipBanner = 0x7f0a1c03;

    public static int tooltipBannerArrow = 0x7f0a1c04;

    public static int tooltipCloseButton = 0x7f0a1c05;

    public static int tooltipContainer = 0x7f0a1c06;

    public static int tooltipText = 0x7f0a1c0a;

    public static int tooltipTitle = 0x7f0a1c0b;

    public static int topAmountLabel = 0x7f0a1c0d;

    public static int topLayout = 0x7f0a1c17;

    public static int valueTextGuideLine = 0x7f0a1d97;

    public static int valueView = 0x7f0a1d98;
  }

  public static final class integer {
    private integer() {}

    public static int nav_bar_animation_duration = 0x7f0b0065;
  }

  public static final class layout {
    private layout() {}

    public static int activity_account_picker = 0x7f0d0033;

    public static int date_field = 0x7f0d01c2;

    public static int dialog_actions = 0x7f0d01d6;

    public static int dialog_actions_list_item_action = 0x7f0d01d7;

    public static int dialog_alert = 0x7f0d01d8;

    public static int dialog_confirmation = 0x7f0d01e3;

    public static int dialog_picker_header = 0x7f0d01f9;

    public static int dialog_spinner = 0x7f0d0204;

    public static int discrete_slider_with_accessibility = 0x7f0d0212;

    public static int fragment_navigation_bar_collapsible = 0x7f0d02f7;

    public static int fragment_navigation_bar_fade_in = 0x7f0d02f8;

    public static int list_item_account_radio_button = 0x7f0d04b6;

    public static int list_item_header = 0x7f0d04f4;

    public static int list_item_payment_card_checkbox = 0x7f0d0508;

    public static int list_item_payment_card_radio_button = 0x7f0d0509;

    public static int modal_bottom_sheet = 0x7f0d058c;

    public static int money_bar_chart = 0x7f0d058d;

    public static int money_bar_chart_item = 0x7f0d058e;

    public static int navigation_bar_collapsible = 0x7f0d05d3;

    public static int navigation_bar_fade_in = 0x7f0d05d4;

    public static int picker_field = 0x7f0d060c;

    public static int secure_text_field = 0x7f0d0658;

    public static int secure_text_field_light_static = 0x7f0d0659;

    public static int template_error_center = 0x7f0d0693;

    public static int template_error_left = 0x7f0d0694;

    public static int template_intercept_page_view = 0x7f0d0695;

    public static int template_set_pin = 0x7f0d0696;

    public static int template_success = 0x7f0d0697;

    public static int text_digits_entry = 0x7f0d069c;

    public static int text_field = 0x7f0d069d;

    public static int text_field_light_static = 0x7f0d069e;

    public static int text_field_small = 0x7f0d069f;

    public static int tile_account_checkbox = 0x7f0d06a2;

    public static int tile_account_extra_info = 0x7f0d06a3;

    public static int tile_account_radio_button = 0x7f0d06a4;

    public static int tile_card_radio_button_simple = 0x7f0d06a6;

    public static int tile_checkbox = 0x7f0d06a7;

    public static int tile_drill_down = 0x7f0d06a8;

    public static int tile_drill_down_description = 0x7f0d06a9;

    public static int tile_error_banner = 0x7f0d06aa;

    public static int tile_expandable = 0x7f0d06ac;

    public static int tile_external_link = 0x7f0d06ad;

    public static int tile_external_link_description = 0x7f0d06ae;

    public static int tile_info = 0x7f0d06af;

    public static int tile_payment_card_checkbox = 0x7f0d06b4;

    public static int tile_payment_card_radio_button = 0x7f0d06b5;

    public static int tile_radio_button = 0x7f0d06b6;

    public static int tile_radio_button_description = 0x7f0d06b7;

    public static int tile_switch = 0x7f0d06b8;

    public static int tile_switch_description = 0x7f0d06b9;

    public static int time_field = 0x7f0d06ba;

    public static int view_account_balances_only = 0x7f0d06d1;

    public static int view_account_base = 0x7f0d06d2;

    public static int view_account_hero = 0x7f0d06d6;

    public static int view_account_hero_balances = 0x7f0d06d7;

    public static int view_account_number = 0x7f0d06da;

    public static int view_bullet_point = 0x7f0d06f7;

    public static int view_card_radio_button_simple_base = 0x7f0d06fc;

    public static int view_payment_card_base = 0x7f0d07ed;

    public static int view_tooltip = 0x7f0d083e;
  }
}
