package ru.galdara.android.app.ui.categories.categories_list.di;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

import ru.galdara.android.app.R;
import ru.galdara.android.app.data.DataManager;
import ru.galdara.android.app.data.local.db.categories.CategoryManager;
import ru.galdara.android.app.ui.categories.categories_list.CategoriesFragment;
import ru.galdara.android.app.ui.categories.categories_list.adapter.CategoriesListAdapter;
import ru.galdara.android.app.ui.categories.categories_list.mvp.CategoriesFragmentPresenter;
import ru.galdara.android.app.ui.categories.categories_list.mvp.CategoriesFragmentView;
import ru.galdara.android.app.util.decorator.GridDecorator;

/**
 * a module that provides all required dependencies for the categories fragment.
 */
@Module
public class CategoriesFragmentModule {

    /**
     * The fragment is both the presenter's view and the source of the context.
     * fragment.getContext() is null while the fragment is detached, and the factory's null check
     * then throws, so injection must run while the fragment is attached.
     */
    CategoriesFragment fragment;

    /**
     * assigns a fragment.
     *
     * @param fragment the categories fragment.
     */
    public CategoriesFragmentModule(@NonNull CategoriesFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * provides the category manager.
     *
     * @return the category manager.
     */
    @Provides
    CategoryManager categoryManager() {
        return new CategoryManager();
    }

    /**
     * provides the view for the presenter.
     *
     * @return the view for the presenter.
     */
    @Provides
    CategoriesFragmentView view() {
        // The fragment itself is handed out as the view, so CategoriesFragment has to implement
        // CategoriesFragmentView.
        return fragment;
    }

    /**
     * provides the presenter for the fragment.
     *
     * @param view        the view
     * @param dataManager the data manager
     * @return the presenter
     */
    @Provides
    CategoriesFragmentPresenter presenter(CategoriesFragmentView view, DataManager dataManager) {
        return new CategoriesFragmentPresenter(view, dataManager);
    }

    /**
     * provides the context.
     *
     * @return the context.
     */
    @Provides
    Context context() {
        return fragment.getContext();
    }

    /**
     * provides resources.
     *
     * @param context the context
     * @return resources of the context
     */
    @Provides
    Resources resources(Context context) {
        return context.getResources();
    }

    /**
     * computes the top margin of the grid.
     *
     * @param resources the resources
     * @return the top margin of the grid in pixels
     */
    @Provides
    @Named(Names.GRID_TOP_MARGIN)
    int gridTopMargin(Resources resources) {
        // getDimension returns pixels already scaled for the screen density, as a float. The cast
        // truncates toward zero, so 12.75 px becomes 12.
        return (int) resources.getDimension(R.dimen.category_grid_top_margin);
    }

    /**
     * computes the bottom margin of the grid.
     *
     * @param resources the resources
     * @return the bottom margin of the grid in pixels
     */
    @Provides
    @Named(Names.GRID_BOTTOM_MARGIN)
    int gridBottomMargin(Resources resources) {
        return (int) resources.getDimension(R.dimen.category_grid_bottom_margin);
    }

    /**
     * provides the inner margins of the grid.
     *
     * @param resources the resources
     * @return provides the inner margins of the grid
     */
    @Provides
    @Named(Names.GRID_INNER_MARGIN)
    int gridInnerMargin(Resources resources) {
        return (int) resources.getDimension(R.dimen.category_grid_inner_margin);
    }

    /**
     * provides the span count for the grid layout manager.
     *
     * @return the span count for the grid layout manager
     */
    @Provides
    @Named(Names.SPAN_COUNT)
    int spanCount() {
        // The same value feeds both GridLayoutManager and GridDecorator, which keeps the column
        // count and the spacing logic in step.
        return CategoriesFragment.CATEGORY_GRID_SPAN_COUNT;
    }

    /**
     * provides the list object, used for displaying the list of categories.
     *
     * @param context the context.
     * @return list object, used for displaying the list of categories.
     */
    @Provides
    CategoriesListAdapter adapter(Context context) {
        // None of these bindings is scoped, so every injection point gets its own new adapter.
        return new CategoriesListAdapter(context);
    }

    /**
     * provides layout manager for the recycler view.
     *
     * @param context   the context of the attached fragment.
     * @param spanCount the span count for the grid layout manager.
     * @return layout manager for the recycler view.
     */
    @Provides
    RecyclerView.LayoutManager gridLayoutManager(Context context, @Named(Names.SPAN_COUNT) int spanCount) {
        return new GridLayoutManager(context, spanCount);
    }

    /**
     * provides grid decorator.
     *
     * @param spanCount        the span count for the grid
     * @param pixelInnerSpace  the inner space
     * @param pixelTopSpace    the top space
     * @param pixelBottomSpace the bottom space
     * @return provides grid decorator
     */
    @Provides
    GridDecorator gridDecorator(@Named(Names.SPAN_COUNT) int spanCount,
                                @Named(Names.GRID_INNER_MARGIN) int pixelInnerSpace,
                                @Named(Names.GRID_TOP_MARGIN) int pixelTopSpace,
                                @Named(Names.GRID_BOTTOM_MARGIN) int pixelBottomSpace) {
        // The arguments are, in order: twice the inner margin, the top margin, twice the inner
        // margin, the bottom margin, the inner margin and the span count. With an inner margin of
        // 8 px, the first and third values are 16.
        return new GridDecorator(pixelInnerSpace * 2, pixelTopSpace,
                pixelInnerSpace * 2, pixelBottomSpace,
                pixelInnerSpace,
                spanCount);
    }

    /**
     * holds names for the values to inject.
     */
    public interface Names {

        /**
         * The four int bindings differ only by these qualifier strings. A provider and a consumer
         * with mismatched names fail to resolve when the graph is built.
         */
        String GRID_TOP_MARGIN = "GRID_TOP_MARGIN";
        String GRID_BOTTOM_MARGIN = "GRID_BOTTOM_MARGIN";

        String GRID_INNER_MARGIN = "GRID_INNER_MARGIN";
        String SPAN_COUNT = "SPAN_COUNT";

    }


}
