/*
 * Builds ScreenShareProtectUseCaseImpl instances for Dagger from six providers: a repository, a
 * control flag, a time utility, a control model, a coroutine scope and a dispatcher provider. The
 * constructor or the static create method captures the providers once. Each get call then resolves
 * all six and hands them to newInstance, which calls the use case constructor in that fixed order.
 * Whether repeated get calls share dependencies or receive fresh ones depends on the providers
 * passed in, not on this class.
 */
package com.fenletra.screenshareprotect.business;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.core.coroutines.CoroutinesDispatcherProvider;
import com.fenletra.netbank.utils.CurrentTimeUtilsProvider;
import com.fenletra.screenshareprotect.business.api.flag.ScreenShareProtectionControlFlag;
import com.fenletra.screenshareprotect.business.model.ScreenShareControlModel;
import com.fenletra.screenshareprotect.data.repository.ScreenShareProtectRepository;

import kotlinx.coroutines.CoroutineScope;

public final class ScreenShareProtectUseCaseImpl_Factory implements Factory<ScreenShareProtectUseCaseImpl> {
  /**
   * Provider of the repository, which is passed first to the use case constructor; the field order
   * mirrors that constructor's parameter order.
   */
  private final Provider<ScreenShareProtectRepository> screenShareProtectRepositoryProvider;

  private final Provider<ScreenShareProtectionControlFlag> screenShareProtectionControlFlagProvider;

  private final Provider<CurrentTimeUtilsProvider> currentTimeUtilsProvider;

  private final Provider<ScreenShareControlModel> screenShareControlModelProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<CoroutinesDispatcherProvider> dispatcherProvider;

  /**
   * Stores the providers without calling them, so no dependency is created until get runs.
   */
  public ScreenShareProtectUseCaseImpl_Factory(
      Provider<ScreenShareProtectRepository> screenShareProtectRepositoryProvider,
      Provider<ScreenShareProtectionControlFlag> screenShareProtectionControlFlagProvider,
      Provider<CurrentTimeUtilsProvider> currentTimeUtilsProvider,
      Provider<ScreenShareControlModel> screenShareControlModelProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProvider) {
    this.screenShareProtectRepositoryProvider = screenShareProtectRepositoryProvider;
    this.screenShareProtectionControlFlagProvider = screenShareProtectionControlFlagProvider;
    this.currentTimeUtilsProvider = currentTimeUtilsProvider;
    this.screenShareControlModelProvider = screenShareControlModelProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ScreenShareProtectUseCaseImpl get() {
    // Resolves every provider on each call and keeps nothing, so each call builds a new use case.
    return newInstance(
        screenShareProtectRepositoryProvider.get(),
        screenShareProtectionControlFlagProvider.get(),
        currentTimeUtilsProvider.get(),
        screenShareControlModelProvider.get(),
        coroutineScopeProvider.get(),
        dispatcherProvider.get());
  }

  /**
   * Static equivalent of the constructor; it returns a new factory on each call.
   */
  public static ScreenShareProtectUseCaseImpl_Factory create(
      Provider<ScreenShareProtectRepository> screenShareProtectRepositoryProvider,
      Provider<ScreenShareProtectionControlFlag> screenShareProtectionControlFlagProvider,
      Provider<CurrentTimeUtilsProvider> currentTimeUtilsProvider,
      Provider<ScreenShareControlModel> screenShareControlModelProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProvider) {
    return new ScreenShareProtectUseCaseImpl_Factory(
        screenShareProtectRepositoryProvider,
        screenShareProtectionControlFlagProvider,
        currentTimeUtilsProvider,
        screenShareControlModelProvider,
        coroutineScopeProvider,
        dispatcherProvider);
  }

  /**
   * Argument order matches the ScreenShareProtectUseCaseImpl constructor, so adding, removing or
   * reordering a dependency means changing this method, get, create and the fields together.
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
