/*
 * Android scene where the user enters a NetCode of at most six characters. It wires the text
 * field, the resend button and the editor action to StepUpMvp.Presenter, and implements the view
 * by forwarding progress, keyboard and dialogs to ValidateMobileNumberActivity. onInflate builds
 * the Dagger component and injects the presenter and analytics before any listener can fire;
 * onActivate attaches and initialises the presenter, and onDeactivate detaches it. The
 * serviceError flag, toggled by the presenter, is handed to scene 1 when the user goes back.
 */
package com.fenletra.netbank.feature.validatemobilenumber.view;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.appdynamics.eumagent.runtime.c;
import com.fenletra.netbank.R;
import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.application.FenleTraApplication;
import com.fenletra.netbank.databinding.SceneValidateMobileStepupBinding;
import com.fenletra.netbank.dialogs.DialogUtils;
import com.fenletra.netbank.feature.validatemobilenumber.inject.DaggerValidateMobileNumberComponent;
import com.fenletra.netbank.feature.validatemobilenumber.presenter.StepUpMvp;
import com.fenletra.widgets.UiScene;
import javax.inject.Inject;

/**
 * STP step-up scene to enter your NetCode
 */
public class StepUpScene extends UiScene implements StepUpMvp.View {

	@Inject
	StepUpMvp.Presenter presenter;

	@Inject
	Analytics analytics;

	/**
	 * Bundle key under which handleBack passes serviceError to the previous scene.
	 */
	public static final String SERVICE_ERROR_EXTRA = "ServiceError";
	private static final String PAGE_NAME = "get-netcode";

	private SceneValidateMobileStepupBinding viewBinding = null;
	private final ValidateMobileNumberActivity activity;
	/**
	 * Set by setServiceError and cleared by clearServiceError from the presenter; read only in
	 * handleBack.
	 */
	private boolean serviceError;

	protected StepUpScene(ValidateMobileNumberActivity activity) {
		super(R.layout.scene_validate_mobile_stepup);
		this.activity = activity;
		serviceError = false;

		setForwardTransition(com.fenletra.netbank.ui.base.R.anim.scene_in_rightleft,
				com.fenletra.netbank.ui.base.R.anim.scene_out_rightleft);
		setBackwardTransition(com.fenletra.netbank.ui.base.R.anim.scene_in_leftright,
				com.fenletra.netbank.ui.base.R.anim.scene_out_leftright);
	}

	@Override
	public void clearServiceError() {
		serviceError = false;
	}

	@Override
	protected boolean handleBack() {
		// Consumes back by returning true, and shows scene 1 with the error flag after hiding the
		// keyboard.
		analytics.queueTrackPageInteraction("p2pstep-up", PAGE_NAME, "back");
		Bundle bundle = new Bundle();
		bundle.putBoolean(SERVICE_ERROR_EXTRA, serviceError);

		activity.hideKeyboard();
		showScene(1, bundle);
		return true;
	}

	@Override
	public void hideKeyboard() {
		activity.hideKeyboard();
	}

	@Override
	public void hideProgressDialog() {
		activity.hideProgressDialog();
	}

	@Override
	protected void onActivate(Bundle extras) {
		// The view must be attached before onInitialise, which immediately calls showKeyboard on
		// it.
		presenter.attachView(this);
		presenter.onInitialise();

		// the NetCode is not retained on a scene reactivate so the value has to be reset to an empty string
		viewBinding.netcode.setText("");

		// Clear any previous validation error
		viewBinding.netcodeInputLayout.setError(null);

		analytics.queueTrackPageByName(PAGE_NAME, "p2pstep-up");
	}

	@Override
	protected void onDeactivate() {
		// Detaching disposes the presenter's pending requests while the scene is inactive.
		presenter.detachView();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The binding is dropped so the destroyed view hierarchy is not held; view methods must
		// not run after this.
		viewBinding = null;
	}

	/* Submits the NetCode on the keyboard done action or the enter key */
	boolean onEditorAction(int id, KeyEvent keyEvent) {

		// && binds tighter than ||, so this fires on the IME done action, or on an Enter key-down
		// event when one is supplied.
		if (id == EditorInfo.IME_ACTION_DONE || keyEvent != null &&
				keyEvent.getAction() == KeyEvent.ACTION_DOWN && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER) {

			analytics.queueTrackPageInteraction("p2pstep-up", PAGE_NAME, "next");
			String input = viewBinding.netcode.getText().toString();
			// Returning the presenter's result reports the action as handled only when
			// verification started.
			return presenter.onNetCodeEntered(input);
		}
		return false;
	}

	@Override
	protected void onInflate(ViewGroup viewGroup) {
		// Injection happens first because every listener below and every view method uses
		// presenter or analytics.
		DaggerValidateMobileNumberComponent.builder()
		                                   .appComponent(FenleTraApplication.getAppComponent(getContext()))
		                                   .build()
		                                   .inject(this);
		// button events
		c.C(viewBinding.resendNetcodeButton, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onResendButtonClick();
			}
		});

		// Editor events
		viewBinding.netcode.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence oldText, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				StepUpScene.this.onTextChanged();
			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});

		viewBinding.netcode.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int id, KeyEvent keyEvent) {
				return StepUpScene.this.onEditorAction(id, keyEvent);
			}
		});
		// Caps input at six characters, the exact length onNetCodeEntered requires after trimming.
		viewBinding.netcode.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
	}

	void onResendButtonClick() {
		presenter.onResendButton();
	}

	/**
	 * Clears any validation errors when text chnages (ie they are trying again)
	 */
	void onTextChanged() {
		// Runs on every text change, so a validation error disappears as soon as the user edits.
		viewBinding.netcodeInputLayout.setError(null);
	}

	@Override
	protected ViewGroup performInflate(LayoutInflater inflater, ViewGroup parent) {
		viewBinding = SceneValidateMobileStepupBinding.inflate(inflater, parent, false);
		return viewBinding.getRoot();
	}

	@Override
	public void setServiceError() {
		serviceError = true;
	}

	@Override
	public void showGenericError() {
		activity.showGenericErrorLegacy();
	}

	@Override
	public void showKeyboard() {
		activity.showKeyboard(viewBinding.netcode);
	}

	@Override
	public void showNetCodeValidateError() {
		// Uses the error_netcode_empty string for any length failure, not only for an empty field.
		viewBinding.netcodeInputLayout.setError(getString(com.fenletra.netbank.ui.newtodigital.R.string.error_netcode_empty));
	}

	@Override
	public void showNetCodeVerifyError(String title, String message) {
		// The title is whatever the presenter passes, which is null from StepUpPresenter.
		activity.showErrorDialog(title, message, null);
	}

	@Override
	public void showProgressDialog() {
		activity.showProgressDialog();
	}

	@Override
	public void showResendDialog(String mobileNumber) {
		DialogUtils.showTwoButtonDialog(
				activity,
				getString(R.string.netcode_dialog_message, mobileNumber),
				"",    // no title
				R.string.resend_netcode,
				R.string.update_mobile_number,
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialogInterface, int i) {
						// The positive button re-requests a code via onInitialise and clears the
						// field; any other button opens the dialer with the call_number resource.
						if (i == DialogInterface.BUTTON_POSITIVE) {
							presenter.onInitialise();
							viewBinding.netcode.setText("");
							analytics.queueTrackPageInteraction("p2pstep-up", PAGE_NAME, "resend");
						} else {
							Intent intent = new Intent(Intent.ACTION_DIAL);
							intent.setData(Uri.parse("tel:" + getString(com.fenletra.netbank.ui.base.R.string.call_number)));
							intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
							// If no app can handle ACTION_DIAL, the exception is swallowed and the
							// interaction is still tracked.
							try {
								activity.startActivity(intent);
							} catch (ActivityNotFoundException e) {
								// No app on this device can dial.
							}
							analytics.queueTrackPageInteraction("p2pstep-up", PAGE_NAME, "call-to-update");
						}
					}
				},
				"resendNetCode"
		).setCancelable(true).setOnCancelListener(new DialogInterface.OnCancelListener() {
			@Override
			public void onCancel(DialogInterface dialogInterface) {
				// Cancelling restores the keyboard that onResendButton hid before opening the
				// dialog.
				showKeyboard();
			}
		});
	}

	@Override
	public void showSuccess() {
		// Moves forward to scene 3 with no extras, unlike handleBack.
		showScene(3);
	}
}
