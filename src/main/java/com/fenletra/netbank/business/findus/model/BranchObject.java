package com.fenletra.netbank.business.findus.model;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import timber.log.Timber;

/**
 * Branch location record, filled field by field through set(name, value) or the typed setters. The
 * saturday and sunday trading flags are derived in their open-time setters.
 */
@SuppressWarnings({"PMD.TooManyMethods", "PMD.TooManyFields"})
public class BranchObject implements ModelLocationObject {

    // Marker text used in open-time fields to mean the branch is closed that day.
    public static final String CLOSED = "Closed";
    // Parses date strings in the form day/month/year with 12-hour hours and an AM/PM marker, read
    // in English. It is one shared instance for every object of this class.
    protected static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("dd/MM/yyyy hh:mm:ss aa", Locale.ENGLISH);

    boolean agribusinessSpecialist;
    boolean branchActiveStatus;
    String branchName;
    String bsb;
    boolean businessBanker;
    boolean changeMachine;
    boolean coinCountMachine;
    public int count;
    String countryCode;
    Date createdDate;
    boolean depositMachine;
    private double distance;
    String email;
    String fax;
    boolean financialPlanner;
    boolean foreignCash;
    boolean foreignExchange;
    String fridayCloseTime;
    String fridayLunchCloseTime;
    String fridayLunchOpenTime;
    String fridayOpenTime;
    String hoursComment;
    String imagePath;
    String languages;
    double latitude;
    double longitude;
    Date modifiedDate;
    String mondayCloseTime;
    String mondayLunchCloseTime;
    String mondayLunchOpenTime;
    String mondayOpenTime;
    boolean netbankAccess;
    String nightSafe;
    String phone;
    String postCode;
    String saturdayCloseTime;
    String saturdayOpenTime;
    boolean saturdayTrading;
    String serviceName;
    String state;
    public String status;
    String std;
    String street1;
    String street2;
    String suburb;
    String sundayCloseTime;
    String sundayOpenTime;
    boolean sundayTrading;
    String thursdayCloseTime;
    String thursdayLunchCloseTime;
    String thursdayLunchOpenTime;
    String thursdayOpenTime;
    String tuesdayCloseTime;
    String tuesdayLunchCloseTime;
    String tuesdayLunchOpenTime;
    String tuesdayOpenTime;
    String wednesdayCloseTime;
    String wednesdayLunchCloseTime;
    String wednesdayLunchOpenTime;
    String wednesdayOpenTime;
    boolean weekendTrading;

    /**
     * Returns the branch name for this location.
     *
     * @return Branch name.
     */
    public String getBranchName() {
        return branchName;
    }

    /**
     * Returns the BSB number for this location.
     *
     * @return BSB number.
     */
    public String getBsb() {
        return bsb;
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
     * Returns created date for this location.
     *
     * @return Created date for this location.
     */
    public Date getCreatedDate() {
        return createdDate;
    }

    /**
     * Returns the distance from queried point.
     *
     * @return The distance from queried point.
     */
    public double getDistance() {
        return distance;
    }

    /**
     * Returns friday's close time.
     *
     * @return Friday's close time.
     */
    public String getFridayCloseTime() {
        return fridayCloseTime;
    }

    /**
     * Returns friday's opening time.
     *
     * @return Friday's opening time.
     */
    public String getFridayOpenTime() {
        return fridayOpenTime;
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
     * Returns the longitude value for this location.
     *
     * @return Longitude value.
     */
    @Override
    public double getLongitude() {
        return longitude;
    }

    /**
     * Returns modified date for this location.
     *
     * @return Modified date for this location.
     */
    public Date getModifiedDate() {
        return modifiedDate;
    }

    /**
     * Returns monday's close time.
     *
     * @return Monday's close time.
     */
    public String getMondayCloseTime() {
        return mondayCloseTime;
    }

    /**
     * Returns monday's opening time.
     *
     * @return Monday's opening time.
     */
    public String getMondayOpenTime() {
        return mondayOpenTime;
    }

    /**
     * Returns operating hours depending on current weekday.
     *
     * @return Operating hours as String.
     */
    public String getOperatingHours() {
        // Builds today's hours from the device calendar as open and close times joined by " - ".
        // For example, "9:30am" and "4:00pm" give "9:30am - 4:00pm".
        String operatingHours;

        switch (Calendar.getInstance().get(Calendar.DAY_OF_WEEK)) {
            case Calendar.SUNDAY:
                operatingHours = getSundayOpenTime() + " - " + getSundayCloseTime();
                break;
            case Calendar.MONDAY:
                operatingHours = getMondayOpenTime() + " - " + getMondayCloseTime();
                break;
            case Calendar.TUESDAY:
                operatingHours = getTuesdayOpenTime() + " - " + getTuesdayCloseTime();
                break;
            case Calendar.WEDNESDAY:
                operatingHours = getWednesdayOpenTime() + " - " + getWednesdayCloseTime();
                break;
            case Calendar.THURSDAY:
                operatingHours = getThursdayOpenTime() + " - " + getThursdayCloseTime();
                break;
            case Calendar.FRIDAY:
                operatingHours = getFridayOpenTime() + " - " + getFridayCloseTime();
                break;
            case Calendar.SATURDAY:
                operatingHours = getSaturdayOpenTime() + " - " + getSaturdayCloseTime();
                break;
            default:
                operatingHours = null;
        }

        // When both the open and close times are the closed marker, the single CLOSED label is
        // returned. Otherwise the built string is returned.
        return operatingHours.equals(CLOSED + " - " + CLOSED) ? CLOSED : operatingHours;
    }

    /**
     * Returns the branch post code for this location.
     *
     * @return Branch post code.
     */
    public String getPostCode() {
        return postCode;
    }

    /**
     * Returns saturday's close time.
     *
     * @return Saturday's close time.
     */
    public String getSaturdayCloseTime() {
        return saturdayCloseTime;
    }

    /**
     * Returns saturday's opening time.
     *
     * @return Saturday's opening time.
     */
    public String getSaturdayOpenTime() {
        return saturdayOpenTime;
    }

    /**
     * Returns the branch state for this location.
     *
     * @return Branch state.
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
     * Returns the branch street1 for this location.
     *
     * @return Branch street1.
     */
    public String getStreet1() {
        return street1;
    }

    /**
     * Returns the branch street2 for this location.
     *
     * @return Branch street2.
     */
    public String getStreet2() {
        return street2;
    }

    /**
     * Returns the branch suburb for this location.
     *
     * @return Branch suburb.
     */
    public String getSuburb() {
        return suburb;
    }

    /**
     * Returns sunday's close time.
     *
     * @return Sunday's close time.
     */
    public String getSundayCloseTime() {
        return sundayCloseTime;
    }

    /**
     * Returns sunday's opening time.
     *
     * @return Sunday's opening time.
     */
    public String getSundayOpenTime() {
        return sundayOpenTime;
    }

    /**
     * Returns thursday's close time.
     *
     * @return Thursday's close time.
     */
    public String getThursdayCloseTime() {
        return thursdayCloseTime;
    }

    /**
     * Returns thursday's opening time.
     *
     * @return Thursday's opening time.
     */
    public String getThursdayOpenTime() {
        return thursdayOpenTime;
    }

    /**
     * Returns tuesday's close time.
     *
     * @return Tuesday's close time.
     */
    public String getTuesdayCloseTime() {
        return tuesdayCloseTime;
    }

    /**
     * Returns tuesday's opening time.
     *
     * @return Tuesday's opening time.
     */
    public String getTuesdayOpenTime() {
        return tuesdayOpenTime;
    }

    /**
     * Returns wednesday's close time.
     *
     * @return Wednesday's close time.
     */
    public String getWednesdayCloseTime() {
        return wednesdayCloseTime;
    }

    /**
     * Returns wednesday's opening time.
     *
     * @return Wednesday's opening time.
     */
    public String getWednesdayOpenTime() {
        return wednesdayOpenTime;
    }

    /**
     * Returns indicator of branch active status.
     *
     * @return true if branch is active, false otherwise.
     */
    public boolean isBranchActiveStatus() {
        return branchActiveStatus;
    }

    /**
     * Returns indicator whether business banker is available.
     *
     * @return true if business banker is available, false otherwise.
     */
    public boolean isBusinessBanker() {
        return businessBanker;
    }

    /**
     * Returns indicator whether change machine is available.
     *
     * @return true if change machine is available, false otherwise.
     */
    public boolean isChangeMachine() {
        return changeMachine;
    }

    /**
     * Returns indicator whether coin count machine is available.
     *
     * @return true if coin count machine is available, false otherwise.
     */
    public boolean isCoinCountMachine() {
        return coinCountMachine;
    }

    /**
     * Returns indicator whether deposit machine is available.
     *
     * @return true if deposit machine is available, false otherwise.
     */
    public boolean isDepositMachine() {
        return depositMachine;
    }

    /**
     * Returns indicator whether financial planner is available.
     *
     * @return true if financial planner is available, false otherwise.
     */
    public boolean isFinancialPlanner() {
        return financialPlanner;
    }

    /**
     * Returns indicator whether foreign cash is available.
     *
     * @return true if foreign cash is available, false otherwise.
     */
    public boolean isForeignCash() {
        return foreignCash;
    }

    /**
     * Returns indicator whether foreign exchange is available.
     *
     * @return true if foreign exchange is available, false otherwise.
     */
    public boolean isForeignExchange() {
        return foreignExchange;
    }

    /**
     * Returns indicator whether netbank access is available.
     *
     * @return true if netbank access is available, false otherwise.
     */
    public boolean isNetbankAccess() {
        return netbankAccess;
    }

    /**
     * Returns indicator of branch saturday trading status.
     *
     * @return true if branch operates on saturday, false otherwise.
     */
    public boolean isSaturdayTrading() {
        return saturdayTrading;
    }

    /**
     * Returns indicator of branch sunday trading status.
     *
     * @return true if branch operates on sunday, false otherwise.
     */
    public boolean isSundayTrading() {
        return sundayTrading;
    }

    /**
     * Returns indicator of branch weekend trading status.
     *
     * @return true if branch operates on weekends, false otherwise.
     */
    public boolean isWeekendTrading() {
        return weekendTrading;
    }

    // Sets a field by name through reflection and converts the text to the field's type. Only
    // fields declared on the runtime class are found. This path writes the field directly, so
    // setting saturdayOpenTime or sundayOpenTime here does not update the matching trading flag.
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
     * Sets the active status of the branch.
     *
     * @param branchActiveStatus The active status of the branch.
     */
    public void setBranchActiveStatus(boolean branchActiveStatus) {
        this.branchActiveStatus = branchActiveStatus;
    }

    /**
     * Sets the branch name for this location.
     *
     * @param branchName The branch name for this location.
     */
    public void setBranchName(String branchName) {
        this.branchName = branchName;
    }

    /**
     * Sets the BSB for this location.
     *
     * @param bsb The BSB for this location.
     */
    public void setBsb(String bsb) {
        this.bsb = bsb;
    }

    /**
     * Sets indicator whether business banker is available.
     *
     * @param businessBanker Indicator business banker is available.
     */
    public void setBusinessBanker(boolean businessBanker) {
        this.businessBanker = businessBanker;
    }

    /**
     * Sets indicator whether change machine is available.
     *
     * @param changeMachine Indicator change machine is available.
     */
    public void setChangeMachine(boolean changeMachine) {
        this.changeMachine = changeMachine;
    }

    /**
     * Sets indicator whether coin count machine is available.
     *
     * @param coinCountMachine Indicator coin count machine is available.
     */
    public void setCoinCountMachine(boolean coinCountMachine) {
        this.coinCountMachine = coinCountMachine;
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
     * Sets created date for this location.
     *
     * @param createdDate Create date of this location.
     */
    public void setCreatedDate(Date createdDate) {
        this.createdDate = createdDate;
    }

    /**
     * Sets indicator whether deposit machine is available.
     *
     * @param depositMachine Indicator deposit machine is available.
     */
    public void setDepositMachine(boolean depositMachine) {
        this.depositMachine = depositMachine;
    }

    /**
     * Sets the distance from the current location.
     *
     * @param distance Distance from the current location.
     */
    public void setDistance(double distance) {
        this.distance = distance;
    }

    /**
     * Sets indicator whether financial planner is available.
     *
     * @param financialPlanner Indicator financial planner is available.
     */
    public void setFinancialPlanner(boolean financialPlanner) {
        this.financialPlanner = financialPlanner;
    }

    /**
     * Sets indicator whether foreign cash is available.
     *
     * @param foreignCash Indicator foreign cash is available.
     */
    public void setForeignCash(boolean foreignCash) {
        this.foreignCash = foreignCash;
    }

    /**
     * Sets indicator whether foreign exchange is available.
     *
     * @param foreignExchange Indicator foreign exchange is available.
     */
    public void setForeignExchange(boolean foreignExchange) {
        this.foreignExchange = foreignExchange;
    }

    /**
     * Sets friday's close time.
     *
     * @param fridayCloseTime Friday's close time.
     */
    public void setFridayCloseTime(String fridayCloseTime) {
        this.fridayCloseTime = fridayCloseTime;
    }

    /**
     * Sets friday's open time.
     *
     * @param fridayOpenTime Friday's open time.
     */
    public void setFridayOpenTime(String fridayOpenTime) {
        this.fridayOpenTime = fridayOpenTime;
    }

    /**
     * Sets the latitude for this location.
     *
     * @param latitude The latitude for this location.
     */
    @Override
    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    /**
     * Sets the longitude for this location.
     *
     * @param longitude The longitude for this location.
     */
    @Override
    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    /**
     * Sets modified date for this location.
     *
     * @param modifiedDate modified date of this location.
     */
    public void setModifiedDate(Date modifiedDate) {
        this.modifiedDate = modifiedDate;
    }

    /**
     * Sets monday's close time.
     *
     * @param mondayCloseTime Monday's close time.
     */
    public void setMondayCloseTime(String mondayCloseTime) {
        this.mondayCloseTime = mondayCloseTime;
    }

    /**
     * Sets monday's open time.
     *
     * @param mondayOpenTime Monday's open time.
     */
    public void setMondayOpenTime(String mondayOpenTime) {
        this.mondayOpenTime = mondayOpenTime;
    }

    /**
     * Sets indicator whether netbank access is available.
     *
     * @param netbankAccess Indicator netbank access is available.
     */
    public void setNetbankAccess(boolean netbankAccess) {
        this.netbankAccess = netbankAccess;
    }

    /**
     * Sets the post code for this location.
     *
     * @param postCode The post code for this location.
     */
    public void setPostCode(String postCode) {
        this.postCode = postCode;
    }

    /**
     * Sets saturday's close time.
     *
     * @param saturdayCloseTime Saturday's close time.
     */
    public void setSaturdayCloseTime(String saturdayCloseTime) {
        this.saturdayCloseTime = saturdayCloseTime;
    }

    /**
     * Sets saturday's open time.
     *
     * @param saturdayOpenTime Saturday's open time.
     */
    public void setSaturdayOpenTime(String saturdayOpenTime) {
        // Calling this setter also overwrites saturdayTrading, so any value set on that flag
        // earlier is replaced.
        this.saturdayOpenTime = saturdayOpenTime;

        /**
         * The branch has saturday trading if the saturday open time is not null, not blank and does not equal "Closed"
         **/
        saturdayTrading = saturdayOpenTime != null && !saturdayOpenTime.isBlank()
                && !saturdayOpenTime.equals(CLOSED);
    }

    /**
     * Sets the state for this location.
     *
     * @param state The state for this location.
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
     * Sets the street 1 for this location.
     *
     * @param street1 The street 1 for this location.
     */
    public void setStreet1(String street1) {
        this.street1 = street1;
    }

    /**
     * Sets the street 2 for this location.
     *
     * @param street2 The street 2 for this location.
     */
    public void setStreet2(String street2) {
        this.street2 = street2;
    }

    /**
     * Sets the suburb for this location.
     *
     * @param suburb The suburb for this location.
     */
    public void setSuburb(String suburb) {
        this.suburb = suburb;
    }

    /**
     * Sets sunday's close time.
     *
     * @param sundayCloseTime Sunday's close time.
     */
    public void setSundayCloseTime(String sundayCloseTime) {
        this.sundayCloseTime = sundayCloseTime;
    }

    /**
     * Sets sunday's open time.
     *
     * @param sundayOpenTime Sunday's open time.
     */
    public void setSundayOpenTime(String sundayOpenTime) {
        // Calling this setter also overwrites sundayTrading, so any value set on that flag earlier
        // is replaced.
        this.sundayOpenTime = sundayOpenTime;

        /**
         * The branch has sunday trading if the sunday open time is not null, not blank and does not equal "Closed"
         **/
        sundayTrading = sundayOpenTime != null && !sundayOpenTime.isBlank()
                && !sundayOpenTime.equals(CLOSED);
    }

    /**
     * Sets indicator of branch thursday close time.
     *
     * @param thursdayCloseTime Indicator of branch thursday close time.
     */
    public void setThursdayCloseTime(String thursdayCloseTime) {
        this.thursdayCloseTime = thursdayCloseTime;
    }

    /**
     * Sets thursday's open time.
     *
     * @param thursdayOpenTime Thursday's open time.
     */
    public void setThursdayOpenTime(String thursdayOpenTime) {
        this.thursdayOpenTime = thursdayOpenTime;
    }

    /**
     * Sets tuesday's close time.
     *
     * @param tuesdayCloseTime Tuesday's close time.
     */
    public void setTuesdayCloseTime(String tuesdayCloseTime) {
        this.tuesdayCloseTime = tuesdayCloseTime;
    }

    /**
     * Sets tuesday's open time.
     *
     * @param tuesdayOpenTime Tuesday's open time.
     */
    public void setTuesdayOpenTime(String tuesdayOpenTime) {
        this.tuesdayOpenTime = tuesdayOpenTime;
    }

    /**
     * Sets wednesday's close time.
     *
     * @param wednesdayCloseTime Wednesday's close time.
     */
    public void setWednesdayCloseTime(String wednesdayCloseTime) {
        this.wednesdayCloseTime = wednesdayCloseTime;
    }

    /**
     * Sets wednesday's open time.
     *
     * @param wednesdayOpenTime Wednesday's open time.
     */
    public void setWednesdayOpenTime(String wednesdayOpenTime) {
        this.wednesdayOpenTime = wednesdayOpenTime;
    }

    /**
     * Sets whether branch operates on weekends.
     *
     * @param weekendTrading Weekend trading indicator.
     */
    public void setWeekendTrading(boolean weekendTrading) {
        // Stored as given. It is not derived from the saturday or sunday trading flags.
        this.weekendTrading = weekendTrading;
    }
}
