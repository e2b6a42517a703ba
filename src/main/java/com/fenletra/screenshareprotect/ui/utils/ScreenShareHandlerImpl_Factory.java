/*
 * Builds ScreenShareHandlerImpl objects from three injected dependencies: the use case, the
 * protection control flag and an application Context. The constructor only stores the providers.
 * get() resolves all three and forwards them to newInstance, which calls the handler's constructor
 * with the arguments in that same order.
 */
package com.fenletra.screenshareprotect.ui.utils;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

import com.fenletra.screenshareprotect.business.api.flag.ScreenShareProtectionControlFlag;
import com.fenletra.screenshareprotect.business.api.usecase.ScreenShareProtectUseCase;

public final class ScreenShareHandlerImpl_Factory implements Factory<ScreenShareHandlerImpl> {
  private final Provider<ScreenShareProtectUseCase> screenShareProtectUseCaseProvider;

  private final Provider<ScreenShareProtectionControlFlag> screenShareProtectionControlFlagProvider;

  private final Provider<Context> appContextProvider;

  /**
   * Storing providers rather than values defers creating each dependency until get() is called.
   */
  public ScreenShareHandlerImpl_Factory(
      Provider<ScreenShareProtectUseCase> screenShareProtectUseCaseProvider,
      Provider<ScreenShareProtectionControlFlag> screenShareProtectionControlFlagProvider,
      Provider<Context> appContextProvider) {
    this.screenShareProtectUseCaseProvider = screenShareProtectUseCaseProvider;
    this.screenShareProtectionControlFlagProvider = screenShareProtectionControlFlagProvider;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public ScreenShareHandlerImpl get() {
    // Each call resolves every provider again and builds a fresh handler, so the argument order
    // here must match the parameter order of newInstance.
    return newInstance(screenShareProtectUseCaseProvider.get(), screenShareProtectionControlFlagProvider.get(), appContextProvider.get());
  }

  public static ScreenShareHandlerImpl_Factory create(
      Provider<ScreenShareProtectUseCase> screenShareProtectUseCaseProvider,
      Provider<ScreenShareProtectionControlFlag> screenShareProtectionControlFlagProvider,
      Provider<Context> appContextProvider) {
    return new ScreenShareHandlerImpl_Factory(screenShareProtectUseCaseProvider, screenShareProtectionControlFlagProvider, appContextProvider);
  }

  /**
   * Lets callers that already hold the three values build a handler without going through
   * providers.
   */
  public static ScreenShareHandlerImpl newInstance(
      ScreenShareProtectUseCase screenShareProtectUseCase,
      ScreenShareProtectionControlFlag screenShareProtectionControlFlag, Context appContext) {
    return new ScreenShareHandlerImpl(screenShareProtectUseCase, screenShareProtectionControlFlag, appContext);
  }
}
