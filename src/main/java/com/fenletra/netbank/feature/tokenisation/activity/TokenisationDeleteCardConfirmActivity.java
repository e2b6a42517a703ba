/*
 * Shows a confirmation screen for deleting one tokenised card that createIntent passes in, and
 * forwards the user's choices to the injected presenter. The card travels as a parcelable extra
 * and is read back from the intent at four points: in onCreate, in the yes handler, in the image
 * callback and when the completed screen is opened. The presenter answers through the view
 * methods. setCardResource draws the card image, showDeleteCardCompletedView opens the completed
 * screen and returns RESULT_OK to the caller, and showKillSwitchMessage shows a dialog.
 */
package com.fenletra.netbank.feature.tokenisation.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Display;
import android.view.View;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.ActionBar;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.fenletra.honeycomb.common.AccessibilityUtils;
import com.fenletra.netbank.dialogs.DismissDialogListener;
import com.fenletra.netbank.feature.tokenisation.model.TokenisedCard;
import com.fenletra.netbank.feature.tokenisation.model.TokenisedCardResource;
import com.fenletra.netbank.feature.tokenisation.presenter.TokenisationDeleteCardConfirmPresenter;
import com.fenletra.netbank.feature.tokenisation.view.TokenisationDeleteCardConfirmView;
import com.fenletra.netbank.ui.tokenisation.R;
import com.fenletra.netbank.ui.tokenisation.databinding.ActivityTokenisationDeleteConfirmBinding;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

@AndroidEntryPoint
public class TokenisationDeleteCardConfirmActivity
        extends Hilt_TokenisationDeleteCardConfirmActivity<TokenisationDeleteCardConfirmView,
        TokenisationDeleteCardConfirmPresenter> implements TokenisationDeleteCardConfirmView {

    /**
     * Extra key used both by createIntent to store the card and by every later read of it, so both
     * sides stay matched.
     */
    private static final String INTENT_SELECTED_CARD = "selectedCardIntent";
    @Inject
    TokenisationDeleteCardConfirmPresenter tokenisationDeleteCardConfirmPresenter;
    /**
     * Set in onCreate and cleared in onDestroy, so it holds views only between those two calls.
     */
    private ActivityTokenisationDeleteConfirmBinding viewBinding;

    @Override
    public TokenisationDeleteCardConfirmPresenter createPresenter() {
        // Returns the field filled by injection, so the result is usable only after the activity
        // has been injected.
        return tokenisationDeleteCardConfirmPresenter;
    }

    public static Intent createIntent(final Context context, final TokenisedCard tokenisedCard) {
        Intent intent = new Intent(context, TokenisationDeleteCardConfirmActivity.class);
        // The card is stored as a parcelable and read back later with getParcelableExtra under the
        // same key.
        intent.putExtra(INTENT_SELECTED_CARD, tokenisedCard);
        return intent;
    }

    @Override
    protected boolean activityRequiresAuthentication() {
        return true;
    }

    @Override
    public void finishView() {
        finish();
    }

    @Override
    public void onBackPressed() {
        // Nothing on the back path calls setResult, so a caller waiting in onActivityResult gets
        // RESULT_CANCELED rather than RESULT_OK. The presenter hears of the cancel after the
        // superclass has handled the press.
        super.onBackPressed();
        presenter.onViewCancelled();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Edge-to-edge is switched on before super.onCreate and before any content is set, so the
        // window lays out behind the system bars from the start.
        EdgeToEdge.enable(this);
        super.onCreate(savedInstanceState);

        // Handling edge to edge
        final View rootView = findViewById(android.R.id.content).getRootView();
        // Pads the root view by the system bar and display cutout insets, side by side. For
        // example, a 63px status bar and a 126px navigation bar give 63 top padding and 126 bottom
        // padding. Returning CONSUMED stops child views from applying the same insets again.
        ViewCompat.setOnApplyWindowInsetsListener(rootView, (v, insets) -> {
            int insetsType = WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout();
            Insets systemBars = insets.getInsets(insetsType);
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return WindowInsetsCompat.CONSUMED;
        });
        final View contentView = setContentViewWithToolbar(R.layout.activity_tokenisation_delete_confirm);
        // The binding needs the view inflated by setContentViewWithToolbar, so it has to come
        // after that call.
        viewBinding = ActivityTokenisationDeleteConfirmBinding.bind(contentView);

        ActionBar actionBar = getSupportActionBar();
        // The background is made transparent only when an action bar exists; otherwise the step is
        // skipped.
        if (actionBar != null) {
            actionBar.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        // If the extra is missing, getParcelableExtra returns null and the presenter receives
        // null.
        presenter.onInitialLoad((TokenisedCard) getIntent().getParcelableExtra(INTENT_SELECTED_CARD));

        // The card is read from the intent again at click time instead of being kept in a field.
        com.appdynamics.eumagent.runtime.c.C(viewBinding.yesButton, view -> presenter.onYesClicked((TokenisedCard) getIntent().getParcelableExtra(INTENT_SELECTED_CARD)));
        com.appdynamics.eumagent.runtime.c.C(viewBinding.noButton, view -> presenter.onNoClicked());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        viewBinding = null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.onViewActive();
    }

    @Override
    public void setCardResource(final TokenisedCardResource tokenisedCardResource) {
        // The target width is the default display's width in pixels. For example, 1080 gives a
        // 1080 by 682 image, because 0.6319073 × 1080 = 682.46 and the int cast drops the
        // fraction.
        final Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int screenWidth = size.x;
        // The overlay drawable is shown while the remote image loads.
        Picasso.get()
                .load(tokenisedCardResource.getCardImageUrl())
                .placeholder(R.drawable.tokenisation_card_overlay)
                .resize(screenWidth, (int) (0.6319073f * screenWidth))
                .into(viewBinding.includeCard.cardImage, new Callback.EmptyCallback() {
                    // Runs only after the image loads successfully. On failure EmptyCallback does
                    // nothing, so this method never styles or reveals the card number.
                    @Override
                    public void onSuccess() {
                        // Color.parseColor throws IllegalArgumentException if the resource's hex
                        // string cannot be parsed.
                        viewBinding.includeCard.cardNumber.setTextColor(Color.parseColor(tokenisedCardResource.getCardTextHexColour()));
                        // The last four digits come from the intent's card, not from the resource
                        // passed in.
                        final String lastFourDigits = ((TokenisedCard) getIntent().getParcelableExtra(INTENT_SELECTED_CARD)).getLastFourDigits();
                        viewBinding.includeCard.cardNumber.setText(String.format(getString(R.string.tokenisation_card_number_label), lastFourDigits));
                        // The spoken description is built from
                        // AccessibilityUtils.convertNumberToWords on the digits, separately from
                        // the visible formatted label.
                        viewBinding.includeCard.cardNumber.setContentDescription(
                                getString(R.string.tokenisation_card_number_talkback, AccessibilityUtils.convertNumberToWords(lastFourDigits)));
                        viewBinding.includeCard.cardNumber.setVisibility(View.VISIBLE);
                    }
                });
    }

    @Override
    public void showDeleteCardCompletedView() {
        // Opens the completed screen with the same card, then sets RESULT_OK before finishing.
        // TokenisationDeleteCardSelectionActivity moves on to the wallet only on this result.
        startActivity(TokenisationDeleteCardCompletedActivity.createIntent(this, (TokenisedCard) getIntent().getParcelableExtra(INTENT_SELECTED_CARD)));
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void showKillSwitchMessage(final String message) {
        // The dialog has no title. The presenter is told when the dialog is dismissed, not when it
        // is shown.
        showErrorDialog(null, message, new DismissDialogListener() {
            @Override
            public void onDismiss() {
                presenter.onKillSwitchMessageDismissed();
            }
        });
    }
}
