/*
 * Groups the int values that Money Plan code looks up into nested classes by kind, such as colors,
 * drawables, dimensions, layouts, navigation, plurals, raw entries, IDs and strings, each
 * referenced as MoneyPlanResources.kind.name. The outer class and every nested class have only a
 * private constructor, so none can be instantiated. Every field is public static but not final, so
 * none is a compile-time constant: readers fetch the value at run time, the values cannot serve as
 * switch case labels, and any assignment to a field changes what every later reader sees.
 */
package com.fenletra.savings.moneyplan.ui;

/**
 * Serves purely as a namespace: it declares no fields or methods itself, only the nested classes
 * below.
 */
public final class MoneyPlanResources {

    private MoneyPlanResources() {}

    /**
     * Defines all colors used by the Money Plan.
     */
    public static final class color {

        private color() {}

        /**
         * The only color entry; further colors go into this nested class as additional public
         * static int fields.
         */
        public static int money_plan_save_progress_ring = 2131100593;
    }

    /**
     * Defines all drawables used by the Money Plan.
     */
    public static final class drawable {

        private drawable() {}

        /**
         * The only drawable entry; as with every field here, its value differs from all other
         * values in the table.
         */
        public static int money_plan_save_empty_state_icon = 2131233457;

    }

    /**
     * Defines all dimensions used by the Money Plan.
     */
    public static final class dimen {

        private dimen() {}

        /**
         * Dimension names use the unbroken moneyplansave_ prefix, not money_plan_save_; the three
         * values are consecutive and rise in the order the names sort, as in every other group.
         */
        public static int moneyplansave_circular_progress_bar_size = 2131166254;
        public static int moneyplansave_goal_ring_thickness = 2131166255;
        public static int moneyplansave_preferences_toolbar_elevation =
                2131166256;
    }

    /**
     * Defines all layout files used by the Money Plan.
     */
    public static final class layout {

        private layout() {}

        public static int layout_money_plan_saving_accounts = 2131559575;

    }

    /**
     * Defines all navigation resources used by the Money Plan.
     */
    public static final class navigation {

        private navigation() {}

        /**
         * Shares its name with a field in the id class but holds a different value, so callers
         * must always qualify it with the nested class, and static imports of both would clash.
         */
        public static int nav_graph_money_plan_save = 2131820584;
    }

    /**
     * Defines all plural resources used by the Money Plan.
     */
    public static final class plurals {

        private plurals() {}

        public static int money_plan_save_goal_day_left = 2131886144;
    }

    /**
     * Defines all raw resources that Money Plan will require.
     */
    public static final class raw {

        private raw() {}

        /**
         * None of the four raw names contains money_plan; all start with goal_tracker_, so a
         * search for money_plan misses this group.
         */
        public static int goal_tracker_off_track_mid_stage = 2131951660;
        public static int goal_tracker_off_track_post_stage = 2131951661;
        public static int goal_tracker_smiley_face = 2131951662;
        public static int goal_tracker_times_up = 2131951663;

    }

    /**
     * Defines all resource IDs that we will require for Money Plan.
     */
    public static final class id {

        private id() {}

        /**
         * Two of these names are camelCase rather than snake_case; use them exactly as spelled,
         * since references are by field name.
         */
        public static int nav_graph_money_plan_save = 2131366409;
        public static int preferenceFragment = 2131367346;
        public static int savingsAccountDetails = 2131367831;
    }

    /**
     * Defines all string resources that Money Plan will require.
     */
    public static final class string {

        /**
         * The nested class is named string in lower case, so it does not clash with
         * java.lang.String, and references read MoneyPlanResources.string.name.
         */
        private string() {}

        public static int money_plan_save_accessibility_view_account_details = 2132023242;
        public static int money_plan_save_balance_over_goal = 2132023243;
        public static int money_plan_save_content_desc_save = 2132023244;
        public static int money_plan_save_empty_get_started = 2132023245;
        public static int money_plan_save_empty_no_savings_account = 2132023246;
        public static int money_plan_save_empty_no_savings_account_description =
                2132023247;
        public static int money_plan_save_empty_total_balance = 2132023248;
        public static int money_plan_save_goal_amount_ahead = 2132023249;
        public static int money_plan_save_goal_amount_to_save = 2132023250;
        public static int money_plan_save_goal_stage_complete = 2132023251;
        public static int money_plan_save_goal_tile_empty_button_text = 2132023252;
        public static int money_plan_save_goal_tile_empty_message = 2132023253;
        public static int money_plan_save_goal_tile_empty_title = 2132023254;
        public static int money_plan_save_goal_tile_in_progress_current_week_label =
                2132023255;
        public static int money_plan_save_goal_tile_in_progress_ring_label =
                2132023256;

        public static int money_plan_save_goal_tile_mid_stage_offtrack_message =
                2132023257;

        public static int money_plan_save_goal_tile_mid_stage_offtrack_title =
                2132023258;

        public static int money_plan_save_goal_tile_offtrack_see_options =
                2132023259;

        public static int money_plan_save_goal_tile_post_stage_offtrack_message =
                2132023260;

        public static int money_plan_save_goal_tile_post_stage_offtrack_title =
                2132023261;

        public static int money_plan_save_goal_tile_time_is_up_amount_saved =
                2132023262;

        public static int money_plan_save_goal_tile_time_is_up_text = 2132023263;
        public static int money_plan_save_goal_weekly_target_is_met =
                2132023264;
        public static int money_plan_save_hidden_view_description = 2132023265;

        public static int money_plan_save_hidden_view_update_button = 2132023266;
        public static int money_plan_save_insight_avg_comparison = 2132023267;
        public static int money_plan_save_insight_content_desc_saving_down =
                2132023268;
        public static int money_plan_save_insight_content_desc_saving_up =
                2132023269;
        /**
         * Values jump by three between the saving_up entry and this one instead of rising by one,
         * so code should refer to entries by name, never by offset from a neighbour.
         */
        public static int money_plan_save_insight_how_calculated = 2132023272;
        public static int money_plan_save_insight_last_month = 2132023273;
        public static int money_plan_save_insight_saving_no_change = 2132023274;

        public static int money_plan_save_preference_error_description =
                2132023275;

        public static int money_plan_save_preference_error_title =
                2132023276;

        public static int money_plan_save_preference_error_try_again =
                2132023277;

        public static int money_plan_save_preference_loading_content_desc =
                2132023278;

        public static int money_plan_save_preference_saving_list =
                2132023279;
        public static int money_plan_save_preferences_done_button =
                2132023280;
        public static int money_plan_save_preferences_title = 2132023281;

        public static int money_plan_save_savings_action_sheet_add_account =
                2132023282;
        public static int money_plan_save_savings_action_sheet_add_goal =
                2132023283;
        public static int money_plan_save_savings_action_sheet_plus_button_accessibility =
                2132023284;
        public static int money_plan_save_savings_action_sheet_title = 2132023285;

        public static int money_plan_save_savings_back_button = 2132023286;
        public static int money_plan_save_savings_in_today = 2132023287;
        public static int money_plan_save_summary_negative_balance_msg =
                2132023288;
        public static int money_plan_save_total_savings = 2132023289;
        /**
         * These last two names begin with money_plan_saving_ rather than money_plan_save_, so a
         * search for money_plan_save_ misses them.
         */
        public static int money_plan_saving_summary_error = 2132023290;
        public static int money_plan_saving_summary_goal_error = 2132023291;
    }
}
