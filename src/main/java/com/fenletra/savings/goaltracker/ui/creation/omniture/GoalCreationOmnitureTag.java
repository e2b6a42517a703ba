/*
 * Holds fixed string identifiers for the goal-creation flow, grouped by prefix into sections,
 * product codes, page names, user actions and milestones. The class has only static final
 * constants, so callers read the values directly and there is no state or call order to respect.
 * As compile-time String constants they are inlined into any class that reads them, so a changed
 * value only takes effect in dependent classes once those are recompiled.
 */
package com.fenletra.savings.goaltracker.ui.creation.omniture;

public final class GoalCreationOmnitureTag{
    public static final String SECTION_GOAL_CREATION = "create-goal";

    public static final String SECTION_EMERGENCY_FUND = "savings";

    public static final String PRODUCT_ID_SAVINGS_GOAL = "SS1014";

    public static final String PRODUCT_ID_EMERGENCY_FUND = "FE033";

    public static final String PAGE_GOAL_PROMPT = "transfer-receipt-entrypoint";

    public static final String PAGE_GOAL_CATEGORY_SELECTION = "goal-category";

    public static final String PAGE_GOAL_SUBCATEGORY_SELECTION = "goal-subcategory";

    public static final String PAGE_GOAL_SUBCATEGORY_OTHER_INPUT = "other-subcategory";

    public static final String PAGE_GOAL_NICKNAME = "goal-nickname";

    public static final String PAGE_GOAL_COST = "goal-cost";

    public static final String PAGE_GOAL_INTEREST = "goal-interest";

    public static final String PAGE_GOAL_INTEREST_ABOVE = "goal-interest-above";

    public static final String PAGE_GOAL_TIMEFRAME = "goal-timeframe";

    public static final String PAGE_GOAL_REASON = "goal-reason";

    public static final String PAGE_GOAL_EXISTING_BALANCE = "goal-existing-balance";

    public static final String PAGE_GOAL_EXCEEDING_BALANCE = "invalid-goal-amount";

    public static final String PAGE_GOAL_SUMMARY = "goal-summary";

    public static final String PAGE_EMERGENCY_FUND_FLOW = "emergency-fund-onboarding-decision-view";

    public static final String PAGE_GOAL_EDIT = "edit-goal";

    public static final String ACTION_EMERGENCY_FUND_FLOW_YES = "yes";

    public static final String ACTION_EMERGENCY_FUND_FLOW_NO = "no";

    public static final String ACTION_GOAL_EXCEED_LATER = "later";

    public static final String ACTION_GOAL_EXCEED_NEW_GOAL = "new-goal";

    /**
     * Shares the value "cancel" with ACTION_GOAL_INTEREST_CANCEL, so the two actions cannot be
     * told apart by value alone.
     */
    public static final String ACTION_GOAL_EXCEED_CANCEL = "cancel";

    public static final String ACTION_GOAL_SUMMARY_CREATE = "create";

    /**
     * Shares the value "review" with ACTION_GOAL_INTEREST_REVIEW, so the two actions cannot be
     * told apart by value alone.
     */
    public static final String ACTION_GOAL_SUMMARY_EDIT = "review";

    public static final String ACTION_GOAL_SUMMARY_CREATE_SUCCESS = "create-success";

    public static final String ACTION_GOAL_SUMMARY_CREATE_FAIL = "create-fail";

    public static final String ACTION_GOAL_TIMEFRAME_PERIOD = "month-years";

    public static final String ACTION_GOAL_TIMEFRAME_DATE = "specific-date";

    public static final String MILESTONE_START_GOAL_CREATION = "start-selfservice";

    public static final String MILESTONE_COMPLETE_GOAL_CREATION = "complete-selfservice";

    /**
     * A format pattern, not a final value: %1$s takes the first argument of String.format, so
     * String.format(ACTION_GOAL_SELECT_CATEGORY, "home") gives "select-home". The subcategory
     * pattern below is identical, so both produce the same text for the same argument.
     */
    public static final String ACTION_GOAL_SELECT_CATEGORY = "select-%1$s";

    public static final String ACTION_GOAL_SELECT_SUBCATEGORY = "select-%1$s";

    public static final String ACTION_GOAL_PROMPT_START = "set-goal";

    public static final String ACTION_GOAL_PROMPT_LATER = "not-now";

    public static final String ACTION_GOAL_EDIT_DONE = "done";

    public static final String ACTION_GOAL_INTEREST_ACCEPT = "accept";

    public static final String ACTION_GOAL_INTEREST_REVIEW = "review";

    public static final String ACTION_GOAL_INTEREST_CANCEL = "cancel";

    public static final String ACTION_GOAL_NICKNAME_NO_THANKS = "no-thanks";

    public static final String ACTION_GOAL_NICKNAME_RENAME = "rename";
}
