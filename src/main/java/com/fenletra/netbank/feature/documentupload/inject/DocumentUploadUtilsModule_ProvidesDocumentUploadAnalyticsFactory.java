/*
 * Supplies DocumentUploadAnalytics objects by resolving an Analytics instance from its provider
 * and handing it to the module's providesDocumentUploadAnalytics. The factory stores only the
 * module and the provider, so each get() repeats both steps. A null from the module raises
 * NullPointerException.
 */
package com.fenletra.netbank.feature.documentupload.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.feature.documentupload.analytics.DocumentUploadAnalytics;

public final class DocumentUploadUtilsModule_ProvidesDocumentUploadAnalyticsFactory implements Factory<DocumentUploadAnalytics> {
  private final DocumentUploadUtilsModule module;

  /**
   * Source of the Analytics value passed to the module; it is queried once per get().
   */
  private final Provider<Analytics> analyticsProvider;

  public DocumentUploadUtilsModule_ProvidesDocumentUploadAnalyticsFactory(
      DocumentUploadUtilsModule module, Provider<Analytics> analyticsProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public DocumentUploadAnalytics get() {
    return providesDocumentUploadAnalytics(module, analyticsProvider.get());
  }

  public static DocumentUploadUtilsModule_ProvidesDocumentUploadAnalyticsFactory create(
      DocumentUploadUtilsModule module, Provider<Analytics> analyticsProvider) {
    return new DocumentUploadUtilsModule_ProvidesDocumentUploadAnalyticsFactory(module, analyticsProvider);
  }

  /**
   * Used by get() and by callers that already hold an Analytics, so both go through the same null
   * check.
   */
  public static DocumentUploadAnalytics providesDocumentUploadAnalytics(
      DocumentUploadUtilsModule instance, Analytics analytics) {
    return Preconditions.checkNotNullFromProvides(instance.providesDocumentUploadAnalytics(analytics));
  }
}
