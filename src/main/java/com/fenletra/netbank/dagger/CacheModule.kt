/*
 * Builds, for the app-wide Hilt component, the feature caches and the lifetime objects handed to
 * them. Every cache receives the application coroutine scope plus one lifetime: a logout stream
 * from AuthTools feeds UserLoginSessionLifetime, which many caches take directly and several
 * feature lifetimes wrap, while other caches hang off AccountsBalanceChangeLifetime instead.
 * Dagger resolves a cache's lifetime before calling the cache's provider, so the order of methods
 * in this class carries no meaning. Apart from PaymentsCache, no binding is scoped, so each
 * injection point receives its own freshly built cache and lifetime.
 */
package com.fenletra.netbank.dagger

import com.fenletra.accounts.interfaces.data.AccountsBalanceChangeLifetime
import com.fenletra.accounts.management.data.cache.PersonalLoanDetailCache
import com.fenletra.billsense.data.cache.BillsCache
import com.fenletra.billsense.data.cache.BillsCacheLifetime
import com.fenletra.businesscashflow.data.cache.BusinessCashFlowMonthlySummaryCache
import com.fenletra.businesscashflow.data.cache.BusinessMoneyCacheLifetime
import com.fenletra.businesscashflow.data.cache.BusinessMoneyInCache
import com.fenletra.businesscashflow.data.cache.BusinessMoneyOutCache
import com.fenletra.businessinsights.data.cache.InsightsCache
import com.fenletra.buynowpaylater.data.cache.BuyNowPayLaterCloseAccountCache
import com.fenletra.buynowpaylater.data.cache.BuyNowPayLaterContentCache
import com.fenletra.buynowpaylater.data.cache.BuyNowPayLaterRepaymentsCache
import com.fenletra.buynowpaylater.data.cache.BuyNowPayLaterSpendControlsContentCache
import com.fenletra.buynowpaylater.data.cache.BuyNowPayLaterSpendLimitsCache
import com.fenletra.buynowpaylater.data.cache.CurrentRepaymentAccountCache
import com.fenletra.buynowpaylater.data.cache.lifetime.BuyNowPayLaterCloseAccountCacheLifetime
import com.fenletra.buynowpaylater.data.cache.lifetime.BuyNowPayLaterContentCacheLifetime
import com.fenletra.buynowpaylater.data.cache.lifetime.BuyNowPayLaterRepaymentsCacheLifetime
import com.fenletra.buynowpaylater.data.cache.lifetime.BuyNowPayLaterSpendLimitsCacheLifetime
import com.fenletra.buynowpaylater.data.cache.lifetime.CurrentRepaymentAccountCacheLifetime
import com.fenletra.contactus.data.cache.ClickToCallV4MenuCache
import com.fenletra.creditcardawards.pointsboost.data.cache.AwardsPointsBoosterCelebrationContentCache
import com.fenletra.insurance.data.cache.GeneralInsuranceCache
import com.fenletra.netbank.dagger.annotations.ApplicationCoroutineScope
import com.fenletra.netbank.dagger.annotations.storage.AppPreferencesStorage
import com.fenletra.netbank.dagger.annotations.storage.AppProfilesPreferencesStorage
import com.fenletra.netbank.dagger.annotations.storage.RxSharedPreferenceJsonStorage
import com.fenletra.netbank.data.essentialsuper.cache.SuperHubContentCache
import com.fenletra.netbank.feature.PaymentsCache
import com.fenletra.netbank.feature.businesscashflow.BusinessSummaryCacheLifetime
import com.fenletra.netbank.feature.cards.CardsCache
import com.fenletra.netbank.feature.cardvisual.CardVisualCache
import com.fenletra.netbank.feature.engagementtile.EngagementTileCache
import com.fenletra.netbank.feature.featurepageimpression.FeaturePageSessionCache
import com.fenletra.netbank.feature.goaltracker.GoalTrackerCache
import com.fenletra.netbank.feature.homeloandetails.HomeLoanInsightsContentCache
import com.fenletra.netbank.feature.payments.bpay.BpayCache
import com.fenletra.netbank.feature.sessionid.SessionIdCache
import com.fenletra.netbank.utils.AuthTools
import com.fenletra.partnerships.data.cache.ExternalPartyAccountsCache
import com.fenletra.paymentmandates.data.cache.PaymentMandatesCache
import com.fenletra.productcatalogue.data.cache.ProductsRedesignCache
import com.fenletra.profileswitching.data.cache.disk.AppProfilesDiskCache
import com.fenletra.profileswitching.data.cache.disk.AppProfilesDiskCacheLifeTime
import com.fenletra.profileswitching.data.cache.memory.AppProfilesMemoryCache
import com.fenletra.savings.smartsavings.data.cache.IntelligentSavingsCache
import com.fenletra.savings.smartsavings.data.cache.IntelligentSavingsCacheLifetime
import com.fenletra.storage.DataStorage
import com.fenletra.storage.RxSharedPreferenceStorage
import com.fenletra.storage.cache.CardLifetime
import com.fenletra.storage.cache.UserLoginSessionLifetime
import com.fenletra.yello.data.cache.YelloCache
import com.fenletra.yello.data.cache.YelloCacheLifetime
import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import io.reactivex.BackpressureStrategy
import io.reactivex.rxjava3.core.Observable

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal class CacheModule {

    /**
     * Unlike the other caches, this one also takes the profiles preference storage and Gson, and
     * it gets Dispatchers.IO, the coroutine dispatcher meant for blocking work such as storage
     * reads and writes.
     */
    @Provides
    public fun provideAppProfilesDiskCache(
        @ApplicationCoroutineScope appScope: CoroutineScope,
        appProfilesDiskCacheLifeTime: AppProfilesDiskCacheLifeTime,
        @AppProfilesPreferencesStorage secureStorage: DataStorage,
        gson: Gson
    ): AppProfilesDiskCache = AppProfilesDiskCache(
        appScope,
        appProfilesDiskCacheLifeTime,
        secureStorage,
        gson,
        Dispatchers.IO
    )

    /**
     * Built from the app scope and Dispatchers.Default alone, with no login-session or
     * balance-change input.
     */
    @Provides
    public fun provideAppProfilesDiskCacheLifeTime(
        @ApplicationCoroutineScope coroutineScope: CoroutineScope
    ): AppProfilesDiskCacheLifeTime = AppProfilesDiskCacheLifeTime(coroutineScope, Dispatchers.Default)

    /**
     * Memory counterpart of the profile disk cache, tied straight to the login session rather than
     * to AppProfilesDiskCacheLifeTime.
     */
    @Provides
    public fun provideAppProfilesMemoryCache(
        @ApplicationCoroutineScope appScope: CoroutineScope,
        userLoginSessionLifetime: UserLoginSessionLifetime
    ): AppProfilesMemoryCache = AppProfilesMemoryCache(appScope, userLoginSessionLifetime)

    /**
     * Receives UserLoginSessionLifetime as is rather than a feature-specific wrapper.
     */
    @Provides
    public fun provideAwardsPointsBoosterCelebrationContentCache(
        @ApplicationCoroutineScope appScope: CoroutineScope,
        userLoginSessionLifetime: UserLoginSessionLifetime
    ): com.fenletra.creditcardawards.pointsboost.data.cache.AwardsPointsBoosterCelebrationContentCache =
        com.fenletra.creditcardawards.pointsboost.data.cache.AwardsPointsBoosterCelebrationContentCache(
            appScope,
            userLoginSessionLifetime
        )

    /**
     * Takes BillsCacheLifetime rather than the session lifetime, so Dagger first runs
     * provideBillsCacheLifetime, which in turn first runs provideUserLoginSessionLifetime.
     */
    @Provides
    public fun provideBillsCache(
        @ApplicationCoroutineScope appScope: CoroutineScope,
        billsCacheLifetime: BillsCacheLifetime
    ): BillsCache = BillsCache(appScope, billsCacheLifetime)

    /**
     * Passes the session lifetime, the scope and Dispatchers.Default in that order, the same order
     * the other session-wrapping lifetimes in this module take.
     */
    @Provides
    fun provideBillsCacheLifetime(
        @ApplicationCoroutineScope coroutineScope: CoroutineScope,
        userLoginSessionLifetime: UserLoginSessionLifetime
    ): BillsCacheLifetime = BillsCacheLifetime(
        userLoginSessionLifetime,
        coroutineScope,
        Dispatchers.Default
    )

    /**
     * Bound straight to the login session lifetime; a new cache is built for each place that
     * injects it.
     */
    @Provides
    public fun provideBpayCache(
        @ApplicationCoroutineScope appScope: CoroutineScope,
        userLoginSessionLifetime: UserLoginSessionLifetime
    ): BpayCache = BpayCache(appScope, userLoginSessionLifetime)

    /**
     * Its lifetime is built from both the logout stream and AccountsBalanceChangeLifetime; see
     * provideBusinessSummaryCacheLifetime.
     */
    @Provides
    public fun provideBusinessCashFlowCache(
        @ApplicationCoroutineScope appScope: CoroutineScope,
        businessSummaryCacheLifetime: BusinessSummaryCacheLifetime
    ): BusinessCashFlowMonthlySummaryCache = BusinessCashFlowMonthlySummaryCache(appScope, businessSummaryCacheLifetime)

    /**
     * Built from the app scope only; both the money-in and money-out caches request this lifetime
     * type.
     */
    @Provides
    public fun provideBusinessMoneyCacheLifetime(
        @ApplicationCoroutineScope coroutineScope: CoroutineScope
    ): BusinessMoneyCacheLifetime = BusinessMoneyCacheLifetime(coroutineScope, Dispatchers.Default)

    /**
     * Because the lifetime binding is unscoped, this cache and the money-out cache each receive a
     * separate BusinessMoneyCacheLifetime instance instead of sharing one.
     */
    @Provides
    public fun provideBusinessMoneyInCache(
        @ApplicationCoroutineScope appScope: CoroutineScope,
        businessMoneyCacheLifetime: BusinessMoneyCacheLifetime
    ): BusinessMoneyInCache = BusinessMoneyInCache(appScope, businessMoneyCacheLifetime)

    /**
     * Same shape as the money-in provider, so changing the lifetime provider changes what both
     * caches receive.
     */
    @Provides
    public fun provideBusinessMoneyOutCache(
        @ApplicationCoroutineScope appScope: CoroutineScope,
        businessMoneyCacheLifetime: BusinessMoneyCacheLifetime
    ): BusinessMoneyOutCache = BusinessMoneyOutCache(appScope, businessMoneyCacheLifetime)

    /**
     * Hands over authTools.observeLogout() as AuthTools returns it, without the RxJava 3 bridge
     * applied in provideUserLoginSessionLifetime, together with the balance-change lifetime.
     */
    @Provides
    public fun provideBusinessSummaryCacheLifetime(
        authTools: AuthTools,
        accountsBalanceChangeLifetime: AccountsBalanceChangeLifetime,
        @ApplicationCoroutineScope coroutineScope: CoroutineScope
    ): BusinessSummaryCacheLifetime =
        BusinessSummaryCacheLifetime(
            authTools.observeLogout(),
            accountsBalanceChangeLifetime,
            coroutineScope,
            Dispatchers.Default
        )

    /**
     * Despite the method name, this binds the repayments cache; Dagger keys bindings on the return
     * type, so the method name has no effect on injection.
     */
    @Provides
    public fun provideBuyNowPayLaterCache(
        @ApplicationCoroutineScope appScope: CoroutineScope,
        buyNowPayLaterRepaymentsCacheLifetime: BuyNowPayLaterRepaymentsCacheLifetime
    ): BuyNowPayLaterRepaymentsCache =
        BuyNowPayLaterRepaymentsCache(appScope, buyNowPayLaterRepaymentsCacheLifetime)

    /**
     * The repayments lifetime derives from account balance changes rather than from the login
     * session.
     */
    @Provides
    public fun provideBuyNowPayLaterCacheLifetime(
        accountsBalanceChangeLifetime: AccountsBalanceChangeLifetime,
        @ApplicationCoroutineScope coroutineScope: CoroutineScope
    ): BuyNowPayLaterRepaymentsCacheLifetime =
        BuyNowPayLaterRepaymentsCacheLifetime(
            accountsBalanceChangeLifetime,
            coroutineScope,
            Dispatchers.Default
        )

    /**
     * Close-account cache paired with its own lifetime that wraps the session.
     */
    @Provides
    public fun provideBuyNowPayLaterCloseAccountCache(
        @ApplicationCoroutineScope appScope: CoroutineScope,
        lifetime: BuyNowPayLaterCloseAccountCacheLifetime
    ): BuyNowPayLaterCloseAccountCache =
        BuyNowPayLaterCloseAccountCache(appScope, lifetime)

    /**
     * The parameter named lifetime is the session lifetime; the result is the close-account
     * lifetime consumed by the provider above.
     */
    @Provides
    public fun provideBuyNowPayLaterCloseAccountCacheLifetime(
        lifetime: UserLoginSessionLifetime,
        @ApplicationCoroutineScope coroutineScope: CoroutineScope
    ): BuyNowPayLaterCloseAccountCacheLifetime =
        BuyNowPayLaterCloseAccountCacheLifetime(
            lifetime,
            coroutineScope,
            Dispatchers.Default
        )

    @Provides
    public fun provideBuyNowPayLaterContentCache(
        @ApplicationCoroutineScope appScope: CoroutineScope,
        lifetime: CurrentRepaymentAccountCacheLifetime
    ): BuyNowPayLaterContentCache =
        BuyNowPayLaterContentCache(appScope, lifetime)

    /**
     * Wraps the session lifetime with the app scope and Dispatchers.Default.
     */
    @Provides
    public fun provideBuyNowPayLaterContentCacheLifetime(
        lifetime: UserLoginSessionLifetime,
        @ApplicationCoroutineScope coroutineScope: CoroutineScope
    ): BuyNowPayLaterContentCacheLifetime =
        BuyNowPayLaterContentCacheLifetime(
            lifetime,
            coroutineScope,
            Dispatchers.Default
        )

    /**
     * Because its lifetime binding is unscoped, this cache gets its own
     * CurrentRepaymentAccountCacheLifetime instance even when another provider requests the same
     * type.
     */
    @Provides
    public fun provideBuyNowPayLaterCurrentRepaymentAccountCache(
        @ApplicationCoroutineScope appScope: CoroutineScope,
        lifetime: CurrentRepaymentAccountCacheLifetime
    ): CurrentRepaymentAccountCache = CurrentRepaymentAccountCache(
        appScope,
        lifetime
    )

    /**
     * Session-wrapping lifetime for the current repayment account, run on Dispatchers.Default.
     */
    @Provides
    public fun provideBuyNowPayLaterCurrentRepaymentAccountCacheLifetime(
        lifetime: UserLoginSessionLifetime,
        @ApplicationCoroutineScope coroutineScope: CoroutineScope
    ): CurrentRepaymentAccountCacheLifetime =
        CurrentRepaymentAccountCacheLifetime(
            lifetime,
            coroutineScope,
            Dispatchers.Default
        )

    /**
     * Takes the spend-limits lifetime type, the same type the spend-limits cache receives, though
     * as a separate instance.
     */
    @Provides
    public fun provideBuyNowPayLaterSpendControlsContentCache(
        @ApplicationCoroutineScope appScope: CoroutineScope,
        lifetime: BuyNowPayLaterSpendLimitsCacheLifetime
    ): BuyNowPayLaterSpendControlsContentCache = BuyNowPayLaterSpendControlsContentCache(
        appScope,
        lifetime
    )

    /**
     * Spend-limits cache tied to its session-wrapping lifetime.
     */
    @Provides
    public fun provideBuyNowPayLaterSpendLimitsCache(
        @ApplicationCoroutineScope appScope: CoroutineScope,
        lifetime: BuyNowPayLaterSpendLimitsCacheLifetime
    ): BuyNowPayLaterSpendLimitsCache = BuyNowPayLaterSpendLimitsCache(
        appScope,
        lifetime
    )

    /**
     * Both spend-related caches request this type, and each gets its own instance.
     */
    @Provides
    public fun provideBuyNowPayLaterSpendLimitsCacheLifetime(
        lifetime: UserLoginSessionLifetime,
        @ApplicationCoroutineScope coroutineScope: CoroutineScope
    ): BuyNowPayLaterSpendLimitsCacheLifetime =
        BuyNowPayLaterSpendLimitsCacheLifetime(lifetime, coroutineScope, Dispatchers.Default)

    /**
     * CardLifetime follows account balance changes rather than logout directly; CardsCache
     * consumes it here.
     */
    @Provides
    public fun provideCardLifetime(
        lifetime: AccountsBalanceChangeLifetime,
        @ApplicationCoroutineScope coroutineScope: CoroutineScope
    ): CardLifetime = CardLifetime(lifetime, coroutineScope, Dispatchers.Default)

    /**
     * Takes AccountsBalanceChangeLifetime itself, not the CardLifetime wrapper that CardsCache
     * uses.
     */
    @Provides
    public fun provideCardVisualCache(
        @ApplicationCoroutineScope appScope: CoroutineScope,
        accountsBalanceChangeLifetime: AccountsBalanceChangeLifetime
    ): CardVisualCache = CardVisualCache(appScope, accountsBalanceChangeLifetime)

    /**
     * The parameter named cardsCacheLifetime is filled from provideCardLifetime.
     */
    @Provides
    public fun provideCardsCache(
        @ApplicationCoroutineScope appScope: CoroutineScope,
        cardsCacheLifetime: CardLifetime
    ): CardsCache = CardsCache(appScope, cardsCacheLifetime)

    /**
     * Menu cache bound to the login session lifetime.
     */
    @Provides
    public fun provideClickToCallV4MenuCache(
        @ApplicationCoroutineScope appScope: CoroutineScope,
        userLoginSessionLifetime: UserLoginSessionLifetime
    ): ClickToCallV4MenuCache =
        ClickToCallV4MenuCache(appScope, userLoginSessionLifetime)

    /**
     * Bound to the login session lifetime with no feature-specific wrapper.
     */
    @Provides
    public fun provideEngagementTileCache(
        @ApplicationCoroutineScope appScope: CoroutineScope,
        userLoginSessionLifetime: UserLoginSessionLifetime
    ): EngagementTileCache = EngagementTileCache(appScope, userLoginSessionLifetime)

    /**
     * Bound to the login session lifetime with no feature-specific wrapper.
     */
    @Provides
    public fun provideExternalPartyAccountsCache(
        @ApplicationCoroutineScope appScope: CoroutineScope,
        userLoginSessionLifetime: UserLoginSessionLifetime
    ): ExternalPartyAccountsCache = ExternalPartyAccountsCache(appScope, userLoginSessionLifetime)

    /**
     * Bound to the login session lifetime; each injection point gets its own cache instance.
     */
    @Provides
    public fun provideFeaturePageSessionCache(
        @ApplicationCoroutineScope appScope: CoroutineScope,
        userLoginSessionLifetime: UserLoginSessionLifetime
    ): FeaturePageSessionCache = FeaturePageSessionCache(appScope, userLoginSessionLifetime)

    /**
     * Bound to the login session lifetime with no feature-specific wrapper.
     */
    @Provides
    public fun provideGeneralInsuranceCache(
        @ApplicationCoroutineScope appScope: CoroutineScope,
        userLoginSessionLifetime: UserLoginSessionLifetime
    ): GeneralInsuranceCache = GeneralInsuranceCache(appScope, userLoginSessionLifetime)

    /**
     * Besides the profile disk cache, the only cache given storage: a preferences DataStorage and
     * an RxSharedPreferenceStorage, each chosen by its qualifier annotation, plus the
     * balance-change lifetime. Storage comes first and the scope third in its constructor, unlike
     * the other caches.
     */
    @Provides
    public fun provideGoalTrackerCache(
        @AppPreferencesStorage dataStorage: DataStorage,
        @RxSharedPreferenceJsonStorage rxSharedPreferenceStorage: RxSharedPreferenceStorage,
        @ApplicationCoroutineScope appScope: CoroutineScope,
        accountsBalanceChangeLifetime: AccountsBalanceChangeLifetime
    ): GoalTrackerCache =
        GoalTrackerCache(
            dataStorage,
            rxSharedPreferenceStorage,
            appScope,
            accountsBalanceChangeLifetime
        )

    /**
     * Content cache bound to the login session lifetime.
     */
    @Provides
    public fun provideHomeLoanInsightsContentCache(
        @ApplicationCoroutineScope appScope: CoroutineScope,
        userLoginSessionLifetime: UserLoginSessionLifetime
    ): HomeLoanInsightsContentCache =
        HomeLoanInsightsContentCache(appScope, userLoginSessionLifetime)

    /**
     * Bound to the login session lifetime with no feature-specific wrapper.
     */
    @Provides
    public fun provideInsightsCache(
        @ApplicationCoroutineScope appScope: CoroutineScope,
        userLoginSessionLifetime: UserLoginSessionLifetime
    ): InsightsCache =
        InsightsCache(appScope, userLoginSessionLifetime)

    /**
     * Takes the savings lifetime rather than the session lifetime directly.
     */
    @Provides
    public fun provideIntelligentSavingsCache(
        @ApplicationCoroutineScope appScope: CoroutineScope,
        intelligentSavingsCacheLifetime: IntelligentSavingsCacheLifetime
    ): IntelligentSavingsCache =
        IntelligentSavingsCache(appScope, intelligentSavingsCacheLifetime)

    /**
     * The signature lists the scope before the session, but the constructor still receives the
     * session, the scope and the dispatcher in that order.
     */
    @Provides
    public fun provideIntelligentSavingsCacheLifetime(
        @ApplicationCoroutineScope coroutineScope: CoroutineScope,
        userLoginSessionLifetime: UserLoginSessionLifetime
    ): IntelligentSavingsCacheLifetime =
        IntelligentSavingsCacheLifetime(
            userLoginSessionLifetime,
            coroutineScope,
            Dispatchers.Default
        )

    /**
     * Bound to the login session lifetime with no feature-specific wrapper.
     */
    @Provides
    public fun providePaymentMandatesCache(
        @ApplicationCoroutineScope appScope: CoroutineScope,
        userLoginSessionLifetime: UserLoginSessionLifetime
    ): PaymentMandatesCache = PaymentMandatesCache(appScope, userLoginSessionLifetime)

    /** One cache for the app: the payment screens read the accounts and requests that NppModel keeps in it. */
    @Provides
    @Singleton
    public fun providePaymentsCache(
        @ApplicationCoroutineScope appScope: CoroutineScope,
        userLoginSessionLifetime: UserLoginSessionLifetime
    ): PaymentsCache = PaymentsCache(appScope, userLoginSessionLifetime)

    /**
     * Bound to the login session lifetime with no feature-specific wrapper.
     */
    @Provides
    public fun providePersonalLoanDetailCache(
        @ApplicationCoroutineScope appScope: CoroutineScope,
        userLoginSessionLifetime: UserLoginSessionLifetime
    ): PersonalLoanDetailCache = PersonalLoanDetailCache(appScope, userLoginSessionLifetime)

    /**
     * Bound to the login session lifetime with no feature-specific wrapper.
     */
    @Provides
    public fun provideProductsRedesignCache(
        @ApplicationCoroutineScope appScope: CoroutineScope,
        userLoginSessionLifetime: UserLoginSessionLifetime
    ): ProductsRedesignCache = ProductsRedesignCache(appScope, userLoginSessionLifetime)

    /**
     * Bound to the login session lifetime; a new cache is built per injection point.
     */
    @Provides
    public fun provideSessionIdCache(
        @ApplicationCoroutineScope appScope: CoroutineScope,
        userLoginSessionLifetime: UserLoginSessionLifetime
    ): SessionIdCache =
        SessionIdCache(appScope, userLoginSessionLifetime)

    /**
     * The parameter named lifetime is the session lifetime itself, not a wrapper.
     */
    @Provides
    public fun provideSuperHubContentCache(
        @ApplicationCoroutineScope appScope: CoroutineScope,
        lifetime: UserLoginSessionLifetime
    ): SuperHubContentCache = SuperHubContentCache(appScope, lifetime)

    /**
     * Root of the session chain: this provider satisfies every UserLoginSessionLifetime parameter
     * above, and because the binding is unscoped, each of those gets its own instance built from a
     * fresh call to authTools.observeLogout(). BUFFER keeps logout events the subscriber has not
     * yet requested instead of dropping them or signalling an error.
     */
    @Provides
    public fun provideUserLoginSessionLifetime(
        authTools: AuthTools,
        @ApplicationCoroutineScope coroutineScope: CoroutineScope
    ): UserLoginSessionLifetime =
        UserLoginSessionLifetime(
            // The lifetime takes an RxJava 3 stream; AuthTools gives RxJava 2, bridged through its
            // Reactive Streams publisher.
            Observable.fromPublisher(authTools.observeLogout().toFlowable(BackpressureStrategy.BUFFER)),
            coroutineScope,
            Dispatchers.Default
        )

    /**
     * Block body and default visibility behave the same as the expression-bodied public providers:
     * Kotlin members are public unless marked otherwise.
     */
    @Provides
    fun provideYelloCacheLifetime(
        lifetime: UserLoginSessionLifetime,
        @ApplicationCoroutineScope coroutineScope: CoroutineScope
    ): YelloCacheLifetime {
        // Dagger hands this lifetime to provideYelloHubCache below.
        return YelloCacheLifetime(lifetime, coroutineScope, Dispatchers.Default)
    }

    /**
     * Binds YelloCache; Dagger matches on the return type, not on the method name.
     */
    @Provides
    fun provideYelloHubCache(
        @ApplicationCoroutineScope appScope: CoroutineScope,
        yelloCacheLifetime: YelloCacheLifetime
    ): YelloCache {
        // Receives a YelloCacheLifetime built for this injection alone, since that binding is
        // unscoped.
        return YelloCache(appScope, yelloCacheLifetime)
    }
}
