/*
 * Holds a card's lock settings from one response: the JSON constructor turns each element of the
 * CardLocks array into a CardLock, and getCardLock finds one by its lock type name. Error messages
 * are only read here, with getErrorMessage returning the first one.
 */
package com.fenletra.netbank.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class CardLockInfo implements Serializable
{

    @SerializedName("AtcReferenceId")
    private String atcReferenceId;

    @SerializedName("CardLocks")
    private final List<CardLock> cardLocks = new ArrayList<CardLock>();

    @SerializedName("ErrorMessages")
    private List<String> errorMessages = new ArrayList<String>();

    @SerializedName("IsUpdateSuccessful")
    private boolean isUpdateSuccessful;

    @SerializedName("LockTypeName")
    public String lockTypeName;

    public CardLockInfo() {
        atcReferenceId = "";
    }

    public String getAtcReferenceId()
    {
        return atcReferenceId;
    }

    /**
     * Linear search returning the first lock whose type equals the given name exactly, or null;
     * locks with a null type never match.
     */
    public CardLock getCardLock (String lockTypeName) {
        List<CardLock> locks = getCardLocks ();
        for (CardLock cardLock : locks) {
            if (lockTypeName.equals (cardLock.getLockType ())) {
                return cardLock;
            }
        }

        return null;
    }

    public List<CardLock> getCardLocks()
    {
        return cardLocks;
    }

    public String getErrorMessage()
    {

        if (this.hasErrorMessages())
        {
            // Only the first message is returned; for example ["A", "B"] gives "A".
            return this.errorMessages.get(0);
        }
        else
        {
            return null;
        }

    }

    public boolean hasErrorMessages()
    {
        return this.errorMessages.size() > 0;
    }

    public boolean isUpdateSuccessful()
    {
        return isUpdateSuccessful;
    }

    /**
     * Missing string keys become empty strings and a missing flag becomes false; an absent or
     * non-array CardLocks leaves the list empty.
     */
    public CardLockInfo(JSONObject json) {
        atcReferenceId = json.optString("AtcReferenceId");
        lockTypeName = json.optString("LockTypeName");
        if (json.has("CardLocks")) {
            JSONArray jsonArray = json.optJSONArray("CardLocks");
            if (jsonArray != null) {
                for (int i =0; i < jsonArray.length();i++) {
                    cardLocks.add(new CardLock(jsonArray.optJSONObject(i)));
                }
            }
        }
        isUpdateSuccessful = json.optBoolean("IsUpdateSuccessful");
    }
}
