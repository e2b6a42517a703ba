/*
 * Supplies AppBackgroundingObserver by passing the Application from its provider to
 * AppModule.provideAppBackgroundingObserver. Each get() call invokes the module again, so whether
 * one observer is shared depends on the module and on how this factory is wired.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.app.Application;

import com.fenletra.netbank.utils.AppBackgroundingObserver;

public final class AppModule_ProvideAppBackgroundingObserverFactory implements Factory<AppBackgroundingObserver> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public AppModule_ProvideAppBackgroundingObserverFactory(AppModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AppBackgroundingObserver get() {
    // The Application is looked up on every call instead of being held by the factory.
    return provideAppBackgroundingObserver(module, applicationProvider.get());
  }

  public static AppModule_ProvideAppBackgroundingObserverFactory create(AppModule module,
      Provider<Application> applicationProvider) {
    return new AppModule_ProvideAppBackgroundingObserverFactory(module, applicationProvider);
  }

  public static AppBackgroundingObserver provideAppBackgroundingObserver(AppModule instance,
      Application application) {
    // Turns a null return from the module method into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideAppBackgroundingObserver(application));
  }
}
