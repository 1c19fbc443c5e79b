/*
 * Base dialog fragment whose onCreateDialog returns a plain Dialog themed with DialogPopUp, for
 * subclasses to fill with content.
 */
package ru.galdara.android.app.ui.base;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;

import ru.galdara.android.app.R;

public class BaseDialogFragment extends DialogFragment {
    @Override
    public @NonNull Dialog onCreateDialog(Bundle savedInstanceState) {
        return new Dialog(getActivity(), R.style.DialogPopUp);
    }
}
