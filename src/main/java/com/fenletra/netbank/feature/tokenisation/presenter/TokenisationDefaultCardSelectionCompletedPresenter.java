/*
 * Confirmation screen after the preferred card is changed. onInitialLoad reads the stored
 * verification method and shows the matching title, and the primary button only closes the view.
 */
package com.fenletra.netbank.feature.tokenisation.presenter;

import com.fenletra.netbank.feature.tokenisation.TokenisationManager;
import com.fenletra.netbank.feature.tokenisation.enums.CardholderVerificationMethod;
import com.fenletra.netbank.feature.tokenisation.view.TokenisationDefaultCardSelectionCompletedView;

public class TokenisationDefaultCardSelectionCompletedPresenter
    extends TokenisationConfirmationAbstractPresenter<TokenisationDefaultCardSelectionCompletedView>
{
    private TokenisationManager tokenisationManager;

    public TokenisationDefaultCardSelectionCompletedPresenter(
        TokenisationManager tokenisationManager)
    {
        this.tokenisationManager = tokenisationManager;
    }

    public void onInitialLoad()
    {
        CardholderVerificationMethod cvmMode = tokenisationManager.getCardholderVerificationMethod();
        // A stored method is required, because switching on null throws NullPointerException. An
        // unlisted value leaves the title as the view sets it.
        switch (cvmMode)
        {
            case CARD_LIKE:
                getView().showWakeAndTapTitle();
                break;
            case CDCVM:
                getView().showUnlockAndTapTitle();
                break;
            case APP_CVM:
                getView().showAppAndTapTitle();
                break;
            default:
                break;
        }
    }

    public void onPrimaryButtonClicked()
    {
        getView().finishView();
    }
}
