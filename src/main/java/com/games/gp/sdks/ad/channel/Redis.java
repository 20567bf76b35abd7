package com.games.gp.sdks.ad.channel;

import java.util.HashMap;
import java.util.Map;

/**
 * In-process cache of loaded ad objects by ad unit. It holds live SDK objects, so it is no Redis
 * server.
 */
public class Redis {

    private static final Map<String, Object> mCache = new HashMap<>();

    public static void setKey(String key, Object value) {
        mCache.put(key, value);
    }

    public static Object getKey(String key) {
        return mCache.get(key);
    }
}
