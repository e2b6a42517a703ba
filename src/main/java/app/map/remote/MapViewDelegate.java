/*
 * Mirrors the lifecycle callbacks of a hosted map view behind a binder interface, plus inflation
 * and asynchronous map delivery. Inflaters, containers and views travel as ObjectWrapper values,
 * and every call may throw RemoteException.
 */
package app.map.remote;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.GoogleMapOptions;

import javax.annotation.Nullable;

import com.google.android.gms.dynamic.ObjectWrapper;

public interface MapViewDelegate extends IInterface {
    /**
     * Inflation accepts null map options alongside the Bundle.
     */
    void onInflate(ObjectWrapper inflater, @Nullable GoogleMapOptions googleMapOptions, Bundle bundle) throws RemoteException;

    // lifecycle callbacks
    void onCreate(Bundle arguments) throws RemoteException;

    ObjectWrapper onCreateView(ObjectWrapper inflater, ObjectWrapper container, Bundle bundle) throws RemoteException;
    void onStart() throws RemoteException;
    void onResume() throws RemoteException;
    void onPause() throws RemoteException;
    void onSaveInstanceState(Bundle savedInstanceState) throws RemoteException;
    void onStop() throws RemoteException;
    void onDestroyView() throws RemoteException;
    void onDestroy() throws RemoteException;
    void onLowMemory() throws RemoteException;

    /**
     * Returns nothing; the map is handed over through the MapReadyCallback instead.
     */
    void getMapAsync(MapReadyCallback mapReadyCallback) throws RemoteException;
}
