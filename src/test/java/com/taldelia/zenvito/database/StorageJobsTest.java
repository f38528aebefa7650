package com.taldelia.zenvito.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.taldelia.zenvito.database_entity.RecordedPathTable;
import com.taldelia.zenvito.database_entity.RecordedRouteTable;
import com.taldelia.zenvito.database_entity.RecordingDotTable;
import com.taldelia.zenvito.database_entity.RecordingPathTable;
import com.taldelia.zenvito.database_entity.SingleDotTable;
import com.taldelia.zenvito.module.roadbook.model.entity.RoadBookLocalEditorEntity;
import com.taldelia.zenvito.module.roadbook.model.entity.RoadBookLocalEditorItemEntity;
import com.taldelia.zenvito.module.roadbook.model.entity.RoadbookLocalEditorItemContentImageEntity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The tables that the point, track and road-book jobs write, on an in-memory database. */
@RunWith(RobolectricTestRunner.class)
public class StorageJobsTest {
    private DaoMaster.DevOpenHelper helper;
    private DaoMaster master;
    private DaoSession session;

    @Before
    public void openDatabase() {
        helper = new DaoMaster.DevOpenHelper(RuntimeEnvironment.getApplication(), null);
        master = new DaoMaster(helper.getWritableDb());
        session = master.newSession();
    }

    @After
    public void closeDatabase() {
        helper.close();
    }

    @Test
    public void pointsAreSavedUploadedAndDeleted() {
        RecordingDotTableDao dots = session.getRecordingDotTableDao();
        RecordingDotTable first = new RecordingDotTable(null, 108.9, 34.2, 400.0, 1000L, "a.jpg", null, "gate", "", null, 0F, null, null);
        RecordingDotTable picked = new RecordingDotTable(null, 108.95, 34.25, 410.0, 2000L, null, "b.amr", "", "well", 3, 120F, null, 77L);
        dots.save(first);
        dots.save(picked);

        // Live upload sends the dots after the last one sent, in id order, then stores their pids.
        List<RecordingDotTable> pending = dots.queryBuilder().orderAsc(RecordingDotTableDao.Properties.Id)
                .where(RecordingDotTableDao.Properties.Id.gt(first.getId())).list();
        assertEquals(1, pending.size());
        pending.get(0).setPid(501L);
        dots.updateInTx(pending);
        session.clear();
        RecordingDotTable reloaded = dots.queryBuilder().where(RecordingDotTableDao.Properties.PickPid.eq(77L)).unique();
        assertEquals(Long.valueOf(501L), reloaded.getPid());
        assertEquals("b.amr", reloaded.getAudio());
        assertEquals(Integer.valueOf(3), reloaded.getRoad());
        assertEquals(120F, reloaded.getTotalMileage(), 0F);

        SingleDotTableDao singles = session.getSingleDotTableDao();
        singles.save(new SingleDotTable(null, 1.0, 2.0, 3.0, 1000L, null, null, "old", "", null));
        singles.save(new SingleDotTable(null, 1.5, 2.5, 3.5, 5000L, "c.jpg", null, "new", "", null));
        List<SingleDotTable> newestFirst = singles.queryBuilder().orderDesc(SingleDotTableDao.Properties.Time).list();
        assertEquals("new", newestFirst.get(0).getTitle());
        singles.deleteByKey(newestFirst.get(0).getId());
        assertNull(singles.load(newestFirst.get(0).getId()));
        assertEquals(1, singles.count());
    }

    @Test
    public void recordedTrackKeepsItsPointsUnderTheRouteId() {
        RecordingPathTableDao recording = session.getRecordingPathTableDao();
        for (int i = 0; i < 3; i++) {
            RecordingPathTable point = new RecordingPathTable();
            point.setLng(108.9 + i / 1000.0);
            point.setLat(34.2);
            point.setTime(1000L * i);
            point.setTotalMileage(90F * i);
            recording.insert(point);
        }
        // The location service measures the next step from the newest row.
        RecordingPathTable newest = recording.queryBuilder().orderDesc(RecordingPathTableDao.Properties.Id).limit(1).list().get(0);
        assertEquals(180F, newest.getTotalMileage(), 0F);

        RecordedRouteTableDao routes = session.getRecordedRouteTableDao();
        long rId = routes.insert(new RecordedRouteTable(null, "ridge", 0L, 2000L, 180.0, null, true, 0, false, null));
        long otherId = routes.insert(new RecordedRouteTable(null, "other", 0L, 1L, 1.0, null, false, 0, false, null));
        RecordedPathTableDao recorded = session.getRecordedPathTableDao();
        List<RecordedPathTable> copies = new ArrayList<>();
        for (RecordingPathTable p : recording.queryBuilder().orderAsc(RecordingPathTableDao.Properties.Id).list()) {
            copies.add(new RecordedPathTable(null, rId, p.getLng(), p.getLat(), p.getAsl(), p.getSpeed(), p.getTime(), p.getTotalMileage(), p.getId()));
        }
        recorded.insertInTx(copies);
        recorded.insert(new RecordedPathTable(null, otherId, 0, 0, 0, 0, 0, 0, null));
        recording.deleteAll();

        session.clear();
        assertEquals("ridge", routes.load(rId).getName());
        assertTrue(routes.load(rId).getIsPrivate());
        List<RecordedPathTable> track = recorded.queryBuilder().where(RecordedPathTableDao.Properties.RId.eq(rId))
                .orderAsc(RecordedPathTableDao.Properties.Id).list();
        assertEquals(3, track.size());
        assertEquals(2000L, track.get(2).getTime());
        assertEquals(108.902, track.get(2).getLng(), 1e-9);

        // Deleting a route removes only its own points.
        routes.deleteByKey(rId);
        recorded.queryBuilder().where(RecordedPathTableDao.Properties.RId.eq(rId)).buildDelete().executeDeleteWithoutDetachingEntities();
        assertEquals(1, recorded.count());
        assertEquals(1, routes.count());
    }

    @Test
    public void roadBookDraftComesBackWithItsItemsAndImage() {
        RoadBookLocalEditorEntity draft = new RoadBookLocalEditorEntity();
        draft.setTitle("spring trip");
        session.getRoadBookLocalEditorEntityDao().insertOrReplace(draft);

        RoadbookLocalEditorItemContentImageEntity image = new RoadbookLocalEditorItemContentImageEntity();
        image.setWidth(640);
        image.setHeight(480);
        image.setLocalPath("/sdcard/p.jpg");
        image.setRbid(draft.getRbid());
        session.getRoadbookLocalEditorItemContentImageEntityDao().insertOrReplace(image);

        RoadBookLocalEditorItemEntity text = new RoadBookLocalEditorItemEntity(1L, draft.getRbid(), draft.getUserid(), 1, "hello", null, 0F, null, null);
        RoadBookLocalEditorItemEntity picture = new RoadBookLocalEditorItemEntity(2L, draft.getRbid(), draft.getUserid(), 2, "", null, 1F, null, null);
        picture.setRoadbookLocalEditorItemContentImageEntity(image);
        session.getRoadBookLocalEditorItemEntityDao().insertOrReplaceInTx(Arrays.asList(text, picture));

        DaoSession reopened = master.newSession();
        RoadBookLocalEditorEntity loaded = reopened.getRoadBookLocalEditorEntityDao().queryBuilder()
                .where(RoadBookLocalEditorEntityDao.Properties.Userid.eq(draft.getUserid()))
                .orderDesc(RoadBookLocalEditorEntityDao.Properties.CreateTime).list().get(0);
        assertEquals("spring trip", loaded.getTitle());
        assertEquals(1001, loaded.getRBCstate());
        List<RoadBookLocalEditorItemEntity> body = loaded.getBody();
        assertEquals(2, body.size());
        RoadBookLocalEditorItemEntity loadedPicture = body.get(0).getType() == 2 ? body.get(0) : body.get(1);
        assertEquals("/sdcard/p.jpg", loadedPicture.getRoadbookLocalEditorItemContentImageEntity().getLocalPath());
        assertEquals(Integer.valueOf(480), loadedPicture.getRoadbookLocalEditorItemContentImageEntity().getHeight());

        // Discarding the draft deletes its rows in every table, keyed by rbid.
        reopened.getRoadBookLocalEditorEntityDao().deleteByKey(draft.getRbid());
        reopened.getRoadBookLocalEditorItemEntityDao().queryBuilder().where(RoadBookLocalEditorItemEntityDao.Properties.Rbid.eq(draft.getRbid()))
                .buildDelete().executeDeleteWithoutDetachingEntities();
        reopened.getRoadbookLocalEditorItemContentImageEntityDao().queryBuilder().where(RoadbookLocalEditorItemContentImageEntityDao.Properties.Rbid.eq(draft.getRbid()))
                .buildDelete().executeDeleteWithoutDetachingEntities();
        assertEquals(0, reopened.getRoadBookLocalEditorEntityDao().count());
        assertEquals(0, reopened.getRoadBookLocalEditorItemEntityDao().count());
        assertEquals(0, reopened.getRoadbookLocalEditorItemContentImageEntityDao().count());
    }
}
