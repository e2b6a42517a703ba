package com.fenletra.netbank.feature.mywealth.view.model;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

/*UI Model represents an action item shown on the explore view.
 */
public class ExploreActionItem implements Parcelable {

    /*mDrawableResId represents regular icon image that we want to show on ExploreView.*/
    private int mDrawableResId;

    /*mActionItemTextResId represents text we want to show on ExploreView. */
    private int mActionItemTextResId;

    /*mIntent carries the target we want to navigate to when we click on this action item.*/
    private Intent mIntent;


    /**
     * Fields must be read in the same order writeToParcel writes them: text id, drawable id, then
     * the intent.
     */
    private ExploreActionItem(Parcel parcel){
        mActionItemTextResId = parcel.readInt();
        mDrawableResId = parcel.readInt();
        // The intent may be null; a null written by writeParcelable reads back as null.
        mIntent = parcel.readParcelable(Intent.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }


    public int getActionItemTextResId() {
        return mActionItemTextResId;
    }

    public int getDrawableResId() {
        return mDrawableResId;
    }

    public Intent getIntent() {
        return mIntent;
    }

    /**
     * Returns this so the call can be chained after creation.
     */
    public ExploreActionItem setIntent(final Intent intent) {
        mIntent = intent;
        return this;

    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeInt(mActionItemTextResId);
        dest.writeInt(mDrawableResId);
        dest.writeParcelable(mIntent, flags);
    }

    public static final Creator<ExploreActionItem> CREATOR = new Creator<ExploreActionItem>() {
        @Override
        public ExploreActionItem createFromParcel(Parcel in) {
            return new ExploreActionItem(in);
        }

        @Override
        public ExploreActionItem[] newArray(int size) {
            return new ExploreActionItem[size];
        }
    };

}
