/*
 * Builds RecipientAddressViewModel objects for Dagger. The constructor or create stores two
 * providers, and each get call asks both for a value. It then hands the Context and
 * OverseasPaymentsModel to newInstance, which just calls the view model's constructor. newInstance
 * can also be called directly with values already in hand.
 */
package com.fenletra.overseaspayments.ui.recipientaddress.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

import com.fenletra.overseaspayments.business.model.OverseasPaymentsModel;

public final class RecipientAddressViewModel_Factory implements Factory<RecipientAddressViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<OverseasPaymentsModel> overseasPaymentsModelProvider;

  public RecipientAddressViewModel_Factory(Provider<Context> contextProvider,
      Provider<OverseasPaymentsModel> overseasPaymentsModelProvider) {
    this.contextProvider = contextProvider;
    this.overseasPaymentsModelProvider = overseasPaymentsModelProvider;
  }

  @Override
  public RecipientAddressViewModel get() {
    // Nothing is cached here: every get queries both providers again, so whether instances are
    // shared depends only on how those providers are scoped.
    return newInstance(contextProvider.get(), overseasPaymentsModelProvider.get());
  }

  public static RecipientAddressViewModel_Factory create(Provider<Context> contextProvider,
      Provider<OverseasPaymentsModel> overseasPaymentsModelProvider) {
    return new RecipientAddressViewModel_Factory(contextProvider, overseasPaymentsModelProvider);
  }

  public static RecipientAddressViewModel newInstance(Context context,
      OverseasPaymentsModel overseasPaymentsModel) {
    return new RecipientAddressViewModel(context, overseasPaymentsModel);
  }
}
