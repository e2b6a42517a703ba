/*
 * Groups integer resource identifiers for the points boost screen into nested classes by kind:
 * layouts, strings, raw assets, navigation graphs and view ids. Every holder class, the outer one
 * included, has a private constructor and is used only through its static fields. The values are
 * fixed here and are not looked up from resources at run time.
 */
package com.fenletra.creditcardawards.pointsboost.ui;

/**
 * Constants related with UI and resources
 */
public final class UiResourceIds {

    private UiResourceIds() {
    }

    /**
     * Resource layout id constants
     */
    public static final class layout {

        private layout() {
        }

        public static int fragment_points_boost = 2131559229;

        public static int view_item_points_boost_transaction = 2131560377;
    }

    /**
     * Resource string id constants
     */
    public static final class string {

        private string() {
        }

        public static int awards_hub_points_boost_page_title = 2132018074;

        public static int awards_hub_points_boost_header = 2132018073;

        public static int awards_hub_points_boost_subheading = 2132018075;

        public static int awards_hub_points_boost_body = 2132018072;

        public static int awards_hub_points_boost_awards_hub_button_text = 2132018071;
    }

    /**
     * Resource raw id constants
     */
    public static final class raw {

        private raw() {
        }

        public static int points_boost_animation = 2131951716;
    }

    /**
     * Resource navigation id constants
     */
    public static final class navigation {

        private navigation() {
        }

        /**
         * This has the same name as ViewIds.awards_hub_nav_graph but a different value. This one
         * sits in the navigation group, and that one in the view id group.
         */
        public static int awards_hub_nav_graph = 2131820544;
    }

    /**
     * Resource view id constants
     */
    public static final class ViewIds {

        private ViewIds() {
        }

        public static int awardsHubButton = 2131362815;

        public static int pointsBoostRootLayout = 2131367304;

        public static int celebratoryAnimation = 2131363510;

        public static int celebratoryHeader = 2131363512;

        public static int celebratorySubheading = 2131363513;

        public static int celebratoryBody = 2131363511;

        public static int amountText = 2131362560;

        public static int descriptionText = 2131364140;

        public static int transactionContainer = 2131369060;

        public static int divider = 2131364267;

        /**
         * Use navigation.awards_hub_nav_graph where a navigation resource is needed; this value is
         * the view id of the same name.
         */
        public static int awards_hub_nav_graph = 2131362819;

        public static int pointsBoosterFragment = 2131367305;

        public static int closeButton = 2131363645;
    }
}
