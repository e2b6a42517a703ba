/*
 * Supplies ApplicationVersionInfo by calling the module's providesApplicationVersionInfo each time
 * get() runs, with no input besides the module. Nothing is cached, so two calls return different
 * objects whenever the module builds a new one per call.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fenletra.business.authentication.utils.ApplicationVersionInfo;

public final class AuthenticationModule_ProvidesApplicationVersionInfoFactory implements Factory<ApplicationVersionInfo> {
  private final AuthenticationModule module;

  public AuthenticationModule_ProvidesApplicationVersionInfoFactory(AuthenticationModule module) {
    this.module = module;
  }

  @Override
  public ApplicationVersionInfo get() {
    return providesApplicationVersionInfo(module);
  }

  public static AuthenticationModule_ProvidesApplicationVersionInfoFactory create(
      AuthenticationModule module) {
    return new AuthenticationModule_ProvidesApplicationVersionInfoFactory(module);
  }

  public static ApplicationVersionInfo providesApplicationVersionInfo(AuthenticationModule instance) {
    // Turns a null module result into a NullPointerException at provision time.
    return Preconditions.checkNotNullFromProvides(instance.providesApplicationVersionInfo());
  }
}
