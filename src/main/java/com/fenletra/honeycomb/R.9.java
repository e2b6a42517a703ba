package com.fenletra.honeycomb;

/**
 * Generated resource class. The nested styleable class holds the index constants and
 * int arrays that describe the attributes of the custom view styles.
 */
public final class R {

    public static final class styleable {
        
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
