/*
 * Builds PaySheetViewModel instances from eight dependency providers. Either the constructor or
 * create stores the providers. Each get call then asks every provider for a value in a fixed order
 * and hands the eight values to newInstance, which calls the PaySheetViewModel constructor. A
 * caller that already holds all eight dependencies can call newInstance directly and skip the
 * providers.
 */
package com.fenletra.netbank.ui.payments.paysheet.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.dashboard.business.utils.BusinessProfileDashboardFeedbackHelper;
import com.fenletra.netbank.business.featureflagging.PaymentsSwitch;
import com.fenletra.netbank.business.payments.qrcodetransaction.QrCodeTransactionModel;
import com.fenletra.netbank.ui.payments.analytics.PaySheetAnalytics;
import com.fenletra.netbank.utils.UiAuthTools;
import com.fenletra.profile.business.ProfileModel;
import com.fenletra.profileswitching.business.api.AppProfilesModel;
import com.fenletra.profileswitching.ui.api.AppProfilesUtils;

public final class PaySheetViewModel_Factory implements Factory<PaySheetViewModel> {
  /**
   * Each field holds a provider, not a value, so no dependency is resolved until get runs.
   */
  private final Provider<PaymentsSwitch> paymentsSwitchProvider;

  private final Provider<UiAuthTools> uiAuthToolsProvider;

  private final Provider<PaySheetAnalytics> analyticsProvider;

  private final Provider<ProfileModel> profileModelProvider;

  private final Provider<AppProfilesModel> appProfilesModelProvider;

  private final Provider<AppProfilesUtils> appProfilesUtilsProvider;

  private final Provider<BusinessProfileDashboardFeedbackHelper> businessProfileDashboardFeedbackHelperProvider;

  private final Provider<QrCodeTransactionModel> qrCodeTransactionModelProvider;

  /**
   * The providers are stored exactly as given, with no null check; a null provider only shows up
   * later, when get dereferences it.
   */
  public PaySheetViewModel_Factory(Provider<PaymentsSwitch> paymentsSwitchProvider,
      Provider<UiAuthTools> uiAuthToolsProvider, Provider<PaySheetAnalytics> analyticsProvider,
      Provider<ProfileModel> profileModelProvider,
      Provider<AppProfilesModel> appProfilesModelProvider,
      Provider<AppProfilesUtils> appProfilesUtilsProvider,
      Provider<BusinessProfileDashboardFeedbackHelper> businessProfileDashboardFeedbackHelperProvider,
      Provider<QrCodeTransactionModel> qrCodeTransactionModelProvider) {
    this.paymentsSwitchProvider = paymentsSwitchProvider;
    this.uiAuthToolsProvider = uiAuthToolsProvider;
    this.analyticsProvider = analyticsProvider;
    this.profileModelProvider = profileModelProvider;
    this.appProfilesModelProvider = appProfilesModelProvider;
    this.appProfilesUtilsProvider = appProfilesUtilsProvider;
    this.businessProfileDashboardFeedbackHelperProvider = businessProfileDashboardFeedbackHelperProvider;
    this.qrCodeTransactionModelProvider = qrCodeTransactionModelProvider;
  }

  @Override
  public PaySheetViewModel get() {
    // All eight providers are resolved on every call. Whether two ViewModels share a dependency
    // object therefore depends on how each provider is scoped, not on this factory. The argument
    // order here must match newInstance's parameter order: swapping two providers of compatible
    // types would compile but wire the wrong objects.
    return newInstance(paymentsSwitchProvider.get(), uiAuthToolsProvider.get(), analyticsProvider.get(), profileModelProvider.get(), appProfilesModelProvider.get(), appProfilesUtilsProvider.get(), businessProfileDashboardFeedbackHelperProvider.get(), qrCodeTransactionModelProvider.get());
  }

  /**
   * Returns a new factory on every call and caches nothing, so two calls with the same providers
   * give two distinct factories.
   */
  public static PaySheetViewModel_Factory create(Provider<PaymentsSwitch> paymentsSwitchProvider,
      Provider<UiAuthTools> uiAuthToolsProvider, Provider<PaySheetAnalytics> analyticsProvider,
      Provider<ProfileModel> profileModelProvider,
      Provider<AppProfilesModel> appProfilesModelProvider,
      Provider<AppProfilesUtils> appProfilesUtilsProvider,
      Provider<BusinessProfileDashboardFeedbackHelper> businessProfileDashboardFeedbackHelperProvider,
      Provider<QrCodeTransactionModel> qrCodeTransactionModelProvider) {
    return new PaySheetViewModel_Factory(paymentsSwitchProvider, uiAuthToolsProvider, analyticsProvider, profileModelProvider, appProfilesModelProvider, appProfilesUtilsProvider, businessProfileDashboardFeedbackHelperProvider, qrCodeTransactionModelProvider);
  }

  /**
   * Does no injection of its own and passes the arguments straight to the constructor in the
   * listed order. Changing PaySheetViewModel's constructor parameters therefore means changing
   * this signature, create, the constructor above and the call in get together.
   */
  public static PaySheetViewModel newInstance(PaymentsSwitch paymentsSwitch,
      UiAuthTools uiAuthTools, PaySheetAnalytics analytics, ProfileModel profileModel,
      AppProfilesModel appProfilesModel, AppProfilesUtils appProfilesUtils,
      BusinessProfileDashboardFeedbackHelper businessProfileDashboardFeedbackHelper,
      QrCodeTransactionModel qrCodeTransactionModel) {
    return new PaySheetViewModel(paymentsSwitch, uiAuthTools, analytics, profileModel, appProfilesModel, appProfilesUtils, businessProfileDashboardFeedbackHelper, qrCodeTransactionModel);
  }
}
