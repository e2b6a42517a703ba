/*
 * Orders accounts so that each "ofi" account type sorts after all others, while any two accounts
 * that are both ofi or both non-ofi compare equal.
 */
package com.fenletra.netbank.feature.mywealth.models;

import java.util.Comparator;

public class AssetComparator implements Comparator<AssetAccount>
{
    @Override
    public int compare(AssetAccount asset1, AssetAccount asset2)
    {
        // Calling equals on the literal means a null account type counts as non-ofi instead of
        // throwing.
        if ("ofi".equals(asset1.mAccountType) &&
            !"ofi".equals(asset2.mAccountType))
        {
            return 1;
        }

        if (!"ofi".equals(asset1.mAccountType) &&
            "ofi".equals(asset2.mAccountType))
        {
            return -1;
        }

        return 0;
    }
}
