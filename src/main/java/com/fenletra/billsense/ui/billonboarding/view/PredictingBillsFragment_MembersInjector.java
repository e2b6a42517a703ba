/*
 * Fills the predictingBillsPresenter field of a PredictingBillsFragment. The injector holds one
 * provider. injectMembers pulls a presenter from it and forwards it to the static
 * injectPredictingBillsPresenter, which writes the field directly, so the field has to be
 * reachable from this package.
 */
package com.fenletra.billsense.ui.billonboarding.view;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.billsense.ui.billonboarding.presenter.PredictingBillsPresenter;

/**
 * Injects the fragment's presenter field from the provider held here.
 */
public final class PredictingBillsFragment_MembersInjector implements MembersInjector<PredictingBillsFragment> {
  /**
   * Final and set once in the constructor, so every injectMembers call on this injector reads from
   * the same provider.
   */
  private final Provider<PredictingBillsPresenter> predictingBillsPresenterProvider;

  public PredictingBillsFragment_MembersInjector(Provider<PredictingBillsPresenter> predictingBillsPresenterProvider) {
    this.predictingBillsPresenterProvider = predictingBillsPresenterProvider;
  }

  public static MembersInjector<PredictingBillsFragment> create(Provider<PredictingBillsPresenter> predictingBillsPresenterProvider) {
    return new PredictingBillsFragment_MembersInjector(predictingBillsPresenterProvider);
  }

  @Override
  public void injectMembers(PredictingBillsFragment instance) {
    injectPredictingBillsPresenter(instance, predictingBillsPresenterProvider.get());
  }

  @InjectedFieldSignature("com.fenletra.billsense.ui.billonboarding.view.PredictingBillsFragment.predictingBillsPresenter")
  public static void injectPredictingBillsPresenter(PredictingBillsFragment instance, PredictingBillsPresenter predictingBillsPresenter) {
    // A plain field write with no null check here, so whatever is passed in is stored as is.
    instance.predictingBillsPresenter = predictingBillsPresenter;
  }
}
