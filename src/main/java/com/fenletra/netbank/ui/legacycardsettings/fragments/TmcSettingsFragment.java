/*
 * Shows the settings screen for one travel-money card and passes each user action to the
 * OnTmcSettingsClickListener given to newInstance. A CardTempLockedEvent arriving on the EventBus
 * is passed on as onCardTempLocked. onCreateView inflates the binding, fills in the card image,
 * the reissue row and the expiry text from the stored CardDetails, and wires up the buttons and
 * the lock switch. Each onResume may slide up an onboarding overlay, either the expiring-soon
 * notice or the reissue-available notice, and a flag in the "FXApp" shared preferences keeps each
 * notice from showing again. The overlay closes through its Not now or renew buttons or through
 * back, and the accessibility read text is rebuilt to match whichever content is on screen.
 */
package com.fenletra.netbank.ui.legacycardsettings.fragments;

import de.greenrobot.event.EventBus;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.fenletra.netbank.base.EmptyPresenter;
import com.fenletra.netbank.base.mosby.MvpPresenter;
import com.fenletra.netbank.events.CardTempLockedEvent;
import com.fenletra.netbank.ui.animationextension.AnimHelper;
import com.fenletra.netbank.ui.base.BaseResources;
import com.fenletra.netbank.ui.legacycardsettings.CardDetails;
import com.fenletra.netbank.ui.legacycardsettings.LegacyCardSettingsResources;
import com.fenletra.netbank.ui.legacycardsettings.databinding.FragmentTmcSettingsBinding;
import com.fenletra.netbank.ui.legacycardsettings.tools.BitmapUitls;
import com.fenletra.netbank.utils.OmnitureAnalyticsUtils;

public class TmcSettingsFragment extends TmcBaseFragment implements View.OnClickListener {

    /**
     * Shared-preference flag that is set once the reissue-available overlay has been shown.
     */
    private static final String PREF_CAN_EXECUSE_REISSUE = "can_execuse_reissue";
    /**
     * Shared-preference flag that is set once the expiring-soon overlay has been shown;
     * checkOnboarding checks it before the reissue flag.
     */
    private static final String PREF_EXPIRING_SOON_SHOWN = "expiring_soon_shown";

    /**
     * Receives every user action. Only newInstance sets it, and each forwarding call is skipped
     * while it is null.
     */
    private OnTmcSettingsClickListener mSettingsListener;
    FragmentTmcSettingsBinding viewBinding;

    public interface OnTmcSettingsClickListener extends LegacyKeyCardSettingFragment.NonCreditCardSettingsListener {

        void onCardTempLocked();

        /**
         * reissueCard is true when this comes from the overlay's renew button and false when it
         * comes from the reissue row in the settings list.
         */
        void onReissueOptionClick(boolean reissueCard);
    }

    public TmcSettingsFragment() {
    }

    /**
     * Stores the card details through setInfo, with a null first argument, and keeps the listener
     * in a field.
     */
    public static TmcSettingsFragment newInstance(CardDetails cardDetails, OnTmcSettingsClickListener listener) {
        TmcSettingsFragment tmcSettingsFragment = new TmcSettingsFragment();
        tmcSettingsFragment.setInfo(null, cardDetails);
        tmcSettingsFragment.mSettingsListener = listener;
        return tmcSettingsFragment;
    }

    /**
     * Shows at most one overlay per call and returns true only if it showed one during this call.
     * For example, if the card is expiring soon and its flag is unset, the expiry overlay appears,
     * the flag is stored and the method returns true. On the next resume the flag is set, so it
     * returns false, and the reissue notice is not considered even if a reissue is available.
     */
    private boolean checkOnboarding() {
        final CardDetails card = getCardDetails();
        if (card == null || viewBinding.tmcReissueOnboarding == null) {
            return false;
        }

        Activity activity = getActivity();
        boolean shouldShowOverlay = false;
        SharedPreferences sharedPreferences = activity.getSharedPreferences("FXApp", Context.MODE_PRIVATE);
        //expiring soon takes priority over reissue availability
        if (card.isExpirySoon()) {
            if (!sharedPreferences.getBoolean(PREF_EXPIRING_SOON_SHOWN, false)) {
                shouldShowOverlay = true;
                showOverlay();
                // The flag is written when the overlay is shown, so the notice will not return
                // even if the user leaves without dismissing it.
                sharedPreferences.edit().putBoolean(PREF_EXPIRING_SOON_SHOWN, true).apply();
            }
        } else {
            // The reissue notice is only reached when the card is not expiring soon.
            if (card.isReissueAvailable() && !sharedPreferences.getBoolean(PREF_CAN_EXECUSE_REISSUE, false)) {
                shouldShowOverlay = true;
                showOverlay();
                sharedPreferences.edit().putBoolean(PREF_CAN_EXECUSE_REISSUE, true).apply();
            }
        }
        return shouldShowOverlay;
    }

    /**
     * Fades the overlay out. When the fade ends it hides the overlay and resets the read text to
     * the settings list. A plain dismiss (renewNow false) re-reads that text. Renew (renewNow
     * true) queues page tracking and then asks the listener to start a reissue with true.
     */
    private void hideOverlay(final boolean renewNow) {
        Animation animation = AnimationUtils.loadAnimation(getActivity(), BaseResources.anim.fade_out_short);
        AnimHelper.animate(animation, viewBinding.tmcReissueOnboarding, BaseResources.anim.fade_out_short, new AnimHelper.AnimationProgress() {

            @Override
            public void onAnimationComplete(int animId) {
                // The overlay is set to GONE only when the fade finishes, so until then handleBack
                // still sees it as VISIBLE.
                viewBinding.tmcReissueOnboarding.setVisibility(View.GONE);
                setAccessibility(false);
                if (!renewNow) {
                    readAccessibleText();
                } else {
                    queueTrackPage();
                }
                if (renewNow && mSettingsListener != null) {
                    mSettingsListener.onReissueOptionClick(true);
                }
            }
        });
    }

    @Override
    public void onResume() {
        // The read text follows whether an overlay appeared on this resume. If none did, the
        // settings list items are read.
        boolean shouldShowOverlay = checkOnboarding();
        setAccessibility(shouldShowOverlay);
        super.onResume();
    }

    /**
     * Makes the overlay visible and slides it up. The expiry message is filled with
     * getExpiryDate(true), and a "tmc-reissue-alert" page view is queued.
     */
    private void showOverlay() {
        viewBinding.tmcReissueOnboarding.setVisibility(View.VISIBLE);

        Animation animation = AnimationUtils.loadAnimation(getActivity(), LegacyCardSettingsResources.anim.slide_up);
        AnimHelper.animate(animation, viewBinding.tmcReissueOnboarding, LegacyCardSettingsResources.anim.slide_up, new AnimHelper.AnimationProgress() {
            @Override
            public void onAnimationComplete(int animId) {
                // The click listener is attached only after the slide-up completes, so taps made
                // during the animation do not reach onClick.
                viewBinding.tmcReissueOnboarding.setViewClickListener(TmcSettingsFragment.this);
            }
        });

        CardDetails card = getCardDetails();
        if (card != null) {
            String msg = getString(LegacyCardSettingsResources.string.tmc_expiring_message, card.getExpiryDate(true));
            viewBinding.tmcReissueOnboarding.setExpiryMsg(msg);
        }


        OmnitureAnalyticsUtils.queueTrackPageByName("tmc-reissue-alert", getSectionName());
    }

    private void setSwitchCardLockListener() {
        // Each switch change is passed on as onTapLockCard with the new checked state.
        viewBinding.tmcCardSettingsLockCard.cardLockSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (mSettingsListener != null) {
                mSettingsListener.onTapLockCard(isChecked);
            }
        });
    }

    /**
     * Sets the title and queues read text. When the overlay is shown, it reads the expiring
     * message and the renew prompt. Otherwise it reads the choose-PIN, reissue, expiry,
     * lost/stolen and terms labels.
     */
    private void setAccessibility(boolean expiryMsgShown) {

        setTitle(LegacyCardSettingsResources.string.action_bar_title_card_settings);

        CardDetails card = getCardDetails();
        // getExpiryDate gets the same flag as the overlay state, which matches showOverlay passing
        // true and updateUi passing false.
        String expiryDate = card != null ? card.getExpiryDate(expiryMsgShown) : "";
        if (expiryMsgShown) {
            appendReadText(getString(LegacyCardSettingsResources.string.tmc_expiring_message, expiryDate));
            appendReadText(LegacyCardSettingsResources.string.tmc_expired_card_renew);
        } else {
            appendReadText(LegacyCardSettingsResources.string.btn_choosepin);
            appendReadText(LegacyCardSettingsResources.string.tmc_reissue_card);
            appendReadText(this.getString(LegacyCardSettingsResources.string.tmc_card_expires_soon, expiryDate));
            appendReadText(LegacyCardSettingsResources.string.card_settings_lost_stolen_damaged_card);
            appendReadText(LegacyCardSettingsResources.string.btn_terms_conditions);
        }
    }

    private void updateAdditionalInfo() {
        CardDetails card = getCardDetails();
        // The extra card image is shown only for cards that are not single-cardholder, and this
        // code never hides it again.
        if (card != null && !card.isSingleCardHolder()) {
            viewBinding.additionalCardImageView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public MvpPresenter createPresenter() {
        return EmptyPresenter.INSTANCE;
    }

    @Override
    protected String getPageName() {
        return "card-settings-tmccard";
    }

    @Override
    public boolean handleBack() {
        // While the overlay is visible, back dismisses it the same way as Not now and consumes the
        // event. Otherwise the base class handles back.
        if (viewBinding.tmcReissueOnboarding != null && viewBinding.tmcReissueOnboarding.getVisibility() == View.VISIBLE) {
            hideOverlay(false);
            return true;
        }
        return super.handleBack();
    }

    @Override
    public void onClick(View v) {
        // Only the overlay's two buttons are handled; any other view id is ignored.
        final int id = v.getId();
        if (id == LegacyCardSettingsResources.ViewIds.btn_not_now) {
            hideOverlay(false);
        } else if (id == LegacyCardSettingsResources.ViewIds.btn_renew_tmc) {
            // The renew interaction is logged before the fade starts, and the listener is called
            // only after the fade completes.
            OmnitureAnalyticsUtils.queueTrackInteraction("tmc-reissue-alert", "reissue", "SS916", "start-selfservice");
            hideOverlay(true);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // register for bus events such as CardTempLockedEvent
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding must exist before updateAdditionalInfo and updateUi, which write into its
        // views.
        viewBinding = FragmentTmcSettingsBinding.inflate(inflater,container,false);

        updateAdditionalInfo();
        updateUi(getCardDetails());

        // click listeners are set through the AppDynamics instrumentation
        com.appdynamics.eumagent.runtime.c.C(viewBinding.tmcSettingsButtonChoosePin, v -> onTmcSettingsChoosePinClicked());
        com.appdynamics.eumagent.runtime.c.C(viewBinding.tmcReissueOptionLayout, v -> onTmcSettingsReIssueClicked());
        com.appdynamics.eumagent.runtime.c.C(viewBinding.tmcLostStolenDamaged, v -> onTmcSettingsLostStolenClicked());
        setSwitchCardLockListener();

        return viewBinding.getRoot();
    }

    /**
     * A null card leaves the views as inflated. The reissue row is visible only when
     * isReissueAvailable is true, and the expiry text uses getExpiryDate(false).
     */
    private void updateUi(CardDetails card) {
        if (card != null) {
            BitmapUitls.setCardBitmap(viewBinding.cardImageView, card.getCardImageName());

            viewBinding.tmcReissueOptionLayout.setVisibility(card.isReissueAvailable() ? View.VISIBLE : View.GONE);
            viewBinding.cardExpiryDateInfo.setText(getString(LegacyCardSettingsResources.string.tmc_card_expires_soon, card.getExpiryDate(false)));

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration in onCreate, so bus events stop reaching this fragment once it
        // is destroyed.
        EventBus.getDefault().unregister(this);
    }

    /**
     * EventBus calls this on the main thread for each posted CardTempLockedEvent.
     */
    public void onEventMainThread(CardTempLockedEvent event) {
        if (mSettingsListener != null) {
            mSettingsListener.onCardTempLocked();
        }
    }

    public void onTmcSettingsChoosePinClicked() {
        if (mSettingsListener != null) {
            mSettingsListener.onTravelMoneyChoosePINClicked();
        }
    }

    public void onTmcSettingsLostStolenClicked() {
        if (mSettingsListener != null) {
            mSettingsListener.onTmcMisplacedCardClicked();
        }
    }

    public void onTmcSettingsReIssueClicked() {
        if (mSettingsListener != null) {
            mSettingsListener.onReissueOptionClick(false);
        }
    }

    /**
     * Replaces the stored card and refreshes the image, reissue row and expiry text. It does not
     * re-run the onboarding check or the additional-card image.
     */
    public void updateReissueInfo(CardDetails card) {
        setCardDetails(card);
        updateUi(card);
    }
}
