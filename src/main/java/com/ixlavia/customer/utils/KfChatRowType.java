package com.ixlavia.customer.utils;

/** Chat row per message kind and direction (T = sent by the user, R = received); type is the row key. */
public enum KfChatRowType {
    C1R(1), C1T(2), C2R(3), C2T(4), C4R(7), C3R(8), C3T(9), C5R(10);

    private final int type;

    KfChatRowType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public static KfChatRowType fromName(String name) {
        for (KfChatRowType rowType : values()) {
            if (rowType.name().equals(name)) {
                return rowType;
            }
        }
        return null;
    }
}
