/*
 * A Dagger Factory that produces a TakeoverContentRepository by passing a TakeoverContentService
 * to the module's provideTakeoverContentRepository. The service is taken from its Provider on each
 * get call, and this class caches nothing, so any reuse of instances depends on the surrounding
 * component.
 */
package com.fenletra.takeover.ui.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.fenletra.takeover.data.TakeoverContentRepository;
import com.fenletra.takeover.data.TakeoverContentService;

public final class NotificationFeedTakeOverModule_ProvideTakeoverContentRepositoryFactory implements Factory<TakeoverContentRepository> {
  private final NotificationFeedTakeOverModule module;

  private final Provider<TakeoverContentService> takeoverContentServiceProvider;

  public NotificationFeedTakeOverModule_ProvideTakeoverContentRepositoryFactory(
      NotificationFeedTakeOverModule module,
      Provider<TakeoverContentService> takeoverContentServiceProvider) {
    this.module = module;
    this.takeoverContentServiceProvider = takeoverContentServiceProvider;
  }

  @Override
  public TakeoverContentRepository get() {
    // Each call asks the provider again and calls the module again, returning whatever those
    // produce.
    return provideTakeoverContentRepository(module, takeoverContentServiceProvider.get());
  }

  /**
   * Only stores its arguments; nothing is resolved until get is called.
   */
  public static NotificationFeedTakeOverModule_ProvideTakeoverContentRepositoryFactory create(
      NotificationFeedTakeOverModule module,
      Provider<TakeoverContentService> takeoverContentServiceProvider) {
    return new NotificationFeedTakeOverModule_ProvideTakeoverContentRepositoryFactory(module, takeoverContentServiceProvider);
  }

  public static TakeoverContentRepository provideTakeoverContentRepository(
      NotificationFeedTakeOverModule module, TakeoverContentService takeoverContentService) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(module.provideTakeoverContentRepository(takeoverContentService));
  }
}
