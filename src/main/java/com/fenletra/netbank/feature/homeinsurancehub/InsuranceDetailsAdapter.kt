/*
 * Binds a flat list of content rows into one shared row layout that holds every kind of view, and
 * shows only the views for each row's type. Holders are recycled, so each update method makes its
 * own views visible and hides all the others, and a row never keeps views left over from a
 * previous item. Link rows pass their clicks to the InsuranceDetailsBehaviour given to the
 * constructor. Default rows with nested contents get a nested vertical list backed by
 * InsuranceCarImposedDriverAdapter.
 */
package com.fenletra.netbank.feature.homeinsurancehub

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.appdynamics.eumagent.runtime.c
import com.fenletra.netbank.databinding.InsuranceDetailsListItemBinding
import com.fenletra.netbank.feature.homeinsurancehub.model.ContentItem
import com.fenletra.netbank.feature.homeinsurancehub.model.Contents
import com.fenletra.netbank.feature.homeinsurancehub.view.InsuranceCarImposedDriverAdapter
import com.fenletra.netbank.feature.homeinsurancehub.view.ItemType

class InsuranceDetailsAdapter(
	var data: List<ContentItem>,
	val behaviour: InsuranceDetailsBehaviour
) : RecyclerView.Adapter<InsuranceDetailsAdapter.InsuranceDetailsHolder>() {

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InsuranceDetailsHolder {
		val binding = InsuranceDetailsListItemBinding.inflate(
			LayoutInflater.from(parent.context), parent, false
		)
		return InsuranceDetailsHolder(binding)
	}

	override fun onBindViewHolder(holder: InsuranceDetailsHolder, position: Int) {
		holder.bind(data[position], position)
	}

	override fun getItemCount() = data.size

	/**
	 * Receives the link row's value as url, its label, and its key as tag, and is only called when
	 * the value is non-null.
	 */
	interface InsuranceDetailsBehaviour {
		fun openLink(url: String, label: String, tag: String?)
	}

	inner class InsuranceDetailsHolder(
		val viewBinding: InsuranceDetailsListItemBinding
	) : RecyclerView.ViewHolder(viewBinding.root) {

		fun bind(item: ContentItem, position: Int) {
			// Only link rows set a click listener on the root, so it is cleared for every row.
			// Clearing it still marks the view clickable, so that is reset too.
			viewBinding.root.setOnClickListener(null)
			viewBinding.root.isClickable = false
			// Types are matched in the order TITLE, INFO, LINK. A type that matches none of them,
			// null included, falls through to the default row.
			when {
				item.type == ItemType.TITLE.value -> updateTitleView(item.label, position)
				item.type == ItemType.INFO.value -> updateInfoView(item.label, item.isDisclaimer)
				item.type == ItemType.LINK.value -> updateLinkContainer(item.label, item.value, item.key)
				else -> updateDefaultItem(item)
			}
		}

		/**
		 * With a value the row shows both label and value; without one it shows only the label in
		 * listItem. A null label leaves the row unchanged. When contents is also present, the
		 * nested list is built second and hides those label views, so the contents take over.
		 */
		private fun updateDefaultItem(item: ContentItem) {
			item.label?.let { label ->
				item.value?.let { value ->
					updateLabelAndValue(label, value)
				} ?: updateListItemView(label)

				item.contents?.let {
					getContentItemAdapter(label, it)
				}
			}
		}

		private fun getContentItemAdapter(label: String, it: List<Contents>) = with(viewBinding) {
			imposedDriverLabel.apply {
				text = label
				visibility = View.VISIBLE
			}
			it.forEach { contents ->
				showDriverNameList(contents)
			}
			// The items of all entries are flattened into one list; for example, two entries with
			// 2 and 1 items give 3 nested rows. If there are no items at all, the adapter is set
			// to null.
			imposedCarDriverDetailsList.adapter = it.flatMap { contents -> contents.contentItems.orEmpty() }
				.takeIf { items -> items.isNotEmpty() }
				?.let { items -> InsuranceCarImposedDriverAdapter(items) }
			hideViews(
				sectionTitle,
				listItemLabel,
				listItemValue,
				listItemLinkContainer,
				listItem,
				listItemInfo,
				infoDividerTop,
				infoDividerBottom
			)
		}

		@SuppressLint("NotifyDataSetChanged")
		private fun showDriverNameList(contents: Contents) = with(viewBinding) {
			// A new layout manager and adapter are set for each entry; the caller then replaces
			// the adapter with one over the items of all entries.
			imposedCarDriverDetailsList.apply {
				layoutManager = LinearLayoutManager(
					context,
					RecyclerView.VERTICAL, false
				)
				adapter = contents.contentItems?.let { InsuranceCarImposedDriverAdapter(it) }
				visibility = View.VISIBLE
				adapter?.notifyDataSetChanged()
			}
		}

		private fun updateTitleView(label: String?, position: Int) {
			label?.let {
				with(viewBinding) {
					sectionTitle.apply {
						(layoutParams as ConstraintLayout.LayoutParams).apply {
							// The first title sits flush with the top; later ones use the bottom margin as top spacing
							if (position == 0) {
								setMargins(leftMargin, 0, rightMargin, bottomMargin)
							} else {
								setMargins(leftMargin, bottomMargin, rightMargin, bottomMargin)
							}
							// Assigning the params back to the view makes the changed margins take
							// effect.
							layoutParams = this
						}
						text = it
						visibility = View.VISIBLE
					}

					hideViews(
						listItemInfo,
						listItemLabel,
						listItemValue,
						imposedDriverLabel,
						imposedCarDriverDetailsList,
						listItem,
						listItemLinkContainer,
						infoDividerTop,
						infoDividerBottom
					)
				}
			}
		}

		private fun updateInfoView(
			label: String?,
			isDisclaimer: Boolean
		) {
			label?.let {
				with(viewBinding) {
					listItemInfo.apply {
						text = it
						visibility = View.VISIBLE
					}

					// Dividers frame only disclaimer text, which InsuranceDetailsPresenter sets on
					// the last row of its list when that row is INFO.
					if (isDisclaimer) {
						infoDividerTop.visibility = View.VISIBLE
						infoDividerBottom.visibility = View.VISIBLE
					} else {
						infoDividerTop.visibility = View.GONE
						infoDividerBottom.visibility = View.GONE
					}
					hideViews(
						sectionTitle,
						listItemLabel,
						listItemValue,
						imposedDriverLabel,
						imposedCarDriverDetailsList,
						listItem,
						listItemLinkContainer
					)
				}
			}
		}

		private fun updateLabelAndValue(
			label: String?,
			value: String?
		) {
			label?.let {
				value?.let {
					with(viewBinding) {
						listItemLabel.apply {
							text = label
							visibility = View.VISIBLE
						}

						listItemValue.apply {
							text = it
							visibility = View.VISIBLE
						}

						hideViews(
							sectionTitle,
							listItemLinkContainer,
							listItem,
							imposedDriverLabel,
							imposedCarDriverDetailsList,
							listItemInfo,
							infoDividerTop,
							infoDividerBottom
						)
					}
				}
			}
		}

		/**
		 * Used for a default row that has a label but no value, so the label becomes the row's
		 * only text.
		 */
		private fun updateListItemView(value: String?) {
			value?.let {
				with(viewBinding) {
					listItem.apply {
						text = it
						visibility = View.VISIBLE
					}

					hideViews(
						sectionTitle,
						listItemLabel,
						listItemValue,
						imposedDriverLabel,
						imposedCarDriverDetailsList,
						listItemLinkContainer,
						listItemInfo,
						infoDividerTop,
						infoDividerBottom
					)
				}
			}
		}

		private fun updateLinkContainer(
			label: String?,
			url: String?,
			tag: String?
		) {
			label?.let { linkLabel ->
				with(viewBinding) {
					listItemLinkContainer.apply {
						listItemLink.text = linkLabel
						visibility = View.VISIBLE
					}

					hideViews(
						sectionTitle,
						listItemLabel,
						listItemValue,
						imposedDriverLabel,
						imposedCarDriverDetailsList,
						listItem,
						listItemInfo,
						infoDividerTop,
						infoDividerBottom
					)

					// The lambda given here calls openLink with the label, url and tag captured at
					// this bind, and does nothing when url is null.
					c.C(root) {
						url?.also { link ->
							behaviour.openLink(link, linkLabel, tag)
						}
					}
				}
			}
		}

		/**
		 * Only views that are not already GONE are changed, so each call touches just the views
		 * the previous bind had shown.
		 */
		private fun hideViews(vararg views: View) {
			views.filter { it.visibility != View.GONE }
				.forEach { it.visibility = View.GONE }
		}

	}
}
