/*
 * Loads one ATM or branch by its key from the FindUs content provider, on a background thread. The
 * constructor's flag picks either the ATM table, matched on atmId, or the branch table, matched on
 * bsb. getATMs or getBranches reads the matching rows into ATMObject or BranchObject items and
 * then closes the cursor. The result is the list of matches, or null when the key is null, nothing
 * matches or an exception occurs.
 */
package com.fenletra.netbank.feature.findus.loaders;

import android.content.AsyncTaskLoader;
import android.content.Context;
import android.database.Cursor;

import com.fenletra.netbank.business.findus.model.ATMObject;
import com.fenletra.netbank.business.findus.model.BranchObject;
import com.fenletra.netbank.business.findus.model.ModelLocationObject;
import com.fenletra.netbank.data.FindUsDataContract;

import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class ATMOrBranchLoader extends AsyncTaskLoader<List<? extends ModelLocationObject>> {
	/**
	 * Key searched for: an atmId or a bsb depending on mAtmDao. A null key makes loadInBackground
	 * return null without querying.
	 */
	String mRowId;
	/**
	 * Chooses the ATM table when true and the branch table when false; the constructor sets
	 * mBranchDao to its opposite.
	 */
	boolean mAtmDao;
	boolean mBranchDao;
	Context mContext;

    /**
     * Parses the date columns as year-month-day text, giving java.sql.Date values at midnight in
     * the default time zone.
     */
    protected final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd");

    @Override
    public List<? extends ModelLocationObject> loadInBackground() {
        try {
            // Checked first so a null key never reaches the query as a selection argument.
            if (mRowId == null)
                return null;
            if (mAtmDao) {
                // The key is passed as the argument for '?' rather than being joined into the
                // selection text.
                String[] selectionArgs = {mRowId};
                // getATMs closes the cursor on a match; a query that matches nothing closes it
                // here.
                Cursor c = getContext().getContentResolver().query(FindUsDataContract.ATMs.CONTENT_URI, null, "atmId =?", selectionArgs, null);
                if (c.moveToFirst()) {
                    return getATMs(c);
                }
                c.close();
            } else {
                String[] selectionArgs = {mRowId};
                // Branch lookups match on the bsb column, and the same cursor rule applies:
                // getBranches closes the cursor on a match, and the next close handles no match.
                Cursor c = getContext().getContentResolver().query(FindUsDataContract.Branches.CONTENT_URI, null, "bsb=?", selectionArgs, null);
                if (c.moveToFirst()) {
                    return getBranches(c);
                }
                c.close();
            }
        } catch (Exception e) {
            // Exceptions from the query or from reading rows are logged and fall through to return
            // null.
            Timber.w(e);

        }

        // Reached when no row matched or an exception was caught.
        return null;
    }

    /**
     * pAtmDao decides which table the load searches; pRowId is kept as given, including null.
     */
    public ATMOrBranchLoader(Context pContext, String pRowId, boolean pAtmDao) {
        super(pContext);
        if (pAtmDao) {
            mAtmDao = true;
            mBranchDao = false;
        } else {
            mAtmDao = false;
            mBranchDao = true;
        }
		mContext = pContext;
        mRowId = pRowId;
    }

    /**
     * Reads every row from the cursor's current position into an ATMObject, then closes the
     * cursor. It expects the cursor already on its first row, as the moveToFirst check in
     * loadInBackground ensures.
     */
    private List<ATMObject> getATMs(Cursor pCursor) {
	    List<ATMObject> output = new ArrayList<>();
	    while (true) {
		    ATMObject item = new ATMObject();
		    item.setAtmId(pCursor.getString(pCursor.getColumnIndex("atmId")));
		    item.setAtmType(pCursor.getString(pCursor.getColumnIndex("atmType")));
		    item.setLatitude(pCursor.getDouble(pCursor.getColumnIndex("latitude")));
		    item.setLongitude(pCursor.getDouble(pCursor.getColumnIndex("longitude")));
		    // Flags count as true only when the stored integer is exactly 1.
		    item.setAudioEnabled(pCursor.getInt(pCursor.getColumnIndex("audioEnabled")) == 1);
		    item.setEnvelopeDeposit(pCursor.getInt(pCursor.getColumnIndex("envelopeDeposit")) == 1);
            item.setCardlessCash(pCursor.getInt(pCursor.getColumnIndex("cardlessCash")) == 1);
		    item.setForeignLanguage(pCursor.getInt(pCursor.getColumnIndex("foreignLanguage")) == 1);
		    item.setIdmCash(pCursor.getInt(pCursor.getColumnIndex("idmCash")) == 1);
		    item.setIdmCoin(pCursor.getInt(pCursor.getColumnIndex("idmCoin")) == 1);
            item.setIdmCheque(pCursor.getInt(pCursor.getColumnIndex("idmCheque")) == 1);
		    item.setWheelchair(pCursor.getInt(pCursor.getColumnIndex("wheelchair")) == 1);
		    item.setSiteName(pCursor.getString(pCursor.getColumnIndex("siteName")));
		    item.setStreet1(pCursor.getString(pCursor.getColumnIndex("street1")));
		    item.setShop(pCursor.getString(pCursor.getColumnIndex("shop")));
		    item.setLevel(pCursor.getString(pCursor.getColumnIndex("level")));
		    item.setBuilding(pCursor.getString(pCursor.getColumnIndex("building")));
		    item.setFridayHour(pCursor.getString(pCursor.getColumnIndex("fridayHour")));
		    item.setThursdayHour(pCursor.getString(pCursor.getColumnIndex("thursdayHour")));
		    item.setTuesdayHour(pCursor.getString(pCursor.getColumnIndex("tuesdayHour")));
		    item.setMondayHour(pCursor.getString(pCursor.getColumnIndex("mondayHour")));
		    item.setWednesdayHour(pCursor.getString(pCursor.getColumnIndex("wednesdayHour")));
		    item.setSaturdayHour(pCursor.getString(pCursor.getColumnIndex("saturdayHour")));
		    item.setSundayHour(pCursor.getString(pCursor.getColumnIndex("sundayHour")));
		    item.setPostCode(pCursor.getString(pCursor.getColumnIndex("postCode")));
		    item.setState(pCursor.getString(pCursor.getColumnIndex("state")));
		    item.setSuburb(pCursor.getString(pCursor .getColumnIndex("suburb")));
		    // atmStatus stays a raw integer rather than becoming a boolean.
		    item.setAtmStatus(pCursor.getInt(pCursor .getColumnIndex("atmStatus")));
            try {
                item.setModifiedDate(new Date(DATE_FORMAT.parse(pCursor.getString(pCursor.getColumnIndex("modifiedDate"))).getTime()));
                // deletedDate is parsed straight from the column; if that throws, modifiedDate,
                // set just before, stays on the item.
                item.setDeletedDate(new Date(DATE_FORMAT.parse(pCursor.getString(pCursor.getColumnIndex("deletedDate"))).getTime()));
            } catch (Exception e) {
                // dates that fail to parse are left unset
            }

            output.add(item);
		    // The row is added before moving, so the last row is kept; moveToNext returning false
		    // ends the loop.
		    if (!pCursor.moveToNext()) {
			    break;
		    }
	    }
	    // Closed here once all rows are read, so callers must not use the cursor after this
	    // returns.
	    pCursor.close();
	    return output;
    }

    @Override
    protected void onStartLoading() {
        // Starts a fresh background load every time the loader starts; no earlier result is kept.
        forceLoad();
    }


	/**
	 * Follows the same pattern as getATMs for the branch table: it expects the cursor on its first
	 * row, reads each row into a BranchObject and closes the cursor when done. Because it is
	 * public, any other caller must also position the cursor first and must not use it afterwards.
	 */
	public List<BranchObject> getBranches(Cursor pCursor) {
		List<BranchObject> output = new ArrayList<>();
		while (true) {
			BranchObject item = new BranchObject();
			item.setLatitude(pCursor.getDouble(pCursor
					.getColumnIndex("latitude")));
			item.setLongitude(pCursor.getDouble(pCursor
					.getColumnIndex("longitude")));
			item.setBranchName(pCursor.getString(pCursor
					.getColumnIndex("branchName")));
			item.setStreet1(pCursor.getString(pCursor
					.getColumnIndex("street1")));
			item.setStreet2(pCursor.getString(pCursor
					.getColumnIndex("street2")));
			item.setPostCode(pCursor.getString(pCursor
					.getColumnIndex("postCode")));
			item.setState(pCursor.getString(pCursor
					.getColumnIndex("state")));
			item.setSuburb(pCursor.getString(pCursor
					.getColumnIndex("suburb")));
			// Service and status flags are true only when the stored integer is 1.
			item.setBranchActiveStatus(pCursor
					.getInt(pCursor
							.getColumnIndex("branchActiveStatus")) == 1);
			item.setWeekendTrading(pCursor.getInt(pCursor
					.getColumnIndex("weekendTrading")) == 1);
			item.setCoinCountMachine(pCursor
					.getInt(pCursor
							.getColumnIndex("coinCountMachine")) == 1);
			item.setBusinessBanker(pCursor
					.getInt(pCursor
							.getColumnIndex("businessBanker")) == 1);
			item.setChangeMachine(pCursor.getInt(pCursor
					.getColumnIndex("changeMachine")) == 1);
			item.setDepositMachine(pCursor
					.getInt(pCursor
							.getColumnIndex("depositMachine")) == 1);
			item.setNetbankAccess(pCursor.getInt(pCursor
					.getColumnIndex("netbankAccess")) == 1);
			item.setForeignExchange(pCursor
					.getInt(pCursor
							.getColumnIndex("foreignExchange")) == 1);
			item.setForeignCash(pCursor.getInt(pCursor
					.getColumnIndex("foreignCash")) == 1);
			item.setFinancialPlanner(pCursor
					.getInt(pCursor
							.getColumnIndex("financialPlanner")) == 1);
			// Opening hours are kept as the raw text of separate open and close columns for each
			// day.
			item.setSundayOpenTime(pCursor.getString(pCursor
					.getColumnIndex("sundayOpenTime")));
			item.setSundayCloseTime(pCursor.getString(pCursor
					.getColumnIndex("sundayCloseTime")));
			item.setSaturdayOpenTime(pCursor.getString(pCursor
					.getColumnIndex("saturdayOpenTime")));
			item.setSaturdayCloseTime(pCursor.getString(pCursor
					.getColumnIndex("saturdayCloseTime")));
			item.setFridayOpenTime(pCursor.getString(pCursor
					.getColumnIndex("fridayOpenTime")));
			item.setFridayCloseTime(pCursor.getString(pCursor
					.getColumnIndex("fridayCloseTime")));
			item.setThursdayOpenTime(pCursor.getString(pCursor
					.getColumnIndex("thursdayOpenTime")));
			item.setThursdayCloseTime(pCursor.getString(pCursor
					.getColumnIndex("thursdayCloseTime")));
			item.setWednesdayOpenTime(pCursor.getString(pCursor
					.getColumnIndex("wednesdayOpenTime")));
			item.setWednesdayCloseTime(pCursor.getString(pCursor
					.getColumnIndex("wednesdayCloseTime")));
			item.setTuesdayOpenTime(pCursor.getString(pCursor
					.getColumnIndex("tuesdayOpenTime")));
			item.setTuesdayCloseTime(pCursor.getString(pCursor
					.getColumnIndex("tuesdayCloseTime")));
			item.setMondayOpenTime(pCursor.getString(pCursor
					.getColumnIndex("mondayOpenTime")));
			item.setMondayCloseTime(pCursor.getString(pCursor
					.getColumnIndex("mondayCloseTime")));
			// bsb is the same column loadInBackground matches on for branch lookups.
			item.setBsb(pCursor.getString(pCursor
					.getColumnIndex("bsb")));
			// createdDate is set before modifiedDate, so a parse failure on createdDate leaves
			// both unset, while one on modifiedDate keeps createdDate.
			try {
				item.setCreatedDate(new Date(DATE_FORMAT.parse(
						pCursor.getString(pCursor
								.getColumnIndex("createdDate")))
						.getTime()));
				item.setModifiedDate(new Date(DATE_FORMAT.parse(
						pCursor.getString(pCursor
								.getColumnIndex("modifiedDate")))
						.getTime()));
			} catch (Exception pE) {
				// dates that fail to parse are left unset
			}

			output.add(item);
			if (!pCursor.moveToNext()) {
				break;
			}
		}
		// The cursor is closed once every row is read, so the caller receives only the list.
		pCursor.close();
		return output;
	}


}
