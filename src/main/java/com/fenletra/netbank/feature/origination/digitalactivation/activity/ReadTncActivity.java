/*
 * Shows a list of terms-and-conditions entries taken from two string-array resources and returns
 * the outcome to whoever started it. Each row click is turned into a list position and passed to
 * ReadTncPresenter together with this activity. Through the TncMvpView callbacks, the screen can
 * open a link in the browser or start TnCSectionViewActivity. When that section screen finishes
 * with RESULT_OK, its tncID and error flag replace the stored values. Pressing back puts the
 * stored values into a RESULT_OK intent before the activity closes. onCreate must inject
 * mPresenter and inflate the binding before init() runs, because init() uses both.
 */
package com.fenletra.netbank.feature.origination.digitalactivation.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.fenletra.core.browserutils.BrowserUtils;
import com.fenletra.netbank.NetbankResourceIds;
import com.fenletra.netbank.base.BaseActivity;
import com.fenletra.netbank.databinding.ActivityAcceptTncViewBinding;
import com.fenletra.netbank.feature.origination.digitalactivation.adapter.TncAdapter;
import com.fenletra.netbank.feature.origination.digitalactivation.inject.DaggerOriginationComponent;
import com.fenletra.netbank.feature.origination.digitalactivation.inject.OriginationModule;
import com.fenletra.netbank.feature.origination.digitalactivation.presenter.ReadTncPresenter;
import com.fenletra.netbank.feature.origination.digitalactivation.view.tnc.TncMvpView;
import com.fenletra.netbank.feature.termsandconditions.view.TnCSectionViewActivity;
import com.fenletra.netbank.ui.base.BaseResources;
import com.fenletra.netbank.utils.OmnitureAnalyticsUtils;
import javax.inject.Inject;

public class ReadTncActivity extends BaseActivity implements TncAdapter.IRecyclerViewClickListener, TncMvpView {

    /**
     * The same key is read from the starting intent, written into the result intent and read from
     * the section screen's result, so the error flag travels under one name in all three places.
     */
    public static final String IS_TNC_HAS_ERROR = "isTncHasError";

    /**
     * Key of the extra put on the intent to TnCSectionViewActivity; this screen always sends false
     * under it.
     */
    private static final String EXTRA_REQUIRES_AUTH = "EXTRA_REQUIRES_AUTH";
    private ActivityAcceptTncViewBinding viewBinding;

    @Inject
    ReadTncPresenter mPresenter;

    // Extras
    private boolean mIsTncHasError = false;
    /**
     * Stays null until TnCSectionViewActivity returns RESULT_OK, so backing out before that
     * returns a null tncID.
     */
    private String mTncId = null;

    /**
     * The boolean becomes the starting value of mIsTncHasError and is echoed back in the result
     * unless a later section screen result replaces it.
     */
    public static Intent createIntent(Context context, boolean isTncHasError) {
        Intent intent = new Intent(context, ReadTncActivity.class);
        intent.putExtra(ReadTncActivity.IS_TNC_HAS_ERROR, isTncHasError);
        return intent;
    }

    /**
     * Expects the activity to have been started with extras, as createIntent does. The view is
     * registered with the presenter before the adapter is set, so presenter callbacks have a
     * target once rows can be clicked.
     */
    private void init() {
        mIsTncHasError = getIntent().getExtras().getBoolean(ReadTncActivity.IS_TNC_HAS_ERROR);
        OmnitureAnalyticsUtils.queueTrackPageByName("read-terms", "origination");
        mPresenter.setTncMvpView(this);
        // Tells the RecyclerView that adapter content changes do not alter its own size.
        viewBinding.tncList.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        viewBinding.tncList.setLayoutManager(layoutManager);
        setAdapter();
    }

    /**
     * The row texts and their accessibility texts are read from resources and passed to the
     * adapter together, with this activity as its click listener.
     */
    private void setAdapter() {
        String tncTexts[] = getResources().getStringArray(NetbankResourceIds.array.tnc_array);
        String tncAccessibilityText[] = getResources().getStringArray(NetbankResourceIds.array.tnc_accessibility_array);
        TncAdapter tncAdapter = new TncAdapter(tncTexts, tncAccessibilityText, this);
        viewBinding.tncList.setAdapter(tncAdapter);
    }

    /**
     * Reports RESULT_OK even if no section screen ever returned, carrying whatever tncID and flag
     * are current at that moment.
     */
    private void setResult() {
        Intent data = new Intent();
        data.putExtra("tncID", mTncId);
        data.putExtra(IS_TNC_HAS_ERROR, mIsTncHasError);
        setResult(Activity.RESULT_OK, data);
    }

    @Override
    protected boolean activityRequiresAuthentication() {
        return false;
    }

    /**
     * Records the link interaction under linkName in analytics before opening the url.
     */
    @Override
    public void launchBrowser(String url, String linkName) {
        OmnitureAnalyticsUtils.queueTrackPageInteraction("origination", "read-terms", linkName);
        BrowserUtils.launchBrowser(this, url);
    }

    @Override
    public void launchNewTncActivity() {
        Intent intent = new Intent(this, TnCSectionViewActivity.class);
        intent.putExtra(EXTRA_REQUIRES_AUTH, false);
        // Request code 1 is the only code that onActivityResult acts on.
        startActivityForResult(intent, 1);
    }

    @Override
    @SuppressLint("MissingSuperCall")
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or other results leave the previous tncID and flag untouched. A result without
        // the flag extra resets the flag to false.
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                mTncId = data.getStringExtra("tncID");
                mIsTncHasError = data.getBooleanExtra(IS_TNC_HAS_ERROR, false);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // The result must be set before super.onBackPressed closes the activity, or the caller
        // would not receive these values.
        setResult();
        super.onBackPressed();
        // Replaces the default exit transition with the slide-down animation.
        overridePendingTransition(0, BaseResources.anim.slide_down_medium);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate and init(), so mPresenter is assigned before
        // anything in this class uses it.
        DaggerOriginationComponent.builder()
            .appComponent(getAppComponent())
            .originationModule(new OriginationModule())
            .build().inject(this);
        super.onCreate(savedInstanceState);
        viewBinding = ActivityAcceptTncViewBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        init();
    }

    @Override
    public void onItemClick(View view) {
        // The presenter gets only the row's layout position and chooses the action from that
        // index.
        final int itemPosition = viewBinding.tncList.getChildLayoutPosition(view);
        mPresenter.onItemClick(itemPosition, this);
    }


}
