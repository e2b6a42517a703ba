/*
 * Factory contract for creating map views, map fragments and Street View panoramas from wrapped
 * objects, plus initialization entry points and the remote version number. Creation methods take
 * an ObjectWrapper and, for two of them, nullable options; each call may throw RemoteException.
 */
package app.map.remote;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.StreetViewPanoramaOptions;

import javax.annotation.Nullable;

import model.MapWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

/**
 * Interface for Google Map factory
 */
public interface MapFactoryDelegate extends IInterface {
    MapViewDelegate createMapViewDelegate(ObjectWrapper wrapper) throws RemoteException;

    int getRemoteVersion() throws RemoteException;

    void initialize(ObjectWrapper context) throws RemoteException;

    /**
     * initializeWithPriority and initializeLegacy both take a context wrapper plus an int
     * priority, while initialize takes only the context.
     */
    void initializeWithPriority(ObjectWrapper context, int priority) throws RemoteException;
    MapWithOptionsDelegate createMapViewWithOptions(ObjectWrapper wrapper, @Nullable GoogleMapOptions options) throws RemoteException;
    MapFragmentDelegate createMapFragment(ObjectWrapper wrapper) throws RemoteException;

    ClassFilterListener getMapFactoryProvider() throws RemoteException;

    void initializeLegacy(ObjectWrapper context, int priority) throws RemoteException;

    MapWrapper getMapWrapper() throws RemoteException;

    StreetViewDelegate createStreetViewPanorama(ObjectWrapper wrapper, @Nullable StreetViewPanoramaOptions options) throws RemoteException;
}
