/*
 * Closes the screen successfully only once the device reports a secure lock; the settings button
 * just asks the view to open lock settings.
 */
package com.fenletra.netbank.feature.tokenisation.ui.lockscreenremoved;

import com.fenletra.netbank.base.BaseMvpPresenter;

public class TokenisationLockScreenRemovedPresenter extends BaseMvpPresenter<TokenisationLockScreenRemovedView> {
    public void onSetLockscreenCompleted(boolean lockscreenEnabled){
        if(!lockscreenEnabled) return;
        getView().finishViewSuccessfully();
    }

    public void onGoToSettingsClicked(){
        getView().showScreenlockSettings();
    }
}
