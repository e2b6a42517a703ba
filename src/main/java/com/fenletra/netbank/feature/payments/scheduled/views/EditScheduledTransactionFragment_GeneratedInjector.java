package com.fenletra.netbank.feature.payments.scheduled.views;

public interface EditScheduledTransactionFragment_GeneratedInjector {
    /**
     * Declares the single method that injects an EditScheduledTransactionFragment instance.
     */
    void injectEditScheduledTransactionFragment(EditScheduledTransactionFragment fragment);
}
