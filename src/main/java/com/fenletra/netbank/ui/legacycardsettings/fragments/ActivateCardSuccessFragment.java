/*
 * Builds the result screen shown after a card activation attempt. newInstance packs the per-card
 * results, a SuccessStatus and a few values from the Card into the arguments. onCreateView reads
 * them back to pick the card image, choose which message lines to show and wire the Done button to
 * the host activity. If any activation or PIN step failed, it also opens an error dialog. onResume
 * rebuilds the same failure text to decide which analytics page to record, so an empty failure
 * text means success in both places.
 */
package com.fenletra.netbank.ui.legacycardsettings.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.appdynamics.eumagent.runtime.c;
import com.fenletra.business.switchblade.SwitchbladeManager;
import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.analytics.TrackPageDto;
import com.fenletra.netbank.base.EmptyPresenter;
import com.fenletra.netbank.base.mosby.MvpPresenter;
import com.fenletra.netbank.data.model.Card;
import com.fenletra.netbank.ui.legacycardsettings.R;
import com.fenletra.netbank.ui.legacycardsettings.activities.CardActivationActivity;
import com.fenletra.netbank.ui.legacycardsettings.model.ActivatedCardDetails;
import com.fenletra.netbank.ui.legacycardsettings.tools.BitmapUitls;
import com.fenletra.netbank.ui.legacywidgets.CommonDialog;

import java.util.ArrayList;
import javax.inject.Inject;

public class ActivateCardSuccessFragment extends Hilt_ActivateCardSuccessFragment {
    /**
     * Private key for the debit flag; prepareDisplayCopy reads it to decide whether to show the
     * fourth receipt row and its button.
     */
    private static final String EXTRA_IS_DEBIT_CARD = "isDebitCard";
    public static final String ANALYTICS_PAGE_ACTIVATE_CARD = "activate-card";
    public static final String ANALYTICS_PAGE_ACTIVATE_CARD_SUMMARY = "activate-card-summary";
    public static final String ANALYTICS_PAGE_ACTIVATE_CARD_FAIL = "activate-card-fail";
    public static final String EXTRA_ACCOUNT_ID = "accountId";
    public static final String EXTRA_CARD_DETAILS = "cardDetails";
    public static final String EXTRA_SUCCESS_STATUS = "successStatus";

    /**
     * Set in onAttach and cleared in onDetach, so it is non-null only while the fragment is
     * attached to a host that implements ActivateCardSuccess.
     */
    private ActivateCardSuccess mActivateCardSuccessListener;
    public static final String EXTRA_CARD_NUMBER_HASH = "cardNumberHash";
    public static final String EXTRA_CARD_PRODUCT_CODE = "cardProductCode";
    /**
     * Used in onResume to record either the failure page or the summary page.
     */
    @Inject
    Analytics analytics;
    @Inject
    SwitchbladeManager switchbladeManager;

    /**
     * Callback the host activity must implement; the Done button is its only caller here.
     */
    public interface ActivateCardSuccess {
        void onDoneClicked();
    }

    /**
     * card must be non-null because its getters are called directly. Only its debit flag, number
     * hash and product code are copied into the bundle, not the Card itself.
     */
    public static ActivateCardSuccessFragment newInstance(int accountId,
            ArrayList<ActivatedCardDetails> data, CardActivationActivity.SuccessStatus successStatus, Card card) {
        final ActivateCardSuccessFragment cardsConfirmationFragment = new ActivateCardSuccessFragment();
        final Bundle bundle = new Bundle();
        bundle.putInt(EXTRA_ACCOUNT_ID, accountId);
        bundle.putParcelableArrayList(EXTRA_CARD_DETAILS, data);
        bundle.putSerializable(EXTRA_SUCCESS_STATUS, successStatus);
        bundle.putBoolean(EXTRA_IS_DEBIT_CARD, card.isDebitCard());
        bundle.putString(EXTRA_CARD_NUMBER_HASH, card.getCardNumberHash());
        bundle.putString(EXTRA_CARD_PRODUCT_CODE, card.getCardProductCode());
        cardsConfirmationFragment.setArguments(bundle);

        return cardsConfirmationFragment;
    }

    @Override
    public MvpPresenter createPresenter() {
        return EmptyPresenter.INSTANCE;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // A host that does not implement the interface fails at attach time, with a message
            // naming both the host class and the interface, rather than later on a click.
            mActivateCardSuccessListener = (ActivateCardSuccess) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.getClass().getName() + " must implement "
                    + ActivateCardSuccess.class.getName());
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clearing the reference means a Done click arriving after detach is ignored by the null
        // check in prepareDoneButton.
        mActivateCardSuccessListener = null;
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_activate_card_success, container, false);
        // Relies on the arguments set by newInstance; a fragment built without them would fail on
        // this getArguments() call.
        ArrayList<ActivatedCardDetails> data = getArguments().getParcelableArrayList(EXTRA_CARD_DETAILS);
        CardActivationActivity.SuccessStatus successStatus =
                (CardActivationActivity.SuccessStatus) getArguments()
                .getSerializable(EXTRA_SUCCESS_STATUS);

        prepareCardImages(data, view);
        prepareDisplayCopy(view, successStatus);
        prepareDoneButton(view);
        // The error text is built from the same card list used for the image. An empty text means
        // every step succeeded and no dialog is shown.
        prepareErrorDialog(activationFailedText(data));
        return view;
    }

    /**
     * Always hides the companion-card strip and shows a single image, whatever the number of cards
     * in data.
     */
    private void prepareCardImages(ArrayList<ActivatedCardDetails> data, View view) {
        String primaryCardImage = primaryCardImage(data);

        // Activate a single card
        ImageView mCardImage = (ImageView) view.findViewById(R.id.cardImage);
        LinearLayout mCardImages = (LinearLayout) view.findViewById(R.id.companionCards);
        // Hide companion cards
        mCardImages.setVisibility(View.GONE);
        // The image name comes from the fallback chain in primaryCardImage, so a name is always
        // available: at worst, the default one.
        BitmapUitls.setCardBitmap(mCardImage, primaryCardImage);
        mCardImage.setVisibility(View.VISIBLE);
    }

    private void prepareDisplayCopy(View view, CardActivationActivity.SuccessStatus successStatus) {
        TextView lblRemember = (TextView) view.findViewById(R.id.rememberTextView);
        final View nextStepsLayout = view.findViewById(R.id.nextStepsLayout);
        nextStepsLayout.setVisibility(View.GONE);
        view.findViewById(R.id.rememberLayout);
        TextView line1 = (TextView) view.findViewById(R.id.startUsingYourCardAndPinNow);
        TextView line2 = (TextView) view.findViewById(R.id.startUsingYourCardNow);
        TextView line3 = (TextView) view.findViewById(R.id.anyAdditionalCardsHaveAlsoBeenActivated);
        TextView line3b = (TextView) view.findViewById(R.id.newCardsActivatedAndPinSet);
        TextView line3c = (TextView) view.findViewById(R.id.goodIdeaToUseDifferentPin);
        TextView line2b = (TextView) view.findViewById(R.id.newCardsHaveBeenActivated);
        View line4 = null;

        line1.setVisibility(View.GONE);
        line2.setVisibility(View.GONE);
        line3.setVisibility(View.GONE);
        line3b.setVisibility(View.GONE);
        line3c.setVisibility(View.GONE);
        line2b.setVisibility(View.GONE);

        View line1v = view.findViewById(R.id.activate_card_receipt_line_1);
        View line2v = view.findViewById(R.id.activate_card_receipt_line_2);
        View line3cv = view.findViewById(R.id.activate_card_receipt_line_3);
        line1v.setVisibility(View.VISIBLE);
        line2v.setVisibility(View.VISIBLE);
        line3cv.setVisibility(View.VISIBLE);

        TextView line3content = (TextView) view.findViewById(R.id.activate_card_receipt_line_3_content);

        // Picks the headline from activated count (one or more than one) and PIN count (zero or
        // more). For example, 2 cards with 1 PIN falls in the fourth branch and shows the plural
        // activated-and-PIN text. A count of 0 activated cards matches no branch, so no headline
        // line is shown.
        if (successStatus.getNumActivatedCards() == 1 && successStatus.getNumPinsSucceeded() == 0) {
            line2.setVisibility(View.VISIBLE);
            line2.setText(R.string.start_using_your_card_now);
        }
        else if (successStatus.getNumActivatedCards() > 1 && successStatus.getNumPinsSucceeded() == 0) {
            line2.setVisibility(View.VISIBLE);
            line2.setText(R.string.start_using_your_cards_now);
        }
        else if (successStatus.getNumActivatedCards() == 1 && successStatus.getNumPinsSucceeded() > 0) {
            line2b.setVisibility(View.VISIBLE);
            line2b.setText("Your new card has been activated and your PIN has been set.");
        }
        else if (successStatus.getNumActivatedCards() > 1 && successStatus.getNumPinsSucceeded() > 0) {
            line2b.setVisibility(View.VISIBLE);
            line2b.setText("Your new cards have been activated and your PIN has been set.");
        }

        // A secondary activation adds its own line and reveals the next-steps block hidden above.
        if (successStatus.isSecondaryActivated()) {
            line3.setVisibility(View.VISIBLE);
            nextStepsLayout.setVisibility(View.VISIBLE);
        }

        // The different-PIN hint needs all three: primary activated, companion activated and at
        // least one PIN set.
        if (successStatus.isPrimaryActivated() && successStatus.isCompanionActivated() && successStatus.getNumPinsSucceeded() > 0) {
            line3c.setVisibility(View.VISIBLE);
        }

        if (successStatus.getNumPinsSucceeded() == 0) {
            // No PINs were set
            line1v.setVisibility(View.GONE);
            line2v.setVisibility(View.GONE);
            line3content.setText(R.string.choose_pin_success_3b);
        }

        // getBoolean returns false when the key is missing, so a bundle without the flag is
        // treated as non-debit and the row is shown.
        Boolean isDebitCard = getArguments().getBoolean(EXTRA_IS_DEBIT_CARD);
        if (!isDebitCard) {
            line4 = view.findViewById(R.id.activate_card_receipt_line_4);
            line4.setVisibility(View.VISIBLE);
            View buttonLine4 = view.findViewById(R.id.activate_card_receipt_line_4_button);
            c.C(buttonLine4, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The list is re-read from the arguments at click time. Only the first primary
                    // card in list order triggers the link; if there is none, the click does
                    // nothing.
                    ArrayList<ActivatedCardDetails> data = getArguments().getParcelableArrayList(EXTRA_CARD_DETAILS);

                    for (ActivatedCardDetails cardDetails: data) {
                        if (cardDetails.isPrimaryCard()) {
                            String cardNumberHash = getArguments().getString(EXTRA_CARD_NUMBER_HASH);
                            String cardProductCode = getArguments().getString(EXTRA_CARD_PRODUCT_CODE);
                            // The format fills the product code first and the card number hash
                            // second, matching the order of the arguments.
                            String rpUrl = String.format("netbank://netbank/dp2app/digital/recurringpayments?cardProductCode=%s&cardNumber=%s", cardProductCode, cardNumberHash);
                            openSsoLink(rpUrl, null);
                            break;
                        }
                    }
                }
            });
        }
    }

    /**
     * The listener goes through the attached-listener field, so the host activity decides what
     * Done does.
     */
    private void prepareDoneButton(View view) {
        Button doneBtn = (Button) view.findViewById(R.id.doneBtn);
        c.C(doneBtn, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mActivateCardSuccessListener != null) {
                    mActivateCardSuccessListener.onDoneClicked();
                }
            }
        });
    }

    /**
     * Build the error message shown if activating the card fails at any stage
     *
     * @param data
     * The ArrayList<ActivatedCardDetails>
     *
     * @return
     * The error message
     */
    private String activationFailedText(ArrayList<ActivatedCardDetails> data) {
        // Scans the list in four passes, so messages always appear in the order primary,
        // companion, additional primary, additional companion, whatever the list order. Only the
        // first two passes can report a PIN failure. Returns an empty string when nothing failed.
        // For example, primary activated with a failed PIN and companion activation failed gives:
        // heading, primary PIN line, companion activation line, CRLF, set-PIN line, then the
        // plural for 1.
        StringBuilder errors = new StringBuilder();
        // Check the primary card first
        boolean needToSetPin = false;
        int numError = 0;
        boolean needToActiveCards = false;

        for (ActivatedCardDetails cardDetails: data) {
            // Matches only a card flagged primary and neither companion nor secondary.
            if (cardDetails.isPrimaryCard() && !cardDetails.isCompanionCard() && !cardDetails.isSecondaryCard()) {
                if (!cardDetails.isActivationSuccess()) {
                    errors.append(getString(R.string.activate_card_error_primary_activation));
                    needToActiveCards = true;
                    numError++;
                }
                else if (!cardDetails.isPinResetSuccess()) {
                    errors.append(getString(R.string.activate_card_error_primary_pin));
                    needToSetPin = true;
                }
            }
        }

        for (ActivatedCardDetails cardDetails: data) {
            // Matches on companion and not secondary, whatever the primary flag says.
            if (cardDetails.isCompanionCard() && !cardDetails.isSecondaryCard()) {
                if (!cardDetails.isActivationSuccess()) {
                    errors.append(getString(R.string.activate_card_error_companion_activation));
                    needToActiveCards = true;
                    numError++;
                }
                else if (!cardDetails.isPinResetSuccess()) {
                    errors.append(getString(R.string.activate_card_error_companion_pin));
                    needToSetPin = true;
                }
            }
        }

        for (ActivatedCardDetails cardDetails: data) {
            // Additional cards are checked for activation only; their PIN result is not read.
            if (!cardDetails.isPrimaryCard() && !cardDetails.isCompanionCard() && cardDetails.isSecondaryCard()) {
                // Additional Primary Card
                if (!cardDetails.isActivationSuccess()) {
                    errors.append(getString(R.string.activate_card_error_additional_activation));
                    needToActiveCards = true;
                    numError++;
                }
            }
        }

        for (ActivatedCardDetails cardDetails: data) {
            if (!cardDetails.isPrimaryCard() && cardDetails.isCompanionCard() && cardDetails.isSecondaryCard()) {
                // Additional Companion Card
                if (!cardDetails.isActivationSuccess()) {
                    errors.append(getString(R.string.activate_card_error_additional_companion));
                    needToActiveCards = true;
                    numError++;
                }
            }
        }

        // The heading is inserted at the front only when something failed, and CRLF separates the
        // per-card lines from the follow-up instructions.
        if (needToSetPin || needToActiveCards) {
            errors.insert(0, getString(R.string.activate_card_error_something_wrong));
            errors.append("\r\n");
        }

        if (needToSetPin) {
            errors.append(getString(R.string.activate_card_error_set_pin));
        }

        if (needToActiveCards) {
            // numError counts activation failures only, so PIN-only failures never reach this
            // plural lookup; the count selects the singular or plural wording.
            errors.append(getResources().getQuantityString(R.plurals.activate_card_error_to_activate, numError));
        }

        return errors.toString();
    }

    private void prepareErrorDialog(final String errorText) {
        // Guards the success case, where activationFailedText returns an empty string.
        if (errorText == null || errorText.length() <= 0) {
            return;
        }
        final CommonDialog.Config dialogConfig = new CommonDialog.Config(false);
        dialogConfig.setTitle(com.fenletra.netbank.ui.base.R.string.fenletra_app_title);
        // The inflate callback fills the dialog's own title, places the activation-error layout in
        // its container, sets the error text and labels the single button.
        dialogConfig.setCustomView(R.layout.dialog_one_button_with_view, new CommonDialog.OnInflateListener() {
            @Override public void onCustomViewInflate(final CommonDialog dialog, View view) {
                TextView title = (TextView) view.findViewById(R.id.dialog_title);
                title.setText(com.fenletra.netbank.ui.base.R.string.friendly_error_title);
                FrameLayout viewContainer = (FrameLayout) view.findViewById(R.id.dialog_view_container);
                // Uses the activity's inflater, so the fragment must still be attached when the
                // dialog builds its view.
                LayoutInflater inflater = getActivity().getLayoutInflater();
                View inflatedView = inflater.inflate(R.layout.dialog_card_activation_error, null);
                viewContainer.addView(inflatedView);
                TextView errorTextView = (TextView) inflatedView.findViewById(R.id.errorText);
                errorTextView.setText(errorText);

                Button btn_okay = (Button) view.findViewById(R.id.dialog_button1);
                btn_okay.setText(com.fenletra.netbank.ui.base.R.string.btn_okay);
            }
        });
        dialogConfig.setViewClickListener(R.id.dialog_button1, null);
        CommonDialog dialog = CommonDialog.create(dialogConfig);
        // The dialog is owned by this fragment's child fragment manager under the tag "dialog".
        dialog.show(getChildFragmentManager(), "dialog");
    }

    /**
     * Falls back through four choices. First comes an activated card flagged primary only, then an
     * activated companion that is not secondary, then an activated card with sequence number 0 and
     * a non-empty image name, and finally the default name. For example, a failed primary with a
     * successful companion shows the companion image. The first two passes return the name without
     * checking that it is empty.
     */
    private String primaryCardImage(ArrayList<ActivatedCardDetails> data) {
        for (ActivatedCardDetails cardDetails: data) {
            if (cardDetails.isPrimaryCard() && !cardDetails.isCompanionCard() && !cardDetails.isSecondaryCard()) {
                if (cardDetails.isActivationSuccess()) {
                    return cardDetails.getCardImageName();
                }
            }
        }

        for (ActivatedCardDetails cardDetails: data) {
            if (cardDetails.isCompanionCard() && !cardDetails.isSecondaryCard()) {
                if (cardDetails.isActivationSuccess()) {
                    return cardDetails.getCardImageName();
                }
            }
        }

        for (ActivatedCardDetails cardDetails: data) {
            if (cardDetails.getCardSequenceNumber() == 0) {
                if (cardDetails.isActivationSuccess() && !TextUtils.isEmpty(cardDetails.getCardImageName())) {
                    return cardDetails.getCardImageName();
                }
            }
        }

        return BitmapUitls.getDefaultCardImageName();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Rebuilds the failure text from the arguments on every resume rather than storing it, so
        // each return to the screen records a page again.
        String activationFalied = activationFailedText(getArguments().getParcelableArrayList(EXTRA_CARD_DETAILS));

        if(activationFalied != null && activationFalied.length() > 0) {
            analytics.trackPage(new TrackPageDto.Builder().section("cards-accounts").pageName(ANALYTICS_PAGE_ACTIVATE_CARD_FAIL).build());
        } else {
            analytics.trackPage(new TrackPageDto.Builder().section("cards-accounts").pageName(ANALYTICS_PAGE_ACTIVATE_CARD_SUMMARY).build());
        }
    }
}
