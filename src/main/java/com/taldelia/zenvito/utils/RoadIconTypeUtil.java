/*
 * Maps road-book point types to drawable resources and display names. Each of the fifteen types
 * has two encodings: an int code from 1 to 15 and a string from "S1" to "S15". The int methods
 * fall back to the type-1 marker or name for an unknown code, while the string methods return 0
 * when nothing matches. getRoadMapMarkerIcon and getDigTypeMarker use the same marker_s1 to
 * marker_s15 set, so code 3 and "S3" give the same marker.
 */
package com.taldelia.zenvito.utils;

import com.taldelia.zenvito.R;

/**
 * A stateless holder of static lookups. Each method lists the codes on its own, so every switch
 * and if chain has to be updated when a type is added.
 */
public class RoadIconTypeUtil {

    //按路书类型获取地图上的Marker图标
    public static int getRoadMapMarkerIcon(int roadType){
        // Code 1 keeps this marker_s1 default, and so does any value outside 2 to 15, such as 0 or
        // 16, because no case replaces it. For example, 7 gives marker_s7 and 42 gives marker_s1.
        Integer res = R.mipmap.marker_s1;
        switch (roadType){
            case 2:
                res=R.mipmap.marker_s2;
                break;
            case 3:
                res=R.mipmap.marker_s3;
                break;
            case 4:
                res=R.mipmap.marker_s4;
                break;
            case 5:
                res=R.mipmap.marker_s5;
                break;
            case 6:
                res=R.mipmap.marker_s6;
                break;
            case 7:
                res=R.mipmap.marker_s7;
                break;
            case 8:
                res=R.mipmap.marker_s8;
                break;
            case 9:
                res=R.mipmap.marker_s9;
                break;
            case 10:
                res=R.mipmap.marker_s10;
                break;
            case 11:
                res=R.mipmap.marker_s11;
                break;
            case 12:
                res=R.mipmap.marker_s12;
                break;
            case 13:
                res=R.mipmap.marker_s13;
                break;
            case 14:
                res=R.mipmap.marker_s14;
                break;
            case 15:
                res=R.mipmap.marker_s15;
                break;
        }
        return res;
    }
    /**
     * The argument is trimmed before each exact, case-sensitive comparison, so " S4 " matches but
     * "s4" does not. A null argument throws NullPointerException at the first trim. When no code
     * matches the result is 0, so it has to be checked before it is used as a resource id.
     */
    public static int getDigTypeImg(String digType){
        if (digType.trim().equals("S1")) return R.mipmap.icon_digtypeshow_s1;
        if (digType.trim().equals("S2")) return R.mipmap.icon_digtypeshow_s2;
        if (digType.trim().equals("S3")) return R.mipmap.icon_digtypeshow_s3;
        if (digType.trim().equals("S4")) return R.mipmap.icon_digtypeshow_s4;
        if (digType.trim().equals("S5")) return R.mipmap.icon_digtypeshow_s5;
        if (digType.trim().equals("S6")) return R.mipmap.icon_digtypeshow_s6;
        if (digType.trim().equals("S7"))  return R.mipmap.icon_digtypeshow_s7;
        if (digType.trim().equals("S8"))  return R.mipmap.icon_digtypeshow_s8;
        if (digType.trim().equals("S9"))  return R.mipmap.icon_digtypeshow_s9;
        if (digType.trim().equals("S10"))  return R.mipmap.icon_digtypeshow_s10;
        if (digType.trim().equals("S11")) return R.mipmap.icon_digtypeshow_s11;
        if (digType.trim().equals("S12")) return R.mipmap.icon_digtypeshow_s12;
        if (digType.trim().equals("S13")) return R.mipmap.icon_digtypeshow_s13;
        if (digType.trim().equals("S14")) return R.mipmap.icon_digtypeshow_s14;
        if (digType.trim().equals("S15")) return R.mipmap.icon_digtypeshow_s15;
        return 0;
    }
    /**
     * Matches the same way as getDigTypeImg but returns map markers. Unlike getRoadMapMarkerIcon
     * it has no type-1 fallback, so an unknown string gives 0 rather than marker_s1.
     */
    public static int getDigTypeMarker(String  digtype){
        if (digtype.trim().equals("S1")) return R.mipmap.marker_s1;
        if (digtype.trim().equals("S2")) return R.mipmap.marker_s2;
        if (digtype.trim().equals("S3")) return R.mipmap.marker_s3;
        if (digtype.trim().equals("S4")) return R.mipmap.marker_s4;
        if (digtype.trim().equals("S5")) return R.mipmap.marker_s5;
        if (digtype.trim().equals("S6")) return R.mipmap.marker_s6;
        if (digtype.trim().equals("S7"))  return R.mipmap.marker_s7;
        if (digtype.trim().equals("S8"))  return R.mipmap.marker_s8;
        if (digtype.trim().equals("S9"))  return R.mipmap.marker_s9;
        if (digtype.trim().equals("S10"))  return R.mipmap.marker_s10;
        if (digtype.trim().equals("S11")) return R.mipmap.marker_s11;
        if (digtype.trim().equals("S12")) return R.mipmap.marker_s12;
        if (digtype.trim().equals("S13")) return R.mipmap.marker_s13;
        if (digtype.trim().equals("S14")) return R.mipmap.marker_s14;
        if (digtype.trim().equals("S15")) return R.mipmap.marker_s15;
        return 0;
    }

    public static String getDigName(int digtype){
        // This type-1 name is also what 0, negatives and any code above 15 return, because only
        // cases 2 to 15 overwrite it.
        String digName="辅装路";
        switch (digtype){
            case 2:
                digName="非辅装路";
                break;
            case 3:
                digName="搓板路";
                break;
            case 4:
                digName="下道点";
                break;
            case 5:
                digName="陷车点";
                break;
            case 6:
                digName="塌方点";
                break;
            case 7:
                digName="加油站";
                break;
            case 8:
                digName="露营地";
                break;
            case 9:
                digName="食宿点";
                break;
            case 10:
                digName="摄影点";
                break;
            case 11:
                digName="垂钓点";
                break;
            case 12:
                digName="取水点";
                break;
            case 13:
                digName="驼峰";
                break;
            case 14:
            case 15:
                digName="断崖";
                break;
        }
        return digName;
    }
}
