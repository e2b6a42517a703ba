package com.fenletra.netbank.feature.payments.upcoming.view;

import com.fenletra.netbank.base.BaseMvpView;

/**
 * A base interface that defines which methods the complex and simple registration views should implement.
 */
public interface BillerRegistrationView extends BaseMvpView {
    /**
     * Called when registration succeeds, so the view can move past the form.
     */
    void onRegistrationSuccess();

    void onRegistrationFailure();

    /**
     * Shown while a registration request is in progress.
     */
    void showProgress();
}
