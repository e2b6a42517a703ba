/*
 * Holds integer resource ids for the instalment finance module, grouped by kind in nested holder
 * classes that are never instantiated, as every constructor is private.
 */
package com.fenletra.netbank.ui.instalmentfinance;

/**
 * Resource ids of the instalment finance module.
 */
public final class InstalmentFinanceResources {

    private InstalmentFinanceResources() {}

    public static final class Ids {
        public static int appLinkFragment = 2131362589;
        /**
         * Same name as in navigation but a different value, so pick the holder that matches the
         * kind of id needed.
         */
        public static int instalment_finance_nav_graph = 2131365462;

        private Ids() {}
    }

    public static final class layout {
        public static int instalment_finance_app_link_fragment = 2131559418;

        private layout() {}
    }

    public static final class navigation {
        public static int instalment_finance_nav_graph = 2131820560;

        private navigation() {}
    }

    public static final class string {
        public static int instalment_finance_empty_title = 2132022274;

        private string() {}
    }
}
