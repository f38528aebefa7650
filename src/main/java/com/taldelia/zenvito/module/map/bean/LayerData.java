package com.taldelia.zenvito.module.map.bean;

import com.taldelia.zenvito.model.map.LatLng;
import com.taldelia.zenvito.model.map.PointPOI;

import java.util.List;

/**
 * A feature layer (特色图层): its card in the layer lists, the place and zoom the map moves to, and
 * the points, shapes and routes drawn while it is chosen. isMine marks a layer picked from the
 * user's own list, which is fetched through the "mine" endpoint.
 */
public class LayerData extends LatLng {
    public int mapId;
    public String title;
    public String subTitle;
    public String des;
    public String uname;
    public String coverUrl;
    public int pointCounts;
    public int price;
    public boolean paid;
    public boolean fav;
    public boolean isMine;
    public double zoom;
    public List<PointPOI> pointList;
    public List<LayerGraph> geometryList;
    public List<LayerRoute> locusList;
}
