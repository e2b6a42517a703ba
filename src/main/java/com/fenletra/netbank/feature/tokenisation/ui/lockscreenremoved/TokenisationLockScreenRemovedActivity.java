/*
 * Screen shown when the device lock screen has been removed. Its button goes through the presenter
 * to open the system screen for setting a new password. When that screen returns, the activity
 * checks whether the device is now secured and passes the answer to the presenter. The presenter
 * closes the screen with RESULT_OK only when a secure lock is in place, so the caller sees success
 * only once a lock screen exists.
 */
package com.fenletra.netbank.feature.tokenisation.ui.lockscreenremoved;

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
import com.fenletra.netbank.ui.tokenisation.databinding.ActivityTokenisationRemovedLockscreenBinding;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class TokenisationLockScreenRemovedActivity extends Hilt_TokenisationLockScreenRemovedActivity<TokenisationLockScreenRemovedView,
        TokenisationLockScreenRemovedPresenter> implements TokenisationLockScreenRemovedView {
    /**
     * Request code that ties the launch in showScreenlockSettings to the check in
     * onActivityResult, so the two must use the same value.
     */
    private static final int SET_LOCK_SCREEN_ACTIVITY_RESULT = 123;

    @Inject
    TokenisationLockScreenRemovedPresenter tokenisationLockScreenRemovedPresenter;

    private ActivityTokenisationRemovedLockscreenBinding viewBinding;

    @Override
    public TokenisationLockScreenRemovedPresenter createPresenter() {
        // Returns the injected field, so this depends on field injection having already run.
        return tokenisationLockScreenRemovedPresenter;
    }

    @Override
    protected boolean activityRequiresAuthentication() {
        return false;
    }

    @Override
    public void finishViewSuccessfully(){
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data){
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is ignored and the keyguard state decides the outcome. For example, if the
        // user sets a PIN and then presses back, isKeyguardSecure is true and the screen finishes
        // with RESULT_OK. If the user sets nothing, the value is false and the screen stays open.
        if(requestCode == SET_LOCK_SCREEN_ACTIVITY_RESULT) {
            KeyguardManager km  = (KeyguardManager) getSystemService(Context.KEYGUARD_SERVICE);
            presenter.onSetLockscreenCompleted(km.isKeyguardSecure());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Enabled before super.onCreate; the listener below then pads the root view by the
        // system-bar and cutout insets so content is kept clear of them.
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
        View view = setContentViewWithToolbar(R.layout.activity_tokenisation_removed_lockscreen);
        viewBinding = ActivityTokenisationRemovedLockscreenBinding.bind(view);

        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        viewBinding.goToSettingsButton.setOnClickListener(v -> presenter.onGoToSettingsClicked());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Released so the binding does not keep the destroyed activity's views.
        viewBinding = null;
    }

    @Override
    public void showScreenlockSettings() {
        Intent intent = new Intent(DevicePolicyManager.ACTION_SET_NEW_PASSWORD);
        startActivityForResult(intent, SET_LOCK_SCREEN_ACTIVITY_RESULT);
    }
}
