/*
 * Builds Brand items for a city list, tagging each with the uppercase first letter of its
 * CharacterParser pinyin, or "#". It also keeps a short history of chosen cities in
 * SharedPreferences as one comma-separated string under "history". Save appends to it and trims it
 * to three entries. historyList reads it back newest first.
 */
package com.miveto.winsky.operationalanaly.utils.citysortlist;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.miveto.winsky.operationalanaly.model.bean.Brand;

import java.util.ArrayList;
import java.util.List;

/**
 * Description ：选择城市工具类
 */
public class CitySortUtils {
    /**
     * 为ListView填充数据
     *
     * @param date
     * @return
     */
    public static List<Brand> filledData(String[] date) {
        List<Brand> mSortList = new ArrayList<Brand>();

        for (int i = 0; i < date.length; i++) {
            Brand sortModel = new Brand();
            sortModel.setName(date[i]);
            //汉字转换成拼音
            String pinyin = CharacterParser.getInstance().getSelling(date[i]);
            // An empty pinyin string would make substring throw. Example: "beijing" gives "B",
            // while a pinyin starting with a digit gives "#".
            String sortString = pinyin.substring(0, 1).toUpperCase();

            // 正则表达式，判断首字母是否是英文字母
            if (sortString.matches("[A-Z]")) {
                sortModel.setBfirstletter(sortString.toUpperCase());
            } else {
                sortModel.setBfirstletter("#");
            }

            mSortList.add(sortModel);
        }
        return mSortList;

    }
    public static void Save(String city,Context context) {
        // The placeholder text is never stored. A null city throws NullPointerException here.
        if(city.equals("正在定位")){
            return ;//定位不存
        }
        SharedPreferences sp;
        sp = context.getSharedPreferences("historyCitys", Context.MODE_PRIVATE);
        StringBuilder sb;
        String save_Str = sp.getString("history", "");
        // The stored form ends with a comma, as in "A,B,C,". split drops the trailing empty piece,
        // so three cities give length 3, and an empty store gives a single empty element.
        String[] hisArrays = save_Str.split(",");
        for (String hisArray : hisArrays) {
            if(hisArray.equals(city)){
                return;//相同不存
            }
        }
        sb = new StringBuilder(save_Str);
        Log.d("CitySortUtils","sb1:"+sb);
        sb.append(city).append(",");
        // When three cities were already stored, the text up to the first comma is cut. Example:
        // "A,B,C," plus "D," becomes "B,C,D,".
        if (hisArrays.length==3) {
            sb = new StringBuilder(sb.substring(sb.indexOf(",")+1));
            Log.d("CitySortUtils","sb2:"+sb);
        }
        sp.edit().putString("history", sb.toString()).apply();
    }
    public static List<String> historyList(List<String> historyList,Context context) {
        SharedPreferences sp;
        sp = context.getSharedPreferences("historyCitys", Context.MODE_PRIVATE);
        String save_Str = sp.getString("history", "");
        String[] hisArrays = save_Str.split(",");
        // With an empty store, the list passed in is returned unchanged.
        if(!hisArrays[0].equals("")){
        historyList = new ArrayList<>();
        int j=0;//已存个数
        // Walks backward from the newest entry and stops after three. Example: "A,B,C," yields [C,
        // B, A].
        for (int i = hisArrays.length-1; i >=0; i--) {
            j++;//得增加
            if(i<0){
                break;
            }
            historyList.add(hisArrays[i]);
            if(j==3){
                Log.d("CitySortUtils","sb3:"+historyList.size());
                break;
            }
        }
        }
        return historyList;
    }
}
