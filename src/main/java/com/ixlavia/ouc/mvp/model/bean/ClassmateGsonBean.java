package com.ixlavia.ouc.mvp.model.bean;

import java.util.List;

/** Classmates answer: "status", "message" and the classmates in "data". */
public class ClassmateGsonBean extends HostSignBean<List<ClassmateBean>> {
}
