/*
 * Turns Android Handler messages into updates on one receiver, using a routine picked by the type
 * fixed at construction; each routine casts the stored target to the screen, fragment, connection
 * or worker it expects. Most routines read a JSON string stored under "data" in the message bundle
 * and act only when resultCode is "E000", or on a few named error codes. Parse failures end in a
 * printed stack trace rather than an error shown to the user. Login-style replies copy account
 * fields and agreement flags into the UserSession returned by getInstance, then start the next
 * activity. A few routines do non-network work: finishing pending IPC requests, rotating, cropping
 * and decoding barcode frames, and forwarding focus and video events. Only the lock and focus
 * routines can report a message as unhandled.
 */
package achievement.response;

import okhttp3.Request;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.evrilin.achievementmissionlogin.AchimentMissionApplication;
import com.evrilin.achievementmissionlogin.AgreeContractExistActivity;
import com.evrilin.achievementmissionlogin.AgreeContractNewActivity;
import com.evrilin.achievementmissionlogin.ClubCompareActivity;
import com.evrilin.achievementmissionlogin.ClubMeasureDetailActivity;
import com.evrilin.achievementmissionlogin.ClubStatisticsGraphActivity;
import com.evrilin.achievementmissionlogin.ClusterGraph;
import com.evrilin.achievementmissionlogin.DistanceGraphActivity;
import com.evrilin.achievementmissionlogin.DormancyAccountActivity;
import com.evrilin.achievementmissionlogin.DormancyPhoneAuthActivity;
import com.evrilin.achievementmissionlogin.ExitActivity;
import com.evrilin.achievementmissionlogin.LoginActivity;
import com.evrilin.achievementmissionlogin.LogoActivity;
import com.evrilin.achievementmissionlogin.MainActivity;
import com.evrilin.achievementmissionlogin.ManualLoginActivity;
import com.evrilin.achievementmissionlogin.MemberShipNicknameActivity;
import com.evrilin.achievementmissionlogin.MemberShipPhoneActivity;
import com.evrilin.achievementmissionlogin.MemberShipStep1Activity;
import com.evrilin.achievementmissionlogin.MemberShipStep2Activity;
import com.evrilin.achievementmissionlogin.MemberShipStep3Activity;
import com.evrilin.achievementmissionlogin.MyInfoActivity;
import com.evrilin.achievementmissionlogin.R;
import com.evrilin.achievementmissionlogin.ResetPasswordActivity;
import com.evrilin.achievementmissionlogin.ScorecardActivity;
import com.evrilin.achievementmissionlogin.SearchAddressActivity;
import com.evrilin.achievementmissionlogin.SettingAccountActivity;
import com.evrilin.achievementmissionlogin.SettingAlarmActivity;
import com.evrilin.achievementmissionlogin.SettingMyInfoActivity;
import com.evrilin.achievementmissionlogin.StopActivity;
import com.evrilin.achievementmissionlogin.academy.vo.AcademyDataVO;
import com.evrilin.achievementmissionlogin.academy.vo.ItemSummary;
import com.evrilin.achievementmissionlogin.academy.vo.DateInfo;
import com.evrilin.achievementmissionlogin.academy.vo.ShopBookDayState;
import com.evrilin.achievementmissionlogin.academy.vo.ModelInstanceCreator;
import com.evrilin.achievementmissionlogin.academy.vo.EndDt;
import com.evrilin.achievementmissionlogin.academy.vo.StartDt;
import com.evrilin.achievementmissionlogin.academy.vo.BookingListItem;
import com.evrilin.achievementmissionlogin.academy.vo.EndDate;
import com.evrilin.achievementmissionlogin.academy.vo.PauseStatus;
import com.evrilin.achievementmissionlogin.academy.vo.VoInstanceCreator;

import java.util.ArrayList;

import net.protyposis.android.mediaplayer.VideoView;

import session.RequestParams;
import network.UrlEncoder;
import app.account.UserSession;
import app.ui.ViewActionRunnable;
import app.ui.TextFields;
import app.ui.AcademyItemAdapter;
import app.ui.MyInfoPagerAdapter;
import app.ui.ExitToastRunnable;
import app.ui.HomeFragment;
import app.ui.SwingItem;
import app.ui.GraphRecord;
import app.ui.AlertPopupDialog;
import app.ui.ResetPasswordClickListener;
import app.ui.RoundListFragment;
import app.ui.RoundItem;
import app.ui.EventDispatcher;
import app.ui.BallFlightData;
import app.ui.ClubItem;
import app.ui.StringTriple;
import app.ui.StringRecord;
import app.ui.ClubCount;
import app.ui.ClubListFragment;
import app.ui.StringPair;
import app.ui.BallData;
import app.util.AppUtils;
import app.model.EventBannerVO;
import app.tasks.MultiTaskRunnable;
import app.tasks.MultiTaskRunnable;
import app.tasks.MultiTaskRunnable;
import transport.LogHelper;
import ipc.IpcException;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.Result;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ResultPoint;
import imaging.RawImage;
import scanner.DecodeWorker;
import scanner.DecodedFrame;
import scanner.FrameDecoder;
import scanner.SourceFrame;
import camera.CameraSession;
import camera.CameraTask;
import camera.FocusManager;
import com.journeyapps.barcodescanner.camera.PreviewCallback;
import sync.LockOwner;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import androidx.core.content.res.ResourcesCompat;
import analytics.AnalyticsUtil;

/**
 * Implements Handler.Callback, so one class can serve many Handlers. The int chosen at
 * construction picks the routine, and the Object is the receiver that routine updates. The two
 * must match: routine 14, for example, casts the target to LoginActivity, so a mismatched target
 * throws ClassCastException on the first message instead of being ignored.
 */
public final class ResponseHandler implements Handler.Callback {
    /**
     * Routine selector, read on every message. Values 0 to 28 each have their own case. Any other
     * value, including a negative one, falls to the settings-alarm routine.
     */
    public final int type;
    /**
     * Receiver of every update. It is cast anew inside each routine, so its declared type says
     * nothing about which class is expected. The type field alone decides that.
     */
    public final Object target;

    /**
     * The receiver comes first and the selector second. Both fields are final, so an instance
     * stays bound to one receiver and one routine for its lifetime. Reusing a handler for a
     * different screen needs a new instance.
     */
    public ResponseHandler(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final boolean handleMessage(Message msg) {
        // Dispatch is on the fixed type, not on msg.what. The same what code can therefore mean
        // different things per routine. For example, 106 is a full login reply in the login,
        // splash and main routines, but only an agreement-flag reply in the account-settings
        // routine.
        switch (this.type) {
            case 0:
                return handleIpcResponse(msg);
            case 1:
                return handleDecodeMessage(msg);
            case 2:
                return handleLockedMessage(msg);
            case 3:
                return handleFocusMessage(msg);
            case 4:
                return handleVideoError(msg);
            case 5:
                return handleAgreeContract(msg);
            case 6:
                return handleClubCompare(msg);
            case 7:
                return handleClubList(msg);
            case 8:
                return handleClubMeasure(msg);
            case 9:
                return handleClubStatistics(msg);
            case 10:
                return handleDistanceGraph(msg);
            case 11:
                return handleDormancyPhoneAuth(msg);
            case 12:
                return handleExitResult(msg);
            case 13:
                return handleHomeResponse(msg);
            case 14:
                return handleLoginResponse(msg);
            case 15:
                return handleLogoResponse(msg);
            case 16:
                return handleMainResponse(msg);
            case 17:
                return handleManualLoginResponse(msg);
            case 18:
                return handleNicknameResponse(msg);
            case 19:
                return handlePhoneAuthResponse(msg);
            case 20:
                return handleStep1Response(msg);
            case 21:
                return handleStep2Response(msg);
            case 22:
                return handleStep3Response(msg);
            case 23:
                return handleMyInfoResponse(msg);
            case 24:
                return handleResetPasswordResponse(msg);
            case 25:
                return handleRoundListResponse(msg);
            case 26:
                return handleScorecardResponse(msg);
            case 27:
                return handleSearchAddressResponse(msg);
            case 28:
                return handleSettingAccountResponse(msg);
            // Catches every type outside 0 to 28. An unknown selector is treated as the
            // alarm-settings screen, and its target is cast to SettingAlarmActivity.
            default:
                return handleSettingAlarm(msg);
        }
    }

    /**
     * Finishes the pending request whose id arrives in arg1. The entry is looked up and removed
     * under the connection's monitor. After the monitor is released, the reply bundle decides
     * between fail and finish, so those calls run without the lock held. Always returns true.
     */
    private final boolean handleIpcResponse(Message message) {
        int requestId = message.arg1;
        // The isLoggable guard skips the debug line unless the tag is enabled at DEBUG level.
        if (Log.isLoggable("MessengerIpcClient", Log.DEBUG)) {
            LogHelper.debug(requestId, "Received response to request: ", "MessengerIpcClient");
        }
        IpcConnection connection = (IpcConnection) this.target;
        IpcRequest request;
        // Lookup, removal and the idle check run as one step for any other code that also
        // synchronizes on the connection. No such code can see the request still listed after its
        // reply has been taken.
        synchronized (connection) {
            request = (IpcRequest) connection.pendingRequests.get(requestId);
            // A reply whose id is not pending is logged and still reported as handled. This covers
            // a second reply for an id whose entry an earlier reply already removed.
            if (request == null) {
                Log.w("MessengerIpcClient", "Received response for unknown request: " + requestId);
                return true;
            }
            connection.pendingRequests.remove(requestId);
            // Runs after the removal, so the idle check sees the table without this request.
            connection.checkIdle();
        }
        Bundle data = message.getData();
        // The unsupported flag takes priority over everything else. The request fails even if ack
        // or a data bundle is also present.
        if (data.getBoolean("unsupported", false)) {
            request.fail(new IpcException("Not supported by GmsCore", null));
        } else {
            // requestType 0 marks a one-way request that expects only an acknowledgement. Every
            // other value expects a payload bundle.
            switch (request.requestType) {
                case 0:
                    // one-way request: only an acknowledgement is expected
                    if (data.getBoolean("ack", false)) {
                        request.finish(null);
                        break;
                    }
                    // A one-way reply without ack set to true fails the request rather than
                    // finishing it with null.
                    request.fail(new IpcException("Invalid response to one way request", null));
                    break;
                default:
                    {
                        Bundle bundle = data.getBundle("data");
                        // A reply with no data bundle finishes with Bundle.EMPTY, so on this path
                        // finish never receives null.
                        request.finish(bundle == null ? Bundle.EMPTY : bundle);
                        break;
                    }
            }
        }
        return true;
    }

    /**
     * Handles zxing_decode by turning the preview upright, cropping it to the worker's rectangle,
     * decoding, reporting success or failure and the candidate points to resultHandler, and
     * finally posting a CameraTask. zxing_preview_failed only posts the CameraTask. Any other what
     * is ignored but still counts as handled.
     */
    private final boolean handleDecodeMessage(Message message) {
        Result decodeResult = null;
        int what = message.what;
        DecodeWorker worker = (DecodeWorker) this.target;
        if (what == R.id.zxing_decode) {
            SourceFrame frame = (SourceFrame) message.obj;
            long currentTimeMillis = System.currentTimeMillis();
            // Stamps the worker's current crop onto the frame. The frame then carries the same
            // rectangle into the DecodedFrame sent on success and into the point mapping further
            // down.
            Rect cropRect = frame.cropRect = worker.cropRect;
            RawImage image = frame.image;
            PlanarYUVLuminanceSource luminance;
            // With no crop rectangle nothing is decoded. decodeResult stays null, and a
            // zxing_decode_failed message follows if a result handler exists.
            if (cropRect == null) {
                luminance = null;
            } else {
                byte[] pixels = image.data;
                int rotation = frame.rotation;
                int height = image.height;
                int width = image.width;
                RawImage rotated;
                // Any rotation other than 90, 180 or 270, including 0, uses the original image
                // without copying.
                if (rotation != 90) {
                    if (rotation != 180) {
                        if (rotation != 270) {
                            rotated = image;
                        } else {
                            int size = width * height;
                            byte[] bs = new byte[size];
                            int index = size - 1;
                            // Same column walk as the 90 case, but the buffer is filled from its
                            // last byte backwards. For a 3x2 frame with rows abc and def the
                            // output is c f b e a d: rows cf, be, ad, a counter-clockwise quarter
                            // turn.
                            for (int x = 0; x < width; x++) {
                                for (int y = height - 1; y >= 0; y--) {
                                    bs[index] = pixels[y * width + x];
                                    index--;
                                }
                            }
                            rotated = new RawImage(bs, height, width);
                        }
                    } else {
                        // Reverses the whole buffer byte by byte. Rows abc and def become fed and
                        // cba, so width and height keep their order in the new RawImage.
                        int size = width * height;
                        byte[] bs = new byte[size];
                        int index = size - 1;
                        for (int i = 0; i < size; i++) {
                            bs[index] = pixels[i];
                            index--;
                        }
                        rotated = new RawImage(bs, width, height);
                    }
                } else {
                    // Walks each source column from its bottom pixel to its top. For a 3x2 frame
                    // with rows abc and def the output is d a e b f c: rows da, eb, fc, a
                    // clockwise quarter turn. The width and height arguments are passed in swapped
                    // order, as in the 270 case.
                    byte[] bs = new byte[width * height];
                    int index = 0;
                    for (int x = 0; x < width; x++) {
                        for (int y = height - 1; y >= 0; y--) {
                            bs[index] = pixels[y * width + x];
                            index++;
                        }
                    }
                    rotated = new RawImage(bs, height, width);
                }
                // copy the crop rectangle out of the rotated frame
                Rect crop = frame.cropRect;
                int cropWidth = crop.width();
                int cropHeight = crop.height();
                int top = crop.top;
                byte[] cropped = new byte[cropWidth * cropHeight];
                int rowStride = rotated.width;
                // The start offset is the crop's top-left corner in the rotated buffer. For
                // example, top 20, left 10 and row stride 480 give 20*480+10 = 9610. Each pass
                // copies cropWidth bytes, then moves one full stride down. The crop must fit
                // inside the rotated frame; nothing in this method catches the exception arraycopy
                // throws otherwise.
                int offset = top * rowStride + crop.left;
                for (int row = 0; row < cropHeight; row++) {
                    System.arraycopy(rotated.data, offset, cropped, row * cropWidth, cropWidth);
                    offset += rowStride;
                }
                // The luminance source spans the whole cropped buffer from offset 0,0. The final
                // false means the source applies no horizontal flip.
                luminance = new PlanarYUVLuminanceSource(cropped, cropWidth, cropHeight, 0, 0, cropWidth, cropHeight, false);
            }
            if (luminance != null) {
                FrameDecoder decoder = worker.decoder;
                BinaryBitmap bitmap = decoder.toBinaryImage(luminance);
                MultiFormatReader reader = decoder.reader;
                // Cleared before decoding, so the list read back below holds only points from this
                // attempt.
                decoder.possiblePoints.clear();
                // Any exception while decoding, including the usual not-found case, is caught and
                // leaves decodeResult null. That null produces the zxing_decode_failed message
                // below.
                try {
                    if (reader != null) {
                        decodeResult = reader.decodeWithState(bitmap);
                    } else {
                        reader.setHints(null);
                        decodeResult = reader.decode(bitmap);
                    }
                } catch (Exception e) {
                } finally {
                    // reset runs on every path, success or failure, so reader state from this
                    // frame is not carried into the next attempt.
                    reader.reset();
                }
            }
            Handler resultHandler = worker.resultHandler;
            if (decodeResult != null) {
                // The start time was taken before rotation and cropping, so the logged duration
                // covers all of that work, not only the decode call.
                Log.d("m", "Found barcode in " + (System.currentTimeMillis() - currentTimeMillis) + " ms");
                if (resultHandler != null) {
                    DecodedFrame decodedFrame = new DecodedFrame();
                    decodedFrame.result = decodeResult;
                    decodedFrame.source = frame;
                    // The success message carries a DecodedFrame that pairs the Result with the
                    // frame it came from, including the crop stamped on that frame above.
                    Message message1 = Message.obtain(resultHandler, R.id.zxing_decode_succeeded, decodedFrame);
                    message1.setData(new Bundle());
                    message1.sendToTarget();
                }
            } else if (resultHandler != null) {
                Message.obtain(resultHandler, R.id.zxing_decode_failed).sendToTarget();
            }
            // Candidate points are reported after both success and failure, but only when a result
            // handler exists to receive them.
            if (resultHandler != null) {
                FrameDecoder decoder = worker.decoder;
                ArrayList points = decoder.possiblePoints;
                // Iterates over a copy, leaving the decoder's own list untouched while the shifted
                // points are built.
                ArrayList list = new ArrayList<>(points);
                int size = list.size();
                ArrayList scaledPoints = new ArrayList<>(size);
                int count = list.size();
                int i = 0;
                while (i < count) {
                    Object item = list.get(i);
                    i++;
                    ResultPoint point = (ResultPoint) item;
                    float pointX = point.getX();
                    // With scale 1, mapping is a plain shift from crop coordinates to frame
                    // coordinates. A point at (5, 7) with crop left 10 and top 20 becomes (15,
                    // 27).
                    float scale = 1;
                    Rect crop = frame.cropRect;
                    float x = pointX * scale + crop.left;
                    float y = point.getY() * scale + crop.top;
                    // A mirrored frame flips x against the original image width, not the rotated
                    // one. With width 640, an x of 15 becomes 625.
                    if (frame.mirrored) {
                        x = image.width - x;
                    }
                    scaledPoints.add(new ResultPoint(x, y));
                }
                Message.obtain(resultHandler, R.id.zxing_possible_result_points, scaledPoints).sendToTarget();
            }
            // Posted after every decode attempt, whether it found a barcode or not. The
            // preview-failed branch below posts the same task.
            CameraSession camera = worker.cameraInstance;
            Handler cameraHandler = camera.handler;
            PreviewCallback callback = worker.previewCallback;
            cameraHandler.post(new CameraTask(camera, callback, 0));
        } else if (what == R.id.zxing_preview_failed) {
            CameraSession camera = worker.cameraInstance;
            Handler cameraHandler = camera.handler;
            PreviewCallback callback = worker.previewCallback;
            cameraHandler.post(new CameraTask(camera, callback, 0));
        }
        return true;
    }

    private final boolean handleLockedMessage(Message message) {
        // Any what other than 0 returns false. An Android Handler whose callback returns false
        // then runs its own handleMessage.
        if (message.what != 0) {
            return false;
        }
        LockOwner owner = (LockOwner) this.target;
        if (message.obj != null) {
            throw new ClassCastException();
        }
        synchronized (owner.lock) {
            throw null;
        }
    }

    private final boolean handleFocusMessage(Message message) {
        // Only what 1 calls focus() and returns true. Every other value returns false, so the
        // Handler falls back to its own handleMessage.
        int what = message.what;
        FocusManager focusManager = (FocusManager) this.target;
        boolean handled;
        if (what == 1) {
            focusManager.focus();
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    private final boolean handleVideoError(Message message) {
        // Stops playback on any message, whatever its what, and reports it handled.
        VideoView videoView = (VideoView) this.target;
        videoView.stopPlayback();
        return true;
    }

    private final boolean handleAgreeContract(Message message) {
        // what 1 opens the login screen and closes this agreement screen. what 106 parses a JSON
        // reply and, on E000, walks to resultData.data; a missing key there ends in the printed
        // stack trace. Any other what is reported handled with no effect.
        int what = message.what;
        if (what != 1) {
            if (what == 106) {
                String data = message.getData().getString("data");
                try {
                    JSONObject json = new JSONObject(data);
                    String resultCode = json.getString("resultCode");
                    // The returned value is dropped, but org.json getString throws when the key is
                    // absent. A reply without resultMessage therefore lands in the catch instead
                    // of being processed. The same check recurs in the routines below.
                    json.getString("resultMessage");
                    if (resultCode.equals("E000")) {
                        json.getJSONObject("resultData").getJSONObject("data");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            // The target is cast only in this branch, so what 106 never needs an
            // AgreeContractExistActivity.
            AgreeContractExistActivity activity = (AgreeContractExistActivity) this.target;
            activity.startActivity(new Intent(activity, LoginActivity.class));
            activity.finish();
        }
        return true;
    }

    private final boolean handleClubCompare(Message message) {
        // what 2003 fills the player comparison figures from resultData.data. Distance and ball
        // speed use the unit the session prefers. Vertical angle and backspin carry fixed units.
        ClubCompareActivity activity = (ClubCompareActivity) this.target;
        if (message.what == 2003) {
            String data = message.getData().getString("data");
            try {
                JSONObject json = new JSONObject(data);
                String resultCode = json.getString("resultCode");
                json.getString("resultMessage");
                if (resultCode.equals("E000")) {
                    JSONObject result = json.getJSONObject("resultData").getJSONObject("data");
                    String distM = result.getJSONObject("dist").getString("m");
                    String distYd = result.getJSONObject("dist").getString("yd");
                    String ballSpeedMs = result.getJSONObject("ballSpeed").getString("ms");
                    String ballSpeedMph = result.getJSONObject("ballSpeed").getString("mph");
                    String verticalAngle = result.getString("verticalAngle");
                    String verticalSpin = result.getString("verticalSpin");
                    // Read only to demand the keys. A reply missing topHighest or either maxDist
                    // value throws before any text is set, so the screen keeps its old figures.
                    result.getString("topHighest");
                    result.getJSONObject("maxDist").getString("m");
                    result.getJSONObject("maxDist").getString("yd");
                    // isMetric picks between the m and m/s pair and the yd and mph pair. All four
                    // values were already read, so a reply must carry both unit systems even
                    // though only one is shown.
                    if (UserSession.getInstance(activity).isMetric()) {
                        activity.playerDistanceText.setText(distM + "m");
                        activity.playerSpeedText.setText(ballSpeedMs + "m/s");
                    } else {
                        activity.playerDistanceText.setText(distYd + "yd");
                        activity.playerSpeedText.setText(ballSpeedMph + "mph");
                    }
                    activity.playerVerticalAngleText.setText(verticalAngle + "\u02da");
                    activity.playerBackspinText.setText(verticalSpin + "rpm");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return true;
    }

    private final boolean handleClubList(Message message) {
        // what 2001 appends one page of club records to the fragment's adapter. Header rows mark
        // date groups. The total from the reply is kept in currentPage as a string.
        ClubListFragment fragment = (ClubListFragment) this.target;
        if (message.what == 2001) {
            String data = message.getData().getString("data");
            try {
                JSONObject json = new JSONObject(data);
                String resultCode = json.getString("resultCode");
                json.getString("resultMessage");
                if (resultCode.equals("E000")) {
                    JSONObject resultData = json.getJSONObject("resultData");
                    fragment.currentPage = resultData.getString("total");
                    JSONArray list = resultData.getJSONArray("data");
                    // For rows whose dateType runs A, A, B, the adapter gains header A, row, row,
                    // header B, row. lastKey survives between pages, so a group that continues
                    // onto the next page gets no second header.
                    for (int i = 0; i < list.length(); i++) {
                        JSONObject item = list.getJSONObject(i);
                        String rowNum = item.getString("rowNum");
                        String dateType = item.getString("dateType");
                        String dateRowCnt = item.getString("dateRowCnt");
                        String trainingRecordId = item.getString("trainingRecordId");
                        String dt = item.getString("dt");
                        String clubNm = item.getString("clubNm");
                        String grade = item.getString("grade");
                        String shotCnt = item.getString("shotCnt");
                        String distM = item.getJSONObject("dist").getString("m");
                        String distYd = item.getJSONObject("dist").getString("yd");
                        // a new date starts a header row
                        if (!fragment.lastKey.equals(dateType)) {
                            fragment.lastKey = dateType;
                            ClubItem header = new ClubItem();
                            header.viewType = 0;
                            header.dateType = dateType;
                            header.dt = dt;
                            header.dateRowCnt = dateRowCnt;
                            fragment.adapter.items.add(header);
                        }
                        // Each data row repeats its group's date fields and adds its own record
                        // id, club, grade, shot count and both distance units. viewType 1 marks it
                        // as a record, not a header.
                        ClubItem clubItem = new ClubItem();
                        clubItem.viewType = 1;
                        clubItem.rowNum = rowNum;
                        clubItem.dateType = dateType;
                        clubItem.dt = dt;
                        clubItem.dateRowCnt = dateRowCnt;
                        clubItem.trainingRecordId = trainingRecordId;
                        clubItem.clubNm = clubNm;
                        clubItem.grade = grade;
                        clubItem.shotCnt = shotCnt;
                        clubItem.distM = distM;
                        clubItem.distYd = distYd;
                        fragment.adapter.items.add(clubItem);
                    }
                    // Visibility depends on the whole accumulated list. An empty page that follows
                    // earlier pages still shows the list, and the no-data layout appears only when
                    // nothing at all has been loaded.
                    fragment.adapter.notifyDataSetChanged();
                    if (fragment.adapter.items.size() == 0) {
                        fragment.recyclerView.setVisibility(View.GONE);
                        fragment.noDataLayout.setVisibility(View.VISIBLE);
                    } else {
                        fragment.recyclerView.setVisibility(View.VISIBLE);
                        fragment.noDataLayout.setVisibility(View.GONE);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return true;
    }

    private final boolean handleClubMeasure(Message message) {
        // what 2002 drives the whole detail screen from one reply. It reloads the cluster graph,
        // sets the grade and club images, formats the date, fills text and the ball-flight page in
        // the preferred unit, and stores a StringRecord of key values on the activity. A parse
        // failure at any point stops all later steps.
        ClubMeasureDetailActivity activity = (ClubMeasureDetailActivity) this.target;
        if (message.what == 2002) {
            String str = message.getData().getString("data");
            try {
                JSONObject json = new JSONObject(str);
                String resultCode = json.getString("resultCode");
                json.getString("resultMessage");
                if (resultCode.equals("E000")) {
                    JSONObject data = json.getJSONObject("resultData").getJSONObject("data");
                    String dt = data.getString("dt");
                    String clubNm = data.getString("clubNm");
                    String shotCnt = data.getString("shotCnt");
                    String grade = data.getString("grade");
                    String trDist = data.getString("trDist");
                    String targetRate1 = data.getString("targetRate1");
                    String targetRate2 = data.getString("targetRate2");
                    String targetRate3 = data.getString("targetRate3");
                    String targetRate4 = data.getString("targetRate4");
                    String ballFlights = data.getString("ballFlights");
                    String ballSpeedMs = data.getJSONObject("ballSpeed").getString("ms");
                    String ballSpeedMph = data.getJSONObject("ballSpeed").getString("mph");
                    String verticalAngle = data.getString("verticalAngle");
                    String horizontalAngle = data.getString("horizontalAngle");
                    String verticalSpin = data.getString("verticalSpin");
                    String horizontalSpin = data.getString("horizontalSpin");
                    String topHighestM = data.getJSONObject("topHighest").getString("m");
                    String topHighestF = data.getJSONObject("topHighest").getString("f");
                    String deviationDistM = data.getJSONObject("deviationDist").getString("m");
                    String deviationDistYd = data.getJSONObject("deviationDist").getString("yd");
                    String deviationLrM = data.getJSONObject("deviationLR").getString("m");
                    String deviationLrYd = data.getJSONObject("deviationLR").getString("yd");
                    // These reads only demand the keys. If any one is missing, the method jumps to
                    // the catch before the graph or any text changes.
                    data.getString("shotRateU");
                    data.getString("shotRateD");
                    data.getString("shotRateL");
                    data.getString("shotRateR");
                    data.getString("targetrateImage");
                    data.getString("shotRateImage");
                    String distM = data.getJSONObject("dist").getString("m");
                    String distYd = data.getJSONObject("dist").getString("yd");
                    String distCarryM = data.getJSONObject("distCarry").getString("m");
                    String distCarryYd = data.getJSONObject("distCarry").getString("yd");
                    data.getJSONObject("maxDist").getString("m");
                    data.getJSONObject("maxDist").getString("yd");
                    // The training distance string is passed to the graph as is, before its points
                    // are rebuilt.
                    activity.clusterGraph.setDestDist(trDist);
                    // Points are cleared before refilling, so each reply replaces the previous
                    // cluster instead of adding to it.
                    activity.clusterGraph.points.clear();
                    JSONObject shotList = data.getJSONObject("shotList");
                    JSONObject info = shotList.getJSONObject("info");
                    double centerX = info.getDouble("centerX");
                    double centerY = info.getDouble("centerY");
                    double longRadius = info.getDouble("longRadius");
                    double shotRadius = info.getDouble("shotRadius");
                    double longPAngle = info.getDouble("longPAngle");
                    ClusterGraph clusterGraph = activity.clusterGraph;
                    // The ellipse values map crosswise: centerX and centerY give the target
                    // position, longRadius becomes targetHeight, shotRadius becomes targetWidth,
                    // and longPAngle is the rotation angle.
                    clusterGraph.targetX = centerX;
                    clusterGraph.targetY = centerY;
                    clusterGraph.targetHeight = longRadius;
                    clusterGraph.targetWidth = shotRadius;
                    clusterGraph.targetAngle = longPAngle;
                    JSONArray list = shotList.getJSONArray("list");
                    int i = 0;
                    while (i < list.length()) {
                        JSONObject item = list.getJSONObject(i);
                        item.getString("shotSeq");
                        String gradeFlag = item.getString("gradeFlag");
                        String posX = item.getString("posX");
                        String posY = item.getString("posY");
                        // Each shot is kept as three strings: the grade flag first, then x, then
                        // y. shotSeq is read only to require it.
                        StringTriple triple = new StringTriple();
                        triple.first = gradeFlag;
                        triple.second = posX;
                        triple.third = posY;
                        activity.clusterGraph.points.add(triple);
                        i++;
                    }
                    // Set on every reply. A View holds a single scroll-change listener, so this
                    // replaces any listener set before.
                    activity.scrollView.setOnScrollChangeListener(new EventDispatcher(this, 0));
                    activity.clusterGraph.invalidate();
                    // Grades are compared in lower case, so "A" and "a" both show grade_a. Any
                    // value outside a, b, c, d and s, including an empty string, shows grade_e.
                    if (grade.toLowerCase().equals("a")) {
                        activity.gradeImage.setImageResource(R.drawable.grade_a);
                    } else if (grade.toLowerCase().equals("b")) {
                        activity.gradeImage.setImageResource(R.drawable.grade_b);
                    } else if (grade.toLowerCase().equals("c")) {
                        activity.gradeImage.setImageResource(R.drawable.grade_c);
                    } else if (grade.toLowerCase().equals("d")) {
                        activity.gradeImage.setImageResource(R.drawable.grade_d);
                    } else if (grade.toLowerCase().equals("s")) {
                        activity.gradeImage.setImageResource(R.drawable.grade_s);
                    } else {
                        activity.gradeImage.setImageResource(R.drawable.grade_e);
                    }
                    // A value shaped YYYY-MM-DD becomes YYYY.MM.DD and then loses its first five
                    // characters, leaving MM.DD. A value shorter than five characters makes
                    // substring throw, and everything after this point is skipped.
                    String formattedDate = dt.replace("-", ".");
                    formattedDate = formattedDate.substring(5, formattedDate.length());
                    activity.dateView.setText(formattedDate);
                    // Any club name containing driver or wood, in any letter case, gets
                    // bg_position_02. Every other club, irons and wedges included, gets
                    // bg_position_03.
                    if (clubNm.toLowerCase().contains("driver") || clubNm.toLowerCase().contains("wood")) {
                        activity.clubGraphImage.setImageResource(R.drawable.bg_position_02);
                    } else {
                        activity.clubGraphImage.setImageResource(R.drawable.bg_position_03);
                    }
                    String clubDisplayName = AppUtils.localizeClubName(activity, clubNm);
                    // shot_count is a format string filled with the localized club name first and
                    // the shot count second. The same text goes to both the club view and the
                    // title view.
                    String shotDisplay = String.format(activity.getString(R.string.shot_count), new Object[]{clubDisplayName, shotCnt});
                    activity.clubView.setText(shotDisplay);
                    activity.clubTitleView.setText(shotDisplay);
                    if (UserSession.getInstance(activity).isMetric()) {
                        activity.distanceView.setText(distM + "m");
                        activity.distanceOffierView.setText(deviationDistM + "m");
                        activity.sideOffierView.setText(deviationLrM + "m");
                    } else {
                        activity.distanceView.setText(distYd + "yd");
                        activity.distanceOffierView.setText(deviationDistYd + "yd");
                        activity.sideOffierView.setText(deviationLrYd + "yd");
                    }
                    // Every text field starts as an empty string, so a field the unit branches
                    // below do not assign is shown empty rather than null.
                    BallFlightData canvasData = new BallFlightData();
                    canvasData.dist = "";
                    canvasData.distCarry = "";
                    canvasData.ballSpeed = "";
                    canvasData.horizontalAngle = "";
                    canvasData.topHighest = "";
                    canvasData.horizontalSpin = "";
                    canvasData.deviationLr = "";
                    canvasData.deviationDist = "";
                    canvasData.ballFlights = ballFlights;
                    canvasData.verticalAngle = verticalAngle;
                    canvasData.verticalSpin = verticalSpin;
                    // The three isMetric checks choose the same unit system each time. In the
                    // imperial case, height uses the feet value f, while distances use yd.
                    if (UserSession.getInstance(activity).isMetric()) {
                        canvasData.ballSpeed = ballSpeedMs;
                        canvasData.dist = distM;
                        canvasData.distCarry = distCarryM;
                    } else {
                        canvasData.ballSpeed = ballSpeedMph;
                        canvasData.dist = distYd;
                        canvasData.distCarry = distCarryYd;
                    }
                    canvasData.horizontalAngle = horizontalAngle;
                    canvasData.horizontalSpin = horizontalSpin;
                    if (UserSession.getInstance(activity).isMetric()) {
                        canvasData.deviationDist = deviationDistM;
                        canvasData.deviationLr = deviationLrM;
                        canvasData.topHighest = topHighestM;
                    } else {
                        canvasData.deviationDist = deviationDistYd;
                        canvasData.deviationLr = deviationLrYd;
                        canvasData.topHighest = topHighestF;
                    }
                    // Added without clearing, so every 2002 reply adds one more page to the ball
                    // pager.
                    activity.ballPagerAdapter.items.add(canvasData);
                    activity.ballPagerAdapter.notifyDataSetChanged();
                    activity.targetRate1View.setText(targetRate1);
                    activity.targetRate2View.setText(targetRate2);
                    activity.targetRate3View.setText(targetRate3);
                    activity.targetRate4View.setText(targetRate4);
                    // Slots in the stored record: first m/s speed, second mph speed, third
                    // vertical angle, fourth vertical spin, fifth metric distance, sixth yard
                    // distance.
                    StringRecord strings = new StringRecord();
                    activity.measureData = strings;
                    strings.fifth = distM;
                    strings.sixth = distYd;
                    strings.second = ballSpeedMph;
                    strings.first = ballSpeedMs;
                    strings.third = verticalAngle;
                    strings.fourth = verticalSpin;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return true;
    }

    private final boolean handleClubStatistics(Message message) {
        // what 7002 fills eight summary tiles from data.avg. Each value is split into a whole part
        // and a fraction-with-unit part. The graph series for the activity's selectedType are then
        // rebuilt and drawn.
        ClubStatisticsGraphActivity activity = (ClubStatisticsGraphActivity) this.target;
        if (message.what == 7002) {
            String str = message.getData().getString("data");
            try {
                JSONObject json = new JSONObject(str);
                String resultCode = json.getString("resultCode");
                json.getString("resultMessage");
                if (resultCode.equals("E000")) {
                    JSONObject data = json.getJSONObject("resultData").getJSONObject("data");
                    String totalCountStr = data.getString("totalCnt");
                    // The shown count is capped at recordCount. With recordCount 30, a totalCnt of
                    // 57 shows 30 and a totalCnt of 12 shows 12. A non-numeric totalCnt fails
                    // parseInt and is shown as received.
                    try {
                        int totalCount = Integer.parseInt(totalCountStr);
                        if (totalCount > activity.recordCount) {
                            activity.totalCountText.setText(activity.getString(R.string.adapter_sub) + " " + activity.recordCount + activity.getString(R.string.avg_count_title));
                        } else {
                            activity.totalCountText.setText(activity.getString(R.string.adapter_sub) + " " + totalCountStr + activity.getString(R.string.avg_count_title));
                        }
                    } catch (Exception e2) {
                        activity.totalCountText.setText(activity.getString(R.string.adapter_sub) + " " + totalCountStr + activity.getString(R.string.avg_count_title));
                    }
                    // The record list is emptied before the averages are read, so a failure below
                    // leaves it empty rather than stale.
                    activity.recordList.clear();
                    JSONObject avg = data.getJSONObject("avg");
                    String avgVerticalAngle = avg.getString("verticalAngle");
                    String avgHorizontalAngle = avg.getString("horizontalAngle");
                    String avgVerticalSpin = avg.getString("verticalSpin");
                    String horizontalSpin = avg.getString("horizontalSpin");
                    String avgBallSpeedMs = avg.getJSONObject("ballSpeed").getString("ms");
                    String avgBallSpeedMph = avg.getJSONObject("ballSpeed").getString("mph");
                    String avgDistM = avg.getJSONObject("dist").getString("m");
                    String avgDistYd = avg.getJSONObject("dist").getString("yd");
                    String avgDistCarryM = avg.getJSONObject("distCarry").getString("m");
                    String avgDistCarryYd = avg.getJSONObject("distCarry").getString("yd");
                    // These hold the topHighest height: m in metric and f, feet, in imperial,
                    // where the fourth tile uses ft.
                    String maxDistM = avg.getJSONObject("topHighest").getString("m");
                    String maxDistF = avg.getJSONObject("topHighest").getString("f");
                    String[] splitStr;
                    if (UserSession.getInstance(activity).isMetric()) {
                        // Split on a literal dot: "215.4" gives the label 215 and the unit text
                        // ".4m". A value with no dot has one part, so the unit view gets
                        // formatNumber of the whole value followed by the unit. The same pattern
                        // repeats for each tile.
                        splitStr = avgDistM.split("\\.");
                        activity.statisticsMenu1Label.setText(splitStr[0]);
                        if (splitStr.length == 2) {
                            activity.statisticsMenuUnit1Text.setText("." + splitStr[1] + "m");
                        } else {
                            activity.statisticsMenuUnit1Text.setText(ClubStatisticsGraphActivity.formatNumber(avgDistM) + "m");
                        }
                        splitStr = avgDistCarryM.split("\\.");
                        activity.statisticsMenu2Label.setText(splitStr[0]);
                        if (splitStr.length == 2) {
                            activity.statisticsUnit2Text.setText("." + splitStr[1] + "m");
                        } else {
                            activity.statisticsUnit2Text.setText(ClubStatisticsGraphActivity.formatNumber(avgDistCarryM) + "m");
                        }
                        splitStr = avgBallSpeedMs.split("\\.");
                        activity.statisticsMenu3Label.setText(splitStr[0]);
                        if (splitStr.length == 2) {
                            activity.statisticsUnit3Text.setText("." + splitStr[1] + "m/s");
                        } else {
                            activity.statisticsUnit3Text.setText(ClubStatisticsGraphActivity.formatNumber(avgBallSpeedMs) + "m/s");
                        }
                        splitStr = maxDistM.split("\\.");
                        activity.statisticsMenu4Label.setText(splitStr[0]);
                        if (splitStr.length == 2) {
                            activity.statisticsUnit4Text.setText("." + splitStr[1] + "m");
                        } else {
                            activity.statisticsUnit4Text.setText(ClubStatisticsGraphActivity.formatNumber(maxDistM) + "m");
                        }
                    } else {
                        splitStr = avgDistYd.split("\\.");
                        activity.statisticsMenu1Label.setText(splitStr[0]);
                        if (splitStr.length == 2) {
                            activity.statisticsMenuUnit1Text.setText("." + splitStr[1] + "yd");
                        } else {
                            activity.statisticsMenuUnit1Text.setText(ClubStatisticsGraphActivity.formatNumber(avgDistYd) + "yd");
                        }
                        splitStr = avgDistCarryYd.split("\\.");
                        activity.statisticsMenu2Label.setText(splitStr[0]);
                        if (splitStr.length == 2) {
                            activity.statisticsUnit2Text.setText("." + splitStr[1] + "yd");
                        } else {
                            activity.statisticsUnit2Text.setText(ClubStatisticsGraphActivity.formatNumber(avgDistCarryYd) + "yd");
                        }
                        splitStr = avgBallSpeedMph.split("\\.");
                        activity.statisticsMenu3Label.setText(splitStr[0]);
                        if (splitStr.length == 2) {
                            activity.statisticsUnit3Text.setText("." + splitStr[1] + "mph");
                        } else {
                            activity.statisticsUnit3Text.setText(ClubStatisticsGraphActivity.formatNumber(avgBallSpeedMph) + "mph");
                        }
                        splitStr = maxDistF.split("\\.");
                        activity.statisticsMenu4Label.setText(splitStr[0]);
                        if (splitStr.length == 2) {
                            activity.statisticsUnit4Text.setText("." + splitStr[1] + "ft");
                        } else {
                            activity.statisticsUnit4Text.setText(ClubStatisticsGraphActivity.formatNumber(maxDistF) + "ft");
                        }
                    }
                    // The angle and spin tiles use the same text in both unit systems. When the
                    // value has no fraction, the unit view holds only the degree mark or rpm: "12"
                    // shows 12 and a bare degree mark.
                    splitStr = avgVerticalAngle.split("\\.");
                    activity.statisticsMenu5Label.setText(splitStr[0]);
                    if (splitStr.length == 2) {
                        activity.statisticsUnit5Text.setText("." + splitStr[1] + "\u02da");
                    } else {
                        activity.statisticsUnit5Text.setText("\u02da");
                    }
                    splitStr = avgHorizontalAngle.split("\\.");
                    activity.statisticsMenu6Label.setText(splitStr[0]);
                    if (splitStr.length == 2) {
                        activity.statisticsUnit6Text.setText("." + splitStr[1] + "\u02da");
                    } else {
                        activity.statisticsUnit6Text.setText("\u02da");
                    }
                    splitStr = avgVerticalSpin.split("\\.");
                    activity.statisticsMenu7Label.setText(splitStr[0]);
                    if (splitStr.length == 2) {
                        activity.statisticsUnit7Text.setText("." + splitStr[1] + "rpm");
                    } else {
                        activity.statisticsUnit7Text.setText("rpm");
                    }
                    splitStr = horizontalSpin.split("\\.");
                    activity.statisticsMenu8Label.setText(splitStr[0]);
                    if (splitStr.length == 2) {
                        activity.statisticsUnit8Text.setText("." + splitStr[1] + "rpm");
                    } else {
                        activity.statisticsUnit8Text.setText("rpm");
                    }
                    // All three series are emptied before the loop, so each reply replaces the
                    // graph data instead of extending it.
                    JSONArray graphArray = data.getJSONArray("graph");
                    activity.spinRecords.clear();
                    activity.recordList.clear();
                    activity.distanceRecords.clear();
                    // Each graph entry yields two records with the same dt. One, in spinRecords,
                    // carries the value for selectedType. The other, in distanceRecords, carries
                    // targetRate.
                    for (int i = 0; i < graphArray.length(); i++) {
                        JSONObject graphObj = graphArray.getJSONObject(i);
                        GraphRecord record = new GraphRecord();
                        record.code = graphObj.getString("dt");
                        // Metric reads m or ms from graphValue. Imperial reads yd, mph or f and
                        // also stores the matching metric value in extra. Angle and spin types
                        // read graphValue as a plain string in both systems. A selectedType
                        // outside the listed names leaves percent unset.
                        if (UserSession.getInstance(activity).isMetric()) {
                            if (activity.selectedType.equals("dist") || activity.selectedType.equals("distcarry")) {
                                record.percent = graphObj.getJSONObject("graphValue").getString("m");
                            } else if (activity.selectedType.equals("ballspeed")) {
                                record.percent = graphObj.getJSONObject("graphValue").getString("ms");
                            } else if (activity.selectedType.equals("tophighest")) {
                                record.percent = graphObj.getJSONObject("graphValue").getString("m");
                            } else if (activity.selectedType.equals("verticalangle") || activity.selectedType.equals("horizontalangle")) {
                                record.percent = graphObj.getString("graphValue");
                            } else if (activity.selectedType.equals("verticalspin") || activity.selectedType.equals("horizontalspin")) {
                                record.percent = graphObj.getString("graphValue");
                            }
                        } else if (activity.selectedType.equals("dist") || activity.selectedType.equals("distcarry")) {
                            record.percent = graphObj.getJSONObject("graphValue").getString("yd");
                            record.extra = graphObj.getJSONObject("graphValue").getString("m");
                        } else if (activity.selectedType.equals("ballspeed")) {
                            record.percent = graphObj.getJSONObject("graphValue").getString("mph");
                            record.extra = graphObj.getJSONObject("graphValue").getString("ms");
                        } else if (activity.selectedType.equals("tophighest")) {
                            record.percent = graphObj.getJSONObject("graphValue").getString("f");
                            record.extra = graphObj.getJSONObject("graphValue").getString("m");
                        } else if (activity.selectedType.equals("verticalangle") || activity.selectedType.equals("horizontalangle")) {
                            record.percent = graphObj.getString("graphValue");
                        } else if (activity.selectedType.equals("verticalspin") || activity.selectedType.equals("horizontalspin")) {
                            record.percent = graphObj.getString("graphValue");
                        }
                        activity.spinRecords.add(record);
                        GraphRecord distRecord = new GraphRecord();
                        distRecord.code = graphObj.getString("dt");
                        distRecord.percent = graphObj.getString("targetRate");
                        activity.distanceRecords.add(distRecord);
                    }
                    // Drawing happens once, after both series are complete. drawGraphs is static
                    // and takes the activity.
                    ClubStatisticsGraphActivity.drawGraphs(activity);
                }
            } catch (Exception e3) {
                e3.printStackTrace();
            }
        }
        return true;
    }

    private final boolean handleDistanceGraph(Message message) {
        // what 3001 replaces the club-count list and the distance records. It sets the average and
        // best distance texts and ballData in the preferred unit, and builds the graph only when
        // at least one record arrived.
        String items;
        DistanceGraphActivity activity = (DistanceGraphActivity) this.target;
        if (message.what == 3001) {
            items = message.getData().getString("data");
            try {
                JSONObject json = new JSONObject(items);
                String resultCode = json.getString("resultCode");
                json.getString("resultMessage");
                if (resultCode.equals("E000")) {
                    JSONObject data = json.getJSONObject("resultData").getJSONObject("data");
                    data.getString("club");
                    activity.clubs.clear();
                    JSONArray clubList = data.getJSONArray("clibList");
                    for (int i = 0; i < clubList.length(); i++) {
                        JSONObject clubItem = clubList.getJSONObject(i);
                        String clubName = clubItem.getString("clubNm");
                        String clubCount = clubItem.getString("cnt");
                        ClubCount clubCountItem = new ClubCount();
                        clubCountItem.name = clubName;
                        clubCountItem.count = clubCount;
                        activity.clubs.add(clubCountItem);
                    }
                    JSONObject distData = data.getJSONObject("dist");
                    String avgDistM = distData.getJSONObject("avg").getString("m");
                    String avgDistYd = distData.getJSONObject("avg").getString("yd");
                    String diffDistM = distData.getJSONObject("diff").getString("m");
                    String diffDistYd = distData.getJSONObject("diff").getString("yd");
                    // maxDist is optional. When it is absent, maxDistMeter and maxDistYard keep
                    // their earlier values, and those are what the best-distance text shows.
                    if (distData.has("maxDist")) {
                        activity.maxDistMeter = distData.getJSONObject("maxDist").getString("m");
                        activity.maxDistYard = distData.getJSONObject("maxDist").getString("yd");
                    }
                    BallData ballData = activity.ballData;
                    // Offsets are reset to zero on every reply, before the unit-specific values
                    // are written.
                    ballData.offsetX = 0;
                    ballData.offsetY = 0;
                    // The metric branch writes the bare distance into avgValue, while the imperial
                    // branch appends yd to it. Both set the unit separately.
                    if (UserSession.getInstance(activity).isMetric()) {
                        activity.avgDistanceText.setText(avgDistM + "m");
                        activity.bestDistanceText.setText(activity.maxDistMeter + "m");
                        activity.ballData.avgValue = avgDistM;
                        activity.ballData.avgUnit = "m";
                        activity.ballData.diffValue = diffDistM;
                        activity.ballData.diffUnit = "m";
                    } else {
                        activity.avgDistanceText.setText(avgDistYd + "yd");
                        activity.bestDistanceText.setText(activity.maxDistYard + "yd");
                        activity.ballData.avgValue = avgDistYd + "yd";
                        activity.ballData.avgUnit = "yd";
                        activity.ballData.diffValue = diffDistYd;
                        activity.ballData.diffUnit = "yd";
                    }
                    activity.records.clear();
                    JSONArray recordList = distData.getJSONArray("record");
                    // One GraphRecord per recorded shot. percent holds the distance in the
                    // preferred unit, and the dt value serves as its code.
                    for (int i = 0; i < recordList.length(); i++) {
                        JSONObject recordItem = recordList.getJSONObject(i);
                        String recordCode = recordItem.getString("dt");
                        // maxDistYn is optional, and the record's label defaults to "0" when it is
                        // absent.
                        String recordLabel = "0";
                        String recordDistM = recordItem.getJSONObject("dist").getString("m");
                        String recordDistYd = recordItem.getJSONObject("dist").getString("yd");
                        if (recordItem.has("maxDistYn")) {
                            recordLabel = recordItem.getString("maxDistYn");
                        }
                        GraphRecord graphRecord = new GraphRecord();
                        graphRecord.code = recordCode;
                        graphRecord.label = recordLabel;
                        if (UserSession.getInstance(activity).isMetric()) {
                            graphRecord.percent = recordDistM;
                        } else {
                            graphRecord.percent = recordDistYd;
                        }
                        activity.records.add(graphRecord);
                    }
                    ArrayList records = activity.records;
                    // buildGraph runs only when at least one record was added; for an empty list
                    // it is not called.
                    if (records != null && records.size() > 0) {
                        activity.buildGraph();
                    }
                }
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
        return true;
    }

    private final boolean handleDormancyPhoneAuth(Message message) {
        // what 104 handles the auth-code request. On success it keeps the number from resultData
        // as expectedAuthCode, resets a 180-second countdown and posts timerRunnable. what 110
        // handles the release reply and, on success, returns to the login screen that
        // previousScreen names. Failures toast the server's message.
        int what = message.what;
        DormancyPhoneAuthActivity dormancyPhoneAuthActivity = (DormancyPhoneAuthActivity) target;
        if (what != 104) {
            if (what == 110) {
                try {
                    String data = message.getData().getString("data");

                    JSONObject json = new JSONObject(data);
                    String resultCode = json.getString("resultCode");
                    String resultMesage = json.getString("resultMessage");

                    if (resultCode.equals("E000")) {
                        Toast.makeText(dormancyPhoneAuthActivity, dormancyPhoneAuthActivity.getString(R.string.dormancy_account_success), Toast.LENGTH_SHORT).show();
                        Intent intent;
                        // previousScreen 0 opens LoginActivity; any other value opens
                        // ManualLoginActivity. The dormancy screen is finished either way.
                        if (dormancyPhoneAuthActivity.previousScreen == 0) {
                            intent = new Intent(dormancyPhoneAuthActivity, LoginActivity.class);
                        } else {
                            intent = new Intent(dormancyPhoneAuthActivity, ManualLoginActivity.class);
                        }
                        dormancyPhoneAuthActivity.startActivity(intent);
                        dormancyPhoneAuthActivity.finish();
                    } else {
                        Toast.makeText(dormancyPhoneAuthActivity, resultMesage, Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e){
                    e.printStackTrace();
                }
            }

        } else {

            try {
                String data = message.getData().getString("data");

                JSONObject json = new JSONObject(data);
                String resultCode = json.getString("resultCode");
                String resultMesage = json.getString("resultMessage");

                if (resultCode.equals("E000")) {
                    dormancyPhoneAuthActivity.expectedAuthCode = json.getJSONObject("resultData").getString("number");
                    // Reset to 180 on every successful request, before the timer runnable is
                    // posted on the activity's handler.
                    dormancyPhoneAuthActivity.remainSeconds = 180;
                    dormancyPhoneAuthActivity.runOnUiThread(new ViewActionRunnable(this, 3));
                    Toast.makeText(dormancyPhoneAuthActivity, dormancyPhoneAuthActivity.getString(R.string.request_auth_num), Toast.LENGTH_SHORT).show();
                    dormancyPhoneAuthActivity.handler.post(dormancyPhoneAuthActivity.timerRunnable);
                } else {
                    Toast.makeText(dormancyPhoneAuthActivity, resultMesage, Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e){
                e.printStackTrace();
            }

        }
        return true;
    }

    private final boolean handleExitResult(Message message) {
        // what 108 handles a verification reply and, when the entered id matches the signed-in id,
        // asks for account removal. what 114 handles the removal reply: it refreshes the session,
        // restarts at the login screen with a cleared task, and closes this screen.
        int what = message.what;
        ExitActivity activity = (ExitActivity) this.target;
        if (what == 108) {
            try {
                String data = message.getData().getString("data");

                JSONObject json = new JSONObject(data);
                // This routine tests resultMessage for the exact text "Success", not resultCode,
                // so the wording of the message decides the branch.
                String resultCode = json.getString("resultMessage");
                if (resultCode.equals("Success")) {
                    // The id typed into idEdit must equal userId exactly, letter case included.
                    // Otherwise ExitToastRunnable 0 runs on the UI thread and nothing is removed.
                    if (activity.userId.equals(activity.idEdit.getText().toString())) {
                        activity.requestSecession();
                    }else{
                        activity.runOnUiThread(new ExitToastRunnable(this, 0));
                    }
                }else{
                    // A verification reply that is not "Success" runs ExitToastRunnable 1 on the
                    // UI thread.
                    activity.runOnUiThread(new ExitToastRunnable(this, 1));
                }

            } catch (JSONException e){
                e.printStackTrace();
            }
        } else if (what == 114) {
            try {
                String data = message.getData().getString("data");

                JSONObject json = new JSONObject(data);
                String resultCode = json.getString("resultMessage");

                if (resultCode.equals("Success")) {
                    // The member is gone: the session is cleared as on logout.
                    UserSession.getInstance(activity).sendRemoteRefreshEvent();
                    Intent intent = new Intent(activity, LoginActivity.class);
                    AchimentMissionApplication application = AchimentMissionApplication.instance;
                    // CLEAR_TASK together with NEW_TASK removes every activity in the task before
                    // LoginActivity starts, so Back cannot return to screens of the removed
                    // account.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivity(intent);

                    // The message runnable is queued after the login screen has been started, and
                    // this activity finishes right after.
                    activity.runOnUiThread(new ExitToastRunnable(this, 2));
                    activity.finish();

                }else{
                    activity.runOnUiThread(new ExitToastRunnable(this, 3));
                }
            } catch (JSONException e){
                e.printStackTrace();
            }
        }

        return true;
    }

    private final boolean handleHomeResponse(Message message) {
        // Serves four replies for the home fragment. 1001 builds the home: items, banners, startup
        // popups, header message and swing videos. 1002 handles a QR login result. 6002 stores the
        // distance unit, then requests swing videos. 9023 checks reservations for a schedule.
        int what = message.what;
        HomeFragment homeFragment = (HomeFragment) this.target;
        if (what != 1001) {
            if (what != 1002) {
                if (what != 6002) {
                    if (what == 9023) {
                        String data = message.getData().getString("data");
                        try {
                            JSONObject json = new JSONObject(data);
                            String resultCode = json.getString("resultCode");
                            json.getString("resultMessage");
                            if (resultCode.equals("E000")) {
                                JSONArray dataArray = json.getJSONObject("resultData").getJSONArray("data");
                                // A new Gson is built per reply, with creators registered for
                                // ShopBookDayState and DateInfo before parsing the reservation
                                // entries.
                                Gson gson = new GsonBuilder()
                                        .registerTypeAdapter(ShopBookDayState.class, new VoInstanceCreator(28))
                                        .registerTypeAdapter(DateInfo.class, new VoInstanceCreator(14)).create();
                                boolean hasSchedule = false;
                                // One entry with a non-empty scheduleId is enough to start the
                                // intent from HomeFragment.getIntent. The loop keeps scanning, but
                                // the answer cannot turn back to false.
                                for (int i = 0; i < dataArray.length(); i++) {
                                    if (!gson.fromJson(dataArray.getJSONObject(i).toString(), ShopBookDayState.class).getScheduleId().isEmpty()) {
                                        hasSchedule = true;
                                    }
                                }
                                if (hasSchedule) {
                                    homeFragment.startActivity(HomeFragment.getIntent(homeFragment));
                                    return true;
                                }
                                // With no scheduled entry, ViewActionRunnable 7 runs on the owning
                                // activity's UI thread. A fragment with no activity attached does
                                // nothing further.
                                Activity owner = homeFragment.getActivity();
                                if (owner != null) {
                                    owner.runOnUiThread(new ViewActionRunnable(owner, 7));
                                    return true;
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    String data = message.getData().getString("data");
                    try {
                        JSONObject json = new JSONObject(data);
                        String resultCode = json.getString("resultCode");
                        json.getString("resultMessage");
                        if (resultCode.equals("E000")) {
                            // distView "m" stores metric. Any other value stores imperial, "yd"
                            // included.
                            if (json.getJSONObject("resultData").getJSONObject("data").getString("distView").equals("m")) {
                                homeFragment.tokenHelper.setUserUnitMeter(true);
                            } else {
                                homeFragment.tokenHelper.setUserUnitMeter(false);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Runs after the try, so swing videos are requested even when the reply failed
                    // to parse, using whichever unit was stored before.
                    if (homeFragment.tokenHelper.isMetric()) {
                        homeFragment.requestSwingVideos("m");
                    } else {
                        homeFragment.requestSwingVideos("yd");
                    }
                }
            } else {
                String data = message.getData().getString("data");
                try {
                    JSONObject json = new JSONObject(data);
                    String resultCode = json.getString("resultCode");
                    json.getString("resultMessage");
                    // E003 shows not_available_qr. Any other failure code shows login_err with the
                    // server's checkFlag in brackets: a checkFlag of 5 gives the login_err text
                    // followed by " [5]".
                    if (!resultCode.equals("E000")) {
                        if (resultCode.equals("E003")) {
                            Toast.makeText(homeFragment.getActivity(), homeFragment.getString(R.string.not_available_qr), Toast.LENGTH_SHORT).show();
                            return true;
                        }
                        String checkFlag = json.getJSONObject("resultData").getString("checkFlag");
                        String errorText = homeFragment.getString(R.string.login_err) + " [" + checkFlag + "]";
                        Toast.makeText(homeFragment.getActivity(), errorText, Toast.LENGTH_LONG).show();
                        return true;
                    }
                    Toast.makeText(homeFragment.getActivity(), homeFragment.getString(R.string.login_intro), Toast.LENGTH_SHORT).show();
                    // After a successful QR login, a user whose golf grade was not set manually is
                    // sent to membership step 2. Otherwise only the intro toast appears.
                    if (!homeFragment.tokenHelper.isUserGolfGradeManual()) {
                        homeFragment.startActivity(new Intent(homeFragment.getActivity(), MemberShipStep2Activity.class));
                        return true;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            String data = message.getData().getString("data");
            try {
                JSONObject json = new JSONObject(data);
                String resultCode = json.getString("resultCode");
                json.getString("resultMessage");
                if (resultCode.equals("E000")) {
                    JSONObject resultData = json.getJSONObject("resultData").getJSONObject("data");
                    // optString returns an empty string when sbsPopupFlag is absent, unlike the
                    // getString calls around it, which throw.
                    String sPopUp = resultData.optString("sbsPopupFlag");
                    // msg must be an array of at least two strings. With fewer, getString(1)
                    // throws and nothing on the home screen is updated.
                    String resultMsg1 = resultData.getJSONArray("msg").getString(0);
                    String resultMsg2 = resultData.getJSONArray("msg").getString(1);
                    String recordFlag = resultData.getString("recordFlag");
                    JSONArray item = resultData.getJSONArray("item");
                    JSONArray banner = resultData.getJSONArray("banner");
                    JSONObject lockerInfo = resultData.getJSONObject("locker");
                    resultData.getJSONArray("coupon");
                    // Creators are registered for every value type that appears in item and banner
                    // entries before any of them is parsed.
                    Gson gson = new GsonBuilder()
                            .registerTypeAdapter(ItemSummary.class, new VoInstanceCreator(17))
                            .registerTypeAdapter(AcademyDataVO.class, new ModelInstanceCreator(3))
                            .registerTypeAdapter(EndDate.class, new VoInstanceCreator(15))
                            .registerTypeAdapter(PauseStatus.class, new VoInstanceCreator(23))
                            .registerTypeAdapter(BookingListItem.class, new VoInstanceCreator(9))
                            .registerTypeAdapter(StartDt.class, new ModelInstanceCreator(4))
                            .registerTypeAdapter(EndDt.class, new VoInstanceCreator(16))
                            .registerTypeAdapter(EventBannerVO.class, new ModelInstanceCreator(5)).create();
                    ArrayList<ItemSummary> mItemList = new ArrayList<>();
                    ArrayList almostUsedList = new ArrayList<>();
                    if (item.length() > 0) {
                        for (int i = 0; i < item.length(); i++) {
                            ItemSummary summary = gson.fromJson(item.getString(i), ItemSummary.class);
                            mItemList.add(summary);
                            // Items with remainCount below 4 are collected for the startup popup:
                            // "3" is included and "4" is not. A non-numeric count throws and
                            // aborts the rest of the home update, banners included.
                            if (Integer.parseInt(summary.getRemainCount()) < 4) {
                                almostUsedList.add(summary);
                            }
                        }
                        homeFragment.reservationView.setItemData(mItemList);
                        homeFragment.reservationView.setVisibility(View.VISIBLE);
                        homeFragment.resOtherButton.setVisibility(View.VISIBLE);
                        homeFragment.bookButton.setVisibility(View.GONE);
                    } else {
                        homeFragment.bookButton.setVisibility(View.VISIBLE);
                        homeFragment.resOtherButton.setVisibility(View.GONE);
                        homeFragment.reservationView.setVisibility(View.GONE);
                    }
                    // Banner work has its own try, so a bad banner only hides the pager and the
                    // rest of the home still loads.
                    try {
                        if (banner.length() > 0) {
                            homeFragment.pagerLayout.setVisibility(View.VISIBLE);
                            HomeFragment.setController(homeFragment, new AcademyItemAdapter(homeFragment.getActivity()));
                            homeFragment.bannerPager.setAdapter(homeFragment.controller);
                            ArrayList bannerList = new ArrayList<>();
                            for (int i = 0; i < banner.length(); i++) {
                                bannerList.add((EventBannerVO) gson.fromJson(banner.getString(i), EventBannerVO.class));
                            }
                            homeFragment.controller.replaceItems(bannerList);
                            HomeFragment.getIndicator(homeFragment).setupWithPager(bannerList.size(), homeFragment.bannerPager);
                        } else {
                            homeFragment.pagerLayout.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        homeFragment.pagerLayout.setVisibility(View.GONE);
                    }
                    ((MainActivity) homeFragment.getActivity()).pendingTrainingPopup = sPopUp;
                    // The owning activity is cast to MainActivity for the popup fields. The locker
                    // name is handed over only when expired is "1"; otherwise lockerInfo keeps
                    // whatever it held.
                    if (lockerInfo.getString("expired").equals("1")) {
                        ((MainActivity) homeFragment.getActivity()).lockerInfo = lockerInfo.getString("lockerNm");
                    }
                    // Purchased items are handed over only when some are nearly used up.
                    // showStartupPopups runs after all three fields are assigned, so it sees this
                    // reply's values.
                    if (!almostUsedList.isEmpty()) {
                        ((MainActivity) homeFragment.getActivity()).purchasedItems = almostUsedList;
                    }
                    ((MainActivity) homeFragment.getActivity()).showStartupPopups();
                    if (!resultMsg1.isEmpty() && !resultMsg2.isEmpty()) {
                        homeFragment.dataHeaderLayout.setVisibility(View.VISIBLE);
                        homeFragment.noDataLayout.setVisibility(View.GONE);
                        // Both messages are split on single spaces. Words of the first pass
                        // through localizeClubName, and words of the second through
                        // localizeShotFlight, before any styling.
                        String[] arrMsg1 = resultMsg1.split(" ");
                        String[] arrMsg2 = resultMsg2.split(" ");
                        homeFragment.headerData1Layout.removeAllViews();
                        homeFragment.headerData2Layout.removeAllViews();
                        homeFragment.headerData3Layout.removeAllViews();
                        // words in [brackets] are shown in the medium weight
                        for (int i = 0; i < arrMsg1.length; i++) {
                            String word = arrMsg1[i];
                            String displayStr = AppUtils.localizeClubName(homeFragment.getActivity(), word);
                            Typeface font;
                            // The bracket check comes after localizing. A word containing [ or ]
                            // loses every bracket and gets the medium font; other words get the
                            // light font.
                            if (!displayStr.contains("[") && !displayStr.contains("]")) {
                                font = ResourcesCompat.getFont(homeFragment.getActivity(), R.font.notosanscjkkr_light);
                            } else {
                                displayStr = displayStr.replace("[", "").replace("]", "");
                                font = ResourcesCompat.getFont(homeFragment.getActivity(), R.font.notosanscjkkr_medium);
                            }
                            TextView textView = new TextView(homeFragment.getActivity());
                            textView.setTypeface(font);
                            textView.setTextSize(20.0f);
                            textView.setTextColor(Color.parseColor("#1e1e1e"));
                            // Words 0 and 1 form the first line and words 2 onward the second, so
                            // words 0 and 2 start their line with no space. "Your [driver] avg
                            // [230m]" gives "Your" and " driver" on line one, then "avg" and "
                            // 230m" on line two, with driver and 230m in medium.
                            if (i != 0 && i != 2) {
                                textView.setText(" " + displayStr);
                            } else {
                                textView.setText(displayStr);
                            }
                            if (i <= 1) {
                                homeFragment.headerData1Layout.addView(textView);
                            } else {
                                homeFragment.headerData2Layout.addView(textView);
                            }
                        }
                        for (int i = 0; i < arrMsg2.length; i++) {
                            String word = arrMsg2[i];
                            String displayStr = AppUtils.localizeShotFlight(homeFragment.getActivity(), word);
                            Typeface font;
                            if (!displayStr.contains("[") && !displayStr.contains("]")) {
                                font = ResourcesCompat.getFont(homeFragment.getActivity(), R.font.notosanscjkkr_light);
                            } else {
                                displayStr = displayStr.replace("[", "").replace("]", "");
                                font = ResourcesCompat.getFont(homeFragment.getActivity(), R.font.notosanscjkkr_medium);
                            }
                            TextView textView = new TextView(homeFragment.getActivity());
                            textView.setTypeface(font);
                            textView.setTextSize(20.0f);
                            textView.setTextColor(Color.parseColor("#1e1e1e"));
                            // The whole second message goes on the third line, with every word
                            // after the first preceded by a space.
                            if (i > 0) {
                                textView.setText(" " + displayStr);
                            } else {
                                textView.setText(displayStr);
                            }
                            homeFragment.headerData3Layout.addView(textView);
                        }
                        homeFragment.headerData1Layout.invalidate();
                        homeFragment.headerData2Layout.invalidate();
                        homeFragment.headerData3Layout.invalidate();
                    } else {
                        homeFragment.dataHeaderLayout.setVisibility(View.GONE);
                        homeFragment.noDataLayout.setVisibility(View.VISIBLE);
                    }
                    // The header becomes visible and slides in with left_in whether or not message
                    // text was shown.
                    homeFragment.headerLayout.setVisibility(View.VISIBLE);
                    Animation animl = AnimationUtils.loadAnimation(homeFragment.getActivity(), R.anim.left_in);
                    homeFragment.headerLayout.startAnimation(animl);
                    JSONObject swingVideo = resultData.getJSONObject("swing");
                    swingVideo.getString("total");
                    JSONArray swingArray = swingVideo.getJSONArray("data");
                    // The swing adapter is emptied first, so each home reply replaces the list.
                    HomeFragment.getSwingVideoAdapter(homeFragment).clear();
                    for (int i = 0; i < swingArray.length(); i++) {
                        JSONObject swingItem = swingArray.getJSONObject(i);
                        String rowNum = swingItem.getString("rowNum");
                        String dateType = swingItem.getString("dateType");
                        String dateRowCnt = swingItem.getString("dateRowCnt");
                        String ballSpeedMs = swingItem.getJSONObject("ballSpeed").getString("ms");
                        String ballSpeedMph = swingItem.getJSONObject("ballSpeed").getString("mph");
                        String verticalAngle = swingItem.getString("verticalAngle");
                        String swingDt = swingItem.getString("dt");
                        String ballFlight = swingItem.getString("ballFlight");
                        String movieUrl;
                        String thumbnail;
                        String shotMovieId;
                        String shotMovieId2;
                        String movieUrl2;
                        // with two shots, the "F" position is the main video
                        if (swingItem.getJSONArray("shotSet").length() == 2) {
                            if (swingItem.getJSONArray("shotSet").getJSONObject(0).getString("positionNm").equals("F")) {
                                shotMovieId = swingItem.getJSONArray("shotSet").getJSONObject(0).getString("shotMovieId");
                                shotMovieId2 = swingItem.getJSONArray("shotSet").getJSONObject(1).getString("shotMovieId");
                                movieUrl2 = swingItem.getJSONArray("shotSet").getJSONObject(1).getString("movieUrl");
                                movieUrl = swingItem.getJSONArray("shotSet").getJSONObject(0).getString("movieUrl");
                                thumbnail = swingItem.getJSONArray("shotSet").getJSONObject(0).getString("thumbnail");
                            } else {
                                shotMovieId = swingItem.getJSONArray("shotSet").getJSONObject(1).getString("shotMovieId");
                                shotMovieId2 = swingItem.getJSONArray("shotSet").getJSONObject(0).getString("shotMovieId");
                                movieUrl2 = swingItem.getJSONArray("shotSet").getJSONObject(0).getString("movieUrl");
                                movieUrl = swingItem.getJSONArray("shotSet").getJSONObject(1).getString("movieUrl");
                                thumbnail = swingItem.getJSONArray("shotSet").getJSONObject(1).getString("thumbnail");
                            }
                        } else {
                            // Any count other than two uses only the first entry and leaves the
                            // second video fields empty. An empty shotSet makes getJSONObject(0)
                            // throw, stopping the home update at this item.
                            shotMovieId = swingItem.getJSONArray("shotSet").getJSONObject(0).getString("shotMovieId");
                            movieUrl = swingItem.getJSONArray("shotSet").getJSONObject(0).getString("movieUrl");
                            thumbnail = swingItem.getJSONArray("shotSet").getJSONObject(0).getString("thumbnail");
                            shotMovieId2 = "";
                            movieUrl2 = "";
                        }
                        String distM = swingItem.getJSONObject("dist").getString("m");
                        String distYd = swingItem.getJSONObject("dist").getString("yd");
                        String useId = swingItem.getString("useId");
                        String shotNum = swingItem.getString("shotNum");
                        SwingItem swingItemV = new SwingItem();
                        swingItemV.setViewType(1);
                        swingItemV.rowNum = rowNum;
                        swingItemV.dateType = dateType;
                        swingItemV.setDateRowCount(dateRowCnt);
                        swingItemV.setShotMovieId(shotMovieId);
                        swingItemV.setBallSpeedMs(ballSpeedMs);
                        swingItemV.setBallSpeedMph(ballSpeedMph);
                        swingItemV.verticalAngle = verticalAngle;
                        swingItemV.setDt(swingDt);
                        swingItemV.setBallFlight(ballFlight);
                        swingItemV.setMovieUrl(movieUrl);
                        swingItemV.setThumbnail(thumbnail);
                        swingItemV.setDistM(distM);
                        swingItemV.setDistYd(distYd);
                        swingItemV.setUseId(useId);
                        swingItemV.shotNum = shotNum;
                        swingItemV.setShotMovieId2(shotMovieId2);
                        swingItemV.setMovieUrl2(movieUrl2);
                        HomeFragment.getSwingVideoAdapter(homeFragment).items.add(swingItemV);
                    }
                    // With no swing records, two placeholder pages are added: viewType 2 when
                    // recordFlag is "0" and 4 otherwise, followed by viewType 3. The swing label
                    // switches to range_intro and the video button hides.
                    if (HomeFragment.getSwingVideoAdapter(homeFragment).getCount() == 0) {
                        HomeFragment.getSwingLabel(homeFragment).setText(homeFragment.getString(R.string.range_intro));
                        HomeFragment.getSwingVideoButton(homeFragment).setVisibility(View.GONE);
                        SwingItem swingItemV2 = new SwingItem();
                        if (recordFlag.equals("0")) {
                            swingItemV2.setViewType(2);
                        } else {
                            swingItemV2.setViewType(4);
                        }
                        HomeFragment.getSwingVideoAdapter(homeFragment).items.add(swingItemV2);
                        SwingItem swingItemV3 = new SwingItem();
                        swingItemV3.setViewType(3);
                        HomeFragment.getSwingVideoAdapter(homeFragment).items.add(swingItemV3);
                    }
                    // Paging is switched off when the adapter reports one page or none, and on
                    // otherwise.
                    if (HomeFragment.getSwingVideoAdapter(homeFragment).getCount() <= 1) {
                        homeFragment.measurePager.setPagingEnabled(false);
                    } else {
                        homeFragment.measurePager.setPagingEnabled(true);
                    }
                    HomeFragment.getSwingVideoAdapter(homeFragment).notifyDataSetChanged();
                } else if (resultCode.equals("E006")) {
                    // E006 opens StopActivity. Other failure codes leave the home screen as it
                    // was.
                    homeFragment.startActivity(new Intent(homeFragment.getActivity(), StopActivity.class));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return true;
    }

    private final boolean handleLoginResponse(Message message) {
        int what = message.what;
        // Replies for the login screen. 102 decides from existence and consolidation results
        // whether to sign up, go to a terms screen, log in again, or warn about a duplicate. 106
        // to 108 store the account and route by consolidation code. 112 and 113 are two steps of
        // an external account check. 6002 stores the distance unit.
        LoginActivity activty2 = (LoginActivity) this.target;
        if (what != 102) {

            // The unit reply is the last step of a login; this branch returns at once, so nothing
            // below runs for 6002.
            if (what == 6002) {

                String data = message.getData().getString("data");

                try{
                    JSONObject json2 = new JSONObject(data);

                    String resultCode2 = json2.getString("resultCode");
                    json2.getString("resultMessage");

                    if (resultCode2.equals("E000")) {
                        if (json2.getJSONObject("resultData").getJSONObject("data").getString("distView").equals("m")) {
                            UserSession.getInstance(activty2).setUserUnitMeter(true);
                        } else {
                            UserSession.getInstance(activty2).setUserUnitMeter(false);
                        }
                    }
                } catch (Exception e){
                    e.printStackTrace();
                } finally {
                    // In finally, so MainActivity opens and the login screen closes even when the
                    // unit reply is malformed.
                    activty2.startActivity(new Intent(activty2, MainActivity.class));
                    activty2.finish();
                }
                return true;
            }

            // Codes 106, 107 and 108 share one path. Each carries the same account fields in
            // resultData.
            if (what == 106 || what == 107 || what == 108) {

                String data = message.getData().getString("data");

                try{
                    JSONObject json2 = new JSONObject(data);

                    String resultCode2 = json2.getString("resultCode");
                    json2.getString("resultMessage");

                    if (resultCode2.equals("E000")) {

                        JSONObject result = json2.getJSONObject("resultData");
                        String accountId = result.getString("accountId");
                        String accountToken = result.getString("token");
                        String qrLoginId = result.getString("qrLoginId");
                        String nickName = result.getString("nickNm");
                        String gender = result.getString("gender");
                        String kakaoKeyId = result.getString("kakaokeyid");
                        String validHp = result.getString("validHp");
                        String certified = result.getString("certified");
                        String reSignUp = result.getString("reSignUp");
                        String kakaoConnectFlag = result.getString("kakaoConnectFlag");
                        String necessaryInfoFlag = result.getString("agreeNecessaryInfoFlag");
                        String privateFlag = "1";
                        String infoFlag;
                        String positionInfoFlag;
                        String marketingFlag;

                        // The four flags are read together. If any one is missing, info, position
                        // and marketing all fall back to "1", and privateFlag stays "1" unless it
                        // had been read. With only agreePrivateInfoFlag missing, the three values
                        // already read are overwritten with "1".
                        try {
                            infoFlag = result.getString("agreeInfoFlag");
                            marketingFlag = result.getString("agreeMarketingFlag");
                            positionInfoFlag = result.getString("agreePositionInfoFlag");
                            privateFlag = result.getString("agreePrivateInfoFlag");
                        } catch(Exception e){
                            infoFlag = "1";
                            positionInfoFlag = "1";
                            marketingFlag = "1";
                        }

                        String teacherGolfGrade;
                        String trainerId;

                        // trainerid counts only when it holds a JSON object. A string or null
                        // there leaves both the trainer id and the grade empty.
                        if (result.has("trainerid") && result.get("trainerid") instanceof JSONObject) {
                            JSONObject trainerRoundJson = result.getJSONObject("trainerid");
                            trainerId = trainerRoundJson.getString("trainerId");
                            teacherGolfGrade = trainerRoundJson.getString("golfGrade");
                        } else {
                            teacherGolfGrade = "";
                            trainerId = "";
                        }

                        // Fields are stored one by one through setters. A getString failure on a
                        // later field, such as accountHp, leaves the fields set before it already
                        // changed.
                        UserSession userSession = UserSession.getInstance(activty2);
                        userSession.setUserAccountId(accountId);
                        userSession.setUserToken(accountToken);
                        userSession.setUserId(qrLoginId);
                        userSession.setUserNickname(nickName);
                        userSession.setKakaoId(kakaoKeyId);
                        userSession.setUserTrainerId(trainerId);
                        userSession.setUserGolfGrade(teacherGolfGrade);
                        userSession.setUserValidHp(validHp);
                        userSession.setCertified(certified);
                        userSession.setReSignUp(reSignUp);
                        userSession.setKakaoConnectFlag(kakaoConnectFlag);

                        // The expose flag records only whether the key exists, not its value.
                        userSession.setUserExposeFlag(result.has("exposeFlag"));

                        String accountHp = result.getString("accountHp");
                        // accountNm is optional and is stored as an empty string when absent.
                        userSession.setUserAccountNm(result.has("accountNm") ? result.getString("accountNm") : "");
                        userSession.setUserAccountHp(accountHp);

                        // Only the exact text "None" skips this. The empty grade from the
                        // no-trainer path passes, so the manual-grade flag is set true in that
                        // case too. Nothing on this path sets it to false.
                        if (teacherGolfGrade != null && !"None".equals(teacherGolfGrade)) {
                            userSession.setUserGolfGradeManual(true);
                        }

                        if (infoFlag.equals("1")) {
                            userSession.setContractProvide(true);
                        } else {
                            userSession.setContractProvide(false);
                        }

                        if (marketingFlag.equals("1")) {
                            userSession.setAgreeMarketing(true);
                        } else {
                            userSession.setAgreeMarketing(false);
                        }

                        if (positionInfoFlag.equals("1")) {
                            userSession.setAgreePosition(true);
                        } else {
                            userSession.setAgreePosition(false);
                        }

                        if (privateFlag.equals("1")) {
                            userSession.setAgreePrivate(true);
                        } else {
                            userSession.setAgreePrivate(false);
                        }

                        if (necessaryInfoFlag.equals("1")) {
                            userSession.setAgreeNecessary(true);
                        } else {
                            userSession.setAgreeNecessary(false);
                        }

                        // gender "1" stores M; any other value stores F.
                        if (gender.equals("1")) {
                            userSession.setGender("M");
                        } else {
                            userSession.setGender("F");
                        }

                        String consolidation_code;
                        String consolidation_msg;

                        // Without a consolidation object, both code and message are empty. None of
                        // the code checks below match, and the trainer id alone decides what
                        // happens next.
                        if(result.has("consolidation")){
                            result.getJSONObject("consolidation").getString("status");
                            consolidation_code = result.getJSONObject("consolidation").getString("code");
                            consolidation_msg = result.getJSONObject("consolidation").getString("msg");
                            if (result.getJSONObject("consolidation").has("data")) {
                                try {
                                    if (result.getJSONObject("consolidation").getJSONObject("data").has("sleep_isexist")) {
                                        result.getJSONObject("consolidation").getJSONObject("data").getString("sleep_isexist");
                                    }
                                    if (result.getJSONObject("consolidation").getJSONObject("data").has("active_flag")) {
                                        result.getJSONObject("consolidation").getJSONObject("data").getString("active_flag");
                                    }
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                            }
                        } else {
                            consolidation_code = "";
                            consolidation_msg = "";
                        }

                        // Code 1000 only toasts the server's message. 1005 opens the
                        // dormant-account flow with pre "l" and closes login. Otherwise a trainer
                        // id triggers requestTrainerConfig; with no trainer, nothing more happens
                        // here.
                        if (consolidation_code.equals("1000")) {
                            Toast.makeText(activty2, consolidation_msg, Toast.LENGTH_SHORT).show();
                        } else if (consolidation_code.equals("1005")) {
                            Intent intent = new Intent(activty2, DormancyAccountActivity.class);
                            intent.putExtra("pre", "l");
                            activty2.startActivity(intent);
                            activty2.finish();
                        } else if (trainerId.length() > 0) {
                            activty2.requestTrainerConfig();
                        }
                    } else if (resultCode2.equals("E006")) {
                        activty2.startActivity(new Intent(activty2, StopActivity.class));
                        activty2.finish();
                    } else if (resultCode2.equals("E101")) {
                        // E101 removes every key in the preferences file named after app_name.
                        // commit writes synchronously, so the stored login is gone before the
                        // toast appears.
                        SharedPreferences preferences = activty2.getSharedPreferences(activty2.getString(R.string.app_name), Context.MODE_MULTI_PROCESS);
                        SharedPreferences.Editor edit = preferences.edit();
                        edit.clear();
                        edit.commit();

                        Toast.makeText(activty2, activty2.getString(R.string.login_not_enrollment), Toast.LENGTH_SHORT).show();
                    } else if(resultCode2.equals("E102")){
                        Toast.makeText(activty2, activty2.getString(R.string.login_wrong_pw), Toast.LENGTH_SHORT).show();
                    }

                } catch (Exception e){
                    e.printStackTrace();
                }

            } else if (what == 112) {

                String data = message.getData().getString("data");
                try {
                    JSONObject json = new JSONObject(data);

                    String resultCode2 = json.getString("resultCode");
                    json.getString("resultMessage");

                    if (resultCode2.equals("E000")) {

                        JSONObject jsonData = json.getJSONObject("resultData");
                        JSONObject userObj = jsonData.getJSONObject("tuser");
                        // The unionid from the nested result object is stored in the session's
                        // key-id slot before result_flag is examined.
                        String unionid = jsonData.getJSONObject("wechat").getJSONObject("result").getString("unionid");
                        String resultFlag = userObj.getString("result_flag");

                        UserSession.getInstance(activty2).setKakaoId(unionid);

                        // "0" re-issues the login request. "-100" offers sign-up through the
                        // dialog with action id 1003. "-13" opens the dormant-account flow. Other
                        // flags do nothing, and the empty catch below drops any exception without
                        // a trace.
                        if ("0".equals(resultFlag)) {
                            activty2.requestKakaoLoginV2();
                        } else if ("-100".equals(resultFlag)) {
                            // The dialog is created once and then reused. Its layout mode, action
                            // id and texts are rewritten before every show, so earlier settings do
                            // not leak into this one.
                            if (activty2.loginDialog == null) {
                                activty2.loginDialog = new AlertPopupDialog((Context) activty2);
                                activty2.loginDialog.actionListener = activty2;
                            }
                            AlertPopupDialog loginDialog = activty2.loginDialog;
                            loginDialog.layoutMode = 0;
                            loginDialog.actionId = 1003;
                            loginDialog.titleText = activty2.getString(R.string.login_signup_title);
                            activty2.loginDialog.setBodyText(activty2.getString(R.string.login_signup_body));
                            activty2.loginDialog.show();
                        } else if ("-13".equals(resultFlag)) {
                            Intent intent = new Intent(activty2, DormancyAccountActivity.class);
                            intent.putExtra("pre", "l");
                            activty2.startActivity(intent);
                            activty2.finish();
                        }
                    }
                } catch (Exception e){

                }
            } else if (what == 113) {

                String data = message.getData().getString("data");
                try{
                    JSONObject json = new JSONObject(data);

                    String resultCode2 = json.getString("resultCode");
                    json.getString("resultMessage");

                    if (resultCode2.equals("E000")) {
                        // On success the certifyKey goes on to the next login request and this
                        // branch returns.
                        activty2.requestKakaoLoginNew(json.getJSONObject("resultData").getString("certifyKey"));
                        return true;
                    }

                } catch (Exception e){
                    e.printStackTrace();
                }

            }

        } else {

            // Reply to the account-existence check for the login screen.
            String data = message.getData().getString("data");
            try {
                JSONObject json = new JSONObject(data);

                String resultCode = json.getString("resultCode");
                json.getString("resultMessage");

                if (resultCode.equals("E000")) {
                    JSONObject result = json.getJSONObject("resultData");
                    String existFlag = result.getString("existFlag");
                    result.getString("photoFlag");

                    String consolidation_code;
                    String consolidation_status;

                    // Missing consolidation leaves both status and code empty. That sends every
                    // existFlag into the sign-up branch below, because the code cannot equal "1".
                    if(result.has("consolidation")){
                        consolidation_status = result.getJSONObject("consolidation").getString("status");
                        consolidation_code = result.getJSONObject("consolidation").getString("code");
                        result.getJSONObject("consolidation").getString("msg");
                        if (result.getJSONObject("consolidation").has("data")) {
                            if (result.getJSONObject("consolidation").getJSONObject("data").has("sleep_isexist"))
                                result.getJSONObject("consolidation").getJSONObject("data").getString("sleep_isexist");

                            if (result.getJSONObject("consolidation").getJSONObject("data").has("active_flag"))
                                result.getJSONObject("consolidation").getJSONObject("data").getString("active_flag");
                        }
                    } else {
                        consolidation_code = "";
                        consolidation_status = "";
                    }
                    // Code 1005 passes the join_service value to a MultiTaskRunnable run on the UI
                    // thread. join_service is read from consolidation.data, so that object must
                    // exist here.
                    if (consolidation_code.equals("1005")) {

                        String join_service = result.getJSONObject("consolidation").getJSONObject("data").getString("join_service");

                        activty2.runOnUiThread(new MultiTaskRunnable(this, join_service, 13, false));

                    } else if (!existFlag.equals("1") && !existFlag.equals("2") || !consolidation_code.equals("1")) {
                        // Status "1" leads to the existing-member terms screen, or to the dialog
                        // with action id 1002 when loginMode is 1. Any other status leads to the
                        // new-member terms screen, or to the dialog with action id 1003.
                        if (consolidation_status.equals("1")) {
                            if (activty2.loginMode == 1) {
                                if (activty2.loginDialog == null) {
                                    activty2.loginDialog = new AlertPopupDialog((Context) activty2);
                                    activty2.loginDialog.actionListener = activty2;
                                }

                                AlertPopupDialog loginDialog = activty2.loginDialog;
                                loginDialog.layoutMode = 0;
                                loginDialog.actionId = 1002;
                                loginDialog.titleText = activty2.getString(R.string.login_signup_title);
                                activty2.loginDialog.setBodyText(activty2.getString(R.string.login_signup_body));
                                activty2.loginDialog.show();
                            } else {
                                activty2.startActivity(new Intent(activty2, AgreeContractExistActivity.class));
                                activty2.finish();
                            }
                        } else if (activty2.loginMode == 1) {
                            if (activty2.loginDialog == null) {
                                activty2.loginDialog = new AlertPopupDialog((Context) activty2);
                                activty2.loginDialog.actionListener = activty2;
                            }

                            AlertPopupDialog loginDialog = activty2.loginDialog;
                            loginDialog.layoutMode = 0;
                            loginDialog.actionId = 1003;
                            loginDialog.titleText = activty2.getString(R.string.login_signup_title);
                            activty2.loginDialog.setBodyText(activty2.getString(R.string.login_signup_body));
                            activty2.loginDialog.show();
                        } else {
                            activty2.startActivity(new Intent(activty2, AgreeContractNewActivity.class));
                            activty2.finish();
                        }
                    } else if (activty2.loginMode == 1) {
                        activty2.requestKakaoLoginV2();
                    } else {
                        if (activty2.loginDialog == null) {
                            activty2.loginDialog = new AlertPopupDialog((Context) activty2);
                            activty2.loginDialog.actionListener = activty2;
                        }

                        AlertPopupDialog loginDialog = activty2.loginDialog;
                        loginDialog.layoutMode = 0;
                        loginDialog.actionId = 1001;
                        loginDialog.titleText = activty2.getString(R.string.login_reduplication_title);
                        activty2.loginDialog.setBodyText(activty2.getString(R.string.login_reduplication_body));
                        activty2.loginDialog.show();
                    }

                } else if (resultCode.equals("E006")) {
                    activty2.startActivity(new Intent(activty2, StopActivity.class));
                    activty2.finish();
                }

            } catch(Exception e){
                e.printStackTrace();
            }

        }
        return true;
    }

    private final boolean handleLogoResponse(Message message) {
        // Startup routing from the splash screen. 1 opens login. 101 compares the server's latest
        // version with the installed one, then prompts an update or continues with token login.
        // 6002 stores the unit and opens MainActivity with the push extras. 106 to 108 store the
        // account from token login and route onward.
        int what = message.what;
        LogoActivity activity = (LogoActivity) this.target;
        if (what == 1) {
            activity.startActivity(new Intent(activity, LoginActivity.class));
            activity.finish();
        } else if (what == 101) {
            String str = message.getData().getString("data");
            try {
                JSONObject json = new JSONObject(str);
                String resultCode = json.getString("resultCode");
                json.getString("resultMessage");
                if (resultCode.equals("E000")) {
                    JSONObject result = json.getJSONObject("resultData");
                    String updateFlag = result.getString("updateFlag");
                    String lastedVersion = result.getString("lastedVersion");
                    String currentVersion = AppUtils.getAppVersionName(activity);
                    UserSession userSession = activity.userSession;
                    // The preferences file name comes from userSession.primary and the context
                    // from userSession.secondary. apply queues the write in the background, so the
                    // latest version is stored without blocking this thread.
                    String prefsName = (String) userSession.primary;
                    SharedPreferences.Editor edit = ((Context) userSession.secondary).getSharedPreferences(prefsName, Context.MODE_MULTI_PROCESS).edit();
                    edit.putString("app_version_last", lastedVersion);
                    edit.apply();
                    String[] latestVerArr = lastedVersion.split("\\.");
                    String[] currentVerArr = currentVersion.split("\\.");
                    // Versions compare as major*10000 + minor*100 + patch: 2.3.10 gives 20310 and
                    // beats 2.3.9 at 20309. Each side needs at least three numeric parts;
                    // otherwise the catch below takes over. A part of 100 or more spills into the
                    // next place.
                    boolean need_version_up = Integer.parseInt(latestVerArr[0]) * 10000 + Integer.parseInt(latestVerArr[1]) * 100 + Integer.parseInt(latestVerArr[2]) > Integer.parseInt(currentVerArr[0]) * 10000 + Integer.parseInt(currentVerArr[1]) * 100 + Integer.parseInt(currentVerArr[2]);
                    // updateFlag "1" with a newer version shows the forced dialog with layout mode
                    // 1 and action id 1009. A newer version alone shows the optional one with
                    // layout mode 0 and action id 1010. No newer version goes straight on.
                    if (updateFlag.equals("1") && need_version_up) {
                        AlertPopupDialog alertPopupDialog = activity.dialogHelper;
                        alertPopupDialog.layoutMode = 1;
                        alertPopupDialog.actionId = 1009;
                        alertPopupDialog.setBodyText(activity.getString(R.string.necessary_update));
                        activity.dialogHelper.setConfirmText(activity.getString(R.string.update));
                        activity.dialogHelper.show();
                    } else if (need_version_up) {
                        AlertPopupDialog alertPopupDialog = activity.dialogHelper;
                        alertPopupDialog.layoutMode = 0;
                        alertPopupDialog.actionId = 1010;
                        alertPopupDialog.setBodyText(activity.getString(R.string.update_guide));
                        activity.dialogHelper.setConfirmText(activity.getString(R.string.update));
                        activity.dialogHelper.show();
                    } else {
                        String token = activity.userSession.getUserToken();
                        String id = activity.userSession.getUserId();
                        // Token login needs both a stored token and a stored user id. Missing
                        // either sends what 1 through the activity's handler; what 1 is the code
                        // this method answers by opening the login screen.
                        if (token.length() > 0 && id.length() > 0) {
                            activity.requestTokenLogin(token);
                        } else {
                            activity.handler.sendEmptyMessage(1);
                        }
                    }
                } else if (resultCode.equals("E006")) {
                    activity.startActivity(new Intent(activity, StopActivity.class));
                    activity.finish();
                }
            } catch (Exception e3) {
                // On any failure in the version check, token login is tried with the token alone,
                // without the id check above. Otherwise what 1 is sent.
                e3.printStackTrace();
                String token = activity.userSession.getUserToken();
                if (token.length() > 0) {
                    activity.requestTokenLogin(token);
                } else {
                    activity.handler.sendEmptyMessage(1);
                }
            }
        } else if (what == 6002) {
            String data = message.getData().getString("data");
            try {
                JSONObject json = new JSONObject(data);
                String resultCode = json.getString("resultCode");
                json.getString("resultMessage");
                if (resultCode.equals("E000")) {
                    if (json.getJSONObject("resultData").getJSONObject("data").getString("distView").equals("m")) {
                        UserSession.getInstance(activity).setUserUnitMeter(true);
                    } else {
                        UserSession.getInstance(activity).setUserUnitMeter(false);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // A live MainActivity instance is finished before a new one is started with
                // NEW_TASK.
                Activity mainActivity = MainActivity.instance;
                if (mainActivity != null) {
                    mainActivity.finish();
                }
                Intent intent = new Intent(activity, MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    // The splash screen's push type, link and number are passed on under pushType,
                    // link and pushNo. A failure here is printed and the start goes ahead without
                    // them.
                    intent.putExtra("pushType", activity.pushType);
                    intent.putExtra("link", activity.pushLink);
                    intent.putExtra("pushNo", activity.pushNumber);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                activity.startActivity(intent);
                activity.finish();
            }
        } else if (what == 106 || what == 107 || what == 108) {
            String data = message.getData().getString("data");
            try {
                JSONObject json2 = new JSONObject(data);
                String resultCode2 = json2.getString("resultCode");
                json2.getString("resultMessage");
                if (resultCode2.equals("E000")) {
                    JSONObject result = json2.getJSONObject("resultData");
                    String accountId = result.getString("accountId");
                    String accountToken = result.getString("token");
                    String qrLoginId = result.getString("qrLoginId");
                    String nickName = result.getString("nickNm");
                    String gender = result.getString("gender");
                    String kakaoKeyId = result.getString("kakaokeyid");
                    String validHp = result.getString("validHp");
                    String certified = result.getString("certified");
                    String reSignUp = result.getString("reSignUp");
                    String kakaoConnectFlag = result.getString("kakaoConnectFlag");
                    String necessaryInfoFlag = result.getString("agreeNecessaryInfoFlag");
                    String privateFlag = "1";
                    String infoFlag;
                    String positionInfoFlag;
                    String marketingFlag;

                    try {
                        infoFlag = result.getString("agreeInfoFlag");
                        marketingFlag = result.getString("agreeMarketingFlag");
                        positionInfoFlag = result.getString("agreePositionInfoFlag");
                        privateFlag = result.getString("agreePrivateInfoFlag");
                    } catch(Exception e){
                        infoFlag = "1";
                        marketingFlag = "1";
                        positionInfoFlag = "1";
                    }

                    String teacherGolfGrade;
                    String trainerId;

                    // Here the grade is lowercased before storing, so the session holds "a" for
                    // "A". Unlike the login screen, this path does not set the manual-grade flag.
                    if (result.has("trainerid")) {
                        JSONObject trainerRoundJson;
                        String golfGrade;
                        if (result.get("trainerid") instanceof JSONObject
                                && (trainerRoundJson = result.getJSONObject("trainerid")) != null) {
                            trainerId = trainerRoundJson.getString("trainerId");
                            golfGrade = trainerRoundJson.getString("golfGrade");
                        } else {
                            golfGrade = "";
                            trainerId = "";
                        }
                        // a grade of "none" is treated as no grade
                        teacherGolfGrade = golfGrade.toLowerCase();
                        if (teacherGolfGrade.equals("none")) {
                            teacherGolfGrade = "";
                        }
                    } else {
                        teacherGolfGrade = "";
                        trainerId = "";
                    }

                    UserSession userSession = UserSession.getInstance(activity);
                    userSession.setUserAccountId(accountId);
                    userSession.setUserToken(accountToken);
                    userSession.setUserId(qrLoginId);
                    userSession.setUserNickname(nickName);
                    userSession.setKakaoId(kakaoKeyId);
                    userSession.setUserTrainerId(trainerId);
                    userSession.setUserGolfGrade(teacherGolfGrade);
                    userSession.setUserValidHp(validHp);
                    userSession.setCertified(certified);
                    userSession.setReSignUp(reSignUp);
                    userSession.setKakaoConnectFlag(kakaoConnectFlag);

                    userSession.setUserExposeFlag(result.has("exposeFlag"));

                    String accountHp = result.getString("accountHp");
                    userSession.setUserAccountNm(result.has("accountNm") ? result.getString("accountNm") : "");
                    userSession.setUserAccountHp(accountHp);

                    if (infoFlag.equals("1")) {
                        userSession.setContractProvide(true);
                    } else {
                        userSession.setContractProvide(false);
                    }

                    if (marketingFlag.equals("1")) {
                        userSession.setAgreeMarketing(true);
                    } else {
                        userSession.setAgreeMarketing(false);
                    }

                    if (positionInfoFlag.equals("1")) {
                        userSession.setAgreePosition(true);
                    } else {
                        userSession.setAgreePosition(false);
                    }

                    if (privateFlag.equals("1")) {
                        userSession.setAgreePrivate(true);
                    } else {
                        userSession.setAgreePrivate(false);
                    }

                    if (necessaryInfoFlag.equals("1")) {
                        userSession.setAgreeNecessary(true);
                    } else {
                        userSession.setAgreeNecessary(false);
                    }

                    if (gender.equals("1")) {
                        userSession.setGender("M");
                    } else {
                        userSession.setGender("F");
                    }

                    // With a trainer id, the trainer config is requested next. Without one, the
                    // login screen opens and the splash screen closes.
                    if (trainerId.length() > 0) {
                        activity.requestTrainerConfig();
                    } else {
                        activity.startActivity(new Intent(activity, LoginActivity.class));
                        activity.finish();
                    }
                } else if (resultCode2.equals("E006")) {
                    activity.startActivity(new Intent(activity, StopActivity.class));
                    activity.finish();
                } else if (resultCode2.equals("E101")) {
                    SharedPreferences preferences = activity.getSharedPreferences(activity.getString(R.string.app_name), Context.MODE_MULTI_PROCESS);
                    SharedPreferences.Editor edit = preferences.edit();
                    edit.clear();
                    edit.commit();

                    Toast.makeText(activity, activity.getString(R.string.login_not_enrollment), Toast.LENGTH_SHORT).show();

                    Intent intent = new Intent(activity, LogoActivity.class);
                    activity.startActivity(intent);
                    activity.finish();
                } else if(resultCode2.equals("E102")){
                    Toast.makeText(activity, activity.getString(R.string.login_wrong_pw), Toast.LENGTH_SHORT).show();
                } else if(resultCode2.equals("E109")){
                    // E109 opens the dormant-account flow with pre "l".
                    Intent intent = new Intent(activity, DormancyAccountActivity.class);
                    intent.putExtra("pre", "l");
                    activity.startActivity(intent);
                    activity.finish();
                } else {
                    SharedPreferences preferences = activity.getSharedPreferences(activity.getString(R.string.app_name), Context.MODE_MULTI_PROCESS);
                    SharedPreferences.Editor edit = preferences.edit();
                    edit.clear();
                    edit.commit();

                    Intent intent = new Intent(activity, LogoActivity.class);
                    activity.startActivity(intent);
                    activity.finish();
                }
            } catch(Exception e){
                e.printStackTrace();
            }
        }
        return true;
    }

    private final boolean handleMainResponse(Message message) {
        // 106 refreshes the stored account the same way the login screens do. 109 stops on E006
        // and reports a pending push click. 6008 opens the personal-info settings with the
        // certification state.
        int what = message.what;
        MainActivity activity = (MainActivity) this.target;
        if (what != 106) {
            if (what != 109) {
                if (what == 6008) {
                    String data = message.getData().getString("data");

                    try {
                        JSONObject json2 = new JSONObject(data);
                        String resultCode2 = json2.getString("resultCode");
                        json2.getString("resultMessage");

                        if (resultCode2.equals("E000")) {
                            String certified = json2.getJSONObject("resultData").getString("certified");

                            Intent intent = new Intent(activity, SettingMyInfoActivity.class);
                            intent.putExtra("isCertificate", certified.equals("1"));
                            activity.startActivity(intent);
                        }
                    } catch (Exception e){
                        e.printStackTrace();
                    }
                }
            } else {
                String data = message.getData().getString("data");

                try {
                    JSONObject json2 = new JSONObject(data);

                    String resultCode2 = json2.getString("resultCode");
                    json2.getString("resultMessage");

                    // True only when the code is E006.
                    if (!resultCode2.equals("E000") && resultCode2.equals("E006")) {
                        activity.startActivity(new Intent(activity, StopActivity.class));
                        activity.finish();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

                String pushNo = activity.pushNo;
                // Runs after the try whether or not the reply parsed, but only when pushNo is set
                // and not empty.
                if (pushNo != null && !pushNo.equals("")) {
                    // report the push click
                    ArrayList cateArray = new ArrayList<>();
                    ArrayList commandArray = new ArrayList<>();

                    // Names and values are kept in two parallel lists at matching positions: mode
                    // with cmn_pushclick at index 0, then pushno with the number at index 1. All
                    // four pass through UrlEncoder with identical arguments.
                    cateArray.add(UrlEncoder.encode("mode", 0, 0, " \"':;<=>@[]^`{}|/\\?#&!$(),~", 91));
                    commandArray.add(UrlEncoder.encode("cmn_pushclick", 0, 0, " \"':;<=>@[]^`{}|/\\?#&!$(),~", 91));

                    String value = activity.pushNo;
                    cateArray.add(UrlEncoder.encode("pushno", 0, 0, " \"':;<=>@[]^`{}|/\\?#&!$(),~", 91));
                    commandArray.add(UrlEncoder.encode(value, 0, 0, " \"':;<=>@[]^`{}|/\\?#&!$(),~", 91));

                    // The two encoded lists become the form body of a POST, sent through the
                    // activity's apiClient with code 118.
                    RequestParams params = new RequestParams(cateArray, commandArray);

                    Request.Builder builder = new Request.Builder();
                    builder.url("https://api.service.example:4466/commonapi");
                    builder.post(params);
                    Request req = builder.build();

                    activity.apiClient.request(118, req);

                }

            }
        } else {

            String data = message.getData().getString("data");
            try {
                JSONObject json2 = new JSONObject(data);

                String resultCode2 = json2.getString("resultCode");
                json2.getString("resultMessage");

                if (resultCode2.equals("E000")) {
                    JSONObject result = json2.getJSONObject("resultData");
                    String accountId = result.getString("accountId");
                    String accountToken = result.getString("token");
                    String qrLoginId = result.getString("qrLoginId");
                    String nickName = result.getString("nickNm");
                    String gender = result.getString("gender");
                    String kakaoKeyId = result.getString("kakaokeyid");
                    String validHp = result.getString("validHp");
                    String certified = result.getString("certified");
                    String reSignUp = result.getString("reSignUp");
                    String kakaoConnectFlag = result.getString("kakaoConnectFlag");
                    String necessaryInfoFlag = result.getString("agreeNecessaryInfoFlag");
                    String privateFlag = "1";
                    String infoFlag;
                    String positionInfoFlag;
                    String marketingFlag;

                    try {
                        infoFlag = result.getString("agreeInfoFlag");
                        marketingFlag = result.getString("agreeMarketingFlag");
                        positionInfoFlag = result.getString("agreePositionInfoFlag");
                        privateFlag = result.getString("agreePrivateInfoFlag");
                    } catch(Exception e){
                        positionInfoFlag = "1";
                        marketingFlag = "1";
                        infoFlag = "1";
                    }

                    JSONObject trainerRoundJson;
                    String teacherGolfGrade;
                    String trainerId;

                    // trainerid counts only when it holds a JSON object. Otherwise the trainer id
                    // and grade are stored empty.
                    if (result.has("trainerid") && result.get("trainerid") instanceof JSONObject
                            && (trainerRoundJson = result.getJSONObject("trainerid")) != null) {
                        trainerId = trainerRoundJson.getString("trainerId");
                        teacherGolfGrade = trainerRoundJson.getString("golfGrade");
                    } else {
                        teacherGolfGrade = "";
                        trainerId = "";
                    }

                    UserSession userSession = UserSession.getInstance(activity);
                    userSession.setUserAccountId(accountId);
                    userSession.setUserToken(accountToken);
                    userSession.setUserId(qrLoginId);
                    userSession.setUserNickname(nickName);
                    userSession.setKakaoId(kakaoKeyId);
                    userSession.setUserTrainerId(trainerId);
                    userSession.setUserGolfGrade(teacherGolfGrade);
                    userSession.setUserValidHp(validHp);
                    userSession.setCertified(certified);
                    userSession.setReSignUp(reSignUp);
                    userSession.setKakaoConnectFlag(kakaoConnectFlag);

                    userSession.setUserExposeFlag(result.has("exposeFlag"));

                    String accountHp = result.getString("accountHp");
                    userSession.setUserAccountNm(result.has("accountNm") ? result.getString("accountNm") : "");
                    userSession.setUserAccountHp(accountHp);

                    // As on the login screen, only the exact text "None" keeps the manual-grade
                    // flag from being set; an empty grade sets it.
                    if(teacherGolfGrade!=null && !"None".equals(teacherGolfGrade)){
                        userSession.setUserGolfGradeManual(true);
                    }

                    if(infoFlag.equals("1")){
                        userSession.setContractProvide(true);
                    } else {
                        userSession.setContractProvide(false);
                    }

                    if(marketingFlag.equals("1")){
                        userSession.setAgreeMarketing(true);
                    } else {
                        userSession.setAgreeMarketing(false);
                    }

                    if(positionInfoFlag.equals("1")){
                        userSession.setAgreePosition(true);
                    } else {
                        userSession.setAgreePosition(false);
                    }

                    if(privateFlag.equals("1")){
                        userSession.setAgreePrivate(true);
                    } else {
                        userSession.setAgreePrivate(false);
                    }

                    if(necessaryInfoFlag.equals("1")){
                        userSession.setAgreeNecessary(true);
                    } else {
                        userSession.setAgreeNecessary(false);
                    }

                    if (gender.equals("1")) {
                        userSession.setGender("M");
                    } else {
                        userSession.setGender("F");
                    }

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return true;
    }

    private final boolean handleManualLoginResponse(Message message) {
        // Mirrors the login routine for the id and password screen. 101 only records the latest
        // app version. 102 routes by existence and consolidation. 106 to 108 store the account and
        // route by consolidation code. 112 and 113 handle the external account check. 6002 stores
        // the unit before opening MainActivity.
        int what = message.what;
        ManualLoginActivity activty2 = (ManualLoginActivity) this.target;
        if (what != 101) {
            if(what == 102) {

                String data = message.getData().getString("data");
                try {
                    JSONObject json = new JSONObject(data);

                    String resultCode = json.getString("resultCode");
                    json.getString("resultMessage");

                    if (resultCode.equals("E000")) {
                        JSONObject result = json.getJSONObject("resultData");
                        String existFlag =  result.getString("existFlag");
                        result.getString("photoFlag");

                        String consolidation_code;
                        String consolidation_status;

                        if(result.has("consolidation")){
                            consolidation_status = result.getJSONObject("consolidation").getString("status");
                            consolidation_code = result.getJSONObject("consolidation").getString("code");
                            result.getJSONObject("consolidation").getString("msg");
                            if (result.getJSONObject("consolidation").has("data")) {
                                // Both keys are read here without has checks, so consolidation
                                // data lacking either one aborts the whole reply.
                                result.getJSONObject("consolidation").getJSONObject("data").getString("sleep_isexist");
                                result.getJSONObject("consolidation").getJSONObject("data").getString("active_flag");
                            }
                        } else {
                            consolidation_code = "";
                            consolidation_status = "";
                        }

                        // Code 1005 passes join_service to a MultiTaskRunnable on the UI thread
                        // and performs no other navigation.
                        if (consolidation_code.equals("1005")) {

                            String join_service = result.getJSONObject("consolidation").getJSONObject("data").getString("join_service");

                            activty2.runOnUiThread(new MultiTaskRunnable(this, join_service, 15, false));
                        } else if (!existFlag.equals("1") && !existFlag.equals("2") || !consolidation_code.equals("1")) {
                            // Status "1" goes to the existing-member terms screen and anything
                            // else to the new-member one. This screen has no dialog mode here, so
                            // both paths finish it.
                            if (consolidation_status.equals("1")) {
                                activty2.startActivity(new Intent(activty2, AgreeContractExistActivity.class));
                                activty2.finish();
                            } else {
                                activty2.startActivity(new Intent(activty2, AgreeContractNewActivity.class));
                                activty2.finish();
                            }
                        } else {
                            // The dialog is created on first use with this activity as listener.
                            // It is then set to action id 1001 and the duplicate-account texts.
                            if (activty2.kakaoJoinDialog == null) {
                                activty2.kakaoJoinDialog = new AlertPopupDialog((Context) activty2);
                                activty2.kakaoJoinDialog.actionListener = activty2;
                            }
                            AlertPopupDialog loginDialog = activty2.kakaoJoinDialog;
                            loginDialog.layoutMode = 0;
                            loginDialog.actionId = 1001;
                            loginDialog.titleText = activty2.getString(R.string.login_reduplication_title);
                            activty2.kakaoJoinDialog.setBodyText(activty2.getString(R.string.login_reduplication_body));
                            activty2.kakaoJoinDialog.show();
                        }
                    } else if (resultCode.equals("E006")) {
                        activty2.startActivity(new Intent(activty2, StopActivity.class));
                        activty2.finish();
                    }
                } catch (Exception e){
                    e.printStackTrace();
                }
            } else if (what == 112) {
                String data = message.getData().getString("data");

                try {
                    JSONObject json = new JSONObject(data);

                    String resultCode = json.getString("resultCode");
                    json.getString("resultMessage");

                    if(resultCode.equals("E000")){

                        JSONObject jsonData = json.getJSONObject("resultData");
                        JSONObject userObj = jsonData.getJSONObject("tuser");
                        String unionid = jsonData.getJSONObject("wechat").getJSONObject("result").getString("unionid");
                        String resultFlag = userObj.getString("result_flag");

                        // The unionid is stored before result_flag is checked, so it stays in the
                        // session even when no flag matches.
                        UserSession.getInstance(activty2).setKakaoId(unionid);

                        if ("0".equals(resultFlag)) {
                            activty2.requestKakaoLogin();
                        } else if ("-100".equals(resultFlag)) {
                            if (activty2.kakaoJoinDialog == null) {
                                activty2.kakaoJoinDialog = new AlertPopupDialog((Context) activty2);
                                activty2.kakaoJoinDialog.actionListener = activty2;
                            }

                            AlertPopupDialog kakaoJoinDialog = activty2.kakaoJoinDialog;
                            kakaoJoinDialog.layoutMode = 0;
                            kakaoJoinDialog.actionId = 1003;
                            kakaoJoinDialog.titleText = activty2.getString(R.string.login_signup_title);
                            activty2.kakaoJoinDialog.setBodyText(activty2.getString(R.string.login_signup_body));
                            activty2.kakaoJoinDialog.show();
                        } else if ("-13".equals(resultFlag)) {
                            Intent intent = new Intent(activty2, DormancyAccountActivity.class);
                            intent.putExtra("pre", "l");
                            activty2.startActivity(intent);
                            activty2.finish();
                        }
                    }
                } catch (Exception e){

                }
            } else if (what == 113) {

                String data = message.getData().getString("data");
                try {
                    JSONObject json = new JSONObject(data);
                    String resultCode = json.getString("resultCode");
                    json.getString("resultMessage");
                    if (resultCode.equals("E000")) {
                        activty2.requestKakaoJoin(json.getJSONObject("resultData").getString("certifyKey"));
                        return true;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else if (what == 6002) {

                Log.e("DistViewSetting", "HttpConnectionHelper.MESSAGE_MYINFO_SETTING_TT:");
                String data = message.getData().getString("data");

                try{
                    JSONObject json2 = new JSONObject(data);

                    String resultCode2 = json2.getString("resultCode");
                    json2.getString("resultMessage");

                    if (resultCode2.equals("E000")) {

                        String distanceViewStr = json2.getJSONObject("resultData").getJSONObject("data").getString("distView");

                        Log.e("DistViewSetting","response distView: distView" + distanceViewStr);

                        if (distanceViewStr.equals("m")) {
                            UserSession.getInstance(activty2).setUserUnitMeter(true);
                        } else {
                            UserSession.getInstance(activty2).setUserUnitMeter(false);
                        }

                    }
                } catch (Exception e){
                    e.printStackTrace();
                } finally {
                    // In finally, so MainActivity opens even when the unit reply fails to parse.
                    activty2.startActivity(new Intent(activty2, MainActivity.class));
                    activty2.finish();
                }
                return true;

            } else if (what == 106 || what == 107 || what == 108) {

                String data = message.getData().getString("data");
                try {
                    JSONObject json = new JSONObject(data);
                    String resultCode = json.getString("resultCode");
                    json.getString("resultMessage");
                    if (resultCode.equals("E000")) {
                        JSONObject result = json.getJSONObject("resultData");
                        String accountId = result.getString("accountId");
                        String accountToken = result.getString("token");
                        String qrLoginId = result.getString("qrLoginId");
                        String nickName = result.getString("nickNm");
                        String gender = result.getString("gender");
                        String kakaoKeyId = result.getString("kakaokeyid");
                        String validHp = result.getString("validHp");
                        String certified = result.getString("certified");
                        String reSignUp = result.getString("reSignUp");
                        String kakaoConnectFlag = result.getString("kakaoConnectFlag");
                        String necessaryInfoFlag = result.getString("agreeNecessaryInfoFlag");
                        String privateFlag = "1";
                        String infoFlag;
                        String positionInfoFlag;
                        String marketingFlag;
                        // If any of the four flags is missing, info, marketing and position all
                        // become "1", and privateFlag keeps its initial "1" unless already read.
                        try {
                            infoFlag = result.getString("agreeInfoFlag");
                            marketingFlag = result.getString("agreeMarketingFlag");
                            positionInfoFlag = result.getString("agreePositionInfoFlag");
                            privateFlag = result.getString("agreePrivateInfoFlag");
                        } catch (Exception e) {
                            marketingFlag = "1";
                            infoFlag = "1";
                            positionInfoFlag = "1";
                        }
                        String teacherGolfGrade;
                        String trainerId;
                        // The trainer grade is lowercased and "none" in any case becomes empty.
                        // This screen does not set the manual-grade flag.
                        if (result.has("trainerid")) {
                            JSONObject trainerRoundJson;
                            String golfGrade;
                            if (result.get("trainerid") instanceof JSONObject
                                    && (trainerRoundJson = result.getJSONObject("trainerid")) != null) {
                                trainerId = trainerRoundJson.getString("trainerId");
                                golfGrade = trainerRoundJson.getString("golfGrade");
                            } else {
                                golfGrade = "";
                                trainerId = "";
                            }
                            teacherGolfGrade = golfGrade.toLowerCase();
                            if (teacherGolfGrade.equals("none")) {
                                teacherGolfGrade = "";
                            }
                        } else {
                            teacherGolfGrade = "";
                            trainerId = "";
                        }
                        UserSession userSession = UserSession.getInstance(activty2);
                        userSession.setUserAccountId(accountId);
                        userSession.setUserToken(accountToken);
                        userSession.setUserId(qrLoginId);
                        userSession.setUserNickname(nickName);
                        userSession.setKakaoId(kakaoKeyId);
                        userSession.setUserTrainerId(trainerId);
                        userSession.setUserGolfGrade(teacherGolfGrade);
                        userSession.setUserValidHp(validHp);
                        userSession.setCertified(certified);
                        userSession.setReSignUp(reSignUp);
                        userSession.setKakaoConnectFlag(kakaoConnectFlag);
                        userSession.setUserExposeFlag(result.has("exposeFlag"));
                        String accountHp = result.getString("accountHp");
                        userSession.setUserAccountNm(result.has("accountNm") ? result.getString("accountNm") : "");
                        userSession.setUserAccountHp(accountHp);
                        if (infoFlag.equals("1")) {
                            userSession.setContractProvide(true);
                        } else {
                            userSession.setContractProvide(false);
                        }
                        if (marketingFlag.equals("1")) {
                            userSession.setAgreeMarketing(true);
                        } else {
                            userSession.setAgreeMarketing(false);
                        }
                        if (positionInfoFlag.equals("1")) {
                            userSession.setAgreePosition(true);
                        } else {
                            userSession.setAgreePosition(false);
                        }
                        if (privateFlag.equals("1")) {
                            userSession.setAgreePrivate(true);
                        } else {
                            userSession.setAgreePrivate(false);
                        }
                        if (gender.equals("1")) {
                            userSession.setGender("M");
                        } else {
                            userSession.setGender("F");
                        }
                        if (necessaryInfoFlag.equals("1")) {
                            userSession.setAgreeNecessary(true);
                        } else {
                            userSession.setAgreeNecessary(false);
                        }
                        String consolidation_msg;
                        String consolidation_code;
                        if (result.has("consolidation")) {
                            result.getJSONObject("consolidation").getString("status");
                            consolidation_code = result.getJSONObject("consolidation").getString("code");
                            consolidation_msg = result.getJSONObject("consolidation").getString("msg");
                            if (result.getJSONObject("consolidation").has("data")) {
                                try {
                                    if (result.getJSONObject("consolidation").getJSONObject("data").has("sleep_isexist")) {
                                        result.getJSONObject("consolidation").getJSONObject("data").getString("sleep_isexist");
                                    }
                                    if (result.getJSONObject("consolidation").getJSONObject("data").has("active_flag")) {
                                        result.getJSONObject("consolidation").getJSONObject("data").getString("active_flag");
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        } else {
                            consolidation_code = "";
                            consolidation_msg = "";
                        }
                        // Codes 1000 and 1003 only toast the consolidation message. 1005 opens
                        // dormancy with pre "m". Otherwise a trainer id requests trainer config,
                        // and anything else toasts the message, which is empty text when the reply
                        // had no consolidation object.
                        if (!consolidation_code.equals("1000") && !consolidation_code.equals("1003")) {
                            if (consolidation_code.equals("1005")) {
                                Intent intent = new Intent(activty2, DormancyAccountActivity.class);
                                intent.putExtra("pre", "m");
                                activty2.startActivity(intent);
                                activty2.finish();
                            } else if (trainerId.length() > 0) {
                                activty2.requestTrainerConfig();
                            } else {
                                Toast.makeText(activty2, consolidation_msg, Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(activty2, consolidation_msg, Toast.LENGTH_SHORT).show();
                        }
                    } else if (resultCode.equals("E006")) {
                        activty2.startActivity(new Intent(activty2, StopActivity.class));
                        activty2.finish();
                    } else if (resultCode.equals("E101")) {
                        // E101 clears the stored preferences and also empties the login form, so a
                        // rejected id is not left filled in.
                        SharedPreferences.Editor edit = activty2.getSharedPreferences(activty2.getString(R.string.app_name), Context.MODE_MULTI_PROCESS).edit();
                        edit.clear();
                        edit.commit();
                        activty2.resetLoginForm();
                        Toast.makeText(activty2, activty2.getString(R.string.login_not_enrollment), Toast.LENGTH_SHORT).show();
                    } else if (resultCode.equals("E102")) {
                        Toast.makeText(activty2, activty2.getString(R.string.login_wrong_pw), Toast.LENGTH_SHORT).show();
                    } else if (resultCode.equals("E109")) {
                        // Before the dormancy screen opens, the id typed by the user is stored as
                        // the session user id.
                        String loginId = activty2.idInput.getText().toString();
                        UserSession.getInstance(activty2).setUserId(loginId);
                        // The dormant reply names the registered number that the SMS check compares with.
                        UserSession.getInstance(activty2).setUserAccountHp(json.getJSONObject("resultData").getString("accountHp"));
                        Intent intent = new Intent(activty2, DormancyAccountActivity.class);
                        intent.putExtra("pre", "m");
                        activty2.startActivity(intent);
                        activty2.finish();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        } else {

            String data = message.getData().getString("data");

            try {
                JSONObject json = new JSONObject(data);

                String resultCode = json.getString("resultCode");
                json.getString("resultMessage");

                if (resultCode.equals("E000")) {
                    JSONObject result = json.getJSONObject("resultData");

                    // Only the latest version is stored here. updateFlag and the installed version
                    // are read without being compared, and a JSONException is dropped without a
                    // trace.
                    result.getString("updateFlag");
                    String lastedVersion = result.getString("lastedVersion");
                    AppUtils.getAppVersionName(activty2);

                    UserSession userSession = UserSession.getInstance(activty2);
                    String prefsName = (String) userSession.primary;
                    SharedPreferences.Editor edit = ((Context) userSession.secondary).getSharedPreferences(prefsName, Context.MODE_MULTI_PROCESS).edit();
                    edit.putString("app_version_last", lastedVersion);
                    edit.apply();
                }
            } catch (JSONException e) {
            }
        }
        return true;
    }

    private final boolean handleNicknameResponse(Message message) {
        // 103 shows the nickname check result. E000 marks the name checked and colors next yellow.
        // E003, E201, E002, E106 or E107, and any other code each show their own message, clear
        // the check and gray the button. 1 returns to the login screen.
        int what = message.what;
        MemberShipNicknameActivity activity = (MemberShipNicknameActivity) this.target;
        String msg;
        if (what == 103) {
            String data = message.getData().getString("data");
            try {
                JSONObject json = new JSONObject(data);
                String resultCode = json.getString("resultCode");
                json.getString("resultMessage");
                // nicknameChecked is the gate that the activity's own code can test before moving
                // on; only E000 sets it true.
                if (resultCode.equals("E000")) {
                    activity.checkNicknameText.setText(activity.getString(R.string.nickname_e000));
                    activity.nicknameChecked = true;
                    activity.nextButton.setBackgroundColor(Color.parseColor("#ffe400"));
                } else if (resultCode.equals("E003")) {
                    msg = activity.getString(R.string.nickname_e003);
                    activity.checkNicknameText.setText(msg);
                    activity.nicknameChecked = false;
                    activity.nextButton.setBackgroundColor(Color.parseColor("#d8d8d8"));
                } else if (resultCode.equals("E201")) {
                    msg = activity.getString(R.string.nickname_e201);
                    activity.checkNicknameText.setText(msg);
                    activity.nicknameChecked = false;
                    activity.nextButton.setBackgroundColor(Color.parseColor("#d8d8d8"));
                } else if (resultCode.equals("E002")) {
                    msg = activity.getString(R.string.nickname_e002);
                    activity.checkNicknameText.setText(msg);
                    activity.nicknameChecked = false;
                    activity.nextButton.setBackgroundColor(Color.parseColor("#d8d8d8"));
                } else if (resultCode.equals("E106") || resultCode.equals("E107")) {
                    msg = activity.getString(R.string.nickname_e106);
                    activity.checkNicknameText.setText(msg);
                    activity.nicknameChecked = false;
                    activity.nextButton.setBackgroundColor(Color.parseColor("#d8d8d8"));
                } else {
                    msg = activity.getString(R.string.nickname_err);
                    activity.checkNicknameText.setText(msg);
                    activity.nicknameChecked = false;
                    activity.nextButton.setBackgroundColor(Color.parseColor("#d8d8d8"));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Runs after every 103 reply, even one that failed to parse. An empty input hides the
            // result text, so a reply that arrives after the field was cleared shows nothing.
            String nickName = activity.nicknameInput.getText().toString();
            if (nickName.length() == 0) {
                activity.checkNicknameText.setVisibility(View.GONE);
            }
        } else if (what == 1) {
            activity.startActivity(new Intent(activity, LoginActivity.class));
            activity.finish();
        }
        return true;
    }

    private final boolean handlePhoneAuthResponse(Message message) {
        // Only what 104 is handled. Success stores the server's number as authCode, resets the
        // count to 180 seconds and posts layoutCallback. Failure shows the enter-number message
        // and hides responseLayout.
        if (message.what == 104) {
            String data = message.getData().getString("data");
            try {
                JSONObject json = new JSONObject(data);
                String resultCode = json.getString("resultCode");
                json.getString("resultMessage");
                boolean success = resultCode.equals("E000");
                MemberShipPhoneActivity activty2 = (MemberShipPhoneActivity) this.target;
                if (success) {
                    activty2.authCode = json.getJSONObject("resultData").getString("number");
                    // The count is set to 180 both before the UI runnable and again before the
                    // callback is posted.
                    activty2.remainingSeconds = 180;
                    activty2.runOnUiThread(new ViewActionRunnable(this, 12));
                    Toast.makeText(activty2, activty2.getString(R.string.certi_send_auth_msg), Toast.LENGTH_SHORT).show();
                    activty2.remainingSeconds = 180;
                    activty2.handler.post(activty2.layoutCallback);
                } else {
                    // On failure, only the generic enter-number text is shown, not the server's
                    // resultMessage.
                    Toast.makeText(activty2, activty2.getString(R.string.certi_input_phone_num), Toast.LENGTH_SHORT).show();
                    activty2.responseLayout.setVisibility(View.INVISIBLE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return true;
    }

    private final boolean handleStep1Response(Message message) {
        // 105 and 111 both store the new account id and token, then sync the marketing and
        // location agreements. 106 stores the full account and opens MainActivity only when a
        // trainer id came back. 117 and a successful 6009 log in again with the stored token. 6008
        // saves smsflag and re-sends the profile.
        String data;
        int what = message.what;
        MemberShipStep1Activity activity = (MemberShipStep1Activity) this.target;
        if (what != 105) {
            if (what == 106) {
                data = message.getData().getString("data");
                try {
                    JSONObject json2 = new JSONObject(data);
                    String resultCode2 = json2.getString("resultCode");
                    json2.getString("resultMessage");
                    if (!resultCode2.equals("E000")) {
                        return true;
                    }
                    JSONObject result = json2.getJSONObject("resultData");
                    String accountId = result.getString("accountId");
                    String accountToken = result.getString("token");
                    String qrLoginId = result.getString("qrLoginId");
                    String nickName = result.getString("nickNm");
                    String gender = result.getString("gender");
                    String kakaoKeyId = result.getString("kakaokeyid");
                    String validHp = result.getString("validHp");
                    String certified = result.getString("certified");
                    String reSignUp = result.getString("reSignUp");
                    String kakaoConnectFlag = result.getString("kakaoConnectFlag");
                    String necessaryInfoFlag = result.getString("agreeNecessaryInfoFlag");
                    // Unlike the login screens, missing agreement flags here default to "0". Each
                    // flag is read separately, so one missing flag does not reset the others.
                    String privateFlag = "0";

                    String infoFlag;
                    if (result.has("agreeInfoFlag")) {
                        try {
                            infoFlag = result.getString("agreeInfoFlag");
                        } catch (Exception e) {
                            infoFlag = "0";
                        }
                    } else {
                        infoFlag = "0";
                    }
                    String marketingFlag;
                    if (result.has("agreeMarketingFlag")) {
                        try {
                            marketingFlag = result.getString("agreeMarketingFlag");
                        } catch (Exception e) {
                            marketingFlag = "0";
                        }
                    } else {
                        marketingFlag = "0";
                    }
                    String positionInfoFlag;
                    if (result.has("agreePositionInfoFlag")) {
                        try {
                            positionInfoFlag = result.getString("agreePositionInfoFlag");
                        } catch (Exception e) {
                            positionInfoFlag = "0";
                        }
                    } else {
                        positionInfoFlag = "0";
                    }
                    if (result.has("agreePrivateInfoFlag")) {
                        try {
                            privateFlag = result.getString("agreePrivateInfoFlag");
                        } catch (Exception e) {
                        }
                    }

                    String teacherGolfGrade;
                    String trainerId;
                    if (result.has("trainerid")) {
                        JSONObject trainerRoundJson;
                        String golfGrade;
                        if (result.get("trainerid") instanceof JSONObject
                                && (trainerRoundJson = result.getJSONObject("trainerid")) != null) {
                            trainerId = trainerRoundJson.getString("trainerId");
                            golfGrade = trainerRoundJson.getString("golfGrade");
                        } else {
                            golfGrade = "";
                            trainerId = "";
                        }
                        teacherGolfGrade = golfGrade.toLowerCase();
                        if (teacherGolfGrade.equals("none")) {
                            teacherGolfGrade = "";
                        }
                    } else {
                        teacherGolfGrade = "";
                        trainerId = "";
                    }

                    UserSession userSession = UserSession.getInstance(activity);
                    userSession.setUserAccountId(accountId);
                    userSession.setUserToken(accountToken);
                    userSession.setUserId(qrLoginId);
                    userSession.setUserNickname(nickName);
                    userSession.setKakaoId(kakaoKeyId);
                    userSession.setUserTrainerId(trainerId);
                    userSession.setUserGolfGrade(teacherGolfGrade);
                    userSession.setUserValidHp(validHp);
                    userSession.setCertified(certified);
                    userSession.setReSignUp(reSignUp);
                    userSession.setKakaoConnectFlag(kakaoConnectFlag);

                    userSession.setUserExposeFlag(result.has("exposeFlag"));

                    String accountHp = result.getString("accountHp");
                    userSession.setUserAccountNm(result.has("accountNm") ? result.getString("accountNm") : "");
                    userSession.setUserAccountHp(accountHp);

                    if (infoFlag.equals("1")) {
                        userSession.setContractProvide(true);
                    } else {
                        userSession.setContractProvide(false);
                    }
                    if (marketingFlag.equals("1")) {
                        userSession.setAgreeMarketing(true);
                    } else {
                        userSession.setAgreeMarketing(false);
                    }
                    if (positionInfoFlag.equals("1")) {
                        userSession.setAgreePosition(true);
                    } else {
                        userSession.setAgreePosition(false);
                    }
                    if (privateFlag.equals("1")) {
                        userSession.setAgreePrivate(true);
                    } else {
                        userSession.setAgreePrivate(false);
                    }
                    if (necessaryInfoFlag.equals("1")) {
                        userSession.setAgreeNecessary(true);
                    } else {
                        userSession.setAgreeNecessary(false);
                    }
                    if (gender.equals("1")) {
                        userSession.setGender("M");
                    } else {
                        userSession.setGender("F");
                    }
                    // With no trainer id, the account is stored and the step 1 screen stays open.
                    if (!trainerId.isEmpty()) {
                        Intent mainIntent = new Intent(activity, MainActivity.class);
                        // NEW_TASK with CLEAR_TASK removes the sign-up screens from the back stack
                        // before MainActivity appears.
                        mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        activity.startActivity(mainIntent);
                        activity.finish();
                    }
                    return true;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (what == 111) {
                data = message.getData().getString("data");
                try {
                    JSONObject json2 = new JSONObject(data);
                    String resultCode2 = json2.getString("resultCode");
                    String resultMesage = json2.getString("resultMessage");

                    // Same handling as the 105 reply: only the account id and token are stored
                    // before both agreement syncs run.
                    if (resultCode2.equals("E000")) {
                        JSONObject result = json2.getJSONObject("resultData");
                        String accountId = result.getString("accountId");
                        String accountToken = result.getString("token");
                        activity.userSession.setUserAccountId(accountId);
                        activity.userSession.setUserToken(accountToken);
                        MemberShipStep1Activity.syncMarketingAgreement(activity);
                        MemberShipStep1Activity.syncLocationAgreement(activity);
                    } else {
                        Toast.makeText(activity, resultMesage, Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (what == 117) {
                // 117 triggers the token login no matter what the reply contains.
                message.getData().getString("data");
                activity.tokenLogin(activity.userSession.getUserToken());
                return true;
            } else if (what == 6008) {
                data = message.getData().getString("data");
                try {
                    JSONObject json2 = new JSONObject(data);
                    if (json2.getString("resultCode").equals("E000")) {
                        // smsFlag is kept on the activity before the profile update is sent.
                        activity.smsFlag = json2.getJSONObject("resultData").getString("smsflag");
                        String name = activity.userSession.getUserAccountNm();
                        String birth = activity.userSession.getUserBirthday();
                        String phone = activity.userSession.getUserPhone();
                        JSONObject sub = json2.getJSONObject("resultData");
                        // The profile is re-sent with name, gender, birth date and phone taken
                        // from the session, and email, zipcode and both address lines taken from
                        // this reply.
                        activity.updateMemberInfo(name, activity.userSession.getUserGender(), phone, sub.getString("email"),
                                sub.getString("zipcode"), sub.getString("address1"), sub.getString("address2"), birth);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (what == 6009) {
                data = message.getData().getString("data");
                try {
                    // 6009 logs in again with the stored token only on E000; other codes are
                    // ignored.
                    if (new JSONObject(data).getString("resultCode").equals("E000")) {
                        activity.tokenLogin(activity.userSession.getUserToken());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {

            data = message.getData().getString("data");

            try {
                JSONObject json2 = new JSONObject(data);
                String resultCode2 = json2.getString("resultCode");
                String resultMesage = json2.getString("resultMessage");

                // Reply 105 stores only the account id and token. The agreement syncs run
                // afterwards with the activity.
                if (resultCode2.equals("E000")) {
                    JSONObject result = json2.getJSONObject("resultData");
                    String accountId = result.getString("accountId");
                    String accountToken = result.getString("token");

                    activity.userSession.setUserAccountId(accountId);
                    activity.userSession.setUserToken(accountToken);

                    MemberShipStep1Activity.syncMarketingAgreement(activity);
                    MemberShipStep1Activity.syncLocationAgreement(activity);

                } else {
                    Toast.makeText(activity, resultMesage, Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e){
                e.printStackTrace();
            }
        }
        return true;
    }

    private final boolean handleStep2Response(Message message) {
        String data;
        // what 6010 on success moves on to step 3 and closes step 2. On failure it toasts the
        // server's message.
        if (message.what == 6010) {
            data = message.getData().getString("data");
            try {
                JSONObject json = new JSONObject(data);
                String resultCode = json.getString("resultCode");
                String resultMessage = json.getString("resultMessage");
                Activity activty2 = (MemberShipStep2Activity) this.target;
                if (resultCode.equals("E000")) {
                    activty2.startActivity(new Intent(activty2, MemberShipStep3Activity.class));
                    activty2.finish();
                } else {
                    Toast.makeText(activty2, resultMessage, Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return true;
    }

    private final boolean handleStep3Response(Message message) {
        String data;
        // what 6011 on success closes step 3. On failure it toasts the server's message.
        if (message.what == 6011) {
            data = message.getData().getString("data");
            try {
                JSONObject json = new JSONObject(data);
                String resultCode = json.getString("resultCode");
                String resultMessage = json.getString("resultMessage");
                Activity activty2 = (MemberShipStep3Activity) this.target;
                if (resultCode.equals("E000")) {
                    activty2.finish();
                } else {
                    Toast.makeText(activty2, resultMessage, Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return true;
    }

    private final boolean handleMyInfoResponse(Message message) {
        // 6001 fills the info pager and the club-distance pager. 6016 passes the usable item and
        // coupon counts to a UI runnable.
        int what = message.what;
        MyInfoActivity activty2 = (MyInfoActivity) this.target;
        if (what == 6001) {
            String data = message.getData().getString("data");
            try {
                JSONObject json = new JSONObject(data);
                String resultCode = json.getString("resultCode");
                json.getString("resultMessage");
                if (resultCode.equals("E000")) {
                    // The total figures are only read to require them. The shown values come from
                    // last, utilization and the four msg strings.
                    JSONObject data2 = json.getJSONObject("resultData").getJSONObject("data");
                    data2.getJSONObject("total").getString("min");
                    data2.getJSONObject("total").getString("shotCnt");
                    data2.getJSONObject("total").getString("calorie");
                    String last_date = data2.getJSONObject("last").getString("dt");
                    String last_minute = data2.getJSONObject("last").getString("min");
                    String last_count = data2.getJSONObject("last").getString("shotCnt");
                    String wd = data2.getJSONObject("utilization").getString("wd");
                    String hd = data2.getJSONObject("utilization").getString("hd");
                    String ir = data2.getJSONObject("utilization").getString("ir");
                    String wg = data2.getJSONObject("utilization").getString("wg");
                    String nick_msg = data2.getJSONArray("msg").getString(0);
                    String msg1_str = data2.getJSONArray("msg").getString(1);
                    String wood_msg = data2.getJSONArray("msg").getString(2);
                    String iron_msg = data2.getJSONArray("msg").getString(3);
                    // The literal text "null" counts as missing: date and minutes become empty,
                    // and the shot count becomes "0".
                    if (last_date.equals("null")) {
                        last_date = "";
                    }
                    if (last_minute.equals("null")) {
                        last_minute = "";
                    }
                    String shotCount = last_count.equals("null") ? "0" : last_count;
                    MyInfoPagerAdapter myInfoPagerAdapter = activty2.infoAdapter;
                    myInfoPagerAdapter.lastDate = last_date.equals("null") ? "" : last_date;
                    myInfoPagerAdapter = activty2.infoAdapter;
                    myInfoPagerAdapter.lastMinutes = last_minute.equals("null") ? "" : last_minute;
                    myInfoPagerAdapter = activty2.infoAdapter;
                    // valueOf throws for a non-numeric count, which ends the update before the
                    // distances and pager refresh.
                    long v = Long.valueOf(shotCount);
                    String balls;
                    // counts of 1000 and more are shown with a K/M/G... suffix
                    if (v < 1000L) {
                        balls = AnalyticsUtil.concat("", v);
                    } else {
                        double value = v;
                        // exponent is the whole number of thousands. 1500 gives a log ratio of
                        // about 1.06, so exponent 1 and "1.5K". 2500000 gives exponent 2 and
                        // "2.5M". charAt(exponent - 1) picks the suffix letter.
                        int exponent = (int) (Math.log(value) / Math.log(1000.0));
                        balls = String.format("%.1f%c", value / Math.pow(1000.0, exponent), "KMGTPE".charAt(exponent - 1));
                    }
                    myInfoPagerAdapter.lastBalls = balls.equals("null") ? "" : balls;
                    myInfoPagerAdapter = activty2.infoAdapter;
                    // The four utilization distances go straight to the pager without unit
                    // handling.
                    myInfoPagerAdapter.woodDistance = wd;
                    myInfoPagerAdapter.hybridDistance = hd;
                    myInfoPagerAdapter.ironDistance = ir;
                    myInfoPagerAdapter.wedgeDistance = wg;
                    myInfoPagerAdapter.nickname = nick_msg;
                    myInfoPagerAdapter.message = msg1_str;
                    myInfoPagerAdapter.woodText = wood_msg;
                    myInfoPagerAdapter.hybridText = iron_msg;
                    myInfoPagerAdapter.notifyDataSetChanged();
                    // dist is optional. Its entries are appended without clearing, so repeated
                    // replies add pages to the club pager.
                    if (data2.has("dist")) {
                        JSONArray distList = data2.getJSONArray("dist");
                        for (int i = 0; i < distList.length(); i++) {
                            JSONObject distItem = distList.getJSONObject(i);
                            distItem.getString("num");
                            String clubName = distItem.getString("trClibNm");
                            String recordid = distItem.getString("recordid");
                            String distM = distItem.getJSONObject("dist").getString("m");
                            String distYd = distItem.getJSONObject("dist").getString("yd");
                            // The TextFields slots hold club name in date, record id in name,
                            // metres in value and yards in unit.
                            TextFields player = new TextFields();
                            player.date = clubName;
                            player.name = recordid;
                            player.value = distM;
                            player.unit = distYd;
                            activty2.clubAdapter.items.add(player);
                        }
                        activty2.clubAdapter.notifyDataSetChanged();
                    }
                    // Visibility is based on the accumulated club list, so the no-data layout
                    // appears only when no entry has ever been added.
                    if (activty2.clubAdapter.items.size() == 0) {
                        activty2.clubPager.setVisibility(View.GONE);
                        activty2.clubIndicatorLayout.setVisibility(View.GONE);
                        activty2.clubNoDataLayout.setVisibility(View.VISIBLE);
                    } else {
                        activty2.clubPager.setVisibility(View.VISIBLE);
                        activty2.clubIndicatorLayout.setVisibility(View.VISIBLE);
                        activty2.clubNoDataLayout.setVisibility(View.GONE);
                        // The shown indicators match the page count for 1 to 4 pages. More than 4
                        // leaves them as they were.
                        if (activty2.clubAdapter.getCount() == 1) {
                            activty2.clubIndicator1.setVisibility(View.VISIBLE);
                            activty2.clubIndicator2.setVisibility(View.GONE);
                            activty2.clubIndicator3.setVisibility(View.GONE);
                            activty2.clubIndicator4.setVisibility(View.GONE);
                        } else if (activty2.clubAdapter.getCount() == 2) {
                            activty2.clubIndicator1.setVisibility(View.VISIBLE);
                            activty2.clubIndicator2.setVisibility(View.VISIBLE);
                            activty2.clubIndicator3.setVisibility(View.GONE);
                            activty2.clubIndicator4.setVisibility(View.GONE);
                        } else if (activty2.clubAdapter.getCount() == 3) {
                            activty2.clubIndicator1.setVisibility(View.VISIBLE);
                            activty2.clubIndicator2.setVisibility(View.VISIBLE);
                            activty2.clubIndicator3.setVisibility(View.VISIBLE);
                            activty2.clubIndicator4.setVisibility(View.GONE);
                        } else if (activty2.clubAdapter.getCount() == 4) {
                            activty2.clubIndicator1.setVisibility(View.VISIBLE);
                            activty2.clubIndicator2.setVisibility(View.VISIBLE);
                            activty2.clubIndicator3.setVisibility(View.VISIBLE);
                            activty2.clubIndicator4.setVisibility(View.VISIBLE);
                        }
                    }
                }
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        } else if (what == 6016) {
            String result = message.getData().getString("data");
            try {
                JSONObject json = new JSONObject(result);
                String resultCode = json.getString("resultCode");
                json.getString("resultMessage");
                if (resultCode.equals("E000")) {
                    JSONObject resultData = json.getJSONObject("resultData");
                    String usableItem = resultData.getString("usableItemCnt");
                    String usableCoupon = resultData.getString("usableCouponCnt");
                    // Both counts stay strings and are handed to a MultiTaskRunnable on the UI
                    // thread.
                    activty2.runOnUiThread(new MultiTaskRunnable(this, usableItem, usableCoupon, 4));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return true;
    }

    private final boolean handleResetPasswordResponse(Message message) {
        String data;
        int what = message.what;
        // 8001 turns the reset request's reply into a result screen. 6007 toasts the server's
        // message when the code is not E000.
        ResetPasswordActivity activity = (ResetPasswordActivity) this.target;
        if (what != 6007) {
            if (what == 8001) {
                data = message.getData().getString("data");
                // A missing, empty or literal "null" body is treated as a network error, and the
                // form stays as it was.
                if (data == null || data.equals("") || data.equals("null")) {
                    Toast.makeText(activity, activity.getString(R.string.txt_network_err), Toast.LENGTH_SHORT).show();
                } else {
                    try {
                        JSONObject json2 = new JSONObject(data);
                        String resultCode2 = json2.getString("resultCode");
                        json2.getString("resultMessage");

                        // E000 shows the success title and its description. The form then switches
                        // to its close state below.
                        if (resultCode2.equals("E000")) {
                            activity.titleText.setText(activity.getString(R.string.password_reset_result_ok));
                            activity.subtitleText.setVisibility(View.VISIBLE);
                            activity.subtitleText.setText(activity.getString(R.string.password_reset_result_ok_description));
                        } else if (resultCode2.equals("E003")) {
                            activity.titleText.setText(activity.getString(R.string.password_reset_result_non_existent_id));
                            activity.subtitleText.setVisibility(View.VISIBLE);
                            activity.subtitleText.setText(activity.getString(R.string.password_reset_result_non_existent_id_description));
                            // E003 returns early, so the email input and next button keep their
                            // request role. E101 shows the same texts but falls through to the
                            // close state.
                            return true;
                        } else if (resultCode2.equals("E101")) {
                            activity.titleText.setText(activity.getString(R.string.password_reset_result_non_existent_id));
                            activity.subtitleText.setVisibility(View.VISIBLE);
                            activity.subtitleText.setText(activity.getString(R.string.password_reset_result_non_existent_id_description));
                        } else if (resultCode2.equals("E204")) {
                            activity.titleText.setText(activity.getString(R.string.password_reset_result_err));
                            activity.subtitleText.setVisibility(View.GONE);
                        } else {
                            activity.titleText.setText(activity.getString(R.string.password_reset_result_err));
                            activity.subtitleText.setVisibility(View.GONE);
                        }

                        // After any parsed result except E003, the form becomes a close screen:
                        // the input hides, next is relabeled, and listener 0 handles its click.
                        activity.emailInput.setVisibility(View.GONE);
                        activity.nextButton.setText(activity.getString(R.string.password_reset_close));
                        activity.nextButton.setOnClickListener(new ResetPasswordClickListener(this, 0));
                    } catch (Exception e){
                        e.printStackTrace();
                        // A parse failure sets listener 1 on next without changing its label or
                        // the texts.
                        activity.nextButton.setOnClickListener(new ResetPasswordClickListener(this, 1));
                    }
                }
            }
        } else {
            data = message.getData().getString("data");
            try {
                JSONObject json = new JSONObject(data);
                String resultCode = json.getString("resultCode");
                String resultMessage = json.getString("resultMessage");
                if (resultCode.equals("E000")) {
                    String msg = activity.getString(R.string.nickname_success);
                    Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
                    int state = ResetPasswordActivity.INITIAL_STATE;
                    throw null;
                }
                // Reached for every code other than E000: the server's resultMessage is shown as
                // is.
                Toast.makeText(activity, resultMessage, Toast.LENGTH_SHORT).show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return true;
    }

    private final boolean handleRoundListResponse(Message message) {
        // what 2004 appends one page of rounds to the fragment's adapter, with header rows marking
        // date groups, and stores the total in lastStartRow.
        RoundListFragment activity = (RoundListFragment) this.target;
        if (message.what == 2004) {
            String data = message.getData().getString("data");
            try {
                JSONObject json = new JSONObject(data);
                String resultCode = json.getString("resultCode");
                json.getString("resultMessage");
                if (resultCode.equals("E000")) {
                    JSONObject resultData = json.getJSONObject("resultData");
                    activity.lastStartRow = resultData.getString("total");

                    JSONArray data2 = resultData.getJSONArray("data");
                    int i = 0;
                    while (i < data2.length()) {
                        JSONObject item = data2.getJSONObject(i);
                        String rowNum = item.getString("rowNum");
                        String dateType = item.getString("dateType");
                        String dateRowCnt = item.getString("dateRowCnt");
                        item.getString("trainerRoundId");
                        String roundId = item.getString("roundId");
                        String dt = item.getString("dt");
                        String holeCnt = item.getString("holeCnt");
                        String RoundName = item.getString("RoundName");
                        item.getString("branchNm");
                        String difficulty = item.getString("difficulty");
                        item.getString("difficultyNm");
                        item.getString("playerCnt");
                        String score = item.getString("score");
                        String ccId = item.getString("ccId");
                        String outCourseId = item.getString("outCourseId");
                        String inCourseId = item.getString("inCourseId");

                        // loadedRange keeps the last dateType across pages, so a header row with
                        // status 0 is added only when the date group changes.
                        if (!activity.loadedRange.equals(dateType)) {
                            activity.loadedRange = dateType;

                            RoundItem itemV = new RoundItem();
                            itemV.status = 0;
                            itemV.webUrl = dateType;
                            itemV.roundDt = dt;
                            itemV.extra = dateRowCnt;
                            activity.roundAdapter.items.add(itemV);
                        }

                        // Slots of each round row: webTitle rowNum, webUrl dateType, roundDt dt,
                        // extra dateRowCnt, memo holeCnt, roundName RoundName, courseName
                        // difficulty, trainerName score, clubId ccId, plus both course ids.
                        RoundItem itemV = new RoundItem();
                        itemV.status = 1;
                        itemV.webTitle = rowNum;
                        itemV.webUrl = dateType;
                        itemV.roundDt = dt;
                        itemV.extra = dateRowCnt;
                        itemV.roundId = roundId;
                        itemV.memo = holeCnt;
                        itemV.roundName = RoundName;
                        itemV.courseName = difficulty;
                        itemV.trainerName = score;
                        itemV.clubId = ccId;
                        itemV.outCourseId = outCourseId;
                        itemV.inCourseId = inCourseId;
                        activity.roundAdapter.items.add(itemV);
                        i++;
                    }
                    activity.roundAdapter.notifyDataSetChanged();
                    // The no-data layout appears only when the accumulated list is still empty
                    // after this page.
                    if (activity.roundAdapter.items.size() == 0) {
                        activity.recyclerView.setVisibility(View.GONE);
                        activity.noDataLayout.setVisibility(View.VISIBLE);
                    } else {
                        activity.recyclerView.setVisibility(View.VISIBLE);
                        activity.noDataLayout.setVisibility(View.GONE);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return true;
    }

    private final boolean handleScorecardResponse(Message message) {
        String data;
        ScorecardActivity activity = (ScorecardActivity) this.target;
        // Emptied before the what check, so any message reaching this routine clears the
        // scorecard, even one it does not parse.
        activity.scoreAdapter.items.clear();
        if (message.what == 2005) {
            data = message.getData().getString("data");
            try {
                JSONObject json = new JSONObject(data);
                String resultCode = json.getString("resultCode");
                json.getString("resultMessage");
                if (resultCode.equals("E000")) {
                    JSONArray data2 = json.getJSONObject("resultData").getJSONArray("data");
                    for (int i = 0; i < data2.length(); i++) {
                        JSONObject item = data2.getJSONObject(i);
                        // NickNm and the first out-hole number are read to require them. A row
                        // missing either one stops the loop, keeping the earlier rows but skipping
                        // notifyDataSetChanged.
                        item.getString("NickNm");
                        item.getJSONObject("score").getJSONArray("out").getJSONObject(0).getString("holeNum");
                        // The raw JSON row is stored in the adapter, which reads its fields
                        // itself.
                        activity.scoreAdapter.items.add(item);
                    }
                    activity.scoreAdapter.notifyDataSetChanged();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return true;
    }

    private final boolean handleSearchAddressResponse(Message message) {
        int what = message.what;
        // 101000 adds one serialized StringPair from the bundle. 101001 refreshes the list once
        // after a batch of adds. Other codes are ignored.
        SearchAddressActivity activity = (SearchAddressActivity) this.target;
        switch (what) {
            case 101000:
                try {
                    Bundle bundle = message.getData();
                    // On API 33 and later the typed getSerializable overload is used; earlier
                    // releases use the untyped one with a cast.
                    StringPair item = (StringPair) (Build.VERSION.SDK_INT >= 33 ? bundle.getSerializable("item", StringPair.class) : bundle.getSerializable("item"));
                    activity.addressAdapter.add(item);
                    break;
                } catch (Exception e) {
                    e.printStackTrace();
                    break;
                }
            case 101001:
                activity.addressAdapter.notifyDataSetChanged();
                break;
            default:
                break;
        }

        return true;
    }

    private final boolean handleSettingAccountResponse(Message message) {

        int what = message.what;
        // 6008 loads the profile, certification and SMS opt-in. 106 stores only agreement flags.
        // 6013 checks whether a name is on file.
        SettingAccountActivity activty2 = (SettingAccountActivity) this.target;
        if (what == 6008) {

            String data = message.getData().getString("data");

            try{

                JSONObject json2 = new JSONObject(data);

                String resultCode2 = json2.getString("resultCode");
                json2.getString("resultMessage");

                if (resultCode2.equals("E000")) {

                    JSONObject result = json2.getJSONObject("resultData");

                    // gender is read only to require it and is not stored here.
                    result.getString("gender");
                    String email = result.getString("email");
                    String address1 = result.getString("address1");
                    String address2 = result.getString("address2");
                    String birthday = result.getString("birthday");
                    String name = result.getString("name");
                    String phone = result.getString("phonenumber");
                    String certified = result.getString("certified");

                    String smsFlag = result.getString("smsflag");

                    // The profile counts as incomplete if any of name, email, both address lines,
                    // birthday or phone is empty. zipcode is not part of this check.
                    if (name.isEmpty() ||
                            email.isEmpty() ||
                            address1.isEmpty() ||
                            address2.isEmpty() ||
                            birthday.isEmpty() ||
                            phone.isEmpty() ) {
                        activty2.userInfoText.setText(activty2.getString(R.string.input_not));
                    } else {
                        activty2.userInfoText.setText(activty2.getString(R.string.input_ok));
                    }

                    // certified "1" sets the activity flag and the certi_ok text. Any other value
                    // clears the flag.
                    if(certified.equals("1")){
                        activty2.certified = true;
                        activty2.authText.setText(activty2.getString(R.string.certi_ok));
                    } else {
                        activty2.certified = false;
                        activty2.authText.setText(activty2.getString(R.string.certi_not));
                    }

                    UserSession userSession = UserSession.getInstance(activty2);
                    // The profile kept for the full-profile updates (SMS opt-in on the terms screen).
                    userSession.setEmail(email);
                    // zipcode is read inline here, so a reply without it fails after the email has
                    // been stored.
                    userSession.setZipCode(result.getString("zipcode"));
                    userSession.setAddress1(address1);
                    userSession.setAddress2(address2);
                    userSession.setUserPhone(phone);
                    userSession.setUserBirthday(birthday);

                    // smsflag "1" turns SMS receipt on; any other value turns it off.
                    if(smsFlag.equals("1")){
                        userSession.setUserReceiveSms(true);
                    } else {
                        userSession.setUserReceiveSms(false);
                    }
                }
            } catch (Exception e){
                e.printStackTrace();
            }
        } else if (what == 106) {

            String data = message.getData().getString("data");

            try {

                JSONObject json2 = new JSONObject(data);

                String resultCode2 = json2.getString("resultCode");
                json2.getString("resultMessage");

                // Non-E000 replies are consumed without changing any stored flag.
                if (!resultCode2.equals("E000")) {
                    return true;
                }

                JSONObject result = json2.getJSONObject("resultData");

                String necessaryInfoFlag = result.getString("agreeNecessaryInfoFlag");
                // Missing agreement flags default to "0" here, each read separately. The info and
                // gender fields that the login routines store are not touched.
                String privateFlag = "0";

                String marketingFlag;
                if (result.has("agreeMarketingFlag")) {
                    try {
                        marketingFlag = result.getString("agreeMarketingFlag");
                    } catch (Exception e) {
                        marketingFlag = "0";
                    }
                } else {
                    marketingFlag = "0";
                }
                String positionInfoFlag;
                if (result.has("agreePositionInfoFlag")) {
                    try {
                        positionInfoFlag = result.getString("agreePositionInfoFlag");
                    } catch (Exception e) {
                        positionInfoFlag = "0";
                    }
                } else {
                    positionInfoFlag = "0";
                }
                if (result.has("agreePrivateInfoFlag")) {
                    try {
                        privateFlag = result.getString("agreePrivateInfoFlag");
                    } catch (Exception e) {
                    }
                }

                UserSession userSession = UserSession.getInstance(activty2);

                if (marketingFlag.equals("1")) {
                    userSession.setAgreeMarketing(true);
                } else {
                    userSession.setAgreeMarketing(false);
                }

                if (positionInfoFlag.equals("1")) {
                    userSession.setAgreePosition(true);
                } else {
                    userSession.setAgreePosition(false);
                }

                if (privateFlag.equals("1")) {
                    userSession.setAgreePrivate(true);
                } else {
                    userSession.setAgreePrivate(false);
                }

                if (necessaryInfoFlag.equals("1")) {
                    userSession.setAgreeNecessary(true);
                } else {
                    userSession.setAgreeNecessary(false);
                }
            } catch (Exception e){
                e.printStackTrace();
            }
        } else if (what == 6013) {

            String data = message.getData().getString("data");
            try {

                JSONObject json2 = new JSONObject(data);

                String resultCode2 = json2.getString("resultCode");
                json2.getString("resultMessage");

                if (resultCode2.equals("E000")) {

                    JSONObject result = json2.getJSONObject("resultData");
                    String name = result.getString("accountname");
                    // Only accountname decides the text. An empty name shows input_not, and any
                    // exception is dropped without a trace.
                    if (!name.isEmpty()) {
                        activty2.userInfoText.setText(activty2.getString(R.string.input_ok));
                    } else {
                        activty2.userInfoText.setText(activty2.getString(R.string.input_not));
                    }
                }
            } catch (Exception e){

            }
        }

        return true;

    }

    private final boolean handleSettingAlarm(Message message) {
        JSONObject json;
        String resultCode;
        String resultMessage;
        String data;
        SettingAlarmActivity activty2 = (SettingAlarmActivity)this.target;
        // 6004 sets the four notification switches from flags where "1" means on. 6005 toasts and
        // closes the screen after a successful save, or shows the server's message.
        if (message.what == 6004) {
            data = message.getData().getString("data");

            try {
                json = new JSONObject(data);
                resultCode = json.getString("resultCode");
                json.getString("resultMessage");

                if (resultCode.equals("E000")) {

                    JSONObject result = json.getJSONObject("resultData");
                    String noticeFlag = result.getString("noticeFlag");
                    String eventFlag = result.getString("eventFlag");
                    String shopNewFlag = result.getString("shopNewFlag");
                    String contentsFlag = result.getString("contentsFlag");

                    // Each switch follows its own flag. Any value other than "1", including "0",
                    // leaves the switch off.
                    if(noticeFlag.equals("1")){
                        activty2.notifySwitch.setChecked(true);
                    } else {
                        activty2.notifySwitch.setChecked(false);
                    }

                    if(eventFlag.equals("1")){
                        activty2.eventSwitch.setChecked(true);
                    } else {
                        activty2.eventSwitch.setChecked(false);
                    }

                    if(shopNewFlag.equals("1")){
                        activty2.shopSwitch.setChecked(true);
                    } else {
                        activty2.shopSwitch.setChecked(false);
                    }

                    if(contentsFlag.equals("1")){
                        activty2.contentsSwitch.setChecked(true);
                    } else {
                        activty2.contentsSwitch.setChecked(false);
                    }

                }

            } catch (Exception e){
                e.printStackTrace();
            }
        } else if (message.what == 6005) {
            data = message.getData().getString("data");

            try {
                json = new JSONObject(data);
                resultCode = json.getString("resultCode");
                resultMessage = json.getString("resultMessage");

                // Only E000 closes the screen. On any other code the screen stays open with the
                // server's message.
                if (resultCode.equals("E000")) {
                    Toast.makeText(activty2, activty2.getString(R.string.setting_save_msg), Toast.LENGTH_SHORT).show();
                    activty2.finish();
                } else {
                    Toast.makeText(activty2, resultMessage, Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e){
                e.printStackTrace();
            }
        }
        return true;
    }
}
