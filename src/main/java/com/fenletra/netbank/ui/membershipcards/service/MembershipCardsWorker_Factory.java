/*
 * Builds MembershipCardsWorker objects by pairing the Context and WorkerParameters given at
 * creation time with values from the UiAuthTools, DataStorage and MembershipCardsFacade providers.
 * get() reads every provider on each call, so each worker receives whatever the providers hand out
 * at that moment. newInstance builds a worker directly from values already in hand.
 */
package com.fenletra.netbank.ui.membershipcards.service;

import javax.inject.Provider;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.fenletra.netbank.utils.UiAuthTools;
import com.fenletra.storage.DataStorage;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MembershipCardsWorker_Factory {
  private final Provider<UiAuthTools> uiAuthToolsProvider;

  private final Provider<DataStorage> appPreferencesProvider;

  private final Provider<MembershipCardsFacade> membershipCardsFacadeProvider;

  public MembershipCardsWorker_Factory(Provider<UiAuthTools> uiAuthToolsProvider,
      Provider<DataStorage> appPreferencesProvider,
      Provider<MembershipCardsFacade> membershipCardsFacadeProvider) {
    this.uiAuthToolsProvider = uiAuthToolsProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.membershipCardsFacadeProvider = membershipCardsFacadeProvider;
  }

  public MembershipCardsWorker get(Context appContext, WorkerParameters workerParams) {
    // The argument order must match the worker's constructor: context and parameters first, then
    // the three provided values.
    return newInstance(appContext, workerParams, uiAuthToolsProvider.get(), appPreferencesProvider.get(), membershipCardsFacadeProvider.get());
  }

  public static MembershipCardsWorker_Factory create(Provider<UiAuthTools> uiAuthToolsProvider,
      Provider<DataStorage> appPreferencesProvider,
      Provider<MembershipCardsFacade> membershipCardsFacadeProvider) {
    return new MembershipCardsWorker_Factory(uiAuthToolsProvider, appPreferencesProvider, membershipCardsFacadeProvider);
  }

  public static MembershipCardsWorker newInstance(Context appContext,
      WorkerParameters workerParams, UiAuthTools uiAuthTools, DataStorage appPreferences,
      MembershipCardsFacade membershipCardsFacade) {
    return new MembershipCardsWorker(appContext, workerParams, uiAuthTools, appPreferences, membershipCardsFacade);
  }
}
