package com.fenletra.profileswitching.ui.api;

/**
 * String resource ids used by the app-profile feature.
 */
public final class ProfileStrings {

    /**
     * Private Constructor to prevent instantiation.
     */
    private ProfileStrings() {
    }

    /**
     * String resource ids.
     */
    public static final class string {
        /**
         * Fields are public static and not final, so values can be reassigned at runtime and are
         * not compile-time constants.
         */
        public static int personal_profile_name = 2132024756;
        /**
         * Read as a resource id, not as text; look up the string through a Context before display.
         */
        public static int profile_switch_announce = 2132025027;

        /**
         * Private Constructor to prevent instantiation.
         */
        private string() {
        }
    }
}
