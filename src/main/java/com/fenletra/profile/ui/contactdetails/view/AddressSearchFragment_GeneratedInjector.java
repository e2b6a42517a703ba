/*
 * Hilt_AddressSearchFragment casts its component to this type to inject the fragment.
 */
package com.fenletra.profile.ui.contactdetails.view;

public interface AddressSearchFragment_GeneratedInjector {
    void injectAddressSearchFragment(AddressSearchFragment addressSearchFragment);
}
