/*
 * Dagger factory that builds a DefaultDigitalIdentityRepository from four collaborators: an AEM
 * service, an API service, a partner service and a cache. get() pulls one instance from each
 * provider and hands them to newInstance, which calls the repository constructor directly. create
 * wraps a set of providers into a factory, while newInstance serves callers that already hold the
 * concrete dependencies.
 */
package com.fenletra.digtalidentity.data.repository.digiid;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.digtalidentity.cache.digiid.DigitalIdentityCache;
import com.fenletra.digtalidentity.data.service.digiid.DigitalIdentityAemService;
import com.fenletra.digtalidentity.data.service.digiid.DigitalIdentityPartnerService;
import com.fenletra.digtalidentity.data.service.digiid.DigitalIdentityService;

public final class DefaultDigitalIdentityRepository_Factory implements Factory<DefaultDigitalIdentityRepository> {
  private final Provider<DigitalIdentityAemService> aemServiceProvider;

  private final Provider<DigitalIdentityService> apiServiceProvider;

  private final Provider<DigitalIdentityPartnerService> partnerServiceProvider;

  private final Provider<DigitalIdentityCache> cacheProvider;

  public DefaultDigitalIdentityRepository_Factory(
      Provider<DigitalIdentityAemService> aemServiceProvider,
      Provider<DigitalIdentityService> apiServiceProvider,
      Provider<DigitalIdentityPartnerService> partnerServiceProvider,
      Provider<DigitalIdentityCache> cacheProvider) {
    this.aemServiceProvider = aemServiceProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.partnerServiceProvider = partnerServiceProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public DefaultDigitalIdentityRepository get() {
    // Each provider is queried once per call, so the repository gets whatever instances those
    // bindings yield at that moment; the argument order must match newInstance's parameter order.
    return newInstance(aemServiceProvider.get(), apiServiceProvider.get(), partnerServiceProvider.get(), cacheProvider.get());
  }

  public static DefaultDigitalIdentityRepository_Factory create(
      Provider<DigitalIdentityAemService> aemServiceProvider,
      Provider<DigitalIdentityService> apiServiceProvider,
      Provider<DigitalIdentityPartnerService> partnerServiceProvider,
      Provider<DigitalIdentityCache> cacheProvider) {
    return new DefaultDigitalIdentityRepository_Factory(aemServiceProvider, apiServiceProvider, partnerServiceProvider, cacheProvider);
  }

  public static DefaultDigitalIdentityRepository newInstance(DigitalIdentityAemService aemService,
      DigitalIdentityService apiService, DigitalIdentityPartnerService partnerService,
      DigitalIdentityCache cache) {
    // There is no checkNotNull here because a constructor call cannot return null, unlike the
    // module methods used by the other factories.
    return new DefaultDigitalIdentityRepository(aemService, apiService, partnerService, cache);
  }
}
