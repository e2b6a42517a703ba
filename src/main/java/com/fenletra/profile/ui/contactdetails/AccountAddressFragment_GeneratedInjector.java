package com.fenletra.profile.ui.contactdetails;

/**
 * Hilt Injector for {@link AccountAddressFragment}.
 */
public interface AccountAddressFragment_GeneratedInjector {
    /**
     * Called once per fragment instance to fill its injected fields.
     */
    void injectAccountAddressFragment(final AccountAddressFragment fragment);
}
