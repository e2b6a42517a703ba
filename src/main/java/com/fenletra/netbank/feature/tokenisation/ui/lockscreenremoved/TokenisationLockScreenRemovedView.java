/*
 * Lets the presenter close the screen with success or open lock settings.
 */
package com.fenletra.netbank.feature.tokenisation.ui.lockscreenremoved;

import com.fenletra.netbank.base.BaseMvpView;

public interface TokenisationLockScreenRemovedView extends BaseMvpView {
    void finishViewSuccessfully();
    void showScreenlockSettings();
}
