// Stands in for the app's back-end server: report/* endpoints, counted from the work orders, alarms and stations.
package stubserver;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import static stubserver.StubServer.m;

public class ReportApi {
    static Object handle(Store s, String name, StubServer.Req r) {
        String sub = r.get("subCompany"), type = r.get("type"), cat = r.get("categoryId");
        String orderType = "0".equals(r.get("orderType")) ? "" : r.get("orderType");
        switch (name.replaceFirst("^order/", "")) {
            case "orderNum": {
                List<Object> list = new ArrayList<>();
                for (String ym : months()) list.add(m("month", ym, "monthStr", monthStr(ym), "num", "" + orders(s, sub, ym, orderType, "").size()));
                return list;
            }
            case "orderNumDetails":
            case "orderDurationDetail":
            case "alarmCategoryDetail": {
                boolean count = name.endsWith("orderNumDetails");
                List<Object> list = new ArrayList<>();
                for (Store.Named c : s.subCompanys) {
                    List<Store.Order> os = orders(s, c.id, ym(r), count ? orderType : "1", cat);
                    if (name.endsWith("alarmCategoryDetail"))
                        list.add(m("subcompany", c.id, "subcompanyName", c.name, "name", c.name, "num", os.size(), "time", hours(os, "1")));
                    else list.add(m("subcompany", c.id, "subcompanyName", c.name, "name", c.name, "num", count ? "" + os.size() : hours(os, type)));
                }
                return list;
            }
            case "subOrderNumDetails":
            case "subOrderDurationDetail": {
                boolean count = name.endsWith("subOrderNumDetails");
                List<Object> list = new ArrayList<>();
                for (Store.Group g : s.groups) {
                    List<Store.Order> os = new ArrayList<>();
                    for (Store.Order o : orders(s, sub, ym(r), count ? orderType : "1", "")) if (o.groupId.equals(g.id)) os.add(o);
                    if (!os.isEmpty()) list.add(m("name", g.name, "num", count ? "" + os.size() : hours(os, type), "subcompany", g.subcompany));
                }
                return list;
            }
            case "orderDuration": {
                List<Object> list = new ArrayList<>();
                for (String ym : months()) list.add(m("month", ym, "monthStr", monthStr(ym), "num", hours(orders(s, sub, ym, "1", ""), type)));
                return list;
            }
            case "alarmCategory": {
                List<Object> list = new ArrayList<>();
                for (String ym : months()) {
                    List<Store.Order> os = orders(s, sub, ym, "1", cat);
                    list.add(m("month", ym, "monthStr", monthStr(ym), "num", "" + os.size(), "time", hours(os, "1")));
                }
                return list;
            }
            case "subAlarmCategoryDetail": {
                List<Object> list = new ArrayList<>();
                List<Store.Order> os = orders(s, sub, ym(r), "1", cat);
                for (Store.Group g : s.groups) for (Store.Stake k : g.stakes) {
                    List<Store.Order> mine = new ArrayList<>();
                    for (Store.Order o : os) if (k.stakeId.equals(o.stakeId)) mine.add(o);
                    if (!mine.isEmpty()) list.add(m("groupName", g.name, "stakeCode", k.code, "seriesName", s.seriesOf(k.seriesId).name,
                            "time", hours(mine, "1"), "num", mine.size()));
                }
                return list;
            }
            case "groupElecLossRate":
            case "stakeElecLossRate":
            case "groupEquipmentAlarm":
            case "stakeEquipmentAlarm": {
                boolean stakes = name.contains("stake"), loss = name.contains("Loss");
                String ym = ym(r);
                int back = offset(ym), all = 0;
                for (Store.Alarm a : s.alarms) if (a.alarmDate.startsWith(ym) && in(s.group(a.groupId), sub)) all++;
                List<Object> list = new ArrayList<>();
                for (Store.Group g : s.groups) {
                    if (!in(g, sub)) continue;
                    double gLoss = 0;
                    int gAlarms = 0;
                    for (Store.Stake k : g.stakes) {
                        double kLoss = back >= 0 && back < k.lossRate.size() ? Double.parseDouble(k.lossRate.get(back)) : 0;
                        int kAlarms = 0;
                        for (Store.Alarm a : s.alarms) if (a.stakeId.equals(k.stakeId) && a.alarmDate.startsWith(ym)) kAlarms++;
                        gLoss += kLoss / g.stakes.size();
                        gAlarms += kAlarms;
                        if (stakes) list.add(rate(g.name, k.code, s.seriesOf(k.seriesId).name, loss ? fmt(kLoss) : "" + kAlarms, all == 0 ? 0 : kAlarms * 100.0 / all));
                    }
                    if (!stakes) list.add(rate(g.name, "", "", loss ? fmt(gLoss) : "" + gAlarms, all == 0 ? 0 : gAlarms * 100.0 / all));
                }
                list.sort((x, y) -> Double.compare(Double.parseDouble((String) ((Map) y).get(loss ? "num" : "accident")),
                        Double.parseDouble((String) ((Map) x).get(loss ? "num" : "accident"))));
                return list;
            }
            case "groupOpend": {
                int open = 0, closed = 0;
                for (Store.Group g : s.groups) if (in(g, sub)) { if (g.open) open++; else closed++; }
                return m("allCount", "" + (open + closed), "openCount", "" + open, "closeCount", "" + closed);
            }
            case "usedRate": {
                int back = offset(ym(r));
                List<Object> list = new ArrayList<>();
                for (Store.Group g : s.groups) {
                    if (!in(g, sub)) continue;
                    List<String> rates = "2".equals(type) ? g.powerRate : g.useRate;
                    list.add(m("groupName", g.name, "num", back >= 0 && back < rates.size() ? rates.get(back) : "0"));
                }
                list.sort((x, y) -> Double.compare(Double.parseDouble((String) ((Map) y).get("num")), Double.parseDouble((String) ((Map) x).get("num"))));
                return list;
            }
        }
        return null;
    }

    private static boolean in(Store.Group g, String sub) { return sub.isEmpty() || g.subcompany.equals(sub); }

    // orders of a sub-company ("" = all) created in a month, of one order type and fault category ("" = any)
    private static List<Store.Order> orders(Store s, String sub, String ym, String orderType, String cat) {
        List<Store.Order> list = new ArrayList<>();
        for (Store.Order o : s.orders) {
            if (in(s.group(o.groupId), sub) && o.createTime.startsWith(ym) && (orderType.isEmpty() || orderType.equals(o.orderType))
                    && (cat.isEmpty() || cat.equals(o.alarmCategoryId))) list.add(o);
        }
        return list;
    }

    // average hours from creation to completion (type "1") or to the first action on the order (type "2"); duration reports count repair orders
    private static String hours(List<Store.Order> os, String type) {
        double sum = 0;
        int n = 0;
        for (Store.Order o : os) {
            Store.Record end = "2".equals(type) ? (o.records.size() > 1 ? o.records.get(1) : null) : (o.status == 3 ? o.records.get(o.records.size() - 1) : null);
            if (end == null) continue;
            sum += (Store.millis(end.operateTime) - Store.millis(o.createTime)) / 3600000.0;
            n++;
        }
        return fmt(n == 0 ? 0 : sum / n);
    }

    private static Map<String, Object> rate(String group, String code, String series, String num, double accident) {
        return m("groupName", group, "stakeCode", code, "seriesName", series, "num", num, "accident", fmt(accident));
    }

    private static String fmt(double v) { return String.format(java.util.Locale.ROOT, "%.1f", v); }

    // the current month and the two before it, as "yyyy-MM"
    private static List<String> months() {
        List<String> list = new ArrayList<>();
        Calendar c = Calendar.getInstance();
        for (int i = 0; i < 3; i++) {
            list.add(String.format(java.util.Locale.ROOT, "%d-%02d", c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1));
            c.add(Calendar.MONTH, -1);
        }
        return list;
    }

    private static String monthStr(String ym) { return Integer.parseInt(ym.substring(5, 7)) + "月"; }

    // the month a request names: "yearMonth" or "month" as "yyyy-MM", or a month number (with "year", else the latest such month)
    private static String ym(StubServer.Req r) {
        String v = r.get("yearMonth").isEmpty() ? r.get("month") : r.get("yearMonth");
        if (v.contains("-")) return v.substring(0, 7);
        Calendar c = Calendar.getInstance();
        int mm = StubServer.num(v, c.get(Calendar.MONTH) + 1);
        int y = StubServer.num(r.get("year"), mm <= c.get(Calendar.MONTH) + 1 ? c.get(Calendar.YEAR) : c.get(Calendar.YEAR) - 1);
        return String.format(java.util.Locale.ROOT, "%d-%02d", y, mm);
    }

    // how many months before the current one
    private static int offset(String ym) {
        Calendar c = Calendar.getInstance();
        return c.get(Calendar.YEAR) * 12 + c.get(Calendar.MONTH) + 1 - (Integer.parseInt(ym.substring(0, 4)) * 12 + Integer.parseInt(ym.substring(5, 7)));
    }
}
