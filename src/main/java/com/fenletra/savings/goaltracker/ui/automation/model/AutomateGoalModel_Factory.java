/*
 * Dagger factory for AutomateGoalModel, which is built from a GoalTrackerRepository, a
 * TransferManager and a CustomerInfoContract. The constructor stores the three providers. Each
 * get() asks every provider once, in field order, before newInstance constructs a fresh model.
 * create wraps the constructor for the wiring code.
 */
package com.fenletra.savings.goaltracker.ui.automation.model;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.business.customers.model.CustomerInfoContract;
import com.fenletra.netbank.business.transfers.TransferManager;
import com.fenletra.repository.goaltracker.GoalTrackerRepository;

public final class AutomateGoalModel_Factory implements Factory<AutomateGoalModel> {
  private final Provider<GoalTrackerRepository> goalTrackerRepositoryProvider;

  /**
   * Named for a transfer bucket but typed as a TransferManager; it fills the model's second
   * argument.
   */
  private final Provider<TransferManager> transferBucketProvider;

  private final Provider<CustomerInfoContract> customerInfoProvider;

  public AutomateGoalModel_Factory(Provider<GoalTrackerRepository> goalTrackerRepositoryProvider,
      Provider<TransferManager> transferBucketProvider,
      Provider<CustomerInfoContract> customerInfoProvider) {
    this.goalTrackerRepositoryProvider = goalTrackerRepositoryProvider;
    this.transferBucketProvider = transferBucketProvider;
    this.customerInfoProvider = customerInfoProvider;
  }

  @Override
  public AutomateGoalModel get() {
    return newInstance(goalTrackerRepositoryProvider.get(), transferBucketProvider.get(), customerInfoProvider.get());
  }

  public static AutomateGoalModel_Factory create(
      Provider<GoalTrackerRepository> goalTrackerRepositoryProvider,
      Provider<TransferManager> transferBucketProvider,
      Provider<CustomerInfoContract> customerInfoProvider) {
    return new AutomateGoalModel_Factory(goalTrackerRepositoryProvider, transferBucketProvider, customerInfoProvider);
  }

  /**
   * Takes already-resolved dependencies in the order repository, transfer manager, customer info,
   * and forwards them unchanged to the constructor.
   */
  public static AutomateGoalModel newInstance(GoalTrackerRepository goalTrackerRepository,
      TransferManager transferBucket, CustomerInfoContract customerInfo) {
    return new AutomateGoalModel(goalTrackerRepository, transferBucket, customerInfo);
  }
}
