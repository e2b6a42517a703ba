package com.fenletra.poc;

import androidx.work.ListenableWorker;

import androidx.hilt.work.WorkerAssistedFactory;

/**
 * Binds the assisted factory for the worker class {@link AndroidXSecurityPocWorker}.
 */
public interface AndroidXSecurityPocWorker_HiltModule {
  /**
   * Exposes the assisted factory under the general worker factory type, so it can be looked up
   * with the other worker factories.
   */
  WorkerAssistedFactory<? extends ListenableWorker> bind(AndroidXSecurityPocWorker_AssistedFactory factory);
}
