/*
 * One node of a milestone template chain: its offsets, percent and period from the template entry,
 * the dates computed for it, and the link to its post node with that link's relation and delay.
 */
package kd.pmc.pmpd.common.model;

import java.math.BigDecimal;
import java.util.Date;

/**
 * A node links forward only, through post. postRelation and postDelay describe the link from this
 * node to its post node, not the node's own timing.
 */
public class TaskNode {

    private long id;
    /**
     * planBegin and planFinish are int offsets, while percent, planPeriod and postDelay are
     * BigDecimal values.
     */
    private int planBegin;
    private int planFinish;
    private BigDecimal percent;
    private BigDecimal planPeriod;
    /**
     * The computed dates stay null until they are set, because nothing in this class derives them
     * from the plan fields.
     */
    private Date beginDate;
    private Date endDate;
    /**
     * post is null until setPost is called, and the chain is followed one node at a time through
     * it.
     */
    private TaskNode post;
    private String postRelation;
    private BigDecimal postDelay;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getPlanBegin() {
        return planBegin;
    }

    public void setPlanBegin(int planBegin) {
        this.planBegin = planBegin;
    }

    public int getPlanFinish() {
        return planFinish;
    }

    public void setPlanFinish(int planFinish) {
        this.planFinish = planFinish;
    }

    public BigDecimal getPercent() {
        return percent;
    }

    public void setPercent(BigDecimal percent) {
        this.percent = percent;
    }

    public BigDecimal getPlanPeriod() {
        return planPeriod;
    }

    public void setPlanPeriod(BigDecimal planPeriod) {
        this.planPeriod = planPeriod;
    }

    public Date getBeginDate() {
        return beginDate;
    }

    public void setBeginDate(Date beginDate) {
        this.beginDate = beginDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public TaskNode getPost() {
        return post;
    }

    public void setPost(TaskNode post) {
        this.post = post;
    }

    public String getPostRelation() {
        return postRelation;
    }

    public void setPostRelation(String postRelation) {
        this.postRelation = postRelation;
    }

    public BigDecimal getPostDelay() {
        return postDelay;
    }

    public void setPostDelay(BigDecimal postDelay) {
        this.postDelay = postDelay;
    }
}
