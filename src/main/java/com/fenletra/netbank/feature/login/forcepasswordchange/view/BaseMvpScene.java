/*
 * Lets a scene satisfy the BaseMvpView contract without its own dialog code. Every method repeats
 * one pattern: check the current activity's type, then delegate to the same-named method on it.
 * When the activity is of any other type, or getActivity yields null, the call is dropped with no
 * error. No method returns a value, so a caller cannot tell whether anything was shown.
 */
package com.fenletra.netbank.feature.login.forcepasswordchange.view;

import com.fenletra.helix.SecurityFault;
import com.fenletra.netbank.base.BaseMvpActivity;
import com.fenletra.netbank.base.BaseMvpView;
import com.fenletra.netbank.dialogs.DismissDialogListener;
import com.fenletra.widgets.UiScene;

import org.json.JSONObject;

/**
 * Base class for MVP scenes. Each view call is forwarded to the hosting activity
 * when it is a {@link BaseMvpActivity}.
 */
public abstract class BaseMvpScene extends UiScene implements BaseMvpView {

    /**
     * Passes the layout resource id straight to UiScene; each subclass chooses its own layout.
     */
    protected BaseMvpScene(int layoutResourceId) {
        super(layoutResourceId);
    }

    @Override
    public void showProgressDialog() {
        // instanceof is false for null, so this test also guards the cast when there is no
        // activity at all.
        if (getActivity() instanceof BaseMvpActivity) {
            ((BaseMvpActivity) getActivity()).showProgressDialog();
        }
    }

    @Override
    public void forceShowProgressDialog() {
        if (getActivity() instanceof BaseMvpActivity) {
            ((BaseMvpActivity) getActivity()).forceShowProgressDialog();
        }
    }

    @Override
    public void hideProgressDialog() {
        if (getActivity() instanceof BaseMvpActivity) {
            ((BaseMvpActivity) getActivity()).hideProgressDialog();
        }
    }

    /**
     * Same forwarding as the no-argument overload, with the message passed on unchanged.
     */
    @Override
    public void showProgressDialog(String message) {
        if (getActivity() instanceof BaseMvpActivity) {
            ((BaseMvpActivity) getActivity()).showProgressDialog(message);
        }
    }

    /**
     * dismissListener is handed over as is; when the activity is not a BaseMvpActivity, no dialog
     * appears and this scene never invokes the listener.
     */
    @Override
    public void showErrorDialog(String title, String message, DismissDialogListener dismissListener) {
        if (getActivity() instanceof BaseMvpActivity) {
            ((BaseMvpActivity) getActivity()).showErrorDialog(title, message, dismissListener);
        }
    }

    @Override
    public void showGenericErrorAlertDialog() {
        if (getActivity() instanceof BaseMvpActivity) {
            ((BaseMvpActivity) getActivity()).showGenericErrorAlertDialog();
        }
    }

    @Override
    public void showGenericErrorLegacy() {
        if (getActivity() instanceof BaseMvpActivity) {
            ((BaseMvpActivity) getActivity()).showGenericErrorLegacy();
        }
    }

    /**
     * parsedResponse is passed through untouched; reading its contents is left entirely to the
     * activity.
     */
    @Override
    public void showHelixOutage(JSONObject parsedResponse) {
        if (getActivity() instanceof BaseMvpActivity) {
            ((BaseMvpActivity) getActivity()).showHelixOutage(parsedResponse);
        }
    }

    @Override
    public void showHelixSecurityFault(SecurityFault securityFault) {
        if (getActivity() instanceof BaseMvpActivity) {
            ((BaseMvpActivity) getActivity()).showHelixSecurityFault(securityFault);
        }
    }

    @Override
    public void showNoNetworkError() {
        if (getActivity() instanceof BaseMvpActivity) {
            ((BaseMvpActivity) getActivity()).showNoNetworkError();
        }
    }

    @Override
    public void showNoNetworkErrorAlertDialog() {
        if (getActivity() instanceof BaseMvpActivity) {
            ((BaseMvpActivity) getActivity()).showNoNetworkErrorAlertDialog();
        }
    }
}
