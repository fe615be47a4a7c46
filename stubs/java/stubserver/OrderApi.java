// Stands in for the app's back-end server: order/* endpoints (work-order lists, creation, detail, transfer, confirm, revoke, inspections).
package stubserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static stubserver.StubServer.m;

public class OrderApi {
    static Object handle(Store s, String name, StubServer.Req r) {
        Store.User u = s.user(r.get("userId"));
        String me = u == null ? "" : u.id;
        switch (name) {
            case "taskNum":
                return m("alarmNum", "" + AlarmApi.visible(s, u, r.get("cityId"), "1").size(), "orderNum", "" + pending(s, me).size());
            case "orders": {
                List<Object> list = new ArrayList<>();
                if ("2".equals(r.get("type"))) {
                    for (Store.Order o : newest(s)) if (!(o.status == 1 && o.nextHandleId.equals(me)) && actedOn(o, me)) list.add(row(s, o));
                } else {
                    for (Store.Order o : pending(s, me)) list.add(row(s, o));
                }
                return StubServer.page(list, r);
            }
            case "workOrders":
            case "screenWorkOrders": {
                List<Object> list = new ArrayList<>();
                String start = day(r.get("startDate")), end = day(r.get("endDate"));
                for (Store.Order o : newest(s)) {
                    Store.Stake k = o.stakeId == null ? null : s.stake(o.stakeId);
                    boolean mine = o.createrId.equals(me) || o.nextHandleId.equals(me) || actedOn(o, me);
                    if (!mine || !r.get("orderType").isEmpty() && !r.get("orderType").equals(o.orderType)) continue;
                    if (!start.isEmpty() && o.createTime.substring(0, 10).compareTo(start) < 0) continue;
                    if (!end.isEmpty() && o.createTime.substring(0, 10).compareTo(end) > 0) continue;
                    if (!r.get("alarmCategoryId").isEmpty() && !r.get("alarmCategoryId").equals(o.alarmCategoryId)) continue;
                    if (!r.get("seriesId").isEmpty() && (k == null || !r.get("seriesId").equals(k.seriesId))) continue;
                    list.add(row(s, o));
                }
                return StubServer.page(list, r);
            }
            case "launchOrders": {
                List<Object> list = new ArrayList<>();
                for (Store.Order o : newest(s)) if (o.createrId.equals(me)) list.add(row(s, o));
                return StubServer.page(list, r);
            }
            case "searchOrders": {
                List<Object> list = new ArrayList<>();
                for (Store.Order o : newest(s)) {
                    Store.Group g = s.group(o.groupId);
                    if (s.sees(u, g) && g.name.contains(r.get("groupName")) && (r.get("orderType").isEmpty() || r.get("orderType").equals(o.orderType)))
                        list.add(row(s, o));
                }
                return list;
            }
            case "build": {
                Store.Group g = s.group(r.get("groupId"));
                if (g == null) throw new StubServer.Fail("请选择桩群");
                if (s.user(r.get("nextHandleId")) == null) throw new StubServer.Fail("请选择下一步处理人");
                Store.Order o = new Store.Order();
                o.workOrderno = s.nextId("GD");
                o.orderType = "1";
                o.troubleOrderType = "1";
                o.groupId = g.id;
                o.stakeId = s.stake(r.get("stakeId")) == null ? "" : r.get("stakeId");
                o.alarmCategoryId = r.get("alarmCategoryId");
                o.troubleId = r.get("troubleId");
                o.alarmTime = r.get("alarmTime");
                o.alarmContent = r.get("alarmContent");
                o.createrId = r.get("createrId").isEmpty() ? me : r.get("createrId");
                o.createTime = Store.now();
                o.nextHandleId = r.get("nextHandleId");
                o.status = 1;
                for (StubServer.Upload f : r.files) o.pics.add(StubServer.keepPic(s, r, f));
                o.records.add(record(o.createrId, 0, "发起工单", null, null));
                s.orders.add(o);
                Store.Alarm a = s.alarm(o.troubleId);
                if (a != null) a.workOrderno = o.workOrderno;
                return m("workOrderno", o.workOrderno);
            }
            case "companyUsers": {
                List<Object> list = new ArrayList<>();
                if (u == null || u.nationwide()) list.add(department(s, "hq", "总部", ""));
                for (Store.Named c : s.subCompanys)
                    if (u == null || u.nationwide() || c.id.equals(u.subcompany)) list.add(department(s, c.id, c.name, c.id));
                return list;
            }
            case "orderDetail":
                return detail(s, order(s, r.get("workOrderno"), r.get("workOrderNo")), false);
            case "showXJWorkOrderDetail":
                return detail(s, order(s, r.get("workOrderNo"), r.get("workOrderno")), true);
            case "revokeOrderDetail": {
                Store.Order o = order(s, r.get("workOrderno"), r.get("workOrderNo"));
                Store.Record last = o.records.get(o.records.size() - 1);
                if (o.status != 4) throw new StubServer.Fail("工单未被撤回");
                return m("workOrderno", o.workOrderno, "revokeReason", o.revokeReason, "operateTime", last.operateTime, "operateUserName", s.userName(last.operateUserId));
            }
            case "revoke": {
                Store.Order o = open(s, r);
                if (!o.createrId.equals(me)) throw new StubServer.Fail("只有工单发起人可以撤回");
                o.status = 4;
                o.revokeReason = r.get("revokeReason");
                o.records.add(record(me, 4, "已撤回", o.revokeReason, null));
                return m();
            }
            case "confirm": {
                Store.Order o = handled(s, open(s, r), me);
                List<String> pics = new ArrayList<>();
                for (StubServer.Upload f : r.files) pics.add(StubServer.keepPic(s, r, f));
                o.status = 3;
                o.records.add(record(me, 3, "已完成维修", r.get("operateDesc"), pics));
                return m();
            }
            case "transfer": {
                Store.Order o = handled(s, open(s, r), me);
                if (s.user(r.get("transferId")) == null) throw new StubServer.Fail("请先选择处理人员");
                List<String> pics = new ArrayList<>();
                for (StubServer.Upload f : r.files) pics.add(StubServer.keepPic(s, r, f));
                o.nextHandleId = r.get("transferId");
                o.records.add(record(me, 1, "转交", r.get("operateDesc"), pics));
                return m();
            }
            case "showXJWorkOrderChildrenDetail": {
                Store.Order o = order(s, r.get("workOrderNo"), r.get("workOrderno"));
                List<Object> list = new ArrayList<>();
                List<Map<String, String>> items = s.checkTables.get(r.get("type"));
                if (items != null) for (Map<String, String> it : items) {
                    Store.Check c = o.checks.get(it.get("configCode"));
                    list.add(m("configCode", it.get("configCode"), "value", it.get("value"), "status", c == null ? "1" : "0",
                            "result", c == null ? "" : c.result, "remark", c == null || c.remark == null ? "" : c.remark, "timeStr", c == null ? "" : c.time));
                }
                return list;
            }
            case "checkXJWorkOrder": {
                Store.Order o = handled(s, open(s, r), me);
                String code = r.get("configCode");
                boolean known = false;
                for (List<Map<String, String>> items : s.checkTables.values()) for (Map<String, String> it : items) known |= it.get("configCode").equals(code);
                if (!"2".equals(o.orderType) || !known) throw new StubServer.Fail("巡检项不存在");
                if (r.get("result").isEmpty()) throw new StubServer.Fail("请填写检查结果");
                Store.Check c = new Store.Check();
                c.result = r.get("result");
                c.remark = r.get("remark");
                c.time = Store.now();
                o.checks.put(code, c);
                return m();
            }
            case "confirmXJWorkOrder": {
                Store.Order o = handled(s, open(s, r), me);
                for (String type : s.checkTables.keySet())
                    if (unfinished(s, o, type) > 0) throw new StubServer.Fail(s.checkTableNames.get(type) + "有未完成的巡检项，请全部完成后再提交");
                o.status = 3;
                o.records.add(record(me, 3, "已完成巡检", null, null));
                return m();
            }
        }
        return null;
    }

    static List<Store.Order> newest(Store s) {
        List<Store.Order> list = new ArrayList<>(s.orders);
        list.sort((x, y) -> y.createTime.compareTo(x.createTime));
        return list;
    }

    static List<Store.Order> pending(Store s, String me) {
        List<Store.Order> list = new ArrayList<>();
        for (Store.Order o : newest(s)) if (o.status == 1 && o.nextHandleId.equals(me)) list.add(o);
        return list;
    }

    private static boolean actedOn(Store.Order o, String me) {
        for (int i = 1; i < o.records.size(); i++) if (o.records.get(i).operateUserId.equals(me)) return true;
        return false;
    }

    private static String day(String v) { return v.length() > 10 ? v.substring(0, 10) : v; }

    private static Store.Order order(Store s, String no, String other) {
        Store.Order o = s.order(no.isEmpty() ? other : no);
        if (o == null) throw new StubServer.Fail("工单不存在");
        return o;
    }

    private static Store.Order open(Store s, StubServer.Req r) {
        Store.Order o = order(s, r.get("workOrderno"), r.get("workOrderNo"));
        if (o.status != 1) throw new StubServer.Fail("工单已结束");
        return o;
    }

    private static Store.Order handled(Store s, Store.Order o, String me) {
        if (!o.nextHandleId.equals(me)) throw new StubServer.Fail("该工单当前不由你处理");
        return o;
    }

    static int unfinished(Store s, Store.Order o, String type) {
        int n = 0;
        for (Map<String, String> it : s.checkTables.get(type)) if (!o.checks.containsKey(it.get("configCode"))) n++;
        return n;
    }

    private static Store.Record record(String user, int status, String desc, String text, List<String> pics) {
        Store.Record rec = new Store.Record();
        rec.operateUserId = user;
        rec.operateTime = Store.now();
        rec.status = status;
        rec.statusDesc = desc;
        rec.operateDesc = text == null || text.isEmpty() ? null : text;
        if (pics != null) rec.pics = pics;
        return rec;
    }

    static String statusDesc(Store.Order o) {
        return o.status == 1 ? "待处理" : o.status == 3 ? "已完成" : o.status == 4 ? "已撤回" : "待接单";
    }

    // one row of the order lists (the fields every list bean reads)
    static Map<String, Object> row(Store s, Store.Order o) {
        Store.Group g = s.group(o.groupId);
        Store.Stake k = o.stakeId == null ? null : s.stake(o.stakeId);
        Store.Named c = o.alarmCategoryId == null ? null : s.category(o.alarmCategoryId);
        return m("workOrderno", o.workOrderno, "orderType", o.orderType, "troubleOrderType", o.troubleOrderType, "groupId", g.id, "groupName", g.name,
                "stakeCode", k == null ? "" : k.code, "alarmCategoryId", c == null ? "" : c.id, "alarmCategoryCode", c == null ? "" : c.id,
                "alarmCategoryName", c == null ? "" : c.name, "createrId", o.createrId, "createrName", s.userName(o.createrId), "createTime", o.createTime,
                "nextHandleId", o.nextHandleId, "nextHandleName", s.userName(o.nextHandleId), "status", o.status, "statusDesc", statusDesc(o),
                "alarmTime", o.alarmTime == null ? "" : o.alarmTime);
    }

    private static Map<String, Object> detail(Store s, Store.Order o, boolean inspection) {
        Store.Group g = s.group(o.groupId);
        Store.Stake k = o.stakeId == null ? null : s.stake(o.stakeId);
        Map<String, Object> d = row(s, o);
        long due = o.requireFinishTime == null ? 0 : Store.millis(o.requireFinishTime);
        d.put("id", s.orders.indexOf(o) + 1);
        d.put("groupAddress", g.address);
        d.put("stakeId", k == null ? "" : k.stakeId);
        d.put("stakeVersion", k == null ? "" : k.version);
        d.put("power", k == null ? "" : k.power);
        d.put("attr", k == null ? "" : k.attr);
        d.put("suply", k == null ? "" : k.supplier);
        d.put("alarmTimeStr", o.alarmTime == null ? o.createTime : o.alarmTime);
        d.put("alarmContent", o.alarmContent == null ? "" : o.alarmContent);
        d.put("alarmPicsList", o.pics);
        d.put("alarmPicSize", o.pics.size());
        d.put("requireFinishTimeStr", o.requireFinishTime == null ? "" : o.requireFinishTime.substring(0, 16));
        d.put("requireFinishTime", inspection ? (Object) due : (Object) ("" + due));
        d.put("otherRequire", o.otherRequire == null ? "" : o.otherRequire);
        d.put("revokeReason", o.revokeReason);
        d.put("operateUserName", s.userName(o.records.get(o.records.size() - 1).operateUserId));
        d.put("modifyTimeStr", o.records.get(o.records.size() - 1).operateTime);
        d.put("timeDesc", o.createTime.substring(0, 16));
        List<Object> recs = new ArrayList<>();
        for (int i = 0; i < o.records.size(); i++) {
            Store.Record rec = o.records.get(i);
            recs.add(m("id", i + 1, "operateUserId", rec.operateUserId, "operateUserName", s.userName(rec.operateUserId),
                    "createrName", s.userName(o.createrId), "createHeadPic", "", "operateHeadPic", "", "createTimeStr", o.createTime,
                    "operateTimeStr", rec.operateTime, "status", rec.status, "statusDesc", rec.statusDesc, "workOrderno", o.workOrderno,
                    "operateDesc", rec.operateDesc, "operatePicList", rec.pics.isEmpty() ? null : rec.pics));
        }
        d.put("orderRecord", recs);
        if (inspection) {
            List<Object> small = new ArrayList<>();
            for (String type : s.checkTables.keySet())
                small.add(m("type", Integer.parseInt(type), "orderName", s.checkTableNames.get(type), "unFinishNum", "" + unfinished(s, o, type), "data", null));
            d.put("orderSmallList", small);
        }
        return d;
    }

    private static Map<String, Object> department(Store s, String uuid, String name, String subcompany) {
        List<Object> users = new ArrayList<>();
        for (Store.User u : s.users)
            if (u.subcompany.equals(subcompany)) users.add(m("id", u.id, "userName", u.nickName, "roleName", u.roleName, "headpPic", ""));
        return m("name", name, "uuid", uuid, "users", users);
    }
}
