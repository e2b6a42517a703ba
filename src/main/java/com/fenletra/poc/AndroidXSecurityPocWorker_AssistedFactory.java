/*
 * Declares the one call that turns a WorkManager Context and WorkerParameters into this worker,
 * narrowing WorkerAssistedFactory.
 */
package com.fenletra.poc;

import android.content.Context;

import androidx.work.WorkerParameters;
import androidx.work.ListenableWorker;

import androidx.hilt.work.WorkerAssistedFactory;

public interface AndroidXSecurityPocWorker_AssistedFactory extends WorkerAssistedFactory {
  @Override
  ListenableWorker create(Context context, WorkerParameters params);
}
