// Stand-in for the Microblink BlinkID SDK (vendor code no registry serves): an object handed between screens in an
// Intent's extras under its own key.
package com.microblink.blinkid.intent;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public abstract class BaseIntentTransferable implements Parcelable {
    protected BaseIntentTransferable() {
    }

    protected BaseIntentTransferable(Parcel in) {
        readFromParcel(in);
    }

    protected abstract String getIntentKey();

    protected abstract Creator getCreator();

    protected abstract void readFromParcel(Parcel in);

    protected abstract void copyFrom(BaseIntentTransferable other);

    public boolean existsInIntent(Intent intent) {
        return intent.hasExtra(getIntentKey());
    }

    public void loadFromIntent(Intent intent) {
        BaseIntentTransferable stored = intent.getParcelableExtra(getIntentKey());
        if (stored != null) {
            copyFrom(stored);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
