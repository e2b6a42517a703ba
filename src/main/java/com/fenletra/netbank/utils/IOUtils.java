package com.fenletra.netbank.utils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import timber.log.Timber;

/**
 * Collection of Utilities for IO Operations
 */
public class IOUtils {
    private IOUtils() {
    }

    /**
     * Method to convert input stream data to String
     *
     * @param inputStream Input stream to process
     * @return Input stream data as String
     */
    public static String readTxt(InputStream inputStream) {
        // Reads one byte at a time. The bytes are decoded with the platform default charset only
        // at the end, so multibyte characters are not split.
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        try {
            int i = inputStream.read();
            while (i != -1) {
                buffer.write(i);
                i = inputStream.read();
            }
        } catch (IOException ioException) {
            Timber.e(ioException);
        } finally {
            // The stream is always closed here, so the caller must not use it afterwards.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException ioException2) {
                    // ignored
                }
            }
        }
        return buffer.toString();
    }
}
