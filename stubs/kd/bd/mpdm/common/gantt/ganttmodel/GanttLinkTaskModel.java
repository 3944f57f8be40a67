/* Stand-in for the host platform: a link line on a Gantt page from one task to the task it leads to. */
package kd.bd.mpdm.common.gantt.ganttmodel;

public class GanttLinkTaskModel {

    private String taskId;
    private String taskLinkId;

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getTaskLinkId() {
        return taskLinkId;
    }

    public void setTaskLinkId(String taskLinkId) {
        this.taskLinkId = taskLinkId;
    }
}
