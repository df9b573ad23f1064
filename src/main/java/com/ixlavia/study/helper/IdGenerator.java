package com.ixlavia.study.helper;

import java.util.UUID;

/** Client-side ids for answer records (result ids sent with a submitted exam or practice). */
public final class IdGenerator {
    private IdGenerator() {
    }

    /** A new 32-character hex id. */
    public static String newId() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    public static String generateId() {
        return newId();
    }
}
