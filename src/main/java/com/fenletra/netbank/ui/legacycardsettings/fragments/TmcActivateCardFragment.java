/*
 * Adapts ActivateCardFragment for travel-money cards by overriding its hooks. These cover the
 * layout, the PIN input filters, a four-character PIN rule, and texts and page names chosen by
 * whether another card is being activated. The "multiple card" state comes only from the
 * hasOtherActivateCard argument set in newInstance. The view and resume overrides add PIN hints
 * and accessibility announcements on top of the inherited behaviour.
 */
package com.fenletra.netbank.ui.legacycardsettings.fragments;

import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenletra.honeycomb.common.AccessibilityUtils;
import com.fenletra.netbank.data.model.Card;
import com.fenletra.netbank.ui.legacycardsettings.LegacyCardSettingsResources;
import com.fenletra.netbank.ui.legacycardsettings.tools.CardSettingsValidation;

public class TmcActivateCardFragment extends ActivateCardFragment {
  /**
   * Argument key read by hasMultipleCard.
   */
  public static final String EXTRA_HAS_OTHER_ACTIVATE_CARD = "hasOtherActivateCard";

  /**
   * The account id is stored under the literal key "accountId", next to the flag for another card
   * to activate.
   */
  public static TmcActivateCardFragment newInstance(int accountId, boolean hasOtherActivateCard) {
    TmcActivateCardFragment fragment = new TmcActivateCardFragment();
    Bundle args = new Bundle();
    args.putInt("accountId", accountId);
    args.putBoolean(EXTRA_HAS_OTHER_ACTIVATE_CARD, hasOtherActivateCard);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  protected InputFilter[] createPinInputFilter() {
    return CardSettingsValidation.CARD_PIN_TMC_INPUT_FILTERS;
  }

  @Override
  protected int getFragmentLayout() {
    return LegacyCardSettingsResources.layout.fragment_tmc_activate_card;
  }

  @Override
  protected int getIntroductionTextId(boolean multiCard) {
    // Picks the introduction text for one or several cards from the multiCard flag.
    return (multiCard) ? LegacyCardSettingsResources.string.tmc_activate_card_introduction_multiple : LegacyCardSettingsResources.string.tmc_activate_card_introduction;
  }

  @Override
  protected String getMultiCardImage(Card card) {
    return card.getCardImageName();
  }

  @Override
  protected String getPageName() {
    // For example, hasOtherActivateCard true gives "activate-both-cards", and false gives
    // "activate-one-card".
    return hasMultipleCard() ? "activate-both-cards" : "activate-one-card";
  }

  @Override
  protected boolean hasAdditionalCard() {
    // Travel-money activation never treats a card as additional.
    return false;
  }

  @Override
  protected boolean hasMultipleCard() {
    // Needs arguments set through newInstance; a missing key reads as false.
    return getArguments().getBoolean(EXTRA_HAS_OTHER_ACTIVATE_CARD);
  }

  @Override
  protected boolean isPinValid(TextView editText) {
    // Checks only that the text is exactly four characters long; the input filters limit what can
    // be typed.
    return editText.getText().length() == 4;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = super.onCreateView(inflater, container, savedInstanceState);
    // The hint and the content description use the same string, so screen readers read the hint
    // text.
    int hintStringResId = hasMultipleCard() ?
        LegacyCardSettingsResources.string.tmc_activate_card_choose_hint_multi : LegacyCardSettingsResources.string.tmc_activate_card_choose_hint;
    mEditTextChoosePin.setHint(hintStringResId);
    mEditTextChoosePin.setContentDescription(getString(hintStringResId));

    return view;
  }

  @Override
  public void onResume() {
    super.onResume();
    // Joins the introduction and its second line as "%s. %s" into one spoken announcement.
    String text = String.format("%s. %s", getString(hasMultipleCard() ?
        LegacyCardSettingsResources.string.tmc_activate_card_introduction_multiple : LegacyCardSettingsResources.string.tmc_activate_card_introduction),
        getString(LegacyCardSettingsResources.string.tmc_activate_card_introduction_line2));
    AccessibilityUtils.queueEventOnWindowsChanged(getActivity(), text);
  }

  @Override
  protected void pinMismatchedAction() {
    super.pinMismatchedAction();

    // After the base handling, both PIN fields are cleared and focus returns to the first one, so
    // the user starts again.
    mEditTextConfirmPin.getText().clear();
    mEditTextChoosePin.getText().clear();
    mEditTextChoosePin.requestFocus();
  }

  /**
   * Ignores the card and only sets the introduction text.
   */
  @Override
  protected void setIntroduction(View view, int introductionText, Card card) {
    ((TextView) view.findViewById(LegacyCardSettingsResources.ViewIds.introduction)).setText(introductionText);
  }

  @Override
  public void verifyFields() {
    super.verifyFields();
    // After super.verifyFields has set the button state, the content description is chosen to tell
    // screen readers whether the button is active.
    if (mButtonContinue.isEnabled()) {
      mButtonContinue.setContentDescription(getString(LegacyCardSettingsResources.string.btn_activate));
    } else {
      mButtonContinue.setContentDescription(getString(LegacyCardSettingsResources.string.tmc_activate_card_btn_inactive));
    }
  }

}
