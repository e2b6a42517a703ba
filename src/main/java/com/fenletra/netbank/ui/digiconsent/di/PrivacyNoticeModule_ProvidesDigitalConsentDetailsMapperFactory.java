/*
 * Supplies the DigitalConsentDetailsMapper that PrivacyNoticeModule produces: get() passes the
 * held module instance to the static providesDigitalConsentDetailsMapper, which calls the module's
 * method and checks the result before returning it.
 */
package com.fenletra.netbank.ui.digiconsent.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fenletra.netbank.business.digiconsent.mapper.DigitalConsentDetailsMapper;

public final class PrivacyNoticeModule_ProvidesDigitalConsentDetailsMapperFactory implements Factory<DigitalConsentDetailsMapper> {
  private final PrivacyNoticeModule module;

  public PrivacyNoticeModule_ProvidesDigitalConsentDetailsMapperFactory(
      PrivacyNoticeModule module) {
    this.module = module;
  }

  @Override
  public DigitalConsentDetailsMapper get() {
    return providesDigitalConsentDetailsMapper(module);
  }

  public static PrivacyNoticeModule_ProvidesDigitalConsentDetailsMapperFactory create(
      PrivacyNoticeModule module) {
    return new PrivacyNoticeModule_ProvidesDigitalConsentDetailsMapperFactory(module);
  }

  public static DigitalConsentDetailsMapper providesDigitalConsentDetailsMapper(
      PrivacyNoticeModule instance) {
    // checkNotNullFromProvides throws if the module method returns null, so anything that depends
    // on this binding never receives a null mapper.
    return Preconditions.checkNotNullFromProvides(instance.providesDigitalConsentDetailsMapper());
  }
}
