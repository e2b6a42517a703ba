/*
 * Builds search suggestions for typed text by combining branches whose BSB begins with it and
 * Google Places address predictions for it. loadInBackground runs the BSB query first, then calls
 * addressSearch, which blocks on the Places task using the shared session token. It returns branch
 * results followed by address results. Branch results carry coordinates and a placeholder place
 * id, while address results carry only a description and place id, each tagged with its search
 * source.
 */
package com.fenletra.netbank.feature.findus.loaders;

import com.google.android.gms.tasks.Tasks;

import android.content.AsyncTaskLoader;
import android.content.Context;
import android.database.Cursor;

import com.fenletra.netbank.business.findus.model.ModelLocationObject;
import com.fenletra.netbank.data.FindUsDataContract;
import com.fenletra.netbank.feature.findus.PlacesSearchSession;
import com.fenletra.netbank.feature.findus.model.SearchResult;
import com.google.android.gms.tasks.RuntimeExecutionException;
import com.google.android.gms.tasks.Task;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.PlaceTypes;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse;
import com.google.android.libraries.places.api.net.PlacesClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;

import timber.log.Timber;

public class SearchSuggestListLoader extends
                                     AsyncTaskLoader<List<? extends ModelLocationObject>> {

  /**
   * Public so other code can test a result's source against it; BSBSEARCH results, by contrast,
   * already hold coordinates.
   */
  public static final String GOOGLESEARCH = "googlesearch";
  private static final String BSBSEARCH = "bsbsearch";
  private static final String COUNTRY_AU = "au";
  /**
   * Placed on BSB results, which have no Places entry.
   */
  private static final String PLACEIDNOTAVAILABLE = "NA";
  private final PlacesSearchSession placesSearchSession;
  private final PlacesClient placesClient;
  private String mText;

  public SearchSuggestListLoader(Context context, String text,
                                 PlacesSearchSession placesSearchSession,
                                 PlacesClient placesClient) {
    super(context);
    this.mText = text;
    this.placesSearchSession = placesSearchSession;
    this.placesClient = placesClient;
  }

  @Override
  public List<? extends ModelLocationObject> loadInBackground() {
    // The text becomes a prefix pattern: "0620" gives "0620%", matching any BSB starting with
    // those digits. A % or _ typed by the user also acts as a wildcard.
    try {
      // Branches whose BSB starts with the text, followed by address predictions
      Cursor c = getContext().getContentResolver().query(FindUsDataContract.Branches.CONTENT_URI,
                                                         null,
                                                         "bsb LIKE ?",
                                                         new String[]{mText + "%"}, null);
      // If the provider returns a null cursor, Places is never queried and the loader returns
      // null.
      if (c != null) {
        // Runs before the rows are read and blocks this background thread until Places answers. A
        // failure there yields an empty map, so BSB results still come back.
        Map<String, String> latLngMap = addressSearch();
        List<SearchResult> searchResults = new ArrayList<>(c.getCount() + latLngMap.size());

        if (c.moveToFirst()) {
          do {
            SearchResult result = new SearchResult();
            result.setStatus(c.getString(c.getColumnIndex("branchName")));
            result.setLatitude(c.getDouble(c.getColumnIndex("latitude")));
            result.setLongitude(c.getDouble(c.getColumnIndex("longitude")));
            result.setSearchSource(BSBSEARCH);
            result.setPlaceId(PLACEIDNOTAVAILABLE);
            searchResults.add(result);
          } while (c.moveToNext());
        }

        c.close();
        // HashMap iteration has no defined order, so address suggestions follow all branch results
        // in arbitrary order.
        for (Map.Entry<String, String> entry : latLngMap.entrySet()) {
          SearchResult result = new SearchResult();
          result.setStatus(entry.getKey());
          result.setSearchSource(GOOGLESEARCH);
          result.setPlaceId(entry.getValue());
          searchResults.add(result);
        }

        return searchResults;
      }
    } catch (Exception e) {
      Timber.e(e);
    }
    return null;
  }

  private Map<String, String> addressSearch() {
    // Keyed by full text, so predictions with identical text keep only the last place id.
    Map<String, String> latLngMap = new HashMap<>();
    // Limited to Australian geocode predictions, and tied to the session held by
    // placesSearchSession through its token.
    FindAutocompletePredictionsRequest request =
        FindAutocompletePredictionsRequest.builder()
            .setCountries(COUNTRY_AU)
            .setTypesFilter(java.util.Collections.singletonList(PlaceTypes.GEOCODE))
            .setSessionToken(placesSearchSession.getSessionToken())
            .setQuery(mText)
            .build();

    try {
      Task<FindAutocompletePredictionsResponse> autocompletePredictions =
          placesClient.findAutocompletePredictions(request);

      // Tasks.await blocks the calling thread, so this must run off the main thread, which
      // loadInBackground provides.
      FindAutocompletePredictionsResponse response =
          Tasks.await(autocompletePredictions);

      for (AutocompletePrediction autocompletePrediction : response.getAutocompletePredictions()) {

        // Full address text mapped to its place id
        latLngMap.put(autocompletePrediction.getFullText(null).toString(),
                      autocompletePrediction.getPlaceId());
      }

    } catch (ExecutionException | InterruptedException | RuntimeExecutionException e) {
      Timber.e(e);
    }
    return latLngMap;
  }

  /**
   * Every start reruns both the BSB query and the Places request.
   */
  @Override
  protected void onStartLoading() {
    forceLoad();
  }
}
