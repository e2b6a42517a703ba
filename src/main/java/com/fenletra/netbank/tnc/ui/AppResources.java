package com.fenletra.netbank.tnc.ui;

/**
 * Access points to resources defined in the module's resource files.
 */
public final class AppResources {

    /**
     * Private construction to prevent instantiation.
     */
    private AppResources() {
    }

    /**
     * Used to declare layout files.
     */
    public static final class layout {

        /**
         * These are resource IDs for the module's layouts. Each must match the R entry named in
         * its trailing comment, or inflation picks the wrong layout.
         */
        public static int terms_and_conditions_view = 2131560090; /* R.layout.terms_and_conditions_view */
        public static int terms_and_conditions_header = 2131560088; /* R.layout.terms_and_conditions_header */
        public static int terms_and_conditions_list_item = 2131560089; /* R.layout.terms_and_conditions_list_item */
        public static int accept_decline_layout = 2131558428; /* R.layout.accept_decline_layout */
        public static int tnc_full_view = 2131560123; /* R.layout.tnc_full_view */

        /**
         * Private construction to prevent instantiation.
         */
        private layout() {
        }
    }

    /**
     * Used to declare string resources.
     */
    public static final class string {
        /**
         * These are string resource IDs. They are not final, so a value could be reassigned at
         * runtime. Each must match the R entry named in its comment.
         */
        public static int header_text = 2132021825; /* R.string.header_text */
        public static int sub_header_text = 2132025911; /* R.string.sub_header_text */
        public static int body_text = 2132018276; /* R.string.body_text */
        public static int footer_text = 2132021469; /* R.string.footer_text */
        public static int accept_button = 2132017186; /* R.string.accept_button */
        public static int decline_button = 2132020454; /* R.string.decline_button */
        public static int terms_and_conditions_header = 2132026086; /* R.string.terms_and_conditions_header */
        public static int view_all_description = 2132027192; /* R.string.view_all_description */
        public static int extra_not_provided_message = 2132021174; /* R.string.extra_not_provided_message */

        /**
         * Private construction to prevent instantiation.
         */
        private string() {
        }
    }

    /**
     * Used to declare view IDs.
     */
    public static final class ViewIds {

        /**
         * These are view IDs that the binding classes look up in their layouts. A mismatch with R
         * makes bind() throw "Missing required view".
         */
        public static int sectionsList = 2131367987; /* R.id.sectionsList */
        public static int sectionView = 2131367982; /* R.id.sectionView */
        public static int buttonsLayout = 2131363242; /* R.id.buttonsLayout */
        public static int acceptButton = 2131361895; /* R.id.acceptButton */
        public static int declineButton = 2131364085; /* R.id.declineButton */
        public static int footer = 2131364868; /* R.id.footer */
        public static int decisionView = 2131364082; /* R.id.decisionView */
        public static int decisionViewDivider = 2131364083; /* R.id.decisionViewDivider */
        public static int decisionViewGroup = 2131364084; /* R.id.decisionViewGroup */
        public static int toolbar = 2131368953; /* R.id.toolbar */
        public static int body = 2131362965; /* R.id.body */
        public static int viewAll = 2131369384; /* R.id.viewAll */
        public static int subheading = 2131368393; /* R.id.subheading */
        public static int terms_and_conditions_header = 2131368626; /* R.id.terms_and_conditions_header */
        public static int sectionDivider = 2131367975; /* R.id.sectionDivider */
        public static int sectionLinkIcon = 2131367979; /* R.id.sectionLinkIcon */
        public static int sectionLinkTitle = 2131367980; /* R.id.sectionLinkTitle */
        public static int divider = 2131364267; /* R.id.divider */

        /**
         * Private construction to prevent instantiation.
         */
        private ViewIds() {
        }
    }

    /**
     * Used to declare dimension values.
     */
    public static final class dimen {

        /**
         * This is the dimension resource ID for the decision layout's height. It must match
         * R.dimen.decision_layout_height.
         */
        public static int decision_layout_height = 2131165502; /* R.dimen.decision_layout_height */

        /**
         * Private construction to prevent instantiation.
         */
        private dimen() {
        }
    }

}
