/*
 * Takes a stream of branch records, keeps a progress notification up to date, and writes the
 * records to the branch content provider in batches of 500. start() must run first, because it
 * creates the notification builder used by objectFound() and finished(). In each batch, an
 * inactive branch becomes a delete by bsb, and every other branch is looked up by bsb to choose an
 * update or an insert; the whole batch goes in one applyBatch call. finished() writes the
 * remaining partial batch, posts a completed notification and invokes onFinished. Write failures
 * during the stream are logged rather than thrown.
 */
package com.fenletra.netbank.feature.findus.json;

import kotlin.jvm.functions.Function0;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ContentProviderOperation;
import android.content.Context;
import android.content.Intent;
import android.content.OperationApplicationException;
import android.database.Cursor;
import android.net.Uri;
import android.os.RemoteException;

import androidx.core.app.NotificationCompat;

import com.fenletra.netbank.ui.findus.R;
import com.fenletra.netbank.business.findus.model.BranchObject;
import com.fenletra.netbank.data.FindUsDataContract;
import com.fenletra.netbank.fcm.ShowNotificationHelper;
import com.fenletra.netbank.feature.findus.view.FindUsActivity;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class BranchJSONStreamCallback implements JSONStreamCallback<BranchObject> {

    private NotificationManager mNotifyManager;
    /**
     * Null until start() assigns it; objectFound() and finished() build the notification from it,
     * so start() must be called first.
     */
    private NotificationCompat.Builder mBuilder;
    private Context mContext;
    private Function0 onFinished;
    /**
     * Package-private, like objectCount and progress, so other classes in this package can read or
     * change it. It holds the records not yet written.
     */
    List<BranchObject> resultsToInsert = new ArrayList<>();
    /**
     * Number of records received so far, used as the numerator of the percentage.
     */
    int objectCount = 0;
    /**
     * Last percentage posted; the notification is reposted only when this changes.
     */
    int progress = 0;
    /**
     * A fixed id, so each notify() call replaces the same notification.
     */
    private int NOTIFICATION_ID = 0;

    /**
     * onFinished may be null; both places that invoke it check for null first.
     */
    public BranchJSONStreamCallback(final Context context, final Function0 onFinished) {
        mContext = context;
        this.onFinished = onFinished;
        mNotifyManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @Override
    public void objectFound(final BranchObject object) {
        objectCount++;
        // Integer percentage of the total carried by each record. For example, the 40th record of
        // 200 gives 40 * 100 / 200 = 20. A count of 0 throws ArithmeticException here.
        int _progress = objectCount * 100 / object.getCount();
        // With 1000 records, records 1 to 9 give 0, so the first notification is posted at the
        // 10th record; after that, one update per percentage step.
        if (_progress != progress) {
            progress = _progress;
            modifyProgressNotificationBuilder(
                    mBuilder,
                    com.fenletra.honeycomb.R.drawable.icon_control_file_download24,
                    mContext.getString(R.string.find_us_branch_update),
                    "Update " + progress + "% complete.",
                    100,
                    progress);
            mNotifyManager.notify(NOTIFICATION_ID, mBuilder.build());
        }

        resultsToInsert.add(object);

        // Flush once 500 records are buffered; any smaller remainder is written by finished().
        if (resultsToInsert.size() == 500){
            // Any failure in this batch, including the RuntimeException rethrown below, is logged
            // with Timber.e, and objectFound() returns normally. The buffer is then not cleared,
            // so its size passes 500, this check no longer matches, and every later record waits
            // for finished().
            try {
                ArrayList<ContentProviderOperation> operations = new ArrayList<ContentProviderOperation>();
                final Uri dirUri = FindUsDataContract.Branches.CONTENT_URI;
                for(BranchObject branch : resultsToInsert){

                    // Remove if the branch is inactive
                    if (!branch.isBranchActiveStatus()) {
                        // An inactive branch becomes a delete selected by bsb, issued without
                        // first checking whether the row exists.
                        ContentProviderOperation.Builder builder =
                                ContentProviderOperation.newDelete(dirUri);
                        builder.withSelection("bsb=?",
                                new String[]{branch.getBsb()});
                        operations.add(builder.build());
                        // Skips the lookup, which is only needed to choose between update and
                        // insert.
                        continue;
                    }

                    // Check if database contain the branch
                    // Yes -> Update
                    // No -> Insert
                    Cursor cursor = mContext.getContentResolver()
                            .query(dirUri,
                                    new String[]{"bsb"},
                                    "bsb=?",
                                    new String[]{branch.getBsb()},
                                    null);

                    // A first row means the bsb is already stored, so the branch becomes an
                    // update. The lookup sees only rows written before this batch, so a new bsb
                    // that appears twice in one batch produces two inserts. One query runs per
                    // active branch, so up to 500 per batch.
                    if (cursor != null && cursor.moveToFirst()) {
                        cursor.close();
                        operations.add(createUpdateOperation(dirUri, branch));

                    } else {

                        // query() may return null, so the cursor is closed only when present. A
                        // null cursor counts as no match and produces an insert.
                        if (cursor != null) {
                            cursor.close();
                        }

                        operations.add(createInsertOperation(dirUri, branch));
                    }
                }
                // All operations go in one applyBatch call under the branch authority. Its checked
                // exceptions are rethrown as a RuntimeException, which the outer catch logs.
                try {
                    if (operations.size() > 0) {
                        mContext.getContentResolver().applyBatch(
                                FindUsDataContract.BRANCH_CONTENT_AUTHORITY, operations);
                    }
                } catch (RemoteException | OperationApplicationException remoteException) {
                    throw new RuntimeException("Error executing content provider batch operation",
                            remoteException);
                }
                // Reached only after a successful apply.
                resultsToInsert.clear();
            } catch (Exception e){
                Timber.e(e);
            }
        }
    }

    /**
     * Builds an insert that writes every BranchObject field, bsb included. Dates are stored as
     * their toString() text or as null. Open and close times are written as given, with no
     * conversion of "" to null, unlike the ATM hours.
     */
    private ContentProviderOperation createInsertOperation(
            Uri uri, BranchObject object){

        ContentProviderOperation.Builder builder =
                ContentProviderOperation.newInsert(uri);

        builder.withValue("bsb", object.getBsb());
        builder.withValue("latitude", object.getLatitude());
        builder.withValue("longitude", object.getLongitude());
        builder.withValue("createdDate", object.getCreatedDate() == null ? null : object.getCreatedDate().toString());
        builder.withValue("modifiedDate", object.getModifiedDate() == null ? null : object.getModifiedDate().toString());
        builder.withValue("branchName", object.getBranchName());
        // Callers reach this only for active branches, so the value written here is true.
        builder.withValue("branchActiveStatus", object.isBranchActiveStatus());
        builder.withValue("street1", object.getStreet1());
        builder.withValue("street2", object.getStreet2());
        builder.withValue("postCode", object.getPostCode());
        builder.withValue("state", object.getState());
        builder.withValue("suburb", object.getSuburb());
        builder.withValue("weekendTrading", object.isWeekendTrading());
        builder.withValue("coinCountMachine", object.isCoinCountMachine());
        builder.withValue("depositMachine", object.isDepositMachine());
        builder.withValue("changeMachine", object.isChangeMachine());
        builder.withValue("netbankAccess", object.isNetbankAccess());
        builder.withValue("businessBanker", object.isBusinessBanker());
        builder.withValue("financialPlanner", object.isFinancialPlanner());
        builder.withValue("foreignExchange", object.isForeignExchange());
        builder.withValue("foreignCash", object.isForeignCash());
        builder.withValue("sundayOpenTime", object.getSundayOpenTime());
        builder.withValue("sundayCloseTime", object.getSundayCloseTime());
        builder.withValue("mondayOpenTime", object.getMondayOpenTime());
        builder.withValue("mondayCloseTime", object.getMondayCloseTime());
        builder.withValue("tuesdayOpenTime", object.getTuesdayOpenTime());
        builder.withValue("tuesdayCloseTime", object.getTuesdayCloseTime());
        builder.withValue("wednesdayOpenTime", object.getWednesdayOpenTime());
        builder.withValue("wednesdayCloseTime", object.getWednesdayCloseTime());
        builder.withValue("thursdayOpenTime", object.getThursdayOpenTime());
        builder.withValue("thursdayCloseTime", object.getThursdayCloseTime());
        builder.withValue("fridayOpenTime", object.getFridayOpenTime());
        builder.withValue("fridayCloseTime", object.getFridayCloseTime());
        builder.withValue("saturdayOpenTime", object.getSaturdayOpenTime());
        builder.withValue("saturdayCloseTime", object.getSaturdayCloseTime());
        return builder.build();
    }

    /**
     * Builds an update selected by bsb that writes the same columns as createInsertOperation.
     */
    private ContentProviderOperation createUpdateOperation(
            Uri uri, BranchObject object) {

        ContentProviderOperation.Builder builder =
                ContentProviderOperation.newUpdate(uri);

        builder.withSelection("bsb = ?", new String[]{object.getBsb()});
        builder.withValue("latitude", object.getLatitude());
        builder.withValue("longitude", object.getLongitude());
        builder.withValue("createdDate", object.getCreatedDate() == null ? null : object.getCreatedDate().toString());
        builder.withValue("modifiedDate", object.getModifiedDate() == null ? null : object.getModifiedDate().toString());
        builder.withValue("branchActiveStatus", object.isBranchActiveStatus());
        builder.withValue("street1", object.getStreet1());
        builder.withValue("street2", object.getStreet2());
        builder.withValue("branchName", object.getBranchName());
        builder.withValue("postCode", object.getPostCode());
        builder.withValue("state", object.getState());
        builder.withValue("suburb", object.getSuburb());
        // Writes back the same bsb the row was selected by, so the key column keeps its value.
        builder.withValue("bsb", object.getBsb());
        builder.withValue("weekendTrading", object.isWeekendTrading());
        builder.withValue("coinCountMachine", object.isCoinCountMachine());
        builder.withValue("depositMachine", object.isDepositMachine());
        builder.withValue("changeMachine", object.isChangeMachine());
        builder.withValue("netbankAccess", object.isNetbankAccess());
        builder.withValue("businessBanker", object.isBusinessBanker());
        builder.withValue("financialPlanner", object.isFinancialPlanner());
        builder.withValue("foreignExchange", object.isForeignExchange());
        builder.withValue("foreignCash", object.isForeignCash());
        builder.withValue("sundayOpenTime", object.getSundayOpenTime());
        builder.withValue("sundayCloseTime", object.getSundayCloseTime());
        builder.withValue("mondayOpenTime", object.getMondayOpenTime());
        builder.withValue("mondayCloseTime", object.getMondayCloseTime());
        builder.withValue("tuesdayOpenTime", object.getTuesdayOpenTime());
        builder.withValue("tuesdayCloseTime", object.getTuesdayCloseTime());
        builder.withValue("wednesdayOpenTime", object.getWednesdayOpenTime());
        builder.withValue("wednesdayCloseTime", object.getWednesdayCloseTime());
        builder.withValue("thursdayOpenTime", object.getThursdayOpenTime());
        builder.withValue("thursdayCloseTime", object.getThursdayCloseTime());
        builder.withValue("fridayOpenTime", object.getFridayOpenTime());
        builder.withValue("fridayCloseTime", object.getFridayCloseTime());
        builder.withValue("saturdayOpenTime", object.getSaturdayOpenTime());
        builder.withValue("saturdayCloseTime", object.getSaturdayCloseTime());
        return builder.build();
    }

    /**
     * Sets icon, title, ticker, text and auto-cancel on the shared builder without posting it;
     * callers call notify() themselves.
     */
    private void modifyProgressNotificationBuilder(
            NotificationCompat.Builder builder, int iconId,
            String title, String summary, int max, int progress){

        builder.
                setSmallIcon(iconId).
                setContentTitle(title).
                setAutoCancel(true).
                setTicker(summary).
                setContentText(summary);

        // The bar is determinate only when both values are positive. objectFound() passes max 100,
        // so 20 gives a 20/100 bar. start() passes 0 and 0, which gives an indeterminate bar.
        if(progress > 0 && max > 0){
            builder.setProgress(max, progress, false);
        }
        else {
            builder.setProgress(max, progress, true);
        }
    }

    /**
     * Writes the last partial batch with the same delete, update or insert rules as objectFound(),
     * then reports completion.
     */
    @Override
    public void finished() {
        // With nothing buffered, only the callback runs. This also happens when the total is an
        // exact multiple of 500, and then no completed notification is posted.
        if (resultsToInsert.size() == 0){
            if (onFinished != null) {
                onFinished.invoke();
            }
            return;
        }
        // Any exception here, including the RuntimeException from a failed batch, is logged with
        // Timber.w and not rethrown. The finally block still invokes onFinished.
        try {
            ArrayList<ContentProviderOperation> operations = new ArrayList<>();
            final Uri dirUri = FindUsDataContract.Branches.CONTENT_URI;
            for(BranchObject branch : resultsToInsert){

                // Remove if the branch is inactive
                if (!branch.isBranchActiveStatus()) {
                    ContentProviderOperation.Builder builder =
                            ContentProviderOperation.newDelete(dirUri);
                    builder.withSelection("bsb=?",
                            new String[]{branch.getBsb()});
                    operations.add(builder.build());
                    continue;
                }

                // Check if database contain the branch
                // Yes -> Update
                // No -> Insert
                Cursor cursor = mContext.getContentResolver()
                        .query(dirUri,
                                new String[]{"bsb"},
                                "bsb=?",
                                new String[]{branch.getBsb()},
                                null);

                if (cursor != null && cursor.moveToFirst()) {
                    cursor.close();
                    operations.add(createUpdateOperation(dirUri, branch));

                } else {

                    if (cursor != null) {
                        cursor.close();
                    }

                    operations.add(createInsertOperation(dirUri, branch));
                }
            }
            try {
                if (operations.size() > 0) {
                    mContext.getContentResolver().applyBatch(
                            FindUsDataContract.BRANCH_CONTENT_AUTHORITY, operations);
                }
            } catch (RemoteException | OperationApplicationException remoteException) {
                throw new RuntimeException("Error executing content provider batch operation",
                        remoteException);
            }
            // Reached only after the batch applied, so a failed write skips the completed
            // notification.
            resultsToInsert.clear();
            // Progress 100 of 100 shows a full determinate bar with the completed text.
            modifyProgressNotificationBuilder(
                    mBuilder,
                    com.fenletra.honeycomb.R.drawable.icon_control_file_download24,
                    mContext.getString(R.string.find_us_branch_update),
                    "Update completed.",
                    100,
                    100);
            mNotifyManager.notify(NOTIFICATION_ID, mBuilder.build());
        } catch (Exception e) {
            Timber.w(e);
        } finally {
            if (onFinished != null) {
                onFinished.invoke();
            }
        }
    }

    @Override
    public void start() {
        // Creates the shared builder and sets an indeterminate bar with max 0, but posts nothing.
        // The notification first appears from objectFound() once the percentage moves off 0.
        mBuilder = ShowNotificationHelper.createBuilder(mContext, "cba_notification_other");
        modifyProgressNotificationBuilder(
                mBuilder,
                com.fenletra.honeycomb.R.drawable.icon_control_file_download24,
                mContext.getString(R.string.find_us_branch_update),
                mContext.getString(R.string.find_us_update_in_progress),
                0,
                0);

        Intent resultIntent = new Intent(mContext, FindUsActivity.class);
        // Tapping the notification opens FindUsActivity. FLAG_IMMUTABLE keeps the wrapped intent's
        // contents fixed when the PendingIntent is sent.
        PendingIntent resultPendingIntent = PendingIntent.getActivity(
                mContext,
                0,
                resultIntent,
                PendingIntent.FLAG_IMMUTABLE
        );
        mBuilder.setContentIntent(resultPendingIntent);
    }
}
