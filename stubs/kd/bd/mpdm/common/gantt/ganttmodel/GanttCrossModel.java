/* Stand-in for the host platform: a Gantt cross (task kind) of a view scheme, saying whether its tasks can be linked. */
package kd.bd.mpdm.common.gantt.ganttmodel;

public class GanttCrossModel {

    private boolean isline;

    public boolean getIsline() {
        return isline;
    }

    public void setIsline(boolean isline) {
        this.isline = isline;
    }
}
