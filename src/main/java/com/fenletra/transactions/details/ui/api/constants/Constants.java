package com.fenletra.transactions.details.ui.api.constants;

public class Constants {
    /**
     * Keys under which transaction results are passed back; the values are qualified with
     * "ResultKey." to avoid clashing with other extras.
     */
    public static class ResultKey {
        /**
         * Result key for the transaction identifier.
         */
        public static final String TRANSACTION_IDENTIFIER =
                "ResultKey.TRANSACTION_IDENTIFIER";
        /**
         * Result key for the transaction category name.
         */
        public static final String TRANSACTION_CATEGORY_NAME =
                "ResultKey.TRANSACTION_CATEGORY_NAME";

        /**
         * Result key for the transaction status.
         */
        public static final String TRANSACTION_STATUS =
                "ResultKey.TRANSACTION_STATUS";
    }
}
