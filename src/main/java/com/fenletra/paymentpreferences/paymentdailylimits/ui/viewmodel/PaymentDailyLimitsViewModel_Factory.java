/*
 * Builds PaymentDailyLimitsViewModel from three dependencies: a use case, a view-item mapper and a
 * content provider. The instance from create() keeps one provider per dependency, and get()
 * resolves them and passes them to newInstance(). newInstance() is the only place the constructor
 * is called, so its argument order must match the constructor's.
 */
package com.fenletra.paymentpreferences.paymentdailylimits.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.paymentpreferences.paymentdailylimits.business.usecase.PaymentDailyLimitsUseCase;
import com.fenletra.paymentpreferences.paymentdailylimits.ui.mapper.PaymentDailyLimitsViewItemMapper;
import com.fenletra.paymentpreferences.paymentdailylimits.ui.provider.PaymentDailyLimitsContentProvider;

public final class PaymentDailyLimitsViewModel_Factory implements Factory<PaymentDailyLimitsViewModel> {
  private final Provider<PaymentDailyLimitsUseCase> useCaseProvider;

  private final Provider<PaymentDailyLimitsViewItemMapper> viewItemMapperProvider;

  /**
   * The name differs from the other provider fields: it holds a Provider of
   * PaymentDailyLimitsContentProvider, not a content provider itself.
   */
  private final Provider<PaymentDailyLimitsContentProvider> contentProvider;

  public PaymentDailyLimitsViewModel_Factory(
      Provider<PaymentDailyLimitsUseCase> useCaseProvider,
      Provider<PaymentDailyLimitsViewItemMapper> viewItemMapperProvider,
      Provider<PaymentDailyLimitsContentProvider> contentProvider) {
    this.useCaseProvider = useCaseProvider;
    this.viewItemMapperProvider = viewItemMapperProvider;
    this.contentProvider = contentProvider;
  }

  @Override
  public PaymentDailyLimitsViewModel get() {
    // Each call resolves all three providers, so a fresh view model never shares unscoped
    // dependencies with an earlier one.
    return newInstance(useCaseProvider.get(), viewItemMapperProvider.get(), contentProvider.get());
  }

  public static PaymentDailyLimitsViewModel_Factory create(
      Provider<PaymentDailyLimitsUseCase> useCaseProvider,
      Provider<PaymentDailyLimitsViewItemMapper> viewItemMapperProvider,
      Provider<PaymentDailyLimitsContentProvider> contentProvider) {
    return new PaymentDailyLimitsViewModel_Factory(useCaseProvider, viewItemMapperProvider, contentProvider);
  }

  public static PaymentDailyLimitsViewModel newInstance(PaymentDailyLimitsUseCase useCase,
      PaymentDailyLimitsViewItemMapper viewItemMapper,
      PaymentDailyLimitsContentProvider contentProvider) {
    return new PaymentDailyLimitsViewModel(useCase, viewItemMapper, contentProvider);
  }
}
