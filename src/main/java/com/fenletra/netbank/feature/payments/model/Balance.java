/*
 * Holds one account's balance figures with Gson-exposed fields. Boxed types let absent values stay
 * null instead of becoming zero.
 */
package com.fenletra.netbank.feature.payments.model;

import com.google.gson.annotations.Expose;

public class Balance
{
    @Expose
    public Integer accountId;

    @Expose
    public Double availableBalance;

    @Expose
    public Double balance;

    @Expose
    public String accountNumber;

    @Expose
    public String bsb;
}
