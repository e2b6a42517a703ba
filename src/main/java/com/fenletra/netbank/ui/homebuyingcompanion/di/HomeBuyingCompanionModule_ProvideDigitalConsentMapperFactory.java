/*
 * Exposes a DigitalConsentDetailsMapper from HomeBuyingCompanionModule. It calls
 * provideDigitalConsentMapper again for every get() and fails on a null result.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fenletra.netbank.business.digiconsent.mapper.DigitalConsentDetailsMapper;

public final class HomeBuyingCompanionModule_ProvideDigitalConsentMapperFactory implements Factory<DigitalConsentDetailsMapper> {
  /**
   * Sole dependency. Nothing is cached, so each request reaches this module.
   */
  private final HomeBuyingCompanionModule module;

  public HomeBuyingCompanionModule_ProvideDigitalConsentMapperFactory(
      HomeBuyingCompanionModule module) {
    this.module = module;
  }

  @Override
  public DigitalConsentDetailsMapper get() {
    return provideDigitalConsentMapper(module);
  }

  public static HomeBuyingCompanionModule_ProvideDigitalConsentMapperFactory create(
      HomeBuyingCompanionModule module) {
    return new HomeBuyingCompanionModule_ProvideDigitalConsentMapperFactory(module);
  }

  public static DigitalConsentDetailsMapper provideDigitalConsentMapper(
      HomeBuyingCompanionModule module) {
    // A null return from provideDigitalConsentMapper shows up here as a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideDigitalConsentMapper());
  }
}
