/*
 * Builds dependency link lines between tasks on a Gantt page, reading and writing per-page objects
 * in GanttBigObjectCache. getSelectedList collects the tasks under the rows the user selected, and
 * getGroupMap splits them into layers by parent row. isLineByGanttView links every lineable task
 * of each layer to every lineable task of the next layer and caches the result under
 * ganttLinkTaskModels. The cache must already hold viewSchem, taskDataList and dataList for the
 * page id before isLineByGanttView is called. getDataSourceIntoCache separately supplies the fixed
 * entity and field names of the task predecessor and successor entries.
 */
package kd.pmc.pmts.common.helper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kd.bd.mpdm.common.gantt.ganttmodel.GanttCrossModel;
import kd.bd.mpdm.common.gantt.ganttmodel.GanttDataSource;
import kd.bd.mpdm.common.gantt.ganttmodel.GanttLinkTaskModel;
import kd.bd.mpdm.common.gantt.ganttmodel.GanttRowDataModel;
import kd.bd.mpdm.common.gantt.ganttmodel.GanttTaskModel;
import kd.bd.mpdm.common.gantt.ganttmodel.GanttViewSchemModel;
import kd.bd.mpdm.common.gantt.util.GanttBigObjectCache;

/**
 * 计划任务甘特图连线帮助类
 */
public class TaskScheduleHelper {

    /**
     * Returns null on success and the view name when too few links were formed; a non-null result
     * means no links were cached. Example: layers A=[a1,a2] and B=[b1], all lineable, give a1→b1
     * and a2→b1. That is 2 links against the 1 required, so they are cached.
     */
    public String isLineByGanttView(String pageId) {
        // 需要连线的任务放在缓存中
        Map<String, Object> map = getSelectedList(pageId);
        GanttViewSchemModel schemModel = (GanttViewSchemModel) GanttBigObjectCache.get(pageId, "viewSchem");
        Map<String, GanttCrossModel> ganttCrossModelMap = schemModel.getCorssSet();
        List<GanttTaskModel> selectedList = (List<GanttTaskModel>) map.get("selectedTaskList");
        Map<String, List<GanttTaskModel>> groupMap = getGroupMap(selectedList);
        List<String> groupIdList = new ArrayList<>(groupMap.keySet());
        List<GanttLinkTaskModel> ganttLinkTaskModels = new ArrayList<>();
        // Layer order follows first appearance in the selection, which follows the order of the
        // selected rows in dataList.
        int size = groupIdList.size();
        for (int i = 0; i < size; i++) {
            if (i < size - 1) {
                String groupId1 = groupIdList.get(i);
                String groupId2 = groupIdList.get(i + 1);
                List<GanttTaskModel> list1 = groupMap.get(groupId1);
                List<GanttTaskModel> list2 = groupMap.get(groupId2);
                // 每一层任务都必须可以连线 start
                for (GanttTaskModel ganttTaskModel1 : list1) {
                    // Every selected task's crossId is expected to be a key of the view's cross
                    // set. A task whose cross is not lineable contributes no links in either
                    // direction.
                    GanttCrossModel ganttCrossModel = ganttCrossModelMap.get(ganttTaskModel1.getCrossId());
                    if (ganttCrossModel.getIsline()) {
                        for (GanttTaskModel ganttTaskModel2 : list2) {
                            GanttCrossModel ganttCrossModel2 = ganttCrossModelMap.get(ganttTaskModel2.getCrossId());
                            if (ganttCrossModel2.getIsline()) {
                                GanttLinkTaskModel ganttLinkTaskModel = new GanttLinkTaskModel();
                                // The earlier-layer task becomes taskId and the later-layer task
                                // becomes taskLinkId.
                                ganttLinkTaskModel.setTaskLinkId(ganttTaskModel2.getTaskId());
                                ganttLinkTaskModel.setTaskId(ganttTaskModel1.getTaskId());
                                ganttLinkTaskModels.add(ganttLinkTaskModel);
                            }
                        }
                    }
                }
                // 每一层任务都必须可以连线 end
            }
        }
        // Compares the total link count with the number of adjacent layer pairs, so three layers
        // need at least two links. With zero or one layer nothing is linked, the check passes and
        // an empty list is cached.
        if (ganttLinkTaskModels.size() < size - 1) {
            // 任务不可连线
            return schemModel.getViewName();
        }
        GanttBigObjectCache.put(pageId, "ganttLinkTaskModels", ganttLinkTaskModels);
        return null;
    }

    private Map<String, List<GanttTaskModel>> getGroupMap(List<GanttTaskModel> selectedList) {
        // 用于分层
        int initialCapacityNum = (int) (selectedList.size() / 0.75) + 1;
        // A LinkedHashMap keeps layers in first-seen order, which isLineByGanttView relies on to
        // link neighbouring layers.
        Map<String, List<GanttTaskModel>> groupMap = new LinkedHashMap<>(initialCapacityNum);
        for (GanttTaskModel ganttTaskModel : selectedList) {
            List<GanttTaskModel> list = null;
            if (groupMap.get(ganttTaskModel.getParentObjId()) == null) {
                list = new ArrayList<>();
            } else {
                list = groupMap.get(ganttTaskModel.getParentObjId());
            }
            list.add(ganttTaskModel);
            groupMap.put(ganttTaskModel.getParentObjId(), list);
        }
        return groupMap;
    }

    /**
     * Also returns the selected rows under selectedRowDataList, which isLineByGanttView does not
     * read.
     */
    private Map<String, Object> getSelectedList(String pageId) {
        Map<String, Object> map = new HashMap<>();
        List<GanttTaskModel> ganttTaskModels = (List<GanttTaskModel>) GanttBigObjectCache.get(pageId, "taskDataList");
        // 左侧甘特图 所有层级的数据
        List<GanttRowDataModel> ganttRowDataModelList = (List<GanttRowDataModel>) GanttBigObjectCache.get(pageId, "dataList");
        List<GanttRowDataModel> selectedRowDataList = new ArrayList<>();
        List<GanttTaskModel> selectedTaskList = new ArrayList<>();
        for (GanttRowDataModel ganttRowDataModel : ganttRowDataModelList) {
            if (ganttRowDataModel.getIsSelect()) {
                for (GanttTaskModel ganttTaskModel : ganttTaskModels) {
                    // A task belongs to a selected row when its parentObjId equals the row's
                    // objId. Tasks are gathered row by row, keeping the cached task order within
                    // each row.
                    if (ganttRowDataModel.getObjId().equals(ganttTaskModel.getParentObjId())) {
                        selectedTaskList.add(ganttTaskModel);
                    }
                }
                selectedRowDataList.add(ganttRowDataModel);
            }
        }
        map.put("selectedTaskList", selectedTaskList);
        map.put("selectedRowDataList", selectedRowDataList);
        return map;
    }

    /**
     * Only constructs and returns the descriptor; nothing is read from or written to the cache
     * here. The successor task field is passed before the successor relation field, the reverse of
     * the predecessor pair.
     */
    public static GanttDataSource getDataSourceIntoCache() {
        String entityFlag     = "pmts_task";
        String preRelationFlag = "prepositiontaskentry";
        String preEntity       = "prepositiontask";
        String preRelation     = "taskrelation";
        String postRelationFlag = "postpositiontaskentry";
        String postRelation = "taskrelationtwo";
        String postEntity = "postpositiontask";
        return new GanttDataSource(entityFlag, preRelationFlag, preEntity, preRelation,postRelationFlag, postEntity, postRelation);
    }
}
