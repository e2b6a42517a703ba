/*
 * Builds SpendingInsightViewModel instances by pairing a SpendingInsightsProvider from the stored
 * provider with an insight given at call time. The stored provider is queried inside get, not in
 * the constructor, so each view model gets whatever instance the provider returns at that moment.
 * newInstance lets callers that already hold a SpendingInsightsProvider skip that lookup.
 */
package com.fenletra.moneymanagement.cashflow.ui.api.accountdetails.viewmodel;

import dagger.internal.Provider;

import com.fenletra.moneymanagement.cashflow.business.api.accountdetails.SpendingInsight;
import com.fenletra.moneymanagement.cashflow.business.api.accountdetails.SpendingInsightsProvider;

public final class SpendingInsightViewModel_Factory {
	private final Provider<SpendingInsightsProvider> spendingInsightsProvider;
	
	public SpendingInsightViewModel_Factory(
			Provider<SpendingInsightsProvider> spendingInsightsProvider) {
		this.spendingInsightsProvider = spendingInsightsProvider;
	}
	
	public static SpendingInsightViewModel_Factory create(
			Provider<SpendingInsightsProvider> spendingInsightsProvider) {
		return new SpendingInsightViewModel_Factory(spendingInsightsProvider);
	}
	
	public static SpendingInsightViewModel newInstance(
			SpendingInsightsProvider spendingInsightsProvider,
			SpendingInsight.CurrentCycleInsight insight) {
		return new SpendingInsightViewModel(spendingInsightsProvider,
				insight);
	}
	
	public SpendingInsightViewModel get(
			SpendingInsight.CurrentCycleInsight insight) {
		// The provider lookup happens on every call, not once at construction.
		return newInstance(spendingInsightsProvider.get(), insight);
	}
}
