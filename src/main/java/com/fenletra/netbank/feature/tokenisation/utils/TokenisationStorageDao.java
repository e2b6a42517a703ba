/*
 * Persistence contract for tokenisation card state: per-card records keyed by SIR, a
 * pending-provisioning list, a hidden set, the preferred card, the cardholder verification method,
 * least cost routing per linkage id, a provisioning timeout and a push-id notify flag. Callers
 * read and write through paired getters and setters, and clear wipes everything at once.
 */
package com.fenletra.netbank.feature.tokenisation.utils;

import com.fenletra.netbank.feature.tokenisation.enums.CardholderVerificationMethod;
import com.fenletra.netbank.feature.tokenisation.model.TokenisedCard;

import java.util.List;
import java.util.Set;

public interface TokenisationStorageDao {
    void addToHiddenSet(String sir);

    void addToProvisioningList(TokenisedCard pendingCard);

    void clear();

    void deleteCard(String sir);

    CardholderVerificationMethod getCardholderVerificationMethod();

    Set<String> getHiddenSirSet();

    List<TokenisedCard> getPendingCards();

    TokenisedCard getPreferredCard();

    int getProvisionTimeout();

    boolean getShouldNotifyPushIdChanged();

    TokenisedCard getTokenisedCard(String sir);

    boolean isLeastCostRoutingEnabled(String linkageId);

    void removeFromProvisioningList(String sir);

    void removeProvisioningStatus(TokenisedCard tokenisedCard);

    void setCardholderVerificationMethod(CardholderVerificationMethod cvm);

    void setLeastCostRoutingEnabled(boolean enabled, String linkageId);

    void setPreferredCard(TokenisedCard preferredCard);

    void setProvisionTimeout(int timeout);

    void setShouldNotifyPushIdChanged(boolean notify);

    void updateTokenisedCard(TokenisedCard tokenisedCard);
}
