/*
 * Builds ConversationsViewModel instances for Dagger. Each get call pulls a
 * BusinessCashFlowCoachModel from the stored provider and passes it to newInstance, which calls
 * the constructor directly. create and the public constructor are two equivalent ways to obtain a
 * factory.
 */
package com.fenletra.businesscashflowcoach.ui.conversations;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fenletra.businesscashflowcoach.business.BusinessCashFlowCoachModel;

public final class ConversationsViewModel_Factory implements Factory<ConversationsViewModel> {
  private final Provider<BusinessCashFlowCoachModel> businessCashFlowCoachModelProvider;

  public ConversationsViewModel_Factory(
      Provider<BusinessCashFlowCoachModel> businessCashFlowCoachModelProvider) {
    this.businessCashFlowCoachModelProvider = businessCashFlowCoachModelProvider;
  }

  @Override
  public ConversationsViewModel get() {
    // Nothing is cached here, so every call yields a new view model; whether those view models
    // share one model depends only on the provider's scope.
    return newInstance(businessCashFlowCoachModelProvider.get());
  }

  public static ConversationsViewModel_Factory create(
      Provider<BusinessCashFlowCoachModel> businessCashFlowCoachModelProvider) {
    return new ConversationsViewModel_Factory(businessCashFlowCoachModelProvider);
  }

  public static ConversationsViewModel newInstance(
      BusinessCashFlowCoachModel businessCashFlowCoachModel) {
    return new ConversationsViewModel(businessCashFlowCoachModel);
  }
}
