/*
 * Sets the activity's presenter field from a Provider, either through a MembersInjector instance
 * made by create() or through the static helper.
 */
package com.fenletra.netbank.ui.homein.consented;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeInConsentedCustomerActivity_MembersInjector implements MembersInjector<HomeInConsentedCustomerActivity> {
    /**
     * Asked again on every injectMembers call, so each injection receives whatever instance the
     * provider returns at that moment.
     */
    private final Provider<HomeInConsentedCustomerPresenter> homeInConsentedCustomerPresenterProvider;

    public HomeInConsentedCustomerActivity_MembersInjector(Provider<HomeInConsentedCustomerPresenter> provider) {
        this.homeInConsentedCustomerPresenterProvider = provider;
    }

    public static MembersInjector<HomeInConsentedCustomerActivity> create(Provider<HomeInConsentedCustomerPresenter> provider) {
        return new HomeInConsentedCustomerActivity_MembersInjector(provider);
    }

    public static void injectHomeInConsentedCustomerPresenter(HomeInConsentedCustomerActivity homeInConsentedCustomerActivity, HomeInConsentedCustomerPresenter homeInConsentedCustomerPresenter) {
        // Writes the field directly, which requires it to be visible from this package rather than
        // private.
        homeInConsentedCustomerActivity.homeInConsentedCustomerPresenter = homeInConsentedCustomerPresenter;
    }

    public void injectMembers(HomeInConsentedCustomerActivity homeInConsentedCustomerActivity) {
        // get() is called here, not in the constructor, so the presenter is obtained only when
        // injection actually happens.
        injectHomeInConsentedCustomerPresenter(homeInConsentedCustomerActivity, this.homeInConsentedCustomerPresenterProvider.get());
    }
}
