/*
 * Supplies ChangeCategoryNav by calling ChangeCategoryModule.providesChangeCategoryNav with the
 * Application taken from an injected provider. get() resolves the Application on each call and
 * forwards it to the static provide method.
 */
package com.fenletra.recategorisation.ui.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import android.app.Application;

import com.fenletra.recategorisation.ui.api.ChangeCategoryNav;

public final class ChangeCategoryModule_ProvidesChangeCategoryNavFactory implements Factory<ChangeCategoryNav> {
  private final ChangeCategoryModule module;

  private final Provider<Application> appContextProvider;

  public ChangeCategoryModule_ProvidesChangeCategoryNavFactory(ChangeCategoryModule module,
      Provider<Application> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public ChangeCategoryNav get() {
    // The Application is looked up on each call rather than cached in the factory.
    return providesChangeCategoryNav(module, appContextProvider.get());
  }

  public static ChangeCategoryModule_ProvidesChangeCategoryNavFactory create(
      ChangeCategoryModule module,
      Provider<Application> appContextProvider) {
    return new ChangeCategoryModule_ProvidesChangeCategoryNavFactory(module, appContextProvider);
  }

  /**
   * Static form usable without a factory instance; a null navigator from the module throws a
   * NullPointerException instead of being returned.
   */
  public static ChangeCategoryNav providesChangeCategoryNav(ChangeCategoryModule instance,
      Application appContext) {
    return Preconditions.checkNotNullFromProvides(instance.providesChangeCategoryNav(appContext));
  }
}
