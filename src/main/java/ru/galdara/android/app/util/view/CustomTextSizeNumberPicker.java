/*
 * Gives the picker's number field a text size taken from a dimension resource. It catches the
 * EditText as NumberPicker adds it as a child while the superclass constructor builds its layout.
 */
package ru.galdara.android.app.util.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;

import ru.galdara.android.app.R;

/**
 * NumberPicker whose number field uses the text size R.dimen.number_picker_text_size.
 */
public class CustomTextSizeNumberPicker extends NumberPicker {

    public CustomTextSizeNumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        // The size is set in pixels because getDimension already converts the resource to pixels;
        // a scaled unit here would convert it a second time.
        if (child instanceof EditText) {
            ((EditText) child).setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    getResources().getDimension(R.dimen.number_picker_text_size));
        }
    }
}
