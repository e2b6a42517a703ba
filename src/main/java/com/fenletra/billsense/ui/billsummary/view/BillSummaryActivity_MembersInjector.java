/*
 * Fills the two injected fields of a BillSummaryActivity: injectMembers resolves the presenter
 * provider, then the outbound provider, and writes each value through its own static method. The
 * static methods assign the fields directly, so those fields must stay non-private and in this
 * package. They can also be called on their own to set a single field.
 */
package com.fenletra.billsense.ui.billsummary.view;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.billsense.ui.billsummary.presenter.BillSummaryPresenter;
import com.fenletra.billsense.ui.navigation.BillSenseOutbound;

public final class BillSummaryActivity_MembersInjector implements MembersInjector<BillSummaryActivity> {
  private final Provider<BillSummaryPresenter> billSummaryPresenterProvider;

  private final Provider<BillSenseOutbound> billSenseOutboundProvider;

  public BillSummaryActivity_MembersInjector(
      Provider<BillSummaryPresenter> billSummaryPresenterProvider,
      Provider<BillSenseOutbound> billSenseOutboundProvider) {
    this.billSummaryPresenterProvider = billSummaryPresenterProvider;
    this.billSenseOutboundProvider = billSenseOutboundProvider;
  }

  public static MembersInjector<BillSummaryActivity> create(
      Provider<BillSummaryPresenter> billSummaryPresenterProvider,
      Provider<BillSenseOutbound> billSenseOutboundProvider) {
    return new BillSummaryActivity_MembersInjector(billSummaryPresenterProvider, billSenseOutboundProvider);
  }

  /**
   * The presenter is assigned before the outbound, each from a provider.get() call made on every
   * injection.
   */
  @Override
  public void injectMembers(final BillSummaryActivity instance) {
    injectBillSummaryPresenter(instance, billSummaryPresenterProvider.get());
    injectBillSenseOutbound(instance, billSenseOutboundProvider.get());
  }

  /**
   * The annotation names the exact field this method writes,
   * BillSummaryActivity.billSummaryPresenter, since the assignment goes straight to the field
   * rather than through a setter.
   */
  @InjectedFieldSignature("com.fenletra.billsense.ui.billsummary.view.BillSummaryActivity.billSummaryPresenter")
  public static void injectBillSummaryPresenter(BillSummaryActivity instance,
      BillSummaryPresenter billSummaryPresenter) {
    instance.billSummaryPresenter = billSummaryPresenter;
  }

  @InjectedFieldSignature("com.fenletra.billsense.ui.billsummary.view.BillSummaryActivity.billSenseOutbound")
  public static void injectBillSenseOutbound(BillSummaryActivity instance,
      BillSenseOutbound billSenseOutbound) {
    instance.billSenseOutbound = billSenseOutbound;
  }
}
