package com.fenletra.netbank.ui.inject;

import injection.Factory;
import injection.Preconditions;
import injection.Provider2;

import android.app.Application;

import com.fenletra.helix.services.content.ContentService;
import com.fenletra.netbank.ui.feature.customersegmentation.model.PremierHubContentModel;
import com.fenletra.storage.DataStorage;

/**
 * Builds a PremierHubContentModel by delegating to the module, resolving its three dependencies on
 * every get call.
 */
public final class CustomerSegmentationModule_ProvidePremierHubContentModelFactory implements Factory<PremierHubContentModel> {
  private final CustomerSegmentationModule module;

  private final Provider2<Application> contextProvider;

  private final Provider2<ContentService> contentServiceProvider;

  private final Provider2<DataStorage> appPreferencesProvider;

  public CustomerSegmentationModule_ProvidePremierHubContentModelFactory(
      CustomerSegmentationModule module, Provider2<Application> contextProvider,
      Provider2<ContentService> contentServiceProvider,
      Provider2<DataStorage> appPreferencesProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.contentServiceProvider = contentServiceProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public PremierHubContentModel get() {
    // The providers are read in the same order as the module method's parameters, so reordering
    // them here would pass the wrong arguments.
    return providePremierHubContentModel(module, contextProvider.get(), contentServiceProvider.get(), appPreferencesProvider.get());
  }

  public static CustomerSegmentationModule_ProvidePremierHubContentModelFactory create(
      CustomerSegmentationModule module, Provider2<Application> contextProvider,
      Provider2<ContentService> contentServiceProvider,
      Provider2<DataStorage> appPreferencesProvider) {
    return new CustomerSegmentationModule_ProvidePremierHubContentModelFactory(module, contextProvider, contentServiceProvider, appPreferencesProvider);
  }

  public static PremierHubContentModel providePremierHubContentModel(
      CustomerSegmentationModule instance, Application context, ContentService contentService,
      DataStorage appPreferences) {
    // checkNotNull makes a null return from the module fail at this point, rather than reaching
    // consumers later as a null model.
    return Preconditions.checkNotNull(instance.providePremierHubContentModel(context, contentService, appPreferences));
  }
}
