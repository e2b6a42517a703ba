package com.fenletra.netbank.feature.findus.services;

import androidx.work.ListenableWorker;

import workers.AssistedWorkerFactory;

/**
 * Binds the find-us worker's assisted factory under the general AssistedWorkerFactory type.
 */
public interface FindUsDatabaseWorker_HiltModule {
  AssistedWorkerFactory<? extends ListenableWorker> bind(
      FindUsDatabaseWorker_AssistedFactory factory);
}
