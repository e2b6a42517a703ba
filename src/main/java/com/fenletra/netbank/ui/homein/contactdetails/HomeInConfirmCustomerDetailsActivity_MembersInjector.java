/*
 * Injects the activity's presenter field with an instance taken from the Provider. create() builds
 * a MembersInjector, and injectMembers uses it to delegate to the static field setter.
 */
package com.fenletra.netbank.ui.homein.contactdetails;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeInConfirmCustomerDetailsActivity_MembersInjector implements MembersInjector<HomeInConfirmCustomerDetailsActivity> {
    /**
     * Read on each injectMembers call. Whether the same presenter comes back each time depends on
     * the provider's binding.
     */
    private final Provider<HomeInConfirmCustomerDetailsPresenter> homeInConfirmCustomerDetailsPresenterProvider;

    public HomeInConfirmCustomerDetailsActivity_MembersInjector(Provider<HomeInConfirmCustomerDetailsPresenter> provider) {
        this.homeInConfirmCustomerDetailsPresenterProvider = provider;
    }

    public static MembersInjector<HomeInConfirmCustomerDetailsActivity> create(Provider<HomeInConfirmCustomerDetailsPresenter> provider) {
        // Equivalent to calling the constructor. It returns the instance typed as MembersInjector.
        return new HomeInConfirmCustomerDetailsActivity_MembersInjector(provider);
    }

    public static void injectHomeInConfirmCustomerDetailsPresenter(HomeInConfirmCustomerDetailsActivity homeInConfirmCustomerDetailsActivity, HomeInConfirmCustomerDetailsPresenter homeInConfirmCustomerDetailsPresenter) {
        // Assigns the field directly, so the field must be accessible from this package and cannot
        // be private.
        homeInConfirmCustomerDetailsActivity.homeInConfirmCustomerDetailsPresenter = homeInConfirmCustomerDetailsPresenter;
    }

    public void injectMembers(HomeInConfirmCustomerDetailsActivity homeInConfirmCustomerDetailsActivity) {
        // The presenter is requested only at injection time, not when this injector is built.
        injectHomeInConfirmCustomerDetailsPresenter(homeInConfirmCustomerDetailsActivity, this.homeInConfirmCustomerDetailsPresenterProvider.get());
    }
}
