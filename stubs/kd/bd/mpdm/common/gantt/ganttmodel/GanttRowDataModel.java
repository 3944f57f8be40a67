/* Stand-in for the host platform: a row of a Gantt page and whether the user selected it. */
package kd.bd.mpdm.common.gantt.ganttmodel;

public class GanttRowDataModel {

    private String objId;
    private boolean isSelect;

    public String getObjId() {
        return objId;
    }

    public void setObjId(String objId) {
        this.objId = objId;
    }

    public boolean getIsSelect() {
        return isSelect;
    }

    public void setIsSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }
}
