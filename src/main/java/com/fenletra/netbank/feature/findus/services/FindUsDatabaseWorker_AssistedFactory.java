/*
 * Declares the assisted factory that WorkManager's Hilt integration calls with the app context and
 * worker parameters to build the worker.
 */
package com.fenletra.netbank.feature.findus.services;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import androidx.hilt.work.WorkerAssistedFactory;

public interface FindUsDatabaseWorker_AssistedFactory extends WorkerAssistedFactory {
  @Override
  ListenableWorker create(Context appContext, WorkerParameters params);
}
