/*
 * Re-encrypts in place every app-private file whose name ends in .public or .private, using the
 * Reencryptor the factory supplies for the context. Nothing runs unless that reencryptor reports
 * that migration is required. Each file is read whole into memory, passed through reencrypt, then
 * written to a sibling .tmp file that is renamed over the original. A failure on one file is
 * logged and the loop moves on, so a run can leave some files migrated and others not.
 */
package com.qualevik.sdk.crypto.reencrypt;

import android.content.Context;
import android.util.Log;

import com.qualevik.sdk.crypto.Reencryptor;
import com.qualevik.sdk.crypto.ReencryptorFactory;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public abstract class FileReencryptor {

    private static String publicSuffix = ".public";
    private static String privateSuffix = ".private";

    public static void reencryptFiles(Context context) {

        Reencryptor reencryptor = ReencryptorFactory.getReencryptor(context);

        // Gates the whole pass; with DefaultReencryptor this call also loads the legacy key that
        // reencrypt then uses.
        if (reencryptor.isReencryptRequired()) {

            for (String filename : context.fileList()) {

                // Only suffix matches are touched, so the .tmp files written below are skipped
                // even when they appear in the listing.
                if (filename.endsWith(publicSuffix) || filename.endsWith(privateSuffix)) {

                    try {

                        byte[] content = readFile(context, filename);
                        byte[] reencrypted = reencryptor.reencrypt(content);
                        // The file is replaced via a temporary file; if reencrypt returned null, writing
                        // that data will fail, the original is kept and the exception is logged.
                        writeFile(context, filename, reencrypted);

                    } catch (Exception e) {

                        Log.e("CRYPTO_SDK", "Failed to re-encrypt file: " + filename, e);
                    }
                }
            }
        }
    }

    private static byte[] readFile(Context contextConfig, String filename) throws
            IOException {

        FileInputStream inputStream = contextConfig.openFileInput(filename);
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();

        // Sized from available() at open time; an empty file gives a zero-length array that is
        // passed on as is.
        byte[] data = new byte[inputStream.available()];

        try {

            inputStream.read(data);
            return data;

        } finally {

            outputStream.close();
            inputStream.close();
        }
    }

    private static void writeFile(Context contextConfig, String filename, byte[] data) throws
            IOException {

        // The temporary name sits next to the target in the same private files directory, so the
        // rename below stays within one directory.
        String tempName = filename + ".tmp";
        FileOutputStream outputStream = contextConfig.openFileOutput(tempName, Context.MODE_PRIVATE);

        try {

            outputStream.write(data);

        } finally {

            if (outputStream != null) {

                outputStream.close();
            }
        }

        // The original is replaced only after the .tmp copy is fully written and closed; if the
        // rename fails the original stays as it was and the caller logs the IOException.
        if (!contextConfig.getFileStreamPath(tempName).renameTo(contextConfig.getFileStreamPath(filename))) {

            throw new IOException("Failed to replace file: " + filename);
        }
    }
}
