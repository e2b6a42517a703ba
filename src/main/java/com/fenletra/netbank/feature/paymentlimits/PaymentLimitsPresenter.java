/*
 * Loads and caches payment limits for the limits screen and opens the picker for one payment type
 * on request. onResume fetches only while nothing is cached. A result is cached only when it
 * carries no server messages, so a failed or message-bearing load is retried on the next resume.
 * The click handlers read the cache and do nothing until it is filled, and after step-up the view
 * is asked to send the update.
 */
package com.fenletra.netbank.feature.paymentlimits;

import io.reactivex.Scheduler;

import android.annotation.SuppressLint;

import com.fenletra.helix.services.paymentpreferences.PaymentPreferencesService;
import com.fenletra.helix.services.paymentpreferences.PaymentsLimits;
import com.fenletra.netbank.R;
import com.fenletra.netbank.utils.AuthTools;
import com.fenletra.netbank.utils.Constants;

import io.reactivex.functions.Consumer;

public class PaymentLimitsPresenter {
	private final AuthTools mAuthTools;
	private final PaymentPreferencesService paymentPreferencesService;

	private final Scheduler mSubscriptionScheduler;
	PaymentLimitsMvpView mPaymentLimitsMvpView;
	/**
	 * Stays null until a message-free response arrives; onResume and the no-argument click
	 * handlers read it.
	 */
	private PaymentsLimits mPaymentLimits;

	public PaymentLimitsPresenter(final AuthTools authTools, PaymentPreferencesService paymentPreferencesService, Scheduler subscriptionScheduler) {
		mAuthTools = authTools;
		this.paymentPreferencesService = paymentPreferencesService;
		mSubscriptionScheduler = subscriptionScheduler;
	}

	public void setPaymentLimitsMvpView(final PaymentLimitsMvpView mvpView) {
		mPaymentLimitsMvpView = mvpView;
	}

	/**
	 * Retrieves the payment limits if they have not been loaded yet.
	 */
	public void onResume() {
		if (mPaymentLimits == null) {
			retrievePaymentLimits();
		}
	}

	/**
	 * Requests the latest payment limits and updates the view with the result.
	 */
	@SuppressLint("CheckResult")
	public void retrievePaymentLimits() {
		// Shown before the request; each outcome hides it again, with updateView doing so on
		// success.
		mPaymentLimitsMvpView.showProgressDialogView();
		paymentPreferencesService.retrievePaymentLimits()
				.observeOn(mSubscriptionScheduler)
				.subscribe(new Consumer<PaymentsLimits>() {
					@Override
					public void accept(PaymentsLimits paymentsLimits) {
						if (paymentsLimits.hasMessages()) {
							mPaymentLimitsMvpView.hideProgressDialogView();
							mPaymentLimitsMvpView.showError(paymentsLimits.messages.get(0).description);
							// The cache is left null here, so the next onResume tries again.
							mPaymentLimitsMvpView.setViewAttributesInVisible();
						} else {
							mPaymentLimits = paymentsLimits;

							updateView(mPaymentLimits);
						}
					}
				}, new Consumer<Throwable>() {
					@Override
					public void accept(Throwable throwable) {
						mPaymentLimitsMvpView.hideProgressDialogView();
						mPaymentLimitsMvpView.showGenericErrorLegacy();
					}
				});
	}

	/**
	 * Updates view with the payment limits.
	 */
	public void updateView(PaymentsLimits paymentsLimits) {
		mPaymentLimitsMvpView.hideProgressDialogView();

		// A null argument only hides the progress dialog, and the limit views keep their current
		// visibility.
		if (paymentsLimits != null) {
			mPaymentLimitsMvpView.setViewAttributesVisible();
			mPaymentLimitsMvpView.setCurrentLimit(paymentsLimits);
			//sets an item listener
			mPaymentLimitsMvpView.setSelectedItemListener(true);
		}
	}

	/**
	 * Checks if the user is authenticated or not
	 */
	public boolean isUserAuthenticated() {
		return mAuthTools.userIsAuthenticated();
	}

	public void onStepUpSuccessful() {
		updatePaymentLimit();
	}

	/**
	 * Updates payment limits
	 */
	private void updatePaymentLimit() {

		//shows progress dialog
		mPaymentLimitsMvpView.showProgressDialogView();

		// Progress is shown first so it covers the update the view starts.
		mPaymentLimitsMvpView.requestUpdatePaymentLimits();
	}


	public void onBpayClicked() {
		onBpayClicked(mPaymentLimits);
	}

	/**
	 * The three click handlers differ only in type, title resource and which limit group supplies
	 * the unfiltered intervals; a null argument is ignored.
	 */
	public void onBpayClicked(final PaymentsLimits paymentsLimits)
	{
		if (paymentsLimits != null)
		{
			// Bill Payment
			final Constants.PaymentLimitType paymentLimitType = Constants.PaymentLimitType.BPAY;
			final int dialogTitle = R.string.dialog_bpay_limits;
			mPaymentLimitsMvpView.showPaymentLimitPickerDialog(paymentsLimits.getPaymentLimits().getBillPayments().getIntervals(), paymentsLimits, dialogTitle, paymentLimitType);


		}
	}

	public void onImtClicked() {
		onImtClicked(mPaymentLimits);
	}

	public void onImtClicked(final PaymentsLimits paymentsLimits)
	{
		if (paymentsLimits != null)
		{
			//IMT Payment
			final Constants.PaymentLimitType paymentLimitType = Constants.PaymentLimitType.IMT;
			final int dialogTitle = R.string.dialog_international_money_transfer_limits;
			mPaymentLimitsMvpView.showPaymentLimitPickerDialog(paymentsLimits.getPaymentLimits().getImtPayments().getIntervals(), paymentsLimits, dialogTitle, paymentLimitType);


		}
	}

	public void onUnlinkedAccountClicked() {
		onUnlinkedAccountClicked(mPaymentLimits);
	}

	public void onUnlinkedAccountClicked(final PaymentsLimits paymentsLimits)
	{
		if (paymentsLimits != null)
		{
			//Unlinked Account Payment
			final Constants.PaymentLimitType paymentLimitType = Constants.PaymentLimitType.UNLINKED;
			final int dialogTitle = R.string.dialog_unlinked_account_payment_limits;
			mPaymentLimitsMvpView.showPaymentLimitPickerDialog(paymentsLimits.getPaymentLimits().getOpenPayment().getIntervals(), paymentsLimits, dialogTitle, paymentLimitType);


		}
	}
}
