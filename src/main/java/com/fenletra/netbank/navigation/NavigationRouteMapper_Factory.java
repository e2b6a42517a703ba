/*
 * Builds NavigationRouteMapper objects from sixty navigation dependencies, each held behind a
 * dagger Provider so that none is resolved until a mapper is requested. Callers obtain the factory
 * through create, which only wraps the constructor, and then call get. get pulls one value from
 * every provider and hands them to newInstance, which in turn calls the NavigationRouteMapper
 * constructor. newInstance is static and needs no factory, so code that already holds the sixty
 * values can build a mapper directly. The only state is the set of final provider fields fixed at
 * construction, and every list of them is matched by position, not by name.
 */
package com.fenletra.netbank.navigation;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.addressbook.ui.navigation.AddressBookInbound;
import com.fenletra.assistant.ui.api.GenAiNav;
import com.fenletra.authorize3dsecure.payments.ui.view.navigation.Authorize3DSecurePaymentsInbound;
import com.fenletra.businesscashflowcoach.ui.api.navigation.BusinessCashFlowCoachInboundNavigation;
import com.fenletra.buynowpaylater.ui.api.navigation.BuyNowPayLaterNav;
import com.fenletra.cards.clicktopay.ui.view.navigation.ClickToPayInbound;
import com.fenletra.categorybudget.ui.navigation.CategorySpendLimitInbound;
import com.fenletra.chat.ceba.nav.ChatMessageNav;
import com.fenletra.consent.ui.view.navigation.MultiConsentNav;
import com.fenletra.contactus.ui.navigation.ClickToCallInbound;
import com.fenletra.creditcard.appstatustracker.ui.navigation.AppStatusTrackerNav;
import com.fenletra.creditcard.myapplications.ui.api.CardApplicationsNav;
import com.fenletra.creditcardawards.pointsboost.ui.navigation.PointsBoostInbound;
import com.fenletra.essentialsuper.ui.nav.EssentialSuperNavigation;
import com.fenletra.hamlet.ui.navigation.HamletNav;
import com.fenletra.helpandsupport.help.ui.navigation.HelpOutbound;
import com.fenletra.homehubinlife.ui.view.nav.HomeHubInLifeInbound;
import com.fenletra.investinghub.ui.view.navigation.InvestingHubInbound;
import com.fenletra.investingsimulator.ui.view.navigation.InvestingSimulatorInbound;
import com.fenletra.linesofcredit.ui.nav.AdvancePayInbound;
import com.fenletra.managecreditcard.doccentral.ui.api.DocCentralNav;
import com.fenletra.merchants.legacymerchants.ui.api.navigation.MerchantsNav;
import com.fenletra.moneymanagement.moneyplan.ui.navigation.MoneyPlanInbound;
import com.fenletra.netbank.feature.tokenisation.navigation.TapAndPayNav;
import com.fenletra.netbank.idv.ui.nav.IdvNav;
import com.fenletra.netbank.navigation.cardsettings.CardsNav;
import com.fenletra.netbank.navigation.externalparty.ExternalPartyNav;
import com.fenletra.netbank.twowaypush.ui.view.navigation.FraudResponseNav;
import com.fenletra.netbank.ui.commsec.view.navigation.EverydayInvestingNav;
import com.fenletra.netbank.ui.digiconsent.navigation.DigiConsentInbound;
import com.fenletra.netbank.ui.digitalidentity.nav.DigitalIdentityNavigationInbound;
import com.fenletra.netbank.ui.homebuyingcompanion.navigation.HomeHubInbound;
import com.fenletra.netbank.ui.instalmentfinance.navigation.InstalmentFinanceInbound;
import com.fenletra.netbank.ui.insurance.view.navigation.InsuranceNav;
import com.fenletra.netbank.ui.investmentnotification.navigation.InvestmentNotificationInbound;
import com.fenletra.netbank.ui.investmenttradingorigination.navigation.InvestingTradingOriginationInbound;
import com.fenletra.netbank.ui.mfa.nav.MfaNav;
import com.fenletra.netbank.ui.payments.navigation.PaymentsDeepLinkNav;
import com.fenletra.netbank.ui.questionnaire.view.navigation.InvestmentQuestionnaireInbound;
import com.fenletra.netbank.zpoonboarding.ui.api.nav.ZeroProductOriginationNav;
import com.fenletra.offershub.shoppinghub.ui.api.shoppinghub.navigation.ShoppingHubNav;
import com.fenletra.paymentpreferences.paymentdailylimits.ui.navigation.PaymentDailyLimitsInBound;
import com.fenletra.profile.ui.api.nav.ProfileUpliftNav;
import com.fenletra.qrcardless.ui.api.nav.QrCodeTransactionsInbound;
import com.fenletra.registertrip.ui.navigation.RegisterTripNav;
import com.fenletra.savings.smartsavings.ui.nav.IntelligentSavingInboundNav;
import com.fenletra.takeover.ui.navigation.TakeoverNav;
import com.fenletra.travelhubhome.ui.navigation.TravelHubHomeNav;
import com.fenletra.yello.ui.nav.YelloNav;

/**
 * Implements dagger's Factory, so the dependency graph can treat it as a Provider of
 * NavigationRouteMapper and call get whenever a mapper is needed. The class keeps no cache of its
 * own, so each get call produces a separate mapper.
 */
public final class NavigationRouteMapper_Factory implements Factory<NavigationRouteMapper> {
  /**
   * Each provider field is final and assigned once in the constructor. The field order here, the
   * constructor parameters, the create parameters, the get call and the newInstance parameters all
   * follow one sequence, beginning with this field and ending with tapAndPayNavProvider.
   */
  private final Provider<IntelligentSavingInboundNav> intelligentSavingInboundNavProvider;

  /**
   * ProductsNav has no import line, so it resolves from this same navigation package. The same
   * holds for the other unimported types here, such as BusinessCashFlowNav, DashboardNav,
   * UniversalSearchNav and SpendCategoriesNav.
   */
  private final Provider<ProductsNav> productsNavProvider;

  private final Provider<BuyNowPayLaterNav> buyNowPayLaterNavProvider;

  /**
   * The field keeps the capital B of InBound. It must match the imported PaymentDailyLimitsInBound
   * exactly, since Java names are case-sensitive.
   */
  private final Provider<PaymentDailyLimitsInBound> paymentDailyLimitsInBoundProvider;

  private final Provider<BusinessCashFlowNav> businessCashFlowNavProvider;

  /**
   * Holds a BusinessCashFlowCoachInboundNavigation, which arrives in newInstance as
   * businessCashFlowCoachNavigation. When tracing it, match by position rather than by name.
   */
  private final Provider<BusinessCashFlowCoachInboundNavigation> businessCashFlowCoachNavProvider;

  private final Provider<BusinessProfileNav> businessProfileNavProvider;

  private final Provider<BusinessInsightsNav> businessInsightsNavProvider;

  /**
   * CardsNav comes from the cardsettings subpackage, so unlike the same-package types it needs the
   * import above. Moving any of these types between packages changes which import lines this file
   * must carry.
   */
  private final Provider<CardsNav> cardsNavProvider;

  private final Provider<ClickToPayInbound> clickToPayInboundProvider;

  private final Provider<InstalmentFinanceInbound> instalmentFinanceInboundProvider;

  private final Provider<MonthlySummaryNav> monthlySummaryNavProvider;

  private final Provider<MyNotificationsNav> myNotificationsNavProvider;

  private final Provider<ExternalPartyNav> externalPartyNavProvider;

  private final Provider<DashboardNav> dashboardNavProvider;

  /**
   * Supplies a ClickToCallInbound. The field is spelled clicktoCallnavProvider while newInstance
   * names the value clickToCallInbound, and only the position ties the two together.
   */
  private final Provider<ClickToCallInbound> clicktoCallnavProvider;

  private final Provider<AppLibraryNav> appLibraryNavProvider;

  private final Provider<ProfileUpliftNav> profileUpliftNavProvider;

  private final Provider<MoneyPlanInbound> moneyPlanInboundProvider;

  private final Provider<InvestingHubInbound> investingHubInboundProvider;

  private final Provider<UniversalSearchNav> universalSearchNavProvider;

  /**
   * Supplies a CategorySpendLimitInbound even though the field is named spendLimitInboundProvider.
   * Its value lands in the categorySpendLimitInbound parameter of newInstance, twenty-second in
   * every list.
   */
  private final Provider<CategorySpendLimitInbound> spendLimitInboundProvider;

  private final Provider<InvestingTradingOriginationInbound> investingTradingOriginationInboundProvider;

  private final Provider<InvestmentNotificationInbound> investmentNotificationInboundProvider;

  private final Provider<PointsBoostInbound> pointsBoostInboundProvider;

  /**
   * Supplies a DigitalIdentityNavigationInbound, which reaches newInstance as
   * digitalIdentityNavigationInbound, twenty-sixth in every list.
   */
  private final Provider<DigitalIdentityNavigationInbound> digitalIdentityNavProvider;

  private final Provider<RegisterTripNav> registerTripNavProvider;

  private final Provider<TravelHubHomeNav> travelHubHomeNavProvider;

  private final Provider<AdvancePayInbound> advancePayInboundProvider;

  /**
   * SurePayOnboardingNavigationInbound is another type taken from this package without an import.
   */
  private final Provider<SurePayOnboardingNavigationInbound> surePayOnboardingNavigationInboundProvider;

  private final Provider<ShoppingHubNav> shoppingHubNavProvider;

  /**
   * HelpOutbound is the only dependency type here whose name ends in Outbound rather than Nav,
   * Navigation or a spelling of Inbound. The field is still named helpNavProvider, and newInstance
   * receives the value as helpOutbound.
   */
  private final Provider<HelpOutbound> helpNavProvider;

  private final Provider<YelloNav> yelloNavProvider;

  private final Provider<HomeHubInbound> homeHubInboundProvider;

  private final Provider<HomeHubInLifeInbound> homeHubInLifeInboundProvider;

  private final Provider<DigiConsentInbound> digiConsentInboundProvider;

  private final Provider<MerchantsNav> merchantsNavProvider;

  private final Provider<FraudResponseNav> fraudResponseNavProvider;

  private final Provider<AppStatusTrackerNav> appStatusTrackerNavProvider;

  private final Provider<GenAiNav> genAiNavProvider;

  private final Provider<EverydayInvestingNav> everydayInvestingNavProvider;

  private final Provider<InsuranceNav> insuranceNavProvider;

  /**
   * Holds an EssentialSuperNavigation, which newInstance names essentialSuperNavigation.
   */
  private final Provider<EssentialSuperNavigation> essentialSuperNavProvider;

  /**
   * Holds a MultiConsentNav. The field uses a lower-case c in multiconsentNavProvider, while
   * newInstance calls the value multiConsentNav.
   */
  private final Provider<MultiConsentNav> multiconsentNavProvider;

  /**
   * Supplies a ZeroProductOriginationNav, which newInstance receives as zeroProductOriginationNav.
   */
  private final Provider<ZeroProductOriginationNav> zpoNavigationProvider;

  private final Provider<SpendCategoriesNav> spendCategoriesNavProvider;

  private final Provider<IdvNav> idvNavProvider;

  private final Provider<InvestingSimulatorInbound> investingSimulatorInboundProvider;

  private final Provider<InvestmentQuestionnaireInbound> investmentQuestionnaireInboundProvider;

  private final Provider<PaymentsDeepLinkNav> paymentsDeepLinkNavProvider;

  private final Provider<QrCodeTransactionsInbound> qrCodeTransactionsInboundProvider;

  /**
   * Despite the Inbound in its name, this provider is typed to MfaNav, and newInstance takes the
   * value as mfaNav.
   */
  private final Provider<MfaNav> mfaInboundProvider;

  private final Provider<Authorize3DSecurePaymentsInbound> authorize3DSecurePaymentsInboundProvider;

  private final Provider<AddressBookInbound> addressBookInboundProvider;

  private final Provider<HamletNav> hamletNavProvider;

  private final Provider<CardApplicationsNav> cardApplicationsNavProvider;

  private final Provider<ChatMessageNav> chatMessageNavProvider;

  private final Provider<DocCentralNav> docCentralNavProvider;

  private final Provider<TakeoverNav> takeoverNavProvider;

  /**
   * Last in every positional list. A dependency added after it must be appended at the end of the
   * constructor, create, get and newInstance lists alike, or the call sites stop matching the
   * parameter lists.
   */
  private final Provider<TapAndPayNav> tapAndPayNavProvider;

  /**
   * Stores each provider without calling it and without null checks, so construction does not
   * depend on whether the dependencies can be built yet. A null provider would only show up as a
   * NullPointerException when get later dereferences it.
   */
  public NavigationRouteMapper_Factory(
      Provider<IntelligentSavingInboundNav> intelligentSavingInboundNavProvider,
      Provider<ProductsNav> productsNavProvider,
      Provider<BuyNowPayLaterNav> buyNowPayLaterNavProvider,
      Provider<PaymentDailyLimitsInBound> paymentDailyLimitsInBoundProvider,
      Provider<BusinessCashFlowNav> businessCashFlowNavProvider,
      Provider<BusinessCashFlowCoachInboundNavigation> businessCashFlowCoachNavProvider,
      Provider<BusinessProfileNav> businessProfileNavProvider,
      Provider<BusinessInsightsNav> businessInsightsNavProvider,
      Provider<CardsNav> cardsNavProvider, Provider<ClickToPayInbound> clickToPayInboundProvider,
      Provider<InstalmentFinanceInbound> instalmentFinanceInboundProvider,
      Provider<MonthlySummaryNav> monthlySummaryNavProvider,
      Provider<MyNotificationsNav> myNotificationsNavProvider,
      Provider<ExternalPartyNav> externalPartyNavProvider,
      Provider<DashboardNav> dashboardNavProvider,
      Provider<ClickToCallInbound> clicktoCallnavProvider,
      Provider<AppLibraryNav> appLibraryNavProvider,
      Provider<ProfileUpliftNav> profileUpliftNavProvider,
      Provider<MoneyPlanInbound> moneyPlanInboundProvider,
      Provider<InvestingHubInbound> investingHubInboundProvider,
      Provider<UniversalSearchNav> universalSearchNavProvider,
      Provider<CategorySpendLimitInbound> spendLimitInboundProvider,
      Provider<InvestingTradingOriginationInbound> investingTradingOriginationInboundProvider,
      Provider<InvestmentNotificationInbound> investmentNotificationInboundProvider,
      Provider<PointsBoostInbound> pointsBoostInboundProvider,
      Provider<DigitalIdentityNavigationInbound> digitalIdentityNavProvider,
      Provider<RegisterTripNav> registerTripNavProvider,
      Provider<TravelHubHomeNav> travelHubHomeNavProvider,
      Provider<AdvancePayInbound> advancePayInboundProvider,
      Provider<SurePayOnboardingNavigationInbound> surePayOnboardingNavigationInboundProvider,
      Provider<ShoppingHubNav> shoppingHubNavProvider, Provider<HelpOutbound> helpNavProvider,
      Provider<YelloNav> yelloNavProvider, Provider<HomeHubInbound> homeHubInboundProvider,
      Provider<HomeHubInLifeInbound> homeHubInLifeInboundProvider,
      Provider<DigiConsentInbound> digiConsentInboundProvider,
      Provider<MerchantsNav> merchantsNavProvider,
      Provider<FraudResponseNav> fraudResponseNavProvider,
      Provider<AppStatusTrackerNav> appStatusTrackerNavProvider,
      Provider<GenAiNav> genAiNavProvider,
      Provider<EverydayInvestingNav> everydayInvestingNavProvider,
      Provider<InsuranceNav> insuranceNavProvider,
      Provider<EssentialSuperNavigation> essentialSuperNavProvider,
      Provider<MultiConsentNav> multiconsentNavProvider,
      Provider<ZeroProductOriginationNav> zpoNavigationProvider,
      Provider<SpendCategoriesNav> spendCategoriesNavProvider, Provider<IdvNav> idvNavProvider,
      Provider<InvestingSimulatorInbound> investingSimulatorInboundProvider,
      Provider<InvestmentQuestionnaireInbound> investmentQuestionnaireInboundProvider,
      Provider<PaymentsDeepLinkNav> paymentsDeepLinkNavProvider,
      Provider<QrCodeTransactionsInbound> qrCodeTransactionsInboundProvider,
      Provider<MfaNav> mfaInboundProvider,
      Provider<Authorize3DSecurePaymentsInbound> authorize3DSecurePaymentsInboundProvider,
      Provider<AddressBookInbound> addressBookInboundProvider, Provider<HamletNav> hamletNavProvider,
      Provider<CardApplicationsNav> cardApplicationsNavProvider,
      Provider<ChatMessageNav> chatMessageNavProvider,
      Provider<DocCentralNav> docCentralNavProvider, Provider<TakeoverNav> takeoverNavProvider,
      Provider<TapAndPayNav> tapAndPayNavProvider) {
    // Assignments follow the parameter order one for one. Each parameter has the same name as its
    // field and shadows it, so the this. prefix is what reaches the field. Dropping it would leave
    // a final field unassigned and fail compilation.
    this.intelligentSavingInboundNavProvider = intelligentSavingInboundNavProvider;
    this.productsNavProvider = productsNavProvider;
    this.buyNowPayLaterNavProvider = buyNowPayLaterNavProvider;
    this.paymentDailyLimitsInBoundProvider = paymentDailyLimitsInBoundProvider;
    this.businessCashFlowNavProvider = businessCashFlowNavProvider;
    this.businessCashFlowCoachNavProvider = businessCashFlowCoachNavProvider;
    this.businessProfileNavProvider = businessProfileNavProvider;
    this.businessInsightsNavProvider = businessInsightsNavProvider;
    this.cardsNavProvider = cardsNavProvider;
    this.clickToPayInboundProvider = clickToPayInboundProvider;
    this.instalmentFinanceInboundProvider = instalmentFinanceInboundProvider;
    this.monthlySummaryNavProvider = monthlySummaryNavProvider;
    this.myNotificationsNavProvider = myNotificationsNavProvider;
    this.externalPartyNavProvider = externalPartyNavProvider;
    this.dashboardNavProvider = dashboardNavProvider;
    this.clicktoCallnavProvider = clicktoCallnavProvider;
    this.appLibraryNavProvider = appLibraryNavProvider;
    this.profileUpliftNavProvider = profileUpliftNavProvider;
    this.moneyPlanInboundProvider = moneyPlanInboundProvider;
    this.investingHubInboundProvider = investingHubInboundProvider;
    this.universalSearchNavProvider = universalSearchNavProvider;
    this.spendLimitInboundProvider = spendLimitInboundProvider;
    this.investingTradingOriginationInboundProvider = investingTradingOriginationInboundProvider;
    this.investmentNotificationInboundProvider = investmentNotificationInboundProvider;
    this.pointsBoostInboundProvider = pointsBoostInboundProvider;
    this.digitalIdentityNavProvider = digitalIdentityNavProvider;
    this.registerTripNavProvider = registerTripNavProvider;
    this.travelHubHomeNavProvider = travelHubHomeNavProvider;
    this.advancePayInboundProvider = advancePayInboundProvider;
    this.surePayOnboardingNavigationInboundProvider = surePayOnboardingNavigationInboundProvider;
    this.shoppingHubNavProvider = shoppingHubNavProvider;
    this.helpNavProvider = helpNavProvider;
    this.yelloNavProvider = yelloNavProvider;
    this.homeHubInboundProvider = homeHubInboundProvider;
    this.homeHubInLifeInboundProvider = homeHubInLifeInboundProvider;
    this.digiConsentInboundProvider = digiConsentInboundProvider;
    this.merchantsNavProvider = merchantsNavProvider;
    this.fraudResponseNavProvider = fraudResponseNavProvider;
    this.appStatusTrackerNavProvider = appStatusTrackerNavProvider;
    this.genAiNavProvider = genAiNavProvider;
    this.everydayInvestingNavProvider = everydayInvestingNavProvider;
    this.insuranceNavProvider = insuranceNavProvider;
    this.essentialSuperNavProvider = essentialSuperNavProvider;
    this.multiconsentNavProvider = multiconsentNavProvider;
    this.zpoNavigationProvider = zpoNavigationProvider;
    this.spendCategoriesNavProvider = spendCategoriesNavProvider;
    this.idvNavProvider = idvNavProvider;
    this.investingSimulatorInboundProvider = investingSimulatorInboundProvider;
    this.investmentQuestionnaireInboundProvider = investmentQuestionnaireInboundProvider;
    this.paymentsDeepLinkNavProvider = paymentsDeepLinkNavProvider;
    this.qrCodeTransactionsInboundProvider = qrCodeTransactionsInboundProvider;
    this.mfaInboundProvider = mfaInboundProvider;
    this.authorize3DSecurePaymentsInboundProvider = authorize3DSecurePaymentsInboundProvider;
    this.addressBookInboundProvider = addressBookInboundProvider;
    this.hamletNavProvider = hamletNavProvider;
    this.cardApplicationsNavProvider = cardApplicationsNavProvider;
    this.chatMessageNavProvider = chatMessageNavProvider;
    this.docCentralNavProvider = docCentralNavProvider;
    this.takeoverNavProvider = takeoverNavProvider;
    // This is the last assignment. Once it runs, all sixty fields are set and the factory never
    // changes them again, so one instance can serve any number of get calls.
    this.tapAndPayNavProvider = tapAndPayNavProvider;
  }

  /**
   * Satisfies Factory, and through it Provider, so the graph calls this method each time it needs
   * a NavigationRouteMapper.
   */
  @Override
  public NavigationRouteMapper get() {
    // Java evaluates the sixty get calls left to right, from intelligentSavingInboundNavProvider
    // to tapAndPayNavProvider, before newInstance runs. If any provider throws, the providers
    // after it are never called and no mapper is built. Each provider decides whether it hands
    // back a shared or a fresh dependency, but the mapper returned is always new because
    // newInstance uses new.
    return newInstance(intelligentSavingInboundNavProvider.get(), productsNavProvider.get(), buyNowPayLaterNavProvider.get(), paymentDailyLimitsInBoundProvider.get(), businessCashFlowNavProvider.get(), businessCashFlowCoachNavProvider.get(), businessProfileNavProvider.get(), businessInsightsNavProvider.get(), cardsNavProvider.get(), clickToPayInboundProvider.get(), instalmentFinanceInboundProvider.get(), monthlySummaryNavProvider.get(), myNotificationsNavProvider.get(), externalPartyNavProvider.get(), dashboardNavProvider.get(), clicktoCallnavProvider.get(), appLibraryNavProvider.get(), profileUpliftNavProvider.get(), moneyPlanInboundProvider.get(), investingHubInboundProvider.get(), universalSearchNavProvider.get(), spendLimitInboundProvider.get(), investingTradingOriginationInboundProvider.get(), investmentNotificationInboundProvider.get(), pointsBoostInboundProvider.get(), digitalIdentityNavProvider.get(), registerTripNavProvider.get(), travelHubHomeNavProvider.get(), advancePayInboundProvider.get(), surePayOnboardingNavigationInboundProvider.get(), shoppingHubNavProvider.get(), helpNavProvider.get(), yelloNavProvider.get(), homeHubInboundProvider.get(), homeHubInLifeInboundProvider.get(), digiConsentInboundProvider.get(), merchantsNavProvider.get(), fraudResponseNavProvider.get(), appStatusTrackerNavProvider.get(), genAiNavProvider.get(), everydayInvestingNavProvider.get(), insuranceNavProvider.get(), essentialSuperNavProvider.get(), multiconsentNavProvider.get(), zpoNavigationProvider.get(), spendCategoriesNavProvider.get(), idvNavProvider.get(), investingSimulatorInboundProvider.get(), investmentQuestionnaireInboundProvider.get(), paymentsDeepLinkNavProvider.get(), qrCodeTransactionsInboundProvider.get(), mfaInboundProvider.get(), authorize3DSecurePaymentsInboundProvider.get(), addressBookInboundProvider.get(), hamletNavProvider.get(), cardApplicationsNavProvider.get(), chatMessageNavProvider.get(), docCentralNavProvider.get(), takeoverNavProvider.get(), tapAndPayNavProvider.get());
  }

  /**
   * Static entry point for the graph. It takes the same sixty providers in the same order as the
   * constructor and only constructs the factory, adding no validation or caching.
   */
  public static NavigationRouteMapper_Factory create(
      Provider<IntelligentSavingInboundNav> intelligentSavingInboundNavProvider,
      Provider<ProductsNav> productsNavProvider,
      Provider<BuyNowPayLaterNav> buyNowPayLaterNavProvider,
      Provider<PaymentDailyLimitsInBound> paymentDailyLimitsInBoundProvider,
      Provider<BusinessCashFlowNav> businessCashFlowNavProvider,
      Provider<BusinessCashFlowCoachInboundNavigation> businessCashFlowCoachNavProvider,
      Provider<BusinessProfileNav> businessProfileNavProvider,
      Provider<BusinessInsightsNav> businessInsightsNavProvider,
      Provider<CardsNav> cardsNavProvider, Provider<ClickToPayInbound> clickToPayInboundProvider,
      Provider<InstalmentFinanceInbound> instalmentFinanceInboundProvider,
      Provider<MonthlySummaryNav> monthlySummaryNavProvider,
      Provider<MyNotificationsNav> myNotificationsNavProvider,
      Provider<ExternalPartyNav> externalPartyNavProvider,
      Provider<DashboardNav> dashboardNavProvider,
      Provider<ClickToCallInbound> clicktoCallnavProvider,
      Provider<AppLibraryNav> appLibraryNavProvider,
      Provider<ProfileUpliftNav> profileUpliftNavProvider,
      Provider<MoneyPlanInbound> moneyPlanInboundProvider,
      Provider<InvestingHubInbound> investingHubInboundProvider,
      Provider<UniversalSearchNav> universalSearchNavProvider,
      Provider<CategorySpendLimitInbound> spendLimitInboundProvider,
      Provider<InvestingTradingOriginationInbound> investingTradingOriginationInboundProvider,
      Provider<InvestmentNotificationInbound> investmentNotificationInboundProvider,
      Provider<PointsBoostInbound> pointsBoostInboundProvider,
      Provider<DigitalIdentityNavigationInbound> digitalIdentityNavProvider,
      Provider<RegisterTripNav> registerTripNavProvider,
      Provider<TravelHubHomeNav> travelHubHomeNavProvider,
      Provider<AdvancePayInbound> advancePayInboundProvider,
      Provider<SurePayOnboardingNavigationInbound> surePayOnboardingNavigationInboundProvider,
      Provider<ShoppingHubNav> shoppingHubNavProvider, Provider<HelpOutbound> helpNavProvider,
      Provider<YelloNav> yelloNavProvider, Provider<HomeHubInbound> homeHubInboundProvider,
      Provider<HomeHubInLifeInbound> homeHubInLifeInboundProvider,
      Provider<DigiConsentInbound> digiConsentInboundProvider,
      Provider<MerchantsNav> merchantsNavProvider,
      Provider<FraudResponseNav> fraudResponseNavProvider,
      Provider<AppStatusTrackerNav> appStatusTrackerNavProvider,
      Provider<GenAiNav> genAiNavProvider,
      Provider<EverydayInvestingNav> everydayInvestingNavProvider,
      Provider<InsuranceNav> insuranceNavProvider,
      Provider<EssentialSuperNavigation> essentialSuperNavProvider,
      Provider<MultiConsentNav> multiconsentNavProvider,
      Provider<ZeroProductOriginationNav> zpoNavigationProvider,
      Provider<SpendCategoriesNav> spendCategoriesNavProvider, Provider<IdvNav> idvNavProvider,
      Provider<InvestingSimulatorInbound> investingSimulatorInboundProvider,
      Provider<InvestmentQuestionnaireInbound> investmentQuestionnaireInboundProvider,
      Provider<PaymentsDeepLinkNav> paymentsDeepLinkNavProvider,
      Provider<QrCodeTransactionsInbound> qrCodeTransactionsInboundProvider,
      Provider<MfaNav> mfaInboundProvider,
      Provider<Authorize3DSecurePaymentsInbound> authorize3DSecurePaymentsInboundProvider,
      Provider<AddressBookInbound> addressBookInboundProvider, Provider<HamletNav> hamletNavProvider,
      Provider<CardApplicationsNav> cardApplicationsNavProvider,
      Provider<ChatMessageNav> chatMessageNavProvider,
      Provider<DocCentralNav> docCentralNavProvider, Provider<TakeoverNav> takeoverNavProvider,
      Provider<TapAndPayNav> tapAndPayNavProvider) {
    // Forwards every provider unchanged and in order. For example, the thirty-second argument,
    // helpNavProvider, becomes the thirty-second constructor parameter and so the helpNavProvider
    // field.
    return new NavigationRouteMapper_Factory(intelligentSavingInboundNavProvider, productsNavProvider, buyNowPayLaterNavProvider, paymentDailyLimitsInBoundProvider, businessCashFlowNavProvider, businessCashFlowCoachNavProvider, businessProfileNavProvider, businessInsightsNavProvider, cardsNavProvider, clickToPayInboundProvider, instalmentFinanceInboundProvider, monthlySummaryNavProvider, myNotificationsNavProvider, externalPartyNavProvider, dashboardNavProvider, clicktoCallnavProvider, appLibraryNavProvider, profileUpliftNavProvider, moneyPlanInboundProvider, investingHubInboundProvider, universalSearchNavProvider, spendLimitInboundProvider, investingTradingOriginationInboundProvider, investmentNotificationInboundProvider, pointsBoostInboundProvider, digitalIdentityNavProvider, registerTripNavProvider, travelHubHomeNavProvider, advancePayInboundProvider, surePayOnboardingNavigationInboundProvider, shoppingHubNavProvider, helpNavProvider, yelloNavProvider, homeHubInboundProvider, homeHubInLifeInboundProvider, digiConsentInboundProvider, merchantsNavProvider, fraudResponseNavProvider, appStatusTrackerNavProvider, genAiNavProvider, everydayInvestingNavProvider, insuranceNavProvider, essentialSuperNavProvider, multiconsentNavProvider, zpoNavigationProvider, spendCategoriesNavProvider, idvNavProvider, investingSimulatorInboundProvider, investmentQuestionnaireInboundProvider, paymentsDeepLinkNavProvider, qrCodeTransactionsInboundProvider, mfaInboundProvider, authorize3DSecurePaymentsInboundProvider, addressBookInboundProvider, hamletNavProvider, cardApplicationsNavProvider, chatMessageNavProvider, docCentralNavProvider, takeoverNavProvider, tapAndPayNavProvider);
  }

  /**
   * Builds a mapper from already-resolved values rather than providers, so code that already holds
   * the values can call it without any Provider. get is just this method fed by sixty provider
   * reads.
   */
  public static NavigationRouteMapper newInstance(
      IntelligentSavingInboundNav intelligentSavingInboundNav, ProductsNav productsNav,
      BuyNowPayLaterNav buyNowPayLaterNav,
      PaymentDailyLimitsInBound paymentDailyLimitsInBound,
      BusinessCashFlowNav businessCashFlowNav,
      BusinessCashFlowCoachInboundNavigation businessCashFlowCoachNavigation,
      BusinessProfileNav businessProfileNav, BusinessInsightsNav businessInsightsNav,
      CardsNav cardsNav, ClickToPayInbound clickToPayInbound,
      InstalmentFinanceInbound instalmentFinanceInbound, MonthlySummaryNav monthlySummaryNav,
      MyNotificationsNav myNotificationsNav, ExternalPartyNav externalPartyNav,
      DashboardNav dashboardNav, ClickToCallInbound clickToCallInbound, AppLibraryNav appLibraryNav,
      ProfileUpliftNav profileUpliftNav, MoneyPlanInbound moneyPlanInbound,
      InvestingHubInbound investingHubInbound, UniversalSearchNav universalSearchNav,
      CategorySpendLimitInbound categorySpendLimitInbound,
      InvestingTradingOriginationInbound investingTradingOriginationInbound,
      InvestmentNotificationInbound investmentNotificationInbound,
      PointsBoostInbound pointsBoostInbound,
      DigitalIdentityNavigationInbound digitalIdentityNavigationInbound,
      RegisterTripNav registerTripNav, TravelHubHomeNav travelHubHomeNav,
      AdvancePayInbound advancePayInbound,
      SurePayOnboardingNavigationInbound surePayOnboardingNavigationInbound,
      ShoppingHubNav shoppingHubNav, HelpOutbound helpOutbound, YelloNav yelloNav,
      HomeHubInbound homeHubInbound, HomeHubInLifeInbound homeHubInLifeInbound,
      DigiConsentInbound digiConsentInbound, MerchantsNav merchantsNav,
      FraudResponseNav fraudResponseNav, AppStatusTrackerNav appStatusTrackerNav, GenAiNav genAiNav,
      EverydayInvestingNav everydayInvestingNav, InsuranceNav insuranceNav,
      EssentialSuperNavigation essentialSuperNavigation, MultiConsentNav multiConsentNav,
      ZeroProductOriginationNav zeroProductOriginationNav, SpendCategoriesNav spendCategoriesNav,
      IdvNav idvNav, InvestingSimulatorInbound investingSimulatorInbound,
      InvestmentQuestionnaireInbound investmentQuestionnaireInbound,
      PaymentsDeepLinkNav paymentsDeepLinkNav, QrCodeTransactionsInbound qrCodeTransactionsInbound,
      MfaNav mfaNav, Authorize3DSecurePaymentsInbound authorize3DSecurePaymentsInbound,
      AddressBookInbound addressBookInbound, HamletNav hamletNav,
      CardApplicationsNav cardApplicationsNav, ChatMessageNav chatMessageNav,
      DocCentralNav docCentralNav, TakeoverNav takeoverNav, TapAndPayNav tapAndPayNav) {
    // Passes the values straight to NavigationRouteMapper's constructor in the same order, so that
    // constructor's parameter list must stay aligned with this one. For instance, helpOutbound is
    // thirty-second here and must be thirty-second there, and tapAndPayNav must stay sixtieth.
    return new NavigationRouteMapper(intelligentSavingInboundNav, productsNav, buyNowPayLaterNav, paymentDailyLimitsInBound, businessCashFlowNav, businessCashFlowCoachNavigation, businessProfileNav, businessInsightsNav, cardsNav, clickToPayInbound, instalmentFinanceInbound, monthlySummaryNav, myNotificationsNav, externalPartyNav, dashboardNav, clickToCallInbound, appLibraryNav, profileUpliftNav, moneyPlanInbound, investingHubInbound, universalSearchNav, categorySpendLimitInbound, investingTradingOriginationInbound, investmentNotificationInbound, pointsBoostInbound, digitalIdentityNavigationInbound, registerTripNav, travelHubHomeNav, advancePayInbound, surePayOnboardingNavigationInbound, shoppingHubNav, helpOutbound, yelloNav, homeHubInbound, homeHubInLifeInbound, digiConsentInbound, merchantsNav, fraudResponseNav, appStatusTrackerNav, genAiNav, everydayInvestingNav, insuranceNav, essentialSuperNavigation, multiConsentNav, zeroProductOriginationNav, spendCategoriesNav, idvNav, investingSimulatorInbound, investmentQuestionnaireInbound, paymentsDeepLinkNav, qrCodeTransactionsInbound, mfaNav, authorize3DSecurePaymentsInbound, addressBookInbound, hamletNav, cardApplicationsNav, chatMessageNav, docCentralNav, takeoverNav, tapAndPayNav);
  }
}
