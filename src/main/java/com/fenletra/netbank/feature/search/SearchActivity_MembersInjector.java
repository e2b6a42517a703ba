/*
 * Sets SearchActivity's package-private mPresenter field. injectMembers takes one presenter from
 * the provider on each call and hands it to the static injectMPresenter, which can also be called
 * directly with a presenter that is already built.
 */
package com.fenletra.netbank.feature.search;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

public final class SearchActivity_MembersInjector implements MembersInjector<SearchActivity> {
    private final Provider<SearchPresenter> mPresenterProvider;

    public SearchActivity_MembersInjector(Provider<SearchPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<SearchActivity> create(Provider<SearchPresenter> mPresenterProvider) {
        return new SearchActivity_MembersInjector(mPresenterProvider);
    }

    public void injectMembers(SearchActivity instance) {
        injectMPresenter(instance, this.mPresenterProvider.get());
    }

    /**
     * The annotation names the fully qualified field that this method assigns.
     */
    @InjectedFieldSignature("com.fenletra.netbank.feature.search.SearchActivity.mPresenter")
    public static void injectMPresenter(SearchActivity instance, SearchPresenter mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
