/*
 * Shows the success screen after a card PIN is chosen: it looks up the card by the id in its
 * arguments, shows that card's image, and forwards the Done button to the host activity. The host
 * must implement OnClickChooseCardPinSuccessListener; onAttach stores it and onDetach clears it,
 * and the Done listener checks for null, so a tap after detach does nothing. onResume logs an
 * analytics page each time the screen returns to the foreground.
 */
package com.fenletra.netbank.ui.legacycardsettings.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import com.appdynamics.eumagent.runtime.c;
import com.fenletra.netbank.base.BaseMvpFragment;
import com.fenletra.netbank.base.EmptyPresenter;
import com.fenletra.netbank.base.mosby.MvpPresenter;
import com.fenletra.netbank.data.model.Card;
import com.fenletra.netbank.data.model.CardsHelper;
import com.fenletra.netbank.ui.legacycardsettings.LegacyCardSettingsResources;
import com.fenletra.netbank.ui.legacycardsettings.tools.BitmapUitls;
import com.fenletra.netbank.utils.OmnitureAnalyticsUtils;

public class ChooseCardPINSuccessFragment extends BaseMvpFragment {
    /**
     * The identifier for the card argument
     */
    public static final String EXTRA_CARD_ID = "cardId";

    /**
     * Listener for clicks
     */
    private OnClickChooseCardPinSuccessListener mOnClickChooseCardPinSuccessListener;

    /**
     * Interface to handle the done action of the choose card PIN success view.
     */
    public interface OnClickChooseCardPinSuccessListener {
        /**
         * Handles when the done button has been clicked.
         */
        public void onDoneClicked();
    }

    /**
     * Stores the card id under EXTRA_CARD_ID. onCreateView reads it from the arguments, so the
     * fragment needs this bundle.
     */
    public static ChooseCardPINSuccessFragment newInstance(int cardId) {
        ChooseCardPINSuccessFragment chooseCardPINFragment = new ChooseCardPINSuccessFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(EXTRA_CARD_ID, cardId);
        chooseCardPINFragment.setArguments(bundle);
        return chooseCardPINFragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Here we confirm that our fragment ancestor implement interface to get
        // the corresponding listener. If so - it gets assigned, if not - Exception thrown.
        try {
            mOnClickChooseCardPinSuccessListener = (OnClickChooseCardPinSuccessListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.getClass().getName() + " must implement " +
                    OnClickChooseCardPinSuccessListener.class.getName());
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

        final View contentView = inflater.inflate(
                LegacyCardSettingsResources.layout.fragment_choose_card_pin_success, container, false);

        // Reads back the id written by newInstance; the card is used only for its image name.
        Card card = CardsHelper.getCardById(getArguments().getInt(EXTRA_CARD_ID));
        ImageView cardImage = (ImageView) contentView.findViewById(
                LegacyCardSettingsResources.ViewIds.cardImage);

        BitmapUitls.setCardBitmap(cardImage, card.getCardImageName());


        Button btnDone = (Button) contentView.findViewById(
                LegacyCardSettingsResources.ViewIds.doneBtn);
        c.C(btnDone, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This null check covers a tap that arrives after onDetach has cleared the
                // listener.
                if (mOnClickChooseCardPinSuccessListener != null) {
                    mOnClickChooseCardPinSuccessListener.onDoneClicked();
                }
            }
        });

        return contentView;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the detached fragment keeps no reference to its former host.
        mOnClickChooseCardPinSuccessListener = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logged on every resume, not only on first display.
        OmnitureAnalyticsUtils.queueTrackPageByName(
                "choose-card-pin-success",
                "cards-accounts");
    }
}
