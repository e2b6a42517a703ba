/*
 * Creates ChooseCvmViewModel instances for Dagger. It keeps one provider for each constructor
 * argument. get() pulls a SavedStateHandle, a WalletContentProvider, a ChooseCvmViewItemMapper and
 * a DigitalWalletUseCase in that order and hands them to newInstance, which calls the constructor.
 * Each get() yields a new view model.
 */
package com.fenletra.digitalwallet.tapandpay.ui.viewmodel;

import dagger.internal.Factory;
import javax.inject.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.digitalwallet.tapandpay.business.usecase.DigitalWalletUseCase;
import com.fenletra.digitalwallet.tapandpay.ui.mapper.ChooseCvmViewItemMapper;
import com.fenletra.digitalwallet.tapandpay.ui.provider.WalletContentProvider;

public final class ChooseCvmViewModel_Factory implements Factory<ChooseCvmViewModel> {
  /**
   * Queried afresh on every get(), so each view model receives whatever handle the binding
   * supplies at that moment.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<WalletContentProvider> contentProvider;

  private final Provider<ChooseCvmViewItemMapper> viewItemMapperProvider;

  private final Provider<DigitalWalletUseCase> useCaseProvider;

  public ChooseCvmViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<WalletContentProvider> contentProvider,
      Provider<ChooseCvmViewItemMapper> viewItemMapperProvider,
      Provider<DigitalWalletUseCase> useCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.contentProvider = contentProvider;
    this.viewItemMapperProvider = viewItemMapperProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public ChooseCvmViewModel get() {
    // The arguments follow the constructor's parameter order, and newInstance passes them on
    // unchanged.
    return newInstance(savedStateHandleProvider.get(), contentProvider.get(), viewItemMapperProvider.get(), useCaseProvider.get());
  }

  /**
   * Static entry that does nothing beyond the constructor.
   */
  public static ChooseCvmViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<WalletContentProvider> contentProvider,
      Provider<ChooseCvmViewItemMapper> viewItemMapperProvider,
      Provider<DigitalWalletUseCase> useCaseProvider) {
    return new ChooseCvmViewModel_Factory(savedStateHandleProvider, contentProvider, viewItemMapperProvider, useCaseProvider);
  }

  /**
   * Builds the view model from four values already in hand, with no providers involved.
   */
  public static ChooseCvmViewModel newInstance(SavedStateHandle savedStateHandle,
      WalletContentProvider contentProvider, ChooseCvmViewItemMapper viewItemMapper,
      DigitalWalletUseCase useCase) {
    return new ChooseCvmViewModel(savedStateHandle, contentProvider, viewItemMapper, useCase);
  }
}
