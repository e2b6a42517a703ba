package com.fenletra.netbank.base.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.base.BaseEventBusActionsImpl;
import com.fenletra.netbank.base.BaseMvpViewDelegate;
import com.fenletra.netbank.dialogs.BaseDialogsUtil;

/**
 * Builds BaseEventBusActionsImpl through the module from a BaseDialogsUtil and a
 * BaseMvpViewDelegate. On every call, get() resolves both providers in that order and passes them
 * to the static provide method. That method also serves callers that already hold both
 * dependencies.
 */
public final class BaseActivityModule_ProvideBaseEventBusActionsImplFactory implements Factory<BaseEventBusActionsImpl> {
  private final BaseActivityModule module;

  private final Provider<BaseDialogsUtil> baseDialogsUtilProvider;

  private final Provider<BaseMvpViewDelegate<?>> baseMvpViewDelegateProvider;

  public BaseActivityModule_ProvideBaseEventBusActionsImplFactory(BaseActivityModule module,
      Provider<BaseDialogsUtil> baseDialogsUtilProvider,
      Provider<BaseMvpViewDelegate<?>> baseMvpViewDelegateProvider) {
    this.module = module;
    this.baseDialogsUtilProvider = baseDialogsUtilProvider;
    this.baseMvpViewDelegateProvider = baseMvpViewDelegateProvider;
  }

  @Override
  public BaseEventBusActionsImpl get() {
    // Any scoping of the dialogs util or the view delegate lives in the supplied providers. This
    // factory adds none, so each get() yields whatever the module returns for the current provider
    // values.
    return provideBaseEventBusActionsImpl(module, baseDialogsUtilProvider.get(), baseMvpViewDelegateProvider.get());
  }

  public static BaseActivityModule_ProvideBaseEventBusActionsImplFactory create(
      BaseActivityModule module, Provider<BaseDialogsUtil> baseDialogsUtilProvider,
      Provider<BaseMvpViewDelegate<?>> baseMvpViewDelegateProvider) {
    return new BaseActivityModule_ProvideBaseEventBusActionsImplFactory(module, baseDialogsUtilProvider, baseMvpViewDelegateProvider);
  }

  public static BaseEventBusActionsImpl provideBaseEventBusActionsImpl(BaseActivityModule instance,
      BaseDialogsUtil baseDialogsUtil, BaseMvpViewDelegate<?> baseMvpViewDelegate) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideBaseEventBusActionsImpl(baseDialogsUtil, baseMvpViewDelegate));
  }
}
