package com.fenletra.netbank.feature.search;

import Kc.b_2;

import Wc.h_2;

/**
 * Sets the presenter field; it is package-private for this reason, and a fresh instance is fetched
 * from the provider on each injection.
 */
public final class SearchActivity_MembersInjector implements b_2<SearchActivity> {
    private final h_2<SearchPresenter> mPresenterProvider;

    public SearchActivity_MembersInjector(h_2<SearchPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static b_2<SearchActivity> create(h_2<SearchPresenter> mPresenterProvider) {
        return new SearchActivity_MembersInjector(mPresenterProvider);
    }

    public void injectMembers(SearchActivity instance) {
        injectMPresenter(instance, this.mPresenterProvider.get());
    }

    public static void injectMPresenter(SearchActivity instance, SearchPresenter mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
