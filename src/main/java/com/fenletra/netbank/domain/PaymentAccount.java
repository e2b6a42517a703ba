package com.fenletra.netbank.domain;

import json.JsonFieldName;

/**
 * Account details of one side of a payment; every field may be null.
 */
public class PaymentAccount
{
	@JsonFieldName("AccountName")
	public String accountName;

	@JsonFieldName("AccountNumber")
	public String accountNumber;

	@JsonFieldName("AccountNumberUnformatted")
	public String unformattedNumber;

	@JsonFieldName("AccountNumberHash")
	public String numberHash;

	@JsonFieldName("Description")
	public String description;

	/**
	 * Needed for building the object field by field, as ScheduledPayment.fromTransaction does.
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
