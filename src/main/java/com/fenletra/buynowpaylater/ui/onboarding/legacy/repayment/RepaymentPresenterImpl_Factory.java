/*
 * Builds RepaymentPresenterImpl from seven dependencies held as providers, plus an analytics
 * tracker that the caller passes to get. get resolves every provider afresh and passes the
 * results, followed by the tracker, to newInstance, which calls the presenter constructor in that
 * order. This class implements no Factory interface, and its get takes the tracker as an argument
 * instead of having no parameters. create only stores the providers; nothing is resolved until get
 * is called.
 */
package com.fenletra.buynowpaylater.ui.onboarding.legacy.repayment;

import dagger.internal.Provider;

import com.fenletra.accounts.interfaces.business.model.AccountsModel;
import com.fenletra.buynowpaylater.business.onboarding.repayment.BuyNowPayLaterRepaymentModel;
import com.fenletra.buynowpaylater.ui.analytics.onboarding.BuyNowPayLaterAnalytics;
import com.fenletra.buynowpaylater.ui.onboarding.legacy.repayment.itemconverter.EligibleAccountMapper;
import com.fenletra.buynowpaylater.ui.onboarding.legacy.repayment.viewcontainer.RepaymentViewContainer;
import com.fenletra.netbank.business.cardsettings.card.CardModel;
import com.fenletra.netbank.core.coroutines.CoroutineSupport;

public final class RepaymentPresenterImpl_Factory {
  /**
   * Providers are stored as given and are resolved only when get runs.
   */
  private final Provider<CoroutineSupport> coroutineSupportProvider;

  private final Provider<AccountsModel> accountsModelProvider;

  private final Provider<CardModel> cardModelProvider;

  private final Provider<BuyNowPayLaterRepaymentModel> repaymentModelProvider;

  private final Provider<EligibleAccountMapper> itemMapperProvider;

  private final Provider<RepaymentRules> rulesProvider;

  private final Provider<RepaymentViewContainer> viewContainerProvider;

  public RepaymentPresenterImpl_Factory(Provider<CoroutineSupport> coroutineSupportProvider,
      Provider<AccountsModel> accountsModelProvider, Provider<CardModel> cardModelProvider,
      Provider<BuyNowPayLaterRepaymentModel> repaymentModelProvider,
      Provider<EligibleAccountMapper> itemMapperProvider, Provider<RepaymentRules> rulesProvider,
      Provider<RepaymentViewContainer> viewContainerProvider) {
    this.coroutineSupportProvider = coroutineSupportProvider;
    this.accountsModelProvider = accountsModelProvider;
    this.cardModelProvider = cardModelProvider;
    this.repaymentModelProvider = repaymentModelProvider;
    this.itemMapperProvider = itemMapperProvider;
    this.rulesProvider = rulesProvider;
    this.viewContainerProvider = viewContainerProvider;
  }

  public static RepaymentPresenterImpl_Factory create(
      Provider<CoroutineSupport> coroutineSupportProvider,
      Provider<AccountsModel> accountsModelProvider, Provider<CardModel> cardModelProvider,
      Provider<BuyNowPayLaterRepaymentModel> repaymentModelProvider,
      Provider<EligibleAccountMapper> itemMapperProvider, Provider<RepaymentRules> rulesProvider,
      Provider<RepaymentViewContainer> viewContainerProvider) {
    // Providers are passed to the constructor in the same order as its parameters; swapping two of
    // the same generic shape would not compile, but the order still has to match.
    return new RepaymentPresenterImpl_Factory(coroutineSupportProvider, accountsModelProvider, cardModelProvider, repaymentModelProvider, itemMapperProvider, rulesProvider, viewContainerProvider);
  }

  public static RepaymentPresenterImpl newInstance(CoroutineSupport coroutineSupport,
      AccountsModel accountsModel, CardModel cardModel,
      BuyNowPayLaterRepaymentModel repaymentModel, EligibleAccountMapper itemMapper,
      RepaymentRules rules, RepaymentViewContainer viewContainer,
      BuyNowPayLaterAnalytics analyticsTracker) {
    // Arguments must follow the RepaymentPresenterImpl constructor order: the seven provided
    // values, then the tracker last.
    return new RepaymentPresenterImpl(coroutineSupport, accountsModel, cardModel, repaymentModel, itemMapper, rules, viewContainer, analyticsTracker);
  }

  /**
   * Each call asks all seven providers again and builds a new presenter, and the caller's tracker
   * becomes the final constructor argument.
   */
  public RepaymentPresenterImpl get(BuyNowPayLaterAnalytics analyticsTracker) {
    return newInstance(coroutineSupportProvider.get(), accountsModelProvider.get(), cardModelProvider.get(), repaymentModelProvider.get(), itemMapperProvider.get(), rulesProvider.get(), viewContainerProvider.get(), analyticsTracker);
  }
}
