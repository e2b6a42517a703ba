/*
 * Exposes the find-us worker's assisted factory under the generic WorkerAssistedFactory type it
 * extends.
 */
package com.fenletra.netbank.feature.findus.services;

import androidx.work.ListenableWorker;

import androidx.hilt.work.WorkerAssistedFactory;

public interface FindUsDatabaseWorker_HiltModule {
  WorkerAssistedFactory<? extends ListenableWorker> bind(
      FindUsDatabaseWorker_AssistedFactory factory);
}
