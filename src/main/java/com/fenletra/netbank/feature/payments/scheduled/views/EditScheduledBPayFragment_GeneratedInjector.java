package com.fenletra.netbank.feature.payments.scheduled.views;

public interface EditScheduledBPayFragment_GeneratedInjector {
    /**
     * Declares the single method that injects an EditScheduledBPayFragment instance.
     */
    void injectEditScheduledBPayFragment(EditScheduledBPayFragment fragment);
}
