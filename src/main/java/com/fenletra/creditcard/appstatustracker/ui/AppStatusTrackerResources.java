/*
 * Exposes Android resource identifiers as static int fields, grouped by resource type into the
 * nested holders drawable, raw and string, in the same layout as an R class. Callers read the
 * fields directly and pass them to resource lookups such as Context.getString; none of these
 * classes can be instantiated.
 */
package com.fenletra.creditcard.appstatustracker.ui;

/**
 * A helper class to define and expose the resource identifiers.
 */
final public class AppStatusTrackerResources {
    /**
     * Private, so the outer class serves only as a namespace for the holders.
     */
    private AppStatusTrackerResources() {
    }

    public static final class drawable {
        private drawable() {
        }

        /**
         * The fields are static but not final, so they are not constant expressions: they cannot
         * be switch case labels, and a reassignment anywhere changes the value every later reader
         * sees.
         */
        public static int icon_blue_circled = 2131232713;
        public static int icon_blue_dot = 2131232714;
        public static int icon_blue_tick_filled = 2131232718;
        public static int icon_grey_dot = 2131232865;
        public static int ic_message_us = 2131232524;
        public static int icon_blue_dot_circled = 2131232715;
        public static int icon_grey_dot_circled = 2131232866;
    }

    public static final class raw {
        private raw() {
        }

        public static int unlock_card = 2131951741;
        public static int pre_submit = 2131951717;
        public static int upload_document = 2131951742;
        public static int in_review = 2131951670;
        public static int alternative_offer = 2131951620;
    }

    public static final class string {
        private string() {
        }

        /**
         * Each value must equal the identifier the packaged resource table gives that name;
         * otherwise Resources lookups throw Resources.NotFoundException or resolve a different
         * resource.
         */
        public static int application_status_tracker_application_declined_cta_text = 2132017901;
        public static int application_status_tracker_application_declined_description = 2132017902;
        public static int application_status_tracker_application_declined_title = 2132017903;
        public static int application_status_tracker_toolbar_title = 2132017907;
        public static int application_status_tracker_error = 2132017904;
        public static int application_status_tracker_error_description = 2132017906;
        public static int application_status_tracker_error_button_text = 2132017905;
        public static int application_status_tracker_unavailable = 2132017908;
        public static int application_status_tracker_unavailable_button_text = 2132017909;
        public static int application_status_tracker_unavailable_description = 2132017910;
        public static int application_status_tracker_unavailable_secondary_button_text = 2132017911;
    }
}
