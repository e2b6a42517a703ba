/*
 * Answers feature-availability questions for the app by combining two sources per feature: a
 * `Features` flag read through `.enabled`, and a remote key from `SwitchConstants` looked up
 * through the injected `SwitchbladeManager`. One `Switches` class implements many per-module
 * switch interfaces, so each module can depend only on its own interface while a single object
 * built through `@Inject` serves all of them. Most members AND the two sources together, some read
 * only one, and a few build on other members of the class, such as the merchant tokenisation chain
 * and the premier and private checks on the support priority value. Nothing is cached and no call
 * order is needed: every getter and method queries its sources again on each call. A private
 * `Boolean.convert()` at the end maps a remote Boolean onto `BooleanSwitch`.
 */
package com.fenletra.featureflagging

import com.fenletra.accounts.dashboard.ui.switches.AccountsFeatureSwitchContainer
import com.fenletra.accounts.dashboard.ui.switches.EssentialSuperSwitch
import com.fenletra.accounts.dashboard.ui.switches.PersonalLoanSwitch
import com.fenletra.accounts.details.business.api.AccountDetailsSwitches
import com.fenletra.accounts.details.data.api.TransactionsSwitch
import com.fenletra.accounts.details.ui.api.switches.UiSharedAccountDetailsSwitchDependencies
import com.fenletra.accounts.details.ui.switches.AccountDetailsSwitch
import com.fenletra.accounts.management.business.api.AccountManageSwitches
import com.fenletra.addressbook.business.featureflagging.AddressBookSwitch
import com.fenletra.applibrary.data.SecondaryNavServiceSwitch
import com.fenletra.billsense.business.switches.BillHubSwitch
import com.fenletra.business.authentication.featureflagging.RollingKeyAuthenticationSwitch
import com.fenletra.business.switchblade.SwitchbladeManager
import com.fenletra.business.switchblade.dto.BooleanSwitch
import com.fenletra.business.switchblade.dto.BooleanSwitchKey
import com.fenletra.business.targetedcontent.TargetedContentSwitch
import com.fenletra.businesscashflow.business.utils.BusinessCashFlowSwitch
import com.fenletra.businessinsights.ui.insights.BusinessInsightsSwitch
import com.fenletra.buynowpaylater.business.featureflagging.BuyNowPayLaterSwitches
import com.fenletra.cards.carousel.business.featureflagging.ClickToPaySwitch
import com.fenletra.cards.carousel.business.featureflagging.WalletSwitch
import com.fenletra.categorybudget.business.featureflag.CategoryBudgetSwitch
import com.fenletra.categorybudget.ui.screens.moneyplan.featureflagging.CategorySpendLimitSwitch
import com.fenletra.chat.asyncmessaging.business.featureflagging.AsyncMessageSwitch
import com.fenletra.chat.ceba.business.chat.featureflag.ChatSwitch
import com.fenletra.contactus.ui.featureflagging.ClickToCallSwitch
import com.fenletra.creditcardawards.pointsboost.ui.AwardsHubPointsBoosterCelebrationSwitch
import com.fenletra.dashboard.ui.flag.DashboardSwitch
import com.fenletra.digitalwallet.tapandpay.business.featureflag.DigitalWalletSwitch
import com.fenletra.helpandsupport.help.ui.featureflag.HelpSwitch
import com.fenletra.honeycomb.transitions.GlobalTransitionsSwitch
import com.fenletra.investinghub.business.featureflagging.InvestingHubLearnTabSegmentationSwitch
import com.fenletra.investinghub.business.featureflagging.InvestingHubSwitch
import com.fenletra.investingsimulator.ui.switches.InvestingSimulatorSwitch
import com.fenletra.linesofcredit.ui.featureflagging.AdvancePaySwitches
import com.fenletra.managecreditcard.statements.ui.flag.RemainingToPaySwitch
import com.fenletra.managecreditcard.statements.ui.flag.SpendSinceLastStatementSwitch
import com.fenletra.merchants.legacymerchants.ui.switches.MerchantsSwitches
import com.fenletra.moneymanagement.cashflow.ui.featureflagging.CashFlowViewSwitch
import com.fenletra.moneymanagement.moneyplan.ui.view.cells.spendtracker.featureflagging.MoneyPlanSpendTrackerSwitch
import com.fenletra.moneymanagement.transactioncategories.business.api.featureflag.TransactionCategoriesSwitch
import com.fenletra.netbank.analytics.SupportPrioritySwitch
import com.fenletra.netbank.business.meltatec.featureflag.MeltaTecSwitch
import com.fenletra.netbank.business.featureflagging.IntelligentFrictionPaymentsSwitch
import com.fenletra.netbank.business.featureflagging.PaymentsSwitch
import com.fenletra.netbank.business.findus.FindUsSwitch
import com.fenletra.netbank.business.homein.featureflagging.HomeInOnBoardingExperimentSwitch
import com.fenletra.netbank.business.homein.featureflagging.HomeInOnBoardingSwitch
import com.fenletra.netbank.business.login.switches.AppSettingsSwitch
import com.fenletra.netbank.business.login.switches.LoginBusinessSwitch
import com.fenletra.netbank.business.merchanttokenisation.featureflagging.MerchantConsentSwitch
import com.fenletra.netbank.business.merchanttokenisation.featureflagging.MerchantTokenisationSwitch
import com.fenletra.netbank.business.myspend.featureflag.SelfServiceDisputeTransactionSwitch
import com.fenletra.netbank.customersegmentation.CustomerSegmentationSwitch
import com.fenletra.netbank.customersegmentation.PremierOptOutSwitch
import com.fenletra.netbank.customersegmentation.SupportPriorityEnabledSwitch
import com.fenletra.netbank.feature.accountnotifications.transactionnotification.featureflagging.TransactionNotificationsCopyUpdateSwitch
import com.fenletra.netbank.feature.cards.CreditCardSwitchFeatureSwitch
import com.fenletra.netbank.feature.category.CategoryOnboardingSwitch
import com.fenletra.netbank.feature.ecvdashboard.IdvSwitch
import com.fenletra.netbank.feature.login.featureflag.LoginSwitch
import com.fenletra.netbank.feature.myspend.transactionreceipt.switches.TransactionReceiptSwitch
import com.fenletra.netbank.featureflag.SwitchConstants
import com.fenletra.netbank.idv.ui.switches.IdvLauncherSwitch
import com.fenletra.netbank.report.MintReportSwitch
import com.fenletra.netbank.twowaypush.ui.switches.DigitalFraudResponseMVVMMigrationSwitch
import com.fenletra.netbank.twowaypush.ui.switches.DigitalFraudResponseSwitch
import com.fenletra.netbank.ui.biometric.featureflagging.BiometricApiUpliftSwitch
import com.fenletra.netbank.ui.cards.di.CardActivationSwitch
import com.fenletra.netbank.ui.commsec.switches.CommSecAccountDetailsSwitch
import com.fenletra.netbank.ui.creditcard.creditcardcloseaccount.switches.RecurringPaymentsSwitch
import com.fenletra.netbank.ui.digitalidentity.featureflag.DigitalIdentityVerificationSwitch
import com.fenletra.netbank.ui.homein.featureflagging.HomeInFeatureSwitch
import com.fenletra.netbank.ui.instalmentfinance.switches.InstalmentFinanceSwitch
import com.fenletra.netbank.ui.investmenttrading.switches.InvestmentTradingSwitch
import com.fenletra.netbank.ui.investmenttradingorigination.featureflag.InvestmentOriginationSwitch
import com.fenletra.netbank.ui.legacypayments.featureflagging.LegacyPaymentsSwitch
import com.fenletra.netbank.ui.zpoonboarding.switches.ZeroProductOnboardingSwitch
import com.fenletra.notificationfeed.ui.featureflagging.MyNotificationsSwitch
import com.fenletra.offershub.rewardsandoffers.business.switches.RewardsAndOffersSwitch
import com.fenletra.offershub.rewardsandoffers.business.switches.ShoppingExperimentSwitch
import com.fenletra.offershub.shoppinghub.business.switches.ShoppingHubSwitch
import com.fenletra.overseaspayments.business.featureflagging.OverseasPaymentsSwitch
import com.fenletra.partnerships.ui.switches.ExternalPartySwitch
import com.fenletra.paymentmandates.business.featureflagging.PaymentMandatesSwitch
import com.fenletra.profile.repository.ProfileRepositorySwitch
import com.fenletra.profile.ui.legacy.featureflagging.ProfileSwitch
import com.fenletra.profileswitching.business.api.BusinessProfileSwitch
import com.fenletra.qrcardless.business.api.featureflagging.QRCodeTransactionsSwitch
import com.fenletra.recategorisation.ui.ChangeCategorySwitch
import com.fenletra.repository.customerdetails.GetContactsSwitch
import com.fenletra.repository.registration.RegistrationSwitch
import com.fenletra.savings.goaltracker.ui.GoalTrackerSwitch
import com.fenletra.savings.moneyplan.business.featureflagging.MoneyPlanWidgetSwitches
import com.fenletra.savings.moneyplan.ui.MoneyPlanSaveSwitches
import com.fenletra.savings.smartsavings.business.SmartSavingSwitch
import com.fenletra.savings.smartsavings.ui.IntelligentSavingSwitch
import com.fenletra.surepay.business.featureflagging.SurePaySwitch
import com.fenletra.ui.location.GeoLocationSwitch
import com.fenletra.yello.business.YelloForBusinessSwitch
import com.fenletra.yello.data.repository.YelloServiceSwitch
import com.fenletra.yello.ui.YelloSwitch
import javax.inject.Inject

/**
 * Implements every listed switch interface on one object, so dependency injection can supply the
 * same instance wherever any of these interfaces is requested. Its only state is the injected
 * `switchbladeManager`, which nothing here mutates. One `LoginSwitch` is imported and the other is
 * written fully qualified because the two share a simple name. The suppression silences the
 * static-analysis rule on function count, which grows with each interface added. A new interface
 * in this list needs a matching `override` below unless the interface or `SwitchesBase` already
 * supplies the member; otherwise compilation fails.
 */
@Suppress("TooManyFunctions")
class Switches @Inject constructor(private val switchbladeManager: SwitchbladeManager) :
    SwitchesBase(),
    AppSettingsSwitch,
    CreditCardSwitchFeatureSwitch,
    BiometricApiUpliftSwitch,
    LoginBusinessSwitch,
    DocumentUploadSwitch,
    GetContactsSwitch,
    BillHubSwitch,
    MintReportSwitch,
    MerchantConsentSwitch,
    MerchantTokenisationSwitch,
    DigitalFraudResponseSwitch,
    DashboardSwitch,
    CustomerSegmentationSwitch,
    FeedbackSwitch,
    CashFlowViewSwitch,
    AiaInsuranceSwitch,
    CovidMoneyPlanSwitch,
    SpendSinceLastStatementSwitch,
    RemainingToPaySwitch,
    RecurringPaymentsSwitch,
    PaymentsSwitch,
    AddressBookSwitch,
    TargetedContentSwitch,
    AccountDetailsSwitches,
    TransactionsSwitch,
    TransactionReceiptSwitch,
    AccountManageSwitches,
    IntelligentSavingSwitch,
    SmartSavingSwitch,
    AccountDetailsSwitch,
    UiSharedAccountDetailsSwitchDependencies,
    LoginSwitch,
    com.fenletra.netbank.ui.login.switches.LoginSwitch,
    AsyncMessageSwitch,
    MoneyPlanWidgetSwitches,
    BuyNowPayLaterSwitches,
    GoalTrackerSwitch,
    CardSettingsSwitch,
    PremierOptOutSwitch,
    PaymentMandatesSwitch,
    BusinessCashFlowSwitch,
    BusinessInsightsSwitch,
    ClickToCallSwitch,
    SupportPriorityEnabledSwitch,
    MyNotificationsSwitch,
    ProfileSwitch,
    ProfileRepositorySwitch,
    EssentialSuperSwitch,
    PersonalLoanSwitch,
    CommSecAccountDetailsSwitch,
    InstalmentFinanceSwitch,
    InvestmentTradingSwitch,
    WalletSwitch,
    ExternalPartySwitch,
    YelloSwitch,
    YelloServiceSwitch,
    YelloForBusinessSwitch,
    CardActivationSwitch,
    BusinessProfileSwitch,
    CategoryOnboardingSwitch,
    MoneyPlanSpendTrackerSwitch,
    MoneyPlanSaveSwitches,
    CategorySpendLimitSwitch,
    SelfServiceDisputeTransactionSwitch,
    RollingKeyAuthenticationSwitch,
    ShoppingHubSwitch,
    RewardsAndOffersSwitch,
    ChangeCategorySwitch,
    ChatSwitch,
    AccountsFeatureSwitchContainer,
    HomeInOnBoardingSwitch,
    HomeInFeatureSwitch,
    InvestingHubSwitch,
    GlobalTransitionsSwitch,
    AwardsHubPointsBoosterCelebrationSwitch,
    DigitalWalletSwitch,
    RegistrationSwitch,
    DigitalIdentityVerificationSwitch,
    FindUsSwitch,
    SurePaySwitch,
    MeltaTecSwitch,
    QRCodeTransactionsSwitch,
    GeoLocationSwitch,
    DigitalFraudResponseMVVMMigrationSwitch,
    IdvSwitch,
    LegacyPaymentsSwitch,
    ZeroProductOnboardingSwitch,
    HelpSwitch,
    MerchantsSwitches,
    ClickToPaySwitch,
    IdvLauncherSwitch,
    IntelligentFrictionPaymentsSwitch,
    InvestmentOriginationSwitch,
    InvestingSimulatorSwitch,
    CategoryBudgetSwitch,
    OverseasPaymentsSwitch,
    AdvancePaySwitches,
    SecondaryNavServiceSwitch,
    TransactionNotificationsCopyUpdateSwitch,
    TransactionCategoriesSwitch {

    // Returns the key object itself, not a looked-up value. Nothing in this class queries
    // `switchbladeManager` with `covidResponse`, and the paired `coronavirusMoneyPlanEnabled`
    // reads only its `Features` flag.
    override val coronavirusMoneyPlanSwitchKey: BooleanSwitchKey
        get() = SwitchConstants.covidResponse
    // Has no declared type, so its type is inferred from `enabled`. No remote key is combined in,
    // so only the `Features` flag decides the result.
    override val coronavirusMoneyPlanEnabled
        get() = Features.CovidResponse.enabled

    // Both sources must be on. The `Features` flag is checked first, and because `&&`
    // short-circuits, the remote `moneyPlanEmergencyFunds` key is queried only when that flag is
    // on. Example: flag off gives false without any call to `switchbladeManager`; flag on with the
    // remote off also gives false. Most two-source members below follow this same order.
    override fun getMoneyPlanEmergencyFundEnabled(): Boolean = Features.MoneyPlanEmergencyFund.enabled &&
            switchbladeManager.isFeatureEnabled(SwitchConstants.moneyPlanEmergencyFunds)

    // This reads the same remote key as `isInterestRateTransparencyEnabled`, so the two properties
    // always agree.
    override val interestRateTransparencySwitch: Boolean
        get() = switchbladeManager.isFeatureEnabled(SwitchConstants.interestRateTransparency)

    // Returns the typed value from `getFeatureValue` instead of a Boolean, so deciding what counts
    // as on is left to the caller.
    override val aiaInsuranceSwitch: BooleanSwitch
        get() = switchbladeManager.getFeatureValue(SwitchConstants.aiaInsurance)

    // The operand order is reversed from the usual pattern here. The remote key is queried on
    // every read, and the `Features` flag matters only when the remote key says true. Either order
    // gives the same result; only whether `switchbladeManager` is called differs.
    override val aiaHealthInsuranceSwitch: Boolean
        get() = switchbladeManager.isFeatureEnabled(SwitchConstants.aiaHealthInsurance) &&
            Features.AIAHealthInsurance.enabled

    // Reads the same `supportPriority` key as `supportPrioritySwitchValue` below. The two
    // properties answer different interfaces and return equal values for the same state of
    // `switchbladeManager`.
    override val supportPriority: SupportPrioritySwitch
        get() = switchbladeManager.getFeatureValue(SwitchConstants.supportPriority)

    // Duplicate read of `supportPriority`. `isPremierExperienceEnabled` and
    // `isPrivateExperienceEnabled` query the key directly rather than through this property, so
    // changing this getter does not change them.
    override val supportPrioritySwitchValue: SupportPrioritySwitch
        get() = switchbladeManager.getFeatureValue(SwitchConstants.supportPriority)

    // Returns the remote typed value as is. The finer fraud response checks further down read
    // their own keys and never consult this value, so they can be on while it is off.
    override val digitalFraudResponse: BooleanSwitch
        get() = switchbladeManager.getFeatureValue(SwitchConstants.digitalFraudResponse)

    // Remote key only, with no `Features` gate. The remote setting alone decides the result.
    override val idvWebExperienceEnabled: Boolean
        get() = switchbladeManager.isFeatureEnabled(SwitchConstants.IDVWebExperienceEnabled)

    // Has no declared type, so its type follows whatever `getFeatureValue` yields for
    // `documentUpload`. The value is passed through without any `Features` gate.
    override val documentUpload
        get() = switchbladeManager.getFeatureValue(SwitchConstants.documentUpload)

    // Reads only the `Features` flag. No remote key can turn skipping on or off.
    override fun getSkipIdvFlow(): Boolean = Features.ZeroProductOnboardingSkipIdv.enabled

    // Remote key only, with no `Features` gate.
    override val secondaryNavDHPMigration: Boolean
        get() = switchbladeManager.isFeatureEnabled(SwitchConstants.SecondaryNavDHPMigration)

    // Delegates to `isMoneyPlanSpendTrackerEnabled()`, so this property and that method always
    // return the same value. Editing the method changes both.
    override val shouldShowSettingInCategorySummary: Boolean
        get() = isMoneyPlanSpendTrackerEnabled()

    // The `Features` flag is read first and the `MoneyPlanSpendTracker` key second. The result is
    // false as soon as either is off, and it also decides `shouldShowSettingInCategorySummary`.
    override fun isMoneyPlanSpendTrackerEnabled(): Boolean = Features.MoneyPlanSpendTracker.enabled &&
            switchbladeManager.isFeatureEnabled(SwitchConstants.MoneyPlanSpendTracker)

    // Remote key only. No `Features` flag can override it here.
    override val updateNotificationSettingsOnCardActivation: Boolean
        get() = switchbladeManager.isFeatureEnabled(SwitchConstants.updateNotificationSettingsOnCardActivation)

    // Same two-source check as `getShouldShowMessagingDisclaimerBox()`, but with its own flag and
    // key, so the two disclaimers switch independently.
    override val shouldShowCebaDisclaimerBox: Boolean
        get() = Features.CebaDisclaimerBox.enabled &&
            switchbladeManager.isFeatureEnabled(SwitchConstants.CebaDisclaimerBox)

    // Its own `Features` flag and remote key. Neither is shared with the disclaimer property
    // above.
    override fun getShouldShowMessagingDisclaimerBox(): Boolean = Features.MessagingDisclaimerBox.enabled &&
            switchbladeManager.isFeatureEnabled(SwitchConstants.MessagingDisclaimerBox)

    // Reads the local flag only, and none of the remote feedback keys below is consulted. When
    // `AlwaysShowFeedbackPanel` is on, this is true whatever those keys say.
    override val shouldAlwaysShowFeedback: Boolean
        get() = Features.AlwaysShowFeedbackPanel.enabled

    // Remote key only, with no `Features` gate.
    override val profileImageEnabled: Boolean
        get() = switchbladeManager.isFeatureEnabled(SwitchConstants.profileImage)

    // Remote key only, with no `Features` gate. Callers get the remote value directly.
    override val isInterestRateTransparencyEnabled: Boolean
        get() = switchbladeManager.isFeatureEnabled(SwitchConstants.interestRateTransparency)

    // Credit and debit provisioning each use their own `Features` flag and key. Enabling one never
    // enables the other.
    override val creditCardPushProvisioningEnabled: Boolean
        get() = Features.CreditCardActivationTapAndPayProvisioning.enabled &&
            switchbladeManager.isFeatureEnabled(SwitchConstants.creditCardActivationTapAndPayProvisioning)

    // Mirror of the credit card check above, with the debit flag and key. It is queried in the
    // same local-then-remote order.
    override val debitCardPushProvisioningEnabled: Boolean
        get() = Features.DebitCardActivationTapAndPayProvisioning.enabled &&
            switchbladeManager.isFeatureEnabled(SwitchConstants.debitCardActivationTapAndPayProvisioning)

    // Wraps the remote Boolean with `convert()` at the bottom of the file: true becomes `Enabled`,
    // false becomes `Disabled`. `isFasBroadcastFeatureEnabled` reads the same
    // `fasBroadCastMessage` key as a plain Boolean, so the two always describe the same remote
    // state.
    override val fasBroadcastMessageSwitch: BooleanSwitch
        get() = switchbladeManager.isFeatureEnabled(SwitchConstants.fasBroadCastMessage).convert()

    // Has no declared type, so its type is inferred from the `Features` flag. No remote key takes
    // part.
    override val shouldRemoveImmediateAutoLogOffOption
        get() = Features.RemoveImmediateAutoLogOffOption.enabled

    // The remote key is queried first and the `Features` flag second. Both must be on for true.
    override val ecvDecommissionEnabled: Boolean
        get() = switchbladeManager.isFeatureEnabled(SwitchConstants.EcvNativeDecommission) &&
            Features.EcvNativeDecommission.enabled

    // This is an alias of `isNativeCreditCardSwitchFeatureSwitchEnabled()`.
    override val shouldShowCreditCardSwitchExperience: Boolean
        get() = isNativeCreditCardSwitchFeatureSwitchEnabled()

    // Both sources are required. The local flag is evaluated first, so the remote key is read only
    // when that flag is on.
    override val isBusinessProfileDashboardFeedbackEnabled: Boolean
        get() = Features.BusinessProfileDashboardFeedback.enabled
                && switchbladeManager.isFeatureEnabled(SwitchConstants.BusinessProfileDashboardFeedback)

    // Local flag only. The launcher cannot be toggled remotely through this class.
    override fun isIdvLauncherEnabled(): Boolean = Features.IdvLauncher.enabled

    // The local flag is checked first. The remote key decides only when that flag is on.
    override fun isIntelligentFrictionAccountPaymentsEnabled(): Boolean = Features.IntelligentFrictionAccountPayments.enabled &&
            switchbladeManager.isFeatureEnabled(SwitchConstants.IntelligentFrictionAccountPayments)

    // The date, list, account, transaction and statement selectors, the UI uplift, the galaxy
    // features and the guided response button checks each read a single `Features` flag with no
    // remote key. Each one can therefore change only through its `Features` setting.
    override val isCebaDateSelectorEnabled: Boolean
        get() = Features.CebaDateSelector.enabled

    // Local flag only, independent of the other selector flags.
    override val isCebaGenericListPickerEnabled: Boolean
        get() = Features.CebaGenericListPicker.enabled

    // Local flag only. No remote key is combined in.
    override val isCebaAccountSelectorEnabled: Boolean
        get() = Features.CebaAccountSelector.enabled

    // Local flag only. No remote key is combined in.
    override val isCebaTransactionSelectorEnabled: Boolean
        get() = Features.CebaTransactionSelector.enabled

    // Local flag only. No remote key is combined in.
    override val isCebaStatementSelectorEnabled: Boolean
        get() = Features.CebaStatementSelector.enabled

    // Local flag only. It does not gate the individual selector properties above.
    override val isCebaUIUpliftEnabled: Boolean
        get() = Features.CebaUIUplift.enabled

    // Local flag only. No remote key is combined in.
    override val isCebaGalaxyFeaturesEnabled: Boolean
        get() = Features.CebaGalaxyFeatures.enabled

    // Local flag only. This is the last of the single-flag group.
    override val isCebaGuidedResponseButtonUpliftEnable: Boolean
        get() = Features.CebaGuidedResponseButtonUplift.enabled

    // The three savings summary checks each pair their own `Features` flag with their own remote
    // key. None calls another, so preference, graph and insights can be on in any combination.
    override fun isSavingsSummaryPreferenceEnabled(): Boolean = Features.SavingsSummaryPreference.enabled &&
            switchbladeManager.isFeatureEnabled(SwitchConstants.SavingsSummaryPreference)

    // Independent of the preference and insights checks. It has its own flag and key.
    override fun isSavingsSummaryGraphEnabled(): Boolean = Features.SavingsSummaryGraph.enabled &&
            switchbladeManager.isFeatureEnabled(SwitchConstants.SavingsSummaryGraph)

    // Independent of the preference and graph checks. It has its own flag and key.
    override fun isSavingsSummaryInsightsEnabled(): Boolean = Features.SavingsSummaryInsights.enabled &&
            switchbladeManager.isFeatureEnabled(SwitchConstants.SavingsSummaryInsights)

    // True only when the `supportPriority` value equals `PREMIER` and the opt-out key is off.
    // Example: `PREMIER` with opt-out on gives false; `PRIVATE` gives false whatever the opt-out
    // says. Because the comparison uses `==`, any other value also yields false.
    override val isPremierExperienceEnabled: Boolean
        get() = switchbladeManager.getFeatureValue(SwitchConstants.supportPriority) ==
            SupportPrioritySwitch.PREMIER &&
            !isPremierOptOutEnabled

    // Remote key only. Besides serving its own interface, it feeds the negated check in
    // `isPremierExperienceEnabled`, so turning it on withdraws premier but leaves private
    // untouched.
    override val isPremierOptOutEnabled: Boolean
        get() = switchbladeManager.isFeatureEnabled(SwitchConstants.premierHubOptOut)

    // Ignores the opt-out key entirely. The result depends only on the `supportPriority` value
    // being `PRIVATE`.
    override val isPrivateExperienceEnabled: Boolean
        get() = switchbladeManager.getFeatureValue(SwitchConstants.supportPriority) ==
            SupportPrioritySwitch.PRIVATE

    // Has no declared type, so its type is inferred from its `Features` flag. No remote key is
    // involved.
    override val isShowTransactionTileEnabledInPausedState
        get() = Features.ShowTransactionTileInPausedState.enabled

    // Remote key only, with no `Features` gate.
    override val isCreditCardCloseAccountEnabled: Boolean
        get() = switchbladeManager.isFeatureEnabled(SwitchConstants.creditCardCloseAccountSwitch)

    // Reads only `Features.HomeInOnBoardingExperiment`. The remote experiment value from
    // `getHomeInOnBoardingExperimentSwitch()` further down is a separate source, and this method
    // does not combine it.
    override fun isHomeInOnBoardingFeatureEnabled(): Boolean = Features.HomeInOnBoardingExperiment.enabled

    // Remote key only. The investing hub onboarding and everyday investing checks use their own
    // keys and do not require this one.
    override val isInvestingHubEnabled: Boolean
        get() = switchbladeManager.isFeatureEnabled(SwitchConstants.InvestingHub)

    // True when either tier qualifies. Tracing: `PRIVATE` gives true through the first operand
    // even with opt-out on; `PREMIER` with opt-out off gives true through the second; `PREMIER`
    // with opt-out on gives false. `supportPriority` may be read twice per call because each
    // operand queries it separately.
    override val isPriorityExperienceAllowed: Boolean
        get() = isPrivateExperienceEnabled || isPremierExperienceEnabled

    // Local flag only. No remote key is involved.
    override fun isHomeInOfferCodeEnabled(): Boolean = Features.HomeInOfferCode.enabled

    // The `Features` flag first, then the remote key. Both must be on.
    override fun isYelloForBusinessEnabled(): Boolean = Features.YelloForBusiness.enabled &&
            switchbladeManager.isFeatureEnabled(SwitchConstants.YelloForBusiness)

    // Remote key only, with no `Features` gate.
    override fun isSurePayOnboardingEnabled(): Boolean = switchbladeManager.isFeatureEnabled(SwitchConstants.SurePayOnboarding)

    // Remote key only, with no `Features` gate.
    override fun isGeoLocationFeatureEnabled(): Boolean = switchbladeManager.isFeatureEnabled(SwitchConstants.geoLocation)

    // Two-source check. The remote consent key is read only when the local flag is on.
    override fun isMeltaTecPrivacyConsentEnabled(): Boolean = Features.MeltaTecPrivacyConsent.enabled &&
            switchbladeManager.isFeatureEnabled(SwitchConstants.MeltaTecPrivacyConsent)

    // Local flag only. It does not combine with the token remapping or other wallet checks further
    // down.
    override val isWalletUpliftEnabled: Boolean
        get() = Features.DigitalWalletUplift.enabled

    // This shares the local `Features.CreditCardSwitch` gate with
    // `isNativeCreditCardSwitchFeatureSwitchEnabled()`. Turning that local flag off disables both,
    // whatever their remote keys say.
    override fun isInCreditCardSwitchPilotGroup(): Boolean = Features.CreditCardSwitch.enabled &&
            switchbladeManager.isFeatureEnabled(SwitchConstants.creditCardSwitchPilotGroupSwitch)

    // The `Features` flag is read first and the remote key second. Both must be on.
    override fun isBiometricApiUpliftEnabled(): Boolean = Features.BiometricApiUplift.enabled &&
            switchbladeManager.isFeatureEnabled(SwitchConstants.biometricApiUplift)

    // Remote key only, with no `Features` gate.
    override fun isCreditScoreEnabled(): Boolean = switchbladeManager.isFeatureEnabled(SwitchConstants.CreditScore)

    // Two-source check in the usual local-then-remote order.
    override fun isLimitedServiceModeEnabled(): Boolean = Features.LimitedServiceMode.enabled &&
            switchbladeManager.isFeatureEnabled(SwitchConstants.LimitedServiceMode)

    // Uses a different remote key from `isInCreditCardSwitchPilotGroup()`, so with the shared
    // local flag on, the two results can still differ.
    override fun isNativeCreditCardSwitchFeatureSwitchEnabled(): Boolean = Features.CreditCardSwitch.enabled &&
            switchbladeManager.isFeatureEnabled(SwitchConstants.creditCardSwitchNativeFeatureSwitch)

    // Remote key only, as are the remaining-to-pay and recurring payments checks that follow.
    override fun isSpendSinceLastStatementEnabled(): Boolean = switchbladeManager.isFeatureEnabled(SwitchConstants.spendSinceLastStatement)

    // Remote key only, with no `Features` gate.
    override fun isRemainingToPayEnabled(): Boolean = switchbladeManager.isFeatureEnabled(SwitchConstants.remainingToPay)

    // Remote key only, with no `Features` gate.
    override fun isRecurringPaymentsEnabled(): Boolean = switchbladeManager.isFeatureEnabled(SwitchConstants.recurringPayments)

    // Two-source check. The remote key is read only if the local flag is on.
    override fun isQRCodeTransactionsEnabled(): Boolean = Features.QRCodeTransactions.enabled &&
            switchbladeManager.isFeatureEnabled(SwitchConstants.QRCodeTransactions)

    // Two-source check in the usual local-then-remote order.
    override fun isClickToPayEnabled(): Boolean = Features.ClickToPay.enabled &&
            switchbladeManager.isFeatureEnabled(SwitchConstants.ClickToPay)

    // The flag is named `RedrawTransferMessage` but the key is `transferRedrawMessage`. Both must
    // be on.
    override fun isRedrawTransferMessageEnabled(): Boolean = Features.RedrawTransferMessage.enabled &&
            switchbladeManager.isFeatureEnabled(SwitchConstants.transferRedrawMessage)

    // The feedback properties from here through `isProfileFeedbackEnabled` each read one remote
    // key with no `Features` gate. Several keys are named differently from their property; for
    // example, `isCategorySummaryFeedbackEnabled` reads `feedbackSpendTracker`. Check the key
    // rather than guessing it from the property name.
    override val isSavingsTrackerFeedbackEnabled: Boolean
        get() = switchbladeManager.isFeatureEnabled(SwitchConstants.feedbackSavingsTracker)

    // Remote key only, with no `Features` gate.
    override val isMoneyPlanFeedbackEnabled: Boolean
        get() = switchbladeManager.isFeatureEnabled(SwitchConstants.moneyPlanFeedback)

    // Uses its own feedback key, not the `interestRateTransparency` key that gates the feature
    // itself.
    override val isInterestRateTransparencyFeedbackEnabled: Boolean
        get() = switchbladeManager.isFeatureEnabled(SwitchConstants.interestRateTransparencyFeedback)

    // Remote key only, with no `Features` gate.
    override val isFixedRateRetentionFeedbackEnabled: Boolean
        get() = switchbladeManager.isFeatureEnabled(SwitchConstants.fixedRateRetentionFeedback)

    // Reads `feedbackPayIdManagement`. It is independent of `isPayIdDrillDownOn` and
    // `isPayIdConsolidationEnabled()`.
    override val isPayIdFeedbackEnabled: Boolean
        get() = switchbladeManager.isFeatureEnabled(SwitchConstants.feedbackPayIdManagement)

    // Remote key only, with no `Features` gate.
    override val isCardActivationFeedbackEnabled: Boolean
        get() = switchbladeManager.isFeatureEnabled(SwitchConstants.feedbackCardActivation)

    // Remote key only, with no `Features` gate.
    override val isSecurityCheckupFeedbackEnabled: Boolean
        get() = switchbladeManager.isFeatureEnabled(SwitchConstants.securityCheckupFeedback)

    // Remote key only, with no `Features` gate.
    override val isCategorySpendLimitFeedbackEnabled: Boolean
        get() = switchbladeManager.isFeatureEnabled(SwitchConstants.feedbackCategorySpendLimit)

    // Remote key only, with no `Features` gate.
    override val isCardlessCashFeedbackEnabled: Boolean
        get() = switchbladeManager.isFeatureEnabled(SwitchConstants.feedbackCardlessCash)

    // Reads the `feedbackSpendTracker` key despite the property's name.
    override val isCategorySummaryFeedbackEnabled: Boolean
        get() = switchbladeManager.isFeatureEnabled(SwitchConstants.feedbackSpendTracker)

    // Remote key only, with no `Features` gate.
    override val isProfileFeedbackEnabled: Boolean
        get() = switchbladeManager.isFeatureEnabled(SwitchConstants.profileFeedback)

    // Two-source check in the usual local-then-remote order.
    override fun isSelfServiceDisputeTransactionEnabled(): Boolean = Features.SelfServiceDisputeTransaction.enabled &&
            switchbladeManager.isFeatureEnabled(SwitchConstants.SelfServiceDisputeTransaction)

    // Remote key only, unlike `isDp2Registration()` below, which also requires its `Features`
    // flag.
    override fun isDp2GetContacts(): Boolean = switchbladeManager.isFeatureEnabled(SwitchConstants.GetContactsRepoint)

    // The local `RepointRegistration` flag is checked first. The remote key of the same name
    // decides only when that flag is on.
    override fun isDp2Registration(): Boolean = Features.RepointRegistration.enabled &&
            switchbladeManager.isFeatureEnabled(SwitchConstants.RepointRegistration)

    // Remote key only, with no `Features` gate.
    override fun isEmergencySavingsEnabled(): Boolean = switchbladeManager.isFeatureEnabled(SwitchConstants.emergencySavings)

    // Two-source check in the usual local-then-remote order.
    override fun isAccountDetailsRedesignHomeLoansInsightsEnabled(): Boolean = Features.AccountDetailsRedesignHomeLoansInsights.enabled &&
            switchbladeManager.isFeatureEnabled(SwitchConstants.accountDetailsRedesignHomeLoansInsights)

    // Remote key only, with no `Features` gate.
    override fun isDP2AccountStatementsEnabled(): Boolean = switchbladeManager.isFeatureEnabled(SwitchConstants.accountDetailsRedesignDP2AccountStatements)

    // Remote key only, with no `Features` gate.
    override fun isEnrichedTransactionsDP2MigrationRepointEnabled(): Boolean = switchbladeManager.isFeatureEnabled(SwitchConstants.enrichedTransactionsDP2MigrationRepoint)

    // The call on `switchbladeManager` is split across lines before `.isFeatureEnabled`. It is
    // still the usual local flag followed by the remote key.
    override fun isAdvancesAndOverdraftsLimitReductionAndCloseEnabled(): Boolean = Features.LinesOfCreditAdvancesAndOverdraftsLimitReduceAndClose.enabled && switchbladeManager
            .isFeatureEnabled(SwitchConstants.LinesOfCreditAdvancesAndOverdraftsLimitReduceAndClose)

    // Remote key only, with no `Features` gate.
    override fun isAccountSpecificMboxSwitchEnabled(): Boolean = switchbladeManager.isFeatureEnabled(SwitchConstants.accountSpecificMbox)

    // Remote key only. It is independent of the dynamic entry points check below.
    override fun isManualBillsEnhancementEnabled(): Boolean = switchbladeManager.isFeatureEnabled(SwitchConstants.BillSenseManualBillsEnhancements)

    // Two-source check in the usual local-then-remote order.
    override fun isBillSenseDynamicEntryPointsEnabled(): Boolean = Features.BillSenseDynamicEntryPoints.enabled &&
            switchbladeManager.isFeatureEnabled(SwitchConstants.BillSenseDynamicEntryPoints)

    // Kill-switch semantics: true here means card visuals are suppressed.
    // `isAccountsListCardVisualsEnabled` negates this result.
    override fun isCardVisualsKillSwitchEnabled(): Boolean = switchbladeManager.isFeatureEnabled(SwitchConstants.cardVisualsKillSwitch)

    // Three conditions in order: kill switch off, `Features` flag on, remote key on. Example: with
    // the kill switch on, the result is false and neither of the other sources is read; with it
    // off, both remaining sources must be true.
    override val isAccountsListCardVisualsEnabled: Boolean
        get() = !isCardVisualsKillSwitchEnabled() &&
            Features.AccountsListCardVisuals.enabled && switchbladeManager.isFeatureEnabled(
            SwitchConstants.AccountsListCardVisuals
        )

    // The remote key is read first and the local flag second. Both must be on.
    override fun isExternalPartyServiceSummaryEnabled(): Boolean = switchbladeManager.isFeatureEnabled(SwitchConstants.externalPartyServiceSummary) &&
            Features.ExternalPartyServiceSummary.enabled

    // Among the external party checks, only service summary needs both sources. Documents, account
    // details and accounts read only remote keys, while relink and the CVP CEE call read only
    // `Features` flags.
    override fun isExternalPartyDocumentsEnabled(): Boolean = switchbladeManager.isFeatureEnabled(SwitchConstants.externalPartyDocuments)

    // Local flag only. No remote key is involved.
    override fun isExternalPartyRelinkExistingAccountFlowEnabled(): Boolean = Features.ExternalPartyRelinkExistingAccountFlow.enabled

    // Local flag only. The flag's spelling differs from the method name.
    override fun isExternalPartyCvpCeeCallEnabled(): Boolean = Features.ExternalPartyIntegrationCVPCEEcalls.enabled

    // Remote key only, with no `Features` gate.
    override fun isExternalPartyAccountDetailsEnabled(): Boolean = switchbladeManager.isFeatureEnabled(SwitchConstants.externalPartyAccountDetails)

    // Remote key only, with no `Features` gate.
    override val isExternalPartyAccountsEnabled: Boolean
        get() = switchbladeManager.isFeatureEnabled(SwitchConstants.externalPartyAccounts)

    // Remote key only. It is independent of `isAccountSpecificMboxSwitchEnabled()` and
    // `isOffersHubMboxEnabled`.
    override val isMboxNotificationsEnabled: Boolean
        get() = switchbladeManager.isFeatureEnabled(SwitchConstants.myMBoxNotifications)

    // Most fraud response sub-features below read only their own remote key, while medium risk
    // alert and branch auth also need a `Features` flag. None of them requires the
    // `digitalFraudResponse` value above.
    override val isDigitalFraudResponseOverseasAuthEnabled: Boolean
        get() = switchbladeManager.isFeatureEnabled(SwitchConstants.digitalFraudResponseOverseasAuth)

    // Remote key only, with no `Features` gate.
    override val isDigitalFraudResponseOutboundAuthEnabled: Boolean
        get() = switchbladeManager.isFeatureEnabled(SwitchConstants.digitalFraudResponseOutboundAuth)

    // Remote key only. It is separate from the confirm logon feedback key further down.
    override val isDigitalFraudResponseConfirmLogonEnabled: Boolean
        get() = switchbladeManager.isFeatureEnabled(SwitchConstants.digitalFraudResponseConfirmLogon)

    // One of the two fraud response checks here that is also gated by a `Features` flag, which is
    // read first.
    override val isDigitalFraudResponseMediumRiskAlertEnabled: Boolean
        get() = Features.DigitalFraudResponseMediumRiskAlert.enabled &&
            switchbladeManager.isFeatureEnabled(SwitchConstants.digitalFraudResponseMediumRiskAlert)

    // Remote key only. The contact-us and feedback variants below do not call this property.
    override val isDigitalFraudResponseRemoteAccessEnabled: Boolean
        get() = switchbladeManager.isFeatureEnabled(SwitchConstants.digitalFraudResponseRemoteAccess)

    // Remote key only. It can be true while the remote access property above is false.
    override val isDigitalFraudResponseRemoteAccessContactUsEnabled: Boolean
        get() = switchbladeManager.isFeatureEnabled(SwitchConstants.digitalFraudResponseRemoteAccessContactUs)

    // Remote key only, with no `Features` gate.
    override val isDigitalFraudResponseWalletRegistrationEnabled: Boolean
        get() = switchbladeManager.isFeatureEnabled(SwitchConstants.digitalFraudResponseWalletRegistration)

    // Needs both its `Features` flag and its remote key.
    override val isDigitalFraudResponseBranchAuthEnabled: Boolean
        get() = Features.DigitalFraudResponseBranchAuth.enabled &&
            switchbladeManager.isFeatureEnabled(SwitchConstants.digitalFraudResponseBranchAuth)

    // Remote key only. It does not require the remote access property.
    override val isDigitalFraudResponseRemoteAccessFeedbackEnabled: Boolean
        get() = switchbladeManager.isFeatureEnabled(SwitchConstants.digitalFraudResponseRemoteAccessFeedback)

    // Remote key only. It does not require the confirm logon property.
    override val isDigitalFraudResponseConfirmLogonFeedbackEnabled: Boolean
        get() = switchbladeManager.isFeatureEnabled(SwitchConstants.digitalFraudResponseConfirmLogonFeedback)

    // Remote key only, with no `Features` gate.
    override val isDigitalFraudResponsePhaseOneAEMContentEnabled: Boolean
        get() = switchbladeManager.isFeatureEnabled(SwitchConstants.digitalFraudResponsePhaseOneAEMContent)

    // Two-source check in the usual local-then-remote order.
    override val isLoginUpliftEnable: Boolean
        get() = Features.LoginUplift.enabled &&
            switchbladeManager.isFeatureEnabled(SwitchConstants.LoginUplift)

    // Two-source check in the usual local-then-remote order.
    override val isCebaNewUpgradeMessageEnabled: Boolean
        get() = Features.CebaNewUpgradeMessage.enabled &&
            switchbladeManager.isFeatureEnabled(SwitchConstants.CebaNewUpgradeMessage)

    // Local flag only. No remote key is involved.
    override val isCreditCardInstoreAndOnlineIntPaymentDisclosureUpliftEnabled: Boolean
        get() = Features.CreditCardContactlessInstoreOnlineIntPaymentDisclosureUplift.enabled

    // The only buy now pay later check here with a `Features` flag. The pay now, close account,
    // logging, app link, spend limit and spend cap checks that follow read remote keys alone.
    override fun isBuyNowPayLaterOnboardingUiUplift(): Boolean = Features.BuyNowPayLaterOnboardingUplift.enabled &&
            switchbladeManager.isFeatureEnabled(SwitchConstants.buyNowPayLaterOnboardingUplift)

    // Remote key only, with no `Features` gate.
    override fun isBuyNowPayLaterPayNowEnabled(): Boolean = switchbladeManager.isFeatureEnabled(SwitchConstants.buyNowPayLaterPayNow)

    // Remote key only, with no `Features` gate.
    override fun isBuyNowPayLaterClickToCloseAccountEnabled(): Boolean = switchbladeManager.isFeatureEnabled(SwitchConstants.buyNowPayLaterClickToCloseAccount)

    // Remote key only, with no `Features` gate.
    override fun isBuyNowPayLaterOnboardingExtraLoggingEnabled(): Boolean = switchbladeManager.isFeatureEnabled(SwitchConstants.buyNowPayLaterOnboardingExtraLogging)

    // Uses `buyNowPayLaterProductAppLink`, a different key from the `buyNowPayLaterApplink` read
    // by the next method. The two are independent.
    override fun isBuyNowPayLaterProductAppLinkEnabled(): Boolean = switchbladeManager.isFeatureEnabled(SwitchConstants.buyNowPayLaterProductAppLink)

    // Remote key only. It is separate from the product app link key above.
    override fun isBuyNowPayLaterAppLinkEnabled(): Boolean = switchbladeManager.isFeatureEnabled(SwitchConstants.buyNowPayLaterApplink)

    // Reads `buyNowPayLaterDynamicSpendLimits`. The spend cap check further down reads a different
    // key.
    override fun isBuyNowPayLaterDynamicSpendLimitsEnabled(): Boolean = switchbladeManager.isFeatureEnabled(SwitchConstants.buyNowPayLaterDynamicSpendLimits)

    // Local flag only. No remote key is involved.
    override val isCashFlowViewAnalyticsV2Enabled: Boolean
        get() = Features.CashFlowViewAnalyticsV2.enabled

    // Reads `buyNowPayLaterDynamicSpendCap`, independent of the spend limits key.
    override fun isBuyNowPayLaterDynamicSpendCapEnabled(): Boolean = switchbladeManager.isFeatureEnabled(SwitchConstants.buyNowPayLaterDynamicSpendCap)

    // Two-source check in the usual local-then-remote order.
    override fun isBpayDp2MigrationEnabled(): Boolean = Features.BpayDp2Migration.enabled &&
            switchbladeManager.isFeatureEnabled(SwitchConstants.bpayDp2Migration)

    // Local flag only. No remote key is involved.
    override fun isFindUsRetrofitEnabled(): Boolean = Features.FindUsRetrofitMigration.enabled

    // The offer and offer-only checks have separate flags and keys. Neither excludes the other
    // here, so both can be true at once.
    override val isMCBXCompetitionOfferEnabled: Boolean
        get() = Features.MCBXCompetitionOffer.enabled &&
            switchbladeManager.isFeatureEnabled(SwitchConstants.MCBXCompetitionOffer)

    // Independent of `isMCBXCompetitionOfferEnabled`. It has its own flag and key.
    override val isMCBXCompetitionOfferOnlyEnabled: Boolean
        get() = Features.MCBXCompetitionOfferOnly.enabled &&
            switchbladeManager.isFeatureEnabled(SwitchConstants.MCBXCompetitionOfferOnly)

    // Two-source check in the usual local-then-remote order.
    override fun isOverseasPaymentsNativeFlowEnabled(): Boolean = Features.OverseasPaymentsNativeFlow.enabled &&
            switchbladeManager.isFeatureEnabled(SwitchConstants.OverseasPaymentsNativeFlow)

    // report ------------------------------------------------------------------------------------------------------- //

    override fun isMintReportEnabled(): Boolean = Features.MintReporting.enabled

    // home in ------------------------------------------------------------------------------------------------------ //

    override fun getHomeInOnBoardingExperimentSwitch(): HomeInOnBoardingExperimentSwitch = switchbladeManager.getFeatureValue(SwitchConstants.HomeInOnBoardingExperiment)

    // shopping ----------------------------------------------------------------------------------------------------- //

    override val shoppingExperimentSwitch: ShoppingExperimentSwitch
        get() = switchbladeManager.getFeatureValue(SwitchConstants.ShoppingExperiment)

    // Despite its name, this reads the `CreditCardDigitalCvc` flag and key.
    override fun isCreditCardDigitalIssuanceEnabled(): Boolean = Features.CreditCardDigitalCvc.enabled &&
            switchbladeManager.isFeatureEnabled(SwitchConstants.creditCardDigitalCvc)

    // Two-source check in the usual local-then-remote order.
    override fun isCardlessActivationEnabledForCreditCards(): Boolean = Features.CreditCardCardlessActivationNewAccounts.enabled &&
            switchbladeManager.isFeatureEnabled(SwitchConstants.CreditCardCardlessActivationNewAccounts)

    // Remote key only, unlike the neighbouring cardless activation checks, which also need a
    // `Features` flag.
    override fun isCardlessActivationLostStolenEnabled(): Boolean = switchbladeManager.isFeatureEnabled(SwitchConstants.CreditCardCardlessActivationLostStolenReplacement)

    // Two-source check in the usual local-then-remote order.
    override fun isCardlessActivationProductSwitchEnabled(): Boolean = Features.CreditCardCardlessActivationProductSwitch.enabled &&
            switchbladeManager.isFeatureEnabled(SwitchConstants.CreditCardCardlessActivationProductSwitch)

    // Two-source check. It is separate from the replacement and product switch provisioning
    // properties further down.
    override val isCardlessActivationPushProvisioningEnabled: Boolean
        get() = Features.CardlessActivationTapAndPayProvisioning.enabled &&
            switchbladeManager.isFeatureEnabled(SwitchConstants.CardlessActivationTapAndPayProvisioning)

    // The base business cash flow check reads only its remote key. The categorisation and time
    // period checks below do not call it, so they can report true while this is false.
    override fun isBusinessCashFlowEnabled(): Boolean = switchbladeManager.isFeatureEnabled(SwitchConstants.businessCashFlow)

    // Two-source check. It does not require `isBusinessCashFlowEnabled()`.
    override fun isBusinessCashFlowCategorisationEnabled(): Boolean = Features.BusinessCashFlowCategorisation.enabled &&
            switchbladeManager.isFeatureEnabled(SwitchConstants.businessCashFlowCategorisation)

    // Quarterly and weekly periods have separate flags and keys and can be enabled independently.
    override fun isBusinessCashFlowTimePeriodsQuarterlyEnabled(): Boolean = Features.BusinessCashFlowTimePeriodsQuarterly.enabled &&
            switchbladeManager.isFeatureEnabled(SwitchConstants.businessCashFlowTimePeriodsQuarterly)

    // Weekly counterpart of the quarterly check. It also does not require the base check.
    override fun isBusinessCashFlowTimePeriodsWeeklyEnabled(): Boolean = Features.BusinessCashFlowTimePeriodsWeekly.enabled &&
            switchbladeManager.isFeatureEnabled(SwitchConstants.businessCashFlowTimePeriodsWeekly)

    // Remote key only, with no `Features` gate.
    override val isPayIdDrillDownOn: Boolean
        get() = switchbladeManager.isFeatureEnabled(SwitchConstants.payIdDrillDown)

    // The remote key is read first and the local flag second. Both must be on.
    override fun isBillhubNotificationPreferencesUpliftEnabled(): Boolean = switchbladeManager.isFeatureEnabled(SwitchConstants.BillhubNotificationPreferencesUplift) &&
            Features.BillhubNotificationPreferencesUplift.enabled

    // Local flag only. No remote key is involved.
    override fun isHelpMessagingTileEnabled(): Boolean = Features.HelpMessagingTile.enabled

    // Two-source check in the usual local-then-remote order.
    override fun isEverydayInvestingOriginationOn(): Boolean = Features.EverydayInvestingOrigination.enabled &&
            switchbladeManager.isFeatureEnabled(SwitchConstants.EverydayInvestingOrigination)

    // Two-source check. It does not require `isEverydayInvestingEnabled`.
    override val isEverydayInvestingMarketHighlightTileEnabled: Boolean
        get() = Features.EverydayInvestingMarketHighlightTile.enabled &&
            switchbladeManager.isFeatureEnabled(SwitchConstants.EverydayInvestingMarketHighlightTile)

    // Two-source check. It does not require `isInvestingHubEnabled`.
    override val isEverydayInvestingEnabled: Boolean
        get() = Features.InvestingHubEverydayInvesting.enabled &&
            switchbladeManager.isFeatureEnabled(SwitchConstants.InvestingHubEverydayInvesting)

    // Two-source check in the usual local-then-remote order.
    override val isEssentialSuperAccountMoreButtonEnabled: Boolean
        get() = Features.EssentialSuperAccountMoreButton.enabled &&
            switchbladeManager.isFeatureEnabled(SwitchConstants.EssentialSuperAccountMoreButton)

    // Two-source check in the usual local-then-remote order.
    override val isCardlessActivationReplacementTapAndPayProvisioning: Boolean
        get() = Features.CardlessActivationReplacementTapAndPayProvisioning.enabled &&
            switchbladeManager.isFeatureEnabled(SwitchConstants.CardlessActivationReplacementTapAndPayProvisioning)

    // The remote call is split over several lines. It is still the usual local flag followed by
    // the remote key.
    override val isCardlessActivationProductSwitchWalletProvisioningEnabled: Boolean
        get() = Features.CCCardlessActivationProductSwitchWalletProvisioning.enabled &&
            switchbladeManager.isFeatureEnabled(
                SwitchConstants.CCCardlessActivationProductSwitchWalletProvisioning
            )

    // Two-source check in the usual local-then-remote order.
    override fun isEssentialSuperSkipNativeJumpScreenEnabled(): Boolean = Features.EssentialSuperSkipNativeJumpScreen.enabled &&
            switchbladeManager.isFeatureEnabled(SwitchConstants.EssentialSuperSkipNativeJumpScreen)

    // Two-source check in the usual local-then-remote order.
    override val isCorporateCardManageAccountCustomUIEnabled: Boolean
        get() = Features.CorporateCardManageAccountCustomUI.enabled &&
            switchbladeManager.isFeatureEnabled(SwitchConstants.CorporateCardManageAccountCustomUI)

    // Also the first operand of the transaction history check below. With its `Features` flag off,
    // neither the feedback key nor the history key is ever queried.
    override fun isPaymentMandatesEnabled(): Boolean = Features.MandatePaymentServices.enabled &&
            switchbladeManager.isFeatureEnabled(SwitchConstants.mandatePaymentServices)

    // PayTo feedback depends on payment mandates. It is false whenever `isPaymentMandatesEnabled()`
    // is false, regardless of its own remote key.
    override val isPayToFeedbackEnabled: Boolean
        get() = isPaymentMandatesEnabled() &&
            switchbladeManager.isFeatureEnabled(SwitchConstants.mandatePaymentServicesFeedback)

    // Three conditions in order: payment mandates on, the history remote key on, then the history
    // `Features` flag. Example: mandates on and history key on but history flag off gives false
    // after both remote reads.
    override fun isPayToTransactionHistoryEnabled(): Boolean = isPaymentMandatesEnabled() &&
            switchbladeManager.isFeatureEnabled(SwitchConstants.mandatePaymentServicesTransactionHistory) &&
            Features.MandatePaymentServicesTransactionHistory.enabled

    // Two-source check. It does not require the activated history check below.
    override fun isOffersHubLumenEnabled(): Boolean = Features.OffersHubLumen.enabled &&
            switchbladeManager.isFeatureEnabled(SwitchConstants.OffersHubLumen)

    // Two-source check in the usual local-then-remote order.
    override fun isMerchantStatementsEnabled(): Boolean = Features.MerchantStatements.enabled &&
            switchbladeManager.isFeatureEnabled(SwitchConstants.MerchantStatements)

    // Two-source check. It does not require `isOffersHubLumenEnabled()`.
    override fun isOffersHubActivatedHistoryLumenEnabled(): Boolean = Features.OffersHubActivatedHistoryLumen.enabled &&
            switchbladeManager.isFeatureEnabled(SwitchConstants.OffersHubActivatedHistoryLumen)

    // Two-source check in the usual local-then-remote order.
    override fun isInvestingSimulatorEnabled(): Boolean = Features.InvestingSimulator.enabled &&
            switchbladeManager.isFeatureEnabled(SwitchConstants.InvestingSimulator)

    // Two-source check in the usual local-then-remote order.
    override val isDigitalWalletTokenRemappingEnabled: Boolean
        get() = Features.DigitalWalletTokenRemapping.enabled &&
            switchbladeManager.isFeatureEnabled(SwitchConstants.digitalWalletTokenRemapping)

    // Returns the remote typed value for the learn tab segmentation key. The Boolean below reads
    // only the `Features` flag, and nothing here combines the two, so a caller needing both must
    // check both.
    override val isInvestingHubLearnTabSegmentationSwitch: InvestingHubLearnTabSegmentationSwitch
        get() = switchbladeManager.getFeatureValue(SwitchConstants.InvestingHubLearnTabSegmentation)

    // Local flag only. It is independent of the remote segmentation value above.
    override val isInvestingHubLearnTabSegmentationLocalSwitch: Boolean
        get() = Features.InvestingHubLearnTabSegmentation.enabled

    // Two-source check in the usual local-then-remote order.
    override val isPayoutAndCloseAtManageAccountEnabled: Boolean
        get() = Features.ManageAccountPayoutAndClose.enabled &&
            switchbladeManager.isFeatureEnabled(SwitchConstants.ManageAccountPayoutAndClose)

    // Two-source check. It does not require the points booster check further down.
    override fun isAwardsHubUpliftEnabled(): Boolean = Features.AwardsHubUplift.enabled &&
            switchbladeManager.isFeatureEnabled(SwitchConstants.AwardsHubUplift)

    // Local flag only. No remote key is involved.
    override val isSafeCustodyEnabled: Boolean
        get() = Features.SafeCustodyProducts.enabled

    // Two-source check in the usual local-then-remote order.
    override val isPresaleDetailsUIUpliftEnabled: Boolean
        get() = Features.PresaleDetailsUIUplift.enabled &&
            switchbladeManager.isFeatureEnabled(SwitchConstants.PresaleDetailsUIUplift)

    // Two-source check in the usual local-then-remote order.
    override fun isBusinessInsightsDemographicsUpliftEnabled(): Boolean = Features.BusinessInsightsDemographicsUplift.enabled &&
            switchbladeManager.isFeatureEnabled(SwitchConstants.BusinessInsightsDemographicsUplift)

    // Two-source check in the usual local-then-remote order.
    override fun isInstalmentFinanceMerchantAuthApplinkSwitchEnabled(): Boolean = Features.InstalmentFinanceMerchantAuthApplink.enabled &&
            switchbladeManager.isFeatureEnabled(SwitchConstants.InstalmentFinanceMerchantAuthApplink)

    // Remote key only, read from `GetCategoriesDp2Repoint`.
    override fun isFetchCategoryDP2MigrationEnabled(): Boolean = switchbladeManager.isFeatureEnabled(SwitchConstants.GetCategoriesDp2Repoint)

    // Reads the `SecureWindowDebug` flag. No remote key is involved, and the flag's name differs
    // from the method's.
    override fun isBuyNowPayLaterSecureWindowEnabled(): Boolean = Features.SecureWindowDebug.enabled

    // Each contextual chat check requires the base `chat` key plus its own. `isChatEnabled` reads
    // that same `chat` key, so turning chat off remotely makes all three false. Example: chat on
    // with the other transaction details key off gives false.
    override val isOtherAccountsEnabled: Boolean
        get() = switchbladeManager.isFeatureEnabled(SwitchConstants.chat) &&
            switchbladeManager.isFeatureEnabled(SwitchConstants.contextualChatOtherTransactionDetails)

    // Base `chat` key first, then the credit transaction details key.
    override val isCreditAccountEnabled: Boolean
        get() = switchbladeManager.isFeatureEnabled(SwitchConstants.chat) &&
            switchbladeManager.isFeatureEnabled(SwitchConstants.contextualChatTransactionDetails)

    // Base `chat` key first, then the DDA transaction details key.
    override val isDdaAccountEnabled: Boolean
        get() = switchbladeManager.isFeatureEnabled(SwitchConstants.chat) &&
            switchbladeManager.isFeatureEnabled(SwitchConstants.contextualChatDdaTransactionDetails)

    // The remote key is read first and the local flag second. Both must be on.
    override val isInvestmentStatementsEnabled: Boolean
        get() = switchbladeManager.isFeatureEnabled(SwitchConstants.InvestmentStatements) &&
            Features.InvestmentStatements.enabled

    // Two-source check in the usual local-then-remote order.
    override fun isMerchantAccountEntryPointEnabled(): Boolean = Features.MerchantAccountEntryPoint.enabled &&
            switchbladeManager.isFeatureEnabled(SwitchConstants.MerchantAccountEntryPoint)

    // Remote key only, with no `Features` gate.
    override fun isRecategorisationUiUplifted(): Boolean = switchbladeManager.isFeatureEnabled(SwitchConstants.UpliftRecategorisationUi)

    // Local flag only. No remote key is involved.
    override fun isMessagingUIUpliftEnabled(): Boolean = Features.MessagingUIUplift.enabled

    // The remote key is `AndroidLumenousRedesign`, named differently from the `Features` flag it
    // is paired with.
    override val isNotificationsLumenousRedesignEnabled: Boolean
        get() = Features.NotificationsLumenousRedesign.enabled &&
            switchbladeManager.isFeatureEnabled(SwitchConstants.AndroidLumenousRedesign)

    // This uses the same remote key as `isSimplifyCategoryBudgetOnboardingEnabled()`, so toggling
    // that remote switch affects both features. Each one still has its own local flag.
    override fun isCategoryDrillDownUpliftEnabled(): Boolean = Features.CategoryDrillDownUplift.enabled &&
            switchbladeManager.isFeatureEnabled(SwitchConstants.SimplifyCategoryBudgetOnboarding)

    // Remote key only, with no `Features` gate.
    override fun isMerchantTerminalClosureEnabled(): Boolean = switchbladeManager.isFeatureEnabled(SwitchConstants.MerchantTerminalClosure)

    // chat --------------------------------------------------------------------------------------------------------- //

    override val isChatEnabled: Boolean
        get() = switchbladeManager.isFeatureEnabled(SwitchConstants.chat)

    // Two-source check. The flag is `PaymentsLandingPage` and the key is `newPaymentsLandingPage`.
    override val isNewPaymentsLandingPageEnabled: Boolean
        get() = Features.PaymentsLandingPage.enabled &&
            switchbladeManager.isFeatureEnabled(SwitchConstants.newPaymentsLandingPage)

    // Two-source check. The key is `PaymentsOptionalNppDescription`.
    override fun isOptionalNppDescriptionEnabled(): Boolean = Features.OptionalNppDescription.enabled &&
            switchbladeManager.isFeatureEnabled(SwitchConstants.PaymentsOptionalNppDescription)

    // Local flag only. No remote key is involved.
    override val isDigitalFraudResponseUpdateCustomerResponseEnabled: Boolean
        get() = Features.DigitalFraudResponseUpdateCustomerResponse.enabled

    // Local flag only. It does not require `isChatEnabled`.
    override fun isDigitalFraudResponseToChat(): Boolean = Features.DigitalFraudResponseToChat.enabled

    // Two-source check in the usual local-then-remote order.
    override fun isConversationHubSwitchEnabled(): Boolean = Features.ConversationHub.enabled &&
            switchbladeManager.isFeatureEnabled(SwitchConstants.conversationHub)

    // Remote key only. The industrialisation check next does not call this method.
    override fun isPromiseToPayEnabled(): Boolean = switchbladeManager.isFeatureEnabled(SwitchConstants.promiseToPay)

    // Remote key only. It can be true while `isPromiseToPayEnabled()` is false.
    override fun isPromiseToPayIndustrialisationEnabled(): Boolean = switchbladeManager.isFeatureEnabled(SwitchConstants.promiseToPayIndustrialisation)

    // Two-source check in the usual local-then-remote order.
    override fun isDpRollingKeyAuthenticationEnabled(): Boolean = Features.DpRollingKeyAuthentication.enabled &&
            switchbladeManager.isFeatureEnabled(SwitchConstants.DpRollingKeyAuthentication)

    // meltatec ----------------------------------------------------------------------------------------------------- //

    override fun isMeltaTecEnabled(): Boolean = Features.MeltaTec.enabled &&
            switchbladeManager.isFeatureEnabled(SwitchConstants.MeltaTec)

    // Two-source check in the usual local-then-remote order.
    override val isDigitalFraudResponseMVVMMigration: Boolean
        get() = Features.DigitalFraudResponseMVVMMigration.enabled &&
            switchbladeManager.isFeatureEnabled(SwitchConstants.DigitalFraudResponseMVVMMigration)

    // Remote key only, with no `Features` gate.
    override fun isMerchantReviewAccountsEnabled(): Boolean = switchbladeManager.isFeatureEnabled(SwitchConstants.MerchantReviewAccounts)

    // Remote key only, with no `Features` gate.
    override val isBtaSwitchPriceOptionEnabled: Boolean
        get() = switchbladeManager.isFeatureEnabled(SwitchConstants.btaSwitchPriceOption)

    // digitalIdentity ---------------------------------------------------------------------------------------------- //

    override fun isDigitalIdentityVerificationSwitchEnabled(): Boolean = Features.DigitalIdentityVerification.enabled &&
            switchbladeManager.isFeatureEnabled(SwitchConstants.DigitalIdentityVerification)

    // Two-source check in the usual local-then-remote order.
    override val isCGAAccountNoticeMaintenanceEnabled: Boolean
        get() = Features.CGAAccountNoticeMaintenance.enabled &&
            switchbladeManager.isFeatureEnabled(SwitchConstants.CGAAccountNoticeMaintenance)

    // This is an alias of `isLockedPinSetupSwitchEnabled()`.
    override val isLockedPinSetupEnabled: Boolean
        get() = isLockedPinSetupSwitchEnabled()

    // Remote key only, with no `Features` gate.
    override fun isLockedPinSetupSwitchEnabled(): Boolean = switchbladeManager.isFeatureEnabled(SwitchConstants.lockedPinSetup)

    // Remote key only, with no `Features` gate.
    override fun isGoal360HistoryViewEnabled(): Boolean = switchbladeManager.isFeatureEnabled(SwitchConstants.goal360HistoryView)

    // Reads `TransactionCategoriesOnboardingTooltip`, so the result follows that key.
    override fun isCategoryOnboardingEnabled(): Boolean = switchbladeManager.isFeatureEnabled(SwitchConstants.TransactionCategoriesOnboardingTooltip)

    // Local flag only. No remote key is involved.
    override val isPersonalLoanManageMenuEnabled: Boolean
        get() = Features.PersonalLoanManageMenuItem.enabled

    // Root of the merchant tokenisation chain. Order history and the payment wallets entry point
    // call this method directly, and order details and the history uplift reach it through order
    // history. Turning this key off makes all of them false.
    override fun isMerchantTokenisationEnabled(): Boolean = switchbladeManager.isFeatureEnabled(SwitchConstants.merchantTokenisation)

    // Two levels deep: calls the order history check, which calls the base tokenisation check.
    // Example: tokenisation on, history off and details key on gives false. All three remote keys
    // must be on.
    override fun isMerchantTokenisationOrderDetailsEnabled(): Boolean = isMerchantTokenisationOrderHistoryEnabled() &&
            switchbladeManager.isFeatureEnabled(SwitchConstants.merchantTokenisationOrderDetails)

    // The three click-to-call checks each read one remote key with no `Features` gate and do not
    // depend on each other.
    override fun isClickToCallBusinessBankingEnabled(): Boolean = switchbladeManager.isFeatureEnabled(SwitchConstants.clickToCallBusinessBanking)

    // Remote key only, with no `Features` gate.
    override fun isClickToCallCommInsureEnabled(): Boolean = switchbladeManager.isFeatureEnabled(SwitchConstants.clickToCallCommInsure)

    // Remote key only, with no `Features` gate.
    override fun isClickToCallGeneralEnquiriesEnabled(): Boolean = switchbladeManager.isFeatureEnabled(SwitchConstants.clickToCallGeneralEnquiries)

    // Two-source check in the usual local-then-remote order.
    override fun isBusinessInsightsLEIEnabled(): Boolean = Features.BusinessInsightsLEI.enabled &&
            switchbladeManager.isFeatureEnabled(SwitchConstants.businessInsightsLEI)

    // Two-source check. It is separate from the cash flow hub dashboard check further down.
    override fun isBusinessInsightsCashFlowUpliftEnabled(): Boolean = Features.BusinessInsightsCashFlowUplift.enabled &&
            switchbladeManager.isFeatureEnabled(SwitchConstants.businessInsightsCashFlowUplift)

    // Two-source check. The key is `ImtSsoUpliftSwitch`.
    override fun isImtSsoUpliftEnabled(): Boolean = Features.ImtSsoUplift.enabled &&
            switchbladeManager.isFeatureEnabled(SwitchConstants.ImtSsoUpliftSwitch)

    // Needs the base tokenisation key and the order history key. It is also the first operand of
    // the details and uplift checks.
    override fun isMerchantTokenisationOrderHistoryEnabled(): Boolean = isMerchantTokenisationEnabled() &&
            switchbladeManager.isFeatureEnabled(SwitchConstants.merchantTokenisationOrderHistory)

    // Adds a `Features` flag after the order history chain, so the flag is read only when both
    // remote keys are on.
    override fun isMerchantTokenisationOrderHistoryUpliftEnabled(): Boolean = isMerchantTokenisationOrderHistoryEnabled() &&
            Features.MerchantTokenisationOrderHistoryUplift.enabled

    // Requires the base tokenisation check but not order history. Wallets entry point and order
    // history are siblings.
    override fun isMerchantTokenisationPaymentWalletsEntryPointEnabled(): Boolean = isMerchantTokenisationEnabled() &&
            switchbladeManager.isFeatureEnabled(SwitchConstants.merchantTokenisationPaymentWalletsEntryPoint)

    // Remote key only. It does not call `isMerchantTokenisationEnabled()`, so it can be true while
    // tokenisation is off.
    override fun isMerchantTokenisationBeemItEnabled(): Boolean = switchbladeManager.isFeatureEnabled(SwitchConstants.merchantTokenisationBeemIt)

    // Remote key only. Like the method above, it is not chained to any other merchant check.
    override fun isMerchantConsentKlarnaEnabled(): Boolean = switchbladeManager.isFeatureEnabled(SwitchConstants.merchantConsentKlarna)

    // Remote key only, with no `Features` gate.
    override fun isMerchantCardSchemesEnabled(): Boolean = switchbladeManager.isFeatureEnabled(SwitchConstants.MerchantCardSchemes)

    // The remote key is read first and the local flag second. Both must be on.
    override fun isEverydayInvestingInvestWithdrawEnabled(): Boolean = switchbladeManager.isFeatureEnabled(SwitchConstants.InvestAndWithdraw) &&
            Features.EverydayInvestingInvestAndWithdraw.enabled

    // Remote key only, with no `Features` gate.
    override fun isMerchantRefundLimitEnabled(): Boolean = switchbladeManager.isFeatureEnabled(SwitchConstants.MerchantRefundLimit)

    // Two-source check in the usual local-then-remote order.
    override val isYelloModularisationEnabled: Boolean
        get() = Features.YelloModularisation.enabled &&
            switchbladeManager.isFeatureEnabled(SwitchConstants.YelloModularisation)

    // Two-source check. It does not require the modularisation property above.
    override fun isYelloServiceDhpEnabled(): Boolean = Features.YelloEndpointsDHPMigration.enabled &&
            switchbladeManager.isFeatureEnabled(SwitchConstants.YelloEndpointsDHPMigration)

    // Two-source check in the usual local-then-remote order.
    override fun isAddressBookRedesignEnabled(): Boolean = Features.AddressBookRedesign.enabled &&
            switchbladeManager.isFeatureEnabled(SwitchConstants.AddressBookRedesign)

    // Two-source check. It does not require the awards hub uplift check.
    override fun isAwardsHubPointsBoosterCelebrationSwitchEnabled(): Boolean = Features.AwardsHubPointsBoosterCelebration.enabled &&
            switchbladeManager.isFeatureEnabled(SwitchConstants.AwardsHubPointsBoosterCelebration)

    // Remote key only, with no `Features` gate.
    override val isBillHubFeedbackEnabled: Boolean
        get() = switchbladeManager.isFeatureEnabled(SwitchConstants.billHubFeedback)

    // Remote key only. It does not consult `isBiometricApiUpliftEnabled()`.
    override val isBiometricAuthenticationEnabled: Boolean
        get() = switchbladeManager.isFeatureEnabled(SwitchConstants.biometricAuthentication)

    // The BOS authorities check reads only its remote key, while the BTA check below also needs a
    // `Features` flag.
    override val isBosManageAccountAuthoritiesEnabled: Boolean
        get() = switchbladeManager.isFeatureEnabled(SwitchConstants.bosAccountAuthorities)

    // Two-source check. The flag is `BtaAccountAuthoritiesLink` and the key is
    // `btaAccountAuthorities`.
    override val isBtaManageAccountAuthoritiesEnabled: Boolean
        get() = Features.BtaAccountAuthoritiesLink.enabled &&
            switchbladeManager.isFeatureEnabled(SwitchConstants.btaAccountAuthorities)

    // Two-source check in the usual local-then-remote order.
    override fun isBusinessInsightsCashFlowHubDashboardEnabled(): Boolean = Features.BusinessInsightsCashFlowHubDashboard.enabled &&
            switchbladeManager.isFeatureEnabled(SwitchConstants.BusinessInsightsCashFlowHubDashboard)

    // Reads `cashFlowTracking`, not a key named for feedback.
    override val isCashFlowFeedbackEnabled: Boolean
        get() = switchbladeManager.isFeatureEnabled(SwitchConstants.cashFlowTracking)

    // Declared without `override`, so it belongs to none of the listed interfaces. Callers reach
    // it only through a `Switches` reference, unlike the search property next to it.
    val isCommSecInternationalMarketsEntryPointEnabled: Boolean
        get() = Features.CommSecInternationalMarketsEntryPoint.enabled &&
            switchbladeManager.isFeatureEnabled(SwitchConstants.CommSecInternationalMarketsEntryPoint)

    // Two-source check. It is independent of the entry point property above.
    override val isCommSecInternationalMarketsSearchEnabled: Boolean
        get() = Features.CommSecInternationalMarketsSearch.enabled &&
            switchbladeManager.isFeatureEnabled(SwitchConstants.CommSecInternationalMarketsSearch)

    // Local flag only. No remote key is involved.
    override fun isContactUsMenuTenDayCheckEnabled(): Boolean = Features.ContactUsMenuTenDayCheck.enabled

    // Reads the `myNotificationsCreditCardOverlimit` key.
    override fun isCreditCardOverlimitFeatureEnabled(): Boolean = switchbladeManager.isFeatureEnabled(SwitchConstants.myNotificationsCreditCardOverlimit)

    // Remote key only. It is independent of the other credit card switch checks.
    override val isCreditCardSwitchVisaEnabled: Boolean
        get() = switchbladeManager.isFeatureEnabled(SwitchConstants.creditCardSwitchVisa)

    // Plain Boolean form of the value that `fasBroadcastMessageSwitch` wraps.
    override val isFasBroadcastFeatureEnabled: Boolean
        get() = switchbladeManager.isFeatureEnabled(SwitchConstants.fasBroadCastMessage)

    // Two-source check. The flag is `SmartSavingsFeedbackToast` and the key is
    // `smartSavingsFeedback`.
    override val isFeedbackEnabledForSmartSavings: Boolean
        get() = Features.SmartSavingsFeedbackToast.enabled &&
            switchbladeManager.isFeatureEnabled(SwitchConstants.smartSavingsFeedback)

    // Two-source check in the usual local-then-remote order.
    override fun isGlobalTransitionsEnabled(): Boolean = Features.GlobalTransitionAnimations.enabled &&
            switchbladeManager.isFeatureEnabled(SwitchConstants.GlobalTransitionAnimations)

    // Remote key only, with no `Features` gate.
    override val isISMoneyPlanEntryPointEnabled: Boolean
        get() = switchbladeManager.isFeatureEnabled(SwitchConstants.intelligentSavingsMoneyPlanEntryPoint)

    // Local flag only. No remote key is involved.
    override fun isIdvQualityFilterEnabled(): Boolean = Features.IdvQualityFilterEnabled.enabled

    // Two-source check. It does not require `isInvestingHubEnabled`.
    override val isInvestingHubOnboardingEnabled: Boolean
        get() = Features.InvestingHubOnboarding.enabled &&
            switchbladeManager.isFeatureEnabled(SwitchConstants.InvestingHubOnboarding)

    // Reads `DigitalIdentityKITIntegration` only. `isDigitalIdentityVerificationSwitchEnabled()`
    // uses a different key and flag, and neither calls the other.
    override fun isKitSwitchEnabled(): Boolean = switchbladeManager.isFeatureEnabled(SwitchConstants.DigitalIdentityKITIntegration)

    // Two-source check. It is separate from the limit reduction and close check.
    override fun isLinesOfCreditAdvancesAndOverdraftsDetailsEnabled(): Boolean = Features.LinesOfCreditAdvancesAndOverdraftsDetails.enabled &&
            switchbladeManager.isFeatureEnabled(SwitchConstants.LinesOfCreditAdvancesAndOverdraftsDetails)

    // Two-source check in the usual local-then-remote order.
    override fun isLinkedTransferDp2MigrationEnabled(): Boolean = Features.LinkedTransferDp2Migration.enabled &&
            switchbladeManager.isFeatureEnabled(SwitchConstants.LinkedTransferDp2Migration)

    // Local flag only. No remote key is involved.
    override fun isMoneyPlanAverageSpendEnabled(): Boolean = Features.MoneyPlanAverageSpend.enabled

    // Remote key only, with no `Features` gate.
    override fun isNewBillsPreference(): Boolean = switchbladeManager.isFeatureEnabled(SwitchConstants.newBillsPreference)

    // Remote key only, with no `Features` gate.
    override val isNotificationSettingsEnabled: Boolean
        get() = switchbladeManager.isFeatureEnabled(SwitchConstants.myNotificationsSettings)

    // Remote key only, with no `Features` gate.
    override val isOffersBadgeEnabled: Boolean
        get() = switchbladeManager.isFeatureEnabled(SwitchConstants.offersBadge)

    // Remote key only, with no `Features` gate.
    override val isOffersHubMboxEnabled: Boolean
        get() = switchbladeManager.isFeatureEnabled(SwitchConstants.offersHubMBoxOffer)

    // Remote key only. It is independent of the overdrawn fee uplift key below.
    override val isOverdrawPreferencesEnabled: Boolean
        get() = switchbladeManager.isFeatureEnabled(SwitchConstants.overdrawPreferences)

    // Remote key only, with no `Features` gate.
    override val isOverdrawnFeeUplift: Boolean
        get() = switchbladeManager.isFeatureEnabled(SwitchConstants.overdrawnFeeUplift)

    // Two-source check in the usual local-then-remote order.
    override fun isPayIdConsolidationEnabled(): Boolean = Features.PayIdConsolidation.enabled &&
            switchbladeManager.isFeatureEnabled(SwitchConstants.PayIdConsolidation)

    // Two-source check. Unlike most feedback checks above, it also needs a `Features` flag.
    override fun isPaymentsFeedbackEnabled(): Boolean = Features.PaymentsFeedback.enabled &&
            switchbladeManager.isFeatureEnabled(SwitchConstants.PaymentsFeedback)

    // Local flag only. No remote key is involved.
    override fun isShowNewTransactionCategoryBanner(): Boolean = Features.ShowNewTransactionCategoryBanner.enabled

    override fun isSimplifyCategoryBudgetOnboardingEnabled(): Boolean = Features.SimplifyCategoryBudgetOnboarding.enabled &&
            switchbladeManager.isFeatureEnabled(SwitchConstants.SimplifyCategoryBudgetOnboarding)

    // Two-source check in the usual local-then-remote order.
    override fun isTransactionCategoriesMigrationEnabled(): Boolean = Features.TransactionCategoriesMigration.enabled &&
            switchbladeManager.isFeatureEnabled(SwitchConstants.TransactionCategoriesMigration)

    // Two-source check in the usual local-then-remote order.
    override val isTransactionNotificationsCopyUpdateEnabled: Boolean
        get() = Features.TransactionNotificationsCopyUpdate.enabled &&
            switchbladeManager.isFeatureEnabled(SwitchConstants.TransactionNotificationsCopyUpdate)

    // zero product onboarding is on unless the legacy onboarding switch is set
    override fun isZPOEnabled(): Boolean = !switchbladeManager.isFeatureEnabled(SwitchConstants.ZeroProductLegacyOnboarding)
}

/**
 * A remote flag's Boolean as the switch value that reads it.
 */
private fun Boolean.convert(): BooleanSwitch = if (this) BooleanSwitch.Enabled else BooleanSwitch.Disabled
