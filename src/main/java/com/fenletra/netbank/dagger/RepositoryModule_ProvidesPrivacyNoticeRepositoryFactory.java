/*
 * Supplies a PrivacyNoticeRepository to Dagger, built by
 * RepositoryModule.providesPrivacyNoticeRepository from one PrivacyNoticeService. The constructor
 * only stores the module and provider, and the service is fetched at get() time.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.digitalplatform.services.privacynotice.PrivacyNoticeService;
import com.fenletra.repository.privacynotice.PrivacyNoticeRepository;

public final class RepositoryModule_ProvidesPrivacyNoticeRepositoryFactory implements Factory<PrivacyNoticeRepository> {
  private final RepositoryModule module;

  private final Provider<PrivacyNoticeService> contentServiceProvider;

  public RepositoryModule_ProvidesPrivacyNoticeRepositoryFactory(RepositoryModule module,
      Provider<PrivacyNoticeService> contentServiceProvider) {
    this.module = module;
    this.contentServiceProvider = contentServiceProvider;
  }

  @Override
  public PrivacyNoticeRepository get() {
    // Resolves the service on each call and passes it straight to the module through the static
    // helper.
    return providesPrivacyNoticeRepository(module, contentServiceProvider.get());
  }

  public static RepositoryModule_ProvidesPrivacyNoticeRepositoryFactory create(
      RepositoryModule module, Provider<PrivacyNoticeService> contentServiceProvider) {
    return new RepositoryModule_ProvidesPrivacyNoticeRepositoryFactory(module, contentServiceProvider);
  }

  public static PrivacyNoticeRepository providesPrivacyNoticeRepository(RepositoryModule instance,
      PrivacyNoticeService contentService) {
    // A null from the module method becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesPrivacyNoticeRepository(contentService));
  }
}
