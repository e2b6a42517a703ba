/*
 * Holds fixed string identifiers for goal tracking after creation: a section name, two product
 * codes, page names for goal details and off-track states, action names, experiment key names and
 * a goal id key. Every member is a static constant with no behaviour, so there is no shared state
 * or call order, and the String constants are inlined into reading classes at compile time.
 */
package com.fenletra.savings.goaltracker.ui.creation.omniture;

public final class GoalOmnitureTag {
    public static final String SECTION_CARDS_ACCOUNTS = "cards-accounts";

    /**
     * Kept as a string so the leading zeros survive; held as a number, "000015" would become 15.
     */
    public static final String PRODUCT_ID_GOAL_SAVER = "000015";

    public static final String PRODUCT_ID_NETBANK_SAVER = "000016";

    public static final String PAGE_GOAL_DETAILS = "goal-details";

    public static final String PAGE_PROGRESS_GOAL_DETAILS = "progress-goal-details";

    public static final String PAGE_PROGRESS_GOAL_DETAILS_TIMES_UP = "progress-goal-details-times-up";

    public static final String PAGE_OFF_TRACK_POST_STAGE = "goal-offtrack";

    public static final String PAGE_OFF_TRACK_MIDDLE_STAGE = "mid-goal-offtrack";

    public static final String PAGE_GOAL_EXTENDED = "goal-extended";

    public static final String PAGE_GOAL_ERROR_PAGE = "goal-error-page";

    public static final String PAGE_GOAL_EMPTY = "goal-empty-state";

    public static final String PAGE_WEEKLY_TARGET_INCREASED = "weekly-target-increased";

    public static final String ACTION_GOAL = "goal";

    /**
     * Same value as GoalCreationOmnitureTag.ACTION_GOAL_PROMPT_START, so the two cannot be told
     * apart by value alone.
     */
    public static final String ACTION_SET_GOAL = "set-goal";

    public static final String ACTION_OFFTRACK_OTHER_OPTIONS = "offtrack-other-options";

    public static final String ACTION_EXTEND_GOAL = "extend-goal";

    public static final String ACTION_EXTEND_GOAL_SUCCESSFUL = "extend-goal-successful";

    public static final String ACTION_EXTEND_GOAL_ERROR = "extend-goal-error";

    public static final String ACTION_END_GOAL = "end-goal";

    public static final String ACTION_EXTEND_GOAL_CONFIRMATION = "extend-goal-confirm";

    public static final String ACTION_INCREASE_WEEKLY_ERROR = "increase-weekly-error";

    public static final String ACTION_REVIEW_GOAL_SUCCESSFUL = "review-goal-successful";

    public static final String ACTION_TOP_UP = "top-up-goal";

    public static final String ACTION_TOP_UP_UNAVAILABLE = "top-up-unavailable";

    public static final String ACTION_REVIEW_GOAL = "review-goal";

    public static final String ACTION_INCREASE_WEEKLY = "increase-weekly";

    public static final String ACTION_INCREASE_WEEKLY_CONFIRMATION = "increase-weekly-confirm";

    public static final String ACTION_GOAL_CONTROL_GROUP = "savings-goal-experiment";

    /**
     * This and EXPERIMENT_VARIANT are lowercase key names with no separator, unlike the hyphenated
     * page and action values around them.
     */
    public static final String EXPERIMENT_NAME = "experimentname";

    public static final String EXPERIMENT_VARIANT = "experimentvariant";

    /**
     * Declared as Object rather than String, so it is not a compile-time constant and is not
     * inlined; code that needs a String must cast it or call toString.
     */
    public static final Object SAVINGS_GOAL_EXPERIMENT = "SavingsGoalExperiment";

    public static final String ACTION_TRANSFER = "transfer";

    public static final String ACTION_TRANSACTION = "transactions";

    public static final String ACTION_GOAL_DETAILS = "goal-history";

    public static final String ACTION_GOAL_DETAILS_UNAVAILABLE = "goals-details-unavailable";

    public static final String ACTION_INCREASE_WEEKLY_TARGET_SUCCESS = "increase-weekly-successful";

    public static final String GOAL_ID = "goalid";
}
