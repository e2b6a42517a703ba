/*
 * Shows an origination error screen configured entirely by intent extras and hands each decision
 * to ErrorViewPresenter. onCreate fetches AuthTools and the two navigators from the Hilt singleton
 * graph, builds the presenter, fills the image, message and optional button from the extras, then
 * attaches itself and calls onInit with the message type. The button and back key only report to
 * the presenter, which answers through the ErrorMvpView methods below; some finish the screen
 * after starting another, while launchLoginActivity, launchWelcomeDashboard and goToBranch leave
 * it open.
 */
package com.fenletra.netbank.feature.origination.digitalactivation.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenletra.netbank.R;
import com.fenletra.netbank.base.BaseActivity;
import com.fenletra.netbank.feature.findus.view.FindUsActivity;
import com.fenletra.netbank.feature.origination.digitalactivation.presenter.ErrorViewPresenter;
import com.fenletra.netbank.feature.origination.digitalactivation.view.error.ErrorMvpView;
import com.fenletra.netbank.feature.registration.view.RegistrationActivity;
import com.fenletra.netbank.navigation.LoginNav;
import com.fenletra.netbank.utils.AuthTools;
import com.fenletra.netbank.zpoonboarding.ui.api.nav.ZeroProductOriginationNav;

import dagger.hilt.EntryPoint;
import dagger.hilt.EntryPoints;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

/**
 * Origination error screen: an illustration, a message and, when asked for, a button whose action
 * follows the message type (see {@link ErrorViewPresenter#onClose(int)}).
 */
public class ErrorViewActivity extends BaseActivity implements ErrorMvpView {

    /**
     * Extra keys shared by createIntent and onCreate.
     */
    private static final String EXTRA_SHOW_SUBMIT_BUTTON = "EXTRA_SHOW_SUBMIT_BUTTON";
    private static final String EXTRA_IS_DUPLICATE_ERROR = "EXTRA_IS_DUPLICATE_ERROR";
    private static final String EXTRA_MESSAGE = "EXTRA_MESSAGE";
    private static final String EXTRA_IMAGE = "EXTRA_IMAGE";
    private static final String EXTRA_BUTTON_TEXT = "EXTRA_BUTTON_TEXT";
    private static final String EXTRA_MESSAGE_TYPE = "EXTRA_MESSAGE_TYPE";

    /**
     * Package-private fields assigned in onCreate from ErrorViewDependencies.
     */
    ErrorViewPresenter mPresenter;
    LoginNav loginNav;
    ZeroProductOriginationNav zeroProductOriginationNav;

    /**
     * Both copied from the intent once in onCreate; messageType defaults to 0 and goes unchanged
     * to onInit and onClose.
     */
    private boolean isDuplicateError;
    private int messageType;

    /**
     * The origination graph's members this screen uses.
     */
    @EntryPoint
    @InstallIn(SingletonComponent.class)
    public interface ErrorViewDependencies {
        /**
         * Each method returns the singleton component's binding for that type; onCreate calls each
         * once.
         */
        AuthTools authTools();

        LoginNav loginNav();

        ZeroProductOriginationNav zeroProductOriginationNav();
    }

    /**
     * imageResId 0 keeps the layout's own image and a null buttonText keeps the layout's label;
     * showSubmitButton decides whether the button appears at all.
     */
    public static Intent createIntent(final Context context,
                                      final boolean showSubmitButton,
                                      final boolean isDuplicateError,
                                      final String message,
                                      final int imageResId,
                                      final String buttonText,
                                      final int messageType) {
        return new Intent(context, ErrorViewActivity.class)
                .putExtra(EXTRA_SHOW_SUBMIT_BUTTON, showSubmitButton)
                .putExtra(EXTRA_IS_DUPLICATE_ERROR, isDuplicateError)
                .putExtra(EXTRA_MESSAGE, message)
                .putExtra(EXTRA_IMAGE, imageResId)
                .putExtra(EXTRA_BUTTON_TEXT, buttonText)
                .putExtra(EXTRA_MESSAGE_TYPE, messageType);
    }

    @Override
    protected boolean activityRequiresAuthentication() {
        return false;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        // Dependencies come from the application context and are assigned before super.onCreate,
        // so they exist before any base-class setup runs.
        final ErrorViewDependencies dependencies =
                EntryPoints.get(getApplicationContext(), ErrorViewDependencies.class);
        mPresenter = new ErrorViewPresenter(dependencies.authTools());
        loginNav = dependencies.loginNav();
        zeroProductOriginationNav = dependencies.zeroProductOriginationNav();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_error_view);

        final Intent intent = getIntent();
        isDuplicateError = intent.getBooleanExtra(EXTRA_IS_DUPLICATE_ERROR, false);
        messageType = intent.getIntExtra(EXTRA_MESSAGE_TYPE, 0);

        final int imageResId = intent.getIntExtra(EXTRA_IMAGE, 0);
        // 0 is the default when the extra is absent, so only a real resource id replaces the
        // image.
        if (imageResId != 0) {
            ((ImageView) findViewById(R.id.error_view_image)).setImageResource(imageResId);
        }
        ((TextView) findViewById(R.id.error_view_message)).setText(intent.getStringExtra(EXTRA_MESSAGE));

        final TextView button = findViewById(R.id.error_view_next);
        final String buttonText = intent.getStringExtra(EXTRA_BUTTON_TEXT);
        if (buttonText != null) {
            button.setText(buttonText);
        }
        // The button is hidden unless the extra is true; a missing extra counts as false.
        button.setVisibility(intent.getBooleanExtra(EXTRA_SHOW_SUBMIT_BUTTON, false) ? View.VISIBLE : View.GONE);
        // The listener reads the messageType field set above from the intent.
        button.setOnClickListener(view -> mPresenter.onClose(messageType));

        // The view is attached before onInit so any callback made during onInit reaches this
        // activity.
        mPresenter.setErrorMvpView(this);
        mPresenter.onInit(messageType);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called; the presenter chooses the outcome from the duplicate
        // flag.
        mPresenter.onBackPressed(isDuplicateError);
    }

    @Override
    public void launchLoginActivity() {
        // Starts login without finishing, so this screen stays beneath it; showLoginUI adds the
        // finish.
        startActivity(loginNav.createLoginIntent(this));
    }

    @Override
    public void launchWelcomeDashboard() {
        // Also leaves this screen on the back stack.
        startActivity(zeroProductOriginationNav.createZPOIntent(this, false));
    }

    @Override
    public void showRegistrationUi() {
        startActivity(new Intent(this, RegistrationActivity.class));
        finish();
    }

    @Override
    public void closeActivity() {
        finish();
    }

    @Override
    public void showLoginUI() {
        launchLoginActivity();
        finish();
    }

    /**
     * Only closes the screen; no transition runs here.
     */
    @Override
    public void showTextTransition() {
        finish();
    }

    @Override
    public void goToBranch() {
        // Opens FindUs with true and keeps this screen open.
        startActivity(FindUsActivity.createIntent(this, true));
    }
}
