/*
 * Builds a SecurityCheckupModel for Dagger. The module, a SecurityCheckupService provider and a
 * ContentService provider are stored at construction. On each get, the two services are fetched
 * and handed to the module's providesSecurityCheckupModel. The static helper does the actual call
 * and null check, so injection code that already holds both services can use it without a factory
 * instance.
 */
package com.fenletra.netbank.feature.securitycheckup.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.digitalplatform.services.securitycheckup.SecurityCheckupService;
import com.fenletra.helix.services.content.ContentService;
import com.fenletra.netbank.feature.securitycheckup.model.SecurityCheckupModel;

public final class SecurityCheckupModule_ProvidesSecurityCheckupModelFactory implements Factory<SecurityCheckupModel> {
  private final SecurityCheckupModule module;

  /**
   * Asked once per get, before the content service. Each model is built from whatever instance the
   * provider returns at that moment.
   */
  private final Provider<SecurityCheckupService> securityCheckupServiceProvider;

  private final Provider<ContentService> contentServiceProvider;

  public SecurityCheckupModule_ProvidesSecurityCheckupModelFactory(SecurityCheckupModule module,
      Provider<SecurityCheckupService> securityCheckupServiceProvider,
      Provider<ContentService> contentServiceProvider) {
    this.module = module;
    this.securityCheckupServiceProvider = securityCheckupServiceProvider;
    this.contentServiceProvider = contentServiceProvider;
  }

  @Override
  public SecurityCheckupModel get() {
    // No caching here: two get calls run the module method twice and may return two different
    // models.
    return providesSecurityCheckupModel(module, securityCheckupServiceProvider.get(), contentServiceProvider.get());
  }

  public static SecurityCheckupModule_ProvidesSecurityCheckupModelFactory create(SecurityCheckupModule module,
      Provider<SecurityCheckupService> securityCheckupServiceProvider,
      Provider<ContentService> contentServiceProvider) {
    return new SecurityCheckupModule_ProvidesSecurityCheckupModelFactory(module, securityCheckupServiceProvider, contentServiceProvider);
  }

  public static SecurityCheckupModel providesSecurityCheckupModel(SecurityCheckupModule instance,
      SecurityCheckupService securityCheckupService, ContentService contentService) {
    // A null return from the module method fails here with an exception instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.providesSecurityCheckupModel(securityCheckupService, contentService));
  }
}
