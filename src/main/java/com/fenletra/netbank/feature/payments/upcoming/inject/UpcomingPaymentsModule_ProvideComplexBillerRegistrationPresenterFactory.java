/*
 * Wraps UpcomingPaymentsModule.provideComplexBillerRegistrationPresenter in a Dagger Factory; the
 * presenter needs no inputs, so the factory holds only the module. The component calls the static
 * method directly when filling ComplexBillerRegistrationActivity.
 */
package com.fenletra.netbank.feature.payments.upcoming.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fenletra.netbank.feature.payments.upcoming.presenter.ComplexBillerRegistrationPresenter;

public final class UpcomingPaymentsModule_ProvideComplexBillerRegistrationPresenterFactory implements Factory<ComplexBillerRegistrationPresenter> {
  private final UpcomingPaymentsModule module;

  public UpcomingPaymentsModule_ProvideComplexBillerRegistrationPresenterFactory(
      UpcomingPaymentsModule module) {
    this.module = module;
  }

  @Override
  public ComplexBillerRegistrationPresenter get() {
    // Delegates to the static method, so both paths apply the same null check.
    return provideComplexBillerRegistrationPresenter(module);
  }

  public static UpcomingPaymentsModule_ProvideComplexBillerRegistrationPresenterFactory create(
      UpcomingPaymentsModule module) {
    return new UpcomingPaymentsModule_ProvideComplexBillerRegistrationPresenterFactory(module);
  }

  public static ComplexBillerRegistrationPresenter provideComplexBillerRegistrationPresenter(
      UpcomingPaymentsModule module) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.provideComplexBillerRegistrationPresenter());
  }
}
