// Stand-in for the app's backend (operations part): one method per `mode` that the app sends.
// Each reply is computed from the State and the request's form fields, with the keys, nesting
// and string/number types that the app's reply handlers read.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import static stubserver.State.d;
import static stubserver.State.s;

final class Modes {
    private static final List<String> GRADES = Arrays.asList("beginner", "hbogie", "dbogie", "bogie", "single", "pro");
    private static final List<String> BANNED_WORDS = Arrays.asList("admin", "관리자", "운영자", "master");
    private final State st;

    Modes(State st) {
        this.st = st;
    }

    // ---- envelope and value helpers ----

    static JsonObject ok(JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("resultCode", "E000");
        o.addProperty("resultMessage", "Success");
        o.add("resultData", data == null ? new JsonObject() : data);
        return o;
    }

    static JsonObject err(String code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("resultCode", code);
        o.addProperty("resultMessage", message);
        return o;
    }

    /** Builds an object from key/value pairs; values may be strings, numbers or JSON elements. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            if (v instanceof JsonElement) {
                o.add((String) kv[i], (JsonElement) v);
            } else if (v instanceof Number) {
                o.addProperty((String) kv[i], (Number) v);
            } else {
                o.addProperty((String) kv[i], v == null ? "" : String.valueOf(v));
            }
        }
        return o;
    }

    static String f1(double v) {
        return String.format("%.1f", v);
    }

    static JsonObject mYd(double m) {
        return obj("m", f1(m), "yd", f1(m * 1.09361));
    }

    static JsonObject msMph(double ms) {
        return obj("ms", f1(ms), "mph", f1(ms * 2.23694));
    }

    static JsonObject mF(double m) {
        return obj("m", f1(m), "f", f1(m * 3.28084));
    }

    private static String p(Map<String, String> f, String key) {
        String v = f.get(key);
        return v == null ? "" : v.trim();
    }

    private static int intOr(String v, int fallback) {
        try {
            return Integer.parseInt(v.trim());
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    private static double avg(List<JsonObject> shots, String key) {
        double sum = 0;
        for (JsonObject s : shots) {
            sum += d(s, key);
        }
        return shots.isEmpty() ? 0 : sum / shots.size();
    }

    private static List<JsonObject> shotsOf(List<JsonObject> recs) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : recs) {
            for (JsonElement e : r.getAsJsonArray("shots")) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    // ---- dispatch ----

    synchronized JsonObject dispatch(String mode, Map<String, String> f) {
        if (st.app.get("serviceStopped").getAsBoolean() && !mode.equals("cmn_servertime")) {
            return err("E006", "Service stopped");
        }
        switch (mode) {
            case "tr_checkappversion": return checkAppVersion(f);
            case "tr_trainerconfig": return trainerConfig(f);
            case "tr_registappkey": return registAppKey(f);
            case "cmn_pushclick": return pushClick(f);
            case "tr_tokenlogin": return tokenLogin(f);
            case "tr_applogin": return appLogin(f);
            case "tv2_checkkakaoid": return checkKakaoId(f);
            case "tr_kakaologin_request_v2": return kakaoLoginRequest(f);
            case "tr_kakaologin_new": return kakaoLoginNew(f);
            case "tp_wechat_user_info": return wechatUserInfo(f);
            case "tr_requestcertify": return requestCertify(f);
            case "cmn_screenlogin": return screenLogin(f);
            case "sendsmsauthcode": return sendSmsAuthCode(f);
            case "tv2_recoveryasleepaccount": return recoverAsleep(f);
            case "tp_findaccount": return findAccount(f);
            case "tv2_checknickname":
            case "tp_checknickname": return checkNickname(f);
            case "tv2_addaccountkakao": return addAccount(p(f, "kakaokeyid"), p(f, "kakaoprofilenm"), f, false);
            case "tp_addaccount_sns": return addAccount(p(f, "keyId"), p(f, "nicknm"), f, true);
            case "tv2_modifysubinfo_temp": return modifySubInfo(f, true);
            case "tv2_setguardiancertification": return setGuardian(f);
            case "tv2_updateagreeinfo": return updateAgreeInfo(f);
            case "tr_updategrade": return updateGrade(f);
            case "tv2_modifysubinfo_v2":
            case "tv2_modifysubinfo": return "UPDATE".equals(p(f, "execflag")) ? modifySubInfo(f, false) : selectSubInfo(f);
            case "tp_modifysubinfo": return tpModifySubInfo(f);
            case "tv2_modifynickname":
            case "tp_modifynickname": return modifyNickname(f);
            case "tv2_updatepassword": return updatePassword(f);
            case "tr_updatetrainerconfig": return updateTrainerConfig(f);
            case "tr_pushconfig": return pushConfig(f);
            case "tr_updatepushconfig": return updatePushConfig(f);
            case "tr_noticelist": return noticeList(f);
            case "tr_trainertotalinfo": return trainerTotalInfo(f);
            case "tr_userusablecount": return userUsableCount(f);
            case "tv2_secedemember": return secedeMember(f);
            case "tv2_leavecheckkakaoid": return leaveCheckKakaoId(f);
            case "tv2_withdrawkakao": return withdrawKakao(f);
            case "tr_main_v2": return main(f);
            case "tr_clublistbydate_v2": return clubListByDate(f);
            case "tr_roundlist": return roundList(f);
            case "tr_clublistbydatedetail": return clubListDetail(f);
            case "tr_levelrecord": return levelRecord(f);
            case "tr_recordlist": return recordList(f);
            case "tr_recordgraph": return recordGraph(f);
            case "tr_myrecord": return myRecord(f);
            case "tr_swinglist_month": return swingListMonth(f);
            case "tr_deleteswinglist": return deleteSwingList(f);
            case "tr_swingdetail_month": return swingDetail(f);
            case "tr_clicksbsvideo": return clickSbsVideo(f);
            case "tv2_searchshop_v3": return searchShop(f, false);
            case "tr_shoplist": return searchShop(f, true);
            case "tv2_shopinfo": return shopInfo(f);
            case "tr_getpausestatus": return pauseStatus(f);
            case "tr_lessonshopproinfo": return lessonShopProInfo(f);
            case "tr_shopproductlist": return shopProductList(f);
            case "tr_shopsalesstate": return shopSalesState(f);
            case "tr_shopcalendar": return p(f, "searchdt").isEmpty() ? shopWeekCalendar(f) : shopMachines(f);
            case "tr_machinecalendar_v2": return machineCalendar(f);
            case "tr_applybooking": return machineApplyBooking(f);
            case "tr_chageadvancestatus":
            case "tr_changelessonadvance": return changeAdvance(f);
            case "cmn_servertime": return serverTime();
            case "tr_useritemdetail": return userItemDetail(f);
            case "tr_lessonschedulelist_v2": return lessonScheduleList(f);
            case "tr_lessoncalendar_v2": return lessonCalendar(f);
            case "tr_lessonapplybooking": return lessonApplyBooking(f);
            case "tr_bookingcancel": return cancelBooking(f, st.machineBookings, "bookingid", "bookingId");
            case "tr_lessoncancelbooking": return cancelBooking(f, st.lessonBookings, "lessonid", "lessonId");
            case "tr_roundscorecard": return roundScorecard(f);
            case "cmn_searchaddress": return searchAddress(f);
            case "tr_mysbsvideolist": return mySbsVideoList(f);
            case "tr_updatesbsfavorite": return updateSbsFavorite(f);
            case "tr_mybookinglist": return myBookingList(f);
            case "tr_bookingdetail": return bookingDetail(f);
            case "tr_lessonbookingdetail": return lessonBookingDetail(f);
            case "tr_useritemlist": return userItemList(f);
            case "tr_usableitemlist": return usableItemList(f);
            case "tr_insertbooking": return insertBooking(f, st.machineBookings);
            case "tr_insertlessonbooking": return insertBooking(f, st.lessonBookings);
            case "tr_paymentdetail": return paymentDetail(f);
            case "tr_couponlist": return couponList(f);
            case "tr_coupondetail": return couponDetail(f);
            case "tr_lockerlist": return lockerList(f);
            default: return err("E001", "Unknown mode");
        }
    }

    // ---- start / version / push ----

    private static int version(String v) {
        String[] p = (v + ".0.0").split("\\.");
        return intOr(p[0], 0) * 10000 + intOr(p[1], 0) * 100 + intOr(p[2], 0);
    }

    private JsonObject checkAppVersion(Map<String, String> f) {
        boolean forced = version(p(f, "version")) < version(s(st.app, "minVersion"));
        return ok(obj("updateFlag", forced ? "1" : "0", "lastedVersion", s(st.app, "latestVersion"), "os", p(f, "os")));
    }

    private JsonObject trainerConfig(Map<String, String> f) {
        JsonObject t = st.trainer(p(f, "trainerid"));
        return t == null ? err("E101", "No trainer") : ok(obj("data", t.getAsJsonObject("config").deepCopy()));
    }

    private JsonObject registAppKey(Map<String, String> f) {
        JsonObject t = st.trainer(p(f, "trainerid"));
        if (t == null) {
            return err("E101", "No trainer");
        }
        t.addProperty("appkey", p(f, "appkey"));
        t.addProperty("appversion", p(f, "appversion"));
        return ok(obj("trainerid", p(f, "trainerid")));
    }

    private JsonObject pushClick(Map<String, String> f) {
        JsonObject n = State.find(st.notices, x -> s(x, "no").equals(p(f, "pushno")));
        if (n == null) {
            return err("E003", "No push");
        }
        n.addProperty("hitCnt", String.valueOf(intOr(s(n, "hitCnt"), 0) + 1));
        return ok(obj("pushno", p(f, "pushno"), "hitCnt", s(n, "hitCnt")));
    }

    // ---- login ----

    private JsonObject loginData(JsonObject m, String consolidationCode) {
        JsonObject a = m.getAsJsonObject("agree");
        JsonObject o = obj("accountId", s(m, "accountId"), "token", s(m, "token"),
                "qrLoginId", s(m, "id").isEmpty() ? s(m, "accountId") : s(m, "id"), "nickNm", s(m, "nickNm"),
                "gender", s(m, "gender"), "kakaokeyid", s(m, "kakaokeyid"),
                "validHp", s(m, "phonenumber").isEmpty() ? "0" : "1", "certified", s(m, "certified"),
                "reSignUp", s(m, "reSignUp"), "kakaoConnectFlag", s(m, "kakaokeyid").isEmpty() ? "0" : "1",
                "agreeNecessaryInfoFlag", s(a, "necessary"), "agreeInfoFlag", s(a, "provide"),
                "agreeMarketingFlag", s(a, "marketing"), "agreePositionInfoFlag", s(a, "position"),
                "agreePrivateInfoFlag", s(a, "private"), "accountHp", s(m, "phonenumber"), "accountNm", s(m, "name"));
        JsonObject t = st.trainer(s(m, "trainerId"));
        if (t != null) {
            o.add("trainerid", obj("trainerId", s(m, "trainerId"), "golfGrade", s(t, "golfGrade")));
        }
        if (consolidationCode != null) {
            o.add("consolidation", consolidation(m, consolidationCode));
        }
        return o;
    }

    private static JsonObject consolidation(JsonObject m, String code) {
        boolean dormant = m != null && "1".equals(s(m, "dormant"));
        boolean needsConsent = m != null && (!joinedHere(m) || !"1".equals(s(m.getAsJsonObject("agree"), "necessary")));
        String msg = code.equals("1005") ? "휴면 계정입니다." : "";
        List<String> services = new ArrayList<>();
        if (m != null) {
            m.getAsJsonArray("services").forEach(x -> services.add(x.getAsString()));
        }
        return obj("status", needsConsent ? "1" : "0", "code", code, "msg", msg,
                "data", obj("sleep_isexist", dormant ? "1" : "0", "active_flag", dormant ? "0" : "1", "join_service", String.join(",", services)));
    }

    /** Whether a member has joined this service (FA), not only another service of the same Kakao login. */
    private static boolean joinedHere(JsonObject m) {
        return m.getAsJsonArray("services").contains(new JsonPrimitive("FA"));
    }

    private JsonObject tokenLogin(Map<String, String> f) {
        JsonObject m = st.memberByAnyId(p(f, "id"));
        if (m == null) {
            m = st.memberByKakao(p(f, "kakaokeyid"));
        }
        if (m == null || !s(m, "token").equals(p(f, "token"))) {
            return err("E101", "Not enrolled");
        }
        if ("1".equals(s(m, "dormant"))) {
            return err("E109", "Dormant account");
        }
        return ok(loginData(m, null));
    }

    private JsonObject appLogin(Map<String, String> f) {
        JsonObject m = st.memberByLoginId(p(f, "id"));
        if (m == null) {
            return err("E101", "Not enrolled");
        }
        if (s(m, "password").isEmpty() || !s(m, "password").equals(p(f, "password"))) {
            return err("E102", "Wrong Password");
        }
        if ("1".equals(s(m, "dormant"))) {
            // The password was right: the reply names the registered number for the SMS check.
            JsonObject e = err("E109", "Dormant account");
            e.add("resultData", obj("accountHp", s(m, "phonenumber")));
            return e;
        }
        return ok(loginData(m, "1"));
    }

    private JsonObject checkKakaoId(Map<String, String> f) {
        JsonObject m = st.memberByKakao(p(f, "kakaokeyid"));
        return ok(obj("existFlag", m == null ? "0" : "1", "photoFlag", "0",
                "consolidation", consolidation(m, m != null && joinedHere(m) ? "1" : "0")));
    }

    private JsonObject kakaoLoginRequest(Map<String, String> f) {
        String key = p(f, "kakaokeyid");
        if (st.memberByKakao(key) == null) {
            return err("E101", "Not enrolled");
        }
        if (p(f, "svalue").isEmpty()) {
            return err("E002", "Wrong Parameter");
        }
        String certifyKey = st.randomHex(16);
        st.certifyKeys.put(key, certifyKey);
        return ok(obj("certifyKey", certifyKey));
    }

    private JsonObject kakaoLoginNew(Map<String, String> f) {
        String key = p(f, "kakaokeyid");
        JsonObject m = st.memberByKakao(key);
        if (m == null) {
            return err("E101", "Not enrolled");
        }
        String expected = st.certifyKeys.remove(key);
        if (expected == null || !expected.equals(p(f, "cvalue"))) {
            return err("E102", "Wrong certify key");
        }
        return ok(loginData(m, "1".equals(s(m, "dormant")) ? "1005" : "1"));
    }

    /** The stand-in takes the WeChat auth code as the user's union id. */
    private JsonObject wechatUserInfo(Map<String, String> f) {
        String unionid = p(f, "code");
        if (unionid.isEmpty()) {
            return err("E002", "Wrong Parameter");
        }
        JsonObject m = st.memberByKakao(unionid);
        String flag = m == null ? "-100" : "1".equals(s(m, "dormant")) ? "-13" : "0";
        return ok(obj("tuser", obj("result_flag", flag), "wechat", obj("result", obj("unionid", unionid))));
    }

    private JsonObject memberWithToken(Map<String, String> f, String idKey) {
        JsonObject m = st.memberByAnyId(p(f, idKey));
        if (m == null && f.containsKey("kakaokeyid")) {
            m = st.memberByKakao(p(f, "kakaokeyid"));
        }
        return m != null && s(m, "token").equals(p(f, "token")) ? m : null;
    }

    private JsonObject requestCertify(Map<String, String> f) {
        JsonObject m = memberWithToken(f, "id");
        if (m == null) {
            return err("E101", "Not enrolled");
        }
        String key = st.randomHex(12);
        st.qrKeys.put(key, s(m, "accountId"));
        return ok(obj("qrLink", "https://www.service.example:4447/app/qrlogin?key=" + key));
    }

    private JsonObject screenLogin(Map<String, String> f) {
        JsonObject m = memberWithToken(f, "id");
        if (m == null) {
            JsonObject e = err("E101", "Not enrolled");
            e.add("resultData", obj("checkFlag", "token"));
            return e;
        }
        String url;
        try {
            url = new String(Base64.getMimeDecoder().decode(p(f, "url")), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            url = "";
        }
        if (!url.contains("simulator")) {
            return err("E003", "QR not available");
        }
        String screen = url.replaceAll(".*[?&]simulatorid=([^&]*).*", "$1");
        st.screens.put(screen, s(m, "accountId"));
        return ok(obj("checkFlag", "0", "simulatorid", screen, "accountId", s(m, "accountId")));
    }

    // ---- recovery / SMS ----

    private JsonObject sendSmsAuthCode(Map<String, String> f) {
        String phone = p(f, "phonenumber").replace("-", "");
        if (!phone.matches("\\d{10,11}")) {
            return err("E002", "Wrong Parameter");
        }
        String code = st.randomDigits(4);
        st.smsCodes.put(phone, code);
        return ok(obj("number", code));
    }

    private JsonObject recoverAsleep(Map<String, String> f) {
        // A Kakao-only member's login reply hands out its account id as the id the app sends here.
        JsonObject m = "kakao".equals(p(f, "idtype")) ? st.memberByKakao(p(f, "kakaoid")) : st.memberByAnyId(p(f, "id"));
        if (m == null) {
            return err("E101", "Not enrolled");
        }
        if (!"1".equals(s(m, "dormant"))) {
            return err("E003", "Not a dormant account");
        }
        m.addProperty("dormant", "0");
        return ok(obj("accountId", s(m, "accountId")));
    }

    private JsonObject findAccount(Map<String, String> f) {
        JsonObject m = st.memberByLoginId(p(f, "id"));
        if (m == null) {
            return err("E101", "No such ID");
        }
        if (s(m, "email").isEmpty()) {
            return err("E204", "Reset error");
        }
        m.addProperty("resetKey", st.randomHex(8));
        return ok(obj("email", s(m, "email")));
    }

    // ---- sign-up / consent ----

    /** E000 ok; E002 length; E201 characters; E106 banned word; E003 taken by another member.
     *  The characters are those the nickname fields let through (AppUtils.isValidName): Hangul syllables and
     *  jamo, CJK ideographs, Latin letters, digits and the marks ㆍ ᆞ ᆢ • ‥ · ﹕. */
    private String nicknameCode(String nick, String ownAccountId) {
        if (nick.length() < 2 || nick.length() > 12) {
            return "E002";
        }
        if (!nick.matches("[\\u4e00-\\u9fff\\uf900-\\ufaffA-Za-z0-9\\uac00-\\ud7a3\\u3131-\\u3163\\u318d\\u119e\\u11a2\\u2022\\u2025\\u00b7\\ufe55]+")) {
            return "E201";
        }
        for (String w : BANNED_WORDS) {
            if (nick.toLowerCase().contains(w)) {
                return "E106";
            }
        }
        JsonObject other = State.find(st.members, m -> s(m, "nickNm").equalsIgnoreCase(nick));
        return other != null && !s(other, "accountId").equals(ownAccountId) ? "E003" : "E000";
    }

    private JsonObject checkNickname(Map<String, String> f) {
        String code = nicknameCode(p(f, "nickname"), "");
        return code.equals("E000") ? ok(obj("nickname", p(f, "nickname"))) : err(code, "Nickname not available");
    }

    private JsonObject addAccount(String key, String nick, Map<String, String> f, boolean wechat) {
        if (key.isEmpty()) {
            return err("E002", "Wrong Parameter");
        }
        JsonObject known = st.memberByKakao(key);
        if (known != null && joinedHere(known)) {
            return err("E003", "Already registered");
        }
        String code = nicknameCode(nick, known == null ? "" : s(known, "accountId"));
        if (!code.equals("E000")) {
            return err(code, "Nickname not available");
        }
        String accountId = known == null ? st.newId("") : s(known, "accountId");
        String trainerId = st.newId("T");
        JsonObject m = obj("accountId", accountId, "id", wechat ? "WC#" + key : "", "password", "", "kakaokeyid", key,
                "token", "tk-" + accountId + "-" + st.randomHex(4), "nickNm", nick, "name", p(f, "name"),
                "gender", p(f, "gender"), "phonenumber", p(f, "phonenumber"), "birthday", p(f, "birthday"),
                "email", p(f, "kakaoemail"), "zipcode", "", "address1", "", "address2", "",
                "smsflag", p(f, "smsflag").isEmpty() ? "0" : p(f, "smsflag"), "certified", "0", "ci", "", "di", "",
                "accessType", wechat ? "WECHAT" : "KAKAO", "memberType", "1", "dormant", "0", "reSignUp", "0",
                "trainerId", trainerId);
        JsonArray services = new JsonArray();
        services.add("FA");
        m.add("services", services);
        m.add("agree", obj("necessary", "1", "marketing", "0", "position", "0", "private", "1", "provide", "0"));
        if (known == null) {
            st.members.add(m);
        } else {
            // A Kakao member of another service joins this one: its record keeps its ids, token and consents.
            for (String k : new String[]{"nickNm", "gender", "phonenumber", "birthday", "smsflag", "trainerId"}) {
                known.add(k, m.get(k));
            }
            known.getAsJsonArray("services").add("FA");
            m = known;
        }
        JsonObject t = obj("golfGrade", "None", "appkey", "");
        t.add("config", obj("windDirection", "N", "windDoc", "0", "teeHeight", "50", "greenDoc", "2", "distView", "m",
                "shotMoviePopUp", "on", "cameraView", "bird", "leftBox", "0"));
        t.add("push", obj("noticeFlag", "1", "eventFlag", "1", "shopNewFlag", "1", "contentsFlag", "1"));
        st.trainers.add(trainerId, t);
        return ok(obj("accountId", accountId, "token", s(m, "token")));
    }

    private JsonObject setGuardian(Map<String, String> f) {
        JsonObject m = st.memberByAccount(p(f, "accountid"));
        if (m == null) {
            return err("E101", "Not enrolled");
        }
        m.add("guardian", obj("name", p(f, "name"), "birthday", p(f, "birthday"), "gender", p(f, "gender"),
                "ci", p(f, "ci"), "di", p(f, "di")));
        return ok(obj("accountId", s(m, "accountId")));
    }

    private JsonObject updateAgreeInfo(Map<String, String> f) {
        JsonObject m = st.memberByAnyId(p(f, "accountid"));
        if (m == null) {
            return err("E101", "Not enrolled");
        }
        String field;
        switch (p(f, "type")) {
            case "1": field = "provide"; break;
            case "2": field = "marketing"; break;
            case "3": field = "position"; break;
            case "6":
                // An existing member's consent to this service: the required third-party consent (term 5)
                // is given, sent with the SMS choice (term 7).
                m.getAsJsonObject("agree").addProperty("necessary", "1");
                m.getAsJsonObject("agree").addProperty("provide", "1");
                m.addProperty("smsflag", "1".equals(p(f, "agreeflag")) ? "1" : "0");
                return ok(obj("type", "6", "agreeflag", s(m, "smsflag")));
            default: return err("E002", "Wrong Parameter");
        }
        m.getAsJsonObject("agree").addProperty(field, "1".equals(p(f, "agreeflag")) ? "1" : "0");
        return ok(obj("type", p(f, "type"), "agreeflag", s(m.getAsJsonObject("agree"), field)));
    }

    private JsonObject updateGrade(Map<String, String> f) {
        JsonObject t = st.trainer(p(f, "trainerid"));
        if (t == null) {
            return err("E101", "No trainer");
        }
        if (!GRADES.contains(p(f, "golfgrade"))) {
            return err("E002", "Wrong Parameter");
        }
        t.addProperty("golfGrade", p(f, "golfgrade"));
        return ok(obj("golfGrade", p(f, "golfgrade")));
    }

    // ---- profile / settings ----

    private JsonObject selectSubInfo(Map<String, String> f) {
        JsonObject m = st.memberByAccount(p(f, "accountid"));
        if (m == null || (f.containsKey("token") && !s(m, "token").equals(p(f, "token")))) {
            return err("E101", "Not enrolled");
        }
        JsonObject o = new JsonObject();
        for (String k : new String[]{"smsflag", "gender", "email", "zipcode", "address1", "address2", "ci", "di",
                "accessType", "memberType", "birthday", "name", "phonenumber", "certified"}) {
            o.addProperty(k, s(m, k));
        }
        o.addProperty("emailflag", s(m, "email").isEmpty() ? "0" : "1");
        return ok(o);
    }

    private JsonObject modifySubInfo(Map<String, String> f, boolean temp) {
        JsonObject m = st.memberByAccount(p(f, "accountid"));
        if (m == null || !s(m, "token").equals(p(f, "token"))) {
            return err("E101", "Not enrolled");
        }
        String email = p(f, "email");
        if (!email.isEmpty() && State.find(st.members, o -> email.equalsIgnoreCase(s(o, "email")) && o != m) != null) {
            JsonObject e = err("E003", "Email already used");
            e.addProperty("resultData", "email");
            return e;
        }
        for (String k : new String[]{"name", "gender", "phonenumber", "email", "zipcode", "address1", "address2",
                "birthday", "smsflag"}) {
            if (f.containsKey(k)) {
                m.addProperty(k, p(f, k));
            }
        }
        if (temp) {
            m.addProperty("reSignUp", "0");
        }
        return ok(obj("accountId", s(m, "accountId")));
    }

    private JsonObject tpModifySubInfo(Map<String, String> f) {
        JsonObject m = st.memberByAccount(p(f, "accountid"));
        if (m == null) {
            return err("E101", "Not enrolled");
        }
        if ("UPDATE".equals(p(f, "execflag"))) {
            m.addProperty("name", p(f, "accountnm"));
            m.addProperty("gender", p(f, "gender"));
        }
        return ok(obj("accountname", s(m, "name"), "gender", s(m, "gender")));
    }

    private JsonObject modifyNickname(Map<String, String> f) {
        JsonObject m = st.memberByAccount(p(f, "accountid"));
        if (m == null) {
            return err("E101", "Not enrolled");
        }
        String code = nicknameCode(p(f, "nickname"), s(m, "accountId"));
        if (!code.equals("E000")) {
            return err(code, "Nickname not available");
        }
        m.addProperty("nickNm", p(f, "nickname"));
        return ok(obj("nickNm", s(m, "nickNm")));
    }

    private JsonObject updatePassword(Map<String, String> f) {
        // The app names the member by its login ID here.
        JsonObject m = st.memberByAnyId(p(f, "accountid"));
        if (m == null || p(f, "newpass").length() < 4 || !s(m, "token").equals(p(f, "token"))) {
            return err("E002", "Wrong Parameter");
        }
        if (!s(m, "password").equals(p(f, "currpass"))) {
            return err("E102", "Wrong Password");
        }
        m.addProperty("password", p(f, "newpass"));
        return ok(obj("accountId", s(m, "accountId")));
    }

    private JsonObject updateTrainerConfig(Map<String, String> f) {
        JsonObject t = st.trainer(p(f, "trainerid"));
        if (t == null) {
            return err("E101", "No trainer");
        }
        Map<String, String> keys = Map.of("teeheight", "teeHeight", "shotmoviepopup", "shotMoviePopUp",
                "cameraview", "cameraView", "distview", "distView", "leftbox", "leftBox");
        String key = keys.get(p(f, "modfield").toLowerCase());
        if (key == null) {
            return err("E002", "Wrong Parameter");
        }
        t.getAsJsonObject("config").addProperty(key, p(f, "modfievalue"));
        return ok(obj("data", t.getAsJsonObject("config").deepCopy()));
    }

    private JsonObject pushConfig(Map<String, String> f) {
        JsonObject t = st.trainer(p(f, "trainerid"));
        return t == null ? err("E101", "No trainer") : ok(t.getAsJsonObject("push").deepCopy());
    }

    private JsonObject updatePushConfig(Map<String, String> f) {
        JsonObject t = st.trainer(p(f, "trainerid"));
        if (t == null) {
            return err("E101", "No trainer");
        }
        JsonObject push = t.getAsJsonObject("push");
        String[][] map = {{"notice", "noticeFlag"}, {"event", "eventFlag"}, {"shop", "shopNewFlag"}, {"contents", "contentsFlag"}};
        for (String[] kv : map) {
            if (f.containsKey(kv[0])) {
                push.addProperty(kv[1], "1".equals(p(f, kv[0])) ? "1" : "0");
            }
        }
        return ok(push.deepCopy());
    }

    private JsonObject noticeList(Map<String, String> f) {
        List<JsonObject> list = State.filter(st.notices, n -> true);
        list.sort((a, b) -> Integer.compare(intOr(s(b, "no"), 0), intOr(s(a, "no"), 0)));
        return ok(obj("totalCnt", String.valueOf(list.size()), "data", page(list, f)));
    }

    /** Rows startrow..endrow (1-based, inclusive) of a list, each given its rowNum. */
    private static JsonArray page(List<JsonObject> list, Map<String, String> f) {
        int from = Math.max(1, intOr(p(f, "startrow"), 1));
        int to = Math.min(list.size(), intOr(p(f, "endrow"), list.size()));
        JsonArray out = new JsonArray();
        for (int i = from; i <= to; i++) {
            JsonObject o = list.get(i - 1).deepCopy();
            o.addProperty("rowNum", String.valueOf(i));
            out.add(o);
        }
        return out;
    }

    /** The app's club codes: driver, wood3-7, hybrid3-7, iron3-9, and the wedges pw, gw, sw, lw, aw. */
    private static String clubKind(String club) {
        String c = club.toLowerCase();
        if (c.contains("driver") || c.contains("wood")) {
            return "wd";
        }
        if (c.contains("hybrid")) {
            return "hd";
        }
        if (c.contains("iron")) {
            return "ir";
        }
        return "wg";
    }

    private JsonObject trainerTotalInfo(Map<String, String> f) {
        String trainerId = p(f, "trainerid");
        if (st.trainer(trainerId) == null) {
            return err("E101", "No trainer");
        }
        List<JsonObject> recs = st.recordsOf(trainerId);
        int min = 0, shots = 0, lastMin = 0, lastShots = 0;
        Map<String, Integer> kinds = new LinkedHashMap<>(Map.of("wd", 0, "hd", 0, "ir", 0, "wg", 0));
        Map<String, List<JsonObject>> byClub = new LinkedHashMap<>();
        String lastDay = recs.isEmpty() ? "" : s(recs.get(0), "dt").substring(0, 10);
        for (JsonObject r : recs) {
            int n = r.getAsJsonArray("shots").size();
            min += intOr(s(r, "min"), 0);
            shots += n;
            kinds.merge(clubKind(s(r, "clubNm")), n, Integer::sum);
            byClub.computeIfAbsent(s(r, "clubNm"), k -> new ArrayList<>()).add(r);
            if (s(r, "dt").startsWith(lastDay)) {
                lastMin += intOr(s(r, "min"), 0);
                lastShots += n;
            }
        }
        JsonObject util = new JsonObject();
        for (Map.Entry<String, Integer> e : kinds.entrySet()) {
            util.addProperty(e.getKey(), String.valueOf(shots == 0 ? 0 : Math.round(e.getValue() * 100.0 / shots)));
        }
        JsonArray dist = new JsonArray();
        String topClub = "";
        int num = 1;
        for (Map.Entry<String, List<JsonObject>> e : byClub.entrySet()) {
            if (topClub.isEmpty() || shotsOf(e.getValue()).size() > shotsOf(byClub.get(topClub)).size()) {
                topClub = e.getKey();
            }
            dist.add(obj("num", String.valueOf(num++), "trClibNm", e.getKey(), "recordid", s(e.getValue().get(0), "recordId"),
                    "dist", mYd(avg(shotsOf(e.getValue()), "dist"))));
        }
        // Four lines, as the app reads them: two for the summary page, two for the club-kind page. My page
        // shows them as sent, with none of home's [ ] markup.
        JsonArray msg = new JsonArray();
        msg.add("지금까지 " + recs.size() + "번 측정하고 " + shots + "개의 공을 쳤어요.");
        msg.add(recs.isEmpty() ? "연습장에서 첫 측정을 시작해 보세요." : "마지막 연습일은 " + lastDay + " 입니다.");
        msg.add(recs.isEmpty() ? "아직 연습한 클럽이 없어요." : "가장 많이 연습한 클럽은 " + topClub + " 입니다.");
        msg.add("우드·유틸리티 " + (kinds.get("wd") + kinds.get("hd")) + "개, 아이언·웨지 "
                + (kinds.get("ir") + kinds.get("wg")) + "개를 쳤어요.");
        JsonObject data = obj("total", obj("min", String.valueOf(min), "shotCnt", String.valueOf(shots),
                        "calorie", String.valueOf(min * 5)),
                "last", obj("dt", lastDay, "min", String.valueOf(lastMin), "shotCnt", String.valueOf(lastShots)),
                "utilization", util, "msg", msg, "dist", dist);
        return ok(obj("data", data));
    }

    /** A regular pass is counted in days, not uses: it is usable until its end. */
    private boolean usable(JsonObject pass) {
        return ("commuter".equals(s(pass, "itemKind")) || remain(pass) > 0) && !State.date(s(pass, "endDate")).isBefore(LocalDate.now());
    }

    private static int remain(JsonObject pass) {
        return intOr(s(pass, "totalCount"), 0) - intOr(s(pass, "usedCount"), 0);
    }

    private List<JsonObject> usableCoupons(String accountId) {
        LocalDate today = LocalDate.now();
        return State.filter(st.coupons, c -> s(c, "accountId").equals(accountId) && "0".equals(s(c, "status"))
                && !State.date(s(c, "endDate")).isBefore(today) && !State.date(s(c, "startDate")).isAfter(today));
    }

    private JsonObject userUsableCount(Map<String, String> f) {
        String accountId = p(f, "accountid");
        if (st.memberByAccount(accountId) == null) {
            return err("E101", "Not enrolled");
        }
        int items = State.filter(st.passes, x -> s(x, "accountId").equals(accountId) && usable(x)).size();
        return ok(obj("usableItemCnt", String.valueOf(items), "usableCouponCnt", String.valueOf(usableCoupons(accountId).size())));
    }

    // ---- withdrawal ----

    private void removeMember(JsonObject m) {
        st.members.remove(m);
        st.trainers.remove(s(m, "trainerId"));
    }

    private JsonObject secedeMember(Map<String, String> f) {
        JsonObject m = st.memberByAccount(p(f, "accountid"));
        if (m == null || !s(m, "token").equals(p(f, "token"))) {
            return err("E101", "Not enrolled");
        }
        removeMember(m);
        return ok(obj("accountId", s(m, "accountId")));
    }

    private JsonObject leaveCheckKakaoId(Map<String, String> f) {
        JsonObject m = st.memberByKakao(p(f, "kakaokeyid"));
        if (m == null) {
            return err("E101", "Not enrolled");
        }
        JsonArray services = m.getAsJsonArray("services");
        JsonObject o = new JsonObject();
        // resultData goes out as a JSON string: the app parses it a second time.
        if (services.size() > 1) {
            o.addProperty("resultCode", "E000");
            o.addProperty("resultMessage", "Failed to consolidation");
            o.addProperty("resultData", obj("code", s(m, "accountId"),
                    "msgDetail", "통합 계정으로 " + s(consolidation(m, "1").getAsJsonObject("data"), "join_service")
                            + " 서비스도 함께 탈퇴됩니다.").toString());
        } else {
            o.addProperty("resultCode", "E000");
            o.addProperty("resultMessage", "Success");
            o.addProperty("resultData", obj("code", "0", "msgDetail", "").toString());
        }
        return o;
    }

    private JsonObject withdrawKakao(Map<String, String> f) {
        JsonObject m = st.memberByAccount(p(f, "accountid"));
        if (m == null || !s(m, "kakaokeyid").equals(p(f, "kakaoid"))) {
            return err("E101", "Not enrolled");
        }
        removeMember(m);
        // A consolidated member leaves the other services too; the app names them ("msg").
        List<String> others = new ArrayList<>();
        m.getAsJsonArray("services").forEach(x -> others.add(x.getAsString()));
        others.remove(p(f, "servicenm"));
        JsonObject o = new JsonObject();
        o.addProperty("resultCode", "E000");
        o.addProperty("resultMessage", others.isEmpty() ? "Success" : "Failed to consolidation");
        o.addProperty("resultData", obj("code", others.isEmpty() ? "0" : s(m, "accountId"), "msg", String.join(", ", others)).toString());
        return o;
    }

    // ---- home ----

    private JsonObject passJson(JsonObject pass) {
        JsonObject shop = st.shop(s(pass, "shopIdx"));
        JsonObject product = shop == null ? null
                : State.find(shop.getAsJsonArray("products"), x -> s(x, "productIdx").equals(s(pass, "productIdx")));
        LocalDate end = State.date(s(pass, "endDate"));
        long days = Math.max(0, ChronoUnit.DAYS.between(LocalDate.now(), end));
        int total = intOr(s(pass, "totalCount"), 0);
        JsonObject o = pass.deepCopy();
        o.remove("pause");
        // The detail titles a pass with its shop's name (its own name has itemName's line).
        o.addProperty("title", shop == null ? "" : s(shop, "shopNm"));
        // A regular pass is counted in days: its days left are its remaining count.
        o.addProperty("remainCount", String.valueOf("commuter".equals(s(pass, "itemKind")) ? days : remain(pass)));
        o.addProperty("remainDays", String.valueOf(days));
        o.addProperty("remainState", usable(pass) ? "1" : "0");
        // The detail screens read the amounts in minutes for bay passes, in counts for lesson and day passes.
        int unit = lessonKind(s(pass, "itemKind")) || "day".equals(s(pass, "itemKind")) || product == null ? 1 : intOr(s(product, "useTimeVal"), 0);
        o.addProperty("totalAmount", String.valueOf(total * unit));
        o.addProperty("usedAmount", String.valueOf(intOr(s(pass, "usedCount"), 0) * unit));
        o.addProperty("requestDate", s(pass, "regDate"));
        o.addProperty("shopNm", shop == null ? "" : s(shop, "shopNm"));
        o.addProperty("shopAddr", shop == null ? "" : s(shop, "addr1") + " " + s(shop, "addr2"));
        o.addProperty("lessonTime", product == null ? "" : s(product, "useTimeVal"));
        o.addProperty("startTime", shop == null ? "" : s(shop, "weekdayOpenTime"));
        o.addProperty("endTime", shop == null ? "" : s(shop, "weekdayCloseTime"));
        o.addProperty("pauseFlag", pass.has("pause") ? "1" : "0");
        o.add("startDate", obj("date", s(pass, "startDate")));
        o.add("endDate", obj("date", s(pass, "endDate")));
        // The earliest day a reservation can be made: the start of the pass, or today once it
        // has started.
        LocalDate start = State.date(s(pass, "startDate"));
        o.add("reservableDate", obj("date", (start.isAfter(LocalDate.now()) ? start : LocalDate.now()).format(State.YMD)));
        // Codes the pass screens read: kind and category 1 bay / 2 lesson, usage and item type
        // 1 regular / 2 time / 3 day.
        String kind = s(pass, "itemKind");
        int minutes = product == null ? 0 : intOr(s(product, "useTimeVal"), 0);
        o.addProperty("itemKind", lessonKind(kind) ? "2" : "1");
        o.addProperty("category", lessonKind(kind) ? "2" : "1");
        o.addProperty("usageType", passType(kind));
        // A lesson pass is of lesson item type 15, the one its detail's 레슨 예약하기 books.
        o.addProperty("itemType", lessonKind(kind) ? "15" : passType(kind));
        o.addProperty("ticketName", s(pass, "itemName"));
        o.addProperty("useCount", String.valueOf(remain(pass)));
        o.addProperty("totalTime", String.valueOf(total * minutes));
        o.addProperty("usedTime", String.valueOf(intOr(s(pass, "usedCount"), 0) * minutes));
        // A bay pass's detail reads its total and used counts in minutes, as the list does: a regular
        // pass's day's time and today's practice, a time pass's whole time.
        if ("commuter".equals(kind)) {
            o.addProperty("totalCount", String.valueOf(minutes));
            o.addProperty("usedCount", String.valueOf(practisedToday(pass)));
        } else if (!lessonKind(kind) && !"day".equals(kind)) {
            o.add("totalCount", o.get("totalTime"));
            o.add("usedCount", o.get("usedTime"));
        }
        JsonObject pause = pass.has("pause") ? pass.getAsJsonObject("pause") : null;
        o.add("pauseInfo", obj("pauseFlag", pause == null ? "N" : "Y", "startDate", pause == null ? "" : s(pause, "startDt"),
                "endDate", pause == null ? "" : s(pause, "endDt"), "requestDate", pause == null ? "" : s(pause, "regDt")));
        return o;
    }

    private static JsonObject dayTime(String ymdHm) {
        LocalDateTime t = State.dateTime(ymdHm);
        JsonObject o = State.dateInfo(t);
        return obj("ymd", s(o, "ymd"), "day", s(o, "day"), "hours", s(o, "hours"), "minutes", s(o, "minutes"),
                "strtotime", o.get("strtotime"));
    }

    private JsonObject main(Map<String, String> f) {
        String accountId = p(f, "accountid");
        String trainerId = p(f, "trainerid");
        JsonObject m = st.memberByAccount(accountId);
        if (m == null) {
            return err("E101", "Not enrolled");
        }
        boolean yd = "yd".equals(p(f, "type"));
        List<JsonObject> recs = st.recordsOf(trainerId);
        JsonArray msg = new JsonArray();
        LocalDate weekAgo = LocalDate.now().minusDays(7);
        long week = recs.stream().filter(r -> !State.date(s(r, "dt")).isBefore(weekAgo)).count();
        // The home reads club names in msg[0]'s words (msg[1]'s as ball flights), so the club stands in msg[0].
        if (recs.isEmpty()) {
            msg.add("연습장에서 [첫 측정]을 시작해 보세요.");
        } else {
            JsonObject last = recs.get(0);
            double dist = avg(shotsOf(List.of(last)), "dist") * (yd ? 1.09361 : 1);
            msg.add("마지막 [" + s(last, "clubNm") + "] 평균 비거리는 [" + f1(dist) + (yd ? "yd" : "m") + "] 입니다.");
        }
        msg.add(s(m, "nickNm") + "님, 최근 7일 동안 [" + week + "]번 측정했어요.");
        JsonArray items = new JsonArray();
        for (JsonObject pass : State.filter(st.passes, x -> s(x, "accountId").equals(accountId) && usable(x))) {
            JsonObject item = passJson(pass);
            JsonArray bookings = new JsonArray();
            for (JsonObject b : State.filter(st.machineBookings, x -> s(x, "itemIdx").equals(s(pass, "idx")))) {
                JsonObject machine = machineOf(s(b, "machineidx"));
                bookings.add(obj("bookingidx", s(b, "bookingId"), "machineNm", machine == null ? "" : s(machine, "name"),
                        "startDt", dayTime(s(b, "start")), "endDt", dayTime(s(b, "end"))));
            }
            item.add("bookingList", bookings);
            item.add("EndDate", dayTime(s(pass, "endDate") + " 23:59"));
            String kind = s(pass, "itemKind");
            item.addProperty("itemType", lessonKind(kind) ? "2" : "1");
            item.addProperty("categoryCode", lessonKind(kind) ? "15" : "1");
            item.addProperty("passType", passType(kind));
            item.addProperty("packageFlag", "1".equals(s(pass, "packageFlag")) ? "1" : "0");
            item.addProperty("flag", lessonKind(kind) ? "2" : "1");
            if (pass.has("pause")) {
                item.add("pauseStatus", pass.getAsJsonObject("pause").deepCopy());
            }
            items.add(item);
        }
        JsonArray banners = new JsonArray();
        LocalDate today = LocalDate.now();
        for (JsonObject b : State.filter(st.banners, x -> !State.date(s(x, "startTime")).isAfter(today)
                && !State.date(s(x, "endTime")).isBefore(today))) {
            banners.add(b.deepCopy());
        }
        JsonObject lockerRow = State.find(st.lockers, x -> s(x, "accountId").equals(accountId));
        JsonObject locker = lockerRow == null ? obj("expired", "0", "lockerNm", "")
                : obj("expired", State.date(s(lockerRow, "endDate")).isBefore(today) ? "1" : "0",
                "lockerNm", s(lockerRow, "lockerNm"), "endDate", s(lockerRow, "endDate"));
        JsonArray coupons = new JsonArray();
        usableCoupons(accountId).forEach(c -> coupons.add(c.deepCopy()));
        JsonArray swingRows = swingRows(swingsOf(trainerId));
        while (swingRows.size() > 10) {
            swingRows.remove(swingRows.size() - 1);
        }
        JsonObject data = obj("sbsPopupFlag", st.myLessons.size() == 0 ? "1" : "0", "msg", msg,
                "recordFlag", recs.isEmpty() ? "0" : "1", "item", items, "banner", banners, "locker", locker,
                "coupon", coupons, "swing", obj("total", String.valueOf(swingsOf(trainerId).size()), "data", swingRows));
        return ok(obj("data", data));
    }

    // ---- practice records ----

    /**
     * Adds dateType (the first len characters of dt: 10 for the day, 7 for the month) and dateRowCnt (the rows
     * of all in that day or month) to dated rows.
     */
    private static void groupByDate(JsonArray rows, Iterable<? extends JsonElement> all, int len) {
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (JsonElement e : all) {
            counts.merge(s(e.getAsJsonObject(), "dt").substring(0, len), 1, Integer::sum);
        }
        for (JsonElement e : rows) {
            String key = s(e.getAsJsonObject(), "dt").substring(0, len);
            e.getAsJsonObject().addProperty("dateType", key);
            e.getAsJsonObject().addProperty("dateRowCnt", String.valueOf(counts.get(key)));
        }
    }

    /** Ring of a shot around the target: 1..4 inside 3/6/10/15 m, 5 outside. */
    private static int ring(JsonObject shot) {
        double r = Math.hypot(d(shot, "posX"), d(shot, "posY"));
        return r <= 3 ? 1 : r <= 6 ? 2 : r <= 10 ? 3 : r <= 15 ? 4 : 5;
    }

    private static double targetRate(List<JsonObject> shots) {
        long in = shots.stream().filter(x -> ring(x) <= 2).count();
        return shots.isEmpty() ? 0 : in * 100.0 / shots.size();
    }

    private static String grade(List<JsonObject> shots) {
        double rate = targetRate(shots);
        return rate >= 80 ? "s" : rate >= 60 ? "a" : rate >= 40 ? "b" : rate >= 20 ? "c" : "d";
    }

    private JsonObject clubListByDate(Map<String, String> f) {
        String trainerId = p(f, "trainerid");
        if (st.trainer(trainerId) == null) {
            return err("E101", "No trainer");
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject r : st.recordsOf(trainerId)) {
            List<JsonObject> shots = shotsOf(List.of(r));
            rows.add(obj("trainingRecordId", s(r, "recordId"), "dt", s(r, "dt").substring(0, 10), "clubNm", s(r, "clubNm"),
                    "grade", grade(shots), "shotCnt", String.valueOf(shots.size()), "dist", mYd(avg(shots, "dist"))));
        }
        JsonArray data = page(rows, f);
        groupByDate(data, rows, 7);
        return ok(obj("total", String.valueOf(rows.size()), "data", data));
    }

    private JsonObject roundList(Map<String, String> f) {
        String trainerId = p(f, "trainerid");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject r : State.filter(st.rounds, x -> s(x, "trainerId").equals(trainerId))) {
            JsonObject o = r.deepCopy();
            o.addProperty("dt", s(r, "dt").substring(0, 10));
            JsonArray players = o.remove("players").getAsJsonArray();
            int score = 0, par = 0, holes = 0;
            for (JsonElement pe : players) {
                if (s(pe.getAsJsonObject(), "trainerId").equals(trainerId)) {
                    // Over the played holes: a hole not played has no shots ("null"). As the scorecard counts
                    // them, the holes run up to the last played one.
                    JsonArray out = pe.getAsJsonObject().getAsJsonArray("out");
                    for (int i = 0; i < out.size(); i++) {
                        int shots = intOr(s(out.get(i).getAsJsonObject(), "shotCnt"), -1);
                        if (shots >= 0) {
                            score += shots;
                            par += intOr(s(out.get(i).getAsJsonObject(), "parCnt"), 0);
                            holes = i + 1;
                        }
                    }
                }
            }
            o.addProperty("holeCnt", String.valueOf(holes));
            o.addProperty("playerCnt", String.valueOf(players.size()));
            // Signed as the scorecard shows it: +7 over par, 0 at par, -2 under.
            o.addProperty("score", (score > par ? "+" : "") + (score - par));
            rows.add(o);
        }
        rows.sort((a, b) -> s(b, "dt").compareTo(s(a, "dt")));
        JsonArray data = page(rows, f);
        groupByDate(data, rows, 7);
        return ok(obj("total", String.valueOf(rows.size()), "data", data));
    }

    private static JsonObject shotJson(JsonObject x, int seq) {
        return obj("shotSeq", String.valueOf(seq), "gradeFlag", String.valueOf(ring(x)), "posX", f1(d(x, "posX")),
                "posY", f1(d(x, "posY")), "verticalAngle", f1(d(x, "vAngle")), "horizontalAngle", f1(d(x, "hAngle")),
                "verticalSpin", String.valueOf(Math.round(d(x, "vSpin"))),
                "horizontalSpin", String.valueOf(Math.round(d(x, "hSpin"))), "ballFlights", s(x, "flight"),
                "distCarry", mYd(d(x, "carry")), "ballSpeed", msMph(d(x, "speed")), "dist", mYd(d(x, "dist")),
                "topHighest", mF(d(x, "apex")));
    }

    private static String mostCommon(List<JsonObject> shots, String key) {
        Map<String, Integer> n = new LinkedHashMap<>();
        shots.forEach(x -> n.merge(s(x, key), 1, Integer::sum));
        return n.entrySet().stream().max(Map.Entry.comparingByValue()).map(Map.Entry::getKey).orElse("");
    }

    private static String pct(long part, int whole) {
        return String.valueOf(whole == 0 ? 0 : Math.round(part * 100.0 / whole));
    }

    private JsonObject clubListDetail(Map<String, String> f) {
        JsonObject r = State.find(st.records, x -> s(x, "recordId").equals(p(f, "recordid")));
        if (r == null) {
            return err("E003", "No record");
        }
        List<JsonObject> shots = shotsOf(List.of(r));
        int n = shots.size();
        double cx = avg(shots, "posX"), cy = avg(shots, "posY");
        double sxx = 0, syy = 0, sxy = 0, longR = 0, meanR = 0, maxDist = 0;
        for (JsonObject x : shots) {
            double dx = d(x, "posX") - cx, dy = d(x, "posY") - cy;
            sxx += dx * dx;
            syy += dy * dy;
            sxy += dx * dy;
            longR = Math.max(longR, Math.hypot(dx, dy));
            meanR += Math.hypot(dx, dy) / n;
            maxDist = Math.max(maxDist, d(x, "dist"));
        }
        JsonObject info = obj("centerX", cx, "centerY", cy, "longRadius", longR, "shotRadius", meanR,
                "longPAngle", Math.toDegrees(0.5 * Math.atan2(2 * sxy, sxx - syy)));
        JsonArray list = new JsonArray();
        for (int i = 0; i < n; i++) {
            list.add(shotJson(shots.get(i), i + 1));
        }
        double devLR = 0, devDist = 0;
        for (JsonObject x : shots) {
            devLR += Math.abs(d(x, "posX")) / n;
            devDist += Math.abs(d(x, "posY")) / n;
        }
        String grade = grade(shots);
        JsonObject data = obj("dt", s(r, "dt").substring(0, 10), "clubNm", s(r, "clubNm"), "shotCnt", String.valueOf(n), "grade", grade,
                "trDist", s(r, "target"), "ballFlights", mostCommon(shots, "flight"), "ballSpeed", msMph(avg(shots, "speed")),
                "verticalAngle", f1(avg(shots, "vAngle")), "horizontalAngle", f1(avg(shots, "hAngle")),
                "verticalSpin", String.valueOf(Math.round(avg(shots, "vSpin"))),
                "horizontalSpin", String.valueOf(Math.round(avg(shots, "hSpin"))), "topHighest", mF(avg(shots, "apex")),
                "deviationDist", mYd(devDist), "deviationLR", mYd(devLR),
                "shotRateU", pct(shots.stream().filter(x -> d(x, "posY") > 0).count(), n),
                "shotRateD", pct(shots.stream().filter(x -> d(x, "posY") < 0).count(), n),
                "shotRateL", pct(shots.stream().filter(x -> d(x, "posX") < 0).count(), n),
                "shotRateR", pct(shots.stream().filter(x -> d(x, "posX") > 0).count(), n),
                "targetrateImage", "target_" + grade, "shotRateImage", "shotrate_" + grade,
                "dist", mYd(avg(shots, "dist")), "distCarry", mYd(avg(shots, "carry")), "maxDist", mYd(maxDist),
                "shotList", obj("info", info, "list", list));
        for (int k = 1; k <= 4; k++) {
            final int ring = k;
            data.addProperty("targetRate" + k, pct(shots.stream().filter(x -> ring(x) == ring).count(), n));
        }
        return ok(obj("data", data));
    }

    private JsonObject levelRecord(Map<String, String> f) {
        JsonObject r = State.find(st.records, x -> s(x, "recordId").equals(p(f, "recordid")));
        if (r == null) {
            return err("E003", "No record");
        }
        String grade = p(f, "golfgrade");
        List<JsonObject> same = State.filter(st.records, x -> s(x, "clubNm").equals(s(r, "clubNm"))
                && st.trainer(s(x, "trainerId")) != null && s(st.trainer(s(x, "trainerId")), "golfGrade").equals(grade));
        List<JsonObject> shots = shotsOf(same);
        double max = shots.stream().mapToDouble(x -> d(x, "dist")).max().orElse(0);
        return ok(obj("data", obj("dist", mYd(avg(shots, "dist")), "ballSpeed", msMph(avg(shots, "speed")),
                "verticalAngle", f1(avg(shots, "vAngle")), "verticalSpin", String.valueOf(Math.round(avg(shots, "vSpin"))),
                "topHighest", f1(avg(shots, "apex")), "maxDist", mYd(max), "golfgrade", grade,
                "shotCnt", String.valueOf(shots.size()))));
    }

    /** The last cnt sessions per club (newest first), clubs in order of their latest session. */
    private Map<String, List<JsonObject>> lastByClub(String trainerId, int cnt) {
        Map<String, List<JsonObject>> byClub = new LinkedHashMap<>();
        for (JsonObject r : st.recordsOf(trainerId)) {
            List<JsonObject> l = byClub.computeIfAbsent(s(r, "clubNm"), k -> new ArrayList<>());
            if (l.size() < cnt) {
                l.add(r);
            }
        }
        return byClub;
    }

    private JsonObject recordList(Map<String, String> f) {
        JsonArray data = new JsonArray();
        Map<String, List<JsonObject>> all = lastByClub(p(f, "trainerid"), Integer.MAX_VALUE);
        for (Map.Entry<String, List<JsonObject>> e : lastByClub(p(f, "trainerid"), intOr(p(f, "cnt"), 5)).entrySet()) {
            List<JsonObject> shots = shotsOf(e.getValue());
            data.add(obj("clubNm", e.getKey(), "totalCnt", String.valueOf(all.get(e.getKey()).size()),
                    "targetRate", String.valueOf(Math.round(targetRate(shots))), "dist", mYd(avg(shots, "dist")),
                    "distCarry", mYd(avg(shots, "carry"))));
        }
        return ok(obj("data", data));
    }

    private static JsonElement graphValue(String type, List<JsonObject> shots) {
        switch (type) {
            case "distcarry": return mYd(avg(shots, "carry"));
            case "ballspeed": return msMph(avg(shots, "speed"));
            case "tophighest": return mF(avg(shots, "apex"));
            case "verticalangle": return new JsonPrimitive(f1(avg(shots, "vAngle")));
            case "horizontalangle": return new JsonPrimitive(f1(avg(shots, "hAngle")));
            case "verticalspin": return new JsonPrimitive(String.valueOf(Math.round(avg(shots, "vSpin"))));
            case "horizontalspin": return new JsonPrimitive(String.valueOf(Math.round(avg(shots, "hSpin"))));
            default: return mYd(avg(shots, "dist"));
        }
    }

    private JsonObject recordGraph(Map<String, String> f) {
        List<JsonObject> recs = lastByClub(p(f, "trainerid"), intOr(p(f, "cnt"), 5)).getOrDefault(p(f, "club"), List.of());
        List<JsonObject> shots = shotsOf(recs);
        JsonObject avgs = obj("verticalAngle", f1(avg(shots, "vAngle")), "horizontalAngle", f1(avg(shots, "hAngle")),
                "verticalSpin", String.valueOf(Math.round(avg(shots, "vSpin"))),
                "horizontalSpin", String.valueOf(Math.round(avg(shots, "hSpin"))), "ballSpeed", msMph(avg(shots, "speed")),
                "dist", mYd(avg(shots, "dist")), "distCarry", mYd(avg(shots, "carry")), "topHighest", mF(avg(shots, "apex")));
        JsonArray graph = new JsonArray();
        for (int i = recs.size() - 1; i >= 0; i--) {
            List<JsonObject> one = shotsOf(List.of(recs.get(i)));
            graph.add(obj("dt", s(recs.get(i), "dt"), "graphValue", graphValue(p(f, "type"), one),
                    "targetRate", String.valueOf(Math.round(targetRate(one)))));
        }
        int total = lastByClub(p(f, "trainerid"), Integer.MAX_VALUE).getOrDefault(p(f, "club"), List.of()).size();
        return ok(obj("data", obj("totalCnt", String.valueOf(total), "avg", avgs, "graph", graph)));
    }

    private JsonObject myRecord(Map<String, String> f) {
        Map<String, List<JsonObject>> byClub = lastByClub(p(f, "trainerid"), intOr(p(f, "cnt"), 5));
        JsonArray clubs = new JsonArray();
        byClub.forEach((club, l) -> clubs.add(obj("clubNm", club, "cnt", String.valueOf(l.size()))));
        String club = byClub.containsKey(p(f, "club")) ? p(f, "club") : byClub.keySet().stream().findFirst().orElse("");
        List<JsonObject> recs = byClub.getOrDefault(club, List.of());
        List<JsonObject> shots = shotsOf(recs);
        double max = shots.stream().mapToDouble(x -> d(x, "dist")).max().orElse(0);
        JsonArray record = new JsonArray();
        for (int i = recs.size() - 1; i >= 0; i--) {
            List<JsonObject> one = shotsOf(List.of(recs.get(i)));
            boolean hasMax = one.stream().anyMatch(x -> d(x, "dist") == max);
            record.add(obj("dt", s(recs.get(i), "dt"), "dist", mYd(avg(one, "dist")), "maxDistYn", hasMax ? "1" : "0"));
        }
        double diff = recs.size() < 2 ? 0
                : avg(shotsOf(List.of(recs.get(0))), "dist") - avg(shotsOf(List.of(recs.get(1))), "dist");
        JsonObject dist = obj("avg", mYd(avg(shots, "dist")), "diff", mYd(diff), "record", record);
        if (!shots.isEmpty()) {
            dist.add("maxDist", mYd(max));
        }
        return ok(obj("data", obj("club", club, "clibList", clubs, "dist", dist)));
    }

    // ---- swing videos ----

    private List<JsonObject> swingsOf(String trainerId) {
        List<JsonObject> list = State.filter(st.swings, x -> s(x, "trainerId").equals(trainerId));
        list.sort((a, b) -> s(b, "dt").compareTo(s(a, "dt")));
        return list;
    }

    private static JsonObject swingJson(JsonObject x) {
        JsonArray set = new JsonArray();
        x.getAsJsonArray("movies").forEach(mv -> set.add(mv.deepCopy()));
        return obj("dt", s(x, "dt"), "useId", s(x, "useId"), "shotNum", s(x, "shotNum"), "clubNm", s(x, "clubNm"),
                "ballFlight", s(x, "flight"), "shotSet", set, "ballSpeed", msMph(d(x, "speed")),
                "distCarry", mYd(d(x, "carry")), "dist", mYd(d(x, "dist")), "verticalAngle", f1(d(x, "vAngle")),
                "verticalSpin", String.valueOf(Math.round(d(x, "vSpin"))), "regDt", s(x, "dt"));
    }

    private static JsonArray swingRows(List<JsonObject> swings) {
        JsonArray rows = new JsonArray();
        int i = 1;
        for (JsonObject x : swings) {
            JsonObject o = swingJson(x);
            o.addProperty("rowNum", String.valueOf(i++));
            rows.add(o);
        }
        groupByDate(rows, rows, 10);
        return rows;
    }

    private JsonObject swingListMonth(Map<String, String> f) {
        List<JsonObject> all = swingsOf(p(f, "trainerid"));
        TreeSet<String> months = new TreeSet<>();
        all.forEach(x -> months.add(s(x, "dt").substring(0, 7).replace("-", "")));
        String month = p(f, "month").isEmpty() ? (months.isEmpty() ? YearMonth.now().format(DateTimeFormatter.ofPattern("yyyyMM"))
                : months.last()) : p(f, "month");
        List<JsonObject> inMonth = new ArrayList<>();
        all.stream().filter(x -> s(x, "dt").substring(0, 7).replace("-", "").equals(month)).forEach(inMonth::add);
        String prev = months.lower(month), next = months.higher(month);
        return ok(obj("total", String.valueOf(inMonth.size()),
                "month", obj("prev", prev == null ? "" : prev, "next", next == null ? "" : next, "regDt", month),
                "data", swingRows(inMonth)));
    }

    private JsonObject deleteSwingList(Map<String, String> f) {
        List<String> ids = Arrays.asList(p(f, "movieids").split(","));
        int removed = 0;
        for (JsonObject x : swingsOf(p(f, "trainerid"))) {
            JsonArray movies = x.getAsJsonArray("movies");
            for (int i = movies.size() - 1; i >= 0; i--) {
                if (ids.contains(s(movies.get(i).getAsJsonObject(), "shotMovieId"))) {
                    movies.remove(i);
                    removed++;
                }
            }
            if (movies.size() == 0) {
                st.swings.remove(x);
            }
        }
        return removed == 0 ? err("E003", "No such video") : ok(obj("deleteCnt", String.valueOf(removed)));
    }

    private JsonObject swingDetail(Map<String, String> f) {
        JsonObject x = State.find(st.swings, o -> s(o, "trainerId").equals(p(f, "trainerid"))
                && s(o, "useId").equals(p(f, "useid")) && s(o, "shotNum").equals(p(f, "shotnum")));
        return x == null ? err("E003", "No such video") : ok(obj("data", swingJson(x)));
    }

    private JsonObject clickSbsVideo(Map<String, String> f) {
        JsonObject video = State.find(st.sbsVideos, x -> s(x, "infid").equals(p(f, "infid")));
        if (video == null || st.memberByAccount(p(f, "accountid")) == null) {
            return err("E003", "No such video");
        }
        JsonObject mine = State.find(st.myLessons, x -> s(x, "infid").equals(p(f, "infid"))
                && s(x, "accountId").equals(p(f, "accountid")));
        if (mine == null) {
            mine = video.deepCopy();
            mine.addProperty("mysbsid", st.newId("SB"));
            mine.addProperty("accountId", p(f, "accountid"));
            mine.addProperty("box", p(f, "title"));
            mine.addProperty("favoriteFlag", "0");
            mine.addProperty("regDt", LocalDateTime.now().format(State.YMD_HMS));
            st.myLessons.add(mine);
        }
        return ok(mine.deepCopy());
    }

    // ---- shops ----

    private static double km(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private static boolean serviceMatch(JsonObject shop, String service) {
        switch (service) {
            case "trangefa": return "1".equals(s(shop, "faFlag"));
            case "trange": return "1".equals(s(shop, "rFlag"));
            case "tupvision2": return "1".equals(s(shop, "t2Flag"));
            case "tupvision": return "1".equals(s(shop, "t1Flag"));
            case "gsw": return "1".equals(s(shop, "gFlag"));
            default: return true;
        }
    }

    /** Shop search for the map (tv2_searchshop_v3) and the academy list (tr_shoplist); radius in km. */
    private JsonObject searchShop(Map<String, String> f, boolean academy) {
        double lat = Double.parseDouble(p(f, "latitude").isEmpty() ? "37.539944054766" : p(f, "latitude"));
        double lng = Double.parseDouble(p(f, "longitude").isEmpty() ? "127.00442755646" : p(f, "longitude"));
        double radius = intOr(p(f, "radius"), 1000);
        String keyword = p(f, "searchkeyword");
        boolean byAddress = "ADDRESS".equals(p(f, "searchtype"));
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : st.shops) {
            JsonObject sh = e.getAsJsonObject();
            double dist = km(lat, lng, d(sh, "latitude"), d(sh, "longitude"));
            boolean hit = byAddress ? (s(sh, "shopNm") + " " + s(sh, "addr1") + " " + s(sh, "addr2")).contains(keyword)
                    : dist <= radius;
            if (!hit || !serviceMatch(sh, p(f, "servicenm"))) {
                continue;
            }
            JsonObject o = obj("shopIdx", s(sh, "shopIdx"), "shopNm", s(sh, "shopNm"), "tel", s(sh, "tel"),
                    "xPos", s(sh, "latitude"), "yPos", s(sh, "longitude"), "addr1", s(sh, "addr1"), "addr2", s(sh, "addr2"),
                    "shopImg", s(sh, "shopImg"), "remainKmDist", String.format("%.2f", dist), "tupCnt", s(sh, "tupCnt"),
                    "tupFaCnt", s(sh, "tupFaCnt"));
            for (String k : new String[]{"weekdayOpenTime", "weekdayCloseTime", "weekendOpenTime", "weekendCloseTime"}) {
                o.addProperty(k, s(sh, k));
            }
            if (academy) {
                o.addProperty("saleState", s(sh, "saleState"));
                o.addProperty("trCnt", String.valueOf(sh.getAsJsonArray("machines").size()));
                o.addProperty("trFaCnt", s(sh, "tupFaCnt"));
            } else {
                for (String k : new String[]{"t1Flag", "t2Flag", "gFlag", "rFlag", "faFlag"}) {
                    o.addProperty(k, s(sh, k));
                }
            }
            found.add(o);
        }
        if (academy && "name".equalsIgnoreCase(p(f, "sort"))) {
            found.sort((a, b) -> s(a, "shopNm").compareTo(s(b, "shopNm")));
        } else {
            found.sort((a, b) -> Double.compare(Double.parseDouble(s(a, "remainKmDist")), Double.parseDouble(s(b, "remainKmDist"))));
        }
        JsonArray data = new JsonArray();
        found.forEach(data::add);
        JsonObject rd = new JsonObject();
        rd.add("data", found.isEmpty() && !academy ? JsonNull.INSTANCE : data);
        return ok(rd);
    }

    private JsonObject shopInfo(Map<String, String> f) {
        JsonObject sh = st.shop(p(f, "shopidx"));
        if (sh == null) {
            return err("E003", "No shop");
        }
        JsonObject o = obj("idx", s(sh, "shopIdx"), "address", (s(sh, "addr1") + " " + s(sh, "addr2")).trim(),
                "longitude", s(sh, "longitude"), "latitude", s(sh, "latitude"));
        for (String k : new String[]{"shopImg", "shopNm", "tel", "introduce", "sensorCnt", "tupVisionFlag", "tupVision2Flag",
                "tupRangeFlag", "tupFaCnt", "gswginFlag", "gswginCnt", "lefthandBoxFlag", "weekdayNextdayFlag",
                "weekendNextdayFlag", "weekdayOpenTime", "weekdayCloseTime", "weekendOpenTime", "weekendCloseTime",
                "parking", "swingPlateFlag", "aiStickFlag", "parkingflag", "bizId", "bizNm"}) {
            o.add(k, sh.get(k).deepCopy());
        }
        o.addProperty("tupFaFlag", s(sh, "faFlag"));
        return ok(obj("data", o));
    }

    private JsonObject pauseStatus(Map<String, String> f) {
        LocalDate today = LocalDate.now();
        JsonObject pass = State.find(st.passes, x -> s(x, "shopIdx").equals(p(f, "shopidx"))
                && s(x, "accountId").equals(p(f, "accountid")) && x.has("pause")
                && !State.date(s(x.getAsJsonObject("pause"), "endDt")).isBefore(today));
        if (pass == null) {
            return err("E003", "No pause");
        }
        JsonObject pause = pass.getAsJsonObject("pause");
        return ok(obj("startDt", s(pause, "startDt"), "endDt", s(pause, "endDt"), "itemIdx", s(pass, "idx")));
    }

    private JsonObject lessonShopProInfo(Map<String, String> f) {
        JsonObject sh = st.shop(p(f, "shopidx"));
        if (sh == null) {
            return err("E003", "No shop");
        }
        JsonArray data = new JsonArray();
        for (JsonElement e : sh.getAsJsonArray("pros")) {
            JsonObject pro = e.getAsJsonObject();
            if (p(f, "employeeid").isEmpty() || s(pro, "employeeId").equals(p(f, "employeeid"))) {
                data.add(obj("employeeId", s(pro, "employeeId"), "employeeNm", s(pro, "employeeNm"),
                        "profileUrl", s(pro, "profileUrl"), "shopIdx", s(sh, "shopIdx"), "profileInfo", pro.get("profileInfo").deepCopy()));
            }
        }
        return ok(obj("data", data));
    }

    private JsonObject shopProductList(Map<String, String> f) {
        JsonObject sh = st.shop(p(f, "shopidx"));
        if (sh == null) {
            return err("E003", "No shop");
        }
        String today = LocalDate.now().format(State.YMD);
        JsonObject data = new JsonObject();
        for (String type : new String[]{"commuter", "day", "lesson", "time", "packageItem"}) {
            data.add(type, new JsonArray());
        }
        for (JsonElement e : sh.getAsJsonArray("products")) {
            JsonObject pr = e.getAsJsonObject();
            boolean onSale = "1".equals(s(pr, "saleFlag")) && s(pr, "saleDateFrom").compareTo(today) <= 0
                    && s(pr, "saleDateTo").compareTo(today) >= 0;
            if ((onSale || !"1".equals(p(f, "flag"))) && data.has(s(pr, "itemType"))) {
                data.getAsJsonArray(s(pr, "itemType")).add(productJson(sh, pr));
            }
        }
        return ok(obj("data", data));
    }

    /** A product as the catalogue sends it: a package lists its parts as products, typed as the app reads a part: itemType 1 the pass, 2 the lesson; itemSubType the pass's kind (passType).
     *  A time pass's useTimeVal is its whole time, as the catalogue titles it (총 이용가능 시간). */
    private static JsonObject productJson(JsonObject sh, JsonObject pr) {
        JsonObject o = wholeTime(pr.deepCopy());
        JsonArray parts = new JsonArray();
        for (JsonElement id : pr.getAsJsonArray("itemList")) {
            JsonObject part = State.find(sh.getAsJsonArray("products"), x -> s(x, "productIdx").equals(id.getAsString()));
            if (part != null) {
                JsonObject typed = wholeTime(part.deepCopy());
                typed.addProperty("itemType", lessonKind(s(part, "itemType")) ? "2" : "1");
                typed.addProperty("itemSubType", passType(s(part, "itemType")));
                parts.add(typed);
            }
        }
        o.add("itemList", parts);
        return o;
    }

    /** A time pass is held as uses of useTimeVal minutes each. */
    private static JsonObject wholeTime(JsonObject pr) {
        if ("time".equals(s(pr, "itemType"))) {
            pr.addProperty("useTimeVal", String.valueOf(intOr(s(pr, "useTimeVal"), 0) * intOr(s(pr, "useCountVal"), 0)));
        }
        return pr;
    }

    private JsonObject shopSalesState(Map<String, String> f) {
        JsonObject sh = st.shop(p(f, "shopidx"));
        return sh == null ? err("E003", "No shop") : ok(obj("salestate", s(sh, "saleState")));
    }

    // ---- bay booking ----

    private JsonObject machineOf(String machineIdx) {
        for (JsonElement e : st.shops) {
            JsonObject m = State.find(e.getAsJsonObject().getAsJsonArray("machines"), x -> s(x, "machineidx").equals(machineIdx));
            if (m != null) {
                return m;
            }
        }
        return null;
    }

    private JsonObject shopOfMachine(String machineIdx) {
        return State.find(st.shops, sh -> State.find(sh.getAsJsonArray("machines"), x -> s(x, "machineidx").equals(machineIdx)) != null);
    }

    /** Opening and closing of a shop on a day; the close lies on the next day when the shop closes past midnight. */
    private static LocalDateTime[] openHours(JsonObject sh, LocalDate day) {
        boolean we = State.weekend(day);
        LocalTime open = State.time(s(sh, we ? "weekendOpenTime" : "weekdayOpenTime"));
        LocalTime close = State.time(s(sh, we ? "weekendCloseTime" : "weekdayCloseTime"));
        LocalDateTime end = day.atTime(close);
        if ("1".equals(s(sh, we ? "weekendNextdayFlag" : "weekdayNextdayFlag")) || !close.isAfter(open)) {
            end = end.plusDays(1);
        }
        return new LocalDateTime[]{day.atTime(open), end};
    }

    private static JsonObject dayState(LocalDate day, LocalDateTime start, LocalDateTime end, boolean holiday,
                                       String scheduleId, int minimumDelay) {
        String hm = "HH:mm";
        return obj("dt", State.dateInfo(start), "isMinimumDelayOverTime",
                        new JsonPrimitive(LocalDateTime.now().plusMinutes(minimumDelay).isAfter(end)),
                "startdate", start.format(State.YMD_HMS), "enddate", end.format(State.YMD_HMS), "scheduleId", scheduleId,
                "holidayFlag", holiday ? "1" : "0", "starttime", start.format(DateTimeFormatter.ofPattern(hm)),
                "endtime", end.format(DateTimeFormatter.ofPattern(hm)), "nextDay", end.toLocalDate().isAfter(day) ? "1" : "0");
    }

    /** tr_shopcalendar without searchdt: the eight days from weekdt with their hours and holidays. */
    private JsonObject shopWeekCalendar(Map<String, String> f) {
        JsonObject sh = st.shop(p(f, "shopidx"));
        if (sh == null) {
            return err("E003", "No shop");
        }
        JsonObject cfg = sh.getAsJsonObject("booking");
        LocalDate first = p(f, "weekdt").isEmpty() ? LocalDate.now() : State.date(p(f, "weekdt"));
        JsonArray days = new JsonArray();
        for (int i = 0; i < 8; i++) {
            LocalDate day = first.plusDays(i);
            LocalDateTime[] h = openHours(sh, day);
            days.add(dayState(day, h[0], h[1], State.contains(sh.getAsJsonArray("holidays"), day.format(State.YMD)), "",
                    intOr(s(cfg, "minimumDelay"), 0)));
        }
        return ok(obj("data", obj("minimumDelay", s(cfg, "minimumDelay"), "usrOnTime", s(cfg, "usrOnTime"), "holiday", days)));
    }

    private List<JsonObject> machineTaken(String machineIdx) {
        List<JsonObject> list = State.filter(st.machineBookings, b -> s(b, "machineidx").equals(machineIdx));
        list.sort((a, b) -> s(a, "start").compareTo(s(b, "start")));
        return list;
    }

    /** tr_shopcalendar with searchdt: each bay's first free start from searchdt and the closing time. */
    private JsonObject shopMachines(Map<String, String> f) {
        JsonObject sh = st.shop(p(f, "shopidx"));
        if (sh == null) {
            return err("E003", "No shop");
        }
        JsonObject cfg = sh.getAsJsonObject("booking");
        LocalDateTime from = State.dateTime(p(f, "searchdt"));
        LocalDate day = State.date(p(f, "weekdt"));
        LocalDateTime close = openHours(sh, day)[1];
        int minBlock = intOr(s(cfg, "MinBookingTime_App"), 60);
        JsonArray machines = new JsonArray();
        for (JsonElement e : sh.getAsJsonArray("machines")) {
            JsonObject m = e.getAsJsonObject();
            LocalDateTime start = from;
            for (JsonObject b : machineTaken(s(m, "machineidx"))) {
                LocalDateTime bs = State.dateTime(s(b, "start")), be = State.dateTime(s(b, "end"));
                if (be.isAfter(start) && bs.isBefore(start.plusMinutes(minBlock))) {
                    start = be.plusMinutes(intOr(s(cfg, "WaitTermTime"), 0));
                }
            }
            if (!start.plusMinutes(minBlock).isAfter(close)) {
                machines.add(obj("machineidx", s(m, "machineidx"), "machineId", s(m, "machineId"), "name", s(m, "name"),
                        "startime", start.format(DateTimeFormatter.ofPattern("HH:mm")),
                        "endtime", close.format(DateTimeFormatter.ofPattern("HH:mm"))));
            }
        }
        JsonObject detail = new JsonObject();
        for (String k : new String[]{"MinBookingTime_App", "WaitTermTime", "CancelTime_App", "timeUnitMin", "usrOnTime"}) {
            detail.addProperty(k, s(cfg, k));
        }
        return ok(obj("data", obj("machinelist", machines, "bookingdetail", detail)));
    }

    private JsonObject machineCalendar(Map<String, String> f) {
        if (machineOf(p(f, "machineidx")) == null) {
            return err("E003", "No machine");
        }
        LocalDateTime from = State.dateTime(p(f, "searchsdt"));
        LocalDateTime to = p(f, "searchedt").isEmpty() ? from.plusDays(1) : State.dateTime(p(f, "searchedt"));
        JsonObject sh = shopOfMachine(p(f, "machineidx"));
        LocalDateTime close = openHours(sh, from.toLocalDate())[1];
        if (close.isAfter(to)) {
            to = close;
        }
        JsonArray list = new JsonArray();
        for (JsonObject b : machineTaken(p(f, "machineidx"))) {
            LocalDateTime bs = State.dateTime(s(b, "start")), be = State.dateTime(s(b, "end"));
            if (be.isAfter(from) && bs.isBefore(to)) {
                list.add(obj("bookingId", s(b, "bookingId"), "startime", State.dateInfo(bs), "endtime", State.dateInfo(be)));
            }
        }
        return ok(obj("list", list));
    }

    /** Holds a bay's free time (no booking nor hold within the wait term) until it is booked or released. */
    private JsonObject machineApplyBooking(Map<String, String> f) {
        JsonObject sh = shopOfMachine(p(f, "machineidx"));
        if (sh == null || !s(sh, "shopIdx").equals(p(f, "shopidx"))) {
            return err("E003", "No machine");
        }
        LocalDateTime start = State.dateTime(p(f, "startdt")), end = State.dateTime(p(f, "enddt"));
        if (!end.isAfter(start)) {
            return err("E002", "Wrong Parameter");
        }
        int wait = intOr(s(sh.getAsJsonObject("booking"), "WaitTermTime"), 0);
        LocalDateTime[] open = openHours(sh, start.toLocalDate());
        String refusal = start.isBefore(open[0]) || end.isAfter(open[1]) ? "영업 시간이 아닙니다." : "";
        for (JsonObject b : machineTaken(p(f, "machineidx"))) {
            if (refusal.isEmpty() && State.dateTime(s(b, "start")).isBefore(end.plusMinutes(wait))
                    && State.dateTime(s(b, "end")).plusMinutes(wait).isAfter(start)) {
                refusal = "이미 예약된 시간입니다.";
            }
        }
        if (!refusal.isEmpty()) {
            return ok(obj("advanceid", "0", "msg", refusal));
        }
        String advanceId = st.newId("A");
        st.machineBookings.add(obj("bookingId", advanceId, "advanceId", advanceId, "machineidx", p(f, "machineidx"),
                "accountId", "", "itemIdx", "", "start", start.format(State.YMD_HM), "end", end.format(State.YMD_HM), "state", "hold"));
        return ok(obj("advanceid", advanceId, "msg", ""));
    }

    /** Releases (status 100) or keeps a hold made on a bay or a lesson. */
    private JsonObject changeAdvance(Map<String, String> f) {
        String id = p(f, "advanceid");
        for (JsonArray list : new JsonArray[]{st.lessonBookings, st.machineBookings}) {
            JsonObject hold = State.find(list, b -> id.equals(s(b, "advanceId")) && "hold".equals(s(b, "state")));
            if (hold != null) {
                if ("100".equals(p(f, "status"))) {
                    list.remove(hold);
                } else {
                    hold.addProperty("status", p(f, "status"));
                }
                return ok(obj("advanceid", id, "status", p(f, "status")));
            }
        }
        return err("E003", "No such hold");
    }

    private static JsonObject serverTime() {
        JsonObject o = State.dateInfo(LocalDateTime.now());
        o.addProperty("resultCode", "E000");
        o.addProperty("resultMessage", "Success");
        return o;
    }

    private JsonObject userItemDetail(Map<String, String> f) {
        JsonObject pass = st.pass(p(f, "itemid"));
        return pass == null ? err("E003", "No such item") : ok(obj("data", passJson(pass), "validatetime", p(f, "validatetime")));
    }

    // ---- lesson booking ----

    private static boolean works(JsonObject pro, LocalDate day) {
        int w = day.getDayOfWeek().getValue() % 7;
        for (JsonElement e : pro.getAsJsonArray("workDays")) {
            if (e.getAsInt() == w) {
                return true;
            }
        }
        return false;
    }

    private JsonObject lessonScheduleList(Map<String, String> f) {
        JsonObject sh = st.shop(p(f, "shopidx"));
        JsonObject pro = st.pro(sh, p(f, "employeeid"));
        if (pro == null) {
            return err("E003", "No such pro");
        }
        JsonObject cfg = sh.getAsJsonObject("booking");
        int enable = intOr(s(cfg, "enableDay"), 14);
        JsonArray data = new JsonArray();
        LocalDate today = LocalDate.now();
        for (int i = 0; i < enable; i++) {
            LocalDate day = today.plusDays(i);
            boolean holiday = State.contains(sh.getAsJsonArray("holidays"), day.format(State.YMD));
            String schedule = !holiday && works(pro, day)
                    ? "SC" + s(pro, "employeeId") + day.format(DateTimeFormatter.BASIC_ISO_DATE) : "";
            data.add(dayState(day, day.atTime(State.time(s(pro, "start"))), day.atTime(State.time(s(pro, "end"))), holiday,
                    schedule, intOr(s(cfg, "minimumDelay"), 0)));
        }
        JsonArray holidays = new JsonArray();
        sh.getAsJsonArray("holidays").forEach(h -> holidays.add(obj("holiday", h.getAsString())));
        return ok(obj("data", data, "shop", holidays, "minimumDelay", s(cfg, "minimumDelay"), "enableDay", String.valueOf(enable)));
    }

    private List<JsonObject> lessonsOf(String employeeId) {
        return State.filter(st.lessonBookings, b -> s(b, "employeeId").equals(employeeId));
    }

    private static boolean inBreak(JsonObject pro, LocalTime t) {
        for (JsonElement e : pro.getAsJsonArray("breaks")) {
            JsonObject b = e.getAsJsonObject();
            if (!t.isBefore(State.time(s(b, "start"))) && t.isBefore(State.time(s(b, "end")))) {
                return true;
            }
        }
        return false;
    }

    /** Quarter-hour states from startdt to the pro's end of day: 0 free, 4 booked or held, 5 break. */
    private JsonObject lessonCalendar(Map<String, String> f) {
        JsonObject sh = st.shop(p(f, "shopidx"));
        JsonObject pro = st.pro(sh, p(f, "employeeid"));
        if (pro == null) {
            return err("E003", "No such pro");
        }
        LocalDate day = State.date(p(f, "searchsdt"));
        LocalDateTime from = p(f, "startdt").isEmpty() ? day.atTime(State.time(s(pro, "start"))) : State.dateTime(p(f, "startdt"));
        LocalDateTime end = day.atTime(State.time(s(pro, "end")));
        JsonArray out = new JsonArray();
        if (!works(pro, day) || State.contains(sh.getAsJsonArray("holidays"), day.format(State.YMD))) {
            return ok(out);
        }
        List<JsonObject> taken = lessonsOf(s(pro, "employeeId"));
        for (LocalDateTime t = from; !t.isAfter(end); t = t.plusMinutes(15)) {
            int status = 0;
            if (inBreak(pro, t.toLocalTime())) {
                status = 5;
            } else {
                for (JsonObject b : taken) {
                    if (!t.isBefore(State.dateTime(s(b, "start"))) && t.isBefore(State.dateTime(s(b, "end")))) {
                        status = 4;
                    }
                }
            }
            out.add(obj("status", status, "strtotime", State.epoch(t)));
        }
        return ok(out);
    }

    private JsonObject lessonApplyBooking(Map<String, String> f) {
        JsonObject sh = st.shop(p(f, "shopidx"));
        JsonObject pro = st.pro(sh, p(f, "employeeid"));
        if (pro == null) {
            return err("E003", "No such pro");
        }
        LocalDateTime start = State.dateTime(p(f, "startdt")), end = State.dateTime(p(f, "enddt"));
        if (!end.isAfter(start)) {
            return err("E002", "Wrong Parameter");
        }
        String refusal = "";
        LocalDate day = start.toLocalDate();
        if (!works(pro, day) || State.contains(sh.getAsJsonArray("holidays"), day.format(State.YMD))
                || start.isBefore(day.atTime(State.time(s(pro, "start")))) || end.isAfter(day.atTime(State.time(s(pro, "end"))))) {
            refusal = "레슨 가능한 시간이 아닙니다.";
        }
        for (LocalDateTime t = start; t.isBefore(end) && refusal.isEmpty(); t = t.plusMinutes(15)) {
            if (inBreak(pro, t.toLocalTime())) {
                refusal = "휴식 시간입니다.";
            }
        }
        for (JsonObject b : lessonsOf(s(pro, "employeeId"))) {
            if (refusal.isEmpty() && State.dateTime(s(b, "start")).isBefore(end) && State.dateTime(s(b, "end")).isAfter(start)) {
                refusal = "이미 예약된 시간입니다.";
            }
        }
        if (!refusal.isEmpty()) {
            return ok(obj("advanceid", "0", "scheduleid", "", "msg", refusal));
        }
        String advanceId = st.newId("A");
        String scheduleId = "SC" + s(pro, "employeeId") + day.format(DateTimeFormatter.BASIC_ISO_DATE);
        st.lessonBookings.add(obj("lessonId", advanceId, "advanceId", advanceId, "scheduleId", scheduleId,
                "shopIdx", s(sh, "shopIdx"), "employeeId", s(pro, "employeeId"), "accountId", "", "itemIdx", "",
                "start", start.format(State.YMD_HM), "end", end.format(State.YMD_HM), "state", "hold"));
        return ok(obj("advanceid", advanceId, "scheduleid", scheduleId, "msg", ""));
    }

    /** Cancels the member's bay booking or lesson; the pass gets its use back. */
    private JsonObject cancelBooking(Map<String, String> f, JsonArray list, String param, String key) {
        JsonObject m = memberWithToken(f, "id");
        if (m == null) {
            return err("E101", "Not enrolled");
        }
        JsonObject b = State.find(list, x -> s(x, key).equals(p(f, param)) && s(x, "accountId").equals(s(m, "accountId")));
        if (b == null) {
            return err("E003", "No such booking");
        }
        list.remove(b);
        JsonObject pass = st.pass(p(f, "useritemlogidx").isEmpty() ? s(b, "itemIdx") : p(f, "useritemlogidx"));
        if (pass != null) {
            pass.addProperty("usedCount", String.valueOf(Math.max(0, intOr(s(pass, "usedCount"), 0) - 1)));
        }
        return ok(obj(key, p(f, param)));
    }

    // ---- academy screens: scorecard, address, lesson videos, reservations, passes, coupons,
    // lockers, payments ----

    private JsonObject roundScorecard(Map<String, String> f) {
        JsonObject round = State.find(st.rounds, r -> s(r, "roundId").equals(p(f, "roundid"))
                && s(r, "trainerId").equals(p(f, "trainerid")));
        if (round == null) {
            return err("E003", "No such round");
        }
        JsonArray data = new JsonArray();
        for (JsonElement e : round.getAsJsonArray("players")) {
            JsonObject pl = e.getAsJsonObject();
            data.add(obj("NickNm", s(pl, "NickNm"), "difficulty", s(pl, "difficulty"),
                    "score", obj("out", pl.getAsJsonArray("out").deepCopy())));
        }
        return ok(obj("data", data));
    }

    private JsonObject searchAddress(Map<String, String> f) {
        String keyword = p(f, "keyword");
        JsonArray data = new JsonArray();
        for (JsonObject a : State.filter(st.addresses, x -> !keyword.isEmpty()
                && (s(x, "address").contains(keyword) || s(x, "zipcode").startsWith(keyword)))) {
            data.add(a.deepCopy());
        }
        return ok(obj("data", data));
    }

    private JsonObject mySbsVideoList(Map<String, String> f) {
        String accountId = p(f, "accountid");
        if (st.memberByAccount(accountId) == null) {
            return err("E101", "Not enrolled");
        }
        JsonArray data = new JsonArray();
        List<JsonObject> mine = State.filter(st.myLessons, x -> s(x, "accountId").equals(accountId));
        mine.sort((a, b) -> s(b, "regDt").compareTo(s(a, "regDt")));
        mine.forEach(x -> data.add(x.deepCopy()));
        return ok(obj("data", data));
    }

    private JsonObject updateSbsFavorite(Map<String, String> f) {
        String accountId = p(f, "accountid");
        JsonObject mine = State.find(st.myLessons, x -> s(x, "mysbsid").equals(p(f, "mysbsid"))
                && s(x, "accountId").equals(accountId));
        if (mine == null) {
            return err("E003", "No such video");
        }
        boolean on = "1".equals(p(f, "favoriteflag"));
        if (on && !"1".equals(s(mine, "favoriteFlag"))
                && State.filter(st.myLessons, x -> s(x, "accountId").equals(accountId) && "1".equals(s(x, "favoriteFlag"))).size() >= 100) {
            return err("E003", "Too many favorites");
        }
        mine.addProperty("favoriteFlag", on ? "1" : "0");
        return ok(obj("mysbsid", s(mine, "mysbsid"), "favoriteFlag", s(mine, "favoriteFlag")));
    }

    /** Pass kind of the seed (commuter, time, day, lesson, packageItem). */
    private JsonObject productOf(JsonObject pass) {
        JsonObject shop = st.shop(s(pass, "shopIdx"));
        return shop == null ? null
                : State.find(shop.getAsJsonArray("products"), x -> s(x, "productIdx").equals(s(pass, "productIdx")));
    }

    private static boolean lessonKind(String kind) {
        return "lesson".equals(kind) || "packageItem".equals(kind);
    }

    /** Regular "1", time "2", day "3"; lessons have none. */
    private static String passType(String kind) {
        switch (kind) {
            case "commuter": return "1";
            case "time": return "2";
            case "day": return "3";
            default: return "";
        }
    }

    private JsonObject bookingRow(JsonObject b, boolean lesson) {
        JsonObject shop = lesson ? st.shop(s(b, "shopIdx")) : shopOfMachine(s(b, "machineidx"));
        JsonObject machine = lesson ? null : machineOf(s(b, "machineidx"));
        JsonObject pro = lesson ? st.pro(shop, s(b, "employeeId")) : null;
        return obj("bookingId", s(b, lesson ? "lessonId" : "bookingId"), "flag", lesson ? "2" : "1",
                "shopName", shop == null ? "" : s(shop, "shopNm"),
                "addr", shop == null ? "" : s(shop, "addr1") + " " + s(shop, "addr2"),
                "machineNm", machine == null ? "" : s(machine, "name"), "employeeNm", pro == null ? "" : s(pro, "employeeNm"),
                "startDt", dayTime(s(b, "start")), "endDt", dayTime(s(b, "end")),
                "state", State.dateTime(s(b, "end")).isBefore(LocalDateTime.now()) ? "done" : "booked");
    }

    private JsonObject myBookingList(Map<String, String> f) {
        String accountId = p(f, "accountid");
        if (st.memberByAccount(accountId) == null) {
            return err("E101", "Not enrolled");
        }
        String month = p(f, "searchmonth");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject b : State.filter(st.machineBookings, x -> s(x, "accountId").equals(accountId))) {
            rows.add(bookingRow(b, false));
        }
        for (JsonObject b : State.filter(st.lessonBookings, x -> s(x, "accountId").equals(accountId) && !"hold".equals(s(x, "state")))) {
            rows.add(bookingRow(b, true));
        }
        rows.removeIf(r -> !month.isEmpty() && !s(r.getAsJsonObject("startDt"), "ymd").startsWith(month));
        rows.sort((a, b) -> s(a.getAsJsonObject("startDt"), "ymd").compareTo(s(b.getAsJsonObject("startDt"), "ymd")));
        JsonArray data = new JsonArray();
        rows.forEach(data::add);
        return ok(obj("data", data));
    }

    /** Cancelling is open until CancelTime_App minutes before the start. */
    private static String cancelFlag(JsonObject shop, JsonObject b) {
        int minutes = shop == null ? 0 : intOr(s(shop.getAsJsonObject("booking"), "CancelTime_App"), 0);
        return LocalDateTime.now().plusMinutes(minutes).isBefore(State.dateTime(s(b, "start"))) ? "1" : "0";
    }

    private JsonObject bookingDetail(Map<String, String> f) {
        JsonObject b = State.find(st.machineBookings, x -> s(x, "bookingId").equals(p(f, "bookingid"))
                && s(x, "accountId").equals(p(f, "accountid")));
        if (b == null) {
            return err("E003", "No such booking");
        }
        JsonObject row = bookingRow(b, false);
        JsonObject pass = st.pass(s(b, "itemIdx"));
        JsonObject shop = shopOfMachine(s(b, "machineidx"));
        row.addProperty("machineIdx", s(b, "machineidx"));
        row.addProperty("bookingFlag", "Y");
        row.addProperty("cancelflag", cancelFlag(shop, b));
        row.addProperty("useritemlogidx", s(b, "itemIdx"));
        row.addProperty("userItemIdx", s(b, "itemIdx"));
        row.addProperty("productName", pass == null ? "" : s(pass, "itemName"));
        row.add("itemdetail", pass == null ? new JsonObject() : passJson(pass));
        return ok(obj("data", row));
    }

    private JsonObject lessonBookingDetail(Map<String, String> f) {
        JsonObject b = State.find(st.lessonBookings, x -> s(x, "lessonId").equals(p(f, "lessonid"))
                && s(x, "accountId").equals(p(f, "accountid")));
        if (b == null) {
            return err("E003", "No such lesson");
        }
        JsonObject row = bookingRow(b, true);
        JsonObject pass = st.pass(s(b, "itemIdx"));
        row.addProperty("advanceId", s(b, "advanceId"));
        row.addProperty("shopIdx", s(b, "shopIdx"));
        row.addProperty("employeeId", s(b, "employeeId"));
        row.addProperty("lessonFlag", "Y");
        row.addProperty("cancelflag", cancelFlag(st.shop(s(b, "shopIdx")), b));
        row.addProperty("lessonNm", pass == null ? "" : s(pass, "itemName"));
        row.addProperty("useritemlogidx", s(b, "itemIdx"));
        row.addProperty("userItemIdx", s(b, "itemIdx"));
        row.add("itemdetail", pass == null ? new JsonObject() : passJson(pass));
        return ok(obj("data", row));
    }

    private JsonObject userItemList(Map<String, String> f) {
        String accountId = p(f, "accountid");
        if (st.memberByAccount(accountId) == null) {
            return err("E101", "Not enrolled");
        }
        JsonArray data = new JsonArray();
        for (JsonObject pass : State.filter(st.passes, x -> s(x, "accountId").equals(accountId))) {
            JsonObject product = productOf(pass);
            String kind = s(pass, "itemKind");
            int minutes = product == null ? 0 : intOr(s(product, "useTimeVal"), 0);
            int total = intOr(s(pass, "totalCount"), 0), used = intOr(s(pass, "usedCount"), 0);
            JsonObject pause = pass.has("pause") ? pass.getAsJsonObject("pause") : null;
            // The row reads totalMinutes as a time pass's whole time, a regular pass's day's time (beside
            // today's practice) and a day or lesson pass's time of one use.
            boolean regular = "commuter".equals(kind), whole = "time".equals(kind);
            int usedMinutes = regular ? practisedToday(pass) : used * minutes;
            data.add(obj("idx", s(pass, "idx"), "itemName", s(pass, "itemName"),
                    "shopNm", st.shop(s(pass, "shopIdx")) == null ? "" : s(st.shop(s(pass, "shopIdx")), "shopNm"),
                    "itemType", lessonKind(kind) ? "2" : "1", "passType", passType(kind),
                    "packageFlag", "1".equals(s(pass, "packageFlag")) ? "1" : "0", "status", usable(pass) ? "1" : "0",
                    "totalCount", String.valueOf(total), "remainingCount", String.valueOf(remain(pass)),
                    "totalMinutes", String.valueOf(whole ? total * minutes : minutes), "usedMinutes", String.valueOf(usedMinutes),
                    // The list files a pass under 이용중 with minutes left and under 이용완료 with none; a regular
                    // pass has a day's minutes for each day left, today included.
                    "remainingMinutes", String.valueOf(!usable(pass) ? 0 : (regular
                            ? ChronoUnit.DAYS.between(LocalDate.now(), State.date(s(pass, "endDate"))) + 1 : remain(pass)) * minutes),
                    "remainDays", String.valueOf(Math.max(0, ChronoUnit.DAYS.between(LocalDate.now(), State.date(s(pass, "endDate"))))),
                    "pause", obj("pauseYn", pause == null ? "N" : "Y", "date", pause == null ? "" : s(pause, "startDt") + " - " + s(pause, "endDt"))));
        }
        return ok(obj("data", data));
    }

    /** Minutes of the pass's bay bookings practised so far today. */
    private int practisedToday(JsonObject pass) {
        LocalDateTime now = LocalDateTime.now(), dayStart = LocalDate.now().atStartOfDay();
        long minutes = 0;
        for (JsonObject b : State.filter(st.machineBookings, x -> s(x, "itemIdx").equals(s(pass, "idx")))) {
            LocalDateTime start = State.dateTime(s(b, "start")), end = State.dateTime(s(b, "end"));
            start = start.isBefore(dayStart) ? dayStart : start;
            end = end.isAfter(now) ? now : end;
            minutes += Math.max(0, ChronoUnit.MINUTES.between(start, end));
        }
        return (int) minutes;
    }

    /** My passes usable at a shop, to pay a reservation with. */
    private JsonObject usableItemList(Map<String, String> f) {
        String accountId = p(f, "accountid");
        JsonObject shop = st.shop(p(f, "shopidx"));
        if (st.memberByAccount(accountId) == null || shop == null) {
            return err("E003", "No such shop");
        }
        JsonArray data = new JsonArray();
        for (JsonObject pass : State.filter(st.passes, x -> s(x, "accountId").equals(accountId)
                && s(x, "shopIdx").equals(s(shop, "shopIdx")) && usable(x))) {
            JsonObject product = productOf(pass);
            String kind = s(pass, "itemKind");
            int minutes = product == null ? 0 : intOr(s(product, "useTimeVal"), 0);
            data.add(obj("itemidx", s(pass, "idx"), "productName", s(pass, "itemName"),
                    "remainingTime", String.valueOf(remain(pass) * minutes), "remainingCount", String.valueOf(remain(pass)),
                    "remainingDay", String.valueOf(Math.max(0, ChronoUnit.DAYS.between(LocalDate.now(), State.date(s(pass, "endDate"))))),
                    "itemType", lessonKind(kind) ? "2" : "1", "itemSubType", passType(kind),
                    "enableTimeFrom", s(shop, "weekdayOpenTime"), "enableTimeTo", s(shop, "weekdayCloseTime"),
                    "isUse", new JsonPrimitive(true)));
        }
        return ok(obj("data", data));
    }

    /** Turns my hold (bay or lesson) into a booking paid with one of my passes. */
    private JsonObject insertBooking(Map<String, String> f, JsonArray list) {
        JsonObject m = st.memberByAccount(p(f, "accountid"));
        String advanceId = p(f, "advanceid");
        JsonObject hold = State.find(list, x -> advanceId.equals(s(x, "advanceId")) && "hold".equals(s(x, "state")));
        JsonObject pass = st.pass(p(f, "itemidx"));
        boolean signedIn = m != null && s(m, "token").equals(p(f, "token"));
        String refusal = !signedIn ? "로그인 정보가 올바르지 않습니다."
                : hold == null ? "예약 가능 시간이 지났습니다."
                : pass == null || !s(pass, "accountId").equals(s(m, "accountId")) || !usable(pass)
                        || State.date(s(hold, "start")).isBefore(State.date(s(pass, "startDate")))
                        || State.date(s(hold, "start")).isAfter(State.date(s(pass, "endDate"))) ? "사용할 수 없는 이용권입니다." : "";
        if (!refusal.isEmpty()) {
            // A pass refused frees the hold it was to pay.
            if (signedIn && hold != null) {
                list.remove(hold);
            }
            JsonObject o = err("E003", "Failed");
            o.add("resultData", obj("advanceId", new JsonPrimitive(intOr(advanceId.replaceAll("\\D", ""), 0)), "msg", refusal));
            return o;
        }
        hold.addProperty("state", "booked");
        hold.addProperty("accountId", s(m, "accountId"));
        hold.addProperty("itemIdx", s(pass, "idx"));
        if (!hold.has("bookingId")) {
            hold.addProperty("bookingId", s(hold, "advanceId"));
        }
        pass.addProperty("usedCount", String.valueOf(intOr(s(pass, "usedCount"), 0) + 1));
        return ok(obj("bookingId", new JsonPrimitive(intOr(s(hold, "advanceId").replaceAll("\\D", ""), 0))));
    }

    private JsonObject paymentDetail(Map<String, String> f) {
        JsonObject pay = State.find(st.payments, x -> s(x, "payIdx").equals(p(f, "payid"))
                && s(x, "accountId").equals(p(f, "accountid")));
        if (pay == null) {
            return err("E003", "No such payment");
        }
        JsonObject o = obj("payid", s(pay, "payIdx"), "regDate", s(pay, "regDate"), "payType", s(pay, "payType"),
                "payCompany", s(pay, "payCompany"), "cardNumber", s(pay, "cardNumber"), "price", s(pay, "price"),
                "salePrice", s(pay, "salePrice"));
        o.add("cancelDate", s(pay, "cancelDate").isEmpty() ? JsonNull.INSTANCE : new JsonPrimitive(s(pay, "cancelDate")));
        return ok(obj("data", o));
    }

    /** 0 usable now, 2 usable later, 1 used, 3 expired. */
    private static int couponStatus(JsonObject c) {
        LocalDate today = LocalDate.now();
        if ("1".equals(s(c, "status"))) {
            return 1;
        }
        if (State.date(s(c, "endDate")).isBefore(today)) {
            return 3;
        }
        return State.date(s(c, "startDate")).isAfter(today) ? 2 : 0;
    }

    private JsonObject couponList(Map<String, String> f) {
        String accountId = p(f, "accountid");
        if (st.memberByAccount(accountId) == null) {
            return err("E101", "Not enrolled");
        }
        JsonArray data = new JsonArray();
        for (JsonObject c : State.filter(st.coupons, x -> s(x, "accountId").equals(accountId))) {
            JsonObject o = c.deepCopy();
            o.remove("use");
            o.remove("accountId");
            o.add("startDate", State.dateInfo(State.date(s(c, "startDate")).atStartOfDay()));
            o.add("endDate", State.dateInfo(State.date(s(c, "endDate")).atTime(23, 59)));
            o.add("status", new JsonPrimitive(couponStatus(c)));
            o.addProperty("active", couponStatus(c) == 0 ? "1" : "0");
            // The app shows usableShop as the shop's name.
            JsonObject shop = st.shop(s(c, "usableShop"));
            o.addProperty("usableShop", shop == null ? "전체 매장" : s(shop, "shopNm"));
            data.add(o);
        }
        return ok(obj("data", data));
    }

    private JsonObject couponDetail(Map<String, String> f) {
        JsonObject c = State.find(st.coupons, x -> s(x, "idx").equals(p(f, "idx")) && s(x, "accountId").equals(p(f, "accountid")));
        if (c == null || !c.has("use")) {
            return err("E003", "No such coupon use");
        }
        JsonObject use = c.getAsJsonObject("use").deepCopy();
        use.addProperty("useDt", State.dateTime(s(use, "useDt")).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss.SSS")));
        JsonObject shop = st.shop(s(use, "shopIdx"));
        use.addProperty("shopNm", shop == null ? "" : s(shop, "shopNm"));
        return ok(obj("data", use));
    }

    private JsonObject lockerList(Map<String, String> f) {
        String accountId = p(f, "accountid");
        if (st.memberByAccount(accountId) == null) {
            return err("E101", "Not enrolled");
        }
        JsonArray inUse = new JsonArray(), completed = new JsonArray();
        LocalDate today = LocalDate.now();
        for (JsonObject l : State.filter(st.lockers, x -> s(x, "accountId").equals(accountId))) {
            LocalDate end = State.date(s(l, "endDate"));
            JsonObject shop = st.shop(s(l, "shopIdx"));
            JsonObject o = obj("lockerNm", s(l, "lockerNm"), "shopNm", shop == null ? "" : s(shop, "shopNm"),
                    "startDate", s(l, "startDate"), "endDate", s(l, "endDate"),
                    "remainingDays", String.valueOf(Math.max(0, ChronoUnit.DAYS.between(today, end))));
            (end.isBefore(today) ? completed : inUse).add(o);
        }
        return ok(obj("data", obj("inUse", inUse, "completed", completed)));
    }

    // ---- identity certification stand-in: no carrier check; the member the page is opened for
    // (account_id with its token) is recorded as certified ----

    /** The certificate page: records the certification and tells the app's "certificateComplete" bridge. */
    String certificatePage(Map<String, String> f) {
        JsonObject m = st.memberByAccount(p(f, "account_id"));
        if (m == null || !s(m, "token").equals(p(f, "token"))) {
            return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"></head><body>본인인증 정보가 올바르지 않습니다.</body></html>";
        }
        m.addProperty("certified", "1");
        // Unlike a real identity certification, whose agency issues these values, ci and di here
        // are only made from the account id.
        m.addProperty("ci", "ci-" + s(m, "accountId"));
        m.addProperty("di", "di-" + s(m, "accountId"));
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"></head><body>본인인증이 완료되었습니다."
                + "<script>window.certificateComplete && window.certificateComplete.webviewCall('complete');</script></body></html>";
    }

    // ---- payment service stand-in: it charges nothing; it reports unpaid unless a test has set
    // the result through BackendServer.setPaymentResult ----

    void setPaymentResult(String result) {
        st.paymentResult = result == null ? "0" : result;
    }

    /** The payment page: hands the app's "app" bridge the result as "pay#<Base64 JSON>". */
    String paymentPage(Map<String, String> f) {
        JsonObject m = st.memberByAccount(p(f, "accountid"));
        JsonObject shop = st.shop(p(f, "shopidx"));
        JsonObject product = shop == null ? null
                : State.find(shop.getAsJsonArray("products"), x -> s(x, "productIdx").equals(p(f, "productidx")));
        JsonObject data;
        String complete;
        if (!"1".equals(st.paymentResult)) {
            complete = "0";
            data = obj("PayIdx", "", "PaymentDetailIdx", "", "UserItemIdx", "", "errCD", "E100", "errNm", "결제가 완료되지 않았습니다.");
        } else if (m == null || !s(m, "token").equals(p(f, "token")) || product == null) {
            complete = "0";
            data = obj("PayIdx", "", "PaymentDetailIdx", "", "UserItemIdx", "", "errCD", "E002", "errNm", "결제 정보가 올바르지 않습니다.");
        } else {
            // The pass ends where the pay screen promised: useExpireVal days counting the start day. A package
            // is held as one pass per part (its kind, counts, time and period), each marked as a package part.
            LocalDate start = p(f, "startdate").isEmpty() ? LocalDate.now() : State.date(p(f, "startdate"));
            String payIdx = st.newId("P"), itemIdx = null;
            String now = LocalDateTime.now().format(State.YMD_HM);
            st.payments.add(obj("payIdx", payIdx, "accountId", s(m, "accountId"), "payType", "신용카드", "payCompany", "",
                    "cardNumber", "", "price", s(product, "price"), "salePrice", "0", "regDate", now, "cancelDate", JsonNull.INSTANCE));
            boolean pack = "packageItem".equals(s(product, "itemType"));
            List<JsonObject> parts = new ArrayList<>(pack ? List.of() : List.of(product));
            for (JsonElement id : pack ? product.getAsJsonArray("itemList") : new JsonArray()) {
                parts.add(State.find(shop.getAsJsonArray("products"), x -> s(x, "productIdx").equals(id.getAsString())));
            }
            for (JsonObject part : parts) {
                String idx = st.newId("I");
                itemIdx = itemIdx == null ? idx : itemIdx;
                // A lesson's pro is the shop's pro that the product names.
                JsonObject pro = State.find(shop.getAsJsonArray("pros"), x -> s(x, "employeeNm").equals(s(part, "employeeNm")));
                st.passes.add(obj("idx", idx, "accountId", s(m, "accountId"), "shopIdx", s(shop, "shopIdx"),
                        "productIdx", s(part, "productIdx"), "itemKind", s(part, "itemType"), "itemName", s(part, "productName"),
                        "usageType", "count", "totalCount", s(part, "useCountVal"), "usedCount", "0", "cancelCount", "0",
                        "employeeId", pro == null ? "" : s(pro, "employeeId"), "employeeNm", s(part, "employeeNm"), "startDate", start.format(State.YMD),
                        "endDate", start.plusDays(intOr(s(part, "useExpireVal"), 1) - 1).format(State.YMD), "regDate", now,
                        "price", s(product, "price"), "payIdx", payIdx, "payChannel", "APP", "packageFlag", pack ? "1" : "0"));
            }
            complete = "1";
            data = obj("PayIdx", payIdx, "PaymentDetailIdx", payIdx, "UserItemIdx", itemIdx, "errCD", JsonNull.INSTANCE, "errNm", JsonNull.INSTANCE);
        }
        String json = obj("complete", complete, "data", data).toString();
        String encoded = Base64.getEncoder().encodeToString(json.getBytes(StandardCharsets.UTF_8));
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"></head><body>"
                + "<script>window.app && window.app.webviewCall('pay#" + encoded + "');</script></body></html>";
    }
}
