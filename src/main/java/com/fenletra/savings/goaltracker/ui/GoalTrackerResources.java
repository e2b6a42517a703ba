/*
 * Holds named integer identifiers, sorted into final nested holder classes, plus one int array
 * with index constants that point into it. Callers read the values as static fields, for example
 * GoalTrackerResources.ViewIds.buttonConfirm; no method here computes or looks anything up. Every
 * field is public static and not final, so the values are shared state that any code in the
 * program could overwrite, and a later reader sees whatever was stored last. Only the styleable
 * holder has setup logic: its static initializer fills its index constants and its array when that
 * class is first used.
 */
package com.fenletra.savings.goaltracker.ui;

/**
 * The outer class is final and has only a private constructor, so it can be neither subclassed nor
 * instantiated. It works purely as a namespace for the nested holders, which are reached as
 * GoalTrackerResources.<holder>.<field>.
 */
public final class GoalTrackerResources {

    /**
     * The private, empty constructor blocks `new GoalTrackerResources()` from outside the class.
     * Nothing in the class calls it either, so no instance ever exists and every member is used
     * statically.
     */
    private GoalTrackerResources() {
    }

    /**
     * Identifiers kept under the name anim. Because the fields are static but not final, they are
     * not compile-time constants, so they cannot be used as `case` labels in a switch. Compare
     * them with if/else or equals-style checks instead.
     */
    public static final class anim {
        /**
         * The left and right, in and out identifiers are four separate values with no pairing
         * stored in the code. A caller that wants matching enter and exit values must choose both
         * fields itself.
         */
        public static int slide_in_left_animation = 2130772066;
        public static int slide_in_right_animation = 2130772068;
        public static int slide_out_left_animation = 2130772073;
        public static int slide_out_right_animation = 2130772074;
        public static int slide_up = 2130772078;

        /**
         * Private constructor, following the same pattern as the outer class, so this holder is
         * never instantiated and its fields are read only through the class name.
         */
        private anim() {
        }
    }

    /**
     * These three identifiers are repeated, in the same order, inside the styleable.WeeklyGoalView
     * array. Changing a value here without changing the array, or the other way round, makes the
     * two disagree.
     */
    public static final class attr {
        /**
         * Equals element 0 of styleable.WeeklyGoalView (2130969322). Keep it distinct from
         * styleable.WeeklyGoalView_goalProgress, which is the index 0 and not this identifier.
         */
        public static int goalProgress = 2130969322;
        /**
         * Equals element 1 of styleable.WeeklyGoalView (2130969414), which
         * styleable.WeeklyGoalView_isWeekSelected selects with the index 1.
         */
        public static int isWeekSelected = 2130969414;
        /**
         * Equals element 2 of styleable.WeeklyGoalView (2130970543). For example,
         * WeeklyGoalView[WeeklyGoalView_weekLabel] is WeeklyGoalView[2], which is 2130970543, the
         * same value as this field.
         */
        public static int weekLabel = 2130970543;

        /**
         * Private constructor, so this holder cannot be instantiated and its fields are reached
         * statically.
         */
        private attr() {
        }
    }

    /**
     * Identifiers held under dimen. They are plain ints with no units attached; whatever they
     * identify is resolved by the code that reads them, not here.
     */
    public static final class dimen {
        public static int goal_category_lottie_height = 2131165633;
        public static int goal_history_smile_margin = 2131165634;
        public static int goal_history_view_divider_width = 2131165635;
        public static int goal_history_view_smile_size = 2131165636;
        public static int goal_ring_inner_radius = 2131165637;
        public static int goal_ring_thickness = 2131165638;

        /**
         * Private constructor that keeps this holder static-only.
         */
        private dimen() {
        }
    }

    /**
     * Identifiers held under drawable. Some names here look like ones in other holders, such as
     * circular_progress beside ViewIds.circularProgressbar, but the values differ, so always read
     * from the holder the caller needs.
     */
    public static final class drawable {
        public static int circular_progress = 2131232054;
        /**
         * emergency_fund_progress_drawable is a separate value from the goal_progress_* fields
         * that follow. Code that handles both kinds of progress must pick the matching field
         * explicitly.
         */
        public static int emergency_fund_progress_drawable = 2131232155;
        /**
         * The goal_progress_* family holds six distinct values: background, final, middle,
         * pagination, start-end and start. Nothing here maps a stage to one of them, so the caller
         * chooses.
         */
        public static int goal_progress_background = 2131232282;
        public static int goal_progress_final_stage = 2131232283;
        public static int goal_progress_middle_stage = 2131232284;
        public static int goal_progress_pagination = 2131232285;
        public static int goal_progress_start_end_stage = 2131232286;
        public static int goal_progress_start_stage = 2131232287;
        /**
         * Levels 01 to 10 each have their own field plus a separate _disabled field, which makes
         * twenty values. Nothing here indexes them by level, so a caller going from a level number
         * to an identifier must map each number to the right pair of fields itself.
         */
        public static int ic_emergency_fund_level_01 = 2131232409;
        public static int ic_emergency_fund_level_01_disabled = 2131232410;
        public static int ic_emergency_fund_level_02 = 2131232411;
        public static int ic_emergency_fund_level_02_disabled = 2131232412;
        public static int ic_emergency_fund_level_03 = 2131232413;
        public static int ic_emergency_fund_level_03_disabled = 2131232414;
        public static int ic_emergency_fund_level_04 = 2131232415;
        public static int ic_emergency_fund_level_04_disabled = 2131232416;
        public static int ic_emergency_fund_level_05 = 2131232417;
        public static int ic_emergency_fund_level_05_disabled = 2131232418;
        public static int ic_emergency_fund_level_06 = 2131232419;
        public static int ic_emergency_fund_level_06_disabled = 2131232420;
        public static int ic_emergency_fund_level_07 = 2131232421;
        public static int ic_emergency_fund_level_07_disabled = 2131232422;
        public static int ic_emergency_fund_level_08 = 2131232423;
        public static int ic_emergency_fund_level_08_disabled = 2131232424;
        public static int ic_emergency_fund_level_09 = 2131232425;
        public static int ic_emergency_fund_level_09_disabled = 2131232426;
        public static int ic_emergency_fund_level_10 = 2131232427;
        /**
         * Level 10 is the last declared pair, and no level above 10 exists in this holder. A
         * caller must not map a higher number to any field here.
         */
        public static int ic_emergency_fund_level_10_disabled = 2131232428;
        /**
         * ic_goal_history_divider (2131232455) differs from ViewIds.goal_history_divider
         * (2131365006) and from dimen.goal_history_view_divider_width. The three names are close,
         * but the values cannot replace one another.
         */
        public static int ic_goal_history_divider = 2131232455;
        /**
         * goal_met and goal_not_met are two separate values. Code that shows either one chooses
         * between these two fields directly.
         */
        public static int ic_goal_post_stage_goal_met = 2131232456;
        public static int ic_goal_post_stage_goal_not_met = 2131232457;
        /**
         * ic_goal_smile_paid_week and ic_goal_unpaid_week are separate values for the paid and
         * unpaid names.
         */
        public static int ic_goal_smile_paid_week = 2131232458;
        public static int ic_goal_unpaid_week = 2131232459;
        public static int ic_picto_emergency_fund = 2131232573;
        public static int ic_time_is_up = 2131232639;
        public static int picto_alert = 2131233556;

        /**
         * Private constructor, so this holder is static-only like the others.
         */
        private drawable() {
        }
    }

    /**
     * Identifiers under ViewIds, declared in alphabetical name order. Each value is a plain int,
     * so comparing a value received at runtime against one of these fields is an ordinary == test,
     * and it has to be an if/else chain because the fields are not constant expressions.
     */
    public static final class ViewIds {
        public static int accountExtraInfo = 2131361954;
        public static int accountRecyclerView = 2131361998;
        public static int activeStageContainer = 2131362408;
        /**
         * The button* fields run from buttonAlreadyAutomated to buttonYes as separate values. None
         * is derived from another, so adding a button means adding its own field.
         */
        public static int buttonAlreadyAutomated = 2131363146;
        public static int buttonAnotherDate = 2131363147;
        public static int buttonCancel = 2131363148;
        public static int buttonCatchUpLater = 2131363149;
        public static int buttonConfirm = 2131363151;
        public static int buttonCreateGoal = 2131363153;
        public static int buttonCreateSavingAccount = 2131363154;
        public static int buttonDate = 2131363155;
        public static int buttonDelay = 2131363156;
        public static int buttonDone = 2131363158;
        public static int buttonEndGoal = 2131363160;
        public static int buttonExtend = 2131363161;
        public static int buttonFortnightly = 2131363162;
        public static int buttonIncrease = 2131363167;
        public static int buttonIncreaseWeeklyAmount = 2131363168;
        public static int buttonMaybeLater = 2131363169;
        public static int buttonMiddleStageReviewGoal = 2131363170;
        public static int buttonMiddleStageTopupGoal = 2131363171;
        public static int buttonMonthly = 2131363172;
        public static int buttonNo = 2131363176;
        public static int buttonNonAutomated = 2131363178;
        public static int buttonNotAsExpected = 2131363179;
        public static int buttonNotForThisAnymore = 2131363180;
        public static int buttonOK = 2131363182;
        public static int buttonOnboardingAction = 2131363184;
        /**
         * buttonOptionFour (2131363185) sorts before buttonOptionOne (2131363186) because the
         * declaration order is alphabetical. The numeric order of these four therefore does not
         * follow the option number, so do not loop over them by value to get option order.
         */
        public static int buttonOptionFour = 2131363185;
        public static int buttonOptionOne = 2131363186;
        public static int buttonOptionThree = 2131363187;
        public static int buttonOptionTwo = 2131363188;
        public static int buttonOtherReason = 2131363189;
        public static int buttonPayday = 2131363193;
        public static int buttonReachedGoal = 2131363197;
        public static int buttonReviewGoal = 2131363200;
        public static int buttonSetAnotherGoal = 2131363204;
        public static int buttonTopUp = 2131363210;
        public static int buttonTransfer = 2131363211;
        public static int buttonUseAccount = 2131363212;
        public static int buttonWeekly = 2131363215;
        public static int buttonWeeklyTooHigh = 2131363216;
        public static int buttonYearMonth = 2131363217;
        public static int buttonYes = 2131363218;
        /**
         * circularProgressbar here is a different value from drawable.circular_progress and from
         * ViewIds.progressbar further down. Pick the one that belongs to the lookup being done.
         */
        public static int circularProgressbar = 2131363620;
        public static int divider = 2131364267;
        public static int editButton = 2131364379;
        /**
         * The editText* and textInputLayout* fields come in loosely matching names, such as
         * editTextAmount and textInputLayoutAmount, but each is its own value. Nothing here ties a
         * layout identifier to its edit-text identifier.
         */
        public static int editTextAccountName = 2131364386;
        public static int editTextAmount = 2131364387;
        public static int editTextDateOrPeriod = 2131364392;
        public static int editTextNickName = 2131364398;
        public static int editTextReason = 2131364399;
        public static int editTextSomethingElse = 2131364400;
        public static int emergencyAchievementProgressView = 2131364437;
        public static int emergencyFundGoalProgress = 2131364438;
        public static int emergencyFundReachedLottie = 2131364439;
        public static int emergencyHeader = 2131364440;
        public static int emptyView = 2131364466;
        public static int endGuideLine = 2131364499;
        public static int extendGoalByWeek = 2131364660;
        /**
         * The goal*View fields from goalEmptyView through goalWeeklyProgressView are separate
         * values. Code that shows one of these states refers to each by its own field.
         */
        public static int goalDetailsContainer = 2131364990;
        public static int goalEmptyView = 2131364991;
        public static int goalErrorView = 2131364992;
        public static int goalHistoryHolder = 2131364994;
        public static int goalOffTrackTitle = 2131364996;
        public static int goalOffTrackView = 2131364997;
        public static int goalPostStageOffTrackView = 2131364998;
        public static int goalProgressView = 2131364999;
        public static int goalReview = 2131365000;
        public static int goalSimpleView = 2131365001;
        public static int goalStageView = 2131365002;
        public static int goalTimeUpView = 2131365003;
        public static int goalWeeklyProgressView = 2131365004;
        /**
         * goal_details_header and goal_history_divider use snake case inside an otherwise
         * camelCase holder. Callers must spell each field exactly as declared.
         */
        public static int goal_details_header = 2131365005;
        public static int goal_history_divider = 2131365006;
        /**
         * guideline1 and guideline2 are not consecutive values (2131365033 and 2131365039), so
         * neither can be reached from the other by adding to it.
         */
        public static int guideline1 = 2131365033;
        public static int guideline2 = 2131365039;
        public static int guidelineCenter = 2131365058;
        public static int heading = 2131365115;
        public static int imageBadge = 2131365299;
        public static int imageEmergencyFund = 2131365302;
        public static int imageSuccessOnboarding = 2131365312;
        public static int imageViewStageIcon = 2131365320;
        public static int increaseWeeklyTarget = 2131365381;
        /**
         * lottieEmojiView1 and lottieEmojiView2 are two separate values, and the other lottie*
         * fields each have their own field too. A caller needing several of them lists them one by
         * one.
         */
        public static int lottieEmojiView1 = 2131365847;
        public static int lottieEmojiView2 = 2131365848;
        public static int lottieFireworksView = 2131365850;
        public static int lottieProgressView = 2131365851;
        public static int lottieView = 2131365852;
        public static int lottieViewCategory = 2131365853;
        public static int lottieViewCountdown = 2131365854;
        public static int lottieViewEmpty = 2131365855;
        public static int maskOverlayView = 2131366023;
        public static int master_fragment_placeholder = 2131366027;
        public static int message = 2131366135;
        public static int middleStageOffTrackOverlayView = 2131366168;
        public static int monthsPicker = 2131366251;
        public static int offTrackLackOfWeeks = 2131366643;
        public static int onboarding_view_pager = 2131366699;
        public static int onboarding_view_pager_indicator = 2131366700;
        public static int otherOptions = 2131366816;
        public static int pageImageView = 2131366875;
        public static int payment_buttons_layout = 2131367066;
        public static int postStageOffTrackTitle = 2131367322;
        public static int progressViewContainer = 2131367468;
        public static int progressbar = 2131367478;
        /**
         * The recyclerView* fields are four separate values. recyclerView alone does not stand for
         * the other three.
         */
        public static int recyclerView = 2131367615;
        public static int recyclerViewCategory = 2131367620;
        public static int recyclerViewGoalDetails = 2131367621;
        public static int recyclerViewSubCategory = 2131367625;
        public static int rootLayout = 2131367778;
        public static int rootView = 2131367779;
        public static int scrollview = 2131367894;
        public static int stageIndex = 2131368289;
        public static int startGuideLine = 2131368294;
        public static int textAmountSuggestion = 2131368636;
        public static int textContainer = 2131368642;
        public static int textDisclaimer = 2131368644;
        public static int textInputDateOrPeriod = 2131368654;
        public static int textInputLayoutAmount = 2131368655;
        public static int textInputLayoutNickName = 2131368663;
        public static int textInputLayoutReason = 2131368664;
        public static int textInputLayoutSomethingElse = 2131368666;
        public static int textPayDaySuggestion = 2131368671;
        public static int textSchedulePaymentsTime = 2131368676;
        /**
         * The textView* run, from textViewAccountBalance to textViewWeeklyTarget, keeps
         * alphabetical order, so a new field added by name lands in the middle of the run rather
         * than at the end.
         */
        public static int textViewAccountBalance = 2131368694;
        public static int textViewAccountName = 2131368695;
        public static int textViewAccountNumber = 2131368696;
        public static int textViewAmount = 2131368697;
        public static int textViewAmountSummary = 2131368698;
        public static int textViewCountdown = 2131368709;
        public static int textViewDaysToGo = 2131368710;
        public static int textViewDescription = 2131368711;
        public static int textViewDisclaimer = 2131368714;
        public static int textViewEditTitle = 2131368716;
        public static int textViewEndDate = 2131368717;
        public static int textViewFinalStage = 2131368719;
        public static int textViewGoalBalance = 2131368721;
        public static int textViewGoalEndDate = 2131368722;
        public static int textViewGoalHeaderGoalName = 2131368723;
        public static int textViewGoalName = 2131368724;
        public static int textViewGoalProgress = 2131368725;
        public static int textViewGoalReason = 2131368726;
        public static int textViewGoalRemainingTime = 2131368727;
        public static int textViewGoalSummary = 2131368728;
        public static int textViewGoalTitle = 2131368729;
        public static int textViewLabel = 2131368736;
        public static int textViewMessage = 2131368739;
        public static int textViewMiddleStageOffTrackNumber = 2131368740;
        public static int textViewMoneyToGo = 2131368741;
        public static int textViewNicknameTitle = 2131368744;
        public static int textViewOnboardingText = 2131368747;
        public static int textViewProgress = 2131368755;
        public static int textViewScheduledPayment = 2131368756;
        public static int textViewStage = 2131368758;
        public static int textViewStageNumber = 2131368759;
        public static int textViewStageTarget = 2131368760;
        public static int textViewSubtitle = 2131368761;
        /**
         * textViewSubtitle and textViewSubtitle1 differ by one (2131368761 and 2131368762) only
         * because of where they sit in the declaration order. Treat them as two unrelated values.
         */
        public static int textViewSubtitle1 = 2131368762;
        public static int textViewText = 2131368764;
        public static int textViewTimeToGo = 2131368765;
        public static int textViewTimeUpAmountSaved = 2131368766;
        public static int textViewTimeUpForGoal = 2131368767;
        public static int textViewTitle = 2131368768;
        public static int textViewWeeklyTarget = 2131368775;
        public static int toolbar = 2131368953;
        public static int userAction = 2131369343;
        public static int viewSeparator = 2131369394;
        /**
         * week1 to week4 are four consecutive values, but no array or list here groups them. A
         * caller that walks the weeks must name each field, and nothing here supplies a fifth
         * week.
         */
        public static int week1 = 2131369449;
        public static int week2 = 2131369450;
        public static int week3 = 2131369451;
        public static int week4 = 2131369452;
        public static int yearsPicker = 2131369477;

        /**
         * Private constructor, so ViewIds holds only static fields and never has an instance.
         */
        private ViewIds() {
        }
    }

    /**
     * Identifiers held under layout. As in the other holders, each value is looked up by the exact
     * field name and is not computed from other fields.
     */
    public static final class layout {
        public static int activity_confirmation_centered = 2131558491;
        public static int activity_confirmation_top = 2131558492;
        /**
         * activity_* and fragment_* names for related screens, such as activity_create_goal and
         * fragment_goal_create_edit, are separate values. One cannot stand in for the other.
         */
        public static int activity_create_goal = 2131558502;
        public static int activity_edit_goal_summary = 2131558521;
        public static int activity_goal_account_eligibility = 2131558527;
        public static int activity_goal_automate_schedule = 2131558528;
        public static int activity_onboarding = 2131558584;
        public static int dialog_goal_automation_adjust = 2131558887;
        public static int dialog_goal_automation_period = 2131558888;
        public static int dialog_goal_delete_reason = 2131558889;
        public static int dialog_savings_goal_exceeds_balance = 2131558907;
        public static int dialog_years_months_picker = 2131558927;
        public static int emergency_achievement_progress_view = 2131558942;
        public static int emergency_fund_header = 2131558943;
        /**
         * The fragment_emergency_fund* fields form a block separate from the fragment_goal_*
         * fields that follow, even where a name's ending matches, such as
         * fragment_emergency_fund_name beside fragment_goal_account_nick_name.
         */
        public static int fragment_emergency_flow_select = 2131559073;
        public static int fragment_emergency_fund = 2131559074;
        public static int fragment_emergency_fund_cost = 2131559075;
        public static int fragment_emergency_fund_name = 2131559076;
        public static int fragment_emergency_fund_weekly_amount = 2131559077;
        public static int fragment_goal_account_eligibility = 2131559087;
        public static int fragment_goal_account_nick_name = 2131559088;
        public static int fragment_goal_automation_schedule = 2131559089;
        public static int fragment_goal_category_selection = 2131559090;
        public static int fragment_goal_cost = 2131559091;
        public static int fragment_goal_create_edit = 2131559092;
        public static int fragment_goal_edit = 2131559093;
        public static int fragment_goal_onboarding_get_started = 2131559094;
        public static int fragment_goal_onboarding_viewpager = 2131559095;
        /**
         * Pages 1, 2 and 3 are three separate fields with no array over them. Code that fills a
         * pager from them must list all three in page order itself.
         */
        public static int fragment_goal_onboarding_viewpager_page1 = 2131559096;
        public static int fragment_goal_onboarding_viewpager_page2 = 2131559097;
        public static int fragment_goal_onboarding_viewpager_page3 = 2131559098;
        public static int fragment_goal_reason = 2131559099;
        public static int fragment_goal_savings_account = 2131559100;
        public static int fragment_goal_state = 2131559101;
        public static int fragment_goal_sub_category_input = 2131559102;
        public static int fragment_goal_sub_category_selection = 2131559103;
        public static int fragment_goal_summary = 2131559104;
        public static int fragment_goal_time_frame = 2131559105;
        /**
         * goal_active_week_view, goal_week_view and goal_week_placehiolder_view are three distinct
         * values, so the caller picks among them explicitly.
         */
        public static int goal_active_week_view = 2131559353;
        public static int goal_before_start_view = 2131559354;
        public static int goal_category_item_view = 2131559355;
        public static int goal_empty_view = 2131559356;
        public static int goal_error_view = 2131559357;
        public static int goal_off_track_view = 2131559358;
        public static int goal_post_stage_off_track_view = 2131559359;
        public static int goal_simple_view = 2131559360;
        public static int goal_stage_view = 2131559361;
        public static int goal_sub_category_item_view = 2131559362;
        public static int goal_time_up_view = 2131559363;
        public static int goal_week_placehiolder_view = 2131559364;
        public static int goal_week_view = 2131559365;
        public static int goal_weekly_history_item = 2131559366;
        public static int goal_weekly_post_stage_offtrack = 2131559367;
        /**
         * The goal_weekly_progress_* fields number six separate values, covering active stage,
         * footer, header, remaining stage more, start stage and view.
         */
        public static int goal_weekly_progress_active_stage = 2131559368;
        public static int goal_weekly_progress_footer = 2131559369;
        public static int goal_weekly_progress_header = 2131559370;
        public static int goal_weekly_progress_remaining_stage_more = 2131559371;
        public static int goal_weekly_progress_start_stage = 2131559372;
        public static int goal_weekly_progress_view = 2131559373;
        public static int list_item_emergency_fund_disclimer = 2131559662;
        /**
         * list_item_goal_eligible_account and list_item_goal_multiple_eligible_account are
         * separate values. A caller picks one or the other depending on its own account count.
         */
        public static int list_item_goal_eligible_account = 2131559665;
        public static int list_item_goal_multiple_eligible_account = 2131559666;
        public static int list_item_savings_achievement = 2131559708;
        public static int money_plan_emegency_fund_goal_view = 2131559825;
        public static int post_stage_off_track_options = 2131559962;

        /**
         * Private constructor that keeps this holder static-only.
         */
        private layout() {
        }
    }

    /**
     * Identifiers held under plurals. Several names also appear under string, such as
     * goal_too_many_chars here beside string.goal_too_many_words, but the values are unrelated, so
     * the holder name decides which set a field belongs to.
     */
    public static final class plurals {
        public static int accessibility_stage_left = 2131886085;
        public static int active_stage_days_ahead = 2131886091;
        public static int active_stage_days_left_in_week = 2131886092;
        public static int active_stage_target = 2131886093;
        public static int day_left = 2131886114;
        public static int delay_goal_button = 2131886119;
        public static int goal_automation_adjust_goal_extend = 2131886131;
        /**
         * goal_day, goal_month, goal_week and goal_year are four separate values. Code that
         * formats a period picks the field matching its unit.
         */
        public static int goal_day = 2131886132;
        public static int goal_details_countdown = 2131886133;
        public static int goal_month = 2131886134;
        public static int goal_onboarding_pager_page3_scheduled_payment_days = 2131886135;
        public static int goal_stage_unpaid_week_count = 2131886136;
        public static int goal_too_many_chars = 2131886137;
        public static int goal_week = 2131886138;
        public static int goal_year = 2131886139;

        /**
         * Private constructor, so plurals is used only through its static fields.
         */
        private plurals() {
        }
    }

    /**
     * Identifiers held under raw. Because the values are plain ints, a wrong field passes every
     * compile-time check, so name mix-ups show up only when the value is used.
     */
    public static final class raw {
        public static int automated = 2131951621;
        public static int dial_eased = 2131951648;
        public static int dial_linear = 2131951649;
        public static int emergency_fund_tick = 2131951650;
        public static int emoji_intro = 2131951651;
        public static int emoji_loop = 2131951652;
        /**
         * fireworks_stage_completed and fireworks_week_completed are two separate values for stage
         * and week.
         */
        public static int fireworks_stage_completed = 2131951658;
        public static int fireworks_week_completed = 2131951659;
        public static int goal_tracker_off_track_mid_stage = 2131951660;
        public static int goal_tracker_off_track_post_stage = 2131951661;
        public static int goal_tracker_smiley_face = 2131951662;
        public static int goal_tracker_times_up = 2131951663;
        public static int manual = 2131951696;
        public static int onboarding_emoji_whistling = 2131951708;
        public static int savings_goal_complete = 2131951721;
        public static int savings_goals_before_start = 2131951722;
        /**
         * Ten savings_goals_category_* values follow, from business to savings. No lookup from a
         * category name to a field exists here, so a caller maps each category to its field
         * itself, and an unmapped category has no value in this holder.
         */
        public static int savings_goals_category_business = 2131951723;
        public static int savings_goals_category_emergency = 2131951724;
        public static int savings_goals_category_event = 2131951725;
        public static int savings_goals_category_expense = 2131951726;
        public static int savings_goals_category_holiday = 2131951727;
        public static int savings_goals_category_investment = 2131951728;
        public static int savings_goals_category_other = 2131951729;
        public static int savings_goals_category_property = 2131951730;
        public static int savings_goals_category_purchase = 2131951731;
        public static int savings_goals_category_savings = 2131951732;
        public static int stages = 2131951735;
        public static int success_tick = 2131951736;
        public static int whistling_emoji_nba = 2131951744;

        /**
         * Private constructor, so raw holds static fields only.
         */
        private raw() {
        }
    }

    /**
     * Identifiers held under string. This is the largest holder, and its fields sort
     * alphabetically, so related texts such as the goal_automation_* entries sit together only
     * because their names share a prefix.
     */
    public static final class string {
        public static int accessibility_active_stage_current_week = 2132017207;
        public static int accessibility_active_stage_non_current_week = 2132017208;
        public static int accessibility_goal_progress = 2132017224;
        public static int accessibility_history_view = 2132017227;
        public static int accessibility_off_track_message = 2132017235;
        public static int accessibility_simple_view_progress = 2132017246;
        public static int accessibility_stage_number = 2132017247;
        public static int active_stage_amount_scheduled = 2132017648;
        public static int active_stage_amount_scheduled_today = 2132017649;
        public static int active_stage_amount_scheduled_tomorrow = 2132017650;
        public static int active_stage_amount_scheduled_with_days = 2132017651;
        public static int active_stage_week_number = 2132017652;
        public static int btn_confirm_extend_goal_end_date = 2132018368;
        public static int btn_confirm_increase_weekly_amount = 2132018369;
        public static int btn_end_goal = 2132018378;
        public static int btn_restart_goal = 2132018416;
        public static int btn_top_up_goal = 2132018428;
        public static int btn_use_account = 2132018437;
        public static int button_already_automated = 2132018561;
        public static int button_another_date = 2132018566;
        public static int button_no_automation = 2132018571;
        public static int button_no_thanks = 2132018572;
        public static int button_ok = 2132018573;
        public static int button_payday = 2132018578;
        public static int button_rename_account = 2132018580;
        /**
         * button_weekly_amount_one, three and two are declared in alphabetical order, so two
         * (2132018593) has a larger value than three (2132018592). Use the names, not the numeric
         * order, to get 1, 2, 3.
         */
        public static int button_weekly_amount_one = 2132018591;
        public static int button_weekly_amount_three = 2132018592;
        public static int button_weekly_amount_two = 2132018593;
        public static int button_weekly_another_amount = 2132018594;
        public static int by_a_specific_date = 2132018816;
        public static int cancel = 2132018872;
        public static int category_selection_title = 2132019358;
        public static int choose_year_month = 2132019515;
        public static int dollar_amount = 2132020734;
        public static int edit_goal = 2132020800;
        public static int emergency_flow_select = 2132020869;
        public static int emergency_fund = 2132020870;
        public static int emergency_fund_account_nickname_helper = 2132020871;
        public static int emergency_fund_another_amount = 2132020872;
        public static int emergency_fund_automation_keep_in_mind_text = 2132020873;
        public static int emergency_fund_automation_schedule_payment = 2132020874;
        public static int emergency_fund_confirm_create = 2132020875;
        public static int emergency_fund_delete_reason_not_as_expected = 2132020876;
        public static int emergency_fund_delete_reason_not_for_this_anymore = 2132020877;
        public static int emergency_fund_delete_reason_other_reason = 2132020878;
        public static int emergency_fund_delete_reason_too_high = 2132020879;
        public static int emergency_fund_disclaimer = 2132020880;
        public static int emergency_fund_disclaimer_bottom = 2132020881;
        public static int emergency_fund_disclaimer_top = 2132020882;
        public static int emergency_fund_get_started_automation = 2132020883;
        public static int emergency_fund_get_started_no_automation = 2132020884;
        public static int emergency_fund_name_description = 2132020885;
        public static int emergency_fund_top_up_button = 2132020886;
        public static int emergency_fund_top_up_text = 2132020887;
        public static int emergency_fund_top_up_text_accessibility = 2132020888;
        public static int emergency_fund_weekly_amount = 2132020889;
        public static int expired_goal_dialog_title = 2132021154;
        public static int extend_goal_end_date_confirmation = 2132021170;
        public static int goal_account_nick_name_title = 2132021674;
        public static int goal_account_rename_warning = 2132021675;
        public static int goal_already_saved_amount = 2132021676;
        public static int goal_amount_summary = 2132021677;
        public static int goal_automation_adjust_error_message = 2132021678;
        public static int goal_automation_adjust_goal_catch_up_later = 2132021679;
        public static int goal_automation_adjust_goal_increase = 2132021680;
        public static int goal_automation_adjust_goal_message = 2132021681;
        public static int goal_automation_choose_a_date = 2132021682;
        public static int goal_automation_keep_in_mind_text = 2132021683;
        public static int goal_automation_keep_in_mind_title = 2132021684;
        public static int goal_automation_next_day_confirmation_ok = 2132021685;
        public static int goal_automation_next_day_confirmation_text = 2132021686;
        public static int goal_automation_next_pay_day = 2132021687;
        public static int goal_automation_period_fortnightly = 2132021688;
        public static int goal_automation_period_monthly = 2132021689;
        public static int goal_automation_period_text = 2132021690;
        public static int goal_automation_period_weekly = 2132021691;
        public static int goal_automation_schedule_payment = 2132021692;
        public static int goal_automation_schedule_payment_time = 2132021693;
        public static int goal_automation_transfer_from = 2132021694;
        public static int goal_chars_not_in_range = 2132021695;
        public static int goal_cost = 2132021696;
        public static int goal_cost_empty = 2132021697;
        public static int goal_cost_too_low = 2132021698;
        public static int goal_create_edit_title = 2132021699;
        public static int goal_date = 2132021700;
        public static int goal_date_error = 2132021701;
        /**
         * goal_details_inline_error_line1 has no matching line2 field in this holder.
         */
        public static int goal_details_inline_error_line1 = 2132021702;
        public static int goal_edit_balance_exceeds_goal = 2132021703;
        public static int goal_edit_confirmation_message = 2132021704;
        public static int goal_edit_delete_confirm_delete_action = 2132021705;
        public static int goal_edit_delete_confirm_delete_text = 2132021706;
        public static int goal_edit_delete_confirm_delete_title = 2132021707;
        public static int goal_edit_delete_congratulations = 2132021708;
        public static int goal_edit_delete_edit_goal = 2132021710;
        public static int goal_edit_delete_reason_not_as_expected = 2132021711;
        public static int goal_edit_delete_reason_not_for_this_anymore = 2132021712;
        public static int goal_edit_delete_reason_other_reason = 2132021713;
        public static int goal_edit_delete_reason_reached_goal = 2132021714;
        public static int goal_edit_delete_reason_text = 2132021715;
        public static int goal_edit_delete_reason_weekly_too_high = 2132021716;
        public static int goal_edit_delete_text = 2132021717;
        public static int goal_edit_end_date_button = 2132021718;
        public static int goal_edit_period_button = 2132021719;
        public static int goal_edit_time = 2132021720;
        public static int goal_edit_title = 2132021721;
        public static int goal_end_date = 2132021722;
        public static int goal_extend_goal_week_fail = 2132021723;
        public static int goal_final_stage = 2132021724;
        public static int goal_history_title = 2132021725;
        public static int goal_history_user_extend_goal = 2132021726;
        public static int goal_history_user_increase_weekly_target = 2132021727;
        public static int goal_i_can_save = 2132021728;
        public static int goal_increase_weekly_target_fail = 2132021729;
        public static int goal_nickname = 2132021730;
        public static int goal_nickname_empty = 2132021731;
        public static int goal_no_review_goal = 2132021732;
        public static int goal_off_track_option_title = 2132021733;
        public static int goal_off_track_review_goal_button = 2132021734;
        public static int goal_onboarding_button_get_started = 2132021735;
        public static int goal_onboarding_get_started_automation = 2132021736;
        public static int goal_onboarding_get_started_no_automation = 2132021737;
        public static int goal_onboarding_pager_page1 = 2132021738;
        public static int goal_onboarding_pager_page2 = 2132021739;
        public static int goal_onboarding_pager_page3_no_scheduled_payment = 2132021740;
        public static int goal_onboarding_pager_page3_scheduled_payment = 2132021741;
        public static int goal_other_options = 2132021742;
        public static int goal_other_subcategory_empty = 2132021743;
        public static int goal_period_error = 2132021744;
        public static int goal_period_months = 2132021745;
        public static int goal_period_years = 2132021746;
        public static int goal_progress = 2132021747;
        public static int goal_progress_to_go = 2132021748;
        public static int goal_reason = 2132021749;
        public static int goal_reason_empty = 2132021750;
        public static int goal_reason_title = 2132021751;
        public static int goal_restarted_confirmation_message = 2132021752;
        public static int goal_save_amount = 2132021753;
        public static int goal_simple_view_balance = 2132021754;
        public static int goal_stage_completed_title = 2132021755;
        public static int goal_summary_disclaimer = 2132021756;
        public static int goal_summary_end_date = 2132021757;
        public static int goal_summary_period = 2132021758;
        public static int goal_time_remaining = 2132021759;
        public static int goal_time_up_amount_saved = 2132021760;
        public static int goal_time_up_time_up_for_goal = 2132021761;
        public static int goal_too_many_words = 2132021762;
        public static int goal_top_up = 2132021763;
        public static int goal_topup_update_fail = 2132021764;
        public static int goal_tracker_available_funds = 2132021765;
        public static int goal_tracker_eligible_account_state_message = 2132021766;
        public static int goal_tracker_eligible_multiple_account_state_title = 2132021767;
        public static int goal_tracker_eligible_single_account_state_title = 2132021768;
        /**
         * The three goal_tracker_goal_ended_* values for days ago, year ago and yesterday are
         * separate. A caller chooses among them and fills in any count itself.
         */
        public static int goal_tracker_goal_ended_days_ago = 2132021769;
        public static int goal_tracker_goal_ended_info = 2132021770;
        public static int goal_tracker_goal_ended_year_ago = 2132021771;
        public static int goal_tracker_goal_ended_yesterday = 2132021772;
        public static int goal_tracker_ineligible_create_saving = 2132021773;
        public static int goal_tracker_ineligible_state_message = 2132021774;
        public static int goal_tracker_ineligible_state_title = 2132021775;
        public static int goal_with_a_higher_amount = 2132021776;
        public static int in_a_number_of_months_years = 2132022214;
        public static int increase_weekly_amount_button = 2132022239;
        public static int increase_weekly_amount_confirmation = 2132022240;
        public static int label_to_go = 2132022511;
        public static int middle_stage_off_track_message = 2132023204;
        public static int middle_stage_off_track_progress_message = 2132023205;
        public static int money_plan_emergency_fund_amount = 2132023241;
        public static int off_track_message = 2132023884;
        public static int off_track_stage_number = 2132023885;
        public static int payments_transfer_confirm_title = 2132024693;
        public static int post_stage_off_track_progress_message = 2132024843;
        public static int post_stage_off_track_resolved_message = 2132024844;
        public static int restart_goal_confirmation = 2132025284;
        public static int restrating_goal_date_error = 2132025285;
        public static int review_goal = 2132025303;
        public static int set_another_goal = 2132025588;
        public static int something_else = 2132025766;
        /**
         * The stage_number, stage_number_full, stage_number_off_track and stage_number_over fields
         * are four distinct values, and the caller picks one per stage state.
         */
        public static int stage_number = 2132025815;
        public static int stage_number_full = 2132025816;
        public static int stage_number_off_track = 2132025817;
        public static int stage_number_over = 2132025818;
        public static int top_up_goal_button = 2132026434;
        public static int top_up_goal_by_amount = 2132026435;
        public static int until_end_date = 2132026995;
        public static int weekly_amount = 2132027258;

        /**
         * Private constructor, so string is only a static namespace.
         */
        private string() {
        }
    }

    /**
     * style holds a single identifier, AppThemeNormal, under the same static, non-final pattern as
     * the other holders.
     */
    public static final class style {
        public static int AppThemeNormal = 2132082733;

        /**
         * Private constructor that keeps the style holder static-only.
         */
        private style() {
        }
    }

    /**
     * The only holder with an initializer. It pairs an int array with three index constants, so
     * that WeeklyGoalView[WeeklyGoalView_x] gives the matching attr identifier. The index
     * constants and the array order must stay aligned.
     */
    public static final class styleable {
        /**
         * These three ints are indexes into WeeklyGoalView, not identifiers. They are declared
         * without values, and the static block below gives them 0, 1 and 2.
         */
        public static int WeeklyGoalView_goalProgress;
        public static int WeeklyGoalView_isWeekSelected;
        public static int WeeklyGoalView_weekLabel;
        /**
         * The array field is public, static and not final, and its elements can be written too.
         * Any code that stores into it changes what every later indexed read returns.
         */
        public static int[] WeeklyGoalView;

        static {
            // The index assignments follow the array's element order. goalProgress at 0 lines up
            // with attr.goalProgress as the first element. Changing an index here without moving
            // the array element would make reads return a different attribute.
            WeeklyGoalView_goalProgress = 0;
            // Index 1 selects 2130969414, the value of attr.isWeekSelected.
            WeeklyGoalView_isWeekSelected = 1;
            // Index 2 selects 2130970543, the value of attr.weekLabel. With three elements, the
            // valid indexes are 0 to 2, and any larger index throws
            // ArrayIndexOutOfBoundsException.
            WeeklyGoalView_weekLabel = 2;
            // The array holds the three attr values in ascending order: goalProgress,
            // isWeekSelected, weekLabel. The static block runs once, when the styleable class is
            // first initialized, so reads after that see this array unless some code reassigns it.
            WeeklyGoalView = new int[]{2130969322, 2130969414, 2130970543};
        }

        /**
         * Private constructor, so styleable, like every other holder here, is used only through
         * its static members.
         */
        private styleable() {
        }
    }

}
