/*
 * Caches byte payloads in app-private files named by the given url string, and hands the file work
 * to TaskExecutor's shared pool. Writes are queued and return at once, while reads block the
 * caller until the pool task finishes. Reads also enforce a maximum age based on the file's
 * last-modified time. Because writes are asynchronous, a read issued right after a write may find
 * the old file or no file.
 */
package com.qualevik.fido.client.sdk.util;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.concurrent.Callable;

public class FileCache {

    public static long oneHourMillis = 1000*60*60;
    public static long oneDayMillis = 1000*60*60*24;

    public static void write(Context context, String url, byte[] responseData) {
        writeAsync(context, url, responseData);
    }

    private static byte[] readBlocking(Context context, String url, long maxAgeMillis) throws Exception {
        ReadFileTask readFileTask = new ReadFileTask(context, url, maxAgeMillis);
        return TaskExecutor.submitAndWait(readFileTask);
    }

    /**
     * Any failure becomes null, such as a missing file, where openFileInput throws
     * FileNotFoundException. Null therefore means absent, expired or unreadable alike.
     */
    public static byte[] read(Context context, String url, long maxAgeMillis) {
        try {
            return  readBlocking(context, url, maxAgeMillis);
        } catch (Exception e) {
            return null;
        }
    }

    private static void writeAsync(Context context, String filename, byte[] data) {
        TaskExecutor.submit(new WriteFileTask(context, filename, data));
    }

    private static class ReadFileTask implements Callable<byte[]> {

        private final Context context;
        private final String fileName;
        private final long maxAgeMillis;

        public ReadFileTask(Context context, String fileName, long maxAgeMillis) {
            this.context = context;
            this.fileName = fileName;
            this.maxAgeMillis = maxAgeMillis;
        }

        @Override
        public byte[] call() throws Exception {
            if(context == null) {
                return null;
            }

            try (InputStream is = context.openFileInput(fileName)) {
                File file = context.getFileStreamPath(fileName);
                // Only files younger than maxAgeMillis are returned; with oneHourMillis
                // (3,600,000), a file modified two hours earlier yields null.
                if((System.currentTimeMillis() - file.lastModified()) < maxAgeMillis) {
                    ByteArrayOutputStream bos = new ByteArrayOutputStream();
                    while (is.available() > 0) {
                        bos.write(is.read());
                    }
                    return bos.toByteArray();
                }
            }

            return null;
        }
    }

    private static class WriteFileTask implements Callable<Void> {

        private final byte[] data;
        private final Context context;
        private final String fileName;

        public WriteFileTask(Context context, String fileName, byte[] data) {
            this.context = context;
            this.fileName = fileName;
            this.data = data;
        }

        @Override
        public Void call() throws Exception {
            // MODE_PRIVATE replaces any existing content of the file rather than appending to it.
            try (FileOutputStream fos = context.openFileOutput(fileName, Context.MODE_PRIVATE)) {
                fos.write(data);
            }
            return null;
        }
    }
}
