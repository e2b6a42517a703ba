/*
 * Base screen for tokenisation confirmations that share one layout with a heading, an image and a
 * primary button. onCreate enables edge-to-edge drawing and pads the root by the insets. It then
 * binds the layout through the toolbar helper, makes the action bar transparent and flat, and
 * calls initialiseView. initialiseView pulls the heading and button text from subclass hooks and
 * routes button taps to onPrimaryButtonClicked.
 */
package com.fenletra.netbank.feature.tokenisation.activity;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;

import androidx.activity.EdgeToEdge;
import androidx.annotation.CallSuper;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.fenletra.netbank.base.BaseMvpActivity;
import com.fenletra.netbank.feature.tokenisation.presenter.TokenisationConfirmationAbstractPresenter;
import com.fenletra.netbank.feature.tokenisation.view.TokenisationConfirmationAbstractView;
import com.fenletra.netbank.ui.tokenisation.R;
import com.fenletra.netbank.ui.tokenisation.databinding.ActivityTokenisationConfirmationBinding;

/**
 * Abstract activity representing a confirmation screen
 */
public abstract class TokenisationConfirmationAbstractActivity
        <P extends TokenisationConfirmationAbstractPresenter<V>, V extends TokenisationConfirmationAbstractView>
        extends BaseMvpActivity<V, P> implements TokenisationConfirmationAbstractView {

    /**
     * Bound in onCreate and set back to null in onDestroy, so subclasses reading it outside that
     * span get null.
     */
    protected ActivityTokenisationConfirmationBinding viewBinding;

    @Override
    protected boolean activityRequiresAuthentication() {
        // Answers false to the base activity's authentication query; a subclass may override it to
        // return true.
        return false;
    }

    /**
     * Gets the resource string for this view's heading
     */
    @Nullable
    protected String getHeadingString() {
        // Null by default, and TextView.setText treats null as empty, so the heading shows no text
        // unless a subclass overrides this.
        return null;
    }

    /**
     * Gets the resource string for this view's primary button text
     */
    @NonNull
    protected abstract String getPrimaryButtonTextString();

    /**
     * Runs at the end of onCreate, after viewBinding is bound; overrides should call super first
     * so the text and click wiring are in place before they add their own views.
     */
    protected void initialiseView() {
        viewBinding.primaryButton.setText(getPrimaryButtonTextString());
        viewBinding.heading.setText(getHeadingString());
        viewBinding.primaryButton.setOnClickListener(onClick -> onPrimaryButtonClicked());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate so the window is set to draw behind the system bars before
        // the content view is attached.
        EdgeToEdge.enable(this);
        super.onCreate(savedInstanceState);

        ViewCompat.setOnApplyWindowInsetsListener(findViewById(android.R.id.content).getRootView(), (v, insets) -> {
            Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout());
            v.setPadding(bars.left, bars.top, bars.right, bars.bottom);
            // With, say, a 24 px status bar and a 48 px navigation bar, the root gets top padding
            // 24 and bottom padding 48; returning CONSUMED stops child views from applying the
            // same insets again.
            return WindowInsetsCompat.CONSUMED;
        });

        viewBinding = ActivityTokenisationConfirmationBinding.bind(setContentViewWithToolbar(
                R.layout.activity_tokenisation_confirmation));

        final ActionBar actionBar = getSupportActionBar();
        actionBar.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        actionBar.setElevation(0);

        initialiseView();
    }

    @CallSuper
    @Override
    protected void onDestroy() {
        super.onDestroy();

        viewBinding = null;
    }

    /**
     * Performs any actions required when the primary button is clicked
     */
    protected abstract void onPrimaryButtonClicked();

    /**
     * Sets the image of the screen
     *
     * @param drawableResId drawable res id for the image
     */
    protected void setImageResource(@DrawableRes int drawableResId) {
        viewBinding.image.setImageResource(drawableResId);
    }

}
