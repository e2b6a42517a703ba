/*
 * Narrows the keys offered for a UAF authentication to the user names that every chosen ADoS or
 * Embedded authenticator holds a key for under the app ID. registerKeys must run first: it loads
 * each eligible AAID's keys into key groups, intersects their user names into the shared accounts
 * list and sets the initialised flag that updateKeys and selectCandidateKeys check.
 * selectCandidateKeys then returns one authenticator's keys, filtered by the policy's key IDs or
 * by those accounts. updateKeys and filterByAccount shrink accounts to the single account actually
 * used, so later selections follow it.
 */
package com.qualevik.fido.client.sdk.auth;

import android.content.Context;

import com.qualevik.fido.client.sdk.authMan.AuthenticatorGroup;
import com.qualevik.fido.client.sdk.authMan.AuthenticatorSource.Type2;
import com.qualevik.fido.client.sdk.authMan.SdkAuthenticatorHolder;
import com.qualevik.fido.client.sdk.core.ErrorFactory;
import com.qualevik.fido.client.sdk.core.impl.SdkState;
import com.qualevik.fido.client.sdk.db.KeyEntry;
import com.qualevik.fido.client.sdk.exception.UafProcessingException;
import com.qualevik.fido.client.sdk.model.AccountInfo;
import com.qualevik.fido.client.sdk.model.DeregisterAuthenticator;
import com.qualevik.fido.client.sdk.model.MatchCriteria;
import com.qualevik.fido.client.sdk.model.Policy;
import com.qualevik.fido.client.sdk.tlv.TlvTag;
import com.qualevik.fido.client.sdk.tlv.TlvValue;
import com.qualevik.fido.client.sdk.uaf.UafMessageUtils;
import com.qualevik.sdk.crypto.log.LogUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This class manages the authentication account selected by the user to use for authentication. It
 * is used during authentication to select which keys in the key store should be used for matching
 * during signing operations.
 *
 */
public class AuthAccountManager implements CandidateKeyFilter {

    /**
     * Set only at the end of a successful registerKeys, so a thrown error leaves the manager
     * unusable until registerKeys succeeds again.
     */
    private boolean initialised = false;
    /**
     * One group per eligible AAID, each already reduced to one key per user name; keysForAaid
     * finds a group by the AAID of its first key.
     */
    private List<KeyGroup> keyGroups = new ArrayList<>();
    /**
     * User names still allowed; null means no account restriction, and selectCandidateKeys then
     * skips account filtering.
     */
    private List<AccountInfo> accounts;

    @Override
    public void registerKeys(Context ctx, List<AuthenticatorGroup> authenticatorGroups, String appId)
            throws Exception {
        // Cleared first so checkInitialised rejects calls made while registration is in progress
        // or after it has failed.
        initialised = false;
        List<AccountInfo> accountKeys = new ArrayList<>();
        for (AuthenticatorGroup group : authenticatorGroups) {
            // Groups of other manager types add no key group, so they neither contribute nor
            // restrict accounts.
            if (group.getManager().getType() == Type2.ADoS || group.getManager().getType() == Type2.Embedded) {
                String[] eligibleAaids = group.getAaids();
                for (String aaid : eligibleAaids) {
                    List<KeyEntry> keys = loadKeys(aaid, appId);
                    // Deduplicating here makes each user name count once per group in the
                    // intersection below.
                    keys = uniqueByUserName(keys);
                    keyGroups.add(new KeyGroup(keys));
                }
            }
        }

        if (!keyGroups.isEmpty()) {

            // Sorts ascending by key count, so the outer loop walks the smallest group; the
            // intersection is the same either way. With groups {alice,bob,carol} and {bob,carol},
            // only bob and carol are tested, and both are kept.
            Collections.sort(keyGroups);

            // Only accounts registered with every key group are kept.
            for (KeyEntry key : keyGroups.get(0).getKeys()) {

                // With one group there is nothing to intersect, so every user name in it becomes
                // an account.
                if (keyGroups.size() == 1) {
                    addAccount(key, accountKeys);
                }
                else {

                    boolean eligible = false;
                    // Checks the remaining groups one by one; eligible is reset for each and the
                    // scan stops at the first group lacking the user name.
                    for (int i = 1; i < keyGroups.size(); i++) {
                        eligible = false;
                        List<KeyEntry> keyGroup = keyGroups.get(i).getKeys();
                        for (KeyEntry key2 : keyGroup) {
                            if (key.getUsername().equals(key2.getUsername())) {
                                eligible = true;
                                break;
                            }
                        }

                        if (!eligible) {
                            break;
                        }

                    }

                    // Still true only if the last group checked matched, which, given the early
                    // break, means every group matched.
                    if (eligible) {
                        addAccount(key, accountKeys);
                    }
                }
            }

            if (!accountKeys.isEmpty()) {
                accounts = accountKeys;
            }
            else {
                // No user name is shared by all groups, so authentication cannot proceed with this
                // set of authenticators.
                LogUtils.INSTANCE.logDebug(ctx, "The user is not registered with a particular account with all the authenticators chosen for an authentication.");
                throw new UafProcessingException(ErrorFactory.createError(ctx,
                        ErrorFactory.NO_SUITABLE_AUTHENTICATOR_CODE));
            }
        }

        // Also reached when no eligible group exists; accounts then keeps its earlier value, which
        // starts as null.
        initialised = true;
    }

    /**
     * Keeps the first key seen for each user name; the result follows HashMap iteration order, not
     * input order. An empty list is returned as is.
     */
    private List<KeyEntry> uniqueByUserName(List<KeyEntry> list) {
        List<KeyEntry> newList = list;

        if (newList.isEmpty()) {
            return newList;
        }

        Map<String, KeyEntry> map = new HashMap<>();
        for (KeyEntry key : newList) {
            if (!map.containsKey(key.getUsername())) {
                map.put(key.getUsername(), key);
            }
        }
        newList = new ArrayList<>(map.values());

        return newList;
    }

    /**
     * Unlike filterByKeyIds, compares the key IDs as given, without UAF encoding. When keys is
     * empty or keyIds is null, the original list comes back unchanged.
     */
    private List<KeyEntry> filterByKeyIds2(List<KeyEntry> keys, String[] keyIds) {
        List<KeyEntry> list = keys;
        if (!keys.isEmpty() && keyIds != null) {
            List<KeyEntry> filteredList = new ArrayList<>();
            for (KeyEntry key : keys) {
                for (String keyId : keyIds) {
                    if (key.getKeyId().equals(keyId)) {
                        filteredList.add(key);
                    }
                }
            }

            return filteredList;
        }
        return list;
    }
    private void addAccount(KeyEntry key, List<AccountInfo> accountKeys) {
        AccountInfo info = new AccountInfo();
        info.setUserName(key.getUsername());
        accountKeys.add(info);
    }

    /**
     * Called after signing: confirms that the account behind the signatures is one of the
     * registered accounts, then makes it the only allowed account.
     */
    @Override
    public void updateKeys(Context ctx, Map<String, SignAssertionResult> input)
            throws Exception {
        checkInitialised();

        AccountInfo accountInfo = resolveAccount(ctx, input);

        // A null result means no signing key mapped to a stored user name; accounts is then left
        // unchanged.
        if (accountInfo != null) {
            if (accounts != null) {
                boolean compatible = false;

                for (AccountInfo account : accounts) {
                    if (accountInfo.getUserName().equals(account.getUserName())) {
                        compatible = true;
                        break;
                    }
                }

                if (!compatible) {
                    LogUtils.INSTANCE.logDebug(ctx, "Account used for authentication is not compatible with other authenticators.");
                    throw new UafProcessingException(ErrorFactory.createError(ctx,
                            ErrorFactory.INVALID_USER_ACCOUNT_CHOSEN_CODE));
                }
            }

            // Replaces the list rather than editing it, leaving accounts with exactly this one
            // entry.
            List<AccountInfo> accountKeys = new ArrayList<>(1);
            accountKeys.add(accountInfo);
            accounts = accountKeys;
        }
    }

    /**
     * Returns the group's own list, not a copy; an AAID with no group yields a new empty list.
     */
    private List<KeyEntry> keysForAaid(String aaid) {
        List<KeyEntry> keys = new ArrayList<>();
        for (KeyGroup keyGroup : keyGroups) {
            List<KeyEntry> groupKeys = keyGroup.getKeys();
            if (groupKeys.get(0).getAaid().equals(aaid)) {
                return groupKeys;
            }
        }
        return keys;
    }

    @Override
    public List<KeyEntry> selectCandidateKeys(Context ctx, SdkAuthenticatorHolder sdkAuthenticatorHolder, Policy authenticationPolicy, String appId){
        checkInitialised();

        // Starts from the deduplicated keys gathered at registration, not from a fresh key store
        // lookup.
        List<KeyEntry> list = keysForAaid(sdkAuthenticatorHolder.getAuthenticator().getAaid());

        String[] keyIds = getAaidsForPolicy(sdkAuthenticatorHolder.getAuthenticator().getAaid(), authenticationPolicy);

        // Policy key IDs take precedence; the account restriction is applied only when the policy
        // names no key IDs for this AAID.
        if (keyIds != null) {
            list = filterByKeyIds2(list, keyIds);
        }
        else if (accounts != null) {
            list = filterByAccounts(list, accounts);
        }

        // Deduplicates again, so one key per user name reaches the caller.
        list = uniqueByUserName(list);

        // Empty after filtering means neither the registered keys nor the policy leave a usable
        // key, which is reported as access denied.
        if (list.isEmpty()) {
            LogUtils.INSTANCE.logError(ctx, "No keys exist which are registered for AAID: " +
                    sdkAuthenticatorHolder.getAuthenticator().getAaid() + " and App ID:" + appId +
                    " and are accepted by the authentication policy.");
            throw new UafProcessingException(ErrorFactory.createError(ctx,
                    ErrorFactory.AUTHENTICATOR_ACCESS_DENIED_CODE));
        }

        return list;
    }

    /**
     * Besides filtering, this replaces the stored accounts with the given one, so later
     * selectCandidateKeys calls filter to it.
     */
    @Override
    public List<KeyEntry> filterByAccount(List<KeyEntry> keys, AccountInfo account) {
        List<AccountInfo> accounts = new ArrayList<>(1);
        accounts.add(account);
        this.accounts = accounts;

        return filterByAccounts(keys, accounts);
    }

    /**
     * Keeps keys whose user name matches any listed account, preserving the order of keys.
     */
    private List<KeyEntry> filterByAccounts(List<KeyEntry> keys, List<AccountInfo> accounts) {

        List<KeyEntry> filtered = new ArrayList<>();

        for (KeyEntry key : keys) {

            for (AccountInfo account : accounts) {
                if (key.getUsername().equals(account.getUserName())) {
                    filtered.add(key);
                    break;
                }
            }
        }
        return filtered;
    }

    @Override
    public List<KeyEntry> filterByKeyIds(List<KeyEntry> keys, String[] keyIds) {

        // Each key ID is UAF-encoded before comparison, because stored keys hold encoded IDs.
        List<KeyEntry> filtered = new ArrayList<>(keyIds.length);

        for (KeyEntry key : keys) {

            for (String keyId : keyIds) {
                if (key.getKeyId().equals(UafMessageUtils.uafEncodeKeyId(keyId))) {
                    filtered.add(key);
                }
            }
        }

        return filtered;
    }

    @Override
    public AccountInfo[] toAccountInfos(List<KeyEntry> keys) {
        int index = 0;
        AccountInfo[] list = new AccountInfo[keys.size()];

        for (KeyEntry key: keys) {
            AccountInfo acct = new AccountInfo();
            acct.setUserName(key.getUsername());
            list[index++] = acct;
        }

        return list;
    }

    private void checkInitialised() {
        if (!initialised) {
            throw new RuntimeException("Authenticaton account manager not initialised.");
        }
    }

    private List<KeyEntry> loadKeys(String aaid, String appId) throws Exception {
        return Arrays.asList(SdkState.getInstance().getKeyStore().findKeysByAppIdAndUsername(aaid, appId));
    }

    /**
     * Despite the name, collects key IDs: every accepted match criterion whose aaid list contains
     * the given AAID adds its keyIDs. For accepted
     * [[{aaid:[A],keyIDs:[k1]}],[{aaid:[A,B],keyIDs:[k2]}]], A gives [k1,k2] and B gives [k2].
     */
    @Override
    public String[] getAaidsForPolicy(String aaid, Policy authenticationPolicy)
    {
        List<String> keyList = new ArrayList<>();

        for (MatchCriteria[] mcArray : authenticationPolicy.accepted) {
            for (MatchCriteria mc : mcArray) {
                if (mc.aaid != null) {
                    for (String aaidCriteria : mc.aaid) {
                        if (aaidCriteria.equals(aaid)) {
                            if (mc.keyIDs != null) {
                                for (String s : mc.keyIDs) {
                                    keyList.add(s);
                                }
                            }
                        }
                    }
                }
            }
        }

        // Null rather than an empty array when nothing matched, which selectCandidateKeys reads as
        // no key ID restriction.
        String[] returnList = null;

        if (!keyList.isEmpty()) {
            returnList = new String[keyList.size()];
            returnList = keyList.toArray(returnList);
        }

        return returnList;
    }

    /**
     * Maps each AAID-to-signature entry to its stored key through the encoded KEYID TLV, and
     * requires all found keys to share one user name.
     */
    private AccountInfo resolveAccount(Context context, Map<String, SignAssertionResult> input) throws Exception {

        List<DeregisterAuthenticator> deregisters = new ArrayList<>();
        for (Map.Entry<String, SignAssertionResult> entry : input.entrySet()) {
            DeregisterAuthenticator da = new DeregisterAuthenticator();
            da.aaid = entry.getKey();
            da.keyID = UafMessageUtils.uafEncodeKeyId(((TlvValue) entry.getValue().getTlvs().get(TlvTag.TAG_KEYID.value)).value);
            deregisters.add(da);
        }

        String name = null;
        for (DeregisterAuthenticator deregisterAuthenticator : deregisters) {
            KeyEntry key = SdkState.getInstance().getKeyStore().findKey(deregisterAuthenticator.aaid, deregisterAuthenticator.keyID);

            // The local aaid holds the key's user name, or an empty string when the key store has
            // no such key.
            String aaid = "";

            if (key != null) {
                aaid = key.getUsername();
            }

            if (name == null) {
                name = aaid;
            }
            else if (!name.equals(aaid)) {
                LogUtils.INSTANCE.logDebug(context, "More than one account used for authentication.");
                throw new UafProcessingException(ErrorFactory.createError(context, ErrorFactory.UNEXPECTED_ERROR_CODE));
            }
        }

        AccountInfo info = null;

        // Empty means no signing key was found, so no account is returned and updateKeys keeps its
        // accounts.
        if (!name.equals("")) {
            info = new AccountInfo();
            info.setUserName(name);
        }

        return info;
    }

    /**
     * Orders groups by key count alone, which is what lets registerKeys put the smallest group
     * first.
     */
    private class KeyGroup implements Comparable<KeyGroup>{

        private final List<KeyEntry> keys;

        @Override
        public int compareTo(KeyGroup o) {
            Integer i1 = keys.size();
            Integer i2 = o.getKeys().size();
            return i1.compareTo(i2);
        }

        public List<KeyEntry> getKeys() {
            return keys;
        }

        KeyGroup(List<KeyEntry> keys) {
            this.keys = keys;
        }
    }
}
