/*
 * Injects the two members of TransferBetweenAccountsFragment. create() and the constructor store a
 * CurrencyUtils provider and a TravelMoneyCardFacade provider, and injectMembers() calls each
 * provider's get() once and writes the result through the static setters below.
 */
package com.fenletra.netbank.feature.payments.transfer.view;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.core.currency.CurrencyUtils;
import com.fenletra.netbank.ui.legacycardsettings.services.TravelMoneyCardFacade;

public final class TransferBetweenAccountsFragment_MembersInjector implements MembersInjector<TransferBetweenAccountsFragment> {

    private final Provider<CurrencyUtils> mCurrencyUtilsProvider;

    private final Provider<TravelMoneyCardFacade> travelMoneyCardFacadeProvider;

    public TransferBetweenAccountsFragment_MembersInjector(Provider<CurrencyUtils> mCurrencyUtilsProvider, Provider<TravelMoneyCardFacade> travelMoneyCardFacadeProvider) {
        this.mCurrencyUtilsProvider = mCurrencyUtilsProvider;
        this.travelMoneyCardFacadeProvider = travelMoneyCardFacadeProvider;
    }

    public static MembersInjector<TransferBetweenAccountsFragment> create(Provider<CurrencyUtils> mCurrencyUtilsProvider, Provider<TravelMoneyCardFacade> travelMoneyCardFacadeProvider) {
        return new TransferBetweenAccountsFragment_MembersInjector(mCurrencyUtilsProvider, travelMoneyCardFacadeProvider);
    }

    /**
     * Currency utilities are set first, then the facade; if the first get() throws,
     * travelMoneyCardFacade stays unset.
     */
    @Override
    public void injectMembers(TransferBetweenAccountsFragment instance) {
        injectMCurrencyUtils(instance, mCurrencyUtilsProvider.get());
        injectTravelMoneyCardFacade(instance, travelMoneyCardFacadeProvider.get());
    }

    /**
     * Assigns the field directly with no null check. The annotation names the field that is
     * written, so it must change with any rename.
     */
    @InjectedFieldSignature("com.fenletra.netbank.feature.payments.transfer.view.TransferBetweenAccountsFragment.mCurrencyUtils")
    public static void injectMCurrencyUtils(TransferBetweenAccountsFragment instance, CurrencyUtils mCurrencyUtils) {
        instance.mCurrencyUtils = mCurrencyUtils;
    }

    /**
     * Follows the same pattern for the facade field, and is public so other injectors can set it
     * without going through injectMembers.
     */
    @InjectedFieldSignature("com.fenletra.netbank.feature.payments.transfer.view.TransferBetweenAccountsFragment.travelMoneyCardFacade")
    public static void injectTravelMoneyCardFacade(TransferBetweenAccountsFragment instance, TravelMoneyCardFacade travelMoneyCardFacade) {
        instance.travelMoneyCardFacade = travelMoneyCardFacade;
    }
}
