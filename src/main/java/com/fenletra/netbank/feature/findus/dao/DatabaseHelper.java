/*
 * Provides a single SQLiteOpenHelper over a prebuilt location database that is copied from the app
 * assets rather than created by SQL. When the file is missing, the constructor starts the copy on
 * an IO thread and keeps a shared Completable for it. The readable and writable getters block on
 * that Completable until the copy finishes, so they do not open the file while it is still being
 * written. After the copy, the helper records a fixed update timestamp for ATMs and branches in
 * DataStorage.
 */
package com.fenletra.netbank.feature.findus.dao;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.fenletra.storage.DataStorage;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.BackpressureStrategy;
import io.reactivex.schedulers.Schedulers;
import timber.log.Timber;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

@SuppressLint("SdCardPath")
public class DatabaseHelper extends SQLiteOpenHelper {

    @SuppressLint("StaticFieldLeak")
    private static DatabaseHelper INSTANCE;

    private static final int DATABASE_VERSION = 9;

    private static final String DATABASE_NAME = "cbalocationsdb-v5.db";
    /**
     * Stored under both last-update keys after each copy from assets.
     */
    private static final long DATABASE_UPDATE_DATE = 1559822091000L;

    private final Context mContext;
    private final DataStorage applicationStorage;
    /**
     * Non-null only while a copy is pending; it is volatile so getters on other threads see it
     * being set and cleared.
     */
    private volatile Completable sharedDbCreationCompletable;

    private DatabaseHelper(Context context, DataStorage storage) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        mContext = context.getApplicationContext();
        applicationStorage = storage;

        copyDbFromInit();
    }

    /**
     * Copies the bundled database from the assets to the database path
     * if it is not yet existing.
     */
    @SuppressLint("CheckResult")
    private void copyDbFromInit() {
        final File dbFile = mContext.getDatabasePath(DATABASE_NAME);

        // cache() lets the subscription below and any getter awaiting the Completable share one
        // copy run instead of each starting its own. The field is assigned before subscribe()
        // starts the copy, and the completion action sets it to null so later getters skip
        // waiting.
        if (!dbFile.exists()) {
            (sharedDbCreationCompletable = Flowable.create(new FlowableOnSubscribe<Object>() {
                @Override
                public void subscribe(FlowableEmitter<Object> emitter) {
                    copyDatabaseFromAssets(dbFile);
                    emitter.onComplete();
                }
            }, BackpressureStrategy.DROP).subscribeOn(Schedulers.io())
                    .cache()
                    .ignoreElements())
                    .subscribe(new Action() {
                        @Override
                        public void run() {
                            sharedDbCreationCompletable = null;
                        }
                    });
        }
    }

    private void copyDatabaseFromAssets(File databaseFile) {
        InputStream inputStream = null;
        FileOutputStream fileOutputStream = null;

        try {
            fileOutputStream = new FileOutputStream(databaseFile);
            inputStream = mContext.getAssets().open(DATABASE_NAME);

            byte[] buffer = new byte[4096];
            int bytesRead;
            // read returns -1 at the end of the stream, which ends the loop.
            while ((bytesRead = inputStream.read(buffer)) > 0) {
                fileOutputStream.write(buffer, 0, bytesRead);
            }

            fileOutputStream.flush();
        } catch (IOException ioException) {
            // Deleting the partially written file means a later process start finds it missing and
            // copies it again.
            Timber.i(ioException, "Can't copy database from assets, so we delete the database!");
            mContext.deleteDatabase(DATABASE_NAME);
        } finally {
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException ignored) {
                }
            }

            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException ignored) {
                }
            }
        }
        // Runs after the finally block whether the copy succeeded or not.
        applicationStorage.set("ATMsLastUpdate", DATABASE_UPDATE_DATE);
        applicationStorage.set("BranchesLastUpdate", DATABASE_UPDATE_DATE);
        Timber.i("Successfully copied database from assets");
    }

    /**
     * synchronized so that concurrent first calls construct the helper, and so start the copy,
     * only once.
     */
    public static synchronized DatabaseHelper getInstance(Context context, DataStorage storage) {
        if (INSTANCE == null) {
            INSTANCE = new DatabaseHelper(context, storage);
        }
        return INSTANCE;
    }

    @Override
    public SQLiteDatabase getReadableDatabase() {
        // Reads the field once into a local because the completion action may set it to null
        // between the check and the await.
        Completable sharedDbCreationCompletable = this.sharedDbCreationCompletable;
        if (sharedDbCreationCompletable != null) {
            sharedDbCreationCompletable.blockingAwait();
        }
        return super.getReadableDatabase();
    }

    @Override
    public SQLiteDatabase getWritableDatabase() {
        Completable sharedDbCreationCompletable = this.sharedDbCreationCompletable;
        if (sharedDbCreationCompletable != null) {
            sharedDbCreationCompletable.blockingAwait();
        }
        return super.getWritableDatabase();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The DB is copied from the assets, so nothing is created here
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // The DB is copied from the assets, so nothing is upgraded here
    }
}
