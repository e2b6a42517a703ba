/*
 * Supplies PinPresenter instances from OriginationModule.provideCustomerPinPresenter, which takes
 * no inputs. get() delegates to the static method, so both paths call the module once per request.
 */
package com.fenletra.netbank.feature.origination.digitalactivation.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fenletra.netbank.feature.origination.digitalactivation.presenter.PinPresenter;

public final class OriginationModule_ProvideCustomerPinPresenterFactory implements Factory<PinPresenter> {
  private final OriginationModule module;

  public OriginationModule_ProvideCustomerPinPresenterFactory(OriginationModule module) {
    this.module = module;
  }

  @Override
  public PinPresenter get() {
    return provideCustomerPinPresenter(module);
  }

  public static OriginationModule_ProvideCustomerPinPresenterFactory create(
      OriginationModule module) {
    return new OriginationModule_ProvideCustomerPinPresenterFactory(module);
  }

  /**
   * Throws NullPointerException when the module returns null.
   */
  public static PinPresenter provideCustomerPinPresenter(OriginationModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideCustomerPinPresenter());
  }
}
