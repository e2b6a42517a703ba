/*
 * Builds PurchaseDetailsModelImpl objects from three dependencies: a purchase repository, a
 * details mapper and a step rule manager. The factory stores one Provider for each dependency when
 * it is constructed. It resolves them only inside get(), which passes the resolved values to
 * newInstance, and newInstance calls the model's constructor.
 */
package com.fenletra.buynowpaylater.purchasetab.business;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.buynowpaylater.purchasetab.business.api.PurchaseDetailsMapper;
import com.fenletra.buynowpaylater.purchasetab.business.rules.PurchaseStepRuleManager;
import com.fenletra.buynowpaylater.purchasetab.data.api.repository.PurchaseRepository;

public final class PurchaseDetailsModelImpl_Factory implements Factory<PurchaseDetailsModelImpl> {
  private final Provider<PurchaseRepository> purchasesRepositoryProvider;

  private final Provider<PurchaseDetailsMapper> purchaseDetailsMapperProvider;

  private final Provider<PurchaseStepRuleManager> purchaseStepRuleManagerProvider;

  public PurchaseDetailsModelImpl_Factory(
      Provider<PurchaseRepository> purchasesRepositoryProvider,
      Provider<PurchaseDetailsMapper> purchaseDetailsMapperProvider,
      Provider<PurchaseStepRuleManager> purchaseStepRuleManagerProvider) {
    this.purchasesRepositoryProvider = purchasesRepositoryProvider;
    this.purchaseDetailsMapperProvider = purchaseDetailsMapperProvider;
    this.purchaseStepRuleManagerProvider = purchaseStepRuleManagerProvider;
  }

  @Override
  public PurchaseDetailsModelImpl get() {
    // Resolves all three providers on every call, so each get() builds a new model. Whether the
    // repository, mapper and rule manager are shared follows the scoping of the providers.
    return newInstance(purchasesRepositoryProvider.get(), purchaseDetailsMapperProvider.get(), purchaseStepRuleManagerProvider.get());
  }

  public static PurchaseDetailsModelImpl_Factory create(
      Provider<PurchaseRepository> purchasesRepositoryProvider,
      Provider<PurchaseDetailsMapper> purchaseDetailsMapperProvider,
      Provider<PurchaseStepRuleManager> purchaseStepRuleManagerProvider) {
    // Same as calling the constructor. Each call returns a new factory that wraps the providers it
    // was given.
    return new PurchaseDetailsModelImpl_Factory(purchasesRepositoryProvider, purchaseDetailsMapperProvider, purchaseStepRuleManagerProvider);
  }

  /**
   * Builds the model from dependencies the caller already holds, without going through any
   * provider and without checking for null.
   */
  public static PurchaseDetailsModelImpl newInstance(PurchaseRepository purchasesRepository,
      PurchaseDetailsMapper purchaseDetailsMapper,
      PurchaseStepRuleManager purchaseStepRuleManager) {
    return new PurchaseDetailsModelImpl(purchasesRepository, purchaseDetailsMapper, purchaseStepRuleManager);
  }
}
