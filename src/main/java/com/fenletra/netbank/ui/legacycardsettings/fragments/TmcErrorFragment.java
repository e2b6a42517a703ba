/*
 * Shows why a card cannot be reissued for a given CardDetails: the card image, an error message
 * and a button for updating the address. onCreateView inflates the binding, hooks up the button
 * and then calls updateAdditionalInfo and doInit. doInit sets the title, then appends the error
 * message to the spoken text. getPageName maps the reissue reason to an analytics page name, and
 * the button reuses that name for its interaction.
 */
package com.fenletra.netbank.ui.legacycardsettings.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.appdynamics.eumagent.runtime.c;
import com.fenletra.netbank.ui.legacycardsettings.CardDetails;
import com.fenletra.netbank.ui.legacycardsettings.LegacyCardSettingsResources;
import com.fenletra.netbank.ui.legacycardsettings.databinding.FragmentTmcErrorBinding;
import com.fenletra.netbank.ui.legacycardsettings.tools.BitmapUitls;
import com.fenletra.netbank.utils.OmnitureAnalyticsUtils;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class TmcErrorFragment extends Hilt_TmcErrorFragment
{
    /**
     * The view binding; it is non-null only between onCreateView and onDestroyView.
     */
    FragmentTmcErrorBinding viewBinding;

    /**
     * Reads viewBinding, so it must run after the binding is inflated in onCreateView.
     */
    private void doInit()
    {
        setTitle(LegacyCardSettingsResources.string.tmc_reissue_btn_text);

        CardDetails cardDetails = getCardDetails();
        if (cardDetails != null)
        {
            BitmapUitls.setCardBitmap(viewBinding.cardImageView, cardDetails.getCardImageName());
            TextView textView = viewBinding.tmcErrorMessage;
            if (textView != null)
            {
                textView.setText(cardDetails.getReeissueErrorResId());
                // The same resource id is used for the visible text and the spoken text.
                appendReadText(cardDetails.getReeissueErrorResId());
            }

        }
    }

    public static TmcErrorFragment newInstance(CardDetails cardDetails)
    {
        TmcErrorFragment fragment = new TmcErrorFragment();

        // No listener is passed; only the card details are stored.
        fragment.setInfo(null, cardDetails);
        return fragment;
    }

    @Override
    protected String getPageName()
    {
        CardDetails cardDetails = getCardDetails();
        if (cardDetails == null)
        {
            return "";
        }
        String errorCode = cardDetails.getReissueReason();

        if (errorCode.equalsIgnoreCase("NoMailingAddress"))
        {
            return "no-mailing-address";
        }
        if (errorCode.equalsIgnoreCase("NotAustralianResidentialAddress"))
        {
            return "residential-address-not-australian";
        }
        if (errorCode.equalsIgnoreCase("PostalAddressBlackListedCountry"))
        {
            return "black-listed-country";
        }
        return "";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        viewBinding = FragmentTmcErrorBinding.inflate(inflater, container, false);

        // The listener is attached through c.C instead of directly on the view.
        c.C(viewBinding.tmcUpdateAddress, view -> onUpdateAddressClicked());

        updateAdditionalInfo();

        doInit();

        return viewBinding.getRoot();
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        // Drops the binding so that the destroyed view hierarchy is no longer referenced.
        viewBinding = null;
    }

    public void onUpdateAddressClicked()
    {
        OmnitureAnalyticsUtils.queueTrackInteraction(getPageName(), "update-address");
        showUpdateAddressDialog();
    }
}
