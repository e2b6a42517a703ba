/*
 * A list dialog in which the user picks a new limit for one payment type and confirms it. init
 * must be called before the dialog is shown to supply intervals, limits, title and type. The list
 * marks the current limit, and the tapped one is kept in mSelected. Confirming a real change has
 * three outcomes: biometric step-up is launched and its result awaited, the update runs directly
 * when already stepped up, or an UnsafeActionEvent is posted. The update sends all three limits
 * through the service facade. The listener from onAttach gets onPaymentsLimitsUpdateStarted before
 * the update and onCancel when the dialog closes otherwise, and it is cleared after onCancel.
 */
package com.fenletra.netbank.feature.paymentlimits.dialog;

import de.greenrobot.event.EventBus;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.fenletra.helix.services.paymentpreferences.PaymentsLimits;
import com.fenletra.honeycomb.R;
import com.fenletra.netbank.analytics.TrackInteractionV2Dto;
import com.fenletra.netbank.application.FenleTraApplication;
import com.fenletra.netbank.feature.login.view.LoginBiometricStepUpActivity;
import com.fenletra.netbank.feature.stepup.event.UnsafeActionEvent;
import com.fenletra.netbank.utils.Constants;
import com.fenletra.netbank.widget.ValidLimitsListAdapter;

import java.util.List;

/**
 * Class containing dialog functionality for managing limits on payments
 */
public class PaymentLimitsDialog extends DialogFragment {

	/**
	 * onActivityResult matches this code to recognise the biometric step-up result.
	 */
	private static final int BIOMETRIC_STEP_UP_REQUEST_CODE = 100;

	//Create instance of listener to send back the selected interval
	private PaymentLimitsDialogListener mPaymentLimitsDialogListener;
	private List<String> mIntervals;
	private String mTitle;
	/**
	 * The interval the user tapped; null means no tap yet, which isPaymentLimitChanged treats as
	 * no change.
	 */
	private String mSelected;
	private PaymentsLimits mPaymentsLimit;
	private Constants.PaymentLimitType mPaymentLimitType;
	/**
	 * Chooses between the in-flow and standalone interaction names for the done and cancel events.
	 */
	private boolean mIsOmnitureTagInFlow;

	public static PaymentLimitsDialog newInstance() {
		PaymentLimitsDialog frag = new PaymentLimitsDialog();
		Bundle args = new Bundle();
		frag.setArguments(args);

		return frag;
	}

	/**
	 * Must run before onCreateDialog, which reads these fields without null checks; it clears any
	 * earlier selection so a reused instance starts unchanged.
	 */
	public void init(List<String> intervals, PaymentsLimits paymentsLimits, String title, Constants.PaymentLimitType paymentLimitType, boolean isOmnitureTagRequired) {
		mIntervals = intervals;
		mPaymentsLimit = paymentsLimits;
		mTitle = title;
		mPaymentLimitType = paymentLimitType;
		mSelected = null;
		mIsOmnitureTagInFlow = isOmnitureTagRequired;

		setArguments(new Bundle());
	}

	public String getCurrentInterval() {
		// get target option
		if (mPaymentLimitType == Constants.PaymentLimitType.BPAY) {
			return mPaymentsLimit.getPaymentLimits().getBillPayments().getCurrentLimit();
		} else if (mPaymentLimitType == Constants.PaymentLimitType.IMT) {
			return mPaymentsLimit.getPaymentLimits().getImtPayments().getCurrentLimit();
		} else {
			return mPaymentsLimit.getPaymentLimits().getOpenPayment().getCurrentLimit();
		}
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);

		try
		{
			// A target fragment that does not implement the listener falls back to the host
			// context; if neither implements it, attaching fails with ClassCastException.
			if (getTargetFragment() != null && getTargetFragment() instanceof PaymentLimitsDialogListener)
			{
				//Prefer the target fragment as listener when it implements the listener interface
				mPaymentLimitsDialogListener = (PaymentLimitsDialogListener)getTargetFragment();
			}
			else
			{
				mPaymentLimitsDialogListener = (PaymentLimitsDialogListener) context;
			}
		}
		catch (ClassCastException e)
		{
			throw new ClassCastException(context.toString() + " must implement PaymentLimitDialogListener");
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		// Any other request code, or a step-up that does not return RESULT_OK, leaves the dialog
		// open with the selection intact.
		if(requestCode == BIOMETRIC_STEP_UP_REQUEST_CODE && resultCode == Activity.RESULT_OK)
		{
			updatePaymentLimitAction();
			dismiss();
		}
	}

	@Override
	public void onDetach() {
		super.onDetach();

		// Reset the initial listener
		mPaymentLimitsDialogListener = null;
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		// Use the Builder class for convenient dialog construction
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.DialogTheme);

		//create button for Ok
		builder.setPositiveButton(com.fenletra.netbank.ui.base.R.string.btn_okay, null);

		//create button for cancel
		builder.setNegativeButton(com.fenletra.netbank.ui.base.R.string.btn_cancel, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				tagCancelButton();

				dismiss();
				if (mPaymentLimitsDialogListener != null) {
					mPaymentLimitsDialogListener.onCancel();
					// Every path that sends onCancel first checks the listener and then clears it,
					// so this handler and onDismiss deliver it only once between them.
					mPaymentLimitsDialogListener = null;
				}
			}
		});

		LayoutInflater inflater = getActivity().getLayoutInflater();
		View dialogView = inflater.inflate(com.fenletra.netbank.ui.base.R.layout.dialog_list, null);

		builder.setTitle(mTitle);
		builder.setView(dialogView);

		ListView listView = dialogView.findViewById(com.fenletra.netbank.ui.base.R.id.dialog_list);
		//create adapter for listview
		final ValidLimitsListAdapter adapter = new ValidLimitsListAdapter(getActivity(), listView);
		adapter.setIntervals(mIntervals);
		adapter.setPaymentType(mPaymentLimitType);
		adapter.setCurrentInterval(getCurrentInterval());
		adapter.isCreated(true);
		listView.setAdapter(adapter);

		com.appdynamics.eumagent.runtime.c.F(listView, new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Example: tapping position 2 of ["500","1000","2000"] sets mSelected to "2000"
				// and redraws the list with that entry as the adapter's current interval.
				mSelected = String.valueOf(mIntervals.get(position));
				adapter.setCurrentInterval(mSelected);
				adapter.isCreated(false);
				adapter.notifyDataSetChanged();
			}
		});

		final AlertDialog dialog = builder.create();
		// An outside tap dismisses the dialog, which reaches onDismiss and reports onCancel.
		dialog.setCanceledOnTouchOutside(true);
		dialog.setOnShowListener(new DialogInterface.OnShowListener() {
			@Override
			public void onShow(DialogInterface dialogInterface) {
				final Button positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
				com.appdynamics.eumagent.runtime.c.C(positiveButton, new View.OnClickListener() {
					@Override
					public void onClick(final View view) {
						// The result is false only when biometric step-up was launched; the dialog
						// then stays open until onActivityResult.
						if (updatePaymentLimit()) {
							dismiss();
						}
					}
				});
			}
		});

		return dialog;
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		super.onDismiss(dialog);
		if (mPaymentLimitsDialogListener != null) {
			mPaymentLimitsDialogListener.onCancel();
			mPaymentLimitsDialogListener = null;
		}
	}

	private boolean updatePaymentLimit() {
		// The done event is tracked on every tap, even when nothing changed.
		tagDoneButton();
		if (isPaymentLimitChanged()) {
			if (FenleTraApplication.getInstance().getAppComponent().getAuthTools().isFingerprintLogin()) {
				// Fingerprint login is checked before the stepped-up state, so those users always
				// go through biometric step-up here.
				startActivityForResult(LoginBiometricStepUpActivity.createBiometricStepUpIntent(getContext()), BIOMETRIC_STEP_UP_REQUEST_CODE);
				return false;
			}
			if (FenleTraApplication.getInstance().getAppComponent().getAuthTools().userIsSteppedUp()) {
				updatePaymentLimitAction();
			} else {
				// The dialog is still dismissed after this event is posted; the update itself is
				// not sent on this path.
				EventBus.getDefault().post(new UnsafeActionEvent());
			}
		} else {
			if (mPaymentLimitsDialogListener != null) {
				mPaymentLimitsDialogListener.onCancel();
				mPaymentLimitsDialogListener = null;
			}
		}
		return true;
	}

	private void tagCancelButton() {
		if (mIsOmnitureTagInFlow) {
			FenleTraApplication.getInstance().getAppComponent().getAnalytics()
				.trackInteractionV2(new TrackInteractionV2Dto.Builder()
				.page("")
				.interaction("update-limit-cancel-2")
				.build()
			);
		} else {
			FenleTraApplication.getInstance().getAppComponent().getAnalytics()
				.trackInteractionV2(new TrackInteractionV2Dto.Builder()
				.page("")
				.interaction("update-cancel")
				.build()
			);
		}
	}

	private void tagDoneButton() {
		String productID = getOmnitureTagProductId();
		if (mIsOmnitureTagInFlow) {
			FenleTraApplication.getInstance().getAppComponent().getAnalytics()
				.trackInteractionV2(new TrackInteractionV2Dto.Builder()
				.page("")
				.interaction("update-limit-done")
				.productId(productID)
				.milestone("payment-limit-change-complete")
				.build()
			);
		} else {
			FenleTraApplication.getInstance().getAppComponent().getAnalytics()
				.trackInteractionV2(new TrackInteractionV2Dto.Builder()
				.page("")
				.interaction("update-done")
				.productId(productID)
				.milestone("payment-limit-change-complete")
				.build()
			);
		}
	}

	private String getOmnitureTagProductId() {
		String productID = null;
		// Example: BPAY yields "SS908"; a type outside these three cases leaves the id null.
		switch (mPaymentLimitType) {
			case IMT:
				productID = "SS910";
				break;
			case BPAY:
				productID = "SS908";
				break;
			case UNLINKED:
				productID = "SS909";
				break;
		}

		return productID;
	}

	private boolean isPaymentLimitChanged() {
		// The comparison ignores case, so a current "No Limit" and a selected "NO LIMIT" count as
		// unchanged.
		return mSelected != null && !getCurrentInterval().equalsIgnoreCase(mSelected);
	}

	private void updatePaymentLimitAction(){
		//Inform the listener that the payment limit update has started
		mPaymentLimitsDialogListener.onPaymentsLimitsUpdateStarted();
		requestUpdatePaymentLimit();
	}

	/**
	 * Requests the update of the payment limits, sending the selected limit for the current
	 * payment type together with the current limits of the other payment types.
	 */
	public void requestUpdatePaymentLimit() {
		// Example: type IMT with "5000" selected, a bill current of "2000" and an open current of
		// "1000" sends ("2000","5000","1000"), so only the edited type changes.
		String bill = "";
		String imt = "";
		String unlinked = "";

		// process the options
		if (mPaymentLimitType == Constants.PaymentLimitType.BPAY) {
			// set new value for BPAY
			bill = mSelected;

			// get current IMT and Unlinked values
			imt = mPaymentsLimit.getPaymentLimits().getImtPayments().getCurrentLimit();
			unlinked = mPaymentsLimit.getPaymentLimits().getOpenPayment().getCurrentLimit();

		} else if (mPaymentLimitType == Constants.PaymentLimitType.IMT) {
			// get current BPAY values
			bill = mPaymentsLimit.getPaymentLimits().getBillPayments().getCurrentLimit();

			// set new value for IMT
			imt = mSelected;

			// get current Unlinked value
			unlinked = mPaymentsLimit.getPaymentLimits().getOpenPayment().getCurrentLimit();
		} else {
			// get current BPAY values
			bill = mPaymentsLimit.getPaymentLimits().getBillPayments().getCurrentLimit();

			// get current IMT value
			imt = mPaymentsLimit.getPaymentLimits().getImtPayments().getCurrentLimit();

			// set new Unlinked value
			unlinked = mSelected;
		}

		//Calls update payment limits using the service facade
		FenleTraApplication.getInstance().getAppComponent().getFenleTraApiServiceFacade().updatePaymentLimits(bill, imt, unlinked);
	}

	/**
	 * Implemented by whichever target fragment or host context onAttach selected.
	 */
	public interface PaymentLimitsDialogListener {
		void onPaymentsLimitsUpdateStarted();
		void onCancel();
	}

	@Override
	public void onStart() {
		com.appdynamics.eumagent.runtime.c.q(this);
		super.onStart();
	}

	@Override
	public void onStop() {
		com.appdynamics.eumagent.runtime.c.t(this);
		super.onStop();
	}

	@Override
	public void onResume() {
		com.appdynamics.eumagent.runtime.c.n(this);
		super.onResume();
	}

	@Override
	public void onPause() {
		com.appdynamics.eumagent.runtime.c.k(this);
		super.onPause();
	}
}
