/*
 * Combines five analytics objects into one RegistrationStepAnalytics: LoginAnalytics,
 * NetCodeAnalytics, SetPINAnalytics, DeRegistrationAnalytics and DefaultDepositAnalytics. Each of
 * those types is also built by a factory in this package from an Analytics dependency. One get()
 * here therefore resolves all five providers, and each may in turn request Analytics. The resolved
 * values go through the static provideRegistrationStepAnalytics, which calls TrackerModule and
 * rejects a null result.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.fenletra.netbank.feature.registration.analytics.DeRegistrationAnalytics;
import com.fenletra.netbank.feature.registration.analytics.DefaultDepositAnalytics;
import com.fenletra.netbank.feature.registration.analytics.LoginAnalytics;
import com.fenletra.netbank.feature.registration.analytics.NetCodeAnalytics;
import com.fenletra.netbank.feature.registration.analytics.RegistrationStepAnalytics;
import com.fenletra.netbank.feature.registration.analytics.SetPINAnalytics;

public final class TrackerModule_ProvideRegistrationStepAnalyticsFactory implements Factory<RegistrationStepAnalytics> {
  private final TrackerModule module;

  private final Provider<LoginAnalytics> loginAnalyticsProvider;

  private final Provider<NetCodeAnalytics> netCodeAnalyticsProvider;

  private final Provider<SetPINAnalytics> setPINAnalyticsProvider;

  private final Provider<DeRegistrationAnalytics> deRegistrationAnalyticsProvider;

  /**
   * Each of the five fields is a Provider, so none of the analytics objects is fixed when the
   * factory is built.
   */
  private final Provider<DefaultDepositAnalytics> defaultDepositAnalyticsProvider;

  public TrackerModule_ProvideRegistrationStepAnalyticsFactory(TrackerModule module,
      Provider<LoginAnalytics> loginAnalyticsProvider,
      Provider<NetCodeAnalytics> netCodeAnalyticsProvider,
      Provider<SetPINAnalytics> setPINAnalyticsProvider,
      Provider<DeRegistrationAnalytics> deRegistrationAnalyticsProvider,
      Provider<DefaultDepositAnalytics> defaultDepositAnalyticsProvider) {
    this.module = module;
    this.loginAnalyticsProvider = loginAnalyticsProvider;
    this.netCodeAnalyticsProvider = netCodeAnalyticsProvider;
    this.setPINAnalyticsProvider = setPINAnalyticsProvider;
    this.deRegistrationAnalyticsProvider = deRegistrationAnalyticsProvider;
    this.defaultDepositAnalyticsProvider = defaultDepositAnalyticsProvider;
  }

  @Override
  public RegistrationStepAnalytics get() {
    // The five providers are asked in the order login, net code, set PIN, de-registration, default
    // deposit. An exception from one skips the rest and propagates out of get().
    return provideRegistrationStepAnalytics(module, loginAnalyticsProvider.get(), netCodeAnalyticsProvider.get(), setPINAnalyticsProvider.get(), deRegistrationAnalyticsProvider.get(), defaultDepositAnalyticsProvider.get());
  }

  public static TrackerModule_ProvideRegistrationStepAnalyticsFactory create(TrackerModule module,
      Provider<LoginAnalytics> loginAnalyticsProvider,
      Provider<NetCodeAnalytics> netCodeAnalyticsProvider,
      Provider<SetPINAnalytics> setPINAnalyticsProvider,
      Provider<DeRegistrationAnalytics> deRegistrationAnalyticsProvider,
      Provider<DefaultDepositAnalytics> defaultDepositAnalyticsProvider) {
    // Only records the providers; none of the five analytics objects exists until get() runs.
    return new TrackerModule_ProvideRegistrationStepAnalyticsFactory(module, loginAnalyticsProvider, netCodeAnalyticsProvider, setPINAnalyticsProvider, deRegistrationAnalyticsProvider, defaultDepositAnalyticsProvider);
  }

  /**
   * Because the five parameters have distinct types, swapping two of them fails to compile rather
   * than silently passing the wrong analytics object to the module.
   */
  public static RegistrationStepAnalytics provideRegistrationStepAnalytics(TrackerModule instance,
      LoginAnalytics loginAnalytics, NetCodeAnalytics netCodeAnalytics,
      SetPINAnalytics setPinAnalytics, DeRegistrationAnalytics deRegistrationAnalytics,
      DefaultDepositAnalytics defaultDepositAnalytics) {
    return Preconditions.checkNotNullFromProvides(instance.provideRegistrationStepAnalytics(loginAnalytics, netCodeAnalytics, setPinAnalytics, deRegistrationAnalytics, defaultDepositAnalytics));
  }
}
