/*
 * Recipient of a transfer as Gson reads and writes it. It holds a contact (JSON "customer"), an
 * address and an account, plus an expiry timestamp, a signature, a delivery type and extra fields.
 * getRecipient returns it, and IMTTransaction and Quote carry it. The full constructor copies
 * every part, while the two-argument one builds a minimal recipient that keeps only an alias and a
 * delivery type.
 */
package com.fenletra.helix.services.imtp2p;

import com.google.gson.annotations.SerializedName;

import com.fenletra.helix.services.dto.BaseHelixDto;

import java.util.List;

public class ImtRecipient extends BaseHelixDto {

    @SerializedName("customer")
    public final IMTContact contact;

    @SerializedName("address")
    public final Address address;

    @SerializedName("account")
    public final IMTAccount account;

    @SerializedName("expiryTimestamp")
    public final String expiryTimestamp;

    @SerializedName("signature")
    public final String signature;

    @SerializedName("deliveryType")
    public final String deliveryType;

    @SerializedName("extraFields")
    public final List<ImtExtraFieldDetails> extraFields;

    public ImtRecipient(IMTContact contact,
                        Address address,
                        IMTAccount account,
                        String expiryTimestamp,
                        String signature,
                        String deliveryType,
                        List<ImtExtraFieldDetails> extraFields) {
        this.contact = contact;
        this.address = address;
        this.account = account;
        this.expiryTimestamp = expiryTimestamp;
        this.signature = signature;
        this.deliveryType = deliveryType;
        this.extraFields = extraFields;
    }

    /**
     * The alias is stored as the contact's mobile number; every other field is null, so
     * getRecipientName returns null for such a recipient.
     */
    public ImtRecipient(String aliasId, String deliveryType) {
        this.address = null;
        this.account = null;
        this.expiryTimestamp = null;
        this.signature = null;
        this.deliveryType = deliveryType;
        this.extraFields = null;
        // Only the mobile number of the contact is set
        this.contact = new IMTContact.Builder().setMobile(aliasId).build();
    }

    /**
     * The name comes from the account, not the contact, and is null when there is no account.
     */
    public String getRecipientName() {
        return account != null ? account.accountName : null;
    }

    @Override
    public String toString() {
        return "Recipient{" +
            "contact=" + contact +
            ", address=" + address +
            ", account=" + account +
            ", expiryTimestamp='" + expiryTimestamp + '\'' +
            ", signature='" + signature + '\'' +
            ", deliveryType='" + deliveryType + '\'' +
            ", extraFields='" + extraFields + '\'' +
            '}';
    }

}
