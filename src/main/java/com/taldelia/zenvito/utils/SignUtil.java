/*
 * Builds and checks MD5 signatures over a string map. The keys are sorted, joined as key=value
 * pairs with '&', a final pair is appended, and MD5Util's digest is upper-cased. sign removes the
 * "sign" entry while hashing and puts it back afterwards. verify removes signStr from the caller's
 * map for good.
 */
package com.taldelia.zenvito.utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class SignUtil {

    public static boolean verify(Map<String,String> map,String signStr,String sign,String paramName,String paramValue,String key){
        //默認移除一次sign
        map.remove(signStr);
        String str = MD5(map,paramName,paramValue,key);
        // Only the local digest is upper-cased, so sign must already be upper case to match.
        return str.toUpperCase().equals(sign);
    }

    public static String MD5(Map<String,String> map,String paramName,String paramValue,String key){
        String str = getPrepairStr(map, paramName, paramValue);
        return MD5Util.MD5(str);
    }

    public static String getPrepairStr(Map<String,String> map,String paramName,String paramValue){
        List<String> keyList = new ArrayList<>(map.keySet());
        Collections.sort(keyList);
        StringBuilder stringBuilder = new StringBuilder();
        for (String key : keyList) {
            Object object = map.get(key);
            //只拿有值的字段
            if (object != null && !object.equals("")) {
                stringBuilder.append("&").append(key)
                        .append("=")
                        .append(object);
            }
        }
        // Removes the leading '&'. On an empty map nothing is removed, so the result starts with
        // "&".
        stringBuilder.delete(0,1);
        stringBuilder.append("&")
                .append(paramName)
                .append("=")
                .append(paramValue);
        return stringBuilder.toString();
    }

    public static String sign(Map<String,String> map,String secretKey){

        //移除本次sign参数，计算后再放回
        String old = map.remove("sign");
        List<String> keyList = new ArrayList<>(map.keySet());
        Collections.sort(keyList);
        StringBuilder stringBuilder = new StringBuilder();
        for (String key : keyList) {
            // Every key is included, and a null value appears as "null". For {b=2, a=1} and secret
            // s this hashes "a=1&b=2&key=s", and an empty map hashes "key=s".
            stringBuilder.append("&").append(key)
                    .append("=")
                    .append(map.get(key));
        }
        String s = "key=" + secretKey;
        if(stringBuilder.length() > 0){
            s = stringBuilder.substring(1, stringBuilder.length()) + "&key=" + secretKey;
        }
        s = MD5Util.MD5(s);
        if(old!=null){
            map.put("sign", old);
        }
        return s.toUpperCase();
    }
}
