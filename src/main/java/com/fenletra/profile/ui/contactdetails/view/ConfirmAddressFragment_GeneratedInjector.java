/*
 * Hilt_ConfirmAddressFragment casts its component to this type to inject the fragment.
 */
package com.fenletra.profile.ui.contactdetails.view;

public interface ConfirmAddressFragment_GeneratedInjector {
    void injectConfirmAddressFragment(ConfirmAddressFragment confirmAddressFragment);
}
