/*
 * Holds Android resource identifiers for the token management screens as static int constants,
 * grouped by resource type in nested classes. Code refers to an entry as
 * ResourceIds.string.delete_token_error_title and passes the number on to resource lookups.
 */
package com.fenletra.paymentcredentialmanagement.ui;

public final class ResourceIds {
    /**
     * With a private constructor and no instance members, the class is reached only through its
     * static nested classes.
     */
    private ResourceIds() {
    }

    /**
     * The lower-case nested class names mirror Android resource type names, so a reference reads
     * ResourceIds.drawable.icon_watch.
     */
    public static final class drawable {
        public static int icon_pc = 2131232983;
        public static int icon_tablet = 2131233129;
        public static int icon_unknown = 2131233167;
        public static int icon_watch = 2131233175;
        public static int picto_ineligible = 2131233561;

        private drawable() {
        }
    }

    /**
     * The fifteen delete_token_ ids are consecutive and follow the alphabetical order of their
     * names, from delete_token_added_time at 2132020511 to delete_token_success_description at
     * 2132020525.
     */
    public static final class string {
        public static int delete_token_added_time = 2132020511;
        public static int delete_token_button_description = 2132020512;
        public static int delete_token_button_with_activated_time_description = 2132020513;
        public static int delete_token_confirm_delete_ach_body = 2132020514;
        public static int delete_token_confirm_delete_message = 2132020515;
        public static int delete_token_confirm_delete_title = 2132020516;
        public static int delete_token_description = 2132020517;
        public static int delete_token_error_body = 2132020518;
        public static int delete_token_error_title = 2132020519;
        public static int delete_token_ineligible_description = 2132020520;
        public static int delete_token_progress_text = 2132020521;
        public static int delete_token_search_accessibility_description = 2132020522;
        public static int delete_token_search_error_description = 2132020523;
        public static int delete_token_search_error_title = 2132020524;
        public static int delete_token_success_description = 2132020525;
        /**
         * token_management_title is outside that run and has a much larger id.
         */
        public static int token_management_title = 2132026293;

        private string() {
        }
    }
}
