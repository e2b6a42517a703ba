/*
 * Creates LoginEdgeHelper instances with an AuthenticationRepository, a JsonParser and a Helix
 * object. get() resolves the three stored providers at call time and passes their values through
 * newInstance to the constructor. create() and newInstance are static entry points for callers
 * that hold providers or ready values.
 */
package com.fenletra.business.authentication;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.helix.Helix;
import com.fenletra.repository.authentication.AuthenticationRepository;
import com.fenletra.tools.json.JsonParser;

public final class LoginEdgeHelper_Factory implements Factory<LoginEdgeHelper> {
  private final Provider<AuthenticationRepository> authenticationRepositoryProvider;

  private final Provider<JsonParser> jsonParserProvider;

  private final Provider<Helix> helixProvider;

  public LoginEdgeHelper_Factory(
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<JsonParser> jsonParserProvider,
      Provider<Helix> helixProvider) {
    this.authenticationRepositoryProvider = authenticationRepositoryProvider;
    this.jsonParserProvider = jsonParserProvider;
    this.helixProvider = helixProvider;
  }

  @Override
  public LoginEdgeHelper get() {
    // Each provider is called once, in constructor order. Nothing is cached in this factory, so
    // repeated calls query all three providers again.
    return newInstance(
        authenticationRepositoryProvider.get(), jsonParserProvider.get(), helixProvider.get());
  }

  public static LoginEdgeHelper_Factory create(
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<JsonParser> jsonParserProvider,
      Provider<Helix> helixProvider) {
    return new LoginEdgeHelper_Factory(
        authenticationRepositoryProvider, jsonParserProvider, helixProvider);
  }

  public static LoginEdgeHelper newInstance(
      AuthenticationRepository authenticationRepository,
      JsonParser jsonParser,
      Helix helix) {
    return new LoginEdgeHelper(authenticationRepository, jsonParser, helix);
  }
}
