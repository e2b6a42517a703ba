/*
 * Sets the predictedBillsPresenter field of a PredictedBillsFragment. injectMembers gets one
 * presenter from the stored provider and passes it to the static injectPredictedBillsPresenter,
 * which assigns the field directly, so the field has to be reachable from this package.
 */
package com.fenletra.billsense.ui.confirmbills.view;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.billsense.ui.confirmbills.presenter.PredictedBillsPresenter;

public final class PredictedBillsFragment_MembersInjector implements MembersInjector<PredictedBillsFragment> {
  private final Provider<PredictedBillsPresenter> predictedBillsPresenterProvider;

  public PredictedBillsFragment_MembersInjector(
      Provider<PredictedBillsPresenter> predictedBillsPresenterProvider) {
    this.predictedBillsPresenterProvider = predictedBillsPresenterProvider;
  }

  public static MembersInjector<PredictedBillsFragment> create(
      Provider<PredictedBillsPresenter> predictedBillsPresenterProvider) {
    // create returns the injector typed as MembersInjector, the same object the constructor
    // builds.
    return new PredictedBillsFragment_MembersInjector(predictedBillsPresenterProvider);
  }

  @Override
  public void injectMembers(PredictedBillsFragment instance) {
    // Each call draws a new value from the provider, so injecting twice overwrites the earlier
    // presenter.
    injectPredictedBillsPresenter(instance, predictedBillsPresenterProvider.get());
  }

  @InjectedFieldSignature("com.fenletra.billsense.ui.confirmbills.view.PredictedBillsFragment.predictedBillsPresenter")
  public static void injectPredictedBillsPresenter(PredictedBillsFragment instance,
      PredictedBillsPresenter predictedBillsPresenter) {
    instance.predictedBillsPresenter = predictedBillsPresenter;
  }
}
