/*
 * Lets the presenter close the screen or open device lock settings.
 */
package com.fenletra.netbank.feature.tokenisation.ui.requirelockscreen;

import com.fenletra.netbank.base.BaseMvpView;

public interface TokenisationRequireLockscreenView extends BaseMvpView {
    void finishView();
    void showScreenlockSettings();
}
