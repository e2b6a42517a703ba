package com.fenletra.moneymanagement.transactioncategories.ui.api;

public final class R {

    private R() {
        // Utility class, should not be instantiated.
    }

    public static final class drawable {

        public static int icon_spend_category_gambling32 = 2131233035;

        public static int pictogram_gambling40 = 2131233973;

        public static int pictogram_gambling48 = 2131233974;

        public static int pictogram_gambling64 = 2131233975;

        private drawable() {
            // Utility class, should not be instantiated.
        }
    }
}
