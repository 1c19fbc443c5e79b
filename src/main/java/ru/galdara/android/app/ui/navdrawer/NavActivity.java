package ru.galdara.android.app.ui.navdrawer;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.IntDef;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;

import butterknife.BindDimen;
import butterknife.BindView;

import com.zendesk.sdk.requests.RequestActivity;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import ru.galdara.android.app.R;
import ru.galdara.android.app.constants.ActivityRequestCodes;
import ru.galdara.android.app.data.model.navdrawer.NavDrawerItem.Type;
import ru.galdara.android.app.ui.about.AboutActivity;
import ru.galdara.android.app.ui.base.FragmentContainerActivity;
import ru.galdara.android.app.ui.categories.categories_list.CategoriesFragment;
import ru.galdara.android.app.ui.login.LoginActivity;
import ru.galdara.android.app.ui.navdrawer.adapter.NavDrawerAdapter;
import ru.galdara.android.app.ui.order.orders.OrderTypesFragment;
import ru.galdara.android.app.ui.product.productlist.ProductListFragment;
import ru.galdara.android.app.ui.profile.ProfileEditActivity;
import ru.galdara.android.app.ui.settings.SettingsActivity;

/**
 * Base activity with a navigation drawer. Subclasses override the onNav*Clicked hooks and return
 * DrawerFlags saying what the drawer should do after a click.
 */
public abstract class NavActivity extends FragmentContainerActivity
{
    public static final String EXTRA_SELECTED_TYPE = "EXTRA_SELECTED_TYPE";
    public static final String EXTRA_TITLE = "EXTRA_TITLE";
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindDimen(R.dimen.toolbar_elevation)
    float toolbarElevation;
    @BindView(R.id.drawer_recycler)
    RecyclerView drawerRecycler;
    @BindView(R.id.drawer)
    public DrawerLayout drawerLayout;

    private NavDrawerAdapter navBarAdapter;
    /**
     * ITEM_HOME is the type routed to onNavHomeClicked. It is also the fallback when no saved
     * selection exists.
     */
    private int selectedNavType = Type.ITEM_HOME;
    private int title;

    /**
     * The defaults return DrawerFlags.NONE (0), so the drawer stays open and the selection stays
     * unchanged unless a subclass overrides the hook.
     */
    public int onNavHomeClicked(){ return DrawerFlags.NONE; };
    public int onNavCategoriesClicked(){ return DrawerFlags.NONE; };

    public int onNavOrderPaidClicked(){ return DrawerFlags.NONE; };
    public int onNavOrderUnpaidClicked(){ return DrawerFlags.NONE; };
    public int onNavOrderHistoryClicked(){ return DrawerFlags.NONE; };

    /**
     * Flags combine bitwise: ALL = CLOSE | SELECT = 1 | 2 = 3, which both closes the drawer and
     * selects the item.
     */
    @IntDef(flag = true,
            value = {
                    DrawerFlags.NONE,
                    DrawerFlags.CLOSE,
                    DrawerFlags.SELECT,
                    DrawerFlags.ALL
            })
    @Retention(RetentionPolicy.SOURCE)
    public @interface DrawerFlags
    {
        int NONE = 0;
        int CLOSE = 1;
        int SELECT = 1 << 1;
        int ALL = CLOSE | SELECT;
    }

    /**
     * Syncs title, drawer selection and toolbar elevation with the fragment now on top. Unknown
     * tags change nothing. The orders tag leaves the drawer selection as it is.
     */
    private void onBackPressTagChanged(@Nullable String tag)
    {
        if (!TextUtils.isEmpty(tag))
        {
            if (tag.equals(ProductListFragment.TAG))
            {
                setActionBarTitle(R.string.home_title);
                navBarAdapter.selectType(Type.ITEM_HOME);
                setToolbarElevation( 0f);
            }
            else if (tag.equals(CategoriesFragment.TAG))
            {
                setActionBarTitle(R.string.categories);
                navBarAdapter.selectType(Type.ITEM_CATEGORIES);
                setToolbarElevation(toolbarElevation);
            }
            else if(tag.equals(OrderTypesFragment.TAG)){
                setActionBarTitle(R.string.orders_title);
                invalidateOptionsMenu();
                setToolbarElevation( 0f);
            }
        }

    }

    /**
     * Below API 21 elevation is not applied, so this does nothing there.
     */
    public void setToolbarElevation(float elevation)
    {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
        {
            toolbar.setElevation(elevation);
        }
    }

    /**
     * The resource id is kept so onSaveInstanceState can persist it. 0 means no title has been
     * set.
     */
    public void setActionBarTitle(@StringRes int stringRes)
    {
        title = stringRes;
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null)
        {
            actionBar.setTitle(stringRes);
        }
    }

    public void selectType(int type)
    {
        navBarAdapter.selectType(type);
    }

    @Override
    public void onBackStackChanged()
    {
        // Only the top entry counts. An empty back stack or an unnamed entry leaves the UI
        // unchanged.
        FragmentManager.BackStackEntry backStackEntry = getLastBackStackEntry();
        if (backStackEntry != null)
        {
            String backStateName = backStackEntry.getName();
            if (!TextUtils.isEmpty(backStateName))
            {
                onBackPressTagChanged(backStateName);
            }
        }
    }

    /**
     * drawerRecycler must already be bound when this runs, so setContentView calls it after
     * super.setContentView.
     */
    public void initNavBar(int selectedNavType)
    {
        navBarAdapter = new NavDrawerAdapter(selectedNavType);
        navBarAdapter.setOnItemSelectedListener((position, type) ->
        {
            switch (type)
            {
                // Home to order history go through the subclass hooks, whose flags decide close
                // and select. The remaining types only launch screens and never touch the drawer.
                case Type.ITEM_HOME:
                    processFlags(position, type, onNavHomeClicked());
                    break;
                case Type.ITEM_CATEGORIES:
                    processFlags(position, type, onNavCategoriesClicked());
                    break;
                case Type.ITEM_ORDER_ORDERED:
                    processFlags(position, type, onNavOrderPaidClicked());
                    break;
                case Type.ITEM_ORDER_UNORDERED:
                    processFlags(position, type, onNavOrderUnpaidClicked());
                    break;
                case Type.ITEM_ORDER_HISTORY:
                    processFlags(position, type, onNavOrderHistoryClicked());
                    break;
                case Type.HEADER_USER_LOGGED_OUT:
                    startActivity(new Intent(this, LoginActivity.class));
                    break;
                case Type.HEADER_USER_LOGGED_IN:
                    startActivityForResult(new Intent(this, ProfileEditActivity.class), ActivityRequestCodes.PROFILE_EDIT);
                    break;
                case Type.ITEM_SUPPORT:
                    RequestActivity.startActivity(NavActivity.this,null);
                    break;
                case Type.ITEM_SETTINGS:
                    startActivity(new Intent(this,SettingsActivity.class));
                    break;
                case Type.ITEM_ABOUT:
                    startActivity(new Intent(this,AboutActivity.class));
                    break;
                case Type.ITEM_REVIEW:
                    final String appPackageName = "ru.galdara.dst.android.app";
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                    break;
            }
        });
        drawerRecycler.setAdapter(navBarAdapter);
        drawerRecycler.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void onBackPressed()
    {
        FragmentManager fm = getSupportFragmentManager();
        int backStackCount = fm.getBackStackEntryCount();
        // With one entry or none, the entry is not popped. Back closes an open drawer first, and
        // otherwise finishes the activity.
        if (backStackCount <= 1)
        {
            if (drawerLayout.isDrawerOpen(GravityCompat.START))
            {
                drawerLayout.closeDrawer(GravityCompat.START);
            }
            else
            {
                finish();
            }
        }
        else
        {
            // Popping fires onBackStackChanged, which updates the title and selection for the new
            // top entry.
            drawerLayout.closeDrawer(GravityCompat.START);
            getSupportFragmentManager().popBackStack();
        }
    }

    private void processFlags(int position, int type, @DrawerFlags int flags)
    {
        if ((flags & DrawerFlags.CLOSE) != 0)
        {
            drawerLayout.closeDrawer(GravityCompat.START);
        }
        if ((flags & DrawerFlags.SELECT) != 0)
        {
            navBarAdapter.select(position);
        }
    }

    @Override
    protected void onStart()
    {
        super.onStart();
        // Runs on every start, including a return from a screen launched from the drawer.
        navBarAdapter.refresh();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // This must be read before a subclass calls setContentView, because initNavBar takes
        // selectedNavType from here.
        if (savedInstanceState != null)
        {
            selectedNavType = savedInstanceState.getInt(EXTRA_SELECTED_TYPE, Type.ITEM_HOME);
            title = savedInstanceState.getInt(EXTRA_TITLE, 0);
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState)
    {
        super.onRestoreInstanceState(savedInstanceState);
        // Elevation is not saved, so it is reapplied as 0 for the entries that use a flat toolbar.
        if (savedInstanceState != null && title != 0)
        {
            setActionBarTitle(title);
            FragmentManager.BackStackEntry entry = getLastBackStackEntry();
            if (entry != null)
            {
                if (TextUtils.equals(entry.getName(), OrderTypesFragment.TAG)
                        || TextUtils.equals(entry.getName(), ProductListFragment.TAG))
                {
                    setToolbarElevation(0f);
                }
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);
        // Read from the adapter so clicks made after creation are kept.
        outState.putInt(EXTRA_SELECTED_TYPE, navBarAdapter.getSelectedType());
        outState.putInt(EXTRA_TITLE, title);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        switch (item.getItemId())
        {
            case android.R.id.home:
                drawerLayout.openDrawer(GravityCompat.START);
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void setContentView(int layoutResID)
    {
        super.setContentView(layoutResID);
        initNavBar(selectedNavType);
    }

    @Override
    protected void onDestroy()
    {
        // Drops the listener lambda, which holds this activity, so clicks can no longer reach it
        // after destruction.
        navBarAdapter.setOnItemSelectedListener(null);
        super.onDestroy();
    }

    public void openDrawer()
    {
        drawerLayout.openDrawer(GravityCompat.START);
    }

    public void closeDrawer()
    {
        drawerLayout.closeDrawer(GravityCompat.START);
    }
}
