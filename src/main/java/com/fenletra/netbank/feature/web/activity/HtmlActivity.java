/*
 * Shows web content in an HtmlFragment, configured from intent extras for the URL or raw HTML,
 * title, JavaScript, link handling, fixed size and popup mode. Before the extras are read, a
 * deep-link path can rewrite them so that the two loan calculator links open fixed pages with
 * JavaScript on. onPageFinished hides the progress dialog and retitles the toolbar for those
 * calculator pages. Popup mode adds a slide-up entry, a close icon as home button and a slide-down
 * on back.
 */
package com.fenletra.netbank.feature.web.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.FragmentTransaction;

import com.fenletra.honeycomb.common.AccessibilityUtils;
import com.fenletra.netbank.R;
import com.fenletra.netbank.base.BaseActivity;
import com.fenletra.netbank.feature.web.fragment.HtmlFragment;

import java.util.List;

/**
 * Activity that hosts HtmlFragment.
 */

public class HtmlActivity
    extends BaseActivity
{
    public static final String INTENT_PARAM_TITLE = "title";

    public static final String INTENT_PARAM_URL = "url";

    public static final String INTENT_PARAM_HTML = "html";

    public static final String INTENT_PARAM_ALLOW_JAVASCRIPT = "allowJavascript";

    public static final String INTENT_PARAM_LAUNCH_LINKS_EXTERNALLY = "launchLinksExternally";

    public static final String INTENT_PARAM_LAUNCH_FIXED_SIZE = "launchFixedSize";

    public static final String INTENT_PARAM_IS_POPUP = "isPopup";

    private static final String FRAGMENT_TAG = "HtmlFragment";

    /**
     * First deep-link path segments that populateDeepLinkParams matches exactly, case-sensitively,
     * through a switch on String.
     */
    private static final String PERSONAL_LOAN_REPAYMENT_CALCULATOR = "personalloanrepayments";

    private static final String PERSONAL_LOAN_BORROW_CALCULATOR = "personalloanborrowamount";

    /**
     * Read from the intent in onCreate and reused in onBackPressed to pick the exit animation.
     */
    private boolean isPopup;

    @Override
    protected boolean activityRequiresAuthentication()
    {
        return false;
    }

    @Override
    public void onBackPressed()
    {
        // The fragment gets the first chance at back, so in-page history is walked before the
        // activity closes; the lookup uses the same tag that onCreate attached the fragment with.
        HtmlFragment htmlFragment = (HtmlFragment) getFragmentByTag( FRAGMENT_TAG );
        // if we can't go back in the fragment, we go back in the activity
        // effectively closing this activity
        if ( !htmlFragment.onBackPressed() )
        {
            super.onBackPressed();
        }
        // In popup mode the slide-down is requested on every back press, including ones the
        // fragment handled itself.
        if ( isPopup )
        {
            overridePendingTransition( 0, com.fenletra.netbank.ui.base.R.anim.slide_down_medium );
        }
    }

    /**
     * Creates and attaches HtmlFragment.
     *
     * @param savedInstanceState
     *        When this activity is recreated after it has been terminated it will have saved state here.
     */
    @Override
    protected void onCreate( Bundle savedInstanceState )
    {
        super.onCreate( savedInstanceState );

        setContentViewWithToolbar();

        Intent intent = getIntent();

        // Must run before the extras are read, because for a recognised deep link it overwrites
        // the url and flag extras on this same intent. Example: a data URI whose first segment is
        // personalloanrepayments yields allowJavascript true and launchFixedSize true even if the
        // caller sent false.
        populateDeepLinkParams( intent );

        final String html = intent.getStringExtra( INTENT_PARAM_HTML );
        final String url = intent.getStringExtra( INTENT_PARAM_URL );
        final String title = intent.getStringExtra( INTENT_PARAM_TITLE );
        isPopup = intent.getBooleanExtra( INTENT_PARAM_IS_POPUP, false );
        final boolean allowJavascript = intent.getBooleanExtra( INTENT_PARAM_ALLOW_JAVASCRIPT, false );
        final boolean launchLinksExternally = intent.getBooleanExtra( INTENT_PARAM_LAUNCH_LINKS_EXTERNALLY, false );
        final boolean launchFixedSize = intent.getBooleanExtra( INTENT_PARAM_LAUNCH_FIXED_SIZE, false );

        // set up toolbar and action bar
        ActionBar supportActionBar = getSupportActionBar();
        if ( supportActionBar != null )
        {
            supportActionBar.setTitle( title );
            if ( isPopup )
            {
                supportActionBar.setHomeButtonEnabled( true );
                supportActionBar.setHomeAsUpIndicator( com.fenletra.honeycomb.R.drawable.icon_control_close24 );
            }
        }

        setTitle( title );

        // Only a fresh start builds the fragment; after recreation the fragment manager restores
        // the one already tagged FRAGMENT_TAG, which a replace would discard along with its state.
        if ( savedInstanceState == null )
        {
            // Use the intent params to create the HtmlFragment and add it to the activity.
            HtmlFragment fragment = HtmlFragment.newInstance( url, html, allowJavascript, launchLinksExternally, launchFixedSize );
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.replace( R.id.master_fragment_placeholder, fragment, FRAGMENT_TAG );
            ft.setTransition( 0 );
            ft.commit();
        }

        if ( isPopup )
        {
            // Popup entry animation, applied after the fragment is set up.
            overridePendingTransition( R.anim.slide_up, R.anim.noanim_exit );
        }
    }

    /**
     * Called when a page has finished loading. Hides the loading dialog and sets the title for the calculator pages.
     *
     * @param url
     *        The URL of the page that has finished loading
     */
    public void onPageFinished( String url )
    {
        // hide progress dialog
        hideProgressDialog();

        // set title according to current loaded URL
        if ( url != null )
        {
            ActionBar supportActionBar = getSupportActionBar();
            // Matched by prefix, so the .aspx pages with query strings set in
            // populateDeepLinkParams still match; any other URL keeps the title set in onCreate.
            if ( url.startsWith( "https://service.bank.example/personal/personal-loans/calculators/BorrowingCalculatorAndroidAppPage" ) )
            {
                if ( supportActionBar != null )
                {
                    supportActionBar.setTitle( R.string.action_bar_title_borrowing_calculator );
                }
                setTitle( R.string.action_bar_title_borrowing_calculator );
                // Also gives the up button this title as its content description for accessibility
                // services.
                AccessibilityUtils.setNavigateUpContentDescription( this, R.string.action_bar_title_borrowing_calculator );
            }
            else if ( url.startsWith( "https://service.bank.example/personal/personal-loans/calculators/RepaymentsCalculatorAndroidAppPage" ) )
            {
                if ( supportActionBar != null )
                {
                    supportActionBar.setTitle( R.string.action_bar_title_repayment_calculator );
                }
                setTitle( R.string.action_bar_title_repayment_calculator );
                AccessibilityUtils.setNavigateUpContentDescription( this, R.string.action_bar_title_repayment_calculator );
            }
        }
    }

    /**
     * Sets only the popup extra; every other extra read in onCreate falls back to null or false
     * unless added to the returned intent.
     */
    public static Intent createIntent( final Context context, final boolean isPopup )
    {
        Intent intent = new Intent( context, HtmlActivity.class );
        intent.putExtra( INTENT_PARAM_IS_POPUP, isPopup );
        return intent;
    }

    /**
     * Looks only at the first path segment of the data URI; no data, no segments or an unknown
     * segment leave the intent untouched.
     */
    private void populateDeepLinkParams( final Intent intent )
    {
        final Uri data = intent.getData();
        if ( data != null )
        {
            final List<String> pathSegments = data.getPathSegments();
            if ( pathSegments != null && pathSegments.size() > 0 )
            {
                final String pathSegment = pathSegments.get( 0 );
                switch ( pathSegment )
                {
                    case PERSONAL_LOAN_REPAYMENT_CALCULATOR:
                        // These literal keys equal the INTENT_PARAM constants, which is what lets
                        // onCreate read the values; changing a constant without changing them
                        // would break the deep link.
                        intent.putExtra( "url", "https://service.bank.example/personal/personal-loans/calculators/RepaymentsCalculatorAndroidAppPage.aspx?showBackButton=1&hideCloseButton=1" );
                        intent.putExtra( "allowJavascript", true );
                        intent.putExtra( "launchLinksExternally", false );
                        intent.putExtra( "launchFixedSize", true );
                        break;
                    // No title extra is set for deep links; the title comes from onPageFinished,
                    // since this URL matches its prefix check.
                    case PERSONAL_LOAN_BORROW_CALCULATOR:
                        intent.putExtra( "url", "https://service.bank.example/personal/personal-loans/calculators/BorrowingCalculatorAndroidAppPage.aspx?showBackButton=1&hideCloseButton=1" );
                        intent.putExtra( "allowJavascript", true );
                        intent.putExtra( "launchLinksExternally", false );
                        intent.putExtra( "launchFixedSize", true );
                        break;
                    default:
                }
            }
        }
    }
}
