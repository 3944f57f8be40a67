/*
 * Tests how TaskScheduleHelper draws link lines on a Gantt page from what page() puts in
 * GanttBigObjectCache: the view scheme with its crosses, the rows with their selection, and the
 * task bars. isLineByGanttView reads these by page id. It returns null when it stores links under
 * ganttLinkTaskModels, and returns the view name when it refuses. The last test fixes the entity
 * and entry names that getDataSourceIntoCache gives the page.
 */
package kd.pmc.pmts.common.helper;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import kd.bd.mpdm.common.gantt.ganttmodel.GanttCrossModel;
import kd.bd.mpdm.common.gantt.ganttmodel.GanttDataSource;
import kd.bd.mpdm.common.gantt.ganttmodel.GanttLinkTaskModel;
import kd.bd.mpdm.common.gantt.ganttmodel.GanttRowDataModel;
import kd.bd.mpdm.common.gantt.ganttmodel.GanttTaskModel;
import kd.bd.mpdm.common.gantt.ganttmodel.GanttViewSchemModel;
import kd.bd.mpdm.common.gantt.util.GanttBigObjectCache;

class TaskScheduleHelperTest {

    @Test
    void isLineByGanttViewLinksNeighbouringSelectedRows() {
        // Links run from r1's tasks to r2's. b2 drops out because cross c2 forbids lines, and d1
        // because r3 is not selected, leaving a1>b1 and a2>b1 in that order.
        page("p-link", List.of(row("r1", true), row("r2", true), row("r3", false)),
                List.of(task("a1", "r1", "c1"), task("b1", "r2", "c1"), task("a2", "r1", "c1"), task("b2", "r2", "c2"),
                        task("d1", "r3", "c1")));
        assertNull(new TaskScheduleHelper().isLineByGanttView("p-link"));
        List<GanttLinkTaskModel> links = (List<GanttLinkTaskModel>) GanttBigObjectCache.get("p-link", "ganttLinkTaskModels");
        assertEquals(List.of("a1>b1", "a2>b1"),
                links.stream().map(l -> l.getTaskId() + ">" + l.getTaskLinkId()).collect(Collectors.toList()));
    }

    @Test
    void isLineByGanttViewGivesTheViewNameWhenTooFewLinks() {
        // Only a1>b1 could be drawn here, because the r3 task sits in cross c2 (its id "c1" is a
        // task id, not the cross). The helper then answers with the view name.
        page("p-few", List.of(row("r1", true), row("r2", true), row("r3", true)),
                List.of(task("a1", "r1", "c1"), task("b1", "r2", "c1"), task("c1", "r3", "c2")));
        assertEquals("Plan view", new TaskScheduleHelper().isLineByGanttView("p-few"));
        // Null means no links were put for this page.
        assertNull(GanttBigObjectCache.get("p-few", "ganttLinkTaskModels"));
    }

    @Test
    void getDataSourceIntoCacheNamesTheTaskLinkEntries() {
        GanttDataSource ds = TaskScheduleHelper.getDataSourceIntoCache();
        assertEquals(List.of("pmts_task", "prepositiontaskentry", "prepositiontask", "taskrelation", "postpositiontaskentry",
                "postpositiontask", "taskrelationtwo"), List.of(ds.getEntityFlag(), ds.getPreRelationFlag(), ds.getPreEntity(),
                ds.getPreRelation(), ds.getPostRelationFlag(), ds.getPostEntity(), ds.getPostRelation()));
    }

    /**
     * viewSchem, dataList and taskDataList are the keys the helper reads. Each test uses its own
     * page id so cached pages do not mix.
     */
    private static void page(String pageId, List<GanttRowDataModel> rows, List<GanttTaskModel> tasks) {
        GanttViewSchemModel view = new GanttViewSchemModel();
        view.setViewName("Plan view");
        // c1 allows link lines and c2 does not; tasks name their cross by these keys.
        view.setCorssSet(Map.of("c1", cross(true), "c2", cross(false)));
        GanttBigObjectCache.put(pageId, "viewSchem", view);
        GanttBigObjectCache.put(pageId, "dataList", rows);
        GanttBigObjectCache.put(pageId, "taskDataList", tasks);
    }

    private static GanttCrossModel cross(boolean line) {
        GanttCrossModel cross = new GanttCrossModel();
        cross.setIsline(line);
        return cross;
    }

    private static GanttRowDataModel row(String id, boolean selected) {
        GanttRowDataModel row = new GanttRowDataModel();
        row.setObjId(id);
        row.setIsSelect(selected);
        return row;
    }

    private static GanttTaskModel task(String id, String rowId, String crossId) {
        GanttTaskModel task = new GanttTaskModel();
        task.setTaskId(id);
        task.setParentObjId(rowId);
        task.setCrossId(crossId);
        return task;
    }
}
