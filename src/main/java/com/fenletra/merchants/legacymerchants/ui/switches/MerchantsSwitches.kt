package com.fenletra.merchants.legacymerchants.ui.switches

/**
 * Represents switches for various merchants capabilities.
 */
public interface MerchantsSwitches {

    /**
     * Represents switch for refund limit.
     *
     * @return True or False
     */
    public fun isMerchantRefundLimitEnabled(): Boolean

    /**
     * Represents switch for review accounts.
     *
     * @return True or False
     */
    public fun isMerchantReviewAccountsEnabled(): Boolean

    /**
     * Represents switch for card schemes.
     *
     * @return True or False
     */
    public fun isMerchantCardSchemesEnabled(): Boolean

    /**
     * Represents switch for merchant terminal closure.
     *
     * @return True or False
     */
    public fun isMerchantTerminalClosureEnabled(): Boolean

    /**
     * Represents switch for merchant statements.
     *
     * @return True or False
     */
    public fun isMerchantStatementsEnabled(): Boolean
}
