/*
 * Supplies a ContentProvider built from an Android Context. At each get() the context is taken
 * from its provider and passed into the module's provideContentProvider.
 */
package com.fenletra.netbank.ui.cardsettings.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.content.Context;

import com.fenletra.netbank.ui.cardsettings.replacecard.provider.ContentProvider;

public final class CardReplaceModule_ProvideContentProviderFactory implements Factory<ContentProvider> {
  private final CardReplaceModule module;

  private final Provider<Context> contextProvider;

  /**
   * Only stores the module and the context provider. No Context is requested until get() runs, so
   * building the factory does not depend on a context being available yet.
   */
  public CardReplaceModule_ProvideContentProviderFactory(CardReplaceModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ContentProvider get() {
    return provideContentProvider(module, contextProvider.get());
  }

  public static CardReplaceModule_ProvideContentProviderFactory create(CardReplaceModule module,
      Provider<Context> contextProvider) {
    return new CardReplaceModule_ProvideContentProviderFactory(module, contextProvider);
  }

  /**
   * Static path for a caller that already has a Context. A null from the module makes
   * checkNotNullFromProvides throw NullPointerException.
   */
  public static ContentProvider provideContentProvider(CardReplaceModule module, Context context) {
    return Preconditions.checkNotNullFromProvides(module.provideContentProvider(context));
  }
}
