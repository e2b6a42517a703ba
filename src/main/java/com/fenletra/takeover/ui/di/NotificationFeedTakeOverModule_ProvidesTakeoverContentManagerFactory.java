/*
 * A Dagger Factory that produces a TakeoverContentManager by handing a TakeoverContentRepository
 * to the module's providesTakeoverContentManager. The repository is fetched from its Provider
 * inside each get call rather than at construction, and no result is kept between calls.
 */
package com.fenletra.takeover.ui.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.fenletra.takeover.business.manager.TakeoverContentManager;
import com.fenletra.takeover.data.TakeoverContentRepository;

public final class NotificationFeedTakeOverModule_ProvidesTakeoverContentManagerFactory implements Factory<TakeoverContentManager> {
  private final NotificationFeedTakeOverModule module;

  private final Provider<TakeoverContentRepository> takeoverContentRepositoryProvider;

  public NotificationFeedTakeOverModule_ProvidesTakeoverContentManagerFactory(
      NotificationFeedTakeOverModule module,
      Provider<TakeoverContentRepository> takeoverContentRepositoryProvider) {
    this.module = module;
    this.takeoverContentRepositoryProvider = takeoverContentRepositoryProvider;
  }

  @Override
  public TakeoverContentManager get() {
    // Resolves the repository first, then calls the module, so a failure while building the
    // repository surfaces here, before the manager is created.
    return providesTakeoverContentManager(module, takeoverContentRepositoryProvider.get());
  }

  public static NotificationFeedTakeOverModule_ProvidesTakeoverContentManagerFactory create(
      NotificationFeedTakeOverModule module,
      Provider<TakeoverContentRepository> takeoverContentRepositoryProvider) {
    // Only stores the module and provider; nothing is built yet.
    return new NotificationFeedTakeOverModule_ProvidesTakeoverContentManagerFactory(module, takeoverContentRepositoryProvider);
  }

  public static TakeoverContentManager providesTakeoverContentManager(
      NotificationFeedTakeOverModule module, TakeoverContentRepository takeoverContentRepository) {
    // Throws a NullPointerException if the module method returns null, instead of passing null on.
    return Preconditions.checkNotNullFromProvides(module.providesTakeoverContentManager(takeoverContentRepository));
  }
}
