/*
 * Builds and shows the navigation drawer rows: a header whose kind follows the account's login
 * state, then menu items, with an order section only when the account is logged in. Two lists are
 * kept parallel. items holds the row data, and initializerList holds, at the same index, the
 * object that creates and fills that row's holder. init builds both lists from scratch, and
 * refresh patches them in place when the login state changes. select moves the single highlighted
 * row and records its index and type. Clicks go from holders through internalListener to the
 * outside OnSelectedListener together with the row's type.
 */
package ru.galdara.android.app.ui.navdrawer.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import ru.galdara.android.app.R;
import ru.galdara.android.app.SmartCityApp;
import ru.galdara.android.app.data.DataManager;
import ru.galdara.android.app.data.local.Account;
import ru.galdara.android.app.data.model.navdrawer.NavDrawerHeader;
import ru.galdara.android.app.data.model.navdrawer.NavDrawerItem.Flags;
import ru.galdara.android.app.data.model.navdrawer.NavDrawerItem.Type;
import ru.galdara.android.app.data.model.navdrawer.NavDrawerItem;
import ru.galdara.android.app.data.model.navdrawer.NavDrawerMenuItem;
import ru.galdara.android.app.ui.navdrawer.viewholder.NavDrawerLoggedInViewHolder;
import ru.galdara.android.app.ui.navdrawer.viewholder.NavDrawerLoggedOutViewHolder;
import ru.galdara.android.app.ui.navdrawer.viewholder.NavDrawerMenuItemViewHolder;
import ru.galdara.android.app.ui.navdrawer.viewholder.NavDrawerViewHolder;

@SuppressWarnings({"FieldCanBeLocal", "WeakerAccess"})
public class NavDrawerAdapter extends RecyclerView.Adapter<NavDrawerViewHolder> {

    // Marks that no row index is highlighted; -1 is never a valid position.
    private static final int INDEX_UNSET = -1;

    // Read once at construction. init and refresh ask it for the login state and for the header's
    // name and login.
    private final Account account;

    // Outside callback; while it is null, internalListener drops every click.
    private OnSelectedListener listener;

    // Must match items in length and order. init replaces both lists together, and refresh edits
    // both at the same indices.
    private List<NavDrawerInitializer> initializerList = new ArrayList<>();
    private List<NavDrawerItem> items = new ArrayList<>();

    // Handed to every holder on bind. It drops a click when no listener is set, when the position
    // is out of range (including -1 from a holder no longer in the adapter), or when the row is
    // already selected. It does not change the selection itself.
    private OnPositionClickListener internalListener = new OnPositionClickListener() {
        @Override
        public void onClick(int position) {
            if (listener == null ||
                position <     0         ||
                position >= getItemCount() ||
                position == prevIndexSelected) return;

            listener.onClick(position, items.get(position).getType());
        }
    };

    // UNSET means no item is preselected
    private int selectedType = Type.UNSET;
    // Index of the highlighted row. select uses it to deselect the old row, and refresh shifts it
    // when rows are inserted or removed above it.
    private int prevIndexSelected = INDEX_UNSET;

    public NavDrawerAdapter() {
        this(Type.UNSET);
    }

    public NavDrawerAdapter(int selectedType) {
        // account must be set before init, which reads it. The initializer fields used by init are
        // already assigned, because Java runs field initializers before the constructor body.
        DataManager dataManager = SmartCityApp.getApp().getDataManager();
        account = dataManager.getAccountPrefs();

        init(selectedType);
    }

    // Every row gets its own view type, equal to its item type, which stays with the row when it
    // moves. onCreateViewHolder finds the row with that type to pick its initializer.
    @Override
    public int getItemViewType(int position) {
        return items.get(position).getType();
    }

    @Override
    public NavDrawerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Finds the first row with the requested type, and that index picks the initializer from
        // the parallel list. viewType must come from getItemViewType for a row still present;
        // otherwise the loop runs past the end and get throws.
        int index = 0;
        while (items.get(index).getType() != viewType) index++;
        NavDrawerInitializer initializer = initializerList.get(index);
        return initializer.createViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(NavDrawerViewHolder holder, int position) {
        NavDrawerItem item = getItems().get(position);

        // Indexed by position, since initializerList is parallel to items.
        NavDrawerInitializer initializer = initializerList.get(position);
        initializer.init(holder, item, internalListener);
    }

    // Selects the first row with the given type. If no row matches, the current selection stays.
    public void selectType(int type) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getType() == type) {
                select(i);
                break;
            }
        }
    }

    public int getSelectedType() {
        return selectedType;
    }

    public void select(int pos) {
        // Out-of-range positions and reselecting the current row return early, so no redundant
        // change notifications are sent.
        if (pos < 0 || pos >= getItemCount() || pos == prevIndexSelected) return;

        // The upper bound check skips deselecting a stale index after the list was replaced with a
        // shorter one.
        if (prevIndexSelected != INDEX_UNSET && prevIndexSelected < getItemCount()) {
            items.get(prevIndexSelected).deselect();
            notifyItemChanged(prevIndexSelected);
        }

        NavDrawerItem item = items.get(pos);
        item.select();
        notifyItemChanged(pos);

        prevIndexSelected = pos;
        selectedType = item.getType();
    }

    public void setItems(List<NavDrawerItem> list) {
        // Swaps the list without notifying and without touching initializerList, so the new list
        // must line up index for index with the current initializers. A null argument becomes an
        // empty list.
        items = list == null ? new ArrayList<NavDrawerItem>() : list;
    }

    public void setOnItemSelectedListener(OnSelectedListener listener) {
        this.listener = listener;
        // Rebinds every row after the listener changes.
        notifyDataSetChanged();
    }

    public void updateItems(List<NavDrawerItem> items) {
        setItems(items);
        notifyDataSetChanged();
    }

    @NonNull
    public List<NavDrawerItem> getItems() {
        return items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    // Compares the login state with the header currently shown. Only on a mismatch does it swap
    // the header and insert or remove the three order rows at index 3, right after home and
    // categories, as init lays them out. An empty list returns at once.
    public void refresh() {
        if (items.isEmpty()) return;

        boolean userLogged = account.isLogged();
        int firstItemType = items.get(0).getType();

        if (userLogged && firstItemType == Type.HEADER_USER_LOGGED_OUT) {
            items.set(0, new NavDrawerHeader(account.getUserName().getFullName(), account.getLogin(), Type.HEADER_USER_LOGGED_IN, Flags.UNSET));
            initializerList.set(0, loggedInInitializer);
            notifyItemChanged(0);

            // The order rows use the same icons, texts, types and flags as in init, so a refreshed
            // drawer looks like a freshly built one.
            items.add(3, new NavDrawerMenuItem(R.drawable.ic_nav_paid,    R.string.nav_title_orders, R.string.nav_paid, Type.ITEM_ORDER_ORDERED, Flags.SHOW_TOP_PADDING | Flags.SHOW_DIVIDER | Flags.SHOW_TITLE));
            items.add(4, new NavDrawerMenuItem(R.drawable.ic_nav_unpaid,               0,            R.string.nav_unpaid, Type.ITEM_ORDER_UNORDERED, Flags.UNSET));
            items.add(5, new NavDrawerMenuItem(R.drawable.ic_nav_history,              0,            R.string.nav_history, Type.ITEM_ORDER_HISTORY, Flags.UNSET));

            initializerList.add(3, menuItemInitializer);
            initializerList.add(4, menuItemInitializer);
            initializerList.add(5, menuItemInitializer);

            notifyItemRangeInserted(3, 3);
            // Example: logged out with settings selected at 3. After the insert, settings sits at
            // 6, so the index moves by 3. Rows 0 to 2 keep their indices.
            if (prevIndexSelected >= 3) prevIndexSelected += 3;
        } else
            if (!userLogged && firstItemType == Type.HEADER_USER_LOGGED_IN) {

                items.set(0, new NavDrawerHeader(null, null, Type.HEADER_USER_LOGGED_OUT, Flags.UNSET));
                initializerList.set(0, loggedOutInitializer);
                notifyItemChanged(0);

                // Removing at 3 three times drops indices 3, 4 and 5, because each removal shifts
                // the next order row down into index 3.
                items.remove(3);
                items.remove(3);
                items.remove(3);

                initializerList.remove(3);
                initializerList.remove(3);
                initializerList.remove(3);

                notifyItemRangeRemoved(3, 3);
                // Example on logout: about selected at 9 moves to 6. A selected order row at 3 to
                // 5 is gone, so the index is cleared.
                if (prevIndexSelected >= 6) prevIndexSelected -= 3;
                else if (prevIndexSelected >= 3) prevIndexSelected = INDEX_UNSET;
        }
    }

    // Builds both lists in locals and assigns them to the fields only at the end, then notifies
    // once. A logged-in drawer has 10 rows: header, home, categories, three order rows, settings,
    // support, about and review. A logged-out drawer has 7 rows, without the order rows.
    public void init(int selectedType) {
        boolean userLogged = account.isLogged();
        List<NavDrawerInitializer> initializerList = new ArrayList<>();
        List<NavDrawerItem> items = new ArrayList<>();

        if (userLogged) {
            items.add(new NavDrawerHeader(account.getUserName().getFullName(), account.getLogin(), Type.HEADER_USER_LOGGED_IN, Flags.UNSET));
            initializerList.add(loggedInInitializer);
        } else {
            items.add(new NavDrawerHeader(null, null, Type.HEADER_USER_LOGGED_OUT, Flags.UNSET));
            initializerList.add(loggedOutInitializer);
        }

        items.add(new NavDrawerMenuItem(R.drawable.ic_nav_home,           0, R.string.nav_home, Type.ITEM_HOME, Flags.SHOW_TOP_PADDING));
        items.add(new NavDrawerMenuItem(R.drawable.ic_nav_categories,     0, R.string.nav_categories, Type.ITEM_CATEGORIES, Flags.UNSET));

        initializerList.add(menuItemInitializer);
        initializerList.add(menuItemInitializer);

        if (userLogged) {
            items.add(new NavDrawerMenuItem(R.drawable.ic_nav_paid,    R.string.nav_title_orders, R.string.nav_paid, Type.ITEM_ORDER_ORDERED, Flags.SHOW_TOP_PADDING | Flags.SHOW_DIVIDER | Flags.SHOW_TITLE));
            items.add(new NavDrawerMenuItem(R.drawable.ic_nav_unpaid,               0,            R.string.nav_unpaid, Type.ITEM_ORDER_UNORDERED, Flags.UNSET));
            items.add(new NavDrawerMenuItem(R.drawable.ic_nav_history,              0,            R.string.nav_history, Type.ITEM_ORDER_HISTORY, Flags.UNSET));

            initializerList.add(menuItemInitializer);
            initializerList.add(menuItemInitializer);
            initializerList.add(menuItemInitializer);
        }

        items.add(new NavDrawerMenuItem(R.drawable.ic_nav_settings,       0, R.string.nav_settings, Type.ITEM_SETTINGS, Flags.SHOW_TOP_PADDING | Flags.SHOW_DIVIDER));
        items.add(new NavDrawerMenuItem(R.drawable.ic_nav_support,        0, R.string.nav_support, Type.ITEM_SUPPORT, Flags.UNSET));
        items.add(new NavDrawerMenuItem(R.drawable.ic_nav_about,          0, R.string.nav_about, Type.ITEM_ABOUT, Flags.UNSET));
        items.add(new NavDrawerMenuItem(R.drawable.ic_nav_review,         0, R.string.nav_reviews, Type.ITEM_REVIEW, Flags.UNSET));

        initializerList.add(menuItemInitializer);
        initializerList.add(menuItemInitializer);
        initializerList.add(menuItemInitializer);
        initializerList.add(menuItemInitializer);

        // Marks only the first row of the requested type. If none matches, for example an order
        // type while logged out, no row is highlighted, but selectedType still records the
        // request.
        if (selectedType != Type.UNSET)
            for(int i = 0; i < items.size(); i++) {
                if (items.get(i).getType() == selectedType) {
                    items.get(i).select();
                    prevIndexSelected = i;
                    break;
                }
            }

        this.selectedType = selectedType;
        this.items = items;
        this.initializerList = initializerList;

        notifyDataSetChanged();
    }

    // Receives the clicked row's position and its item type.
    public interface OnSelectedListener {
        void onClick(int position, int type);
    }

    // Position-only callback given to holders, which report getAdapterPosition at tap time.
    public interface OnPositionClickListener {
        void onClick(int position);
    }

    // The casts need a NavDrawerHeader at that index and a holder made by this same initializer's
    // createViewHolder.
    NavDrawerInitializer loggedInInitializer = new NavDrawerInitializer() {
        @Override
        public void init(NavDrawerViewHolder holder, NavDrawerItem item, OnPositionClickListener listener) {
            ((NavDrawerLoggedInViewHolder) holder).init((NavDrawerHeader) item, listener);
        }

        @Override
        public NavDrawerViewHolder createViewHolder(ViewGroup parent) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_nav_drawer_login, parent, false);
            return new NavDrawerLoggedInViewHolder(v);
        }
    };

    // Same pairing for the logged-out header, with its own layout and holder class.
    NavDrawerInitializer loggedOutInitializer = new NavDrawerInitializer() {
        @Override
        public void init(NavDrawerViewHolder holder, NavDrawerItem item, OnPositionClickListener listener) {
            ((NavDrawerLoggedOutViewHolder) holder).init((NavDrawerHeader) item, listener);
        }

        @Override
        public NavDrawerViewHolder createViewHolder(ViewGroup parent) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_nav_drawer_logout, parent, false);
            return new NavDrawerLoggedOutViewHolder(v);
        }
    };

    // One instance is shared by every menu row. The cast needs a NavDrawerMenuItem at that index.
    NavDrawerInitializer menuItemInitializer = new NavDrawerInitializer() {
        @Override
        public void init(NavDrawerViewHolder holder, NavDrawerItem item, OnPositionClickListener listener) {
            ((NavDrawerMenuItemViewHolder) holder).init((NavDrawerMenuItem) item, listener);
        }

        @Override
        public NavDrawerViewHolder createViewHolder(ViewGroup parent) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_nav_drawer_menu, parent, false);
            return new NavDrawerMenuItemViewHolder(v);
        }
    };

}
