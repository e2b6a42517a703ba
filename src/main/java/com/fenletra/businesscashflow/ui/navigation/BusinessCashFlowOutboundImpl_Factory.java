/*
 * Dagger factory that creates BusinessCashFlowOutboundImpl around a
 * BusinessCashFlowCoachInboundNavigation from the coach module's navigation API. The provider is
 * held by this factory and resolved again on each get.
 */
package com.fenletra.businesscashflow.ui.navigation;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.businesscashflowcoach.ui.api.navigation.BusinessCashFlowCoachInboundNavigation;

public final class BusinessCashFlowOutboundImpl_Factory implements Factory<BusinessCashFlowOutboundImpl> {
  private final Provider<BusinessCashFlowCoachInboundNavigation> businessCashFlowInboundProvider;

  public BusinessCashFlowOutboundImpl_Factory(
      Provider<BusinessCashFlowCoachInboundNavigation> businessCashFlowInboundProvider) {
    this.businessCashFlowInboundProvider = businessCashFlowInboundProvider;
  }

  @Override
  public BusinessCashFlowOutboundImpl get() {
    // Pulls the coach navigation from its provider and wraps it in a new
    // BusinessCashFlowOutboundImpl every time.
    return newInstance(businessCashFlowInboundProvider.get());
  }

  public static BusinessCashFlowOutboundImpl_Factory create(
      Provider<BusinessCashFlowCoachInboundNavigation> businessCashFlowInboundProvider) {
    return new BusinessCashFlowOutboundImpl_Factory(businessCashFlowInboundProvider);
  }

  /**
   * Lets callers that already hold the coach navigation build the instance without going through a
   * provider.
   */
  public static BusinessCashFlowOutboundImpl newInstance(
      BusinessCashFlowCoachInboundNavigation businessCashFlowInbound) {
    return new BusinessCashFlowOutboundImpl(businessCashFlowInbound);
  }
}
