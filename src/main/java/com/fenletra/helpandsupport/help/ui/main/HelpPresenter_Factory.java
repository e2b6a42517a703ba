/*
 * Creates HelpPresenter objects, which need no constructor arguments; create always hands out the
 * same factory.
 */
package com.fenletra.helpandsupport.help.ui.main;

import dagger.internal.Factory;

public final class HelpPresenter_Factory implements Factory<HelpPresenter> {
  @Override
  public HelpPresenter get() {
    return newInstance();
  }

  public static HelpPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HelpPresenter newInstance() {
    return new HelpPresenter();
  }

  /**
   * The holder class defers building the shared factory until create first reads INSTANCE.
   */
  private static final class InstanceHolder {
    static final HelpPresenter_Factory INSTANCE = new HelpPresenter_Factory();
  }
}
