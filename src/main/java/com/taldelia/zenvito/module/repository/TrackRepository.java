/*
 * Turns the in-progress recording into a saved route and, optionally, into a tracking-list entry.
 * saveAndStartTracking reads the current total mileage and then subscribes through saveTrack. On
 * an io thread, saveTrack simplifies the recording path in chunks, stops exploring, inserts a
 * recorded route row plus path and dot rows keyed by the new route id, and resets the explore
 * state. On success, startTrackingLocal reads those rows back by that id, caches a coordinate
 * string, serializes the dots, adds a tracking-list row and posts an EventTrack.
 */
package com.taldelia.zenvito.module.repository;

import com.zenvito.api.frontend.dto.RoadTypeDTO;
import com.zenvito.api.frontend.dto.TagDTO;
import com.taldelia.zenvito.database.RecordedDotTableDao;
import com.taldelia.zenvito.database.RecordedPathTableDao;
import com.taldelia.zenvito.database.RecordingPathTableDao;
import com.taldelia.zenvito.database_entity.RecordedDotTable;
import com.taldelia.zenvito.database_entity.RecordedPathTable;
import com.taldelia.zenvito.database_entity.RecordedRouteTable;
import com.taldelia.zenvito.database_entity.RecordingDotTable;
import com.taldelia.zenvito.database_entity.RecordingPathTable;
import com.taldelia.zenvito.database_entity.RecordingRouteTable;
import com.taldelia.zenvito.database_entity.TrackingListTable;
import com.taldelia.zenvito.database_entity.UserTable;
import com.taldelia.zenvito.eventbus.EventBus;
import com.taldelia.zenvito.eventbus.EventTrack;
import com.taldelia.zenvito.model.TrackPointMarkBean;
import com.taldelia.zenvito.module.map.widget.LiveAutoUploadThread;
import com.taldelia.zenvito.net.ObjectMapperManager;
import com.taldelia.zenvito.services.ExploreManager;
import com.taldelia.zenvito.util.DouglasPeuckerUtil;
import com.taldelia.zenvito.utils.LiveUtil;
import com.taldelia.zenvito.utils.TrackUtils;
import com.taldelia.zenvito.utils.db.GreenDaoManager;
import com.taldelia.zenvito.utils.db.GreenDaoUserManager;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class TrackRepository {
    /**
     * The mileage is read when this method is called, before saveTrack's body runs on subscription
     * and resets ExploreManager. The tracking entry therefore gets the distance recorded up to
     * that moment, and the success callback runs on the io thread that emits.
     */
    public static Single<Long> saveAndStartTracking(String name, boolean isPublic,
                                                    List<TagDTO> tags, RoadTypeDTO roadType) {
        // A one-element array lets the lambda below capture the value; it is written only once,
        // here.
        final float[] mMileage = {0f};
        mMileage[0] = ExploreManager.getInstance().getTotalMileage();
        return saveTrack(name, isPublic, tags, roadType)
                .doOnSuccess(rId -> {
                    startTrackingLocal(rId, name, mMileage[0]);
                });
    }

    /**
     * Returns a cold Single, so nothing is read or written until subscription; then everything
     * runs on Schedulers.io(). Any exception in the body is delivered through onError instead of
     * being thrown.
     */
    public static Single<Long> saveTrack(String name, boolean isPublic,
                                         List<TagDTO> tags, RoadTypeDTO roadType) {
        return Single.<Long>create(emitter -> {
            try {
                // Path points are read in id order, so the chunks below follow recording order.
                List<RecordingPathTable> pathsList =  GreenDaoUserManager.getSession().getRecordingPathTableDao().queryBuilder()
                        .orderAsc(RecordingPathTableDao.Properties.Id).build().list();
                List<RecordingPathTable> resultList = new ArrayList<>();
                List<RecordingPathTable> pathSubList = new ArrayList<>();

                for (RecordingPathTable path : pathsList) {
                    pathSubList.add(path);
                    // Points are passed to DouglasPeuckerUtil.filter in chunks of 200, and each
                    // chunk's remaining contents are appended. For 450 points that gives chunks of
                    // 200 and 200, plus a final 50 handled after the loop.
                    if (pathSubList.size() == 200) {
                        DouglasPeuckerUtil.filter(pathSubList);
                        resultList.addAll(pathSubList);
                        pathSubList.clear();
                    }
                }
                // The remainder is filtered even when it is empty, as it is with exactly 400
                // points.
                DouglasPeuckerUtil.filter(pathSubList);
                resultList.addAll(pathSubList);
                pathSubList.clear();

                // Live upload and exploring are stopped before the route row is built, and the
                // live data is read after the stop.
                LiveAutoUploadThread.getInstance().liveDisposable();
                ExploreManager.getInstance().stop();
                RecordingRouteTable recordingRouteTable = LiveUtil.getLiveDate();
                RecordingRouteTable currentData = ExploreManager.getInstance().getCurrentRoute();
                StringBuilder sb = new StringBuilder();
                // The tag string lists the road type id first, then each non-null tag id, comma
                // separated: road type 3 with tags 5 and 7 gives "3,5,7". With neither, the string
                // is null.
                if (roadType != null && roadType.getId() != null) {
                    sb.append(roadType.getId());
                }
                if (tags != null && !tags.isEmpty()) {

                    for (TagDTO tagDTO : tags) {
                        if (tagDTO.getTagId() != null) {
                            if (sb.length() > 0) {
                                sb.append(",");
                            }
                            sb.append(tagDTO.getTagId());
                        }
                    }
                }
                String tagIds = sb.length() > 0 ? sb.toString() : null;

                // The start time comes from the current route and the end time is now; mileage is
                // the explore total at this point. The sync id, and the value 2 versus 0, depend
                // on whether live data exists.
                RecordedRouteTable recordedRouteTable = new RecordedRouteTable(null, name.trim(), currentData.getTime(), System.currentTimeMillis()
                        , ExploreManager.getInstance().getTotalMileage()
                        , recordingRouteTable != null ? recordingRouteTable.getSyncId() : null,
                        isPublic,
                        recordingRouteTable == null ? 0 : 2,
                        false,
                        tagIds);
                // The insert returns the generated row id, which keys every path and dot row below
                // and is the Single's value.
                final long rId = GreenDaoUserManager.getSession().getRecordedRouteTableDao().insert(recordedRouteTable);

                //清除path trackPoint历史数据
                GreenDaoUserManager.getSession().getRecordedDotTableDao().queryBuilder().where(RecordedDotTableDao.Properties.RId.eq(rId)).buildDelete().executeDeleteWithoutDetachingEntities();
                GreenDaoUserManager.getSession().getRecordedPathTableDao().queryBuilder().where(RecordedPathTableDao.Properties.RId.eq(rId)).buildDelete().executeDeleteWithoutDetachingEntities();

                //添加新数据
                List<RecordedPathTable> insertPathList = new ArrayList<>();
                // Each simplified recording point is copied with its original id as the last
                // argument, which links the saved point back to its recording row.
                for (RecordingPathTable table : resultList) {
                    RecordedPathTable path = new RecordedPathTable(null, rId, table.getLng(), table.getLat(), table.getAsl(), table.getSpeed(), table.getTime(),
                            table.getTotalMileage(), table.getId());
                    insertPathList.add(path);
                }
                // insertInTx writes the whole list in one transaction.
                GreenDaoUserManager.getSession().getRecordedPathTableDao().insertInTx(insertPathList);

                List<RecordedDotTable> insertDotList = new ArrayList<>();
                // Every recording dot is copied, whether or not its point survived simplification.
                List<RecordingDotTable> dotList =  GreenDaoUserManager.getSession().getRecordingDotTableDao().loadAll();
                for (RecordingDotTable dot : dotList) {
                    RecordedDotTable recordedDotTable = new RecordedDotTable(null, rId, dot.getLng(), dot.getLat(), dot.getAsl(), dot.getTime(), dot.getImg(),
                            dot.getAudio(), dot.getTitle(), dot.getDes(), dot.getRoad(), dot.getTotalMileage(),
                            dot.getPid(), dot.getId(), dot.getPickPid());
                    insertDotList.add(recordedDotTable);
                }
                GreenDaoUserManager.getSession().getRecordedDotTableDao().insertInTx(insertDotList);
                // reset runs only after both inserts succeed; if an earlier step throws, exploring
                // is left stopped but not reset.
                ExploreManager.getInstance().reset();

                // Emission is skipped for a disposed subscriber, but the database writes have
                // already happened.
                if (!emitter.isDisposed()) {
                    emitter.onSuccess(rId);
                }
            } catch (Exception e) {
                if (!emitter.isDisposed()) {
                    emitter.onError(e);
                }
            }
        }).subscribeOn(Schedulers.io());
    }

    /**
     * Builds tracking data from the rows saved under rId. If there are no path rows, nothing is
     * cached, added or posted. Exceptions are printed and swallowed, so the save's result is
     * unaffected.
     */
    public static void startTrackingLocal(long rId, String routeName, float mMileage) {
        try {
            List<RecordedPathTable> recordedPathTables = GreenDaoUserManager.getSession().getRecordedPathTableDao().queryBuilder()
                    .where(RecordedPathTableDao.Properties.RId.eq(rId)).orderAsc(RecordedPathTableDao.Properties.Id).list();
            if (recordedPathTables != null && !recordedPathTables.isEmpty()) {
                StringBuilder sb = new StringBuilder();
                for (RecordedPathTable recordingPathTable : recordedPathTables) {
                    sb.append(recordingPathTable.getLng()).append(",").append(recordingPathTable.getLat()).append(";");
                }

                // Drops the trailing ";", so two points give "lng1,lat1;lng2,lat2"; here sb is
                // never empty because the list is not.
                String routePathData = sb.length() > 0 ? sb.substring(0, sb.length() - 1) : "";
                // The cache is keyed by rId and TrackDBRoute, and the same pair yields the file
                // path stored in the tracking row.
                TrackUtils.cacheRoutePathDate(rId, routePathData, TrackUtils.TrackType.TrackDBRoute);

                //保存兴趣点
                UserTable user = GreenDaoManager.getUserInfo();
                List<RecordedDotTable> list = GreenDaoUserManager.getSession().getRecordedDotTableDao().queryBuilder().where(RecordedDotTableDao.Properties.RId.eq(rId)).list();
                List<TrackPointMarkBean> trackPointMarkBeans = new ArrayList<>();
                for (RecordedDotTable dotTable : list) {
                    // Coordinates are wrapped in BigDecimal from the dot's lng and lat, and the
                    // first and fifth fields are left null.
                    TrackPointMarkBean trackPointMarkBean = new TrackPointMarkBean(null, dotTable.getId(), dotTable.getImg(), dotTable.getAudio(), null, new BigDecimal(dotTable.getLng()), new BigDecimal(dotTable.getLat())
                            , dotTable.getTitle(), dotTable.getDes());
                    trackPointMarkBeans.add(trackPointMarkBean);
                }

                // The dot list is serialized to JSON with the shared ObjectMapper; an empty list
                // becomes "[]".
                String trackPointStr = ObjectMapperManager.getInstance().getObjectMapper().writeValueAsString(trackPointMarkBeans);

                // The id field is -1L, and casting mileage to int truncates it, so 12.9 becomes
                // 12.
                TrackingListTable trackingListTable = new TrackingListTable(null, -1L,
                        user.getId(),
                        routeName,
                        (int) mMileage, "", user.getHead(), user.getName(), TrackUtils.getCacheFilePath(rId, TrackUtils.TrackType.TrackDBRoute),
                        trackPointStr, false);
                TrackUtils.addToTrackingList(trackingListTable);

                // EventTrack is posted only after the entry has been added.
                EventBus.post(new EventTrack());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
