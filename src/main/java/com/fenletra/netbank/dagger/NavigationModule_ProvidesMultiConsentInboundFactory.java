/*
 * Provides a MultiConsentNav by giving NavigationModule.providesMultiConsentInbound both the
 * Application and a ConsentRoutingModel, each from its own provider. get resolves the two
 * dependencies, the Application first because arguments evaluate left to right. It forwards them
 * through the static method, which calls the module and rejects null with a NullPointerException.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.app.Application;

import com.fenletra.consent.ui.view.navigation.MultiConsentNav;
import com.fenletra.consent.ui.view.switches.ConsentRoutingModel;

public final class NavigationModule_ProvidesMultiConsentInboundFactory implements Factory<MultiConsentNav> {
  private final NavigationModule module;

  private final Provider<Application> appContextProvider;

  /**
   * Read on each get, so the module sees whatever ConsentRoutingModel the provider hands out at
   * that call, not one fixed when the factory was built.
   */
  private final Provider<ConsentRoutingModel> consentRoutingModelProvider;

  public NavigationModule_ProvidesMultiConsentInboundFactory(NavigationModule module,
      Provider<Application> appContextProvider,
      Provider<ConsentRoutingModel> consentRoutingModelProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
    this.consentRoutingModelProvider = consentRoutingModelProvider;
  }

  @Override
  public MultiConsentNav get() {
    return providesMultiConsentInbound(module, appContextProvider.get(), consentRoutingModelProvider.get());
  }

  public static NavigationModule_ProvidesMultiConsentInboundFactory create(NavigationModule module,
      Provider<Application> appContextProvider,
      Provider<ConsentRoutingModel> consentRoutingModelProvider) {
    return new NavigationModule_ProvidesMultiConsentInboundFactory(module, appContextProvider, consentRoutingModelProvider);
  }

  public static MultiConsentNav providesMultiConsentInbound(NavigationModule instance,
      Application appContext, ConsentRoutingModel consentRoutingModel) {
    return Preconditions.checkNotNull(instance.providesMultiConsentInbound(appContext, consentRoutingModel));
  }
}
