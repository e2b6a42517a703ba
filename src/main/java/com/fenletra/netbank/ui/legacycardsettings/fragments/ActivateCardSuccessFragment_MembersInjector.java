/*
 * Implements Dagger's MembersInjector for ActivateCardSuccessFragment. It holds one Provider per
 * @Inject field. injectMembers takes a value from each provider and writes it straight into the
 * fragment's package-private fields. create is a static factory equal to the constructor, and the
 * two static inject methods can set a single field on their own.
 */
package com.fenletra.netbank.ui.legacycardsettings.fragments;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.business.switchblade.SwitchbladeManager;
import com.fenletra.netbank.analytics.Analytics;

public final class ActivateCardSuccessFragment_MembersInjector implements MembersInjector<ActivateCardSuccessFragment> {
  private final Provider<SwitchbladeManager> switchbladeManagerProvider;

  private final Provider<Analytics> analyticsProvider;

  public ActivateCardSuccessFragment_MembersInjector(
      Provider<SwitchbladeManager> switchbladeManagerProvider,
      Provider<Analytics> analyticsProvider) {
    this.switchbladeManagerProvider = switchbladeManagerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<ActivateCardSuccessFragment> create(
      Provider<SwitchbladeManager> switchbladeManagerProvider,
      Provider<Analytics> analyticsProvider) {
    return new ActivateCardSuccessFragment_MembersInjector(switchbladeManagerProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(ActivateCardSuccessFragment instance) {
    // Both fields must be filled before the fragment's onResume, which calls analytics.trackPage.
    injectSwitchbladeManager(instance, switchbladeManagerProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * The annotation records the fully qualified name of the field this method writes.
   */
  @InjectedFieldSignature("com.fenletra.netbank.ui.legacycardsettings.fragments.ActivateCardSuccessFragment.switchbladeManager")
  public static void injectSwitchbladeManager(ActivateCardSuccessFragment instance,
      SwitchbladeManager switchbladeManager) {
    instance.switchbladeManager = switchbladeManager;
  }

  @InjectedFieldSignature("com.fenletra.netbank.ui.legacycardsettings.fragments.ActivateCardSuccessFragment.analytics")
  public static void injectAnalytics(ActivateCardSuccessFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
