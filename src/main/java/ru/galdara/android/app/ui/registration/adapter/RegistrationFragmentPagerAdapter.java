/*
 * Supplies the three registration fragments to the pager and keeps typed references to them for
 * the activity. instantiateItem overwrites each reference with the fragment actually attached at
 * that position, so the getters return the live instance even after a restore. cleanup nulls all
 * three, after which the getters return null.
 */
package ru.galdara.android.app.ui.registration.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import ru.galdara.android.app.ui.registration.fragment.RegistrationFragment1;
import ru.galdara.android.app.ui.registration.fragment.RegistrationFragment2;
import ru.galdara.android.app.ui.registration.fragment.RegistrationFragment3;

public class RegistrationFragmentPagerAdapter extends FragmentPagerAdapter {
    public static final int NUM_PAGES = 3;

    /**
     * The pages are created with the adapter and replaced by any instances the fragment
     * manager restores. getItem always hands back these same
     * instances, which register and nextClicked read directly.
     */
    RegistrationFragment1 page1 = new RegistrationFragment1();
    RegistrationFragment2 page2 = new RegistrationFragment2();
    RegistrationFragment3 page3 = new RegistrationFragment3();

    public RegistrationFragmentPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment;
        // Any position other than 0 or 1 maps to page3; getCount keeps positions in the range 0 to
        // 2.
        switch (position) {
            case 0:
                fragment = page1;
                break;
            case 1:
                fragment = page2;
                break;
            default:
                fragment = page3;
        }
        return fragment;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The superclass reuses a fragment the manager already holds for this position and calls
        // getItem only when there is none, so the result may not be the preconstructed instance.
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        // Each cast relies on this position-to-type mapping matching getItem's.
        switch (position) {
            case 0:
                page1 = (RegistrationFragment1) fragment;
                break;
            case 1:
                page2 = (RegistrationFragment2) fragment;
                break;
            default:
                page3 = (RegistrationFragment3) fragment;
        }
        return fragment;
    }

    public RegistrationFragment1 getPage1() {
        return page1;
    }

    public RegistrationFragment2 getPage2() {
        return page2;
    }

    public RegistrationFragment3 getPage3() {
        return page3;
    }

    @Override
    public int getCount() {
        return NUM_PAGES;
    }

    /**
     * register treats null pages as a reason to send nothing.
     */
    public void cleanup() {
        page1 = null;
        page2 = null;
        page3 = null;
    }
}
