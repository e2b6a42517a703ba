/*
 * Shows a spinner layout as a fragment. onCreateView only inflates the layout without attaching it
 * to the container, and each lifecycle override calls c before the superclass method.
 */
package com.qualevik.fido.client.sdk.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.appdynamics.eumagent.runtime.c;
import com.qualevik.fidosdklib.R;

public class SpinnerFragment extends Fragment {

	public View onCreateView(
			LayoutInflater inflater,
			ViewGroup container,
			Bundle savedInstanceState) {

		return inflater.inflate(
				R.layout.spinner_fragment,
				container,
				false);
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
