/*
 * Builds RegistrationRepository objects for Dagger from a registration service, a message adapter,
 * a second registration service and a RegistrationSwitch. Each is taken from its provider when get
 * runs. The constructor and create only keep the providers; newInstance is where the repository
 * constructor is invoked.
 */
package com.fenletra.repository.registration;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.business.utils.HelixMessagesAdapter;
import com.fenletra.digitalplatform.services.registration.RegistrationDp2Service;
import com.fenletra.helix.services.registration.RegistrationService;

public final class RegistrationRepository_Factory implements Factory<RegistrationRepository> {
  /**
   * Supplies the RegistrationService passed as the repository's first constructor argument, named
   * registrationRemoteSource in newInstance.
   */
  private final Provider<RegistrationService> registrationRemoteSourceProvider;

  private final Provider<HelixMessagesAdapter> helixMessagesAdapterProvider;

  private final Provider<RegistrationDp2Service> registrationDp2ServiceProvider;

  /**
   * RegistrationSwitch is not imported, so it belongs to this package; its value is passed last to
   * the constructor.
   */
  private final Provider<RegistrationSwitch> registrationSwitchProvider;

  public RegistrationRepository_Factory(
      Provider<RegistrationService> registrationRemoteSourceProvider,
      Provider<HelixMessagesAdapter> helixMessagesAdapterProvider,
      Provider<RegistrationDp2Service> registrationDp2ServiceProvider,
      Provider<RegistrationSwitch> registrationSwitchProvider) {
    this.registrationRemoteSourceProvider = registrationRemoteSourceProvider;
    this.helixMessagesAdapterProvider = helixMessagesAdapterProvider;
    this.registrationDp2ServiceProvider = registrationDp2ServiceProvider;
    this.registrationSwitchProvider = registrationSwitchProvider;
  }

  @Override
  public RegistrationRepository get() {
    // Each call pulls one value from every provider, left to right. A provider that throws stops
    // the build before later providers are asked.
    return newInstance(registrationRemoteSourceProvider.get(), helixMessagesAdapterProvider.get(), registrationDp2ServiceProvider.get(), registrationSwitchProvider.get());
  }

  public static RegistrationRepository_Factory create(
      Provider<RegistrationService> registrationRemoteSourceProvider,
      Provider<HelixMessagesAdapter> helixMessagesAdapterProvider,
      Provider<RegistrationDp2Service> registrationDp2ServiceProvider,
      Provider<RegistrationSwitch> registrationSwitchProvider) {
    return new RegistrationRepository_Factory(registrationRemoteSourceProvider, helixMessagesAdapterProvider, registrationDp2ServiceProvider, registrationSwitchProvider);
  }

  /**
   * Direct construction path for callers that already hold resolved dependencies.
   */
  public static RegistrationRepository newInstance(
      RegistrationService registrationRemoteSource,
      HelixMessagesAdapter helixMessagesAdapter,
      RegistrationDp2Service registrationDp2Service, RegistrationSwitch registrationSwitch) {
    return new RegistrationRepository(registrationRemoteSource, helixMessagesAdapter, registrationDp2Service, registrationSwitch);
  }
}
