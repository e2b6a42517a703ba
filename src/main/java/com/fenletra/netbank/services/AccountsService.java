/*
 * Sends account preference changes to one update endpoint as a body holding an accounts array,
 * with each entry built by toJson. hideAccount and manageAccounts send visibility changes and then
 * notify the balance-change lifetime with AccountVisibilityChanged. That notification fires right
 * after dispatch and regardless of the response. renameAccount sends a nickname and no
 * notification. Responses reach the given listener through AppServiceBase.
 */
package com.fenletra.netbank.services;

import io.reactivex.Scheduler;

import com.fenletra.accounts.interfaces.data.AccountsBalanceChangeEvent;
import com.fenletra.accounts.interfaces.data.AccountsBalanceChangeLifetime;
import com.fenletra.helix.services.GenericHelixService;
import com.fenletra.netbank.domain.Account;
import com.fenletra.netbank.feature.accountsmgr.model.AccountModifyItems;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * The accounts {@link AppServiceBase service} for:
 *  - Updating account preferences (visibility and nickname).
 */
public class AccountsService extends AppServiceBase {

    private static final String ENDPOINT_ACCOUNTS_MGR
            = "/Neon/Apps/ESD.Accounts.GetAccounts/v1/App/Accounts/UpdateAccountPreferences";

    private final AccountsBalanceChangeLifetime accountsBalanceChangeLifetime;

    public AccountsService(GenericHelixService genericHelixService,
                           HelixServiceExceptionHandler helixServiceExceptionHandler,
                           String genericErrorMessage,
                           Scheduler mainThreadScheduler,
                           AccountsBalanceChangeLifetime accountsBalanceChangeLifetime) {

        super(genericHelixService, helixServiceExceptionHandler, genericErrorMessage, mainThreadScheduler);
        this.accountsBalanceChangeLifetime = accountsBalanceChangeLifetime;
    }

    public void hideAccount(Account fromAccount, AppServiceListener listener) {
        JSONObject jsonObject = new JSONObject();

        JSONArray jsonAccounts = new JSONArray();
        // Passing true sends isHidden true only for an account that is currently visible; for an
        // account already hidden, the entry carries no isHidden field.
        jsonAccounts.put(toJson(fromAccount, null, true));

        try {
            jsonObject.put("accounts", jsonAccounts);
        } catch (JSONException ex) {
            Timber.w(ex);
        }

        doRequest(ENDPOINT_ACCOUNTS_MGR, jsonObject, listener);

        accountsBalanceChangeLifetime.notifyInvalidationEvent(AccountsBalanceChangeEvent.AccountVisibilityChanged.INSTANCE);
    }

    /**
     * Builds one account entry. isHidden is written only when defaultHideState equals the current
     * visibility, that is, when the requested hidden state differs from the current one. Example:
     * a visible account with defaultHideState true gives isHidden true. On a JSONException the
     * entry is null.
     */
    private static JSONObject toJson(Account account, String newName, boolean defaultHideState) {

        JSONObject json;

        try {

            json = new JSONObject();

            json.put("productCode", account.getProductCode());
            json.put("accountNumber", account.getAccountNumber());

            if (newName != null) {
                json.put("nickname", newName);
            }

            json.put("groupName", account.getAccountGroup());

            if (defaultHideState == account.isVisible()) {
                json.put("isHidden", defaultHideState);
            }

        } catch (JSONException e) {
            json = null;
        }

        return json;
    }

    public void manageAccounts(List<AccountModifyItems> list, List<Account> accountList,
                               AppServiceListener listener) {

        JSONObject jsonObject = new JSONObject();

        try {

            JSONArray jsonAccounts = new JSONArray();
            int i;
            // Entries are paired by index: with 5 modify items and 3 accounts, only the first 3
            // pairs are compared and the rest are ignored.
            int total = Math.min(list.size(), accountList.size());

            for (i = 0; i < total; i++) {

                Account account = accountList.get(i);
                AccountModifyItems accountModifyItems = list.get(i);

                // newState is the desired visibility; only accounts whose visibility would change
                // are sent.
                boolean newState = !accountModifyItems.isHidden();

                if (account.isVisible() != newState) {
                    // The desired hidden state passed here always equals the current visibility,
                    // so toJson includes isHidden. Example: a visible account marked hidden gives
                    // newState false and sends isHidden true.
                    jsonAccounts.put(toJson(account, null, !newState));
                }
            }

            jsonObject.put("accounts", jsonAccounts);

        } catch (JSONException ex) {
            Timber.w(ex);
        }

        // Sent even when no account changed, with an empty accounts array, and the notification
        // below still fires.
        doRequest(ENDPOINT_ACCOUNTS_MGR, jsonObject, listener);
        accountsBalanceChangeLifetime.notifyInvalidationEvent(AccountsBalanceChangeEvent.AccountVisibilityChanged.INSTANCE);
    }

    public void renameAccount(Account fromAccount, String newNickname,
                              AppServiceListener listener) {
        JSONObject jsonObject = new JSONObject();

        try {
            JSONArray jsonAccounts = new JSONArray();
            // !isVisible never equals isVisible, so the entry carries the new nickname and no
            // isHidden field.
            jsonAccounts.put(toJson(fromAccount, newNickname, !fromAccount.isVisible()));
            jsonObject.put("accounts", jsonAccounts);
        } catch (JSONException ex) {
            Timber.w(ex);
        }

        // Uses the headers overload with null headers, which behaves like the plain three-argument
        // overload.
        doRequest(ENDPOINT_ACCOUNTS_MGR, jsonObject, null, listener);
    }
}
