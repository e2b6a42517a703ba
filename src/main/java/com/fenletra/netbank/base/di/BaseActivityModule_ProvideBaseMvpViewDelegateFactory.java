package com.fenletra.netbank.base.di;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import Xc.c_2;

import com.fenletra.netbank.base.BaseMvpViewDelegate;
import com.fenletra.netbank.base.NavigationStateTracker;
import com.fenletra.netbank.dialogs.BaseDialogsUtil;

/**
 * Factory for the activity's BaseMvpViewDelegate. Its three dependencies are fetched from
 * providers on each get() call.
 */
public final class BaseActivityModule_ProvideBaseMvpViewDelegateFactory implements d_2<BaseMvpViewDelegate<?>> {
  private final BaseActivityModule module;

  private final h_2<BaseDialogsUtil> baseDialogsUtilProvider;

  private final h_2<NavigationStateTracker> navigationStateTrackerProvider;

  private final h_2<c_2> eventBusProvider;

  public BaseActivityModule_ProvideBaseMvpViewDelegateFactory(BaseActivityModule module,
      h_2<BaseDialogsUtil> baseDialogsUtilProvider,
      h_2<NavigationStateTracker> navigationStateTrackerProvider,
      h_2<c_2> eventBusProvider) {
    this.module = module;
    this.baseDialogsUtilProvider = baseDialogsUtilProvider;
    this.navigationStateTrackerProvider = navigationStateTrackerProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public BaseMvpViewDelegate<?> get() {
    // Arguments follow the module method's order: dialogs util, navigation tracker, event bus.
    return provideBaseMvpViewDelegate(module, baseDialogsUtilProvider.get(), navigationStateTrackerProvider.get(), eventBusProvider.get());
  }

  public static BaseActivityModule_ProvideBaseMvpViewDelegateFactory create(
      BaseActivityModule module, h_2<BaseDialogsUtil> baseDialogsUtilProvider,
      h_2<NavigationStateTracker> navigationStateTrackerProvider,
      h_2<c_2> eventBusProvider) {
    return new BaseActivityModule_ProvideBaseMvpViewDelegateFactory(module, baseDialogsUtilProvider, navigationStateTrackerProvider, eventBusProvider);
  }

  public static BaseMvpViewDelegate<?> provideBaseMvpViewDelegate(BaseActivityModule instance,
      BaseDialogsUtil baseDialogsUtil, NavigationStateTracker navigationStateTracker,
      c_2 eventBus) {
    // The module's result is passed through g_2.f before it is returned.
    return g_2.f(instance.provideBaseMvpViewDelegate(baseDialogsUtil, navigationStateTracker, eventBus));
  }
}
