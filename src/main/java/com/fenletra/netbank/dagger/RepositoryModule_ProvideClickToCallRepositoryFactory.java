/*
 * Supplies a ClickToCallRepository on demand. It pulls a ClickToCallService and a
 * ClickToCallV4MenuCache from their providers and hands both to
 * RepositoryModule.provideClickToCallRepository. Nothing is cached in this class, so every get()
 * call runs the module method again; whether callers share one repository depends on that method
 * and on how the component wraps this factory.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.contactus.data.cache.ClickToCallV4MenuCache;
import com.fenletra.contactus.data.repository.ClickToCallRepository;
import com.fenletra.contactus.data.services.ClickToCallService;

public final class RepositoryModule_ProvideClickToCallRepositoryFactory implements Factory<ClickToCallRepository> {
  /**
   * Module instance whose provideClickToCallRepository method builds the repository; it is kept
   * for the factory's whole lifetime.
   */
  private final RepositoryModule module;

  private final Provider<ClickToCallService> clickToCallServiceProvider;

  private final Provider<ClickToCallV4MenuCache> clickToCallV4MenuCacheProvider;

  public RepositoryModule_ProvideClickToCallRepositoryFactory(RepositoryModule module,
      Provider<ClickToCallService> clickToCallServiceProvider,
      Provider<ClickToCallV4MenuCache> clickToCallV4MenuCacheProvider) {
    this.module = module;
    this.clickToCallServiceProvider = clickToCallServiceProvider;
    this.clickToCallV4MenuCacheProvider = clickToCallV4MenuCacheProvider;
  }

  /**
   * Java evaluates arguments left to right, so the service provider is resolved before the cache
   * provider, and then the static helper applies the null check.
   */
  @Override
  public ClickToCallRepository get() {
    return provideClickToCallRepository(
      module,
      clickToCallServiceProvider.get(),
      clickToCallV4MenuCacheProvider.get()
    );
  }

  public static RepositoryModule_ProvideClickToCallRepositoryFactory create(RepositoryModule module,
      Provider<ClickToCallService> clickToCallServiceProvider,
      Provider<ClickToCallV4MenuCache> clickToCallV4MenuCacheProvider) {
    return new RepositoryModule_ProvideClickToCallRepositoryFactory(
      module,
      clickToCallServiceProvider,
      clickToCallV4MenuCacheProvider
    );
  }

  public static ClickToCallRepository provideClickToCallRepository(RepositoryModule instance,
      ClickToCallService clickToCallService, ClickToCallV4MenuCache clickToCallV4MenuCache) {
    // Throws NullPointerException if the module method returns null, so a null repository never
    // reaches an injection site.
    return Preconditions.checkNotNullFromProvides(
      instance.provideClickToCallRepository(clickToCallService, clickToCallV4MenuCache)
    );
  }
}
