// Stand-in for MobTech's MobPush: no push service; tags are kept in memory and the registration id is null.
package com.mob.pushsdk;

import java.util.LinkedHashSet;
import java.util.Set;

public class MobPush {
    private static final Set<String> TAGS = new LinkedHashSet<>();

    public static void getRegistrationId(MobPushCallback<String> callback) {
        callback.onCallback(null);
    }

    public static synchronized void addTags(String[] tags) {
        for (String tag : tags) TAGS.add(tag);
    }

    public static synchronized void cleanTags() {
        TAGS.clear();
    }

    public static synchronized void getTags(MobPushCallback<String[]> callback) {
        callback.onCallback(TAGS.toArray(new String[0]));
    }
}
