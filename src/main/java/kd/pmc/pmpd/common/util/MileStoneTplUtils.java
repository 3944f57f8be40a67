/*
 * Computes planned begin and finish times for the tasks of a milestone template, and moves stored
 * front/post task links into sub-entry tables. analysisTaskNodes turns template entries into
 * TaskNode chains. Each node with no front task heads a chain, linked onward through its post
 * task. A head's times come from calTaskNodeTime or its calendar variant; each later node is
 * placed from its predecessor using the relation code and delay kept on that predecessor.
 * getTimeReusltMap then flattens the chains into a map by node id, while calTime is a separate
 * per-entry natural-day calculation and dataUpgrade reads, batches and rewrites sub-entry rows in
 * one new transaction.
 */
package kd.pmc.pmpd.common.util;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import kd.bd.mpdm.common.utils.ManuSysParameterUtil;
import kd.bos.algo.DataSet;
import kd.bos.algo.Row;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.dataentity.resource.ResManager;
import kd.bos.dataentity.utils.StringUtils;
import kd.bos.db.DB;
import kd.bos.db.DBRoute;
import kd.bos.db.tx.TX;
import kd.bos.db.tx.TXHandle;
import kd.bos.id.ID;
import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.bos.util.CollectionUtils;
import kd.pmc.pmpd.common.model.TaskNode;
import kd.pmc.pmts.common.util.DateCalUtils;

/**
 * 里程碑模板计算工具
 *
 */
public class MileStoneTplUtils {

    /**
     * Used only to record the exception when dataUpgrade fails.
     */
    private static final Log logger = LogFactory.getLog(MileStoneTplUtils.class);

    /**
     * Rows per batch in getBatchList (100000); for example 250000 queried rows give batches of
     * 100000, 100000 and 50000.
     */
    private int batchSize = 100_000;

    /**
     * Database route shared by the migration's query, delete and insert statements.
     */
    private static DBRoute scmRoute = new DBRoute("scm");

    /**
     * Returns an empty map for a null template. Otherwise it builds node chains from the
     * "treeentryentity" rows, fills their dates in place with plain millisecond day arithmetic and
     * collects them by node id. Nodes that no head node reaches get no entry.
     */
    public static Map<Long, TimeResult> calTplTime(DynamicObject tpl, Date beginTime, BigDecimal projectPeriod) {
        if (tpl == null) {
            return new HashMap<>();
        }
        DynamicObjectCollection entrys = tpl.getDynamicObjectCollection("treeentryentity");

        List<TaskNode> taskNodes = analysisTaskNodes(entrys);
        calEveryNodeTime(taskNodes, beginTime, projectPeriod);
        return getTimeReusltMap(taskNodes);
    }

    /**
     * Same pipeline as calTplTime, but dates move through the project's calendar via DateCalUtils.
     * The project must be non-null, since its "pjcale.id" and "createorg.id" are read before any
     * node is placed.
     */
    public static Map<Long, TimeResult> calTplTimeWithCalendar(DynamicObject tpl, Date beginTime, BigDecimal projectPeriod, DynamicObject project) {
        if (tpl == null) {
            return new HashMap<>();
        }
        DynamicObjectCollection entrys = tpl.getDynamicObjectCollection("treeentryentity");

        List<TaskNode> taskNodes = analysisTaskNodes(entrys);
        calEveryNodeTimeWithCalendar(taskNodes, beginTime, projectPeriod, project);
        return getTimeReusltMap(taskNodes);
    }

    /**
     * Walks each head node and then its post chain. Because the map is keyed by id, a node reached
     * from two heads is stored once; the values match either way, since both visits read the same
     * shared node.
     */
    public static Map<Long, TimeResult> getTimeReusltMap(List<TaskNode> taskNodes) {
        Map<Long, TimeResult> resultMap = new HashMap<>(8);
        for (TaskNode taskNode : taskNodes) {
            resultMap.put(taskNode.getId(), createTimeResult(taskNode));
            TaskNode post = taskNode.getPost();
            // Follows post links until null; a chain ends where analysisTaskNodes found no node
            // for the post id.
            while (post != null) {
                resultMap.put(post.getId(), createTimeResult(post));
                post = post.getPost();
            }
        }
        return resultMap;
    }

    /**
     * The days field is the node's plan period as given, not recomputed from the two dates.
     */
    public static TimeResult createTimeResult(TaskNode taskNode) {
        TimeResult timeResult = new TimeResult();
        timeResult.setBeginDate(taskNode.getBeginDate());
        timeResult.setFinishDate(taskNode.getEndDate());
        timeResult.setDays(taskNode.getPlanPeriod());
        return timeResult;
    }

    /**
     * 根据里程碑模板的任务节点、里程碑计划开始日期以及项目执行天数，计算每个节点的时间（日）
     * 包括计划开始和计划结束时间 FS为默认值
     *
     * @param taskNodes     TaskNode 集合
     * @param beginTime     计划开始时间
     * @param projectPeriod 项目执行天数
     */
    public static void calEveryNodeTime(List<TaskNode> taskNodes, Date beginTime, BigDecimal projectPeriod) {
        // Relation codes kept on a node ("1" to "4") become FS, FF, SS or SF; a null or unknown
        // code maps to null and falls into the FS branch.
        Map<String, String> relationMap = getRelationMap();

        for (TaskNode taskNode : taskNodes) {
            // Only the head node uses beginTime, projectPeriod and its own planBegin, planFinish
            // and percent; every later node is placed purely from its predecessor.
            TimeResult timeResult = calTaskNodeTime(taskNode, beginTime, projectPeriod);
            // 设置头任务
            taskNode.setBeginDate(timeResult.getBeginDate());
            taskNode.setEndDate(timeResult.getFinishDate());


            Date beginDate = taskNode.getBeginDate();
            Date endDate = taskNode.getEndDate();
            // The delay and relation describe the link to the next node, so they are read from the
            // predecessor, not from the post node itself.
            BigDecimal delay = taskNode.getPostDelay();
            String relationCode = taskNode.getPostRelation();
            // 依次处理后置子项
            TaskNode post = taskNode.getPost();
            while (post != null) {
                // 获取关系
                String postRelation = relationMap.get(relationCode);

                // FF: the post finishes delay days after the predecessor finishes and begins its
                // plan period earlier. For example, predecessor end day 10, delay 2 and period 3
                // give post end day 12 and begin day 9.
                if (StringUtils.equals("FF", postRelation)) {
                    // 先算完成时间，开始时间完成时间逆推
                    post.setEndDate(addTime(endDate, delay));
                    post.setBeginDate(addTime(post.getEndDate(), post.getPlanPeriod().negate()));
                } else if (StringUtils.equals("SS", postRelation)) {
                    // SS: the post begins delay days after the predecessor begins, then runs its
                    // plan period.
                    post.setBeginDate(addTime(beginDate, delay));
                    post.setEndDate(addTime(post.getBeginDate(), post.getPlanPeriod()));
                } else if (StringUtils.equals("SF", postRelation)) {
                    // SF: the post finishes delay days after the predecessor begins, with its
                    // begin worked back by its period.
                    post.setEndDate(addTime(beginDate, delay));
                    post.setBeginDate(addTime(post.getEndDate(), post.getPlanPeriod().negate()));
                } else {
                    // 默认FS
                    post.setBeginDate(addTime(endDate, delay));
                    // FS: begin was set delay days after the predecessor's end; for example, end
                    // day 10, delay 2 and period 3 give begin day 12 and end day 15. A null delay
                    // makes addTime return null, so this node and every later one in the chain get
                    // null dates.
                    post.setEndDate(addTime(post.getBeginDate(), post.getPlanPeriod()));
                }
                // Carries this node's dates and outgoing link forward, so the next step treats it
                // as the predecessor.
                beginDate = post.getBeginDate();
                endDate = post.getEndDate();
                delay = post.getPostDelay();
                relationCode = post.getPostRelation();

                post = post.getPost();
            }

        }
    }

    /**
     * 根据里程碑模板的任务节点、里程碑计划开始日期以及项目的日历，计算每个节点的时间（日）
     * 包括计划开始和计划结束时间 FS为默认值
     *
     * @param taskNodes     TaskNode 集合
     * @param beginTime     计划开始时间
     * @param projectPeriod 项目执行天数
     * @param project       项目
     */
    public static void calEveryNodeTimeWithCalendar(List<TaskNode> taskNodes, Date beginTime, BigDecimal projectPeriod, DynamicObject project) {
        Map<String, String> relationMap = getRelationMap();
        // Read once and passed to every DateCalUtils call below; the third argument is always
        // null.
        long calendarId = project.getLong("pjcale.id");
        long createorgId = project.getLong("createorg.id");
        for (TaskNode taskNode : taskNodes) {
            TimeResult timeResult = calTaskNodeTimeWithCalendar(taskNode, beginTime, projectPeriod, project);
            // 设置头任务
            taskNode.setBeginDate(timeResult.getBeginDate());
            taskNode.setEndDate(timeResult.getFinishDate());

            // 依次处理后置子项
            Date beginDate = taskNode.getBeginDate();
            Date endDate = taskNode.getEndDate();
            BigDecimal delay = taskNode.getPostDelay();
            String relationCode = taskNode.getPostRelation();
            TaskNode post = taskNode.getPost();
            while (post != null) {
                // 获取关系
                String postRelation = relationMap.get(relationCode);

                // Same relation handling as calEveryNodeTime. Forward moves call
                // calEndTimeByCalendar; the back-computed begin dates of FF and SF call
                // calStartTimeByCalendar with the post's plan period.
                if (StringUtils.equals("FF", postRelation)) {
                    // 先算完成时间，开始时间完成时间逆推
                    post.setEndDate(DateCalUtils.calEndTimeByCalendar(endDate, delay, null, calendarId, createorgId));
                    post.setBeginDate(DateCalUtils.calStartTimeByCalendar(post.getEndDate(), post.getPlanPeriod(), null, calendarId, createorgId));
                } else if (StringUtils.equals("SS", postRelation)) {
                    post.setBeginDate(DateCalUtils.calEndTimeByCalendar(beginDate, delay, null, calendarId, createorgId));
                    post.setEndDate(DateCalUtils.calEndTimeByCalendar(post.getBeginDate(), post.getPlanPeriod(), null, calendarId, createorgId));
                } else if (StringUtils.equals("SF", postRelation)) {
                    post.setEndDate(DateCalUtils.calEndTimeByCalendar(beginDate, delay, null, calendarId, createorgId));
                    post.setBeginDate(DateCalUtils.calStartTimeByCalendar(post.getEndDate(), post.getPlanPeriod(), null, calendarId, createorgId));
                } else {
                    // 默认FS
                    post.setBeginDate(DateCalUtils.calEndTimeByCalendar(endDate, delay, null, calendarId, createorgId));
                    post.setEndDate(DateCalUtils.calEndTimeByCalendar(post.getBeginDate(), post.getPlanPeriod(), null, calendarId, createorgId));
                }
                beginDate = post.getBeginDate();
                endDate = post.getEndDate();
                delay = post.getPostDelay();
                relationCode = post.getPostRelation();
                post = post.getPost();
            }

        }
    }


    /**
     * 返回间隔天数后的时间
     *
     * @param time   日期
     * @param period 间隔
     * @return Date
     */
    public static Date addTime(Date time, BigDecimal period) {
        // A null date or period yields null rather than throwing, which lets null pass down a
        // chain.
        if (time == null || period == null){
            return null;
        }
        // Fractional days are allowed: 1.5 days becomes 129600000 ms, and longValue drops any
        // fraction of a millisecond.
        BigDecimal addTime = period.multiply(DateCalUtils.ONE_DAY);
        long result = time.getTime() + addTime.longValue();
        return new Date(result);
    }


    /**
     * 获取关系类型编码关系类型名称的映射，例：{"1": "FS"}
     *
     * @return Map<String, String>
     */
    public static Map<String, String> getRelationMap() {
        Map<String, String> map = new HashMap<>(4);
        map.put("1", "FS");
        map.put("2", "FF");
        map.put("3", "SS");
        map.put("4", "SF");
        return map;
    }


    /**
     * 根据前后置任务分析任务的关系树，并返回头任务List
     *
     * @param entrys 里程碑模板明细
     * @return List<TaskNode>
     */
    public static List<TaskNode> analysisTaskNodes(DynamicObjectCollection entrys) {
        // Maps every entry id to its node; nodes whose front task id is 0 are recorded as chain
        // heads in row order.
        Map<Long, TaskNode> taskNodeMap = new HashMap<>(8);
        List<Long> headTaskId = new ArrayList<>(8);
        for (DynamicObject entry : entrys) {
            // These casts unbox, so a null primary key, front or post task id, planbegin or
            // planfinish throws NullPointerException.
            long id = (long) entry.getPkValue();
            long frontTaskId = (long) entry.get("fronttaskid");
            long postTaskId = (long) entry.get("posttaskid");
            BigDecimal planPeriod = (BigDecimal) entry.get("planperiod");
            int planBegin = (Integer) entry.get("planbegin");
            int planFinish = (Integer) entry.get("planfinish");
            BigDecimal percent = (BigDecimal) entry.get("percent");
            String postRelation = (String) entry.get("postrelation");
            BigDecimal postDelay = (BigDecimal) entry.get("postdelay");

            TaskNode taskNode = new TaskNode();
            taskNode.setId(id);
            taskNode.setPlanBegin(planBegin);
            taskNode.setPlanFinish(planFinish);
            taskNode.setPercent(percent);
            taskNode.setPlanPeriod(planPeriod);

            if (frontTaskId == 0L) {
                headTaskId.add(id);
            }
            // The post link starts as a placeholder holding only the id, because the real node may
            // come in a later row. setPost swaps it for the map's node once all rows are read, and
            // the relation and delay to that post stay on this node.
            if (postTaskId != 0L) {
                TaskNode postNode = new TaskNode();
                postNode.setId(postTaskId);
                taskNode.setPost(postNode);
                taskNode.setPostRelation(postRelation);
                taskNode.setPostDelay(postDelay);
            }
            taskNodeMap.put(id, taskNode);
        }

        List<TaskNode> headNodes = new ArrayList<>(8);
        // The returned list holds only heads, in entry order; later nodes are reached through
        // their post links.
        for (long taskId : headTaskId) {
            TaskNode taskNode = taskNodeMap.get(taskId);
            setPost(taskNodeMap, taskNode);
            headNodes.add(taskNode);
        }

        return headNodes;
    }


    /**
     * 转化关系树便于计算
     *
     * @param taskNodeMap taskNodeMap
     * @param node        node
     */
    public static void setPost(Map<Long, TaskNode> taskNodeMap, TaskNode node) {
        // Recursively replaces each placeholder post with the map's node, working back from the
        // chain's end; recursion depth equals chain length.
        if (node == null) {
            return;
        }
        TaskNode post = node.getPost();
        if (post == null) {
            return;
        }
        long postId = post.getId();
        // If no entry has the post id, the lookup yields null and the chain ends at this node.
        post = taskNodeMap.get(postId);
        setPost(taskNodeMap, post);
        node.setPost(post);
    }

    /**
     * 根据计划开始时间以及项目执行天数，计算TaskNode开始以及结束时间
     *
     * @param taskNode      TaskNode
     * @param planBeginTime 计划开始时间
     * @param projectPeriod 项目执行天数
     * @return TimeResult
     */
    public static TimeResult calTaskNodeTime(TaskNode taskNode, Date planBeginTime, BigDecimal projectPeriod) {
        // A null start time or project period returns a TimeResult with every field unset.
        TimeResult result = new TimeResult();
        if (planBeginTime == null || projectPeriod == null) {
            return result;
        }
        long planBeginTimeStamp = planBeginTime.getTime();
        BigDecimal planPeriod = taskNode.getPlanPeriod();
        int planBegin = taskNode.getPlanBegin();
        int planFinish = taskNode.getPlanFinish();
        BigDecimal percent = taskNode.getPercent();


        // With both offsets 0, the node starts at the plan start and a nonzero period ends period
        // days later. planPeriod and percent must be non-null here, since compareTo runs on them.
        if (planBegin == 0 && planFinish == 0) {
            result = new TimeResult(planBeginTime, planBeginTime, planPeriod);
            if (BigDecimal.ZERO.compareTo(planPeriod) != 0) {
                long endTime = planBeginTimeStamp + getTimeMs(planPeriod);
                result = new TimeResult(planBeginTime, new Date(endTime), planPeriod);
                // 已经计算得出开始时间结束时间，
                // 是否进度有阈值
                // 开始时间 = 项目计划天 * 百分比， 结束时间-开始时间=执行时长
                if (percent.compareTo(BigDecimal.ZERO) > 0) {
                    // 按照项目的天计算
                    BigDecimal beginDays = projectPeriod.multiply(percent).divide(new BigDecimal(100), 0, RoundingMode.HALF_UP);
                    // The percent shift is projectPeriod * percent / 100 days, rounded half up
                    // to a whole day. For example, 30 days at 25% is 7.5, rounded to 8,
                    // so a 5-day node spans plan start + 8 to plan start + 13. A shift that rounds
                    // to 0 keeps the unshifted result.
                    if (BigDecimal.ZERO.compareTo(beginDays) != 0) {
                        long beginTime = planBeginTimeStamp + getTimeMs(beginDays);
                        endTime = beginTime + getTimeMs(planPeriod);
                        result = new TimeResult(new Date(beginTime), new Date(endTime), planPeriod);
                    }
                }
                // 周期为0
            } else {
                // With a zero period, a positive percent makes begin and end the same shifted
                // instant; otherwise both stay at the plan start.
                if (percent.compareTo(BigDecimal.ZERO) > 0) {
                    // 按照项目的天计算
                    BigDecimal beginDays = projectPeriod.multiply(percent).divide(new BigDecimal(100), 0, RoundingMode.HALF_UP);
                    long beginTime = planBeginTimeStamp + getTimeMs(beginDays);
                    result = new TimeResult(new Date(beginTime), new Date(beginTime), planPeriod);

                }

            }
            // 计划开始有天数
        } else if (planBegin != 0 && planFinish == 0) {
            // planBegin only: the node starts planBegin days after the plan start and ends period
            // days later.
            long beginTime = planBeginTimeStamp + getTimeMs(new BigDecimal(planBegin));
            long endTime = beginTime + getTimeMs(planPeriod);
            result = new TimeResult(new Date(beginTime), new Date(endTime), planPeriod);
        }
        // 计划结束有天数
        else if (planBegin == 0 && planFinish != 0) {
            // planFinish only: the node ends planFinish days after the plan start, and its begin
            // is worked back by the period.
            long endTime = planBeginTimeStamp + getTimeMs(new BigDecimal(planFinish));
            long beginTime = endTime - getTimeMs(planPeriod);
            result = new TimeResult(new Date(beginTime), new Date(endTime), planPeriod);
        }
        // 计划开始 计划结束 填天数
        else if (planBegin != 0 && planFinish != 0) {
            // With both offsets, days come from the gap as whole days scaled to 2 places;
            // planBegin 3 and planFinish 10 give 7.00, and planPeriod and percent are ignored.
            long beginTime = planBeginTimeStamp + getTimeMs(new BigDecimal(planBegin));
            long endTime = planBeginTimeStamp + getTimeMs(new BigDecimal(planFinish));
            result = new TimeResult(new Date(beginTime), new Date(endTime), new BigDecimal((endTime - beginTime) / 86400000L).setScale(2, RoundingMode.HALF_UP));
        }
        return result;
    }


    /**
     * 根据计划开始时间、项目执行天数以及项目的日历，计算TaskNode开始以及结束时间
     *
     * @param taskNode      TaskNode
     * @param planBeginTime 计划开始时间
     * @param projectPeriod 项目执行天数
     * @param project       项目
     * @return TimeResult
     */
    public static TimeResult calTaskNodeTimeWithCalendar(TaskNode taskNode, Date planBeginTime, BigDecimal projectPeriod, DynamicObject project) {
        // Unlike calTaskNodeTime, the project must be non-null once start and period are present,
        // because its calendar id and org id are read before the case split.
        TimeResult result = new TimeResult();
        if (planBeginTime == null || projectPeriod == null) {
            return result;
        }
        long calendarId = project.getLong("pjcale.id");
        long createorgId = project.getLong("createorg.id");

        BigDecimal planPeriod = taskNode.getPlanPeriod();
        int planBegin = taskNode.getPlanBegin();
        int planFinish = taskNode.getPlanFinish();
        BigDecimal percent = taskNode.getPercent();


        // Same four cases as calTaskNodeTime, with day offsets moved through the project calendar
        // instead of added as milliseconds.
        if (planBegin == 0 && planFinish == 0) {
            result = new TimeResult(planBeginTime, planBeginTime, planPeriod);
            if (BigDecimal.ZERO.compareTo(planPeriod) != 0) {
                Date beginDate = planBeginTime;
                // 已经计算得出开始时间结束时间，
                // 是否进度有阈值
                // 开始时间 = 项目计划天 * 百分比， 结束时间-开始时间=执行时长
                if (percent.compareTo(BigDecimal.ZERO) > 0) {
                    // 按照项目的天计算
                    BigDecimal beginDays = projectPeriod.multiply(percent).divide(new BigDecimal(100), 0, RoundingMode.HALF_UP);
                    if (BigDecimal.ZERO.compareTo(beginDays) != 0) {
                        // The shift uses the same half-up whole-day rounding, and the end date is
                        // then measured from the shifted begin.
                        beginDate = DateCalUtils.calEndTimeByCalendar(beginDate, beginDays, null, calendarId, createorgId);
                    }
                }

                Date endDate = DateCalUtils.calEndTimeByCalendar(beginDate, planPeriod, null, calendarId, createorgId);
                result = new TimeResult(beginDate, endDate, planPeriod);

                // 周期为0
            } else {
                // With a zero period and a positive percent, begin and end are the same shifted
                // date; here the shift is applied even when it rounds to 0.
                if (percent.compareTo(BigDecimal.ZERO) > 0) {
                    // 按照项目的天计算
                    BigDecimal beginDays = projectPeriod.multiply(percent).divide(new BigDecimal(100), 0, RoundingMode.HALF_UP);
                    Date beginDate = DateCalUtils.calEndTimeByCalendar(planBeginTime, beginDays, null, calendarId, createorgId);
                    result = new TimeResult(beginDate, beginDate, planPeriod);

                }

            }
            // 计划开始有天数
        } else if (planBegin != 0 && planFinish == 0) {
            // Integer offsets go through a string to build an exact BigDecimal for DateCalUtils.
            Date beginDate = DateCalUtils.calEndTimeByCalendar(planBeginTime, new BigDecimal(Integer.toString(planBegin)), null, calendarId, createorgId);
            Date endDate = DateCalUtils.calEndTimeByCalendar(beginDate, planPeriod, null, calendarId, createorgId);
            result = new TimeResult(beginDate, endDate, planPeriod);
        }
        // 计划结束有天数
        else if (planBegin == 0 && planFinish != 0) {
            Date endDate = DateCalUtils.calEndTimeByCalendar(planBeginTime, new BigDecimal(Integer.toString(planFinish)), null, calendarId, createorgId);
            Date beginDate = DateCalUtils.calStartTimeByCalendar(endDate, planPeriod, null, calendarId, createorgId);
            result = new TimeResult(beginDate, endDate, planPeriod);
        }
        // 计划开始 计划结束 填天数
        else if (planBegin != 0 && planFinish != 0) {
            Date beginDate = DateCalUtils.calEndTimeByCalendar(planBeginTime, new BigDecimal(Integer.toString(planBegin)), null, calendarId, createorgId);
            Date endDate = DateCalUtils.calEndTimeByCalendar(planBeginTime, new BigDecimal(Integer.toString(planFinish)), null, calendarId, createorgId);
            // With both offsets, the stored days come from calPeriondByCalendar over the two
            // calendar dates rather than from planPeriod.
            BigDecimal bigDecimal = DateCalUtils.calPeriondByCalendar(beginDate, endDate, null, calendarId, createorgId);
            result = new TimeResult(beginDate, endDate, bigDecimal);
        }
        return result;
    }


    /**
     * 转化天数为毫秒数，天数按4位小数计算
     *
     * @param period 周期
     * @return long 毫秒数
     */
    public static long getTimeMs(BigDecimal period) {
        // Scales to 4 places and converts through double, so 0.5 days gives 43200000 ms. Because
        // no rounding mode is given, a value with more than 4 decimal places makes setScale throw
        // ArithmeticException.
        return (long) (period.setScale(4).doubleValue() * 24 * 60 * 60 * 1000);
    }


    /**
     * 根据里程碑模板明细数据项、里程碑计划开始日期以及项目执行天数，按自然日计算数据项的开始日期、完成日期和执行周期
     * 如果不指定计划开始/计划结束，任务的开始日期=计划开始日期，周期不为0时任务的完成日期=任务开始日期 + 任务执行周期 -1，
     * 进度百分比大于0时开始日期按项目执行天数 * 百分比后移
     * 如果只指定计划开始，任务的开始日期 = 计划开始日期 + 计划开始 -1，  任务的完成日期 =  任务开始日期 + 任务执行周期 -1
     * 如果只指定计划结束，任务的完成日期 = 计划开始日期 + 计划结束 -1，任务的开始日期按任务执行周期逆推
     * 如果都指定了计划开始/计划结束，那么
     * 任务的执行周期（自然日） = 任务的完成日期（计划结束） - 任务的开始日期（计划开始）
     *
     * @param entry         数据项
     * @param planBeginTime 计划开始时间
     * @param projectPeriod 项目执行天数
     * @return TimeResult
     */
    public static TimeResult calTime(DynamicObject entry, Date planBeginTime, BigDecimal projectPeriod) {
        // Counts days inclusively: the plan start is day 1, so an offset or period of n lands on
        // day n, and finishes are pushed to 23:59:59 of their last day. The Calendar uses the
        // default time zone and locale.
        TimeResult result = new TimeResult();
        if (planBeginTime == null || projectPeriod == null) {
            return result;
        }
        Calendar calendar = Calendar.getInstance();
        BigDecimal planPeriod = entry.getBigDecimal("planperiod");
        int planBegin = entry.getInt("planbegin");
        int planFinish = entry.getInt("planfinish");
        BigDecimal percent = entry.getBigDecimal("percent");

        // 直接按周期计算
        if (planBegin == 0 && planFinish == 0) {
            // Begin and finish default to the plan start, with days = planPeriod; this stays the
            // result for a 0 period with no positive percent.
            calendar.setTime(planBeginTime);
            result.setBeginDate(planBeginTime);
            result.setFinishDate(calendar.getTime());
            result.setDays(planPeriod);
            if (BigDecimal.ZERO.compareTo(planPeriod) != 0) {
                // The period is cut to whole days by intValue; period 3 from day 1 00:00 finishes
                // day 3 23:59:59.
                calendar.add(Calendar.DAY_OF_YEAR, planPeriod.intValue() - 1);
                result.setBeginDate(planBeginTime);
                calendar.add(Calendar.HOUR, 23);
                calendar.add(Calendar.MINUTE, 59);
                calendar.add(Calendar.SECOND, 59);
                result.setFinishDate(calendar.getTime());
                result.setDays(planPeriod);
                // 时间转化
                if (percent.compareTo(BigDecimal.ZERO) > 0) {
                    // 按照项目的天计算
                    BigDecimal beginDays = projectPeriod.multiply(percent).divide(new BigDecimal(100), 0, RoundingMode.HALF_UP);
                    // The shift is counted inclusively, so the begin lands on day beginDays. For
                    // example, 30 days at 25% gives 8, so begin is plan start + 7 days, and finish
                    // is begin + period - 1 days at 23:59:59.
                    if (BigDecimal.ZERO.compareTo(beginDays) != 0) {
                        calendar.setTime(planBeginTime);
                        calendar.add(Calendar.DAY_OF_YEAR, beginDays.intValue() == 0 ? 0 : beginDays.intValue() - 1);
                        result.setBeginDate(calendar.getTime());
                        calendar.add(Calendar.DAY_OF_YEAR, planPeriod.intValue() - 1);
                        calendar.add(Calendar.HOUR, 23);
                        calendar.add(Calendar.MINUTE, 59);
                        calendar.add(Calendar.SECOND, 59);
                        result.setFinishDate(calendar.getTime());
                        result.setDays(planPeriod);
                    }
                }
                // 周期为0
            } else {
                // With a zero period and a positive percent, begin is the shifted day, finish is
                // the end of that same day and days is forced to 1. A shift rounding to 0 keeps
                // the plan start day.
                if (percent.compareTo(BigDecimal.ZERO) > 0) {
                    // 按照项目的天计算
                    BigDecimal beginDays = projectPeriod.multiply(percent).divide(new BigDecimal(100), 0, RoundingMode.HALF_UP);
                    calendar.setTime(planBeginTime);
                    calendar.add(Calendar.DAY_OF_YEAR, beginDays.intValue() == 0 ? 0 : beginDays.intValue() - 1);
                    result.setBeginDate(calendar.getTime());
                    calendar.add(Calendar.HOUR, 23);
                    calendar.add(Calendar.MINUTE, 59);
                    calendar.add(Calendar.SECOND, 59);
                    result.setFinishDate(calendar.getTime());
                    result.setDays(BigDecimal.ONE);
                }

            }
            // 计划开始有天数
        } else if (planBegin != 0 && planFinish == 0) {
            // planBegin only: begin is plan start + planBegin - 1 days. With a 0 period, finish
            // equals begin; otherwise it is the end of day begin + period - 1.
            calendar.setTime(planBeginTime);
            calendar.add(Calendar.DAY_OF_YEAR, planBegin - 1);
            result.setBeginDate(calendar.getTime());
            if (BigDecimal.ZERO.compareTo(planPeriod) != 0) {
                calendar.add(Calendar.DAY_OF_YEAR, planPeriod.intValue() - 1);
                calendar.add(Calendar.HOUR, 23);
                calendar.add(Calendar.MINUTE, 59);
                calendar.add(Calendar.SECOND, 59);
            }
            result.setFinishDate(calendar.getTime());
            result.setDays(planPeriod);
        }
        // 计划结束有天数
        else if (planBegin == 0 && planFinish != 0) {
            // planFinish only: finish is 23:59:59 on plan start + planFinish - 1 days, and begin
            // goes back period - 1 days from it.
            calendar.setTime(planBeginTime);
            calendar.add(Calendar.DAY_OF_YEAR, planFinish - 1);
            calendar.add(Calendar.HOUR, 23);
            calendar.add(Calendar.MINUTE, 59);
            calendar.add(Calendar.SECOND, 59);
            result.setFinishDate(calendar.getTime());
            if (BigDecimal.ZERO.compareTo(planPeriod) != 0) {
                calendar.add(Calendar.DAY_OF_YEAR, 0 - planPeriod.intValue() + 1);
                // The begin date starts at 00:00:00 of its day.
                calendar.set(Calendar.HOUR_OF_DAY, 0);
                calendar.set(Calendar.MINUTE, 0);
                calendar.set(Calendar.SECOND, 0);
            }
            result.setBeginDate(calendar.getTime());
            result.setDays(planPeriod);
        }
        // 计划开始 计划结束 填天数
        else if (planBegin != 0 && planFinish != 0) {
            // The millisecond gap is taken before 23:59:59 is added, so it counts whole days
            // between the two day starts. For example, planBegin 3 and planFinish 10 give 7.00.
            calendar.setTime(planBeginTime);
            calendar.add(Calendar.DAY_OF_YEAR, planBegin - 1);
            long beginTimeMillis = calendar.getTimeInMillis();
            result.setBeginDate(calendar.getTime());
            calendar.setTime(planBeginTime);
            calendar.add(Calendar.DAY_OF_YEAR, planFinish - 1);
            long finishTimeMillis = calendar.getTimeInMillis();
            calendar.add(Calendar.HOUR, 23);
            calendar.add(Calendar.MINUTE, 59);
            calendar.add(Calendar.SECOND, 59);
            result.setFinishDate(calendar.getTime());
            result.setDays(new BigDecimal((finishTimeMillis - beginTimeMillis) / 86400000L).setScale(2, RoundingMode.HALF_UP));
        }


        return result;
    }

    public static boolean isMilestoneMulTask() {
        boolean result = false;
        try {
            // Reads "milestonemultask" under "pmpd_milestonetpl". Blank gives false; any other
            // text is true only if it equals "true", ignoring case.
            String ismilestonemultask = ManuSysParameterUtil.getQmcSystemProp("pmpd_milestonetpl", "milestonemultask");
            result = StringUtils.isBlank(ismilestonemultask) ? false : Boolean.parseBoolean(ismilestonemultask);
        } catch (Exception ignored) {

        }
        // Any exception from the lookup is swallowed, leaving false.
        return result;
    }


    /**
     * 数据迁移的入口
     * @param billIdSet 里程碑单据id集合，为空时迁移全部
     * @return result
     */
    public Map<String, Object> dataUpgrade(Set<Long> billIdSet) {
        // The caller gets "code" ("0000" on success, "1001" on failure) and a localized "msg";
        // exceptions are not rethrown.
        final String SUCCESS_CODE = "0000";
        final String FAILURE_CODE = "1001";
        Map<String, Object> result = new HashMap<>(16);
        String code = SUCCESS_CODE;
        String msg = ResManager.loadKDString("更新成功", "MileStoneTplUtils_0", "mmc-fmm-common");

        // Rows are read and split before the transaction opens, so the query is not part of it.
        List<List<Map<String, Object>>> batchList = getBatchList(billIdSet);

        // All batches run in one new transaction. A failure in any batch marks rollback, so no
        // batch's changes are kept, and close in finally always ends the transaction.
        TXHandle txHandle = TX.requiresNew();
        try {
            for (List<Map<String, Object>> batch : batchList) {
                updateData(batch);
            }
        } catch (Exception e) {
            code = FAILURE_CODE;
            String info = ResManager.loadKDString("更新失败：", "MileStoneTplUtils_1", "mmc-fmm-common");
            // The failure message is the localized prefix followed by the exception's message.
            msg = info + e.getMessage();
            txHandle.markRollback();
            logger.error("dataUpgrade failed with exception: ", e);
        } finally {
            txHandle.close();
        }
        result.put("code", code);
        result.put("msg", msg);
        return result;
    }
    /**
     * Loads every matching row at once, then cuts it into batches of batchSize. An empty result
     * gives an empty list, so dataUpgrade runs no update and reports success.
     */
    private List<List<Map<String, Object>>> getBatchList(Set<Long> billIdSet) {
        List<List<Map<String, Object>>> batchList = new ArrayList<>(10);
        List<Map<String, Object>> list = queryData(billIdSet);
        for (int i = 0; i < list.size(); i += batchSize) {
            int end = Math.min(i + batchSize, list.size());
            // Copying the subList detaches each batch from the full result list.
            List<Map<String, Object>> batch = new ArrayList<>(list.subList(i, end));
            batchList.add(batch);
        }
        return batchList;
    }

    /**
     * For each row, it first deletes that entry id's rows from the front and post sub-entry tables,
     * then inserts a front row and a post row wherever the matching task id is set. The deletes run
     * first, so they cannot remove the rows inserted into the same tables.
     */
    private void updateData(List<Map<String, Object>> batch) {
        if (!CollectionUtils.isNotEmpty(batch)) {
            return;
        }

        List<Object[]> deleteEntryIds = new ArrayList<>(batch.size());
        List<Object[]> insertFrontParams = new ArrayList<>(batch.size());
        List<Object[]> insertPostParams = new ArrayList<>(batch.size());

        for (Map<String, Object> map : batch) {
            // Every row gets a delete, even one with only a post task.
            deleteEntryIds.add(new Object[]{map.get("entryId")});

            Object frontTaskIdObj = map.get("frontTaskId");
            Object postTaskIdObj = map.get("postTaskId");

            // queryData stores these ids as Long, so equals(0L) compares values; null or 0 means
            // no link and no insert.
            if (null != frontTaskIdObj && !frontTaskIdObj.equals(0L)) {
                // Slot 0 holds 0 until a generated id replaces it below; the other slots follow
                // the insert column order.
                insertFrontParams.add(new Object[]{0, map.get("entryId"), map.get("frontTask"),
                        map.get("frontTaskId"), map.get("frontRelation"), map.get("frontDelay")});
            }

            if (null != postTaskIdObj && !postTaskIdObj.equals(0L)) {
                insertPostParams.add(new Object[]{0, map.get("entryId"), map.get("postTask"),
                        map.get("postTaskId"), map.get("postRelation"), map.get("postDelay")});
            }
        }

        if (CollectionUtils.isNotEmpty(deleteEntryIds)) {
            String deleteSql = "delete from t_fmm_mst_pretasksubentry where fentryid = ?";
            DB.executeBatch(scmRoute, deleteSql, deleteEntryIds);
            String deletePostSql = "delete from t_fmm_mst_postasksubentry where fentryid = ?";
            DB.executeBatch(scmRoute, deletePostSql, deleteEntryIds);
        }

        if (CollectionUtils.isNotEmpty(insertFrontParams)) {
            // One generated id per insert row, assigned in list order to the fdetailid slot.
            long[] genLongIds = ID.genLongIds(insertFrontParams.size());
            int i = 0;
            for (Object[] insertFrontParam : insertFrontParams) {
                insertFrontParam[0] = genLongIds[i];
                i++;
            }
            String insertFrontSql = "insert into t_fmm_mst_pretasksubentry(fdetailid,fentryid,ffronttasknew,ffronttaskidnew,ffrontrelationnew,ffrontdelaynew) values(?,?,?,?,?,?)";
            DB.executeBatch(scmRoute, insertFrontSql, insertFrontParams);
        }

        if (CollectionUtils.isNotEmpty(insertPostParams)) {
            long[] genLongIds = ID.genLongIds(insertPostParams.size());
            int i = 0;
            for (Object[] insertPostParam : insertPostParams) {
                insertPostParam[0] = genLongIds[i];
                i++;
            }
            String insertPostSql = "insert into t_fmm_mst_postasksubentry(fdetailid,fentryid,fposttasknew,fposttaskidnew,fpostrelationnew,fpostdelaynew) values(?,?,?,?,?,?)";
            DB.executeBatch(scmRoute, insertPostSql, insertPostParams);
        }
    }

    private List<Map<String, Object>> queryData(Set<Long> billIdSet) {
        List<Map<String, Object>> result = new ArrayList<>(10);
        // Only entries with a front or post task id above 0 are read.
        String sql = "select fentryid,ffronttask,ffronttaskid,ffrontrelation,ffrontdelay,fposttask,fposttaskid,fpostrelation,fpostdelay from t_fmm_mstentry " +
                        "where (ffronttaskid >0 or fposttaskid>0)";
        // A null or empty id set adds no fid filter, so every such entry is migrated. For example,
        // ids 5 and 9 add " and fid in (5,9)".
        if (CollectionUtils.isNotEmpty(billIdSet)){
            String idsStr = billIdSet.stream().map(String::valueOf).collect(Collectors.joining(","));
            sql += " and fid in (" + idsStr + ")";
        }
        // try-with-resources closes the DataSet even if reading a row fails.
        try (DataSet dataset = DB.queryDataSet("milestone_query", scmRoute, sql)) {
            while (dataset.hasNext()) {
                Row next = dataset.next();
                Map<String, Object> map = new HashMap<>(16);
                // These keys are exactly the ones updateData reads, so renaming one means changing
                // both places.
                map.put("entryId", next.getLong("fentryid"));
                map.put("frontTaskId", next.getLong("ffronttaskid"));
                map.put("frontRelation", next.getString("ffrontrelation"));
                map.put("frontDelay", next.getBigDecimal("ffrontdelay"));
                map.put("postTaskId", next.getLong("fposttaskid"));
                map.put("postRelation", next.getString("fpostrelation"));
                map.put("postDelay", next.getBigDecimal("fpostdelay"));
                map.put("frontTask", next.getString("ffronttask"));
                map.put("postTask", next.getString("fposttask"));
                result.add(map);
            }
        }
        return result;
    }

}
