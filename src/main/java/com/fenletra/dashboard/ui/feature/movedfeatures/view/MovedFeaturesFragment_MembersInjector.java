package com.fenletra.dashboard.ui.feature.movedfeatures.view;

import injection.MembersInjector;

import RequiredModules.Provider2;

import com.fenletra.dashboard.ui.feature.dashboard.presenter.MovedFeaturesFragmentPresenter;

/**
 * Sets the presenter on MovedFeaturesFragment. Each injectMembers call takes a presenter from the
 * provider.
 */
public final class MovedFeaturesFragment_MembersInjector implements MembersInjector<MovedFeaturesFragment> {
    private final Provider2<MovedFeaturesFragmentPresenter> movedFeaturesFragmentPresenterProvider;

    public MovedFeaturesFragment_MembersInjector(
            Provider2<MovedFeaturesFragmentPresenter> movedFeaturesFragmentPresenterProvider) {
        this.movedFeaturesFragmentPresenterProvider =
                movedFeaturesFragmentPresenterProvider;
    }

    public static MembersInjector<MovedFeaturesFragment> create(
            Provider2<MovedFeaturesFragmentPresenter> movedFeaturesFragmentPresenterProvider) {
        return new MovedFeaturesFragment_MembersInjector(movedFeaturesFragmentPresenterProvider);
    }

    @Override
    public void injectMembers(MovedFeaturesFragment instance) {
        injectMovedFeaturesFragmentPresenter(instance, movedFeaturesFragmentPresenterProvider.get());
    }

    /**
     * Writes the field directly, so movedFeaturesFragmentPresenter must stay non-private and
     * visible from this package.
     */
    public static void injectMovedFeaturesFragmentPresenter(
            MovedFeaturesFragment instance, MovedFeaturesFragmentPresenter movedFeaturesFragmentPresenter) {
        instance.movedFeaturesFragmentPresenter = movedFeaturesFragmentPresenter;
    }
}
