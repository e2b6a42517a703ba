/*
 * Creates AwardsModel instances for Dagger. With no dependencies, get simply calls the no-argument
 * constructor through newInstance.
 */
package com.fenletra.creditcardawards.awardshub.business.api.usecase;

import dagger.internal.Factory;

public final class AwardsModel_Factory implements Factory<AwardsModel> {
  @Override
  public AwardsModel get() {
    return newInstance();
  }

  public static AwardsModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AwardsModel newInstance() {
    // Returns a new model on every call; only the factory itself is shared.
    return new AwardsModel();
  }

  private static final class InstanceHolder {
    static final AwardsModel_Factory INSTANCE = new AwardsModel_Factory();
  }
}
