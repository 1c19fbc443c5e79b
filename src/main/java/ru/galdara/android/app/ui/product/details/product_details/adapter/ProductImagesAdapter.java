/*
 * ViewPager adapter that shows a list of image URLs, one ImageView per page. instantiateItem
 * builds and adds the page and uses the view itself as the page key. getItemPosition forces every
 * page to be rebuilt after updateItems.
 */
package ru.galdara.android.app.ui.product.details.product_details.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;
import java.util.List;

import ru.galdara.android.app.R;

/**
 * Pages of product images, one ImageView per URL, loaded with Glide.
 */
public class ProductImagesAdapter extends PagerAdapter {

    private List<String> items = new ArrayList<>();

    public void updateItems(List<String> items) {
        // A null list becomes empty, so getCount returns 0. A non-null list is kept as given, not
        // copied.
        this.items = items == null ? new ArrayList<>() : items;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView image = new ImageView(container.getContext());
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // DiskCacheStrategy.SOURCE keeps the downloaded original on disk, so the image can be
        // shown again without a new download.
        Glide.with(container.getContext())
                .load(items.get(position))
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .placeholder(R.drawable.product_image_placeholder)
                .into(image);
        // The view is both added to the container and returned as the key; isViewFromObject
        // depends on that identity.
        container.addView(image, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return image;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The key is the ImageView added in instantiateItem, so the cast always holds.
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /**
     * Pages are rebuilt after updateItems, since the URLs may have changed.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
