package com.fenletra.netbank.feature.travel.view;

/**
 * Functional interface that provides a presenter.
 *
 * @param <T> the type of presenter being provided.
 */

public interface PresenterProvider<T> {

    /**
     * Provides the presenter.
     *
     * @return the presenter.
     */
    T providePresenter();

}
