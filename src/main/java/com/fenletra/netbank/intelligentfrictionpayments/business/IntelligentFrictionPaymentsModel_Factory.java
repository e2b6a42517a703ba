/*
 * Dagger factory that builds an IntelligentFrictionPaymentsModel from a repository and a content
 * mapper, each taken from its own provider. Calling create() only stores the two providers, and
 * nothing is resolved until get() runs. Each call to get() asks both providers for a value and
 * passes the results to newInstance(), which calls the model constructor. Whether those
 * dependencies are fresh or shared depends on how the providers are bound, not on this class.
 */
package com.fenletra.netbank.intelligentfrictionpayments.business;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.intelligentfrictionpayments.business.mapper.IntelligentFrictionPaymentsContentMapper;
import com.fenletra.netbank.intelligentfrictionpayments.data.repository.IntelligentFrictionPaymentsRepository;

public final class IntelligentFrictionPaymentsModel_Factory implements Factory<IntelligentFrictionPaymentsModel> {
    /**
     * Read on every get() call and never cached here, so the repository's binding decides whether
     * one repository is reused.
     */
    private final Provider<IntelligentFrictionPaymentsRepository> intelligentFrictionPaymentsRepositoryProvider;

    private final Provider<IntelligentFrictionPaymentsContentMapper> intelligentFrictionPaymentsContentMapperProvider;

    public IntelligentFrictionPaymentsModel_Factory(
            Provider<IntelligentFrictionPaymentsRepository> intelligentFrictionPaymentsRepositoryProvider,
            Provider<IntelligentFrictionPaymentsContentMapper> intelligentFrictionPaymentsContentMapperProvider) {
        this.intelligentFrictionPaymentsRepositoryProvider = intelligentFrictionPaymentsRepositoryProvider;
        this.intelligentFrictionPaymentsContentMapperProvider = intelligentFrictionPaymentsContentMapperProvider;
    }

    @Override
    public IntelligentFrictionPaymentsModel get() {
        // Resolves the repository before the mapper, in the model constructor's parameter order,
        // and returns a new model on every call.
        return newInstance(intelligentFrictionPaymentsRepositoryProvider.get(), intelligentFrictionPaymentsContentMapperProvider.get());
    }

    /**
     * Only wraps the providers, so no repository or mapper is created until get() is invoked.
     */
    public static IntelligentFrictionPaymentsModel_Factory create(
            Provider<IntelligentFrictionPaymentsRepository> intelligentFrictionPaymentsRepositoryProvider,
            Provider<IntelligentFrictionPaymentsContentMapper> intelligentFrictionPaymentsContentMapperProvider) {
        return new IntelligentFrictionPaymentsModel_Factory(intelligentFrictionPaymentsRepositoryProvider, intelligentFrictionPaymentsContentMapperProvider);
    }

    /**
     * Direct construction path that get() uses, and it can also be called with dependencies built
     * by hand.
     */
    public static IntelligentFrictionPaymentsModel newInstance(
            IntelligentFrictionPaymentsRepository intelligentFrictionPaymentsRepository,
            IntelligentFrictionPaymentsContentMapper intelligentFrictionPaymentsContentMapper) {
        return new IntelligentFrictionPaymentsModel(intelligentFrictionPaymentsRepository, intelligentFrictionPaymentsContentMapper);
    }
}
