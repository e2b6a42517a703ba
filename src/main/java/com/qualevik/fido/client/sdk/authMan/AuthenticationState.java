/*
 * Mutable state of a multi-step UAF operation spread over authenticator groups and protocol
 * messages. groupIndex and itemIndex point into authenticatorGroups and itemLists, and
 * messageIndex points into messages; subclasses fix the holder and message types. getCurrentGroup
 * and getCurrentMessage index directly, so they throw when the index is out of range or the list
 * or array is null. close releases the authenticator instances of every group.
 */
package com.qualevik.fido.client.sdk.authMan;

import android.content.Context;
import android.os.Bundle;

import com.qualevik.fido.client.sdk.auth.RetriesRemainingCounter;
import com.qualevik.fido.client.sdk.auth.UserRetryCounter;
import com.qualevik.fido.client.sdk.model.UafProtocolMessageBase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class AuthenticationState<T extends AuthenticatorHolder2, U extends UafProtocolMessageBase> {
    public List<AuthenticatorGroup> authenticatorGroups;
    public List<ItemList<T>> itemLists;
    public int groupIndex;
    public int itemIndex;
    public U[] messages;
    public int messageIndex;
    public String protocolVersion;
    public String sessionId;
    public UserRetryCounter manager;
    public RetriesRemainingCounter listener;
    public Bundle extras;
    public boolean completed;
    public boolean cancelled;

    public AuthenticationState() {}

    /**
     * Appends the other state's groups and item lists, then sets groupIndex to the combined group
     * count. Both lists must already be non-null here.
     */
    protected void mergeFrom (AuthenticationState<T, U> that) {
        authenticatorGroups.addAll(that.authenticatorGroups);
        groupIndex = authenticatorGroups.size();

        itemLists.addAll(that.itemLists);
    }

    /**
     * Copies the message, session, retry counter and extras references. Groups, item lists, their
     * indexes and the completed and cancelled flags are not copied and stay null, zero or false.
     */
    public AuthenticationState (AuthenticationState<T, U> that) {
        this.messages = that.messages;
        this.messageIndex = that.messageIndex;
        this.protocolVersion = that.protocolVersion;
        this.sessionId = that.sessionId;
        this.manager = that.manager;
        this.listener = that.listener;
        this.extras = that.extras;
    }

    public AuthenticatorGroup getCurrentGroup() {
        return this.authenticatorGroups.get(this.groupIndex);
    }

    /**
     * Flattens the AAIDs of all groups in group order. Returns null, not an empty array, when no
     * group list is set.
     */
    public String[] getAaids() {
        if (authenticatorGroups == null) return null;
        List<String> list = new ArrayList<>();
        for (AuthenticatorGroup group : authenticatorGroups) {
            list.addAll(Arrays.asList(group.getAaids()));
        }
        return list.toArray(new String[0]);
    }

    public void close(Context context) {
        if (authenticatorGroups != null) {
            for (AuthenticatorGroup group : authenticatorGroups) {
                group.destroyInstances(context);
            }
        }
    }

    public U getCurrentMessage() {
        return this.messages[messageIndex];
    }
}
