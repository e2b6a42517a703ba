/*
 * Shows an account's header and a row of action buttons, and passes presses on to the
 * OnActionCallback given at construction. onInflate must run first. It injects analytics and the
 * presenter through a Dagger component, attaches this view to the presenter, and binds the account
 * view and action container. onActivate then reads the account from the arguments, fills the
 * header and builds the actions once. For insurance accounts it also records a page view and asks
 * the presenter for account info. The presenter answers through the View methods: they set button
 * texts, store the dial number and claim URL the buttons use, and toggle the spinner, error view
 * and action row.
 */
package com.fenletra.netbank.feature.accountdetails.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.business.switchblade.SwitchbladeManager;
import com.fenletra.netbank.R;
import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.analytics.TrackInteractionDto;
import com.fenletra.netbank.analytics.TrackPageDto;
import com.fenletra.netbank.application.FenleTraApplication;
import com.fenletra.netbank.databinding.SceneDetailsInfoBinding;
import com.fenletra.netbank.domain.Account;
import com.fenletra.netbank.feature.accountdetails.contract.DetailsSceneContract;
import com.fenletra.netbank.feature.accountdetails.inject.AccountHeaderSceneModule;
import com.fenletra.netbank.feature.accountdetails.inject.DaggerAccountHeaderSceneComponent;
import com.fenletra.netbank.feature.accountsmgr.utils.AccountsMgrUtils;
import com.fenletra.netbank.widget.AccountView;
import com.fenletra.widgets.UiScene;
import javax.inject.Inject;

public class DetailsInfoScene extends UiScene implements DetailsSceneContract.View {

    AccountView mAccountView;
    @Inject
    Analytics mAnalytics;
    ActionsContainer mContainer;
    @Inject
    DetailsSceneContract.Presenter mPresenter;
    /**
     * Target of every button press in the action row; the runnables built in loadActions call it
     * directly.
     */
    private final OnActionCallback mCallback;
    private Account mAccount;
    private SwitchbladeManager switchbladeManager;
    /**
     * Both stay null until setDialNumberAndDialUrl runs, and while they are null the call and
     * claim buttons ignore presses.
     */
    private String mDialNumber;
    private String mClaimUrl;
    /**
     * Analytics page names for insurance accounts: the home one when isHomeInsurance is true, the
     * car one otherwise.
     */
    private static final String TAG_PAGE_HOME =
            "account-details-view-home-insurance";
    private static final String TAG_PAGE_CAR =
            "account-details-view-car-insurance";
    private static final String TAG_SECTION = "cards-accounts";
    /**
     * Bundle key for the pending amount text; it is package-visible so other classes in this
     * package can fill the same key.
     */
    static final String CC_PENDING_AMOUNT = "creditAccountPendingAmount";
    private SceneDetailsInfoBinding viewBinding;

    public DetailsInfoScene(final OnActionCallback callback, @NonNull final SwitchbladeManager switchbladeManager) {
        super(R.layout.scene_details_info);
        mCallback = callback;
        this.switchbladeManager = switchbladeManager;
    }

    @Override
    protected void onInflate(@NonNull final ViewGroup parent) {
        // Injection has to come before attachView, because mPresenter is still null until this
        // component fills it.
        DaggerAccountHeaderSceneComponent.builder()
                .appComponent(FenleTraApplication.getAppComponent(parent.getContext()))
                .accountHeaderSceneModule(new AccountHeaderSceneModule()).build().inject(this);
        mPresenter.attachView(this);
        // Binds to the inflated parent, so the account view and action container are ready for
        // every later call.
        viewBinding = SceneDetailsInfoBinding.bind(parent);
        mAccountView = viewBinding.accountView;
        mContainer = viewBinding.accountActions;
    }

    @Override
    protected void onActivate(@Nullable final Bundle args) {
        // With no arguments the scene keeps its previous state; onRefresh depends on an earlier
        // activation having set mAccount.
        if (args == null) {
            return;
        }
        // Precondition: the arguments hold a non-null account under this key, because the lines
        // below call its methods.
        mAccount = args.getParcelable("selectedAccountInfo");
        String pendingAmount = args.getString(CC_PENDING_AMOUNT);
        mAccountView.setPendingAmount(pendingAmount);
        mAccountView.setAccount(mAccount);
        mPresenter.onActivate(mAccount);
        // Runs on every activation, but the buttons are built only once per container; see the
        // child-count check in loadActions.
        loadActions(mAccount);
        // Only insurance accounts fetch extra details, and the presenter's reply arrives through
        // setAddressAndType and setDialNumberAndDialUrl.
        if (mAccount.isInsuranceAccount()) {
            if (mAccount.isHomeInsurance()) {
                tagOmniturePage(TAG_PAGE_HOME);
            } else {
                tagOmniturePage(TAG_PAGE_CAR);
            }
            mPresenter.getAccountInfo(mAccount.getAccountNumber());
        }
    }

    /**
     * Asks again for the insurance details, using the account kept from the last onActivate.
     */
    public void onRefresh() {
        mPresenter.getAccountInfo(mAccount.getAccountNumber());
    }

    /**
     * Chooses buttons by account type. Insurance gets call, divider and make claim. A term deposit
     * with that feature enabled gets only manage term deposit. Any other account gets transfer,
     * then either divider and manage loan, or, if it is not travel money, divider, pay someone,
     * divider and BPAY.
     */
    private void loadActions(Account account) {
        // Any existing child means the actions were built already, so repeat activations do not
        // add a second set.
        if (mContainer.getChildCount() > 0) {
            return;
        }
        if (account.isInsuranceAccount()) {
            mContainer.addLayout(R.layout.view_action_call, new Runnable() {
                @Override
                public void run() {
                    // A press that comes before the presenter has supplied the number does
                    // nothing.
                    if (mDialNumber != null) {
                        if (account.isHomeInsurance()) {
                            tagOmnitureInteraction(TAG_PAGE_HOME, "callbtn-clicked");
                        } else {
                            tagOmnitureInteraction(TAG_PAGE_CAR, "callbtn-clicked");
                        }
                        mCallback.onCallOption(mDialNumber);
                    }
                }
            });
            mContainer.addLayout(R.layout.view_action_divider, null);
            mContainer.addLayout(R.layout.view_action_make_claim, new Runnable() {
                @Override
                public void run() {
                    if (mClaimUrl != null) {
                        if (account.isHomeInsurance()) {
                            tagOmnitureInteraction(TAG_PAGE_HOME, "howtoclaim-link");
                        } else {
                            tagOmnitureInteraction(TAG_PAGE_CAR, "howtoclaim-link");
                        }
                        mCallback.onMakeClaimOption(mClaimUrl);
                    }
                }
            });
            // Insurance actions start hidden and appear once setAddressAndType reports the
            // details.
            mContainer.setVisibility(View.GONE);
        } else {
            // The term deposit check consults the switch manager passed to the constructor.
            if (AccountsMgrUtils.isManageTermDepositEnabledForAccount(account, switchbladeManager)) {
                mContainer.addLayout(R.layout.view_action_manage_term_deposit, new Runnable() {
                    @Override
                    public void run() {
                        mCallback.onManageTermDepositClicked(account);
                    }
                });
            } else {
                mContainer.addLayout(R.layout.view_action_transfer, new Runnable() {
                    @Override
                    public void run() {
                        mCallback.onTransferOption();
                    }
                });
                // Accounts with loan management enabled show manage loan in place of the payment
                // options, and travel money accounts get neither.
                if (AccountsMgrUtils.isManageLoanEnabledForAccount(mAccount)) {
                    mContainer.addLayout(R.layout.view_action_divider, null);
                    mContainer.addLayout(R.layout.view_action_manage_loan, new Runnable() {
                        @Override
                        public void run() {
                            mCallback.onManageLoanClicked();
                        }
                    });
                } else if (!mAccount.isTravelMoney()) {
                    mContainer.addLayout(R.layout.view_action_divider, null);
                    mContainer.addLayout(R.layout.view_action_pay_someone, new Runnable() {
                        @Override
                        public void run() {
                            mCallback.onPayOtherOption();
                        }
                    });
                    mContainer.addLayout(R.layout.view_action_divider, null);
                    // A method reference serves as the Runnable here, in the same way as the
                    // anonymous classes above.
                    mContainer.addLayout(R.layout.view_action_bpay, mCallback::onBPayOption);
                }
            }
        }
    }

    /**
     * Builds an interaction event with the shared section, the given page and title, and hands it
     * to the injected analytics.
     */
    private void tagOmnitureInteraction(String page, String title) {
        mAnalytics.trackInteraction(new TrackInteractionDto.Builder()
                .section(TAG_SECTION).pageName(page).interactionWithoutIntPrefix(title)
                .build());
    }

    /**
     * Builds a page-view event with the shared section and the given page name.
     */
    private void tagOmniturePage(String page) {
        mAnalytics.trackPage(new TrackPageDto.Builder()
                .section(TAG_SECTION).pageName(page)
                .build());
    }

    /**
     * Presenter callback with the insurance details; it also shows the action row hidden by
     * loadActions or showSpinner.
     */
    @Override
    public void setAddressAndType(String building, String insuranceType) {
        mAccountView.setAddressAndType(building, insuranceType);
        mContainer.setVisibility(View.VISIBLE);
    }

    /**
     * Expects the insurance layouts from loadActions to be in the container, because both buttons
     * are looked up there.
     */
    @Override
    public void setDialNumberAndDialUrl(String dialNumber, String claimUrl, String claimText,
                                        String callText) {
        // A non-empty call text from the presenter is used as is; otherwise the number is appended
        // straight after the default call string, and no separator is added here.
        if (!TextUtils.isEmpty(callText)) {
            Button callButton = mContainer.findViewById(R.id.account_actions_call);
            callButton.setText(callText);
        } else {
            Button callButton = mContainer.findViewById(R.id.account_actions_call);
            callButton.setText(getString(R.string.accounts_menu_call).concat(dialNumber));
        }
        if (!TextUtils.isEmpty(claimText)) {
            Button makeClaimButton = mContainer.findViewById(R.id.account_actions_make_claim);
            makeClaimButton.setText(claimText);
        } else {
            Button makeClaimButton = mContainer.findViewById(R.id.account_actions_make_claim);
            makeClaimButton.setText(getString(R.string.accounts_menu_make_claim));
        }
        // Stored last; from this point the call and claim buttons act on presses.
        mDialNumber = dialNumber;
        mClaimUrl = claimUrl;
    }

    @Override
    public void showError() {
        mAccountView.showErrorView();
    }

    @Override
    public void showSpinner() {
        mAccountView.showHeaderProgress();
        // Hides the actions while loading; only setAddressAndType makes them visible again.
        mContainer.setVisibility(View.GONE);
    }

    @Override
    public void hideSpinner() {
        mAccountView.hideHeaderProgress();
    }

}
