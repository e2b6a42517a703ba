/*
 * Dagger members injector for NewsPageFragment. It holds a NewsDataManager provider, and each
 * injectMembers call gets a value from it and assigns it to the fragment's mNewsDataManager field
 * through the static helper, which can also be called on its own.
 */
package com.fenletra.netbank.feature.mywealth.fragments;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.netbank.feature.mywealth.models.news.NewsDataManager;

public final class NewsPageFragment_MembersInjector
    implements MembersInjector<NewsPageFragment> {
  private final Provider<NewsDataManager> mNewsDataManagerProvider;

  public NewsPageFragment_MembersInjector(
      Provider<NewsDataManager> mNewsDataManagerProvider) {
    this.mNewsDataManagerProvider = mNewsDataManagerProvider;
  }

  public static MembersInjector<NewsPageFragment> create(
      Provider<NewsDataManager> mNewsDataManagerProvider) {
    return new NewsPageFragment_MembersInjector(mNewsDataManagerProvider);
  }

  @Override
  public void injectMembers(NewsPageFragment instance) {
    // get is called on every injection, so the provider's binding decides whether fragments share
    // one manager.
    injectMNewsDataManager(instance, mNewsDataManagerProvider.get());
  }
  
  @InjectedFieldSignature("com.fenletra.netbank.feature.mywealth.fragments.NewsPageFragment.mNewsDataManager")
  public static void injectMNewsDataManager(
      NewsPageFragment instance, NewsDataManager mNewsDataManager) {
    instance.mNewsDataManager = mNewsDataManager;
  }
}
