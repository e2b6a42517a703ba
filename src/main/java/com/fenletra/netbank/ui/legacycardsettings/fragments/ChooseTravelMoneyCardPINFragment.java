/*
 * Specialises the card PIN screen for travel-money cards by overriding the parent's hooks: its own
 * input filters, its own layout, and a rule of exactly four characters. When the PIN pair is
 * rejected it empties both fields and refocuses the first. Once the set-PIN event has marked
 * success, its next onResume pops it off the back stack.
 */
package com.fenletra.netbank.ui.legacycardsettings.fragments;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.widget.EditText;

import com.fenletra.netbank.ui.base.BaseResources;
import com.fenletra.netbank.ui.legacycardsettings.LegacyCardSettingsResources;
import com.fenletra.netbank.ui.legacycardsettings.tools.CardSettingsValidation;

public class ChooseTravelMoneyCardPINFragment extends ChooseCardPINFragment {
    public static ChooseTravelMoneyCardPINFragment newInstance(int cardId) {
        ChooseTravelMoneyCardPINFragment chooseTravelMoneyCardPINFragment = new ChooseTravelMoneyCardPINFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(EXTRA_CARD_ID, cardId);
        chooseTravelMoneyCardPINFragment.setArguments(bundle);
        return chooseTravelMoneyCardPINFragment;
    }

    @Override
    protected InputFilter[] getCardPinInputFilters() {
        return CardSettingsValidation.CARD_PIN_TMC_INPUT_FILTERS;
    }

    @Override
    protected boolean isPinValid(Editable c) {
        // Exactly four characters are required: for example 3 or 5 fails and 4 passes.
        return c.length() == 4;
    }

    @Override
    protected int getFragmentTemplate() {
        return LegacyCardSettingsResources.layout.fragment_tmc_choose_card_pin;
    }

    @Override
    protected void pinMismatchedAction(EditText choosePinEditText, EditText confirmPinEditText) {
        super.pinMismatchedAction(choosePinEditText, confirmPinEditText);
        // for tmc, clear the two text boxes and move the focus back to the first one
        choosePinEditText.getText().clear();
        confirmPinEditText.getText().clear();
        choosePinEditText.requestFocus();
    }

    @Override
    public void onResume() {
        super.onResume();

        // mIsSetPinSuccessful is set by the parent's SetCardPINEvent handler. Popping here removes
        // this screen when it is resumed after a successful PIN change; this runs after the
        // parent's title and analytics work.
        if (mIsSetPinSuccessful) {
            getParentFragmentManager().popBackStack();
        }
    }

    @Override
    public void updateContinueButton() {
        // The parent sets the enabled state first. This then gives screen readers a confirm label
        // when both fields are valid and a hint otherwise.
        super.updateContinueButton();

        // For accessibility of tmc, change the button's description according to the status
        if (mConfirmPinValid && mChoosePinValid) {
            mContinueButton.setContentDescription(getString(BaseResources.string.btn_confirm));
        } else {
            mContinueButton.setContentDescription(getString(
                    LegacyCardSettingsResources.string.tmc_choose_pin_confirm_button_hint));
        }
    }
}
