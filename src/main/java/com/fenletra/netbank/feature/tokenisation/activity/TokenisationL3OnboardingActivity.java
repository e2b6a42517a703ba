/*
 * Shows an onboarding screen whose set-up button reports to the injected presenter. When the
 * presenter calls continueThroughTapAndPay, this screen opens TokenisationProxyActivity and
 * closes. A tokenisable card response received under the key_tokenisable_card extra is passed to
 * the proxy unchanged. Unlike the two delete screens, this one returns false for
 * activityRequiresAuthentication.
 */
package com.fenletra.netbank.feature.tokenisation.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.ActionBar;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.fenletra.netbank.feature.tokenisation.dto.TokenisableCardResponse;
import com.fenletra.netbank.feature.tokenisation.presenter.TokenisationL3OnboardingPresenter;
import com.fenletra.netbank.feature.tokenisation.view.TokenisationL3OnboardingView;
import com.fenletra.netbank.ui.tokenisation.R;
import com.fenletra.netbank.ui.tokenisation.databinding.ActivityTokenisationL3OnboardingBinding;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

@AndroidEntryPoint
public class TokenisationL3OnboardingActivity extends Hilt_TokenisationL3OnboardingActivity<TokenisationL3OnboardingView, TokenisationL3OnboardingPresenter> implements TokenisationL3OnboardingView {

    @Inject
    TokenisationL3OnboardingPresenter tokenisationL3OnboardingPresenter;
    private ActivityTokenisationL3OnboardingBinding viewBinding;

    @Override
    public TokenisationL3OnboardingPresenter createPresenter() {
        return tokenisationL3OnboardingPresenter;
    }

    private void initListeners() {
        // Reads viewBinding, so it may run only after the binding has been set in onCreate.
        com.appdynamics.eumagent.runtime.c.C(viewBinding.setUpButton, view -> presenter.onSetUpClicked());
    }

    @Override
    protected boolean activityRequiresAuthentication() {
        return false;
    }

    @Override
    public void continueThroughTapAndPay() {
        // The same literal key is used to read the card and to forward it; a missing extra gives
        // null.
        final TokenisableCardResponse tokenisableCardResponse = (TokenisableCardResponse) getIntent().getParcelableExtra("key_tokenisable_card");
        Intent intent = TokenisationProxyActivity.createIntent(TokenisationL3OnboardingActivity.this);
        // The card is forwarded only when present, so the proxy gets no extra at all rather than a
        // null one.
        if (tokenisableCardResponse != null) {
            intent.putExtra("key_tokenisable_card", tokenisableCardResponse);
        }
        startActivity(intent);
        // Finishing removes onboarding from the back stack, so backing out of the proxy does not
        // return here.
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        EdgeToEdge.enable(this);
        super.onCreate(savedInstanceState);

        // Handling edge to edge
        final View rootView = findViewById(android.R.id.content).getRootView();
        // Pads the root view by the system bar and display cutout insets, and consumes them so
        // child views do not pad for them a second time.
        ViewCompat.setOnApplyWindowInsetsListener(rootView, (v, insets) -> {
            int insetsType = WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout();
            Insets systemBars = insets.getInsets(insetsType);
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return WindowInsetsCompat.CONSUMED;
        });
        final View contentView = setContentViewWithToolbar(R.layout.activity_tokenisation_l3_onboarding);
        // Binding must follow setContentViewWithToolbar, which supplies the inflated view.
        viewBinding = ActivityTokenisationL3OnboardingBinding.bind(contentView);
        // Remove bottom border of action bar
        final ActionBar actionBar = getSupportActionBar();
        actionBar.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Zero elevation removes the shadow under the bar, which a transparent background alone
        // leaves in place.
        actionBar.setElevation(0);
        // Listeners are attached last, once the binding exists.
        initListeners();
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
}
