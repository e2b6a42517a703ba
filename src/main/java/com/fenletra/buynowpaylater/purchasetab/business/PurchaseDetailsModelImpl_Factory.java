package com.fenletra.buynowpaylater.purchasetab.business;

import Wc.d_2;
import Wc.h_2;

import com.fenletra.buynowpaylater.purchasetab.business.api.PurchaseDetailsMapper;
import com.fenletra.buynowpaylater.purchasetab.business.rules.PurchaseStepRuleManager;
import com.fenletra.buynowpaylater.purchasetab.data.api.repository.PurchaseRepository;

/**
 * Builds a PurchaseDetailsModelImpl from three providers, creating a new model on every get.
 */
public final class PurchaseDetailsModelImpl_Factory implements d_2<PurchaseDetailsModelImpl> {
  private final h_2<PurchaseRepository> purchasesRepositoryProvider;

  private final h_2<PurchaseDetailsMapper> purchaseDetailsMapperProvider;

  private final h_2<PurchaseStepRuleManager> purchaseStepRuleManagerProvider;

  /**
   * Stores the providers without resolving them, so a provider that fails only does so when get is
   * called.
   */
  public PurchaseDetailsModelImpl_Factory(
      h_2<PurchaseRepository> purchasesRepositoryProvider,
      h_2<PurchaseDetailsMapper> purchaseDetailsMapperProvider,
      h_2<PurchaseStepRuleManager> purchaseStepRuleManagerProvider) {
    this.purchasesRepositoryProvider = purchasesRepositoryProvider;
    this.purchaseDetailsMapperProvider = purchaseDetailsMapperProvider;
    this.purchaseStepRuleManagerProvider = purchaseStepRuleManagerProvider;
  }

  @Override
  public PurchaseDetailsModelImpl get() {
    // Argument order must match the PurchaseDetailsModelImpl constructor: repository, mapper, then
    // rule manager.
    return newInstance(purchasesRepositoryProvider.get(), purchaseDetailsMapperProvider.get(), purchaseStepRuleManagerProvider.get());
  }

  public static PurchaseDetailsModelImpl_Factory create(
      h_2<PurchaseRepository> purchasesRepositoryProvider,
      h_2<PurchaseDetailsMapper> purchaseDetailsMapperProvider,
      h_2<PurchaseStepRuleManager> purchaseStepRuleManagerProvider) {
    return new PurchaseDetailsModelImpl_Factory(purchasesRepositoryProvider, purchaseDetailsMapperProvider, purchaseStepRuleManagerProvider);
  }

  /**
   * Builds the model from resolved dependencies with no provider lookup.
   */
  public static PurchaseDetailsModelImpl newInstance(PurchaseRepository purchasesRepository,
      PurchaseDetailsMapper purchaseDetailsMapper,
      PurchaseStepRuleManager purchaseStepRuleManager) {
    return new PurchaseDetailsModelImpl(purchasesRepository, purchaseDetailsMapper, purchaseStepRuleManager);
  }
}
