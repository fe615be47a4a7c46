/*
 * Shared string keys for SharedPreferences and Intent extras, int request codes for activity
 * results, and two mutable static fields that hold runtime settings for the whole process.
 */
package com.miveto.winsky.operationalanaly.constants;

public class StaticInfomation {
    //    SharedPreferences 键
    public static final String isFirstUse = "isFirstUse";                       //是否第一次启动
    public static final String isHasLogin = "isHasLogin";                       //是否已登录
    public static final String login_use_name = "login_use_name";               //登录用户名
    public static final String login_use_passworld = "login_use_passworld";     //登录密码
    public static final String login_use_bean = "login_use_bean";               //登录返回数据（加密）
    public static final String locatin_city = "locatin_city";                   //选择的城市名
    public static final String locatin_cityID = "locatin_cityID";               //选择的城市id
    public static final String SettingTheAlarmMessage = "SettingTheAlarmMessage"; //告警消息开关
    public static final String STRING_REFUSH_TIME_GET = "STRING_REFUSH_TIME_GET"; //告警刷新时间

    //    Intent 键
    public static final String citySelect = "citySelect";

    //    请求码 / 返回码
    public static final int shouye_get_city = 1001;
    /**
     * Each request code has its own value, so results can be told apart by code.
     */
    public static final int shouye_get_small_city = 1002;
    public static final int gongdan_get_zhuangqun = 1003;
    public static final int gongdan_get_bianhao = 1004;
    public static final int choce_dealpeople_chuli_code = 1005;

    //    运行时状态
    public static boolean isSettingTheAlarmMessage = false;
    /**
     * Holds a label with its unit, such as 20秒, not a bare number.
     */
    public static String REFUSH_TIME_GET = "20秒";
}
