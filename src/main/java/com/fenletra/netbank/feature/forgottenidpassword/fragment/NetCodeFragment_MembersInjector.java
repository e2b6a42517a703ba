/*
 * Fills the fragment's three injected fields. injectMembers pulls one instance from each provider
 * and assigns it through the matching static setter, in the order analytics, debug helper,
 * presenter. Each static setter can also be called alone to set a single field.
 */
package com.fenletra.netbank.feature.forgottenidpassword.fragment;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.application.NetCodeDebug;
import com.fenletra.netbank.feature.forgottenidpassword.presenter.NetCodePresenter;

public final class NetCodeFragment_MembersInjector implements MembersInjector<NetCodeFragment> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<NetCodeDebug> netcodeDebugProvider;

  private final Provider<NetCodePresenter> netCodePresenterProvider;

  /**
   * The providers are stored rather than resolved, so each injectMembers call queries them again.
   */
  public NetCodeFragment_MembersInjector(Provider<Analytics> analyticsProvider,
      Provider<NetCodeDebug> netcodeDebugProvider,
      Provider<NetCodePresenter> netCodePresenterProvider) {
    this.analyticsProvider = analyticsProvider;
    this.netcodeDebugProvider = netcodeDebugProvider;
    this.netCodePresenterProvider = netCodePresenterProvider;
  }

  public static MembersInjector<NetCodeFragment> create(Provider<Analytics> analyticsProvider,
      Provider<NetCodeDebug> netcodeDebugProvider,
      Provider<NetCodePresenter> netCodePresenterProvider) {
    return new NetCodeFragment_MembersInjector(analyticsProvider, netcodeDebugProvider, netCodePresenterProvider);
  }

  @Override
  public void injectMembers(NetCodeFragment instance) {
    // Until this runs, createPresenter returns null, because it returns the presenter field set
    // last here.
    injectAnalytics(instance, analyticsProvider.get());
    injectNetcodeDebug(instance, netcodeDebugProvider.get());
    injectNetCodePresenter(instance, netCodePresenterProvider.get());
  }

  /**
   * The annotation names the field this setter writes; the field must not be private for this
   * direct assignment to compile.
   */
  @InjectedFieldSignature("com.fenletra.netbank.feature.forgottenidpassword.fragment.NetCodeFragment.analytics")
  public static void injectAnalytics(NetCodeFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("com.fenletra.netbank.feature.forgottenidpassword.fragment.NetCodeFragment.netcodeDebug")
  public static void injectNetcodeDebug(NetCodeFragment instance, NetCodeDebug netcodeDebug) {
    instance.netcodeDebug = netcodeDebug;
  }

  @InjectedFieldSignature("com.fenletra.netbank.feature.forgottenidpassword.fragment.NetCodeFragment.netCodePresenter")
  public static void injectNetCodePresenter(NetCodeFragment instance,
      NetCodePresenter netCodePresenter) {
    instance.netCodePresenter = netCodePresenter;
  }
}
