/*
 * Declares the single method that sets the dependencies of a PayToOtherActivity instance.
 */
package com.fenletra.netbank.feature.payments.social.account;

public interface PayToOtherActivity_GeneratedInjector {
    void injectPayToOtherActivity(PayToOtherActivity activity);
}
