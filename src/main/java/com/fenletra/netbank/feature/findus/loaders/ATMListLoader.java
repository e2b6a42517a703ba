/*
 * Loads ATMs inside the map's current visible region from the FindUs content provider, on a
 * background thread. The region's corners give a longitude/latitude bounding box. Each boolean
 * filter preference in DataStorage that is true narrows the query to rows whose matching column
 * equals 1. getATMs turns the matching rows into ATMObject items. onStartLoading forces a new load
 * every time the loader starts, and the result is either a non-empty list or null.
 */
package com.fenletra.netbank.feature.findus.loaders;

import android.content.AsyncTaskLoader;
import android.content.Context;
import android.database.Cursor;

import com.fenletra.netbank.business.findus.model.ATMObject;
import com.fenletra.netbank.business.findus.model.ModelLocationObject;
import com.fenletra.netbank.data.FindUsDataContract;
import com.fenletra.storage.DataStorage;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.VisibleRegion;

import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

/**
 * Async loader for getting {@link ATMObject} object by location area. Returns a list of {@link ATMObject}.
 */
public class ATMListLoader extends AsyncTaskLoader<List<? extends ModelLocationObject>> {

    /**
     * Mapping of settings keys to basic column names for matching
     */
    public static Map<String, String> keyToColumn = new LinkedHashMap<>();
    /**
     * Pairs each deposit filter preference key with its feature label; the static block fills it,
     * and LinkedHashMap keeps that insertion order when iterated.
     */
    public static Map<String, String> depositToProperty = new LinkedHashMap<>();
    public static Map<String, String> facilitiesToProperty = new LinkedHashMap<>();
    public static Map<String, String> accessibilityToProperty = new LinkedHashMap<>();

    /**
     * Private key read only by loadInBackground. When true it adds an envelopeDeposit = 1 clause,
     * the same column PREF_KEY_ENVELOPE_DEPOSIT filters on, so with both set the clause appears
     * twice and the result is unchanged.
     */
    private static final String PREF_KEY_DEPOSIT = "pref_key_deposit";
    public static final String PREF_KEY_NOTE_DEPOSIT = "pref_key_note_deposit";
    public static final String PREF_KEY_COIN_DEPOSIT = "pref_key_coin_deposit";
    public static final String PREF_KEY_CHEQUE_DEPOSIT = "pref_key_cheque_deposit";
    public static final String PREF_KEY_ENVELOPE_DEPOSIT = "pref_key_envelope_deposit";
    public static final String PREF_KEY_CARDLESS = "pref_key_cardless";
    public static final String PREF_KEY_WHEELCHAIR = "pref_key_wheelchair";
    public static final String PREF_KEY_AUDIO = "pref_key_audio";
    public static final String PREF_KEY_LANG = "pref_key_lang";

    private static final String NOTE_DEPOSIT = "Note deposit";
    private static final String COIN_DEPOSIT = "Coin deposit";
    private static final String CHEQUE_DEPOSIT = "Cheque deposit";
    private static final String ENVELOPE_DEPOSIT = "Envelope deposit";
    private static final String CARDLESS_CASH = "Cardless Cash";
    private static final String WHEELCHAIR_ACCESS = "Wheelchair access";
    private static final String AUDIO_ENABLED = "Audio enabled";
    private static final String FOREIGN_LANGUAGE_SUPPORT = "Foreign language support";

    static {
        depositToProperty.put(PREF_KEY_NOTE_DEPOSIT, NOTE_DEPOSIT);
        depositToProperty.put(PREF_KEY_COIN_DEPOSIT, COIN_DEPOSIT);
        depositToProperty.put(PREF_KEY_CHEQUE_DEPOSIT, CHEQUE_DEPOSIT);
        depositToProperty.put(PREF_KEY_ENVELOPE_DEPOSIT, ENVELOPE_DEPOSIT);

        facilitiesToProperty.put(PREF_KEY_CARDLESS, CARDLESS_CASH);

        accessibilityToProperty.put(PREF_KEY_WHEELCHAIR, WHEELCHAIR_ACCESS);
        accessibilityToProperty.put(PREF_KEY_AUDIO, AUDIO_ENABLED);
        accessibilityToProperty.put(PREF_KEY_LANG, FOREIGN_LANGUAGE_SUPPORT);

        // These column names are the ones loadInBackground writes into its filter clauses for the
        // same keys and getATMs reads back from each row.
        keyToColumn.put(PREF_KEY_NOTE_DEPOSIT, "idmCash");
        keyToColumn.put(PREF_KEY_COIN_DEPOSIT, "idmCoin");
        keyToColumn.put(PREF_KEY_CHEQUE_DEPOSIT, "idmCheque");
        keyToColumn.put(PREF_KEY_ENVELOPE_DEPOSIT, "envelopeDeposit");

        keyToColumn.put(PREF_KEY_CARDLESS, "cardlessCash");

        keyToColumn.put(PREF_KEY_WHEELCHAIR, "wheelchair");
        keyToColumn.put(PREF_KEY_AUDIO, "audioEnabled");
        keyToColumn.put(PREF_KEY_LANG, "foreignLanguage");
    }

    /**
     * Source of the filter flags; each is read with a default of false, so an unset preference
     * adds no clause.
     */
    private final DataStorage mStorage;
    /**
     * Region whose far-left and near-right corners bound the query; it is read when the load runs.
     */
    VisibleRegion mVisibleRegion;

    protected final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd");

	/**
	 * Creates a new {@code ATMListLoader}
	 *
     *
     * @param pContext {@code Context} in which the async task will run.
	 * @param pVisibleRegion Current visible region as seen by user
	 */
	public ATMListLoader(Context pContext, DataStorage pStorage, VisibleRegion pVisibleRegion) {

		super(pContext);
        mVisibleRegion = pVisibleRegion;
        mStorage = pStorage;
	}

    @Override
    public List<? extends ModelLocationObject> loadInBackground() {
        // Declared outside the try so the finally block can close it on every path, including
        // after an exception.
        Cursor c = null;
        try {
            // two opposite corners of the visible region
            LatLng firstCorner = mVisibleRegion.farLeft;
            LatLng secondCorner = mVisibleRegion.nearRight;
            double left =  firstCorner.longitude;
            double right = secondCorner.longitude;
            // Top is the larger latitude and bottom the smaller, whichever corner holds them; e.g.
            // corner latitudes -33.80 and -33.90 give top -33.80 and bottom -33.90.
            double top = firstCorner.latitude > secondCorner.latitude ? firstCorner.latitude : secondCorner.latitude;
            double bottom = firstCorner.latitude < secondCorner.latitude ? firstCorner.latitude : secondCorner.latitude;
            List<String> extras = new ArrayList<>();
            // The first two arguments are the smaller then the larger longitude, lining up with
            // 'longitude > ?' and 'longitude < ?'; e.g. farLeft 151.10 and nearRight 151.30 yield
            // "151.1" then "151.3".
            extras.add(Double.toString(left > right ? right : left));
            extras.add(Double.toString(left < right ? right : left));
            // Top then bottom, matching 'latitude < ?' then 'latitude > ?'; the strict comparisons
            // leave out points lying exactly on an edge.
            extras.add(Double.toString(top));
            extras.add(Double.toString(bottom));

            String selection = "longitude > ? AND longitude < ? AND latitude < ? AND latitude > ?";

            // Rows holding any deletedDate value are left out.
            String deletedDateNullCheck =  " AND deletedDate IS NULL ";
            selection += deletedDateNullCheck;

            if (mStorage.get(PREF_KEY_DEPOSIT, false)) {
                String colName = "envelopeDeposit";
                selection += " AND " + colName + " = ?";
                extras.add("1");
            }

            // Each enabled flag appends one ' AND column = ?' and one "1" to extras, keeping
            // placeholders and arguments in step; e.g. note deposit and wheelchair both set give
            // six arguments in total. Every filter argument is "1", so the order of these blocks
            // does not change the result.
            if (mStorage.get(PREF_KEY_NOTE_DEPOSIT, false)) {
                String colName = "idmCash";
                selection += " AND " + colName + " = ?";
                extras.add("1");
            }
            if (mStorage.get(PREF_KEY_CHEQUE_DEPOSIT, false)) {
                String colName = "idmCheque";
                selection += " AND " + colName + " = ?";
                extras.add("1");
            }
            if (mStorage.get(PREF_KEY_COIN_DEPOSIT, false)) {
                String colName = "idmCoin";
                selection += " AND " + colName + " = ?";
                extras.add("1");
            }
            if (mStorage.get(PREF_KEY_ENVELOPE_DEPOSIT, false)) {
                String colName = "envelopeDeposit";
                selection += " AND " + colName + " = ?";
                extras.add("1");
            }

            if (mStorage.get(PREF_KEY_WHEELCHAIR, false)) {
                String colName = "wheelchair";
                selection += " AND " + colName + " = ?";
                extras.add("1");
            }
            if (mStorage.get(PREF_KEY_AUDIO, false)) {
                String colName = "audioEnabled";
                selection += " AND " + colName + " = ?";
                extras.add("1");
            }
            if (mStorage.get(PREF_KEY_LANG, false)) {
                String colName = "foreignLanguage";
                selection += " AND " + colName + " = ?";
                extras.add("1");
            }

            if (mStorage.get(PREF_KEY_CARDLESS, false)) {
                String colName = "cardlessCash";
                selection += " AND " + colName + " = ?";
                extras.add("1");
            }

            // The presized array receives the arguments in the order they were added, which is the
            // order of the '?' marks in selection.
            String[] selectionArgs = new String[extras.size()];
            selectionArgs = extras.toArray(selectionArgs);

            // A null projection returns all columns, which getATMs needs because it looks each one
            // up by name; no sort order is given.
            c = getContext().getContentResolver().query(FindUsDataContract.ATMs.CONTENT_URI, null, selection, selectionArgs, null);
            // An empty result returns null rather than an empty list, so callers must treat null
            // as no ATMs found.
            return c.moveToFirst() ? getATMs(c) : null;
        } catch (Exception e) {
            // Any exception from the query or from reading rows is logged and turned into null,
            // the same value an empty result gives.
            Timber.w(e);
            return null;
        } finally {
            // getATMs leaves the cursor open, so this is the only place it is closed.
            if(c != null) c.close();
        }

    }

    /**
     * Turns every row from the current position onward into an ATMObject. It expects the cursor
     * already on its first row, which the moveToFirst check in loadInBackground ensures, and the
     * do-while reads that row before moving.
     */
    private List<ATMObject> getATMs(Cursor pCursor) {
        List<ATMObject> output = new ArrayList<>();
        do {
            ATMObject item = new ATMObject();
            item.setAtmId(pCursor.getString(pCursor.getColumnIndex("atmId")));
            item.setAtmType(pCursor.getString(pCursor.getColumnIndex("atmType")));
            item.setLatitude(pCursor.getDouble(pCursor.getColumnIndex("latitude")));
            item.setLongitude(pCursor.getDouble(pCursor.getColumnIndex("longitude")));
            // Feature flags are stored as integers; only the value 1 becomes true, and 0 or any
            // other number gives false.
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
		    item.setAtmStatus(pCursor.getInt(pCursor .getColumnIndex("atmStatus")));
            try {
                // modifiedDate is set before deletedDate is parsed. A parse failure on deletedDate
                // therefore keeps modifiedDate, while one on modifiedDate leaves both unset. Each
                // parsed value becomes a java.sql.Date built from its milliseconds.
                item.setModifiedDate(new Date(DATE_FORMAT.parse(pCursor.getString(pCursor.getColumnIndex("modifiedDate"))).getTime()));
                item.setDeletedDate(new Date(DATE_FORMAT.parse(pCursor.getString(pCursor.getColumnIndex("deletedDate")) == null ? "" : pCursor.getString(pCursor.getColumnIndex("deletedDate"))).getTime()));
            } catch (Exception pE) {
                // dates that fail to parse are left unset
            }

		    output.add(item);
        } while (pCursor.moveToNext());
        return output;
    }

    @Override
    protected void onStartLoading() {
        // Starts a new background load every time the loader starts, because no earlier result is
        // kept to deliver.
        forceLoad();
    }

}
