/*
 * Presents the reissue screen for one card, showing its image and, for cards with more than one
 * holder, the additional card image. The reissue button and the confirm dialog report to the
 * listener set through newInstance: onReissueButtonClick(false) starts the flow and
 * onReissueButtonClick(true) confirms it. The confirm dialog can open by itself on the first
 * resume. Its update-address choice leads either to contact details, through a login round trip
 * when the user is not partly authenticated, or to a dialog offering a phone call. Dialog button
 * presses queue analytics interactions under this page's name.
 */
package com.fenletra.netbank.ui.legacycardsettings.fragments;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import javax.inject.Inject;

import com.appdynamics.eumagent.runtime.c;
import com.fenletra.netbank.base.EmptyPresenter;
import com.fenletra.netbank.base.mosby.MvpPresenter;
import com.fenletra.netbank.dialogs.DialogUtils;
import com.fenletra.netbank.navigation.LoginNav;
import com.fenletra.netbank.navigation.ProfileNav;
import com.fenletra.netbank.ui.base.BaseResources;
import com.fenletra.netbank.ui.legacycardsettings.CardDetails;
import com.fenletra.netbank.ui.legacycardsettings.LegacyCardSettingsResources;
import com.fenletra.netbank.ui.legacycardsettings.databinding.FragmentTmcReissueBinding;
import com.fenletra.netbank.ui.legacycardsettings.tools.BitmapUitls;
import com.fenletra.netbank.ui.legacywidgets.CommonDialog;
import com.fenletra.netbank.utils.OmnitureAnalyticsUtils;
import com.fenletra.netbank.utils.UiAuthTools;

public class TmcReissueFragment extends Hilt_TmcReissueFragment {
    /**
     * Request code that tags the login activity's result so onActivityResult can tell it apart
     * from other results.
     */
    private static final int REQUEST_CODE_LOGIN = 0x2000;
    @Inject
    LoginNav loginNav;
    @Inject
    UiAuthTools mAuthTools;
    /**
     * Set only by newInstance; when true, onResume opens the confirm dialog once and then clears
     * it.
     */
    private boolean mAutoConfrim;
    @Inject
    ProfileNav profileNav;
    /**
     * Holds the inflated views only between onCreateView and onDestroyView and is null outside
     * that window.
     */
    FragmentTmcReissueBinding viewBinding;

    private void launchContactActivity() {
        Intent intent = profileNav.createContactDetailsIntent();
        startActivity(intent);
    }

    /**
     * Stores the card and listener on the base class and records whether the confirm dialog should
     * open on its own.
     */
    public static TmcReissueFragment newInstance(final CardDetails cardDetails,
            final OnRenewClickListener listener, boolean autoComfirm) {
        TmcReissueFragment fragment = new TmcReissueFragment();
        fragment.setInfo(listener, cardDetails);
        fragment.mAutoConfrim = autoComfirm;
        return fragment;
    }

    /**
     * Australian address path: goes straight to contact details when the auth tools are absent or
     * the user is already partly authenticated. Otherwise it launches login for a result, and
     * onActivityResult continues only on success.
     */
    private void onUpdateOzAddressClick() {
        if (mAuthTools == null || mAuthTools.isUserPartlyAuthenticated()) {
            launchContactActivity();
        } else {
            startActivityForResult(loginNav.createLoginIntent(null), REQUEST_CODE_LOGIN);
        }
    }

    /**
     * Offers a phone call for international addresses. ACTION_DIAL opens the dialer with the
     * number filled in and does not place the call itself.
     */
    private void showMakeCallAddress() {
        DialogUtils.showTwoButtonDialog(this,
                getString(LegacyCardSettingsResources.string.tmc_update_internation_address_title),
                getString(LegacyCardSettingsResources.string.tmc_update_internation_address_message),
                BaseResources.string.btn_call, BaseResources.string.btn_cancel,
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (DialogInterface.BUTTON_POSITIVE == which) {
                            OmnitureAnalyticsUtils.queueTrackInteraction(getPageName(), "call-confirm");
                            Uri number = Uri.parse(getString(LegacyCardSettingsResources.string.call_cba_number_uri));
                            try {
                                startActivity(new Intent(Intent.ACTION_DIAL, number));
                            } catch (ActivityNotFoundException e) {
                                // No app on this device can dial.
                            }
                        } else if (DialogInterface.BUTTON_NEGATIVE == which) {
                            OmnitureAnalyticsUtils.queueTrackInteraction(getPageName(), "call-cancel");
                        }

                    }
                }, null).setCancelable(true);
    }

    /**
     * Builds a CommonDialog from a custom layout with three stacked buttons; a titleRes of 0 hides
     * the whole title panel. The single listener is attached to all three buttons, so callers tell
     * the buttons apart by view id, as showConfrimDialog and showUpdateAddressDialog do.
     */
    private void showThreeVerticalButtonDialog(final int titleRes, final SpannableString message,
            final int positiveBtnRes, final int negativeBtnRes, final int neutralBtnRes,
            final View.OnClickListener listener, String dialogTag) {
        CommonDialog.Config config = new CommonDialog.Config();
        config.setCustomView(LegacyCardSettingsResources.layout.dialog_three_vertical_buttons,
                new CommonDialog.OnInflateListener() {

                    @Override
                    public void onCustomViewInflate(CommonDialog dialog, View view) {
                        // Set title if it is needed
                        if (titleRes == 0) {
                            view.findViewById(LegacyCardSettingsResources.ViewIds.top_panel)
                                    .setVisibility(View.GONE);
                        } else {
                            ((TextView) view
                                    .findViewById(LegacyCardSettingsResources.ViewIds.alertTitle))
                                            .setText(titleRes);
                        }
                        ((TextView) view
                                .findViewById(LegacyCardSettingsResources.ViewIds.message)).setText(message);
                        ((Button) view.findViewById(LegacyCardSettingsResources.ViewIds.button1)).setText(positiveBtnRes);
                        ((Button) view.findViewById(LegacyCardSettingsResources.ViewIds.button2)).setText(negativeBtnRes);
                        ((Button) view.findViewById(LegacyCardSettingsResources.ViewIds.button3)).setText(neutralBtnRes);
                    }
                }).setViewClickListener(LegacyCardSettingsResources.ViewIds.button1, listener)
                        .setViewClickListener(LegacyCardSettingsResources.ViewIds.button2, listener)
                        .setViewClickListener(LegacyCardSettingsResources.ViewIds.button3, listener)
                        .setTheme(com.fenletra.honeycomb.R.style.DialogTheme);
        CommonDialog dialog = CommonDialog.create(config);
        dialog.show(this, dialogTag);
    }

    /**
     * Only the card image depends on card details; when there are no details, nothing is changed.
     */
    private void updateUi() {
        final CardDetails cardDetails = getCardDetails();
        if (cardDetails != null) {
            // Update card image
            BitmapUitls.setCardBitmap(viewBinding.cardImageView, cardDetails.getCardImageName());
        }
    }

    @Override
    public MvpPresenter createPresenter() {
        return EmptyPresenter.INSTANCE;
    }

    @Override
    protected String getPageName() {
        return "reissue-cards";
    }

    /**
     * Continues to contact details after returning from login, only when login succeeded.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (REQUEST_CODE_LOGIN == requestCode && resultCode == LoginNav.LOGIN_SUCCESS) {
            launchContactActivity();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates without attaching, because the container adds the returned root itself.
        viewBinding = FragmentTmcReissueBinding.inflate(inflater, container, false);

        View view = viewBinding.getRoot();
        c.C(viewBinding.tmcReissueCard,
                v -> onTmcReIssueClicked()
        );
        // Both updates read viewBinding, so they must run after the inflate above.
        updateUi();
        updateAdditionalInfo();
        setTitle(LegacyCardSettingsResources.string.tmc_reissue_btn_text);
        appendReadText(LegacyCardSettingsResources.string.tmc_reissue_btn_text);
        appendReadText(LegacyCardSettingsResources.string.tmc_reissue_message);
        appendReadText(LegacyCardSettingsResources.string.tmc_reissue_description);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding releases the view tree while the fragment instance lives on;
        // nothing may touch viewBinding after this point.
        viewBinding = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clearing the flag after showing means later resumes, such as returning from the dialer
        // or the contact screen, don't reopen the dialog.
        if (mAutoConfrim) {
            showConfrimDialog();
            mAutoConfrim = false;
        }
    }

    /**
     * Starting the flow passes false, whereas the confirm dialog's renew button passes true.
     */
    public void onTmcReIssueClicked() {
        OmnitureAnalyticsUtils.queueTrackInteraction(getPageName(), "reissue-tmc", "SS916", "start-selfservice");
        mListener.onReissueButtonClick(false);
    }

    /**
     * Builds the message from the card number, the linked card number on a second line when there
     * is one, and the address, then enlarges the address. Example: a card with a linked card
     * yields two lines of numbers followed by the address.
     */
    public void showConfrimDialog() {
        final CardDetails dt = getCardDetails();
        if (dt == null) {
            return;
        }
        String cardNumber = dt.getCardNumber(true);
        String linkedCard = dt.getLinkedCardNumber(true);
        String address = dt.getAddressString();
        StringBuilder cNumber = new StringBuilder();
        cNumber.append(cardNumber);
        // A null or empty linked number adds no second line.
        if (!TextUtils.isEmpty(linkedCard)) {
            cNumber.append("\n").append(linkedCard);
        }
        String content = getString(LegacyCardSettingsResources.string.tmc_reissue_confirm_message,
                cNumber.toString(), address);
        SpannableString message = new SpannableString(content);
        // Finds the first occurrence of the address in the formatted text so the span covers the
        // substituted address.
        int start = content.indexOf(address);
        // Draws the address at 1.5 times the surrounding text size.
        RelativeSizeSpan addressOZSize = new RelativeSizeSpan(1.5f);
        message.setSpan(addressOZSize, start, start + address.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        showThreeVerticalButtonDialog(LegacyCardSettingsResources.string.tmc_reissue_confirm_title,
                message,
                LegacyCardSettingsResources.string.btn_renew_cards,
                LegacyCardSettingsResources.string.btn_update_address_upper,
                BaseResources.string.btn_cancel,
                new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // All three buttons share this listener, so the clicked button is told
                        // apart by id: button1 renews, button2 updates the address, button3
                        // cancels.
                        int id = v.getId();
                        if (id == LegacyCardSettingsResources.ViewIds.button1) {
                            OmnitureAnalyticsUtils.queueTrackInteraction(getPageName(),
                                    "reissue-confirm-tmc", "SS916", "complete-selfservice");
                            if (mListener != null) {
                                mListener.onReissueButtonClick(true);
                            }
                        } else if (id == LegacyCardSettingsResources.ViewIds.button2) {
                            OmnitureAnalyticsUtils.queueTrackInteraction(getPageName(), "update-address-tmc");
                            // Opens the second dialog, which chooses between an Australian and an
                            // international address.
                            showUpdateAddressDialog();
                        } else if (id == LegacyCardSettingsResources.ViewIds.button3) {
                            OmnitureAnalyticsUtils.queueTrackInteraction(getPageName(), "cancel-tmc");
                        }

                    }
                }, null);

    }

    /**
     * Shows the address choice without a title, because a titleRes of 0 hides the title panel; the
     * null tag is passed on to show.
     */
    protected void showUpdateAddressDialog() {
        int button1 = LegacyCardSettingsResources.string.btn_australian_address;
        int button2 = LegacyCardSettingsResources.string.btn_international_address;
        int message = LegacyCardSettingsResources.string.tmc_update_address_message;
        String dialogTag = null;
        showThreeVerticalButtonDialog(0, new SpannableString(getString(message)),
                button1, button2, BaseResources.string.btn_cancel, new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        int id = v.getId();
                        if (id == LegacyCardSettingsResources.ViewIds.button1) {
                            OmnitureAnalyticsUtils.queueTrackInteraction(getPageName(),
                                    "update-address-australian");
                            onUpdateOzAddressClick();
                        } else if (id == LegacyCardSettingsResources.ViewIds.button2) {
                            OmnitureAnalyticsUtils.queueTrackInteraction(getPageName(),
                                    "update-address-international");
                            showMakeCallAddress();
                        } else if (id == LegacyCardSettingsResources.ViewIds.button3) {
                            OmnitureAnalyticsUtils.queueTrackInteraction(getPageName(),
                                    "update-address-cancel");
                        }

                    }
                }, dialogTag);
    }

    /**
     * Shows the additional card image only when card details exist and the card has more than one
     * holder; otherwise the image's layout visibility is left as is.
     */
    protected void updateAdditionalInfo() {
        CardDetails ct = getCardDetails();
        if (ct == null) {
            return;
        }
        if (ct.isSingleCardHolder()) {
            return;
        }
        viewBinding.additionalCardImageView.setVisibility(View.VISIBLE);
    }
}
