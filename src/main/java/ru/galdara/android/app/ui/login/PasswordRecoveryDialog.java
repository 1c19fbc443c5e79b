/*
 * Inflates the password recovery layout, hands the send button to the listener set from outside,
 * and lets that listener read the typed address back from the dialog.
 */
package ru.galdara.android.app.ui.login;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import ru.galdara.android.app.R;
import ru.galdara.android.app.ui.base.BaseDialogFragment;
import ru.galdara.android.app.util.ViewUtils;

/**
 * Asks for the e-mail whose password is to be restored; the send button runs the callback, which
 * reads the address through getUserName.
 */
public class PasswordRecoveryDialog extends BaseDialogFragment {

    private EditText email;
    private View.OnClickListener callback;

    public void setCallback(View.OnClickListener callback) {
        this.callback = callback;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.dialog_password_recovery, container, false);
        email = (EditText) v.findViewById(R.id.recovery_email);
        // The listener is read only here, so setCallback has to run before the view is created; a
        // listener set later never reaches the button.
        v.findViewById(R.id.recovery_send).setOnClickListener(callback);
        return v;
    }

    public String getUserName() {
        // The field is bound in onCreateView, so call this only after the view exists.
        return ViewUtils.getText(email);
    }
}
