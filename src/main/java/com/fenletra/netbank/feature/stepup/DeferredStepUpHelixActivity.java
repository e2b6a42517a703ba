/*
 * Marks a step-up as needed whenever the screen resumes, and closes itself once NetCode is
 * verified. Each onResume posts a fresh UnsafeActionEvent on the default EventBus. On successful
 * verification it writes Success = true into the inherited returnValue JSON object and then
 * finishes. If that write throws, the error is logged and the activity stays open.
 */
package com.fenletra.netbank.feature.stepup;

import com.fenletra.netbank.base.BaseHelixActivity;
import com.fenletra.netbank.feature.stepup.event.UnsafeActionEvent;

import org.json.JSONException;

import de.greenrobot.event.EventBus;
import timber.log.Timber;

/**
 * Helix activity that posts an unsafe action event and finishes once NetCode verification succeeds.
 */
public class DeferredStepUpHelixActivity extends BaseHelixActivity {

    private static final String RETVAL_SUCCESS = "Success";

    @Override
    protected boolean activityRequiresAuthentication() {
        // Only runs for an authenticated session.
        return true;
    }

    @Override
    public void onNetCodeVerificationSuccessful() {
        super.onNetCodeVerificationSuccessful();

        try {
            // finish runs only after the flag is stored, so a JSONException skips closing the
            // activity.
            returnValue.put(RETVAL_SUCCESS, true);
            finish();
        } catch (JSONException e) {
            Timber.e(e);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The event is posted without a request name.
        UnsafeActionEvent event = new UnsafeActionEvent();
        EventBus.getDefault().post(event);
    }
}
