/*
 * Holds shared app services and receives events from the EventBus once registerEventBus has added
 * it. By greenrobot EventBus naming, onEventMainThread handlers run on the main thread and onEvent
 * handlers run on the posting thread; the bus picks a handler by its parameter type. Card events
 * turn the JSON AccountGroups array into AccountGroup objects and then post an InvalidateEvent.
 * Sign-in, sign-out and forced-update events clear caches, send the push token or open a dialog,
 * and the filter timeout rewrites storage flags. No handler fires before registerEventBus is
 * called.
 */
package com.fenletra.netbank.application;

import de.greenrobot.event.EventBus;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;

import com.fenletra.chat.ceba.business.chat.manager.ChatManager;
import com.fenletra.chat.ceba.business.chat.manager.ChatManagerUplift;
import com.fenletra.netbank.business.firebasepush.FirebasePushTokenModel;
import com.fenletra.netbank.dialogs.DialogActivity;
import com.fenletra.netbank.domain.CustomerInfo;
import com.fenletra.netbank.events.FindUsFiltersTimeoutEvent;
import com.fenletra.netbank.events.ForcedUpdateEvent;
import com.fenletra.netbank.events.InvalidateEvent;
import com.fenletra.netbank.events.LogonCompleteEvent;
import com.fenletra.netbank.events.SignOutEvent;
import com.fenletra.netbank.events.factory.CardEventFactory;
import com.fenletra.netbank.feature.findus.loaders.ATMListLoader;
import com.fenletra.netbank.feature.findus.loaders.BranchListLoader;
import com.fenletra.netbank.feature.payments.model.AccountGroup;
import com.fenletra.netbank.feature.payments.model.IAccountGroup;
import com.fenletra.netbank.feature.statements.utils.StatementSummaryUtils;
import com.fenletra.netbank.model.Customer;
import com.fenletra.netbank.receivers.SessionTimeoutReceiver;
import com.fenletra.netbank.ui.documentupload.model.DocumentImageProcessor;
import com.fenletra.netbank.utils.AuthTools;
import com.fenletra.storage.DataStorage;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;

import org.json.JSONArray;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * Reacts to app-wide events: sign-in and sign-out cleanup, card refreshes, forced updates and
 * Find Us filter resets.
 */
@Deprecated
public class FenletraApplicationEventHandler {
    private final Context context;

    private final AuthTools authTools;

    private final DataStorage storage;

    private final EventBus eventBus;

    private final Customer customer;

    private final CustomerInfo customerInfo;

    private final StatementSummaryUtils statementUtils;

    private final ChatManager chatManager;

    private final ChatManagerUplift chatManagerUplift;

    private final DocumentImageProcessor documentImageProcessor;

    private final FirebasePushTokenModel firebasePushTokenModel;

    public FenletraApplicationEventHandler(
            Context context, AuthTools authTools, DataStorage storage, EventBus eventBus,
            Customer customer, CustomerInfo customerInfo, StatementSummaryUtils statementUtils,
            ChatManager chatManager, ChatManagerUplift chatManagerUplift,
            DocumentImageProcessor documentImageProcessor,
            FirebasePushTokenModel firebasePushTokenModel) {
        this.context = context;
        this.authTools = authTools;
        this.storage = storage;
        this.eventBus = eventBus;
        this.customer = customer;
        this.customerInfo = customerInfo;
        this.statementUtils = statementUtils;
        this.chatManager = chatManager;
        this.chatManagerUplift = chatManagerUplift;
        this.documentImageProcessor = documentImageProcessor;
        this.firebasePushTokenModel = firebasePushTokenModel;
    }

    /**
     * Must run before any handler can fire, because the bus finds this object's handlers only
     * after registration.
     */
    public void registerEventBus() {
        eventBus.register(this);
    }

    /*
     * RetrieveInactiveCardsEvent
     */
    public void onEvent(CardEventFactory.RetrieveInactiveCardsEvent event) {
        // For a user who is not authenticated the event is dropped, and no InvalidateEvent is
        // posted.
        if (authTools.userIsAuthenticated()) {
            JSONObject jResp = event.getJSON();
            List<IAccountGroup> inactiveAccountGroups = new ArrayList<IAccountGroup>();
            // optJSONArray returns null both when the key is missing and when its value is not an
            // array, so one null check covers both cases.
            JSONArray netbankAccountGroup = jResp.optJSONArray("AccountGroups");
            if (netbankAccountGroup != null && netbankAccountGroup.length() > 0) {
                for (int idx = 0; idx < netbankAccountGroup.length(); idx++) {
                    inactiveAccountGroups.add(
                            new AccountGroup(netbankAccountGroup.optJSONObject(idx)));
                }
            }
            // The name is Class.toString, so it carries a "class " prefix and a $ before the
            // nested name, for example "class ...CardEventFactory$RetrieveInactiveCardsEvent".
            eventBus.post(new InvalidateEvent(event.getClass().toString()));
        }
    }

    /**
     * Handles a LogonCompleteEvent. After sign-in, clears chat state and, unless in limited
     * service mode, sends the push registration token to the server.
     */
    @SuppressLint("CheckResult")
    public void onEventMainThread(LogonCompleteEvent event) {
        // A completion that is not logged in leaves chat state and the push token untouched.
        if (!event.isLoggedIn()) {
            return;
        }
        // Chat state is cleared before the limited-service check, so it is reset even when the
        // token upload is skipped.
        chatManager.clear();
        chatManagerUplift.clear();
        if (authTools.isLimitedServiceMode()) {
            return;
        }
        // The subscription is not kept, which is why CheckResult is suppressed. Both callbacks run
        // on the main thread; success does nothing, and a failure is only logged at info level
        // without a retry.
        firebasePushTokenModel.passPushRegistrationToServer()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> {
                            /* Successful. */}, e -> // Error
                        Timber.i(e, "Failed to send fcm token to server"));
    }

    /**
     * Runs on every SignOutEvent with no authentication check. It cancels the session timeout,
     * then clears customer, customer info, statement onboarding and both chat managers.
     */
    public void onEventMainThread(SignOutEvent event) {
        SessionTimeoutReceiver.cancel(context);
        customer.clear();
        customerInfo.clearCache();
        statementUtils.resetStatementOnboardingInfo();
        chatManager.clear();
        chatManagerUplift.clear();
        // Gets the absolute path of the app's cache directory, not of a subfolder.
        documentImageProcessor.removeFilesAsync(
                context.getCacheDir().getAbsolutePath());
    }

    /*
     * get cards from GetCardsEvent
     */
    public void onEvent(CardEventFactory.GetCardsEvent event) {
        // Parses the groups the same way as the inactive-cards handler, but stores the result on
        // the customer.
        if (authTools.userIsAuthenticated()) {
            JSONObject jResp = event.getJSON();
            List<IAccountGroup> netbankAccountGroups = new ArrayList<IAccountGroup>();
            JSONArray netbankAccountGroup = jResp.optJSONArray("AccountGroups");
            if (netbankAccountGroup != null && netbankAccountGroup.length() > 0) {
                for (int idx = 0; idx < netbankAccountGroup.length(); idx++) {
                    netbankAccountGroups.add(
                            new AccountGroup(netbankAccountGroup.optJSONObject(idx)));
                }
            }
            // When the array is missing or empty, the customer's groups are replaced with an empty
            // list, not left as they were.
            customer.setAccountGroups(netbankAccountGroups);
            eventBus.post(new InvalidateEvent(event.getClass().toString()));
        }
    }

    public void onEventMainThread(ForcedUpdateEvent event) {
        // NEW_TASK lets startActivity work from a context that is not an activity. CLEAR_TOP with
        // SINGLE_TOP reuses a DialogActivity already in the task instead of stacking a new one.
        final Intent intent = new Intent(context, DialogActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The kind of dialog is passed as a string extra under the key dialog_type.
        intent.putExtra("dialog_type",
                "type_force_update");
        context.startActivity(intent);
    }

    /**
     * When the ATM and Branch locator filters time out, switches off every filter flag in storage
     * that is set or missing.
     *
     * @param event {@link FindUsFiltersTimeoutEvent}
     */
    public void onEvent(FindUsFiltersTimeoutEvent event) {
        // Copies the map keys into arrays sized from the maps, so every key is visited once.
        final int atmColumnSize = ATMListLoader.keyToColumn.size();
        final String[] atmColumnKeys = new String[atmColumnSize];
        ATMListLoader.keyToColumn.keySet().toArray(atmColumnKeys);

        final int branchColumnSize = BranchListLoader.keyToColumn.size();
        final String[] branchColumnKeys = new String[branchColumnSize];
        BranchListLoader.keyToColumn.keySet().toArray(branchColumnKeys);

        for (int i = 0; i < atmColumnSize; i++) {
            String key = atmColumnKeys[i];
            // The default of true makes a key that was never stored count as set. Example: a
            // missing key and a key stored as true both end up stored as FALSE; a key already
            // false is not written.
            boolean disabled = storage.get(key, true);
            if (disabled) {
                storage.set(key, Boolean.FALSE);
            }
        }

        // Applies the same rule to the branch locator keys.
        for (int i = 0; i < branchColumnSize; i++) {
            String key = branchColumnKeys[i];
            boolean disabled = storage.get(key, true);
            if (disabled) {
                storage.set(key, Boolean.FALSE);
            }
        }

        // Posted even when no key changed, so listeners always refresh after a timeout.
        eventBus.post(new InvalidateEvent(event.getClass().toString()));
    }
}
