/*
 * Fills the presenter field of a MovedFeaturesFragment. injectMembers takes a presenter from the
 * provider and passes it to the static setter, which assigns the field directly.
 */
package com.fenletra.dashboard.ui.feature.movedfeatures.view;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.dashboard.ui.feature.dashboard.presenter.MovedFeaturesFragmentPresenter;

public final class MovedFeaturesFragment_MembersInjector implements MembersInjector<MovedFeaturesFragment> {
    private final Provider<MovedFeaturesFragmentPresenter> movedFeaturesFragmentPresenterProvider;

    public MovedFeaturesFragment_MembersInjector(
            Provider<MovedFeaturesFragmentPresenter> movedFeaturesFragmentPresenterProvider) {
        this.movedFeaturesFragmentPresenterProvider =
                movedFeaturesFragmentPresenterProvider;
    }

    public static MembersInjector<MovedFeaturesFragment> create(
            Provider<MovedFeaturesFragmentPresenter> movedFeaturesFragmentPresenterProvider) {
        return new MovedFeaturesFragment_MembersInjector(movedFeaturesFragmentPresenterProvider);
    }

    @Override
    public void injectMembers(MovedFeaturesFragment instance) {
        // The provider is asked again for each fragment, so fragments share a presenter only if
        // the provider's scope returns the same instance.
        injectMovedFeaturesFragmentPresenter(instance, movedFeaturesFragmentPresenterProvider.get());
    }

    /**
     * The annotation records the fully qualified name of the field written below. That field must
     * stay visible from this package for the direct assignment to compile.
     */
    @InjectedFieldSignature("com.fenletra.dashboard.ui.feature.movedfeatures.view.MovedFeaturesFragment.movedFeaturesFragmentPresenter")
    public static void injectMovedFeaturesFragmentPresenter(
            MovedFeaturesFragment instance, MovedFeaturesFragmentPresenter movedFeaturesFragmentPresenter) {
        instance.movedFeaturesFragmentPresenter = movedFeaturesFragmentPresenter;
    }
}
