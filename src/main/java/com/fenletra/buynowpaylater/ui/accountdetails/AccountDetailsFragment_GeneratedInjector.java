/*
 * Declares the call a component uses to inject an AccountDetailsFragment.
 */
package com.fenletra.buynowpaylater.ui.accountdetails;

public interface AccountDetailsFragment_GeneratedInjector {
    void injectAccountDetailsFragment(AccountDetailsFragment accountDetailsFragment);
}
