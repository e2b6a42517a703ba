package com.fenletra.businessinsights.ui.insights.viewmodel;

import Wc.d_2;
import Wc.h_2;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.businessinsights.business.model.InsightsModel;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class InsightTabsHostViewModel_Factory implements d_2<InsightTabsHostViewModel> {
  private final h_2<InsightsModel> insightsModelProvider;

  private final h_2<SavedStateHandle> savedStateHandleProvider;

  public InsightTabsHostViewModel_Factory(h_2<InsightsModel> insightsModelProvider,
      h_2<SavedStateHandle> savedStateHandleProvider) {
    this.insightsModelProvider = insightsModelProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public InsightTabsHostViewModel get() {
    // Both providers are asked anew on every call, so the model and saved state come from whatever
    // scope those providers hold.
    return newInstance(insightsModelProvider.get(), savedStateHandleProvider.get());
  }

  // Static entry that wraps the two providers without resolving them; resolution waits until get
  // is called.
  public static InsightTabsHostViewModel_Factory create(
      h_2<InsightsModel> insightsModelProvider,
      h_2<SavedStateHandle> savedStateHandleProvider) {
    return new InsightTabsHostViewModel_Factory(insightsModelProvider, savedStateHandleProvider);
  }

  // Direct constructor path that skips the providers, taking already resolved arguments in the
  // same order as the view model constructor.
  public static InsightTabsHostViewModel newInstance(InsightsModel insightsModel,
      SavedStateHandle savedStateHandle) {
    return new InsightTabsHostViewModel(insightsModel, savedStateHandle);
  }
}
