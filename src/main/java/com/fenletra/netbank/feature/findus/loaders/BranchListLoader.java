/*
 * Loads the active branches that lie inside a map's visible region from the find-us content
 * provider, narrowed by boolean filter preferences read from DataStorage. loadInBackground turns
 * the region's two corners into min/max bounds. It builds a SQL selection whose ? placeholders are
 * filled in the same order as the selectionArguments list, then hands a cursor already on its
 * first row to getBranches, which copies each row into a BranchObject. The static maps relate
 * preference keys to provider column names and to display labels. Each start of the loader forces
 * a new query.
 */
package com.fenletra.netbank.feature.findus.loaders;

import android.content.AsyncTaskLoader;
import android.content.Context;
import android.database.Cursor;

import com.fenletra.netbank.business.findus.model.BranchObject;
import com.fenletra.netbank.business.findus.model.ModelLocationObject;
import com.fenletra.netbank.data.FindUsDataContract;
import com.fenletra.storage.DataStorage;
import com.google.android.gms.maps.model.VisibleRegion;

import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

public class BranchListLoader
        extends AsyncTaskLoader<List<? extends ModelLocationObject>> {

  /**
   * Keys read from DataStorage in loadInBackground; each read defaults to false, so a filter
   * applies only when its stored value is true.
   */
  public static final String PREF_KEY_DEPOSIT_MACHINE = "pref_key_deposit_machine";
  public static final String PREF_KEY_CHANGE_MACHINE = "pref_key_change_machine";
  public static final String PREF_KEY_FOREIGN_EXCHANGE = "pref_key_foreign_exchange";
  public static final String PREF_KEY_COIN_COUNTER = "pref_key_coin_counter";
  public static final String PREF_KEY_FOREIGN_CASH = "pref_key_foreign_cash";
  public static final String PREF_KEY_FINANCIAL_PLANNER = "pref_key_financial_planner";
  public static final String PREF_KEY_BUSINESS_BANKER = "pref_key_business_banker";
  public static final String PREF_KEY_NETBANK = "pref_key_netbank";
  /**
   * Private, yet still read as a filter in loadInBackground and listed in keyToColumn.
   */
  private static final String PREF_KEY_WEEKEND_TRADING = "pref_key_weekend_trading";
  public static final String PREF_KEY_SATURDAY_TRADING = "pref_key_saturday_trading";

  public static final String PREF_KEY_SUNDAY_TRADING = "pref_key_sunday_trading";
  /**
   * These labels are the values of servicesToProperty and facilitiesToProperty.
   */
  private static final String A_FINANCIAL_PLANNER = "A financial planner";
  private static final String BUSINESS_BANKER = "Business banker";
  private static final String NET_BANK_KIOSK = "NetBank kiosk";
  private static final String FOREIGN_CASH = "Foreign cash";
  private static final String COIN_COUNT_MACHINE = "Coin count machine";
  private static final String CHANGE_MACHINE = "Change machine";
  private static final String DEPOSIT_MACHINES = "Deposit machine";
  private static final String FOREIGN_EXCHANGE = "Foreign exchange";
  private static final String SUNDAY_TRADING = "Sunday trading";
  private static final String SATURDAY_TRADING = "Saturday trading";
  /**
   * Compared against saturdayOpenTime and sundayOpenTime; a branch passes those filters when its
   * open time differs from this string.
   */
  private static final String CLOSED = "Closed";

  /**
   * Maps each preference key to the branch column its filter tests. Saturday and Sunday trading
   * keys have no entry because those filters test open-time columns instead of a flag column.
   * LinkedHashMap keeps insertion order for iteration.
   */
  public static Map<String, String> keyToColumn = new LinkedHashMap<>();
  /**
   * Only financial planner and business banker are services. Machine, trading, cash and kiosk keys
   * go in facilitiesToProperty, while foreign exchange and weekend trading appear in neither map,
   * only in keyToColumn.
   */
  public static Map<String, String> servicesToProperty = new LinkedHashMap<>();
  public static Map<String, String> facilitiesToProperty = new LinkedHashMap<>();

  static {
    servicesToProperty.put(PREF_KEY_FINANCIAL_PLANNER, A_FINANCIAL_PLANNER);
    servicesToProperty.put(PREF_KEY_BUSINESS_BANKER, BUSINESS_BANKER);

    facilitiesToProperty.put(PREF_KEY_DEPOSIT_MACHINE, DEPOSIT_MACHINES);
    facilitiesToProperty.put(PREF_KEY_SATURDAY_TRADING, SATURDAY_TRADING);
    facilitiesToProperty.put(PREF_KEY_SUNDAY_TRADING, SUNDAY_TRADING);
    facilitiesToProperty.put(PREF_KEY_FOREIGN_CASH, FOREIGN_CASH);
    facilitiesToProperty.put(PREF_KEY_NETBANK, NET_BANK_KIOSK);
    facilitiesToProperty.put(PREF_KEY_CHANGE_MACHINE, CHANGE_MACHINE);
    facilitiesToProperty.put(PREF_KEY_COIN_COUNTER, COIN_COUNT_MACHINE);

    keyToColumn.put(PREF_KEY_DEPOSIT_MACHINE, "depositMachine");
    keyToColumn.put(PREF_KEY_WEEKEND_TRADING, "weekendTrading");
    keyToColumn.put(PREF_KEY_FOREIGN_EXCHANGE, "foreignExchange");
    keyToColumn.put(PREF_KEY_FOREIGN_CASH, "foreignCash");
    keyToColumn.put(PREF_KEY_NETBANK, "netbankAccess");
    keyToColumn.put(PREF_KEY_CHANGE_MACHINE, "changeMachine");
    keyToColumn.put(PREF_KEY_COIN_COUNTER, "coinCountMachine");
    keyToColumn.put(PREF_KEY_FINANCIAL_PLANNER, "financialPlanner");
    keyToColumn.put(PREF_KEY_BUSINESS_BANKER, "businessBanker");
  }

  private final DataStorage mStorage;

  /**
   * One formatter per loader instance, used only in getBranches to parse the createdDate and
   * modifiedDate strings in year-month-day form.
   */
  protected final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd");
  /**
   * Set only by the constructor here, so a different region needs a new loader.
   */
  private VisibleRegion mVisibleRegion;

  public BranchListLoader(Context context, DataStorage storage,
                          VisibleRegion visibleRegion) {
    super(context);

    this.mVisibleRegion = visibleRegion;
    this.mStorage = storage;
  }

  @Override
  public List<? extends ModelLocationObject> loadInBackground() {
    try {
      // Bounds of the visible region
      ArrayList<String> selectionArguments = new ArrayList<>();
      double maxLatitude;
      double minLatitude;
      double maxLongitude;
      double minLongitude;
      // Corners may arrive in either order along each axis, so each pair is sorted before use.
      // Example: farLeft (-33.8, 151.1) and nearRight (-33.9, 151.3) give longitude 151.1 to 151.3
      // and latitude -33.9 to -33.8.
      if (mVisibleRegion.farLeft.longitude < mVisibleRegion.nearRight.longitude) {
        maxLongitude = mVisibleRegion.nearRight.longitude;
        minLongitude = mVisibleRegion.farLeft.longitude;
      } else {
        maxLongitude = mVisibleRegion.farLeft.longitude;
        minLongitude = mVisibleRegion.nearRight.longitude;
      }
      if (mVisibleRegion.farLeft.latitude > mVisibleRegion.nearRight.latitude) {
        maxLatitude = mVisibleRegion.farLeft.latitude;
        minLatitude = mVisibleRegion.nearRight.latitude;
      } else {
        maxLatitude = mVisibleRegion.nearRight.latitude;
        minLatitude = mVisibleRegion.farLeft.latitude;
      }
      // Argument order must mirror the placeholders in selection: minLon, maxLon, maxLat, minLat.
      // The strict comparisons exclude branches lying exactly on an edge.
      selectionArguments.add(Double.toString(minLongitude));
      selectionArguments.add(Double.toString(maxLongitude));
      selectionArguments.add(Double.toString(maxLatitude));
      selectionArguments.add(Double.toString(minLatitude));

      String selection = "longitude > ? AND longitude < ? AND latitude < ? AND latitude > ?";
      //Active Branch Status
      selection += "AND branchActiveStatus IS 1 ";

      // Each enabled filter appends one clause and one argument together, keeping the placeholder
      // count equal to the argument count. A new filter must do both, in the same position. Flag
      // columns match when stored as 1.
      if (mStorage.get(PREF_KEY_DEPOSIT_MACHINE, false)) {
        selection += " AND depositMachine = ?";
        selectionArguments.add("1");
      }
      if (mStorage.get(PREF_KEY_WEEKEND_TRADING, false)) {
        selection += " AND weekendTrading = ?";
        selectionArguments.add("1");
      }
      if (mStorage.get(PREF_KEY_FOREIGN_EXCHANGE, false)) {
        selection += " AND foreignExchange = ?";
        selectionArguments.add("1");
      }
      if (mStorage.get(PREF_KEY_FOREIGN_CASH, false)) {
        selection += " AND foreignCash = ?";
        selectionArguments.add("1");
      }
      if (mStorage.get(PREF_KEY_NETBANK, false)) {
        selection += " AND netbankAccess = ?";
        selectionArguments.add("1");
      }
      if (mStorage.get(PREF_KEY_CHANGE_MACHINE, false)) {
        selection += " AND changeMachine = ?";
        selectionArguments.add("1");
      }
      if (mStorage.get(PREF_KEY_COIN_COUNTER, false)) {
        selection += "AND coinCountMachine = ?";
        selectionArguments.add("1");
      }
      if (mStorage.get(PREF_KEY_FINANCIAL_PLANNER, false)) {
        selection += "AND financialPlanner = ?";
        selectionArguments.add("1");
      }
      if (mStorage.get(PREF_KEY_BUSINESS_BANKER, false)) {
        selection += "AND businessBanker = ?";
        selectionArguments.add("1");
      }

      // Weekend-day filters keep branches whose open time is not "Closed" rather than testing a
      // flag. A null open time makes the SQL <> comparison yield null, so such rows are excluded
      // too.
      if (mStorage.get(PREF_KEY_SATURDAY_TRADING, false)) {
        selection += "AND saturdayOpenTime <> ?";
        selectionArguments.add(CLOSED);
      }
      if (mStorage.get(PREF_KEY_SUNDAY_TRADING, false)) {
        selection += "AND sundayOpenTime <> ?";
        selectionArguments.add(CLOSED);
      }


      // A null projection returns all columns, which getBranches relies on when it looks up each
      // column by name.
      Cursor cursor = getContext().getContentResolver().query(
          FindUsDataContract.Branches.CONTENT_URI,
          null,
          selection,
          selectionArguments.toArray(new String[selectionArguments.size()]),
          null);
      // With no matching rows location stays null, so callers get null rather than an empty list;
      // the cursor is closed in both cases.
      List<BranchObject> location = null;
      if (cursor.moveToFirst()) {
        location = getBranches(cursor);
      }
      cursor.close();
      return location;
    } catch (Throwable e) {
      // Any failure in building, querying or mapping is logged and yields null, the same result as
      // no matching rows.
      Timber.w(e);
    }
    return null;
  }

  /**
   * Precondition: the cursor is already on a valid row, because the do-while reads before moving;
   * it is called only after moveToFirst succeeds. It builds one BranchObject per remaining row, in
   * cursor order.
   */
  private List<BranchObject> getBranches(Cursor cursor) {
    List<BranchObject> branchObjects = new ArrayList<>();
    do {
      BranchObject branchObject = new BranchObject();
      branchObject.setLatitude(cursor.getDouble(cursor.getColumnIndex("latitude")));
      branchObject.setLongitude(cursor.getDouble(cursor.getColumnIndex("longitude")));
      branchObject.setBranchName(cursor.getString(cursor.getColumnIndex("branchName")));
      branchObject.setStreet1(cursor.getString(cursor.getColumnIndex("street1")));
      branchObject.setStreet2(cursor.getString(cursor.getColumnIndex("street2")));
      branchObject.setPostCode(cursor.getString(cursor.getColumnIndex("postCode")));
      branchObject.setState(cursor.getString(cursor.getColumnIndex("state")));
      branchObject.setSuburb(cursor.getString(cursor.getColumnIndex("suburb")));
      // Integer flag columns become booleans by equality with 1, so 0 or any other value reads as
      // false.
      branchObject.
          setBranchActiveStatus((cursor.getInt(cursor.getColumnIndex("branchActiveStatus")) == 1));
      branchObject.setWeekendTrading
          (cursor.getInt(cursor.getColumnIndex("weekendTrading")) == 1 ? true : false);
      branchObject.setCoinCountMachine
          (cursor.getInt(cursor.getColumnIndex("coinCountMachine")) == 1 ? true : false);
      branchObject.setBusinessBanker
          (cursor.getInt(cursor.getColumnIndex("businessBanker")) == 1 ? true : false);
      branchObject.setChangeMachine
          (cursor.getInt(cursor.getColumnIndex("changeMachine")) == 1 ? true : false);
      branchObject.setDepositMachine
          (cursor.getInt(cursor.getColumnIndex("depositMachine")) == 1 ? true : false);
      branchObject.setNetbankAccess
          (cursor.getInt(cursor.getColumnIndex("netbankAccess")) == 1 ? true : false);
      branchObject.setForeignExchange
          (cursor.getInt(cursor.getColumnIndex("foreignExchange")) == 1 ? true : false);
      branchObject.setForeignCash
          (cursor.getInt(cursor.getColumnIndex("foreignCash")) == 1 ? true : false);
      branchObject.setFinancialPlanner
          (cursor.getInt(cursor.getColumnIndex("financialPlanner")) == 1 ? true : false);
      // Opening and closing times are copied as raw strings, without parsing.
      branchObject.setSundayOpenTime(cursor.getString(cursor.getColumnIndex("sundayOpenTime")));
      branchObject.setSundayCloseTime(cursor.getString(cursor.getColumnIndex("sundayCloseTime")));
      branchObject.setSaturdayOpenTime(cursor.getString(cursor.getColumnIndex("saturdayOpenTime")));
      branchObject.setSaturdayCloseTime(cursor.getString(cursor.getColumnIndex("saturdayCloseTime")));
      branchObject.setFridayOpenTime(cursor.getString(cursor.getColumnIndex("fridayOpenTime")));
      branchObject.setFridayCloseTime(cursor.getString(cursor.getColumnIndex("fridayCloseTime")));
      branchObject.setThursdayOpenTime(cursor.getString(cursor.getColumnIndex("thursdayOpenTime")));
      branchObject.setThursdayCloseTime(cursor.getString(cursor.getColumnIndex("thursdayCloseTime")));
      branchObject.setWednesdayOpenTime(cursor.getString(cursor.getColumnIndex("wednesdayOpenTime")));
      branchObject
          .setWednesdayCloseTime(cursor.getString(cursor.getColumnIndex("wednesdayCloseTime")));
      branchObject.setTuesdayOpenTime(cursor.getString(cursor.getColumnIndex("tuesdayOpenTime")));
      branchObject.setTuesdayCloseTime(cursor.getString(cursor.getColumnIndex("tuesdayCloseTime")));
      branchObject.setMondayOpenTime(cursor.getString(cursor.getColumnIndex("mondayOpenTime")));
      branchObject.setMondayCloseTime(cursor.getString(cursor.getColumnIndex("mondayCloseTime")));
      branchObject.setBsb(cursor.getString(cursor.getColumnIndex("bsb")));
      // Both dates share one try. If createdDate is missing or unparsable, modifiedDate is skipped
      // too, and the branch is still added with both dates unset. Parsed milliseconds are wrapped
      // in java.sql.Date.
      try {
        branchObject.setCreatedDate(
            new Date(
                DATE_FORMAT.parse(cursor.getString(cursor.getColumnIndex("createdDate"))).getTime()));
        branchObject.setModifiedDate(
            new Date(
                DATE_FORMAT.parse(cursor.getString(cursor.getColumnIndex("modifiedDate")))
                    .getTime()));
      } catch (Exception e) {
      }

      branchObjects.add(branchObject);
    } while (cursor.moveToNext());
    return branchObjects;
  }

  /**
   * Because forceLoad runs on every start, no cached result is delivered; each start runs a fresh
   * query.
   */
  @Override
  protected void onStartLoading() {
    forceLoad();
  }
}
