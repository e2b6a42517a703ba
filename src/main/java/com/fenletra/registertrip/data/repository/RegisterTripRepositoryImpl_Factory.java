/*
 * Builds RegisterTripRepositoryImpl objects for Dagger from three providers: a
 * RegisterTripService, a RegisterTripInsuranceService and a RegisterTripCache. create and the
 * constructor only keep the providers. get() resolves all three at call time and passes them to
 * newInstance, which calls the repository constructor, so each get() yields a new repository.
 */
package com.fenletra.registertrip.data.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.registertrip.data.cache.RegisterTripCache;
import com.fenletra.registertrip.data.service.RegisterTripInsuranceService;
import com.fenletra.registertrip.data.service.RegisterTripService;

public final class RegisterTripRepositoryImpl_Factory implements Factory<RegisterTripRepositoryImpl> {
    private final Provider<RegisterTripService> registerTripServiceProvider;
    /**
     * Despite its name, this provider yields a RegisterTripInsuranceService, which is the
     * repository constructor's second argument.
     */
    private final Provider<RegisterTripInsuranceService> travelInsuranceServiceProvider;
    private final Provider<RegisterTripCache> registerTripCacheProvider;

    public RegisterTripRepositoryImpl_Factory(Provider<RegisterTripService> registerTripServiceProvider,
            Provider<RegisterTripInsuranceService> travelInsuranceServiceProvider,
            Provider<RegisterTripCache> registerTripCacheProvider) {
        this.registerTripServiceProvider = registerTripServiceProvider;
        this.travelInsuranceServiceProvider = travelInsuranceServiceProvider;
        this.registerTripCacheProvider = registerTripCacheProvider;
    }

    @Override
    public RegisterTripRepositoryImpl get() {
        // Each provider is queried per call, in constructor-argument order: trip service,
        // insurance service, then cache.
        return newInstance(registerTripServiceProvider.get(), travelInsuranceServiceProvider.get(),
                registerTripCacheProvider.get());
    }

    public static RegisterTripRepositoryImpl_Factory create(Provider<RegisterTripService> registerTripServiceProvider,
            Provider<RegisterTripInsuranceService> travelInsuranceServiceProvider,
            Provider<RegisterTripCache> registerTripCacheProvider) {
        return new RegisterTripRepositoryImpl_Factory(registerTripServiceProvider, travelInsuranceServiceProvider,
                registerTripCacheProvider);
    }

    public static RegisterTripRepositoryImpl newInstance(RegisterTripService registerTripService,
            RegisterTripInsuranceService travelInsuranceService, RegisterTripCache registerTripCache) {
        // Unlike the module-based factories, this passes the arguments straight to the constructor
        // with no null check on the result, because a constructor call cannot return null.
        return new RegisterTripRepositoryImpl(registerTripService, travelInsuranceService, registerTripCache);
    }
}
