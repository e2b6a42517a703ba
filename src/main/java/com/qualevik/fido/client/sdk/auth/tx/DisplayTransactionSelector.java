/*
 * Picks one transaction content from an authentication request for display: PNG entries are
 * preferred over plain text, and among PNGs the one with the greater bit depth wins, then the one
 * needing the least scaling to fit the device screen. selectTransaction walks the array once,
 * keeping a running choice and handing each further PNG to pickTransaction, which compares it with
 * the running choice through computeScaleFactor. The screen size is read from the window manager
 * at most once per call, and only when a PNG is met. Any unrecognised content type, or an array
 * that yields no choice, ends in UafProcessingException.
 */
package com.qualevik.fido.client.sdk.auth.tx;

import android.content.Context;
import android.graphics.Point;
import android.view.WindowManager;

import com.qualevik.fido.client.sdk.core.ErrorFactory;
import com.qualevik.fido.client.sdk.exception.UafProcessingException;
import com.qualevik.fido.client.sdk.model.AuthenticationRequest;
import com.qualevik.fido.client.sdk.model.DisplayPNGCharacteristicsDescriptor;
import com.qualevik.fido.client.sdk.model.Transaction;
import com.qualevik.sdk.crypto.log.LogUtils;

/**
 * Selects Transaction based on characteristics of the display.
 *
 * 		(1) Check the display PNG characteristics: choose those with highest bitDepth.
 * 		(2) Otherwise choose the PNG that will have least scaling applied to fit the screen.
 * 		(3) Keep the earlier transaction when neither rule favours the later one.
 * 		(4) Signal an error for an unrecognised content type or an empty transaction array.
 *
 */
public class DisplayTransactionSelector implements TransactionSelector {

    /**
     * Scans request.transaction in order, and the running choice only ever changes to a PNG, so a
     * later text entry never displaces an earlier one. Example: [text, png] returns the PNG, while
     * [text, text] returns the first text.
     */
    @Override
    public Transaction selectTransaction (Context context, AuthenticationRequest request)
            throws UafProcessingException {

        Transaction selectedTransaction = null;

        // Stays null until the first PNG is met, so requests with only text never query the
        // display.
        ScreenSize screenSize = null;

        if (request.transaction != null) {
            for (Transaction t : request.transaction) {
                switch (t.contentType) {
                    case "image/png":

                        if (screenSize == null) {
                            screenSize = getScreenSize(context);
                        }

                        // A PNG replaces a text choice outright. The first PNG is taken without
                        // examining its characteristics, so a request with a single PNG is
                        // returned even if those characteristics are missing.
                        if (selectedTransaction == null ||
                                selectedTransaction.contentType.equals("text/plain")) {
                            selectedTransaction = t;
                        } else {
                            // Both PNGs' characteristics are checked there before they are
                            // compared.
                            selectedTransaction = pickTransaction(context,
                                                                  selectedTransaction,
                                                                  t,
                                                                  screenSize);
                        }

                        break;
                    case "text/plain":
                        if (selectedTransaction == null) {
                            selectedTransaction = t;
                        }

                        break;
                    // Any other content type aborts the whole selection, even when a valid entry
                    // was already chosen earlier in the array.
                    default:
                        LogUtils.INSTANCE.logError(context, "Unrecognised transaction content type: "
                                + t.contentType);

                        throw new UafProcessingException(
                                ErrorFactory.createError(context,
                                                         ErrorFactory.INVALID_TRANSACTION_CONTENT_CODE));
                }
            }
        }

        // Only reached with null when request.transaction is null or empty, since the first
        // element of a non-empty array either sets a choice or throws.
        if (selectedTransaction == null) {
            LogUtils.INSTANCE.logError(context, "Empty transaction array.");

            throw new UafProcessingException(
                    ErrorFactory.createError(context,
                                             ErrorFactory.INVALID_TRANSACTION_CONTENT_CODE));
        }

        return selectedTransaction;
    }

    /**
     * Returns the candidate only if it has a higher bitDepth, or an equal one and less scaling; ties keep
     * current, so earlier entries win.
     */
    private Transaction pickTransaction (Context context,
                                         Transaction current,
                                         Transaction candidate,
                                         DisplayTransactionSelector.ScreenSize screenSize) {

        DisplayPNGCharacteristicsDescriptor candidateCharacteristics = candidate.tcDisplayPNGCharacteristics;
        // Missing characteristics on either side throw the same content error as an unrecognised
        // type.
        if (candidateCharacteristics == null || current.tcDisplayPNGCharacteristics == null) {
            LogUtils.INSTANCE.logError(context, "No display PNG characteristics in transaction content.");

            throw new UafProcessingException(
                    ErrorFactory.createError(context,
                                             ErrorFactory.INVALID_TRANSACTION_CONTENT_CODE));
        }


        if (candidateCharacteristics.bitDepth > current.tcDisplayPNGCharacteristics.bitDepth) {
            return candidate;
        }

        if (candidateCharacteristics.bitDepth < current.tcDisplayPNGCharacteristics.bitDepth) {
            return current;
        }

        // Reached only when the bitDepths are equal; the scale then decides.
        double currentScale = computeScaleFactor(current, screenSize);
        double candidateScale = computeScaleFactor(candidate, screenSize);

        if (candidateScale < currentScale) {
            return candidate;
        }

        return current;
    }

    /**
     * Returns how far the PNG must be scaled in either direction, as a factor of at least 1: the
     * smaller of the screen-to-PNG width and height ratios, inverted when below 1. Example on a
     * 1080x1920 screen: a 540x960 PNG gives 2.0, and a 2160x3840 PNG gives 0.5, inverted to 2.0.
     * These two tie, so the earlier one is kept, while a 1080x1920 PNG gives 1.0 and wins.
     */
    private double computeScaleFactor (Transaction t, ScreenSize screenSize) {
        ScreenSize transactionScreenSize = new ScreenSize((int)t.tcDisplayPNGCharacteristics.width,
                (int)t.tcDisplayPNGCharacteristics.height);

        double scaleFactor = Math.min((double)screenSize.getWidth() / transactionScreenSize.getWidth(),
                                      (double)screenSize.getHeight() / transactionScreenSize.getHeight());

        return scaleFactor < 1 ? 1 / scaleFactor : scaleFactor;
    }

    private ScreenSize getScreenSize (Context context) {
        // Reads the size of the default display in pixels through the window manager service.
        WindowManager windowManager = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);

        Point size = new Point();
        windowManager.getDefaultDisplay().getSize(size);
        int width = size.x;
        int height = size.y;

        return new ScreenSize(width, height);
    }

    /**
     * Width and height pair in pixels, used both for the screen and for a PNG's declared size; it
     * is not changed after construction.
     */
    private class ScreenSize {

        private int width;
        private int height;

        public ScreenSize (int w, int h) {
            width = w;
            height = h;
        }

        public int getHeight() {
            return height;
        }

        public int getWidth() {
            return width;
        }
    }
}
