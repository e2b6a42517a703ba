package com.fenletra.netbank.ui.membershipcards.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.Window;
import android.view.WindowManager;

import androidx.work.WorkManager;

import com.fenletra.netbank.business.membershipcards.data.MembershipCardDataContract.MembershipCards;
import com.fenletra.netbank.business.membershipcards.model.MembershipCard;
import com.fenletra.netbank.business.membershipcards.model.MembershipCardResources;
import com.fenletra.netbank.feature.membershipcards.utils.UiMembershipCardsUtils;
import com.fenletra.netbank.ui.membershipcards.service.MembershipCardsWorker;
import com.fenletra.storage.DataStorage;
import com.fenletra.storage.SessionCache;
import com.google.zxing.BarcodeFormat;
import com.squareup.picasso.Picasso;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import timber.log.Timber;

/**
 * General utility class for use in MembershipCards.
 */
public class MembershipCardsUtils implements UiMembershipCardsUtils {
    private static final String MEMBERSHIP_CARDS = "MembershipCards";
    private static final String SEEN_L2_ONBOARDING = "MembershipCardSeenL2Onboarding";
    private static final String L4_FEATURE_ONBOARDING = "MembershipL4FeatureOnboarding";
    private static final String L4_CARD_ADDED_ONBOARDING = "MembershipL4CardAddedOnboarding";
    private static final String TAP_AND_PAY_LINK_WARNING = "MembershipCardTapAndPayLinkWarning";
    private static final String DISCLAIMER = "MembershipCardDisclaimer";
    private static final String SESSION_CACHE_LOYALTY_CARDS_CONTENT
        = "SESSION_CACHE_LOYALTY_CARDS_CONTENT";
    private static final String SESSION_CACHE_USER_LOYALTY_CARDS
        = "SESSION_CACHE_USER_LOYALTY_CARDS";
    /**
     * SimpleDateFormat is not thread-safe, and this shared static instance is used by getDate.
     */
    private static final DateFormat format =
        new SimpleDateFormat("yyyy-MM-dd'T'kk:mm:ss");
    /**
     * These keys sit in the same preference file as the onboarding and disclaimer flags.
     */
    private static String FAVOURITE = "Favourite";
    private static String LAST_RETRIEVED = "LastRetrieved";
    // Scan barcode error state
    public static final int WILL_NOT_SCAN = 1;
    public static final int NO_BARCODE = 2;
    public static final int PERMISSION_DENIED = 3;
    /**
     * Static flag shared across screens; each write below sets whether the card list should
     * reload.
     */
    public static boolean shouldReload = false;
    /**
     * Set only on single insert, so it holds the UUID of the most recently added card.
     */
    public static String lastUuid;

    private Context context;
    private WorkManager workManager;

    public enum MoreInfo {
        CARDHOLDER,
        MEMBERSHIP_NUMBER,
        ISSUE_NUMBER,
        MEMBER_SINCE,
        EXPIRES,
        NOTES
    }

    /**
     * Creates the utils with the given context and work manager.
     *
     * @param context Context
     * @param workManager WorkManager
     */
    public MembershipCardsUtils(final Context context,
        final WorkManager workManager
    ) {
        this.context = context;
        this.workManager = workManager;
    }

    /**
     * Delete a membership card entry in the database.
     *
     * @param contentResolver   The {@link ContentResolver}.
     * @param membershipCard The {@link MembershipCard} to delete.
     * @param isReload       Whether the cards should be reloaded.
     */
    public static void deleteMembershipCard(
        final ContentResolver contentResolver,
        final MembershipCard membershipCard,
        final boolean isReload
    ) {
        // The session cache is cleared before the database write so later reads cannot return the
        // old list.
        clearLoyaltyCardsSessionCache();
        shouldReload = isReload;
        // Deletes by card UUID through a path segment of the content URI.
        contentResolver.delete(
            Uri.parse(MembershipCards.CONTENT_URI + "/UUID/" + membershipCard.getUuid()),
            null, null);
    }

    /**
     * Delete a membership card entry in the database.
     *
     * @param contentResolver The {@link ContentResolver}.
     * @param cardId the id of the loyalty card
     */
    public static void deleteMembershipCard(
        final ContentResolver contentResolver,
        final int cardId
    ) {
        clearLoyaltyCardsSessionCache();
        shouldReload = true;
        // Deletes by server card id rather than UUID; reload is always requested here.
        contentResolver.delete(
            Uri.parse(MembershipCards.CONTENT_URI + "/MEMBERSHIP_CARD_ID/" + cardId),
            null, null);
    }

    /**
     * Clears persisted MembershipCards data.
     *
     * @param context General {@link Context}.
     */
    public static void clear(final Context context) {
        // Clears every membership card preference, including favourite, last retrieved time and
        // onboarding flags.
        final SharedPreferences.Editor editor =
            getSharedPreferences(context, MEMBERSHIP_CARDS).edit();
        editor.clear();
        editor.apply();
        // delete all cards
        context.getContentResolver().delete(MembershipCards.CONTENT_URI, null, null);
    }

    /**
     * Both cached lists must be cleared together or one can stay stale against the other.
     */
    public static void clearLoyaltyCardsSessionCache() {
        SessionCache.getInstance().clear(SESSION_CACHE_LOYALTY_CARDS_CONTENT);
        SessionCache.getInstance().clear(SESSION_CACHE_USER_LOYALTY_CARDS);
    }

    /**
     * Persists that the disclaimer should not be shown again.
     *
     * @param context General {@link Context}.
     */
    public static void doNotShowDisclaimer(final Context context) {
        final SharedPreferences.Editor editor =
            getSharedPreferences(context, MEMBERSHIP_CARDS).edit();
        // Stores false because showDisclaimer defaults to true when the key is absent.
        editor.putBoolean(DISCLAIMER, false);
        editor.apply();
    }

    /**
     * Persists that the tap and pay warning should not be shown again.
     *
     * @param context General {@link Context}.
     */
    public static void doNotShowTapAndPayLinkWarning(final Context context) {
        final SharedPreferences.Editor editor =
            getSharedPreferences(context, MEMBERSHIP_CARDS).edit();
        editor.putBoolean(TAP_AND_PAY_LINK_WARNING, false);
        editor.apply();
    }

    /**
     * Generate a Barcode Bitmap.
     *
     * @param barcodeFormatStr  Barcode format in string to be drawn.
     * @param barcode           Data to be encoded.
     * @param destinationWidth  Destination width.
     * @param destinationHeight Destination height.
     * @return {@link Bitmap} the barcode bitmap.
     */
    public static Bitmap getBarcodeBitmap(final String barcodeFormatStr,
        final String barcode,
        int destinationWidth,
        int destinationHeight) {

        Bitmap barcodeBitmap = null;

        try {
            BarcodeFormat barcodeFormat = BarcodeFormat.valueOf(barcodeFormatStr);
            // Only the height follows the width here, so a QR code can be taller or wider than
            // requested height.
            if (barcodeFormat == BarcodeFormat.QR_CODE) {
                destinationHeight = destinationWidth;
            }
            barcodeBitmap = BarCodeGenerator.generateBarcode(barcodeFormat, barcode,
                destinationWidth, destinationHeight);
        } catch (final IllegalArgumentException illegalArgumentException) {
            Timber.e(illegalArgumentException);
        } catch (final Exception e) {
            Timber.e(e);
        }

        return barcodeBitmap;
    }

    /**
     * Returns null for text that does not match the pattern.
     */
    public static Date getDate(final String dateString) {
        Date date = null;
        try {
            // A null dateString throws NullPointerException, which is not caught here.
            synchronized (format) {
                date = format.parse(dateString);
            }
        } catch (final ParseException e) {
            Timber.e(e);
        }
        return date;
    }

    /**
     * The currently set favourite card or null if none is set.
     *
     * @param context General {@link Context}.
     * @return String the favourite card UUID.
     */
    public static String getFavourite(final Context context) {
        final SharedPreferences sharedPreferences =
            getSharedPreferences(context, MEMBERSHIP_CARDS);
        // Null means no favourite has been set.
        return sharedPreferences.getString(FAVOURITE, null);
    }

    /**
     * Get Last Cards Retrieved Time.
     *
     * @return String time
     */
    public static String getLastRetrievedTime(final Context context) {
        final SharedPreferences sharedPreferences =
            getSharedPreferences(context, MEMBERSHIP_CARDS);
        return sharedPreferences.getString(LAST_RETRIEVED, null);
    }

    /**
     * SharedPreferences instance for the given name.
     *
     * @param context General {@link Context}.
     * @param name    The name for the {@link SharedPreferences}.
     * @return {@link SharedPreferences} object for the given name.
     */
    private static SharedPreferences getSharedPreferences(final Context context,
        final String name) {
        // Uses the application context so the preferences are not tied to an activity.
        return context.getApplicationContext().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /**
     * Insert a new membership card to the database.
     *
     * @param contentResolver   The {@link ContentResolver}.
     * @param membershipCard The {@link MembershipCard} to insert to the database.
     */
    public static void insertMembershipCard(
        final ContentResolver contentResolver,
        final MembershipCard membershipCard
    ) {
        clearLoyaltyCardsSessionCache();
        // Recorded before the insert so it is set even if a later step fails.
        lastUuid = membershipCard.getUuid();
        shouldReload = true;
        final ContentValues contentValues = membershipCard.getContentValues();
        //insert to db
        contentResolver.insert(MembershipCards.CONTENT_URI, contentValues);
        Timber.d("~insertMembershipCard");
    }

    /**
     * Inserts the given membership cards with their matching resources into the database
     * and stores the last retrieved time.
     */
    public static void insertMembershipCards(final Context context,
        final ArrayList<MembershipCard> cards,
        final ArrayList<MembershipCardResources> membershipCardResources,
        final String lastRetrievedTime) {
        clearLoyaltyCardsSessionCache();
        shouldReload = true;
        // Card resources are matched to cards by card name; a later entry with a duplicate name
        // replaces an earlier one.
        final Map<String, MembershipCardResources> membershipCardResourcesMap = new ConcurrentHashMap<>();
        // Iterate through the Membership Card resource records.
        for (final MembershipCardResources entry : membershipCardResources) {
            // Build map keyed by name.
            membershipCardResourcesMap.put(entry.getCardName(), entry);
        }
        // Iterate through the Membership Card records.
        for (final MembershipCard membershipCard : cards) {
            // Get and populate the membership card's resources.
            final MembershipCardResources membershipCardResources1 =
                membershipCardResourcesMap.get(membershipCard.getCardName());
            // Cards without matching resources are still inserted, just without resources or a
            // logo prefetch.
            if (membershipCardResources1 != null) {
                membershipCard.setResources(membershipCardResources1);
                // Pre-fetching membership card large logo image
                Picasso.get().load(membershipCardResources1.getLogoLargeFullImagePath()).fetch();
            }

            // Read after setResources so the stored values include the attached resources.
            final ContentValues contentValues = membershipCard.getContentValues();
            // insert to db
            context.getContentResolver().insert(MembershipCards.CONTENT_URI,
                contentValues);
        }
        // Store the last updated time.
        setLastRetrievedTime(context, lastRetrievedTime);

    }

    /**
     * Records the server id against the local UUID and resets the status column to 0.
     */
    public static void membershipCardSaved(final ContentResolver contentResolver,
        final MembershipCard membershipCard
    ) {
        clearLoyaltyCardsSessionCache();
        // Reload is turned off here, unlike insert, update and delete.
        shouldReload = false;
        final Uri membershipCardUri = Uri.parse(MembershipCards.CONTENT_URI + "/UUID/"
            + membershipCard.getUuid());

        final ContentValues contentValues = new ContentValues();
        contentValues.put("card_id", membershipCard.getMembershipCardId());
        contentValues.put("card_status", 0);

        contentResolver.update(membershipCardUri, contentValues, null, null);
    }

    /**
     * Persists that the barcode screen L2 onboarding popup was seen.
     *
     * @param context General {@link Context}.
     */
    public static void seenL2Onboarding(final Context context) {
        final SharedPreferences.Editor editor =
            getSharedPreferences(context, MEMBERSHIP_CARDS).edit();
        editor.putBoolean(SEEN_L2_ONBOARDING, true);
        editor.apply();
    }

    /**
     * Persists that the add card screen L4 onboarding popup was seen.
     *
     * @param context General {@link Context}.
     */
    public static void seenL4CardAddedOnboarding(final Context context) {
        final SharedPreferences.Editor editor =
            getSharedPreferences(context, MEMBERSHIP_CARDS).edit();
        // Stores false because the matching show method defaults to true; seen means not shown.
        editor.putBoolean(L4_CARD_ADDED_ONBOARDING, false);
        editor.apply();
    }

    /**
     * Persists that the barcode screen L4 onboarding popup was seen.
     *
     * @param context General {@link Context}.
     */
    public static void seenL4FeatureOnboarding(final Context context) {
        final SharedPreferences.Editor editor =
            getSharedPreferences(context, MEMBERSHIP_CARDS).edit();
        // Same inverted flag as the card added onboarding: false means already seen.
        editor.putBoolean(L4_FEATURE_ONBOARDING, false);
        editor.apply();
    }

    /**
     * Set the current favourite card or remove it if uuid is null.
     *
     * @param context General {@link Context}.
     * @param uuid    The favourite card UUID.
     */
    public static void setFavourite(final Context context,
        final String uuid
    ) {
        // Cleared because the cached card content may reflect which card is the favourite.
        clearLoyaltyCardsSessionCache();

        final SharedPreferences.Editor editor =
            getSharedPreferences(context, MEMBERSHIP_CARDS).edit();
        // If uuid is supplied then persist, else remove.
        editor.putString(FAVOURITE, uuid);
        editor.apply();
    }

    /**
     * Set the Last Cards Retrieved Time.
     *
     * @param time Last Cards Retrieved Time
     */
    private static void setLastRetrievedTime(final Context context,
        final String time) {
        final SharedPreferences.Editor editor =
            getSharedPreferences(context, MEMBERSHIP_CARDS).edit();
        editor.putString(LAST_RETRIEVED, time);
        editor.apply();
    }

    /**
     * Sets the screen brightness to max or default.
     *
     * @param window     The {@link Window} for the activity.
     * @param setToMax Whether the screen should be set to max.
     */
    public static void setScreenBrightness(final Window window,
        final boolean setToMax) {
        // A null window is ignored.
        if (window != null) {
            final WindowManager.LayoutParams layoutParams = window.getAttributes();
            if (setToMax) {
                // Sets the brightness to max
                layoutParams.screenBrightness = 1.0f;
            } else {
                // Sets the brightness to default
                layoutParams.screenBrightness = -1.0f;
            }
            // The change takes effect only once the attributes are set back on the window.
            window.setAttributes(layoutParams);
        }
    }

    /**
     * Gets whether the disclaimer should be shown.
     *
     * @param context General {@link Context}.
     * @return boolean Whether the disclaimer should be shown.
     */
    public static boolean showDisclaimer(final Context context) {
        return getSharedPreferences(context, MEMBERSHIP_CARDS).getBoolean(DISCLAIMER, true);
    }

    /**
     * Gets whether the barcode screen L2 onboarding popup should be shown.
     *
     * @param context General {@link Context}.
     * @return boolean Whether the barcode screen L2 onboarding popup should be shown.
     */
    public static boolean showL2Onboarding(final Context context) {
        // Unlike the other flags, L2 stores true once seen, so the result is negated.
        return !getSharedPreferences(context, MEMBERSHIP_CARDS).
            getBoolean(SEEN_L2_ONBOARDING, false);
    }

    /**
     * Gets whether the add card screen L4 onboarding popup should be shown.
     *
     * @param context General {@link Context}.
     * @return boolean Whether the add card screen L4 onboarding popup should be shown.
     */
    public static boolean showL4CardAddedOnboarding(final Context context) {
        return getSharedPreferences(context, MEMBERSHIP_CARDS).
            getBoolean(L4_CARD_ADDED_ONBOARDING, true);
    }

    /**
     * Gets whether the barcode screen L4 onboarding popup should be shown.
     *
     * @param context General {@link Context}.
     * @return boolean Whether the barcode screen L4 onboarding popup should be shown.
     */
    public static boolean showL4FeatureOnboarding(final Context context) {
        return getSharedPreferences(context, MEMBERSHIP_CARDS).
            getBoolean(L4_FEATURE_ONBOARDING, true);
    }

    /**
     * Gets whether the tap and pay link warning should be shown.
     *
     * @param context General {@link Context}.
     * @return boolean Whether the tap and pay link warning should be shown.
     */
    public static boolean showTapAndPayLinkWarning(final Context context) {
        return getSharedPreferences(context, MEMBERSHIP_CARDS).
            getBoolean(TAP_AND_PAY_LINK_WARNING, true);
    }

    /**
     * Updates a membership card record in the database.
     *
     * @param contentResolver   The {@link ContentResolver}.
     * @param membershipCard The {@link MembershipCard} to update the data for.
     */
    public static void updateMembershipCard(
        final ContentResolver contentResolver,
        final MembershipCard membershipCard
    ) {
        // The session cache is cleared here, as in insert and delete.
        clearLoyaltyCardsSessionCache();
        shouldReload = true;
        contentResolver.update(
            Uri.parse(MembershipCards.CONTENT_URI + "/UUID/" + membershipCard.getUuid()),
            membershipCard.getContentValues(),
            null,
            null);
    }

    /**
     * update the Membership cards status cache flag in shared preference.
     *
     * @param dataStorage the shared preference
     */
    public static void updateMembershipCardsFlagInSharedPref(final DataStorage dataStorage) {
        // Only ever sets the flag to true; nothing here resets it.
        dataStorage.set("LoyaltyCardsCachedFlag", true);
    }

    @Override
    public String getLastRetrievedTimeFromStorage() {
        return getLastRetrievedTime(context);
    }

    @Override
    public void handleMembershipCardsRetrieve() {
        // Schedules the worker rather than fetching cards on the calling thread.
        workManager.enqueue(
            MembershipCardsWorker.createWorkRequest()
        );
    }

    @Override
    public boolean isFavourite(final String uuid) {

        // Called on uuid so a null favourite gives false, but a null uuid throws.
        return uuid.equals(getFavourite(context));
    }

    @Override
    public void setLastRetrievedTimeToStorage(final String currentTime) {
        setLastRetrievedTime(context, currentTime);
    }
}
