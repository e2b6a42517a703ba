/*
 * Turns a MeltaTecBehaviouralTracker, resolved from its provider, into the
 * BehaviouralTrackingInterface handed to consumers, by way of the held module's
 * provideBehaviouralTracker. The module method receives the concrete tracker and returns the
 * interface type, so consumers of this binding see only the interface.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.designsystem.common.behaviouraltracking.BehaviouralTrackingInterface;
import com.fenletra.netbank.ui.meltatec.MeltaTecBehaviouralTracker;

/**
 * Binds the BehaviouralTrackingInterface type to the MeltaTec implementation, through the module.
 */
public final class TrackerModule_ProvideBehaviouralTrackerFactory implements Factory<BehaviouralTrackingInterface> {
  private final TrackerModule module;

  private final Provider<MeltaTecBehaviouralTracker> implProvider;

  public TrackerModule_ProvideBehaviouralTrackerFactory(TrackerModule module,
      Provider<MeltaTecBehaviouralTracker> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public BehaviouralTrackingInterface get() {
    // Resolves the concrete tracker on every call; whether the same tracker comes back is up to
    // its provider.
    return provideBehaviouralTracker(module, implProvider.get());
  }

  public static TrackerModule_ProvideBehaviouralTrackerFactory create(TrackerModule module,
      Provider<MeltaTecBehaviouralTracker> implProvider) {
    return new TrackerModule_ProvideBehaviouralTrackerFactory(module, implProvider);
  }

  public static BehaviouralTrackingInterface provideBehaviouralTracker(TrackerModule instance,
      MeltaTecBehaviouralTracker impl) {
    // Null results raise NullPointerException.
    return Preconditions.checkNotNull(instance.provideBehaviouralTracker(impl));
  }
}
