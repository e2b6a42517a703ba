/*
 * Renders the identity-check dashboard and forwards each button click, back press and resume to
 * EcvDashboardPresenter. The presenter calls back through the EcvDashboardMvpView methods to set
 * text, open screens or switch views. onCreate builds the presenter on two switchblade-backed
 * switches, stacks the uplift view and the hidden redirecting view in one FrameLayout, wires the
 * clicks, attaches itself and only then passes the intent to the presenter. Both launch callbacks
 * end on the redirecting view, whose button asks the presenter to go to NetBank logon. Account
 * details are formatted here into both the displayed text and the share text.
 */
package com.fenletra.netbank.feature.ecvdashboard;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.fenletra.business.switchblade.SwitchbladeManager;
import com.fenletra.featureflagging.Features;
import com.fenletra.netbank.NetbankResourceIds;
import com.fenletra.netbank.base.BaseActivity;
import com.fenletra.netbank.base.di.BaseActivityEntrypoint;
import com.fenletra.netbank.databinding.EcvRedirectingViewBinding;
import com.fenletra.netbank.databinding.EcvUpliftViewBinding;
import com.fenletra.netbank.featureflag.SwitchConstants;

import java.util.HashMap;

import javax.inject.Inject;

import dagger.hilt.android.EntryPointAccessors;

/**
 * Dashboard for customers who still have to verify their identity (ECV). Before verification it
 * offers to start the check or to set a reminder; after an account was opened it first shows the
 * new account details to save or share. EcvDashboardPresenter holds the state and the flow; this
 * screen only renders what it is told.
 */
public class EcvDashboardActivity extends BaseActivity implements EcvDashboardMvpView {

    /** Extra keys; the first six are the ones EcvDashboardPresenter reads. */
    private static final String EXTRA_TITLE = "title";
    private static final String EXTRA_BUTTON_TITLE = "button_title";
    private static final String EXTRA_IMAGE_RESOURCE = "image_resource";
    private static final String EXTRA_ACCOUNT_NUMBERS = "account_numbers";
    private static final String EXTRA_NETBANK_ID = "netbank_id";
    private static final String EXTRA_ACCOUNT_NAME_MAP = "accountNameMap";
    private static final String EXTRA_PRODUCT_IDS = "product_ids";
    private static final String EXTRA_APPLICATION_IDS = "application_ids";
    private static final String EXTRA_HAS_WARNING = "has_warning";

    /**
     * onCreate assigns this field itself before any use shown here, so the presenter in use is
     * always the one built there.
     */
    @Inject
    EcvDashboardPresenter ecvDashboardPresenter;

    private EcvUpliftViewBinding upliftBinding;

    private EcvRedirectingViewBinding redirectingBinding;

    /** Set while the warning page is still owed before the next step; it is shown once. */
    private boolean hasWarning;

    /**
     * Filled by setShareDetailInfo. openShareActivity sends whatever is here, which is null if
     * that method has not run yet.
     */
    private String shareDetailInfo;

    /** The account details last shown, put back when the customer returns to them. */
    private String accountInfoText;

    /**
     * Each argument is stored under its own key. EXTRA_HAS_WARNING is the one this activity reads
     * itself, in onCreate.
     */
    public static Intent createIntent(Context context,
                                      String title,
                                      int drawableId,
                                      String buttonTitle,
                                      String[] accountNumbers,
                                      String netBankId,
                                      String[] productIds,
                                      String[] applicationIds,
                                      boolean hasWarning,
                                      HashMap<String, String> accountNumberNameMap) {
        return new Intent(context, EcvDashboardActivity.class)
                .putExtra(EXTRA_TITLE, title)
                .putExtra(EXTRA_IMAGE_RESOURCE, drawableId)
                .putExtra(EXTRA_BUTTON_TITLE, buttonTitle)
                .putExtra(EXTRA_ACCOUNT_NUMBERS, accountNumbers)
                .putExtra(EXTRA_NETBANK_ID, netBankId)
                .putExtra(EXTRA_PRODUCT_IDS, productIds)
                .putExtra(EXTRA_APPLICATION_IDS, applicationIds)
                .putExtra(EXTRA_HAS_WARNING, hasWarning)
                .putExtra(EXTRA_ACCOUNT_NAME_MAP, accountNumberNameMap);
    }

    @Override
    protected boolean activityRequiresAuthentication() {
        // Shown to onboarding customers right after registration, before a full logon.
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EcvDashboardComponent would build the presenter on featureflagging.Switches, which is not
        // in the build yet; the presenter is made here on the same two switchblade keys instead.
        final SwitchbladeManager switchbladeManager = getAppComponent().getSwitchbladeManager();
        // The decommission switch needs both the remote switchblade key and the local Features
        // flag, so a remote key that is on with the local flag off gives false. The web experience
        // switch reads the remote key alone. Both are read again on every call, not cached.
        ecvDashboardPresenter = new EcvDashboardPresenter(uiAuthTools, new IdvSwitch() {
            @Override
            public boolean getEcvDecommissionEnabled() {
                return switchbladeManager.isFeatureEnabled(SwitchConstants.INSTANCE.getEcvNativeDecommission())
                        && Features.EcvNativeDecommission.getEnabled();
            }

            @Override
            public boolean getIdvWebExperienceEnabled() {
                return switchbladeManager.isFeatureEnabled(SwitchConstants.INSTANCE.getIDVWebExperienceEnabled());
            }
        });

        // Both views live in one FrameLayout and are swapped by visibility: the uplift view shows
        // first and the redirecting view starts hidden.
        FrameLayout root = new FrameLayout(this);
        upliftBinding = EcvUpliftViewBinding.inflate(getLayoutInflater(), root, true);
        redirectingBinding = EcvRedirectingViewBinding.inflate(getLayoutInflater(), root, true);
        redirectingBinding.getRoot().setVisibility(View.GONE);
        setContentView(root);

        // A missing extra means no warning page is owed.
        hasWarning = getIntent().getBooleanExtra(EXTRA_HAS_WARNING, false);
        upliftBinding.buttonStartEcv.setOnClickListener(v -> {
            // Passes the current flag, then clears it. With the extra set to true, the first click
            // passes true and every later click passes false.
            ecvDashboardPresenter.onNextButtonClick(hasWarning);
            hasWarning = false;
        });
        // This button's label switches between the reminder and save-details texts, but the click
        // always goes to onSaveDetailsClick, and the presenter decides what it does.
        upliftBinding.buttonRemindMe.setOnClickListener(v -> ecvDashboardPresenter.onSaveDetailsClick());
        // Reachable only once showEcvRedirectingView has made this view visible.
        redirectingBinding.successTemplate.setButtonClickListener(v -> ecvDashboardPresenter.onRedirectingToNetbankLogon());
        redirectingBinding.buttonClose.setOnClickListener(v -> finish());

        // The view is attached before the presenter reads the intent, so any view call the
        // presenter makes from its onCreate has a target.
        ecvDashboardPresenter.setEcvDashboardMvpView(this);
        ecvDashboardPresenter.onCreate(getIntent());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Coming back from the web flow or the NetBank logon ends this session.
        ecvDashboardPresenter.logOffIfIdvWebFlowIsLaunched();
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back does not finish the activity by itself; whatever happens is
        // left to the presenter.
        ecvDashboardPresenter.onBackPressed();
    }

    @Override
    public void setFormattedAccountInfoText(String netbankId,
                                            String firstAccountName, String firstAccountBsb, String firstAccountNumber,
                                            String secondAccountName, String secondAccountBsb, String secondAccountNumber) {
        accountInfoText = formatAccountInfo(netbankId, firstAccountName, firstAccountBsb,
                firstAccountNumber, secondAccountName, secondAccountBsb, secondAccountNumber);
        upliftBinding.description.setText(accountInfoText);
    }

    @Override
    public void openShareActivity() {
        // Plain-text send with shareDetailInfo as the body. setShareDetailInfo must have run
        // first, or the body extra is null.
        Intent share = new Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, shareDetailInfo);
        // A null chooser title leaves the system's default heading.
        startActivity(Intent.createChooser(share, null));
    }

    @Override
    public void setShareDetailInfo(String netbankId,
                                   String firstAccountName, String firstAccountBsb, String firstAccountNumber,
                                   String secondAccountName, String secondAccountBsb, String secondAccountNumber) {
        shareDetailInfo = formatAccountInfo(netbankId, firstAccountName, firstAccountBsb, firstAccountNumber,
                secondAccountName, secondAccountBsb, secondAccountNumber);
    }

    @Override
    public void moveTaskToBack() {
        // Passing true sends the whole task back even when this activity is not its root, so the
        // app leaves the foreground without finishing.
        moveTaskToBack(true);
    }

    @Override
    public void launchEcvFlow() {
        // The native verification flow is not part of this app any more: the customer is sent on
        // to verify through NetBank, as when the check is decommissioned.
        showEcvRedirectingView();
    }

    @Override
    public void launchIdvWebFlow() {
        showEcvRedirectingView();
    }

    @Override
    public void launchNetbankLogon() {
        // The login intent comes from the base entry point rather than from an injected field.
        startActivity(EntryPointAccessors.fromActivity(this, BaseActivityEntrypoint.class)
                .getLoginNav().createLoginIntent(this));
    }

    @Override
    public void changeTextWithAnimation() {
        // The account details fade out and the verification copy fades in.
        upliftBinding.description.animate().alpha(0f).withEndAction(() -> {
            setEcvViewAttributes();
            upliftBinding.description.animate().alpha(1f);
        });
    }

    @Override
    public void showEcvReminder() {
        // Opens the reminder screen for a result, under SetEcvReminderActivity's own request code.
        startActivityForResult(new Intent(this, SetEcvReminderActivity.class), SetEcvReminderActivity.REQUEST_CODE);
    }

    @Override
    public void setEcvViewAttributes() {
        upliftBinding.description.setText(NetbankResourceIds.string.ecv_hint);
        upliftBinding.buttonRemindMe.setText(NetbankResourceIds.string.ecv_remind_me);
    }

    @Override
    public void setSaveDetailViewAttributes() {
        upliftBinding.description.setText(accountInfoText);
        upliftBinding.buttonRemindMe.setText(NetbankResourceIds.string.save_details_button);
    }

    /**
     * Unlike the no-argument variant, this sets the title and the main button and leaves the
     * description as it is.
     */
    @Override
    public void setSaveDetailViewAttributes(String title, String buttonTitle) {
        upliftBinding.ecvTitle.setText(title);
        upliftBinding.buttonStartEcv.setText(buttonTitle);
        upliftBinding.buttonRemindMe.setText(NetbankResourceIds.string.save_details_button);
    }

    @Override
    public void setViewInfo(int imageResource, String title, String buttonTitle) {
        // 0 means the intent carried no image.
        if (imageResource != 0) {
            upliftBinding.logo.setImageResource(imageResource);
        }
        upliftBinding.ecvTitle.setText(title);
        upliftBinding.buttonStartEcv.setText(buttonTitle);
    }

    @Override
    public void showWarningPage() {
        startActivity(new Intent(this, EcvDashboardWarningActivity.class));
    }

    @Override
    public void startEcv() {
        ecvDashboardPresenter.startVerificationFlow();
    }

    @Override
    public void showEcvRedirectingView() {
        // The uplift view is hidden first. The redirecting texts are set again on every call
        // before the view is shown, so repeated calls leave the same content.
        upliftBinding.getRoot().setVisibility(View.GONE);
        redirectingBinding.successTemplate.setHeader(getString(NetbankResourceIds.string.ecv_redirecting_message_title));
        redirectingBinding.successTemplate.setDescription(getString(NetbankResourceIds.string.ecv_redirecting_message_description));
        redirectingBinding.successTemplate.setButtonText(getString(NetbankResourceIds.string.ecv_redirecting_button));
        redirectingBinding.buttonClose.setContentDescription(getString(NetbankResourceIds.string.ecv_redirecting_close_button_description));
        redirectingBinding.getRoot().setVisibility(View.VISIBLE);
    }

    /** NetBank id and one or two accounts, in the app's share wording. */
    private String formatAccountInfo(String netbankId,
                                     String firstAccountName, String firstAccountBsb, String firstAccountNumber,
                                     String secondAccountName, String secondAccountBsb, String secondAccountNumber) {
        // A null second account number picks the single-account string and drops the other
        // second-account values. For example, with only a first account the format receives the
        // NetBank id and the three first-account fields.
        if (secondAccountNumber == null) {
            return getString(NetbankResourceIds.string.customer_info_share_string,
                    netbankId, firstAccountName, firstAccountBsb, firstAccountNumber);
        }
        return getString(NetbankResourceIds.string.customer_info_share_string_dual_accounts,
                netbankId, firstAccountName, firstAccountBsb, firstAccountNumber,
                secondAccountName, secondAccountBsb, secondAccountNumber);
    }
}
