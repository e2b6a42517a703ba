package com.fenletra.netbank.feature.products.di;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import com.fenletra.accounts.interfaces.data.AccountRepository;
import com.fenletra.business.productsandoffers.creditcard.CreditCardSwitchFeatureModel;
import com.fenletra.business.productsandoffers.model.ProductsAndOffersModel;

/**
 * Supplies ProductsAndOffersModel, which the presenter factories above receive through their
 * providers. It is built from the credit card switch model and the account repository.
 */
public final class ProductsModule_ProvideProductInfoModelFactory implements d_2<ProductsAndOffersModel> {
  private final ProductsModule module;

  private final h_2<CreditCardSwitchFeatureModel> creditCardModelProvider;

  private final h_2<AccountRepository> accountsRepositoryProvider;

  public ProductsModule_ProvideProductInfoModelFactory(ProductsModule module,
      h_2<CreditCardSwitchFeatureModel> creditCardModelProvider,
      h_2<AccountRepository> accountsRepositoryProvider) {
    this.module = module;
    this.creditCardModelProvider = creditCardModelProvider;
    this.accountsRepositoryProvider = accountsRepositoryProvider;
  }

  @Override
  public ProductsAndOffersModel get() {
    // The module method is named provideProductInfoModel, but it returns ProductsAndOffersModel;
    // keep that method name when wiring this factory.
    return provideProductInfoModel(module, creditCardModelProvider.get(), accountsRepositoryProvider.get());
  }

  public static ProductsModule_ProvideProductInfoModelFactory create(ProductsModule module,
      h_2<CreditCardSwitchFeatureModel> creditCardModelProvider,
      h_2<AccountRepository> accountsRepositoryProvider) {
    return new ProductsModule_ProvideProductInfoModelFactory(module, creditCardModelProvider, accountsRepositoryProvider);
  }

  public static ProductsAndOffersModel provideProductInfoModel(ProductsModule instance,
      CreditCardSwitchFeatureModel creditCardModel, AccountRepository accountsRepository) {
    // Passes the module's result through g_2.f.
    return g_2.f(instance.provideProductInfoModel(creditCardModel, accountsRepository));
  }
}
