/*
 * Lists the reasons an order can be cancelled, each paired with a numeric code.
 */
package com.fenletra.netbank.business.commsec.dto

/**
 * Codes 1 to 21 run one after another, while ClientCancelled and VettingCancelled jump to 101 and
 * 102; nothing here maps a code back to an entry.
 */
enum class CancellationReason(val code: Int) {
    InsufficientFunds(1),
    CannotBuyOneUnit(2),
    InsufficientUnits(3),
    NcboMarketRule(4),
    AccountSellOnly(5),
    AccountNoMoreTrades(6),
    InactiveEtf(7),
    InactiveAccount(8),
    LessThanMinimumInvestment(9),
    RecurringInvestmentMoreThanMaxAllowedInvestment(10),
    OverAccountTradingLimit(11),
    TradingStatusNotNormal(12),
    CancelledByBackOffice(13),
    MarketStatusChanged(14),
    BulkTradingDisabled(15),
    ImpulseTradingDisabled(16),
    BulkTradingMaxFailuresReached(17),
    InvestmentInstructionExpired(18),
    BulkTradingDisabledStaff(19),
    ImpulseTradingDisabledStaff(20),
    EtfUnderReconstruction(21),
    ClientCancelled(101),
    VettingCancelled(102),
}
