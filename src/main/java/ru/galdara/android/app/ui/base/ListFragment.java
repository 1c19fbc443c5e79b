/*
 * Abstract fragment base for screens that show a list in the list_with_progress layout, with
 * loading, empty and reload states. Views are bound into the public fields first. Then
 * onViewCreated creates a ProgressAnimator over the main and progress containers, passing 150, and
 * showProgress, hideProgress and the fade methods delegate to it. showEmptyListMessage, showList
 * and showReloader each leave exactly one of the empty message, list and reloader visible. A tap
 * on the reload view is forwarded to the subclass's onReloadClicked.
 */
package ru.galdara.android.app.ui.base;

import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import ru.galdara.android.app.R;
import ru.galdara.android.app.ui.categories.categories_list.CategoriesFragment;
import ru.galdara.android.app.util.animator.ProgressAnimator;

public abstract class ListFragment extends BaseFragment {
    public static final String TAG = CategoriesFragment.class.getName();

    @BindView(R.id.main_container) public View mainContainer;
    @BindView(R.id.progress_container) public View progressContainer;
    @BindView(R.id.reloader_layout) public View reloaderContainer;
    @BindView(R.id.reloader_text) public TextView reloaderText;
    @BindView(R.id.recycler) public RecyclerView recycler;
    @BindView(R.id.empty_list_message) public TextView emptyMessage;

    public ProgressAnimator progressAnimator;

    /**
     * Package-private so the view binder in this package can call it when the reload view is
     * clicked.
     */
    @OnClick(R.id.reload)
    void reloadClick() {
        onReloadClicked();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The animator needs the bound containers, so it is created only here, once views exist;
        // calling a show, hide or fade method before onViewCreated would hit a null animator.
        progressAnimator = new ProgressAnimator(mainContainer, progressContainer,
                150);
    }

    @Override
    public void onDestroyView() {
        // Cleanup runs before super.onDestroyView, while the containers the animator works on are
        // still in place.
        progressAnimator.cleanup();
        super.onDestroyView();
    }

    @Override
    protected @LayoutRes int getFragmentLayout() {
        return R.layout.list_with_progress;
    }

    public void showEmptyListMessage() {
        emptyMessage.setVisibility(View.VISIBLE);
        recycler.setVisibility(View.GONE);
        reloaderContainer.setVisibility(View.GONE);
    }

    public void showList() {
        emptyMessage.setVisibility(View.GONE);
        recycler.setVisibility(View.VISIBLE);
        reloaderContainer.setVisibility(View.GONE);
    }

    public void showReloader() {
        emptyMessage.setVisibility(View.GONE);
        recycler.setVisibility(View.GONE);
        reloaderContainer.setVisibility(View.VISIBLE);
    }

    public void showProgress() {
        progressAnimator.showProgress();
    }

    public void hideProgress() {
        progressAnimator.showMainView();
    }

    public void fadeInContainer() {
        progressAnimator.fadeInMainView();
    }

    public void fadeOutContainer() {
        progressAnimator.fadeOutMainView();
    }

    public abstract void onReloadClicked();
}
