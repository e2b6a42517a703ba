/*
 * Dagger members injector for InvestmentAdviceActivity. It keeps a provider of
 * WealthServiceFacade, and injectMembers asks the provider for a facade and writes it straight
 * into the activity's package-private field.
 */
package com.fenletra.netbank.feature.mywealth.activities;

import dagger.MembersInjector;

import dagger.internal.Provider;

import com.fenletra.netbank.feature.mywealth.service.WealthServiceFacade;

public final class InvestmentAdviceActivity_MembersInjector implements MembersInjector<InvestmentAdviceActivity> {
    private final Provider<WealthServiceFacade> mWealthServiceFacadeProvider;

    /**
     * Each call gets a facade from the provider and assigns it to the activity.
     */
    public void injectMembers(InvestmentAdviceActivity investmentAdviceActivity) {
        injectMWealthServiceFacade(investmentAdviceActivity, this.mWealthServiceFacadeProvider.get());
    }

    public InvestmentAdviceActivity_MembersInjector(Provider<WealthServiceFacade> provider) {
        this.mWealthServiceFacadeProvider = provider;
    }

    public static MembersInjector<InvestmentAdviceActivity> create(Provider<WealthServiceFacade> provider) {
        return new InvestmentAdviceActivity_MembersInjector(provider);
    }

    /**
     * Writes the field directly, which works only because the field is package-private and this
     * class is in the same package.
     */
    public static void injectMWealthServiceFacade(InvestmentAdviceActivity investmentAdviceActivity, WealthServiceFacade wealthServiceFacade) {
        investmentAdviceActivity.mWealthServiceFacade = wealthServiceFacade;
    }
}
