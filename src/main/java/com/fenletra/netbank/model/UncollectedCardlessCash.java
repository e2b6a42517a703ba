/*
 * Carries the fourteen string fields of an uncollected cardless cash record, built in one of three
 * ways: from a JSON object through ParserUtils.optString, from an Android Parcel, or from the
 * nested Builder. The JSON and Parcel paths fill thirteen fields and leave senderAcctName to
 * setSenderAcctName, while the Builder copies all fourteen. writeToParcel and the Parcel
 * constructor must list the fields in the same order, and CREATOR joins the two for Android.
 * getPaymentType turns the raw payment type string into a PaymentType value.
 */
package com.fenletra.netbank.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.fenletra.netbank.business.payments.utils.PaymentType;
import com.fenletra.netbank.data.parser.ParserUtils;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * Represents the UncollectedCardlessCash object.
 */
public final class UncollectedCardlessCash  implements Serializable, Parcelable {

    /**
     * Facebook Payment type string.
     */
    private static final String FACEBOOK_PAYMENT_TYPE = "Facebook";


    /** Serial uid for Serializables. */
    private static final long serialVersionUID = -1930441542033850939L;

    /**
     * Amount string.
     */
    private String amount;

    /**
     * Collection Code string.
     */
    private String collectionCode;

    /**
     * CollectionPin string.
     */
    private String collectionPin;

    /**
     * Expiry date string.
     */
    private String expires;

    /**
     * Expires Relative string.
     */
    private String expiresRelative;

    /**
     * Receipt number string.
     */
    private String receiptNo;

    /**
     * Recipient identifier string.
     */
    private String recipient;

    /**
     * Recipient name string.
     */
    private String recipientName;

    /**
     * Recipient payment type string.
     */
    private String recipientPaymentType;

    /**
     * Sender account number string.
     */
    private String senderAccountNo;

    /**
     * Sender account name.
     */
    private String senderAcctName;

    /**
     * Sender account type string.
     */
    private String senderAcctType;

    /**
     * Transaction date time string.
     */
    private String transactionDateTime;

    /**
     * Transaction description string.
     */
    private String transactionDescription;


    /**
     * JSON Constructor.
     * @param jsonObject the JSON object representing this object
     */
    public UncollectedCardlessCash(final JSONObject jsonObject) {
        // Each field passes ParserUtils.optString two spellings of its key, one capitalised and
        // one camel-case; how the two are tried, and what comes back when neither is present, is
        // decided inside that helper.
        this.amount = ParserUtils.optString(jsonObject, "Amount", "amount");
        this.collectionCode = ParserUtils.optString(jsonObject, "CollectionCode", "collectionCode");
        // Unlike the other fields, the lowercase key "pin" comes first and "Pin" second, and
        // neither matches the field name collectionPin.
        this.collectionPin = ParserUtils.optString(jsonObject, "pin", "Pin");
        this.expires = ParserUtils.optString(jsonObject, "Expires", "expires");
        this.expiresRelative = ParserUtils.optString(jsonObject, "ExpiresRelative", "expiresRelative");
        this.receiptNo = ParserUtils.optString(jsonObject, "ReceiptNo", "receiptNo");
        this.recipient = ParserUtils.optString(jsonObject, "Recipient", "recipient");
        // The name goes into a local first so it can be normalised: an empty or null result is
        // stored as null and anything else is kept, so a JSON value of "" makes getRecipientName
        // return null rather than an empty string.
        final String optRecipientName = ParserUtils.optString(jsonObject, "RecipientName", "recipientName");
        if (TextUtils.isEmpty(optRecipientName)) {
            this.recipientName = null;
        } else {
            this.recipientName = optRecipientName;
        }
        // Kept as the raw string; getPaymentType turns it into a PaymentType when asked.
        this.recipientPaymentType = ParserUtils.optString(jsonObject, "RecipientPaymentType", "recipientPaymentType");
        // senderAcctName is not among the keys read here, so it stays null until setSenderAcctName
        // is called.
        this.senderAccountNo = ParserUtils.optString(jsonObject, "SenderAccountNo", "senderAccountNo");
        this.senderAcctType = ParserUtils.optString(jsonObject, "SenderAcctType", "senderAcctType");
        this.transactionDateTime = ParserUtils.optString(jsonObject, "TransactionDateTime", "transactionDateTime");
        this.transactionDescription = ParserUtils.optString(jsonObject, "TransactionDescription", "transactionDescription");
    }

    /**
     * Parcelable part.
     */
    protected UncollectedCardlessCash(final Parcel in) {
        // Reads thirteen strings by position, in exactly the order writeToParcel writes them; a
        // Parcel has no field names, so swapping two lines on one side would quietly put, say, the
        // collection code into amount.
        this.amount = in.readString();
        this.collectionCode = in.readString();
        this.collectionPin = in.readString();
        this.expires = in.readString();
        this.expiresRelative = in.readString();
        this.receiptNo = in.readString();
        this.recipient = in.readString();
        // A null written by writeString comes back as null, so a recipientName set to null by the
        // JSON constructor stays null after a round trip.
        this.recipientName = in.readString();
        this.recipientPaymentType = in.readString();
        this.senderAccountNo = in.readString();
        // senderAcctName is not in the parcel, so an instance rebuilt here has it null until
        // setSenderAcctName runs.
        this.senderAcctType = in.readString();
        this.transactionDateTime = in.readString();
        this.transactionDescription = in.readString();
    }

    /**
     * Builder constructor.
     * @param builder builder
     */
    public UncollectedCardlessCash(final Builder builder) {
        // Copies all fourteen builder fields, including senderAcctName, which the JSON and Parcel
        // paths do not fill; builder fields left unset arrive as null. recipientName is not
        // normalised here, so a builder value of "" stays "".
        this.amount = builder.amount;
        this.collectionCode = builder.collectionCode;
        this.collectionPin = builder.collectionPin;
        this.expires = builder.expires;
        this.expiresRelative = builder.expiresRelative;
        this.receiptNo = builder.receiptNo;
        this.recipient = builder.recipient;
        this.recipientName = builder.recipientName;
        this.recipientPaymentType = builder.recipientPaymentType;
        this.senderAccountNo = builder.senderAccountNo;
        this.senderAcctName = builder.senderAcctName;
        this.senderAcctType = builder.senderAcctType;
        this.transactionDateTime = builder.transactionDateTime;
        this.transactionDescription = builder.transactionDescription;
    }

    /**
     * getAmount method.
     * @return Amount
     */
    public String getAmount() { return amount; }

    /**
     * getCollectionCode.
     * @return Collection Code
     */
    public String getCollectionCode() { return collectionCode; }

    /**
     * getCollectionPin.
     * @return Collection Pin
     */
    public String getCollectionPin() { return collectionPin; }

    /**
     * getExpires.
     * @return Expiry date
     */
    public String getExpires() { return expires; }

    /**
     * getExpiresRelative.
     * @return Relative expiry date
     */
    public String getExpiresRelative() { return expiresRelative; }

    /**
     * getPayment type.
     * @return payment type (Facebook, mobile or Email)
     */
    public PaymentType getPaymentType() {
        // The comparison ignores case and is called on the constant, so a null
        // recipientPaymentType does not throw and falls through; for example "facebook" or
        // "FACEBOOK" both give FACEBOOK.
        if (FACEBOOK_PAYMENT_TYPE.equalsIgnoreCase(recipientPaymentType)) {
            return PaymentType.FACEBOOK;
        }
        // Every other value, including null, empty or any unrecognised string, maps to
        // MOBILE_OR_EMAIL.
        return PaymentType.MOBILE_OR_EMAIL;
    }

    /**
     * getReceiptNo.
     * @return Receipt number
     */
    public String getReceiptNo() { return  receiptNo; }

    /**
     * getRecipient.
     * @return Recipient identifier
     */
    public String getRecipient() { return recipient; }

    /**
     * getRecipientName.
     * @return Recipient name
     */
    public String getRecipientName() { return recipientName; }

    /**
     * getRecipientPaymentType.
     * @return Recipient Payment type
     */
    public String getRecipientPaymentType() { return recipientPaymentType; }

    /**
     * getSenderAccountNo.
     * @return Sender Account No
     */
    public String getSenderAccountNo() { return senderAccountNo; }

    /**
     * getSenderAcctName.
     * @return Sender Account Name
     */
    public String getSenderAcctName() { return senderAcctName; }

    /**
     * getSenderAcctType.
     * @return Sender Account Type
     */
    public String getSenderAcctType() { return senderAcctType; }

    /**
     * getTransactionDateTime.
     * @return Transaction date and time
     */
    public String getTransactionDateTime() { return transactionDateTime; }

    /**
     * getTransactionDescription.
     * @return Description of transaction
     */
    public String getTransactionDescription() { return transactionDescription; }

    /**
     * For Parcelable.
     *
     * @return int
     */
    @Override
    public int describeContents() {
        // Zero means the parcelled contents hold no file descriptors, which matches writeToParcel
        // since it writes only strings.
        return 0;
    }

    /**
     * For Parcelable.
     */
    public static final Creator<UncollectedCardlessCash> CREATOR
            = new Creator<UncollectedCardlessCash>() {
        // Android looks up this public static CREATOR field by name when unparcelling;
        // createFromParcel hands straight to the Parcel constructor.
        @Override
        public UncollectedCardlessCash createFromParcel(final Parcel in) {

            return new UncollectedCardlessCash(in);
        }

        @Override
        public UncollectedCardlessCash[] newArray(final int size) {
            // Returns an array of the requested size filled with nulls, as the Parcelable contract
            // expects for typed array reads.
            return new UncollectedCardlessCash[size];
        }
    };

    /**
     * setter for senderAcctName.
     *
     * @param senderAcctName senderAcctName
     */
    public void setSenderAcctName(String senderAcctName) {
        // The only instance setter; it lets callers add the sender account name after building
        // from JSON or a Parcel, since neither path fills it.
        this.senderAcctName = senderAcctName;
    }

    /**
     * Write to parcel.
     * @param dest Parcel
     * @param flags flags
     */
    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // Writes thirteen strings in the order the Parcel constructor reads them; any field added,
        // removed or moved here must be changed there in the same position.
        dest.writeString(this.amount);
        dest.writeString(this.collectionCode);
        dest.writeString(this.collectionPin);
        dest.writeString(this.expires);
        dest.writeString(this.expiresRelative);
        dest.writeString(this.receiptNo);
        dest.writeString(this.recipient);
        dest.writeString(this.recipientName);
        dest.writeString(this.recipientPaymentType);
        dest.writeString(this.senderAccountNo);
        dest.writeString(this.senderAcctType);
        dest.writeString(this.transactionDateTime);
        dest.writeString(this.transactionDescription);
    }

    /**
     * UncollectedCardlessCash builder.
     */
    public static final class Builder {

        /**
         * amount.
         */
        private String amount;

        /**
         * collectionCode.
         */
        private String collectionCode;

        /**
         * collectionPin.
         */
        private String collectionPin;

        /**
         * expires.
         */
        private String expires;

        /**
         * expiresRelative.
         */
        private String expiresRelative;

        /**
         * receiptNo.
         */
        private String receiptNo;

        /**
         * recipient.
         */
        private String recipient;

        /**
         * recipientName.
         */
        private String recipientName;

        /**
         * recipientPaymentType.
         */
        private String recipientPaymentType;

        /**
         * senderAccountNo.
         */
        private String senderAccountNo;

        /**
         * senderAcctName.
         */
        private String senderAcctName;

        /**
         * senderAcctType.
         */
        private String senderAcctType;

        /**
         * transactionDateTime.
         */
        private String transactionDateTime;

        /**
         * transactionDescription.
         */
        private String transactionDescription;

        /**
         * Empty constructor.
         */
        public Builder() {
        }

        /**
         * Each setter stores its argument without checks and returns this so calls chain, as in
         * new Builder().setAmount("20.00").setRecipient("x").build(); fields never set stay null
         * in the built object.
         */
        public Builder setAmount(final String amount) {
            this.amount = amount;
            return this;
        }

        public Builder setCollectionCode(final String collectionCode) {
            this.collectionCode = collectionCode;
            return this;
        }

        public Builder setCollectionPin(final String collectionPin) {
            this.collectionPin = collectionPin;
            return this;
        }

        public Builder setExpires(final String expires) {
            this.expires = expires;
            return this;
        }

        public Builder setExpiresRelative(final String expiresRelative) {
            this.expiresRelative = expiresRelative;
            return this;
        }

        public Builder setReceiptNo(final String receiptNo) {
            this.receiptNo = receiptNo;
            return this;
        }

        public Builder setRecipient(final String recipient) {
            this.recipient = recipient;
            return this;
        }

        /**
         * An empty string is kept here, unlike the JSON constructor, which turns an empty name
         * into null.
         */
        public Builder setRecipientName(final String recipientName) {
            this.recipientName = recipientName;
            return this;
        }

        public Builder setRecipientPaymentType(final String recipientPaymentType) {
            this.recipientPaymentType = recipientPaymentType;
            return this;
        }

        public Builder setSenderAccountNo(final String senderAccountNo) {
            this.senderAccountNo = senderAccountNo;
            return this;
        }

        /**
         * Besides setSenderAcctName on a built instance, this is the only way to fill
         * senderAcctName.
         */
        public Builder setSenderAcctName(final String senderAcctName) {
            this.senderAcctName = senderAcctName;
            return this;
        }

        public Builder setSenderAcctType(final String senderAcctType) {
            this.senderAcctType = senderAcctType;
            return this;
        }

        public Builder setTransactionDateTime(final String transactionDateTime) {
            this.transactionDateTime = transactionDateTime;
            return this;
        }

        /**
         * build hands this builder to the public constructor, which copies its current values, so
         * the builder can be changed and built again without affecting objects built earlier.
         */
        public Builder setTransactionDescription(final String transactionDescription) {
            this.transactionDescription = transactionDescription;
            return this;
        }

        /**
         * build.
         * @return UncollectedCardlessCash
         */
        public UncollectedCardlessCash build() { return new UncollectedCardlessCash(this);
        }


    }

}
