/*
 * Holds nine disclaimer strings that Gson maps from JSON keys, and clears them on sign-out. The
 * constructor registers the instance on the EventBus, so a SignOutEvent reaches onEventMainThread
 * and blanks every field. populateFrom copies the nine values from another instance, such as a
 * freshly parsed one, into this registered one. hasData is true only while all nine are non-empty,
 * so after sign-out it stays false until populateFrom runs again with complete data.
 */
package com.fenletra.netbank.feature.mywealth.models.staticdata;

import com.google.gson.annotations.SerializedName;

import android.text.TextUtils;

import com.fenletra.netbank.events.SignOutEvent;

import de.greenrobot.event.EventBus;

public class DisclaimersData {

    public DisclaimersData(EventBus eventBusProvider) {
        // From here on the bus holds a reference to this object, so it receives every sign-out
        // event for as long as it stays registered.
        eventBusProvider.register(this);
    }

    @SerializedName("PrivacyPolicyDisclaimer")
    String mPrivacyPolicyDisclaimer;
    @SerializedName("PropertyDisclaimer")
    String mPropertyDisclaimer;
    @SerializedName("SuperDisclaimer")
    String mSuperDisclaimer;
    @SerializedName("SharesDisclaimer")
    String mSharesDisclaimer;
    @SerializedName("ExploreCashDisclaimer")
    String mExploreCashDisclaimer;
    @SerializedName("OtherAssetDisclaimer")
    String mOtherAssetDisclaimer;
    @SerializedName("ImportantInfoDisclaimer")
    String mImportantInfoDisclaimer;
    @SerializedName("ExploreSuperDisclaimer")
    String mExploreSuperDisclaimer;
    @SerializedName("PortfolioDisclaimer")
    String mPortfolioDisclaimer;

    public class StaticDataItem {
        @SerializedName("Name")
        String Name;

        public String getName() {
            return Name;
        }
    }

    public String getPrivacyPolicyDisclaimer() {
        return mPrivacyPolicyDisclaimer;
    }

    public String getPropertyDisclaimer() {
        return mPropertyDisclaimer;
    }

    public String getSuperDisclaimer() {
        return mSuperDisclaimer;
    }

    public String getSharesDisclaimer() {
        return mSharesDisclaimer;
    }

    public String getExploreCashDisclaimer() {
        return mExploreCashDisclaimer;
    }

    public String getOtherAssetDisclaimer() {
        return mOtherAssetDisclaimer;
    }

    public String getImportantInfoDisclaimer() {
        return mImportantInfoDisclaimer;
    }

    public String getExploreSuperDisclaimer() {
        return mExploreSuperDisclaimer;
    }

    public String getPortfolioDisclaimer() {
        return mPortfolioDisclaimer;
    }

    /**
     * Copies the nine references one by one without checks, so a null or empty value in data
     * replaces the current one; data itself must not be null.
     */
    public void populateFrom(DisclaimersData data) {
        mPrivacyPolicyDisclaimer = data.mPrivacyPolicyDisclaimer;
        mPropertyDisclaimer = data.mPropertyDisclaimer;
        mSuperDisclaimer = data.mSuperDisclaimer;
        mSharesDisclaimer = data.mSharesDisclaimer;
        mExploreCashDisclaimer = data.mExploreCashDisclaimer;
        mOtherAssetDisclaimer = data.mOtherAssetDisclaimer;
        mImportantInfoDisclaimer = data.mImportantInfoDisclaimer;
        mExploreSuperDisclaimer = data.mExploreSuperDisclaimer;
        mPortfolioDisclaimer = data.mPortfolioDisclaimer;
    }

    /**
     * TextUtils.isEmpty counts both null and "" as empty, so a single missing or blank disclaimer
     * makes the whole result false.
     */
    public boolean hasData() {
        return !TextUtils.isEmpty(mPrivacyPolicyDisclaimer)
                && !TextUtils.isEmpty(mPropertyDisclaimer)
                && !TextUtils.isEmpty(mSuperDisclaimer)
                && !TextUtils.isEmpty(mSharesDisclaimer)
                && !TextUtils.isEmpty(mExploreCashDisclaimer)
                && !TextUtils.isEmpty(mOtherAssetDisclaimer)
                && !TextUtils.isEmpty(mImportantInfoDisclaimer)
                && !TextUtils.isEmpty(mExploreSuperDisclaimer)
                && !TextUtils.isEmpty(mPortfolioDisclaimer);
    }

    /**
     * Blanks each field with "" rather than null, so the getters return empty strings afterwards
     * and hasData returns false.
     */
    public void onEventMainThread(SignOutEvent event) {
        mPrivacyPolicyDisclaimer = "";
        mPropertyDisclaimer = "";
        mSuperDisclaimer = "";
        mSharesDisclaimer = "";
        mExploreCashDisclaimer = "";
        mOtherAssetDisclaimer = "";
        mImportantInfoDisclaimer = "";
        mExploreSuperDisclaimer = "";
        mPortfolioDisclaimer = "";
    }
}
