/*
 * Hands NavigationModule's ConversationHubNav to a Dagger graph, feeding it the Application held
 * by appContextProvider. Each get call fetches the Application from the provider and routes
 * through the static providesConversationHubNav. Nothing is cached here, so whether the same
 * objects come back depends on the provider passed in.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.app.Application;

import com.fenletra.netbank.navigation.ConversationHubNav;

public final class NavigationModule_ProvidesConversationHubNavFactory implements Factory<ConversationHubNav> {
  private final NavigationModule module;

  private final Provider<Application> appContextProvider;

  public NavigationModule_ProvidesConversationHubNavFactory(NavigationModule module,
      Provider<Application> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public ConversationHubNav get() {
    return providesConversationHubNav(module, appContextProvider.get());
  }

  public static NavigationModule_ProvidesConversationHubNavFactory create(NavigationModule module,
      Provider<Application> appContextProvider) {
    return new NavigationModule_ProvidesConversationHubNavFactory(module, appContextProvider);
  }

  public static ConversationHubNav providesConversationHubNav(NavigationModule instance,
      Application appContext) {
    // checkNotNull rejects a null result from the module with a NullPointerException at the point
    // of provision.
    return Preconditions.checkNotNull(instance.providesConversationHubNav(appContext));
  }
}
