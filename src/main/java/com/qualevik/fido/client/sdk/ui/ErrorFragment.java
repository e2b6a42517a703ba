/*
 * Shows an error screen whose text is chosen from the fragment's arguments. onCreateView inflates
 * the layout, reads an error code, a message and a seconds-until-unlocked count from the arguments
 * Bundle, and maps three known codes to string resources. Any other code shows the supplied
 * message instead. Each lifecycle override makes its call on c before calling the superclass
 * method.
 */
package com.qualevik.fido.client.sdk.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.appdynamics.eumagent.runtime.c;
import com.qualevik.fidosdklib.R;

public class ErrorFragment extends Fragment {
	
	public static final String EXTRA_CODE = "extra.error.code";

	public static final String EXTRA_MESSAGE = "extra.error.message";
	
	public static final String EXTRA_SECONDS_UNTIL_UNLOCKED = "extra.unlock.time";

	public View onCreateView(
			LayoutInflater inflater,
			ViewGroup container, 
			Bundle savedInstanceState) {
		
		View view = inflater.inflate(
				R.layout.error_fragment, 
				container, 
				false);
		
		TextView errorMessage = (TextView) view.findViewById(R.id.error_message);

		// getArguments() must not be null here, and any int key missing from it reads as 0, so an
		// absent code falls through to the default branch.
		int errorCode = getArguments().getInt(EXTRA_CODE);

		String message = getArguments().getString(EXTRA_MESSAGE);

		int timeUntilUnlocked = getArguments().getInt(EXTRA_SECONDS_UNTIL_UNLOCKED);
		
		switch(errorCode) {
			// Authenticator locked, permanently when no unlock time is given
			case 7:
				// A count of 0, including an absent extra, is treated as a permanent lock; a count
				// of 30 instead formats the temporary-lock string with 30 as its argument.
				if(timeUntilUnlocked == 0) {
					errorMessage.setText(R.string.error_fragment_authenticator_locked_perm);
				} else {
					errorMessage.setText(getContext().getString(R.string.error_fragment_authenticator_locked_temp, timeUntilUnlocked));
				}
				break;
				
			// Authenticator has no keys
			case 2005:
				errorMessage.setText(
						R.string.error_fragment_authenticator_no_keys);
				break;

			// ADoS authenticator failed to initialise
			case 2008:
				errorMessage.setText(
					R.string.error_fragment_ados_authenticator_init_failure);
				break;

			default:
                errorMessage.setText(message);
                break;
        }
		
		return view;
	}

	@Override public void onStart() {
		c.q(this);
		super.onStart();
	}

	@Override public void onResume() {
		c.n(this);
		super.onResume();
	}

	@Override public void onPause() {
		c.k(this);
		super.onPause();
	}

	@Override public void onStop() {
		c.t(this);
		super.onStop();
	}
}
