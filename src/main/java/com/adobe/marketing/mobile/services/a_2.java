package com.adobe.marketing.mobile.services;

import android.util.Log;

import logging.PlatformLogger;

/**
 * Sends the four PlatformLogger levels to Android Log: a debug, b verbose, c error, d warning.
 * Every entry uses one fixed log tag, and the caller's tag becomes a prefix of the text.
 */
class a_2 implements PlatformLogger {

    /**
     * Sends a {@code debug} (priority {@link Log#DEBUG}) message to the platform log.
     *
     * @param tag     Used to identify the source of a log message.
     * @param message The message you would like logged.
     */
    @Override
    public void a(final String tag, final String message) {
        // String concatenation turns a null tag or message into the text "null" instead of
        // throwing.
        Log.d("AdobeExperienceSDK", tag + " - " + message);
    }

    /**
     * Sends a {@code verbose} (priority {@link Log#VERBOSE}) message to the platform log.
     *
     * @param tag     Used to identify the source of a log message.
     * @param message The message you would like logged.
     */
    @Override
    public void b(final String tag, final String message) {
        Log.v("AdobeExperienceSDK", tag + " - " + message);
    }

    /**
     * Sends an {@code error} (priority {@link Log#ERROR}) message to the platform log.
     *
     * @param tag     Used to identify the source of a log message.
     * @param message The message you would like logged.
     */
    @Override
    public void c(final String tag, final String message) {
        Log.e("AdobeExperienceSDK", tag + " - " + message);
    }

    /**
     * Sends a {@code warning} (priority {@link Log#WARN}) message to the platform log.
     *
     * @param tag     Used to identify the source of a log message.
     * @param message The message you would like logged.
     */
    @Override
    public void d(final String tag, final String message) {
        Log.w("AdobeExperienceSDK", tag + " - " + message);
    }
}
