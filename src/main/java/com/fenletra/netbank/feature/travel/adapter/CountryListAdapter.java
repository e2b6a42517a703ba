/*
 * Shows a country picker in which countries are grouped under first-letter headers and can be
 * toggled on and off. populateDefaultAdapter flattens the input into display rows, puts an
 * empty-named header row before each new first letter, and seeds the selection from an array of
 * names. setFilter replaces those rows with a flat list of case-insensitive substring matches. A
 * tap toggles the Country stored as the row's tag and records it in an insertion-ordered set,
 * which getSelectedCountries and getSelectedCountriesArray read later. The section letters
 * collected during grouping back the SectionIndexer methods.
 */
package com.fenletra.netbank.feature.travel.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SectionIndexer;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.fenletra.helix.services.travel.Country;
import com.fenletra.netbank.R;
import com.fenletra.netbank.feature.travel.view.CountryViewHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Adapter that holds Country List and displays in RecycleView
 */
public class CountryListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements SectionIndexer {
    private Context mContext;
    private List<Country> mCountryList;
    /**
     * First letters in the order their header rows were created; getSections exposes them and
     * getSectionForPosition looks rows up in them.
     */
    private List<String> mSectionNames = new ArrayList<>();
    /**
     * Holds every country that was preselected or toggled, ordered by its last toggle; deselected
     * entries stay in the set with isSelected false, so readers must check that flag.
     */
    private Set<Country> mSelectedCountryList = new LinkedHashSet();

    /**
     * Exact, case-sensitive name match; a null or empty array means nothing is preselected.
     */
    public boolean isCountrySelected(String[] selectedCountries, String countryName) {
        if ((selectedCountries != null) && (selectedCountries.length != 0)) {
            return Arrays.asList(selectedCountries).contains(countryName);
        } else {
            return false;
        }
    }

    /**
     * Used by setFilter to keep the selection across filters: a country counts only if an equal
     * entry is in the set and that entry is still flagged selected.
     */
    public boolean isCountrySelected(Country country) {
        if ((mSelectedCountryList != null) && (mSelectedCountryList.size() != 0)) {
            return countryExists(country);
        } else {
            return false;
        }
    }

    public CountryListAdapter(List<Country> countryList, String[] selectedCountries) {
        populateDefaultAdapter(countryList, selectedCountries);
    }

    private boolean countryExists(Country country) {
        for (Country c : mSelectedCountryList) {
            if (c.equals(country) && c.isSelected) {
                return true;
            }
        }

        return false;
    }

    private View mView;

    /**
     * Needs mContext, which is set only once onCreateViewHolder has run.
     */
    private void setSelectedDrawable(boolean isSelected, TextView textView) {
        Drawable drawable;

        if (isSelected) {
            drawable = ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.ic_radio_selected, null);
        } else {
            drawable = ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.ic_radio_deselected, null);
        }

        textView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Set country item layout
        mView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.recyclerview_country_select, parent, false);

        mContext = parent.getContext();

        // Initialize country view holder with on click listener which perform selected drawable changes.
        return new CountryViewHolder(mView,
                new CountryViewHolder.IViewHolderOnClickListener() {
                    @Override
                    public void onClick(View view, int position) {
                        TextView countryNameTextView = view
                                .findViewById(R.id.country_name);

                        Country country = (Country) countryNameTextView.getTag();

                        // Header rows have an empty name, so taps on them change nothing.
                        if (country != null && !country.countryName.isEmpty()) {
                            // The flag is flipped on the row's own object from mCountryList, so
                            // the next bind of this position shows the new state.
                            boolean isSelected = !country.isSelected;
                            country.isSelected = isSelected;

                            setSelectedDrawable(isSelected, countryNameTextView);

                            if (mSelectedCountryList.contains(country)) {
                                // Remove the country from the selected list and add it again to
                                // move it to the last position in the set
                                mSelectedCountryList.remove(country);
                                mSelectedCountryList.add(country);
                            } else {
                                mSelectedCountryList.add(country);
                            }
                        }
                    }
                });
    }

    @Override
    public int getItemCount() {
        return (mCountryList == null) ? 0 : mCountryList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        Country country = mCountryList.get(position);

        CountryViewHolder countryViewHolder = (CountryViewHolder) holder;
        countryViewHolder.mSectionName.setText(country.sectionName);

        // Only header rows carry displaySectionName, so the letter label shows only on headers;
        // INVISIBLE rather than GONE keeps the label's space on every row.
        if (country.displaySectionName != null) {
            countryViewHolder.mSectionName.setVisibility(View.VISIBLE);
        } else {
            countryViewHolder.mSectionName.setVisibility(View.INVISIBLE);
        }

        // An empty name marks a header row: its name and separator are hidden but still take up
        // space.
        if (!country.countryName.isEmpty()) {
            countryViewHolder.mCountryName.setText(country.countryName);
            countryViewHolder.mCountryName.setVisibility(View.VISIBLE);
            countryViewHolder.mSeparator.setVisibility(View.VISIBLE);

            boolean isSelected = country.isSelected;
            setSelectedDrawable(isSelected, countryViewHolder.mCountryName);
        } else {
            countryViewHolder.mCountryName.setVisibility(View.INVISIBLE);
            countryViewHolder.mSeparator.setVisibility(View.INVISIBLE);
        }

        // The click listener reads this tag back to find the Country to toggle, so it is set on
        // every bind, header rows included.
        countryViewHolder.mCountryName.setTag(country);
    }

    // SectionIndexer Methods

    @Override
    public int getPositionForSection(int section) {
        return 0;
    }

    @Override
    public int getSectionForPosition(int position) {
        if (mCountryList == null) {
            return -1; // list is invalid
        }

        // Example: with 5 rows, position 7 becomes 4.
        if (position >= mCountryList.size()) {
            // clamp the position to the last item of the list
            position = mCountryList.size() - 1;
        }

        Country country = mCountryList.get(position);

        // After setFilter every sectionName is empty, which is not in mSectionNames, so indexOf
        // gives -1.
        return mSectionNames.indexOf(country.sectionName);
    }

    @Override
    public Object[] getSections() {
        return mSectionNames.toArray();
    }

    /**
     * Returns only entries still flagged selected that are not header rows, in the order of their
     * last toggle.
     */
    public List<Country> getSelectedCountries() {
        if (mSelectedCountryList == null) {
            return null;
        }

        List<Country> selectedCountries = new ArrayList<>();

        for (Country c : mSelectedCountryList) {
            if (c.isSelected && !c.countryName.isEmpty()) {
                selectedCountries.add(c);
            }
        }

        return selectedCountries;
    }

    public String[] getSelectedCountriesArray() {
        if (mSelectedCountryList == null) {
            return null;
        }

        // The array has one slot per set entry, and i follows the position in the set, not the
        // count of selected names.
        String[] selectedCountries = new String[mSelectedCountryList.size()];
        int i = 0;

        for (Country c : mSelectedCountryList) {
            if (c.isSelected && !c.countryName.isEmpty()) {
                selectedCountries[i] = c.countryName;
            }

            i++;
        }

        return selectedCountries;
    }

    /**
     * The input must be sorted by first letter, because a header is added whenever a name's first
     * letter differs from the previous name's; a letter that comes back later gets a second header
     * and a second entry in mSectionNames. Each name needs at least one character, or substring
     * throws StringIndexOutOfBoundsException.
     */
    public void populateDefaultAdapter(List<Country> countryList, String[] selectedCountries) {
        mCountryList = new ArrayList<>();
        String section = null;

        for (Country c : countryList) {
            String firstChar = c.countryName.substring(0, 1);
            c.sectionName = firstChar;
            c.displaySectionName = null;

            // The original Country objects get the section and selection fields and go into the
            // selected set, while the display list receives new copies.
            boolean isSelected = isCountrySelected(selectedCountries, c.countryName);
            c.isSelected = isSelected;

            if (isSelected) {
                mSelectedCountryList.add(c);
            }

            // Example: Austria, Australia, Belgium give the rows [header A, Austria, Australia,
            // header B, Belgium] and the section names [A, B]. The header copy carries
            // displaySectionName, and the country copy after it gets null.
            if ((section == null) || !firstChar.equals(section)) {
                c.displaySectionName = firstChar;
                mSectionNames.add(firstChar);
                mCountryList.add(new Country("", c.ccCode, c.sectionName, c.displaySectionName,
                        c.isSelected));
                mCountryList.add(new Country(c.countryName, c.ccCode, c.sectionName, null,
                        c.isSelected));
                section = firstChar;
            } else {
                mCountryList.add(new Country(c.countryName, c.ccCode, c.sectionName,
                        c.displaySectionName, c.isSelected));
            }
        }
    }

    /**
     * The result is one flat list with no headers, since sectionName is emptied and
     * displaySectionName cleared; an empty term matches every country because contains("") is
     * true.
     */
    public void setFilter(List<Country> countryList, String enteredTerm) {
        if ((mCountryList != null) && (mCountryList.size() > 0)) {
            mCountryList.clear();
        }

        mCountryList = new ArrayList<>();

        for (Country c : countryList) {
            // The name and the term are both lowercased with Locale.ROOT.
            String lowerCaseCountry = c.countryName.toLowerCase(Locale.ROOT);

            // Example: the term "AUS" matches both "Austria" and "Australia".
            if (lowerCaseCountry.contains(enteredTerm.toLowerCase(Locale.ROOT))) {
                c.sectionName = "";
                c.displaySectionName = null;

                // Selection comes from the set built by preselection and earlier taps, not from
                // the flag on the passed-in object.
                boolean isSelected = isCountrySelected(c);
                c.isSelected = isSelected;
                mCountryList.add(new Country(c.countryName, c.ccCode, c.sectionName,
                        c.displaySectionName, c.isSelected));
            }
        }

        // Rows are replaced wholesale, so the whole list is redrawn.
        notifyDataSetChanged();
    }
}
