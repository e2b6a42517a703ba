/*
 * Shows the confirmation screen after a card is unlocked. It looks up the card by the id in its
 * arguments, fills in the card name, number and image, and shows a second card image and a hint
 * when the card has additional cardholders. The host activity must implement CardUnlockedActions;
 * the Done listener logs an analytics page and then calls refreshSettingsUI on it. onCreateView
 * stores isSingleCardHolder, and onResume later reads it to pick a singular or plural action bar
 * title, so the title depends on the view having been built first.
 */
package com.fenletra.netbank.ui.legacycardsettings.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.appdynamics.eumagent.runtime.c;
import com.fenletra.netbank.base.BaseMvpFragment;
import com.fenletra.netbank.base.EmptyPresenter;
import com.fenletra.netbank.base.mosby.MvpPresenter;
import com.fenletra.netbank.data.model.Card;
import com.fenletra.netbank.data.model.CardsHelper;
import com.fenletra.netbank.ui.legacycardsettings.LegacyCardSettingsResources;
import com.fenletra.netbank.ui.legacycardsettings.tools.BitmapUitls;
import com.fenletra.netbank.utils.OmnitureAnalyticsUtils;

public class CardUnlockedFragment extends BaseMvpFragment {
    private static final String BUNDLE_ACCOUNT_ID = "accountId";
    private CardUnlockedActions cardUnlockedActionsListener;
    private Card card;
    /**
     * These three fields are filled in by onCreateView from the looked-up card. They keep their
     * defaults (null, null, false) when no card matches the id.
     */
    String accountName;
    String accountNumber;
    boolean isSingleCardHolder;

    /**
     * Stores the card id under accountId. onCreateView reads it back from getArguments(), so the
     * fragment must be built through this factory or be given the same argument.
     */
    public static CardUnlockedFragment newInstance(int accountId) {
        CardUnlockedFragment cardUnlockedFragment = new CardUnlockedFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(BUNDLE_ACCOUNT_ID, accountId);
        cardUnlockedFragment.setArguments(bundle);
        return cardUnlockedFragment;
    }

    /**
     * Callbacks from the card unlocked screen.
     */
    public interface CardUnlockedActions {
        void refreshSettingsUI();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Here we confirm that our fragment ancestor implement interface to get
        // the corresponding listener. If so - it gets assigned, if not - Exception thrown.
        try {
            cardUnlockedActionsListener = (CardUnlockedActions) activity;
        } catch (ClassCastException e) {
            // Rethrows with the activity's class name, so the message says which host lacks the
            // interface.
            throw new ClassCastException(activity.getClass().getName() + " must implement " +
                    CardUnlockedActions.class.getName());
        }
    }

    @Override
    public MvpPresenter createPresenter() {
        return EmptyPresenter.INSTANCE;
    }

    @Override
    public View onCreateView(
            final LayoutInflater inflater, final ViewGroup container,
            final Bundle savedInstanceState) {

        View contentView = inflater.inflate(
                LegacyCardSettingsResources.layout.fragment_card_unlocked, container, false);

        card = CardsHelper.getCardById(getArguments().getInt(BUNDLE_ACCOUNT_ID));

        // With no matching card, the inflated layout is returned as it is, with no text, images or
        // Done listener set.
        if (card == null) {
            return contentView;
        }

        // The displayed name depends on the card type: isAmexCard() cards use their own card name,
        // debit cards show an empty name, and any other card shows the name of its linked account.
        if (card.isAmexCard()) {
            accountName = card.getCardName();
        } else if (card.isDebitCard()) {
            accountName = "";
        } else {
            accountName = card.getLinkedAccount().getAccountName();

        }
        accountNumber = card.getCardNumber();
        isSingleCardHolder = card.isSingleCardHolder();

        ImageView cardImage = (ImageView) contentView.findViewById(
                LegacyCardSettingsResources.ViewIds.card_image_view);
        ImageView additionalCardImage = (ImageView) contentView.findViewById(
                LegacyCardSettingsResources.ViewIds.additional_card_image_view);
        TextView accountNameTextView = (TextView) contentView.findViewById(
                LegacyCardSettingsResources.ViewIds.card_name_text_view);
        accountNameTextView.setText(accountName);
        TextView accountNumberTextView = (TextView) contentView.findViewById(
                LegacyCardSettingsResources.ViewIds.card_id_text_view);
        accountNumberTextView.setText(accountNumber);
        TextView additionalCardholderHint = (TextView) contentView.findViewById(
                LegacyCardSettingsResources.ViewIds.additional_cardholder_hint);

        // Both image views get the same card image. The second one and the hint are only ever made
        // visible below, never hidden, so single cardholders keep the layout's default visibility.
        BitmapUitls.setCardBitmap(cardImage, card.getCardImageName());
        BitmapUitls.setCardBitmap(additionalCardImage, card.getCardImageName());

        if (!isSingleCardHolder) {
            additionalCardImage.setVisibility(View.VISIBLE);
            additionalCardholderHint.setVisibility(View.VISIBLE);
        }

        Button btnDone = (Button) contentView.findViewById(
                LegacyCardSettingsResources.ViewIds.done_button);
        c.C(btnDone, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On tap, logs the card-unlocked page and then hands control back to the host
                // activity to refresh its settings screen.
                OmnitureAnalyticsUtils.queueTrackPageByName(
                        "card-unlocked", "card-unlocked-start");
                cardUnlockedActionsListener.refreshSettingsUI();
            }
        });

        return contentView;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the detached fragment keeps no reference to its former host.
        cardUnlockedActionsListener = null;
    }

    @Override
    public void onResume() {
        super.onResume();

        OmnitureAnalyticsUtils.queueTrackPageByName(
                "card-unlocked",
                "cards-accounts");

        // Assumes the host is an AppCompatActivity whose support action bar has a custom view
        // containing action_bar_title.
        ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();

        // Set the action bar title depending on whether there are additional cardholders
        TextView titleTextView = (TextView) actionBar.getCustomView().findViewById(
                LegacyCardSettingsResources.ViewIds.action_bar_title);
        // A card with additional cardholders gets the plural title. Because the flag stays false
        // when no card was found, that case also gets the plural title.
        if (!isSingleCardHolder) {
            titleTextView.setText(
                    getString(LegacyCardSettingsResources.string.action_bar_title_cards_unlocked));
        } else {
            titleTextView.setText(
                    getString(LegacyCardSettingsResources.string.action_bar_title_card_unlocked));
        }
    }
}
