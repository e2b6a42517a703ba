/*
 * Builds DoYouAgreeToPayManager objects for Dagger from five providers: a Context, a
 * PostPaymentExperienceService, a WebTrackerRepository, a PromiseToPayService and a
 * PromiseToPayModel. create wraps the providers in a factory, get pulls one value from each
 * provider and hands them to newInstance, and newInstance calls the manager's constructor
 * directly. Nothing is cached, so every get call builds a new manager.
 */
package com.fenletra.promisetopay.ui.manager;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

import com.fenletra.digitalplatform.services.accountarrears.PostPaymentExperienceService;
import com.fenletra.digitalplatform.services.promisetopay.PromiseToPayService;
import com.fenletra.netbank.core.webtracker.WebTrackerRepository;
import com.fenletra.promisetopay.business.model.PromiseToPayModel;

public final class DoYouAgreeToPayManager_Factory implements Factory<DoYouAgreeToPayManager> {
  /**
   * The providers are stored unchanged and are queried only inside get, so building the factory
   * asks none of them for a value.
   */
  private final Provider<Context> contextProvider;

  private final Provider<PostPaymentExperienceService> postPaymentExperienceServiceProvider;

  private final Provider<WebTrackerRepository> webTrackerRepositoryProvider;

  private final Provider<PromiseToPayService> promiseToPayServiceProvider;

  private final Provider<PromiseToPayModel> modelProvider;

  public DoYouAgreeToPayManager_Factory(
      Provider<Context> contextProvider,
      Provider<PostPaymentExperienceService> postPaymentExperienceServiceProvider,
      Provider<WebTrackerRepository> webTrackerRepositoryProvider,
      Provider<PromiseToPayService> promiseToPayServiceProvider,
      Provider<PromiseToPayModel> modelProvider) {
    this.contextProvider = contextProvider;
    this.postPaymentExperienceServiceProvider = postPaymentExperienceServiceProvider;
    this.webTrackerRepositoryProvider = webTrackerRepositoryProvider;
    this.promiseToPayServiceProvider = promiseToPayServiceProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public DoYouAgreeToPayManager get() {
    // Java evaluates arguments left to right, so the providers are asked in field order. A
    // provider that throws stops the call before any later provider is asked and before the
    // constructor runs.
    return newInstance(contextProvider.get(), postPaymentExperienceServiceProvider.get(), webTrackerRepositoryProvider.get(), promiseToPayServiceProvider.get(), modelProvider.get());
  }

  public static DoYouAgreeToPayManager_Factory create(Provider<Context> contextProvider,
      Provider<PostPaymentExperienceService> postPaymentExperienceServiceProvider,
      Provider<WebTrackerRepository> webTrackerRepositoryProvider,
      Provider<PromiseToPayService> promiseToPayServiceProvider,
      Provider<PromiseToPayModel> modelProvider) {
    return new DoYouAgreeToPayManager_Factory(contextProvider, postPaymentExperienceServiceProvider, webTrackerRepositoryProvider, promiseToPayServiceProvider, modelProvider);
  }

  /**
   * Callers that already hold all five dependencies can use this to skip the providers; arguments
   * are passed to the constructor in the same order they arrive.
   */
  public static DoYouAgreeToPayManager newInstance(Context context,
      PostPaymentExperienceService postPaymentExperienceService,
      WebTrackerRepository webTrackerRepository, PromiseToPayService promiseToPayService,
      PromiseToPayModel model) {
    return new DoYouAgreeToPayManager(context, postPaymentExperienceService, webTrackerRepository, promiseToPayService, model);
  }
}
