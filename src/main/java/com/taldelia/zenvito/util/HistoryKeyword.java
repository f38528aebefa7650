package com.taldelia.zenvito.util;

import com.taldelia.zenvito.PandoraBox;
import com.taldelia.zenvito.utils.db.GreenDaoManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class HistoryKeyword {

    private final String key;

    private final int maxCount;

    private final List<String> list = new ArrayList<>();

    /**
     * History is stored per user under key plus user id as a comma-joined string. An empty stored
     * value loads as an empty list. Items that contain commas come back split apart.
     */
    public HistoryKeyword(String key, int maxCount) {
        this.key = key;
        this.maxCount = maxCount;
        String str = PandoraBox.getString(key + GreenDaoManager.getUserInfo().getId(), "");
        if (!str.isEmpty()) {
            list.addAll(Arrays.asList(str.split(",")));
        }
    }

    public List<String> getList() {
        return list;
    }

    /**
     * Moves the item to the front with no duplicate, then trims to maxCount. With maxCount 3 and
     * [a,b,c]: add b gives [b,a,c], then add d gives [d,b,a].
     */
    public void add(String item) {
        list.remove(item);
        list.add(0, item);
        while (list.size() > maxCount) {
            list.remove(maxCount);
        }
        StringBuilder sb = new StringBuilder();
        for (String s : list) {
            // Leaves a trailing comma. split drops it when the value is loaded again.
            sb.append(s).append(',');
        }
        PandoraBox.putString(key + GreenDaoManager.getUserInfo().getId(), sb.toString());
    }

    public void clear() {
        list.clear();
        PandoraBox.putString(key + GreenDaoManager.getUserInfo().getId(), "");
    }
}
