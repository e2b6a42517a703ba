/*
 * Holds a customer's name parts, email, one phone number and mailing address. Values are either
 * passed to the constructor or mapped from a CustomerDetails by fromCustomerDetails, then read
 * through getters.
 */
package com.fenletra.netbank.domain;

import com.fenletra.helix.services.customer.dto.CustomerDetails;
import com.fenletra.helix.services.customer.dto.CustomerExtensionsKt;
import com.fenletra.helix.services.customer.dto.IndividualName;
import com.fenletra.helix.services.customer.dto.MailingAddress;
import com.fenletra.helix.services.customer.dto.Phone;

import java.io.Serializable;
import java.util.List;

public class Contact extends Model implements Serializable {
    private String mFullName;
    private String mTitle;
    private final String mFirstName;
    private final String mLastName;
    private String mMiddleName;
    private String mSuffix;
    private String mEmail;
    private String mMobile;
    /**
     * Serializing a Contact also writes this object, so its runtime class must be Serializable or
     * serialization fails.
     */
    private MailingAddress mMailingAddress;

    public Contact(String fullName, String title, String firstName, String lastName, String middleName, String suffix, String email, String mobile, MailingAddress mailingAddress) {
        super();
        this.mFullName = fullName;
        this.mTitle = title;
        this.mFirstName = firstName;
        this.mLastName = lastName;
        this.mMiddleName = middleName;
        this.mSuffix = suffix;
        this.mEmail = email;
        this.mMobile = mobile;
        this.mMailingAddress = mailingAddress;
    }

    /**
     * Returns null for null input. A missing IndividualName leaves title, first, middle and last
     * name and suffix null. The title comes from the salutation and the suffix from the suffix
     * title. The full name is taken from CustomerExtensionsKt.getFullName applied to the whole
     * details object.
     */
    public static Contact fromCustomerDetails(CustomerDetails customerDetails) {
        if (customerDetails == null) {
            return null;
        }

        IndividualName individualName = customerDetails.getIndividualName();
        List<Phone> phones = customerDetails.getPhones();
        // Keeps only the first phone's number, so two phones yield just the first. A null or empty
        // phone list gives null.
        String phoneNumber = phones != null && !phones.isEmpty() ? phones.get(0).getNumber() : null;

        return new Contact(
                CustomerExtensionsKt.getFullName(customerDetails),
                individualName != null ? individualName.getSalutation() : null,
                individualName != null ? individualName.getFirstName() : null,
                individualName != null ? individualName.getLastName() : null,
                individualName != null ? individualName.getMiddleName() : null,
                individualName != null ? individualName.getSuffixTitle() : null,
                customerDetails.getEmail(),
                phoneNumber,
                customerDetails.getMailingAddress());
    }

    public String getEmail() {
        return mEmail;
    }

    public String getFirstName() {
        return mFirstName;
    }

    public String getFullName() {
        return mFullName;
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

    public String getMobile() {
        return mMobile;
    }

    public String getSuffix() {
        return mSuffix;
    }

    public String getTitle() {
        return mTitle;
    }
}
