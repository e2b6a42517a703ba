/*
 * Provides the ProductsAndOffersModel by handing a CreditCardSwitchFeatureModel and an
 * AccountRepository to ProductsModule's provideProductInfoModel. Providers are stored at
 * construction. Each get() resolves them, credit card model first, and the static provide method
 * null-checks the module's result. The other presenter factories in this package take
 * ProductsAndOffersModel as a dependency, so this class can feed them.
 */
package com.fenletra.netbank.feature.products.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.accounts.interfaces.data.AccountRepository;
import com.fenletra.business.productsandoffers.creditcard.CreditCardSwitchFeatureModel;
import com.fenletra.business.productsandoffers.model.ProductsAndOffersModel;

public final class ProductsModule_ProvideProductInfoModelFactory implements Factory<ProductsAndOffersModel> {
  private final ProductsModule module;

  /**
   * Typed to CreditCardSwitchFeatureModel, the same type that
   * ProductsModule_ProvideCreditCardSwitchFeatureModelFactory produces.
   */
  private final Provider<CreditCardSwitchFeatureModel> creditCardModelProvider;

  private final Provider<AccountRepository> accountsRepositoryProvider;

  public ProductsModule_ProvideProductInfoModelFactory(ProductsModule module,
      Provider<CreditCardSwitchFeatureModel> creditCardModelProvider,
      Provider<AccountRepository> accountsRepositoryProvider) {
    this.module = module;
    this.creditCardModelProvider = creditCardModelProvider;
    this.accountsRepositoryProvider = accountsRepositoryProvider;
  }

  @Override
  public ProductsAndOffersModel get() {
    // Each call goes back to both providers and to the module. A repository provider that throws
    // stops the call before the module is reached.
    return provideProductInfoModel(module, creditCardModelProvider.get(), accountsRepositoryProvider.get());
  }

  public static ProductsModule_ProvideProductInfoModelFactory create(ProductsModule module,
      Provider<CreditCardSwitchFeatureModel> creditCardModelProvider,
      Provider<AccountRepository> accountsRepositoryProvider) {
    return new ProductsModule_ProvideProductInfoModelFactory(module, creditCardModelProvider, accountsRepositoryProvider);
  }

  /**
   * The name differs from the returned type but follows the module method it calls.
   */
  public static ProductsAndOffersModel provideProductInfoModel(ProductsModule instance,
      CreditCardSwitchFeatureModel creditCardModel, AccountRepository accountsRepository) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideProductInfoModel(creditCardModel, accountsRepository));
  }
}
