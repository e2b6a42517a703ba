package com.fenletra.netbank.base.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.greenrobot.event.EventBus;

import com.fenletra.netbank.base.BaseEventBusActionsHandler;
import com.fenletra.netbank.base.BaseEventBusActionsListener;

/**
 * Produces a BaseEventBusActionsListener by handing the module a handler and an EventBus, both
 * taken from providers on each get().
 */
public final class BaseActivityModule_ProvideBaseEventBusActionsListenerFactory implements Factory<BaseEventBusActionsListener> {
  private final BaseActivityModule module;

  private final Provider<BaseEventBusActionsHandler> baseEventBusActionsHandlerProvider;

  private final Provider<EventBus> eventBusProvider;

  public BaseActivityModule_ProvideBaseEventBusActionsListenerFactory(BaseActivityModule module,
      Provider<BaseEventBusActionsHandler> baseEventBusActionsHandlerProvider,
      Provider<EventBus> eventBusProvider) {
    this.module = module;
    this.baseEventBusActionsHandlerProvider = baseEventBusActionsHandlerProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public BaseEventBusActionsListener get() {
    // The handler provider is asked before the EventBus provider. If either provider throws, the
    // module method is never reached.
    return provideBaseEventBusActionsListener(module, baseEventBusActionsHandlerProvider.get(), eventBusProvider.get());
  }

  /**
   * A static equivalent of the constructor; it does no null checks on the module or the providers.
   */
  public static BaseActivityModule_ProvideBaseEventBusActionsListenerFactory create(
      BaseActivityModule module,
      Provider<BaseEventBusActionsHandler> baseEventBusActionsHandlerProvider,
      Provider<EventBus> eventBusProvider) {
    return new BaseActivityModule_ProvideBaseEventBusActionsListenerFactory(module, baseEventBusActionsHandlerProvider, eventBusProvider);
  }

  public static BaseEventBusActionsListener provideBaseEventBusActionsListener(
      BaseActivityModule instance, BaseEventBusActionsHandler baseEventBusActionsHandler,
      EventBus eventBus) {
    // DaggerBaseActivityComponent calls this directly, passing a freshly provided handler and the
    // entrypoint's EventBus. A null listener from the module raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideBaseEventBusActionsListener(baseEventBusActionsHandler, eventBus));
  }
}
