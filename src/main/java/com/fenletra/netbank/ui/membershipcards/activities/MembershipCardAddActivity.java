/*
 * Runs the add-a-membership-card flow: load the supported card programs, let the user pick one or
 * start a generic scan, show a details form with the scanned barcode, save the card and return its
 * uuid. Program resources and the loaded-card signal arrive through the two onEventMainThread
 * handlers, and fragment callbacks such as onSelect, onScanButtonPressed and onSaveButtonPressed
 * drive the rest. Every screen is swapped into the same placeholder container. The program list
 * and the selected program survive recreation through the saved instance state, but uuid does not.
 */
package com.fenletra.netbank.ui.membershipcards.activities;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.activity.EdgeToEdge;

import com.fenletra.extensions.EdgeToEdgeKt;
import com.fenletra.netbank.base.BaseMvpView;
import com.fenletra.netbank.base.EmptyPresenter;
import com.fenletra.netbank.business.membershipcards.model.MembershipCard;
import com.fenletra.netbank.business.membershipcards.model.MembershipCardResources;
import com.fenletra.netbank.dialogs.DialogUtils;
import com.fenletra.netbank.extensions.ContextUtil;
import com.fenletra.netbank.ui.base.BaseResources;
import com.fenletra.netbank.ui.membershipcards.events.MembershipCardLoadedEvent;
import com.fenletra.netbank.ui.membershipcards.events.MembershipCardsResourcesEvent;
import com.fenletra.netbank.ui.membershipcards.fragments.MembershipCardDetailsFragment;
import com.fenletra.netbank.ui.membershipcards.fragments.MembershipCardSelectFragment;
import com.fenletra.netbank.ui.membershipcards.model.MerchantsAdapter;
import com.fenletra.netbank.ui.membershipcards.service.MembershipCardsFacade;
import com.fenletra.netbank.ui.membershipcards.utils.MembershipCardsUtils;
import com.fenletra.netbank.utils.LooperProvider;
import com.fenletra.netbank.utils.OmnitureAnalyticsUtils;
import com.google.zxing.BarcodeFormat;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import javax.inject.Inject;
import timber.log.Timber;

public class MembershipCardAddActivity extends Hilt_MembershipCardAddActivity<BaseMvpView, EmptyPresenter> implements
        MerchantsAdapter.IMembershipCardOnSelectedListener,
        MembershipCardDetailsFragment.OnFragmentInteractionListener {
    /**
     * Result extra that carries the uuid of the saved card; it is set in onAnimationComplete.
     */
    public static final String RESULT_KEY_SCANNED_CARD_UUID = "RESULT_KEY_SCANNED_CARD_UUID";
    /**
     * Intent flag read in onSaveButtonPressed; when true, the activity finishes right after saving
     * without setting a result.
     */
    public static String EXTRA_FROM_LOYALTY_CARDS_TILE = "EXTRA_FROM_LOYALTY_CARDS_TILE";
    private static final String TAG = "MembershipCardAddActivity";
    /**
     * Passed to ContextUtil.vibrate when a scan returns a barcode.
     */
    private static final long VIBRATE_LONG = 500;
    /**
     * Request code for both the generic scan and the program-specific scan; onActivityResult
     * handles only this code.
     */
    private static int REQUEST_CODE_SCAN = 1001;
    private ArrayList<MembershipCardResources> mMembershipCards;
    private MembershipCardResources mMembershipCard;
    /**
     * Set by onSaveButtonPressed and returned in onAnimationComplete; it is not written to the
     * saved state.
     */
    private String uuid;
    @Inject
    MembershipCardsFacade membershipCardsFacade;

    /**
     * Caches the program list and shows the selection screen; commitAllowingStateLoss keeps the
     * transaction from throwing if the event arrives after the state was saved.
     */
    public void onEventMainThread(MembershipCardsResourcesEvent event) {
        mMembershipCards = event.getMembershipCardsResources();
        hideProgressDialog();
        MembershipCardSelectFragment fragment = MembershipCardSelectFragment.newInstance(mMembershipCards);
        getSupportFragmentManager().beginTransaction()
                .replace(BaseResources.id.master_fragment_placeholder, fragment, MembershipCardSelectFragment.TAG)
                .setTransition(0)
                .commitAllowingStateLoss();

        OmnitureAnalyticsUtils.queueTrackPageByName("select-card-or-program", "loyaltycards");
    }

    @Override
    public EmptyPresenter createPresenter() {
        return EmptyPresenter.INSTANCE;
    }

    /**
     * Offers two save options: index 0 means add another card and any other index means done. For
     * example, which = 1 tracks save-done and calls onSavedClicked(false).
     */
    public void onEventMainThread(MembershipCardLoadedEvent event) {
        hideProgressDialog();

        Timber.d("saveMembershipCard: uuid = " + uuid);

        DialogUtils.showItemsDialog(this,
                0,
                com.fenletra.netbank.ui.loyaltycards.R.array.membership_card_save_options,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        OmnitureAnalyticsUtils.queueTrackInteraction(null, which == 0 ? "save-add-another" : "save-done");

                        onSavedClicked(which == 0);
                    }
                }, "MembershipCardSaveOptionDialog").setTheme(com.fenletra.honeycomb.R.style.DialogTheme);
    }

    /**
     * Calls setUuid before inserting so that getUuid returns the value stored with the card; the
     * status is set to 1 before the insert through the content resolver.
     */
    private String saveMembershipCard(MembershipCard card) {

        card.setUuid();
        card.setCardStatus(1);
        MembershipCardsUtils.insertMembershipCard(getContentResolver(), card);
        return card.getUuid();
    }

    @Override
    protected boolean activityRequiresAuthentication() {
        return true;
    }

    /**
     * super is not called, so the base class never sees these results; any other request code, and
     * any result other than OK, leaves the current screen as it is.
     */
    @SuppressLint("MissingSuperCall")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CODE_SCAN) {

            int exception = -1;
            String codeFormat = null;
            String codeValue = null;

            if (resultCode == RESULT_OK) {

                // On the exception path, format and value stay null, so the details form receives
                // no barcode data and only the exception code.
                if (data.hasExtra("RESULT_KEY_EXCEPTION")) {

                    exception = data.getIntExtra("RESULT_KEY_EXCEPTION", -1);
                } else {

                    ContextUtil.vibrate(this, VIBRATE_LONG);

                    BarcodeFormat format = (BarcodeFormat) data.getSerializableExtra("RESULT_KEY_BARCODE_TYPE");
                    codeFormat = format.toString();
                    codeValue = data.getStringExtra("RESULT_KEY_BARCODE_CONTNET");
                }

                // Copies are needed because codeFormat, codeValue and exception are reassigned
                // above, so the anonymous Runnable cannot capture them.
                final String finalCodeFormat = codeFormat;
                final String finalCodeValue = codeValue;
                final int finalException = exception;

                // Posting defers the fragment swap until after onActivityResult returns, on the
                // current looper or the main one.
                new Handler(LooperProvider.getCurrentOrMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {

                        // mMembershipCard is only set by onSelect, and kept across recreation.
                        // After a generic scan it holds the last selection, or null if there was
                        // none.
                        setTitle(com.fenletra.netbank.ui.loyaltycards.R.string.membership_card_details_title);

                        // show the card details form
                        MembershipCardDetailsFragment fragment = MembershipCardDetailsFragment.newInstance(new MembershipCard(mMembershipCard, finalCodeFormat, finalCodeValue), finalException);

                        // Plain commit here, unlike the select-screen swaps, so it throws instead
                        // of being dropped if the state was already saved.
                        getSupportFragmentManager().beginTransaction()
                                .replace(BaseResources.id.master_fragment_placeholder, fragment, MembershipCardDetailsFragment.TAG)
                                .setTransition(0)
                                .commit();

                        OmnitureAnalyticsUtils.queueTrackPageByName("card-program-details", "loyaltycards");
                    }
                });
            }
        }
    }

    public void onAnimationComplete() {

        Timber.d("onAnimationComplete: uuid = " + uuid);

        // return the saved card's uuid to the caller
        Intent intent = new Intent();
        // uuid is whatever onSaveButtonPressed last stored, or null if that has not run in this
        // instance.
        intent.putExtra(RESULT_KEY_SCANNED_CARD_UUID, uuid);
        setResult(RESULT_OK, intent);
        finish();
        // Applied right after finish so this activity's exit uses the fade resources given here.
        overridePendingTransition(BaseResources.anim.fade_in, com.fenletra.netbank.ui.loyaltycards.R.anim.fade_out_very_short);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Edge-to-edge is enabled before super.onCreate, and the toolbar then gets its padding
        // from applyEdgeToEdgePadding.
        EdgeToEdge.enable(this);
        super.onCreate(savedInstanceState);

        setContentViewWithToolbar();

        setTitle(com.fenletra.netbank.ui.loyaltycards.R.string.membership_add_card_title);

        EdgeToEdgeKt.applyEdgeToEdgePadding(getToolbar(), null);

        // This only runs on first creation. The progress dialog stays up until the resources event
        // arrives; a recreated activity does not start a new load but restores the saved list and
        // selected program.
        if (savedInstanceState == null) {
            forceShowProgressDialog();
            membershipCardsFacade.getSupportedMembershipCardsResources();
        } else {
            // These keys must match the ones written in onSaveInstanceState.
            mMembershipCards = savedInstanceState.getParcelableArrayList("MembershipCards");
            mMembershipCard = savedInstanceState.getParcelable("MembershipCard");
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelableArrayList("MembershipCards", mMembershipCards);
        outState.putParcelable("MembershipCard", mMembershipCard);
    }

    @Override
    public void onSaveButtonPressed(MembershipCard card) {
        Timber.d("onSaveButtonPressed");

        // The dialog stays up after saving unless the tile flag finishes the activity; the
        // MembershipCardLoadedEvent handler hides it.
        showProgressDialog();

        uuid = saveMembershipCard(card);

        Timber.d("~onSaveButtonPressed: uuid = " + uuid);

        // Defaults to false, so a missing extra keeps the activity open.
        if (getIntent().getBooleanExtra(EXTRA_FROM_LOYALTY_CARDS_TILE, false)) {
            hideProgressDialog();
            finish();
        }
    }

    public void onSavedClicked(boolean addAnother) {

        // Rebuilds the select screen from the cached list so another card can be added. If the
        // list is not held, it is loaded again and the resources event rebuilds the screen.
        if (addAnother) {

            setTitle(com.fenletra.netbank.ui.loyaltycards.R.string.membership_add_card_title);

            if (mMembershipCards == null) {
                forceShowProgressDialog();
                membershipCardsFacade.getSupportedMembershipCardsResources();
                return;
            }

            MembershipCardSelectFragment fragment = MembershipCardSelectFragment.newInstance(mMembershipCards);
            getSupportFragmentManager().beginTransaction()
                    .replace(BaseResources.id.master_fragment_placeholder, fragment, MembershipCardSelectFragment.TAG)
                    .setTransition(0)
                    .commitAllowingStateLoss();

            OmnitureAnalyticsUtils.queueTrackPageByName("select-card-or-program", "loyaltycards");
        } else {
            // hide actionbar/title and animate
            setTitle("");

            // If no fragment is found by tag, the screen is left with an empty title and no
            // animation.
            MembershipCardDetailsFragment fragment = (MembershipCardDetailsFragment) getFragmentByTag(MembershipCardDetailsFragment.TAG);

            if (fragment != null) {
                getSupportActionBar().hide();
                fragment.animate();
            }
        }
    }

    @Override
    public void onScanButtonPressed() {
        MembershipCardSelectFragment fragment = (MembershipCardSelectFragment) getFragmentByTag(MembershipCardSelectFragment.TAG);

        // If the select fragment is not attached, a new one is built from the cached
        // mMembershipCards.
        if (fragment == null) {
            fragment = MembershipCardSelectFragment.newInstance(mMembershipCards);
        }

        // The select screen is put back in the placeholder before scanning, so it is what remains
        // if the scan is cancelled.
        getSupportFragmentManager().beginTransaction()
                .replace(BaseResources.id.master_fragment_placeholder, fragment, MembershipCardSelectFragment.TAG)
                .setTransition(0)
                .commitAllowingStateLoss();

        // generic scan
        startActivityForResult(MembershipCardCaptureActivity.createIntent(MembershipCardAddActivity.this, true), REQUEST_CODE_SCAN);
    }

    @Override
    public void onSelect(MembershipCardResources membershipCard) {
        // Kept for onActivityResult, which builds the details form from it; the scan intent gets
        // false here, while onScanButtonPressed passes true for a generic scan.
        mMembershipCard = membershipCard;

        startActivityForResult(MembershipCardCaptureActivity.createIntent(MembershipCardAddActivity.this, false), REQUEST_CODE_SCAN);

        // fetch() only warms Picasso's cache with the large logo, so later loads of the same path
        // can be served from the cache.
        Picasso.get().load(membershipCard.getLogoLargeFullImagePath()).fetch();
    }
}
