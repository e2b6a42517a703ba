/*
 * Screen for choosing the default tokenised card. It supplies the heading and the Done button
 * text, and preselects the card the presenter names through setInitiallySelectedCard on the
 * inherited adapter. It reports resume and back-cancel to the presenter. finishView closes the
 * screen with RESULT_OK.
 */
package com.fenletra.netbank.feature.tokenisation.activity;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.fenletra.netbank.feature.tokenisation.model.TokenisedCard;
import com.fenletra.netbank.feature.tokenisation.presenter.TokenisationDefaultCardSelectionPresenter;
import com.fenletra.netbank.feature.tokenisation.view.TokenisationDefaultCardSelectionView;
import com.fenletra.netbank.ui.base.BaseResources;
import com.fenletra.netbank.ui.tokenisation.R;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

/**
 * Default Card Selection Screen
 */
@AndroidEntryPoint
public class TokenisationDefaultCardSelectionActivity extends Hilt_TokenisationDefaultCardSelectionActivity<TokenisationDefaultCardSelectionPresenter, TokenisationDefaultCardSelectionView> implements TokenisationDefaultCardSelectionView {

    @Inject
    TokenisationDefaultCardSelectionPresenter tokenisationDefaultCardSelectionPresenter;

    public TokenisationDefaultCardSelectionActivity() {
    }

    @NonNull
    @Override
    public TokenisationDefaultCardSelectionPresenter createPresenter() {
        // Returns the injected presenter rather than building one, so its lifetime follows the
        // injection binding.
        return tokenisationDefaultCardSelectionPresenter;
    }

    @Override
    public void finishView() {
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    protected String getButtonTextString() {
        return getString(BaseResources.string.btn_done);
    }

    @Override
    protected String getHeadingString() {
        return getString(R.string.tokenisation_set_default_heading);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after the default back handling, and no result is set here, so the caller sees no
        // RESULT_OK on this path.
        presenter.onViewCancelled();
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.onViewActive();
    }

    @Override
    public void setInitiallySelectedCard(TokenisedCard tokenisedCard) {
        // Marks the card on the inherited adapter, which is dereferenced directly and so must
        // already exist when the presenter calls this.
        adapter.setSelectedCard(tokenisedCard);
    }
}
