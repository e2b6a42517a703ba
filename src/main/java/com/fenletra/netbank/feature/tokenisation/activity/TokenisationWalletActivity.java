/*
 * Shows the user's tokenised payment cards as a stack: one card in the payment slot and the rest
 * overlapping below it, each drawn by state (failed, provisioning or active) with overlays loaded
 * through Picasso. The presenter calls the view methods to add, redraw, swap and animate cards,
 * and user actions such as taps, upward flings, chip clicks, retries and menu items go back to it.
 * Card views are shared through one map keyed by each card's getSir value and, when present, its
 * linkage id. Lifecycle hooks drive device-credential and lock-screen checks, a one-shot focus
 * signal, retry-after-authentication and NFC preferred-payment registration.
 */
package com.fenletra.netbank.feature.tokenisation.activity;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.nfc.NfcAdapter;
import android.nfc.cardemulation.CardEmulation;
import android.os.Bundle;
import android.text.Html;
import android.view.Display;
import android.view.GestureDetector;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.WindowManager;
import android.view.animation.OvershootInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.ViewCompat;

import com.fenletra.honeycomb.common.AccessibilityUtils;
import com.fenletra.honeycomb.selection.ChipLightStatic;
import com.fenletra.netbank.feature.tokenisation.enums.TokenisedCardState;
import com.fenletra.netbank.feature.tokenisation.model.TokenisedCard;
import com.fenletra.netbank.feature.tokenisation.model.TokenisedCardResource;
import com.fenletra.netbank.feature.tokenisation.paymentoptions.presentation.TokenisationPaymentOptionsActivity;
import com.fenletra.netbank.feature.tokenisation.presenter.TokenisationWalletPresenter;
import com.fenletra.netbank.feature.tokenisation.ui.lockscreenremoved.TokenisationLockScreenRemovedActivity;
import com.fenletra.netbank.feature.tokenisation.view.TokenisationWalletView;
import com.fenletra.netbank.ui.animationextension.AnimHelper;
import com.fenletra.netbank.ui.tokenisation.R;
import com.fenletra.netbank.ui.tokenisation.databinding.ActivityTokenisationCardsViewBinding;
import com.fenletra.netbank.utils.CollectionUtils;
import com.fenletra.netbank.utils.StringUtils;
import com.fenletra.widgets.AnimUtils;
import com.google.android.material.chip.ChipGroup;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Callback;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import javax.inject.Inject;

/**
 * This class defines the view of the tokenisation wallet.
 * It represents the part of MVP that holds the view itself including any interactions on the UI.
 */

public class TokenisationWalletActivity
        extends Hilt_TokenisationWalletActivity<TokenisationWalletView, TokenisationWalletPresenter>
        implements TokenisationWalletView {

    /**
     * Used only as the initial capacity of cardViews; the map can still grow past four entries,
     * and a card with a linkage id takes two of them.
     */
    private static final int MAX_CARDS = 4;
    /**
     * Applied in onCreate as a negative bottom margin on every additional card, so each card is
     * overlapped by the next; for a 682-pixel-tall card the margin is (int)(682 × -0.78) = -531,
     * leaving 151 pixels of each card visible.
     */
    private static final float PERCENTAGE_OF_CARD_TO_HIDE = -0.78f;
    /**
     * One static LayoutParams instance is shared by every card view set up in addCard and by every
     * instance of this activity, so the margin written in onCreate applies to all of them.
     */
    private static final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
    /**
     * Intent extra key under which a failed card is stored on this activity's own intent while an
     * authentication check runs; onStart reads the card and removes the extra to resume the retry.
     */
    private static final String INTENT_RETRY_CARD = "retryTokenisedCard";

    /**
     * Injected by Hilt and handed to the base class through createPresenter.
     */
    @Inject
    TokenisationWalletPresenter tokenisationWalletPresenter;

    /**
     * Holds the inflated layout from onCreate until onDestroy sets it to null; several animation
     * end callbacks test it for null because they can fire after the activity is destroyed.
     */
    private ActivityTokenisationCardsViewBinding viewBinding;

    /**
     * Display width in pixels, set by determineCardDimensions and used to size every Picasso load
     * of card images and overlays.
     */
    private int cardWidth;
    /**
     * Derived from cardWidth at a fixed ratio; it sizes the Picasso loads and sets the overlap
     * margin of stacked cards.
     */
    private int cardHeight;
    /**
     * Only the instruction fade-out animators are stored here, so onDestroy cancels those but not
     * the card swap or overlay animations.
     */
    private ViewPropertyAnimator viewPropertyAnimator;
    /**
     * Maps each card's getSir value, and its linkage id when it has one, to its inflated view, so
     * the same view can sit under two keys. It is filled by addCard and addSelectedCard and
     * emptied by clearCardViews.
     */
    private ConcurrentMap<String, View> cardViews = new ConcurrentHashMap<>(MAX_CARDS);

    /**
     * Field containing the device credential intent request code.
     */
    private final int CONFIRM_DEVICE_CREDENTIAL_RESULT = 10;

    /**
     * Request code for the lock-screen setup screen; onActivityResult reports only a non-OK result
     * from it to the presenter.
     */
    private final int SET_UP_LOCK_SCREEN_RESULT = 20;

    /**
     * Starts already disposed so the dispose calls in onResume and onPause do nothing harmful
     * before the first subscription exists.
     */
    private io.reactivex.disposables.Disposable onFocusSubscription = io.reactivex.disposables.Disposables.disposed();
    /**
     * Fed every window focus change by onWindowFocusChanged; a PublishSubject replays nothing, so
     * only changes sent after the onResume subscription are seen.
     */
    private io.reactivex.subjects.PublishSubject<Boolean> onFocusChangeSubject = io.reactivex.subjects.PublishSubject.create();

    /**
     * Tells the base activity that this screen opens without an authentication check; the
     * failed-card retry asks for one separately through startActivityWithAuthenticationCheck.
     */
    @Override
    protected boolean activityRequiresAuthentication() {
        return false;
    }

    /**
     * Returns the Hilt-injected presenter rather than building a new one, so the base class and
     * this activity work through one presenter instance.
     */
    @NonNull
    @Override
    public TokenisationWalletPresenter createPresenter() {
        return tokenisationWalletPresenter;
    }

    /**
     * Stops any running animations on the cards in the view.
     */
    private void cancelViewPropertyAnimation() {
        // The null check lets this run when no fade was started; the field is cleared so a later
        // call does nothing.
        if (viewPropertyAnimator != null) {
            viewPropertyAnimator.cancel();
            viewPropertyAnimator = null;
        }
    }

    /**
     * Determines the dimensions of the card given the current screen size.
     */
    private void determineCardDimensions() {
        // Uses the full display width as the card width. Example: a 1080-pixel-wide display gives
        // cardWidth 1080 and cardHeight (int)(1080 × 0.6319073) = 682.
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        cardWidth = size.x;
        // card height as a fixed ratio of its width
        cardHeight = (int) (cardWidth * 0.6319073f);
    }

    /**
     * Populate a chip group with an Auto chip.
     *
     * @param card           A tokenised card.
     * @param autoIsSelected If auto is selected.
     * @param chipGroup      The chip group.
     */
    private void populateAutoChoiceChip(TokenisedCard card, boolean autoIsSelected, ChipGroup chipGroup) {
        // Builds the Auto chip that goes first in the group; clicking it calls onAutoChipClicked
        // on the presenter with the currently active card.
        ChipLightStatic autoChip = new ChipLightStatic(this);
        // Stops the chip from padding itself out to the minimum touch target size, so chips sit
        // compactly in the group.
        autoChip.setEnsureMinTouchTargetSize(false);
        autoChip.setOnClickListener(view ->
                getPresenter().onAutoChipClicked(card));

        autoChip.setText(getString(R.string.tokenisation_choice_chip_auto));
        chipGroup.addView(autoChip);
        // performClick runs the listener set above, so preselecting Auto also calls
        // onAutoChipClicked on the presenter while chips are still being built; the listener must
        // be attached before this call.
        if (autoIsSelected) {
            autoChip.performClick();
        }
    }

    /**
     * Map all the available tokenised cards to dynamic choice chips and specifies which card is currently in use
     * to pay it at the top of the payment card view as well as which chip is currently selected.
     *
     * @param cardOnTopView   View of the currently active card.
     * @param cards           List of all tokenised cards.
     * @param activeTokenCard Current active tokenised card.
     * @param autoIsSelected  If auto is selected.
     */
    private void populateChoiceChips(View cardOnTopView, List<TokenisedCard> cards, TokenisedCard activeTokenCard,
                                     boolean autoIsSelected) {

        // Shows the multi-card section, which addCard hides on additional cards, for the card in
        // the payment slot.
        cardOnTopView.findViewById(R.id.multiple_token_cards).setVisibility(View.VISIBLE);
        TextView paymentOptionsTextView = cardOnTopView.findViewById(R.id.payment_options);
        TextView tokenisationTellMeMore = cardOnTopView.findViewById(R.id.tokenisation_tell_me_more);
        ImageView paymentOptionsInfo = cardOnTopView.findViewById(R.id.payment_options_info);

        // This least-cost-routing layout hides the tell-me-more link and shows an info icon
        // instead; both open the payment options screen.
        paymentOptionsTextView.setText(getString(R.string.tokenisation_payment_options_lcr));

        tokenisationTellMeMore.setVisibility(View.GONE);
        paymentOptionsInfo.setVisibility(View.VISIBLE);
        paymentOptionsInfo.setOnClickListener(view -> {
            startActivity(TokenisationPaymentOptionsActivity.Companion.createIntent(TokenisationWalletActivity.this));
        });

        ChipGroup chipGroup = cardOnTopView.findViewById(R.id.chip_group_cards);
        // Clears chips from a previous update so repeated calls do not stack duplicates.
        chipGroup.removeAllViews();
        // The Auto chip is added before the cards are sorted, so it stays first in the group.
        populateAutoChoiceChip(activeTokenCard, autoIsSelected, chipGroup);
        // Sorts the caller's list in place by token type, so the list the presenter passed in is
        // reordered too; chips then appear in ascending token type.
        cards.sort(Comparator.comparingInt(TokenisedCard::getTokenType));
        cards.forEach(card -> {
                    populateTokenChoiceChips(activeTokenCard, autoIsSelected, card, chipGroup);
                }
        );
    }

    private void populateTokenChoiceChips(TokenisedCard activeTokenCard, boolean autoIsSelected, TokenisedCard card,
                                          ChipGroup chipGroup) {
        // One chip per card; clicking it calls onChoiceChipClicked on the presenter with that
        // card.
        ChipLightStatic chip = new ChipLightStatic(this);
        chip.setEnsureMinTouchTargetSize(false);
        chip.setOnClickListener(view ->
                getPresenter().onChoiceChipClicked(card));

        chip.setText(card.getPaymentType());
        // The content description swaps the savings and cheque abbreviations from string resources
        // for full words so screen readers speak them, while the visible text keeps the
        // abbreviations.
        chip.setContentDescription(card.getPaymentType()
                .replace(getString(R.string.tokenisation_accessibility_sav_abbreviation),
                        getString(R.string.tokenisation_accessibility_sav_full))
                .replace(getString(R.string.tokenisation_accessibility_chq_abbreviation),
                        getString(R.string.tokenisation_accessibility_chq_full)));
        chipGroup.addView(chip);
        //if auto is already selected, it's not necessary to select the card as well
        if (!autoIsSelected && card.getSir().equals(activeTokenCard.getSir())) {
            // Matching is by getSir, so the card's getSir must be non-null. With Auto preselected
            // no card chip is clicked, leaving Auto as the only chip the presenter hears about
            // during population.
            chip.performClick();
        }
    }

    /**
     * Populate the card on top of the payment card view with its details.
     *
     * @param view         The view.
     * @param activeCard   The card for which we shall populate the view.
     */
    private void populateDetailsOnCard(View view, TokenisedCard activeCard) {
        // Hides any failed or provisioning overlay left on this view from an earlier state before
        // showing the number, which is why ACTIVE cards go through here.
        view.findViewById(R.id.card_overlay).setVisibility(View.GONE);
        TextView cardNumber = view.findViewById(R.id.card_number);
        cardNumber.setVisibility(View.VISIBLE);
        // The label resource is a format string filled with the last four digits; the content
        // description passes the card name and those digits converted to words.
        cardNumber.setText(String.format(getString(R.string.tokenisation_card_number_label),
                activeCard.getLastFourDigits()));
        cardNumber.setContentDescription(getString(R.string.tokenisation_card_type_talkback,
                activeCard.getName(), AccessibilityUtils.convertNumberToWords(activeCard.getLastFourDigits())));
    }

    /**
     * Map all the available tokenised cards to dynamic choice chips and specify which card is currently in use
     * to pay it at the top of the payment card view as well as which chip is currently selected.
     *
     * @param cardOnTopView       View of the currently active card.
     * @param cards               List of all tokenised cards.
     * @param activeTokenisedCard Current active tokenised card.
     */
    private void populateLegacyChoiceChips(View cardOnTopView, List<TokenisedCard> cards,
                                           TokenisedCard activeTokenisedCard) {

        // Older chip layout with no Auto choice: the tell-me-more link is shown and opens the
        // payment options screen.
        cardOnTopView.findViewById(R.id.multiple_token_cards).setVisibility(View.VISIBLE);
        TextView tokenisationTellMeMore = cardOnTopView.findViewById(R.id.tokenisation_tell_me_more);

        // Html.fromHtml turns the markup in the resource into styled text, and a separate talkback
        // string is set for screen readers.
        tokenisationTellMeMore.setText(Html.fromHtml(getString(R.string.tokenisation_tell_me_more)));
        tokenisationTellMeMore.setContentDescription(getString(R.string.tokenisation_tell_me_more_talkback));

        tokenisationTellMeMore.setOnClickListener(view -> {
            startActivity(TokenisationPaymentOptionsActivity.Companion.createIntent(TokenisationWalletActivity.this));
        });

        ViewGroup chipGroup = cardOnTopView.findViewById(R.id.chip_group_cards);
        chipGroup.removeAllViews();

        // Same ascending token-type order as populateChoiceChips, also applied in place to the
        // caller's list.
        Collections.sort(cards, (card1, card2) -> (card1.getTokenType() - card2.getTokenType()));

        for (TokenisedCard card : cards) {
            ChipLightStatic chip = new ChipLightStatic(this);
            chip.setEnsureMinTouchTargetSize(false);
            chip.setOnClickListener(view ->
                    getPresenter().onChoiceChipClicked(card));

            chip.setText(card.getPaymentType());
            chip.setContentDescription(card.getPaymentType()
                    .replace(getString(R.string.tokenisation_accessibility_sav_abbreviation),
                            getString(R.string.tokenisation_accessibility_sav_full))
                    .replace(getString(R.string.tokenisation_accessibility_chq_abbreviation),
                            getString(R.string.tokenisation_accessibility_chq_full)));

            chipGroup.addView(chip);

            // Whenever a chip matches the active card by getSir it is clicked, which calls
            // onChoiceChipClicked on the presenter while later chips are still being added.
            if (card.getSir().equals(activeTokenisedCard.getSir())) {
                chip.performClick();
            }
        }
    }

    private void showFailedOverlayOnCard(View cardView, TokenisedCard card) {
        // Loads the shared overlay background at card size with low priority; the overlay, icon
        // and retry button appear only in onSuccess, so if the image fails to load the card shows
        // no failure overlay.
        Picasso.get()
                .load(R.drawable.tokenisation_card_overlay)
                .resize(cardWidth, cardHeight)
                .priority(Picasso.Priority.LOW)
                .into((ImageView) cardView.findViewById(R.id.card_overlay_background), new Callback.EmptyCallback() {
                    @Override
                    public void onSuccess() {
                        cardView.findViewById(R.id.card_overlay).setVisibility(View.VISIBLE);
                        ((ImageView) cardView.findViewById(R.id.card_overlay_icon))
                                .setImageResource(com.fenletra.honeycomb.R.drawable.icon_message_info64);
                        ((TextView) cardView.findViewById(R.id.card_overlay_text))
                                .setText(R.string.tokenisation_retry_overlay_text);

                        Button retry = cardView.findViewById(R.id.retry_button);
                        retry.setVisibility(View.VISIBLE);
                        retry.setOnClickListener(view -> {
                            // An authenticated user retries at once; otherwise the card is stored
                            // on this activity's own intent and an authentication check is
                            // started, so onStart can pick it up once the user is authenticated.
                            // Both paths call setSelectedCard before onRetryClicked.
                            if (uiAuthTools.userIsAuthenticated()) {
                                presenter.setSelectedCard(card);
                                presenter.onRetryClicked(card);
                            } else {
                                Intent retryIntent = getIntent();
                                // The card is written as a Parcelable extra, matching the
                                // getParcelableExtra read in onStart.
                                retryIntent.putExtra(INTENT_RETRY_CARD, card);
                                startActivityWithAuthenticationCheck(retryIntent);
                            }
                        });
                    }
                });
    }

    private void showProvisioningOverlayOnCard(View cardView, TokenisedCard card) {
        // Same low-priority overlay load as the failed case; the card number is hidden while
        // provisioning and is shown again by populateDetailsOnCard once the card is active.
        Picasso.get()
                .load(R.drawable.tokenisation_card_overlay)
                .resize(cardWidth, cardHeight)
                .priority(Picasso.Priority.LOW)
                .into((ImageView) cardView.findViewById(R.id.card_overlay_background), new Callback.EmptyCallback() {
                    @Override
                    public void onSuccess() {
                        cardView.findViewById(R.id.card_overlay).setVisibility(View.VISIBLE);
                        cardView.findViewById(R.id.card_number).setVisibility(View.GONE);
                        ((ImageView) cardView.findViewById(R.id.card_overlay_icon))
                                .setImageResource(com.fenletra.honeycomb.R.drawable.icon_message_info64);
                        TextView provisioning_text = ((TextView) cardView.findViewById(R.id.card_overlay_text));

                        String cardName = card.getName();
                        // Chooses between two format strings by whether the name already ends with
                        // the card-suffix resource, ignoring case. Length above four is tested
                        // first so substring never gets a negative index; names of four characters
                        // or fewer always get the ending-in-card text, and only a four-character
                        // suffix resource can ever match.
                        if (cardName.length() > 4 &&
                                cardName.substring(cardName.length() - 4)
                                        .equalsIgnoreCase(getString(R.string.tokenisation_card_suffix))) {
                            provisioning_text.setText(String.format(getString(R.string
                                            .tokenisation_card_provisioning_overlay_text),
                                    card.getName()));
                        } else {
                            provisioning_text.setText(String.format(getString(R.string
                                    .tokenisation_card_provisioning_overlay_text_ending_in_card), card.getName()));
                        }
                    }
                });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 10 comes from requestDeviceAuthentication; any result other than RESULT_OK,
        // including the user backing out, is reported as a failure.
        if (requestCode == CONFIRM_DEVICE_CREDENTIAL_RESULT) {

            if (resultCode == RESULT_OK) {
                presenter.onDeviceAuthenticationSuccess();
            } else {
                presenter.onDeviceAuthenticationFailure();
            }
        } else if (requestCode == SET_UP_LOCK_SCREEN_RESULT && resultCode != RESULT_OK) {
            // A successful lock-screen setup is not reported here; only a non-OK result from that
            // screen reaches the presenter.
            presenter.onSetUpLockScreenFailed();
        }
    }

    @Override
    public void addCard(final TokenisedCard cardDetails) {

        // Inflated against additionalCards so the layout has a parent for its attributes, but
        // attached only by addView below; its params are then replaced by the shared overlap
        // params.
        View currentView = getLayoutInflater().inflate(R.layout.tokenisation_wallet_card,
                viewBinding.additionalCards, false);

        final GestureDetector gestureDetector
                = new GestureDetector(this, new TokenisationCardGestureDetector(cardDetails));
        // With long press off, a slow tap still ends in onSingleTapUp instead of being taken as a
        // long press.
        gestureDetector.setIsLongpressEnabled(false);
        currentView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // performClick runs on every touch event, moves included, before the event reaches
                // the gesture detector, whose result becomes the listener's return value.
                v.performClick();
                return gestureDetector.onTouchEvent(event);
            }
        });
        currentView.setLayoutParams(params);
        // Additional cards never show the multi-card chip section; only the card in the payment
        // slot does.
        currentView.findViewById(R.id.multiple_token_cards).setVisibility(View.GONE);

        // putIfAbsent keeps the first view registered under a getSir value, while a linkage id key
        // is overwritten with this view.
        cardViews.putIfAbsent(cardDetails.getSir(), currentView);
        if (!StringUtils.isEmpty(cardDetails.getLinkageId())) {
            cardViews.put(cardDetails.getLinkageId(), currentView);
        }

        viewBinding.additionalCards.addView(currentView);

        // State drawing goes through the presenter here, whereas addSelectedCard calls
        // drawCardState directly.
        getPresenter().drawCardState(currentView, cardDetails);
    }

    @Override
    public void addSelectedCard(TokenisedCard tC) {
        // Builds the card for the payment slot; unlike addCard it gets no touch listener and keeps
        // its inflated layout params.
        View currentView = getLayoutInflater().inflate(R.layout.tokenisation_wallet_card,
                viewBinding.paymentCardLayout, false);

        cardViews.putIfAbsent(tC.getSir(), currentView);
        if (!StringUtils.isEmpty(tC.getLinkageId())) {
            cardViews.put(tC.getLinkageId(), currentView);
        }
        viewBinding.paymentCardLayout.addView(currentView);

        drawCardState(currentView, tC);

        // The placeholder is made invisible rather than gone, so it keeps its space in the layout.
        viewBinding.noCardPlaceholder.setVisibility(View.INVISIBLE);
        // Called after the view is attached and its state drawn.
        getPresenter().loadMultipleNetworkCards(currentView, tC);
    }

    @Override
    public io.reactivex.Completable animateSwapWithPaymentCard(final TokenisedCard paymentCard, final TokenisedCard tappedCard) {
        // Animate the tapped card into the payment card slot and the payment card into the tapped card's place.
        return io.reactivex.Completable.create(new io.reactivex.CompletableOnSubscribe() {
            // Nothing moves until the Completable is subscribed to; it finishes when the old
            // payment card has settled in the tapped card's former place.
            @Override
            public void subscribe(@NonNull final io.reactivex.CompletableEmitter completableEmitter) {

                // Get the top view, bottom (this is the payment card) and tapped view from the caches.
                final View paymentCardView = ((TokenisationWalletPresenter) presenter).getViewByCard(paymentCard,
                        cardViews);
                // Both views are obtained from the presenter, which is given the shared cardViews
                // map.
                final View tappedCardView = ((TokenisationWalletPresenter) presenter).getViewByCard(tappedCard,
                        cardViews);
                // The tapped card's params and child index are captured before any view moves, so
                // the old payment card can later take exactly that slot in additionalCards.
                final ViewGroup.LayoutParams tappedLayoutParams = tappedCardView.getLayoutParams();
                final int tappedCardViewAdditionalCardIndex =
                        viewBinding.additionalCards.indexOfChild(tappedCardView);

                // Translation that takes the tapped card into the payment slot: the payment
                // layout's top minus the tapped card's top inside additionalCards plus that
                // container's top. Example: card top 150, additionalCards top 800, payment layout
                // top 100 gives 100 − 950 = −850, an 850-pixel move up.
                int distanceTappedCardMovesDown = -tappedCardView.getTop();
                //this is the distance to move the tapped card down
                distanceTappedCardMovesDown -= viewBinding.additionalCards.getTop();
                distanceTappedCardMovesDown += viewBinding.paymentCardLayout.getTop();

                //this is the distance the payment card moves
                final int distancePaymentCardMovesUp = tappedCardView.getTop()
                        + viewBinding.additionalCards.getTop()
                        - viewBinding.paymentCardLayout.getTop();
                // remove the onTouchListener on the tapped card.
                tappedCardView.setOnTouchListener(null);

                // Input the top view and its respective card tapped changed to payment card.
                if (paymentCardView != null) {
                    // The tapped card lost its touch listener above since the payment slot takes
                    // no taps; the old payment card hides its chip section and gets a listener
                    // like those from addCard, as it becomes an additional card.
                    paymentCardView.findViewById(R.id.multiple_token_cards).setVisibility(View.GONE);
                    final TokenisationCardGestureDetector gestureDetectorPaymentCard
                            = new TokenisationCardGestureDetector(paymentCard);
                    final GestureDetector gestureDetector
                            = new GestureDetector(TokenisationWalletActivity.this,
                            gestureDetectorPaymentCard);
                    gestureDetector.setIsLongpressEnabled(false);
                    paymentCardView.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(final View v, final MotionEvent event) {
                            v.performClick();
                            return gestureDetector.onTouchEvent(event);
                        }
                    });
                }

                // Bring additional cards in front.
                viewBinding.additionalCards.bringToFront();

                // Push it the amount of pixels separating the additional card pixels from the payment card.
                tappedCardView.animate()
                        .translationY(distanceTappedCardMovesDown)
                        .setDuration(400)
                        .setInterpolator(new OvershootInterpolator())
                        .setListener(new AnimHelper.OnAnimateCallback() {
                            // Runs once the tapped card reaches the slot. The two views trade
                            // containers and layout params, and translation is reset only after
                            // the view is in its new container, so it shows at its real position
                            // without a jump.
                            @Override
                            public void onAnimationEnd() {
                                // Remove the swapped view from the additionalCards and into the payment card.
                                if (viewBinding == null) {
                                    // the view may have been destroyed before the animation ends
                                    return;
                                }
                                // Removed before the next addView because a view may have only one
                                // parent.
                                viewBinding.additionalCards.removeView(tappedCardView);

                                // Adjust Payment card top value and move swap card to payment card container.
                                if (paymentCardView != null) {
                                    // Takes the payment card's params so the moved view lays out
                                    // like the slot's previous occupant; with no payment card view
                                    // it keeps the overlap params.
                                    tappedCardView.setLayoutParams(paymentCardView.getLayoutParams());
                                }
                                viewBinding.paymentCardLayout.addView(tappedCardView);
                                // load a multiple NetworkCard icon
                                getPresenter().loadMultipleNetworkCards(tappedCardView, tappedCard);

                                // Reset translation.
                                tappedCardView.setTranslationY(0);
                                viewBinding.paymentCardLayout.bringToFront();

                                // Adjust tapped card top and move payment card to additional container.
                                if (paymentCardView != null) {
                                    viewBinding.paymentCardLayout.removeView(paymentCardView);
                                    paymentCardView.setLayoutParams(tappedLayoutParams);
                                    viewBinding.additionalCards.addView(paymentCardView,
                                            tappedCardViewAdditionalCardIndex);
                                    // With the example distance of 850, the old payment card is
                                    // inserted at the tapped card's index, shifted up 850 pixels
                                    // so it starts where the slot was, then slides down by 850 to
                                    // translation 0.
                                    paymentCardView.setTranslationY(-distancePaymentCardMovesUp);
                                    paymentCardView.animate()
                                            .translationYBy(distancePaymentCardMovesUp)
                                            .setInterpolator(new OvershootInterpolator(0.8f))
                                            .setDuration(400)
                                            .setListener(new AnimHelper.OnAnimateCallback() {
                                                @Override
                                                public void onAnimationEnd() {
                                                    paymentCardView.setTranslationY(0);
                                                    paymentCardView.animate().setListener(null);
                                                    // The emitter completes only here, at the end of
                                                    // this slide, which runs only when a payment card
                                                    // view was found; the viewBinding guard above also
                                                    // returns before completion.
                                                    completableEmitter.onComplete();
                                                }
                                            });
                                }

                                // View.animate() returns the same animator for a view each time,
                                // so clearing the listener keeps this callback from firing on
                                // later animations of the tapped card.
                                tappedCardView.animate().setListener(null);
                            }
                        });
            }
        });
    }

    @Override
    public void clearCardViews() {
        // Clears the key map and both containers, so later lookups by getSir for removed cards
        // return null.
        cardViews.clear();
        viewBinding.paymentCardLayout.removeAllViews();
        viewBinding.additionalCards.removeAllViews();
    }

    @Override
    public void drawCardState(View currentView, TokenisedCard card) {

        // Only FAILED, PROVISIONING and ACTIVE change the view; any other state leaves it as it
        // is.
        switch (card.getState()) {
            case FAILED:
                showFailedOverlayOnCard(currentView, card);
                break;
            case PROVISIONING:
                showProvisioningOverlayOnCard(currentView, card);
                break;
            case ACTIVE:
                populateDetailsOnCard(currentView, card);
                break;
            default:
                break;
        }
    }

    @Override
    public void fadeInActiveCardInstruction() {
        // In this class only the fade below makes the NFC icon visible, so when it already shows,
        // the active text is on screen and the layout is simply made opaque with no fade.
        if (viewBinding.nfcIcon.getVisibility() == View.VISIBLE) {
            viewBinding.instructionLayout.setAlpha(1f);
        } else {
            // Fades out over 500 ms, swaps in the active text with the NFC icon, then fades back
            // in over 500 ms; the animator is kept so onDestroy can cancel the fade-out.
            viewPropertyAnimator = viewBinding.instructionLayout.animate()
                    .alpha(0)
                    .setDuration(500)
                    .setListener(new AnimHelper.OnAnimateCallback() {
                        @Override
                        public void onAnimationEnd() {
                            // the view may have been destroyed before the animation ends
                            if (viewBinding == null) {
                                return;
                            }
                            viewBinding.nfcIcon.setVisibility(View.VISIBLE);
                            viewBinding.instructionText.setVisibility(View.VISIBLE);
                            viewBinding.instructionText.setText(R.string.tokenisation_card_active_instruction);
                            viewBinding.instructionLayout.setVisibility(View.VISIBLE);
                            viewBinding.instructionLayout.animate().alpha(1f).setDuration(500);
                            // Clearing the listener right after starting the fade-in keeps this
                            // end callback from running again when the fade-in ends, since both
                            // calls use the view's one animator.
                            viewBinding.instructionLayout.animate().setListener(null);
                        }
                    });
        }
    }

    @Override
    public void fadeInProvisioningInstruction() {
        // Same fade-out and fade-in sequence as the active instruction, but it hides the NFC icon,
        // shows the provisioning text and always animates.
        viewPropertyAnimator = viewBinding.instructionLayout.animate()
                .alpha(0)
                .setDuration(500)
                .setListener(new AnimHelper.OnAnimateCallback() {
                    @Override
                    public void onAnimationEnd() {
                        viewBinding.nfcIcon.setVisibility(View.GONE);
                        viewBinding.instructionText.setVisibility(View.VISIBLE);
                        viewBinding.instructionText.setText(R.string.tokenisation_card_provisioning_instruction);
                        viewBinding.instructionLayout.animate().alpha(1f).setDuration(500);
                        viewBinding.instructionLayout.animate().setListener(null);
                    }
                });
    }

    @Override
    public void finishView() {
        finish();
    }

    /**
     * Hide the instruction overlay.
     */
    @Override
    public void hideInstruction() {
        // Instant hide with no animation; visibility is unchanged, so a later fade-in only needs
        // to restore alpha.
        viewBinding.instructionLayout.setAlpha(0);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The presenter is told after the base back handling has run.
        presenter.onViewCancelled();
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        // Edge-to-edge and the translucent status flag are applied before super.onCreate and
        // before any content is set.
        EdgeToEdge.enable(this);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        super.onCreate(savedInstanceState);

        // The root view is padded by the combined system-bar and display-cutout insets, and the
        // insets are consumed so child views do not apply them again.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(android.R.id.content).getRootView(),
                (v, windowInsets) -> {
                    androidx.core.graphics.Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat
                            .Type.displayCutout());
                    v.setPadding(insets.left, insets.top, insets.right, insets.bottom);
                    return WindowInsetsCompat.CONSUMED;
                });

        viewBinding = ActivityTokenisationCardsViewBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());

        setSupportActionBar(viewBinding.toolbar);
        ActionBar actionBar = getSupportActionBar();

        // Card size must be known before the shared margin is computed on the next line; with
        // cardHeight 682 the margin becomes −531.
        determineCardDimensions();
        params.bottomMargin = (int) (cardHeight * PERCENTAGE_OF_CARD_TO_HIDE);

        // A fully transparent background lets the screen show through the toolbar.
        actionBar.setBackgroundDrawable(new ColorDrawable(0x00000000));
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);

        // Make sure that there is accessibility content for navigate up button
        AccessibilityUtils.setNavigateUpContentDescription(
                this, com.fenletra.netbank.ui.base.R.string.navigate_up);

        // Called last, once the binding, card size and overlap margin are set, so card views added
        // afterwards find them ready.
        presenter.onInitialLoad();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.tokenisation_wallet_menu, menu);
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels only the stored instruction fade; the binding is then dropped, which the guarded
        // animation callbacks test for.
        cancelViewPropertyAnimation();
        viewBinding = null;
    }

    @Override
    public void onNonSelectedCardProvisionSuccessful(TokenisedCard tokenisedCard) {
        View cardView = cardViews.get(tokenisedCard.getSir());

        // Gives a card that finished provisioning outside the payment slot the same tap-and-fling
        // handling addCard sets up; the view is found by getSir only, and if none is registered no
        // listener is set.
        final GestureDetector cardGestureDetector
                = new GestureDetector(this, new TokenisationCardGestureDetector(tokenisedCard));
        cardGestureDetector.setIsLongpressEnabled(false);

        if (cardView != null) {
            cardView.setOnTouchListener((v, event) -> {
                v.performClick();
                return cardGestureDetector.onTouchEvent(event);
            });
        }
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        int id = item.getItemId();

        // Each handled item returns true; anything else, such as the home-as-up button, falls
        // through to the base class.
        if (id == R.id.action_settings) {
            presenter.onSettingsClicked();
            return true;
        } else if (id == R.id.action_add_card) {
            presenter.onAddCardClicked();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // With the subscription dropped, a focus change while paused never reaches onViewVisible.
        onFocusSubscription.dispose();
        presenter.onViewInactive();
    }

    @Override
    protected void onResume() {
        super.onResume();
        onFocusSubscription.dispose();
        // Any earlier subscription is disposed first so two resumes never leave two listeners.
        // takeUntil with a predicate passes values until the first true one and then completes,
        // and ignoreElements keeps only that completion, so onViewVisible runs once, when the
        // window first gains focus after this resume, with whether a secure lock screen is set.
        onFocusSubscription = onFocusChangeSubject
                //only react when the window has gained focus.
                .takeUntil((hasFocus) -> hasFocus)
                .ignoreElements()
                .subscribe(() -> {
                    KeyguardManager keyguardManager =
                            (KeyguardManager) getSystemService(Context.KEYGUARD_SERVICE);
                    presenter.onViewVisible(keyguardManager.isKeyguardSecure());
                });
    }

    @Override
    protected void onStart() {
        super.onStart();
        //only retry once the user is authenticated
        if (!uiAuthTools.userIsAuthenticated()) {
            return;
        }
        // Reads the card stored by the retry button before its authentication check; the extra is
        // removed after the retry so a later start does not repeat it, and while the user is
        // unauthenticated it stays for a later start.
        TokenisedCard tokenisedCardRetry = getIntent().getParcelableExtra(INTENT_RETRY_CARD);
        if (tokenisedCardRetry != null) {
            //retry provisioning the card
            presenter.setSelectedCard(tokenisedCardRetry);
            presenter.onRetryClicked(tokenisedCardRetry);
            getIntent().removeExtra(INTENT_RETRY_CARD);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Every focus change is pushed to the subject, but only the onResume subscription acts on
        // it.
        onFocusChangeSubject.onNext(hasFocus);
    }

    @Override
    public void removeAsPreferredPaymentApplication() {
        // Does nothing on devices without NFC hardware. The platform honours a preferred payment
        // service only while the calling activity is in the foreground.
        NfcAdapter nfcAdapter = NfcAdapter.getDefaultAdapter(getApplicationContext());
        if (nfcAdapter != null) {
            CardEmulation.getInstance(nfcAdapter).unsetPreferredService(this);
        }
    }

    @Override
    public void requestDeviceAuthentication() {
        // Null title and description leave the system's default wording on the credential screen;
        // the result comes back in onActivityResult under request code 10.
        KeyguardManager keyguardManager = (KeyguardManager) getSystemService(Context.KEYGUARD_SERVICE);
        startActivityForResult(keyguardManager.createConfirmDeviceCredentialIntent(null, null),
                CONFIRM_DEVICE_CREDENTIAL_RESULT);
    }

    @Override
    public void setAsPreferredPaymentApplication() {
        NfcAdapter nfcAdapter = NfcAdapter.getDefaultAdapter(getApplicationContext());
        if (nfcAdapter != null) {
            // Registers the payment component from the app's tokenisation navigation as the
            // preferred card-emulation service while this activity is shown.
            CardEmulation.getInstance(nfcAdapter).setPreferredService(this,
                    getUiAppComponent().getTokenisationNav().getPaymentComponent());
        }
    }

    @Override
    public void setCardResource(String sir, final TokenisedCardResource tokenisedCardResource) {
        // sir must already be a key in cardViews from addCard or addSelectedCard, since the view
        // is fetched without a null check; it is looked up again in onSuccess, and
        // Color.parseColor throws IllegalArgumentException if the hex string cannot be parsed.
        ImageView imageView = cardViews.get(sir).findViewById(R.id.card_image);
        Picasso.get().load(tokenisedCardResource.getCardImageUrl())
                .placeholder(R.drawable.tokenisation_card_overlay)
                .resize(cardWidth, cardHeight)
                .into(imageView, new Callback.EmptyCallback() {
                    @Override
                    public void onSuccess() {
                        ((TextView) cardViews.get(sir).findViewById(R.id.card_number)).
                                setTextColor(Color.parseColor(tokenisedCardResource.getCardTextHexColour()));
                    }
                });
    }

    @Override
    public void showNfcDisabledDialog() {
        // The positive button hands off to the presenter; the negative button has no listener and
        // only dismisses the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(this, com.fenletra.honeycomb.R.style.DialogTheme);
        builder.setTitle(R.string.tokenisation_nfc_disabled_dialog_title)
                .setMessage(R.string.tokenisation_nfc_disabled_dialog_body)
                .setPositiveButton(R.string.tokenisation_nfc_disabled_dialog_positive_button,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                presenter.onNfcDialogPositiveButtonClicked();
                            }
                        }
                )
                .setNegativeButton(R.string.tokenisation_nfc_disabled_dialog_negative_button, null);
        AlertDialog alert = builder.create();
        alert.show();
    }

    @Override
    public void showNfcSettingsScreen() {
        // Without NFC hardware no settings screen is opened and nothing is reported.
        if (NfcAdapter.getDefaultAdapter(this) == null) {
            return;
        }
        startActivity(new Intent(android.provider.Settings.ACTION_NFC_SETTINGS));
    }

    @Override
    public void showPlaceholderCard() {
        viewBinding.noCardPlaceholder.setVisibility(View.VISIBLE);
    }

    @Override
    public void showRequireLockScreenView() {
        // Launched for a result under code 20, which onActivityResult checks.
        Intent setupScreenLockIntent = new Intent(this, TokenisationLockScreenRemovedActivity.class);
        startActivityForResult(setupScreenLockIntent, SET_UP_LOCK_SCREEN_RESULT);
    }

    @Override
    public void showSettingsView() {
        Intent intent = new Intent(this, TokenisationSettingsActivity.class);
        startActivity(intent);
    }

    @Override
    public void showTokenisationSetUpActivity() {
        startActivity(TokenisationSetUpActivity.createIntent(this));
    }

    @Override
    public void startSuccessfulProvisionOverlayAnimation(@NonNull final TokenisedCard tokenisedCard, boolean autoIsSelected) {
        // The view is fetched by getSir and must exist; putting it back under the same key leaves
        // the map unchanged.
        final View currentView = cardViews.get(tokenisedCard.getSir());
        cardViews.put(tokenisedCard.getSir(), currentView);

        // Details are filled first so the card number is in place under the overlay as it fades.
        populateDetailsOnCard(currentView, tokenisedCard);

        ImageView overlayIcon = currentView.findViewById(R.id.card_overlay_icon);
        TextView overlayText = currentView.findViewById(R.id.card_overlay_text);
        final RelativeLayout overlay = currentView.findViewById(R.id.card_overlay);

        overlayIcon.setImageResource(com.fenletra.honeycomb.R.drawable.icon_message_success64);

        String cardName = tokenisedCard.getName();
        // Same suffix check as the provisioning overlay, choosing between the two active-text
        // formats.
        if (cardName.length() > 4 &&
                cardName.substring(cardName.length() - 4)
                        .equalsIgnoreCase(getString(R.string.tokenisation_card_suffix))) {
            overlayText.setText(String.format(getString(R.string.tokenisation_card_active_overlay_text),
                    tokenisedCard.getName()));
        } else {
            overlayText.setText(String.format(getString(R.string.tokenisation_card_active_overlay_text_ending_in_card),
                    tokenisedCard.getName()));
        }

        // noFade shows the background at once, so the overlay appears fully before its own
        // fade-out starts.
        Picasso.get().load(R.drawable.tokenisation_card_overlay)
                .noFade()
                .resize(cardWidth, cardHeight)
                .priority(Picasso.Priority.LOW)
                .into((ImageView) currentView.findViewById(R.id.card_overlay_background), new Callback.EmptyCallback() {
                    @Override
                    public void onSuccess() {
                        // The overlay stays fully shown for 3 s, fades over 1 s, then is hidden
                        // with alpha reset to 1 so a later failed or provisioning overlay shows
                        // opaque.
                        overlay.setVisibility(View.VISIBLE);
                        // Fade the overlay out, then hide it and reset its alpha.
                        overlay.animate()
                                .alpha(0.0f)
                                .setDuration(1000)
                                .setStartDelay(3000)
                                .setListener(new AnimUtils.AnimatorCallback() {
                                    @Override
                                    public void onAnimationEnd() {
                                        overlay.setVisibility(View.GONE);
                                        overlay.setAlpha(1.0f);
                                        overlay.animate().setListener(null);
                                    }
                                })
                                .start();
                    }
                });
    }

    @Override
    public void updateCardView(View cardOnTopView, List<TokenisedCard> tokenisedCards, TokenisedCard activeTokenisedCard) {

        // A blank list or a single card hides the chip section. Otherwise the first FAILED or
        // PROVISIONING card's state is drawn onto the top view, and chips are built only when
        // every card is ACTIVE. Example: states ACTIVE, PROVISIONING, FAILED draw the provisioning
        // overlay and return with no chips.
        if (CollectionUtils.isBlank(tokenisedCards) || tokenisedCards.size() == 1) {
            cardOnTopView.findViewById(R.id.multiple_token_cards).setVisibility(View.GONE);
        } else {
            // draw the state of the first failed or provisioning card before drawing choice chips
            for (TokenisedCard tokenisedCard : tokenisedCards) {
                if (tokenisedCard.getState() == TokenisedCardState.FAILED ||
                        tokenisedCard.getState() == TokenisedCardState.PROVISIONING) {
                    drawCardState(cardOnTopView, tokenisedCard);
                    break;
                }
            }
            // for drawing choice chips all the cards in the list must be in active state.
            for (TokenisedCard tokenisedCard : tokenisedCards) {
                if (!(tokenisedCard.getState() == TokenisedCardState.ACTIVE)) {
                    return;
                }
            }
            populateLegacyChoiceChips(cardOnTopView, tokenisedCards, activeTokenisedCard);
        }
    }

    @Override
    public void updateCardViewWithLeastCostRouting(View cardOnTopView, List<TokenisedCard> tokenisedCards,
                                                   TokenisedCard activeTokenisedCard, boolean autoIsSelected) {
        // Same checks as updateCardView, but builds the least-cost-routing chips, Auto included,
        // through populateChoiceChips.
        if (CollectionUtils.isBlank(tokenisedCards) || tokenisedCards.size() == 1) {
            cardOnTopView.findViewById(R.id.multiple_token_cards).setVisibility(View.GONE);
        } else {
            // draw the state of the first failed or provisioning card before drawing choice chips
            for (TokenisedCard tokenisedCard : tokenisedCards) {
                if (tokenisedCard.getState() == TokenisedCardState.FAILED ||
                        tokenisedCard.getState() == TokenisedCardState.PROVISIONING) {
                    drawCardState(cardOnTopView, tokenisedCard);
                    break;
                }
            }
            // for drawing choice chips all the cards in the list must be in active state.
            for (TokenisedCard tokenisedCard : tokenisedCards) {
                if (!(tokenisedCard.getState() == TokenisedCardState.ACTIVE)) {
                    return;
                }
            }
            populateChoiceChips(cardOnTopView, tokenisedCards, activeTokenisedCard, autoIsSelected);
        }
    }

    /**
     * This class extends GestureDetector.SimpleOnGestureListener
     * and defines the action for when any user touch events occur on any view.
     * It also holds the tokenised card represented by that view.
     */
    private class TokenisationCardGestureDetector extends GestureDetector.SimpleOnGestureListener {
        /**
         * An upward fling must move more than 120 pixels between its first and last events and
         * reach a vertical speed above 200 pixels per second in either direction.
         */
        private static final int SWIPE_THRESHOLD_VELOCITY = 200;
        private static final int SWIPE_MIN_DISTANCE = 120;
        /**
         * The card this listener reports to the presenter on a tap or fling.
         */
        private TokenisedCard tokenisedCard;

        TokenisationCardGestureDetector(TokenisedCard card) {
            this.tokenisedCard = card;
        }

        @Override
        public boolean onDown(final MotionEvent e) {
            // Returning true on down makes the touch listener return true for that event, so the
            // view keeps receiving the rest of the gesture.
            return true;
        }

        @Override
        public boolean onFling(
                final MotionEvent e1, final MotionEvent e2,
                final float velocityX, final float velocityY) {

            // distance of an upward swipe.
            final float numberToIndicateSwipe = e1.getY() - e2.getY();

            // an upward swipe that is long and fast enough selects the card.
            if (numberToIndicateSwipe > SWIPE_MIN_DISTANCE &&
                    Math.abs(velocityY) > SWIPE_THRESHOLD_VELOCITY) {
                // Example: a down at y 900 and an up at y 700 is a 200-pixel upward move; with
                // velocityY −1500 it passes both limits and selects the card. A downward swipe
                // gives a negative distance and is ignored.
                presenter.onCardClicked(tokenisedCard);
                return true;
            }

            return false;
        }

        @Override
        public boolean onSingleTapUp(final MotionEvent e) {
            // This action will trigger
            // when there is a touch on screen.
            presenter.onCardClicked(tokenisedCard);
            // Taps select the card through the same presenter call as a fling.
            return true;
        }
    }
}
