/*
 * Holds a person's contact details, built by chaining the nested Builder's setters and calling
 * build(), which passes all ten values by position to the constructor. Only cifId, firstName,
 * lastName and phone (the mMobile field) carry @SerializedName; for the other fields Gson uses the
 * Java field name, such as mEmail. Two getters derive values: getFullName falls back to first plus
 * last name, and getInternationalMobile adds a leading plus sign.
 */
package com.fenletra.helix.services.imtp2p;

import com.google.gson.annotations.SerializedName;

import android.text.TextUtils;

import com.fenletra.helix.services.customer.dto.MailingAddress;

import java.io.Serializable;

public class IMTContact implements Serializable {

    @SerializedName("cifId")
    private String cifId;

    private String mEmail;

    @SerializedName("firstName")
    private final String mFirstName;

    private String mFullName;

    @SerializedName("lastName")
    private final String mLastName;

    private MailingAddress mMailingAddress;

    private String mMiddleName;

    @SerializedName("phone")
    private String mMobile;

    private String mSuffix;

    private String mTitle;

    public IMTContact(String firstName, String lastName, String cifId, String fullName,
            String title, String middleName, String suffix, String email, String mobile, MailingAddress mailingAddress) {
        this.mFirstName = firstName;
        this.mLastName = lastName;
        this.cifId = cifId;
        this.mFullName = fullName;
        this.mTitle = title;
        this.mMiddleName = middleName;
        this.mSuffix = suffix;
        this.mEmail = email;
        this.mMobile = mobile;
        this.mMailingAddress = mailingAddress;
    }

    public String getCifId() {
        return cifId;
    }

    public String getEmail() {
        return mEmail;
    }

    public String getFirstName() {
        return mFirstName;
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so either one triggers the fallback. A full name
     * of a single space is not empty and is returned as is.
     */
    public String getFullName() {
        if (!TextUtils.isEmpty(mFullName)) {
            return mFullName;
        }
        // No full name given: join first and last name
        return String.format("%1$s %2$s", mFirstName, mLastName);
    }

    /**
     * Returns the number unchanged if it holds a plus sign anywhere, and otherwise prefixes one,
     * e.g. "61400111222" becomes "+61400111222". The mobile must be non-null, because contains is
     * called on it directly.
     */
    public String getInternationalMobile() {
        return mMobile.contains("+") ? mMobile : String.format("+%s", mMobile);
    }

    public String getLastName() {
        return mLastName;
    }

    public MailingAddress getMailingAddress() {
        return mMailingAddress;
    }

    public String getMiddleName() {
        return mMiddleName;
    }

    public String getSuffix() {
        return mSuffix;
    }

    public String getTitle() {
        return mTitle;
    }

    @Override
    public String toString() {
        return "IMTContact{mFirstName='" + mFirstName
                + "', mLastName='" + mLastName + "'"
                + ", mMobile='" + mMobile + "'"
                + ", cifId='" + cifId + "'"
                + ", mFullName='" + mFullName + '\''
                + ", mTitle='" + mTitle + '\''
                + ", mMiddleName='" + mMiddleName + '\''
                + ", mSuffix='" + mSuffix + '\''
                + ", mEmail='" + mEmail + '\''
                + ", mMailingAddress=" + mMailingAddress
                + '}';
    }

    /**
     * Every field starts null and the setters store values without checking; the last call to a
     * setter wins.
     */
    public static class Builder {
        private String mCifId;
        private String mEmail;
        private String mFirstName;
        private String mFullName;
        private String mLastName;
        private MailingAddress mMailingAddress;
        private String mMiddleName;
        private String mMobile;
        private String mSuffix;
        private String mTitle;

        public Builder() {
        }

        /**
         * Arguments follow the constructor's parameter order, not the field order here. Nine of
         * them are Strings, so swapping two still compiles; keep the positions matched when adding
         * a field.
         */
        public IMTContact build() {
            return new IMTContact(mFirstName, mLastName, mCifId, mFullName, mTitle, mMiddleName, mSuffix, mEmail, mMobile, mMailingAddress);
        }

        public Builder setCifId(String cifId) {
            mCifId = cifId;
            return this;
        }

        public Builder setEmail(String email) {
            mEmail = email;
            return this;
        }

        public Builder setFirstName(final String firstName) {
            mFirstName = firstName;
            return this;
        }

        public Builder setFullName(String fullName) {
            mFullName = fullName;
            return this;
        }

        public Builder setLastName(final String lastName) {
            mLastName = lastName;
            return this;
        }

        public Builder setMailingAddress(MailingAddress mailingAddress) {
            mMailingAddress = mailingAddress;
            return this;
        }

        public Builder setMiddleName(String middleName) {
            mMiddleName = middleName;
            return this;
        }

        public Builder setMobile(String mobile) {
            mMobile = mobile;
            return this;
        }

        public Builder setSuffix(String suffix) {
            mSuffix = suffix;
            return this;
        }

        public Builder setTitle(String title) {
            mTitle = title;
            return this;
        }
    }
}
