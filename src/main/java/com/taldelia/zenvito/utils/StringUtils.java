/*
 * Holds static text helpers for showing distances, counts, file sizes, phone numbers and shortened
 * labels. It also converts track points to and from "lng,lat;lng,lat" waypoint text.
 * formatListToString writes that text from recorded path rows. formatStringToList,
 * parseJsonWaypoints and parseWaypoints read it back from a JSON object's "waypoints" field, as
 * LatLng lists or as a LeaderLocus. On bad input some of these return null and others an empty
 * list, so callers must check for the one they use.
 */
package com.taldelia.zenvito.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.util.Log;

import com.amap.api.maps.model.LatLng;
import com.taldelia.zenvito.database_entity.LeaderLocus;
import com.taldelia.zenvito.database_entity.RecordingPathTable;
import com.taldelia.zenvito.module.map.view.model.PointMarkBean;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StringUtils {

    private static boolean isValidCoordinate(double lng, double lat) {
        // The bounds are inclusive, so exactly ±180 longitude and ±90 latitude pass.
        return lng >= -180 && lng <= 180 && lat >= -90 && lat <= 90;
    }

    public static String valueOf(Object object){
        // Unlike String.valueOf, null gives the empty string rather than "null".
        if(object == null){
            return "";
        }
        return String.valueOf(object);
    }



    public static String kilometreFormat(long distance){
        String distanceText;
        // Divides by 1000 and drops the decimals once the result passes 10. 12345 gives "12", 1500
        // gives "1.50", and 2000 gives "2.00", trimmed to "2". Exactly 10000 stays on the
        // two-decimal path and becomes "10".
        Float a = (float) distance / 1000;
        if(a > 10){
            distanceText = String.valueOf(a.intValue());
        } else {
            distanceText = new DecimalFormat("0.00").format(a);
            if( distanceText.endsWith(".00")){
                distanceText = distanceText.substring(0,distanceText.length()-3);
            }
        }
        return distanceText;
    }

    public static String visNumFormat(Integer num){
        // Caps the shown value: 100000 prints as is, 100001 becomes "100000+", and null gives "0".
        if( num != null ){
            if(num <= 100000){
                return String.valueOf(num);
            } else{
                return "100000+";
            }
        }
        return "0";
    }

    public static String formatFileSize(Context context, long size) {
        Configuration config = context.getResources().getConfiguration();
        config.setLocale(Locale.US);
        return Formatter.formatFileSize(context ,size);
    }

    /**
     * 將位置點列表轉換為指定格式的字串
     *
     * @param points 位置點列表
     * @return 格式化後的字串
     */
    public static String formatListToString(List<RecordingPathTable> points) {
        if (points == null || points.isEmpty()) {
            return "";
        }

        StringBuilder sb = new StringBuilder();
        boolean isFirst = true;

        for (RecordingPathTable rs : points) {
            // The separator goes before each entry after the first, so there is no trailing ';'.
            if (!isFirst) {
                sb.append(";");
            }

            // 格式化經度和緯度，保留六位小數
            String lngStr = String.format(Locale.US, "%.6f", rs.getLng());
            String latStr = String.format(Locale.US, "%.6f", rs.getLat());

            sb.append(lngStr).append(",").append(latStr);

            isFirst = false;
        }

        return sb.toString();
    }

    /**
     * 将字符串数据展示为地图展示需要的数据
     * @param str
     * @return
     */
    public static List<LatLng> formatStringToList(String str) {
        // Returns null rather than an empty list, both for null or empty input and for any failure
        // below.
        if (str == null || str.isEmpty()) {
            return null;
        }
        try {
            JSONObject obj = new JSONObject(str);

            // A missing key throws and lands in the catch. One unparsable number likewise discards
            // the whole list.
            String s = obj.getString("waypoints");
            String[] points = s.split(";");
            List<LatLng> list = new ArrayList<LatLng>();
            for (String point : points) {
                if (!point.trim().isEmpty()) {
                    String[] coords = point.split(",");
                    // Entries without exactly two comma-separated parts are skipped silently.
                    if (coords.length == 2) {
                        double lng = Double.parseDouble(coords[0].trim());
                        double lat = Double.parseDouble(coords[1].trim());
                        // LatLng takes latitude first, so the stored lng,lat order is swapped
                        // here.
                        LatLng latLng = new LatLng(lat, lng);
                        list.add(latLng);
                    }
                }
            }
            return list;
        }catch (Exception e){
            Log.e("test","e "+e.toString());
        }

        return null;
    }

    /**
     * 将JSON数组解析为标记点列表
     */
    public static List<PointMarkBean> parseJsonPoints(JSONArray jsonArray,Long num){
        // Each object becomes a PointMarkBean through the org.json opt getters. Missing fields
        // default to 0, to NaN for doubles or to empty strings, and every item receives the same
        // num. Any exception discards all parsed items and returns an empty list.
        if (jsonArray == null||jsonArray.length()==0) {
            return new ArrayList<PointMarkBean>();
        }
        try {
            List<PointMarkBean> points=new ArrayList<>();

            for (int i=0;i<jsonArray.length();i++){
                PointMarkBean item=new PointMarkBean();

                JSONObject json=jsonArray.getJSONObject(i);

                item.setPid(json.optLong("pid"));
                item.setLng(json.optDouble("lng"));
                item.setLat(json.optDouble("lat"));
                item.setAsl(json.optDouble("asl"));
                item.setTime(json.optLong("time"));
                item.setImg(json.optString("img"));
                item.setAudio(json.optString("audio"));
                item.setName(json.optString("name"));
                item.setDes(json.optString("des"));
                item.setAvatarUrl(json.optString("avatarUrl"));
                item.setSenderUid(json.optString("senderUid"));
                item.setNickName(json.optString("nickName"));
                // Set only when present, so a missing key keeps the bean's own default instead of
                // 0.
                if (json.has("pickediId")) {
                    item.setPickediId(json.optLong("pickediId"));
                }
                item.setNumber(num);

                points.add(item);
            }
            return points;
        } catch (Exception e) {
            Log.e("StringUtils","Jackson解析失败: " + e.getMessage());
            return new ArrayList<PointMarkBean>();
        }
    }

    /**
     * 解析JSON中的waypoints字符串和number
     * 例如：{"waypoints": "lng,lat;lng,lat;...", "number": 1}
     */
    public static LeaderLocus parseWaypoints(String jsonStr) {

        LeaderLocus leaderLocus=new LeaderLocus();

        // Null or blank input, or a missing or empty "waypoints" value, returns null. number
        // defaults to 0, and the waypoint text is stored unparsed.
        if (jsonStr == null || jsonStr.trim().isEmpty()) {
            return null;
        }

        try {
            JSONObject json = new JSONObject(jsonStr);

            String s = json.optString("waypoints", "");
            if(s.isEmpty()){
                return null;
            }
            leaderLocus.setNumber(json.optInt("number", 0));
            leaderLocus.setContent(s);
        } catch (JSONException e) {
            System.err.println("JSON解析失败: " + e.getMessage());
        }

        return leaderLocus;
    }

    /**
     * 解析包含waypoints字符串的JSON格式
     * 例如：{"waypoints": "lng,lat;lng,lat;..."}
     */
    public static List<LatLng> parseJsonWaypoints(String jsonStr){
        // Blank input, a missing waypoints value or invalid JSON give this empty list. Otherwise
        // parsing is left to TrackUtils.analysisRePathText.
        List<LatLng> resultList = new ArrayList<>();

        if (jsonStr == null || jsonStr.trim().isEmpty()) {
            return resultList;
        }

        try {
            JSONObject json = new JSONObject(jsonStr);

            String s = json.optString("waypoints", "");
            if(s.isEmpty()){
                return resultList;
            }
            int num = json.optInt("number", 0);

            return TrackUtils.analysisRePathText(s);

        } catch (JSONException e) {
            System.err.println("JSON解析失败: " + e.getMessage());
        }

        return resultList;
    }



    /**
     * 解析坐标字符串
     * 格式: "lng,lat;lng,lat;lng,lat;..."
     */
    private static List<LatLng> parseWaypointsString(String waypointsStr) {
        // Parses point by point. Empty segments are skipped, and malformed or out-of-range points
        // are reported to stderr with their 1-based position and skipped. So " 1,2;x;200,1" keeps
        // only the first point.
        List<LatLng> resultList = new ArrayList<>();

        if (waypointsStr == null || waypointsStr.trim().isEmpty()) {
            return resultList;
        }

        // 按分号分割
        String[] pointArray = waypointsStr.split(";");

        for (int i = 0; i < pointArray.length; i++) {
            String point = pointArray[i].trim();
            if (point.isEmpty()) {
                continue;
            }

            // 按逗号分割经纬度
            String[] coord = point.split(",");
            if (coord.length != 2) {
                // 格式不正确，跳过
                System.err.println("第" + (i+1) + "个坐标格式错误: " + point);
                continue;
            }

            try {
                double lng = Double.parseDouble(coord[0].trim());
                double lat = Double.parseDouble(coord[1].trim());

                // 验证坐标范围
                if (isValidCoordinate(lng, lat)) {
                    LatLng latLng = new LatLng(lng, lat);
                    resultList.add(latLng);
                } else {
                    System.err.println("第" + (i+1) + "个坐标无效: " + point);
                }
            } catch (NumberFormatException e) {
                System.err.println("第" + (i+1) + "个坐标格式错误: " + point);
                continue;
            }
        }

        return resultList;
    }

    //超过三个字符时截取前三个并加省略号
    public static String keepThreeCharacters(String input) {

        // Null or empty gives "". "abcd" becomes "abc..." and "abc" is returned unchanged.
        if (!TextUtils.isEmpty(input)) {
            if (input.length() > 3){
                return input.substring(0,3) + "...";
            }
            return input;
        }

        return "";
    }

    /**
     * Strings over ten characters keep nine plus one ellipsis character, so the result is ten
     * characters long. Null is returned as null.
     */
    public static String formatTenCharacters(String value){
        if (!TextUtils.isEmpty(value)) {
            if (value.length() > 10){
                return value.substring(0,9) + "…";
            }
        }

        return value;
    }

    /**
     * Adds hyphens only where eleven digits occur in a row, so "13812345678" becomes
     * "138-1234-5678". Text without such a run comes back unchanged.
     */
    public static String phoneFormat(String phoneNumber) {
        if (TextUtils.isEmpty(phoneNumber)) {
            return "";
        }
        // 使用正则表达式在第3位和第7位后添加连字符
        return phoneNumber.replaceAll("(\\d{3})(\\d{4})(\\d{4})", "$1-$2-$3");
    }




}
