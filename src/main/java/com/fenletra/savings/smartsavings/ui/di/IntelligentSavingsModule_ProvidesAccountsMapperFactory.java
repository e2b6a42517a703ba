/*
 * Supplies a GetEligibleAccountsMapper to the dependency graph by asking the held
 * IntelligentSavingsModule for one. Both get() and the static helper go through
 * providesAccountsMapper, so the module method runs again on every get() call and a null result is
 * rejected.
 */
package com.fenletra.savings.smartsavings.ui.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fenletra.savings.smartsavings.business.mapper.GetEligibleAccountsMapper;

public final class IntelligentSavingsModule_ProvidesAccountsMapperFactory implements Factory<GetEligibleAccountsMapper> {
  private final IntelligentSavingsModule module;

  public IntelligentSavingsModule_ProvidesAccountsMapperFactory(IntelligentSavingsModule module) {
    this.module = module;
  }

  @Override
  public GetEligibleAccountsMapper get() {
    return providesAccountsMapper(module);
  }

  public static IntelligentSavingsModule_ProvidesAccountsMapperFactory create(
      IntelligentSavingsModule module) {
    return new IntelligentSavingsModule_ProvidesAccountsMapperFactory(module);
  }

  public static GetEligibleAccountsMapper providesAccountsMapper(
      IntelligentSavingsModule instance) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so callers never receive null.
    return Preconditions.checkNotNullFromProvides(instance.providesAccountsMapper());
  }
}
