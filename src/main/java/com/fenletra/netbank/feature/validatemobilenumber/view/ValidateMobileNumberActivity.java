/*
 * Hosts the mobile number linking flow as a sequence of scenes in one activity. onCreate builds a
 * ScenesManager over the main_layout placeholder with this activity as both creator and observer,
 * then shows the welcome scene. The manager asks onSceneCreate to build the scene for an integer
 * id and reports activations to onSceneActivate. On each activation the action bar changes to a
 * close button, a back arrow or no button. Back presses go to the manager first. The activity
 * requires an authenticated user.
 */
package com.fenletra.netbank.feature.validatemobilenumber.view;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.fenletra.extensions.EdgeToEdgeKt;
import com.fenletra.netbank.R;
import com.fenletra.widgets.ScenesManager;
import com.fenletra.widgets.UiScene;

/**
 * The activity used for displaying information about linking someone's mobile number to their CIS key.
 */
public class ValidateMobileNumberActivity extends Hilt_ValidateMobileNumberActivity implements
        ScenesManager.Creator, ScenesManager.Observer {
    /**
     * Scene ids shared by onSceneCreate and onSceneActivate; scenes pass them to showScene to move
     * through the flow, for example the welcome scene passes 2 to open the step-up scene.
     */
    static final int WELCOME_VIEW = 1;
    static final int NETCODE_STEP_UP_VIEW = 2;
    static final int NETCODE_SUCCESS_VIEW = 3;

    private ScenesManager scenesManager;

    /**
     * Analytics section and product identifiers that the scenes in this package use when reporting
     * pages and interactions.
     */
    public static final String SECTION_NAME = "p2pstep-up";
    public static final String PRODUCT_ID = "SS986";

    @Override
    protected boolean activityRequiresAuthentication() {
        return true;
    }

    /**
     * Used for the success scene, where no up button is shown and the user leaves through the Done
     * button.
     */
    public void hideActionBarButton() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayShowHomeEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(false);
        }
    }

    @Override
    public void onBackPressed() {
        // Lets the current scene handle back first; only when the manager reports it unhandled
        // does the default activity behaviour run.
        if (!scenesManager.handleBack()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Enabled before super.onCreate so that the window is set up edge to edge before any
        // content is attached.
        EdgeToEdge.enable(this);
        super.onCreate(savedInstanceState);
        // Must come before the findViewById call below and before showActionBarCloseButton,
        // because both need this layout and its toolbar.
        setContentViewWithToolbar(R.layout.activity_validate_mobile_number);

        showActionBarCloseButton();

        scenesManager = new ScenesManager.Builder()
                .setActivity(this)
                .setPlaceholder((ViewGroup) findViewById(R.id.main_layout))
                .setCreator(this)
                .setObserver(this)
                .build();


        // The welcome scene is always the first scene shown when the activity is created.
        scenesManager.showScene(WELCOME_VIEW);

    }

    @Override
    public void onSceneActivate(int i, int i1, int i2) {
        switch (i) {
            case ValidateMobileNumberActivity.WELCOME_VIEW:
                showActionBarCloseButton();
                break;
            case ValidateMobileNumberActivity.NETCODE_STEP_UP_VIEW:
                showActionBarBackButton();
                break;
            case ValidateMobileNumberActivity.NETCODE_SUCCESS_VIEW:
                hideActionBarButton();
                break;
        }
    }

    @Override
    public UiScene onSceneCreate(int i) {
        switch (i) {
            case ValidateMobileNumberActivity.WELCOME_VIEW:
                return new ValidateMobileWelcomeScene(this);
            case ValidateMobileNumberActivity.NETCODE_STEP_UP_VIEW:
                return new StepUpScene(this);
            case ValidateMobileNumberActivity.NETCODE_SUCCESS_VIEW:
                // The success scene is the only one built without the activity reference, because
                // it reaches the activity through getActivity instead.
                return new StepUpSuccessScene();
        }
        return null;
    }

    public void showActionBarBackButton() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            VectorDrawableCompat backArrow = VectorDrawableCompat.create(
                    getResources(), R.drawable.ic_arrow_back_white_24dp, null);
            if (backArrow != null) {
                // The drawable is mutated before use so that state changes to this back arrow do
                // not spread to other users of the same vector drawable.
                backArrow.mutate();
                actionBar.setHomeAsUpIndicator(backArrow);
            }
            actionBar.setDisplayShowTitleEnabled(false);
            // The up indicator's spoken label becomes "back" here, replacing the close label that
            // showActionBarCloseButton sets.
            actionBar.setHomeActionContentDescription(R.string.btn_back);
        }
    }

    public void showActionBarCloseButton() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            Drawable upArrow = ResourcesCompat.getDrawable(getResources(),
                    com.fenletra.honeycomb.R.drawable.icon_control_close24, null);
            if (upArrow != null) {
                actionBar.setHomeAsUpIndicator(DrawableCompat.wrap(upArrow));
            }
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setHomeActionContentDescription(com.fenletra.netbank.ui.base.R.string.btn_close);

            // Only the close-button setup adds edge-to-edge padding to the toolbar, and it is
            // called from onCreate as well as when the welcome scene activates.
            Toolbar toolbar = getToolbar();
            if (toolbar != null) {
                EdgeToEdgeKt.applyEdgeToEdgePadding(toolbar, null);
            }
        }
    }

}
