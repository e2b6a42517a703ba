/*
 * Supplies a MoneyPlanSaveInboundNav by calling NavigationModule.providesMoneyPlanSaveInboundNav
 * with the Application taken from appContextProvider. The fields are final and set once, and all
 * the work happens in get. get resolves the Application and forwards it through the static method,
 * so either entry point gets the same null check.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.app.Application;

import com.fenletra.savings.moneyplan.ui.nav.MoneyPlanSaveInboundNav;

public final class NavigationModule_ProvidesMoneyPlanSaveInboundNavFactory implements Factory<MoneyPlanSaveInboundNav> {
  private final NavigationModule module;

  private final Provider<Application> appContextProvider;

  public NavigationModule_ProvidesMoneyPlanSaveInboundNavFactory(NavigationModule module,
      Provider<Application> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public MoneyPlanSaveInboundNav get() {
    return providesMoneyPlanSaveInboundNav(module, appContextProvider.get());
  }

  public static NavigationModule_ProvidesMoneyPlanSaveInboundNavFactory create(NavigationModule module,
      Provider<Application> appContextProvider) {
    return new NavigationModule_ProvidesMoneyPlanSaveInboundNavFactory(module, appContextProvider);
  }

  public static MoneyPlanSaveInboundNav providesMoneyPlanSaveInboundNav(NavigationModule instance,
      Application appContext) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNull(instance.providesMoneyPlanSaveInboundNav(appContext));
  }
}
