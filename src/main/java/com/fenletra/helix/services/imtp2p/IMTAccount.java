/*
 * Holds one bank account's details as twenty immutable strings that Gson reads and writes under
 * the JSON keys in each @SerializedName, and that Java serialization can store because the class
 * is Serializable. In code, an instance is made from the nested Builder: callers chain its
 * setters, then build() hands the builder to the public constructor. The constructor copies every
 * field out through the builder's static package-private getters. A field never set on the builder
 * stays null in the account, and later setter calls on the same builder change only the next
 * build().
 */
package com.fenletra.helix.services.imtp2p;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Fields are public and final, so readers use them directly rather than through getters, and the
 * compiler makes the constructor assign each one exactly once.
 */
public class IMTAccount implements Serializable {

    @SuppressWarnings("unused")
    @SerializedName("accountName")
    public final String accountName;

    @SuppressWarnings("unused")
    @SerializedName("accountNumber")
    public final String accountNumber;

    @SuppressWarnings("unused")
    @SerializedName("accountType")
    public final String accountType;

    @SuppressWarnings("unused")
    @SerializedName("bankIdentifierTypeCode")
    public final String bankIdentifierTypeCode;

    @SuppressWarnings("unused")
    @SerializedName("bankIdentifierTypeId")
    public final String bankIdentifierTypeId;

    @SuppressWarnings("unused")
    @SerializedName("bankIdentifierTypeName")
    public final String bankIdentifierTypeName;

    @SuppressWarnings("unused")
    @SerializedName("bankName")
    public final String bankName;

    @SuppressWarnings("unused")
    @SerializedName("beneficiaryId")
    public final String beneficiaryId;

    @SuppressWarnings("unused")
    @SerializedName("branchAddress")
    public final String branchAddress;

    @SuppressWarnings("unused")
    @SerializedName("branchAddressPostCode")
    public final String branchAddressPostCode;

    @SuppressWarnings("unused")
    @SerializedName("branchCity")
    public final String branchCity;

    @SuppressWarnings("unused")
    @SerializedName("branchCountryCode")
    public final String branchCountryCode;

    @SuppressWarnings("unused")
    @SerializedName("branchId")
    public final String branchId;

    @SuppressWarnings("unused")
    @SerializedName("branchIdentifierValue")
    public final String branchIdentifierValue;

    @SuppressWarnings("unused")
    @SerializedName("branchLocation")
    public final String branchLocation;

    @SuppressWarnings("unused")
    @SerializedName("branchName")
    public final String branchName;

    @SuppressWarnings("unused")
    @SerializedName("bsb")
    public final String bsb;

    @SuppressWarnings("unused")
    @SerializedName("iban")
    public final String iban;

    /**
     * The JSON key is "sortCode" while the Java field is sortcode; the annotation keeps the
     * camel-case key, and the Builder and toString use the lower-case Java name.
     */
    @SuppressWarnings("unused")
    @SerializedName("sortCode")
    public final String sortcode;

    @SuppressWarnings("unused")
    @SerializedName("swiftBic")
    public final String swiftBic;

    /**
     * Copies the builder's current values one by one, so a null builder throws
     * NullPointerException on the first getter call, and values set on the builder afterwards do
     * not reach this account. The assignments are independent, so their order carries no meaning;
     * adding a field means adding its builder field, its getter and a line here.
     */
    public IMTAccount(Builder builder) {
        this.bsb = Builder.getBsb(builder);
        this.accountNumber = Builder.getAccountNumber(builder);
        this.accountName = Builder.getAccountName(builder);
        this.bankName = Builder.getBankName(builder);
        this.iban = Builder.getIban(builder);
        this.sortcode = Builder.getSortcode(builder);
        this.swiftBic = Builder.getSwiftBic(builder);
        this.accountType = Builder.getAccountType(builder);
        this.bankIdentifierTypeId = Builder.getBankIdentifierTypeId(builder);
        this.bankIdentifierTypeCode = Builder.getBankIdentifierTypeCode(builder);
        this.bankIdentifierTypeName = Builder.getBankIdentifierTypeName(builder);
        this.branchIdentifierValue = Builder.getBranchIdentifierValue(builder);
        this.branchId = Builder.getBranchId(builder);
        this.branchName = Builder.getBranchName(builder);
        this.branchCity = Builder.getBranchCity(builder);
        this.branchLocation = Builder.getBranchLocation(builder);
        this.branchCountryCode = Builder.getBranchCountryCode(builder);
        this.beneficiaryId = Builder.getBeneficiaryId(builder);
        this.branchAddress = Builder.getBranchAddress(builder);
        this.branchAddressPostCode = Builder.getBranchAddressPostCode(builder);
    }

    /**
     * Prints only six of the twenty fields: bsb, accountNumber, bankName, iban, sortcode and
     * swiftBic. Branch, beneficiary, account name and type, and bank identifier fields are left
     * out, and a null value prints as the text null inside the quotes, for example iban='null'.
     */
    @Override
    public String toString() {
        return "IMTAccount{bsb='" + bsb
                + "', accountNumber='" + accountNumber
                + "', bankName='" + bankName
                + "', iban='" + iban
                + "', sortcode='" + sortcode
                + "', swiftBic='" + swiftBic + "'}";
    }

    /**
     * Mutable, unsynchronized collector for the account fields in which every field starts null. A
     * setter may be called any number of times and the last value wins; setters do no checking, so
     * empty or null strings pass straight into the account.
     */
    public static class Builder {
        private String accountName;

        private String accountNumber;

        private String accountType;

        private String bankIdentifierTypeCode;

        private String bankIdentifierTypeId;

        private String bankIdentifierTypeName;

        private String bankName;

        private String beneficiaryId;

        private String branchAddress;

        private String branchAddressPostCode;

        private String branchCity;

        private String branchCountryCode;

        private String branchId;

        private String branchIdentifierValue;

        private String branchLocation;

        private String branchName;

        private String bsb;

        private String iban;

        private String sortcode;

        private String swiftBic;

        /**
         * Package-private static readers that the IMTAccount constructor uses to pull each private
         * field; code outside this package cannot call them.
         */
        static String getAccountName(Builder builder) {
            return builder.accountName;
        }

        static String getAccountNumber(Builder builder) {
            return builder.accountNumber;
        }

        static String getAccountType(Builder builder) {
            return builder.accountType;
        }

        static String getBankIdentifierTypeCode(Builder builder) {
            return builder.bankIdentifierTypeCode;
        }

        static String getBankIdentifierTypeId(Builder builder) {
            return builder.bankIdentifierTypeId;
        }

        static String getBankIdentifierTypeName(Builder builder) {
            return builder.bankIdentifierTypeName;
        }

        static String getBankName(Builder builder) {
            return builder.bankName;
        }

        static String getBeneficiaryId(Builder builder) {
            return builder.beneficiaryId;
        }

        static String getBranchAddress(Builder builder) {
            return builder.branchAddress;
        }

        static String getBranchAddressPostCode(Builder builder) {
            return builder.branchAddressPostCode;
        }

        static String getBranchCity(Builder builder) {
            return builder.branchCity;
        }

        static String getBranchCountryCode(Builder builder) {
            return builder.branchCountryCode;
        }

        static String getBranchId(Builder builder) {
            return builder.branchId;
        }

        static String getBranchIdentifierValue(Builder builder) {
            return builder.branchIdentifierValue;
        }

        static String getBranchLocation(Builder builder) {
            return builder.branchLocation;
        }

        static String getBranchName(Builder builder) {
            return builder.branchName;
        }

        static String getBsb(Builder builder) {
            return builder.bsb;
        }

        static String getIban(Builder builder) {
            return builder.iban;
        }

        static String getSortcode(Builder builder) {
            return builder.sortcode;
        }

        static String getSwiftBic(Builder builder) {
            return builder.swiftBic;
        }

        /**
         * Each call returns a new account holding a snapshot of the builder's current fields, so
         * one builder can produce several accounts. For example, build(), then setIban, then
         * build() again yields two accounts that differ only in iban.
         */
        public IMTAccount build() {
            return new IMTAccount(this);
        }

        /**
         * Each setter stores its argument unchanged and returns this, so calls chain as new
         * Builder().setBankName(...).setIban(...).build().
         */
        @SuppressWarnings("unused")
        public Builder setAccountName(String accountName) {
            this.accountName = accountName;
            return this;
        }

        @SuppressWarnings("unused")
        public Builder setAccountNumber(String accountNumber) {
            this.accountNumber = accountNumber;
            return this;
        }

        @SuppressWarnings("unused")
        public Builder setAccountType(String accountType) {
            this.accountType = accountType;
            return this;
        }

        @SuppressWarnings("unused")
        public Builder setBankIdentifierTypeCode(String bankIdentifierTypeCode) {
            this.bankIdentifierTypeCode = bankIdentifierTypeCode;
            return this;
        }

        @SuppressWarnings("unused")
        public Builder setBankIdentifierTypeId(String bankIdentifierTypeId) {
            this.bankIdentifierTypeId = bankIdentifierTypeId;
            return this;
        }

        @SuppressWarnings("unused")
        public Builder setBankIdentifierTypeName(String bankIdentifierTypeName) {
            this.bankIdentifierTypeName = bankIdentifierTypeName;
            return this;
        }

        @SuppressWarnings("unused")
        public Builder setBankName(String bankName) {
            this.bankName = bankName;
            return this;
        }

        @SuppressWarnings("unused")
        public Builder setBeneficiaryId(String beneficiaryId) {
            this.beneficiaryId = beneficiaryId;
            return this;
        }

        @SuppressWarnings("unused")
        public Builder setBranchAddress(String branchAddress) {
            this.branchAddress = branchAddress;
            return this;
        }

        @SuppressWarnings("unused")
        public Builder setBranchAddressPostCode(String branchAddressPostCode) {
            this.branchAddressPostCode = branchAddressPostCode;
            return this;
        }

        @SuppressWarnings("unused")
        public Builder setBranchCity(String branchCity) {
            this.branchCity = branchCity;
            return this;
        }

        @SuppressWarnings("unused")
        public Builder setBranchCountryCode(String branchCountryCode) {
            this.branchCountryCode = branchCountryCode;
            return this;
        }

        @SuppressWarnings("unused")
        public Builder setBranchId(String branchId) {
            this.branchId = branchId;
            return this;
        }

        @SuppressWarnings("unused")
        public Builder setBranchIdentifierValue(String branchIdentifierValue) {
            this.branchIdentifierValue = branchIdentifierValue;
            return this;
        }

        @SuppressWarnings("unused")
        public Builder setBranchLocation(String branchLocation) {
            this.branchLocation = branchLocation;
            return this;
        }

        @SuppressWarnings("unused")
        public Builder setBranchName(String branchName) {
            this.branchName = branchName;
            return this;
        }

        @SuppressWarnings("unused")
        public Builder setBsb(String bsb) {
            this.bsb = bsb;
            return this;
        }

        @SuppressWarnings("unused")
        public Builder setIban(String iban) {
            this.iban = iban;
            return this;
        }

        /**
         * Fills the field that Gson writes under the key "sortCode".
         */
        @SuppressWarnings("unused")
        public Builder setSortcode(String sortcode) {
            this.sortcode = sortcode;
            return this;
        }

        @SuppressWarnings("unused")
        public Builder setSwiftBic(String swiftBic) {
            this.swiftBic = swiftBic;
            return this;
        }
    }
}
