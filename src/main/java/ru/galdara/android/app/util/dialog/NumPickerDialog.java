/*
 * Shows a dialog holding a number picker whose bounds and start value come from the fragment
 * arguments, and passes the chosen number to the host activity when the save button is pressed.
 * onAttach stores the activity as the listener. onCreateDialog reads the arguments and builds the
 * picker through getPicker, keeping it in mPicker. onClick later reads that picker, so it depends
 * on both earlier lifecycle steps having run.
 */
package ru.galdara.android.app.util.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.NumberPicker;

import ru.galdara.android.app.R;

public class NumPickerDialog extends DialogFragment implements DialogInterface.OnClickListener {

    public static final String EXTRA_MAX_VAL = "AmountPicker.extra.MAX_VAL";
    public static final String EXTRA_MIN_VAL = "AmountPicker.extra.MIN_VAL";
    public static final String EXTRA_SELECTED_VAL = "AmountPicker.extra.SELECTED_VAL";

    private NumberPicker mPicker;
    private NumPickerListener mListener;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Arguments must be set before the dialog is shown, because they are read here without a
        // null check.
        Bundle args = getArguments();

        int currValue = args.getInt(EXTRA_SELECTED_VAL, 0);
        int minValue = args.getInt(EXTRA_MIN_VAL, 1);
        int maxValue = args.getInt(EXTRA_MAX_VAL, minValue);

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
                .setTitle(R.string.select_product_amount);
        // A max of 0 or below falls back to min, and a selected value of 0 means none and falls
        // back to min. For example, min 1, max 0 and selected 0 give a picker limited to 1..1 that
        // shows 1.
        return builder.setView(getPicker(minValue, maxValue > 0 ? maxValue : minValue, currValue == 0 ? minValue : currValue))
                .setPositiveButton(R.string.save, this)
                .create();
    }

    private View getPicker(int minVal, int maxVal, int curr) {
        View form = LayoutInflater.from(getActivity()).inflate(R.layout.cart_edit_dialog, null, false);
        mPicker = (NumberPicker) form.findViewById(R.id.amount);
        mPicker.setMinValue(minVal);
        mPicker.setMaxValue(maxVal);
        mPicker.setValue(curr);

        // With only one possible value, blocking descendant focus stops the picker's inner text
        // field from taking focus and opening the keyboard.
        if (minVal == maxVal) {
            mPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        }

        return form;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            mListener = (NumPickerListener) activity;
        } catch (ClassCastException e) {
            // The activity doesn't implement the interface, throw exception
            throw new ClassCastException(activity.toString()
                    + " must implement NumPickerListener");
        }
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == Dialog.BUTTON_POSITIVE) {
            // Clearing focus makes the picker apply any number typed into its text field, so
            // getValue returns the typed number and not the last scrolled one.
            mPicker.clearFocus();
            mListener.onNumberSelect(mPicker.getValue());
        }
    }

    /**
     * Callback the host activity implements to receive the saved number.
     */
    public interface NumPickerListener {
        void onNumberSelect(int number);
    }
}
