/*
 * Names the entity, field, path and action keys of the project team bill for use in queries and
 * filters. Team rows sit in entryentity, and each team row has member rows in subentryentity.
 * Several fields are given as a bare key, a path from the entry and a path from the bill root, so
 * the right form can be picked for the level a query or filter starts from.
 */
package kd.pmc.pmbd.consts;

public class ProjectTeamConst {
    public static final String ID = "id";
    /**
     * This entity is queried by FmmProjectTeamUtils; PMPDPROJECT holds the same text as the
     * project filter literal there.
     */
    public static final String PMPD_PROJECTTEAM = "pmpd_projectteam";
    public static final String BILLNO = "billno";
    public static final String BILLNAME = "billname";
    public static final String PMPDPROJECT = "pmpdproject";
    public static final String PMPDPROJECT_ID = "pmpdproject.id";
    /**
     * Despite the PMBDPRODUCT prefix, both paths go through pmpdproject, unlike the keys with the
     * same names in ProjectHumanResourcePlanningConst, which go through pmbdproduct.
     */
    public static final String PMBDPRODUCT_NUMBER = "pmpdproject.number";
    public static final String PMBDPRODUCT_NAME = "pmpdproject.name";
    /**
     * FmmProjectTeamUtils filters this field for the value C.
     */
    public static final String BILLSTATUS = "billstatus";

    public static final String ENTRY_ENTITY = "entryentity";
    public static final String ENTRY_ENTITY_ID = "entryentity.id";
    public static final String TEAMNAME = "teamname";
    public static final String ENTRY_ENTITY_TEAMNAME = "entryentity.teamname";
    public static final String TEAMADMINISTRATORS = "teamadministratorssys";

    public static final String SUBENTRY_ENTITY = "subentryentity";
    /**
     * This is also the alias given in FmmProjectTeamUtils's query, so getLong reads the query
     * result under this key.
     */
    public static final String ENTERPRISEHMRESPO = "enterprisehmresposys";
    /**
     * Has an underscore suffix, not a dotted path, so it names its own key rather than a property
     * of the referenced person.
     */
    public static final String ENTERPRISEHMRESPO_NAME = "enterprisehmresposys_name";
    /**
     * The member field appears at three depths: under subentryentity from the team entry, bare
     * with .id or .number from the sub-entry, and under entryentity.subentryentity from the bill
     * root.
     */
    public static final String SUBENTRY_ENTITY_ENTERPRISEHMRESPO = "subentryentity.enterprisehmresposys";
    public static final String SUBENTRY_ENTITY_ENTERPRISEHMRESPO_ID = "enterprisehmresposys.id";
    public static final String ENTRY_ENTITY_SUBENTRY_ENTITY_ENTERPRISEHMRESPO_ID = "entryentity.subentryentity.enterprisehmresposys.id";
    public static final String SUBENTRY_ENTITY_ENTERPRISEHMRESPO_NUMBER = "enterprisehmresposys.number";

    public static final String ENTRY_ROLE = "role";
    public static final String ENTRY_ROLE_ID = "role.id";

    /**
     * addteamdata, leaveteamdata, memberstatus and ismain each come as a bare key plus a
     * subentryentity path; the last two also have a path from the bill root.
     */
    public static final String ADDTEAMDATA = "addteamdata";
    public static final String SUBENTRY_ENTITY_ADDTEAMDATA = "subentryentity.addteamdata";

    public static final String LEAVETEAMDATA = "leaveteamdata";
    public static final String SUBENTRY_ENTITY_LEAVETEAMDATA = "subentryentity.leaveteamdata";

    public static final String MEMBERSTATUS = "memberstatus";
    public static final String SUBENTRY_ENTITY_MEMBERSTATUS = "subentryentity.memberstatus";
    public static final String ENTRY_ENTITY_SUBENTRY_ENTITY_MEMBERSTATUS = "entryentity.subentryentity.memberstatus";


    public static final String ISMAIN = "ismain";
    public static final String SUBENTRY_ENTITY_ISMAIN = "subentryentity.ismain";
    public static final String ENTRY_ENTITY_SUBENTRY_ENTITY_ISMAIN = "entryentity.subentryentity.ismain";




    /**
     * Control and operation keys; KEY_BILLLISTAP, NEWENTRY and NEWENTRYPEOPLE have the same values
     * as in ProjectHumanResourcePlanningConst.
     */
    public static final String KEY_BILLLISTAP = "billlistap";
    public static final String NEWENTRY = "newentry";
    public static final String NEWENTRYPEOPLE = "newentrypeople";
    public static final String TEAMADJUSTMENT = "teamadjustment";
    public static final String TEAMCOMMUNICATE = "teamcommunicate";
    public static final String COMMUNICATE = "communicate";

    public static final int count = 5000;

}
