/*
 * Creates SelectDeliveryOptionsViewModel objects for Dagger. The view model takes no dependencies,
 * so create hands out one stateless factory held by InstanceHolder and built on first access.
 * Every get still constructs a new view model.
 */
package com.fenletra.overseaspayments.ui.selectdeliveryoptions.viewmodel;

import dagger.internal.Factory;

public final class SelectDeliveryOptionsViewModel_Factory implements Factory<SelectDeliveryOptionsViewModel> {
  @Override
  public SelectDeliveryOptionsViewModel get() {
    return newInstance();
  }

  public static SelectDeliveryOptionsViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SelectDeliveryOptionsViewModel newInstance() {
    return new SelectDeliveryOptionsViewModel();
  }

  private static final class InstanceHolder {
    static final SelectDeliveryOptionsViewModel_Factory INSTANCE = new SelectDeliveryOptionsViewModel_Factory();
  }
}
