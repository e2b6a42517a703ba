/*
 * Creates ContactDetailsPresenter objects, which take no constructor arguments, so get simply
 * delegates to newInstance.
 */
package com.fenletra.helpandsupport.help.ui.main;

import dagger.internal.Factory;

public final class ContactDetailsPresenter_Factory implements Factory<ContactDetailsPresenter> {
  @Override
  public ContactDetailsPresenter get() {
    return newInstance();
  }

  public static ContactDetailsPresenter_Factory create() {
    // Returns one shared factory instead of allocating a new factory on each call.
    return InstanceHolder.INSTANCE;
  }

  public static ContactDetailsPresenter newInstance() {
    return new ContactDetailsPresenter();
  }

  /**
   * The JVM loads this holder only when INSTANCE is first read, which gives lazy, thread-safe
   * creation without explicit locking.
   */
  private static final class InstanceHolder {
    static final ContactDetailsPresenter_Factory INSTANCE = new ContactDetailsPresenter_Factory();
  }
}
