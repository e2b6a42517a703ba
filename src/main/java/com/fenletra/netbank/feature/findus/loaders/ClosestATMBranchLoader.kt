/*
 * Finds the ATMs or branches nearest a given point on a background thread. The caller sets the
 * point with initialise, and every start then forces a fresh load; loadInBackground picks one
 * query based on the two flags. Each query asks the content provider for rows near the point and
 * maps each row to a model object. It then measures each object's distance with LocationUtils and
 * keeps only the closest limitEntries objects, sorted by distance.
 */
package com.fenletra.netbank.feature.findus.loaders

import android.content.Context
import android.database.Cursor
import androidx.loader.content.AsyncTaskLoader
import com.fenletra.netbank.business.findus.model.ATMObject
import com.fenletra.netbank.business.findus.model.BranchObject
import com.fenletra.netbank.business.findus.model.ModelLocationObject
import com.fenletra.netbank.data.FindUsDataContract
import com.fenletra.netbank.utils.LocationUtils

/**
 * With the default limitEntries of 1, a query returns at most the single closest match.
 */
class ClosestATMBranchLoader<DATA : ModelLocationObject>(
        context: Context,
        private val loadATMs: Boolean,
        private val loadBranches: Boolean,
        private val limitEntries: Int = 1
) : AsyncTaskLoader<List<DATA>>(context) {

    /**
     * These coordinates are read by loadInBackground and stay at 0.0, 0.0 until initialise runs,
     * so initialise has to be called before the load starts.
     */
    private var mLatitude = 0.0
    private var mLongitude = 0.0

    /**
     * ATMs take precedence when both flags are set, and neither flag gives an empty list. The cast
     * is unchecked, so DATA has to match the type of the query that runs.
     */
    override fun loadInBackground(): List<DATA> = when {
        loadATMs -> queryAtms(mLatitude, mLongitude) as List<DATA>
        loadBranches -> queryBranches(mLatitude, mLongitude) as List<DATA>
        else -> listOf()
    }

    /**
     * Keeps a running shortlist: a row is added only if it is strictly closer than the farthest
     * kept entry, then the list is sorted and trimmed from the end to limitEntries. With
     * limitEntries 1 and distances 5, 3, 4, the list holds 5, swaps it for 3, and rejects 4
     * because it is not below 3.
     */
    private fun queryAtms(latitude: Double, longitude: Double): List<ATMObject> {
        val cursor = context.contentResolver.query(
                FindUsDataContract.ATMs.CONTENT_CLOSE_URI,
                null,
                null,
                arrayOf(latitude.toString(), longitude.toString()),
                null)

        // A null cursor or a cursor with no rows gives an empty list; use closes the cursor even
        // if mapping a row throws.
        return if (cursor == null) {
            listOf()
        } else cursor.use {
            if (cursor.moveToFirst()) {
                val closestObjects = mutableListOf<ATMObject>()
                // Starting at MAX_VALUE means the first row is always accepted.
                var closestDistance = Double.MAX_VALUE
                do {
                    val objToCheck = cursor.toATMObject()
                    val distanceToCheck = LocationUtils.distanceBetweenLocations(
                            latitude, longitude, objToCheck.latitude, objToCheck.longitude
                    )
                    // The distance is stored on the object so that sortBy and maxOf can read it
                    // and callers receive it with the result.
                    objToCheck.distance = distanceToCheck

                    if (distanceToCheck < closestDistance) {
                        closestObjects.add(objToCheck)
                        if (closestObjects.size > 1)
                            closestObjects.sortBy { it.distance }

                        while (closestObjects.size > limitEntries)
                            closestObjects.removeAt(closestObjects.lastIndex)

                        // The admission threshold is always the farthest entry still kept.
                        closestDistance = closestObjects.maxOf { it.distance }
                    }
                } while (cursor.moveToNext())

                closestObjects
            } else listOf()
        }
    }

    private fun queryBranches(latitude: Double, longitude: Double): List<BranchObject> {
        val cursor = context.contentResolver.query(
                FindUsDataContract.Branches.CONTENT_CLOSE_URI,
                null,
                null,
                arrayOf(latitude.toString(), longitude.toString()),
                null)

        return if (cursor == null) {
            listOf()
        } else cursor.use {
            if (cursor.moveToFirst()) {
                val closestObjects = mutableListOf<BranchObject>()
                var closestDistance = Double.MAX_VALUE
                do {
                    val objToCheck = cursor.toBranchObject()
                    // Only rows whose bsb is non-null can enter the list, however close they are.
                    val branchIsOpen = objToCheck.bsb != null
                    val distanceToCheck = LocationUtils.distanceBetweenLocations(
                            latitude, longitude, objToCheck.latitude, objToCheck.longitude
                    )
                    objToCheck.distance = distanceToCheck

                    // The same shortlist logic as queryAtms, with the extra bsb condition added.
                    if (distanceToCheck < closestDistance && branchIsOpen) {
                        closestObjects.add(objToCheck)
                        if (closestObjects.size > 1)
                            closestObjects.sortBy { it.distance }

                        while (closestObjects.size > limitEntries)
                            closestObjects.removeAt(closestObjects.lastIndex)

                        closestDistance = closestObjects.maxOf { it.distance }
                    }
                } while (cursor.moveToNext())

                closestObjects
            } else listOf()
        }
    }

    /**
     * getColumnIndexOrThrow throws IllegalArgumentException when a column is missing; each flag is
     * true only when the stored int is exactly 1.
     */
    private fun Cursor.toATMObject() = ATMObject().apply {
        siteName = getString(getColumnIndexOrThrow("siteName"))
        street1 = getString(getColumnIndexOrThrow("street1"))
        shop = getString(getColumnIndexOrThrow("shop"))
        level = getString(getColumnIndexOrThrow("level"))
        building = getString(getColumnIndexOrThrow("building"))
        state = getString(getColumnIndexOrThrow("state"))
        postCode = getString(getColumnIndexOrThrow("postCode"))
        latitude = getDouble(getColumnIndexOrThrow("latitude"))
        longitude = getDouble(getColumnIndexOrThrow("longitude"))
        atmType = getString(getColumnIndexOrThrow("atmType"))
        isIdmCash = getInt(getColumnIndexOrThrow("idmCash")) == 1
        isIdmCheque = getInt(getColumnIndexOrThrow("idmCheque")) == 1
        isIdmCoin = getInt(getColumnIndexOrThrow("idmCoin")) == 1
    }

    /**
     * The active-status flag is set only when the column holds exactly 1, and it plays no part in
     * choosing which branches are kept.
     */
    private fun Cursor.toBranchObject() = BranchObject().apply {
        branchName = getString(getColumnIndexOrThrow("branchName"))
        isBranchActiveStatus = getInt(getColumnIndexOrThrow("branchActiveStatus")) == 1
        street1 = getString(getColumnIndexOrThrow("street1"))
        street2 = getString(getColumnIndexOrThrow("street2"))
        suburb = getString(getColumnIndexOrThrow("suburb"))
        state = getString(getColumnIndexOrThrow("state"))
        postCode = getString(getColumnIndexOrThrow("postCode"))
        latitude = getDouble(getColumnIndexOrThrow("latitude"))
        longitude = getDouble(getColumnIndexOrThrow("longitude"))
        bsb = getString(getColumnIndexOrThrow("bsb"))
    }

    /**
     * No result is cached, so every start runs a new background query.
     */
    override fun onStartLoading() {
        forceLoad()
    }

    /**
     * Must be called before startLoading so the next load uses this point.
     */
    fun initialise(lat: Double, lng: Double) {
        mLatitude = lat
        mLongitude = lng
    }
}
