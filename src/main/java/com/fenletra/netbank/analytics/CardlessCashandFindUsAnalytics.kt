package com.fenletra.netbank.analytics

interface CardlessCashandFindUsAnalytics {

    /**
     * tilePosition is passed through as given; nothing here checks its range.
     */
    fun trackCardlessCashTileInitiate(tilePosition: Int)

    fun trackCardlessCashTileShown(tilePosition: Int)

    // tapping a cardless cash tile in its active state
    fun trackCardlessCashTileActiveStateTapped(tilePosition: Int)

    // tapping the Find ATM button of a cardless cash tile in its active state
    fun trackCardlessCashTileActiveStateFindAtmTapped(tilePosition: Int)

    fun trackCardlessCashTileTapped(tilePosition: Int)
    fun trackCardlessCashFindAtmLoad()
    fun trackCardlessCashTileLoad()
    // when tapping on a cash amount
    fun trackCardlessCashAmountTapped(tilePosition: Int, amount: String)
    // tapping Yes to cancel the cash code
    fun trackCancelYesCashCode()
    // tapping No to cancel the cash code
    fun trackCancelNoCashCode()
    /**
     * Separate from the Yes and No calls, which record the answer to the cancel prompt.
     */
    fun trackCancelCashCode()
    fun trackGetCardlssCashLoad()
}
