package com.fenletra.contactus.data.repository;

import Wc.d_2;
import Wc.h_2;

import com.fenletra.contactus.data.cache.ClickToCallV4MenuCache;
import com.fenletra.contactus.data.services.ClickToCallService;

/**
 * Builds ClickToCallRepositoryImpl from the click-to-call service and the V4 menu cache.
 */
public final class ClickToCallRepositoryImpl_Factory implements d_2<ClickToCallRepositoryImpl> {
  private final h_2<ClickToCallService> clickToCallServiceProvider;

  private final h_2<ClickToCallV4MenuCache> clickToCallV4MenuCacheProvider;

  public ClickToCallRepositoryImpl_Factory(
      h_2<ClickToCallService> clickToCallServiceProvider,
      h_2<ClickToCallV4MenuCache> clickToCallV4MenuCacheProvider) {
    this.clickToCallServiceProvider = clickToCallServiceProvider;
    this.clickToCallV4MenuCacheProvider = clickToCallV4MenuCacheProvider;
  }

  @Override
  public ClickToCallRepositoryImpl get() {
    // Both dependencies come from providers on each call, so whether the cache is shared between
    // repositories depends on how its provider is scoped.
    return newInstance(clickToCallServiceProvider.get(), clickToCallV4MenuCacheProvider.get());
  }

  public static ClickToCallRepositoryImpl_Factory create(
      h_2<ClickToCallService> clickToCallServiceProvider,
      h_2<ClickToCallV4MenuCache> clickToCallV4MenuCacheProvider) {
    return new ClickToCallRepositoryImpl_Factory(clickToCallServiceProvider, clickToCallV4MenuCacheProvider);
  }

  /**
   * Construction path taking resolved service and cache in repository constructor order.
   */
  public static ClickToCallRepositoryImpl newInstance(ClickToCallService clickToCallService,
      ClickToCallV4MenuCache clickToCallV4MenuCache) {
    return new ClickToCallRepositoryImpl(clickToCallService, clickToCallV4MenuCache);
  }
}
