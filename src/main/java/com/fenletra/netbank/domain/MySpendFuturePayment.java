/*
 * Holds one future payment as Gson fills it from the keys named in each @SerializedName, and turns
 * it into a ScheduledPayment. getNextTransferDateInMS parses nextTransferDate with the shared
 * formatter and keeps the result in a private field. toScheduledPayment copies each serialized
 * field into an anonymous ScheduledPayment subclass, makes the amount non-negative and flattens
 * the biller into that subclass's four biller strings.
 */
package com.fenletra.netbank.domain;

import com.google.gson.annotations.SerializedName;

import com.fenletra.core.dateutils.DateFormatter;

public class MySpendFuturePayment
{
	@SerializedName("Id")
	public int id;

	@SerializedName("PaymentType")
	public String paymentType;

	@SerializedName("FromAccount")
	public PaymentAccount fromAccount;

	@SerializedName("ToAccount")
	public PaymentAccount toAccount;

	@SerializedName("ToBiller")
	public MySpendToBiller toBiller;

	@SerializedName("Amount")
	public double amount;

	@SerializedName("ReceiptNumber")
	public String receiptNumber;

	@SerializedName("NextTransferDate")
	public String nextTransferDate;

	@SerializedName("FirstTransferDate")
	public String firstTransferDate;

	@SerializedName("LastTransferDate")
	public String lastTransferDate;

	@SerializedName("RemainingTransfers")
	public int remainingTransfers;

	@SerializedName("TransferFrequency")
	public String frequency;

	@SerializedName("IsBPay")
	public boolean isBPay;

	@SerializedName("IsGroup")
	public boolean isGroup;

	/**
	 * Zero means not yet parsed. Once a non-zero value is stored, later changes to
	 * nextTransferDate are not picked up, so set the date before the first call to
	 * getNextTransferDateInMS.
	 */
	private long nextTransferDateInMS = 0;

	public MySpendFuturePayment(final PaymentAccount fromAccount, final PaymentAccount toAccount, final double amount,
			final String nextTransferDate)
	{
		this.fromAccount = fromAccount;
		this.toAccount = toAccount;
		this.amount = amount;
		this.nextTransferDate = nextTransferDate;
	}

	public long getNextTransferDateInMS()
	{
		if (nextTransferDateInMS == 0)
		{
			nextTransferDateInMS = DateFormatter.toDateInMs(DateFormatter.MYSPEND_FUTURE_TRANSACTION_DATE_FORMAT, nextTransferDate);
		}
		return nextTransferDateInMS;
	}
	public ScheduledPayment toScheduledPayment()
	{
		return new ScheduledPayment()
		{

			{
				id = MySpendFuturePayment.this.id;
				// Both accounts are shared by reference, so an edit to either object's
				// PaymentAccount shows in both.
				fromAccount = MySpendFuturePayment.this.fromAccount;
				toAccount = MySpendFuturePayment.this.toAccount;
				isBPay = MySpendFuturePayment.this.isBPay;
				isGroup = MySpendFuturePayment.this.isGroup;
				// The sign is dropped, so an amount of -42.5 becomes 42.5 in the copy.
				amount = Math.abs(MySpendFuturePayment.this.amount);
				receiptNumber = MySpendFuturePayment.this.receiptNumber;
				nextTransferDate = MySpendFuturePayment.this.nextTransferDate;
				firstTransferDate = MySpendFuturePayment.this.firstTransferDate;
				lastTransferDate = MySpendFuturePayment.this.lastTransferDate;
				remainingTransfers = MySpendFuturePayment.this.remainingTransfers;
				paymentType = MySpendFuturePayment.this.paymentType;
				frequency = MySpendFuturePayment.this.frequency;
				// the inherited toBiller field would shadow the outer one
				MySpendToBiller toBiller = MySpendFuturePayment.this.toBiller;
				// The copy's inherited toBiller always stays null, so ScheduledPayment.transform
				// reads these flat fields instead. With no biller they stay null.
				if (toBiller != null)
				{
					billerCode = toBiller.code;
					billerNickName = toBiller.nickName;
					billerName = toBiller.name;
					billerCrn = toBiller.customerReferenceNumber;
				}
			}
		};
	}
}
