/*
 * Collects the member ids recorded on a project's project-team bills whose status is C. It filters
 * on the project and that status, then reads one nested sub-entry field from each returned row.
 */
package kd.pmc.fmm.personplan.common.util;

import java.util.List;
import java.util.stream.Collectors;

import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.QueryServiceHelper;
import kd.pmc.pmbd.consts.ProjectTeamConst;

public class FmmProjectTeamUtils {

    public static List<Long> getPersonByProject(Long projectId){
        // Both conditions go into one filter object, which is used for the existence check and for
        // the query, so both see the same bills.
        QFilter qFilter = new QFilter("pmpdproject","=",projectId);
        qFilter.and(new QFilter(ProjectTeamConst.BILLSTATUS,"=","C"));
        boolean exists = QueryServiceHelper.exists(ProjectTeamConst.PMPD_PROJECTTEAM, new QFilter[]{qFilter});
        // When no matching bill exists the method returns null rather than an empty list, so
        // callers must test for null.
        if (exists) {
            // 项目下的团队成员id
            DynamicObjectCollection query = QueryServiceHelper.query(ProjectTeamConst.PMPD_PROJECTTEAM,
                    "entryentity.subentryentity.enterprisehmresposys enterprisehmresposys", new QFilter[]{qFilter});
            // The select gives the nested field the alias enterprisehmresposys, the same text as
            // ENTERPRISEHMRESPO, which is how getLong finds it. Ids stay in row order and
            // duplicates are kept.
            return query.stream().map(x -> x.getLong(ProjectTeamConst.ENTERPRISEHMRESPO)).collect(Collectors.toList());
        }else {
            return null;
        }
    }
}
