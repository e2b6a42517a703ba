/*
 * Empty marker contract over BaseMvpView, extended by the confirmation and completed-screen views
 * below.
 */
package com.fenletra.netbank.feature.tokenisation.view;

import com.fenletra.netbank.base.BaseMvpView;

public interface TokenisationConfirmationAbstractView extends BaseMvpView {
}
