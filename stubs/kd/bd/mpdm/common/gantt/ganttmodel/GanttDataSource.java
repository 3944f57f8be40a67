/* Stand-in for the host platform: names the entity and the predecessor and successor entries a Gantt page reads links from. */
package kd.bd.mpdm.common.gantt.ganttmodel;

public class GanttDataSource {

    private final String entityFlag;
    private final String preRelationFlag;
    private final String preEntity;
    private final String preRelation;
    private final String postRelationFlag;
    private final String postEntity;
    private final String postRelation;

    public GanttDataSource(String entityFlag, String preRelationFlag, String preEntity, String preRelation,
            String postRelationFlag, String postEntity, String postRelation) {
        this.entityFlag = entityFlag;
        this.preRelationFlag = preRelationFlag;
        this.preEntity = preEntity;
        this.preRelation = preRelation;
        this.postRelationFlag = postRelationFlag;
        this.postEntity = postEntity;
        this.postRelation = postRelation;
    }

    public String getEntityFlag() {
        return entityFlag;
    }

    public String getPreRelationFlag() {
        return preRelationFlag;
    }

    public String getPreEntity() {
        return preEntity;
    }

    public String getPreRelation() {
        return preRelation;
    }

    public String getPostRelationFlag() {
        return postRelationFlag;
    }

    public String getPostEntity() {
        return postEntity;
    }

    public String getPostRelation() {
        return postRelation;
    }
}
