/*
 * Lets the user search postal addresses and return one to the caller. The keyword typed in
 * addressInput is sent by searchAddress tagged 101000. onResponse turns each result row into a
 * StringPair of zip code and address and posts it to messageHandler as a separate message. After
 * the last row it posts a 101001 message, and it does so even when the reply failed. Tapping a row
 * returns that addressList entry under "address" with RESULT_OK and closes the screen. addressList
 * is shared with the AddressAdapter by reference.
 */
package com.evrilin.achievementmissionlogin;

import okhttp3.Request;

import achievement.response.ResponseHandler;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.InputFilter;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;

import api.ApiClient;
import app.account.UserSession;
import app.ui.AddressAdapter;
import app.ui.EditorActionListener;
import app.ui.FormTextWatcher;
import app.ui.StringPair;
import app.ui.TextInputFilter;
import app.ui.ViewActionRunnable;
import app.util.AppUtils;
import listener.ResultListener;
import session.RequestParams;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Postal address search: the typed keyword is searched on the server, the results (zip code and
 * address) are listed, and the tapped one is returned to the caller under "address".
 */
public final class SearchAddressActivity extends Activity implements ResultListener {
    public ApiClient apiClient;
    public EditText addressInput;
    public Button searchButton;
    public LinearLayout resultLayout;
    public AddressAdapter addressAdapter;
    /**
     * The adapter's backing list. The tap handler reads the tapped position from this list, so it
     * must match what the list shows.
     */
    public final ArrayList addressList = new ArrayList();

    public final Handler messageHandler = new Handler(new ResponseHandler(this, 27));

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_address);
        this.apiClient = new ApiClient(2);
        this.apiClient.listener = this;

        ((ImageButton) findViewById(R.id.btnBack)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        this.addressInput = (EditText) findViewById(R.id.editAddress);
        this.searchButton = (Button) findViewById(R.id.btnSearch);
        this.resultLayout = (LinearLayout) findViewById(R.id.layoutResult);
        // The adapter gets this activity's inflater and the shared list before the ListView is
        // attached to it.
        this.addressAdapter = new AddressAdapter(this, R.layout.inflate_view_address);
        this.addressAdapter.inflater = getLayoutInflater();
        this.addressAdapter.items = this.addressList;
        ListView listView = (ListView) findViewById(R.id.listAddress);
        listView.setAdapter(this.addressAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent data = new Intent();
                // The tapped row's StringPair is passed back as a Serializable extra, the same
                // type the handler messages carry under "item".
                data.putExtra("address", (StringPair) addressList.get(position));
                setResult(RESULT_OK, data);
                finish();
            }
        });

        // Typed text passes through TextInputFilter variant 4 before it reaches the field.
        this.addressInput.setFilters(new InputFilter[]{new TextInputFilter(4)});
        // 3 is EditorInfo.IME_ACTION_SEARCH, so the keyboard shows a search key, handled by
        // EditorActionListener variant 2.
        this.addressInput.setImeOptions(3);
        this.addressInput.addTextChangedListener(new FormTextWatcher(this, 2));
        this.addressInput.setOnEditorActionListener(new EditorActionListener(this, 2));
        // The button starts disabled. FormTextWatcher variant 2 is the listener attached to the
        // field's text changes.
        this.searchButton.setEnabled(false);
        this.searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The keyboard is hidden and the adapter cleared before the request, so rows from
                // an earlier search are not mixed with the new ones.
                AppUtils.hideKeyboard(SearchAddressActivity.this, addressInput);
                addressAdapter.clear();
                searchAddress(addressInput.getText().toString());
            }
        });
        // INVISIBLE hides the result area but keeps its space in the layout.
        this.resultLayout.setVisibility(View.INVISIBLE);
    }

    /** Sends the keyword to the address search; each result comes back to the handler (101000). */
    public final void searchAddress(String keyword) {
        try {
            UserSession builder = new UserSession(0);
            builder.put("mode", "cmn_searchaddress");
            builder.put("keyword", keyword);
            RequestParams params = builder.build();
            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.url("https://api.service.example:4466/commonapi");
            requestBuilder.post(params);
            this.apiClient.request(101000, requestBuilder.build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void refreshUi() {
        // Posted with runOnUiThread, so ViewActionRunnable variant 21 runs on the UI thread
        // whatever thread calls this.
        runOnUiThread(new ViewActionRunnable(this, 21));
    }

    @Override
    public final void onResponse(int requestId, String body) {
        try {
            JSONObject json = new JSONObject(body);
            // On any result code other than E000, no item messages are sent, only the closing
            // 101001.
            if (json.getString("resultCode").equals("E000")) {
                JSONArray data = json.getJSONObject("resultData").getJSONArray("data");
                for (int i = 0; i < data.length(); i++) {
                    JSONObject row = data.getJSONObject(i);
                    StringPair item = new StringPair();
                    item.key = row.getString("zipcode");
                    item.value = row.getString("address");
                    // One message per row, each with its StringPair in a Bundle under "item". For
                    // example, three rows give three 101000 messages and then one 101001.
                    Message message = this.messageHandler.obtainMessage(101000);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("item", item);
                    message.setData(bundle);
                    this.messageHandler.sendMessage(message);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This runs after the try in every case, including a parse failure, so the handler always
        // gets an end message queued after the items.
        this.messageHandler.sendEmptyMessage(101001);
    }
}
