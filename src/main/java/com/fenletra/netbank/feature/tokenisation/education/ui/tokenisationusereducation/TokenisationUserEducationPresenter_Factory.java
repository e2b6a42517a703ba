package com.fenletra.netbank.feature.tokenisation.education.ui.tokenisationusereducation;

import inject.Factory;
import inject.Provider2;

import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.feature.tokenisation.TokenisationManager;
import com.fenletra.netbank.feature.tokenisation.listener.PaymentTransactionCompleteListener;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TokenisationUserEducationPresenter_Factory implements Factory<TokenisationUserEducationPresenter> {
  private final Provider2<TokenisationManager> tokenisationManagerProvider;

  private final Provider2<PaymentTransactionCompleteListener> educationMessageManagerProvider;

  private final Provider2<Analytics> analyticsProvider;

  public TokenisationUserEducationPresenter_Factory(
      Provider2<TokenisationManager> tokenisationManagerProvider,
      Provider2<PaymentTransactionCompleteListener> educationMessageManagerProvider,
      Provider2<Analytics> analyticsProvider) {
    this.tokenisationManagerProvider = tokenisationManagerProvider;
    this.educationMessageManagerProvider = educationMessageManagerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public TokenisationUserEducationPresenter get() {
    return newInstance(tokenisationManagerProvider.get(), educationMessageManagerProvider.get(), analyticsProvider.get());
  }

  public static TokenisationUserEducationPresenter_Factory create(
      Provider2<TokenisationManager> tokenisationManagerProvider,
      Provider2<PaymentTransactionCompleteListener> educationMessageManagerProvider,
      Provider2<Analytics> analyticsProvider) {
    return new TokenisationUserEducationPresenter_Factory(tokenisationManagerProvider, educationMessageManagerProvider, analyticsProvider);
  }

  public static TokenisationUserEducationPresenter newInstance(TokenisationManager tokenisationManager,
      PaymentTransactionCompleteListener educationMessageManager, Analytics analytics) {
    return new TokenisationUserEducationPresenter(tokenisationManager, educationMessageManager, analytics);
  }
}
