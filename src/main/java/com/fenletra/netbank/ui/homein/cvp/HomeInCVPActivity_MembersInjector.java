/*
 * Sets the activity's presenter field from a Provider, through either injectMembers or the static
 * setter.
 */
package com.fenletra.netbank.ui.homein.cvp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeInCVPActivity_MembersInjector implements MembersInjector<HomeInCVPActivity> {
    /**
     * get() is called on each injectMembers call.
     */
    private final Provider<HomeInCVPPresenter> homeInCVPPresenterProvider;

    public HomeInCVPActivity_MembersInjector(Provider<HomeInCVPPresenter> provider) {
        this.homeInCVPPresenterProvider = provider;
    }

    public static MembersInjector<HomeInCVPActivity> create(Provider<HomeInCVPPresenter> provider) {
        return new HomeInCVPActivity_MembersInjector(provider);
    }

    public static void injectHomeInCVPPresenter(HomeInCVPActivity homeInCVPActivity, HomeInCVPPresenter homeInCVPPresenter) {
        // Direct field write, so the field must be accessible from this package.
        homeInCVPActivity.homeInCVPPresenter = homeInCVPPresenter;
    }

    public void injectMembers(HomeInCVPActivity homeInCVPActivity) {
        injectHomeInCVPPresenter(homeInCVPActivity, this.homeInCVPPresenterProvider.get());
    }
}
