/*
 * Takes a stream of ATM records one at a time, keeps a progress notification up to date, and
 * writes the records to the ATM content provider in batches of 500. start() must run before
 * objectFound() or finished(), because it creates the notification builder that both of them post.
 * In each batch, a record with status 0 becomes a delete by atmId. Every other record is looked up
 * in the provider by atmId and becomes an update if a row exists or an insert if not, and the
 * whole batch goes in one applyBatch call. finished() writes any partial batch left over, posts a
 * completed notification and then invokes the onFinished callback.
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
import com.fenletra.netbank.business.findus.model.ATMObject;
import com.fenletra.netbank.data.FindUsDataContract;
import com.fenletra.netbank.fcm.ShowNotificationHelper;
import com.fenletra.netbank.feature.findus.view.FindUsActivity;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class ATMJSONStreamCallback implements JSONStreamCallback<ATMObject> {

    private NotificationManager mNotifyManager;
    /**
     * Null until start() assigns it. objectFound() and finished() configure and build the
     * notification from this one builder, so start() has to be called first.
     */
    private NotificationCompat.Builder mBuilder;
    private Context mContext;
    private Function0 onFinished;
    /**
     * Records received but not yet written. The list is cleared only after its batch has been
     * applied, and finished() writes whatever is left.
     */
    private List<ATMObject> resultsToInsert = new ArrayList<>();
    /**
     * Number of records received so far, used as the numerator of the progress percentage.
     */
    private int objectCount = 0;
    /**
     * Last percentage posted, so the notification is reposted only when the whole-number
     * percentage changes.
     */
    private int progress = 0;
    /**
     * A fixed id, so each notify() call replaces the same notification rather than adding a new
     * one.
     */
    private int NOTIFICATION_ID = 0;

    /**
     * onFinished may be null; both places that invoke it check for null first.
     */
    public ATMJSONStreamCallback(final Context context, final Function0 onFinished) {
        mContext = context;
        this.onFinished = onFinished;
        mNotifyManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @Override
    public void objectFound(final ATMObject object) {
        objectCount++;
        // Integer percentage of the total that each record carries in getCount(). For example, the
        // 250th record of 1000 gives 250 * 100 / 1000 = 25. A count of 0 makes this integer
        // division throw ArithmeticException.
        int _progress = objectCount * 100 / object.getCount();
        // Reposting only on a change gives one notification update per percentage step instead of
        // one per record. With 1000 records, records 1 to 9 still give 0, so the first
        // notification appears at the 10th record.
        if (_progress != progress) {
            progress = _progress;
            modifyProgressNotificationBuilder(
                    mBuilder,
                    com.fenletra.honeycomb.R.drawable.icon_control_file_download24,
                    mContext.getString(R.string.find_us_atm_update),
                    "Update " + progress + "% complete.",
                    100,
                    progress);
            mNotifyManager.notify(NOTIFICATION_ID, mBuilder.build());
        }

        resultsToInsert.add(object);

        // Flush once 500 records are buffered; any smaller remainder is written by finished().
        if (resultsToInsert.size() == 500) {

            final Uri dirUri = FindUsDataContract.ATMs.CONTENT_URI;
            ArrayList<ContentProviderOperation> operations =
                    new ArrayList<ContentProviderOperation>();

            for (ATMObject atm : resultsToInsert) {

                // Remove if status is "0"
                if (atm.getAtmStatus() == 0) {
                    // A status 0 record becomes a delete selected by atmId, issued without first
                    // checking whether the row exists.
                    ContentProviderOperation.Builder builder =
                            ContentProviderOperation.newDelete(dirUri);
                    builder.withSelection("atmId=?",
                            new String[]{atm.getAtmId()});
                    operations.add(builder.build());
                    // Skips the lookup, which is only needed to choose between update and insert.
                    continue;
                }

                // Check if database contain the atm
                // Yes -> Update
                // No -> Insert
                Cursor cursor = mContext.getContentResolver()
                        .query(dirUri,
                                new String[]{"atmId"},
                                "atmId=?",
                                new String[]{atm.getAtmId()},
                                null);

                // A first row means the atmId is already stored, so the record becomes an update.
                // The lookup sees only rows written before this batch, so if the same new atmId
                // appears twice in one batch, both copies become inserts. One query runs per
                // record that is not deleted, so a full batch can make up to 500 queries before
                // anything is written.
                if (cursor != null && cursor.moveToFirst()) {
                    cursor.close();
                    operations.add(createUpdateOperation(dirUri, atm));

                } else {

                    // query() may return null, so the cursor is closed only when one came back. A
                    // null cursor is treated like no match and produces an insert.
                    if (cursor != null) {
                        cursor.close();
                    }

                    operations.add(createInsertOperation(dirUri, atm));
                }

            }
            // The checked exceptions from applyBatch are rethrown as a RuntimeException that this
            // method does not catch. It reaches the caller of objectFound(), and the buffer is
            // left uncleared.
            try {
                if (operations.size() > 0) {
                    mContext.getContentResolver().applyBatch(
                            FindUsDataContract.ATM_CONTENT_AUTHORITY, operations);
                }
            } catch (RemoteException | OperationApplicationException remoteException) {
                throw new RuntimeException("Error executing content provider batch operation",
                        remoteException);
            }
            // Reached only after a successful apply, so the next 500 records start from an empty
            // buffer.
            resultsToInsert.clear();
        }
    }

    /**
     * Builds an insert that writes every ATMObject field, atmId included, to a column of the same
     * name. Dates are stored as their toString() text or as null.
     */
    private ContentProviderOperation createInsertOperation(
            Uri dirUri, ATMObject object) {

        ContentProviderOperation.Builder builder =
                ContentProviderOperation.newInsert(dirUri);
        builder.withValue("atmId", object.getAtmId());
        builder.withValue("atmType", object.getAtmType());
        builder.withValue("street1", object.getStreet1());
        builder.withValue("shop", object.getShop());
        builder.withValue("level", object.getLevel());
        builder.withValue("building", object.getBuilding());
        builder.withValue("siteName", object.getSiteName());
        builder.withValue("deletedDate", object.getDeletedDate() == null ? null : object.getDeletedDate().toString());
        // An hour of "" is stored as null. A null hour also stays null, because "".equals(null) is
        // false and the original null is passed through.
        builder.withValue("fridayHour", "".equals(object.getFridayHour()) ? null : object.getFridayHour());
        builder.withValue("mondayHour", "".equals(object.getMondayHour()) ? null : object.getMondayHour());
        builder.withValue("saturdayHour", "".equals(object.getSaturdayHour()) ? null : object.getSaturdayHour());
        builder.withValue("sundayHour", "".equals(object.getSundayHour()) ? null : object.getSundayHour());
        builder.withValue("tuesdayHour", "".equals(object.getTuesdayHour()) ? null : object.getTuesdayHour());
        builder.withValue("wednesdayHour", "".equals(object.getWednesdayHour()) ? null : object.getWednesdayHour());
        builder.withValue("thursdayHour", "".equals(object.getThursdayHour()) ? null : object.getThursdayHour());
        builder.withValue("latitude", object.getLatitude());
        builder.withValue("longitude", object.getLongitude());
        builder.withValue("modifiedDate", object.getModifiedDate() == null ? null : object.getModifiedDate().toString());
        builder.withValue("postCode", object.getPostCode());
        builder.withValue("state", object.getState());
        builder.withValue("suburb", object.getSuburb());
        builder.withValue("audioEnabled", object.isAudioEnabled());
        builder.withValue("cardlessCash", object.isCardlessCash());
        builder.withValue("envelopeDeposit", object.isEnvelopeDeposit());
        builder.withValue("foreignLanguage", object.isForeignLanguage());
        builder.withValue("idmCash", object.isIdmCash());
        builder.withValue("wheelchair", object.isWheelchair());
        builder.withValue("atmStatus", object.getAtmStatus());
        builder.withValue("idmCheque", object.isIdmCheque());
        builder.withValue("idmCoin", object.isIdmCoin());
        return builder.build();
    }

    /**
     * Builds an update selected by atmId. It writes the same columns with the same conversions as
     * createInsertOperation, except atmId itself, which appears only in the selection.
     */
    private ContentProviderOperation createUpdateOperation(
            Uri uri, ATMObject object) {

        ContentProviderOperation.Builder builder =
                ContentProviderOperation.newUpdate(uri);

        // Concatenating with "" yields a String argument; a null id becomes the text "null".
        builder.withSelection("atmId = ?", new String[]{object.getAtmId() + ""});

        builder.withValue("atmType", object.getAtmType());
        builder.withValue("street1", object.getStreet1());
        builder.withValue("shop", object.getShop());
        builder.withValue("level", object.getLevel());
        builder.withValue("building", object.getBuilding());
        builder.withValue("siteName", object.getSiteName());
        builder.withValue("deletedDate", object.getDeletedDate() == null ? null : object.getDeletedDate().toString());
        builder.withValue("mondayHour", "".equals(object.getMondayHour()) ? null : object.getMondayHour());
        builder.withValue("tuesdayHour", "".equals(object.getTuesdayHour()) ? null : object.getTuesdayHour());
        builder.withValue("wednesdayHour", "".equals(object.getWednesdayHour()) ? null : object.getWednesdayHour());
        builder.withValue("thursdayHour", "".equals(object.getThursdayHour()) ? null : object.getThursdayHour());
        builder.withValue("fridayHour", "".equals(object.getFridayHour()) ? null : object.getFridayHour());
        builder.withValue("saturdayHour", "".equals(object.getSaturdayHour()) ? null : object.getSaturdayHour());
        builder.withValue("sundayHour", "".equals(object.getSundayHour()) ? null : object.getSundayHour());
        builder.withValue("latitude", object.getLatitude());
        builder.withValue("longitude", object.getLongitude());
        builder.withValue("modifiedDate", object.getModifiedDate() == null ? null : object.getModifiedDate().toString());
        builder.withValue("postCode", object.getPostCode());
        builder.withValue("state", object.getState());
        builder.withValue("suburb", object.getSuburb());
        builder.withValue("audioEnabled", object.isAudioEnabled());
        builder.withValue("cardlessCash", object.isCardlessCash());
        builder.withValue("envelopeDeposit", object.isEnvelopeDeposit());
        builder.withValue("foreignLanguage", object.isForeignLanguage());
        builder.withValue("idmCash", object.isIdmCash());
        builder.withValue("wheelchair", object.isWheelchair());
        builder.withValue("atmStatus", object.getAtmStatus());
        builder.withValue("idmCheque", object.isIdmCheque());
        builder.withValue("idmCoin", object.isIdmCoin());
        return builder.build();
    }

    /**
     * Shared by the three notification steps. It sets icon, title, ticker and text on the given
     * builder, plus auto-cancel so that tapping the notification dismisses it. It posts nothing;
     * the callers call notify() themselves.
     */
    private void modifyProgressNotificationBuilder(
            NotificationCompat.Builder builder, int iconId,
            String title, String summary, int max, int progress) {

        builder
                .setSmallIcon(iconId)
                .setContentTitle(title)
                .setAutoCancel(true)
                .setTicker(summary)
                .setContentText(summary);

        // The bar is determinate only when both values are positive; otherwise it is
        // indeterminate. start() passes max 100 and progress 0, so the bar stays indeterminate
        // until a percentage of at least 1 arrives; 25, for example, gives a 25/100 bar.
        if (progress > 0 && max > 0) {
            builder.setProgress(max, progress, false);
        } else {
            builder.setProgress(max, progress, true);
        }
    }

    /**
     * Writes the last partial batch with the same delete, update or insert rules as objectFound(),
     * then reports completion.
     */
    @Override
    public void finished() {
        // With nothing buffered, only the callback runs. This also happens when the record total
        // is an exact multiple of 500, and in that case no completed notification is posted.
        if (resultsToInsert.size() == 0) {
            if (onFinished != null) {
                onFinished.invoke();
            }
            return;
        }
        // Any exception from the flush or the notification is logged with Timber.w and not
        // rethrown, including the RuntimeException from a failed batch. The finally block still
        // invokes onFinished.
        try {
            final Uri dirUri = FindUsDataContract.ATMs.CONTENT_URI;
            ArrayList<ContentProviderOperation> operations =
                    new ArrayList<ContentProviderOperation>();

            for (ATMObject atm : resultsToInsert) {

                // Remove if status is "0"
                if (atm.getAtmStatus() == 0) {
                    ContentProviderOperation.Builder builder =
                            ContentProviderOperation.newDelete(dirUri);
                    builder.withSelection("atmId=?",
                            new String[]{atm.getAtmId()});
                    operations.add(builder.build());
                    continue;
                }

                // Check if database contain the atm
                // Yes -> Update
                // No -> Insert
                Cursor cursor = mContext.getContentResolver()
                        .query(dirUri,
                                new String[]{"atmId"},
                                "atmId=?",
                                new String[]{atm.getAtmId()},
                                null);

                if (cursor != null && cursor.moveToFirst()) {
                    cursor.close();
                    operations.add(createUpdateOperation(dirUri, atm));

                } else {

                    if (cursor != null) {
                        cursor.close();
                    }

                    operations.add(createInsertOperation(dirUri, atm));
                }

            }
            try {
                if (operations.size() > 0) {
                    mContext.getContentResolver().applyBatch(
                            FindUsDataContract.ATM_CONTENT_AUTHORITY, operations);
                }
            } catch (RemoteException | OperationApplicationException remoteException) {
                throw new RuntimeException("Error executing content provider batch operation",
                        remoteException);
            }
            // Reached only after the batch applied, so the completed notification below is skipped
            // when the write fails.
            resultsToInsert.clear();
            // Progress 100 of 100 shows a full determinate bar with the completed text.
            modifyProgressNotificationBuilder(
                    mBuilder,
                    com.fenletra.honeycomb.R.drawable.icon_control_file_download24,
                    mContext.getString(R.string.find_us_atm_update),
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
        // Creates the shared builder and sets an indeterminate bar, but posts nothing. The
        // notification first appears from objectFound() once the percentage moves off 0.
        mBuilder = ShowNotificationHelper.createBuilder(mContext, "cba_notification_other");
        modifyProgressNotificationBuilder(
                mBuilder,
                com.fenletra.honeycomb.R.drawable.icon_control_file_download24,
                mContext.getString(R.string.find_us_atm_update),
                mContext.getString(R.string.find_us_update_in_progress),
                100,
                0);

        // Intent which gets called if the notification is tapped
        Intent resultIntent = new Intent(mContext, FindUsActivity.class);
        // Tapping the notification opens FindUsActivity. FLAG_IMMUTABLE keeps the wrapped intent's
        // contents fixed when the PendingIntent is sent.
        PendingIntent resultPendingIntent = PendingIntent.getActivity(
                mContext,
                0,
                resultIntent,
                PendingIntent.FLAG_IMMUTABLE);

        mBuilder.setContentIntent(resultPendingIntent);
    }
}
