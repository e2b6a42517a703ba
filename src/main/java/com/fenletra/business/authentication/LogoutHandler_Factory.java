/*
 * Builds LogoutHandler instances from an AuthenticationRepository, a
 * RollingKeyAuthenticationSwitch and a Helix object. The three providers stay unresolved until
 * get(), which fetches one value from each and passes them via newInstance to the LogoutHandler
 * constructor. create() only wraps the constructor.
 */
package com.fenletra.business.authentication;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.business.authentication.featureflagging.RollingKeyAuthenticationSwitch;
import com.fenletra.helix.Helix;
import com.fenletra.repository.authentication.AuthenticationRepository;

public final class LogoutHandler_Factory implements Factory<LogoutHandler> {
  private final Provider<AuthenticationRepository> authenticationRepositoryProvider;

  private final Provider<RollingKeyAuthenticationSwitch> rollingKeyAuthenticationSwitchProvider;

  private final Provider<Helix> helixProvider;

  public LogoutHandler_Factory(
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<RollingKeyAuthenticationSwitch> rollingKeyAuthenticationSwitchProvider,
      Provider<Helix> helixProvider) {
    this.authenticationRepositoryProvider = authenticationRepositoryProvider;
    this.rollingKeyAuthenticationSwitchProvider = rollingKeyAuthenticationSwitchProvider;
    this.helixProvider = helixProvider;
  }

  @Override
  public LogoutHandler get() {
    // Arguments are evaluated left to right, so the repository is fetched before the switch and
    // Helix. A failure in an earlier provider leaves the later ones uncalled.
    return newInstance(
        authenticationRepositoryProvider.get(),
        rollingKeyAuthenticationSwitchProvider.get(),
        helixProvider.get());
  }

  public static LogoutHandler_Factory create(
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<RollingKeyAuthenticationSwitch> rollingKeyAuthenticationSwitchProvider,
      Provider<Helix> helixProvider) {
    return new LogoutHandler_Factory(
        authenticationRepositoryProvider,
        rollingKeyAuthenticationSwitchProvider,
        helixProvider);
  }

  public static LogoutHandler newInstance(
      AuthenticationRepository authenticationRepository,
      RollingKeyAuthenticationSwitch rollingKeyAuthenticationSwitch,
      Helix helix) {
    // This is the only place in the class that calls the LogoutHandler constructor. A change to
    // that constructor's signature therefore needs edits here and in get(), create() and the
    // fields.
    return new LogoutHandler(
        authenticationRepository,
        rollingKeyAuthenticationSwitch,
        helix);
  }
}
