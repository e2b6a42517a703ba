/*
 * Provides a DigitalInterruptionRepository built from a DigitalInterruptionContentService. get()
 * fetches the service from its provider each time and delegates to the module's
 * provideDigitalInterruptionRepository through a non-null check.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.helix.services.DigitalInterruptionContentService;
import com.fenletra.repository.digitalinterruption.DigitalInterruptionRepository;

public final class RepositoryModule_ProvideDigitalInterruptionRepositoryFactory implements Factory<DigitalInterruptionRepository> {
  private final RepositoryModule module;

  /**
   * Read only in get(), so building the factory does not build the content service.
   */
  private final Provider<DigitalInterruptionContentService> contentServiceProvider;

  public RepositoryModule_ProvideDigitalInterruptionRepositoryFactory(RepositoryModule module,
      Provider<DigitalInterruptionContentService> contentServiceProvider) {
    this.module = module;
    this.contentServiceProvider = contentServiceProvider;
  }

  /**
   * A provider that throws propagates out of this call before the module method is reached.
   */
  @Override
  public DigitalInterruptionRepository get() {
    return provideDigitalInterruptionRepository(module, contentServiceProvider.get());
  }

  public static RepositoryModule_ProvideDigitalInterruptionRepositoryFactory create(RepositoryModule module,
      Provider<DigitalInterruptionContentService> contentServiceProvider) {
    return new RepositoryModule_ProvideDigitalInterruptionRepositoryFactory(
      module,
      contentServiceProvider
    );
  }

  /**
   * Usable directly with an existing content service; a null result from the module raises
   * NullPointerException.
   */
  public static DigitalInterruptionRepository provideDigitalInterruptionRepository(
      RepositoryModule instance, DigitalInterruptionContentService contentService) {
    return Preconditions.checkNotNullFromProvides(
      instance.provideDigitalInterruptionRepository(contentService)
    );
  }
}
