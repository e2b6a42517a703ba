package com.fenletra.netbank.feature.login.view;

import android.os.Bundle;

import com.fenletra.business.authentication.AuthenticationManager;
import com.fenletra.netbank.R;
import com.fenletra.netbank.databinding.ActivityFingerprintChangeNotificationBinding;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

/**
 * Tells the customer that the fingerprints on the device changed, so fingerprint log on is off,
 * and leads back to log on with the PIN or the password.
 */
@AndroidEntryPoint
public class FingerprintChangeNotificationActivity extends Hilt_FingerprintChangeNotificationActivity {

    @Inject
    AuthenticationManager authenticationManager;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final ActivityFingerprintChangeNotificationBinding viewBinding =
                ActivityFingerprintChangeNotificationBinding.bind(
                        setContentViewWithToolbar(R.layout.activity_fingerprint_change_notification));
        setTitle(R.string.fingerprint_change_notification_title);
        viewBinding.fingerprintChangeDescription.setText(R.string.fingerprint_change_notification_description);
        // The button names the credential the log on screen falls back to.
        viewBinding.loginPinPassword.setText(authenticationManager.isLoginPinEnabled()
                ? R.string.fingerprint_change_pin : R.string.fingerprint_change_password);
        viewBinding.loginPinPassword.setOnClickListener(view -> finish());
    }

    @Override
    protected boolean activityRequiresAuthentication() {
        return false;
    }
}
