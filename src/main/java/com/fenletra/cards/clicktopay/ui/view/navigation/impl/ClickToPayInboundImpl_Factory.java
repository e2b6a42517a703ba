/*
 * Dagger factory for the inbound navigation implementation, which needs an Android Context and
 * four flags: the general click to pay flag, the post- and pre-enrolment notification flags, and
 * the 3D Secure flow flag. The constructor only stores the five providers. get() resolves each one
 * in the order of newInstance's parameters and passes the results to the constructor. Callers that
 * already hold the objects can skip the providers and call newInstance() directly.
 */
package com.fenletra.cards.clicktopay.ui.view.navigation.impl;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

import com.fenletra.cards.clicktopay.ui.flag.ClickToPay3DSecureFlowFlag;
import com.fenletra.cards.clicktopay.ui.flag.ClickToPayFlag;
import com.fenletra.cards.clicktopay.ui.flag.ClickToPayPostEnrolmentNotificationFlag;
import com.fenletra.cards.clicktopay.ui.flag.ClickToPayPreEnrolmentNotificationFlag;

public final class ClickToPayInboundImpl_Factory implements Factory<ClickToPayInboundImpl> {
  /**
   * Providers are stored rather than values, so no dependency is resolved until get() runs.
   */
  private final Provider<Context> contextProvider;

  private final Provider<ClickToPayFlag> clickToPayFlagProvider;

  private final Provider<ClickToPayPostEnrolmentNotificationFlag> clickToPayPostEnrolmentNotificationFlagProvider;

  private final Provider<ClickToPayPreEnrolmentNotificationFlag> clickToPayPreEnrolmentNotificationFlagProvider;

  private final Provider<ClickToPay3DSecureFlowFlag> clickToPay3DSecureFlowFlagProvider;

  public ClickToPayInboundImpl_Factory(Provider<Context> contextProvider,
      Provider<ClickToPayFlag> clickToPayFlagProvider,
      Provider<ClickToPayPostEnrolmentNotificationFlag> clickToPayPostEnrolmentNotificationFlagProvider,
      Provider<ClickToPayPreEnrolmentNotificationFlag> clickToPayPreEnrolmentNotificationFlagProvider,
      Provider<ClickToPay3DSecureFlowFlag> clickToPay3DSecureFlowFlagProvider) {
    this.contextProvider = contextProvider;
    this.clickToPayFlagProvider = clickToPayFlagProvider;
    this.clickToPayPostEnrolmentNotificationFlagProvider = clickToPayPostEnrolmentNotificationFlagProvider;
    this.clickToPayPreEnrolmentNotificationFlagProvider = clickToPayPreEnrolmentNotificationFlagProvider;
    this.clickToPay3DSecureFlowFlagProvider = clickToPay3DSecureFlowFlagProvider;
  }

  @Override
  public ClickToPayInboundImpl get() {
    // Each provider is queried once per call, in parameter order. Because the five parameter types
    // all differ, a wrong order fails to compile instead of silently swapping two flags.
    return newInstance(contextProvider.get(), clickToPayFlagProvider.get(), clickToPayPostEnrolmentNotificationFlagProvider.get(), clickToPayPreEnrolmentNotificationFlagProvider.get(), clickToPay3DSecureFlowFlagProvider.get());
  }

  public static ClickToPayInboundImpl_Factory create(Provider<Context> contextProvider,
      Provider<ClickToPayFlag> clickToPayFlagProvider,
      Provider<ClickToPayPostEnrolmentNotificationFlag> clickToPayPostEnrolmentNotificationFlagProvider,
      Provider<ClickToPayPreEnrolmentNotificationFlag> clickToPayPreEnrolmentNotificationFlagProvider,
      Provider<ClickToPay3DSecureFlowFlag> clickToPay3DSecureFlowFlagProvider) {
    // create() builds a fresh factory on each call, because this factory holds providers and
    // cannot share one instance the way the no-argument factories do.
    return new ClickToPayInboundImpl_Factory(contextProvider, clickToPayFlagProvider, clickToPayPostEnrolmentNotificationFlagProvider, clickToPayPreEnrolmentNotificationFlagProvider, clickToPay3DSecureFlowFlagProvider);
  }

  /**
   * newInstance is a plain constructor call and applies no null checks to its arguments.
   */
  public static ClickToPayInboundImpl newInstance(Context context, ClickToPayFlag clickToPayFlag,
      ClickToPayPostEnrolmentNotificationFlag clickToPayPostEnrolmentNotificationFlag,
      ClickToPayPreEnrolmentNotificationFlag clickToPayPreEnrolmentNotificationFlag,
      ClickToPay3DSecureFlowFlag clickToPay3DSecureFlowFlag) {
    return new ClickToPayInboundImpl(context, clickToPayFlag, clickToPayPostEnrolmentNotificationFlag, clickToPayPreEnrolmentNotificationFlag, clickToPay3DSecureFlowFlag);
  }
}
