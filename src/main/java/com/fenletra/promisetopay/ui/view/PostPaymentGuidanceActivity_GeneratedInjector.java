/*
 * Declares one method that fills a PostPaymentGuidanceActivity's injected members.
 */
package com.fenletra.promisetopay.ui.view;

public interface PostPaymentGuidanceActivity_GeneratedInjector {
    void injectPostPaymentGuidanceActivity(PostPaymentGuidanceActivity postPaymentGuidanceActivity);
}
