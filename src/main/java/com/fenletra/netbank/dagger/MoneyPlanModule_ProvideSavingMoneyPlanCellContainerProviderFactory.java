/*
 * Supplies Dagger with the MoneyPlanCellContainerProvider that
 * MoneyPlanModule.provideSavingMoneyPlanCellContainerProvider assembles from three cell
 * containers. The constructor only stores the Providers. Each get() resolves one
 * SavingAccountsCellContainer, IntelligentSavingCellContainer and ManageYourMoneyContainer, passes
 * them to the module, and rejects a null result.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.moneymanagement.moneyplan.ui.provider.MoneyPlanCellContainerProvider;
import com.fenletra.moneymanagement.moneyplan.ui.view.cells.manageyourmoney.ManageYourMoneyContainer;
import com.fenletra.savings.moneyplan.ui.SavingAccountsCellContainer;
import com.fenletra.savings.smartsavings.ui.view.moneyplan.IntelligentSavingCellContainer;

/**
 * The factory keeps no cached value, so every get() creates a fresh set of containers and calls
 * the module again, unless the binding's scope wraps this factory.
 */
public final class MoneyPlanModule_ProvideSavingMoneyPlanCellContainerProviderFactory implements Factory<MoneyPlanCellContainerProvider> {
  private final MoneyPlanModule module;

  private final Provider<SavingAccountsCellContainer> savingAccountsCellContainerProvider;

  private final Provider<IntelligentSavingCellContainer> intelligentSavingCellContainerProvider;

  private final Provider<ManageYourMoneyContainer> manageYourMoneyContainerProvider;

  public MoneyPlanModule_ProvideSavingMoneyPlanCellContainerProviderFactory(MoneyPlanModule module,
      Provider<SavingAccountsCellContainer> savingAccountsCellContainerProvider,
      Provider<IntelligentSavingCellContainer> intelligentSavingCellContainerProvider,
      Provider<ManageYourMoneyContainer> manageYourMoneyContainerProvider) {
    this.module = module;
    this.savingAccountsCellContainerProvider = savingAccountsCellContainerProvider;
    this.intelligentSavingCellContainerProvider = intelligentSavingCellContainerProvider;
    this.manageYourMoneyContainerProvider = manageYourMoneyContainerProvider;
  }

  @Override
  public MoneyPlanCellContainerProvider get() {
    // Arguments are evaluated left to right, so SavingAccountsCellContainer is resolved first and
    // ManageYourMoneyContainer last. If a provider throws, the module method is never reached.
    return provideSavingMoneyPlanCellContainerProvider(module, savingAccountsCellContainerProvider.get(), intelligentSavingCellContainerProvider.get(), manageYourMoneyContainerProvider.get());
  }

  public static MoneyPlanModule_ProvideSavingMoneyPlanCellContainerProviderFactory create(
      MoneyPlanModule module,
      Provider<SavingAccountsCellContainer> savingAccountsCellContainerProvider,
      Provider<IntelligentSavingCellContainer> intelligentSavingCellContainerProvider,
      Provider<ManageYourMoneyContainer> manageYourMoneyContainerProvider) {
    return new MoneyPlanModule_ProvideSavingMoneyPlanCellContainerProviderFactory(module, savingAccountsCellContainerProvider, intelligentSavingCellContainerProvider, manageYourMoneyContainerProvider);
  }

  /**
   * Callers already holding the three containers can build the provider here without any Provider
   * objects. checkNotNullFromProvides throws NullPointerException if the module returns null.
   */
  public static MoneyPlanCellContainerProvider provideSavingMoneyPlanCellContainerProvider(
      MoneyPlanModule instance, SavingAccountsCellContainer savingAccountsCellContainer,
      IntelligentSavingCellContainer intelligentSavingCellContainer,
      ManageYourMoneyContainer manageYourMoneyContainer) {
    return Preconditions.checkNotNullFromProvides(instance.provideSavingMoneyPlanCellContainerProvider(savingAccountsCellContainer, intelligentSavingCellContainer, manageYourMoneyContainer));
  }
}
