/*
 * Shows the user's current international money transfer, BPAY and unlinked account limits, and
 * lets the user open a picker to change one. onCreate injects dependencies, lays out the screen
 * and binds the view fields. Only then does it register with PaymentLimitsPresenter and start the
 * fetch, because the view methods below use those fields. Tapping a row hands the choice to the
 * presenter and logs an analytics interaction, and the dialog's update request is forwarded to the
 * last picker shown. A GetUpdatePaymentsLimitsEvent triggers a fresh fetch, and errors appear in
 * an inline layout rather than a dialog.
 */
package com.fenletra.netbank.feature.paymentlimits;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.ActionBar;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.fenletra.extensions.EdgeToEdgeKt;
import com.fenletra.helix.services.paymentpreferences.PaymentsLimitType;
import com.fenletra.helix.services.paymentpreferences.PaymentsLimits;
import com.fenletra.netbank.R;
import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.analytics.TrackInteractionV2Dto;
import com.fenletra.netbank.analytics.TrackPageV2Dto;
import com.fenletra.netbank.base.BaseActivity;
import com.fenletra.netbank.business.Format;
import com.fenletra.netbank.events.factory.FenleTraApiEventFactory;
import com.fenletra.netbank.feature.paymentlimits.dialog.PaymentLimitsDialog;
import com.fenletra.netbank.feature.paymentlimits.inject.DaggerPaymentLimitsComponent;
import com.fenletra.netbank.navigation.LoginNav;
import com.fenletra.netbank.utils.Constants;

import java.util.List;

import javax.inject.Inject;

public class PaymentLimitsActivity
        extends BaseActivity
        implements PaymentLimitsMvpView, PaymentLimitsDialog.PaymentLimitsDialogListener {

    private static final String PAYMENT_LIMITS_DIALOG = "PaymentLimitsDialog";
    /**
     * Bill payment limit string that is shown as unlimited. Only an exact match shows the
     * unlimited label, so "999999999.00" would still be formatted as an amount.
     */
    private static final String UNLIMITED_BPAY_AMOUNT = "999999999";

    private LinearLayout mErrorLayout;
    private TextView mErrorTextView;
    private LinearLayout mRootLayout;
    private LinearLayout mLayoutImtTransferLimit;
    private LinearLayout mLayoutBpayLimit;
    private LinearLayout mLayoutUnlinkedAccountsLimit;
    private Button mBtnCardWithdrawalLimitOnBoarding;
    private View mDividerCardWithdrawalLimitOnBoarding;
    /**
     * Holds the last picker shown. requestUpdatePaymentLimits uses it, so
     * showPaymentLimitPickerDialog must have set it first.
     */
    private PaymentLimitsDialog mPaymentLimitDialog;
    private TextView mTxtTitle;
    private TextView mTxtDisclaimer;
    private TextView mTxtImtAmount;
    private TextView mTxtBpayAmount;
    private TextView mTxtUnlinkedAmount;

    @Inject
    Analytics analytics;

    @Inject
    LoginNav loginNav;

    @Inject
    PaymentLimitsPresenter mPaymentLimitsPresenter;

    /**
     * Logs the onboarding tap, then stores FALSE under the "CardsOnboarding" preference, then
     * opens the wallet screen from the cards navigation. The preference is written before this
     * screen is left.
     */
    private final View.OnClickListener onCardWithdrawalOnBoardingListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            analytics.trackInteractionV2(
                    new TrackInteractionV2Dto.Builder()
                            .page("")
                            .interaction("card-wthdrw_limit_deeplink")
                            .build()
            );
            getAppPreferences().set("CardsOnboarding", Boolean.FALSE);
            startActivity(getUiAppComponent().getCardsNav().createUpliftWalletIntent());
        }
    };

    /**
     * Shared by all three limit rows. The clicked view's id selects both the presenter call and
     * the analytics product id.
     */
    private final View.OnClickListener onItemSelectedListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            String productIdForAnalytics;
            if (v.getId() == R.id.lyt_unlinked_accounts) {
                mPaymentLimitsPresenter.onUnlinkedAccountClicked();
                productIdForAnalytics = "SS909";
            } else if (v.getId() == R.id.lyt_bpay_limits) {
                mPaymentLimitsPresenter.onBpayClicked();
                productIdForAnalytics = "SS908";
            } else {
                mPaymentLimitsPresenter.onImtClicked();
                productIdForAnalytics = "SS910";
            }

            // The presenter is called first, then one update-begin interaction with the chosen
            // product id is logged per tap.
            analytics.trackInteractionV2(
                    new TrackInteractionV2Dto.Builder()
                            .page("")
                            .interaction("update-begin")
                            .productId(productIdForAnalytics)
                            .milestone("payment-limit-change-start")
                            .build()
            );
        }
    };

    /**
     * Redirects to login when the presenter reports no authenticated user. finish() only schedules
     * closing, so onCreate still completes its remaining setup afterwards.
     */
    private void showLoginIfNotAuthenticated() {
        if (!mPaymentLimitsPresenter.isUserAuthenticated()) {
            startLoginActivity();
        }
    }

    @Override
    public void setViewAttributesInVisible() {
        setViewVisibility(View.GONE);
    }

    /**
     * The error layout is not in this set, so showing or hiding the limit views never changes it.
     */
    private void setViewVisibility(int visibility) {
        mTxtDisclaimer.setVisibility(visibility);
        mTxtTitle.setVisibility(visibility);
        mLayoutImtTransferLimit.setVisibility(visibility);
        mLayoutBpayLimit.setVisibility(visibility);
        mLayoutUnlinkedAccountsLimit.setVisibility(visibility);
        mBtnCardWithdrawalLimitOnBoarding.setVisibility(visibility);
        mDividerCardWithdrawalLimitOnBoarding.setVisibility(visibility);
    }

    /**
     * Must run before the presenter receives this view, because every view callback uses these
     * fields. onCreate calls it just before setPaymentLimitsMvpView.
     */
    private void setViewAttributes() {
        mRootLayout = findViewById(R.id.root_lyt);
        mLayoutImtTransferLimit = findViewById(R.id.lyt_international_money_transfer);
        mTxtImtAmount = findViewById(R.id.txt_international_accounts);
        mLayoutBpayLimit = findViewById(R.id.lyt_bpay_limits);
        mTxtBpayAmount = findViewById(R.id.txt_bpay_limits);
        mLayoutUnlinkedAccountsLimit = findViewById(R.id.lyt_unlinked_accounts);
        mTxtUnlinkedAmount = findViewById(R.id.txt_unlinked_accounts_limits);
        mBtnCardWithdrawalLimitOnBoarding = findViewById(R.id.btn_card_withdrawal_limit_onboarding);
        mDividerCardWithdrawalLimitOnBoarding = findViewById(R.id.divider_card_withdrawal_limit_onboarding);
        mErrorLayout = findViewById(R.id.lyt_error);
        mTxtTitle = findViewById(R.id.title);
        mTxtDisclaimer = findViewById(R.id.txt_disclaimer);
        mErrorTextView = findViewById(R.id.txt_error_message);
    }

    private void startLoginActivity() {
        Intent intent = getIntent();
        // If there is an intent, the login intent is built from it. If there is none, the no-flags
        // variant is used.
        final Intent loginIntent = intent == null ? loginNav.createLoginIntentNoFlags(this) :
                loginNav.createLoginIntent(intent,this);
        startActivity(loginIntent);
        finish();
    }

    @Override
    protected boolean activityRequiresAuthentication() {
        return true;
    }

    @Override
    public void hideProgressDialogView() {
        hideProgressDialog();
    }

    @Override
    public void onCancel() {
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // Injection comes before super.onCreate, so analytics, loginNav and the presenter are
        // ready for every step below.
        DaggerPaymentLimitsComponent.builder().appComponent(getAppComponent()).build().inject(this);
        EdgeToEdge.enable(this);
        super.onCreate(bundle);
        setContentView(R.layout.settings_manage_payment_limits);
        setupToolbar();
        EdgeToEdgeKt.applyEdgeToEdgePadding(getToolbar(), null);
        ScrollView scrollView = findViewById(R.id.payment_limit_home);
        // Top padding stays zero because the toolbar gets its own edge-to-edge padding. The sides
        // and bottom take the system-bar and cutout insets, so a 48px bottom inset plus a 20px
        // spacing value gives 68px of bottom padding. setClipToPadding(false) lets content scroll
        // into that padding, and returning CONSUMED keeps the insets from reaching child views.
        ViewCompat.setOnApplyWindowInsetsListener(scrollView, new OnApplyWindowInsetsListener() {
            @Override
            public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
                Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout());
                scrollView.setClipToPadding(false);
                v.setPadding(systemBars.left, 0, systemBars.right, systemBars.bottom + getResources().getDimensionPixelSize(com.fenletra.honeycomb.R.dimen.spacing2_5x));
                return WindowInsetsCompat.CONSUMED;
            }
        });
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(getText(R.string.action_bar_title_payment_limits));
        }
        // The title is set on the action bar when one exists, and on the activity in every case.
        setTitle(R.string.action_bar_title_payment_limits);
        showLoginIfNotAuthenticated();
        analytics.trackPageV2(
                new TrackPageV2Dto.Builder()
                        .section("settings")
                        .page("payment-limits")
                        .build()
        );
        setViewAttributes();
        mPaymentLimitsPresenter.setPaymentLimitsMvpView(this);
        mPaymentLimitsPresenter.retrievePaymentLimits();
    }

    /**
     * Reacts to a completed update by fetching the limits again instead of closing, so the screen
     * shows the new values.
     */
    public void onEventMainThread(FenleTraApiEventFactory.GetUpdatePaymentsLimitsEvent event) {
        // reload the payment limits
        mPaymentLimitsPresenter.retrievePaymentLimits();
    }

    @Override
    public void onPaymentsLimitsUpdateStarted() {
        super.showProgressDialog();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume is forwarded to the presenter after the base handling.
        mPaymentLimitsPresenter.onResume();
    }

    @Override
    protected void onStepUpSuccessful() {
        super.onStepUpSuccessful();
        mPaymentLimitsPresenter.onStepUpSuccessful();
    }

    @Override
    public void requestUpdatePaymentLimits() {
        mPaymentLimitDialog.requestUpdatePaymentLimit();
    }

    @Override
    public void setCurrentLimit(PaymentsLimits limits) {
        // Each current limit arrives as a string and is parsed with Double.valueOf. That call
        // throws NumberFormatException for non-numeric text and NullPointerException for null.
        PaymentsLimitType paymentsLimitType = limits.getPaymentLimits();

        mTxtImtAmount.setText(Format.formatCurrencyNoDecimals(
                Double.valueOf(paymentsLimitType.getImtPayments().getCurrentLimit()).doubleValue()));

        String bpayAmount = paymentsLimitType.getBillPayments().getCurrentLimit();

        // Formatting happens before the unlimited check, so even "999999999" is parsed first.
        // "5000" then shows the formatted amount, while "999999999" shows the unlimited string.
        String bpayFormattedAmount = Format.formatCurrencyNoDecimals(Double.valueOf(bpayAmount));
        if (bpayAmount.equals(UNLIMITED_BPAY_AMOUNT)) {
            mTxtBpayAmount.setText(getString(R.string.unlimited_amount));
        } else {
            mTxtBpayAmount.setText(bpayFormattedAmount);
        }

        mTxtUnlinkedAmount.setText(Format.formatCurrencyNoDecimals(
                Double.valueOf(paymentsLimitType.getOpenPayment().getCurrentLimit()).doubleValue()));
    }

    @Override
    public void setSelectedItemListener(boolean cardWithdrawalPropertyOnBoardingIsEnabled) {
        // The three limit rows always get the shared row listener.
        com.appdynamics.eumagent.runtime.c.C(mLayoutImtTransferLimit, onItemSelectedListener);
        com.appdynamics.eumagent.runtime.c.C(mLayoutBpayLimit, onItemSelectedListener);
        com.appdynamics.eumagent.runtime.c.C(mLayoutUnlinkedAccountsLimit, onItemSelectedListener);
        // The onboarding button gets its listener only when the flag is true. Otherwise it gets
        // none here.
        if (cardWithdrawalPropertyOnBoardingIsEnabled) {
            com.appdynamics.eumagent.runtime.c.C(mBtnCardWithdrawalLimitOnBoarding, onCardWithdrawalOnBoardingListener);
        }
    }

    @Override
    public void setViewAttributesVisible() {
        setViewVisibility(View.VISIBLE);
    }

    @Override
    public void showError(String message) {
        // The root layout is switched to vertical and given full-size, centered layout parameters
        // before the error layout is made visible with the message.
        mRootLayout.setOrientation(LinearLayout.VERTICAL);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        params.gravity = Gravity.CENTER;
        mRootLayout.setLayoutParams(params);
        mErrorLayout.setVisibility(View.VISIBLE);
        mErrorTextView.setText(message);
    }

    @Override
    public void showGenericErrorLegacy() {
        // This string comes from the base UI module's resources, which is why it uses the full R
        // qualifier beside the imported app R.
        showError(getString(com.fenletra.netbank.ui.base.R.string.generic_error_message));
    }

    @Override
    public void showPaymentLimitPickerDialog(List<String> paymentLimitChoices, PaymentsLimits paymentsLimits,
            int titleId, Constants.PaymentLimitType type) {
        mPaymentLimitDialog = new PaymentLimitsDialog();
        // isInFlow is always false here, and the dialog is tagged PAYMENT_LIMITS_DIALOG in the
        // fragment manager.
        mPaymentLimitDialog.init(paymentLimitChoices, paymentsLimits, this.getString(titleId), type, false);
        mPaymentLimitDialog.show(getSupportFragmentManager(), PAYMENT_LIMITS_DIALOG);
    }

    @Override
    public void showProgressDialogView() {
        showProgressDialog();
    }
}
