/*
 * Fills the eight injected fields of ProductCategoryFragment from providers: accounts model,
 * customer info, app preferences storage, targeted content model, analytics, onboarding manager,
 * switchblade manager and product analytics. create and the constructor take the providers by
 * position and only store them. injectMembers calls get() on each provider in that same order and
 * passes the results to one static helper per field. Each helper assigns the fragment's field
 * directly, so those fields must not be private and the fragment must stay in this package.
 */
package com.fenletra.netbank.feature.products.fragment;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import com.fenletra.accounts.interfaces.business.model.AccountsModel;
import com.fenletra.business.switchblade.SwitchbladeManager;
import com.fenletra.business.targetedcontent.TargetedContentModel;
import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.dagger.annotations.storage.AppPreferencesStorage;
import com.fenletra.netbank.domain.CustomerInfo;
import com.fenletra.netbank.feature.onboarding.manager.OnboardingManager;
import com.fenletra.netbank.feature.products.analytics.ProductAnalytics;
import com.fenletra.storage.DataStorage;

public final class ProductCategoryFragment_MembersInjector implements MembersInjector<ProductCategoryFragment> {
  private final Provider<AccountsModel> accountsModelProvider;

  private final Provider<CustomerInfo> customerInfoProvider;

  /**
   * Supplies the DataStorage bound under the AppPreferencesStorage qualifier, as the annotation on
   * injectAppPreferences shows, not an unqualified DataStorage.
   */
  private final Provider<DataStorage> appPreferencesProvider;

  private final Provider<TargetedContentModel> targetedContentModelProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<OnboardingManager> onboardingManagerProvider;

  private final Provider<SwitchbladeManager> switchBladeManagerProvider;

  private final Provider<ProductAnalytics> productAnalyticsProvider;

  /**
   * Parameters are positional and several share similar Provider types, so their order must match
   * both create and the field each one is stored in.
   */
  public ProductCategoryFragment_MembersInjector(Provider<AccountsModel> accountsModelProvider, Provider<CustomerInfo> customerInfoProvider, Provider<DataStorage> appPreferencesProvider, Provider<TargetedContentModel> targetedContentModelProvider, Provider<Analytics> analyticsProvider, Provider<OnboardingManager> onboardingManagerProvider, Provider<SwitchbladeManager> switchBladeManagerProvider, Provider<ProductAnalytics> productAnalyticsProvider) {
    this.accountsModelProvider = accountsModelProvider;
    this.customerInfoProvider = customerInfoProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.targetedContentModelProvider = targetedContentModelProvider;
    this.analyticsProvider = analyticsProvider;
    this.onboardingManagerProvider = onboardingManagerProvider;
    this.switchBladeManagerProvider = switchBladeManagerProvider;
    this.productAnalyticsProvider = productAnalyticsProvider;
  }

  /**
   * Takes the same eight providers in the same order as the constructor and only forwards them to
   * it.
   */
  public static MembersInjector<ProductCategoryFragment> create(
      Provider<AccountsModel> accountsModelProvider,
      Provider<CustomerInfo> customerInfoProvider,
      Provider<DataStorage> appPreferencesProvider,
      Provider<TargetedContentModel> targetedContentModelProvider,
      Provider<Analytics> analyticsProvider,
      Provider<OnboardingManager> onboardingManagerProvider,
      Provider<SwitchbladeManager> switchBladeManagerProvider,
      Provider<ProductAnalytics> productAnalyticsProvider) {
    return new ProductCategoryFragment_MembersInjector(accountsModelProvider, customerInfoProvider, appPreferencesProvider, targetedContentModelProvider, analyticsProvider, onboardingManagerProvider, switchBladeManagerProvider, productAnalyticsProvider);
  }

  @Override
  public void injectMembers(ProductCategoryFragment instance) {
    // Calls get() on each provider once for each fragment injected, in the order the fields are
    // declared, and assigns each result immediately.
    injectAccountsModel(instance, accountsModelProvider.get());
    injectCustomerInfo(instance, customerInfoProvider.get());
    injectAppPreferences(instance, appPreferencesProvider.get());
    injectTargetedContentModel(instance, targetedContentModelProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectOnboardingManager(instance, onboardingManagerProvider.get());
    injectSwitchBladeManager(instance, switchBladeManagerProvider.get());
    injectProductAnalytics(instance, productAnalyticsProvider.get());
  }

  /**
   * Each helper writes one field and does nothing else; the annotation records the fully qualified
   * field name it targets.
   */
  @InjectedFieldSignature("com.fenletra.netbank.feature.products.fragment.ProductCategoryFragment.accountsModel")
  public static void injectAccountsModel(ProductCategoryFragment instance,
      AccountsModel accountsModel) {
    instance.accountsModel = accountsModel;
  }

  @InjectedFieldSignature("com.fenletra.netbank.feature.products.fragment.ProductCategoryFragment.customerInfo")
  public static void injectCustomerInfo(ProductCategoryFragment instance,
      CustomerInfo customerInfo) {
    instance.customerInfo = customerInfo;
  }

  /**
   * The qualifier on this helper marks the DataStorage it receives as the one from the app
   * preferences binding.
   */
  @AppPreferencesStorage
  @InjectedFieldSignature("com.fenletra.netbank.feature.products.fragment.ProductCategoryFragment.appPreferences")
  public static void injectAppPreferences(ProductCategoryFragment instance,
      DataStorage appPreferences) {
    instance.appPreferences = appPreferences;
  }

  @InjectedFieldSignature("com.fenletra.netbank.feature.products.fragment.ProductCategoryFragment.targetedContentModel")
  public static void injectTargetedContentModel(ProductCategoryFragment instance,
      TargetedContentModel targetedContentModel) {
    instance.targetedContentModel = targetedContentModel;
  }

  @InjectedFieldSignature("com.fenletra.netbank.feature.products.fragment.ProductCategoryFragment.analytics")
  public static void injectAnalytics(ProductCategoryFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("com.fenletra.netbank.feature.products.fragment.ProductCategoryFragment.onboardingManager")
  public static void injectOnboardingManager(ProductCategoryFragment instance,
      OnboardingManager onboardingManager) {
    instance.onboardingManager = onboardingManager;
  }

  /**
   * The field and provider spell SwitchBlade with a capital B, unlike the SwitchbladeManager type.
   */
  @InjectedFieldSignature("com.fenletra.netbank.feature.products.fragment.ProductCategoryFragment.switchBladeManager")
  public static void injectSwitchBladeManager(ProductCategoryFragment instance,
      SwitchbladeManager switchBladeManager) {
    instance.switchBladeManager = switchBladeManager;
  }

  @InjectedFieldSignature("com.fenletra.netbank.feature.products.fragment.ProductCategoryFragment.productAnalytics")
  public static void injectProductAnalytics(ProductCategoryFragment instance,
      ProductAnalytics productAnalytics) {
    instance.productAnalytics = productAnalytics;
  }
}
