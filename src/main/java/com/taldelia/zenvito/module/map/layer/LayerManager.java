/*
 * Tracks layers saved on the device and downloads new ones. The singleton holds the set of
 * downloaded ids, loaded at startup from a comma-separated "ids" file, plus a map of in-progress
 * Task objects. A Task fetches the layer JSON and each route's data; once all parts are written,
 * downloadComplete moves the id into the set and rewrites the ids file. Disk reads, file writes
 * and change events run on background flow steps, and callbacks are delivered on the main step.
 */
package com.taldelia.zenvito.module.map.layer;

import cn.drasadex.util.FileUtils;
import cn.drasadex.util.IOUtils;
import cn.drasadex.util.flow.FlowProcess;
import cn.drasadex.util.function.Consumer;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.taldelia.zenvito.app.FilePath;
import com.taldelia.zenvito.eventbus.EventBus;
import com.taldelia.zenvito.eventbus.EventLayerLocalChange;
import com.taldelia.zenvito.module.map.bean.LayerData;
import com.taldelia.zenvito.module.map.bean.LayerRoute;
import com.taldelia.zenvito.net.Http;
import com.taldelia.zenvito.net.ObjectMapperManager;

import java.io.Closeable;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class LayerManager {
    /**
     * Shared placeholder value, because the maps here are used as sets of ids.
     */
    private final static Object value = new Object();
    private final static LayerManager instance = new LayerManager();
    /**
     * Stays null until the constructor's background read finishes, so readers check for null or
     * wait.
     */
    private ConcurrentHashMap<Integer, Object> array;
    private final ConcurrentHashMap<Integer, Task> downloadingArray = new ConcurrentHashMap<>();

    public static LayerManager getInstance() {
        return instance;
    }

    private LayerManager() {
        // Parses the ids file; for example, "12,7" gives {12, 7}. Empty segments are skipped, and
        // a read failure gives an empty set.
        FlowProcess.create(FilePath.LAYER_PATH + "ids").<ConcurrentHashMap<Integer, Object>>io(flowNode1 -> {
            byte[] bytes = null;
            try {
                bytes = FileUtils.readFile(flowNode1.getParams());
            } catch (IOException ignore) {
            }
            ConcurrentHashMap<Integer, Object> temp = new ConcurrentHashMap<>();
            if (bytes != null) {
                for (String s : new String(bytes).split(",")) {
                    if (s.length() > 0) {
                        temp.put(Integer.parseInt(s), value);
                    }
                }
            }
            flowNode1.next(temp);
        }).main(flowNode -> {
            array = flowNode.getParams();
        }).start();
    }

    public void getList(Consumer<List<LayerData>> callback) {
        FlowProcess.create(null).<List<LayerData>>io(flowNode -> {
            List<LayerData> list = new ArrayList<>();

            // Spins until the startup read has assigned the set, so the list is not built from an
            // unloaded set.
            while (array == null) {
                Thread.yield();
            }

            // Each id maps to a JSON file named by that id. Missing or unparsable files are left
            // out, so the list can be shorter than the set, and the order follows the set's
            // iteration rather than download order.
            for (Integer id : array.keySet()) {
                try {
                    byte[] bytes = FileUtils.readFile(FilePath.LAYER_PATH + String.valueOf(id));
                    if (bytes == null) {
                        continue;
                    }
                    LayerData data = ObjectMapperManager.getMapper().readValue(bytes, LayerData.class);
                    list.add(data);
                } catch (IOException ignore) {
                }
            }

            flowNode.next(list);
        }).main(flowNode -> {
            if (callback != null) {
                callback.accept(flowNode.getParams());
            }
        }).start();
    }

    public void get(int mapId, Consumer<LayerData> callback) {
        FlowProcess.create(null).<LayerData>io(flowNode -> {
            try {
                byte[] bytes = FileUtils.readFile(FilePath.LAYER_PATH + String.valueOf(mapId));
                // A missing file and a read or parse failure both call next() with no value, which
                // the callback then receives.
                if (bytes == null) {
                    flowNode.next();
                } else {
                    LayerData data = ObjectMapperManager.getMapper().readValue(bytes, LayerData.class);
                    flowNode.next(data);
                }
            } catch (IOException ignore) {
                flowNode.next();
            }
        }).main(flowNode -> {
            if (callback != null) {
                callback.accept(flowNode.getParams());
            }
        }).start();
    }

    public void addDownload(int mapId) {
        // Ids of zero or below are ignored.
        if (mapId <= 0) {
            return;
        }
        // Constructing a Task starts its download at once, and the event lets lists redraw the row
        // as downloading.
        downloadingArray.put(mapId, new Task(mapId));
        EventBus.post(new EventLayerLocalChange());
    }

    public boolean isDownloading(int mapId) {
        return downloadingArray.get(mapId) != null;
    }

    public boolean isDownloaded(int mapId) {
        return array != null && array.get(mapId) != null;
    }

    private void downloadComplete(int mapId) {
        downloadingArray.remove(mapId);
        // The set is updated before the write is scheduled, so the rewritten file includes this
        // id.
        array.put(mapId, value);

        FlowProcess.create(null).io(flowNode -> {
            // The lock on the manager keeps concurrent rewrites of the ids file from interleaving.
            synchronized (LayerManager.this) {
                FileUtils.writeFile(FilePath.LAYER_PATH + "ids", idsString());
            }
            EventBus.post(new EventLayerLocalChange());
        }).start();
    }

    /**
     * Builds the comma list of the ids currently in the set, read when the file is written.
     */
    private String idsString() {
        StringBuilder builder = new StringBuilder();
        Iterator<Integer> iterator = array.keySet().iterator();
        while (iterator.hasNext()) {
            builder.append(iterator.next()).append(',');
        }
        // Drops the trailing comma, so {3, 8} becomes "3,8" and an empty set gives "".
        if (builder.length() > 0) {
            builder.setLength(builder.length() - 1);
        }
        return builder.toString();
    }

    private void downloadError(int mapId) {
        // Removes the task first so the row stops showing as downloading, then closes its pending
        // requests.
        Task task = downloadingArray.remove(mapId);
        if (task != null) {
            task.release();
        }
    }

    //删除下载的图层
    public synchronized void delete(int mapId) {
        // Unlike the other writers, this posts a sticky event, and it deletes the layer's JSON
        // file after starting the rewrite.
        array.remove(mapId);

        FlowProcess.create(null).io(flowNode -> {
            synchronized (LayerManager.this) {
                FileUtils.writeFile(FilePath.LAYER_PATH + "ids", idsString());
            }
            EventBus.postSticky(new EventLayerLocalChange());
        }).start();

        FileUtils.deleteFile(FilePath.LAYER_PATH + mapId);
    }

    private synchronized void save() {
        FlowProcess.create(null).io(flowNode -> {
            synchronized (LayerManager.this) {
                FileUtils.writeFile(FilePath.LAYER_PATH + "ids", idsString());
            }
            EventBus.post(new EventLayerLocalChange());
        }).start();
    }

    /**
     * Downloads one layer: the layer JSON first, then each route in two requests. routeSet records
     * which routes have finished, and closeable holds request handles so release can close them.
     */
    private static class Task {
        private final int id;
        private ConcurrentHashMap<Long, Closeable> closeable;
        private ConcurrentHashMap<Long, Boolean> routeSet;

        private Task(int id) {
            this.id = id;
            download();
        }

        private void download() {
            // Runs on a background thread and writes the layer JSON under the id before any route
            // is fetched. A serialization failure ends as a download error.
            Http.get().layerInfo("view", id).successIO(result -> {
                try {
                    byte[] bytes = ObjectMapperManager.getMapper().writeValueAsBytes(result.getResult());
                    FileUtils.writeFile(FilePath.LAYER_PATH + id, bytes);
                } catch (JsonProcessingException e) {
                    LayerManager.getInstance().downloadError(id);
                    return;
                }

                List<LayerRoute> routeList = result.getResult().locusList;
                if (routeList != null && !routeList.isEmpty()) {
                    routeSet = new ConcurrentHashMap<>();
                    closeable = new ConcurrentHashMap<>();
                    // Every route is marked unfinished before any request starts, so a route that
                    // finishes early cannot find all entries true while later routes are still
                    // unregistered.
                    for (LayerRoute route : routeList) {
                        routeSet.put(route.lid, false);
                    }
                    for (LayerRoute route : routeList) {
                        downloadRoute(route.lid);
                    }
                } else {
                    LayerManager.getInstance().downloadComplete(id);
                }
            }).error(result -> LayerManager.getInstance().downloadError(id));
        }

        private void downloadRoute(long lid) {
            routeSet.put(lid, false);
            // The first request returns a key, and the second fetches the route content by that
            // key and writes it to route/key plus the route id. If either request fails, the whole
            // layer is marked as failed.
            Closeable temp = Http.get().locusInfo(lid, null).successIO(result -> {
                Closeable temp1 = Http.get().string(result.getResult().getKey()).successIO(result1 -> {
                    FileUtils.makeDirs(FilePath.LAYER_PATH + "route/");
                    FileUtils.writeFile(FilePath.LAYER_PATH + "route/key" + lid, result1.getResult());
                    downloadRouteComplete(lid);
                }).error(result1 -> LayerManager.getInstance().downloadError(id));
                closeable.put(lid, temp1);
            }).error(result -> LayerManager.getInstance().downloadError(id));
            closeable.put(lid, temp);
        }

        /**
         * Synchronized so the mark and the check run together. With routes 5 and 9, only the call
         * that sets the last false entry to true sees all true, so downloadComplete runs once.
         */
        private synchronized void downloadRouteComplete(long lid) {
            routeSet.put(lid, true);
            for (Map.Entry<Long, Boolean> entry : routeSet.entrySet()) {
                if (!entry.getValue()) {
                    return;
                }
            }
            LayerManager.getInstance().downloadComplete(id);
        }

        private void release() {
            // Layers without routes never create the handle map, so it can be null here.
            if (closeable != null) {
                for (Map.Entry<Long, Closeable> entry : closeable.entrySet()) {
                    IOUtils.closeQuietly(entry.getValue());
                }
            }
        }
    }
}
