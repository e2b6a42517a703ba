/*
 * Scans a barcode with a camera preview and returns its text and format to the calling activity,
 * after handling a disclaimer dialog and the CAMERA runtime permission. onCreate chooses one
 * start: a go-to-settings dialog when launched in permission flow, the disclaimer when
 * MembershipCardsUtils says it should show, or a direct permission check. Missing permission goes
 * through handlePermissionNotGranted, which either shows a rationale (recording that in
 * permissionRationaleShowed) or requests at once; onRequestPermissionsResult then starts the
 * preview or finishes. Give-up paths finish with RESULT_OK and a RESULT_KEY_EXCEPTION value of 1,
 * 2 or 3. Only a camera framework error sets RESULT_CANCELED explicitly.
 */
package com.fenletra.netbank.ui.membershipcards.activities;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.SurfaceView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.google.zxing.Result;

import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.analytics.TrackInteractionDto;
import com.fenletra.netbank.core.device.DeviceUtils;
import com.fenletra.netbank.dialogs.DialogUtils;
import com.fenletra.netbank.ui.legacywidgets.CommonDialog;
import com.fenletra.netbank.ui.loyaltycards.R;
import com.fenletra.netbank.ui.membershipcards.utils.MembershipCardsUtils;
import com.fenletra.netbank.utils.OmnitureAnalyticsUtils;

import dagger.hilt.android.AndroidEntryPoint;

import com.google.zxing.client.result.ParsedResult;
import com.google.zxing.client.result.ResultParser;

import javax.inject.Inject;

/**
 * Activity displaying capture barcode view
 */

@AndroidEntryPoint
public class MembershipCardCaptureActivity extends Hilt_MembershipCardCaptureActivity {

    /**
     * Intent extra key for the permission-flow boolean read in onCreate; it is private, so
     * createIntent is the way callers set it.
     */
    private static final String PERMISSION_REQUEST_FLOW = "permissions_request";

    /**
     * Request code matched in onRequestPermissionsResult; results for any other code are passed to
     * super and otherwise ignored here.
     */
    private static final int CAMERA_PERMISSION_REQUEST = 100;

    /**
     * Assigned in onResume, not onCreate, so it is null until the first resume; resetStatusView
     * and handleDecode both rely on that having happened.
     */
    private TextView statusView;

    /**
     * Set when the rationale dialog is shown and never cleared, so a later denial is reported as
     * exception value 1 rather than 3 once shouldShowRequestPermissionRationale turns false.
     */
    private boolean permissionRationaleShowed;

    /**
     * Result extra holding the human-readable text from ZXing's ParsedResult.getDisplayResult.
     */
    public static final String RESULT_KEY_BARCODE_CONTNET = "RESULT_KEY_BARCODE_CONTNET";

    /**
     * Result extra holding the ZXing BarcodeFormat enum, stored through the Serializable overload
     * of putExtra, so the caller reads it with getSerializableExtra.
     */
    public static final String RESULT_KEY_BARCODE_TYPE = "RESULT_KEY_BARCODE_TYPE";

    /**
     * RESULT_KEY_EXCEPTION passes to target activity an exception value
     */
    public static final String RESULT_KEY_EXCEPTION = "RESULT_KEY_EXCEPTION";

    /**
     * Package-private so the generated members injector can assign it; Hilt fills it during
     * super.onCreate, and it is used only in the permission result callback.
     */
    @Inject
    Analytics analytics;

    @Inject
    DeviceUtils deviceUtils;

    /**
     * Returns intent to start {@link MembershipCardCaptureActivity} with defining permissionFlow
     *
     * @param context         context for intent
     * @param permissionsFlow in case if Activity is launched for permissions purpose
     */
    @NonNull
    public static Intent createIntent(Context context, boolean permissionsFlow) {
        // Without the extra, getBooleanExtra in onCreate falls back to false and the normal
        // disclaimer or permission path runs.
        return new Intent(context, MembershipCardCaptureActivity.class)
                .putExtra(PERMISSION_REQUEST_FLOW, permissionsFlow);
    }

    /**
     * Called when the CAMERA permission is not available.
     * Action items are prepared for the user to continue.
     * <p>
     * If the permission has been denied previously, a dialog is displayed to explain why
     * the permission is required.
     */
    private void handlePermissionNotGranted() {
        // Android also returns false here after the user chose not to be asked again; the else
        // branch then requests anyway, and the system answers with an immediate denial.
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
            // Provide additional information to the user.
            // This is shown when the permission has been denied once or more.
            showPermissionRationale();
        } else {
            // The permission is denied for the first time
            requestCameraPermission();
        }
    }

    /**
     * Requests the {@link Manifest.permission#CAMERA} permission.
     */
    private void requestCameraPermission() {
        // Camera permission has not been granted yet.
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA},
                CAMERA_PERMISSION_REQUEST);
    }

    @Override
    protected boolean activityRequiresAuthentication() {
        // Returning true asks the base class to require an authenticated session for this screen.
        return true;
    }

    @Override
    public SurfaceView getSurfaceView() {
        // Hands the preview_view surface to the superclass, which draws the camera preview on it.
        return findViewById(R.id.preview_view);
    }

    @Override
    public void handleDecode(Result barcodeResult, Bitmap rawResult, float scaleFactor) {
        // The default status text is hidden as soon as a barcode is decoded, before the activity
        // finishes.
        statusView.setVisibility(View.GONE);

        // ResultParser classifies the raw ZXing Result into a typed ParsedResult so the display
        // text suits the content type rather than always being the raw payload.
        ParsedResult result = ResultParser.parseResult(barcodeResult);

        Intent intent = new Intent();
        intent.putExtra(RESULT_KEY_BARCODE_CONTNET, result.getDisplayResult());
        intent.putExtra(RESULT_KEY_BARCODE_TYPE, barcodeResult.getBarcodeFormat());
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Edge-to-edge is enabled before super.onCreate and setContentView so the window draws
        // behind the system bars; the inset listener below pads the content back inside them.
        EdgeToEdge.enable(this);
        super.onCreate(savedInstanceState);
        setTitle(R.string.membership_card_barcode_capture_title);
        setContentView(R.layout.activity_membership_card_capture);
        OmnitureAnalyticsUtils.queueTrackPageByName("capture-barcode", "loyaltycards");
        // Pad the root view by the window insets and consume them
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.viewfinder_view).getRootView(),
                (view, windowInsets) -> {
                    // For a combined type mask, each side is the larger of the two insets; for
                    // example, a 24px status bar with a 32px top cutout gives a top padding of 32.
                    Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout());
                    view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
                    // Consuming the insets stops child views from receiving them and adding the
                    // same padding a second time.
                    return WindowInsetsCompat.CONSUMED;
                });

        // The permission-flow start shows only the settings dialog and skips both the disclaimer
        // and the permission request.
        if (getIntent() != null && getIntent().getBooleanExtra(PERMISSION_REQUEST_FLOW, false)) {
            showPermissionSettingsDialog();
        } else if (MembershipCardsUtils.showDisclaimer(this)) {
            final CommonDialog.Config config = new CommonDialog.Config(com.fenletra.honeycomb.R.style.DialogTheme, false);
            config.setCustomView(R.layout.checkbox_do_not_show_again,
                    new CommonDialog.OnInflateListener() {
                        @Override
                        public void onCustomViewInflate(CommonDialog dialog, View view) {
                            final CheckBox checkBox = view.findViewById(R.id.checkbox);
                            // The checkbox is stored on the config under its view id so the OK
                            // listener, which receives only the dialog, can read its state later;
                            // this relies on the custom view being inflated before OK is tapped.
                            config.setObject(R.id.checkbox, checkBox);
                        }
                    })
                    .setTitle(R.string.membership_card_capture_warning_dialog_title)
                    .setMessage(R.string.membership_card_capture_warning_dialog_message)
                    .setPositiveButton(com.fenletra.netbank.ui.base.R.string.btn_okay, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(final DialogInterface dialog, final int which) {
                            final CheckBox checkBox = (CheckBox) config.getObject(R.id.checkbox);
                            // A ticked box makes MembershipCardsUtils record the opt-out, so
                            // showDisclaimer returns false on later launches and onCreate goes
                            // straight to the permission check.
                            if (checkBox.isChecked()) {
                                OmnitureAnalyticsUtils.queueTrackInteraction(null, "disclaimer-important-dont-show");
                                MembershipCardsUtils.doNotShowDisclaimer(MembershipCardCaptureActivity.this);
                            }
                            OmnitureAnalyticsUtils.queueTrackInteraction(null, "disclaimer-important-ok");
                            // check for permission only when user tapped OK button
                            if (!isCameraPermissionGranted()) {
                                MembershipCardCaptureActivity.this.handlePermissionNotGranted();
                            }
                        }
                    });
            // The permission check waits for the OK tap, so nothing is requested while the
            // disclaimer is still open.
            CommonDialog.create(config).show(this, "MembershipCardDisclaimerDialog");
        } else if (!isCameraPermissionGranted()) {
            // If the Camera permission is not given, check if the user has denied the permission previously
            // and either display the permission rationale dialog
            // or request the permission immediately.
            handlePermissionNotGranted();
        }
    }

    @Override
    public void onFrameworkError() {
        // The activity finishes only once the error dialog is dismissed, and this is the single
        // path that reports RESULT_CANCELED.
        DialogUtils.showOneButtonDialog(this, getString(R.string.membership_card_barcode_capture_title),
                getString(R.string.msg_camera_framework_bug), com.fenletra.netbank.ui.base.R.string.btn_okay, null, null)
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(final DialogInterface dialog) {
                        setResult(RESULT_CANCELED);
                        finish();
                    }
                });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // super is called first so the base class also sees every permission result, including
        // ones for other request codes.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == CAMERA_PERMISSION_REQUEST) {
            // Check if the only required permission has been granted
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Analytics is recorded only after the grant, and the preview is started here
                // because the permission arrived after creation.
                analytics.trackInteraction(new TrackInteractionDto.Builder()
                        .pageName("camera-permission")
                        .interactionWithoutIntPrefix("allow")
                        .section("app-permission-message")
                        .productId("SS997")
                        .milestone("complete-selfservice")
                        .build());

                // required permission has now been granted
                // start the camera preview
                initialise();
                startCameraPreview();
            } else if (permissionRationaleShowed && !ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                // The rationale was shown and the permission was declined again.
                // Exception value 1 is returned to the calling activity
                Intent intent = new Intent();
                intent.putExtra(RESULT_KEY_EXCEPTION, 1);
                // Denial is still reported as RESULT_OK, so the caller must read
                // RESULT_KEY_EXCEPTION rather than the result code to detect it.
                setResult(Activity.RESULT_OK, intent);
                finish();
            } else {
                // The permission was denied: exception value 3 is returned to the calling activity
                analytics.trackInteraction(new TrackInteractionDto.Builder()
                        .pageName("camera-permission")
                        .interactionWithoutIntPrefix("deny")
                        .section("app-permission-message")
                        .build());

                // Reached on an ordinary denial and also when grantResults is empty, which Android
                // delivers when the request is interrupted.
                Intent intent = new Intent();
                intent.putExtra(RESULT_KEY_EXCEPTION, 3);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        }
    }

    @Override
    public void onRestartPreview() {
        // Each preview restart shows the default status text again, which handleDecode had hidden.
        resetStatusView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The view is looked up again on every resume, so the field always points at the current
        // layout's status view.
        statusView = findViewById(R.id.status_view);

        resetStatusView();

        // The won't-scan button returns exception value 1, the same value as a denial after the
        // rationale, so the caller can't tell these two apart by the code alone.
        com.appdynamics.eumagent.runtime.c.C(findViewById(R.id.membership_card_capture_will_not_scan_button),
                new View.OnClickListener() {
                    @Override
                    public void onClick(final View view) {
                        OmnitureAnalyticsUtils.queueTrackInteraction(null, "wont-scan");
                        Intent intent = new Intent();
                        intent.putExtra(MembershipCardCaptureActivity.RESULT_KEY_EXCEPTION, 1);
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    }
                });

        // The no-barcode button returns exception value 2, which no other path in this activity
        // produces.
        com.appdynamics.eumagent.runtime.c.C(findViewById(R.id.membership_card_capture_no_barcode_button),
                new View.OnClickListener() {
                    @Override
                    public void onClick(final View view) {
                        OmnitureAnalyticsUtils.queueTrackInteraction(null, "no-barcode");
                        Intent intent = new Intent();
                        intent.putExtra(MembershipCardCaptureActivity.RESULT_KEY_EXCEPTION, 2);
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    }
                });
    }

    private void resetStatusView() {
        // Resets both the text and the visibility, undoing what handleDecode does.
        statusView.setText(R.string.msg_default_status);
        statusView.setVisibility(View.VISIBLE);
    }

    /**
     * Shows onboarding/rationale for the {@link Manifest.permission#CAMERA} permission.
     */
    private void showPermissionRationale() {

        // The Next button requests the permission; the dialog's result reaches
        // onRequestPermissionsResult like a direct request.
        DialogUtils.showOneButtonDialog(
                this,
                getString(R.string.permissions_request_loyalty_cards_title),
                getString(R.string.permissions_request_loyalty_cards_content),
                com.fenletra.netbank.ui.base.R.string.btn_next,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(final DialogInterface dialogInterface, final int i) {
                        requestCameraPermission();
                    }
                },
                "");

        // The flag is set as soon as the dialog is shown, before the user taps anything, so it
        // stays true even if the dialog is closed without Next.
        permissionRationaleShowed = true;
    }

    private void showPermissionSettingsDialog() {
        // Offers the app details settings screen when launched in permission flow, because the
        // system dialog can no longer be shown there.
        DialogUtils.showTwoButtonDialog(
                this,
                getString(R.string.permissions_request_loyalty_cards_title),
                getString(R.string.permissions_request_loyalty_cards_fallback_content),
                com.fenletra.netbank.ui.base.R.string.permissions_request_go_to_settings,
                com.fenletra.netbank.ui.base.R.string.btn_cancel,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(final DialogInterface dialog,
                                        final int which) {
                        switch (which) {
                            case DialogInterface.BUTTON_NEGATIVE:
                                MembershipCardCaptureActivity.this.finish();
                                break;

                            case DialogInterface.BUTTON_POSITIVE:
                                // DeviceUtils opens this application's details screen in system
                                // settings, where the camera permission can be switched on.
                                deviceUtils.launchApplicationDetailsSettings(MembershipCardCaptureActivity.this);
                                break;
                        }
                    }
                },
                "")
                .setCancelable(true)
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        // Any dismissal finishes the activity without a result being set, so the
                        // caller receives the default RESULT_CANCELED.
                        MembershipCardCaptureActivity.this.finish();
                    }
                });
    }
}
