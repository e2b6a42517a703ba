/*
 * Fills the emptyStatePresenter field of an EmptyStateActivity: injectMembers resolves the stored
 * provider each time it runs and passes the presenter to injectEmptyStatePresenter, which writes
 * it into the field.
 */
package com.fenletra.billsense.ui.billerlist.view;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import com.fenletra.billsense.ui.billerlist.presenter.EmptyStatePresenter;

public final class EmptyStateActivity_MembersInjector
    implements MembersInjector<EmptyStateActivity> {

    private final Provider<EmptyStatePresenter> emptyStatePresenterProvider;

    public EmptyStateActivity_MembersInjector(
        Provider<EmptyStatePresenter> emptyStatePresenterProvider
    ) {
        this.emptyStatePresenterProvider = emptyStatePresenterProvider;
    }

    public static MembersInjector<EmptyStateActivity> create(
        Provider<EmptyStatePresenter> emptyStatePresenterProvider
    ) {
        return new EmptyStateActivity_MembersInjector(emptyStatePresenterProvider);
    }

    @Override
    public void injectMembers(EmptyStateActivity instance) {
        // The provider is resolved anew per call, so injecting the same activity again overwrites
        // the presenter with whatever the binding returns.
        injectEmptyStatePresenter(instance, emptyStatePresenterProvider.get());
    }

    /**
     * Assigns the field directly, so it must be non-private and visible from this package.
     */
    @InjectedFieldSignature("com.fenletra.billsense.ui.billerlist.view.EmptyStateActivity.emptyStatePresenter")
    public static void injectEmptyStatePresenter(
        EmptyStateActivity instance,
        EmptyStatePresenter emptyStatePresenter
    ) {
        instance.emptyStatePresenter = emptyStatePresenter;
    }
}
