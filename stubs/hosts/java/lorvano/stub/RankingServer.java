// Stand-in for the ranking web server the app talks to through APIService (base URL in NetworkModule),
// which can't be had here: an HTTP server on 127.0.0.1 (an ephemeral port) keeping accounts, scooters,
// the km ledger per scooter and day, rooms, shared routes and speedometer themes in memory, and answering
// every endpoint APIService declares in the JSON the app's model classes read. Start it, then set the
// system property "lorvano.api.url" to url() before the app's component is built. Pushes (Firebase)
// go to the Push given; password-recovery mails land in mailbox.
package lorvano.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import okhttp3.HttpUrl;

public final class RankingServer {

  /** Delivers a Firebase data message to the device holding tokenFirebase. */
  public interface Push {
    void send(String tokenFirebase, Map<String, String> data);
  }

  public static final String DEFAULT_IMAGE = "#aed581";
  public static final int PASSWORD_MIN = 8;
  public static final int USER_MAX = 20;
  public static final int ROUTE_NAME_MAX = 30;
  public static final int THEMES_MAX = 10;

  /** Last password-recovery mail per e-mail address. */
  public final Map<String, String> mailbox = new HashMap<>();
  /** The app's latest version code, answered by /lastVersionApp. */
  public volatile int lastVersion = 241;

  private final Push push;
  private final HttpServer http;
  private final Map<String, Account> accounts = new LinkedHashMap<>();
  private final Map<String, String> signupTokens = new HashMap<>();
  /** km per scooter serial and UTC day. */
  private final Map<String, TreeMap<LocalDate, Integer>> ledger = new HashMap<>();
  private final Map<String, RoomR> rooms = new LinkedHashMap<>();
  private final Map<String, RouteR> routes = new LinkedHashMap<>();
  private final Map<String, ThemeR> themes = new LinkedHashMap<>();

  private static final class Account {
    String userName, email, password, country, token, tokenFirebase = "", image = DEFAULT_IMAGE;
    byte[] imageBytes;
    final Map<String, Scooter> scooters = new LinkedHashMap<>();
  }

  private static final class Scooter {
    String serial, name;
    int model, km, offset;
  }

  private static final class RoomR {
    String name, token, admin;
    boolean isPublic;
    final Set<String> members = new LinkedHashSet<>();
  }

  private static final class RouteR {
    String name, owner;
    JsonArray detail;
    final Set<String> likes = new LinkedHashSet<>();
  }

  private static final class ThemeR {
    String name, owner;
    boolean secondary;
    JsonArray config;
    int count;
  }

  /** A reply: status code and body (null for none). */
  private static final class Reply {
    final int code;
    final String body;
    byte[] image;

    Reply(int code, String body) {
      this.code = code;
      this.body = body;
    }
  }

  private static final class Fail extends RuntimeException {
    final int code;

    Fail(int code, String message) {
      super(message);
      this.code = code;
    }
  }

  private RankingServer(Push push) throws IOException {
    this.push = push;
    http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
    http.createContext("/", this::handle);
    http.start();
  }

  public static RankingServer start(Push push) throws IOException {
    return new RankingServer(push);
  }

  public String url() {
    return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
  }

  public void stop() {
    http.stop(0);
  }

  private void handle(HttpExchange ex) throws IOException {
    Reply reply;
    try {
      byte[] body = ex.getRequestBody().readAllBytes();
      HttpUrl url = HttpUrl.get("http://127.0.0.1" + ex.getRequestURI());
      synchronized (this) {
        reply = route(ex.getRequestMethod() + " " + url.encodedPath(), url, ex, body);
      }
    } catch (RuntimeException e) {
      JsonObject o = new JsonObject();
      o.addProperty("message", e instanceof Fail ? e.getMessage() : e.toString());
      reply = new Reply(e instanceof Fail ? ((Fail) e).code : 500, o.toString());
    }
    if (reply.image != null) {
      ex.getResponseHeaders().set("Content-Type", "image/jpeg");
      ex.sendResponseHeaders(reply.code, reply.image.length);
      try (OutputStream os = ex.getResponseBody()) {
        os.write(reply.image);
      }
    } else if (reply.body == null) {
      ex.sendResponseHeaders(reply.code, -1);
    } else {
      byte[] out = reply.body.getBytes(StandardCharsets.UTF_8);
      ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
      ex.sendResponseHeaders(reply.code, out.length);
      try (OutputStream os = ex.getResponseBody()) {
        os.write(out);
      }
    }
    ex.close();
  }

  private Reply route(String call, HttpUrl q, HttpExchange ex, byte[] body) {
    String token = ex.getRequestHeaders().getFirst("token");
    if (call.startsWith("GET /images/")) return image(q.encodedPath());
    switch (call) {
      case "GET /user/verification": return verification(q);
      case "POST /user": return signUp(q);
      case "GET /user/login": return login(q);
      case "POST /recoverypassword": return recovery(q);
      case "GET /ranking": return ranking(token, q);
      case "PATCH /user": return updateKm(token, q, body);
      case "PATCH /user/country": me(token).country = req(q, "country").toLowerCase(); return ok();
      case "POST /updateTokenFirebase": me(token).tokenFirebase = req(q, "token_firebase"); return ok();
      case "POST /uploadImage": return uploadImage(token, ex, body);
      case "DELETE /deleteImage": return deleteImage(token);
      case "GET /sharedUser": return sharedProfile(token);
      case "PUT /scooter": return addScooter(token, q);
      case "PATCH /scooter": scooter(me(token), q).name = req(q, "newName"); return ok();
      case "DELETE /scooter": return deleteScooter(token, q);
      case "PATCH /scooter/recalculeKm": return restoreKm(token, q);
      case "GET /room": return newRoom(token, q);
      case "POST /usersRoom": return addUsers(token, q, body);
      case "GET /usersRoom": return findUsers(token, q);
      case "GET /findRoom": return findRoom(token, q);
      case "DELETE /exitRoom": return exitRoom(token, q);
      case "PUT /route": return uploadRoute(token, q, body);
      case "GET /route": return listRoutes(token);
      case "GET /routedetail": return routeDetail(q);
      case "PATCH /routefavorite": return favorite(token, q);
      case "DELETE /routefavorite": return deleteRoute(token, q);
      case "PATCH /routefavorite/editName": return renameRoute(token, q);
      case "GET /themes": return listThemes();
      case "POST /themes": theme(q).count++; return ok();
      case "PUT /themes": return shareTheme(token, q, body);
      case "DELETE /themes": return deleteTheme(token, q);
      case "GET /lastVersionApp": return json(String.valueOf(lastVersion));
      default: throw new Fail(404, "not.found");
    }
  }

  // ---- accounts ----

  /** Sends the device a sign-up token by push; sign-up must bring it back with the same Firebase token. */
  private Reply verification(HttpUrl q) {
    String tokenFirebase = req(q, "token_firebase");
    String signup = UUID.randomUUID().toString();
    signupTokens.put(tokenFirebase, signup);
    Map<String, String> data = new HashMap<>();
    data.put("topic", "token");
    data.put("token", signup);
    data.put("tokenFirebase", tokenFirebase);
    push.send(tokenFirebase, data);
    return ok();
  }

  private Reply signUp(HttpUrl q) {
    String name = req(q, "username"), serial = req(q, "serialdevice"), email = req(q, "email");
    String password = req(q, "password"), tokenFirebase = req(q, "token1");
    if (name.isEmpty() || !name.equals(name.replaceAll("\\s", ""))) throw new Fail(400, "error.nowhitespace");
    if (name.length() > USER_MAX) throw new Fail(400, "user.maxsize");
    if (password.length() < PASSWORD_MIN) throw new Fail(400, "password.min");
    if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new Fail(400, "email.format");
    if (serial.length() != 14 || serial.contains(" ")) throw new Fail(400, "singUp.serialDevice: serial.invalid");
    if (accounts.containsKey(name)) throw new Fail(400, "user.found");
    if (accounts.values().stream().anyMatch(a -> a.email.equalsIgnoreCase(email))) throw new Fail(400, "email.found");
    if (owner(serial) != null) throw new Fail(400, "serial.found");
    if (!req(q, "token").equals(signupTokens.get(tokenFirebase))) throw new Fail(403, "token.invalid");
    signupTokens.remove(tokenFirebase);
    Account a = new Account();
    a.userName = name;
    a.email = email;
    a.password = password;
    a.country = req(q, "country").toLowerCase();
    a.token = UUID.randomUUID().toString();
    a.tokenFirebase = tokenFirebase;
    Scooter s = new Scooter();
    s.serial = serial;
    s.model = intq(q, "model", 0);
    s.km = intq(q, "totalkm", 0);
    a.scooters.put(serial, s);
    accounts.put(name, a);
    return json(basicData(a, serial, 0, "", false, false, "").toString());
  }

  private Reply login(HttpUrl q) {
    Account a = accounts.get(req(q, "name"));
    if (a == null || !a.password.equals(req(q, "password"))) throw new Fail(400, "error.username.password");
    String serial = req(q, "serialdevice");
    Account owner = owner(serial);
    if (owner != null && owner != a) throw new Fail(400, "error.username.device");
    String tokenFirebase = q.queryParameter("token_firebase");
    if (tokenFirebase != null && !tokenFirebase.isEmpty()) a.tokenFirebase = tokenFirebase;
    return json(basicData(a, serial, 0, "", false, false, "").toString());
  }

  /** Sets a new password and mails it, when the e-mail belongs to an account. */
  private Reply recovery(HttpUrl q) {
    String email = req(q, "email");
    Account a = accounts.values().stream().filter(x -> x.email.equalsIgnoreCase(email)).findFirst()
        .orElseThrow(() -> new Fail(400, "email.notfound"));
    a.password = UUID.randomUUID().toString().substring(0, PASSWORD_MIN);
    mailbox.put(a.email, "User " + a.userName + ", new password: " + a.password);
    return ok();
  }

  private Account me(String token) {
    if (token != null && !token.isEmpty()) {
      for (Account a : accounts.values()) if (a.token.equals(token)) return a;
    }
    throw new Fail(403, "token.invalid");
  }

  private Account owner(String serial) {
    for (Account a : accounts.values()) if (a.scooters.containsKey(serial)) return a;
    return null;
  }

  private Reply uploadImage(String token, HttpExchange ex, byte[] body) {
    Account a = me(token);
    String type = ex.getRequestHeaders().getFirst("Content-Type");
    a.imageBytes = multipartFile(body, type.substring(type.indexOf("boundary=") + 9));
    a.image = "/images/" + a.userName + "_" + Arrays.hashCode(a.imageBytes) + ".jpg";
    return json(user(a, "", 0, true).toString());
  }

  private Reply deleteImage(String token) {
    Account a = me(token);
    a.imageBytes = null;
    a.image = DEFAULT_IMAGE;
    return json(user(a, "", 0, true).toString());
  }

  /** The image host: a user's uploaded picture by its path. */
  private Reply image(String path) {
    for (Account a : accounts.values()) {
      if (a.imageBytes != null && a.image.equals(path)) {
        Reply r = new Reply(200, null);
        r.image = a.imageBytes;
        return r;
      }
    }
    throw new Fail(404, "image.notfound");
  }

  /** The bytes of the multipart part that carries a file name. */
  private static byte[] multipartFile(byte[] body, String boundary) {
    String text = new String(body, StandardCharsets.ISO_8859_1);
    for (String part : text.split("--" + boundary)) {
      int head = part.indexOf("\r\n\r\n");
      if (head > 0 && part.substring(0, head).contains("filename=")) {
        String content = part.substring(head + 4, part.length() - 2);
        return content.getBytes(StandardCharsets.ISO_8859_1);
      }
    }
    throw new Fail(400, "file.notfound");
  }

  /** Overall km, image, then "position/total" for day, week, month and overall. */
  private Reply sharedProfile(String token) {
    Account a = me(token);
    JsonArray out = new JsonArray();
    out.add(String.valueOf(kmOf(a, 0, 0)));
    out.add(a.image);
    for (int filter : new int[] {1, 2, 3, 0}) {
      List<Row> rows = rows(filter, 0, accounts.values(), true, false);
      int pos = indexOf(rows, a.userName);
      out.add((pos < 0 ? "-" : String.valueOf(pos + 1)) + "/" + rows.size());
    }
    return json(out.toString());
  }

  // ---- scooters and km ----

  private Scooter scooter(Account a, HttpUrl q) {
    Scooter s = a.scooters.get(req(q, "serialdevice"));
    if (s == null) throw new Fail(404, "serial.notfound");
    return s;
  }

  private Reply addScooter(String token, HttpUrl q) {
    Account a = me(token);
    String serial = req(q, "serialdevice");
    if (owner(serial) != null) throw new Fail(409, "serial.found");
    Scooter s = new Scooter();
    s.serial = serial;
    s.model = intq(q, "modelScooter", 0);
    s.km = intq(q, "totalkm", 0);
    String name = q.queryParameter("scooterName");
    s.name = name == null || name.isEmpty() ? null : name;
    a.scooters.put(serial, s);
    return json(scooterJson(s).toString());
  }

  private Reply deleteScooter(String token, HttpUrl q) {
    Account a = me(token);
    a.scooters.remove(scooter(a, q).serial);
    ledger.remove(req(q, "serialdevice"));
    return ok();
  }

  /** Keeps the server's km after the scooter's own count went back: later totals count from there. */
  private Reply restoreKm(String token, HttpUrl q) {
    Scooter s = me(token).scooters.get(req(q, "serialdevice"));
    if (s == null) return json("false");
    s.offset = s.km - intq(q, "totalkm", 0);
    return json("true");
  }

  /**
   * Books the measures (km per day) the app kept for this scooter and takes its total km. 208 when the
   * scooter is not on the account (the app offers to add it), 203 when the scooter reports fewer km
   * than the server holds (the app offers to restore them); both carry the ranking.
   */
  private Reply updateKm(String token, HttpUrl q, byte[] body) {
    Account a = me(token);
    String serial = req(q, "serialdevice");
    int filter = intq(q, "filterByDate", 0);
    String country = opt(q, "filterCountry"), room = opt(q, "tokenRoom");
    Account owner = owner(serial);
    int code = 200;
    if (owner != a) {
      code = 208;
    } else {
      Map<Integer, Map<String, Integer>> before = positions();
      Scooter s = a.scooters.get(serial);
      int total = intq(q, "totalkm", 0) + s.offset;
      if (total < s.km) {
        code = 203;
      } else {
        s.km = total;
      }
      for (JsonElement e : JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonArray()) {
        JsonObject m = e.getAsJsonObject();
        LocalDate day = Instant.ofEpochMilli(m.get("date").getAsLong()).atZone(ZoneOffset.UTC).toLocalDate();
        ledger.computeIfAbsent(serial, k -> new TreeMap<>()).merge(day, m.get("km").getAsInt(), Integer::sum);
      }
      pushPositions(a, before, positions());
    }
    return new Reply(code, basicData(a, serial, filter, country, false, false, room).toString());
  }

  /** Positions per account in the daily, weekly and monthly ranking (push modes 0, 1, 2). */
  private Map<Integer, Map<String, Integer>> positions() {
    Map<Integer, Map<String, Integer>> out = new HashMap<>();
    for (int mode = 0; mode < 3; mode++) {
      Map<String, Integer> pos = new HashMap<>();
      List<Row> rows = rows(mode + 1, 0, accounts.values(), true, false);
      for (int i = 0; i < rows.size(); i++) pos.put(rows.get(i).name, i + 1);
      out.put(mode, pos);
    }
    return out;
  }

  /** Tells the rider how many places they climbed and everyone they passed how many they dropped. */
  private void pushPositions(Account rider, Map<Integer, Map<String, Integer>> before, Map<Integer, Map<String, Integer>> after) {
    for (int mode = 0; mode < 3; mode++) {
      for (Map.Entry<String, Integer> e : after.get(mode).entrySet()) {
        Integer old = before.get(mode).get(e.getKey());
        int moved = (old == null ? after.get(mode).size() : old) - e.getValue();
        boolean self = e.getKey().equals(rider.userName);
        if (self ? moved <= 0 : old == null || moved >= 0) continue;
        Account to = accounts.get(e.getKey());
        if (to.tokenFirebase == null || to.tokenFirebase.isEmpty()) continue;
        Map<String, String> data = new HashMap<>();
        data.put("topic", "ranking");
        data.put("mode", String.valueOf(mode));
        data.put("username", to.userName);
        data.put("position", String.valueOf(e.getValue()));
        data.put("positive", self ? "1" : "0");
        data.put("percent", String.valueOf(Math.abs(moved)));
        push.send(to.tokenFirebase, data);
      }
    }
  }

  // ---- ranking ----

  private static final class Row {
    String name, country, image, scooterName;
    int km;
  }

  private Reply ranking(String token, HttpUrl q) {
    Account a = null;
    if (token != null && !token.isEmpty()) a = me(token);
    return json(basicData(a, opt(q, "serialdevice"), intq(q, "filterByDate", 0), opt(q, "filterCountry"),
        "true".equals(q.queryParameter("groupCountry")), "true".equals(q.queryParameter("groupByAccount")),
        opt(q, "tokenRoom")).toString());
  }

  /**
   * The ranking for filterByDate (0 all time by the scooters' km; 1 today, 2 this week, 3 this month by
   * the km booked per day, in UTC), among a room's members when tokenRoom names one, in one country when
   * given, one row per scooter, per account or per country; lastRanking holds the previous period's top
   * three (places without a winner blank, with no km), or none when nobody rode then: the header reads all three.
   */
  private JsonObject basicData(Account a, String serial, int filter, String country, boolean byCountry,
      boolean byAccount, String tokenRoom) {
    List<Account> who = new ArrayList<>();
    RoomR room = rooms.values().stream().filter(r -> r.token.equals(tokenRoom)).findFirst().orElse(null);
    for (Account x : accounts.values()) {
      if (room != null && !room.members.contains(x.userName)) continue;
      if (!country.isEmpty() && !country.equalsIgnoreCase(x.country)) continue;
      who.add(x);
    }
    JsonObject out = new JsonObject();
    out.add("user", a == null ? anonymous(serial) : user(a, serial, kmOf(a, filter, 0), true));
    JsonObject config = new JsonObject();
    config.addProperty("filterByDate", filter);
    config.addProperty("filterCountry", country);
    config.addProperty("groupByCountry", byCountry);
    config.addProperty("groupByAccount", byAccount);
    JsonArray roomList = new JsonArray();
    for (RoomR r : rooms.values()) {
      if (a == null || !r.members.contains(a.userName)) continue;
      JsonObject entry = new JsonObject();
      entry.add("roomRanking", roomJson(r, r == room));
      entry.addProperty("admin", r.admin.equals(a.userName));
      roomList.add(entry);
    }
    config.add("roomList", roomList);
    out.add("configRanking", config);
    JsonArray last = new JsonArray();
    if (filter > 0) {
      List<Row> prev = rows(filter, 1, who, byAccount || !byCountry, byCountry);
      while (!prev.isEmpty() && prev.size() < 3) {
        Row blank = new Row();
        blank.name = blank.country = "";
        blank.image = DEFAULT_IMAGE;
        prev.add(blank);
      }
      for (Row r : prev.subList(0, Math.min(3, prev.size()))) {
        JsonObject u = new JsonObject();
        u.addProperty("userName", r.name);
        u.addProperty("country", r.country);
        u.addProperty("km", r.km);
        u.addProperty("image", r.image);
        last.add(u);
      }
    }
    out.add("lastRanking", last);
    JsonArray list = new JsonArray();
    for (Row r : rows(filter, 0, who, byAccount, byCountry)) {
      JsonObject u = new JsonObject();
      u.addProperty("userName", r.name);
      u.addProperty("country", r.country);
      u.addProperty("km", r.km);
      u.addProperty("image", r.image);
      u.addProperty("tokenFirebase", "");
      u.addProperty("scooterName", r.scooterName);
      list.add(u);
    }
    out.add("listRanking", list);
    return out;
  }

  /** Rows with km above zero, most km first; back counts periods before the current one. */
  private List<Row> rows(int filter, int back, Iterable<Account> who, boolean byAccount, boolean byCountry) {
    Map<String, Row> rows = new LinkedHashMap<>();
    for (Account a : who) {
      for (Scooter s : a.scooters.values()) {
        int km = km(s, filter, back);
        String key = byCountry ? a.country : byAccount ? a.userName : a.userName + "\n" + s.serial;
        Row r = rows.get(key);
        if (r == null) {
          r = new Row();
          r.name = byCountry ? a.country : a.userName;
          r.country = a.country;
          r.image = a.image;
          r.scooterName = byCountry || byAccount || s.name == null ? "" : s.name;
          rows.put(key, r);
        }
        r.km += km;
      }
    }
    List<Row> out = new ArrayList<>();
    for (Row r : rows.values()) if (r.km > 0) out.add(r);
    out.sort(Comparator.comparingInt((Row r) -> -r.km).thenComparing(r -> r.name));
    return out;
  }

  private static int indexOf(List<Row> rows, String name) {
    for (int i = 0; i < rows.size(); i++) if (rows.get(i).name.equals(name)) return i;
    return -1;
  }

  private int kmOf(Account a, int filter, int back) {
    int km = 0;
    for (Scooter s : a.scooters.values()) km += km(s, filter, back);
    return km;
  }

  private int km(Scooter s, int filter, int back) {
    if (filter == 0) return s.km;
    LocalDate today = LocalDate.now(ZoneOffset.UTC);
    LocalDate from;
    LocalDate to;
    if (filter == 1) {
      from = today.minusDays(back);
      to = from.plusDays(1);
    } else if (filter == 2) {
      from = today.with(DayOfWeek.MONDAY).minusWeeks(back);
      to = from.plusWeeks(1);
    } else {
      from = today.withDayOfMonth(1).minusMonths(back);
      to = from.plusMonths(1);
    }
    TreeMap<LocalDate, Integer> days = ledger.get(s.serial);
    if (days == null) return 0;
    return days.subMap(from, to).values().stream().mapToInt(Integer::intValue).sum();
  }

  // ---- rooms ----

  private RoomR room(String name) {
    RoomR r = rooms.get(name);
    if (r == null) throw new Fail(404, "room.notfound");
    return r;
  }

  /** Creates a room (409 when the name is taken) and answers the ranking among its members. */
  private Reply newRoom(String token, HttpUrl q) {
    Account a = me(token);
    String name = req(q, "nameRoom");
    if (rooms.containsKey(name)) throw new Fail(409, "room.found");
    RoomR r = new RoomR();
    r.name = name;
    r.token = UUID.randomUUID().toString();
    r.admin = a.userName;
    r.isPublic = !"true".equals(q.queryParameter("privateGroup"));
    r.members.add(a.userName);
    rooms.put(name, r);
    return json(basicData(a, "", intq(q, "filterByDate", 0), opt(q, "filterCountry"),
        "true".equals(q.queryParameter("groupCountry")), false, r.token).toString());
  }

  /** Members add users to a public room and anyone may join it; only the admin adds to a private one. */
  private Reply addUsers(String token, HttpUrl q, byte[] body) {
    Account a = me(token);
    RoomR r = room(req(q, "nameRoom"));
    List<String> names = new ArrayList<>();
    for (JsonElement e : JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonArray()) {
      names.add(e.getAsString());
    }
    boolean join = names.size() == 1 && names.get(0).equals(a.userName);
    boolean allowed = r.admin.equals(a.userName) || (r.isPublic && (join || r.members.contains(a.userName)));
    if (!allowed) throw new Fail(403, "room.private");
    for (String n : names) if (accounts.containsKey(n)) r.members.add(n);
    return json(roomJson(r, false).toString());
  }

  private Reply findUsers(String token, HttpUrl q) {
    me(token);
    RoomR r = room(req(q, "nameRoom"));
    String like = opt(q, "likeName").toLowerCase();
    JsonArray out = new JsonArray();
    for (String n : accounts.keySet()) {
      if (!r.members.contains(n) && n.toLowerCase().contains(like)) out.add(n);
    }
    return json(out.toString());
  }

  private Reply findRoom(String token, HttpUrl q) {
    Account a = me(token);
    String like = opt(q, "likeName").toLowerCase();
    JsonArray out = new JsonArray();
    for (RoomR r : rooms.values()) {
      if (r.isPublic && !r.members.contains(a.userName) && r.name.toLowerCase().contains(like)) out.add(r.name);
    }
    return json(out.toString());
  }

  /** Leaves a room; the next member becomes admin, and an empty room is gone. */
  private Reply exitRoom(String token, HttpUrl q) {
    Account a = me(token);
    RoomR r = room(req(q, "nameRoom"));
    r.members.remove(a.userName);
    if (r.members.isEmpty()) {
      rooms.remove(r.name);
    } else if (r.admin.equals(a.userName)) {
      r.admin = r.members.iterator().next();
    }
    return ok();
  }

  private static JsonObject roomJson(RoomR r, boolean enable) {
    JsonObject o = new JsonObject();
    o.addProperty("name", r.name);
    o.addProperty("token", r.token);
    o.addProperty("enable", enable);
    o.addProperty("public", r.isPublic);
    return o;
  }

  // ---- shared routes ----

  private RouteR sharedRoute(String name) {
    RouteR r = routes.get(name);
    if (r == null) throw new Fail(404, "route.notfound");
    return r;
  }

  private static void checkRouteName(String name) {
    if (name.isEmpty() || name.length() > ROUTE_NAME_MAX) throw new Fail(403, "route.size");
  }

  private Reply uploadRoute(String token, HttpUrl q, byte[] body) {
    Account a = me(token);
    String name = req(q, "name");
    checkRouteName(name);
    if (routes.containsKey(name)) throw new Fail(403, "route.found");
    JsonObject in = JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
    JsonArray detail = new JsonArray();
    if (in.has("routeDetail") && in.get("routeDetail").isJsonArray()) {
      for (JsonElement e : in.getAsJsonArray("routeDetail")) {
        JsonObject p = e.getAsJsonObject();
        if (p.has("latitude") && !p.get("latitude").isJsonNull() && p.has("longitude") && !p.get("longitude").isJsonNull()) {
          detail.add(p);
        }
      }
    }
    if (detail.size() == 0) throw new Fail(403, "route.nocoordenates");
    RouteR r = new RouteR();
    r.name = name;
    r.owner = a.userName;
    r.detail = detail;
    routes.put(name, r);
    return ok();
  }

  /** All shared routes without their points, marked for the asking user. */
  private Reply listRoutes(String token) {
    Account a = me(token);
    JsonArray out = new JsonArray();
    for (RouteR r : routes.values()) out.add(routeJson(r, a, false));
    return json(out.toString());
  }

  private Reply routeDetail(HttpUrl q) {
    return json(routeJson(sharedRoute(req(q, "name")), null, true).toString());
  }

  private JsonObject routeJson(RouteR r, Account me, boolean detail) {
    JsonObject o = new JsonObject();
    o.addProperty("name", r.name);
    o.add("user", user(accounts.get(r.owner), "", 0, false));
    if (detail) o.add("routeDetail", r.detail);
    JsonArray likes = new JsonArray();
    for (String n : r.likes) likes.add(user(accounts.get(n), "", 0, false));
    o.add("likeRoute", likes);
    o.addProperty("favoriteRoute", me != null && r.likes.contains(me.userName));
    o.addProperty("admin", me != null && r.owner.equals(me.userName));
    return o;
  }

  /** Toggles the user's favourite on a route and answers the new state; the owner hears of a new one. */
  private Reply favorite(String token, HttpUrl q) {
    Account a = me(token);
    RouteR r = sharedRoute(req(q, "name"));
    boolean now = r.likes.add(a.userName) || !r.likes.remove(a.userName);
    Account owner = accounts.get(r.owner);
    if (now && owner != a && owner.tokenFirebase != null && !owner.tokenFirebase.isEmpty()) {
      Map<String, String> data = new HashMap<>();
      data.put("topic", "favoriteRoute");
      data.put("username", a.userName);
      data.put("route", r.name);
      push.send(owner.tokenFirebase, data);
    }
    return json(String.valueOf(now));
  }

  /** Only the route's owner removes it. */
  private Reply deleteRoute(String token, HttpUrl q) {
    Account a = me(token);
    RouteR r = sharedRoute(req(q, "name"));
    if (!r.owner.equals(a.userName)) return json("false");
    routes.remove(r.name);
    return json("true");
  }

  private Reply renameRoute(String token, HttpUrl q) {
    Account a = me(token);
    RouteR r = sharedRoute(req(q, "name"));
    String name = req(q, "newname");
    checkRouteName(name);
    if (!r.owner.equals(a.userName) || routes.containsKey(name)) return json("false");
    routes.remove(r.name);
    r.name = name;
    routes.put(name, r);
    return json("true");
  }

  // ---- speedometer themes ----

  private ThemeR theme(HttpUrl q) {
    ThemeR t = themes.get(req(q, "name"));
    if (t == null) throw new Fail(404, "theme.notfound");
    return t;
  }

  private Reply listThemes() {
    JsonArray out = new JsonArray();
    for (ThemeR t : themes.values()) {
      JsonObject o = new JsonObject();
      o.addProperty("secondarySpeedometer", t.secondary);
      o.add("configSpeedometer", t.config);
      o.addProperty("countDownload", t.count);
      o.addProperty("name", t.name);
      o.addProperty("user", t.owner);
      out.add(o);
    }
    return json(out.toString());
  }

  /** 409 when the user already shares THEMES_MAX themes; a taken name is refused. */
  private Reply shareTheme(String token, HttpUrl q, byte[] body) {
    Account a = me(token);
    String name = req(q, "name");
    if (themes.values().stream().filter(t -> t.owner.equals(a.userName)).count() >= THEMES_MAX) {
      throw new Fail(409, "theme.max");
    }
    if (name.isEmpty() || themes.containsKey(name)) throw new Fail(400, "theme.found");
    ThemeR t = new ThemeR();
    t.name = name;
    t.owner = a.userName;
    t.secondary = "true".equals(q.queryParameter("enableSecondary"));
    t.config = JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonArray();
    themes.put(name, t);
    return ok();
  }

  private Reply deleteTheme(String token, HttpUrl q) {
    Account a = me(token);
    ThemeR t = theme(q);
    if (!t.owner.equals(a.userName)) throw new Fail(403, "theme.owner");
    themes.remove(t.name);
    return ok();
  }

  // ---- JSON and queries ----

  /** The app's User; the token only for its owner. */
  private JsonObject user(Account a, String serial, int km, boolean own) {
    JsonObject o = new JsonObject();
    o.addProperty("token", own ? a.token : "");
    o.addProperty("km", km);
    o.addProperty("userName", a.userName);
    o.addProperty("address", "");
    o.addProperty("country", a.country);
    o.addProperty("serialDevice", serial);
    o.addProperty("tokenFirebase", own ? a.tokenFirebase : "");
    o.addProperty("image", a.image);
    JsonArray list = new JsonArray();
    if (own) for (Scooter s : a.scooters.values()) list.add(scooterJson(s));
    o.add("scooterList", list);
    return o;
  }

  private static JsonObject anonymous(String serial) {
    JsonObject o = new JsonObject();
    o.addProperty("serialDevice", serial);
    return o;
  }

  private static JsonObject scooterJson(Scooter s) {
    JsonObject o = new JsonObject();
    o.addProperty("modelScooter", s.model);
    o.addProperty("scooterName", s.name);
    o.addProperty("serialDevice", s.serial);
    o.addProperty("km", s.km);
    o.addProperty("mode", 0);
    return o;
  }

  private static String req(HttpUrl q, String name) {
    String v = q.queryParameter(name);
    if (v == null) throw new Fail(400, name + ".missing");
    return v;
  }

  private static String opt(HttpUrl q, String name) {
    String v = q.queryParameter(name);
    return v == null ? "" : v;
  }

  private static int intq(HttpUrl q, String name, int fallback) {
    String v = q.queryParameter(name);
    return v == null || v.isEmpty() ? fallback : Integer.parseInt(v);
  }

  private static Reply ok() {
    return new Reply(200, null);
  }

  private static Reply json(String body) {
    return new Reply(200, body);
  }
}
