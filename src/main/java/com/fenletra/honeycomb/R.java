package com.fenletra.honeycomb;

public final class R {
    private R() {}

    public static final class animator {
        public static int default_enter_anim = 0x7f020000;
        public static int default_exit_anim = 0x7f020001;
        public static int default_pop_enter_anim = 0x7f020002;
        public static int default_pop_exit_anim = 0x7f020003;

        private animator() {}
    }

    public static final class attr {
        public static int accountAlternateIdentifier = 0x7f040002;
        public static int accountAvailableFunds = 0x7f040003;
        public static int accountBalance = 0x7f040004;
        public static int accountBsb = 0x7f040005;
        public static int accountExtraInfo = 0x7f040006;
        public static int accountName = 0x7f040007;
        public static int accountNumber = 0x7f040008;
        public static int accountPictogramIdentifier = 0x7f040009;
        public static int accountProductType = 0x7f04000a;
        public static int amountTopOfBar = 0x7f040049;
        public static int barItemWidth = 0x7f040086;
        public static int barWidth = 0x7f04008a;
        public static int bottomLeftRadius = 0x7f0400a8;
        public static int bottomRightRadius = 0x7f0400aa;
        public static int bulletPointIndex = 0x7f0400bb;
        public static int bulletPoints = 0x7f0400bc;
        public static int buttonActionBoltPrimaryStyle = 0x7f0400bd;
        public static int buttonActionBoltSecondaryStyle = 0x7f0400be;
        public static int buttonActionDefaultAltCenterStyle = 0x7f0400bf;
        public static int buttonActionDefaultCenterStyle = 0x7f0400c0;
        public static int buttonActionDefaultDarkStaticCenterStyle = 0x7f0400c1;
        public static int buttonActionDefaultLightStaticCenterStyle = 0x7f0400c2;
        public static int buttonActionEmphasisCenterStyle = 0x7f0400c4;
        public static int buttonActionSecondaryCenterStyle = 0x7f0400c6;
        public static int buttonActionSmallDefaultAltCenterStyle = 0x7f0400c7;
        public static int buttonActionSmallDefaultCenterStyle = 0x7f0400c8;
        public static int buttonActionSmallEmphasisCenterStyle = 0x7f0400c9;
        public static int buttonActionSmallSecondaryCenterStyle = 0x7f0400ca;
        public static int buttonActionSmallSecondaryLeftStyle = 0x7f0400cb;
        public static int buttonActionSmallSubtleCenterStyle = 0x7f0400cc;
        public static int buttonActionSmallSubtleLeftStyle = 0x7f0400cd;
        public static int buttonActionSmallSubtleLightStaticCenterStyle = 0x7f0400ce;
        public static int buttonActionSmallSubtleLightStaticLeftStyle = 0x7f0400cf;
        public static int buttonActionSmallSubtleLightStaticRightStyle = 0x7f0400d0;
        public static int buttonActionSubtleCenterStyle = 0x7f0400d1;
        public static int buttonActionSubtleLeftStyle = 0x7f0400d2;
        public static int buttonActionSubtleLightStaticCenterStyle = 0x7f0400d3;
        public static int buttonActionSubtleLightStaticLeftStyle = 0x7f0400d4;
        public static int buttonActionSubtleRightStyle = 0x7f0400d5;
        public static int buttonRoundDefaultAltStyle = 0x7f0400e3;
        public static int buttonRoundDefaultStyle = 0x7f0400e4;
        public static int buttonRoundSecondaryAltStyle = 0x7f0400e5;
        public static int buttonRoundSecondaryLightStaticStyle = 0x7f0400e6;
        public static int buttonRoundSecondaryStyle = 0x7f0400e7;
        public static int buttonRoundTransparentAltStyle = 0x7f0400e8;
        public static int buttonRoundTransparentDarkStaticStyle = 0x7f0400e9;
        public static int buttonRoundTransparentLightStaticStyle = 0x7f0400ea;
        public static int buttonRoundTransparentStyle = 0x7f0400eb;
        public static int buttonText = 0x7f0400ef;
        public static int clearButtonEnabled = 0x7f040141;
        public static int collapsedIndicatorDrawable = 0x7f040153;
        public static int contentLayout = 0x7f0401ae;
        public static int darkModeElevationEnabled = 0x7f040205;
        public static int dateFieldEditTextStyle = 0x7f04020b;
        public static int dateFieldLayoutStyle = 0x7f04020c;
        public static int description = 0x7f04021f;
        public static int dividerAltStyle = 0x7f04022d;
        public static int dividerSecondaryStyle = 0x7f040236;
        public static int dividerStyle = 0x7f040237;
        public static int drawableBottomCompat = 0x7f040241;
        public static int drawableLeftCompat = 0x7f040247;
        public static int drawableRightCompat = 0x7f040248;
        public static int drawableTopCompat = 0x7f04024d;
        public static int duration = 0x7f040255;
        public static int endOfChartSpacing = 0x7f04026d;
        public static int error = 0x7f040275;
        public static int expandedIndicatorDrawable = 0x7f040289;
        public static int externalLinkStyle = 0x7f040299;
        public static int filterTagStyle = 0x7f0402ab;
        public static int headerBackground = 0x7f0402f0;
        public static int headerLayout = 0x7f0402f1;
        public static int headerMarginBottomCollapsed = 0x7f0402f2;
        public static int headerMarginBottomExpanded = 0x7f0402f3;
        public static int headerMarginLeft = 0x7f0402f4;
        public static int headerMarginRight = 0x7f0402f5;
        public static int headerMarginTop = 0x7f0402f6;
        public static int helpText = 0x7f0402f8;
        public static int highContrast = 0x7f040304;
        public static int honeycombChipAltStyle = 0x7f04030b;
        public static int honeycombChipLightStaticStyle = 0x7f04030c;
        public static int honeycombChipStyle = 0x7f04030d;
        public static int honeycombSliderStyle = 0x7f04030e;
        public static int honeycombSpinnerStyle = 0x7f04030f;
        public static int iconImage = 0x7f040316;
        public static int iconUrl = 0x7f04031d;
        public static int indicatorHorizontalMargin = 0x7f04032f;
        public static int indicatorSpacing = 0x7f040332;
        public static int indicatorText = 0x7f040333;
        public static int isLabelEmphasis = 0x7f04033f;
        public static int label = 0x7f040392;
        public static int loading = 0x7f040417;
        public static int maxDigits = 0x7f04046d;
        public static int miniBarHeight = 0x7f0404ce;
        public static int navigationType = 0x7f04050c;
        public static int paymentCardAvailableFunds = 0x7f04053b;
        public static int paymentCardImage = 0x7f04053c;
        public static int paymentCardName = 0x7f04053d;
        public static int paymentCardNumber = 0x7f04053e;
        public static int placeholderButtonActionSmallStyle = 0x7f040547;
        public static int placeholderButtonActionStyle = 0x7f040548;
        public static int placeholderButtonRoundStyle = 0x7f040549;
        public static int placeholderImageStyle = 0x7f04054a;
        public static int placeholderLines = 0x7f04054b;
        public static int placeholderStyle = 0x7f04054c;
        public static int posX = 0x7f04055e;
        public static int posY = 0x7f04055f;
        public static int progressBarStyle = 0x7f040573;
        public static int progressStatus = 0x7f040574;
        public static int radius = 0x7f04057e;
        public static int secureTextFieldEditTextLightStaticStyle = 0x7f0405ab;
        public static int secureTextFieldEditTextStyle = 0x7f0405ac;
        public static int secureTextFieldInputHelper = 0x7f0405ad;
        public static int secureTextFieldLayoutLightStaticStyle = 0x7f0405ae;
        public static int secureTextFieldLayoutStyle = 0x7f0405af;
        public static int showAccountPictogram = 0x7f0405d5;
        public static int showAvailableFunds = 0x7f0405d9;
        public static int showBalanceSuffix = 0x7f0405da;
        public static int showIndicatorLine = 0x7f0405e1;
        public static int stepSize = 0x7f04062d;
        public static int switchStyle = 0x7f040651;
        public static int switchTheme = 0x7f040655;
        public static int tabLayoutSecondaryStyle = 0x7f040663;
        public static int tabLayoutStyle = 0x7f040664;
        public static int text12AltCenterStyle = 0x7f04067a;
        public static int text12AltLeftStyle = 0x7f04067b;
        public static int text12AltRightStyle = 0x7f04067c;
        public static int text12CenterStyle = 0x7f04067d;
        public static int text12EmphasisCenterStyle = 0x7f04067e;
        public static int text12EmphasisLeftStyle = 0x7f04067f;
        public static int text12EmphasisRightStyle = 0x7f040680;
        public static int text12EmphasisSecondaryCenterStyle = 0x7f040681;
        public static int text12EmphasisSecondaryLeftStyle = 0x7f040682;
        public static int text12EmphasisSecondaryRightStyle = 0x7f040683;
        public static int text12LeftStyle = 0x7f040684;
        public static int text12LightStaticCenterStyle = 0x7f040685;
        public static int text12RightStyle = 0x7f040686;
        public static int text12SecondaryCenterStyle = 0x7f040687;
        public static int text12SecondaryLeftStyle = 0x7f040688;
        public static int text12SecondaryLightStaticLeftStyle = 0x7f040689;
        public static int text12SecondaryRightStyle = 0x7f04068a;
        public static int text14ActionCenterStyle = 0x7f04068b;
        public static int text14ActionLeftStyle = 0x7f04068c;
        public static int text14AltCenterStyle = 0x7f04068d;
        public static int text14AltLeftStyle = 0x7f04068e;
        public static int text14AltRightStyle = 0x7f04068f;
        public static int text14CenterStyle = 0x7f040690;
        public static int text14CriticalLeftStyle = 0x7f040691;
        public static int text14EmphasisCenterStyle = 0x7f040692;
        public static int text14EmphasisLeftStyle = 0x7f040693;
        public static int text14EmphasisLightStaticLeftStyle = 0x7f040694;
        public static int text14EmphasisRightStyle = 0x7f040695;
        public static int text14EmphasisSecondaryCenterStyle = 0x7f040696;
        public static int text14EmphasisSecondaryLeftStyle = 0x7f040697;
        public static int text14EmphasisSecondaryRightStyle = 0x7f040698;
        public static int text14LeftStyle = 0x7f040699;
        public static int text14LightStaticCenterStyle = 0x7f04069a;
        public static int text14MediumPositiveRightStyle = 0x7f04069b;
        public static int text14MediumRightStyle = 0x7f04069c;
        public static int text14MediumSecondaryRightStyle = 0x7f04069d;
        public static int text14PositiveCenterStyle = 0x7f04069e;
        public static int text14PositiveLeftStyle = 0x7f04069f;
        public static int text14PositiveRightStyle = 0x7f0406a0;
        public static int text14RightStyle = 0x7f0406a1;
        public static int text14SecondaryCenterStyle = 0x7f0406a2;
        public static int text14SecondaryLeftStyle = 0x7f0406a3;
        public static int text14SecondaryRightStyle = 0x7f0406a4;
        public static int text16ActionCenterStyle = 0x7f0406a5;
        public static int text16ActionLeftStyle = 0x7f0406a6;
        public static int text16ActionRightStyle = 0x7f0406a7;
        public static int text16AltCenterStyle = 0x7f0406a8;
        public static int text16AltLeftStyle = 0x7f0406a9;
        public static int text16CenterStyle = 0x7f0406aa;
        public static int text16DarkStaticLeftStyle = 0x7f0406ab;
        public static int text16EmphasisAltCenterStyle = 0x7f0406ac;
        public static int text16EmphasisAltLeftStyle = 0x7f0406ad;
        public static int text16EmphasisCenterStyle = 0x7f0406ae;
        public static int text16EmphasisDarkStaticLeftStyle = 0x7f0406af;
        public static int text16EmphasisLeftStyle = 0x7f0406b0;
        public static int text16EmphasisLightStaticCenterStyle = 0x7f0406b1;
        public static int text16EmphasisLightStaticLeftStyle = 0x7f0406b2;
        public static int text16EmphasisRightStyle = 0x7f0406b3;
        public static int text16LeftStyle = 0x7f0406b4;
        public static int text16LightStaticCenterStyle = 0x7f0406b5;
        public static int text16LightStaticLeftStyle = 0x7f0406b6;
        public static int text16RightStyle = 0x7f0406b7;
        public static int text16SecondaryCenterStyle = 0x7f0406b8;
        public static int text16SecondaryLeftStyle = 0x7f0406b9;
        public static int text16SecondaryLightStaticLeftStyle = 0x7f0406ba;
        public static int text16SecondaryRightStyle = 0x7f0406bb;
        public static int text20AltCenterStyle = 0x7f0406bc;
        public static int text20AltLeftStyle = 0x7f0406bd;
        public static int text20CenterStyle = 0x7f0406be;
        public static int text20EmphasisActionCenterStyle = 0x7f0406bf;
        public static int text20EmphasisActionLeftStyle = 0x7f0406c0;
        public static int text20EmphasisAltCenterStyle = 0x7f0406c1;
        public static int text20EmphasisAltLeftStyle = 0x7f0406c2;
        public static int text20EmphasisCenterStyle = 0x7f0406c3;
        public static int text20EmphasisLeftStyle = 0x7f0406c4;
        public static int text20LeftStyle = 0x7f0406c5;
        public static int text20LightStaticCenterStyle = 0x7f0406c6;
        public static int text20LightStaticLeftStyle = 0x7f0406c7;
        public static int text24AltCenterStyle = 0x7f0406c8;
        public static int text24AltLeftStyle = 0x7f0406c9;
        public static int text24CenterStyle = 0x7f0406ca;
        public static int text24EmphasisAltCenterStyle = 0x7f0406cb;
        public static int text24EmphasisAltLeftStyle = 0x7f0406cc;
        public static int text24EmphasisCenterStyle = 0x7f0406cd;
        public static int text24EmphasisLeftStyle = 0x7f0406ce;
        public static int text24EmphasisLightStaticCenterStyle = 0x7f0406cf;
        public static int text24EmphasisLightStaticLeftStyle = 0x7f0406d0;
        public static int text24LeftStyle = 0x7f0406d1;
        public static int text24LightStaticCenterStyle = 0x7f0406d2;
        public static int text32AltCenterStyle = 0x7f0406d3;
        public static int text32AltLeftStyle = 0x7f0406d4;
        public static int text32CenterStyle = 0x7f0406d5;
        public static int text32EmphasisAltCenterStyle = 0x7f0406d6;
        public static int text32EmphasisAltLeftStyle = 0x7f0406d7;
        public static int text32EmphasisCenterStyle = 0x7f0406d8;
        public static int text32EmphasisDarkStaticLeftStyle = 0x7f0406d9;
        public static int text32EmphasisLeftStyle = 0x7f0406da;
        public static int text32LeftStyle = 0x7f0406db;
        public static int textBadgeAltRightStyle = 0x7f040708;
        public static int textBadgeRightStyle = 0x7f040709;
        public static int textFieldCounterMaxValue = 0x7f04070d;
        public static int textFieldEditTextLightStaticStyle = 0x7f04070e;
        public static int textFieldEditTextStyle = 0x7f04070f;
        public static int textFieldInputHelper = 0x7f040710;
        public static int textFieldLayoutLightStaticStyle = 0x7f040711;
        public static int textFieldLayoutStyle = 0x7f040712;
        public static int tileMode = 0x7f04073f;
        public static int timeFieldEditTextStyle = 0x7f040740;
        public static int timeFieldLayoutStyle = 0x7f040741;
        public static int title = 0x7f040746;
        public static int titleContentDescription = 0x7f040749;
        public static int topLeftRadius = 0x7f040760;
        public static int topRightRadius = 0x7f040761;
        public static int value = 0x7f040796;
        public static int valueFrom = 0x7f040797;
        public static int valueTo = 0x7f040798;

        private attr() {}
    }

    public static final class color {
        public static int accentBlueDarkMode = 2131099673;
        public static int accentBlueLightMode = 2131099674;
        public static int accentDuskDarkMode = 2131099675;
        public static int accentDuskLightMode = 2131099676;
        public static int accentGreenDarkMode = 2131099677;
        public static int accentGreenLightMode = 2131099678;
        public static int accentOceanGreenDarkMode = 2131099679;
        public static int accentOceanGreenLightMode = 2131099680;
        public static int accentRedEarthDarkMode = 2131099681;
        public static int accentRedEarthLightMode = 2131099682;
        public static int background = 2131099694;
        public static int backgroundAlt = 2131099695;
        public static int backgroundBeaconBolt = 2131099696;
        public static int backgroundBeaconBoltDarkMode = 2131099697;
        public static int backgroundBlackWebViewDarkMode = 2131099698;
        public static int backgroundBrand = 2131099699;
        public static int backgroundBrandAlt = 2131099700;
        public static int backgroundBrandPressed = 2131099701;
        public static int backgroundDarkStatic = 2131099702;
        public static int backgroundDisabled = 2131099703;
        public static int backgroundDisabledDarkStatic = 2131099704;
        public static int backgroundHighlight = 2131099705;
        public static int backgroundHighlightStatic = 2131099706;
        public static int backgroundLightStatic = 2131099707;
        public static int backgroundPressed = 2131099708;
        public static int backgroundPressedAlt = 2131099709;
        public static int backgroundPressedDarkStatic = 2131099710;
        public static int backgroundPressedLightStatic = 2131099711;
        public static int backgroundSand = 2131099712;
        public static int backgroundSecondary = 2131099713;
        public static int backgroundSecondaryAlt = 2131099714;
        public static int backgroundSecondaryDarkStatic = 2131099715;
        public static int backgroundSecondaryPressed = 2131099716;
        public static int backgroundSecondaryPressedAlt = 2131099717;
        public static int backgroundSecondaryPressedDarkStatic = 2131099718;
        public static int backgroundStatusBarWallpaper = 2131099719;
        public static int backgroundStatusBarWallpaperClassic = 2131099720;
        public static int backgroundStatusBarWallpaperLegacy = 2131099721;
        public static int backgroundTransparent = 2131099722;
        public static int backgroundTransparentAlt = 2131099723;
        public static int backgroundTransparentDarkStatic = 2131099724;
        public static int backgroundTransparentLightStatic = 2131099725;
        public static int backgroundTransparentPressed = 2131099726;
        public static int backgroundWebView = 2131099727;
        public static int background_button_action_emphasis = 2131099728;
        public static int background_button_action_secondary = 2131099729;
        public static int badge = 2131099734;
        public static int bar_high_contrast_inactive = 2131099735;
        public static int brand = 2131099740;
        public static int brandWallpaper = 2131099741;
        public static int chip_state_list = 2131099782;
        public static int chip_state_list_alt = 2131099783;
        public static int chip_state_list_light_static = 2131099784;
        public static int chip_text_color = 2131099785;
        public static int chip_text_color_alt = 2131099786;
        public static int chip_text_color_light_static = 2131099787;
        public static int fenletraBeacon = 2131099797;
        public static int fenletraBeaconDarkMode = 2131099798;
        public static int fenletraBeaconLightMode = 2131099799;
        public static int fenletraBlack = 2131099800;
        public static int fenletraBlackTransparent80 = 2131099801;
        public static int fenletraBlackWallpaper = 2131099802;
        public static int fenletraGreyDarkMode = 2131099803;
        public static int fenletraGreyLightMode = 2131099804;
        public static int fenletraLightGreyDarkMode = 2131099805;
        public static int fenletraLightGreyLightMode = 2131099806;
        public static int fenletraYellowFenletraBlack20 = 2131099807;
        public static int fenletraYellowDarkMode = 2131099808;
        public static int fenletraYellowLightMode = 2131099809;
        public static int critical = 2131099821;
        public static int customLightGrayBackground = 2131099827;
        public static int dark50 = 2131099828;
        public static int dark65 = 2131099829;
        public static int dark65Transparent30 = 2131099830;
        public static int dark80 = 2131099831;
        public static int dark90 = 2131099832;
        public static int divider = 2131099875;
        public static int dividerAlt = 2131099876;
        public static int highlightCaution = 2131099899;
        public static int highlightNeutral = 2131099900;
        public static int highlightPositive = 2131099901;
        public static int icon = 2131099904;
        public static int iconAlt = 2131099905;
        public static int iconBrand = 2131099906;
        public static int iconCaution = 2131099907;
        public static int iconCritical = 2131099908;
        public static int iconCriticalLightStatic = 2131099909;
        public static int iconDarkStatic = 2131099910;
        public static int iconInformation = 2131099911;
        public static int iconLightStatic = 2131099912;
        public static int iconNavigation = 2131099913;
        public static int iconNavigationAlt = 2131099914;
        public static int iconNavigationDarkStatic = 2131099915;
        public static int iconNavigationLightStatic = 2131099916;
        public static int iconOnHighlight = 2131099917;
        public static int iconSecondary = 2131099918;
        public static int iconSecondaryAlt = 2131099919;
        public static int iconSecondaryDarkStatic = 2131099920;
        public static int iconSuccess = 2131099921;
        public static int infographicAccentBlue = 2131099922;
        public static int infographicAccentDusk = 2131099923;
        public static int infographicAccentOceanGreen = 2131099924;
        public static int infographicAccentRedEarth = 2131099925;
        public static int infographicBackground = 2131099926;
        public static int infographicBackgroundAlt = 2131099927;
        public static int infographicBackgroundSecondary = 2131099928;
        public static int infographicBrand = 2131099929;
        public static int infographicCaution = 2131099930;
        public static int infographicFenleTraGrey = 2131099931;
        public static int infographicProgress = 2131099932;
        public static int infographicTintBlue = 2131099933;
        public static int infographicTintSand = 2131099934;
        public static int infographicTintTangerine = 2131099935;
        public static int infographicUtilityLightBlue = 2131099936;
        public static int light05 = 2131099939;
        public static int light10 = 2131099940;
        public static int light20 = 2131099941;
        public static int light30 = 2131099942;
        public static int logoVisa = 2131099953;
        public static int logoVisaLightMode = 2131099954;
        public static int picto = 2131100655;
        public static int pictoAlt = 2131100656;
        public static int pictoBrand = 2131100657;
        public static int pictoBrandStatic = 2131100658;
        public static int pictoDarkStatic = 2131100659;
        public static int pictoLightStatic = 2131100660;
        public static int placeholderBackground = 2131100661;
        public static int placeholderBackgroundDarkStatic = 2131100662;
        public static int placeholderBackgroundLightStatic = 2131100663;
        public static int placeholderBackgroundSecondary = 2131100664;
        public static int placeholderHighlight = 2131100665;
        public static int placeholderHighlightSecondary = 2131100666;
        public static int stroke = 2131101048;
        public static int strokeAlt = 2131101049;
        public static int strokeCritical = 2131101050;
        public static int strokeCriticalLightStatic = 2131101051;
        public static int strokeDarkStatic = 2131101052;
        public static int strokeDisabled = 2131101053;
        public static int strokeDisabledLightStatic = 2131101054;
        public static int strokeFocused = 2131101055;
        public static int strokeFocusedLightStatic = 2131101056;
        public static int strokeLightStatic = 2131101057;
        public static int strokeSecondary = 2131101058;
        public static int strokeSecondaryLightStatic = 2131101059;
        public static int success = 2131101060;
        public static int switchOffTrackTint = 2131101061;
        public static int switchOnTint = 2131101062;
        public static int switchOnTrackTint = 2131101063;
        public static int switch_track_color = 2131101070;
        public static int tangerineDarkMode = 2131101071;
        public static int tangerineLightMode = 2131101072;
        public static int text = 2131101075;
        public static int textAction = 2131101076;
        public static int textActionLightStatic = 2131101077;
        public static int textAlt = 2131101078;
        public static int textCritical = 2131101079;
        public static int textCriticalLightStatic = 2131101080;
        public static int textDarkStatic = 2131101081;
        public static int textDisabled = 2131101082;
        public static int textDisabledLightStatic = 2131101083;
        public static int textLightStatic = 2131101084;
        public static int textPositive = 2131101085;
        public static int textSecondary = 2131101086;
        public static int textSecondaryAlt = 2131101087;
        public static int textSecondaryLightStatic = 2131101088;
        public static int text_button_action_emphasis = 2131101089;
        public static int text_button_action_secondary = 2131101090;
        public static int text_button_action_subtle = 2131101091;
        public static int text_button_action_subtle_light_static = 2131101092;
        public static int tintBlueDarkMode = 2131101094;
        public static int tintBlueLightMode = 2131101095;
        public static int tintGreenDarkMode = 2131101096;
        public static int tintGreenLightMode = 2131101097;
        public static int tintSandDarkMode = 2131101098;
        public static int tintSandLightMode = 2131101099;
        public static int tintTangerineDarkMode = 2131101100;
        public static int tintTangerineLightMode = 2131101101;
        public static int transparencyDark = 2131101106;
        public static int transparencyDark30 = 2131101107;
        public static int transparencyLight = 2131101108;
        public static int transparent = 2131101109;
        public static int utilityBlueDarkMode = 2131101110;
        public static int utilityBlueLightMode = 2131101111;
        public static int utilityGreenDarkMode = 2131101112;
        public static int utilityGreenDarkMode30 = 2131101113;
        public static int utilityGreenLightMode = 2131101114;
        public static int utilityGreenLightMode30 = 2131101115;
        public static int utilityLightBlueDarkMode = 2131101116;
        public static int utilityLightBlueLightMode = 2131101117;
        public static int utilityRedDarkMode = 2131101118;
        public static int utilityRedLightMode = 2131101119;
        public static int white = 2131101123;

        private color() {}
    }

    public static final class dimen {
        public static int button_action_corner_radius = 2131165321;
        public static int button_action_stroke_width = 2131165322;
        public static int compound_drawable_error_margin = 2131165465;
        public static int compound_drawable_padding = 2131165466;
        public static int corner_radius_none = 2131165478;
        public static int corner_radius_rounded16 = 2131165479;
        public static int corner_radius_rounded72 = 2131165481;
        public static int corner_radius_rounded8 = 2131165482;
        public static int corner_radius_rounded_default = 2131165483;
        public static int dialog_min_width = 2131165561;
        public static int money_bar_amount_area_height = 2131166239;
        public static int money_bar_chart_indicator_line_mini_height = 2131166241;
        public static int money_bar_dashed_indicator_line_dash_gap = 2131166244;
        public static int money_bar_dashed_indicator_line_dash_width = 2131166245;
        public static int money_bar_dashed_indicator_line_height = 2131166246;
        public static int money_bar_date_area_height = 2131166247;
        public static int money_bar_item_width = 2131166248;
        public static int money_bar_max_height = 2131166249;
        public static int money_bar_mini_height = 2131166250;
        public static int money_bar_pill_height = 2131166251;
        public static int money_bar_pill_width = 2131166252;
        public static int money_bar_width = 2131166253;
        public static int navigation_bar_margin_start_navigation_icon = 2131166527;
        public static int navigation_bar_margin_start_navigation_no_icon = 2131166528;
        public static int placeholders_text_line_buffer = 2131166598;
        public static int shadow0 = 2131166679;
        public static int shadow1 = 2131166680;
        public static int shadow2 = 2131166681;
        public static int shadow3 = 2131166682;
        public static int sizing1 = 2131166687;
        public static int sizing128 = 2131166688;
        public static int sizing16 = 2131166689;
        public static int sizing24 = 2131166690;
        public static int sizing30 = 2131166691;
        public static int sizing32 = 2131166692;
        public static int sizing40 = 2131166693;
        public static int sizing46 = 2131166694;
        public static int sizing48 = 2131166695;
        public static int sizing64 = 2131166696;
        public static int sizing96 = 2131166697;
        public static int spacing0_5x = 2131166706;
        public static int spacing0x = 2131166707;
        public static int spacing10x = 2131166708;
        public static int spacing14x = 2131166709;
        public static int spacing1_5x = 2131166711;
        public static int spacing1x = 2131166712;
        public static int spacing2_5x = 2131166714;
        public static int spacing2x = 2131166715;
        public static int spacing3x = 2131166716;
        public static int spacing4x = 2131166717;
        public static int spacing5x = 2131166718;
        public static int spacing6x = 2131166720;
        public static int spacing7x = 2131166721;
        public static int spacing8x = 2131166722;
        public static int spacing9x = 2131166723;
        public static int tile_info_banner_elevation = 2131166753;
        public static int view_no_radius = 2131166780;

        private dimen() {}
    }

    public static final class drawable {
        public static int background_badge = 2131231802;
        public static int background_badge_alt = 2131231803;
        public static int background_button_action_default = 2131231808;
        public static int background_button_action_default_alt = 2131231809;
        public static int background_button_action_disabled = 2131231810;
        public static int background_button_action_emphasis = 2131231811;
        public static int background_button_action_emphasis_enabled = 2131231812;
        public static int background_button_action_secondary = 2131231813;
        public static int background_button_action_secondary_enabled = 2131231814;
        public static int background_button_action_subtle_dark = 2131231815;
        public static int background_button_round_default = 2131231817;
        public static int background_button_round_default_alt = 2131231818;
        public static int background_button_round_secondary = 2131231819;
        public static int background_button_round_secondary_alt = 2131231820;
        public static int background_button_round_secondary_light_static = 2131231821;
        public static int background_button_round_transparent = 2131231822;
        public static int background_button_round_transparent_alt = 2131231823;
        public static int background_button_round_transparent_dark_static = 2131231824;
        public static int background_button_round_transparent_light_static = 2131231825;
        public static int background_circle = 2131231826;
        public static int background_circle_alt = 2131231827;
        public static int background_circle_brand = 2131231828;
        public static int background_circle_light_static = 2131231829;
        public static int background_info_tile = 2131231836;
        public static int background_placeholder_default = 2131231848;
        public static int background_placeholder_round = 2131231849;
        public static int background_ripple = 2131231851;
        public static int background_ripple_alt = 2131231852;
        public static int background_ripple_rounded = 2131231853;
        public static int background_ripple_rounded8 = 2131231854;
        public static int background_ripple_secondary = 2131231855;
        public static int background_ripple_transparent = 2131231856;
        public static int background_rounded = 2131231857;
        public static int background_rounded_secondary = 2131231860;
        public static int divider_dark = 2131232134;
        public static int divider_light = 2131232135;
        public static int divider_secondary = 2131232136;
        public static int edit_text_background = 2131232142;
        public static int edit_text_background_disabled = 2131232147;
        public static int edit_text_background_focused = 2131232148;
        public static int edit_text_background_light_static = 2131232149;
        public static int edit_text_background_light_static_disabled = 2131232150;
        public static int edit_text_background_light_static_focused = 2131232151;
        public static int edit_text_background_light_static_unfocused = 2131232152;
        public static int edit_text_background_unfocused = 2131232153;
        public static int filter_tag_background = 2131232245;
        public static int ic_tap_and_pay_button_static = 2131232631;
        public static int icon_account_manage_clock32 = 2131232673;
        public static int icon_anim_tab_nav_accounts = 2131232679;
        public static int icon_anim_tab_nav_accounts_avd = 2131232680;
        public static int icon_anim_tab_nav_cards = 2131232681;
        public static int icon_anim_tab_nav_cards_avd = 2131232682;
        public static int icon_anim_tab_nav_cba_home = 2131232683;
        public static int icon_anim_tab_nav_cba_home_avd = 2131232684;
        public static int icon_anim_tab_nav_for_you = 2131232685;
        public static int icon_anim_tab_nav_for_you_avd = 2131232686;
        public static int icon_anim_tab_nav_home = 2131232687;
        public static int icon_anim_tab_nav_home_avd = 2131232688;
        public static int icon_anim_tab_nav_money_plan = 2131232689;
        public static int icon_anim_tab_nav_money_plan_avd = 2131232690;
        public static int icon_anim_tab_nav_payments = 2131232691;
        public static int icon_anim_tab_nav_payments_avd = 2131232692;
        public static int icon_anim_tab_nav_products_offers = 2131232693;
        public static int icon_anim_tab_nav_products_offers_avd = 2131232694;
        public static int icon_anim_tab_nav_tap_and_pay = 2131232695;
        public static int icon_anim_tab_nav_tap_and_pay_avd = 2131232696;
        public static int icon_anim_tab_nav_yello = 2131232697;
        public static int icon_anim_tab_nav_yello_avd = 2131232698;
        public static int icon_badge_alert16 = 2131232705;
        public static int icon_badge_alert8 = 2131232706;
        public static int icon_badge_info16 = 2131232707;
        public static int icon_badge_new16 = 2131232708;
        public static int icon_badge_offer16 = 2131232709;
        public static int icon_badge_success16 = 2131232710;
        public static int icon_bottom_nav_accounts = 2131232719;
        public static int icon_bottom_nav_accounts_active24 = 2131232720;
        public static int icon_bottom_nav_accounts_normal24 = 2131232721;
        public static int icon_bottom_nav_cards24 = 2131232722;
        public static int icon_bottom_nav_for_you = 2131232723;
        public static int icon_bottom_nav_for_you_active24 = 2131232724;
        public static int icon_bottom_nav_for_you_normal24 = 2131232725;
        public static int icon_bottom_nav_home = 2131232726;
        public static int icon_bottom_nav_home_active24 = 2131232727;
        public static int icon_bottom_nav_home_normal24 = 2131232728;
        public static int icon_bottom_nav_pay_and_transfer24 = 2131232729;
        public static int icon_cardlesscash48 = 2131232739;
        public static int icon_control_accessibility24 = 2131232758;
        public static int icon_control_accordion_close16 = 2131232759;
        public static int icon_control_accordion_close24 = 2131232760;
        public static int icon_control_accordion_open16 = 2131232761;
        public static int icon_control_accordion_open24 = 2131232762;
        public static int icon_control_account24 = 2131232763;
        public static int icon_control_arrow_left24 = 2131232764;
        public static int icon_control_arrow_right24 = 2131232765;
        public static int icon_control_banner24 = 2131232766;
        public static int icon_control_bills24 = 2131232767;
        public static int icon_control_bills_past24 = 2131232768;
        public static int icon_control_business24 = 2131232769;
        public static int icon_control_calendar24 = 2131232770;
        public static int icon_control_chevron_forward24 = 2131232771;
        public static int icon_control_clear24 = 2131232772;
        public static int icon_control_clear_light_static24 = 2131232773;
        public static int icon_control_clock24 = 2131232774;
        public static int icon_control_close24 = 2131232775;
        public static int icon_control_contact24 = 2131232777;
        public static int icon_control_contact24_light_static = 2131232778;
        public static int icon_control_dark_mode = 2131232779;
        public static int icon_control_delete24 = 2131232780;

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

        public static int pictogram_certificate_authorise48 =
                2131233740;

        public static int pictogram_certificate_authorise64 =
                2131233741;

        public static int pictogram_certificate_birth128 =
                2131233742;

        public static int pictogram_certificate_birth40 =
                2131233743;

        public static int pictogram_certificate_birth48 =
                2131233744;

        public static int pictogram_certificate_birth64 =
                2131233745;

        public static int pictogram_certificate_education128 =
                2131233746;

        public static int pictogram_certificate_education40 =
                2131233747;

        public static int pictogram_certificate_education48 =
                2131233748;

        public static int pictogram_certificate_education64 =
                2131233749;

        public static int pictogram_clock128 =
                2131233751;

        public static int pictogram_clock40 =
                2131233752;

        public static int pictogram_clock48 =
                2131233753;

        public static int pictogram_clock64 =
                2131233754;

        public static int pictogram_control128 =
                2131233760;

        public static int pictogram_control40 =
                2131233761;

        public static int pictogram_control48 =
                2131233762;

        public static int pictogram_control64 =
                2131233763;

        public static int pictogram_currency128 =
                2131233770;

        public static int pictogram_currency40 =
                2131233771;

        public static int pictogram_currency48 =
                2131233772;

        public static int pictogram_currency64 =
                2131233773;

        public static int pictogram_debt_consolidation128 =
                2131233776;

        public static int pictogram_debt_consolidation40 =
                2131233777;

        public static int pictogram_debt_consolidation48 =
                2131233778;

        public static int pictogram_debt_consolidation64 =
                2131233779;

        public static int pictogram_desktop128 =
                2131233783;

        public static int pictogram_desktop40 =
                2131233784;

        public static int pictogram_desktop48 =
                2131233785;

        public static int pictogram_desktop64 =
                2131233786;

        public static int pictogram_digital_wallet128 =
                2131233787;

        public static int pictogram_digital_wallet40 =
                2131233788;

        public static int pictogram_digital_wallet48 =
                2131233789;

        public static int pictogram_digital_wallet64 =
                2131233790;

        public static int pictogram_disability128 =
                2131233791;

        public static int pictogram_disability40 =
                2131233792;

        public static int pictogram_disability48 =
                2131233793;

        public static int pictogram_disability64 =
                2131233794;

        public static int pictogram_document128 =
                2131233796;

        public static int pictogram_document40 =
                2131233797;

        public static int pictogram_document48 =
                2131233798;

        public static int pictogram_document64 =
                2131233799;

        public static int pictogram_donations128 =
                2131233800;

        public static int pictogram_donations40 =
                2131233801;

        public static int pictogram_donations48 =
                2131233802;

        public static int pictogram_donations64 =
                2131233803;

        public static int pictogram_download128 =
                2131233804;

        public static int pictogram_download40 =
                2131233805;

        public static int pictogram_download48 =
                2131233806;

        public static int pictogram_download64 =
                2131233807;

        public static int pictogram_earth_heart128 =
                2131233808;

        public static int pictogram_earth_heart40 =
                2131233809;

        public static int pictogram_earth_heart48 =
                2131233810;

        public static int pictogram_earth_heart64 =
                2131233811;

        public static int pictogram_eating_out128 =
                2131233812;

        public static int pictogram_eating_out40 =
                2131233813;

        public static int pictogram_eating_out48 =
                2131233814;

        public static int pictogram_eating_out64 =
                2131233815;

        public static int pictogram_education128 =
                2131233816;

        public static int pictogram_education40 =
                2131233817;

        public static int pictogram_education48 =
                2131233818;

        public static int pictogram_education64 =
                2131233819;

        public static int pictogram_eftpos128 =
                2131233820;

        public static int pictogram_eftpos40 =
                2131233821;

        public static int pictogram_eftpos48 =
                2131233822;

        public static int pictogram_eftpos64 =
                2131233823;

        public static int pictogram_entertainment128 =
                2131233827;

        public static int pictogram_entertainment40 =
                2131233828;

        public static int pictogram_entertainment48 =
                2131233829;

        public static int pictogram_entertainment64 =
                2131233830;

        public static int pictogram_equipment128 =
                2131233831;

        public static int pictogram_equipment40 =
                2131233832;

        public static int pictogram_equipment48 =
                2131233833;

        public static int pictogram_equipment64 =
                2131233834;

        public static int pictogram_family128 =
                2131233840;

        public static int pictogram_family40 =
                2131233841;

        public static int pictogram_family48 =
                2131233842;

        public static int pictogram_family64 =
                2131233843;

        public static int pictogram_feedback128 =
                2131233927;

        public static int pictogram_feedback40 =
                2131233928;

        public static int pictogram_feedback48 =
                2131233929;

        public static int pictogram_feedback64 =
                2131233930;

        public static int pictogram_fees_and_interest128 =
                2131233931;

        public static int pictogram_fees_and_interest40 =
                2131233932;

        public static int pictogram_fees_and_interest48 =
                2131233933;

        public static int pictogram_fees_and_interest64 =
                2131233934;

        public static int pictogram_file128 =
                2131233935;

        public static int pictogram_file40 =
                2131233936;

        public static int pictogram_file48 =
                2131233937;

        public static int pictogram_file64 =
                2131233938;

        public static int pictogram_financial_health128 =
                2131233941;

        public static int pictogram_financial_health40 =
                2131233942;

        public static int pictogram_financial_health48 =
                2131233943;

        public static int pictogram_financial_health64 =
                2131233944;

        public static int pictogram_financial_planning128 =
                2131233945;

        public static int pictogram_financial_planning40 =
                2131233946;

        public static int pictogram_financial_planning48 =
                2131233947;

        public static int pictogram_financial_planning64 =
                2131233948;

        public static int pictogram_flight128 =
                2131233951;

        public static int pictogram_flight40 =
                2131233952;

        public static int pictogram_flight48 =
                2131233953;

        public static int pictogram_flight64 =
                2131233954;

        public static int pictogram_food_delivery40 =
                2131233955;

        public static int pictogram_food_delivery48 =
                2131233956;

        public static int pictogram_food_delivery64 =
                2131233957;

        public static int pictogram_foreign_currency128 =
                2131233958;

        public static int pictogram_foreign_currency40 =
                2131233959;

        public static int pictogram_foreign_currency48 =
                2131233960;

        public static int pictogram_foreign_currency64 =
                2131233961;

        public static int pictogram_fuel40 =
                2131233964;

        public static int pictogram_fuel48 =
                2131233965;

        public static int pictogram_fuel64 =
                2131233966;

        public static int pictogram_furniture128 =
                2131233969;

        public static int pictogram_furniture40 =
                2131233970;

        public static int pictogram_furniture48 =
                2131233971;

        public static int pictogram_furniture64 =
                2131233972;

        public static int pictogram_graph_trend_down128 =
                2131233980;

        public static int pictogram_graph_trend_down40 =
                2131233981;

        public static int pictogram_graph_trend_down48 =
                2131233982;

        public static int pictogram_graph_trend_down64 =
                2131233983;

        public static int pictogram_graph_trend_up128 =
                2131233984;

        public static int pictogram_graph_trend_up40 =
                2131233985;

        public static int pictogram_graph_trend_up48 =
                2131233986;

        public static int pictogram_graph_trend_up64 =
                2131233987;

        public static int pictogram_green_loan_clean128 =
                2131233988;

        public static int pictogram_green_loan_clean40 =
                2131233989;

        public static int pictogram_green_loan_clean48 =
                2131233990;

        public static int pictogram_green_loan_clean64 =
                2131233991;

        public static int pictogram_groceries128 =
                2131233992;

        public static int pictogram_groceries40 =
                2131233993;

        public static int pictogram_groceries48 =
                2131233994;

        public static int pictogram_groceries64 =
                2131233995;

        public static int pictogram_guarantee128 =
                2131233996;

        public static int pictogram_guarantee40 =
                2131233997;

        public static int pictogram_guarantee48 =
                2131233998;

        public static int pictogram_guarantee64 =
                2131233999;

        public static int pictogram_health128 =
                2131234006;

        public static int pictogram_health40 =
                2131234007;

        public static int pictogram_health48 =
                2131234008;

        public static int pictogram_health64 =
                2131234009;

        public static int pictogram_health_fitness40 =
                2131234010;

        public static int pictogram_health_fitness48 =
                2131234011;

        public static int pictogram_health_fitness64 =
                2131234012;

        public static int pictogram_help128 =
                2131234014;

        public static int pictogram_help40 =
                2131234015;

        public static int pictogram_help48 =
                2131234016;

        public static int pictogram_help64 =
                2131234017;

        public static int pictogram_hobbies40 =
                2131234018;

        public static int pictogram_hobbies48 =
                2131234019;

        public static int pictogram_hobbies64 =
                2131234020;

        public static int pictogram_home128 =
                2131234022;

        public static int pictogram_home40 =
                2131234023;

        public static int pictogram_home48 =
                2131234024;

        public static int pictogram_home64 =
                2131234025;

        public static int pictogram_id128 =
                2131234030;

        public static int pictogram_id40 =
                2131234031;

        public static int pictogram_id48 =
                2131234032;

        public static int pictogram_id64 =
                2131234033;

        public static int pictogram_ideas128 =
                2131234034;

        public static int pictogram_ideas40 =
                2131234035;

        public static int pictogram_ideas48 =
                2131234036;

        public static int pictogram_ideas64 =
                2131234037;

        public static int pictogram_industry128 =
                2131234038;

        public static int pictogram_industry40 =
                2131234039;

        public static int pictogram_industry48 =
                2131234040;

        public static int pictogram_industry64 =
                2131234041;

        public static int pictogram_insights128 =
                2131234043;

        public static int pictogram_insights40 =
                2131234044;

        public static int pictogram_insights48 =
                2131234045;

        public static int pictogram_insights64 =
                2131234046;

        public static int pictogram_institution128 =
                2131234047;

        public static int pictogram_institution40 =
                2131234048;

        public static int pictogram_institution48 =
                2131234049;

        public static int pictogram_institution64 =
                2131234050;

        public static int pictogram_insurance128 =
                2131234051;

        public static int pictogram_insurance40 =
                2131234052;

        public static int pictogram_insurance48 =
                2131234053;

        public static int pictogram_insurance64 =
                2131234054;

        public static int pictogram_international128 =
                2131234057;

        public static int pictogram_international40 =
                2131234058;

        public static int pictogram_international48 =
                2131234059;

        public static int pictogram_international64 =
                2131234060;

        public static int pictogram_inventory_supplies128 =
                2131234061;

        public static int pictogram_inventory_supplies40 =
                2131234062;

        public static int pictogram_inventory_supplies48 =
                2131234063;

        public static int pictogram_inventory_supplies64 =
                2131234064;

        public static int pictogram_investment_loan40 =
                2131234068;

        public static int pictogram_investment_loan48 =
                2131234069;

        public static int pictogram_investment_loan64 =
                2131234070;

        public static int pictogram_investments128 =
                2131234071;

        public static int pictogram_investments40 =
                2131234072;

        public static int pictogram_investments48 =
                2131234073;

        public static int pictogram_investments64 =
                2131234074;

        public static int pictogram_kids_children40 =
                2131234075;

        public static int pictogram_kids_children48 =
                2131234076;

        public static int pictogram_kids_children64 =
                2131234077;

        public static int pictogram_klarna40 =
                2131234078;

        public static int pictogram_location128 =
                2131234079;

        public static int pictogram_location40 =
                2131234080;

        public static int pictogram_location48 =
                2131234081;

        public static int pictogram_location64 =
                2131234082;

        public static int pictogram_lock128 =
                2131234083;

        public static int pictogram_lock40 =
                2131234084;

        public static int pictogram_lock48 =
                2131234085;

        public static int pictogram_lock64 =
                2131234086;

        public static int pictogram_look128 =
                2131234087;

        public static int pictogram_look40 =
                2131234088;

        public static int pictogram_look48 =
                2131234089;

        public static int pictogram_look64 =
                2131234090;

        public static int pictogram_mail128 =
                2131234093;

        public static int pictogram_mail40 =
                2131234094;

        public static int pictogram_mail48 =
                2131234095;

        public static int pictogram_mail64 =
                2131234096;

        public static int pictogram_manage128 =
                2131234097;

        public static int pictogram_manage40 =
                2131234098;

        public static int pictogram_manage48 =
                2131234099;

        public static int pictogram_manage64 =
                2131234100;

        public static int pictogram_marketplace128 =
                2131234101;

        public static int pictogram_marketplace40 =
                2131234102;

        public static int pictogram_marketplace48 =
                2131234103;

        public static int pictogram_marketplace64 =
                2131234104;

        public static int pictogram_mastercard40 =
                2131234105;

        public static int pictogram_medicare128 =
                2131234106;

        public static int pictogram_medicare40 =
                2131234107;

        public static int pictogram_medicare48 =
                2131234108;

        public static int pictogram_medicare64 =
                2131234109;

        public static int pictogram_microphone128 =
                2131234110;

        public static int pictogram_microphone40 =
                2131234111;

        public static int pictogram_microphone48 =
                2131234112;

        public static int pictogram_microphone64 =
                2131234113;

        public static int pictogram_miscellaneous128 =
                2131234151;

        public static int pictogram_miscellaneous40 =
                2131234152;

        public static int pictogram_miscellaneous48 =
                2131234153;

        public static int pictogram_miscellaneous64 =
                2131234154;

        public static int pictogram_mobile128 =
                2131234155;

        public static int pictogram_mobile40 =
                2131234156;

        public static int pictogram_mobile48 =
                2131234157;

        public static int pictogram_mobile64 =
                2131234158;

        public static int pictogram_modem128 =
                2131234160;

        public static int pictogram_modem40 =
                2131234161;

        public static int pictogram_modem48 =
                2131234162;

        public static int pictogram_modem64 =
                2131234163;

        public static int pictogram_money_in128 =
                2131234164;

        public static int pictogram_money_in40 =
                2131234165;

        public static int pictogram_money_in48 =
                2131234166;

        public static int pictogram_money_in64 =
                2131234167;

        public static int pictogram_money_out128 =
                2131234168;

        public static int pictogram_money_out40 =
                2131234169;

        public static int pictogram_money_out48 =
                2131234170;

        public static int pictogram_money_out64 =
                2131234171;

        public static int pictogram_money_plan_carbon_tracker128 =
                2131234174;

        public static int pictogram_money_plan_carbon_tracker40 =
                2131234175;

        public static int pictogram_money_plan_carbon_tracker48 =
                2131234176;

        public static int pictogram_money_plan_carbon_tracker64 =
                2131234177;

        public static int pictogram_moon128 =
                2131234178;

        public static int pictogram_moon40 =
                2131234179;

        public static int pictogram_moon48 =
                2131234180;

        public static int pictogram_moon64 =
                2131234181;

        public static int pictogram_multiple_documents128 =
                2131234183;

        public static int pictogram_multiple_documents40 =
                2131234184;

        public static int pictogram_multiple_documents48 =
                2131234185;

        public static int pictogram_multiple_documents64 =
                2131234186;

        public static int pictogram_online128 =
                2131234193;

        public static int pictogram_online40 =
                2131234194;

        public static int pictogram_online48 =
                2131234195;

        public static int pictogram_online64 =
                2131234196;

        public static int pictogram_payin4128 =
                2131234204;

        public static int pictogram_payin440 =
                2131234205;

        public static int pictogram_payin448 =
                2131234206;

        public static int pictogram_payin464 =
                2131234207;

        public static int pictogram_people128 =
                2131234208;

        public static int pictogram_people40 =
                2131234209;

        public static int pictogram_people48 =
                2131234210;

        public static int pictogram_people64 =
                2131234211;

        public static int pictogram_person128 =
                2131234212;

        public static int pictogram_person40 =
                2131234213;

        public static int pictogram_person48 =
                2131234214;

        public static int pictogram_person64 =
                2131234215;

        public static int pictogram_personal_care40 =
                2131234216;

        public static int pictogram_personal_care48 =
                2131234217;

        public static int pictogram_personal_care64 =
                2131234218;

        public static int pictogram_pets_animals40 =
                2131234221;

        public static int pictogram_pets_animals48 =
                2131234222;

        public static int pictogram_pets_animals64 =
                2131234223;

        public static int pictogram_pie_graph128 =
                2131234224;

        public static int pictogram_pie_graph40 =
                2131234225;

        public static int pictogram_pie_graph48 =
                2131234226;

        public static int pictogram_pie_graph64 =
                2131234227;

        public static int pictogram_portfolio128 =
                2131234229;

        public static int pictogram_portfolio40 =
                2131234230;

        public static int pictogram_portfolio48 =
                2131234231;

        public static int pictogram_portfolio64 =
                2131234232;

        public static int pictogram_present128 =
                2131234235;

        public static int pictogram_present40 =
                2131234236;

        public static int pictogram_present48 =
                2131234237;

        public static int pictogram_present64 =
                2131234238;

        public static int pictogram_print128 =
                2131234239;

        public static int pictogram_print40 =
                2131234240;

        public static int pictogram_print48 =
                2131234241;

        public static int pictogram_print64 =
                2131234242;

        public static int pictogram_process128 =
                2131234243;

        public static int pictogram_process40 =
                2131234244;

        public static int pictogram_process48 =
                2131234245;

        public static int pictogram_process64 =
                2131234246;

        public static int pictogram_professional_fees40 =
                2131234301;

        public static int pictogram_professional_fees48 =
                2131234302;

        public static int pictogram_professional_fees64 =
                2131234303;

        public static int pictogram_promotion128 =
                2131234304;

        public static int pictogram_promotion40 =
                2131234305;

        public static int pictogram_promotion48 =
                2131234306;

        public static int pictogram_promotion64 =
                2131234307;

        public static int pictogram_renovations128 =
                2131234308;

        public static int pictogram_renovations40 =
                2131234309;

        public static int pictogram_renovations48 =
                2131234310;

        public static int pictogram_renovations64 =
                2131234311;

        public static int pictogram_rental40 =
                2131234312;

        public static int pictogram_rental48 =
                2131234313;

        public static int pictogram_rental64 =
                2131234314;

        public static int pictogram_rental_income40 =
                2131234315;

        public static int pictogram_rental_income48 =
                2131234316;

        public static int pictogram_rental_income64 =
                2131234317;

        public static int pictogram_repayments128 =
                2131234318;

        public static int pictogram_repayments40 =
                2131234319;

        public static int pictogram_repayments48 =
                2131234320;

        public static int pictogram_repayments64 =
                2131234321;

        public static int pictogram_salary_wages128 =
                2131234324;

        public static int pictogram_salary_wages40 =
                2131234325;

        public static int pictogram_salary_wages48 =
                2131234326;

        public static int pictogram_salary_wages64 =
                2131234327;

        public static int pictogram_savings128 =
                2131234329;

        public static int pictogram_savings40 =
                2131234330;

        public static int pictogram_savings48 =
                2131234331;

        public static int pictogram_savings64 =
                2131234332;

        public static int pictogram_search128 =
                2131234335;

        public static int pictogram_search40 =
                2131234336;

        public static int pictogram_search48 =
                2131234337;

        public static int pictogram_search64 =
                2131234338;

        public static int pictogram_security128 =
                2131234340;

        public static int pictogram_security40 =
                2131234341;

        public static int pictogram_security48 =
                2131234342;

        public static int pictogram_security64 =
                2131234343;

        public static int pictogram_share128 =
                2131234344;

        public static int pictogram_share40 =
                2131234345;

        public static int pictogram_share48 =
                2131234346;

        public static int pictogram_share64 =
                2131234347;

        public static int pictogram_shares128 =
                2131234350;

        public static int pictogram_shares40 =
                2131234351;

        public static int pictogram_shares48 =
                2131234352;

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

    public static final class menu {
        public static int menu_more = 2131689497;
        public static int menu_settings = 2131689498;
        public static int menu_share = 2131689499;

        private menu() {}
    }

    public static final class plurals {
        public static int secure_text_field_character_count = 2131886170;

        private plurals() {}
    }

    public static final class string {
        public static int accessibility_string_off = 2132017248;
        public static int accessibility_string_on = 2132017249;
        public static int account_balance_caption = 2132017270;
        public static int account_hero_balance = 2132017309;
        public static int account_number_accessibility = 2132017341;
        public static int account_picker_available_funds = 2132017364;
        public static int account_picker_balance = 2132017365;
        public static int account_picker_default_title = 2132017366;
        public static int badge_text_blank = 2132018096;
        public static int badge_text_new = 2132018097;
        public static int badge_text_premier = 2132018098;
        public static int badge_text_premier_accessibility = 2132018099;
        public static int badge_text_private = 2132018100;
        public static int badge_text_private_accessibility = 2132018101;
        public static int badge_text_team = 2132018102;
        public static int bsb_and_account_number_accessibility = 2132018327;
        public static int card_number_accessibility = 2132018988;
        public static int checked = 2132019479;
        public static int content_description_collapse_button = 2132020003;
        public static int content_description_collapsible = 2132020004;
        public static int content_description_expand_button = 2132020006;
        public static int content_description_expandable = 2132020007;
        public static int content_description_item_collapsed = 2132020008;
        public static int content_description_item_expanded = 2132020009;
        public static int default_progress_dialog_message = 2132020475;
        public static int dialog_picker_cancellation_button = 2132020587;
        public static int dialog_picker_confirmation_button = 2132020588;
        public static int error = 2132020971;
        public static int first_field_entry_description = 2132021453;
        public static int fourth_field_entry_description = 2132021520;
        public static int honecyomb_cta_add_to_tap_and_pay = 2132021925;
        public static int honeycomb_cta_accept = 2132021926;
        public static int honeycomb_cta_activate_x = 2132021927;
        public static int honeycomb_cta_add = 2132021928;
        public static int honeycomb_cta_all_done = 2132021929;
        public static int honeycomb_cta_allow = 2132021930;
        public static int honeycomb_cta_another_time = 2132021931;
        public static int honeycomb_cta_apply = 2132021932;
        public static int honeycomb_cta_apply_now = 2132021933;
        public static int honeycomb_cta_ask_me_later = 2132021934;
        public static int honeycomb_cta_block_card = 2132021935;
        public static int honeycomb_cta_buy = 2132021936;
        public static int honeycomb_cta_buy_it = 2132021937;
        public static int honeycomb_cta_buy_it_now = 2132021938;
        public static int honeycomb_cta_calculate = 2132021939;
        public static int honeycomb_cta_calculate_now = 2132021940;
        public static int honeycomb_cta_call_us = 2132021941;
        public static int honeycomb_cta_call_us_now = 2132021942;
        public static int honeycomb_cta_call_x = 2132021943;
        public static int honeycomb_cta_cancel = 2132021944;
        public static int honeycomb_cta_change_x = 2132021945;
        public static int honeycomb_cta_chat_to_an_expert = 2132021946;
        public static int honeycomb_cta_chat_to_us = 2132021947;
        public static int honeycomb_cta_check_id = 2132021948;
        public static int honeycomb_cta_check_map = 2132021949;
        public static int honeycomb_cta_check_rates = 2132021950;
        public static int honeycomb_cta_choose = 2132021951;
        public static int honeycomb_cta_choose_limit = 2132021952;
        public static int honeycomb_cta_close = 2132021953;
        public static int honeycomb_cta_compare_rates = 2132021954;
        public static int honeycomb_cta_decline = 2132021955;
        public static int honeycomb_cta_delete = 2132021956;
        public static int honeycomb_cta_disagree = 2132021957;
        public static int honeycomb_cta_discover = 2132021958;
        public static int honeycomb_cta_discover_more = 2132021959;
        public static int honeycomb_cta_done = 2132021960;
        public static int honeycomb_cta_explore = 2132021961;
        public static int honeycomb_cta_explore_more = 2132021962;
        public static int honeycomb_cta_explore_rates = 2132021963;
        public static int honeycomb_cta_find_it = 2132021964;
        public static int honeycomb_cta_find_us = 2132021965;
        public static int honeycomb_cta_get_a_quote = 2132021966;
        public static int honeycomb_cta_get_an_appointment = 2132021967;
        public static int honeycomb_cta_get_estimate = 2132021968;
        public static int honeycomb_cta_get_in_touch = 2132021969;
        public static int honeycomb_cta_get_started = 2132021970;
        public static int honeycomb_cta_get_the_fenletra_property_app = 2132021971;
        public static int honeycomb_cta_get_x = 2132021972;
        public static int honeycomb_cta_give_it_a_go = 2132021973;
        public static int honeycomb_cta_go_to_netbank = 2132021974;
        public static int honeycomb_cta_heres_how = 2132021975;
        public static int honeycomb_cta_how_it_works = 2132021976;
        public static int honeycomb_cta_i_accept = 2132021977;
        public static int honeycomb_cta_i_understand = 2132021978;
        public static int honeycomb_cta_id_check = 2132021979;
        public static int honeycomb_cta_im_interested = 2132021980;
        public static int honeycomb_cta_im_not_interested = 2132021981;
        public static int honeycomb_cta_increase_limit = 2132021982;
        public static int honeycomb_cta_join_now = 2132021983;
        public static int honeycomb_cta_keep_reading = 2132021984;
        public static int honeycomb_cta_lets_do_it = 2132021985;
        public static int honeycomb_cta_lets_get_started = 2132021986;
        public static int honeycomb_cta_lets_start = 2132021987;
        public static int honeycomb_cta_listen = 2132021988;
        public static int honeycomb_cta_listen_now = 2132021989;
        public static int honeycomb_cta_lock_card = 2132021990;
        public static int honeycomb_cta_log_off = 2132021991;
        public static int honeycomb_cta_log_on = 2132021992;
        public static int honeycomb_cta_look_at_fees = 2132021993;
        public static int honeycomb_cta_look_it_up = 2132021994;
        public static int honeycomb_cta_make_an_appointment = 2132021995;
        public static int honeycomb_cta_make_it_secure = 2132021996;
        public static int honeycomb_cta_maybe_later = 2132021997;
        public static int honeycomb_cta_next = 2132021998;
        public static int honeycomb_cta_no_thanks = 2132021999;
        public static int honeycomb_cta_not_now = 2132022000;
        public static int honeycomb_cta_ok = 2132022001;
        public static int honeycomb_cta_ok_got_it = 2132022002;
        public static int honeycomb_cta_ok_lets_start = 2132022003;
        public static int honeycomb_cta_open = 2132022004;
        public static int honeycomb_cta_open_account = 2132022005;
        public static int honeycomb_cta_open_now = 2132022006;
        public static int honeycomb_cta_order = 2132022007;
        public static int honeycomb_cta_order_it_now = 2132022008;
        public static int honeycomb_cta_order_your_x = 2132022009;
        public static int honeycomb_cta_pay = 2132022010;
        public static int honeycomb_cta_pay_now = 2132022011;
        public static int honeycomb_cta_pay_someone = 2132022012;
        public static int honeycomb_cta_play = 2132022013;
        public static int honeycomb_cta_play_10_sec_video = 2132022014;
        public static int honeycomb_cta_play_it = 2132022015;
        public static int honeycomb_cta_play_it_now = 2132022016;
        public static int honeycomb_cta_read_statement = 2132022017;
        public static int honeycomb_cta_receive_money = 2132022018;
        public static int honeycomb_cta_reload = 2132022019;
        public static int honeycomb_cta_remind_me = 2132022020;
        public static int honeycomb_cta_remind_me_later = 2132022021;
        public static int honeycomb_cta_request_a_call = 2132022022;
        public static int honeycomb_cta_search = 2132022023;
        public static int honeycomb_cta_secure_card = 2132022024;
        public static int honeycomb_cta_secure_id_check = 2132022025;
        public static int honeycomb_cta_secure_it = 2132022026;
        public static int honeycomb_cta_secure_now = 2132022027;
        public static int honeycomb_cta_see_map = 2132022028;
        public static int honeycomb_cta_see_rates = 2132022029;
        public static int honeycomb_cta_see_whats_new = 2132022030;
        public static int honeycomb_cta_send_money = 2132022031;
        public static int honeycomb_cta_set_limit = 2132022032;
        public static int honeycomb_cta_set_up = 2132022033;
        public static int honeycomb_cta_share = 2132022034;
        public static int honeycomb_cta_share_with_x = 2132022035;
        public static int honeycomb_cta_show_me = 2132022036;
        public static int honeycomb_cta_show_me_how = 2132022037;
        public static int honeycomb_cta_show_me_later = 2132022038;
        public static int honeycomb_cta_show_me_more = 2132022039;
        public static int honeycomb_cta_some_info = 2132022040;
        public static int honeycomb_cta_sounds_good = 2132022041;
        public static int honeycomb_cta_start_exploring = 2132022042;
        public static int honeycomb_cta_start_listening = 2132022043;
        public static int honeycomb_cta_switch_to_x = 2132022044;
        public static int honeycomb_cta_take_a_look = 2132022045;
        public static int honeycomb_cta_take_a_tour = 2132022046;
        public static int honeycomb_cta_talk_to_a_specialist = 2132022047;
        public static int honeycomb_cta_talk_to_an_expert = 2132022048;
        public static int honeycomb_cta_talk_to_someone = 2132022049;
        public static int honeycomb_cta_talk_to_us = 2132022050;
        public static int honeycomb_cta_tell_a_friend = 2132022051;
        public static int honeycomb_cta_tell_me_how = 2132022052;
        public static int honeycomb_cta_tell_me_more = 2132022053;
        public static int honeycomb_cta_tell_x = 2132022054;
        public static int honeycomb_cta_thats_great = 2132022055;
        public static int honeycomb_cta_top_up = 2132022056;
        public static int honeycomb_cta_top_up_now = 2132022057;
        public static int honeycomb_cta_transfer = 2132022058;
        public static int honeycomb_cta_try_again = 2132022059;
        public static int honeycomb_cta_turn_off_x = 2132022060;
        public static int honeycomb_cta_turn_on_x = 2132022061;
        public static int honeycomb_cta_update = 2132022062;
        public static int honeycomb_cta_upgrade = 2132022063;
        public static int honeycomb_cta_watch = 2132022064;
        public static int honeycomb_cta_watch_now = 2132022065;
        public static int honeycomb_cta_whats_next = 2132022066;
        public static int honeycomb_cta_yes = 2132022067;
        public static int honeycomb_error_accounts_are_temporarily_unavailable = 2132022068;
        public static int honeycomb_error_check_the_details_before_trying_again = 2132022069;
        public static int honeycomb_error_check_your_balance_before_trying_again = 2132022070;
        public static int honeycomb_error_check_your_wifi_or_mobile_data = 2132022071;
        public static int honeycomb_error_enter_an_amount = 2132022072;
        public static int honeycomb_error_for_your_security_weve_locked_your_account = 2132022073;
        public static int honeycomb_error_it_looks_like_youre_logged_on_somewhere_else = 2132022074;
        public static int honeycomb_error_keep_in_mind = 2132022075;
        public static int honeycomb_error_no_internet_connect = 2132022076;
        public static int honeycomb_error_not_enough_money_in_your_account = 2132022077;
        public static int honeycomb_error_somethings_gone_wrong = 2132022078;
        public static int honeycomb_error_that_doesnt_look_right = 2132022079;
        public static int honeycomb_error_this_scheduled_payment_will_continue = 2132022080;
        public static int honeycomb_error_try_again_a_little_later = 2132022081;
        public static int honeycomb_error_we_logged_you_off = 2132022082;
        public static int honeycomb_error_were_unable_to_x_right_now = 2132022083;
        public static int honeycomb_error_weve_logged_you_off = 2132022084;
        public static int honeycomb_error_you_can_still_see_your_account_balance_from_x = 2132022085;
        public static int honeycomb_error_you_disappeared_so_we_logged_you_off = 2132022086;
        public static int honeycomb_error_youll_need_to_enter_an_amount_to_continue = 2132022087;
        public static int honeycomb_error_your_accounts_been_locked = 2132022088;
        public static int image_button_content_description = 2132022130;
        public static int loading = 2132022571;
        public static int masked_account_number_accessibility = 2132022886;
        public static int masked_bsb_account_number_accessibility = 2132022887;
        public static int masked_card_number_accessibility = 2132022888;
        public static int masked_mobile_number_accessibility = 2132022891;
        public static int menu_ceba_content_description = 2132023142;
        public static int menu_ceba_title = 2132023143;
        public static int menu_help_accessibility = 2132023144;
        public static int menu_help_title = 2132023145;
        public static int menu_more_title = 2132023147;
        public static int menu_settings_title = 2132023151;
        public static int menu_share_title = 2132023152;
        public static int menu_tap_and_pay_title = 2132023153;
        public static int money_bar_accessibility_template = 2132023236;
        public static int money_bar_indicator_line_accessibility_template = 2132023237;
        public static int money_bar_tab_position_accessibility_template = 2132023238;
        public static int navigation_bar_profile_accessibility = 2132023533;
        public static int not_checked = 2132023766;
        public static int not_selected = 2132023772;
        public static int page_indicator_button_accessibility = 2132024100;
        public static int page_indicators_selected_item_accessibility = 2132024101;
        public static int payment_card_view_available_funds = 2132024484;
        public static int placeholder_container_content_description = 2132024810;
        public static int placeholder_description = 2132024811;
        public static int sample_title = 2132025328;
        public static int second_field_entry_description = 2132025471;
        public static int secure_text_field_hide = 2132025492;
        public static int secure_text_field_show = 2132025493;
        public static int selected = 2132025562;
        public static int set_pin_body = 2132025593;
        public static int set_pin_button = 2132025594;
        public static int set_pin_enter_pin_help_text = 2132025595;
        public static int set_pin_header = 2132025596;
        public static int set_pin_reenter_pin_help_text = 2132025597;
        public static int slider_accessibility = 2132025760;
        public static int spotlight_tag = 2132025812;
        public static int template_button_text = 2132026061;
        public static int template_error_description = 2132026062;
        public static int template_error_title = 2132026063;
        public static int template_success_button_text = 2132026065;
        public static int template_success_description = 2132026066;
        public static int template_success_title = 2132026067;
        public static int third_field_entry_description = 2132026121;
        public static int tmc_backup_number_accessibility = 2132026228;
        public static int tmc_masked_backup_number_accessibility = 2132026246;
        public static int tmc_masked_primary_number_accessibility = 2132026247;
        public static int tmc_primary_number_accessibility = 2132026257;
        public static int validation_account_name_reason_empty = 2132027041;
        public static int validation_account_name_reason_invalid_characters = 2132027042;
        public static int validation_account_name_reason_maximum_characters_18 = 2132027043;
        public static int validation_account_nickname_reason_empty = 2132027044;
        public static int validation_account_nickname_reason_invalid_characters = 2132027045;
        public static int validation_account_nickname_reason_maximum_characters = 2132027046;
        public static int validation_account_number_reason_empty = 2132027050;
        public static int validation_account_number_reason_invalid_characters = 2132027051;
        public static int validation_account_number_reason_maximum_characters = 2132027052;
        public static int validation_amount_reason_above_maximum = 2132027058;
        public static int validation_amount_reason_below_minimum = 2132027059;
        public static int validation_amount_reason_empty = 2132027060;
        public static int validation_amount_reason_invalid_characters = 2132027061;
        public static int validation_bsb_reason_empty = 2132027065;
        public static int validation_bsb_reason_invalid_characters = 2132027066;
        public static int validation_bsb_reason_maximum_characters = 2132027067;
        public static int validation_bsb_reason_minimum_characters = 2132027068;
        public static int validation_card_pin_pin_mismatch = 2132027073;
        public static int validation_card_pin_reason_empty = 2132027074;
        public static int validation_card_pin_reason_length = 2132027075;
        public static int validation_card_pin_reason_number = 2132027076;
        public static int validation_card_pin_step_pay_reason_length = 2132027077;
        public static int validation_card_pin_travel_money_reason_length = 2132027079;
        public static int validation_code = 2132027085;
        public static int validation_description_reason_empty = 2132027090;
        public static int validation_description_reason_invalid_characters = 2132027091;
        public static int validation_description_reason_maximum_characters_18 = 2132027092;
        public static int validation_description_reason_maximum_characters_280 = 2132027093;
        public static int validation_email = 2132027094;
        public static int validation_goal_name_reason_empty = 2132027099;
        public static int validation_goal_name_reason_invalid_characters = 2132027100;
        public static int validation_goal_name_reason_maximum_characters = 2132027101;
        public static int validation_netcode = 2132027122;
        public static int validation_password_reason_empty = 2132027137;
        public static int validation_password_reason_length = 2132027139;
        public static int validation_password_reason_no_letters = 2132027140;
        public static int validation_password_reason_no_numbers = 2132027142;
        public static int validation_password_reason_other_special_characters = 2132027143;
        public static int validation_password_reason_special_characters = 2132027144;
        public static int validation_reference_reason_invalid_characters = 2132027152;
        public static int validation_reference_reason_maximum_characters = 2132027153;

        private string() {}
    }

    public static final class style {
        private style() {}

        public static int ActionBarDarkStaticTheme = 2132082691;
        public static int ActionBarMenuTextAppearance = 2132082692;
        public static int ActionBarTheme = 2132082694;
        public static int BaseFont = 2132083028;
        public static int BaseHoneycombChipStyle = 2132083029;
        public static int BaseText12 = 2132083031;
        public static int BaseText12Emphasis = 2132083032;
        public static int BaseText14 = 2132083033;
        public static int BaseText14Emphasis = 2132083034;
        public static int BaseText14Medium = 2132083035;
        public static int BaseText16 = 2132083036;
        public static int BaseText16Emphasis = 2132083037;
        public static int BaseText20 = 2132083038;
        public static int BaseText20Emphasis = 2132083039;
        public static int BaseText24 = 2132083040;
        public static int BaseText24Emphasis = 2132083041;
        public static int BaseText32 = 2132083042;
        public static int BaseText32Emphasis = 2132083043;
        public static int ButtonActionBoltPrimary = 2132083060;
        public static int ButtonActionBoltSecondary = 2132083061;
        public static int ButtonActionContained = 2132083062;
        public static int ButtonActionDefaultAltCenter = 2132083063;
        public static int ButtonActionDefaultCenter = 2132083064;
        public static int ButtonActionDefaultDarkStaticCenter = 2132083065;
        public static int ButtonActionDefaultLightStaticCenter = 2132083066;
        public static int ButtonActionEmphasisCenter = 2132083067;
        public static int ButtonActionOutlined = 2132083069;
        public static int ButtonActionSecondaryCenter = 2132083070;
        public static int ButtonActionSecondaryLeft = 2132083071;
        public static int ButtonActionSmallDefaultAltCenter = 2132083072;
        public static int ButtonActionSmallDefaultCenter = 2132083073;
        public static int ButtonActionSmallEmphasisCenter = 2132083074;
        public static int ButtonActionSmallSecondaryCenter = 2132083075;
        public static int ButtonActionSmallSecondaryLeft = 2132083076;
        public static int ButtonActionSmallSubtle = 2132083077;
        public static int ButtonActionSmallSubtleCenter = 2132083078;
        public static int ButtonActionSmallSubtleLeft = 2132083079;
        public static int ButtonActionSmallSubtleLightStaticCenter = 2132083080;
        public static int ButtonActionSmallSubtleLightStaticLeft = 2132083081;
        public static int ButtonActionSmallSubtleLightStaticRight = 2132083082;
        public static int ButtonActionSmallSubtleRight = 2132083083;
        public static int ButtonActionSubtle = 2132083084;
        public static int ButtonActionSubtleCenter = 2132083085;
        public static int ButtonActionSubtleLeft = 2132083086;
        public static int ButtonActionSubtleLightStaticCenter = 2132083087;
        public static int ButtonActionSubtleLightStaticLeft = 2132083088;
        public static int ButtonActionSubtleRight = 2132083089;
        public static int ButtonActionText = 2132083090;
        public static int ButtonRound = 2132083091;
        public static int ButtonRoundDefault = 2132083092;
        public static int ButtonRoundDefaultAlt = 2132083093;
        public static int ButtonRoundSecondary = 2132083094;
        public static int ButtonRoundSecondaryAlt = 2132083095;
        public static int ButtonRoundSecondaryLightStatic = 2132083096;
        public static int ButtonRoundTransparent = 2132083097;
        public static int ButtonRoundTransparentAlt = 2132083098;
        public static int ButtonRoundTransparentDarkStatic = 2132083099;
        public static int ButtonRoundTransparentLightStatic = 2132083100;
        public static int CardViewStyle = 2132083107;
        public static int CheckboxStyle = 2132083119;
        public static int CheckboxTheme = 2132083120;
        public static int ChoiceChipTheme = 2132083121;
        public static int DateFieldEditText = 2132083124;
        public static int DateFieldErrorTextAppearance = 2132083125;
        public static int DateFieldHintTextAppearance = 2132083126;
        public static int DateFieldLayout = 2132083127;
        public static int DateFieldMonthButton = 2132083128;
        public static int DateFieldOverlay = 2132083129;
        public static int DateFieldPickerTheme = 2132083130;
        public static int DateFieldToggleButton = 2132083131;
        public static int DialogButton = 2132083135;
        public static int DialogCheckedTextView = 2132083137;
        public static int DialogSpinnerTheme = 2132083138;
        public static int DialogTheme = 2132083139;
        public static int Divider = 2132083143;
        public static int DividerAlt = 2132083144;
        public static int DividerSecondary = 2132083146;
        public static int FilterTag = 2132083198;
        public static int HoneycombChipAltStyle = 2132083234;
        public static int HoneycombChipLightStaticStyle = 2132083235;
        public static int HoneycombChipStyle = 2132083236;
        public static int ModalBottomSheetStyle = 2132083303;
        public static int ModalSheetStyleWrapper = 2132083304;
        public static int NavigationBarExpandedTextInvisible = 2132083345;
        public static int PlaceholderButtonActionSmallStyle = 2132083359;
        public static int PlaceholderButtonActionStyle = 2132083360;
        public static int PlaceholderButtonRoundStyle = 2132083361;
        public static int PlaceholderImageStyle = 2132083362;
        public static int ProgressBarStyle = 2132083425;
        public static int RadioButtonStyle = 2132083427;
        public static int RadioButtonTheme = 2132083428;
        public static int SecureTextFieldEditText = 2132083453;
        public static int SecureTextFieldEditTextLightStatic = 2132083454;
        public static int SecureTextFieldErrorLightStaticTextAppearance = 2132083455;
        public static int SecureTextFieldErrorTextAppearance = 2132083456;
        public static int SecureTextFieldHintLightStaticTextAppearance = 2132083457;
        public static int SecureTextFieldHintTextAppearance = 2132083458;
        public static int SecureTextFieldLayout = 2132083459;
        public static int SecureTextFieldLayoutLightStatic = 2132083460;
        public static int SecureTextFieldLightStaticOverlay = 2132083461;
        public static int SecureTextFieldOverlay = 2132083462;
        public static int SettingsProgressBarStyle = 2132083466;
        public static int SettingsProgressBarTheme = 2132083467;
        public static int SliderLabelStyle = 2132083530;
        public static int SliderStyle = 2132083531;
        public static int SpinnerAltTheme = 2132083534;
        public static int SpinnerLightStaticTheme = 2132083536;
        public static int SpinnerSecondaryLightStaticTheme = 2132083537;
        public static int SpinnerSecondaryTheme = 2132083538;
        public static int SpinnerStyle = 2132083539;
        public static int SpinnerTheme = 2132083540;
        public static int SwitchStyle = 2132083556;
        public static int SwitchTheme = 2132083557;
        public static int TabLayoutSecondaryStyle = 2132083558;
        public static int TabLayoutStyle = 2132083559;
        public static int TabStyle = 2132083560;
        public static int TabTextAppearance = 2132083561;
        public static int Text12 = 2132083563;
        public static int Text12Alt = 2132083564;
        public static int Text12AltCenter = 2132083565;
        public static int Text12AltLeft = 2132083566;
        public static int Text12AltRight = 2132083567;
        public static int Text12Center = 2132083568;
        public static int Text12Emphasis = 2132083569;
        public static int Text12EmphasisCenter = 2132083570;
        public static int Text12EmphasisLeft = 2132083571;
        public static int Text12EmphasisRight = 2132083572;
        public static int Text12EmphasisSecondary = 2132083573;
        public static int Text12EmphasisSecondaryCenter = 2132083574;
        public static int Text12EmphasisSecondaryLeft = 2132083575;
        public static int Text12EmphasisSecondaryRight = 2132083576;
        public static int Text12Left = 2132083577;
        public static int Text12LightStatic = 2132083578;
        public static int Text12LightStaticCenter = 2132083579;
        public static int Text12Right = 2132083580;
        public static int Text12Secondary = 2132083581;
        public static int Text12SecondaryCenter = 2132083582;
        public static int Text12SecondaryLeft = 2132083583;
        public static int Text12SecondaryLightStatic = 2132083584;
        public static int Text12SecondaryLightStaticLeft = 2132083585;
        public static int Text12SecondaryRight = 2132083586;
        public static int Text14 = 2132083587;
        public static int Text14Action = 2132083588;
        public static int Text14ActionCenter = 2132083589;
        public static int Text14ActionLeft = 2132083590;
        public static int Text14Alt = 2132083591;
        public static int Text14AltCenter = 2132083592;
        public static int Text14AltLeft = 2132083593;
        public static int Text14AltRight = 2132083594;
        public static int Text14Center = 2132083595;
        public static int Text14Critical = 2132083596;
        public static int Text14CriticalLeft = 2132083597;
        public static int Text14Emphasis = 2132083598;
        public static int Text14EmphasisCenter = 2132083599;
        public static int Text14EmphasisLeft = 2132083600;
        public static int Text14EmphasisLightStatic = 2132083601;
        public static int Text14EmphasisLightStaticLeft = 2132083602;
        public static int Text14EmphasisRight = 2132083603;
        public static int Text14EmphasisSecondary = 2132083604;
        public static int Text14EmphasisSecondaryCenter = 2132083605;
        public static int Text14EmphasisSecondaryLeft = 2132083606;
        public static int Text14EmphasisSecondaryRight = 2132083607;
        public static int Text14Left = 2132083608;
        public static int Text14LightStatic = 2132083609;
        public static int Text14LightStaticCenter = 2132083610;
        public static int Text14Medium = 2132083611;
        public static int Text14MediumPositive = 2132083612;
        public static int Text14MediumPositiveRight = 2132083613;
        public static int Text14MediumRight = 2132083614;
        public static int Text14MediumSecondary = 2132083615;
        public static int Text14MediumSecondaryRight = 2132083616;
        public static int Text14Positive = 2132083617;
        public static int Text14PositiveCenter = 2132083618;
        public static int Text14PositiveLeft = 2132083619;
        public static int Text14PositiveRight = 2132083620;
        public static int Text14Right = 2132083621;
        public static int Text14Secondary = 2132083622;
        public static int Text14SecondaryCenter = 2132083623;
        public static int Text14SecondaryLeft = 2132083624;
        public static int Text14SecondaryRight = 2132083625;
        public static int Text16 = 2132083626;
        public static int Text16Action = 2132083627;
        public static int Text16ActionCenter = 2132083628;
        public static int Text16ActionLeft = 2132083629;
        public static int Text16ActionRight = 2132083630;
        public static int Text16Alt = 2132083631;
        public static int Text16AltCenter = 2132083632;
        public static int Text16AltLeft = 2132083633;
        public static int Text16Center = 2132083634;
        public static int Text16Critical = 2132083635;
        public static int Text16CriticalLeft = 2132083636;
        public static int Text16CriticalLightStatic = 2132083637;
        public static int Text16CriticalLightStaticLeft = 2132083638;
        public static int Text16DarkStatic = 2132083639;
        public static int Text16DarkStaticLeft = 2132083640;
        public static int Text16Emphasis = 2132083641;
        public static int Text16EmphasisAction = 2132083642;
        public static int Text16EmphasisActionLeft = 2132083643;
        public static int Text16EmphasisAlt = 2132083644;
        public static int Text16EmphasisAltCenter = 2132083645;
        public static int Text16EmphasisAltLeft = 2132083646;
        public static int Text16EmphasisCenter = 2132083647;
        public static int Text16EmphasisDarkStatic = 2132083648;
        public static int Text16EmphasisDarkStaticLeft = 2132083649;
        public static int Text16EmphasisLeft = 2132083650;
        public static int Text16EmphasisLightStatic = 2132083651;
        public static int Text16EmphasisLightStaticCenter = 2132083652;
        public static int Text16EmphasisLightStaticLeft = 2132083653;
        public static int Text16EmphasisRight = 2132083654;
        public static int Text16Left = 2132083655;
        public static int Text16LightStatic = 2132083656;
        public static int Text16LightStaticCenter = 2132083657;
        public static int Text16LightStaticLeft = 2132083658;
        public static int Text16Right = 2132083659;
        public static int Text16Secondary = 2132083660;
        public static int Text16SecondaryCenter = 2132083661;
        public static int Text16SecondaryLeft = 2132083662;
        public static int Text16SecondaryLightStatic = 2132083663;
        public static int Text16SecondaryLightStaticLeft = 2132083664;
        public static int Text16SecondaryRight = 2132083665;
        public static int Text20 = 2132083666;
        public static int Text20Alt = 2132083667;
        public static int Text20AltCenter = 2132083668;
        public static int Text20AltLeft = 2132083669;
        public static int Text20Center = 2132083670;
        public static int Text20Emphasis = 2132083671;
        public static int Text20EmphasisAction = 2132083672;
        public static int Text20EmphasisActionCenter = 2132083673;
        public static int Text20EmphasisActionLeft = 2132083674;
        public static int Text20EmphasisAlt = 2132083675;
        public static int Text20EmphasisAltCenter = 2132083676;
        public static int Text20EmphasisAltLeft = 2132083677;
        public static int Text20EmphasisCenter = 2132083678;
        public static int Text20EmphasisLeft = 2132083679;
        public static int Text20Left = 2132083680;
        public static int Text20LightStatic = 2132083681;
        public static int Text20LightStaticCenter = 2132083682;
        public static int Text20LightStaticLeft = 2132083683;
        public static int Text24 = 2132083684;
        public static int Text24Alt = 2132083685;
        public static int Text24AltCenter = 2132083686;
        public static int Text24AltLeft = 2132083687;
        public static int Text24Center = 2132083688;
        public static int Text24Emphasis = 2132083689;
        public static int Text24EmphasisAlt = 2132083690;
        public static int Text24EmphasisAltCenter = 2132083691;
        public static int Text24EmphasisAltLeft = 2132083692;
        public static int Text24EmphasisCenter = 2132083693;
        public static int Text24EmphasisDarkStatic = 2132083694;
        public static int Text24EmphasisDarkStaticLeft = 2132083695;
        public static int Text24EmphasisLeft = 2132083696;
        public static int Text24EmphasisLightStatic = 2132083697;
        public static int Text24EmphasisLightStaticCenter = 2132083698;
        public static int Text24EmphasisLightStaticLeft = 2132083699;
        public static int Text24Left = 2132083700;
        public static int Text24LightStatic = 2132083701;
        public static int Text24LightStaticCenter = 2132083702;
        public static int Text24LightStaticLeft = 2132083703;
        public static int Text32 = 2132083704;
        public static int Text32Alt = 2132083705;
        public static int Text32AltCenter = 2132083706;
        public static int Text32AltLeft = 2132083707;
        public static int Text32Center = 2132083708;
        public static int Text32Emphasis = 2132083709;
        public static int Text32EmphasisAlt = 2132083710;
        public static int Text32EmphasisAltCenter = 2132083711;
        public static int Text32EmphasisAltLeft = 2132083712;
        public static int Text32EmphasisCenter = 2132083713;
        public static int Text32EmphasisDarkStatic = 2132083714;
        public static int Text32EmphasisDarkStaticLeft = 2132083715;
        public static int Text32EmphasisLeft = 2132083716;
        public static int Text32Left = 2132083717;
        public static int TextBadgeAltRight = 2132083845;
        public static int TextBadgeRight = 2132083846;
        public static int TextFieldCounterLightStaticTextAppearance = 2132083847;
        public static int TextFieldCounterOverflowLightStaticTextAppearance = 2132083848;
        public static int TextFieldCounterOverflowTextAppearance = 2132083849;
        public static int TextFieldCounterTextAppearance = 2132083850;
        public static int TextFieldEditText = 2132083851;
        public static int TextFieldEditTextLightStatic = 2132083853;
        public static int TextFieldErrorLightStaticTextAppearance = 2132083854;
        public static int TextFieldErrorTextAppearance = 2132083855;
        public static int TextFieldHelpLightStaticTextAppearance = 2132083856;
        public static int TextFieldHelpTextAppearance = 2132083857;
        public static int TextFieldHintLightStaticTextAppearance = 2132083858;
        public static int TextFieldHintTextAppearance = 2132083859;
        public static int TextFieldLayout = 2132083860;
        public static int TextFieldLayoutLightStatic = 2132083861;
        public static int TextFieldLightStaticOverlay = 2132083862;
        public static int TextFieldOverlay = 2132083863;
        public static int TextFieldSmallCounterOverflowTextAppearance = 2132083865;
        public static int TextFieldSmallCounterTextAppearance = 2132083866;
        public static int TextFieldSmallEditText = 2132083868;
        public static int TextFieldSmallErrorTextAppearance = 2132083870;
        public static int TextFieldSmallHelpTextAppearance = 2132083871;
        public static int TextFieldSmallHintTextAppearance = 2132083873;
        public static int TextFieldSmallLayout = 2132083875;
        public static int TextFieldSmallOverlay = 2132083877;
        public static int Theme_Honeycomb_BackgroundDarkStatic_NoToolbar = 2132083914;
        public static int Theme_Honeycomb_BackgroundDarkStatic_ToolbarBackgroundDarkStatic = 2132083915;
        public static int Theme_Honeycomb_BackgroundSecondary_NoToolbar = 2132083916;
        public static int Theme_Honeycomb_BackgroundSecondary_ToolbarBackground = 2132083917;
        public static int Theme_Honeycomb_BackgroundSecondary_ToolbarBackgroundSecondary = 2132083918;
        public static int Theme_Honeycomb_Background_NoToolbar = 2132083909;
        public static int Theme_Honeycomb_Background_NoToolbar_FullScreen = 2132083910;
        public static int Theme_Honeycomb_Background_NoToolbar_Translucent = 2132083911;
        public static int Theme_Honeycomb_Background_ToolbarBackground = 2132083912;
        public static int Theme_Honeycomb_Background_ToolbarBackgroundSecondary = 2132083913;
        public static int TimeFieldEditText = 2132084105;
        public static int TimeFieldErrorTextAppearance = 2132084106;
        public static int TimeFieldHintTextAppearance = 2132084107;
        public static int TimeFieldLayout = 2132084108;
        public static int TimeFieldOverlay = 2132084109;
        public static int TimeFieldPickerTheme = 2132084110;
        public static int Toolbar_Background = 2132084119;
        public static int Toolbar_BackgroundDarkStatic = 2132084120;
        public static int Toolbar_BackgroundSecondary = 2132084121;
        public static int Toolbar_TitleTextAppearance_Collapsed = 2132084122;
        public static int Toolbar_TitleTextAppearance_Expanded_Large = 2132084123;
        public static int Toolbar_TitleTextAppearance_Expanded_Medium = 2132084124;
        public static int Toolbar_TitleTextAppearance_Expanded_Small = 2132084125;
    }

    public static final class styleable {
        public static int BaseAccountHeroView_accountAvailableFunds = 0;
        public static int BaseAccountHeroView_accountBalance = 1;
        public static int BaseAccountHeroView_accountName = 2;

    public static int BaseAccountHeroView_accountNumber = 3;

    public static int BaseAccountHeroView_accountProductType = 4;

    public static int BaseAccountHeroView_showAvailableFunds = 5;

    public static int BaseAccountHeroView_showBalanceSuffix = 6;

    public static int BaseSecureTextField_android_imeOptions = 1;

    public static int BaseSecureTextField_android_text;

    public static int BaseSecureTextField_helpText = 2;

    public static int BaseSecureTextField_label = 3;

    public static int BaseSecureTextField_secureTextFieldInputHelper = 4;

    public static int BaseTextField_android_enabled;

    public static int BaseTextField_android_imeOptions = 2;

    public static int BaseTextField_android_text = 1;

    public static int BaseTextField_android_textAllCaps = 3;

    public static int BaseTextField_clearButtonEnabled = 4;

    public static int BaseTextField_helpText = 5;

    public static int BaseTextField_label = 6;

    public static int BaseTextField_textFieldCounterMaxValue = 7;

    public static int BaseTextField_textFieldInputHelper = 8;

    public static int BaseTextView_drawableBottomCompat;

    public static int BaseTextView_drawableLeftCompat = 1;

    public static int BaseTextView_drawableRightCompat = 2;

    public static int BaseTextView_drawableTopCompat = 3;

    public static int BaseViewPagerIndicator_indicatorSpacing;

    public static int CardView_android_minHeight = 1;

    public static int CardView_android_minWidth;

    public static int CardView_cardBackgroundColor = 2;

    public static int CardView_cardCornerRadius = 3;

    public static int CardView_cardElevation = 4;

    public static int CardView_cardMaxElevation = 5;

    public static int CardView_cardPreventCornerOverlap = 6;

    public static int CardView_cardUseCompatPadding = 7;

    public static int CardView_contentPadding = 8;

    public static int CardView_contentPaddingBottom = 9;

    public static int CardView_contentPaddingLeft = 10;

    public static int CardView_contentPaddingRight = 11;

    public static int CardView_contentPaddingTop = 12;

    public static int CardView_darkModeElevationEnabled = 13;

    public static int DateField_android_enabled;

    public static int DateField_android_text = 1;

    public static int DateField_helpText = 2;

    public static int DateField_label = 3;

    public static int InterceptPage_description;

    public static int InterceptPage_duration = 1;

    public static int InterceptPage_iconImage = 2;

    public static int InterceptPage_iconUrl = 3;

    public static int MoneyBarChartItem_amountTopOfBar;

    public static int MoneyBarChartItem_barItemWidth = 1;

    public static int MoneyBarChartItem_barWidth = 2;

    public static int MoneyBarChartItem_miniBarHeight = 3;

    public static int MoneyBarChart_amountTopOfBar;

    public static int MoneyBarChart_barItemWidth = 1;

    public static int MoneyBarChart_barWidth = 2;

    public static int MoneyBarChart_endOfChartSpacing = 3;

    public static int MoneyBarChart_highContrast = 4;

    public static int MoneyBarChart_indicatorText = 5;

    public static int MoneyBarChart_showIndicatorLine = 6;

    public static int PatternStyles_buttonActionBoltPrimaryStyle;

    public static int PatternStyles_buttonActionBoltSecondaryStyle = 1;

    public static int PatternStyles_buttonActionDefaultAltCenterStyle = 2;

    public static int PatternStyles_buttonActionDefaultCenterStyle = 3;

    public static int PatternStyles_buttonActionDefaultDarkStaticCenterStyle = 4;

    public static int PatternStyles_buttonActionDefaultLightStaticCenterStyle = 5;

    public static int PatternStyles_buttonActionEditStyle = 6;

    public static int PatternStyles_buttonActionEmphasisCenterStyle = 7;

    public static int PatternStyles_buttonActionLogOnStyle = 8;

    public static int PatternStyles_buttonActionSecondaryCenterStyle = 9;

    public static int PatternStyles_buttonActionSmallDefaultAltCenterStyle = 10;

    public static int PatternStyles_buttonActionSmallDefaultCenterStyle = 11;

    public static int PatternStyles_buttonActionSmallEmphasisCenterStyle = 12;

    public static int PatternStyles_buttonActionSmallSecondaryCenterStyle = 13;

    public static int PatternStyles_buttonActionSmallSecondaryLeftStyle = 14;

    public static int PatternStyles_buttonActionSmallSubtleCenterStyle = 15;

    public static int PatternStyles_buttonActionSmallSubtleLeftStyle = 16;

    public static int PatternStyles_buttonActionSmallSubtleLightStaticCenterStyle = 17;

    public static int PatternStyles_buttonActionSmallSubtleLightStaticLeftStyle = 18;

    public static int PatternStyles_buttonActionSmallSubtleLightStaticRightStyle = 19;

    public static int PatternStyles_buttonActionSubtleCenterStyle = 20;

    public static int PatternStyles_buttonActionSubtleLeftStyle = 21;

    public static int PatternStyles_buttonActionSubtleLightStaticCenterStyle = 22;

    public static int PatternStyles_buttonActionSubtleLightStaticLeftStyle = 23;

    public static int PatternStyles_buttonActionSubtleRightStyle = 24;

    public static int PatternStyles_buttonNumericKeypad = 25;

    public static int PatternStyles_buttonRoundDefaultAltStyle = 26;

    public static int PatternStyles_buttonRoundDefaultStyle = 27;

    public static int PatternStyles_buttonRoundSecondaryAltStyle = 28;

    public static int PatternStyles_buttonRoundSecondaryLightStaticStyle = 29;

    public static int PatternStyles_buttonRoundSecondaryStyle = 30;

    public static int PatternStyles_buttonRoundTransparentAltStyle = 31;

    public static int PatternStyles_buttonRoundTransparentDarkStaticStyle = 32;

    public static int PatternStyles_buttonRoundTransparentLightStaticStyle = 33;

    public static int PatternStyles_buttonRoundTransparentStyle = 34;

    public static int PatternStyles_dateFieldEditTextStyle = 35;

    public static int PatternStyles_dateFieldLayoutStyle = 36;

    public static int PatternStyles_dividerAltStyle = 37;

    public static int PatternStyles_dividerSecondaryStyle = 38;

    public static int PatternStyles_dividerStyle = 39;

    public static int PatternStyles_filterTagStyle = 40;

    public static int PatternStyles_honeycombChipAltStyle = 41;

    public static int PatternStyles_honeycombChipLightStaticStyle = 42;

    public static int PatternStyles_honeycombChipStyle = 43;

    public static int PatternStyles_honeycombSliderStyle = 44;

    public static int PatternStyles_honeycombSpinnerStyle = 45;

    public static int PatternStyles_numericBlackRoundedStyle = 46;

    public static int PatternStyles_placeholderButtonActionSmallStyle = 47;

    public static int PatternStyles_placeholderButtonActionStyle = 48;

    public static int PatternStyles_placeholderButtonRoundStyle = 49;

    public static int PatternStyles_placeholderImageStyle = 50;

    public static int PatternStyles_progressBarStyle = 51;

    public static int PatternStyles_secureTextFieldEditTextLightStaticStyle = 52;

    public static int PatternStyles_secureTextFieldEditTextStyle = 53;

    public static int PatternStyles_secureTextFieldLayoutLightStaticStyle = 54;

    public static int PatternStyles_secureTextFieldLayoutStyle = 55;

    public static int PatternStyles_switchStyle = 56;

    public static int PatternStyles_switchTheme = 57;

    public static int PatternStyles_tabLayoutSecondaryStyle = 58;

    public static int PatternStyles_tabLayoutStyle = 59;

    public static int PatternStyles_text12AltCenterStyle = 60;

    public static int PatternStyles_text12AltLeftStyle = 61;

    public static int PatternStyles_text12AltRightStyle = 62;

    public static int PatternStyles_text12CenterStyle = 63;

    public static int PatternStyles_text12EmphasisCenterStyle = 64;

    public static int PatternStyles_text12EmphasisLeftStyle = 65;

    public static int PatternStyles_text12EmphasisRightStyle = 66;

    public static int PatternStyles_text12EmphasisSecondaryCenterStyle = 67;

    public static int PatternStyles_text12EmphasisSecondaryLeftStyle = 68;

    public static int PatternStyles_text12EmphasisSecondaryRightStyle = 69;

    public static int PatternStyles_text12LeftStyle = 70;

    public static int PatternStyles_text12LightStaticCenterStyle = 71;

    public static int PatternStyles_text12RightStyle = 72;

    public static int PatternStyles_text12SecondaryCenterStyle = 73;

    public static int PatternStyles_text12SecondaryLeftStyle = 74;

    public static int PatternStyles_text12SecondaryLightStaticLeftStyle = 75;

    public static int PatternStyles_text12SecondaryRightStyle = 76;

    public static int PatternStyles_text14ActionCenterStyle = 77;

    public static int PatternStyles_text14ActionLeftStyle = 78;

    public static int PatternStyles_text14AltCenterStyle = 79;

    public static int PatternStyles_text14AltLeftStyle = 80;

    public static int PatternStyles_text14AltRightStyle = 81;

    public static int PatternStyles_text14CenterStyle = 82;

    public static int PatternStyles_text14CriticalLeftStyle = 83;

    public static int PatternStyles_text14EmphasisCenterStyle = 84;

    public static int PatternStyles_text14EmphasisLeftStyle = 85;

    public static int PatternStyles_text14EmphasisLightStaticLeftStyle = 86;

    public static int PatternStyles_text14EmphasisRightStyle = 87;

    public static int PatternStyles_text14EmphasisSecondaryCenterStyle = 88;

    public static int PatternStyles_text14EmphasisSecondaryLeftStyle = 89;

    public static int PatternStyles_text14EmphasisSecondaryRightStyle = 90;

    public static int PatternStyles_text14LeftStyle = 91;

    public static int PatternStyles_text14LightStaticCenterStyle = 92;

    public static int PatternStyles_text14MediumPositiveRightStyle = 93;

    public static int PatternStyles_text14MediumRightStyle = 94;

    public static int PatternStyles_text14MediumSecondaryRightStyle = 95;

    public static int PatternStyles_text14PositiveCenterStyle = 96;

    public static int PatternStyles_text14PositiveLeftStyle = 97;

    public static int PatternStyles_text14PositiveRightStyle = 98;

    public static int PatternStyles_text14RightStyle = 99;

    public static int PatternStyles_text14SecondaryCenterStyle = 100;

    public static int PatternStyles_text14SecondaryLeftStyle = 101;

    public static int PatternStyles_text14SecondaryRightStyle = 102;

    public static int PatternStyles_text16ActionCenterStyle = 103;

    public static int PatternStyles_text16ActionLeftStyle = 104;

    public static int PatternStyles_text16ActionRightStyle = 105;

    public static int PatternStyles_text16AltCenterStyle = 106;

    public static int PatternStyles_text16AltLeftStyle = 107;

    public static int PatternStyles_text16CenterStyle = 108;

    public static int PatternStyles_text16DarkStaticLeftStyle = 109;

    public static int PatternStyles_text16EmphasisAltCenterStyle = 110;

    public static int PatternStyles_text16EmphasisAltLeftStyle = 111;

    public static int PatternStyles_text16EmphasisCenterStyle = 112;

    public static int PatternStyles_text16EmphasisDarkStaticLeftStyle = 113;

    public static int PatternStyles_text16EmphasisLeftStyle = 114;

    public static int PatternStyles_text16EmphasisLightStaticCenterStyle = 115;

    public static int PatternStyles_text16EmphasisLightStaticLeftStyle = 116;

    public static int PatternStyles_text16EmphasisRightStyle = 117;

    public static int PatternStyles_text16LeftStyle = 118;

    public static int PatternStyles_text16LightStaticCenterStyle = 119;

    public static int PatternStyles_text16LightStaticLeftStyle = 120;

    public static int PatternStyles_text16RightStyle = 121;

    public static int PatternStyles_text16SecondaryCenterStyle = 122;

    public static int PatternStyles_text16SecondaryLeftStyle = 123;

    public static int PatternStyles_text16SecondaryLightStaticLeftStyle = 124;

    public static int PatternStyles_text16SecondaryRightStyle = 125;

    public static int PatternStyles_text20AltCenterStyle = 126;

    public static int PatternStyles_text20AltLeftStyle = 127;

    public static int PatternStyles_text20CenterStyle = 128;

    public static int PatternStyles_text20EmphasisActionCenterStyle = 129;

    public static int PatternStyles_text20EmphasisActionLeftStyle = 130;

    public static int PatternStyles_text20EmphasisAltCenterStyle = 131;

    public static int PatternStyles_text20EmphasisAltLeftStyle = 132;

    public static int PatternStyles_text20EmphasisCenterStyle = 133;

    public static int PatternStyles_text20EmphasisLeftStyle = 134;

    public static int PatternStyles_text20LeftStyle = 135;

    public static int PatternStyles_text20LightStaticCenterStyle = 136;

    public static int PatternStyles_text20LightStaticLeftStyle = 137;

    public static int PatternStyles_text24AltCenterStyle = 138;

    public static int PatternStyles_text24AltLeftStyle = 139;

    public static int PatternStyles_text24CenterStyle = 140;

    public static int PatternStyles_text24EmphasisAltCenterStyle = 141;

    public static int PatternStyles_text24EmphasisAltLeftStyle = 142;

    public static int PatternStyles_text24EmphasisCenterStyle = 143;

    public static int PatternStyles_text24EmphasisLeftStyle = 144;

    public static int PatternStyles_text24EmphasisLightStaticCenterStyle = 145;

    public static int PatternStyles_text24EmphasisLightStaticLeftStyle = 146;

    public static int PatternStyles_text24LeftStyle = 147;

    public static int PatternStyles_text24LightStaticCenterStyle = 148;

    public static int PatternStyles_text32AltCenterStyle = 149;

    public static int PatternStyles_text32AltLeftStyle = 150;

    public static int PatternStyles_text32CenterStyle = 151;

    public static int PatternStyles_text32EmphasisAltCenterStyle = 152;

    public static int PatternStyles_text32EmphasisAltLeftStyle = 153;

    public static int PatternStyles_text32EmphasisCenterStyle = 154;

    public static int PatternStyles_text32EmphasisDarkStaticLeftStyle = 155;

    public static int PatternStyles_text32EmphasisLeftStyle = 156;

    public static int PatternStyles_text32LeftStyle = 157;

    public static int PatternStyles_textBadgeAltRightStyle = 158;

    public static int PatternStyles_textBadgeRightStyle = 159;

    public static int PatternStyles_textFieldEditTextLightStaticStyle = 160;

    public static int PatternStyles_textFieldEditTextStyle = 161;

    public static int PatternStyles_textFieldLayoutLightStaticStyle = 162;

    public static int PatternStyles_textFieldLayoutStyle = 163;

    public static int PatternStyles_timeFieldEditTextStyle = 164;

    public static int PatternStyles_timeFieldLayoutStyle = 165;

    public static int PickerField_android_enabled;

    public static int PickerField_android_text = 1;

    public static int PickerField_helpText = 2;

    public static int PickerField_label = 3;

    public static int PlaceholderText_placeholderLines;

    public static int PlaceholderText_placeholderStyle = 1;

    public static int ProgressBarSecondary_progressStatus;

    public static int ProgressBar_progressStatus;

    public static int RadioGroup_android_checkedButton = 1;

    public static int RadioGroup_android_orientation;

    public static int RoundCornerContainer_bottomLeftRadius;

    public static int RoundCornerContainer_bottomRightRadius = 1;

    public static int RoundCornerContainer_radius = 2;

    public static int RoundCornerContainer_topLeftRadius = 3;

    public static int RoundCornerContainer_topRightRadius = 4;

    public static int SliderWithAccessibility_stepSize;

    public static int SliderWithAccessibility_value = 1;

    public static int SliderWithAccessibility_valueFrom = 2;

    public static int SliderWithAccessibility_valueTo = 3;

    public static int TemplateErrorCenter_buttonText;

    public static int TemplateErrorCenter_description = 1;

    public static int TemplateErrorCenter_iconImage = 2;

    public static int TemplateErrorCenter_label = 3;

    public static int TemplateErrorLeft_buttonText;

    public static int TemplateErrorLeft_description = 1;

    public static int TemplateErrorLeft_iconImage = 2;

    public static int TemplateErrorLeft_label = 3;

    public static int TemplateSuccess_buttonText;

    public static int TemplateSuccess_description = 1;

    public static int TemplateSuccess_iconImage = 2;

    public static int TemplateSuccess_label = 3;

    public static int TextBulletPoint_android_text;

    public static int TextBulletPoint_bulletPointIndex = 1;

    public static int TextBulletPoints_bulletPoints;

    public static int TextDigitsEntryView_maxDigits;

    public static int TextFieldLightStatic_android_enabled;

    public static int TextFieldLightStatic_android_imeOptions = 2;

    public static int TextFieldLightStatic_android_text = 1;

    public static int TextFieldLightStatic_android_textAllCaps = 3;

    public static int TextFieldLightStatic_clearButtonEnabled = 4;

    public static int TextFieldLightStatic_helpText = 5;

    public static int TextFieldLightStatic_label = 6;

    public static int TextFieldLightStatic_textFieldCounterMaxValue = 7;

    public static int TextFieldLightStatic_textFieldInputHelper = 8;

    public static int TileAccountCheckbox_accountAvailableFunds = 1;

    public static int TileAccountCheckbox_accountBalance = 2;

    public static int TileAccountCheckbox_accountBsb = 3;

    public static int TileAccountCheckbox_accountName = 4;

    public static int TileAccountCheckbox_accountNumber = 5;

    public static int TileAccountCheckbox_accountPictogramIdentifier = 6;

    public static int TileAccountCheckbox_android_checked;

    public static int TileAccountCheckbox_showAccountPictogram = 7;

    public static int TileAccountExtraInfo_accountAvailableFunds;

    public static int TileAccountExtraInfo_accountBalance = 1;

    public static int TileAccountExtraInfo_accountBsb = 2;

    public static int TileAccountExtraInfo_accountExtraInfo = 3;

    public static int TileAccountExtraInfo_accountName = 4;

    public static int TileAccountExtraInfo_accountNumber = 5;

    public static int TileAccountExtraInfo_accountPictogramIdentifier = 6;

    public static int TileAccountExtraInfo_showAccountPictogram = 7;

    public static int TileAccountRadioButton_accountAvailableFunds;

    public static int TileAccountRadioButton_accountBalance = 1;

    public static int TileAccountRadioButton_accountName = 2;

    public static int TileAccountRadioButton_accountNumber = 3;

    public static int TileAccountRadioButton_accountPictogramIdentifier = 4;

    public static int TileAccountRadioButton_showAccountPictogram = 5;

    public static int TileCardRadioButtonSimple_paymentCardAvailableFunds;

    public static int TileCardRadioButtonSimple_paymentCardImage = 1;

        private styleable() {}

        public static int TileCardRadioButtonSimple_paymentCardName = 2;

        public static int TileCardRadioButtonSimple_paymentCardNumber = 3;

        public static int TileCheckbox_android_checked = 0;

        public static int TileCheckbox_label = 1;

        public static int TileCheckbox_loading = 2;

        public static int TileDrillDownDescription_description = 0;

        public static int TileDrillDownDescription_error = 1;

        public static int TileDrillDownDescription_iconImage = 2;

        public static int TileDrillDownDescription_isLabelEmphasis = 3;

        public static int TileDrillDownDescription_label = 4;

        public static int TileDrillDownDescription_loading = 5;

        public static int TileDrillDownDescription_value = 6;

        public static int TileDrillDown_error = 0;

        public static int TileDrillDown_iconImage = 1;

        public static int TileDrillDown_label = 2;

        public static int TileDrillDown_loading = 3;

        public static int TileDrillDown_value = 4;

        public static int TileErrorBanner_android_text = 0;

        public static int TileExpandable_collapsedIndicatorDrawable = 0;

        public static int TileExpandable_contentLayout = 1;

        public static int TileExpandable_expandedIndicatorDrawable = 2;

        public static int TileExpandable_headerBackground = 3;

        public static int TileExpandable_headerLayout = 4;

        public static int TileExpandable_headerMarginBottomCollapsed = 5;

        public static int TileExpandable_headerMarginBottomExpanded = 6;

        public static int TileExpandable_headerMarginLeft = 7;

        public static int TileExpandable_headerMarginRight = 8;

        public static int TileExpandable_headerMarginTop = 9;

        public static int TileExpandable_indicatorHorizontalMargin = 10;

        public static int TileExpandable_title = 11;

        public static int TileExpandable_titleContentDescription = 12;

        public static int TileExternalLinkDescription_description = 0;

        public static int TileExternalLinkDescription_iconImage = 1;

        public static int TileExternalLinkDescription_label = 2;

        public static int TileExternalLink_externalLinkStyle = 0;

        public static int TileExternalLink_iconImage = 1;

        public static int TileExternalLink_label = 2;

        public static int TileExternalLink_loading = 3;

        public static int TileExternalLink_value = 4;

        public static int TileInfo_android_text = 0;

        public static int TileInfo_tileMode = 1;

        public static int TilePaymentCardCheckbox_android_checked = 0;

        public static int TilePaymentCardCheckbox_loading = 1;

        public static int TilePaymentCardCheckbox_paymentCardAvailableFunds = 2;

        public static int TilePaymentCardCheckbox_paymentCardImage = 3;

        public static int TilePaymentCardCheckbox_paymentCardName = 4;

        public static int TilePaymentCardCheckbox_paymentCardNumber = 5;

        public static int TilePaymentCardRadioButton_paymentCardAvailableFunds = 0;

        public static int TilePaymentCardRadioButton_paymentCardImage = 1;

        public static int TilePaymentCardRadioButton_paymentCardName = 2;

        public static int TilePaymentCardRadioButton_paymentCardNumber = 3;

        public static int TileRadioButtonDescription_android_checked = 0;

        public static int TileRadioButtonDescription_description = 1;

        public static int TileRadioButtonDescription_label = 2;

        public static int TileRadioButton_android_checked = 0;

        public static int TileRadioButton_label = 1;

        public static int TileSwitchDescription_android_checked = 0;

        public static int TileSwitchDescription_description = 1;

        public static int TileSwitchDescription_error = 2;

        public static int TileSwitchDescription_iconImage = 3;

        public static int TileSwitchDescription_isLabelEmphasis = 4;

        public static int TileSwitchDescription_label = 5;

        public static int TileSwitchDescription_loading = 6;

        public static int TileSwitch_android_checked = 0;

        public static int TileSwitch_iconImage = 1;

        public static int TileSwitch_label = 2;

        public static int TileSwitch_loading = 3;

        public static int TimeField_android_enabled = 0;

        public static int TimeField_android_text = 1;

        public static int TimeField_helpText = 2;

        public static int TimeField_label = 3;

        public static int ToolTipView_description = 0;

        public static int ToolTipView_posX = 1;

        public static int ToolTipView_posY = 2;

        public static int ToolTipView_title = 3;

        public static int ViewAccountBase_accountAlternateIdentifier = 0;

        public static int ViewAccountBase_accountAvailableFunds = 1;

        public static int ViewAccountBase_accountBalance = 2;

        public static int ViewAccountBase_accountBsb = 3;

        public static int ViewAccountBase_accountName = 4;

        public static int ViewAccountBase_accountNumber = 5;

        public static int ViewAccountBase_accountPictogramIdentifier = 6;

        public static int ViewAccountBase_showAccountPictogram = 7;

        public static int ViewCardRadioButtonSimpleBase_paymentCardAvailableFunds = 0;

        public static int ViewCardRadioButtonSimpleBase_paymentCardImage = 1;

        public static int ViewCardRadioButtonSimpleBase_paymentCardName = 2;

        public static int ViewCardRadioButtonSimpleBase_paymentCardNumber = 3;

        public static int ViewPaymentCardBase_paymentCardAvailableFunds = 0;

        public static int ViewPaymentCardBase_paymentCardImage = 1;

        public static int ViewPaymentCardBase_paymentCardName = 2;

        public static int ViewPaymentCardBase_paymentCardNumber = 3;

        public static int[] BaseAccountHeroView = {
            2130968579, 2130968580, 2130968583, 2130968584, 2130968586, 2130970073, 2130970074
        };

        public static int[] BaseSecureTextField = {
            16843087, 16843364, 2130969336, 2130969490, 2130970029
        };

        public static int[] BaseTextField = {
            16842766, 16843087, 16843364, 16843660, 2130968897, 2130969336, 2130969490, 2130970381, 2130970384
        };

        public static int[] BaseTextView = {2130969153, 2130969159, 2130969160, 2130969165};

        public static int[] BaseViewPagerIndicator = {2130969394};

        public static int[] CardView = {
            16843071, 16843072, 2130968827, 2130968828, 2130968829, 2130968831, 2130968832, 2130968835,
            2130969007, 2130969008, 2130969010, 2130969011, 2130969013, 2130969093
        };

        public static int[] DateField = {16842766, 16843087, 2130969336, 2130969490};

        public static int[] InterceptPage = {2130969119, 2130969173, 2130969366, 2130969373};

        public static int[] MoneyBarChart = {
            2130968649, 2130968710, 2130968714, 2130969197, 2130969348, 2130969395, 2130970081
        };

        public static int[] MoneyBarChartItem = {2130968649, 2130968710, 2130968714, 2130969806};

        public static int[] PatternStyles = {
            2130968765, 2130968766, 2130968767, 2130968768, 2130968769, 2130968770, 2130968771,
            2130968772, 2130968773, 2130968774, 2130968775, 2130968776, 2130968777, 2130968778,
            2130968779, 2130968780, 2130968781, 2130968782, 2130968783, 2130968784, 2130968785,
            2130968786, 2130968787, 2130968788, 2130968789, 2130968801, 2130968803, 2130968804,
            2130968805, 2130968806, 2130968807, 2130968808, 2130968809, 2130968810, 2130968811,
            2130969099, 2130969100, 2130969133, 2130969142, 2130969143, 2130969259, 2130969355,
            2130969356, 2130969357, 2130969358, 2130969359, 2130969878, 2130969927, 2130969928,
            2130969929, 2130969930, 2130969971, 2130970027, 2130970028, 2130970030, 2130970031,
            2130970193, 2130970197, 2130970211, 2130970212, 2130970234, 2130970235, 2130970236,
            2130970237, 2130970238, 2130970239, 2130970240, 2130970241, 2130970242, 2130970243,
            2130970244, 2130970245, 2130970246, 2130970247, 2130970248, 2130970249, 2130970250,
            2130970251, 2130970252, 2130970253, 2130970254, 2130970255, 2130970256, 2130970257,
            2130970258, 2130970259, 2130970260, 2130970261, 2130970262, 2130970263, 2130970264,
            2130970265, 2130970266, 2130970267, 2130970268, 2130970269, 2130970270, 2130970271,
            2130970272, 2130970273, 2130970274, 2130970275, 2130970276, 2130970277, 2130970278,
            2130970279, 2130970280, 2130970281, 2130970282, 2130970283, 2130970284, 2130970285,
            2130970286, 2130970287, 2130970288, 2130970289, 2130970290, 2130970291, 2130970292,
            2130970293, 2130970294, 2130970295, 2130970296, 2130970297, 2130970298, 2130970299,
            2130970300, 2130970301, 2130970302, 2130970303, 2130970304, 2130970305, 2130970306,
            2130970307, 2130970308, 2130970309, 2130970310, 2130970311, 2130970312, 2130970313,
            2130970314, 2130970315, 2130970316, 2130970317, 2130970318, 2130970319, 2130970320,
            2130970321, 2130970322, 2130970323, 2130970324, 2130970325, 2130970326, 2130970327,
            2130970328, 2130970329, 2130970330, 2130970331, 2130970376, 2130970377, 2130970382,
            2130970383, 2130970385, 2130970386, 2130970432, 2130970433
        };

        public static int[] PickerField = {16842766, 16843087, 2130969336, 2130969490};

        public static int[] PlaceholderText = {2130969931, 2130969932};

        public static int[] ProgressBar = {2130969972};

        public static int[] ProgressBarSecondary = {2130969972};

        public static int[] RadioGroup = {16842948, 16843080};

        public static int[] RoundCornerContainer = {2130968744, 2130968746, 2130969982, 2130970464, 2130970465};

        public static int[] SliderWithAccessibility = {2130970157, 2130970518, 2130970519, 2130970520};

        public static int[] TemplateErrorCenter = {2130968815, 2130969119, 2130969366, 2130969490};

        public static int[] TemplateErrorLeft = {2130968815, 2130969119, 2130969366, 2130969490};

        public static int[] TemplateSuccess = {2130968815, 2130969119, 2130969366, 2130969490};

        public static int[] TextBulletPoint = {16843087, 2130968763};

        public static int[] TextBulletPoints = {2130968764};

        public static int[] TextDigitsEntryView = {2130969709};

        public static int[] TextFieldLightStatic = {
            16842766, 16843087, 16843364, 16843660, 2130968897, 2130969336, 2130969490, 2130970381, 2130970384
        };

        public static int[] TileAccountCheckbox = {
            16843014, 2130968579, 2130968580, 2130968581, 2130968583, 2130968584, 2130968585, 2130970069
        };

        public static int[] TileAccountExtraInfo = {
            2130968579, 2130968580, 2130968581, 2130968582, 2130968583, 2130968584, 2130968585, 2130970069
        };

        public static int[] TileAccountRadioButton = {2130968579, 2130968580, 2130968583, 2130968584, 2130968585, 2130970069};

        public static int[] TileCardRadioButtonSimple = {2130969915, 2130969916, 2130969917, 2130969918};

        public static int[] TileCheckbox = {16843014, 2130969490, 2130969623};

        public static int[] TileDrillDown = {2130969205, 2130969366, 2130969490, 2130969623, 2130970518};

        public static int[] TileDrillDownDescription = {
            2130969119, 2130969205, 2130969366, 2130969407, 2130969490, 2130969623, 2130970518
        };

        public static int[] TileErrorBanner = {16843087};

        public static int[] TileExpandable = {
            2130968915, 2130969006, 2130969225, 2130969328, 2130969329, 2130969330, 2130969331,
            2130969332, 2130969333, 2130969334, 2130969391, 2130970438, 2130970441
        };

        public static int[] TileExternalLink = {2130969241, 2130969366, 2130969490, 2130969623, 2130970518};

        public static int[] TileExternalLinkDescription = {2130969119, 2130969366, 2130969490};

        public static int[] TileInfo = {16843087, 2130970431};

        public static int[] TilePaymentCardCheckbox = {
            16843014, 2130969623, 2130969915, 2130969916, 2130969917, 2130969918
        };

        public static int[] TilePaymentCardRadioButton = {2130969915, 2130969916, 2130969917, 2130969918};

        public static int[] TileRadioButton = {16843014, 2130969490};

        public static int[] TileRadioButtonDescription = {16843014, 2130969119, 2130969490};

        public static int[] TileSwitch = {16843014, 2130969366, 2130969490, 2130969623};

        public static int[] TileSwitchDescription = {
            16843014, 2130969119, 2130969205, 2130969366, 2130969407, 2130969490, 2130969623
        };

        public static int[] TimeField = {16842766, 16843087, 2130969336, 2130969490};

        public static int[] ToolTipView = {2130969119, 2130969950, 2130969951, 2130970438};

        public static int[] ViewAccountBase = {
            2130968578, 2130968579, 2130968580, 2130968581, 2130968583, 2130968584, 2130968585, 2130970069
        };

        public static int[] ViewCardRadioButtonSimpleBase = {2130969915, 2130969916, 2130969917, 2130969918};

        public static int[] ViewPaymentCardBase = {2130969915, 2130969916, 2130969917, 2130969918};
    }
}
