package com.fenletra.business;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.app.Application;

import com.fenletra.helix.services.content.ContentService;
import com.fenletra.netbank.ui.insurance.aiainsurance.AiaInsuranceContentModel;

/**
 * Builds AiaInsuranceContentModel instances for the graph by delegating to BusinessModule. On
 * every call, get pulls an Application and a ContentService from their providers and passes them
 * to the module method through the static helper, which rejects a null result. Nothing is cached,
 * so each get yields what the module returns: a new model each time.
 */
public final class BusinessModule_ProvideAiaInsuranceContentModelFactory implements Factory<AiaInsuranceContentModel> {
  private final BusinessModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<ContentService> contentServiceProvider;

  public BusinessModule_ProvideAiaInsuranceContentModelFactory(BusinessModule module,
      Provider<Application> applicationProvider,
      Provider<ContentService> contentServiceProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.contentServiceProvider = contentServiceProvider;
  }

  @Override
  public AiaInsuranceContentModel get() {
    return provideAiaInsuranceContentModel(module, applicationProvider.get(), contentServiceProvider.get());
  }

  public static BusinessModule_ProvideAiaInsuranceContentModelFactory create(
      BusinessModule module, Provider<Application> applicationProvider,
      Provider<ContentService> contentServiceProvider) {
    return new BusinessModule_ProvideAiaInsuranceContentModelFactory(module, applicationProvider, contentServiceProvider);
  }

  public static AiaInsuranceContentModel provideAiaInsuranceContentModel(BusinessModule instance,
      Application application, ContentService contentService) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers only ever receive a non-null model.
    return Preconditions.checkNotNullFromProvides(instance.provideAiaInsuranceContentModel(application, contentService));
  }
}
