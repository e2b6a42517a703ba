/*
 * Stores a payee or beneficiary account as nine string fields, each marked @Expose for Gson. It
 * implements Parcelable so an account can be passed through an Android Parcel. The Parcel
 * constructor and writeToParcel must handle the fields in exactly the same order. A shared
 * comparator orders accounts by beneficiary name, ignoring case.
 */
package com.fenletra.netbank.feature.payments.model;

import com.google.gson.annotations.Expose;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Comparator;

public class Account implements Parcelable
{
    /**
     * The comparator is stateless, so one shared instance can serve every sort.
     */
    public static final AccountNameComparator ACCOUNT_NAME_COMPARATOR = new AccountNameComparator();

    @Expose
    public String beneficiaryId;

    @Expose
    public String beneficiaryName;

    @Expose
    public String bsb;

    @Expose
    public String accountNumber;

    @Expose
    public String productType;

    @Expose
    public String financialInstitutionType;

    @Expose
    public String contactType;

    @Expose
    public String payeeId;

    @Expose
    public String companyCode;

    public static class AccountNameComparator implements Comparator<Account>
    {
        @Override
        public int compare(Account a1, Account a2)
        {
            // Both accounts need a non-null beneficiaryName. Comparing "Smith" with "adams"
            // returns a positive number, so "adams" sorts first.
            return a1.beneficiaryName.compareToIgnoreCase(a2.beneficiaryName);
        }
    }

    /**
     * Leaves every field null.
     */
    public Account()
    {
    }

    /**
     * The nine reads must follow writeToParcel's order exactly, from beneficiaryId to companyCode.
     * Swapping any two lines would silently swap those two values.
     */
    protected Account(Parcel in)
    {
        beneficiaryId = in.readString();
        beneficiaryName = in.readString();
        bsb = in.readString();
        accountNumber = in.readString();
        productType = in.readString();
        financialInstitutionType = in.readString();
        contactType = in.readString();
        payeeId = in.readString();
        companyCode = in.readString();
    }

    public static final Creator<Account> CREATOR = new Creator<Account>() {
        @Override
        public Account createFromParcel(Parcel in) {
            return new Account(in);
        }

        @Override
        public Account[] newArray(int size) {
            return new Account[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because the account holds no file descriptors, only strings.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(beneficiaryId);
        dest.writeString(beneficiaryName);
        dest.writeString(bsb);
        dest.writeString(accountNumber);
        dest.writeString(productType);
        dest.writeString(financialInstitutionType);
        dest.writeString(contactType);
        dest.writeString(payeeId);
        dest.writeString(companyCode);
    }
}
