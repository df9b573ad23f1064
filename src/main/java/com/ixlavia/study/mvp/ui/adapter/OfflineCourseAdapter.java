/*
 * Backs an ExpandableListView with course rows as groups and activity rows as children, each drawn
 * as a plain padded TextView. Group positions index the courses list and also act as keys into the
 * acts map, so the map's keys must line up with course positions. Ids are plain positions and are
 * reported as not stable.
 */
package com.ixlavia.study.mvp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.ixlavia.study.mvp.model.bean.StudyOfflineActBean;
import com.ixlavia.study.mvp.model.bean.StudyOfflineCourseInfoBean;

import java.util.List;
import java.util.Map;

/** Downloaded courses (groups) with their cached activities (children); group i = acts.get(i). */
public class OfflineCourseAdapter extends BaseExpandableListAdapter {
    private final Context context;
    private final List<StudyOfflineCourseInfoBean> courses;
    /**
     * Keyed by group position, not by any course id; a course with no entry has no children.
     */
    private final Map<Integer, List<StudyOfflineActBean>> acts;

    public OfflineCourseAdapter(Context context, List<StudyOfflineCourseInfoBean> courses, Map<Integer, List<StudyOfflineActBean>> acts) {
        this.context = context;
        this.courses = courses;
        this.acts = acts;
    }

    @Override
    public int getGroupCount() {
        return courses.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A missing key gives zero children instead of failing: with three courses and keys {0,
        // 2}, group 1 expands to nothing.
        List<StudyOfflineActBean> list = acts.get(groupPosition);
        return list == null ? 0 : list.size();
    }

    @Override
    public StudyOfflineCourseInfoBean getGroup(int groupPosition) {
        return courses.get(groupPosition);
    }

    @Override
    public StudyOfflineActBean getChild(int groupPosition, int childPosition) {
        // There is no null check here; the list asks only for children below getChildrenCount,
        // which is 0 when the key is missing.
        return acts.get(groupPosition).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        // Ids are just positions, so they would not follow an item if the lists were reordered.
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        TextView row = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        // Group rows use 24 px horizontal padding, while child rows start at 48 px so they appear
        // indented under their course.
        row.setPadding(24, 16, 24, 16);
        row.setText(getGroup(groupPosition).getCOURSE_NAME());
        return row;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        TextView row = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        row.setPadding(48, 12, 24, 12);
        StudyOfflineActBean act = getChild(groupPosition, childPosition);
        // Joins task and activity names, e.g. task "Unit 1" and activity "Quiz" give "Unit 1 ·
        // Quiz"; a null name is shown as "null".
        row.setText(act.getTASK_NAME() + " · " + act.getACT_NAME());
        return row;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Children are selectable, so child-click listeners on the list receive taps.
        return true;
    }
}
