/*
 * Supplies a CategoryDrillDownNav to a Dagger graph by passing the Application from its provider
 * to NavigationModule.providesCategoryDrillDownNav. The graph builds the factory through create or
 * the constructor, then calls get. Each get resolves the Application again and delegates to the
 * static method.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.app.Application;

import com.fenletra.moneymanagement.categorydrilldown.nav.CategoryDrillDownNav;

public final class NavigationModule_ProvidesCategoryDrillDownNavFactory implements Factory<CategoryDrillDownNav> {
  private final NavigationModule module;

  private final Provider<Application> appContextProvider;

  public NavigationModule_ProvidesCategoryDrillDownNavFactory(NavigationModule module,
      Provider<Application> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public CategoryDrillDownNav get() {
    return providesCategoryDrillDownNav(module, appContextProvider.get());
  }

  public static NavigationModule_ProvidesCategoryDrillDownNavFactory create(NavigationModule module,
      Provider<Application> appContextProvider) {
    return new NavigationModule_ProvidesCategoryDrillDownNavFactory(module, appContextProvider);
  }

  public static CategoryDrillDownNav providesCategoryDrillDownNav(NavigationModule instance,
      Application appContext) {
    // If the module method returns null, Preconditions.checkNotNull throws NullPointerException,
    // so no null navigator is ever handed out.
    return Preconditions.checkNotNull(instance.providesCategoryDrillDownNav(appContext));
  }
}
