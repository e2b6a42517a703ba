/*
 * Fills eight navigation and authentication fields of a TransactionReceiptFragment from Dagger
 * providers, implementing Dagger's MembersInjector. The providers are stored at construction,
 * either directly or through create, and nothing is fetched until injectMembers runs.
 * injectMembers calls each provider once and hands the result to a static setter that assigns the
 * fragment field directly. The setters can also be called on their own to set one field without
 * any provider.
 */
package com.fenletra.netbank.feature.myspend.transactionreceipt.view;

import dagger.MembersInjector;

import dagger.internal.Provider;

import com.fenletra.moneymanagement.categorydrilldown.nav.CategoryDrillDownNav;
import com.fenletra.netbank.navigation.AuthenticationEnforcer;
import com.fenletra.netbank.navigation.DashboardNav;
import com.fenletra.netbank.navigation.LoginNav;
import com.fenletra.netbank.navigation.MerchantTokenisationNav;
import com.fenletra.netbank.navigation.PaymentMandatesNav;
import com.fenletra.recategorisation.ui.api.ChangeCategoryNav;
import com.fenletra.transactions.details.ui.api.navigation.TransactionReceiptOutboundNavigation;

/**
 * Final and holding only final provider fields, so once constructed, the same instance can inject
 * any number of fragments with no state left over from earlier calls.
 */
public final class TransactionReceiptFragment_MembersInjector implements MembersInjector<TransactionReceiptFragment> {
  /**
   * Read only inside injectMembers; each injection calls get() again, and whether that gives a new
   * or shared object is up to the provider's binding.
   */
  private final Provider<MerchantTokenisationNav> merchantTokenisationNavProvider;

  private final Provider<PaymentMandatesNav> paymentMandatesNavProvider;

  private final Provider<ChangeCategoryNav> changeCategoryNavProvider;

  private final Provider<TransactionReceiptOutboundNavigation> outboundNavigationProvider;

  private final Provider<CategoryDrillDownNav> categoryDrillDownNavProvider;

  private final Provider<LoginNav> loginNavProvider;

  private final Provider<DashboardNav> dashboardNavProvider;

  private final Provider<AuthenticationEnforcer> authenticationEnforcerProvider;

  /**
   * Stores the eight providers as given, without checking them for null, so a null provider fails
   * only later when injectMembers calls get() on it.
   */
  public TransactionReceiptFragment_MembersInjector(
      Provider<MerchantTokenisationNav> merchantTokenisationNavProvider,
      Provider<PaymentMandatesNav> paymentMandatesNavProvider,
      Provider<ChangeCategoryNav> changeCategoryNavProvider,
      Provider<TransactionReceiptOutboundNavigation> outboundNavigationProvider,
      Provider<CategoryDrillDownNav> categoryDrillDownNavProvider,
      Provider<LoginNav> loginNavProvider, Provider<DashboardNav> dashboardNavProvider,
      Provider<AuthenticationEnforcer> authenticationEnforcerProvider) {
    this.merchantTokenisationNavProvider = merchantTokenisationNavProvider;
    this.paymentMandatesNavProvider = paymentMandatesNavProvider;
    this.changeCategoryNavProvider = changeCategoryNavProvider;
    this.outboundNavigationProvider = outboundNavigationProvider;
    this.categoryDrillDownNavProvider = categoryDrillDownNavProvider;
    this.loginNavProvider = loginNavProvider;
    this.dashboardNavProvider = dashboardNavProvider;
    this.authenticationEnforcerProvider = authenticationEnforcerProvider;
  }

  /**
   * Static factory taking the same eight providers in the same order as the constructor; swapping
   * two arguments of one type cannot compile, but every parameter has a distinct type anyway.
   */
  public static MembersInjector<TransactionReceiptFragment> create(
      Provider<MerchantTokenisationNav> merchantTokenisationNavProvider,
      Provider<PaymentMandatesNav> paymentMandatesNavProvider,
      Provider<ChangeCategoryNav> changeCategoryNavProvider,
      Provider<TransactionReceiptOutboundNavigation> outboundNavigationProvider,
      Provider<CategoryDrillDownNav> categoryDrillDownNavProvider,
      Provider<LoginNav> loginNavProvider, Provider<DashboardNav> dashboardNavProvider,
      Provider<AuthenticationEnforcer> authenticationEnforcerProvider) {
    return new TransactionReceiptFragment_MembersInjector(merchantTokenisationNavProvider, paymentMandatesNavProvider, changeCategoryNavProvider, outboundNavigationProvider, categoryDrillDownNavProvider, loginNavProvider, dashboardNavProvider, authenticationEnforcerProvider);
  }

  @Override
  public void injectMembers(TransactionReceiptFragment instance) {
    injectMerchantTokenisationNav(instance, merchantTokenisationNavProvider.get());
    injectPaymentMandatesNav(instance, paymentMandatesNavProvider.get());
    injectChangeCategoryNav(instance, changeCategoryNavProvider.get());
    injectOutboundNavigation(instance, outboundNavigationProvider.get());
    injectCategoryDrillDownNav(instance, categoryDrillDownNavProvider.get());
    injectLoginNav(instance, loginNavProvider.get());
    injectDashboardNav(instance, dashboardNavProvider.get());
    injectAuthenticationEnforcer(instance, authenticationEnforcerProvider.get());
  }

  /**
   * Assigns the field directly from another class, which compiles only because the fragment field
   * is not private and both classes share a package; making it private would break this setter.
   */
  public static void injectAuthenticationEnforcer(TransactionReceiptFragment instance,
      AuthenticationEnforcer authenticationEnforcer) {
    instance.authenticationEnforcer = authenticationEnforcer;
  }

  /**
   * Plain assignment with no null check, so passing null leaves the fragment field null.
   */
  public static void injectCategoryDrillDownNav(TransactionReceiptFragment instance,
      CategoryDrillDownNav categoryDrillDownNav) {
    instance.categoryDrillDownNav = categoryDrillDownNav;
  }

  /**
   * Overwrites any earlier value, so calling a setter again replaces the object injectMembers set.
   */
  public static void injectChangeCategoryNav(TransactionReceiptFragment instance,
      ChangeCategoryNav changeCategoryNav) {
    instance.changeCategoryNav = changeCategoryNav;
  }

  /**
   * Same direct field assignment as the other setters; the fragment's dashboardNav field must stay
   * visible within the package.
   */
  public static void injectDashboardNav(TransactionReceiptFragment instance,
      DashboardNav dashboardNav) {
    instance.dashboardNav = dashboardNav;
  }

  /**
   * Sets only the login nav field and leaves the other seven untouched.
   */
  public static void injectLoginNav(TransactionReceiptFragment instance, LoginNav loginNav) {
    instance.loginNav = loginNav;
  }

  /**
   * Called first by injectMembers, so it runs before any other field is assigned.
   */
  public static void injectMerchantTokenisationNav(TransactionReceiptFragment instance,
      MerchantTokenisationNav merchantTokenisationNav) {
    instance.merchantTokenisationNav = merchantTokenisationNav;
  }

  /**
   * Assigns the fragment's outboundNavigation field, which holds a
   * TransactionReceiptOutboundNavigation.
   */
  public static void injectOutboundNavigation(TransactionReceiptFragment instance,
      TransactionReceiptOutboundNavigation outboundNavigation) {
    instance.outboundNavigation = outboundNavigation;
  }

  /**
   * Assigns paymentMandatesNav, second in the injectMembers order.
   */
  public static void injectPaymentMandatesNav(TransactionReceiptFragment instance,
      PaymentMandatesNav paymentMandatesNav) {
    instance.paymentMandatesNav = paymentMandatesNav;
  }
}
