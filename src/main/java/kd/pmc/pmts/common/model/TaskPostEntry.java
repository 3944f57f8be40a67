/*
 * Links a task to one of its successors, recording the dependency relation and the delay both as a
 * long and as a BigDecimal day count.
 */
package kd.pmc.pmts.common.model;

import java.math.BigDecimal;

/**
 * 计划任务后置依赖
 */
public class TaskPostEntry {
    // 后置依赖的任务节点
    public TaskNode taskNode;
    // 延迟时间
    public long delaytime = 0L;
    // 依赖关系
    public String relative;
    // 延迟天数
    public BigDecimal delay;

    /**
     * Delay time starts at 0, while the relation and the day count stay null until set.
     */
    public TaskPostEntry(TaskNode taskNode) {
        this.taskNode = taskNode;
    }

    public TaskNode getTaskNode() {
        return taskNode;
    }

    public void setTaskNode(TaskNode taskNode) {
        this.taskNode = taskNode;
    }

    public long getDelaytime() {
        return delaytime;
    }

    public void setDelaytime(long delaytime) {
        this.delaytime = delaytime;
    }

    // 开始到开始  、结束到结束、开始到结束、结束到开始
    public String getRelative() {
        return relative;
    }

    public void setRelative(String relative) {
        this.relative = relative;
    }

    public BigDecimal getDelay() {
        return delay;
    }

    public void setDelay(BigDecimal delay) {
        this.delay = delay;
    }
}
