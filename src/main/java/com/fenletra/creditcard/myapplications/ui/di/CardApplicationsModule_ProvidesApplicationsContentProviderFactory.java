/*
 * Turns CardApplicationsModule.providesApplicationsContentProvider into a Dagger Factory for
 * ApplicationsContentProvider, feeding it a Context from the stored provider. get() resolves the
 * Context and passes it, with the module, to the static helper. Nothing is cached, so each get()
 * asks the module again.
 */
package com.fenletra.creditcard.myapplications.ui.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.content.Context;

import com.fenletra.creditcard.myapplications.ui.ApplicationsContentProvider;

public final class CardApplicationsModule_ProvidesApplicationsContentProviderFactory implements Factory<ApplicationsContentProvider> {
  private final CardApplicationsModule module;

  private final Provider<Context> contextProvider;

  public CardApplicationsModule_ProvidesApplicationsContentProviderFactory(
      CardApplicationsModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ApplicationsContentProvider get() {
    return providesApplicationsContentProvider(module, contextProvider.get());
  }

  public static CardApplicationsModule_ProvidesApplicationsContentProviderFactory create(
      CardApplicationsModule module, Provider<Context> contextProvider) {
    return new CardApplicationsModule_ProvidesApplicationsContentProviderFactory(module, contextProvider);
  }

  public static ApplicationsContentProvider providesApplicationsContentProvider(
      CardApplicationsModule instance, Context context) {
    // A null return from the module method makes checkNotNullFromProvides throw
    // NullPointerException instead of letting null into the graph.
    return Preconditions.checkNotNullFromProvides(instance.providesApplicationsContentProvider(context));
  }
}
