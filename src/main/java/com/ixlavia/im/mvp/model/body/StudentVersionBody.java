package com.ixlavia.im.mvp.model.body;

/** Request of a student's app version (the api is declared but not called). */
public class StudentVersionBody {
}
