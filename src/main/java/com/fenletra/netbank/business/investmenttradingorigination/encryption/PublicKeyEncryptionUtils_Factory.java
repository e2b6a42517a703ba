/*
 * Hands out PublicKeyEncryptionUtils objects to Dagger through one shared factory that takes no
 * arguments. Each get() makes a new utils object rather than reusing one.
 */
package com.fenletra.netbank.business.investmenttradingorigination.encryption;

import dagger.internal.Factory;

public final class PublicKeyEncryptionUtils_Factory implements Factory<PublicKeyEncryptionUtils> {
  @Override
  public PublicKeyEncryptionUtils get() {
    return newInstance();
  }

  public static PublicKeyEncryptionUtils_Factory create() {
    // Returns the same singleton factory on every call.
    return InstanceHolder.INSTANCE;
  }

  public static PublicKeyEncryptionUtils newInstance() {
    return new PublicKeyEncryptionUtils();
  }

  private static final class InstanceHolder {
    static final PublicKeyEncryptionUtils_Factory INSTANCE = new PublicKeyEncryptionUtils_Factory();
  }
}
