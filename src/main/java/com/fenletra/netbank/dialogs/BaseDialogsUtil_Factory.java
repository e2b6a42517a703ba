/*
 * Dagger factory for BaseDialogsUtil. create returns one shared factory held in a lazily
 * initialised holder class, while get and newInstance build a new BaseDialogsUtil on every call,
 * so no instance is cached.
 */
package com.fenletra.netbank.dialogs;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseDialogsUtil_Factory implements Factory<BaseDialogsUtil> {
  @Override
  public BaseDialogsUtil get() {
    return newInstance();
  }

  public static BaseDialogsUtil_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BaseDialogsUtil newInstance() {
    return new BaseDialogsUtil();
  }

  private static final class InstanceHolder {
    static final BaseDialogsUtil_Factory INSTANCE = new BaseDialogsUtil_Factory();
  }
}
