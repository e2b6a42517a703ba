/*
 * Supplies MerchantTransactionsRepository values for Dagger by delegating to a
 * MerchantTransactionsDataModule instance. The module and service provider are fixed at
 * construction. get() requests a service anew on each call and passes it to the static
 * provideMerchantTransactionsRepository, which calls the module's own method. The result then goes
 * through Preconditions.checkNotNullFromProvides. The static method can also be called directly
 * with any module instance and service.
 */
package com.fenletra.merchants.merchanttransactions.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.fenletra.merchants.merchanttransactions.data.repository.MerchantTransactionsRepository;
import com.fenletra.merchants.merchanttransactions.data.service.MerchantTransactionsService;

@SuppressWarnings("all")
public final class MerchantTransactionsDataModule_ProvideMerchantTransactionsRepositoryFactory implements Factory<MerchantTransactionsRepository> {
  private final MerchantTransactionsDataModule module;

  private final Provider<MerchantTransactionsService> serviceProvider;

  public MerchantTransactionsDataModule_ProvideMerchantTransactionsRepositoryFactory(
      MerchantTransactionsDataModule module, Provider<MerchantTransactionsService> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public MerchantTransactionsRepository get() {
    return provideMerchantTransactionsRepository(module, serviceProvider.get());
  }

  public static MerchantTransactionsDataModule_ProvideMerchantTransactionsRepositoryFactory create(
      MerchantTransactionsDataModule module,
      Provider<MerchantTransactionsService> serviceProvider) {
    return new MerchantTransactionsDataModule_ProvideMerchantTransactionsRepositoryFactory(module, serviceProvider);
  }

  public static MerchantTransactionsRepository provideMerchantTransactionsRepository(
      MerchantTransactionsDataModule instance, MerchantTransactionsService service) {
    // A null repository from the module throws at this point, so callers never receive a null.
    return Preconditions.checkNotNullFromProvides(instance.provideMerchantTransactionsRepository(service));
  }
}
