// Stand-in for the Microblink BlinkID SDK (vendor code no registry serves): an entity (recognizer) handed between
// screens in an Intent; the entity is parcelled with it.
package com.microblink.blinkid.entities.util;

import android.os.Parcel;

import com.microblink.blinkid.entities.Entity;
import com.microblink.blinkid.intent.BaseIntentTransferable;

public abstract class IntentTransferableEntity<T extends Entity> extends BaseIntentTransferable {
    private T entity;

    protected IntentTransferableEntity() {
    }

    protected IntentTransferableEntity(Parcel in) {
        super(in);
    }

    public T getEntity() {
        return entity;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void readFromParcel(Parcel in) {
        entity = (T) in.readParcelable(getClass().getClassLoader());
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void copyFrom(BaseIntentTransferable other) {
        copyFrom((IntentTransferableEntity<T>) other);
    }

    protected void copyFrom(IntentTransferableEntity<T> other) {
        entity = other.entity;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(entity, flags);
    }
}
