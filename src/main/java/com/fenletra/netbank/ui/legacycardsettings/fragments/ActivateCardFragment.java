/*
 * Builds the activation form from its arguments, in onCreateView. It looks up the card by account
 * id, picks the introduction and the single or paired card images, then attaches length filters to
 * the three fields. One shared text watcher makes every edit re-run verifyFields. A tap on
 * continue hands the card, the typed texts and the card flags to the host listener, and calls
 * pinMismatchedAction when the host refuses. The host listener is set in onAttach and cleared in
 * onDetach, so every call through it first checks for null. The protected getters are the points
 * subclasses override.
 */
package com.fenletra.netbank.ui.legacycardsettings.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenletra.netbank.base.BaseMvpFragment;
import com.fenletra.netbank.base.EmptyPresenter;
import com.fenletra.netbank.base.mosby.MvpPresenter;
import com.fenletra.netbank.data.model.Card;
import com.fenletra.netbank.data.model.CardsHelper;
import com.fenletra.netbank.ui.legacycardsettings.LegacyCardSettingsResources;
import com.fenletra.netbank.ui.legacycardsettings.tools.BitmapUitls;
import com.fenletra.netbank.ui.legacycardsettings.tools.CardSettingsValidation;
import com.fenletra.netbank.utils.OmnitureAnalyticsUtils;

/**
 * Card activation form: the last four digits of the card and a new PIN entered twice. Continue is
 * enabled once all three fields are valid; the host activity sends the activation. Subclasses
 * change the layout, texts and PIN rules.
 */
public class ActivateCardFragment extends BaseMvpFragment {

    /**
     * Argument keys written by newInstance and read back by the getters below.
     */
    private static final String EXTRA_ACCOUNT_ID = "accountId";
    private static final String EXTRA_HAS_SECONDARY_CARD = "hasSecondaryCard";
    private static final String EXTRA_HAS_COMPANION_CARD = "hasCompanionCard";
    private static final String EXTRA_COMPANION_CARD_IMAGE_NAME = "companionCardImageName";

    /**
     * Actions of the activation screens, implemented by the host activity.
     */
    public interface ActivateCardListener {
        /**
         * Handles the cancel button.
         */
        void onCancelClicked();

        /**
         * Handles the continue button.
         * @return false when the two PINs don't match
         */
        boolean onContinueClicked(Card cardInfo, String cardNumber, boolean hasSecondaryCard, boolean hasCompanionCard,
                String cardPin, String confirmationPin);

        /**
         * Shows the given title in the action bar.
         */
        void setTitleBar(int titleResId);
    }

    /**
     * Null before attach and after detach. Every use checks it, so taps in that window are
     * dropped.
     */
    private ActivateCardListener mActivateCardListener;

    private Card mCard;

    private EditText mEditTextLast4Digits;

    protected EditText mEditTextChoosePin;

    protected EditText mEditTextConfirmPin;

    protected Button mButtonContinue;

    private CompoundButton mSwitchAdditionalCard;

    public static ActivateCardFragment newInstance(int accountId, boolean hasSecondaryCard, boolean hasCompanionCard,
            String companionCardImageName) {
        ActivateCardFragment fragment = new ActivateCardFragment();
        Bundle args = new Bundle();
        args.putInt(EXTRA_ACCOUNT_ID, accountId);
        args.putBoolean(EXTRA_HAS_SECONDARY_CARD, hasSecondaryCard);
        args.putBoolean(EXTRA_HAS_COMPANION_CARD, hasCompanionCard);
        args.putString(EXTRA_COMPANION_CARD_IMAGE_NAME, companionCardImageName);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public MvpPresenter createPresenter() {
        return EmptyPresenter.INSTANCE;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // A host that doesn't implement the interface fails right away, with a message naming
            // the class, rather than later at the first tap.
            mActivateCardListener = (ActivateCardListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.getClass().getName() + " must implement "
                    + ActivateCardListener.class.getName());
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mActivateCardListener = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getFragmentLayout(), container, false);
        // The card is looked up again each time the view is created, from the account id in the
        // arguments.
        mCard = CardsHelper.getCardById(getArguments().getInt(EXTRA_ACCOUNT_ID));

        // The companion flag decides both the introduction text and whether two card images are
        // shown.
        boolean multiCard = hasMultipleCard();
        setIntroduction(view, getIntroductionTextId(multiCard), mCard);
        setCardImages(view, multiCard);

        View additionalCardholders = view.findViewById(LegacyCardSettingsResources.ViewIds.additional_cardholders);
        mSwitchAdditionalCard = view.findViewById(LegacyCardSettingsResources.ViewIds.activateAdditionalCard);
        // The additional-cardholder row is shown only when the secondary-card flag was passed as
        // true.
        additionalCardholders.setVisibility(hasAdditionalCard() ? View.VISIBLE : View.GONE);

        mEditTextLast4Digits = view.findViewById(LegacyCardSettingsResources.ViewIds.last4Digits);
        mEditTextChoosePin = view.findViewById(LegacyCardSettingsResources.ViewIds.choosePIN);
        mEditTextConfirmPin = view.findViewById(LegacyCardSettingsResources.ViewIds.confirmPIN);
        mEditTextLast4Digits.setHint(LegacyCardSettingsResources.string.activate_card_card_number_hint);
        mEditTextChoosePin.setHint(LegacyCardSettingsResources.string.activate_card_choose_hint);
        mEditTextConfirmPin.setHint(LegacyCardSettingsResources.string.activate_card_confirm_hint);
        // The length filter stops input at LAST_4_CARD_DIGITS_LENGTH characters. Because of that,
        // the equality test in verifyFields means the field is full.
        mEditTextLast4Digits.setFilters(new InputFilter[] {
                new InputFilter.LengthFilter(CardSettingsValidation.LAST_4_CARD_DIGITS_LENGTH) });
        // By default both PIN fields get the same static filter array. Subclasses change it by
        // overriding createPinInputFilter.
        mEditTextChoosePin.setFilters(createPinInputFilter());
        mEditTextConfirmPin.setFilters(createPinInputFilter());
        // A single watcher serves all three fields, so an edit in any of them re-checks the whole
        // form.
        TextWatcher fieldWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }

            @Override
            public void afterTextChanged(Editable s) {
                verifyFields();
            }
        };
        mEditTextLast4Digits.addTextChangedListener(fieldWatcher);
        mEditTextChoosePin.addTextChangedListener(fieldWatcher);
        mEditTextConfirmPin.addTextChangedListener(fieldWatcher);

        mButtonContinue = view.findViewById(LegacyCardSettingsResources.ViewIds.continueBtn);
        com.appdynamics.eumagent.runtime.c.C(mButtonContinue, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // onContinueAction checks the host listener itself, so a tap after detach does
                // nothing.
                onContinueAction();
            }
        });
        Button cancelButton = view.findViewById(LegacyCardSettingsResources.ViewIds.cancelBtn);
        com.appdynamics.eumagent.runtime.c.C(cancelButton, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mActivateCardListener != null) {
                    mActivateCardListener.onCancelClicked();
                }
            }
        });
        // Runs once after wiring, so the button starts in the state that matches the current text.
        // With all fields empty it starts disabled.
        verifyFields();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mActivateCardListener != null) {
            // Set on each resume, not once, so the title is restored whenever this screen comes
            // back to the front.
            mActivateCardListener.setTitleBar(LegacyCardSettingsResources.string.action_bar_title_activate_card);
        }
        // Uses getPageName(), so each subclass reports its own page under the same section.
        OmnitureAnalyticsUtils.queueTrackPageByName(getPageName(), "cards-accounts");
    }

    /**
     * The primary card alone, or the primary and companion cards side by side.
     */
    private void setCardImages(View view, boolean multiCard) {
        ImageView cardImage = view.findViewById(LegacyCardSettingsResources.ViewIds.cardImage);
        View companionCards = view.findViewById(LegacyCardSettingsResources.ViewIds.companionCards);
        // With a companion card, the single image is hidden and two are shown. The second image's
        // name comes from getMultiCardImage.
        if (multiCard) {
            cardImage.setVisibility(View.GONE);
            companionCards.setVisibility(View.VISIBLE);
            BitmapUitls.setCardBitmap(view.findViewById(LegacyCardSettingsResources.ViewIds.cardImage1),
                    mCard.getCardImageName());
            BitmapUitls.setCardBitmap(view.findViewById(LegacyCardSettingsResources.ViewIds.cardImage2),
                    getMultiCardImage(mCard));
        } else {
            companionCards.setVisibility(View.GONE);
            cardImage.setVisibility(View.VISIBLE);
            BitmapUitls.setCardBitmap(cardImage, mCard.getCardImageName());
        }
    }

    /**
     * A false answer from the host means the PINs differ.
     */
    private void onContinueAction() {
        if (mActivateCardListener != null) {
            // The && stops early, so the switch is read only when its row is visible. A checked
            // switch on a hidden row never counts. The result goes in as the secondary-card
            // argument, and the companion flag goes in as the companion argument.
            boolean activateAdditionalCard = hasAdditionalCard() && mSwitchAdditionalCard.isChecked();
            boolean accepted = mActivateCardListener.onContinueClicked(mCard,
                    mEditTextLast4Digits.getText().toString(), activateAdditionalCard, hasMultipleCard(),
                    mEditTextChoosePin.getText().toString(), mEditTextConfirmPin.getText().toString());
            if (!accepted) {
                pinMismatchedAction();
            }
        }
    }

    /**
     * Override to change which characters or how many the PIN fields accept.
     */
    protected InputFilter[] createPinInputFilter() {
        return CardSettingsValidation.CARD_PIN_INPUT_FILTERS;
    }

    protected int getFragmentLayout() {
        return LegacyCardSettingsResources.layout.fragment_activate_card;
    }

    protected int getIntroductionTextId(boolean multiCard) {
        return multiCard ? LegacyCardSettingsResources.string.activate_card_companion_introduction
                : LegacyCardSettingsResources.string.activate_card_introduction;
    }

    /**
     * This version ignores the card and returns the name passed to newInstance, which is null if
     * null was passed.
     */
    protected String getMultiCardImage(Card card) {
        return getArguments().getString(EXTRA_COMPANION_CARD_IMAGE_NAME);
    }

    protected String getPageName() {
        return "activate-card";
    }

    /**
     * Bundle.getBoolean gives false when the key is absent. newInstance always writes the key.
     */
    protected boolean hasAdditionalCard() {
        return getArguments().getBoolean(EXTRA_HAS_SECONDARY_CARD);
    }

    protected boolean hasMultipleCard() {
        return getArguments().getBoolean(EXTRA_HAS_COMPANION_CARD);
    }

    /**
     * Both bounds are inclusive. A PIN of exactly CARD_PIN_MIN_LENGTH characters passes, and one
     * character fewer fails.
     */
    protected boolean isPinValid(TextView editText) {
        int length = editText.getText().length();
        return length >= CardSettingsValidation.CARD_PIN_MIN_LENGTH && length <= CardSettingsValidation.CARD_PIN_MAX_LENGTH;
    }

    /**
     * Hook for subclasses; by default it does nothing.
     */
    protected void pinMismatchedAction() {
    }

    /**
     * Called from onCreateView with the string id chosen by getIntroductionTextId.
     */
    protected void setIntroduction(View view, int introductionText, Card card) {
        ((TextView) view.findViewById(LegacyCardSettingsResources.ViewIds.introduction)).setText(introductionText);
    }

    /**
     * Enables continue once the four digits and both PINs are entered.
     */
    public void verifyFields() {
        boolean last4DigitsEntered =
                mEditTextLast4Digits.getText().length() == CardSettingsValidation.LAST_4_CARD_DIGITS_LENGTH;
        // Only the lengths are checked here. Whether the two PINs match is decided by the host
        // when continue is tapped.
        mButtonContinue.setEnabled(last4DigitsEntered && isPinValid(mEditTextChoosePin) && isPinValid(mEditTextConfirmPin));
    }
}
