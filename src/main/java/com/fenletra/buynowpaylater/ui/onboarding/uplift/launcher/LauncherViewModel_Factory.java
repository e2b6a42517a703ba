/*
 * Builds a LauncherViewModel from a UiAuthTools and a SavedStateHandle. The constructor keeps one
 * Provider for each, get() pulls a value from both and passes them to newInstance, and newInstance
 * calls the ViewModel constructor. Nothing is cached, so each get() call yields a new ViewModel.
 */
package com.fenletra.buynowpaylater.ui.onboarding.uplift.launcher;

import dagger.internal.Factory;
import javax.inject.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.netbank.utils.UiAuthTools;

public final class LauncherViewModel_Factory implements Factory<LauncherViewModel> {
  private final Provider<UiAuthTools> uiAuthToolsProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public LauncherViewModel_Factory(Provider<UiAuthTools> uiAuthToolsProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.uiAuthToolsProvider = uiAuthToolsProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public LauncherViewModel get() {
    // The providers are read in constructor-argument order, uiAuthTools first, on every call;
    // whether the two values are shared between calls is decided by the providers passed in.
    return newInstance(uiAuthToolsProvider.get(), savedStateHandleProvider.get());
  }

  public static LauncherViewModel_Factory create(Provider<UiAuthTools> uiAuthToolsProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new LauncherViewModel_Factory(uiAuthToolsProvider, savedStateHandleProvider);
  }

  public static LauncherViewModel newInstance(UiAuthTools uiAuthTools,
      SavedStateHandle savedStateHandle) {
    return new LauncherViewModel(uiAuthTools, savedStateHandle);
  }
}
