package com.fenletra.screenshareprotect.business;

import inject.Factory;
import inject.Provider2;

import com.fenletra.netbank.core.coroutines.CoroutinesDispatcherProvider;
import com.fenletra.netbank.utils.CurrentTimeUtilsProvider;
import com.fenletra.screenshareprotect.business.api.flag.ScreenShareProtectionControlFlag;
import com.fenletra.screenshareprotect.business.model.ScreenShareControlModel;
import com.fenletra.screenshareprotect.data.repository.ScreenShareProtectRepository;

import kotlinx.coroutines.CoroutineScope;

/**
 * Builds a ScreenShareProtectUseCaseImpl from six providers, asking each one for a value on every
 * get call.
 */
public final class ScreenShareProtectUseCaseImpl_Factory implements Factory<ScreenShareProtectUseCaseImpl> {
  private final Provider2<ScreenShareProtectRepository> screenShareProtectRepositoryProvider;

  private final Provider2<ScreenShareProtectionControlFlag> screenShareProtectionControlFlagProvider;

  private final Provider2<CurrentTimeUtilsProvider> currentTimeUtilsProvider;

  private final Provider2<ScreenShareControlModel> screenShareControlModelProvider;

  private final Provider2<CoroutineScope> coroutineScopeProvider;

  private final Provider2<CoroutinesDispatcherProvider> dispatcherProvider;

  /**
   * Only stores the providers; no dependency is resolved until get is called.
   */
  public ScreenShareProtectUseCaseImpl_Factory(
      Provider2<ScreenShareProtectRepository> screenShareProtectRepositoryProvider,
      Provider2<ScreenShareProtectionControlFlag> screenShareProtectionControlFlagProvider,
      Provider2<CurrentTimeUtilsProvider> currentTimeUtilsProvider,
      Provider2<ScreenShareControlModel> screenShareControlModelProvider,
      Provider2<CoroutineScope> coroutineScopeProvider,
      Provider2<CoroutinesDispatcherProvider> dispatcherProvider) {
    this.screenShareProtectRepositoryProvider = screenShareProtectRepositoryProvider;
    this.screenShareProtectionControlFlagProvider = screenShareProtectionControlFlagProvider;
    this.currentTimeUtilsProvider = currentTimeUtilsProvider;
    this.screenShareControlModelProvider = screenShareControlModelProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ScreenShareProtectUseCaseImpl get() {
    // The arguments must keep the order of the ScreenShareProtectUseCaseImpl constructor, because
    // two of the types could be mixed up if swapped.
    return newInstance(
        screenShareProtectRepositoryProvider.get(),
        screenShareProtectionControlFlagProvider.get(),
        currentTimeUtilsProvider.get(),
        screenShareControlModelProvider.get(),
        coroutineScopeProvider.get(),
        dispatcherProvider.get());
  }

  /**
   * Returns a new factory on each call, so two calls never share a factory instance.
   */
  public static ScreenShareProtectUseCaseImpl_Factory create(
      Provider2<ScreenShareProtectRepository> screenShareProtectRepositoryProvider,
      Provider2<ScreenShareProtectionControlFlag> screenShareProtectionControlFlagProvider,
      Provider2<CurrentTimeUtilsProvider> currentTimeUtilsProvider,
      Provider2<ScreenShareControlModel> screenShareControlModelProvider,
      Provider2<CoroutineScope> coroutineScopeProvider,
      Provider2<CoroutinesDispatcherProvider> dispatcherProvider) {
    return new ScreenShareProtectUseCaseImpl_Factory(
        screenShareProtectRepositoryProvider,
        screenShareProtectionControlFlagProvider,
        currentTimeUtilsProvider,
        screenShareControlModelProvider,
        coroutineScopeProvider,
        dispatcherProvider);
  }

  /**
   * Lets callers build the use case from ready values without going through providers.
   */
  public static ScreenShareProtectUseCaseImpl newInstance(
      ScreenShareProtectRepository screenShareProtectRepository,
      ScreenShareProtectionControlFlag screenShareProtectionControlFlag,
      CurrentTimeUtilsProvider currentTimeUtilsProvider,
      ScreenShareControlModel screenShareControlModel,
      CoroutineScope coroutineScope, CoroutinesDispatcherProvider dispatcher) {
    return new ScreenShareProtectUseCaseImpl(
        screenShareProtectRepository,
        screenShareProtectionControlFlag,
        currentTimeUtilsProvider,
        screenShareControlModel,
        coroutineScope,
        dispatcher);
  }
}
