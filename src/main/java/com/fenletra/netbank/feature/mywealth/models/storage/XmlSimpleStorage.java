/*
 * Persists model objects as Gson JSON in a private SharedPreferences file, one entry per class
 * keyed by its fully qualified name, plus a long entry under that name with "timer" appended for
 * the update time. store writes both entries and remove deletes both, each through a single editor
 * committed with apply, which writes to disk asynchronously. retrieve parses the stored JSON or a
 * supplied default, and exists reduces to whether retrieve returns non-null.
 */
package com.fenletra.netbank.feature.mywealth.models.storage;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;

import timber.log.Timber;

/**
 * Stores model data in XML using SharedPreferences
 */
public class XmlSimpleStorage implements StorageType {
    private final SharedPreferences mSharedPref;
    private final Gson mGson;
    private static final String PREFERENCES_XML_SIMPLE_STORAGE = "XmlSimpleStorage";
    private static final String TAG_TIMER = "timer";

    public XmlSimpleStorage(Context context) {
        mSharedPref = context.getSharedPreferences(PREFERENCES_XML_SIMPLE_STORAGE, Context.MODE_PRIVATE);
        mGson = new GsonBuilder().create();
    }

    @Override
    public boolean exists(Class<? extends Object> type) {
        // Stored JSON that fails to parse also counts as absent here, because retrieve returns
        // null for it.
        return retrieve(type, null) != null;
    }

    @Override
    public long getTimeUpdated(Class<? extends Object> type) {
        return mSharedPref.getLong(type.getName() + TAG_TIMER, 0);
    }

    @Override
    public void remove(Class<? extends Object> type) {
        SharedPreferences.Editor editor = mSharedPref.edit();
        editor.remove(type.getName() + TAG_TIMER);
        editor.remove(type.getName());
        editor.apply();
    }

    @Override
    public <T> T retrieve(Class<T> type, String defaultRawJson) {
        // A stored value always wins; defaultRawJson is parsed only when nothing is stored, and
        // malformed stored JSON yields null without trying the default.
        final String cacheValue = mSharedPref.getString(type.getName(), null);
        if (cacheValue == null && defaultRawJson == null) {
            return null;
        }
        try {
            return mGson.fromJson(cacheValue != null ? cacheValue : defaultRawJson, type);
        } catch (JsonSyntaxException e) {
            Timber.e(e.getCause());
            return null;
        }
    }

    @Override
    public void store(Object object, long timeUpdated) {
        SharedPreferences.Editor editor = mSharedPref.edit();
        editor.putString(object.getClass().getName(), mGson.toJson(object));
        editor.putLong(object.getClass().getName() + TAG_TIMER, timeUpdated);
        editor.apply();
    }

}
