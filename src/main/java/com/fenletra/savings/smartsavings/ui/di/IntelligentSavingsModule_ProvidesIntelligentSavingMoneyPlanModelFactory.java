/*
 * Supplies an IntelligentSavingMoneyPlanModel to Dagger by calling
 * IntelligentSavingsModule.providesIntelligentSavingMoneyPlanModel with a repository. The module
 * and a repository provider are captured at construction. Each get() pulls a repository from that
 * provider and passes both to the static helper, which calls the module method and rejects a null
 * result. Nothing is cached here, so every get() runs the module method again.
 */
package com.fenletra.savings.smartsavings.ui.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.savings.smartsavings.business.IntelligentSavingMoneyPlanModel;
import com.fenletra.savings.smartsavings.data.repositories.IntelligentSavingsRepository;

public final class IntelligentSavingsModule_ProvidesIntelligentSavingMoneyPlanModelFactory implements Factory<IntelligentSavingMoneyPlanModel> {
  private final IntelligentSavingsModule module;

  /**
   * The repository is requested only when get() runs, once per call, so building the factory
   * creates no repository.
   */
  private final Provider<IntelligentSavingsRepository> intelligentSavingsRepositoryProvider;

  public IntelligentSavingsModule_ProvidesIntelligentSavingMoneyPlanModelFactory(
      IntelligentSavingsModule module,
      Provider<IntelligentSavingsRepository> intelligentSavingsRepositoryProvider) {
    this.module = module;
    this.intelligentSavingsRepositoryProvider = intelligentSavingsRepositoryProvider;
  }

  @Override
  public IntelligentSavingMoneyPlanModel get() {
    return providesIntelligentSavingMoneyPlanModel(module, intelligentSavingsRepositoryProvider.get());
  }

  public static IntelligentSavingsModule_ProvidesIntelligentSavingMoneyPlanModelFactory create(
      IntelligentSavingsModule module,
      Provider<IntelligentSavingsRepository> intelligentSavingsRepositoryProvider) {
    return new IntelligentSavingsModule_ProvidesIntelligentSavingMoneyPlanModelFactory(module, intelligentSavingsRepositoryProvider);
  }

  /**
   * Static so that a caller already holding a module and a repository can get the model without a
   * factory instance. Throws NullPointerException if the module method returns null.
   */
  public static IntelligentSavingMoneyPlanModel providesIntelligentSavingMoneyPlanModel(
      IntelligentSavingsModule instance, IntelligentSavingsRepository intelligentSavingsRepository) {
    return Preconditions.checkNotNullFromProvides(instance.providesIntelligentSavingMoneyPlanModel(intelligentSavingsRepository));
  }
}
