/*
 * Groups int resource identifiers by kind (ids, colors, drawables, layouts and navigation graphs)
 * into nested holder classes. The private constructors prevent instantiation, and code refers to
 * each value by its field name. The fields are public static but not final, so they are not
 * compile-time constants and every use reads the field at run time.
 */
package com.fenletra.takeover.ui;

public final class UiResources {

    private UiResources() {
    }

    /**
     * Id is capitalized while the other holders are lowercase, so references read
     * UiResources.Id.toolbar but UiResources.color.blue.
     */
    public static final class Id {
        private Id() {
        }

        public static int konfetti_view = 2131365583;
        public static int nav_graph_my_notification_takeover = 2131366410;
        public static int notificationTakeoverFragment = 2131366590;
        public static int scrollView = 2131367889;
        public static int takeover_progress_bar = 2131368573;
        public static int takeover_view = 2131368574;
        public static int takeover_view_content = 2131368575;
        public static int takeover_view_image = 2131368576;
        public static int takeover_view_primary_button = 2131368577;
        public static int takeover_view_secondary_button_1 = 2131368578;
        public static int takeover_view_secondary_button_2 = 2131368579;
        public static int takeover_view_title = 2131368580;
        public static int toolbar = 2131368953;
    }

    /**
     * Blue, gold and yellow each have a separate dark-mode field, while peach and teal have only
     * one field each.
     */
    public static final class color {
        private color() {
        }

        public static int blue = 2131099738;
        public static int blueDarkMode = 2131099739;
        public static int gold = 2131099895;
        public static int goldDarkMode = 2131099896;
        public static int peach = 2131100654;
        public static int teal = 2131101074;
        public static int yellow = 2131101128;
        public static int yellowDarkMode = 2131101129;
    }

    public static final class drawable {
        private drawable() {
        }

        public static int ic_confetti = 2131232388;
    }

    public static final class layout {
        private layout() {
        }

        public static int fragment_takeover = 2131559292;
    }

    public static final class navigation {
        private navigation() {
        }

        public static int nav_graph_notification_feed = 2131820585;
    }
}
