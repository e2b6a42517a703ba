/*
 * A serializable charge record giving the amount and the account, group and currency it relates
 * to. The amount is null when absent.
 */
package com.fenletra.netbank.feature.payments.model;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class Fee implements Serializable
{
    @Expose
    public Double amount;

    @Expose
    public String accountName;

    @Expose
    public String accountNumber;

    @Expose
    public String accountGroup;

    @Expose
    public String currency;
}
