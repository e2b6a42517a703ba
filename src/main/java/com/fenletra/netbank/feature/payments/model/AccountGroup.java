/*
 * Builds an account group from one JSON object. Six summary strings are read by key, and each
 * entry of the ListAccount array is turned into a LegacyAccount through
 * AccountTransformation.toModelAccount, keeping the array's order. updateAccountGroupInfo can
 * later overwrite the four figures from another IAccountGroup. It leaves the name, currency and
 * account list unchanged. The class is Serializable, so every field it holds has to stay
 * serializable.
 */
package com.fenletra.netbank.feature.payments.model;

import com.fenletra.accounts.interfaces.business.model.LegacyAccount;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AccountGroup
        implements Serializable, IAccountGroup
{
    /**
     * A fixed serialVersionUID keeps serialized groups readable after the class is rebuilt, as
     * long as the field changes remain compatible.
     */
    private static final long serialVersionUID = 6663103814245129175L;

    private String currency;

    private String groupName;

    private String netPosition;

    private String totalCredits;

    private String totalDebits;

    private String summaryPosition;

    /**
     * Starts empty, so getAccounts returns an empty list rather than null when ListAccount is
     * absent. getAccounts hands out this same list, so callers that change it change the group.
     */
    private List<LegacyAccount> accounts = new ArrayList<LegacyAccount>();

    public AccountGroup(JSONObject jsonAccountGroup)
    {
        // Each field falls back to null when its key is missing. A numeric JSON value comes back
        // as its text, for example 12.5 becomes "12.5".
        currency = jsonAccountGroup.optString("Currency", null);
        groupName = jsonAccountGroup.optString("GroupName", null);
        netPosition = jsonAccountGroup.optString("NetPosition", null);
        totalCredits = jsonAccountGroup.optString("TotalCredits", null);
        totalDebits = jsonAccountGroup.optString("TotalDebits", null);
        summaryPosition = jsonAccountGroup.optString("SummaryPosition", null);

        if (jsonAccountGroup.has("ListAccount"))
        {
            // optJSONArray returns null when the value is not an array, so ListAccount must hold
            // an array whenever the key is present.
            JSONArray jsonArray = jsonAccountGroup.optJSONArray("ListAccount");

            for(int i = 0; i < jsonArray.length(); ++i)
            {
                accounts.add(AccountTransformation.toModelAccount(jsonArray.optJSONObject(i)));
            }
        }
    }

    /**
     * Obtains the list of accounts held in the group
     *
     * @return the account list.
     */
    public List<LegacyAccount> getAccounts()
    {
        return accounts;
    }

    /**
     * Obtains the currency of the group
     *
     * @return the currency.
     */
    public String getCurrency()
    {
        return currency;
    }

    /**
     * Obtains the name of the group
     *
     * @return the group name.
     */
    public String getGroupName()
    {
        return groupName;
    }

    /**
     * {@inheritDoc}
     */
    public String getNetPosition()
    {
        return netPosition;
    }

    /**
     * {@inheritDoc}
     */
    public String getTotalCredits()
    {
        return totalCredits;
    }

    /**
     * {@inheritDoc}
     */
    public String getTotalDebits()
    {
        return totalDebits;
    }

    /**
     * {@inheritDoc}
     */
    public String getsummaryPosition()
    {
        return summaryPosition;
    }

    /**
     * {@inheritDoc}
     */
    public void updateAccountGroupInfo(IAccountGroup accountGroupInfo)
    {
        // Takes the other group's values as they are, so a null figure there replaces the current
        // one.
        netPosition = accountGroupInfo.getNetPosition();
        totalCredits = accountGroupInfo.getTotalCredits();
        totalDebits = accountGroupInfo.getTotalDebits();
        summaryPosition = accountGroupInfo.getsummaryPosition();
    }
}
