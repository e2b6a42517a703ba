/*
 * Supplies a BusinessProfileSetUpMapper by calling provideBusinessProfileSetUpMapper on the
 * BusinessProfileModule instance passed to its constructor or to create(). get() makes that call
 * every time and caches nothing, so any sharing of the mapper is decided by the module. A null
 * from the module makes checkNotNullFromProvides throw.
 */
package com.fenletra.profileswitching.ui.onboarding.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fenletra.profileswitching.business.mapper.BusinessProfileSetUpMapper;

public final class BusinessProfileModule_ProvideBusinessProfileSetUpMapperFactory implements Factory<BusinessProfileSetUpMapper> {
  private final BusinessProfileModule module;

  public BusinessProfileModule_ProvideBusinessProfileSetUpMapperFactory(
      BusinessProfileModule module) {
    this.module = module;
  }

  @Override
  public BusinessProfileSetUpMapper get() {
    return provideBusinessProfileSetUpMapper(module);
  }

  public static BusinessProfileModule_ProvideBusinessProfileSetUpMapperFactory create(
      BusinessProfileModule module) {
    return new BusinessProfileModule_ProvideBusinessProfileSetUpMapperFactory(module);
  }

  public static BusinessProfileSetUpMapper provideBusinessProfileSetUpMapper(
      BusinessProfileModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideBusinessProfileSetUpMapper());
  }
}
