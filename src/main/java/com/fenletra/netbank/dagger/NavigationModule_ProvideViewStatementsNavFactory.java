/*
 * Supplies a ViewStatementsNav to the dependency graph by calling
 * NavigationModule.provideViewStatementsNav with the Application and a
 * CreditCardStatementsInbound. The constructor and create only store the module and the two
 * providers. get resolves both providers on each call and passes them, with the stored module, to
 * the static provideViewStatementsNav, which rejects a null result.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.app.Application;

import com.fenletra.managecreditcard.statements.ui.nav.CreditCardStatementsInbound;
import com.fenletra.netbank.navigation.ViewStatementsNav;

public final class NavigationModule_ProvideViewStatementsNavFactory implements Factory<ViewStatementsNav> {
  private final NavigationModule module;

  private final Provider<Application> appContextProvider;

  private final Provider<CreditCardStatementsInbound> creditCardStatementsInboundProvider;

  public NavigationModule_ProvideViewStatementsNavFactory(NavigationModule module,
      Provider<Application> appContextProvider,
      Provider<CreditCardStatementsInbound> creditCardStatementsInboundProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
    this.creditCardStatementsInboundProvider = creditCardStatementsInboundProvider;
  }

  @Override
  public ViewStatementsNav get() {
    // The providers are resolved in argument order, Application first, so any cost or failure in
    // resolving them happens at this call and not at construction.
    return provideViewStatementsNav(module, appContextProvider.get(), creditCardStatementsInboundProvider.get());
  }

  public static NavigationModule_ProvideViewStatementsNavFactory create(NavigationModule module,
      Provider<Application> appContextProvider,
      Provider<CreditCardStatementsInbound> creditCardStatementsInboundProvider) {
    return new NavigationModule_ProvideViewStatementsNavFactory(module, appContextProvider, creditCardStatementsInboundProvider);
  }

  public static ViewStatementsNav provideViewStatementsNav(NavigationModule module,
      Application appContext, CreditCardStatementsInbound creditCardStatementsInbound) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // get never hands out null.
    return Preconditions.checkNotNullFromProvides(module.provideViewStatementsNav(appContext, creditCardStatementsInbound));
  }
}
