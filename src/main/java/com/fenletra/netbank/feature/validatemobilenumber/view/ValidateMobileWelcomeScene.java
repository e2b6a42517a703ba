/*
 * Shows the first scene for a CIS key with no linked mobile number and lets the user continue to
 * the step-up scene or back out. Injection runs in onInflate, and onActivate then attaches the
 * presenter and initialises it, so onInflate must run first. The presenter decides which heading
 * is shown, shows or hides the progress dialog, and may send the user to login. Every branch
 * records an analytics page name, and the back and Next handlers reuse it when reporting
 * interactions.
 */
package com.fenletra.netbank.feature.validatemobilenumber.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.appdynamics.eumagent.runtime.c;
import com.fenletra.netbank.R;
import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.application.FenleTraApplication;
import com.fenletra.netbank.databinding.SceneValidateMobileWelcomeBinding;
import com.fenletra.netbank.feature.validatemobilenumber.inject.DaggerValidateMobileNumberComponent;
import com.fenletra.netbank.feature.validatemobilenumber.presenter.ValidateMobileNumberMvp;
import com.fenletra.netbank.navigation.LoginNav;
import com.fenletra.widgets.UiScene;
import javax.inject.Inject;

/**
 * The UI of the scene that is displayed when the CIS Key has no link to a registered mobile number
 */
public class ValidateMobileWelcomeScene extends UiScene implements ValidateMobileNumberMvp.View {
    @Inject
    Analytics analytics;
    @Inject
    LoginNav loginNav;
    @Inject
    ValidateMobileNumberMvp.Presenter presenter;

    /**
     * Held so the progress dialog calls can reach the host activity's showProgressDialog and
     * hideProgressDialog.
     */
    private final ValidateMobileNumberActivity activity;

    /**
     * Either "get-started-a" or "get-started-b", depending on which message method the presenter
     * called.
     */
    private String pageName;

    /**
     * Chooses which back-press interaction is reported; in this class it is read only from the
     * saved state in onActivate.
     */
    private boolean serviceError;

    private SceneValidateMobileWelcomeBinding viewBinding = null;

    protected ValidateMobileWelcomeScene(ValidateMobileNumberActivity activity) {
        super(R.layout.scene_validate_mobile_welcome);
        this.activity = activity;
        setForwardTransition(com.fenletra.netbank.ui.base.R.anim.scene_in_rightleft,
                com.fenletra.netbank.ui.base.R.anim.scene_out_rightleft);
        setBackwardTransition(com.fenletra.netbank.ui.base.R.anim.scene_in_leftright,
                com.fenletra.netbank.ui.base.R.anim.scene_out_leftright);
    }

    @Override
    protected boolean handleBack() {
        if (!serviceError) {
            presenter.onVerifySkipped();
            analytics.queueTrackPageInteraction( ValidateMobileNumberActivity.SECTION_NAME,
                    pageName, "close-skip" );
        } else {
            analytics.queueTrackPageInteraction( ValidateMobileNumberActivity.SECTION_NAME, pageName,
                    "close-error" );
        }
        return false;
    }

    @Override
    public void hideProgress() {
        this.activity.hideProgressDialog();
    }

    @Override
    protected void onActivate(Bundle savedInstanceState) {
        super.onActivate(savedInstanceState);

        // False when there is no saved state or the "ServiceError" key is absent, so a fresh start
        // counts as no error.
        serviceError = savedInstanceState != null &&
                        savedInstanceState.getBoolean("ServiceError", false);

        presenter.attachView(this);
        // Runs after attachView so the presenter's callbacks, such as the message methods, have a
        // view to update.
        presenter.onInitialise();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        viewBinding = null;
    }

    @Override
    protected void onInflate(ViewGroup sceneView) {
        DaggerValidateMobileNumberComponent.builder()
                .appComponent(FenleTraApplication.getAppComponent(getContext()))
                .build()
                .inject(this);


        // viewBinding must already exist here, which relies on performInflate having run before
        // onInflate.
        c.C(viewBinding.autoPaymentsNext, new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                onLinkButtonClick();
            }
        });
    }

    /**
     * Queues the interaction before moving on, then asks for scene 2, which the activity's
     * onSceneCreate builds as StepUpScene.
     */
    void onLinkButtonClick() {
        analytics.queueTrackPageInteraction(ValidateMobileNumberActivity.SECTION_NAME, pageName,
                "next", ValidateMobileNumberActivity.PRODUCT_ID, "start-selfservice" );
        this.showScene(ValidateMobileNumberActivity.NETCODE_STEP_UP_VIEW);
    }

    @Override
    protected ViewGroup performInflate(LayoutInflater inflater, ViewGroup parent) {
        viewBinding = SceneValidateMobileWelcomeBinding.inflate(inflater, parent, false);
        return viewBinding.getRoot();
    }

    @Override
    public void showDefaultDepositAccountAvailableMessage() {
        viewBinding.autoPaymentsTitle.setText(
                R.string.validate_mobile_number_heading);
        // VISIBLE here pairs with INVISIBLE in the other variant; INVISIBLE keeps the message's
        // space in the layout, so the heading does not shift.
        viewBinding.autoPaymentsMessage.setVisibility(View.VISIBLE);
        pageName = "get-started-a";
        analytics.queueTrackPageByName( pageName, ValidateMobileNumberActivity.SECTION_NAME );
    }

    @Override
    public void showDefaultDepositAccountNotAvailableMessage() {
        viewBinding.autoPaymentsTitle.setText(
                R.string.validate_mobile_number_heading_dda_not_available);
        viewBinding.autoPaymentsMessage.setVisibility(View.INVISIBLE);
        pageName = "get-started-b";
        analytics.queueTrackPageByName( pageName, ValidateMobileNumberActivity.SECTION_NAME );
    }

    @Override
    public void showProgress() {
        this.activity.showProgressDialog();
    }

    @Override
    public void startLoginActivityAndFinish() {
        // The login intent is built from the current activity's own intent, and the activity is
        // finished afterwards so it is removed from the back stack.
        getActivity().startActivity(loginNav.createLoginIntent(getActivity().getIntent(), getActivity()));
        getActivity().finish();
    }
}
