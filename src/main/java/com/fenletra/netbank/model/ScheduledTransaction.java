package com.fenletra.netbank.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.fenletra.netbank.business.Format;
import com.fenletra.netbank.utils.StringUtils;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

import org.json.JSONObject;

public final class ScheduledTransaction implements Serializable, Cloneable, Parcelable
{
    /**
     * Serialization version
     */
    private static final long serialVersionUID = -1930441542033850938L;

    /**
     * The schedule payment type value
     */
    public static final String PAYMENT_TYPE_PAYMENT = "payment";

    /**
     * The schedule transfer type value
     */
    public static final String PAYMENT_TYPE_TRANSFER = "Transfer";

    public static final Parcelable.Creator<ScheduledTransaction> CREATOR = new Parcelable.Creator<ScheduledTransaction>() {
        @Override
        public ScheduledTransaction createFromParcel(Parcel source) {
            return new ScheduledTransaction(source);
        }

        @Override
        public ScheduledTransaction[] newArray(int size) {
            return new ScheduledTransaction[size];
        }
    };

    public int id;
    public double amount;

    /**
     * Date the transaction is scheduled to occur in netbank, in format 'dd/MM/yyyy'
     */
    public String nextTransferDate;

    /**
     * Date the 1st transaction occurs in netbank, in format 'dd/MM/yyyy'
     */
    public String firstTransferDate;

    /**
     * Date the last transaction occurs in netbank, in format 'dd/MM/yyyy'. This can be null
     */
    public String lastTransferDate;

    /**
     * The number of remaining transfers of this schedule
     */
    public int remainingTransfers;
    public String paymentType;
    public String transferFrequency;

    /**
     * The piece of information that tells you which account number this is from, it contains the hashed number
     */
    public String fromAccountNumberHash;

    /**
     * The piece of information the tells you which account this is from, this is the full real account number
     */
    public String fromAccountNumber;

    /**
     * The piece of information that tells you which account this is from, this is the account name
     */
    public String fromAccountName;

    /**
     * The piece of information that tells you the description of the from account
     */
    public String fromAccountDescription;

    /**
     * The piece of information that tells you the account name of to account
     */
    public String toAccountName;

    /**
     * The piece of information that tells you which account this is paid to, this is the full real account number
     */
    public String toAccountNumber;

    /**
     * The piece of information that tells you which account this is paid to, it contains the hashed number
     */
    public String toAccountNumberHash;

    /**
     * The piece of information that tells you the description of the to account
     */
    public String toAccountDescription;

    /**
     * The BPay related information that tells you biller code of this biller
     */
    public String toBillerCode;

    /**
     * The BPay related information that tells you the name of this biller
     */
    public String toBillerName;

    /**
     * The BPay related information that tells you the nickname of this biller (if provided)
     */
    public String toBillerNickName;

    /**
     * The BPay related information that tells you the crn for this biller
     */
    public String toBillerCrn;

    /**
     * Indicates if this scheduled transaction has a fee
     */
    public boolean hasFee;

    /**
     * Transaction fee amount
     */
    public double feeAmount;

    /**
     * the account name of the fee charge, that is the account which will be debited for paying the fee
     */
    public String feeChargeAccountName;

    /**
     * the account number of the fee charge, that is the account which will be debited for paying the fee
     */
    public String feeChargeAccountNumber;

    /**
     * The name of the group transaction
     */
    public String groupName;

    /**
     * Indicates if this transaction is group transaction
     */
    public boolean isGroup;

    /**
     * If this transaction is BPay
     */
    public boolean isBPay;

    public ScheduledTransaction() {
    }

    public ScheduledTransaction(int id,
                                double amount,
                                String nextTransferDate,
                                String firstTransferDate,
                                String lastTransferDate,
                                int remainingTransfers,
                                String paymentType,
                                String transferFrequency,
                                boolean isGroup,
                                String fromAccountNumberHash,
                                String fromAccountDescription) {
        this.id = id;
        this.amount = amount;
        this.nextTransferDate = nextTransferDate;
        this.firstTransferDate = firstTransferDate;
        this.lastTransferDate = lastTransferDate;
        this.remainingTransfers = remainingTransfers;
        this.paymentType = paymentType;
        this.transferFrequency = transferFrequency;
        this.isGroup = isGroup;
        this.fromAccountNumberHash = fromAccountNumberHash;
        this.fromAccountDescription = fromAccountDescription;
    }

    /**
     * Clones this scheduled transaction object
     *
     * @throws CloneNotSupportedException
     */
    @Override
    public ScheduledTransaction clone() throws CloneNotSupportedException {
        // super.clone gives a shallow copy; all fields are primitives or immutable Strings, so the
        // copy shares no mutable state.
        return (ScheduledTransaction) super.clone();
    }

    public ScheduledTransaction(int id,
                                double amount,
                                String nextTransferDate,
                                String firstTransferDate,
                                String lastTransferDate,
                                int remainingTransfers,
                                String paymentType,
                                String transferFrequency,
                                boolean isGroup,
                                String fromAccountNumberHash,
                                String fromAccountNumber,
                                String fromAccountName,
                                String fromAccountDescription) {
        this.id = id;
        this.amount = amount;
        this.nextTransferDate = nextTransferDate;
        this.firstTransferDate = firstTransferDate;
        this.lastTransferDate = lastTransferDate;
        this.remainingTransfers = remainingTransfers;
        this.paymentType = paymentType;
        this.transferFrequency = transferFrequency;
        this.isGroup = isGroup;
        this.fromAccountNumberHash = fromAccountNumberHash;
        this.fromAccountNumber = fromAccountNumber;
        this.fromAccountName = fromAccountName;
        this.fromAccountDescription = fromAccountDescription;
    }

    /**
     * JSON constructor of the pending transaction
     *
     * @param jsonObject
     */
    public ScheduledTransaction(JSONObject jsonObject) {
        // Extract the basic data first
        this.id = jsonObject.optInt("Id");
        // optDouble yields NaN, not 0, when "Amount" is missing, so a missing amount reaches
        // formatting as NaN.
        this.amount = jsonObject.optDouble("Amount");
        this.nextTransferDate = jsonObject.optString("NextTransferDate");
        this.firstTransferDate = jsonObject.optString("FirstTransferDate");

        // optString returns the literal text "null" when the JSON value is a JSON null, which is
        // why the text is checked and turned into a real null below.
        this.lastTransferDate = jsonObject.optString("LastTransferDate");
        // Sometimes server return 'null' as last transfer date, let's make it null if that is the case
        if ((this.lastTransferDate != null) && (this.lastTransferDate.equalsIgnoreCase("null"))) {
            this.lastTransferDate = null;
        }
        // A missing or non-numeric count falls back to 0, so 0 can mean either no transfers left
        // or no value sent.
        this.remainingTransfers = jsonObject.optInt("RemainingTransfers", 0);
        this.paymentType = jsonObject.optString("PaymentType");
        this.transferFrequency = jsonObject.optString("TransferFrequency");

        // Fetch the sub JSON objects first
        JSONObject fromAccountJsonObject = jsonObject.optJSONObject("FromAccount");
        JSONObject toAccountJsonObject = jsonObject.optJSONObject("ToAccount");
        JSONObject toBillerJsonObject = jsonObject.optJSONObject("ToBiller");
        JSONObject feeJsonObject = jsonObject.optJSONObject("Fee");

        this.isBPay = jsonObject.optBoolean("IsBPay");
        this.isGroup = jsonObject.optBoolean("IsGroup");

        // Extract the FROM account information
        if (fromAccountJsonObject != null) {
            // Extract the from account information
            this.fromAccountName = fromAccountJsonObject.optString("AccountName");
            this.fromAccountNumber = fromAccountJsonObject.optString("AccountNumber");
            this.fromAccountNumberHash = fromAccountJsonObject.optString("AccountNumberHash");

            // Sometimes server return 'null' as description, let's make it null if this happens
            this.fromAccountDescription =  fromAccountJsonObject.optString("Description");
            if (this.fromAccountDescription != null && this.fromAccountDescription.equalsIgnoreCase("null")) {
                this.fromAccountDescription = null;
            }
        }

        // Extract the TO account information
        if (toAccountJsonObject != null) {
            this.toAccountName = toAccountJsonObject.optString("AccountName");
            this.toAccountNumber = toAccountJsonObject.optString("AccountNumber");
            this.toAccountNumberHash = toAccountJsonObject.optString("AccountNumberHash");
            this.toAccountDescription = toAccountJsonObject.optString("Description");
            // groupName is only filled when a "ToAccount" object is present; getDescription falls
            // back to it for group transactions.
            this.groupName = toAccountJsonObject.optString("GroupName");

            // Sometimes server return 'null' as description, let's make it null if this happens
            if (this.toAccountDescription != null && this.toAccountDescription.equalsIgnoreCase("null")) {
                this.toAccountDescription = null;
            }
        }

        // Extract the TO BILLER information
        if (toBillerJsonObject != null) {
            this.toBillerCode = toBillerJsonObject.optString("BillerCode");
            this.toBillerName = toBillerJsonObject.optString("BillerName");
            this.toBillerNickName = toBillerJsonObject.optString("BillerNickname");
            this.toBillerCrn = toBillerJsonObject.optString("Crn");
            // Sometimes server return 'null' as nickname and it's those cases the nickname must be null
            if ((this.toBillerNickName != null) && (this.toBillerNickName.equalsIgnoreCase("null"))) {
                this.toBillerNickName = null;
            }
        }

        // See if there is a fee associated with the transaction
        if (feeJsonObject != null) {
            this.hasFee = true;
            // A missing fee amount becomes NaN here, and getFeeAmountFormatted only hides exactly
            // 0, so NaN would still be formatted.
            this.feeAmount = feeJsonObject.optDouble("Amount");
            this.feeChargeAccountName = feeJsonObject.optString("ChargeAccountName");
            // Sometimes server return 'null' as charge account name
            if ((this.feeChargeAccountName != null) && (this.feeChargeAccountName.equalsIgnoreCase("null"))) {
                this.feeChargeAccountName = null;
            }

            this.feeChargeAccountNumber = feeJsonObject.optString("ChargeAccountNumber");
            // Sometimes server return 'null' as charge account number
            if ((this.feeChargeAccountNumber != null) && (this.feeChargeAccountNumber.equalsIgnoreCase("null"))) {
                this.feeChargeAccountNumber = null;
            }
        }
    }

    /**
     * Fields are read in exactly the order writeToParcel writes them; adding, removing or
     * reordering a field on one side only shifts every later read and corrupts the object.
     */
    protected ScheduledTransaction(Parcel in) {
        this.id = in.readInt();
        this.isBPay = (in.readInt() == 1);
        this.hasFee = (in.readInt() == 1);
        this.isGroup = (in.readInt() == 1);
        this.amount = in.readDouble();
        this.firstTransferDate = in.readString();
        this.nextTransferDate = in.readString();
        this.lastTransferDate = in.readString();
        this.remainingTransfers = in.readInt();
        this.paymentType = in.readString();
        this.transferFrequency = in.readString();
        this.fromAccountName = in.readString();
        this.fromAccountNumber = in.readString();
        this.fromAccountNumberHash = in.readString();
        this.fromAccountDescription = in.readString();
        this.toAccountName = in.readString();
        this.toAccountNumber = in.readString();
        this.toAccountNumberHash = in.readString();
        this.toAccountDescription = in.readString();
        this.toBillerCode = in.readString();
        this.toBillerName = in.readString();
        this.toBillerNickName = in.readString();
        this.toBillerCrn = in.readString();
        this.feeAmount = in.readDouble();
        this.feeChargeAccountName = in.readString();
        this.feeChargeAccountNumber = in.readString();
        this.groupName = in.readString();
    }

    /**
     * Attempts to guess the next scheduled transaction date by adding frequency to the given reference date
     * Note, this method approximates the next date by adding the frequency, for example, a reference date of
     * 5th April 2012 with a monthly frequency gives out a date of 5th May 2012
     *
     * @param referenceDate The date to add the frequency to, such as 15/04/2012
     * @param frequencyText The frequency text to identify which frequency it is
     * @return The next transaction date in after the frequency
     */
    public static Calendar guessNextTransactionDate(Context context, Calendar referenceDate, String frequencyText) {
        // The result is built in the Netbank time zone while the reference date's instant is
        // copied, so the calendar day can differ from the caller's calendar when zones differ.
        Calendar result = Calendar.getInstance(Format.getNetbankTimeZone());
        result.setTime(referenceDate.getTime());

        if (frequencyText.equalsIgnoreCase("weekly")) {
            result.add(Calendar.WEEK_OF_YEAR, 1);
        } else if (frequencyText.equalsIgnoreCase("fortnightly")) {
            result.add(Calendar.WEEK_OF_YEAR, 2);
        } else if (frequencyText.equalsIgnoreCase("monthly")) {
            // Calendar clamps to the end of shorter months, so a monthly step from 31/01/2012
            // gives 29/02/2012, and the next step from there gives 29/03, not 31/03.
            result.add(Calendar.MONTH, 1);
        } else if (frequencyText.equalsIgnoreCase("lastdayofmonth")) {
            // Adding a month first then setting the day to the month's actual maximum lands on the
            // last day of the next month; from 31/01 this gives 29/02 in a leap year, not 31/02.
            result.add(Calendar.MONTH, 1);
            result.set(Calendar.DATE, result.getActualMaximum(Calendar.DATE));
        } else if (frequencyText.equalsIgnoreCase("bimonthly")) {
            result.add(Calendar.MONTH, 2);
        } else if (frequencyText.equalsIgnoreCase("quarterly")) {
            result.add(Calendar.MONTH, 3);
        } else if (frequencyText.equalsIgnoreCase("halfyearly")) {
            result.add(Calendar.MONTH, 6);
        } else if (frequencyText.equalsIgnoreCase("annually")) {
            result.add(Calendar.YEAR, 1);
        } else {
            result.add(Calendar.DATE, 1);
        }

        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public double getAmount() {
        return this.amount;
    }

    public String getAmountFormatted() {
        return Format.formatCurrency(this.amount);
    }

    /**
     * Gets the description of the Pending Transaction, falling back to the to account description, the group
     * name or the biller nickname/name.
     *
     * @return The description of the transaction, may be null or empty
     */
    public String getDescription() {
        // Priority is from description, then to description, then group name for groups, then for
        // BPay the biller nickname or name; the result can still be null or empty.
        String description = null;
        // Let's use the from account description first
        String accountDescription = this.fromAccountDescription;
        // Sometimes server return 'null' as description and it's those cases the description must be
        // empty
        if (accountDescription != null && accountDescription.equalsIgnoreCase("null")) {
            // Don't use this description
            accountDescription = null;
        }

        if (TextUtils.isEmpty(accountDescription)) {
            // Try the TO account description as we have used FROM description first
            accountDescription = this.toAccountDescription;
            // The server's 'null' counts as missing here too
            if ("null".equalsIgnoreCase(accountDescription)) {
                accountDescription = null;
            }
        }

        // The group name is only used when isGroup is set; for non-group rows a filled groupName
        // is ignored.
        if (this.isGroup && TextUtils.isEmpty(accountDescription)) {
            accountDescription = groupName;
        }

        // Fill the description with either biller name/note or account name/description
        if (TextUtils.isEmpty(accountDescription) && isBPay()) {
            // Use biller nickname, if it is empty, then we will use the biller's name
            description = this.toBillerNickName;
            // Make it the biller name when
            // nickname isn't provided
            if (TextUtils.isEmpty(description) || description.equalsIgnoreCase("null")) {
                description = this.toBillerName;
            }
        } else {
            // Use the account description previously determined
            description = accountDescription;
        }

        return description;
    }

    public int getId() {
        return this.id;
    }

    /**
     * Gets the next transfer date in format 'dd/MM/yyyy'
     *
     * @return The date in format 'dd/MM/yyyy'
     */
    public String getNextTransferDate() {
        return this.nextTransferDate;
    }

    /**
     * Gets the next transfer day of the month, if date is 26/02/2010 the day is 26
     *
     * @return The next transfer day of month, if not a date, returns 0
     */
    public int getNextTransferDay() {
        int result = 0;

        // A new formatter is built on each call because SimpleDateFormat is not thread-safe;
        // parsing with a null nextTransferDate throws rather than returning 0.
        final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("dd/MM/yyyy", Locale.UK);
        Date resultDate;
        try {
            resultDate = DATE_FORMAT.parse(this.nextTransferDate);
            // The default-zone GregorianCalendar matches the default zone the formatter parsed
            // with, so the day of month read back is the one in the text; "26/02/2010" gives 26.
            Calendar transferDate = new GregorianCalendar();
            transferDate.setTime(resultDate);

            // Get the day of month
            result = transferDate.get(Calendar.DAY_OF_MONTH);
        } catch (ParseException e) {
            // No special handling, just return the date as 0
            ;
        }

        return result;
    }

    /**
     * Gets the next month to make this transfer, the month is resolved from the next transfer date
     *
     * @return The month of the next transfer
     */
    public String getNextTransferMonth() {
        String result = "";

        final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("dd/MM/yyyy", Locale.UK);
        Date resultDate;
        try {
            resultDate = DATE_FORMAT.parse(this.nextTransferDate);
            Calendar transferDate = new GregorianCalendar();
            transferDate.setTime(resultDate);

            // Get the month
            result = transferDate.getDisplayName(Calendar.MONTH, Calendar.SHORT, Locale.US);
        } catch (ParseException e) {
            // No special handling, just return the month as we have set
            ;
        }

        return result;
    }

    public String getPaymentType() {
        return this.paymentType;
    }

    public int getRemainingTransfers() {
        return remainingTransfers;
    }

    /**
     * Gets the fee amount represented as a double.
     *
     * @return TMC fee (if scheduled transaction has one) or 0
     */
    public double getFeeAmount() {
        return this.feeAmount;
    }

    /**
     * Gets the fee amount formatted as currency and only displays if the fee amount is not
     * $0.00, if not , it just returns an empty string
     *
     * @return String formatted representation of the TMC fee or empty string
     */
    public String getFeeAmountFormatted() {
        // Only an exact zero fee is hidden; any other value, including a tiny nonzero one, is
        // shown as currency.
        return (this.feeAmount == 0) ? "" : Format.formatCurrency(this.feeAmount);
    }

    /**
     * Gets the name of the account the fee was charged to.
     *
     * @return Name of charged fee account (Linked account)
     */
    public String getFeeChargeAccountName() {
        return this.feeChargeAccountName;
    }

    /**
     * Gets the number of the account the fee was charged to.
     *
     * @return Number of charged fee account (Linked account)
     */
    public String getFeeChargeAccountNumber() {
        return this.feeChargeAccountNumber;
    }

    /**
     * Gets the description of the account this transfer is from
     *
     * @return The from account description or null
     */
    public String getFromAccountDescription() {
        // Sometimes server return 'null' as description, let's make it null if this happens
        if (this.fromAccountDescription != null && this.fromAccountDescription.equalsIgnoreCase("null")) {
            this.fromAccountDescription = null;
        }

        return this.fromAccountDescription;
    }

    /**
     * Gets the full from account name. This can be empty if the scheduled transaction is 'payment'
     *
     * @return The from account full plain text account name
     */
    public String getFromAccountName() {
        return this.fromAccountName;
    }

    /**
     * Gets the full from account number. This can be empty if the scheduled transaction is 'payment'
     *
     * @return The from account full plain text number
     */
    public String getFromAccountNumber() {
        return this.fromAccountNumber;
    }

    /**
     * Gets the hashed version of the from account number, used to identify a user account
     *
     * @return Hashed version of the from account number
     */
    public String getFromAccountNumberHash() {
        return this.fromAccountNumberHash;
    }

    /**
     * Gets the name of this scheduled transaction group
     *
     * @return The group name
     */
    public String getGroupName() {
        return this.groupName;
    }

    /**
     * Gets if this is BPay transaction.
     *
     * @return <code>true</code> if this scheduled transaction is BPay, <code>false</code> otherwise
     */
    public boolean isBPay() {
        return this.isBPay;
    }

    /**
     * Gets if this is a group transaction.
     *
     * @return <code>true</code> if this scheduled transaction is group, <code>false</code> otherwise
     */
    public boolean isGroup() {
        return this.isGroup;
    }

    /**
     * Gets if this transaction contains a fee
     *
     * @return <code>true</code> if this scheduled transaction contains a fee, <code>false</code> otherwise
     */
    public boolean isHasFee() {
        return this.hasFee;
    }

    /**
     * Indicates if this scheduled is onceOnly, that means it only happens once.
     *
     * @return <code>true</code> if this scheduled transaction is <code>onceOnly</code>
     */
    public boolean isOnceOnly() {
        // Throws when transferFrequency is null, which the no-argument constructor leaves it as.
        return this.transferFrequency.equalsIgnoreCase("onceonly");
    }

    public boolean isPayment() {
        // The comparison ignores case, so it also matches PAYMENT_TYPE_PAYMENT; paymentType must
        // be non-null.
        return this.paymentType.equalsIgnoreCase("payment");
    }

    public boolean isScheduledPayment() {
        // Group payments are excluded, so a group with type "payment" is a payment but not a
        // scheduled payment.
        return this.paymentType.equalsIgnoreCase("payment") && !this.isGroup;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setBPay(boolean isBPay) {
        this.isBPay = isBPay;
    }


    public void setFeeAmount(double feeAmount) {
        this.feeAmount = feeAmount;
    }

    public void setFeeChargeAccountName(String feeChargeAccountName) {
        this.feeChargeAccountName = feeChargeAccountName;
    }

    public void setFromAccountDescription(String fromAccountDescription) {
        this.fromAccountDescription = fromAccountDescription;
    }

    public void setFromAccountName(String fromAccountName) {
        this.fromAccountName = fromAccountName;
    }

    public void setFromAccountNumber(String fromAccountNumber) {
        this.fromAccountNumber = fromAccountNumber;
    }

    public void setFromAccountNumberHash(String fromAccountNumberHash) {
        this.fromAccountNumberHash = fromAccountNumberHash;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Sets the next transfer date, should be in format 'dd/MM/yyyy'
     *
     * @param nextTransferDate The next transfer date
     */
    public void setNextTransferDate(String nextTransferDate) {
        this.nextTransferDate = nextTransferDate;
    }

    /**
     * Sets the payment type
     *
     * @param paymentType The payment type
     */
    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public void setRemainingTransfers(int remainingTransfers) {
        this.remainingTransfers = remainingTransfers;
    }

    public void setToAccountDescription(String toAccountDescription) {
        this.toAccountDescription = toAccountDescription;
    }

    public void setToAccountName(String toAccountName) {
        this.toAccountName = toAccountName;
    }

    public void setToAccountNumber(String toAccountNumber) {
        this.toAccountNumber = toAccountNumber;
    }

    public void setToAccountNumberHash(String toAccountNumberHash) {
        this.toAccountNumberHash = toAccountNumberHash;
    }

    public void setToBillerCode(String toBillerCode) {
        this.toBillerCode = toBillerCode;
    }

    public void setToBillerCrn(String toBillerCrn) {
        this.toBillerCrn = toBillerCrn;
    }

    public void setToBillerName(String toBillerName) {
        this.toBillerName = toBillerName;
    }

    public void setToBillerNickName(String toBillerNickName) {
        // Sometimes server returns a "" or null as a biller nick name so cater for this
        if (StringUtils.isEmpty(toBillerNickName)
                || toBillerNickName.equalsIgnoreCase("null")) {
            this.toBillerNickName = null;
        } else {
            this.toBillerNickName = toBillerNickName;
        }
    }

    /**
     * Sets the transfer frequency of the scheduled transaction
     *
     * @param transferFrequency The frequency of the transfer
     */
    public void setTransferFrequency(String transferFrequency) {
        this.transferFrequency = transferFrequency;
    }

    public void setFirstTransferDate(String firstTransferDate) {
        this.firstTransferDate = firstTransferDate;
    }

    public String getFirstTransferDate() {
        return this.firstTransferDate;
    }


    public void setLastTransferDate(String lastTransferDate) {
        this.lastTransferDate = lastTransferDate;
    }


    /**
     * Gets the last transfer date in format 'dd/MM/yyyy'
     *
     * @return The date in format 'dd/MM/yyyy' or null if this is not present
     */
    public String getLastTransferDate() {
        // Return null when it's null or 'null' since the server may give back
        // a string 'null' as last transfer date
        if ((this.lastTransferDate != null) && !(this.lastTransferDate.equalsIgnoreCase("null"))) {
            return this.lastTransferDate;
        } else {
            return null;
        }
    }

    /**
     * Get the transfer frequency of the scheduled transaction
     *
     * @return The frequency of the transfer
     */
    public String getTransferFrequency() {
        return this.transferFrequency;
    }

    /**
     * Gets the name of the account where this scheduled transaction credits to
     *
     * @return The to account name
     */
    public String getToAccountName() {
        return this.toAccountName;
    }

    /**
     * Gets the account number of this this scheduled credit account
     *
     * @return The to account number
     */
    public String getToAccountNumber() {
        return this.toAccountNumber;
    }

    /**
     * Gets the hashed version of the to account number
     *
     * @return Hashed version of the to account number
     */
    public String getToAccountNumberHash() {
        return this.toAccountNumberHash;
    }

    /**
     * Get the nickname of biller (payee) for this scheduled transaction
     *
     * @return The nick name or NULL if there is no nickname
     */
    public String getToBillerNickName() {
        return this.toBillerNickName;
    }

    /**
     * Gets the description of the account this transfer is paid to
     *
     * @return The to account description or null
     */
    public String getToAccountDescription() {
        // Sometimes server return 'null' as description, let's make it null if this happens
        if (this.toAccountDescription != null && this.toAccountDescription.equalsIgnoreCase("null")) {
            this.toAccountDescription = null;
        }

        return this.toAccountDescription;
    }

    /**
     * Get the unique code of the biller registered in Netbank
     *
     * @return The biller code or NULL if this object doesn't have a BPay related information
     */
    public String getToBillerCode() {
        return this.toBillerCode;
    }

    /**
     * Get the name of biller (payee) for this scheduled transaction
     *
     * @return The biller name or NULL if this object doesn't have a BPay related information
     */
    public String getToBillerName() {
        return this.toBillerName;
    }

    /**
     * Get the Customer Reference Number for the biller registered in Netbank
     *
     * @return The Customer Reference Number
     */
    public String getToBillerCrn() {
        return this.toBillerCrn;
    }

    /**
     * The write order here is the contract read back by the Parcel constructor; keep both lists in
     * step, including the booleans packed as 1 or 0.
     */
    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeInt(this.id);
        // Parcel booleans are written as int 1 or 0 and read back by comparing with 1, so any
        // nonzero write other than 1 would read back as false.
        dest.writeInt(this.isBPay ? 1 : 0);
        dest.writeInt(this.hasFee ? 1 : 0);
        dest.writeInt(this.isGroup ? 1 : 0);
        dest.writeDouble(this.amount);
        dest.writeString(this.firstTransferDate);
        dest.writeString(this.nextTransferDate);
        dest.writeString(this.lastTransferDate);
        dest.writeInt(this.remainingTransfers);
        dest.writeString(this.paymentType);
        dest.writeString(this.transferFrequency);
        dest.writeString(this.fromAccountName);
        dest.writeString(this.fromAccountNumber);
        dest.writeString(this.fromAccountNumberHash);
        dest.writeString(this.fromAccountDescription);
        dest.writeString(this.toAccountName);
        dest.writeString(this.toAccountNumber);
        dest.writeString(this.toAccountNumberHash);
        dest.writeString(this.toAccountDescription);
        dest.writeString(this.toBillerCode);
        dest.writeString(this.toBillerName);
        dest.writeString(this.toBillerNickName);
        dest.writeString(this.toBillerCrn);
        dest.writeDouble(this.feeAmount);
        dest.writeString(this.feeChargeAccountName);
        dest.writeString(this.feeChargeAccountNumber);
        dest.writeString(this.groupName);
    }
}
