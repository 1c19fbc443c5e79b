package ru.galdara.android.app.util.view;

import android.content.Context;
import android.support.design.widget.AppBarLayout;
import android.util.AttributeSet;
import android.view.View;

import ru.galdara.android.app.R;

/**
 * AppBarLayout that fades its child with id title out while the bar collapses: fully shown when
 * expanded, fully transparent when collapsed.
 */
public class TitleAnimationAppBarLayout extends AppBarLayout {

    public TitleAnimationAppBarLayout(Context context) {
        super(context);
    }

    public TitleAnimationAppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        final View title = findViewById(R.id.title);
        if (title != null) {
            addOnOffsetChangedListener((appBarLayout, verticalOffset) -> {
                int range = appBarLayout.getTotalScrollRange();
                title.setAlpha(range == 0 ? 1f : 1f - Math.abs(verticalOffset) / (float) range);
            });
        }
    }
}
