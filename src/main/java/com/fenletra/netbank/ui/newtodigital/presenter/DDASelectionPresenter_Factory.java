/*
 * Supplies DDASelectionPresenter objects built from a new-to-digital model and analytics. create
 * keeps the two providers in final fields. get pulls one value from each and passes them to
 * newInstance, the single place where the constructor is called.
 */
package com.fenletra.netbank.ui.newtodigital.presenter;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.business.newtodigital.model.NewToDigitalModel;

public final class DDASelectionPresenter_Factory implements Factory<DDASelectionPresenter> {
  private final Provider<NewToDigitalModel> newToDigitalModelProvider;

  private final Provider<Analytics> analyticsProvider;

  public DDASelectionPresenter_Factory(Provider<NewToDigitalModel> newToDigitalModelProvider,
      Provider<Analytics> analyticsProvider) {
    this.newToDigitalModelProvider = newToDigitalModelProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Java evaluates call arguments left to right, so the model provider is asked before the
   * analytics provider. A new presenter results on every call.
   */
  @Override
  public DDASelectionPresenter get() {
    return newInstance(newToDigitalModelProvider.get(), analyticsProvider.get());
  }

  public static DDASelectionPresenter_Factory create(
      Provider<NewToDigitalModel> newToDigitalModelProvider,
      Provider<Analytics> analyticsProvider) {
    return new DDASelectionPresenter_Factory(newToDigitalModelProvider, analyticsProvider);
  }

  public static DDASelectionPresenter newInstance(NewToDigitalModel newToDigitalModel,
      Analytics analytics) {
    return new DDASelectionPresenter(newToDigitalModel, analytics);
  }
}
