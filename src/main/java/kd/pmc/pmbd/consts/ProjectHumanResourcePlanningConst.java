/*
 * Names the form, field, toolbar and operation keys of the project human-resource plan bill as
 * string constants, so form and operation code can use them instead of literals. The bill has a
 * grouped entry (entryentity) of role rows, and each role row has a sub-entry (subentryentity) of
 * assigned people. Keys with a dot, such as role.id, are property paths through referenced data
 * rather than plain field keys.
 */
package kd.pmc.pmbd.consts;

public class ProjectHumanResourcePlanningConst {
    //项目人力资源计划
    public static final String PMBD_PROJECT_HM_RES_PL = "pmbd_project_hm_res_pl1";

    public static final String ID = "id";
    public static final String NUMBER = "number";
    public static final String BILLNO = "billno";
    public static final String NAME = "name";
    public static final String CREATOR = "creator";
    public static final String ADMINISTRATOR = "administrators";
    public static final String BOS_USER_ID = "fbasedataid.id";
    public static final String STATUS = "billstatus";

    /**
     * These paths go through pmbdproduct, while the keys with the same names in ProjectTeamConst
     * go through pmpdproject.
     */
    public static final String PMBDPRODUCT_NUMBER = "pmbdproduct.number";
    public static final String PMBDPRODUCT_NAME = "pmbdproduct.name";

    //项目人力资源计划（分组单据体）
    public static final String ENTRY_ENTITY = "entryentity";
    /**
     * A key separate from ENTRY_ENTITY, not a path under it.
     */
    public static final String ENTRY_ENTITY_LINE = "entryentity_line";

    public static final String ENTRY_ROLE = "role";
    public static final String ENTRY_ROLE_ID = "role.id";
    public static final String ENTRY_ROLE_NAME = "role.name";
    public static final String ENTRY_REQUIREMENTNUMBER = "requirementnumber";
    public static final String ENTRY_ROLEADMINISTRATORS = "roleadministrators";

    //项目人力资源计划（个人单据体）
    public static final String SUBENTRY_ENTITY = "subentryentity";
    public static final String SUBENTRY_ENTITY_ENTERPRISEHMRESPO ="enterprisehmresposys";
    /**
     * The .id path reads the referenced person's id, while the bare key above addresses the field
     * itself.
     */
    public static final String SUBENTRY_ENTITY_ENTERPRISEHMRESPO_ID = "enterprisehmresposys.id";
    public static final String SUBENTRY_ENTITY_ROLENAME = "rolename";
    public static final String SUBENTRY_ENTITY_DISTRIBUTIONPERSON = "distributionperson";
    public static final String SUBENTRY_ENTITY_DISTRIBUTIONDATETIME = "distributiondatetime";


    /**
     * Toolbar item keys all use the bar_ prefix and differ from the operation keys below:
     * BAR_SUBMIT is bar_submit, while SUBMIT is submit.
     */
    public static final String BAR_DELETE = "bar_del";
    public static final String BAR_SAVE = "bar_save";
    public static final String BAR_SAVEANDNEW = "bar_saveandnew";
    public static final String BAR_MODIFY = "bar_modify";
    public static final String BAR_SUBMIT = "bar_submit";
    public static final String BAR_AUDIT = "bar_audit";

    public static final String NEWENTRY = "newentry";
    public static final String DELETEENTRY = "deleteentry";
    public static final String NEWENTRYPEOPLE = "newentrypeople";
    public static final String DELETEENTRYPEOPLE = "deleteentrypeople";

    /**
     * Workflow operation keys; submit and audit each have a matching un- key.
     */
    public static final String SUBMIT = "submit";
    public static final String AUDIT = "audit";
    public static final String UNSUBMIT = "unsubmit";
    public static final String UNAUDIT = "unaudit";

    /**
     * Has the same value as ProjectTeamConst.KEY_BILLLISTAP, so a comparison against either
     * constant matches the same control.
     */
    public static final String KEY_BILLLISTAP = "billlistap";
    //点击分人力资源计划按钮
    public static final String DISTRIBUTION = "distribution";
    /**
     * CLICKBUTTON holds the same text as DISTRIBUTION, so a check against either one matches the
     * same key.
     */
    public static final String CLICKBUTTON = "distribution";
    //提示信息
    public static final String ERROR = "error";

}
