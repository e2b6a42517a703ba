/*
 * Shows the Find Us dashboard tile: a small map centred on the nearest ATM, plus the status line
 * from FindAtmDashboardFavouriteContainer, where every tap opens FindUsActivity. The MapView is
 * created on the first loaded bind, driven through the container's own start, resume, pause and
 * stop callbacks, and destroyed on detach. The GoogleMap arrives later in onMapReady. For that
 * reason, showMapForNearestAtm is called from there, from later binds and from each nearest-ATM
 * change, and it does nothing until the map exists.
 */
package com.fenletra.netbank.feature.dashboard

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.fenletra.dashboard.commonui.DashboardTileStatus
import com.fenletra.dashboard.commonui.DashboardTileView
import com.fenletra.dashboard.commonui.databinding.ViewDashboardTileBinding
import com.fenletra.dashboard.data.model.DashboardContainerType
import com.fenletra.dashboard.ui.R as DashboardResources
import com.fenletra.dashboard.ui.feature.dashboard.analytics.DashboardTilesAnalytics
import com.fenletra.dashboard.ui.feature.dashboard.analytics.TileState
import com.fenletra.honeycomb.extensions.isUsingNightModeResources
import com.fenletra.netbank.business.findus.model.ATMObject
import com.fenletra.netbank.core.device.DeviceUtils
import com.fenletra.netbank.feature.findus.model.LocateUsDelegate
import com.fenletra.netbank.feature.findus.view.FindUsActivity
import com.fenletra.netbank.ui.findus.R as FindUsResources
import com.fenletra.netbank.ui.findus.databinding.ViewTileFindUsBinding
import com.fenletra.netbank.utils.UiAuthTools
import com.fenletra.netbank.utils.getAtmMarkerIcon
import com.fenletra.netbank.widget.OnSingleClickListener
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.MarkerOptions

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.Marker

/**
 * These analytics labels are passed to trackDashboardTileInteractions, and the page name is also
 * returned by getDashboardAnalyticsPageName.
 */
private const val FIND_US_CONTAINER_PAGE = "find-us"
private const val INTERACTION_TILE_CLICK = "tile-click"
private const val TILE_CLICK_VIEW_MAP = "view-map"

class FindUsV2Container(
    private val context: Context,
    private val authTools: UiAuthTools,
    private val deviceUtils: DeviceUtils,
    dashboardTilesAnalytics: DashboardTilesAnalytics,
) : FindAtmDashboardFavouriteContainer<DashboardTileView>(
        context,
        deviceUtils,
        authTools,
        dashboardTilesAnalytics,
        DashboardContainerType.FIND_US_V2
    ),
    OnMapReadyCallback,
    LocateUsDelegate.OnLocateUsCallback<ATMObject> {

    /**
     * The map view, map and marker are all dropped together in onDetachedFromAdapter.
     */
    private var mapView: MapView? = null
    private var map: GoogleMap? = null
    private var nearestAtmMarker: Marker? = null

    /**
     * Marked LOADED from construction; the error, loading and setup displays do nothing.
     */
    init {
        status = DashboardTileStatus.LOADED
    }

    /**
     * Analytics value for whether location is usable, reported through getState.
     */
    enum class FindUsTileState(private val tileState: String) : TileState {
        LOCATION_ON("location-on"),
        LOCATION_OFF("location-off");

        override fun getState(): String = tileState
    }

    override fun createViewHolder(parent: ViewGroup): DashboardTileView {
        val binding = ViewDashboardTileBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DashboardTileView(binding)
    }

    override fun displayErrorView(dashboardTileView: DashboardTileView) {
    }

    override fun displayLoadedView(dashboardTileView: DashboardTileView) {
        dashboardTileView.bind(
            dashboardTileStatus = DashboardTileStatus.LOADED,
            title = dashboardTileView.itemView.context.getString(
                FindUsResources.string.find_us_container_title
            ),
            contentLayout = FindUsResources.layout.view_tile_find_us,
            tileClickListener = OnSingleClickListener { onFindUsTileClicked() }
        )

        val findUsTileBinding = ViewTileFindUsBinding.bind(dashboardTileView.getTileCustomContent())

        // The first bind creates the map and walks it through create, start and resume by hand,
        // and onMapReady follows asynchronously. Later binds reuse the map and only recentre it on
        // the cached ATM.
        if (mapView == null) {
            mapView = findUsTileBinding.findUsTileMap
            mapView?.onCreate(null)
            mapView?.onStart()
            mapView?.onResume()
            mapView?.getMapAsync(this)
        } else {
            showMapForNearestAtm(nearestATMObject)
        }

        val textView = findUsTileBinding.findUsTileNearestAtm

        // Both the location provider and the permission are needed. Otherwise the map is hidden
        // and the disabled hint replaces the ATM text, whatever the fetch state is.
        if (isLocationEnabledAndPermissionGranted()) {
            setAtmAddressDescription(textView, includeAddress = true)
            findUsTileBinding.findUsTileMap.visibility = View.VISIBLE
        } else {
            textView.text = getDisabledLocationText()
            findUsTileBinding.findUsTileMap.visibility = View.GONE
        }
    }

    override fun displayLoadingView(dashboardTileView: DashboardTileView) {
    }

    override fun displaySetupView(dashboardTileView: DashboardTileView) {
    }

    override fun getDashboardAnalyticsPageName(): String = FIND_US_CONTAINER_PAGE

    override fun getDisabledLocationText(): String {
        return context.getString(FindUsResources.string.find_us_container_location_services_disabled_hint)
    }

    override fun getNearestAtmTextRes(): Int {
        return FindUsResources.string.find_us_container_find_atm_location_on
    }

    override fun getTileNameForCustomisationDialog(): Int? =
        DashboardResources.string.tile_find_us_title

    override fun getTileStateForTileShown(): TileState {
        return currentTileState
    }

    /**
     * Clearing all three references makes the next displayLoadedView build and start a fresh
     * MapView.
     */
    override fun onDetachedFromAdapter() {
        super.onDetachedFromAdapter()
        // Ensure we do not hold on to the mapView and free up memory
        mapView?.onDestroy()
        mapView = null
        map = null
        nearestAtmMarker = null
    }

    override fun onMapReady(map: GoogleMap) {
        this.map = map
        if (context.resources.isUsingNightModeResources()) {
            this.map?.setMapStyle(
                MapStyleOptions.loadRawResourceStyle(context, FindUsResources.raw.mapstyle_night)
            )
        }
        // Map and marker taps behave like a tile tap. Returning true consumes the marker click, so
        // the map's default marker handling does not run.
        this.map?.setOnMapClickListener { onFindUsTileClicked() }
        this.map?.setOnMarkerClickListener {
            onFindUsTileClicked()
            true
        }

        // Gestures and the location button are turned off, so the map works as a static preview.
        this.map?.uiSettings?.isMyLocationButtonEnabled = false
        this.map?.uiSettings?.isScrollGesturesEnabled = false
        this.map?.uiSettings?.isZoomGesturesEnabled = false

        // An ATM found before the map was ready is shown now, since showMapForNearestAtm returned
        // early at that time.
        showMapForNearestAtm(nearestATMObject)
    }

    override fun onNearestAtmUpdated(nearestATMObject: ATMObject?) {
        showMapForNearestAtm(nearestATMObject)
    }

    /**
     * Each lifecycle call is passed on to the MapView once it exists; before the first bind these
     * calls do nothing.
     */
    override fun onPause() {
        super.onPause()
        mapView?.onPause()
    }

    override fun onResume() {
        super.onResume()
        mapView?.onResume()
    }

    override fun onStart() {
        super.onStart()
        mapView?.onStart()
    }

    override fun onStop() {
        super.onStop()
        mapView?.onStop()
    }

    /**
     * Recomputed on every read, so analytics reflect the location settings at the moment of
     * reporting.
     */
    private val currentTileState: FindUsTileState
        get() {
            return if (isLocationEnabledAndPermissionGranted()) {
                FindUsTileState.LOCATION_ON
            } else {
                FindUsTileState.LOCATION_OFF
            }
        }

    private fun addMarker(
        map: GoogleMap,
        latLng: LatLng,
        title: String?,
        snippet: String?,
        iconAsset: Int
    ) {
        // Removing the previous marker keeps at most one ATM marker on the map. addMarker can
        // return null, in which case no marker is stored.
        nearestAtmMarker?.remove()
        val marker = map.addMarker(
            MarkerOptions().position(latLng).icon(BitmapDescriptorFactory.fromResource(iconAsset))
        )
        marker?.setTitle(title)
        marker?.setSnippet(snippet)
        nearestAtmMarker = marker
    }

    private fun isLocationEnabledAndPermissionGranted(): Boolean {
        return deviceUtils.isLocationProviderEnabled(context) && deviceUtils.isLocationPermissionGranted(context)
    }

    private fun onFindUsTileClicked() {
        dashboardTilesAnalytics.trackDashboardTileInteractions(
            FIND_US_CONTAINER_PAGE,
            INTERACTION_TILE_CLICK,
            containerPosition,
            TILE_CLICK_VIEW_MAP,
            currentTileState
        )
        // The interaction is tracked even when activity is null, but navigation then does not
        // happen.
        activity?.let {
            val intent = FindUsActivity.createIntent(context, true)
            it.startActivity(intent)
        }
    }

    @SuppressLint("MissingPermission")
    private fun showMapForNearestAtm(nearestATMObject: ATMObject?) {
        // Nothing happens until onMapReady has stored the map.
        if (map == null) return

        val latitude = nearestATMObject?.latitude
        val longitude = nearestATMObject?.longitude
        // If either coordinate is missing, no marker is added and the camera goes to
        // FindUsActivity.DEFAULT_LOC.
        val latLngOfBestAtm = if (latitude != null && longitude != null) {
            LatLng(
                latitude.toDouble(),
                longitude.toDouble()
            )
        } else {
            null
        }

        // Turns on the my-location layer once the permission check through deviceUtils passes.
        if (map?.isMyLocationEnabled == false &&
            deviceUtils.isLocationPermissionGranted(context)) {
            map?.isMyLocationEnabled = true
        }

        // Zoom 16 is applied on every call, so each update recentres the camera.
        map?.moveCamera(
            CameraUpdateFactory.newLatLngZoom(
                latLngOfBestAtm ?: FindUsActivity.DEFAULT_LOC,
                16f
            )
        )

        latLngOfBestAtm?.let {
            if (nearestATMObject == null) return
            addMarker(
                map = map ?: return,
                latLng = it,
                title = nearestATMObject.siteName,
                snippet = nearestATMObject.operatingHours,
                iconAsset = nearestATMObject.getAtmMarkerIcon()
            )
        }
    }
}
