/*
 * Holds the numeric resource ids, grouped into view ids, layouts and strings. The view bindings in
 * this module inflate their layouts and find their child views through these ids.
 */
package com.fenletra.helpandsupport.supportlicense.ui;

/**
 * Resource ids of this module.
 */
public final class ResourceIds {

    private ResourceIds() {
        // Prevent initialisation
    }

    /**
     * Ids passed to findChildViewById by the binding classes. An id that no child carries makes
     * bind throw for a missing view.
     */
    public static final class ViewIds {

        public static int projectName = 2131367479;

        public static int license = 2131365689;

        public static int openSourceLicenseList = 2131366713;

        private ViewIds() {
            // Prevent initialisation
        }

    }

    /**
     * Layout ids handed to LayoutInflater.inflate by the matching binding classes.
     */
    public static final class layout {
        public static int open_source_license_list_item = 2131559933;

        public static int activity_open_source_license_list = 2131558586;

        public static int activity_open_source_license_content = 2131558585;

        private layout() {
            // Prevent initialisation
        }
    }

    /**
     * String resource id, resolved through a Context's resources.
     */
    public static final class string {
        public static int software_licences = 2132025765;

        private string() {
            // Prevent initialisation
        }
    }
}
