/* Stand-in for the Gensee live-class SDK (com.gensee): no live server here; only the members this app calls. */
package com.gensee.entity;

/** One question, with its answer once given. */
public class QAMsg {
    private final String question;
    private final String questOwnerName;
    private String answer;
    private String answerOwner;

    public QAMsg(String question, String questOwnerName) {
        this.question = question;
        this.questOwnerName = questOwnerName;
    }

    public QAMsg(String question, String questOwnerName, String answer, String answerOwner) {
        this(question, questOwnerName);
        this.answer = answer;
        this.answerOwner = answerOwner;
    }

    public String getQuestion() { return question; }

    public String getQuestOwnerName() { return questOwnerName; }

    public String getAnswer() { return answer; }

    public String getAnswerOwner() { return answerOwner; }
}
