/*
 * Supplies a ScheduledExecutor by resolving a Handler from its provider and passing it to
 * WelcomeOnBoardModule.provideScheduledExecutor. create builds the factory, and get performs the
 * lookup each time it is called.
 */
package com.fenletra.netbank.feature.welcome;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.os.Handler;

import com.fenletra.netbank.executor.ScheduledExecutor;

public final class WelcomeOnBoardModule_ProvideScheduledExecutorFactory implements Factory<ScheduledExecutor> {
  private final WelcomeOnBoardModule module;

  private final Provider<Handler> handlerProvider;

  public WelcomeOnBoardModule_ProvideScheduledExecutorFactory(WelcomeOnBoardModule module,
      Provider<Handler> handlerProvider) {
    this.module = module;
    this.handlerProvider = handlerProvider;
  }

  @Override
  public ScheduledExecutor get() {
    // The handler is resolved again on every call; nothing is cached here.
    return provideScheduledExecutor(module, handlerProvider.get());
  }

  public static WelcomeOnBoardModule_ProvideScheduledExecutorFactory create(
      WelcomeOnBoardModule module, Provider<Handler> handlerProvider) {
    return new WelcomeOnBoardModule_ProvideScheduledExecutorFactory(module, handlerProvider);
  }

  public static ScheduledExecutor provideScheduledExecutor(WelcomeOnBoardModule instance,
      Handler handler) {
    // checkNotNull throws a NullPointerException if the module returns null, instead of passing
    // null on to the caller.
    return Preconditions.checkNotNull(instance.provideScheduledExecutor(handler));
  }
}
