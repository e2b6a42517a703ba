/*
 * Fills a UserPreferencesDetailsFragment's presenter field from a Provider. injectMembers fetches
 * a value on each call, and the static method performs the plain field write.
 */
package com.fenletra.moneymanagement.cashflow.ui.myspend.userpreferences.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.fenletra.moneymanagement.cashflow.ui.myspend.userpreferences.mvp.UserPreferencesDetailsPresenter;

public final class UserPreferencesDetailsFragment_MembersInjector implements MembersInjector<UserPreferencesDetailsFragment> {
    private final Provider<UserPreferencesDetailsPresenter> userPreferencesDetailsPresenterProvider;

    public UserPreferencesDetailsFragment_MembersInjector(Provider<UserPreferencesDetailsPresenter> userPreferencesDetailsPresenterProvider) {
        this.userPreferencesDetailsPresenterProvider = userPreferencesDetailsPresenterProvider;
    }

    public static MembersInjector<UserPreferencesDetailsFragment> create(Provider<UserPreferencesDetailsPresenter> userPreferencesDetailsPresenterProvider) {
        return new UserPreferencesDetailsFragment_MembersInjector(userPreferencesDetailsPresenterProvider);
    }

    @Override
    public void injectMembers(UserPreferencesDetailsFragment userPreferencesDetailsFragment) {
        // Calling this twice calls get() twice, so the field ends up holding whatever the provider
        // returned last.
        injectUserPreferencesDetailsPresenter(userPreferencesDetailsFragment, this.userPreferencesDetailsPresenterProvider.get());
    }

    public static void injectUserPreferencesDetailsPresenter(UserPreferencesDetailsFragment userPreferencesDetailsFragment, UserPreferencesDetailsPresenter userPreferencesDetailsPresenter) {
        // The direct field write requires the field to be visible from this package.
        userPreferencesDetailsFragment.userPreferencesDetailsPresenter = userPreferencesDetailsPresenter;
    }
}
