/*
 * Adapts SpendingInsightViewModel_Factory to the SpendingInsightViewModelFactory interface, so a
 * caller holding only the interface can build a view model from a CurrentCycleInsight. Both static
 * methods wrap one new adapter in an InstanceFactory, which returns that same object on every get,
 * and create forwards each call to the delegate.
 */
package com.fenletra.moneymanagement.cashflow.ui.api.accountdetails.viewmodel;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import com.fenletra.moneymanagement.cashflow.business.api.accountdetails.SpendingInsight;


public final class SpendingInsightViewModelFactory_Impl implements
		SpendingInsightViewModelFactory {
	private final SpendingInsightViewModel_Factory delegateFactory;
	
	SpendingInsightViewModelFactory_Impl(
			SpendingInsightViewModel_Factory delegateFactory) {
		this.delegateFactory = delegateFactory;
	}
	
	public static javax.inject.Provider<SpendingInsightViewModelFactory> create(
			SpendingInsightViewModel_Factory delegateFactory) {
		return InstanceFactory.create(
				new SpendingInsightViewModelFactory_Impl(delegateFactory));
	}
	
	/**
	 * Same as the first create, but typed as dagger's own Provider instead of
	 * javax.inject.Provider.
	 */
	public static Provider<SpendingInsightViewModelFactory> createFactoryProvider(
			SpendingInsightViewModel_Factory delegateFactory) {
		return InstanceFactory.create(
				new SpendingInsightViewModelFactory_Impl(delegateFactory));
	}
	
	@Override
	public SpendingInsightViewModel create(
			SpendingInsight.CurrentCycleInsight insight) {
		// Each call yields a new view model, with the insight passed through unchanged.
		return delegateFactory.get(insight);
	}
	
}
