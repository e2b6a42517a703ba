package com.fenletra.netbank.feature.mywealth.dialogs;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.DatePicker;

import androidx.fragment.app.DialogFragment;

import com.appdynamics.eumagent.runtime.c;
import com.fenletra.netbank.feature.mywealth.activities.InvestmentAdviceActivity;

import java.util.Calendar;

/**
 * DialogFragment to display DatePicker
 */
public class DatePickerDialogFragment extends DialogFragment implements
		DatePickerDialog.OnDateSetListener {

	// Member variable mListener
	private onCustomDateSetListener mListener;

	/**
	 * Creates new instance of DatePickerDialogFragment
	 * @return DatePickerDialogFragment
	 */
	public static DatePickerDialogFragment newInstance() {
		return new DatePickerDialogFragment();
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		if (activity instanceof InvestmentAdviceActivity) {
			// The listener is only set when the host is InvestmentAdviceActivity; other hosts must
			// call setListener, or onDateSet will hit a null listener.
			mListener = (onCustomDateSetListener) activity;
		}
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		// Use the current date as the default date in the picker
		Calendar calendar = Calendar.getInstance();
		int day = calendar.get(Calendar.DAY_OF_MONTH);
		// Calendar months are zero-based, matching what DatePickerDialog expects.
		int month = calendar.get(Calendar.MONTH);
		int year = calendar.get(Calendar.YEAR);

		// Create a new instance of DatePickerDialog and return it
		return new DatePickerDialog(getActivity(), this, year, month, day);
	}

	@Override
	public void onDateSet(DatePicker view, int year, int month, int day) {
		// Pass the selected date to the listener as day/month/year
		mListener.onCustomDateSet(view.getDayOfMonth() + "/"
				+ String.valueOf(view.getMonth() + 1) + "/" + view.getYear());
	}

	@Override
	public void onDetach() {
		super.onDetach();
		// Cleared on detach so the dialog does not keep a reference to the detached activity.
		mListener = null;
	}

	@Override
	public void onPause() {
		// The c_2 hook runs before the superclass call in each lifecycle method here.
		c.k(this);
		super.onPause();
	}

	@Override
	public void onResume() {
		c.n(this);
		super.onResume();
	}

	@Override
	public void onStart() {
		c.q(this);
		super.onStart();
	}

	@Override
	public void onStop() {
		c.t(this);
		super.onStop();
	}

	/**
	 * Sets the onCustomDateSetListener notified when a date is chosen
	 */
	public void setListener(onCustomDateSetListener mListener) {
		this.mListener = mListener;
	}

	// DateSet listener
	public interface onCustomDateSetListener {
		void onCustomDateSet(String s);
	}
}
