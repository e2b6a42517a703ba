/*
 * Brings the stored branch table into line with a list of parsed branch records by turning them
 * into one content provider batch. submit goes through the records in order and chooses one
 * operation for each. An inactive branch gets a delete. An active branch gets an update or an
 * insert, picked by querying whether a row with that bsb is stored. The two private builders copy
 * the branch fields onto columns, and the collected operations go to the branch authority in one
 * applyBatch call after the loop.
 */
package com.fenletra.netbank.feature.findus.json

import android.content.ContentProviderOperation
import android.content.Context
import android.content.OperationApplicationException
import android.net.Uri
import android.os.RemoteException
import com.fenletra.netbank.business.findus.model.BranchObject
import com.fenletra.netbank.data.FindUsDataContract
import javax.inject.Inject

/**
 * Helper class to peruse every parsed branch object and prepare the same object to be stored in content provider
 * Implementation applies a smart way to apply insert or update if a row with the same bsb exists
 */
class BranchObjectBatchUpdater @Inject constructor(private val context: Context) {

    /**
     * Makes one query per active branch on the calling thread before any write. Existence is
     * judged against the rows stored before the batch, so two active entries with the same
     * unstored bsb each become an insert. For example, an inactive branch followed by an active
     * one that is already stored yields delete then update, in that order.
     */
    fun submit(resultsToInsert: List<BranchObject>) {
        // Smart way of performing batch insert or update only to required records
        val list = ArrayList<ContentProviderOperation>()
        // Query each record to determine if an update or an insert operation needs to be created
        val CONTENT_URI = FindUsDataContract.Branches.CONTENT_URI
        for (result in resultsToInsert) {
            // This one-element array is the selection argument shared by the delete and the
            // existence query below.
            var bsbNumber = arrayOf<String>("")
            bsbNumber[0] = result.bsb

            // An inactive branch is removed by bsb. No expected count is set, so a bsb with no
            // stored row removes nothing.
            if(!result.isBranchActiveStatus) { //deleted item requires delete operation
                val delOperation = ContentProviderOperation.newDelete(CONTENT_URI)
                delOperation.withSelection("bsb=?", bsbNumber)
                list.add(delOperation.build())
            } else {
                // Only the bsb column is projected, because the query just tests whether a
                // matching row exists.
                val cur = context.contentResolver.query(CONTENT_URI,
                        arrayOf("bsb"),
                        "bsb=?",
                        bsbNumber,
                        null)
                // A null cursor is handled like an empty one and leads to an insert; the cursor is
                // closed before either operation is built.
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
            // When no operations were collected, as with an empty input, the provider is not
            // called.
            if(!list.isEmpty()) {
                context.contentResolver.applyBatch(FindUsDataContract.BRANCH_CONTENT_AUTHORITY, list)
            }
        } catch (e: RemoteException) {
            // Both checked batch failures are rethrown as a RuntimeException with the cause
            // attached, so callers see only an unchecked exception.
            throw RuntimeException("Error executing content provider batch operation", e)
        } catch (e: OperationApplicationException) {
            throw RuntimeException("Error executing content provider batch operation", e)
        }

    }

    // Create update operation when a row with corresponding bsb exist
    private fun createUpdateOperation(CONTENT_URI: Uri, result: BranchObject): ContentProviderOperation {
        // Matches rows by bsb and rewrites every column, bsb included, which writes back the same
        // value that the selection matched.
        val builder = ContentProviderOperation.newUpdate(CONTENT_URI)
        // Dates are stored as their toString text, or as null when absent. Opening and closing
        // times pass through unchanged, with no empty-string handling, unlike the ATM hours.
        // branchActiveStatus is always true here, because inactive branches take the delete path.
        builder.withSelection("bsb = ?", arrayOf(result.bsb))
                .withValue("latitude", result.latitude)
                .withValue("longitude", result.longitude)
                .withValue("createdDate",if (result.createdDate != null) (result.createdDate).toString() else null)
                .withValue("modifiedDate", if(result.modifiedDate != null) (result.modifiedDate).toString() else null)
                .withValue("branchActiveStatus", result.isBranchActiveStatus)
                .withValue("street1", result.street1)
                .withValue("street2", result.street2)
                .withValue("branchName", result.branchName)
                .withValue("postCode", result.postCode)
                .withValue("state", result.state)
                .withValue("suburb", result.suburb)
                .withValue("bsb", result.bsb)
                .withValue("weekendTrading", result.isWeekendTrading)
                .withValue("coinCountMachine", result.isCoinCountMachine)
                .withValue("depositMachine", result.isDepositMachine)
                .withValue("changeMachine", result.isChangeMachine)
                .withValue("netbankAccess", result.isNetbankAccess)
                .withValue("businessBanker", result.isBusinessBanker)
                .withValue("financialPlanner", result.isFinancialPlanner)
                .withValue("foreignExchange", result.isForeignExchange)
                .withValue("foreignCash", result.isForeignCash)
                .withValue("sundayOpenTime", result.sundayOpenTime)
                .withValue("sundayCloseTime", result.sundayCloseTime)
                .withValue("mondayOpenTime", result.mondayOpenTime)
                .withValue("mondayCloseTime", result.mondayCloseTime)
                .withValue("tuesdayOpenTime", result.tuesdayOpenTime)
                .withValue("tuesdayCloseTime", result.tuesdayCloseTime)
                .withValue("wednesdayOpenTime", result.wednesdayOpenTime)
                .withValue("wednesdayCloseTime", result.wednesdayCloseTime)
                .withValue("thursdayOpenTime", result.thursdayOpenTime)
                .withValue("thursdayCloseTime", result.thursdayCloseTime)
                .withValue("fridayOpenTime", result.fridayOpenTime)
                .withValue("fridayCloseTime", result.fridayCloseTime)
                .withValue("saturdayOpenTime", result.saturdayOpenTime)
                .withValue("saturdayCloseTime", result.saturdayCloseTime)

        return builder.build()
    }

    // Create insert operation when a row with corresponding bsb dont exist
    private fun createInsertOperation(CONTENT_URI: Uri, result: BranchObject): ContentProviderOperation {
        // Writes the same columns as the update, so an inserted row carries the bsb that later
        // updates and deletes select on.
        val builder = ContentProviderOperation.newInsert(CONTENT_URI);
        builder
                .withValue("bsb", result.bsb)
                .withValue("latitude", result.latitude)
                .withValue("longitude", result.longitude)
                .withValue("createdDate",if (result.createdDate != null) (result.createdDate).toString() else null)
                .withValue("modifiedDate", if(result.modifiedDate != null) (result.modifiedDate).toString() else null)
                .withValue("branchActiveStatus", result.isBranchActiveStatus)
                .withValue("street1", result.street1)
                .withValue("street2", result.street2)
                .withValue("branchName", result.branchName)
                .withValue("postCode", result.postCode)
                .withValue("state", result.state)
                .withValue("suburb", result.suburb)
                .withValue("weekendTrading", result.isWeekendTrading)
                .withValue("coinCountMachine", result.isCoinCountMachine)
                .withValue("depositMachine", result.isDepositMachine)
                .withValue("changeMachine", result.isChangeMachine)
                .withValue("netbankAccess", result.isNetbankAccess)
                .withValue("businessBanker", result.isBusinessBanker)
                .withValue("financialPlanner", result.isFinancialPlanner)
                .withValue("foreignExchange", result.isForeignExchange)
                .withValue("foreignCash", result.isForeignCash)
                .withValue("sundayOpenTime", result.sundayOpenTime)
                .withValue("sundayCloseTime", result.sundayCloseTime)
                .withValue("mondayOpenTime", result.mondayOpenTime)
                .withValue("mondayCloseTime", result.mondayCloseTime)
                .withValue("tuesdayOpenTime", result.tuesdayOpenTime)
                .withValue("tuesdayCloseTime", result.tuesdayCloseTime)
                .withValue("wednesdayOpenTime", result.wednesdayOpenTime)
                .withValue("wednesdayCloseTime", result.wednesdayCloseTime)
                .withValue("thursdayOpenTime", result.thursdayOpenTime)
                .withValue("thursdayCloseTime", result.thursdayCloseTime)
                .withValue("fridayOpenTime", result.fridayOpenTime)
                .withValue("fridayCloseTime", result.fridayCloseTime)
                .withValue("saturdayOpenTime", result.saturdayOpenTime)
                .withValue("saturdayCloseTime", result.saturdayCloseTime)

        return builder.build()
    }

}
