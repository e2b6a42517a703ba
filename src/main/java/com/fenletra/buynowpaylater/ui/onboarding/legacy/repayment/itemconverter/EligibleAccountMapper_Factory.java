/*
 * Builds EligibleAccountMapper objects by taking an EligibleAccountMapperRules from the injected
 * provider and passing it to the mapper's constructor. Unlike the rules factory, create returns a
 * new factory on each call.
 */
package com.fenletra.buynowpaylater.ui.onboarding.legacy.repayment.itemconverter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EligibleAccountMapper_Factory implements Factory<EligibleAccountMapper> {
  private final Provider<EligibleAccountMapperRules> itemMapperRulesProvider;

  public EligibleAccountMapper_Factory(
      Provider<EligibleAccountMapperRules> itemMapperRulesProvider) {
    this.itemMapperRulesProvider = itemMapperRulesProvider;
  }

  @Override
  public EligibleAccountMapper get() {
    // The provider is asked once per get. Whether two mappers share one rules object depends on
    // what that provider returns.
    return newInstance(itemMapperRulesProvider.get());
  }

  public static EligibleAccountMapper_Factory create(
      Provider<EligibleAccountMapperRules> itemMapperRulesProvider) {
    return new EligibleAccountMapper_Factory(itemMapperRulesProvider);
  }

  /**
   * Lets a caller that already holds a rules object build a mapper without going through the
   * provider.
   */
  public static EligibleAccountMapper newInstance(EligibleAccountMapperRules itemMapperRules) {
    return new EligibleAccountMapper(itemMapperRules);
  }
}
