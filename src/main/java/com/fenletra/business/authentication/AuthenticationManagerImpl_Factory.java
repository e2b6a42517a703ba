package com.fenletra.business.authentication;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.business.authentication.featureflagging.RollingKeyAuthenticationSwitch;
import com.fenletra.business.authentication.utils.DeviceRegistrationHandler;
import com.fenletra.business.authentication.utils.HelixDataAdapter;
import com.fenletra.business.utils.HelixMessagesAdapter;
import com.fenletra.business.validators.PasswordValidator;
import com.fenletra.helix.Helix;
import com.fenletra.repository.authentication.AuthenticationRepository;
import com.fenletra.repository.authentication.NetCodeRepository;
import com.fenletra.repository.authentication.TermsAndConditionsRepository;
import com.fenletra.repository.registration.RegistrationRepository;

import io.reactivex.subjects.PublishSubject;

/**
 * The type Authentication manager impl factory.
 */
public final class AuthenticationManagerImpl_Factory implements Factory<AuthenticationManagerImpl> {

    private final Provider<AuthenticationRepository> authenticationRepositoryProvider;

    private final Provider<RegistrationRepository> registrationRepositoryProvider;

    private final Provider<NetCodeRepository> netCodeRepositoryProvider;

    private final Provider<TermsAndConditionsRepository> termsAndConditionsRepositoryProvider;

    private final Provider<HelixAuthAdapter> helixAuthAdapterProvider;

    private final Provider<LoginResponseHandler> loginResponseHandlerProvider;

    private final Provider<InitialiseApplicationHandler> initialiseApplicationHandlerProvider;

    private final Provider<Helix> helixProvider;

    private final Provider<LogoutHandler> logoutHandlerProvider;

    private final Provider<DeviceRegistrationHandler> deviceRegistrationHandlerProvider;

    private final Provider<HelixDataAdapter> helixDataAdapterProvider;

    private final Provider<HelixMessagesAdapter> helixMessagesAdapterProvider;

    private final Provider<PasswordValidator> passwordValidatorProvider;

    /**
     * The field name drops the word Provider that the other fields carry; its type is Provider2 of
     * LocationInfoProvider.
     */
    private final Provider<LocationInfoProvider> locationInfoProvider;

    private final Provider<DeviceAndNetworkInfoProvider> deviceAndNetworkInfoProvider;

    /**
     * The same PublishSubject type is also injected into ForgottenPasswordManagerImpl_Factory;
     * whether both receive one shared subject depends on how the provider is scoped.
     */
    private final Provider<PublishSubject<LoginStage>> loginStagePublisherProvider;

    private final Provider<LoginLimitedServiceModeHandler> limitedServiceModeHandlerProvider;

    private final Provider<DpRollingKeyAuthenticationHandler> dpRollingKeyAuthenticationHandlerProvider;

    /**
     * Passed as the last constructor argument, after the handler it sits beside; keep this
     * position in step with the AuthenticationManagerImpl constructor.
     */
    private final Provider<RollingKeyAuthenticationSwitch> rollingKeyAuthenticationSwitchProvider;

    @Override
    public AuthenticationManagerImpl get() {
        // All nineteen providers are resolved eagerly and in declaration order on every get; no
        // dependency is deferred, so each one must be constructible before the manager is built.
        return newInstance(
                authenticationRepositoryProvider.get(), registrationRepositoryProvider.get(),
                netCodeRepositoryProvider.get(), termsAndConditionsRepositoryProvider.get(),
                helixAuthAdapterProvider.get(), loginResponseHandlerProvider.get(), initialiseApplicationHandlerProvider.get(),
                helixProvider.get(), logoutHandlerProvider.get(), deviceRegistrationHandlerProvider.get(),
                helixDataAdapterProvider.get(), helixMessagesAdapterProvider.get(), passwordValidatorProvider.get(),
                locationInfoProvider.get(), deviceAndNetworkInfoProvider.get(), loginStagePublisherProvider.get(),
                limitedServiceModeHandlerProvider.get(), dpRollingKeyAuthenticationHandlerProvider.get(),
                rollingKeyAuthenticationSwitchProvider.get());
    }

    /**
     * Instantiates a new Authentication manager impl factory.
     *
     * @param authenticationRepositoryProvider       the authentication repository provider
     * @param registrationRepositoryProvider         the registration repository provider
     * @param netCodeRepositoryProvider              the net code repository provider
     * @param termsAndConditionsRepositoryProvider   the terms and conditions repository provider
     * @param helixAuthAdapterProvider               the helix auth adapter provider
     * @param loginResponseHandlerProvider           the login response handler provider
     * @param initialiseApplicationHandlerProvider   the initialise application handler provider
     * @param helixProvider                          the helix provider
     * @param logoutHandlerProvider                  the logout handler provider
     * @param deviceRegistrationHandlerProvider      the device registration handler provider
     * @param helixDataAdapterProvider               the helix data adapter provider
     * @param helixMessagesAdapterProvider           the helix messages adapter provider
     * @param passwordValidatorProvider              the password validator provider
     * @param locationInfoProvider                   the location info provider
     * @param deviceAndNetworkInfoProvider           the device and network info provider
     * @param loginStagePublisherProvider            the login stage publisher provider
     * @param limitedServiceModeHandlerProvider      the limited service mode handler provider
     * @param dpRollingKeyAuthenticationHandlerProvider the dp rolling key authentication handler provider
     * @param rollingKeyAuthenticationSwitchProvider the rolling key authentication switch provider
     */
    public AuthenticationManagerImpl_Factory(
            Provider<AuthenticationRepository> authenticationRepositoryProvider,
            Provider<RegistrationRepository> registrationRepositoryProvider,
            Provider<NetCodeRepository> netCodeRepositoryProvider,
            Provider<TermsAndConditionsRepository> termsAndConditionsRepositoryProvider,
            Provider<HelixAuthAdapter> helixAuthAdapterProvider,
            Provider<LoginResponseHandler> loginResponseHandlerProvider,
            Provider<InitialiseApplicationHandler> initialiseApplicationHandlerProvider,
            Provider<Helix> helixProvider, Provider<LogoutHandler> logoutHandlerProvider,
            Provider<DeviceRegistrationHandler> deviceRegistrationHandlerProvider,
            Provider<HelixDataAdapter> helixDataAdapterProvider,
            Provider<HelixMessagesAdapter> helixMessagesAdapterProvider,
            Provider<PasswordValidator> passwordValidatorProvider,
            Provider<LocationInfoProvider> locationInfoProvider,
            Provider<DeviceAndNetworkInfoProvider> deviceAndNetworkInfoProvider,
            Provider<PublishSubject<LoginStage>> loginStagePublisherProvider,
            Provider<LoginLimitedServiceModeHandler> limitedServiceModeHandlerProvider,
            Provider<DpRollingKeyAuthenticationHandler> dpRollingKeyAuthenticationHandlerProvider,
            Provider<RollingKeyAuthenticationSwitch> rollingKeyAuthenticationSwitchProvider) {
        // Only provider references are stored here; nothing is resolved until get is called.
        this.authenticationRepositoryProvider = authenticationRepositoryProvider;
        this.registrationRepositoryProvider = registrationRepositoryProvider;
        this.netCodeRepositoryProvider = netCodeRepositoryProvider;
        this.termsAndConditionsRepositoryProvider = termsAndConditionsRepositoryProvider;
        this.helixAuthAdapterProvider = helixAuthAdapterProvider;
        this.loginResponseHandlerProvider = loginResponseHandlerProvider;
        this.initialiseApplicationHandlerProvider = initialiseApplicationHandlerProvider;
        this.helixProvider = helixProvider;
        this.logoutHandlerProvider = logoutHandlerProvider;
        this.deviceRegistrationHandlerProvider = deviceRegistrationHandlerProvider;
        this.helixDataAdapterProvider = helixDataAdapterProvider;
        this.helixMessagesAdapterProvider = helixMessagesAdapterProvider;
        this.passwordValidatorProvider = passwordValidatorProvider;
        this.locationInfoProvider = locationInfoProvider;
        this.deviceAndNetworkInfoProvider = deviceAndNetworkInfoProvider;
        this.loginStagePublisherProvider = loginStagePublisherProvider;
        this.limitedServiceModeHandlerProvider = limitedServiceModeHandlerProvider;
        this.dpRollingKeyAuthenticationHandlerProvider = dpRollingKeyAuthenticationHandlerProvider;
        this.rollingKeyAuthenticationSwitchProvider = rollingKeyAuthenticationSwitchProvider;
    }

    /**
     * Create authentication manager impl factory.
     *
     * @param authenticationRepositoryProvider       the authentication repository provider
     * @param registrationRepositoryProvider         the registration repository provider
     * @param netCodeRepositoryProvider              the net code repository provider
     * @param termsAndConditionsRepositoryProvider   the terms and conditions repository provider
     * @param helixAuthAdapterProvider               the helix auth adapter provider
     * @param loginResponseHandlerProvider           the login response handler provider
     * @param initialiseApplicationHandlerProvider   the initialise application handler provider
     * @param helixProvider                          the helix provider
     * @param logoutHandlerProvider                  the logout handler provider
     * @param deviceRegistrationHandlerProvider      the device registration handler provider
     * @param helixDataAdapterProvider               the helix data adapter provider
     * @param helixMessagesAdapterProvider           the helix messages adapter provider
     * @param passwordValidatorProvider              the password validator provider
     * @param locationInfoProvider                   the location info provider
     * @param deviceAndNetworkInfoProvider           the device and network info provider
     * @param loginStagePublisherProvider            the login stage publisher provider
     * @param limitedServiceModeHandlerProvider      the limited service mode handler provider
     * @param dpRollingKeyAuthenticationHandlerProvider the dp rolling key authentication handler provider
     * @param rollingKeyAuthenticationSwitchProvider the rolling key authentication switch provider
     *
     * @return the authentication manager impl factory
     */
    public static AuthenticationManagerImpl_Factory create(
            Provider<AuthenticationRepository> authenticationRepositoryProvider,
            Provider<RegistrationRepository> registrationRepositoryProvider,
            Provider<NetCodeRepository> netCodeRepositoryProvider,
            Provider<TermsAndConditionsRepository> termsAndConditionsRepositoryProvider,
            Provider<HelixAuthAdapter> helixAuthAdapterProvider,
            Provider<LoginResponseHandler> loginResponseHandlerProvider,
            Provider<InitialiseApplicationHandler> initialiseApplicationHandlerProvider,
            Provider<Helix> helixProvider, Provider<LogoutHandler> logoutHandlerProvider,
            Provider<DeviceRegistrationHandler> deviceRegistrationHandlerProvider,
            Provider<HelixDataAdapter> helixDataAdapterProvider,
            Provider<HelixMessagesAdapter> helixMessagesAdapterProvider,
            Provider<PasswordValidator> passwordValidatorProvider,
            Provider<LocationInfoProvider> locationInfoProvider,
            Provider<DeviceAndNetworkInfoProvider> deviceAndNetworkInfoProvider,
            Provider<PublishSubject<LoginStage>> loginStagePublisherProvider,
            Provider<LoginLimitedServiceModeHandler> limitedServiceModeHandlerProvider,
            Provider<DpRollingKeyAuthenticationHandler> dpRollingKeyAuthenticationHandlerProvider,
            Provider<RollingKeyAuthenticationSwitch> rollingKeyAuthenticationSwitchProvider) {
        // Static wrapper around the constructor, with the same nineteen arguments in the same
        // order.
        return new AuthenticationManagerImpl_Factory(
                authenticationRepositoryProvider, registrationRepositoryProvider, netCodeRepositoryProvider,
                termsAndConditionsRepositoryProvider, helixAuthAdapterProvider, loginResponseHandlerProvider,
                initialiseApplicationHandlerProvider, helixProvider, logoutHandlerProvider,
                deviceRegistrationHandlerProvider, helixDataAdapterProvider, helixMessagesAdapterProvider,
                passwordValidatorProvider, locationInfoProvider, deviceAndNetworkInfoProvider, loginStagePublisherProvider,
                limitedServiceModeHandlerProvider, dpRollingKeyAuthenticationHandlerProvider,
                rollingKeyAuthenticationSwitchProvider);
    }

    /**
     * New instance authentication manager impl.
     *
     * @param authenticationRepository        the authentication repository 
     * @param registrationRepository          the registration repository
     * @param netCodeRepository               the net code repository
     * @param termsAndConditionsRepository    the terms and conditions repository
     * @param helixAuthAdapter                the helix auth adapter
     * @param loginResponseHandler            the login response handler
     * @param initialiseApplicationHandler    the initialise application handler
     * @param helix                           the helix
     * @param logoutHandler                   the logout handler
     * @param deviceRegistrationHandler       the device registration handler
     * @param helixDataAdapter                the helix data adapter
     * @param helixMessagesAdapter            the helix messages adapter
     * @param passwordValidator               the password validator
     * @param locationInfoProvider            the location info provider
     * @param deviceAndNetworkInfoProvider    the device and network info provider
     * @param loginStagePublisher             the login stage publisher
     * @param limitedServiceModeHandler       the limited service mode handler
     * @param dpRollingKeyAuthenticationHandler the dp rolling key authentication handler
     * @param rollingKeyAuthenticationSwitch  the rolling key authentication switch
     *
     * @return the authentication manager impl
     */
    public static AuthenticationManagerImpl newInstance(
            AuthenticationRepository authenticationRepository, RegistrationRepository registrationRepository,
            NetCodeRepository netCodeRepository, TermsAndConditionsRepository termsAndConditionsRepository,
            HelixAuthAdapter helixAuthAdapter, LoginResponseHandler loginResponseHandler,
            InitialiseApplicationHandler initialiseApplicationHandler, Helix helix, LogoutHandler logoutHandler,
            DeviceRegistrationHandler deviceRegistrationHandler, HelixDataAdapter helixDataAdapter,
            HelixMessagesAdapter helixMessagesAdapter, PasswordValidator passwordValidator,
            LocationInfoProvider locationInfoProvider, DeviceAndNetworkInfoProvider deviceAndNetworkInfoProvider,
            PublishSubject<LoginStage> loginStagePublisher,
            LoginLimitedServiceModeHandler limitedServiceModeHandler,
            DpRollingKeyAuthenticationHandler dpRollingKeyAuthenticationHandler,
            RollingKeyAuthenticationSwitch rollingKeyAuthenticationSwitch) {
        // Builds the manager directly, with no null check, unlike the BusinessModule factories;
        // whatever the providers return is passed on unchanged.
        return new AuthenticationManagerImpl(
                authenticationRepository, registrationRepository, netCodeRepository, termsAndConditionsRepository,
                helixAuthAdapter, loginResponseHandler, initialiseApplicationHandler, helix, logoutHandler,
                deviceRegistrationHandler, helixDataAdapter, helixMessagesAdapter, passwordValidator, locationInfoProvider,
                deviceAndNetworkInfoProvider, loginStagePublisher, limitedServiceModeHandler,
                dpRollingKeyAuthenticationHandler, rollingKeyAuthenticationSwitch);
    }

}
