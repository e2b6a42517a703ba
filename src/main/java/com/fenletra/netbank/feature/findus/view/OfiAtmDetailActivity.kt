/*
 * Shows one nearby ATM from another institution: its address, a fixed non-interactive map with a
 * single marker, and a menu action that offers directions. The NearbyAtmObject arrives as a
 * Serializable intent extra built by createIntent, and showOfiAtmDetails reads it into
 * ofiAtmDetail and fills the layout. The directions menu reads that same field and passes the
 * target LatLng to the injected presenter. showAtmDirection then asks for confirmation before
 * handing the coordinates to MapUtils.
 */
package com.fenletra.netbank.feature.findus.view

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.activity.enableEdgeToEdge
import com.fenletra.extensions.applyEdgeToEdgePadding
import com.fenletra.honeycomb.common.AccessibilityUtils
import com.fenletra.netbank.dialogs.DialogUtils
import com.fenletra.netbank.feature.findus.presenter.OfiAtmDetailPresenter
import com.fenletra.netbank.feature.findus.presenter.OfiAtmDetailView
import com.fenletra.netbank.feature.findus.services.NearbyAtmObject
import com.fenletra.netbank.feature.findus.utils.FindUsConstants
import com.fenletra.netbank.feature.findus.utils.MapUtils
import com.fenletra.netbank.ui.findus.R
import com.fenletra.netbank.ui.findus.databinding.ActivityNearbyOfiAtmDetailsBinding
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import com.google.android.gms.maps.CameraUpdateFactory

@AndroidEntryPoint
internal class OfiAtmDetailActivity : OfiAtmDetailView,
    Hilt_OfiAtmDetailActivity<OfiAtmDetailView, OfiAtmDetailPresenter>() {

    @Inject
    lateinit var ofiAtmDetailPresenter: OfiAtmDetailPresenter

    private lateinit var binding: ActivityNearbyOfiAtmDetailsBinding

    /**
     * Stays null until showOfiAtmDetails reads the extra, and while it is null the directions menu
     * item does nothing.
     */
    private var ofiAtmDetail: NearbyAtmObject? = null

    companion object {

        private const val OFI_ATM_DETAIL = "ofiAtmDetail"

        /**
         * The object travels as a Serializable extra, matching how showOfiAtmDetails reads it
         * back.
         */
        @JvmStatic
        fun createIntent(context: Context, nearbyAtmObject: NearbyAtmObject): Intent =
            Intent(context, OfiAtmDetailActivity::class.java).apply {
                putExtra(OFI_ATM_DETAIL, nearbyAtmObject)
            }
    }

    override fun createPresenter(): OfiAtmDetailPresenter = ofiAtmDetailPresenter

    /**
     * This screen can be opened without a signed-in session.
     */
    override fun activityRequiresAuthentication(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate so the window draws behind the system bars; the toolbar
        // padding applied below compensates for that.
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)

        binding = ActivityNearbyOfiAtmDetailsBinding.bind(setContentViewWithToolbar(R.layout.activity_nearby_ofi_atm_details))
        title = getString(R.string.action_bar_title_atm_details)
        toolbar?.applyEdgeToEdgePadding()

        AccessibilityUtils.setNavigateUpContentDescription(this, R.string.action_bar_title_atm_details)

        // Runs last, after binding is assigned, because view callbacks such as showOfiAtmDetails
        // write into binding.
        presenter.onCreateView()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.find_us_details, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_directions) {
            // Null when the extra was absent or not yet read; the tap is still consumed by
            // returning true.
            val targetLocation = ofiAtmDetail?.geometry?.location
            if (targetLocation != null) {
                presenter.onDirectionClicked(
                    LatLng(targetLocation.lat, targetLocation.lng)
                )
            }
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    override fun showAtmDirection(targetLocation: LatLng) {
        DialogUtils.showTwoButtonDialog(
            this,
            null,
            getString(R.string.find_us_load_maps_prompt_message),
            com.fenletra.netbank.ui.base.R.string.btn_okay,
            com.fenletra.netbank.ui.base.R.string.btn_cancel,
            { _, which ->
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    // Coordinates become "lat,lng", so -33.87 and 151.21 give "-33.87,151.21".
                    val location = "%s,%s".format(targetLocation.latitude, targetLocation.longitude)
                    MapUtils.showDirections(location, this)
                }
            },
            FindUsConstants.DIRECTIONS_DIALOG_TAG
        )
    }

    override fun showOfiAtmDetails() {
        // Without the extra nothing is bound, and the address and map stay empty.
        if (intent.hasExtra(OFI_ATM_DETAIL)) {
            // The typed getSerializableExtra overload only exists from API 33
            ofiAtmDetail = if (Build.VERSION.SDK_INT >= 33) {
                intent.getSerializableExtra(OFI_ATM_DETAIL, NearbyAtmObject::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getSerializableExtra(OFI_ATM_DETAIL) as NearbyAtmObject?
            }

            ofiAtmDetail?.let {
                with(binding) {
                    // The layout must contain a SupportMapFragment with id map, or this cast
                    // throws.
                    val mapFragment = supportFragmentManager.findFragmentById(
                        R.id.map
                    ) as SupportMapFragment

                    atmAddress.text = it.vicinity

                    val location = it.geometry.location
                    val targetLocation = LatLng(location.lat, location.lng)

                    // Runs once the map is ready, which may be after this method has returned.
                    mapFragment.getMapAsync { googleMap ->
                        googleMap.uiSettings.setAllGesturesEnabled(false)
                        googleMap.uiSettings.setZoomControlsEnabled(false)

                        // Centred on the ATM at zoom level 16, without animation.
                        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(targetLocation, 16f))

                        val marker = BitmapDescriptorFactory.fromResource(R.drawable.marker_atm_free_ofi)
                        val markerOption = MarkerOptions().position(targetLocation).icon(marker)
                        googleMap.addMarker(markerOption)
                    }
                }
            }
        }
    }
}
