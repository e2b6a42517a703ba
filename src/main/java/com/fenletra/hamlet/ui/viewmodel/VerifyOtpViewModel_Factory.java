/*
 * Dependency-free factory for VerifyOtpViewModel: create() hands out a single factory that the
 * holder class builds on first use, and every get() constructs a fresh view model.
 */
package com.fenletra.hamlet.ui.viewmodel;

import dagger.internal.Factory;

public final class VerifyOtpViewModel_Factory implements Factory<VerifyOtpViewModel> {
  @Override
  public VerifyOtpViewModel get() {
    return newInstance();
  }

  public static VerifyOtpViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VerifyOtpViewModel newInstance() {
    return new VerifyOtpViewModel();
  }

  private static final class InstanceHolder {
    static final VerifyOtpViewModel_Factory INSTANCE = new VerifyOtpViewModel_Factory();
  }
}
