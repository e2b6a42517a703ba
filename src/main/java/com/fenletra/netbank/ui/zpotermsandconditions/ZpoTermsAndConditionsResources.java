/*
 * Gives terms-and-conditions code named resource ids, grouped by resource type into the nested raw
 * and string classes. Private constructors block instantiation.
 */
package com.fenletra.netbank.ui.zpotermsandconditions;

public final class ZpoTermsAndConditionsResources {
    private ZpoTermsAndConditionsResources() {
    }

    public static final class raw {
        /**
         * raw and string each define saving_your_details with a different id, so pick the field
         * from the class that matches the lookup.
         */
        public static int saving_your_details = 2131951719;

        private raw() {
        }
    }

    /**
     * These fields are static but not final, so callers read them at runtime rather than having
     * the values inlined.
     */
    public static final class string {
        public static int error_dialog_text = 2132020994;

        public static int ok = 2132023905;

        public static int quit = 2132025105;

        public static int saving_your_details = 2132025346;

        public static int terms_and_conditions = 2132026080;

        private string() {
        }
    }
}
