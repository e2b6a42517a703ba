/*
 * Supplies a TokenisationBusiness to Dagger by passing a TokenisationUtilsInterface, fetched from
 * its provider on each get(), into NavigationModule.provideTokenisationBusiness. Among the
 * factories here it is the only one whose product is not a navigator type, and it needs no
 * Application.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.feature.tokenisation.TokenisationBusiness;
import com.fenletra.netbank.feature.tokenisation.utils.TokenisationUtilsInterface;

public final class NavigationModule_ProvideTokenisationBusinessFactory implements Factory<TokenisationBusiness> {
  private final NavigationModule module;

  /**
   * Typed by the interface, so the module receives whatever binding the graph holds for
   * TokenisationUtilsInterface. The factory never sees the concrete class.
   */
  private final Provider<TokenisationUtilsInterface> tokenisationUtilsProvider;

  public NavigationModule_ProvideTokenisationBusinessFactory(NavigationModule module,
      Provider<TokenisationUtilsInterface> tokenisationUtilsProvider) {
    this.module = module;
    this.tokenisationUtilsProvider = tokenisationUtilsProvider;
  }

  @Override
  public TokenisationBusiness get() {
    // The utils object is resolved at call time. If its provider throws, the module is not
    // invoked.
    return provideTokenisationBusiness(module, tokenisationUtilsProvider.get());
  }

  public static NavigationModule_ProvideTokenisationBusinessFactory create(NavigationModule module,
      Provider<TokenisationUtilsInterface> tokenisationUtilsProvider) {
    return new NavigationModule_ProvideTokenisationBusinessFactory(module, tokenisationUtilsProvider);
  }

  public static TokenisationBusiness provideTokenisationBusiness(NavigationModule instance,
      TokenisationUtilsInterface tokenisationUtils) {
    // Throws NullPointerException when the module returns null, so a missing TokenisationBusiness
    // surfaces during injection.
    return Preconditions.checkNotNullFromProvides(instance.provideTokenisationBusiness(tokenisationUtils));
  }
}
