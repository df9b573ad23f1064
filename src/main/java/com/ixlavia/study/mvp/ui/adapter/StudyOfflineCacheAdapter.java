/*
 * Shows offline-download rows for course activities and drives their downloads through
 * FileDownloader. Each row's state string chooses its label: empty or "0" shows 下载, "1" shows 已下载,
 * "2" shows 继续 and "3" shows a percentage. Tapping the right-hand area either starts a parallel
 * queue for the item's remaining resources or pauses it. Download callbacks update progress and
 * state, save finished or paused items as JSON in ACache under "CourseOffline", and post a refresh
 * through a Handler that holds the adapter weakly. startDownloads, persistDownloading and
 * getDownloadingPositions let the owner resume, save or query work in progress.
 */
package com.ixlavia.study.mvp.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.commonsdk.core.Constants;
import com.ixlavia.commonsdk.util.ACache;
import com.ixlavia.study.R;
import com.ixlavia.study.mvp.model.bean.StudyOfflineActBean;
import com.ixlavia.study.mvp.model.bean.StudyOfflineResourceBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloadQueueSet;
import com.liulishuo.filedownloader.FileDownloader;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class StudyOfflineCacheAdapter extends BaseQuickAdapter<StudyOfflineActBean, BaseViewHolder> {

    /**
     * The Handler is created along with the adapter, so it runs on the constructing thread's
     * looper. Download callbacks refresh the list through it rather than calling
     * notifyDataSetChanged directly.
     */
    private final RefreshHandler handler = new RefreshHandler(this);
    private Context context;
    /**
     * This is the root for downloaded files. Each resource is saved at
     * saveDir/courseId/taskId/ACT_ID/ACT_ID, and child resources use the child activity's ACT_ID
     * instead.
     */
    private String saveDir;
    private String courseId;
    private String courseName;
    private String taskId;
    private String taskName;

    public StudyOfflineCacheAdapter(Context context) {
        super(R.layout.study_item_offline, null);
        this.context = context;
        saveDir = Constants.OFF_LINE_VIDEO_SAVE_DIR;
    }

    /**
     * sendEmptyMessage puts type into what and leaves arg1 at 0, so the handler refreshes for any
     * type passed.
     */
    private void postRefresh(int type) {
        handler.sendEmptyMessage(type);
    }

    private static class RefreshHandler extends Handler {

        /**
         * The reference is weak so that queued messages do not keep a discarded adapter alive;
         * messages that arrive after it has been collected are dropped.
         */
        private final WeakReference<StudyOfflineCacheAdapter> adapterRef;

        public RefreshHandler(StudyOfflineCacheAdapter adapter) {
            adapterRef = new WeakReference<>(adapter);
        }

        @Override
        public void handleMessage(Message msg) {
            final StudyOfflineCacheAdapter adapter = adapterRef.get();
            if (msg.arg1 == 0 && null != adapter) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * The position is fixed when the listener is made. Each callback re-reads getItem(position),
     * so it acts on whatever item sits at that index when it fires.
     */
    private FileDownloadListener createDownloadListener(final int position) {
        return new FileDownloadListener() {
            @Override
            protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            }

            @Override
            protected void connected(BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {
                super.connected(task, etag, isContinue, soFarBytes, totalBytes);
                getItem(position).setResoureceState(task.getId(), "3");
            }

            @Override
            protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                int allStepCount = getItem(position).getAllResourceList().size();
                int leaveStepCount = getItem(position).getLeaveResourceList().size();

                // Each resource gets an equal integer share. The byte ratio is computed in long so
                // that soFarBytes * 100 cannot overflow int. Example: with 4 resources, 1
                // remaining and 500 of 1000 bytes done, the share is 25 and the result is 3 * 25 +
                // 50 * 25 / 100 = 87.
                int eachProgress = 100 / allStepCount;
                int currentProgress = (int) ((allStepCount - leaveStepCount) * eachProgress + Long.parseLong("" + soFarBytes) * 100 / totalBytes * eachProgress / 100);
                getItem(position).setProgress(currentProgress);
                getItem(position).setResoureceProgress(task.getId(), soFarBytes / totalBytes);
                postRefresh(0);
            }

            @Override
            protected void warn(BaseDownloadTask task) {
            }

            @Override
            protected void retry(BaseDownloadTask task, Throwable ex, int retryingTimes, int soFarBytes) {
                super.retry(task, ex, retryingTimes, soFarBytes);
            }

            @Override
            protected void completed(BaseDownloadTask task) {
                getItem(position).setResoureceState(task.getId(), "1");
                // The item stays in state "3" until its remaining list is empty; it is then marked
                // "1" at 100 and saved.
                if (getItem(position).getLeaveResourceList().size() == 0) {
                    getItem(position).setState("1");
                    getItem(position).setProgress(100);
                    saveItem(position);
                } else {
                    int allStepCount = getItem(position).getAllResourceList().size();
                    int leaveStepCount = getItem(position).getLeaveResourceList().size();
                    // Example: 3 resources with 1 left gives 100 / 3 * 2 = 66, because the share
                    // is truncated before it is multiplied.
                    getItem(position).setProgress(100 / allStepCount * (allStepCount - leaveStepCount));
                }
                postRefresh(0);
            }

            @Override
            protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                // A pause of any one resource pauses the whole item and saves it, so the partial
                // progress is kept in the cache.
                getItem(position).setState("2");
                getItem(position).setResoureceState(task.getId(), "2");
                saveItem(position);
                postRefresh(0);
            }

            @Override
            protected void error(BaseDownloadTask task, Throwable e) {
            }

            @Override
            protected void started(BaseDownloadTask task) {
            }
        };
    }

    private void saveItem(int position) {
        // This reads the whole cached list: a missing or empty entry starts a new list. An item
        // with the same ACT_ID is replaced in place, otherwise the item is appended, and the whole
        // list is then written back as JSON.
        String items = ACache.get(context).getAsString("CourseOffline");
        List<StudyOfflineActBean> list = TextUtils.isEmpty(items) ?
                new ArrayList<StudyOfflineActBean>() : new Gson().fromJson(items, new TypeToken<List<StudyOfflineActBean>>() {
        }.getType());

        StudyOfflineActBean item = getItem(position);
        // The current course and task are stamped onto the adapter's own bean, so both the row
        // item and the saved copy carry them.
        item.setCOURSE_ID(courseId);
        item.setCOURSE_NAME(courseName);
        item.setTASK_ID(taskId);
        item.setTASK_NAME(taskName);
        boolean isExist = false;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getACT_ID().equals(item.getACT_ID())) {
                list.set(i, item);
                isExist = true;
                break;
            }
        }

        if (!isExist) {
            list.add(item);
        }

        ACache.get(context).put("CourseOffline", new Gson().toJson(list));
    }

    /**
     * The backing list is emptied in place and the rows are redrawn; running downloads are left
     * untouched.
     */
    public void clearData() {
        getData().clear();
        notifyDataSetChanged();
    }

    protected void bindItem(BaseViewHolder holder, StudyOfflineActBean item) {
        holder.setText(R.id.txt_act_name, item.getACT_NAME())
                .setText(R.id.txt_type, item.getCHAPTER_NAME() + " · " + item.getACT_TYPE_NAME());

        // Rows that have not started or have finished show a full bar, while paused and running
        // rows show the stored progress.
        if (TextUtils.isEmpty(item.getState()) || item.getState().equals("0")) {
            holder.setText(R.id.txt_progress, "下载").setTextColor(R.id.txt_progress, Color.parseColor("#ffffff"));
            ((ProgressBar) holder.getView(R.id.pb_progress)).setProgress(100);
        } else if (item.getState().equals("1")) {
            holder.setText(R.id.txt_progress, "已下载").setTextColor(R.id.txt_progress, Color.parseColor("#ffffff"));
            ((ProgressBar) holder.getView(R.id.pb_progress)).setProgress(100);
        } else if (item.getState().equals("2")) {
            holder.setText(R.id.txt_progress, "继续").setTextColor(R.id.txt_progress, Color.parseColor("#555555"));
            ((ProgressBar) holder.getView(R.id.pb_progress)).setProgress(item.getProgress());
        } else if (item.getState().equals("3")) {
            holder.setText(R.id.txt_progress, item.getProgress() + "%").setTextColor(R.id.txt_progress, Color.parseColor("#555555"));
            ((ProgressBar) holder.getView(R.id.pb_progress)).setProgress(item.getProgress());
        }

        // A new listener is made on every bind and tied to the holder's current layout position.
        final FileDownloadListener listener = createDownloadListener(holder.getLayoutPosition());


        //下载按钮点击
        holder.getView(R.id.rl_right).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // To start or resume, one task is made per remaining resource, tagged 1, 2 and so
                // on, with forced re-download. Each task id is stored on its resource so that the
                // pause branch can find it.
                if (TextUtils.isEmpty(item.getState()) || item.getState().equals("0") || item.getState().equals("2")) {
                    List<BaseDownloadTask> tasks = new ArrayList<>();
                    int count = 0;
                    for (StudyOfflineResourceBean pdb : item.getLeaveResourceList()) {
                        String path = pdb.isChild() ?
                                saveDir + "/" + courseId + "/" + taskId + "/" + item.getCHILD_ACT_DATA().get(pdb.getIndex()).getACT_ID() + "/" + item.getCHILD_ACT_DATA().get(pdb.getIndex()).getACT_ID() :
                                saveDir + "/" + courseId + "/" + taskId + "/" + item.getACT_ID() + "/" + item.getACT_ID();
                        BaseDownloadTask task = FileDownloader.getImpl().create(pdb.getURL());
                        count++;
                        task = task.setTag(Integer.valueOf(count)).setForceReDownload(true);
                        task.setPath(path);
                        tasks.add(task);
                        item.setResoureceDownloadId(pdb.getURL(), task.getId());
                    }


                    FileDownloader.getImpl().setMaxNetworkThreadCount(10);
                    FileDownloader.getImpl().setGlobalHandleSubPackageSize(1);
                    // All tasks run in parallel under one listener with up to 100 progress
                    // callbacks each. The state becomes "3" at once, before any callback arrives.
                    new FileDownloadQueueSet(listener).setCallbackProgressTimes(100).downloadTogether(tasks).start();
                    item.setState("3");
                    item.setProgress(item.getProgress() > 0 ? item.getProgress() : 0);
                } else if (item.getState().equals("3")) {
                    for (StudyOfflineResourceBean pdb : item.getLeaveResourceList()) {
                        FileDownloader.getImpl().pause(pdb.getDownloadId());
                    }
                    item.setState("2");
                } else {
                    return;
                }

                postRefresh(0);
            }
        });
    }

    /**
     * Call this before any download starts or any item is saved, because file paths and saved
     * records both read these fields.
     */
    public void setCourseInfo(String courseId, String courseName, String taskId, String taskName) {
        this.courseId = courseId;
        this.courseName = courseName;
        this.taskId = taskId;
        this.taskName = taskName;
    }

    /**
     * This pauses every task in the FileDownloader instance, not just this adapter's, and leaves
     * item states unchanged.
     */
    public void pauseAll() {
        FileDownloader.getImpl().pauseAll();
    }

    /**
     * 继续下载
     */
    public void startDownloads(List<Integer> downloadingList) {
        // Only items in state "3" are handled. Tasks are rebuilt for every remaining resource so
        // the stored ids are refreshed. After that, an index in downloadingList is restarted, an
        // item whose checked resources all reported status -3 is marked "1" and saved, and any
        // other item becomes "2".
        for (int j = 0; j < getData().size(); j++) {
            FileDownloadListener listener = createDownloadListener(j);

            if (!TextUtils.isEmpty(getItem(j).getState()) && getItem(j).getState().equals("3")) {
                List<BaseDownloadTask> tasks = new ArrayList<>();
                int count = 0;
                byte status = 0;
                boolean allCompleted = true;
                for (StudyOfflineResourceBean pdb : getItem(j).getLeaveResourceList()) {
                    String path = pdb.isChild() ?
                            saveDir + "/" + courseId + "/" + taskId + "/" + getItem(j).getCHILD_ACT_DATA().get(pdb.getIndex()).getACT_ID() + "/" + getItem(j).getCHILD_ACT_DATA().get(pdb.getIndex()).getACT_ID() :
                            saveDir + "/" + courseId + "/" + taskId + "/" + getItem(j).getACT_ID() + "/" + getItem(j).getACT_ID();
                    // Overwritten on each pass; allCompleted records whether every remaining
                    // resource is complete.
                    status = FileDownloader.getImpl().getStatus(pdb.getURL(), path);
                    allCompleted = allCompleted && status == -3;
                    BaseDownloadTask task = FileDownloader.getImpl().create(pdb.getURL());
                    count++;
                    task = task.setTag(Integer.valueOf(count)).setForceReDownload(true);
                    task.setPath(path);
                    tasks.add(task);
                    getItem(j).setResoureceDownloadId(pdb.getURL(), task.getId());
                }

                if (downloadingList.contains(j)) {
                    FileDownloader.getImpl().setMaxNetworkThreadCount(10);
                    FileDownloader.getImpl().setGlobalHandleSubPackageSize(1);
                    new FileDownloadQueueSet(listener).setCallbackProgressTimes(100).downloadTogether(tasks).start();
                    getItem(j).setState("3");
                    getItem(j).setProgress(getItem(j).getProgress() > 0 ? getItem(j).getProgress() : 0);
                } else if (allCompleted && status == -3) {
                    getItem(j).setState("1");
                    getItem(j).setProgress(100);
                    saveItem(j);
                } else {
                    getItem(j).setState("2");

                }
                postRefresh(0);
            }
        }
    }

    /**
     * 保存下载中的条目
     */
    public void persistDownloading() {
        for (int j = 0; j < getData().size(); j++) {
            // Only items in state "3" are saved, so the cache keeps their current progress.
            if (!TextUtils.isEmpty(getItem(j).getState()) && getItem(j).getState().equals("3")) {
                saveItem(j);
            }
        }
    }

    /**
     * Collects the index of each item that has a remaining resource with FileDownloader status 3.
     * An index is added once for each such resource, so it can repeat; the contains() check in
     * startDownloads still works with repeats.
     */
    public List<Integer> getDownloadingPositions() {
        List<Integer> downloadingList = new ArrayList<>();

        for (int j = 0; j < getData().size(); j++) {
            for (StudyOfflineResourceBean pdb : getItem(j).getLeaveResourceList()) {
                String path = pdb.isChild() ?
                        saveDir + "/" + courseId + "/" + taskId + "/" + getItem(j).getCHILD_ACT_DATA().get(pdb.getIndex()).getACT_ID() + "/" + getItem(j).getCHILD_ACT_DATA().get(pdb.getIndex()).getACT_ID() :
                        saveDir + "/" + courseId + "/" + taskId + "/" + getItem(j).getACT_ID() + "/" + getItem(j).getACT_ID();
                if (FileDownloader.getImpl().getStatus(pdb.getURL(), path) == 3) {
                    downloadingList.add(j);
                }
            }
        }

        return downloadingList;
    }

    @Override
    protected void convert(BaseViewHolder helper, StudyOfflineActBean item) {
        bindItem(helper, item);
    }
}
