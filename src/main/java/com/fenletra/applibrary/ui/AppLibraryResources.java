package com.fenletra.applibrary.ui;

/**
 * Holder class for the resource ids of the app library module.
 */
public final class AppLibraryResources {

    private AppLibraryResources() {
        // Prevent instantiation. This is a container, not a POJO.
    }

    public static final class ViewId {
        private ViewId() {
            // Prevent instantiation. This is a container, not a POJO.
        }

        /**
         * These ints must match the generated resource ids; the fields are not final, so they can
         * be reassigned at runtime.
         */
        public static int appLibraryUpliftFragment = 2131362588;
        public static int compose_view = 2131363737;
        /**
         * The same name is also in navigation with a different value, so pick the class that fits
         * the lookup.
         */
        public static int nav_graph_app_library_uplift = 2131366390;
    }

    public static final class layout {
        private layout() {
            // Prevent instantiation. This is a container, not a POJO.
        }

        /**
         * Layout id for the secondary nav tile
         */
        public static int view_tile_secondary_nav_uplift = 2131560496;
    }

    public static final class navigation {
        private navigation() {
            // Prevent instantiation. This is a container, not a POJO.
        }

        /**
         * A navigation resource id, which is different from the ViewId entry with the same name.
         */
        public static int nav_graph_app_library_uplift = 2131820563;
    }

    public static final class string {
        private string() {
            // Prevent instantiation. This is a container, not a POJO.
        }

        /**
         * Ids 2132017862 to 2132017866 run in order for the app_library_ strings, while the other
         * strings sit apart.
         */
        public static int app_library_accessibility_change = 2132017862;
        public static int app_library_error_button = 2132017863;
        public static int app_library_error_description = 2132017864;
        public static int app_library_error_title = 2132017865;
        public static int app_library_title = 2132017866;
        public static int close_button = 2132019565;
        public static int secondary_nav_apply_for_product = 2132025473;
        public static int secondary_nav_view_all_features = 2132025474;
    }
}
