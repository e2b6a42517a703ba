/*
 * Supplies LetsSetReminderManager objects to Dagger from a Context provider and a
 * PromiseToPayModel provider. get reads both providers and passes the values to newInstance, which
 * calls the constructor. No instance is kept, so each get call returns a new manager.
 */
package com.fenletra.promisetopay.ui.manager;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

import com.fenletra.promisetopay.business.model.PromiseToPayModel;

public final class LetsSetReminderManager_Factory implements Factory<LetsSetReminderManager> {
  private final Provider<Context> contextProvider;

  private final Provider<PromiseToPayModel> promiseToPayModelProvider;

  public LetsSetReminderManager_Factory(Provider<Context> contextProvider,
      Provider<PromiseToPayModel> promiseToPayModelProvider) {
    this.contextProvider = contextProvider;
    this.promiseToPayModelProvider = promiseToPayModelProvider;
  }

  @Override
  public LetsSetReminderManager get() {
    // The context is fetched before the model; if either provider throws, no manager is built.
    return newInstance(contextProvider.get(), promiseToPayModelProvider.get());
  }

  public static LetsSetReminderManager_Factory create(Provider<Context> contextProvider,
      Provider<PromiseToPayModel> promiseToPayModelProvider) {
    return new LetsSetReminderManager_Factory(contextProvider, promiseToPayModelProvider);
  }

  public static LetsSetReminderManager newInstance(Context context,
      PromiseToPayModel promiseToPayModel) {
    return new LetsSetReminderManager(context, promiseToPayModel);
  }
}
