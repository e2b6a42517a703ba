/*
 * Declares a fixed catalogue of remote switch keys, each built from a slash-separated path string
 * and exposed as a read-only property of one singleton object. Most entries are BooleanSwitchKey
 * values; eight use their own key types, and two boolean keys pass an explicit
 * BooleanSwitch.Enabled fallback. ALL_SWITCHES then gathers all 251 keys into one list typed by
 * the shared SwitchKey<*> supertype, in the same order as the declarations. There are no methods
 * and no var fields. Kotlin runs the property initialisers once, top to bottom, on first access to
 * the object, so the list is built only after every key above it exists.
 */
package com.fenletra.netbank.featureflag

import com.fenletra.business.switchblade.dto.BooleanSwitch
import com.fenletra.business.switchblade.dto.BooleanSwitchKey
import com.fenletra.business.switchblade.dto.SwitchKey

/**
 * As a Kotlin object, this is one JVM-wide instance. Its initialiser runs on the first access to
 * any member and is guarded by class initialisation, so concurrent first reads all see the same
 * set of keys. Reading any single key builds every key in the object. If a key constructor threw,
 * that first access would fail with an initialiser error, and each later access to the object
 * would fail too. Constructors called here must therefore accept every string below without
 * throwing.
 */
object SwitchConstants {
    /**
     * No property declares a type, so each one takes the exact type of its constructor call, here
     * BooleanSwitchKey. Callers therefore get the specific key class rather than the SwitchKey<*>
     * view that ALL_SWITCHES offers. Most paths have four segments: a root, App, an area and a
     * leaf. Here the area is AccountsList and the leaf is CardVisuals, and the property name
     * simply joins the two. The constructor receives only the string, so renaming the property
     * leaves the key unchanged.
     */
    val AccountsListCardVisuals = BooleanSwitchKey("FenleTra/App/AccountsList/CardVisuals")
    val AddressBookRedesign = BooleanSwitchKey("FenleTra/App/Payments/AddressBookRedesign")
    val AndroidLumenousRedesign = BooleanSwitchKey("FenleTra/App/Notifications/AndroidLumenousRedesign")
    val AwardsHubMessages = BooleanSwitchKey("FenleTra/App/AwardsHub/Messages")
    val AwardsHubPointsBoosterCelebration = BooleanSwitchKey("FenleTra/App/AwardsHub/PointsBoosterCelebration")
    val AwardsHubUplift = BooleanSwitchKey("FenleTra/App/AwardsHub/AwardsHubUplift")
    val BillSenseDynamicEntryPoints = BooleanSwitchKey("FenleTra/App/BillSense/BillSenseDynamicEntryPoints")
    val BillSenseManualBillsEnhancements = BooleanSwitchKey("FenleTra/App/BillSense/ManualBillsEnhancements")
    val BillhubNotificationPreferencesUplift = BooleanSwitchKey("FenleTra/App/BillSense/BillhubNotificationPreferencesUplift")
    /**
     * The path uses MeltaTec as both the area and the leaf, while the property name carries it
     * only once. The MeltaTec pair also sits outside the alphabetical run of capitalised names,
     * between the Bill and Business entries, both here and in ALL_SWITCHES. Nothing in this object
     * reads or depends on that order.
     */
    val MeltaTec = BooleanSwitchKey("FenleTra/App/MeltaTec/MeltaTec")
    /**
     * The second argument sets this key's fallback explicitly to BooleanSwitch.Enabled. It differs
     * from its neighbour MeltaTec, which uses the constructor default, so the two can resolve
     * differently when no remote value is available.
     */
    val MeltaTecPrivacyConsent = BooleanSwitchKey("FenleTra/App/MeltaTec/MeltaTecPrivacyConsent", BooleanSwitch.Enabled)
    val BusinessInsightsCashFlowHubDashboard = BooleanSwitchKey("FenleTra/App/Business/BusinessInsightsCashFlowHubDashboard")
    val BusinessInsightsDemographicsUplift = BooleanSwitchKey("FenleTra/App/Business/BusinessInsightsDemographicsUplift")
    val BusinessProfileDashboardFeedback = BooleanSwitchKey("FenleTra/App/Business/BusinessProfileDashboardFeedback")
    val CCCardlessActivationProductSwitchWalletProvisioning = BooleanSwitchKey("FenleTra/App/Cards/CCCardlessActivationProductSwitchWalletProvisioning")
    val CGAAccountNoticeMaintenance = BooleanSwitchKey("FenleTra/App/AccountDetailsRedesign/CGAAccountNoticeMaintenance")
    val CardlessActivationReplacementTapAndPayProvisioning = BooleanSwitchKey("FenleTra/App/Cards/CardlessActivationReplacementTapAndPayProvisioning")
    val CardlessActivationTapAndPayProvisioning = BooleanSwitchKey("FenleTra/App/Cards/CardlessActivationTapAndPayProvisioning")
    /**
     * The name and the path order their parts differently. The name leads with CardlessCash, while
     * the path places CardlessCash as the leaf under the DashboardRedesign area. When tracing a
     * path seen elsewhere, search for the string itself rather than rebuilding the property name
     * from it.
     */
    val CardlessCashDashboardRedesign = BooleanSwitchKey("FenleTra/App/DashboardRedesign/CardlessCash")
    val CebaDisclaimerBox = BooleanSwitchKey("FenleTra/App/Chat/CebaDisclaimerBox")
    val CebaNewUpgradeMessage = BooleanSwitchKey("FenleTra/App/Chat/CebaNewUpgradeMessage")
    /**
     * The property name is singular, but the path leaf is ChangeCreditLimitEntryPoints, in the
     * plural. The area is also CreditCards, not the Cards area used by the cardless-activation
     * keys nearby. Renaming the property changes only Kotlin references; the key still carries the
     * plural string exactly as written.
     */
    val ChangeCreditLimitEntryPoint = BooleanSwitchKey("FenleTra/App/CreditCards/ChangeCreditLimitEntryPoints")
    val ClickToPay = BooleanSwitchKey("FenleTra/App/Cards/ClickToPay")
    val CommSecInternationalMarketsEntryPoint = BooleanSwitchKey("FenleTra/App/CommSec/CommSecInternationalMarketsEntryPoint")
    val CommSecInternationalMarketsSearch = BooleanSwitchKey("FenleTra/App/CommSec/CommSecInternationalMarketsSearch")
    val CorporateCardManageAccountCustomUI = BooleanSwitchKey("FenleTra/App/CorporateCreditCards/ManageAccount")
    val CreditCardCardlessActivationLostStolenReplacement = BooleanSwitchKey("FenleTra/App/Cards/CreditCardCardlessActivationLostStolenReplacement")
    val CreditCardCardlessActivationNewAccounts = BooleanSwitchKey("FenleTra/App/Cards/CreditCardCardlessActivationNewAccounts")
    val CreditCardCardlessActivationProductSwitch = BooleanSwitchKey("FenleTra/App/Cards/CreditCardCardlessActivationProductSwitch")
    val CreditCardSpendTracker = BooleanSwitchKey("FenleTra/App/CreditCards/SpendTracker")
    val CreditScore = BooleanSwitchKey("FenleTra/App/Profile/CreditScore")
    /**
     * This key shares the Fraud area with the lowercase digitalFraudResponse family further down,
     * and its leaf is MVVMMigration. It is constructed on its own, and nothing in this object ties
     * its value to any of those keys. Any dependency between them is decided by the code that
     * reads them.
     */
    val DigitalFraudResponseMVVMMigration = BooleanSwitchKey("FenleTra/App/Fraud/MVVMMigration")
    val DigitalIdentityKITIntegration = BooleanSwitchKey("FenleTra/App/DigitalIdentity/KITIntegration")
    val DigitalIdentityVerification = BooleanSwitchKey("FenleTra/App/DigitalIdentity/Verification")
    val DpRollingKeyAuthentication = BooleanSwitchKey("FenleTra/App/Authentication/DpRollingKeyAuthentication")
    val EcvNativeDecommission = BooleanSwitchKey("FenleTra/App/ECV/NativeDecommission")
    /**
     * The path leaf is ThreeDotMenu, which does not appear in the property name. The
     * EssentialSuper area also holds the next key, along with essentialSuperNotification,
     * essentialSuperStatements and superGuaranteeNativeScreen, so a search by area finds all five.
     */
    val EssentialSuperAccountMoreButton = BooleanSwitchKey("FenleTra/App/EssentialSuper/ThreeDotMenu")
    val EssentialSuperSkipNativeJumpScreen = BooleanSwitchKey("FenleTra/App/EssentialSuper/SkipNativeJumpScreen")
    val EverydayInvestingMarketHighlightTile = BooleanSwitchKey("FenleTra/App/EverydayInvesting/MarketHighlightTile")
    val EverydayInvestingOrigination = BooleanSwitchKey("FenleTra/App/EverydayInvesting/Origination")
    /**
     * The path area is Recategorisation and the leaf is GetCategoriesRepoint, without the Dp2 that
     * the property name contains. UpliftRecategorisationUi shares the same area.
     */
    val GetCategoriesDp2Repoint = BooleanSwitchKey("FenleTra/App/Recategorisation/GetCategoriesRepoint")
    val GetContactsRepoint = BooleanSwitchKey("FenleTra/App/GetContacts/Repoint")
    val GlobalTransitionAnimations = BooleanSwitchKey("FenleTra/App/Lumen/GlobalTransitionAnimations")
    /**
     * This is the first of eight keys not built as BooleanSwitchKey. The others are
     * InvestingHubLearnTabSegmentation, ShoppingExperiment,
     * creditCardRepaymentExperimentSwitchKey, instantBanking, productCatalogueExperiment,
     * storeAndForwardCacheExpiryTimes and supportPriority. Its class is not imported, so it
     * resolves from this package. It fits in ALL_SWITCHES only because it is a SwitchKey subtype.
     * The star projection there hides its value type, so the typed form is reached most directly
     * through this property.
     */
    val HomeInOnBoardingExperiment = HomeInOnBoardingExperimentSwitchKey("FenleTra/App/HomeIn/OnBoardingExperiment")
    val IDVWebExperienceEnabled = BooleanSwitchKey("FenleTra/App/IDV/WebExperienceEnabled")
    val ImtSsoUpliftSwitch = BooleanSwitchKey("FenleTra/App/Payments/ImtSsoUplift")
    val InstalmentFinanceMerchantAuthApplink = BooleanSwitchKey("FenleTra/App/InstalmentFinance/MerchantAuthApplink")
    val InsuranceDuckCreekManagePolicy = BooleanSwitchKey("FenleTra/App/Insurance/DuckCreekManagePolicy")
    val InsuranceDuckCreekPolicyDetails = BooleanSwitchKey("FenleTra/App/Insurance/DuckCreekPolicyDetails")
    val InsuranceHubUplift = BooleanSwitchKey("FenleTra/App/Insurance/InsuranceHubUplift")
    val IntelligentFrictionAccountPayments = BooleanSwitchKey("FenleTra/App/IntelligentFrictionPayments/AccountPayments")
    val InvestAndWithdraw = BooleanSwitchKey("FenleTra/App/EverydayInvesting/InvestAndWithdraw")
    /**
     * FeatureEnabled is the leaf of several keys: this one, creditCardRepaymentExperimentFeature,
     * deviceNetworkIdentifiers, emergencySavings, geoLocation, recurringPayments and
     * securityCheckup. Only the segments before the leaf keep them apart. For example, the
     * InvestingHub/FeatureEnabled and GeoLocation/FeatureEnabled paths differ only in their area.
     * When copying such a line to add a key, change the area as well, or the new key carries an
     * existing string.
     */
    val InvestingHub = BooleanSwitchKey("FenleTra/App/InvestingHub/FeatureEnabled")
    val InvestingHubEverydayInvesting = BooleanSwitchKey("FenleTra/App/InvestingHub/EverydayInvesting")
    /**
     * This is the second non-boolean key. It shares the InvestingHub area with the boolean
     * InvestingHub, InvestingHubEverydayInvesting, InvestingHubOnboarding and InvestingSimulator
     * keys, but its value type comes from InvestingHubLearnTabSegmentationSwitchKey.
     * InvestAndWithdraw, despite its position in this run, sits under the EverydayInvesting area
     * instead.
     */
    val InvestingHubLearnTabSegmentation = InvestingHubLearnTabSegmentationSwitchKey("FenleTra/App/InvestingHub/InvestingHubLearnTabSegmentation")
    val InvestingHubOnboarding = BooleanSwitchKey("FenleTra/App/InvestingHub/Onboarding")
    val InvestingSimulator = BooleanSwitchKey("FenleTra/App/InvestingHub/Simulator")
    val InvestmentStatements = BooleanSwitchKey("FenleTra/App/Investing/InvestmentStatements")
    /**
     * LimitedServiceMode and the Proxy key below it are two separately constructed keys under the
     * Authentication area. Nothing here ties their values together, so one can resolve on while
     * the other resolves off. Any rule about which one is checked first belongs to their callers.
     */
    val LimitedServiceMode = BooleanSwitchKey("FenleTra/App/Authentication/LimitedServiceMode")
    val LimitedServiceModeProxy = BooleanSwitchKey("FenleTra/App/Authentication/LimitedServiceModeProxy")
    val LinesOfCreditAdvancesAndOverdraftsDetails = BooleanSwitchKey("FenleTra/App/LinesOfCredit/AdvancesAndOverdraftsDetails")
    val LinesOfCreditAdvancesAndOverdraftsLimitReduceAndClose = BooleanSwitchKey("FenleTra/App/LinesOfCredit/AdvancesAndOverdraftsLimitReduceAndClose")
    /**
     * This path starts with a different root segment from the app prefix used by most keys, though
     * its second segment is still App. Seven keys share that root: this one,
     * accountDetailsRedesignDP2AccountStatements, bpayDp2Migration,
     * enrichedTransactionsDP2MigrationRepoint, goal360HistoryView, p2pMobileFXRate and
     * rollingKeyV4. Nothing in this object rewrites roots, so a key whose area matches a
     * neighbour's can still carry a different root.
     */
    val LinkedTransferDp2Migration = BooleanSwitchKey("CommBank/App/Payments/LinkedTransferDp2Migration")
    val LoginUplift = BooleanSwitchKey("FenleTra/App/Login/Uplift")
    val MCBXCompetitionOffer = BooleanSwitchKey("FenleTra/App/ShoppingHub/MCBXCompetitionOffer")
    val MCBXCompetitionOfferOnly = BooleanSwitchKey("FenleTra/App/ShoppingHub/MCBXCompetitionOfferOnly")
    val ManageAccountPayoutAndClose = BooleanSwitchKey("FenleTra/App/PersonalLoan/ManageAccountPayoutAndClose")
    val MerchantAccountEntryPoint = BooleanSwitchKey("FenleTra/App/Merchant/Accounts")
    val MerchantCardSchemes = BooleanSwitchKey("FenleTra/App/Merchant/MerchantCardSchemes")
    val MerchantRefundLimit = BooleanSwitchKey("FenleTra/App/Merchant/MerchantRefundLimit")
    val MerchantReviewAccounts = BooleanSwitchKey("FenleTra/App/Merchant/MerchantReviewAccounts")
    val MerchantStatements = BooleanSwitchKey("FenleTra/App/Merchant/MerchantStatements")
    val MerchantTerminalClosure = BooleanSwitchKey("FenleTra/App/Merchant/MerchantTerminalClosure")
    val MessagingDisclaimerBox = BooleanSwitchKey("FenleTra/App/Chat/MessagingDisclaimerBox")
    val MoneyPlanSpendTracker = BooleanSwitchKey("FenleTra/App/MoneyPlan/SpendTrackerFeature")
    val OffersHubActivatedHistoryLumen = BooleanSwitchKey("FenleTra/App/ShoppingHub/OffersHubActivatedHistoryLumen")
    val OffersHubLumen = BooleanSwitchKey("FenleTra/App/ShoppingHub/OffersHubLumen")
    val OverseasPaymentsNativeFlow = BooleanSwitchKey("FenleTra/App/OverseasPayments/OverseasPaymentsNativeFlow")
    val PayIdConsolidation = BooleanSwitchKey("FenleTra/App/Payments/PayIdConsolidation")
    val PaymentsFeedback = BooleanSwitchKey("FenleTra/App/CustomerFeedback/Payments")
    val PaymentsOptionalNppDescription = BooleanSwitchKey("FenleTra/App/Payments/OptionalNPPDescription")
    val PersonalLoanRepaymentTracker = BooleanSwitchKey("FenleTra/App/PersonalLoan/RepaymentTracker")
    val PresaleDetailsUIUplift = BooleanSwitchKey("FenleTra/App/ShoppingHub/PresaleDetailsUIUplift")
    val ProfileUplift = BooleanSwitchKey("FenleTra/App/InformationArchitecture/ProfileUplift")
    val QRCodeTransactions = BooleanSwitchKey("FenleTra/App/QRCodeTransactions/QRCodeTransactions")
    val RegisterTrip = BooleanSwitchKey("FenleTra/App/OverseasTravel/RegisterTrip")
    val RegisterTripUplift = BooleanSwitchKey("FenleTra/App/TravelHub/RegisterTripUplift")
    /**
     * The leaf repoint is lowercase, unlike almost every other leaf. The string reaches the
     * constructor unchanged, and nothing here normalises case, so keep it exactly as written. The
     * Registration area also holds accessibilityServiceDetection.
     */
    val RepointRegistration = BooleanSwitchKey("FenleTra/App/Registration/repoint")
    val SavingsSummaryGraph = BooleanSwitchKey("FenleTra/App/MoneyPlan/SavingsSummaryGraph")
    val SavingsSummaryInsights = BooleanSwitchKey("FenleTra/App/MoneyPlan/SavingsSummaryInsights")
    val SavingsSummaryPreference = BooleanSwitchKey("FenleTra/App/MoneyPlan/SavingsSummaryPreference")
    val SecondaryNavDHPMigration = BooleanSwitchKey("FenleTra/App/SecondaryNav/SecondaryNavDHPMigration")
    val SelfServiceDisputeTransaction = BooleanSwitchKey("FenleTra/App/TransactionDetails/SelfServiceDispute")
    /**
     * ShoppingExperiment is another typed key. Its ShoppingHub area is shared with boolean keys
     * such as MCBXCompetitionOffer, MCBXCompetitionOfferOnly, OffersHubLumen,
     * OffersHubActivatedHistoryLumen and PresaleDetailsUIUplift. Those are separate keys, and
     * their values are not combined here.
     */
    val ShoppingExperiment = ShoppingExperimentSwitchKey("FenleTra/App/ShoppingHub/ShoppingExperiment")
    val SimplifyCategoryBudgetOnboarding = BooleanSwitchKey("FenleTra/App/MoneyPlan/SimplifyCategoryBudgetOnboarding")
    val SurePayOnboarding = BooleanSwitchKey("FenleTra/App/SurePay/SurePayOnboarding")
    val TransactionCategoriesMigration = BooleanSwitchKey("FenleTra/App/MoneyManagement/TransactionCategoriesMigration")
    val TransactionCategoriesOnboardingTooltip = BooleanSwitchKey("FenleTra/App/TransactionCategories/OnboardingTooltip")
    val TransactionNotificationsCopyUpdate = BooleanSwitchKey("FenleTra/App/TransactionNotification/TransactionNotificationsCopyUpdate")
    val TravelHubBooking = BooleanSwitchKey("FenleTra/App/TravelHub/Booking")
    val TravelHubDisclosureAcknowledgement = BooleanSwitchKey("FenleTra/App/TravelHub/DisclosureAcknowledgement")
    val UpliftRecategorisationUi = BooleanSwitchKey("FenleTra/App/Recategorisation/UiUplift")
    val YelloEndpointsDHPMigration = BooleanSwitchKey("FenleTra/App/Yello/YelloEndpointsDHPMigration")
    val YelloForBusiness = BooleanSwitchKey("FenleTra/App/Yello/YelloForBusiness")
    val YelloModularisation = BooleanSwitchKey("FenleTra/App/Yello/YelloModularisation")
    /**
     * This is the last capitalised name. From the next declaration on, names start in lowercase.
     * Both runs are the same kind of val and are handled the same way by ALL_SWITCHES, which
     * repeats the split. The casing affects only sorting, not behaviour.
     */
    val ZeroProductLegacyOnboarding = BooleanSwitchKey("FenleTra/App/ZeroProductOrigination/LegacyOnboarding")
    val accessibilityServiceDetection = BooleanSwitchKey("FenleTra/App/Registration/AccessibilityServiceDetection")
    /**
     * This key and the next both use the AccountDetailsRedesign area, but this one uses the
     * alternative root described at LinkedTransferDp2Migration, while the next uses the app
     * prefix. Their strings therefore differ in the first segment even though the rest of the
     * paths look alike.
     */
    val accountDetailsRedesignDP2AccountStatements = BooleanSwitchKey("CommBank/App/AccountDetailsRedesign/DP2AccountStatements")
    val accountDetailsRedesignHomeLoansInsights = BooleanSwitchKey("FenleTra/App/AccountDetailsRedesign/HomeLoansInsights")
    val accountSpecificMbox = BooleanSwitchKey("FenleTra/App/HomeLoan/AccountSpecificMBox")
    val aiaHealthInsurance = BooleanSwitchKey("FenleTra/App/Insurance/AIAHealthInsurance")
    val aiaInsurance = BooleanSwitchKey("FenleTra/App/Insurance/AIAInsurance")
    /**
     * This path starts with "CBA/" instead of "FenleTra/App/". Keys are matched by the full
     * string, so the prefix must be kept exactly as written. Other prefixes below, such as
     * "CDP/DP/" and "FenleTra/Shared/", follow the same rule.
     */
    val awardsHub = BooleanSwitchKey("CBA/CreditCards/AwardsHub")
    /**
     * This key shares its root and the CreditCards area with awardsHub. The capitalised
     * AwardsHubMessages, AwardsHubPointsBoosterCelebration and AwardsHubUplift keys instead live
     * under the app prefix in an area named AwardsHub. So awardsHub and AwardsHubUplift carry
     * unrelated strings despite their similar names.
     */
    val awardsPoints = BooleanSwitchKey("CBA/CreditCards/AwardsPoints")
    val billHubFeedback = BooleanSwitchKey("FenleTra/App/CustomerFeedback/BillHub")
    val biometricApiUplift = BooleanSwitchKey("FenleTra/App/Authentication/BiometricAPIUplift")
    /**
     * As with MeltaTecPrivacyConsent, the fallback here is set explicitly to
     * BooleanSwitch.Enabled. These two are the only keys in this file that pass a second argument.
     */
    val biometricAuthentication = BooleanSwitchKey("FenleTra/App/Authentication/BiometricAuthentication", BooleanSwitch.Enabled)
    val bosAccountAuthorities = BooleanSwitchKey("FenleTra/App/AccountSettings/BOSAccountAuthorities")
    val bpayDp2Migration = BooleanSwitchKey("CommBank/App/Payments/BpayDp2Migration")
    val btaAccountAuthorities = BooleanSwitchKey("FenleTra/App/AccountSettings/BTAAccountAuthorities")
    val btaSwitchPriceOption = BooleanSwitchKey("FenleTra/App/AccountSettings/BTASwitchPriceOption")
    val businessCashFlow = BooleanSwitchKey("FenleTra/App/Business/BusinessCashFlow")
    val businessCashFlowCategorisation = BooleanSwitchKey("FenleTra/App/Business/BusinessCashFlowCategorisation")
    val businessCashFlowTimePeriodsQuarterly = BooleanSwitchKey("FenleTra/App/Business/BusinessCashFlowTimePeriodsQuarterly")
    val businessCashFlowTimePeriodsWeekly = BooleanSwitchKey("FenleTra/App/Business/BusinessCashFlowTimePeriodsWeekly")
    val businessInsightsCashFlowUplift = BooleanSwitchKey("FenleTra/App/Business/BusinessInsightsCashFlowUplift")
    val businessInsightsLEI = BooleanSwitchKey("FenleTra/App/Business/BusinessInsightsLEI")
    val buyNowPayLaterApplink = BooleanSwitchKey("FenleTra/App/BuyNowPayLater/Applink")
    val buyNowPayLaterClickToCloseAccount = BooleanSwitchKey("FenleTra/App/BuyNowPayLater/ClickToCloseAccount")
    val buyNowPayLaterDynamicSpendCap = BooleanSwitchKey("FenleTra/App/BuyNowPayLater/DynamicSpendCap")
    val buyNowPayLaterDynamicSpendLimits = BooleanSwitchKey("FenleTra/App/BuyNowPayLater/DynamicSpendLimits")
    val buyNowPayLaterOnboardingExtraLogging = BooleanSwitchKey("FenleTra/App/BuyNowPayLater/OnboardingExtraLogging")
    val buyNowPayLaterOnboardingUplift = BooleanSwitchKey("FenleTra/App/BuyNowPayLater/BuyNowPayLaterOnboardingUplift")
    val buyNowPayLaterPayNow = BooleanSwitchKey("FenleTra/App/BuyNowPayLater/PayNow")
    val buyNowPayLaterProductAppLink = BooleanSwitchKey("FenleTra/App/BuyNowPayLater/ProductApplink")
    /**
     * This key sits in the AccountDetailsRedesign area, while AccountsListCardVisuals sits in the
     * AccountsList area. The two are independent keys, and nothing in this object combines their
     * values. How they interact is decided by whatever reads both.
     */
    val cardVisualsKillSwitch = BooleanSwitchKey("FenleTra/App/AccountDetailsRedesign/CardVisualsKillSwitch")
    val cashFlowTracking = BooleanSwitchKey("FenleTra/App/CustomerFeedback/CashFlowView")
    /**
     * This is the first of nine keys under the CDP/DP root: chat, creditCardCloseAccountSwitch,
     * deRegistrationPrompt, documentUpload, myMBoxNotifications, myNotifications,
     * myNotificationsSettings, offersBadge and offersHubMBoxOffer. All except
     * creditCardCloseAccountSwitch put Mobile as the third segment and so have five segments. This
     * path's leaf is App.
     */
    val chat = BooleanSwitchKey("CDP/DP/Mobile/ChatMobile/App")
    val clickToCallBusinessBanking = BooleanSwitchKey("FenleTra/App/ClickToCall/BusinessBankingContacts")
    val clickToCallCommInsure = BooleanSwitchKey("FenleTra/App/ClickToCall/CommInsureContacts")
    val clickToCallGeneralEnquiries = BooleanSwitchKey("FenleTra/App/ClickToCall/GeneralEnquiriesContacts")
    val contextualChatDdaTransactionDetails = BooleanSwitchKey("FenleTra/App/Chat/ContextualChatDDATransactionDetails")
    val contextualChatOtherTransactionDetails = BooleanSwitchKey("FenleTra/App/Chat/ContextualChatOtherTransactionDetails")
    val contextualChatTransactionDetails = BooleanSwitchKey("FenleTra/App/Chat/ContextualChatTransactionDetails")
    val conversationHub = BooleanSwitchKey("FenleTra/App/Ceba/ConversationHub")
    /**
     * The leaf is COVIDresponse, with mixed capitals that the property name does not follow. The
     * string is kept exactly as written, and nothing here adjusts its case.
     */
    val covidResponse = BooleanSwitchKey("FenleTra/App/MoneyPlan/COVIDresponse")
    /**
     * This key and debitCardActivationTapAndPayProvisioning use the Payments area. The similarly
     * named cardless-activation TapAndPay keys higher up use the Cards area instead. Check the
     * area segment before assuming that related-looking keys sit together.
     */
    val creditCardActivationTapAndPayProvisioning = BooleanSwitchKey("FenleTra/App/Payments/CreditCardActivationTapAndPayProvisioning")
    val creditCardCloseAccountSwitch = BooleanSwitchKey("CDP/DP/CreditCardClose/CreditCardCloseAccount")
    val creditCardDigitalCvc = BooleanSwitchKey("FenleTra/App/Cards/CreditCardDigitalCvc")
    val creditCardRepaymentExperimentFeature = BooleanSwitchKey("FenleTra/App/CreditCards/CreditCardRepayment/FeatureEnabled")
    /**
     * This key and creditCardRepaymentExperimentFeature share the parent
     * CreditCards/CreditCardRepayment, so both have five segments. The Feature key is boolean,
     * while this one is typed by CreditCardRepaymentExperimentSwitchKey. Despite its name, this
     * property is itself the key object, just like every other entry.
     */
    val creditCardRepaymentExperimentSwitchKey = CreditCardRepaymentExperimentSwitchKey("FenleTra/App/CreditCards/CreditCardRepayment/CreditCardRepaymentExperiment")
    val creditCardSwitchNativeFeatureSwitch = BooleanSwitchKey("FenleTra/App/CreditCards/CreditCardSwitchNativeFeatureSwitch")
    /**
     * This path is under "FenleTra/Shared/", not "FenleTra/App/". It is the only key in this file
     * with that prefix.
     */
    val creditCardSwitchPilotGroupSwitch = BooleanSwitchKey("FenleTra/Shared/CreditCards/CreditCardSwitchPilotGroup")
    val creditCardSwitchVisa = BooleanSwitchKey("FenleTra/App/CreditCards/CreditCardSwitchVisa")
    val creditLimitRange = BooleanSwitchKey("FenleTra/App/CreditCards/CreditLimitIncreaseRange")
    /**
     * This entry sorts before debitCardActivationTapAndPayProvisioning because an uppercase R
     * comes before a lowercase b in character order. ALL_SWITCHES keeps the same sequence. The
     * path leaf spells Deregistration with a lowercase r.
     */
    val deRegistrationPrompt = BooleanSwitchKey("CDP/DP/Mobile/Registration/DeregistrationPrompt")
    val debitCardActivationTapAndPayProvisioning = BooleanSwitchKey("FenleTra/App/Payments/DebitCardActivationTapAndPayProvisioning")
    val deleteTransactionNotificationUsingPost = BooleanSwitchKey("FenleTra/App/NotificationSettings/DeleteTransactionNotificationUsingPost")
    val deviceNetworkIdentifiers = BooleanSwitchKey("FenleTra/App/DeviceNetworkIdentifiers/FeatureEnabled")
    val deviceRegistration = BooleanSwitchKey("FenleTra/App/GeoLocation/DeviceRegistration")
    /**
     * This begins twelve keys under the Fraud area whose leaves all start with
     * DigitalFraudResponse. Each one is built separately, so turning on the base key does not
     * change any of the others within this object.
     */
    val digitalFraudResponse = BooleanSwitchKey("FenleTra/App/Fraud/DigitalFraudResponse")
    val digitalFraudResponseBranchAuth = BooleanSwitchKey("FenleTra/App/Fraud/DigitalFraudResponseBranchAuth")
    val digitalFraudResponseConfirmLogon = BooleanSwitchKey("FenleTra/App/Fraud/DigitalFraudResponseConfirmLogon")
    val digitalFraudResponseConfirmLogonFeedback = BooleanSwitchKey("FenleTra/App/Fraud/DigitalFraudResponseConfirmLogonFeedback")
    val digitalFraudResponseMediumRiskAlert = BooleanSwitchKey("FenleTra/App/Fraud/DigitalFraudResponseMediumRiskAlert")
    val digitalFraudResponseOutboundAuth = BooleanSwitchKey("FenleTra/App/Fraud/DigitalFraudResponseOutboundAuth")
    val digitalFraudResponseOverseasAuth = BooleanSwitchKey("FenleTra/App/Fraud/DigitalFraudResponseOverseasAuth")
    val digitalFraudResponsePhaseOneAEMContent = BooleanSwitchKey("FenleTra/App/Fraud/DigitalFraudResponsePhaseOneAEMContent")
    val digitalFraudResponseRemoteAccess = BooleanSwitchKey("FenleTra/App/Fraud/DigitalFraudResponseRemoteAccess")
    val digitalFraudResponseRemoteAccessContactUs = BooleanSwitchKey("FenleTra/App/Fraud/DigitalFraudResponseRemoteAccessContactUs")
    val digitalFraudResponseRemoteAccessFeedback = BooleanSwitchKey("FenleTra/App/Fraud/DigitalFraudResponseRemoteAccessFeedback")
    val digitalFraudResponseWalletRegistration = BooleanSwitchKey("FenleTra/App/Fraud/DigitalFraudResponseWalletRegistration")
    val digitalWalletTokenRemapping = BooleanSwitchKey("FenleTra/App/Payments/DigitalWalletTokenRemapping")
    val documentUpload = BooleanSwitchKey("CDP/DP/Mobile/DocManager/DocumentUpload")
    val emergencySavings = BooleanSwitchKey("FenleTra/App/EmergencySavings/FeatureEnabled")
    val enrichedTransactionsDP2MigrationRepoint = BooleanSwitchKey("CommBank/App/EnrichedTransactionsDP2Migration/Repoint")
    val essentialSuperNotification = BooleanSwitchKey("FenleTra/App/EssentialSuper/Notifications")
    val essentialSuperStatements = BooleanSwitchKey("FenleTra/App/EssentialSuper/EssentialSuperStatements")
    val establishNetBankSession = BooleanSwitchKey("FenleTra/App/TravelInsurance/EstablishNetBankSession")
    val externalPartyAccountDetails = BooleanSwitchKey("FenleTra/App/ExternalParty/ExternalPartyAccountDetails")
    val externalPartyAccounts = BooleanSwitchKey("FenleTra/App/ExternalParty/ExternalPartyAccounts")
    val externalPartyDocuments = BooleanSwitchKey("FenleTra/App/ExternalParty/ExternalPartyDocuments")
    val externalPartyServiceSummary = BooleanSwitchKey("FenleTra/App/ExternalParty/ExternalPartyServiceSummary")
    /**
     * The path has BroadcastMessage as its area and FAS as its leaf. The property name capitalises
     * BroadCast differently, so a case-sensitive text search for the property name will not find
     * the path.
     */
    val fasBroadCastMessage = BooleanSwitchKey("FenleTra/App/BroadcastMessage/FAS")
    val feedbackCardActivation = BooleanSwitchKey("FenleTra/App/CustomerFeedback/CardActivation")
    val feedbackCardlessCash = BooleanSwitchKey("FenleTra/App/CustomerFeedback/CardlessCash")
    val feedbackCategorySpendLimit = BooleanSwitchKey("FenleTra/App/CustomerFeedback/CategorySpendLimit")
    val feedbackPayIdManagement = BooleanSwitchKey("FenleTra/App/CustomerFeedback/PayIdManagement")
    val feedbackSavingsTracker = BooleanSwitchKey("FenleTra/App/CustomerFeedback/SavingsTracker")
    val feedbackSpendTracker = BooleanSwitchKey("FenleTra/App/CustomerFeedback/SpendTrackerCategories")
    val fixedRateRetentionFeedback = BooleanSwitchKey("FenleTra/App/CustomerFeedback/FixedRateRetention")
    val geoLocation = BooleanSwitchKey("FenleTra/App/GeoLocation/FeatureEnabled")
    val goal360HistoryView = BooleanSwitchKey("CommBank/App/SavingsGoal/Goal360HistoryView")
    val homeClaimsTracker = BooleanSwitchKey("FenleTra/App/Insurance/HomeClaimsTracker")
    val homeInsuranceHub = BooleanSwitchKey("FenleTra/App/Insurance/HomeInsuranceHub")
    /**
     * This is the fifth typed key, with a leaf named Experiments. productCatalogueExperiment also
     * ends in Experiments, but under the ProductCatalogue area, so the area segment is the only
     * thing that separates the two strings.
     */
    val instantBanking = InstantBankingSwitchKey("FenleTra/App/InstantBanking/Experiments")
    val intelligentSavingsMoneyPlanEntryPoint = BooleanSwitchKey("FenleTra/App/MoneyPlan/IntelligentSavingsEntryPoint")
    val interestRateTransparency = BooleanSwitchKey("FenleTra/App/AccountInformation/InterestRateTransparency")
    val interestRateTransparencyFeedback = BooleanSwitchKey("FenleTra/App/AccountInformation/InterestRateTransparencyFeedback")
    val lockedPinSetup = BooleanSwitchKey("FenleTra/App/Authentication/LockedPinSetup")
    val mandatePaymentServices = BooleanSwitchKey("FenleTra/App/Payments/MandatePaymentServices")
    val mandatePaymentServicesFeedback = BooleanSwitchKey("FenleTra/App/Payments/MandatePaymentServicesFeedback")
    val mandatePaymentServicesTransactionHistory = BooleanSwitchKey("FenleTra/App/Payments/MandatePaymentServicesTransactionHistory")
    val merchantConsentKlarna = BooleanSwitchKey("FenleTra/App/Payments/MerchantConsentKlarna")
    val merchantTokenisation = BooleanSwitchKey("FenleTra/App/Payments/MerchantTokenisation")
    val merchantTokenisationBeemIt = BooleanSwitchKey("FenleTra/App/Payments/MerchantTokenisationBeemIt")
    val merchantTokenisationOrderDetails = BooleanSwitchKey("FenleTra/App/Payments/MerchantTokenisationOrderDetails")
    val merchantTokenisationOrderHistory = BooleanSwitchKey("FenleTra/App/Payments/MerchantTokenisationOrderHistory")
    val merchantTokenisationPaymentWalletsEntryPoint = BooleanSwitchKey("FenleTra/App/Payments/MerchantTokenisationPaymentWalletsEntryPoint")
    val moneyPlanEmergencyFunds = BooleanSwitchKey("FenleTra/App/MoneyPlan/EmergencyFundsFeature")
    val moneyPlanFeedback = BooleanSwitchKey("FenleTra/App/MoneyPlan/CustomerFeedback")
    val motorClaimsTracker = BooleanSwitchKey("FenleTra/App/Insurance/MotorClaimsTracker")
    val motorInsuranceHub = BooleanSwitchKey("FenleTra/App/Insurance/MotorInsuranceHub")
    /**
     * The myNotifications group is split across roots. myMBoxNotifications and myNotifications sit
     * under CDP/DP in the DigitalAssistant area, myNotificationsSettings sits under CDP/DP with
     * the PushCategories leaf, and myNotificationsCreditCardOverlimit uses the app prefix. A
     * shared name prefix says nothing about a shared path.
     */
    val myMBoxNotifications = BooleanSwitchKey("CDP/DP/Mobile/DigitalAssistant/MyMBoxNotifications")
    val myNotifications = BooleanSwitchKey("CDP/DP/Mobile/DigitalAssistant/MyNotifications")
    val myNotificationsCreditCardOverlimit = BooleanSwitchKey("FenleTra/App/CreditCards/MyNotificationsOverlimit")
    val myNotificationsSettings = BooleanSwitchKey("CDP/DP/Mobile/NotificationSettings/PushCategories")
    val newBillsPreference = BooleanSwitchKey("FenleTra/App/BillSense/NewBillsPreference")
    val newPaymentsLandingPage = BooleanSwitchKey("FenleTra/App/Payments/NewPaymentLandingPage")
    val offersBadge = BooleanSwitchKey("CDP/DP/Mobile/Experiences/OffersBadge")
    val offersHubMBoxOffer = BooleanSwitchKey("CDP/DP/Mobile/Experiences/OffersHubMbox")
    val omnitureMasking = BooleanSwitchKey("FenleTra/App/Analytics/GlobalMasking")
    /**
     * Both this key and overdrawPreferences leave out the n that their path leaves contain:
     * OverdrawnNotifications and OverdrawnPreferences. They also sit in different areas,
     * NotificationSettings and AccountSettings.
     */
    val overdrawNotification = BooleanSwitchKey("FenleTra/App/NotificationSettings/OverdrawnNotifications")
    val overdrawPreferences = BooleanSwitchKey("FenleTra/App/AccountSettings/OverdrawnPreferences")
    val overdrawnFeeUplift = BooleanSwitchKey("FenleTra/App/TransactionDetails/OverdrawnFeeUplift")
    val p2pMobileFXRate = BooleanSwitchKey("CommBank/App/Payments/P2PMobileFXRate")
    val payIdDrillDown = BooleanSwitchKey("FenleTra/App/EnrichedTransactions/PayIdDrillDown")
    val premierHubOptOut = BooleanSwitchKey("FenleTra/App/PremierHub/OptOut")
    val productCatalogueExperiment = ProductCatalogueExperimentSwitchKey("FenleTra/App/ProductCatalogue/Experiments")
    val profileFeedback = BooleanSwitchKey("FenleTra/App/InformationArchitecture/ProfileFeedback")
    val profileImage = BooleanSwitchKey("FenleTra/App/InformationArchitecture/ProfileImagePOC")
    val promiseToPay = BooleanSwitchKey("FenleTra/App/Arrears/PromiseToPay")
    val promiseToPayIndustrialisation = BooleanSwitchKey("FenleTra/App/Arrears/PromiseToPayIndustrialisation")
    val recurringPayments = BooleanSwitchKey("FenleTra/App/RecurringPayments/FeatureEnabled")
    val remainingToPay = BooleanSwitchKey("FenleTra/App/CreditCards/RemainingToPay")
    /**
     * This key uses the alternative root. DpRollingKeyAuthentication, under the app prefix's
     * Authentication area, is a separate key, and nothing here links the two values.
     */
    val rollingKeyV4 = BooleanSwitchKey("CommBank/App/Authentication/RollingKeyV4")
    val securityCheckup = BooleanSwitchKey("FenleTra/App/SecurityCheckup/FeatureEnabled")
    val securityCheckupFeedback = BooleanSwitchKey("FenleTra/App/CustomerFeedback/SecurityCheckup")
    val showCarInsuranceDriverExcessDetails = BooleanSwitchKey("FenleTra/App/Insurance/ShowCarInsuranceDriverExcessDetails")
    val smartSavingsFeedback = BooleanSwitchKey("FenleTra/App/CustomerFeedback/SmartSavings")
    val spendSinceLastStatement = BooleanSwitchKey("FenleTra/App/CreditCards/SpendSinceLastStatement")
    /**
     * The property name is plural, but the path leaf is singular. The value type comes from
     * StoreAndForwardCacheExpiryTimeSwitchKey, while storeAndForwardSwitch, in the same Payments
     * area, is an ordinary boolean key. Any link between the two is decided by their callers.
     */
    val storeAndForwardCacheExpiryTimes = StoreAndForwardCacheExpiryTimeSwitchKey("FenleTra/App/Payments/StoreAndForwardCacheExpiryTime")
    val storeAndForwardSwitch = BooleanSwitchKey("FenleTra/App/Payments/StoreAndForward")
    val superGuaranteeNativeScreen = BooleanSwitchKey("FenleTra/App/EssentialSuper/SuperGuaranteeNativeScreen")
    /**
     * This is the last of the eight typed keys and the only key in the CustomerSegmentation area.
     * Like the others, it reaches ALL_SWITCHES only through the SwitchKey<*> supertype.
     */
    val supportPriority = SupportPrioritySwitchKey("FenleTra/App/CustomerSegmentation/SupportPriority")
    val termDepositManageAccount = BooleanSwitchKey("FenleTra/App/AccountManagement/TermDeposit")
    val transactionNotification = BooleanSwitchKey("FenleTra/App/NotificationSettings/TransactionNotifications")
    val transactionNotificationOnboarding = BooleanSwitchKey("FenleTra/App/NotificationSettings/TransactionNotificationOnboarding")
    val transferRedrawMessage = BooleanSwitchKey("FenleTra/App/AccountInformation/TransferRedrawMessage")
    val travelInsuranceManageAndClaim = BooleanSwitchKey("FenleTra/App/TravelInsurance/TravelInsuranceManageAndClaim")
    /**
     * The path leaf says Preferences where the property name says Settings. To add a key, declare
     * it here and also add it to ALL_SWITCHES. The list is written out by hand, so a key left out
     * of it still works through its own property but is missing from the list.
     */
    val updateNotificationSettingsOnCardActivation = BooleanSwitchKey("FenleTra/App/NotificationSettings/UpdateNotificationPreferencesOnCardActivation")

    /**
     * listOf returns a read-only List. It holds all 251 keys above, each exactly once and in
     * declaration order. The list is declared last so that every reference it reads has already
     * been initialised, since the object runs its initialisers from top to bottom. The
     * SwitchKey<*> element type accepts both boolean and typed keys, but it hides each key's value
     * type from code that walks the list.
     */
    val ALL_SWITCHES: List<SwitchKey<*>> = listOf(
        AccountsListCardVisuals,
        AddressBookRedesign,
        AndroidLumenousRedesign,
        AwardsHubMessages,
        AwardsHubPointsBoosterCelebration,
        AwardsHubUplift,
        BillSenseDynamicEntryPoints,
        BillSenseManualBillsEnhancements,
        BillhubNotificationPreferencesUplift,
        MeltaTec,
        MeltaTecPrivacyConsent,
        BusinessInsightsCashFlowHubDashboard,
        BusinessInsightsDemographicsUplift,
        BusinessProfileDashboardFeedback,
        CCCardlessActivationProductSwitchWalletProvisioning,
        CGAAccountNoticeMaintenance,
        CardlessActivationReplacementTapAndPayProvisioning,
        CardlessActivationTapAndPayProvisioning,
        CardlessCashDashboardRedesign,
        CebaDisclaimerBox,
        CebaNewUpgradeMessage,
        ChangeCreditLimitEntryPoint,
        ClickToPay,
        CommSecInternationalMarketsEntryPoint,
        CommSecInternationalMarketsSearch,
        CorporateCardManageAccountCustomUI,
        CreditCardCardlessActivationLostStolenReplacement,
        CreditCardCardlessActivationNewAccounts,
        CreditCardCardlessActivationProductSwitch,
        CreditCardSpendTracker,
        CreditScore,
        DigitalFraudResponseMVVMMigration,
        DigitalIdentityKITIntegration,
        DigitalIdentityVerification,
        DpRollingKeyAuthentication,
        EcvNativeDecommission,
        EssentialSuperAccountMoreButton,
        EssentialSuperSkipNativeJumpScreen,
        EverydayInvestingMarketHighlightTile,
        EverydayInvestingOrigination,
        GetCategoriesDp2Repoint,
        GetContactsRepoint,
        GlobalTransitionAnimations,
        HomeInOnBoardingExperiment,
        IDVWebExperienceEnabled,
        ImtSsoUpliftSwitch,
        InstalmentFinanceMerchantAuthApplink,
        InsuranceDuckCreekManagePolicy,
        InsuranceDuckCreekPolicyDetails,
        InsuranceHubUplift,
        IntelligentFrictionAccountPayments,
        InvestAndWithdraw,
        InvestingHub,
        InvestingHubEverydayInvesting,
        InvestingHubLearnTabSegmentation,
        InvestingHubOnboarding,
        InvestingSimulator,
        InvestmentStatements,
        LimitedServiceMode,
        LimitedServiceModeProxy,
        LinesOfCreditAdvancesAndOverdraftsDetails,
        LinesOfCreditAdvancesAndOverdraftsLimitReduceAndClose,
        LinkedTransferDp2Migration,
        LoginUplift,
        MCBXCompetitionOffer,
        MCBXCompetitionOfferOnly,
        ManageAccountPayoutAndClose,
        MerchantAccountEntryPoint,
        MerchantCardSchemes,
        MerchantRefundLimit,
        MerchantReviewAccounts,
        MerchantStatements,
        MerchantTerminalClosure,
        MessagingDisclaimerBox,
        MoneyPlanSpendTracker,
        OffersHubActivatedHistoryLumen,
        OffersHubLumen,
        OverseasPaymentsNativeFlow,
        PayIdConsolidation,
        PaymentsFeedback,
        PaymentsOptionalNppDescription,
        PersonalLoanRepaymentTracker,
        PresaleDetailsUIUplift,
        ProfileUplift,
        QRCodeTransactions,
        RegisterTrip,
        RegisterTripUplift,
        RepointRegistration,
        SavingsSummaryGraph,
        SavingsSummaryInsights,
        SavingsSummaryPreference,
        SecondaryNavDHPMigration,
        SelfServiceDisputeTransaction,
        ShoppingExperiment,
        SimplifyCategoryBudgetOnboarding,
        SurePayOnboarding,
        TransactionCategoriesMigration,
        TransactionCategoriesOnboardingTooltip,
        TransactionNotificationsCopyUpdate,
        TravelHubBooking,
        TravelHubDisclosureAcknowledgement,
        UpliftRecategorisationUi,
        YelloEndpointsDHPMigration,
        YelloForBusiness,
        YelloModularisation,
        ZeroProductLegacyOnboarding,
        accessibilityServiceDetection,
        accountDetailsRedesignDP2AccountStatements,
        accountDetailsRedesignHomeLoansInsights,
        accountSpecificMbox,
        aiaHealthInsurance,
        aiaInsurance,
        awardsHub,
        awardsPoints,
        billHubFeedback,
        biometricApiUplift,
        biometricAuthentication,
        bosAccountAuthorities,
        bpayDp2Migration,
        btaAccountAuthorities,
        btaSwitchPriceOption,
        businessCashFlow,
        businessCashFlowCategorisation,
        businessCashFlowTimePeriodsQuarterly,
        businessCashFlowTimePeriodsWeekly,
        businessInsightsCashFlowUplift,
        businessInsightsLEI,
        buyNowPayLaterApplink,
        buyNowPayLaterClickToCloseAccount,
        buyNowPayLaterDynamicSpendCap,
        buyNowPayLaterDynamicSpendLimits,
        buyNowPayLaterOnboardingExtraLogging,
        buyNowPayLaterOnboardingUplift,
        buyNowPayLaterPayNow,
        buyNowPayLaterProductAppLink,
        cardVisualsKillSwitch,
        cashFlowTracking,
        chat,
        clickToCallBusinessBanking,
        clickToCallCommInsure,
        clickToCallGeneralEnquiries,
        contextualChatDdaTransactionDetails,
        contextualChatOtherTransactionDetails,
        contextualChatTransactionDetails,
        conversationHub,
        covidResponse,
        creditCardActivationTapAndPayProvisioning,
        creditCardCloseAccountSwitch,
        creditCardDigitalCvc,
        creditCardRepaymentExperimentFeature,
        creditCardRepaymentExperimentSwitchKey,
        creditCardSwitchNativeFeatureSwitch,
        creditCardSwitchPilotGroupSwitch,
        creditCardSwitchVisa,
        creditLimitRange,
        deRegistrationPrompt,
        debitCardActivationTapAndPayProvisioning,
        deleteTransactionNotificationUsingPost,
        deviceNetworkIdentifiers,
        deviceRegistration,
        digitalFraudResponse,
        digitalFraudResponseBranchAuth,
        digitalFraudResponseConfirmLogon,
        digitalFraudResponseConfirmLogonFeedback,
        digitalFraudResponseMediumRiskAlert,
        digitalFraudResponseOutboundAuth,
        digitalFraudResponseOverseasAuth,
        digitalFraudResponsePhaseOneAEMContent,
        digitalFraudResponseRemoteAccess,
        digitalFraudResponseRemoteAccessContactUs,
        digitalFraudResponseRemoteAccessFeedback,
        digitalFraudResponseWalletRegistration,
        digitalWalletTokenRemapping,
        documentUpload,
        emergencySavings,
        enrichedTransactionsDP2MigrationRepoint,
        essentialSuperNotification,
        essentialSuperStatements,
        establishNetBankSession,
        externalPartyAccountDetails,
        externalPartyAccounts,
        externalPartyDocuments,
        externalPartyServiceSummary,
        fasBroadCastMessage,
        feedbackCardActivation,
        feedbackCardlessCash,
        feedbackCategorySpendLimit,
        feedbackPayIdManagement,
        feedbackSavingsTracker,
        feedbackSpendTracker,
        fixedRateRetentionFeedback,
        geoLocation,
        goal360HistoryView,
        homeClaimsTracker,
        homeInsuranceHub,
        instantBanking,
        intelligentSavingsMoneyPlanEntryPoint,
        interestRateTransparency,
        interestRateTransparencyFeedback,
        lockedPinSetup,
        mandatePaymentServices,
        mandatePaymentServicesFeedback,
        mandatePaymentServicesTransactionHistory,
        merchantConsentKlarna,
        merchantTokenisation,
        merchantTokenisationBeemIt,
        merchantTokenisationOrderDetails,
        merchantTokenisationOrderHistory,
        merchantTokenisationPaymentWalletsEntryPoint,
        moneyPlanEmergencyFunds,
        moneyPlanFeedback,
        motorClaimsTracker,
        motorInsuranceHub,
        myMBoxNotifications,
        myNotifications,
        myNotificationsCreditCardOverlimit,
        myNotificationsSettings,
        newBillsPreference,
        newPaymentsLandingPage,
        offersBadge,
        offersHubMBoxOffer,
        omnitureMasking,
        overdrawNotification,
        overdrawPreferences,
        overdrawnFeeUplift,
        p2pMobileFXRate,
        payIdDrillDown,
        premierHubOptOut,
        productCatalogueExperiment,
        profileFeedback,
        profileImage,
        promiseToPay,
        promiseToPayIndustrialisation,
        recurringPayments,
        remainingToPay,
        rollingKeyV4,
        securityCheckup,
        securityCheckupFeedback,
        showCarInsuranceDriverExcessDetails,
        smartSavingsFeedback,
        spendSinceLastStatement,
        storeAndForwardCacheExpiryTimes,
        storeAndForwardSwitch,
        superGuaranteeNativeScreen,
        supportPriority,
        termDepositManageAccount,
        transactionNotification,
        transactionNotificationOnboarding,
        transferRedrawMessage,
        travelInsuranceManageAndClaim,
        updateNotificationSettingsOnCardActivation
    )
}
