/*
 * Builds PredictedBillsPresenter objects from four dependencies: a ConfirmBillsModel, a
 * UIOnboardingManager, a BillHubAnalytics and a DataStorage. The factory stores one provider per
 * dependency. get() pulls a value from each and forwards them to newInstance, which calls the
 * presenter's constructor in the same order. Nothing is cached, so each get() yields a new
 * presenter.
 */
package com.fenletra.billsense.ui.confirmbills.presenter;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.billsense.business.ConfirmBillsModel;
import com.fenletra.billsense.ui.common.billactioning.BillHubAnalytics;
import com.fenletra.netbank.fcm.notificationadapter.UIOnboardingManager;
import com.fenletra.storage.DataStorage;

public final class PredictedBillsPresenter_Factory implements Factory<PredictedBillsPresenter> {
  private final Provider<ConfirmBillsModel> billOnboardingModelProvider;

  private final Provider<UIOnboardingManager> onboardingManagerProvider;

  private final Provider<BillHubAnalytics> analyticsProvider;

  private final Provider<DataStorage> preferencesProvider;

  /**
   * The constructor only stores the four providers; none of them is called until get() runs.
   */
  public PredictedBillsPresenter_Factory(Provider<ConfirmBillsModel> billOnboardingModelProvider,
      Provider<UIOnboardingManager> onboardingManagerProvider,
      Provider<BillHubAnalytics> analyticsProvider, Provider<DataStorage> preferencesProvider) {
    this.billOnboardingModelProvider = billOnboardingModelProvider;
    this.onboardingManagerProvider = onboardingManagerProvider;
    this.analyticsProvider = analyticsProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public PredictedBillsPresenter get() {
    // Java evaluates arguments left to right, so the providers are queried in the order model,
    // onboarding manager, analytics, storage. If one throws, the later ones are never asked.
    return newInstance(billOnboardingModelProvider.get(), onboardingManagerProvider.get(), analyticsProvider.get(), preferencesProvider.get());
  }

  public static PredictedBillsPresenter_Factory create(
      Provider<ConfirmBillsModel> billOnboardingModelProvider,
      Provider<UIOnboardingManager> onboardingManagerProvider,
      Provider<BillHubAnalytics> analyticsProvider, Provider<DataStorage> preferencesProvider) {
    return new PredictedBillsPresenter_Factory(billOnboardingModelProvider, onboardingManagerProvider, analyticsProvider, preferencesProvider);
  }

  public static PredictedBillsPresenter newInstance(ConfirmBillsModel billOnboardingModel,
      UIOnboardingManager onboardingManager, BillHubAnalytics analytics, DataStorage preferences) {
    return new PredictedBillsPresenter(billOnboardingModel, onboardingManager, analytics, preferences);
  }
}
