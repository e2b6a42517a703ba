/*
 * Supplies a CompositeDisposable from AppModule's provideCompositeDisposable: get delegates to the
 * static provideCompositeDisposable with the module passed to the constructor or to create.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Factory for AppModule.provideCompositeDisposable, as the generated component calls it.
 */
public final class AppModule_ProvideCompositeDisposableFactory implements Factory<CompositeDisposable> {
  private final AppModule module;

  public AppModule_ProvideCompositeDisposableFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public CompositeDisposable get() {
    // Each call runs the module method again; this factory keeps no instance of its own.
    return provideCompositeDisposable(module);
  }

  public static AppModule_ProvideCompositeDisposableFactory create(AppModule module) {
    return new AppModule_ProvideCompositeDisposableFactory(module);
  }

  public static CompositeDisposable provideCompositeDisposable(AppModule instance) {
    // A null from the module method fails here rather than reaching the injected class.
    return Preconditions.checkNotNullFromProvides(instance.provideCompositeDisposable());
  }
}
