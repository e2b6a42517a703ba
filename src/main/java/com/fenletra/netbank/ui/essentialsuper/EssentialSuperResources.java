/*
 * Collects the integer ids for the essential super consolidation screen, grouped by resource kind
 * into private-constructor holder classes. They cover one drawable, the navigation graph, a
 * description string, the interceptor layout and three view ids.
 */
package com.fenletra.netbank.ui.essentialsuper;

public final class EssentialSuperResources {

    private EssentialSuperResources() {
        // NoOp
    }

    public static final class drawable {

        private drawable() {
            // NoOp
        }

        public static int essential_super_ic_jump_screen = 2131232159;
    }

    public static final class navigation {

        private navigation() {
            // NoOp
        }

        public static int nav_graph_essential_super = 2131820570;
    }

    public static final class string {

        private string() {
            // NoOp
        }

        public static int super_consolidate_jump_page_description = 2132025943;
    }

    public static final class layout {

        private layout() {
            // NoOp
        }

        public static int consolidate_fragment_interceptor = 2131558834;
    }

    public static final class ViewIds {

        private ViewIds() {
            // NoOp
        }

        /**
         * Has the same name as navigation.nav_graph_essential_super but a different value, so the
         * two are not interchangeable.
         */
        public static int nav_graph_essential_super = 2131366397;

        public static int interceptPage = 2131365476;

        public static int consolidateInterceptFragment = 2131363800;
    }
}
