/*
 * Provides CardSettingsContentProvider, a type the buy-now-pay-later presenter factory consumes.
 * It does so by handing an Android Context to
 * CardSettingsModule.providesCardSettingsContentProvider. The Context comes from a Provider
 * resolved inside get(), so the Context that provider returns at that moment is the one used. The
 * static provide method then checks the module's result for null.
 */
package com.fenletra.netbank.ui.cardsettings.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.content.Context;

import com.fenletra.netbank.ui.cardsettings.settings.provider.CardSettingsContentProvider;

public final class CardSettingsModule_ProvidesCardSettingsContentProviderFactory implements Factory<CardSettingsContentProvider> {
      private final CardSettingsModule module;

      /**
       * Kept as a Provider, so the Context is not retrieved until a content provider is actually
       * requested through get().
       */
      private final Provider<Context> contextProvider;

    public CardSettingsModule_ProvidesCardSettingsContentProviderFactory(
        CardSettingsModule module, Provider<Context> contextProvider) {
      this.module = module;
      this.contextProvider = contextProvider;
    }

    @Override
    public CardSettingsContentProvider get() {
      return providesCardSettingsContentProvider(module, contextProvider.get());
    }

    public static CardSettingsModule_ProvidesCardSettingsContentProviderFactory create(
      CardSettingsModule module, Provider<Context> contextProvider) {
      return new CardSettingsModule_ProvidesCardSettingsContentProviderFactory(module, contextProvider);
    }

    public static CardSettingsContentProvider providesCardSettingsContentProvider(
        CardSettingsModule instance, Context context) {
      // Throws a NullPointerException if the module returns null instead of a content provider.
      return Preconditions.checkNotNullFromProvides(instance.providesCardSettingsContentProvider(context));
    }
  }
