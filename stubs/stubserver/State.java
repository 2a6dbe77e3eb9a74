// Stand-in for the app's backend (data part): the in-memory state of the stand-in server, seeded
// from stubserver/seed.json and changed by the requests that BackendServer dispatches to Modes.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class State {
    static final DateTimeFormatter YMD = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    static final DateTimeFormatter YMD_HM = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
    static final DateTimeFormatter YMD_HMS = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final Pattern RELATIVE = Pattern.compile("^\\+(-?\\d+)( \\d\\d:\\d\\d)?$");
    private static final String[] WDAY = {"일", "월", "화", "수", "목", "금", "토"};

    final JsonObject app;
    final JsonArray members, records, rounds, swings, sbsVideos, shops, passes, machineBookings,
            lessonBookings, coupons, lockers, banners, notices, addresses, payments;
    final JsonObject trainers;
    /** SMS codes by phone number, Kakao certify keys by key id, QR keys and screen sessions. */
    final Map<String, String> smsCodes = new HashMap<>(), certifyKeys = new HashMap<>(),
            qrKeys = new HashMap<>(), screens = new HashMap<>();
    final JsonArray myLessons = new JsonArray();
    /** What the payment page reports: "0" (unpaid) unless a test sets it through BackendServer. */
    volatile String paymentResult = "0";
    private final SecureRandom random = new SecureRandom();
    private int nextId = 100000;

    State(JsonObject seed) {
        resolveDates(seed, LocalDate.now());
        app = seed.getAsJsonObject("app");
        members = seed.getAsJsonArray("members");
        trainers = seed.getAsJsonObject("trainers");
        records = seed.getAsJsonArray("records");
        rounds = seed.getAsJsonArray("rounds");
        swings = seed.getAsJsonArray("swings");
        sbsVideos = seed.getAsJsonArray("sbsVideos");
        shops = seed.getAsJsonArray("shops");
        passes = seed.getAsJsonArray("passes");
        machineBookings = seed.getAsJsonArray("machineBookings");
        lessonBookings = seed.getAsJsonArray("lessonBookings");
        coupons = seed.getAsJsonArray("coupons");
        lockers = seed.getAsJsonArray("lockers");
        banners = seed.getAsJsonArray("banners");
        notices = seed.getAsJsonArray("notices");
        addresses = seed.getAsJsonArray("addresses");
        payments = seed.getAsJsonArray("payments");
    }

    /** Reads the seed as the classpath resource /stubserver/seed.json, else from stubs/stubserver/seed.json. */
    static State load() {
        try (InputStream in = State.class.getResourceAsStream("/stubserver/seed.json")) {
            if (in != null) {
                return new State(JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject());
            }
            String text = new String(Files.readAllBytes(Paths.get("stubs/stubserver/seed.json")), StandardCharsets.UTF_8);
            return new State(JsonParser.parseString(text).getAsJsonObject());
        } catch (Exception e) {
            throw new IllegalStateException("stubserver: cannot read seed.json", e);
        }
    }

    /** "+N" and "+N HH:mm" in the seed are N days from today. */
    private static void resolveDates(JsonElement e, LocalDate today) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) {
                JsonElement v = en.getValue();
                if (v.isJsonPrimitive() && v.getAsJsonPrimitive().isString()) {
                    Matcher m = RELATIVE.matcher(v.getAsString());
                    if (m.matches()) {
                        String day = today.plusDays(Long.parseLong(m.group(1))).format(YMD);
                        en.setValue(new JsonPrimitive(m.group(2) == null ? day : day + m.group(2)));
                    }
                } else {
                    resolveDates(v, today);
                }
            }
        } else if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) {
                JsonElement v = a.get(i);
                if (v.isJsonPrimitive() && v.getAsJsonPrimitive().isString()) {
                    Matcher m = RELATIVE.matcher(v.getAsString());
                    if (m.matches()) {
                        a.set(i, new JsonPrimitive(today.plusDays(Long.parseLong(m.group(1))).format(YMD)));
                    }
                } else {
                    resolveDates(v, today);
                }
            }
        }
    }

    // ---- ids and codes ----

    synchronized String newId(String prefix) {
        return prefix + (nextId++);
    }

    String randomHex(int bytes) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < bytes; i++) {
            sb.append(String.format("%02x", random.nextInt(256)));
        }
        return sb.toString();
    }

    String randomDigits(int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) {
            sb.append(random.nextInt(10));
        }
        return sb.toString();
    }

    // ---- lookups ----

    static String s(JsonObject o, String key) {
        if (o == null || !o.has(key) || o.get(key).isJsonNull()) {
            return "";
        }
        JsonElement e = o.get(key);
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static double d(JsonObject o, String key) {
        return o.has(key) ? o.get(key).getAsDouble() : 0;
    }

    static JsonObject find(JsonArray a, Predicate<JsonObject> p) {
        for (JsonElement e : a) {
            if (p.test(e.getAsJsonObject())) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    static List<JsonObject> filter(JsonArray a, Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : a) {
            if (p.test(e.getAsJsonObject())) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    JsonObject memberByAccount(String accountId) {
        return accountId.isEmpty() ? null : find(members, m -> s(m, "accountId").equals(accountId));
    }

    JsonObject memberByLoginId(String id) {
        return id.isEmpty() ? null : find(members, m -> s(m, "id").equals(id));
    }

    JsonObject memberByKakao(String key) {
        return key.isEmpty() ? null : find(members, m -> s(m, "kakaokeyid").equals(key));
    }

    /** A member named by any of its ids (account id, login id, QR login id, Kakao key). */
    JsonObject memberByAnyId(String id) {
        if (id.isEmpty()) {
            return null;
        }
        return find(members, m -> id.equals(s(m, "accountId")) || id.equals(s(m, "id"))
                || id.equals(s(m, "kakaokeyid")) || id.equals("WC#" + s(m, "kakaokeyid")));
    }

    JsonObject trainer(String trainerId) {
        return trainerId.isEmpty() || !trainers.has(trainerId) ? null : trainers.getAsJsonObject(trainerId);
    }

    JsonObject shop(String shopIdx) {
        return find(shops, sh -> s(sh, "shopIdx").equals(shopIdx));
    }

    JsonObject pass(String idx) {
        return idx.isEmpty() ? null : find(passes, p -> s(p, "idx").equals(idx));
    }

    JsonObject pro(JsonObject shop, String employeeId) {
        return shop == null ? null : find(shop.getAsJsonArray("pros"), p -> s(p, "employeeId").equals(employeeId));
    }

    List<JsonObject> recordsOf(String trainerId) {
        List<JsonObject> list = filter(records, r -> s(r, "trainerId").equals(trainerId));
        list.sort((a, b) -> s(b, "dt").compareTo(s(a, "dt")));
        return list;
    }

    // ---- dates ----

    static LocalDate date(String ymd) {
        return LocalDate.parse(ymd.substring(0, 10), YMD);
    }

    /** "yyyy-MM-dd HH:mm[:ss]"; an hour of 24 or more runs into the next day. */
    static LocalDateTime dateTime(String text) {
        String t = text.trim();
        LocalDate day = date(t);
        String[] hm = t.length() > 11 ? t.substring(11).split(":") : new String[]{"0", "0"};
        int hour = Integer.parseInt(hm[0].trim());
        int minute = hm.length > 1 ? Integer.parseInt(hm[1].trim()) : 0;
        return day.atStartOfDay().plusDays(hour / 24).plusHours(hour % 24).plusMinutes(minute);
    }

    static LocalTime time(String hm) {
        String[] p = hm.split(":");
        return LocalTime.of(Integer.parseInt(p[0]) % 24, Integer.parseInt(p[1]));
    }

    static long epoch(LocalDateTime t) {
        return t.atZone(ZoneId.systemDefault()).toEpochSecond();
    }

    static JsonObject dateInfo(LocalDateTime t) {
        JsonObject o = new JsonObject();
        o.addProperty("year", String.valueOf(t.getYear()));
        o.addProperty("month", String.format("%02d", t.getMonthValue()));
        o.addProperty("day", String.format("%02d", t.getDayOfMonth()));
        o.addProperty("nday", String.format("%02d", t.getDayOfMonth()));
        o.addProperty("hours", String.format("%02d", t.getHour()));
        o.addProperty("minutes", String.format("%02d", t.getMinute()));
        o.addProperty("time", String.format("%02d:%02d", t.getHour(), t.getMinute()));
        int w = t.getDayOfWeek().getValue() % 7;
        o.addProperty("w", String.valueOf(w));
        o.addProperty("wday", WDAY[w]);
        o.addProperty("ymd", t.format(YMD));
        o.addProperty("strtotime", (int) epoch(t));
        return o;
    }

    static boolean weekend(LocalDate day) {
        return day.getDayOfWeek().getValue() >= 6;
    }

    static boolean contains(JsonArray a, String value) {
        for (JsonElement e : a) {
            if (e.getAsString().equals(value)) {
                return true;
            }
        }
        return false;
    }
}
