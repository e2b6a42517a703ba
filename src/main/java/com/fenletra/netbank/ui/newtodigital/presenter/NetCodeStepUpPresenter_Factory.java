/*
 * Creates NetCodeStepUpPresenter objects from a new-to-digital model and analytics, each obtained
 * from its own provider. create stores the providers, get fetches one value from each per call,
 * and newInstance runs the constructor with those values.
 */
package com.fenletra.netbank.ui.newtodigital.presenter;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.business.newtodigital.model.NewToDigitalModel;

public final class NetCodeStepUpPresenter_Factory implements Factory<NetCodeStepUpPresenter> {
  private final Provider<NewToDigitalModel> newToDigitalModelProvider;

  private final Provider<Analytics> analyticsProvider;

  public NetCodeStepUpPresenter_Factory(Provider<NewToDigitalModel> newToDigitalModelProvider,
      Provider<Analytics> analyticsProvider) {
    this.newToDigitalModelProvider = newToDigitalModelProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public NetCodeStepUpPresenter get() {
    return newInstance(newToDigitalModelProvider.get(), analyticsProvider.get());
  }

  public static NetCodeStepUpPresenter_Factory create(
      Provider<NewToDigitalModel> newToDigitalModelProvider,
      Provider<Analytics> analyticsProvider) {
    return new NetCodeStepUpPresenter_Factory(newToDigitalModelProvider, analyticsProvider);
  }

  /**
   * Takes values that are already resolved, so a caller can build the presenter without going
   * through providers. get also ends here, which keeps a single constructor call for both paths.
   */
  public static NetCodeStepUpPresenter newInstance(NewToDigitalModel newToDigitalModel,
      Analytics analytics) {
    return new NetCodeStepUpPresenter(newToDigitalModel, analytics);
  }
}
