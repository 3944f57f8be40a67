/*
 * Holds one scenario-parameter configuration: node id, parameter and scene-group ids, related
 * organization field ids and sub-item configurations. Both lists stay null until the first add
 * creates them, so their getters may return null. getKey joins node id and parameter id with an
 * underscore.
 */
package kd.industry.model.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** 
 *
 * 场景参数配置
 **/
public class ScenParamConfig implements Serializable {

	private static final long serialVersionUID = 6631599423730996534L;

	private static final String UNDERLINE_LABEL = "_";

	/** 节点标识(单据：mftbom,单据操作：mftbom_save) */
	private String nodeId;

	/** 场景参数id */
	private Long sceneParamId;

	/** 配置对应的场景组id */
	private Long scengroupId;
	
	/** 与配置条件有关的组织字段 */
	private List<Long> orgfields;

	/** 场景参数配置子项 */
	private List<ScenParamConfigEntrys> entrys;

	public String getNodeId() {
		return nodeId;
	}

	public void setNodeId(String nodeId) {
		this.nodeId = nodeId;
	}

	public Long getSceneParamId() {
		return sceneParamId;
	}

	public void setSceneParamId(Long sceneParamId) {
		this.sceneParamId = sceneParamId;
	}

	public Long getScengroupId() {
		return scengroupId;
	}

	public void setScengroupId(Long scengroupId) {
		this.scengroupId = scengroupId;
	}

	public List<Long> getOrgfields() {
		return orgfields;
	}

	public void addOrgfields(Long orgfieldId) {
		if(this.orgfields == null)
			this.orgfields = new ArrayList<>(10);

		this.orgfields.add(orgfieldId);
	}

	public List<ScenParamConfigEntrys> getEntrys() {
		return entrys;
	}

	/**
	 * Despite the name, this appends one item per call; nothing in the class removes or replaces
	 * entries.
	 */
	public void setEntrys(ScenParamConfigEntrys entrys) {
		if(this.entrys == null)
			this.entrys = new ArrayList<>(10);

		this.entrys.add(entrys);
	}
	
	/**
	 * Node "mftbom_save" with parameter 100 gives "mftbom_save_100"; a null part becomes the text
	 * "null".
	 */
	public String getKey() {
		return this.getNodeId() + UNDERLINE_LABEL + this.getSceneParamId();
	}
}
