/*
 * Turns a list of parsed ATM records into one content provider batch that brings the stored ATM
 * table into line with them. submit goes through the records in order and picks one operation for
 * each. A record with an atmStatus of zero gets a delete. Any other record gets an update or an
 * insert, chosen by querying whether a row with that atmId is already stored. The two private
 * builders map the ATM fields onto columns, and the collected operations are sent in one
 * applyBatch call against the ATM authority after the loop.
 */
package com.fenletra.netbank.feature.findus.json

import android.content.ContentProviderOperation
import android.content.Context
import android.content.OperationApplicationException
import android.net.Uri
import android.os.RemoteException
import com.fenletra.netbank.business.findus.model.ATMObject
import com.fenletra.netbank.data.FindUsDataContract
import javax.inject.Inject

/**
 * Holds only the injected Context, whose ContentResolver serves both the per-record existence
 * queries and the final batch; nothing is kept between submit calls.
 */
class AtmObjectBatchUpdater @Inject constructor(private val context: Context) {
    // Smart way of performing batch insert or update only to required records
    fun submit(resultsToInsert: List<ATMObject>) {
        val CONTENT_URI = FindUsDataContract.ATMs.CONTENT_URI
        val list = ArrayList<ContentProviderOperation>()
        // Query each record to determine if an update or an insert operation needs to be created

        for(result in resultsToInsert) {
            // Any atmStatus other than 0 counts as live. The delete sets no expected count, so an
            // atmId with no stored row simply removes nothing.
            if(result.atmStatus == 0) { //deleted item requires delete operation
                val delOperation = ContentProviderOperation.newDelete(CONTENT_URI)
                delOperation.withSelection("atmId=?", arrayOf(result.atmId))
                list.add(delOperation.build())
            } else {
                val cur = context.contentResolver.query(CONTENT_URI,
                        arrayOf<String>("atmId"),
                        "atmId=?",
                        arrayOf<String>(result.atmId),
                        null)
                // A null cursor is treated like an empty one and leads to an insert; the cursor is
                // closed in both branches before the operation is built.
                if (cur != null && cur.moveToFirst()) {
                    cur.close()
                    list.add(createUpdateOperation(CONTENT_URI, result))
                } else {
                    cur?.close()
                    list.add(createInsertOperation(CONTENT_URI, result))
                }
            }
        }

        try {
            // An empty input skips the provider call altogether.
            if(!list.isEmpty()) {
                context.contentResolver.applyBatch(FindUsDataContract.ATM_CONTENT_AUTHORITY, list)
            }
        } catch (e: RemoteException) {
            // Both checked failures from applyBatch are rethrown as an unchecked RuntimeException
            // that keeps the cause, so a caller that wants to recover must catch RuntimeException.
            throw RuntimeException("Error executing content provider batch operation", e)
        } catch (e: OperationApplicationException) {
            throw RuntimeException("Error executing content provider batch operation", e)
        }

    }

    // Create update operation when a row with corresponding atmId exist
    private fun createUpdateOperation(CONTENT_URI: Uri, result: ATMObject): ContentProviderOperation {
        // Matches rows by atmId and rewrites every other column. atmId itself is not among the
        // values, so the key of the matched row stays as it is.
        val builder = ContentProviderOperation.newUpdate(CONTENT_URI)
        // Dates are stored as their toString text, or as null when absent. Empty opening-hour
        // strings become null, so an empty string and a missing value read back the same; any
        // other value passes through unchanged. atmStatus is never 0 here, because those records
        // take the delete path.
        builder.withSelection("atmId = ?", arrayOf("" + result.atmId))
                .withValue("atmType", result.atmType)
                .withValue("street1", result.street1)
                .withValue("shop", result.shop)
                .withValue("level", result.level)
                .withValue("building", result.building)
                .withValue("siteName", result.siteName)
                .withValue("deletedDate",if (result.deletedDate != null) (result.deletedDate).toString() else null)
                .withValue("modifiedDate", if(result.modifiedDate != null) (result.modifiedDate).toString() else null)
                .withValue("mondayHour", if(result.mondayHour == "") null else result.mondayHour)
                .withValue("tuesdayHour", if(result.tuesdayHour == "") null else result.tuesdayHour)
                .withValue("wednesdayHour", if(result.wednesdayHour == "") null else result.wednesdayHour)
                .withValue("thursdayHour", if(result.thursdayHour == "") null else result.thursdayHour)
                .withValue("fridayHour",if (result.fridayHour == "") null else result.fridayHour)
                .withValue("saturdayHour", if(result.saturdayHour == "") null else result.saturdayHour)
                .withValue("sundayHour",if (result.sundayHour == "") null else result.sundayHour)
                .withValue("latitude", result.latitude)
                .withValue("longitude", result.longitude)
                .withValue("postCode", result.postCode)
                .withValue("state", result.state)
                .withValue("suburb", result.suburb)
                .withValue("audioEnabled", result.isAudioEnabled)
                .withValue("cardlessCash", result.isCardlessCash)
                .withValue("envelopeDeposit", result.isEnvelopeDeposit)
                .withValue("foreignLanguage", result.isForeignLanguage)
                .withValue("idmCash", result.isIdmCash)
                .withValue("wheelchair", result.isWheelchair)
                .withValue("atmStatus", result.atmStatus)
                .withValue("idmCheque", result.isIdmCheque)
                .withValue("idmCoin", result.isIdmCoin)

        return builder.build()
    }

    // Create insert operation when a row with corresponding atmId dont exist
    private fun createInsertOperation(CONTENT_URI: Uri, result: ATMObject): ContentProviderOperation {
        // Writes the same columns with the same conversions as the update, plus atmId, so later
        // updates and deletes can select this row.
        val builder = ContentProviderOperation.newInsert(CONTENT_URI)
        builder
                .withValue("atmId", result.atmId)
                .withValue("atmType", result.atmType)
                .withValue("street1", result.street1)
                .withValue("shop", result.shop)
                .withValue("level", result.level)
                .withValue("building", result.building)
                .withValue("siteName", result.siteName)
                .withValue("deletedDate",if (result.deletedDate != null) (result.deletedDate).toString() else null)
                .withValue("modifiedDate", if(result.modifiedDate != null) (result.modifiedDate).toString() else null)
                .withValue("mondayHour", if(result.mondayHour == "") null else result.mondayHour)
                .withValue("tuesdayHour", if(result.tuesdayHour == "") null else result.tuesdayHour)
                .withValue("wednesdayHour", if(result.wednesdayHour == "") null else result.wednesdayHour)
                .withValue("thursdayHour", if(result.thursdayHour == "") null else result.thursdayHour)
                .withValue("fridayHour",if (result.fridayHour == "") null else result.fridayHour)
                .withValue("saturdayHour", if(result.saturdayHour == "") null else result.saturdayHour)
                .withValue("sundayHour",if (result.sundayHour == "") null else result.sundayHour)
                .withValue("latitude", result.latitude)
                .withValue("longitude", result.longitude)
                .withValue("postCode", result.postCode)
                .withValue("state", result.state)
                .withValue("suburb", result.suburb)
                .withValue("audioEnabled", result.isAudioEnabled)
                .withValue("cardlessCash", result.isCardlessCash)
                .withValue("envelopeDeposit", result.isEnvelopeDeposit)
                .withValue("foreignLanguage", result.isForeignLanguage)
                .withValue("idmCash", result.isIdmCash)
                .withValue("wheelchair", result.isWheelchair)
                .withValue("atmStatus", result.atmStatus)
                .withValue("idmCheque", result.isIdmCheque)
                .withValue("idmCoin", result.isIdmCoin)

        return builder.build()
    }
}
