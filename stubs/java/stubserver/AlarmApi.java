// Stands in for the app's back-end server: alarm/* endpoints (pending and handled alarms, detail, confirming).
package stubserver;

import java.util.ArrayList;
import java.util.List;

import static stubserver.StubServer.m;

public class AlarmApi {
    static Object handle(Store s, String name, StubServer.Req r) {
        Store.User u = s.user(r.get("userId"));
        switch (name) {
            case "list": {
                List<Object> list = new ArrayList<>();
                for (Store.Alarm a : visible(s, u, r.get("cityId"), "2".equals(r.get("type")) ? "2" : "1")) {
                    Store.Group g = s.group(a.groupId);
                    list.add(m("id", a.id, "groupName", g.name, "stakeCode", s.stake(a.stakeId).code, "alarmDate", a.alarmDate, "alarmmean", a.alarmmean,
                            "alarmlevel", a.alarmlevel, "status", a.status));
                }
                return StubServer.page(list, r);
            }
            case "confirm": {
                Store.Alarm a = s.alarm(r.get("alarmId"));
                if (a == null) throw new StubServer.Fail("告警不存在");
                handled(a, u);
                return m();
            }
            case "batchConfirm":
            case "todayConfirm": {
                String today = Store.now().substring(0, 10);
                for (Store.Alarm a : visible(s, u, "", "1"))
                    if (name.equals("batchConfirm") || a.alarmDate.startsWith(today)) handled(a, u);
                return m();
            }
            case "detail": {
                Store.Alarm a = s.alarm(r.get("alarmId"));
                if (a == null) throw new StubServer.Fail("告警不存在");
                Store.Stake k = s.stake(a.stakeId);
                return m("id", a.id, "groupId", a.groupId, "groupName", k.group.name, "stakeId", a.stakeId, "stakeCode", k.code,
                        "troublecode", a.troublecode, "alarmlevel", a.alarmlevel, "alarmDate", a.alarmDate, "alarmmean", a.alarmmean,
                        "alarmsolve", a.alarmsolve, "currentVersion", a.currentVersion, "lastVersion", a.lastVersion,
                        "workOrderno", a.workOrderno == null ? "" : a.workOrderno, "status", a.status);
            }
        }
        return null;
    }

    // alarms of the stations the user sees, in one city ("" = all), in one state ("1" pending, "2" handled), newest first
    static List<Store.Alarm> visible(Store s, Store.User u, String cityId, String status) {
        List<Store.Alarm> list = new ArrayList<>();
        for (Store.Alarm a : s.alarms) {
            Store.Group g = s.group(a.groupId);
            if (a.status.equals(status) && s.sees(u, g) && (cityId.isEmpty() || g.cityId.equals(cityId))) list.add(a);
        }
        list.sort((x, y) -> y.alarmDate.compareTo(x.alarmDate));
        return list;
    }

    private static void handled(Store.Alarm a, Store.User u) {
        a.status = "2";
        a.handlerId = u == null ? null : u.id;
        a.handleTime = Store.now();
    }
}
