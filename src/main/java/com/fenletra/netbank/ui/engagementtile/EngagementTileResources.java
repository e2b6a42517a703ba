/*
 * Holds the integer resource ids for the engagement tile feature in private-constructor holder
 * classes grouped by kind: a dimension, strings, a plural, the layout and one view id.
 * EngagementTilesBinding reads the layout id when inflating.
 */
package com.fenletra.netbank.ui.engagementtile;

public final class EngagementTileResources {

    private EngagementTileResources() {
        // NoOp
    }

    public static final class dimen {

        private dimen() {
            // NoOp
        }

        public static int card_image_height = 2131165345;
    }

    public static final class string {

        private string() {
            // NoOp
        }

        public static int offer_hidden = 2132023890;

        public static int ellipsis = 2132020859;

        public static int current = 2132020311;

        public static int something_gone_wrong = 2132025767;

        public static int feedback_submit_error_desc = 2132021280;

        public static int feedback_bottom_sheet_title = 2132021211;

        public static int page_indicators_visible_item_accessibility = 2132024102;

        public static int cancel = 2132018872;
    }

    public static final class plurals {

        private plurals() {
            // NoOp
        }

        /**
         * A plurals id, so it is resolved together with a quantity rather than as a plain string.
         */
        public static int new_offer = 2131886152;
    }

    public static final class layout {

        private layout() {
            // NoOp
        }

        public static int engagement_tiles = 2131558947;
    }

    public static final class ViewIds {

        private ViewIds() {
            // NoOp
        }

        /**
         * EngagementTilesBinding.bind does not look this id up, because it uses the root itself as
         * the compose view.
         */
        public static int compose_view = 2131363737;
    }
}
