/*
 * Creates EligibilityPresenter instances whose only dependency, a CoroutineSupport, is read from
 * the stored provider on each get call.
 */
package com.fenletra.netbank.ui.commsec.presenter;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.core.coroutines.CoroutineSupport;

public final class EligibilityPresenter_Factory implements Factory<EligibilityPresenter> {
  private final Provider<CoroutineSupport> coroutineSupportProvider;

  public EligibilityPresenter_Factory(Provider<CoroutineSupport> coroutineSupportProvider) {
    this.coroutineSupportProvider = coroutineSupportProvider;
  }

  @Override
  public EligibilityPresenter get() {
    // A fresh presenter is built on every call, and this factory holds no cache.
    return newInstance(coroutineSupportProvider.get());
  }

  public static EligibilityPresenter_Factory create(
      Provider<CoroutineSupport> coroutineSupportProvider) {
    return new EligibilityPresenter_Factory(coroutineSupportProvider);
  }

  /**
   * Bypasses the provider for callers that already hold a CoroutineSupport.
   */
  public static EligibilityPresenter newInstance(CoroutineSupport coroutineSupport) {
    return new EligibilityPresenter(coroutineSupport);
  }
}
