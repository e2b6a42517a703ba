/*
 * Supplies SetLimitStartDateModel objects to Dagger; get() reads the CycleModel provider and
 * passes the result to newInstance, which calls the model constructor.
 */
package com.fenletra.categorybudget.ui.screens.settings.presentermodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.categorybudget.business.CycleModel;

public final class SetLimitStartDateModel_Factory implements Factory<SetLimitStartDateModel> {
  private final Provider<CycleModel> modelProvider;

  public SetLimitStartDateModel_Factory(Provider<CycleModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  @Override
  public SetLimitStartDateModel get() {
    // The provider is read on every call, so each new model gets whatever CycleModel that provider
    // returns at that moment.
    return newInstance(modelProvider.get());
  }

  public static SetLimitStartDateModel_Factory create(Provider<CycleModel> modelProvider) {
    return new SetLimitStartDateModel_Factory(modelProvider);
  }

  public static SetLimitStartDateModel newInstance(CycleModel model) {
    return new SetLimitStartDateModel(model);
  }
}
