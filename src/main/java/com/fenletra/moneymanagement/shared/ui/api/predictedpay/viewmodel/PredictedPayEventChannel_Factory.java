/*
 * Supplies PredictedPayEventChannel instances: get calls newInstance, which builds a new channel
 * through its no-argument constructor on each call. The factory has no state, so create returns
 * one shared instance.
 */
package com.fenletra.moneymanagement.shared.ui.api.predictedpay.viewmodel;

import dagger.internal.Factory;

public final class PredictedPayEventChannel_Factory implements Factory<PredictedPayEventChannel> {
  @Override
  public PredictedPayEventChannel get() {
    return newInstance();
  }

  public static PredictedPayEventChannel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PredictedPayEventChannel newInstance() {
    return new PredictedPayEventChannel();
  }

  /**
   * Built lazily the first time create runs.
   */
  private static final class InstanceHolder {
    static final PredictedPayEventChannel_Factory INSTANCE = new PredictedPayEventChannel_Factory();
  }
}
