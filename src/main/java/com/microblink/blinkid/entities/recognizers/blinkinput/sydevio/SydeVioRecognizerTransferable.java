package com.microblink.blinkid.entities.recognizers.blinkinput.sydevio;

import android.content.Intent;
import android.os.Parcel;

import com.microblink.blinkid.entities.util.IntentTransferableEntity;
import com.microblink.blinkid.image.highres.HighResImageWrapper;
import com.microblink.blinkid.intent.BaseIntentTransferable;

/**
 * Intent transferable object {@link SydeVioRecognizer}.
 */
public class SydeVioRecognizerTransferable extends IntentTransferableEntity<SydeVioRecognizer> {

    /**
     * CREATOR used for unparceling {@link SydeVioRecognizerTransferable} object.
     */
    public static final Creator<SydeVioRecognizerTransferable> CREATOR = new Creator<SydeVioRecognizerTransferable>() {
        @Override
        public SydeVioRecognizerTransferable createFromParcel(Parcel in) {
            return new SydeVioRecognizerTransferable(in);
        }

        @Override
        public SydeVioRecognizerTransferable[] newArray(int size) {
            return new SydeVioRecognizerTransferable[size];
        }
    };

    /**
     * High res image reference.
     */
    private HighResImageWrapper highResImage;

    /**
     * Private Constructor.
     */
    private SydeVioRecognizerTransferable() {
    }

    /**
     * Unparcel Document Capture Recognizer transferable object.
     * @param in - read input.
     */
    SydeVioRecognizerTransferable(Parcel in) {
        super(in);
    }

    /**
     * Extract result object from intent.
     * @param i - intent.
     * @return Extracted result, or null if the intent does not contain it.
     */
    public static SydeVioRecognizerTransferable createFromIntent(Intent i) {
        // The private constructor gives an empty instance, which is then filled from the intent
        // only if the entry is present.
        SydeVioRecognizerTransferable transferable = new SydeVioRecognizerTransferable();
        if (transferable.existsInIntent(i)) {
            transferable.loadFromIntent(i);
            return transferable;
        }
        return null;
    }

    @Override
    protected final void readFromParcel(Parcel in) {
        super.readFromParcel(in);
        // When reading, the parcel order has to match writeToParcel, with the base fields first
        // and then the image.
        highResImage = in.readParcelable(HighResImageWrapper.class.getClassLoader());
    }

    @Override
    protected final void copyFrom(BaseIntentTransferable entity) {
        super.copyFrom((IntentTransferableEntity<SydeVioRecognizer>)entity);
        // This assumes the source is a SydeVioRecognizerTransferable; any other type fails
        // the cast.
        highResImage = ((SydeVioRecognizerTransferable)entity).getHighResImage();
    }

    @Override
    protected final void copyFrom(IntentTransferableEntity<SydeVioRecognizer> entity) {
        super.copyFrom(entity);
        highResImage = ((SydeVioRecognizerTransferable)entity).getHighResImage();
    }

    /**
     * Set high res image.
     * @param highResImage - image to be set.
     */
    public void setHighResImage(HighResImageWrapper highResImage) {
        this.highResImage = highResImage;
    }

    @Override
    protected final String getIntentKey() {
        // This key stores and finds the transferable in the intent, so the sender and the receiver
        // have to use the same string.
        return "com.microblink.blinkid.intent.constants.SydeVioRecognizerTransferable";
    }

    @Override
    protected final Creator getCreator() {
        return CREATOR;
    }

    /**
     * @return high res image
     */
    public HighResImageWrapper getHighResImage() {
        return highResImage;
    }

    /**
     * Extract Document Capture Recognizer from Transferable object.
     * @return Document Capture Recognizer of the given transferable object.
     */
    public SydeVioRecognizer getSydeVioRecognizer() {
        return getEntity();
    }

    /**
     * Write result object to parcel.
     * @param outParcel - write output.
     * @param flags - flags.
     */
    @Override
    public void writeToParcel(Parcel outParcel, int flags) {
        super.writeToParcel(outParcel, flags);
        // The image is written with writeParcelable, so a null image is also recorded and
        // readParcelable in readFromParcel always reads one matching entry.
        outParcel.writeParcelable(highResImage, flags);
    }
}
