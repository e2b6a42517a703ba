/*
 * Keeps tokenisation card state in a key-value DataStorage, encoding structured values as JSON
 * with Gson, and also acts as the card artwork resource cache. Each card record is stored with its
 * own SIR as the key, while the pending list, hidden set, linkage id list and preferred card each
 * sit under one fixed key. Collection updates load the whole list or set, change it in memory and
 * write it back. Hiding or deleting a card also clears it as the preferred card, so those two
 * calls never leave the preferred entry naming that SIR.
 */
package com.fenletra.netbank.feature.tokenisation.utils;

import com.fenletra.netbank.feature.tokenisation.enums.CardholderVerificationMethod;
import com.fenletra.netbank.feature.tokenisation.model.TokenisedCard;
import com.fenletra.netbank.feature.tokenisation.model.TokenisedCardResource;
import com.fenletra.netbank.utils.StringUtils;
import com.fenletra.storage.DataStorage;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class TokenisationStorageDaoImpl implements TokenisationStorageDao,
        TokenisationResourceCache {
    /**
     * Card records share this key space under their raw SIR, so no SIR may equal one of these
     * keys.
     */
    private final String HIDDEN_SIR_SET = "hiddenSirSet";
    private final String PENDING_SIR_LIST = "tokenisation_pendingSirList";
    private final String TIMEOUT_KEY = "timeoutKey";
    private final String PREFERRED_CARD_KEY = "tokenisation_preferredCard";
    private final String CVM_KEY = "tokenisation_cvm";
    /**
     * Resource keys are this prefix followed by the sales product code; for example, code ABC is
     * stored under tokenisation_resource_ABC.
     */
    private final String RESOURCE_PREFIX = "tokenisation_resource_";
    private final String SHOULD_NOTIFY_PUSH_NOTIFICATION_ID_CHANGED = "should_notify_push_notification_id_changed";
    private final String LEAST_COST_ROUTING_LINKAGE_ID_LIST = "least_cost_routing_linkage_id_list";

    private DataStorage dataStorage;
    private Gson gson;

    public TokenisationStorageDaoImpl(DataStorage dataStorage, Gson gson) {
        this.dataStorage = dataStorage;
        this.gson = gson;
    }

    /**
     * Clearing passes null to setPreferredCard, which removes the key rather than storing JSON
     * null.
     */
    private void cleanUpPreferredCard(String sir) {
        TokenisedCard preferredCard = getPreferredCard();
        if (preferredCard != null && preferredCard.getSir().equals(sir)) {
            setPreferredCard(null);
        }
    }

    /**
     * A missing key yields a new empty mutable list, so callers can add to it and write it back
     * without a null check.
     */
    private List<String> getLeastCostRoutingLinkageIdList() {
        String leastCostRoutingLinkageIdListJson = dataStorage.get(LEAST_COST_ROUTING_LINKAGE_ID_LIST, null);
        if (leastCostRoutingLinkageIdListJson == null) {
            return new ArrayList<>();
        } else {
            return gson.fromJson(leastCostRoutingLinkageIdListJson, new TypeToken<ArrayList<String>>() {
            }.getType());
        }
    }

    /**
     * The same missing-key rule applies here. The list keeps insertion order and can hold
     * duplicates, because addToProvisioningList adds without checking.
     */
    private List<String> getPendingSirList() {
        String pendingSirListJson = dataStorage.get(PENDING_SIR_LIST, null);
        if (pendingSirListJson == null) {
            return new ArrayList<>();
        } else {
            return gson.fromJson(pendingSirListJson, new TypeToken<ArrayList<String>>() {
            }.getType());
        }
    }

    @Override
    public void addToHiddenSet(String sir) {
        Set<String> hiddenSet = getHiddenSirSet();
        hiddenSet.add(sir);
        dataStorage.set(HIDDEN_SIR_SET, gson.toJson(hiddenSet));
        cleanUpPreferredCard(sir);
    }

    @Override
    public void addToProvisioningList(TokenisedCard pendingCard) {
        List<String> pendingSirList = getPendingSirList();
        pendingSirList.add(pendingCard.getSir());

        // The record is saved before the list, so every SIR the list names already has a record by
        // the time the list is written.
        dataStorage.set(pendingCard.getSir(), gson.toJson(pendingCard));
        dataStorage.set(PENDING_SIR_LIST, gson.toJson(pendingSirList));
    }

    @Override
    public void clear() {
        // Delegates to DataStorage.clear instead of removing keys one by one, which is the only
        // way here to reach card records stored under arbitrary SIR keys.
        dataStorage.clear();
    }

    @Override
    public void deleteCard(String sir) {
        // Both collections are written back even when sir is null; in that case they are rewritten
        // unchanged and no record is removed.
        Set<String> hiddenSet = getHiddenSirSet();
        List<String> pendingSirList = getPendingSirList();

        if (sir != null) {
            hiddenSet.remove(sir);
            // List.remove(Object) drops only the first match, so a SIR that was added twice stays
            // pending once.
            pendingSirList.remove(sir);
        }

        dataStorage.set(PENDING_SIR_LIST, gson.toJson(pendingSirList));
        dataStorage.set(HIDDEN_SIR_SET, gson.toJson(hiddenSet));

        if (sir != null) {
            dataStorage.remove(sir);
        }
        // This also runs for a null sir; equals(null) is false under the equals contract, so the
        // preferred card then stays.
        cleanUpPreferredCard(sir);
    }

    @Override
    public CardholderVerificationMethod getCardholderVerificationMethod() {
        String cvmJson = dataStorage.get(CVM_KEY, null);
        // With nothing stored, cvmJson is null and Gson returns null for a null string, so no
        // default method is supplied. The same holds for the other single-value getters below.
        return gson.fromJson(cvmJson, CardholderVerificationMethod.class);
    }

    @Override
    public Set<String> getHiddenSirSet() {
        String hiddenSetJson = dataStorage.get(HIDDEN_SIR_SET, null);

        if (hiddenSetJson == null) {
            return new HashSet<>();
        } else {
            return gson.fromJson(hiddenSetJson, new TypeToken<HashSet<String>>() {
            }.getType());
        }
    }

    @Override
    public List<TokenisedCard> getPendingCards() {
        List<TokenisedCard> pendingCards = new ArrayList<>();
        // Cards come back in pending-list order and a SIR with no stored record is skipped. For
        // example, three SIRs with one missing record give two cards, and a duplicated SIR gives
        // its card twice.
        for (String sir : getPendingSirList()) {
            TokenisedCard tokenisedCard = getTokenisedCard(sir);
            if (tokenisedCard != null)
                pendingCards.add(tokenisedCard);

        }
        return pendingCards;
    }

    @Override
    public TokenisedCard getPreferredCard() {
        String preferredCardJson = dataStorage.get(PREFERRED_CARD_KEY, null);
        return gson.fromJson(preferredCardJson, TokenisedCard.class);
    }

    @Override
    public int getProvisionTimeout() {
        return dataStorage.get(TIMEOUT_KEY, 0);
    }

    @Override
    public TokenisedCardResource getResource(String salesProductCode) {
        String cardResourceJson = dataStorage.get(String.format("%s%s", RESOURCE_PREFIX, salesProductCode), null);
        return gson.fromJson(cardResourceJson, TokenisedCardResource.class);
    }

    @Override
    public boolean getShouldNotifyPushIdChanged() {
        return dataStorage.get(SHOULD_NOTIFY_PUSH_NOTIFICATION_ID_CHANGED, false);
    }

    @Override
    public TokenisedCard getTokenisedCard(String sir) {
        String cardJson = dataStorage.get(sir, null);
        return gson.fromJson(cardJson, TokenisedCard.class);
    }

    @Override
    public boolean isLeastCostRoutingEnabled(String linkageId) {
        // Ids rejected by StringUtils.isEmpty report false without reading storage; the setter
        // refuses the same ids, so they never enter the list.
        if (StringUtils.isEmpty(linkageId)) {
            return false;
        }

        List<String> linkageIdList = getLeastCostRoutingLinkageIdList();
        return linkageIdList.contains(linkageId);
    }

    @Override
    public void removeFromProvisioningList(String sir) {
        List<String> pendingSirList = getPendingSirList();

        // Removes only the first occurrence and keeps the card record under the SIR; an absent SIR
        // just rewrites the list unchanged.
        pendingSirList.remove(sir);

        dataStorage.set(PENDING_SIR_LIST, gson.toJson(pendingSirList));
    }

    @Override
    public void removeProvisioningStatus(TokenisedCard tokenisedCard) {
        // Replaces the card record with the copy returned by removeProvisioningStatus and leaves
        // the pending list as it is.
        dataStorage.set(tokenisedCard.getSir(), gson.toJson(tokenisedCard.removeProvisioningStatus()));
    }

    @Override
    public void saveResource(TokenisedCardResource cardResource) {
        dataStorage.set(String.format("%s%s", RESOURCE_PREFIX, cardResource.getSalesProductCode()), gson.toJson(cardResource));
    }

    @Override
    public void setCardholderVerificationMethod(CardholderVerificationMethod cvm) {
        dataStorage.set(CVM_KEY, gson.toJson(cvm));
    }

    @Override
    public void setLeastCostRoutingEnabled(boolean enabled, String linkageId) {
        if (StringUtils.isEmpty(linkageId)) {
            return;
        }

        List<String> linkageIdList = getLeastCostRoutingLinkageIdList();
        if (enabled) {
            // The contains check keeps each linkage id in the list only once, which lets the
            // single remove below fully disable it. The list is written back in both branches.
            if (!linkageIdList.contains(linkageId)) {
                linkageIdList.add(linkageId);
            }
        } else {
            linkageIdList.remove(linkageId);
        }

        dataStorage.set(LEAST_COST_ROUTING_LINKAGE_ID_LIST, gson.toJson(linkageIdList));
    }

    @Override
    public void setPreferredCard(TokenisedCard preferredCard) {
        if (preferredCard == null) {
            dataStorage.remove(PREFERRED_CARD_KEY);
        } else {
            dataStorage.set(PREFERRED_CARD_KEY, gson.toJson(preferredCard));
        }
    }

    @Override
    public void setProvisionTimeout(int timeout) {
        dataStorage.set(TIMEOUT_KEY, timeout);
    }

    @Override
    public void setShouldNotifyPushIdChanged(boolean notify) {
        dataStorage.set(SHOULD_NOTIFY_PUSH_NOTIFICATION_ID_CHANGED, notify);
    }

    @Override
    public void updateTokenisedCard(TokenisedCard tokenisedCard) {
        // A null card is ignored; otherwise its record is replaced whether or not its SIR is in
        // the pending list or hidden set.
        if (tokenisedCard == null) {
            return;
        }
        dataStorage.set(tokenisedCard.getSir(), gson.toJson(tokenisedCard));
    }
}
