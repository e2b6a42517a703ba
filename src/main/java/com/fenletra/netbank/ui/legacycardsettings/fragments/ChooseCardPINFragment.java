/*
 * Collects a new card PIN and its confirmation and hands them to the host activity, which must
 * implement OnClickCardPinListener. Text watchers on the two fields set mChoosePinValid and
 * mConfirmPinValid from isPinValid, and the continue button is enabled only while both are true.
 * Continue passes the card and both strings to onContinueClicked; a false return triggers
 * pinMismatchedAction, which subclasses can override. Between onAttach and onDetach the fragment
 * is registered on the default EventBus: a SetCardPINEvent reports success to the listener, and a
 * BiometricStepUpEvent starts a step-up activity whose OK result repeats the continue action.
 */
package com.fenletra.netbank.ui.legacycardsettings.fragments;

import de.greenrobot.event.EventBus;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.fenletra.honeycomb.common.AccessibilityUtils;
import com.fenletra.netbank.base.EmptyPresenter;
import com.fenletra.netbank.base.mosby.MvpPresenter;
import com.fenletra.netbank.data.model.Card;
import com.fenletra.netbank.data.model.CardsHelper;
import com.fenletra.netbank.events.BiometricStepUpEvent;
import com.fenletra.netbank.events.factory.CardEventFactory;
import com.fenletra.netbank.navigation.StepUpNav;
import com.fenletra.netbank.ui.legacycardsettings.LegacyCardSettingsResources;
import com.fenletra.netbank.ui.legacycardsettings.tools.BitmapUitls;
import com.fenletra.netbank.ui.legacycardsettings.tools.CardSettingsValidation;
import com.fenletra.netbank.utils.OmnitureAnalyticsUtils;
import javax.inject.Inject;

public class ChooseCardPINFragment extends Hilt_ChooseCardPINFragment {
    /**
     * The identifier for the card argument
     */
    public static final String EXTRA_CARD_ID = "cardId";

    /**
     * Listener for clicks
     */
    private OnClickCardPinListener mOnClickCardPinListener;

    /**
     * Choose card pin
     */
    private EditText choosePIN;

    /**
     * Confirm card pin
     */
    private EditText confirmPIN;

    /**
     * Continue button
     */
    protected Button mContinueButton;

    /**
     * Store the card object
     */
    private Card card;

    /**
     * Check if the choosePIN section meets the requirement
     */
    protected boolean mChoosePinValid = false;

    /**
     * Check if the confirPin section meets the requirement
     */
    protected boolean mConfirmPinValid = false;

    /**
     * Check if the fragment is for travel money card
     */
    private boolean mIsTravelMoney = false;

    /**
     * Check if setCardPIN API call is successful
     */
    protected boolean mIsSetPinSuccessful = false;

    /**
     * Pairs the step-up activity launched in the BiometricStepUpEvent handler with the check in
     * onActivityResult.
     */
    private static final int BIOMETRIC_STEP_UP_REQUEST_CODE = 100;

    /**
     * Set through the members injector and used only to build the step-up intent.
     */
    @Inject
    StepUpNav stepUpNav;

    /**
     * Interface to handle the success/cancel actions from different types of Choose Pin Views.
     */
    public interface OnClickCardPinListener {
        /**
         * Handles when the continue button has been clicked.
         * @return true if handled else false
         */
        boolean onContinueClicked(Card card, String newPin, String confirmPin);

        /**
         * Handles when calling set card pin API is successful
         * @param bundle the request parameters of the call
         */
        void onCardPinChanged(Bundle bundle);

        /**
         * Handles when calling set card pin API is successful for a travel money card
         * @param bundle the request parameters of the call
         */
        void onTravelMoneyCardPinChanged(Bundle bundle);

        /**
         * Handles when the cancel button has been clicked.
         */
        void onCancelClicked();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only an OK result for the step-up request code retries continue, resending whatever is
        // currently in both PIN fields. A cancelled or other result leaves the screen unchanged.
        if (requestCode == BIOMETRIC_STEP_UP_REQUEST_CODE && resultCode == Activity.RESULT_OK)
            onContinueAction();
    }

    /**
     * EventBus calls this on the main thread when a SetCardPINEvent is posted. mIsSetPinSuccessful
     * is recorded so a subclass can react on its next onResume. The request parameters go to the
     * travel-money or the standard callback according to mIsTravelMoney, which onCreateView sets
     * from the card.
     */
    public void onEventMainThread(CardEventFactory.SetCardPINEvent event) {
        hideProgressDialog();
        mIsSetPinSuccessful = true;
        Bundle bundle = event.getRequestParams();
        if (mIsTravelMoney) {
            mOnClickCardPinListener.onTravelMoneyCardPinChanged(bundle);
        } else {
            mOnClickCardPinListener.onCardPinChanged(bundle);
        }
    }
    
    /**
     * Launches the step-up activity for a result after hideProgressDialog(). The PIN change goes
     * on only if onActivityResult later sees RESULT_OK for this request code.
     */
    public void onEventMainThread(BiometricStepUpEvent event) {
        hideProgressDialog();
        Intent biometricStepUpIntent = stepUpNav.createBiometricStepUpIntent();
        startActivityForResult(biometricStepUpIntent, BIOMETRIC_STEP_UP_REQUEST_CODE);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Here we confirm that our fragment ancestor implement interface to get
        // the corresponding listener. If so - it gets assigned, if not - Exception thrown.
        try {
            mOnClickCardPinListener = (OnClickCardPinListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.getClass().getName() + " must implement " +
                    OnClickCardPinListener.class.getName());
        }
        // Registration comes after the cast, so a host that fails the cast is never registered on
        // the bus.
        EventBus.getDefault().register(this);
    }

    @Override
    public MvpPresenter createPresenter() {
        return EmptyPresenter.INSTANCE;
    }

    @Override
    public View onCreateView(
            final LayoutInflater inflater, final ViewGroup container,
            final Bundle savedInstanceState) {

        final View contentView = inflater.inflate(getFragmentTemplate(), container, false);

        // The card id must be in the arguments under EXTRA_CARD_ID. The card found here is used
        // for the image, the number, the travel-money flag and every continue action.
        card = CardsHelper.getCardById(getArguments().getInt(EXTRA_CARD_ID));
        ImageView cardImage = (ImageView) contentView.findViewById(
                LegacyCardSettingsResources.ViewIds.cardImage);
        TextView cardIdentifier = (TextView) contentView.findViewById(
                LegacyCardSettingsResources.ViewIds.cardIdentifier);
        choosePIN = (EditText) contentView.findViewById(
                LegacyCardSettingsResources.ViewIds.choosePIN);
        confirmPIN = (EditText) contentView.findViewById(
                LegacyCardSettingsResources.ViewIds.confirmPIN);
        // Filters come from the getCardPinInputFilters hook, so the travel-money subclass applies
        // its own set to both fields.
        choosePIN.setFilters(getCardPinInputFilters());
        confirmPIN.setFilters(getCardPinInputFilters());
        choosePIN.addTextChangedListener(createChoosePinWatcher());
        confirmPIN.addTextChangedListener(createConfirPinWatcher());
        mIsTravelMoney = card.isTravelMoney();

        BitmapUitls.setCardBitmap(cardImage, card.getCardImageName());

        cardIdentifier.setText(card.getCardNumber());
        // Gives screen readers the card number through the choose_pin_card_number format string.
        cardIdentifier.setContentDescription(getString(
                LegacyCardSettingsResources.string.choose_pin_card_number,
                cardIdentifier.getText()));

        mContinueButton = (Button) contentView.findViewById(
                LegacyCardSettingsResources.ViewIds.continueBtn);
        // On a new fragment both validity flags are false, so this first call leaves continue
        // disabled until both fields pass isPinValid.
        updateContinueButton();
        com.appdynamics.eumagent.runtime.c.C(mContinueButton, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onContinueAction();
            }
        });

        Button cancelButton = (Button) contentView.findViewById(
                LegacyCardSettingsResources.ViewIds.cancelBtn);
        com.appdynamics.eumagent.runtime.c.C(cancelButton, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Guarded because the listener is null after onDetach.
                if (mOnClickCardPinListener != null) {
                    mOnClickCardPinListener.onCancelClicked();
                }
            }
        });

        return contentView;
    }

    /**
     * This layout hook is overridden by the travel-money subclass. Any layout returned must still
     * contain every view id looked up in onCreateView.
     */
    protected int getFragmentTemplate() {
        return LegacyCardSettingsResources.layout.fragment_choose_card_pin;
    }

    /**
     * Get the card pin input filters' based on if it's Travel money card
     * @return InputFilters
     */
    protected InputFilter[] getCardPinInputFilters() {
        return CardSettingsValidation.CARD_PIN_INPUT_FILTERS;
    }

    /**
     * The standard rule is 4 to 12 characters inclusive: for example 3 fails, 4 and 12 pass, and
     * 13 fails. Only length is checked here; which characters can be typed depends on the input
     * filters.
     */
    protected boolean isPinValid(Editable c) {
        return c.length() >= 4 && c.length() <= 12;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Mirrors onAttach: the listener is cleared and the bus unregistered, so event handlers
        // stop being called once detached.
        mOnClickCardPinListener = null;
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Hides the soft keyboard whenever the screen leaves the foreground.
        hideKeyboard();
    }

    @Override
    public void onResume() {
        super.onResume();
        OmnitureAnalyticsUtils.queueTrackPageByName(
                "choose-card-pin",
                "cards-accounts");
        // Assumes an AppCompatActivity host whose support action bar has a custom view with
        // action_bar_title.
        ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();

        // Change the action bar title to the choose card PIN title
        TextView titleTextView = (TextView) actionBar.getCustomView().findViewById(
                LegacyCardSettingsResources.ViewIds.action_bar_title);
        String titleStr = getString(
                LegacyCardSettingsResources.string.action_bar_title_choose_card_pin);
        titleTextView.setText(titleStr);
        // The title text is also passed to AccessibilityUtils together with the activity.
        AccessibilityUtils.queueEventOnWindowsChanged(getActivity(), titleStr);

    }

    /**
     * Shared by the continue button and a successful step-up result. It does nothing once
     * detached, and a false return from the listener is treated as a PIN mismatch.
     */
    private void onContinueAction() {
        if (mOnClickCardPinListener != null) {
            boolean success = mOnClickCardPinListener.onContinueClicked(
                    card,
                    choosePIN.getText().toString(),
                    confirmPIN.getText().toString());
            if (!success) {
                pinMismatchedAction(choosePIN, confirmPIN);
            }
        }
    }

    /**
     * This empty hook runs when the listener rejects the PINs. ChooseTravelMoneyCardPINFragment
     * overrides it to clear and refocus the fields.
     */
    protected void pinMismatchedAction(EditText choosePinEditText, EditText confirmPinEditText) {
    }

    /**
     * Public and overridable; the travel-money subclass also updates the button's content
     * description after this runs.
     */
    public void updateContinueButton() {
        if (mConfirmPinValid && mChoosePinValid) {
            mContinueButton.setEnabled(true);
        } else {
            mContinueButton.setEnabled(false);
        }
    }

    private TextWatcher createChoosePinWatcher() {
        return new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override
            public void afterTextChanged(Editable c) {
                // Recomputed on every edit, so deleting a digit can disable continue again.
                mChoosePinValid = isPinValid(c);
                updateContinueButton();
            }
        };
    }

    private TextWatcher createConfirPinWatcher() {
        return new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override
            public void afterTextChanged(Editable c) {
                // Each field is judged on its own; whether the two PINs match is left to the
                // listener's onContinueClicked.
                mConfirmPinValid = isPinValid(c);
                updateContinueButton();
            }
        };
    }

    private void hideKeyboard() {
        InputMethodManager imm =
                (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // A focused view is needed for its window token; with no focused view, nothing is hidden.
        View v = getActivity().getCurrentFocus();
        if (v != null) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }
}
