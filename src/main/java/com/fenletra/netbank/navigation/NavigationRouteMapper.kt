package com.fenletra.netbank.navigation

import android.app.Activity
import android.content.Intent

import com.fenletra.addressbook.ui.navigation.AddressBookInbound
import com.fenletra.assistant.ui.api.GenAiNav
import com.fenletra.authorize3dsecure.payments.ui.view.navigation.Authorize3DSecurePaymentsInbound
import com.fenletra.businesscashflowcoach.ui.api.navigation.BusinessCashFlowCoachInboundNavigation
import com.fenletra.buynowpaylater.ui.api.navigation.BuyNowPayLaterNav
import com.fenletra.cards.clicktopay.ui.view.navigation.ClickToPayInbound
import com.fenletra.categorybudget.ui.navigation.CategorySpendLimitInbound
import com.fenletra.chat.ceba.nav.ChatMessageNav
import com.fenletra.consent.ui.view.navigation.MultiConsentNav
import com.fenletra.contactus.ui.navigation.ClickToCallInbound
import com.fenletra.creditcard.appstatustracker.ui.navigation.AppStatusTrackerNav
import com.fenletra.creditcard.myapplications.ui.api.CardApplicationsNav
import com.fenletra.creditcardawards.pointsboost.ui.navigation.PointsBoostInbound
import com.fenletra.essentialsuper.ui.nav.EssentialSuperNavigation
import com.fenletra.hamlet.ui.navigation.HamletNav
import com.fenletra.helpandsupport.help.ui.navigation.HelpOutbound
import com.fenletra.homehubinlife.ui.view.nav.HomeHubInLifeInbound
import com.fenletra.investinghub.ui.view.navigation.InvestingHubInbound
import com.fenletra.investingsimulator.ui.view.navigation.InvestingSimulatorInbound
import com.fenletra.linesofcredit.ui.nav.AdvancePayInbound
import com.fenletra.managecreditcard.doccentral.ui.api.DocCentralNav
import com.fenletra.merchants.legacymerchants.ui.api.navigation.MerchantsNav
import com.fenletra.moneymanagement.moneyplan.ui.navigation.MoneyPlanInbound
import com.fenletra.netbank.feature.tokenisation.navigation.TapAndPayNav
import com.fenletra.netbank.idv.ui.nav.IdvNav
import com.fenletra.netbank.navigation.cardsettings.CardsNav
import com.fenletra.netbank.navigation.externalparty.ExternalPartyNav
import com.fenletra.netbank.twowaypush.ui.view.navigation.FraudResponseNav
import com.fenletra.netbank.ui.commsec.view.navigation.EverydayInvestingNav
import com.fenletra.netbank.ui.digiconsent.navigation.DigiConsentInbound
import com.fenletra.netbank.ui.digitalidentity.nav.DigitalIdentityNavigationInbound
import com.fenletra.netbank.ui.homebuyingcompanion.navigation.HomeHubInbound
import com.fenletra.netbank.ui.instalmentfinance.navigation.InstalmentFinanceInbound
import com.fenletra.netbank.ui.insurance.view.navigation.InsuranceNav
import com.fenletra.netbank.ui.investmentnotification.navigation.InvestmentNotificationInbound
import com.fenletra.netbank.ui.investmenttradingorigination.navigation.InvestingTradingOriginationInbound
import com.fenletra.netbank.ui.mfa.nav.MfaNav
import com.fenletra.netbank.ui.payments.navigation.PaymentsDeepLinkNav
import com.fenletra.netbank.ui.questionnaire.view.navigation.InvestmentQuestionnaireInbound
import com.fenletra.netbank.zpoonboarding.ui.api.nav.ZeroProductOriginationNav
import com.fenletra.offershub.shoppinghub.ui.api.shoppinghub.navigation.ShoppingHubNav
import com.fenletra.paymentpreferences.paymentdailylimits.ui.navigation.PaymentDailyLimitsInBound
import com.fenletra.profile.ui.api.nav.ProfileUpliftNav
import com.fenletra.qrcardless.ui.api.nav.QrCodeTransactionsInbound
import com.fenletra.registertrip.ui.navigation.RegisterTripNav
import com.fenletra.savings.smartsavings.ui.nav.IntelligentSavingInboundNav
import com.fenletra.takeover.ui.navigation.TakeoverNav
import com.fenletra.travelhubhome.ui.navigation.TravelHubHomeNav
import com.fenletra.yello.ui.nav.YelloNav

import javax.inject.Inject
import timber.log.Timber

/**
 * Maps an incoming deep link to the screen that should handle it, chosen by the link's host alone.
 */
class NavigationRouteMapper @Inject constructor(
    private val intelligentSavingInboundNav: IntelligentSavingInboundNav,
    private val productsNav: ProductsNav,
    private val buyNowPayLaterNav: BuyNowPayLaterNav,
    private val paymentDailyLimitsInBound: PaymentDailyLimitsInBound,
    private val businessCashFlowNav: BusinessCashFlowNav,
    private val businessCashFlowCoachNav: BusinessCashFlowCoachInboundNavigation,
    private val businessProfileNav: BusinessProfileNav,
    private val businessInsightsNav: BusinessInsightsNav,
    private val cardsNav: CardsNav,
    private val clickToPayInbound: ClickToPayInbound,
    private val instalmentFinanceInbound: InstalmentFinanceInbound,
    private val monthlySummaryNav: MonthlySummaryNav,
    private val myNotificationsNav: MyNotificationsNav,
    private val externalPartyNav: ExternalPartyNav,
    private val dashboardNav: DashboardNav,
    private val clicktoCallnav: ClickToCallInbound,
    private val appLibraryNav: AppLibraryNav,
    private val profileUpliftNav: ProfileUpliftNav,
    private val moneyPlanInbound: MoneyPlanInbound,
    private val investingHubInbound: InvestingHubInbound,
    private val universalSearchNav: UniversalSearchNav,
    private val spendLimitInbound: CategorySpendLimitInbound,
    private val investingTradingOriginationInbound: InvestingTradingOriginationInbound,
    private val investmentNotificationInbound: InvestmentNotificationInbound,
    private val pointsBoostInbound: PointsBoostInbound,
    private val digitalIdentityNav: DigitalIdentityNavigationInbound,
    private val registerTripNav: RegisterTripNav,
    private val travelHubHomeNav: TravelHubHomeNav,
    private val advancePayInbound: AdvancePayInbound,
    private val surePayOnboardingNavigationInbound: SurePayOnboardingNavigationInbound,
    private val shoppingHubNav: ShoppingHubNav,
    private val helpNav: HelpOutbound,
    private val yelloNav: YelloNav,
    private val homeHubInbound: HomeHubInbound,
    private val homeHubInLifeInbound: HomeHubInLifeInbound,
    private val digiConsentInbound: DigiConsentInbound,
    private val merchantsNav: MerchantsNav,
    private val fraudResponseNav: FraudResponseNav,
    private val appStatusTrackerNav: AppStatusTrackerNav,
    private val genAiNav: GenAiNav,
    private val everydayInvestingNav: EverydayInvestingNav,
    private val insuranceNav: InsuranceNav,
    private val essentialSuperNav: EssentialSuperNavigation,
    private val multiconsentNav: MultiConsentNav,
    private val zpoNavigation: ZeroProductOriginationNav,
    private val spendCategoriesNav: SpendCategoriesNav,
    private val idvNav: IdvNav,
    private val investingSimulatorInbound: InvestingSimulatorInbound,
    private val investmentQuestionnaireInbound: InvestmentQuestionnaireInbound,
    private val paymentsDeepLinkNav: PaymentsDeepLinkNav,
    private val qrCodeTransactionsInbound: QrCodeTransactionsInbound,
    private val mfaInbound: MfaNav,
    private val authorize3DSecurePaymentsInbound: Authorize3DSecurePaymentsInbound,
    private val addressBookInbound: AddressBookInbound,
    private val hamletNav: HamletNav,
    private val cardApplicationsNav: CardApplicationsNav,
    private val chatMessageNav: ChatMessageNav,
    private val docCentralNav: DocCentralNav,
    private val takeoverNav: TakeoverNav,
    private val tapAndPayNav: TapAndPayNav
) {

    // Never returns null: an unknown host, a missing data URI, or a handler that yields no intent
    // all fall back to the dashboard intent.
    fun mapDeeplinkToIntent(intent: Intent, activityContext: Activity): Intent {
        // Logs the whole incoming intent, extras description included, at debug level before
        // routing.
        Timber.d("Received intent $intent")
        // Host comparison is an exact string match against the constants below, so the capitals in
        // "spendCategories" and "simpleBalanceCustomisation" are part of the match. With no data
        // URI the host is null and only the else branch applies.
        return when (intent.data?.host) {
            // Most handlers get only the data URI; the ones that also take the Activity need it to
            // build their intent.
            HOST_DASHBOARD_CARDS -> cardsNav.createCardsIntent(intent.data)
            HOST_MULTI_FACTOR_AUTHENTICATION -> mfaInbound.createIntentForNotificationDetailsDeeplink(intent.data)
            HOST_CLICK_TO_PAY -> clickToPayInbound.createClickToPayIntent(intent.data)
            // This handler gets the whole Intent rather than its data, so extras on the incoming
            // link stay available to it.
            HOST_EXTERNAL_PARTY -> externalPartyNav.createExternalPartyIntent(intent)
            HOST_CASH_FLOW_VIEW -> monthlySummaryNav.createMonthlySummaryIntent()
            // The leading false is passed as a fixed argument; every chat link takes this same
            // path.
            HOST_CEBA -> chatMessageNav.navigateToCebaChat(false, intent.data)
            HOST_DIGI_CONSENT -> digiConsentInbound.createDeeplinkIntent(intent.data)
            HOST_SHOPPING_HUB -> shoppingHubNav.createShoppingHubDeepLinkIntent(activityContext, intent.data)
            // Two hosts route to the same shopping hub handler, which receives the URI and can
            // tell them apart.
            HOST_FENLETRA_REWARDS -> shoppingHubNav.createShoppingHubDeepLinkIntent(activityContext, intent.data)
            HOST_MONEY_PLAN -> moneyPlanInbound.createDeepLinkIntent(activityContext, intent.data)
            HOST_MY_NOTIFICATIONS -> myNotificationsNav.createNotificationFeedFlowIntent(activityContext)
            HOST_REVIEW_RENEW_ORDER -> investmentNotificationInbound.createIntentForReviewRenewOrderDeeplink(intent.data)
            HOST_HOME_OF_SIMPLE_INVESTING_NOTIFICATION_DETAILS -> investmentNotificationInbound.createIntentForNotificationDetailsDeeplink(intent.data)
            // Unlike its neighbours, this branch reads the data from the Activity's own launch
            // intent, not from the intent passed in.
            HOST_INVESTING_HUB -> investingHubInbound.createDeeplinkIntent(activityContext,activityContext.intent.getData())
            HOST_INVESTING_SIMULATOR -> investingSimulatorInbound.createDeeplinkIntent(intent.data)
            HOST_DIGITAL_IDENTITY -> digitalIdentityNav.createDeepLinkIntent(intent.data)
            HOST_QR_DEPOSIT -> qrCodeTransactionsInbound.createDeeplinkIntent(intent.data)
            // Four QR and ATM hosts share one handler, which works out the flow from the URI it is
            // given.
            HOST_QR_CARDLESS_WITHDRAW_DEPOSIT -> qrCodeTransactionsInbound.createDeeplinkIntent(intent.data)
            HOST_QR_WITHDRAW -> qrCodeTransactionsInbound.createDeeplinkIntent(intent.data)
            HOST_ATM_WITHDRAW -> qrCodeTransactionsInbound.createDeeplinkIntent(intent.data)
            HOST_PAY_SOMEONE_NEW -> paymentsDeepLinkNav.createDeeplinkIntent(intent.data)
            // New and existing payee links share one handler and are told apart by the URI.
            HOST_PAY_SOMEONE_EXISTING -> paymentsDeepLinkNav.createDeeplinkIntent(intent.data)
            HOST_INSTALMENT_FINANCE -> instalmentFinanceInbound.createDeepLinkIntentByUri(intent.data)
            HOST_IDV -> idvNav.createDeeplinkIntent(activityContext, intent.data)
            // Ignores the URI: every link with this host opens the same onboarding screen.
            HOST_BUSINESS_CASH_FLOW -> businessCashFlowNav.createOnboardingIntent()
            HOST_MY_PROPERTY -> homeHubInLifeInbound.createMyPropertyIntent(activityContext, intent.data)
            HOST_PROFILE_UPLIFT -> profileUpliftNav.createDeeplinkIntent(intent.data)
            HOST_BUYNOWPAYLATER -> buyNowPayLaterNav.createDeeplinkIntent(intent.data)
            HOST_BUYNOWPAYLATER_ORIGINATION -> buyNowPayLaterNav.createOriginationAppLinkIntentByUri(intent.data)
            HOST_BUYNOWPAYLATER_SPEND_CAP -> buyNowPayLaterNav.createSpendCapIntentByUri(intent.data)
            HOST_BUYNOWPAYLATER_SPEND_LIMIT -> buyNowPayLaterNav.createSpendLimitIntentByUri(intent.data)
            HOST_REPAYMENT_BUILDER -> buyNowPayLaterNav.createRepaymentBuilderIntentByUri(intent.data)
            HOST_YELLO -> yelloNav.createYelloIntent(activityContext, intent.data)
            // Two hosts open the same handler.
            HOST_ICPHUB -> yelloNav.createYelloIntent(activityContext, intent.data)
            HOST_ADVANCEPAY -> advancePayInbound.createDeeplinkIntent(activityContext, intent.data)
            HOST_NOTIFICATION_TAKEOVER -> takeoverNav.createNotificationTakeoverIntent(activityContext, intent.data)
            HOST_TRAVEL_FORM -> registerTripNav.createTravelFormNavIntent(intent.data)
            HOST_TRAVEL_HUB -> travelHubHomeNav.createTravelHubNavIntent(intent.data)
            HOST_POINTS_BOOST -> pointsBoostInbound.createDeepLinkIntent(activityContext, intent.data)
            HOST_APP_LIBRARY -> appLibraryNav.createAppLibraryIntent(intent.data)
            HOST_HOME_HUB -> homeHubInbound.createHomeHubIntent(activityContext, intent.data)
            // Both home hub hosts open the same hub intent.
            HOST_HOME_BUYING_COMPANION -> homeHubInbound.createHomeHubIntent(activityContext, intent.data)
            HOST_DIGITAL_FRAUD_RESPONSE -> fraudResponseNav.createFraudResponseNavIntent(intent.data)
            HOST_STATUS_TRACKER -> appStatusTrackerNav.createAppStatusTrackerNavIntent(intent.data)
            HOST_INVESTMENT_TRADING_ORIGINATION -> investingTradingOriginationInbound.createIntentForInvestmentOriginationDeeplink(activityContext, intent.data)
            "genaiassistant" -> genAiNav.createGenAiIntent(activityContext, intent.data)
            "disputeassistant" -> genAiNav.createGenAiDisputeIntent(activityContext, intent.data)
            // Entries are tried top to bottom and the first match wins, so each host string must
            // stay unique across all branches.
            HOST_UNIVERSAL_SEARCH -> universalSearchNav.createDeeplinkIntent(intent.data)
            // The questionnaire is reached through the last path segment of the everyday investing link
            HOST_EVERYDAY_INVESTING -> if (intent.data?.pathSegments?.lastOrNull() == "questionnaire") {
                // A URI whose last path segment is exactly "questionnaire" opens the
                // questionnaire. Any other everyday investing link opens the portfolio.
                investmentQuestionnaireInbound.createDeeplinkIntent(intent.data)
            } else {
                // Any everyday investing link whose last segment is not "questionnaire" lands
                // here.
                everydayInvestingNav.createEverydayInvestingPortfolioIntent(intent.data)
            }
            // Both hosts start the same card activation flow.
            HOST_NEW_ORIGINATION, HOST_PRODUCT_SWITCH -> cardsNav.createActivationIntent(intent.data)
            HOST_CARD_APPLICATIONS -> cardApplicationsNav.createCardApplicationsNavIntent(intent.data)
            HOST_INSURANCE -> insuranceNav.createInsuranceIntent(intent.data)

            // Ignores the URI and always opens the conversations hub.
            HOST_BUSINESS_CASH_FLOW_COACH -> businessCashFlowCoachNav.createConversationsHubIntent(activityContext)

            HOST_ESSENTIAL_SUPER -> essentialSuperNav.createEssentialSuperDeepLinkIntent(activityContext, intent.data)
            HOST_MULTI_CONSENT -> multiconsentNav.createMultiConsentNavIntent(intent.data)
            // The true is passed as a fixed argument for every link with this host; the URI is not
            // forwarded.
            ZPO_POST_IDV -> zpoNavigation.createZPOIntent(activityContext, true)
            HOST_SPEND_SUMMARY -> spendCategoriesNav.createDeeplinkIntent(intent.data)
            HOST_CATEGORY_SPEND_LIMIT -> spendLimitInbound.createDeepLinkIntent(activityContext, intent.data)
            HOST_PRODUCTS -> productsNav.createIntentForDeeplink(intent.data)
            // Ignores the URI. Profile switching, below, uses the same navigator but forwards the
            // URI.
            HOST_BUSINESS_PROFILE -> businessProfileNav.createOnboardingIntent()
            HOST_PROFILE_SWITCHING -> businessProfileNav.createProfileSwitchingIntent(intent.data)
            HOST_BUSINESS_INSIGHTS -> businessInsightsNav.createBusinessInsightIntent(intent.data)
            // Only the Activity is passed; query parameters on the link do not reach this screen.
            PAYMENT_DAILY_LIMITS -> paymentDailyLimitsInBound.getPaymentDailyLimitsIntent(activityContext)
            HOST_CARD_DOCUMENTS -> docCentralNav.createDocCentralNavIntent(intent.data)
            HOST_CLICK_TO_CALL -> clicktoCallnav.createIntentDeepLinkIntent(activityContext, intent.data)
            // Takes no URI, so every such link opens the same customisation screen.
            HOST_SIMPLE_BALANCE_CUSTOMISATION -> dashboardNav.createSimpleBalanceCustomisationIntent()
            HOST_SUREPAY_ONBOARDING -> surePayOnboardingNavigationInbound.createSurePayOnboardingDeepLinkIntent(intent.data)
            HOST_HAMLET -> hamletNav.createDeeplinkIntent(intent.data)
            HOST_DIGITAL_WALLET -> tapAndPayNav.createWalletDeeplinkIntent(activityContext, intent.data)
            HOST_AUTHORIZE_3D_SECURE -> authorize3DSecurePaymentsInbound.createPaymentsIntent(intent.data)
            // Ignores the URI and always opens the BPAY address book.
            HOST_ADDRESSBOOK_BPAY -> addressBookInbound.createBPayAddressBookIntent()
            HOST_SMART_SAVING -> intelligentSavingInboundNav.createIntent(intent.data)
            HOST_HELP -> helpNav.createIntentForHelpDeepLink(activityContext, intent.data)
            else -> {
                // An unmatched host is logged as an error with the full URI, then the dashboard
                // fallback below takes over.
                Timber.e("Unable to identify intent for deeplink: ${intent.data}")
                null
            }
        } ?: dashboardNav.createDashboardIntent()
    }

    // Host strings the router matches. Each value must be unique, because a duplicate makes a
    // later branch unreachable.
    companion object {
        private const val HOST_BUYNOWPAYLATER = "buynowpaylater"
        private const val HOST_BUSINESS_CASH_FLOW = "businesscashflow"
        private const val HOST_CARD_APPLICATIONS = "creditcardapplications"
        private const val HOST_CASH_FLOW_VIEW = "cashflowview"
        private const val HOST_CEBA = "chat"
        private const val HOST_CLICK_TO_PAY = "clicktopay"
        private const val HOST_DIGITAL_FRAUD_RESPONSE = "digitalfraudresponse"
        private const val HOST_DIGITAL_IDENTITY = "digitalidentity"
        private const val HOST_DIGITAL_WALLET = "digitalwallet"
        private const val HOST_DASHBOARD_CARDS = "cards"
        private const val HOST_DIGI_CONSENT = "homeloanconsent"
        private const val HOST_EVERYDAY_INVESTING = "everydayinvesting"
        private const val HOST_EXTERNAL_PARTY = "externalparty"
        private const val HOST_HOME_OF_SIMPLE_INVESTING_NOTIFICATION_DETAILS = "etf"
        private const val HOST_HOME_HUB = "homehub"
        private const val HOST_HOME_BUYING_COMPANION = "homebuyingcompanion"
        private const val HOST_INSTALMENT_FINANCE = "instalmentfinance"
        private const val HOST_INVESTING_HUB = "investinghub"
        private const val HOST_INVESTING_SIMULATOR = "investingsimulator"
        private const val HOST_INVESTMENT_TRADING_ORIGINATION = "investmenttradingorigination"
        private const val HOST_MONEY_PLAN = "moneyplan"
        private const val HOST_MULTI_FACTOR_AUTHENTICATION = "mfaresponse"
        private const val HOST_NOTIFICATION_TAKEOVER = "takeover"
        private const val HOST_PAY_SOMEONE_EXISTING = "paysomeoneexisting"
        private const val HOST_PAY_SOMEONE_NEW = "paysomeonenew"
        private const val HOST_REVIEW_RENEW_ORDER = "reviewreneworder"
        private const val HOST_QR_DEPOSIT = "qrdeposit"
        private const val HOST_QR_WITHDRAW = "qrwithdrawal"
        private const val HOST_ATM_WITHDRAW = "atmwithdrawal"
        private const val HOST_QR_CARDLESS_WITHDRAW_DEPOSIT = "qrcardlesswithdrawanddeposit"
        private const val HOST_PROFILE_UPLIFT = "profile"
        private const val HOST_PROFILE_SWITCHING = "profileswitching"
        private const val HOST_MY_PROPERTY = "myproperties"
        private const val HOST_BUYNOWPAYLATER_ORIGINATION = "buynowpaylaterapplink"
        private const val HOST_BUYNOWPAYLATER_SPEND_CAP = "buynowpaylaterdynamicspendcap"
        private const val HOST_BUYNOWPAYLATER_SPEND_LIMIT = "buynowpaylaterdynamicspendlimits"
        private const val HOST_REPAYMENT_BUILDER = "buynowpaylaterrepaymentsselector"
        private const val HOST_ADVANCEPAY = "advancepay"
        private const val HOST_APP_LIBRARY = "applibrary"
        private const val HOST_YELLO = "yello"
        private const val HOST_ICPHUB = "icphub"
        private const val HOST_TRAVEL_FORM = "travelform"
        private const val HOST_TRAVEL_HUB = "travelhub"
        private const val HOST_POINTS_BOOST = "awardshub"
        private const val HOST_SHOPPING_HUB = "rewardshub"
        private const val HOST_FENLETRA_REWARDS = "commbankrewards"
        private const val HOST_STATUS_TRACKER = "applicationtracker"
        private const val ZPO_POST_IDV = "zpopostidv"
        private const val HOST_HELP = "help"
        private const val HOST_ESSENTIAL_SUPER = "essentialsuper"
        private const val HOST_MULTI_CONSENT = "consent"
        private const val HOST_CATEGORY_SPEND_LIMIT = "categoryspendlimit"
        /**
         * Mixed case is part of the value and must match the incoming host exactly.
         */
        private const val HOST_SPEND_SUMMARY = "spendCategories"
        private const val HOST_PRODUCTS = "products"
        private const val HOST_PRODUCT_SWITCH = "productswitch"
        private const val HOST_BUSINESS_PROFILE = "businessprofile"
        private const val HOST_BUSINESS_INSIGHTS = "businessinsights"
        private const val PAYMENT_DAILY_LIMITS = "paymentlimits"
        private const val HOST_CARD_DOCUMENTS = "creditcarddocuments"
        private const val HOST_CLICK_TO_CALL = "clicktocall"
        private const val HOST_MY_NOTIFICATIONS = "mynotifications"
        private const val HOST_IDV = "idv"
        private const val HOST_UNIVERSAL_SEARCH = "universalsearch"
        private const val HOST_INSURANCE = "insurance"
        /**
         * Mixed case is part of the value and must match the incoming host exactly.
         */
        private const val HOST_SIMPLE_BALANCE_CUSTOMISATION = "simpleBalanceCustomisation"
        private const val HOST_BUSINESS_CASH_FLOW_COACH = "businesscashflowcoach"
        private const val HOST_SUREPAY_ONBOARDING = "surepay"
        private const val HOST_NEW_ORIGINATION = "neworigination"
        private const val HOST_HAMLET = "atmfeewaiver"
        private const val HOST_AUTHORIZE_3D_SECURE = "authorize3dsecure"
        private const val HOST_ADDRESSBOOK_BPAY = "bpay"
        private const val HOST_SMART_SAVING = "smartsavings"
    }
}
