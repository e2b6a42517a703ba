/*
 * Supplies the IntelligentSavingInboundNav type to a Dagger graph by calling
 * NavigationModule.providesIntelligentSavingNav with the Application from appContextProvider. The
 * module method's name differs from the returned type's name, so searching the code for one will
 * not turn up the other.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.app.Application;

import com.fenletra.savings.smartsavings.ui.nav.IntelligentSavingInboundNav;

public final class NavigationModule_ProvidesIntelligentSavingNavFactory implements Factory<IntelligentSavingInboundNav> {
  private final NavigationModule module;

  private final Provider<Application> appContextProvider;

  public NavigationModule_ProvidesIntelligentSavingNavFactory(NavigationModule module,
      Provider<Application> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public IntelligentSavingInboundNav get() {
    // The Application is resolved from its provider on each call; the static method then applies
    // the module and a null check.
    return providesIntelligentSavingNav(module, appContextProvider.get());
  }

  public static NavigationModule_ProvidesIntelligentSavingNavFactory create(NavigationModule module,
      Provider<Application> appContextProvider) {
    return new NavigationModule_ProvidesIntelligentSavingNavFactory(module, appContextProvider);
  }

  public static IntelligentSavingInboundNav providesIntelligentSavingNav(NavigationModule instance,
      Application appContext) {
    return Preconditions.checkNotNull(instance.providesIntelligentSavingNav(appContext));
  }
}
