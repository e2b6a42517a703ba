/*
 * Dagger factory that builds an IntelligentFrictionPaymentsRepository from three dependencies: a
 * content service, a content cache and a payments service. Each of these dependencies comes from
 * its own provider, which is stored by create() and not resolved until get() runs. On each get()
 * call all three providers are asked once, in constructor order, and the results go to
 * newInstance(). newInstance() calls the repository constructor directly and can also be used with
 * hand-built dependencies. Each get() call yields a new repository object. Whether the cache or
 * either service is shared between repositories depends on how their providers are bound.
 */
package com.fenletra.netbank.intelligentfrictionpayments.data.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.intelligentfrictionpayments.data.cache.IntelligentFrictionPaymentsContentCache;
import com.fenletra.netbank.intelligentfrictionpayments.data.service.IntelligentFrictionPaymentsContentService;
import com.fenletra.netbank.intelligentfrictionpayments.data.service.IntelligentFrictionPaymentsService;

public final class IntelligentFrictionPaymentsRepository_Factory implements Factory<IntelligentFrictionPaymentsRepository> {
    /**
     * In this document, this provider is backed by the data module factory for the content
     * service.
     */
    private final Provider<IntelligentFrictionPaymentsContentService> intelligentFrictionPaymentsContentServiceProvider;

    /**
     * The cache given by this provider is built from an application coroutine scope and a session
     * lifetime in the data module.
     */
    private final Provider<IntelligentFrictionPaymentsContentCache> intelligentFrictionPaymentsContentCacheProvider;

    /**
     * Provider for the payments service, which the data module builds separately from the content
     * service through its own factory.
     */
    private final Provider<IntelligentFrictionPaymentsService> intelligentFrictionPaymentsServiceProvider;

    public IntelligentFrictionPaymentsRepository_Factory(
            Provider<IntelligentFrictionPaymentsContentService> intelligentFrictionPaymentsContentServiceProvider,
            Provider<IntelligentFrictionPaymentsContentCache> intelligentFrictionPaymentsContentCacheProvider,
            Provider<IntelligentFrictionPaymentsService> intelligentFrictionPaymentsServiceProvider) {
        this.intelligentFrictionPaymentsContentServiceProvider = intelligentFrictionPaymentsContentServiceProvider;
        this.intelligentFrictionPaymentsContentCacheProvider = intelligentFrictionPaymentsContentCacheProvider;
        this.intelligentFrictionPaymentsServiceProvider = intelligentFrictionPaymentsServiceProvider;
    }

    @Override
    public IntelligentFrictionPaymentsRepository get() {
        // Calls the three providers in the constructor's parameter order, content service, then
        // cache, then payments service, so the repository gets one value from each.
        return newInstance(intelligentFrictionPaymentsContentServiceProvider.get(), intelligentFrictionPaymentsContentCacheProvider.get(), intelligentFrictionPaymentsServiceProvider.get());
    }

    public static IntelligentFrictionPaymentsRepository_Factory create(
            Provider<IntelligentFrictionPaymentsContentService> intelligentFrictionPaymentsContentServiceProvider,
            Provider<IntelligentFrictionPaymentsContentCache> intelligentFrictionPaymentsContentCacheProvider,
            Provider<IntelligentFrictionPaymentsService> intelligentFrictionPaymentsServiceProvider) {
        // Only captures providers, so building this factory does not create a cache or either
        // service.
        return new IntelligentFrictionPaymentsRepository_Factory(intelligentFrictionPaymentsContentServiceProvider, intelligentFrictionPaymentsContentCacheProvider, intelligentFrictionPaymentsServiceProvider);
    }

    public static IntelligentFrictionPaymentsRepository newInstance(
            IntelligentFrictionPaymentsContentService intelligentFrictionPaymentsContentService,
            IntelligentFrictionPaymentsContentCache intelligentFrictionPaymentsContentCache,
            IntelligentFrictionPaymentsService intelligentFrictionPaymentsService) {
        // The two service parameters have distinct types, so the compiler rejects arguments passed
        // out of order.
        return new IntelligentFrictionPaymentsRepository(intelligentFrictionPaymentsContentService, intelligentFrictionPaymentsContentCache, intelligentFrictionPaymentsService);
    }
}
