package com.fenletra.moneymanagement.cashflow.ui.api.accountdetails.viewmodel;

import Wc.e_2;
import Wc.h_2;

import com.fenletra.moneymanagement.cashflow.business.api.accountdetails.SpendingInsight;

import od.a_2;

/**
 * Adapts the delegate factory to the SpendingInsightViewModelFactory interface, so callers pass
 * only the insight and the provider dependency is filled in for them.
 */
public final class SpendingInsightViewModelFactory_Impl implements
		SpendingInsightViewModelFactory {
	private final SpendingInsightViewModel_Factory delegateFactory;
	
	SpendingInsightViewModelFactory_Impl(
			SpendingInsightViewModel_Factory delegateFactory) {
		this.delegateFactory = delegateFactory;
	}
	
	/**
	 * Both create methods build the same wrapper and differ only in the declared return type.
	 */
	public static a_2<SpendingInsightViewModelFactory> create(
			SpendingInsightViewModel_Factory delegateFactory) {
		return e_2.a(
				new SpendingInsightViewModelFactory_Impl(delegateFactory));
	}
	
	public static h_2<SpendingInsightViewModelFactory> createFactoryProvider(
			SpendingInsightViewModel_Factory delegateFactory) {
		return e_2.a(
				new SpendingInsightViewModelFactory_Impl(delegateFactory));
	}
	
	/**
	 * A new view model is built on every call; no instance is cached here.
	 */
	@Override
	public SpendingInsightViewModel create(
			SpendingInsight.CurrentCycleInsight insight) {
		return delegateFactory.get(insight);
	}
	
}
