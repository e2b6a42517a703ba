/*
 * Sets the presenter and dialog utility fields of PaymentLimitTransparentHelixActivity from two
 * providers kept since construction. injectMembers calls get() on each provider once. It assigns
 * the presenter before the dialog utility, using static methods that can also set either field on
 * its own.
 */
package com.fenletra.netbank.feature.paymentlimits;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.netbank.dialogs.BaseDialogsUtil;

public final class PaymentLimitTransparentHelixActivity_MembersInjector implements MembersInjector<PaymentLimitTransparentHelixActivity> {
  /**
   * Providers are held unresolved, and a value is produced only when injectMembers runs.
   */
  private final Provider<PaymentLimitsInFlowPresenter> mPaymentLimitsInFlowPresenterProvider;

  private final Provider<BaseDialogsUtil> baseDialogsUtilProvider;

  public PaymentLimitTransparentHelixActivity_MembersInjector(
      Provider<PaymentLimitsInFlowPresenter> mPaymentLimitsInFlowPresenterProvider,
      Provider<BaseDialogsUtil> baseDialogsUtilProvider) {
    this.mPaymentLimitsInFlowPresenterProvider = mPaymentLimitsInFlowPresenterProvider;
    this.baseDialogsUtilProvider = baseDialogsUtilProvider;
  }

  public static MembersInjector<PaymentLimitTransparentHelixActivity> create(
      Provider<PaymentLimitsInFlowPresenter> mPaymentLimitsInFlowPresenterProvider,
      Provider<BaseDialogsUtil> baseDialogsUtilProvider) {
    return new PaymentLimitTransparentHelixActivity_MembersInjector(mPaymentLimitsInFlowPresenterProvider, baseDialogsUtilProvider);
  }

  @Override
  public void injectMembers(PaymentLimitTransparentHelixActivity instance) {
    // The activity triggers this through its component's inject call at the top of onCreate,
    // before it first uses the presenter. If the first get() throws, baseDialogsUtil stays unset.
    injectMPaymentLimitsInFlowPresenter(instance, mPaymentLimitsInFlowPresenterProvider.get());
    injectBaseDialogsUtil(instance, baseDialogsUtilProvider.get());
  }

  @InjectedFieldSignature("com.fenletra.netbank.feature.paymentlimits.PaymentLimitTransparentHelixActivity.mPaymentLimitsInFlowPresenter")
  public static void injectMPaymentLimitsInFlowPresenter(
      PaymentLimitTransparentHelixActivity instance,
      PaymentLimitsInFlowPresenter mPaymentLimitsInFlowPresenter) {
    instance.mPaymentLimitsInFlowPresenter = mPaymentLimitsInFlowPresenter;
  }

  /**
   * The annotation string names the exact field that this method assigns.
   */
  @InjectedFieldSignature("com.fenletra.netbank.feature.paymentlimits.PaymentLimitTransparentHelixActivity.baseDialogsUtil")
  public static void injectBaseDialogsUtil(PaymentLimitTransparentHelixActivity instance,
      BaseDialogsUtil baseDialogsUtil) {
    instance.baseDialogsUtil = baseDialogsUtil;
  }
}
