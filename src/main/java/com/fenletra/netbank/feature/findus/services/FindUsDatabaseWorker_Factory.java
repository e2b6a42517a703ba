/*
 * Builds FindUsDatabaseWorker objects by combining two values known only when the work runs, the
 * app context and WorkerParameters, with five injected dependencies: data storage, the find-us
 * switch, an OkHttpClient, the update preferences and the worker's business object. It is not a
 * Dagger Factory because get() needs those runtime arguments, and the assisted factory
 * implementation calls get() for each worker. Each call resolves every provider and constructs a
 * new worker, so the providers are consulted once per worker rather than once per factory.
 * Argument order in newInstance must match the worker constructor.
 */
package com.fenletra.netbank.feature.findus.services;

import dagger.internal.Provider;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.fenletra.netbank.business.findus.FindUsSwitch;
import com.fenletra.netbank.business.findus.FindUsUpdatePreferences;
import com.fenletra.storage.DataStorage;

import okhttp3.OkHttpClient;

public final class FindUsDatabaseWorker_Factory {
  private final Provider<DataStorage> appPreferencesProvider;

  private final Provider<FindUsSwitch> switchProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<FindUsUpdatePreferences> prefsProvider;

  private final Provider<FindUsDatabaseWorkerBusiness> businessProvider;

  public FindUsDatabaseWorker_Factory(Provider<DataStorage> appPreferencesProvider,
      Provider<FindUsSwitch> switchProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<FindUsUpdatePreferences> prefsProvider,
      Provider<FindUsDatabaseWorkerBusiness> businessProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.switchProvider = switchProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.prefsProvider = prefsProvider;
    this.businessProvider = businessProvider;
  }

  public FindUsDatabaseWorker get(Context appContext, WorkerParameters params) {
    return newInstance(appContext, params, appPreferencesProvider.get(), switchProvider.get(), okHttpClientProvider.get(), prefsProvider.get(), businessProvider.get());
  }

  public static FindUsDatabaseWorker_Factory create(Provider<DataStorage> appPreferencesProvider,
      Provider<FindUsSwitch> switchProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<FindUsUpdatePreferences> prefsProvider,
      Provider<FindUsDatabaseWorkerBusiness> businessProvider) {
    return new FindUsDatabaseWorker_Factory(appPreferencesProvider, switchProvider, okHttpClientProvider, prefsProvider, businessProvider);
  }

  public static FindUsDatabaseWorker newInstance(Context appContext, WorkerParameters params,
      DataStorage appPreferences, FindUsSwitch aSwitch, OkHttpClient okHttpClient,
      FindUsUpdatePreferences prefs, FindUsDatabaseWorkerBusiness business) {
    return new FindUsDatabaseWorker(appContext, params, appPreferences, aSwitch, okHttpClient, prefs, business);
  }
}
