/*
 * Holds string keys for a batch task modification form: its header fields, its task entry grid and
 * columns, two custom parameter names and its confirm operation. Every member is a compile-time
 * constant that Java inlines into the classes that use it, so changing a value means recompiling
 * those classes.
 */
package kd.pmc.pmts.common.consts;

public class BatchModifyTaskConst {
    public static final String ENTITY="fmm_batchmodifytask";
    public static final String PROJECTNUM = "projectnum";
    public static final String WBS="wbs";
    public static final String ENTRYENTITY="entryentity";
    public static final String ENTRY_ID="id";
    public static final String ENTRY_SEQ="seq";
    public static final String NUMBER = "number";
    public static final String NAME = "name";
    public static final String PLANTIME="plantime";
    public static final String PREPOSITIONTASK = "prepositiontask";
    public static final String TASKRELATION = "taskrelation";
    public static final String PREDELAYED = "predelayed";
    public static final String PLANSTARTDATE = "planstartdate";
    public static final String PLANENDDATE = "planenddate";
    public static final String TASKID = "taskid";
    public static final String DURATIONUNIT = "durationunit";
    public static final String RESPONSORG = "responsorg";
    /**
     * The stored key ends in sys but the constant name does not, so search for the string itself
     * when tracing where this field is read.
     */
    public static final String RESPONSPERSON = "responspersonsys";

    // 自定义参数  WBS项目
    public static final String CUSPARAM_WBS = "param_wbs";
    public static final String CUSPARAM_PROJECT = "param_project";

    // 操作 确认
    public static final String OP_CONFIRM = "op_confirm";
}
