/*
 * Shows the failure screen after a card activation attempt, using a single-card flag and a
 * SuccessStatus that newInstance stores in the arguments. onCreateView reads both values and picks
 * activation-failed text when no card was activated, otherwise PIN-not-set text; each branch also
 * picks the analytics page name. It then joins the two texts into mTextToRead. onResume uses both
 * fields, so it relies on onCreateView having run first. The host activity is cast to
 * ActivateCardListener in onAttach and cleared in onDetach; it receives the title and the cancel
 * request.
 */
package com.fenletra.netbank.ui.legacycardsettings.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.appdynamics.eumagent.runtime.c;
import com.fenletra.honeycomb.common.AccessibilityUtils;
import com.fenletra.netbank.base.BaseMvpFragment;
import com.fenletra.netbank.base.EmptyPresenter;
import com.fenletra.netbank.base.mosby.MvpPresenter;
import com.fenletra.netbank.ui.legacycardsettings.LegacyCardSettingsResources;
import com.fenletra.netbank.ui.legacycardsettings.activities.CardActivationActivity;
import com.fenletra.netbank.utils.OmnitureAnalyticsUtils;

public class TmcActivateConfirmationFragment extends BaseMvpFragment
{

    /**
     * Argument key for the flag that switches between single-card and two-card wording; only
     * newInstance writes it.
     */
    private static final String EXTRA_IS_SINGLE_CARD = "isSingleCard";

    /**
     * Argument key for the serialized SuccessStatus that onCreateView reads back.
     */
    public static final String EXTRA_SUCCESS_STATUS = "successStatus";

    /**
     * Holds the host activity between onAttach and onDetach; the click handler checks for null,
     * but onResume does not.
     */
    private ActivateCardFragment.ActivateCardListener mActivateCardSuccessListener;
    /**
     * Analytics page name set by prepareActivationFail or prepareChangePinFail; it stays null
     * until onCreateView runs.
     */
    private String mPageName;

    /**
     * Spoken summary built in setStatusAccessibility and announced again from onResume.
     */
    private String mTextToRead;

    public static TmcActivateConfirmationFragment newInstance(boolean isSingleCard, CardActivationActivity.SuccessStatus successStatus)
    {
        TmcActivateConfirmationFragment fragment = new TmcActivateConfirmationFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean(EXTRA_IS_SINGLE_CARD, isSingleCard);
        bundle.putSerializable(EXTRA_SUCCESS_STATUS, successStatus);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Chooses the texts for the case where no card was activated, e.g. a two-card failure tracks
     * "activate-card-both-activations-failed".
     */
    private void prepareActivationFail(boolean isSingleCard, TextView statusText, TextView statusDetailText)
    {
        if (isSingleCard)
        {
            statusText.setText(LegacyCardSettingsResources.string.tmc_activate_card_fail);
            statusDetailText.setText(LegacyCardSettingsResources.string.tmc_activate_card_fail_desc);
            mPageName = "activate-card-activation-failed";
        }
        else
        {
            statusText.setText(LegacyCardSettingsResources.string.tmc_activate_card_fail_multi);
            statusDetailText.setText(LegacyCardSettingsResources.string.tmc_activate_card_fail_desc_multi);
            mPageName = "activate-card-both-activations-failed";
        }
    }

    /**
     * Chooses the texts for the case where cards were activated but the PIN step failed.
     */
    private void prepareChangePinFail(boolean isSingleCard, TextView statusText, TextView statusDetailText)
    {
        if (isSingleCard)
        {
            statusText.setText(LegacyCardSettingsResources.string.tmc_activate_card_pin_fail);
            statusDetailText.setText(LegacyCardSettingsResources.string.tmc_activate_card_pin_fail_desc);
            mPageName = "activate-card-pin-not-set";
        }
        else
        {
            statusText.setText(LegacyCardSettingsResources.string.tmc_activate_card_pin_fail_mutli);
            statusDetailText.setText(LegacyCardSettingsResources.string.tmc_activate_card_pin_fail_desc_multi);
            mPageName = "activate-card-both-pins-not-set";
        }
    }

    /**
     * The button's page name is read when it is clicked, so it reports whichever name onCreateView
     * chose.
     */
    private void prepareDoneButton(View view)
    {
        Button button = (Button) view.findViewById(LegacyCardSettingsResources.ViewIds.try_again_btn);
        c.C(button, new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                OmnitureAnalyticsUtils
                        .queueTrackInteraction(mPageName,
                                "try-again-later",
                                "SS913",
                                "complete-selfservice");
                // A click can arrive after onDetach has cleared the listener, so the cancel call
                // is skipped then.
                if (mActivateCardSuccessListener != null)
                {
                    mActivateCardSuccessListener.onCancelClicked();
                }
            }
        });
    }

    private void setStatusAccessibility(TextView statusText, TextView statusDetailText, LinearLayout linearLayout)
    {
        // Joins the two texts as "status. detail"; for example "Not activated" and "Call us" give
        // "Not activated. Call us".
        mTextToRead = String.format("%s. %s", statusText.getText(), statusDetailText.getText());
        // Puts the combined text on the enclosing layout, so the status area is read as one item.
        linearLayout.setContentDescription(mTextToRead);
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
            // Throws ClassCastException unless the host implements ActivateCardListener; the
            // rethrown exception names the host class.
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
        View view = inflater.inflate(LegacyCardSettingsResources.layout.fragment_tmc_activation_confirmation, container, false);
        // Needs the arguments set by newInstance; a null status makes the count check below throw.
        CardActivationActivity.SuccessStatus successStatus = (CardActivationActivity.SuccessStatus) getArguments().getSerializable(EXTRA_SUCCESS_STATUS);
        boolean isSingleCard = getArguments().getBoolean(EXTRA_IS_SINGLE_CARD);
        TextView statusText = (TextView) view.findViewById(LegacyCardSettingsResources.ViewIds.activation_status_text);
        TextView statusDetailText = (TextView) view.findViewById(LegacyCardSettingsResources.ViewIds.activation_detail_text);
        LinearLayout linearLayout = (LinearLayout) view.findViewById(LegacyCardSettingsResources.ViewIds.layout_status);

        // A count of zero selects the activation failure texts; any other count, such as 1,
        // selects the PIN failure texts.
        if (successStatus.getNumActivatedCards() == 0)
        {
            prepareActivationFail(isSingleCard, statusText, statusDetailText);
        }
        else
        {
            prepareChangePinFail(isSingleCard, statusText, statusDetailText);
        }
        // Must follow the setText calls, because it reads the texts back from the views.
        setStatusAccessibility(statusText, statusDetailText, linearLayout);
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
        // Relies on onAttach having set the listener.
        mActivateCardSuccessListener.setTitleBar(LegacyCardSettingsResources.string.action_bar_title_activate_card);
        AccessibilityUtils.queueEventOnWindowsChanged(getActivity(), mTextToRead);
        // mPageName is non-null here only because onCreateView ran before this.
        OmnitureAnalyticsUtils.queueTrackPageByName(mPageName, "cards-accounts");
    }
}
