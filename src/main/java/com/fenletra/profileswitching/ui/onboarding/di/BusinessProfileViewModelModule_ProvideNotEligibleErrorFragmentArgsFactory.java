/*
 * Supplies NotEligibleErrorFragmentArgs by passing a SavedStateHandle to the
 * BusinessProfileViewModelModule instance it holds. The handle comes from a provider and is
 * resolved on every get() call, so the arguments reflect whatever saved state that provider
 * currently returns. The module object is fixed at construction, and the static method can also be
 * called directly with an explicit module and handle.
 */
package com.fenletra.profileswitching.ui.onboarding.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.profileswitching.ui.common.onboarding.view.NotEligibleErrorFragmentArgs;

public final class BusinessProfileViewModelModule_ProvideNotEligibleErrorFragmentArgsFactory implements Factory<NotEligibleErrorFragmentArgs> {
  private final BusinessProfileViewModelModule module;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public BusinessProfileViewModelModule_ProvideNotEligibleErrorFragmentArgsFactory(
      BusinessProfileViewModelModule module,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.module = module;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public NotEligibleErrorFragmentArgs get() {
    // The module is a fixed field while the handle is fetched freshly here, so only the saved
    // state can vary between calls.
    return provideNotEligibleErrorFragmentArgs(module, savedStateHandleProvider.get());
  }

  public static BusinessProfileViewModelModule_ProvideNotEligibleErrorFragmentArgsFactory create(
      BusinessProfileViewModelModule module,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new BusinessProfileViewModelModule_ProvideNotEligibleErrorFragmentArgsFactory(module, savedStateHandleProvider);
  }

  public static NotEligibleErrorFragmentArgs provideNotEligibleErrorFragmentArgs(
      BusinessProfileViewModelModule instance, SavedStateHandle savedStateHandle) {
    // Throws instead of returning null when the module yields no arguments.
    return Preconditions.checkNotNullFromProvides(instance.provideNotEligibleErrorFragmentArgs(savedStateHandle));
  }
}
