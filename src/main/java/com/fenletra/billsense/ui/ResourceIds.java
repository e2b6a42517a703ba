/*
 * Holds fixed integer handles that the UI code passes around in place of its resources, sorted
 * into fifteen nested holder classes that carry nothing but public static fields. Nothing here
 * computes or checks a value; callers read the fields directly, and each holder's fields take
 * their values when that holder is first initialized. The styleable holder is the one place where
 * fields depend on each other. Its arrays are filled from attr fields during styleable's own
 * initialization, and its index constants give positions inside those arrays. Because of that, any
 * change to attr must be kept in step with the array contents and the indices.
 */
package com.fenletra.billsense.ui;

/**
 * The outer class is final and its constructor is private, so it can be neither subclassed nor
 * instantiated. It is only a namespace: every nested holder is reached as
 * ResourceIds.holder.field, and a holder is initialized the first time one of its fields is read,
 * not when the outer class loads. None of the fields below is final. A literal initializer
 * therefore does not make them compile-time constants. Other classes read the current value at run
 * time rather than inlining it, and these fields cannot be used as case labels in a switch, which
 * requires constant expressions.
 */
public final class ResourceIds {
    /**
     * Private and empty, so the outer class cannot be constructed from outside and no instance
     * state can ever exist. All access goes through the static members of the nested holders.
     */
    private ResourceIds() {
    }

    /**
     * Handles for custom attribute names. Apart from external callers, their only reader in this
     * file is the styleable holder, whose arrays copy these values during its own initialization.
     * Reassigning an attr field after styleable has initialized therefore leaves the arrays
     * holding the old number. For example, if cardTitle were changed at run time,
     * BillHubCardBills[2] would still be 2130968834. The field order here does not matter to
     * styleable, which names each attr field it needs explicitly. What matters is the order in
     * which styleable lists them.
     */
    public static final class attr {
        /**
         * Read by styleable as element 0 of BillHubCardInformation, which lines up with
         * BillHubCardInformation_action = 0. Renaming or removing this field breaks that array
         * initializer at compile time, not at run time.
         */
        public static int action = 2130968587;
        /**
         * Becomes element 0 of TileBillHubBill, matching TileBillHubBill_amount = 0, so a lookup
         * at that index yields 2130968648.
         */
        public static int amount = 2130968648;
        public static int billAmount = 2130968732;
        public static int billDueDate = 2130968733;
        public static int billEndDate = 2130968734;
        public static int billFrequency = 2130968735;
        public static int billRelatedAccount = 2130968736;
        /**
         * The five card-prefixed and flag attributes, cardAction through showActionPanel, fill
         * BillHubCardBills in the order cardAction, cardSubtitle, cardTitle, isOverdueCard,
         * showActionPanel, at indices 0 to 4. Their positions in that array come from the
         * styleable initializer, not from where they sit in this list.
         */
        public static int cardAction = 2130968826;
        public static int cardSubtitle = 2130968833;
        public static int cardTitle = 2130968834;
        /**
         * These three feed BillHubChartCard at indices 0, 1 and 2. They are separate fields with
         * separate values from cardAction, cardSubtitle and cardTitle, so the two card arrays
         * never share an entry even though the names look alike.
         */
        public static int chartCardAction = 2130968849;
        public static int chartCardSubtitle = 2130968850;
        public static int chartCardTitle = 2130968851;
        /**
         * Element 1 of TileBillHubBill, which lines up with TileBillHubBill_dueInformation = 1.
         */
        public static int dueInformation = 2130969172;
        /**
         * extraAmount, fullBarAmount, month, totalAmount and usualAmount together make up
         * BillsMonthBar, in that order. This field is therefore at index 0 there, matching
         * BillsMonthBar_extraAmount = 0.
         */
        public static int extraAmount = 2130969242;
        public static int fullBarAmount = 2130969318;
        /**
         * The sole entry of ImageWithTexture, so ImageWithTexture_imageStyle is 0 and the array
         * has length 1.
         */
        public static int imageStyle = 2130969383;
        public static int isBillInstance = 2130969404;
        public static int isOverdueCard = 2130969412;
        /**
         * This attr handle, 2130969813, is a different field and a different number from
         * Ids.month, which is 2131366229. Passing one where the other is expected compiles without
         * complaint, because both are plain ints; only the holder name tells them apart. Inside
         * BillsMonthBar this value sits at index 2.
         */
        public static int month = 2130969813;
        /**
         * Element 2 of TileBillHubBill. The attr name handle is 2130969861; no other holder in
         * this file declares a field called name.
         */
        public static int name = 2130969861;
        public static int showActionPanel = 2130970070;
        /**
         * The attr subtitle and attr title fields both feed BillHubCardInformation, at indices 1
         * and 2. Ids also declares subtitle and title with unrelated values, 2131368397 and
         * 2131368866, so an unqualified name in a caller resolves according to which holder it
         * imports or names.
         */
        public static int subtitle = 2130970168;
        public static int title = 2130970438;
        public static int totalAmount = 2130970466;
        /**
         * The last entry of BillsMonthBar, at index 4. That array lists its attributes
         * alphabetically, so usualAmount follows totalAmount.
         */
        public static int usualAmount = 2130970517;

        /**
         * Each nested holder ends with a private empty constructor like this one. Together with
         * the final modifier on the holder, it leaves no way to create or extend it, so the holder
         * exists only for its static fields.
         */
        private attr() {
        }
    }

    /**
     * Colour handles. Only two are declared, and they are distinct values even though their names
     * differ only by the word summary. Nothing in this file reads them.
     */
    public static final class color {
        public static int manual_bill_icon_stroke_color = 2131100367;
        public static int manual_bill_summary_icon_stroke_color = 2131100368;

        private color() {
        }
    }

    /**
     * Drawable handles. Several come in active and inactive pairs, such as the usual_bills_bar
     * pair, and each member of a pair has its own number. Callers choose between them by picking a
     * field; no logic here links the two.
     */
    public static final class drawable {
        public static int bills_bar_inactive = 2131231901;
        public static int extra_bills_bar_active = 2131232243;
        public static int ic_billcalendar24 = 2131232338;
        public static int ic_dot_future_slice = 2131232400;
        public static int ic_empty_state = 2131232429;
        public static int ic_extra_bills = 2131232431;
        public static int ic_icon_needs_action = 2131232479;
        public static int ic_iconbillchartextra = 2131232480;
        public static int ic_iconbillchartusual = 2131232481;
        public static int ic_manual_bill = 2131232522;
        public static int ic_manual_bill_summary = 2131232523;
        public static int ic_nobills = 2131232541;
        public static int ic_pictobillgeneric64 = 2131232577;
        public static int ic_usual_bills = 2131232666;
        public static int pictogram_credit_card_48 = 2131233765;
        public static int rounded_corner = 2131234553;
        public static int rounded_text_border = 2131234556;
        /**
         * usual_bills_bar_active and usual_bills_bar_inactive differ by exactly one, 2131234676
         * against 2131234677. That adjacency is only how the values were assigned, and nothing in
         * this file depends on it.
         */
        public static int usual_bills_bar_active = 2131234676;
        public static int usual_bills_bar_inactive = 2131234677;

        private drawable() {
        }
    }

    /**
     * The anim holder has a single entry. Its value comes from a different range than drawable or
     * layout, so a caller that mixes holders gets a number that plainly belongs to another kind of
     * resource.
     */
    public static final class anim {
        public static int slide_up_animation = 2130772079;

        private anim() {
        }
    }

    /**
     * View and destination identifiers, gathered under the name Ids. Every field is a public
     * static int with a distinct literal. Nothing here checks uniqueness, though, so a duplicated
     * value added later would not be caught in this file. Several names in this holder match
     * fields in other holders, such as month, subtitle, title and nav_graph_manual_bill, but each
     * has its own value here.
     */
    public static final class Ids {
        public static int accountInfo = 2131361967;
        public static int accountPictogram = 2131361993;
        public static int actionButton = 2131362087;
        public static int actionConfirmAllButton = 2131362089;
        /**
         * The two action_ entries follow a source_to_target naming pattern and are plain ints like
         * the rest. Whether they lead anywhere depends entirely on how callers use them.
         */
        public static int action_addManualBillFragment_to_manualBillSuccessFragment = 2131362153;
        public static int action_addManualBillFragment_to_relatedAccountListFragment = 2131362154;
        public static int add = 2131362443;
        public static int addBill = 2131362444;
        public static int addBillButton = 2131362445;
        public static int addButton = 2131362446;
        /**
         * addManualBillFragment, manualBillSuccessFragment and relatedAccountListFragment are the
         * names that appear inside the two action_ identifiers just above. Each is still a
         * separate field with its own number.
         */
        public static int addManualBillFragment = 2131362451;
        public static int addMoreBillsCard = 2131362452;
        public static int addNewBill = 2131362453;
        public static int alertIcon = 2131362523;
        public static int allDoneSubtitle = 2131362538;
        public static int amountAlreadyPaid = 2131362548;
        public static int amountPaid = 2131362556;
        public static int amountPrediction = 2131362557;
        public static int amountTile = 2131362563;
        public static int animation = 2131362577;
        /**
         * This is an Ids entry and has no connection to the styleable indices, even though it
         * shares a name with a common layout term.
         */
        public static int barrier = 2131362891;
        /**
         * The Ids billAmount, 2131362916, is unrelated to the attr billAmount, 2130968732. The
         * attr one is index 0 of EditBillDetailsPanel; this one is a view identifier that no array
         * in this file contains.
         */
        public static int billAmount = 2131362916;
        public static int billDescription = 2131362919;
        public static int billDueInformation = 2131362920;
        public static int billHubCellTitle = 2131362921;
        public static int billHubContainer = 2131362922;
        public static int billHubEmptyView = 2131362923;
        public static int billInfo = 2131362924;
        public static int billInstance = 2131362925;
        public static int billName = 2131362926;
        public static int billNameAmountFlexBox = 2131362927;
        public static int billSubtitle = 2131362928;
        public static int billTitle = 2131362929;
        public static int billType = 2131362930;
        public static int billerAccountName = 2131362944;
        public static int billerAccountNumber = 2131362945;
        public static int billerName = 2131362946;
        public static int billsMonthBarHolder = 2131362950;
        public static int billsRemindersSwitch = 2131362951;
        public static int billsToGo = 2131362952;
        public static int billsView = 2131362953;
        public static int bottomHeaderDivider = 2131362989;
        public static int bottomLine = 2131362990;
        public static int bottomView = 2131362997;
        public static int btnEditBill = 2131363056;
        public static int btnEditFrequency = 2131363057;
        public static int btnOk = 2131363067;
        public static int btnRemoveBill = 2131363070;
        public static int button = 2131363140;
        public static int buttonCancel = 2131363148;
        public static int buttonConfirm = 2131363151;
        public static int buttonEditName = 2131363159;
        public static int buttonGuideLine = 2131363164;
        public static int buttonNext = 2131363175;
        public static int buttonPayAnotherAmount = 2131363191;
        public static int buttonPayNow = 2131363192;
        public static int buttonRemoveBill = 2131363199;
        public static int buttonSave = 2131363201;
        public static int buttonsFlexBox = 2131363241;
        /**
         * The calender-spelled names here are read exactly as written. A caller spelled calendar
         * will fail to compile rather than fall back to anything.
         */
        public static int calenderIcon = 2131363276;
        public static int calenderMessage = 2131363278;
        public static int calenderSection = 2131363279;
        public static int calenderTitle = 2131363280;
        public static int cardName = 2131363358;
        public static int cardPictogram = 2131363362;
        public static int cardStackView = 2131363366;
        public static int chartDivider = 2131363550;
        public static int chartUXCard = 2131363551;
        public static int checkFrequency = 2131363583;
        public static int closingBalanceAmount = 2131363656;
        public static int closingBalanceLabel = 2131363657;
        public static int closingBalanceValue = 2131363658;
        public static int confirmActionLayout = 2131363740;
        public static int container = 2131363840;
        public static int contentGuidelineEnd = 2131363849;
        public static int contentGuidelineStart = 2131363851;
        public static int contentTitle = 2131363860;
        public static int contentView = 2131363862;
        public static int creditCardDueInformation = 2131363910;
        public static int creditCardName = 2131363911;
        public static int creditCardTileContainer = 2131363923;
        public static int creditCardTileRecyclerView = 2131363924;
        public static int currentMonthEstimation = 2131363954;
        public static int defaultActionButton = 2131364087;
        public static int deferralInfoContent = 2131364102;
        public static int deferralLine1 = 2131364103;
        public static int deferralLine2 = 2131364104;
        public static int deferralLine3 = 2131364105;
        public static int deferralTitle = 2131364106;
        public static int deleteManualBill = 2131364108;
        public static int deletePredictedBillButton = 2131364109;
        public static int description = 2131364127;
        public static int detailsIcon = 2131364173;
        public static int dialogTitle = 2131364187;
        public static int directDebitRepaymentGroup = 2131364226;
        public static int disclaimerCard = 2131364235;
        public static int divider = 2131364267;
        /**
         * The numbered divider fields divider0 through divider7 run consecutively from 2131364268
         * to 2131364275. Each is an independent field, and no array or loop in this file iterates
         * over them.
         */
        public static int divider0 = 2131364268;
        public static int divider1 = 2131364269;
        public static int divider2 = 2131364270;
        public static int divider3 = 2131364271;
        public static int divider4 = 2131364272;
        public static int divider5 = 2131364273;
        public static int divider6 = 2131364274;
        public static int divider7 = 2131364275;
        public static int dividerBottom = 2131364277;
        public static int dividerDeferralBottom = 2131364279;
        public static int dividerDeferralTop = 2131364280;
        public static int dividerMain = 2131364283;
        public static int dividerMiddle = 2131364284;
        public static int dividerTop = 2131364290;
        public static int drillDownBpayViewBills = 2131364339;
        public static int drillDownPredictedBills = 2131364340;
        public static int droppedBillsCard = 2131364344;
        public static int dueDateDescription = 2131364348;
        public static int dueDateInfo = 2131364350;
        public static int dueDateLabel = 2131364351;
        public static int dueDateOverdueDescription = 2131364352;
        public static int dueDateTile = 2131364354;
        public static int dueDateTitle = 2131364355;
        public static int dueDateValue = 2131364356;
        public static int dynamicEntryPointsSection = 2131364364;
        public static int edit = 2131364377;
        public static int editTextAmount = 2131364387;
        public static int editTextBillName = 2131364388;
        public static int eligibleAccountRecyclerView = 2131364422;
        public static int emphasisActionButton = 2131364441;
        public static int emptyStateSubtitle = 2131364459;
        public static int emptyStateSubtitleLine2 = 2131364460;
        public static int emptyStateTitle = 2131364462;
        public static int emptyView = 2131364466;
        public static int endDateDivider = 2131364496;
        public static int endDateTile = 2131364498;
        /**
         * endGuideLine, 2131364499, and end_guideline, 2131364502, are two separate fields with
         * different values. Code that switches from one spelling to the other silently targets a
         * different identifier.
         */
        public static int endGuideLine = 2131364499;
        public static int end_guideline = 2131364502;
        public static int estimateDescription = 2131364560;
        public static int estimateTile = 2131364561;
        public static int estimatedDescription = 2131364562;
        public static int externalLink = 2131364661;
        public static int extraAmountBar = 2131364673;
        public static int extraBillsSwitch = 2131364674;
        public static int flexLayout = 2131364860;
        public static int footer = 2131364868;
        public static int fortnightlyBillsSwitch = 2131364884;
        public static int fragmentContainer = 2131364890;
        public static int frequencyTile = 2131364921;
        public static int frequencyTitle = 2131364922;
        public static int frequencyValue = 2131364923;
        public static int fromIdentifier = 2131364941;
        public static int fromTitle = 2131364946;
        public static int fromValue = 2131364947;
        public static int fullPageError = 2131364953;
        public static int getStartedButton = 2131364981;
        public static int group = 2131365019;
        /**
         * guideline, guideline1, guideline3 and guideline4 exist, and there is no guideline2. Any
         * caller that builds names by number must leave that gap.
         */
        public static int guideline = 2131365032;
        public static int guideline1 = 2131365033;
        public static int guideline3 = 2131365046;
        public static int guideline4 = 2131365051;
        public static int guidelineBottom = 2131365057;
        public static int guidelineEnd = 2131365059;
        public static int guidelineHorizontal = 2131365060;
        public static int guidelineHorizontalScheduled = 2131365061;
        public static int guidelineLeft = 2131365062;
        public static int guidelineLeftHeading = 2131365063;
        public static int guidelineRight = 2131365066;
        public static int guidelineStart = 2131365067;
        public static int guidelineTop = 2131365068;
        public static int guidelineVerticalEnd = 2131365069;
        public static int guidelineVerticalMid = 2131365070;
        public static int guidelineVerticalStart = 2131365071;
        public static int header = 2131365087;
        public static int headerAmount = 2131365088;
        public static int headerAnimation = 2131365089;
        public static int headerBackground = 2131365090;
        public static int headerDivider = 2131365094;
        public static int headerTitle = 2131365107;
        public static int headingGroup = 2131365121;
        public static int icon = 2131365263;
        public static int imageDot = 2131365301;
        public static int imageEmptyState = 2131365303;
        public static int imageInfo = 2131365304;
        public static int imageManualBillInfo = 2131365305;
        public static int imageOverdue = 2131365306;
        public static int imageOverdueAmount = 2131365307;
        public static int imageSchedule = 2131365310;
        public static int imageStatus = 2131365311;
        public static int infoIcon = 2131365404;
        public static int information = 2131365420;
        public static int informationString = 2131365423;
        public static int lastPaid = 2131365608;
        public static int lastPaidFlexBox = 2131365609;
        public static int lastStatementDate = 2131365610;
        public static int layoutTotalOwing = 2131365634;
        public static int leftSidePictogram = 2131365650;
        public static int loadingSpinner = 2131365792;
        public static int loadingText = 2131365794;
        public static int loadingTitle = 2131365795;
        public static int loadingView = 2131365796;
        public static int mainView = 2131365909;
        public static int manualBillAmount = 2131366000;
        public static int manualBillDescription = 2131366001;
        public static int manualBillDisclaimer = 2131366002;
        public static int manualBillDivider = 2131366003;
        public static int manualBillFragmentContainer = 2131366004;
        public static int manualBillFrequency = 2131366005;
        public static int manualBillIndicator = 2131366006;
        public static int manualBillInfo = 2131366007;
        public static int manualBillLabel = 2131366008;
        public static int manualBillName = 2131366009;
        /**
         * Also one of the two endpoints named in
         * action_addManualBillFragment_to_manualBillSuccessFragment. Its value is unrelated to
         * that action's own number.
         */
        public static int manualBillSuccessFragment = 2131366010;
        public static int marginTopView = 2131366017;
        /**
         * master_fragment_placeholder uses snake case, unlike most camel-case entries here. Names
         * must be used exactly as declared.
         */
        public static int master_fragment_placeholder = 2131366027;
        public static int menu_save = 2131366120;
        public static int messageBody = 2131366136;
        public static int messageIcon = 2131366142;
        public static int messageTitle = 2131366148;
        public static int messageView = 2131366150;
        public static int minPayment = 2131366169;
        public static int minPaymentLabel = 2131366170;
        public static int minPaymentValue = 2131366171;
        public static int minimumAmountLabel = 2131366178;
        /**
         * The Ids month, 2131366229, is not the attr month, 2130969813, that BillsMonthBar uses at
         * index 2.
         */
        public static int month = 2131366229;
        /**
         * month1Bar, month2Bar and month3Bar are consecutive values, 2131366230 to 2131366232,
         * stored in separate fields with no array grouping them.
         */
        public static int month1Bar = 2131366230;
        public static int month2Bar = 2131366231;
        public static int month3Bar = 2131366232;
        public static int monthBar = 2131366233;
        public static int monthBarHolder = 2131366234;
        public static int monthLabelActive = 2131366236;
        public static int monthLabelInactive = 2131366237;
        public static int monthlyBillsSwitch = 2131366245;
        public static int monthlyEstimatedAmount = 2131366247;
        /**
         * This Ids entry, 2131366408, and navigation.nav_graph_manual_bill, 2131820583, share a
         * name but hold different numbers. Code has to pick the holder that matches where the
         * value is consumed, because the compiler cannot tell them apart.
         */
        public static int nav_graph_manual_bill = 2131366408;
        public static int newBillsSwitch = 2131366474;
        public static int nextDueAmountTile = 2131366499;
        public static int nextDueAmountTileDivider = 2131366500;
        public static int nextMonthBillsSubtitle = 2131366501;
        public static int nextMonthBillsTitle = 2131366502;
        public static int nextMonthEstimation = 2131366503;
        public static int nextMonthHeaderViewGroup = 2131366504;
        public static int nextPaymentDate = 2131366505;
        public static int nextPaymentTitle = 2131366506;
        public static int nextPaymentValue = 2131366507;
        public static int nextSevenDaysBills = 2131366508;
        public static int noBills = 2131366529;
        public static int noRelatedAccountInfo = 2131366542;
        public static int notNowButton = 2131366579;
        public static int optimizedBillhubCellView = 2131366721;
        public static int otherBillsSwitch = 2131366813;
        public static int overdueAmount = 2131366837;
        public static int overdueAmountDescription = 2131366838;
        public static int overdueAmountInfo = 2131366839;
        public static int overdueBills = 2131366840;
        public static int overdueInformation = 2131366844;
        public static int overdueLayout = 2131366846;
        public static int overduePaymentTakesTime = 2131366848;
        public static int paidFromFlexBox = 2131366890;
        public static int paragraph1 = 2131366901;
        public static int paragraph2 = 2131366902;
        public static int paragraph3 = 2131366903;
        public static int payAccountName = 2131366947;
        public static int payAccountNumber = 2131366948;
        public static int payBillActionButton = 2131366949;
        public static int payCreditCardButton = 2131366951;
        public static int payToDescription = 2131366972;
        public static int payToLabel = 2131366973;
        public static int payToTile = 2131366975;
        public static int paymentEndDate = 2131367025;
        public static int paymentFrequency = 2131367027;
        public static int paymentMethodFlexBox = 2131367038;
        public static int paymentTakesTime = 2131367049;
        public static int paymentTypeTitle = 2131367054;
        public static int predictedLabel = 2131367340;
        public static int predictionHeader = 2131367343;
        public static int quarterlyBillsSwitch = 2131367533;
        public static int recyclerView = 2131367615;
        public static int recyclerViewBillSequencesList = 2131367618;
        public static int recyclerViewBillerList = 2131367619;
        public static int recyclerViewNextMonthBillSequencesList = 2131367623;
        public static int recyclerViewTimeline = 2131367626;
        public static int relatedAccountDivider = 2131367664;
        /**
         * The target of action_addManualBillFragment_to_relatedAccountListFragment by name only.
         * The number is independent.
         */
        public static int relatedAccountListFragment = 2131367665;
        public static int relatedAccountPicker = 2131367666;
        public static int relatedAccountTile = 2131367667;
        /**
         * remaindersLayout is spelled as shown. Callers must use that exact name.
         */
        public static int remaindersLayout = 2131367670;
        public static int reviewLaterButton = 2131367751;
        public static int rightSidePictogramLarge = 2131367764;
        public static int rightSidePictogramSmall = 2131367765;
        public static int rootCardView = 2131367775;
        public static int rootLayout = 2131367778;
        public static int rootView = 2131367779;
        public static int saveButton = 2131367812;
        public static int scrollViewBillHub = 2131367890;
        public static int seeAllBudgetButton = 2131368007;
        public static int seeTimelineButton = 2131368015;
        public static int settings = 2131368094;
        public static int showHelpScreenButton = 2131368149;
        public static int showMoreButton = 2131368151;
        public static int showUsualBillsButton = 2131368155;
        public static int slidingTabLayout = 2131368183;
        /**
         * startGuideLine, 2131368294, and start_guideline, 2131368301, are distinct, just like the
         * end pair above. Mixing up the spellings compiles but points at a different identifier.
         */
        public static int startGuideLine = 2131368294;
        public static int start_guideline = 2131368301;
        public static int statementDate = 2131368305;
        public static int statementInfo = 2131368306;
        public static int statementProgressView = 2131368308;
        public static int statementProgressViewWarning = 2131368309;
        /**
         * subtitle1 to subtitle3 continue on from subtitle with consecutive values. This Ids
         * subtitle, 2131368397, is unrelated to attr.subtitle, which BillHubCardInformation holds
         * at index 1.
         */
        public static int subtitle = 2131368397;
        public static int subtitle1 = 2131368398;
        public static int subtitle2 = 2131368399;
        public static int subtitle3 = 2131368400;
        public static int subtitleOverdue = 2131368402;
        public static int subtleActionButton = 2131368406;
        public static int subtleActionButtonSmall = 2131368407;
        public static int suspendUntilTitle = 2131368507;
        public static int suspendUntilValue = 2131368508;
        public static int switchesLayout = 2131368547;
        public static int textBillName = 2131368637;
        public static int textBillNickname = 2131368638;
        public static int textBpayViewBills = 2131368639;
        public static int textLastPaidValue = 2131368667;
        public static int textManageNotification = 2131368670;
        public static int textPredictedBills = 2131368672;
        public static int textView = 2131368690;
        public static int textViewAccountName = 2131368695;
        public static int textViewAccountNumber = 2131368696;
        public static int textViewBillAmount = 2131368701;
        public static int textViewBillDate = 2131368702;
        public static int textViewBillName = 2131368703;
        public static int textViewBillType = 2131368704;
        public static int textViewFooter = 2131368720;
        public static int textViewHeader = 2131368730;
        public static int textViewInfo = 2131368732;
        public static int textViewLastPaid = 2131368737;
        public static int textViewPaidFrom = 2131368749;
        public static int textViewPaidFromValue = 2131368750;
        public static int textViewPaymentMethod = 2131368753;
        public static int textViewPaymentMethodValue = 2131368754;
        public static int textViewSubtitle = 2131368761;
        public static int textViewTitle = 2131368768;
        public static int threeMonthsChart = 2131368815;
        public static int tickAnimation = 2131368819;
        public static int timelineBottomLine = 2131368860;
        public static int timelineTopLine = 2131368861;
        /**
         * This Ids title, 2131368866, is not attr.title, which is index 2 of
         * BillHubCardInformation. The two are told apart only by their holder.
         */
        public static int title = 2131368866;
        public static int titleIcon = 2131368874;
        public static int titleMessage = 2131368877;
        public static int toAdditionalIdentifierTextView = 2131368918;
        public static int toIdentifierTextView = 2131368928;
        public static int toTitle = 2131368932;
        public static int toValue = 2131368933;
        public static int toolbar = 2131368953;
        public static int topDivider = 2131368981;
        public static int topHeaderDivider = 2131368982;
        public static int topLayout = 2131368983;
        public static int topLine = 2131368984;
        public static int totalAmountLabel = 2131369009;
        public static int totalOwingAmount = 2131369016;
        public static int totalOwingLeft = 2131369017;
        public static int transferWarning = 2131369125;
        public static int tvBillHubHeader = 2131369174;
        public static int undoBillConfirmationButton = 2131369309;
        public static int usualAmount = 2131369356;
        public static int usualAmountBar = 2131369357;
        public static int usualAmountBarRounded = 2131369358;
        public static int viewBackground = 2131369386;
        public static int viewBillDetails = 2131369387;
        public static int viewDivider = 2131369388;
        public static int viewPager = 2131369391;
        /**
         * The last Ids entry. Ids values rise monotonically down the list, but no code in this
         * file relies on that ordering.
         */
        public static int viewSeparator = 2131369394;

        /**
         * The holder for Ids is closed off the same way as the others: the class is final and has
         * only this private constructor.
         */
        private Ids() {
        }
    }

    /**
     * Handles for array resources. The two entries sit next to each other in value, 2130903097 and
     * 2130903098, but nothing in this file pairs them up or checks that they line up item by item.
     */
    public static final class array {
        public static int scheduled_payment_frequencies = 2130903097;
        public static int scheduled_payment_frequencies_desc = 2130903098;

        private array() {
        }
    }

    /**
     * Menu handles. Four are declared, and nothing in this file reads them.
     */
    public static final class menu {
        public static int biller_list_menu = 2131689476;
        public static int edit_summary_menu = 2131689484;
        public static int nbc_switches_menu = 2131689506;
        public static int settings_menu = 2131689509;

        private menu() {
        }
    }

    /**
     * Layout handles. The activity_, fragment_, list_item_, card_, calendar_ and tile_ prefixes
     * are only a naming split; every entry is the same kind of int, and nothing here restricts
     * which caller may use which one.
     */
    public static final class layout {
        public static int activity_bill_hub = 2131558458;
        public static int activity_bill_onboarding = 2131558459;
        public static int activity_biller_list = 2131558461;
        public static int activity_bills_calendar = 2131558463;
        public static int activity_bills_summary = 2131558464;
        public static int activity_bills_timeline = 2131558465;
        public static int activity_confirm_bills = 2131558489;
        public static int activity_credit_card_overdue_summary = 2131558504;
        public static int activity_credit_card_summary = 2131558506;
        public static int activity_dropped_bills = 2131558516;
        public static int activity_edit_bill = 2131558519;
        public static int activity_edit_bill_details = 2131558520;
        public static int activity_empty_state = 2131558522;
        public static int activity_predicted_bill_help = 2131558602;
        public static int activity_related_account = 2131558609;
        /**
         * bills_month_bar is a layout handle. It is not the BillsMonthBar attribute array in
         * styleable, and the two sit in different holders with unrelated values.
         */
        public static int bills_month_bar = 2131558685;
        public static int calendar_item_bill = 2131558767;
        public static int calendar_item_footer = 2131558768;
        public static int calendar_item_header = 2131558769;
        public static int calendar_item_header_with_action = 2131558770;
        public static int calendar_item_monthly_estimate = 2131558771;
        public static int calendar_tab_layout = 2131558772;
        public static int card_bill_hub_bills = 2131558777;
        public static int card_bill_hub_chart = 2131558778;
        public static int card_bill_hub_credit_card = 2131558779;
        public static int card_bill_hub_information = 2131558780;
        public static int card_item_bill_onboarding = 2131558781;
        public static int dialog_confirm_suspend_scheduled_transaction = 2131558880;
        public static int edit_bill_details_panel = 2131558937;
        public static int fragment_add_manual_bill = 2131558977;
        public static int fragment_bill_confirmation_complete = 2131558987;
        public static int fragment_bill_confirmation_predicted_bills = 2131558988;
        public static int fragment_bill_onboarding_complete = 2131558989;
        public static int fragment_bill_onboarding_no_bills = 2131558990;
        public static int fragment_bill_onboarding_predicting_bills = 2131558991;
        public static int fragment_bills_calendar_month = 2131558992;
        public static int fragment_dropped_bills = 2131559067;
        public static int fragment_manual_bill_success = 2131559147;
        public static int fragment_nbc_bills_settings = 2131559161;
        public static int fragment_nbc_offboarding = 2131559162;
        public static int fragment_nbc_onboarding_done = 2131559163;
        public static int fragment_nbc_onboarding_switches = 2131559164;
        /**
         * fragment_nbc_onboarding_takover is spelled exactly as shown, so callers must match that
         * spelling.
         */
        public static int fragment_nbc_onboarding_takover = 2131559165;
        public static int fragment_picked_up_bill = 2131559228;
        public static int fragment_related_account_list = 2131559257;
        public static int list_item_bill_instance = 2131559618;
        public static int list_item_biller = 2131559619;
        public static int list_item_biller_footer = 2131559620;
        public static int list_item_biller_header = 2131559621;
        public static int list_item_biller_save = 2131559622;
        public static int list_item_biller_separator = 2131559623;
        public static int list_item_credit_card = 2131559651;
        public static int list_item_dropped_bill = 2131559658;
        public static int list_item_dropped_bills_header = 2131559659;
        public static int list_item_no_related_account = 2131559686;
        public static int list_item_predicted_bill = 2131559694;
        public static int list_item_related_account = 2131559707;
        public static int list_item_timeline_header = 2131559739;
        public static int menu_view_save = 2131559815;
        public static int moneyplan_billhub_cell = 2131559828;
        public static int moneyplan_billhub_cell_bill_item = 2131559829;
        public static int moneyplan_billhub_cell_credit_bill_item = 2131559830;
        public static int tile_bill_hub_bill = 2131560101;
        public static int view_full_page_error = 2131560230;

        private layout() {
        }
    }

    /**
     * The navigation holder has just one field.
     */
    public static final class navigation {
        /**
         * This value, 2131820583, is the navigation handle. The Ids field with the same name holds
         * 2131366408, so the holder prefix is what picks between them.
         */
        public static int nav_graph_manual_bill = 2131820583;

        private navigation() {
        }
    }

    /**
     * Plural-form handles. The int only names a set of forms, and which form applies is decided
     * wherever the value is consumed, not here. Names such as payment and x_payments are separate
     * entries with separate values.
     */
    public static final class plurals {
        public static int action_delete_payment = 2131886088;
        public static int action_delete_transfer = 2131886089;
        public static int add_more_bills_card_text_existing_user = 2131886096;
        public static int add_more_bills_card_title_existing_user = 2131886097;
        public static int bill_confirmation_get_started_subtitle = 2131886098;
        public static int bill_confirmation_get_started_title = 2131886099;
        public static int bill_onboarding_complete_title = 2131886100;
        public static int dropped_bills_header_subtitle = 2131886120;
        public static int frequency_dropped_bills_card_button = 2131886128;
        public static int frequency_dropped_bills_card_text = 2131886129;
        public static int frequency_dropped_bills_card_title = 2131886130;
        /**
         * payment and x_payments, like transfer and x_transfers, are independent entries. Choosing
         * between them is up to the caller.
         */
        public static int payment = 2131886158;
        public static int transfer = 2131886176;
        public static int x_payments = 2131886180;
        public static int x_transfers = 2131886181;

        private plurals() {
        }
    }

    /**
     * Handles for raw resources. Eight entries are declared, and this file neither reads nor
     * checks any of them.
     */
    public static final class raw {
        public static int bill_hub_no_bills = 2131951622;
        public static int bill_hub_overdue_bills = 2131951623;
        public static int bill_hub_upcoming_bills = 2131951624;
        public static int bills_nbc_bell = 2131951625;
        public static int bills_nbc_offboarding = 2131951626;
        public static int green_tick = 2131951664;
        public static int predicting_bills = 2131951718;
        public static int success_tick = 2131951736;

        private raw() {
        }
    }

    /**
     * String handles, the largest holder here. Each field is just a number; the text it stands for
     * is not in this file. Several names differ only by letter case or by a single word, such as
     * see_past_bPay_bills and see_past_bpay_bills. Those are separate fields with separate values,
     * so a caller has to use the exact spelling it means.
     */
    public static final class string {
        public static int action_already_paid = 2132017500;
        public static int action_cancel = 2132017566;
        public static int action_confirm_all = 2132017567;
        public static int action_confirm_already_paid = 2132017568;
        public static int action_confirm_dismiss = 2132017569;
        public static int action_confirm_paid_elsewhere = 2132017570;
        public static int action_delete_options_title = 2132017571;
        public static int action_delete_schedule_payment_title = 2132017572;
        public static int action_delete_schedule_recurring_payment_title = 2132017573;
        public static int action_delete_schedule_recurring_transfer_title = 2132017574;
        public static int action_delete_schedule_transfer_title = 2132017575;
        public static int action_dismiss_all_reminders = 2132017580;
        public static int action_dismiss_reminder = 2132017581;
        public static int action_dismiss_this_reminder = 2132017582;
        public static int action_done = 2132017583;
        public static int action_edit_payment = 2132017584;
        public static int action_edit_transfer = 2132017585;
        public static int action_make_a_payment = 2132017599;
        public static int action_mandatory_view_bill = 2132017600;
        public static int action_paid_elsewhere = 2132017602;
        public static int action_pay_bill = 2132017603;
        public static int action_pay_bill_now = 2132017604;
        public static int action_pay_closing_balance = 2132017605;
        public static int action_pay_credit_card = 2132017606;
        public static int action_pay_minimum_amount = 2132017607;
        public static int action_pay_other_amount = 2132017608;
        public static int action_pay_overdue_amount = 2132017609;
        public static int action_pay_remaining_minimum_amount = 2132017610;
        public static int action_pay_total_owing = 2132017611;
        public static int action_remove_predicted_bill = 2132017612;
        public static int action_see_bill_summary = 2132017615;
        public static int action_see_prediction_details = 2132017616;
        public static int action_see_this_bill = 2132017617;
        public static int action_skip_payment = 2132017618;
        public static int action_skip_transfer = 2132017619;
        public static int action_suspend_payment_options_title = 2132017620;
        public static int action_suspend_transfer_options_title = 2132017621;
        public static int action_view_statement_summary = 2132017623;
        public static int add_bill_content_description = 2132017659;
        public static int add_bills = 2132017660;
        public static int add_button = 2132017661;
        public static int add_button_content_description = 2132017662;
        public static int add_manual_bill_success_title = 2132017674;
        public static int amount_range = 2132017847;
        public static int amount_range_with_frequency = 2132017848;
        public static int amount_with_frequency = 2132017851;
        public static int bill_action_delete_dialog_description = 2132018121;
        public static int bill_action_delete_dialog_title = 2132018122;
        public static int bill_action_delete_future_occurrences = 2132018123;
        public static int bill_action_delete_occurrence = 2132018124;
        public static int bill_action_delete_predicted_bill = 2132018125;
        public static int bill_action_edit_end_date_dialog_title = 2132018126;
        public static int bill_action_no_end = 2132018127;
        public static int bill_action_on_date = 2132018128;
        public static int bill_action_pay_home_loan_title = 2132018129;
        public static int bill_action_pay_personal_loan_title = 2132018130;
        public static int bill_action_see_bill_summary_and_deferral_title = 2132018131;
        public static int bill_action_see_bill_summary_title = 2132018132;
        /**
         * bill_calendar_amount_in_month and its _selected variant are separate handles, 2132018133
         * and 2132018134. Any choice between them is made by callers.
         */
        public static int bill_calendar_amount_in_month = 2132018133;
        public static int bill_calendar_amount_in_month_selected = 2132018134;
        public static int bill_calendar_screen_accessibility_hint_1 = 2132018135;
        public static int bill_calendar_screen_accessibility_hint_2 = 2132018136;
        public static int bill_confirmation_add_bill_button = 2132018137;
        public static int bill_confirmation_complete_button = 2132018138;
        public static int bill_confirmation_confirm_bills_added_title = 2132018139;
        public static int bill_confirmation_confirm_no_bills_added_title = 2132018140;
        public static int bill_confirmation_discard_progress = 2132018141;
        public static int bill_confirmation_discard_progress_options_dialog_subtitle = 2132018142;
        public static int bill_confirmation_discard_progress_options_dialog_title = 2132018143;
        public static int bill_confirmation_get_started_button = 2132018144;
        public static int bill_confirmation_keep_reviewing = 2132018145;
        public static int bill_confirmation_last_paid_days_ago = 2132018146;
        public static int bill_confirmation_last_paid_over_months_ago = 2132018147;
        public static int bill_confirmation_last_paid_over_one_month_ago = 2132018148;
        public static int bill_confirmation_last_paid_over_one_year_ago = 2132018149;
        public static int bill_confirmation_last_paid_over_two_years_ago = 2132018150;
        public static int bill_confirmation_last_paid_today = 2132018151;
        public static int bill_confirmation_last_paid_yesterday = 2132018152;
        public static int bill_confirmation_not_now_button = 2132018153;
        public static int bill_confirmation_num_bills_left = 2132018154;
        public static int bill_confirmation_predicted_bills_subtitle = 2132018155;
        public static int bill_confirmation_predicted_bills_title = 2132018156;
        public static int bill_confirmation_review_later_button = 2132018157;
        public static int bill_confirmation_undo = 2132018158;
        public static int bill_future_bills_subtitle = 2132018159;
        public static int bill_future_bills_title = 2132018160;
        public static int bill_hub_card_chart_action = 2132018161;
        public static int bill_hub_card_chart_title = 2132018162;
        public static int bill_hub_card_chart_title_content_description = 2132018163;
        public static int bill_hub_credit_card_balance_summary_accessibility = 2132018164;
        public static int bill_hub_credit_card_closing_balance_accessibility = 2132018165;
        public static int bill_hub_credit_card_due_date_accessibility = 2132018166;
        public static int bill_hub_credit_card_min_payment_accessibility = 2132018167;
        public static int bill_hub_days_due = 2132018168;
        public static int bill_hub_due_days_ago_overdue = 2132018169;
        public static int bill_hub_due_days_ago_possible_overdue = 2132018170;
        public static int bill_hub_due_today = 2132018171;
        public static int bill_hub_due_tomorrow = 2132018172;
        public static int bill_hub_due_yesterday = 2132018173;
        public static int bill_hub_due_yesterday_overdue = 2132018174;
        /**
         * The value jumps from 2132018174 to 2132018176 here, so no field in this holder has
         * 2132018175. Values need not be contiguous, and code must never compute one handle from
         * another by adding offsets.
         */
        public static int bill_hub_in_amount_days = 2132018176;
        public static int bill_hub_next_thirty_days_title = 2132018177;
        public static int bill_hub_no_bills_subtitle = 2132018178;
        public static int bill_hub_no_bills_title = 2132018179;
        public static int bill_hub_overdue_days_ago = 2132018180;
        public static int bill_hub_overdue_subtitle = 2132018181;
        public static int bill_hub_overdue_title = 2132018182;
        public static int bill_hub_timeline_title = 2132018183;
        public static int bill_hub_title = 2132018184;
        public static int bill_hub_tooltip_title = 2132018185;
        public static int bill_hub_yesterday_possible_overdue = 2132018186;
        public static int bill_no_more_bills_title = 2132018188;
        public static int bill_onboarding_complete_button = 2132018189;
        public static int bill_onboarding_complete_subtitle = 2132018190;
        public static int bill_onboarding_no_bills_button = 2132018191;
        public static int bill_onboarding_no_bills_subtitle = 2132018192;
        public static int bill_onboarding_no_bills_title = 2132018193;
        public static int bill_paid = 2132018194;
        public static int bill_summary_accessible_due_date = 2132018195;
        public static int bill_summary_crn = 2132018196;
        public static int bill_summary_due_amount_direct_debit_title = 2132018197;
        public static int bill_summary_due_amount_direct_debit_title_accessibility = 2132018198;
        public static int bill_summary_due_amount_manual_payment_title = 2132018199;
        public static int bill_summary_due_amount_manual_payment_title_accessibility = 2132018200;
        public static int bill_summary_due_amount_manual_repayment_title = 2132018201;
        public static int bill_summary_home_loan_repayment = 2132018202;
        public static int bill_summary_manage_loan_title = 2132018203;
        public static int bill_summary_next_due_date = 2132018204;
        public static int bill_summary_next_due_date_accessibility = 2132018205;
        public static int bill_summary_next_due_date_manual = 2132018206;
        public static int bill_summary_next_due_date_manual_accessibility = 2132018207;
        public static int bill_summary_predicted_bill = 2132018208;
        public static int bill_summary_predicted_due_date = 2132018209;
        public static int bill_summary_predicted_due_date_title = 2132018210;
        public static int bill_summary_predicted_due_days = 2132018211;
        public static int bill_summary_screen_title = 2132018212;
        public static int bill_summary_title_predicted_bill = 2132018214;
        public static int bill_timeline_credit_card_statement_info = 2132018215;
        public static int bill_timeline_credit_card_statement_update_info = 2132018216;
        public static int bill_timeline_empty_state = 2132018217;
        public static int bill_timeline_no_future_bills = 2132018218;
        public static int bill_timeline_no_other_future_bills = 2132018219;
        public static int bill_upcoming_bills_title = 2132018221;
        public static int biller_list_all_billers_removed = 2132018223;
        public static int biller_list_header = 2132018224;
        public static int biller_list_header_revised = 2132018225;
        public static int biller_list_no_billers = 2132018226;
        public static int bills_calendar_action_show_usual_bills = 2132018228;
        public static int bills_calendar_extra_bills_title = 2132018229;
        public static int bills_calendar_month_estimate = 2132018230;
        public static int bills_calendar_no_bills_found = 2132018231;
        public static int bills_calendar_title = 2132018232;
        public static int bills_calendar_up_to_amount = 2132018233;
        public static int bills_calendar_usual_bills_header_content_desc = 2132018234;
        public static int bills_calendar_usual_bills_subtitle = 2132018235;
        public static int bills_calendar_usual_bills_title = 2132018236;
        public static int bills_credit_cards_dialog_title = 2132018237;
        public static int bills_dialog_title = 2132018238;
        public static int bpay = 2132018300;
        public static int bpay_due = 2132018310;
        public static int bpay_due_unless_deferred = 2132018311;
        public static int btn_confirm = 2132018367;
        public static int btn_pay = 2132018406;
        public static int button_dismiss_content_description = 2132018568;
        public static int button_pay_another_amount = 2132018575;
        public static int button_pay_credit_card = 2132018576;
        public static int button_pay_now = 2132018577;
        public static int card_debit = 2132018955;
        public static int card_on_file_dialog_description = 2132018990;
        public static int card_on_file_dialog_title = 2132018991;
        public static int check_bill_frequency_action_check_now = 2132019466;
        public static int check_bill_frequency_action_confirm_all = 2132019467;
        public static int check_bill_frequency_dialog_subtitle = 2132019468;
        public static int check_bill_frequency_dialog_title = 2132019469;
        public static int confirm_suspend = 2132019768;
        public static int confirm_suspend_frequency = 2132019769;
        public static int confirm_suspend_from = 2132019770;
        public static int confirm_suspend_next_payment = 2132019771;
        public static int confirm_suspend_next_transfer = 2132019772;
        public static int confirm_suspend_pay_to = 2132019773;
        public static int confirm_suspend_payment_title = 2132019774;
        public static int confirm_suspend_transfer_title = 2132019775;
        public static int confirm_suspend_until = 2132019776;
        public static int content_description = 2132020001;
        public static int content_description_edit_manual_bill = 2132020005;
        public static int content_description_manual_bill = 2132020010;
        public static int content_description_overdue = 2132020011;
        public static int credit = 2132020081;
        public static int credit_card_amount_paid_label = 2132020083;
        public static int credit_card_closing_balance = 2132020084;
        public static int credit_card_due = 2132020088;
        public static int credit_card_due_date_label = 2132020089;
        public static int credit_card_due_information = 2132020090;
        public static int credit_card_min_payment = 2132020094;
        public static int credit_card_min_payment_label = 2132020095;
        public static int credit_card_min_payment_left = 2132020096;
        public static int credit_card_min_payment_paid = 2132020097;
        public static int credit_card_minimum_payment = 2132020098;
        public static int credit_card_minimum_payment_paid = 2132020099;
        public static int credit_card_name = 2132020100;
        public static int credit_card_overdue_actionsheet_description = 2132020101;
        public static int credit_card_overdue_actionsheet_title = 2132020102;
        public static int credit_card_payment_may_take_time = 2132020120;
        public static int credit_card_payment_takes_time = 2132020121;
        public static int credit_card_statement_date = 2132020122;
        public static int credit_card_total_owing = 2132020147;
        public static int credit_card_total_owing_amount_left = 2132020148;
        public static int credit_card_total_owing_amount_to_pay = 2132020149;
        public static int current_month_estimation = 2132020315;
        public static int default_end_date_value = 2132020468;
        public static int dialog_remove_predicted_bill = 2132020589;
        public static int dialog_subtitle_paid_somewhere = 2132020590;
        public static int dialog_title_already_paid = 2132020591;
        public static int dialog_title_confirm_paid_somewhere = 2132020592;
        public static int dialog_title_paid_somewhere = 2132020594;
        public static int direct_debit = 2132020606;
        public static int direct_debit_dialog_description = 2132020608;
        public static int direct_debit_dialog_title = 2132020609;
        public static int disclaimer_description = 2132020612;
        public static int dismiss_reminders_description = 2132020626;
        public static int dropped_bill_back_subtitle = 2132020746;
        public static int dropped_bill_back_title = 2132020747;
        public static int dropped_bill_due_information = 2132020748;
        public static int dropped_bill_edit_button = 2132020749;
        public static int dropped_bill_no_more_bills_accessibility = 2132020750;
        public static int dropped_bills_action_edit_frequency = 2132020751;
        public static int dropped_bills_action_remove = 2132020752;
        public static int dropped_bills_header_title = 2132020753;
        public static int dropped_bills_list_title = 2132020754;
        public static int edit_button = 2132020787;
        public static int edit_predicted_bill_title = 2132020801;
        public static int edit_predicted_billers_title = 2132020802;
        public static int edit_related_account = 2132020803;
        public static int empty_timeline_calender_description = 2132020915;
        public static int empty_timeline_subtitle = 2132020916;
        public static int error_manual_bill_frequency = 2132021013;
        public static int error_manual_bill_name = 2132021014;
        public static int error_manual_bill_payment_date = 2132021015;
        public static int error_manual_bill_payment_end_date = 2132021016;
        public static int error_more_than_manual_bill_dialog_title = 2132021020;
        public static int estimate_description = 2132021073;
        public static int estimated = 2132021074;
        public static int financial_difficulty = 2132021355;
        /**
         * financial_difficulty_url is an int handle like every other entry, not the text itself.
         */
        public static int financial_difficulty_url = 2132021356;
        public static int frequency_description_bimonthly = 2132021532;
        public static int frequency_description_fortnightly = 2132021533;
        public static int frequency_description_halfyearly = 2132021534;
        public static int frequency_description_last_day = 2132021535;
        public static int frequency_description_monthly = 2132021536;
        public static int frequency_description_quarterly = 2132021537;
        public static int frequency_description_unknown = 2132021538;
        public static int frequency_description_weekly = 2132021539;
        public static int frequency_description_yearly = 2132021540;
        public static int frequency_edit_title = 2132021541;
        public static int frequency_validation_error_label = 2132021543;
        public static int full_page_error_title = 2132021549;
        public static int heading_content_description = 2132021829;
        public static int homeLoanCollapsedButton = 2132021908;
        public static int homeLoanDeferralBodyText1 = 2132021909;
        public static int homeLoanDeferralBodyText2 = 2132021910;
        public static int homeLoanDeferralBodyText3 = 2132021911;
        public static int homeLoanDeferralTitle = 2132021912;
        public static int homeLoanUrlCopy = 2132021913;
        public static int homeLoanUrlLink = 2132021914;
        public static int internal_transfer = 2132022354;
        public static int last_paid = 2132022519;
        public static int manual_bill_discard_changes = 2132022868;
        public static int manual_bill_discard_progress_option_dialog_title = 2132022869;
        public static int manual_bill_eligible_account = 2132022870;
        public static int manual_bill_info = 2132022871;
        public static int manual_bill_keep_editing = 2132022872;
        public static int manual_bill_name = 2132022873;
        public static int manual_bill_no_related_account = 2132022874;
        public static int manual_bill_payment_date = 2132022875;
        public static int manual_bill_payment_end_date = 2132022876;
        public static int manual_bill_related_account = 2132022877;
        public static int manual_bill_related_account_prediction = 2132022878;
        public static int moneyplan_add_new_bill = 2132023294;
        public static int moneyplan_bill_hub_cell_calendar_title = 2132023295;
        public static int moneyplan_bill_hub_cell_generic_error = 2132023296;
        public static int moneyplan_bill_hub_cell_see_all = 2132023297;
        public static int moneyplan_bill_hub_cell_title = 2132023298;
        public static int moneyplan_bill_hub_onboarding_subtitle = 2132023299;
        public static int moneyplan_empty_subtitle = 2132023300;
        public static int moneyplan_get_started = 2132023301;
        public static int moneyplan_optimized_bill_hub_cell_month_extra_message = 2132023302;
        public static int moneyplan_optimized_bill_hub_cell_month_extra_title = 2132023303;
        public static int more_options_button = 2132023317;
        public static int nbc_bills_settings_bpay_view_bills = 2132023541;
        public static int nbc_bills_settings_header = 2132023542;
        public static int nbc_bills_settings_manage_notification = 2132023543;
        public static int nbc_bills_settings_predicted_bills = 2132023544;
        public static int nbc_bills_settings_predicted_bills_subtitle = 2132023545;
        public static int nbc_bpay_bills_notifications_feature_disabled = 2132023546;
        public static int nbc_bpay_bills_notifications_feature_enabled = 2132023547;
        public static int nbc_dialog_confirm_cancel_edit_cancel = 2132023548;
        public static int nbc_dialog_confirm_cancel_edit_confirm = 2132023549;
        public static int nbc_dialog_confirm_cancel_edit_text = 2132023550;
        public static int nbc_onboarding_done_extra_bills = 2132023551;
        public static int nbc_onboarding_done_new_bills = 2132023552;
        public static int nbc_onboarding_done_one_option = 2132023553;
        public static int nbc_onboarding_done_reminders = 2132023554;
        public static int nbc_onboarding_done_reminders_fortnightly = 2132023555;
        public static int nbc_onboarding_done_reminders_monthly = 2132023556;
        public static int nbc_onboarding_done_reminders_other = 2132023557;
        public static int nbc_onboarding_done_reminders_quarterly = 2132023558;
        public static int nbc_onboarding_done_three_options = 2132023559;
        public static int nbc_onboarding_done_two_options = 2132023560;
        public static int nbc_onboarding_page1_description = 2132023561;
        public static int nbc_onboarding_page1_header = 2132023562;
        public static int nbc_onboarding_page2_description_option1 = 2132023563;
        /**
         * This name ends in _Subtext with a capital S, while the option2 and option3 names use
         * _subtext. The fields are distinct, so callers must match each spelling exactly.
         */
        public static int nbc_onboarding_page2_description_option1_Subtext = 2132023564;
        public static int nbc_onboarding_page2_description_option2 = 2132023565;
        public static int nbc_onboarding_page2_description_option2_subtext = 2132023566;
        public static int nbc_onboarding_page2_description_option3 = 2132023567;
        public static int nbc_onboarding_page2_description_option3_subtext = 2132023568;
        public static int nbc_onboarding_page2_header = 2132023569;
        public static int nbc_onboarding_page2_part2_description_option1 = 2132023570;
        public static int nbc_onboarding_page2_part2_description_option2 = 2132023571;
        public static int nbc_onboarding_page2_part2_description_option3 = 2132023572;
        public static int nbc_onboarding_page2_part2_description_option4 = 2132023573;
        public static int nbc_onboarding_page3_description = 2132023574;
        public static int nbc_onboarding_page3_header = 2132023575;
        public static int nbc_onboarding_page3_option1 = 2132023576;
        public static int nbc_onboarding_page3_option2 = 2132023577;
        public static int nbc_onboarding_page3_option3 = 2132023578;
        public static int nbc_onboarding_page3_option3_value1 = 2132023579;
        public static int nbc_onboarding_page3_option3_value2 = 2132023580;
        public static int nbc_onboarding_page3_option3_value3 = 2132023581;
        public static int nbc_onboarding_page3_option3_value4 = 2132023582;
        public static int nbc_onboarding_page4_description = 2132023583;
        public static int new_predicated_bill = 2132023644;
        public static int next_month_estimated_pay = 2132023655;
        public static int next_month_estimation = 2132023656;
        public static int next_month_title = 2132023657;
        public static int next_thirty_days_bills = 2132023664;
        public static int onboarding_creating_bill_predictions = 2132023920;
        public static int onboarding_finding_payment_patterns = 2132023922;
        public static int onboarding_searching_transactions = 2132023936;
        public static int overdue = 2132024083;
        public static int overdue_amount = 2132024084;
        public static int overdue_credit_card_already_paid = 2132024085;
        public static int overdue_credit_card_amount = 2132024086;
        public static int overdue_credit_card_pay_now = 2132024087;
        public static int overdue_credit_card_pay_now_neo = 2132024088;
        public static int overdue_payment = 2132024089;
        public static int paid_from = 2132024105;
        public static int partial_error_title = 2132024125;
        public static int payment_arrangement = 2132024483;
        public static int payment_method = 2132024541;
        public static int payment_recon_dialog_description = 2132024575;
        public static int payment_recon_dialog_title = 2132024576;
        public static int payments_frequency = 2132024640;
        public static int personalLoanDeferralBodyText1 = 2132024738;
        public static int personalLoanDeferralBodyText2 = 2132024739;
        public static int personalLoanDeferralBodyText3 = 2132024740;
        public static int personalLoanDeferralTitle = 2132024741;
        public static int personalLoanUrlCopy = 2132024742;
        public static int personalLoanUrlLink = 2132024743;
        public static int predicted = 2132024878;
        public static int predicted_bill_help_page_paragraph1 = 2132024879;
        public static int predicted_bill_help_page_paragraph2 = 2132024880;
        public static int predicted_bill_help_page_paragraph3 = 2132024881;
        public static int predicted_bill_help_page_subtitle1 = 2132024882;
        public static int predicted_bill_help_page_subtitle2 = 2132024883;
        public static int predicted_bill_help_page_subtitle3 = 2132024884;
        public static int predicted_bill_help_page_title = 2132024885;
        public static int predicted_bpay_dialog_description = 2132024886;
        public static int predicted_bpay_dialog_title = 2132024887;
        public static int predicted_bpay_timeline_description_first_instance = 2132024888;
        public static int related_account_description = 2132025262;
        public static int related_account_title = 2132025263;
        public static int review_bills_button = 2132025300;
        public static int scheduled = 2132025349;
        public static int scheduled_bpay = 2132025350;
        public static int scheduled_payment = 2132025351;
        public static int scheduled_payment_suspend_date_error = 2132025368;
        public static int scheduled_payment_suspend_payment_date = 2132025369;
        public static int scheduled_payment_suspend_payment_next = 2132025370;
        public static int scheduled_payment_suspend_payment_skip = 2132025371;
        public static int scheduled_payment_suspend_transfer_date = 2132025373;
        public static int scheduled_payment_suspend_transfer_next = 2132025374;
        public static int scheduled_payment_suspend_transfer_skip = 2132025375;
        public static int scheduled_payment_suspend_until_title = 2132025378;
        public static int scheduled_transaction_same_date_warning = 2132025398;
        public static int scheduled_transfer_suspend_date_error = 2132025400;
        public static int see_all_bills = 2132025503;
        public static int see_notification_settings = 2132025509;
        /**
         * see_past_bPay_bills, 2132025511, and see_past_bpay_bills, 2132025513, differ only in
         * letter case. Java treats them as two separate fields with two different values.
         */
        public static int see_past_bPay_bills = 2132025511;
        public static int see_past_bills = 2132025512;
        public static int see_past_bpay_bills = 2132025513;
        public static int see_payment_mandates = 2132025514;
        public static int see_predicted_bills = 2132025515;
        public static int settings_bill_amount_chars_not_in_range = 2132025613;
        public static int settings_bill_amount_empty = 2132025614;
        public static int settings_bill_cost = 2132025615;
        public static int settings_bill_name_chars_not_in_range = 2132025616;
        public static int settings_bill_name_empty = 2132025617;
        public static int settings_edit_amount = 2132025622;
        public static int settings_edit_apply_amount = 2132025623;
        public static int settings_edit_apply_amount_to_all = 2132025624;
        public static int settings_edit_apply_amount_to_next = 2132025625;
        public static int settings_edit_bill_amount = 2132025626;
        public static int settings_edit_bill_due_date = 2132025627;
        public static int settings_edit_bill_end_date = 2132025628;
        public static int settings_edit_bill_frequency = 2132025629;
        public static int settings_edit_bill_next_due_amount = 2132025630;
        public static int settings_edit_biller_name = 2132025631;
        public static int settings_edit_name = 2132025632;
        public static int settings_frequency = 2132025637;
        public static int settings_name = 2132025648;
        public static int settings_remove_bill = 2132025654;
        public static int settings_remove_bill_dialog_title = 2132025655;
        public static int settings_save_button = 2132025658;
        public static int show_calendar_screen = 2132025724;
        public static int suspend_number_of_payments = 2132026008;
        public static int suspend_number_of_transfers = 2132026009;
        public static int text_empty_state_subtitle = 2132026103;
        public static int text_empty_state_subtitle_line2 = 2132026104;
        public static int text_empty_state_title = 2132026105;
        public static int tile_payto_text = 2132026156;
        public static int tile_payto_title = 2132026157;
        public static int title_confirm_dismiss_all_reminders_bpay = 2132026174;
        public static int title_confirm_dismiss_all_reminders_card_on_file = 2132026175;
        public static int title_confirm_dismiss_all_reminders_direct_debit = 2132026176;
        public static int title_confirm_dismiss_this_reminder = 2132026177;
        public static int title_dismiss_reminders = 2132026182;
        public static int title_pay_credit_card_options = 2132026191;
        /**
         * uncertain_amount_with_frequency is a separate entry from amount_with_frequency,
         * 2132017851, even though the names overlap.
         */
        public static int uncertain_amount_with_frequency = 2132026968;
        public static int unconfirmed_bill_check_details = 2132026969;
        public static int unconfirmed_billers_title = 2132026970;
        public static int variable_amount_content_description = 2132027158;
        /**
         * The last string entry. Values in this holder rise down the list but, as the gaps show,
         * are not consecutive.
         */
        public static int your_prediction = 2132027334;

        private string() {
        }
    }

    /**
     * Style handles. The two names are in Pascal case, unlike the rest, and callers must use them
     * exactly as written.
     */
    public static final class style {
        public static int SettingsDivider = 2132083465;
        public static int TileStyle = 2132084104;

        private style() {
        }
    }

    /**
     * Dimension handles. The int only names a size; the size itself is not defined here, so this
     * file does not bear out any relation between entries such as chart_bar_max_height and
     * chart_bar_layout_height.
     */
    public static final class dimen {
        public static int bill_confirmation_button_width = 2131165302;
        public static int bill_confirmation_card_bottom_margin = 2131165303;
        public static int bill_confirmation_card_height = 2131165304;
        public static int bill_confirmation_card_min_height = 2131165305;
        public static int bill_confirmation_card_width = 2131165306;
        public static int bill_hub_card_margin_top = 2131165307;
        public static int bill_hub_item_height = 2131165308;
        public static int bill_hub_top_image_height = 2131165309;
        public static int biller_list_item_height = 2131165311;
        public static int biller_list_title_height = 2131165312;
        public static int calendar_chart_bar_layout_height = 2131165334;
        public static int calendar_chart_bar_layout_width = 2131165335;
        public static int calendar_chart_bar_max_height = 2131165336;
        public static int calendar_tab_indicator_height = 2131165337;
        public static int calendar_total_item_height = 2131165338;
        public static int chart_bar_corner_radius = 2131165397;
        public static int chart_bar_layout_height = 2131165399;
        public static int chart_bar_layout_width = 2131165400;
        public static int chart_bar_max_height = 2131165402;
        public static int chart_bar_width = 2131165403;
        public static int chart_layout_height = 2131165404;
        public static int confirmation_dialog_width = 2131165467;
        public static int margin_amount_paid = 2131166103;
        public static int overdue_card_corner_radius = 2131166576;
        public static int schedule_icon_top_margin = 2131166665;
        public static int size_one = 2131166686;
        public static int timeline_line_width = 2131166756;
        public static int timeline_width = 2131166757;

        private dimen() {
        }
    }

    /**
     * Pairs each attribute array with index constants into that array. A field named Array_attr
     * holds the position of attr.attr inside Array. For example, BillsMonthBar_month is 2, and
     * BillsMonthBar is {extraAmount, fullBarAmount, month, totalAmount, usualAmount}, so element 2
     * is attr.month, 2130969813. These indices are written as literals rather than derived from
     * the arrays. Inserting, removing or reordering an array entry therefore requires renumbering
     * every later index by hand, or lookups land on the wrong attribute.
     */
    public static final class styleable {
        /**
         * Positions 0 to 4 of BillHubCardBills. The initializer lists cardAction, cardSubtitle,
         * cardTitle, isOverdueCard and showActionPanel in that order, so
         * BillHubCardBills_isOverdueCard = 3 reads attr.isOverdueCard, 2130968834 plus nothing
         * shared, its own value 2130969412.
         */
        public static int BillHubCardBills_cardAction = 0;
        public static int BillHubCardBills_cardSubtitle = 1;
        public static int BillHubCardBills_cardTitle = 2;
        public static int BillHubCardBills_isOverdueCard = 3;
        public static int BillHubCardBills_showActionPanel = 4;
        /**
         * Positions 0 to 2 of BillHubCardInformation, which holds attr.action, attr.subtitle and
         * attr.title. BillHubCardInformation_title = 2 therefore reads 2130970438.
         */
        public static int BillHubCardInformation_action = 0;
        public static int BillHubCardInformation_subtitle = 1;
        public static int BillHubCardInformation_title = 2;
        /**
         * Indices for BillHubChartCard, 0 to 2, in the order action, subtitle, title. This mirrors
         * the information card but points into a different array filled with different attr
         * values.
         */
        public static int BillHubChartCard_chartCardAction = 0;
        public static int BillHubChartCard_chartCardSubtitle = 1;
        public static int BillHubChartCard_chartCardTitle = 2;
        /**
         * Positions 0 to 4 of BillsMonthBar. Each index holds the matching entry's array position,
         * so BillsMonthBar_usualAmount = 4 refers to the last element, attr.usualAmount,
         * 2130970517. An index of 5 would be past the end, since the array has five elements.
         */
        public static int BillsMonthBar_extraAmount = 0;
        public static int BillsMonthBar_fullBarAmount = 1;
        public static int BillsMonthBar_month = 2;
        public static int BillsMonthBar_totalAmount = 3;
        public static int BillsMonthBar_usualAmount = 4;
        /**
         * Indices 0 to 5 of EditBillDetailsPanel, a six-element array.
         * EditBillDetailsPanel_isBillInstance = 5 is the last valid position and reads
         * attr.isBillInstance, 2130969404. EditBillDetailsPanel_billFrequency = 3 reads
         * attr.billFrequency, 2130968735.
         */
        public static int EditBillDetailsPanel_billAmount = 0;
        public static int EditBillDetailsPanel_billDueDate = 1;
        public static int EditBillDetailsPanel_billEndDate = 2;
        public static int EditBillDetailsPanel_billFrequency = 3;
        public static int EditBillDetailsPanel_billRelatedAccount = 4;
        public static int EditBillDetailsPanel_isBillInstance = 5;
        /**
         * ImageWithTexture has exactly one element, so 0 is its only valid index.
         */
        public static int ImageWithTexture_imageStyle = 0;
        /**
         * Positions 0 to 2 of TileBillHubBill, which lists amount, dueInformation and name.
         * TileBillHubBill_dueInformation = 1 therefore reads 2130969172.
         */
        public static int TileBillHubBill_amount = 0;
        public static int TileBillHubBill_dueInformation = 1;
        public static int TileBillHubBill_name = 2;

        /**
         * Built once, during styleable's static initialization. Reading attr.cardAction and the
         * others here first initializes attr if it is not already, and then copies their current
         * values. The array is a public, non-final, mutable int[], so any caller can replace the
         * reference or overwrite an element, and every other reader will then see the change. The
         * element order must stay in step with the BillHubCardBills_ indices above.
         */
        public static int[] BillHubCardBills = new int[]{
                attr.cardAction,
                attr.cardSubtitle,
                attr.cardTitle,
                attr.isOverdueCard,
                attr.showActionPanel
        };
        /**
         * Three elements, in the order action, subtitle, title, which BillHubCardInformation_
         * indices 0, 1 and 2 address. The entries are copies of attr values taken at
         * initialization, not live references to attr fields.
         */
        public static int[] BillHubCardInformation = new int[]{
                attr.action,
                attr.subtitle,
                attr.title
        };
        /**
         * Three elements, chartCardAction, chartCardSubtitle and chartCardTitle, addressed by
         * BillHubChartCard_ indices 0 to 2. Adding a fourth attribute anywhere but at the end
         * would shift the existing indices.
         */
        public static int[] BillHubChartCard = new int[]{
                attr.chartCardAction,
                attr.chartCardSubtitle,
                attr.chartCardTitle
        };
        /**
         * Five elements, with the month handle 2130969813 at index 2. If a new attribute that
         * sorts before month were inserted here, month would move to index 3 while
         * BillsMonthBar_month still said 2, and lookups by that index would return the wrong
         * attribute.
         */
        public static int[] BillsMonthBar = new int[]{
                attr.extraAmount,
                attr.fullBarAmount,
                attr.month,
                attr.totalAmount,
                attr.usualAmount
        };
        /**
         * Six elements, addressed by EditBillDetailsPanel_ indices 0 to 5. billRelatedAccount sits
         * at index 4 and isBillInstance at 5, which matches the literals declared above.
         */
        public static int[] EditBillDetailsPanel = new int[]{
                attr.billAmount,
                attr.billDueDate,
                attr.billEndDate,
                attr.billFrequency,
                attr.billRelatedAccount,
                attr.isBillInstance
        };
        /**
         * A single-element array holding attr.imageStyle, 2130969383, so
         * ImageWithTexture_imageStyle = 0 is its only index.
         */
        public static int[] ImageWithTexture = new int[]{
                attr.imageStyle
        };
        /**
         * Three elements, amount, dueInformation and name, at indices 0, 1 and 2. For example,
         * TileBillHubBill[TileBillHubBill_name] is attr.name, 2130969861, as long as neither the
         * array order nor the index literal is changed on its own.
         */
        public static int[] TileBillHubBill = new int[]{
                attr.amount,
                attr.dueInformation,
                attr.name
        };

        /**
         * The constructor is private like every other holder's. Everything useful in styleable is
         * static, and its arrays are filled during class initialization rather than by any
         * constructor.
         */
        private styleable() {
        }
    }
}
