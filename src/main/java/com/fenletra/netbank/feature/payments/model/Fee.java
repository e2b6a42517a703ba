package com.fenletra.netbank.feature.payments.model;

import annotations.ClassFilterListener;

import java.io.Serializable;

/**
 * Fee charged for a payment. It is Serializable because PayAccount holds one.
 */
public class Fee implements Serializable
{
    @ClassFilterListener
    public Double amount;

    @ClassFilterListener
    public String accountName;

    @ClassFilterListener
    public String accountNumber;

    @ClassFilterListener
    public String accountGroup;

    @ClassFilterListener
    public String currency;
}
