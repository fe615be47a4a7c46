// Stands in for the app's back-end server: its in-memory state, loaded from a plain seed file (stubs/seed.json).
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Store {
    public static class Named { public String id, name, provinceId; public List<String> cityIds = new ArrayList<>(); }
    public static class User {
        public String id, username, password, nickName, phone, roleType, roleName, cityId, cityName, subcompany, subcompanyName, citys, headpPic;
        public boolean nationwide() { return "1".equals(roleType); }
    }
    public static class Gun { public String gunNo, state, otherInfo, soc; }
    public static class Stake {
        public String stakeId, code, attr, power, version, supplier, seriesId, state, otherInfo;
        public List<String> lossRate = new ArrayList<>();
        public List<Gun> guns = new ArrayList<>();
        public transient Group group;
    }
    public static class Group {
        public String id, name, address, cityId, subcompany;
        public boolean open;
        public List<String> useRate = new ArrayList<>(), powerRate = new ArrayList<>();
        public List<Stake> stakes = new ArrayList<>();
    }
    public static class Alarm {
        public String id, groupId, stakeId, categoryId, troublecode, alarmDate, alarmmean, alarmsolve, currentVersion, lastVersion, status, handlerId, handleTime, workOrderno;
        public int alarmlevel;
    }
    public static class Record { public String operateUserId, operateTime, statusDesc, operateDesc; public int status; public List<String> pics = new ArrayList<>(); }
    public static class Check { public String result, remark, time; }
    public static class Order {
        public String workOrderno, orderType, troubleOrderType, groupId, stakeId, alarmCategoryId, troubleId, alarmTime, alarmContent,
                createrId, createTime, nextHandleId, requireFinishTime, otherRequire, revokeReason;
        public int status;
        public List<String> pics = new ArrayList<>();
        public List<Record> records = new ArrayList<>();
        public Map<String, Check> checks = new LinkedHashMap<>();
    }

    public List<Named> provinces = new ArrayList<>(), cities = new ArrayList<>(), subCompanys = new ArrayList<>(), series = new ArrayList<>(), categories = new ArrayList<>();
    public List<User> users = new ArrayList<>();
    public List<Group> groups = new ArrayList<>();
    public List<Alarm> alarms = new ArrayList<>();
    public List<Order> orders = new ArrayList<>();
    public Map<String, List<Map<String, String>>> checkTables = new LinkedHashMap<>();
    public Map<String, String> checkTableNames = new LinkedHashMap<>();
    public transient Map<String, byte[]> pics = new HashMap<>();
    public transient Map<String, String> picTypes = new HashMap<>();
    public transient int seq = 3000;

    static final SimpleDateFormat TIME = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private static final Pattern REL = Pattern.compile("@(-?\\d+) (\\d\\d):(\\d\\d)");

    public static Store load(String seedJson) {
        JsonElement tree = resolve(new JsonParser().parse(seedJson));
        Store s = new Gson().fromJson(tree, Store.class);
        s.pics = new HashMap<>();
        s.picTypes = new HashMap<>();
        s.seq = 3000;
        for (Group g : s.groups) for (Stake k : g.stakes) k.group = g;
        return s;
    }

    // "@D HH:mm" in the seed = D days from today at HH:mm
    private static JsonElement resolve(JsonElement e) {
        if (e.isJsonObject()) {
            JsonObject o = e.getAsJsonObject();
            for (Map.Entry<String, JsonElement> en : o.entrySet()) en.setValue(resolve(en.getValue()));
        } else if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) a.set(i, resolve(a.get(i)));
        } else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            Matcher m = REL.matcher(e.getAsString());
            if (m.matches()) {
                Calendar c = Calendar.getInstance();
                c.add(Calendar.DAY_OF_MONTH, Integer.parseInt(m.group(1)));
                c.set(Calendar.HOUR_OF_DAY, Integer.parseInt(m.group(2)));
                c.set(Calendar.MINUTE, Integer.parseInt(m.group(3)));
                c.set(Calendar.SECOND, 0);
                return new JsonPrimitive(format(c.getTime()));
            }
        }
        return e;
    }

    public static String format(Date d) { synchronized (TIME) { return TIME.format(d); } }
    public static String now() { return format(new Date()); }
    public static long millis(String time) {
        try { synchronized (TIME) { return TIME.parse(time).getTime(); } } catch (Exception e) { return 0; }
    }
    public String nextId(String prefix) { return prefix + (++seq); }

    public User user(String id) { for (User u : users) if (u.id.equals(id)) return u; return null; }
    public Named city(String id) { for (Named c : cities) if (c.id.equals(id)) return c; return null; }
    public Named subCompany(String id) { for (Named c : subCompanys) if (c.id.equals(id)) return c; return null; }
    public Named category(String id) { for (Named c : categories) if (c.id.equals(id)) return c; return null; }
    public Named seriesOf(String id) { for (Named c : series) if (c.id.equals(id)) return c; return null; }
    public Group group(String id) { for (Group g : groups) if (g.id.equals(id)) return g; return null; }
    public Alarm alarm(String id) { for (Alarm a : alarms) if (a.id.equals(id)) return a; return null; }
    public Order order(String no) { for (Order o : orders) if (o.workOrderno.equals(no)) return o; return null; }
    public Stake stake(String id) {
        for (Group g : groups) for (Stake k : g.stakes) if (k.stakeId.equals(id)) return k;
        return null;
    }
    public String userName(String id) { User u = id == null ? null : user(id); return u == null ? "" : u.nickName; }

    // a sub-company user sees the stations of his sub-company, a nationwide user all of them
    public boolean sees(User u, Group g) { return u == null || u.nationwide() || g.subcompany.equals(u.subcompany); }
}
