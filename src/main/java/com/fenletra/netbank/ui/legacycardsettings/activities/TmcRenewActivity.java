/*
 * Screen that reissues a card. It takes a card id or card details JSON from its intent and makes
 * sure the customer's cards are loaded, then builds a TmcRenewPresenterImpl. Through the
 * TmcRenewView callbacks, that presenter decides whether the reissue, ordered or error fragment is
 * shown. If the card is not yet known to CardsHelper, the cards are loaded first, with a progress
 * dialog, and a failed load finishes the screen. The presenter's serialized state goes into the
 * saved instance state and rebuilds the presenter on recreation. Back presses are offered to the
 * current fragment first.
 */
package com.fenletra.netbank.ui.legacycardsettings.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.FragmentTransaction;

import com.fenletra.extensions.EdgeToEdgeKt;
import com.fenletra.netbank.base.EmptyPresenter;
import com.fenletra.netbank.base.mosby.MvpPresenter;
import com.fenletra.netbank.business.customers.model.CustomerInfoContract;
import com.fenletra.netbank.data.model.CardsHelper;
import com.fenletra.netbank.dialogs.BaseDialogsUtil;
import com.fenletra.netbank.dialogs.DismissDialogListener;
import com.fenletra.netbank.events.ErrorEvent;
import com.fenletra.netbank.events.factory.Event;
import com.fenletra.netbank.services.HelixServiceExceptionHandler;
import com.fenletra.netbank.ui.legacycardsettings.CardDetails;
import com.fenletra.netbank.ui.legacycardsettings.LegacyCardSettingsResources;
import com.fenletra.netbank.ui.legacycardsettings.fragments.TmcBaseFragment;
import com.fenletra.netbank.ui.legacycardsettings.fragments.TmcErrorFragment;
import com.fenletra.netbank.ui.legacycardsettings.fragments.TmcOrderedFragment;
import com.fenletra.netbank.ui.legacycardsettings.fragments.TmcReissueFragment;
import com.fenletra.netbank.ui.legacycardsettings.presenter.TmcRenewPresenter;
import com.fenletra.netbank.ui.legacycardsettings.presenter.TmcRenewPresenterImpl;
import com.fenletra.netbank.ui.legacycardsettings.services.TmcService;
import com.fenletra.netbank.ui.legacycardsettings.view.TmcRenewView;
import javax.inject.Inject;

public class TmcRenewActivity extends Hilt_TmcRenewActivity implements TmcRenewView, TmcBaseFragment.OnRenewClickListener {
    /**
     * Used both as the intent extra for the card details JSON and as the saved-state key for the
     * presenter's serialized state.
     */
    private static final String TMC_CARD_DETIALS = "CardDetails";
    private static final String TMC_CARD_ID = "CardId";
    private static final String TMC_RENEW_NOW = "RenewNow";
    @Inject
    BaseDialogsUtil baseDialogsUtil;
    private TmcBaseFragment mCurrent;
    @Inject
    CustomerInfoContract mCustomerInfo;
    @Inject
    HelixServiceExceptionHandler mHelixServiceExceptionHandler;
    private TmcRenewPresenter mPresenter;
    private boolean mRightNow;
    @Inject
    TmcService mTmcService;

    /**
     * Opens the screen by card id with renew-now forced on and no card details JSON, so the
     * presenter receives a null details string. The entry transition animation is suppressed.
     */
    public static void launchRenewActivity(Activity activity, int i) {
        Intent intent = new Intent(activity, TmcRenewActivity.class);
        intent.putExtra(TMC_CARD_ID, i);
        intent.putExtra(TMC_RENEW_NOW, true);
        activity.startActivity(intent);
        activity.overridePendingTransition(0, 0);
    }

    /**
     * The activity is started for a result only when the request code is positive. For example, i
     * = 0 or -1 uses a plain startActivity, so the caller gets no result back.
     */
    public static void launchRenewActivity(Activity activity, CardDetails cardDetails, boolean z, int i) {
        Intent intent = new Intent(activity, TmcRenewActivity.class);
        intent.putExtra(TMC_RENEW_NOW, z);
        intent.putExtra(TMC_CARD_DETIALS, cardDetails.toJson());
        if (i <= 0) {
            activity.startActivity(intent);
        } else {
            activity.startActivityForResult(intent, i);
        }
        activity.overridePendingTransition(0, 0);
    }

    /**
     * Carries the same extras as the id-based launch, but returns the intent for the caller to
     * start.
     */
    public static Intent createIntent(Context context, int i) {
        Intent intent = new Intent(context, TmcRenewActivity.class);
        intent.putExtra(TMC_CARD_ID, i);
        intent.putExtra(TMC_RENEW_NOW, true);
        return intent;
    }

    /**
     * Successful loading activates the presenter with the same id. A failed load finishes the
     * screen without setting a result. The progress dialog appears only if the callback reports a
     * fetch from the service.
     */
    private void getCards(final int i) {
        this.mCustomerInfo.loadCards(new CustomerInfoContract.OnResultCallback() {
            public void onFetchFromService() {
                TmcRenewActivity.this.showProgressDialog();
            }

            public void onResultResponse(boolean z, Event event) {
                TmcRenewActivity.this.hideProgressDialog();
                if (z) {
                    TmcRenewActivity.activatePresenter(TmcRenewActivity.this, i);
                } else {
                    TmcRenewActivity.this.finish();
                }
            }
        });
    }

    private void initTitle() {
        ActionBar supportActionBar = getSupportActionBar();
        // Because the same value is passed as both flag and mask, only that display option changes
        // and the rest are left alone.
        supportActionBar.setDisplayOptions(16, 16);
        supportActionBar.setCustomView(LegacyCardSettingsResources.layout.view_action_bar);
        supportActionBar.setDisplayShowTitleEnabled(false);
        ((TextView) supportActionBar.getCustomView().findViewById(LegacyCardSettingsResources.ViewIds.action_bar_title)).setText(LegacyCardSettingsResources.string.tmc_reissue_btn_text);
        // The visible title comes from the custom view's text set above.
        setTitle("");
    }

    /**
     * Replaces whatever fragment is in the placeholder and tags it with its class's simple name,
     * so showRenewView and showConfirmDialog can find the reissue fragment by tag. The back stack
     * is used only when z is true, and every call in this class passes false.
     */
    private void loadFragment(TmcBaseFragment tmcBaseFragment, boolean z) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(com.fenletra.netbank.ui.base.BaseResources.id.master_fragment_placeholder, tmcBaseFragment, tmcBaseFragment.getClass().getSimpleName());
        transaction.setTransition(0);
        if (z) {
            transaction.addToBackStack(tmcBaseFragment.getClass().getSimpleName());
        }
        transaction.commit();
        // Tracked so that onBackPressed can offer the back press to this fragment.
        this.mCurrent = tmcBaseFragment;
    }

    private void onPresenterActivate(int i) {
        // The details string is null when the screen was launched by id alone, so the presenter
        // also receives the id.
        this.mPresenter = new TmcRenewPresenterImpl(this, getIntent().getStringExtra(TMC_CARD_DETIALS), i, getEventBus(), this.mCustomerInfo, this.mTmcService);
        // Defaults to false when the extra is absent.
        this.mRightNow = getIntent().getBooleanExtra(TMC_RENEW_NOW, false);
        this.mPresenter.onActivate();
    }

    // Entry point for the card-loading callback once the cards are available.
    static void activatePresenter(TmcRenewActivity tmcRenewActivity, int i) {
        tmcRenewActivity.onPresenterActivate(i);
    }

    protected boolean activityRequiresAuthentication() {
        return true;
    }

    public MvpPresenter createPresenter() {
        // The base MVP presenter is the shared EmptyPresenter instance; this screen's logic runs
        // through mPresenter, which is built here instead.
        return EmptyPresenter.INSTANCE;
    }

    public void handleErrorEvent(ErrorEvent errorEvent) {
        this.baseDialogsUtil.showErrorDialog(this, errorEvent, new DismissDialogListener() {
            public void onDismiss() {
                // RESULT_CANCELED tells a caller waiting for a result that the reissue did not
                // complete.
                TmcRenewActivity.this.setResult(0);
                TmcRenewActivity.this.finish();
            }
        });
    }

    public void onBackPressed() {
        TmcBaseFragment tmcBaseFragment = this.mCurrent;
        // The fragment consumes the press by returning true from handleBack; otherwise the default
        // back behaviour runs.
        if (tmcBaseFragment == null || !tmcBaseFragment.handleBack()) {
            super.onBackPressed();
        }
    }

    protected void onCreate(Bundle bundle) {
        // Edge-to-edge is enabled before super.onCreate and before the content view is set.
        EdgeToEdge.enable(this);
        super.onCreate(bundle);
        setContentViewWithToolbar();
        EdgeToEdgeKt.applyEdgeToEdgePadding(this, getBaseActivityViewBinding().getRoot().getRootView(), true);
        initTitle();
        // This runs only on a fresh start; on recreation, onRestoreInstanceState builds the
        // presenter instead.
        if (bundle == null) {
            // A missing id reads as 0. When CardsHelper has no card for the id, the cards are
            // loaded before the presenter is activated.
            int intExtra = getIntent().getIntExtra(TMC_CARD_ID, 0);
            if (CardsHelper.getCardById(intExtra) != null) {
                onPresenterActivate(intExtra);
                return;
            }
            getCards(intExtra);
        }
    }

    protected void onDestroy() {
        super.onDestroy();
        // Null when the cards never finished loading, so no presenter was created.
        if (this.mPresenter != null) {
            this.mPresenter.onDestroy();
        }
    }

    public void onOrderedDoneClick() {
        this.mPresenter.onReissueDone();
        // RESULT_OK reports the completed reissue to a caller that started the screen for a
        // result.
        setResult(-1);
        finish();
    }

    public void onReissueButtonClick(boolean z) {
        this.mPresenter.onReissueCard(z);
    }

    protected void onRestoreInstanceState(Bundle bundle) {
        // Nothing was saved while the cards were still loading, so the load starts again.
        if (bundle.getString(TMC_CARD_DETIALS) == null) {
            super.onRestoreInstanceState(bundle);
            getCards(getIntent().getIntExtra(TMC_CARD_ID, 0));
            return;
        }
        // Built from the presenter's saved serialized state rather than the intent JSON; the card
        // id still comes from the intent.
        this.mPresenter = new TmcRenewPresenterImpl(this, bundle.getString(TMC_CARD_DETIALS), getIntent().getIntExtra(TMC_CARD_ID, 0), this.getEventBus(), this.mCustomerInfo, this.mTmcService);
        super.onRestoreInstanceState(bundle);
        // On recreation the reissue fragment may already exist in the fragment manager, and
        // showRenewView then reuses it by tag instead of adding a second one.
        this.mPresenter.onActivate();
    }

    protected void onResume() {
        super.onResume();
    }

    protected void onSaveInstanceState(Bundle bundle) {
        // Nothing is saved while the presenter is still null, which is what onRestoreInstanceState
        // tests to decide whether to reload the cards.
        if (this.mPresenter != null) {
            bundle.putString(TMC_CARD_DETIALS, this.mPresenter.onSerialise());
        }
        super.onSaveInstanceState(bundle);
    }

    public void showConfirmDialog() {
        // Found by the tag that loadFragment assigns; nothing happens when the reissue fragment is
        // not present.
        TmcReissueFragment tmcReissueFragment = (TmcReissueFragment) getFragmentByTag(TmcReissueFragment.class.getSimpleName());
        if (tmcReissueFragment != null) {
            tmcReissueFragment.showConfrimDialog();
        }
    }

    public void showErrorView(CardDetails cardDetails) {
        loadFragment(TmcErrorFragment.newInstance(cardDetails), false);
    }

    public void showGenericErrorAndClose() {
        showErrorDialog((String) null, getString(com.fenletra.netbank.ui.base.BaseResources.string.generic_error_message), new DismissDialogListener() {
            public void onDismiss() {
                TmcRenewActivity.this.setResult(0);
                TmcRenewActivity.this.finish();
            }
        });
    }

    public void showOrderedView() {
        TmcBaseFragment tmcOrderedFragment = new TmcOrderedFragment();
        // The listener is set so that the done click reaches onOrderedDoneClick.
        tmcOrderedFragment.setListener(this);
        loadFragment(tmcOrderedFragment, false);
    }

    public void showRenewView(CardDetails cardDetails) {
        TmcReissueFragment tmcReissueFragment = (TmcReissueFragment) getFragmentByTag(TmcReissueFragment.class.getSimpleName());
        // After recreation the existing fragment is kept and becomes mCurrent, so back presses
        // still reach it.
        if (tmcReissueFragment == null) {
            loadFragment(TmcReissueFragment.newInstance(cardDetails, this, this.mRightNow), false);
        } else {
            this.mCurrent = tmcReissueFragment;
        }
    }
}
