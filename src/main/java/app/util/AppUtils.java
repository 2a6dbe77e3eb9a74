/*
 * Static helpers shared by the app's screens: pixel conversion, clipboard and sharing, keyboard
 * hiding, a curved Path, MD5 hex digests, time formatting and parsing, name validation, localized
 * shot-flight and club labels, saving a recently called shop before dialing, an exit broadcast,
 * and a push notification that reopens LogoActivity with the push data. No state is kept between
 * calls. Most methods catch every exception, print it, and fall back to false, null, 0, an empty
 * string or doing nothing, so callers see failure only through those results.
 */
package app.util;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.PointF;
import android.media.AudioManager;
import android.media.RingtoneManager;
import android.util.TypedValue;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import com.evrilin.achievementmissionlogin.LogoActivity;
import com.evrilin.achievementmissionlogin.R;
import androidx.core.app.NotificationCompat;
import app.account.UserSession;
import app.ui.EventDispatcher;
import app.ui.ShopItem;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Pattern;

public abstract class AppUtils {

    /**
     * DP를 PX로 변환
     */
    public static int dpToPx(Context context, int dp) {
        // applyDimension multiplies by the display density and returns a float; the int cast
        // truncates, so 10 dp at density 2.75 is 27.5 px and returns 27.
        int px =(int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics());
        return px;
    }

    /**
     * Stores the shop as the most recent call target, then dials phone through EventDispatcher;
     * the dial runs even when shopItem is null.
     */
    public static void saveRecentShopAndCall(Activity activity, String phone, ShopItem shopItem) {
        try {
            if (shopItem != null) {
                UserSession session = UserSession.getInstance(activity);
                // primary supplies the preferences file name and secondary the Context that opens
                // it; if either holds another type the cast throws, the catch prints it and the
                // dial is skipped.
                String prefsName = (String) session.primary;
                SharedPreferences.Editor editor = ((Context) session.secondary)
                        .getSharedPreferences(prefsName, Context.MODE_MULTI_PROCESS).edit();
                editor.putString("call_recent_shop_idx", shopItem.shopCode);
                editor.putString("call_recent_shop_name", shopItem.shopName);
                editor.putString("call_recent_shop_tel", shopItem.shopPhone);
                // apply commits asynchronously, so dialing does not wait for the write to reach
                // disk.
                editor.apply();
            }
            // Exceptions from dialing are also caught and only printed, so the caller gets no sign
            // that the call failed.
            EventDispatcher.dialPhone(activity, phone);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** 문자열을 클립보드에 저장 */
    public static boolean copyToClipboard(Activity activity, String str) {
        try {
            ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("text", str);
            clipboard.setPrimaryClip(clip);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            // On any failure the user sees the copy_err toast and false is returned.
            Toast.makeText(activity, activity.getString(R.string.copy_err), Toast.LENGTH_SHORT).show();
        }
        return false;
    }

    /**
     * 곡선 Path 객체 생성
     * @param start 시작 지점
     * @param end 종료 지점
     * @param upDir 위로 올라가는 곡선인가 내려가는 곡선인가
     */
    public static Path createCurvePath(PointF start, PointF end, boolean upDir) {
        Path path = new Path();
        // The control point sits at the horizontal midpoint; only its y is shifted.
        float controlPointX = (start.x + end.x) / 2;
        float controlPointY = 0.0f;
        // Dividing the y sum by 1.9 or 2.1 instead of 2 moves the control y past or short of the
        // midpoint: for y values 100 and 300 the midpoint is 200, upDir gives about 210.5 and
        // otherwise about 190.5. The offset grows with the y values, so points near y = 0 barely
        // curve.
        if (upDir) {
            controlPointY = (start.y + end.y) / 1.9f;
        } else {
            controlPointY = (start.y + end.y) / 2.1f;
        }
        path.moveTo(start.x, start.y);
        path.quadTo(controlPointX, controlPointY, end.x, end.y);
        return path;
    }

    public static void sendExitAppBroadcast(Activity activity) {
        try {
            Intent intent = new Intent("com.evrilin.achievementmissionlogin.exit_app");
            intent.putExtra("appExit", true);
            activity.sendBroadcast(intent);
        } catch(Exception e) {
            e.printStackTrace();
        }
    }

    /** 문자열을 MD5로 변환  */
    public static String md5(String target){
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            // A null target throws NullPointerException, which neither catch clause handles, so it
            // reaches the caller.
            messageDigest.update(target.getBytes("UTF-8"));

            byte byteData[] = messageDigest.digest();
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < byteData.length; i++) {
                // Adding 0x100 guarantees three hex digits so substring(1) keeps a zero-padded
                // lowercase pair: byte 0x0a becomes 10a and then 0a. The 16-byte digest therefore
                // yields 32 characters.
                sb.append(Integer.toString((byteData[i] & 0xff) + 0x100, 16).substring(1));
            }

            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e){
            e.printStackTrace();
        }

        // Reached only when MD5 or UTF-8 is unavailable.
        return null;
    }


    /**
     * 1500 -> "25:00" 식으로 변환
     * @param time 초 단위 시간
     */
    public static String formatMinutesSeconds(int time) {
        // Hours are discarded: the remainder mod 3600 keeps only the part under an hour, so 3725
        // seconds gives 02:05. Negative input keeps its sign, so -90 yields -1:-30.
        int mod = time % 3600;
        int min = mod / 60;
        int sec = mod % 60;

        return String.format(Locale.getDefault(), "%02d:%02d", min, sec);
    }

    /** yyyy-MM-dd kk:mm:ss 형식으로 날짜 및 시간을 구성하고 밀리초로 리턴 */
    public static long parseDateTimeMillis(String date, String time) {
        try {
            Locale locale = Locale.getDefault();
            // Date and time are joined by one space to fit the pattern below.
            String datetime = String.format(locale, "%s %s", date, time);
            // kk is the 1 to 24 hour-of-day field. The default time zone is used, so the same
            // strings give different millis in different zones, and lenient parsing rolls
            // out-of-range fields over instead of failing.
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd kk:mm:ss");
            Date d = f.parse(datetime);
            return d.getTime();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Any parse failure, including a null argument that formats as the word null, returns 0,
        // which callers cannot tell apart from the epoch itself.
        return 0L;
    }


    public static String getAppVersionName(Context context) {
        // The empty string is returned when the package lookup throws.
        String versionName = "";
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionName = packageInfo.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionName;
    }

    /** 키보드 숨기기  */
    public static void hideKeyboard(Activity activity, EditText editText) {
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Flag 0 hides the keyboard however it was shown, not only when it opened implicitly.
        inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }


    /** 한글, 한자, 영문, 숫자 및 일부 기호로만 이루어졌는지 확인  */
    public static boolean isValidName(CharSequence target) {
        // The pattern is compiled on every call. The + quantifier needs at least one character, so
        // an empty string fails, and matches() tests the whole input, so one disallowed character
        // anywhere rejects the name.
        Pattern pattern = Pattern.compile("^[\\u4e00-\\u9fff\\uf900-\\ufaffa-zA-Z0-9\uac00-\ud7a3\u3131-\u314e\u314f-\u3163\\u318D\\u119E\\u11A2\\u2022\\u2025a\\u00B7\\uFE55]+$");
        return pattern.matcher(target).matches();
    }

    /**
     * Lowercases the input, then replaces the first token found in the if/else chain with its
     * localized string; only one branch runs, so at most one token is replaced per call.
     */
    public static String localizeShotFlight(Context context, String sAt) {
        sAt = sAt.toLowerCase();
        // Compound tokens are tested before their parts: PullSlice lowercases to pullslice and
        // becomes the single flight_pull_slice string rather than pull being replaced and slice
        // left behind. Text around the token is kept, lowercased.
        if (sAt.contains("pullslice")) {
            sAt = sAt.replace("pullslice", context.getString(R.string.flight_pull_slice));
        } else if (sAt.contains("pullhook")) {
            sAt = sAt.replace("pullhook", context.getString(R.string.flight_pull_hook));
        } else if (sAt.contains("pullfade")) {
            sAt = sAt.replace("pullfade", context.getString(R.string.flight_pull_fade));
        } else if (sAt.contains("pulldraw")) {
            sAt = sAt.replace("pulldraw", context.getString(R.string.flight_pull_draw));
        } else if (sAt.contains("pull")) { /* 이건 맨 나중에 Pull Slice등에서 처리되고 남는  pull만 처리 */
            sAt = sAt.replace("pull", context.getString(R.string.flight_pull));
        } else if (sAt.contains("pushslice")) {
            sAt = sAt.replace("pushslice", context.getString(R.string.flight_push_slice));
        } else if (sAt.contains("pushhook")) {
            sAt = sAt.replace("pushhook", context.getString(R.string.flight_push_hook));
        } else if (sAt.contains("pushfade")) {
            sAt = sAt.replace("pushfade", context.getString(R.string.flight_push_fade));
        } else if (sAt.contains("pushdraw")) {
            sAt = sAt.replace("pushdraw", context.getString(R.string.flight_push_draw));
        } else if (sAt.contains("push")) { /* 이건 맨 나중에 Pull Slice등에서 처리되고 남는  push만 처리 */
            sAt = sAt.replace("push", context.getString(R.string.flight_push));
        } else if (sAt.contains("slice")) {
            sAt = sAt.replace("slice", context.getString(R.string.flight_slice));
        } else if (sAt.contains("hook")) {
            sAt = sAt.replace("hook", context.getString(R.string.flight_hook));
        } else if (sAt.contains("fade")) {
            sAt = sAt.replace("fade", context.getString(R.string.flight_fade));
        } else if (sAt.contains("draw")) {
            sAt = sAt.replace("draw", context.getString(R.string.flight_draw));
        } else if (sAt.contains("straight")) {
            sAt = sAt.replace("straight", context.getString(R.string.flight_straight));
        }
        // Input with no known token comes back lowercased but otherwise unchanged; a null input
        // throws on toLowerCase.
        return sAt;
    }

    /** 영문으로 받은 각 샷의 클럽명을 각 언어에 맞게 변환함  */
    public static String localizeClubName(Context context, String clubName) {
        // sAt starts empty so a null clubName, whose toLowerCase throws, matches nothing; the else
        // branch then returns the emptied clubName.
        String sAt = "";
        try {
            sAt = clubName.toLowerCase();
        } catch (Exception e) {
            clubName = "";
        }
        // Only the first match is replaced and the rest of the text stays lowercased, e.g. Iron7
        // becomes the club_7_iron string.
        if (sAt.contains("driver")) { // 드라이버
            sAt = sAt.replace("driver", context.getString(R.string.club_driver));
        } else if (sAt.contains("wood3")) {
            sAt = sAt.replace("wood3", context.getString(R.string.club_3_wood));
        } else if (sAt.contains("wood5")) {
            sAt = sAt.replace("wood5", context.getString(R.string.club_5_wood));
        } else if (sAt.contains("wood7")) {
            sAt = sAt.replace("wood7", context.getString(R.string.club_7_wood));
        } else if (sAt.contains("hybrid3")) {
            sAt = sAt.replace("hybrid3", context.getString(R.string.club_3_hybrid));
        } else if (sAt.contains("hybrid4")) {
            sAt = sAt.replace("hybrid4", context.getString(R.string.club_4_hybrid));
        } else if (sAt.contains("hybrid5")) {
            sAt = sAt.replace("hybrid5", context.getString(R.string.club_5_hybrid));
        } else if (sAt.contains("hybrid7")) {
            sAt = sAt.replace("hybrid7", context.getString(R.string.club_7_hybrid));
        } else if (sAt.contains("iron3")) {
            sAt = sAt.replace("iron3", context.getString(R.string.club_3_iron));
        } else if (sAt.contains("iron4")) {
            sAt = sAt.replace("iron4", context.getString(R.string.club_4_iron));
        } else if (sAt.contains("iron5")) {
            sAt = sAt.replace("iron5", context.getString(R.string.club_5_iron));
        } else if (sAt.contains("iron6")) {
            sAt = sAt.replace("iron6", context.getString(R.string.club_6_iron));
        } else if (sAt.contains("iron7")) {
            sAt = sAt.replace("iron7", context.getString(R.string.club_7_iron));
        } else if (sAt.contains("iron8")) {
            sAt = sAt.replace("iron8", context.getString(R.string.club_8_iron));
        } else if (sAt.contains("iron9")) {
            sAt = sAt.replace("iron9", context.getString(R.string.club_9_iron));
        } else if (sAt.contains("pw")) {
            sAt = sAt.replace("pw", context.getString(R.string.club_pw));
        } else if (sAt.contains("gw")) {
            sAt = sAt.replace("gw", context.getString(R.string.club_gw));
        } else if (sAt.contains("sw")) {
            sAt = sAt.replace("sw", context.getString(R.string.club_sw));
        } else if (sAt.contains("lw")) {
            sAt = sAt.replace("lw", context.getString(R.string.club_lw));
        } else if (sAt.contains("aw")) {
            sAt = sAt.replace("aw", context.getString(R.string.club_aw));
        } else {
            // Unmatched names are returned with their original casing, unlike matched ones.
            return clubName;
        }
        return sAt;
    }

    /** 알림 (AOS) */
    public static void showAlarmNotification(Context context,
                                           String title,
                                           String body,
                                           String pushType,
                                           String link,
                                           String linkNotice,
                                           String pushSeq) {
        try {
            String channelId_note = "channel_id_alarm";
            // The channel id given here is replaced by setChannelId below, so the notification
            // posts to channel_id_alarm, which is created before notify.
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "0");
            builder.setSmallIcon(R.mipmap.ic_launcher_round);
            // 알림 타이틀 및 바디 셋팅
            builder.setContentTitle(title);
            builder.setContentText(body);
            builder.setAutoCancel(true); // 클릭 시 사라지도록
            // 기본 알림소리
            builder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
            builder.setChannelId(channelId_note);
            builder.setPriority(1);
            builder.setSmallIcon(R.mipmap.icon_aos);
            builder.setBadgeIconType(1);
            // 알림 모드
            AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            // The ringer mode at posting time picks the alert style: normal sets the default sound
            // again, silent adds default vibration and lights, vibrate adds default vibration plus
            // a custom pattern.
            switch (audio.getRingerMode()) {
                case AudioManager.RINGER_MODE_NORMAL:
                    builder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
                    break;
                case AudioManager.RINGER_MODE_SILENT: // 진동 + LED
                    builder.setDefaults(Notification.DEFAULT_VIBRATE | Notification.DEFAULT_LIGHTS);
                    // Green light, 300 ms on and 1000 ms off; this also sets FLAG_SHOW_LIGHTS.
                    builder.setLights(0xFF00FF00, 300, 1000);
                    break;
                case AudioManager.RINGER_MODE_VIBRATE:
                    builder.setDefaults(Notification.DEFAULT_VIBRATE);
                    builder.setVibrate(new long[] { 10, 10, 20, 20 });
                    break;
            }
            // link
            String _link = link;
            // These four push types open linkNotice instead of link. A null pushType throws here;
            // the catch prints it and no notification is shown.
            if (pushType.equals("notice")
                    || pushType.equals("CouponExpiration")
                    || pushType.equals("CouponInsert")
                    || pushType.equals("TrainingRecordDetail")) {
                _link = linkNotice;
            }
            // 인텐트 연결
            Intent startIntent = new Intent(context, LogoActivity.class);
            // NEW_TASK is needed because context may not be an Activity; CLEAR_TOP removes
            // activities above an existing LogoActivity instance.
            startIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startIntent.putExtra("pushType", pushType);
            startIntent.putExtra("pushNo", pushSeq);
            startIntent.putExtra("link", _link);
            // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent for all calls and
            // overwrites its extras with the latest push's values.
            PendingIntent contentIntent = PendingIntent.getActivity(context, 0, startIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            builder.setContentIntent(contentIntent);
            // 알림 채널 설정
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            int importance = NotificationManager.IMPORTANCE_HIGH;
            // The channel is created on every call; for a channel that already exists the system
            // keeps its current settings, so these light and vibration values apply only the first
            // time.
            NotificationChannel notificationChannel = new NotificationChannel(channelId_note, "ACME_NOTE_ALARM", importance);
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.RED);
            notificationChannel.enableVibration(true);
            notificationChannel.setVibrationPattern(new long[] { 10, 10, 20, 20 });
            notificationChannel.setShowBadge(true);
            notificationManager.createNotificationChannel(notificationChannel);
            // 알림 요청
            notificationManager.notify(100, builder.build());
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
    }
    /** 텍스트 공유하기  */
    public static void shareText(Activity activity, String str) {
        try {
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("text/plain");
            share.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
            share.putExtra(Intent.EXTRA_TEXT, str);
            activity.startActivity(Intent.createChooser(share, activity.getString(R.string.share)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
