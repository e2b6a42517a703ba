/*
 * Holds one account transaction as an immutable-looking value that can be passed between Android
 * components as a Parcelable. Instances come either from the public constructor, usually through
 * the nested Builder, or from a Parcel through CREATOR. The Builder turns a date string into a
 * Date by trying several fixed patterns in turn. The Parcel constructor and writeToParcel must
 * handle fields in the same order. The drill-down details are the only field set after
 * construction, and they are neither parcelled nor compared.
 */
package com.fenletra.netbank.domain;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenletra.helix.services.transactions.TransactionDrillDownInfo;
import com.fenletra.netbank.model.TransactionDetails;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import timber.log.Timber;

public class Transaction extends Model implements Parcelable {

    /**
     * Android uses this to rebuild instances from a Parcel; createFromParcel delegates to the
     * Parcel constructor, so both depend on the field order in writeToParcel.
     */
    public static final Creator<Transaction> CREATOR = new Creator<Transaction>() {

        @Override
        public Transaction createFromParcel(Parcel in) {

            return new Transaction(in);
        }

        @Override
        public Transaction[] newArray(int size) {

            return new Transaction[size];
        }
    };

    private String mId;
    private Date mTransactionDate;
    private String mDescription;
    private boolean mPending;
    /**
     * Amounts are kept as the strings they were supplied as, so they are never parsed or rounded
     * here.
     */
    private String mSourceAmount;
    private String mTargetAmount;
    private String mSourceCurrency;
    private String mTargetCurrency;
    /**
     * The rate between the source and target currencies, used only by getDisplayExchangeRate for
     * display; it defaults to 0.0 when the Builder never sets it.
     */
    private double mExchangeRate;
    private String mReceiptNumber;
    private String mTypeCode;
    /**
     * A status equal to "pending" in any case makes isPending true whatever mPending holds.
     */
    private String mStatus;
    private TransactionDrillDownInfo mDrillDown;
    /**
     * Set only through setDrillDownDetails after construction; it is left out of writeToParcel,
     * equals and hashCode, so it is null again after a Parcel round trip.
     */
    private TransactionDetails mDrillDownDetails;

    /**
     * The second and third parameters are the source amount and its currency, which come before
     * the target pair; a caller who swaps them gets no compile error because both are strings.
     */
    public Transaction(String id, Date transactionDate, String description, boolean pending, String amount, String amountCurrency, String targetAmount, String targetCurrency, double exchangeRate, String receiptNumber, String typeCode, String status, TransactionDrillDownInfo drillDown) {

        mId = id;
        mTransactionDate = transactionDate;
        mDescription = description;
        mPending = pending;
        mSourceAmount = amount;
        mSourceCurrency = amountCurrency;
        mTargetAmount = targetAmount;
        mTargetCurrency = targetCurrency;
        mExchangeRate = exchangeRate;
        mReceiptNumber = receiptNumber;
        mTypeCode = typeCode;
        mStatus = status;
        mDrillDown = drillDown;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, with the Date read back as a
     * Serializable and the boolean read as a byte where any non-zero value means true; changing
     * one side without the other would shift every later field.
     */
    protected Transaction(Parcel in) {

        mId = in.readString();
        mTransactionDate = (Date) in.readSerializable();
        mDescription = in.readString();
        mPending = in.readByte() != 0;
        mSourceAmount = in.readString();
        mSourceCurrency = in.readString();
        mTargetAmount = in.readString();
        mTargetCurrency = in.readString();
        mExchangeRate = in.readDouble();
        mReceiptNumber = in.readString();
        mTypeCode = in.readString();
        mStatus = in.readString();
        mDrillDown = ( TransactionDrillDownInfo ) in.readValue( TransactionDrillDownInfo.class.getClassLoader() );
    }

    @Override
    public int describeContents() {

        return 0;
    }

    /**
     * Compares every constructor field except the drill-down info, with Double.compare for the
     * rate so that NaN equals NaN; the drill-down info and details play no part in equality.
     */
    @Override
    public boolean equals( Object o ) {

        if ( this == o ) {
            return true;
        }

        if ( o == null || getClass() != o.getClass() ) {
            return false;
        }

        final Transaction that = ( Transaction ) o;

        return mPending == that.mPending && Double.compare( that.mExchangeRate, mExchangeRate ) == 0 && Objects.equals( mId, that.mId ) && Objects.equals( mTransactionDate, that.mTransactionDate ) && Objects.equals( mDescription, that.mDescription ) && Objects.equals( mStatus, that.mStatus ) && Objects.equals( mSourceAmount, that.mSourceAmount ) && Objects.equals( mSourceCurrency, that.mSourceCurrency ) && Objects.equals( mTargetAmount, that.mTargetAmount ) && Objects.equals( mTargetCurrency, that.mTargetCurrency ) && Objects.equals( mReceiptNumber, that.mReceiptNumber ) && Objects.equals( mTypeCode, that.mTypeCode );
    }

    public String getDescription() {

        return mDescription;
    }

    /**
     * Prints at least two and at most six decimals with no forced integer digit, using the default
     * locale's separator: 1.5 gives "1.50", 0.75 gives ".75", and 1.23456789 rounds to "1.234568".
     */
    public String getDisplayExchangeRate() {

        final DecimalFormat f = new DecimalFormat( "#.00####" );
        return f.format( mExchangeRate );
    }

    public TransactionDetails getDrillDownDetails() {

        return mDrillDownDetails;
    }

    public TransactionDrillDownInfo getDrillDownInfo() {

        return mDrillDown;
    }

    public String getReceiptNumber() {

        return mReceiptNumber;
    }

    public String getSourceAmount() {

        return mSourceAmount;
    }

    public String getSourceCurrency() {

        return mSourceCurrency;
    }

    public String getTargetAmount() {

        return mTargetAmount;
    }

    public String getTargetCurrency() {

        return mTargetCurrency;
    }

    public Date getTransactionDate() {

        return mTransactionDate;
    }

    public String getTypeCode() {

        return mTypeCode;
    }

    /**
     * Hashes the same fields that equals compares, so objects that are equal always get the same
     * hash.
     */
    @Override
    public int hashCode() {

        return Objects.hash( mId, mTransactionDate, mDescription, mPending, mStatus, mSourceAmount, mSourceCurrency, mTargetAmount, mTargetCurrency, mExchangeRate, mReceiptNumber, mTypeCode );
    }

    /**
     * A transaction can be expanded only when drill-down info was supplied, whether or not details
     * have been loaded.
     */
    public boolean isExpandable() {

        return mDrillDown != null;
    }

    /**
     * The status string wins when it reads "pending" in any case, so status "PENDING" with a false
     * flag gives true; any other status, including null, falls back to the flag, so status
     * "posted" with a true flag still gives true.
     */
    public boolean isPending() {

        if ( mStatus != null && mStatus.equalsIgnoreCase( "pending" ) ) {
            return true;
        }
        else {
            return mPending;
        }
    }

    public void setDrillDownDetails( final TransactionDetails drillDownDetails ) {

        mDrillDownDetails = drillDownDetails;
    }

    /**
     * The write order here is the read order in the Parcel constructor; the drill-down info goes
     * through writeValue, so its type must be one Parcel can write, and the drill-down details are
     * not written.
     */
    @Override
    public void writeToParcel( Parcel dest, int flags ) {

        dest.writeString( mId );
        dest.writeSerializable( mTransactionDate );
        dest.writeString( mDescription );
        dest.writeByte( ( byte ) ( mPending ? 1 : 0 ) );
        dest.writeString( mSourceAmount );
        dest.writeString( mSourceCurrency );
        dest.writeString( mTargetAmount );
        dest.writeString( mTargetCurrency );
        dest.writeDouble( mExchangeRate );
        dest.writeString( mReceiptNumber );
        dest.writeString( mTypeCode );
        dest.writeString( mStatus );
        dest.writeValue( mDrillDown );
    }

    /**
     * Gathers fields through chained setters and hands them to the public constructor in build;
     * any setter left uncalled leaves null, false or 0.0.
     */
    public static final class Builder {

        // Date formats tried in order when parsing a transaction date.
        private static final List<DateFormat> mFormats = new ArrayList<>();

        static {
            // Tried first, for timestamps such as "2020-03-05T10:15:00" that have no zone part.
            mFormats.add( new SimpleDateFormat( "yyyy-MM-dd'T'HH:mm:ss", Locale.US ) );
            // The "dd/MM/yyyy" pattern comes after the "dd/MM/yyyy HH:mm" one, so input like
            // "05/03/2020 14:30" parses with the timed pattern and keeps its time of day.
            mFormats.add( new SimpleDateFormat( "dd/MM/yyyy HH:mm", Locale.US ) );
            mFormats.add( new SimpleDateFormat( "dd/MM/yyyy", Locale.US ) );
            // Tried last, for a 12-hour time with a marker, such as "05 03 2020 02:30 PM", which
            // the three patterns before it do not match.
            mFormats.add( new SimpleDateFormat( "dd MM yyyy hh:mm a", Locale.US ) );
        }

        private String mId;
        private Date mTransactionDate;
        private String mDescription;
        private boolean mPending;
        private String mSourceAmount;
        private String mSourceCurrency;
        private String mTargetAmount;
        private String mTargetCurrency;
        private double mExchangeRate;
        private String mReceiptNumber;
        private String mTypeCode;
        private String mStatus;
        private TransactionDrillDownInfo mDrillDown;

        /**
         * Returns the result of the first pattern that parses, trying them in list order; each
         * failed pattern logs its ParseException before the next one is tried. So "05 03 2020
         * 02:30 PM" logs three errors before the fourth pattern matches, and a string that no
         * pattern matches logs four errors and returns null.
         */
        private Date parseDate( final String dateString ) {

            for ( final DateFormat f : mFormats ) {
                try {
                    return f.parse( dateString );
                }
                catch ( final ParseException e ) {
                    Timber.e( e );
                }
            }

            return null;
        }

        /**
         * Builds a new Transaction from the values held now, so calling it again after more
         * setters gives a separate object with the new values.
         */
        public Transaction build() {

            return new Transaction( mId, mTransactionDate, mDescription, mPending, mSourceAmount, mSourceCurrency, mTargetAmount, mTargetCurrency, mExchangeRate, mReceiptNumber, mTypeCode, mStatus, mDrillDown );
        }

        /**
         * Sets the source amount, the one the second constructor parameter takes.
         */
        public Builder setAmount( final String amount ) {

            mSourceAmount = amount;
            return this;
        }

        public Builder setAmountCurrency( final String amountCurrency ) {

            mSourceCurrency = amountCurrency;
            return this;
        }

        public Builder setDescription( final String description ) {

            mDescription = description;
            return this;
        }

        public Builder setDrillDownInfo( final TransactionDrillDownInfo drillDown ) {

            mDrillDown = drillDown;
            return this;
        }

        public Builder setExchangeRate( final double exchangeRate ) {

            mExchangeRate = exchangeRate;
            return this;
        }

        public Builder setId( final String id ) {

            mId = id;
            return this;
        }

        public Builder setIsPending( final boolean isPending ) {

            mPending = isPending;
            return this;
        }

        public Builder setReceiptNumber( final String receiptNumber ) {

            mReceiptNumber = receiptNumber;
            return this;
        }

        public Builder setStatus( final String status ) {

            mStatus = status;
            return this;
        }

        public Builder setTargetAmount( final String targetAmount ) {

            mTargetAmount = targetAmount;
            return this;
        }

        public Builder setTargetCurrency( final String targetAmountCurrency ) {

            mTargetCurrency = targetAmountCurrency;
            return this;
        }

        /**
         * Replaces any earlier date with the parse result, so a string that no pattern matches
         * leaves the date null instead of keeping the previous value.
         */
        public Builder setTransactionDate( final String transactionDateString ) {

            mTransactionDate = parseDate( transactionDateString );
            return this;
        }

        public Builder setTypeCode( final String typeCode ) {

            mTypeCode = typeCode;
            return this;
        }
    }
}
