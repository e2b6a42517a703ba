package com.fenletra.offershub.shoppinghub.ui.api;

/**
 * Resource identifiers of the Shopping Hub library.
 */
public final class ShoppingHubResources {

    private ShoppingHubResources() {
        //no op
    }

    /**
     * Style resource identifiers of the Shopping Hub library.
     */
    public static final class style {

        private style() {
            //no op
        }

        /**
         * Raw resource id, valid only for the build that produced it; a mismatch would pick the
         * wrong style.
         */
        public static int ShoppingHubToolBar = 2132083529;
    }
}
