/*
 * Holds integer resource identifiers for the api package's layouts and views, grouped into nested
 * holder classes that cannot be instantiated.
 */
package com.fenletra.dashboard.ui.api;

public final class ApiResourceIds {
    private ApiResourceIds() {
    }

    public static final class layout {
        public static int container_recyclerview = 2131558835;

        private layout() {
        }
    }

    public static final class ViewIds {
        public static int list = 2131365735;

        private ViewIds() {
        }
    }
}
