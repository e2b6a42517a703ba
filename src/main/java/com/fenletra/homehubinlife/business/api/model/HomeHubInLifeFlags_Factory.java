/*
 * Builds HomeHubInLifeFlags around a HomeHubInLifeDecommissionFlag. get() resolves the flag
 * provider and passes the flag to newInstance(), which calls the HomeHubInLifeFlags constructor.
 * create() and the public constructor only store the provider.
 */
package com.fenletra.homehubinlife.business.api.model;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.homehubinlife.business.api.flag.HomeHubInLifeDecommissionFlag;

public final class HomeHubInLifeFlags_Factory implements Factory<HomeHubInLifeFlags> {
  private final Provider<HomeHubInLifeDecommissionFlag> homeHubInLifeDecommissionFlagProvider;

  public HomeHubInLifeFlags_Factory(
      Provider<HomeHubInLifeDecommissionFlag> homeHubInLifeDecommissionFlagProvider) {
    this.homeHubInLifeDecommissionFlagProvider = homeHubInLifeDecommissionFlagProvider;
  }

  @Override
  public HomeHubInLifeFlags get() {
    // Each call constructs a new HomeHubInLifeFlags, even if the provider hands back the same flag
    // object.
    return newInstance(homeHubInLifeDecommissionFlagProvider.get());
  }

  public static HomeHubInLifeFlags_Factory create(
      Provider<HomeHubInLifeDecommissionFlag> homeHubInLifeDecommissionFlagProvider) {
    return new HomeHubInLifeFlags_Factory(homeHubInLifeDecommissionFlagProvider);
  }

  public static HomeHubInLifeFlags newInstance(
      HomeHubInLifeDecommissionFlag homeHubInLifeDecommissionFlag) {
    return new HomeHubInLifeFlags(homeHubInLifeDecommissionFlag);
  }
}
