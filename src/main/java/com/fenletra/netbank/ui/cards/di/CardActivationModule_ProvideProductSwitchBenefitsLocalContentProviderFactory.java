/*
 * Supplies a ProductSwitchBenefitsLocalContentProvider that the module builds from a Context. The
 * Context comes from the held provider rather than an Application, and get resolves it on every
 * call before asking the module. The static method then refuses a null result.
 */
package com.fenletra.netbank.ui.cards.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import android.content.Context;

import com.fenletra.netbank.ui.cards.activatecard.productswitchbenefits.provider.ProductSwitchBenefitsLocalContentProvider;

public final class CardActivationModule_ProvideProductSwitchBenefitsLocalContentProviderFactory implements Factory<ProductSwitchBenefitsLocalContentProvider> {
  private final CardActivationModule module;

  private final Provider<Context> contextProvider;

  public CardActivationModule_ProvideProductSwitchBenefitsLocalContentProviderFactory(
      CardActivationModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ProductSwitchBenefitsLocalContentProvider get() {
    // The Context is fetched at call time, so each result is built from whatever Context the
    // provider hands out then.
    return provideProductSwitchBenefitsLocalContentProvider(module, contextProvider.get());
  }

  public static CardActivationModule_ProvideProductSwitchBenefitsLocalContentProviderFactory create(
      CardActivationModule module, Provider<Context> contextProvider) {
    return new CardActivationModule_ProvideProductSwitchBenefitsLocalContentProviderFactory(module, contextProvider);
  }

  /**
   * Static entry taking the module and Context directly; a null from the module becomes a
   * NullPointerException through checkNotNullFromProvides.
   */
  public static ProductSwitchBenefitsLocalContentProvider provideProductSwitchBenefitsLocalContentProvider(
      CardActivationModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideProductSwitchBenefitsLocalContentProvider(context));
  }
}
