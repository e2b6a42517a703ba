/*
 * Shows the app version screen and a follow-on page about managing automatic updates, both as
 * fragments swapped into one placeholder container. On creation the activity sets its title and
 * animations, then asks the presenter to load the page, and the presenter calls back into
 * showAppVersionPage. That method also checks the launching intent for an auto-updates deep link.
 * Button events from the two fragments are forwarded to the presenter, which leads to
 * showManageUpdatePage or showPlayStore. Whether the manage page goes onto the back stack decides
 * what the back button does.
 */
package com.fenletra.netbank.feature.settings.activities;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.FragmentTransaction;

import com.fenletra.extensions.EdgeToEdgeKt;
import com.fenletra.helix.services.content.AppVersionPageCopy;
import com.fenletra.netbank.R;
import com.fenletra.netbank.feature.settings.fragments.AppVersionFragment;
import com.fenletra.netbank.feature.settings.fragments.AutoUpdateInfoFragment;
import com.fenletra.netbank.feature.settings.presenter.AppVersionPresenter;
import com.fenletra.netbank.feature.settings.view.AppVersionView;

import java.util.Objects;

import javax.inject.Inject;
import timber.log.Timber;

/**
 * Serves as the MVP view for AppVersionPresenter and as the navigation listener for both fragments
 * it hosts, so their clicks come back through this activity.
 */
public class AppVersionActivity extends Hilt_AppVersionActivity<AppVersionView, AppVersionPresenter> implements AppVersionView, AppVersionFragment.OnNavigationListener, AutoUpdateInfoFragment.OnNavigationListener {

    /**
     * Filled by Hilt through the generated injector once the context is available; createPresenter
     * returns this field, so it is null until injection has run.
     */
    @Inject
    AppVersionPresenter appVersionPresenter;

    /**
     * Tags passed to replace(), one per fragment, so each fragment can be looked up by tag in the
     * fragment manager.
     */
    private static final String APP_VERSION_FRAGMENT = "appVersionFragment";
    private static final String AUTO_UPDATE_INFO_FRAGMENT = "autoUpdateInfoFragment";

    @Override
    public AppVersionPresenter createPresenter() {
        return appVersionPresenter;
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, AppVersionActivity.class);
    }

    /**
     * Sets the title on the support action bar when one exists, and always on the activity itself,
     * so the title is applied whether or not an action bar is present.
     */
    private void setPageTitle(String pageTitle) {
        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(pageTitle);
        }
        setTitle(pageTitle);
    }

    @Override
    protected boolean activityRequiresAuthentication() {
        return false;
    }

    /**
     * Inflates the progress layout into the same placeholder that holds the page fragments;
     * hideProgressDialog then hides it by its progress_bar id rather than removing it.
     */
    @Override
    public void showProgressDialog() {
        final FrameLayout progressLayout = findViewById(com.fenletra.netbank.ui.base.R.id.master_fragment_placeholder_popup);
        getLayoutInflater().inflate(R.layout.view_progress, progressLayout, true);
    }

    @Override
    public void hideProgressDialog() {
        final View progressBar = findViewById(R.id.progress_bar);
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * A back stack count of 1 means the manage-update page is on top, because showManageUpdatePage
     * holds the only addToBackStack call here, so the presenter is told before super pops it. The
     * right-slide animation is then set for the transition that follows.
     */
    @Override
    public void onBackPressed() {
        if (getSupportFragmentManager().getBackStackEntryCount() == 1) {
            getPresenter().onBackPressed();
        }
        super.onBackPressed();

        //slide animation
        overridePendingTransition(R.anim.slide_in_right_animation, R.anim.slide_out_right_animation);
    }

    @Override
    public void onCheckUpdateClick() {
        getPresenter().onCheckUpdateClick();
    }

    /**
     * EdgeToEdge is enabled before super.onCreate and before the content view is set. onPageLoad
     * runs last, so the placeholder container is already in the layout if the presenter calls
     * showAppVersionPage right away.
     */
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        EdgeToEdge.enable(this);
        super.onCreate(savedInstanceState);

        setContentViewWithToolbar();

        //open slide animation
        overridePendingTransition(R.anim.slide_in_left_animation, R.anim.slide_out_left_animation);


        setPageTitle(getString(R.string.navigation_app_version));
        EdgeToEdgeKt.applyEdgeToEdgePadding(getToolbar(), null);

        getPresenter().onPageLoad();
    }

    @Override
    public void onGoToPlayStore() {
        getPresenter().onGoToPlayStore();
    }

    @Override
    public void onManageUpdateClick() {
        getPresenter().onManageUpdateClick(false);
    }

    /**
     * pageCopy may be null: the title then keeps the default set in onCreate, and the fragment is
     * still built. The version fragment replaces whatever the placeholder holds and is not put on
     * the back stack.
     */
    @Override
    public void showAppVersionPage(AppVersionPageCopy pageCopy, String versionText) {
        if (pageCopy != null)
            setPageTitle(pageCopy.appVersionPageTitle);

        final FragmentTransaction fragmentTransaction =
                getSupportFragmentManager().beginTransaction()
                        .replace(com.fenletra.netbank.ui.base.R.id.master_fragment_placeholder_popup,
                                AppVersionFragment.newInstance(pageCopy, versionText),
                                APP_VERSION_FRAGMENT)
                        .setTransition(FragmentTransaction.TRANSIT_NONE);

        fragmentTransaction.commit();

        // Open the auto update page when launched from the auto updates deep link
        boolean isAutoManageUpdateLink = false;
        final Uri data = getIntent().getData();
        // Host and path must both match exactly. For example, a URI with host profile and path
        // /autoupdates passes, while path /autoupdates/ does not. Objects.equals makes a missing
        // host or path simply fail the test.
        if (data != null && Objects.equals(data.getHost(), "profile")
                && Objects.equals(data.getPath(), "/autoupdates")) {
            isAutoManageUpdateLink = true;
        }

        if (isAutoManageUpdateLink) {
            // The true flag marks the deep-link case, as opposed to the false that
            // onManageUpdateClick sends for a tap.
            presenter.onManageUpdateClick(true);
        }
    }

    /**
     * isDeepLink must not be null, because the negation unboxes it. For a tap, the page is added
     * to the back stack, so back pops it and returns to the version page. For a deep link it is
     * not, so the fragment back stack cannot return to the version page.
     */
    @Override
    public void showManageUpdatePage(AppVersionPageCopy pageCopy, Boolean isDeepLink) {
        final String tag = AUTO_UPDATE_INFO_FRAGMENT;
        // The four animations are enter, exit, popEnter and popExit, so the page slides in from
        // the left and pops out to the right.
        final FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.slide_in_left_animation, R.anim.slide_out_left_animation, R.anim.slide_in_right_animation, R.anim.slide_out_right_animation)
                .replace(com.fenletra.netbank.ui.base.R.id.master_fragment_placeholder_popup,
                        AutoUpdateInfoFragment.createInstance(pageCopy),
                        tag)
                .setTransition(FragmentTransaction.TRANSIT_NONE);
        if (!isDeepLink) {
            fragmentTransaction.addToBackStack(null);
        }
        fragmentTransaction.commit();
    }

    /**
     * The referrer is formatted into the market_intent_url string resource. If no installed app
     * handles the URI, the ActivityNotFoundException is logged at info level and the screen stays
     * as it is.
     */
    @Override
    public void showPlayStore(String referrer) {
        final Intent intent = new Intent(Intent.ACTION_VIEW);

        final String playStoreUrl = getString(R.string.market_intent_url, referrer);

        intent.setData(Uri.parse(playStoreUrl));

        try {
            startActivity(intent);
        } catch (final ActivityNotFoundException activityNotFound) {
            Timber.i(activityNotFound, "AppVersion - no playstore to open %s", intent.toString());
        }
    }
}
