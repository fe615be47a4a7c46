/*
 * Input checks run before form submissions. Each method tests its values in a fixed order and
 * shows a long toast through the application context for the first rule that fails. It returns
 * true only when every rule passes. Emptiness is decided by StringUtils.isEmpty. Only confimOrder
 * and forgetPassworld trim EditText contents first, so there a field of spaces counts as empty.
 */
package com.miveto.winsky.operationalanaly.utils;

import android.content.Context;
import android.widget.EditText;
import android.widget.Toast;

public class TextNotEmptyUtils {

    /**
     * Fails only when the repair-process text is empty after trimming.
     */
    public static boolean confimOrder(Context context, EditText editTextSuges) {
        boolean TAG=true;
        if (StringUtils.isEmpty(editTextSuges.getText().toString().trim())){
            Toast.makeText(context.getApplicationContext(),"请输入该工单维修处理过程" , Toast.LENGTH_LONG ).show();
            TAG=false;
        }
        return TAG;
    }

    /**
     * The phone is checked before the user name, so with both empty only the phone prompt appears.
     */
    public static boolean forgetPassworld(Context context, EditText editTextPhone, EditText editTextUserName) {
        boolean TAG = false;
        if (StringUtils.isEmpty(editTextPhone.getText().toString().trim())) {
            Toast.makeText(context.getApplicationContext(), "请输入手机号", Toast.LENGTH_LONG).show();
        } else if (StringUtils.isEmpty(editTextUserName.getText().toString().trim())) {
            Toast.makeText(context.getApplicationContext(), "请输入用户名", Toast.LENGTH_LONG).show();
        } else {
            TAG = true;
        }
        return TAG;
    }

    public static boolean orderRevoke(Context context, String editTextSuges) {
        boolean TAG=true;
        if  (StringUtils.isEmpty(editTextSuges)){
            Toast.makeText(context.getApplicationContext(),"请输入该工单撤回建议" , Toast.LENGTH_LONG ).show();
            TAG=false;
        }
        return TAG;
    }

    /**
     * Rules run in this order: old password present, new password present and valid, confirmation
     * present and valid, both new entries equal, new password different from old. Example: old
     * "abc123", new "abc123", confirmation "abc123" passes every earlier rule and fails the last
     * with the same-as-old toast.
     */
    public static boolean changePasswold(Context context, String edNewPassOld, String edNewPassWorld, String edNewPassWorld1) {
        boolean TAG = false;
        if (StringUtils.isEmpty(edNewPassOld)) {
            Toast.makeText(context.getApplicationContext(), "请输入旧密码", Toast.LENGTH_LONG).show();
        } else if (StringUtils.isEmpty(edNewPassWorld)) {
            Toast.makeText(context.getApplicationContext(), "请输入新密码", Toast.LENGTH_LONG).show();
        }else if (edNewPassWorld.length()<6||edNewPassWorld.length()>16||!PwdCheckUtil.isContainAll(edNewPassWorld)) {
            Toast.makeText(context.getApplicationContext(), "请输入6-16位字母数字组合", Toast.LENGTH_LONG).show();
        }  else if (StringUtils.isEmpty(edNewPassWorld1)) {
            Toast.makeText(context.getApplicationContext(), "请输入确认新密码", Toast.LENGTH_LONG).show();
        }else if (edNewPassWorld1.length()<6||edNewPassWorld1.length()>16||!PwdCheckUtil.isContainAll(edNewPassWorld1)) {
            Toast.makeText(context.getApplicationContext(), "请输入6-16位字母数字组合", Toast.LENGTH_LONG).show();
        } else if (!edNewPassWorld.equals(edNewPassWorld1)) {
            Toast.makeText(context.getApplicationContext(), "确认两次输入的新密码一致", Toast.LENGTH_LONG).show();
        } else if (!edNewPassWorld.equals(edNewPassWorld1)) {
            Toast.makeText(context.getApplicationContext(), "确认两次输入的新密码一致", Toast.LENGTH_LONG).show();
        } else if (edNewPassOld.equals(edNewPassWorld)) {
            Toast.makeText(context.getApplicationContext(), "原密码不允许与新密码一样", Toast.LENGTH_LONG).show();
        } else {
            TAG = true;
        }
        return TAG;
    }

    /**
     * Only presence is checked here; the password format rules of changePasswold do not apply at
     * login.
     */
    public static boolean login(Context context, String edUsername, String edPassword) {
        boolean TAG = false;
        if (StringUtils.isEmpty(edUsername)) {
            Toast.makeText(context.getApplicationContext(), "请输入用户名", Toast.LENGTH_LONG).show();
        } else if (StringUtils.isEmpty(edPassword)) {
            Toast.makeText(context.getApplicationContext(), "请输入密码", Toast.LENGTH_LONG).show();
        } else {
            TAG = true;

        }
        return TAG;
    }

    /**
     * Values are tested in the order group, fault type, fault time, description, next handler.
     * Only the first missing one is reported.
     */
    public static boolean NewWorkOrder(Context context, String groupId, String stakeId, String stakeCode, String alarmCategoryId, String alarmTime, String alarmContent, String chuliNameId) {
        boolean TAG = false;

        if (StringUtils.isEmpty(groupId)) {
            Toast.makeText(context.getApplicationContext(), "请选择桩群", Toast.LENGTH_LONG).show();
        }else if (StringUtils.isEmpty(alarmCategoryId)) {
            Toast.makeText(context.getApplicationContext(), "请输入故障类型", Toast.LENGTH_LONG).show();
        }else if (StringUtils.isEmpty(alarmTime)) {
            Toast.makeText(context.getApplicationContext(), "请选择故障时间", Toast.LENGTH_LONG).show();
        }else if (StringUtils.isEmpty(alarmContent)) {
            Toast.makeText(context.getApplicationContext(), "请输入故障描述", Toast.LENGTH_LONG).show();
        }else if (StringUtils.isEmpty(chuliNameId)) {
            Toast.makeText(context.getApplicationContext(), "请选择下一步处理人", Toast.LENGTH_LONG).show();
        } else {
            TAG = true;
        }

        return TAG;
    }

    /**
     * Each argument is a count of unfinished sub-tables, parsed with Integer.valueOf. The first
     * positive count blocks submission, e.g. ("0","2","1","0","0") reports only the second table.
     * A null or non-numeric value throws NumberFormatException to the caller.
     */
    public static boolean CheckingRepaiOrdeNumber(Context context, String TAG1, String TAG2, String TAG3, String TAG4, String TAG5) {
        boolean TAG = false;
        if (Integer.valueOf(TAG1)>0) {
            Toast.makeText(context.getApplicationContext(), "桩群巡检表有未完成的子表信息！请全部完成在提交", Toast.LENGTH_LONG).show();
        }else if (Integer.valueOf(TAG2)>0) {
            Toast.makeText(context.getApplicationContext(), "安全巡检表有未完成的子表信息！请全部完成在提交", Toast.LENGTH_LONG).show();
        }else if (Integer.valueOf(TAG3)>0) {
            Toast.makeText(context.getApplicationContext(), "箱变巡检表有未完成的子表信息！请全部完成在提交", Toast.LENGTH_LONG).show();
        }else if (Integer.valueOf(TAG4)>0) {
            Toast.makeText(context.getApplicationContext(), "配电箱巡检表有未完成的子表信息！请全部完成在提交", Toast.LENGTH_LONG).show();
        }else if (Integer.valueOf(TAG5)>0) {
            Toast.makeText(context.getApplicationContext(), "电表记录表有未完成的子表信息！请全部完成在提交", Toast.LENGTH_LONG).show();
        } else {
            TAG = true;
        }

        return TAG;
    }
}
