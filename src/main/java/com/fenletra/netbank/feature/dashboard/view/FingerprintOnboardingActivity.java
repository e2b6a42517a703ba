/*
 * Hosts the fingerprint onboarding flow as scenes managed by a ScenesManager, with this activity
 * acting as the factory that builds each scene from an id. The flow starts on the enable scene,
 * which may ask the activity to run a step-up activity. A successful step-up result is passed back
 * to whichever enable scene is active. The re-activation extra is read once in onCreate and given
 * to every scene, so each scene picks its titles and analytics names for that case. Back presses
 * go to the active scene first and only close the activity if no scene handles them.
 */
package com.fenletra.netbank.feature.dashboard.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.fenletra.netbank.base.BaseActivity;
import com.fenletra.netbank.feature.stepup.NetcodeStepUpActivity;
import com.fenletra.widgets.ScenesManager;
import com.fenletra.widgets.UiScene;

public class FingerprintOnboardingActivity
        extends BaseActivity
        implements ScenesManager.Creator {
    public static final String ANALYTICS_PAGE_NAME_ONBOARDING = "touchid";
    public static final String ANALYTICS_PAGE_NAME_REACTIVATE = "touchid-offer";
    public static final String ANALYTICS_SECTION_NAME_ONBOARDING = "onboarding";
    public static final String ANALYTICS_SECTION_NAME_REACTIVATE = "reactivate";
    /**
     * Request code that links the result in onActivityResult to the launch in showStepUp.
     */
    public static final int STEP_UP_REQUEST_CODE = 1001;
    /**
     * Scene ids passed to showScene and mapped to scene classes in onSceneCreate.
     */
    static final int ONBOARDING_ENABLE_VIEW = 1;
    static final int ONBOARDING_SUCCESS_VIEW = 2;
    static final int ONBOARDING_ENABLE_LATER = 3;
    /**
     * Set to true only by createFingerprintReactivationIntent, and a plain launch reads it as
     * false.
     */
    private static final String EXTRA_RE_ACTIVATION = "re-activation";
    private ScenesManager scenesManager;
    private boolean reActivation;

    public static Intent createFingerprintReactivationIntent(Context context) {
        Intent intent = new Intent(context, FingerprintOnboardingActivity.class);
        intent.putExtra(EXTRA_RE_ACTIVATION, true);
        return intent;
    }

    @Override
    protected boolean activityRequiresAuthentication() {
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed step-up is ignored. So is a successful one when the active scene
        // is not the enable scene.
        if (requestCode == STEP_UP_REQUEST_CODE && resultCode == RESULT_OK) {
            UiScene activeScene = scenesManager.getActive();
            if (activeScene instanceof FingerprintOnboardingEnableScene) {
                ((FingerprintOnboardingEnableScene) activeScene).onStepUpComplete();
            }
        }
    }

    @Override
    public void onBackPressed() {
        if (!scenesManager.handleBack()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scenesManager = new ScenesManager.Builder().setActivity(this).setCreator(this).build();
        // Read before the first showScene call so that the scene built for that call sees the
        // correct flag.
        reActivation = getIntent().getBooleanExtra(EXTRA_RE_ACTIVATION, false);
        scenesManager.showScene(ONBOARDING_ENABLE_VIEW);
    }

    @Override
    public UiScene onSceneCreate(int id) {
        switch (id) {
            case ONBOARDING_ENABLE_VIEW:
                return new FingerprintOnboardingEnableScene(this, reActivation);
            case ONBOARDING_SUCCESS_VIEW:
                return new FingerprintOnboardingSuccessScene(reActivation);
            case ONBOARDING_ENABLE_LATER:
                return new FingerprintOnboardingEnableLaterScene(reActivation);
        }
        // Any id other than the three scene constants yields null.
        return null;
    }

    public void showStepUp() {
        startActivityForResult(new Intent(this, NetcodeStepUpActivity.class), STEP_UP_REQUEST_CODE);
    }

}
