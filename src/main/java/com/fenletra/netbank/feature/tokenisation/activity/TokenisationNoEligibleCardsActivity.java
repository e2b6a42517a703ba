/*
 * Shows a message that no card can be linked, with an OK button that reports to the injected
 * presenter. The overridden show…Title methods choose the message, and finishView closes the
 * screen. Each message is written to the title view and also passed to AccessibilityUtils for an
 * announcement. The binding is created in onCreate before onInitialLoad runs, and is cleared in
 * onDestroy.
 */
package com.fenletra.netbank.feature.tokenisation.activity;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;

import androidx.activity.EdgeToEdge;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.fenletra.honeycomb.common.AccessibilityUtils;
import com.fenletra.netbank.feature.tokenisation.presenter.TokenisationNoEligibleCardsPresenter;
import com.fenletra.netbank.feature.tokenisation.view.TokenisationNoEligibleCardsView;
import com.fenletra.netbank.ui.tokenisation.R;
import com.fenletra.netbank.ui.tokenisation.databinding.ActivityTokenisationNoEligibleViewBinding;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

@AndroidEntryPoint
public class TokenisationNoEligibleCardsActivity
        extends Hilt_TokenisationNoEligibleCardsActivity<TokenisationNoEligibleCardsView,
        TokenisationNoEligibleCardsPresenter> implements TokenisationNoEligibleCardsView {
    @Inject
    TokenisationNoEligibleCardsPresenter tokenisationNoEligibleCardsPresenter;
    private ActivityTokenisationNoEligibleViewBinding viewBinding;

    @Override
    public TokenisationNoEligibleCardsPresenter createPresenter() {
        return tokenisationNoEligibleCardsPresenter;
    }

    @Override
    protected boolean activityRequiresAuthentication() {
        return false;
    }

    @Override
    public void finishView() {
        // Closes the screen without setting a result.
        finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The superclass handles the back press first, and then the presenter is told of the
        // cancel.
        presenter.onViewCancelled();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        EdgeToEdge.enable(this);
        super.onCreate(savedInstanceState);

        // Handling edge to edge
        final View rootView = findViewById(android.R.id.content).getRootView();
        // Pads the root view by the system bar and display cutout insets, and consumes them so
        // nested views do not pad twice.
        ViewCompat.setOnApplyWindowInsetsListener(rootView, (v, insets) -> {
            int insetsType = WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout();
            Insets systemBars = insets.getInsets(insetsType);
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return WindowInsetsCompat.CONSUMED;
        });
        final View contentView = setContentViewWithToolbar(R.layout.activity_tokenisation_no_eligible_view);
        viewBinding = ActivityTokenisationNoEligibleViewBinding.bind(contentView);

        // Clears the action bar background so the bar shows what lies behind it.
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // onInitialLoad comes after viewBinding is set, so either title method can write to the
        // title view if called from here.
        presenter.onInitialLoad();

        // The OK press only reports to the presenter; any closing comes back through finishView.
        com.appdynamics.eumagent.runtime.c.C(viewBinding.okButton, view -> presenter.onOkClicked());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the binding lets the destroyed views be released.
        viewBinding = null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.onViewActive();
    }

    @Override
    public void showNoAvailableCardsTitle() {
        viewBinding.title.setText(R.string.tokenisation_no_cards_available);
        // The same string goes to the announcement, so the spoken text matches the visible title.
        AccessibilityUtils.queueEventOnWindowsChanged(this, getString(R.string.tokenisation_no_cards_available));
    }

    @Override
    public void showNoMoreEligibleCardsTitle() {
        // Only this message also sets the action bar title; the other message leaves the bar's
        // title unchanged.
        getSupportActionBar().setTitle(R.string.tokenisation_link_card_action_bar_title);
        viewBinding.title.setText(R.string.tokenisation_no_more_eligible_cards);
        AccessibilityUtils.queueEventOnWindowsChanged(this, getString(R.string.tokenisation_no_more_eligible_cards));
    }
}
