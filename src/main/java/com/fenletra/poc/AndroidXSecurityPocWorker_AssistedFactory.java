package com.fenletra.poc;

import android.content.Context;

import androidx.work.WorkerParameters;
import androidx.work.ListenableWorker;

import worker.AssistedFactory;

/**
 * Lets the worker be built from the context and parameters supplied at run time, with its other
 * dependencies filled in by the factory.
 */
public interface AndroidXSecurityPocWorker_AssistedFactory extends AssistedFactory {
  @Override
  ListenableWorker create(Context context, WorkerParameters params);
}
