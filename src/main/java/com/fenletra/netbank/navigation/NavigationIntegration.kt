/*
 * Tells Hilt which concrete class to supply whenever code injects one of the outbound navigation
 * interfaces. Each interface is imported from a feature package, and each implementation comes
 * from the outboundimpl package. This lets a feature depend only on its own interface while the
 * app chooses the implementation. Dagger reads the @Binds methods at compile time and generates
 * the wiring, so nothing calls these methods at runtime and their order has no effect. Wiring a
 * new interface takes its import, its implementation's import and one @Binds method here.
 */
package com.fenletra.netbank.navigation

import com.fenletra.accounts.dashboard.ui.nav.AccountsOutbound
import com.fenletra.accounts.details.ui.navigation.AccountDetailsOutbound
import com.fenletra.accounts.management.ui.navigation.AccountManageOutbound
import com.fenletra.addressbook.ui.navigation.AddressBookOutbound
import com.fenletra.authorize3dsecure.payments.ui.view.navigation.Authorize3DSecurePaymentsOutbound
import com.fenletra.billsense.ui.navigation.BillSenseOutbound
import com.fenletra.buynowpaylater.ui.navigation.BuyNowPayLaterOutbound
import com.fenletra.categorybudget.ui.navigation.CategorySpendLimitOutbound
import com.fenletra.creditcardawards.pointsboost.ui.navigation.AwardsHubOutbound
import com.fenletra.dashboard.ui.feature.dashboard.navigation.DashboardOutbound
import com.fenletra.digitalwallet.thirdpartywallets.ui.navigation.ThirdPartyWalletsOutbound
import com.fenletra.helpandsupport.help.ui.navigation.HelpOutbound
import com.fenletra.investinghub.ui.view.navigation.InvestingHubOutbound
import com.fenletra.managecreditcard.limit.ui.api.nav.ManageCreditCardLimitOutbound
import com.fenletra.managecreditcard.statements.ui.nav.CreditCardStatementsOutbound
import com.fenletra.merchants.legacymerchants.ui.nav.MerchantOutbound
import com.fenletra.moneymanagement.cashflow.ui.nav.CashFlowOutbound
import com.fenletra.moneymanagement.moneyplan.ui.navigation.MoneyPlanOutbound
import com.fenletra.moneymanagement.shared.ui.api.predictedpay.nav.PredictedPayOutbound
import com.fenletra.netbank.feature.accountdetails.navigation.ViewStatementOutbound
import com.fenletra.netbank.idv.ui.nav.IdvOutbound
import com.fenletra.netbank.intelligentfrictionpayments.ui.view.navigation.IntelligentFrictionPaymentsOutbound
import com.fenletra.netbank.navigation.outboundimpl.AccountDetailsOutboundImpl
import com.fenletra.netbank.navigation.outboundimpl.AccountManageOutboundImpl
import com.fenletra.netbank.navigation.outboundimpl.AccountsOutboundImpl
import com.fenletra.netbank.navigation.outboundimpl.AddressBookOutboundImpl
import com.fenletra.netbank.navigation.outboundimpl.Authorized3DSecurePaymentsOutboundImpl
import com.fenletra.netbank.navigation.outboundimpl.AwardsHubOutboundImpl
import com.fenletra.netbank.navigation.outboundimpl.BillSenseOutboundImpl
import com.fenletra.netbank.navigation.outboundimpl.BusinessProfileOutboundImpl
import com.fenletra.netbank.navigation.outboundimpl.BuyNowPayLaterOutboundImpl
import com.fenletra.netbank.navigation.outboundimpl.CardOutboundImpl
import com.fenletra.netbank.navigation.outboundimpl.CardSettingsOutboundImpl
import com.fenletra.netbank.navigation.outboundimpl.CashFlowOutboundImpl
import com.fenletra.netbank.navigation.outboundimpl.CategorySpendLimitOutboundImpl
import com.fenletra.netbank.navigation.outboundimpl.CreditCardOutboundImpl
import com.fenletra.netbank.navigation.outboundimpl.CreditCardStatementsOutboundImpl
import com.fenletra.netbank.navigation.outboundimpl.DashboardOutboundImpl
import com.fenletra.netbank.navigation.outboundimpl.DigitalIdentityOutBoundImpl
import com.fenletra.netbank.navigation.outboundimpl.HelpOutboundImpl
import com.fenletra.netbank.navigation.outboundimpl.HomeHubOutboundImpl
import com.fenletra.netbank.navigation.outboundimpl.IdvOutBoundImpl
import com.fenletra.netbank.navigation.outboundimpl.IntelligentFrictionPaymentsOutboundImpl
import com.fenletra.netbank.navigation.outboundimpl.InvestingHubOutboundImpl
import com.fenletra.netbank.navigation.outboundimpl.InvestingOutboundImpl
import com.fenletra.netbank.navigation.outboundimpl.InvestingTradingOriginationOutboundImpl
import com.fenletra.netbank.navigation.outboundimpl.InvestmentTradingOutboundImpl
import com.fenletra.netbank.navigation.outboundimpl.LegacyCardSettingsOutboundImpl
import com.fenletra.netbank.navigation.outboundimpl.LegacyPayIdPaymentsOutboundImpl
import com.fenletra.netbank.navigation.outboundimpl.LoginOutboundImpl
import com.fenletra.netbank.navigation.outboundimpl.MainNavigationOutboundImpl
import com.fenletra.netbank.navigation.outboundimpl.ManageCreditCardLimitOutboundImpl
import com.fenletra.netbank.navigation.outboundimpl.MerchantOutboundImpl
import com.fenletra.netbank.navigation.outboundimpl.MfaOutboundImpl
import com.fenletra.netbank.navigation.outboundimpl.MoneyPlanOutboundImpl
import com.fenletra.netbank.navigation.outboundimpl.MoneyPlanSaveOutboundImpl
import com.fenletra.netbank.navigation.outboundimpl.MyNotificationsOutboundImpl
import com.fenletra.netbank.navigation.outboundimpl.PayIdRegistrationOutboundImpl
import com.fenletra.netbank.navigation.outboundimpl.PaymentDailyLimitsOutBoundImpl
import com.fenletra.netbank.navigation.outboundimpl.PaymentsOutboundImpl
import com.fenletra.netbank.navigation.outboundimpl.PredictedPayOutboundImpl
import com.fenletra.netbank.navigation.outboundimpl.ProductCatalogueOutboundImpl
import com.fenletra.netbank.navigation.outboundimpl.ProductOriginationUpliftOutboundImpl
import com.fenletra.netbank.navigation.outboundimpl.RegisterTripOutboundImpl
import com.fenletra.netbank.navigation.outboundimpl.RewardsAndOffersOutboundImpl
import com.fenletra.netbank.navigation.outboundimpl.ScreenShareProtectOutboundImpl
import com.fenletra.netbank.navigation.outboundimpl.ShoppingHubOutboundImpl
import com.fenletra.netbank.navigation.outboundimpl.ThirdPartyWalletsOutboundImpl
import com.fenletra.netbank.navigation.outboundimpl.TransactionReceiptOutboundNavigationImpl
import com.fenletra.netbank.navigation.outboundimpl.TravelHubHomeOutboundImpl
import com.fenletra.netbank.navigation.outboundimpl.ViewStatementOutboundImpl
import com.fenletra.netbank.navigation.outboundimpl.YelloOutboundImpl
import com.fenletra.netbank.navigation.outboundimpl.ZPOOutBoundImpl
import com.fenletra.netbank.productorigination.ui.api.nav.nav.ProductOriginationUpliftOutbound
import com.fenletra.netbank.ui.cards.navigation.CardOutbound
import com.fenletra.netbank.ui.cardsettings.navigation.CardSettingsOutBound
import com.fenletra.netbank.ui.commsec.navigation.InvestingOutbound
import com.fenletra.netbank.ui.creditcard.creditcardcloseaccount.navigation.CreditCardOutbound
import com.fenletra.netbank.ui.digitalidentity.connectid.view.navigation.DashBoardOutbound
import com.fenletra.netbank.ui.homebuyingcompanion.navigation.HomeHubOutbound
import com.fenletra.netbank.ui.investmenttrading.navigation.InvestmentTradingOutbound
import com.fenletra.netbank.ui.investmenttradingorigination.navigation.InvestingTradingOriginationOutbound
import com.fenletra.netbank.ui.legacycardsettings.navigation.LegacyCardSettingsOutbound
import com.fenletra.netbank.ui.legacypayidpayments.navigation.LegacyPayIdPaymentsOutbound
import com.fenletra.netbank.ui.login.nav.LoginOutbound
import com.fenletra.netbank.ui.mfa.nav.MfaOutbound
import com.fenletra.netbank.ui.payidregistration.navigation.PayIdRegistrationOutbound
import com.fenletra.netbank.ui.payments.navigation.PaymentsOutbound
import com.fenletra.netbank.ui.zpoonboarding.nav.ZPOOutbound
import com.fenletra.notificationfeed.ui.nav.MyNotificationsOutbound
import com.fenletra.offershub.rewardsandoffers.ui.navigation.RewardsAndOffersOutbound
import com.fenletra.offershub.shoppinghub.ui.navigation.ShoppingHubOutbound
import com.fenletra.paymentpreferences.paymentdailylimits.ui.navigation.PaymentDailyLimitsOutBound
import com.fenletra.productcatalogue.ui.navigation.ProductCatalogueOutbound
import com.fenletra.profileswitching.ui.onboarding.navigation.BusinessProfileOutbound
import com.fenletra.registertrip.ui.navigation.RegisterTripOutbound
import com.fenletra.savings.moneyplan.ui.nav.MoneyPlanSaveOutbound
import com.fenletra.screenshareprotect.ui.navigation.ScreenShareProtectOutbound
import com.fenletra.transactions.details.ui.api.navigation.TransactionReceiptOutboundNavigation
import com.fenletra.travelhubhome.ui.navigation.TravelHubHomeOutbound
import com.fenletra.yello.ui.nav.YelloOutbound
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal abstract class NavigationIntegration {

    @Binds
    abstract fun bindAccountsOutbound(accountsOutbound: AccountsOutboundImpl): AccountsOutbound

    @Binds
    abstract fun bindCreditCardStatementsOutbound(creditCardStatementsOutbound: CreditCardStatementsOutboundImpl): CreditCardStatementsOutbound

    @Binds
    abstract fun bindAccountDetailsOutbound(accountDetailsOutbound: AccountDetailsOutboundImpl): AccountDetailsOutbound

    @Binds
    abstract fun bindAccountManageOutbound(accountManageOutbound: AccountManageOutboundImpl): AccountManageOutbound

    @Binds
    abstract fun bindViewStatementOutbound(viewStatementOutbound: ViewStatementOutboundImpl): ViewStatementOutbound

    @Binds
    abstract fun bindHelpOutbound(helpOutbound: HelpOutboundImpl): HelpOutbound

    @Binds
    abstract fun bindBillSenseOutbound(billSenseOutbound: BillSenseOutboundImpl): BillSenseOutbound

    /**
     * This interface ends in OutboundNavigation rather than Outbound. The binding serves only
     * injection sites that request exactly TransactionReceiptOutboundNavigation.
     */
    @Binds
    abstract fun bindTransactionReceiptOutboundNavigation(outboundNavigationImpl: TransactionReceiptOutboundNavigationImpl): TransactionReceiptOutboundNavigation

    /**
     * Dagger keys bindings only on types, plus qualifiers, and none are used here. The ThirdPart
     * spelling in the method and parameter names therefore has no effect on injection.
     */
    @Binds
    abstract fun bindThirdPartWalletOutbound(thirdPartWalletOutboundImpl: ThirdPartyWalletsOutboundImpl): ThirdPartyWalletsOutbound

    @Binds
    abstract fun bindManageCreditCardLimitOutboundImpl(manageCreditCardLimitOutboundImpl: ManageCreditCardLimitOutboundImpl): ManageCreditCardLimitOutbound

    @Binds
    abstract fun bindCategorySpendLimitOutbound(categorySpendLimitOutboundImpl: CategorySpendLimitOutboundImpl): CategorySpendLimitOutbound

    @Binds
    abstract fun bindsMyNotificationsOutbound(myNotificationsOutbound: MyNotificationsOutboundImpl): MyNotificationsOutbound

    @Binds
    abstract fun bindAwardsHubOutbound(awardsHubOutbound: AwardsHubOutboundImpl): AwardsHubOutbound

    @Binds
    abstract fun bindCardOutbound(cardOutbound: CardOutboundImpl): CardOutbound

    @Binds
    abstract fun bindInvestingHubOutbound(investingHubOutbound: InvestingHubOutboundImpl): InvestingHubOutbound

    @Binds
    abstract fun bindCashFlowOutbound(cashFlowOutbound: CashFlowOutboundImpl): CashFlowOutbound

    /**
     * The parameter name shoppingHubNav is reused in bindShoppingHubOutbound below. Each binding
     * is keyed on its own return type, so RewardsAndOffersOutbound and ShoppingHubOutbound still
     * resolve to different implementations.
     */
    @Binds
    abstract fun bindRewardsAndOffersOutbound(shoppingHubNav: RewardsAndOffersOutboundImpl): RewardsAndOffersOutbound

    /**
     * DashboardOutbound here and DashBoardOutbound in bindDigitalIdentityOutbound are distinct
     * types from different packages that differ only in the case of one letter, so the two
     * bindings do not clash. Picking the wrong import while editing either line would make Dagger
     * report a duplicate binding for one type and a missing binding for the other.
     */
    @Binds
    abstract fun bindsDashboardOutbound(dashboardOutbound: DashboardOutboundImpl): DashboardOutbound

    @Binds
    abstract fun bindPredictedPayOutbound(predictedPayOutbound: PredictedPayOutboundImpl): PredictedPayOutbound

    @Binds
    abstract fun bindMerchantOutbound(merchantOutbound: MerchantOutboundImpl): MerchantOutbound

    /**
     * Although the method is named for the travel hub, it binds RegisterTripOutbound to
     * RegisterTripOutboundImpl. TravelHubHomeOutbound has its own separate binding in
     * bindTravelHubHomeOutbound.
     */
    @Binds
    abstract fun bindTravelHubOutbound(travelHubOutboundImpl: RegisterTripOutboundImpl): RegisterTripOutbound

    @Binds
    abstract fun bindBuyNowPayLaterOutbound(buyNowPayLaterOutbound: BuyNowPayLaterOutboundImpl): BuyNowPayLaterOutbound

    /**
     * The implementation is spelled Authorized3DSecurePaymentsOutboundImpl while the interface is
     * Authorize3DSecurePaymentsOutbound. Both names must be used exactly as imported.
     */
    @Binds
    abstract fun bindAuthorize3DSecurePaymentsOutbound(
        authorize3DSecurePaymentsOutbound: Authorized3DSecurePaymentsOutboundImpl
    ): Authorize3DSecurePaymentsOutbound

    @Binds
    abstract fun bindMoneyPlanOutbound(moneyPlanOutbound: MoneyPlanOutboundImpl): MoneyPlanOutbound

    /**
     * Binds MoneyPlanSaveOutbound, a type from the savings package that is separate from the money
     * management MoneyPlanOutbound above. The reused parameter name moneyPlanOutbound has no
     * effect on which implementation is chosen.
     */
    @Binds
    abstract fun bindMoneyPlanSaveOutbound(moneyPlanOutbound: MoneyPlanSaveOutboundImpl): MoneyPlanSaveOutbound

    @Binds
    abstract fun bindInvestmentTradingOutbound(investmentTradingOutbound: InvestmentTradingOutboundImpl): InvestmentTradingOutbound

    @Binds
    abstract fun bindTravelHubHomeOutbound(travelHubHomeOutboundImpl: TravelHubHomeOutboundImpl): TravelHubHomeOutbound

    @Binds
    abstract fun bindLegacyPayIdPaymentsOutbound(legacyPayIdPaymentsOutboundImpl: LegacyPayIdPaymentsOutboundImpl): LegacyPayIdPaymentsOutbound

    @Binds
    abstract fun bindInvestingTradingOriginationOutbound(investingTradingOriginationOutbound: InvestingTradingOriginationOutboundImpl): InvestingTradingOriginationOutbound

    /**
     * The interface is spelled CardSettingsOutBound, with a capital B. LegacyCardSettingsOutbound,
     * bound below, is a separate type with its own implementation, so both can be injected side by
     * side.
     */
    @Binds
    abstract fun bindCardSettingsOutbound(cardSettingsOutbound: CardSettingsOutboundImpl): CardSettingsOutBound

    @Binds
    abstract fun bindProductOriginationUpliftOutbound(impl: ProductOriginationUpliftOutboundImpl): ProductOriginationUpliftOutbound

    @Binds
    abstract fun bindLegacyCardSettingsOutbound(legacyCardSettingsOutboundImpl: LegacyCardSettingsOutboundImpl): LegacyCardSettingsOutbound

    @Binds
    abstract fun bindProductCatalogueOutbound(productCatalogueOutbound: ProductCatalogueOutboundImpl): ProductCatalogueOutbound

    @Binds
    abstract fun bindPayIdRegistrationOutbound(payIdRegistrationOutboundImpl: PayIdRegistrationOutboundImpl): PayIdRegistrationOutbound

    @Binds
    abstract fun bindInvestingOutbound(investingOutbound: InvestingOutboundImpl): InvestingOutbound

    /**
     * MainNavigationOutbound needs no import because it is declared in this same package,
     * com.fenletra.netbank.navigation.
     */
    @Binds
    abstract fun bindMainNavigationOutbound(impl: MainNavigationOutboundImpl): MainNavigationOutbound

    @Binds
    abstract fun bindsBusinessProfileOutbound(businessProfileOutboundImpl: BusinessProfileOutboundImpl): BusinessProfileOutbound

    /**
     * Despite the method name, the key is DashBoardOutbound from the digital identity connectid
     * package, and DigitalIdentityOutBoundImpl supplies it.
     */
    @Binds
    abstract fun bindDigitalIdentityOutbound(digitalIdentityOutBoundImpl: DigitalIdentityOutBoundImpl): DashBoardOutbound

    @Binds
    abstract fun bindsMfaOutbound(mfaOutboundImpl: MfaOutboundImpl): MfaOutbound

    @Binds
    abstract fun bindLoginOutbound(loginOutboundImpl: LoginOutboundImpl): LoginOutbound

    @Binds
    abstract fun bindAddressBookOutbound(addressBookOutbound: AddressBookOutboundImpl): AddressBookOutbound

    @Binds
    abstract fun bindIntelligentFrictionPaymentsOutbound(intelligentFrictionPaymentsOutbound: IntelligentFrictionPaymentsOutboundImpl): IntelligentFrictionPaymentsOutbound

    @Binds
    abstract fun bindScreenShareProtectOutbound(screenShareProtectOutboundImpl: ScreenShareProtectOutboundImpl): ScreenShareProtectOutbound

    /**
     * CreditCardOutbound comes from the close-account package. It is a different type from the
     * statements and limit interfaces bound earlier, and each of them has its own implementation.
     */
    @Binds
    abstract fun bindCreditCardOutbound(creditCardOutbound: CreditCardOutboundImpl): CreditCardOutbound

    @Binds
    abstract fun bindHomeHubOutbound(homeHubOutboundImpl: HomeHubOutboundImpl): HomeHubOutbound

    @Binds
    abstract fun bindsPaymentDailyLimitsOutbound(paymentDailyLimitsOutBound: PaymentDailyLimitsOutBoundImpl): PaymentDailyLimitsOutBound

    /**
     * The parameter is named loyaltyHubOutbound, but the binding is keyed on YelloOutbound and
     * resolved to YelloOutboundImpl.
     */
    @Binds
    abstract fun bindYelloOutbound(loyaltyHubOutbound: YelloOutboundImpl): YelloOutbound

    /**
     * IdvOutbound is implemented by IdvOutBoundImpl, whose casing differs. Dagger checks only that
     * the implementation is a subtype of the interface, not that the names match.
     */
    @Binds
    abstract fun bindIdvOutbound(idvOutBoundImpl: IdvOutBoundImpl): IdvOutbound

    @Binds
    abstract fun bindZeroProductOnboardingOutbound(zpoOutBoundImpl: ZPOOutBoundImpl): ZPOOutbound

    @Binds
    abstract fun bindShoppingHubOutbound(shoppingHubNav: ShoppingHubOutboundImpl): ShoppingHubOutbound

    /**
     * New bindings can go anywhere in the class because Dagger ignores declaration order. Each
     * interface can be bound only once across SingletonComponent and its children, or the build
     * fails with a duplicate binding.
     */
    @Binds
    abstract fun bindPaymentsOutbound(paymentsOutbound: PaymentsOutboundImpl): PaymentsOutbound
}
