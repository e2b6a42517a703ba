/*
 * Declares the presenter of the payment reason step, set up with a view, existing reason details
 * and a message, then fed reason, message, keyboard and next events.
 */
package com.fenletra.netbank.feature.imtmobilepayments.contract;

import com.fenletra.netbank.feature.imtmobilepayments.model.ReasonDetails;

public interface ReasonDetailsPresenter {
    void init(final ReasonDetailsView view, final ReasonDetails details, final String message);

    void onFirstLoad();

    void onNextClicked();

    void onDescriptionKeyboardVisible();

    void onReasonChanged(final String reasonId);

    void onMessageChanged(final String s);
}
