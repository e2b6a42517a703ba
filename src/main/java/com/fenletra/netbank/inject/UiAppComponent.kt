/*
 * Declares a read-only catalogue of app-wide objects that UI code fetches from one component
 * instead of building them itself. Every entry is an abstract getter or function with no
 * parameters and no body. The interface therefore holds no state, fixes no call order and leaves
 * both the creation and the lifetime of each object to whatever implements it. A few entries carry
 * annotations on their getters that set them apart from other objects of the same type. Adding an
 * entry widens the contract, so every implementation must then supply it.
 */
package com.fenletra.netbank.inject

import de.greenrobot.event.EventBus

import android.app.Application
import android.content.Context
import android.os.Handler

import com.fenletra.accounts.interfaces.business.model.AccountsModel
import com.fenletra.accounts.interfaces.data.AccountConfigurationCacheLifetime
import com.fenletra.accounts.interfaces.data.AccountRepository
import com.fenletra.accounts.interfaces.data.AccountsBalanceChangeLifetime
import com.fenletra.accounts.interfaces.data.AccountsListCacheLifeTime
import com.fenletra.billsense.data.cache.BillsCache
import com.fenletra.business.authentication.AuthenticationManager
import com.fenletra.business.authentication.RegistrationModel
import com.fenletra.business.authentication.fingerprint.BiometricAuthenticationModel
import com.fenletra.business.authentication.utils.DeviceRegistrationHandler
import com.fenletra.business.savingsgoal.model.GoalEligibilityModel
import com.fenletra.business.switchblade.SwitchbladeManager
import com.fenletra.business.transactionnotification.TransactionNotificationManager
import com.fenletra.core.currency.CurrencyUtils
import com.fenletra.digitalplatform.services.merchanttokenisation.MerchantTokenisationDp2Service
import com.fenletra.digitalplatform.services.search.SearchService
import com.fenletra.digitalplatform.services.travelinsurance.TravelInsuranceService
import com.fenletra.dpservice.DpRetrofitResultHandler
import com.fenletra.helix.Helix
import com.fenletra.helix.app.HelixApp
import com.fenletra.helix.services.authentication.AuthenticationService
import com.fenletra.helix.services.billmanagement.BillManagementService
import com.fenletra.helix.services.content.ContentService
import com.fenletra.helix.services.creditcardchangelimit.CreditCardChangeLimitService
import com.fenletra.helix.services.customerdocuments.CustomerDocumentsService
import com.fenletra.helix.services.customerpreferences.GetClientTaxProfileService
import com.fenletra.helix.services.malware.MalwareService
import com.fenletra.helix.services.paymentpreferences.PaymentPreferencesService
import com.fenletra.helix.services.registration.RegistrationService
import com.fenletra.helix.services.transactions.TransactionsDetailsService
import com.fenletra.helix.services.travel.TravelService
import com.fenletra.moneymanagement.moneyplan.data.helix.services.CovidContentService
import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.business.biometric.BiometricTokenManager
import com.fenletra.netbank.business.collections.CollectionsGuidanceModel
import com.fenletra.netbank.business.merchanttokenisation.featureflagging.MerchantTokenisationSwitch
import com.fenletra.netbank.business.mynotifications.manager.MyNotificationsManager
import com.fenletra.netbank.business.notificationsettings.model.NotificationSettingsModel
import com.fenletra.netbank.core.coroutines.CoroutineSupport
import com.fenletra.netbank.core.device.DeviceUtils
import com.fenletra.netbank.core.device.datetime.DateProvider
import com.fenletra.netbank.core.webtracker.WebTrackerRepository
import com.fenletra.netbank.dagger.annotations.ApplicationCoroutineScope
import com.fenletra.netbank.dagger.annotations.storage.AppPreferencesStorage
import com.fenletra.netbank.dialogs.BaseDialogsUtil
import com.fenletra.netbank.fcm.notificationadapter.UIOnboardingManager
import com.fenletra.netbank.feature.accounts.utils.DefaultContentMboxHandler
import com.fenletra.netbank.feature.payments.utils.UiPaymentUtils
import com.fenletra.netbank.feature.tokenisation.TokenisationManager
import com.fenletra.netbank.feature.tokenisation.utils.TokenisationLibrariesValidityManager
import com.fenletra.netbank.feature.tokenisation.utils.TokenisationUtilsInterface
import com.fenletra.netbank.feature.tokenisation.utils.TokenisedCardResourceProvider
import com.fenletra.netbank.navigation.AccountDetailsNav
import com.fenletra.netbank.navigation.AccountManageNav
import com.fenletra.netbank.navigation.AddressChangeNav
import com.fenletra.netbank.navigation.AuthenticationEnforcer
import com.fenletra.netbank.navigation.BPayNav
import com.fenletra.netbank.navigation.BiometricOnboardingNav
import com.fenletra.netbank.navigation.BusinessCashFlowNav
import com.fenletra.netbank.navigation.CardlessCashNav
import com.fenletra.netbank.navigation.CashFlowNav
import com.fenletra.netbank.navigation.CreditLimitChangeNav
import com.fenletra.netbank.navigation.DashboardNav
import com.fenletra.netbank.navigation.DigitalInterruptionNav
import com.fenletra.netbank.navigation.EcvDashboardNav
import com.fenletra.netbank.navigation.HomeLoanRedrawNav
import com.fenletra.netbank.navigation.LoginNav
import com.fenletra.netbank.navigation.MerchantTokenisationNav
import com.fenletra.netbank.navigation.NotificationSettingsNav
import com.fenletra.netbank.navigation.OptionsExperimentNav
import com.fenletra.netbank.navigation.PasswordManagementNav
import com.fenletra.netbank.navigation.PaymentLegacyNav
import com.fenletra.netbank.navigation.PaymentLimitsNav
import com.fenletra.netbank.navigation.PaymentMandatesNav
import com.fenletra.netbank.navigation.ProductsNav
import com.fenletra.netbank.navigation.ProfileNav
import com.fenletra.netbank.navigation.SetPinNav
import com.fenletra.netbank.navigation.SpendLimitNav
import com.fenletra.netbank.navigation.SpendLimitOnBoardingNav
import com.fenletra.netbank.navigation.StatementsNav
import com.fenletra.netbank.navigation.StepUpNav
import com.fenletra.netbank.navigation.TncNav
import com.fenletra.netbank.navigation.TncSectionViewNav
import com.fenletra.netbank.navigation.TokenisationNav
import com.fenletra.netbank.navigation.TransactionNotificationOnboardingNav
import com.fenletra.netbank.navigation.TransactionReceiptNav
import com.fenletra.netbank.navigation.TransferNav
import com.fenletra.netbank.navigation.UpcomingPaymentsNav
import com.fenletra.netbank.navigation.ViewStatementsNav
import com.fenletra.netbank.navigation.cardsettings.CardsNav
import com.fenletra.netbank.navigation.recurringpayments.RecurringPaymentsNav
import com.fenletra.netbank.receivers.DeviceAuthenticationEventBroadcastReceiver
import com.fenletra.netbank.services.HelixServiceExceptionHandler
import com.fenletra.netbank.ui.biometric.BiometricScan
import com.fenletra.netbank.utils.SecurePreference
import com.fenletra.netbank.utils.UiAuthTools
import com.fenletra.netbank.utils.UiOmnitureAnalyticsUtils
import com.fenletra.netbank.utils.deeplink.UiDeepLink
import com.fenletra.netbank.zpoonboarding.ui.api.nav.ZeroProductOriginationNav
import com.fenletra.profileswitching.business.api.AppProfilesModel
import com.fenletra.repository.customerdetails.CustomerDetailsRepository
import com.fenletra.repository.digitalinterruption.DigitalInterruptionRepository
import com.fenletra.repository.goaltracker.GoalTrackerRepository
import com.fenletra.repository.passwordmanagement.PasswordManagementRepository
import com.fenletra.statements.data.api.repo.AccountStatementsRepository
import com.fenletra.storage.CachedDirectoryUtils
import com.fenletra.storage.DataStorage
import com.fenletra.storage.DataStorageV2
import com.fenletra.storage.UserSessionCache
import com.fenletra.tools.contentmanagement.ContentPlaceholdersManager
import com.fenletra.tools.environments.config.SelectedEnvironment
import com.fenletra.tools.environments.config.ServiceConfigHelix
import com.fenletra.tools.environments.config.ServiceConfigSwitchblade
import com.google.gson.Gson

import kotlinx.coroutines.CoroutineScope

import okhttp3.OkHttpClient

/**
 * Each member returns an object of its declared type, and whether repeated reads give the same
 * instance is decided by the implementation, not by this interface. Consumers that hold on to a
 * returned object should not assume it is shared unless the implementation guarantees that.
 */
interface UiAppComponent {

    // Base

    val application: Application
    /**
     * Both the Application above and a plain Context are exposed. Since an Application is itself a
     * Context, code that only needs a Context can depend on this member and stay independent of
     * the application class.
     */
    val helix: Helix
    val context: Context
    /**
     * An Android Handler runs posted work on the Looper it was bound to when created. Which thread
     * that is depends on the implementation, so callers should not assume the main thread without
     * checking how it is built.
     */
    val handler: Handler
    /**
     * Taking Gson from here rather than constructing it locally means every consumer converts JSON
     * with whatever type adapters and settings the implementation configured. A locally built Gson
     * would silently miss them.
     */
    val gson: Gson
    val uiDeepLink: UiDeepLink
    val uiOmnitureAnalyticsUtils: UiOmnitureAnalyticsUtils

    // Dp services

    val dpRetrofitResultHandler: DpRetrofitResultHandler
    val dpSearchService: SearchService

    // Coroutine support

    @get:ApplicationCoroutineScope
    val applicationCoroutineScope: CoroutineScope
    /**
     * The coroutine scope above, and both preference storages further down, use the get: use-site
     * target, which places the annotation on the generated getter. A bare annotation on a Kotlin
     * interface val would go to the property instead and would not appear on the getter, so
     * anything that reads getter annotations would no longer tell these entries apart from other
     * objects of the same type.
     */
    val coroutineSupport: CoroutineSupport

    // Dagger navigation

    val dashboardNav: DashboardNav
    /**
     * Each navigation entry is its own getter, so a screen can depend on a single destination's
     * navigator without pulling in the others. None of them take arguments.
     */
    val productsNav: ProductsNav
    val loginNav: LoginNav
    val setPinNav: SetPinNav
    val profileNav: ProfileNav
    val biometricOnboardingNav: BiometricOnboardingNav
    val paymentMandatesNav: PaymentMandatesNav
    val paymentLimitsNav: PaymentLimitsNav
    val upcomingPaymentsNav: UpcomingPaymentsNav
    val notificationSettingsNav: NotificationSettingsNav
    val statementsNav: StatementsNav
    val tokenisationNav: TokenisationNav
    val transferNav: TransferNav
    val optionsExperimentNav: OptionsExperimentNav
    /**
     * This entry and AuthenticationEnforcer further down sit among the navigators, but their types
     * do not follow the Nav naming. Their place in this group says nothing about whether they
     * share an interface with the navigators.
     */
    val biometricScan: BiometricScan
    val passwordManagementNav: PasswordManagementNav
    val cardsNav: CardsNav
    val stepUpNav: StepUpNav
    val accountManageNav: AccountManageNav
    val accountDetailsNav: AccountDetailsNav
    val addressChangeNav: AddressChangeNav
    val digitalInterruptionNav: DigitalInterruptionNav
    val creditLimitChangeNav: CreditLimitChangeNav
    val viewStatementsNav: ViewStatementsNav
    val transactionReceiptNav: TransactionReceiptNav
    val transactionNotificationOnboardingNav: TransactionNotificationOnboardingNav
    val authenticationEnforcer: AuthenticationEnforcer
    val bPayNav: BPayNav
    val merchantTokenisationNav: MerchantTokenisationNav
    val spendLimitOnBoardingNav: SpendLimitOnBoardingNav
    val businessCashFlowNav: BusinessCashFlowNav
    val cashFlowNav: CashFlowNav
    val spendLimitNav: SpendLimitNav
    /**
     * Unlike its neighbours, this property's name does not mirror its type name. A search for the
     * usual getter pattern for ZeroProductOriginationNav will not find it, so use the name as it
     * stands.
     */
    val zpoNavigation: ZeroProductOriginationNav
    val tncNav: TncNav
    val tncSectionViewNav: TncSectionViewNav
    val cardlessCashNav: CardlessCashNav
    val homeLoanRedrawNav: HomeLoanRedrawNav
    val paymentLegacyNav: PaymentLegacyNav
    val ecvDashboardNav: EcvDashboardNav
    val recurringPaymentsNav: RecurringPaymentsNav

    /**
     * This is a greenrobot EventBus, which delivers posted events to registered subscribers.
     * Publishers and subscribers on different screens only meet if the implementation returns one
     * shared bus from this getter. Subscribers must also unregister themselves, or the bus keeps
     * references to them.
     */
    val eventBus: EventBus

    // App wide preferences v1
    @get:AppPreferencesStorage
    val appPreferences: DataStorage

    // App wide preferences v2
    @get:AppPreferencesStorage
    val appPreferencesV2: DataStorageV2

    // Authentication

    val authenticationManager: AuthenticationManager
    /**
     * Authentication is spread over several independent getters here and over the broadcast
     * receiver further down. A consumer that needs more than one of them must read each
     * separately, because the interface offers no combined entry.
     */
    val authenticationService: AuthenticationService
    val switchbladeManager: SwitchbladeManager
    val registrationService: RegistrationService
    val registrationModel: RegistrationModel
    val biometricAuthenticationModel: BiometricAuthenticationModel
    val biometricTokenManager: BiometricTokenManager
    val authTools: UiAuthTools

    // Accounts
    fun accountRepository(): AccountRepository
    /**
     * This is the only member declared as a function rather than a val. Kotlin callers write
     * accountRepository(), and Java callers see accountRepository() instead of
     * getAccountRepository(). Turning it into a val would change every call site.
     */
    val accountsModel: AccountsModel
    val accountConfigurationCacheLifetime: AccountConfigurationCacheLifetime
    val accountsListCacheLifeTime: AccountsListCacheLifeTime
    /**
     * The three cache and lifetime objects have distinct types, so each can be requested on its
     * own. A consumer that needs all three must read all three getters.
     */
    val accountsBalanceChangeLifetime: AccountsBalanceChangeLifetime

    // normal
    val userSessionCache: UserSessionCache
    // secure
    val securePreference: SecurePreference

    val uiOnboardingManager: UIOnboardingManager

    // Tokenisation
    val tokenisationManager: TokenisationManager
    val tokenisationUtils: TokenisationUtilsInterface
    val tokenisedCardResourceProvider: TokenisedCardResourceProvider
    val tokenisationLibrariesValidityManager: TokenisationLibrariesValidityManager

    // Authentication
    val deviceAuthenticationEventBroadcastReceiver: DeviceAuthenticationEventBroadcastReceiver

    val customerDetailsRepository: CustomerDetailsRepository

    val goalTrackerRepository: GoalTrackerRepository

    val paymentUtils: UiPaymentUtils

    // Billsense
    val billManagementService: BillManagementService
    val billsCache: BillsCache

    // Tax bill
    val customerDocumentsService: CustomerDocumentsService
    val getClientTaxProfileService: GetClientTaxProfileService

    // Other
    val analytics: Analytics
    val myNotificationsManager: MyNotificationsManager

    val goalEligibilityModel: GoalEligibilityModel
    val contentService: ContentService
    val covidContentService: CovidContentService

    /**
     * Helix near the top and HelixApp here are separate types with separate getters. Holding one
     * does not give access to the other through this interface.
     */
    val helixApp: HelixApp

    // App profile switching
    val appProfilesModel: AppProfilesModel

    // Payment preferences
    val paymentPreferencesService: PaymentPreferencesService

    // Credit card change limit details
    val creditCardChangeLimitService: CreditCardChangeLimitService

    /**
     * Notification-related objects are split between this manager, myNotificationsManager and
     * notificationSettingsModel. Each must be read separately.
     */
    val transactionNotificationManager: TransactionNotificationManager

    // Transaction details
    val transactionsDetailsService: TransactionsDetailsService

    // Content placeholders
    val contentPlaceholdersManager: ContentPlaceholdersManager

    // Collections guidance
    val collectionsGuidanceModel: CollectionsGuidanceModel

    // Account statements
    val accountStatementsRepository: AccountStatementsRepository

    // Merchant Tokenisation
    val merchantTokenisationSwitch: MerchantTokenisationSwitch
    /**
     * The switch and the service are independent getters. Reading the service does not consult the
     * switch, so any gating has to be done by the caller or inside those types.
     */
    val merchantTokenisationDp2Service: MerchantTokenisationDp2Service

    // Travel
    val travelService: TravelService

    // Travel insurance
    val travelInsuranceService: TravelInsuranceService

    // Configuration
    val selectedEnvironment: SelectedEnvironment
    /**
     * The selected environment and the two service configurations are exposed side by side. The
     * interface itself does not derive the configurations from the selected environment; any such
     * link lives in the implementation.
     */
    val helixConfiguration: ServiceConfigHelix
    val switchbladeConfiguration: ServiceConfigSwitchblade

    // Helix
    val helixServiceExceptionHandler: HelixServiceExceptionHandler

    val cachedDirectoryUtils: CachedDirectoryUtils

    // Password management
    val passwordManagementRepository: PasswordManagementRepository

    // Notification settings
    val notificationSettingsModel: NotificationSettingsModel

    /**
     * An OkHttpClient keeps its own connection pool and dispatcher. Reusing one client from here
     * lets calls share them, provided the implementation returns a single instance rather than a
     * new client per read.
     */
    val okHttpClient: OkHttpClient
    val baseDialogsUtil: BaseDialogsUtil
    val malwareService: MalwareService
    val deviceRegistrationHandler: DeviceRegistrationHandler
    val defaultContentMboxHandler: DefaultContentMboxHandler
    /**
     * Reading dates through this provider instead of the system clock leaves the choice of time
     * source to the implementation.
     */
    val dateProvider: DateProvider
    val deviceUtils: DeviceUtils
    val currencyUtils: CurrencyUtils
    val webTrackerRepository: WebTrackerRepository
    /**
     * This is the last entry in the contract. Any member added after it must likewise be supplied
     * by every implementation.
     */
    val digitalInterruptionRepository: DigitalInterruptionRepository
}
