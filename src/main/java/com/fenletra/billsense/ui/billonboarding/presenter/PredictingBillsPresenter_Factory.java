/*
 * Builds PredictingBillsPresenter from three providers: an onboarding model, the UI onboarding
 * manager and bill hub analytics. Each get call resolves all three in that order and passes them
 * to newInstance, which can also be called directly with values already in hand.
 */
package com.fenletra.billsense.ui.billonboarding.presenter;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fenletra.billsense.business.BillOnboardingModel;
import com.fenletra.billsense.ui.common.billactioning.BillHubAnalytics;
import com.fenletra.netbank.fcm.notificationadapter.UIOnboardingManager;

public final class PredictingBillsPresenter_Factory implements Factory<PredictingBillsPresenter> {
  private final Provider<BillOnboardingModel> billOnboardingModelProvider;

  private final Provider<UIOnboardingManager> onboardingManagerProvider;

  private final Provider<BillHubAnalytics> analyticsProvider;

  /**
   * Keeps the providers unresolved, so creating this factory does not create any dependency.
   */
  public PredictingBillsPresenter_Factory(
      Provider<BillOnboardingModel> billOnboardingModelProvider,
      Provider<UIOnboardingManager> onboardingManagerProvider,
      Provider<BillHubAnalytics> analyticsProvider) {
    this.billOnboardingModelProvider = billOnboardingModelProvider;
    this.onboardingManagerProvider = onboardingManagerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public PredictingBillsPresenter get() {
    // The argument order must follow the presenter's constructor. The three types differ, so a
    // swapped pair would not compile.
    return newInstance(billOnboardingModelProvider.get(), onboardingManagerProvider.get(), analyticsProvider.get());
  }

  public static PredictingBillsPresenter_Factory create(
      Provider<BillOnboardingModel> billOnboardingModelProvider,
      Provider<UIOnboardingManager> onboardingManagerProvider,
      Provider<BillHubAnalytics> analyticsProvider) {
    return new PredictingBillsPresenter_Factory(billOnboardingModelProvider, onboardingManagerProvider, analyticsProvider);
  }

  /**
   * Accepts ready-made dependencies and forwards them unchanged to the presenter constructor.
   */
  public static PredictingBillsPresenter newInstance(BillOnboardingModel billOnboardingModel,
      UIOnboardingManager onboardingManager, BillHubAnalytics analytics) {
    return new PredictingBillsPresenter(billOnboardingModel, onboardingManager, analytics);
  }
}
