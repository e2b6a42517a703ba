/*
 * Parcelable holder for an explore view's icon, title and description ids plus its action items.
 * Instances come only from CREATOR reading a parcel, since the constructor is private; setters can
 * then change the three ids, but the list is filled only from the parcel.
 */
package com.fenletra.netbank.feature.mywealth.view.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * With ExploreItem we hold the values shown on the explore view, such as icon, title and description resource ids,
 * together with the list of ExploreActionItem entries.
 */
public class ExploreItem implements Parcelable {

    private int iconResId;
    private int title;
    private int description;
    private List<ExploreActionItem> exploreActionItemsList;

    /**
     * Reads in the same order writeToParcel writes: icon, title, description, then the list;
     * changing one side alone misaligns every later field.
     */
    private ExploreItem(Parcel parcel){
        iconResId = parcel.readInt();
        title = parcel.readInt();
        description = parcel.readInt();
        // readList appends into the given list, so it must exist first; the resulting list is
        // never null.
        exploreActionItemsList = new ArrayList<ExploreActionItem>();
        parcel.readList(exploreActionItemsList, ExploreActionItem.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }


    public int getDescription() {
        return description;
    }

    public List<ExploreActionItem> getExploreActionItemsList() {
        return exploreActionItemsList;
    }

    public int getIconResId() {
        return iconResId;
    }

    public int getTitle() {
        return title;
    }

    public void setDescription(final int description) {
        this.description = description;
    }

    public void setIconResId(final int iconResId) {
        this.iconResId = iconResId;
    }

    public void setTitle(final int title) {
        this.title = title;
    }


    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeInt(iconResId);
        dest.writeInt(title);
        dest.writeInt(description);
        // Each element is written as a Parcelable and read back through ExploreActionItem's
        // CREATOR with the class loader the constructor passes.
        dest.writeList(exploreActionItemsList);
    }

    public static final Creator<ExploreItem> CREATOR = new Creator<ExploreItem>() {
        @Override
        public ExploreItem createFromParcel(Parcel in) {
            return new ExploreItem(in);
        }

        @Override
        public ExploreItem[] newArray(int size) {
            return new ExploreItem[size];
        }
    };


}
