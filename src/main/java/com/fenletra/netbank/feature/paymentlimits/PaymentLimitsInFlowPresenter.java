/*
 * Drives the payment-limit picker when it is opened from inside another flow. The host view must
 * be set first. setPaymentType then records which limit to edit, and switches to IMT and queues
 * analytics when the host app instance reports the limits interface with an IMT type.
 * retrievePaymentLimits loads the limits on the supplied scheduler and either shows the first
 * server message or opens the picker with that type's filtered intervals. After step-up the view
 * is asked to send the update, and the progress dialog stays up until onEventGetPaymentLimit hides
 * it.
 */
package com.fenletra.netbank.feature.paymentlimits;

import io.reactivex.Scheduler;

import android.annotation.SuppressLint;

import com.fenletra.helix.app.AppInstance;
import com.fenletra.helix.services.paymentpreferences.PaymentPreferencesService;
import com.fenletra.helix.services.paymentpreferences.PaymentsLimits;
import com.fenletra.netbank.R;
import com.fenletra.netbank.feature.paymentlimits.model.PaymentLimitsInFlowMvpView;
import com.fenletra.netbank.utils.Constants;
import com.fenletra.netbank.utils.OmnitureAnalyticsUtils;

import io.reactivex.functions.Consumer;

import java.util.List;

import org.json.JSONObject;

/**
 * Presenter which controls the business logic for the payment limit functionality called in
 * other interfaces.
 */

public class PaymentLimitsInFlowPresenter {
    /**
     * isPaymentTypeIMT compares this to the active interface id ignoring case, while TYPE and IMT
     * are the params key and the exact, case-sensitive value it must hold.
     */
    private final static String PAYMENT_LIMITS = "PaymentLimits";
    private static final String TYPE = "type";
    private static final String IMT = "IMT";

    private final PaymentPreferencesService paymentLimitService;
    private final Scheduler mSubscriptionScheduler;

    /**
     * Every callback below dereferences this, so it must be set before setPaymentType or
     * retrievePaymentLimits runs.
     */
    PaymentLimitsInFlowMvpView mPaymentLimitInFlowMvpView;

    private Constants.PaymentLimitType mPaymentLimitType;

    public PaymentLimitsInFlowPresenter(final PaymentPreferencesService paymentPreferenceService, Scheduler subscriptionScheduler) {
        this.paymentLimitService = paymentPreferenceService;
        mSubscriptionScheduler = subscriptionScheduler;
    }

    public void setPaymentLimitsInFlowMvpView(PaymentLimitsInFlowMvpView mvpView) {
        mPaymentLimitInFlowMvpView = mvpView;
    }

    public void setPaymentType(Constants.PaymentLimitType paymentLimitTypes) {
        mPaymentLimitType = paymentLimitTypes;
        // Reads the app instance from the view, so setPaymentLimitsInFlowMvpView must already have
        // been called; a match overrides whatever type the caller passed.
        if(isPaymentTypeIMT(mPaymentLimitInFlowMvpView.getAppInstance()))
        {
            OmnitureAnalyticsUtils.queueTrackPageByName("imt", "payments");
            OmnitureAnalyticsUtils.queueTrackInteraction("","update-limit-begin", "", "SS910", "payment-limit-change-start");
            mPaymentLimitType = Constants.PaymentLimitType.IMT;
        }
    }

    @SuppressLint("CheckResult")
    public void retrievePaymentLimits() {
        // The returned subscription is not kept, which is why CheckResult is suppressed, so the
        // request cannot be cancelled from here.
        paymentLimitService.retrievePaymentLimits()
                .observeOn(mSubscriptionScheduler)
                .subscribe(new Consumer<PaymentsLimits>() {
                    @Override
                    public void accept(PaymentsLimits paymentsLimits) {
                        mPaymentLimitInFlowMvpView.hideProgressDialogView();
                        // Only the first message's description is shown, and a response with
                        // messages never opens the picker.
                        if(paymentsLimits.hasMessages()) {
                            mPaymentLimitInFlowMvpView.showError(paymentsLimits.messages.get(0).description);
                        } else {
                            showPaymentLimitDialog(paymentsLimits, mPaymentLimitType);
                        }
                    }
                }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) {
                                mPaymentLimitInFlowMvpView.showGenericErrorAndClose();
                            }});
    }

    private List<String> getPaymentLimitsInterval(PaymentsLimits paymentsLimits, Constants.PaymentLimitType paymentLimitType) {
        // UNLINKED maps to open payments and BPAY to bill payments; every other type, IMT
        // included, falls through to IMT payments.
        return (paymentLimitType == Constants.PaymentLimitType.UNLINKED)
                ? paymentsLimits.getPaymentLimits().getOpenPayment().getFilteredIntervals()
                : (paymentLimitType == Constants.PaymentLimitType.BPAY)
                ? paymentsLimits.getPaymentLimits().getBillPayments().getFilteredIntervals()
                : paymentsLimits.getPaymentLimits().getImtPayments().getFilteredIntervals();
    }

    /**
     * This method shows the dialog for changing payment limits
     */
    public void showPaymentLimitDialog(PaymentsLimits paymentsLimits, Constants.PaymentLimitType paymentLimitType) {

        List<String> intervalsList = getPaymentLimitsInterval(paymentsLimits, paymentLimitType);

        mPaymentLimitInFlowMvpView.showPaymentLimitPickerDialog(intervalsList, paymentsLimits, R.string.choose_your_limit, paymentLimitType, true);
    }

    /**
     * Carries out the requested payment limit update after a successful step-up.
     */
    public void onStepUpSuccessful() {
        updatePaymentLimit();
    }

    /**
     * This method updates the payment limit
     */
    private void updatePaymentLimit() {

        //shows progress dialog
        mPaymentLimitInFlowMvpView.showProgressDialogView();

        // Progress is shown first so it covers the request the view starts; onEventGetPaymentLimit
        // is the hook that hides it.
        mPaymentLimitInFlowMvpView.requestUpdatePaymentLimits();
    }

    /**
     * Hides the progress dialog.
     */
    public void onEventGetPaymentLimit() {
        mPaymentLimitInFlowMvpView.hideProgressDialogView();
    }

    /**
     * This method checks if the current interface is Payment limit and if the type of payment is
     * IMT
     *
     * @param appInstance Instance of AppInstance object
     * @return Returns true if type is equal to IMT or false if not
     */
    public boolean isPaymentTypeIMT(final AppInstance appInstance)
    {
        // Example: active interface "paymentlimits" with params {"type":"IMT"} returns true,
        // because the interface match ignores case, but {"type":"imt"} returns false because the
        // type match does not. A null instance, another interface or a missing key (optString
        // gives "") returns false.
        if (appInstance != null)
        {
            final JSONObject params = appInstance.getParams();
            final String activeInterface = appInstance.getActiveInterfaceId();

            if (activeInterface. equalsIgnoreCase(PAYMENT_LIMITS))
            {
                final String type = params.optString( TYPE , "");

                if (type.length() > 0 && type.equals(IMT))
                {
                    return true;
                }
            }
        }
        return false;
    }
}
