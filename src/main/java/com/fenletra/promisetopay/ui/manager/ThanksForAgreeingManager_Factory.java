/*
 * Supplies ThanksForAgreeingManager objects to Dagger by combining a Context and a
 * PromiseToPayModel obtained from two providers. create only stores the providers; get queries
 * them and calls newInstance, which invokes the constructor.
 */
package com.fenletra.promisetopay.ui.manager;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

import com.fenletra.promisetopay.business.model.PromiseToPayModel;

public final class ThanksForAgreeingManager_Factory implements Factory<ThanksForAgreeingManager> {
  private final Provider<Context> contextProvider;

  private final Provider<PromiseToPayModel> modelProvider;

  public ThanksForAgreeingManager_Factory(Provider<Context> contextProvider,
      Provider<PromiseToPayModel> modelProvider) {
    this.contextProvider = contextProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public ThanksForAgreeingManager get() {
    // Nothing is cached here, so two get calls yield two managers, which may share whatever model
    // instance the provider hands back.
    return newInstance(contextProvider.get(), modelProvider.get());
  }

  public static ThanksForAgreeingManager_Factory create(Provider<Context> contextProvider,
      Provider<PromiseToPayModel> modelProvider) {
    return new ThanksForAgreeingManager_Factory(contextProvider, modelProvider);
  }

  public static ThanksForAgreeingManager newInstance(Context context,
      PromiseToPayModel promiseToPayModel) {
    return new ThanksForAgreeingManager(context, promiseToPayModel);
  }
}
