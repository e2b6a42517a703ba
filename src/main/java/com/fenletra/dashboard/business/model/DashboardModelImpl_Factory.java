/*
 * Builds DashboardModelImpl for injection from a ContentService provider and a MalwareService
 * provider. get resolves both, and newInstance calls the two-argument constructor.
 */
package com.fenletra.dashboard.business.model;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fenletra.helix.services.content.ContentService;
import com.fenletra.helix.services.malware.MalwareService;

public final class DashboardModelImpl_Factory implements Factory<DashboardModelImpl> {
  /**
   * The providers are stored, not called, so neither service is resolved until get() runs.
   */
  private final Provider<ContentService> contentServiceProvider;

  private final Provider<MalwareService> malwareServiceProvider;

  public DashboardModelImpl_Factory(Provider<ContentService> contentServiceProvider,
      Provider<MalwareService> malwareServiceProvider) {
    this.contentServiceProvider = contentServiceProvider;
    this.malwareServiceProvider = malwareServiceProvider;
  }

  @Override
  public DashboardModelImpl get() {
    // The content service is requested before the malware service, following left-to-right
    // argument evaluation, and each call yields a new DashboardModelImpl.
    return newInstance(contentServiceProvider.get(), malwareServiceProvider.get());
  }

  public static DashboardModelImpl_Factory create(Provider<ContentService> contentServiceProvider,
      Provider<MalwareService> malwareServiceProvider) {
    return new DashboardModelImpl_Factory(contentServiceProvider, malwareServiceProvider);
  }

  public static DashboardModelImpl newInstance(ContentService contentService,
      MalwareService malwareService) {
    return new DashboardModelImpl(contentService, malwareService);
  }
}
