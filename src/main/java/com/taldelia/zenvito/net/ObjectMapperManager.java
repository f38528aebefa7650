package com.taldelia.zenvito.net;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;

/**
 * The one Jackson mapper of the app. It skips properties that a class doesn't declare, writes
 * classes without properties (such as the empty requests) as {}, and keeps dates as epoch
 * milliseconds, as the server sends them.
 */
public class ObjectMapperManager {

    private static final ObjectMapperManager INSTANCE = new ObjectMapperManager();

    private final ObjectMapper objectMapper = new ObjectMapper()
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
            .configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false);

    public static ObjectMapperManager getInstance() {
        return INSTANCE;
    }

    public static ObjectMapper getMapper() {
        return INSTANCE.objectMapper;
    }

    public ObjectMapper getObjectMapper() {
        return objectMapper;
    }
}
