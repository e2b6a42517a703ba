/*
 * Dagger factory for a UserPreferencesDetailsPresenter with no dependencies, so one shared factory
 * serves everyone while get still builds a fresh presenter on each call.
 */
package com.fenletra.moneymanagement.cashflow.ui.myspend.userpreferences.mvp;

import dagger.internal.Factory;

public final class UserPreferencesDetailsPresenter_Factory implements Factory<UserPreferencesDetailsPresenter> {
  @Override
  public UserPreferencesDetailsPresenter get() {
    return newInstance();
  }

  public static UserPreferencesDetailsPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserPreferencesDetailsPresenter newInstance() {
    return new UserPreferencesDetailsPresenter();
  }

  /**
   * Lazy holder: the shared factory is created on first use of create.
   */
  private static final class InstanceHolder {
    static final UserPreferencesDetailsPresenter_Factory INSTANCE = new UserPreferencesDetailsPresenter_Factory();
  }
}
