package com.fenletra.netbank.ui.cardsettings.di;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import android.content.Context;

import com.fenletra.netbank.ui.cardsettings.replacecard.provider.ContentProvider;

/**
 * The Context is pulled from its provider on every get(), never stored here.
 */
public final class CardReplaceModule_ProvideContentProviderFactory implements d_2<ContentProvider> {
  private final CardReplaceModule module;

  private final h_2<Context> contextProvider;

  public CardReplaceModule_ProvideContentProviderFactory(CardReplaceModule module,
      h_2<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ContentProvider get() {
    return provideContentProvider(module, contextProvider.get());
  }

  public static CardReplaceModule_ProvideContentProviderFactory create(CardReplaceModule module,
      h_2<Context> contextProvider) {
    return new CardReplaceModule_ProvideContentProviderFactory(module, contextProvider);
  }

  /**
   * The context is handed straight to the module; this class adds no checks of its own.
   */
  public static ContentProvider provideContentProvider(CardReplaceModule module, Context context) {
    return g_2.f(module.provideContentProvider(context));
  }
}
