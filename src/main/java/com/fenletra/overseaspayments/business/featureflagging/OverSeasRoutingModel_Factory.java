/*
 * Builds an OverSeasRoutingModel for Dagger from an OverseasPaymentsSwitch. get() takes a switch
 * from the provider at call time and hands it to the static newInstance, which only calls the
 * model's constructor.
 */
package com.fenletra.overseaspayments.business.featureflagging;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OverSeasRoutingModel_Factory implements Factory<OverSeasRoutingModel> {
  private final Provider<OverseasPaymentsSwitch> overseasPaymentsSwitchProvider;

  public OverSeasRoutingModel_Factory(
      Provider<OverseasPaymentsSwitch> overseasPaymentsSwitchProvider) {
    this.overseasPaymentsSwitchProvider = overseasPaymentsSwitchProvider;
  }

  @Override
  public OverSeasRoutingModel get() {
    // Every call builds a new model, because this factory keeps no instance between calls.
    return newInstance(overseasPaymentsSwitchProvider.get());
  }

  public static OverSeasRoutingModel_Factory create(
      Provider<OverseasPaymentsSwitch> overseasPaymentsSwitchProvider) {
    return new OverSeasRoutingModel_Factory(overseasPaymentsSwitchProvider);
  }

  public static OverSeasRoutingModel newInstance(
      OverseasPaymentsSwitch overseasPaymentsSwitch) {
    return new OverSeasRoutingModel(overseasPaymentsSwitch);
  }
}
