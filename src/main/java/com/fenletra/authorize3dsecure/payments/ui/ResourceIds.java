/*
 * Holds Android resource identifiers for the payments screens as static int fields, grouped into a
 * drawable holder for card icons and a string holder for error and no-connection texts; private
 * constructors keep all three classes from being instantiated.
 */
package com.fenletra.authorize3dsecure.payments.ui;

public final class ResourceIds {
    private ResourceIds() {}

    public static final class drawable {
        public static int icon_master_card = 2131232911;
        public static int icon_visa_card = 2131233171;

        private drawable() {}
    }

    public static final class string {
        public static int payments_error_description = 2132024628;
        public static int payments_error_ok = 2132024629;
        public static int payments_error_title = 2132024630;
        public static int payments_no_internet_connection_description = 2132024652;
        public static int payments_no_internet_connection_title = 2132024653;

        private string() {}
    }

}
