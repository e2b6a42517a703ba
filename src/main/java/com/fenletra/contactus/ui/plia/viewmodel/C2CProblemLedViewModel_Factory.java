/*
 * Builds C2CProblemLedViewModel objects from six providers covering saved state, the click-to-call
 * model, data storage, two feature switches and analytics. The constructor only stores the
 * providers. get() pulls one value from each provider and passes them to newInstance, which calls
 * the view model constructor, so every get() yields a new view model. create is the static way to
 * build the factory, and newInstance serves callers that already hold all six values.
 */
package com.fenletra.contactus.ui.plia.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.contactus.business.model.ClickToCallModel;
import com.fenletra.contactus.ui.data.ClickToCallAnalytics;
import com.fenletra.contactus.ui.featureflagging.ClickToCallSwitch;
import com.fenletra.netbank.customersegmentation.SupportPriorityEnabledSwitch;
import com.fenletra.storage.DataStorage;

public final class C2CProblemLedViewModel_Factory implements Factory<C2CProblemLedViewModel> {
  private final Provider<SavedStateHandle> saveStateArgumentProvider;

  private final Provider<ClickToCallModel> clickToCallModelProvider;

  private final Provider<DataStorage> storageProvider;

  private final Provider<SupportPriorityEnabledSwitch> supportPriorityEnabledSwitchProvider;

  private final Provider<ClickToCallSwitch> clickToCallSwitchProvider;

  private final Provider<ClickToCallAnalytics> analyticsProvider;

  public C2CProblemLedViewModel_Factory(
      Provider<SavedStateHandle> saveStateArgumentProvider,
      Provider<ClickToCallModel> clickToCallModelProvider,
      Provider<DataStorage> storageProvider,
      Provider<SupportPriorityEnabledSwitch> supportPriorityEnabledSwitchProvider,
      Provider<ClickToCallSwitch> clickToCallSwitchProvider,
      Provider<ClickToCallAnalytics> analyticsProvider) {
    this.saveStateArgumentProvider = saveStateArgumentProvider;
    this.clickToCallModelProvider = clickToCallModelProvider;
    this.storageProvider = storageProvider;
    this.supportPriorityEnabledSwitchProvider = supportPriorityEnabledSwitchProvider;
    this.clickToCallSwitchProvider = clickToCallSwitchProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public C2CProblemLedViewModel get() {
    // Each provider is asked for a value on every call, not once at construction, and the
    // arguments follow newInstance's parameter order exactly.
    return newInstance(saveStateArgumentProvider.get(), clickToCallModelProvider.get(), storageProvider.get(), supportPriorityEnabledSwitchProvider.get(), clickToCallSwitchProvider.get(), analyticsProvider.get());
  }

  public static C2CProblemLedViewModel_Factory create(
      Provider<SavedStateHandle> saveStateArgumentProvider,
      Provider<ClickToCallModel> clickToCallModelProvider,
      Provider<DataStorage> storageProvider,
      Provider<SupportPriorityEnabledSwitch> supportPriorityEnabledSwitchProvider,
      Provider<ClickToCallSwitch> clickToCallSwitchProvider,
      Provider<ClickToCallAnalytics> analyticsProvider) {
    // Returns a fresh factory on each call; the providers are stored, not resolved, so no view
    // model or dependency is built until get() runs.
    return new C2CProblemLedViewModel_Factory(saveStateArgumentProvider, clickToCallModelProvider, storageProvider, supportPriorityEnabledSwitchProvider, clickToCallSwitchProvider, analyticsProvider);
  }

  public static C2CProblemLedViewModel newInstance(SavedStateHandle saveStateArgument,
      ClickToCallModel clickToCallModel, DataStorage storage,
      SupportPriorityEnabledSwitch supportPriorityEnabledSwitch,
      ClickToCallSwitch clickToCallSwitch, ClickToCallAnalytics analytics) {
    // Arguments go to the constructor unchanged and in the same order, with no checks in between,
    // so whatever the providers return reaches the view model as is.
    return new C2CProblemLedViewModel(saveStateArgument, clickToCallModel, storage, supportPriorityEnabledSwitch, clickToCallSwitch, analytics);
  }
}
