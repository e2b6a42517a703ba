/*
 * Creates ConfirmBillsPresenter objects for Dagger. The factory keeps a BillsModel provider, and
 * each get() fetches a model from it and passes it to the presenter's constructor.
 */
package com.fenletra.billsense.ui.confirmbills.presenter;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.billsense.business.BillsModel;

public final class ConfirmBillsPresenter_Factory implements Factory<ConfirmBillsPresenter> {
  private final Provider<BillsModel> billsModelProvider;

  public ConfirmBillsPresenter_Factory(Provider<BillsModel> billsModelProvider) {
    this.billsModelProvider = billsModelProvider;
  }

  @Override
  public ConfirmBillsPresenter get() {
    return newInstance(billsModelProvider.get());
  }

  public static ConfirmBillsPresenter_Factory create(Provider<BillsModel> billsModelProvider) {
    // Building the factory does not touch the provider; the model is requested only when get()
    // runs.
    return new ConfirmBillsPresenter_Factory(billsModelProvider);
  }

  public static ConfirmBillsPresenter newInstance(BillsModel billsModel) {
    return new ConfirmBillsPresenter(billsModel);
  }
}
