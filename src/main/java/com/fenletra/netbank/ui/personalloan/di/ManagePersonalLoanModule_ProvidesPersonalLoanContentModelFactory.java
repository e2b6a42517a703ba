/*
 * Turns a ManagePersonalLoanModule plus an Application and a ContentService into a
 * PersonalLoanContentModel. get queries both providers on each call, while the static method
 * accepts resolved values directly. The component uses the static method and does its own caching.
 */
package com.fenletra.netbank.ui.personalloan.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import android.app.Application;

import com.fenletra.helix.services.content.ContentService;
import com.fenletra.netbank.ui.personalloan.PersonalLoanContentModel;

public final class ManagePersonalLoanModule_ProvidesPersonalLoanContentModelFactory implements Factory<PersonalLoanContentModel> {
  private final ManagePersonalLoanModule module;

  private final Provider<Application> contextProvider;

  private final Provider<ContentService> contentServiceProvider;

  public ManagePersonalLoanModule_ProvidesPersonalLoanContentModelFactory(
      ManagePersonalLoanModule module, Provider<Application> contextProvider,
      Provider<ContentService> contentServiceProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.contentServiceProvider = contentServiceProvider;
  }

  /**
   * Produces a new module call per get; any reuse of the result depends on the caller, such as
   * DoubleCheck in the component.
   */
  @Override
  public PersonalLoanContentModel get() {
    return providesPersonalLoanContentModel(module, contextProvider.get(), contentServiceProvider.get());
  }

  public static ManagePersonalLoanModule_ProvidesPersonalLoanContentModelFactory create(
      ManagePersonalLoanModule module, Provider<Application> contextProvider,
      Provider<ContentService> contentServiceProvider) {
    return new ManagePersonalLoanModule_ProvidesPersonalLoanContentModelFactory(module, contextProvider, contentServiceProvider);
  }

  public static PersonalLoanContentModel providesPersonalLoanContentModel(
      ManagePersonalLoanModule instance, Application context, ContentService contentService) {
    // A null result from the module method throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesPersonalLoanContentModel(context, contentService));
  }
}
