/* Stand-in for the host platform: a Gantt view scheme with its crosses by cross id. */
package kd.bd.mpdm.common.gantt.ganttmodel;

import java.util.LinkedHashMap;
import java.util.Map;

public class GanttViewSchemModel {

    private String viewName;
    private Map<String, GanttCrossModel> corssSet = new LinkedHashMap<>();

    public String getViewName() {
        return viewName;
    }

    public void setViewName(String viewName) {
        this.viewName = viewName;
    }

    public Map<String, GanttCrossModel> getCorssSet() {
        return corssSet;
    }

    public void setCorssSet(Map<String, GanttCrossModel> corssSet) {
        this.corssSet = corssSet;
    }
}
