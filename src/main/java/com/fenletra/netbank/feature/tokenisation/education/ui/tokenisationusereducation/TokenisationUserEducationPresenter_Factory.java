/*
 * Builds TokenisationUserEducationPresenter objects for dependency injection. Three providers are
 * given at construction, and each get call reads them and passes their results in a fixed order to
 * the presenter constructor. The static create method wraps the providers in a new factory.
 * newInstance skips the providers and builds a presenter from objects the caller already has.
 */
package com.fenletra.netbank.feature.tokenisation.education.ui.tokenisationusereducation;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.feature.tokenisation.TokenisationManager;
import com.fenletra.netbank.feature.tokenisation.listener.PaymentTransactionCompleteListener;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TokenisationUserEducationPresenter_Factory implements Factory<TokenisationUserEducationPresenter> {
  private final Provider<TokenisationManager> tokenisationManagerProvider;

  // Supplies the PaymentTransactionCompleteListener that becomes the presenter's second
  // constructor argument, under the name educationMessageManager.
  private final Provider<PaymentTransactionCompleteListener> educationMessageManagerProvider;

  private final Provider<Analytics> analyticsProvider;

  public TokenisationUserEducationPresenter_Factory(
      Provider<TokenisationManager> tokenisationManagerProvider,
      Provider<PaymentTransactionCompleteListener> educationMessageManagerProvider,
      Provider<Analytics> analyticsProvider) {
    this.tokenisationManagerProvider = tokenisationManagerProvider;
    this.educationMessageManagerProvider = educationMessageManagerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public TokenisationUserEducationPresenter get() {
    // Reads each provider once per call. Whether two presenters share a dependency therefore
    // depends on that provider: one that caches its object hands the same instance to every
    // presenter.
    return newInstance(tokenisationManagerProvider.get(), educationMessageManagerProvider.get(), analyticsProvider.get());
  }

  public static TokenisationUserEducationPresenter_Factory create(
      Provider<TokenisationManager> tokenisationManagerProvider,
      Provider<PaymentTransactionCompleteListener> educationMessageManagerProvider,
      Provider<Analytics> analyticsProvider) {
    return new TokenisationUserEducationPresenter_Factory(tokenisationManagerProvider, educationMessageManagerProvider, analyticsProvider);
  }

  public static TokenisationUserEducationPresenter newInstance(TokenisationManager tokenisationManager,
      PaymentTransactionCompleteListener educationMessageManager, Analytics analytics) {
    return new TokenisationUserEducationPresenter(tokenisationManager, educationMessageManager, analytics);
  }
}
