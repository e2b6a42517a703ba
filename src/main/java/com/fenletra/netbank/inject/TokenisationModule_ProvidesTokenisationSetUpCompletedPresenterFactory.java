/*
 * Supplies TokenisationSetUpCompletedPresenter objects to Dagger by passing four resolved
 * dependencies to the module's providesTokenisationSetUpCompletedPresenter method. The constructor
 * or create stores the module and four providers. Each get() call pulls one value from every
 * provider in a fixed order and hands them to the static
 * providesTokenisationSetUpCompletedPresenter, which calls the module and rejects a null result.
 * Nothing is cached here, so every get() asks the providers and the module again.
 */
package com.fenletra.netbank.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.feature.tokenisation.TokenisationBusiness;
import com.fenletra.netbank.feature.tokenisation.TokenisationManager;
import com.fenletra.netbank.feature.tokenisation.presenter.TokenisationSetUpCompletedPresenter;
import com.fenletra.netbank.feature.tokenisation.utils.TokenisationUtilsInterface;

public final class TokenisationModule_ProvidesTokenisationSetUpCompletedPresenterFactory implements Factory<TokenisationSetUpCompletedPresenter> {
  /**
   * The module whose method builds the presenter; the same instance is used by every get() call on
   * this factory.
   */
  private final TokenisationModule module;

  private final Provider<TokenisationManager> tokenisationManagerProvider;

  private final Provider<TokenisationUtilsInterface> tokenisationUtilsProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<TokenisationBusiness> tokenisationBusinessProvider;

  public TokenisationModule_ProvidesTokenisationSetUpCompletedPresenterFactory(
      TokenisationModule module, Provider<TokenisationManager> tokenisationManagerProvider,
      Provider<TokenisationUtilsInterface> tokenisationUtilsProvider,
      Provider<Analytics> analyticsProvider,
      Provider<TokenisationBusiness> tokenisationBusinessProvider) {
    // Arguments are stored without null checks, so a null provider only fails later, when get()
    // dereferences it.
    this.module = module;
    this.tokenisationManagerProvider = tokenisationManagerProvider;
    this.tokenisationUtilsProvider = tokenisationUtilsProvider;
    this.analyticsProvider = analyticsProvider;
    this.tokenisationBusinessProvider = tokenisationBusinessProvider;
  }

  @Override
  public TokenisationSetUpCompletedPresenter get() {
    // Providers are resolved left to right, matching the module method's parameter order. Whether
    // each value is new or shared depends on how that type is bound elsewhere, not on this
    // factory.
    return providesTokenisationSetUpCompletedPresenter(module, tokenisationManagerProvider.get(), tokenisationUtilsProvider.get(), analyticsProvider.get(), tokenisationBusinessProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same arguments in the same order.
   */
  public static TokenisationModule_ProvidesTokenisationSetUpCompletedPresenterFactory create(
      TokenisationModule module, Provider<TokenisationManager> tokenisationManagerProvider,
      Provider<TokenisationUtilsInterface> tokenisationUtilsProvider,
      Provider<Analytics> analyticsProvider,
      Provider<TokenisationBusiness> tokenisationBusinessProvider) {
    return new TokenisationModule_ProvidesTokenisationSetUpCompletedPresenterFactory(module, tokenisationManagerProvider, tokenisationUtilsProvider, analyticsProvider, tokenisationBusinessProvider);
  }

  /**
   * Can be called without a factory instance when the four dependencies are already resolved. A
   * null from the module ends in a NullPointerException rather than being returned to the caller.
   */
  public static TokenisationSetUpCompletedPresenter providesTokenisationSetUpCompletedPresenter(
      TokenisationModule instance, TokenisationManager tokenisationManager,
      TokenisationUtilsInterface tokenisationUtils, Analytics analytics,
      TokenisationBusiness tokenisationBusiness) {
    // g_2.f guards against a null result from the module
    return Preconditions.checkNotNullFromProvides(instance.providesTokenisationSetUpCompletedPresenter(tokenisationManager, tokenisationUtils, analytics, tokenisationBusiness));
  }
}
