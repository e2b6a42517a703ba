/*
 * Binds the app's navigation interfaces, plus one tokenisation business interface, to concrete
 * implementations in Hilt's application-wide SingletonComponent, so a class can inject an
 * interface without knowing which feature supplies it. Most providers wrap the Hilt-supplied
 * Application in a new implementation. Some also pass feature switches, flags or other navigators
 * into the implementation, and provideTransactionReceiptNav picks one of two implementations by a
 * flag when it runs. A few providers take an implementation that Dagger builds on its own and
 * return it as its interface. Several bindings depend on others bound here, such as MyWealthNav on
 * ProductsNav on ProductOriginationUpliftNav, and Dagger orders those calls from the parameter
 * types.
 */
package com.fenletra.netbank.dagger

import android.app.Application

import com.fenletra.accounts.management.ui.AccountManageNavImpl
import com.fenletra.billsense.ui.billhub.BillHubNavImpl
import com.fenletra.businesscashflow.ui.navigation.BusinessCashFlowNavImpl
import com.fenletra.businessinsights.ui.insights.navigation.BusinessInsightsNavImpl
import com.fenletra.cards.carousel.business.featureflagging.WalletSwitch
import com.fenletra.chat.asyncmessaging.ui.navigation.AsyncMessageNavImpl
import com.fenletra.chat.conversationhub.ui.navigation.ConversationHubNavImpl
import com.fenletra.consent.ui.view.navigation.MultiConsentInboundImpl
import com.fenletra.consent.ui.view.navigation.MultiConsentNav
import com.fenletra.consent.ui.view.switches.ConsentRoutingModel
import com.fenletra.creditcard.appstatustracker.ui.navigation.AppStatusTrackerNav
import com.fenletra.creditcard.appstatustracker.ui.navigation.AppStatusTrackerNavImpl
import com.fenletra.customercrs.ui.nav.CustomerCRSNav
import com.fenletra.customercrs.ui.nav.CustomerCRSNavImpl
import com.fenletra.helpandsupport.supportlicense.ui.api.nav.SupportHubNav
import com.fenletra.helpandsupport.supportlicense.ui.navigation.SupportHubNavImpl
import com.fenletra.managecreditcard.statements.ui.nav.CreditCardStatementsInbound
import com.fenletra.moneymanagement.cashflow.ui.monthlysummary.nav.MonthlySummaryNavImpl
import com.fenletra.moneymanagement.cashflow.ui.myspend.categorydrilldown.nav.CategoryDrillDownNavImpl
import com.fenletra.moneymanagement.categorydrilldown.nav.CategoryDrillDownNav
import com.fenletra.netbank.externalparty.ExternalPartyNavImpl
import com.fenletra.netbank.fcm.notificationadapter.UIOnboardingManager
import com.fenletra.netbank.feature.accountdetails.AccountDetailsNavImpl
import com.fenletra.netbank.feature.accountdetails.AccountsCustomisationNavImpl
import com.fenletra.netbank.feature.accountdetails.TransactionNotificationOnboardingNavImpl
import com.fenletra.netbank.feature.accountdetails.ViewStatementsNavImpl
import com.fenletra.netbank.feature.accountnotifications.overdrawnotification.OverdrawNotificationsNavImpl
import com.fenletra.netbank.feature.accountnotifications.transactionnotification.TransactionNotificationsNavImpl
import com.fenletra.netbank.feature.accountsmgr.AccountSettingsNavImpl
import com.fenletra.netbank.feature.awardshub.AwardsHubNavImpl
import com.fenletra.netbank.feature.cardlesscash.CardlessCashNavImpl
import com.fenletra.netbank.feature.cards.CardsNavImpl
import com.fenletra.netbank.feature.cli.CreditLimitChangeNavImpl
import com.fenletra.netbank.feature.cli.SpendLimitNavImpl
import com.fenletra.netbank.feature.cli.SpendLimitOnBoardingNavImpl
import com.fenletra.netbank.feature.creditcardcloseaccount.CreditCardCloseNavImpl
import com.fenletra.netbank.feature.dashboardredesign.DashboardNavImpl
import com.fenletra.netbank.feature.ecvdashboard.EcvDashboardNavImpl
import com.fenletra.netbank.feature.homeloanredraw.HomeLoanRedrawNavImpl
import com.fenletra.netbank.feature.homeloanredraw.view.RedrawNavImpl
import com.fenletra.netbank.feature.login.LoginNavImpl
import com.fenletra.netbank.feature.myprofile.ProfileNavImpl
import com.fenletra.netbank.feature.myspend.transactionreceipt.TransactionReceiptNavImpl
import com.fenletra.netbank.feature.mywealth.MyWealthNavImpl
import com.fenletra.netbank.feature.notificationsettings.NotificationSettingsNavImpl
import com.fenletra.netbank.feature.onlinedocs.DocumentsNavImpl
import com.fenletra.netbank.feature.origination.digitalactivation.activity.AddressChangeNavImpl
import com.fenletra.netbank.feature.paymentlimits.PaymentLimitsNavImpl
import com.fenletra.netbank.feature.payments.bpay.BPayNavImpl
import com.fenletra.netbank.feature.payments.social.PaymentsSocialNavImpl
import com.fenletra.netbank.feature.payments.transfer.TransferNavImpl
import com.fenletra.netbank.feature.payments.upcoming.UpcomingPaymentsNavImpl
import com.fenletra.netbank.feature.recurringpayments.RecurringPaymentsNavImpl
import com.fenletra.netbank.feature.search.SearchNavImpl
import com.fenletra.netbank.feature.statements.StatementsNavImpl
import com.fenletra.netbank.feature.stepup.StepUpNavImpl
import com.fenletra.netbank.feature.termsandconditions.TncNavImpl
import com.fenletra.netbank.feature.termsandconditions.view.TncSectionViewNavImpl
import com.fenletra.netbank.feature.tokenisation.TokenisationBusiness
import com.fenletra.netbank.feature.tokenisation.TokenisationBusinessImpl
import com.fenletra.netbank.feature.tokenisation.TokenisationNavImpl
import com.fenletra.netbank.feature.tokenisation.utils.TokenisationUtilsInterface
import com.fenletra.netbank.feature.welcome.WelcomeNavigationImpl
import com.fenletra.netbank.idv.ui.nav.IdvNav
import com.fenletra.netbank.idv.ui.nav.IdvNavImpl
import com.fenletra.netbank.idv.ui.switches.IdvLauncherSwitch
import com.fenletra.netbank.navigation.AccountDetailsNav
import com.fenletra.netbank.navigation.AccountManageNav
import com.fenletra.netbank.navigation.AccountSettingsNav
import com.fenletra.netbank.navigation.AccountsCustomisationNav
import com.fenletra.netbank.navigation.AccountsNav
import com.fenletra.netbank.navigation.AddressChangeNav
import com.fenletra.netbank.navigation.AppLibraryNav
import com.fenletra.netbank.navigation.AsyncMessageNav
import com.fenletra.netbank.navigation.AutoPayNav
import com.fenletra.netbank.navigation.AwardsHubNav
import com.fenletra.netbank.navigation.BPayNav
import com.fenletra.netbank.navigation.BillHubNav
import com.fenletra.netbank.navigation.BiometricOnboardingNav
import com.fenletra.netbank.navigation.BusinessCashFlowNav
import com.fenletra.netbank.navigation.BusinessInsightsNav
import com.fenletra.netbank.navigation.BusinessProfileNav
import com.fenletra.netbank.navigation.CardlessCashNav
import com.fenletra.netbank.navigation.CollectionsNav
import com.fenletra.netbank.navigation.ConversationHubNav
import com.fenletra.netbank.navigation.CreditCardCloseNav
import com.fenletra.netbank.navigation.CreditLimitChangeNav
import com.fenletra.netbank.navigation.DashboardNav
import com.fenletra.netbank.navigation.DigitalInterruptionNav
import com.fenletra.netbank.navigation.DocumentsNav
import com.fenletra.netbank.navigation.EcvDashboardNav
import com.fenletra.netbank.navigation.HomeLoanRedrawNav
import com.fenletra.netbank.navigation.LoginNav
import com.fenletra.netbank.navigation.MerchantTokenisationNav
import com.fenletra.netbank.navigation.MonthlySummaryNav
import com.fenletra.netbank.navigation.MyNotificationsNav
import com.fenletra.netbank.navigation.MyWealthNav
import com.fenletra.netbank.navigation.NotificationSettingsNav
import com.fenletra.netbank.navigation.OptionsExperimentNav
import com.fenletra.netbank.navigation.OverdrawNotificationsNav
import com.fenletra.netbank.navigation.PasswordManagementNav
import com.fenletra.netbank.navigation.PaymentLegacyNav
import com.fenletra.netbank.navigation.PaymentLimitsNav
import com.fenletra.netbank.navigation.PaymentMandatesNav
import com.fenletra.netbank.navigation.PaymentsSocialNav
import com.fenletra.netbank.navigation.PersonalLoanNav
import com.fenletra.netbank.navigation.ProductsNav
import com.fenletra.netbank.navigation.ProfileNav
import com.fenletra.netbank.navigation.PromiseToPayNav
import com.fenletra.netbank.navigation.RedrawNav
import com.fenletra.netbank.navigation.SearchNav
import com.fenletra.netbank.navigation.SetPinNav
import com.fenletra.netbank.navigation.SpendLimitNav
import com.fenletra.netbank.navigation.SpendLimitOnBoardingNav
import com.fenletra.netbank.navigation.StatementsNav
import com.fenletra.netbank.navigation.StepUpNav
import com.fenletra.netbank.navigation.SurePayOnboardingNavigationInbound
import com.fenletra.netbank.navigation.TncNav
import com.fenletra.netbank.navigation.TncSectionViewNav
import com.fenletra.netbank.navigation.TokenisationNav
import com.fenletra.netbank.navigation.TransactionNotificationOnboardingNav
import com.fenletra.netbank.navigation.TransactionNotificationsNav
import com.fenletra.netbank.navigation.TransactionReceiptNav
import com.fenletra.netbank.navigation.TransferNav
import com.fenletra.netbank.navigation.UpcomingPaymentsNav
import com.fenletra.netbank.navigation.ViewStatementsNav
import com.fenletra.netbank.navigation.WelcomeNav
import com.fenletra.netbank.navigation.cardactivation.CardActivationNav
import com.fenletra.netbank.navigation.cardsettings.CardsNav
import com.fenletra.netbank.navigation.externalparty.ExternalPartyNav
import com.fenletra.netbank.navigation.receipt.ReceiptsNav
import com.fenletra.netbank.navigation.recurringpayments.RecurringPaymentsNav
import com.fenletra.netbank.notificationfeed.ui.api.flag.BankMessagesCheck
import com.fenletra.netbank.productorigination.ui.api.nav.nav.ProductOriginationUpliftNav
import com.fenletra.netbank.twowaypush.ui.switches.DigitalFraudResponseMVVMMigrationSwitch
import com.fenletra.netbank.twowaypush.ui.view.navigation.FraudResponseNav
import com.fenletra.netbank.twowaypush.ui.view.navigation.FraudResponseNavImpl
import com.fenletra.netbank.ui.accounts.AccountsNavImpl
import com.fenletra.netbank.ui.applibrary.AppLibraryNavImpl
import com.fenletra.netbank.ui.authentication.nav.BiometricOnboardingNavImpl
import com.fenletra.netbank.ui.autopaysetup.view.AutoPayNavImpl
import com.fenletra.netbank.ui.cards.activatecard.navigation.CardActivationNavImpl
import com.fenletra.netbank.ui.cardsettings.setpin.navigation.SetPinNavImpl
import com.fenletra.netbank.ui.digitalinterruption.nav.DigitalInterruptionNavImpl
import com.fenletra.netbank.ui.insurance.insurancehub.navigation.InsuranceHubNav
import com.fenletra.netbank.ui.insurance.insurancehub.navigation.InsuranceHubNavImpl
import com.fenletra.netbank.ui.legacy.PaymentLegacyNavImpl
import com.fenletra.netbank.ui.legacy.receipt.ReceiptNavImpl
import com.fenletra.netbank.ui.login.switches.LoginSwitch
import com.fenletra.netbank.ui.merchanttokenisation.nav.MerchantTokenisationNavImpl
import com.fenletra.netbank.ui.mfa.nav.MfaNav
import com.fenletra.netbank.ui.mfa.nav.impl.MfaNavImpl
import com.fenletra.netbank.ui.passwordmanagement.nav.PasswordManagementNavImpl
import com.fenletra.netbank.ui.personalloan.PersonalLoanNavImpl
import com.fenletra.netbank.ui.zpoonboarding.nav.ZeroProductOriginationNavImpl
import com.fenletra.netbank.zpoonboarding.ui.api.nav.ZeroProductOriginationNav
import com.fenletra.notificationfeed.ui.featureflagging.MyNotificationsSwitch
import com.fenletra.notificationfeed.ui.nav.MyNotificationsNavImpl
import com.fenletra.paymentmandates.ui.PaymentMandatesNavImpl
import com.fenletra.productcatalogue.ui.navigation.ProductsNavImpl
import com.fenletra.profileswitching.ui.flag.BusinessProfileLumenUpliftFlag
import com.fenletra.profileswitching.ui.onboarding.navigation.BusinessProfileNavImpl
import com.fenletra.promisetopay.ui.navigation.CollectionsNavImpl
import com.fenletra.promisetopay.ui.navigation.PromiseToPayNavImpl
import com.fenletra.promisetopay.ui.view.OptionsExperimentNavImpl
import com.fenletra.registertrip.ui.TravelSwitch
import com.fenletra.registertrip.ui.navigation.RegisterTripNav
import com.fenletra.registertrip.ui.navigation.RegisterTripNavImpl
import com.fenletra.registertrip.ui.navigation.RegisterTripOutbound
import com.fenletra.savings.moneyplan.ui.nav.MoneyPlanSaveInboundNav
import com.fenletra.savings.moneyplan.ui.nav.MoneyPlanSaveInboundNavImpl
import com.fenletra.savings.smartsavings.ui.nav.IntelligentSavingInboundNav
import com.fenletra.savings.smartsavings.ui.nav.IntelligentSavingInboundNavImpl
import com.fenletra.smartaccess.ui.nav.ProductOriginationUpliftNavImpl
import com.fenletra.surepay.business.featureflagging.SurePaySwitch
import com.fenletra.surepay.business.flag.SurePayEligiblePurchasesFlag
import com.fenletra.surepay.ui.navigation.SurePayOnboardingNavImpl
import com.fenletra.transactions.details.ui.nav.TransactionDetailsNavImpl
import com.fenletra.transactions.ui.api.flag.EnrichedTransactionsUpliftFlag
import com.fenletra.travelbooking.business.featureflagging.TravelBookingSwitch
import com.fenletra.travelbooking.ui.navigation.TravelBookingNav
import com.fenletra.travelbooking.ui.navigation.TravelBookingNavImpl
import com.fenletra.travelhubhome.ui.flag.TravelHubHomePageUpliftFlag
import com.fenletra.travelhubhome.ui.navigation.TravelHubHomeNav
import com.fenletra.travelhubhome.ui.navigation.TravelHubHomeNavImpl
import com.fenletra.travelhubhome.ui.navigation.TravelHubHomeOutbound
import com.fenletra.yello.ui.nav.YelloNav
import com.fenletra.yello.ui.nav.YelloNavImpl

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal class NavigationModule {

    /**
     * Hilt binds Application in SingletonComponent by default, which is why this and most
     * providers below can ask for it without another binding. Each call builds a new
     * BillHubNavImpl.
     */
    @Provides
    fun provideBillHubNav(appContext: Application): BillHubNav {
        return BillHubNavImpl(appContext)
    }

    @Provides
    fun provideCardlessCashNav(appContext: Application): CardlessCashNav {
        return CardlessCashNavImpl(appContext)
    }

    /**
     * CollectionsNavImpl is imported from the promise-to-pay feature, as are PromiseToPayNavImpl
     * and OptionsExperimentNavImpl, yet each is bound under its own interface and built
     * separately.
     */
    @Provides
    fun provideCollectionsNav(appContext: Application): CollectionsNav {
        return CollectionsNavImpl(appContext)
    }

    @Provides
    fun provideCreditCardCloseNav(appContext: Application): CreditCardCloseNav {
        return CreditCardCloseNavImpl(appContext)
    }

    @Provides
    fun provideCreditLimitChangeNav(appContext: Application): CreditLimitChangeNav {
        return CreditLimitChangeNavImpl(appContext)
    }

    /**
     * DashboardNav and EcvDashboardNav are separate interfaces with separate implementations, so
     * injecting one never yields the other.
     */
    @Provides
    fun provideDashboardNav(appContext: Application): DashboardNav {
        return DashboardNavImpl(appContext)
    }

    @Provides
    fun provideMerchantTokenisationNav(appContext: Application): MerchantTokenisationNav {
        return MerchantTokenisationNavImpl(appContext)
    }

    @Provides
    fun provideMonthlySummaryNav(appContext: Application): MonthlySummaryNav {
        return MonthlySummaryNavImpl(appContext)
    }

    /**
     * This provider takes no Application. Its three inputs must each be bound elsewhere in the
     * graph, or the build fails with a missing binding for MyNotificationsNav and everything that
     * injects it.
     */
    @Provides
    fun provideMyNotificationsNav(
        myNotificationsSwitch: MyNotificationsSwitch,
        bankMessagesCheck: BankMessagesCheck,
        onboardingManagerContract: UIOnboardingManager
    ): MyNotificationsNav {
        // The switch, the check and the onboarding manager go into the implementation as they are,
        // so no branch is taken here and any gating on them happens inside MyNotificationsNavImpl.
        return MyNotificationsNavImpl(
            myNotificationsSwitch = myNotificationsSwitch,
            bankMessagesCheck = bankMessagesCheck,
            onboardingManagerContract = onboardingManagerContract
        )
    }

    @Provides
    fun providePaymentLimitsNav(appContext: Application): PaymentLimitsNav {
        return PaymentLimitsNavImpl(appContext)
    }

    @Provides
    fun providePromiseToPayNav(appContext: Application): PromiseToPayNav {
        return PromiseToPayNavImpl(appContext)
    }

    /**
     * The method name says ReceiptNav, but the bound key is ReceiptsNav from the receipt package,
     * so callers must inject ReceiptsNav to get ReceiptNavImpl.
     */
    @Provides
    fun provideReceiptNav(appContext: Application): ReceiptsNav {
        return ReceiptNavImpl(appContext)
    }

    /**
     * RedrawNav and HomeLoanRedrawNav are distinct keys, so a class that needs both must inject
     * both.
     */
    @Provides
    fun provideRedrawNav(appContext: Application): RedrawNav {
        return RedrawNavImpl(appContext)
    }

    @Provides
    fun provideSpendLimitNav(appContext: Application): SpendLimitNav {
        return SpendLimitNavImpl(appContext)
    }

    /**
     * SpendLimitOnBoardingNav is bound apart from SpendLimitNav. Both implementations come from
     * the cli feature package, but neither provider depends on the other.
     */
    @Provides
    fun provideSpendLimitOnBoardingNav(appContext: Application): SpendLimitOnBoardingNav {
        return SpendLimitOnBoardingNavImpl(appContext)
    }

    @Provides
    fun provideStatementsNav(appContext: Application): StatementsNav {
        return StatementsNavImpl(appContext)
    }

    @Provides
    fun provideStepUpNav(appContext: Application): StepUpNav {
        return StepUpNavImpl(appContext)
    }

    /**
     * TncNav and TncSectionViewNav are separate bindings with separate implementations.
     */
    @Provides
    fun provideTncNav(appContext: Application): TncNav {
        return TncNavImpl(appContext)
    }

    /**
     * This binding is not a navigator. It wraps whatever TokenisationUtilsInterface the graph
     * supplies, so that interface needs its own binding outside this module. Each call creates a
     * fresh TokenisationBusinessImpl around the injected utils.
     */
    @Provides
    fun provideTokenisationBusiness(tokenisationUtils: TokenisationUtilsInterface): TokenisationBusiness {
        return TokenisationBusinessImpl(tokenisationUtils)
    }

    @Provides
    fun provideTokenisationNav(appContext: Application): TokenisationNav {
        return TokenisationNavImpl(appContext)
    }

    @Provides
    fun provideTransactionNotificationOnboardingNav(appContext: Application): TransactionNotificationOnboardingNav {
        return TransactionNotificationOnboardingNavImpl(appContext)
    }

    /**
     * The flag picks the implementation once per injection, when Dagger calls this method, because
     * the binding is unscoped. An object that already holds the returned navigator keeps that
     * implementation even if the flag's value later changes.
     */
    @Provides
    fun provideTransactionReceiptNav(
        appContext: Application,
        flag: EnrichedTransactionsUpliftFlag
    ): TransactionReceiptNav {
        // If variation() returns true, callers get TransactionDetailsNavImpl. If it returns false,
        // they get TransactionReceiptNavImpl. Both arms receive only the Application.
        return if (flag.variation()) {
            // This class comes from the transactions details package, yet it must implement
            // TransactionReceiptNav, because the if expression's value is returned as that type
            // and Kotlin would reject it otherwise.
            TransactionDetailsNavImpl(appContext)
        } else {
            TransactionReceiptNavImpl(appContext)
        }
    }

    /**
     * Besides the Application, ViewStatementsNavImpl needs the credit card statements inbound. No
     * provider here binds CreditCardStatementsInbound, so it must be bound elsewhere in the graph.
     */
    @Provides
    fun provideViewStatementsNav(
        appContext: Application,
        creditCardStatementsInbound: CreditCardStatementsInbound
    ): ViewStatementsNav {
        return ViewStatementsNavImpl(appContext, creditCardStatementsInbound)
    }

    @Provides
    fun providesAccountDetailsNav(appContext: Application): AccountDetailsNav {
        return AccountDetailsNavImpl(appContext)
    }

    /**
     * AccountManageNav is imported from the shared navigation package, while its implementation
     * comes from the accounts management feature. The named argument only matches the constructor
     * parameter appContext.
     */
    @Provides
    fun providesAccountManageNav(appContext: Application): AccountManageNav {
        return AccountManageNavImpl(appContext = appContext)
    }

    @Provides
    fun providesAccountSettingsNav(appContext: Application): AccountSettingsNav {
        return AccountSettingsNavImpl(appContext)
    }

    @Provides
    fun providesAccountsCustomisationNav(appContext: Application): AccountsCustomisationNav {
        return AccountsCustomisationNavImpl(appContext)
    }

    @Provides
    fun providesAccountsNav(appContext: Application): AccountsNav {
        return AccountsNavImpl(appContext)
    }

    @Provides
    fun providesAddressChangeNav(appContext: Application): AddressChangeNav {
        return AddressChangeNavImpl(appContext)
    }

    @Provides
    fun providesAppLibraryNav(appContext: Application): AppLibraryNav {
        return AppLibraryNavImpl(appContext)
    }

    /**
     * AppStatusTrackerNav and its implementation both come from the credit card status tracker
     * package, unlike most interfaces here, which come from the shared navigation package.
     */
    @Provides
    fun providesAppStatusTrackerNav(appContext: Application): AppStatusTrackerNav {
        return AppStatusTrackerNavImpl(appContext)
    }

    @Provides
    fun providesAsyncMessageNav(appContext: Application): AsyncMessageNav {
        return AsyncMessageNavImpl(appContext)
    }

    @Provides
    fun providesAutoPayNav(appContext: Application): AutoPayNav {
        return AutoPayNavImpl(appContext)
    }

    @Provides
    fun providesAwardsHubNav(appContext: Application): AwardsHubNav {
        return AwardsHubNavImpl(appContext)
    }

    @Provides
    fun providesBPayNav(appContext: Application): BPayNav {
        return BPayNavImpl(appContext)
    }

    @Provides
    fun providesBiometricOnboardingNav(appContext: Application): BiometricOnboardingNav {
        return BiometricOnboardingNavImpl(appContext)
    }

    /**
     * This provider does not construct anything. Dagger must be able to build
     * BusinessCashFlowNavImpl by itself, for example through an injectable constructor or another
     * binding, so that class's constructor decides its dependencies, and this method only exposes
     * it as BusinessCashFlowNav.
     */
    @Provides
    fun providesBusinessCashFlowNav(navigation: BusinessCashFlowNavImpl): BusinessCashFlowNav {
        return navigation
    }

    @Provides
    fun providesBusinessInsightsNav(appContext: Application): BusinessInsightsNav {
        return BusinessInsightsNavImpl(appContext)
    }

    /**
     * The flag is handed to BusinessProfileNavImpl rather than read here, so the provider always
     * returns the same implementation type whatever the flag's value.
     */
    @Provides
    fun providesBusinessProfileNav(
        appContext: Application,
        businessProfileLumenUpliftFlag: BusinessProfileLumenUpliftFlag
    ): BusinessProfileNav {
        return BusinessProfileNavImpl(
            appContext = appContext,
            businessProfileLumenUpliftFlag = businessProfileLumenUpliftFlag
        )
    }

    @Provides
    fun providesCardActivationNav(appContext: Application): CardActivationNav {
        return CardActivationNavImpl(appContext)
    }

    /**
     * The wallet switch goes into CardsNavImpl unread, so any change in card navigation by that
     * switch happens inside the implementation, not at injection time.
     */
    @Provides
    fun providesCardsNav(appContext: Application, walletSwitch: WalletSwitch): CardsNav {
        return CardsNavImpl(appContext, walletSwitch)
    }

    /**
     * CategoryDrillDownNav comes from the money management category drill-down package, and its
     * implementation comes from the cash flow my-spend package.
     */
    @Provides
    fun providesCategoryDrillDownNav(appContext: Application): CategoryDrillDownNav {
        return CategoryDrillDownNavImpl(appContext)
    }

    @Provides
    fun providesConversationHubNav(appContext: Application): ConversationHubNav {
        return ConversationHubNavImpl(appContext)
    }

    /**
     * This is a pass-through like providesBusinessCashFlowNav. Dagger supplies CustomerCRSNavImpl
     * itself, and the Product in the method name has no effect on the key CustomerCRSNav.
     */
    @Provides
    fun providesCustomerCRSProductNav(customerCRSNavImpl: CustomerCRSNavImpl): CustomerCRSNav {
        return customerCRSNavImpl
    }

    @Provides
    fun providesDigitalInterruptionNav(appContext: Application): DigitalInterruptionNav {
        return DigitalInterruptionNavImpl(appContext)
    }

    @Provides
    fun providesDocumentsNav(appContext: Application): DocumentsNav {
        return DocumentsNavImpl(appContext)
    }

    @Provides
    fun providesEcvDashboardNav(appContext: Application): EcvDashboardNav {
        return EcvDashboardNavImpl(appContext)
    }

    @Provides
    fun providesExternalPartyNav(appContext: Application): ExternalPartyNav {
        return ExternalPartyNavImpl(appContext)
    }

    /**
     * FraudResponseNavImpl receives the MVVM migration switch as it is. This method takes no
     * branch, so both behaviours live behind the single FraudResponseNav binding.
     */
    @Provides
    fun providesFraudResponseNav(
        appContext: Application,
        digitalFraudResponseMVVMMigrationSwitch: DigitalFraudResponseMVVMMigrationSwitch
    ): FraudResponseNav {
        return FraudResponseNavImpl(
            appContext = appContext,
            digitalFraudResponseMVVMMigrationSwitch = digitalFraudResponseMVVMMigrationSwitch
        )
    }

    @Provides
    fun providesHomeLoanRedrawNav(appContext: Application): HomeLoanRedrawNav {
        return HomeLoanRedrawNavImpl(appContext)
    }

    /**
     * This pass-through binding is also consumed in this module by providesWelcomeNav. Dagger
     * supplies IdvNavImpl itself, and removing this method would break WelcomeNav too.
     */
    @Provides
    fun providesIdvProductNav(idvNavImpl: IdvNavImpl): IdvNav {
        return idvNavImpl
    }

    /**
     * InsuranceHubNavImpl is built with no arguments, so this binding passes nothing from the
     * graph into it.
     */
    @Provides
    fun providesInsuranceHubNav(): InsuranceHubNav {
        return InsuranceHubNavImpl()
    }

    /**
     * The method name says IntelligentSavingNav, but the key is IntelligentSavingInboundNav, and
     * callers must inject that exact type.
     */
    @Provides
    fun providesIntelligentSavingNav(appContext: Application): IntelligentSavingInboundNav {
        return IntelligentSavingInboundNavImpl(appContext)
    }

    /**
     * Two distinct LoginNav types meet here. The parameter uses the fully qualified name to tell
     * the ui.login.nav interface apart from the imported com.fenletra.netbank.navigation.LoginNav
     * that this method returns. Shortening it to the simple name would make the method depend on
     * its own return type, a cycle Dagger rejects.
     */
    @Provides
    fun providesLoginNav(
        appContext: Application,
        newLoginNav: com.fenletra.netbank.ui.login.nav.LoginNav,
        loginSwitch: LoginSwitch
    ): LoginNav {
        // Unlike provideTransactionReceiptNav, this method takes no branch. Both the ui.login
        // navigator and the switch go into LoginNavImpl, so the two login paths meet behind one
        // LoginNav binding.
        return LoginNavImpl(appContext, newLoginNav, loginSwitch)
    }

    @Provides
    fun providesMfaNav(appContext: Application): MfaNav {
        return MfaNavImpl(appContext)
    }

    @Provides
    fun providesMoneyPlanSaveInboundNav(appContext: Application): MoneyPlanSaveInboundNav {
        return MoneyPlanSaveInboundNavImpl(appContext)
    }

    /**
     * The method name says Inbound but the key is MultiConsentNav. ConsentRoutingModel must be
     * bound elsewhere, and it goes into the implementation without being read here.
     */
    @Provides
    fun providesMultiConsentInbound(
        appContext: Application,
        consentRoutingModel: ConsentRoutingModel
    ): MultiConsentNav {
        return MultiConsentInboundImpl(appContext, consentRoutingModel)
    }

    /**
     * MyWealthNavImpl gets no Application, only ProductsNav. Dagger obtains that by calling
     * providesProductsNav, which in turn calls providesProductOriginationUpliftNav. So one request
     * for MyWealthNav runs three providers, and because none is scoped, each request builds a
     * fresh chain.
     */
    @Provides
    fun providesMyWealthNav(productsNav: ProductsNav): MyWealthNav {
        return MyWealthNavImpl(productsNav = productsNav)
    }

    @Provides
    fun providesNotificationSettingsNav(appContext: Application): NotificationSettingsNav {
        return NotificationSettingsNavImpl(appContext)
    }

    @Provides
    fun providesOptionsExperimentNav(appContext: Application): OptionsExperimentNav {
        return OptionsExperimentNavImpl(appContext)
    }

    @Provides
    fun providesOverdrawNotificationsNav(appContext: Application): OverdrawNotificationsNav {
        return OverdrawNotificationsNavImpl(appContext)
    }

    @Provides
    fun providesPasswordManagementNav(appContext: Application): PasswordManagementNav {
        return PasswordManagementNavImpl(appContext)
    }

    /**
     * PaymentLegacyNavImpl, like InsuranceHubNavImpl, is built with no arguments and receives
     * nothing from the graph through this binding.
     */
    @Provides
    fun providesPaymentLegacyNav(): PaymentLegacyNav {
        return PaymentLegacyNavImpl()
    }

    @Provides
    fun providesPaymentMandatesNav(appContext: Application): PaymentMandatesNav {
        return PaymentMandatesNavImpl(appContext)
    }

    @Provides
    fun providesPaymentsSocialNav(appContext: Application): PaymentsSocialNav {
        return PaymentsSocialNavImpl(appContext)
    }

    @Provides
    fun providesPersonalLoanNav(appContext: Application): PersonalLoanNav {
        return PersonalLoanNavImpl(appContext)
    }

    /**
     * This binding feeds providesProductsNav below. Its position in the file does not matter,
     * because Dagger resolves the dependency by type.
     */
    @Provides
    fun providesProductOriginationUpliftNav(appContext: Application): ProductOriginationUpliftNav {
        return ProductOriginationUpliftNavImpl(appContext)
    }

    /**
     * ProductsNav is itself injected into providesMyWealthNav, so changing this method's
     * parameters also changes what building MyWealthNav requires.
     */
    @Provides
    fun providesProductsNav(
        appContext: Application,
        productOriginationUpliftNav: ProductOriginationUpliftNav
    ): ProductsNav {
        return ProductsNavImpl(
            appContext = appContext,
            productOriginationUpliftNav = productOriginationUpliftNav
        )
    }

    @Provides
    fun providesProfileNav(appContext: Application): ProfileNav {
        return ProfileNavImpl(appContext)
    }

    @Provides
    fun providesRecurringPaymentsNav(appContext: Application): RecurringPaymentsNav {
        return RecurringPaymentsNavImpl(appContext = appContext)
    }

    /**
     * RegisterTripOutbound and TravelSwitch must both be bound outside this module. The positional
     * arguments must follow RegisterTripNavImpl's constructor order, which the compiler checks
     * because the three types differ.
     */
    @Provides
    fun providesRegisterTripNav(
        appContext: Application,
        registerTripOutbound: RegisterTripOutbound,
        travelSwitch: TravelSwitch
    ): RegisterTripNav {
        return RegisterTripNavImpl(appContext, registerTripOutbound, travelSwitch)
    }

    @Provides
    fun providesSearchNav(appContext: Application): SearchNav {
        return SearchNavImpl(appContext)
    }

    @Provides
    fun providesSetPinNav(appContext: Application): SetPinNav {
        return SetPinNavImpl(appContext)
    }

    @Provides
    fun providesSupportHubNav(appContext: Application): SupportHubNav {
        return SupportHubNavImpl(appContext)
    }

    /**
     * SurePayOnboardingNavImpl receives both a switch and an eligibility flag. Neither is read
     * here, so the bound type is always that one implementation.
     */
    @Provides
    fun providesSurePayOnboardingNavigationInbound(
        appContext: Application,
        surepaySwitch: SurePaySwitch,
        surePayEligiblePurchasesFlag: SurePayEligiblePurchasesFlag
    ): SurePayOnboardingNavigationInbound {
        return SurePayOnboardingNavImpl(appContext, surepaySwitch, surePayEligiblePurchasesFlag)
    }

    @Provides
    fun providesTncSectionViewNav(appContext: Application): TncSectionViewNav {
        return TncSectionViewNavImpl(appContext)
    }

    @Provides
    fun providesTransactionNotificationsNav(appContext: Application): TransactionNotificationsNav {
        return TransactionNotificationsNavImpl(appContext)
    }

    @Provides
    fun providesTransferNav(appContext: Application): TransferNav {
        return TransferNavImpl(appContext)
    }

    /**
     * TravelBookingSwitch is passed on unread, the same pattern as the other switch-taking
     * providers here.
     */
    @Provides
    fun providesTravelBookingNav(
        appContext: Application,
        travelBookingSwitch: TravelBookingSwitch
    ): TravelBookingNav {
        return TravelBookingNavImpl(appContext, travelBookingSwitch)
    }

    /**
     * TravelHubHomeOutbound, like RegisterTripOutbound, is an outbound dependency that must be
     * bound outside this module. This navigator needs it together with the page uplift flag.
     */
    @Provides
    fun providesTravelHubHomeNav(
        appContext: Application,
        travelHubHomePageUpliftFlag: TravelHubHomePageUpliftFlag,
        travelHubHomeOutbound: TravelHubHomeOutbound
    ): TravelHubHomeNav {
        return TravelHubHomeNavImpl(appContext, travelHubHomePageUpliftFlag, travelHubHomeOutbound)
    }

    @Provides
    fun providesUpcomingPaymentsNav(appContext: Application): UpcomingPaymentsNav {
        return UpcomingPaymentsNavImpl(appContext)
    }

    /**
     * WelcomeNav joins the IDV launcher switch with two navigators bound in this module, IdvNav
     * through providesIdvProductNav and ZeroProductOriginationNav through providesZeroProductNav.
     * Building it therefore also builds IdvNavImpl and ZeroProductOriginationNavImpl on every
     * request.
     */
    @Provides
    fun providesWelcomeNav(
        appContext: Application,
        idvSwitch: IdvLauncherSwitch,
        zeroProductOriginationNav: ZeroProductOriginationNav,
        idvNav: IdvNav
    ): WelcomeNav {
        // The arguments are positional and must match WelcomeNavigationImpl's constructor order.
        // Each has a distinct type, so a mismatch fails to compile instead of swapping values.
        return WelcomeNavigationImpl(
            appContext,
            idvSwitch,
            zeroProductOriginationNav,
            idvNav
        )
    }

    /**
     * This is a pass-through binding. Dagger constructs YelloNavImpl by itself, and this method
     * only exposes it under YelloNav.
     */
    @Provides
    fun providesYelloNav(impl: YelloNavImpl): YelloNav {
        return impl
    }

    /**
     * This binding uses an expression body but works like the other pass-through providers. Its
     * result is injected into providesWelcomeNav above.
     */
    @Provides
    fun providesZeroProductNav(zeroProductNavImpl: ZeroProductOriginationNavImpl): ZeroProductOriginationNav =
        zeroProductNavImpl
}
