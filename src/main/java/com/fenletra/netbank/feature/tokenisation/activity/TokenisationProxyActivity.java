/*
 * Routing activity that asks the presenter where the tokenisation flow should go and then opens
 * that screen. onCreate passes the presenter the tokenisable card from the extras and the
 * deep-link URI from the intent data; either can be null. The presenter answers by calling one of
 * the show methods. Each of these starts the next activity and finishes this one, except the
 * CVM-settings route, which waits for a result and then opens the wallet on success or finishes
 * otherwise.
 */
package com.fenletra.netbank.feature.tokenisation.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.fenletra.netbank.feature.tokenisation.dto.TokenisableCardResponse;
import com.fenletra.netbank.feature.tokenisation.navigation.TapAndPayNav;
import com.fenletra.netbank.feature.tokenisation.presenter.TokenisationProxyPresenter;
import com.fenletra.netbank.feature.tokenisation.view.TokenisationProxyView;

import javax.inject.Inject;

public class TokenisationProxyActivity extends Hilt_TokenisationProxyActivity<TokenisationProxyView,
        TokenisationProxyPresenter> implements TokenisationProxyView {

    /**
     * Read from this activity's extras and reused under the same key when forwarding the card to
     * L3 onboarding.
     */
    public static final String KEY_TOKENISABLE_CARD = "key_tokenisable_card";

    @Inject TapAndPayNav tapAndPayNav;

    @Inject TokenisationProxyPresenter tokenisationProxyPresenter;

    /**
     * Registered during field initialisation, before the activity starts. Only RESULT_OK leads on
     * to the wallet; any other result, including a cancel, closes the flow.
     */
    ActivityResultLauncher<Intent> changeCvmSettingsLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    showWalletView();
                } else {
                    finish();
                }
            });

    private Uri getDeeplinkUri() {
        return getIntent().getData();
    }

    public static Intent createIntent(Context context) {
        return createIntent(context, null);
    }

    /**
     * Tags the intent with the caller's class name plus callerInfo when given, so a caller class
     * HomeActivity with "menu" stores "…HomeActivity(Context:menu)". Neither overload adds a card
     * or a data URI, so on this route the presenter receives null for both.
     */
    public static Intent createIntent(Context context, String callerInfo) {
        final Intent intent = new Intent(context, TokenisationProxyActivity.class);

        final Bundle bundle = new Bundle();
        bundle.putString("com.fenletra.netbank.tracer.TRACER_CALLER_INFO_BUNDLE",
                context.getClass().getName() + (callerInfo == null ? "" : "(Context:" + callerInfo + ")"));
        intent.putExtras(bundle);
        return intent;
    }

    @Override
    public TokenisationProxyPresenter createPresenter() {
        return tokenisationProxyPresenter;
    }

    private TokenisableCardResponse getTokenisableCardResponse() {
        return getIntent().getParcelableExtra(KEY_TOKENISABLE_CARD);
    }

    @Override
    protected boolean activityRequiresAuthentication() {
        return false;
    }

    @SuppressLint("CheckResult")
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter.startTokenisationFlow(getTokenisableCardResponse(), getDeeplinkUri());
    }

    @Override
    public void showChangeCvmSettingsView() {
        changeCvmSettingsLauncher.launch(tapAndPayNav.createChangeCvmSettingsIntent(this));
    }

    @Override
    public void showL3Onboarding(final TokenisableCardResponse tokenisableCardResponse) {

        Intent intent = new Intent(this, TokenisationL3OnboardingActivity.class);
        // The card is forwarded only when present; otherwise onboarding starts with no card extra.
        if (tokenisableCardResponse != null) {
            intent.putExtra(KEY_TOKENISABLE_CARD, tokenisableCardResponse);
        }
        startActivity(intent);

        finish();
    }

    @Override
    public void showRemoveWakeAndTapInterceptorView() {
        startActivity(tapAndPayNav.createRemoveWakeAndTapInterceptorIntent(this));
        finish();
    }

    @Override
    public void showTokenisationSetUpView(final TokenisableCardResponse tokenisableCardResponse) {
        Intent intent = TokenisationSetUpActivity.createIntent(this, tokenisableCardResponse);
        startActivity(intent);
        finish();
    }

    @Override
    public void showWalletView() {
        Intent intent = new Intent(this, TokenisationWalletActivity.class);
        startActivity(intent);
        finish();
    }
}
