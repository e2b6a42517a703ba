/*
 * Supplies RewardsAndOffersRepository to Dagger by collecting a content service, a
 * rewards-and-offers service, a rewards cache, a shopping hub cache and a locked delegate from
 * their providers. It then hands them to the module's provideRewardsAndOffersRepository. get() is
 * the path used during injection. The static provide method is the single place that calls the
 * module and checks its result. Because the factory keeps no result between calls, each get()
 * builds a new repository through the module.
 */
package com.fenletra.offershub.rewardsandoffers.data.repository.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.fenletra.offershub.rewardsandoffers.data.cache.RewardsAndOffersCache;
import com.fenletra.offershub.rewardsandoffers.data.repository.RewardsAndOffersLockedDelegate;
import com.fenletra.offershub.rewardsandoffers.data.repository.RewardsAndOffersRepository;
import com.fenletra.offershub.rewardsandoffers.data.service.RewardsAndOffersContentService;
import com.fenletra.offershub.rewardsandoffers.data.service.RewardsAndOffersService;
import com.fenletra.offershub.shoppinghub.cache.ShoppingHubCache;

public final class RewardsAndOffersRepositoryModule_ProvideRewardsAndOffersRepositoryFactory implements Factory<RewardsAndOffersRepository> {
  /**
   * Module object whose instance method builds the repository; it is passed through to the static
   * provide method because that method is not an instance method here.
   */
  private final RewardsAndOffersRepositoryModule module;

  private final Provider<RewardsAndOffersContentService> contentServiceProvider;

  private final Provider<RewardsAndOffersService> rewardsAndOffersServiceProvider;

  private final Provider<RewardsAndOffersCache> cacheProvider;

  private final Provider<ShoppingHubCache> shoppingHubCacheProvider;

  private final Provider<RewardsAndOffersLockedDelegate> rewardsAndOffersLockedDelegateProvider;

  public RewardsAndOffersRepositoryModule_ProvideRewardsAndOffersRepositoryFactory(
      RewardsAndOffersRepositoryModule module,
      Provider<RewardsAndOffersContentService> contentServiceProvider,
      Provider<RewardsAndOffersService> rewardsAndOffersServiceProvider,
      Provider<RewardsAndOffersCache> cacheProvider,
      Provider<ShoppingHubCache> shoppingHubCacheProvider,
      Provider<RewardsAndOffersLockedDelegate> rewardsAndOffersLockedDelegateProvider) {
    this.module = module;
    this.contentServiceProvider = contentServiceProvider;
    this.rewardsAndOffersServiceProvider = rewardsAndOffersServiceProvider;
    this.cacheProvider = cacheProvider;
    this.shoppingHubCacheProvider = shoppingHubCacheProvider;
    this.rewardsAndOffersLockedDelegateProvider = rewardsAndOffersLockedDelegateProvider;
  }

  @Override
  public RewardsAndOffersRepository get() {
    // Each call asks every one of the five providers for a value, in constructor-field order, and
    // then delegates, so the module receives whatever those providers return at that moment.
    return provideRewardsAndOffersRepository(module, contentServiceProvider.get(), rewardsAndOffersServiceProvider.get(), cacheProvider.get(), shoppingHubCacheProvider.get(), rewardsAndOffersLockedDelegateProvider.get());
  }

  public static RewardsAndOffersRepositoryModule_ProvideRewardsAndOffersRepositoryFactory create(
      RewardsAndOffersRepositoryModule module,
      Provider<RewardsAndOffersContentService> contentServiceProvider,
      Provider<RewardsAndOffersService> rewardsAndOffersServiceProvider,
      Provider<RewardsAndOffersCache> cacheProvider,
      Provider<ShoppingHubCache> shoppingHubCacheProvider,
      Provider<RewardsAndOffersLockedDelegate> rewardsAndOffersLockedDelegateProvider) {
    // Only wraps the constructor; callers can build the factory from providers without touching
    // the module method.
    return new RewardsAndOffersRepositoryModule_ProvideRewardsAndOffersRepositoryFactory(module, contentServiceProvider, rewardsAndOffersServiceProvider, cacheProvider, shoppingHubCacheProvider, rewardsAndOffersLockedDelegateProvider);
  }

  public static RewardsAndOffersRepository provideRewardsAndOffersRepository(
      RewardsAndOffersRepositoryModule instance,
      RewardsAndOffersContentService contentService,
      RewardsAndOffersService rewardsAndOffersService, RewardsAndOffersCache cache,
      ShoppingHubCache shoppingHubCache,
      RewardsAndOffersLockedDelegate rewardsAndOffersLockedDelegate) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so a
    // missing repository fails at injection time instead of surfacing later as a null field in a
    // consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideRewardsAndOffersRepository(contentService, rewardsAndOffersService, cache, shoppingHubCache, rewardsAndOffersLockedDelegate));
  }
}
