/*
 * Makes one feature-flag implementation, Switches, answer for every feature-specific switch
 * interface that app modules inject. Each abstract method tells Dagger that a request for its
 * return type is satisfied by the existing Switches binding. Feature code then depends only on its
 * own narrow interface, while all flag values come from one class. The module is installed in
 * SingletonComponent, so these bindings are visible to every Hilt component below it. It holds no
 * state, needs no call order and is read only by Dagger's annotation processing at build time.
 */
package com.fenletra.featureflagging

import com.fenletra.accounts.dashboard.ui.switches.AccountsFeatureSwitchContainer
import com.fenletra.accounts.dashboard.ui.switches.EssentialSuperSwitch
import com.fenletra.accounts.dashboard.ui.switches.PersonalLoanSwitch
import com.fenletra.accounts.details.business.api.AccountDetailsSwitches
import com.fenletra.accounts.details.data.api.TransactionsSwitch
import com.fenletra.accounts.details.ui.api.switches.UiSharedAccountDetailsSwitchDependencies
import com.fenletra.accounts.management.business.api.AccountManageSwitches
import com.fenletra.addressbook.business.featureflagging.AddressBookSwitch
import com.fenletra.applibrary.data.SecondaryNavServiceSwitch
import com.fenletra.billsense.business.switches.BillHubSwitch
import com.fenletra.business.authentication.featureflagging.RollingKeyAuthenticationSwitch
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
import com.fenletra.investinghub.business.featureflagging.InvestingHubSwitch
import com.fenletra.investingsimulator.ui.switches.InvestingSimulatorSwitch
import com.fenletra.linesofcredit.ui.featureflagging.AdvancePaySwitches
import com.fenletra.managecreditcard.statements.ui.flag.RemainingToPaySwitch
import com.fenletra.managecreditcard.statements.ui.flag.SpendSinceLastStatementSwitch
import com.fenletra.merchants.legacymerchants.ui.switches.MerchantsSwitches
import com.fenletra.moneymanagement.cashflow.ui.featureflagging.CashFlowViewSwitch
import com.fenletra.moneymanagement.moneyplan.ui.view.cells.spendtracker.featureflagging.MoneyPlanSpendTrackerSwitch
import com.fenletra.moneymanagement.transactioncategories.business.api.featureflag.TransactionCategoriesSwitch
import com.fenletra.netbank.business.meltatec.featureflag.MeltaTecSwitch
import com.fenletra.netbank.business.featureflagging.IntelligentFrictionPaymentsSwitch
import com.fenletra.netbank.business.featureflagging.PaymentsSwitch
import com.fenletra.netbank.business.findus.FindUsSwitch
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
import com.fenletra.netbank.feature.login.featureflag.LoginSwitch
import com.fenletra.netbank.feature.myspend.transactionreceipt.switches.TransactionReceiptSwitch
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
import com.fenletra.netbank.ui.login.switches.LoginSwitch as NewLoginSwitch
import com.fenletra.netbank.ui.zpoonboarding.switches.ZeroProductOnboardingSwitch
import com.fenletra.notificationfeed.ui.featureflagging.MyNotificationsSwitch
import com.fenletra.offershub.rewardsandoffers.business.switches.RewardsAndOffersSwitch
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
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
public abstract class SwitchesModule {

    /**
     * LoginSwitch here is the type imported from netbank.feature.login.featureflag. The second
     * LoginSwitch, from netbank.ui.login.switches, is imported under the alias NewLoginSwitch,
     * because two imports with the same simple name would clash in one Kotlin file.
     */
    @Binds
    public abstract fun bindLegacyLoginSwitch(impl: Switches): LoginSwitch

    /**
     * Both login interfaces resolve to the same impl, so Switches has to implement both. A caller
     * injecting either one reaches the same underlying object.
     */
    @Binds
    public abstract fun bindLoginSwitch(impl: Switches): NewLoginSwitch

    /**
     * Dagger keys each binding on the return type alone, since no qualifier annotations are used
     * here. The method name only labels the generated code.
     */
    @Binds
    public abstract fun bindsAddressBookSwitch(impl: Switches): AddressBookSwitch

    @Binds
    public abstract fun bindRollingKeyAuthenticationSwitch(
        impl: Switches
    ): RollingKeyAuthenticationSwitch

    @Binds
    public abstract fun bindIntelligentFrictionPaymentsSwitch(
        impl: Switches
    ): IntelligentFrictionPaymentsSwitch

    /**
     * No return type repeats in this module. Binding any of these interfaces again, here or in
     * another module in the same component, makes Dagger report a duplicate binding and stops the
     * build.
     */
    @Binds
    public abstract fun bindProfileRepositorySwitch(
        impl: Switches
    ): ProfileRepositorySwitch

    @Binds
    public abstract fun bindBusinessInsightsSwitch(impl: Switches): BusinessInsightsSwitch

    /**
     * The method name and the bound type differ here: bindGetContactsRepointSwitch binds
     * GetContactsSwitch. Renaming the method is harmless, but changing the return type changes
     * what callers can inject.
     */
    @Binds
    public abstract fun bindGetContactsRepointSwitch(impl: Switches): GetContactsSwitch

    @Binds
    public abstract fun bindYelloForBusinessSwitch(impl: Switches): YelloForBusinessSwitch

    @Binds
    public abstract fun bindProfileSwitch(impl: Switches): ProfileSwitch

    @Binds
    public abstract fun bindMeltaTecSwitch(impl: Switches): MeltaTecSwitch

    @Binds
    public abstract fun bindDigitalWalletSwitch(impl: Switches): DigitalWalletSwitch

    @Binds
    public abstract fun bindBillHubSwitch(impl: Switches): BillHubSwitch

    @Binds
    public abstract fun bindMerchantSwitches(impl: Switches): MerchantsSwitches

    @Binds
    public abstract fun bindCreditCardSwitchFeatureSwitch(
        impl: Switches
    ): CreditCardSwitchFeatureSwitch

    @Binds
    public abstract fun bindChatSwitch(impl: Switches): ChatSwitch

    @Binds
    public abstract fun bindSurePaySwitch(impl: Switches): SurePaySwitch

    @Binds
    public abstract fun bindPaymentsSwitch(impl: Switches): PaymentsSwitch

    @Binds
    public abstract fun bindAsyncMessageSwitch(impl: Switches): AsyncMessageSwitch

    /**
     * CardSettingsSwitch has no import, so Kotlin resolves it from this file's own package,
     * com.fenletra.featureflagging. AiaInsuranceSwitch and FeedbackSwitch resolve the same way.
     */
    @Binds
    public abstract fun bindCardSettingsSwitch(impl: Switches): CardSettingsSwitch

    @Binds
    public abstract fun bindCategoryBudgetSwitch(impl: Switches): CategoryBudgetSwitch

    @Binds
    public abstract fun bindMyNotificationsSwitch(impl: Switches): MyNotificationsSwitch

    @Binds
    public abstract fun bindClickToPaySwitch(impl: Switches): ClickToPaySwitch

    /**
     * ClickToPaySwitch and WalletSwitch both come from cards.carousel but need separate methods.
     * Dagger does not infer a binding for an interface just because Switches implements it.
     */
    @Binds
    public abstract fun bindWalletSwitch(impl: Switches): WalletSwitch

    @Binds
    public abstract fun bindOverSeasPaymentsSwitch(impl: Switches): OverseasPaymentsSwitch

    @Binds
    public abstract fun bindCardActivationSwitch(impl: Switches): CardActivationSwitch

    @Binds
    public abstract fun bindAiaInsuranceSwitch(impl: Switches): AiaInsuranceSwitch

    /**
     * There is no visibility modifier here. Kotlin's default is public, so this binding behaves
     * like the explicitly public ones.
     */
    @Binds
    abstract fun bindMintReportSwitch(impl: Switches): MintReportSwitch

    @Binds
    public abstract fun bindGlobalTransitionsSwitch(
        impl: Switches
    ): GlobalTransitionsSwitch

    @Binds
    public abstract fun bindIdvLauncherSwitch(impl: Switches): IdvLauncherSwitch

    /**
     * The data-layer TransactionsSwitch, the business-layer AccountDetailsSwitches and the
     * UI-layer UiSharedAccountDetailsSwitchDependencies all resolve to Switches. Each layer sees
     * only its own interface type.
     */
    @Binds
    public abstract fun bindTransactionsSwitch(impl: Switches): TransactionsSwitch

    @Binds
    public abstract fun bindAccountDetailsSwitches(impl: Switches): AccountDetailsSwitches

    @Binds
    public abstract fun bindSharedAccountDetailsSwitch(
        impl: Switches
    ): UiSharedAccountDetailsSwitchDependencies

    @Binds
    public abstract fun bindPersonalLoanSwitch(impl: Switches): PersonalLoanSwitch

    @Binds
    public abstract fun bindBusinessCashFlowSwitch(impl: Switches): BusinessCashFlowSwitch

    @Binds
    public abstract fun bindDigitalIdentitySwitch(
        impl: Switches
    ): DigitalIdentityVerificationSwitch

    @Binds
    public abstract fun bindGeoLocationSwitch(impl: Switches): GeoLocationSwitch

    @Binds
    public abstract fun bindFindUsSwitch(impl: Switches): FindUsSwitch

    @Binds
    @Suppress("UnusedPrivateMember")
    public abstract fun bindZeroProductOnboardingSwitch(
        impl: Switches
    ): ZeroProductOnboardingSwitch

    @Binds
    public abstract fun bindLoginBusinessSwitch(impl: Switches): LoginBusinessSwitch

    @Binds
    public abstract fun bindAwardsHubPointsBoosterCelebrationSwitch(
        impl: Switches
    ): AwardsHubPointsBoosterCelebrationSwitch

    @Binds
    public abstract fun bindRegistrationSwitch(impl: Switches): RegistrationSwitch

    @Binds
    public abstract fun bindTransactionReceiptSwitch(impl: Switches): TransactionReceiptSwitch

    @Binds
    public abstract fun bindSecondaryNavServiceSwitch(impl: Switches): SecondaryNavServiceSwitch

    @Binds
    public abstract fun bindAppSettingsSwitch(impl: Switches): AppSettingsSwitch

    /**
     * HomeInOnBoardingSwitch comes from the business layer and HomeInFeatureSwitch from the UI
     * layer. Both are bound to Switches, so each layer injects only the interface it declares.
     */
    @Binds
    public abstract fun bindHomeInOnBoardingSwitch(impl: Switches): HomeInOnBoardingSwitch

    @Binds
    public abstract fun bindHomeInFeatureSwitch(impl: Switches): HomeInFeatureSwitch

    @Binds
    public abstract fun bindAccountManageSwitch(impl: Switches): AccountManageSwitches

    @Binds
    public abstract fun bindCommSecAccountDetailsSwitch(
        impl: Switches
    ): CommSecAccountDetailsSwitch

    @Binds
    public abstract fun bindInvestingHubSwitch(impl: Switches): InvestingHubSwitch

    @Binds
    public abstract fun bindInvestingSimulatorSwitch(impl: Switches): InvestingSimulatorSwitch

    @Binds
    public abstract fun bindEssentialSuperSwitch(
        impl: Switches
    ): EssentialSuperSwitch

    /**
     * Dagger treats an interface whose name ends in Switches no differently. It only needs
     * Switches to be a subtype of BuyNowPayLaterSwitches.
     */
    @Binds
    public abstract fun bindBuyNowPayLaterSwitch(impl: Switches): BuyNowPayLaterSwitches

    @Binds
    public abstract fun bindGoalTrackerSwitch(impl: Switches): GoalTrackerSwitch

    @Binds
    public abstract fun bindMoneyPlanSaveSwitches(impl: Switches): MoneyPlanSaveSwitches

    @Binds
    public abstract fun bindMoneyPlanWidgetSwitches(impl: Switches): MoneyPlanWidgetSwitches

    @Binds
    public abstract fun bindCategoryOnboardingSwitch(impl: Switches): CategoryOnboardingSwitch

    /**
     * RemainingToPaySwitch and SpendSinceLastStatementSwitch share a package yet each needs its
     * own method. Injecting one gives a caller access only to that interface's members, even
     * though the object behind it is the same.
     */
    @Binds
    public abstract fun bindRemainingToPaySwitch(impl: Switches): RemainingToPaySwitch

    @Binds
    public abstract fun bindSpendSinceLastStatementSwitch(
        impl: Switches
    ): SpendSinceLastStatementSwitch

    @Binds
    public abstract fun bindChangeCategorySwitch(impl: Switches): ChangeCategorySwitch

    @Binds
    public abstract fun bindCategorySpendLimitSwitch(
        impl: Switches
    ): CategorySpendLimitSwitch

    @Binds
    public abstract fun bindCashFlowViewSwitch(impl: Switches): CashFlowViewSwitch

    @Binds
    public abstract fun bindFeedbackSwitch(impl: Switches): FeedbackSwitch

    @Binds
    public abstract fun bindShoppingHubSwitch(impl: Switches): ShoppingHubSwitch

    @Binds
    public abstract fun bindRewardsAndOffersSwitch(impl: Switches): RewardsAndOffersSwitch

    /**
     * IntelligentSavingSwitch is the UI-side type and SmartSavingSwitch the business-side type.
     * Removing either method breaks injection of that type at compile time unless another module
     * binds it.
     */
    @Binds
    public abstract fun bindIntelligentSavingSwitch(impl: Switches): IntelligentSavingSwitch

    @Binds
    public abstract fun bindSmartSavingSwitch(impl: Switches): SmartSavingSwitch

    @Binds
    public abstract fun bindHelpSwitch(impl: Switches): HelpSwitch

    @Binds
    public abstract fun bindTransactionNotificationsCopyUpdateSwitch(
        impl: Switches
    ): TransactionNotificationsCopyUpdateSwitch

    @Binds
    public abstract fun bindRecurringPaymentSwitch(
        impl: Switches
    ): RecurringPaymentsSwitch

    @Binds
    public abstract fun bindAdvancePaySwitch(impl: Switches): AdvancePaySwitches

    @Binds
    public abstract fun bindMoneyPlanSpendTrackerSwitch(
        impl: Switches
    ): MoneyPlanSpendTrackerSwitch

    @Binds
    public abstract fun bindInstalmentFinanceSwitch(impl: Switches): InstalmentFinanceSwitch

    /**
     * Both fraud-response interfaces come from twowaypush.ui.switches and resolve to the same
     * Switches object.
     */
    @Binds
    public abstract fun bindDigitalFraudResponseSwitch(
        impl: Switches
    ): DigitalFraudResponseSwitch

    @Binds
    public abstract fun bindDigitalFraudResponseMVVMMigrationSwitch(
        impl: Switches
    ): DigitalFraudResponseMVVMMigrationSwitch

    @Binds
    public abstract fun bindMerchantConsentSwitch(
        impl: Switches
    ): MerchantConsentSwitch

    @Binds
    public abstract fun bindTargetedContentSwitch(impl: Switches): TargetedContentSwitch

    @Binds
    public abstract fun bindLegacyPaymentsSwitch(impl: Switches): LegacyPaymentsSwitch

    /**
     * The three customer-segmentation interfaces from one package are bound one by one, because a
     * request for each is keyed on its own type.
     */
    @Binds
    public abstract fun bindCustomerSegmentationSwitch(
        impl: Switches
    ): CustomerSegmentationSwitch

    @Binds
    public abstract fun bindPremierOptOutSwitch(
        impl: Switches
    ): PremierOptOutSwitch

    @Binds
    public abstract fun bindSupportPriorityEnabledSwitch(
        impl: Switches
    ): SupportPriorityEnabledSwitch

    @Binds
    public abstract fun bindTransactionCategoriesSwitch(
        impl: Switches
    ): TransactionCategoriesSwitch

    @Binds
    public abstract fun bindSelfServiceDisputeTransactionSwitch(
        impl: Switches
    ): SelfServiceDisputeTransactionSwitch

    /**
     * DashboardSwitch resolves to the same Switches binding as every other method here.
     */
    @Binds
    public abstract fun bindDashboardSwitch(
        impl: Switches
    ): DashboardSwitch

    @Binds
    public abstract fun bindQRCodeTransactionsSwitch(
        impl: Switches
    ): QRCodeTransactionsSwitch

    @Binds
    public abstract fun bindMerchantTokenisationSwitch(
        impl: Switches
    ): MerchantTokenisationSwitch

    @Binds
    public abstract fun bindClickToCallSwitch(
        impl: Switches
    ): ClickToCallSwitch

    /**
     * The type name does not end in Switch, but binding it only requires Switches to implement it.
     */
    @Binds
    public abstract fun bindAccountsFeatureSwitchContainer(
        impl: Switches
    ): AccountsFeatureSwitchContainer

    @Binds
    public abstract fun bindPaymentMandatesSwitch(
        impl: Switches
    ): PaymentMandatesSwitch

    @Binds
    public abstract fun bindBusinessProfileSwitch(
        impl: Switches
    ): BusinessProfileSwitch

    /**
     * YelloSwitch from the UI layer, YelloServiceSwitch from the data repository and
     * YelloForBusinessSwitch from the business layer all map to Switches. Each of those modules
     * depends only on its own interface.
     */
    @Binds
    public abstract fun bindYelloSwitch(impl: Switches): YelloSwitch

    @Binds
    public abstract fun bindYelloServiceSwitch(impl: Switches): YelloServiceSwitch

    @Binds
    public abstract fun bindInvestmentTradingSwitch(
        impl: Switches
    ): InvestmentTradingSwitch

    /**
     * bindSimpleInvestingOriginationSwitch binds InvestmentOriginationSwitch. As elsewhere, only
     * the return type decides what gets bound.
     */
    @Binds
    public abstract fun bindSimpleInvestingOriginationSwitch(
        impl: Switches
    ): InvestmentOriginationSwitch

    @Binds
    public abstract fun bindBiometricApiUpliftSwitch(
        impl: Switches
    ): BiometricApiUpliftSwitch

    @Binds
    public abstract fun bindExternalPartySwitch(impl: Switches): ExternalPartySwitch
}
