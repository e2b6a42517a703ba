/*
 * Holds one account's name, display number, unformatted number, number hash and description, each
 * mapped to a Gson key.
 */
package com.fenletra.netbank.domain;

import com.google.gson.annotations.SerializedName;

public class PaymentAccount
{
	@SerializedName("AccountName")
	public String accountName;

	@SerializedName("AccountNumber")
	public String accountNumber;

	@SerializedName("AccountNumberUnformatted")
	public String unformattedNumber;

	@SerializedName("AccountNumberHash")
	public String numberHash;

	@SerializedName("Description")
	public String description;

	/**
	 * ScheduledPayment.fromTransaction calls this empty constructor and then assigns the fields
	 * one by one, leaving unformattedNumber null.
	 */
	public PaymentAccount()
	{
		// do nothing
	}

	public PaymentAccount(final String accountName, final String accountNumber, final String unformattedNumber,
			final String numberHash, final String description)
	{
		this.accountName = accountName;
		this.accountNumber = accountNumber;
		this.unformattedNumber = unformattedNumber;
		this.numberHash = numberHash;
		this.description = description;
	}
}
