/*
 * Builds AndroidXSecurityPocWorker instances from a runtime Context and WorkerParameters, plus a
 * DataStorage taken from a provider held since construction.
 */
package com.fenletra.poc;

import dagger.internal.Provider;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.fenletra.storage.DataStorage;

public final class AndroidXSecurityPocWorker_Factory {
  private final Provider<DataStorage> dataStorageProvider;

  public AndroidXSecurityPocWorker_Factory(Provider<DataStorage> dataStorageProvider) {
    this.dataStorageProvider = dataStorageProvider;
  }

  public static AndroidXSecurityPocWorker_Factory create(Provider<DataStorage> dataStorageProvider) {
    return new AndroidXSecurityPocWorker_Factory(dataStorageProvider);
  }

  public static AndroidXSecurityPocWorker newInstance(Context context, WorkerParameters params,
      DataStorage dataStorage) {
    return new AndroidXSecurityPocWorker(context, params, dataStorage);
  }

  public AndroidXSecurityPocWorker get(Context context, WorkerParameters params) {
    // The provider is queried on every call, so whether workers share one DataStorage depends on
    // how that provider is bound.
    return newInstance(context, params, dataStorageProvider.get());
  }
}
