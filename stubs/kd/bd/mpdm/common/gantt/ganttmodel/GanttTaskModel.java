/* Stand-in for the host platform: a task bar on a Gantt page, placed under a row and a cross. */
package kd.bd.mpdm.common.gantt.ganttmodel;

public class GanttTaskModel {

    private String taskId;
    private String parentObjId;
    private String crossId;

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getParentObjId() {
        return parentObjId;
    }

    public void setParentObjId(String parentObjId) {
        this.parentObjId = parentObjId;
    }

    public String getCrossId() {
        return crossId;
    }

    public void setCrossId(String crossId) {
        this.crossId = crossId;
    }
}
