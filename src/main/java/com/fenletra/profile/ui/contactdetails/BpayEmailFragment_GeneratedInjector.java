package com.fenletra.profile.ui.contactdetails;

/**
 * Hilt Injector for {@link BpayEmailFragment}.
 */
public interface BpayEmailFragment_GeneratedInjector {
    /**
     * Called once per fragment instance to fill its injected fields.
     */
    void injectBpayEmailFragment(final BpayEmailFragment fragment);
}
