// Stand-in for com.zendesk.sdk.requests.RequestActivity of the Zendesk support SDK, which no
// registry serves. The real screen lists the user's support requests on the Zendesk service; this
// plain screen only says that the service is not part of this build.
package com.zendesk.sdk.requests;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.widget.TextView;

import com.zendesk.sdk.feedback.ZendeskFeedbackConfiguration;

public class RequestActivity extends AppCompatActivity {

    public static void startActivity(Context context, ZendeskFeedbackConfiguration configuration) {
        context.startActivity(new Intent(context, RequestActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView message = new TextView(this);
        message.setGravity(Gravity.CENTER);
        message.setText("Support requests are not available in this build.");
        setContentView(message);
    }
}
