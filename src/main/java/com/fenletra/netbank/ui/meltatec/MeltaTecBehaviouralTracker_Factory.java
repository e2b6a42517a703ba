/*
 * Builds MeltaTecBehaviouralTracker instances for Dagger. get asks the held provider for a
 * MeltaTecSwitch on every call and constructs a new tracker with it. create is the same as calling
 * the constructor, and newInstance takes the switch directly.
 */
package com.fenletra.netbank.ui.meltatec;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fenletra.netbank.business.meltatec.featureflag.MeltaTecSwitch;

public final class MeltaTecBehaviouralTracker_Factory implements Factory<MeltaTecBehaviouralTracker> {
  private final Provider<MeltaTecSwitch> switchProvider;

  public MeltaTecBehaviouralTracker_Factory(Provider<MeltaTecSwitch> switchProvider) {
    this.switchProvider = switchProvider;
  }

  @Override
  public MeltaTecBehaviouralTracker get() {
    return newInstance(switchProvider.get());
  }

  public static MeltaTecBehaviouralTracker_Factory create(Provider<MeltaTecSwitch> switchProvider) {
    return new MeltaTecBehaviouralTracker_Factory(switchProvider);
  }

  public static MeltaTecBehaviouralTracker newInstance(MeltaTecSwitch switchVal) {
    return new MeltaTecBehaviouralTracker(switchVal);
  }
}
