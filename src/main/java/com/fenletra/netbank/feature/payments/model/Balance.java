package com.fenletra.netbank.feature.payments.model;

import annotations.ClassFilterListener;

/**
 * Account balance figures; fields are boxed, so any of them may be null.
 */
public class Balance
{
    @ClassFilterListener
    public Integer accountId;

    @ClassFilterListener
    public Double availableBalance;

    @ClassFilterListener
    public Double balance;

    @ClassFilterListener
    public String accountNumber;

    @ClassFilterListener
    public String bsb;
}
