package com.fenletra.profile.ui.contactdetails;

/**
 * Hilt Injector for {@link EmailAddressFragment}.
 */
public interface EmailAddressFragment_GeneratedInjector {
    /**
     * Called once per fragment instance to fill its injected fields.
     */
    void injectEmailAddressFragment(final EmailAddressFragment fragment);
}
