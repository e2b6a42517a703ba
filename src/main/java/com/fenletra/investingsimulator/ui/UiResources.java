package com.fenletra.investingsimulator.ui;

/**
 * Class declaring constants representing resources in this module.
 */
public final class UiResources {

    // This class will only contain nested classes representing
    // resource types in the module e.g. drawable, anim etc.

    // Block others from instantiating this class.
    private UiResources() {
    }

    /**
     * Resource identifiers for strings in this module, named as the string resources they point
     * at.
     */
    public static final class string {

        /**
         * These fields are public and not final, so they can be reassigned at runtime and are not
         * compile-time constants; switch case labels cannot use them.
         */
        public static int fund_accessibility_description_decrease = 2132021550;
        public static int fund_accessibility_description_increase = 2132021551;
        public static int graph_accessibility_description = 2132021782;
        public static int investing_simulator_error_page_sub_title = 2132022425;
        public static int investing_simulator_error_page_title = 2132022426;
        public static int investing_simulator_ok_button = 2132022427;

        // Block others from instantiating this class.
        private string() {
        }
    }
}
