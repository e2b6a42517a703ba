/*
 * Supplies StepUpNav to Dagger. The constructor keeps a NavigationModule and an Application
 * provider. get() reads the Application and calls provideStepUpNav through the static helper,
 * which throws if the module returns null.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.app.Application;

import com.fenletra.netbank.navigation.StepUpNav;

public final class NavigationModule_ProvideStepUpNavFactory implements Factory<StepUpNav> {
  private final NavigationModule module;

  private final Provider<Application> appContextProvider;

  public NavigationModule_ProvideStepUpNavFactory(NavigationModule module,
      Provider<Application> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public StepUpNav get() {
    // Lookup happens per call. Nothing in this class holds on to a previous StepUpNav.
    return provideStepUpNav(module, appContextProvider.get());
  }

  public static NavigationModule_ProvideStepUpNavFactory create(NavigationModule module,
      Provider<Application> appContextProvider) {
    return new NavigationModule_ProvideStepUpNavFactory(module, appContextProvider);
  }

  public static StepUpNav provideStepUpNav(NavigationModule instance, Application appContext) {
    return Preconditions.checkNotNullFromProvides(instance.provideStepUpNav(appContext));
  }
}
