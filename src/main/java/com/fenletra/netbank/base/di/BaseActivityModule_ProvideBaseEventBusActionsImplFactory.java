package com.fenletra.netbank.base.di;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import com.fenletra.netbank.base.BaseEventBusActionsImpl;
import com.fenletra.netbank.base.BaseMvpViewDelegate;
import com.fenletra.netbank.dialogs.BaseDialogsUtil;

/**
 * Factory for BaseEventBusActionsImpl. It holds providers rather than values, so both dependencies
 * are fetched again on every get() call.
 */
public final class BaseActivityModule_ProvideBaseEventBusActionsImplFactory implements d_2<BaseEventBusActionsImpl> {
  private final BaseActivityModule module;

  private final h_2<BaseDialogsUtil> baseDialogsUtilProvider;

  private final h_2<BaseMvpViewDelegate<?>> baseMvpViewDelegateProvider;

  public BaseActivityModule_ProvideBaseEventBusActionsImplFactory(BaseActivityModule module,
      h_2<BaseDialogsUtil> baseDialogsUtilProvider,
      h_2<BaseMvpViewDelegate<?>> baseMvpViewDelegateProvider) {
    this.module = module;
    this.baseDialogsUtilProvider = baseDialogsUtilProvider;
    this.baseMvpViewDelegateProvider = baseMvpViewDelegateProvider;
  }

  @Override
  public BaseEventBusActionsImpl get() {
    // Provider order here must match the module method's parameter order: dialogs util first, then
    // view delegate.
    return provideBaseEventBusActionsImpl(module, baseDialogsUtilProvider.get(), baseMvpViewDelegateProvider.get());
  }

  public static BaseActivityModule_ProvideBaseEventBusActionsImplFactory create(
      BaseActivityModule module, h_2<BaseDialogsUtil> baseDialogsUtilProvider,
      h_2<BaseMvpViewDelegate<?>> baseMvpViewDelegateProvider) {
    return new BaseActivityModule_ProvideBaseEventBusActionsImplFactory(module, baseDialogsUtilProvider, baseMvpViewDelegateProvider);
  }

  public static BaseEventBusActionsImpl provideBaseEventBusActionsImpl(BaseActivityModule instance,
      BaseDialogsUtil baseDialogsUtil, BaseMvpViewDelegate<?> baseMvpViewDelegate) {
    // The module's result is passed through g_2.f before it is returned.
    return g_2.f(instance.provideBaseEventBusActionsImpl(baseDialogsUtil, baseMvpViewDelegate));
  }
}
