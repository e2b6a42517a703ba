package com.fenletra.netbank.feature.mywealth.models.cash;

import com.fenletra.accounts.interfaces.business.model.LegacyAccount;
import com.fenletra.netbank.feature.mywealth.models.AssetAccount;

/**
 * A category of an asset representing a single cash item (core banking account)
 */
public class CashAsset extends AssetAccount
{
    /**
     * Term deposits share this class and are told apart only by the mIsTermDeposit flag.
     */
    @Override
    public String getAvailableFunds()
    {
        // There is no separate AssetCategoryType for a Term Deposit, just a tag mIsTermDeposit, so we need to check it explicitly.
        // We do not have Available Funds for TD
        return mIsTermDeposit ? "N/A" : super.getAvailableFunds();
    }

    public boolean isDDA()
    {
        // Counts as DDA only when the product system code is in the legacy transaction type set.
        return LegacyAccount.TRANSACTION_TYPE.contains(mProductSystemCode);
    }
}
