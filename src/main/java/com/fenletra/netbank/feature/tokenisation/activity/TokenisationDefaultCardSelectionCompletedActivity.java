/*
 * Completion screen shown after a default card is chosen, with a Done primary button whose taps go
 * to the presenter. After the inherited onCreate binds the view, onInitialLoad lets the presenter
 * pick one of three headings through the show title methods. finishView closes the screen without
 * setting a result.
 */
package com.fenletra.netbank.feature.tokenisation.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.fenletra.netbank.feature.tokenisation.presenter.TokenisationDefaultCardSelectionCompletedPresenter;
import com.fenletra.netbank.feature.tokenisation.view.TokenisationDefaultCardSelectionCompletedView;
import com.fenletra.netbank.ui.base.BaseResources;
import com.fenletra.netbank.ui.tokenisation.R;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

/**
 * Card Selection Completed Screen
 */
@AndroidEntryPoint
public class TokenisationDefaultCardSelectionCompletedActivity extends Hilt_TokenisationDefaultCardSelectionCompletedActivity<TokenisationDefaultCardSelectionCompletedPresenter, TokenisationDefaultCardSelectionCompletedView> implements TokenisationDefaultCardSelectionCompletedView {

    @Inject
    TokenisationDefaultCardSelectionCompletedPresenter tokenisationDefaultCardSelectionCompletedPresenter;

    public TokenisationDefaultCardSelectionCompletedActivity() {
    }

    @NonNull
    @Override
    public TokenisationDefaultCardSelectionCompletedPresenter createPresenter() {
        return tokenisationDefaultCardSelectionCompletedPresenter;
    }

    @Override
    public void finishView() {
        finish();
    }

    @Override
    protected String getPrimaryButtonTextString() {
        return getString(BaseResources.string.btn_done);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called after super.onCreate so viewBinding is bound before the presenter calls back a
        // show title method.
        presenter.onInitialLoad();
    }

    @Override
    protected void onPrimaryButtonClicked() {
        // The tap is only forwarded; the screen closes when the presenter calls finishView.
        presenter.onPrimaryButtonClicked();
    }

    @Override
    public void showAppAndTapTitle() {
        // Each title method overwrites the heading text set during view initialisation, so
        // whichever is called last wins.
        viewBinding.heading.setText(R.string.tokenisation_app_and_tap_selection_title);
    }

    @Override
    public void showUnlockAndTapTitle() {
        viewBinding.heading.setText(R.string.tokenisation_unlock_and_tap_selection_title);
    }

    @Override
    public void showWakeAndTapTitle() {
        viewBinding.heading.setText(R.string.tokenisation_wake_and_tap_selection_title);
    }
}
