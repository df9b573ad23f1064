/*
 * Declares an empty class with no fields or methods.
 */
package com.ixlavia.study.mvp.model.bean;

public class StudyReleaseBean {
}
