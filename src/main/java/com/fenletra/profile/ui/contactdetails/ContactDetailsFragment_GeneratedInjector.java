package com.fenletra.profile.ui.contactdetails;

/**
 * Hilt Injector for {@link ContactDetailsFragment}.
 */
public interface ContactDetailsFragment_GeneratedInjector {
    /**
     * Called once per fragment instance to fill its injected fields.
     */
    void injectContactDetailsFragment(final ContactDetailsFragment fragment);
}
