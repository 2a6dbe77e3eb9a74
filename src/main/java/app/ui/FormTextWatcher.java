/*
 * Text watcher shared by several input screens; screenKind picks the type that target is cast to,
 * and only afterTextChanged does any work. On each edit it reads the current text from the
 * screen's own field rather than from the Editable argument. It then updates that screen: button
 * colours or enabled state, clear-button visibility, an address search, or a nickname check.
 * Nickname checks either call the screen's checkNickname method or, when the country resource is
 * CN, send a form POST through the screen's network helper. target must be the type that matches
 * screenKind, or the cast throws ClassCastException.
 */
package app.ui;

import okhttp3.Request;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.evrilin.achievementmissionlogin.ManualLoginActivity;
import com.evrilin.achievementmissionlogin.MemberShipNicknameActivity;
import com.evrilin.achievementmissionlogin.R;
import com.evrilin.achievementmissionlogin.SearchAddressActivity;
import com.evrilin.achievementmissionlogin.SettingNicknameActivity;
import com.evrilin.achievementmissionlogin.academy.AcademyShopListActivity;
import com.evrilin.achievementmissionlogin.academy.AcademyShopListPayActivity;

import java.util.ArrayList;

import app.tasks.MultiTaskRunnable;
import session.RequestParams;
import network.UrlEncoder;
import databinding.ItemLayoutBinding;
import shop.HttpResponse;

public final class FormTextWatcher implements TextWatcher {

    /**
     * Selects the branch in afterTextChanged: 0 login, 1 membership nickname, 2 address search, 3
     * nickname setting, 4 shop search fragment, 5 academy shop list, and any other value the
     * academy pay list.
     */
    public final int screenKind;
    /**
     * Screen whose views the watcher reads and updates; it is held as Object and cast in each
     * branch.
     */
    public final Object target;


    public FormTextWatcher(Object target, int kind) {
        this.screenKind = kind;
        this.target = target;
    }

    private final void beforeLoginTextChanged(int start, int before, int count, CharSequence s) {
    }


    private final void onLoginTextChanged(int start, int before, int count, CharSequence s) {
    }


    private final void beforeNicknameTextChanged(int start, int before, int count, CharSequence s) {
    }

    private final void onNicknameTextChanged(int start, int before, int count, CharSequence s) {
    }


    private final void beforeAddressTextChanged(int start, int before, int count, CharSequence s) {
    }


    private final void onAddressTextChanged(int start, int before, int count, CharSequence s) {
    }

    private final void beforeSettingNicknameTextChanged(int start, int before, int count, CharSequence s) {
    }


    private final void onSettingNicknameTextChanged(int start, int before, int count, CharSequence s) {
    }


    private final void beforeSearchTextChanged(int start, int before, int count, CharSequence s) {
    }


    private final void onSearchTextChanged(int start, int before, int count, CharSequence s) {
    }


    /**
     * Runs after every edit of the field the watcher is attached to. The setText calls made here
     * trigger this method again, and the trim step depends on that repeat call making no further
     * change.
     */
    @Override
    public final void afterTextChanged(Editable s) {
        switch (screenKind) {
            case 0:
                ManualLoginActivity activity = (ManualLoginActivity) target;
                String userId = activity.idInput.getText().toString();
                if (userId.contains(" ")) {
                    String trimmed = userId.trim();
                    // 공백이 가운데에만 있으면 텍스트가 그대로이므로 다시 설정하지 않는다.
                    if (!trimmed.equals(userId)) {
                        // setText triggers this watcher again; that second pass finds the text
                        // already trimmed and leaves it, so " abc " becomes "abc" in one step.
                        // setSelection then keeps the cursor at the end.
                        activity.idInput.setText(trimmed);
                        activity.idInput.setSelection(activity.idInput.getText().length());
                    }
                }


                // Both the id and the password fields are read here, so the button colour reflects
                // both whichever field fired; the active colour needs both to be non-empty.
                if (activity.idInput.getText().toString().length() > 0 && activity.pwInput.getText().toString().length() > 0) {
                    activity.loginButton.setBackgroundColor(0xFFFFE400);
                } else {
                    activity.loginButton.setBackgroundColor(0xFFE1E1E1);
                }
                return;

            case 1:

                final MemberShipNicknameActivity activity2 = (MemberShipNicknameActivity) target;
                String nickname = activity2.nicknameInput.getText().toString();
                // Only nicknames of 2 to 12 characters (UTF-16 length) are checked. Each such edit
                // resets nicknameChecked, so an earlier result never applies to the new text.
                if (nickname.length() >= 2 && nickname.length() <= 12) {
                    activity2.checkNicknameText.setVisibility(View.VISIBLE);
                    activity2.nicknameChecked = false;

                    // The country resource chooses the check path: KR, and any country other than
                    // CN, call checkNickname directly, while CN sends the form request below.
                    boolean isKor = "KR".equals(activity2.getString(R.string.country));
                    boolean isCn = "CN".equals(activity2.getString(R.string.country));

                    if (isKor) {
                        activity2.checkNickname(nickname);

                    } else if (isCn) {
                        try {
                            ArrayList paramKeys = new ArrayList<>();
                            ArrayList paramVals = new ArrayList<>();

                            // Keys and values are URL-encoded with the same arguments and stored
                            // in parallel lists, which pairs mode with tp_checknickname and
                            // nickname with the typed text.
                            paramKeys.add(UrlEncoder.encode("mode", 0, 0, " \"':;<=>@[]^`{}|/\\?#&!$(),~", 91));
                            paramVals.add(UrlEncoder.encode("tp_checknickname", 0, 0, " \"':;<=>@[]^`{}|/\\?#&!$(),~", 91));
                            paramKeys.add(UrlEncoder.encode("nickname", 0, 0, " \"':;<=>@[]^`{}|/\\?#&!$(),~", 91));
                            paramVals.add(UrlEncoder.encode(nickname, 0, 0, " \"':;<=>@[]^`{}|/\\?#&!$(),~", 91));

                            // RequestParams is built from the two lists and used as the POST body.
                            RequestParams formData = new RequestParams(paramKeys, paramVals);

                            Request.Builder reqBuilder = new Request.Builder();
                            reqBuilder.url("https://api.app-server.example:4466/account");
                            reqBuilder.post(formData);
                            Request response = reqBuilder.build();
                            // The request is handed to the screen's helper under code 103. An
                            // exception while building it is printed, and no request is sent.
                            activity2.requestHelper.request(103, response);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        activity2.checkNickname(nickname);
                    }
                } else {
                    // A length outside 2 to 12 hides the check message and gives the next button
                    // its inactive colour.
                    activity2.checkNicknameText.setVisibility(View.GONE);
                    activity2.nextButton.setBackgroundColor(Color.parseColor("#d8d8d8"));
                }
                return;

            case 2:
                final SearchAddressActivity activity3 = (SearchAddressActivity) target;
                String address = activity3.addressInput.getText().toString();

                // An empty query hides the results and disables the search button, giving it
                // inactive colours.
                if (address.length() <= 0) {
                    activity3.resultLayout.setVisibility(View.INVISIBLE);
                    activity3.searchButton.setEnabled(false);
                    activity3.searchButton.setTextColor(Color.parseColor("#777777"));
                    activity3.searchButton.setBackgroundColor(Color.parseColor("#cfcfcf"));
                } else {

                    activity3.resultLayout.setVisibility(View.VISIBLE);
                    // Old results are cleared before each new search. A new background thread
                    // running MultiTaskRunnable kind 14 with the query starts on every non-empty
                    // edit.
                    activity3.addressList.clear();
                    new Thread(new MultiTaskRunnable(activity3, address, 14, false)).start();
                    activity3.searchButton.setEnabled(true);
                    activity3.searchButton.setTextColor(Color.parseColor("#1e1e1e"));
                    activity3.searchButton.setBackgroundColor(Color.parseColor("#ffe400"));
                }
                return;
            case 3:

                SettingNicknameActivity activity4 = (SettingNicknameActivity) target;
                String nickname2 = activity4.nicknameInput.getText().toString();
                // Same 2 to 12 character rule as kind 1. Outside the range the result text is
                // emptied and the next button takes the inactive colour; inside it the result view
                // is shown and the check follows the same country rule.
                if (nickname2.length() < 2 || nickname2.length() > 12) {
                    activity4.checkResultView.setText("");
                    activity4.nextButton.setBackgroundColor(Color.parseColor("#d8d8d8"));
                } else {
                    activity4.checkResultView.setVisibility(View.VISIBLE);
                    boolean isKor2 = "KR".equals(activity4.getString(R.string.country));
                    boolean isCn2 = "CN".equals(activity4.getString(R.string.country));

                    if (isKor2) {
                        activity4.checkNickname(nickname2);
                    } else if (isCn2) {
                        try {
                            ArrayList paramKeys = new ArrayList<>();
                            ArrayList paramVals = new ArrayList<>();

                            paramKeys.add(UrlEncoder.encode("mode", 0, 0, " \"':;<=>@[]^`{}|/\\?#&!$(),~", 91));
                            paramVals.add(UrlEncoder.encode("tp_checknickname", 0, 0, " \"':;<=>@[]^`{}|/\\?#&!$(),~", 91));
                            paramKeys.add(UrlEncoder.encode("nickname", 0, 0, " \"':;<=>@[]^`{}|/\\?#&!$(),~", 91));
                            paramVals.add(UrlEncoder.encode(nickname2, 0, 0, " \"':;<=>@[]^`{}|/\\?#&!$(),~", 91));

                            RequestParams formData = new RequestParams(paramKeys, paramVals);

                            Request.Builder reqBuilder = new Request.Builder();
                            reqBuilder.url("https://api.app-server.example:4466/account");
                            reqBuilder.post(formData);
                            Request response = reqBuilder.build();
                            // Same form request as kind 1, sent through networkClient rather than
                            // requestHelper.
                            activity4.networkClient.request(103, response);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        activity4.checkNickname(nickname2);
                    }
                }
                return;
            case 4:

                ShopSearchFragment fragment = (ShopSearchFragment) target;
                // The clear button is shown only while the search field holds text.
                if (fragment.searchInput.getText().length() != 0) {
                    fragment.clearButton.setVisibility(View.VISIBLE);
                } else {
                    fragment.clearButton.setVisibility(View.GONE);
                }
                return;
            case 5:
                AcademyShopListActivity activity6 = (AcademyShopListActivity) target;

                HttpResponse binding = activity6.binding;
                // The integer visibilities are Android constants: 8 is View.GONE and 0 is
                // View.VISIBLE, so an empty field hides the clear button.
                if (((EditText) binding.searchField).getText().toString().length() == 0) {
                    HttpResponse binding2 = activity6.binding;
                    ((Button) binding2.clearButton).setVisibility(8);
                } else {
                    HttpResponse binding3 = activity6.binding;
                    ((Button) binding3.clearButton).setVisibility(0);
                }
                return;
            default:
                // Any screenKind not matched above, not only 6, arrives here and casts target to
                // AcademyShopListPayActivity.
                AcademyShopListPayActivity activity7 = (AcademyShopListPayActivity) target;

                ItemLayoutBinding binding4 = activity7.binding;
                if (((EditText) binding4.searchField).getText().toString().length() == 0) {
                    ItemLayoutBinding binding5 = activity7.binding;
                    ((Button) binding5.clearButton).setVisibility(8);

                } else {

                    ItemLayoutBinding binding6 = activity7.binding;
                    ((Button) binding6.clearButton).setVisibility(0);
                }
                return;
        }
    }

    /**
     * The before and on callbacks stay empty; all handling waits until the edit has been applied.
     */
    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
