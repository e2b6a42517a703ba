/*
 * Represents one scheduled payment or transfer, filled by Gson from the mapped keys, and converts
 * to and from a ScheduledTransaction. fromTransaction copies a transaction's flat fields into new
 * PaymentAccount objects and the four flat biller strings, and transform copies them back, taking
 * biller data from the nested ToBiller when it has a code. The other methods derive display
 * values: a description through a chain of fallbacks, and the next transfer date's time, day and
 * month, parsed with one shared dd/MM/yyyy formatter.
 */
package com.fenletra.netbank.domain;

import com.google.gson.annotations.SerializedName;

import android.text.TextUtils;

import com.fenletra.netbank.model.ScheduledTransaction;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

import timber.log.Timber;

public class ScheduledPayment extends Model
{
	/**
	 * Shared by every instance and by all three date methods below, so each one reads
	 * nextTransferDate with the same day/month/year pattern.
	 */
	private static final SimpleDateFormat mFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.UK);

	@SerializedName("Id")
	public int id;

	@SerializedName("FromAccount")
	public PaymentAccount fromAccount;

	@SerializedName("ToAccount")
	public PaymentAccount toAccount;

	@SerializedName("ToBiller")
	public ToBiller toBiller;

	@SerializedName("Amount")
	public double amount;

	@SerializedName("NextTransferDate")
	public String nextTransferDate;

	@SerializedName("FirstTransferDate")
	public String firstTransferDate;

	@SerializedName("LastTransferDate")
	public String lastTransferDate;

	@SerializedName("RemainingTransfers")
	public int remainingTransfers;

	@SerializedName("PaymentType")
	public String paymentType;

	@SerializedName("TransferFrequency")
	public String frequency;

	@SerializedName("ReceiptNumber")
	public String receiptNumber;

	/**
	 * The four flat biller fields are package-private, so classes in this package, such as the
	 * copy built by MySpendFuturePayment, can fill them directly.
	 */
	@SerializedName("toBillerCode")
	String billerCode;

	@SerializedName("toBillerNickName")
	String billerNickName;

	@SerializedName("toBillerName")
	String billerName;

	@SerializedName("toBillerCrn")
	String billerCrn;

	@SerializedName("feeChargeAccountName")
	public String chargeAccountName;

	@SerializedName("feeChargeAccountNumber")
	public String chargeAccountNumber;

	@SerializedName("IsBPay")
	public boolean isBPay;

	@SerializedName("IsGroup")
	public boolean isGroup;

	@SerializedName("groupName")
	public String groupName;

	public static ScheduledPayment fromTransaction(ScheduledTransaction schedule)
	{
		// The new object's toBiller stays null, so biller data lives only in the flat fields, and
		// each account's unformattedNumber stays null.
		ScheduledPayment payment = new ScheduledPayment();

		payment.id = schedule.id;
		payment.amount = schedule.amount;
		payment.firstTransferDate = schedule.firstTransferDate;
		payment.nextTransferDate = schedule.nextTransferDate;
		payment.lastTransferDate = schedule.lastTransferDate;
		payment.remainingTransfers = schedule.remainingTransfers;
		payment.paymentType = schedule.paymentType;
		payment.frequency = schedule.transferFrequency;

		payment.fromAccount = new PaymentAccount();
		payment.fromAccount.accountName = schedule.fromAccountName;
		payment.fromAccount.accountNumber = schedule.fromAccountNumber;
		payment.fromAccount.numberHash = schedule.fromAccountNumberHash;
		payment.fromAccount.description = schedule.fromAccountDescription;

		payment.toAccount = new PaymentAccount();
		payment.toAccount.accountName = schedule.toAccountName;
		payment.toAccount.accountNumber = schedule.toAccountNumber;
		payment.toAccount.numberHash = schedule.toAccountNumberHash;
		payment.toAccount.description = schedule.toAccountDescription;

		payment.billerCode = schedule.toBillerCode;
		payment.billerName = schedule.toBillerName;
		payment.billerNickName = schedule.toBillerNickName;
		payment.billerCrn = schedule.toBillerCrn;

		payment.chargeAccountName = schedule.feeChargeAccountName;
		payment.chargeAccountNumber = schedule.feeChargeAccountNumber;

		payment.isBPay = schedule.isBPay;
		payment.groupName = schedule.groupName;
		payment.isGroup = schedule.isGroup;

		return payment;
	}

	public String getDescription()
	{
		// fromAccount must be non-null here, while a null toAccount is skipped. Example: a from
		// description of "null", an empty to description, isGroup false, isBPay true,
		// billerNickName null and billerName "Water" gives "Water". Only the flat billerNickName
		// and billerName are read, never toBiller.
		String description = fromAccount.description;
		// The literal string "null" counts as missing here and in the steps below.
		if (toAccount != null && (TextUtils.isEmpty(description) || description.equalsIgnoreCase("null")))
		{
			description = toAccount.description;
		}

		if (isGroup && (TextUtils.isEmpty(description) || description.equalsIgnoreCase("null")))
		{
			description = groupName;
		}

		if ((TextUtils.isEmpty(description) || description.equalsIgnoreCase("null")) && isBPay)
		{
			description = billerNickName;
			if (TextUtils.isEmpty(description) || description.equalsIgnoreCase("null"))
			{
				description = billerName;
			}
		}

		return description;
	}

	/**
	 * Returns midnight of the parsed day in the default time zone as epoch milliseconds, or 0 when
	 * parsing fails. Only ParseException is caught, so a null nextTransferDate is not handled
	 * here.
	 */
	public long getNextTransferDateInMilliSeconds()
	{
		try
		{
			Date date = mFormat.parse(nextTransferDate);
			return date.getTime();
		}
		catch (ParseException e)
		{
			Timber.e(e);
		}
		return 0;
	}

	/**
	 * Returns the day of the month, from 1 to 31, or 0 when the date fails to parse.
	 */
	public int getNextTransferDay()
	{
		int result = 0;
		try
		{
			Date date = mFormat.parse(nextTransferDate);
			Calendar calendar = new GregorianCalendar();
			calendar.setTime(date);

			result = calendar.get(Calendar.DAY_OF_MONTH);
		}
		catch (ParseException e)
		{
			Timber.e(e);
		}
		return result;
	}

	/**
	 * Returns the short month name in US English, or an empty string when parsing fails.
	 */
	public String getNextTransferMonth()
	{
		String result = "";
		try
		{
			Date date = mFormat.parse(nextTransferDate);
			Calendar calendar = new GregorianCalendar();
			calendar.setTime(date);

			result = calendar.getDisplayName(Calendar.MONTH, Calendar.SHORT, Locale.US);
		}
		catch (ParseException e)
		{
			Timber.e(e);
		}
		return result;
	}

	/**
	 * True when paymentType equals "payment" in any letter case and the payment is not a group.
	 * paymentType must be non-null.
	 */
	public boolean isScheduledPayment()
	{
		return paymentType.equalsIgnoreCase("payment") && !isGroup;
	}

	/**
	 * Matches "onceonly" in any case, such as "OnceOnly", and frequency must be non-null.
	 */
	public boolean onlyOnce()
	{
		return frequency.equalsIgnoreCase("onceonly");
	}

	/**
	 * Needs a non-null fromAccount. With no toAccount, the four to-account fields stay unset on
	 * the result.
	 */
	public ScheduledTransaction transform()
	{
		ScheduledTransaction schedule = new ScheduledTransaction();
		schedule.id = id;
		schedule.amount = amount;
		schedule.firstTransferDate = firstTransferDate;
		schedule.nextTransferDate = nextTransferDate;
		schedule.lastTransferDate = lastTransferDate;
		schedule.remainingTransfers = remainingTransfers;
		schedule.paymentType = paymentType;
		schedule.transferFrequency = frequency;

		schedule.fromAccountName = fromAccount.accountName;
		schedule.fromAccountNumber = fromAccount.accountNumber;
		schedule.fromAccountNumberHash = fromAccount.numberHash;
		schedule.fromAccountDescription = fromAccount.description;

		if (toAccount != null)
		{
			schedule.toAccountName = toAccount.accountName;
			schedule.toAccountNumber = toAccount.accountNumber;
			schedule.toAccountNumberHash = toAccount.numberHash;
			schedule.toAccountDescription = toAccount.description;
		}

		// A nested ToBiller wins only when its code is non-null. Otherwise the flat fields are
		// used, which is the path for objects built by fromTransaction or MySpendFuturePayment.
		if (toBiller != null && toBiller.code != null)
		{
			schedule.toBillerCode = toBiller.code;
			schedule.toBillerName = toBiller.name;
			schedule.toBillerNickName = toBiller.nickName;
			schedule.toBillerCrn = toBiller.customerReferenceNumber;
		}
		else
		{
			schedule.toBillerCode = billerCode;
			schedule.toBillerName = billerName;
			schedule.toBillerNickName = billerNickName;
			schedule.toBillerCrn = billerCrn;
		}

		schedule.feeChargeAccountName = chargeAccountName;
		schedule.feeChargeAccountNumber = chargeAccountNumber;

		schedule.isBPay = isBPay;
		schedule.groupName = groupName;
		schedule.isGroup = isGroup;

		return schedule;
	}

	/**
	 * Nested biller read from the ToBiller key. getDescription ignores it, and transform uses it
	 * only when its code is non-null.
	 */
	public static class ToBiller
	{
		@SerializedName("BillerCode")
		public String code;

		@SerializedName("BillerNickname")
		public String nickName;

		@SerializedName("BillerName")
		public String name;

		@SerializedName("Crn")
		public String customerReferenceNumber;
	}
}
