package com.fenletra.business.authentication;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.repository.authentication.AuthenticationRepository;

/**
 * The type dp rolling key authentication handler factory.
 */
public final class DpRollingKeyAuthenticationHandler_Factory implements Factory<DpRollingKeyAuthenticationHandler> {

    private final Provider<AuthenticationRepository> authenticationRepositoryProvider;

    private final Provider<LoginEdgeHelper> loginEdgeHelperProvider;

    @Override
    public DpRollingKeyAuthenticationHandler get() {
        // Both dependencies are resolved on every get, so each call yields a new handler.
        return newInstance(
                authenticationRepositoryProvider.get(), loginEdgeHelperProvider.get());
    }

    /**
     * Instantiates a new dp rolling key authentication handler factory.
     *
     * @param authenticationRepositoryProvider       the authentication repository provider
     * @param loginEdgeHelperProvider                the login edge helper provider
     */
    public DpRollingKeyAuthenticationHandler_Factory(
            Provider<AuthenticationRepository> authenticationRepositoryProvider,
            Provider<LoginEdgeHelper> loginEdgeHelperProvider) {
        this.authenticationRepositoryProvider = authenticationRepositoryProvider;
        this.loginEdgeHelperProvider = loginEdgeHelperProvider;
    }

    /**
     * Create dp rolling key authentication handler factory.
     *
     * @param authenticationRepositoryProvider       the authentication repository provider
     * @param loginEdgeHelperProvider                the login edge helper provider
     *
     * @return the DpRollingKeyAuthenticationHandler_Factory
     */
    public static DpRollingKeyAuthenticationHandler_Factory create(
            Provider<AuthenticationRepository> authenticationRepositoryProvider,
            Provider<LoginEdgeHelper> loginEdgeHelperProvider) {
        // The two arguments keep the repository-then-helper order the constructor declares.
        return new DpRollingKeyAuthenticationHandler_Factory(
                authenticationRepositoryProvider, loginEdgeHelperProvider);
    }

    /**
     * New instance of dp rolling key authentication handler.
     *
     * @param authenticationRepository        the authentication repository 
     * @param loginEdgeHelper                 the login edge helper
     *
     * @return the dp rolling key authentication handler
     */
    public static DpRollingKeyAuthenticationHandler newInstance(
            AuthenticationRepository authenticationRepository, LoginEdgeHelper loginEdgeHelper) {
        // No null checks are applied; both values go straight into the handler constructor.
        return new DpRollingKeyAuthenticationHandler(
                authenticationRepository, loginEdgeHelper);
    }

}
