/*
 * Builds ForgottenPasswordManagerImpl instances for dependency injection from ten providers. These
 * cover the forgotten-password repository, device registration, the Helix adapters, card and
 * password validation, login handling and a PublishSubject of LoginStage. The constructor or the
 * static create stores the providers. get() then reads each one and passes the values to
 * newInstance, which calls the ForgottenPasswordManagerImpl constructor directly. No module method
 * is involved, so there is no null check on the result. Each get() asks all providers again, so
 * any sharing of collaborators depends on their own scoping.
 */
package com.fenletra.business.authentication;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.business.authentication.utils.DeviceRegistrationHandler;
import com.fenletra.business.authentication.utils.HelixDataAdapter;
import com.fenletra.business.utils.HelixMessagesAdapter;
import com.fenletra.business.validators.CardValidator;
import com.fenletra.business.validators.PasswordValidator;
import com.fenletra.repository.authentication.ForgottenPasswordRepository;

import io.reactivex.subjects.PublishSubject;

public final class ForgottenPasswordManagerImpl_Factory implements Factory<ForgottenPasswordManagerImpl> {
  private final Provider<ForgottenPasswordRepository> forgottenPasswordRepositoryProvider;

  private final Provider<DeviceRegistrationHandler> deviceRegistrationHandlerProvider;

  private final Provider<HelixMessagesAdapter> helixMessagesAdapterProvider;

  private final Provider<HelixDataAdapter> helixDataAdapterProvider;

  /**
   * HelixAuthAdapter, LoginResponseHandler, InitialiseApplicationHandler and LoginStage live in
   * this same package, which is why they need no import.
   */
  private final Provider<HelixAuthAdapter> helixAuthAdapterProvider;

  private final Provider<CardValidator> cardValidatorProvider;

  private final Provider<PasswordValidator> passwordValidatorProvider;

  private final Provider<LoginResponseHandler> loginResponseHandlerProvider;

  private final Provider<InitialiseApplicationHandler> initialiseApplicationHandlerProvider;

  /**
   * Provider of the login-stage subject. If it is scoped to hand out one shared PublishSubject,
   * the manager works on the same stream as the other holders of it; otherwise each manager gets
   * its own.
   */
  private final Provider<PublishSubject<LoginStage>> loginStagePublisherProvider;

  /**
   * Only stores the providers and invokes none of them, so a dependency that cannot be built
   * surfaces when get() is called, not when the factory is constructed.
   */
  public ForgottenPasswordManagerImpl_Factory(
      Provider<ForgottenPasswordRepository> forgottenPasswordRepositoryProvider,
      Provider<DeviceRegistrationHandler> deviceRegistrationHandlerProvider,
      Provider<HelixMessagesAdapter> helixMessagesAdapterProvider,
      Provider<HelixDataAdapter> helixDataAdapterProvider,
      Provider<HelixAuthAdapter> helixAuthAdapterProvider,
      Provider<CardValidator> cardValidatorProvider,
      Provider<PasswordValidator> passwordValidatorProvider,
      Provider<LoginResponseHandler> loginResponseHandlerProvider,
      Provider<InitialiseApplicationHandler> initialiseApplicationHandlerProvider,
      Provider<PublishSubject<LoginStage>> loginStagePublisherProvider) {
    this.forgottenPasswordRepositoryProvider = forgottenPasswordRepositoryProvider;
    this.deviceRegistrationHandlerProvider = deviceRegistrationHandlerProvider;
    this.helixMessagesAdapterProvider = helixMessagesAdapterProvider;
    this.helixDataAdapterProvider = helixDataAdapterProvider;
    this.helixAuthAdapterProvider = helixAuthAdapterProvider;
    this.cardValidatorProvider = cardValidatorProvider;
    this.passwordValidatorProvider = passwordValidatorProvider;
    this.loginResponseHandlerProvider = loginResponseHandlerProvider;
    this.initialiseApplicationHandlerProvider = initialiseApplicationHandlerProvider;
    this.loginStagePublisherProvider = loginStagePublisherProvider;
  }

  @Override
  public ForgottenPasswordManagerImpl get() {
    // Resolves all ten dependencies on every call, in the parameter order newInstance expects. An
    // exception from any provider aborts construction before the manager exists.
    return newInstance(forgottenPasswordRepositoryProvider.get(),
        deviceRegistrationHandlerProvider.get(),
        helixMessagesAdapterProvider.get(),
        helixDataAdapterProvider.get(),
        helixAuthAdapterProvider.get(),
        cardValidatorProvider.get(),
        passwordValidatorProvider.get(),
        loginResponseHandlerProvider.get(),
        initialiseApplicationHandlerProvider.get(),
        loginStagePublisherProvider.get());
  }

  /**
   * Static counterpart of the constructor with identical parameter order, letting component code
   * obtain the factory without calling new.
   */
  public static ForgottenPasswordManagerImpl_Factory create(
      Provider<ForgottenPasswordRepository> forgottenPasswordRepositoryProvider,
      Provider<DeviceRegistrationHandler> deviceRegistrationHandlerProvider,
      Provider<HelixMessagesAdapter> helixMessagesAdapterProvider,
      Provider<HelixDataAdapter> helixDataAdapterProvider,
      Provider<HelixAuthAdapter> helixAuthAdapterProvider,
      Provider<CardValidator> cardValidatorProvider,
      Provider<PasswordValidator> passwordValidatorProvider,
      Provider<LoginResponseHandler> loginResponseHandlerProvider,
      Provider<InitialiseApplicationHandler> initialiseApplicationHandlerProvider,
      Provider<PublishSubject<LoginStage>> loginStagePublisherProvider) {
    return new ForgottenPasswordManagerImpl_Factory(forgottenPasswordRepositoryProvider,
        deviceRegistrationHandlerProvider,
        helixMessagesAdapterProvider,
        helixDataAdapterProvider,
        helixAuthAdapterProvider,
        cardValidatorProvider,
        passwordValidatorProvider,
        loginResponseHandlerProvider,
        initialiseApplicationHandlerProvider,
        loginStagePublisherProvider);
  }

  /**
   * Bypasses the providers entirely, so callers that already hold the ten dependencies can build a
   * manager without a factory instance.
   */
  public static ForgottenPasswordManagerImpl newInstance(
      ForgottenPasswordRepository forgottenPasswordRepository,
      DeviceRegistrationHandler deviceRegistrationHandler,
      HelixMessagesAdapter helixMessagesAdapter,
      HelixDataAdapter helixDataAdapter,
      HelixAuthAdapter helixAuthAdapter,
      CardValidator cardValidator,
      PasswordValidator passwordValidator,
      LoginResponseHandler loginResponseHandler,
      InitialiseApplicationHandler initialiseApplicationHandler,
      PublishSubject<LoginStage> loginStagePublisher) {
    // A plain constructor call: the arguments are passed through unchanged and in order, with no
    // provider lookups or null checks at this point.
    return new ForgottenPasswordManagerImpl(forgottenPasswordRepository, deviceRegistrationHandler, helixMessagesAdapter, helixDataAdapter, helixAuthAdapter, cardValidator, passwordValidator, loginResponseHandler, initialiseApplicationHandler, loginStagePublisher);
  }
}
