/*
 * Builds ManageCreditCardLimitViewModel instances from three injected dependencies plus an account
 * key chosen by the caller. The key is not a provider. It passes straight through get, which pulls
 * a value from each provider on every call and hands all four to newInstance, the only place in
 * the document that calls the constructor. The class implements no Factory interface, since get
 * takes an argument. ManageCreditCardLimitViewModelFactory_Impl, in this package, delegates its
 * create(String) to get.
 */
package com.fenletra.managecreditcard.limit.ui.api.viewmodel;

import dagger.internal.Provider;

import com.fenletra.cards.cardsettings.businessapi.usecase.CardDetailsModel;
import com.fenletra.managecreditcard.limit.ui.api.analytics.ManageCreditCardLimitAnalytics;
import com.fenletra.managecreditcard.limit.ui.api.flag.AccountDetailsChangeCreditCardLimitEntryPointFlag;

public final class ManageCreditCardLimitViewModel_Factory {
  private final Provider<AccountDetailsChangeCreditCardLimitEntryPointFlag> accountDetailsChangeCreditCardLimitEntryPointFlagProvider;

  private final Provider<ManageCreditCardLimitAnalytics> manageCreditCardLimitAnalyticsProvider;

  private final Provider<CardDetailsModel> cardDetailsModelProvider;

  public ManageCreditCardLimitViewModel_Factory(
      Provider<AccountDetailsChangeCreditCardLimitEntryPointFlag> accountDetailsChangeCreditCardLimitEntryPointFlagProvider,
      Provider<ManageCreditCardLimitAnalytics> manageCreditCardLimitAnalyticsProvider,
      Provider<CardDetailsModel> cardDetailsModelProvider) {
    this.accountDetailsChangeCreditCardLimitEntryPointFlagProvider = accountDetailsChangeCreditCardLimitEntryPointFlagProvider;
    this.manageCreditCardLimitAnalyticsProvider = manageCreditCardLimitAnalyticsProvider;
    this.cardDetailsModelProvider = cardDetailsModelProvider;
  }

  public static ManageCreditCardLimitViewModel_Factory create(
      Provider<AccountDetailsChangeCreditCardLimitEntryPointFlag> accountDetailsChangeCreditCardLimitEntryPointFlagProvider,
      Provider<ManageCreditCardLimitAnalytics> manageCreditCardLimitAnalyticsProvider,
      Provider<CardDetailsModel> cardDetailsModelProvider) {
    return new ManageCreditCardLimitViewModel_Factory(accountDetailsChangeCreditCardLimitEntryPointFlagProvider, manageCreditCardLimitAnalyticsProvider, cardDetailsModelProvider);
  }

  /**
   * Arguments go to the constructor in this order: flag, analytics, card details model, then
   * account key. A change to the constructor's parameters must be mirrored here and in get.
   */
  public static ManageCreditCardLimitViewModel newInstance(
      AccountDetailsChangeCreditCardLimitEntryPointFlag accountDetailsChangeCreditCardLimitEntryPointFlag,
      ManageCreditCardLimitAnalytics manageCreditCardLimitAnalytics,
      CardDetailsModel cardDetailsModel, String accountKey) {
    return new ManageCreditCardLimitViewModel(accountDetailsChangeCreditCardLimitEntryPointFlag, manageCreditCardLimitAnalytics, cardDetailsModel, accountKey);
  }

  public ManageCreditCardLimitViewModel get(String accountKey) {
    // All three providers are queried again on each call, so view models built for keys "A" and
    // "B" may hold separate dependency objects unless those bindings are scoped. accountKey is
    // forwarded with no null check here.
    return newInstance(accountDetailsChangeCreditCardLimitEntryPointFlagProvider.get(), manageCreditCardLimitAnalyticsProvider.get(), cardDetailsModelProvider.get(), accountKey);
  }
}
