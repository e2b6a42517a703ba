/*
 * Builds UpdatePaymentDailyLimitsViewModel from five dependencies, each held behind its own
 * Provider. The instance from create() stores the providers, and get() resolves every one of them
 * before calling newInstance(). Dagger's ViewModel component binds the SavedStateHandle to the
 * view model being created, so a new handle arrives with each get(). newInstance() passes its
 * arguments in constructor order: mapper, content provider, session manager, use case, saved-state
 * handle.
 */
package com.fenletra.paymentpreferences.paymentdailylimits.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.netbank.business.meltatec.MeltaTecSessionManager;
import com.fenletra.paymentpreferences.paymentdailylimits.business.usecase.PaymentDailyLimitsUseCase;
import com.fenletra.paymentpreferences.paymentdailylimits.ui.mapper.PaymentDailyLimitsViewItemMapper;
import com.fenletra.paymentpreferences.paymentdailylimits.ui.provider.PaymentDailyLimitsContentProvider;

/**
 * Factory for the update view model. Besides the shared mapper, content provider and use case, it
 * needs a MeltaTecSessionManager and a SavedStateHandle.
 */
public final class UpdatePaymentDailyLimitsViewModel_Factory implements Factory<UpdatePaymentDailyLimitsViewModel> {
  private final Provider<PaymentDailyLimitsViewItemMapper> viewItemMapperProvider;

  private final Provider<PaymentDailyLimitsContentProvider> contentProvider;

  private final Provider<MeltaTecSessionManager> meltaTecSessionManagerProvider;

  private final Provider<PaymentDailyLimitsUseCase> useCaseProvider;

  /**
   * The handle that comes from this provider is the one the view model reads its navigation or
   * restored arguments from.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public UpdatePaymentDailyLimitsViewModel_Factory(
      Provider<PaymentDailyLimitsViewItemMapper> viewItemMapperProvider,
      Provider<PaymentDailyLimitsContentProvider> contentProvider,
      Provider<MeltaTecSessionManager> meltaTecSessionManagerProvider,
      Provider<PaymentDailyLimitsUseCase> useCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.viewItemMapperProvider = viewItemMapperProvider;
    this.contentProvider = contentProvider;
    this.meltaTecSessionManagerProvider = meltaTecSessionManagerProvider;
    this.useCaseProvider = useCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public UpdatePaymentDailyLimitsViewModel get() {
    // The call resolves all five providers on each invocation, in the same order as the
    // newInstance parameters.
    return newInstance(viewItemMapperProvider.get(), contentProvider.get(), meltaTecSessionManagerProvider.get(), useCaseProvider.get(), savedStateHandleProvider.get());
  }

  public static UpdatePaymentDailyLimitsViewModel_Factory create(
      Provider<PaymentDailyLimitsViewItemMapper> viewItemMapperProvider,
      Provider<PaymentDailyLimitsContentProvider> contentProvider,
      Provider<MeltaTecSessionManager> meltaTecSessionManagerProvider,
      Provider<PaymentDailyLimitsUseCase> useCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new UpdatePaymentDailyLimitsViewModel_Factory(viewItemMapperProvider, contentProvider, meltaTecSessionManagerProvider, useCaseProvider, savedStateHandleProvider);
  }

  public static UpdatePaymentDailyLimitsViewModel newInstance(
      PaymentDailyLimitsViewItemMapper viewItemMapper, PaymentDailyLimitsContentProvider contentProvider,
      MeltaTecSessionManager meltaTecSessionManager, PaymentDailyLimitsUseCase useCase,
      SavedStateHandle savedStateHandle) {
    // Changing the constructor's parameter order requires this call, newInstance and create to
    // change together, since Dagger calls them in that order.
    return new UpdatePaymentDailyLimitsViewModel(viewItemMapper, contentProvider, meltaTecSessionManager, useCase, savedStateHandle);
  }
}
