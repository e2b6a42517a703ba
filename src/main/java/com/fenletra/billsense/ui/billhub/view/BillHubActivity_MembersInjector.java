/*
 * Fills the billHubPresenter and navigation fields of a BillHubActivity. injectMembers pulls one
 * value from each stored provider and writes it through a static setter per field. Because the
 * setters assign the fields directly, those fields must not be private.
 */
package com.fenletra.billsense.ui.billhub.view;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import com.fenletra.billsense.ui.billhub.presenter.BillHubPresenter;
import com.fenletra.billsense.ui.manualbill.navigation.ManualBillInboundNavigation;

public final class BillHubActivity_MembersInjector implements MembersInjector<BillHubActivity> {
  private final Provider<BillHubPresenter> billHubPresenterProvider;

  private final Provider<ManualBillInboundNavigation> navigationProvider;

  public BillHubActivity_MembersInjector(Provider<BillHubPresenter> billHubPresenterProvider,
      Provider<ManualBillInboundNavigation> navigationProvider) {
    this.billHubPresenterProvider = billHubPresenterProvider;
    this.navigationProvider = navigationProvider;
  }

  public static MembersInjector<BillHubActivity> create(
      Provider<BillHubPresenter> billHubPresenterProvider,
      Provider<ManualBillInboundNavigation> navigationProvider) {
    return new BillHubActivity_MembersInjector(billHubPresenterProvider, navigationProvider);
  }

  @Override
  public void injectMembers(BillHubActivity instance) {
    // The presenter is assigned before navigation. Both come from fresh get calls, so each
    // injection may receive a new presenter unless its provider is scoped.
    injectBillHubPresenter(instance, billHubPresenterProvider.get());
    injectNavigation(instance, navigationProvider.get());
  }

  /**
   * The annotation records which activity field this setter writes, tying the static method to
   * that field's name.
   */
  @InjectedFieldSignature("com.fenletra.billsense.ui.billhub.view.BillHubActivity.billHubPresenter")
  public static void injectBillHubPresenter(BillHubActivity instance,
      BillHubPresenter billHubPresenter) {
    instance.billHubPresenter = billHubPresenter;
  }

  @InjectedFieldSignature("com.fenletra.billsense.ui.billhub.view.BillHubActivity.navigation")
  public static void injectNavigation(BillHubActivity instance,
      ManualBillInboundNavigation navigation) {
    instance.navigation = navigation;
  }
}
