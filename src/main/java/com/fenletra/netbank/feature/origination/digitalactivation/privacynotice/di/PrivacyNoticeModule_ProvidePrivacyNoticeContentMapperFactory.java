/*
 * Supplies a PrivacyNoticeContentMapper by calling
 * PrivacyNoticeModule.providePrivacyNoticeContentMapper, which takes no inputs, so the factory
 * holds only the module. get() delegates to the static method, which throws rather than return
 * null.
 */
package com.fenletra.netbank.feature.origination.digitalactivation.privacynotice.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fenletra.netbank.feature.origination.digitalactivation.privacynotice.model.PrivacyNoticeContentMapper;

public final class PrivacyNoticeModule_ProvidePrivacyNoticeContentMapperFactory implements Factory<PrivacyNoticeContentMapper> {

  @Override
  public PrivacyNoticeContentMapper get() {
    return providePrivacyNoticeContentMapper(module);
  }

  private final PrivacyNoticeModule module;

  public PrivacyNoticeModule_ProvidePrivacyNoticeContentMapperFactory(PrivacyNoticeModule module) {
    this.module = module;
  }

  public static PrivacyNoticeModule_ProvidePrivacyNoticeContentMapperFactory create(PrivacyNoticeModule module) {
    return new PrivacyNoticeModule_ProvidePrivacyNoticeContentMapperFactory(module);
  }

  public static PrivacyNoticeContentMapper providePrivacyNoticeContentMapper(PrivacyNoticeModule instance) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so neither get() nor this method ever returns null.
    return Preconditions.checkNotNullFromProvides(instance.providePrivacyNoticeContentMapper());
  }
}
