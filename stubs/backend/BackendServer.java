/*
 * Serves the app's API from memory on a loopback socket: serve reads each request's line, headers
 * and body, and handle routes it. Image paths go to image, which returns an uploaded file or a
 * generated picture, and .html paths become article or content pages. Every other path goes
 * through api with the caller's Profile from who, and the result or a thrown Answer is wrapped in
 * the JSON envelope. Day values such as day_type and pre_type come from derive and cycle, which
 * read the Profile's recorded periods and settings, while analyse sums the day records.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.image.BufferedImage;
import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;

import javax.imageio.ImageIO;

/**
 * Stand-in for the app's backend server (the API of WomanCareApi, UserApi, CommonApi and AdApi),
 * which can't be had. A small HTTP server on a plain socket and Gson, with its state in memory.
 * Every answer is {"code":200,"msg":...,"data":...}; any other code is an error. Identity:
 * header "token" (or the query "session_id") names a logged-in user, else header "device_id"
 * names the anonymous device; each has its own records. Verification codes are
 * printed on the console. Content a real server holds (articles, symptom catalogue, prenatal
 * check schedule, baby sizes, the user agreement page) is read from /backend/content.json. All
 * times in requests and answers are seconds; a day is the local date of its midnight.
 *
 * Settings (set_user_info, the JSON names of UserEntity): user_type 1 period, 2 prepare,
 * 3 pregnancy, 4 mom; continue_day period length (5), interval_day cycle length (28); start_day a
 * period start; due_date; baby_birthday.
 *
 * Derived values of a day (get_detail, get_index):
 * - day_type: 1 period (a recorded start, lasting continue_day days or up to its recorded end),
 *   2 predicted period (later cycles of interval_day from the last start), 5 ovulation (14 days
 *   before the next start), 4 fertile (5 days before to 4 days after ovulation), 3 safe; 0 when
 *   nothing is known or the day lies in a pregnancy.
 * - is_come (period days): 0 first day of the period, 2 its recorded end, 1 the days between;
 *   0 on other days.
 * - come_day / come_date: days until the next (recorded or predicted) period start, and its date.
 * - pre_rate: chance of conception for the day type: 33% ovulation, 30% less 4 per day from it in
 *   the fertile days, 3% safe, 1% period.
 * - pre_type: pregnancy stage from the due date (pregnancy = 280 days before it): 1 weeks 0-12,
 *   2 weeks 13-27, 3 from week 28; 4 after the birth (mom); 0 otherwise.
 * - baby: due_day days until the due date, baby_day "孕W周D天", arm length mm and weight g
 *   interpolated from baby_size; birth "N天" since the birth (1 on its day); cure 1 for the 42
 *   days after it.
 * Analysis (analyse/index): jingqi status 1 normal / -1 irregular (last cycle or current delay
 * more than 7 days off) / 0 no data, late_days, flow and pain averaged over the last period
 * (0-5); sick count of recorded symptoms; bmi 1 thin, 2 normal, 3 over, 4 obese (0 no data) from
 * the last weight and the height, d_bmi its value; heat status 1 low phase (< 36.7), 2 high
 * phase, 3 high for 16 days or more, 4 fever (>= 37.5), high the run of high days; love count of
 * love records and yiyun_count of those on fertile days.
 */
public class BackendServer {
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final ZoneId ZONE = ZoneId.systemDefault();
    private static final String[] NUMS = {"baby_birthday", "user_birthday", "due_date", "baby_gender",
            "marital_status", "user_type", "start_day", "continue_day", "interval_day"};
    private static final String[] RECORDS = {"mood", "love", "flow", "pain", "white", "weight", "animal_heat"};

    private final ServerSocket socket;
    private final Thread thread;
    private final JsonObject content;
    private final Map<String, Profile> devices = new HashMap<>();
    private final List<Profile> users = new ArrayList<>();
    private final Map<String, Profile> tokens = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, byte[]> images = new HashMap<>();
    private final List<Comment> comments = new ArrayList<>();
    private final List<String> feedback = new ArrayList<>();
    private final Random random = new Random();
    private int nextId = 1000;

    /** The records and settings of one device or user. */
    static class Profile {
        final Map<String, String> set = new HashMap<>();
        final TreeMap<Long, Map<String, String>> days = new TreeMap<>();
        final TreeMap<Long, Long> periods = new TreeMap<>(); // start day -> recorded end day, -1 open
        final TreeMap<Long, List<String[]>> loves = new TreeMap<>(); // day -> [method, time]
        final Map<String, Map<String, String>> sheets = new HashMap<>();
        final Map<String, String> push = new HashMap<>();
        final LinkedList<String> searches = new LinkedList<>();
        final Set<String> collects = new HashSet<>();

        Profile() {
            set.put("user_type", "1");
            set.put("continue_day", "5");
            set.put("interval_day", "28");
        }

        String s(String k) {
            return set.containsKey(k) ? set.get(k) : "";
        }

        long n(String k) {
            return num(set.get(k));
        }
    }

    static class Comment {
        int id;
        int parent;
        String art;
        String content;
        String replyName;
        String time;
        Profile user;
        final Set<Profile> likes = new HashSet<>();
    }

    /** An answer other than data: an error code, or check_user's flag in msg. */
    static class Answer extends RuntimeException {
        final int code;

        Answer(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    private BackendServer(int port) throws IOException {
        try (InputStream in = BackendServer.class.getResourceAsStream("/backend/content.json")) {
            content = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        socket = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        thread = new Thread(this::serve, "backend");
        thread.setDaemon(true);
        thread.start();
    }

    public static BackendServer start(int port) {
        try {
            return new BackendServer(port);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public int getPort() {
        return socket.getLocalPort();
    }

    public void stop() {
        try {
            socket.close();
        } catch (IOException ignored) {
            // already closed
        }
    }

    public static void main(String[] args) throws InterruptedException {
        BackendServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("backend stand-in on http://127.0.0.1:" + s.getPort() + "/");
        s.thread.join();
    }

    // ---------------------------------------------------------------- http

    /**
     * One request per connection, one at a time (so the state needs no locks), on a plain socket.
     */
    private void serve() {
        while (!socket.isClosed()) {
            try (Socket s = socket.accept()) {
                InputStream in = new BufferedInputStream(s.getInputStream());
                String[] line = readLine(in).split(" ");
                Map<String, String> headers = new HashMap<>();
                for (String h = readLine(in); !h.isEmpty(); h = readLine(in)) {
                    headers.put(h.substring(0, h.indexOf(':')).trim().toLowerCase(), h.substring(h.indexOf(':') + 1).trim());
                }
                byte[] body = new byte[Integer.parseInt(headers.getOrDefault("content-length", "0"))];
                new DataInputStream(in).readFully(body);
                Object[] out = line.length < 2 ? new Object[]{"text/plain", null} : handle(line[1], headers, body);
                byte[] data = (byte[]) out[1];
                OutputStream o = s.getOutputStream();
                o.write(("HTTP/1.1 " + (data == null ? "404 Not Found" : "200 OK") + "\r\nContent-Type: " + out[0]
                        + "\r\nContent-Length: " + (data == null ? 0 : data.length) + "\r\nConnection: close\r\n\r\n")
                        .getBytes(StandardCharsets.ISO_8859_1));
                if (data != null) {
                    o.write(data);
                }
                o.flush();
            } catch (IOException | RuntimeException e) {
                if (!socket.isClosed()) {
                    e.printStackTrace();
                }
            }
        }
    }

    private static String readLine(InputStream in) throws IOException {
        StringBuilder b = new StringBuilder();
        for (int c = in.read(); c >= 0 && c != '\n'; c = in.read()) {
            if (c != '\r') {
                b.append((char) c);
            }
        }
        return b.toString();
    }

    /** {content type, bytes or null for not found} of a request. */
    private Object[] handle(String uri, Map<String, String> headers, byte[] body) throws IOException {
        String path = uri.replaceAll("\\?.*", "").replaceAll("/+", "/").substring(1);
        String base = "http://" + headers.get("host") + "/";
        if (path.startsWith("img/")) {
            return new Object[]{"image/" + (path.endsWith(".png") ? "png" : "jpeg"), image(path.substring(4))};
        }
        if (path.endsWith(".html")) {
            JsonObject a = path.startsWith("article/") ? article(path.substring(8).replace(".html", ""))
                    : content.getAsJsonObject("pages").getAsJsonObject(path.replace(".html", ""));
            return new Object[]{"text/html; charset=utf-8", a == null ? null : ("<html><head><meta charset=\"utf-8\"><title>"
                    + str(a, "title") + "</title></head><body><h3>" + str(a, "title") + "</h3>" + str(a, "html")
                    + "</body></html>").getBytes(StandardCharsets.UTF_8)};
        }
        Map<String, String> q = new HashMap<>();
        List<byte[]> files = new ArrayList<>();
        String type = headers.get("content-type");
        if (type != null && type.startsWith("multipart/")) {
            files = multipart(body, type.substring(type.indexOf("boundary=") + 9));
        } else if (body.length > 0 && body[0] == '{') {
            for (Map.Entry<String, JsonElement> e : JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject().entrySet()) {
                q.put(e.getKey(), e.getValue().isJsonNull() ? null : e.getValue().getAsString());
            }
        }
        String session = uri.contains("?session_id=") ? uri.substring(uri.indexOf("?session_id=") + 12) : null;
        Map<String, Object> env = new LinkedHashMap<>();
        try {
            Object data = api(path, q, files, who(headers, session), headers, base);
            env.put("code", 200);
            env.put("msg", "ok");
            env.put("data", data);
        } catch (Answer a) {
            env.put("code", a.code);
            env.put("msg", a.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            env.put("code", 500);
            env.put("msg", "server error: " + e);
        }
        return new Object[]{"application/json; charset=utf-8", GSON.toJson(env).getBytes(StandardCharsets.UTF_8)};
    }

    /** The file parts of a multipart body. */
    private static List<byte[]> multipart(byte[] body, String boundary) {
        List<byte[]> files = new ArrayList<>();
        for (String part : new String(body, StandardCharsets.ISO_8859_1).split(java.util.regex.Pattern.quote("--" + boundary))) {
            int at = part.indexOf("\r\n\r\n");
            if (at > 0 && part.substring(0, at).contains("filename=")) {
                files.add(part.substring(at + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1));
            }
        }
        return files;
    }

    /** An uploaded image, else a solid placeholder picture coloured by its name. */
    private byte[] image(String name) throws IOException {
        if (images.containsKey(name)) {
            return images.get(name);
        }
        BufferedImage im = new BufferedImage(320, 200, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 320; x++) {
            for (int y = 0; y < 200; y++) {
                im.setRGB(x, y, name.hashCode() & 0x7f7f7f);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(im, "png", out);
        return out.toByteArray();
    }

    private Profile who(Map<String, String> headers, String session) {
        Profile p = tokens.get(headers.get("token"));
        if (p == null) {
            p = tokens.get(session);
        }
        return p != null ? p : device(headers);
    }

    private Profile device(Map<String, String> headers) {
        return devices.computeIfAbsent(String.valueOf(headers.get("device_id")), k -> new Profile());
    }

    private static Profile me(Profile p) {
        if (!p.set.containsKey("id")) {
            throw new Answer(401, "请先登录");
        }
        return p;
    }

    // ---------------------------------------------------------------- api

    private Object api(String path, Map<String, String> q, List<byte[]> files, Profile p, Map<String, String> headers, String base) {
        switch (path) {
            case "api/common/ad":
                return null;
            case "api/common/about_us":
                return content.get("about");
            case "api/common/platform_switch":
                return map("weixin", 1, "qq", 1, "share", map("image", base + "img/share.png"));
            case "api/message/get_phone_code": {
                String phone = need(q, "phone", "请输入手机号");
                String code = String.format("%04d", random.nextInt(10000));
                codes.put(phone, code);
                System.out.println("verification code for " + phone + ": " + code);
                return null;
            }
            case "api/common/user_login": {
                String phone = checkCode(q);
                Profile u = user("phone", phone);
                if (u == null) {
                    u = newUser("phone", phone, "用户" + phone.substring(Math.max(0, phone.length() - 4)));
                }
                return login(u);
            }
            case "api/common/token_login": {
                Profile u = tokens.get(q.get("token"));
                if (u == null) {
                    throw new Answer(401, "登录已过期");
                }
                return entity(u);
            }
            case "api/common/third_login": {
                String key = platform(q);
                Profile u = user(key, need(q, "openid", "授权失败"));
                if (u == null) {
                    u = newUser(key, q.get("openid"), q.containsKey("nickname") ? q.get("nickname") : "用户" + nextId);
                }
                return login(u);
            }
            case "api/common/quit":
                tokens.values().removeIf(u -> u == p);
                return null;
            case "api/common/bind_phone": {
                me(p);
                String phone = checkCode(q);
                Profile other = user("phone", phone);
                if (other != null && other != p) {
                    throw new Answer(400, "该手机号已绑定其他账号");
                }
                p.set.put("phone", phone);
                return null;
            }
            case "api/common/bind_platform": {
                me(p);
                String key = platform(q);
                p.set.put(key, need(q, "openid", "授权失败"));
                p.set.put(key.replace("_id", "_nickname"), q.containsKey("nickname") ? q.get("nickname") : "");
                return null;
            }
            case "api/common/feedback":
                feedback.add(need(q, "content", "请输入反馈内容"));
                return null;
            case "api/upload/up":
            case "womancare/record/up_antenatal_img": {
                List<Object> list = new ArrayList<>();
                for (byte[] f : files) {
                    String name = "u" + (nextId++) + (f.length > 3 && f[1] == 'P' ? ".png" : ".jpg");
                    images.put(name, f);
                    list.add(map("img", base + "img/" + name));
                }
                return list;
            }
            case "womancare/user/set_user_info":
                q.keySet().removeAll(java.util.Arrays.asList("id", "phone", "token_id"));
                p.set.putAll(q);
                return null;
            case "womancare/user/get_user_set_info":
                return entity(p);
            case "womancare/user/get_user_all_info":
                return entity(me(p));
            case "womancare/user/device_id_login":
                return map("user_type", p.n("user_type"));
            case "womancare/user/check_user": {
                Profile d = devices.get(headers.get("device_id"));
                throw new Answer(200, d != null && (!d.days.isEmpty() || !d.periods.isEmpty()) ? "1" : "0");
            }
            case "womancare/user/cover_data": {
                Profile d = device(headers);
                me(p).set.putAll(d.set);
                d.days.forEach((k, v) -> p.days.put(k, new HashMap<>(v)));
                d.loves.forEach((k, v) -> p.loves.put(k, new ArrayList<>(v)));
                d.sheets.forEach((k, v) -> p.sheets.put(k, new HashMap<>(v)));
                p.periods.putAll(d.periods);
                return null;
            }
            case "womancare/record/get_index": {
                LocalDate first = LocalDate.of(Integer.parseInt(q.get("year")), Integer.parseInt(q.get("month")), 1);
                List<Object> list = new ArrayList<>();
                for (LocalDate d = first; d.getMonth() == first.getMonth(); d = d.plusDays(1)) {
                    Map<String, Object> o = derive(p, d.toEpochDay());
                    list.add(map("time_stamp", d.atStartOfDay(ZONE).toEpochSecond(), "day_type", o.get("day_type"),
                            "pre_type", o.get("pre_type") + "", "user_type", o.get("user_type") + ""));
                }
                return list;
            }
            case "womancare/record/get_detail": {
                long d = day(q);
                Map<String, Object> o = derive(p, d);
                Map<String, String> r = record(p, d);
                o.put("time", q.get("time"));
                o.put("weight", r.containsKey("weight") ? r.get("weight") : "0");
                o.put("animal_heat", r.containsKey("animal_heat") ? r.get("animal_heat") : "0");
                for (String k : new String[]{"mood", "love", "flow", "pain", "white"}) {
                    o.put(k, num(r.get(k)));
                }
                o.put("sick", r.containsKey("sick") ? r.get("sick") : "");
                o.put("sick_info", sickNames(r.get("sick")));
                o.put("love_info", loveNames(p, d));
                return o;
            }
            case "womancare/record/set_detail": {
                long d = day(q);
                Map<String, String> r = p.days.computeIfAbsent(d, k -> new HashMap<>());
                for (String k : RECORDS) {
                    if (q.containsKey(k)) {
                        r.put(k, k.equals("flow") || k.equals("pain") ? num(q.get(k)) + "" : q.get(k));
                    }
                }
                if ("0".equals(q.get("love"))) {
                    p.loves.remove(d);
                }
                return null;
            }
            case "womancare/record/lunaria_start":
                p.periods.put(day(q), -1L);
                return null;
            case "womancare/record/del_lunaria": {
                long d = day(q);
                Long b = starts(p, Long.MIN_VALUE).floorKey(d);
                if (b == null) {
                    throw new Answer(400, "没有经期记录");
                }
                if ("0".equals(q.get("is_come"))) {
                    p.periods.remove(b);
                    if (p.n("start_day") > 0 && toDay(p.n("start_day")) == b) {
                        p.set.remove("start_day");
                    }
                } else {
                    p.periods.put(b, d);
                }
                return null;
            }
            case "womancare/record/get_sick": {
                List<String> chosen = java.util.Arrays.asList(record(p, day(q)).getOrDefault("sick", "").split(","));
                List<Object> list = new ArrayList<>();
                for (JsonElement e : content.getAsJsonArray("symptoms")) {
                    String id = str(e.getAsJsonObject(), "id");
                    list.add(map("id", id, "name", str(e.getAsJsonObject(), "name"), "is_select", chosen.contains(id) ? 1 : 0));
                }
                return list;
            }
            case "womancare/record/set_sick":
                p.days.computeIfAbsent(day(q), k -> new HashMap<>()).put("sick", q.containsKey("sick") ? q.get("sick") : "");
                return null;
            case "womancare/record/clear_sick":
                record(p, day(q)).remove("sick");
                return null;
            case "womancare/record/set_love": {
                long d = day(q);
                p.loves.computeIfAbsent(d, k -> new ArrayList<>()).add(new String[]{need(q, "method", "请选择方式"),
                        LocalDateTime.now(ZONE).format(DateTimeFormatter.ofPattern("HH:mm"))});
                p.days.computeIfAbsent(d, k -> new HashMap<>()).put("love", "1");
                return null;
            }
            case "womancare/record/get_love": {
                List<Object> list = new ArrayList<>();
                for (String[] l : p.loves.getOrDefault(day(q), Collections.<String[]>emptyList())) {
                    list.add(map("method", l[0], "name", loveName(l[0]), "time", l[1]));
                }
                return list;
            }
            case "womancare/record/antenatal_list":
                return content.get("prenatal");
            case "womancare/record/antenatal_info": {
                JsonObject base0 = null;
                for (JsonElement e : content.getAsJsonArray("prenatal")) {
                    if (str(e.getAsJsonObject(), "no").equals(q.get("no"))) {
                        base0 = e.getAsJsonObject();
                    }
                }
                if (base0 == null) {
                    throw new Answer(404, "没有这次产检");
                }
                Map<String, String> sheet = p.sheets.getOrDefault(q.get("no"), Collections.<String, String>emptyMap());
                List<Object> pics = new ArrayList<>();
                for (String img : sheet.getOrDefault("img", "").split(",")) {
                    if (!img.isEmpty()) {
                        pics.add(map("img", img));
                    }
                }
                return map("base", base0, "user", map("suggest", sheet.getOrDefault("suggest", ""), "img_list", pics));
            }
            case "womancare/record/save_antenatal": {
                Map<String, String> sheet = p.sheets.computeIfAbsent(need(q, "no", "缺少产检编号"), k -> new HashMap<>());
                for (String k : new String[]{"suggest", "img"}) {
                    if (q.containsKey(k)) {
                        sheet.put(k, q.get(k));
                    }
                }
                return null;
            }
            case "womancare/analyse/index":
                return analyse(p);
            case "womancare/analyse/jingqi_detail": {
                List<Object> list = new ArrayList<>();
                TreeMap<Long, Long> ps = starts(p, Long.MIN_VALUE);
                for (long s : ps.descendingKeySet()) {
                    Long next = ps.higherKey(s);
                    list.add(row(s, (end(p, ps, s) - s + 1) + "天 周期" + (next == null ? "--" : (next - s) + "天")));
                }
                return list;
            }
            case "womancare/analyse/bmi_detail":
            case "womancare/analyse/heat_detail": {
                boolean bmi = path.endsWith("bmi_detail");
                List<Object> list = new ArrayList<>();
                for (Map.Entry<Long, Map<String, String>> e : p.days.descendingMap().entrySet()) {
                    double v = dnum(e.getValue().get(bmi ? "weight" : "animal_heat"));
                    if (v > 0) {
                        list.add(row(e.getKey(), bmi ? v + "kg" + (p.n("height") > 0 ? " BMI " + String.format("%.1f", bmi(v, p)) : "") : v + "°C"));
                    }
                }
                return list;
            }
            case "womancare/analyse/love_detail": {
                List<Object> list = new ArrayList<>();
                for (long d : loveDays(p)) {
                    String info = loveNames(p, d);
                    list.add(row(d, info.isEmpty() ? "爱爱" : info));
                }
                return list;
            }
            case "womancare/analyse/sick_detail": {
                List<Object> counts = new ArrayList<>();
                List<Object> sick = new ArrayList<>();
                Map<String, Integer> n = new HashMap<>();
                for (Map.Entry<Long, Map<String, String>> e : p.days.descendingMap().entrySet()) {
                    String names = sickNames(e.getValue().get("sick"));
                    if (!names.isEmpty()) {
                        sick.add(row(e.getKey(), names));
                        for (String s : names.split("、")) {
                            n.merge(s, 1, Integer::sum);
                        }
                    }
                }
                for (Map.Entry<String, Integer> e : n.entrySet()) {
                    counts.add(map("time", e.getKey(), "value", e.getValue() + "次"));
                }
                return map("count", counts, "sick", sick);
            }
            case "womancare/push/add":
                p.push.putAll(q);
                return null;
            case "womancare/push/get_show_time": {
                long eight = LocalDate.now(ZONE).atTime(20, 0).atZone(ZONE).toEpochSecond();
                Map<String, Object> o = map("start_time", eight, "end_time", eight, "main_switch", 0, "start_switch", 0,
                        "end_switch", 0, "start_forward_time", 1, "end_forward_time", 1);
                for (String k : p.push.keySet()) {
                    if (o.containsKey(k)) {
                        o.put(k, num(p.push.get(k)));
                    }
                }
                return o;
            }
            case "womancare/article/get_list":
            case "womancare/article/search_list": {
                String word = q.get("word");
                if (word != null && !word.isEmpty()) {
                    p.searches.remove(word);
                    p.searches.addFirst(word);
                }
                List<Object> list = new ArrayList<>();
                for (JsonElement e : content.getAsJsonArray("articles")) {
                    JsonObject a = e.getAsJsonObject();
                    if (word == null || str(a, "title").contains(word) || str(a, "content").contains(word)) {
                        list.add(map("id", str(a, "id"), "title", str(a, "title"), "img", base + str(a, "img"), "content", str(a, "content")));
                    }
                }
                int page = Math.max(1, (int) num(q.get("page")));
                return list.subList(Math.min(list.size(), (page - 1) * 10), Math.min(list.size(), page * 10));
            }
            case "womancare/article/my_search":
                return p.searches;
            case "womancare/article/clear_search":
                p.searches.clear();
                return null;
            case "womancare/article/hot_search":
                return content.get("hot_search");
            case "womancare/article/detail": {
                JsonObject a = article(q.get("art_id"));
                if (a == null) {
                    throw new Answer(404, "文章不存在");
                }
                int n = 0;
                for (Comment c : comments) {
                    n += c.art.equals(q.get("art_id")) ? 1 : 0;
                }
                return map("url", base + "article/" + str(a, "id") + ".html", "is_collect", p.collects.contains(str(a, "id")) ? 1 : 0,
                        "comment_num", n, "title", str(a, "title"), "content", str(a, "content"));
            }
            case "womancare/article/article_like":
                if ("1".equals(q.get("type"))) {
                    me(p).collects.add(q.get("art_id"));
                } else {
                    me(p).collects.remove(q.get("art_id"));
                }
                return null;
            case "womancare/article/get_comment": {
                List<Comment> tops = new ArrayList<>();
                for (Comment c : comments) {
                    if (c.art.equals(q.get("art_id")) && c.parent == 0) {
                        tops.add(0, c);
                    }
                }
                if ("like".equals(q.get("type"))) {
                    tops.sort((a, b) -> b.likes.size() - a.likes.size());
                }
                List<Object> list = new ArrayList<>();
                for (Comment c : tops) {
                    list.add(reply(c, p));
                }
                return map("count", tops.size(), "list", list);
            }
            case "womancare/article/comment": {
                Comment c = new Comment();
                c.user = me(p);
                c.art = need(q, "art_id", "文章不存在");
                c.content = need(q, "comment", "请输入评论内容");
                c.parent = (int) num(q.get("comment_id"));
                if (c.parent != 0) {
                    comment(c.parent);
                    Profile to = user("id", q.get("reply_user"));
                    c.replyName = to == null ? "" : to.s("nick_name");
                }
                c.id = nextId++;
                c.time = LocalDateTime.now(ZONE).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"));
                comments.add(c);
                return null;
            }
            case "womancare/article/comment_like": {
                Comment c = comment((int) num(q.get("comment_id")));
                if ("1".equals(q.get("type"))) {
                    c.likes.add(me(p));
                } else {
                    c.likes.remove(me(p));
                }
                return null;
            }
            case "womancare/article/del_comment": {
                Comment c = comment((int) num(q.get("comment_id")));
                if (c.user != me(p)) {
                    throw new Answer(403, "只能删除自己的评论");
                }
                comments.removeIf(x -> x == c || x.parent == c.id);
                return null;
            }
            case "womancare/article/get_comment_detail":
                return reply(comment((int) num(q.get("comment_id"))), p);
            default:
                throw new Answer(404, "no such api: " + path);
        }
    }

    // ---------------------------------------------------------------- users

    private String checkCode(Map<String, String> q) {
        String phone = need(q, "phone", "请输入手机号");
        if (!codes.containsKey(phone) || !codes.get(phone).equals(q.get("code"))) {
            throw new Answer(400, "验证码错误");
        }
        codes.remove(phone);
        return phone;
    }

    private static String platform(Map<String, String> q) {
        return "qq".equals(q.get("platform")) ? "qq_id" : "weixin_id";
    }

    private Profile user(String key, String value) {
        for (Profile u : users) {
            if (u.s(key).equals(value)) {
                return u;
            }
        }
        return null;
    }

    private Profile newUser(String key, String value, String name) {
        Profile u = new Profile();
        u.set.put("id", String.valueOf(nextId++));
        u.set.put(key, value);
        u.set.put("nick_name", name);
        users.add(u);
        return u;
    }

    private Map<String, Object> login(Profile u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, u);
        u.set.put("token_id", token);
        return entity(u);
    }

    /** UserEntity: the settings under their JSON names, numbers where UserEntity has numbers. */
    private static Map<String, Object> entity(Profile p) {
        Map<String, Object> m = new HashMap<>(p.set);
        for (String k : NUMS) {
            m.put(k, p.n(k));
        }
        return m;
    }

    // ---------------------------------------------------------------- days

    private Map<String, Object> derive(Profile p, long d) {
        int ut = (int) p.n("user_type");
        long from = Long.MIN_VALUE;
        int pre = 0;
        int cure = 0;
        String birth = "";
        Map<String, Object> baby = map("due_day", "", "baby_day", "", "arm", "", "weight", "");
        if (ut == 3 || ut == 4) {
            TreeMap<Long, Long> ps = starts(p, Long.MIN_VALUE);
            long today = LocalDate.now(ZONE).toEpochDay();
            long due = p.n("due_date") > 0 ? toDay(p.n("due_date")) : (ps.isEmpty() ? today : ps.lastKey()) + 280;
            if (ut == 4 && p.n("baby_birthday") > 0) {
                due = toDay(p.n("baby_birthday"));
            }
            if (ut == 4 && d >= due) {
                pre = 4;
                from = due;
                birth = (d - due + 1) + "天";
                cure = d - due < 42 ? 1 : 0;
            } else if (d >= due - 280) {
                long k = d - due + 280;
                pre = k < 13 * 7 ? 1 : k < 28 * 7 ? 2 : 3;
                baby = map("due_day", Math.max(0, due - d) + "", "baby_day", "孕" + k / 7 + "周" + k % 7 + "天",
                        "arm", size(k, 1) + "", "weight", size(k, 2) + "");
            }
        }
        long[] c = pre > 0 && pre < 4 ? new long[]{0, 0, -1} : cycle(p, d, from);
        long dist = Math.abs(d - (c[2] - 14));
        int rate = c[0] == 5 ? 33 : c[0] == 4 ? (int) (30 - 4 * dist) : c[0] == 3 ? 3 : c[0] > 0 ? 1 : 0;
        return map("day_type", c[0], "is_come", c[1], "come_day", c[2] < 0 ? 0 : c[2] - d,
                "come_date", c[2] < 0 ? "" : LocalDate.ofEpochDay(c[2]).format(DateTimeFormatter.ofPattern("yyyy-M-d")),
                "pre_rate", rate + "%", "pre_type", pre, "user_type", ut, "cure", cure, "birth", birth, "baby", baby);
    }

    /** {day_type, is_come, next period start or -1} of a day, from the periods starting at from or later. */
    private static long[] cycle(Profile p, long d, long from) {
        TreeMap<Long, Long> ps = starts(p, from);
        Long b = ps.floorKey(d);
        if (b == null) {
            return new long[]{0, 0, -1};
        }
        long cyc = Math.max(p.n("interval_day"), 15);
        Long next = ps.higherKey(d);
        long c = b + (d - b) / cyc * cyc;
        long n = next != null ? next : c + cyc;
        if (d <= end(p, ps, b)) {
            return new long[]{1, d == b ? 0 : ps.get(b) == d ? 2 : 1, n};
        }
        if (next == null && c > b && d - c < p.n("continue_day")) {
            return new long[]{2, 0, n};
        }
        long ov = n - 14;
        return new long[]{d == ov ? 5 : d >= ov - 5 && d <= ov + 4 ? 4 : 3, 0, n};
    }

    /** The periods (start -> recorded end or -1), with the start_day setting, from a day on. */
    private static TreeMap<Long, Long> starts(Profile p, long from) {
        TreeMap<Long, Long> ps = new TreeMap<>(p.periods);
        if (p.n("start_day") > 0) {
            ps.putIfAbsent(toDay(p.n("start_day")), -1L);
        }
        return new TreeMap<>(ps.tailMap(from, true));
    }

    private static long end(Profile p, TreeMap<Long, Long> ps, long s) {
        long e = ps.get(s) >= 0 ? ps.get(s) : s + Math.max(p.n("continue_day"), 1) - 1;
        Long next = ps.higherKey(s);
        return next == null ? e : Math.min(e, next - 1);
    }

    /** Baby length (i 1, mm) or weight (i 2, g) on day k of the pregnancy. */
    private long size(long k, int i) {
        double w = k / 7.0;
        double[] a = null;
        for (JsonElement e : content.getAsJsonArray("baby_size")) {
            double[] b = {e.getAsJsonArray().get(0).getAsDouble(), e.getAsJsonArray().get(1).getAsDouble(), e.getAsJsonArray().get(2).getAsDouble()};
            if (a != null && w <= b[0]) {
                return Math.round(a[i] + (b[i] - a[i]) * (w - a[0]) / (b[0] - a[0]));
            }
            a = b;
        }
        return Math.round(a[i]);
    }

    private static Map<String, String> record(Profile p, long d) {
        return p.days.containsKey(d) ? p.days.get(d) : new HashMap<String, String>();
    }

    private String sickNames(String ids) {
        List<String> names = new ArrayList<>();
        for (String id : ids == null ? new String[0] : ids.split(",")) {
            for (JsonElement e : content.getAsJsonArray("symptoms")) {
                if (str(e.getAsJsonObject(), "id").equals(id.trim())) {
                    names.add(str(e.getAsJsonObject(), "name"));
                }
            }
        }
        return String.join("、", names);
    }

    private String loveName(String method) {
        JsonElement n = content.getAsJsonObject("love_methods").get(method);
        return n == null ? method : n.getAsString();
    }

    private String loveNames(Profile p, long d) {
        List<String> names = new ArrayList<>();
        for (String[] l : p.loves.getOrDefault(d, Collections.<String[]>emptyList())) {
            names.add(loveName(l[0]));
        }
        return String.join("、", names);
    }

    /** Days with love, newest first. */
    private static List<Long> loveDays(Profile p) {
        Set<Long> days = new HashSet<>(p.loves.keySet());
        for (Map.Entry<Long, Map<String, String>> e : p.days.entrySet()) {
            if ("1".equals(e.getValue().get("love"))) {
                days.add(e.getKey());
            }
        }
        List<Long> list = new ArrayList<>(days);
        list.sort(Collections.reverseOrder());
        return list;
    }

    private static double bmi(double weight, Profile p) {
        return weight / Math.pow(p.n("height") / 100.0, 2);
    }

    private Map<String, Object> analyse(Profile p) {
        long today = LocalDate.now(ZONE).toEpochDay();
        TreeMap<Long, Long> ps = starts(p, Long.MIN_VALUE);
        Map<String, Object> jingqi = map("status", 0, "late_days", "0", "flow", 0, "pain", 0);
        if (!ps.isEmpty()) {
            long last = ps.lastKey();
            long cyc = p.n("interval_day");
            Long prev = ps.lowerKey(last);
            long late = prev == null ? 0 : last - prev - cyc;
            if (today - last > cyc) {
                late = Math.max(late, today - last - cyc);
            }
            double[] sum = new double[3];
            for (long d = last; d <= end(p, ps, last); d++) {
                if (num(record(p, d).get("flow")) > 0) {
                    sum[0] += num(record(p, d).get("flow"));
                    sum[1] += num(record(p, d).get("pain"));
                    sum[2]++;
                }
            }
            jingqi = map("status", Math.abs(late) <= 7 ? 1 : -1, "late_days", Math.max(0, late) + "",
                    "flow", sum[2] == 0 ? 0 : Math.round(sum[0] / sum[2]), "pain", sum[2] == 0 ? 0 : Math.round(sum[1] / sum[2]));
        }
        int sick = 0;
        double weight = 0;
        double heat = 0;
        long heatDay = 0;
        int high = 0;
        for (Map.Entry<Long, Map<String, String>> e : p.days.entrySet()) {
            String ids = e.getValue().get("sick");
            sick += ids == null || ids.isEmpty() ? 0 : ids.split(",").length;
            weight = dnum(e.getValue().get("weight")) > 0 ? dnum(e.getValue().get("weight")) : weight;
            double t = dnum(e.getValue().get("animal_heat"));
            if (t > 0) {
                heat = t;
                heatDay = e.getKey();
                high = t >= 36.7 ? high + 1 : 0;
            }
        }
        double v = weight > 0 && p.n("height") > 0 ? bmi(weight, p) : 0;
        int love = 0;
        int yiyun = 0;
        for (long d : loveDays(p)) {
            int n = Math.max(1, p.loves.getOrDefault(d, Collections.<String[]>emptyList()).size());
            love += n;
            yiyun += cycle(p, d, Long.MIN_VALUE)[0] >= 4 ? n : 0;
        }
        return map("jingqi", jingqi, "sick", map("count", sick),
                "bmi", map("bmi", v == 0 ? 0 : v < 18.5 ? 1 : v < 24 ? 2 : v < 28 ? 3 : 4, "d_bmi", Math.round(v), "weight", weight, "height", p.n("height")),
                "heat", map("day_type", heat == 0 ? 0 : cycle(p, heatDay, Long.MIN_VALUE)[0], "high", high,
                        "status", heat == 0 ? 0 : heat >= 37.5 ? 4 : heat < 36.7 ? 1 : high >= 16 ? 3 : 2),
                "love", map("count", love, "yiyun_count", yiyun));
    }

    // ---------------------------------------------------------------- articles

    private JsonObject article(String id) {
        for (JsonElement e : content.getAsJsonArray("articles")) {
            if (str(e.getAsJsonObject(), "id").equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private Comment comment(int id) {
        for (Comment c : comments) {
            if (c.id == id) {
                return c;
            }
        }
        throw new Answer(404, "评论不存在");
    }

    /** ReplyEntity of a top-level comment as the viewer p sees it. */
    private Map<String, Object> reply(Comment c, Profile p) {
        List<Object> replies = new ArrayList<>();
        for (Comment r : comments) {
            if (r.parent == c.id) {
                replies.add(map("id", r.id, "uid", r.user.n("id"), "name", r.user.s("nick_name"), "content", r.content,
                        "reply_name", r.replyName, "is_mine", r.user == p ? 1 : 0));
            }
        }
        return map("id", c.id, "uid", c.user.n("id"), "name", c.user.s("nick_name"), "content", c.content, "time", c.time,
                "is_mine", c.user == p ? 1 : 0, "is_like", c.likes.contains(p) ? 1 : 0, "like_num", c.likes.size(),
                "reply_num", replies.size(), "reply_list", replies);
    }

    // ---------------------------------------------------------------- helpers

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    private static Map<String, Object> row(long day, String value) {
        return map("time", LocalDate.ofEpochDay(day).toString(), "value", value);
    }

    private static String need(Map<String, String> q, String key, String msg) {
        String v = q.get(key);
        if (v == null || v.trim().isEmpty()) {
            throw new Answer(400, msg);
        }
        return v;
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) ? o.get(key).getAsString() : "";
    }

    private static long day(Map<String, String> q) {
        return toDay(Long.parseLong(q.get("time")));
    }

    private static long toDay(long seconds) {
        return Instant.ofEpochSecond(seconds).atZone(ZONE).toLocalDate().toEpochDay();
    }

    private static double dnum(String s) {
        try {
            return Double.parseDouble(s);
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private static long num(String s) {
        return (long) dnum(s);
    }
}
