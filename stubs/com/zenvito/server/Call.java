// Stand-in for the app's API server (a service that can't be had here): one call's parameters, its user and paging.
package com.zenvito.server;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.List;

public final class Call {
    public final ApiServer server;
    /** Query parameters and the JSON or form body's fields; GET values are text. */
    public final ObjectNode params;
    private final String token;

    Call(ApiServer server, ObjectNode params, String token) {
        this.server = server;
        this.params = params;
        this.token = token;
    }

    /** A parameter as text; null when absent. */
    public String text(String name) {
        JsonNode value = params.get(name);
        return value == null || value.isNull() ? null : value.asText();
    }

    /** The parameters read into a request class of com.zenvito.api. */
    public <T> T as(Class<T> type) {
        return ApiServer.JSON.convertValue(params, type);
    }

    /** The signed-in user's row; 402 without a token or with one it doesn't know. */
    public ObjectNode user() {
        ObjectNode user = userOrNull();
        if (user == null) throw new ApiError(402, "请重新登录");
        return user;
    }

    /** The signed-in user's row, null without a token; 402 for a token it doesn't know. */
    public ObjectNode userOrNull() {
        if (token == null || token.isEmpty()) return null;
        ObjectNode user = server.row("user", row -> token.equals(row.path("token").asText()));
        if (user == null) throw new ApiError(402, "请重新登录");
        return user;
    }

    /** Copies of the rows that offset and limit ask for; limit as FTPageRequest reads it (10 when unset, at most 500). */
    public ArrayNode slice(List<? extends JsonNode> rows) {
        int offset = Math.max(0, params.path("offset").asInt());
        int limit = params.path("limit").asInt();
        limit = limit <= 0 ? 10 : Math.min(limit, 500);
        ArrayNode slice = ApiServer.JSON.createArrayNode();
        for (int i = offset; i < rows.size() && i < offset + limit; i++) slice.add(rows.get(i).deepCopy());
        return slice;
    }

    /** A page as FTPageResponse holds it: the slice in content. */
    public ObjectNode page(List<? extends JsonNode> rows) {
        ObjectNode page = ApiServer.JSON.createObjectNode();
        page.set("content", slice(rows));
        return page;
    }
}
