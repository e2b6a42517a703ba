/*
 * Drives the dashboard screen through three states. onCreate reads the launch intent: with both
 * account numbers and a NetBank ID it enters save-details and shows formatted account text,
 * otherwise it shows the verification view. Next in save-details moves to a transition state, Back
 * from there returns to save-details, and Next in the other states starts verification. Feature
 * switches pick the verification flow, and a flag records a web flow or logon launch so that
 * logOffIfIdvWebFlowIsLaunched logs off once afterwards.
 */
package com.fenletra.netbank.feature.ecvdashboard;

import android.content.Intent;

import com.fenletra.netbank.utils.OmnitureAnalyticsUtils;
import com.fenletra.netbank.utils.UiAuthTools;

import java.util.Map;

public class EcvDashboardPresenter {

    private enum EcvStates {
        SAVE_DETAILS, ECV_TRANSITION, VERIFY_ECV
    }

    private final UiAuthTools authTools;

    private EcvDashboardMvpView mEcvDashboardMvpView;

    private String[] mAccountNumbers;

    private String mTitle;

    private String mButtonTitle;

    private String mFirstAccountName;

    private String mFirstAccountBsb;

    private String mFirstAccountNumber;

    private String mSecondAccountName;

    private String mSecondAccountBsb;

    private String mSecondAccountNumber;

    private int mDrawableId;

    private String mNetBankId;

    private Map<String, String> mAccountNameMap;

    /**
     * Starts as VERIFY_ECV and is set again by setViewAttributes on every onCreate.
     */
    private EcvStates mEcvState = EcvStates.VERIFY_ECV;

    private final IdvSwitch idvSwitch;

    /**
     * Set when the IDV web flow or NetBank logon is launched, and cleared by
     * logOffIfIdvWebFlowIsLaunched so logoff runs once per launch.
     */
    private boolean launchedIdvWebFlow = false;

    public EcvDashboardPresenter(UiAuthTools authTools, IdvSwitch idvSwitch) {
        this.authTools = authTools;
        this.idvSwitch = idvSwitch;
    }

    public void logOffIfIdvWebFlowIsLaunched() {
        if (launchedIdvWebFlow) {
            launchedIdvWebFlow = false;
            authTools.logoff();
        }
    }

    /**
     * Back from the transition state steps back to save-details instead of leaving; from any other
     * state the whole task goes to the background.
     */
    public void onBackPressed() {
        if (mEcvState == EcvStates.ECV_TRANSITION) {
            mEcvState = EcvStates.SAVE_DETAILS;
            mEcvDashboardMvpView.setSaveDetailViewAttributes();
        } else {
            mEcvDashboardMvpView.moveTaskToBack();
        }
    }

    public void onCreate(Intent intent) {
        if (intent != null) {
            setIntentExtras(intent);
        }
        setViewAttributes();
    }

    /**
     * isDirty takes precedence: the warning page is shown and the state is left unchanged.
     */
    public void onNextButtonClick(final boolean isDirty) {
        if (isDirty) {
            mEcvDashboardMvpView.showWarningPage();
        } else {
            if (mEcvState == EcvStates.SAVE_DETAILS) {
                mEcvState = EcvStates.ECV_TRANSITION;
                OmnitureAnalyticsUtils.queueTrackPageInteraction(
                        "origination", "account-details",
                        "next-btn");
                mEcvDashboardMvpView.changeTextWithAnimation();
            } else {
                // Reached in both VERIFY_ECV and ECV_TRANSITION, so the second Next on the
                // save-details path starts verification.
                OmnitureAnalyticsUtils.queueTrackPageInteraction(
                        "origination", "onboarding-dashboard",
                        "id-check-btn");
                mEcvDashboardMvpView.startEcv();
            }
        }
    }

    public void onRedirectingToNetbankLogon() {
        launchedIdvWebFlow = true;
        mEcvDashboardMvpView.launchNetbankLogon();
    }

    /**
     * Only in save-details does this share the details; in the other two states it shows the
     * reminder instead.
     */
    public void onSaveDetailsClick() {
        if (mEcvState == EcvStates.SAVE_DETAILS) {
            setShareDetailInfo();
        } else {
            mEcvDashboardMvpView.showEcvReminder();
        }
    }

    public void onSetEcvReminder() {
        mEcvDashboardMvpView.showEcvReminder();
    }

    /**
     * Must be called before onCreate or any event method, because every method except
     * logOffIfIdvWebFlowIsLaunched calls the view without a null check.
     */
    public void setEcvDashboardMvpView(EcvDashboardMvpView mEcvDashboardMvpView) {
        this.mEcvDashboardMvpView = mEcvDashboardMvpView;
    }
    
    public void startVerificationFlow() {
        // The decommission switch wins over the web experience switch, and only the web flow
        // branch sets the logoff flag.
        if (idvSwitch.getEcvDecommissionEnabled()) {
            mEcvDashboardMvpView.showEcvRedirectingView();
        } else if (idvSwitch.getIdvWebExperienceEnabled()) {
            mEcvDashboardMvpView.launchIdvWebFlow();
            launchedIdvWebFlow = true;
        } else {
            mEcvDashboardMvpView.launchEcvFlow();
        }
    }

    private void setFormattedAccountInfo() {
        //Format First Account Info
        String account1BsbOriginal = mAccountNumbers[0].substring(0, 6);
        String account1AccOriginal = mAccountNumbers[0].substring(6);

        mFirstAccountBsb = String.format(
                "%s-%s", account1BsbOriginal.substring(0, 3), account1BsbOriginal.substring(3));
        mFirstAccountNumber = String.format(
                "%s %s", account1AccOriginal.substring(0, 4), account1AccOriginal.substring(4));

        // Without a name map the names keep their earlier values, which are null on first use.
        if (mAccountNameMap != null) {
            mFirstAccountName = mAccountNameMap.get(mAccountNumbers[0]);
        }

        //Format Second Account Info (If it exists)
        if (mAccountNumbers.length > 1) {
            String account2BsbOriginal = mAccountNumbers[1].substring(0, 6);
            String account2AccOriginal = mAccountNumbers[1].substring(6);

            mSecondAccountBsb = String.format(
                    "%s-%s", account2BsbOriginal.substring(0, 3), account2BsbOriginal.substring(3));
            mSecondAccountNumber = String.format(
                    "%s %s", account2AccOriginal.substring(0, 4), account2AccOriginal.substring(4));

            if (mAccountNameMap != null) {
                mSecondAccountName = mAccountNameMap.get(mAccountNumbers[1]);
            }
        }

        mEcvDashboardMvpView.setFormattedAccountInfoText(
                mNetBankId,
                mFirstAccountName, mFirstAccountBsb, mFirstAccountNumber,
                mSecondAccountName, mSecondAccountBsb, mSecondAccountNumber);
    }

    private void setIntentExtras(Intent intent) {
        mTitle = intent.getStringExtra("title");
        mButtonTitle = intent.getStringExtra("button_title");
        // A missing image_resource extra yields 0.
        mDrawableId = intent.getIntExtra("image_resource", 0);
        mAccountNumbers = intent.getStringArrayExtra("account_numbers");
        mNetBankId = intent.getStringExtra("netbank_id");
        mAccountNameMap = (Map<String, String>) intent.getSerializableExtra("accountNameMap");
    }

    private void setShareDetailInfo() {
        mEcvDashboardMvpView.setShareDetailInfo(mNetBankId,
                mFirstAccountName, mFirstAccountBsb, mFirstAccountNumber,
                mSecondAccountName, mSecondAccountBsb, mSecondAccountNumber);
        mEcvDashboardMvpView.openShareActivity();
    }

    private void setViewAttributes() {
        // Both extras must be present for the save-details layout. If either is missing, or the
        // intent was null, the verification layout is shown with the stored title, button text and
        // image.
        if (mAccountNumbers != null && mNetBankId != null) {
            mEcvState = EcvStates.SAVE_DETAILS;
            mEcvDashboardMvpView.setSaveDetailViewAttributes(mTitle, mButtonTitle);
            setFormattedAccountInfo();
        } else {
            mEcvState = EcvStates.VERIFY_ECV;
            mEcvDashboardMvpView.setEcvViewAttributes();
            mEcvDashboardMvpView.setViewInfo(mDrawableId, mTitle, mButtonTitle);
        }
    }
}
