/*
 * Fills the one injected analytics field of EditScheduledTransactionFragment, calling get() on its
 * provider once per injectMembers call and assigning the package-private field directly.
 */
package com.fenletra.netbank.feature.payments.scheduled.views;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import com.fenletra.netbank.analytics.Analytics;

public final class EditScheduledTransactionFragment_MembersInjector implements MembersInjector<EditScheduledTransactionFragment> {
  /**
   * Whether get() returns a new or a shared Analytics instance depends on how that binding is
   * scoped.
   */
  private final dagger.internal.Provider<Analytics> analyticsProvider;

  public EditScheduledTransactionFragment_MembersInjector(
      dagger.internal.Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<EditScheduledTransactionFragment> create(
      dagger.internal.Provider<Analytics> analyticsProvider) {
    return new EditScheduledTransactionFragment_MembersInjector(analyticsProvider);
  }

  @InjectedFieldSignature("com.fenletra.netbank.feature.payments.scheduled.views.EditScheduledTransactionFragment.analytics")
  public static void injectAnalytics(EditScheduledTransactionFragment instance,
      Analytics analytics) {
    // Being static, this can set the field without an injector; the annotation names the exact
    // field it writes.
    instance.analytics = analytics;
  }

  @Override
  public void injectMembers(EditScheduledTransactionFragment instance) {
    injectAnalytics(instance, analyticsProvider.get());
  }
}
