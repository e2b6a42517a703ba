/*
 * Creates FraudActionDonePresenter instances from an analytics provider and a fraud-response
 * switch provider. get resolves both providers and passes them to newInstance, which calls the
 * presenter constructor; newInstance also works on its own with ready-made arguments.
 */
package com.fenletra.netbank.twowaypush.ui.fraudactiondone;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.twowaypush.ui.switches.DigitalFraudResponseSwitch;

public final class FraudActionDonePresenter_Factory implements Factory<FraudActionDonePresenter> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<DigitalFraudResponseSwitch> fraudResponseSwitchProvider;

  public FraudActionDonePresenter_Factory(Provider<Analytics> analyticsProvider,
      Provider<DigitalFraudResponseSwitch> fraudResponseSwitchProvider) {
    this.analyticsProvider = analyticsProvider;
    this.fraudResponseSwitchProvider = fraudResponseSwitchProvider;
  }

  @Override
  public FraudActionDonePresenter get() {
    // A new presenter is built on every call, with analytics resolved before the switch.
    return newInstance(analyticsProvider.get(), fraudResponseSwitchProvider.get());
  }

  public static FraudActionDonePresenter_Factory create(Provider<Analytics> analyticsProvider,
      Provider<DigitalFraudResponseSwitch> fraudResponseSwitchProvider) {
    return new FraudActionDonePresenter_Factory(analyticsProvider, fraudResponseSwitchProvider);
  }

  public static FraudActionDonePresenter newInstance(Analytics analytics,
      DigitalFraudResponseSwitch fraudResponseSwitch) {
    // The argument order must match the FraudActionDonePresenter constructor.
    return new FraudActionDonePresenter(analytics, fraudResponseSwitch);
  }
}
