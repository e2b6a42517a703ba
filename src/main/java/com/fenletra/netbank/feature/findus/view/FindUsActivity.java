/*
 * Shows a map screen of ATM and branch markers, with place search and optional extra free ATMs
 * from a network service. Camera moves restart an ATM or branch loader that queries the visible
 * region, and onLoadFinished turns the rows into markers. Three structures must stay in step: the
 * static DISPLAY_ID_SELECTED, the marker bookkeeping lists and maps, and the mLocation/mZoom
 * camera state. Location permission is checked in onCreate; once granted, live updates feed
 * setLocation. The map arrives asynchronously in onMapReady, which wires the listeners and picks
 * the first camera target. Typed queries pass through a debounced subject into a search-suggestion
 * loader, whose rows fill the SearchView suggestion cursor.
 */
package com.fenletra.netbank.feature.findus.view;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.LoaderManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.Loader;
import android.content.pm.PackageManager;
import android.database.MatrixCursor;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.SearchView;
import androidx.core.app.ActivityCompat;
import androidx.core.view.MenuItemCompat;
import androidx.cursoradapter.widget.CursorAdapter;
import androidx.cursoradapter.widget.SimpleCursorAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.work.WorkManager;
import androidx.work.WorkRequest;

import com.fenletra.core.location.LocationHelper;
import com.fenletra.core.location.LocationUpdatesResult;
import com.fenletra.core.location.SingleLocationResult;
import com.fenletra.extensions.EdgeToEdgeKt;
import com.fenletra.honeycomb.common.AccessibilityUtils;
import com.fenletra.honeycomb.extensions.ResourcesKtKt;
import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.analytics.TrackInteractionDto;
import com.fenletra.netbank.analytics.TrackPageDto;
import com.fenletra.netbank.base.BaseMvpView;
import com.fenletra.netbank.base.EmptyPresenter;
import com.fenletra.netbank.business.findus.model.ATMObject;
import com.fenletra.netbank.business.findus.model.BranchObject;
import com.fenletra.netbank.business.findus.model.ModelLocationObject;
import com.fenletra.netbank.business.findus.model.UpdateType;
import com.fenletra.netbank.core.device.DeviceUtils;
import com.fenletra.netbank.dagger.annotations.storage.AppPreferencesStorage;
import com.fenletra.netbank.dialogs.DialogUtils;
import com.fenletra.netbank.dialogs.ErrorDialog;
import com.fenletra.netbank.events.FindUsFiltersTimeoutEvent;
import com.fenletra.netbank.events.InvalidateEvent;
import com.fenletra.netbank.feature.findus.PlacesSearchSession;
import com.fenletra.netbank.feature.findus.PlacesSearchSessionLoader;
import com.fenletra.netbank.feature.findus.loaders.ATMListLoader;
import com.fenletra.netbank.feature.findus.loaders.BranchListLoader;
import com.fenletra.netbank.feature.findus.loaders.SearchSuggestListLoader;
import com.fenletra.netbank.feature.findus.model.MatrixCursorWithText;
import com.fenletra.netbank.feature.findus.model.SearchResult;
import com.fenletra.netbank.feature.findus.services.FindUsDatabaseWorker;
import com.fenletra.netbank.feature.findus.services.NearbyAtmObject;
import com.fenletra.netbank.feature.findus.services.NearbyAtmsResponse;
import com.fenletra.netbank.feature.findus.services.NearbyOfiAtmRequest;
import com.fenletra.netbank.feature.findus.services.NearbyOfiAtmService;
import com.fenletra.netbank.feature.findus.utils.MapType;
import com.fenletra.netbank.feature.findus.utils.MapUtils;
import com.fenletra.netbank.feature.findus.utils.NearbyAtmUtil;
import com.fenletra.netbank.ui.findus.R;
import com.fenletra.netbank.ui.findus.databinding.IncludeFindUsBinding;
import com.fenletra.netbank.utils.LooperProvider;
import com.fenletra.netbank.utils.UiAuthTools;
import com.fenletra.netbank.utils.UiCardlessCashUtils;
import com.fenletra.storage.DataStorage;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.tasks.RuntimeExecutionException;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.net.FetchPlaceRequest;
import com.google.android.libraries.places.api.net.FetchPlaceResponse;

import dagger.hilt.android.AndroidEntryPoint;

import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Acts as the map's camera, location-button and ready callback, the loader callback for all three
 * loader ids, and the SearchView listener, so every one of these events arrives here on the
 * activity.
 */
@AndroidEntryPoint
public class FindUsActivity extends Hilt_FindUsActivity<BaseMvpView, EmptyPresenter> implements GoogleMap.OnCameraChangeListener, GoogleMap.OnMyLocationButtonClickListener,
        LoaderManager.LoaderCallbacks<List<? extends ModelLocationObject>>, SearchView.OnQueryTextListener,
        SearchView.OnCloseListener, OnMapReadyCallback {

    private static final String TAG = "FindUsActivity";

    /**
     * Analytics interaction names sent when the user picks one of the three rows in the map-type
     * dialog.
     */
    private static final String SELECT_TYPE_ALL_ATM = "all-atms";
    private static final String SELECT_TYPE_CBA_ATM = "cba-atms";
    private static final String SELECT_TYPE_BRANCHES = "branches";

    /**
     * Analytics interaction names for the two buttons of the free-ATM disclaimer dialog.
     */
    private static final String DISCLAIMER_DILAOG_OK = "all-atms-disclaimer-OK";
    private static final String DISCLAIMER_DILAOG_FENLETRA_ATM = "all-atms-disclaimer-go-to-cba-atms";

    private static final String FIND_US_PRODUCT_ID = "FE017";
    private static final String MILESTONE_TAG = "featureeng";
    private static final String TOGGLE_MAPTYPE_FILTER = "toggle-filter";
    private static final String SEARCH_AREA = "search-area";
    private static final String FIND_US_MAPVIEW = "find-us-map-view";

    /**
     * Fallback zoom and centre used when no device location or centring extra is available.
     */
    public static final float DEFAULT_ZOOM = 3;
    public static final LatLng DEFAULT_LOC = new LatLng(-25.165173, 134.282225);

    /**
     * Request codes; onRequestPermissionsResult and onActivityResult compare incoming codes
     * against these.
     */
    private static final int REQUEST_PERMISSION_LOCATION = 100;
    private static final int FILTER_ACTIVITY_RESULT_CODE = 1;

    /**
     * Loader ids. DISPLAY_ATM_ID and DISPLAY_BRANCH_ID can also be stored in DISPLAY_ID_SELECTED.
     * DISPLAY_SEARCH_ID never is, because onCreateLoader returns before reaching the selection
     * update for it.
     */
    public static final int DISPLAY_ATM_ID = 1;
    public static final int DISPLAY_BRANCH_ID = 2;
    public static final int DISPLAY_SEARCH_ID = 3;

    /**
     * Closer zoom used when the camera centres on a real device fix, the centring extra or a
     * chosen search suggestion.
     */
    public static final float DEFAULT_LOW_ZOOM = 16;

    /**
     * Tags stored on each marker and sent as the analytics interaction name when that marker is
     * clicked.
     */
    private static final String BRANCH_ICON = "branches-icon";
    private static final String FENLETRA_ATMS_ICON = "cba-atms-icon";
    private static final String ALL_ATMS_ICON = "all-atms-icon";

    private static final String NEARBY_ATM_RESPONSE_OK = "OK";

    /**
     * Static, so it is shared by every instance of this activity. It decides which loader a camera
     * change restarts and which loader's results onLoadFinished draws. onResume recomputes it from
     * mIsBranchTabSelected.
     */
    public static int DISPLAY_ID_SELECTED = DISPLAY_ATM_ID;

    /**
     * Preference flag that keeps the free-ATM disclaimer to its first showing; it is set as soon
     * as the dialog is shown.
     */
    private static final String NEARBY_ATM_DISCLAIMER_SHOWN = "NEARBY_ATM_DISCLAIMER_SHOWN";
    /**
     * When true, the rationale dialog is skipped, the permission is requested directly, and
     * RESULT_OK is set once both location permissions are granted.
     */
    private static final String EXTRA_REQUEST_LOCATION_PERMISSION = "locationPermission";
    /**
     * Fixed parameters of every nearby-ATM request built in loadOfiAtms.
     */
    private static final String DEFAULT_SEARCH_TYPE = "atm";
    private static final String DEFAULT_SEARCH_RADIUS = "2000";
    private static final String DEFAULT_SEARCH_FILTER = "";

    private final Handler handler = new Handler(LooperProvider.getCurrentOrMainLooper());

    private FusedLocationProviderClient fusedLocationProviderClient;
    /**
     * mLocation follows both the camera target and device fixes. currentMapLocation is changed
     * only by real camera changes and is the centre of the nearby-ATM search.
     */
    private LatLng mLocation = DEFAULT_LOC;
    private LatLng currentMapLocation = mLocation;

    /**
     * Zoom paired with mLocation. setCameraPosition writes it before moving, so onCameraChange can
     * tell its own moves from the user's.
     */
    private float mZoom = DEFAULT_ZOOM;

    /**
     * Row ids already drawn in the current marker set. Camera changes restart the same loader
     * without clearing the map, so these lists stop duplicate markers while the user pans.
     */
    private final List<String> atmMarkers = new ArrayList<>(101);
    private final List<String> branchMarkers = new ArrayList<>(101);
    /**
     * markerIdToRowId maps a map marker id to its data row id for info-window clicks and
     * availability checks. ofiAtmToRowId maps a network ATM row id to its object for the detail
     * screen. resetMarker clears all four structures together with the map.
     */
    private final Map<String, String> markerIdToRowId = new HashMap<>(101);
    private final Map<String, NearbyAtmObject> ofiAtmToRowId = new HashMap<>(101);

    /**
     * onResume skips its marker reload when this is ALL_ATM, so the free-ATM markers are not
     * cleared on return from another screen.
     */
    private MapType currentSelectedMapType = MapType.FENLETRA_ATM;

    @Inject
    LocationHelper locationHelper;
    @Inject
    DeviceUtils deviceUtils;
    @Inject
    CompositeDisposable compositeDisposable;
    @Inject
    UiAuthTools authTools;
    @Inject
    WorkManager workManager;
    @Inject
    Analytics analytics;
    @Inject
    @AppPreferencesStorage
    DataStorage appPreferences;

    @Inject
    UiCardlessCashUtils cardlessCashUtils;

    /**
     * One search session runs from startSearchSession through to a place fetch after a suggestion
     * click, which ends it. Both methods that touch the field are synchronized.
     */
    private PlacesSearchSession placesSearchSession;
    private PlacesSearchSessionLoader placesSearchSessionLoader;

    @Inject
    NearbyOfiAtmService nearbyOfiAtmService;

    /**
     * Set after the first device fix so that only that fix recentres the camera; later fixes only
     * update mLocation.
     */
    private boolean firstLocationReceived;
    /**
     * Read by onQueryTextSubmit to show a no-result error.
     */
    private boolean isNoResult = false;
    /**
     * Whether branches rather than ATMs are being shown. It drives the detail and filter intents
     * and the DISPLAY_ID_SELECTED value chosen in onResume.
     */
    private boolean mIsBranchTabSelected = false;
    /**
     * Lets a denial after this screen's own rationale be logged as a denial, instead of opening
     * the settings dialog.
     */
    private boolean permissionRationaleShowed;
    /**
     * Rewritten each time an info window is built, then passed to the ATM detail screen when that
     * window is clicked.
     */
    private boolean isAtmAvailable;
    /**
     * True only in the all-ATM mode. It gates the search-area button and onResume's reload.
     */
    private boolean showAllFreeAtms = false;
    /**
     * The first camera change comes from the initial positioning, so it must not reveal the
     * search-area button.
     */
    private boolean firstCameraChange = true;

    private GoogleMap mMap;
    private SupportMapFragment mapFragment;
    private SearchView searchView;

    private IncludeFindUsBinding viewBinding;

    /**
     * Receives every query longer than one character; setUpSearchThrottling debounces it before a
     * search loader runs.
     */
    private final PublishSubject<String> searchSubject = PublishSubject.create();

    /**
     * Created on the first search result, given fresh cursors by swapCursor after that, and nulled
     * in onLoaderReset.
     */
    private SimpleCursorAdapter suggestionAdapter;

    @Override
    public EmptyPresenter createPresenter() {
        return EmptyPresenter.INSTANCE;
    }

    /**
     * Moves the camera to the "centerTo" extra if present, otherwise to the given location,
     * otherwise to the last known device location.
     *
     * @param latLng The location to go to
     * @param zoom   How zoomed in you want the camera to be when it arrives
     */
    @SuppressLint("MissingPermission")
    private void chooseLocation(final LatLng latLng, final float zoom) {
        // A "centerTo" extra overrides both the passed location and the device location, and
        // always uses DEFAULT_LOW_ZOOM.
        if (getIntent().hasExtra("centerTo")) {
            final LatLng destination = getIntent().getParcelableExtra("centerTo");
            setCameraPosition(destination, DEFAULT_LOW_ZOOM);
        } else {
            if (latLng != null) {
                setCameraPosition(latLng, zoom);
            } else {
                // Asks asynchronously for the last known location. A non-success result and an
                // error both fall back to DEFAULT_LOC at DEFAULT_ZOOM.
                final Disposable disposable = locationHelper.getLastLocation(this, true, fusedLocationProviderClient)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                result -> {
                                    if (result instanceof SingleLocationResult.Success) {
                                        Location location = ((SingleLocationResult.Success) result).getLocation();
                                        double latitude = location.getLatitude();
                                        double longitude = location.getLongitude();
                                        setCameraPosition(new LatLng(latitude, longitude), DEFAULT_LOW_ZOOM);
                                    } else {
                                        setCameraPosition(DEFAULT_LOC, DEFAULT_ZOOM);
                                    }
                                },
                                throwable -> setCameraPosition(DEFAULT_LOC, DEFAULT_ZOOM)
                );
                // Registered so that onDestroy disposes it if the activity goes away before a
                // location arrives.
                compositeDisposable.add(disposable);
            }
        }
    }

    @SuppressLint("ConstantLocale")
    private final static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmm", Locale.getDefault());

    /**
     * Builds the launch intent; locationPermission is read back through
     * EXTRA_REQUEST_LOCATION_PERMISSION.
     */
    public static Intent createIntent(final Context context, final boolean locationPermission) {
        return new Intent(context, FindUsActivity.class)
                .putExtra(EXTRA_REQUEST_LOCATION_PERMISSION, locationPermission);
    }

    /**
     * Stores the zoom first so the delegated overload moves with it.
     */
    private void setCameraPosition(final LatLng latLng, final float zoom) {
        mZoom = zoom;
        setCameraPosition(latLng);
    }

    private void setCameraPosition(final LatLng latLng) {
        // Stored even while the map is null, so onMapReady can move the camera here once the map
        // exists.
        mLocation = latLng;
        if (mMap != null) {
            mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(mLocation, mZoom));
        }
    }

    /**
     * Does nothing before the map is ready. The id-to-row mapping lets info-window clicks and
     * isAtmAvailable find the data row, and the tag feeds onMarkerClicked analytics.
     */
    private void addMarker(final LatLng location, final String title, final String contentText, final int markerIcon, final String rowId, final String markerType) {
        if (mMap != null) {
            final Marker marker = mMap.addMarker(new MarkerOptions()
                    .position(location)
                    .icon(BitmapDescriptorFactory.fromResource(markerIcon)));
            marker.setTitle(title);
            marker.setSnippet(contentText);
            marker.setTag(markerType);
            markerIdToRowId.put(marker.getId(), rowId);
        }
    }

    /**
     * Check to see whether we have shown this user a rationale for needing the location permission.
     * Shows the rationale if they have not seen it yet.
     * Request the permission if we have shown it already.
     *
     * @return true if we have the location permission already
     */
    private boolean checkAndLaunchLocationPermission() {
        // Returns true only when the permission is already held. Otherwise it starts the rationale
        // dialog or the system request and returns false, and the answer arrives later in
        // onRequestPermissionsResult.
        if (deviceUtils.isLocationPermissionGranted(this)) {
            return true;
        } else {
            // The rationale is skipped when the caller asked for the permission through the extra.
            if (deviceUtils.shouldShowLocationPermissionRationale(this) && !getIntent().getBooleanExtra(EXTRA_REQUEST_LOCATION_PERMISSION, false)) {
                showLocationPermissionRationale();
            } else {
                requestLocationPermission();
            }
            return false;
        }
    }

    /**
     * Synchronized with startSearchSession, so a clear and a lazy creation cannot interleave.
     */
    private synchronized void finishSearchSession() {
        placesSearchSession = null;
    }

    /**
     * Calls the service directly for a partly authenticated user. Otherwise it runs a device-only
     * login first, and a failed login becomes an error Flowable, which loadOfiAtms shows as a
     * toast.
     */
    private Flowable<NearbyAtmsResponse> getNearbyOfiAtms(NearbyOfiAtmRequest nearbyOfiAtmRequest) {
        if (authTools.isUserPartlyAuthenticated()) {
            return nearbyOfiAtmService.getNearbyAtms(nearbyOfiAtmRequest);
        }
        return authTools.ensureDeviceOnlyLogin()
                .flatMapPublisher(isLoginSuccess -> isLoginSuccess ? nearbyOfiAtmService.getNearbyAtms(nearbyOfiAtmRequest) : Flowable.error(new Throwable()));
    }

    private void initDatabase() {
        try {
            // Enqueues the database worker only when none is running. Its observer is bound to
            // this activity's lifecycle by observe(this, ...).
            if (!FindUsDatabaseWorker.getRunning() ) {
                final WorkRequest periodicWork = FindUsDatabaseWorker.createWorkRequest(1L, UpdateType.ATM, UpdateType.BRANCH, UpdateType.ATM_STATUS);
                workManager.enqueue(periodicWork);
                workManager.getWorkInfoByIdLiveData(periodicWork.getId()).observe(this, workStatus -> {
                    // Progress updates without a "latestUpdated" value are ignored; only those
                    // carrying one reload markers.
                    if(workStatus.getProgress().getString("latestUpdated") == null) {
                        return;
                    }

                    Runnable restartLoaderRunnable = null;
                    // The literal 1 here has the same value as DISPLAY_ATM_ID. Only the ATM and
                    // branch loaders are restarted, so new database rows appear without a camera
                    // move.
                    if (DISPLAY_ID_SELECTED == 1) {
                        restartLoaderRunnable = () -> getLoaderManager().restartLoader(DISPLAY_ATM_ID, null, this);
                    } else if (DISPLAY_ID_SELECTED == DISPLAY_BRANCH_ID) {
                        restartLoaderRunnable = () -> getLoaderManager().restartLoader(DISPLAY_BRANCH_ID, null, this);
                    }

                    if (restartLoaderRunnable != null) {
                        runOnUiThread(restartLoaderRunnable);
                    }
                });
            }
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    @Override
    protected boolean activityRequiresAuthentication() {
        return false;
    }

    /**
     * Looks up the marker's row id in a comma-separated preference of out-of-service ATM ids,
     * ignoring case and any spaces around commas. For example, a stored value "A1 , b2" and row id
     * "B2" split into ["A1","b2"], the second entry matches, and the result is false. A marker
     * with no row id, a row id not in the list, and any exception all give true.
     */
    private boolean isAtmAvailable(Marker marker) {
        try {
            String statusArrayPrefKey = "ATMsStatusArray";

            String rowId = markerIdToRowId.get(marker.getId());
            if(rowId != null) {
                 String strArrayServiceNA = (String) getAppPreferences().get(statusArrayPrefKey, "");
                String regex = "\\s*,\\s*";
                String[] atmStatusArray = strArrayServiceNA.split(regex);
                for (String atmStatus : atmStatusArray) {
                    if (atmStatus.equalsIgnoreCase(rowId)) {
                        return false;
                    }
                }
            }
        } catch (Exception e) {
            Timber.w(e);
        }

        return true;
    }

    @SuppressLint("CheckResult")
    private void loadOfiAtms() {
        // Formats the current map centre as "lat,lng", for example "-33.8,151.2", which is the
        // location string sent in the request.
        String location = String.format("%s,%s", currentMapLocation.latitude, currentMapLocation.longitude);
        ArrayList<String> exclusionList = new ArrayList<>();
        // Resource-defined names are passed to the filter, which may drop matching ATMs from the
        // free list.
        exclusionList.addAll(Arrays.asList(getResources().getStringArray(R.array.default_nearby_atm_exclusion_array)));
        getNearbyOfiAtms(new NearbyOfiAtmRequest(location, DEFAULT_SEARCH_RADIUS, DEFAULT_SEARCH_TYPE, DEFAULT_SEARCH_FILTER))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(response -> {
                    // Only a non-null response whose status equals "OK" adds markers; any other
                    // status adds none and shows no message.
                    if (response != null && NEARBY_ATM_RESPONSE_OK.equals(response.getStatus())) {
                        List<NearbyAtmObject> freeNearbyAtms = NearbyAtmUtil.getFilteredFreeAtms(response.getNearbyAtms(), exclusionList);
                        showOfiAtms(freeNearbyAtms);
                    }
                }, throwable -> Toast.makeText(FindUsActivity.this, R.string.unable_to_connect, Toast.LENGTH_LONG).show());
    }

    /**
     * Subscribes to continuous location updates. A success feeds the latest fix to setLocation, a
     * settings failure opens the location-settings prompt, and any other result or error is only
     * logged.
     */
    private void onLocationPermissionsGranted() {
        final Disposable disposable =
                locationHelper.requestLocationUpdates(
                        this,
                        false,
                        5000L,
                        3000L,
                        0L,
                        0L,
                        0,
                        0L,
                        0f,
                        fusedLocationProviderClient)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                result -> {
                                    if (result instanceof LocationUpdatesResult.Success) {
                                        setLocation(((LocationUpdatesResult.Success) result).getLocationResult().getLastLocation());
                                    } else if (result instanceof LocationUpdatesResult.LocationSettingsFailure) {
                                        onLaunchLocationSettingsPrompt();
                                    } else {
                                        Timber.tag(TAG).i("Location updates stopped");
                                    }
                                },
                                throwable -> Timber.tag(TAG).i(throwable)
                        );
        compositeDisposable.add(disposable);
    }

    /**
     * Asks for fine and coarse location together; onRequestPermissionsResult needs both granted.
     */
    private void requestLocationPermission() {
        ActivityCompat.requestPermissions(
                this,
                new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
                REQUEST_PERMISSION_LOCATION
        );
    }

    /**
     * Requests the map asynchronously only while mMap is still null; the result arrives in
     * onMapReady.
     */
    private void setUpMapIfNeeded() {
        if (mMap == null) {
            if (mapFragment != null) {
                mapFragment.getMapAsync(this);
            }
        }
    }

    /**
     * The positive button switches to all ATMs and the negative one back to own ATMs. The shown
     * flag is saved straight after the dialog opens, so the dialog is not offered again whichever
     * button is pressed.
     */
    private void showDisclaimerDialog() {
        DialogUtils.showTwoButtonDialogWithDefaultAndSubtleButton(
                this,
                getString(R.string.nearby_atm_dialog_disclaimer),
                R.string.disclaimer_dialog_ok,
                R.string.disclaimer_dialog_cancel,
                (dialogInterface, i) -> {
                    switch (i) {
                        case DialogInterface.BUTTON_POSITIVE:
                            trackOmnitureInteraction(DISCLAIMER_DILAOG_OK);
                            showMapType(MapType.ALL_ATM);
                            break;
                        case DialogInterface.BUTTON_NEGATIVE:
                            trackOmnitureInteraction(DISCLAIMER_DILAOG_FENLETRA_ATM);
                            showMapType(MapType.FENLETRA_ATM);
                            break;
                        default:
                    }

                }
        );
        appPreferences.set(NEARBY_ATM_DISCLAIMER_SHOWN, Boolean.TRUE);
    }

    private void showFindUsDialog() {

        // The positions handled in the click listener below (0, 1, 2) must match the order of this
        // resource array.
        String[] displayList = getResources().getStringArray(R.array.findus_map_types);
        final ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(this, com.fenletra.netbank.ui.base.R.layout.list_item_native_drop_down, com.fenletra.netbank.ui.base.R.id.tvwItem,
                displayList) {

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                // Adds the button label to each row's spoken description, so accessibility
                // services announce the rows as buttons.
                view.setContentDescription(String.format("%s %s", ((TextView) view).getText(), getString(com.fenletra.netbank.ui.base.R.string.button_label)));
                return view;
            }
        };


        DialogUtils.showListDialog(
                this,
                R.string.choose_map_type,
                arrayAdapter,
                (parent, view, position, id) -> {
                    switch (position) {
                        case 0:
                            trackOmnitureInteractionWithProductId(SELECT_TYPE_CBA_ATM);
                            showMapType(MapType.FENLETRA_ATM);
                            break;
                        case 1:
                            trackOmnitureInteractionWithProductId(SELECT_TYPE_ALL_ATM);
                            // The disclaimer is shown the first time only; after that the all-ATM
                            // view opens directly.
                            if (!appPreferences.get(NEARBY_ATM_DISCLAIMER_SHOWN, false)) {
                                showDisclaimerDialog();
                            } else {
                                showMapType(MapType.ALL_ATM);
                            }
                            break;
                        case 2:
                            trackOmnitureInteractionWithProductId(SELECT_TYPE_BRANCHES);
                            showMapType(MapType.FENLETRA_BRANCH);
                            break;
                        default:
                    }
                },
                null,
                "",
                false,
                true);
    }

    private void showLocationPermissionRationale() {
        DialogUtils.showOneButtonDialog(
                this,
                getString(R.string.permissions_request_access_location_title),
                getString(R.string.permissions_request_access_location_content),
                com.fenletra.netbank.ui.base.R.string.btn_next,
                (dialog, which) -> requestLocationPermission(),
                "location_permission"
        );

        // Recorded so that a later denial is logged rather than routed to the settings dialog.
        permissionRationaleShowed = true;
    }

    /**
     * Records the choice, reloads markers through showBranchMarkers and updates the toggle button
     * label. ALL_ATM also resets the saved ATM and branch filters before loading, and then adds
     * the free network ATMs.
     */
    private void showMapType(MapType mapType) {

        currentSelectedMapType = mapType;
        switch (mapType) {
            case FENLETRA_ATM:
                showBranchMarkers(false);
                viewBinding.buttonMapTypes.setText(R.string.showing_fenletra_atms);
                break;
            case ALL_ATM:
                NearbyAtmUtil.resetAtmAndBranchFilters(getAppPreferences());
                showBranchMarkers(false, true);
                viewBinding.buttonMapTypes.setText(R.string.showing_all_atms);
                break;
            case FENLETRA_BRANCH:
                showBranchMarkers(true);
                viewBinding.buttonMapTypes.setText(R.string.showing_fenletra_branches);
                break;
            default:
        }
    }

    /**
     * Each free ATM becomes a marker tagged ALL_ATMS_ICON. Its object is kept by row id so
     * onInfoWindowClicked opens the network ATM detail screen for it.
     */
    private void showOfiAtms(List<NearbyAtmObject> ofiAtms) {
        for (NearbyAtmObject ofiAtm : ofiAtms) {
            final double lat = ofiAtm.getGeometry().getLocation().getLat();
            final double lng = ofiAtm.getGeometry().getLocation().getLng();
            final LatLng latLng = new LatLng(lat, lng);
            final String rowId = ofiAtm.getId();
            addMarker(latLng, getString(R.string.title_other_atm), ofiAtm.getVicinity(), R.drawable.marker_atm_free_ofi, rowId, ALL_ATMS_ICON);
            ofiAtmToRowId.put(rowId, ofiAtm);
        }
    }

    /**
     * The positive button opens this app's system settings page.
     */
    private void showPermissionSettingsDialog() {
        DialogUtils.showTwoButtonDialog(
                this,
                getString(R.string.permissions_request_access_location_title),
                getString(R.string.permissions_request_access_location_fallback_content),
                com.fenletra.netbank.ui.base.R.string.permissions_request_go_to_settings,
                com.fenletra.netbank.ui.base.R.string.btn_cancel,
                (dialogInterface, i) -> {
                    if (i == DialogInterface.BUTTON_POSITIVE) {
                        deviceUtils.launchApplicationDetailsSettings(this);
                    }
                },
                "")
                .setCancelable(true);
    }

    /**
     * Lazily creates one session and reuses it for every search loader until finishSearchSession
     * clears it.
     */
    private synchronized PlacesSearchSession startSearchSession() {
        if (placesSearchSession == null) {
            placesSearchSession = placesSearchSessionLoader.startPlacesSearchSession();
        }
        return placesSearchSession;
    }

    private void trackOmnitureInteraction(String interactionName) {
        analytics.trackInteraction(new TrackInteractionDto.Builder()
                .section("locate-us")
                .subSection(FIND_US_MAPVIEW)
                .interaction(interactionName)
                .build());
    }

    private void trackOmnitureInteractionWithProductId(String interactionName) {
        analytics.trackInteraction(new TrackInteractionDto.Builder()
                .section("locate-us")
                .subSection(FIND_US_MAPVIEW)
                .productId(FIND_US_PRODUCT_ID)
                .milestone(MILESTONE_TAG)
                .interaction(interactionName)
                .build());
    }

    /**
     * Returns true when any preference key of the chosen loader's filter map is set to true; an
     * unset key counts as false.
     */
    public boolean isFilterEnabled(final boolean isBranchFilter) {
        Map<String, ?> keyToColumn = isBranchFilter ? BranchListLoader.keyToColumn : ATMListLoader.keyToColumn;
        Set<String> keys = keyToColumn.keySet();
        for (String key : keys) {
            boolean showFilter = (Boolean) getAppPreferences().get(key, false);
            if (showFilter) {
                return true;
            }
        }
        return false;
    }

    @Override
    @SuppressLint("MissingSuperCall")
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // Reacts only to an OK result from the filter screen. A branch-tab change switches the map
        // type; otherwise a "ResetMarker" flag returns to own ATMs.
        if (requestCode == FILTER_ACTIVITY_RESULT_CODE && resultCode == RESULT_OK) {
            boolean isFilter = data.getBooleanExtra("ResetMarker", false);
            if (data.hasExtra("IsBranchTabSelected")) {
                boolean isTabSelectionChanged = data.getBooleanExtra("IsBranchTabSelected", false);
                if (isTabSelectionChanged != mIsBranchTabSelected) {
                    mIsBranchTabSelected = isTabSelectionChanged;
                    showMapType(isTabSelectionChanged ? MapType.FENLETRA_BRANCH : MapType.FENLETRA_ATM);
                }
            } else if (isFilter) {
                showMapType(MapType.FENLETRA_ATM);
            }
        }
    }

    @Override
    public void onCameraChange(final CameraPosition cameraPosition) {
        // Ignores camera positions equal to the stored target and zoom, such as one produced by
        // setCameraPosition moving to exactly those stored values. Any other position is taken as
        // a real move and recorded.
        if (cameraPosition != null && (mLocation.longitude != cameraPosition.target.longitude || mLocation.latitude != cameraPosition.target.latitude || mZoom != cameraPosition.zoom)) {
            currentMapLocation = new LatLng(cameraPosition.target.latitude, cameraPosition.target.longitude);
            mLocation = new LatLng(cameraPosition.target.latitude, cameraPosition.target.longitude);
            mZoom = cameraPosition.zoom;
            // The search-area button appears only in the all-ATM mode and never on the first
            // camera change, which is the initial positioning.
            boolean enablesSearchAreaButton = !firstCameraChange && showAllFreeAtms;
            viewBinding.buttonSearchNearbyAtm.setVisibility(enablesSearchAreaButton ? View.VISIBLE : View.GONE);
            firstCameraChange = false;
        }

        // Restarts the selected loader on every camera change so its query follows the new visible
        // region. Existing markers stay, and onLoadFinished skips rows already drawn.
        if (mMap != null) {
            getLoaderManager().restartLoader(DISPLAY_ID_SELECTED, null, this);
        }
    }

    @Override
    public boolean onClose() {
        return false;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        // Edge-to-edge is enabled before super.onCreate, as the androidx API expects.
        EdgeToEdge.enable(this);
        super.onCreate(savedInstanceState);

        placesSearchSessionLoader = new PlacesSearchSessionLoader(getApplicationContext());

        viewBinding = IncludeFindUsBinding.bind(setContentViewWithToolbar(R.layout.include_find_us));

        final ActionBar actionBar = getSupportActionBar();

        // Replaced with a fresh instance here, and setUpSearchThrottling adds to it at the end of
        // onCreate, so that call must stay after this line.
        compositeDisposable = new CompositeDisposable();
        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this);

        if (actionBar != null) {
            actionBar.setTitle(R.string.action_bar_title_find_atm_branches);
        }
        setTitle(R.string.action_bar_title_find_atm_branches);

        EdgeToEdgeKt.applyEdgeToEdgePadding(getToolbar(), null);

        AccessibilityUtils.setNavigateUpContentDescription(this, R.string.action_bar_title_find_atm_branches);

        mIsBranchTabSelected = getIntent().getBooleanExtra("showBranches", false);
        boolean showCbaAtm = getIntent().getBooleanExtra("showCbaAtm", false);

        String token = cardlessCashUtils.getToken();
        // A cardless withdrawal is possible when a token exists and is not "Expired", compared
        // ignoring case.
        boolean atmContainsCardlessWithdrawal = token != null && 0 != token.compareToIgnoreCase("Expired");

        // The cardless filter preference is set to match that flag. When the flag is true, every
        // other ATM filter is switched off, leaving cardless as the only active ATM filter. When
        // it is false, the other filters keep their saved values.
        String[] keyToColumnKeys = new String[ATMListLoader.keyToColumn.size()];
        ATMListLoader.keyToColumn.keySet().toArray(keyToColumnKeys);
        for (String key : keyToColumnKeys) {
            if (key.equals("pref_key_cardless")) {
                getAppPreferences().set(key, atmContainsCardlessWithdrawal);
            } else if (atmContainsCardlessWithdrawal) {
                getAppPreferences().set(key, Boolean.FALSE);
            }
        }

        // With the permission already held, updates start now; otherwise they start from
        // onRequestPermissionsResult after a grant.
        if (checkAndLaunchLocationPermission()) {
            onLocationPermissionsGranted();
        }

        analytics.trackPage(new TrackPageDto.Builder()
                .section("locate-us")
                .pageName(FIND_US_MAPVIEW)
                .build());

        // Starts visible; showBranchMarkers hides it again whenever the mode is not all ATMs.
        viewBinding.buttonSearchNearbyAtm.setVisibility(View.VISIBLE);
        viewBinding.buttonMapTypes.setOnClickListener(view -> {
            trackOmnitureInteraction(TOGGLE_MAPTYPE_FILTER);
            showFindUsDialog();
        });

        EdgeToEdgeKt.applyEdgeToEdgePadding(viewBinding.buttonMapTypes, false, false, false, true, true);

        // Hides itself and searches for free ATMs around the current map centre.
        viewBinding.buttonSearchNearbyAtm.setOnClickListener(view -> {
            trackOmnitureInteraction(SEARCH_AREA);
            viewBinding.buttonSearchNearbyAtm.setVisibility(View.GONE);
            loadOfiAtms();
        });

        // Check if this activity was launched for showing branches, or cba atms instead.
        if (mIsBranchTabSelected) {
            showMapType(MapType.FENLETRA_BRANCH);
        } else if (showCbaAtm) {
            showMapType(MapType.FENLETRA_ATM);
        }

        // Starts the background database refresh, whose progress restarts the marker loader.
        initDatabase();

        firstLocationReceived = false;

        mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        // A value of 0 is ConnectionResult.SUCCESS, meaning Play services can be used right away.
        final int isGooglePlayServiceAvailable = GooglePlayServicesUtil.isGooglePlayServicesAvailable(this);
        if (isGooglePlayServiceAvailable == 0) {
            setUpMapIfNeeded();
        }

        // getErrorDialog gives null on success, so a dialog is shown only when the services need
        // attention.
        final Dialog dialog = GooglePlayServicesUtil.getErrorDialog(GooglePlayServicesUtil.isGooglePlayServicesAvailable(this), this, 0);
        if (dialog != null) {
            dialog.show();
        }

        setUpSearchThrottling();
    }

    @Override
    public Loader<List<? extends ModelLocationObject>> onCreateLoader(final int id, final Bundle bundle) {

        // The search loader is handled before the selection update, so searching never changes
        // DISPLAY_ID_SELECTED. Its bundle always carries "text", because both callers that restart
        // it put that key.
        if (id == DISPLAY_SEARCH_ID) {
            return new SearchSuggestListLoader(this, bundle.getString("text"), startSearchSession(), placesSearchSessionLoader.getPlacesClient());
        }

        // Switching between ATM and branch ids clears every marker before the static selection
        // changes.
        if (id != DISPLAY_ID_SELECTED) {
            resetMarker();
            DISPLAY_ID_SELECTED = id;
        }

        // Returns null before the map exists, so no ATM or branch query runs without a visible
        // region.
        if (mMap == null) {
            return null;
        }

        switch (id) {
            case DISPLAY_ATM_ID:
                // Each loader gets the current visible region, so it only queries what is on
                // screen.
                return new ATMListLoader(this, getAppPreferences(), mMap.getProjection().getVisibleRegion());
            case DISPLAY_BRANCH_ID:
                return new BranchListLoader(this, getAppPreferences(), mMap.getProjection().getVisibleRegion());
            default:
                return null;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        final MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.find_us, menu);
        final MenuItem searchItem = menu.findItem(R.id.menu_search);

        // Kept in a field because onLoadFinished and onLoaderReset attach or detach the suggestion
        // adapter on this view.
        searchView = (SearchView) MenuItemCompat.getActionView(searchItem);
        searchView.setIconifiedByDefault(true);

        searchView.setOnQueryTextListener(this);
        searchView.setOnCloseListener(this);
        searchView.setQueryHint(getString(R.string.find_us_search_hint));
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {
        // Detaches the map and search listeners, then destroys all three loaders before disposing
        // the subscriptions, so no callback reaches this activity once it has gone.
        if (mMap != null) {
            mMap.setOnCameraChangeListener(null);
            mMap.setOnMyLocationButtonClickListener(null);
        }
        if (searchView != null) {
            searchView.setOnQueryTextListener(null);
            searchView.setOnCloseListener(null);
        }
        getLoaderManager().destroyLoader(DISPLAY_ATM_ID);
        getLoaderManager().destroyLoader(DISPLAY_BRANCH_ID);
        getLoaderManager().destroyLoader(DISPLAY_SEARCH_ID);

        if (compositeDisposable != null && !compositeDisposable.isDisposed()) {
            compositeDisposable.dispose();
        }
        super.onDestroy();
    }

    public void onEventMainThread(final InvalidateEvent event) {
        // Compares the event action with the timeout event class's toString(), the "class " + name
        // form, ignoring case.
        if (event.getAction().equalsIgnoreCase(FindUsFiltersTimeoutEvent.class.toString())) {
            showBranchMarkers();
        }
    }

    /**
     * When filter icon is clicked, start up the filter activity for result.
     */
    public void onFilterClicked() {
        final Intent filterIntent = new Intent(this, LocatorFilterActivity.class);
        // Opens the filter screen in ATM mode unless the branch tab is selected.
        filterIntent.putExtra("filterATMs", !mIsBranchTabSelected);
        startActivityForResult(filterIntent, FILTER_ACTIVITY_RESULT_CODE);
    }

    public void onInfoWindowClicked(final String rowId) {
        // Network ATMs open their own detail screen from the stored object. Other rows open the
        // shared detail screen by row id.
        if (ofiAtmToRowId.containsKey(rowId)) {
            Intent intent = OfiAtmDetailActivity.createIntent(this, ofiAtmToRowId.get(rowId));
            startActivity(intent);
        } else {
            final Intent intent = new Intent(this, FindUsDetailsActivity.class);
            intent.putExtra("rowId", rowId);
            intent.putExtra("isATM", !mIsBranchTabSelected);
            if (!mIsBranchTabSelected) {
                // isAtmAvailable was set when this marker's info window was built, which happens
                // before the window can be clicked.
                intent.putExtra("isAtmAvailable", isAtmAvailable);
            }
            startActivity(intent);
        }
    }

    public void onLaunchLocationSettingsPrompt() {
        final String message = getString(R.string.find_us_location_setting_prompt_message_geotagging);
        DialogUtils.showTwoButtonDialog(
                this,
                getString(R.string.find_us_location_setting_prompt_title),
                message,
                com.fenletra.netbank.ui.base.R.string.btn_okay,
                com.fenletra.netbank.ui.base.R.string.btn_cancel,
                (dialog, which) -> {
                    // Only the positive button opens the device location settings.
                    if (which == DialogInterface.BUTTON_POSITIVE) {
                        deviceUtils.showLocationSetting(FindUsActivity.this);
                    }
                },
                null);
    }

    @Override
    public void onLoaderReset(final Loader<List<? extends ModelLocationObject>> loader) {

        // Runs for a reset of any of the three loaders and drops the suggestion list; the next
        // search result builds a new adapter.
        searchView.setSuggestionsAdapter(null);
        suggestionAdapter = null;
    }

    @SuppressLint("MissingPermission")
    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        if (mMap != null) {
            // Uses the night map style when night-mode resources are active.
            if (ResourcesKtKt.isUsingNightModeResources(getResources())) {
                mMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(this, R.raw.mapstyle_night));
            }

            if (deviceUtils.isLocationPermissionGranted(this)) {
                // Leaves the my-location layer off here; setLocation turns it on once a fix
                // arrives and the permission is held.
                mMap.setMyLocationEnabled(false);
            }
            mMap.getUiSettings().setCompassEnabled(true);

            // Applies any location and zoom stored while the map was not yet ready.
            mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(mLocation, mZoom));

            mMap.setOnCameraChangeListener(this);

            mMap.setInfoWindowAdapter(new GoogleMap.InfoWindowAdapter() {
                @Override
                public View getInfoWindow(final Marker marker) {
                    // Returning null keeps the default window frame and uses getInfoContents for
                    // the body.
                    return null;
                }

                @Override
                public View getInfoContents(final Marker marker) {
                    final View marker_details_layout = getLayoutInflater().inflate(R.layout.find_us_map_marker, null);
                    final TextView title = (TextView) marker_details_layout.findViewById(R.id.title);
                    final TextView snippet = (TextView) marker_details_layout.findViewById(R.id.snippet);
                    title.setText(marker.getTitle());

                    if (marker.getSnippet() == null) {
                        snippet.setVisibility(View.GONE);
                    } else {
                        snippet.setVisibility(View.VISIBLE);
                        snippet.setText(marker.getSnippet());
                    }

                    // Stored in the field so that onInfoWindowClicked passes the same availability
                    // to the ATM detail screen.
                    isAtmAvailable = isAtmAvailable(marker);

                    if (!isAtmAvailable) {
                        marker_details_layout.findViewById(R.id.outOfService).setVisibility(View.VISIBLE);
                    }

                    return marker_details_layout;
                }
            });

            mMap.setOnInfoWindowClickListener(marker -> {
                // Opens the detail screen for the marker's row, then closes the window so it is
                // not still open on return.
                onInfoWindowClicked(markerIdToRowId.get(marker.getId()));
                marker.hideInfoWindow();
            });

            mMap.setOnMarkerClickListener(marker -> {
                onMarkerClicked(marker);
                // Returning false keeps the map's default marker-click behaviour in place after
                // the analytics call.
                return false;
            });
            mMap.setOnMyLocationButtonClickListener(this);

            // Passing null lets the centring extra or the last known device location decide the
            // first view.
            chooseLocation(null, 0);
        }
    }

    public void onMarkerClicked(Marker marker) {
        if (marker.getTag() instanceof String) {
            trackOmnitureInteraction((String) marker.getTag());
        }
    }

    @Override
    public boolean onMyLocationButtonClick() {
        // Returning true consumes the click, so the map does not try to centre while location is
        // switched off.
        if (!deviceUtils.isLocationProviderEnabled(this)) {
            onLaunchLocationSettingsPrompt();
            return true;
        } else {
            return false;
        }
    }

    public void onNoResult() {
        // Without a network, the network error is shown instead of the no-result dialog.
        if (!deviceUtils.isNetworkConnectedOrConnecting(this)) {
            showNoNetworkError();
        } else {
            ErrorDialog.newInstance(getString(com.fenletra.netbank.ui.base.R.string.friendly_error_title), "No results found.").show(this, "dialog");
        }
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        final int id = item.getItemId();
        if (id == R.id.menu_search) {
            onSearchClicked();
        } else if (id == R.id.menu_filter) {
            onFilterClicked();
        } else {
            return super.onOptionsItemSelected(item);
        }
        return true;
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public boolean onQueryTextChange(final String newText) {

        // Queries of one character or fewer clear the suggestions instead of searching; longer
        // ones go through the debounce.
        if (newText.length() > 1) {
            searchSubject.onNext(newText);
        } else {
            if (suggestionAdapter != null) {
                suggestionAdapter.swapCursor(null);
            }
        }

        return true;
    }

    @Override
    public boolean onQueryTextSubmit(final String query) {
        // Submitting bypasses the debounce. Commas become spaces, so "Sydney, NSW" is sent as
        // "Sydney  NSW".
        if (query.length() > 1) {
            Bundle bundle = new Bundle();
            bundle.putString("text", query.replace(",", " "));
            getLoaderManager().restartLoader(DISPLAY_SEARCH_ID, bundle, this);
        } else {
            if (suggestionAdapter != null) {
                suggestionAdapter.swapCursor(null);
            }
        }
        // Reflects the latest load that set it, not this submission, whose loader runs
        // asynchronously.
        if (isNoResult) {
            onNoResult();
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, final String[] permissions, final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_PERMISSION_LOCATION) {
            boolean coarseLocationGranted = false;
            boolean fineLocationGranted = false;
            // Pairs each permission with the grant result at the same index; both fine and coarse
            // must be granted to count as allowed.
            for (int i = 0; i < grantResults.length; i++) {
                if (permissions[i].equals(Manifest.permission.ACCESS_COARSE_LOCATION) && grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    coarseLocationGranted = true;
                } else if (permissions[i].equals(Manifest.permission.ACCESS_FINE_LOCATION) && grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    fineLocationGranted = true;
                }
            }
            if (coarseLocationGranted && fineLocationGranted) {
                analytics.trackInteraction(new TrackInteractionDto.Builder()
                        .pageName("location-services")
                        .interactionWithoutIntPrefix("allow")
                        .section("app-permission-message")
                        .productId("SS996")
                        .milestone("complete-selfservice")
                        .build());
                onLocationPermissionsGranted();

                // When launched with the extra, the caller is told that the permission was
                // granted.
                if (getIntent() != null && getIntent().getBooleanExtra(EXTRA_REQUEST_LOCATION_PERMISSION, false)) {
                    setResult(RESULT_OK);
                }
            } else {
                // Opens the settings dialog when the system no longer offers a rationale and this
                // screen has not shown its own. Other denials are only tracked.
                if (!deviceUtils.shouldShowLocationPermissionRationale(this) && !permissionRationaleShowed) {
                    showPermissionSettingsDialog();
                } else {
                    analytics.trackInteraction(new TrackInteractionDto.Builder()
                            .pageName("location-services")
                            .interactionWithoutIntPrefix("deny")
                            .section("app-permission-message")
                            .build());
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        analytics.queueTrackPageByName("find-us", "generic");

        // Resyncs the static selection, which another instance may have changed, from this
        // instance's tab flag.
        DISPLAY_ID_SELECTED = mIsBranchTabSelected ? DISPLAY_BRANCH_ID : DISPLAY_ATM_ID;
        // In the all-ATM mode the markers are left alone, so returning from a detail screen does
        // not drop the free-ATM markers.
        if (currentSelectedMapType != MapType.ALL_ATM) {
            showBranchMarkers(mIsBranchTabSelected, showAllFreeAtms);
        }

        // The filter alert shows whenever a filter for the current tab is switched on.
        if (isFilterEnabled(mIsBranchTabSelected)) {
            findViewById(R.id.filter_alert).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.filter_alert).setVisibility(View.GONE);
        }
    }

    public void onSearchClicked() {
    }

    @Override
    public void onStart() {
        super.onStart();

        // Without Play services or the Play Store, the map is hidden and a missing-services
        // message is shown instead.
        if (!MapUtils.isGooglePlayServiceOrPlayStoreAvailable(this)) {
            findViewById(R.id.map).setVisibility(View.GONE);
            final TextView errGooglePlayMissing = (TextView) findViewById(R.id.error_google_play_missing);
            errGooglePlayMissing.setVisibility(View.VISIBLE);
            errGooglePlayMissing.setText(R.string.find_us_google_play_missing);
            return;
        }

        final int googleApiAvailability = GooglePlayServicesUtil.isGooglePlayServicesAvailable(this);
        // A null error dialog means the services are usable, so the map is shown and requested if
        // still needed.
        if (GooglePlayServicesUtil.getErrorDialog(googleApiAvailability, this, 0) == null) {
            findViewById(R.id.map).setVisibility(View.VISIBLE);
            findViewById(R.id.error_google_play_missing).setVisibility(View.GONE);
            setUpMapIfNeeded();
        } else {
            findViewById(R.id.map).setVisibility(View.GONE);
            final TextView errGooglePlayMissing = (TextView) findViewById(R.id.error_google_play_missing);
            errGooglePlayMissing.setVisibility(View.VISIBLE);
            errGooglePlayMissing.setText(R.string.find_us_map_not_available);
        }
    }

    /**
     * Clears the drawn markers and every lookup keyed by them, so stale marker ids cannot resolve
     * to old rows.
     */
    public void resetMarker() {
        if (mMap != null) {
            mMap.clear();
        }
        atmMarkers.clear();
        branchMarkers.clear();
        markerIdToRowId.clear();
        ofiAtmToRowId.clear();
    }

    @SuppressLint("MissingPermission")
    public void setLocation(final Location location) {
        if (location != null) {
            // Updated on every fix even after the first, so a later setCameraPosition(latLng) or a
            // map-ready move uses the newest device position.
            mLocation = new LatLng(location.getLatitude(), location.getLongitude());

            // Only the first fix moves the camera, at DEFAULT_LOW_ZOOM; a "centerTo" extra still
            // takes priority inside chooseLocation.
            if (!firstLocationReceived) {
                chooseLocation(mLocation, DEFAULT_LOW_ZOOM);
                firstLocationReceived = true;
            }
            // Turns on the my-location layer once, when the map exists and the permission is held.
            if (mMap != null && !mMap.isMyLocationEnabled() && deviceUtils.isLocationPermissionGranted(this)) {
                mMap.setMyLocationEnabled(true);
            }
        }
    }

    public void setUpSearchThrottling() {
        // Only the last query after 500 ms without new input starts a search. For example, typing
        // "syd" quickly runs one search for "syd", not three. An error is logged and ends this
        // subscription.
        Disposable disposable = searchSubject.debounce(500L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(search -> {
                    Bundle bundle = new Bundle();
                    bundle.putString("text", search.replace(",", " "));
                    // Commas are replaced with spaces, as in onQueryTextSubmit, so typed and
                    // submitted queries reach the loader in the same form.
                    getLoaderManager().restartLoader(DISPLAY_SEARCH_ID, bundle, this);
                }, Timber::e);

        compositeDisposable.add(disposable);
    }

    public void showBranchMarkers() {
        // Reloads the current tab with the free-ATM mode off.
        showBranchMarkers(mIsBranchTabSelected);
    }

    public void showBranchMarkers(boolean showBranches) {
        showBranchMarkers(showBranches, false);
    }

    /**
     * Stores both flags before checking the map, so onResume can rebuild from them even when no
     * map exists yet.
     */
    public void showBranchMarkers(boolean showBranches, boolean showAllFreeAtms) {
        mIsBranchTabSelected = showBranches;
        this.showAllFreeAtms = showAllFreeAtms;

        // The search-area button only belongs to the all-ATM mode.
        if(!showAllFreeAtms) {
            viewBinding.buttonSearchNearbyAtm.setVisibility(View.GONE);
        }

        if (mMap == null) {
            return;
        }

        // Clears every marker, then restarts the matching loader. Free ATMs are loaded on top of
        // the own-ATM markers in the all-ATM mode.
        resetMarker();
        if (showBranches) {
            getLoaderManager().restartLoader(DISPLAY_BRANCH_ID, null, this);
        } else {
            getLoaderManager().restartLoader(DISPLAY_ATM_ID, null, this);
            if (showAllFreeAtms) {
                loadOfiAtms();
            }
        }
    }

    @Override
    public void onLoadFinished(final Loader<List<? extends ModelLocationObject>> loader, final List<? extends ModelLocationObject> mapObjectList) {
        // Drops null results and results that arrive while the activity is not at least started.
        if (loader == null || mapObjectList == null || !getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            return;
        }

        // A result is drawn only when its loader type matches the current selection, so a late
        // result from the other loader is ignored.
        boolean showAtm = loader instanceof ATMListLoader && DISPLAY_ID_SELECTED == DISPLAY_ATM_ID;
        boolean showBranch = loader instanceof BranchListLoader && DISPLAY_ID_SELECTED == DISPLAY_BRANCH_ID;
        boolean showSearch = loader instanceof SearchSuggestListLoader;

        // Too many results to show as markers, ask the user to zoom in
        if (mapObjectList.size() > 140) {
            // More than 140 rows shows the zoom alert and clears the map. For example, 141 ATMs in
            // view leave no markers until the user zooms in. The same limit applies to search
            // results.
            viewBinding.zoomAlert.setVisibility(View.VISIBLE);
            viewBinding.filterAlert.setVisibility(View.GONE);
            resetMarker();
        } else {
            viewBinding.zoomAlert.setVisibility(View.GONE);
            if (!showAtm && !showBranch) {
                if (showSearch) {
                    // CursorAdapter needs an "_id" column. The column order fixes the indexes read
                    // back in onSuggestionClick (1 text, 2 latitude, 3 longitude, 4 place id, 5
                    // source).
                    final String[] columns = {"_id", "text", "latitude", "longitude", "placeId", "searchSource"};
                    final MatrixCursor cursor = new MatrixCursorWithText(columns);
                    int i = 0;
                    for (final ModelLocationObject result : mapObjectList)
                    {
                        final String[] temp = new String[6];
                        temp[0] = String.valueOf(i);
                        // A search row's display text is taken from getStatus.
                        temp[1] = result.getStatus();
                        final SearchResult searchResult = (SearchResult) result;
                        temp[2] = String.valueOf(searchResult.getLatitude());
                        temp[3] = String.valueOf(searchResult.getLongitude());
                        temp[4] = searchResult.getPlaceId();
                        temp[5] = searchResult.getSearchSource();
                        cursor.addRow(temp);
                        i++;
                    }
                    final String[] from = {"text"};
                    final int[] to = {R.id.text};
                    // Built once with its click listener. Later results only swap in a new cursor,
                    // so the listener reads whichever cursor is current.
                    if (suggestionAdapter == null) {
                        suggestionAdapter = new SimpleCursorAdapter(getApplicationContext(), R.layout.search_suggest_item, cursor, from, to, CursorAdapter.FLAG_REGISTER_CONTENT_OBSERVER);
                        searchView.setSuggestionsAdapter(suggestionAdapter);
                        searchView.setOnSuggestionListener(new SearchView.OnSuggestionListener() {
                            @Override
                            public boolean onSuggestionClick(final int position) {
                                final MatrixCursor suggestionCursor = (MatrixCursor) suggestionAdapter.getCursor();
                                suggestionCursor.moveToPosition(position);
                                // Set before either move below, so the selected place is shown at
                                // the closer zoom.
                                mZoom = DEFAULT_LOW_ZOOM;
                                searchView.setQuery(suggestionCursor.getString(1), false);

                                if (placesSearchSession == null) {
                                    Timber.tag("FINDUS").w("FindUsActivity -> search suggestion selected without search session information");
                                }

                                // Rows from the "googlesearch" source hold only a place id, so the
                                // location is fetched with the session token. Other rows carry
                                // their coordinates in columns 2 and 3.
                                if (suggestionCursor.getString(5).equalsIgnoreCase("googlesearch") && placesSearchSession != null) {

                                    final FetchPlaceRequest request =
                                            FetchPlaceRequest.builder(suggestionCursor.getString(4), Arrays.asList(Place.Field.ID, Place.Field.LOCATION))
                                                    .setSessionToken(placesSearchSession.getSessionToken())
                                                    .build();

                                    placesSearchSessionLoader.getPlacesClient().fetchPlace(request)
                                            .addOnFailureListener(FindUsActivity.this, Timber::e)
                                            .addOnCompleteListener(FindUsActivity.this, task -> {
                                                try {
                                                    // getResult throws RuntimeExecutionException for a
                                                    // failed task; the catch below logs it instead of
                                                    // crashing.
                                                    final FetchPlaceResponse response = task.getResult();
                                                    if (task.isSuccessful() && response != null && response.getPlace().getLocation() != null) {
                                                        final double placeLat = response.getPlace().getLocation().latitude;
                                                        final double placeLng = response.getPlace().getLocation().longitude;
                                                        setCameraPosition(new LatLng(placeLat, placeLng));
                                                    } else {
                                                        Timber.i(task.getException(), "Unable to load location");
                                                    }
                                                } catch (RuntimeExecutionException exception) {
                                                    Timber.e(exception);
                                                }
                                            });

                                    // The session ends as soon as the fetch is sent, so the next
                                    // query starts a new session.
                                    finishSearchSession();

                                } else {
                                    runOnUiThread(() -> {
                                        final double currentLat = Double.parseDouble(suggestionCursor.getString(2));
                                        final double currentLng = Double.parseDouble(suggestionCursor.getString(3));
                                        setCameraPosition(new LatLng(currentLat, currentLng));
                                    });
                                }
                                // Hides the keyboard so the map is visible once a suggestion is
                                // chosen.
                                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                                imm.hideSoftInputFromWindow(searchView.getWindowToken(), 0);
                                return true;
                            }

                            @Override
                            public boolean onSuggestionSelect(final int position) {
                                return false;
                            }
                        });
                    } else {
                        suggestionAdapter.swapCursor(cursor);
                    }

                    if (i == 3) {
                        isNoResult = mapObjectList.size() == 0;
                    }
                }

            } else {
                // The filter alert shows only while a filter for the drawn type is on.
                boolean changeFilterVisibility = isFilterEnabled(showBranch) && viewBinding.zoomAlert.getVisibility() != View.VISIBLE;
                viewBinding.filterAlert.setVisibility(changeFilterVisibility ? View.VISIBLE : View.GONE);

                for (final ModelLocationObject result : mapObjectList) {
                    if (showAtm) {
                        final ATMObject atmResult = (ATMObject) result;
                        final String title = atmResult.getSiteName();
                        final String contentText = atmResult.getOperatingHours();
                        final double lat = atmResult.getLatitude();
                        final double lng = atmResult.getLongitude();
                        final String rowId = atmResult.getAtmId();

                        // Skips rows already drawn, since panning reloads the same loader without
                        // clearing the markers.
                        if (atmMarkers.contains(rowId)) {
                            continue;
                        }

                        int markerIcon = R.drawable.marker_atm_fenletra;
                        // ATMs of type "BW", compared ignoring case, get their own icon; all other
                        // ATMs use the default ATM icon.
                        if ("BW".equalsIgnoreCase(atmResult.getAtmType())) {
                            markerIcon = R.drawable.marker_atm_bankwest;
                        } else if (atmResult.isIdmCash() || atmResult.isIdmCoin() || atmResult.isIdmCheque()) {
                            markerIcon = R.drawable.marker_atm_fenletra;
                        }


                        final LatLng location = new LatLng(lat, lng);
                        addMarker(location, title, contentText, markerIcon, rowId, FENLETRA_ATMS_ICON);
                        atmMarkers.add(rowId);

                    } else {
                        final BranchObject branchResult = (BranchObject) result;
                        final String title = branchResult.getBranchName();
                        final String contentText = branchResult.getOperatingHours();
                        final double lat = branchResult.getLatitude();
                        final double lng = branchResult.getLongitude();
                        // Branches are identified by their BSB, which serves as both the marker
                        // row id and the duplicate check key.
                        final String rowId = branchResult.getBsb();

                        if (branchMarkers.contains(branchResult.getBsb())) {
                            continue;
                        }

                        final int markerIcon = R.drawable.marker_branch_fenletra;
                        final LatLng location = new LatLng(lat, lng);
                        addMarker(location, title, contentText, markerIcon, rowId, BRANCH_ICON);
                        branchMarkers.add(rowId);
                    }
                }
            }
        }
    }
}
