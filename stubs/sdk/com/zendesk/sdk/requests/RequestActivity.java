// Stand-in for com.zendesk.sdk.requests.RequestActivity of the Zendesk support SDK, which no
// registry serves. The real screen sends support requests to the Zendesk service; this plain form
// (a message and a Send button) keeps the request in ZendeskConfig under the identity that login
// set, and closes.
package com.zendesk.sdk.requests;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.zendesk.sdk.feedback.ZendeskFeedbackConfiguration;
import com.zendesk.sdk.network.impl.ZendeskConfig;

public class RequestActivity extends AppCompatActivity {

    public static void startActivity(Context context, ZendeskFeedbackConfiguration configuration) {
        context.startActivity(new Intent(context, RequestActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("Support");
        LinearLayout form = new LinearLayout(this);
        form.setOrientation(LinearLayout.VERTICAL);
        final EditText message = new EditText(this);
        message.setId(android.R.id.edit);
        message.setHint("How can we help?");
        message.setMinLines(4);
        Button send = new Button(this);
        send.setId(android.R.id.button1);
        send.setText("Send");
        send.setOnClickListener(v -> {
            String text = message.getText().toString().trim();
            if (TextUtils.isEmpty(text)) {
                message.setError("Write your request");
                return;
            }
            ZendeskConfig.INSTANCE.addRequest(text);
            finish();
        });
        form.addView(message);
        form.addView(send);
        setContentView(form);
    }
}
