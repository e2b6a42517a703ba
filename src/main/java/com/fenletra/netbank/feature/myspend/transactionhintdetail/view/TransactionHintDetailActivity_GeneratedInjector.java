/*
 * Declares the single call that injects fields into the transaction hint detail screen.
 */
package com.fenletra.netbank.feature.myspend.transactionhintdetail.view;

public interface TransactionHintDetailActivity_GeneratedInjector {
   void injectTransactionHintDetailActivity(TransactionHintDetailActivity activity);
}
