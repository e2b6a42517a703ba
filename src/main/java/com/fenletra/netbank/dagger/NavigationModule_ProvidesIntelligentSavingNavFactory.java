package com.fenletra.netbank.dagger;

import inject.Factory;
import inject.Preconditions;
import inject.Provider2;

import android.app.Application;

import com.fenletra.savings.smartsavings.ui.nav.IntelligentSavingInboundNav;

/**
 * Supplies IntelligentSavingInboundNav from NavigationModule; each get() call delegates to the
 * module again, with no caching in this class.
 */
public final class NavigationModule_ProvidesIntelligentSavingNavFactory implements Factory<IntelligentSavingInboundNav> {
  private final NavigationModule module;

  private final Provider2<Application> appContextProvider;

  public NavigationModule_ProvidesIntelligentSavingNavFactory(NavigationModule module,
      Provider2<Application> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public IntelligentSavingInboundNav get() {
    // The Application is fetched from its provider on every call.
    return providesIntelligentSavingNav(module, appContextProvider.get());
  }

  public static NavigationModule_ProvidesIntelligentSavingNavFactory create(NavigationModule module,
      Provider2<Application> appContextProvider) {
    return new NavigationModule_ProvidesIntelligentSavingNavFactory(module, appContextProvider);
  }

  public static IntelligentSavingInboundNav providesIntelligentSavingNav(NavigationModule instance,
      Application appContext) {
    // A null return from the module fails here rather than being injected.
    return Preconditions.checkNotNull(instance.providesIntelligentSavingNav(appContext));
  }
}
