/*
 * Shows the parts of the URI that launched this screen: on initialization it reads the intent's
 * data URI, takes its full string, scheme, host, port, path and the "name" and "page" query
 * parameters, and writes them one per line into a single bound text view.
 */
package com.lx.competition.ui.activity;

import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.lx.competition.R;
import com.lx.competition.ui.activity.base.BaseLXActivity;

public class SchemeActivity extends BaseLXActivity {

    @BindView(R.id.txt_params)
    TextView mTxtParams;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_scheme;
    }

    @Override
    protected void onInitialized(Bundle savedInstance, Bundle intentData) {
        // The intent must carry a data URI, because the calls below use it directly.
        Uri uri = getIntent().getData();
        String string = getIntent().getDataString();
        String scheme = uri.getScheme();
        String host = uri.getHost();
        // Gives -1 when the URI names no port, so "port : -1" is shown.
        int port = uri.getPort();
        String path = uri.getPath();
        // An absent parameter comes back null and prints as "null".
        String name = uri.getQueryParameter("name");
        String page = uri.getQueryParameter("page");
        mTxtParams.setText("string : " + string + "\nscheme : " + scheme + "\nhost : " + host + "\nport : " + port +
                           "\npath : " + path + "\nname : " + name + "\npage : " + page);
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }
}
