/*
 * Shows one list of account preferences in a RecyclerView. createInstance stores the items and
 * behaviour in plain fields, and onViewCreated later hands both to a new
 * UserPreferencesListAdapter, so they must be set before the view is created. Changing
 * preferenceItems after that does not reach the adapter. The injected presenter is only handed to
 * the base class through createPresenter.
 */
package com.fenletra.moneymanagement.cashflow.ui.myspend.userpreferences.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.moneymanagement.cashflow.ui.databinding.FragmentMyspendUsersettingsBinding
import com.fenletra.moneymanagement.cashflow.ui.myspend.userpreferences.model.UserPreferencesListItem
import com.fenletra.moneymanagement.cashflow.ui.myspend.userpreferences.mvp.UserPreferencesDetailsPresenter
import com.fenletra.moneymanagement.cashflow.ui.myspend.userpreferences.mvp.UserPreferencesDetailsView
import javax.inject.Inject

class UserPreferencesDetailsFragment : Hilt_UserPreferencesDetailsFragment<UserPreferencesDetailsView, UserPreferencesDetailsPresenter>(),
    UserPreferencesDetailsView {

    /**
     * Assigned in onCreateView and read in onViewCreated.
     */
    private var viewBinding: FragmentMyspendUsersettingsBinding by viewBinding()

    var preferenceItems: List<UserPreferencesListItem> = emptyList()

    var adapter: UserPreferencesListAdapter? = null

    @Inject
    lateinit var userPreferencesDetailsPresenter: UserPreferencesDetailsPresenter

    var behaviour: UserPreferencesListAdapter.Behaviour? = null

    companion object {
        fun createInstance(items: List<UserPreferencesListItem>, behaviour: UserPreferencesListAdapter.Behaviour): UserPreferencesDetailsFragment {
            val fragment = UserPreferencesDetailsFragment()
            // Stored now and read in onViewCreated when the adapter is built.
            fragment.preferenceItems = items
            fragment.behaviour = behaviour
            return fragment
        }
    }

    override fun createPresenter(): UserPreferencesDetailsPresenter {
        return userPreferencesDetailsPresenter
    }

    public override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The super result is discarded and this fragment's own inflated root is returned.
        super.onCreateView(inflater, container, savedInstanceState)

        // attachToParent is false because the fragment manager attaches the returned view itself.
        viewBinding = FragmentMyspendUsersettingsBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.recyclerView.layoutManager = LinearLayoutManager(viewBinding.recyclerView.context)
        // A new adapter is built for every view creation, and behaviour may be null if
        // createInstance was not used.
        adapter = UserPreferencesListAdapter(behaviour)
        viewBinding.recyclerView.adapter = adapter
        // The data setter calls notifyDataSetChanged, so the list draws the stored items.
        adapter?.data = preferenceItems
    }
}
