/*
 * Declares Retrofit form POSTs that create and edit a student note, both returning the server's
 * reply as a String.
 */
package com.ixlavia.study.mvp.model.api;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The add call uses the camel-case keys addNoteTitle and addNoteContent, while the update call
 * uses NOTE_TITLE and NOTE_CONTENT plus NOTE_ID to pick the note. Title and content keys are
 * therefore not interchangeable between the two calls; IS_COMMUNION is sent by both.
 */
public interface NoteService {
    // 新增笔记
    @POST("http://course.study.example/app/student/note/addNote.do")
    @FormUrlEncoded
    Observable<String> addNote(@Field("formMap.TERMCOURSE_ID") String termcourse_id,
                               @Field("formMap.CLASS_ID") String class_id,
                               @Field("formMap.USER_ID") String user_id,
                               @Field("formMap.addNoteTitle") String add_note_title,
                               @Field("formMap.addNoteContent") String add_note_content,
                               @Field("formMap.IS_COMMUNION") String is_communion);

    // 修改笔记
    @POST("http://course.study.example/app/student/note/updateNote.do")
    @FormUrlEncoded
    Observable<String> updateNote(@Field("formMap.TERMCOURSE_ID") String termcourse_id,
                                  @Field("formMap.CLASS_ID") String class_id,
                                  @Field("formMap.USER_ID") String user_id,
                                  @Field("formMap.NOTE_ID") String note_id,
                                  @Field("formMap.NOTE_TITLE") String note_title,
                                  @Field("formMap.NOTE_CONTENT") String note_content,
                                  @Field("formMap.IS_COMMUNION") String is_communion);
}
