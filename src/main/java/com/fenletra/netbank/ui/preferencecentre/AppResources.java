/*
 * Holds integer Android resource IDs, grouped into nested holder classes by resource kind, for the
 * preference-centre view binding classes: layout IDs pick which layout each inflate call loads,
 * and view IDs go to findChildViewById in bind and to getResourceName when a required child view
 * is missing.
 */
package com.fenletra.netbank.ui.preferencecentre;

@SuppressWarnings("unused")
public final class AppResources {
    /**
     * Private constructors here and in each nested class stop instantiation, so only the static
     * fields are used.
     */
    private AppResources() {
    }

    public static final class string {
        /**
         * These fields are not final, so they are not compile-time constants and each use reads
         * the current field value.
         */
        public static int marketing_communication_title = 2132022885;
        public static int preference_centre_disclaimer = 2132024889;
        public static int preference_centre_disclaimer_title = 2132024890;

        private string() {
        }
    }

    public static final class drawable {
        public static int background_bottom_rounded = 2131231805;
        public static int background_top_rounded = 2131231866;

        private drawable() {
        }
    }

    public static final class Id {
        public static int description = 2131364127;
        public static int disclaimerTitle = 2131364240;
        public static int fragmentMarketingComms = 2131364892;
        public static int itemDivider = 2131365524;
        public static int preferenceDisclaimer = 2131367345;
        public static int preferenceItemContainer = 2131367347;
        public static int preferenceList = 2131367348;
        public static int tile = 2131368824;
        public static int title = 2131368866;

        private Id() {
        }
    }

    public static final class layout {
        public static int activity_preference_centre = 2131558603;
        public static int fragment_preference_centre = 2131559233;
        public static int view_preference_footer = 2131560431;
        public static int view_preference_group_header = 2131560432;
        public static int view_preference_group_sub_item = 2131560433;
        public static int view_preference_single = 2131560434;

        private layout() {
        }
    }
}
