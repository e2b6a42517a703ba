/*
 * Sets DescriptionView's descriptionViewListUtils field from a Provider. injectMembers fetches one
 * instance per call and hands it to the static helper, which writes the package-private field
 * directly.
 */
package com.fenletra.netbank.widget;

import dagger.internal.Provider;

import com.fenletra.netbank.utils.DescriptionViewListUtils;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

public final class DescriptionView_MembersInjector implements MembersInjector<DescriptionView> {
  private final Provider<DescriptionViewListUtils> descriptionViewListUtilsProvider;

  public DescriptionView_MembersInjector(
      Provider<DescriptionViewListUtils> descriptionViewListUtilsProvider) {
    this.descriptionViewListUtilsProvider = descriptionViewListUtilsProvider;
  }

  public static MembersInjector<DescriptionView> create(
      Provider<DescriptionViewListUtils> descriptionViewListUtilsProvider) {
    return new DescriptionView_MembersInjector(descriptionViewListUtilsProvider);
  }

  @Override
  public void injectMembers(DescriptionView instance) {
    // get() runs on every call, so whether views share one object or each get their own depends on
    // the provider's binding.
    injectDescriptionViewListUtils(instance, descriptionViewListUtilsProvider.get());
  }

  @InjectedFieldSignature("com.fenletra.netbank.widget.DescriptionView.descriptionViewListUtils")
  public static void injectDescriptionViewListUtils(DescriptionView instance,
      DescriptionViewListUtils descriptionViewListUtils) {
    // A direct field write, possible because this class shares DescriptionView's package and the
    // field is not private.
    instance.descriptionViewListUtils = descriptionViewListUtils;
  }
}
