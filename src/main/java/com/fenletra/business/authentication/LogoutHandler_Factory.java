package com.fenletra.business.authentication;

import Wc.d_2;
import Wc.h_2;

import com.fenletra.business.authentication.featureflagging.RollingKeyAuthenticationSwitch;
import com.fenletra.helix.Helix;
import com.fenletra.repository.authentication.AuthenticationRepository;

/**
 * Builds LogoutHandler. Other factories here also take a LogoutHandler source, so what this class
 * builds flows into them.
 */
public final class LogoutHandler_Factory implements d_2<LogoutHandler> {
  private final h_2<AuthenticationRepository> authenticationRepositoryProvider;

  private final h_2<RollingKeyAuthenticationSwitch> rollingKeyAuthenticationSwitchProvider;

  private final h_2<Helix> helixProvider;

  public LogoutHandler_Factory(
      h_2<AuthenticationRepository> authenticationRepositoryProvider,
      h_2<RollingKeyAuthenticationSwitch> rollingKeyAuthenticationSwitchProvider,
      h_2<Helix> helixProvider) {
    this.authenticationRepositoryProvider = authenticationRepositoryProvider;
    this.rollingKeyAuthenticationSwitchProvider = rollingKeyAuthenticationSwitchProvider;
    this.helixProvider = helixProvider;
  }

  @Override
  public LogoutHandler get() {
    // Each call asks the three sources again in order and returns a new LogoutHandler. Any sharing
    // comes only from the sources.
    return newInstance(
        authenticationRepositoryProvider.get(),
        rollingKeyAuthenticationSwitchProvider.get(),
        helixProvider.get());
  }

  public static LogoutHandler_Factory create(
      h_2<AuthenticationRepository> authenticationRepositoryProvider,
      h_2<RollingKeyAuthenticationSwitch> rollingKeyAuthenticationSwitchProvider,
      h_2<Helix> helixProvider) {
    return new LogoutHandler_Factory(
        authenticationRepositoryProvider,
        rollingKeyAuthenticationSwitchProvider,
        helixProvider);
  }

  /**
   * Builds directly from ready values. Keep this order aligned with the LogoutHandler constructor.
   */
  public static LogoutHandler newInstance(
      AuthenticationRepository authenticationRepository,
      RollingKeyAuthenticationSwitch rollingKeyAuthenticationSwitch,
      Helix helix) {
    return new LogoutHandler(
        authenticationRepository,
        rollingKeyAuthenticationSwitch,
        helix);
  }
}
