/*
 * Holds the resource IDs for a bar chart view: its attributes, its drawables and two orientation
 * IDs. They sit in non-instantiable nested holders as mutable static int fields.
 */
package com.fenletra.moneymanagement.moneyplan.ui.api;

public final class MoneyPlanUiResourceIds {

    private MoneyPlanUiResourceIds() {
    }

    public static final class attr {

        public static int barAnimationDuration = 0x7f040081;

        public static int barBackground = 0x7f040082;

        public static int barColor = 0x7f040083;

        public static int barCornerRadius = 0x7f040085;

        public static int barOrientation = 0x7f040088;

        public static int barThickness = 0x7f040089;

        private attr() {
        }
    }

    public static final class drawable {

        public static int moneyplan_cell_background = 0x7f080ab2;

        public static int moneyplan_cell_internal_clickable = 0x7f080ab3;

        private drawable() {
        }
    }

    public static final class Id {

        public static int horizontal = 0x7f0a0d66;

        public static int vertical = 0x7f0a1d9a;

        private Id() {
        }
    }

    /**
     * Each BarChartView_ index gives a position in the BarChartView array.
     * BarChartView_barCornerRadius is 3, which selects 0x7f040085, the same value as
     * attr.barCornerRadius.
     */
    public static final class styleable {

        public static int BarChartView_barAnimationDuration = 0;

        public static int BarChartView_barBackground = 1;

        public static int BarChartView_barColor = 2;

        public static int BarChartView_barCornerRadius = 3;

        public static int BarChartView_barOrientation = 4;

        public static int BarChartView_barThickness = 5;

        /**
         * The array order must stay in step with the six index fields; indexes 0 to 5 cover it
         * exactly, with no gaps.
         */
        public static int[] BarChartView = {
                0x7f040081, 0x7f040082, 0x7f040083, 0x7f040085, 0x7f040088, 0x7f040089
        };

        private styleable() {
        }
    }
}
