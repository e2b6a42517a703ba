/*
 * Assigns the activity's four injected fields from Dagger providers. The constructor, or create,
 * stores one provider per field. injectMembers calls each provider's get once and hands the value
 * to a static method that writes the matching package-private field, and these static methods can
 * also be called alone to set a single field.
 */
package com.fenletra.netbank.feature.payments.social.mobile;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.business.featureflagging.PaymentsSwitch;
import com.fenletra.netbank.feature.payments.social.presenter.PayToNewMobilePresenter;
import com.fenletra.netbank.ui.payments.navigation.PaymentsInbound;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PayToNewMobileActivity_MembersInjector implements MembersInjector<PayToNewMobileActivity> {
  // One provider per injected field. get runs each time injectMembers runs, and the component's
  // scoping decides whether it returns a shared or a fresh instance.
  private final Provider<PayToNewMobilePresenter> mPresenterProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<PaymentsSwitch> paymentsSwitchProvider;

  private final Provider<PaymentsInbound> paymentsInboundProvider;

  public PayToNewMobileActivity_MembersInjector(
      Provider<PayToNewMobilePresenter> mPresenterProvider,
      Provider<Analytics> analyticsProvider,
      Provider<PaymentsSwitch> paymentsSwitchProvider,
      Provider<PaymentsInbound> paymentsInboundProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.analyticsProvider = analyticsProvider;
    this.paymentsSwitchProvider = paymentsSwitchProvider;
    this.paymentsInboundProvider = paymentsInboundProvider;
  }

  public static MembersInjector<PayToNewMobileActivity> create(
      Provider<PayToNewMobilePresenter> mPresenterProvider,
      Provider<Analytics> analyticsProvider,
      Provider<PaymentsSwitch> paymentsSwitchProvider,
      Provider<PaymentsInbound> paymentsInboundProvider) {
    return new PayToNewMobileActivity_MembersInjector(mPresenterProvider, analyticsProvider, paymentsSwitchProvider, paymentsInboundProvider);
  }

  @Override
  public void injectMembers(PayToNewMobileActivity instance) {
    // Providers are queried once per call in this fixed order, so a provider that throws leaves
    // the later fields unset.
    injectMPresenter(instance, mPresenterProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectPaymentsSwitch(instance, paymentsSwitchProvider.get());
    injectPaymentsInbound(instance, paymentsInboundProvider.get());
  }

  // The annotation records which field this method writes. The direct assignment works because the
  // field is package-private and this class shares its package.
  @InjectedFieldSignature("com.fenletra.netbank.feature.payments.social.mobile.PayToNewMobileActivity.mPresenter")
  public static void injectMPresenter(PayToNewMobileActivity instance,
      PayToNewMobilePresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  @InjectedFieldSignature("com.fenletra.netbank.feature.payments.social.mobile.PayToNewMobileActivity.analytics")
  public static void injectAnalytics(PayToNewMobileActivity instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("com.fenletra.netbank.feature.payments.social.mobile.PayToNewMobileActivity.paymentsSwitch")
  public static void injectPaymentsSwitch(PayToNewMobileActivity instance,
      PaymentsSwitch paymentsSwitch) {
    instance.paymentsSwitch = paymentsSwitch;
  }

  @InjectedFieldSignature("com.fenletra.netbank.feature.payments.social.mobile.PayToNewMobileActivity.paymentsInbound")
  public static void injectPaymentsInbound(PayToNewMobileActivity instance,
      PaymentsInbound paymentsInbound) {
    instance.paymentsInbound = paymentsInbound;
  }
}
