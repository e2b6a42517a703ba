package com.fenletra.netbank.application;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;

import com.fenletra.core.browserutils.HiltWrapper_BrowserUtils_EntryPoint;
import com.fenletra.core.flag.FenleTraFlag;
import com.fenletra.designsystem.common.behaviouraltracking.HiltWrapper_BehaviouralTrackingEntryPoint;
import com.fenletra.devicehealth.DeviceHealthWorker;
import com.fenletra.netbank.application.initializer.AnalyticsInitializer;
import com.fenletra.netbank.application.initializer.MeltaTecInitializer;
import com.fenletra.netbank.application.initializer.DebugToolsInitializer;
import com.fenletra.netbank.application.initializer.FirebaseMessagingTokenForceUpdaterInitializer;
import com.fenletra.netbank.application.initializer.ImageLoaderInitializer;
import com.fenletra.netbank.application.initializer.LoggingInitializer;
import com.fenletra.netbank.application.initializer.MerchantsInitializer;
import com.fenletra.netbank.application.initializer.MultiFactorAuthenticationInitializer;
import com.fenletra.netbank.application.initializer.ProcessLifecycleObserverInitializer;
import com.fenletra.netbank.application.initializer.ScreenShareProtectInitializer;
import com.fenletra.netbank.application.initializer.TapAndPayServiceInitializer;
import com.fenletra.netbank.application.initializer.ThemeInitializer;
import com.fenletra.netbank.application.initializer.UtilsInitializer;
import com.fenletra.netbank.base.di.BaseActivityEntrypoint;
import com.fenletra.netbank.dagger.AndroidInjectorEntryPoint;
import com.fenletra.netbank.dagger.AppComponent;
import com.fenletra.netbank.feature.findus.providers.HiltWrapper_ATMDataProvider_Entrypoint;
import com.fenletra.netbank.feature.findus.providers.HiltWrapper_BranchDataProvider_Entrypoint;
import com.fenletra.netbank.receivers.HiltWrapper_BootReceiver_Entrypoint;
import com.fenletra.netbank.receivers.HiltWrapper_SessionTimeoutReceiver_Entrypoint;
import com.fenletra.netbank.session.SessionHandlerEntrypoint;
import com.fenletra.netbank.ui.commsec.di.PortfolioEntrypoint;
import com.fenletra.netbank.ui.inappfeedback.view.FeedbackBar;
import com.fenletra.netbank.ui.investmenttrading.di.InvestmentTradingEntrypoint;
import com.fenletra.netbank.utils.deeplink.DeepLinkHelper;
import com.fenletra.netbank.zpoonboarding.ui.api.nav.di.ZPODependencyProvider;
import com.fenletra.offershub.rewardsandoffers.ui.hubsection.herodeals.view.components.common.DateProviderEntryPoint;
import com.fenletra.paymentmandates.ui.transactiondetails.di.PayToTransactionDetailsDependencies;
import com.fenletra.screenshareprotect.ui.api.di.ScreenShareEntryPoint;
import com.fenletra.transactions.details.ui.di.TransactionDetailsDeckDependencies;
import com.fenletra.transactions.details.ui.di.TransactionDetailsDependencies;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import prirero.hce.CBAHostApduService;

import injectors.ServiceInjector;

import java.util.Map;
import java.util.Set;

import netbank.ui.chat.contextual.ContextualChatInjector;
import netbank.ui.chat.contextual.ContextualChatView;

/**
 * Holder for the app's component hierarchy. The tree can only be traced through the builder
 * getters. SingletonC hands out the ActivityRetainedC and ServiceC builders. ActivityRetainedC
 * hands out the ActivityC builder. ActivityC hands out the FragmentC, ViewC and ViewModelC
 * builders. FragmentC hands out the ViewWithFragmentC builder. Moving a getter to another class
 * moves that whole subtree under a different parent.
 */
public final class ActualFenleTraApplication_HiltComponents {
  /**
   * Private so the class only serves as a namespace for the nested types.
   */
  private ActualFenleTraApplication_HiltComponents() {}

  /**
   * Binds {@link ViewWithFragmentC.Builder} as the implementation of {@link Sc.g_2}.
   */
  interface ViewWithFragmentCBuilderModule {
    /**
     * Lets code that asks for Sc.g_2 receive ViewWithFragmentC.Builder. FragmentC's
     * viewWithFragmentComponentBuilder returns this type. The two must stay in step or that getter
     * has no binding.
     */
    Sc.g_2 bind(ViewWithFragmentC.Builder componentBuilder);
  }

  /**
   * Binds {@link FragmentC.Builder} as the implementation of {@link Sc.c_2}.
   */
  interface FragmentCBuilderModule {
    /**
     * Maps Sc.c_2 to FragmentC.Builder. It is the type ActivityC's fragmentComponentBuilder
     * returns.
     */
    Sc.c_2 bind(FragmentC.Builder componentBuilder);
  }

  /**
   * Binds {@link ViewC.Builder} as the implementation of {@link Sc.e_2}.
   */
  interface ViewCBuilderModule {
    /**
     * Maps Sc.e_2 to ViewC.Builder. It is the type ActivityC's viewComponentBuilder returns.
     */
    Sc.e_2 bind(ViewC.Builder componentBuilder);
  }

  /**
   * Binds {@link ViewModelC.Builder} as the implementation of {@link Sc.f_2}.
   */
  interface ViewModelCBuilderModule {
    /**
     * Maps Sc.f_2 to ViewModelC.Builder. It is the type ActivityC's getViewModelComponentBuilder
     * returns.
     */
    Sc.f_2 bind(ViewModelC.Builder componentBuilder);
  }

  /**
   * Binds {@link ActivityC.Builder} as the implementation of {@link Sc.a_2}.
   */
  interface ActivityCBuilderModule {
    /**
     * Maps Sc.a_2 to ActivityC.Builder. It is the type ActivityRetainedC's
     * activityComponentBuilder returns.
     */
    Sc.a_2 bind(ActivityC.Builder componentBuilder);
  }

  /**
   * Binds {@link ActivityRetainedC.Builder} as the implementation of {@link Sc.b_2}.
   */
  interface ActivityRetainedCBuilderModule {
    /**
     * Maps Sc.b_2 to ActivityRetainedC.Builder. It is the type SingletonC's
     * retainedComponentBuilder returns.
     */
    Sc.b_2 bind(ActivityRetainedC.Builder componentBuilder);
  }

  /**
   * Binds {@link ServiceC.Builder} as the implementation of {@link Sc.d_2}.
   */
  interface ServiceCBuilderModule {
    /**
     * Maps Sc.d_2 to ServiceC.Builder. It is the type SingletonC's serviceComponentBuilder
     * returns.
     */
    Sc.d_2 bind(ServiceC.Builder componentBuilder);
  }

  /**
   * Child of FragmentC, for views created inside a fragment. It lists no view injectors, so no
   * view class is field-injected through it. The views listed on ViewC get only activity-level and
   * wider bindings.
   */
  public abstract static class ViewWithFragmentC implements Pc.g_2, Vc.a_2 {
    /**
     * A component builder instance for building {@link Pc.g_2} implementations.
     */
    interface Builder extends Sc.g_2 {
      /**
       * Narrows the return type to Pc.g_2, so callers get the view-with-fragment component type
       * without a cast.
       */
      @Override
      Pc.g_2 build();

      /**
       * Takes the View that owns the new component. It returns the builder type so the call chains
       * straight into build().
       */
      @Override
      Sc.g_2 view(View arg0);
    }
  }

  /**
   * One component per fragment instance, created from the host activity's component.
   * Fragment-scoped bindings can use activity and wider bindings, never the reverse.
   */
  public abstract static class FragmentC implements com.fenletra.accounts.dashboard.ui.view.AccountsFragment_GeneratedInjector,
      com.fenletra.accounts.details.ui.interestrateinformation.InterestRateInformationFragment_GeneratedInjector,
      com.fenletra.accounts.details.ui.learnredraw.LearnRedrawFragment_GeneratedInjector,
      com.fenletra.accounts.details.ui.mainpage.AccountDetailsFragment_GeneratedInjector,
      com.fenletra.accounts.details.ui.offsets.OffsetsAccountsFragment_GeneratedInjector,
      com.fenletra.accounts.details.ui.searchfilter.SearchFilterFragment_GeneratedInjector,
      com.fenletra.accounts.details.ui.searchresult.SearchResultFragment_GeneratedInjector,
      com.fenletra.accounts.management.ui.AccountManageFragment_GeneratedInjector,
      com.fenletra.betterbusinessloan.ui.view.manage.BetterBusinessLoanManageFragment_GeneratedInjector,
      com.fenletra.billsense.ui.billerlist.view.DroppedBillsFragment_GeneratedInjector,
      com.fenletra.billsense.ui.billerlist.view.PickedUpBillFragment_GeneratedInjector,
      com.fenletra.billsense.ui.billonboarding.view.NoBillsFragment_GeneratedInjector,
      com.fenletra.billsense.ui.billonboarding.view.OnboardingCompleteFragment_GeneratedInjector,
      com.fenletra.billsense.ui.billonboarding.view.PredictingBillsFragment_GeneratedInjector,
      com.fenletra.billsense.ui.confirmbills.view.ConfirmationCompleteFragment_GeneratedInjector,
      com.fenletra.billsense.ui.confirmbills.view.PredictedBillsFragment_GeneratedInjector,
      com.fenletra.billsense.ui.manualbill.view.fragment.AddManualBillFragment_GeneratedInjector,
      com.fenletra.billsense.ui.manualbill.view.fragment.ManualBillSuccessFragment_GeneratedInjector,
      com.fenletra.billsense.ui.manualbill.view.fragment.RelatedAccountListFragment_GeneratedInjector,
      com.fenletra.billsense.ui.nbc.view.NbcBillSettingsFragment_GeneratedInjector,
      com.fenletra.billsense.ui.nbc.view.NbcOffboardingFragment_GeneratedInjector,
      com.fenletra.billsense.ui.nbc.view.NbcOnboardingDoneFragment_GeneratedInjector,
      com.fenletra.billsense.ui.nbc.view.NbcOnboardingSwitchesFragment_GeneratedInjector,
      com.fenletra.billsense.ui.nbc.view.NbcOnboardingTakoverFragment_GeneratedInjector,
      com.fenletra.businesscashflow.ui.disclaimer.view.BusinessCashFlowDisclaimerFragment_GeneratedInjector,
      com.fenletra.businesscashflow.ui.error.view.BusinessCashFlowErrorFragment_GeneratedInjector,
      com.fenletra.businesscashflow.ui.onboarding.view.BusinessCashFlowOnboardingFragment_GeneratedInjector,
      com.fenletra.businesscashflow.ui.period.categories.view.BusinessCashFlowCategoryDrillDownFragment_GeneratedInjector,
      com.fenletra.businesscashflow.ui.period.host.view.BusinessCashFlowPeriodHostFragment_GeneratedInjector,
      com.fenletra.businesscashflow.ui.period.monthly.view.BusinessCashFlowPeriodDetailMonthlyFragment_GeneratedInjector,
      com.fenletra.businesscashflow.ui.period.recategorisation.view.BusinessCashFlowRecategorisationFragment_GeneratedInjector,
      com.fenletra.businesscashflow.ui.period.transactions.view.BusinessCashFlowTransactionsFragment_GeneratedInjector,
      com.fenletra.businesscashflow.ui.settings.view.BusinessProfileAccountsNotSetUpWarningFragment_GeneratedInjector,
      com.fenletra.businesscashflow.ui.settings.view.SettingsFragment_GeneratedInjector,
      com.fenletra.businesscashflow.ui.summary.empty.view.BusinessCashFlowSetUpFragment_GeneratedInjector,
      com.fenletra.businesscashflow.ui.summary.host.view.BusinessCashFlowSummaryHostFragment_GeneratedInjector,
      com.fenletra.businesscashflow.ui.summary.monthly.view.BusinessCashFlowSummaryMonthlyFragment_GeneratedInjector,
      com.fenletra.businesscashflow.ui.summary.weekly.view.BusinessCashFlowSummaryWeeklyFragment_GeneratedInjector,
      com.fenletra.businessinsights.ui.insights.availablefunds.view.MyBusinessAvailableFundsFragment_GeneratedInjector,
      com.fenletra.businessinsights.ui.insights.cashflow.view.CashFlowInsightSummaryFragment_GeneratedInjector,
      com.fenletra.businessinsights.ui.insights.cashflowdetails.view.CashFlowInsightDetailsFragment_GeneratedInjector,
      com.fenletra.businessinsights.ui.insights.cashflowhubdashboard.ineligible.view.MyBusinessIneligibleFragment_GeneratedInjector,
      com.fenletra.businessinsights.ui.insights.cashflowhubdashboard.view.CashFlowHubDashboardFragment_GeneratedInjector,
      com.fenletra.businessinsights.ui.insights.onboarding.view.InsightsOnboardingFragment_GeneratedInjector,
      com.fenletra.businessinsights.ui.insights.view.InsightTabsHostFragment_GeneratedInjector,
      com.fenletra.businessinsights.ui.insights.view.cashflowinsights.details.InsightDetailsFragment_GeneratedInjector,
      com.fenletra.businessinsights.ui.insights.view.cashflowinsights.summary.InsightsSummaryFragment_GeneratedInjector,
      com.fenletra.businessinsights.ui.insights.view.customerinsights.details.agegroup.AgeGroupInsightDetailsFragment_GeneratedInjector,
      com.fenletra.businessinsights.ui.insights.view.customerinsights.details.customerlocation.CustomerLocationInsightDetailsFragment_GeneratedInjector,
      com.fenletra.businessinsights.ui.insights.view.customerinsights.details.lei.LocalInsightLocationFragment_GeneratedInjector,
      com.fenletra.businessinsights.ui.insights.view.customerinsights.nonmerchant.NonMerchantCustomerFragment_GeneratedInjector,
      com.fenletra.businessinsights.ui.insights.view.customerinsights.search.LocationSearchFragment_GeneratedInjector,
      com.fenletra.businessinsights.ui.insights.view.customerinsights.summary.CustomersSummaryFragment_GeneratedInjector,
      com.fenletra.businessinsights.ui.insights.view.termsconditions.InsightTermsConditionsFragment_GeneratedInjector,
      com.fenletra.buynowpaylater.ui.accountdetails.AccountDetailsFragment_GeneratedInjector,
      com.fenletra.buynowpaylater.ui.applink.OriginationAppLinkFragment_GeneratedInjector,
      com.fenletra.buynowpaylater.ui.onboarding.legacy.activated.ActivatedFragment_GeneratedInjector,
      com.fenletra.buynowpaylater.ui.onboarding.legacy.errorpage.ErrorFragment_GeneratedInjector,
      com.fenletra.buynowpaylater.ui.onboarding.legacy.repayment.RepaymentFragment_GeneratedInjector,
      com.fenletra.buynowpaylater.ui.onboarding.legacy.setpin.fragment.SetPinFragment_GeneratedInjector,
      com.fenletra.buynowpaylater.ui.onboarding.legacy.success.SuccessFragment_GeneratedInjector,
      com.fenletra.buynowpaylater.ui.paynow.error.PayNowErrorFragment_GeneratedInjector,
      com.fenletra.buynowpaylater.ui.paynow.receipt.PayNowReceiptFragment_GeneratedInjector,
      com.fenletra.buynowpaylater.ui.paynow.repaymentselector.RepaymentSelectorFragment_GeneratedInjector,
      com.fenletra.buynowpaylater.ui.spendcontrol.spendcap.SpendCapFragment_GeneratedInjector,
      com.fenletra.buynowpaylater.ui.spendcontrol.spendcontrolconfirm.SpendControlConfirmationFragment_GeneratedInjector,
      com.fenletra.buynowpaylater.ui.spendcontrol.spendcontrolerror.SpendControlErrorFragment_GeneratedInjector,
      com.fenletra.buynowpaylater.ui.spendcontrol.spendcontrolfullscreeninfo.SpendControlInfoFragment_GeneratedInjector,
      com.fenletra.buynowpaylater.ui.spendcontrol.spendcontroltooltip.SpendControlToolTipFragment_GeneratedInjector,
      com.fenletra.buynowpaylater.ui.spendcontrol.spendlimit.SpendLimitFragment_GeneratedInjector,
      com.fenletra.categorybudget.ui.screens.category.view.SelectCategoryFragment_GeneratedInjector,
      com.fenletra.categorybudget.ui.screens.category.view.SetLimitAmountFragment_GeneratedInjector,
      com.fenletra.categorybudget.ui.screens.compose.settings.view.SelectCycleFrequencyFragment_GeneratedInjector,
      com.fenletra.categorybudget.ui.screens.compose.settings.view.SetAccountPreferencesFragment_GeneratedInjector,
      com.fenletra.categorybudget.ui.screens.onboarding.view.InfoPageOneFragment_GeneratedInjector,
      com.fenletra.categorybudget.ui.screens.onboarding.view.InfoPageTwoFragment_GeneratedInjector,
      com.fenletra.categorybudget.ui.screens.onboarding.view.OnboardingFragment_GeneratedInjector,
      com.fenletra.categorybudget.ui.screens.onboarding.view.TileAddedInfoFragment_GeneratedInjector,
      com.fenletra.categorybudget.ui.screens.settings.view.AccountPreferencesFragment_GeneratedInjector,
      com.fenletra.categorybudget.ui.screens.settings.view.SetLimitFrequencyFragment_GeneratedInjector,
      com.fenletra.categorybudget.ui.screens.settings.view.SetLimitStartDateFragment_GeneratedInjector,
      com.fenletra.categorybudget.ui.screens.settings.view.SettingsFragment_GeneratedInjector,
      com.fenletra.categorybudget.ui.screens.spendlimitsummary.view.SpendLimitSummaryFragment_GeneratedInjector,
      com.fenletra.chat.ceba.ui.accountselector.CebaAccountSelectorBottomSheetFragment_GeneratedInjector,
      com.fenletra.chat.ceba.ui.view.AccountSelectorModalBottomSheetFragment_GeneratedInjector,
      com.fenletra.chat.ceba.ui.view.DateSelectorBottomSheetFragment_GeneratedInjector,
      com.fenletra.chat.transactionselector.ui.transactionselector.TransactionSelectorReviewFragment_GeneratedInjector,
      com.fenletra.contactus.ui.plia.view.C2CProblemLedFragment_GeneratedInjector,
      com.fenletra.contactus.ui.plia.view.C2CProblemLedStaticPageFragment_GeneratedInjector,
      com.fenletra.creditcardawards.awardshub.ui.awardshubuplift.AwardsHubUpLiftFragment_GeneratedInjector,
      com.fenletra.creditcardawards.awardshub.ui.view.AwardsHubFragment_GeneratedInjector,
      com.fenletra.creditcardawards.pointsboost.ui.PointsBoostFragment_GeneratedInjector,
      com.fenletra.dashboard.ui.feature.dashboard.view.HomeFragment_GeneratedInjector,
      com.fenletra.dashboard.ui.feature.movedfeatures.view.MovedFeaturesFragment_GeneratedInjector,
      com.fenletra.helpandsupport.help.ui.main.AccessibilitySupportFragment_GeneratedInjector,
      com.fenletra.helpandsupport.help.ui.main.HelpFragment_GeneratedInjector,
      com.fenletra.homehubinlife.ui.view.hazardrisk.HazardRiskDetailFragment_GeneratedInjector,
      com.fenletra.homehubinlife.ui.view.hazardrisk.HazardRiskRatingsFragment_GeneratedInjector,
      com.fenletra.homehubinlife.ui.view.hazardrisk.HazardRiskSuggestionsFragment_GeneratedInjector,
      com.fenletra.homehubinlife.ui.view.myhome.EstimatedTotalEquityFragment_GeneratedInjector,
      com.fenletra.homehubinlife.ui.view.myhome.MyHomeTabFragment_GeneratedInjector,
      com.fenletra.homehubinlife.ui.view.myloan.MyLoanTabFragment_GeneratedInjector,
      com.fenletra.homehubinlife.ui.view.myproperties.MyPropertiesFragment_GeneratedInjector,
      com.fenletra.homehubinlife.ui.view.myproperties.MyPropertyRetirementFragment_GeneratedInjector,
      com.fenletra.homehubinlife.ui.view.myproperties.PropertyDetailFragment_GeneratedInjector,
      com.fenletra.investinghub.ui.view.fragment.InvestingHubCvpFragment_GeneratedInjector,
      com.fenletra.investinghub.ui.view.fragment.InvestingHubEtfThemeFragment_GeneratedInjector,
      com.fenletra.investinghub.ui.view.fragment.InvestingHubExploreFragment_GeneratedInjector,
      com.fenletra.investinghub.ui.view.fragment.InvestingHubFragment_GeneratedInjector,
      com.fenletra.investinghub.ui.view.fragment.InvestingHubLandingFragment_GeneratedInjector,
      com.fenletra.investinghub.ui.view.fragment.InvestingHubLearnFragment_GeneratedInjector,
      com.fenletra.investinghub.ui.view.fragment.InvestingHubMarketMoversFragment_GeneratedInjector,
      com.fenletra.investinghub.ui.view.fragment.InvestingHubPortfolioFragment_GeneratedInjector,
      com.fenletra.investinghub.ui.view.fragment.InvestingHubPortfolioIAFragment_GeneratedInjector,
      com.fenletra.investinghub.ui.view.fragment.InvestingHubProductComparisonFragment_GeneratedInjector,
      com.fenletra.investinghub.ui.view.fragment.InvestingHubSettlementEducationFragment_GeneratedInjector,
      com.fenletra.investinghub.ui.view.fragment.InvestingHubWatchlistFragment_GeneratedInjector,
      com.fenletra.moneymanagement.cashflow.ui.categorysummary.view.CategorySummaryFragment_GeneratedInjector,
      com.fenletra.moneymanagement.cashflow.ui.categorysummary.view.CategorySummaryListFragment_GeneratedInjector,
      com.fenletra.moneymanagement.cashflow.ui.categorysummary.view.compose.TransactionalCategorySummaryFragment_GeneratedInjector,
      com.fenletra.moneymanagement.cashflow.ui.monthlysummary.view.MonthlySummaryDetailsFragment_GeneratedInjector,
      com.fenletra.moneymanagement.cashflow.ui.monthlysummary.view.MonthlySummaryFragment_GeneratedInjector,
      com.fenletra.moneymanagement.cashflow.ui.myspend.categorydrilldown.view.CategoryDrillDownContainerFragment_GeneratedInjector,
      com.fenletra.moneymanagement.cashflow.ui.myspend.categorydrilldown.view.CategoryDrillDownFragment_GeneratedInjector,
      com.fenletra.moneymanagement.cashflow.ui.myspend.userpreferences.view.UserPreferencesDetailsFragment_GeneratedInjector,
      com.fenletra.moneymanagement.moneyplan.ui.view.MoneyPlanTabHostFragment_GeneratedInjector,
      com.fenletra.moneymanagement.moneyplan.ui.view.savingtab.SavingTabFragment_GeneratedInjector,
      com.fenletra.moneymanagement.moneyplan.ui.view.spendingtab.SpendingTabFragment_GeneratedInjector,
      com.fenletra.netbank.feature.accountnotifications.transactionnotification.fragment.TransactionNotificationRuleFragment_GeneratedInjector,
      com.fenletra.netbank.feature.cardlesscash.fragments.CardlessCashFragment_GeneratedInjector,
      com.fenletra.netbank.feature.forgottenidpassword.fragment.IdentificationFragment_GeneratedInjector,
      com.fenletra.netbank.feature.forgottenidpassword.fragment.NetCodeFragment_GeneratedInjector,
      com.fenletra.netbank.feature.forgottenidpassword.fragment.NewPasswordFragment_GeneratedInjector,
      com.fenletra.netbank.feature.imtmobilepayments.ConfirmationFragment_GeneratedInjector,
      com.fenletra.netbank.feature.imtmobilepayments.ImtReceiptFragment_GeneratedInjector,
      com.fenletra.netbank.feature.imtmobilepayments.PaymentDetailsFragment_GeneratedInjector,
      com.fenletra.netbank.feature.imtmobilepayments.ReasonDetailsFragment_GeneratedInjector,
      com.fenletra.netbank.feature.locationsecurity.ui.GeoLocationSettingFragment_GeneratedInjector,
      com.fenletra.netbank.feature.locationsecurity.view.fragment.GeoLocationSettingsComposeFragment_GeneratedInjector,
      com.fenletra.netbank.feature.login.view.LoginFragment_GeneratedInjector,
      com.fenletra.netbank.feature.myspend.transactionreceipt.view.TransactionReceiptFragment_GeneratedInjector,
      com.fenletra.netbank.feature.onlinedocs.view.DocumentsFragment_GeneratedInjector,
      com.fenletra.netbank.feature.origination.digitalactivation.privacynotice.PrivacyNoticeFragment_GeneratedInjector,
      com.fenletra.netbank.feature.origination.digitalactivation.view.address.AddressFragment_GeneratedInjector,
      com.fenletra.netbank.feature.origination.digitalactivation.view.address.ConfirmAddressFragment_GeneratedInjector,
      com.fenletra.netbank.feature.origination.digitalactivation.view.address.MultiLineAddressFragment_GeneratedInjector,
      com.fenletra.netbank.feature.origination.digitalactivation.view.personaldetails.CaptureCustomerDetailFragment_GeneratedInjector,
      com.fenletra.netbank.feature.origination.digitalactivation.view.personaldetails.CaptureCustomerOtherDetailFragment_GeneratedInjector,
      com.fenletra.netbank.feature.origination.digitalactivation.view.pin.PinFragment_GeneratedInjector,
      com.fenletra.netbank.feature.origination.digitalactivation.view.scan.OcrConfirmationFragment_GeneratedInjector,
      com.fenletra.netbank.feature.origination.digitalactivation.view.scan.OcrLandingFragment_GeneratedInjector,
      com.fenletra.netbank.feature.origination.digitalactivation.view.scan.RuntimePermissionsFragment_GeneratedInjector,
      com.fenletra.netbank.feature.origination.digitalactivation.view.tnc.ReadTermsAndConditionsFragment_GeneratedInjector,
      com.fenletra.netbank.feature.payments.scheduled.views.EditScheduledBPayFragment_GeneratedInjector,
      com.fenletra.netbank.feature.payments.scheduled.views.EditScheduledTransactionFragment_GeneratedInjector,
      com.fenletra.netbank.feature.payments.scheduled.views.EditScheduledTransferFragment_GeneratedInjector,
      com.fenletra.netbank.feature.payments.transfer.view.TransferBetweenAccountsFragment_GeneratedInjector,
      com.fenletra.netbank.feature.registration.view.DeviceSecurityFragment_GeneratedInjector,
      com.fenletra.netbank.feature.registration.view.RegistrationStep2Fragment_GeneratedInjector,
      com.fenletra.netbank.feature.registration.view.RegistrationStep5Fragment_GeneratedInjector,
      com.fenletra.netbank.feature.securitycheckup.fragment.SecurityCheckupEntryFragment_GeneratedInjector,
      com.fenletra.netbank.feature.tokenisation.fragments.TokenisationUnlockAndTapL4OnboardingFragment_GeneratedInjector,
      com.fenletra.netbank.feature.tokenisation.fragments.TokenisationWakeAndTapL4OnboardingFragment_GeneratedInjector,
      com.fenletra.netbank.feature.tokenisation.ui.apptapl4onboarding.TokenisationAppAndTapL4OnboardingFragment_GeneratedInjector,
      com.fenletra.netbank.navigation.NavHostFragmentWithDefaultTransitions_GeneratedInjector,
      com.fenletra.netbank.twowaypush.ui.calllater.CallLaterFragment_GeneratedInjector,
      com.fenletra.netbank.twowaypush.ui.calloverseas.CallFromOverseasFragment_GeneratedInjector,
      com.fenletra.netbank.twowaypush.ui.chattous.FraudFraudChatToUsFragment_GeneratedInjector,
      com.fenletra.netbank.twowaypush.ui.contactus.FraudContactUsFragment_GeneratedInjector,
      com.fenletra.netbank.twowaypush.ui.fraudactiondone.FraudActionDoneFragment_GeneratedInjector,
      com.fenletra.netbank.twowaypush.ui.fraudtransactiondetail.FraudTransactionDetailFragment_GeneratedInjector,
      com.fenletra.netbank.twowaypush.ui.noactionrequired.NoActionRequiredFragment_GeneratedInjector,
      com.fenletra.netbank.ui.accounts.customisation.fragments.AccountsSettingFragment_GeneratedInjector,
      com.fenletra.netbank.ui.accounts.customisation.fragments.AppProfileAccountsSettingFragment_GeneratedInjector,
      com.fenletra.netbank.ui.accounts.customisation.fragments.AppProfileAccountsUpdateFragment_GeneratedInjector,
      com.fenletra.netbank.ui.accounts.simplebalance.customisation.SimpleBalanceCustomisationFragment_GeneratedInjector,
      com.fenletra.netbank.ui.applibrary.AppLibraryUpliftFragment_GeneratedInjector,
      com.fenletra.netbank.ui.cardlesscash.view.CardlessCashReceiptFragment_GeneratedInjector,
      com.fenletra.netbank.ui.cards.activatecard.cardlessfailure.view.CardlessFailureFragment_GeneratedInjector,
      com.fenletra.netbank.ui.cards.activatecard.cardlessofferscreen.view.CardlessOfferScreenFragment_GeneratedInjector,
      com.fenletra.netbank.ui.cards.activatecard.cardlessresult.view.CardlessResultFragment_GeneratedInjector,
      com.fenletra.netbank.ui.cards.activatecard.loststolenbenefits.view.CardlessLostStolenBenefitsFragment_GeneratedInjector,
      com.fenletra.netbank.ui.cards.activatecard.loststolenconfirmation.view.CardlessLostStolenConfirmationFragment_GeneratedInjector,
      com.fenletra.netbank.ui.cards.activatecard.loststolenresult.view.CardlessLostStolenResultFragment_GeneratedInjector,
      com.fenletra.netbank.ui.cards.activatecard.neworiginationbenefits.view.CardlessNewOriginationBenefitsFragment_GeneratedInjector,
      com.fenletra.netbank.ui.cards.activatecard.neworiginationconsent.view.CardlessNewOriginationConsentFragment_GeneratedInjector,
      com.fenletra.netbank.ui.cards.activatecard.nophysicalcard.view.CardActivationNoPhysicalCardFragment_GeneratedInjector,
      com.fenletra.netbank.ui.cards.activatecard.productswitchbenefits.view.CardlessProductSwitchBenefitsFragment_GeneratedInjector,
      com.fenletra.netbank.ui.cards.activatecard.productswitchconsent.view.CardlessProductSwitchConsentFragment_GeneratedInjector,
      com.fenletra.netbank.ui.cards.activatecard.productswitchdocument.view.CardlessProductSwitchDocumentFragment_GeneratedInjector,
      com.fenletra.netbank.ui.cards.activatecard.result.view.CardActivationResultFragment_GeneratedInjector,
      com.fenletra.netbank.ui.cards.activatecard.setnumber.view.CardActivationSetCvcFragment_GeneratedInjector,
      com.fenletra.netbank.ui.cards.activatecard.setpin.view.CardActivationSetPinFragment_GeneratedInjector,
      com.fenletra.netbank.ui.cards.carousel.ui.CardActionListFragment_GeneratedInjector,
      com.fenletra.netbank.ui.cards.carousel.ui.CardsFragment_GeneratedInjector,
      com.fenletra.netbank.ui.cards.carousel.ui.DebitCreditCardFragment_GeneratedInjector,
      com.fenletra.netbank.ui.cards.carousel.ui.KeyCardFragment_GeneratedInjector,
      com.fenletra.netbank.ui.cards.carousel.ui.TravelMoneyFragment_GeneratedInjector,
      com.fenletra.netbank.ui.cardsettings.replacecard.view.CardLostDamagedResultFragment_GeneratedInjector,
      com.fenletra.netbank.ui.cardsettings.replacecard.view.CreditLostStolenAwarenessFragment_GeneratedInjector,
      com.fenletra.netbank.ui.cardsettings.replacecard.view.fragment.CardDamagedFragment_GeneratedInjector,
      com.fenletra.netbank.ui.cardsettings.replacecard.view.fragment.CardDamagedMvvmFragment_GeneratedInjector,
      com.fenletra.netbank.ui.cardsettings.replacecard.view.fragment.CardLostStolenFragment_GeneratedInjector,
      com.fenletra.netbank.ui.cardsettings.replacecard.view.fragment.CardLostStolenMvvmFragment_GeneratedInjector,
      com.fenletra.netbank.ui.cardsettings.replacecard.view.fragment.StaticCardUpdateResultFragment_GeneratedInjector,
      com.fenletra.netbank.ui.cardsettings.replacecard.view.fragment.StaticCardUpdateResultMvvmFragment_GeneratedInjector,
      com.fenletra.netbank.ui.cardsettings.replacecard.view.fragment.TokenisedCardUpdateResultFragment_GeneratedInjector,
      com.fenletra.netbank.ui.cardsettings.replacecard.view.viewitem.CreditCardResultFragment_GeneratedInjector,
      com.fenletra.netbank.ui.cardsettings.setpin.view.fragment.ErrorFragment_GeneratedInjector,
      com.fenletra.netbank.ui.cardsettings.setpin.view.fragment.SetPinFragment_GeneratedInjector,
      com.fenletra.netbank.ui.cardsettings.setpin.view.fragment.SuccessFragment_GeneratedInjector,
      com.fenletra.netbank.ui.cardsettings.settings.view.buynowpaylater.CardSettingsFragment_GeneratedInjector,
      com.fenletra.netbank.ui.cardsettings.settings.view.buynowpaylater.CardSettingsSuccessFragment_GeneratedInjector,
      com.fenletra.netbank.ui.cardsettings.settings.view.fragment.CardLockResultFragment_GeneratedInjector,
      com.fenletra.netbank.ui.cardsettings.settings.view.fragment.CardSecurityLockFragment_GeneratedInjector,
      com.fenletra.netbank.ui.cardsettings.settings.view.fragment.CardSettingsFragment_GeneratedInjector,
      com.fenletra.netbank.ui.cardsettings.settings.view.fragment.CardSettingsOutcomeFragment_GeneratedInjector,
      com.fenletra.netbank.ui.cardsettings.settings.view.fragment.TransactionLimitFragment_GeneratedInjector,
      com.fenletra.netbank.ui.cardsettings.settings.view.fragment.YouthCardControlFragment_GeneratedInjector,
      com.fenletra.netbank.ui.commsec.view.fragment.CommSecAssetOverviewFragment_GeneratedInjector,
      com.fenletra.netbank.ui.commsec.view.fragment.CommSecCancelOrderFragment_GeneratedInjector,
      com.fenletra.netbank.ui.commsec.view.fragment.CommSecDomesticAssetOverviewFragment_GeneratedInjector,
      com.fenletra.netbank.ui.commsec.view.fragment.CommSecHoldingDetailsFragment_GeneratedInjector,
      com.fenletra.netbank.ui.commsec.view.fragment.CommSecHoldingsFragment_GeneratedInjector,
      com.fenletra.netbank.ui.commsec.view.fragment.CommSecMarketsFragment_GeneratedInjector,
      com.fenletra.netbank.ui.commsec.view.fragment.CommSecMarketsSearchComposeMigrationFragment_GeneratedInjector,
      com.fenletra.netbank.ui.commsec.view.fragment.CommSecMarketsSearchDirectoryFragment_GeneratedInjector,
      com.fenletra.netbank.ui.commsec.view.fragment.CommSecMoreInfoFragment_GeneratedInjector,
      com.fenletra.netbank.ui.commsec.view.fragment.CommSecPortfolioFragment_GeneratedInjector,
      com.fenletra.netbank.ui.commsec.view.fragment.CommSecProxyNavigationFragment_GeneratedInjector,
      com.fenletra.netbank.ui.commsec.view.fragment.CommSecTransactionDetailsFragment_GeneratedInjector,
      com.fenletra.netbank.ui.commsec.view.fragment.CommSecTransactionHistoryFragment_GeneratedInjector,
      com.fenletra.netbank.ui.commsec.view.fragment.EligibilityFragment_GeneratedInjector,
      com.fenletra.netbank.ui.commsec.view.fragment.EligibleAccountsFragment_GeneratedInjector,
      com.fenletra.netbank.ui.digitalidentity.connectid.view.consent.DigitalIdentityLandingFragment_GeneratedInjector,
      com.fenletra.netbank.ui.digitalidentity.connectid.view.consent.UserConsentFragment_GeneratedInjector,
      com.fenletra.netbank.ui.digitalidentity.connectid.view.error.GenericConsentErrorFragment_GeneratedInjector,
      com.fenletra.netbank.ui.digitalidentity.connectid.view.error.GenericErrorFragment_GeneratedInjector,
      com.fenletra.netbank.ui.digitalidentity.connectid.view.error.IneligibilityErrorFragment_GeneratedInjector,
      com.fenletra.netbank.ui.digitalidentity.connectid.view.error.KycRefreshErrorFragment_GeneratedInjector,
      com.fenletra.netbank.ui.digitalidentity.connectid.view.error.KycRefreshFragment_GeneratedInjector,
      com.fenletra.netbank.ui.digitalidentity.connectid.view.error.UserConsentKycErrorFragment_GeneratedInjector,
      com.fenletra.netbank.ui.digitalidentity.connectid.view.error.UserConsentResponseFragment_GeneratedInjector,
      com.fenletra.netbank.ui.digitalidentity.kit.nav.KitBaseFragment_GeneratedInjector,
      com.fenletra.netbank.ui.essentialsuper.ConsolidateInterceptFragment_GeneratedInjector,
      com.fenletra.netbank.ui.feature.customersegmentation.SupportPriorityOnboardingFragment_GeneratedInjector,
      com.fenletra.netbank.ui.feature.customersegmentation.SupportPriorityOptOutConfirmationFragment_GeneratedInjector,
      com.fenletra.netbank.ui.homebuyingcompanion.view.BrokerDetailComposeFragment_GeneratedInjector,
      com.fenletra.netbank.ui.homebuyingcompanion.view.BuyAHomeMainFragment_GeneratedInjector,
      com.fenletra.netbank.ui.homebuyingcompanion.view.HomeBuyingHubFragment_GeneratedInjector,
      com.fenletra.netbank.ui.homebuyingcompanion.view.HomeBuyingHubPersonalisationFragment_GeneratedInjector,
      com.fenletra.netbank.ui.homebuyingcompanion.view.HomeBuyingLenderPlaceHolderFragment_GeneratedInjector,
      com.fenletra.netbank.ui.homebuyingcompanion.view.HomeBuyingOnboardSpecsFragment_GeneratedInjector,
      com.fenletra.netbank.ui.homebuyingcompanion.view.HomeBuyingOnboardSuccessFragment_GeneratedInjector,
      com.fenletra.netbank.ui.homebuyingcompanion.view.HomeBuyingPropertyInsightsFragment_GeneratedInjector,
      com.fenletra.netbank.ui.homebuyingcompanion.view.HomeBuyingPropertyInsightsResultsFragment_GeneratedInjector,
      com.fenletra.netbank.ui.homebuyingcompanion.view.HomeBuyingSecondaryOnboardSpecsFragment_GeneratedInjector,
      com.fenletra.netbank.ui.homebuyingcompanion.view.HomeBuyingSecondaryOnboardSuccessFragment_GeneratedInjector,
      com.fenletra.netbank.ui.homebuyingcompanion.view.HomeBuyingStrategicAppStatusTrackerFragment_GeneratedInjector,
      com.fenletra.netbank.ui.homebuyingcompanion.view.HomeBuyingSummaryFragment_GeneratedInjector,
      com.fenletra.netbank.ui.homebuyingcompanion.view.LenderDetailComposeFragment_GeneratedInjector,
      com.fenletra.netbank.ui.instalmentfinance.applink.InstalmentFinanceAppLinkFragment_GeneratedInjector,
      com.fenletra.netbank.ui.investmenttrading.view.fragment.ErrorFragment_GeneratedInjector,
      com.fenletra.netbank.ui.investmenttrading.view.fragment.MarketDisclosureScreenFragment_GeneratedInjector,
      com.fenletra.netbank.ui.investmenttrading.view.fragment.OrderPadDomesticFragment_GeneratedInjector,
      com.fenletra.netbank.ui.investmenttrading.view.fragment.OrderPadFragment_GeneratedInjector,
      com.fenletra.netbank.ui.investmenttrading.view.fragment.OrderPadProxyFragment_GeneratedInjector,
      com.fenletra.netbank.ui.investmenttrading.view.fragment.OrderReceiptComposeFragment_GeneratedInjector,
      com.fenletra.netbank.ui.investmenttrading.view.fragment.ReviewOrderComposeFragment_GeneratedInjector,
      com.fenletra.netbank.ui.investmenttrading.view.fragment.StaffWarningComposeFragment_GeneratedInjector,
      com.fenletra.netbank.ui.investmenttrading.view.fragment.WelcomeFragment_GeneratedInjector,
      com.fenletra.netbank.ui.investmenttradingorigination.origination.checkapplication.view.CheckApplicationFragment_GeneratedInjector,
      com.fenletra.netbank.ui.investmenttradingorigination.origination.customerdetails.view.CustomerDetailsFragment_GeneratedInjector,
      com.fenletra.netbank.ui.investmenttradingorigination.origination.documents.view.InvestTradingOriginationDocumentsFragment_GeneratedInjector,
      com.fenletra.netbank.ui.investmenttradingorigination.origination.domestic.openaccount.view.OpenAccountFragment_GeneratedInjector,
      com.fenletra.netbank.ui.investmenttradingorigination.origination.eligibility.view.TradingEligibilityFragment_GeneratedInjector,
      com.fenletra.netbank.ui.investmenttradingorigination.origination.entrypoint.view.InvestmentOriginationEntryPointFragment_GeneratedInjector,
      com.fenletra.netbank.ui.investmenttradingorigination.origination.everydayinvesting.view.OriginationEverydayInvestingFragment_GeneratedInjector,
      com.fenletra.netbank.ui.investmenttradingorigination.origination.password.view.InvestTradingOriginationPasswordFragment_GeneratedInjector,
      com.fenletra.netbank.ui.investmenttradingorigination.origination.settlementaccounts.view.SettlementAccountsFragment_GeneratedInjector,
      com.fenletra.netbank.ui.investmenttradingorigination.origination.welcome.view.OriginationWelcomeFragment_GeneratedInjector,
      com.fenletra.netbank.ui.legacy.receipt.BaseReceiptFragment_GeneratedInjector,
      com.fenletra.netbank.ui.legacy.receipt.ReceiptFragment_GeneratedInjector,
      com.fenletra.netbank.ui.legacycardsettings.fragments.ActivateCardSuccessFragment_GeneratedInjector,
      com.fenletra.netbank.ui.legacycardsettings.fragments.CardSettingsCallUsFragment_GeneratedInjector,
      com.fenletra.netbank.ui.legacycardsettings.fragments.CardTempLockedSettingsFragment_GeneratedInjector,
      com.fenletra.netbank.ui.legacycardsettings.fragments.ChooseCardPINFragment_GeneratedInjector,
      com.fenletra.netbank.ui.legacycardsettings.fragments.LegacyKeyCardSettingFragment_GeneratedInjector,
      com.fenletra.netbank.ui.legacycardsettings.fragments.TempLockCardFragment_GeneratedInjector,
      com.fenletra.netbank.ui.legacycardsettings.fragments.TmcErrorFragment_GeneratedInjector,
      com.fenletra.netbank.ui.legacycardsettings.fragments.TmcReissueFragment_GeneratedInjector,
      com.fenletra.netbank.ui.legacycardsettings.loststolen.ui.CardReplacementFragment_GeneratedInjector,
      com.fenletra.netbank.ui.legacycardsettings.loststolen.ui.CardReplacementResultFragment_GeneratedInjector,
      com.fenletra.netbank.ui.legacypayments.bpay.view.BPayAddressBookFragment_GeneratedInjector,
      com.fenletra.netbank.ui.legacypayments.bpay.view.BPayFragment_GeneratedInjector,
      com.fenletra.netbank.ui.legacypayments.bpay.view.BPaySelectionDialog_GeneratedInjector,
      com.fenletra.netbank.ui.legacypayments.scheduled.view.ScheduledTransactionSelectionDialog_GeneratedInjector,
      com.fenletra.netbank.ui.login.view.LoginFragment_GeneratedInjector,
      com.fenletra.netbank.ui.membershipcards.fragments.MembershipCardViewFragment_GeneratedInjector,
      com.fenletra.netbank.ui.membershipcards.fragments.MembershipWalletFragment_GeneratedInjector,
      com.fenletra.netbank.ui.payidregistration.email.PayIdAddEmailFragment_GeneratedInjector,
      com.fenletra.netbank.ui.payidregistration.payidsuggestion.PayIdMobileSuggestionFragment_GeneratedInjector,
      com.fenletra.netbank.ui.payidregistration.typeselection.PayIdTypeSelectionFragment_GeneratedInjector,
      com.fenletra.netbank.ui.payidregistration.view.PayIdAccountDetailsFragment_GeneratedInjector,
      com.fenletra.netbank.ui.payidregistration.view.PayIdAlreadyTakenFragment_GeneratedInjector,
      com.fenletra.netbank.ui.payidregistration.view.PayIdConfirmFragment_GeneratedInjector,
      com.fenletra.netbank.ui.payidregistration.view.PayIdEnterNetcodeFragment_GeneratedInjector,
      com.fenletra.netbank.ui.payidregistration.view.PayIdMobileDetailsFragment_GeneratedInjector,
      com.fenletra.netbank.ui.payidregistration.view.PayIdPayNameFragment_GeneratedInjector,
      com.fenletra.netbank.ui.payidregistration.view.PayIdSuccessFragment_GeneratedInjector,
      com.fenletra.netbank.ui.payments.addnewpayee.view.AddNewPayeeFragment_GeneratedInjector,
      com.fenletra.netbank.ui.payments.addnewpayid.view.AddNewPayIdFragment_GeneratedInjector,
      com.fenletra.netbank.ui.payments.namecheck.view.NameCheckFragment_GeneratedInjector,
      com.fenletra.netbank.ui.payments.paymentconfirmation.view.PaymentConfirmationFragment_GeneratedInjector,
      com.fenletra.netbank.ui.payments.paymentdetails.view.PaymentDetailsFragment_GeneratedInjector,
      com.fenletra.netbank.ui.payments.paysheet.view.PaySheetFragment_GeneratedInjector,
      com.fenletra.netbank.ui.payments.receipt.view.PaymentReceiptFragment_GeneratedInjector,
      com.fenletra.netbank.ui.preferencecentre.view.PreferenceCentreFragment_GeneratedInjector,
      com.fenletra.offershub.rewardsandoffers.ui.activatedoffers.view.ActivatedOffersFragment_GeneratedInjector,
      com.fenletra.offershub.rewardsandoffers.ui.confirmation.competition.view.CompetitionConfirmationFragment_GeneratedInjector,
      com.fenletra.offershub.rewardsandoffers.ui.confirmation.rewards.view.ActivationConfirmationFragment_GeneratedInjector,
      com.fenletra.offershub.rewardsandoffers.ui.details.view.OfferDetailsFragment_GeneratedInjector,
      com.fenletra.offershub.rewardsandoffers.ui.details.view.PostActivationDetailsFragment_GeneratedInjector,
      com.fenletra.offershub.rewardsandoffers.ui.details.view.PreActivationDetailsFragment_GeneratedInjector,
      com.fenletra.offershub.rewardsandoffers.ui.error.view.ErrorFragment_GeneratedInjector,
      com.fenletra.offershub.rewardsandoffers.ui.intercept.view.InterceptFragment_GeneratedInjector,
      com.fenletra.offershub.rewardsandoffers.ui.offershistory.view.OfferHistoryFragment_GeneratedInjector,
      com.fenletra.offershub.shoppinghub.ui.eligibility.view.EligibilityFragment_GeneratedInjector,
      com.fenletra.offershub.shoppinghub.ui.error.view.ErrorFragment_GeneratedInjector,
      com.fenletra.offershub.shoppinghub.ui.hub.view.ShoppingHubFragment_GeneratedInjector,
      com.fenletra.offershub.shoppinghub.ui.onboarding.view.OnboardingFragment_GeneratedInjector,
      com.fenletra.offershub.shoppinghub.ui.optout.view.OptOutSuccessFragment_GeneratedInjector,
      com.fenletra.offershub.shoppinghub.ui.settings.cashbacksettings.view.CashBackSettingsFragment_GeneratedInjector,
      com.fenletra.offershub.shoppinghub.ui.settings.cashbacksupport.view.CashbackSupportFragment_GeneratedInjector,
      com.fenletra.offershub.shoppinghub.ui.settings.eligiblecards.view.EligibleCardsFragment_GeneratedInjector,
      com.fenletra.offershub.shoppinghub.ui.settings.offersettings.view.ShoppingHubSettingsFragment_GeneratedInjector,
      com.fenletra.partnerships.ui.view.accountdetails.ExternalPartyAccountDetailsFragment_GeneratedInjector,
      com.fenletra.partnerships.ui.view.accountdetails.ExternalPartyAccountManagementFragment_GeneratedInjector,
      com.fenletra.partnerships.ui.view.consent.ConsentFragment_GeneratedInjector,
      com.fenletra.partnerships.ui.view.cvp.CvpFragment_GeneratedInjector,
      com.fenletra.partnerships.ui.view.linkexistingaccount.ExternalPartyLinkExistingAccountFragment_GeneratedInjector,
      com.fenletra.partnerships.ui.view.linknewservice.ExternalPartyLinkNewServicesFragment_GeneratedInjector,
      com.fenletra.partnerships.ui.view.servicesummary.ServiceSummaryFragment_GeneratedInjector,
      com.fenletra.paymentmandates.ui.confirmationscreen.view.ConfirmationScreenFragment_GeneratedInjector,
      com.fenletra.paymentmandates.ui.confirmintercept.view.ConfirmInterceptFragment_GeneratedInjector,
      com.fenletra.paymentmandates.ui.emptyhub.view.EmptyHubFragment_GeneratedInjector,
      com.fenletra.paymentmandates.ui.inactiveonlyhub.view.InactiveOnlyHubFragment_GeneratedInjector,
      com.fenletra.paymentmandates.ui.mandatedetails.view.MandateDetailsFragment_GeneratedInjector,
      com.fenletra.paymentmandates.ui.mandatehub.view.MandateHubFragment_GeneratedInjector,
      com.fenletra.paymentmandates.ui.pastmandatehub.view.PastMandateHubFragment_GeneratedInjector,
      com.fenletra.paymentmandates.ui.pauseinfo.view.PauseInfoFragment_GeneratedInjector,
      com.fenletra.productcatalogue.ui.familypage.FamilyPageFragment_GeneratedInjector,
      com.fenletra.productcatalogue.ui.main.LandingFragment_GeneratedInjector,
      com.fenletra.productcatalogue.ui.product.ProductFragment_GeneratedInjector,
      com.fenletra.productcatalogue.ui.productdetail.ProductDetailFragment_GeneratedInjector,
      com.fenletra.productcatalogue.ui.productsnapshot.ProductSnapshotFragment_GeneratedInjector,
      com.fenletra.profile.ui.contactdetails.AccountAddressFragment_GeneratedInjector,
      com.fenletra.profile.ui.contactdetails.BpayEmailFragment_GeneratedInjector,
      com.fenletra.profile.ui.contactdetails.ContactDetailsFragment_GeneratedInjector,
      com.fenletra.profile.ui.contactdetails.EmailAddressFragment_GeneratedInjector,
      com.fenletra.profile.ui.contactdetails.LegalNameFragment_GeneratedInjector,
      com.fenletra.profile.ui.contactdetails.MobileNumberFragment_GeneratedInjector,
      com.fenletra.profile.ui.contactdetails.MultipleTileFragment_GeneratedInjector,
      com.fenletra.profile.ui.contactdetails.OtherNumberFragment_GeneratedInjector,
      com.fenletra.profile.ui.contactdetails.PostalAddressFragment_GeneratedInjector,
      com.fenletra.profile.ui.contactdetails.UpdateOtherNumberFragment_GeneratedInjector,
      com.fenletra.profile.ui.contactdetails.view.AddressSearchFragment_GeneratedInjector,
      com.fenletra.profile.ui.contactdetails.view.ConfirmAddressFragment_GeneratedInjector,
      com.fenletra.profile.ui.contactdetails.view.HomeAddressFragment_GeneratedInjector,
      com.fenletra.profile.ui.contactdetails.view.ManualAddressFragment_GeneratedInjector,
      com.fenletra.profile.ui.legacy.main.FenleTraLinkFragment_GeneratedInjector,
      com.fenletra.profile.ui.legacy.main.CropImageFragment_GeneratedInjector,
      com.fenletra.profile.ui.legacy.main.ProfileFragment_GeneratedInjector,
      com.fenletra.profile.ui.profile.view.ProfileUpliftFragment_GeneratedInjector,
      com.fenletra.profile.ui.theme.view.ThemeFragment_GeneratedInjector,
      com.fenletra.profileswitching.ui.common.deleteprofile.view.DeleteProfileFragment_GeneratedInjector,
      com.fenletra.profileswitching.ui.common.modify.view.ModifyProfileAccountsFragment_GeneratedInjector,
      com.fenletra.profileswitching.ui.common.onboarding.view.ConfirmationFragment_GeneratedInjector,
      com.fenletra.profileswitching.ui.common.onboarding.view.NotEligibleErrorFragment_GeneratedInjector,
      com.fenletra.profileswitching.ui.common.onboarding.view.SelectAccountsFragment_GeneratedInjector,
      com.fenletra.profileswitching.ui.common.setupconfirmation.BusinessProfileSetupConfirmationFragment_GeneratedInjector,
      com.fenletra.profileswitching.ui.onboarding.view.BusinessProfileCvpFragment_GeneratedInjector,
      com.fenletra.profileswitching.ui.onboarding.view.BusinessProfileSelectEntityFragment_GeneratedInjector,
      com.fenletra.profileswitching.ui.onboarding.view.SelectProfileNameFragment_GeneratedInjector,
      com.fenletra.promisetopay.ui.view.DoYouAgreeToPayFragment_GeneratedInjector,
      com.fenletra.promisetopay.ui.view.HowMuchCanYouAffordFragment_GeneratedInjector,
      com.fenletra.promisetopay.ui.view.LetsSetReminderFragment_GeneratedInjector,
      com.fenletra.promisetopay.ui.view.ThanksForAgreeingFragment_GeneratedInjector,
      com.fenletra.qrcardless.ui.view.common.GeoLocationErrorFragment_GeneratedInjector,
      com.fenletra.qrcardless.ui.view.common.QrCardlessSplashFragment_GeneratedInjector,
      com.fenletra.qrcardless.ui.view.common.QrCodeScannerFragment_GeneratedInjector,
      com.fenletra.qrcardless.ui.view.common.QrEligibleFragment_GeneratedInjector,
      com.fenletra.qrcardless.ui.view.common.QrInterimEntryFragment_GeneratedInjector,
      com.fenletra.qrcardless.ui.view.deposit.DepositConfirmSomeoneElseFragment_GeneratedInjector,
      com.fenletra.qrcardless.ui.view.deposit.DepositConfirmationFragment_GeneratedInjector,
      com.fenletra.qrcardless.ui.view.deposit.DepositToSomeOneElseFragment_GeneratedInjector,
      com.fenletra.qrcardless.ui.view.deposit.DepositToSomeoneNewFragment_GeneratedInjector,
      com.fenletra.qrcardless.ui.view.deposit.NewPayeeSearchFragment_GeneratedInjector,
      com.fenletra.qrcardless.ui.view.deposit.NewQrDepositFragment_GeneratedInjector,
      com.fenletra.qrcardless.ui.view.deposit.QrDepositHostFragment_GeneratedInjector,
      com.fenletra.qrcardless.ui.view.deposit.ThirdPartyDepositDetailFragment_GeneratedInjector,
      com.fenletra.qrcardless.ui.view.lumen.common.EmptyStateAndResultMessageFragment_GeneratedInjector,
      com.fenletra.qrcardless.ui.view.withdraw.NewQrWithdrawalFragment_GeneratedInjector,
      com.fenletra.qrcardless.ui.view.withdraw.WithdrawalConfirmationFragment_GeneratedInjector,
      com.fenletra.qrcardless.ui.view.withdraw.WithdrawalFragment_GeneratedInjector,
      com.fenletra.recategorisation.ui.view.ChangeCategoryFragment_GeneratedInjector,
      com.fenletra.savings.goaltracker.ui.creation.view.EmergencyFundFragment_GeneratedInjector,
      com.fenletra.savings.goaltracker.ui.creation.view.GoalStateFragment_GeneratedInjector,
      com.fenletra.savings.goaltracker.ui.moneyplan.eligibility.GoalAccountEligibilityFragment_GeneratedInjector,
      com.fenletra.savings.moneyplan.ui.view.preference.PreferenceScreenFragment_GeneratedInjector,
      com.fenletra.savings.smartsavings.ui.view.accounts.AccountOpeningFragment_GeneratedInjector,
      com.fenletra.savings.smartsavings.ui.view.accounts.EligibilityRulesFragment_GeneratedInjector,
      com.fenletra.savings.smartsavings.ui.view.accounts.SavingAccountListFragment_GeneratedInjector,
      com.fenletra.savings.smartsavings.ui.view.accounts.TransactionAccountListFragment_GeneratedInjector,
      com.fenletra.savings.smartsavings.ui.view.dashboard.DashboardFragment_GeneratedInjector,
      com.fenletra.savings.smartsavings.ui.view.info.InfoFragment_GeneratedInjector,
      com.fenletra.savings.smartsavings.ui.view.notification.NotificationPreferenceFragment_GeneratedInjector,
      com.fenletra.savings.smartsavings.ui.view.offboarding.OffboardingFragment_GeneratedInjector,
      com.fenletra.savings.smartsavings.ui.view.onboarding.ControlInfoFragment_GeneratedInjector,
      com.fenletra.savings.smartsavings.ui.view.onboarding.SmarterInfoFragment_GeneratedInjector,
      com.fenletra.savings.smartsavings.ui.view.onboarding.TermsAndConditionsFragment_GeneratedInjector,
      com.fenletra.savings.smartsavings.ui.view.savingstyle.SavingStyleSelectionFragment_GeneratedInjector,
      com.fenletra.savings.smartsavings.ui.view.setting.EditMaxTransferFragment_GeneratedInjector,
      com.fenletra.savings.smartsavings.ui.view.setting.EditSavingStyleFragment_GeneratedInjector,
      com.fenletra.savings.smartsavings.ui.view.setting.PauseSavingConfirmFragment_GeneratedInjector,
      com.fenletra.savings.smartsavings.ui.view.setting.PauseSavingFragment_GeneratedInjector,
      com.fenletra.savings.smartsavings.ui.view.setting.SettingFragment_GeneratedInjector,
      com.fenletra.savings.smartsavings.ui.view.setting.accounts.SavingAccountAccountListFragment_GeneratedInjector,
      com.fenletra.savings.smartsavings.ui.view.setting.accounts.TranAccountAccountListFragment_GeneratedInjector,
      com.fenletra.savings.smartsavings.ui.view.transactions.TransactionListFragment_GeneratedInjector,
      com.fenletra.shortcuts.ui.view.ShortcutsFragment_GeneratedInjector,
      com.fenletra.surepay.ui.onboarding.view.SurePayOnboardingComposeFragment_GeneratedInjector,
      com.fenletra.surepay.ui.onboardinguplift.view.SurePayEligiblePurchasesComposeFragment_GeneratedInjector,
      com.fenletra.takeover.ui.NotificationTakeoverFragment_GeneratedInjector,
      com.fenletra.universalsearch.ui.searchuplift.searchresult.view.UniversalSearchResultsFragment_GeneratedInjector,
      com.fenletra.universalsearch.ui.transaction.view.TransactionSearchFragment_GeneratedInjector,
      com.fenletra.universalsearch.ui.view.FilterAccountFragment_GeneratedInjector,
      com.fenletra.universalsearch.ui.view.FilterAmountFragment_GeneratedInjector,
      com.fenletra.universalsearch.ui.view.FilterCategoryFragment_GeneratedInjector,
      com.fenletra.universalsearch.ui.view.FilterDateCustomFragment_GeneratedInjector,
      com.fenletra.universalsearch.ui.view.FilterDateFragment_GeneratedInjector,
      com.fenletra.universalsearch.ui.view.FilterTypeFragment_GeneratedInjector,
      com.fenletra.universalsearch.ui.view.UniversalSearchFilterBaseFragment_GeneratedInjector,
      com.fenletra.yello.ui.view.about.LegacyAboutFragment_GeneratedInjector,
      com.fenletra.yello.ui.view.cashback.CashbackAccountSelectFragment_GeneratedInjector,
      com.fenletra.yello.ui.view.cashback.CashbackFragment_GeneratedInjector,
      com.fenletra.yello.ui.view.details.DetailsFragment_GeneratedInjector,
      com.fenletra.yello.ui.view.explainer.EligibilityExplainerFragment_GeneratedInjector,
      com.fenletra.yello.ui.view.hub.HubFragment_GeneratedInjector,
      com.fenletra.yello.ui.view.hub.about.AboutFragment_GeneratedInjector,
      com.fenletra.yello.ui.view.hub.upliftsettings.UpliftSettingsFragment_GeneratedInjector,
      com.fenletra.yello.ui.view.onboarding.OnboardingFragment_GeneratedInjector,
      com.fenletra.yello.ui.view.onboarding.OnboardingPageFragment_GeneratedInjector,
      com.fenletra.yello.ui.view.onboarding.OnboardingPageListFragment_GeneratedInjector,
      com.fenletra.yello.ui.view.optout.YelloOptOutFragment_GeneratedInjector,
      com.fenletra.yello.ui.view.settings.SettingsFragment_GeneratedInjector,
      com.fenletra.yello.ui.view.uplift.UpliftFragment_GeneratedInjector,
      com.fenletra.yello.ui.view.welcome.WelcomeFragment_GeneratedInjector,
      Pc.c_2,
      dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.b_2,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      Vc.a_2 {
    // Same method as on ActivityC. Fragments keep their own copy so they do not depend on the
    // activity's.
    @Override
    public abstract dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.c_2 getHiltInternalFactoryFactory();

    // Returns Sc.g_2, bound to ViewWithFragmentC.Builder. A view built this way can reach
    // fragment-scoped bindings as well as activity ones.
    @Override
    public abstract Sc.g_2 viewWithFragmentComponentBuilder();

    /**
     * A component builder instance for building {@link Pc.c_2} implementations.
     */
    interface Builder extends Sc.c_2 {
      /**
       * Narrows build() to Pc.c_2.
       */
      @Override
      Pc.c_2 build();

      /**
       * Takes the Fragment that owns the new component. It must be called before build() so
       * fragment-level bindings can use it.
       */
      @Override
      Sc.c_2 fragment(Fragment arg0);
    }
  }

  /**
   * One component per view, built from the activity component, so these views must not depend on
   * fragment-scoped bindings.
   */
  public abstract static class ViewC implements com.fenletra.betterbusinessloan.ui.api.custom.ManageButtonView_GeneratedInjector,
      com.fenletra.businessoverdraft.ui.api.custom.BusinessOverdraftTileView_GeneratedInjector,
      com.fenletra.managecreditcard.doccentral.ui.api.accountmanage.AccountDocumentsView_GeneratedInjector,
      com.fenletra.netbank.widget.AccountHeaderView_GeneratedInjector,
      com.fenletra.netbank.widget.AccountItemView_GeneratedInjector,
      com.fenletra.netbank.widget.AccountSummaryView_GeneratedInjector,
      com.fenletra.netbank.widget.DescriptionView_GeneratedInjector,
      Pc.e_2,
      Vc.a_2,
      ContextualChatInjector {
    /**
     * Declared here so this component satisfies ContextualChatInjector. ContextualChatView is
     * injected through this explicit method rather than a per-class injector interface. Removing
     * the method breaks that contract.
     */
    @Override
    public abstract void injectContextualChatView(ContextualChatView arg0);

    /**
     * A component builder instance for building {@link Pc.e_2} implementations.
     */
    interface Builder extends Sc.e_2 {
      /**
       * Narrows build() to Pc.e_2.
       */
      @Override
      Pc.e_2 build();

      /**
       * Takes the View that owns the new component and returns the builder for chaining.
       */
      @Override
      Sc.e_2 view(View arg0);
    }
  }

  /**
   * Component for view models. It exposes two raw maps, plain and assisted, so one view model
   * class is looked up in different maps depending on how it is created.
   */
  public abstract static class ViewModelC implements Pc.f_2, Tc.c_2.d_2, Vc.a_2 {
    /**
     * Raw Map. Entries are only checked when a value is taken out and cast.
     */
    @Override
    public abstract Map getHiltViewModelMap();

    /**
     * Raw Map for view models that need extra creation arguments. A view model present in the
     * wrong map of the two will not be found by the lookup that uses the other map.
     */
    @Override
    public abstract Map getHiltViewModelAssistedMap();

    /**
     * A component builder instance for building {@link Pc.f_2} implementations.
     */
    interface Builder extends Sc.f_2 {
      /**
       * Built only after savedStateHandle and viewModelLifecycle have been supplied. Both feed
       * bindings in the component.
       */
      @Override
      Pc.f_2 build();

      /**
       * Each view-model component is built from its own SavedStateHandle, so bindings in it see
       * the saved state of that one view model.
       */
      @Override
      Sc.f_2 savedStateHandle(SavedStateHandle arg0);

      /**
       * Also takes a lifecycle object, so bindings in this component can tie cleanup to the view
       * model being cleared.
       */
      @Override
      Sc.f_2 viewModelLifecycle(Oc.e_2 arg0);
    }
  }

  /**
   * One component per activity instance. Each _GeneratedInjector entry lets that activity class be
   * field-injected. An activity whose injector is missing here gets no injection at all.
   */
  public abstract static class ActivityC implements com.fenletra.accounts.details.ui.interestrateinformation.InterestRateInformationActivity_GeneratedInjector,
      com.fenletra.accounts.details.ui.learnredraw.LearnRedrawActivity_GeneratedInjector,
      com.fenletra.accounts.details.ui.offsets.OffsetAccountsOnboardingActivity_GeneratedInjector,
      com.fenletra.accounts.details.ui.offsets.OffsetsAccountsActivity_GeneratedInjector,
      com.fenletra.accounts.management.ui.AccountManageActivity_GeneratedInjector,
      com.fenletra.applinkmap.ui.view.AppLinkLandingActivity_GeneratedInjector,
      com.fenletra.billsense.ui.billerlist.view.BillerListActivity_GeneratedInjector,
      com.fenletra.billsense.ui.billerlist.view.DroppedBillsActivity_GeneratedInjector,
      com.fenletra.billsense.ui.billerlist.view.EditBillerActivity_GeneratedInjector,
      com.fenletra.billsense.ui.billerlist.view.EmptyStateActivity_GeneratedInjector,
      com.fenletra.billsense.ui.billerlist.view.PickedUpBillActivity_GeneratedInjector,
      com.fenletra.billsense.ui.billerlist.view.RelatedAccountListActivity_GeneratedInjector,
      com.fenletra.billsense.ui.billhub.view.BillHubActivity_GeneratedInjector,
      com.fenletra.billsense.ui.billonboarding.view.BillOnboardingActivity_GeneratedInjector,
      com.fenletra.billsense.ui.billscalendar.view.BillsCalendarActivity_GeneratedInjector,
      com.fenletra.billsense.ui.billstimeline.view.BillsTimelineActivity_GeneratedInjector,
      com.fenletra.billsense.ui.billsummary.view.BillSummaryActivity_GeneratedInjector,
      com.fenletra.billsense.ui.billsummary.view.PredictedBillsHelpActivity_GeneratedInjector,
      com.fenletra.billsense.ui.confirmbills.view.ConfirmBillsActivity_GeneratedInjector,
      com.fenletra.billsense.ui.creditcardsummary.view.CreditCardOverdueSummaryActivity_GeneratedInjector,
      com.fenletra.billsense.ui.creditcardsummary.view.CreditCardSummaryActivity_GeneratedInjector,
      com.fenletra.billsense.ui.editbill.view.EditBillActivity_GeneratedInjector,
      com.fenletra.billsense.ui.editbill.view.EditBillPropertyActivity_GeneratedInjector,
      com.fenletra.billsense.ui.nbc.view.NbcBillSettingsActivity_GeneratedInjector,
      com.fenletra.billsense.ui.nbc.view.NbcOnboardingActivity_GeneratedInjector,
      com.fenletra.businesscashflow.ui.period.view.BusinessCashFlowPeriodDetailActivity_GeneratedInjector,
      com.fenletra.businesscashflow.ui.summary.view.BusinessCashFlowSummaryActivity_GeneratedInjector,
      com.fenletra.buynowpaylater.ui.accountdetails.AccountDetailsActivity_GeneratedInjector,
      com.fenletra.buynowpaylater.ui.onboarding.legacy.main.BuyNowPayLaterActivity_GeneratedInjector,
      com.fenletra.categorybudget.ui.screens.category.view.CategoryChartDrilldownActivity_GeneratedInjector,
      com.fenletra.chat.asyncmessaging.ui.AsyncMessageActivity_GeneratedInjector,
      com.fenletra.chat.ceba.ui.ChatActivity_GeneratedInjector,
      com.fenletra.chat.ceba.ui.listpicker.ChatListPickerActivity_GeneratedInjector,
      com.fenletra.chat.ceba.ui.listpicker.GenericListPickerActivity_GeneratedInjector,
      com.fenletra.chat.conversationhub.ui.ConversationHubActivity_GeneratedInjector,
      com.fenletra.chat.transactionselector.ui.transactionselector.TransactionSelectorActivity_GeneratedInjector,
      com.fenletra.creditcardawards.awardshub.ui.awardshubuplift.AwardsHubUpLiftActivity_GeneratedInjector,
      com.fenletra.creditcardawards.awardshub.ui.view.AwardsHubActivity_GeneratedInjector,
      com.fenletra.dashboard.ui.feature.customisation.view.TileCustomisationActivity_GeneratedInjector,
      com.fenletra.dashboard.ui.feature.logout.UnauthenticatedActivity_GeneratedInjector,
      com.fenletra.dashboard.ui.feature.movedfeatures.view.MovedFeaturesActivity_GeneratedInjector,
      com.fenletra.digitalwallet.thirdpartywallets.ui.view.VerificationActivity_GeneratedInjector,
      com.fenletra.digitalwallet.thirdpartywallets.ui.view.VerifiedActivity_GeneratedInjector,
      com.fenletra.helpandsupport.help.ui.main.ContactDetailsActivity_GeneratedInjector,
      com.fenletra.helpandsupport.help.ui.main.HelpActivity_GeneratedInjector,
      com.fenletra.helpandsupport.supportlicense.ui.activity.OpenSourceLicenseListActivity_GeneratedInjector,
      com.fenletra.moneymanagement.cashflow.ui.myspend.userpreferences.view.UserPreferencesActivity_GeneratedInjector,
      com.fenletra.moneymanagement.shared.ui.api.NavigationHostToolbarActivity_GeneratedInjector,
      com.fenletra.netbank.application.MainActivity_GeneratedInjector,
      com.fenletra.netbank.base.compose.ComposeNavigationHostActivity_GeneratedInjector,
      com.fenletra.netbank.feature.accountdetails.AccountDetailsProxyActivity_GeneratedInjector,
      com.fenletra.netbank.feature.accountdetails.view.AccountDetailsActivity_GeneratedInjector,
      com.fenletra.netbank.feature.accountdetails.view.ViewStatementActivity_GeneratedInjector,
      com.fenletra.netbank.feature.accountnotifications.overdrawnotification.mvp.OverdrawNotificationSettingsActivity_GeneratedInjector,
      com.fenletra.netbank.feature.accountnotifications.overdrawnotification.mvp.OverdrawNotificationToggleActivity_GeneratedInjector,
      com.fenletra.netbank.feature.accountnotifications.transactionnotification.mvp.TransactionNotificationOnboardingActivity_GeneratedInjector,
      com.fenletra.netbank.feature.accountnotifications.transactionnotification.mvp.TransactionNotificationSettingsActivity_GeneratedInjector,
      com.fenletra.netbank.feature.appsettings.ui.AppSettingsActivity_GeneratedInjector,
      com.fenletra.netbank.feature.awardshub.view.AwardsHubActivity_GeneratedInjector,
      com.fenletra.netbank.feature.cardlesscash.activities.CardlessCashActivity_GeneratedInjector,
      com.fenletra.netbank.feature.cards.activities.WalletActivity_GeneratedInjector,
      com.fenletra.netbank.feature.dashboardredesign.expandednotification.ExpandedNotificationActivity_GeneratedInjector,
      com.fenletra.netbank.feature.dashboardredesign.view.CardlessCashCancelActivity_GeneratedInjector,
      com.fenletra.netbank.feature.dashboardredesign.view.CardlessCashandFindUsActivity_GeneratedInjector,
      com.fenletra.netbank.feature.dashboardredesign.view.DashboardActivity_GeneratedInjector,
      com.fenletra.netbank.feature.findus.view.FindUsActivity_GeneratedInjector,
      com.fenletra.netbank.feature.findus.view.FindUsDetailsActivity_GeneratedInjector,
      com.fenletra.netbank.feature.findus.view.LocatorFilterActivity_GeneratedInjector,
      com.fenletra.netbank.feature.findus.view.OfiAtmDetailActivity_GeneratedInjector,
      com.fenletra.netbank.feature.forgottenidpassword.activity.ForgottenIdPasswordActivity_GeneratedInjector,
      com.fenletra.netbank.feature.imtmobilepayments.PayToInternationalMobileActivity_GeneratedInjector,
      com.fenletra.netbank.feature.locationsecurity.ui.GeoLocationValueActivity_GeneratedInjector,
      com.fenletra.netbank.feature.locationsecurity.ui.GeoLocationWhatsNewActivity_GeneratedInjector,
      com.fenletra.netbank.feature.login.view.FingerprintChangeNotificationActivity_GeneratedInjector,
      com.fenletra.netbank.feature.login.view.LoginActivity_GeneratedInjector,
      com.fenletra.netbank.feature.login.view.LoginBiometricStepUpActivity_GeneratedInjector,
      com.fenletra.netbank.feature.myspend.transactionhintdetail.view.TransactionHintDetailActivity_GeneratedInjector,
      com.fenletra.netbank.feature.notificationsettings.view.NotificationSettingsFeatureActivity_GeneratedInjector,
      com.fenletra.netbank.feature.notificationsettings.view.NotificationSettingsFeatureListActivity_GeneratedInjector,
      com.fenletra.netbank.feature.notificationsettings.view.NotificationSettingsFeatureSetupActivity_GeneratedInjector,
      com.fenletra.netbank.feature.notificationsettings.view.NotificationSettingsOnboardingActivity_GeneratedInjector,
      com.fenletra.netbank.feature.notificationsettings.view.NotificationSettingsOnboardingConfirmationActivity_GeneratedInjector,
      com.fenletra.netbank.feature.onlinedocs.view.DocumentsActivity_GeneratedInjector,
      com.fenletra.netbank.feature.origination.digitalactivation.activity.AddressChangeActivity_GeneratedInjector,
      com.fenletra.netbank.feature.origination.digitalactivation.activity.OriginationActivity_GeneratedInjector,
      com.fenletra.netbank.feature.payments.scheduled.views.EditScheduledBPayActivity_GeneratedInjector,
      com.fenletra.netbank.feature.payments.social.account.PayToOtherActivity_GeneratedInjector,
      com.fenletra.netbank.feature.payments.social.mobile.AndroidContactsAddressBookActivity_GeneratedInjector,
      com.fenletra.netbank.feature.payments.social.mobile.PayToNewMobileActivity_GeneratedInjector,
      com.fenletra.netbank.feature.payments.transfer.view.TransferBetweenAccountsActivity_GeneratedInjector,
      com.fenletra.netbank.feature.recurringpayments.view.RecurringPaymentsActivity_GeneratedInjector,
      com.fenletra.netbank.feature.registration.view.LoginTncActivity_GeneratedInjector,
      com.fenletra.netbank.feature.registration.view.RegistrationActivity_GeneratedInjector,
      com.fenletra.netbank.feature.securitycheckup.activity.SecurityCheckupActivity_GeneratedInjector,
      com.fenletra.netbank.feature.settings.activities.AppVersionActivity_GeneratedInjector,
      com.fenletra.netbank.feature.settings.activities.ManageDevicesActivity_GeneratedInjector,
      com.fenletra.netbank.feature.statements.view.activity.StatementsListActivity_GeneratedInjector,
      com.fenletra.netbank.feature.termsandconditions.view.TnCSectionViewActivity_GeneratedInjector,
      com.fenletra.netbank.feature.tokenisation.activity.TokenisationChoosePaymentMethodActivity_GeneratedInjector,
      com.fenletra.netbank.feature.tokenisation.activity.TokenisationCurrentCvmModeActivity_GeneratedInjector,
      com.fenletra.netbank.feature.tokenisation.activity.TokenisationDefaultCardSelectionActivity_GeneratedInjector,
      com.fenletra.netbank.feature.tokenisation.activity.TokenisationDefaultCardSelectionCompletedActivity_GeneratedInjector,
      com.fenletra.netbank.feature.tokenisation.activity.TokenisationDeleteCardCompletedActivity_GeneratedInjector,
      com.fenletra.netbank.feature.tokenisation.activity.TokenisationDeleteCardConfirmActivity_GeneratedInjector,
      com.fenletra.netbank.feature.tokenisation.activity.TokenisationDeleteCardSelectionActivity_GeneratedInjector,
      com.fenletra.netbank.feature.tokenisation.activity.TokenisationL3OnboardingActivity_GeneratedInjector,
      com.fenletra.netbank.feature.tokenisation.activity.TokenisationNoEligibleCardsActivity_GeneratedInjector,
      com.fenletra.netbank.feature.tokenisation.activity.TokenisationPaymentActivity_GeneratedInjector,
      com.fenletra.netbank.feature.tokenisation.activity.TokenisationProxyActivity_GeneratedInjector,
      com.fenletra.netbank.feature.tokenisation.activity.TokenisationSetUpActivity_GeneratedInjector,
      com.fenletra.netbank.feature.tokenisation.activity.TokenisationSetUpCompletedActivity_GeneratedInjector,
      com.fenletra.netbank.feature.tokenisation.activity.TokenisationSettingsActivity_GeneratedInjector,
      com.fenletra.netbank.feature.tokenisation.activity.TokenisationUnlockAndTapL4OnboardingActivity_GeneratedInjector,
      com.fenletra.netbank.feature.tokenisation.activity.TokenisationUserEducationActivity_GeneratedInjector,
      com.fenletra.netbank.feature.tokenisation.activity.TokenisationWakeAndTapL4OnboardingActivity_GeneratedInjector,
      com.fenletra.netbank.feature.tokenisation.activity.TokenisationWalletActivity_GeneratedInjector,
      com.fenletra.netbank.feature.tokenisation.paymentoptions.presentation.TokenisationPaymentOptionsActivity_GeneratedInjector,
      com.fenletra.netbank.feature.tokenisation.ui.apptapl4onboarding.TokenisationAppAndTapL4OnboardingActivity_GeneratedInjector,
      com.fenletra.netbank.feature.tokenisation.ui.lockscreenremoved.TokenisationLockScreenRemovedActivity_GeneratedInjector,
      com.fenletra.netbank.feature.tokenisation.ui.requirelockscreen.TokenisationRequireLockscreenActivity_GeneratedInjector,
      com.fenletra.netbank.feature.validatemobilenumber.view.ValidateMobileNumberActivity_GeneratedInjector,
      com.fenletra.netbank.feature.welcome.WelcomeOnBoardActivity_GeneratedInjector,
      com.fenletra.netbank.navigation.NavigationHostActivity_GeneratedInjector,
      com.fenletra.netbank.navigation.NavigationHostInternalDeeplinkProxyActivity_GeneratedInjector,
      com.fenletra.netbank.twowaypush.ui.fraudtransaction.FraudTransactionActivity_GeneratedInjector,
      com.fenletra.netbank.ui.accounts.AccountsActivity_GeneratedInjector,
      com.fenletra.netbank.ui.accounts.customisation.AccountsCustomisationActivity_GeneratedInjector,
      com.fenletra.netbank.ui.cardlesscash.view.CardlessCashShareCodeActivity_GeneratedInjector,
      com.fenletra.netbank.ui.cards.carousel.ui.WalletActivity_GeneratedInjector,
      com.fenletra.netbank.ui.cardsettings.setpin.view.activity.CardSettingSetPinActivity_GeneratedInjector,
      com.fenletra.netbank.ui.cardsettings.settings.view.activity.CardActivity_GeneratedInjector,
      com.fenletra.netbank.ui.cardsettings.settings.view.activity.CardSecurityLockActivity_GeneratedInjector,
      com.fenletra.netbank.ui.cardsettings.settings.view.activity.TransactionLimitActivity_GeneratedInjector,
      com.fenletra.netbank.ui.cardsettings.settings.view.activity.YouthCardControlActivity_GeneratedInjector,
      com.fenletra.netbank.ui.cardsettings.settings.view.buynowpaylater.CardSettingsActivity_GeneratedInjector,
      PortfolioEntrypoint,
      com.fenletra.netbank.ui.commsec.view.activity.CommSecHostActivity_GeneratedInjector,
      com.fenletra.netbank.ui.creditcard.creditcardcloseaccount.CreditCardCloseAccountActivity_GeneratedInjector,
      com.fenletra.netbank.ui.feature.customersegmentation.SupportPriorityOnboardingActivity_GeneratedInjector,
      com.fenletra.netbank.ui.homebuyingcompanion.view.HomeBuyingCompanionActivity_GeneratedInjector,
      com.fenletra.netbank.ui.homein.consent.HomeInConsentActivity_GeneratedInjector,
      com.fenletra.netbank.ui.homein.consented.HomeInConsentedCustomerActivity_GeneratedInjector,
      com.fenletra.netbank.ui.homein.contactdetails.HomeInConfirmCustomerDetailsActivity_GeneratedInjector,
      com.fenletra.netbank.ui.homein.cvp.HomeInCVPActivity_GeneratedInjector,
      com.fenletra.netbank.ui.homein.experimentcvp.HomeInExperimentCvpActivity_GeneratedInjector,
      com.fenletra.netbank.ui.homein.manual.HomeInManualRegistrationActivity_GeneratedInjector,
      com.fenletra.netbank.ui.homein.nbc.HomeInNotificationsCheckActivity_GeneratedInjector,
      com.fenletra.netbank.ui.homein.offboarding.HomeInOffBoardingActivity_GeneratedInjector,
      com.fenletra.netbank.ui.inappfeedback.view.SurveyActivity_GeneratedInjector,
      InvestmentTradingEntrypoint,
      com.fenletra.netbank.ui.investmenttrading.view.activity.OrderPadProxyActivity_GeneratedInjector,
      com.fenletra.netbank.ui.investmenttradingorigination.origination.entrypoint.view.InvestmentOriginationEntryProxyActivity_GeneratedInjector,
      com.fenletra.netbank.ui.legacy.receipt.ReceiptActivity_GeneratedInjector,
      com.fenletra.netbank.ui.legacycardsettings.activities.CardActivationActivity_GeneratedInjector,
      com.fenletra.netbank.ui.legacycardsettings.activities.CardSettingsActivity_GeneratedInjector,
      com.fenletra.netbank.ui.legacycardsettings.activities.ConfirmationActivity_GeneratedInjector,
      com.fenletra.netbank.ui.legacycardsettings.activities.TmcRenewActivity_GeneratedInjector,
      com.fenletra.netbank.ui.legacycardsettings.activities.TrackCardDetailsActivity_GeneratedInjector,
      com.fenletra.netbank.ui.legacycardsettings.loststolen.ui.CardReplacementActivity_GeneratedInjector,
      com.fenletra.netbank.ui.legacypayidpayments.payments.view.PayIdAliasEntryActivity_GeneratedInjector,
      com.fenletra.netbank.ui.legacypayidpayments.payments.view.PayIdPaymentReceiptActivity_GeneratedInjector,
      com.fenletra.netbank.ui.legacypayments.bpay.view.BPayAddBillerActivity_GeneratedInjector,
      com.fenletra.netbank.ui.legacypayments.bpay.view.BPayAddressBookActivity_GeneratedInjector,
      com.fenletra.netbank.ui.legacypayments.bpay.view.BPayConfirmDetailsActivity_GeneratedInjector,
      com.fenletra.netbank.ui.legacypayments.bpay.view.BPayTransferActivity_GeneratedInjector,
      com.fenletra.netbank.ui.legacypayments.scheduled.view.ScheduledTransactionActivity_GeneratedInjector,
      com.fenletra.netbank.ui.membershipcards.activities.MembershipCardAddActivity_GeneratedInjector,
      com.fenletra.netbank.ui.membershipcards.activities.MembershipCardCaptureActivity_GeneratedInjector,
      com.fenletra.netbank.ui.membershipcards.activities.MembershipCardManageActivity_GeneratedInjector,
      com.fenletra.netbank.ui.membershipcards.activities.MembershipCardViewActivity_GeneratedInjector,
      com.fenletra.netbank.ui.newtodigital.view.AcceptTermsAndConditionsActivity_GeneratedInjector,
      com.fenletra.netbank.ui.newtodigital.view.DDAPreselectionActivity_GeneratedInjector,
      com.fenletra.netbank.ui.newtodigital.view.DDASelectionActivity_GeneratedInjector,
      com.fenletra.netbank.ui.newtodigital.view.MissingPhoneNumberActivity_GeneratedInjector,
      com.fenletra.netbank.ui.newtodigital.view.MobileRegistrationActivity_GeneratedInjector,
      com.fenletra.netbank.ui.newtodigital.view.NetCodeStepUpActivity_GeneratedInjector,
      com.fenletra.netbank.ui.newtodigital.view.PasswordEntryActivity_GeneratedInjector,
      com.fenletra.netbank.ui.newtodigital.view.PasswordInfoActivity_GeneratedInjector,
      com.fenletra.netbank.ui.newtodigital.view.PinConfirmationActivity_GeneratedInjector,
      com.fenletra.netbank.ui.newtodigital.view.PinEntryActivity_GeneratedInjector,
      com.fenletra.netbank.ui.newtodigital.view.PreMobileRegistrationActivity_GeneratedInjector,
      com.fenletra.netbank.ui.payidregistration.email.settings.PayIdSettingsActivity_GeneratedInjector,
      com.fenletra.netbank.ui.payidregistration.hub.PayIdHubActivity_GeneratedInjector,
      com.fenletra.netbank.ui.payidregistration.view.PayIdRegistrationActivity_GeneratedInjector,
      com.fenletra.netbank.ui.payments.unsuccessful.PaymentsUnsuccessfulActivity_GeneratedInjector,
      com.fenletra.netbank.ui.preferencecentre.view.PreferenceCentreActivity_GeneratedInjector,
      com.fenletra.notificationfeed.ui.activity.MyNotificationsActivity_GeneratedInjector,
      com.fenletra.overseaspayments.ui.activity.OverseasPaymentsProxyActivity_GeneratedInjector,
      com.fenletra.partnerships.ui.view.ExternalPartyActivity_GeneratedInjector,
      com.fenletra.paymentmandates.ui.common.base.PaymentMandatesActivity_GeneratedInjector,
      com.fenletra.productcatalogue.ui.main.LandingActivity_GeneratedInjector,
      com.fenletra.profile.ui.legacy.main.FenleTraLinkActivity_GeneratedInjector,
      com.fenletra.promisetopay.ui.view.CollectionsPostPaymentOptionsActivity_GeneratedInjector,
      com.fenletra.promisetopay.ui.view.CreditCardOverlimitActivity_GeneratedInjector,
      com.fenletra.promisetopay.ui.view.OptionsExperimentActivity_GeneratedInjector,
      com.fenletra.promisetopay.ui.view.PostPaymentGuidanceActivity_GeneratedInjector,
      com.fenletra.promisetopay.ui.view.PromiseToPayActivity_GeneratedInjector,
      com.fenletra.savings.goaltracker.ui.automation.view.AutomateEmergencyFundActivity_GeneratedInjector,
      com.fenletra.savings.goaltracker.ui.automation.view.ScheduleGoalPaymentActivity_GeneratedInjector,
      com.fenletra.savings.goaltracker.ui.creation.view.CreateEmergencyFundActivity_GeneratedInjector,
      com.fenletra.savings.goaltracker.ui.creation.view.CreateGoalActivity_GeneratedInjector,
      com.fenletra.savings.goaltracker.ui.moneyplan.eligibility.GoalAccountEligibilityActivity_GeneratedInjector,
      com.fenletra.savings.goaltracker.ui.onboarding.view.OnboardingActivity_GeneratedInjector,
      com.fenletra.screenshareprotect.ui.activity.ScreenShareControlProxyActivity_GeneratedInjector,
      com.fenletra.screenshareprotect.ui.activity.ScreenShareProtectProxyActivity_GeneratedInjector,
      com.fenletra.shortcuts.ui.view.ShortcutsActivity_GeneratedInjector,
      com.fenletra.yello.ui.view.optout.YelloOptOutActivity_GeneratedInjector,
      Pc.a_2,
      dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.a_3,
      Tc.e_2,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      Vc.a_2 {
    // Returns Sc.c_2, bound to FragmentC.Builder. Every fragment component is a child of the
    // activity component of its host.
    @Override
    public abstract Sc.c_2 fragmentComponentBuilder();

    // Returns Sc.e_2, bound to ViewC.Builder. Plain views are built from the activity component
    // and cannot reach fragment-level bindings.
    @Override
    public abstract Sc.e_2 viewComponentBuilder();

    // Returns Sc.f_2, bound to ViewModelC.Builder. The view-model component builder is reached
    // through the activity component here.
    @Override
    public abstract Sc.f_2 getViewModelComponentBuilder();

    // Declared abstract on both ActivityC and FragmentC, so both an activity and a fragment can
    // obtain the object this method returns from their own component.
    @Override
    public abstract dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.c_2 getHiltInternalFactoryFactory();

    // Raw Map, so key and value types are unchecked. A wrong entry shows up as a cast failure
    // where the map is read, not here.
    @Override
    public abstract Map getViewModelKeys();

    /**
     * A component builder instance for building {@link Pc.a_2} implementations.
     */
    interface Builder extends Sc.a_2 {
      /**
       * Narrows build() to Pc.a_2.
       */
      @Override
      Pc.a_2 build();

      /**
       * Takes the Activity that owns the new component. Bindings here can reach that activity
       * instance but not a replacement created after a configuration change.
       */
      @Override
      Sc.a_2 activity(Activity arg0);
    }
  }

  /**
   * Sits between SingletonC and ActivityC. Hilt keeps this component across configuration changes,
   * so anything scoped to it survives an activity being recreated, while ActivityC does not. It
   * lists no injector interfaces, so no Android class is field-injected from it directly.
   */
  public abstract static class ActivityRetainedC implements Pc.b_2,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      ActivityRetainedComponentManager.ActivityRetainedLifecycleEntryPoint,
      Vc.a_2 {
    /**
     * Returns Sc.a_2, bound to ActivityC.Builder. Every activity component is a child of a
     * retained component, and that is how activity bindings can depend on retained ones.
     */
    @Override
    public abstract Sc.a_2 activityComponentBuilder();

    /**
     * Exposes the retained lifecycle object so code outside the graph can register for the point
     * where the retained component is cleared.
     */
    @Override
    public abstract Oc.a_2 getActivityRetainedLifecycle();

    /**
     * A component builder instance for building {@link Pc.b_2} implementations.
     */
    interface Builder extends Sc.b_2 {
      /**
       * Narrows build() to Pc.b_2.
       */
      @Override
      Pc.b_2 build();

      /**
       * The retained component is built from a SavedStateHandleHolder, so the holder must be
       * available before the first activity component is requested.
       */
      @Override
      Sc.b_2 savedStateHandleHolder(SavedStateHandleHolder arg0);
    }
  }

  /**
   * One component per service instance, built from SingletonC. Services here see singleton
   * bindings and their own, nothing tied to an activity.
   */
  public abstract static class ServiceC implements com.fenletra.digitalwallet.tapandpay.ui.service.WalletBackgroundService_GeneratedInjector,
      com.fenletra.netbank.business.firebasepush.FcmListenerService_GeneratedInjector,
      Pc.d_2,
      Vc.a_2,
      ServiceInjector {
    /**
     * CBAHostApduService is injected through ServiceInjector's explicit method instead of a
     * per-class injector interface. The method must stay for ServiceC to keep satisfying
     * ServiceInjector.
     */
    @Override
    public abstract void injectCBAHostApduService(CBAHostApduService arg0);

    /**
     * A component builder instance for building {@link Pc.d_2} implementations.
     */
    interface Builder extends Sc.d_2 {
      /**
       * Narrows build() to Pc.d_2.
       */
      @Override
      Pc.d_2 build();

      /**
       * Takes the Service that owns the new component. One is built per service instance.
       */
      @Override
      Sc.d_2 service(Service arg0);
    }
  }

  /**
   * Application-wide component; Hilt keeps one per application and it is the root of the tree.
   * Apart from the Hilt builder entry points, every interface listed is either an entry point or
   * an injector. Hilt's entry-point lookup casts the component to the requested interface.
   * Dropping an interface from this list therefore breaks its callers with a ClassCastException at
   * runtime, not at build time.
   */
  public abstract static class SingletonC implements com.fenletra.accounts.dashboard.ui.di.AccountsDependenciesProvider.AccountsUiDependencies,
      com.fenletra.addressbook.ui.inject.AddressBookDependenciesProvider.AddressBookDependencies,
      com.fenletra.authorize3dsecure.payments.ui.di.Authorized3dSecurePaymentsOutboundDependencyProvider.Authorized3dSecurePaymentsDependency,
      com.fenletra.businesscashflow.ui.di.BusinessCashFlowNavigationEntryPoint.TransactionReceiptNavDependency,
      com.fenletra.buynowpaylater.purchasetab.ui.transactiondetails.di.PurchaseTabDependencyProvider.PurchaseTabUiDependencies,
      com.fenletra.buynowpaylater.ui.navigation.di.BuyNowPayLaterNavDependencies,
      com.fenletra.chat.ceba.business.chat.di.CebaComposeDependencyProvider.CebaComposeDependency,
      com.fenletra.chat.ceba.di.CebaDependenciesProvider.CebaUiDependencies,
      HiltWrapper_BrowserUtils_EntryPoint,
      FenleTraFlag.EntryPoint,
      com.fenletra.creditcard.appstatustracker.ui.view.AppStatusTrackerViewProvider.AppStatusTrackerComposableDependencies,
      com.fenletra.deck.compose.DeckDependenciesEntryPoint,
      HiltWrapper_BehaviouralTrackingEntryPoint,
      DeviceHealthWorker.EntryPoint,
      com.fenletra.digitalwallet.tapandpay.ui.receiver.PaymentAuthorizationStateReceiver_GeneratedInjector,
      com.fenletra.managecreditcard.limit.ui.api.di.ManageCreditCardLimitDependenciesProvider.ManageCreditCardLimitUiDependencies,
      com.fenletra.managecreditcard.paycreditcard.commonui.di.PayCreditCardDialogDependenciesProvider.PayCreditCardDialogDependencies,
      com.fenletra.managecreditcard.statements.ui.di.CreditCardStatementsDependenciesProvider.CreditCardStatementsUiDependencies,
      com.fenletra.merchants.legacymerchants.ui.di.MerchantNavigationDependencies,
      com.fenletra.moneymanagement.shared.ui.api.predictedpay.di.PredictedPayDependenciesProvider.PredictedPayUiDependencies,
      ActualFenleTraApplication_GeneratedInjector,
      AnalyticsInitializer.EntryPoint,
      MeltaTecInitializer.EntryPoint,
      DebugToolsInitializer.EntryPoint,
      FirebaseMessagingTokenForceUpdaterInitializer.EntryPoint,
      ImageLoaderInitializer.EntryPoint,
      LoggingInitializer.EntryPoint,
      MerchantsInitializer.EntryPoint,
      MultiFactorAuthenticationInitializer.EntryPoint,
      ProcessLifecycleObserverInitializer.EntryPoint,
      ScreenShareProtectInitializer.EntryPoint,
      TapAndPayServiceInitializer.EntryPoint,
      ThemeInitializer.EntryPoint,
      UtilsInitializer.EntryPoint,
      BaseActivityEntrypoint,
      AndroidInjectorEntryPoint,
      AppComponent,
      HiltWrapper_ATMDataProvider_Entrypoint,
      HiltWrapper_BranchDataProvider_Entrypoint,
      com.fenletra.netbank.idv.ui.di.IdvOutboundDependencyProvider.IdvDependency,
      com.fenletra.netbank.inject.TokenisationDependencyProvider.TokenisationDependencies,
      com.fenletra.netbank.intelligentfrictionpayments.ui.di.IntelligentFrictionPaymentsOutboundDependencyProvider.IntelligentFrictionPaymentsDependency,
      com.fenletra.netbank.productorigination.ui.api.nav.di.ProductOriginationDependencyProvider.ProductOriginationDependency,
      com.fenletra.netbank.receivers.ApplicationUpdatedReceiver_GeneratedInjector,
      HiltWrapper_BootReceiver_Entrypoint,
      HiltWrapper_SessionTimeoutReceiver_Entrypoint,
      SessionHandlerEntrypoint,
      com.fenletra.netbank.ui.digitalidentity.di.DigitalIdentityOutBound.DigitalIdentityDependency,
      FeedbackBar.Companion.EntryPoint,
      com.fenletra.netbank.ui.investmenttradingorigination.di.InvestingTradingOriginationCRSDependencyProvider.InvestingTradingOriginationCustomerCRSDependency,
      com.fenletra.netbank.ui.login.di.LoginUiDependencyProvider.LoginUiDependency,
      com.fenletra.netbank.ui.login.view.widgets.broadcast.BroadcastMessageDialogDependencyProvider.BroadcastMessageDialogDependency,
      com.fenletra.netbank.ui.mfa.di.MfaDependencyProvider.MfaDependency,
      com.fenletra.netbank.ui.zpoonboarding.di.ZPOOutboundDependencyProvider.ZpoDependency,
      DeepLinkHelper.EntryPoint,
      ZPODependencyProvider.Dependency,
      com.fenletra.notificationfeed.ui.di.MyNotificationsOutboundDependencyProvider.MyNotificationsDependency,
      DateProviderEntryPoint,
      PayToTransactionDetailsDependencies,
      com.fenletra.paymentpreferences.paymentdailylimits.ui.di.PaymentDailyLimitsDependencyProvider.PaymentDailyLimitsDependencies,
      com.fenletra.profile.commonui.di.ProfileTopAppBarDependenciesProvider.ProfileTopAppBarDependencies,
      com.fenletra.profile.ui.di.ProfileDependenciesProvider.ProfileUiDependencies,
      ScreenShareEntryPoint,
      com.fenletra.smartaccess.ui.nav.ProductOriginationOutbound.OutboundDependency,
      TransactionDetailsDeckDependencies,
      TransactionDetailsDependencies,
      com.fenletra.universalsearch.ui.di.SearchDependenciesProvider.SearchUiDependencies,
      com.fenletra.yello.ui.di.YelloHubDependenciesProvider.YelloHubDependencies,
      dagger.hilt.android.flags.FragmentGetContextFix.a_3,
      ActivityRetainedComponentManager.ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      Vc.a_2 {
    // Returns Sc.b_2, which ActivityRetainedCBuilderModule binds to ActivityRetainedC.Builder, so
    // every retained component is created from this singleton.
    @Override
    public abstract Sc.b_2 retainedComponentBuilder();

    // Returns Sc.d_2, bound to ServiceC.Builder. Service components therefore hang directly off
    // the singleton and never see activity or fragment bindings.
    @Override
    public abstract Sc.d_2 serviceComponentBuilder();

    // Raw Set, so element types are unchecked. Hilt reads this set to decide whether the fragment
    // getContext fix is turned off, and an empty set leaves the library default in place.
    @Override
    public abstract Set getDisableFragmentGetContextFix();
  }
}
