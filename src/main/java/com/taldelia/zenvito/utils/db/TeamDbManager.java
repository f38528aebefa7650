/*
 * Static helpers that read and write team data through the shared session from
 * GreenDaoUserManager.getSession, which throws IllegalStateException when the database could not
 * be opened. Member and leader rows are matched on team id plus uid and are updated or inserted.
 * Leader locus rows, type 1 and type 2 as the queries filter them, carry a JSON array of point
 * objects that the pick methods edit in place. A picked point is recorded in two places: a
 * "pickediId" key inside a type 2 locus content array, and a PickedPointTable row keyed by the
 * caller's own point id. The remaining helpers page through RecordingPathTable rows.
 */
package com.taldelia.zenvito.utils.db;

import android.database.Cursor;

import com.taldelia.zenvito.PandoraBox;
import com.taldelia.zenvito.database.LeaderLocusDao;
import com.taldelia.zenvito.database.PickedPointTableDao;
import com.taldelia.zenvito.database.RecordingPathTableDao;
import com.taldelia.zenvito.database.TeamLeaderTableDao;
import com.taldelia.zenvito.database.TeamMemberTableDao;
import com.taldelia.zenvito.database_entity.LeaderLocus;
import com.taldelia.zenvito.database_entity.PickedPointTable;
import com.taldelia.zenvito.database_entity.RecordingPathTable;
import com.taldelia.zenvito.database_entity.TeamLeaderTable;
import com.taldelia.zenvito.database_entity.TeamMemberTable;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.greendao.database.Database;
import org.json.JSONArray;
import org.json.JSONObject;

public class TeamDbManager {

    public static void saveOrUpdateMember(TeamMemberTable member) {
        if (member == null) {
            return;
        }

        TeamMemberTableDao memberDao = GreenDaoUserManager.getSession().getMemberDao();

        // unique() returns null when nothing matches and throws if more than one row shares this
        // team id and uid.
        TeamMemberTable record = memberDao.queryBuilder()
                .where(TeamMemberTableDao.Properties.TeamId.eq(member.getTeamId()),
                        TeamMemberTableDao.Properties.Uid.eq(member.getUid())).unique();

        long currentTime = System.currentTimeMillis();
        if (record != null) {
            // Copying the stored id makes update target the existing row, and createTime keeps the
            // first insert's value; updateTime on this path is whatever the caller put on the
            // object.
            member.setId(record.getId());
            member.setCreateTime(record.getCreateTime());
            memberDao.update(member);
        } else {
            // A new member gets the current time as both its creation and update time.
            member.setCreateTime(currentTime);
            member.setUpdateTime(currentTime);
            memberDao.insert(member);
        }
    }

    public static List<TeamMemberTable> getMembersByTeamId(long teamId) {
        return GreenDaoUserManager.getSession().getMemberDao()
                .queryBuilder().where(TeamMemberTableDao.Properties.TeamId.eq(teamId)).list();
    }

    /**
     * Same upsert as saveOrUpdateMember, except that updateTime is never stamped with the current
     * time, so it stays the caller's value; getLeaderIsOffLine reads that value as the last
     * report.
     */
    public static void saveOrUpdateLeader(TeamLeaderTable leader) {
        if (leader == null) {
            return;
        }

        TeamLeaderTableDao leaderDao = GreenDaoUserManager.getSession().getLeaderDao();

        TeamLeaderTable record = leaderDao.queryBuilder()
                .where(TeamLeaderTableDao.Properties.TeamId.eq(leader.getTeamId()),
                        TeamLeaderTableDao.Properties.Uid.eq(leader.getUid())).unique();

        long currentTime = System.currentTimeMillis();
        if (record != null) {
            leader.setId(record.getId());
            leader.setCreateTime(record.getCreateTime());
            leader.setUpdateTime(leader.getUpdateTime());
            leaderDao.update(leader);
        } else {
            leader.setCreateTime(currentTime);
            leader.setUpdateTime(leader.getUpdateTime());
            leaderDao.insert(leader);
        }
    }

    public static TeamLeaderTable getLeaderByTeamId(long teamId, long leaderId) {
        TeamLeaderTableDao leaderDao = GreenDaoUserManager.getSession().getLeaderDao();
        // Null when no leader row matches; throws if more than one does.
        return leaderDao.queryBuilder().where(TeamLeaderTableDao.Properties.TeamId.eq(teamId), TeamLeaderTableDao.Properties.Uid.eq(leaderId)).unique();
    }

    /**
     * 根据领队最后有效汇报时间计算当前是否下线
     *
     * @param teamId      兴趣组ID
     * @param leaderId    领队ID
     * @param currentTime 当前时间
     * @return true 下线; false 上线
     */
    public static boolean getLeaderIsOffLine(long teamId, long leaderId, long currentTime) {
        TeamLeaderTable leader = getLeaderByTeamId(teamId, leaderId);
        // An unknown leader counts as offline.
        if (leader == null) {
            return true;
        }
        long updateTime = leader.getUpdateTime();
        long offLineTime = 3 * 60 * 1000; //三分钟
        // Example: updateTime 1,000,000 gives a limit of 1,180,000; a currentTime of exactly
        // 1,180,000 is still online and 1,180,001 is offline.
        long timeOutLine = updateTime + offLineTime;
        return currentTime > timeOutLine;
    }

    public static TeamMemberTable getMemberByUid(long uid, long teamId) {
        TeamMemberTableDao memberDao = GreenDaoUserManager.getSession().getMemberDao();
        return memberDao.queryBuilder().where(TeamMemberTableDao.Properties.TeamId.eq(teamId),
                TeamMemberTableDao.Properties.Uid.eq(uid)).unique();
    }

    public static void removeMemberByUid(long uid, long teamId) {
        TeamMemberTableDao memberDao = GreenDaoUserManager.getSession().getMemberDao();
        // A bulk SQL delete; entities already loaded into the session are not detached, so cached
        // objects for this member stay in memory.
        memberDao.queryBuilder().where(TeamMemberTableDao.Properties.TeamId.eq(teamId),
                TeamMemberTableDao.Properties.Uid.eq(uid)).buildDelete().executeDeleteWithoutDetachingEntities();
    }

    public static void removeMemberByExistUid(List<Long> existUids, long teamId) {
        TeamMemberTableDao memberDao = GreenDaoUserManager.getSession().getMemberDao();
        // Deletes every member of the team whose uid is not in existUids, so after a sync only the
        // listed members remain for that team.
        memberDao.queryBuilder().where(TeamMemberTableDao.Properties.TeamId.eq(teamId),
                TeamMemberTableDao.Properties.Uid.notIn(existUids)).buildDelete().executeDeleteWithoutDetachingEntities();
    }


    public static List<RecordingPathTable> getMessageByCurrentTime(long currentTime) {
        // Window of 50 minutes (3,000,000 ms), newest first; for example a currentTime of
        // 10,000,000 returns rows with Time ≥ 7,000,000.
        return GreenDaoUserManager.getSession().getRecordingPathTableDao()
                .queryBuilder().where(RecordingPathTableDao.Properties.Time.ge(currentTime - 50 * 60 * 1000))
                .orderDesc(RecordingPathTableDao.Properties.Time).list();
    }

    public static List<RecordingPathTable> getMessage() {
        RecordingPathTableDao recordingPathTableDao = GreenDaoUserManager.getSession().getRecordingPathTableDao();
        // All rows with no filter and no explicit ordering.
        return recordingPathTableDao.queryBuilder().list();
    }

    public static List<RecordingPathTable> getPathPoint() {
        List<RecordingPathTable> recordingPathTables = new ArrayList<>();
        RecordingPathTableDao recordingPathTableDao = GreenDaoUserManager.getSession().getRecordingPathTableDao();
        int number = PandoraBox.getInt("number", 0);
        Long last_id = PandoraBox.getLong("last_id");
        // Paging state comes from PandoraBox: a "number" of 0 returns the first 100 rows by
        // ascending id, otherwise it returns the next 100 with id greater than "last_id". This
        // method reads both keys but never writes them.
        if (number == 0) {
            recordingPathTables = recordingPathTableDao.queryBuilder().orderAsc(RecordingPathTableDao.Properties.Id).limit(100).list();
        } else {
            recordingPathTables = recordingPathTableDao.queryBuilder().where(RecordingPathTableDao.Properties.Id.gt(last_id)).orderAsc(RecordingPathTableDao.Properties.Id).limit(100).list();
        }
        return recordingPathTables;
    }


    /**
     * 判断某个照耀点是否已经存储
     * @param teamId
     * @param userId
     * @param number
     * @return
     */
    public static boolean exists(long teamId, long userId, long number,int type) {
        LeaderLocusDao leaderLocusDao = GreenDaoUserManager.getSession().getLeaderLocusDao();
        // limit(1) with count() answers whether at least one row matches the team, user, type and
        // number.
        return leaderLocusDao.queryBuilder().where(
                LeaderLocusDao.Properties.TeamId.eq(teamId),
                LeaderLocusDao.Properties.UserId.eq(userId),
                LeaderLocusDao.Properties.Type.eq(type),
                LeaderLocusDao.Properties.Number.eq(number)).limit(1).count() > 0;
    }

    public static long getMaxLeadLocusNumber(long teamId, long userId) {
        try {
            LeaderLocusDao leaderLocusDao = GreenDaoUserManager.getSession().getLeaderLocusDao();
            Database db = leaderLocusDao.getDatabase();
            // Only long values are concatenated, so the statement text is always well formed; no
            // type filter is applied, so type 1 and type 2 rows share one numbering.
            String sql = "SELECT MAX(NUMBER) FROM LEADER_LOCUS WHERE TEAM_ID=" + teamId + " AND USER_ID=" + userId;
            Cursor c = db.rawQuery(sql, null);

            long max = 0;
            // MAX always yields one row; when nothing matches its value is NULL, which getLong
            // reads as 0.
            if (c.moveToFirst()) {
                max = c.getLong(0);
            }
            c.close();
            return max;
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * 获取指定兴趣组的领队轨迹，规划的照耀点不会包含
     * @param teamId
     * @return
     */
    public static List<LeaderLocus> getLeaderLocus(Long teamId) {
        // Type 1 rows only, ordered by number, so points for all leaders in the team come back in
        // one sequence.
        return GreenDaoUserManager.getSession().getLeaderLocusDao().queryBuilder().where(LeaderLocusDao.Properties.TeamId.eq(teamId), LeaderLocusDao.Properties.Type.eq(1)).orderAsc(LeaderLocusDao.Properties.Number).list();
    }

    /**
     * 获取所有领队的照耀点,同一个领队的会相邻
     * @param teamId
     * @return
     */
    public static List<LeaderLocus> getLeaderPoint(Long teamId) {
        // Sorting on UserId before Number is what keeps each leader's points adjacent.
        return GreenDaoUserManager.getSession().getLeaderLocusDao().queryBuilder().where(LeaderLocusDao.Properties.TeamId.eq(teamId), LeaderLocusDao.Properties.Type.eq(2)).orderAsc(LeaderLocusDao.Properties.UserId, LeaderLocusDao.Properties.Number).list();
    }

    /**
     * 保存领队轨迹
     * @param locus
     */
    public static void insertLeaderLocus(LeaderLocus locus) {
        LeaderLocusDao leaderLocusDao = GreenDaoUserManager.getSession().getLeaderLocusDao();
        // Inserts without a duplicate check; exists can be called first to avoid a second row for
        // the same team, user, type and number.
        leaderLocusDao.insert(locus);
    }

    /**
     * 标记照耀点为已捡起
     * @param teamId
     * @param userId
     * @param pointId 点ID
     * @param pickId 自己的点aid
     * @param number
     */
    public static void markPointAsPicked(long teamId, long userId, long pointId,Long pickId, Long number) {
        LeaderLocusDao leaderLocusDao = GreenDaoUserManager.getSession().getLeaderLocusDao();
        // This query runs outside the try block, so if several type 2 rows match, the exception
        // from unique() reaches the caller.
        LeaderLocus locus = leaderLocusDao.queryBuilder().where(LeaderLocusDao.Properties.TeamId.eq(teamId), LeaderLocusDao.Properties.UserId.eq(userId), LeaderLocusDao.Properties.Type.eq(2), LeaderLocusDao.Properties.Number.eq(number)).unique();
        if (locus == null) {
            return;
        }
        try {
            // Content is parsed as a JSON array of objects keyed by "pid"; only the first object
            // with a matching pid is changed, and the whole array is written back to the row.
            JSONArray contentArray = new JSONArray(locus.getContent());
            for (int i = 0; i < contentArray.length(); i++) {
                JSONObject obj = contentArray.getJSONObject(i);
                if (obj.optLong("pid") == pointId) {
                    // With Android's org.json, putting a null pickId removes the key rather than
                    // storing null.
                    obj.put("pickediId", pickId);
                    locus.setContent(contentArray.toString());
                    leaderLocusDao.update(locus);
                    // Returning here means a pid that matches nothing leaves the row unchanged.
                    return;
                }
            }
        } catch (Exception e) {
            // Malformed content is only printed, and the stored row stays as it was.
            e.printStackTrace();
        }
    }

    /**
     * Clears "pickediId" from the first object in the type 2 locus that was picked as myPoinId and
     * returns that object's pid. It returns null when the locus is missing, nothing matches, or
     * the content is not valid JSON.
     */
    public static  Long markPointAsUnPicked(long teamId, long userId, long number, long myPoinId) {
        LeaderLocusDao leaderLocusDao = GreenDaoUserManager.getSession().getLeaderLocusDao();
        LeaderLocus locus = leaderLocusDao.queryBuilder().where(LeaderLocusDao.Properties.TeamId.eq(teamId), LeaderLocusDao.Properties.UserId.eq(userId), LeaderLocusDao.Properties.Type.eq(2), LeaderLocusDao.Properties.Number.eq(number)).unique();
        if (locus == null) {
            return null;
        }
        try {
            JSONArray contentArray = new JSONArray(locus.getContent());
            boolean found = false;
            Long pointId = null;
            for (int i = 0; i < contentArray.length(); i++) {
                JSONObject obj = contentArray.getJSONObject(i);
                if(obj.has("pickediId")) {
                    Long pickedId = obj.optLong("pickediId");
                    // pickedId is unboxed here, so this comparison is numeric.
                    if (pickedId == myPoinId) {
                        // optLong gives 0 if the object has no numeric "pid".
                        pointId = obj.optLong("pid");
                        obj.remove("pickediId");

                        found =true;
                        break;
                    }
                }
            }
            // The row is written back only when an entry was cleared; otherwise pointId is still
            // null.
            if(found) {
                locus.setContent(contentArray.toString());
                leaderLocusDao.update(locus);
                return pointId;
            }else{
                return pointId;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
    /**
     * 获取所有领队的轨迹，根据领队分组，同一个领队的照耀点连续
     * @param teamId
     * @return
     */
    public static Map<Long,List<LeaderLocus>> getLeaderLocusGrouped(Long teamId){
        // Sorting on UserId then Number lets a single pass build each leader's list already in
        // order.
        List<LeaderLocus> locusList = GreenDaoUserManager.getSession().getLeaderLocusDao().queryBuilder().where(LeaderLocusDao.Properties.TeamId.eq(teamId), LeaderLocusDao.Properties.Type.eq(1)).orderAsc(LeaderLocusDao.Properties.UserId, LeaderLocusDao.Properties.Number).list();



        // LinkedHashMap keeps the ascending user order from the query; for example rows
        // (u2,1),(u1,2),(u1,1) give {u1:[1,2], u2:[1]}.
        Map<Long,List<LeaderLocus>> locusMap = new LinkedHashMap<>();
        for(LeaderLocus locus:locusList){
            long userId = locus.getUserId();
            if(!locusMap.containsKey(userId))
                locusMap.put(userId,new ArrayList<LeaderLocus>());
            locusMap.get(userId).add(locus);
        }
        return locusMap;
    }



    /**
     * 保存已经捡起的点，我的点id key
     * @param myPointId
     */
    public  static void savePickedIndex(long myPointId, long teamId,long originalPointId,long leaderUid,long segmentNumber){
        // Adds a row on every call without looking for an existing one with the same myPointId.
        PickedPointTable table=new PickedPointTable(null,myPointId,teamId,originalPointId,leaderUid,segmentNumber);
        GreenDaoUserManager.getSession().getPickedPointTableDao().insert(table);
    }

    public static PickedPointTable getPickedIndexByMyId(long key){
        // unique() returns null when none exists and throws if savePickedIndex has stored the same
        // id more than once.
        return GreenDaoUserManager.getSession().getPickedPointTableDao()
                .queryBuilder().where(PickedPointTableDao.Properties.MyPointId.eq(key)).unique();
    }

    public static void deletePickedIndex(long myId){
       // Deletes every row with this id in a single SQL statement without detaching cached
       // entities.
       GreenDaoUserManager.getSession().getPickedPointTableDao()
               .queryBuilder().where(PickedPointTableDao.Properties.MyPointId.eq(myId)).buildDelete().executeDeleteWithoutDetachingEntities();


    }
}
