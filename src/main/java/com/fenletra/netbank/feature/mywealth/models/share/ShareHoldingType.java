package com.fenletra.netbank.feature.mywealth.models.share;

/**
 * Where a share holding is held, as the wealth service's account type names it: a CommSec trading account, the
 * bank's own wealth account, or other financial institutions (held elsewhere).
 */
public enum ShareHoldingType {
    COMMSEC("COMMSEC", "CommSec"),
    MYWEALTH("MYWEALTH", "MyWealth"),
    OFI("OFI", "OFI");

    private final String accountId;
    private final String accountName;

    ShareHoldingType(String accountId, String accountName) {
        this.accountId = accountId;
        this.accountName = accountName;
    }

    public String getAccountId() {
        return accountId;
    }

    public String getAccountName() {
        return accountName;
    }
}
