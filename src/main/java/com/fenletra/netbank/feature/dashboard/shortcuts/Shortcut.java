/*
 * Describes one dashboard shortcut: display resources, an id, an optional deeplink and interaction
 * name, an auth flag, a product code, and an optional target activity with parameters. Setters
 * return the same instance, so a shortcut is built by chaining them. getAction turns the target
 * class and the parameter Bundle into an Intent when asked.
 */
package com.fenletra.netbank.feature.dashboard.shortcuts;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.Set;

public class Shortcut {
    /**
     * An id of zero marks a shortcut as not available. A shortcut whose id was never set also
     * stays at zero.
     */
    private static final int ID_NONE = 0;

    private Class<?> mClass;
    private Bundle mParams;

    private int mId;
    private int mTitleRes;

    private int mDescRes;
    private int mIconRes;
    private String mDeeplink;
    private String mInteraction;

    private boolean mNeedAuth;
    private String productCode;

    /**
     * Returns null when no target class is set, so callers must check the result before starting
     * it.
     */
    public Intent getAction(Context context) {
        Intent intent = null;
        if (mClass != null) {
            intent = new Intent(context, mClass);
            // A null or empty Bundle gives an Intent with no extras.
            if (mParams != null && !mParams.isEmpty()) {
                Set<String> keys = mParams.keySet();
                for (String key : keys) {
                    Object obj = mParams.get(key);
                    // Serializable is tested first, so a value that is both Serializable and
                    // Parcelable is stored as Serializable. Any other value falls back to its
                    // toString() text, for example a CharSequence becomes a String extra.
                    if (obj instanceof Serializable) {
                        intent.putExtra(key, (Serializable) obj);
                    } else if (obj instanceof Parcelable) {
                        intent.putExtra(key, (Parcelable) obj);
                    } else {
                        intent.putExtra(key, obj.toString());
                    }
                }
            }
        }
        return intent;
    }

    public String getDeeplink() {
        return mDeeplink;
    }

    public int getDescRes() {
        return mDescRes;
    }

    public int getIconRes() {
        return mIconRes;
    }

    public int getId() {
        return mId;
    }

    public String getInteraction() {
        return mInteraction;
    }

    public String getProductCode() {
        return productCode;
    }

    public int getTitleRes() {
        return mTitleRes;
    }

    public boolean isAvailable() {
        return mId != ID_NONE;
    }

    public boolean needAuth() {
        return mNeedAuth;
    }

    public Shortcut setClass(Class<?> clazz) {
        mClass = clazz;
        return this;
    }

    public Shortcut setDeeplink(String deeplink) {
        mDeeplink = deeplink;
        return this;
    }

    public Shortcut setDescRes(int descRes) {
        mDescRes = descRes;
        return this;
    }

    public Shortcut setIconRes(int iconRes) {
        mIconRes = iconRes;
        return this;
    }

    public Shortcut setId(int id) {
        mId = id;
        return this;
    }

    public Shortcut setInteraction(String interaction) {
        mInteraction = interaction;
        return this;
    }

    public Shortcut setNeedAuth(boolean needAuth) {
        mNeedAuth = needAuth;
        return this;
    }

    public Shortcut setParams(Bundle params) {
        mParams = params;
        return this;
    }

    /**
     * Unlike the other setters it returns nothing, so it cannot be placed in a setter chain.
     */
    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public Shortcut setTitleRes(int titleRes) {
        mTitleRes = titleRes;
        return this;
    }
}
