/*
 * Personal details of a sender, held as four immutable strings: first name, last name, a netbank
 * id and a profession type. Gson writes them under the JSON names shown. Because every field is a
 * String, Java serialization can write it as part of IMTSender. The Builder fills the values in
 * any order; anything left unset is null.
 */
package com.fenletra.helix.services.imtp2p;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class IMTSenderProfile implements Serializable {

    @SerializedName("firstName")
    public final String firstName;

    @SerializedName("lastName")
    public final String lastName;

    @SerializedName("netbankId")
    public final String netbankId;

    @SerializedName("professionType")
    public final String professionType;

    public IMTSenderProfile(String firstName,
                            String lastName,
                            String netbankId,
                            String professionType) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.netbankId = netbankId;
        this.professionType = professionType;
    }

    /**
     * build() must keep the argument order firstName, lastName, netbankId, professionType: all
     * four are Strings, so a swap would still compile and would silently mix up the values.
     */
    public static class Builder {
        private String firstName;

        private String lastName;

        private String netbankId;

        private String professionType;

        public IMTSenderProfile build() {
            return new IMTSenderProfile(firstName, lastName, netbankId, professionType);
        }

        public Builder setFirstName(String firstName) {
            this.firstName = firstName;
            return this;
        }

        public Builder setLastName(String lastName) {
            this.lastName = lastName;
            return this;
        }

        public Builder setNetbankId(String netbankId) {
            this.netbankId = netbankId;
            return this;
        }

        public Builder setProfessionType(String professionType) {
            this.professionType = professionType;
            return this;
        }

    }

}
