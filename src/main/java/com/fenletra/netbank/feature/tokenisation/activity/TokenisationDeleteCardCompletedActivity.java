/*
 * Confirmation screen shown after a tokenised card is removed, launched through createIntent with
 * that card. It derives the heading from the card's name and shows the unlink image after the
 * inherited initialisation. It gives the button Done text and forwards taps and resumes to the
 * presenter. finishView closes the screen without setting a result.
 */
package com.fenletra.netbank.feature.tokenisation.activity;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.fenletra.netbank.feature.tokenisation.model.TokenisedCard;
import com.fenletra.netbank.feature.tokenisation.presenter.TokenisationDeleteCardCompletedPresenter;
import com.fenletra.netbank.feature.tokenisation.view.TokenisationDeleteCardCompletedView;
import com.fenletra.netbank.ui.base.BaseResources;
import com.fenletra.netbank.ui.tokenisation.R;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

/**
 * Delete Card Completed Screen
 */
@AndroidEntryPoint
public class TokenisationDeleteCardCompletedActivity extends Hilt_TokenisationDeleteCardCompletedActivity<TokenisationDeleteCardCompletedPresenter, TokenisationDeleteCardCompletedView> implements TokenisationDeleteCardCompletedView {

    /**
     * Key shared by createIntent and getHeadingString for the parcelled card.
     */
    private static final String INTENT_SELECTED_CARD = "selectedCardIntent";

    @Inject
    TokenisationDeleteCardCompletedPresenter tokenisationDeleteCardCompletedPresenter;

    public TokenisationDeleteCardCompletedActivity() {
    }

    public static Intent createIntent(Context context, TokenisedCard selectedCard) {
        Intent intent = new Intent(context, TokenisationDeleteCardCompletedActivity.class);
        intent.putExtra(INTENT_SELECTED_CARD, selectedCard);
        return intent;
    }

    @NonNull
    @Override
    public TokenisationDeleteCardCompletedPresenter createPresenter() {
        return tokenisationDeleteCardCompletedPresenter;
    }

    @Override
    public void finishView() {
        finish();
    }

    @Override
    protected String getHeadingString() {
        // Requires the launch intent to carry the card and the card to have a name; both are
        // dereferenced without checks.
        String cardSelection = ((TokenisedCard) getIntent()
                .getParcelableExtra(INTENT_SELECTED_CARD))
                .getName();

        // Compare the last four characters of the name with the card suffix
        if (cardSelection.length() > 4
                && cardSelection.substring(cardSelection.length() - 4)
                .equalsIgnoreCase(getString(R.string.tokenisation_card_suffix))) {
            // Reached only when the name is longer than four characters and its last four match
            // the suffix string, ignoring case; the name fills this heading's placeholder.
            return getString(R.string.tokenisation_delete_card_completed_heading, cardSelection);
        } else {
            // Any other ending uses this format, and so does any name of four characters or fewer,
            // because the length test is strict.
            return getString(R.string.tokenisation_delete_card_completed_heading_ending_in_card,
                    cardSelection);
        }
    }

    @Override
    protected String getPrimaryButtonTextString() {
        return getString(BaseResources.string.btn_done);
    }

    @Override
    protected void initialiseView() {
        super.initialiseView();

        // Set after super.initialiseView so the shared text and click setup is already in place.
        setImageResource(R.drawable.tokenisation_unlink);
    }

    @Override
    protected void onPrimaryButtonClicked() {
        presenter.onPrimaryButtonClicked();
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.onViewActive();
    }
}
