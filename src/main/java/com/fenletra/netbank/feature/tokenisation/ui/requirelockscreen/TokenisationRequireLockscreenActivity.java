/*
 * Screen telling the user that a device lock screen is required; it returns true from
 * activityRequiresAuthentication. On each resume the presenter reports the page and marks the
 * compliance message as seen. The button opens the system new-password screen, and when that
 * screen returns the activity checks whether the device is now secure. Only a secure result closes
 * the screen with RESULT_OK; otherwise the screen stays open for another try.
 */
package com.fenletra.netbank.feature.tokenisation.ui.requirelockscreen;

import android.app.KeyguardManager;
import android.app.admin.DevicePolicyManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;

import androidx.activity.EdgeToEdge;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.fenletra.netbank.base.BaseMvpActivity;
import com.fenletra.netbank.ui.tokenisation.R;
import com.fenletra.netbank.ui.tokenisation.databinding.ActivityTokenisationRequireLockscreenBinding;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class TokenisationRequireLockscreenActivity extends Hilt_TokenisationRequireLockscreenActivity<TokenisationRequireLockscreenView,
        TokenisationRequireLockscreenPresenter> implements TokenisationRequireLockscreenView {
    /**
     * Request code shared by showScreenlockSettings and onActivityResult, which must match for the
     * result to be handled.
     */
    private static final int SET_LOCK_SCREEN_ACTIVITY_RESULT = 1000;

    @Inject
    TokenisationRequireLockscreenPresenter tokenisationRequireLockscreenPresenter;

    private ActivityTokenisationRequireLockscreenBinding viewBinding;

    @Override
    public TokenisationRequireLockscreenPresenter createPresenter() {
        // Returns the injected field, which relies on injection having already happened.
        return tokenisationRequireLockscreenPresenter;
    }

    @Override
    protected boolean activityRequiresAuthentication() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Enabled before super.onCreate; the listener below pads the root view by the system-bar
        // and cutout insets so content is not drawn under them.
        EdgeToEdge.enable(this);
        super.onCreate(savedInstanceState);

        // Consume insets
        ViewCompat.setOnApplyWindowInsetsListener(
                findViewById(android.R.id.content).getRootView(), (view, windowInsets) -> {
                    Insets insets = windowInsets.getInsets(
                            WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout());
                    view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
                    // Return CONSUMED if you don't want the window insets to keep being
                    // passed down to descendant views.
                    return WindowInsetsCompat.CONSUMED;
                });
        View view = setContentViewWithToolbar(R.layout.activity_tokenisation_require_lockscreen);
        viewBinding = ActivityTokenisationRequireLockscreenBinding.bind(view);

        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        viewBinding.goToSettingsButton.setOnClickListener(v -> presenter.onSettingsClicked());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cleared so the binding no longer holds the destroyed activity's views.
        viewBinding = null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data){
        super.onActivityResult(requestCode, resultCode, data);
        // The keyguard state is checked instead of resultCode. For example, if a PIN was set and
        // the user backed out, isKeyguardSecure is true and the screen finishes with RESULT_OK.
        if(requestCode == SET_LOCK_SCREEN_ACTIVITY_RESULT) {
            KeyguardManager km  = (KeyguardManager) getSystemService(Context.KEYGUARD_SERVICE);
            presenter.onSetLockscreenCompleted(km.isKeyguardSecure());
        }
    }

    @Override
    public void finishView(){
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void showScreenlockSettings() {
        Intent intent = new Intent(DevicePolicyManager.ACTION_SET_NEW_PASSWORD);
        startActivityForResult(intent, SET_LOCK_SCREEN_ACTIVITY_RESULT);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including after returning from settings, so the page event and the
        // seen flag are recorded each time.
        presenter.onViewActive();
    }
}
