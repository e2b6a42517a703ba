/*
 * Supplies ScanDriverLicencePresenter instances from
 * OriginationModule.provideScanDriverLicencePresenter, which takes no inputs.
 * DaggerOriginationComponent calls the static method directly during activity injection.
 */
package com.fenletra.netbank.feature.origination.digitalactivation.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fenletra.netbank.feature.origination.digitalactivation.presenter.ScanDriverLicencePresenter;

public final class OriginationModule_ProvideScanDriverLicencePresenterFactory implements Factory<ScanDriverLicencePresenter> {
  private final OriginationModule module;

  public OriginationModule_ProvideScanDriverLicencePresenterFactory(OriginationModule module) {
    this.module = module;
  }

  @Override
  public ScanDriverLicencePresenter get() {
    return provideScanDriverLicencePresenter(module);
  }

  public static OriginationModule_ProvideScanDriverLicencePresenterFactory create(
      OriginationModule module) {
    return new OriginationModule_ProvideScanDriverLicencePresenterFactory(module);
  }

  /**
   * Every call reaches the module again and throws NullPointerException if it returns null.
   */
  public static ScanDriverLicencePresenter provideScanDriverLicencePresenter(
      OriginationModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideScanDriverLicencePresenter());
  }
}
