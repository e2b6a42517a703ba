/*
 * Hilt_HomeAddressFragment casts its component to this type to inject the fragment.
 */
package com.fenletra.profile.ui.contactdetails.view;

public interface HomeAddressFragment_GeneratedInjector {
    void injectHomeAddressFragment(HomeAddressFragment homeAddressFragment);
}
