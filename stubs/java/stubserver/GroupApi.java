// Stands in for the app's back-end server: group/* endpoints (stations, their stakes and guns, by state, city and province).
package stubserver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import static stubserver.StubServer.m;

public class GroupApi {
    static final List<String> STAKE_STATES = Arrays.asList("free", "use", "offline", "alarm");
    static final List<String> GUN_STATES = Arrays.asList("free", "appointment", "charge", "unuse", "unback");

    static Object handle(Store s, String name, StubServer.Req r) {
        Store.User u = s.user(r.get("userId"));
        switch (name) {
            case "allGunSurvey":
            case "cityGunSurvey": {
                int[] n = new int[5];
                for (Store.Group g : scope(s, u, name.startsWith("city") ? r.get("cityId") : ""))
                    for (Store.Stake k : g.stakes) for (Store.Gun gun : k.guns) n[GUN_STATES.indexOf(gun.state)]++;
                return m("free", n[0], "appointment", n[1], "charge", n[2], "unuse", n[3], "unback", n[4]);
            }
            case "allGroupSurvey":
            case "cityGroupSurvey": {
                int[] n = new int[4];
                for (Store.Group g : scope(s, u, name.startsWith("city") ? r.get("cityId") : ""))
                    for (Store.Stake k : g.stakes) n[STAKE_STATES.indexOf(k.state)]++;
                return m("free", n[0], "use", n[1], "offline", n[2], "alarm", n[3]);
            }
            case "cityStakes":
            case "cityGuns": {
                boolean guns = name.equals("cityGuns");
                String state = guns ? state(GUN_STATES, r.get("gunType")) : state(STAKE_STATES, r.get("stakeType"));
                String w = guns ? "Gun" : "Stake";
                List<Object> list = new ArrayList<>();
                for (Store.Group g : scope(s, null, r.get("cityId"))) {
                    int[] all = count(g, null, guns), st = count(g, state, guns);
                    if (st[0] == 0) continue;
                    list.add(m("id", g.id, "name", g.name, "address", g.address,
                            "total" + w + "Num", all[0], "totalDc" + w + "Num", all[1], "totalAc" + w + "Num", all[2],
                            "status" + w + "Num", st[0], "statusDc" + w + "Num", st[1], "statusAc" + w + "Num", st[2]));
                }
                return StubServer.page(list, r);
            }
            case "allGunDistribution":
            case "allStakeDistribution": {
                boolean guns = name.equals("allGunDistribution");
                List<Object> list = new ArrayList<>();
                for (Store.Named p : s.provinces) {
                    List<Object> ds = new ArrayList<>();
                    for (Store.Named c : s.cities) {
                        if (!p.id.equals(c.provinceId)) continue;
                        int num = 0;
                        for (Store.Group g : scope(s, u, c.id)) num += count(g, null, guns)[0];
                        if (num > 0) ds.add(m("provinceId", p.id, "cityId", c.id, "cityName", c.name, "num", num));
                    }
                    if (!ds.isEmpty()) list.add(m("provinceId", p.id, "provinceName", p.name, "distributions", ds));
                }
                return list;
            }
            case "groupStakeDetail":
            case "groupGunDetail": {
                Store.Group g = s.group(r.get("groupId"));
                if (g == null) throw new StubServer.Fail("桩群不存在");
                boolean guns = name.equals("groupGunDetail");
                String w = guns ? "Gun" : "Stake";
                int[] all = count(g, null, guns);
                Map<String, Object> d = m("id", g.id, "name", g.name, "address", g.address,
                        "total" + w + "Num", all[0], "totalDc" + w + "Num", all[1], "totalAc" + w + "Num", all[2]);
                for (String state : guns ? GUN_STATES : STAKE_STATES) {
                    int[] st = count(g, state, guns);
                    List<Object> items = new ArrayList<>();
                    for (Store.Stake k : g.stakes) {
                        if (!guns && k.state.equals(state))
                            items.add(m("stakeId", k.stakeId, "stakeCode", code(k), "power", k.power, "otherInfo", k.otherInfo));
                        if (guns) for (Store.Gun gun : k.guns) if (gun.state.equals(state))
                            items.add(m("stakeId", k.stakeId, "stakeCode", code(k), "gunNo", gun.gunNo, "power", k.power, "otherInfo", gun.otherInfo, "soc", gun.soc == null ? "" : gun.soc));
                    }
                    d.put(state + w + "s", m("status" + w + "Num", st[0], "statusDc" + w + "Num", st[1], "statusAc" + w + "Num", st[2], guns ? "guns" : "stakes", items));
                }
                return d;
            }
            case "searchGroup": {
                List<Object> list = new ArrayList<>();
                for (Store.Group g : scope(s, null, r.get("cityId"))) {
                    if (!r.get("companyId").isEmpty() && !g.subcompany.equals(r.get("companyId"))) continue;
                    if (g.name.contains(r.get("name"))) list.add(m("id", g.id, "name", g.name, "address", g.address));
                }
                return list;
            }
            case "groupStakes": {
                Store.Group g = s.group(r.get("groupId"));
                List<Object> list = new ArrayList<>();
                if (g != null) for (Store.Stake k : g.stakes)
                    list.add(m("stakeId", k.stakeId, "codeself", k.code, "attr", k.attr, "power", k.power, "version", k.version, "supplier", k.supplier));
                return list;
            }
            case "groupStakeSeries": {
                List<Object> list = new ArrayList<>();
                for (Store.Named n : s.series) list.add(m("id", n.id, "name", n.name));
                return list;
            }
            case "groups": {
                List<Object> list = new ArrayList<>();
                for (Store.Group g : scope(s, u, r.get("cityId"))) {
                    Store.Named c = s.city(g.cityId);
                    if (r.get("cityName").isEmpty() || c.name.startsWith(r.get("cityName"))) list.add(m("id", g.id, "name", g.name));
                }
                return list;
            }
        }
        return null;
    }

    // stations the user sees, in one city ("" = every city)
    static List<Store.Group> scope(Store s, Store.User u, String cityId) {
        List<Store.Group> list = new ArrayList<>();
        for (Store.Group g : s.groups) if (s.sees(u, g) && (cityId.isEmpty() || g.cityId.equals(cityId))) list.add(g);
        return list;
    }

    private static String state(List<String> states, String type) {
        try { return states.get(Integer.parseInt(type) - 1); } catch (Exception e) { throw new StubServer.Fail("状态类型错误"); }
    }

    // {all, DC, AC} stakes or guns of a station in a state (null = any state)
    static int[] count(Store.Group g, String state, boolean guns) {
        int[] n = new int[3];
        for (Store.Stake k : g.stakes) {
            int c = 0;
            if (guns) { for (Store.Gun gun : k.guns) if (state == null || gun.state.equals(state)) c++; }
            else if (state == null || k.state.equals(state)) c = 1;
            n[0] += c;
            n["0".equals(k.attr) ? 2 : 1] += c;
        }
        return n;
    }

    static Object code(Store.Stake k) {
        try { return Integer.parseInt(k.code); } catch (Exception e) { return k.code; }
    }
}
