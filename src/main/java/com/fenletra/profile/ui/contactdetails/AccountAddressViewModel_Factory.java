/*
 * Builds AccountAddressViewModel instances for Dagger from six providers, one per constructor
 * parameter. The constructor and create only store the providers and call none of them. Nothing is
 * fetched until get, which pulls one value from every provider and hands them to newInstance,
 * which runs the view model's constructor. Because values are fetched on every get, each call
 * yields a new view model. Whether its dependencies are shared with other objects depends on how
 * each provider is scoped, not on this class.
 */
package com.fenletra.profile.ui.contactdetails;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fenletra.accounts.dashboard.business.usecase.AccountsListCardVisualUseCase;
import com.fenletra.netbank.utils.UiAuthTools;
import com.fenletra.profile.business.ContactDetailsModel;
import com.fenletra.profile.business.ProfileUpliftSwitch;
import com.fenletra.profile.ui.contactdetails.analytics.ContactDetailsAnalyticsImpl;

/**
 * Factory Injector for {@link AccountAddressViewModel}.
 */
public final class AccountAddressViewModel_Factory implements
        Factory<AccountAddressViewModel> {
    private final Provider<AccountAddressFragmentArgs> accountAddressArgsProvider;

    private final Provider<ContactDetailsModel> contactDetailsModelProvider;

    private final Provider<AccountsListCardVisualUseCase> cardVisualUseCaseProvider;

    private final Provider<ProfileUpliftSwitch> switchContainerProvider;

    private final Provider<ContactDetailsAnalyticsImpl> analyticsProvider;

    private final Provider<UiAuthTools> authToolsProvider;

    /**
     * No provider is checked for null here, so a null provider only shows up as an exception when
     * get runs.
     */
    public AccountAddressViewModel_Factory(
            Provider<AccountAddressFragmentArgs> accountAddressArgsProvider,
            Provider<ContactDetailsModel> contactDetailsModelProvider,
            Provider<AccountsListCardVisualUseCase> cardVisualUseCaseProvider,
            Provider<ProfileUpliftSwitch> switchContainerProvider,
            Provider<ContactDetailsAnalyticsImpl> analyticsProvider,
            Provider<UiAuthTools> authToolsProvider
    ) {
        this.accountAddressArgsProvider = accountAddressArgsProvider;
        this.contactDetailsModelProvider = contactDetailsModelProvider;
        this.cardVisualUseCaseProvider = cardVisualUseCaseProvider;
        this.switchContainerProvider = switchContainerProvider;
        this.analyticsProvider = analyticsProvider;
        this.authToolsProvider = authToolsProvider;
    }

    @Override
    public AccountAddressViewModel get() {
        // Providers are queried left to right in constructor-parameter order. A provider that
        // throws stops construction before any later provider is asked, and no view model is
        // returned.
        return newInstance(
                accountAddressArgsProvider.get(),
                contactDetailsModelProvider.get(),
                cardVisualUseCaseProvider.get(),
                switchContainerProvider.get(),
                analyticsProvider.get(),
                authToolsProvider.get()
        );
    }

    public static AccountAddressViewModel_Factory create(
            Provider<AccountAddressFragmentArgs> accountAddressArgsProvider,
            Provider<ContactDetailsModel> contactDetailsModelProvider,
            Provider<AccountsListCardVisualUseCase> cardVisualUseCaseProvider,
            Provider<ProfileUpliftSwitch> switchContainerProvider,
            Provider<ContactDetailsAnalyticsImpl> analyticsProvider,
            Provider<UiAuthTools> authToolsProvider
    ) {
        // Gives the same result as calling the constructor directly and likewise fetches nothing
        // yet.
        return new AccountAddressViewModel_Factory(
                accountAddressArgsProvider,
                contactDetailsModelProvider,
                cardVisualUseCaseProvider,
                switchContainerProvider,
                analyticsProvider,
                authToolsProvider
        );
    }

    /**
     * Arguments are passed positionally in the exact order of AccountAddressViewModel's
     * constructor. Adding, removing or reordering a constructor parameter means changing this
     * method, get, create, the constructor and the fields together, or the code stops compiling.
     */
    public static AccountAddressViewModel newInstance(
            AccountAddressFragmentArgs accountAddressArgs,
            ContactDetailsModel contactDetailsModel,
            AccountsListCardVisualUseCase cardVisualUseCase, ProfileUpliftSwitch switchContainer,
            ContactDetailsAnalyticsImpl analytics, UiAuthTools authTools
    ) {
        return new AccountAddressViewModel(
                accountAddressArgs,
                contactDetailsModel,
                cardVisualUseCase,
                switchContainer,
                analytics,
                authTools
        );
    }
}
