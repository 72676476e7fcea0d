// Stand-in for the Qiyu customer-service SDK's chat screen, opened by Unicorn.openServiceActivity.
// No chat service is here: it shows the title it was opened with and the consult source's title
// and uri, in views built in code.
package com.qiyukf.unicorn.api;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ServiceStandInActivity extends Activity {
    static final String EXTRA_TITLE = "title";
    static final String EXTRA_SOURCE_TITLE = "sourceTitle";
    static final String EXTRA_SOURCE_URI = "sourceUri";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);
        for (String extra : new String[]{EXTRA_TITLE, EXTRA_SOURCE_TITLE, EXTRA_SOURCE_URI}) {
            TextView text = new TextView(this);
            text.setText(getIntent().getStringExtra(extra));
            layout.addView(text);
        }
        setContentView(layout);
    }
}
