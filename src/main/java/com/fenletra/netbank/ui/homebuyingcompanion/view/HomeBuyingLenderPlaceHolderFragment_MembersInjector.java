/*
 * A provider given to create or to the constructor supplies the flags. injectMembers asks it for a
 * value and hands that to the static setter, which writes the fragment's field directly. The
 * static setter can also be called on its own with a value already in hand.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view;

import com.fenletra.homehubinlife.business.api.model.HomeHubInLifeFlags;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

/**
 * Assigns the home hub in life flags into the placeholder fragment after the framework creates it
 * (Hilt's generated shape, written after its siblings).
 */
public final class HomeBuyingLenderPlaceHolderFragment_MembersInjector implements
    MembersInjector<HomeBuyingLenderPlaceHolderFragment> {
  private final Provider<HomeHubInLifeFlags> homeHubInLifeFlagsProvider;

  public HomeBuyingLenderPlaceHolderFragment_MembersInjector(
      Provider<HomeHubInLifeFlags> homeHubInLifeFlagsProvider) {
    this.homeHubInLifeFlagsProvider = homeHubInLifeFlagsProvider;
  }

  public static MembersInjector<HomeBuyingLenderPlaceHolderFragment> create(
      Provider<HomeHubInLifeFlags> homeHubInLifeFlagsProvider) {
    return new HomeBuyingLenderPlaceHolderFragment_MembersInjector(homeHubInLifeFlagsProvider);
  }

  @Override
  public void injectMembers(HomeBuyingLenderPlaceHolderFragment instance) {
    // get() runs on every injection, so whether two fragments share one flags object depends on
    // how that provider is scoped.
    injectHomeHubInLifeFlags(instance, homeHubInLifeFlagsProvider.get());
  }

  @InjectedFieldSignature("com.fenletra.netbank.ui.homebuyingcompanion.view.HomeBuyingLenderPlaceHolderFragment.homeHubInLifeFlags")
  public static void injectHomeHubInLifeFlags(HomeBuyingLenderPlaceHolderFragment instance,
      HomeHubInLifeFlags homeHubInLifeFlags) {
    instance.homeHubInLifeFlags = homeHubInLifeFlags;
  }
}
