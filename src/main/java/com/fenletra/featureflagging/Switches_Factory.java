/*
 * Builds Switches objects for Dagger, taking the SwitchbladeManager from the injected provider at
 * each get() call and passing it to the Switches constructor through newInstance.
 */
package com.fenletra.featureflagging;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fenletra.business.switchblade.SwitchbladeManager;

public final class Switches_Factory implements Factory<Switches> {
  private final Provider<SwitchbladeManager> switchbladeManagerProvider;

  public Switches_Factory(Provider<SwitchbladeManager> switchbladeManagerProvider) {
    this.switchbladeManagerProvider = switchbladeManagerProvider;
  }

  @Override
  public Switches get() {
    // Each call asks the provider again and builds a new Switches, so any reuse depends on the
    // provider and the component rather than on this factory.
    return newInstance(switchbladeManagerProvider.get());
  }

  public static Switches_Factory create(Provider<SwitchbladeManager> switchbladeManagerProvider) {
    return new Switches_Factory(switchbladeManagerProvider);
  }

  public static Switches newInstance(SwitchbladeManager switchbladeManager) {
    return new Switches(switchbladeManager);
  }
}
