/*
 * Maps a form id to the field keys its query conditions use, so callers look up one logical name
 * and get that form's actual key. The static block fills in two forms once, and only the entry
 * entity key differs between them.
 */
package kd.mmc.fmm.common.constants;

import java.util.HashMap;
import java.util.Map;

public class QueryConditionConst {

    private static Map<String, Map<String, String>> formFieldMap = new HashMap<String, Map<String, String>>(2);
    //物料清单单据标识
    public static final String PDM_MFTBOM = "pdm_mftbom";
    //工艺路线单据标识
    public static final String PDM_ROUTE = "pdm_route";
    //查询条件
    public static final String QUERY_CONDITION = "querycondition";
    //查询日期
    public static final String QUERY_DATE = "querydate";
    //分录实体标识
    public static final String ENTRY = "entry";
    //生效日期字段标识
    public static final String ENTRY_VALID_DATE = "entryvaliddate";
    //失效日期字段标识
    public static final String ENTRY_INVALID_DATE = "entryinvaliddate";

    static {
        Map<String, String> mftbomFieldMap = new HashMap<String, String>(4);
        mftbomFieldMap.put(QUERY_CONDITION, QUERY_CONDITION);
        mftbomFieldMap.put(QUERY_DATE, QUERY_DATE);
        mftbomFieldMap.put(ENTRY, ENTRY);
        mftbomFieldMap.put(ENTRY_VALID_DATE, ENTRY_VALID_DATE);
        mftbomFieldMap.put(ENTRY_INVALID_DATE, ENTRY_INVALID_DATE);
        formFieldMap.put(PDM_MFTBOM, mftbomFieldMap);

        Map<String, String> routeFieldMap = new HashMap<String, String>(4);
        routeFieldMap.put(QUERY_CONDITION, QUERY_CONDITION);
        routeFieldMap.put(QUERY_DATE, QUERY_DATE);
        // The route form keeps its rows in "processentry", so
        // getFormField("pdm_route").get("entry") yields "processentry", while the BOM form yields
        // "entry".
        routeFieldMap.put(ENTRY, "processentry");
        routeFieldMap.put(ENTRY_VALID_DATE, ENTRY_VALID_DATE);
        routeFieldMap.put(ENTRY_INVALID_DATE, ENTRY_INVALID_DATE);
        formFieldMap.put(PDM_ROUTE, routeFieldMap);
    }

    /**
     * An unknown or null form id gets a new empty map, while a known id gets the shared inner map
     * itself, so writes to it change later lookups.
     */
    public static Map<String, String> getFormField(String formID) {
        return formFieldMap.getOrDefault(formID, new HashMap<String, String>(2));
    }
}
