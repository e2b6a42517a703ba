/*
 * Supplies SavingAccountsSummaryModel to Dagger from five providers: two repositories, a
 * GoalTrackerDataMapper, the widget switches and a DataStorage. Holding providers instead of
 * values defers resolving each dependency until get runs. newInstance lets a caller that already
 * holds all five objects pass them straight to the model constructor.
 */
package com.fenletra.savings.moneyplan.business;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fenletra.repository.goaltracker.GoalTrackerRepository;
import com.fenletra.savings.moneyplan.business.featureflagging.MoneyPlanWidgetSwitches;
import com.fenletra.savings.moneyplan.business.goaltracker.GoalTrackerDataMapper;
import com.fenletra.savings.moneyplan.data.repositories.SavingSummaryRepository;
import com.fenletra.storage.DataStorage;

public final class SavingAccountsSummaryModel_Factory implements Factory<SavingAccountsSummaryModel> {
  /**
   * One provider per constructor argument of the model, kept in the same order as newInstance's
   * parameters.
   */
  private final Provider<SavingSummaryRepository> savingSummaryRepositoryProvider;

  private final Provider<GoalTrackerRepository> goalTrackerRepositoryProvider;

  private final Provider<GoalTrackerDataMapper> goalTrackerDataMapperProvider;

  private final Provider<MoneyPlanWidgetSwitches> moneyPlanWidgetSwitchesProvider;

  private final Provider<DataStorage> dataStorageProvider;

  /**
   * Only stores the providers; nothing is resolved here.
   */
  public SavingAccountsSummaryModel_Factory(
      Provider<SavingSummaryRepository> savingSummaryRepositoryProvider,
      Provider<GoalTrackerRepository> goalTrackerRepositoryProvider,
      Provider<GoalTrackerDataMapper> goalTrackerDataMapperProvider,
      Provider<MoneyPlanWidgetSwitches> moneyPlanWidgetSwitchesProvider,
      Provider<DataStorage> dataStorageProvider) {
    this.savingSummaryRepositoryProvider = savingSummaryRepositoryProvider;
    this.goalTrackerRepositoryProvider = goalTrackerRepositoryProvider;
    this.goalTrackerDataMapperProvider = goalTrackerDataMapperProvider;
    this.moneyPlanWidgetSwitchesProvider = moneyPlanWidgetSwitchesProvider;
    this.dataStorageProvider = dataStorageProvider;
  }

  @Override
  public SavingAccountsSummaryModel get() {
    // Each call queries all five providers in declaration order and builds a new model, so any
    // sharing of dependencies comes from the providers' scopes.
    return newInstance(savingSummaryRepositoryProvider.get(), goalTrackerRepositoryProvider.get(), goalTrackerDataMapperProvider.get(), moneyPlanWidgetSwitchesProvider.get(), dataStorageProvider.get());
  }

  public static SavingAccountsSummaryModel_Factory create(
      Provider<SavingSummaryRepository> savingSummaryRepositoryProvider,
      Provider<GoalTrackerRepository> goalTrackerRepositoryProvider,
      Provider<GoalTrackerDataMapper> goalTrackerDataMapperProvider,
      Provider<MoneyPlanWidgetSwitches> moneyPlanWidgetSwitchesProvider,
      Provider<DataStorage> dataStorageProvider) {
    return new SavingAccountsSummaryModel_Factory(savingSummaryRepositoryProvider, goalTrackerRepositoryProvider, goalTrackerDataMapperProvider, moneyPlanWidgetSwitchesProvider, dataStorageProvider);
  }

  /**
   * Parameter order mirrors the model constructor; adding a dependency means updating this method,
   * get, create, the constructor and a new provider field together.
   */
  public static SavingAccountsSummaryModel newInstance(
      SavingSummaryRepository savingSummaryRepository,
      GoalTrackerRepository goalTrackerRepository, GoalTrackerDataMapper goalTrackerDataMapper,
      MoneyPlanWidgetSwitches moneyPlanWidgetSwitches, DataStorage dataStorage) {
    return new SavingAccountsSummaryModel(savingSummaryRepository, goalTrackerRepository, goalTrackerDataMapper, moneyPlanWidgetSwitches, dataStorage);
  }
}
