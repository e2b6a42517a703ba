/*
 * Authenticated screen listing accounts eligible for tokenisation, whose Next action branches on
 * whether a wallet already exists. onCreate prepares the list and calls presenter.onInitialLoad,
 * and every onResume passes the optional TokenisableCardResponse extra to presenter.onViewActive.
 * The presenter then calls back one of the show methods to display the list, route away, or show
 * an error. Child screens for choosing a payment method, confirming the CVM mode and step-up are
 * started for a result, and onActivityResult uses the request code and whether the extra was
 * supplied to decide whether to continue, stay or finish.
 */
package com.fenletra.netbank.feature.tokenisation.activity;

import android.content.Context;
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
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fenletra.honeycomb.common.AccessibilityUtils;
import com.fenletra.netbank.dialogs.DismissDialogListener;
import com.fenletra.netbank.feature.tokenisation.TokenisableCardsAccountsAdapter;
import com.fenletra.netbank.feature.tokenisation.dto.TokenisableCardResponse;
import com.fenletra.netbank.feature.tokenisation.enums.CardholderVerificationMethod;
import com.fenletra.netbank.feature.tokenisation.model.TokenisableAccount;
import com.fenletra.netbank.feature.tokenisation.presenter.TokenisationSetUpPresenter;
import com.fenletra.netbank.feature.tokenisation.view.TokenisationSetUpView;
import com.fenletra.netbank.ui.base.BaseResources;
import com.fenletra.netbank.ui.tokenisation.R;
import com.fenletra.netbank.ui.tokenisation.databinding.ActivityTokenisationSetUpBinding;

import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Lets the user pick an eligible card to set up for tokenisation.
 */
@AndroidEntryPoint
public class TokenisationSetUpActivity
        extends Hilt_TokenisationSetUpActivity<TokenisationSetUpView, TokenisationSetUpPresenter>
        implements TokenisationSetUpView {

    /**
     * All three request codes are distinct so onActivityResult can tell the children apart; this
     * one is used for the CVM-mode confirmation screen.
     */
    private final int ADD_ANOTHER_CARD_ACTIVITY_RESULT = 1000;
    private final int SELECT_PAYMENT_METHOD_ACTIVITY_RESULT = 1001;
    private final int STEP_UP_ACTIVITY_RESULT = 1002;

    private ActivityTokenisationSetUpBinding viewBinding;

    /**
     * Replaced by populateAdapter each time a list is shown, and null before the first one.
     */
    TokenisableCardsAccountsAdapter adapter;

    /**
     * Assigned through Hilt field injection and returned from createPresenter; inside this class
     * presenter refers to this field.
     */
    @Inject
    TokenisationSetUpPresenter presenter;

    @Override
    public TokenisationSetUpPresenter createPresenter() {
        return presenter;
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, TokenisationSetUpActivity.class);
    }

    public static Intent createIntent(Context context, TokenisableCardResponse tokenisableCardResponse) {
        Intent intent = createIntent(context);

        // The extra is added only when it is non-null, so getTokenisableCardResponse returning
        // null marks the plain entry path and changes how onActivityResult handles cancels.
        if (tokenisableCardResponse != null) {
            intent.putExtra("key_tokenisable_card", tokenisableCardResponse);
        }

        return intent;
    }

    private TokenisableCardResponse getTokenisableCardResponse() {
        // Returns null when the extra is absent, which createIntent(Context) always leaves it.
        return getIntent().getParcelableExtra("key_tokenisable_card");
    }

    /**
     * Must run after viewBinding is bound. Both lambdas read the adapter's selection when they
     * run, so a list must have been shown first.
     */
    private void initListeners() {
        com.appdynamics.eumagent.runtime.c.C(
                viewBinding.hasWalletNextButton,
                view -> presenter.onHasWalletNextClicked(adapter.getSelectedAccount())
        );

        com.appdynamics.eumagent.runtime.c.C(
                viewBinding.noWalletNextButton,
                view -> presenter.onNoWalletNextClicked(adapter.getSelectedAccount())
        );

    }

    @Override
    protected boolean activityRequiresAuthentication() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        EdgeToEdge.enable(this);
        super.onCreate(savedInstanceState);

        View rootView = findViewById(android.R.id.content).getRootView();
        ViewCompat.setOnApplyWindowInsetsListener(rootView, (v, windowInsets) -> {
            Insets insets1 = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout());
            v.setPadding(insets1.left, insets1.top, insets1.right, insets1.bottom);
            return WindowInsetsCompat.CONSUMED;
        });

        View layout = setContentViewWithToolbar(R.layout.activity_tokenisation_set_up);

        viewBinding = ActivityTokenisationSetUpBinding.bind(layout);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        actionBar.setElevation(0);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        viewBinding.eligibleAccountsList.setLayoutManager(layoutManager);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(
                viewBinding.eligibleAccountsList.getContext(),
                layoutManager.getOrientation());

        viewBinding.eligibleAccountsList.addItemDecoration(dividerItemDecoration);

        // The title below is chosen only after onInitialLoad, because hasProvisioned is consulted
        // afterwards; when it is true the action bar keeps whatever title it already had.
        presenter.onInitialLoad();

        if (!presenter.hasProvisioned()) {
            actionBar.setTitle(R.string.tokenisation_set_up_action_bar_title);
        }

        initListeners();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        viewBinding = null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including after a child screen returns, so the presenter
        // re-evaluates the card response from the intent each time.
        presenter.onViewActive(getTokenisableCardResponse());
    }

    @Override
    public void showNoWalletView(List<TokenisableAccount> eligibleAccounts) {
        populateAdapter(eligibleAccounts);
        // The heading text must be set before the enter animation, because that method announces
        // whatever text mainHeading already holds.
        viewBinding.mainHeading.setText(getString(R.string.tokenisation_set_up_title));
        startNoWalletEnterAnimation();
    }

    @Override
    public void showChoosePaymentMethodView(TokenisableAccount account) {
        startActivityForResult(TokenisationChoosePaymentMethodActivity.createIntent(this, account),
                SELECT_PAYMENT_METHOD_ACTIVITY_RESULT);
    }

    @Override
    public void showCurrentCvmModeConfirmationView(CardholderVerificationMethod cvm,
                                                   TokenisableAccount account) {
        // Only the account goes into the intent; the cvm argument is not passed on.
        startActivityForResult(TokenisationCurrentCvmModeActivity.createIntent(this, account),
                ADD_ANOTHER_CARD_ACTIVITY_RESULT);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // With the extra present, any non-OK result finishes this screen; without it the user
        // stays on the list to choose again. An OK result from the CVM screen opens the wallet
        // only when the extra is present and finishes either way, while an OK result from
        // payment-method selection always opens the wallet and finishes. A failed step-up finishes
        // the screen and a successful one goes back to the presenter. Other request codes are
        // ignored.
        switch (requestCode) {
            case ADD_ANOTHER_CARD_ACTIVITY_RESULT:
                if (resultCode == RESULT_OK) {
                    if (getTokenisableCardResponse() != null) {
                        startActivity(new Intent(this, TokenisationWalletActivity.class));
                    }

                    finish();
                } else {
                    if (getTokenisableCardResponse() != null) {
                        finish();
                    }
                }
                break;

            case SELECT_PAYMENT_METHOD_ACTIVITY_RESULT:
                if (resultCode == RESULT_OK) {
                    startActivity(new Intent(this, TokenisationWalletActivity.class));
                    finish();
                } else {
                    if (getTokenisableCardResponse() != null) {
                        finish();
                    }
                }
                break;
            case STEP_UP_ACTIVITY_RESULT:
                if (resultCode == RESULT_OK) {
                    presenter.onStepUpCompleted();
                } else {
                    finish();
                }
                break;
        }
    }

    @Override
    public void requestStepUp() {
        // The step-up result comes back under STEP_UP_ACTIVITY_RESULT, where only RESULT_OK lets
        // the presenter continue.
        Intent stepUpIntent = getUiAppComponent().getStepUpNav().createNetcodeStepUpIntent();
        startActivityForResult(stepUpIntent, STEP_UP_ACTIVITY_RESULT);
    }

    @Override
    public void finishView() {
        finish();
    }

    @Override
    public void forceShowProgressDialog() {
        showProgressDialog(getString(R.string.tokenisation_set_up_checking_cards), true);
    }

    @Override
    public void onBackPressed() {
        // The presenter is told of the cancel only after the default back handling has run.
        super.onBackPressed();
        presenter.onViewCancelled();
    }

    @Override
    public void showLogin() {
        Intent intent = getUiAppComponent()
                .getLoginNav()
                .createLoginIntent(getIntent(), null);
        startActivity(intent);
        finish();
    }

    @Override
    public void showNoEligibleAccountsView() {
        // Finishing here means Back from the no-eligible-cards screen skips this list.
        startActivity(new Intent(this, TokenisationNoEligibleCardsActivity.class));
        finish();
    }

    @Override
    public void showHasWalletView(List<TokenisableAccount> eligibleAccounts) {
        populateAdapter(eligibleAccounts);
        viewBinding.mainHeading.setText(R.string.tokenisation_set_up_title);
        startHasWalletEnterAnimation();
    }

    @Override
    public void showCouldNotRetrieveAccounts() {
        // There is no title; dismissing the dialog hands control back to the presenter, which
        // decides what happens next.
        showErrorDialog(null,
                getString(BaseResources.string.generic_error_message),
                new DismissDialogListener() {
                    @Override
                    public void onDismiss() {
                        presenter.onCouldNotRetrieveAccountsDismissed();
                    }
                });
    }

    @Override
    public void showKillSwitchMessage(String message) {
        // Shows the presenter-supplied message text as it is, and reports the dismissal back to
        // the presenter.
        showErrorDialog(null,
                message,
                new DismissDialogListener() {
                    @Override
                    public void onDismiss() {
                        presenter.onKillSwitchMessageDismissed();
                    }
                });
    }

    private void populateAdapter(List<TokenisableAccount> eligibleAccounts) {
        // A fresh adapter for each list, so any earlier selection is discarded.
        adapter = new TokenisableCardsAccountsAdapter(eligibleAccounts);
        viewBinding.eligibleAccountsList.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    /**
     * Overrides the title chosen in onCreate. Only the has-wallet Next button stays visible, so
     * only onHasWalletNextClicked can be reached from this state.
     */
    private void startHasWalletEnterAnimation() {
        getSupportActionBar().setTitle(R.string.tokenisation_link_card_action_bar_title);
        viewBinding.mainHeading.setVisibility(View.VISIBLE);
        AccessibilityUtils.queueEventOnWindowsChanged(this,
                viewBinding.mainHeading.getText().toString());
        viewBinding.accountsLayout.setVisibility(View.VISIBLE);
        viewBinding.footerLayout.setVisibility(View.VISIBLE);
        viewBinding.hasWalletNextButton.setVisibility(View.VISIBLE);
        viewBinding.noWalletNextButton.setVisibility(View.GONE);
    }

    /**
     * Leaves the action bar title as onCreate set it and exposes only the no-wallet Next button,
     * which routes to onNoWalletNextClicked.
     */
    private void startNoWalletEnterAnimation() {
        viewBinding.mainHeading.setVisibility(View.VISIBLE);
        AccessibilityUtils.queueEventOnWindowsChanged(this,
                viewBinding.mainHeading.getText().toString());
        viewBinding.accountsLayout.setVisibility(View.VISIBLE);
        viewBinding.footerLayout.setVisibility(View.VISIBLE);
        viewBinding.hasWalletNextButton.setVisibility(View.GONE);
        viewBinding.noWalletNextButton.setVisibility(View.VISIBLE);
    }
}
