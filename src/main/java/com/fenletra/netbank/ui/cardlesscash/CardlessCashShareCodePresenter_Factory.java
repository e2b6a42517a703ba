/*
 * Builds CardlessCashShareCodePresenter instances for Dagger. get pulls a DataStorage from the
 * held provider on every call and passes it to newInstance, so each get returns a new presenter.
 * newInstance lets a caller that already holds a DataStorage skip the provider.
 */
package com.fenletra.netbank.ui.cardlesscash;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fenletra.storage.DataStorage;

public final class CardlessCashShareCodePresenter_Factory implements Factory<CardlessCashShareCodePresenter> {
  private final Provider<DataStorage> appPreferencesProvider;

  public CardlessCashShareCodePresenter_Factory(Provider<DataStorage> appPreferencesProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public CardlessCashShareCodePresenter get() {
    return newInstance(appPreferencesProvider.get());
  }

  public static CardlessCashShareCodePresenter_Factory create(
      Provider<DataStorage> appPreferencesProvider) {
    return new CardlessCashShareCodePresenter_Factory(appPreferencesProvider);
  }

  public static CardlessCashShareCodePresenter newInstance(DataStorage appPreferences) {
    return new CardlessCashShareCodePresenter(appPreferences);
  }
}
