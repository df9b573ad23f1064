/*
 * Holds the term list from TERMS and a term index string from TERMINDEX, and derives views of
 * them. getCurrentTerm picks the term whose semester equals the index. getTerm keeps the terms
 * whose numeric semester does not exceed the index. When the index is null or empty, they fall
 * back to the first term and to the whole list.
 */
package com.ixlavia.ouc.mvp.model.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class TermWrapperBean {

    @SerializedName("TERMINDEX")
    private String mTermIndex;

    @SerializedName("TERMS")
    private List<TermBean> mAllTerm;

    public List<TermBean> getAllTerm() {
        return mAllTerm;
    }

    public void setAllTerm(List<TermBean> mAllTerm) {
        this.mAllTerm = mAllTerm;
    }

    public String getTermIndex() {
        return mTermIndex;
    }

    public void setTermIndex(String mTermIndex) {
        this.mTermIndex = mTermIndex;
    }

    /**
     * Returns null for a null or empty list, or when no semester equals the index. Matching is
     * string equality, so index "3" matches semester "3" but not "03".
     */
    public TermBean getCurrentTerm() {
        if (mAllTerm == null || mAllTerm.isEmpty()) return null;

        // Without an index the first term in list order counts as current, e.g. terms "1","2" give
        // "1".
        if (mTermIndex == null || mTermIndex.length() == 0) {
            return mAllTerm.get(0);
        }

        for (TermBean term : mAllTerm) {
            if (mTermIndex.equals(term.getSemester())) {
                return term;
            }
        }

        return null;
    }


    /**
     * Filters by numeric comparison: index "2" with semesters "1","2","3" returns the terms for
     * "1" and "2" in list order. Terms with a null or empty semester are skipped.
     */
    public List<TermBean> getTerm() {
        // An empty or null list yields null rather than an empty list, so callers must check for
        // null.
        if (mAllTerm == null || mAllTerm.isEmpty()) return null;

        if (mTermIndex == null || mTermIndex.length() == 0) {
            // Returns the stored list itself, not a copy; the catch branch does the same.
            return mAllTerm;
        }

        List<TermBean> allTerm = new ArrayList<>();

        // A non-numeric index or semester throws NumberFormatException, caught below. The full
        // unfiltered list is then returned instead of the partly built one.
        try {
            int index = Integer.parseInt(mTermIndex);

            for (TermBean term : mAllTerm) {
                if (term.getSemester() != null && term.getSemester().length() != 0
                        && Integer.parseInt(term.getSemester()) <= index) {
                    allTerm.add(term);
                }
            }

            return allTerm;
        } catch (Exception e) {
            e.printStackTrace();

            return mAllTerm;
        }
    }
}
