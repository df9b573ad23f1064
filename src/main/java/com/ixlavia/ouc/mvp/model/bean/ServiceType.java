/*
 * Declares eight constants that SchoolWorkServiceBean stores in its type field.
 */
package com.ixlavia.ouc.mvp.model.bean;

public enum ServiceType {
    LIVE,SCHOOL_ROLL,COURSE,TEXTBOOK,EXAM,GRADUATE,CERTIFICATE,CREDITS_REPLACE
}
