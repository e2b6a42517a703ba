/*
 * Fills the two injected fields of OverseasPaymentsProxyActivity from providers. injectMembers
 * fetches the routing model and then the inbound navigation object, and writes each through a
 * static helper. The helpers assign the fields directly, so those fields must be visible from this
 * package. The constructor and create only store the providers.
 */
package com.fenletra.overseaspayments.ui.activity;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import com.fenletra.overseaspayments.business.featureflagging.OverSeasRoutingModel;
import com.fenletra.overseaspayments.ui.navigation.OverseasPaymentsInbound;

public final class OverseasPaymentsProxyActivity_MembersInjector implements MembersInjector<OverseasPaymentsProxyActivity> {
  private final Provider<OverSeasRoutingModel> overSeasRoutingModelProvider;

  private final Provider<OverseasPaymentsInbound> overseasPaymentsInboundProvider;

  public OverseasPaymentsProxyActivity_MembersInjector(
      Provider<OverSeasRoutingModel> overSeasRoutingModelProvider,
      Provider<OverseasPaymentsInbound> overseasPaymentsInboundProvider) {
    this.overSeasRoutingModelProvider = overSeasRoutingModelProvider;
    this.overseasPaymentsInboundProvider = overseasPaymentsInboundProvider;
  }

  public static MembersInjector<OverseasPaymentsProxyActivity> create(
      Provider<OverSeasRoutingModel> overSeasRoutingModelProvider,
      Provider<OverseasPaymentsInbound> overseasPaymentsInboundProvider) {
    return new OverseasPaymentsProxyActivity_MembersInjector(overSeasRoutingModelProvider, overseasPaymentsInboundProvider);
  }

  @Override
  public void injectMembers(OverseasPaymentsProxyActivity instance) {
    // Each call asks the providers again, so whether the activity receives new or shared objects
    // depends on how those providers are scoped.
    injectOverSeasRoutingModel(instance, overSeasRoutingModelProvider.get());
    injectOverseasPaymentsInbound(instance, overseasPaymentsInboundProvider.get());
  }

  /**
   * The annotation records the exact field that this helper writes, so the string has to change if
   * that field is renamed or moved.
   */
  @InjectedFieldSignature("com.fenletra.overseaspayments.ui.activity.OverseasPaymentsProxyActivity.overSeasRoutingModel")
  public static void injectOverSeasRoutingModel(OverseasPaymentsProxyActivity instance,
      OverSeasRoutingModel overSeasRoutingModel) {
    // The assignment overwrites any earlier value, so a second injectMembers call replaces both
    // fields.
    instance.overSeasRoutingModel = overSeasRoutingModel;
  }

  @InjectedFieldSignature("com.fenletra.overseaspayments.ui.activity.OverseasPaymentsProxyActivity.overseasPaymentsInbound")
  public static void injectOverseasPaymentsInbound(OverseasPaymentsProxyActivity instance,
      OverseasPaymentsInbound overseasPaymentsInbound) {
    instance.overseasPaymentsInbound = overseasPaymentsInbound;
  }
}
