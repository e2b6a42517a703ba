package com.fenletra.netbank.feature.stepup;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.fenletra.netbank.base.BaseActivity;
import com.fenletra.netbank.dialogs.UnsafeActionDialog;

/**
 * To trigger the dialog for NetCode
 */
public class NetcodeStepUpActivity extends BaseActivity {
    /**
     * Creates an intent to show the NetCode step-up dialog.
     *
     * @param context the context
     * @return intent the intent which should be passed to StartActivityForResult
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, NetcodeStepUpActivity.class);
    }

    @Override
    protected boolean activityRequiresAuthentication() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Defaults the result to cancelled so that leaving by any path other than success reports
        // RESULT_CANCELED.
        setResult(RESULT_CANCELED);
    }

    @Override
    public void onNetCodeVerificationCancelled() {
        super.onNetCodeVerificationCancelled();
        setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    public void onNetCodeVerificationSuccessful() {
        super.onNetCodeVerificationSuccessful();
        // Returns the launching intent as the result data, so the caller gets back whatever extras
        // it sent.
        setResult(RESULT_OK, getIntent());
        finish();
    }

    /**
     * Runs on every start, so the dialog is shown again each time the activity returns to the
     * foreground.
     */
    @Override
    protected void onStart() {
        super.onStart();
        hideProgressDialog();
        UnsafeActionDialog
            .createAndShowInstance(getSupportFragmentManager(), this, null);
    }
}
