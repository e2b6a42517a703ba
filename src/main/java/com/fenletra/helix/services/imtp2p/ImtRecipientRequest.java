/*
 * Body of the getRecipients lookup: an alias id, its type and a country code. The constructor
 * reads the Builder's private fields through package-private static getters. aliasType starts as
 * "Phone", and the other two start as null. Passing a null builder throws NullPointerException at
 * the first getter.
 */
package com.fenletra.helix.services.imtp2p;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ImtRecipientRequest implements Serializable {

    @SerializedName("aliasId")
    public final String aliasId;

    @SerializedName("aliasType")
    public final String aliasType;

    @SerializedName("countryCode")
    public final String countryCode;

    public ImtRecipientRequest(ImtRecipientRequest.Builder builder) {
        aliasId = ImtRecipientRequest.Builder.getAliasId(builder);
        aliasType = ImtRecipientRequest.Builder.getAliasType(builder);
        countryCode = ImtRecipientRequest.Builder.getCountryCode(builder);
    }

    public static class Builder {

        private String aliasId;
        /**
         * The default stays unless aliasType() is called; calling it with null replaces the
         * default with null.
         */
        private String aliasType = "Phone";
        private String countryCode;

        public Builder aliasId(String aliasId) {

            this.aliasId = aliasId;
            return this;
        }

        public Builder aliasType(String aliasType) {

            this.aliasType = aliasType;
            return this;
        }

        static String getAliasId(Builder builder) {
            return builder.aliasId;
        }

        static String getAliasType(Builder builder) {
            return builder.aliasType;
        }

        static String getCountryCode(Builder builder) {
            return builder.countryCode;
        }

        public Builder countryCode(String countryCode) {

            this.countryCode = countryCode;
            return this;
        }

        public ImtRecipientRequest build() {
            return new ImtRecipientRequest(this);
        }

    }
}
