/*
 * Declares the single method that injects an EditScheduledBPayActivity instance.
 */
package com.fenletra.netbank.feature.payments.scheduled.views;

public interface EditScheduledBPayActivity_GeneratedInjector {
    void injectEditScheduledBPayActivity(EditScheduledBPayActivity activity);
}
