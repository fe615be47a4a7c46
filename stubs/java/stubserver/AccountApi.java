// Stands in for the app's back-end server: system/* endpoints (login, logout, passwords, cities, sub-companies, alarm categories).
package stubserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static stubserver.StubServer.m;

public class AccountApi {
    static Object handle(Store s, String name, StubServer.Req r) {
        switch (name) {
            case "login": {
                for (Store.User u : s.users) {
                    if (u.username.equals(r.get("username")) && u.password.equals(r.get("password"))) return user(u);
                }
                throw new StubServer.Fail("用户名或密码错误");
            }
            case "logout":
                if (s.user(r.get("userId")) == null) throw new StubServer.Fail("用户不存在");
                return m();
            case "forget": {
                for (Store.User u : s.users) {
                    if (u.username.equals(r.get("username")) && u.phone.equals(r.get("mobile"))) {
                        u.password = u.phone.substring(u.phone.length() - 6);
                        return m();
                    }
                }
                throw new StubServer.Fail("用户名与手机号不匹配");
            }
            case "updatePassword": {
                Store.User u = s.user(r.get("userId"));
                if (u == null) throw new StubServer.Fail("用户不存在");
                if (!u.password.equals(r.get("oldPassword"))) throw new StubServer.Fail("原密码错误");
                u.password = r.get("newPassword");
                return m();
            }
            case "allCities":
                return cities(s.cities);
            case "cityCompanys": {
                Store.Named c = s.subCompany(r.get("companyId"));
                List<Store.Named> list = new ArrayList<>();
                if (c != null) for (String id : c.cityIds) list.add(s.city(id));
                return cities(list);
            }
            case "subCompanys": {
                Store.User u = s.user(r.get("userId"));
                List<Object> list = new ArrayList<>();
                for (Store.Named c : s.subCompanys) {
                    if (u == null || u.nationwide() || c.id.equals(u.subcompany)) list.add(m("id", c.id, "name", c.name));
                }
                return list;
            }
            case "alarmCategories": {
                List<Object> list = new ArrayList<>();
                for (Store.Named c : s.categories) list.add(m("id", c.id, "name", c.name));
                return list;
            }
        }
        return null;
    }

    static Map<String, Object> user(Store.User u) {
        return m("id", u.id, "username", u.username, "nickName", u.nickName, "phone", u.phone, "roleType", u.roleType, "roleName", u.roleName,
                "cityId", u.cityId, "cityName", u.cityName, "subcompany", u.subcompany, "subcompanyName", u.subcompanyName, "citys", u.citys);
    }

    private static List<Object> cities(List<Store.Named> cities) {
        List<Object> list = new ArrayList<>();
        for (Store.Named c : cities) list.add(m("id", c.id, "name", c.name));
        return list;
    }
}
