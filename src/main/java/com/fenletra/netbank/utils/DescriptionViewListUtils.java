package com.fenletra.netbank.utils;

import android.content.Context;

import com.fenletra.netbank.ui.legacy.LegacyResources;
import com.fenletra.storage.DataStorage;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * This class is used for storing and retrieving description list for all the
 * screens.
 */
public class DescriptionViewListUtils {
	/**
	 * Preference key for the stored descriptions.
	 */
	public static String DESCRIPTION_PREFERENCE = "description_preference";

	/**
	 * Appliction preferences reference.
	 */
	private DataStorage appPreferences;

	/**
	 * Save Description.
	 *
	 * @param description the string representing the description
	 * @param descArr the description arraylist
	 * @return description array after adding the description to the list
	 */
	private ArrayList<String> saveDescription(String description, ArrayList<String> descArr) {
		// Duplicates are matched ignoring case, so an existing entry is kept as is and nothing is
		// stored.
		for (String item : descArr) {
			if (item.equalsIgnoreCase(description)) {
				return descArr;
			}
		}
		// Drop the oldest description so the list keeps its size
		descArr.remove(descArr.size() - 1);
		// Newest description goes first; with the drop above, a list of 5 stays at 5.
		descArr.add(0, description);
		// Persisted only when the list changed; the defaults are written the first time a new
		// description is saved.
		addListPreference(DESCRIPTION_PREFERENCE, descArr);
		return descArr;
	}

	/**
	 * Save Description.
	 *
	 * @param context the calling class context
	 * @param description the string representing the description
	 */
	public void saveDescription(Context context, String description) {
		// Blank descriptions are never stored.
		if (StringUtils.isBlank(description)) {
			return;
		}
		saveDescription(description, getPreferencesDescriptions(context));
	}

	/**
	 * Default constructor.
	 *
	 * @param appPreferences {@link DataStorage}
	 */
	public DescriptionViewListUtils(DataStorage appPreferences) {
		this.appPreferences = appPreferences;
	}

	/**
	 * Add list preference.
	 *
	 * @param keyName for preference
	 * @param values the object which could be a list
	 */
	private void addListPreference(String keyName, @SuppressWarnings("rawtypes") List values) {
		final String listAsString = new Gson().toJson(values);
		appPreferences.set(keyName, listAsString);
	}

	/**
	 * Default description list.
	 *
	 * @return descriptions array list
	 */
	private ArrayList<String> getDefaultDescriptions(Context context) {
		final ArrayList<String> arrayList = new ArrayList<String>();
		arrayList.addAll(
				Arrays.asList(context.getResources().getStringArray(LegacyResources.array.default_payment_descriptions)));
		return arrayList;
	}

	/**
	 * Get list preference.
	 *
	 * @param keyName for preference
	 * @param classType Preference class type whose list is to be get
	 */
	private Object getListPreference(String keyName, Type classType) {
		// A missing key gives null, which Gson turns into a null list.
		final String listAsString = appPreferences.get(keyName, null);
		return new Gson().fromJson(listAsString, classType);
	}

	/**
	 * Get description arraylist.
	 *
	 * @param context {@link Context}
	 * @return description arraylist
	 */
	public ArrayList<String> getPreferencesDescriptions(Context context) {
		final Type listType = new TypeToken<ArrayList<String>>() {
		}.getType();
		final ArrayList<String> descArr = (ArrayList<String>) getListPreference(DESCRIPTION_PREFERENCE, listType);
		// An empty or absent stored list falls back to the resource defaults, so saving works on
		// that copy.
		if (descArr == null || descArr.size() == 0) {
			return getDefaultDescriptions(context);
		}
		return descArr;
	}

}
