/*
 * Holds one exam batch entry as five strings, its id, code, name, bookEnd and endDay, with plain
 * getters and setters; bookEnd and endDay stay unparsed text, and nothing checks that any field is
 * set.
 */
package com.ixlavia.learnservice.mvp.model.bean;

public class LearnExamBatchBean {
    private String bookEnd;
    private String endDay;
    private String examBatchCode;
    private String examBatchId;
    private String name;

    public String getBookEnd() {
        return bookEnd;
    }

    public String getEndDay() {
        return endDay;
    }

    public String getExamBatchCode() {
        return examBatchCode;
    }

    public String getExamBatchId() {
        return examBatchId;
    }

    public String getName() {
        return name;
    }

    public void setBookEnd(String bookEnd) {
        this.bookEnd = bookEnd;
    }

    public void setEndDay(String endDay) {
        this.endDay = endDay;
    }

    public void setExamBatchCode(String examBatchCode) {
        this.examBatchCode = examBatchCode;
    }

    public void setExamBatchId(String examBatchId) {
        this.examBatchId = examBatchId;
    }

    public void setName(String name) {
        this.name = name;
    }
}
