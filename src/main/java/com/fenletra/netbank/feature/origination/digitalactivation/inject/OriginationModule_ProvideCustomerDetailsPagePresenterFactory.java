/*
 * Supplies CaptureCustomerDetailsPresenter instances from
 * OriginationModule.provideCustomerDetailsPagePresenter, which needs no inputs. get() simply
 * delegates to the static method, and create(...) is another way to wrap a module.
 */
package com.fenletra.netbank.feature.origination.digitalactivation.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fenletra.netbank.feature.origination.digitalactivation.presenter.CaptureCustomerDetailsPresenter;

public final class OriginationModule_ProvideCustomerDetailsPagePresenterFactory implements Factory<CaptureCustomerDetailsPresenter> {
  private final OriginationModule module;

  public OriginationModule_ProvideCustomerDetailsPagePresenterFactory(OriginationModule module) {
    this.module = module;
  }

  @Override
  public CaptureCustomerDetailsPresenter get() {
    return provideCustomerDetailsPagePresenter(module);
  }

  public static OriginationModule_ProvideCustomerDetailsPagePresenterFactory create(
      OriginationModule module) {
    return new OriginationModule_ProvideCustomerDetailsPagePresenterFactory(module);
  }

  /**
   * A null return from the module becomes a NullPointerException instead of being handed to the
   * caller.
   */
  public static CaptureCustomerDetailsPresenter provideCustomerDetailsPagePresenter(
      OriginationModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideCustomerDetailsPagePresenter());
  }
}
