/*
 * Injects the single presenter field of PredictedBillsHelpActivity. injectMembers resolves the
 * provider and passes the result to a static setter that writes the field directly, so that field
 * must be reachable from this package.
 */
package com.fenletra.billsense.ui.billsummary.view;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.billsense.ui.billsummary.presenter.PredictedBillsHelpPresenter;

public final class PredictedBillsHelpActivity_MembersInjector implements MembersInjector<PredictedBillsHelpActivity> {
  private final Provider<PredictedBillsHelpPresenter> predictedBillsHelpPresenterProvider;

  public PredictedBillsHelpActivity_MembersInjector(
      Provider<PredictedBillsHelpPresenter> predictedBillsHelpPresenterProvider) {
    this.predictedBillsHelpPresenterProvider = predictedBillsHelpPresenterProvider;
  }

  public static MembersInjector<PredictedBillsHelpActivity> create(
      Provider<PredictedBillsHelpPresenter> predictedBillsHelpPresenterProvider) {
    return new PredictedBillsHelpActivity_MembersInjector(predictedBillsHelpPresenterProvider);
  }

  /**
   * The provider is consulted on every call, so injecting twice replaces the presenter with
   * whatever the provider returns at that time.
   */
  @Override
  public void injectMembers(final PredictedBillsHelpActivity instance) {
    injectPredictedBillsHelpPresenter(instance, predictedBillsHelpPresenterProvider.get());
  }

  /**
   * The annotation records the target field,
   * PredictedBillsHelpActivity.predictedBillsHelpPresenter.
   */
  @InjectedFieldSignature("com.fenletra.billsense.ui.billsummary.view.PredictedBillsHelpActivity.predictedBillsHelpPresenter")
  public static void injectPredictedBillsHelpPresenter(PredictedBillsHelpActivity instance,
      PredictedBillsHelpPresenter predictedBillsHelpPresenter) {
    instance.predictedBillsHelpPresenter = predictedBillsHelpPresenter;
  }
}
