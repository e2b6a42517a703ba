/*
 * Supplies ProfileNameValidator, which needs no dependencies. create returns one shared factory,
 * while get still builds a new validator on each call.
 */
package com.fenletra.profileswitching.business;

import dagger.internal.Factory;

public final class ProfileNameValidator_Factory implements Factory<ProfileNameValidator> {
  @Override
  public ProfileNameValidator get() {
    return newInstance();
  }

  public static ProfileNameValidator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProfileNameValidator newInstance() {
    return new ProfileNameValidator();
  }

  /**
   * The holder class creates the shared factory only when create first touches it. Class
   * initialization makes sure it is built once.
   */
  private static final class InstanceHolder {
    static final ProfileNameValidator_Factory INSTANCE = new ProfileNameValidator_Factory();
  }
}
