/*
 * Fills the two injected fields of ApplyProductLoadingFragment from providers. create and the
 * constructor only store the providers. Each injectMembers call then calls get() on both
 * providers, catalogue model first and switchblade manager second. It passes the results to static
 * helpers that assign the fragment's fields directly, so those fields must stay non-private and
 * visible within this package.
 */
package com.fenletra.netbank.feature.products.fragment;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import com.fenletra.business.switchblade.SwitchbladeManager;
import com.fenletra.netbank.feature.products.model.ProductsCatalogueModel;

public final class ApplyProductLoadingFragment_MembersInjector implements MembersInjector<ApplyProductLoadingFragment> {
  private final Provider<ProductsCatalogueModel> mProductsCatalogueModelProvider;

  private final Provider<SwitchbladeManager> switchbladeManagerProvider;

  public ApplyProductLoadingFragment_MembersInjector(Provider<ProductsCatalogueModel> mProductsCatalogueModelProvider, Provider<SwitchbladeManager> switchbladeManagerProvider) {
    this.mProductsCatalogueModelProvider = mProductsCatalogueModelProvider;
    this.switchbladeManagerProvider = switchbladeManagerProvider;
  }

  public static MembersInjector<ApplyProductLoadingFragment> create(Provider<ProductsCatalogueModel> mProductsCatalogueModelProvider, Provider<SwitchbladeManager> switchbladeManagerProvider) {
    return new ApplyProductLoadingFragment_MembersInjector(mProductsCatalogueModelProvider, switchbladeManagerProvider);
  }

  @Override
  public void injectMembers(ApplyProductLoadingFragment instance) {
    // Runs on every fragment passed in, so each injection asks the providers again instead of
    // reusing earlier values.
    injectMProductsCatalogueModel(instance, mProductsCatalogueModelProvider.get());
    injectSwitchbladeManager(instance, switchbladeManagerProvider.get());
  }

  /**
   * The annotation names the exact field that the helper writes, in fully qualified form.
   */
  @InjectedFieldSignature("com.fenletra.netbank.feature.products.fragment.ApplyProductLoadingFragment.mProductsCatalogueModel")
  public static void injectMProductsCatalogueModel(ApplyProductLoadingFragment instance,
      ProductsCatalogueModel mProductsCatalogueModel) {
    instance.mProductsCatalogueModel = mProductsCatalogueModel;
  }

  @InjectedFieldSignature("com.fenletra.netbank.feature.products.fragment.ApplyProductLoadingFragment.switchbladeManager")
  public static void injectSwitchbladeManager(ApplyProductLoadingFragment instance,
      SwitchbladeManager switchbladeManager) {
    instance.switchbladeManager = switchbladeManager;
  }
}
