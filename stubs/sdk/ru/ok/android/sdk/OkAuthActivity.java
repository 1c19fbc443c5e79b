// Stand-in for ru.ok.android.sdk.OkAuthActivity of the Odnoklassniki (OK.ru) Android SDK, which
// no registry serves: a plain e-mail sign-in form instead of the OK app or site. Signing in issues
// a random access token for that e-mail and returns it to the caller, as the real activity does.
package ru.ok.android.sdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.util.Patterns;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import java.math.BigInteger;
import java.security.SecureRandom;

public class OkAuthActivity extends Activity {

    static final String EXTRA_APP_ID = "client_id";
    static final String EXTRA_REDIRECT_URI = "redirect_uri";
    static final String EXTRA_ACCESS_TOKEN = "access_token";
    static final String EXTRA_EMAIL = "email";

    private EditText email;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("OK");
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        email = new EditText(this);
        email.setHint("E-mail");
        email.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        layout.addView(email);
        Button signIn = new Button(this);
        signIn.setText("Sign in");
        signIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                signIn();
            }
        });
        layout.addView(signIn);
        setContentView(layout);
    }

    void signIn() {
        String address = email.getText().toString().trim();
        if (!Patterns.EMAIL_ADDRESS.matcher(address).matches()) {
            email.setError("E-mail");
            return;
        }
        Intent result = new Intent()
                .putExtra(EXTRA_ACCESS_TOKEN, new BigInteger(130, new SecureRandom()).toString(32))
                .putExtra(EXTRA_EMAIL, address);
        setResult(RESULT_OK, result);
        finish();
    }
}
