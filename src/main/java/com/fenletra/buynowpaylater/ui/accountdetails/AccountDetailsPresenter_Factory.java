/*
 * Supplies AccountDetailsPresenter instances to Dagger. It gathers seventeen dependencies: use
 * cases, models for transactions, accounts, cards, pay-later, pay-now and purchases, analytics,
 * two session caches, a coroutine helper, switch dependencies, a view container, an interactor and
 * two flags. create stores one provider per dependency. get reads every provider in constructor
 * order and passes the values to newInstance, which calls the presenter constructor. Each get
 * therefore builds a new presenter, while the providers decide whether the dependencies themselves
 * are shared.
 */
package com.fenletra.buynowpaylater.ui.accountdetails;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.accounts.dashboard.data.flag.AccountsListAlwaysOnRetriesFlag;
import com.fenletra.accounts.details.business.api.AccountDetailsSharedUseCase;
import com.fenletra.accounts.details.business.api.TransactionsModel;
import com.fenletra.accounts.details.ui.api.switches.UiSharedAccountDetailsSwitchDependencies;
import com.fenletra.accounts.interfaces.business.model.AccountsModel;
import com.fenletra.buynowpaylater.business.accountdetails.BuyNowPayLaterAccountDetailsModel;
import com.fenletra.buynowpaylater.business.accountdetails.interactor.BuyNowPayLaterInteractor;
import com.fenletra.buynowpaylater.business.paynow.pay.PayNowModel;
import com.fenletra.buynowpaylater.business.purchases.PurchasesModel;
import com.fenletra.buynowpaylater.purchasetab.business.api.flag.BuyNowPayLaterPurchaseTabUpliftFlag;
import com.fenletra.buynowpaylater.ui.analytics.AccountDetailsAnalytics;
import com.fenletra.cards.carousel.business.usecase.LegacyCardVisualUseCase;
import com.fenletra.netbank.business.cardsettings.card.CardModel;
import com.fenletra.netbank.core.coroutines.CoroutineSupport;
import com.fenletra.storage.SessionCache;
import com.fenletra.storage.UserSessionCache;

public final class AccountDetailsPresenter_Factory implements Factory<AccountDetailsPresenter> {
    /**
     * Fields are listed alphabetically. Only the constructor, newInstance and get fix the order in
     * which dependencies reach the presenter.
     */
    private final Provider<AccountDetailsAnalytics> accountDetailsAnalyticsProvider;
    private final Provider<AccountDetailsSharedUseCase> accountDetailsSharedUseCaseProvider;
    private final Provider<AccountsListAlwaysOnRetriesFlag> accountsListAlwaysOnRetriesFlagProvider;
    private final Provider<AccountsModel> accountsModelProvider;
    /**
     * Holds the provider for BuyNowPayLaterAccountDetailsModel under a shorter name that the
     * constructor and get also use.
     */
    private final Provider<BuyNowPayLaterAccountDetailsModel> buyNowPayLaterModelProvider;
    private final Provider<BuyNowPayLaterInteractor> buyNowPayLaterInteractorProvider;
    private final Provider<CardModel> cardModelProvider;
    private final Provider<CoroutineSupport> coroutineSupportProvider;
    private final Provider<LegacyCardVisualUseCase> legacyCardVisualUseCaseProvider;
    private final Provider<PayNowModel> payNowModelProvider;
    private final Provider<BuyNowPayLaterPurchaseTabUpliftFlag> purchaseTabUpliftFlagProvider;
    private final Provider<PurchasesModel> purchasesModelProvider;
    private final Provider<SessionCache> sessionCacheProvider;
    private final Provider<TransactionsModel> transactionsModelProvider;
    private final Provider<UiSharedAccountDetailsSwitchDependencies> uiSharedAccountDetailsSwitchDependenciesProvider;
    private final Provider<UserSessionCache> userSessionCacheProvider;
    private final Provider<AccountDetailsViewContainer> viewContainerProvider;

    /**
     * Stores the providers without calling them, so building the factory resolves nothing until
     * get runs. Because every parameter type differs, passing providers in the wrong order fails
     * to compile instead of miswiring.
     */
    public AccountDetailsPresenter_Factory(Provider<AccountDetailsSharedUseCase> accountDetailsSharedUseCaseProvider, Provider<TransactionsModel> transactionsModelProvider, Provider<LegacyCardVisualUseCase> legacyCardVisualUseCaseProvider, Provider<AccountDetailsAnalytics> accountDetailsAnalyticsProvider, Provider<SessionCache> sessionCacheProvider, Provider<UserSessionCache> userSessionCacheProvider, Provider<BuyNowPayLaterAccountDetailsModel> buyNowPayLaterModelProvider, Provider<AccountsModel> accountsModelProvider, Provider<CardModel> cardModelProvider, Provider<CoroutineSupport> coroutineSupportProvider, Provider<UiSharedAccountDetailsSwitchDependencies> uiSharedAccountDetailsSwitchDependenciesProvider, Provider<PayNowModel> payNowModelProvider, Provider<AccountDetailsViewContainer> viewContainerProvider, Provider<BuyNowPayLaterInteractor> buyNowPayLaterInteractorProvider, Provider<PurchasesModel> purchasesModelProvider, Provider<BuyNowPayLaterPurchaseTabUpliftFlag> purchaseTabUpliftFlagProvider, Provider<AccountsListAlwaysOnRetriesFlag> accountsListAlwaysOnRetriesFlagProvider) {
        this.accountDetailsSharedUseCaseProvider = accountDetailsSharedUseCaseProvider;
        this.transactionsModelProvider = transactionsModelProvider;
        this.legacyCardVisualUseCaseProvider = legacyCardVisualUseCaseProvider;
        this.accountDetailsAnalyticsProvider = accountDetailsAnalyticsProvider;
        this.sessionCacheProvider = sessionCacheProvider;
        this.userSessionCacheProvider = userSessionCacheProvider;
        this.buyNowPayLaterModelProvider = buyNowPayLaterModelProvider;
        this.accountsModelProvider = accountsModelProvider;
        this.cardModelProvider = cardModelProvider;
        this.coroutineSupportProvider = coroutineSupportProvider;
        this.uiSharedAccountDetailsSwitchDependenciesProvider = uiSharedAccountDetailsSwitchDependenciesProvider;
        this.payNowModelProvider = payNowModelProvider;
        this.viewContainerProvider = viewContainerProvider;
        this.buyNowPayLaterInteractorProvider = buyNowPayLaterInteractorProvider;
        this.purchasesModelProvider = purchasesModelProvider;
        this.purchaseTabUpliftFlagProvider = purchaseTabUpliftFlagProvider;
        this.accountsListAlwaysOnRetriesFlagProvider = accountsListAlwaysOnRetriesFlagProvider;
    }

    /**
     * Forwards to the constructor, so each call makes a new factory.
     * AccountDetailsViewContainerImpl_Factory instead returns one shared instance.
     */
    public static AccountDetailsPresenter_Factory create(Provider<AccountDetailsSharedUseCase> accountDetailsSharedUseCaseProvider, Provider<TransactionsModel> transactionsModelProvider, Provider<LegacyCardVisualUseCase> legacyCardVisualUseCaseProvider, Provider<AccountDetailsAnalytics> accountDetailsAnalyticsProvider, Provider<SessionCache> sessionCacheProvider, Provider<UserSessionCache> userSessionCacheProvider, Provider<BuyNowPayLaterAccountDetailsModel> buyNowPayLaterModelProvider, Provider<AccountsModel> accountsModelProvider, Provider<CardModel> cardModelProvider, Provider<CoroutineSupport> coroutineSupportProvider, Provider<UiSharedAccountDetailsSwitchDependencies> uiSharedAccountDetailsSwitchDependenciesProvider, Provider<PayNowModel> payNowModelProvider, Provider<AccountDetailsViewContainer> viewContainerProvider, Provider<BuyNowPayLaterInteractor> buyNowPayLaterInteractorProvider, Provider<PurchasesModel> purchasesModelProvider, Provider<BuyNowPayLaterPurchaseTabUpliftFlag> purchaseTabUpliftFlagProvider, Provider<AccountsListAlwaysOnRetriesFlag> accountsListAlwaysOnRetriesFlagProvider) {
        return new AccountDetailsPresenter_Factory(accountDetailsSharedUseCaseProvider, transactionsModelProvider, legacyCardVisualUseCaseProvider, accountDetailsAnalyticsProvider, sessionCacheProvider, userSessionCacheProvider, buyNowPayLaterModelProvider, accountsModelProvider, cardModelProvider, coroutineSupportProvider, uiSharedAccountDetailsSwitchDependenciesProvider, payNowModelProvider, viewContainerProvider, buyNowPayLaterInteractorProvider, purchasesModelProvider, purchaseTabUpliftFlagProvider, accountsListAlwaysOnRetriesFlagProvider);
    }

    /**
     * Builds the presenter from values that are already resolved. The arguments map one to one, in
     * order, onto the AccountDetailsPresenter constructor.
     */
    public static AccountDetailsPresenter newInstance(AccountDetailsSharedUseCase accountDetailsSharedUseCase, TransactionsModel transactionsModel, LegacyCardVisualUseCase legacyCardVisualUseCase, AccountDetailsAnalytics accountDetailsAnalytics, SessionCache sessionCache, UserSessionCache userSessionCache, BuyNowPayLaterAccountDetailsModel buyNowPayLaterAccountDetailsModel, AccountsModel accountsModel, CardModel cardModel, CoroutineSupport coroutineSupport, UiSharedAccountDetailsSwitchDependencies uiSharedAccountDetailsSwitchDependencies, PayNowModel payNowModel, AccountDetailsViewContainer accountDetailsViewContainer, BuyNowPayLaterInteractor buyNowPayLaterInteractor, PurchasesModel purchasesModel, BuyNowPayLaterPurchaseTabUpliftFlag buyNowPayLaterPurchaseTabUpliftFlag, AccountsListAlwaysOnRetriesFlag accountsListAlwaysOnRetriesFlag) {
        return new AccountDetailsPresenter(accountDetailsSharedUseCase, transactionsModel, legacyCardVisualUseCase, accountDetailsAnalytics, sessionCache, userSessionCache, buyNowPayLaterAccountDetailsModel, accountsModel, cardModel, coroutineSupport, uiSharedAccountDetailsSwitchDependencies, payNowModel, accountDetailsViewContainer, buyNowPayLaterInteractor, purchasesModel, buyNowPayLaterPurchaseTabUpliftFlag, accountsListAlwaysOnRetriesFlag);
    }

    /**
     * Evaluates all seventeen provider calls left to right before the constructor runs. If any
     * provider throws, no presenter is built, although the providers before it have already been
     * called. With unscoped providers, every call yields a new presenter and possibly new
     * dependencies, so code that needs one presenter per screen must keep the result.
     */
    public AccountDetailsPresenter get() {
        return newInstance(this.accountDetailsSharedUseCaseProvider.get(), this.transactionsModelProvider.get(), this.legacyCardVisualUseCaseProvider.get(), this.accountDetailsAnalyticsProvider.get(), this.sessionCacheProvider.get(), this.userSessionCacheProvider.get(), this.buyNowPayLaterModelProvider.get(), this.accountsModelProvider.get(), this.cardModelProvider.get(), this.coroutineSupportProvider.get(), this.uiSharedAccountDetailsSwitchDependenciesProvider.get(), this.payNowModelProvider.get(), this.viewContainerProvider.get(), this.buyNowPayLaterInteractorProvider.get(), this.purchasesModelProvider.get(), this.purchaseTabUpliftFlagProvider.get(), this.accountsListAlwaysOnRetriesFlagProvider.get());
    }
}
