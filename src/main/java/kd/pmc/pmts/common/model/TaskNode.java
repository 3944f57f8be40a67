/*
 * Represents one plan task in a scheduling dependency graph, with its time window, planned
 * duration, calendar, predecessors, successors and sub-tasks. Predecessors are held through weak
 * references. Successors are TaskPostEntry objects that carry the relation type and the delay
 * toward the next node.
 */
package kd.pmc.pmts.common.model;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 计划任务节点
 */
public class TaskNode {

	/**
	 * Stays 0 until setNodeid assigns a value.
	 */
	public Long nodeid  = 0L;
	public String name;
	// 最早开始
	public long starttime=0;
	// 最晚完成时间
	public long endtime=0;
	// 计划工期
	public long plantime=0;
	// 计划工期
	public BigDecimal planDay;
	// 任务日历ID
	public long calendarId  = 0L;
	// 前置依赖
	public List<WeakReference<TaskNode>> childnodes = new ArrayList<>(2);
	// 后置依赖
	public List<TaskPostEntry> taskPostEntries = new ArrayList<>(2);

	/**
	 * Sub-tasks are held strongly, unlike the predecessor list.
	 */
	public List<TaskNode> subTaskList = new ArrayList<>(2);


	public TaskNode(String name)
	{
		this.name = name;

	}
	public Long getNodeid()
	{
		return this.nodeid;
	}
	public void setNodeid(Long nodeid)
	{
		this.nodeid = nodeid;
	}
	public List<TaskNode> getChildnodes()
	{
		// Builds a new list of the predecessors that are still reachable. Nodes reclaimed by the
		// garbage collector are left out, so the result can shrink if nothing else holds them.
		List<TaskNode> strongRefs = new ArrayList<>();
		for (WeakReference<TaskNode> ref : childnodes)
		{
			TaskNode node = ref.get();
			if (node != null)
			{
				strongRefs.add(node);
			}
		}
		return strongRefs;
	}
	public void addChild(TaskNode child)
	{
		// Wraps the child in a weak reference, so this list alone does not keep it alive; the
		// caller must hold it elsewhere.
		this.childnodes.add(new WeakReference<>(child));
	}

	public String getName()
	{
		return this.name;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public String toString()
	{
		return this.name;
	}

	public long getStarttime()
	{
		return this.starttime;
	}

	public void setStarttime(long starttime)
	{
		this.starttime = starttime;

	}
    public void setStarttime(Date startDate)
    {
        // A null date is stored as 0, the same as the default, so an unset time and a null date
        // cannot be told apart.
        this.starttime = (startDate == null ? 0 : startDate.getTime());
    }
	public long getEndtime()
	{
		return this.endtime;
	}
	public void setEndtime(long endtime)
	{
		this.endtime = endtime;
	}

    public void setEndtime(Date endDate)
    {
        // Same null-to-0 rule as setStarttime(Date).
        this.endtime = (endDate == null ? 0 : endDate.getTime());
    }
	public long getPlantime()
	{
		return this.plantime;
	}
	public void setPlantime(long plantime)
	{
		this.plantime = plantime;
	}
    public BigDecimal getPlanDay() {
        return planDay;
    }

    public void setPlanDay(BigDecimal planDay) {
        this.planDay = planDay;
    }


    public List<TaskPostEntry> getTaskPostEntries() {
        return taskPostEntries;
    }

    /**
     * Stores the given list itself, so later changes made through the caller's list are visible
     * here.
     */
    public void setTaskPostEntries(List<TaskPostEntry> taskPostEntries) {
        this.taskPostEntries = taskPostEntries;
    }
    public List<TaskNode> getSubTaskList() {
        return subTaskList;
    }

    public void setSubTaskList(List<TaskNode> subTaskList) {
        this.subTaskList = subTaskList;
    }
    public long getCalendarId() {
        return calendarId;
    }

    public void setCalendarId(long calendarId) {
        this.calendarId = calendarId;
    }
}
