/*
 * Supplies QrScannerViewModel instances for Dagger: get() resolves a HamletModel from its provider
 * and passes it to newInstance, which calls the view model constructor, so each call yields a
 * distinct view model built on whatever model the provider returns.
 */
package com.fenletra.hamlet.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.hamlet.business.HamletModel;

public final class QrScannerViewModel_Factory implements Factory<QrScannerViewModel> {
  private final Provider<HamletModel> hamletModelProvider;

  public QrScannerViewModel_Factory(Provider<HamletModel> hamletModelProvider) {
    this.hamletModelProvider = hamletModelProvider;
  }

  @Override
  public QrScannerViewModel get() {
    return newInstance(hamletModelProvider.get());
  }

  public static QrScannerViewModel_Factory create(Provider<HamletModel> hamletModelProvider) {
    return new QrScannerViewModel_Factory(hamletModelProvider);
  }

  public static QrScannerViewModel newInstance(HamletModel hamletModel) {
    return new QrScannerViewModel(hamletModel);
  }
}
