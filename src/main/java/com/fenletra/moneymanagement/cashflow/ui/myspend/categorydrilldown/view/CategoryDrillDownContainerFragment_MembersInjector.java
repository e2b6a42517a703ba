package com.fenletra.moneymanagement.cashflow.ui.myspend.categorydrilldown.view;

import Kc.b_2;

import Wc.h_2;

import com.fenletra.netbank.navigation.AuthenticationEnforcer;

/**
 * Sets only the authenticationEnforcer field; the fragment's other members are left untouched.
 */
public final class CategoryDrillDownContainerFragment_MembersInjector implements b_2<CategoryDrillDownContainerFragment> {
    private final h_2<AuthenticationEnforcer> authenticationEnforcerProvider;

    public CategoryDrillDownContainerFragment_MembersInjector(h_2<AuthenticationEnforcer> authenticationEnforcerProvider) {
        this.authenticationEnforcerProvider = authenticationEnforcerProvider;
    }

    public static b_2<CategoryDrillDownContainerFragment> create(h_2<AuthenticationEnforcer> authenticationEnforcerProvider) {
        return new CategoryDrillDownContainerFragment_MembersInjector(authenticationEnforcerProvider);
    }

    public void injectMembers(CategoryDrillDownContainerFragment categoryDrillDownContainerFragment) {
        // A new value is fetched from the provider every time injectMembers runs.
        injectAuthenticationEnforcer(categoryDrillDownContainerFragment, this.authenticationEnforcerProvider.get());
    }

    public static void injectAuthenticationEnforcer(CategoryDrillDownContainerFragment categoryDrillDownContainerFragment, AuthenticationEnforcer authenticationEnforcer) {
        // Writes the field directly, so it cannot be private in
        // CategoryDrillDownContainerFragment.
        categoryDrillDownContainerFragment.authenticationEnforcer = authenticationEnforcer;
    }
}
