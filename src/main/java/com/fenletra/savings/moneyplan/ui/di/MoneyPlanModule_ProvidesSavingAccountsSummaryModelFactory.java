/*
 * Supplies SavingAccountsSummaryModel by passing saving summary data, goal tracker data and its
 * mapper, widget switches and DataStorage to MoneyPlanModule.providesSavingAccountsSummaryModel.
 * Its SavingSummaryRepository input is the type the repository factory in this package builds,
 * which in turn takes the service from the service factory. Its output is one of the inputs of the
 * saving accounts cell container factory. The constructor and create only store providers; work
 * happens in get().
 */
package com.fenletra.savings.moneyplan.ui.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.repository.goaltracker.GoalTrackerRepository;
import com.fenletra.savings.moneyplan.business.SavingAccountsSummaryModel;
import com.fenletra.savings.moneyplan.business.featureflagging.MoneyPlanWidgetSwitches;
import com.fenletra.savings.moneyplan.business.goaltracker.GoalTrackerDataMapper;
import com.fenletra.savings.moneyplan.data.repositories.SavingSummaryRepository;
import com.fenletra.storage.DataStorage;

public final class MoneyPlanModule_ProvidesSavingAccountsSummaryModelFactory implements Factory<SavingAccountsSummaryModel> {
  private final MoneyPlanModule module;

  private final Provider<SavingSummaryRepository> savingSummaryRepositoryProvider;

  private final Provider<GoalTrackerRepository> goalTrackerRepositoryProvider;

  /**
   * Supplies the mapper passed to the module along with the goal tracker repository.
   */
  private final Provider<GoalTrackerDataMapper> goalTrackerDataMapperProvider;

  private final Provider<MoneyPlanWidgetSwitches> moneyPlanWidgetSwitchesProvider;

  private final Provider<DataStorage> dataStorageProvider;

  /**
   * Stores the module and five providers without calling any of them, so no dependency is resolved
   * at construction.
   */
  public MoneyPlanModule_ProvidesSavingAccountsSummaryModelFactory(MoneyPlanModule module,
      Provider<SavingSummaryRepository> savingSummaryRepositoryProvider,
      Provider<GoalTrackerRepository> goalTrackerRepositoryProvider,
      Provider<GoalTrackerDataMapper> goalTrackerDataMapperProvider,
      Provider<MoneyPlanWidgetSwitches> moneyPlanWidgetSwitchesProvider,
      Provider<DataStorage> dataStorageProvider) {
    this.module = module;
    this.savingSummaryRepositoryProvider = savingSummaryRepositoryProvider;
    this.goalTrackerRepositoryProvider = goalTrackerRepositoryProvider;
    this.goalTrackerDataMapperProvider = goalTrackerDataMapperProvider;
    this.moneyPlanWidgetSwitchesProvider = moneyPlanWidgetSwitchesProvider;
    this.dataStorageProvider = dataStorageProvider;
  }

  @Override
  public SavingAccountsSummaryModel get() {
    // The five providers are called in parameter order on every get(); no result is kept, so each
    // call yields whatever the providers and the module method return at that moment.
    return providesSavingAccountsSummaryModel(module, savingSummaryRepositoryProvider.get(), goalTrackerRepositoryProvider.get(), goalTrackerDataMapperProvider.get(), moneyPlanWidgetSwitchesProvider.get(), dataStorageProvider.get());
  }

  public static MoneyPlanModule_ProvidesSavingAccountsSummaryModelFactory create(MoneyPlanModule module,
      Provider<SavingSummaryRepository> savingSummaryRepositoryProvider,
      Provider<GoalTrackerRepository> goalTrackerRepositoryProvider,
      Provider<GoalTrackerDataMapper> goalTrackerDataMapperProvider,
      Provider<MoneyPlanWidgetSwitches> moneyPlanWidgetSwitchesProvider,
      Provider<DataStorage> dataStorageProvider) {
    return new MoneyPlanModule_ProvidesSavingAccountsSummaryModelFactory(module, savingSummaryRepositoryProvider, goalTrackerRepositoryProvider, goalTrackerDataMapperProvider, moneyPlanWidgetSwitchesProvider, dataStorageProvider);
  }

  /**
   * Static form for callers that already hold all five dependencies, bypassing the providers.
   */
  public static SavingAccountsSummaryModel providesSavingAccountsSummaryModel(MoneyPlanModule instance,
      SavingSummaryRepository savingSummaryRepository, GoalTrackerRepository goalTrackerRepository,
      GoalTrackerDataMapper goalTrackerDataMapper, MoneyPlanWidgetSwitches moneyPlanWidgetSwitches,
      DataStorage dataStorage) {
    // A null return from the module method throws a NullPointerException, so get() never hands out
    // null.
    return Preconditions.checkNotNullFromProvides(instance.providesSavingAccountsSummaryModel(savingSummaryRepository, goalTrackerRepository, goalTrackerDataMapper, moneyPlanWidgetSwitches, dataStorage));
  }
}
