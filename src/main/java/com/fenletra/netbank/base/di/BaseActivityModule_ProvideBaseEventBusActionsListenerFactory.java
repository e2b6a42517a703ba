package com.fenletra.netbank.base.di;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import Xc.c_2;

import com.fenletra.netbank.base.BaseEventBusActionsHandler;
import com.fenletra.netbank.base.BaseEventBusActionsListener;

/**
 * Factory for BaseEventBusActionsListener. The handler and the event bus come from providers and
 * are fetched again on every get().
 */
public final class BaseActivityModule_ProvideBaseEventBusActionsListenerFactory implements d_2<BaseEventBusActionsListener> {
  private final BaseActivityModule module;

  private final h_2<BaseEventBusActionsHandler> baseEventBusActionsHandlerProvider;

  private final h_2<c_2> eventBusProvider;

  public BaseActivityModule_ProvideBaseEventBusActionsListenerFactory(BaseActivityModule module,
      h_2<BaseEventBusActionsHandler> baseEventBusActionsHandlerProvider,
      h_2<c_2> eventBusProvider) {
    this.module = module;
    this.baseEventBusActionsHandlerProvider = baseEventBusActionsHandlerProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public BaseEventBusActionsListener get() {
    // The handler is obtained before the event bus, matching the module method's parameter order.
    return provideBaseEventBusActionsListener(module, baseEventBusActionsHandlerProvider.get(), eventBusProvider.get());
  }

  public static BaseActivityModule_ProvideBaseEventBusActionsListenerFactory create(
      BaseActivityModule module,
      h_2<BaseEventBusActionsHandler> baseEventBusActionsHandlerProvider,
      h_2<c_2> eventBusProvider) {
    return new BaseActivityModule_ProvideBaseEventBusActionsListenerFactory(module, baseEventBusActionsHandlerProvider, eventBusProvider);
  }

  public static BaseEventBusActionsListener provideBaseEventBusActionsListener(
      BaseActivityModule instance, BaseEventBusActionsHandler baseEventBusActionsHandler,
      c_2 eventBus) {
    // The module's result is passed through g_2.f before it is returned.
    return g_2.f(instance.provideBaseEventBusActionsListener(baseEventBusActionsHandler, eventBus));
  }
}
