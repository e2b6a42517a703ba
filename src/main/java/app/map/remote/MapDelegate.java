/*
 * Declares the map control surface behind a binder interface: markers, UI settings, camera state,
 * projection, styling, layers, zoom limits, padding and a listener setter for each map event.
 * Every method can throw RemoteException, so callers must handle a failed remote call. Listener,
 * style, bounds and map-id parameters are marked nullable, so null is an accepted argument.
 */
package app.map.remote;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.MarkerOptions;

import javax.annotation.Nullable;

import model.MarkerDelegate;
import com.google.android.gms.dynamic.ObjectWrapper;

/**
 * Google Maps interface
 */
public interface MapDelegate extends IInterface {
    UiSettings getUiSettings() throws RemoteException;

    /**
     * Takes the marker's options and returns a MarkerDelegate from the model package rather than a
     * plain marker object.
     */
    MarkerDelegate addMarker(MarkerOptions markerOptions) throws RemoteException;

    /**
     * Both toggleMyLocation and setMapStyle hand a boolean back to the caller, unlike most other
     * setters here, which return void.
     */
    boolean toggleMyLocation(boolean enabled) throws RemoteException;

    boolean setMapStyle(@Nullable MapStyleOptions mapStyleOptions) throws RemoteException;

    void setIndoorEnabled(boolean isEnabled) throws RemoteException;

    void setTrafficEnabled(boolean isEnabled) throws RemoteException;

    void setBuildingsEnabled(boolean isEnabled) throws RemoteException;

    void setMapType(int type) throws RemoteException;

    void setOnMyLocationClickListener(@Nullable MyLocationClickListener listener) throws RemoteException;

    void setOnMyLocationButtonClickListener(@Nullable MyLocationButtonClickListener listener) throws RemoteException;

    /**
     * The annotation allows null bounds to be passed.
     */
    void setLatLngBoundsForCameraTarget(@Nullable LatLngBounds bounds) throws RemoteException;

    CameraPosition getCameraPosition() throws RemoteException;

    Projection getProjection() throws RemoteException;

    /**
     * Takes an ActivationHandler from this package, whose only calls are setReadyCallback and
     * deactivate; null is permitted.
     */
    void setActivationHandler(@Nullable ActivationHandler handler) throws RemoteException;

    /**
     * Contexts are passed as ObjectWrapper values, so they cross the interface as wrapped objects
     * rather than typed parameters.
     */
    void setMapContext(ObjectWrapper wrapper) throws RemoteException;

    void setDisplayContext(ObjectWrapper wrapper) throws RemoteException;

    void clear() throws RemoteException;

    /**
     * Padding arguments come in left, top, right, bottom order; swapping them would pad the wrong
     * edges.
     */
    void setPadding(int left, int top, int right, int bottom) throws RemoteException;

    boolean isTrafficEnabled() throws RemoteException;

    /**
     * From here on, each setter takes one listener or adapter type and is marked nullable, so a
     * caller may pass null instead of an instance.
     */
    void setOnCameraChangeListener(@Nullable CameraChangeListener listener) throws RemoteException;

    void setOnCameraMoveStartedListener(@Nullable CameraMoveStartedListener listener) throws RemoteException;

    void setOnCameraMoveListener(@Nullable CameraMoveListener listener) throws RemoteException;

    void setOnCameraMoveCanceledListener(@Nullable CameraMoveCanceledListener listener) throws RemoteException;

    void setOnCameraIdleListener(@Nullable CameraIdleListener listener) throws RemoteException;

    void setOnMarkerClickListener(@Nullable MarkerClickListener listener) throws RemoteException;

    void setOnMarkerDragListener(@Nullable MarkerDragListener listener) throws RemoteException;

    void setOnInfoWindowClickListener(@Nullable InfoWindowClickListener listener) throws RemoteException;

    void setInfoWindowAdapter(@Nullable InfoWindowAdapter adapter) throws RemoteException;

    void setOnMapClickListener(@Nullable MapClickListener listener) throws RemoteException;

    void setOnPoiClickListener(@Nullable PoiClickListener listener) throws RemoteException;

    void setOnMapLongClickListener(@Nullable MapLongClickListener listener) throws RemoteException;

    void setOnInfoWindowLongClickListener(@Nullable InfoWindowLongClickListener listener) throws RemoteException;

    void setOnInfoWindowCloseListener(@Nullable InfoWindowCloseListener listener) throws RemoteException;

    void setOnIndoorStateChangeListener(@Nullable IndoorStateChangeListener listener) throws RemoteException;

    void setOnPolylineClickListener(@Nullable PolylineClickListener listener) throws RemoteException;

    void setOnPolygonClickListener(@Nullable PolygonClickListener listener) throws RemoteException;

    void setOnCircleClickListener(@Nullable CircleClickListener listener) throws RemoteException;

    void setOnGroundOverlayClickListener(@Nullable GroundOverlayClickListener listener) throws RemoteException;

    /**
     * The minimum and maximum zoom preferences are set by separate calls, each taking a float.
     */
    void setMinZoomPreference(float minZoomPreference) throws RemoteException;

    void setMaxZoomPreference(float maxZoomPreference) throws RemoteException;

    void setOnMapLoadedCallback(@Nullable MapLoadedCallback callback) throws RemoteException;

    void setMapId(@Nullable String mapId) throws RemoteException;
}
