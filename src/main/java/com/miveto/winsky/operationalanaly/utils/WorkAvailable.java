/*
 * Static Android helpers. They check whether an active network is available, check whether a
 * package name is among the installed packages, and request the location, camera or overlay
 * runtime permissions from an Activity. The helpers share no state. The context given to the
 * constructor is kept in a field that none of these methods read.
 */
package com.miveto.winsky.operationalanaly.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;

import java.util.List;

/**
 * 工具
 */
public class WorkAvailable {


    private Context context;

    public WorkAvailable(Context context) {
        this.context = context;


    }

    /**
     * 网络可用
     *
     * @param mContext
     * @return
     */
    public static boolean isNetworkAvailable(Context mContext) {
        boolean flag = false;
        ConnectivityManager cm = (ConnectivityManager)
                mContext.getSystemService(Context.CONNECTIVITY_SERVICE);

        // getActiveNetworkInfo is called twice. When there is no active network it returns null
        // and the result stays false.
        if (cm.getActiveNetworkInfo() != null) {
            flag = cm.getActiveNetworkInfo().isAvailable();
        }
        return flag;
    }

    /**
     * 判断是否安装某软件
     *
     * @param context
     * @param packageName
     * @return
     */
    public static boolean isAvilible(Context context, String packageName) {
        final PackageManager packageManager = context.getPackageManager();// 获取packagemanager
        // Flag 0 asks for no extra package details. The loop compares names ignoring case and
        // returns true at the first match, so an empty list gives false.
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
        for (int i = 0; i < pinfo.size(); i++) {
            if (pinfo.get(i).packageName.equalsIgnoreCase(packageName))
                return true;
        }
        return false;
    }



    public static View getConnectionView(Context context) {
        View view = null;

        return view;
    }


    /*
    Android6.0动态权限判断
     */
    public static void checkPermission(Context mContext){
        // All three permission states are read before the version check. Below API 23 (M) nothing
        // is requested.
        int locationPermission = ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION);
        int cameraPermission = ContextCompat.checkSelfPermission(mContext, Manifest.permission.CAMERA);
        int systemAler = ContextCompat.checkSelfPermission(mContext, Manifest.permission.SYSTEM_ALERT_WINDOW);
        /*
        判断相机和网络定位权限
         */
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            // Each call sends at most one request, chosen in this order: both location and camera
            // missing (code 102 for both), then camera alone, then location alone, then overlay
            // alone (each code 101). Example: camera granted and location denied requests only
            // location with 101. The overlay check is reached only once camera and location are
            // both granted. mContext must be an Activity, or the cast throws ClassCastException.
            if (locationPermission != PackageManager.PERMISSION_GRANTED && cameraPermission != PackageManager.PERMISSION_GRANTED){
                ActivityCompat.requestPermissions((Activity) mContext,
                        new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA},102);
            }else if (cameraPermission != PackageManager.PERMISSION_GRANTED){//相机权限
                ActivityCompat.requestPermissions((Activity) mContext,
                        new String[]{Manifest.permission.CAMERA},101);
            }else if (locationPermission != PackageManager.PERMISSION_GRANTED){//定位权限
                ActivityCompat.requestPermissions((Activity) mContext,
                        new String[]{Manifest.permission.ACCESS_FINE_LOCATION},101);
            }else if (systemAler != PackageManager.PERMISSION_GRANTED){//悬浮框权限
                ActivityCompat.requestPermissions((Activity) mContext,
                        new String[]{Manifest.permission.SYSTEM_ALERT_WINDOW},101);
            }
        }
    }
}
