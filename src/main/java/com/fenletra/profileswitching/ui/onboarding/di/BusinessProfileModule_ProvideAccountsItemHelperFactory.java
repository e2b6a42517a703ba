/*
 * Supplies a SelectAccountsItemsHelper by calling provideAccountsItemHelper on the
 * BusinessProfileModule instance it was built with. The module is held for the factory's lifetime.
 * Each get() calls into the module again, so whether a fresh helper is returned each time depends
 * on that module method. A null return is rejected with an exception.
 */
package com.fenletra.profileswitching.ui.onboarding.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fenletra.profileswitching.ui.common.onboarding.viewmodel.selectaccounts.SelectAccountsItemsHelper;

public final class BusinessProfileModule_ProvideAccountsItemHelperFactory implements Factory<SelectAccountsItemsHelper> {
  private final BusinessProfileModule module;

  public BusinessProfileModule_ProvideAccountsItemHelperFactory(BusinessProfileModule module) {
    this.module = module;
  }

  @Override
  public SelectAccountsItemsHelper get() {
    return provideAccountsItemHelper(module);
  }

  public static BusinessProfileModule_ProvideAccountsItemHelperFactory create(
      BusinessProfileModule module) {
    return new BusinessProfileModule_ProvideAccountsItemHelperFactory(module);
  }

  public static SelectAccountsItemsHelper provideAccountsItemHelper(BusinessProfileModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAccountsItemHelper());
  }
}
