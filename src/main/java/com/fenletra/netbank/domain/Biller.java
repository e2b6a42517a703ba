/*
 * Holds one saved bill payee and the label shown for it. A biller can be filled by Gson using the
 * annotated JSON names, built by one of the constructors or the nested Builder, copied from
 * another biller, or read from a Parcel. Every constructor except the no-argument one ends by
 * calling updateHeader, which derives billerHeaderName from nickName or billerName. compareTo
 * sorts on that header, so the header must be set before sorting. writeToParcel and the Parcel
 * constructor share one field order and must change together; the header is never parcelled and is
 * rebuilt on read.
 */
package com.fenletra.netbank.domain;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenletra.helix.services.dto.Message;
import com.fenletra.netbank.utils.StringUtils;

import java.util.ArrayList;

public class Biller extends Model implements Parcelable, Comparable<Biller> {
    /**
     * Display and sort key, set only by updateHeader or by direct assignment, so on an instance
     * made with the no-argument constructor it stays null until one of those happens.
     */
    public String billerHeaderName;

    /**
     * Starts as an empty list, but the full and three-argument constructors overwrite it with
     * whatever they receive, including null. The copy constructor shares the original's list
     * object instead of copying it.
     */
    public ArrayList<Message> messages = new ArrayList<>();

    public String utilityId;

    public String billerCode;

    public String billerName;

    public String nickName;

    public String customerReferenceNumber;

    /**
     * Gson reads this from either the isVariableCRN or the isVariableCrn key and writes it as
     * isVariableCRN.
     */
    @SerializedName(alternate = "isVariableCrn", value = "isVariableCRN")
    public boolean isVariableCRN;

    /**
     * Also accepted from the billPayViewIndicator key; output uses bPayViewIndicator.
     */
    @SerializedName(alternate = "billPayViewIndicator", value = "bPayViewIndicator")
    public boolean bPayViewIndicator;

    /**
     * Also accepted from the billPayViewRegistrationNumber key.
     */
    @SerializedName(alternate = "billPayViewRegistrationNumber", value = "bPayViewRegistrationNumber")
    public String bPayViewRegistrationNumber;

    public String contactType;

    public String payeeId;

    public String companyCode;

    public String oldCrn;

    public boolean isRegisteredToBPayView;

    public boolean isHighRiskBiller;

    public boolean isUnsafeActionDetected;

    public String formattedCustomerReferenceNo;

    /**
     * Of the constructors, only the Parcel one sets this flag, so a biller that is copied, built
     * or made with explicit arguments has it false.
     */
    @SerializedName("isbPayViewAvailableForBiller")
    public boolean isBPayViewAvailableForBiller;

    /**
     * Leaves every field at its default and skips updateHeader, so compareTo fails until the
     * header is set.
     */
    public Biller() {
    }

    /**
     * Orders billers by header ignoring case, so "alpha" sorts before "Beta". A null header on
     * either biller throws NullPointerException.
     */
    @Override
    public int compareTo(Biller biller) {
        return this.billerHeaderName.compareToIgnoreCase(biller.billerHeaderName);
    }

    /**
     * billerName comes first here but third in the full constructor, and this call moves it into
     * place. Every other field is null or false, and messages ends up null rather than an empty
     * list.
     */
    public Biller(String billerName, String billerCode, String customerReferenceNumber) {
        this(null, billerCode, billerName, null, customerReferenceNumber, false, false, null, null, null, null, null,
                false, false, false, null, null);
    }

    /**
     * Assigns each argument to its field, then derives the header. isBPayViewAvailableForBiller is
     * not a parameter and stays false.
     */
    public Biller(String utilityId, String billerCode, String billerName, String nickName,
            String customerReferenceNumber, boolean isVariableCRN, boolean bPayViewIndicator,
            String bPayViewRegistrationNumber, String contactType, String payeeId, String companyCode, String oldCrn,
            boolean isRegisteredToBPayView, boolean isHighRiskBiller, boolean isUnsafeActionDetected,
            ArrayList<Message> messages, String formattedCustomerReferenceNo) {
        this.utilityId = utilityId;
        this.billerCode = billerCode;
        this.billerName = billerName;
        this.nickName = nickName;
        this.customerReferenceNumber = customerReferenceNumber;
        this.isVariableCRN = isVariableCRN;
        this.bPayViewIndicator = bPayViewIndicator;
        this.bPayViewRegistrationNumber = bPayViewRegistrationNumber;
        this.contactType = contactType;
        this.payeeId = payeeId;
        this.companyCode = companyCode;
        this.oldCrn = oldCrn;
        this.isRegisteredToBPayView = isRegisteredToBPayView;
        this.isHighRiskBiller = isHighRiskBiller;
        this.isUnsafeActionDetected = isUnsafeActionDetected;
        this.messages = messages;
        this.formattedCustomerReferenceNo = formattedCustomerReferenceNo;
        updateHeader();
    }

    /**
     * Copies every field except isBPayViewAvailableForBiller, then recomputes the header. Both
     * billers hold the same messages list, so adding a message to one changes the other.
     */
    public Biller(Biller oldBiller) {

        this.utilityId = oldBiller.utilityId;
        this.billerCode = oldBiller.billerCode;
        this.billerName = oldBiller.billerName;
        this.nickName = oldBiller.nickName;
        this.customerReferenceNumber = oldBiller.customerReferenceNumber;
        this.isVariableCRN = oldBiller.isVariableCRN;
        this.bPayViewIndicator = oldBiller.bPayViewIndicator;
        this.bPayViewRegistrationNumber = oldBiller.bPayViewRegistrationNumber;
        this.contactType = oldBiller.contactType;
        this.payeeId = oldBiller.payeeId;
        this.companyCode = oldBiller.companyCode;
        this.oldCrn = oldBiller.oldCrn;
        this.isRegisteredToBPayView = oldBiller.isRegisteredToBPayView;
        this.isHighRiskBiller = oldBiller.isHighRiskBiller;
        this.isUnsafeActionDetected = oldBiller.isUnsafeActionDetected;
        this.messages = oldBiller.messages;
        this.formattedCustomerReferenceNo = oldBiller.formattedCustomerReferenceNo;

        updateHeader();
    }

    /**
     * Takes the Builder's values, including its messages list object itself, then derives the
     * header.
     */
    public Biller(Builder builder) {
        this.utilityId = builder.utilityId;
        this.billerCode = builder.billerCode;
        this.billerName = builder.billerName;
        this.nickName = builder.nickName;
        this.customerReferenceNumber = builder.customerReferenceNumber;
        this.isVariableCRN = builder.isVariableCRN;
        this.bPayViewIndicator = builder.bPayViewIndicator;
        this.bPayViewRegistrationNumber = builder.bPayViewRegistrationNumber;
        this.contactType = builder.contactType;
        this.payeeId = builder.payeeId;
        this.companyCode = builder.companyCode;
        this.oldCrn = builder.oldCrn;
        this.isRegisteredToBPayView = builder.isRegisteredToBPayView;
        this.isHighRiskBiller = builder.isHighRiskBiller;
        this.isUnsafeActionDetected = builder.isUnsafeActionDetected;
        this.messages = builder.messages;
        this.formattedCustomerReferenceNo = builder.formattedCustomerReferenceNo;
        updateHeader();
    }

    /**
     * Uses nickName unless StringUtils.isEmpty reports it empty, and otherwise billerName. For
     * example, nickName "Home power" with billerName "City Energy" gives "Home power", and an
     * empty nickName gives "City Energy". Call this again after changing either name, because the
     * header does not follow them on its own.
     */
    public void updateHeader() {
        if (StringUtils.isEmpty(nickName)) {
            billerHeaderName = billerName;
        } else {
            billerHeaderName = nickName;
        }
    }

    /**
     * Chained setters each return this. Unset strings stay null, booleans stay false, and messages
     * stays an empty list. Each build() result shares the Builder's messages list.
     */
    public static final class Builder {
        private String utilityId;
        private String billerCode;
        private String billerName;
        private String nickName;
        private String customerReferenceNumber;
        private boolean isVariableCRN;
        private boolean bPayViewIndicator;
        private String bPayViewRegistrationNumber;
        private String contactType;
        private String payeeId;
        private String companyCode;
        private String oldCrn;
        private boolean isRegisteredToBPayView;
        private boolean isHighRiskBiller;
        private boolean isUnsafeActionDetected;
        private ArrayList<Message> messages = new ArrayList<>();
        private String formattedCustomerReferenceNo;

        public Builder() {
        }

        public Biller build() {
            return new Biller(this);
        }

        public Builder setUtilityId(String utilityId) {
            this.utilityId = utilityId;
            return this;
        }

        public Builder setBillerCode(String billerCode) {
            this.billerCode = billerCode;
            return this;
        }

        public Builder setBillerName(String billerName) {
            this.billerName = billerName;
            return this;
        }

        public Builder setNickName(String nickName) {
            this.nickName = nickName;
            return this;
        }

        public Builder setCustomerReferenceNumber(String customerReferenceNumber) {
            this.customerReferenceNumber = customerReferenceNumber;
            return this;
        }

        public Builder setIsVariableCRN(boolean isVariableCRN) {
            this.isVariableCRN = isVariableCRN;
            return this;
        }

        public Builder setBPayViewIndicator(boolean bPayViewIndicator) {
            this.bPayViewIndicator = bPayViewIndicator;
            return this;
        }

        public Builder setBPayViewRegistrationNumber(String bPayViewRegistrationNumber) {
            this.bPayViewRegistrationNumber = bPayViewRegistrationNumber;
            return this;
        }

        public Builder setContactType(String contactType) {
            this.contactType = contactType;
            return this;
        }

        public Builder setPayeeId(String payeeId) {
            this.payeeId = payeeId;
            return this;
        }

        public Builder setCompanyCode(String companyCode) {
            this.companyCode = companyCode;
            return this;
        }

        public Builder setOldCrn(String oldCrn) {
            this.oldCrn = oldCrn;
            return this;
        }

        public Builder setIsRegisteredToBPayView(boolean isRegisteredToBPayView) {
            this.isRegisteredToBPayView = isRegisteredToBPayView;
            return this;
        }

        public Builder setIsHighRiskBiller(boolean isHighRiskBiller) {
            this.isHighRiskBiller = isHighRiskBiller;
            return this;
        }

        public Builder setIsUnsafeActionDetected(boolean isUnsafeActionDetected) {
            this.isUnsafeActionDetected = isUnsafeActionDetected;
            return this;
        }

        public Builder setMessages(ArrayList<Message> messages) {
            this.messages = messages;
            return this;
        }

        public Builder setFormattedCustomerReferenceNo(String formattedCustomerReferenceNo) {
            this.formattedCustomerReferenceNo = formattedCustomerReferenceNo;
            return this;
        }
    }


    /**
     * Reads fields in exactly the order writeToParcel writes them, and a boolean is true only for
     * byte 1. nickName and billerName are read before updateHeader rebuilds the header that the
     * parcel does not carry.
     */
    public Biller(Parcel in) {
        utilityId = in.readString();
        billerCode = in.readString();
        billerName = in.readString();
        nickName = in.readString();
        customerReferenceNumber = in.readString();
        isVariableCRN = in.readByte() == 1;
        bPayViewIndicator = in.readByte() == 1;
        bPayViewRegistrationNumber = in.readString();
        contactType = in.readString();
        payeeId = in.readString();
        companyCode = in.readString();
        oldCrn = in.readString();
        isRegisteredToBPayView = in.readByte() == 1;
        isHighRiskBiller = in.readByte() == 1;
        isUnsafeActionDetected = in.readByte() == 1;
        messages = in.readArrayList(null);
        formattedCustomerReferenceNo = in.readString();
        isBPayViewAvailableForBiller = in.readByte() == 1;
        updateHeader();
    }

    /**
     * Lets Android rebuild billers from a Parcel through the Parcel constructor.
     */
    public static final Creator<Biller> CREATOR = new Creator<Biller>() {
        @Override
        public Biller createFromParcel(Parcel in) {
            return new Biller(in);
        }

        @Override
        public Biller[] newArray(int size) {
            return new Biller[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes booleans as 1 or 0, in the order the Parcel constructor reads. Adding, removing or
     * moving one write without the matching read shifts every later field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(utilityId);
        dest.writeString(billerCode);
        dest.writeString(billerName);
        dest.writeString(nickName);
        dest.writeString(customerReferenceNumber);
        dest.writeByte((byte) (isVariableCRN ? 1 : 0));
        dest.writeByte((byte) (bPayViewIndicator ? 1 : 0));
        dest.writeString(bPayViewRegistrationNumber);
        dest.writeString(contactType);
        dest.writeString(payeeId);
        dest.writeString(companyCode);
        dest.writeString(oldCrn);
        dest.writeByte((byte) (isRegisteredToBPayView ? 1 : 0));
        dest.writeByte((byte) (isHighRiskBiller ? 1 : 0));
        dest.writeByte((byte) (isUnsafeActionDetected ? 1 : 0));
        dest.writeList(messages);
        dest.writeString(formattedCustomerReferenceNo);
        dest.writeByte((byte) (isBPayViewAvailableForBiller ? 1 : 0));
    }
}
