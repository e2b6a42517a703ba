/*
 * Holds the values entered on a travel form: departure and return dates, each kept both as a
 * formatted date string and as a millisecond string, the chosen countries, a contact address, an
 * edit-mode flag, and eligibility with its account. The date setters check order through
 * isReturnDateSetValid. If the return date is not strictly after departure, they replace it with
 * the departure value. getValue and setFieldValueByTag map page positions and view tags onto
 * fields. The Parcelable methods carry only the two date strings, the country list, the contact
 * address and the edit-mode flag.
 */
package com.fenletra.netbank.feature.travel.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenletra.helix.services.travel.Country;
import com.fenletra.netbank.business.Format;
import com.fenletra.netbank.domain.Account;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import timber.log.Timber;

public class TravelSummaryData implements Parcelable {
    private String mDepartureDate;
    private String mReturnDate;
    /**
     * May be null, after setCountryList(null) or after unparcelling a null marker;
     * isDestinationSelected and getSelectedCountries check for null, while clear and
     * getCountryListString do not.
     */
    private List<Country> mCountryList;
    private String mContactAddress;
    private Boolean mIsInEditMode;
    private Boolean mIsEligibleForTI = false;
    private Account mEligibleAccount;
    /**
     * Number of country names getCountryListString shows before it cuts off with "...".
     */
    private final Integer MAX_COUNTRIES_TO_SHOW = 5;
    /**
     * Millisecond values are kept as strings and are not written to the parcel, so instances from
     * the Parcel or four-argument constructor have both as null.
     */
    private String mReturnDateMillis;
    private String mDepartDateMillis;

    /**
     * Both "today" values are captured once, when the instance is created, so clear() resets to
     * the creation day rather than the day it is called.
     */
    private final String TODAYMILLIS = String.valueOf(Calendar.getInstance().getTimeInMillis());
    /**
     * Uses the same format isReturnDateSetValid parses, so the default dates compare without a
     * ParseException.
     */
    private final String TODAY = Format.RECEIPT_DATE_MONTH_NAME_NO_TIME_FORMAT.format(
        Calendar.getInstance().getTime());

    /**
     * Positions 1 to 4 are the cases getValue answers; any other position gives "".
     */
    private final int TRAVEL_PAGE_DEPARTURE_DATE_POSITION = 1;

    private final int TRAVEL_PAGE_RETURN_DATE_POSITION = 2;

    private final int TRAVEL_PAGE_DESTINATIONS_POSITION = 3;

    private final int TRAVEL_PAGE_CONTACT_POSITION = 4;

    /**
     * Starts both dates at today and the contact at a single space, the same placeholder
     * getContactAddress returns for an empty address.
     */
    public TravelSummaryData(Boolean isEligibleForTI) {
        mDepartureDate = TODAY;
        mReturnDate = TODAY;
        mReturnDateMillis = TODAYMILLIS;
        mDepartDateMillis = TODAYMILLIS;
        mCountryList = new ArrayList<>();
        mContactAddress = " ";
        mIsInEditMode = false;
        mIsEligibleForTI = isEligibleForTI;
    }

    /**
     * Leaves both millisecond strings null and eligibility at its field default of false; the list
     * is stored as passed in, so later changes to it show here.
     */
    public TravelSummaryData(String mDepartureDate, String mReturnDate,
        List<Country> mCountryList, String mContactAddress) {
        this.mDepartureDate = mDepartureDate;
        this.mReturnDate = mReturnDate;
        this.mCountryList = mCountryList;
        this.mContactAddress = mContactAddress;
        this.mIsInEditMode = false;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them: departure, return, marker byte,
     * the list only if the marker is 1, contact, then edit-mode byte; eligibility, account and
     * millis are not read.
     */
    protected TravelSummaryData(Parcel in) {
        mDepartureDate = in.readString();
        mReturnDate = in.readString();
        if (in.readByte() == 0x01) {
            mCountryList = new ArrayList<Country>();
            in.readList(mCountryList, String.class.getClassLoader());
        } else {
            mCountryList = null;
        }
        mContactAddress = in.readString();
        mIsInEditMode = in.readByte() != 0x00;
    }

    /**
     * True only when both strings parse and departure is strictly before return. Equal dates or a
     * ParseException give false, which makes the setters below fall back to the departure value.
     */
    private boolean isReturnDateSetValid() {
        try {
            return Format.RECEIPT_DATE_MONTH_NAME_NO_TIME_FORMAT.parse(mDepartureDate).before(
                Format.RECEIPT_DATE_MONTH_NAME_NO_TIME_FORMAT.parse(mReturnDate));

        } catch (ParseException e) {
            Timber.w("ParseException when parsing DepartureDate");
            return false;
        }
    }

    /**
     * Needs a non-null country list; the list is emptied in place, so a caller holding the same
     * list sees it cleared.
     */
    public void clear() {
        mCountryList.clear();
        mDepartureDate = TODAY;
        mReturnDate = TODAY;
        // Empty here, but getContactAddress still reports it as " ".
        mContactAddress = "";
        mReturnDateMillis = TODAYMILLIS;
        mDepartDateMillis = TODAYMILLIS;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Counterpart of setContactAddress: the empty string stored internally is shown as the
     * single-space placeholder.
     */
    public String getContactAddress() {
        if (mContactAddress.isEmpty()) {
            return " ";
        }

        return mContactAddress;
    }

    public List<Country> getCountryList() {
        return mCountryList;
    }

    /**
     * Names are joined with ", ". On the fifth name it returns at once with "..." appended, so six
     * countries A to F give "A, B, C, D, E...", and exactly five also end in "...".
     */
    public String getCountryListString() {
        StringBuilder csv = new StringBuilder();
        Integer count = 0;

        for (Country country : mCountryList) {
            csv.append(country.countryName);
            count++;

            if (count == MAX_COUNTRIES_TO_SHOW) {
                return csv.append("...").toString();
            }

            // Add comma separation
            csv.append(", ");
        }

        // Remove the trailing comma
        if (csv.length() > 0) {
            // Deletes the character two from the end, which is the final comma; the trailing space
            // stays, so ["A", "B"] yields "A, B ".
            csv.deleteCharAt(csv.length() - 2);
        }

        return csv.toString();
    }

    public String getDepartDateMillis() {
        return mDepartDateMillis;
    }

    public String getDepartureDate() {
        return mDepartureDate;
    }

    public Account getEligibleAccount() {
        return mEligibleAccount;
    }

    public Boolean getIsEligibleForTI() {
        return mIsEligibleForTI;
    }

    public Boolean getIsInEditMode() {
        return this.mIsInEditMode;
    }

    public String getReturnDate() {
        return mReturnDate;
    }

    public String getReturnDateMillis() {
        return mReturnDateMillis;
    }

    /**
     * Returns null for a null or empty list rather than an empty array; otherwise gives the names
     * in list order.
     */
    public String[] getSelectedCountries() {
        String[] countriesToArray;
        if (mCountryList == null || mCountryList.size() == 0) {
            countriesToArray = null;
        } else {
            countriesToArray = new String[mCountryList.size()];
            int count = 0;

            for (Country country : mCountryList) {
                countriesToArray[count] = country.countryName;
                count++;
            }
        }

        return countriesToArray;
    }

    public String getValue(int position) {
        switch (position) {
            case TRAVEL_PAGE_DEPARTURE_DATE_POSITION: {
                return this.mDepartureDate;
            }
            case TRAVEL_PAGE_RETURN_DATE_POSITION: {
                return this.mReturnDate;
            }
            case TRAVEL_PAGE_DESTINATIONS_POSITION: {
                return getCountryListString();
            }
            case TRAVEL_PAGE_CONTACT_POSITION: {
                return this.mContactAddress;
            }
            default: {
                return "";
            }
        }
    }

    /**
     * Boxed Boolean, but never null: false for a null or empty list.
     */
    public Boolean isDestinationSelected() {
        return mCountryList != null && !mCountryList.isEmpty();
    }

    /**
     * A single space, the display placeholder, is stored as an empty string; a null argument
     * throws from equals.
     */
    public void setContactAddress(String contactAddress) {
        mContactAddress = contactAddress.equals(" ") ? "" : contactAddress;
    }

    public void setCountryList(List<Country> countryList) {
        this.mCountryList = countryList;
    }

    /**
     * Order is still judged from the formatted date strings, not the millis; when those strings
     * are out of order or unparsable, the return millis are set to the new departure millis.
     */
    public void setDepartDateMillis(String departDateMillis) {
        this.mDepartDateMillis = departDateMillis;
        if (!isReturnDateSetValid()) {
            this.mReturnDateMillis = departDateMillis;
        }
    }

    /**
     * Moving departure onto or past the current return date drags the return date to the same
     * value.
     */
    public void setDepartureDate(String departureDate) {
        this.mDepartureDate = departureDate;
        if (!isReturnDateSetValid()) {
            this.mReturnDate = mDepartureDate;
        }
    }

    public void setEligibleAccount(Account account) {
        this.mEligibleAccount = account;
    }

    /**
     * Only these three tags are handled; any other tag is ignored, and destinations cannot be set
     * this way.
     */
    public void setFieldValueByTag(String value, String tag) {
        switch (tag) {
            case "TravelDeparture": {
                setDepartureDate(value);
                break;
            }
            case "TravelReturn": {
                setReturnDate(value);
                break;
            }
            case "TravelContact": {
                setContactAddress(value);
                break;
            }
        }
    }

    public void setIsInEditMode(Boolean isInEditMode) {
        this.mIsInEditMode = isInEditMode;
    }

    public void setReturnDate(String returnDate) {
        this.mReturnDate = returnDate;
        if (!isReturnDateSetValid()) {
            this.mReturnDate = mDepartureDate;
        }
    }

    /**
     * Uses the same string-based check as setReturnDate, so whether the new return millis are kept
     * depends only on the formatted dates, not on this argument.
     */
    public void setReturnDatemillis(String returnDate) {
        this.mReturnDateMillis = returnDate;
        if (!isReturnDateSetValid()) {
            this.mReturnDateMillis = mDepartDateMillis;
        }
    }

    /**
     * The marker byte lets the Parcel constructor tell a null list from an empty one; a null
     * edit-mode flag is written as false.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mDepartureDate);
        dest.writeString(mReturnDate);
        if (mCountryList == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(mCountryList);
        }
        dest.writeString(mContactAddress);
        dest.writeByte((byte) (Boolean.TRUE.equals(mIsInEditMode) ? 0x01 : 0x00));
    }

    /**
     * Required by Parcelable; delegates to the protected Parcel constructor, so field order there
     * must match writeToParcel.
     */
    public static final Parcelable.Creator<TravelSummaryData> CREATOR =
        new Parcelable.Creator<TravelSummaryData>() {
        @Override
        public TravelSummaryData createFromParcel(Parcel in) {
            return new TravelSummaryData(in);
        }

        @Override
        public TravelSummaryData[] newArray(int size) {
            return new TravelSummaryData[size];
        }
    };
}
