/*
 * Keeps a customer's banking data in memory (cards, per-account transaction pages, scheduled
 * payments and contact details) and offers RxJava Flowables that either serve that cache or call
 * the transaction, scheduled-payment and bill services. Results from those calls are written back
 * into the cache. Transaction reads go through getTransactions, which picks the cache or a
 * request. Each request passes through getTransactionsList, which adds the new page to the
 * account's cached list and records the next paging key. Scheduled payments are kept twice, as
 * ScheduledTransaction objects and as a ScheduledPayment working list, and several clear methods
 * each wipe a different subset of these caches. Every public Flowable here delivers its results on
 * the Android main thread.
 */
package com.fenletra.netbank.domain;

import io.reactivex.Flowable;

import android.os.Bundle;
import android.util.SparseArray;

import com.fenletra.accounts.interfaces.business.model.AccountsModel;
import com.fenletra.accounts.interfaces.data.AccountsChangeEvent;
import com.fenletra.billsense.data.cache.BillsCache;
import com.fenletra.billsense.data.cache.BillsCacheLifetime;
import com.fenletra.business.dto.Reason;
import com.fenletra.business.dto.Result;
import com.fenletra.helix.services.billmanagement.BillManagementService;
import com.fenletra.helix.services.billmanagement.Notification;
import com.fenletra.helix.services.dto.Message;
import com.fenletra.helix.services.scheduledpayments.ScheduledPaymentRequest;
import com.fenletra.helix.services.scheduledpayments.ScheduledPaymentsService;
import com.fenletra.helix.services.transactions.TransactionService;
import com.fenletra.helix.services.transactions.TransactionsResponse;
import com.fenletra.netbank.business.customers.model.CustomerInfoContract;
import com.fenletra.netbank.data.model.CardsHelper;
import com.fenletra.netbank.events.ErrorEvent;
import com.fenletra.netbank.events.factory.Event;
import com.fenletra.netbank.feature.mywealth.interactors.WealthCacheManager;
import com.fenletra.netbank.model.ScheduledTransaction;
import com.fenletra.netbank.model.TmcTransactionsRequest;
import com.fenletra.netbank.model.TransactionsFilter;
import com.fenletra.netbank.model.TransactionsRequest;
import com.fenletra.netbank.repository.CardsRepositoryManager;
import com.fenletra.netbank.repository.RepositoryException;
import com.fenletra.netbank.repository.RepositoryResponseListener;
import com.fenletra.netbank.services.HelixServiceExceptionHandler;
import com.fenletra.netbank.ui.legacypayments.TransferBucket;
import com.fenletra.netbank.utils.ListUtils;
import com.fenletra.repository.customerdetails.CustomerDetailsRepository;
import com.fenletra.savings.smartsavings.data.cache.IntelligentSavingsCacheLifetime;
import com.fenletra.storage.DataStorage;
import com.fenletra.storage.SessionCache;
import com.fenletra.tools.environments.services.FailedServerResponseMessage;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Function;

import org.reactivestreams.Publisher;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.BackpressureStrategy;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class CustomerInfo extends Model implements CustomerInfoContract
{
    /**
     * Filter types sent in TransactionsRequest; getTransactionsList also matches the pending
     * value, ignoring case, to decide which list to read from a response and whether to keep the
     * old paging key.
     */
    private static final String TRANSACTIONS_HISTORY = "History";
    private static final String TRANSACTIONS_PENDING = "Pending";

    /**
     * Fallback text that ResponseListener shows when a RepositoryException carries no event of its
     * own.
     */
    private static final String mErrorMsg = "Something's gone wrong. Try again a little later";

    private AccountsModel accountsModel;
    /**
     * Filled by setCards when loadCards succeeds and emptied by the clear methods; getCards hands
     * out copies, so callers never hold this list.
     */
    private List<Card> mCards = new ArrayList<>();
    /**
     * Transaction cache keyed by account id and created on first use. An entry is created only
     * when cacheTransactions stores a non-empty page, because the other callers of getTransInfo
     * check hasTransactions first. So hasTransactions being true means a non-empty cached list
     * exists.
     */
    private SparseArray<TransInfo> mTransactions;
    /**
     * Null means not loaded yet. getScheduledPayments uses this null check to choose between
     * rebuilding from the cache and calling the service.
     */
    private List<ScheduledTransaction> scheduledTransactions;
    /**
     * Working list shared by getScheduledPayments, which rebuilds it, and removeScheduledPayment,
     * which deletes from it; both return copies of it rather than the list itself.
     */
    private final List<ScheduledPayment> mScheduledPayments = new ArrayList<>();
    private final CardsRepositoryManager cardsRepositoryManager;
    private final WealthCacheManager mWealthCacheManager;
    private final SessionCache mSessionCache;
    private final CustomerDetailsRepository customerDetailsRepository;
    private final TransactionService mTransactionService;
    private final ScheduledPaymentsService mPaymentsService;
    private final BillManagementService mBillManagementService;
    private final DataStorage mStorage;
    /**
     * Holds loadContact subscriptions while they run; each one removes itself when it finishes.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private final HelixServiceExceptionHandler helixServiceExceptionHandler;
    private final String failedServerResponseMessage;
    private final BillsCache billsCache;
    private final BillsCacheLifetime billsCacheLifetime;
    private final IntelligentSavingsCacheLifetime intelligentSavingsCacheLifetime;

    /**
     * Returns the scheduled payments either rebuilt from cached scheduledTransactions or fetched
     * from the payments service; a fetch also fills that cache so later calls skip the service.
     */
    public Flowable<List<ScheduledPayment>> getScheduledPayments()
    {
        // The cache-or-service choice is made when this method is called, not when the Flowable is
        // subscribed, so a Flowable built before the cache was filled still calls the service.
        final Flowable<List<ScheduledPayment>> guaranteeWrite =
                getScheduledTransactions() != null ?
                    Flowable
                        .<List<ScheduledPayment>>fromCallable(() ->
                            {
                                // The shared list is rebuilt from scratch each time, and every
                                // subscriber receives its own copy of mScheduledPayments,
                                // refilled from the current scheduled transactions.
                                mScheduledPayments.clear();

                                List<ScheduledTransaction> scheduledTransactions =
                                        getScheduledTransactions();

                                if (!ListUtils.isEmpty(scheduledTransactions))
                                {
                                    for (ScheduledTransaction transaction :
                                            scheduledTransactions)
                                    {
                                        mScheduledPayments.add(ScheduledPayment.fromTransaction(transaction));
                                    }
                                }

                                return new ArrayList<>(mScheduledPayments);
                            })
                    .subscribeOn(Schedulers.computation()) :
                    mPaymentsService
                        .requestScheduledPayments()
                        .toFlowable(BackpressureStrategy.LATEST)
                        .map(response ->
                            {
                                // The response is copied into the shared working list so
                                // removeScheduledPayment can later edit it.
                                ListUtils.copy(response.scheduledPayments, mScheduledPayments);
                                // An empty response leaves scheduledTransactions null, so the next
                                // call asks the service again instead of serving an empty cache.
                                if (!ListUtils.isEmpty(mScheduledPayments))
                                {
                                    List<ScheduledTransaction> newSch =
                                            new ArrayList<ScheduledTransaction>();

                                    for (ScheduledPayment scheduledPayment : mScheduledPayments)
                                    {
                                        newSch.add(scheduledPayment.transform());
                                    }

                                    setScheduledTransactions(newSch);
                                }
                                // On this path the service's own list is emitted, not a copy of
                                // mScheduledPayments.
                                return response.scheduledPayments;
                            });

        return guaranteeWrite.observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Passes the account's product code as the bsb argument of the overload below.
     */
    public Flowable<List<Transaction>>
    getFilterTransactions(Account account, TransactionsFilter filterObj)
    {
        return getFilterTransactions(account.isTravelMoney(),
                                     account.getAccountNumber(),
                                     account.getProductCode(),
                                     filterObj);
    }

    /**
     * Wrapper that lets a stream report "no cached list" without emitting null, which RxJava 2
     * does not allow as an item. A null transactions field means the cache was discarded between
     * the call and the subscription.
     */
    public static class NullableTransactions
    {
        public final List<Transaction> transactions;

        private NullableTransactions(List<Transaction> transactions)
        {
            this.transactions = transactions;
        }
    }

    /**
     * Returns cached transactions for the account when allowed, otherwise requests the next page
     * (history, then pending if the response flags any) and caches it.
     */
    public Flowable<NullableTransactions> getTransactions(Account account, boolean forceUpdate)
    {
        Flowable<NullableTransactions> flowable;
        int accountId = account.getId();
        // Decided at call time: a forced update, or no cache for this id, both go to the service.
        final boolean update = forceUpdate || !hasTransactions(accountId);

        if (!update)
        {
            flowable = Flowable
                    // Not forced to update and the transactions are already cached
                    .fromCallable(() ->
                            {
                                // Check before grabbing the list in case the cache was discarded
                                final boolean hasTransactions = hasTransactions(accountId);


                                // If this cannot find it there was an invalidation event emitted
                                // before this
                                return hasTransactions
                                       ? new NullableTransactions(getTransactions(accountId))
                                       : new NullableTransactions(null);
                            })
                    .subscribeOn(Schedulers.computation());
        }
        else
        {
            // The request uses the stored paging key, so a forced update on a cached account
            // fetches the following page and adds it to the cache. With no cache the key is "" and
            // the first page is requested. For example, after one page cached with key K,
            // forceUpdate=true sends K.
            flowable = newTransactionFlowableWithPrenotes(account, getNextPagingKey(account.getId()));
        }

        return flowable.observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Runs a one-off filtered search starting from the first page (empty paging key). Results are
     * sorted newest first but never written to the transaction cache, and server messages are not
     * checked here.
     */
    public Flowable<List<Transaction>>
    getFilterTransactions(boolean isTravelMoney,
                          String accountNumber,
                          String bsb,
                          TransactionsFilter filterObject)
    {
        Flowable<TransactionsResponse> request;

        if (isTravelMoney)
        {
            // Travel money accounts use the Tmc request, which takes no history/pending filter
            // type.
            final TmcTransactionsRequest r =
                    new TmcTransactionsRequest(accountNumber, bsb, "");

            r.setFilter(filterObject);

            request =
                    mTransactionService
                    .requestTmcTransactions(r)
                    .toFlowable(BackpressureStrategy.LATEST);
        }
        else
        {
            final TransactionsRequest r =
                    new TransactionsRequest(accountNumber,
                                            bsb,
                                            TRANSACTIONS_HISTORY,
                                            "");

            r.setFilter(filterObject);

            request =
                    mTransactionService
                    .requestTransactions(r)
                    .toFlowable(BackpressureStrategy.LATEST);
        }

        return request
                .map((Function<TransactionsResponse, List<Transaction>>)
                    transactionsResponse ->
                        {
                           // false selects the non-pending transactions from the response.
                           final List<Transaction> transactions =
                                   transactionsResponse.getTransactions(false);

                           sortTransactionsByDate(transactions);

                           return transactions;
                        })
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Returns the cached list object itself, not a copy, or an immutable empty list when the
     * account has nothing cached. Later paging replaces the cached reference with a new list
     * instead of changing this one, because getTransactionsList works on a copy.
     */
    public List<Transaction> getTransactions(int id)
    {
        List<Transaction> transactions = Collections.emptyList();

        if (hasTransactions(id))
        {
            return getTransInfo(id).mTransactions;
        }

        return transactions;
    }

    public CustomerInfo(final CardsRepositoryManager cardsRepositoryManager,
                        final WealthCacheManager                  wealthCacheManager,
                        final TransactionService                  transactionService,
                        final ScheduledPaymentsService            bpayService,
                        final BillManagementService               billManagementService,
                        final CustomerDetailsRepository           contactRepository,
                        final DataStorage                         dataStorage,
                        final AccountsModel                       accountsModel,
                        final HelixServiceExceptionHandler        helixServiceExceptionHandler,
                        final @FailedServerResponseMessage String failedServerResponseMessage,
                        final SessionCache                        sessionCache,
                        final BillsCache                          billsCache,
                        final BillsCacheLifetime                  billsCacheLifetime,
                        final IntelligentSavingsCacheLifetime intelligentSavingsCacheLifetime)
    {
        this.accountsModel = accountsModel;

        this.cardsRepositoryManager         =  cardsRepositoryManager;
        this.mWealthCacheManager            =  wealthCacheManager;
        this.mSessionCache                  =  sessionCache;
        this.customerDetailsRepository      =  contactRepository;
        this.mStorage                       =  dataStorage;
        this.mTransactionService            =  transactionService;
        this.mPaymentsService               =  bpayService;
        this.mBillManagementService         =  billManagementService;
        this.helixServiceExceptionHandler   =  helixServiceExceptionHandler;
        this.failedServerResponseMessage    =  failedServerResponseMessage;
        this.billsCache                     =  billsCache;
        this.billsCacheLifetime             =  billsCacheLifetime;
        this.intelligentSavingsCacheLifetime = intelligentSavingsCacheLifetime;

    }

    /**
     * Stores a page for the account; TransInfo ignores empty lists, so an empty page keeps the
     * previous list and key.
     */
    private void cacheTransactions(int id,
                                   List<Transaction> transactions,
                                   String nextPagingKey)
    {
        getTransInfo(id).addTransactions(transactions, nextPagingKey);
    }

    private void clearCardRepositoryCache()
    {
        // Resets the card repository and then starts it again.
        cardsRepositoryManager.reset().start();
    }

    /**
     * Shared clearing step used by clearAccounts, clearCache and clearCards. It tells the accounts
     * model to drop its memory cache, then empties cards, customer details, all per-account
     * transactions and scheduled transactions.
     */
    private void clearInternal()
    {
        accountsModel.notifyEventForAccounts(AccountsChangeEvent
                                                     .AccountsMemoryCacheClearRequiredByCustomerInfo
                                                     .INSTANCE);

        mCards.clear();
        customerDetailsRepository.clear();

        if (null != mTransactions)
        {
            mTransactions.clear();
        }

        // Assigned directly rather than through setScheduledTransactions, so the session-cache
        // keys that method clears are not touched here; clearCache empties the whole session cache
        // separately.
        scheduledTransactions = null;
    }

    /**
     * Creates the map and the account's entry on demand, so it always returns a non-null TransInfo
     * and may add an empty entry; callers other than cacheTransactions guard it with
     * hasTransactions.
     */
    private TransInfo getTransInfo(int id)
    {
        if (null == mTransactions)
        {
            mTransactions = new SparseArray<TransInfo>();
        }

        TransInfo trans = mTransactions.get(id);

        if (null == trans)
        {
            trans = new TransInfo();
            mTransactions.put(id, trans);
        }

        return trans;
    }

    /**
     * Turns one response into the account's full transaction list: server error first, then the
     * new page added to the cached list, sorted, and cached with the right paging key. Runs inside
     * the Flowable map, so its exception becomes the stream's error.
     */
    private List<Transaction> getTransactionsList(TransactionsResponse transactionsResponse,
                                                     String                  type,
                                                     int                     accountId)
    {
        final List<Message> messages = transactionsResponse.getMessages();

        Message errMsg = null;

        if (!ListUtils.isEmpty(messages))
        {
            errMsg = messages.get(0);
        }

        // Only the first message is checked; any message there, whatever its content, fails the
        // stream with ErrorMsgException.
        if (null != errMsg)
        {
            throw new ErrorMsgException(errMsg);
        }

        // Any other type string, including null-free values such as "History", selects the
        // non-pending list.
        boolean isPending = type.equalsIgnoreCase(TRANSACTIONS_PENDING);

        List<Transaction> transList = transactionsResponse.getTransactions(isPending);
        List<Transaction> cacheTransList = getTransactions(accountId);

        if (!ListUtils.isEmpty(cacheTransList))
        {
            // New results are appended to a copy of the cached list. The copy then becomes the
            // result, so paging accumulates into one list per account.
            cacheTransList = new ArrayList<>(cacheTransList);
            ListUtils.append(transList, cacheTransList);
            transList = cacheTransList;
        }

        if (!ListUtils.isEmpty(transList))
        {

            sortTransactionsByDate(transList);

            // A pending page keeps the history paging key already cached, so paging continues
            // through history. The key is read after the history page from the same request chain
            // has been cached.
            String nextPagingKey =
                    isPending
                    ? getNextPagingKey(accountId)
                    : transactionsResponse.getNextPagingKey();

            cacheTransactions(accountId, transList, nextPagingKey);
        }

        return transList;
    }

    /**
     * Carries the server Message that stopped a transaction request; its description becomes the
     * exception text, so subscribers can read either.
     */
    public static final class ErrorMsgException extends RuntimeException
    {
        public final Message errorMsg;

        ErrorMsgException(final Message errorMsg)
        {
            super(errorMsg.description);
            this.errorMsg = errorMsg;
        }
    }

    /**
     * Pairs the bill list with its notifications so both can be cached and returned together.
     */
    public static final class UpcomingResponse
    {
        public List<Bill>         upcomingPayments;
        public List<Notification> notifications;

        public UpcomingResponse(List<Bill> upcomingPayments, List<Notification> notifications)
        {
            this.upcomingPayments = upcomingPayments;
            this.notifications    = notifications;
        }
    }

    /**
     * Single request for one filter type; newTransactionFlowableWithPrenotes uses it for the
     * pending follow-up. No thread switching is applied here, so callers add observeOn.
     */
    private Flowable<NullableTransactions>
    newTransactionFlowable(Account account,
                                               String  pagingKey,
                                               String  filterType)
    {
        final Flowable<TransactionsResponse> request;

        // The account id is taken before the request and used throughout the chain.
        final int accountId = account.getId();

        if (account.isTravelMoney())
        {
            TmcTransactionsRequest tmcTransactionsRequest =
                    new TmcTransactionsRequest(account.getAccountNumber(),
                                               account.getProductCode(),
                                               pagingKey);

            request = mTransactionService
                     .requestTmcTransactions(tmcTransactionsRequest)
                     .toFlowable(BackpressureStrategy.LATEST);
        }
        else
        {
            final TransactionsRequest transactionsRequest =
                    new TransactionsRequest(account.getAccountNumber(),
                                            account.getProductCode(),
                                            filterType,
                                            pagingKey);

            request = mTransactionService
                      .requestTransactions(transactionsRequest)
                      .toFlowable(BackpressureStrategy.LATEST);
        }

        // The filter type is passed on so getTransactionsList picks the pending or history list
        // and paging key.
        return request.map((Function<TransactionsResponse, NullableTransactions>) transactionsResponse ->
                new NullableTransactions(getTransactionsList(transactionsResponse, filterType, accountId)));
    }

    /**
     * Requests the history page and, when the response says pending transactions exist, makes a
     * second request for them with the same paging key.
     */
    private Flowable<NullableTransactions>
    newTransactionFlowableWithPrenotes(Account account,
                                       String  pagingKey)
    {
        Flowable<TransactionsResponse> request;

        // The account id is taken before the request and used throughout the chain.
        final int accountId = account.getId();

        if (account.isTravelMoney())
        {
            TmcTransactionsRequest tmcTransactionsRequest =
                    new TmcTransactionsRequest(account.getAccountNumber(),
                                               account.getProductCode(),
                                               pagingKey);

            request = mTransactionService
                     .requestTmcTransactions(tmcTransactionsRequest)
                     .toFlowable(BackpressureStrategy.LATEST);
        }
        else
        {
            final TransactionsRequest transactionsRequest =
                    new TransactionsRequest(account.getAccountNumber(),
                                            account.getProductCode(),
                                            TRANSACTIONS_HISTORY,
                                            pagingKey);

            request = mTransactionService
                     .requestTransactions(transactionsRequest)
                     .toFlowable(BackpressureStrategy.LATEST);
        }

        return request
                // Emits the history first, then the pending transactions when there are any.
                .flatMap(
                    (Function<
                        TransactionsResponse,
                        Publisher<NullableTransactions>>) transactionsResponse ->
                {
                    // Processing the history page here caches it before the pending request
                    // starts, which the pending step relies on.
                    Flowable<NullableTransactions> flowable =
                            Flowable.just(new NullableTransactions(getTransactionsList(transactionsResponse, TRANSACTIONS_HISTORY, accountId)));

                    if (transactionsResponse.isPendingTransactionsAvailable())
                    {
                        Flowable<NullableTransactions> pendingFlowable =
                                newTransactionFlowable(account, pagingKey, TRANSACTIONS_PENDING);

                        flowable = flowable.mergeWith(Flowable.empty());

                        // concatWith subscribes to the pending request only after the history item
                        // has been emitted, so two items arrive in order. Example: empty cache,
                        // history gives 20 items and key K, so 20 items are emitted and cached
                        // with K. Pending gives 3, so 23 items are emitted, sorted, and the key
                        // stays K.
                        flowable = flowable.concatWith(pendingFlowable);
                    }

                    return flowable;
                });
    }

    /**
     * Sorts in place; an empty or null list returns at once. Collections.sort is stable, which
     * keeps the same-day order described below.
     */
    private void sortTransactionsByDate(List<Transaction> transList)
    {
        if (ListUtils.isEmpty(transList))
        {
            return;
        }

        // Sorts newest first by whole days. Items on the same day compare as equal and keep their
        // relative order. Items with a null date are placed last.
        Collections.sort(transList, (trans1, trans2) ->
        {
            final Date date1 = trans1.getTransactionDate();
            final Date date2 = trans2.getTransactionDate();
            // Example: trans1 on epoch day 19000 and trans2 on day 19001 gives compare(19001,
            // 19000) = 1, so trans1 sorts after the newer trans2. With trans1 undated and trans2
            // dated the result is 1 - 0 = 1, so the undated item goes last. Days are whole UTC
            // days since the epoch.
            return ((null == date1) || (null == date2))
                   ? (null == date1 ? 1 : 0) - (null == date2 ? 1 : 0)
                   : Long.compare(TimeUnit.MILLISECONDS.toDays(date2.getTime()),
                                  TimeUnit.MILLISECONDS.toDays(date1.getTime()));
        });
    }

    /**
     * Clears the shared customer data plus the wealth and intelligent-savings caches, but leaves
     * the card repository, session cache, bills and stored keys alone.
     */
    public void clearAccounts()
    {
        clearInternal();
        mWealthCacheManager.clear();

        intelligentSavingsCacheLifetime
                .notifyInvalidationEvent(IntelligentSavingsCacheLifetime.ClearIntelligentSavingsCache.INSTANCE);
    }

    /**
     * Widest clear: everything clearInternal drops, plus the card repository (restarted), wealth,
     * session and bills caches, the static card list and the listed storage keys.
     */
    @Override
    public void clearCache()
    {
        clearInternal();
        clearCardRepositoryCache();
        mWealthCacheManager.clear();
        mSessionCache.clear();

        billsCacheLifetime.notifyInvalidationEvent(BillsCacheLifetime.ClearBillsCache.INSTANCE);

        CardsHelper.clearCardsList();

        // Storage keys removed by name; clearCardCache and clearCards remove the first one too.
        mStorage.remove("CustomerHasNoCards");
        mStorage.remove("ChangeCategoryPageModel.CHANGE_CATEGORY_CATEGORIES_PREF_KEY_CC");
        mStorage.remove("ChangeCategoryPageModel.CHANGE_CATEGORY_CATEGORIES_PREF_KEY_DDA");
    }

    /**
     * Clears only card state: this model's list, the card repository, the static card list and the
     * no-cards flag, leaving accounts and transactions in place.
     */
    public void clearCardCache()
    {
        mCards.clear();
        clearCardRepositoryCache();
        CardsHelper.clearCardsList();
        mStorage.remove("CustomerHasNoCards");
    }

    /**
     * Like clearCardCache but also runs clearInternal, so accounts, contact, transactions and
     * scheduled transactions go as well.
     */
    public void clearCards()
    {
        clearInternal();
        clearCardRepositoryCache();
        CardsHelper.clearCardsList();
        mStorage.remove("CustomerHasNoCards");
    }

    /**
     * Drops one account's cache, so the next getTransactions for that id requests the first page
     * again with key "".
     */
    public void clearTransactions(int id)
    {
        if (null != mTransactions)
        {
            mTransactions.remove(id);
        }
    }

    /**
     * Asks the service to validate deleting the payment and emits the payment it returns; no cache
     * is changed.
     */
    public Flowable<ScheduledPayment> validatePaymentDelete(ScheduledPayment data)
    {
        return mPaymentsService.validateDelete(new ScheduledPaymentRequest(data.id, data.isBPay))
                                                      .toFlowable(BackpressureStrategy.LATEST)
                                                      .map(
                                                              response -> response.scheduledPayment)
                                                      .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * After a confirmed delete both bill caches are set to null, so the next getUpcomingPayments
     * fetches from the bill service.
     */
    public Flowable<ScheduledPayment> confirmPaymentDelete(ScheduledPayment data)
    {
        return mPaymentsService.confirmDelete(new ScheduledPaymentRequest(data.id, data.isBPay))
                .toFlowable(BackpressureStrategy.LATEST)
                .map(response ->
                    {
                        billsCache.setBillsListCache(null);
                        billsCache.setBillNotificationsCache(null);

                        return response.scheduledPayment;
                    })
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Returns a new list each time, so callers can modify it without touching mCards.
     */
    @Override
    public ArrayList<Card> getCards()
    {
        ArrayList<Card> cards = new ArrayList<>();
        cards.addAll(mCards);
        return cards;
    }

    /**
     * Built from whatever customerDetailsRepository currently holds; loadContact is the method
     * here that asks it to retrieve the details.
     */
    public Contact getContact()
    {
        return Contact.fromCustomerDetails(customerDetailsRepository.getCustomerDetails());
    }

    /**
     * Returns "" when the account has no cache, which request builders here use for the first
     * page.
     */
    public String getNextPagingKey(int accountId)
    {
        String key = "";

        if (hasTransactions(accountId))
        {
            key = getTransInfo(accountId).getNextPagingKey();
        }

        return key;
    }

    public List<ScheduledTransaction> getScheduledTransactions()
    {
        return scheduledTransactions;
    }

    /**
     * Returns cached bills when present, otherwise fetches them and caches both bills and
     * notifications. The cache check is made at call time, like getScheduledPayments.
     */
    public Flowable<Result<UpcomingResponse, Reason.None>> getUpcomingPayments()
    {
        final List<Bill> billsListCache = billsCache.getBillsListCache();

        final Flowable<Result<UpcomingResponse, Reason.None>> guaranteeWrite =
                billsListCache != null
                ? Flowable
                .just(Result.success(new UpcomingResponse(billsListCache,
                                                          billsCache.getBillNotificationsCache())))
                : mBillManagementService
                .retrieveMyBills()
                .toFlowable(BackpressureStrategy.LATEST)
                .map(
                        response ->
                                {
                                    final List<Bill> bills = TransferBucket.getBills(response.upcomingBills, response);

                                    // Fails only when both the BPay bill and scheduled payment
                                    // parts failed. With one failure the partial bill list is
                                    // still cached and returned as success.
                                    if (response.hasRetrieveBPayBillsError && response.hasRetrieveScheduledPaymentError)
                                    {
                                        return Result.failure();
                                    }

                                    billsCache.setBillsListCache(bills);
                                    billsCache.setBillNotificationsCache(response.notifications);

                                    return Result.success(new UpcomingResponse(bills, response.notifications));
                                });

        return guaranteeWrite.observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Counts upcoming bills due within the given number of days; a failed result counts as 0.
     */
    @Override
    public Flowable<Integer> getUpcomingPaymentsCount(int days)
    {
        return getUpcomingPayments()
                .map(result ->
                    {
                        int dueInDaysCount = 0;

                        if (result.isSuccessful)
                        {
                            final List<Bill> upcoming = result.data.upcomingPayments;

                            for (int i = 0; i < upcoming.size(); i++)
                            {
                                Bill schedPay = upcoming.get(i);
                                long count = schedPay.dueInDaysCount;

                                // Both ends are inclusive and BPayViewBill entries are skipped.
                                // Example: days = 7 with due counts -1, 0, 7 and 8 gives 2.
                                if ((count >= 0) &&
                                    (count <= days) &&
                                    !schedPay.billType.equals("BPayViewBill"))
                                {
                                    dueInDaysCount += 1;
                                }
                            }
                        }

                        return dueInDaysCount;
                    });
    }

    /**
     * True only after a non-empty page has been cached for this id and not cleared since.
     */
    protected boolean hasTransactions(int id)
    {
        return (null != mTransactions) && (null != mTransactions.get(id));
    }

    /**
     * Loads all cards, including inactive and expired travel money cards and youth cards, into
     * mCards. The callback is told when the fetch starts and whether it succeeded.
     */
    @Override
    public void loadCards(final OnResultCallback callback)
    {
        // With no repository manager the method returns without calling the callback at all.
        if (null == cardsRepositoryManager)
        {
            return;
        }

        final Bundle params = new Bundle();

        params.putBoolean("IncludeInactiveTMC", true);    // $NON-NLS$
        params.putBoolean("IncludeExpiredTMC",  true);    // $NON-NLS$
        params.putBoolean("IncludeYouthCard",   true);    // $NON-NLS$

        // silently is false, so the repository's progress signal reaches
        // callback.onFetchFromService.
        cardsRepositoryManager
                .getRequest()
                .setParams(params)
                .start(new ResponseListener<List<Card>>(callback, false)
                {
                    @Override
                    protected void onResponse(List<Card> response)
                    {
                        setCards(response);
                    }
                });
    }

    /**
     * Fetches customer details on the io scheduler and reports success or failure to the optional
     * callback on the main thread. The mapped contact is not kept here; getContact rebuilds it
     * from the repository.
     */
    @Override
    public void loadContact(final OnResultCallback callback)
    {
        // One-slot array so the doFinally lambda can reach the Disposable that subscribe returns
        // later.
        final Disposable[] self = new Disposable[1];
        Disposable disposable = customerDetailsRepository
                .retrieveCustomerDetails()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable1 ->
                {
                    if (callback != null)
                    {
                        callback.onFetchFromService();
                    }
                })
                .map(Contact::fromCustomerDetails)
                .doFinally(() ->
                {
                    // If the stream ends before subscribe has returned, self[0] is still null
                    // here; the isDisposed check after add covers that case.
                    if (self[0] != null)
                    {
                        compositeDisposable.delete(self[0]);
                    }
                })
                .subscribe(
                        contact ->
                                {
                                    if (callback != null)
                                    {
                                        callback.onResultResponse(true /*success*/, null /*event*/);
                                    }
                                },
                        err ->
                                {
                                    // One level of wrapping is removed so the exception handler
                                    // sees the underlying error; the callback always gets the
                                    // generic failed-server message.
                                    final Throwable cause = err.getCause() != null
                                                            ? err.getCause()
                                                            : err;

                                    helixServiceExceptionHandler.postExceptionEventIfRequired(cause);

                                    if (callback != null)
                                    {
                                        callback.onResultResponse(false, new ErrorEvent(failedServerResponseMessage));
                                    }
                                });

        // Kept in compositeDisposable until it finishes, so the subscription's lifetime is held by
        // this model.
        self[0] = disposable;
        compositeDisposable.add(disposable);

        // A subscription that already ended has been disposed, and its doFinally ran before
        // self[0] was set, so it is removed here instead.
        if (disposable.isDisposed())
        {
            compositeDisposable.delete(disposable);
        }
    }

    /**
     * Removes the first payment with a matching id from the working list and from the cached
     * scheduled transactions, then emits a copy of the working list. With no subscribeOn, the
     * callable runs on the thread that subscribes.
     */
    public Flowable<List<ScheduledPayment>>
    removeScheduledPayment(ScheduledPayment data)
    {
        return Flowable
                .<List<ScheduledPayment>>fromCallable(() ->
                    {
                        for (int i = 0; i < mScheduledPayments.size(); i++)
                        {
                            if (mScheduledPayments.get(i).id == data.id)
                            {
                                mScheduledPayments.remove(i);
                                break;
                            }
                        }

                        List<ScheduledTransaction> scheduledTransactions =
                                getScheduledTransactions();

                        // Applies only when scheduled transactions have been loaded, for example
                        // through getScheduledPayments.
                        for (int i = 0; scheduledTransactions != null && i < scheduledTransactions.size(); i++)
                        {
                            if (scheduledTransactions.get(i).id == data.id)
                            {
                                scheduledTransactions.remove(i);
                                break;
                            }
                        }

                        return new ArrayList<>(mScheduledPayments);
                    })
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Replaces the contents in place, keeping the same list object that the clear methods empty.
     */
    protected void setCards(final List<Card> cards)
    {
        mCards.clear();
        mCards.addAll(cards);
    }

    /**
     * Stores the list, which may be null. getScheduledPayments calls this with a rebuilt list
     * after a service fetch.
     */
    @Override
    public void setScheduledTransactions(List<ScheduledTransaction> scheduledTransactions)
    {
        // Dropping the list also drops the copies kept in the session cache
        if (scheduledTransactions == null)
        {
            mSessionCache.clear("mySpendUseCachedFutureTransaction");
            mSessionCache.clear("mySpendCachedScheduledTransactions");
            mSessionCache.clear("ScheduledPaymentsCache");
        }

        this.scheduledTransactions = scheduledTransactions;
    }

    /**
     * All logic for transaction for a single account
     */
    private static final class TransInfo
    {
        /**
         * Cached, date-sorted list for one account, holding every page fetched so far, and the key
         * for the next page. Both are replaced together by addTransactions.
         */
        private List<Transaction> mTransactions;
        private String mNextPagingKey;

        public String getNextPagingKey()
        {
            return mNextPagingKey;
        }

        /**
         * Empty or null lists are ignored, so a page that returns nothing keeps the previous list
         * and paging key.
         */
        public void addTransactions(List<Transaction> transactions, String nextPagingKey)
        {
            if (!ListUtils.isEmpty(transactions))
            {
                mTransactions  = transactions;
                mNextPagingKey = nextPagingKey;
            }
        }
    }

    /**
     * Adapts repository callbacks to OnResultCallback. Subclasses store the data in onResponse;
     * this class then reports success, shows progress unless silent, and turns errors into an
     * ErrorEvent.
     */
    protected abstract static class ResponseListener<T>
            implements RepositoryResponseListener<T, RepositoryException>
    {
        private final OnResultCallback mCallback;
        private final boolean          mSilently;

        //--------------- Public methods -------------------------------------------------------//

        public ResponseListener(final OnResultCallback callback, final boolean silently)
        {
            mCallback = callback;
            mSilently = silently;
        }

        /**
         * onResponse runs before the callback, so the data is stored by the time the caller is
         * told of success.
         */
        @Override
        public void successResponse(final T response)
        {
            onResponse(response);

            if (null != mCallback)
            {
                mCallback.onResultResponse(true /*success*/, null /*event*/);
            }
        }

        @Override
        public void errorResponse(final RepositoryException error)
        {
            onException(mCallback, error);
        }

        /**
         * Called by the repository when a fetch begins; silent listeners do not report it.
         */
        @Override
        public void showProgress()
        {
            if ((null != mCallback) && !mSilently)
            {
                mCallback.onFetchFromService();
            }
        }

        protected abstract void onResponse(final T response);

        /**
         * Does nothing when either the callback or the error is null. Otherwise it passes the
         * error's own event, or a generic ErrorEvent when the error has none.
         */
        private void onException(final OnResultCallback callback,
                                 final RepositoryException               error)
        {
            if ((null == callback) || (null == error))
            {
                return;
            }

            final Event event = error.getErrorEvent();

            callback.onResultResponse(false /*success*/,
                                      (null != event)
                                       ? event
                                       : new ErrorEvent(mErrorMsg));
        }
    }
}
