/*
 * Assigns PayIdAliasEntryActivity's two @Inject fields from Dagger providers. injectMembers takes
 * one value from each provider, the outbound navigation first and the presenter second. Each value
 * is stored through a static setter that writes the field directly, which requires those fields to
 * be non-private, as they are.
 */
package com.fenletra.netbank.ui.legacypayidpayments.payments.view;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.netbank.ui.legacypayidpayments.navigation.LegacyPayIdPaymentsOutbound;
import com.fenletra.netbank.ui.legacypayidpayments.payments.presenter.PayIdAliasEntryPresenter;

public final class PayIdAliasEntryActivity_MembersInjector implements MembersInjector<PayIdAliasEntryActivity> {
  private final Provider<LegacyPayIdPaymentsOutbound> payIdPaymentsOutboundProvider;

  private final Provider<PayIdAliasEntryPresenter> payIdAliasEntryPresenterProvider;

  /**
   * Keeps the providers without calling them; values are fetched only when injectMembers runs.
   */
  public PayIdAliasEntryActivity_MembersInjector(
      Provider<LegacyPayIdPaymentsOutbound> payIdPaymentsOutboundProvider,
      Provider<PayIdAliasEntryPresenter> payIdAliasEntryPresenterProvider) {
    this.payIdPaymentsOutboundProvider = payIdPaymentsOutboundProvider;
    this.payIdAliasEntryPresenterProvider = payIdAliasEntryPresenterProvider;
  }

  /**
   * Static factory equivalent to the constructor, returning the injector typed as a
   * MembersInjector.
   */
  public static MembersInjector<PayIdAliasEntryActivity> create(
      Provider<LegacyPayIdPaymentsOutbound> payIdPaymentsOutboundProvider,
      Provider<PayIdAliasEntryPresenter> payIdAliasEntryPresenterProvider) {
    return new PayIdAliasEntryActivity_MembersInjector(payIdPaymentsOutboundProvider, payIdAliasEntryPresenterProvider);
  }

  @Override
  public void injectMembers(PayIdAliasEntryActivity instance) {
    // get() is called on each injection, so whether the activity shares an instance with others
    // depends on how the provider is bound.
    injectPayIdPaymentsOutbound(instance, payIdPaymentsOutboundProvider.get());
    injectPayIdAliasEntryPresenter(instance, payIdAliasEntryPresenterProvider.get());
  }

  /**
   * The annotation records the fully qualified name of the field this setter writes.
   */
  @InjectedFieldSignature("com.fenletra.netbank.ui.legacypayidpayments.payments.view.PayIdAliasEntryActivity.payIdPaymentsOutbound")
  public static void injectPayIdPaymentsOutbound(PayIdAliasEntryActivity instance,
      LegacyPayIdPaymentsOutbound payIdPaymentsOutbound) {
    instance.payIdPaymentsOutbound = payIdPaymentsOutbound;
  }

  @InjectedFieldSignature("com.fenletra.netbank.ui.legacypayidpayments.payments.view.PayIdAliasEntryActivity.payIdAliasEntryPresenter")
  public static void injectPayIdAliasEntryPresenter(PayIdAliasEntryActivity instance,
      PayIdAliasEntryPresenter payIdAliasEntryPresenter) {
    instance.payIdAliasEntryPresenter = payIdAliasEntryPresenter;
  }
}
