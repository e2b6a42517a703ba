/*
 * Holds the integer resource IDs that the money-plan UI code uses, grouped by resource kind in
 * nested holder classes that cannot be instantiated. The view-binding classes read the layout and
 * Id values from here to inflate layouts and find child views. For example,
 * FragmentSavingTabBinding inflates layout.fragment_saving_tab and then looks up
 * Id.savingTilesList. The styleable group pairs an attribute array with index fields so the
 * AverageLine attributes can be read.
 */
package com.fenletra.moneymanagement.moneyplan.ui;

public final class MoneyPlanResources {

    private MoneyPlanResources() {
    }

    /**
     * The fields are public static but not final, so they are not compile-time constants. They
     * cannot be used as switch case labels, and any code can reassign them at run time.
     */
    public static final class attr {

        /**
         * The same value appears as the first element of styleable.AverageLine.
         */
        public static int averageLineAnimationDuration = 0x7f040064;

        public static int averageLineFadeAnimationDuration = 0x7f040065;

        private attr() {
        }
    }

    public static final class color {

        public static int csl_tile_spend_progress = 0x7f0600b0;

        public static int csl_tile_spend_progress_overspend = 0x7f0600b1;

        private color() {
        }
    }

    public static final class dimen {

        public static int spend_bar_height = 0x7f070605;

        public static int spend_bar_thickness = 0x7f070606;

        private dimen() {
        }
    }

    public static final class drawable {

        public static int average_spend_horizontal_marker = 0x7f080430;

        public static int ic_portfolio_light = 0x7f080746;

        public static int ic_todaymarker = 0x7f080780;

        public static int spend_tracker_average_line_label_background = 0x7f080f16;

        private drawable() {
        }
    }

    /**
     * Id values name views inside layouts and are separate from the values in the layout group. A
     * name can occur in both groups with different values: money_plan_tile_icon is 0x7f0a1151 here
     * and 0x7f0d0592 in layout.
     */
    public static final class Id {

        public static int averageSpendAmountDescription = 0x7f0a03fa;

        public static int average_line_view_container = 0x7f0a03fd;

        public static int barChartView = 0x7f0a0442;

        public static int btnCyclePeriod = 0x7f0a04ee;

        public static int cyclePreferenceView = 0x7f0a089a;

        public static int errorStubView = 0x7f0a0aba;

        public static int errorView = 0x7f0a0ac0;

        public static int host_layout = 0x7f0a0d6a;

        public static int llCycleHeader = 0x7f0a0f93;

        public static int makeYourMoneyEntryPoint = 0x7f0a101d;

        public static int messageDescription = 0x7f0a10fd;

        public static int messageTitle = 0x7f0a1104;

        public static int moneyPlanAverageLabel = 0x7f0a1149;

        public static int moneyPlanAverageLine = 0x7f0a114a;

        /**
         * MoneyPlanAverageLineViewBinding does not search for this ID among the children; it fills
         * its moneyPlanLinearLay field with the root view itself.
         */
        public static int moneyPlanLinearLay = 0x7f0a114b;

        public static int moneyPlanTabHostFragment = 0x7f0a114c;

        /**
         * navigation.money_plan_nav_graph has the same name but a different value, so a caller
         * must pick the group that matches the call it passes the ID to.
         */
        public static int money_plan_nav_graph = 0x7f0a114e;

        public static int money_plan_tile = 0x7f0a114f;

        public static int money_plan_tile_description = 0x7f0a1150;

        public static int money_plan_tile_icon = 0x7f0a1151;

        public static int money_plan_tile_title = 0x7f0a1152;

        public static int moneyplanContratinly = 0x7f0a1153;

        public static int monthLabel = 0x7f0a115b;

        public static int predictedPayBannerContainer = 0x7f0a15ad;

        /**
         * FragmentSavingTabBinding also sets savingTilesContainer to its root view instead of
         * looking this ID up. spendTilesContainer and host_layout are handled the same way in
         * their bindings.
         */
        public static int savingTilesContainer = 0x7f0a1795;

        public static int savingTilesList = 0x7f0a1796;

        public static int spendCycleDetailsGroup = 0x7f0a1927;

        public static int spendTileView = 0x7f0a1939;

        public static int spendTilesContainer = 0x7f0a193a;

        public static int spendTrackerTitle = 0x7f0a193b;

        public static int spendingChartView = 0x7f0a1948;

        public static int spendingTilesList = 0x7f0a194c;

        public static int tabLayout = 0x7f0a1a67;

        public static int tileLoadingIcon = 0x7f0a1b81;

        public static int totalSpendAmount = 0x7f0a1c3e;

        public static int tvCycleFrequency = 0x7f0a1cd9;

        public static int tvNumOfDaysLeft = 0x7f0a1cdf;

        public static int viewPager = 0x7f0a1daf;

        public static int yelloEntryPoint = 0x7f0a1e07;

        private Id() {
        }
    }

    public static final class integer {

        public static int average_line_bar_animation_duration = 0x7f0b0003;

        public static int average_line_bar_animation_fade = 0x7f0b0004;

        private integer() {
        }
    }

    /**
     * Each layout value is passed to LayoutInflater.inflate by the matching binding class, for
     * example fragment_tab_host by FragmentTabHostBinding.
     */
    public static final class layout {

        public static int fragment_saving_tab = 0x7f0d035c;

        public static int fragment_spending_tab = 0x7f0d0372;

        public static int fragment_tab_host = 0x7f0d037b;

        public static int manage_your_money_entry_point = 0x7f0d0557;

        public static int money_plan_average_line_view = 0x7f0d058f;

        public static int money_plan_tile_icon = 0x7f0d0592;

        public static int money_plan_yello_entry_point = 0x7f0d0593;

        public static int monthly_spend_bar = 0x7f0d0597;

        public static int spend_tracker_money_plan_tile = 0x7f0d0673;

        public static int tile_error_view = 0x7f0d06ab;

        private layout() {
        }
    }

    public static final class navigation {

        public static int money_plan_nav_graph = 0x7f110011;

        private navigation() {
        }
    }

    /**
     * A plurals ID resolves to text that varies with a quantity, so callers pass a count when they
     * read it.
     */
    public static final class plurals {

        public static int days_to_next_cycle = 0x7f120024;

        private plurals() {
        }
    }

    public static final class string {

        public static int amount_spent = 0x7f1402b9;

        public static int amount_spent_in_cycle_content_desc = 0x7f1402ba;

        public static int average_spend_budget_cycle_title = 0x7f14038d;

        public static int average_spend_line = 0x7f14038e;

        public static int average_spend_title = 0x7f14038f;

        public static int cycle_preference_error_message = 0x7f140c74;

        public static int money_plan_save_insight_disclaimer_heading = 0x7f1417e6;

        public static int money_plan_save_insight_disclaimer_message = 0x7f1417e7;

        public static int money_plan_title = 0x7f1417fc;

        public static int monthly_spending = 0x7f14180a;

        public static int portfolio_tile_body = 0x7f141e00;

        public static int portfolio_tile_title = 0x7f141e01;

        public static int saving_tab_title = 0x7f142001;

        public static int spend_cycle_title = 0x7f1421bd;

        public static int spend_tracker_tile_error_message = 0x7f1421cd;

        public static int spend_tracker_tile_title = 0x7f1421ce;

        public static int spending_tab_title = 0x7f1421d3;

        public static int update_budget_cycle_settings = 0x7f14267c;

        public static int view_spend_categories = 0x7f142747;

        private string() {
        }
    }

    /**
     * Each index field names a position in AverageLine.
     * AverageLine_averageLineFadeAnimationDuration is 1, which selects 0x7f040065, the same value
     * as attr.averageLineFadeAnimationDuration.
     */
    public static final class styleable {

        public static int AverageLine_averageLineAnimationDuration = 0x00000000;

        public static int AverageLine_averageLineFadeAnimationDuration = 0x00000001;

        /**
         * The order of this array must match the index fields above; if it were reordered without
         * changing them, the wrong attribute would be read.
         */
        public static int[] AverageLine = {
                0x7f040064, 0x7f040065
        };

        private styleable() {
        }
    }
}
