/*
 * Gives a HubFragment its switch manager, taking a value from the provider each time injectMembers
 * runs and passing it through the static setter.
 */
package com.fenletra.yello.ui.view.hub;

import dagger.MembersInjector;

import dagger.internal.Provider;

import com.fenletra.yello.ui.flag.YelloSwitchManager;

public final class HubFragment_MembersInjector implements MembersInjector<HubFragment> {
  private final Provider<YelloSwitchManager> switchManagerProvider;

  public HubFragment_MembersInjector(Provider<YelloSwitchManager> switchManagerProvider) {
    this.switchManagerProvider = switchManagerProvider;
  }

  public static MembersInjector<HubFragment> create(
      Provider<YelloSwitchManager> switchManagerProvider) {
    return new HubFragment_MembersInjector(switchManagerProvider);
  }

  @Override
  public void injectMembers(HubFragment instance) {
    // A value is fetched per injection, not cached by this injector.
    injectSwitchManager(instance, switchManagerProvider.get());
  }

  public static void injectSwitchManager(HubFragment instance, YelloSwitchManager switchManager) {
    // Needs a non-private field on HubFragment.
    instance.switchManager = switchManager;
  }
}
