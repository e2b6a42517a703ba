/*
 * Turns a CardsCarouselDataModule method into a Dagger factory for LegacyCardVisualRepository. It
 * keeps the module instance plus providers for a CardVisualService, a CardVisualCache, a
 * WebTrackerRepository and a CoroutineScope named appScope. get() resolves the four providers in
 * that order and calls the static provideCardVisualRepository, which forwards everything to the
 * module's own method of the same name. The module's result is wrapped in
 * Preconditions.checkNotNull, so a null return ends in a NullPointerException instead of reaching
 * the caller.
 */
package com.fenletra.cards.carousel.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.cards.carousel.dataapi.LegacyCardVisualRepository;
import com.fenletra.digitalplatform.services.accountmanage.CardVisualService;
import com.fenletra.netbank.core.webtracker.WebTrackerRepository;
import com.fenletra.netbank.feature.cardvisual.CardVisualCache;

import kotlinx.coroutines.CoroutineScope;

public final class CardsCarouselDataModule_ProvideCardVisualRepositoryFactory implements Factory<LegacyCardVisualRepository> {
  /**
   * Held as a plain instance rather than a provider, because the binding is an instance method of
   * this module. The same module object serves every get() call.
   */
  private final CardsCarouselDataModule module;

  private final Provider<CardVisualService> cardVisualServiceProvider;

  /**
   * This CardVisualCache is the imported netbank.feature.cardvisual type. It is not the same-named
   * type in the carousel data repository package.
   */
  private final Provider<CardVisualCache> cardVisualCacheProvider;

  private final Provider<WebTrackerRepository> webTrackerRepositoryProvider;

  private final Provider<CoroutineScope> appScopeProvider;

  public CardsCarouselDataModule_ProvideCardVisualRepositoryFactory(
      CardsCarouselDataModule module, Provider<CardVisualService> cardVisualServiceProvider,
      Provider<CardVisualCache> cardVisualCacheProvider,
      Provider<WebTrackerRepository> webTrackerRepositoryProvider,
      Provider<CoroutineScope> appScopeProvider) {
    this.module = module;
    this.cardVisualServiceProvider = cardVisualServiceProvider;
    this.cardVisualCacheProvider = cardVisualCacheProvider;
    this.webTrackerRepositoryProvider = webTrackerRepositoryProvider;
    this.appScopeProvider = appScopeProvider;
  }

  /**
   * Argument evaluation runs left to right. If one provider throws, the later providers are not
   * asked and the module method is not called.
   */
  @Override
  public LegacyCardVisualRepository get() {
    return provideCardVisualRepository(module, cardVisualServiceProvider.get(), cardVisualCacheProvider.get(), webTrackerRepositoryProvider.get(), appScopeProvider.get());
  }

  public static CardsCarouselDataModule_ProvideCardVisualRepositoryFactory create(
      CardsCarouselDataModule module, Provider<CardVisualService> cardVisualServiceProvider,
      Provider<CardVisualCache> cardVisualCacheProvider,
      Provider<WebTrackerRepository> webTrackerRepositoryProvider,
      Provider<CoroutineScope> appScopeProvider) {
    return new CardsCarouselDataModule_ProvideCardVisualRepositoryFactory(module, cardVisualServiceProvider, cardVisualCacheProvider, webTrackerRepositoryProvider, appScopeProvider);
  }

  public static LegacyCardVisualRepository provideCardVisualRepository(
      CardsCarouselDataModule instance, CardVisualService cardVisualService,
      CardVisualCache cardVisualCache, WebTrackerRepository webTrackerRepository,
      CoroutineScope appScope) {
    // Only the module's return value is checked. The four arguments reach the module exactly as
    // they were received.
    return Preconditions.checkNotNull(instance.provideCardVisualRepository(cardVisualService, cardVisualCache, webTrackerRepository, appScope));
  }
}
