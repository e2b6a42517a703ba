/*
 * Supplies a TransitionAnimationManager to Dagger. It hands a GlobalTransitionsSwitch, taken from
 * its provider, to the held TransitionsModule's provideTransitionAnimationManager. The static
 * method lets callers that already have the module and switch skip the providers.
 */
package com.fenletra.honeycomb.transitions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class TransitionsModule_ProvideTransitionAnimationManagerFactory implements Factory<TransitionAnimationManager> {
  private final TransitionsModule module;

  private final Provider<GlobalTransitionsSwitch> globalTransitionsSwitchProvider;

  public TransitionsModule_ProvideTransitionAnimationManagerFactory(TransitionsModule module,
      Provider<GlobalTransitionsSwitch> globalTransitionsSwitchProvider) {
    this.module = module;
    this.globalTransitionsSwitchProvider = globalTransitionsSwitchProvider;
  }

  @Override
  public TransitionAnimationManager get() {
    // Nothing is cached here, so each call asks the provider for a switch and asks the module to
    // build a manager again.
    return provideTransitionAnimationManager(module, globalTransitionsSwitchProvider.get());
  }

  public static TransitionsModule_ProvideTransitionAnimationManagerFactory create(
      TransitionsModule module,
      Provider<GlobalTransitionsSwitch> globalTransitionsSwitchProvider) {
    return new TransitionsModule_ProvideTransitionAnimationManagerFactory(module, globalTransitionsSwitchProvider);
  }

  public static TransitionAnimationManager provideTransitionAnimationManager(
      TransitionsModule instance,
      GlobalTransitionsSwitch globalTransitionsSwitch) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // this binding never hands out null.
    return Preconditions.checkNotNullFromProvides(instance.provideTransitionAnimationManager(globalTransitionsSwitch));
  }
}
