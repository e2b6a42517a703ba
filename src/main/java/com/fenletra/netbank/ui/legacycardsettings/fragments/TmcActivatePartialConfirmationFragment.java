/*
 * Shows the outcome of a two-card activation, one slot per card, from a list of
 * ActivatedCardDetails passed through newInstance. onCreateView reads the first two entries and
 * moves a fully successful first card into the second slot. It then fills each slot through
 * prepareFirstCard and prepareSecondCard, which both delegate to prepareCardView. Each call to
 * prepareCardView sets the image, the grouped card number, a status icon and status texts. It also
 * appends one segment to mPageName and one sentence to mTextToRead, so both buffers follow slot
 * order. onResume announces mTextToRead and tracks mPageName. The Done button reports the
 * interaction and asks the host activity to cancel.
 */
package com.fenletra.netbank.ui.legacycardsettings.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.appdynamics.eumagent.runtime.c;
import com.fenletra.honeycomb.common.AccessibilityUtils;
import com.fenletra.netbank.base.BaseMvpFragment;
import com.fenletra.netbank.base.EmptyPresenter;
import com.fenletra.netbank.base.mosby.MvpPresenter;
import com.fenletra.netbank.ui.legacycardsettings.LegacyCardSettingsResources;
import com.fenletra.netbank.ui.legacycardsettings.model.ActivatedCardDetails;
import com.fenletra.netbank.utils.OmnitureAnalyticsUtils;

import java.util.ArrayList;

public class TmcActivatePartialConfirmationFragment extends BaseMvpFragment
{
    /**
     * Argument key for the serialized ArrayList of card results.
     */
    public static final String EXTRA_ACTIVATION_DETAILS = "activationDetails";

    /**
     * Host activity cast in onAttach and cleared in onDetach.
     */
    private ActivateCardFragment.ActivateCardListener mActivateCardSuccessListener;

    /**
     * Grown one segment per card by addPageInfo, e.g.
     * "activate-card-activation-failed-and-one-card-success".
     */
    private StringBuffer mPageName;
    /**
     * Grown one card at a time by setCardAccessibility; onCreateView recreates it before any card
     * is added.
     */
    private StringBuffer mTextToRead;

    /**
     * The first segment gets the "activate-card-" prefix and each later one is joined with
     * "-and-"; "pin-not-set" then "one-card-success" gives
     * "activate-card-pin-not-set-and-one-card-success".
     */
    private void addPageInfo(String info)
    {
        if (mPageName == null)
        {
            mPageName = new StringBuffer();
        }
        if (mPageName.length() == 0)
        {
            mPageName.append("activate-card-");
        }
        else
        {
            mPageName.append("-and-");
        }
        mPageName.append(info);
    }

    private String formatCardNumber(ActivatedCardDetails activatedCardDetails)
    {
        String cardNumber = activatedCardDetails.getCardNumber();
        // Adds a space after every run of four digits and trims the last one, e.g.
        // "1234567812345678" gives "1234 5678 1234 5678" and "123456789012345" gives "1234 5678
        // 9012 345".
        return cardNumber.replaceAll("\\d{4}", "$0 ").trim();
    }

    /**
     * The list is stored with putSerializable, so onCreateView must cast it back to ArrayList.
     */
    public static TmcActivatePartialConfirmationFragment newInstance(ArrayList<ActivatedCardDetails> activationDetails)
    {
        TmcActivatePartialConfirmationFragment fragment = new TmcActivatePartialConfirmationFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(EXTRA_ACTIVATION_DETAILS, activationDetails);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void prepareCardImage(ActivatedCardDetails activatedCardDetails, ImageView cardImageView)
    {
        // Looks up the drawable by name at runtime; getIdentifier returns 0 when no drawable has
        // that name, and the code then uses travel_money_card.
        int resId = getResources().getIdentifier(activatedCardDetails.getCardImageName(), "drawable", getActivity().getPackageName());
        if (resId == 0)
        {
            resId = LegacyCardSettingsResources.drawable.travel_money_card;
        }
        cardImageView.setImageResource(resId);

        // The image is at full opacity only when both activation and PIN reset succeeded; any
        // failure dims it to half.
        if (activatedCardDetails.isActivationSuccess() && activatedCardDetails.isPinResetSuccess())
        {
            cardImageView.setAlpha(1.0f);
        }
        else
        {
            cardImageView.setAlpha(0.5f);
        }
    }

    private void prepareCardNumber(TextView cardNumberText, ActivatedCardDetails activatedCardDetails)
    {
        cardNumberText.setText(formatCardNumber(activatedCardDetails));
    }

    private void prepareCardView(ActivatedCardDetails activatedCardDetails, LinearLayout cardLayout,
            ImageView cardImageView, ImageView cardImageStatus, TextView cardNumberText,
            TextView cardStatusText, TextView cardStatusDetailText)
    {
        prepareCardImage(activatedCardDetails, cardImageView);
        prepareCardNumber(cardNumberText, activatedCardDetails);
        // There are three outcomes: both steps succeeded; activation failed, whatever the PIN
        // result; or activation succeeded but the PIN was not set.
        if (activatedCardDetails.isActivationSuccess() && activatedCardDetails.isPinResetSuccess())
        {
            cardImageStatus.setImageResource(com.fenletra.honeycomb.R.drawable.icon_message_success48);
            cardStatusText.setText(LegacyCardSettingsResources.string.tmc_activate_card_success_partial);
            cardStatusDetailText.setText(LegacyCardSettingsResources.string.tmc_activate_card_success_desc_partial);
            addPageInfo("one-card-success");
        }
        else
        {
            cardImageStatus.setImageResource(LegacyCardSettingsResources.drawable.ic_card_activate_fail);
            if (!activatedCardDetails.isActivationSuccess())
            {
                cardStatusText.setText(LegacyCardSettingsResources.string.tmc_activate_card_fail_partial);
                cardStatusDetailText.setText(LegacyCardSettingsResources.string.tmc_activate_card_fail_desc_partial);
                addPageInfo("activation-failed");
            }
            else
            {
                cardStatusText.setText(LegacyCardSettingsResources.string.tmc_activate_card_pin_fail_partial);
                cardStatusDetailText.setText(LegacyCardSettingsResources.string.tmc_activate_card_pin_fail_desc_partial);
                addPageInfo("pin-not-set");
            }
        }
        // Must run after the texts are set, because it reads them back from the views.
        setCardAccessibility(cardLayout, cardNumberText, cardStatusText, cardStatusDetailText);
    }

    private void prepareDoneButton(View view)
    {
        Button button = (Button) view.findViewById(LegacyCardSettingsResources.ViewIds.doneBtn);
        c.C(button, new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // mPageName already holds both cards' segments, since onCreateView builds it
                // before any click can happen.
                OmnitureAnalyticsUtils
                        .queueTrackInteraction(mPageName.toString(),
                                "done",
                                "SS913",
                                "complete-selfservice");
                if (mActivateCardSuccessListener != null)
                {
                    mActivateCardSuccessListener.onCancelClicked();
                }
            }
        });
    }

    /**
     * Looks up the slot-1 views by their ids; prepareSecondCard does the same for slot 2.
     */
    private void prepareFirstCard(View view, ActivatedCardDetails activatedDetails1)
    {
        LinearLayout cardLayout1 = (LinearLayout) view.findViewById(LegacyCardSettingsResources.ViewIds.card_layout1);
        ImageView cardImageView1 = (ImageView) view.findViewById(LegacyCardSettingsResources.ViewIds.card_image_view1);
        ImageView cardImageStatus1 = (ImageView) view.findViewById(LegacyCardSettingsResources.ViewIds.card_image_status1);
        TextView cardNumberText1 = (TextView) view.findViewById(LegacyCardSettingsResources.ViewIds.card_number1);
        TextView cardStatusText1 = (TextView) view.findViewById(LegacyCardSettingsResources.ViewIds.activation_status_text1);
        TextView cardStatusDetailText1 = (TextView) view.findViewById(LegacyCardSettingsResources.ViewIds.activation_status_detail_text1);
        prepareCardView(activatedDetails1, cardLayout1, cardImageView1, cardImageStatus1, cardNumberText1, cardStatusText1,
                cardStatusDetailText1);
    }

    private void prepareSecondCard(View view, ActivatedCardDetails activatedDetails2)
    {
        LinearLayout cardLayout2 = (LinearLayout) view.findViewById(LegacyCardSettingsResources.ViewIds.card_layout2);
        ImageView cardImageView2 = (ImageView) view.findViewById(LegacyCardSettingsResources.ViewIds.card_image_view2);
        ImageView cardImageStatus2 = (ImageView) view.findViewById(LegacyCardSettingsResources.ViewIds.card_image_status2);
        TextView cardNumberText2 = (TextView) view.findViewById(LegacyCardSettingsResources.ViewIds.card_number2);
        TextView cardStatusText2 = (TextView) view.findViewById(LegacyCardSettingsResources.ViewIds.activation_status_text2);
        TextView cardStatusDetailText2 = (TextView) view.findViewById(LegacyCardSettingsResources.ViewIds.activation_status_detail_text2);
        prepareCardView(activatedDetails2, cardLayout2, cardImageView2, cardImageStatus2, cardNumberText2, cardStatusText2,
                cardStatusDetailText2);
    }

    private void setCardAccessibility(LinearLayout cardLayout, TextView cardNumberText, TextView cardStatusText1,
            TextView cardStatusDetailText1)
    {
        // Combines the formatted card-number label, the status and the detail as "%s. %s. %s", so
        // the card's layout is read as one item.
        String audioText = String.format("%s. %s. %s",
                getString(LegacyCardSettingsResources.string.choose_pin_card_number, cardNumberText.getText()),
                cardStatusText1.getText(),
                cardStatusDetailText1.getText());
        cardLayout.setContentDescription(audioText);
        // Needs mTextToRead to exist already, which onCreateView ensures; each card's text ends
        // with "." and no space follows it.
        mTextToRead.append(audioText);
        mTextToRead.append(".");
    }

    @Override
    public MvpPresenter createPresenter()
    {
        return EmptyPresenter.INSTANCE;
    }

    @Override
    public void onAttach(Activity activity)
    {
        super.onAttach(activity);

        try
        {
            mActivateCardSuccessListener = (ActivateCardFragment.ActivateCardListener) activity;
        }
        catch (ClassCastException e)
        {
            throw new ClassCastException(activity.getClass().getName() + " must implement " + ActivateCardSuccessFragment.ActivateCardSuccess.class.getName());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(LegacyCardSettingsResources.layout.fragment_tmc_activation_partial_confirmation, container, false);
        ArrayList<ActivatedCardDetails> activatedDetailsList =
                (ArrayList<ActivatedCardDetails>) getArguments().getSerializable(EXTRA_ACTIVATION_DETAILS);

        // The list must have at least two entries, otherwise get(1) throws
        // IndexOutOfBoundsException; any entries after the second are ignored.
        ActivatedCardDetails activatedDetails1 = activatedDetailsList.get(0);
        ActivatedCardDetails activatedDetails2 = activatedDetailsList.get(1);
        // A fully successful card is shown second
        if (activatedDetails1.isActivationSuccess() && activatedDetails1.isPinResetSuccess())
        {
            // The swap depends only on the first card, so two fully successful cards just switch
            // places.
            activatedDetails1 = activatedDetailsList.get(1);
            activatedDetails2 = activatedDetailsList.get(0);
        }
        // Fresh buffers each time the view is created, so a recreated view does not add the same
        // segments twice.
        mTextToRead = new StringBuffer();
        mPageName = new StringBuffer();

        // The call order fixes the order of the page-name segments and of the spoken text.
        prepareFirstCard(view, activatedDetails1);
        prepareSecondCard(view, activatedDetails2);

        prepareDoneButton(view);
        return view;
    }

    @Override
    public void onDetach()
    {
        super.onDetach();
        mActivateCardSuccessListener = null;
    }

    @Override
    public void onResume()
    {
        super.onResume();
        mActivateCardSuccessListener.setTitleBar(LegacyCardSettingsResources.string.action_bar_title_activate_card);
        // Skips the announcement when no card text was added.
        if (mTextToRead != null && mTextToRead.length() > 0)
            AccessibilityUtils.queueEventOnWindowsChanged(getActivity(), mTextToRead.toString());
        // mPageName is non-null only after onCreateView has run.
        OmnitureAnalyticsUtils.queueTrackPageByName(mPageName.toString(), "cards-accounts");
    }
}
