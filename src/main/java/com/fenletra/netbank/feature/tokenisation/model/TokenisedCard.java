/*
 * Models a card being added as a payment token, tracking whether provisioning is still under way
 * and deriving its state from a timeout counted from construction time. Instances move between
 * Android components as a Parcel, with fields written and read in one fixed order. Equality and
 * hashing use only sir, so two cards with the same sir match in sets and maps whatever their other
 * fields hold. The nested Builder collects values and passes them to the public constructor, which
 * always starts the card in provisioning.
 */
package com.fenletra.netbank.feature.tokenisation.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.fenletra.netbank.feature.tokenisation.TokenType;
import com.fenletra.netbank.feature.tokenisation.enums.TokenisedCardState;

import java.util.concurrent.TimeUnit;

public class TokenisedCard implements Parcelable {
    public static final Creator<TokenisedCard> CREATOR = new Creator<TokenisedCard>() {
        @Override
        public TokenisedCard createFromParcel(Parcel in) {
            return new TokenisedCard(in);
        }

        @Override
        public TokenisedCard[] newArray(int size) {
            return new TokenisedCard[size];
        }
    };

    private String name;
    private String sir;
    private String salesProductCode;
    private boolean isProvisioning;
    private int provisionTimeoutMinutes;
    private long initialisedTime;
    private String lastFourDigits;
    private int tokenType;
    private String linkageId;
    private String paymentType;

    /**
     * Always starts in provisioning and stamps initialisedTime with the current wall-clock time,
     * so the timeout checked by getState counts from this moment.
     */
    public TokenisedCard(String name, String sir, String salesProductCode, String lastFourDigits,
            int provisionTimeoutMinutes, int tokenType, String linkageId, String paymentType) {
        this.name = name;
        this.sir = sir;
        this.salesProductCode = salesProductCode;
        this.isProvisioning = true;
        this.provisionTimeoutMinutes = provisionTimeoutMinutes;
        this.initialisedTime = System.currentTimeMillis();
        this.lastFourDigits = lastFourDigits;
        this.tokenType = tokenType;
        this.linkageId = linkageId;
        this.paymentType = paymentType;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; changing one order without the
     * other shifts every later value. initialisedTime is restored rather than reset, so the
     * timeout keeps counting from the card's first creation.
     */
    TokenisedCard(Parcel in) {
        name = in.readString();
        sir = in.readString();
        salesProductCode = in.readString();
        isProvisioning = in.readByte() != 0;
        provisionTimeoutMinutes = in.readInt();
        initialisedTime = in.readLong();
        lastFourDigits = in.readString();
        tokenType = in.readInt();
        linkageId = in.readString();
        paymentType = in.readString();
    }

    public String getLastFourDigits() {
        return lastFourDigits;
    }

    public String getSalesProductCode() {
        return salesProductCode;
    }

    public String getName() {
        return name;
    }

    public String getSir() {
        return sir;
    }

    public void setLastFourDigits(String lastFourDigits) {
        this.lastFourDigits = lastFourDigits;
    }

    /**
     * Provisioning cleared gives ACTIVE regardless of the timeout; otherwise an elapsed timeout
     * gives FAILED, and anything else is still PROVISIONING.
     */
    public TokenisedCardState getState() {
        if (!isProvisioning) {
            return TokenisedCardState.ACTIVE;
        }

        if (hasPassedProvisionTimeout()) {
            return TokenisedCardState.FAILED;
        }

        return TokenisedCardState.PROVISIONING;
    }

    /**
     * With a zero timeout any non-negative elapsed time reaches it, so a card still provisioning
     * reports FAILED from then on.
     */
    public void removeTimeout() {
        provisionTimeoutMinutes = 0;
    }

    /**
     * Returns this for chaining; the timeout is left as it was, but getState no longer consults it
     * once provisioning is cleared.
     */
    public TokenisedCard removeProvisioningStatus() {
        isProvisioning = false;
        return this;
    }

    /**
     * Example: 5 minutes converts to 300000 ms; a card created 299999 ms ago is still
     * PROVISIONING, and at 300000 ms it becomes FAILED. Both times come from
     * System.currentTimeMillis, so a device clock change shifts the result.
     */
    private boolean hasPassedProvisionTimeout() {
        long timeOut = TimeUnit.MILLISECONDS.convert(provisionTimeoutMinutes, TimeUnit.MINUTES);
        long timeSinceInit = System.currentTimeMillis() - initialisedTime;
        return timeSinceInit >= timeOut;
    }

    public int getTokenType() {
        return tokenType;
    }

    public String getLinkageId() {
        return linkageId;
    }

    /**
     * A null or empty stored value falls back to a name derived from tokenType through
     * TokenType.from.
     */
    public String getPaymentType() {
        if (!TextUtils.isEmpty(paymentType)) {
            return paymentType;
        }
        return TokenType.from(tokenType).getDisplayName(null);
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(sir);
        dest.writeString(salesProductCode);
        // The boolean is written as one byte, 1 or 0; the parcel constructor treats any non-zero
        // byte as true.
        dest.writeByte((byte) (isProvisioning ? 1 : 0));
        dest.writeInt(provisionTimeoutMinutes);
        dest.writeLong(initialisedTime);
        dest.writeString(lastFourDigits);
        dest.writeInt(tokenType);
        dest.writeString(linkageId);
        dest.writeString(paymentType);
    }

    @Override
    public boolean equals(Object obj) {
        // instanceof is false for null, so equals(null) returns false.
        if (!(obj instanceof TokenisedCard)) {
            return false;
        }
        TokenisedCard otherTokenisedCard = (TokenisedCard) obj;
        // Compares only sir; this card's sir must be non-null here and in hashCode.
        return sir.equals(otherTokenisedCard.getSir());
    }

    @Override
    public int hashCode() {
        return sir.hashCode();
    }

    /**
     * Unset builder fields stay null or 0; a card built without a timeout has 0 minutes, so
     * getState reports FAILED on its first call unless provisioning is cleared.
     */
    public static class Builder {
        private String lastFourDigits;
        private int timeout;
        private String name;
        private String sir;
        private String salesProductCode;
        private int tokenType;
        private String linkageId;
        private String paymentType;

        public Builder withLastFourDigits(String lastFourDigits) {
            this.lastFourDigits = lastFourDigits;
            return this;
        }

        public Builder withProvisionTimeoutInMinutes(int timeout) {
            this.timeout = timeout;
            return this;
        }

        public Builder withName(String name) {
            this.name = name;
            return this;
        }

        public Builder withSir(String sir) {
            this.sir = sir;
            return this;
        }

        public Builder withSalesProductCode(String salesProductCode) {
            this.salesProductCode = salesProductCode;
            return this;
        }

        public Builder withTokenType(int tokenType) {
            this.tokenType = tokenType;
            return this;
        }

        public Builder withLinkageId(String linkageId) {
            this.linkageId = linkageId;
            return this;
        }

        public Builder withPaymentType(String paymentType) {
            this.paymentType = paymentType;
            return this;
        }

        public TokenisedCard build() {
            return new TokenisedCard(name, sir, salesProductCode, lastFourDigits, timeout,
                    tokenType, linkageId, paymentType);
        }
    }
}
