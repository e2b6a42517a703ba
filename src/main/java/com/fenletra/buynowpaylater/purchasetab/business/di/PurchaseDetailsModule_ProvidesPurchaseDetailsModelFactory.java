/*
 * Builds a PurchaseDetailsModel by passing a purchase repository, a details mapper and a step rule
 * manager to PurchaseDetailsModule.providesPurchaseDetailsModel. The three dependencies are held
 * as providers, so each get() call asks every provider for an instance at that moment. It then
 * delegates to the static provides method, which rejects a null result. Whether those instances
 * are shared or fresh depends on how each provider is bound.
 */
package com.fenletra.buynowpaylater.purchasetab.business.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.fenletra.buynowpaylater.purchasetab.business.api.PurchaseDetailsMapper;
import com.fenletra.buynowpaylater.purchasetab.business.api.PurchaseDetailsModel;
import com.fenletra.buynowpaylater.purchasetab.business.rules.PurchaseStepRuleManager;
import com.fenletra.buynowpaylater.purchasetab.data.api.repository.PurchaseRepository;

public final class PurchaseDetailsModule_ProvidesPurchaseDetailsModelFactory implements Factory<PurchaseDetailsModel> {
  private final PurchaseDetailsModule module;

  private final Provider<PurchaseRepository> purchasesRepositoryProvider;

  private final Provider<PurchaseDetailsMapper> purchaseDetailsMapperProvider;

  private final Provider<PurchaseStepRuleManager> purchaseStepRuleManagerProvider;

  public PurchaseDetailsModule_ProvidesPurchaseDetailsModelFactory(PurchaseDetailsModule module,
      Provider<PurchaseRepository> purchasesRepositoryProvider,
      Provider<PurchaseDetailsMapper> purchaseDetailsMapperProvider,
      Provider<PurchaseStepRuleManager> purchaseStepRuleManagerProvider) {
    this.module = module;
    this.purchasesRepositoryProvider = purchasesRepositoryProvider;
    this.purchaseDetailsMapperProvider = purchaseDetailsMapperProvider;
    this.purchaseStepRuleManagerProvider = purchaseStepRuleManagerProvider;
  }

  @Override
  public PurchaseDetailsModel get() {
    // The providers are queried in argument order: repository, then mapper, then rule manager.
    // None of them is resolved before get() is called.
    return providesPurchaseDetailsModel(module, purchasesRepositoryProvider.get(), purchaseDetailsMapperProvider.get(), purchaseStepRuleManagerProvider.get());
  }

  public static PurchaseDetailsModule_ProvidesPurchaseDetailsModelFactory create(
      PurchaseDetailsModule module,
      Provider<PurchaseRepository> purchasesRepositoryProvider,
      Provider<PurchaseDetailsMapper> purchaseDetailsMapperProvider,
      Provider<PurchaseStepRuleManager> purchaseStepRuleManagerProvider) {
    return new PurchaseDetailsModule_ProvidesPurchaseDetailsModelFactory(module, purchasesRepositoryProvider, purchaseDetailsMapperProvider, purchaseStepRuleManagerProvider);
  }

  public static PurchaseDetailsModel providesPurchaseDetailsModel(PurchaseDetailsModule module,
      PurchaseRepository purchasesRepository, PurchaseDetailsMapper purchaseDetailsMapper,
      PurchaseStepRuleManager purchaseStepRuleManager) {
    // Being static, this lets a caller that already holds the three dependencies build the model
    // without a factory instance. A null from the module throws instead of being returned.
    return Preconditions.checkNotNullFromProvides(module.providesPurchaseDetailsModel(purchasesRepository, purchaseDetailsMapper, purchaseStepRuleManager));
  }
}
