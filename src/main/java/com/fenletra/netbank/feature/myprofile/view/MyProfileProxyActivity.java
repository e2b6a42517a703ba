/*
 * Runs a short-lived screen that hands a profile option to a presenter and then closes. onCreate
 * injects the presenter, reads an option string and an exit-message resource id from the launching
 * intent, and schedules the presenter's start. As MyProfileView it lets the presenter open a deep
 * link, toggle a progress dialog or show a one-button error dialog. Pressing that dialog's button,
 * or any of the three SSO callbacks, finishes the activity. onDestroy cancels a start that has not
 * yet run and then tells the presenter to tear down.
 */
package com.fenletra.netbank.feature.myprofile.view;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import com.fenletra.netbank.base.BaseActivity;
import com.fenletra.netbank.dialogs.DialogUtils;
import com.fenletra.netbank.events.ErrorEvent;
import com.fenletra.netbank.feature.myprofile.MyProfilePresenter;
import com.fenletra.netbank.feature.myprofile.inject.DaggerMyProfileComponent;
import com.fenletra.netbank.feature.myprofile.inject.MyProfileModule;
import com.fenletra.netbank.ui.base.BaseResources;
import com.fenletra.netbank.utils.LooperProvider;
import com.fenletra.netbank.utils.deeplink.DeepLinkHelper;
import com.fenletra.netbank.utils.deeplink.SSOActionListener;

import javax.inject.Inject;

public class MyProfileProxyActivity extends BaseActivity implements SSOActionListener, MyProfileView {
    public static final String MY_PROFILE_CONTACT_DETAILS_PAGE_JUMP_URL =
            "netbank://Netbank/UserMaintenance/Personalisation/MyContactDetails/ContactDetails.aspx";
    public static final String TFN_SSO_URL = "netbank://netbank/Fss/ApplyTFN.aspx?ei=TFN_Hamburger";
    public static final String MY_CONTACT_DETAILS_EI_TAG = "?ei=Contact_Details";
    public static final String MY_NETBANK_ID_EI_TAG = "?ei=NB_Client_Number";
    public static final String EXTRA_SSO_EXIT_MESSAGE_RES = "sso_exit_message";
    public static final String MY_CONTACT_DETAILS_OPTION = "my_contact_details_option";
    public static final String UPDATE_CONTACT_DETAILS = "my_contact_details_sso";
    public static final String UPDATE_TFN = "my_tfn_update_sso";
    /**
     * Null when the intent lacks the extra or there is no intent; passed to the presenter
     * unchanged.
     */
    private String mSsoOption;
    /**
     * Falls back to 0 when the extra is absent, which is the case for intents built by
     * createIntent.
     */
    private int mExitMsgRes;
    /**
     * Kept as a field so onDestroy can cancel the delayed presenter start.
     */
    private Handler mStartHandler;

    @Inject
    MyProfilePresenter mPresenter;

    /**
     * Shared by every message dialog, so acknowledging any error also closes the activity.
     */
    DialogInterface.OnClickListener dismissClickListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            finish();
        }
    };

    /**
     * Puts only the option extra on the intent and sets no exit-message extra.
     */
    public static Intent createIntent(Context context, String ssoOption) {
        Intent intent = new Intent(context, MyProfileProxyActivity.class);
        intent.putExtra(MY_CONTACT_DETAILS_OPTION, ssoOption);
        return intent;
    }

    @Override
    public void handleErrorEvent(ErrorEvent event) {
        onProxyActivityError(event);
    }

    @Override
    protected boolean activityRequiresAuthentication() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection must come before the posted start and before onDestroy, because both use
        // mPresenter.
        DaggerMyProfileComponent.builder()
                .appComponent(getAppComponent())
                .myProfileModule(new MyProfileModule())
                .build()
                .inject(this);

        Intent intent = getIntent();

        // Guarded so that without an intent both fields keep their defaults of null and 0.
        if (intent != null) {
            mSsoOption = intent.getStringExtra(MY_CONTACT_DETAILS_OPTION);
            mExitMsgRes = intent.getIntExtra(EXTRA_SSO_EXIT_MESSAGE_RES, 0);
        }

        // The presenter starts 100 ms after onCreate, not inline, on the current looper or the
        // main one. If the activity is destroyed within that window the pending runnable is
        // removed in onDestroy.
        mStartHandler = new Handler(LooperProvider.getCurrentOrMainLooper());
        mStartHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mPresenter.onCreate(MyProfileProxyActivity.this, mSsoOption);
            }
        }, 100);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mStartHandler != null) {
            // Passing null removes every pending runnable and message on this handler, which
            // includes the delayed presenter start.
            mStartHandler.removeCallbacksAndMessages(null);
        }
        // Runs even if the delayed start never reached the presenter, so presenter teardown must
        // tolerate a missing onCreate.
        mPresenter.onDestroy();
    }


    @Override
    public void openSsoPage(String ssoJumpUrl) {
        // The URL supplied by the presenter is opened through a DeepLinkHelper built for this
        // activity.
        DeepLinkHelper.Companion.build(this).openDeepLink(ssoJumpUrl);
    }

    @Override
    public void ssoStepUp() {
        finish();
    }

    @Override
    public boolean ssoDone(String sessionId) {
        finish();
        return false;
    }

    @Override
    public void ssoCancel() {
        finish();
    }

    @Override
    public void showErrorMessage(String message) {
        // Both a null and an empty message fall back to the generic text.
        if (TextUtils.isEmpty(message)) {
            showGenericErrorMessage();
        } else {
            showMessage(message);
        }
    }

    @Override
    public void showGenericErrorMessage() {
        showMessage(getString(BaseResources.string.generic_error_message));
    }

    private void showMessage(String message) {
        // The dialog has no title and one OK button wired to dismissClickListener, and its second
        // listener is null.
        DialogUtils.showOneButtonDialog(this,
                null,
                message,
                BaseResources.string.btn_okay,
                dismissClickListener,
                null,
                DialogUtils.isCustom());
    }

    @Override
    public void showProgress(boolean visible) {
        // true shows the base progress dialog and false hides it.
        if (visible) {
            showProgressDialog();
        } else {
            hideProgressDialog();
        }
    }
}
