/*
 * Maps the names of the purchase tab's expand and collapse labels, collections dialog texts and
 * repayment schedule texts to integer identifiers, grouped in the nested string class.
 */
package com.fenletra.buynowpaylater.purchasetab.ui;

public final class PurchaseTabUiResources {

    private PurchaseTabUiResources() {}

    /**
     * Both this class and its outer class have private constructors, so the fields are reached
     * only statically.
     */
    public static final class string {

        private string() {}

        public static int collapse_label = 2132019597;

        public static int collections_dialog_body = 2132019600;

        public static int collections_dialog_header = 2132019601;

        public static int expand_label = 2132021146;

        public static int repayment_schedule_error_body = 2132025276;

        public static int repayment_schedule_title = 2132025277;
    }
}
