package ru.galdara.android.app.ui.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import butterknife.BindView;

import ru.galdara.android.app.R;

/**
 * Activity that shows its screens as fragments in the R.id.container view of its layout. Back
 * stack entries are named by the fragment tag.
 */
public class FragmentContainerActivity extends BaseActivity
        implements FragmentManager.OnBackStackChangedListener {

    @BindView(R.id.container) public View container;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportFragmentManager().addOnBackStackChangedListener(this);
    }

    @Override
    protected void onDestroy() {
        getSupportFragmentManager().removeOnBackStackChangedListener(this);
        super.onDestroy();
    }

    @Override
    public void onBackStackChanged() {
    }

    public void replaceFragment(Fragment fragment, String tag, boolean addToBackStack) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, fragment, tag);
        commit(transaction, tag, addToBackStack);
    }

    /**
     * Adds the fragment over the ones already shown, which stay alive underneath.
     */
    public void addFragment(Fragment fragment, String tag, boolean addToBackStack) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction()
                .add(R.id.container, fragment, tag);
        commit(transaction, tag, addToBackStack);
    }

    /**
     * Pops every back stack entry above the one named tag; that entry stays.
     */
    public void clearTopFragments(String tag) {
        getSupportFragmentManager().popBackStackImmediate(tag, 0);
    }

    public @Nullable Fragment findFragmentByTag(String tag) {
        return getSupportFragmentManager().findFragmentByTag(tag);
    }

    public @Nullable FragmentManager.BackStackEntry getLastBackStackEntry() {
        FragmentManager fm = getSupportFragmentManager();
        int count = fm.getBackStackEntryCount();
        return count > 0 ? fm.getBackStackEntryAt(count - 1) : null;
    }

    private void commit(FragmentTransaction transaction, String tag, boolean addToBackStack) {
        if (addToBackStack) {
            transaction.addToBackStack(tag);
        }
        transaction.commit();
    }
}
