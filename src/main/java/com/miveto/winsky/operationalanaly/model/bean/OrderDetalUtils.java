/*
 * Maps an order's status, creator id and next-handler id, compared against the id from
 * UseBeanUtils.getData(context), to a button code of 0, 1, 2 or 3.
 */
package com.miveto.winsky.operationalanaly.model.bean;

import android.content.Context;

import com.miveto.winsky.operationalanaly.utils.UseBeanUtils;

public class OrderDetalUtils {

    /**
     * Returns 0 for status 3 or 4 and for any status other than 1; for status 1 it returns 1 when
     * the id matches only the creator, 2 when only the next handler, 3 when both, 0 when neither.
     * For example, status 1, id "7", creator "7" and handler "9" give 1.
     */
    public static int xjShowButton(Context context,int status,String createrId,String nextHandleId){
        if(status == 3||status == 4){
            return 0;
        }else if(status == 1 && UseBeanUtils.getData(context).getId().equals(createrId) &&!UseBeanUtils.getData(context).getId().equals(nextHandleId)){
            return 1;
        }else if(status == 1 && UseBeanUtils.getData(context).getId().equals(nextHandleId)&&!UseBeanUtils.getData(context).getId().equals(createrId)){
            return 2;
        }else if(status == 1 && UseBeanUtils.getData(context).getId().equals(createrId)&& UseBeanUtils.getData(context).getId().equals(nextHandleId)){
            return 3;
        }
        return 0;
    }

    /**
     * Same decision table as xjShowButton, so changing one without the other makes them disagree.
     */
    public static int showButton(Context context,int status,String createrId,String nextHandleId){
        if(status == 3||status == 4){
            return 0;
        }else if(status == 1 && UseBeanUtils.getData(context).getId().equals(createrId) &&!UseBeanUtils.getData(context).getId().equals(nextHandleId)){
            return 1;
        }else if(status == 1 && UseBeanUtils.getData(context).getId().equals(nextHandleId)&&!UseBeanUtils.getData(context).getId().equals(createrId)){
            return 2;
        }else if(status == 1 && UseBeanUtils.getData(context).getId().equals(createrId)&& UseBeanUtils.getData(context).getId().equals(nextHandleId)){
            return 3;
        }
        return 0;
    }
}
