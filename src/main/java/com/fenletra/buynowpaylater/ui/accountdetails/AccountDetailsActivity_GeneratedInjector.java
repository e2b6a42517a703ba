/*
 * Declares the call a component uses to inject an AccountDetailsActivity.
 */
package com.fenletra.buynowpaylater.ui.accountdetails;

public interface AccountDetailsActivity_GeneratedInjector {
    void injectAccountDetailsActivity(AccountDetailsActivity accountDetailsActivity);
}
