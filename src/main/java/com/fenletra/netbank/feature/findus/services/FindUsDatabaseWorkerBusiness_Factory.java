/*
 * Builds FindUsDatabaseWorkerBusiness objects for the dependency graph from five injected
 * providers: a date source, the update model, the update preferences, and batch updaters for ATM
 * and branch records. The constructor only stores the providers, and nothing is resolved until
 * get() is called. get() and the static newInstance share one construction path, so any change to
 * the business constructor's parameters must be mirrored in the fields, the constructor and
 * create().
 */
package com.fenletra.netbank.feature.findus.services;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.business.findus.FindUsUpdateModel;
import com.fenletra.netbank.business.findus.FindUsUpdatePreferences;
import com.fenletra.netbank.core.device.datetime.DateProvider;
import com.fenletra.netbank.feature.findus.json.AtmObjectBatchUpdater;
import com.fenletra.netbank.feature.findus.json.BranchObjectBatchUpdater;

public final class FindUsDatabaseWorkerBusiness_Factory implements Factory<FindUsDatabaseWorkerBusiness> {
  private final Provider<DateProvider> dateProvider;

  private final Provider<FindUsUpdateModel> updateModelProvider;

  private final Provider<FindUsUpdatePreferences> prefsProvider;

  private final Provider<AtmObjectBatchUpdater> atmUpdaterProvider;

  private final Provider<BranchObjectBatchUpdater> branchUpdaterProvider;

  public FindUsDatabaseWorkerBusiness_Factory(Provider<DateProvider> dateProvider,
      Provider<FindUsUpdateModel> updateModelProvider,
      Provider<FindUsUpdatePreferences> prefsProvider,
      Provider<AtmObjectBatchUpdater> atmUpdaterProvider,
      Provider<BranchObjectBatchUpdater> branchUpdaterProvider) {
    this.dateProvider = dateProvider;
    this.updateModelProvider = updateModelProvider;
    this.prefsProvider = prefsProvider;
    this.atmUpdaterProvider = atmUpdaterProvider;
    this.branchUpdaterProvider = branchUpdaterProvider;
  }

  @Override
  public FindUsDatabaseWorkerBusiness get() {
    // Each call resolves all five providers at that moment and builds a new business object.
    // Whether the dependencies themselves are shared between calls depends on how their providers
    // are scoped.
    return newInstance(dateProvider.get(), updateModelProvider.get(), prefsProvider.get(), atmUpdaterProvider.get(), branchUpdaterProvider.get());
  }

  public static FindUsDatabaseWorkerBusiness_Factory create(Provider<DateProvider> dateProvider,
      Provider<FindUsUpdateModel> updateModelProvider,
      Provider<FindUsUpdatePreferences> prefsProvider,
      Provider<AtmObjectBatchUpdater> atmUpdaterProvider,
      Provider<BranchObjectBatchUpdater> branchUpdaterProvider) {
    return new FindUsDatabaseWorkerBusiness_Factory(dateProvider, updateModelProvider, prefsProvider, atmUpdaterProvider, branchUpdaterProvider);
  }

  /**
   * Argument order must match the FindUsDatabaseWorkerBusiness constructor, because values are
   * passed on by position with no renaming or checks.
   */
  public static FindUsDatabaseWorkerBusiness newInstance(DateProvider dateProvider,
      FindUsUpdateModel updateModel, FindUsUpdatePreferences prefs,
      AtmObjectBatchUpdater atmUpdater, BranchObjectBatchUpdater branchUpdater) {
    return new FindUsDatabaseWorkerBusiness(dateProvider, updateModel, prefs, atmUpdater, branchUpdater);
  }
}
