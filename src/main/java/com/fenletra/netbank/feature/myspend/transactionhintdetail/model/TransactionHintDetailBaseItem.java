/*
 * Common parent type for every row on the hint detail screen; EMPTY is an instance with no fields.
 */
package com.fenletra.netbank.feature.myspend.transactionhintdetail.model;

public abstract class TransactionHintDetailBaseItem {

    public static final TransactionHintDetailBaseItem EMPTY = new TransactionHintDetailBaseItem() {
    };
}
