/*
 * Shows a payment limit picker over a transparent screen and reports back to the starting activity
 * once an update goes through. onCreate injects dependencies and registers this class as the view
 * of PaymentLimitsInFlowPresenter. It then passes in the limit type from the intent and asks the
 * presenter for the current limits while a forced progress dialog is up. The view methods below
 * open the picker, toggle progress and show errors. A GetUpdatePaymentsLimitsEvent ends the screen
 * with RESULT_OK, while the error and cancel paths finish without setting a result, which Android
 * delivers as RESULT_CANCELED.
 */
package com.fenletra.netbank.feature.paymentlimits;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.EdgeToEdge;

import com.fenletra.extensions.EdgeToEdgeKt;
import com.fenletra.helix.app.AppInstance;
import com.fenletra.helix.services.paymentpreferences.PaymentsLimits;
import com.fenletra.netbank.base.BaseHelixActivity;
import com.fenletra.netbank.dialogs.BaseDialogsUtil;
import com.fenletra.netbank.dialogs.DismissDialogListener;
import com.fenletra.netbank.events.ErrorEvent;
import com.fenletra.netbank.events.factory.FenleTraApiEventFactory;
import com.fenletra.netbank.feature.paymentlimits.dialog.PaymentLimitsDialog;
import com.fenletra.netbank.feature.paymentlimits.inject.DaggerPaymentLimitsComponent;
import com.fenletra.netbank.feature.paymentlimits.model.PaymentLimitsInFlowMvpView;
import com.fenletra.netbank.ui.base.R;
import com.fenletra.netbank.utils.Constants;

import java.util.List;

import javax.inject.Inject;

/**
 * Transparent activity that shows the payment limit picker and returns the result of the update.
 */
public class PaymentLimitTransparentHelixActivity extends BaseHelixActivity
        implements PaymentLimitsDialog.PaymentLimitsDialogListener, PaymentLimitsInFlowMvpView {
    /**
     * Intent extra key under which the caller must put a Constants.PaymentLimitType. onCreate
     * reads it with getSerializable and casts it.
     */
    public static final String PAYMENT_LIMIT_TYPE_KEY = "type";
    private static final String RESULT = "SUCCESS";
    /**
     * Set only by showPaymentLimitPickerDialog. requestUpdatePaymentLimits dereferences it, so
     * that method relies on the picker having been shown first.
     */
    private PaymentLimitsDialog mPaymentLimitDialog;

    @Inject
    BaseDialogsUtil baseDialogsUtil;

    @Inject
    PaymentLimitsInFlowPresenter mPaymentLimitsInFlowPresenter;

    @Override
    protected boolean activityRequiresAuthentication() {
        return true;
    }

    @Override
    public AppInstance getAppInstance() {
        return appInstance;
    }

    @Override
    public void handleErrorEvent(ErrorEvent event) {
        // The dismiss listener finishes the activity, so any API error reported this way closes
        // the screen with no result set.
        baseDialogsUtil.showErrorDialog(this, event, new DismissDialogListener() {
            @Override
            public void onDismiss() {
                finish();
            }
        });
    }

    @Override
    public void hideProgressDialogView() {
        hideProgressDialog();
    }

    @Override
    public void onCancel() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so the injected fields already hold values while
        // the base class sets up.
        DaggerPaymentLimitsComponent.builder().appComponent(getAppComponent()).build().inject(this);
        EdgeToEdge.enable(this);

        super.onCreate(savedInstanceState);
        // Passing zero for both animations suppresses the opening transition. onDestroy makes the
        // same call for the closing transition.
        overridePendingTransition(0, 0);
        EdgeToEdgeKt.applyEdgeToEdgePadding(getToolbar(), null);
        mPaymentLimitsInFlowPresenter.setPaymentLimitsInFlowMvpView(this);
        // getExtras() must be non-null here. If the "type" extra is missing, null reaches the
        // presenter.
        mPaymentLimitsInFlowPresenter.setPaymentType((Constants.PaymentLimitType) getIntent().getExtras()
                .getSerializable(PAYMENT_LIMIT_TYPE_KEY));
        // The progress dialog is forced up before the fetch starts. hideProgressDialogView is the
        // hook that takes it down.
        forceShowProgressDialog();
        mPaymentLimitsInFlowPresenter.retrievePaymentLimits();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        overridePendingTransition(0, 0);
    }

    /**
     * Success path: the caller receives RESULT_OK with "result" set to "SUCCESS", and this screen
     * closes at once.
     */
    public void onEventMainThread(FenleTraApiEventFactory.GetUpdatePaymentsLimitsEvent event) {
        Intent resultIntent = new Intent();
        resultIntent.putExtra("result", RESULT);
        setResult(Activity.RESULT_OK, resultIntent);
        finish();
    }

    @Override
    public void onPaymentsLimitsUpdateStarted() {
        super.showProgressDialog();
    }

    @Override
    protected void onStepUpSuccessful() {
        super.onStepUpSuccessful();
        // The base class handles the step-up first, then the presenter is notified.
        mPaymentLimitsInFlowPresenter.onStepUpSuccessful();
    }

    @Override
    public void requestUpdatePaymentLimits() {
        mPaymentLimitDialog.requestUpdatePaymentLimit();
    }

    @Override
    public void showError(String errorMessage) {
        // Unlike showGenericErrorAndClose, no dismiss listener is given, so the screen stays open
        // after the message.
        showErrorDialog(null, errorMessage, null);
    }

    @Override
    public void showGenericErrorAndClose() {
        showErrorDialog(null, getString(R.string.generic_error_message), new DismissDialogListener() {
            @Override
            public void onDismiss() {
                finish();
            }
        });
    }

    @Override
    public void showPaymentLimitPickerDialog(List<String> paymentLimitChoices, PaymentsLimits paymentsLimits,
            int titleId, Constants.PaymentLimitType type, boolean isInFlow) {
        // Each call creates a fresh dialog and replaces any earlier reference. The dialog is shown
        // with a null tag, and isInFlow is passed through unchanged.
        mPaymentLimitDialog = new PaymentLimitsDialog();
        mPaymentLimitDialog.init(paymentLimitChoices, paymentsLimits, this.getResources().getString(titleId), type,
                isInFlow);
        mPaymentLimitDialog.show(getSupportFragmentManager(), null);
    }

    @Override
    public void showProgressDialogView() {
        showProgressDialog();
    }
}
