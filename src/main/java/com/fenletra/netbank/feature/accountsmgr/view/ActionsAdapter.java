/*
 * Shows a list of ActionInfo items in a RecyclerView and picks one of several row kinds for each
 * item. getItemViewType maps each item's actionType to a view-type constant, and for some types it
 * also checks whether the item has a description. onCreateViewHolder builds the matching tile,
 * header, spacer, divider, message or default item holder for that constant. onBindViewHolder then
 * dispatches on the holder's class to fill it from the item. setActions keeps the caller's list by
 * reference, so removeAction and resetSettingActions change that same list, and any actionType not
 * recognised gets the default item row.
 */
package com.fenletra.netbank.feature.accountsmgr.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenletra.honeycomb.divider.Divider;
import com.fenletra.honeycomb.tile.TileDrillDown;
import com.fenletra.honeycomb.tile.TileDrillDownDescription;
import com.fenletra.honeycomb.tile.TileExternalLink;
import com.fenletra.honeycomb.tile.TileSwitch;
import com.fenletra.netbank.NetbankResourceIds;
import com.fenletra.netbank.databinding.AccountSettingsCardLinkMessageBinding;
import com.fenletra.netbank.databinding.ListItemAccountSettingsHeaderBinding;
import com.fenletra.netbank.feature.accountsmgr.model.ActionInfo;
import com.fenletra.netbank.feature.accountsmgr.utils.ActionResponsor;
import com.fenletra.netbank.feature.accountsmgr.view.viewholder.TileDrillDownDescriptionViewHolder;
import com.fenletra.netbank.feature.accountsmgr.view.viewholder.TileDrillDownViewHolder;
import com.fenletra.netbank.feature.accountsmgr.view.viewholder.TileExternalLinkDescriptionViewHolder;
import com.fenletra.netbank.feature.accountsmgr.view.viewholder.TileExternalLinkViewHolder;
import com.fenletra.netbank.feature.accountsmgr.view.viewholder.TileSwitchViewHolder;
import com.fenletra.potentialhoneycomb.tile.TileExternalLinkDescription;

import java.util.List;

public class ActionsAdapter extends RecyclerView.Adapter<ActionsAdapter.ViewHolder> {
    private static final int VIEW_TYPE_SSO = 1;
    private static final int VIEW_TYPE_SSO_DESCRIPTION = 2;
    private static final int VIEW_TYPE_DRILL_DOWN = 3;
    private static final int VIEW_TYPE_DRILL_DOWN_DESCRIPTION = 4;
    private static final int VIEW_TYPE_SWITCH = 5;
    private static final int VIEW_TYPE_HEADER_LEGACY = 6;
    private static final int VIEW_TYPE_HEADER = 7;
    public static final int VIEW_TYPE_SPACE_ITEM = 8;
    public static final int VIEW_TYPE_LEGACY = 9;
    public static final int VIEW_TYPE_LEGACY_DIVIDER = 10;
    private static final int VIEW_TYPE_CARD_LINK_MESSAGE = 11;

    /**
     * Null until setActions receives a non-empty list; while it is null getItemCount reports 0
     * rows.
     */
    private List<ActionInfo> mActions;

    @Override
    public void onBindViewHolder(ViewHolder vh, int position) {
        // The list may hold a null entry; that row keeps whatever its holder last showed and is
        // not bound.
        final ActionInfo action = mActions.get(position);
        if (action == null) {
            return;
        }

        // The checks run top to bottom and the first matching instanceof wins, so a holder class
        // that extends another listed one must be tested before it. Holders built as the plain
        // ViewHolder (the space and divider rows) match no branch because they carry no data.
        if (vh instanceof HeaderHolder) {
            bindHeaderView((HeaderHolder) vh, action);
        } else if (vh instanceof TileExternalLinkViewHolder) {
            ((TileExternalLinkViewHolder) vh).bind(action);
        } else if (vh instanceof TileSwitchViewHolder) {
            ((TileSwitchViewHolder) vh).bind(action);
        } else if (vh instanceof TileDrillDownDescriptionViewHolder) {
            ((TileDrillDownDescriptionViewHolder) vh).bind(action);
        } else if (vh instanceof TileDrillDownViewHolder) {
            ((TileDrillDownViewHolder) vh).bind(action);
        } else if (vh instanceof TileExternalLinkDescriptionViewHolder) {
            ((TileExternalLinkDescriptionViewHolder) vh).bind(action);
        } else if (vh instanceof ItemHolder) {
            ((ItemHolder) vh).loadInfo(action);
        } else if (vh instanceof CardLinkMessageHolder) {
            ((CardLinkMessageHolder) vh).setLinkCardMessage(action);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final Context context = parent.getContext();

        View view;

        // Each case returns a holder whose class onBindViewHolder recognises; a view type with no
        // case here, including VIEW_TYPE_LEGACY, reaches the default inflated item below the
        // switch.
        switch (viewType) {
            case VIEW_TYPE_SSO: {
                return new TileExternalLinkViewHolder(new TileExternalLink(context));
            }

            case VIEW_TYPE_SSO_DESCRIPTION: {
                return new TileExternalLinkDescriptionViewHolder(new TileExternalLinkDescription(context));
            }

            case VIEW_TYPE_DRILL_DOWN: {
                return new TileDrillDownViewHolder(new TileDrillDown(context));
            }

            case VIEW_TYPE_DRILL_DOWN_DESCRIPTION: {
                return new TileDrillDownDescriptionViewHolder(new TileDrillDownDescription(context));
            }

            case VIEW_TYPE_SWITCH: {
                return new TileSwitchViewHolder(new TileSwitch(context));
            }

            case VIEW_TYPE_HEADER_LEGACY: {
                // Both header layouts go into HeaderHolder, which binds them with
                // ListItemAccountSettingsHeaderBinding, so each layout must contain the header
                // label with the same id.
                view = LayoutInflater.from(context).inflate(NetbankResourceIds.layout.list_item_account_settings_header, parent, false);
                return new HeaderHolder(view);
            }

            case VIEW_TYPE_HEADER: {
                view = LayoutInflater.from(context).inflate(NetbankResourceIds.layout.list_item_account_settings_header_dark, parent, false);
                return new HeaderHolder(view);
            }

            case VIEW_TYPE_SPACE_ITEM: {
                view = new Space(context);
                // getDimension returns pixels as a float and the cast drops the fraction, so 12.75
                // becomes 12.
                view.setMinimumHeight((int) context.getResources().getDimension(NetbankResourceIds.dimen.account_settings_item_space_height));
                return new ViewHolder(view);
            }

            case VIEW_TYPE_LEGACY_DIVIDER: {
                return new ViewHolder(new Divider(context));
            }

            case VIEW_TYPE_CARD_LINK_MESSAGE: {
                view = LayoutInflater.from(context).inflate(NetbankResourceIds.layout.account_settings_card_link_message, parent,
                        false);
                return new CardLinkMessageHolder(view);
            }

            default:
                break;
        }
        // Reached for VIEW_TYPE_LEGACY and for any view type that no case above matched.
        view = LayoutInflater.from(context).inflate(NetbankResourceIds.layout.cardview_item_account_action, parent, false);
        return new ItemHolder(view);
    }

    /**
     * A resource id takes priority over plain text: titleRes 0 with value "Cards" shows "Cards".
     * When both are absent the label is set to empty, so a recycled holder does not keep the
     * previous row's text.
     */
    private void bindHeaderView(HeaderHolder holder, ActionInfo action) {
        if (action.titleRes != 0) {
            holder.setHeaderText(action.titleRes);
        } else if (action.value != null) {
            holder.setHeaderText(action.value);
        } else {
            holder.setHeaderText("");
        }
    }

    @Override
    public int getItemCount() {
        return mActions != null ? mActions.size() : 0;
    }


    @Override
    public int getItemViewType(int position) {
        // A position at or past the end of the list gets VIEW_TYPE_LEGACY instead of failing on
        // get.
        if (mActions.size() > position) {
            ActionInfo info = mActions.get(position);
            // actionType 2 and 5 share the drill-down rows. For types 1, 2 and 5 a null
            // description picks the plain tile: type 1 with a description gives
            // VIEW_TYPE_SSO_DESCRIPTION, which becomes a TileExternalLinkDescriptionViewHolder.
            // Type 9 and any unlisted value fall to VIEW_TYPE_LEGACY.
            switch (info.actionType) {
                case 1:
                    return info.description == null ? VIEW_TYPE_SSO : VIEW_TYPE_SSO_DESCRIPTION;

                case 2:
                case 5:
                    return info.description == null ? VIEW_TYPE_DRILL_DOWN : VIEW_TYPE_DRILL_DOWN_DESCRIPTION;

                case 3:
                    return VIEW_TYPE_SWITCH;

                case 4:
                    return VIEW_TYPE_CARD_LINK_MESSAGE;
                case 6:
                    return VIEW_TYPE_HEADER;
                case 7:
                    return VIEW_TYPE_HEADER_LEGACY;
                case 8:
                    return VIEW_TYPE_SPACE_ITEM;
                case 10:
                    return VIEW_TYPE_LEGACY_DIVIDER;
                default:
                    break;
            }
        }
        return VIEW_TYPE_LEGACY;
    }

    /**
     * Function to remove the item from ActionInfo list and trigger update notification.
     *
     * @param clickedItem item to remove from the list.
     */
    public void removeAction(ActionInfo clickedItem) {
        // -1 stands for "not found"; in that case neither the list nor the view changes.
        int index = -1;

        // Find the first item equal to clickedItem via .equals().
        for (int i = 0; i < mActions.size(); i++) {
            if (mActions.get(i).equals(clickedItem)) {
                index = i;
                break;
            }
        }
        // Only the first equal item is removed. notifyItemRemoved reports just that position, so
        // the rows below shift up without every row being rebound.
        if (index != -1) {
            mActions.remove(index);
            //this will trigger the adapter's update
            notifyItemRemoved(index);
        }
    }

    /**
     * Empties the adapter's list in place; this is the same list object that was passed to
     * setActions.
     */
    public void resetSettingActions() {
        if (mActions != null) {
            // Clear existing action items
            mActions.clear();
        }
    }

    /**
     * A null or empty list is ignored and the current items stay. Otherwise the given list object
     * itself is stored, not a copy, and every row is rebound.
     */
    public void setActions(final List<ActionInfo> actions) {
        if (actions != null && !actions.isEmpty()) {
            mActions = actions;
            notifyDataSetChanged();
        }
    }

    /**
     * Base holder for every row; the spacer and divider rows use it directly.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * The binding is created once in the constructor and reused each time the holder is rebound.
     */
    public static class HeaderHolder extends ViewHolder {
        private ListItemAccountSettingsHeaderBinding viewBinding;

        /**
         * Resolves the string resource id through the label's own resources before setting it.
         */
        public void setHeaderText(int headerString) {
            viewBinding.accountSettingsHeaderLabel.setText(viewBinding.accountSettingsHeaderLabel.getResources().getString(headerString));
        }

        public void setHeaderText(String headerString) {
            viewBinding.accountSettingsHeaderLabel.setText(headerString);
        }

        public HeaderHolder(View itemView) {
            super(itemView);
            viewBinding = ListItemAccountSettingsHeaderBinding.bind(itemView);
        }
    }

    /**
     * messageLabel is looked up once from the view binding of the inflated card-link layout.
     */
    public static class CardLinkMessageHolder extends ViewHolder {
        public TextView messageLabel;

        public CardLinkMessageHolder(View itemView) {
            super(itemView);
            messageLabel = AccountSettingsCardLinkMessageBinding.bind(itemView).cardLinkMessageLabel;
        }

        /**
         * Same priority as the headers: a non-zero titleRes is resolved to text, otherwise value
         * is shown as it is.
         */
        public void setLinkCardMessage(ActionInfo action) {
            if (action.titleRes != 0) {
                messageLabel.setText(messageLabel.getContext().getString(action.titleRes));
            } else {
                messageLabel.setText(action.value);
            }
        }
    }

    /**
     * Default row. Each holder owns one ActionResponsor built on its item view, and loadInfo
     * passes it the item on every bind.
     */
    static final class ItemHolder extends ViewHolder {

        private ActionResponsor mResponsor;

        public ItemHolder(View itemView) {
            super(itemView);
            mResponsor = new ActionResponsor(itemView);
        }

        public void loadInfo(ActionInfo action) {
            mResponsor.setAction(action);
        }

    }
}
