/*
 * Downloads support hub icons over HTTP into app-private storage and later turns an icon path into
 * a drawable. downloadIcons chains one download per non-null URL, runs them in order on the IO
 * scheduler, then calls the listener on the main thread. Each download saves the decoded image as
 * a PNG named after the URL's last path segment. isIconExists and getIcon map a path the same way:
 * a bundled drawable named after the file name up to its first dot wins; otherwise the saved file
 * of that name is used. getIcon needs an Activity context because saved images are scaled to the
 * display.
 */
package com.fenletra.netbank.feature.supporthub.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;

import androidx.core.content.res.ResourcesCompat;

import com.fenletra.netbank.application.FenleTraApplication;

import io.reactivex.disposables.Disposable;

import u3.RequestDecorator;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.LinkedList;
import java.util.List;
import java.util.Stack;

import io.reactivex.android.schedulers.AndroidSchedulers;

import okhttp3.Request;
import okhttp3.Response;

import io.reactivex.Completable;

import io.reactivex.schedulers.Schedulers;

import timber.log.Timber;

public class SupportHubIconsUtil {

        public interface DownloadCompleteListener {
            void notifyDownloadComplete();
        }

        /**
         * Every error is logged and swallowed, including a non-success status and a failed decode,
         * so one bad icon never stops the chain in downloadIcons. The request goes through the
         * shared OkHttp client after RequestDecorator.decorate has been applied to the builder.
         */
        private static void downloadBitmap(String url, Context context) {

            try {
                FileOutputStream fos = null;
                Request.Builder requestBuilder = new Request.Builder().url(url);
                RequestDecorator.decorate(requestBuilder);
                Response response = FenleTraApplication.getInstance().getAppComponent().getOkHttpClient()
                        .newCall(requestBuilder.build()).execute();

                if (response.isSuccessful()) {

                    try {
                        Bitmap bmp = BitmapFactory.decodeStream(response.body().byteStream());
                        if (bmp == null) {
                            Timber.d("Could not decode bitmap from %s", url);
                            return;
                        }
                        String localFileName = url.substring(url.lastIndexOf("/") + 1);
                        fos = context.openFileOutput(localFileName, Context.MODE_PRIVATE);
                        bmp.compress(Bitmap.CompressFormat.PNG, 100, fos);

                    } finally {
                        // This finally block runs even after the early return on a failed decode,
                        // so the response is always closed and an opened file stream is closed
                        // too.
                        response.close();
                        if (fos != null) {
                            fos.close();
                        }
                    }
                } else {
                    Timber.d("Error %d while retrieving bitmap from %s", response.code(), url);
                    response.close();
                }

            } catch (Exception e) {
                Timber.d(e, "Error while retrieving bitmap from %s", url);
            }
        }

        /**
         * A Stack iterates from its bottom element upward, so icons download in the order they
         * were pushed. The listener fires once, after all downloads finish; because downloadBitmap
         * swallows its failures, it fires even when every download fails. With an empty stack it
         * fires immediately. The returned Disposable lets the caller cancel the chain.
         */
        public static Disposable downloadIcons(Context context, DownloadCompleteListener listener,
                                               Stack<String> icons) {

            List<Completable> observables = new LinkedList<>();
            for (final String url : icons) {

                if (url == null) {
                    continue;
                }

                // fromAction defers each download until subscription, so nothing is fetched on the
                // calling thread.
                observables.add(Completable.fromAction(() -> downloadBitmap(url, context)));
            }

            return Completable.concat(observables)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(listener::notifyDownloadComplete);
        }

        public static boolean isIconExists(Context context, String iconPath) {

            // A path without a slash is rejected outright, even if a bundled drawable or saved
            // file with that name exists.
            if (iconPath == null || !iconPath.contains("/")) {
                return false;
            }

            String localFileName = iconPath.substring(iconPath.lastIndexOf("/") + 1);

            String nameOnly;

            if (localFileName.contains(".")) {
                // Only the text before the first dot is kept. For example, support_chat.v2.png
                // becomes support_chat, and that name is looked up as a drawable resource.
                nameOnly = localFileName.substring(0, localFileName.indexOf("."));
            } else {
                nameOnly = localFileName;
            }

            // getIdentifier returns 0 when no drawable has that name, so a bundled resource takes
            // precedence over a downloaded file.
            int drawableId = context.getResources().getIdentifier(nameOnly, "drawable", context.getPackageName());
            if (drawableId > 0) {
                return true;
            }

            File destFile = new File(context.getFilesDir(), localFileName);
            return destFile.exists();
        }

        /**
         * Scales both axes by scaledDensity / 4. At a scaled density of 4 the image keeps its
         * size; at 2 it is halved, so 192x192 becomes 96x96. The cast throws ClassCastException
         * when the context is not an Activity.
         */
        private static Bitmap scaleBitmap(Context context, Bitmap originalImage) {

            DisplayMetrics metrics = new DisplayMetrics();
            ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(metrics);

            int width = originalImage.getWidth();
            int height = originalImage.getHeight();
            float density = metrics.scaledDensity;

            Matrix matrix = new Matrix();
            matrix.postScale(density / 4f, density / 4f);
            return Bitmap.createBitmap(originalImage, 0, 0, width, height, matrix, true);
        }

        /**
         * Returns null for a path without a slash, or when there is neither a matching bundled
         * drawable nor a decodable saved file. Downloaded files are scaled to the display; bundled
         * resources are returned unscaled.
         */
        public static Drawable getIcon(Context context, String iconPath) {

            FileInputStream fis = null;

            if (iconPath == null || !iconPath.contains("/")) {
                return null;
            }

            Drawable drawable = null;
            String localFileName = iconPath.substring(iconPath.lastIndexOf("/") + 1);

            String nameOnly;

            if (localFileName.contains(".")) {
                nameOnly = localFileName.substring(0, localFileName.indexOf("."));
            } else {
                nameOnly = localFileName;
            }

            Resources resources = context.getResources();
            int drawableId = resources.getIdentifier(nameOnly, "drawable", context.getPackageName());
            if (drawableId > 0) {
                return ResourcesCompat.getDrawable(resources, drawableId, null);
            }

            File destFile = new File(context.getFilesDir(), localFileName);

            // Opening the file can still fail after exists() returns true. That case is logged and
            // null is returned.
            if (destFile.exists()) {

                try {
                    fis = new FileInputStream(destFile);
                    // A file that cannot be decoded gives a null bitmap; it is not scaled and null
                    // is returned, so the caller shows its generic icon.
                    Bitmap bitmap = BitmapFactory.decodeStream(fis);
                    if (bitmap != null) {
                        Bitmap scaled = scaleBitmap(context, bitmap);
                        drawable = new BitmapDrawable(context.getResources(), scaled);
                    }
                } catch (FileNotFoundException e) {
                    Timber.d(e, "Error finding file");
                } finally {

                    if (fis != null) {
                        try {
                            fis.close();
                        } catch (IOException e) {
                            Timber.d(e, "Error closing FileInputStream");
                        }
                    }
                }
            }

            return drawable;
        }

    }
