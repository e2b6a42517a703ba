/*
 * Runs the forgotten client-number and forgotten-password flow as a sequence of fragments in one
 * container: identification, then NetCode, then a new password for every option except
 * client-number-only. Each fragment reports through a listener set in loadFragment. The
 * identification step's context feeds NetCode, and NetCode's step-up context goes to the
 * presenter, whose answer in onClientNumberReceived either finishes or opens the password step.
 * finishAndReturn packs the option, client number, new password and login result into a RESULT_OK
 * intent. The current fragment tag is saved and restored so that listeners can be re-attached
 * after the activity is recreated.
 */
package com.fenletra.netbank.feature.forgottenidpassword.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.EdgeToEdge;
import androidx.fragment.app.Fragment;

import com.fenletra.business.authentication.dto.ForgottenFlowType;
import com.fenletra.business.authentication.dto.LoginResult;
import com.fenletra.business.authentication.dto.UnauthenticatedSessionContext;
import com.fenletra.extensions.EdgeToEdgeKt;
import com.fenletra.netbank.NetbankResourceIds;
import com.fenletra.netbank.feature.forgottenidpassword.fragment.IdentificationFragment;
import com.fenletra.netbank.feature.forgottenidpassword.fragment.NetCodeFragment;
import com.fenletra.netbank.feature.forgottenidpassword.fragment.NewPasswordFragment;
import com.fenletra.netbank.feature.forgottenidpassword.presenter.ForgottenPasswordPresenter;
import com.fenletra.netbank.feature.forgottenidpassword.view.ForgottenPasswordView;
import com.fenletra.netbank.utils.OmnitureAnalyticsUtils;
import com.fenletra.netbank.widget.FragmentBackHandler;

import java.util.Objects;
import javax.inject.Inject;

/**
 * Activity for Forgot Client Number and Forgot Password flow
 */
public class ForgottenIdPasswordActivity extends Hilt_ForgottenIdPasswordActivity<ForgottenPasswordView, ForgottenPasswordPresenter> implements ForgottenPasswordView {

    public static final String RESULT_OPTION = "option";

    public static final String RESULT_CLIENT_ID = "clientId";

    public static final String RESULT_NEW_PASSWORD = "newPassword";

    public static final String RESULT_LOGIN = "loginResult";

    /**
     * Holds the same key value as RESULT_OPTION; this one is read from the launch extras, the
     * other is written to the result.
     */
    public static final String PARAM_OPTION = "option";

    public static final String PARAM_SECTION = "section";

    private static final String TAG_FRAGMENT_NETCODE = "fmtNetCode";

    private static final String TAG_FRAGMENT_NEW_PASSWORD = "fmtNewPassword";

    private static final String TAG_FRAGMENT_IDENTIFICATION = "fmtIdentification";

    private static final String STATE_CURRENT_FRAGMENT_TAG = "CurrentFragmentTag";

    /**
     * Read from the launch extras in onCreate. It decides whether the flow ends after the client
     * number (CLIENT) and whether the password step also shows the client number
     * (PASSWORD_AND_CLIENT).
     */
    private ForgottenFlowType mOption;

    private String mSection;

    /**
     * Context from the identification step, handed to NetCodeFragment.
     */
    private String mContext;

    /**
     * Step-up context from NetCode, used both to fetch the client number and to start the
     * new-password step.
     */
    private String mContextAfterStepUp;

    /**
     * These result fields stay null unless their step ran; with the CLIENT option, for example,
     * mNewPassword and loginResult are returned as null.
     */
    private String mNewPassword;

    private String mClientNumber;

    private LoginResult loginResult;

    /**
     * Tag of the step last loaded; onSaveInstanceState refreshes it from the fragment actually
     * shown.
     */
    private String mCurrentFragmentTag;

    @Inject
    protected ForgottenPasswordPresenter forgottenPasswordPresenter;

    /**
     * Builds the launch intent; onCreate requires these extras, so starting the activity without
     * them fails with a NullPointerException.
     */
    public static Intent createIntent(final Context launchingContext, ForgottenFlowType option, String section) {
        Intent intent = new Intent(launchingContext, ForgottenIdPasswordActivity.class);

        Bundle bundle = new Bundle();
        bundle.putSerializable(PARAM_OPTION, option);
        bundle.putString(PARAM_SECTION, section);
        intent.putExtras(bundle);

        return intent;
    }

    @Override
    public ForgottenPasswordPresenter createPresenter() {
        return forgottenPasswordPresenter;
    }

    private void finishAndReturn() {
        OmnitureAnalyticsUtils.clearCurrentSectionName();

        Bundle bundle = new Bundle();
        bundle.putSerializable(RESULT_OPTION, mOption);
        bundle.putString(RESULT_CLIENT_ID, mClientNumber);
        bundle.putString(RESULT_NEW_PASSWORD, mNewPassword);
        bundle.putSerializable(RESULT_LOGIN, loginResult);

        Intent intent = new Intent();
        intent.putExtras(bundle);

        setResult(RESULT_OK, intent);
        finish();
    }

    private IdentificationFragment.OnInteractionListener getListenerOnInteractionFmtIdentification() {
        return new IdentificationFragment.OnInteractionListener() {
            @Override
            public void onIdentificationVerified(String context) {
                mContext = context;

                // NetCode is created and pushed onto the back stack, so back returns to
                // identification.
                loadFragment(TAG_FRAGMENT_NETCODE, true, false);
            }

            @Override
            public void onError(String message) {
                showErrorDialog(null, message, null);
            }
        };
    }

    private NetCodeFragment.OnInteractionListener getListenerOnInteractionFmtNetCode() {
        return new NetCodeFragment.OnInteractionListener() {
            @Override
            public void onNetCodeVerified(String contextAfterStepUp) {
                mContextAfterStepUp = contextAfterStepUp;
                // Hands the step-up context to the presenter; its answer arrives in
                // onClientNumberReceived.
                retrieveClientNumber(contextAfterStepUp);
            }

            @Override
            public void onEnterCardDetailsClicked() {
                // Go back to the previous screen while the NetCode fragment is shown
                final Fragment netCodeFragment = getSupportFragmentManager().findFragmentByTag(TAG_FRAGMENT_NETCODE);
                // Pops only while NetCode is attached, so the call cannot pop some other
                // back-stack entry.
                if (netCodeFragment != null && netCodeFragment.isAdded()) {
                    getSupportFragmentManager().popBackStack();
                }
            }
        };
    }

    private NewPasswordFragment.OnInteractionListener getListenerOnInteractionFmtNewPassword() {
        return new NewPasswordFragment.OnInteractionListener() {
            @Override
            public void onPasswordReset(String newPassword, LoginResult loginResult) {
                mNewPassword = newPassword;
                // Qualified with the activity name because the parameter shadows the field.
                ForgottenIdPasswordActivity.this.loginResult = loginResult;
                finishAndReturn();
            }

            @Override
            public void onError(String message) {
                showErrorDialog(null, message, null);
            }
        };
    }

    /**
     * With createFragment false, the fragment is looked up by tag, as after recreation, and only
     * its listener is set, because the restored instance still needs this activity's listener.
     * With true, a new instance is built from the current fields and committed. clearBackStack
     * true adds the fragment without a back-stack entry (the first step); false replaces the
     * container and pushes an entry so that back returns to the previous step.
     */
    private void loadFragment(String fragmentTag, boolean createFragment, boolean clearBackStack) {
        mCurrentFragmentTag = fragmentTag;

        // Get current Fragment instance.
        Fragment fragment = null;
        if (!createFragment) {
            fragment = getSupportFragmentManager().findFragmentByTag(fragmentTag);
        }

        // And if it's a new fragment, then create it and add listener.
        if (TAG_FRAGMENT_IDENTIFICATION.equals(fragmentTag)) {
            IdentificationFragment fmtIdentification;
            if (createFragment) {
                fmtIdentification = IdentificationFragment.newInstance(mOption, mSection);
                fragment = fmtIdentification;
            } else {
                fmtIdentification = (IdentificationFragment) fragment;
            }

            fmtIdentification.setOnInteractionListener(getListenerOnInteractionFmtIdentification());

        } else if (TAG_FRAGMENT_NETCODE.equals(fragmentTag)) {
            NetCodeFragment fmtNetCode;
            if (createFragment) {
                fmtNetCode = NetCodeFragment.newInstance(mContext);
                fragment = fmtNetCode;
            } else {
                fmtNetCode = (NetCodeFragment) fragment;
            }

            fmtNetCode.setOnInteractionListener(getListenerOnInteractionFmtNetCode());

        } else if (TAG_FRAGMENT_NEW_PASSWORD.equals(fragmentTag)) {
            NewPasswordFragment fmtNewPassword;
            // True only for PASSWORD_AND_CLIENT.
            boolean hasClientNumber = (mOption == ForgottenFlowType.PASSWORD_AND_CLIENT);
            if (createFragment) {
                fmtNewPassword = NewPasswordFragment.newInstance(mContextAfterStepUp, mClientNumber, hasClientNumber);
                fragment = fmtNewPassword;
            } else {
                fmtNewPassword = (NewPasswordFragment) fragment;
            }

            fmtNewPassword.setOnInteractionListener(getListenerOnInteractionFmtNewPassword());
        }

        // If fragment is new, then add it to view to hold.
        if (createFragment) {
            // Example: identification is added, then NetCode and the new-password step each
            // replace and push, so the back stack holds two entries and two back presses return to
            // identification.
            if (clearBackStack) {
                getSupportFragmentManager().beginTransaction()
                        .add(NetbankResourceIds.ViewIdResources.master_fragment_placeholder, fragment, fragmentTag)
                        .commit();
            } else {
                getSupportFragmentManager().beginTransaction()
                        .replace(NetbankResourceIds.ViewIdResources.master_fragment_placeholder, fragment, fragmentTag)
                        .addToBackStack(null)
                        .commit();
            }
        }
    }

    private void retrieveClientNumber(String contextAfterStepUp) {
        getPresenter().retrieveClientNumber(new UnauthenticatedSessionContext(contextAfterStepUp));
    }

    @Override
    public void onClientNumberReceived(String clientNumber) {
        mClientNumber = clientNumber;

        // CLIENT needs no new password, so the flow ends with the client number; the other options
        // go on to the password step.
        if (mOption == ForgottenFlowType.CLIENT) {
            finishAndReturn();
        } else {
            loadFragment(TAG_FRAGMENT_NEW_PASSWORD, true, false);
        }
    }

    //region OVERRIDDEN LIFECYCLE METHODS

    @Override
    protected boolean activityRequiresAuthentication() {
        return false;
    }

    @Override
    public void onBackPressed() {
        // The current fragment gets the first look at the back press, then super still runs,
        // popping a step or closing the activity.
        Fragment fragment = getFragmentByTag(mCurrentFragmentTag);
        if (fragment instanceof FragmentBackHandler) {
            ((FragmentBackHandler) fragment).onBackPressed();
        }
        super.onBackPressed();
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        EdgeToEdge.enable(this);
        super.onCreate(savedInstanceState);

        setContentViewWithToolbar();
        EdgeToEdgeKt.applyEdgeToEdgePadding(getBaseActivityViewBinding().toolbar, null);

        Bundle bundle = getIntent().getExtras();
        // Fails fast when the activity was started without the extras that createIntent adds.
        Objects.requireNonNull(bundle);

        mOption = (ForgottenFlowType) bundle.getSerializable(PARAM_OPTION);
        mSection = getIntent().getExtras().getString(PARAM_SECTION);

        // A fresh start adds the identification step; on recreation the fragment manager has
        // already restored the fragments, so only the listener for the saved tag is re-attached.
        if (savedInstanceState == null) {
            // Configure current fragment tag initially
            mCurrentFragmentTag = TAG_FRAGMENT_IDENTIFICATION;
            // If saved instance is null, create & show Identification Fragment.
            loadFragment(TAG_FRAGMENT_IDENTIFICATION, true, true);
        } else {
            // Inherits current fragment tag from savedInstanceState to keep the current Fragment
            mCurrentFragmentTag = savedInstanceState.getString(STATE_CURRENT_FRAGMENT_TAG);
            loadFragment(mCurrentFragmentTag, false, false);
        }
    }

    //endregion

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Set the save instance state.
     *
     * @param outState Bundle to store the save instance state.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The container's fragment is used instead of the field because back-stack pops change the
        // shown step without updating mCurrentFragmentTag.
        Fragment shownFragment = getSupportFragmentManager()
                .findFragmentById(NetbankResourceIds.ViewIdResources.master_fragment_placeholder);
        if (shownFragment != null && shownFragment.getTag() != null) {
            mCurrentFragmentTag = shownFragment.getTag();
        }
        outState.putString(STATE_CURRENT_FRAGMENT_TAG, mCurrentFragmentTag);
        super.onSaveInstanceState(outState);
    }
}
