/*
 * Sets the AuthenticationEnforcer field on a CategoryDrillDownContainerFragment. injectMembers
 * takes one value from the provider and passes it to the static injectAuthenticationEnforcer,
 * which assigns it to the fragment's field.
 */
package com.fenletra.moneymanagement.cashflow.ui.myspend.categorydrilldown.view;

import dagger.MembersInjector;

import dagger.internal.Provider;

import com.fenletra.netbank.navigation.AuthenticationEnforcer;

public final class CategoryDrillDownContainerFragment_MembersInjector implements MembersInjector<CategoryDrillDownContainerFragment> {
    private final Provider<AuthenticationEnforcer> authenticationEnforcerProvider;

    public CategoryDrillDownContainerFragment_MembersInjector(Provider<AuthenticationEnforcer> authenticationEnforcerProvider) {
        this.authenticationEnforcerProvider = authenticationEnforcerProvider;
    }

    public static MembersInjector<CategoryDrillDownContainerFragment> create(Provider<AuthenticationEnforcer> authenticationEnforcerProvider) {
        return new CategoryDrillDownContainerFragment_MembersInjector(authenticationEnforcerProvider);
    }

    /**
     * The provider is asked again on every call, and the result overwrites whatever the field
     * held, so a second injection replaces the first enforcer.
     */
    public void injectMembers(CategoryDrillDownContainerFragment categoryDrillDownContainerFragment) {
        injectAuthenticationEnforcer(categoryDrillDownContainerFragment, this.authenticationEnforcerProvider.get());
    }

    /**
     * Assigns the field directly, so authenticationEnforcer on the fragment cannot be private.
     */
    public static void injectAuthenticationEnforcer(CategoryDrillDownContainerFragment categoryDrillDownContainerFragment, AuthenticationEnforcer authenticationEnforcer) {
        categoryDrillDownContainerFragment.authenticationEnforcer = authenticationEnforcer;
    }
}
