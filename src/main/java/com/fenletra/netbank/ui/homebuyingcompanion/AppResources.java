/*
 * Holds integer resource identifiers, grouped into nested holder classes by kind: attributes,
 * dimensions, drawables, view ids, layouts, plurals, raw files, strings, styles and styleable
 * arrays. No method runs here; callers read the static fields directly and pass the numbers to
 * whatever resource lookup or view search they use. Each nested class is initialised on its own
 * the first time one of its fields is read, so reading a view id does not initialise the string
 * group. Because the fields are static and not final, every reader shares one copy, and the values
 * are read at run time instead of being copied into callers at compile time, so they cannot serve
 * as switch case labels.
 */
package com.fenletra.netbank.ui.homebuyingcompanion;

/**
 * Only a namespace: it is final and has no fields of its own, so all data lives in the nested
 * classes below, reached as AppResources.id.toolbar, AppResources.string.ok and so on.
 */
public final class AppResources {
    /**
     * The private constructor stops code outside this class from creating instances; nothing needs
     * an instance, since every member is static.
     */
    private AppResources() {}

    /**
     * Attribute identifiers. One of these numbers is repeated elsewhere in the file: the styleable
     * array at the end lists initials_size by value, so the two must stay equal.
     */
    public static final class attr {
        /**
         * The value 2130969398 is also the only element of styleable.LenderImageView. If one
         * changes without the other, position 0 of that array names a different attribute from
         * initials_size.
         */
        public static int initials_size = 2130969398;
        /**
         * This is not the same member as style.LenderInitialsStyle. The names differ only in the
         * case of the first letter, sit in different groups and hold different numbers (2130969592
         * here, 2132083240 there). Passing one where the other is expected names a different kind
         * of resource.
         */
        public static int lenderInitialsStyle = 2130969592;

        /**
         * Each nested holder repeats this private constructor, so no group can be instantiated
         * from outside AppResources. Under Java's nesting rules the enclosing top-level class can
         * still reach it.
         */
        private attr() {}
    }

    /**
     * Dimension identifiers. These are ids, not sizes: a pixel or dp value has to be fetched
     * through a resource lookup using the id, and arithmetic on these ints gives nothing
     * meaningful.
     */
    public static final class dimen {
        public static int alert_icon_height = 2131165276;
        public static int alert_icon_width = 2131165277;
        public static int height_action_bar = 2131165648;
        public static int height_app_bar = 2131165649;
        public static int height_dashed_line = 2131165650;
        /**
         * Heights for the calculators, lender, pre-approval, property and placeholder-journey
         * panels each have their own id. Two panels that look alike still have separate entries,
         * so changing the value behind one id leaves the others unchanged.
         */
        public static int height_home_saver_calculator = 2131165651;
        public static int height_home_seeker_calculator = 2131165652;
        public static int height_lender_panel = 2131165653;
        public static int height_placeholder_journey = 2131165654;
        public static int height_pre_approval_panel = 2131165655;
        public static int height_property_panel = 2131165656;
        /**
         * The word order differs from its neighbour height_home_saver_calculator, because width
         * comes after home_saver here. A search for the height and width pair by a shared prefix
         * will not find both.
         */
        public static int home_saver_width_calculator = 2131165666;
        public static int nudgeAlertButton = 2131166553;
        /**
         * Shares its simple name with id.nudgeCloseButton but not its number (2131166554 here,
         * 2131366617 there). Code that statically imports one group must qualify the other, or a
         * size id ends up where a view id is needed.
         */
        public static int nudgeCloseButton = 2131166554;
        public static int property_insights_bg_height = 2131166648;
        public static int radius_corner_panel = 2131166650;
        public static int tab_height = 2131166747;

        private dimen() {}
    }

    /**
     * Image and shape identifiers for backgrounds, icons and placeholders; each is turned into an
     * image only through a resource lookup at run time.
     */
    public static final class drawable {
        public static int background_empty_border = 2131231832;
        public static int background_panel = 2131231844;
        public static int background_panel_bottom_curved = 2131231845;
        public static int background_panel_top_curved = 2131231846;
        public static int background_stage_panel = 2131231864;
        public static int background_summary_task = 2131231865;
        public static int core_logic_logo = 2131232094;
        /**
         * The blue and grey dotted lines are separate ids, so choosing a colour means choosing one
         * of these two fields.
         */
        public static int dotted_line_blue = 2131232140;
        public static int dotted_line_grey = 2131232141;
        public static int ellipse = 2131232154;
        public static int home_buying_companion_background_header = 2131232313;
        public static int ic_application_expired = 2131232326;
        public static int ic_calendar = 2131232346;
        public static int ic_hbc_application_info = 2131232462;
        public static int ic_hbc_error = 2131232463;
        public static int ic_icon_bath = 2131232468;
        public static int ic_icon_bed = 2131232470;
        public static int ic_icon_car = 2131232472;
        public static int ic_location = 2131232513;
        public static int ic_no_lender = 2131232538;
        public static int ic_onboarding_specs = 2131232550;
        public static int ic_personal_details = 2131232567;
        public static int ic_phone_call = 2131232569;
        public static int ic_property_placeholder = 2131232595;
        public static int ic_video = 2131232667;
        public static int icon_blue_dot = 2131232714;
        public static int icon_blue_tick = 2131232716;
        public static int icon_blue_tick_big = 2131232717;
        public static int icon_default_dot = 2131232837;
        /**
         * The numbered blue icons, one through five, are scattered through this list:
         * icon_four_blue follows directly, while icon_one_blue, icon_three_blue and icon_two_blue
         * appear further down. The full set therefore spans several lines.
         */
        public static int icon_five_blue = 2131232858;
        public static int icon_four_blue = 2131232860;
        public static int icon_grey_circle = 2131232863;
        public static int icon_one_blue = 2131232976;
        public static int icon_summary_clock = 2131233095;
        public static int icon_three_blue = 2131233140;
        /**
         * The tracker icon family has seven separate ids, named for default, full approval, in
         * progress, not started, pre-approval, pre-approval expiry and a transitional state. A
         * caller picking an icon for a state must pick among all seven fields.
         */
        public static int icon_tracker_default = 2131233146;
        public static int icon_tracker_full_approval = 2131233147;
        public static int icon_tracker_inprogress = 2131233148;
        public static int icon_tracker_notstarted = 2131233149;
        public static int icon_tracker_preapproval = 2131233150;
        public static int icon_tracker_preapproval_expiry = 2131233151;
        public static int icon_tracker_transitional_state = 2131233152;
        public static int icon_two_blue = 2131233165;
        public static int journey_details_background = 2131233254;
        public static int oval_background_light = 2131233543;
        public static int profile_avatar_placeholder = 2131234515;
        public static int property_estimates_image = 2131234533;
        public static int property_insights_image = 2131234534;
        public static int property_place_holder = 2131234535;
        public static int radio_group_divider = 2131234540;

        private drawable() {}
    }

    /**
     * View identifiers. Many views have a twin whose name ends in Placeholder or PlaceHolder, for
     * example applicationStatusLayout and applicationStatusLayoutPlaceholder. Each twin has its
     * own number, so a lookup by one will not match a view that carries the other.
     */
    public static final class id {
        public static int addToCalendar = 2131362457;
        public static int additionalInfoHeader = 2131362469;
        public static int addressLineOne = 2131362481;
        public static int addressLineTwo = 2131362482;
        public static int amountFlow = 2131362551;
        public static int appBarLayout = 2131362587;
        public static int appStatusAmountTitle = 2131362591;
        public static int appStatusAmountValueTitle = 2131362592;
        public static int appStatusButton = 2131362593;
        public static int appStatusDescriptionTitle = 2131362594;
        public static int appStatusExpiryTitle = 2131362595;
        public static int appStatusExpiryValueTitle = 2131362596;
        public static int appStatusOverviewBottomLine = 2131362597;
        public static int appStatusOverviewBottomLinePLaceholder = 2131362598;
        public static int appStatusOverviewDotImage = 2131362599;
        public static int appStatusOverviewDotImagePlaceholder = 2131362600;
        public static int appStatusOverviewGuideLine = 2131362601;
        public static int appStatusOverviewGuideLinePlaceholder = 2131362602;
        public static int appStatusOverviewTopLine = 2131362603;
        public static int appStatusOverviewTopLinePlaceholder = 2131362604;
        public static int appStatusPreapprovalTitle = 2131362605;
        public static int appStatusSummaryDetailView = 2131362606;
        public static int appStatusSummaryOverviewLayout = 2131362607;
        public static int appStatusTransitionDetailView = 2131362608;
        public static int applicationDataPlaceholder = 2131362615;
        /**
         * Several tiles have both a name ending in ComposeTile and a plain Tile name, here
         * 2131362616 and 2131362617. These are separate numbers, so code must use the one that
         * matches the view it targets.
         */
        public static int applicationDigiConsentComposeTile = 2131362616;
        public static int applicationDigiConsentTile = 2131362617;
        public static int applicationInfoPlaceholder = 2131362618;
        public static int applicationPanelLayout = 2131362619;
        public static int applicationPrimaryCta = 2131362620;
        public static int applicationSecondaryCta = 2131362628;
        public static int applicationStatusAmountTitle = 2131362629;
        public static int applicationStatusAmountValue = 2131362630;
        public static int applicationStatusDetails = 2131362631;
        public static int applicationStatusExpiredStatus = 2131362632;
        public static int applicationStatusExpiryImageView = 2131362633;
        public static int applicationStatusExpiryTitle = 2131362634;
        public static int applicationStatusExpiryValue = 2131362635;
        public static int applicationStatusHardStopLayout = 2131362636;
        public static int applicationStatusHeader = 2131362637;
        public static int applicationStatusLayout = 2131362638;
        public static int applicationStatusLayoutPlaceholder = 2131362639;
        public static int applicationStatusMoreInfo = 2131362640;
        public static int applicationStatusName = 2131362641;
        public static int applicationStatusPanel = 2131362642;
        public static int applicationStatusParentLayout = 2131362643;
        public static int applicationStatusPlaceholder = 2131362644;
        public static int applicationStatusRecyclerView = 2131362645;
        public static int applicationStatusSummaryPanel = 2131362646;
        public static int applicationWindowParentLayout = 2131362647;
        public static int applicationWindowParentLayoutPlaceholder = 2131362648;
        public static int applicationWindowStatusHeader = 2131362649;
        public static int applicationWindowStatusHeaderPlaceholder = 2131362650;
        public static int applicationWindowStatusLayout = 2131362651;
        public static int applicationWindowStatusLayoutPlaceholder = 2131362652;
        public static int applyOnlineHeader = 2131362659;
        public static int applyOnlineIconImage = 2131362660;
        public static int applyOnlineImage = 2131362661;
        public static int applyOnlineLayout = 2131362662;
        public static int applyOnlineText = 2131362663;
        public static int appointmentCalendar = 2131362687;
        public static int appointmentDescription = 2131362688;
        public static int appointmentDetailLayout = 2131362689;
        public static int appointmentErrorImage = 2131362690;
        public static int appointmentLocation = 2131362691;
        public static int appointmentNudgeCTA = 2131362692;
        public static int appointmentNudgeComposeTile = 2131362693;
        public static int appointmentNudgeDesc = 2131362694;
        public static int appointmentNudgeTitle = 2131362695;
        public static int appointmentTile = 2131362696;
        public static int appointmentTileLayout = 2131362697;
        public static int appointmentTileSpinner = 2131362698;
        public static int asyncMessagingTile = 2131362759;
        public static int autoSave = 2131362782;
        /**
         * The plain autoSave id and its placeholder twin are distinct values, and seekerAutoSave
         * further down is a third, unrelated number despite the shared stem.
         */
        public static int autoSavePlaceHolder = 2131362783;
        public static int backButton = 2131362823;
        public static int bookAppointmentNudge = 2131362979;
        public static int borrowingCalcPlaceHolder = 2131362980;
        public static int borrowingCalcTitlePlaceHolder = 2131362981;
        public static int buttonAddHome = 2131363145;
        public static int buttonDivider = 2131363157;
        public static int buttonHub = 2131363166;
        public static int buttonNoThanks = 2131363177;
        public static int calcDescriptionPlaceHolder = 2131363261;
        public static int calcTitlePlaceHolder = 2131363262;
        public static int calculatorCardsView = 2131363264;
        public static int calculatorCta = 2131363265;
        public static int calculatorDescription = 2131363266;
        public static int calculatorImage = 2131363267;
        public static int calculatorItemCard = 2131363268;
        public static int calculatorText = 2131363269;
        public static int calculatorTitle = 2131363270;
        public static int calculators = 2131363271;
        public static int calculatorsItemCard = 2131363272;
        public static int calendaringPlaceholder = 2131363274;
        public static int calendaringPlaceholderContainer = 2131363275;
        public static int calenderImage = 2131363277;
        public static int cancelAppointment = 2131363323;
        public static int coPilotEntryPoint = 2131363667;
        public static int collapsingToolbar = 2131363672;
        public static int compactTrackerComposeTile = 2131363716;
        public static int complianceTitle = 2131363735;
        public static int complianceTitlePlaceHolder = 2131363736;
        public static int compose_view = 2131363737;
        public static int connectWithUsSubmittedStateTitle = 2131363790;
        public static int connectWithUsTile = 2131363791;
        public static int consentStatusIcon = 2131363796;
        public static int consentStatusIconPlaceholder = 2131363797;
        public static int descriptionHomeSeeker = 2131364131;
        public static int digiConsentErrorPlaceHolder = 2131364207;
        public static int digiConsentLayout = 2131364208;
        public static int digiConsentPlaceholder = 2131364209;
        public static int digiConsentPrivacyPanel = 2131364210;
        /**
         * This begins a separate set of digiConsent ids carrying Reordered in the name: error
         * placeholder, layout, privacy panel and tile placeholder. The set mirrors
         * digiConsentLayout, digiConsentPrivacyPanel and the plain placeholders around it, but
         * every member has its own number, so a lookup by a plain id will not find a reordered
         * view.
         */
        public static int digiConsentReorderedErrorPlaceHolder = 2131364211;
        public static int digiConsentReorderedLayout = 2131364212;
        public static int digiConsentReorderedPrivacyPanel = 2131364213;
        public static int digiConsentReorderedTilePlaceHolder = 2131364214;
        public static int digiConsentTilePlaceHolder = 2131364215;
        public static int digiRefiSubmittedApplyOnlineComposeTile = 2131364216;
        public static int digiRefiSubmittedApplyOnlineTile = 2131364217;
        public static int divider = 2131364267;
        public static int dividerCalendaringPlaceHolder = 2131364278;
        public static int documentView = 2131364314;
        public static int dynamicInfoComposeTile = 2131364365;
        public static int dynamicPanelDescription = 2131364366;
        public static int dynamicPanelImage = 2131364367;
        public static int dynamicPanelTitle = 2131364368;
        public static int errorHeader = 2131364527;
        public static int errorMessageBody = 2131364532;
        public static int errorMessageImage = 2131364533;
        public static int errorTemplate = 2131364539;
        public static int expiryContentFlow = 2131364642;
        public static int expiryContentFlowPlaceholder = 2131364643;
        public static int expiryFlow = 2131364646;
        public static int guideline = 2131365032;
        public static int guidelineVerticalStart = 2131365071;
        public static int hardStopDescription = 2131365076;
        public static int hardStopIcon = 2131365077;
        public static int hardStopTitle = 2131365078;
        public static int hbcGenericTitle = 2131365082;
        public static int headerBottomMargin = 2131365093;
        public static int homeBuyingHubHeaderImg = 2131365161;
        public static int homeBuyingNextStepFirstCard = 2131365162;
        public static int homeBuyingPrimaryCta = 2131365163;
        public static int homeBuyingSecondNextStepTitle = 2131365164;
        public static int homeBuyingSecondaryCta = 2131365165;
        public static int homeBuyingSummaryLayout = 2131365166;
        public static int homeInNudgeTile = 2131365167;
        public static int homeSaverApplyOnlineComposeTile = 2131365187;
        public static int homeSaverApplyOnlineHomeLoanPanel = 2131365188;
        public static int homeSaverCalculationCard = 2131365189;
        public static int homeSaverCalculatorCard = 2131365190;
        public static int homeSaverCalculatorCardsView = 2131365191;
        public static int homeSaverCalculatorContainer = 2131365192;
        public static int homeSaverCalculatorImage = 2131365193;
        public static int homeSaverCalculators = 2131365194;
        public static int homeSaverCalculatorsComposeTile = 2131365195;
        public static int homeSaverCalculatorsPlaceHolder = 2131365196;
        public static int homeSaverCalculatorsTitle = 2131365197;
        public static int homeSaverContent = 2131365198;
        public static int homeSaverDigiConsentComposeTile = 2131365199;
        public static int homeSaverFirstNextStepCard = 2131365200;
        public static int homeSaverLenderTileTitle = 2131365201;
        public static int homeSaverNextStepComposeTile = 2131365202;
        public static int homeSeekerCalculationsTile = 2131365203;
        public static int homeSeekerCalculatorCard = 2131365204;
        public static int homeSeekerCalculatorContainer = 2131365205;
        public static int homeSeekerCalculators = 2131365206;
        public static int homeSeekerCalculatorsComposeTile = 2131365207;
        public static int homeSeekerCalculatorsLayout = 2131365208;
        public static int homeSeekerCalculatorsPlaceHolder = 2131365209;
        public static int homeSeekerContent = 2131365210;
        public static int homeSeekerCta = 2131365211;
        public static int homeSeekerLayout = 2131365212;
        public static int homeTitleImageView = 2131365213;
        public static int home_saver_calculator_placeholder = 2131365218;
        /**
         * Shares its name with layout.home_saver_place_holder but not its number (2131365219 here,
         * 2131559390 there). One names a view, the other a layout file, and they cannot be
         * swapped.
         */
        public static int home_saver_place_holder = 2131365219;
        public static int home_saver_tile = 2131365220;
        /**
         * iconCalendar, iconLocation, iconMeetingType and iconMeetingWith are view ids. The
         * drawable group holds image ids with similar names, such as ic_calendar at 2131232346 and
         * ic_location at 2131232513. A view id passed where an image id is expected names
         * something else.
         */
        public static int iconCalendar = 2131365266;
        public static int iconLocation = 2131365269;
        public static int iconMeetingType = 2131365270;
        public static int iconMeetingWith = 2131365271;
        public static int imageDot = 2131365301;
        public static int ineligibleCardsView = 2131365390;
        public static int ineligibleItemDescription = 2131365391;
        public static int ineligibleItemImage = 2131365392;
        public static int ineligibleTitle = 2131365393;
        public static int itemDivider = 2131365524;
        public static int itemTitle = 2131365531;
        public static int journeyTitlePlaceHolder = 2131365553;
        public static int lenderDescriptionCalendaringPlaceHolder = 2131365678;
        public static int lenderDescriptionPlaceHolder = 2131365679;
        public static int lenderErrorMessageBody = 2131365680;
        public static int lenderErrorMessageImage = 2131365681;
        public static int lenderImageAvatar = 2131365682;
        public static int lenderImageAvatarPlaceholder = 2131365683;
        public static int lenderImageCalendaringPlaceHolder = 2131365684;
        public static int lenderImagePlaceHolder = 2131365685;
        public static int lenderNameCalendaringPlaceHolder = 2131365686;
        public static int lenderNamePlaceHolder = 2131365687;
        public static int lenderPanelErrorPlaceholder = 2131365688;
        public static int mandatePurchasePropertyViewPlaceholder = 2131365992;
        public static int meetingType = 2131366080;
        public static int meetingWith = 2131366081;
        public static int myApplicationPanel = 2131366306;
        public static int myApplicationPanelTitle = 2131366307;
        public static int nextStepCards = 2131366510;
        public static int nextStepItemDescription = 2131366511;
        public static int nextStepItemImage = 2131366512;
        public static int nextStepItemTitle = 2131366513;
        /**
         * This is a view id. The dimen group has a field with the same name and a different value,
         * so qualify the group when both are in scope.
         */
        public static int nudgeCloseButton = 2131366617;
        public static int nudgeIcon = 2131366618;
        public static int parentLayout = 2131366906;
        public static int personalisationApplyNow = 2131367175;
        public static int personalisationChangeGoal = 2131367176;
        public static int personalisationExploreProductsTile = 2131367177;
        public static int placeHolderCta = 2131367210;
        public static int preApprovalAmountTitle = 2131367335;
        public static int preApprovalAmountValue = 2131367336;
        public static int preApprovalExpiryTitle = 2131367337;
        public static int preApprovalExpiryValue = 2131367338;
        public static int preApprovalTitle = 2131367339;
        public static int privacyConsentDesc = 2131367376;
        public static int privacyConsentDescPlaceholder = 2131367377;
        public static int privacyConsentTitle = 2131367378;
        public static int privacyConsentTitlePlaceholder = 2131367379;
        public static int propertyImage = 2131367492;
        public static int propertyInsight = 2131367498;
        public static int propertyInsightBackgroundImage = 2131367499;
        public static int propertyInsightBarrier = 2131367500;
        public static int propertyInsightCompose = 2131367501;
        public static int propertyInsightSpace = 2131367502;
        public static int propertyInsightsDescription = 2131367503;
        public static int propertyInsightsTitle = 2131367504;
        public static int propertyPanelDescription = 2131367507;
        public static int propertyPanelTitle = 2131367508;
        public static int propertySearchButton = 2131367509;
        public static int purchaseItemLayout = 2131367515;
        public static int purchaseProperty = 2131367516;
        public static int purchasePropertyComposeTile = 2131367517;
        public static int purchasePropertyDetails = 2131367518;
        public static int purchasePropertyErrorHeader = 2131367519;
        public static int purchasePropertyErrorPlaceHolder = 2131367520;
        public static int purchasePropertyHeader = 2131367521;
        public static int purchasePropertyImage = 2131367522;
        public static int purchasePropertyItemCard = 2131367523;
        public static int purchasePropertyLayout = 2131367524;
        /**
         * purchasePropertyPlaceHolder (2131367525) and purchasePropertyPlaceholder (2131367526)
         * differ only in the case of one letter, yet they are two separate ids. Java names are
         * case-sensitive, so each reference selects exactly one, and a mismatch targets a
         * different view.
         */
        public static int purchasePropertyPlaceHolder = 2131367525;
        public static int purchasePropertyPlaceholder = 2131367526;
        public static int purchasePropertyTitle = 2131367527;
        public static int readAndAcceptAction = 2131367553;
        public static int readAndAcceptActionPlaceholder = 2131367554;
        public static int repaymentFrequency = 2131367686;
        public static int repaymentFrequencyLargeText = 2131367687;
        public static int rootFragmentHolder = 2131367777;
        public static int searchButtonPropertyInsight = 2131367898;
        public static int secondCardLayout = 2131367951;
        public static int secondNextStepLayout = 2131367953;
        /**
         * The seeker-prefixed ids repeat names used without the prefix: autoSave,
         * calculatorDescription, calculatorTitle, complianceTitle, repaymentFrequency and
         * repaymentFrequencyLargeText. Each seeker version has its own number, so the two sides
         * cannot share lookups.
         */
        public static int seekerAutoSave = 2131368018;
        public static int seekerCalculatorDescription = 2131368019;
        public static int seekerCalculatorTitle = 2131368020;
        public static int seekerComplianceTitle = 2131368021;
        public static int seekerRepaymentFrequency = 2131368022;
        public static int seekerRepaymentFrequencyLargeText = 2131368023;
        public static int settlementDate = 2131368106;
        public static int settlementHeader = 2131368107;
        public static int sharesImage = 2131368131;
        public static int spacer = 2131368209;
        public static int spacingCalendaringPlaceHolder = 2131368211;
        public static int streetText = 2131368360;
        public static int suburbText = 2131368408;
        public static int successTickImageView = 2131368414;
        public static int summaryAmountTransitionValue = 2131368430;
        public static int summaryAmountValue = 2131368431;
        public static int summaryAmountValuePlaceholder = 2131368432;
        public static int summaryClock = 2131368433;
        public static int summaryContent = 2131368435;
        public static int summaryExpiryTitle = 2131368436;
        public static int summaryGreyBubble = 2131368438;
        public static int summaryOverviewDivider = 2131368456;
        public static int summaryOverviewDividerPlaceholder = 2131368457;
        public static int summaryOverviewLayout = 2131368458;
        public static int summaryOverviewLayoutPlaceholder = 2131368459;
        public static int summaryOverviewPlaceholder = 2131368460;
        public static int summaryOverviewStatusDetails = 2131368461;
        public static int summaryOverviewStatusName = 2131368462;
        public static int summaryOverviewStatusNamePlaceholder = 2131368463;
        public static int summaryOverviewValuePlaceholder = 2131368464;
        public static int summaryRecyclerView = 2131368465;
        public static int summaryStartApplication = 2131368466;
        public static int summaryStatusTransitionValue = 2131368467;
        public static int summaryStatusValue = 2131368468;
        public static int summaryStatusValuePlaceholder = 2131368469;
        public static int summaryTrackApplication = 2131368471;
        public static int summaryTrackApplicationPlaceholder = 2131368472;
        public static int summaryUpPlaceholder = 2131368473;
        public static int summaryUpTitlePlaceholder = 2131368474;
        public static int summaryViewLetter = 2131368476;
        /**
         * Only two numbered tab ids exist, tab1 and tab2. The tab strip, its pager and the
         * placeholder for the whole set have their own ids: tabLayout, tabViewPager and
         * tabsPlaceholder.
         */
        public static int tab1 = 2131368548;
        public static int tab2 = 2131368549;
        public static int tabLayout = 2131368551;
        public static int tabViewPager = 2131368554;
        public static int tabsPlaceholder = 2131368557;
        public static int timelineBottomLine = 2131368860;
        public static int timelineTopLine = 2131368861;
        public static int titleDescriptionTitle = 2131368870;
        public static int titleHomeSeeker = 2131368873;
        public static int titleTextView = 2131368881;
        public static int toastHolder = 2131368935;
        public static int toolbar = 2131368953;
        public static int windowStrategicPlaceHolder = 2131369462;
        public static int windowStrategicTileErrorPlaceHolder = 2131369463;

        private id() {}
    }

    /**
     * Layout identifiers use a numbering separate from view ids. A layout id names a whole file to
     * inflate, while a view id names one view inside an inflated tree, so the two cannot be
     * swapped even where the names match.
     */
    public static final class layout {
        public static int activity_home_buying_companion = 2131558531;
        public static int app_status_summary_detail_view = 2131558656;
        public static int app_status_summary_item_view = 2131558657;
        public static int application_status_panel_view = 2131558659;
        public static int appointments_error_tile = 2131558660;
        public static int book_appointment_nudge_card = 2131558687;
        public static int calculator_cards_view = 2131558765;
        public static int calculator_item_view = 2131558766;
        public static int calendaring_appointment_placeholder = 2131558773;
        public static int digi_consent_placeholder = 2131558928;
        public static int digi_consent_tile = 2131558929;
        public static int fragment_error_placeholder = 2131559080;
        public static int fragment_home_buying_hub = 2131559109;
        /**
         * Each placeholder layout, such as this one beside fragment_home_buying_hub, has an id
         * separate from the layout it resembles by name. Showing the placeholder and showing the
         * real layout are therefore two different lookups.
         */
        public static int fragment_home_buying_hub_placeholder = 2131559110;
        public static int fragment_home_buying_lender_placeholder = 2131559111;
        public static int fragment_home_buying_onboarding_specs = 2131559112;
        public static int fragment_home_buying_onboarding_success = 2131559113;
        public static int fragment_home_buying_summary = 2131559114;
        public static int fragment_lender_panel_error_placeholder = 2131559138;
        public static int home_buying_companion_fragment_error = 2131559375;
        public static int home_buying_companion_layout_generic_panel = 2131559376;
        public static int home_buying_generic_panel = 2131559377;
        public static int home_hub_dashboard_tile = 2131559378;
        public static int home_saver_calculator_item_view = 2131559387;
        public static int home_saver_calculator_tile_view = 2131559388;
        public static int home_saver_calculators_card_view = 2131559389;
        public static int home_saver_place_holder = 2131559390;
        public static int home_saver_tile_place_holder = 2131559391;
        public static int home_seeker_calculator_item = 2131559392;
        public static int home_seeker_calculator_tile_view = 2131559393;
        public static int ineligible_cards_view = 2131559414;
        public static int ineligible_item_view = 2131559415;
        public static int item_application_calendaring_panel = 2131559437;
        public static int item_application_calendaring_placeholder = 2131559438;
        public static int item_appointment_list = 2131559439;
        public static int item_dynamic_list = 2131559463;
        public static int layout_app_status_parent_placeholder = 2131559536;
        public static int layout_application_panel_placeholder = 2131559537;
        public static int layout_apply_online_home_loan_panel = 2131559538;
        public static int layout_apply_online_image = 2131559539;
        public static int layout_calendar_appointment = 2131559542;
        public static int layout_journey_list_placeholder = 2131559562;
        public static int layout_lender_image_revamp = 2131559564;
        public static int layout_lender_panel_calendaring_placeholder = 2131559565;
        public static int layout_lender_panel_placeholder = 2131559566;
        public static int layout_tabs_placeholder = 2131559591;
        public static int layout_tools_item = 2131559592;
        public static int next_step_cards_view = 2131559901;
        public static int next_step_item_view = 2131559902;
        /**
         * The shrunk and full property insights layouts are two ids, 2131559988 and 2131559989.
         * Switching between them means switching which field is passed, not changing a value.
         */
        public static int property_insights_shrunk_view = 2131559988;
        public static int property_insights_view = 2131559989;
        public static int purchase_property_card_view = 2131559990;
        public static int purchase_property_placeholder = 2131559991;
        public static int purchase_property_tile_placeholder = 2131559992;
        public static int second_next_step_card_view = 2131560023;
        public static int window_strategic_tracker_placeholder = 2131560540;

        private layout() {}
    }

    /**
     * Identifiers for plural resources, kept apart from the string group. A plural id is not a
     * string id, and using one where the other is expected names a different resource.
     */
    public static final class plurals {
        public static int accessibility_bathrooms = 2131886080;
        public static int accessibility_bedrooms = 2131886081;
        public static int accessibility_car_spaces = 2131886082;
        public static int accessibility_property_search_results = 2131886084;
        public static int stages_to_do = 2131886172;

        private plurals() {}
    }

    /**
     * Raw file identifiers. Two of the three names begin with lottie_. icon_tracker_default_anim
     * shares its stem with drawable.icon_tracker_default, but the numbers differ (2131951668 here,
     * 2131233146 there).
     */
    public static final class raw {
        public static int icon_tracker_default_anim = 2131951668;
        public static int lottie_change_goal = 2131951690;
        public static int lottie_dream_home = 2131951691;

        private raw() {}
    }

    /**
     * Text identifiers. Several come in families that differ only by suffix, so choosing text for
     * a case means choosing the matching field, not formatting one entry.
     */
    public static final class string {
        public static int accessibility_appointment_cancelled = 2132017211;
        public static int accessibility_appointment_time = 2132017212;
        public static int accessibility_cancel_formatter = 2132017213;
        public static int accessibility_cancelling_appointment = 2132017214;
        public static int accessibility_close_button = 2132017215;
        public static int accessibility_close_nudge = 2132017216;
        public static int accessibility_copied = 2132017218;
        public static int accessibility_open_web_browser = 2132017236;
        public static int accessibility_read_more_info = 2132017239;
        public static int accessibility_recent_locations_announcement = 2132017240;
        public static int accessibility_remove_search_address = 2132017241;
        public static int accessibility_says = 2132017244;
        public static int accessibility_view_contact_details = 2132017257;
        public static int accessibility_view_property_details = 2132017258;
        public static int action_call_intent = 2132017565;
        public static int action_email_intent = 2132017586;
        public static int api_error_description = 2132017856;
        public static int api_error_title = 2132017857;
        public static int application_loan_term = 2132017896;
        public static int application_panel_amount = 2132017897;
        public static int application_panel_amount_approved = 2132017898;
        public static int application_panel_expired = 2132017899;
        public static int application_panel_expiry = 2132017900;
        public static int application_tracker_completed = 2132017912;
        public static int application_tracker_current_step = 2132017913;
        public static int application_tracker_future_step = 2132017914;
        public static int application_tracker_heading = 2132017915;
        public static int application_tracker_step = 2132017916;
        public static int appointment_location_branch = 2132017922;
        public static int appointment_location_mobile = 2132017923;
        public static int appointment_time = 2132017924;
        public static int appointments_error = 2132017925;
        public static int appointments_header = 2132017926;
        public static int back = 2132018090;
        public static int bedroom_not_available = 2132018118;
        public static int book_appointment_button = 2132018277;
        public static int book_appointment_cta = 2132018278;
        public static int book_appointment_nudge_desc = 2132018279;
        public static int book_appointment_nudge_title = 2132018280;
        public static int chat_button = 2132019453;
        public static int close = 2132019560;
        public static int collapsed_content_description = 2132019598;
        public static int condtional_pre_approval_title = 2132019743;
        public static int contact_an_expert_description = 2132019840;
        public static int contact_an_expert_heading = 2132019841;
        public static int contact_home_buying_support = 2132019967;
        public static int contact_lending_specialist = 2132019968;
        public static int copied = 2132020057;
        public static int copy = 2132020059;
        public static int digi_cosent_error_header = 2132020602;
        public static int digi_cosent_error_message = 2132020603;
        public static int dismiss_home_in_nudge_tile = 2132020624;
        public static int email_subject = 2132020866;
        public static int email_title = 2132020868;
        public static int error_fetching_appointments = 2132021000;
        public static int error_status_tracker_back_button = 2132021046;
        public static int error_status_tracker_description = 2132021047;
        public static int error_status_tracker_title = 2132021048;
        public static int expanded_content_description = 2132021147;
        public static int full_address = 2132021546;
        public static int hbc_add_to_home = 2132021800;
        public static int hbc_get_started = 2132021801;
        public static int hbc_go_to_home_buying_hub = 2132021802;
        public static int hbc_home_buying_details = 2132021803;
        public static int hbc_home_buying_plan = 2132021804;
        public static int hbc_hub_onboarding = 2132021805;
        public static int hbc_no_thanks = 2132021806;
        public static int hbc_onboarding_success = 2132021807;
        public static int hbc_specs_description = 2132021808;
        public static int hbc_specs_title = 2132021809;
        public static int hbc_tile_approved_description = 2132021810;
        /**
         * Conditional eligibility text has three variants: the base description, due to expire and
         * expired. Conditional pre-approval has the same three just below, so a caller choosing
         * text by state needs all three ids of a family.
         */
        public static int hbc_tile_conditional_eligible_description = 2132021811;
        public static int hbc_tile_conditional_eligible_description_due_to_expire = 2132021812;
        public static int hbc_tile_conditional_eligible_description_expired = 2132021813;
        public static int hbc_tile_conditional_pre_approval_description = 2132021814;
        public static int hbc_tile_conditional_pre_approval_due_to_expire = 2132021815;
        public static int hbc_tile_conditional_pre_approval_expired = 2132021816;
        public static int hbc_tile_default_description = 2132021817;
        /**
         * The generic due-to-expire and expired text ids are separate from the conditional
         * variants above. Picking the generic one for a conditional state shows different wording.
         */
        public static int hbc_tile_due_to_expire = 2132021818;
        public static int hbc_tile_expired_text = 2132021819;
        public static int hbc_tile_funded_description = 2132021820;
        public static int hbc_tile_greeting_description = 2132021821;
        public static int home_buying_companion_install_pdf_viewer = 2132021915;
        public static int hub_title = 2132022097;
        public static int look_up_an_address = 2132022693;
        public static int ok = 2132023905;
        public static int privacy_consent_button_title = 2132024917;
        public static int privacy_consent_description = 2132024918;
        public static int privacy_consent_next_steps = 2132024919;
        public static int privacy_statement_title = 2132024923;
        public static int property_insights = 2132025064;
        public static int property_result_page_title = 2132025068;
        public static int show_details = 2132025726;
        public static int start = 2132025819;
        public static int tab_hub_tools = 2132026021;
        public static int tile_hbh_error_message = 2132026148;

        private string() {}
    }

    /**
     * Style identifiers. Each names a bundle of attribute values rather than a single value, so
     * these differ in kind from attr entries even where the names look alike.
     */
    public static final class style {
        public static int AppThemeHomeBuyingCompanion = 2132082727;
        public static int CardsStyle = 2132083109;
        public static int EntryPointStyle = 2132083159;
        public static int HomeBuyingTabLayout = 2132083233;
        /**
         * Compare attr.lenderInitialsStyle: same letters with a lowercase start, a different group
         * and a different number. A reference to one does not reach the other.
         */
        public static int LenderInitialsStyle = 2132083240;
        public static int ShapeAppearance_App_CircleImageView = 2132083469;

        private style() {}
    }

    /**
     * Attribute arrays and their index constants; this is the only group that holds an array. An
     * index field names a position inside its array rather than a resource id, which is why
     * LenderImageView_initials_size is 0 and not a large number.
     */
    public static final class styleable {
        /**
         * A single shared array whose one element equals attr.initials_size. Reading the static
         * field yields the same array object each time, so writing to an element changes what
         * every later reader sees.
         */
        public static int[] LenderImageView = {2130969398};
        /**
         * Traced through the code, LenderImageView[LenderImageView_initials_size] is
         * LenderImageView[0], which is 2130969398, the same number as attr.initials_size. If an
         * element were inserted before it in the array, this index would point at that element
         * instead.
         */
        public static int LenderImageView_initials_size = 0;

        private styleable() {}
    }
}
