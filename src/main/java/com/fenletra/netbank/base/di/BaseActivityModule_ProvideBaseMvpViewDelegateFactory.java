package com.fenletra.netbank.base.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.greenrobot.event.EventBus;

import com.fenletra.netbank.base.BaseMvpViewDelegate;
import com.fenletra.netbank.base.NavigationStateTracker;
import com.fenletra.netbank.dialogs.BaseDialogsUtil;

/**
 * Wraps the module's provideBaseMvpViewDelegate binding in a Dagger Factory. Each get() pulls a
 * BaseDialogsUtil, a NavigationStateTracker and an EventBus from their providers, in that order.
 * It forwards them with the module to the static provide method, which checks the result for null.
 */
public final class BaseActivityModule_ProvideBaseMvpViewDelegateFactory implements Factory<BaseMvpViewDelegate<?>> {
  private final BaseActivityModule module;

  private final Provider<BaseDialogsUtil> baseDialogsUtilProvider;

  private final Provider<NavigationStateTracker> navigationStateTrackerProvider;

  private final Provider<EventBus> eventBusProvider;

  public BaseActivityModule_ProvideBaseMvpViewDelegateFactory(BaseActivityModule module,
      Provider<BaseDialogsUtil> baseDialogsUtilProvider,
      Provider<NavigationStateTracker> navigationStateTrackerProvider,
      Provider<EventBus> eventBusProvider) {
    this.module = module;
    this.baseDialogsUtilProvider = baseDialogsUtilProvider;
    this.navigationStateTrackerProvider = navigationStateTrackerProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public BaseMvpViewDelegate<?> get() {
    // No instance is kept here, so sharing one delegate per activity depends on the caller.
    // DaggerBaseActivityComponent achieves it by wrapping its own provider in DoubleCheck.
    return provideBaseMvpViewDelegate(module, baseDialogsUtilProvider.get(), navigationStateTrackerProvider.get(), eventBusProvider.get());
  }

  public static BaseActivityModule_ProvideBaseMvpViewDelegateFactory create(
      BaseActivityModule module, Provider<BaseDialogsUtil> baseDialogsUtilProvider,
      Provider<NavigationStateTracker> navigationStateTrackerProvider,
      Provider<EventBus> eventBusProvider) {
    // Builds a factory without checking its arguments; a null provider fails only when get() is
    // called.
    return new BaseActivityModule_ProvideBaseMvpViewDelegateFactory(module, baseDialogsUtilProvider, navigationStateTrackerProvider, eventBusProvider);
  }

  public static BaseMvpViewDelegate<?> provideBaseMvpViewDelegate(BaseActivityModule instance,
      BaseDialogsUtil baseDialogsUtil, NavigationStateTracker navigationStateTracker,
      EventBus eventBus) {
    // DaggerBaseActivityComponent's SwitchingProvider case 0 calls this same static method with
    // the entrypoint's three values.
    return Preconditions.checkNotNullFromProvides(instance.provideBaseMvpViewDelegate(baseDialogsUtil, navigationStateTracker, eventBus));
  }
}
