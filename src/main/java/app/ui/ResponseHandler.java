/*
 * Turns server replies, delivered as Android Messages, into screen updates for one of eleven
 * screen types, chosen by the kind given at construction. handleMessage switches on kind, casts
 * target to the matching activity or fragment, and then switches on msg.what. Each branch reads
 * the JSON text stored under the bundle key "data", checks a result field and writes the parsed
 * values straight into the target's public fields, adapters and views. Most branches act only when
 * resultCode is "E000", and they print and swallow the exceptions they catch. Some replies start
 * the next request on the same screen: a shop detail 5001 reply asks for pro info and sales state,
 * 9017 asks for pro info again, and 9015 asks for the product list.
 */
package app.ui;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.location.Location;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.evrilin.achievementmissionlogin.KakaoUnSignInfoActivity;
import com.evrilin.achievementmissionlogin.LoginActivity;
import com.evrilin.achievementmissionlogin.LogoActivity;
import com.evrilin.achievementmissionlogin.R;
import com.evrilin.achievementmissionlogin.SettingKakaoWithDrawConnetActivity;
import com.evrilin.achievementmissionlogin.SettingMyInfoActivity;
import com.evrilin.achievementmissionlogin.SettingNicknameActivity;
import com.evrilin.achievementmissionlogin.SettingNotifyActivity;
import com.evrilin.achievementmissionlogin.SettingPhoneAuthActivity;
import com.evrilin.achievementmissionlogin.SettingTTActivity;
import com.evrilin.achievementmissionlogin.ShopDetailActivity;
import com.evrilin.achievementmissionlogin.ShotDataActivity;
import com.evrilin.achievementmissionlogin.SwingVideoDetailActivity;
import com.evrilin.achievementmissionlogin.academy.vo.EmployeeProfile;
import com.evrilin.achievementmissionlogin.academy.vo.ModelInstanceCreator;
import com.evrilin.achievementmissionlogin.academy.vo.ShopItem;
import com.evrilin.achievementmissionlogin.academy.vo.ShopItemList;
import com.evrilin.achievementmissionlogin.academy.vo.VoInstanceCreator;

import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import api.ActivityUiTask;
import app.model.BallSpeed;
import app.model.Dist;
import app.model.Shot;
import app.model.SwingListVO;
import app.util.AppUtils;
import app.backpress.RefreshRunnable;
import app.tasks.MultiTaskRunnable;
import app.account.UserSession;

/**
 * Acts as a Handler.Callback, so handleMessage runs on the thread of whichever Handler it is
 * given, and every view write below happens there. The same instance is passed as the first
 * argument to each runnable and task created here, so those objects can reach back to it and its
 * target.
 */
public final class ResponseHandler implements Handler.Callback {
    /**
     * Screen whose fields and views the branches write. Its runtime type must match the class that
     * kind selects, or the cast throws ClassCastException out of handleMessage. Most handlers cast
     * before looking at msg.what, so a wrong type fails on any message. The phone auth handler
     * casts only inside its success branch.
     */
    public final Object target;
    /**
     * Values 0 through 9 each route to one branch. Any other value, negative ones included, falls
     * to the default branch, which expects a SwingVideoFragment.
     */
    public final int kind; // selects which screen's responses this callback handles

    /**
     * Stores both values without any check, so a target that does not match kind only shows up
     * when the first message arrives.
     */
    public ResponseHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /**
     * Always returns true, which tells the Handler that the message is consumed, even for msg.what
     * codes that no branch knows. The reply body is expected as a JSON string under the bundle key
     * "data".
     */
    @Override
    public boolean handleMessage(Message msg) {
        // Case 0 and the default branch are written inline. Cases 1 to 9 each delegate to one
        // private method. All of them follow the same shape: read the data string, parse it, check
        // the result, then update the target.
        switch (kind) {
            case 0: {
                // Read before msg.what is checked. For any code other than 6014 or 6015 the string
                // is ignored and the branch just returns true.
                String resStr = msg.getData().getString("data");
                int msgType = msg.what;
                SettingKakaoWithDrawConnetActivity activity = (SettingKakaoWithDrawConnetActivity) target;
                // Only the exact message "Failed to consolidation" is acted on. The nested
                // resultData is read with getString and parsed again, which works whether it
                // arrives as a nested object or as JSON text. Its code and msgDetail go into the
                // two activity fields. "Success" or any other message changes nothing.
                if (msgType == 6014) {
                    try {
                        JSONObject jsonObject = new JSONObject(resStr);
                        String resultMessage = jsonObject.getString("resultMessage");
                        Log.i("log", "checkDropId jsonObject : " + jsonObject);
                        if (!resultMessage.equals("Success") && resultMessage.equals("Failed to consolidation")) {
                            JSONObject dataObject = new JSONObject(jsonObject.getString("resultData"));
                            activity.strTemp = dataObject.getString("code");
                            activity.kakao_id = dataObject.getString("msgDetail");
                            Log.i("log", "unSignMessage : " + activity.strTemp + " / " + activity.kakao_id);
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else if (msgType == 6015) {
                    try {
                        JSONObject jsonObject = new JSONObject(resStr);
                        String resultMessage = jsonObject.getString("resultMessage");
                        if (resultMessage.equals("Success")) {
                            UserSession.getInstance(activity).sendRemoteRefreshEvent();
                            // On success the user is sent to LoginActivity, which becomes the only
                            // screen in the new task.
                            Intent mainActivity = new Intent(activity, LoginActivity.class);
                            mainActivity.addFlags(32768);
                            mainActivity.addFlags(268435456);
                            activity.startActivity(mainActivity);
                            activity.finish();
                        } else if (resultMessage.equals("Failed to consolidation")) {

                            // resultData is read as text and parsed again, as in the 6014 branch.
                            // code is read, but only msg is passed on to the next screen.
                            JSONObject dataObject = new JSONObject(jsonObject.getString("resultData"));

                            String code = dataObject.getString("code");
                            String unSignMessage = dataObject.getString("msg");
                            Log.i("log", "unSignMessage : " + unSignMessage);
                            // The other services went with the account: the session is cleared as on logout.
                            UserSession.getInstance(activity).sendRemoteRefreshEvent();

                            // The text travels under the extra name unSignMessage, so
                            // KakaoUnSignInfoActivity must read that same key.
                            Intent intent = new Intent(activity, KakaoUnSignInfoActivity.class);
                            intent.putExtra("unSignMessage", unSignMessage);
                            intent.addFlags(32768);
                            intent.addFlags(268435456);
                            activity.startActivity(intent);
                            activity.finish();
                        }

                    } catch (JSONException e) {
                        // A JSONException, including one from a missing resultMessage key, is only
                        // printed. The user sees nothing and stays on this screen.
                        e.printStackTrace();
                    }
                }

                return true;
            }
            case 1: return handleMyInfoMessage(msg);
            case 2: return handleNicknameMessage(msg);
            case 3: return handleNotifyMessage(msg);
            case 4: return handlePhoneAuthMessage(msg);
            case 5: return handleSwingSettingMessage(msg);
            case 6: return handleShopDetailMessage(msg);
            case 7: return handleShotDataMessage(msg);
            case 8: return handleClubStatsMessage(msg);
            case 9: return handleSwingVideoMessage(msg);
            default: {
                // Any kind outside 0 to 9 lands here with a SwingVideoFragment target. It handles
                // list load 4001, delete 4002 and 4003; other codes fall to the empty default.
                int msgType = msg.what;
                SwingVideoFragment fragment = (SwingVideoFragment) target;
                String resStr;
                switch (msgType) {
                    case 4001:
                        resStr = msg.getData().getString("data");
                        try {
                            JSONObject jsonObject = new JSONObject(resStr);
                            String resultCode = jsonObject.getString("resultCode");
                            String resultMessage = jsonObject.getString("resultMessage");

                            // Everything below is skipped unless resultCode is E000. On any other
                            // code the current list, month labels and visibility stay untouched
                            // and no message is shown.
                            if (resultCode.equals("E000")) {
                                // Resetting lastDate to empty means the first row of this reply
                                // always gets a date header, even when the previously shown page
                                // ended on the same date.
                                fragment.lastDate = "";
                                ArrayList<SwingItem> sortedList = new ArrayList<>();
                                JSONObject resultObject = jsonObject.getJSONObject("resultData");
                                // The adapter list is cleared before parsing starts. If a later
                                // step throws, the catch only prints, so the list is left empty or
                                // partly refilled.
                                fragment.adapter.items.clear();
                                // Kept as text; the 4002 branch later parses it with
                                // Integer.valueOf to decide whether load-more stays visible.
                                fragment.totalCount = resultObject.getString("total");

                                // The month block has its own try. If it is missing or malformed,
                                // prev and next are reset to empty, but the list below is still
                                // parsed and the arrows keep their earlier images.
                                try {
                                    JSONObject monthObject = resultObject.getJSONObject("month");
                                    fragment.prevYearMonth = monthObject.getString("prev");
                                    fragment.nextYearMonth = monthObject.getString("next");

                                    String prevMonth = fragment.prevYearMonth;
                                    // A non-empty prev month gets the arrow_left_icon drawable; a
                                    // null or empty one gets the other drawable. The same rule
                                    // picks the right arrow from next.
                                    if (prevMonth != null && !prevMonth.equals("")) {
                                        fragment.monthLeftView.setImageResource(R.drawable.arrow_left_icon);
                                    } else {
                                        fragment.monthLeftView.setImageResource(R.drawable.ic_common_arrow_before);
                                    }

                                    String nextMonth = fragment.nextYearMonth;
                                    if (nextMonth != null && !nextMonth.equals("")) {
                                        fragment.monthRightView.setImageResource(R.drawable.arrow_right_icon);
                                    } else {
                                        fragment.monthRightView.setImageResource(R.drawable.ic_common_arrow_next);
                                    }

                                    // regDt needs at least six characters. The first four become
                                    // yearText and the next two become monthText, shown with the
                                    // Korean year and month suffixes. A shorter value throws
                                    // StringIndexOutOfBoundsException into the catch below.
                                    fragment.regDate = monthObject.getString("regDt");
                                    fragment.yearText = fragment.regDate.substring(0, 4);
                                    fragment.monthText = fragment.regDate.substring(4, 6);
                                    fragment.yearMonthText.setText(fragment.yearText + "년" + fragment.monthText + "월");
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    fragment.prevYearMonth = "";
                                    fragment.nextYearMonth = "";
                                }

                                // Each element of data becomes one video row, preceded by a header
                                // row whenever its date differs from the previous row's date.
                                JSONArray dataArray = resultObject.getJSONArray("data");
                                for (int i = 0; i < dataArray.length(); i++) {
                                    JSONObject videoObject = dataArray.getJSONObject(i);
                                    String rowNum = videoObject.getString("rowNum");
                                    String dateRowCnt = videoObject.getString("dateRowCnt");
                                    String dt = videoObject.getString("dt");
                                    // date is the first ten characters of dt. It groups rows under
                                    // headers and is also stored on both the header and the item.
                                    // A dt shorter than ten characters throws, and the outer catch
                                    // abandons the rest of the reply.
                                    String date = dt.substring(0, 10);
                                    String useId = videoObject.getString("useId");
                                    String shotNum = videoObject.getString("shotNum");
                                    String ballFlight = videoObject.getString("ballFlight");
                                    String movieId2;
                                    String movieUrl;
                                    String thumbnail;
                                    String movieId;
                                    String movieUrl2;

                                    // the front ("F") camera shot becomes the main video
                                    if (videoObject.getJSONArray("shotSet").length() == 2) {
                                        // With exactly two entries, the one whose positionNm is
                                        // "F" fills the primary id, URL and thumbnail, and the
                                        // other fills the second id and URL. The second entry's
                                        // thumbnail is not kept.
                                        if (videoObject.getJSONArray("shotSet").getJSONObject(0).getString("positionNm").equals("F")) {
                                            movieId = videoObject.getJSONArray("shotSet").getJSONObject(0).getString("shotMovieId");
                                            movieId2 = videoObject.getJSONArray("shotSet").getJSONObject(1).getString("shotMovieId");
                                            movieUrl2 = videoObject.getJSONArray("shotSet").getJSONObject(1).getString("movieUrl");
                                            movieUrl = videoObject.getJSONArray("shotSet").getJSONObject(0).getString("movieUrl");
                                            thumbnail = videoObject.getJSONArray("shotSet").getJSONObject(0).getString("thumbnail");
                                        } else {
                                            movieId = videoObject.getJSONArray("shotSet").getJSONObject(1).getString("shotMovieId");
                                            movieId2 = videoObject.getJSONArray("shotSet").getJSONObject(0).getString("shotMovieId");
                                            movieUrl2 = videoObject.getJSONArray("shotSet").getJSONObject(0).getString("movieUrl");
                                            movieUrl = videoObject.getJSONArray("shotSet").getJSONObject(1).getString("movieUrl");
                                            thumbnail = videoObject.getJSONArray("shotSet").getJSONObject(1).getString("thumbnail");
                                        }
                                    } else {
                                        // Any count other than two uses entry 0 with no position
                                        // check. The second id and URL become empty strings, not
                                        // null. An empty shotSet throws here, and the outer catch
                                        // drops the whole reply after the list has already been
                                        // cleared.
                                        movieId = videoObject.getJSONArray("shotSet").getJSONObject(0).getString("shotMovieId");
                                        movieUrl = videoObject.getJSONArray("shotSet").getJSONObject(0).getString("movieUrl");
                                        thumbnail = videoObject.getJSONArray("shotSet").getJSONObject(0).getString("thumbnail");
                                        movieId2 = "";
                                        movieUrl2 = "";
                                    }

                                    // Speed and distances arrive as objects holding both units.
                                    // Both values are stored on the item, so it can be shown in
                                    // either unit without another request.
                                    String ballSpeedMs = videoObject.getJSONObject("ballSpeed").getString("ms");
                                    String ballSpeedMph = videoObject.getJSONObject("ballSpeed").getString("mph");
                                    String carryDistM = videoObject.getJSONObject("distCarry").getString("m");
                                    String carryDistYd = videoObject.getJSONObject("distCarry").getString("yd");
                                    String verticalAngle = videoObject.getString("verticalAngle");
                                    String verticalSpin = videoObject.getString("verticalSpin");
                                    String distM = videoObject.getJSONObject("dist").getString("m");
                                    String distYd = videoObject.getJSONObject("dist").getString("yd");

                                    // a date header row precedes the first video of each day
                                    if (!fragment.lastDate.equals(date)) {
                                        fragment.lastDate = date;
                                        SwingItem header = new SwingItem();
                                        header.setViewType(0);
                                        header.setRowNum(rowNum);
                                        header.setDate(date);
                                        // In listMode "1" rows collect in sortedList and replace
                                        // the adapter contents after the loop. In any other mode
                                        // they are appended to the adapter directly. Both paths
                                        // add rows in reply order.
                                        if (fragment.listMode.equals("1")) {
                                            sortedList.add(header);
                                        } else {
                                            fragment.adapter.items.add(header);
                                        }
                                        // headerCount rises once per header in both modes. 4002
                                        // subtracts it from the adapter size to get the number of
                                        // video rows. Example: three videos on two dates give
                                        // header, video, video, header, video, and headerCount
                                        // goes up by 2.
                                        fragment.adapter.headerCount++;
                                    }

                                    SwingItem item = new SwingItem();
                                    item.setViewType(1);
                                    item.setRowNum(rowNum);
                                    item.setDate(date);
                                    item.setBallFlight(ballFlight);
                                    item.setThumbnail(thumbnail);
                                    item.setMovieUrl(movieUrl);
                                    item.setShotMovieId(movieId);
                                    item.setDistM(distM);
                                    item.setDistYd(distYd);
                                    item.setUseId(useId);
                                    item.setShotNum(shotNum);
                                    item.setShotMovieId2(movieId2);
                                    item.setMovieUrl2(movieUrl2);
                                    item.setBallSpeedMs(ballSpeedMs);
                                    item.setBallSpeedMph(ballSpeedMph);
                                    item.setVerticalAngle(verticalAngle);
                                    item.setVerticalSpin(verticalSpin);
                                    item.setCarryDistM(carryDistM);
                                    item.setCarryDistYd(carryDistYd);
                                    // regDt keeps the part of dt before the first space, while
                                    // date keeps exactly ten characters. The two agree only when
                                    // dt starts with a ten-character date followed by a space.
                                    item.setRegDt(dt.split(" ")[0]);
                                    if (fragment.listMode.equals("1")) {
                                        sortedList.add(item);
                                    } else {
                                        fragment.adapter.items.add(item);
                                    }
                                }

                                // The swap clears and refills the same list object the adapter
                                // holds rather than assigning a new one, so the adapter keeps its
                                // reference.
                                if (fragment.listMode.equals("1")) {
                                    ArrayList<SwingItem> items = fragment.adapter.items;
                                    items.clear();
                                    items.addAll(sortedList);
                                }

                                // The refresh step is posted to the RecyclerView's queue, so it
                                // runs later from that queue rather than inline with the
                                // visibility changes below.
                                fragment.recyclerView.post(new ActionRunnable(this, 3));

                                // The no-data layout appears only when the reply had no rows and
                                // the adapter is also empty. Since the list was cleared above, an
                                // empty data array is enough to reach this case.
                                if (dataArray.length() == 0 && fragment.adapter.items.size() == 0) {
                                    fragment.recyclerView.setVisibility(View.GONE);
                                    fragment.noDataLayout.setVisibility(View.VISIBLE);
                                    fragment.headerLayout.setVisibility(View.GONE);
                                } else {
                                    fragment.recyclerView.setVisibility(View.VISIBLE);
                                    fragment.noDataLayout.setVisibility(View.GONE);
                                    fragment.headerLayout.setVisibility(View.VISIBLE);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        break;

                    // Handles the reply to a delete. selectedYear holds the deleted movie ids as a
                    // comma-separated list, for example "a1, b2". Each id, after trimming, removes
                    // the first video row whose primary movie id matches it.
                    case 4002:
                        resStr = msg.getData().getString("data");
                        try {
                            JSONObject jsonObject = new JSONObject(resStr);
                            String resultCode = jsonObject.getString("resultCode");
                            String resultMessage = jsonObject.getString("resultMessage");

                            if (resultCode.equals("E000")) {
                                String[] movieIds = fragment.selectedYear.split(",");
                                for (String movieId : movieIds) {
                                    String trimmedId = movieId.trim();
                                    // The inner loop stops at the first match, so each listed id
                                    // removes at most one row. Header rows are never removed here,
                                    // even when their last video is gone.
                                    for (int i = 0; i <= fragment.adapter.items.size() - 1; i++) {
                                        SwingItem item = fragment.adapter.getItem(i);
                                        if (item.getViewType() == 1 && item.getShotMovieId().equals(trimmedId)) {
                                            fragment.adapter.items.remove(i);
                                            break;
                                        }
                                    }
                                }

                                // Load-more is hidden only when both the server total and the
                                // remaining video rows are below 95. Example: a total of "120"
                                // keeps it visible after any delete, while "40" with 38 rows left
                                // hides it. A non-numeric total throws NumberFormatException, and
                                // the catch skips the rest, including the toast.
                                if (Integer.valueOf(fragment.totalCount).intValue() < 95 && fragment.adapter.items.size() - fragment.adapter.headerCount < 95) {
                                    fragment.loadMoreView.setVisibility(View.GONE);
                                } else {
                                    fragment.loadMoreView.setVisibility(View.VISIBLE);
                                }

                                fragment.adapter.notifyDataSetChanged();
                                // Leaves selection mode: the menu and button bars hide and the
                                // refresh button returns. selectionMode is cleared before the last
                                // notify, so the rows redraw without selection marks.
                                fragment.menuLayout.setVisibility(View.GONE);
                                fragment.buttonLayout.setVisibility(View.GONE);
                                fragment.refreshButton.setVisibility(View.VISIBLE);
                                fragment.adapter.selectionMode = false;
                                fragment.adapter.notifyDataSetChanged();

                                // Shows the completion message as a literal, so it is always in
                                // Korean whatever the device language.
                                Toast.makeText(fragment.getActivity(), "삭제가 완료 되었습니다.", Toast.LENGTH_SHORT).show();

                                // Only view type 1 rows are counted. A list left with header rows
                                // but no videos therefore counts as empty and calls onListEmpty.
                                int videoCount = 0;
                                for (int i = 0; i < fragment.adapter.items.size(); i++) {
                                    if (((SwingItem) fragment.adapter.items.get(i)).getViewType() == 1) {
                                        videoCount++;
                                    }
                                }

                                if (videoCount == 0) {
                                    fragment.onListEmpty();
                                } else {
                                    fragment.onListNotEmpty();
                                }
                            } else {
                                // On failure the server's resultMessage is shown as it is, and the
                                // list and selection state stay unchanged.
                                Toast.makeText(fragment.getActivity(), resultMessage, Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        break;

                    // On E000 this branch updates totalCount from the reply and maps each data
                    // element into a SwingListVO, cutting its dt down to the first ten characters.
                    case 4003:
                        resStr = msg.getData().getString("data");
                        try {
                            JSONObject jsonObject = new JSONObject(resStr);
                            String resultCode = jsonObject.getString("resultCode");
                            String resultMessage = jsonObject.getString("resultMessage");

                            if (resultCode.equals("E000")) {
                                JSONObject resultObject = jsonObject.getJSONObject("resultData");
                                fragment.totalCount = resultObject.getString("total");
                                JSONArray dataArray = resultObject.getJSONArray("data");

                                // Gson is built with an instance creator registered for each model
                                // type it has to create while reading a row: the list row, the
                                // shot, the ball speed and the distance.
                                Gson gson = new GsonBuilder().registerTypeAdapter(SwingListVO.class, new ModelInstanceCreator(10)).registerTypeAdapter(Shot.class, new ModelInstanceCreator(9)).registerTypeAdapter(BallSpeed.class, new ModelInstanceCreator(7)).registerTypeAdapter(Dist.class, new ModelInstanceCreator(8)).create();

                                for (int i = 0; i < dataArray.length(); i++) {
                                    // Each element is turned back into JSON text and deserialized,
                                    // and dt is then cut to its first ten characters on the parsed
                                    // object.
                                    SwingListVO swing = gson.fromJson(dataArray.get(i).toString(), SwingListVO.class);
                                    swing.setDt(swing.getDt().substring(0, 10));
                                }
                            }
                        } catch (JSONException e) {
                            // parse errors are ignored
                        }

                        break;

                    default:
                        break;
                }
                return true;
            }
        }
    }

    /**
     * Serves SettingMyInfoActivity. 6012 loads the name and gender, 6008 loads the full profile,
     * and 6009 reports the result of saving it. The load branches fill the form, copy values into
     * the session and then call updateSaveButton, so the button reflects the new field state.
     */
    private boolean handleMyInfoMessage(Message msg) {
        int msgType = msg.what;
        SettingMyInfoActivity activity = (SettingMyInfoActivity) target;
        String resStr;

        switch (msgType) {
            case 6012:
                resStr = msg.getData().getString("data");
                try {
                    JSONObject jsonObject = new JSONObject(resStr);
                    String resultCode = jsonObject.getString("resultCode");
                    String resultMessage = jsonObject.getString("resultMessage");

                    if (resultCode.equals("E000")) {
                        JSONObject dataObject = jsonObject.getJSONObject("resultData");
                        String gender = dataObject.getString("gender");
                        String accountName = dataObject.getString("accountname");

                        // An empty name leaves the field and nameAvailable untouched. A non-empty
                        // one marks the name valid without any further check.
                        if (accountName.length() > 0) {
                            activity.nameEdit.setText(accountName);
                            activity.nameAvailable = true;
                        }

                        // Gender "1" highlights the male button and stores 1. Any other value,
                        // empty included, highlights the female button and stores 2, so exactly
                        // one of the two is always shown as chosen.
                        if (gender.equals("1")) {
                            activity.gender = 1;
                            activity.maleButton.setTextColor(Color.parseColor("#1e1e1e"));
                            activity.maleButton.setBackgroundResource(R.drawable.dev_storke_black);
                            activity.femaleButton.setTextColor(Color.parseColor("#aaaaaa"));
                            activity.femaleButton.setBackgroundResource(R.drawable.dev_storke_gray);
                        } else {
                            activity.gender = 2;
                            activity.femaleButton.setTextColor(Color.parseColor("#1e1e1e"));
                            activity.femaleButton.setBackgroundResource(R.drawable.dev_storke_black);
                            activity.maleButton.setTextColor(Color.parseColor("#aaaaaa"));
                            activity.maleButton.setBackgroundResource(R.drawable.dev_storke_gray);
                        }

                        // The session receives the raw server code, not the 1 or 2 stored on the
                        // activity.
                        UserSession.getInstance(activity).setGender(gender);

                        activity.updateSaveButton();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case 6008:
                resStr = msg.getData().getString("data");
                try {
                    JSONObject jsonObject = new JSONObject(resStr);
                    String resultCode = jsonObject.getString("resultCode");
                    String resultMessage = jsonObject.getString("resultMessage");

                    if (resultCode.equals("E000")) {
                        JSONObject dataObject = jsonObject.getJSONObject("resultData");
                        String smsflag = dataObject.getString("smsflag");
                        String gender = dataObject.getString("gender");
                        String email = dataObject.getString("email");
                        String emailflag = dataObject.getString("emailflag");
                        String zipcode = dataObject.getString("zipcode");
                        String address1 = dataObject.getString("address1");
                        String address2 = dataObject.getString("address2");
                        String ci = dataObject.getString("ci");
                        String di = dataObject.getString("di");
                        String accessType = dataObject.getString("accessType");
                        String memberType = dataObject.getString("memberType");
                        String birthday = dataObject.getString("birthday");
                        String accountName = dataObject.getString("name");
                        String phonenumber = dataObject.getString("phonenumber");
                        String certified = dataObject.getString("certified");

                        // Every "+" in the number is removed, not only a leading one, before it is
                        // shown in the field.
                        if (phonenumber.contains("+")) {
                            phonenumber = phonenumber.replace("+", "");
                        }

                        activity.zipCode = zipcode;
                        if (accountName.length() > 0) {
                            activity.nameEdit.setText(accountName);
                            activity.nameAvailable = true;
                        }

                        // A non-empty phone number is treated as already certified. An empty one
                        // leaves certified as it was and sets the Korean certify prompt on
                        // phoneCertiView.
                        if (phonenumber.length() > 0) {
                            activity.phoneEdit.setText(phonenumber);
                            activity.certified = true;
                        } else {
                            activity.phoneCertiView.setText("인증하기");
                        }

                        if (address1.length() > 0) {
                            activity.addressSearchEdit.setText(address1);
                        }

                        if (address2.length() > 0) {
                            activity.addressEdit.setText(address2);
                        }

                        if (email.length() > 0) {
                            activity.emailEdit.setText(email);
                        }

                        if (gender.equals("1")) {
                            activity.gender = 1;
                            activity.maleButton.setTextColor(Color.parseColor("#1e1e1e"));
                            activity.maleButton.setBackgroundResource(R.drawable.dev_storke_black);
                            activity.femaleButton.setTextColor(Color.parseColor("#aaaaaa"));
                            activity.femaleButton.setBackgroundResource(R.drawable.dev_storke_gray);
                        } else {
                            activity.gender = 2;
                            activity.femaleButton.setTextColor(Color.parseColor("#1e1e1e"));
                            activity.femaleButton.setBackgroundResource(R.drawable.dev_storke_black);
                            activity.maleButton.setTextColor(Color.parseColor("#aaaaaa"));
                            activity.maleButton.setBackgroundResource(R.drawable.dev_storke_gray);
                        }

                        if (birthday.length() > 0) {
                            // birthday must split on "-" into at least three parts, year, month
                            // and day. Fewer parts throw ArrayIndexOutOfBoundsException into the
                            // outer catch, which skips the SMS check box, the session writes and
                            // updateSaveButton.
                            String[] birthdayArray = birthday.split("-");
                            activity.yearEdit.setText(birthdayArray[0]);
                            activity.monthEdit.setText(birthdayArray[1]);
                            activity.dayEdit.setText(birthdayArray[2]);
                        }

                        // The check box keeps its state three ways at once: a tag of 1 or 0, a
                        // matching drawable and the checked flag. All three are set together in
                        // both branches.
                        if (smsflag.equals("1")) {
                            activity.smsCheck.setTag(1);
                            activity.smsCheck.setButtonDrawable(R.drawable.btn_check_thum);
                            activity.smsCheck.setChecked(true);
                        } else {
                            activity.smsCheck.setTag(0);
                            activity.smsCheck.setButtonDrawable(R.drawable.icon_no_check);
                            activity.smsCheck.setChecked(false);
                        }


                        // The session copies are written only after every view update above has
                        // succeeded, so an earlier parse failure leaves the stored profile as it
                        // was.
                        UserSession.getInstance(activity).setUserBirthday(birthday);
                        UserSession.getInstance(activity).setEmail(email);
                        UserSession.getInstance(activity).setZipCode(zipcode);
                        UserSession.getInstance(activity).setAddress1(address1);
                        UserSession.getInstance(activity).setAddress2(address2);
                        UserSession.getInstance(activity).setGender(gender);

                        activity.updateSaveButton();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;

            // On success the values are read back from the form, not from the reply, so the store
            // holds exactly what the user entered. birthday is rebuilt from the three fields as
            // year-month-day; fields "Y", "M" and "D" give "Y-M-D".
            case 6009:
                resStr = msg.getData().getString("data");
                try {
                    JSONObject jsonObject = new JSONObject(resStr);
                    String resultCode = jsonObject.getString("resultCode");
                    String resultMessage = jsonObject.getString("resultMessage");

                    if (resultCode.equals("E000")) {
                        Toast.makeText(activity, activity.getString(R.string.setting_contract_save_msg), Toast.LENGTH_SHORT).show();

                        String accountName = activity.nameEdit.getText().toString();
                        String phoneNumber = activity.phoneEdit.getText().toString();
                        String email = activity.emailEdit.getText().toString();
                        String address = activity.addressSearchEdit.getText().toString();
                        String addressDetail = activity.addressEdit.getText().toString();
                        String birthday = activity.yearEdit.getText().toString() + "-" + activity.monthEdit.getText().toString() + "-" + activity.dayEdit.getText().toString();

                        activity.accountStore.setUserAccountNm(accountName);
                        activity.accountStore.setUserAccountNm(accountName);
                        activity.accountStore.setUserPhone(phoneNumber);
                        activity.accountStore.setUserPhone(phoneNumber);
                        activity.accountStore.setEmail(email);
                        activity.accountStore.setAddress1(address);
                        activity.accountStore.setAddress2(addressDetail);
                        activity.accountStore.setZipCode(activity.zipCode);
                        activity.accountStore.setUserBirthday(birthday);

                        // The store is given "M" or "F" here, while the session was given the
                        // server's own code in the 6008 and 6012 branches.
                        if (activity.gender == 1) {
                            activity.accountStore.setGender("M");
                        } else {
                            activity.accountStore.setGender("F");
                        }

                        // finish runs only on success; any failure keeps the form open for another
                        // try.
                        activity.finish();
                    } else {
                        // A failure with resultData "email" means the email was refused: a message
                        // shows and saving is disabled. resultData holding any other value shows
                        // nothing at all. A reply with no resultData shows the server's message.
                        if (jsonObject.has("resultData")) {
                            if (jsonObject.getString("resultData").equals("email")) {
                                Toast.makeText(activity, activity.getString(R.string.not_available_email), Toast.LENGTH_SHORT).show();
                                activity.setSaveEnabled(false);
                            }
                        } else {
                            Toast.makeText(activity, resultMessage, Toast.LENGTH_SHORT).show();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
        }
        return true;
    }

    /**
     * Serves SettingNicknameActivity. 103 is the availability check and 6007 is the save. Only an
     * E000 check clears isNicknameDuplicate; every other outcome, unknown codes included, sets it
     * to true and turns the next button grey.
     */
    private boolean handleNicknameMessage(Message msg) {
        int msgType = msg.what;
        SettingNicknameActivity activity = (SettingNicknameActivity) target;
        String resStr;
        switch (msgType) {
            case 6007:
                resStr = msg.getData().getString("data");
                try {
                    JSONObject jsonObject = new JSONObject(resStr);

                    String resultCode = jsonObject.getString("resultCode");
                    String resultMessage = jsonObject.getString("resultMessage");

                    if (resultCode.equals("E000")) {
                        Toast.makeText(activity, activity.getString(R.string.nickname_success), Toast.LENGTH_SHORT).show();

                        // The stored nickname is taken from the input box, not from the reply.
                        String userNickname = activity.nicknameInput.getText().toString();
                        activity.accountInfo.setUserNickname(userNickname);

                        // LogoActivity starts in a cleared task, so no earlier screen holding the
                        // old nickname stays on the back stack.
                        Intent logoActivity = new Intent(activity, LogoActivity.class);
                        logoActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        activity.startActivity(logoActivity);
                        activity.finish();
                    } else {
                        Toast.makeText(activity, resultMessage, Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;

            case 103:
                resStr = msg.getData().getString("data");
                try {
                    JSONObject jsonObject = new JSONObject(resStr);

                    String resultCode = jsonObject.getString("resultCode");
                    String resultMessage = jsonObject.getString("resultMessage");

                    // E000 shows the nickname_e000 text and turns the button yellow (#ffe400).
                    // E003, E201, E002 and the pair E106/E107 each show their own string resource.
                    // An unknown code blanks the text instead. Every non-E000 outcome turns the
                    // button grey (#d8d8d8).
                    if (resultCode.equals("E000")) {
                        activity.isNicknameDuplicate = false;

                        activity.checkResultView.setText(activity.getString(R.string.nickname_e000));
                        activity.checkResultView.setVisibility(View.VISIBLE);
                        activity.nextButton.setBackgroundColor(Color.parseColor("#ffe400"));
                    } else if (resultCode.equals("E003")) {
                        String message = activity.getString(R.string.nickname_e003);
                        activity.checkResultView.setText(message);
                        activity.checkResultView.setVisibility(View.VISIBLE);

                        activity.isNicknameDuplicate = true;

                        activity.nextButton.setBackgroundColor(Color.parseColor("#d8d8d8"));
                    } else if (resultCode.equals("E201")) {
                        String message = activity.getString(R.string.nickname_e201);
                        activity.checkResultView.setText(message);
                        activity.checkResultView.setVisibility(View.VISIBLE);

                        activity.isNicknameDuplicate = true;
                        activity.nextButton.setBackgroundColor(Color.parseColor("#d8d8d8"));
                    } else if (resultCode.equals("E002")) {
                        String message = activity.getString(R.string.nickname_e002);
                        activity.checkResultView.setText(message);
                        activity.checkResultView.setVisibility(View.VISIBLE);

                        activity.isNicknameDuplicate = true;
                        
                        activity.nextButton.setBackgroundColor(Color.parseColor("#d8d8d8"));
                    } else if (resultCode.equals("E106") || resultCode.equals("E107")) {
                        String message = activity.getString(R.string.nickname_e106);
                        activity.checkResultView.setText(message);
                        activity.checkResultView.setVisibility(View.VISIBLE);

                        activity.isNicknameDuplicate = true;
                        
                        activity.nextButton.setBackgroundColor(Color.parseColor("#d8d8d8"));
                    } else {
                        activity.checkResultView.setText("");
                        activity.isNicknameDuplicate = true;
                        
                        activity.nextButton.setBackgroundColor(Color.parseColor("#d8d8d8"));
                    }

                    // If the box was emptied while the check was in flight, the result text is
                    // blanked, so no verdict shows for an empty name. The flag and button colour
                    // set above still stand. The catch repeats this, so a malformed reply behaves
                    // the same way.
                    if (activity.nicknameInput.getText().toString().length() == 0) {
                        activity.checkResultView.setText("");
                    }
                } catch (Exception e) {
                    e.printStackTrace();

                    if (activity.nicknameInput.getText().toString().length() == 0) {
                        activity.checkResultView.setText("");
                    }
                }

                break;

        }
        return true;
    }

    /**
     * Serves SettingNotifyActivity. 6006 loads the notice list and 6005 reports a save.
     */
    private boolean handleNotifyMessage(Message msg) {
        int msgType = msg.what;
        SettingNotifyActivity activity = (SettingNotifyActivity) target;
        String resStr;
        switch (msgType) {
            case 6006:
                resStr = msg.getData().getString("data");
                try {
                    JSONObject jsonObject = new JSONObject(resStr);
                    String resultCode = jsonObject.getString("resultCode");
                    String resultMessage = jsonObject.getString("resultMessage");

                    if (resultCode.equals("E000")) {
                        JSONObject resultObject = jsonObject.getJSONObject("resultData");
                        String totalCount = resultObject.getString("totalCnt");

                        // The adapter is cleared before refilling, so an E000 reply without a data
                        // key shows an empty list rather than the previous one.
                        activity.noticeAdapter.clear();

                        if (resultObject.has("data")) {
                            JSONArray dataArray = resultObject.getJSONArray("data");
                            for (int i = 0; i < dataArray.length(); i++) {
                                JSONObject dataObject = dataArray.getJSONObject(i);
                                String no = dataObject.getString("no");
                                String subject = dataObject.getString("subject");
                                String hitCnt = dataObject.getString("hitCnt");
                                String createDate = dataObject.getString("createDate");

                                // Each notice maps no, subject and createDate onto text1, text2
                                // and text3, in that order.
                                ShareItemData shareItemData = new ShareItemData();
                                shareItemData.text1 = no;
                                shareItemData.text2 = subject;
                                shareItemData.text3 = createDate;

                                activity.noticeAdapter.addNoticeItem(shareItemData);
                            }
                        }

                        activity.noticeAdapter.notifyDataSetChanged();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;

            case 6005:
                resStr = msg.getData().getString("data");
                try {
                    JSONObject jsonObject = new JSONObject(resStr);
                    String resultCode = jsonObject.getString("resultCode");
                    String resultMessage = jsonObject.getString("resultMessage");

                    // Both outcomes show the server's resultMessage; only success closes the
                    // screen.
                    if (resultCode.equals("E000")) {
                        Toast.makeText(activity, resultMessage, Toast.LENGTH_SHORT).show();
                        activity.finish();
                    } else {
                        Toast.makeText(activity, resultMessage, Toast.LENGTH_SHORT).show();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;

        }
        return true;
    }

    /**
     * Serves SettingPhoneAuthActivity and handles only 6008. The cast sits inside the success
     * branch, so other replies never touch target.
     */
    private boolean handlePhoneAuthMessage(Message msg) {
        int msgType = msg.what;
        String resStr;
        switch (msgType) {
            case 6008:
                resStr = msg.getData().getString("data");
                try {
                    JSONObject jsonObject = new JSONObject(resStr);
                    String resultCode = jsonObject.getString("resultCode");
                    String resultMessage = jsonObject.getString("resultMessage");

                    if (resultCode.equals("E000")) {
                        JSONObject dataObject = jsonObject.getJSONObject("resultData");
                        String ci = dataObject.getString("ci");

                        SettingPhoneAuthActivity activity = (SettingPhoneAuthActivity) target;

                        // ci "1" shows the phone_certi_ok text and disables the button. Any other
                        // value shows phone_certi_ and enables it again.
                        if (ci.equals("1")) {
                            activity.requestAuthButton.setText(activity.getString(R.string.phone_certi_ok));
                            activity.requestAuthButton.setEnabled(false);
                        } else {
                            activity.requestAuthButton.setText(activity.getString(R.string.phone_certi_));
                            activity.requestAuthButton.setEnabled(true);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;

        }
        return true;
    }

    /**
     * Serves SettingTTActivity. 6002 loads the settings into the switches, and 6003 counts down
     * the save replies.
     */
    private boolean handleSwingSettingMessage(Message msg) {
        int msgType = msg.what;
        SettingTTActivity activity = (SettingTTActivity) target;
        String resStr;
        switch (msgType) {
            case 6002:
                resStr = msg.getData().getString("data");
                try {
                    JSONObject jsonObject = new JSONObject(resStr);
                    String resultCode = jsonObject.getString("resultCode");
                    String resultMessage = jsonObject.getString("resultMessage");

                    if (resultCode.equals("E000")) {
                        JSONObject resultObject = jsonObject.getJSONObject("resultData");

                        JSONObject dataObject = resultObject.getJSONObject("data");
                        String windDirection = dataObject.getString("windDirection");
                        String windDoc = dataObject.getString("windDoc");
                        String teeHeight = dataObject.getString("teeHeight");
                        String greenDoc = dataObject.getString("greenDoc");
                        String distView = dataObject.getString("distView");
                        String shotMoviePopUp = dataObject.getString("shotMoviePopUp");
                        String cameraView = dataObject.getString("cameraView");
                        String leftBox = dataObject.getString("leftBox");

                        // The text "null" in any letter case falls back to 50, so the view reads
                        // "50mm". A JSON null value also reaches this check as that text, because
                        // org.json's getString turns it into "null".
                        if (teeHeight.toLowerCase().equals("null")) {
                            teeHeight = "50";
                        }

                        // The saved* fields record the state as loaded, and each switch's tag
                        // carries the same string for its current state.
                        activity.savedTeeHeight = teeHeight;
                        activity.teeHeightView.setText(teeHeight + "mm");

                        // Only "off" turns the popup off; any other value, empty included, counts
                        // as on. Likewise the camera checks only "bird", the distance only "m" and
                        // the box only "0", and every other value takes the second option.
                        if (shotMoviePopUp.equals("off")) {
                            activity.popupOnView.setBackgroundResource(0);
                            activity.popupOffView.setBackgroundResource(R.drawable.switch_on);
                            activity.popupDescView.setText(activity.getString(R.string.setting_swing_off));
                            activity.popupSwitch.setTag("off");
                            activity.savedPopupTag = "off";
                        } else {
                            activity.popupOnView.setBackgroundResource(R.drawable.switch_on);
                            activity.popupOffView.setBackgroundResource(0);
                            activity.popupDescView.setText(activity.getString(R.string.setting_swing_on));
                            activity.popupSwitch.setTag("on");
                            activity.savedPopupTag = "on";
                        }

                        if (cameraView.equals("bird")) {
                            activity.cameraBirdView.setBackgroundResource(R.drawable.switch_on);
                            activity.cameraFixView.setBackgroundResource(0);
                            activity.cameraDescView.setText(activity.getString(R.string.ball_camera));
                            activity.cameraSwitch.setTag("bird");
                            activity.savedCameraTag = "bird";
                        } else {
                            activity.cameraFixView.setBackgroundResource(R.drawable.switch_on);
                            activity.cameraBirdView.setBackgroundResource(0);
                            activity.cameraDescView.setText(activity.getString(R.string.t_box_camera));
                            activity.cameraSwitch.setTag("fix");
                            activity.savedCameraTag = "fix";
                        }

                        // The unit choice is also written to the session, so the session follows
                        // the server's setting as well as the switch.
                        if (distView.equals("m")) {
                            UserSession.getInstance(activity).setUserUnitMeter(true);

                            activity.meterView.setBackgroundResource(R.drawable.switch_on);
                            activity.yardView.setBackgroundResource(0);
                            activity.unitDescView.setText(activity.getString(R.string.unit_meter));
                            activity.measureSwitch.setTag("m");
                            activity.savedDistTag = "m";
                        } else {
                            UserSession.getInstance(activity).setUserUnitMeter(false);

                            activity.meterView.setBackgroundResource(0);
                            activity.yardView.setBackgroundResource(R.drawable.switch_on);
                            activity.unitDescView.setText(activity.getString(R.string.unit_yard));
                            activity.measureSwitch.setTag("yd");
                            activity.savedDistTag = "yd";
                        }

                        if (leftBox.equals("0")) {
                            activity.rBoxView.setBackgroundResource(R.drawable.switch_on);
                            activity.lBoxView.setBackgroundResource(0);
                            activity.playerBoxSwitch.setTag("rbox");
                            activity.savedBoxTag = "rbox";
                        } else {
                            activity.rBoxView.setBackgroundResource(0);
                            activity.lBoxView.setBackgroundResource(R.drawable.switch_on);
                            activity.playerBoxSwitch.setTag("lbox");
                            activity.savedBoxTag = "lbox";
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;

            case 6003:
                resStr = msg.getData().getString("data");
                try {
                    JSONObject jsonObject = new JSONObject(resStr);
                    String resultCode = jsonObject.getString("resultCode");
                    String resultMessage = jsonObject.getString("resultMessage");

                    if (resultCode.equals("E000")) {
                        // Each successful reply lowers saveCount by one, and the confirmation
                        // dialog opens once it reaches zero or below. Example: a count of 3 shows
                        // the dialog on the third success. A failed reply does not lower the
                        // count, so that batch never reaches the dialog.
                        activity.saveCount -= 1;

                        if (activity.saveCount <= 0) {
                            activity.alertDialog.actionId = 1005;
                            activity.alertDialog.setBodyText(activity.getString(R.string.setting_save));
                            activity.alertDialog.layoutMode = 1;
                            activity.alertDialog.show();
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;

        }
        return true;
    }

    /**
     * Serves ShopDetailActivity with eight reply codes. 5002 and 5001 fill the shop page, and the
     * 9000-range codes fill booking, pro and product data. Some branches start further requests
     * through the activity: 5001 asks for pro info and sales state, 9017 for pro info, and 9015
     * for the product list.
     */
    private boolean handleShopDetailMessage(Message msg) {
        int msgType = msg.what;
        String resStr;
        ShopDetailActivity activity = (ShopDetailActivity) target;
        switch (msgType) {
            case 5002:
                resStr = msg.getData().getString("data");
                try {
                    JSONObject jsonObject = new JSONObject(resStr);
                    String resultCode = jsonObject.getString("resultCode");
                    String resultMessage = jsonObject.getString("resultMessage");

                    if (resultCode.equals("E000")) {
                        JSONObject resultObject = jsonObject.getJSONObject("resultData");

                        JSONObject dataObject = resultObject.getJSONObject("info");
                        String shopImg = dataObject.getString("shopImg");
                        String shopNm = dataObject.getString("shopNm");
                        String tel = dataObject.getString("tel");
                        String address = dataObject.getString("address");
                        String longitude = dataObject.getString("longitude");
                        String latitude = dataObject.getString("latitude");
                        String introduce = dataObject.getString("introduce");
                        String gameCount = dataObject.getJSONObject("sensorCnt").getString("camera");
                        String screenCount = dataObject.getJSONObject("sensorCnt").getString("ray");
                        String sensorCount = dataObject.getJSONObject("sensorCnt").getString("trc");
                        String lefthandBoxFlag = dataObject.getString("lefthandBoxFlag");
                        String weekdayNextdayFlag = dataObject.getString("weekdayNextdayFlag");
                        String weekendNextdayFlag = dataObject.getString("weekendNextdayFlag");
                        String weekdayOpenTime = dataObject.getString("weekdayOpenTime");
                        String weekdayCloseTime = dataObject.getString("weekdayCloseTime");
                        String weekendOpenTime = dataObject.getString("weekendOpenTime");
                        String weekendCloseTime = dataObject.getString("weekendCloseTime");
                        String parking = dataObject.getString("parking");
                        String swingPlateFlag = dataObject.getString("swingPlateFlag");

                        activity.shopNameView.setText(shopNm);

                        // Double.valueOf throws on a coordinate that is not a number, which aborts
                        // the rest of this branch through the outer catch.
                        Location shopLocation = new Location("");
                        shopLocation.setLatitude(Double.valueOf(latitude));
                        shopLocation.setLongitude(Double.valueOf(longitude));
                        // distanceTo returns metres. The inner try lets a missing user location
                        // skip only the distance text. Under 1000 it prints whole metres, so 850.4
                        // gives "850m"; otherwise it prints kilometres with one decimal, so 2460
                        // gives "2.5km". The decimal mark follows the default locale.
                        try {
                            float distance = activity.location.distanceTo(shopLocation);

                            String distanceText;

                            if (distance < 1000) {
                                distanceText = String.format(Locale.getDefault(), "%.0fm", distance);
                            } else {
                                distanceText = String.format(Locale.getDefault(), "%.1fkm", distance / 1000);
                            }
                            activity.distanceView.setText(distanceText);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // The open-time text puts the weekday line first and the weekend line
                        // second, each made from a string resource and two times. Empty times
                        // still produce the labels and the "~" separator.
                        String openTimeText = String.format(Locale.getDefault(), activity.getString(R.string.day) + " %s ~ %s" + "\n" +
                                activity.getString(R.string.week) + " %s ~ %s", weekdayOpenTime, weekdayCloseTime, weekendOpenTime, weekendCloseTime);
                        if (openTimeText.equals("")) {
                            activity.openTimeView.setText(activity.getString(R.string.not_flag));
                        } else {
                            activity.openTimeView.setText(openTimeText);
                        }

                        // An empty phone or parking value shows the not_flag string instead of a
                        // blank field.
                        if (tel.equals("")) {
                            activity.phoneView.setText(activity.getString(R.string.not_flag));
                        } else {
                            activity.phoneView.setText(tel);
                        }

                        activity.addressView.setText(address);

                        if (parking.equals("")) {
                            activity.parkingView.setText(activity.getString(R.string.not_flag));
                        } else {
                            activity.parkingView.setText(parking);
                        }

                        try {
                            activity.ttCountView.setText(sensorCount + activity.getString(R.string.squad));
                        } catch (Exception e) {

                        }

                        // gameCount, read from the camera count, goes through Integer.valueOf into
                        // the game_count format. A value that is not a number throws and skips the
                        // info and introduce fields below.
                        String tupText = String.format(Locale.getDefault(), activity.getString(R.string.game_count), Integer.valueOf(gameCount));
                        activity.tupCountView.setText(tupText);


                        // The info line joins two flag texts with ", ": left-hand box first, then
                        // swing plate. "0" means off and anything else means on.
                        StringBuilder info = new StringBuilder();
                        if (lefthandBoxFlag.equals("0")) {
                            info.append(activity.getString(R.string.left_off));
                        } else {
                            info.append(activity.getString(R.string.left_on));
                        }

                        if (swingPlateFlag.equals("0")) {
                            info.append(", " + activity.getString(R.string.swing_plate_off));
                        } else {
                            info.append(", " + activity.getString(R.string.swing_plate_on));
                        }

                        activity.infoView.setText(info.toString());

                        if (introduce.length() == 0) {
                            introduce = activity.getString(R.string.not_flag);
                        }

                        activity.introduceView.setText(introduce);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;

            // Fills the full shop page, reading more flags and counts than 5002. Every key read
            // here must be present, because a missing one makes getString throw and abort the
            // branch through the outer catch.
            case 5001:
                resStr = msg.getData().getString("data");
                try {
                    JSONObject jsonObject = new JSONObject(resStr);
                    String resultCode = jsonObject.getString("resultCode");
                    String resultMessage = jsonObject.getString("resultMessage");

                    if (resultCode.equals("E000")) {
                        JSONObject resultObject = jsonObject.getJSONObject("resultData");

                        JSONObject dataObject = resultObject.getJSONObject("data");

                        String idx = dataObject.getString("idx");
                        String shopImg = dataObject.getString("shopImg");
                        String shopNm = dataObject.getString("shopNm");
                        String tel = dataObject.getString("tel");
                        String address = dataObject.getString("address");
                        String longitude = dataObject.getString("longitude");
                        String latitude = dataObject.getString("latitude");
                        String introduce = dataObject.getString("introduce");
                        String gameCount = dataObject.getJSONObject("sensorCnt").getString("camera");
                        String screenCount = dataObject.getJSONObject("sensorCnt").getString("ray");
                        String sensorCount = dataObject.getJSONObject("sensorCnt").getString("trc");
                        String tupVisionFlag = dataObject.getString("tupVisionFlag");
                        String tupVision2Flag = dataObject.getString("tupVision2Flag");
                        String tupRangeFlag = dataObject.getString("tupRangeFlag");
                        String faCount = dataObject.getString("tupFaCnt");
                        String gswingFlag = dataObject.getString("gswginFlag");
                        String tupFaFlag = dataObject.getString("tupFaFlag");
                        String sensorMulti = dataObject.getJSONObject("gswginCnt").getString("multi");
                        String sensorPro = dataObject.getJSONObject("gswginCnt").getString("pro");
                        String lefthandBoxFlag = dataObject.getString("lefthandBoxFlag");
                        String weekdayNextdayFlag = dataObject.getString("weekdayNextdayFlag");
                        String weekendNextdayFlag = dataObject.getString("weekendNextdayFlag");
                        String weekdayOpenTime = dataObject.getString("weekdayOpenTime");
                        String weekdayCloseTime = dataObject.getString("weekdayCloseTime");
                        String weekendOpenTime = dataObject.getString("weekendOpenTime");
                        String weekendCloseTime = dataObject.getString("weekendCloseTime");
                        String parking = dataObject.getString("parking");
                        String swingPlateFlag = dataObject.getString("swingPlateFlag");
                        String aiStickFlag = dataObject.getString("aiStickFlag");
                        String parkingFlag = dataObject.getString("parkingflag");

                        // The pro list is reset to a fresh empty list before anything else, so
                        // entries from an earlier load are not kept.
                        ShopDetailActivity.setProList(activity, new ArrayList<>());

                        // The work on shopImg and the data object runs on a new thread. It
                        // proceeds alongside the view updates below, and neither waits for the
                        // other.
                        new Thread(new MultiTaskRunnable(this, shopImg, dataObject, 6)).start();

                        // tupFaFlag "1" shows the booking layout, selects tab 2 (dark underline
                        // and text, only the tab 2 layout visible), fills the biz id and name, and
                        // later requests pro info and sales state. Any other value hides tab 1 and
                        // turns the book button into a grey phone-booking notice.
                        if (tupFaFlag.equals("1")) {
                            // 왼쪽 위 첫번째 탭 버튼 보여주기
                            activity.faInfoLayout.setVisibility(View.VISIBLE);
                            ShopDetailActivity.getBookButton(activity).setOnClickListener(activity);

                            activity.tab1Button.setVisibility(View.VISIBLE);
                            ShopDetailActivity.getTab3Button(activity).setVisibility(View.VISIBLE);

                            activity.tab1Layout.setVisibility(View.VISIBLE);

                            ShopDetailActivity.getTab1Underline(activity).setBackgroundColor(Color.parseColor("#e5e5ea"));
                            ShopDetailActivity.getTab2Underline(activity).setBackgroundColor(Color.parseColor("#1e1e1e"));
                            ShopDetailActivity.getTab3Underline(activity).setBackgroundColor(Color.parseColor("#e5e5ea"));

                            ShopDetailActivity.getTab1Text(activity).setTextColor(Color.parseColor("#777777"));
                            ShopDetailActivity.getTab2Text(activity).setTextColor(Color.parseColor("#1e1e1e"));
                            ShopDetailActivity.getTab3Text(activity).setTextColor(Color.parseColor("#777777"));

                            activity.tab1Layout.setVisibility(View.GONE);
                            ShopDetailActivity.getTab2Layout(activity).setVisibility(View.VISIBLE);
                            ShopDetailActivity.getTab3Layout(activity).setVisibility(View.GONE);


                            // bizId and bizNm are needed only when tupFaFlag is "1". If either is
                            // absent, getString throws and the rest of the page stays unfilled.
                            String bizId = dataObject.getString("bizId");
                            String bizNm = dataObject.getString("bizNm");
                            
                            ShopDetailActivity.getBizIdView(activity).setText(bizId);
                            ShopDetailActivity.getBizNmView(activity).setText(bizNm);

                            activity.bizIdLayout.setVisibility(View.VISIBLE);
                            activity.bizNmLayout.setVisibility(View.VISIBLE);

                        } else {
                            // 왼쪽 위 첫번째 탭 버튼 안보이기
                            // 예약하기 버튼 보여주기
                            activity.faInfoLayout.setVisibility(View.GONE);
                            ShopDetailActivity.getBookButton(activity).setVisibility(View.VISIBLE);
                            ShopDetailActivity.getBookButton(activity).setText("전화 예약을 이용해주세요.");
                            ShopDetailActivity.getBookButton(activity).setTextColor(Color.parseColor("#aaaaaa"));
                            activity.tab1Button.setVisibility(View.GONE);
                            activity.tab1Layout.setVisibility(View.GONE);
                        }

                        activity.shopNameView.setText(shopNm);

                        Location shopLocation = new Location("");
                        shopLocation.setLatitude(Double.valueOf(latitude));
                        shopLocation.setLongitude(Double.valueOf(longitude));
                        try {
                            float distance = activity.location.distanceTo(shopLocation);

                            String distanceText;

                            if (distance < 1000) {
                                distanceText = String.format(Locale.getDefault(), "%.0fm", distance);
                            } else {
                                distanceText = String.format(Locale.getDefault(), "%.1fkm", distance / 1000);
                            }
                            activity.distanceView.setText(distanceText);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // The four opening times are stored on the shop object as well as shown,
                        // so later code can read them without this reply.
                        ShopDetailActivity.getShop(activity).setOpenStart1(weekdayOpenTime);
                        ShopDetailActivity.getShop(activity).setOpenEnd1(weekdayCloseTime);
                        ShopDetailActivity.getShop(activity).setOpenStart2(weekendOpenTime);
                        ShopDetailActivity.getShop(activity).setOpenEnd2(weekendCloseTime);

                        String openTimeText = String.format(Locale.getDefault(), activity.getString(R.string.day) + " %s ~ %s" + "\n" + activity.getString(R.string.week) + " %s ~ %s", weekdayOpenTime, weekdayCloseTime, weekendOpenTime, weekendCloseTime);
                        if (openTimeText.equals("")) {
                            activity.openTimeView.setText(activity.getString(R.string.not_flag));
                        } else {
                            activity.openTimeView.setText(openTimeText);
                        }

                        if (tel.equals("")) {
                            activity.phoneView.setText(activity.getString(R.string.not_flag));
                        } else {
                            activity.phoneView.setText(tel);
                        }


                        activity.addressView.setText(address);

                        // Unlike 5002, empty parking text hides the whole parking row instead of
                        // showing not_flag.
                        if (parking.equals("")) {
                            activity.parkingLayout.setVisibility(View.GONE);
                        } else {
                            activity.parkingLayout.setVisibility(View.VISIBLE);
                            activity.parkingView.setText(parking);
                        }

                        // parkingFlag "0", "1" and "2" each set a fixed Korean label. Any other
                        // value leaves the view's earlier text in place.
                        if (parkingFlag.equals("0")) {
                            activity.parkingEnableView.setText("불가능");
                        } else if (parkingFlag.equals("1")) {
                            activity.parkingEnableView.setText("가능");
                        } else if (parkingFlag.equals("2")) {
                            activity.parkingEnableView.setText("매장에 문의해주세요.");
                        }


                        // A count of "0" is shown in grey (#bdbdbd). If setting the text throws,
                        // the tt view is only greyed, while the fa fallback also writes "0" with
                        // the unit.
                        try {
                            activity.ttCountView.setText(sensorCount + activity.getString(R.string.squad));

                            if (sensorCount.equals("0")) {
                                activity.ttCountView.setTextColor(Color.parseColor("#bdbdbd"));
                            }
                        } catch (Exception e) {
                            activity.ttCountView.setTextColor(Color.parseColor("#bdbdbd"));
                        }

                        try {
                            activity.faCountView.setText(faCount + activity.getString(R.string.squad));

                            if (faCount.equals("0")) {
                                activity.faCountView.setTextColor(Color.parseColor("#bdbdbd"));
                            }
                        } catch (Exception e) {
                            activity.faCountView.setText("0" + activity.getString(R.string.squad));
                            activity.faCountView.setTextColor(Color.parseColor("#bdbdbd"));
                        }

                        String tupText = String.format(Locale.getDefault(), activity.getString(R.string.game_count), Integer.valueOf(gameCount));
                        activity.tupCountView.setText(tupText);

                        // The text goes grey only when the formatted string equals that literal
                        // exactly, so the check depends on game_count producing that form for
                        // zero.
                        if (tupText.equals("0대")) {
                            activity.tupCountView.setTextColor(Color.parseColor("#bdbdbd"));
                        }

                        // The multi and pro counts follow the same grey-on-"0" rule, but outside
                        // any inner try, so a failure here ends the branch.
                        activity.gswingMultiView.setText(sensorMulti + activity.getString(R.string.squad));

                        if (sensorMulti.equals("0")) {
                            activity.gswingMultiView.setTextColor(Color.parseColor("#bdbdbd"));
                        }

                        activity.gswingProView.setText(sensorPro + activity.getString(R.string.squad));

                        if (sensorPro.equals("0")) {
                            activity.gswingProView.setTextColor(Color.parseColor("#bdbdbd"));
                        }

                        StringBuilder info = new StringBuilder();
                        if (lefthandBoxFlag.equals("0")) {
                            info.append(activity.getString(R.string.left_off));
                        } else {
                            info.append(activity.getString(R.string.left_on));
                        }

                        if (swingPlateFlag.equals("0")) {
                            info.append(", " + activity.getString(R.string.swing_plate_off));
                        } else {
                            info.append(", " + activity.getString(R.string.swing_plate_on));
                        }

                        // This variant adds a third part to the info line, the AI stick flag,
                        // after the left box and swing plate texts.
                        if (aiStickFlag.equals("0")) {
                            info.append(", " + activity.getString(R.string.ai_stick_off));
                        } else {
                            info.append(", " + activity.getString(R.string.ai_stick_on));
                        }

                        activity.infoView.setText(info.toString());

                        if (introduce.length() == 0) {
                            introduce = activity.getString(R.string.not_flag);
                        }

                        activity.introduceView.setText(introduce);

                        // Sent after all views are filled, and only for tupFaFlag "1". The shop
                        // code comes from the activity's shop object, not from this reply.
                        if (tupFaFlag.equals("1")) {
                            activity.requestProInfo(ShopDetailActivity.getShop(activity).shopCode);
                            activity.requestSalesState(ShopDetailActivity.getShop(activity).shopCode);
                        }

                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;

            // Disables booking while the current time lies inside the period from startDt to
            // endDt. Outside the period nothing changes, so a book button that was already
            // disabled stays disabled.
            case 9021:
                resStr = msg.getData().getString("data");
                try {
                    JSONObject jsonObject = new JSONObject(resStr);
                    String resultCode = jsonObject.getString("resultCode");

                    if (resultCode.equals("E000")) {
                        JSONObject dataObject = jsonObject.getJSONObject("resultData");
                        String startDt = dataObject.getString("startDt");
                        String endDt = dataObject.getString("endDt");

                        // The helper is given "00:00:00" for the start and "23:59:59" for the end,
                        // and the comparison below includes both ends.
                        long start = AppUtils.parseDateTimeMillis(startDt, "00:00:00");
                        long end = AppUtils.parseDateTimeMillis(endDt, "23:59:59");

                        // 현재 시간이랑 시작/종료일자 비교
                        long now = System.currentTimeMillis();
                        if (start <= now && now <= end) {
                            // 해당 기간 안에 있으면 예약하기 버튼 비활성화
                            ShopDetailActivity.getBookButton(activity).setEnabled(false);
                            ShopDetailActivity.getBookButton(activity).setTextColor(Color.parseColor("#aaaaaa"));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;

            case 9025:
                resStr = msg.getData().getString("data");
                try {
                    JSONObject jsonObject = new JSONObject(resStr);
                    String resultCode = jsonObject.getString("resultCode");

                    if (resultCode.equals("E000")) {
                        JSONArray dataArray = jsonObject.getJSONObject("resultData").getJSONArray("data");

                        // Gson gets instance creators for EmployeeProfile and String. Each data
                        // element becomes one profile and is added to the pro adapter in reply
                        // order.
                        Gson gson = new GsonBuilder().registerTypeAdapter(EmployeeProfile.class, new VoInstanceCreator(26)).registerTypeAdapter(String.class, new VoInstanceCreator(27)).create();

                        for (int i = 0; i < dataArray.length(); i++) {
                            EmployeeProfile item = gson.fromJson((dataArray.get(i)).toString(), EmployeeProfile.class);
                            ShopDetailActivity.getProAdapter(activity).addItem(item);
                        }

                        // The adapter is filled here on the handler's thread. ActivityUiTask with
                        // the raw array is then queued through runOnUiThread.
                        activity.runOnUiThread(new ActivityUiTask(this, 22, dataArray));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                break;

            case 9018:
                resStr = msg.getData().getString("data");
                try {
                    JSONObject jsonObject = new JSONObject(resStr);
                    String resultCode = jsonObject.getString("resultCode");

                    if (resultCode.equals("E000")) {
                        String bizId = jsonObject.getJSONObject("resultData").getJSONObject("data").getString("bizId");
                        String bizNm = jsonObject.getJSONObject("resultData").getJSONObject("data").getString("bizNm");

                        // bizId and bizNm go to a runnable on the UI thread, while the two layouts
                        // are made visible straight away on this thread.
                        activity.runOnUiThread(new MultiTaskRunnable(this, bizId, bizNm, 5));

                        activity.bizIdLayout.setVisibility(View.VISIBLE);
                        activity.bizNmLayout.setVisibility(View.VISIBLE);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                break;

            case 9017:
                resStr = msg.getData().getString("data");
                try {
                    JSONObject jsonObject = new JSONObject(resStr);
                    String resultCode = jsonObject.getString("resultCode");

                    if (resultCode.equals("E000")) {
                        jsonObject.getJSONObject("resultData").getString("flag");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // requestProInfo runs after every 9017 reply, whether it succeeded, failed or
                // could not be parsed, because the call sits outside the try.
                activity.requestProInfo(ShopDetailActivity.getShop(activity).shopCode);
                break;

            case 9015:
                resStr = msg.getData().getString("data");
                try {
                    JSONObject jsonObject = new JSONObject(resStr);
                    String resultCode = jsonObject.getString("resultCode");

                    if (resultCode.equals("E000")) {
                        String saleState = jsonObject.getJSONObject("resultData").getString("salestate");

                        // salestate "opentime" selects updater mode 0 and any other value selects
                        // mode 1. Both run through runOnUiThread.
                        if (saleState.equals("opentime")) {
                            activity.runOnUiThread(new ShopStateUpdater(this, 0));
                        } else {
                            activity.runOnUiThread(new ShopStateUpdater(this, 1));
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // The product list is requested after any 9015 reply.
                activity.requestProductList(ShopDetailActivity.getShop(activity).shopCode);
                break;

            case 9014:
                resStr = msg.getData().getString("data");
                try {
                    JSONObject jsonObject = new JSONObject(resStr);
                    String resultCode = jsonObject.getString("resultCode");

                    if (resultCode.equals("E000")) {
                        // Five arrays are read, each in its own try. A missing or malformed array
                        // skips only that category and leaves the others parsed.
                        JSONObject dataObject = jsonObject.getJSONObject("resultData").getJSONObject("data");
                        
                        Gson gson = new GsonBuilder().registerTypeAdapter(ShopItemList.class, new ModelInstanceCreator(1)).registerTypeAdapter(ShopItem.class, new VoInstanceCreator(29)).create();
                        // A fresh ShopItemList replaces any earlier one before the categories are
                        // filled.
                        ShopDetailActivity.setProInfo(activity, new ShopItemList());

                        try {
                            JSONArray commuterArray = dataObject.getJSONArray("commuter");
                            ShopDetailActivity.getProInfo(activity).setCommuter(ShopDetailActivity.parseLessons(commuterArray, gson));
                        } catch (JSONException e) {

                        }

                        try {
                            JSONArray dayArray = dataObject.getJSONArray("day");
                            ShopDetailActivity.getProInfo(activity).setDay(ShopDetailActivity.parseLessons(dayArray, gson));
                        } catch (JSONException e) {

                        }

                        try {
                            JSONArray lessonArray = dataObject.getJSONArray("lesson");
                            ShopDetailActivity.getProInfo(activity).setLesson(ShopDetailActivity.parseLessons(lessonArray, gson));
                        } catch (JSONException e) {

                        }

                        try {
                            JSONArray timeArray = dataObject.getJSONArray("time");
                            ShopDetailActivity.getProInfo(activity).setTime(ShopDetailActivity.parseLessons(timeArray, gson));
                        } catch (JSONException e) {

                        }

                        try {
                            JSONArray packageArray = dataObject.getJSONArray("packageItem");
                            ShopDetailActivity.getProInfo(activity).setPackageItem(ShopDetailActivity.parseLessons(packageArray, gson));
                        } catch (JSONException e) {

                        }

                        // UI 변경!
                        for (ShopItem item : ShopDetailActivity.getProInfo(activity).getCommuter()) {
                            // Items are appended to each category's adapter without clearing it
                            // first, so a repeated 9014 reply adds to what is already shown.
                            ShopDetailActivity.getItemAdapter(activity).addItem(item);
                        }

                        for (ShopItem item : ShopDetailActivity.getProInfo(activity).getTime()) {
                            ShopDetailActivity.getTimeAdapter(activity).addItem(item);
                        }

                        for (ShopItem item : ShopDetailActivity.getProInfo(activity).getDay()) {
                            ShopDetailActivity.getDayAdapter(activity).addItem(item);
                        }

                        for (ShopItem item : ShopDetailActivity.getProInfo(activity).getLesson()) {
                            ShopDetailActivity.getLessonAdapter(activity).addItem(item);
                        }

                        for (ShopItem item : ShopDetailActivity.getProInfo(activity).getPackageItem()) {
                            ShopDetailActivity.getPackageAdapter(activity).addItem(item);
                        }
                        
                        // RefreshRunnable with 11 is queued on the UI thread only after all five
                        // adapters have been filled.
                        activity.runOnUiThread(new RefreshRunnable(this, 11));

                        // isEmpty starts true, and any non-empty category clears it. A category
                        // title shows only when that category has items. Example: two commuter
                        // items with every other list empty show the commuter title and list and
                        // hide the no-data layout.
                        boolean isEmpty = true;
                        if (ShopDetailActivity.getProInfo(activity).getCommuter() == null || ShopDetailActivity.getProInfo(activity).getCommuter().size() == 0) {
                            activity.commuterTitleLayout.setVisibility(View.GONE);
                        } else {
                            isEmpty = false;
                            activity.commuterTitleLayout.setVisibility(View.VISIBLE);
                            ShopDetailActivity.getCommuterList(activity).setVisibility(View.VISIBLE);
                        }

                        if (ShopDetailActivity.getProInfo(activity).getTime() == null || ShopDetailActivity.getProInfo(activity).getTime().size() == 0) {
                            activity.timeListTitle.setVisibility(View.GONE);
                        } else {
                            isEmpty = false;
                            activity.timeListTitle.setVisibility(View.VISIBLE);
                        }

                        if (ShopDetailActivity.getProInfo(activity).getDay() == null || ShopDetailActivity.getProInfo(activity).getDay().size() == 0) {
                            activity.dayListTitle.setVisibility(View.GONE);
                        } else {
                            isEmpty = false;
                            activity.dayListTitle.setVisibility(View.VISIBLE);
                        }

                        if (ShopDetailActivity.getProInfo(activity).getLesson() == null || ShopDetailActivity.getProInfo(activity).getLesson().size() == 0) {
                            activity.lessonListTitle.setVisibility(View.GONE);
                        } else {
                            isEmpty = false;
                            activity.lessonListTitle.setVisibility(View.VISIBLE);
                        }

                        if (ShopDetailActivity.getProInfo(activity).getPackageItem() == null || ShopDetailActivity.getProInfo(activity).getPackageItem().size() == 0) {
                            activity.packageListTitle.setVisibility(View.GONE);
                        } else {
                            isEmpty = false;
                            activity.packageListTitle.setVisibility(View.VISIBLE);
                        }

                        if (isEmpty) {
                            activity.itemNoDataLayout.setVisibility(View.VISIBLE);
                        } else {
                            activity.itemNoDataLayout.setVisibility(View.GONE);
                        }
                    } else {
                        // A non-E000 reply and a JSON error both show the no-data layout instead
                        // of the item lists.
                        activity.itemNoDataLayout.setVisibility(View.VISIBLE);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    activity.itemNoDataLayout.setVisibility(View.VISIBLE);
                }

                break;
        }
        return true;
    }

    /**
     * Serves ShotDataActivity and handles only 2002, which fills the title, one row per shot and
     * the average values.
     */
    private boolean handleShotDataMessage(Message msg) {

        int msgType = msg.what;
        String resStr;
        ShotDataActivity activity = (ShotDataActivity) target;
        switch (msgType) {
            case 2002:
                resStr = msg.getData().getString("data");
                try {
                    JSONObject jsonObject = new JSONObject(resStr);
                    String resultCode = jsonObject.getString("resultCode");
                    String resultMessage = jsonObject.getString("resultMessage");

                    if (resultCode.equals("E000")) {
                        JSONObject dataObject = jsonObject.getJSONObject("resultData");

                        JSONObject infoObject = dataObject.getJSONObject("data");
                        String dt = infoObject.getString("dt");
                        String clubNm = infoObject.getString("clubNm");
                        String shotCnt = infoObject.getString("shotCnt");
                        String grade = infoObject.getString("grade");
                        String trDist = infoObject.getString("trDist");
                        String targetRate1 = infoObject.getString("targetRate1");
                        String targetRate2 = infoObject.getString("targetRate2");
                        String targetRate3 = infoObject.getString("targetRate3");
                        String targetRate4 = infoObject.getString("targetRate4");
                        String ballFlights = infoObject.getString("ballFlights");
                        String ballSpeedMs = infoObject.getJSONObject("ballSpeed").getString("ms");
                        String ballSpeedMph = infoObject.getJSONObject("ballSpeed").getString("mph");
                        String verticalAngle = infoObject.getString("verticalAngle");
                        String horizontalAngle = infoObject.getString("horizontalAngle");
                        String verticalSpin = infoObject.getString("verticalSpin");
                        String horizontalSpin = infoObject.getString("horizontalSpin");
                        String topHighestM = infoObject.getJSONObject("topHighest").getString("m");
                        String topHighestF = infoObject.getJSONObject("topHighest").getString("f");
                        String deviationDistM = infoObject.getJSONObject("deviationDist").getString("m");
                        String deviationDistYd = infoObject.getJSONObject("deviationDist").getString("yd");
                        String deviationLRM = infoObject.getJSONObject("deviationLR").getString("m");
                        String deviationLRYd = infoObject.getJSONObject("deviationLR").getString("yd");
                        String topDistM = infoObject.getJSONObject("dist").getString("m");
                        String topDistYd = infoObject.getJSONObject("dist").getString("yd");
                        String carryDistM = infoObject.getJSONObject("distCarry").getString("m");
                        String carryDistYd = infoObject.getJSONObject("distCarry").getString("yd");

                        // The title is the localized club name followed by the shot_data string.
                        String clubText = AppUtils.localizeClubName(activity, clubNm);
                        activity.titleText.setText(clubText + activity.getString(R.string.shot_data));

                        JSONObject listObject = infoObject.getJSONObject("shotList");

                        // One ShotItem per list entry is appended in reply order. The adapter is
                        // not cleared first, so a second reply adds to the rows already shown.
                        JSONArray shotArray = listObject.getJSONArray("list");
                        for (int i = 0; i < shotArray.length(); i++) {
                            JSONObject shot = shotArray.getJSONObject(i);
                            String shotSeq = shot.getString("shotSeq");
                            String shotScore = shot.getString("gradeFlag");
                            String verticalAngleRow = shot.getString("verticalAngle");
                            String horizontalAngleRow = shot.getString("horizontalAngle");
                            String verticalSpinRow = shot.getString("verticalSpin");
                            String horizontalSpinRow = shot.getString("horizontalSpin");
                            String ballFlightRow = shot.getString("ballFlights");
                            String carryDistMRow = shot.getJSONObject("distCarry").getString("m");
                            String carryDistYdRow = shot.getJSONObject("distCarry").getString("yd");
                            String ballSpeedMsRow = shot.getJSONObject("ballSpeed").getString("ms");
                            String ballSpeedMphRow = shot.getJSONObject("ballSpeed").getString("mph");
                            String distMRow = shot.getJSONObject("dist").getString("m");
                            String distYdRow = shot.getJSONObject("dist").getString("yd");
                            String topHighestMRow = shot.getJSONObject("topHighest").getString("m");
                            String topHighestFRow = shot.getJSONObject("topHighest").getString("f");

                            ShotItem shotItem = new ShotItem();
                            shotItem.shotSeq = shotSeq;
                            shotItem.verticalAngle = verticalAngleRow;
                            shotItem.horizontalAngle = horizontalAngleRow;
                            shotItem.verticalSpin = verticalSpinRow;
                            shotItem.horizontalSpin = horizontalSpinRow;
                            shotItem.carryDistM = carryDistMRow;
                            shotItem.carryDistYd = carryDistYdRow;
                            shotItem.ballSpeedMs = ballSpeedMsRow;
                            shotItem.ballSpeedMph = ballSpeedMphRow;
                            shotItem.distM = distMRow;
                            shotItem.distYd = distYdRow;
                            shotItem.topHighestM = topHighestMRow;
                            shotItem.topHighestF = topHighestFRow;
                            shotItem.ballFlight = ballFlightRow;
                            activity.shotDataAdapter.items.add(shotItem);
                        }

                        activity.shotDataAdapter.notifyDataSetChanged();

                        // Five averages follow the unit setting: the m and ms keys when isMetric
                        // is true, otherwise the yd, mph and f keys. Ball flight appears in both
                        // cases, and the angles and spins in values 6 to 9 have no unit choice.
                        if (UserSession.getInstance(activity).isMetric()) {
                            activity.avgValue1.setText(AppUtils.localizeShotFlight(activity, ballFlights));
                            activity.avgValue2.setText(topDistM);
                            activity.avgValue3.setText(carryDistM);
                            activity.avgValue4.setText(ballSpeedMs);
                            activity.avgValue5.setText(topHighestM);
                        } else {
                            activity.avgValue1.setText(AppUtils.localizeShotFlight(activity, ballFlights));
                            activity.avgValue2.setText(topDistYd);
                            activity.avgValue3.setText(carryDistYd);
                            activity.avgValue4.setText(ballSpeedMph);
                            activity.avgValue5.setText(topHighestF);
                        }

                        activity.avgValue6.setText(verticalAngle);
                        activity.avgValue7.setText(horizontalAngle);
                        activity.avgValue8.setText(verticalSpin);
                        activity.avgValue9.setText(horizontalSpin);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
        }
        return true;
    }

    /**
     * Serves StatisticsFragment and handles only 7001, adding one row per club and then one
     * trailing row.
     */
    private boolean handleClubStatsMessage(Message msg) {
        int msgType = msg.what;
        String resStr;
        StatisticsFragment fragment = (StatisticsFragment) target;
        switch (msgType) {
            case 7001:
                resStr = msg.getData().getString("data");
                try {
                    JSONObject jsonObject = new JSONObject(resStr);
                    String resultCode = jsonObject.getString("resultCode");
                    String resultMessage = jsonObject.getString("resultMessage");

                    if (resultCode.equals("E000")) {
                        JSONObject dataObject = jsonObject.getJSONObject("resultData");
                        JSONArray dataArray = dataObject.getJSONArray("data");

                        for (int i = 0; i < dataArray.length(); i++) {
                            JSONObject clubInfo = dataArray.getJSONObject(i);
                            String clubNm = clubInfo.getString("clubNm");
                            String totalCnt = clubInfo.getString("totalCnt");
                            String targetRate = clubInfo.getString("targetRate");
                            String distM = clubInfo.getJSONObject("dist").getString("m");
                            String distYd = clubInfo.getJSONObject("dist").getString("yd");
                            String distCarryM = clubInfo.getJSONObject("distCarry").getString("m");
                            String distCarryYd = clubInfo.getJSONObject("distCarry").getString("yd");

                            // ShotData(1) rows reuse generic text fields: label takes the club
                            // name, detail the total count and dateText the target rate. timeText
                            // and clubText take the distance in m and yd, and unitText and
                            // valueText take the carry in m and yd.
                            ShotData shotData = new ShotData(1);
                            shotData.label = clubNm;
                            shotData.detail = totalCnt;
                            shotData.dateText = targetRate;
                            shotData.timeText = distM;
                            shotData.clubText = distYd;
                            shotData.unitText = distCarryM;
                            shotData.valueText = distCarryYd;
                            fragment.adapter.items.add(shotData);
                        }

                        // trailing row of the list
                        ShotData shotData = new ShotData(0);
                        // The trailing ShotData(0) row is added even when the data array is empty.
                        fragment.adapter.items.add(shotData);

                        fragment.adapter.notifyDataSetChanged();

                        // A size of 1 means only the trailing row exists, so no club rows came
                        // back and the empty layout shows. The count includes rows already in the
                        // adapter, since this branch does not clear it.
                        if (fragment.adapter.items.size() == 1) {
                            fragment.recyclerView.setVisibility(View.GONE);
                            fragment.noDataLayout.setVisibility(View.VISIBLE);
                            fragment.titleLayout.setVisibility(View.GONE);
                            fragment.infoLayout.setVisibility(View.GONE);
                        } else {
                            fragment.recyclerView.setVisibility(View.VISIBLE);
                            fragment.noDataLayout.setVisibility(View.GONE);
                            fragment.titleLayout.setVisibility(View.VISIBLE);
                            fragment.infoLayout.setVisibility(View.VISIBLE);

                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;


        }
        return true;
    }

    /**
     * Serves SwingVideoDetailActivity and handles only 4003, which fills the movie fields and one
     * SwingItem holding the shot's figures.
     */
    private boolean handleSwingVideoMessage(Message msg) {
        int msgType = msg.what;
        String resStr;
        SwingVideoDetailActivity activity = (SwingVideoDetailActivity) target;
        switch (msgType) {
            case 4003:
                resStr = msg.getData().getString("data");
                try {
                    JSONObject jsonObject = new JSONObject(resStr);
                    String resultCode = jsonObject.getString("resultCode");
                    String resultMessage = jsonObject.getString("resultMessage");

                    if (resultCode.equals("E000")) {
                        JSONObject dataObject = jsonObject.getJSONObject("resultData");

                        JSONObject infoObject = dataObject.getJSONObject("data");
                        String clubNm = infoObject.getString("clubNm");
                        String ballFlights = infoObject.getString("ballFlight");
                        String ballSpeedMs = infoObject.getJSONObject("ballSpeed").getString("ms");
                        String ballSpeedMph = infoObject.getJSONObject("ballSpeed").getString("mph");
                        String distCarryM = infoObject.getJSONObject("dist").getString("m");
                        String distCarryYd = infoObject.getJSONObject("dist").getString("yd");
                        String carryDistM = infoObject.getJSONObject("distCarry").getString("m");
                        String carryDistYd = infoObject.getJSONObject("distCarry").getString("yd");
                        String verticalAngle = infoObject.getString("verticalAngle");
                        String verticalSpin = infoObject.getString("verticalSpin");
                        String regDt = infoObject.getString("regDt");

                        JSONArray shotArray = infoObject.getJSONArray("shotSet");
                        // Entry 0's position decides both the ordering and the back-only case
                        // below. An empty shotSet throws here and the outer catch ends the branch.
                        JSONObject frontObject = shotArray.getJSONObject(0);
                        String shotLocation = frontObject.getString("positionNm");
                        int arraySize = shotArray.length();

                        // With two entries, isVideoSaved is set; the "F" entry fills movieId,
                        // movieUrl and thumbnail, and the other fills the fields ending in 2. Any
                        // other count fills only the primary fields from entry 0, and the fields
                        // ending in 2 keep their earlier values.
                        if (arraySize == 2) {
                            activity.isVideoSaved = true;

                            if (shotLocation.equals("F")) {
                                activity.movieId = shotArray.getJSONObject(0).getString("shotMovieId");
                                activity.movieUrl = shotArray.getJSONObject(0).getString("movieUrl");
                                activity.thumbnail = shotArray.getJSONObject(0).getString("thumbnail");
                                activity.movieId2 = shotArray.getJSONObject(1).getString("shotMovieId");
                                activity.movieUrl2 = shotArray.getJSONObject(1).getString("movieUrl");
                                activity.thumbnail2 = shotArray.getJSONObject(1).getString("thumbnail");
                            } else {
                                activity.movieId = shotArray.getJSONObject(1).getString("shotMovieId");
                                activity.movieUrl = shotArray.getJSONObject(1).getString("movieUrl");
                                activity.thumbnail = shotArray.getJSONObject(1).getString("thumbnail");
                                activity.movieId2 = shotArray.getJSONObject(0).getString("shotMovieId");
                                activity.movieUrl2 = shotArray.getJSONObject(0).getString("movieUrl");
                                activity.thumbnail2 = shotArray.getJSONObject(0).getString("thumbnail");
                            }
                        } else {
                            activity.movieId = shotArray.getJSONObject(0).getString("shotMovieId");
                            activity.movieUrl = shotArray.getJSONObject(0).getString("movieUrl");
                            activity.thumbnail = shotArray.getJSONObject(0).getString("thumbnail");
                        }

                        // A single video whose position is not "F" starts on the B tab.
                        // isFrontVideo is cleared, the B tab gets the bold font and the switch
                        // background, and the F tab gets the regular font and no background.
                        if (!shotLocation.equals("F") && shotArray.length() == 1) {
                            activity.isFrontVideo = false;

                            Typeface notosans_bold = androidx.core.content.res.ResourcesCompat.getFont(activity, R.font.notosanscjkkr_bold);
                            Typeface notosans_regular = androidx.core.content.res.ResourcesCompat.getFont(activity, R.font.notosanscjkkr_regular);

                            activity.bTabView.setBackgroundResource(R.drawable.switch_white);
                            activity.fTabView.setTypeface(notosans_regular);
                            activity.bTabView.setTypeface(notosans_bold);
                            activity.fTabView.setBackgroundResource(0);
                        }

                        SwingItem item = new SwingItem();
                        item.setClubNm(clubNm);
                        item.setBallFlight(ballFlights);
                        item.setBallSpeedMs(ballSpeedMs);
                        item.setBallSpeedMph(ballSpeedMph);
                        // setDistM receives the metres from the dist object, despite the local
                        // name distCarryM, while the distCarry object goes to setCarryDistM.
                        item.setDistM(distCarryM);
                        item.setDistYd(distCarryYd);
                        item.setCarryDistM(carryDistM);
                        item.setCarryDistYd(carryDistYd);
                        item.setVerticalAngle(verticalAngle);
                        item.setVerticalSpin(verticalSpin);
                        item.setRegDt(regDt);

                        activity.shotData = item;

                        // Called last, after shotData and all the movie fields have been set.
                        SwingVideoDetailActivity.bindShotDetail(activity, Boolean.FALSE);

                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
        }
        return true;
    }
}
