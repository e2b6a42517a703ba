package com.fenletra.netbank.business.findus.model;

import android.text.TextUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import timber.log.Timber;

/**
 * ATM location record, filled field by field through set(name, value) or the typed setters.
 */
@SuppressWarnings("PMD.TooManyFields")
public class ATMObject implements ModelLocationObject {
    public static final String ATM_TYPE_CBA = "CBA";
    public static final String ATM_TYPE_BW = "BW";

    @Retention(RetentionPolicy.SOURCE)
    private @interface AtmType {}

    /**
     * Parses date strings in the form day/month/year with 12-hour hours and an AM/PM marker, read
     * in English. It is one shared instance for every object of this class.
     */
    protected static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("dd/MM/yyyy hh:mm:ss aa", Locale.ENGLISH);

    String atmId;
    String atmLocation;
    String atmOperationStatus;
    int atmStatus;
    @AtmType
    String atmType;
    boolean audioEnabled;
    String building;
    boolean cardlessCash;
    public int count;
    String countryCode;
    Date deletedDate;
    double distance;
    boolean envelopeDeposit;
    boolean foreignLanguage;
    String fridayHour;
    boolean idmCash;
    boolean idmCheque;
    boolean idmCoin;
    double latitude;
    String level;
    double longitude;
    Date modifiedDate;
    String mondayHour;
    String postCode;
    String saturdayHour;
    String shop;
    boolean showOperationStatus;
    String siteName;
    String state;
    public String status;
    String street1;
    String suburb;
    String sundayHour;
    String thursdayHour;
    String tuesdayHour;
    String wednesdayHour;
    boolean wheelchair;

    /**
     * Returns the ATMs ID for this location.
     *
     * @return ATM ID.
     */
    public String getAtmId() {
        return atmId;
    }

    /**
     * Returns the current working status of the ATM.
     *
     * @return ATM status.
     */
    public int getAtmStatus() {
        return atmStatus;
    }

    /**
     * Returns the ATMs type for this location.
     *
     * @return ATM type.
     */
    @AtmType
    public String getAtmType() {
        return atmType;
    }

    /**
     * Returns the ATMs building for this location.
     *
     * @return ATM building.
     */
    public String getBuilding() {
        return building;
    }

    /**
     * Returns number of locations matching query parameters.
     *
     * @return Number of locations matching query parameters.
     */
    @Override
    public int getCount() {
        return count;
    }

    /**
     * Returns date ATM was deleted .
     *
     * @return ATM deleted date.
     */
    public Date getDeletedDate() {
        return deletedDate;
    }

    /**
     * Returns the distance from queried point.
     *
     * @return The distance from queried point.
     */
    public double getDistance() {
        return distance;
    }

    public String getFridayHour() {
        return fridayHour;
    }

    /**
     * Returns the latitude value for this location.
     *
     * @return Latitude value.
     */
    @Override
    public double getLatitude() {
        return latitude;
    }

    /**
     * Returns the ATMs level for this location.
     *
     * @return ATM level.
     */
    public String getLevel() {
        return level;
    }

    /**
     * Returns the longitude value for this location.
     *
     * @return Longitude value.
     */
    @Override
    public double getLongitude() {
        return longitude;
    }

    /**
     * Returns date ATM was last modified .
     *
     * @return ATM modified date.
     */
    public Date getModifiedDate() {
        return modifiedDate;
    }

    public String getMondayHour() {
        return mondayHour;
    }

    /**
     * Returns operating hours depending on current weekday.
     *
     * @return Operating hours as String.
     */
    public String getOperatingHours() {
        // Picks today's hours from the device calendar in its default time zone, then applies
        // rules by ATM type.
        String operatingHours;

        switch (Calendar.getInstance().get(Calendar.DAY_OF_WEEK)) {
            case Calendar.SUNDAY:
                operatingHours = getSundayHour();
                break;
            case Calendar.MONDAY:
                operatingHours = getMondayHour();
                break;
            case Calendar.TUESDAY:
                operatingHours = getTuesdayHour();
                break;
            case Calendar.WEDNESDAY:
                operatingHours = getWednesdayHour();
                break;
            case Calendar.THURSDAY:
                operatingHours = getThursdayHour();
                break;
            case Calendar.FRIDAY:
                operatingHours = getFridayHour();
                break;
            case Calendar.SATURDAY:
                operatingHours = getSaturdayHour();
                break;
            default:
                operatingHours = null;
        }

        // A CBA ATM with null or whitespace-only hours for today shows "Open 24 hours". A BW ATM
        // always shows null, even when hours are stored. Any other type returns the stored hours
        // unchanged.
        if ((operatingHours == null || operatingHours.trim().length() == 0) && ATM_TYPE_CBA.equalsIgnoreCase(getAtmType())) {
            // Show 24 hours if ATM type is CBA and no hours are given
            operatingHours = "Open 24 hours";
        } else if (ATM_TYPE_BW.equalsIgnoreCase(getAtmType())) {
            // Show nothing if ATM type is BW
            operatingHours = null;
        }

        return operatingHours;
    }

    /**
     * Returns the ATMs postcode for this location.
     *
     * @return ATM postcode.
     */
    public String getPostCode() {
        return postCode;
    }

    public String getSaturdayHour() {
        return saturdayHour;
    }

    /**
     * Returns the ATMs shop for this location.
     *
     * @return ATM shop.
     */
    public String getShop() {
        return shop;
    }

    /**
     * Returns the ATMs site name for this location.
     *
     * @return ATM site name.
     */
    public String getSiteName() {
        return siteName;
    }

    /**
     * Returns the ATMs state for this location.
     *
     * @return ATM state.
     */
    public String getState() {
        return state;
    }

    /**
     * Returns the status for this location.
     *
     * @return status The status for this location.
     */
    @Override
    public String getStatus() {
        return status;
    }

    /**
     * Returns the ATMs street1 for this location.
     *
     * @return ATM street1.
     */
    public String getStreet1() {
        return street1;
    }

    /**
     * Returns the ATMs street 2 (shop level building) for this location.
     *
     * @return ATM street 2 (shop level building).
     */
    public String getStreet2() {
        // Joins shop, level and building with single spaces and skips any that are null or empty.
        // For example, shop "Shop 3", no level and building "Tower A" give "Shop 3 Tower A". If
        // all three are empty, the result is "".
        StringBuilder sb = new StringBuilder();

        if (!TextUtils.isEmpty(shop)) {
            sb.append(shop);
        }

        if (!TextUtils.isEmpty(level)) {

            if (!TextUtils.isEmpty(sb)) {
                sb.append(" ");
            }

            sb.append(level);
        }

        if (!TextUtils.isEmpty(building)) {
            if (!TextUtils.isEmpty(sb)) {
                sb.append(" ");
            }

            sb.append(building);
        }

        return TextUtils.isEmpty(sb) ? "" : sb.toString();
    }

    /**
     * Returns the ATMs suburb for this location.
     *
     * @return ATM suburb.
     */
    public String getSuburb() {
        return suburb;
    }

    public String getSundayHour() {
        return sundayHour;
    }

    public String getThursdayHour() {
        return thursdayHour;
    }

    public String getTuesdayHour() {
        return tuesdayHour;
    }

    public String getWednesdayHour() {
        return wednesdayHour;
    }

    /**
     * Returns indicator whether ATM audio is enabled.
     *
     * @return ATM audio is enabled if true, false otherwise.
     */
    public boolean isAudioEnabled() {
        return audioEnabled;
    }

    /**
     * Returns indicator whether ATM has cardless cash.
     *
     * @return ATM has cardless cash if true, false otherwise.
     */
    public boolean isCardlessCash() {
        return cardlessCash;
    }

    /**
     * Returns indicator whether ATM has envelope deposit.
     *
     * @return true if ATM has envelope deposit, false otherwise.
     */
    public boolean isEnvelopeDeposit() {
        return envelopeDeposit;
    }

    /**
     * Returns indicator whether ATM has foreign language.
     *
     * @return true if ATM has foreign language, false otherwise.
     */
    public boolean isForeignLanguage() {
        return foreignLanguage;
    }

    /**
     * Returns indicator whether ATM has IDM cash.
     *
     * @return true if ATM has IDM cash, false otherwise.
     */
    public boolean isIdmCash() {
        return idmCash;
    }

    /**
     * Returns indicator whether ATM has IDM cheque.
     *
     * @return true if ATM has IDM cheque, false otherwise.
     */
    public boolean isIdmCheque() {
        return idmCheque;
    }

    /**
     * Returns indicator whether ATM has IDM coin.
     *
     * @return true if ATM has IDM coin, false otherwise.
     */
    public boolean isIdmCoin() {
        return idmCoin;
    }

    /**
     * Returns indicator whether ATM has wheelchair operation capabilities.
     *
     * @return true if ATM has wheelchair, false otherwise.
     */
    public boolean isWheelchair() {
        return wheelchair;
    }

    /**
     * Sets a field by name through reflection and converts the text to the field's type. Only
     * fields declared on the runtime class are found. Field types not listed below are left
     * unchanged.
     */
    @Override
    public void set(String field, String propertyValue) {
        try {
            // An unknown name, a bad number or date, or a null value for a parsed type is caught
            // below and only logged, so the field keeps its earlier value.
            Field f = getClass().getDeclaredField(field);
            Class<?> fieldType = f.getType();
            if (fieldType.equals(String.class)) {
                f.set(this, propertyValue);
            } else if (fieldType.equals(boolean.class)) {
                // Boolean.valueOf gives true only for "true", in any letter case. Every other
                // value, including null, gives false.
                f.setBoolean(this, Boolean.valueOf(propertyValue));
            } else if (fieldType.equals(Date.class)) {
                // An empty date string leaves the field as it was instead of clearing it.
                if (!propertyValue.isEmpty()) {
                    // The parsed time is stored as a java.sql.Date holding the same millisecond
                    // value.
                    Date date = new java.sql.Date(DATE_FORMAT.parse(propertyValue).getTime());
                    f.set(this, date);
                }
            } else if (fieldType.equals(double.class)) {
                f.setDouble(this, Double.valueOf(propertyValue));
            } else if (fieldType.equals(long.class)) {
                f.setLong(this, Long.valueOf(propertyValue));
            } else if (fieldType.equals(int.class)) {
                f.setInt(this, Integer.valueOf(propertyValue));
            }
        } catch (Exception e) {
            // Every failure is logged with this message, including parse errors on fields that do
            // exist.
            Timber.d("Field not found: %s", field);
        }
    }

    /**
     * Sets atm id for this location
     *
     * @param atmId The atm id for this location
     */
    public void setAtmId(String atmId) {
        this.atmId = atmId;
    }

    /**
     * Sets the current working status of the ATM.
     *
     * @param atmStatus The atm status for this location
     */
    public void setAtmStatus(int atmStatus) {
        this.atmStatus = atmStatus;
    }

    /**
     * Sets the ATM type for this location
     *
     * @param atmType The atm type for this location
     */
    public void setAtmType(@AtmType String atmType) {
        this.atmType = atmType;
    }

    /**
     * Sets if the ATM has audio enabled.
     *
     * @param audioEnabled The atm audio enabled for this location
     */
    public void setAudioEnabled(boolean audioEnabled) {
        this.audioEnabled = audioEnabled;
    }

    /**
     * Sets the building word for this location
     *
     * @param building The building word for this location
     */
    public void setBuilding(String building) {
        this.building = building;
    }

    /**
     * Sets if the ATM has cardless cash enabled.
     *
     * @param cardlessCash The atm cardlessCash for this location
     */
    public void setCardlessCash(boolean cardlessCash) {
        this.cardlessCash = cardlessCash;
    }

    /**
     * Sets number of locations matching query parameters.
     *
     * @param count Number of locations matching query parameters.
     */
    @Override
    public void setCount(int count) {
        this.count = count;
    }

    /**
     * Sets date ATM was deleted .
     *
     * @param deletedDate ATM deleted date
     */
    public void setDeletedDate(Date deletedDate) {
        this.deletedDate = deletedDate;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    /**
     * Sets if the ATM has envelope deposit enabled.
     *
     * @param envelopeDeposit The atm envelopeDeposit for this location
     */
    public void setEnvelopeDeposit(boolean envelopeDeposit) {
        this.envelopeDeposit = envelopeDeposit;
    }

    /**
     * Sets if the ATM has foreign language enabled.
     *
     * @param foreignLanguage The atm foreignLanguage for this location
     */
    public void setForeignLanguage(boolean foreignLanguage) {
        this.foreignLanguage = foreignLanguage;
    }

    /**
     * Sets friday hours
     *
     * @param fridayHour The friday hours for this location
     */
    public void setFridayHour(String fridayHour) {
        this.fridayHour = fridayHour;
    }

    /**
     * Sets if the ATM has idmCash value enabled.
     *
     * @param idmCash The atm idmCash for this location
     */
    public void setIdmCash(boolean idmCash) {
        this.idmCash = idmCash;
    }

    /**
     * Sets if the ATM has idmCheque value enabled.
     *
     * @param idmCheque The atm idmCheque for this location
     */
    public void setIdmCheque(boolean idmCheque) {
        this.idmCheque = idmCheque;
    }

    /**
     * Sets if the ATM has idmCoin value enabled.
     *
     * @param idmCoin The atm idmCoin for this location
     */
    public void setIdmCoin(boolean idmCoin) {
        this.idmCoin = idmCoin;
    }

    /**
     * Sets latitude for this location
     *
     * @param latitude The latitude for this location
     */
    @Override
    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    /**
     * Sets level
     *
     * @param level The level for this location
     */
    public void setLevel(String level) {
        this.level = level;
    }

    /**
     * Sets longitude for this location
     *
     * @param longitude The longitude for this location
     */
    @Override
    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    /**
     * Sets date ATM was last modified .
     *
     * @param modifiedDate ATM modified date
     */
    public void setModifiedDate(Date modifiedDate) {
        this.modifiedDate = modifiedDate;
    }

    /**
     * Sets monday hours
     *
     * @param mondayHour The mondayHour for this location
     */
    public void setMondayHour(String mondayHour) {
        this.mondayHour = mondayHour;
    }

    /**
     * Sets postCode for this location
     *
     * @param postCode The postCode for this location
     */
    public void setPostCode(String postCode) {
        this.postCode = postCode;
    }

    /**
     * Sets saturdayHour
     *
     * @param saturdayHour The saturdayHour for this location
     */
    public void setSaturdayHour(String saturdayHour) {
        this.saturdayHour = saturdayHour;
    }

    /**
     * Sets shop for this location
     *
     * @param shop The shop for this location
     */
    public void setShop(String shop) {
        this.shop = shop;
    }

    /**
     * Sets siteName for this location
     *
     * @param siteName The siteName for this location
     */
    public void setSiteName(String siteName) {
        this.siteName = siteName;
    }

    /**
     * Sets state for this location
     *
     * @param state The state for this location
     */
    public void setState(String state) {
        this.state = state;
    }

    /**
     * Sets the status for this location.
     *
     * @param status The status for this location
     */
    @Override
    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Sets street1 for this location
     *
     * @param street1 The street1 for this location
     */
    public void setStreet1(String street1) {
        this.street1 = street1;
    }

    /**
     * Sets suburb for this location
     *
     * @param suburb The suburb for this location
     */
    public void setSuburb(String suburb) {
        this.suburb = suburb;
    }

    /**
     * Sets sunday hours
     *
     * @param sundayHour The sunday hours for this location
     */
    public void setSundayHour(String sundayHour) {
        this.sundayHour = sundayHour;
    }

    /**
     * Sets thursday hours
     *
     * @param thursdayHour The thursdayHour for this location
     */
    public void setThursdayHour(String thursdayHour) {
        this.thursdayHour = thursdayHour;
    }

    /**
     * Sets tuesday hours
     *
     * @param tuesdayHour The tuesdayHour for this location
     */
    public void setTuesdayHour(String tuesdayHour) {
        this.tuesdayHour = tuesdayHour;
    }

    /**
     * Sets wednesday hours
     *
     * @param wednesdayHour The wednesdayHour for this location
     */
    public void setWednesdayHour(String wednesdayHour) {
        this.wednesdayHour = wednesdayHour;
    }

    /**
     * Sets wheelchair for this location
     *
     * @param wheelchair The wheelchair for this location
     */
    public void setWheelchair(boolean wheelchair) {
        this.wheelchair = wheelchair;
    }
}
