/*
 * Shows an account's held currencies as a drag-to-reorder list and hands the new order to a host
 * listener, or, when the account holds none, offers a transfer into a chosen currency. doInit
 * builds the view from the account in the arguments and keeps a working copy of its funds. Each
 * drag swap moves an entry in that copy and clears the synchronised flag. The done button, or the
 * Yes answer of the unsaved-order dialog, turns the copy into a list of currency codes for the
 * listener. handleSuccessfulReorder then writes the copy back to the account, announces the cache
 * change and shows the default-currency hint, with mProductId carrying which path started the
 * save.
 */
package com.fenletra.netbank.feature.accountdetails.view;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appdynamics.eumagent.runtime.c;
import com.fenletra.accounts.interfaces.data.AccountsChangeEvent;
import com.fenletra.accounts.interfaces.data.AccountsListCacheLifeTime;
import com.fenletra.core.currency.Currency;
import com.fenletra.core.currency.CurrencyUtils;
import com.fenletra.extensions.EdgeToEdgeKt;
import com.fenletra.helix.services.accounts.dto.CurrencyAmount;
import com.fenletra.honeycomb.common.AccessibilityUtils;
import com.fenletra.netbank.R;
import com.fenletra.netbank.base.BaseFragment;
import com.fenletra.netbank.business.payments.utils.PaymentType;
import com.fenletra.netbank.dialogs.DialogUtils;
import com.fenletra.netbank.domain.Account;
import com.fenletra.netbank.feature.payments.transfer.view.TransferBetweenAccountsActivity;
import com.fenletra.netbank.feature.payments.utils.PaymentUtils;
import com.fenletra.netbank.feature.payments.utils.UiPaymentUtils;
import com.fenletra.netbank.utils.OmnitureAnalyticsUtils;
import com.fenletra.netbank.widget.ResizableLinearLayoutManager;
import com.fenletra.widgets.ItemTouchUtils;

import java.util.ArrayList;
import java.util.List;
import javax.inject.Inject;

public class CurrencyReorderFragment extends BaseFragment implements View.OnClickListener,
        ItemTouchUtils.OnItemDragCallback {

    /**
     * Page name sent with every analytics page and interaction event from this screen.
     */
    public static final String PAGE_NAME_ID = "travel-money-card-settings";

    private static final String INTERACTION_UNDERSTAND = "local-currency-understand";

    private static final String INTERACTION_CANCEL = "no";

    private static final String INTERACTION_SUBMIT = "submit";

    private static final String INTERACTION_REORDER = "currency-reorder";

    /**
     * The two product IDs tell the analytics events which path started the save: the done button
     * or the Yes answer in the unsaved-order dialog.
     */
    private static final String PRODUCT_ID_SET_CURRENCY_DONE = "SS918";

    private static final String PRODUCT_ID_SET_CURRENCY = "SS917";

    private RecyclerView mDynamicList;

    private CurrencyReorderAdapter mAdapter;

    private Account mAccount;

    private Button mBtnDone;

    /**
     * True while the on-screen order matches the saved one. doInit sets it, any real swap clears
     * it, and a successful save or any answer in the unsaved dialog sets it again.
     */
    private boolean mSynchronised;

    private Button mBtnTransfer;

    private OnCurrencyReorderDoneClickListener mListener;

    private View mCurrencyListLayout;

    private View mNoCurrencyLayout;

    /**
     * Working copy of the funds in display order. It is a separate list from the account's own, so
     * the account keeps the old order until handleSuccessfulReorder copies this back. It stays
     * null when the account has no currencies.
     */
    private List<CurrencyAmount> mUpdatedFunds;

    /**
     * Product ID of the path that started the current save, reused by the completion event in
     * showDefaultCurrencyDialog.
     */
    private String mProductId;

    @Inject
    AccountsListCacheLifeTime accountsListCacheLifeTime;

    @Inject
    CurrencyUtils mCurrencyUtils;

    public CurrencyReorderFragment() {
        // Required empty public constructor
    }

    /**
     * The account goes into the arguments Bundle, but the listener is only kept in a field. A
     * fragment rebuilt through the empty constructor therefore has a null listener, and the null
     * checks below then skip every callback.
     */
    public static CurrencyReorderFragment newInstance(
            Account account,
            OnCurrencyReorderDoneClickListener listener) {
        final CurrencyReorderFragment fragment = new CurrencyReorderFragment();
        final Bundle args = new Bundle();
        args.putParcelable("selectedAccountInfo", account);
        fragment.setArguments(args);
        fragment.mListener = listener;
        return fragment;
    }

    /**
     * Builds one of two layouts depending on whether the account holds any currencies. The list,
     * the adapter and the done button exist only in the non-empty case, and the transfer button
     * only in the empty case.
     */
    private void doInit(View view) {
        if (null == view) {
            return;
        }
        // A fresh screen starts out synchronised, so leaving it before any drag shows no dialog.
        mSynchronised = true;
        mCurrencyListLayout = view.findViewById(R.id.currency_list_layout);
        mNoCurrencyLayout = view.findViewById(R.id.no_currencies_layout);
        Bundle args = getArguments();
        mAccount = (Account) args.getParcelable("selectedAccountInfo");
        final List<CurrencyAmount> availableFunds = mAccount.getAvailableFunds();
        if (availableFunds.isEmpty()) {
            mCurrencyListLayout.setVisibility(View.GONE);
            mNoCurrencyLayout.setVisibility(View.VISIBLE);

            mBtnTransfer = (Button) view.findViewById(R.id.transfer_fouds_to_tmc);
            c.C(mBtnTransfer, this);
        } else {
            // Copies the funds so that swaps reorder only this copy. The adapter is given the
            // account's list itself.
            List<CurrencyAmount> newFunds = mUpdatedFunds = new ArrayList<>();
            newFunds.addAll(availableFunds);

            mDynamicList = (RecyclerView) view.findViewById(R.id.currency_reorder_list);
            mDynamicList.setHasFixedSize(true);
            ResizableLinearLayoutManager layoutManager =
                    new ResizableLinearLayoutManager(mDynamicList, LinearLayoutManager.VERTICAL, false);
            layoutManager.setOverScrollMode(View.OVER_SCROLL_IF_CONTENT_SCROLLS);
            mDynamicList.setLayoutManager(layoutManager);

            mAdapter = new CurrencyReorderAdapter(availableFunds, this);
            // The fragment is also the drag callback, so each swap in the list reaches onItemSwap.
            mAdapter.attachToRecyclerView(mDynamicList, this, true, false);

            mBtnDone = (Button) view.findViewById(R.id.currency_reorder_done_button);
            c.C(mBtnDone, this);
        }

        OmnitureAnalyticsUtils.queueTrackPageByName(PAGE_NAME_ID, "account-details-view");
        AccessibilityUtils.queueEventOnWindowsChanged(
                getActivity(), getString(R.string.currency_reorder_hint));
    }

    /**
     * Turns the working copy into currency codes in display order, for example funds [USD, EUR,
     * GBP] become ["USD", "EUR", "GBP"], and passes them with the account number to the listener.
     * Nothing is sent when there is no listener or no account.
     */
    private void sendNewOrderRequest() {
        if (mListener != null && mAccount != null) {
            int updatedCount = mUpdatedFunds.size();
            List<String> rankingList = new ArrayList<String>();
            for (int i = 0; i < updatedCount; i++) {
                rankingList.add(mUpdatedFunds.get(i).getCurrency());
            }
            mListener.onCurrencyReorderDoneClick(mAccount.getAccountNumber(), rankingList);
        }
    }

    /**
     * Opens the currency picker over the account's funds. The chosen code is passed to the
     * transfer screen after a 50 ms delay posted on the fragment's view.
     */
    private void showPickCurrencyDialog() {
        PaymentUtils.showTMCCurrenciesDialog(getActivity(),
                null, mAccount.getAvailableFunds(), new UiPaymentUtils.OnCurrencySelectListener() {

                    @Override
                    public void onCurrencySelect(Currency currency, boolean isUsedInstruction) {
                        final String targetCurrencyCode = currency.getCurrencyCode();
                        getView().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                startTransferActivity(targetCurrencyCode);
                            }
                        }, 50L);
                    }
                }, false, true);
    }

    /**
     * Starts a transfer into this account, from a fixed AUD source to the currency the user
     * picked.
     */
    private void startTransferActivity(String targetCurrencyCode) {
        final Intent intent = new Intent(getActivity(), TransferBetweenAccountsActivity.class);
        intent.putExtra("payment_type", PaymentType.TMC_TRANSFER);
        intent.putExtra("to_account_id", mAccount.getId());
        intent.putExtra("source_currency_code", "AUD");
        intent.putExtra("target_currency_code", targetCurrencyCode);
        startActivity(intent);
    }

    /**
     * Makes the reordered copy the account's funds and raises an available-funds change event for
     * the cache. It marks the order as synchronised and then shows the default-currency hint. It
     * does nothing when there is no account.
     */
    public void handleSuccessfulReorder() {

        if (mAccount != null) {
            mAccount.setAvailableFunds(mUpdatedFunds);

            accountsListCacheLifeTime.notifyInvalidationEvent(
                    new AccountsChangeEvent.AvailableFundsChange(mAccount.getAccountNumber(), mAccount.getProductCode(), mUpdatedFunds));
            mSynchronised = true;

            showDefaultCurrencyDialog();
        }
    }

    /**
     * Returns true at once when nothing is unsaved. Otherwise it shows a Yes/No dialog and returns
     * false, and the outcome arrives later through the dialog. Yes sends the order using the
     * dialog's product ID, and any other button asks the listener to discard.
     */
    public boolean isOrderSynchronised() {
        if (mSynchronised) {
            return true;
        }

        DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // Set before the listener check, so any answer counts as synchronised and a second
                // check does not ask again.
                mSynchronised = true;
                if (mListener != null) {
                    if (DialogInterface.BUTTON_POSITIVE == i) {
                        OmnitureAnalyticsUtils.queueTrackInteraction(
                                PAGE_NAME_ID,
                                INTERACTION_SUBMIT,
                                PRODUCT_ID_SET_CURRENCY,
                                "start-selfservice");
                        mProductId = PRODUCT_ID_SET_CURRENCY;
                        sendNewOrderRequest();
                    } else {
                        OmnitureAnalyticsUtils.queueTrackInteraction(PAGE_NAME_ID, INTERACTION_CANCEL);
                        mListener.onReorderDiscardClick();
                    }
                }
            }
        };
        DialogUtils.showTwoButtonDialog(getActivity(), null,
                getString(R.string.currency_reorder_not_sync),
                com.fenletra.netbank.ui.base.R.string.btn_yes,
                com.fenletra.netbank.ui.base.R.string.btn_no,
                listener,
                null);
        return false;
    }


    /**
     * Shown after a successful save. Its button logs the completion event under the product ID of
     * whichever path began the save, then notifies the listener.
     */
    private void showDefaultCurrencyDialog() {
        DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                if (mListener != null) {
                    OmnitureAnalyticsUtils.queueTrackInteraction(
                            PAGE_NAME_ID,
                            INTERACTION_UNDERSTAND,
                            mProductId,
                            "complete-selfservice");

                    mListener.onDefaultCurrencyHintClick();
                }
            }
        };
        DialogUtils.showOneButtonDialog(this, null,
                getString(R.string.currency_reorder_default_hint),
                com.fenletra.netbank.ui.base.R.string.ok_got_it,
                listener,
                null);
    }

    /**
     * Routes both buttons. Only one of them exists on a given screen, so only the matching branch
     * can fire.
     */
    @Override
    public void onClick(View view) {
        if (R.id.currency_reorder_done_button == view.getId()) {
            OmnitureAnalyticsUtils.queueTrackInteraction(
                    PAGE_NAME_ID,
                    INTERACTION_REORDER,
                    PRODUCT_ID_SET_CURRENCY_DONE,
                    "start-selfservice");
            // Records which path started this save, so the completion event after a success
            // carries the same product ID.
            mProductId = PRODUCT_ID_SET_CURRENCY_DONE;
            sendNewOrderRequest();
        } else if (R.id.transfer_fouds_to_tmc == view.getId()) {
            showPickCurrencyDialog();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so both injected fields are already set while the
        // base class's creation code runs.
        getAppComponent().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_currency_reorder, container, false);
        doInit(view);
        return view;
    }

    /**
     * Keeps the working copy in step with a drag and reads the moved entry before moving it.
     * Remove-then-insert shifts the entries in between: [A, B, C] with from 0 and to 2 becomes [B,
     * C, A]. Moving to a lower index is announced as "up". The announcement uses the currency's
     * display name, or the raw code when no currency is found.
     */
    @Override
    public void onItemSwap(int fromPosition, int toPosition) {
        if (fromPosition != toPosition) {
            if (mUpdatedFunds != null) {
                // Any real move enables done and marks the order unsaved; a swap onto the same
                // position changes neither.
                mBtnDone.setEnabled(true);
                mSynchronised = false;
                CurrencyAmount amount = mUpdatedFunds.get(fromPosition);
                Currency cur = mCurrencyUtils.findCurrencyForCurrencyCode(amount.getCurrency());
                String currencyName = cur != null ? cur.getName(Currency.NameType.TMC) : amount.getCurrency();

                AccessibilityUtils.queueEventOnWindowsChanged(
                        getActivity(),
                        getString(fromPosition > toPosition ?
                                        R.string.currency_reorder_move_up :
                                        R.string.currency_reorder_move_down,
                                currencyName));
                mUpdatedFunds.add(toPosition, mUpdatedFunds.remove(fromPosition));
            }
        }
    }

    @Override
    public void onItemRemove(int position) {

    }

    @Override
    public void onResume() {
        super.onResume();
        OmnitureAnalyticsUtils.queueTrackPageByName(PAGE_NAME_ID, "account-details-view");

        // Announces either the empty-state text or the screen title, depending on whether the
        // account holds currencies.
        AccessibilityUtils.queueEventOnWindowsChanged(
                getActivity(), getString(mAccount.getAvailableFunds().isEmpty() ?
                        R.string.currency_reorder_empty : R.string.action_bar_title_set_currency_order));
        final AppCompatActivity activity = (AppCompatActivity) getActivity();
        ActionBar ab = activity.getSupportActionBar();
        // The title is only set when the action bar uses a custom view.
        if (null != ab && null != ab.getCustomView()) {
            TextView title = (TextView) ab.getCustomView().findViewById(R.id.action_bar_title);
            title.setText(R.string.action_bar_title_set_currency_order);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Apply edge-to-edge padding to the content areas so items are not hidden behind system bars.
        // The list and the done button only exist when the account has currencies.
        if (mDynamicList != null) {
            EdgeToEdgeKt.applyEdgeToEdgePadding(mDynamicList, false, true, 0);
        }

        // Add the bottom inset to the done button's bottom margin so it sits above the system bars.
        if (mBtnDone != null) {
            ViewCompat.setOnApplyWindowInsetsListener(mBtnDone, (v, insets) -> {
                // Bottom margin = bottom system-bar or cutout inset + spacing2x. For example, a 48
                // px inset and 16 px spacing give 64 px. It is recomputed from the inset each
                // time, so repeated inset passes do not add up.
                Insets navInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout());
                ViewGroup.LayoutParams params = mBtnDone.getLayoutParams();
                if (params instanceof ViewGroup.MarginLayoutParams) {
                    ViewGroup.MarginLayoutParams margin = (ViewGroup.MarginLayoutParams) params;
                    margin.setMargins(
                            margin.leftMargin,
                            margin.topMargin,
                            margin.rightMargin,
                            navInsets.bottom + getResources().getDimensionPixelSize(com.fenletra.honeycomb.R.dimen.spacing2x));
                }
                // Consuming the insets stops them from reaching this view's children.
                return WindowInsetsCompat.CONSUMED;
            });
        }
    }

    /**
     * Host callbacks. onCurrencyReorderDoneClick receives the account number and the currency
     * codes in their new order, first to last.
     */
    public interface OnCurrencyReorderDoneClickListener {
        void onCurrencyReorderDoneClick(String accountNumber,
                                        List<String> newOrder);

        /**
         * Callback when user discards the reorder and press button "no"
         */
        void onReorderDiscardClick();

        /**
         * Callback when the default currency hint is clicked
         */
        void onDefaultCurrencyHintClick();
    }
}
