package com.fenletra.netbank.feature.mywealth.fragments;

import Kc.b_2;

import Wc.h_2;

import com.fenletra.netbank.feature.mywealth.models.news.NewsDataManager;

/**
 * Copies the provided NewsDataManager into the fragment's package-private field. One provider get
 * happens per injection.
 */
public final class NewsPageFragment_MembersInjector
    implements b_2<NewsPageFragment> {
  private final h_2<NewsDataManager> mNewsDataManagerProvider;

  public NewsPageFragment_MembersInjector(
      h_2<NewsDataManager> mNewsDataManagerProvider) {
    this.mNewsDataManagerProvider = mNewsDataManagerProvider;
  }

  public static b_2<NewsPageFragment> create(
      h_2<NewsDataManager> mNewsDataManagerProvider) {
    return new NewsPageFragment_MembersInjector(mNewsDataManagerProvider);
  }

  @Override
  public void injectMembers(NewsPageFragment instance) {
    injectMNewsDataManager(instance, mNewsDataManagerProvider.get());
  }
  
  public static void injectMNewsDataManager(
      NewsPageFragment instance, NewsDataManager mNewsDataManager) {
    // The field is package-private so this injector can assign it directly.
    instance.mNewsDataManager = mNewsDataManager;
  }
}
