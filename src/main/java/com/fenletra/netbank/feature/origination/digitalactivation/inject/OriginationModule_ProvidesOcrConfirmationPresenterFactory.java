/*
 * Supplies OcrConfirmationPresenter instances from
 * OriginationModule.providesOcrConfirmationPresenter, which takes no inputs. get() delegates to
 * the static method.
 */
package com.fenletra.netbank.feature.origination.digitalactivation.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fenletra.netbank.feature.origination.digitalactivation.view.scan.OcrConfirmationPresenter;

public final class OriginationModule_ProvidesOcrConfirmationPresenterFactory implements Factory<OcrConfirmationPresenter> {
  private final OriginationModule module;

  public OriginationModule_ProvidesOcrConfirmationPresenterFactory(OriginationModule module) {
    this.module = module;
  }

  @Override
  public OcrConfirmationPresenter get() {
    return providesOcrConfirmationPresenter(module);
  }

  public static OriginationModule_ProvidesOcrConfirmationPresenterFactory create(
      OriginationModule module) {
    return new OriginationModule_ProvidesOcrConfirmationPresenterFactory(module);
  }

  /**
   * The module's result is null-checked, so a null becomes a NullPointerException here rather than
   * later in the caller.
   */
  public static OcrConfirmationPresenter providesOcrConfirmationPresenter(
      OriginationModule module) {
    return Preconditions.checkNotNullFromProvides(module.providesOcrConfirmationPresenter());
  }
}
