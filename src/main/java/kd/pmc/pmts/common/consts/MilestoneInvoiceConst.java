/*
 * Gathers keys from four entities: the milestone task, a milestone invoice plan detail, the
 * invoice plan header with its entry, and the project with its demand source entry. Constants
 * prefixed IP_ belong to the header and IP_E_ to its entry. Several share a string with an
 * unprefixed constant, such as billno and invoicedate. The entry amount key is invoiceamount while
 * the detail uses invoiceamt, so choose the constant by entity rather than by value.
 * STATUS_FINISHED is a status value in upper case, not a field key.
 */
package kd.pmc.pmts.common.consts;

public class MilestoneInvoiceConst {

    /**
     * The private constructor stops this constants-only class from being instantiated.
     */
    private MilestoneInvoiceConst() {}

    //里程碑
    public static final String MILESTONE_ENTITY = "pmts_task";
    //项目编号
    public static final String PROJECT = "projectnum";
    //里程碑状态
    public static final String TASK_STATUS = "taskstatus";
    //wbs
    public static final String WBS = "wbs";
    //已完成
    public static final String STATUS_FINISHED = "FINISHED";

    //里程碑开票计划明细实体
    public static final String INVOICE_ENTRY_ENTITY = "invoiceplan";

    //里程碑开票计划明细实体方案id
    public static final String INVOICE_PLAN_ID = "invoiceplanid";
    //里程碑开票计划明细实体方案编号
    public static final String BILL_NO = "billno";
    //里程碑开票计划明细实体开票条目
    public static final String INVOICE_PLAN_ENTRY = "invoiceplanentry";
    //开票日期
    public static final String INVOICE_DATE = "invoicedate";
    //币种
    public static final String CURRENCY = "currency";
    //税率
    public static final String INVOICE_RATE = "invoicerate";
    //发票金额
    public static final String INVOICE_AMT = "invoiceamt";
    //开票编号
    public static final String INVOICE_PLAN_ENTRY_STR = "invoiceplanentrystr";

    /***开票计划表头实体（msbd_invoiceplan）***/
    public static final String INVOICEPLAN_ENTITY = "msbd_invoiceplan";
    //开票计划实体
    public static final String INVOICEPLAN_ENTRY_ENTITY = "invoiceplanentry";

    //开票计划表头实体编号
    public static final String IP_BILLNO = "billno";
    //关联编码
    public static final String IP_BIZBILLID = "bizbillid";
    //开票计划状态
    public static final String IP_BILLSTATUS = "billstatus";

    //开票计划明细实体--开票日期
    public static final String IP_E_INVOICEDATE = "invoicedate";
    //开票比例
    public static final String IP_E_INVOICERATE = "invoicerate";
    //开票金额
    public static final String IP_E_INVOICEAMOUNT = "invoiceamount";
    //项目
    public static final String IP_E_PROJECT = "project";
    //里程碑
    public static final String IP_E_MILEPOST = "milepost";
    //含税金额
    public static final String IP_E_AMOUNTANDTAX = "amountandtax";

    /***项目***/
    public static final String PROJECT_ENTITY = "pmpd_project";
    //需求来源分录
    public static final String DEMAND_SOURCE_ENTRY = "demandsourceentry";


}
