/*
 * Produces a PremierHubContentModel by handing the application, a content service and a
 * DataStorage to CustomerSegmentationModule.providePremierHubContentModel. The module object is
 * kept directly, while the three inputs are kept as providers and resolved again on every get()
 * call. This factory itself caches nothing.
 */
package com.fenletra.netbank.ui.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.app.Application;

import com.fenletra.helix.services.content.ContentService;
import com.fenletra.netbank.ui.feature.customersegmentation.model.PremierHubContentModel;
import com.fenletra.storage.DataStorage;

public final class CustomerSegmentationModule_ProvidePremierHubContentModelFactory implements Factory<PremierHubContentModel> {
  /**
   * Kept as an object rather than a provider because the content model is built by calling a
   * method on this module instance.
   */
  private final CustomerSegmentationModule module;

  private final Provider<Application> contextProvider;

  private final Provider<ContentService> contentServiceProvider;

  private final Provider<DataStorage> appPreferencesProvider;

  public CustomerSegmentationModule_ProvidePremierHubContentModelFactory(
      CustomerSegmentationModule module, Provider<Application> contextProvider,
      Provider<ContentService> contentServiceProvider,
      Provider<DataStorage> appPreferencesProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.contentServiceProvider = contentServiceProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public PremierHubContentModel get() {
    // The Application provider feeds the parameter that the module method calls context.
    return providePremierHubContentModel(module, contextProvider.get(), contentServiceProvider.get(), appPreferencesProvider.get());
  }

  public static CustomerSegmentationModule_ProvidePremierHubContentModelFactory create(
      CustomerSegmentationModule module, Provider<Application> contextProvider,
      Provider<ContentService> contentServiceProvider,
      Provider<DataStorage> appPreferencesProvider) {
    return new CustomerSegmentationModule_ProvidePremierHubContentModelFactory(module, contextProvider, contentServiceProvider, appPreferencesProvider);
  }

  public static PremierHubContentModel providePremierHubContentModel(
      CustomerSegmentationModule instance, Application context, ContentService contentService,
      DataStorage appPreferences) {
    // If the module returns null, this call throws instead of passing null on to dependants, so
    // the module method must return a model.
    return Preconditions.checkNotNull(instance.providePremierHubContentModel(context, contentService, appPreferences));
  }
}
