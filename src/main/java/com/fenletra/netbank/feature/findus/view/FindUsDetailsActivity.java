/*
 * Shows the details page for one ATM or one branch. It reads the row id and type from the
 * launching intent, loads the record through a LoaderManager loader, and fills the title, address,
 * opening hours, feature lists and a non-interactive map preview. Two asynchronous paths meet
 * here: the map callback stores the GoogleMap, and onLoadFinished passes the first loaded record
 * to updateUI, which sets mPosition and mMarker. Both paths end in moveCameraAndAddMarker, so the
 * camera and marker are applied whichever one finishes last. The directions menu item uses
 * mModelObject, so it does nothing until data has loaded.
 */
package com.fenletra.netbank.feature.findus.view;

import android.app.LoaderManager;
import android.content.DialogInterface;
import android.content.Loader;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.ActionBar;

import com.fenletra.extensions.EdgeToEdgeKt;
import com.fenletra.honeycomb.common.AccessibilityUtils;
import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.analytics.TrackPageDto;
import com.fenletra.netbank.base.BaseMvpView;
import com.fenletra.netbank.base.EmptyPresenter;
import com.fenletra.netbank.business.findus.model.ATMObject;
import com.fenletra.netbank.business.findus.model.BranchObject;
import com.fenletra.netbank.business.findus.model.ModelLocationObject;
import com.fenletra.netbank.business.findus.model.ModelObject;
import com.fenletra.netbank.core.device.DeviceUtils;
import com.fenletra.netbank.dialogs.DialogUtils;
import com.fenletra.netbank.feature.findus.loaders.ATMOrBranchLoader;
import com.fenletra.netbank.feature.findus.utils.MapUtils;
import com.fenletra.netbank.ui.findus.R;
import com.fenletra.netbank.utils.StringUtils;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;
import timber.log.Timber;

/**
 * Loader callbacks deliver a list of location records, of which only the first is shown; the
 * presenter is the shared empty one, so all logic lives in this activity.
 */
public class FindUsDetailsActivity extends Hilt_FindUsDetailsActivity<BaseMvpView, EmptyPresenter>
		implements LoaderManager.LoaderCallbacks<List<? extends ModelLocationObject>> {

	/**
	 * Taken from the "isATM" intent extra, default false; it picks titles, the analytics page name
	 * and interaction labels, but updateUI chooses the ATM or branch layout from the record's
	 * runtime type instead.
	 */
	private boolean isATM;

	private TextView mTitle;

	private TextView mAddressShopNumber;
	private TextView mAddressStreet;
	private TextView mAddressBuilding;
	private TextView mSubAddress;
	private TextView mStatus;

	/**
	 * Rows 1 to 7 run Monday to Sunday, matching both the hours-filling code and boldCurrentDay.
	 */
	private TextView hoursTitle1, hoursTitle2, hoursTitle3, hoursTitle4, hoursTitle5, hoursTitle6, hoursTitle7;
	private TextView mHours1, mHours2, mHours3, mHours4, mHours5, mHours6, mHours7;

	/**
	 * Outer features section, made visible when an ATM has features or a branch has facilities or
	 * services.
	 */
	private LinearLayout mFeaturesLayer;

	/**
	 * Hours section, made visible only when at least one day has hours.
	 */
	private LinearLayout mHoursLayer;

	private LinearLayout mFeaturesContainer;
	private LinearLayout mFacilitiesContainer;
	private LinearLayout mServicesContainer;

	/**
	 * These three views double as accumulators: entries are appended with a newline, and emptiness
	 * is judged from their current text.
	 */
	private TextView mFacilities;
	private TextView mFeatures;
	private TextView services;

	/**
	 * Starts at the default location so the map has a target before the record loads; replaced by
	 * the record's coordinates in the update methods.
	 */
	private LatLng mPosition = FindUsActivity.DEFAULT_LOC;

	private GoogleMap mMap;
	/**
	 * Stays null until a record is rendered, and moveCameraAndAddMarker adds no marker while it is
	 * null.
	 */
	private MarkerOptions mMarker = null;

	/**
	 * Analytics page names, chosen by isATM when the page is tracked.
	 */
	private static final String FIND_US_CBA_ATM_DETAILS = "atm-details-cba-atms";
	private static final String FIND_US_BRANCH_DETAILS = "atm-details-branches";

	/**
	 * Fixed sub-address labels for ATMs; buildUpSubAddress picks among the last three, and the
	 * first replaces them for the "BW" ATM type.
	 */
	private static final String BANKWEST_ATM = "Bankwest ATM";
	private static final String CASH_AND_CHEQUE_IN_ATM = "Cash and cheque in ATM";
	private static final String CASH_IN_ATM = "Cash in ATM";
	private static final String CHEQUE_IN_ATM = "Cheque in ATM";

	@Inject
	Analytics analytics;
	@Inject
	DeviceUtils deviceUtils;

	/**
	 * First record from the loader; null until onLoadFinished receives a non-empty list.
	 */
	private ModelLocationObject mModelObject;
	/**
	 * From the "isAtmAvailable" intent extra, default false; when false, a non-"BW" ATM shows the
	 * out-of-service status.
	 */
	private boolean isAtmAvailable;

	@Override
	public EmptyPresenter createPresenter() {
		return EmptyPresenter.INSTANCE;
	}

	@Override
	protected boolean activityRequiresAuthentication() {
		// The details page opens without the user signing in.
		return false;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Edge-to-edge is turned on before super.onCreate, ahead of any content being set.
		EdgeToEdge.enable(this);
		super.onCreate(savedInstanceState);

		setContentViewWithToolbar(R.layout.include_find_us_details);

		mTitle = findViewById(R.id.textViewTitle);

		mAddressShopNumber = findViewById(R.id.address_shop_number);
		mAddressStreet = findViewById(R.id.address_street);
		mAddressBuilding = findViewById(R.id.address_building);
		mSubAddress = findViewById(R.id.subaddress);
		mStatus = findViewById(R.id.status);

		hoursTitle1 = findViewById(R.id.hoursTitle1);
		hoursTitle2 = findViewById(R.id.hoursTitle2);
		hoursTitle3 = findViewById(R.id.hoursTitle3);
		hoursTitle4 = findViewById(R.id.hoursTitle4);
		hoursTitle5 = findViewById(R.id.hoursTitle5);
		hoursTitle6 = findViewById(R.id.hoursTitle6);
		hoursTitle7 = findViewById(R.id.hoursTitle7);

		mHours1 = findViewById(R.id.hoursValue1);
		mHours2 = findViewById(R.id.hoursValue2);
		mHours3 = findViewById(R.id.hoursValue3);
		mHours4 = findViewById(R.id.hoursValue4);
		mHours5 = findViewById(R.id.hoursValue5);
		mHours6 = findViewById(R.id.hoursValue6);
		mHours7 = findViewById(R.id.hoursValue7);

		mHoursLayer = findViewById(R.id.hoursLayer);
		mFeaturesLayer = findViewById(R.id.featuresLayer);

		mFeaturesContainer = findViewById(R.id.featuresContainer);
		mFacilitiesContainer = findViewById(R.id.facilitiesContainer);
		mServicesContainer = findViewById(R.id.servicesContainer);

		// The list text views are looked up inside their own containers, so each container must
		// hold a view with the matching id.
		mFacilities = mFacilitiesContainer.findViewById(R.id.facilities);
		mFeatures = mFeaturesContainer.findViewById(R.id.features);
		services = mServicesContainer.findViewById(R.id.services);

		// The map callback can run before or after the loader delivers data; the cast assumes
		// R.id.map holds a SupportMapFragment.
		final SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
		mapFragment.getMapAsync(googleMap -> {
			mMap = googleMap;
			if (deviceUtils.isLocationPermissionGranted(getApplicationContext())) {
				mMap.setMyLocationEnabled(false);
			}
			// Gestures and zoom controls are off so the map acts as a fixed preview of the
			// location.
			mMap.getUiSettings().setAllGesturesEnabled(false);
			mMap.getUiSettings().setZoomControlsEnabled(false);
			// Applies whatever is stored now: if the record has not loaded yet, the camera goes to
			// the default location at zoom 16 with no marker, and updateUI repeats the call later.
			moveCameraAndAddMarker();
		});

		ActionBar actionBar = getSupportActionBar();

		EdgeToEdgeKt.applyEdgeToEdgePadding(getToolbar(), null);
		EdgeToEdgeKt.applyEdgeToEdgePadding(findViewById(R.id.scrollView), false, false, false, true, true);

		// Extras read on every creation; a missing rowId is passed on to the loader as null.
		String rowId = getIntent().getStringExtra("rowId");
		isATM = getIntent().getBooleanExtra("isATM", false);
		isAtmAvailable = getIntent().getBooleanExtra("isAtmAvailable", false);

		// Page tracking and title setup run only on first creation, not when the activity is
		// recreated from saved state.
		if (savedInstanceState == null) {

			if (isATM) {
				if (actionBar != null) {
					actionBar.setTitle(R.string.action_bar_title_atm_details);
				}
				setTitle(R.string.action_bar_title_atm_details);
				AccessibilityUtils.setNavigateUpContentDescription(this, R.string.action_bar_title_atm_details);
			} else {
				if (actionBar != null) {
					actionBar.setTitle(R.string.action_bar_title_branch_details);
				}
				setTitle(R.string.action_bar_title_branch_details);
				AccessibilityUtils.setNavigateUpContentDescription(this, R.string.action_bar_title_branch_details);
			}

			// Tracks the page under the "locate-us" section, with the ATM or branch page name.
			TrackPageDto tpd = new TrackPageDto.Builder()
					.section("locate-us")
					.pageName(isATM ? FIND_US_CBA_ATM_DETAILS : FIND_US_BRANCH_DETAILS)
					.build();
			analytics.trackPage(tpd);
		}

		// The same keys are read back in onCreateLoader; with id 0, initLoader reuses an existing
		// loader with that id instead of creating a new one.
		Bundle bundle = new Bundle();
		bundle.putString("rowId", rowId);
		bundle.putBoolean("isATM", isATM);

		LoaderManager manager = getLoaderManager();
		manager.initLoader(0, bundle, this);
	}

	@Override
	public Loader<List<? extends ModelLocationObject>> onCreateLoader(int id, Bundle args) {
		Loader<List<? extends ModelLocationObject>> loader;

		String rowId = args.getString("rowId");
		boolean isATM = args.getBoolean("isATM");

		try {
			loader = new ATMOrBranchLoader(this, rowId, isATM);
		} catch (Exception e) {
			loader = null;
		}

		return loader;
	}

	@SuppressWarnings("deprecation")
	@Override
	public void onLoadFinished(Loader<List<? extends ModelLocationObject>> loader, List<? extends ModelLocationObject> data) {
		// A null or empty result leaves the page with its layout defaults; only element 0 is
		// rendered.
		if (data != null && data.size() > 0) {
			mModelObject = data.get(0);
			updateUI(mModelObject);
		}
	}

	@Override
	public void onLoaderReset(Loader<List<? extends ModelLocationObject>> loader) {

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.find_us_details, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Before data loads, null is passed, and onDirectionsClicked then shows nothing.
		if (item.getItemId() == R.id.menu_directions) {
			if (mModelObject != null) {
				onDirectionsClicked(new LatLng(mModelObject.getLatitude(), mModelObject.getLongitude()));
			} else {
				onDirectionsClicked(null);
			}
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	/**
	 * Shows a confirmation dialog, and only the positive button logs the interaction and opens
	 * directions; the destination string is "lat,lng", for example -33.86 and 151.2 give
	 * "-33.86,151.2".
	 */
	public void onDirectionsClicked(final LatLng latLng) {
		if (latLng != null) {
			DialogUtils.showTwoButtonDialog(this, null, getString(R.string.find_us_load_maps_prompt_message),
					com.fenletra.netbank.ui.base.R.string.btn_okay,
					com.fenletra.netbank.ui.base.R.string.btn_cancel, (dialog, which) -> {
						if (which == DialogInterface.BUTTON_POSITIVE) {
							if (isATM) {
								analytics.queueTrackInteraction("atm details", "directions");
							} else {
								analytics.queueTrackInteraction("branch details", "directions");
							}
							MapUtils.showDirections(latLng.latitude + "," + latLng.longitude, this);
						}
					}, "DirectionsDialog");
		}
	}

	/**
	 * Calendar.DAY_OF_WEEK counts Sunday as 1, so Sunday maps to row 7 and Monday to Saturday map
	 * to rows 1 to 6; each value view takes its title's typeface after the title has been bolded.
	 */
	private void boldCurrentDay() {
		Calendar c = Calendar.getInstance();

		switch (c.get(Calendar.DAY_OF_WEEK)) {
			case Calendar.SUNDAY:
				hoursTitle7.setTypeface(hoursTitle7.getTypeface(), Typeface.BOLD);
				mHours7.setTypeface(hoursTitle7.getTypeface(), Typeface.BOLD);
				break;
			case Calendar.MONDAY:
				hoursTitle1.setTypeface(hoursTitle1.getTypeface(), Typeface.BOLD);
				mHours1.setTypeface(hoursTitle1.getTypeface(), Typeface.BOLD);
				break;
			case Calendar.TUESDAY:
				hoursTitle2.setTypeface(hoursTitle2.getTypeface(), Typeface.BOLD);
				mHours2.setTypeface(hoursTitle2.getTypeface(), Typeface.BOLD);
				break;
			case Calendar.WEDNESDAY:
				hoursTitle3.setTypeface(hoursTitle3.getTypeface(), Typeface.BOLD);
				mHours3.setTypeface(hoursTitle3.getTypeface(), Typeface.BOLD);
				break;
			case Calendar.THURSDAY:
				hoursTitle4.setTypeface(hoursTitle4.getTypeface(), Typeface.BOLD);
				mHours4.setTypeface(hoursTitle4.getTypeface(), Typeface.BOLD);
				break;
			case Calendar.FRIDAY:
				hoursTitle5.setTypeface(hoursTitle5.getTypeface(), Typeface.BOLD);
				mHours5.setTypeface(hoursTitle5.getTypeface(), Typeface.BOLD);
				break;
			case Calendar.SATURDAY:
				hoursTitle6.setTypeface(hoursTitle6.getTypeface(), Typeface.BOLD);
				mHours6.setTypeface(hoursTitle6.getTypeface(), Typeface.BOLD);
				break;
		}
	}

	/**
	 * Presence is judged from the view's current text, so callers clear the text with setText("")
	 * before rendering a record.
	 */
	private boolean hasService() {
		return !TextUtils.isEmpty(services.getText());
	}

	private boolean hasFacility() {
		return !TextUtils.isEmpty(mFacilities.getText());
	}

	private boolean hasFeature() {
		return !TextUtils.isEmpty(mFeatures.getText());
	}

	/**
	 * Appends on a new line: adding "A" and then "B" leaves "A\nB"; the first entry is set without
	 * a leading newline.
	 */
	private void addService(String service) {
		if (!hasService()) {
			services.setText(service);
		} else {
			services.setText(services.getText() + "\n" + service);
		}
	}

	private void addFacility(String facility) {
		if (!hasFacility()) {
			mFacilities.setText(facility);
		} else {
			mFacilities.setText(mFacilities.getText() + "\n" + facility);
		}
	}

	private void addFeature(String feature) {
		if (!hasFeature()) {
			mFeatures.setText(feature);
		} else {
			mFeatures.setText(mFeatures.getText() + "\n" + feature);
		}
	}

	/**
	 * Does nothing until the map is ready; it centres the camera on mPosition at zoom 16 and adds
	 * the marker only once one has been built.
	 */
	private void moveCameraAndAddMarker() {
		if (mMap != null) {
			mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(mPosition, 16));
			if (mMarker != null) {
				mMap.addMarker(mMarker);
			}

		}
	}

	/**
	 * Anything that is not an ATMObject is cast to BranchObject, so the loader must return only
	 * these two types.
	 */
	private void updateUI(ModelObject data) {
		if (data instanceof ATMObject) {
			updateUIForATM(mMap, (ATMObject) data);
		} else {
			updateUIForBranch(mMap, (BranchObject) data);
		}
	}

	@SuppressWarnings("deprecation")
	private void updateUIForATM(GoogleMap map, ATMObject atmObject) {

		// A null name leaves whatever title the layout already shows.
		String name = atmObject.getSiteName();
		if (name != null) {
			mTitle.setText(name);
		}

		String addressShopNumber = atmObject.getStreet2();
		// The shop-number line is hidden rather than left blank when empty.
		if (!StringUtils.isEmpty(addressShopNumber)) {
			mAddressShopNumber.setText(addressShopNumber);
		} else {
			mAddressShopNumber.setVisibility(View.GONE);
		}

		String addressStreet = atmObject.getStreet1();

		if (addressStreet != null) {
			mAddressStreet.setText(addressStreet);
		}

		// The third address line is built up as "suburb state postcode", for example "Sydney",
		// then "Sydney NSW", then "Sydney NSW 2000".
		String town = atmObject.getSuburb();
		if (town != null) {
			mAddressBuilding.setText(town);
		}

		String state = atmObject.getState();
		if (state != null) {
			mAddressBuilding.setText(mAddressBuilding.getText() + " " + state);
		}

		try {
			// A non-numeric or null postcode makes Integer.valueOf throw NumberFormatException;
			// the warning is logged and the postcode is left off the line.
			Integer postCode = Integer.valueOf(atmObject.getPostCode());
			mAddressBuilding.setText(mAddressBuilding.getText() + " " + postCode.toString());
		} catch (NumberFormatException nfe) {
			Timber.w(nfe, "Error parsing postcode for atm");
		}

		// Default ATM marker; it is replaced only for the "BW" type.
		int markerDrawable = R.drawable.marker_atm_fenletra;

		// Set from the deposit flags first, then overwritten by the fixed label if the type is
		// "BW".
		mSubAddress.setText(buildUpSubAddress(atmObject));
		mSubAddress.setVisibility(View.VISIBLE);

		// The type is compared ignoring case; this branch hides hours and features and leaves the
		// status untouched.
		if ("BW".equalsIgnoreCase(atmObject.getAtmType())) {

			markerDrawable = R.drawable.marker_atm_bankwest;
			mSubAddress.setText(BANKWEST_ATM);
			mSubAddress.setVisibility(View.VISIBLE);

			mHoursLayer.setVisibility(View.GONE);
			mFeaturesContainer.setVisibility(View.GONE);
			mFeaturesLayer.setVisibility(View.GONE);
		} else {
			// Becomes true when any day has a non-empty value, and only then is the hours section
			// shown.
			boolean hours = false;

			String monHours = atmObject.getMondayHour();
			if (monHours != null && !monHours.equalsIgnoreCase("")) {
				mHours1.setText(monHours);
				hours = true;
			}

			String tuesHours = atmObject.getTuesdayHour();
			if (tuesHours != null && !tuesHours.equalsIgnoreCase("")) {
				mHours2.setText(tuesHours);
				hours = true;
			}

			String wedsHours = atmObject.getWednesdayHour();
			if (wedsHours != null && !wedsHours.equalsIgnoreCase("")) {
				mHours3.setText(wedsHours);
				hours = true;
			}

			String thursHours = atmObject.getThursdayHour();
			if (thursHours != null && !thursHours.equalsIgnoreCase("")) {
				mHours4.setText(thursHours);
				hours = true;
			}

			String friHours = atmObject.getFridayHour();
			if (friHours != null && !friHours.equalsIgnoreCase("")) {
				mHours5.setText(friHours);
				hours = true;
			}

			String satHours = atmObject.getSaturdayHour();
			if (satHours != null && !satHours.equalsIgnoreCase("")) {
				mHours6.setText(satHours);
				hours = true;
			}

			String sunHours = atmObject.getSundayHour();
			if (sunHours != null && !sunHours.equalsIgnoreCase("")) {
				mHours7.setText(sunHours);
				hours = true;
			}

			if (hours) {
				boldCurrentDay();
				mHoursLayer.setVisibility(View.VISIBLE);
			}

			// Cleared first so that hasFeature reflects only this record.
			mFeatures.setText("");

			if (atmObject.isIdmCash()) {
				addFeature("Note deposit");
			}

			if (atmObject.isIdmCoin()) {
				addFeature("Coin deposit");
			}

			if (atmObject.isIdmCheque()) {
				addFeature("Cheque deposit");
			}

			if (atmObject.isEnvelopeDeposit()) {
				addFeature("Envelope deposit");
			}

			if (atmObject.isWheelchair()) {
				addFeature("Wheelchair accessible");
			}

			if (atmObject.isAudioEnabled()) {
				addFeature("Audio enabled");
			}

			// The language list is appended in italics after the current text: the span starts at
			// the old length and ends at old length plus the appended length, so it covers only
			// the added part.
			if (atmObject.isForeignLanguage()) {
				addFeature("Foreign language support");
				String foreignLang =
						"\n(Arabic, Greek, Korean, " + "Simplified Chinese, Tagalog (Filipino), Vietnamese)";

				SpannableString str = new SpannableString(mFeatures.getText() + foreignLang);
				str.setSpan(
						new StyleSpan(Typeface.ITALIC), mFeatures.getText().length(),
						mFeatures.getText().length() + foreignLang.length(), 0);
				mFeatures.setText(str);
			}

			if (atmObject.isCardlessCash()) {
				addFeature("QR Cardless");
			}

			// Status is set only for non-"BW" ATMs and depends on the intent extra, not on the
			// record.
			if (!isAtmAvailable) {
				mStatus.setText(getString(R.string.find_us_out_of_service));
				mStatus.setVisibility(View.VISIBLE);
			}

			if (hasFeature()) {
				mFeaturesContainer.setVisibility(View.VISIBLE);
				mFeaturesLayer.setVisibility(View.VISIBLE);
			}
		}

		// The record's coordinates and marker are stored, then applied now if the map is ready, or
		// later by the map callback.
		mPosition = new LatLng(atmObject.getLatitude(), atmObject.getLongitude());
		mMarker = new MarkerOptions().position(mPosition).icon(BitmapDescriptorFactory.fromResource(markerDrawable));
		moveCameraAndAddMarker();

	}

	/**
	 * Checked in priority order: all three deposit flags give the combined label, otherwise cheque
	 * alone wins, then cash or coin; for example cash plus cheque without coin gives "Cheque in
	 * ATM", and no flags give an empty string.
	 */
	private String buildUpSubAddress(ATMObject atm) {
		String subAddress;

		if (atm.isIdmCash() && atm.isIdmCheque() && atm.isIdmCoin()) {
			subAddress = CASH_AND_CHEQUE_IN_ATM;
		} else if (atm.isIdmCheque()) {
			subAddress = CHEQUE_IN_ATM;
		} else if (atm.isIdmCash() || atm.isIdmCoin()) {
			subAddress = CASH_IN_ATM;
		} else {
			subAddress = "";
		}

		return subAddress;
	}

	@SuppressWarnings("deprecation")
	private void updateUIForBranch(GoogleMap map, BranchObject branch) {

		String name = branch.getBranchName();
		if (name != null) {
			mTitle.setText(name);
		}

		String addressShopNumber = branch.getStreet2();
		if (!StringUtils.isEmpty(addressShopNumber)) {
			mAddressShopNumber.setText(addressShopNumber);
		} else {
			mAddressShopNumber.setVisibility(View.GONE);
		}

		String addressStreet = branch.getStreet1();

		if (addressStreet != null) {
			mAddressStreet.setText(addressStreet);
		}

		String town = branch.getSuburb();
		if (town != null) {
			mAddressBuilding.setText(town);
		}

		String state = branch.getState();
		if (state != null) {
			mAddressBuilding.setText(mAddressBuilding.getText() + " " + state);
		}

		// Any failure to parse the postcode, including null, leaves it null, and it is then left
		// off the address.
		Integer postCode = null;
		try {
			postCode = Integer.valueOf(branch.getPostCode());
		} catch (Exception e) {
		}

		if (postCode != null) {
			mAddressBuilding.setText(mAddressBuilding.getText() + " " + postCode.toString());
		}

		// A non-empty BSB is shown after a fixed two-digit prefix; a null or empty one leaves the
		// view as laid out.
		String subAddress = branch.getBsb();

		if (subAddress != null && subAddress.length() > 0) {
			mSubAddress.setText("BSB: " + "06" + subAddress);
			mSubAddress.setVisibility(View.VISIBLE);
		}

		// A day row is filled whenever its open time is non-null; the close time may be null.
		boolean hours = false;
		if (branch.getMondayOpenTime() != null) {
			hours = true;
			addBranchHours(mHours1, branch.getMondayOpenTime(), branch.getMondayCloseTime());
		}

		if (branch.getTuesdayOpenTime() != null) {
			hours = true;
			addBranchHours(mHours2, branch.getTuesdayOpenTime(), branch.getTuesdayCloseTime());
		}

		if (branch.getWednesdayOpenTime() != null) {
			hours = true;
			addBranchHours(mHours3, branch.getWednesdayOpenTime(), branch.getWednesdayCloseTime());
		}

		if (branch.getThursdayOpenTime() != null) {
			hours = true;
			addBranchHours(mHours4, branch.getThursdayOpenTime(), branch.getThursdayCloseTime());
		}

		if (branch.getFridayOpenTime() != null) {
			hours = true;
			addBranchHours(mHours5, branch.getFridayOpenTime(), branch.getFridayCloseTime());
		}

		if (branch.getSaturdayOpenTime() != null) {
			hours = true;
			addBranchHours(mHours6, branch.getSaturdayOpenTime(), branch.getSaturdayCloseTime());
		}

		if (branch.getSundayOpenTime() != null) {
			hours = true;
			addBranchHours(mHours7, branch.getSundayOpenTime(), branch.getSundayCloseTime());
		}

		if (hours) {
			mStatus.setVisibility(View.GONE);

			// Splits on "-": for example "9:30AM-4:00PM" gives open "9:30AM" and close "4:00PM",
			// and without a dash both take the whole string.
			String hoursString = branch.getOperatingHours();
			String[] opHours = hoursString.split("-");
			String open = opHours[0];
			String close = opHours.length > 1 ? opHours[1] : opHours[0];

			boldCurrentDay();

			// Pattern "h:mma" expects values such as "9:30AM"; text that does not parse leaves
			// that time null.
			DateFormat format = new SimpleDateFormat("h:mma");

			Date openTime = null;
			if (open != null && open.length() > 0) {
				try {
					openTime = format.parse(open);
				} catch (ParseException ignored) {

				}
			}

			Date closeTime = null;
			if (close != null && close.length() > 0) {
				try {
					closeTime = format.parse(close);
				} catch (ParseException ignored) {

				}
			}

			boolean atmOpen = false;
			if (openTime != null && closeTime != null) {
				Calendar now = Calendar.getInstance();
				Calendar openCal = Calendar.getInstance();
				Calendar closeCal = Calendar.getInstance();

				openCal.setTime(openTime);
				closeCal.setTime(closeTime);
				openCal.set(Calendar.DAY_OF_YEAR, now.get(Calendar.DAY_OF_YEAR));
				closeCal.set(Calendar.DAY_OF_YEAR, now.get(Calendar.DAY_OF_YEAR));

				if (now.after(openCal) && now.before(closeCal)) {
					atmOpen = true;
				}
			}

			if (atmOpen) {
				mStatus.setText("Open");
			} else {
				mStatus.setText("Closed");
			}

			mStatus.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
			mStatus.setVisibility(View.GONE);

			mHoursLayer.setVisibility(View.VISIBLE);
		} else {
			// With no daily hours, the status view is shown with whatever its layout holds.
			mStatus.setVisibility(View.VISIBLE);
		}

		// Both lists are cleared before accumulating, so that hasFacility and hasService reflect
		// only this record.
		mFacilities.setText("");
		services.setText("");

		if (branch.isDepositMachine()) {
			addFacility(getResources().getString(R.string.find_us_detail_deposit_machine));
		}

		if (branch.isWeekendTrading()) {
			addFacility(getResources().getString(R.string.find_us_detail_weekend_trading));
		}

		if (branch.isForeignCash()) {
			addFacility(getResources().getString(R.string.find_us_detail_foreign_cash));
		}

		if (branch.isNetbankAccess()) {
			addFacility(getResources().getString(R.string.find_us_detail_netbank_kiosk));
		}

		if (branch.isChangeMachine()) {
			addFacility(getResources().getString(R.string.find_us_detail_change_machine));
		}

		if (branch.isCoinCountMachine()) {
			addFacility(getResources().getString(R.string.find_us_detail_coin_count_machine));
		}

		// Each container appears only when it has entries, and the outer layer appears when either
		// container does.
		if (hasFacility()) {
			mFacilitiesContainer.setVisibility(View.VISIBLE);
		}

		if (branch.isFinancialPlanner()) {
			addService(getResources().getString(R.string.find_us_detail_financial_planner));
		}

		if (branch.isBusinessBanker()) {
			addService(getResources().getString(R.string.find_us_detail_business_banker));
		}

		if (hasService()) {
			mServicesContainer.setVisibility(View.VISIBLE);
		}

		if (hasFacility() || hasService()) {
			mFeaturesLayer.setVisibility(View.VISIBLE);
		}

		// Same map hand-off as for ATMs, using the branch marker.
		mPosition = new LatLng(branch.getLatitude(), branch.getLongitude());
		mMarker = new MarkerOptions()
				.position(mPosition)
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.marker_branch_fenletra));
		moveCameraAndAddMarker();
	}

	/**
	 * For example "9:30am" and "4:00pm" give "9:30am - 4:00pm"; "Closed", in any case, or a null
	 * close time shows the open text alone, and callers pass only a non-null open time.
	 */
	private void addBranchHours(TextView textView, String openTime, String closeTime) {
		textView.setText(openTime);

		if (!openTime.equalsIgnoreCase("Closed") && closeTime != null) {
			textView.setText(textView.getText() + " - " + closeTime);
		}
	}
}
