/*
 * Creates OnboardingUiMapperImpl through its no-argument constructor. get() and newInstance() each
 * build a new object, while create() returns one shared factory held in InstanceHolder and built
 * the first time create() runs.
 */
package com.fenletra.buynowpaylater.ui.onboarding.uplift.mapper;

import dagger.internal.Factory;

public final class OnboardingUiMapperImpl_Factory implements Factory<OnboardingUiMapperImpl> {
  @Override
  public OnboardingUiMapperImpl get() {
    return newInstance();
  }

  public static OnboardingUiMapperImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OnboardingUiMapperImpl newInstance() {
    return new OnboardingUiMapperImpl();
  }

  private static final class InstanceHolder {
    static final OnboardingUiMapperImpl_Factory INSTANCE = new OnboardingUiMapperImpl_Factory();
  }
}
