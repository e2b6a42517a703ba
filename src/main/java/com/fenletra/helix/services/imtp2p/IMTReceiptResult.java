/*
 * Receipt returned by submitPayment and read by Gson. Status text, status id and expiry each
 * accept either of two JSON names through alternate, so responses using either spelling fill the
 * same field. Besides holding the data, it turns the relative collection expiry from seconds into
 * whole days or whole hours.
 */
package com.fenletra.helix.services.imtp2p;

import com.google.gson.annotations.SerializedName;

import com.fenletra.helix.services.dto.BaseHelixDto;

import java.util.concurrent.TimeUnit;

public class IMTReceiptResult extends BaseHelixDto {

    /**
     * If both "statusDescription" and "transactionStatus" appear in one object, Gson keeps
     * whichever it reads last; the same holds for the other alternate pairs.
     */
    @SerializedName(value = "statusDescription", alternate = "transactionStatus")
    public final String transactionStatus;

    @SerializedName("dateCreated")
    public final String dateCreated;

    @SerializedName(value = "statusId", alternate = "transactionStatusId")
    public final int transactionStatusId;

    @SerializedName("imtId")
    public final int imtId;

    @SerializedName("receiptNumber")
    public final String receiptNumber;

    @SerializedName("collectionCode")
    public final String collectionCode;

    @SerializedName("collectionUrl")
    public final String collectionUrl;

    // Time until the collection expires, in seconds
    @SerializedName("collectionExpiryRelative")
    public final int collectionExpiryRelative;

    @SerializedName(value = "expirationDateTime", alternate = "collectionExpiry")
    public final String expirationDate;

    public IMTReceiptResult(String receiptNumber,
                            String dateCreated,
                            String expirationDate,
                            String collectionCode,
                            String collectionUrl,
                            String transactionStatus,
                            int transactionStatusId,
                            int collectionExpiryRelative,
                            int imtId) {
        this.receiptNumber = receiptNumber;
        this.dateCreated = dateCreated;
        this.expirationDate = expirationDate;
        this.collectionCode = collectionCode;
        this.collectionUrl = collectionUrl;
        this.transactionStatus = transactionStatus;
        this.transactionStatusId = transactionStatusId;
        this.collectionExpiryRelative = collectionExpiryRelative;
        this.imtId = imtId;
    }

    /**
     * Truncates toward zero: 200000 seconds is 2 days (2 × 86400 = 172800), and the remaining
     * 27200 seconds are dropped.
     */
    public int getExpiryDays() {
        return (int) TimeUnit.SECONDS.toDays(collectionExpiryRelative);
    }

    /**
     * Gives the total in hours, not the hours left over after whole days: 200000 seconds gives 55,
     * because 200000 / 3600 is about 55.56; the int cast cannot overflow because the input is an
     * int.
     */
    public int getExpiryHours() {
        return (int) TimeUnit.SECONDS.toHours(collectionExpiryRelative);
    }

    /**
     * Leaves out the status text, status id, imtId and relative expiry.
     */
    @Override
    public String toString() {
        return "IMTReceiptResult{" +
            "receiptNumber='" + receiptNumber + '\'' +
            ", dateCreated='" + dateCreated + '\'' +
            ", expirationDate='" + expirationDate + '\'' +
            ", collectionCode='" + collectionCode + '\'' +
            ", collectionUrl='" + collectionUrl + '\'' +
            '}';
    }
}
