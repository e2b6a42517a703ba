/*
 * Drives the account details list: row 0 is the account header, an optional row shows upcoming
 * scheduled payments, and a filter row follows when there are transactions or filter info.
 * Transaction and date-section rows come next, and a footer ends the list when allowed.
 * getFilterOffset fixes where the filter row sits, and getItemCount, getItemViewType and
 * onBindItemHolder all derive positions from it. The adapter also acts as the selection callback
 * for its transaction rows and as a scene observer, keeping drill-down and scene state that it
 * passes to holders on bind. Each setter stores state, then asks RecyclerView to rebind the
 * affected rows.
 */
package com.fenletra.netbank.feature.accountdetails.view;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.fenletra.business.switchblade.SwitchbladeManager;
import com.fenletra.core.currency.CurrencyUtils;
import com.fenletra.netbank.R;
import com.fenletra.netbank.domain.Account;
import com.fenletra.netbank.domain.ScheduledPayment;
import com.fenletra.netbank.domain.Transaction;
import com.fenletra.netbank.feature.accountdetails.model.TransactItem;
import com.fenletra.netbank.feature.onboarding.manager.OnboardingManager;
import com.fenletra.netbank.model.TransactionDetails;
import com.fenletra.netbank.utils.ListUtils;
import com.fenletra.statements.business.usecase.StatementModel;
import com.fenletra.widgets.ItemTouchUtils;
import com.fenletra.widgets.ScenesManager;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class AccountDetailsAdapter extends ItemTouchUtils.Adapter<ItemTouchUtils.ItemHolder>
        implements TransactionHolder.OnTransactionSelectionCallback, ScenesManager.Observer {

  /**
   * View type ids returned by getItemViewType and switched on in onCreateItemHolder; they only
   * need to be distinct.
   */
  private static final int VIEW_TYPE_TRANSACTION = 0;
  private static final int VIEW_TYPE_DETAILS = 1;
  private static final int VIEW_TYPE_UPCOMING = 2;
  private static final int VIEW_TYPE_FILTER = 3;
  private static final int VIEW_TYPE_SECTION = 4;
  private static final int VIEW_TYPE_FOOTER = 5;

  /**
   * Marker put into pendingUpdates and sent as a change payload to ask the header row to show its
   * statement onboarding.
   */
  private static final String SWIPE_ONBOARDING = "SwipeOnboarding";

  private final CurrencyUtils mCurrencyUtils;
  private final OnActionCallback mActionCallback;
  private final FilterHolder.OnFilterCallback mFilterCallback;
  private final ScheduledPaymentHolder.OnScheduledPaymentCallback mScheduledCallback;
  private final FooterHolder.OnFooterCallback mFooterCallback;
  private final TransactionHolder.OnTransactionSelectionCallback mTransactionCallback;
  private final OnboardingManager onboardingManager;
  private final StatementModel statementModel;
  private final SwitchbladeManager switchbladeManager;
  /**
   * When true, one trailing footer row is added to the count; setTransactions always turns it on.
   */
  private boolean canShowFooter;
  private Account mAccount;
  private List<TransactItem> mTransactItems;
  /**
   * Starts as an empty list so hasScheduledPayments works before any payments arrive. The field is
   * never reassigned, so setScheduledPayments works through ListUtils.copy with this same list.
   */
  private List<ScheduledPayment> mScheduledPayments = new ArrayList<>();
  private TransactionDetails mTransactionDetails;
  /**
   * Adapter position of the selected transaction row, or -1 after collapse. Its initial 0 is the
   * header's position, which no transaction row occupies.
   */
  private int mDrillDownIndex;
  /**
   * Set by a selection, and cleared when either details or an error arrive.
   */
  private boolean mIsDrillDownInProgress;
  private boolean mDrilldownError;
  private String mNextPagingKey;
  private String mMonthFilter;
  private String mFilterInfo;
  private int mFilterCount;
  private String mPendingAmount;
  /**
   * Header events waiting for the next full bind of row 0; onBindItemHolder reads them and then
   * clears them.
   */
  private final Set<String> pendingUpdates = new HashSet<>();
  /**
   * Last scene id from onSceneActivate, handed to the header when it is next bound.
   */
  private int activeSceneId;
  private boolean mMerchantOptimisationEnabled;

  /**
   * Constructor.
   *
   * @param currencyUtils   Currency utility module.
   * @param actionCallback  Callback for payment actions.
   * @param filterCallback  Callback for filter actions.
   * @param footerCallback  Callback for footer actions.
   * @param scheduledPaymentCallback Callback for scheduled payment actions
   * @param transactionCallback      Callback for transaction actions
   * @param onboardingManager manages onboarding cards
   */
  public AccountDetailsAdapter(
          final CurrencyUtils currencyUtils,
          final OnActionCallback actionCallback,
          final FilterHolder.OnFilterCallback filterCallback,
          final FooterHolder.OnFooterCallback footerCallback,
          final ScheduledPaymentHolder.OnScheduledPaymentCallback scheduledPaymentCallback,
          final TransactionHolder.OnTransactionSelectionCallback transactionCallback,
          final OnboardingManager onboardingManager, final StatementModel statementModel,
          final SwitchbladeManager switchbladeManager) {
    mCurrencyUtils = currencyUtils;
    mActionCallback = actionCallback;
    mFilterCallback = filterCallback;
    mFooterCallback = footerCallback;
    mScheduledCallback = scheduledPaymentCallback;
    mTransactionCallback = transactionCallback;
    this.onboardingManager = onboardingManager;
    this.statementModel = statementModel;
    this.switchbladeManager = switchbladeManager;
  }

  /**
   * Get the number of preceding items for the filter holder.
   *
   * @return The number of items before the filter holder. Zero if there are no
   *     transactions and no filter info, otherwise one if there are no
   *     scheduled payments and two if there are any.
   */
  private int getFilterOffset() {
    // With three items and two scheduled payments this returns 2: the header, the upcoming row,
    // then the filter at position 2. With no items and null filter info it returns 0 even if
    // payments exist, meaning there is no filter row. A non-null but empty mFilterInfo still
    // counts as present here.
    return (ListUtils.isEmpty(mTransactItems) && mFilterInfo == null)
            ? 0 : (hasScheduledPayments() ? 2 : 1);
  }

  /**
   * Check if there are any scheduled payments to display.
   *
   * @return True if there are any, false otherwise.
   */
  private boolean hasScheduledPayments() {
    return !ListUtils.isEmpty(mScheduledPayments);
  }

  /**
   * Inflates the passed layout into a View.
   *
   * @param parent   Parent ViewGroup to inflate the layout with.
   * @param layoutId Id for the layout to inflate.
   * @return Inflated View.
   */
  private View inflateView(final ViewGroup parent, final int layoutId) {
    return LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
  }

  public void collapseTransactionDrillDownView() {
    // -1 matches no adapter position; the full refresh lets the previously selected row rebind
    // with that.
    mDrillDownIndex = -1;
    notifyDataSetChanged();
  }

  @Override
  public int getItemCount() {
    // The account contributes the header row. Items, the filter offset, an upcoming row when there
    // is no filter row, and the footer add the rest. Example: account set, two payments, three
    // items, footer on gives 1 + 3 + 2 + 1 = 7 rows.
    final int accountOffset = (mAccount != null) ? 1 : 0;
    int count = (ListUtils.isEmpty(mTransactItems) ? accountOffset : mTransactItems.size() + accountOffset)
            + getFilterOffset();
    // With offset 0 the upcoming row is not included in getFilterOffset, so it is counted here.
    // Example: no items, no filter info, payments and footer present gives 1 + 0 + 1 + 1 = 3 rows:
    // header, upcoming, footer.
    if (getFilterOffset() == 0 && hasScheduledPayments()) {
      count += 1;
    }
    if (canShowFooter) {
      count += 1;
    }
    return count;
  }

  @Override
  public int getItemViewType(final int position) {
    // Checks run in this order so the header wins at 0 and the upcoming row at 1. With offset 0
    // the filter test never matches, since position 0 has already returned. Seven-row example: 0
    // header, 1 upcoming, 2 filter, 3–5 items 0–2, 6 footer.
    final int filterOffset = getFilterOffset();
    if (position == 0) {
      return VIEW_TYPE_DETAILS;
    } else if (position == 1 && hasScheduledPayments()) {
      return VIEW_TYPE_UPCOMING;
    } else if (position == filterOffset) {
      return VIEW_TYPE_FILTER;
    } else if (position == getItemCount() - 1 && canShowFooter) {
      return VIEW_TYPE_FOOTER;
    }

    // Remaining positions map to item index position minus getItemsOffset. An item with a
    // transaction becomes a transaction row, and one without becomes a date section.
    return mTransactItems.get(position - getItemsOffset()).getTransaction() != null
            ? VIEW_TYPE_TRANSACTION : VIEW_TYPE_SECTION;
  }

  /**
   * Rows before the first item: the filter offset plus the filter row itself, e.g. 3 when
   * scheduled payments exist.
   */
  int getItemsOffset() {
    return getFilterOffset() + 1;
  }

  @Override
  public void onBindItemHolder(final ItemTouchUtils.ItemHolder holder, final int position) {
    if (holder instanceof DateSectionHolder) {
      // Uses the same index arithmetic as getItemViewType; changing the offsets in one place but
      // not the other would bind the wrong item.
      final TransactItem item = mTransactItems.get(position - getItemsOffset());
      ((DateSectionHolder) holder).setInfo(item);
    } else if (holder instanceof TransactionHolder) {
      // The holder receives its own adapter position alongside mDrillDownIndex, plus the shared
      // details and flags, which belong to whichever row is selected.
      final TransactItem item = mTransactItems.get(position - getItemsOffset());

      ((TransactionHolder) holder).setInfo(
              item.getTransaction(),
              mTransactionDetails,
              position,
              mDrillDownIndex,
              mIsDrillDownInProgress,
              mDrilldownError,
              mMerchantOptimisationEnabled);
    } else if (holder instanceof ScheduledPaymentHolder) {
      ((ScheduledPaymentHolder) holder).setInfo(mScheduledPayments);
    } else if (holder instanceof FilterHolder) {
      ((FilterHolder) holder).setInfo(mMonthFilter, mFilterInfo, mFilterCount);
    } else if (holder instanceof FooterHolder) {
      // Footer inputs: item count (0 for a null or empty list), whether filter text is set,
      // whether another page key exists, and the account's travel money flag.
      final int transactionCount =
              ListUtils.isEmpty(mTransactItems) ? 0 : mTransactItems.size();
      ((FooterHolder) holder).setInfo(
              transactionCount,
              !TextUtils.isEmpty(mFilterInfo),
              !TextUtils.isEmpty(mNextPagingKey),
              mAccount.isTravelMoney()
      );
    } else if (holder instanceof AccountInfoHolder) {
      AccountInfoHolder accountHolder = (AccountInfoHolder) holder;
      // The header binds with the pending amount from setTransactions and the last active scene.
      accountHolder.setAccountInfo(mAccount, mPendingAmount, activeSceneId);
      // Only the first queued event is checked, then the whole set is cleared, so one onboarding
      // request is acted on by one bind. SWIPE_ONBOARDING is the only value this class adds.
      if (pendingUpdates.size() > 0) {
        final String event = pendingUpdates.iterator().next();
        if (!TextUtils.isEmpty(event) && event.equalsIgnoreCase(SWIPE_ONBOARDING)) {
          accountHolder.showStatementHeaderOnboarding();
        }
        pendingUpdates.clear();
      }
    }
  }

  @Override
  public void onBindViewHolder(ItemTouchUtils.ItemHolder holder, int position,
                               List<Object> payloads) {
    // A Boolean true payload, sent by onPullToRefresh, makes the header run its refresh without a
    // full rebind. Other payloads, including the SWIPE_ONBOARDING string, and all other holders go
    // to the parent's handling.
    if (holder instanceof AccountInfoHolder && !payloads.isEmpty()
            && payloads.get(0) instanceof Boolean && (Boolean) payloads.get(0)) {
      ((AccountInfoHolder) holder).onPullDownRefresh();
    } else {
      super.onBindViewHolder((ItemTouchUtils.ItemHolder) holder, position, payloads);
    }
  }

  @Override
  public ItemTouchUtils.ItemHolder onCreateItemHolder(final ViewGroup parent, final int viewType) {
    // Transaction, filter and header holders read mAccount, so setAccount must run before those
    // rows are created. An unknown view type leaves the holder null.
    ItemTouchUtils.ItemHolder holder = null;
    switch (viewType) {
      case VIEW_TYPE_TRANSACTION:
        // Receives both the screen's callback and the adapter itself, which implements the
        // selection callback and records drill-down state in onTransactionSelect.
        holder = new TransactionHolder(
                inflateView(parent, R.layout.view_holder_transaction),
                mCurrencyUtils,
                mAccount.isTravelMoney(),
                mAccount.getProductCode(),
                mTransactionCallback,
                this
        );
        break;
      case VIEW_TYPE_UPCOMING:
        holder = new ScheduledPaymentHolder(
                inflateView(parent, R.layout.list_item_scheduled_payments),
                mScheduledCallback, mActionCallback, true);
        break;
      case VIEW_TYPE_FILTER:
        // The filter row's boolean flag is the inverse of the account's travel money flag.
        holder = new FilterHolder(
                inflateView(parent, R.layout.list_item_transaction_filter_row),
                mFilterCallback, !mAccount.isTravelMoney());
        break;
      case VIEW_TYPE_SECTION:
        holder = new DateSectionHolder(
                inflateView(parent, R.layout.view_holder_date_section));
        break;
      case VIEW_TYPE_FOOTER:
        holder = new FooterHolder(
                inflateView(parent, R.layout.view_holder_transaction_footer), mFooterCallback
        );
        break;
      case VIEW_TYPE_DETAILS:
        // Built with the account current at creation; later changes reach it through
        // setAccountInfo on each bind.
        holder = new AccountInfoHolder(
                inflateView(parent, R.layout.view_holder_account_details),
                mAccount,
                mActionCallback,
                this,
                onboardingManager,
                statementModel,
                switchbladeManager);
        break;
      default:
    }
    return holder;
  }

  @Override
  public void onMerchantOptimisationClick(final int position,
                                          final String responseTimeStamp,
                                          final String inputTimeStamp,
                                          final String appName,
                                          final String clientUuid) {
    //Do Nothing
  }

  /**
   * Handle a pull to refresh.
   */
  public void onPullToRefresh() {
    // Sends payload true to row 0, which onBindViewHolder routes to the header's pull-down
    // refresh.
    notifyItemChanged(0, true);
  }

  @Override
  public void onSceneActivate(final int sceneId, int fromIndex, int toIndex) {
    // Nothing is notified here, so the new scene id reaches the header only on its next bind.
    this.activeSceneId = sceneId;
  }

  @Override
  public void onTransactionSelect(int position, Transaction transaction,
                                  boolean isDrillDownInProgress) {
    // Records the selection and marks it loading, dropping details and error left from any earlier
    // selection. The full refresh lets the previously selected row rebind too.
    mDrillDownIndex = position;
    mIsDrillDownInProgress = isDrillDownInProgress;
    mTransactionDetails = null;
    mDrilldownError = false;
    notifyDataSetChanged();
  }

  @Override
  public void onUrlClick(final String url) {
  }

  /**
   * Sets the account for the view holder data to display.
   *
   * @param account Account to display.
   */
  public void setAccount(final Account account) {
    // Only row 0 is rebound; values passed to other holders when they were created are not
    // re-sent.
    mAccount = account;
    notifyItemChanged(0);
  }

  /**
   * Sets whether or not we can show the footer.
   *
   * @param canShowFooter Set to true if we can show the view, false otherwise.
   */
  public void setCanShowFooter(final boolean canShowFooter) {
    // Skips the refresh when the flag is unchanged; a change adds or removes the last row, so
    // everything is rebound.
    if (this.canShowFooter != canShowFooter) {
      this.canShowFooter = canShowFooter;
      notifyDataSetChanged();
    }
  }

  /**
   * Set the transaction details at a position.
   *
   * @param details Transaction details model.
   */
  public void setDrillDownPosition(final TransactionDetails details) {
    // Ends the loading state with the fetched details; the selected row stays at mDrillDownIndex.
    mTransactionDetails = details;
    mIsDrillDownInProgress = false;
    mDrilldownError = false;
    notifyDataSetChanged();
  }

  /**
   * Set the filter info.
   *
   * @param monthFilter Filter info.
   */
  public void setFilterInfo(final String monthFilter) {
    mMonthFilter = monthFilter;
    // Rebinds the row at the filter offset; when that offset is 0 there is no filter row, and the
    // header row is rebound instead.
    notifyItemChanged(getFilterOffset());
  }

  /**
   * set the merchant optimisation flow state.
   *
   * @param enabled true if flow is enabled, else false
   */
  public void setMerchantOptimisationEnabled(final boolean enabled) {
    mMerchantOptimisationEnabled = enabled;
    // Every row is rebound because the flag is handed to each transaction row on bind.
    notifyItemRangeChanged(0, getItemCount());
  }

  /**
   * Set the scheduled payments.
   *
   * @param payments List of scheduled payments.
   */
  public void setScheduledPayments(final List<ScheduledPayment> payments) {
    // Gaining or losing payments shifts the filter offset and every item position, so a full
    // refresh is needed.
    ListUtils.copy(payments, mScheduledPayments);
    notifyDataSetChanged();
  }

  /**
   * Set the list of transactions.
   *
   * @param transactions   Transaction list to set.
   * @param nextPagingKey  Next paging key to use.
   * @param monthFilter    Current month filter.
   * @param filterInfo     Current filter information.
   * @param newFilterCount Current filter count.
   * @param pendingAmount  Pending amount.
   */
  public void setTransactions(final List<TransactItem> transactions,
                              final String nextPagingKey,
                              final String monthFilter,
                              final String filterInfo,
                              final int newFilterCount,
                              final String pendingAmount) {
    mTransactItems = transactions;
    mNextPagingKey = nextPagingKey;
    mMonthFilter = monthFilter;
    mFilterInfo = filterInfo;
    mFilterCount = newFilterCount;
    mPendingAmount = pendingAmount;
    // Replacing the list changes counts and offsets, and the footer is forced on, so all rows are
    // refreshed rather than a targeted range.
    canShowFooter = true;
    notifyDataSetChanged();
  }

  public void showDrillDownError() {
    // Ends the loading state with an error for the selected row; details set earlier by
    // setDrillDownPosition are kept.
    mDrilldownError = true;
    mIsDrillDownInProgress = false;
    notifyDataSetChanged();
  }

  public void showStatementHeaderOnboarding() {
    // The set entry is what onBindItemHolder acts on. The payload string itself is not matched in
    // onBindViewHolder and goes on to the parent's handling.
    pendingUpdates.add(SWIPE_ONBOARDING);
    notifyItemChanged(0, SWIPE_ONBOARDING);
  }

  public void updateAccountHeader() {
    // Rebinds the header so it picks up changes to the current account object, pending amount or
    // scene.
    notifyItemChanged(0);
  }
}
