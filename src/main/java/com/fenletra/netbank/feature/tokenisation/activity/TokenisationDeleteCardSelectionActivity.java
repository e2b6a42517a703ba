/*
 * Lets the user pick a tokenised card to delete, then opens TokenisationDeleteCardConfirmActivity
 * with it and waits for the result. The card arrives through showConfirmDeleteView. Only a
 * RESULT_OK answer to request code 10000 opens the wallet screen and closes this one; any other
 * result leaves the selection showing.
 */
package com.fenletra.netbank.feature.tokenisation.activity;

import android.content.Intent;

import com.fenletra.netbank.feature.tokenisation.model.TokenisedCard;
import com.fenletra.netbank.feature.tokenisation.presenter.TokenisationDeleteCardSelectionPresenter;
import com.fenletra.netbank.feature.tokenisation.view.TokenisationDeleteCardSelectionView;
import com.fenletra.netbank.ui.tokenisation.R;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

@AndroidEntryPoint
public class TokenisationDeleteCardSelectionActivity
        extends Hilt_TokenisationDeleteCardSelectionActivity<TokenisationDeleteCardSelectionPresenter,
        TokenisationDeleteCardSelectionView> implements TokenisationDeleteCardSelectionView {
    /**
     * Request code passed to startActivityForResult in showConfirmDeleteView and checked again in
     * onActivityResult.
     */
    private final int CONFIRM_DELETE_ACTIVITY_RESULT = 10000;
    @Inject
    TokenisationDeleteCardSelectionPresenter tokenisationDeleteCardSelectionPresenter;

    @Override
    public TokenisationDeleteCardSelectionPresenter createPresenter() {
        return tokenisationDeleteCardSelectionPresenter;
    }

    @Override
    protected boolean activityRequiresAuthentication() {
        return true;
    }

    @Override
    protected String getButtonTextString() {
        // The button label is looked up from resources on each call, as is the heading below.
        return getString(R.string.tokenisation_delete_card_selection_button);
    }

    @Override
    public String getHeadingString() {
        return getString(R.string.tokenisation_delete_card_selection_heading);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The confirm screen sets RESULT_OK only in showDeleteCardCompletedView. A back press
        // there leaves RESULT_CANCELED, so the user stays on this screen.
        if (requestCode == CONFIRM_DELETE_ACTIVITY_RESULT && resultCode == RESULT_OK) {
            startActivity(new Intent(TokenisationDeleteCardSelectionActivity.this, TokenisationWalletActivity.class));
            // Finishing keeps this screen off the back stack once the wallet is open.
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        presenter.onViewCancelled();
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.onViewActive();
    }

    @Override
    public void showConfirmDeleteView(final TokenisedCard selectedCard) {
        // A null card opens nothing, and no result is expected.
        if (selectedCard == null) {
            return;
        }
        startActivityForResult(TokenisationDeleteCardConfirmActivity.createIntent(TokenisationDeleteCardSelectionActivity.this, selectedCard), CONFIRM_DELETE_ACTIVITY_RESULT);
    }
}
