package com.fenletra.managecreditcard.statements.data;

import android.content.SharedPreferences;

import com.fenletra.managecreditcard.statements.data.model.CachedCreditCardStatement;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * Stores all cached statements as one JSON array under a single preferences key, so every insert
 * or delete reads, changes and rewrites the whole list.
 */
public class CachedCreditCardStatementUtils {

    /**
     * Key used to store cached versions of credit card statements in {@link SharedPreferences}.
     */
    private static final String CACHED_CREDIT_CARDS_KEY = "cachedCreditCardStatements";

    private final SharedPreferences preferences;

    private final Gson gson;

    private final Type listType;

    public CachedCreditCardStatementUtils(SharedPreferences preferences, Gson gson) {
        this.preferences = preferences;
        this.gson = gson;

        // The TypeToken keeps the generic element type, so Gson builds CachedCreditCardStatement
        // objects rather than untyped maps when reading the list.
        listType = new TypeToken<List<CachedCreditCardStatement>>() {}.getType();
    }

    /**
     * Serialises the {@code List<CachedCreditCardStatement>} and adds it to the preferences.
     *
     * @param list A list of cached credit card statements
     */
    private void saveCachedCreditCardStatement(List<CachedCreditCardStatement> list) {
        String listJson = gson.toJson(list, listType);

        // apply() writes asynchronously, so a read straight after this call sees the new value in
        // memory even if it is not yet on disk.
        preferences.edit().putString(CACHED_CREDIT_CARDS_KEY, listJson).apply();
    }

    /**
     * Clears the shared preferences for any cached credit card statements.
     */
    public void clear() {
        preferences.edit().remove(CACHED_CREDIT_CARDS_KEY).apply();
    }

    /**
     * Converts the json string for the {@code List<CachedCreditCardStatement>} from
     * {@link SharedPreferences} to an object of the list, and finds the matching existing
     * statement, removes it from the list and saves the updated list to the
     * preferences.
     *
     * @param cachedCreditCardStatement The cached credit card statement to delete
     */
    public void deleteCachedCreditCardStatement(CachedCreditCardStatement cachedCreditCardStatement) {
        // A missing or unreadable cache gives null here, in which case nothing is changed or
        // written.
        List<CachedCreditCardStatement> list = getCachedCreditCardStatements();

        if (list != null) {
            for (CachedCreditCardStatement cachedItem : list) {
                // Entries are matched on account number hash and product code only; the statement
                // contents are not compared. The argument's getters are dereferenced, so null
                // fields on it throw.
                if (cachedCreditCardStatement.getAccountNumberHash().equals(cachedItem.getAccountNumberHash()) &&
                            cachedCreditCardStatement.getAccountProductCode().equals(cachedItem.getAccountProductCode())) {
                    list.remove(cachedItem);
                    // Leaving the loop right after the removal avoids a
                    // ConcurrentModificationException from continuing to iterate the modified
                    // list, and removes only the first match.
                    break;
                }
            }

            if (list.isEmpty()) {
                // An emptied list removes the key instead of storing "[]", so later reads return
                // null rather than an empty list.
                clear();
            } else {
                saveCachedCreditCardStatement(list);
            }
        }
    }

    /**
     * Deletes all cached credit card statements.
     */
    public void deleteCachedCreditCardStatements() {
        clear();
    }

    /**
     * Looks up the shared preferences for a json string and converts it back to a list of
     * {@link CachedCreditCardStatement} objects.
     *
     * @return A list of cached credit statements, or null if cache could not be found or json
     * string could not be converted back to objects
     */
    public List<CachedCreditCardStatement> getCachedCreditCardStatements() {
        String listJson = preferences.getString(CACHED_CREDIT_CARDS_KEY, null);
        if (listJson == null) {
            return null;
        }

        try {
            // Malformed JSON is logged and treated as no cache, so callers must handle null both
            // for absent and for corrupt data.
            return gson.fromJson(listJson, listType);
        } catch (JsonSyntaxException e) {
            Timber.e(e);
            return null;
        }
    }

    /**
     * Adds a new {@code cachedCreditCardStatement} item to the existing list of cached credit
     * card statements, or creates a new list.
     *
     * @param cachedCreditCardStatement The cached credit card statement to add to the list.
     */
    public void insertCachedCreditCardStatement(CachedCreditCardStatement cachedCreditCardStatement) {
        List<CachedCreditCardStatement> list = getCachedCreditCardStatements();

        if (list == null) {
            // A missing or corrupt cache starts a fresh list, which overwrites any unreadable
            // stored value on save.
            list = new ArrayList<>(1);
        }

        // Appends without checking for an existing entry with the same account hash and product
        // code.
        list.add(cachedCreditCardStatement);

        saveCachedCreditCardStatement(list);
    }
}
